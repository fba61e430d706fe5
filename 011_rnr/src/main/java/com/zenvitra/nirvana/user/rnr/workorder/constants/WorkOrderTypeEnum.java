/*
 * Work order kinds, each with a key, a title template and the bean name of its review-callback
 * handler. A real-name order type is mapped to one of these kinds, and the kind formats the work
 * order title from four values.
 */
package com.zenvitra.nirvana.user.rnr.workorder.constants;

import com.zenvitra.nirvana.user.rnr.mg.constants.RnrOrderType;

/**
 * 工单类型：工单标识、工单名称模板（脱敏姓名、脱敏手机号、vin、iccid）及审核回调处理器 bean 名称
 */
public enum WorkOrderTypeEnum {

    REAL_NAME_CERTIFICATION_ORDER("REAL_NAME_CERTIFICATION_ORDER", "实名认证审核-%s-%s-%s-%s", "rnrWorkOrderCallBackHandler"),

    MANUFACTURER_RNR_ORDER("MANUFACTURER_RNR_ORDER", "车企实名审核-%s-%s-%s-%s", "manufacturerRnrCallBackHandler"),

    UNBIND_ORDER("UNBIND_ORDER", "解绑审核-%s-%s-%s-%s", "unbindWorkOrderCallBackHandler"),

    ENTERPRISE_CHANGE_ORDER("ENTERPRISE_CHANGE_ORDER", "企业责任人变更审核-%s-%s-%s-%s", "enterpriseChangeCallBackHandler");

    private final String key;

    private final String nameTemplate;

    private final String workOrderCallBackServiceName;

    WorkOrderTypeEnum(String key, String nameTemplate, String workOrderCallBackServiceName) {
        this.key = key;
        this.nameTemplate = nameTemplate;
        this.workOrderCallBackServiceName = workOrderCallBackServiceName;
    }

    public String getKey() {
        return key;
    }

    public String getWorkOrderCallBackServiceName() {
        return workOrderCallBackServiceName;
    }

    /**
     * @param args 脱敏姓名、脱敏手机号、vin、iccid
     */
    public String getWorkOrderName(String... args) {
        // The cast passes the array as the format arguments; fewer than four arguments throws
        // MissingFormatArgumentException, and extra ones are ignored. For example, ("A*",
        // "138****0000", "LVIN0001", "8986002") on UNBIND_ORDER gives
        // "解绑审核-A*-138****0000-LVIN0001-8986002".
        return String.format(nameTemplate, (Object[]) args);
    }

    public static WorkOrderTypeEnum getWorkOrderTypeEnumByRnrOrderType(RnrOrderType rnrOrderType) {
        // A null argument throws NullPointerException; any type not listed falls to
        // REAL_NAME_CERTIFICATION_ORDER.
        switch (rnrOrderType) {
            case CARMAKER_NEW_VEHICLE:
                return MANUFACTURER_RNR_ORDER;
            case UNBIND:
            case SEC_UNBIND:
            case COMPANY_CORPORATION_UNBIND:
            case ENTERPRISEUNBIND:
                return UNBIND_ORDER;
            case COMPANY_CORPORATION_CHANGE:
                return ENTERPRISE_CHANGE_ORDER;
            default:
                return REAL_NAME_CERTIFICATION_ORDER;
        }
    }
}
