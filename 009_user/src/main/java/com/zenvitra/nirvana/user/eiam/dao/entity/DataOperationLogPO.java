/*
 * Entity mapped to the eiam_data_operation_log table: @TableName binds the class, and each
 * @TableField ties one field to its column. A record links its own uuid and a business uuid to the
 * name of the table acted on, the JSON content and the event type, all scoped by tenant number. It
 * extends BaseIamPO, so fields declared there belong to the same entity. The accessors are plain
 * get/set pairs with no validation.
 */
package com.zenvitra.nirvana.user.eiam.dao.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.zenvitra.nirvana.user.eiam.common.BaseIamPO;

/**
 * 审计日志服务po
 */
@TableName("eiam_data_operation_log")
public class DataOperationLogPO extends BaseIamPO {

	/**
	 * Java serialization compares this value when reading a stream, so changing it stops older
	 * serialized instances from loading.
	 */
	private static final long serialVersionUID = -95672050636789737L;

	/**
	 * 唯一标识
	 */
	@TableField("uuid")
	private String uuid;

	/**
	 * 业务uuid
	 */
	@TableField("biz_uuid")
	private String bizUuid;

	/**
	 * db表名称
	 */
	@TableField("db_table_name")
	private String dbTableName;

	/**
	 * 业务类内容 Json格式
	 */
	@TableField("content")
	private String content;

	/**
	 * 事件操作：新增，修改，删除，查询
	 */
	@TableField("opt_event")
    private String optEvent;

	/**
	 * 租户号
	 */
	@TableField("tenant_no")
	private String tenantNo;


	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public String getBizUuid() {
		return bizUuid;
	}

	public void setBizUuid(String bizUuid) {
		this.bizUuid = bizUuid;
	}

	public String getDbTableName() {
		return dbTableName;
	}

	public void setDbTableName(String dbTableName) {
		this.dbTableName = dbTableName;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getOptEvent() {
		return optEvent;
	}

	public void setOptEvent(String optEvent) {
		this.optEvent = optEvent;
	}

	public String getTenantNo() {
		return tenantNo;
	}

	public void setTenantNo(String tenantNo) {
		this.tenantNo = tenantNo;
	}
}
