package com.zenvitra.nirvana.user.rnr.notice.converter;

import com.zenvitra.nirvana.user.rnr.notice.dao.entity.RnrNoticeContentPO;
import com.zenvitra.nirvana.user.rnr.notice.dto.RnrNoticeContentDTO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * @Description: 消息通知内容PO 与 DTO 互转
 */
@Mapper
public interface RnrNoticeContentConverter {

    /**
     * MapStruct looks up RnrNoticeContentConverterImpl in this package by name, so renaming or
     * moving that class breaks this shared instance.
     */
    RnrNoticeContentConverter INSTANCE = Mappers.getMapper(RnrNoticeContentConverter.class);

    /**
     * RnrNoticeContentPO 转换成 RnrNoticeContentDTO
     *
     * @param po
     * @return
     */
    RnrNoticeContentDTO poToDto(RnrNoticeContentPO po);

    /**
     * RnrNoticeContentDTO 转换成 RnrNoticeContentPO
     *
     * @param dto
     * @return
     */
    RnrNoticeContentPO dtoToPo(RnrNoticeContentDTO dto);

    /**
     * 所有 RnrNoticeContentPO 转换成 RnrNoticeContentDTO
     *
     * @param poList
     * @return
     */
    List<RnrNoticeContentDTO> poListToDtoList(List<RnrNoticeContentPO> poList);

}
