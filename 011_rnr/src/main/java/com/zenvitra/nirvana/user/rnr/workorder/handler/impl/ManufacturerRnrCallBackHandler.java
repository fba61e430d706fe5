package com.zenvitra.nirvana.user.rnr.workorder.handler.impl;

import org.springframework.stereotype.Service;

/**
 * 车企实名工单回调
 */
@Service("manufacturerRnrCallBackHandler")
public class ManufacturerRnrCallBackHandler extends RnrResultCallBackHandler {
}
