/*
 * Declares MapStruct mappings between the stored user entity and its DTO; INSTANCE resolves,
 * through Mappers.getMapper, the class named UserConverterImpl.
 */
package com.zenvitra.nirvana.user.ciam.converter;

import com.zenvitra.nirvana.user.ciam.dao.entity.CiamUserPO;
import com.zenvitra.nirvana.user.ciam.dto.CiamUserDTO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface UserConverter {

    UserConverter INSTANCE = Mappers.getMapper(UserConverter.class);

    CiamUserDTO poDataToDto(CiamUserPO user);

    CiamUserPO dtoDataToPo(CiamUserDTO user);
}
