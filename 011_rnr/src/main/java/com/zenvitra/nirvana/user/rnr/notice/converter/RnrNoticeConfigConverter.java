package com.zenvitra.nirvana.user.rnr.notice.converter;

import com.zenvitra.nirvana.user.rnr.notice.dao.entity.RnrNoticeConfigPO;
import com.zenvitra.nirvana.user.rnr.notice.dto.RnrNoticeConfigDTO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * @Description: 消息通知配置PO 与 DTO 互转
 */
@Mapper
public interface RnrNoticeConfigConverter {

    /**
     * MapStruct looks up RnrNoticeConfigConverterImpl in this package by name, so renaming or
     * moving that class breaks this shared instance.
     */
    RnrNoticeConfigConverter INSTANCE = Mappers.getMapper(RnrNoticeConfigConverter.class);

    /**
     * RnrNoticeConfigPO 转换成 RnrNoticeConfigDTO
     *
     * @param po
     * @return
     */
    RnrNoticeConfigDTO poToDto(RnrNoticeConfigPO po);

    /**
     * RnrNoticeConfigDTO 转换成 RnrNoticeConfigPO
     *
     * @param dto
     * @return
     */
    RnrNoticeConfigPO dtoToPo(RnrNoticeConfigDTO dto);

    /**
     * 所有 RnrNoticeConfigPO 转换成 RnrNoticeConfigDTO
     *
     * @param poList
     * @return
     */
    List<RnrNoticeConfigDTO> poListToDtoList(List<RnrNoticeConfigPO> poList);
}
