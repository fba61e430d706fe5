/*
 * Holds one real-name contact record, either an emergency contact or an agent/handler per the type
 * note, for passing between layers and into API descriptions. It has no logic or validation:
 * Lombok @Data generates the getters, setters, equals, hashCode and toString from the declared
 * fields. By Lombok's default, equals and hashCode ignore fields inherited from BaseRnrMgPageDTO.
 */
package com.zenvitra.nirvana.user.rnr.mg.dto;

import com.zenvitra.nirvana.user.rnr.mg.common.BaseRnrMgPageDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>
 * 实名联系人信息表DTO
 * </p>
 */
@Data
@ApiModel(value = "实名联系人信息表", description = "实名联系人信息表")
public class MgRnrLiaisonInfoDTO extends BaseRnrMgPageDTO {

    /**
     * Java serialization checks this value, so changing it breaks reading instances serialized
     * under the old value.
     */
    private static final long serialVersionUID = -31972316716393071L;

    /**
     * 业务主键
     */
    @ApiModelProperty(value = "业务主键")
    private String uuid;

    /**
     * Business key of the real-name record this contact belongs to.
     */
    @ApiModelProperty(value = "实名业务主键")
    private String rnrId;

    /**
     * 联系人类型：紧急联系人、代/经办人
     */
    @ApiModelProperty(value = "联系人类型：紧急联系人、代/经办人")
    private Integer liaisonType;

    /**
     * 被委托人姓名
     */
    @ApiModelProperty(value = "被委托人姓名")
    private String liaisonName;

    /**
     * 被委托人证件类型
     */
    @ApiModelProperty(value = "被委托人证件类型")
    private String liaisonCertType;

    /**
     * 被委托人证件号码
     */
    @ApiModelProperty(value = "被委托人证件号码")
    private String liaisonCertNumber;

    /**
     * 被委托人证件地址
     */
    @ApiModelProperty(value = "被委托人证件地址")
    private String liaisonCertAddress;

    /**
     * 被委托人通讯地址
     */
    @ApiModelProperty(value = "被委托人通讯地址")
    private String liaisonContactAddress;

    /**
     * 被委托人电话
     */
    @ApiModelProperty(value = "被委托人电话")
    private String liaisonPhone;

    /**
     * Gender is kept as a bare Integer with no coding set here.
     */
    @ApiModelProperty(value = "性别")
    private Integer liaisonGender;

    /**
     * The expiry date is a String, so this class enforces no date format.
     */
    @ApiModelProperty(value = "证件失效时间")
    private String liaisonExpiredDate;

    /**
     * 租户编号
     */
    @ApiModelProperty(value = "租户编号")
    private String tenantNo;

    /**
     * 分表路由键
     */
    @ApiModelProperty(value = "分表路由键")
    private Long routingKey;

    /**
     * 最后一次操作人
     */
    @ApiModelProperty(value = "最后一次操作人")
    private String operator;

    /**
     * Takes the codes listed in the annotation (1 real-name through 5 rebind); the field is a
     * boxed Integer, so it may be null.
     */
    @ApiModelProperty(value = "业务类型：1 实名, 2 解绑, 3 换件,  4 信息变更,5 重绑")
    private Integer rnrBizzType;

}
