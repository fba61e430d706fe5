/*
 * Paged request object carrying a uuid for spotting repeated requests, a request id and a business
 * type.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto.rnrv1;

import com.zenvitra.nirvana.user.rnr.fp.common.BaseRnrFpPageDTO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper = false, equals and hashCode compare only the fields declared here and ignore the
 * inherited paging fields.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class FpV1RnrErrLogDTO extends BaseRnrFpPageDTO {


    /**
     * uuid，对重复请求校验
     */
    private String uuid;

    /**
     * 请求id
     */
    private String rnrId;

    /**
     * 业务类型
     */
    private Integer rnrBizzType;

    private static final long serialVersionUID = -6861610327977374396L;
}
