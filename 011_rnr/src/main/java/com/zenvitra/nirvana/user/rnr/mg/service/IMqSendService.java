package com.zenvitra.nirvana.user.rnr.mg.service;

/**
 * @ClassName IMqSendService
 */
public interface IMqSendService {

    /**
     * Takes a message that is already serialized; nothing here builds or checks its content.
     */
    void sendBindUnbindExchangeMq(String message);
}
