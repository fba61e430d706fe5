package com.zenvitra.nirvana.user.rnr.mg.dto;

import lombok.Data;

/**
 * @Description: sim卡信息
 */
@Data
public class SimInfoDTO {

    //SIM卡ICCID
    private String iccid;
    //运营商类型
    private String serviceProvider;
}
