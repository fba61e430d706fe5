package com.zenvitra.nirvana.user.rnr.mg.dao.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.zenvitra.nirvana.user.rnr.common.po.BaseRnrPO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Title: 行业账号与卡的关联关系表
 * @ProjectName Nirvana
 */
@TableName("org_sim_rel")
@Data
@EqualsAndHashCode(callSuper = false)
public class OrgSimRelPO extends BaseRnrPO {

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
     * imsi
     */
    @TableField(value = "imsi")
    private String imsi;

    /**
     * msisdn
     */
    @TableField(value = "msisdn")
    private String msisdn;

    /**
     * ip
     */
    @TableField(value = "ip")
    private String ip;

    /**
     * 绑定状态
     */
    @TableField(value = "bind_status")
    private Integer bindStatus;

    /**
     * 服务提供商
     */
    @TableField(value = "service_provider")
    private String serviceProvider;

    /**
     * 品牌
     */
    @TableField(value = "brand")
    private String brand;

    /**
     * 品牌名称
     */
    @TableField(value = "brand_name")
    private String brandName;

    /**
     * 车型
     */
    @TableField(value = "vehicle_model")
    private String vehicleModel;

    /**
     * 车型名称
     */
    @TableField(value = "vehicle_model_name")
    private String vehicleModelName;

    /**
     * 车系
     */
    @TableField(value = "vehicle_series")
    private String vehicleSeries;

    /**
     * 车系名称
     */
    @TableField(value = "vehicle_series_name")
    private String vehicleSeriesName;

    /**
     * 安装位置
     */
    @TableField(value = "install_location")
    private String installLocation;

    /**
     * 年份
     */
    @TableField(value = "years")
    private Integer years;

    /**
     * 标记uuid
     */
    @TableField(value = "tag_uuid")
    private String tagUuid;

    /**
     * 是否自行实名认证
     */
    @TableField(value = "real_by_self")
    private Boolean realBySelf;

}
