/*
 * Declares MapStruct mappings for third-party account records in both directions plus a list form;
 * INSTANCE loads the UserThirdpartyConverterImpl class, which applies the single-item mapping to
 * every list element.
 */
package com.zenvitra.nirvana.user.ciam.converter;

import com.zenvitra.nirvana.user.ciam.dao.entity.UserThirdpartyPO;
import com.zenvitra.nirvana.user.ciam.dto.CiamUserThirdpartyDTO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface UserThirdpartyConverter {
    UserThirdpartyConverter INSTANCE = Mappers.getMapper(UserThirdpartyConverter.class);

    CiamUserThirdpartyDTO poToDto(UserThirdpartyPO bean);

    UserThirdpartyPO dtoToPo(CiamUserThirdpartyDTO bean);

    List<CiamUserThirdpartyDTO> poListToDtoList(List<UserThirdpartyPO> poList);
}
