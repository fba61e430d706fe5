/*
 * Maps UserResourcePO to and from UserResourceDTO by copying ten properties, the same set in the
 * same order in both directions, from each source getter into the matching target setter. PO lists
 * are converted by sending every element through poToDto, so the list keeps that method's null
 * rule. A null object or null list yields null.
 */
package com.zenvitra.nirvana.user.eiam.converter;

import com.zenvitra.nirvana.user.eiam.dao.entity.UserResourcePO;
import com.zenvitra.nirvana.user.eiam.dto.UserResourceDTO;

import java.util.ArrayList;
import java.util.List;

public class UserResourceConverterImpl implements UserResourceConverter {
    @Override
    public UserResourceDTO poToDto(UserResourcePO bean) {
        // Null in, null out; no empty DTO is allocated for a missing source.
        if ( bean == null ) {
            return null;
        }

        UserResourceDTO userResourceDTO = new UserResourceDTO();

        userResourceDTO.setId( bean.getId() );
        userResourceDTO.setIsDelete( bean.getIsDelete() );
        userResourceDTO.setCreateTime( bean.getCreateTime() );
        userResourceDTO.setUpdateTime( bean.getUpdateTime() );
        userResourceDTO.setCreator( bean.getCreator() );
        userResourceDTO.setUserId( bean.getUserId() );
        userResourceDTO.setResourceId( bean.getResourceId() );
        userResourceDTO.setTenantNo( bean.getTenantNo() );
        userResourceDTO.setApplicationId( bean.getApplicationId() );
        userResourceDTO.setOperator( bean.getOperator() );

        return userResourceDTO;
    }

    @Override
    public UserResourcePO dtoToPo(UserResourceDTO bean) {
        if ( bean == null ) {
            return null;
        }

        // Fills a new UserResourcePO with the same ten properties that poToDto sets, so a PO to
        // DTO to PO round trip keeps every one of them.
        UserResourcePO userResourcePO = new UserResourcePO();

        userResourcePO.setId( bean.getId() );
        userResourcePO.setIsDelete( bean.getIsDelete() );
        userResourcePO.setCreateTime( bean.getCreateTime() );
        userResourcePO.setUpdateTime( bean.getUpdateTime() );
        userResourcePO.setCreator( bean.getCreator() );
        userResourcePO.setUserId( bean.getUserId() );
        userResourcePO.setResourceId( bean.getResourceId() );
        userResourcePO.setTenantNo( bean.getTenantNo() );
        userResourcePO.setApplicationId( bean.getApplicationId() );
        userResourcePO.setOperator( bean.getOperator() );

        return userResourcePO;
    }

    @Override
    public List<UserResourceDTO> poListToDtoList(List<UserResourcePO> list) {
        if ( list == null ) {
            return null;
        }

        // For an input of two POs this returns a new two-element DTO list in the same order; an
        // empty input returns a new empty list, and a null element becomes a null entry.
        List<UserResourceDTO> list1 = new ArrayList<UserResourceDTO>( list.size() );
        for ( UserResourcePO userResourcePO : list ) {
            list1.add( poToDto( userResourcePO ) );
        }

        return list1;
    }
}
