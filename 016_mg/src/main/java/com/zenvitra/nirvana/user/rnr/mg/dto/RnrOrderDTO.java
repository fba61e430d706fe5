/*
 * Carries one work-order record plus the filter values used to look such records up, on top of the
 * paging fields of BaseRnrMgPageDTO. Lombok @Data generates the accessors, equals, hashCode and
 * toString. The hand-written setters and the overridden uuid and operator accessors take the place
 * of the generated ones for those fields. Because equals and hashCode leave out the superclass,
 * two instances with the same order fields but different paging state compare equal.
 */
package com.zenvitra.nirvana.user.rnr.mg.dto;

import com.zenvitra.nirvana.user.rnr.mg.common.BaseRnrMgPageDTO;
import com.zenvitra.nirvana.user.rnr.mg.constants.RnrResponseCode;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;
import java.util.List;

/**
 *
 *  <strong>Title:</strong>RnrOrderDTO<br/>
 *  <strong>Desicription: rnr_order表dto</strong><br/>
 *
 */

@ApiModel(value = "实名工单信息", description = "实名工单信息")
@Data
@EqualsAndHashCode(callSuper = false)
public class RnrOrderDTO extends BaseRnrMgPageDTO {

	private static final long serialVersionUID = 191679603133132959L;

	/**
	 * Read once, when the class is initialised, from the description of the CERT_TYPE_ERROR
	 * response code.
	 */
	private static final String ORDER_TYPE_ERROR = RnrResponseCode.CERT_TYPE_ERROR.getDescription();

	@ApiModelProperty("业务主键")
	private String uuid;

	@ApiModelProperty("应用id")
	private String applicationId;

	@ApiModelProperty("审核用户id")
	private String userId;

	@ApiModelProperty("工单类型")
	private Integer orderType;

	@ApiModelProperty("实名id")
	private String rnrId;

	@ApiModelProperty("审核类型,0为自动,1为手动")
	private Integer auditType;

	@ApiModelProperty("工单来源")
	private String orderSource;

	@ApiModelProperty("工单状态 0 待分派/认领，1 待审核，2 审核通过，3 未通过，4  已分配，5 已认领，6 解绑成功，7 解绑失败，8 重绑成功，9 超过24小时关卡; 具体枚举值参考：OrderStatus")
	private Integer orderStatus;

	@ApiModelProperty("是否批量订单，参考枚举：ORDER_BATCH。0 不是，1是")
	private Integer isBatchOrder;

	@ApiModelProperty("三方系统流水号")
	private String serialNumber;

	@ApiModelProperty("审批编号，工单系统流水号")
	private String approvalNo;

	@ApiModelProperty("分派时间")
	private Date allocateTime;

	@ApiModelProperty("审核时间")
	private Date auditTime;

	@ApiModelProperty("最终审批时间")
	private Date finalApproveTime;

	@ApiModelProperty("更新码")
	private Integer updatedCode;

	@ApiModelProperty("评审意见")
	private String verifyComments;

	@ApiModelProperty("备注信息")
	private String comment;

	@ApiModelProperty("业务区分")
	private String channelId;

	@ApiModelProperty("租户编号")
	private String tenantNo;

	@ApiModelProperty("分表路由键")
	private Long routingKey;

	@ApiModelProperty("最后一次操作人")
	private String operator;

	/**
	 * Primitive, so it starts as false, and Lombok names its getter isAutoRnr rather than
	 * getAutoRnr.
	 */
	@ApiModelProperty("是否是自动实名")
	private boolean autoRnr;

	@ApiModelProperty("订单延迟配置")
	private String orderDelay;

	@ApiModelProperty("老状态")
	private Integer oldOrderStatus;

	/**
	 * Boxed, so unlike autoRnr it stays null until set, which gives it three states instead of
	 * two.
	 */
	@ApiModelProperty("是否发送工单系统")
	private Boolean sendWorkOrder;
	/**
	 * 组织id
	 */
	@ApiModelProperty("组织id")
	private String orgId;
	/**
	 * 业务类型：1 实名, 2 解绑, 3 换件,  4 信息变更,5 重绑
	 */
	@ApiModelProperty("业务类型：1 实名, 2 解绑, 3 换件,  4 信息变更,5 重绑")
    private Integer rnrBizzType;
	/**
	 * Paired with createTimeQueryEnd to bound creation time; nothing here checks that the start
	 * comes before the end.
	 */
	@ApiModelProperty("创建时间查询开始")
	private Date createTimeQueryStart;
	@ApiModelProperty("创建时间查询结束")
	private Date createTimeQueryEnd;

	/**
	 * uuid批量集合
	 */
	private List<String> uuidList;
	/**
	 * 实名id批量集合
	 */
	private List<String> rnrIdList;

	/**
	 * 处理人
	 */
	private String reviewUserId;

	/**
	 * 处理人集合
	 */
	private List<String> reviewUserIds;

	/**
	 * 组织ID集合
	 */
	private List<String> orgIdList;

	/**
	 * 开始时间
	 */
	private Date beginAuditTime;

	/**
	 * 结束时间
	 */
	private Date endAuditTime;

	/**
	 * Overrides the superclass accessor so the value lives in this class's uuid field, which
	 * equals and hashCode include.
	 */
	@Override
	public String getUuid() {
		return uuid;
	}

	@Override
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	/**
	 * Same pattern as uuid: the operator value is kept in this class's own field, so it takes part
	 * in equals and hashCode.
	 */
	@Override
	public String getOperator() {
		return this.operator;
	}

	@Override
	public void setOperator(String operator) {
		this.operator = operator;
	}

	/**
	 * Because this setter is written by hand, Lombok skips generating one for applicationId but
	 * still generates its getter.
	 */
	public void setApplicationId(String applicationId) {
		this.applicationId = applicationId;
	}


	public void setUserId(String userId) {
		this.userId = userId;
	}


	public void setRnrId(String rnrId) {
		this.rnrId = rnrId;
	}

	public void setOrderSource(String orderSource) {
		this.orderSource = orderSource;
	}


	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public void setApprovalNo(String approvalNo) {
		this.approvalNo = approvalNo;
	}


	public void setVerifyComments(String verifyComments) {
		this.verifyComments = verifyComments;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	/**
	 * @param tenantNo 租户编号
	 */
	public void setTenantNo(String tenantNo) {
		this.tenantNo = tenantNo;
	}
}
