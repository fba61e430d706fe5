/*
 * Static guard methods that validate request identifiers and report a missing one by throwing
 * CuscUserException with a ResponseCode code and message.
 */
package com.zenvitra.nirvana.user.eiam.util;

import com.zenvitra.nirvana.user.eiam.constants.ResponseCode;
import com.zenvitra.nirvana.user.exception.CuscUserException;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

public class CommonParamterCheck {

    /**
     * Fails with APPLICATION_TENANT_REQUIRED if either the application id or the tenant number is
     * empty.
     */
    public static void appIdAndTenantNoRequired(String applicationId, String tenantNo) {
        if (CuscStringUtils.isEmpty(applicationId) || CuscStringUtils.isEmpty(tenantNo)) {
            throw new CuscUserException(ResponseCode.APPLICATION_TENANT_REQUIRED.getCode(), ResponseCode.APPLICATION_TENANT_REQUIRED.getMsg());
        }
    }

    public static void uuidAppTenantRequired(String uuid, String applicationId, String tenantNo) {
        if (CuscStringUtils.isEmpty(applicationId) || CuscStringUtils.isEmpty(tenantNo)) {
            throw new CuscUserException(ResponseCode.APPLICATION_TENANT_REQUIRED.getCode(), ResponseCode.APPLICATION_TENANT_REQUIRED.getMsg());
        } else if (CuscStringUtils.isEmpty(uuid)) {
            throw new CuscUserException(ResponseCode.PARAMETER_NULL.getCode(), ResponseCode.PARAMETER_NULL.getMsg());
        }
    }
}
