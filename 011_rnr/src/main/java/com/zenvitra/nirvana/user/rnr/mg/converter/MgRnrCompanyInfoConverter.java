/*
 * Declares conversions for company info records: PO to DTO, DTO to PO, and PO list to DTO list.
 * INSTANCE is resolved once through Mappers.getMapper to the implementing class.
 */
package com.zenvitra.nirvana.user.rnr.mg.converter;

import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrCompanyInfoPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrCompanyInfoDTO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * <p>
 * 车联网公司信息配置表 Mapstruct转换
 * </p>
 */
@Mapper
public interface MgRnrCompanyInfoConverter {

    MgRnrCompanyInfoConverter INSTANCE = Mappers.getMapper( MgRnrCompanyInfoConverter.class );

    MgRnrCompanyInfoDTO poToDto(MgRnrCompanyInfoPO bean);

    MgRnrCompanyInfoPO dtoToPo(MgRnrCompanyInfoDTO bean);

    List<MgRnrCompanyInfoDTO> poListToDtoList(List<MgRnrCompanyInfoPO> list);

}
