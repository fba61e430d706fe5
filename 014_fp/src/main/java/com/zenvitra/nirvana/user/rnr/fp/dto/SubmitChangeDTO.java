/*
 * Plain @Data holder for a change submission, tying a VIN to its ICCID list, card and
 * organisation.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import lombok.Data;

import java.util.List;

/**
 * @Classname SubmitChangeDTO
 * @Description 提交变更dto
 */
@Data
public class SubmitChangeDTO {

    private String vin;

    private List<String> iccidList;

    private String cardId;

    private String orgId;

    private String orgCode;
}
