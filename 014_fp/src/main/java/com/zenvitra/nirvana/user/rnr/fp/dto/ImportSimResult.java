/*
 * Holds the outcome of a SIM import: how many cards succeeded, how many failed, and which cards
 * failed. Equality, hashing and the text form are based on those three fields.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import java.util.List;

public class ImportSimResult {
	/**
	 * The counts are boxed and stay null until set, so readers must check for null before
	 * unboxing.
	 */
	private Integer successCount;
	private Integer failCount;
	private List<SimDTO> failSims;

	public Integer getSuccessCount() {
		return this.successCount;
	}

	public Integer getFailCount() {
		return this.failCount;
	}

	public List<SimDTO> getFailSims() {
		return this.failSims;
	}

	public void setSuccessCount(Integer successCount) {
		this.successCount = successCount;
	}

	public void setFailCount(Integer failCount) {
		this.failCount = failCount;
	}

	/**
	 * The setter keeps the given list reference rather than a copy.
	 */
	public void setFailSims(List<SimDTO> failSims) {
		this.failSims = failSims;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof ImportSimResult))
			return false;
		final ImportSimResult other = (ImportSimResult) o;
		if (!other.canEqual((Object) this))
			return false;
		final Object this$successCount = this.getSuccessCount();
		final Object other$successCount = other.getSuccessCount();
		// Integer values are compared with equals rather than ==, so equal counts match even when
		// they are separate objects.
		if (this$successCount == null ? other$successCount != null : !this$successCount.equals(other$successCount))
			return false;
		final Object this$failCount = this.getFailCount();
		final Object other$failCount = other.getFailCount();
		if (this$failCount == null ? other$failCount != null : !this$failCount.equals(other$failCount))
			return false;
		final Object this$failSims = this.getFailSims();
		final Object other$failSims = other.getFailSims();
		if (this$failSims == null ? other$failSims != null : !this$failSims.equals(other$failSims))
			return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof ImportSimResult;
	}

	@Override
	public int hashCode() {
		// Each of the three fields folds in as result*59 plus its hash, with 43 for null. With all
		// three null the result is 357642.
		int result = 1;
		final Object $successCount = this.getSuccessCount();
		result = result * 59 + ($successCount == null ? 43 : $successCount.hashCode());
		final Object $failCount = this.getFailCount();
		result = result * 59 + ($failCount == null ? 43 : $failCount.hashCode());
		final Object $failSims = this.getFailSims();
		result = result * 59 + ($failSims == null ? 43 : $failSims.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "ImportSimResult(successCount=" + this.getSuccessCount() + ", failCount=" + this.getFailCount()
				+ ", failSims=" + this.getFailSims() + ")";
	}
}
