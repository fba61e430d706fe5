/*
 * Wraps the H5 link returned for a live login. Equality, hashing and the text form are based on
 * that single string.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

public class LiveLoginRespDTO {
	/**
	 * H5调用链接
	 */
	private String h5LiveLoginUrl;

	public String getH5LiveLoginUrl() {
		return this.h5LiveLoginUrl;
	}

	public void setH5LiveLoginUrl(String h5LiveLoginUrl) {
		this.h5LiveLoginUrl = h5LiveLoginUrl;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof LiveLoginRespDTO))
			return false;
		final LiveLoginRespDTO other = (LiveLoginRespDTO) o;
		if (!other.canEqual((Object) this))
			return false;
		final Object this$h5LiveLoginUrl = this.getH5LiveLoginUrl();
		final Object other$h5LiveLoginUrl = other.getH5LiveLoginUrl();
		// This check is null-safe: two nulls count as equal, and a null never equals a set link.
		if (this$h5LiveLoginUrl == null ? other$h5LiveLoginUrl != null
				: !this$h5LiveLoginUrl.equals(other$h5LiveLoginUrl))
			return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof LiveLoginRespDTO;
	}

	@Override
	public int hashCode() {
		int result = 1;
		final Object $h5LiveLoginUrl = this.getH5LiveLoginUrl();
		// A null link hashes to 102 (1*59+43). Otherwise the result is 59 plus the String hash,
		// which may wrap.
		result = result * 59 + ($h5LiveLoginUrl == null ? 43 : $h5LiveLoginUrl.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// The full link is printed as it is stored.
		return "LiveLoginRespDTO(h5LiveLoginUrl=" + this.getH5LiveLoginUrl() + ")";
	}
}
