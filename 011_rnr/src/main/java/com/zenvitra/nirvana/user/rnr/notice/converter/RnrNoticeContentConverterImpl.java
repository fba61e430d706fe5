/*
 * Maps notice content records between the persistence object and the DTO field by field, with a
 * list variant that delegates to poToDto for each element. rnrBizzType is a String on the PO side
 * and an Integer on the DTO side, so it is parsed or converted with String.valueOf. Every other
 * field, including the noticeConfigId link, status and count, is copied as is. Null input returns
 * null.
 */
package com.zenvitra.nirvana.user.rnr.notice.converter;

import com.zenvitra.nirvana.user.rnr.notice.dao.entity.RnrNoticeContentPO;
import com.zenvitra.nirvana.user.rnr.notice.dto.RnrNoticeContentDTO;

import java.util.ArrayList;
import java.util.List;

public class RnrNoticeContentConverterImpl implements RnrNoticeContentConverter {

    @Override
    public RnrNoticeContentDTO poToDto(final RnrNoticeContentPO po) {
        if (po == null) {
            return null;
        }

        RnrNoticeContentDTO rnrNoticeContentDTO = new RnrNoticeContentDTO();

        rnrNoticeContentDTO.setId(po.getId());
        rnrNoticeContentDTO.setUuid(po.getUuid());
        rnrNoticeContentDTO.setCreateTime(po.getCreateTime());
        rnrNoticeContentDTO.setCreator(po.getCreator());
        rnrNoticeContentDTO.setNoticeConfigId(po.getNoticeConfigId());
        rnrNoticeContentDTO.setNoticeSubject(po.getNoticeSubject());
        // Skipped when null so the DTO keeps its default; a non-numeric value makes
        // Integer.parseInt throw NumberFormatException.
        if (po.getRnrBizzType() != null) {
            rnrNoticeContentDTO.setRnrBizzType(Integer.parseInt(po.getRnrBizzType()));
        }
        rnrNoticeContentDTO.setNoticeContent(po.getNoticeContent());
        rnrNoticeContentDTO.setNoticeStatus(po.getNoticeStatus());
        rnrNoticeContentDTO.setCount(po.getCount());
        rnrNoticeContentDTO.setUpdateTime(po.getUpdateTime());
        rnrNoticeContentDTO.setOperator(po.getOperator());

        return rnrNoticeContentDTO;
    }

    @Override
    public RnrNoticeContentPO dtoToPo(final RnrNoticeContentDTO dto) {
        if (dto == null) {
            return null;
        }

        RnrNoticeContentPO rnrNoticeContentPO = new RnrNoticeContentPO();

        rnrNoticeContentPO.setId(dto.getId());
        rnrNoticeContentPO.setCreateTime(dto.getCreateTime());
        rnrNoticeContentPO.setUpdateTime(dto.getUpdateTime());
        rnrNoticeContentPO.setCreator(dto.getCreator());
        rnrNoticeContentPO.setUuid(dto.getUuid());
        rnrNoticeContentPO.setNoticeConfigId(dto.getNoticeConfigId());
        rnrNoticeContentPO.setNoticeSubject(dto.getNoticeSubject());
        // The null check keeps String.valueOf from writing the text "null" into the PO.
        if (dto.getRnrBizzType() != null) {
            rnrNoticeContentPO.setRnrBizzType(String.valueOf(dto.getRnrBizzType()));
        }
        rnrNoticeContentPO.setNoticeContent(dto.getNoticeContent());
        rnrNoticeContentPO.setNoticeStatus(dto.getNoticeStatus());
        rnrNoticeContentPO.setCount(dto.getCount());
        rnrNoticeContentPO.setOperator(dto.getOperator());

        return rnrNoticeContentPO;
    }

    @Override
    public List<RnrNoticeContentDTO> poListToDtoList(final List<RnrNoticeContentPO> poList) {
        if (poList == null) {
            return null;
        }

        // Null elements become null entries because poToDto returns null for them; input order is
        // preserved.
        List<RnrNoticeContentDTO> list = new ArrayList<RnrNoticeContentDTO>(
                poList.size());
        for (RnrNoticeContentPO rnrNoticeContentPO : poList) {
            list.add(poToDto(rnrNoticeContentPO));
        }

        return list;
    }
}
