/*
 * Declares the MapStruct contract for personal real-name info: converting between PO and DTO in
 * both directions, turning PO lists into DTO lists, and building an MgRnrInfoDTO from a
 * PersonalRnrDTO.
 */
package com.zenvitra.nirvana.user.rnr.mg.converter;

import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrInfoPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.PersonalRnrDTO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface MgRnrInfoConverter {

    MgRnrInfoConverter INSTANCE = Mappers.getMapper(MgRnrInfoConverter.class);

    MgRnrInfoDTO poToDto(MgRnrInfoPO bean);

    MgRnrInfoPO dtoToPo(MgRnrInfoDTO bean);

    List<MgRnrInfoDTO> poListToDtoList(List<MgRnrInfoPO> list);

    MgRnrInfoDTO rnrToInfoDTO(PersonalRnrDTO bean);

}
