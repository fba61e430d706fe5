/*
 * Row of eiam_application, holding the settings of one application on top of the base columns.
 * They cover token lifetimes and renewal, password-error lockout, daily and interval SMS limits
 * with the signature code and platform key, device-login and auth switches, and an enable status.
 * ApplicationServiceImpl converts it to ApplicationDTO and caches it by applicationCode. That code
 * is never changed by an update.
 */
package com.zenvitra.nirvana.user.eiam.dao.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.zenvitra.nirvana.user.eiam.common.BaseIamPO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 应用信息
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("eiam_application")
public class ApplicationPO extends BaseIamPO {

    /**
     * This subclass's own serialization version, separate from the one declared on BaseIamPO.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 应用编码
     */
    private String applicationCode;

    /**
     * 应用名称
     */
    private String applicationName;

    /**
     * 访问token有效期（秒）
     */
    private Integer accessTokenTerm;

    /**
     * token续期时长（秒）
     */
    private Integer renewalTokenTime;

    /**
     * 刷新token有效期（秒）
     */
    private Integer refreshTokenTerm;

    /**
     * 应用密钥
     */
    private String appSecret;

    /**
     * 是否允许多设备登录
     */
    private Integer isDeviceLogin;

    /**
     * 是否开启鉴权
     */
    private Integer openAuth;

    /**
     * 是否强制修改密码
     */
    private Integer isForceChangePwd;

    /**
     * 密码错误计数周期
     */
    private Integer pwsErrorLockTerm;

    /**
     * 密码错误锁定次数
     */
    private Integer pwsErrorLockNum;

    /**
     * 密码错误锁定时长
     */
    private Integer pwsErrorLockTime;

    /**
     * 短信每天发送上限
     */
    private Integer smsTotalLimit;

    /**
     * 短信发送间隔（秒）
     */
    private Integer smsIntervalLimit;

    /**
     * 短信签名code
     */
    private String smsSignatureCode;

    /**
     * 短信平台key
     */
    private String smsPlatformKey;

    /**
     * 状态 0停用 1启用
     */
    private Integer status;

    /**
     * 操作人
     */
    private String operator;
}
