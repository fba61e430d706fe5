/*
 * Holds the full detail of one order as a plain data tree: business info, two person records,
 * company info, authentication results, one audit record and a file list. It has no logic.
 * Lombok's @Data generates accessors, equals, hashCode and toString for the outer class and for
 * each nested class. Callers fill it through setters, and any part may be left null.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class RnrOrderDetailDTO {

    /**
     * The same file shape is reused for company files, person info files and the top-level
     * fileList. fileType is an Integer, so it can be null.
     */
    @Data
    public static class FileDTO {

        /**
         * 文件ID
         */
        private String fileId;

        /**
         * 文件类型
         */
        private Integer fileType;

    }

    /**
     * Held as a single object rather than a list, so only one audit record fits in the detail.
     */
    @Data
    public static class AuditDetailDTO {

        /**
         * 审批编号
         */
        private String approvalNo;

        /**
         * 操作人
         */
        private String operator;

        /**
         * 操作人名
         */
        private String operatorName;

        /**
         * 审批意见
         */
        private String content;

        /**
         * 审批时间
         */
        private Date auditTime;

    }

    /**
     * Instances are collected in authenticationList, which can hold several results. subjectType
     * is numeric while authWayType is a String.
     */
    @Data
    public static class AuthenticationDetailDTO {

        /**
         * 认证主体
         */
        private Integer subjectType;

        /**
         * 认证方式
         */
        private String authWayType;

        /**
         * 认证结果
         */
        private String authResult;

        /**
         * 认证结果描述
         */
        private String authResultMsg;

    }

    /**
     * Each code field is paired with a separate *Name field, and nothing here keeps the two in
     * step.
     */
    @Data
    public static class CompanyDetailDTO {

        /**
         * 公司名称
         */
        private String companyName;

        /**
         * 公司类型
         */
        private String companyType;

        /**
         * 公司类型名称
         */
        private String companyTypeName;

        /**
         * 行业类型
         */
        private String industryType;

        /**
         * 行业类型名称
         */
        private String industryTypeName;

        /**
         * 公司证件类型
         */
        private String companyCertType;

        /**
         * 公司证件类型名称
         */
        private String companyCertTypeName;

        /**
         * 公司证件编号
         */
        private String companyCertNumber;

        /**
         * 公司证件地址
         */
        private String companyCertAddress;

        /**
         * 公司联系地址
         */
        private String companyContactAddress;

        /**
         * 公司资质文件
         */
        private List<FileDTO> companyFile;

    }

    /**
     * Used for both rnrDetail and liaisonDetail, so both people share one shape. expiredDate is a
     * String, not a Date.
     */
    @Data
    public static class PersonDetailDTO {

        /**
         * 姓名
         */
        private String fullName;

        /**
         * 性别
         */
        private Integer gender;

        /**
         * 证件类型
         */
        private String certType;

        /**
         * 证件类型名称
         */
        private String certTypeName;

        /**
         * 证件编号
         */
        private String certNumber;

        /**
         * 手机号
         */
        private String phone;

        /**
         * 证件有效期
         */
        private String expiredDate;

        /**
         * 经办人/联系人信息文件
         */
        private List<FileDTO> rnrInfoFile;

    }

    /**
     * createTime is a mutable java.util.Date, unlike the numeric orderType and orderStatus codes.
     */
    @Data
    public static class BizDetailDTO {

        /**
         * 租户编号
         */
        private String tenantNo;

        /**
         * 租户名称
         */
        private String tenantName;

        /**
         * 业务类型
         */
        private Integer orderType;

        /**
         * 创建时间
         */
        private Date createTime;

        /**
         * 业务状态
         */
        private Integer orderStatus;

    }

    /**
     * 业务信息
     */
    private BizDetailDTO bizDetail;

    /**
     * 经办人
     */
    private PersonDetailDTO rnrDetail;

    /**
     * 联系人
     */
    private PersonDetailDTO liaisonDetail;

    /**
     * 公司信息
     */
    private CompanyDetailDTO companyDetail;

    /**
     * 认证结果
     */
    private List<AuthenticationDetailDTO> authenticationList;

    /**
     * 审批记录
     */
    private AuditDetailDTO auditDetail;

    /**
     * 文件列表
     */
    private List<FileDTO> fileList;

}
