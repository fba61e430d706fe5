package com.zenvitra.nirvana.user.rnr.mg.dao.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.zenvitra.nirvana.user.rnr.common.po.BaseRnrPO;
import lombok.Data;

/**
 * ICCID和车辆绑定关系
 *
 **/
@TableName("vehicle_sim_binding")
@Data
public class VehicleSimBindingPO extends BaseRnrPO {

    /**
     * 主键标识
     */
    @TableField("uuid")
    private String uuid;
    /**
     * ICCID
     */
    @TableField("iccid")
    private String iccid;

    /**
     * VIN码
     */
    @TableField("vin")
    private String vin;
    /**
     * 绑定状态
     */
    @TableField("bind_status")
    private String bindStatus;
    /**
     * 企业ID
     */
    @TableField("company_id")
    private String companyId;
    /**
     * 车型ID *
     */
    @TableField("vehicle_model_id")
    private String vehicleModelId;
    /**
     * 车型uuid *
     */
    @TableField("vehicle_model_uuid")
    private String vehicleModelUuid;
    /**
     * 项目ID
     */
    @TableField("project_id")
    private String projectId;
    /**
     * 组织ID / 平台ID
     */
    @TableField("organization_id")
    private String organizationId;


}
