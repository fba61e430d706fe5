/*
 * Converts users between UserPO and UserDTO by copying twenty properties, the same set in both
 * directions, from each source getter into the matching target setter. These include the password,
 * the three admin-related properties and the tenant number, all passed through unchanged. The list
 * method reuses poToDto for each element, so its null rules match: a null list gives null and a
 * null element gives a null entry.
 */
package com.zenvitra.nirvana.user.eiam.converter;

import com.zenvitra.nirvana.user.eiam.dao.entity.UserPO;
import com.zenvitra.nirvana.user.eiam.dto.UserDTO;

import java.util.ArrayList;
import java.util.List;

public class UserConverterImpl implements UserConverter {
    @Override
    public UserDTO poToDto(UserPO bean) {
        // A null user maps to null rather than to an empty UserDTO.
        if ( bean == null ) {
            return null;
        }

        UserDTO userDTO = new UserDTO();

        userDTO.setId( bean.getId() );
        userDTO.setUuid( bean.getUuid() );
        userDTO.setIsDelete( bean.getIsDelete() );
        userDTO.setCreateTime( bean.getCreateTime() );
        userDTO.setUpdateTime( bean.getUpdateTime() );
        userDTO.setCreator( bean.getCreator() );
        userDTO.setOperator( bean.getOperator() );
        userDTO.setUserName( bean.getUserName() );
        userDTO.setNickName( bean.getNickName() );
        userDTO.setFullName( bean.getFullName() );
        userDTO.setPassword( bean.getPassword() );
        userDTO.setEmail( bean.getEmail() );
        userDTO.setPhone( bean.getPhone() );
        userDTO.setStatus( bean.getStatus() );
        userDTO.setIsPlatformAdmin( bean.getIsPlatformAdmin() );
        userDTO.setIsTenantAdmin( bean.getIsTenantAdmin() );
        userDTO.setTenantNo( bean.getTenantNo() );
        userDTO.setEmpNo( bean.getEmpNo() );
        userDTO.setEntryDate( bean.getEntryDate() );
        // The three admin-related properties are each copied on their own; nothing here derives
        // one from another, so each keeps exactly the value the source holds.
        userDTO.setOrdinaryAdmin(bean.getOrdinaryAdmin());

        return userDTO;
    }

    @Override
    public UserPO dtoToPo(UserDTO bean) {
        if ( bean == null ) {
            return null;
        }

        // The DTO password is written to the new UserPO exactly as held, since this method applies
        // no transformation to any property; the setter order differs from poToDto but the twenty
        // properties are the same.
        UserPO userPO = new UserPO();

        userPO.setId( bean.getId() );
        userPO.setIsDelete( bean.getIsDelete() );
        userPO.setCreateTime( bean.getCreateTime() );
        userPO.setUpdateTime( bean.getUpdateTime() );
        userPO.setCreator( bean.getCreator() );
        userPO.setUuid( bean.getUuid() );
        userPO.setUserName( bean.getUserName() );
        userPO.setFullName( bean.getFullName() );
        userPO.setPassword( bean.getPassword() );
        userPO.setEmail( bean.getEmail() );
        userPO.setPhone( bean.getPhone() );
        userPO.setStatus( bean.getStatus() );
        userPO.setTenantNo( bean.getTenantNo() );
        userPO.setEmpNo( bean.getEmpNo() );
        userPO.setEntryDate( bean.getEntryDate() );
        userPO.setOperator( bean.getOperator() );
        userPO.setIsPlatformAdmin( bean.getIsPlatformAdmin() );
        userPO.setIsTenantAdmin( bean.getIsTenantAdmin() );
        userPO.setNickName( bean.getNickName() );
        userPO.setOrdinaryAdmin(bean.getOrdinaryAdmin());

        return userPO;
    }

    @Override
    public List<UserDTO> poListToDtoList(List<UserPO> list) {
        if ( list == null ) {
            return null;
        }

        // Presized to the input and filled in order through poToDto, e.g. [userA, null] becomes
        // [dtoA, null]; an empty input gives a new empty list.
        List<UserDTO> list1 = new ArrayList<UserDTO>( list.size() );
        for ( UserPO userPO : list ) {
            list1.add( poToDto( userPO ) );
        }

        return list1;
    }
}
