/*
 * Declares the RoleResourcePO and RoleResourceDTO conversions; INSTANCE comes from
 * Mappers.getMapper, which loads and instantiates RoleResourceConverterImpl from this package.
 */
package com.zenvitra.nirvana.user.eiam.converter;

import com.zenvitra.nirvana.user.eiam.dao.entity.RoleResourcePO;
import com.zenvitra.nirvana.user.eiam.dto.RoleResourceDTO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface RoleResourceConverter {
    RoleResourceConverter INSTANCE = Mappers.getMapper( RoleResourceConverter.class);

    RoleResourceDTO poToDto(RoleResourcePO bean);
    RoleResourcePO dtoToPo(RoleResourceDTO bean);

    List<RoleResourceDTO> poListToDtoList(List<RoleResourcePO> list);
}
