/*
 * Carries one authentication log record, such as its way number, trace id, timing, outcome and
 * request parameters, together with the paging fields it inherits from BaseRnrPageDTO. Lombok's
 * @Data generates the accessors, equals, hashCode and toString. With callSuper = false, equals and
 * hashCode compare only the fields declared here, so two logs with different inherited paging
 * values still count as equal.
 */
package com.zenvitra.nirvana.user.rnr.base.dto;

import com.zenvitra.nirvana.user.rnr.base.common.BaseRnrPageDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * <p>
 * 认证日志表 基础DTO
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value="认证日志", description="认证日志")
public class BaseAuthenticationLogPageDTO extends BaseRnrPageDTO {

    private static final long serialVersionUID=-43766585995232656L;

    @ApiModelProperty(value = "数据库主键")
    private Long id;

    @ApiModelProperty(value = "业务主键")
    private String uuid;

    @ApiModelProperty(value = "认证方式编号")
    private String authWayNo;

    @ApiModelProperty(value = "业务uuid")
    private String bizUuid;

    @ApiModelProperty(value = "业务uuid")
    private String serialNumber;

    @ApiModelProperty(value = "链路id")
    private String traceId;

    /**
     * This is a boxed Integer, so it can be null, which a primitive int could not be.
     */
    @ApiModelProperty(value = "响应时间，毫秒")
    private Integer responseCost;

    @ApiModelProperty(value = "响应状态")
    private String responseStatus;

    /**
     * The success flag is an Integer rather than a boolean, so Lombok names its accessors
     * getIsSuccess and setIsSuccess.
     */
    @ApiModelProperty(value = "是否成功")
    private Integer isSuccess;

    @ApiModelProperty(value = "请求参数")
    private String parameter;

    /**
     * These are mutable java.util.Date objects, and the Lombok getters return the stored instance
     * itself.
     */
    @ApiModelProperty(value = "请求时间")
    private Date requestTime;

    @ApiModelProperty(value = "响应时间")
    private Date responseTime;

    @ApiModelProperty(value = "响应描述，请求失败时，描述错误原因")
    private String responseMsg;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;

    @ApiModelProperty(value = "创建人")
    private String creator;



}
