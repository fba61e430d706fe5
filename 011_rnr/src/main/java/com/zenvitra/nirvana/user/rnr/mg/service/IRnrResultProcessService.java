package com.zenvitra.nirvana.user.rnr.mg.service;

import com.zenvitra.nirvana.user.rnr.mg.constants.RnrOrderStatusEnum;

/**
 * @ClassName IRnrResultProcessService
 */
public interface IRnrResultProcessService {
    /**
     * Each result is applied to one iccid and vin pair, with the status given as an enum.
     */
    void processRnrResult(String iccid, String vin, RnrOrderStatusEnum status);
}
