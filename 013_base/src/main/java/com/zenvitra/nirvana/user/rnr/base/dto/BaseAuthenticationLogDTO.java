/*
 * Holds one authentication log record: its identifiers, auth way and tenant, request parameters,
 * request and response times with cost and status, and creation metadata. Accessors, equals,
 * hashCode and toString are written out by hand. equals and hashCode both cover all sixteen fields
 * in the same order, so two records are equal only when every field matches.
 */
package com.zenvitra.nirvana.user.rnr.base.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * The Swagger annotations only describe the model and its fields for generated API docs. They play
 * no part in equality, hashing or Java serialization.
 */
@ApiModel(value = "认证日志", description = "认证日志")
public class BaseAuthenticationLogDTO
        implements Serializable
{
    /**
     * The fixed serialVersionUID lets previously serialized instances still deserialize after
     * compatible edits. Changing it makes those streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -43766585995062656L;

    @ApiModelProperty("数据库主键")
    private Long id;

    @ApiModelProperty("业务主键")
    private String uuid;

    @ApiModelProperty("认证方式编号")
    private String authWayNo;

    @ApiModelProperty("业务uuid")
    private String bizUuid;

    @ApiModelProperty("业务uuid")
    private String serialNumber;

    @ApiModelProperty("链路id")
    private String traceId;

    /**
     * Milliseconds held in an Integer, so the largest cost it can hold is 2^31-1 ms, about 24.8
     * days.
     */
    @ApiModelProperty("响应时间，毫秒")
    private Integer responseCost;

    @ApiModelProperty("响应状态")
    private String responseStatus;

    /**
     * Kept as a nullable Integer rather than a boolean, so null is a third state distinct from any
     * number.
     */
    @ApiModelProperty("是否成功")
    private Integer isSuccess;

    /**
     * Request parameters as one string. toString prints it whole.
     */
    @ApiModelProperty("请求参数")
    private String parameter;

    @ApiModelProperty("请求时间")
    private Date requestTime;

    @ApiModelProperty("响应时间")
    private Date responseTime;

    @ApiModelProperty("响应描述，请求失败时，描述错误原因")
    private String responseMsg;

    @ApiModelProperty("租户编号")
    private String tenantNo;

    @ApiModelProperty("创建时间")
    private Date createTime;

    @ApiModelProperty("创建人")
    private String creator;


    /**
     * Accessors read and write fields directly, with no validation, and every field may be null.
     */
    public Long getId()
    {
        return this.id;
    }

    public String getUuid()
    {
        return this.uuid;
    }

    public String getAuthWayNo()
    {
        return this.authWayNo;
    }

    public String getBizUuid()
    {
        return this.bizUuid;
    }

    public String getSerialNumber()
    {
        return this.serialNumber;
    }

    public String getTraceId()
    {
        return this.traceId;
    }

    public Integer getResponseCost()
    {
        return this.responseCost;
    }

    public String getResponseStatus()
    {
        return this.responseStatus;
    }

    public Integer getIsSuccess()
    {
        return this.isSuccess;
    }

    public String getParameter()
    {
        return this.parameter;
    }

    /**
     * Returns the stored Date reference itself, so a caller that mutates it changes this record
     * and its hashCode.
     */
    public Date getRequestTime()
    {
        return this.requestTime;
    }

    public Date getResponseTime()
    {
        return this.responseTime;
    }

    public String getResponseMsg()
    {
        return this.responseMsg;
    }

    public String getTenantNo()
    {
        return this.tenantNo;
    }

    public Date getCreateTime()
    {
        return this.createTime;
    }

    public String getCreator()
    {
        return this.creator;
    }

    public void setId(final Long id)
    {
        this.id = id;
    }

    public void setUuid(final String uuid)
    {
        this.uuid = uuid;
    }

    public void setAuthWayNo(final String authWayNo)
    {
        this.authWayNo = authWayNo;
    }

    public void setBizUuid(final String bizUuid)
    {
        this.bizUuid = bizUuid;
    }

    public void setSerialNumber(final String serialNumber)
    {
        this.serialNumber = serialNumber;
    }

    public void setTraceId(final String traceId)
    {
        this.traceId = traceId;
    }

    public void setResponseCost(final Integer responseCost)
    {
        this.responseCost = responseCost;
    }

    public void setResponseStatus(final String responseStatus)
    {
        this.responseStatus = responseStatus;
    }

    public void setIsSuccess(final Integer isSuccess)
    {
        this.isSuccess = isSuccess;
    }

    public void setParameter(final String parameter)
    {
        this.parameter = parameter;
    }

    /**
     * Stores the caller's Date reference as given, so later changes to that Date show up in this
     * record.
     */
    public void setRequestTime(final Date requestTime)
    {
        this.requestTime = requestTime;
    }

    public void setResponseTime(final Date responseTime)
    {
        this.responseTime = responseTime;
    }

    public void setResponseMsg(final String responseMsg)
    {
        this.responseMsg = responseMsg;
    }

    public void setTenantNo(final String tenantNo)
    {
        this.tenantNo = tenantNo;
    }

    public void setCreateTime(final Date createTime)
    {
        this.createTime = createTime;
    }

    public void setCreator(final String creator)
    {
        this.creator = creator;
    }

    /**
     * Compares field by field, treating two nulls as equal, and returns false at the first
     * mismatch. The check order (numeric fields, then strings and dates) changes only how soon a
     * mismatch is found, not the result.
     */
    public boolean equals(final Object o)
    {
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here.
        if (!(o instanceof BaseAuthenticationLogDTO)) {
            return false;
        }
        BaseAuthenticationLogDTO other = (BaseAuthenticationLogDTO)o;
        // Asking other.canEqual(this) lets a subclass that overrides canEqual refuse equality with
        // a base instance, which keeps equals symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$id = getId(), other$id = other.getId();
        // If this id is null, the fields match only when the other's id is also null; otherwise
        // Long.equals decides.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) {
            return false;
        }
        Object this$responseCost = getResponseCost(), other$responseCost = other.getResponseCost();
        if (this$responseCost == null ? other$responseCost != null : !this$responseCost.equals(other$responseCost)) {
            return false;
        }
        Object this$isSuccess = getIsSuccess(), other$isSuccess = other.getIsSuccess();
        if (this$isSuccess == null ? other$isSuccess != null : !this$isSuccess.equals(other$isSuccess)) {
            return false;
        }
        Object this$uuid = getUuid(), other$uuid = other.getUuid();
        if (this$uuid == null ? other$uuid != null : !this$uuid.equals(other$uuid)) {
            return false;
        }
        Object this$authWayNo = getAuthWayNo(), other$authWayNo = other.getAuthWayNo();
        if (this$authWayNo == null ? other$authWayNo != null : !this$authWayNo.equals(other$authWayNo)) {
            return false;
        }
        Object this$bizUuid = getBizUuid(), other$bizUuid = other.getBizUuid();
        if (this$bizUuid == null ? other$bizUuid != null : !this$bizUuid.equals(other$bizUuid)) {
            return false;
        }
        Object this$serialNumber = getSerialNumber(), other$serialNumber = other.getSerialNumber();
        if (this$serialNumber == null ? other$serialNumber != null : !this$serialNumber.equals(other$serialNumber)) {
            return false;
        }
        Object this$traceId = getTraceId(), other$traceId = other.getTraceId();
        if (this$traceId == null ? other$traceId != null : !this$traceId.equals(other$traceId)) {
            return false;
        }
        Object this$responseStatus = getResponseStatus(), other$responseStatus = other.getResponseStatus();
        if (this$responseStatus == null ? other$responseStatus != null : !this$responseStatus.equals(other$responseStatus)) {
            return false;
        }
        Object this$parameter = getParameter(), other$parameter = other.getParameter();
        if (this$parameter == null ? other$parameter != null : !this$parameter.equals(other$parameter)) {
            return false;
        }
        Object this$requestTime = getRequestTime(), other$requestTime = other.getRequestTime();
        if (this$requestTime == null ? other$requestTime != null : !this$requestTime.equals(other$requestTime)) {
            return false;
        }
        Object this$responseTime = getResponseTime(), other$responseTime = other.getResponseTime();
        if (this$responseTime == null ? other$responseTime != null : !this$responseTime.equals(other$responseTime)) {
            return false;
        }
        Object this$responseMsg = getResponseMsg(), other$responseMsg = other.getResponseMsg();
        if (this$responseMsg == null ? other$responseMsg != null : !this$responseMsg.equals(other$responseMsg)) {
            return false;
        }
        Object this$tenantNo = getTenantNo(), other$tenantNo = other.getTenantNo();
        if (this$tenantNo == null ? other$tenantNo != null : !this$tenantNo.equals(other$tenantNo)) {
            return false;
        }
        Object this$createTime = getCreateTime(), other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) {
            return false;
        }
        Object this$creator = getCreator(), other$creator = other.getCreator();
        // The last field's comparison is returned directly instead of ending with an explicit
        // return true.
        return !(this$creator == null ? other$creator != null : !this$creator.equals(other$creator));
    }

    /**
     * A subclass that overrides this to require its own type stops base instances from comparing
     * equal to it.
     */
    protected boolean canEqual(final Object other)
    {
        return other instanceof BaseAuthenticationLogDTO;
    }

    /**
     * Folds each field into result as result*59 plus the field's hash, using 43 for a null field,
     * in the same order as equals. int overflow simply wraps. With every field null: 1*59+43=102,
     * then 102*59+43=6061, and so on for all sixteen fields. Because mutable fields feed the hash,
     * changing a record used as a HashMap key or held in a HashSet leaves it in the wrong bucket.
     */
    public int hashCode()
    {
        final int PRIME = 59;
        int result = 1;
        Object $id = getId();
        // Long.hashCode XORs the high and low 32 bits, so an id of 5 hashes to 5 and this step
        // gives 1*59+5=64.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $responseCost = getResponseCost();
        result = result * PRIME + ($responseCost == null ? 43 : $responseCost.hashCode());
        Object $isSuccess = getIsSuccess();
        result = result * PRIME + ($isSuccess == null ? 43 : $isSuccess.hashCode());
        Object $uuid = getUuid();
        result = result * PRIME + ($uuid == null ? 43 : $uuid.hashCode());
        Object $authWayNo = getAuthWayNo();
        result = result * PRIME + ($authWayNo == null ? 43 : $authWayNo.hashCode());
        Object $bizUuid = getBizUuid();
        result = result * PRIME + ($bizUuid == null ? 43 : $bizUuid.hashCode());
        Object $serialNumber = getSerialNumber();
        result = result * PRIME + ($serialNumber == null ? 43 : $serialNumber.hashCode());
        Object $traceId = getTraceId();
        result = result * PRIME + ($traceId == null ? 43 : $traceId.hashCode());
        Object $responseStatus = getResponseStatus();
        result = result * PRIME + ($responseStatus == null ? 43 : $responseStatus.hashCode());
        Object $parameter = getParameter();
        result = result * PRIME + ($parameter == null ? 43 : $parameter.hashCode());
        Object $requestTime = getRequestTime();
        result = result * PRIME + ($requestTime == null ? 43 : $requestTime.hashCode());
        Object $responseTime = getResponseTime();
        result = result * PRIME + ($responseTime == null ? 43 : $responseTime.hashCode());
        Object $responseMsg = getResponseMsg();
        result = result * PRIME + ($responseMsg == null ? 43 : $responseMsg.hashCode());
        Object $tenantNo = getTenantNo();
        result = result * PRIME + ($tenantNo == null ? 43 : $tenantNo.hashCode());
        Object $createTime = getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        Object $creator = getCreator();
        result = result * PRIME + ($creator == null ? 43 : $creator.hashCode());
        return result;
    }

    public String toString()
    {
        // Joins every field in declaration order. Nulls print as "null", and Dates print through
        // Date.toString in the default time zone.
        return "BaseAuthenticationLogDTO(id=" + getId() + ", uuid=" + getUuid() + ", authWayNo=" + getAuthWayNo() + ", bizUuid=" + getBizUuid() + ", serialNumber=" + getSerialNumber() + ", traceId=" + getTraceId() + ", responseCost=" + getResponseCost() + ", responseStatus=" + getResponseStatus() + ", isSuccess=" + getIsSuccess() + ", parameter=" + getParameter() + ", requestTime=" + getRequestTime() + ", responseTime=" + getResponseTime() + ", responseMsg=" + getResponseMsg() + ", tenantNo=" + getTenantNo() + ", createTime=" + getCreateTime() + ", creator=" + getCreator() + ")";
    }


}
