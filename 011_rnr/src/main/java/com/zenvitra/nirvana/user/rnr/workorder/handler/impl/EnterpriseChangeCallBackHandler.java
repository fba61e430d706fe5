package com.zenvitra.nirvana.user.rnr.workorder.handler.impl;

import org.springframework.stereotype.Service;

/**
 * 企业责任人变更工单回调
 */
@Service("enterpriseChangeCallBackHandler")
public class EnterpriseChangeCallBackHandler extends RnrResultCallBackHandler {
}
