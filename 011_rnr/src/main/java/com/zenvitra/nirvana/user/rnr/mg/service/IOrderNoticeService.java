/*
 * Declares two ways to publish order notices: a message-wrapped order list and a bare order list.
 */
package com.zenvitra.nirvana.user.rnr.mg.service;

import com.zenvitra.nirvana.user.rnr.common.dto.RnrMqMessageDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrOrderDTO;

import java.util.List;

/**
 * @ClassName OrderNoticeService
 */
public interface IOrderNoticeService {
    /**
     * The order list arrives wrapped in RnrMqMessageDTO, unlike sendOrderNotice, which takes the
     * bare list.
     */
    void sendOrderMsg(RnrMqMessageDTO<List<RnrOrderDTO>> orderDtoMsg);

    void sendOrderNotice(List<RnrOrderDTO> orderDto);
}
