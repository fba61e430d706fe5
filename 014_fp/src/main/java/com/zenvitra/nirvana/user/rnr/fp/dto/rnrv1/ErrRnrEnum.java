/*
 * Lists error outcomes for real-name registration, each holding a code string and a Chinese
 * message that callers read through the two getters; 31xxx codes cover ICCID, VIN, status and
 * business-type checks, while 29xxx codes cover missing ICCIDs, unbound cards and failed
 * processing.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto.rnrv1;

public enum ErrRnrEnum {

    /**
     * 工单ICCID格式不正确
     */
    ICCID_ERR("31001", "ICCID格式不正确"),

    /**
     * 新ICCID格式不正确
     */
    NEW_ICCID_ERR("31002", "新ICCID格式不正确"),

    /**
     *  原ICCID实名状态必须是0或1
     */
    RNR_STATUS_ERR1("31201", "原ICCID实名状态必须是0或1"),

    /**
     *  新ICCID实名状态必须是0或1
     */
    RNR_STATUS_ERR2("31202", "新ICCID实名状态必须是0或1"),

    /**
     * VIN码长度不正确
     */
    VIN_ERR("31101", "VIN码长度不正确"),

    /**
     * 业务类型不正确
     */
    BIZ_TYPE_ERR("31201", "业务类型(bizType)不正确"),

    /**
     * ICCID不存在
     */
    ICCID_NOT_EXIST("29001", "ICCID不存在"),

    /**
     * 车卡未绑定
     */
    VIN_CARD_NOT_BIND("29002", "车卡未绑定"),

    /**
     * 业务处理失败
     */
    BUSINESS_ERR("29000", "业务处理失败"),

    VIN("31002", "ICCID格式不正确");


    ;

    private String errCode;

    private String errMessage;

    /**
     * Both values are set once here, and no shown code changes them afterwards.
     */
    ErrRnrEnum(String errCode, String errMessage) {
        this.errCode = errCode;
        this.errMessage = errMessage;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrMessage() {
        return errMessage;
    }
}
