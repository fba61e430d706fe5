/*
 * Maps RoleResourcePO to and from RoleResourceDTO by copying ten properties, the same ten in both
 * directions, from each source getter into the matching target setter. PO lists are converted by
 * sending every element through poToDto, so the list method follows the same null rules. A null
 * object or null list yields null, so null checks fall to the caller.
 */
package com.zenvitra.nirvana.user.eiam.converter;

import com.zenvitra.nirvana.user.eiam.dao.entity.RoleResourcePO;
import com.zenvitra.nirvana.user.eiam.dto.RoleResourceDTO;

import java.util.ArrayList;
import java.util.List;

public class RoleResourceConverterImpl implements RoleResourceConverter {
    @Override
    public RoleResourceDTO poToDto(RoleResourcePO bean) {
        // Null in, null out; no empty DTO is created for a missing source.
        if ( bean == null ) {
            return null;
        }

        RoleResourceDTO roleResourceDTO = new RoleResourceDTO();

        roleResourceDTO.setId( bean.getId() );
        roleResourceDTO.setIsDelete( bean.getIsDelete() );
        roleResourceDTO.setCreateTime( bean.getCreateTime() );
        roleResourceDTO.setUpdateTime( bean.getUpdateTime() );
        roleResourceDTO.setCreator( bean.getCreator() );
        roleResourceDTO.setOperator( bean.getOperator() );
        roleResourceDTO.setRoleId( bean.getRoleId() );
        roleResourceDTO.setResourceId( bean.getResourceId() );
        roleResourceDTO.setApplicationId( bean.getApplicationId() );
        roleResourceDTO.setTenantNo( bean.getTenantNo() );

        return roleResourceDTO;
    }

    @Override
    public RoleResourcePO dtoToPo(RoleResourceDTO bean) {
        if ( bean == null ) {
            return null;
        }

        // The setter calls below run in a different order from poToDto but cover the same ten
        // properties; a new property must be added in both methods to survive a PO to DTO to PO
        // round trip.
        RoleResourcePO roleResourcePO = new RoleResourcePO();

        roleResourcePO.setId( bean.getId() );
        roleResourcePO.setIsDelete( bean.getIsDelete() );
        roleResourcePO.setCreateTime( bean.getCreateTime() );
        roleResourcePO.setUpdateTime( bean.getUpdateTime() );
        roleResourcePO.setCreator( bean.getCreator() );
        roleResourcePO.setRoleId( bean.getRoleId() );
        roleResourcePO.setResourceId( bean.getResourceId() );
        roleResourcePO.setApplicationId( bean.getApplicationId() );
        roleResourcePO.setTenantNo( bean.getTenantNo() );
        roleResourcePO.setOperator( bean.getOperator() );

        return roleResourcePO;
    }

    @Override
    public List<RoleResourceDTO> poListToDtoList(List<RoleResourcePO> list) {
        if ( list == null ) {
            return null;
        }

        // For an input of three POs this returns a new three-element list of DTOs in the same
        // order; an empty input returns a new empty list, and the input list is only read.
        List<RoleResourceDTO> list1 = new ArrayList<RoleResourceDTO>( list.size() );
        for ( RoleResourcePO roleResourcePO : list ) {
            list1.add( poToDto( roleResourcePO ) );
        }

        return list1;
    }
}
