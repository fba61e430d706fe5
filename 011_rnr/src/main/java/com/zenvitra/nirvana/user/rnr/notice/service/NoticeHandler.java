/*
 * Contract that each notice handler implements; NoticeHandlerContext gathers every Spring bean of
 * this type.
 */
package com.zenvitra.nirvana.user.rnr.notice.service;

import com.zenvitra.nirvana.user.rnr.mg.dto.MgCardNoticeDTO;

public interface NoticeHandler {

    /**
     * 处理通知配置表
     * @param bean
     */
    void handleNotice(MgCardNoticeDTO bean);

}
