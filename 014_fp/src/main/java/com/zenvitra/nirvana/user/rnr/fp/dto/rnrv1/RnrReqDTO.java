/*
 * Describes one request as a business type, operation id, organization id, a list of per-vehicle
 * entries and a nested Exts. Exts holds personal and enterprise user details, an operator id and a
 * brand id. Every part is a plain mutable field set through Lombok setters.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto.rnrv1;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 车辆主驾身份认证划转 request DTO
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class RnrReqDTO {
    /** 业务类型 */
    private Integer bizType;

    /** 车辆主驾身份变更操作id */
    private String rnrId;

    /** 扩展字段 */
    private Exts exts;

    /** 车辆主驾身份变更操作iccid、vin、vehicleInfo */
    private List<RnrInfo> rnrInfos;


    /** 认证/敏感项目的标识-AK */
    private String orgId;

    /**
     * Exts is static, so it can be created without an outer RnrReqDTO instance; its fields still
     * count in the outer equals and toString.
     */
    @Getter
    @Setter
    @EqualsAndHashCode
    @ToString
    public static class Exts {
        /**
         * 个人用户信息
         */
        private PersonalInfo personalInfo;
        /**
         * 企业用户信息
         */
        private EnterpriseInfo enterpriseInfo;
        /**
         * 操作人
         */
        private String abilityUserId;
        /**
         * 品牌ID
         */
        private String brandId;
    }
}
