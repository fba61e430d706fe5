/*
 * MapStruct conversions for roles between RolePO and RoleDTO: single objects in both directions,
 * plus a list of POs to a list of DTOs.
 */
package com.zenvitra.nirvana.user.eiam.converter;

import com.zenvitra.nirvana.user.eiam.dao.entity.RolePO;
import com.zenvitra.nirvana.user.eiam.dto.RoleDTO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface RoleConverter {
    RoleConverter INSTANCE = Mappers.getMapper(RoleConverter.class);

    RoleDTO poToDto(RolePO po);

    RolePO dtoToPo(RoleDTO dto);

    List<RoleDTO> poListToDtoList(List<RolePO> poList);
}
