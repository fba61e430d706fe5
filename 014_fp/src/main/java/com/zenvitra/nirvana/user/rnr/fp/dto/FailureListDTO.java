/*
 * Lombok data holder pairing a card's ICCID with its failure cause.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import lombok.Data;

/**
 * @Class FailureListDTO
 * @Description Tbox过户失败列表
 */
@Data
public class FailureListDTO {
    private String ICCID;

    private String FailureCause;
}
