/*
 * Holds a liveness video file ID and a photo ID, with nothing inherited.
 */
package com.zenvitra.nirvana.user.rnr.base.dto;

import lombok.Data;

@Data
public class LivenessResultDTO {

    private String videoFileId;

    private String photoId;
}
