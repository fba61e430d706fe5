package com.zenvitra.nirvana.user.rnr.mg.service;

/**
 * @ClassName IMqSendService
 */
public interface IMqSendService {

    /**
     * Takes the order uuid as is; nothing here builds or checks its content.
     */
    void sendBindUnbindExchangeMq(String orderId);
}
