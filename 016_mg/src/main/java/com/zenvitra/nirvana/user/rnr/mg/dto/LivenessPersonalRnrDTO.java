/*
 * Extends the personal real-name request with liveness evidence: two photos, a video, a detection
 * type and validation data, each held as a string, with Lombok supplying accessors and a
 * no-argument constructor.
 */
package com.zenvitra.nirvana.user.rnr.mg.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 个人活体认证实体
 *
 *
 */
@Data
@NoArgsConstructor
@ApiModel("个人活体实名认证实体")
public class LivenessPersonalRnrDTO extends PersonalRnrDTO {

    /**
     * Pins the version number that Java serialization checks, so compatible edits to the class
     * still read earlier serialized instances.
     */
    private static final long serialVersionUID = 308383184801280441L;

    /** 活体照片1*/
    @ApiModelProperty(value = "活体照片1")
    private String livePic1;
    /** 活体照片2 */
    @ApiModelProperty(value = "活体照片2")
    private String livePic2;
    /** 活体视频 */
    @ApiModelProperty(value = "活体视频")
    private String liveVedio;
    /**活体检测类型*/
    @ApiModelProperty(value = "活体检测类型")
    private String liveType;
    /**活体验证数据*/
    @ApiModelProperty(value = "活体验证数据")
    private String validateData;
}
