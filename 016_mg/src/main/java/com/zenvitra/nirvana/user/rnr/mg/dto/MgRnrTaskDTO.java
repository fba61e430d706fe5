/*
 * Holds one business task as a code, key, free-text content and status code; Lombok @Data
 * generates accessors, equals, hashCode and toString.
 */
package com.zenvitra.nirvana.user.rnr.mg.dto;

import com.zenvitra.nirvana.user.rnr.mg.common.BaseRnrMgPageDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "${tableInfo.comment}", description = "${tableInfo.comment}")
public class MgRnrTaskDTO extends BaseRnrMgPageDTO {
    private static final long serialVersionUID = -96660288813931221L;
    @ApiModelProperty("业务code")
    private String bizCode;
    @ApiModelProperty("业务key")
    private String bizKey;
    @ApiModelProperty("内容")
    private String bizContent;
    /**
     * A boxed Integer, so null means unset rather than 0, pending.
     */
    @ApiModelProperty("状态 0:待处理 1:处理成功 2:处理失败")
    private Integer bizStatus;

}
