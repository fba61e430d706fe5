/*
 * Groups a creation-time range, ICCID and VIN values, status, business type and paging into one
 * object; no field carries a validation constraint.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class DemoDTO {

    @ApiModelProperty(value = "创建时间查询开始")
    private Date startTime;

    @ApiModelProperty(value = "创建时间查询结束")
    private Date endTime;

    private List<String> iccids;

    private String orgId;

    private String vin;

    private String iccid;

    private String newIccid;

    private String newMsisdn;

    private String simType;

    private String brand;

    private List<String> vinList;

    private Integer status;

    private Integer rnrBizzType;

    /**
     * pageNum and size are Integer wrappers, so unset paging values arrive as null rather than
     * zero.
     */
    private Integer pageNum;

    private Integer size;

}
