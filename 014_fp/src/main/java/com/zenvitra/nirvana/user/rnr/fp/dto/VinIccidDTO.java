/*
 * Lombok @Data holder tying one VIN to a card's identifiers, the vehicle's brand, model and series
 * codes with their display names, plus install location and binding details.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import lombok.Data;

import java.util.Date;

@Data
public class VinIccidDTO {

    private String vin;
    private String iccid;
    private String imsi;
    private String msisdn;
    private String ip;
    /**
     * Wrapper types here and below let an unset value stay null rather than defaulting to zero or
     * false.
     */
    private Integer state;
    private Boolean realBySelf;
    private String brand;
    private String vehicleModel;
    private String vehicleSeries;
    private String installLocation;
    private String brandName;
    private String vehicleModelName;
    private String vehicleSeriesName;
    private Integer years;
    private Integer bindStatus;
    private Date createTime;
    private String creator;
    private String serviceProvider;


}
