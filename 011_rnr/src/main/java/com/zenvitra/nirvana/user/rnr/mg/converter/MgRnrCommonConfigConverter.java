/*
 * Declares conversions between the common config PO and DTO, plus a PO list to DTO list
 * conversion. INSTANCE is resolved once through Mappers.getMapper to the implementing class.
 */
package com.zenvitra.nirvana.user.rnr.mg.converter;

import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrCommonConfigPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrCommonConfigDTO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * <p>
 * 实名认证通用配置表 Mapstruct转换
 * </p>
 */
@Mapper
public interface MgRnrCommonConfigConverter {

    MgRnrCommonConfigConverter INSTANCE = Mappers.getMapper( MgRnrCommonConfigConverter.class );

    MgRnrCommonConfigDTO poToDto(MgRnrCommonConfigPO bean);

    MgRnrCommonConfigPO dtoToPo(MgRnrCommonConfigDTO bean);

    List<MgRnrCommonConfigDTO> poListToDtoList(List<MgRnrCommonConfigPO> list);

}
