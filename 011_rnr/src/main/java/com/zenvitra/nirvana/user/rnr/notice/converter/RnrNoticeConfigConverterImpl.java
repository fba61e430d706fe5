/*
 * Copies notice configuration fields one by one between the persistence object and the DTO, and
 * maps a PO list to a DTO list by calling poToDto on each element. The only field whose type
 * differs is rnrBizzType, held as a String in the PO and an Integer in the DTO, so it is parsed or
 * stringified on the way through. Null input yields null rather than an empty object.
 */
package com.zenvitra.nirvana.user.rnr.notice.converter;

import com.zenvitra.nirvana.user.rnr.notice.dao.entity.RnrNoticeConfigPO;
import com.zenvitra.nirvana.user.rnr.notice.dto.RnrNoticeConfigDTO;

import java.util.ArrayList;
import java.util.List;

public class RnrNoticeConfigConverterImpl implements RnrNoticeConfigConverter {

    @Override
    public RnrNoticeConfigDTO poToDto(final RnrNoticeConfigPO po) {
        // A null PO maps to null, so poListToDtoList puts null entries where the input list holds
        // null elements.
        if (po == null) {
            return null;
        }

        RnrNoticeConfigDTO rnrNoticeConfigDTO = new RnrNoticeConfigDTO();

        rnrNoticeConfigDTO.setId(po.getId());
        rnrNoticeConfigDTO.setUuid(po.getUuid());
        rnrNoticeConfigDTO.setIsDelete(po.getIsDelete());
        rnrNoticeConfigDTO.setCreateTime(po.getCreateTime());
        rnrNoticeConfigDTO.setCreator(po.getCreator());
        rnrNoticeConfigDTO.setNoticeSubject(po.getNoticeSubject());
        rnrNoticeConfigDTO.setTenantNo(po.getTenantNo());
        // A null type is skipped, leaving the DTO field at its default; "2" becomes 2, while
        // non-numeric text makes Integer.parseInt throw NumberFormatException.
        if (po.getRnrBizzType() != null) {
            rnrNoticeConfigDTO.setRnrBizzType(Integer.parseInt(po.getRnrBizzType()));
        }
        rnrNoticeConfigDTO.setUrlType(po.getUrlType());
        rnrNoticeConfigDTO.setUrl(po.getUrl());
        rnrNoticeConfigDTO.setUserName(po.getUserName());
        rnrNoticeConfigDTO.setPassword(po.getPassword());
        rnrNoticeConfigDTO.setLicenseKey(po.getLicenseKey());
        rnrNoticeConfigDTO.setIsSign(po.getIsSign());
        rnrNoticeConfigDTO.setAppId(po.getAppId());
        rnrNoticeConfigDTO.setAppKey(po.getAppKey());
        rnrNoticeConfigDTO.setRemark(po.getRemark());
        rnrNoticeConfigDTO.setUpdateTime(po.getUpdateTime());
        rnrNoticeConfigDTO.setOperator(po.getOperator());

        return rnrNoticeConfigDTO;
    }

    @Override
    public RnrNoticeConfigPO dtoToPo(final RnrNoticeConfigDTO dto) {
        if (dto == null) {
            return null;
        }

        RnrNoticeConfigPO rnrNoticeConfigPO = new RnrNoticeConfigPO();

        rnrNoticeConfigPO.setId(dto.getId());
        rnrNoticeConfigPO.setIsDelete(dto.getIsDelete());
        rnrNoticeConfigPO.setCreateTime(dto.getCreateTime());
        rnrNoticeConfigPO.setUpdateTime(dto.getUpdateTime());
        rnrNoticeConfigPO.setCreator(dto.getCreator());
        rnrNoticeConfigPO.setUuid(dto.getUuid());
        rnrNoticeConfigPO.setTenantNo(dto.getTenantNo());
        rnrNoticeConfigPO.setNoticeSubject(dto.getNoticeSubject());
        // Converts back with String.valueOf, e.g. 2 becomes "2"; the null check keeps the PO field
        // unset instead of storing the text "null".
        if (dto.getRnrBizzType() != null) {
            rnrNoticeConfigPO.setRnrBizzType(String.valueOf(dto.getRnrBizzType()));
        }
        rnrNoticeConfigPO.setUrlType(dto.getUrlType());
        rnrNoticeConfigPO.setUrl(dto.getUrl());
        rnrNoticeConfigPO.setUserName(dto.getUserName());
        rnrNoticeConfigPO.setPassword(dto.getPassword());
        rnrNoticeConfigPO.setLicenseKey(dto.getLicenseKey());
        rnrNoticeConfigPO.setIsSign(dto.getIsSign());
        rnrNoticeConfigPO.setAppId(dto.getAppId());
        rnrNoticeConfigPO.setAppKey(dto.getAppKey());
        rnrNoticeConfigPO.setRemark(dto.getRemark());
        rnrNoticeConfigPO.setOperator(dto.getOperator());

        return rnrNoticeConfigPO;
    }

    @Override
    public List<RnrNoticeConfigDTO> poListToDtoList(final List<RnrNoticeConfigPO> poList) {
        if (poList == null) {
            return null;
        }

        // Sized to the input up front; order is kept, and an empty input gives an empty list, not
        // null.
        List<RnrNoticeConfigDTO> list = new ArrayList<RnrNoticeConfigDTO>(
                poList.size());
        for (RnrNoticeConfigPO rnrNoticeConfigPO : poList) {
            list.add(poToDto(rnrNoticeConfigPO));
        }

        return list;
    }
}
