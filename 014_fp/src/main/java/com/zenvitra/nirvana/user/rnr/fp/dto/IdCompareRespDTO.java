/*
 * Carries the similarity score of an ID comparison on top of the fields inherited from
 * BaseAuthenticationRespDTO. Equality, hashing and the text form are built from the similarity
 * field declared here.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import com.zenvitra.nirvana.user.rnr.fp.common.BaseAuthenticationRespDTO;

/**
 * <pre>
 * 身份认证 比对认证 响应参数
 * </pre>
 */
public class IdCompareRespDTO extends BaseAuthenticationRespDTO {
	/**
	 * 相似度
	 */
	private String similarity;

	public String getSimilarity() {
		return similarity;
	}

	public void setSimilarity(String similarity) {
		this.similarity = similarity;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this)
			return true;
		if (!(o instanceof IdCompareRespDTO))
			return false;
		final IdCompareRespDTO other = (IdCompareRespDTO) o;
		if (!other.canEqual(this))
			return false;
		final Object this$similarity = this.getSimilarity();
		final Object other$similarity = other.getSimilarity();
		// This check is null-safe: two nulls match, and a null never matches a value. Otherwise
		// String.equals decides, so the similarity strings must be identical.
		if (this$similarity == null ? other$similarity != null : !this$similarity.equals(other$similarity))
			return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof IdCompareRespDTO;
	}

	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $similarity = this.getSimilarity();
		// A null similarity contributes 43, so an instance without a similarity hashes to 1*59+43
		// = 102.
		result = result * PRIME + ($similarity == null ? 43 : $similarity.hashCode());
		return result;
	}

	public String toString() {
		return "IdCompareRespDTO(similarity=" + this.getSimilarity() + ")";
	}
}
