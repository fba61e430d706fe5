/*
 * Copies records that hold a resource id, an application id and a role code, along with audit
 * fields, between PO and DTO form, moving the same nine properties in each direction.
 * poListToDtoList runs poToDto on each element in order, and nothing is shared between calls.
 */
package com.zenvitra.nirvana.user.eiam.converter;

import com.zenvitra.nirvana.user.eiam.dao.entity.ResourceTempaltePO;
import com.zenvitra.nirvana.user.eiam.dto.ResourceTempalteDTO;

import java.util.ArrayList;
import java.util.List;

public class ResourceTempalteConverterImpl implements ResourceTempalteConverter {

    @Override
    public ResourceTempalteDTO poToDto(ResourceTempaltePO po) {
        // A null input returns null, so a missing row maps to a null DTO.
        if ( po == null ) {
            return null;
        }

        ResourceTempalteDTO resourceTempalteDTO = new ResourceTempalteDTO();

        resourceTempalteDTO.setId( po.getId() );
        resourceTempalteDTO.setIsDelete( po.getIsDelete() );
        resourceTempalteDTO.setCreateTime( po.getCreateTime() );
        resourceTempalteDTO.setUpdateTime( po.getUpdateTime() );
        resourceTempalteDTO.setCreator( po.getCreator() );
        // resourceId, applicationId and roleCode are passed across as plain values; nothing here
        // checks that they refer to existing records.
        resourceTempalteDTO.setResourceId( po.getResourceId() );
        resourceTempalteDTO.setApplicationId( po.getApplicationId() );
        resourceTempalteDTO.setRoleCode( po.getRoleCode() );
        resourceTempalteDTO.setOperator( po.getOperator() );

        return resourceTempalteDTO;
    }

    @Override
    public ResourceTempaltePO dtoToPo(ResourceTempalteDTO dto) {
        if ( dto == null ) {
            return null;
        }

        ResourceTempaltePO resourceTempaltePO = new ResourceTempaltePO();

        resourceTempaltePO.setId( dto.getId() );
        resourceTempaltePO.setIsDelete( dto.getIsDelete() );
        resourceTempaltePO.setCreateTime( dto.getCreateTime() );
        resourceTempaltePO.setUpdateTime( dto.getUpdateTime() );
        resourceTempaltePO.setCreator( dto.getCreator() );
        resourceTempaltePO.setResourceId( dto.getResourceId() );
        resourceTempaltePO.setApplicationId( dto.getApplicationId() );
        resourceTempaltePO.setRoleCode( dto.getRoleCode() );
        resourceTempaltePO.setOperator( dto.getOperator() );

        return resourceTempaltePO;
    }

    @Override
    public List<ResourceTempalteDTO> poListToDtoList(List<ResourceTempaltePO> poList) {
        // A null list gives null and an empty list gives an empty list. A null element becomes a
        // null entry at the same position.
        if ( poList == null ) {
            return null;
        }

        List<ResourceTempalteDTO> list = new ArrayList<ResourceTempalteDTO>( poList.size() );
        for ( ResourceTempaltePO resourceTempaltePO : poList ) {
            list.add( poToDto( resourceTempaltePO ) );
        }

        return list;
    }
}
