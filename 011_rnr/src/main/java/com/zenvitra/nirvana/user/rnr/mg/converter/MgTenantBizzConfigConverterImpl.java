/*
 * Copies per-tenant business settings between MgTenantBizzConfigPO and MgTenantBizzConfigDTO, ten
 * fields each way, including tenantNo, orgId and rnrFailRetryCount. poToDto and dtoToPo cover the
 * same fields, so a round trip keeps them all, and poListToDtoList converts lists by calling
 * poToDto on each element.
 */
package com.zenvitra.nirvana.user.rnr.mg.converter;

import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgTenantBizzConfigPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgTenantBizzConfigDTO;

import java.util.ArrayList;
import java.util.List;

public class MgTenantBizzConfigConverterImpl implements MgTenantBizzConfigConverter {

    @Override
    public MgTenantBizzConfigDTO poToDto(MgTenantBizzConfigPO bean) {
        if ( bean == null ) {
            // A null PO gives null rather than an empty DTO.
            return null;
        }

        MgTenantBizzConfigDTO mgTenantBizzConfigDTO = new MgTenantBizzConfigDTO();

        mgTenantBizzConfigDTO.setId( bean.getId() );
        mgTenantBizzConfigDTO.setIsDelete( bean.getIsDelete() );
        mgTenantBizzConfigDTO.setCreateTime( bean.getCreateTime() );
        mgTenantBizzConfigDTO.setUpdateTime( bean.getUpdateTime() );
        mgTenantBizzConfigDTO.setCreator( bean.getCreator() );
        mgTenantBizzConfigDTO.setUuid( bean.getUuid() );
        mgTenantBizzConfigDTO.setTenantNo( bean.getTenantNo() );
        mgTenantBizzConfigDTO.setOrgId( bean.getOrgId() );
        // rnrFailRetryCount is passed through without a range check or default, so a missing or
        // negative count reaches the DTO exactly as stored.
        mgTenantBizzConfigDTO.setRnrFailRetryCount( bean.getRnrFailRetryCount() );
        mgTenantBizzConfigDTO.setOperator( bean.getOperator() );

        return mgTenantBizzConfigDTO;
    }

    @Override
    public MgTenantBizzConfigPO dtoToPo(MgTenantBizzConfigDTO bean) {
        if ( bean == null ) {
            // A null DTO gives null rather than an empty PO.
            return null;
        }

        MgTenantBizzConfigPO mgTenantBizzConfigPO = new MgTenantBizzConfigPO();

        mgTenantBizzConfigPO.setId( bean.getId() );
        mgTenantBizzConfigPO.setIsDelete( bean.getIsDelete() );
        mgTenantBizzConfigPO.setCreateTime( bean.getCreateTime() );
        mgTenantBizzConfigPO.setUpdateTime( bean.getUpdateTime() );
        mgTenantBizzConfigPO.setCreator( bean.getCreator() );
        mgTenantBizzConfigPO.setUuid( bean.getUuid() );
        mgTenantBizzConfigPO.setTenantNo( bean.getTenantNo() );
        mgTenantBizzConfigPO.setOrgId( bean.getOrgId() );
        // No range check or default here either, so the PO gets the retry count exactly as the DTO
        // holds it.
        mgTenantBizzConfigPO.setRnrFailRetryCount( bean.getRnrFailRetryCount() );
        mgTenantBizzConfigPO.setOperator( bean.getOperator() );

        return mgTenantBizzConfigPO;
    }

    @Override
    public List<MgTenantBizzConfigDTO> poListToDtoList(List<MgTenantBizzConfigPO> pos) {
        if ( pos == null ) {
            return null;
        }

        // The output is presized to the input size and keeps its order; a null PO becomes a null
        // entry, and an empty input gives an empty list.
        List<MgTenantBizzConfigDTO> list = new ArrayList<MgTenantBizzConfigDTO>( pos.size() );
        for ( MgTenantBizzConfigPO mgTenantBizzConfigPO : pos ) {
            list.add( poToDto( mgTenantBizzConfigPO ) );
        }

        return list;
    }
}
