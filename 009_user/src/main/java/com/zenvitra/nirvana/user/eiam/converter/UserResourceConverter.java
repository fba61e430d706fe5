/*
 * Declares the UserResourcePO and UserResourceDTO conversions; INSTANCE is obtained through
 * Mappers.getMapper, which loads and instantiates UserResourceConverterImpl from this package.
 */
package com.zenvitra.nirvana.user.eiam.converter;

import com.zenvitra.nirvana.user.eiam.dao.entity.UserResourcePO;
import com.zenvitra.nirvana.user.eiam.dto.UserResourceDTO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface UserResourceConverter {
    UserResourceConverter INSTANCE = Mappers.getMapper( UserResourceConverter.class);

    UserResourceDTO poToDto(UserResourcePO bean);
    UserResourcePO dtoToPo(UserResourceDTO bean);

    List<UserResourceDTO> poListToDtoList(List<UserResourcePO> list);
}
