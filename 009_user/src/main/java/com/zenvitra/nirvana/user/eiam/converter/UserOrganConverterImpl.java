/*
 * Maps UserOrganPO to and from UserOrganDTO by copying nine properties, the same set in the same
 * order in both directions, and converts PO lists by sending each element through poToDto. Null
 * objects and null lists map to null.
 */
package com.zenvitra.nirvana.user.eiam.converter;

import com.zenvitra.nirvana.user.eiam.dao.entity.UserOrganPO;
import com.zenvitra.nirvana.user.eiam.dto.UserOrganDTO;

import java.util.ArrayList;
import java.util.List;

public class UserOrganConverterImpl implements UserOrganConverter {
    @Override
    public UserOrganDTO poToDto(UserOrganPO bean) {
        // Returns null for a null source instead of an empty DTO.
        if ( bean == null ) {
            return null;
        }

        UserOrganDTO userOrganDTO = new UserOrganDTO();

        userOrganDTO.setId( bean.getId() );
        userOrganDTO.setIsDelete( bean.getIsDelete() );
        userOrganDTO.setCreateTime( bean.getCreateTime() );
        userOrganDTO.setUpdateTime( bean.getUpdateTime() );
        userOrganDTO.setCreator( bean.getCreator() );
        userOrganDTO.setUserId( bean.getUserId() );
        userOrganDTO.setOrganId( bean.getOrganId() );
        userOrganDTO.setTenantNo( bean.getTenantNo() );
        userOrganDTO.setOperator( bean.getOperator() );

        return userOrganDTO;
    }

    @Override
    public UserOrganPO dtoToPo(UserOrganDTO bean) {
        if ( bean == null ) {
            return null;
        }

        // Setter order mirrors poToDto; a property added to only one of the two methods is lost on
        // a PO to DTO to PO round trip.
        UserOrganPO userOrganPO = new UserOrganPO();

        userOrganPO.setId( bean.getId() );
        userOrganPO.setIsDelete( bean.getIsDelete() );
        userOrganPO.setCreateTime( bean.getCreateTime() );
        userOrganPO.setUpdateTime( bean.getUpdateTime() );
        userOrganPO.setCreator( bean.getCreator() );
        userOrganPO.setUserId( bean.getUserId() );
        userOrganPO.setOrganId( bean.getOrganId() );
        userOrganPO.setTenantNo( bean.getTenantNo() );
        userOrganPO.setOperator( bean.getOperator() );

        return userOrganPO;
    }

    @Override
    public List<UserOrganDTO> poListToDtoList(List<UserOrganPO> list) {
        if ( list == null ) {
            return null;
        }

        // An empty input yields a new empty list; otherwise the result has the same size and order
        // as the input, with null elements kept as null entries.
        List<UserOrganDTO> list1 = new ArrayList<UserOrganDTO>( list.size() );
        for ( UserOrganPO userOrganPO : list ) {
            list1.add( poToDto( userOrganPO ) );
        }

        return list1;
    }
}
