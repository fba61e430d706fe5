/*
 * Defines result codes, each holding an integer key, the same key as a string and a Chinese
 * message.
 */
package com.zenvitra.nirvana.user.rnr.mg.constants;

/**
 * @className: RnrRetCodeEnum
 * @description: 返回码列表
 **/
public enum RnrRetCodeEnum {
	/**
	 * 成功
	 */
	SUCCESS(0, "0", "成功"),
	/**
	 * Keys are not unique here: EXCEPTION and FAIL both carry 1 and "1", so only their messages
	 * tell them apart.
	 */
	EXCEPTION(1, "1", "异常"),
		FAIL(1, "1", "未通过转入人工审核"),
		PIC_NONCONFORMITY(2, "2", "照片不合规"),
		BATCH_FAIL(3, "3", "车卡数据全部未验证通过"),
		;

	private Integer intKey;
	private String stringKey;
	private String value;

    RnrRetCodeEnum(Integer intKey, String stringKey, String value) {
		this.intKey = intKey;
		this.stringKey = stringKey;
		this.value = value;
	}


	public Integer getIntKey() {
		return intKey;
	}

	public String getStringKey() {
		return stringKey;
	}

	public String getValue() {
		return value;
	}
}
