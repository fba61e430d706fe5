/*
 * MapStruct conversions for organizations between OrganizationPO and OrganizationDTO: single
 * objects in both directions, plus a list of POs to a list of DTOs.
 */
package com.zenvitra.nirvana.user.eiam.converter;

import com.zenvitra.nirvana.user.eiam.dao.entity.OrganizationPO;
import com.zenvitra.nirvana.user.eiam.dto.OrganizationDTO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface OrganizationConverter {
    /**
     * Obtained through Mappers.getMapper, which loads OrganizationConverterImpl.
     */
    OrganizationConverter INSTANCE = Mappers.getMapper(OrganizationConverter.class);

    OrganizationDTO poToDto(OrganizationPO po);

    OrganizationPO dtoToPo(OrganizationDTO dto);

    List<OrganizationDTO> poListToDtoList(List<OrganizationPO> poList);
}
