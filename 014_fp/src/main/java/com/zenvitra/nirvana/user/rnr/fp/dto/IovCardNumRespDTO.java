/*
 * Reports the current and historical counts of connected vehicles, on top of the inherited
 * authentication response fields. Equality, hashing and the text form use only these two counts.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import com.zenvitra.nirvana.user.rnr.fp.common.BaseAuthenticationRespDTO;

/**
 * 返回当前或历史车辆数量接入
 */
public class IovCardNumRespDTO extends BaseAuthenticationRespDTO {
	/**
	 * 当前接入车辆数量
	 */
	private Integer nowVehicleNum;

	/**
	 * 历史接入车辆数量
	 */
	private Integer hisVehicleNum;

	/**
	 * Returns the boxed value, which is null if it was never set.
	 */
	public Integer getNowVehicleNum() {
		return this.nowVehicleNum;
	}

	public Integer getHisVehicleNum() {
		return this.hisVehicleNum;
	}

	public void setNowVehicleNum(Integer nowVehicleNum) {
		this.nowVehicleNum = nowVehicleNum;
	}

	public void setHisVehicleNum(Integer hisVehicleNum) {
		this.hisVehicleNum = hisVehicleNum;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof IovCardNumRespDTO))
			return false;
		final IovCardNumRespDTO other = (IovCardNumRespDTO) o;
		if (!other.canEqual((Object) this))
			return false;
		final Object this$nowVehicleNum = this.getNowVehicleNum();
		final Object other$nowVehicleNum = other.getNowVehicleNum();
		// Integer.equals compares values, so separate Integer objects holding the same count still
		// match.
		if (this$nowVehicleNum == null ? other$nowVehicleNum != null
				: !this$nowVehicleNum.equals(other$nowVehicleNum))
			return false;
		final Object this$hisVehicleNum = this.getHisVehicleNum();
		final Object other$hisVehicleNum = other.getHisVehicleNum();
		if (this$hisVehicleNum == null ? other$hisVehicleNum != null
				: !this$hisVehicleNum.equals(other$hisVehicleNum))
			return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof IovCardNumRespDTO;
	}

	@Override
	public int hashCode() {
		// Worked example with nowVehicleNum 3 and hisVehicleNum null: 1*59+3 = 62, then 62*59+43 =
		// 3701.
		int result = 1;
		final Object $nowVehicleNum = this.getNowVehicleNum();
		result = result * 59 + ($nowVehicleNum == null ? 43 : $nowVehicleNum.hashCode());
		final Object $hisVehicleNum = this.getHisVehicleNum();
		result = result * 59 + ($hisVehicleNum == null ? 43 : $hisVehicleNum.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "IovCardNumRespDTO(nowVehicleNum=" + this.getNowVehicleNum() + ", hisVehicleNum=" + this.getHisVehicleNum() + ")";
	}
}
