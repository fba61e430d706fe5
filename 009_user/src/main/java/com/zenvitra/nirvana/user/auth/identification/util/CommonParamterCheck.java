/*
 * Static guard that stops a request unless it names both an application and a tenant.
 */
package com.zenvitra.nirvana.user.auth.identification.util;

import com.zenvitra.nirvana.user.auth.common.constants.ResponseCode;
import com.zenvitra.nirvana.user.exception.CuscUserException;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

/**
 * 通用参数校验
 */
public class CommonParamterCheck {

  public static void appIdAndTenantNoRequired(String applicationId, String tenantNo) {
    // A null or empty value in either argument throws, so callers may continue on the assumption
    // that both are present.
    if (CuscStringUtils.isEmpty(applicationId) || CuscStringUtils.isEmpty(tenantNo)) {
      throw new CuscUserException(ResponseCode.APPLICATION_TENANT_REQUIRED.getCode(),
          ResponseCode.APPLICATION_TENANT_REQUIRED.getMsg());
    }
  }
}
