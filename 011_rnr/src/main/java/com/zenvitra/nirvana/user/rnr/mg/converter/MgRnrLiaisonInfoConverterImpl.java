/*
 * Implements MgRnrLiaisonInfoConverter by copying liaison records between the persistence object
 * MgRnrLiaisonInfoPO and the transfer object MgRnrLiaisonInfoDTO, one getter-to-setter pair per
 * field. poToDto and dtoToPo each build a new target and fill the same twenty fields, so a PO to
 * DTO to PO round trip carries all of them. poListToDtoList sends each element through poToDto, so
 * single and list conversion behave the same. The class keeps no state between calls, so one
 * instance can be shared.
 */
package com.zenvitra.nirvana.user.rnr.mg.converter;

import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrLiaisonInfoPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrLiaisonInfoDTO;

import java.util.ArrayList;
import java.util.List;

public class MgRnrLiaisonInfoConverterImpl implements MgRnrLiaisonInfoConverter {

    @Override
    public MgRnrLiaisonInfoDTO poToDto(MgRnrLiaisonInfoPO bean) {
        // A null source gives null rather than an empty DTO, so callers must check the result
        // before using it.
        if ( bean == null ) {
            return null;
        }

        MgRnrLiaisonInfoDTO mgRnrLiaisonInfoDTO = new MgRnrLiaisonInfoDTO();

        // Each value is handed over exactly as the getter returns it, with no conversion or
        // defaulting, so a null field stays null on the DTO. A field added to both classes is not
        // carried over until a matching pair is added here and in dtoToPo.
        mgRnrLiaisonInfoDTO.setId( bean.getId() );
        mgRnrLiaisonInfoDTO.setIsDelete( bean.getIsDelete() );
        mgRnrLiaisonInfoDTO.setCreateTime( bean.getCreateTime() );
        mgRnrLiaisonInfoDTO.setUpdateTime( bean.getUpdateTime() );
        mgRnrLiaisonInfoDTO.setCreator( bean.getCreator() );
        mgRnrLiaisonInfoDTO.setUuid( bean.getUuid() );
        mgRnrLiaisonInfoDTO.setRnrId( bean.getRnrId() );
        mgRnrLiaisonInfoDTO.setLiaisonType( bean.getLiaisonType() );
        mgRnrLiaisonInfoDTO.setLiaisonName( bean.getLiaisonName() );
        mgRnrLiaisonInfoDTO.setLiaisonCertType( bean.getLiaisonCertType() );
        mgRnrLiaisonInfoDTO.setLiaisonCertNumber( bean.getLiaisonCertNumber() );
        mgRnrLiaisonInfoDTO.setLiaisonCertAddress( bean.getLiaisonCertAddress() );
        mgRnrLiaisonInfoDTO.setLiaisonContactAddress( bean.getLiaisonContactAddress() );
        mgRnrLiaisonInfoDTO.setLiaisonPhone( bean.getLiaisonPhone() );
        mgRnrLiaisonInfoDTO.setLiaisonGender( bean.getLiaisonGender() );
        mgRnrLiaisonInfoDTO.setLiaisonExpiredDate( bean.getLiaisonExpiredDate() );
        mgRnrLiaisonInfoDTO.setTenantNo( bean.getTenantNo() );
        mgRnrLiaisonInfoDTO.setRoutingKey( bean.getRoutingKey() );
        mgRnrLiaisonInfoDTO.setOperator( bean.getOperator() );
        mgRnrLiaisonInfoDTO.setRnrBizzType( bean.getRnrBizzType() );

        return mgRnrLiaisonInfoDTO;
    }

    @Override
    public MgRnrLiaisonInfoPO dtoToPo(MgRnrLiaisonInfoDTO bean) {
        // Same null rule as poToDto: null in, null out.
        if ( bean == null ) {
            return null;
        }

        MgRnrLiaisonInfoPO mgRnrLiaisonInfoPO = new MgRnrLiaisonInfoPO();

        // Covers the same twenty fields as poToDto, listed in a slightly different order, again
        // with no conversion of any value.
        mgRnrLiaisonInfoPO.setId( bean.getId() );
        mgRnrLiaisonInfoPO.setIsDelete( bean.getIsDelete() );
        mgRnrLiaisonInfoPO.setCreateTime( bean.getCreateTime() );
        mgRnrLiaisonInfoPO.setUpdateTime( bean.getUpdateTime() );
        mgRnrLiaisonInfoPO.setCreator( bean.getCreator() );
        mgRnrLiaisonInfoPO.setUuid( bean.getUuid() );
        mgRnrLiaisonInfoPO.setRnrId( bean.getRnrId() );
        mgRnrLiaisonInfoPO.setLiaisonType( bean.getLiaisonType() );
        mgRnrLiaisonInfoPO.setLiaisonName( bean.getLiaisonName() );
        mgRnrLiaisonInfoPO.setLiaisonCertType( bean.getLiaisonCertType() );
        mgRnrLiaisonInfoPO.setLiaisonGender( bean.getLiaisonGender() );
        mgRnrLiaisonInfoPO.setLiaisonExpiredDate( bean.getLiaisonExpiredDate() );
        mgRnrLiaisonInfoPO.setLiaisonCertNumber( bean.getLiaisonCertNumber() );
        mgRnrLiaisonInfoPO.setLiaisonCertAddress( bean.getLiaisonCertAddress() );
        mgRnrLiaisonInfoPO.setLiaisonContactAddress( bean.getLiaisonContactAddress() );
        mgRnrLiaisonInfoPO.setLiaisonPhone( bean.getLiaisonPhone() );
        mgRnrLiaisonInfoPO.setTenantNo( bean.getTenantNo() );
        mgRnrLiaisonInfoPO.setRoutingKey( bean.getRoutingKey() );
        mgRnrLiaisonInfoPO.setOperator( bean.getOperator() );
        mgRnrLiaisonInfoPO.setRnrBizzType( bean.getRnrBizzType() );

        return mgRnrLiaisonInfoPO;
    }

    @Override
    public List<MgRnrLiaisonInfoDTO> poListToDtoList(List<MgRnrLiaisonInfoPO> pos) {
        if ( pos == null ) {
            return null;
        }

        // The new list is presized to the input size. Elements keep their order, and a null
        // element becomes a null entry because poToDto returns null for it: [a, null, b] gives
        // [dtoA, null, dtoB]. An empty input gives a new empty list.
        List<MgRnrLiaisonInfoDTO> list = new ArrayList<MgRnrLiaisonInfoDTO>( pos.size() );
        for ( MgRnrLiaisonInfoPO mgRnrLiaisonInfoPO : pos ) {
            list.add( poToDto( mgRnrLiaisonInfoPO ) );
        }

        return list;
    }
}
