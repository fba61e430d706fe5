/*
 * Pairs an SMS template code with a tenant number in a serializable bean, and its equals, hashCode
 * and toString cover both fields through the getters.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 短信发送配置
 *
 */
@ApiModel(value = "短信发送配置", description = "短信发送配置")
public class SmsSendConfig implements Serializable {

	/**
	 * A fixed serialVersionUID lets Java serialization keep reading streams of this class after
	 * compatible edits; changing it makes previously serialized objects fail to load.
	 */
	private static final long serialVersionUID = 1L;

	/**
     * 短信模板code
     */
	@ApiModelProperty(value = "短信模板code。描述各场景（登录、忘记密码等）的短信模板")
	private String smsTemplateCode;

	/**
	 * 租户编号
	 */
	@ApiModelProperty("租户编号")
	public String tenantNo;

	public String getSmsTemplateCode() {
		return this.smsTemplateCode;
	}

	/**
	 * tenantNo is a public field, so code can write it directly without the setter; this getter
	 * and equals still read that same field.
	 */
	public String getTenantNo() {
		return this.tenantNo;
	}

	public void setSmsTemplateCode(final String smsTemplateCode) {
		this.smsTemplateCode = smsTemplateCode;
	}

	public void setTenantNo(final String tenantNo) {
		this.tenantNo = tenantNo;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof SmsSendConfig)) return false;
		final SmsSendConfig other = (SmsSendConfig) o;
		if (!other.canEqual((Object) this)) return false;
		final Object this$smsTemplateCode = this.getSmsTemplateCode();
		final Object other$smsTemplateCode = other.getSmsTemplateCode();
		if (this$smsTemplateCode == null ? other$smsTemplateCode != null : !this$smsTemplateCode.equals(other$smsTemplateCode))
			return false;
		final Object this$tenantNo = this.getTenantNo();
		final Object other$tenantNo = other.getTenantNo();
		if (this$tenantNo == null ? other$tenantNo != null : !this$tenantNo.equals(other$tenantNo)) return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof SmsSendConfig;
	}

	/**
	 * With both fields null the result is (1*59+43)*59+43 = 6061.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $smsTemplateCode = this.getSmsTemplateCode();
		result = result * PRIME + ($smsTemplateCode == null ? 43 : $smsTemplateCode.hashCode());
		final Object $tenantNo = this.getTenantNo();
		result = result * PRIME + ($tenantNo == null ? 43 : $tenantNo.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "SmsSendConfig(smsTemplateCode=" + this.getSmsTemplateCode() + ", tenantNo=" + this.getTenantNo() + ")";
	}
}
