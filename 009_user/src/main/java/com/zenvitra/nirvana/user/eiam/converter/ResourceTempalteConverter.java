/*
 * MapStruct conversions between ResourceTempaltePO and ResourceTempalteDTO: single objects in both
 * directions, plus a list of POs to a list of DTOs.
 */
package com.zenvitra.nirvana.user.eiam.converter;

import com.zenvitra.nirvana.user.eiam.dao.entity.ResourceTempaltePO;
import com.zenvitra.nirvana.user.eiam.dto.ResourceTempalteDTO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface ResourceTempalteConverter {
    /**
     * Obtained through Mappers.getMapper, which loads ResourceTempalteConverterImpl, the class
     * that does the copying.
     */
    ResourceTempalteConverter INSTANCE = Mappers.getMapper(ResourceTempalteConverter.class);

    ResourceTempalteDTO poToDto(ResourceTempaltePO po);
    ResourceTempaltePO dtoToPo(ResourceTempalteDTO dto);

    List<ResourceTempalteDTO> poListToDtoList(List<ResourceTempaltePO> poList);
}
