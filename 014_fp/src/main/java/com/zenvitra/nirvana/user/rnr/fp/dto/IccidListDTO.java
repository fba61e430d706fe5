/*
 * Wraps a batch of iccids for a bulk request.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import java.util.List;

import javax.validation.constraints.NotEmpty;

import lombok.Data;

/**
 * iccid列表
 */
@Data
public class IccidListDTO {

    /**
     * Fails validation on a null or empty list, but elements themselves are unchecked.
     */
    @NotEmpty(message = "iccid不能为空，至少存在一个iccid")
    private List<String> iccidList;
}
