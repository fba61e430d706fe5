/*
 * Lists the top-level operation types in the real-name operation log, with codes 1 to 5.
 * RnrOptLogSubTypeEnum stores these same numbers as pCode to tie each sub-type to its parent, but
 * nothing in the code enforces that link.
 */
package com.zenvitra.nirvana.user.rnr.mg.constants;

/**
 * The enum Rnr opt log opt type enum.
 * @Description 实名操作日志操作类型
 */
public enum RnrOptLogOptTypeEnum {

    /**
     * 创建
     */
    OPERATE_CREATE(1, "创建操作"),
    /**
     * 实名
     */
    OPERATE_RNR(2, "实名操作"),
    /**
     * 解绑
     */
    OPERATE_UNBIND(3, "解绑操作"),
    /**
     * 车辆信息变更
     */
    OPERATE_UPDATE_VEHICLE(4, "车辆信息变更"),
    /**
     * 车主信息变更
     */
    OPERATE_UPDATE_CUSTOMER(5, "车主信息变更");

    /**
     * 编码
     */
    private Integer code;

    /**
     * 描述
     */
    private String comment;

    RnrOptLogOptTypeEnum(Integer code, String comment) {
        this.code = code;
        this.comment = comment;
    }

    public Integer getCode() {
        return code;
    }

    public String getComment() {
        return comment;
    }


    /**
     * Uses equals on the boxed code, so a null argument or any code outside 1 to 5 returns null
     * instead of throwing.
     */
    public static RnrOptLogOptTypeEnum getModifyType(Integer code) {
        for (RnrOptLogOptTypeEnum type : RnrOptLogOptTypeEnum.values()) {
            if (type.getCode().equals(code)) {
                return type;
            }
        }
        return null;
    }


}
