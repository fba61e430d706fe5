/*
 * Holds one request to change real-name details: the vehicle VIN, the card ICCID, the holder's
 * name, certificate type and number, contact phone and a free-text reason. Lombok @Data generates
 * its accessors, equals, hashCode and toString.
 */
package com.zenvitra.nirvana.user.rnr.mg.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * @ClassName: RnrInfoChangeDTO
 */
@ApiModel(value = "实名信息更换DTO", description = "实名信息更换DTO")
@Data
public class RnrInfoChangeDTO implements Serializable {
    /**
     * Fixed so that serialized instances stay readable after fields are added to this class.
     */
    private static final long serialVersionUID = -31644503457036551L;

    @ApiModelProperty("VIN")
    private String vin;

    @ApiModelProperty("VIN")
    private String iccid;

    @ApiModelProperty("姓名")
    private String fullName;

    @ApiModelProperty("证件类型")
    private String certType;

    @ApiModelProperty("证件号码")
    private String certNumber;

    @ApiModelProperty("联系电话")
    private String phone;

    @ApiModelProperty("更换说明")
    private String description;
}
