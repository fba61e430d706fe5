/*
 * Holds one vehicle company's T1 upload settings: the code it is uploaded under and two separate
 * encryption keys, one for account info and one for instructions. It also records the tenant and
 * organization the company is scoped to.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * class: FpT1VehicleCompanyDTO <br>
 * description: T1车企信息 <br>
 */
@Data
@ApiModel(value = "T1车企信息", description = "T1车企信息")
public class FpT1VehicleCompanyDTO implements Serializable {

    /**
     * Fixed explicitly so that serialized instances stay compatible across field changes.
     */
    private static final long serialVersionUID = -43976088894242019L;

    @ApiModelProperty("业务主键")
    private String uuid;

    @ApiModelProperty("公司名称")
    private String companyName;

    @ApiModelProperty("公司类型")
    private String companyType;

    @ApiModelProperty("公司编码，用于T1接口上传")
    private String companyCode;

    @ApiModelProperty("T1开户信息加密密钥")
    private String t1UserInfoKey;

    @ApiModelProperty("T1指令加密密钥")
    private String t1InstructionKey;

    @ApiModelProperty("租户编号")
    private String tenantNo;

    @ApiModelProperty("组织id")
    private String orgId;

    @ApiModelProperty("最后一次操作人")
    private String operator;

}
