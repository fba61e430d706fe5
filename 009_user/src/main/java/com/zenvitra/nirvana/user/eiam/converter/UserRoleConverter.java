/*
 * Declares the UserRolePO and UserRoleDTO conversions; the shared INSTANCE comes from
 * Mappers.getMapper, which loads and instantiates UserRoleConverterImpl from this package.
 */
package com.zenvitra.nirvana.user.eiam.converter;

import com.zenvitra.nirvana.user.eiam.dao.entity.UserRolePO;
import com.zenvitra.nirvana.user.eiam.dto.UserRoleDTO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface UserRoleConverter {
    UserRoleConverter INSTANCE = Mappers.getMapper( UserRoleConverter.class);

    UserRoleDTO poToDto(UserRolePO bean);
    UserRolePO dtoToPo(UserRoleDTO bean);

    List<UserRoleDTO> poListToDtoList(List<UserRolePO> list);
}
