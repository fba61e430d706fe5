/*
 * Declares the MapStruct contract for converting liaison records between MgRnrLiaisonInfoPO and
 * MgRnrLiaisonInfoDTO, one object at a time in both directions or as a list of POs.
 */
package com.zenvitra.nirvana.user.rnr.mg.converter;

import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrLiaisonInfoPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrLiaisonInfoDTO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface MgRnrLiaisonInfoConverter {

    /**
     * Shared mapper instance, found by appending Impl to the interface name.
     */
    MgRnrLiaisonInfoConverter INSTANCE = Mappers.getMapper(MgRnrLiaisonInfoConverter.class);

    MgRnrLiaisonInfoDTO poToDto(MgRnrLiaisonInfoPO bean);

    MgRnrLiaisonInfoPO dtoToPo(MgRnrLiaisonInfoDTO bean);

    List<MgRnrLiaisonInfoDTO> poListToDtoList(List<MgRnrLiaisonInfoPO> list);
}
