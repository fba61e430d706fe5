/*
 * Builds the third-party notice request by copying vin, iccid, rnrStatus and rnrComment from the
 * internal request.
 */
package com.zenvitra.nirvana.user.rnr.notice.converter;

import com.zenvitra.nirvana.user.rnr.notice.dto.RnrNoticeReqDTO;
import com.zenvitra.nirvana.user.rnr.notice.dto.ThirdPartyNoticeReqDTO;

public class ThirdPartyNoticeConverterImpl implements ThirdPartyNoticeConverter {

    @Override
    public ThirdPartyNoticeReqDTO noticeReqToThirdPartyDto(final RnrNoticeReqDTO bean) {
        // A null request maps to null, not to an empty DTO.
        if (bean == null) {
            return null;
        }

        ThirdPartyNoticeReqDTO thirdPartyNoticeReqDTO = new ThirdPartyNoticeReqDTO();

        // Only these four fields are copied, so no other data on RnrNoticeReqDTO reaches the
        // outgoing request.
        thirdPartyNoticeReqDTO.setVin(bean.getVin());
        thirdPartyNoticeReqDTO.setIccid(bean.getIccid());
        thirdPartyNoticeReqDTO.setRnrStatus(bean.getRnrStatus());
        thirdPartyNoticeReqDTO.setRnrComment(bean.getRnrComment());

        return thirdPartyNoticeReqDTO;
    }
}
