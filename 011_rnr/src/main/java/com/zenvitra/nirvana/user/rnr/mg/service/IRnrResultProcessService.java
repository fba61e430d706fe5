package com.zenvitra.nirvana.user.rnr.mg.service;

import com.zenvitra.nirvana.user.rnr.mg.constants.RnrOrderStatusEnum;

/**
 * @ClassName IRnrResultProcessService
 */
public interface IRnrResultProcessService {
    /**
     * Applies an order's review result to the order, its real-name record and its cards.
     */
    void processRnrResult(String orderId, String rnrId, RnrOrderStatusEnum status);
}
