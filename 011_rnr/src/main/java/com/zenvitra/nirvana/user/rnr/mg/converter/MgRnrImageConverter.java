/*
 * Declares the MapStruct contract for converting file records between MgRnrFilePO and
 * MgRnrFileDTO, one object at a time in both directions or as a list of POs.
 */
package com.zenvitra.nirvana.user.rnr.mg.converter;

import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrFilePO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrFileDTO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface MgRnrImageConverter {

    /**
     * Mappers.getMapper loads the class named by this interface name plus Impl.
     */
    MgRnrImageConverter INSTANCE = Mappers.getMapper(MgRnrImageConverter.class);

    MgRnrFileDTO poToDto(MgRnrFilePO bean);

    MgRnrFilePO dtoToPo(MgRnrFileDTO bean);

    List<MgRnrFileDTO> poListToDtoList(List<MgRnrFilePO> list);
}
