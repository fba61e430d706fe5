/*
 * Carries extra request context as a serializable Lombok bean: province, eparchy and channel
 * codes, a list of error codes and an integer similar value.
 */
package com.zenvitra.nirvana.user.rnr.base.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class CuNpReqExtendDTO implements Serializable {
    private String provinceCode;

    private String eparchyCode;

    private String channelId;

    private String channelType;

    private List<String> errorCodeList;

    private Integer similar;
}
