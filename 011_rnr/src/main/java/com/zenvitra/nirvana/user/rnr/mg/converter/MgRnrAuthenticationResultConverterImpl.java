/*
 * Copies authentication result records between their persistence and transfer forms, one property
 * at a time. Both single-object methods return null for a null input. Otherwise they build a new
 * object that carries the same fifteen values, from id and uuid through creator and operator. The
 * list method calls poToDto for each element, so all three methods share the same null rule and
 * the same field set.
 */
package com.zenvitra.nirvana.user.rnr.mg.converter;

import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrAuthenticationResultPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrAuthenticationResultDTO;

import java.util.ArrayList;
import java.util.List;

public class MgRnrAuthenticationResultConverterImpl implements MgRnrAuthenticationResultConverter {

    /**
     * A null record yields null, not an empty DTO, so callers must check the result before using
     * it.
     */
    @Override
    public MgRnrAuthenticationResultDTO poToDto(MgRnrAuthenticationResultPO bean) {
        if ( bean == null ) {
            return null;
        }

        MgRnrAuthenticationResultDTO mgRnrAuthenticationResultDTO = new MgRnrAuthenticationResultDTO();

        // Only the properties listed here are copied. A field added to both the PO and the DTO
        // needs a new line here and in dtoToPo, or it stays at the DTO's initial value.
        mgRnrAuthenticationResultDTO.setId( bean.getId() );
        mgRnrAuthenticationResultDTO.setUuid( bean.getUuid() );
        mgRnrAuthenticationResultDTO.setRnrBizzType( bean.getRnrBizzType() );
        mgRnrAuthenticationResultDTO.setSubjectType( bean.getSubjectType() );
        mgRnrAuthenticationResultDTO.setRnrId( bean.getRnrId() );
        mgRnrAuthenticationResultDTO.setOrderId( bean.getOrderId() );
        mgRnrAuthenticationResultDTO.setAuthWayType( bean.getAuthWayType() );
        mgRnrAuthenticationResultDTO.setAuthResult( bean.getAuthResult() );
        mgRnrAuthenticationResultDTO.setAuthResultMsg( bean.getAuthResultMsg() );
        mgRnrAuthenticationResultDTO.setTenantNo( bean.getTenantNo() );
        mgRnrAuthenticationResultDTO.setRoutingKey( bean.getRoutingKey() );
        mgRnrAuthenticationResultDTO.setCreateTime( bean.getCreateTime() );
        mgRnrAuthenticationResultDTO.setUpdateTime( bean.getUpdateTime() );
        mgRnrAuthenticationResultDTO.setCreator( bean.getCreator() );
        mgRnrAuthenticationResultDTO.setOperator( bean.getOperator() );

        return mgRnrAuthenticationResultDTO;
    }

    /**
     * Copies the same fifteen properties in the opposite direction onto a new PO. A null DTO again
     * maps to null.
     */
    @Override
    public MgRnrAuthenticationResultPO dtoToPo(MgRnrAuthenticationResultDTO bean) {
        if ( bean == null ) {
            return null;
        }

        MgRnrAuthenticationResultPO mgRnrAuthenticationResultPO = new MgRnrAuthenticationResultPO();

        mgRnrAuthenticationResultPO.setId( bean.getId() );
        mgRnrAuthenticationResultPO.setUuid( bean.getUuid() );
        mgRnrAuthenticationResultPO.setRnrBizzType( bean.getRnrBizzType() );
        mgRnrAuthenticationResultPO.setSubjectType( bean.getSubjectType() );
        mgRnrAuthenticationResultPO.setRnrId( bean.getRnrId() );
        mgRnrAuthenticationResultPO.setOrderId( bean.getOrderId() );
        mgRnrAuthenticationResultPO.setAuthWayType( bean.getAuthWayType() );
        mgRnrAuthenticationResultPO.setAuthResult( bean.getAuthResult() );
        mgRnrAuthenticationResultPO.setAuthResultMsg( bean.getAuthResultMsg() );
        mgRnrAuthenticationResultPO.setTenantNo( bean.getTenantNo() );
        mgRnrAuthenticationResultPO.setRoutingKey( bean.getRoutingKey() );
        mgRnrAuthenticationResultPO.setCreateTime( bean.getCreateTime() );
        mgRnrAuthenticationResultPO.setUpdateTime( bean.getUpdateTime() );
        mgRnrAuthenticationResultPO.setCreator( bean.getCreator() );
        mgRnrAuthenticationResultPO.setOperator( bean.getOperator() );

        return mgRnrAuthenticationResultPO;
    }

    /**
     * Returns null for a null list but an empty list for an empty one. Output order matches input,
     * and a null element becomes a null entry because poToDto maps null to null.
     */
    @Override
    public List<MgRnrAuthenticationResultDTO> poListToDtoList(List<MgRnrAuthenticationResultPO> list) {
        if ( list == null ) {
            return null;
        }

        // The list is sized to the input up front. For example, a three-element input gives a
        // three-element result, with one poToDto call per element.
        List<MgRnrAuthenticationResultDTO> list1 = new ArrayList<MgRnrAuthenticationResultDTO>( list.size() );
        for ( MgRnrAuthenticationResultPO mgRnrAuthenticationResultPO : list ) {
            list1.add( poToDto( mgRnrAuthenticationResultPO ) );
        }

        return list1;
    }
}
