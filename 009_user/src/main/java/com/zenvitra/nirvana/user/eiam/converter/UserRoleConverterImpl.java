/*
 * Maps UserRolePO to and from UserRoleDTO by copying ten properties, the same set in both
 * directions though in a slightly different order. PO lists are converted by sending each element
 * through poToDto. A null object or null list maps to null, so callers must check for it.
 */
package com.zenvitra.nirvana.user.eiam.converter;

import com.zenvitra.nirvana.user.eiam.dao.entity.UserRolePO;
import com.zenvitra.nirvana.user.eiam.dto.UserRoleDTO;

import java.util.ArrayList;
import java.util.List;

public class UserRoleConverterImpl implements UserRoleConverter {
    @Override
    public UserRoleDTO poToDto(UserRolePO bean) {
        // A null source returns null rather than an empty UserRoleDTO.
        if ( bean == null ) {
            return null;
        }

        UserRoleDTO userRoleDTO = new UserRoleDTO();

        userRoleDTO.setId( bean.getId() );
        userRoleDTO.setIsDelete( bean.getIsDelete() );
        userRoleDTO.setCreateTime( bean.getCreateTime() );
        userRoleDTO.setUpdateTime( bean.getUpdateTime() );
        userRoleDTO.setCreator( bean.getCreator() );
        userRoleDTO.setUserId( bean.getUserId() );
        userRoleDTO.setRoleId( bean.getRoleId() );
        userRoleDTO.setTenantNo( bean.getTenantNo() );
        userRoleDTO.setApplicationId( bean.getApplicationId() );
        userRoleDTO.setOperator( bean.getOperator() );

        return userRoleDTO;
    }

    @Override
    public UserRolePO dtoToPo(UserRoleDTO bean) {
        if ( bean == null ) {
            return null;
        }

        // Operator and applicationId are set in the opposite order from poToDto, but the ten
        // properties match, so a PO to DTO to PO round trip keeps all of them.
        UserRolePO userRolePO = new UserRolePO();

        userRolePO.setId( bean.getId() );
        userRolePO.setIsDelete( bean.getIsDelete() );
        userRolePO.setCreateTime( bean.getCreateTime() );
        userRolePO.setUpdateTime( bean.getUpdateTime() );
        userRolePO.setCreator( bean.getCreator() );
        userRolePO.setUserId( bean.getUserId() );
        userRolePO.setRoleId( bean.getRoleId() );
        userRolePO.setTenantNo( bean.getTenantNo() );
        userRolePO.setOperator( bean.getOperator() );
        userRolePO.setApplicationId( bean.getApplicationId() );

        return userRolePO;
    }

    @Override
    public List<UserRoleDTO> poListToDtoList(List<UserRolePO> list) {
        if ( list == null ) {
            return null;
        }

        // The result is presized to the input and filled in order; an empty input gives a new
        // empty list, and each null element gives a null entry.
        List<UserRoleDTO> list1 = new ArrayList<UserRoleDTO>( list.size() );
        for ( UserRolePO userRolePO : list ) {
            list1.add( poToDto( userRolePO ) );
        }

        return list1;
    }
}
