/*
 * Reply to an instruction report, built through two factory methods that fill in the request id
 * and a result code. fastjson serializes it under the capitalized keys RequestID, OprRst and
 * FailureCause. Equality, hashing and the text form use all three fields.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import com.alibaba.fastjson.annotation.JSONField;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 指令上报结果
 */
@ApiModel(value = "指令上报结果")
public class InstructionRespDTO {
	/**
	 * 指令标识
	 */
	@ApiModelProperty(value = "指令标识")
	@JSONField(name = "RequestID")
	private String RequestID;

	/**
	 * 操作结果 1 成功 其他失败
	 */
	@ApiModelProperty(value = "操作结果")
	@JSONField(name = "OprRst")
	private String OprRst;

	/**
	 * 失败原因
	 */
	@ApiModelProperty(value = "失败原因")
	@JSONField(name = "FailureCause")
	private String FailureCause;

	/**
	 * Builds a failure reply with result code "2" and the given message as the cause. A null
	 * message leaves FailureCause null.
	 */
	public static InstructionRespDTO createError(String requestId, String msg) {
		InstructionRespDTO instructionRespDTO = new InstructionRespDTO();
		instructionRespDTO.setRequestID(requestId);
		// Any code other than "1" reads as failure, so "2" marks this reply as failed.
		instructionRespDTO.setOprRst("2");
		instructionRespDTO.setFailureCause(msg);
		return instructionRespDTO;
	}

	/**
	 * Builds a success reply with result code "1" and leaves FailureCause null.
	 */
	public static InstructionRespDTO createSuccess(String requestId) {
		InstructionRespDTO instructionRespDTO = new InstructionRespDTO();
		instructionRespDTO.setRequestID(requestId);
		instructionRespDTO.setOprRst("1");
		return instructionRespDTO;
	}

	public String getRequestID() {
		return this.RequestID;
	}

	public String getOprRst() {
		return this.OprRst;
	}

	public String getFailureCause() {
		return this.FailureCause;
	}

	public void setRequestID(String RequestID) {
		this.RequestID = RequestID;
	}

	public void setOprRst(String OprRst) {
		this.OprRst = OprRst;
	}

	public void setFailureCause(String FailureCause) {
		this.FailureCause = FailureCause;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof InstructionRespDTO))
			return false;
		final InstructionRespDTO other = (InstructionRespDTO) o;
		if (!other.canEqual((Object) this))
			return false;
		final Object this$RequestID = this.getRequestID();
		final Object other$RequestID = other.getRequestID();
		// Each field is compared null-safely, so two replies with null ids can still be equal.
		if (this$RequestID == null ? other$RequestID != null : !this$RequestID.equals(other$RequestID))
			return false;
		final Object this$OprRst = this.getOprRst();
		final Object other$OprRst = other.getOprRst();
		if (this$OprRst == null ? other$OprRst != null : !this$OprRst.equals(other$OprRst))
			return false;
		final Object this$FailureCause = this.getFailureCause();
		final Object other$FailureCause = other.getFailureCause();
		// Two replies with the same id and code but different failure messages are not equal.
		if (this$FailureCause == null ? other$FailureCause != null : !this$FailureCause.equals(other$FailureCause))
			return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof InstructionRespDTO;
	}

	@Override
	public int hashCode() {
		// Fields fold in as result*59 plus their hash, with 43 for null. For example,
		// createSuccess(null) gives 1*59+43 = 102. OprRst "1" has hash 49, so the next step is
		// 102*59+49 = 6067. The null cause then gives 6067*59+43 = 357996.
		int result = 1;
		final Object $RequestID = this.getRequestID();
		result = result * 59 + ($RequestID == null ? 43 : $RequestID.hashCode());
		final Object $OprRst = this.getOprRst();
		result = result * 59 + ($OprRst == null ? 43 : $OprRst.hashCode());
		final Object $FailureCause = this.getFailureCause();
		result = result * 59 + ($FailureCause == null ? 43 : $FailureCause.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "InstructionRespDTO(RequestID=" + this.getRequestID() + ", OprRst=" + this.getOprRst()
				+ ", FailureCause=" + this.getFailureCause() + ")";
	}
}
