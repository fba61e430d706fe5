/*
 * Batch operation response holding operation fields, a single-string success list, structured
 * failure entries, a failure cause and an ICCID.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import lombok.Data;

import java.util.List;

/**
 *
 * 批量返回类
 *
 */
@Data
public class BulkBackDTO {
    private String OprRst;

    private String OprTime;

    private String SuccessList;

    private List<FailureListDTO> FailureList;

    private String FailureCause;

    private String ICCID;
}
