/*
 * Links an end user to an identity on an external authentication platform, holding the platform
 * type, the external id, tenant number, routing key and last operator. Getters and setters are
 * written out by hand, and the uuid, routingKey and operator pairs override superclass methods.
 * equals, canEqual and hashCode use the same seven fields, so objects that compare equal also hash
 * the same.
 */
package com.zenvitra.nirvana.user.ciam.dto;

import com.zenvitra.nirvana.user.ciam.common.BaseIamDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "终端用户三方认证", description = "终端用户三方认证")
public class CiamUserThirdpartyDTO extends BaseIamDTO {

    private static final long serialVersionUID = -40258828458191027L;

    /**
     * 业务主键
     */
    @ApiModelProperty(value = "业务主键")
    private String uuid;


    /**
     * 终端用户id（ciam_user）
     */
    @ApiModelProperty(value = "终端用户id（ciam_user）")
    private String userId;


    /**
     * 认证类型:1 微信  2 支付宝 3 钉钉
     */
    @ApiModelProperty(value = "认证类型:1 微信  2 支付宝 3 钉钉")
    private Integer thirdPartyType;


    /**
     * 三方id
     */
    @ApiModelProperty(value = "三方id")
    private String thirdPartyId;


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
     * This getter overrides the superclass method, so code that reads uuid through a BaseIamDTO
     * reference gets this class's own field; getRoutingKey and getOperator below work the same
     * way.
     */
    @Override
    public String getUuid() {
        return uuid;
    }

    public String getUserId() {
        return userId;
    }

    public Integer getThirdPartyType() {
        return thirdPartyType;
    }

    public String getThirdPartyId() {
        return thirdPartyId;
    }

    public String getTenantNo() {
        return tenantNo;
    }

    @Override
    public Long getRoutingKey() {
        return routingKey;
    }

    @Override
    public String getOperator() {
        return operator;
    }

    /**
     * Overrides the superclass setter, so a value assigned through a BaseIamDTO reference is
     * stored in this class's field.
     */
    @Override
    public void setUuid(final String uuid) {
        this.uuid = uuid;
    }

    public void setUserId(final String userId) {
        this.userId = userId;
    }

    public void setThirdPartyType(final Integer thirdPartyType) {
        this.thirdPartyType = thirdPartyType;
    }

    public void setThirdPartyId(final String thirdPartyId) {
        this.thirdPartyId = thirdPartyId;
    }

    public void setTenantNo(final String tenantNo) {
        this.tenantNo = tenantNo;
    }

    @Override
    public void setRoutingKey(final Long routingKey) {
        this.routingKey = routingKey;
    }

    @Override
    public void setOperator(final String operator) {
        this.operator = operator;
    }

    /**
     * Returns true only when the other object is a CiamUserThirdpartyDTO that accepts this one
     * through canEqual and all seven fields declared here match; superclass state is not compared.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CiamUserThirdpartyDTO)) {
            return false;
        }
        final CiamUserThirdpartyDTO other = (CiamUserThirdpartyDTO) o;
        // Asking the other object keeps equality symmetric: a subclass that narrows canEqual
        // refuses to equal a plain instance, even though the instanceof check above passed.
        if (!other.canEqual(this)) {
            return false;
        }

        final Object this$thirdPartyType = this.getThirdPartyType();
        final Object other$thirdPartyType = other.getThirdPartyType();
        // Null-safe comparison: null matches only null, otherwise the field's own equals decides.
        // The first mismatch returns false without checking the remaining fields.
        if (this$thirdPartyType == null ? other$thirdPartyType != null : !this$thirdPartyType.equals(other$thirdPartyType)) {
            return false;
        }
        final Object this$routingKey = this.getRoutingKey();
        final Object other$routingKey = other.getRoutingKey();
        if (this$routingKey == null ? other$routingKey != null : !this$routingKey.equals(other$routingKey)) {
            return false;
        }
        final Object this$uuid = this.getUuid();
        final Object other$uuid = other.getUuid();
        if (this$uuid == null ? other$uuid != null : !this$uuid.equals(other$uuid)) {
            return false;
        }

        final Object this$userId = this.getUserId();
        final Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) {
            return false;
        }
        final Object this$thirdPartyId = this.getThirdPartyId();
        final Object other$thirdPartyId = other.getThirdPartyId();
        if (this$thirdPartyId == null ? other$thirdPartyId != null : !this$thirdPartyId.equals(other$thirdPartyId)) {
            return false;
        }
        final Object this$tenantNo = this.getTenantNo();
        final Object other$tenantNo = other.getTenantNo();
        if (this$tenantNo == null ? other$tenantNo != null : !this$tenantNo.equals(other$tenantNo)) {
            return false;
        }
        final Object this$operator = this.getOperator();
        final Object other$operator = other.getOperator();
        if (this$operator == null ? other$operator != null : !this$operator.equals(other$operator)) {
            return false;
        }
        return true;
    }

    /**
     * Subclasses that add fields should override this so that they never compare equal to a base
     * instance.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof CiamUserThirdpartyDTO;
    }

    /**
     * For each of the seven fields, multiplies the running result by 59 and adds the field's hash,
     * or 43 if the field is null. Example: with thirdPartyType null and routingKey 5L, the steps
     * give 1*59+43 = 102, then 102*59+5 = 6023. Int overflow wraps silently.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;

        final Object $thirdPartyType = this.getThirdPartyType();
        result = result * PRIME + ($thirdPartyType == null ? 43 : $thirdPartyType.hashCode());
        final Object $routingKey = this.getRoutingKey();
        result = result * PRIME + ($routingKey == null ? 43 : $routingKey.hashCode());
        final Object $uuid = this.getUuid();
        result = result * PRIME + ($uuid == null ? 43 : $uuid.hashCode());

        final Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        final Object $thirdPartyId = this.getThirdPartyId();
        result = result * PRIME + ($thirdPartyId == null ? 43 : $thirdPartyId.hashCode());
        final Object $tenantNo = this.getTenantNo();
        result = result * PRIME + ($tenantNo == null ? 43 : $tenantNo.hashCode());
        final Object $operator = this.getOperator();
        result = result * PRIME + ($operator == null ? 43 : $operator.hashCode());
        return result;
    }

    /**
     * Lists all seven fields in declaration order, printing null fields as the text null, and
     * includes nothing from the superclass.
     */
    @Override
    public String toString() {
        return "CiamUserThirdpartyDTO(uuid=" + this.getUuid() + ", userId=" + this.getUserId() + ", thirdPartyType=" + this.getThirdPartyType() + ", thirdPartyId=" + this.getThirdPartyId() + ", tenantNo=" + this.getTenantNo() + ", routingKey=" + this.getRoutingKey() + ", operator=" + this.getOperator() + ")";
    }
}
