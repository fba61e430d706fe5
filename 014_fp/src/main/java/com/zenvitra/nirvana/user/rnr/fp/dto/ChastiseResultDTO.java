/*
 * Holds one hit flag as a Boolean wrapper, so it may be null.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import lombok.Data;

@Data
public class ChastiseResultDTO {

    private Boolean hit;
}
