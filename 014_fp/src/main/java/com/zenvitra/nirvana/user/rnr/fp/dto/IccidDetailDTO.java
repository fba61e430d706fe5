/*
 * Plain record describing one SIM card by iccid, along with its network identifiers, vehicle
 * attributes and creation audit fields.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import java.util.Date;

import lombok.Data;

/**
 * iccid信息
 */
@Data
public class IccidDetailDTO {

    private Long id;
    private String iccid;
    private String imsi;
    private String msisdn;
    private String ip;
    private String brand;
    private String brandName;
    private String vehicleModel;
    private String vehicleModelName;
    private String vehicleSeries;
    private String vehicleSeriesName;
    private Integer years;
    private String installLocation;
    private Integer state;
    /**
     * A boxed Boolean, so it may be null as well as true or false.
     */
    private Boolean realBySelf;
    private String tagUuid;
    private Date createTime;
    private String creator;
}
