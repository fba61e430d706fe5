/*
 * Declares three ways to send card notices: with no argument, for an explicit MgCardNoticeDTO
 * list, or for one orderId.
 */
package com.zenvitra.nirvana.user.rnr.mg.service;

import com.zenvitra.nirvana.user.rnr.mg.dto.MgCardNoticeDTO;

import java.util.List;

/**
 * <p>
 * 卡通知表 服务类
 * </p>
 *
 */
public interface IMgRnrCardNoticeService {


    void sendCardNotices();

    void sendCardNotice(List<MgCardNoticeDTO> noticeList);

    void sendCardNoticeByOrderId(String orderId);
}
