/*
 * Links one vehicle VIN and one real-name id to the ICCIDs of its SIM cards. The getters and
 * setters are written by hand, so Lombok @Data does not generate them. Each setter returns this,
 * so values can be set in one chained expression.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 车辆与sim卡实名制关系-对象DT对象，用于数据传输等
 *
 */
@Data
public class FpVehicleCardRnrDTO implements Serializable {
    /**
     * 版本号
     */
    private static final long serialVersionUID = -5712879585098743410L;

    /**
     * 车辆VIN号
     */
    @ApiModelProperty("车辆VIN号")
    private String vin;

    /**
     * 实名id
     */
    @ApiModelProperty("实名id")
    private String rnrId;

    /**
     * ICCID编码集合
     */
    @ApiModelProperty("ICCID编码集合")
    private List<String> iccidList;

    public String getVin() {
        return vin;
    }

    public String getRnrId() {
        return rnrId;
    }

    /**
     * Returns the stored list itself, which is null if it was never set.
     */
    public List<String> getIccidList() {
        return iccidList;
    }

    /**
     * Returns this DTO so that calls can be chained, as in new
     * FpVehicleCardRnrDTO().setVin(v).setRnrId(r).
     */
    public FpVehicleCardRnrDTO setVin(String vin) {
        this.vin = vin;
        return this;
    }

    public FpVehicleCardRnrDTO setRnrId(String rnrId) {
        this.rnrId = rnrId;
        return this;
    }

    /**
     * Only the list reference is stored, so later changes to the caller's list also show through
     * getIccidList.
     */
    public FpVehicleCardRnrDTO setIccidList(List<String> iccidList) {
        this.iccidList = iccidList;
        return this;
    }
}
