/*
 * Holds one URL entry, its auth flag and its linked application on top of the fields inherited
 * from BaseIamDTO, with @Data supplying accessors.
 */
package com.zenvitra.nirvana.user.eiam.dto;

import com.zenvitra.nirvana.user.eiam.common.BaseIamDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @ClassName ResourceUrlSimpleDTO.java
 * @Description Resource url简单dto对象
 */
@Data
@ApiModel(value = "Resource url简单dto对象", description = "Resource url简单dto对象")
public class ResourceUrlSimpleDTO extends BaseIamDTO {

    @ApiModelProperty("url")
    private String url;

    /**
     * The flag is held as a String, not a boolean, so callers compare its text, and no allowed
     * values are enforced here.
     */
    @ApiModelProperty("是否鉴权")
    private String isAuth;

    @ApiModelProperty("关联应用")
    private String applicationId;

}
