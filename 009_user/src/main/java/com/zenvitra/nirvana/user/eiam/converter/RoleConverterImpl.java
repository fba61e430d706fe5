/*
 * Converts roles between the stored form RolePO and the transfer form RoleDTO, and converts lists
 * of RolePO by sending each element through the single-item method. Each single-item method
 * creates a fresh target and passes every property from the source getter to the matching setter
 * with no conversion, so both types must keep matching property types. A null source yields null
 * rather than an empty object, and that rule carries into list conversion.
 */
package com.zenvitra.nirvana.user.eiam.converter;

import com.zenvitra.nirvana.user.eiam.dao.entity.RolePO;
import com.zenvitra.nirvana.user.eiam.dto.RoleDTO;

import java.util.ArrayList;
import java.util.List;

public class RoleConverterImpl implements RoleConverter {
    @Override
    public RoleDTO poToDto(RolePO bean) {
        // A null role maps to null, not to an empty RoleDTO, so callers must null-check the result
        // before using it.
        if ( bean == null ) {
            return null;
        }

        RoleDTO roleDTO = new RoleDTO();

        roleDTO.setId( bean.getId() );
        roleDTO.setUuid( bean.getUuid() );
        roleDTO.setIsDelete( bean.getIsDelete() );
        roleDTO.setCreateTime( bean.getCreateTime() );
        roleDTO.setUpdateTime( bean.getUpdateTime() );
        roleDTO.setCreator( bean.getCreator() );
        roleDTO.setOperator( bean.getOperator() );
        roleDTO.setRoleScene( bean.getRoleScene() );
        roleDTO.setRoleType( bean.getRoleType() );
        roleDTO.setRoleCode( bean.getRoleCode() );
        roleDTO.setRoleName( bean.getRoleName() );
        roleDTO.setDescription( bean.getDescription() );
        roleDTO.setParentId( bean.getParentId() );
        roleDTO.setApplicationId( bean.getApplicationId() );
        roleDTO.setTenantNo( bean.getTenantNo() );
        roleDTO.setStatus( bean.getStatus() );
        roleDTO.setHideSensitiveInfo( bean.getHideSensitiveInfo() );
        roleDTO.setDisplaySort( bean.getDisplaySort() );

        return roleDTO;
    }

    @Override
    public RolePO dtoToPo(RoleDTO bean) {
        // Sets the same eighteen properties that poToDto sets, only in a different order, so a
        // RolePO to RoleDTO to RolePO round trip keeps all of them; a property added to only one
        // of the two methods is lost on the way back.
        if ( bean == null ) {
            return null;
        }

        RolePO rolePO = new RolePO();

        rolePO.setId( bean.getId() );
        rolePO.setIsDelete( bean.getIsDelete() );
        rolePO.setCreateTime( bean.getCreateTime() );
        rolePO.setUpdateTime( bean.getUpdateTime() );
        rolePO.setCreator( bean.getCreator() );
        rolePO.setUuid( bean.getUuid() );
        rolePO.setRoleScene( bean.getRoleScene() );
        rolePO.setRoleType( bean.getRoleType() );
        rolePO.setRoleCode( bean.getRoleCode() );
        rolePO.setRoleName( bean.getRoleName() );
        rolePO.setDescription( bean.getDescription() );
        rolePO.setParentId( bean.getParentId() );
        rolePO.setApplicationId( bean.getApplicationId() );
        rolePO.setTenantNo( bean.getTenantNo() );
        rolePO.setStatus( bean.getStatus() );
        rolePO.setDisplaySort( bean.getDisplaySort() );
        rolePO.setOperator( bean.getOperator() );
        rolePO.setHideSensitiveInfo( bean.getHideSensitiveInfo() );

        return rolePO;
    }

    @Override
    public List<RoleDTO> poListToDtoList(List<RolePO> list) {
        if ( list == null ) {
            return null;
        }

        // The result is presized to the input and filled in iteration order through poToDto; an
        // empty input gives a new empty list, and a null element gives a null entry at the same
        // position, e.g. [roleA, null] becomes [dtoA, null].
        List<RoleDTO> list1 = new ArrayList<RoleDTO>( list.size() );
        for ( RolePO rolePO : list ) {
            list1.add( poToDto( rolePO ) );
        }

        return list1;
    }
}
