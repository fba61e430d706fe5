/*
 * Converts notice call log entries between PO and DTO; each entry records the notice content id, a
 * trace id, the request and response times, the response message and a success flag. Fields are
 * copied one to one except rnrBizzType, a String in the PO and an Integer in the DTO. The list
 * method reuses poToDto for each element, so both follow the same null and parsing rules.
 */
package com.zenvitra.nirvana.user.rnr.notice.converter;

import com.zenvitra.nirvana.user.rnr.notice.dao.entity.RnrNoticeContentLogPO;
import com.zenvitra.nirvana.user.rnr.notice.dto.RnrNoticeContentLogDTO;

import java.util.ArrayList;
import java.util.List;

public class RnrNoticeContentLogConverterImpl implements RnrNoticeContentLogConverter {

    @Override
    public RnrNoticeContentLogDTO poToDto(final RnrNoticeContentLogPO po) {
        if (po == null) {
            return null;
        }

        RnrNoticeContentLogDTO rnrNoticeContentLogDTO = new RnrNoticeContentLogDTO();

        rnrNoticeContentLogDTO.setId(po.getId());
        rnrNoticeContentLogDTO.setUuid(po.getUuid());
        rnrNoticeContentLogDTO.setCreateTime(po.getCreateTime());
        rnrNoticeContentLogDTO.setCreator(po.getCreator());
        rnrNoticeContentLogDTO.setNoticeContentId(po.getNoticeContentId());
        // Parsing only runs for a non-null value; "2" becomes 2, while non-numeric text throws
        // NumberFormatException and aborts the whole conversion, including any list conversion in
        // progress.
        if (po.getRnrBizzType() != null) {
            rnrNoticeContentLogDTO.setRnrBizzType(Integer.parseInt(po.getRnrBizzType()));
        }
        rnrNoticeContentLogDTO.setTraceId(po.getTraceId());
        rnrNoticeContentLogDTO.setRequestTime(po.getRequestTime());
        rnrNoticeContentLogDTO.setResponseTime(po.getResponseTime());
        rnrNoticeContentLogDTO.setResponseMsg(po.getResponseMsg());
        rnrNoticeContentLogDTO.setIsSuccess(po.getIsSuccess());

        return rnrNoticeContentLogDTO;
    }

    @Override
    public RnrNoticeContentLogPO dtoToPo(final RnrNoticeContentLogDTO dto) {
        if (dto == null) {
            return null;
        }

        RnrNoticeContentLogPO rnrNoticeContentLogPO = new RnrNoticeContentLogPO();

        rnrNoticeContentLogPO.setId(dto.getId());
        rnrNoticeContentLogPO.setCreateTime(dto.getCreateTime());
        rnrNoticeContentLogPO.setCreator(dto.getCreator());
        rnrNoticeContentLogPO.setUuid(dto.getUuid());
        rnrNoticeContentLogPO.setNoticeContentId(dto.getNoticeContentId());
        // Guarded because String.valueOf on a null Integer would store the text "null".
        if (dto.getRnrBizzType() != null) {
            rnrNoticeContentLogPO.setRnrBizzType(String.valueOf(dto.getRnrBizzType()));
        }
        rnrNoticeContentLogPO.setTraceId(dto.getTraceId());
        rnrNoticeContentLogPO.setRequestTime(dto.getRequestTime());
        rnrNoticeContentLogPO.setResponseTime(dto.getResponseTime());
        rnrNoticeContentLogPO.setResponseMsg(dto.getResponseMsg());
        rnrNoticeContentLogPO.setIsSuccess(dto.getIsSuccess());

        return rnrNoticeContentLogPO;
    }

    @Override
    public List<RnrNoticeContentLogDTO> poListToDtoList(final List<RnrNoticeContentLogPO> poList) {
        // A null list returns null rather than an empty list, so callers must check for it.
        if (poList == null) {
            return null;
        }

        List<RnrNoticeContentLogDTO> list = new ArrayList<RnrNoticeContentLogDTO>(
                poList.size());
        for (RnrNoticeContentLogPO rnrNoticeContentLogPO : poList) {
            list.add(poToDto(rnrNoticeContentLogPO));
        }

        return list;
    }
}
