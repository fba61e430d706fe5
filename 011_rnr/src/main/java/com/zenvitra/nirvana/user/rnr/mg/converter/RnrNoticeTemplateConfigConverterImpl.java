/*
 * Converts notice-template configuration records between the persistence object and the DTO in
 * both directions, and turns a list of persistence objects into a list of DTOs. Each single-object
 * method builds a new target and passes each of the same fifteen properties straight from getter
 * to setter, with no conversion, defaulting or validation. The list method calls poToDto once per
 * element, so any property added to poToDto also shows up in list results, while dtoToPo has to be
 * kept in step with it by hand.
 */
package com.zenvitra.nirvana.user.rnr.mg.converter;

import com.zenvitra.nirvana.user.rnr.mg.dao.entity.RnrNoticeTemplateConfigPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrNoticeTemplateConfigDTO;

import java.util.ArrayList;
import java.util.List;

public class RnrNoticeTemplateConfigConverterImpl implements RnrNoticeTemplateConfigConverter {

    @Override
    public RnrNoticeTemplateConfigDTO poToDto(RnrNoticeTemplateConfigPO bean) {
        // A null source gives a null result rather than an empty DTO, so callers must null-check
        // before using the result.
        if ( bean == null ) {
            return null;
        }

        // The target is created fresh on every call, and the source object is only read.
        RnrNoticeTemplateConfigDTO rnrNoticeTemplateConfigDTO = new RnrNoticeTemplateConfigDTO();

        rnrNoticeTemplateConfigDTO.setId( bean.getId() );
        rnrNoticeTemplateConfigDTO.setUuid( bean.getUuid() );
        rnrNoticeTemplateConfigDTO.setIsDelete( bean.getIsDelete() );
        rnrNoticeTemplateConfigDTO.setCreateTime( bean.getCreateTime() );
        rnrNoticeTemplateConfigDTO.setUpdateTime( bean.getUpdateTime() );
        rnrNoticeTemplateConfigDTO.setCreator( bean.getCreator() );
        rnrNoticeTemplateConfigDTO.setRnrBizzType( bean.getRnrBizzType() );
        rnrNoticeTemplateConfigDTO.setNoticeWay( bean.getNoticeWay() );
        rnrNoticeTemplateConfigDTO.setTagcode( bean.getTagcode() );
        rnrNoticeTemplateConfigDTO.setTemplateCode( bean.getTemplateCode() );
        rnrNoticeTemplateConfigDTO.setTemplateContent( bean.getTemplateContent() );
        rnrNoticeTemplateConfigDTO.setLang( bean.getLang() );
        rnrNoticeTemplateConfigDTO.setOrgId( bean.getOrgId() );
        rnrNoticeTemplateConfigDTO.setTenantNo( bean.getTenantNo() );
        rnrNoticeTemplateConfigDTO.setOperator( bean.getOperator() );

        return rnrNoticeTemplateConfigDTO;
    }

    /**
     * Sets the same fifteen properties as poToDto, only in a different order, so a PO to DTO to PO
     * round trip carries every mapped property back.
     */
    @Override
    public RnrNoticeTemplateConfigPO dtoToPo(RnrNoticeTemplateConfigDTO bean) {
        if ( bean == null ) {
            return null;
        }

        RnrNoticeTemplateConfigPO rnrNoticeTemplateConfigPO = new RnrNoticeTemplateConfigPO();

        rnrNoticeTemplateConfigPO.setId( bean.getId() );
        rnrNoticeTemplateConfigPO.setIsDelete( bean.getIsDelete() );
        rnrNoticeTemplateConfigPO.setCreateTime( bean.getCreateTime() );
        rnrNoticeTemplateConfigPO.setUpdateTime( bean.getUpdateTime() );
        rnrNoticeTemplateConfigPO.setCreator( bean.getCreator() );
        rnrNoticeTemplateConfigPO.setUuid( bean.getUuid() );
        rnrNoticeTemplateConfigPO.setRnrBizzType( bean.getRnrBizzType() );
        rnrNoticeTemplateConfigPO.setNoticeWay( bean.getNoticeWay() );
        rnrNoticeTemplateConfigPO.setTagcode( bean.getTagcode() );
        rnrNoticeTemplateConfigPO.setTemplateCode( bean.getTemplateCode() );
        rnrNoticeTemplateConfigPO.setTemplateContent( bean.getTemplateContent() );
        rnrNoticeTemplateConfigPO.setLang( bean.getLang() );
        rnrNoticeTemplateConfigPO.setOrgId( bean.getOrgId() );
        rnrNoticeTemplateConfigPO.setTenantNo( bean.getTenantNo() );
        rnrNoticeTemplateConfigPO.setOperator( bean.getOperator() );

        return rnrNoticeTemplateConfigPO;
    }

    @Override
    public List<RnrNoticeTemplateConfigDTO> poListToDtoList(List<RnrNoticeTemplateConfigPO> list) {
        // A null list gives null, but an empty list gives a new empty list, so the two cases stay
        // distinguishable for the caller.
        if ( list == null ) {
            return null;
        }

        // Sizing the ArrayList to list.size() lets it take every converted element without
        // growing. Null elements pass through poToDto as null, so [a, null, b] becomes [dtoA,
        // null, dtoB] with the same size and order.
        List<RnrNoticeTemplateConfigDTO> list1 = new ArrayList<RnrNoticeTemplateConfigDTO>( list.size() );
        for ( RnrNoticeTemplateConfigPO rnrNoticeTemplateConfigPO : list ) {
            list1.add( poToDto( rnrNoticeTemplateConfigPO ) );
        }

        return list1;
    }
}
