/*
 * MapStruct conversions between ApplicationPO and ApplicationDTO: single objects in both
 * directions, plus a list of POs to a list of DTOs.
 */
package com.zenvitra.nirvana.user.eiam.converter;

import com.zenvitra.nirvana.user.eiam.dao.entity.ApplicationPO;
import com.zenvitra.nirvana.user.eiam.dto.ApplicationDTO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface ApplicationConverter {
    /**
     * Shared instance that Mappers.getMapper obtains by loading ApplicationConverterImpl from this
     * package.
     */
    ApplicationConverter INSTANCE = Mappers.getMapper(ApplicationConverter.class);

    ApplicationDTO poToDto(ApplicationPO po);

    ApplicationPO dtoToPo(ApplicationDTO dto);

    List<ApplicationDTO> poListToDtoList(List<ApplicationPO> poList);
}
