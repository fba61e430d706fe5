/*
 * Carries one organization-to-SIM-card record, with the card's identifiers and the vehicle it is
 * fitted to, between layers and JSON. The validation groups set which fields must be present for
 * each operation, so one class serves insert, update and delete requests.
 */
package com.zenvitra.nirvana.user.rnr.mg.dto;

import com.alibaba.fastjson.annotation.JSONField;
import com.zenvitra.nirvana.user.rnr.mg.validation.group.Delete;
import com.zenvitra.nirvana.user.rnr.mg.validation.group.Insert;
import com.zenvitra.nirvana.user.rnr.mg.validation.group.Update;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import javax.validation.constraints.NotNull;

import lombok.Data;

@ApiModel(value = "OrgSimRelDTO对象", description = "")
@Data
public class OrgSimRelDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    /**
     * Left out of Insert, so a new record may arrive without a uuid, while update and delete must
     * name the record they act on.
     */
    @ApiModelProperty(value = "业务UUID", example = "10000")
    @NotNull(message = "业务uuid不能为空", groups = {Update.class, Delete.class})
    private String uuid;
    /**
     * Required in all three groups, so every write is tied to an organization.
     */
    @ApiModelProperty(value = "组织业务UUID", example = "10000")
    @NotNull(message = "组织业务UUID不能为空", groups = {Insert.class, Update.class, Delete.class})
    private String orgUuid;
    /**
     * Checked only on insert, so an update may leave iccid null.
     */
    @ApiModelProperty("SIM卡的iccid")
    @NotNull(message = "iccid不能为空", groups = Insert.class)
    private String iccid;
    @ApiModelProperty("VIN码")
    private String vin;
    @ApiModelProperty("IMSI码")
    private String imsi;
    @ApiModelProperty("租户编码")
    private String tenantNo;
    /**
     * Required on insert and update but not on delete.
     */
    @ApiModelProperty("MSISDN编码")
    @NotNull(message = "msisdn不能为空", groups = {Insert.class, Update.class})
    private String msisdn;
    @ApiModelProperty("sim卡IP地址")
    private String ip;
    @ApiModelProperty("绑定状态")
    private Integer bindStatus;
    @ApiModelProperty("sim卡所属运营服务商")
    private String serviceProvider;
    @ApiModelProperty("出厂年份")
    private Integer years;
    @ApiModelProperty("sim卡所安装的品牌编码")
    private String brand;
    @ApiModelProperty("sim卡所安装的品牌名称")
    private String brandName;
    @ApiModelProperty("sim卡所安装的车型编码")
    private String vehicleModel;
    @ApiModelProperty("sim卡所安装的车型名称")
    private String vehicleModelName;
    @ApiModelProperty("sim卡所安装的车系编码")
    private String vehicleSeries;
    @ApiModelProperty("sim卡所安装的车系名称")
    private String vehicleSeriesName;
    @ApiModelProperty("sim卡所安装在的位置")
    private String installLocation;
    @ApiModelProperty("业务标签uuid")
    private String tagUuid;
    @ApiModelProperty("是否允许车主自己实名")
    private Boolean realBySelf;
    /**
     * Defaults to 0, so a new DTO counts as not deleted unless a caller sets 1.
     */
    @ApiModelProperty("是否删除, 0:否, 1:是")
    private Integer isDelete = 0;
    /**
     * fastjson writes and reads this date as year-month-day hours:minutes:seconds text instead of
     * a timestamp.
     */
    @ApiModelProperty("创建时间")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date createTime;
    @ApiModelProperty("修改时间")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date updateTime;
    @ApiModelProperty("创建人")
    private String creator;
    @ApiModelProperty("车企名录")
    private String companyCode;
}
