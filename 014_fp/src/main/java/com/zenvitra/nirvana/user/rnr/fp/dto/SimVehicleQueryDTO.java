/*
 * Query filters for SIM bindings within one organization, with an optional creation-time window.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import lombok.Data;

import java.util.Date;

import javax.validation.constraints.NotBlank;

@Data
public class SimVehicleQueryDTO {

    @NotBlank(message = "组织(车厂)编码不能为空")
    private String organizationId;

	private String vin;

	private String iccid;

	private Integer bindStatus;

    private Date startCreateTime;

    private Date endCreateTime;

    /**
     * Paging defaults to the first page of 20 rows when omitted.
     */
    private Integer currPage = 1;

    private Integer pageSize = 20;
}
