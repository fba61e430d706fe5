/*
 * Converts tag records between MgRnrTagPO and MgRnrTagDTO by copying fourteen fields from getter
 * to setter, including the rnrId and rnrOrderId links and the tagName and tagValue pair. Both
 * directions cover the identical field set, so a round trip keeps them, and poListToDtoList routes
 * every element through poToDto.
 */
package com.zenvitra.nirvana.user.rnr.mg.converter;

import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrTagPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrTagDTO;

import java.util.ArrayList;
import java.util.List;

public class MgRnrTagConverterImpl implements MgRnrTagConverter {

    @Override
    public MgRnrTagDTO poToDto(MgRnrTagPO bean) {
        // A null PO gives null rather than an empty DTO.
        if ( bean == null ) {
            return null;
        }

        MgRnrTagDTO mgRnrTagDTO = new MgRnrTagDTO();

        mgRnrTagDTO.setId( bean.getId() );
        mgRnrTagDTO.setIsDelete( bean.getIsDelete() );
        mgRnrTagDTO.setCreateTime( bean.getCreateTime() );
        mgRnrTagDTO.setUpdateTime( bean.getUpdateTime() );
        mgRnrTagDTO.setCreator( bean.getCreator() );
        mgRnrTagDTO.setUuid( bean.getUuid() );
        mgRnrTagDTO.setRnrId( bean.getRnrId() );
        mgRnrTagDTO.setRnrOrderId( bean.getRnrOrderId() );
        // tagName and tagValue are copied as given and not interpreted or validated here.
        mgRnrTagDTO.setTagName( bean.getTagName() );
        mgRnrTagDTO.setTagValue( bean.getTagValue() );
        mgRnrTagDTO.setTenantNo( bean.getTenantNo() );
        mgRnrTagDTO.setRoutingKey( bean.getRoutingKey() );
        mgRnrTagDTO.setOperator( bean.getOperator() );
        mgRnrTagDTO.setRnrBizzType( bean.getRnrBizzType() );

        return mgRnrTagDTO;
    }

    @Override
    public MgRnrTagPO dtoToPo(MgRnrTagDTO bean) {
        if ( bean == null ) {
            // A null DTO gives null rather than an empty PO.
            return null;
        }

        MgRnrTagPO mgRnrTagPO = new MgRnrTagPO();

        mgRnrTagPO.setId( bean.getId() );
        mgRnrTagPO.setIsDelete( bean.getIsDelete() );
        mgRnrTagPO.setCreateTime( bean.getCreateTime() );
        mgRnrTagPO.setUpdateTime( bean.getUpdateTime() );
        mgRnrTagPO.setCreator( bean.getCreator() );
        mgRnrTagPO.setUuid( bean.getUuid() );
        mgRnrTagPO.setRnrId( bean.getRnrId() );
        mgRnrTagPO.setRnrOrderId( bean.getRnrOrderId() );
        mgRnrTagPO.setTagName( bean.getTagName() );
        mgRnrTagPO.setTagValue( bean.getTagValue() );
        mgRnrTagPO.setTenantNo( bean.getTenantNo() );
        mgRnrTagPO.setRoutingKey( bean.getRoutingKey() );
        mgRnrTagPO.setOperator( bean.getOperator() );
        mgRnrTagPO.setRnrBizzType( bean.getRnrBizzType() );

        return mgRnrTagPO;
    }

    @Override
    public List<MgRnrTagDTO> poListToDtoList(List<MgRnrTagPO> pos) {
        if ( pos == null ) {
            return null;
        }

        // The output list is presized, keeps input order, and holds a null entry for every null
        // PO; an empty input gives an empty list.
        List<MgRnrTagDTO> list = new ArrayList<MgRnrTagDTO>( pos.size() );
        for ( MgRnrTagPO mgRnrTagPO : pos ) {
            list.add( poToDto( mgRnrTagPO ) );
        }

        return list;
    }
}
