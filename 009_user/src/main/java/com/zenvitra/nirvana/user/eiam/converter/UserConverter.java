/*
 * Declares the UserPO and UserDTO conversions; callers share INSTANCE, which Mappers.getMapper
 * obtains by loading UserConverterImpl from this package.
 */
package com.zenvitra.nirvana.user.eiam.converter;

import com.zenvitra.nirvana.user.eiam.dao.entity.UserPO;
import com.zenvitra.nirvana.user.eiam.dto.UserDTO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface UserConverter {
    UserConverter INSTANCE = Mappers.getMapper( UserConverter.class);

    UserDTO poToDto(UserPO bean);
    UserPO dtoToPo(UserDTO bean);

    List<UserDTO> poListToDtoList(List<UserPO> list);
}
