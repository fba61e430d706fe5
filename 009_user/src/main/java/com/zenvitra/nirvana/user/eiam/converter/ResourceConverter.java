/*
 * MapStruct conversions for resources between ResourcePO and ResourceDTO: single objects in both
 * directions, and lists from PO to DTO.
 */
package com.zenvitra.nirvana.user.eiam.converter;

import com.zenvitra.nirvana.user.eiam.dao.entity.ResourcePO;
import com.zenvitra.nirvana.user.eiam.dto.ResourceDTO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface ResourceConverter {
    /**
     * Obtained through Mappers.getMapper, which loads ResourceConverterImpl.
     */
    ResourceConverter INSTANCE = Mappers.getMapper(ResourceConverter.class);

    ResourceDTO poToDto(ResourcePO po);

    ResourcePO dtoToPo(ResourceDTO dto);

    List<ResourceDTO> poListToDtoList(List<ResourcePO> poList);
}
