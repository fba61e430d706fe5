/*
 * Request carrying a list of VINs to be checked.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import java.util.List;

import lombok.Data;

/**
 * VIN校验类
 *
 */
@Data
public class VinCheckRequestDTO {

    private List<String> vinList;
}
