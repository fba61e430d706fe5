/*
 * Looks up an application's configuration by its code through the application service's cache
 * lookup and turns a missing entry into a CuscUserException, so callers such as the token service
 * can use the result without a null check.
 */
package com.zenvitra.nirvana.user.auth.common.service;

import com.zenvitra.nirvana.user.auth.common.constants.ResponseCode;
import com.zenvitra.nirvana.user.eiam.dto.ApplicationDTO;
import com.zenvitra.nirvana.user.eiam.service.IApplicationService;
import com.zenvitra.nirvana.user.exception.CuscUserException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

/**
 * 应用配置查询：按应用编码读取应用配置（缓存优先），登录与token服务共用
 */
@Service
public class AppConfigService {

    @Autowired
    @Lazy
    private IApplicationService applicationService;

    /**
     * 根据应用编码获取应用配置，不存在时抛出 APP_CONFIG_NOT_NULL
     * @param appCode 应用编码
     * @return 应用配置
     */
    public ApplicationDTO getAppConfigByCode(String appCode) {
        ApplicationDTO app = applicationService.getCacheByCode(appCode);
        if (app == null) {
            throw new CuscUserException(ResponseCode.APP_CONFIG_NOT_NULL.getCode(), ResponseCode.APP_CONFIG_NOT_NULL.getMsg());
        }
        return app;
    }
}
