/*
 * Moves key records between MgSecretKeyPO and MgSecretKeyDTO, copying ten fields, among them orgId
 * and openApiKey, in each direction. poListToDtoList applies poToDto to each element in turn.
 */
package com.zenvitra.nirvana.user.rnr.mg.converter;

import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgSecretKeyPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgSecretKeyDTO;

import java.util.ArrayList;
import java.util.List;

public class MgSecretKeyConverterImpl implements MgSecretKeyConverter {

    @Override
    public MgSecretKeyDTO poToDto(MgSecretKeyPO bean) {
        if ( bean == null ) {
            // A null PO gives null rather than an empty DTO.
            return null;
        }

        MgSecretKeyDTO mgSecretKeyDTO = new MgSecretKeyDTO();

        mgSecretKeyDTO.setId( bean.getId() );
        mgSecretKeyDTO.setIsDelete( bean.getIsDelete() );
        mgSecretKeyDTO.setCreateTime( bean.getCreateTime() );
        mgSecretKeyDTO.setUpdateTime( bean.getUpdateTime() );
        mgSecretKeyDTO.setCreator( bean.getCreator() );
        mgSecretKeyDTO.setUuid( bean.getUuid() );
        mgSecretKeyDTO.setOrgId( bean.getOrgId() );
        // openApiKey is copied as given, neither masked nor transformed, so whatever the PO holds
        // appears on the DTO.
        mgSecretKeyDTO.setOpenApiKey( bean.getOpenApiKey() );
        mgSecretKeyDTO.setTenantNo( bean.getTenantNo() );
        mgSecretKeyDTO.setOperator( bean.getOperator() );

        return mgSecretKeyDTO;
    }

    @Override
    public MgSecretKeyPO dtoToPo(MgSecretKeyDTO bean) {
        if ( bean == null ) {
            // A null DTO gives null; otherwise the same ten fields are copied back unchanged.
            return null;
        }

        MgSecretKeyPO mgSecretKeyPO = new MgSecretKeyPO();

        mgSecretKeyPO.setId( bean.getId() );
        mgSecretKeyPO.setIsDelete( bean.getIsDelete() );
        mgSecretKeyPO.setCreateTime( bean.getCreateTime() );
        mgSecretKeyPO.setUpdateTime( bean.getUpdateTime() );
        mgSecretKeyPO.setCreator( bean.getCreator() );
        mgSecretKeyPO.setUuid( bean.getUuid() );
        mgSecretKeyPO.setOrgId( bean.getOrgId() );
        mgSecretKeyPO.setOpenApiKey( bean.getOpenApiKey() );
        mgSecretKeyPO.setTenantNo( bean.getTenantNo() );
        mgSecretKeyPO.setOperator( bean.getOperator() );

        return mgSecretKeyPO;
    }

    @Override
    public List<MgSecretKeyDTO> poListToDtoList(List<MgSecretKeyPO> pos) {
        if ( pos == null ) {
            return null;
        }

        // Presized to the input size; order is kept, a null PO becomes a null entry, and an empty
        // list gives an empty list.
        List<MgSecretKeyDTO> list = new ArrayList<MgSecretKeyDTO>( pos.size() );
        for ( MgSecretKeyPO mgSecretKeyPO : pos ) {
            list.add( poToDto( mgSecretKeyPO ) );
        }

        return list;
    }
}
