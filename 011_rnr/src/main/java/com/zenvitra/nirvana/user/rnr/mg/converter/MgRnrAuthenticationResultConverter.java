/*
 * Declares conversions for authentication result records: PO to DTO, DTO to PO, and PO list to DTO
 * list. INSTANCE is obtained once from MapStruct's Mappers.getMapper, which loads and instantiates
 * the implementing class named after this interface with an Impl suffix.
 */
package com.zenvitra.nirvana.user.rnr.mg.converter;

import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrAuthenticationResultPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrAuthenticationResultDTO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * <p>
 * 实名认证结果表 Mapstruct转换
 * </p>
 */
@Mapper
public interface MgRnrAuthenticationResultConverter {

    MgRnrAuthenticationResultConverter INSTANCE = Mappers.getMapper( MgRnrAuthenticationResultConverter.class );

    MgRnrAuthenticationResultDTO poToDto(MgRnrAuthenticationResultPO bean);

    MgRnrAuthenticationResultPO dtoToPo(MgRnrAuthenticationResultDTO bean);

    List<MgRnrAuthenticationResultDTO> poListToDtoList(List<MgRnrAuthenticationResultPO> list);

}
