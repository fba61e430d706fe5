/*
 * Holds the two identifiers a liveness check yields: the stored video file and the captured photo.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @description 活体识别获得的视频id与截图id
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class LivenessResultDTO {

    private String videoFileId;

    private String photoId;
}
