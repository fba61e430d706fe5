/*
 * Declares the UserOrganPO and UserOrganDTO conversions; the static INSTANCE comes from
 * Mappers.getMapper, which loads and instantiates UserOrganConverterImpl from this package.
 */
package com.zenvitra.nirvana.user.eiam.converter;

import com.zenvitra.nirvana.user.eiam.dao.entity.UserOrganPO;
import com.zenvitra.nirvana.user.eiam.dto.UserOrganDTO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface UserOrganConverter{
    UserOrganConverter INSTANCE = Mappers.getMapper( UserOrganConverter.class);

    UserOrganDTO poToDto(UserOrganPO bean);
    UserOrganPO dtoToPo(UserOrganDTO bean);

    List<UserOrganDTO> poListToDtoList(List<UserOrganPO> list);
}
