/*
 * Response holding a status string and an Exts carrying an integer type.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto.rnrv1;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 车辆主驾身份-身份 response DTO
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class SuccessDTO {
    private Exts exts;
    private String rnrStatus;

    /**
     * Exts is a non-static inner class, so creating one needs an enclosing SuccessDTO, as in
     * dto.new Exts().
     */
    @Setter
    @Getter
    @EqualsAndHashCode
    @ToString
    public class Exts{
        /** rnr 类型 */
        private Integer rnrType;
    }
}
