package com.zenvitra.nirvana.user.rnr.workorder.handler.impl;

import org.springframework.stereotype.Service;

/**
 * 实名认证工单回调
 */
@Service("rnrWorkOrderCallBackHandler")
public class RnrWorkOrderCallBackHandler extends RnrResultCallBackHandler {
}
