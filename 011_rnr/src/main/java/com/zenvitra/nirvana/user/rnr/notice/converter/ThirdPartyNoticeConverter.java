/*
 * Declares the mapping from an internal notice request to the request DTO sent to a third-party
 * notice API.
 */
package com.zenvitra.nirvana.user.rnr.notice.converter;

import com.zenvitra.nirvana.user.rnr.notice.dto.RnrNoticeReqDTO;
import com.zenvitra.nirvana.user.rnr.notice.dto.ThirdPartyNoticeReqDTO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * @Description: 消息通知调用第三方API DTO
 */
@Mapper
public interface ThirdPartyNoticeConverter {

    /**
     * Shared instance obtained through MapStruct's Mappers.getMapper.
     */
    ThirdPartyNoticeConverter INSTANCE = Mappers.getMapper(ThirdPartyNoticeConverter.class);

    /**
     * RnrNoticeReqDTO 转 ThirdPartyNoticeReqDTO
     *
     * @param reqDto
     * @return
     */
    ThirdPartyNoticeReqDTO noticeReqToThirdPartyDto(RnrNoticeReqDTO reqDto);
}
