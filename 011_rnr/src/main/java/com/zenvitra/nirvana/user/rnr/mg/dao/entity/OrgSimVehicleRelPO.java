package com.zenvitra.nirvana.user.rnr.mg.dao.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.zenvitra.nirvana.user.rnr.common.po.BaseRnrPO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Title: 行业账号与车辆卡关联信息表
 * @ProjectName Nirvana
 */
@TableName("org_sim_vehicle_rel")
@Data
@EqualsAndHashCode(callSuper = false)
public class OrgSimVehicleRelPO extends BaseRnrPO {

    /**
     * 唯一标识
     */
    @TableField(value = "uuid")
    private String uuid;

    /**
     * 行业标识
     */
    @TableField(value = "org_uuid")
    private String orgUuid;

    /**
     * iccid
     */
    @TableField(value = "iccid")
    private String iccid;

    /**
     * vin
     */
    @TableField(value = "vin")
    private String vin;

    /**
     * msisdn
     */
    @TableField(value = "msisdn")
    private String msisdn;

    /**
     * 绑定状态
     */
    @TableField(value = "binding_status")
    private Integer bindingStatus;

    /**
     * mb编码
     */
    @TableField(value = "mb_code")
    private String mbCode;

}
