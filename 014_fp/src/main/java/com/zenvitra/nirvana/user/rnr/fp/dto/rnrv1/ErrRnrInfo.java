/*
 * Holds a list of error entries, each pairing an error code and message with an RnrInfo.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto.rnrv1;

import java.util.List;

import lombok.Data;

@Data
public class ErrRnrInfo {

    private List<ErrInfo> errRnrInfos;

    @Data
    public class ErrInfo{

        private String errCode;
        private String errMessage;
        private RnrInfo rnrInfo;
    }
}
