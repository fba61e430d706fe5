/*
 * Holds only the h5LiveLoginUrl string, and unlike its siblings it does not extend the base
 * response.
 */
package com.zenvitra.nirvana.user.rnr.base.dto;

import lombok.Data;

@Data
public class LiveLoginRespDTO {
    private String h5LiveLoginUrl;
}
