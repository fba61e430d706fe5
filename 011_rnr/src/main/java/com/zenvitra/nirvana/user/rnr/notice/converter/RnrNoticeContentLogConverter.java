/*
 * Declares the conversions between notice call-response log records and their DTO: each single
 * object can go either way, and lists go only from PO to DTO.
 */
package com.zenvitra.nirvana.user.rnr.notice.converter;

import com.zenvitra.nirvana.user.rnr.notice.dao.entity.RnrNoticeContentLogPO;
import com.zenvitra.nirvana.user.rnr.notice.dto.RnrNoticeContentLogDTO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * @Description: 消息通知调用响应日志PO 与 DTO 互转
 */
@Mapper
public interface RnrNoticeContentLogConverter {

    /**
     * Mappers.getMapper loads the class named after this interface plus Impl, giving one shared
     * instance.
     */
    RnrNoticeContentLogConverter INSTANCE = Mappers.getMapper(RnrNoticeContentLogConverter.class);

    RnrNoticeContentLogDTO poToDto(RnrNoticeContentLogPO po);

    RnrNoticeContentLogPO dtoToPo(RnrNoticeContentLogDTO dto);

    List<RnrNoticeContentLogDTO> poListToDtoList(List<RnrNoticeContentLogPO> poList);
}
