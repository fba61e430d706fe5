/*
 * Holds named constants for the rnr module: notification operation codes, integer status and
 * result codes, field length limits, configuration key paths, cache key prefixes, table names and
 * fixed message texts. The class has no methods and no mutable state, and every member is a static
 * final field set from a constant expression. As a result, each value is a compile-time constant
 * that the compiler inlines into the classes that use it, so changing a value means recompiling
 * those classes too. Several groups reuse the same integers or strings, so a raw value only has
 * meaning alongside the group it came from.
 */
package com.zenvitra.nirvana.user.rnr.common.constants;

/**
 * 常量
 */

public final class RnrConstants {

    /**
     * 通知系统编码
     */
    public static final String LOCAL_CODE = "RNR_NOTIFIER";

    /**
     * 入网邮件业务类型，成功入网
     */
    public static final String NOTIFI_OPTYP_RNR_SUCC = "RNR_SUCC";

    /**
     * 入网邮件业务类型，入网失败
     */
    public static final String NOTIFI_OPTYP_RNR_FAIL = "RNR_FAIL";

    /**
     * 批量入网邮件业务类型，成功入网
     */
    public static final String NOTIFI_OPTYP_RNR_BATCH_SUCC = "RNR_BATCH_SUCC";

    /**
     * 批量入网邮件业务类型，入网失败
     */
    public static final String NOTIFI_OPTYP_RNR_BATCH_FAIL = "RNR_BATCH_FAIL";

    /**
     * 车机换卡主动触发邮件通知，成功
     */
    public static final String NOTIFI_OPTYP_CH_TBOX_SUCC = "CH_TBOX_SUCC";

    /**
     * 车机换卡主动触发邮件通知，失败
     */
    public static final String NOTIFI_OPTYP_CH_TBOX_FAIL = "CH_TBOX_FAIL";

    /**
     * 解绑邮件业务类型，解绑成功
     */
    public static final String NOTIFI_OPTYP_UNBIND_SUCC = "UNBIND_SUCC";

    /**
     * 解绑邮件业务类型，解绑失败
     */
    public static final String NOTIFI_OPTYP_UNBIND_FAIL = "UNBIND_FAIL";

    /**
     * 批量解绑邮件业务类型，解绑成功
     */
    public static final String NOTIFI_OPTYP_UNBIND_BATCH_SUCC = "UNBIND_BATCH_SUCC";

    /**
     * 重新绑定邮件业务类型，重新绑定成功
     */
    public static final String NOTIFI_OPTYP_REBIND_SUCC = "REBIND_SUCC";

    /**
     * 重新绑定邮件业务类型，重新绑定失败
     */
    public static final String NOTIFI_OPTYP_REBIND_FAIL = "REBIND_FAIL";

    /**
     * 绑定邮件业务类型，绑定成功
     */
    public static final String NOTIFI_OPTYP_BIND_SUCC = "BIND_SUCC";

    /**
     * 绑定邮件业务类型，绑定失败
     */
    public static final String NOTIFI_OPTYP_BIND_FAIL = "BIND_FAIL";

    /**
     * 二手车过户邮件业务类型，过户成功
     */
    public static final String NOTIFI_OPTYP_RESALE_SUCC = "RESALE_SUCC";

    /**
     * 二手车过户邮件业务类型，过户失败
     */
    public static final String NOTIFI_OPTYP_RESALE_FAIL = "RESALE_FAIL";

    /**
     * 车辆远程操作邮件业务类型，操作成功
     */
    public static final String NOTIFI_OPTYP_RNR_OPER_SUCC = "RNR_OPER_SUCC";

    /**
     * 车辆远程操作邮件业务类型，操作失败
     */
    public static final String NOTIFI_OPTYP_RNR_OPER_FAIL = "RNR_OPER_FAIL";

    /**
     * 人工审核通知，等待人工审核
     */
    public static final String NOTIFI_OPTYP_RNR_WAIT_AUDIT = "RNR_WAIT_AUDIT";

    /**
     * 人工审核通知，人工审核通过
     */
    public static final String NOTIFI_OPTYP_RNR_AUDIT_SUCC = "RNR_AUDIT_SUCC";

    /**
     * 人工审核通知，人工审核未通过
     */
    public static final String NOTIFI_OPTYP_RNR_AUDIT_FAIL = "RNR_AUDIT_FAIL";

    /**
     * 待审核超时失败通知
     */
    public static final String NOTIFI_OPTYP_RNR_TIME_OUT_FAIL = "RNR_TIME_OUT_FAIL";

    /**
     * 车机换A卡成功
     */
    public static final String NOTIFI_OPTYP_RNR_ABOX_SUCC = "RNR_ABOX_SUCC";

    /**
     * 车机换T卡成功
     */
    public static final String NOTIFI_OPTYP_RNR_TBOX_SUCC = "RNR_TBOX_SUCC";

    /**
     * 车机换A卡失败
     */
    public static final String NOTIFI_OPTYP_RNR_ABOX_FAIL = "RNR_ABOX_FAIL";

    /**
     * 车机换T卡失败
     */
    public static final String NOTIFI_OPTYP_RNR_TBOX_FAIL = "RNR_TBOX_FAIL";

    /**
     * 提交自动审核
     */
    public static final String NOTIFI_OPTYP_RNR_WAIT_CHECK = "RNR_WAIT_CHECK";

    /**
     * 变更客户资料通知
     */
    public static final String NOTIFI_OPTYP_RNR_CH_CUSTOMERINFO_SUCC = "CH_CUSTOMERINFO_SUCC";

    /**
     * 管理端工单预警通知
     */
    public static final String NOTIFI_ADMIN_ORDER_WARN = "ADMIN_ORDER_WARN";

    /**
     * 工单超时预警通知
     */
    public static final String NOTIFI_ORDER_TIMEOUT_WARN = "ORDER_TIMEOUT_WARN";

    /**
     * 批量同步通知
     */
    public static final String NOTIFI_OPTYP_BATCH_SYNC_ECS = "RNR_BATCH_SYNC_ECS";

    /**
     * 车卡关系平台线批量入网邮件业务类型，成功入网
     */
    public static final String VEHICLE_CARD_BATCH_SUCC = "VEHICLE_CARD_BATCH_SUCC";

    /**
     * 车机实名认证认证类型，自动认证
     */
    public static final String AUTHENTICATION_AUTO = "V0001";

    /**
     * 车机实名认证认证类型，手动认证
     */
    public static final String AUTHENTICATION_PERSON = "V0002";

    /**
     * Status codes run from -1 to 6, eight distinct values. Using -1 for "not exist" keeps it
     * outside the non-negative range used by the other states. The ICCID check codes 9 to 11
     * defined after this block do not overlap any of them.
     */
    public static final int RNR_STATUS_NOT_EXIST = -1;

    /**
     * Zero is a real status here (no application), so an int field that defaults to 0 reads as
     * this state rather than as "unset".
     */
    public static final int RNR_STATUS_NO_APPLICATION = 0;

    public static final int RNR_STATUS_WAIT_CHECK = 1;

    public static final int RNR_STATUS_CHECK_ACCESS = 2;

    public static final int RNR_STATUS_CHECK_FAIL = 3;

    public static final int RNR_STATUS_UNBINDING = 4;

    public static final int RNR_STATUS_NOT_BINDING = 5;

    /**
     * The manual-check status takes 6, after the unbinding states 4 and 5, rather than sitting
     * next to the automatic wait-check value 1.
     */
    public static final int RNR_STATUS_WAIT_MANUAL_CHECK = 6;

    /**
     * ICCID不存在
     */
    public static final int ICCID_NOT_EXIST = 9;

    /**
     * ICCID和MSISDN不匹配
     */
    public static final int ICCID_MSISDN_NOT_MATCH = 10;

    /**
     * ICCID或MSISDN为空
     */
    public static final int ICCID_OR_MSISDN_NULL = 11;

    /**
     * Unbind reasons use 1, 2, 3 and then jump to 9 for "other", so 4 to 8 belong to no constant
     * in this class.
     */
    public static final int UNBIND_REASON_SCRAP = 1;

    public static final int UNBIND_REASON_TRANSFER = 2;

    public static final int UNBIND_REASON_SECOND_HAND_SALE = 3;

    /**
     * The "other" reason shares the value 9 with ICCID_NOT_EXIST, so an int alone cannot tell
     * which of the two sets it came from.
     */
    public static final int UNBIND_REASON_OTHER = 9;

    /**
     * 品牌类型-车
     */
    public static final String BRAND_TYPE_VEHICLE = "BRANDCAR";

    /**
     * 品牌类型-设备
     */
    public static final String BRAND_TYPE_DEVICE = "BRANDDEVICE";

    /**
     * Here 0 means failure and 1 means success, while AOP_CODE_SIMILAR uses 0 for a positive
     * match. A check written against one set gives the opposite result if applied to the other.
     */
    public static final int PERSON_RNR_STATUS_FAIL = 0;

    public static final int PERSON_RNR_STATUS_ACCESS = 1;

    /**
     * Personal is 0 and enterprise is 1, the same pair of values used by PERSON_RNR_STATUS,
     * ORDER_AUDIT_TYPE and ORDER_SINGLE/ORDER_BATCH.
     */
    public static final int RNR_TYPE_PERSONAL = 0;

    public static final int RNR_TYPE_ENTERPRISE = 1;

    /**
     * AOP比对不相似
     */
    public static final int AOP_CODE_NOT_SIMILAR = 1;


    /**
     * AOP比对相似
     */
    public static final int AOP_CODE_SIMILAR = 0;

    /**
     * AOP请求错误
     */
    public static final int AOP_CODE_ERROR = 2;

    /**
     * AOP图片问题
     */
    public static final int AOP_CODE_IMG_ERROR = 4;

    /**
     * 国政通校验身份证成功
     */
    public static final String GZT_CODE_SUCCESS = "0";

    /**
     * 国政通返回码：公司认证成功
     */
    public static final String GZT_CODE_COMP_SUCCESS = "3";

    /**
     * Audit types use 0 for automatic and 1 for manual. These match ORDER_SINGLE and ORDER_BATCH
     * value for value, so the two fields must not be swapped in a call.
     */
    public static final int ORDER_AUDIT_TYPE_AUTO = 0;

    public static final int ORDER_AUDIT_TYPE_MANUL = 1;

    /**
     * 单个入网
     */
    public static final int ORDER_SINGLE = 0;

    /**
     * 批量入网
     */
    public static final int ORDER_BATCH = 1;

    /**
     * 批量处理最大值
     */
    public static final int BATCH_MAX_NUM = 200;

    /**
     * 批量ICCID解绑最大值
     */
    public static final int BATCH_ICCID_MAX_NUM = 50;

    /**
     * 失败重试次数
     */
    public static final int FAIL_RETRY_NUM = 3;

    /**
     * 车架号长度
     */
    public static final int PARAM_LENGTH_VIN = 17;

    /**
     * 旧车架号长度
     */
    public static final int PARAM_LENGTH_OLD_VIN = 7;

    /**
     * ICCID长度
     */
    public static final int PARAM_LENGTH_ICCID = 20;

    /**
     * IMSI长度
     */
    public static final int PARAM_LENGTH_IMSI = 15;

    /**
     * MSISDN最大长度
     */
    public static final int PARAM_LENGTH_MSISDN = 15;

    /**
     * IMEI最小长度
     */
    public static final int PARAM_LENGTH_IMEI_MIN = 15;

    /**
     * IMEI最大长度
     */
    public static final int PARAM_LENGTH_IMEI_MAX = 17;

    /**
     * 设备id
     */
    public static final int PARAM_LENGTH_DEVICEID = 48;

    /**
     * 联系电话长度
     */
    public static final int PARAM_LENGTH_PHONENUM = 11;

    /**
     * 邮箱长度
     */
    public static final int PARAM_LENGTH_EMAIL = 40;

    /**
     * 证件类型
     */
    public static final int PARAM_LENGTH_CERTTYPE = 15;

    /**
     * 用户姓名
     */
    public static final int PARAM_LENGTH_USERNAME = 30;

    /**
     * The owner contact limit of 100 equals PARAM_LENGTH_COMADDRESS and is more than three times
     * PARAM_LENGTH_USERNAME (30).
     */
    public static final int PARAM_LENGTH_OWNERCONTACT = 100;

    /**
     * 社会统一信用代码
     */
    public static final int PARAM_LENGTH_LICENSECODE = 18;

    /**
     * 企业名称
     */
    public static final int PARAM_LENGTH_COMNAME = 50;

    /**
     * A limit of 1 allows exactly one character for the company type.
     */
    public static final int PARAM_LENGTH_COMTYPE = 1;

    /**
     * This matches the owner contact limit of 100 and is double PARAM_LENGTH_COMNAME (50).
     */
    public static final int PARAM_LENGTH_COMADDRESS = 100;

    /**
     * 行业类型
     */
    public static final int PARAM_LENGTH_INDUSTRY_TYPE = 5;

    /**
     * 女
     */
    public static final String GENDER_FEMALE = "0";

    /**
     * 男
     */
    public static final String GENDER_MALE = "1";

    /**
     * 女(卡口约定 F)
     */
    public static final String GENDER_FEMALE_STR = "F";

    /**
     * 男(卡口约定 M)
     */
    public static final String GENDER_MALE_STR = "M";

    /**
     * 字典code:通用验证码
     */
    public static final String DICTIONARY_CODE_UNIVERSAL_CAPTCHA = "UniversalCaptcha";

    /**
     * 字典code:是否展示公司入网流程
     */
    public static final String DICTIONARY_CODE_SHOW_ENTERPRISE = "ShowEnterprise";

    /**
     * 字典code:车法客户代码
     */
    public static final String DICTIONARY_CODE_CARM_NO = "CarmNo";

    /**
     * 字典code:不需失败重试的系统
     */
    public static final String DICTIONARY_CODE_NO_RETRY_SYS = "NoRetrySys";

    /**
     * 特斯拉证件号配置
     */
    public static final String CONFIG_PATH_TESLA_LICENSECODE = "cusc.rnr.tesla.licenseCode";

    /**
     * 特斯拉客户可选任务开关
     */
    public static final String CONFIG_PATH_TESLA_CUSTOM_SWITCH = "cusc.rnr.tesla.customeTaskSwitch";

    /**
     * 特斯拉客户新任务手动开关
     */
    public static final String CONFIG_PATH_TESLA_NEW_TASK_SWITCH = "cusc.rnr.tesla.newTaskSwitch";

    /**
     * The constants below hold only key names, not values. Every key begins with "cusc.rnr.", and
     * the next segment (h5, portal, notify, service, thirdparty, mail, import, iot, idcard, admin)
     * groups them.
     */
    public static final String CONFIG_PATH_IS_VERIFY_ICCID = "cusc.rnr.h5.isVerifyIccid";

    /**
     * This key differs from the one above only by the word Generic inside the last segment, so the
     * two are easy to confuse when edited by hand.
     */
    public static final String CONFIG_PATH_IS_VERIFY_GENERIC_ICCID = "cusc.rnr.h5.isVerifyGenericIccid";

    /**
     * This key and the one ending in liveResultCheckSign share the same h5 parent segment and
     * differ only in their last part.
     */
    public static final String CONFIG_PATH_TENCENT_WH5_LIVE = "cusc.rnr.h5.tencentLive.wh5";

    public static final String CONFIG_PATH_TENCENT_H5_LIVE_SIGN_CHECK = "cusc.rnr.h5.tencentLive.liveResultCheckSign";

    /**
     * This is the only key in the class under the portal segment.
     */
    public static final String CONFIG_PATH_IS_CHECK_DAIMLER_VIN = "cusc.rnr.portal.isVerifyVin";

    /**
     * This is the only key under the notify segment. Its last part is retryUrl.
     */
    public static final String CONFIG_PATH_MAIL_RETRY_BASE_URL = "cusc.rnr.notify.retryUrl";

    /**
     * This is a third child of the same live-check parent as the wh5 and liveResultCheckSign keys.
     */
    public static final String CONFIG_PATH_TENCENT_H5_LIVE_KEY_TIME = "cusc.rnr.h5.tencentLive.liveKeyOverTime";

    /**
     * Three mock keys share the prefix "cusc.rnr.service.mock." and differ only in their
     * upper-case last segment (OCR, FMP, IDC). USER_MOCK, further down, holds the String "1"
     * rather than a boolean.
     */
    public static final String CONFIG_PATH_SERVICE_MOCK_OCR = "cusc.rnr.service.mock.OCR";

    public static final String CONFIG_PATH_SERVICE_MOCK_FMP = "cusc.rnr.service.mock.FMP";

    public static final String CONFIG_PATH_SERVICE_MOCK_IDC = "cusc.rnr.service.mock.IDC";

    /**
     * The phone keys are three siblings under cusc.rnr.service whose last segments are
     * isVerifyPhone, phoneLimitNum and regPatternPhone.
     */
    public static final String CONFIG_PATH_SERVICE_PHONE_CHECK = "cusc.rnr.service.isVerifyPhone";

    public static final String CONFIG_PATH_SERVICE_PHONE_LIMIT_NUM = "cusc.rnr.service.phoneLimitNum";

    public static final String CONFIG_PATH_SERVICE_PHONE_REG_PATTERN = "cusc.rnr.service.regPatternPhone";

    /**
     * The name and the key both keep the spelling "vedio", so a lookup must use it exactly as
     * written.
     */
    public static final String CONFIG_PATH_SERVICE_VEDIO_MAXSIZE = "cusc.rnr.service.vedio.maxsize";

    /**
     * As text, this key is a prefix of the next one (encryption and encryptionRsp), so a
     * startsWith match on the shorter key also matches the longer.
     */
    public static final String CONFIG_PATH_SERVICE_ENCRYPTION = "cusc.rnr.service.encryption";

    public static final String CONFIG_PATH_SERVICE_ENCRYPTION_RSP = "cusc.rnr.service.encryptionRsp";

    /**
     * The key's last segment is sendSmsChoose, directly under service.
     */
    public static final String CONFIG_PATH_SERVICE_SMS = "cusc.rnr.service.sendSmsChoose";

    /**
     * SIM_NUM and SIM_NUM_NEW, further down, are separate int constants. The value read from this
     * key is not tied to them by anything in this class.
     */
    public static final String CONFIG_PATH_SERVICE_SIM_NUM = "cusc.rnr.service.simNum";

    /**
     * This key sits two levels under service (h5, then token), unlike the other service keys,
     * which are one level deep.
     */
    public static final String CONFIG_PATH_SERVICE_H5_TOKEN = "cusc.rnr.service.h5.token";

    /**
     * This is the only key whose whole path after the prefix is a single segment named executor.
     */
    public static final String CONFIG_PATH_EXECUTOR = "cusc.rnr.executor";

    /**
     * This is the only key under the thirdparty segment.
     */
    public static final String CONFIG_PATH_ID_CMPR_SIMILAR = "cusc.rnr.thirdparty.compareSimilar";

    /**
     * Although the constant name starts with CONFIG_PATH_EXECUTOR, the key is
     * "cusc.rnr.errorcode", directly under cusc.rnr. and not under the executor key.
     */
    public static final String CONFIG_PATH_EXECUTOR_ERRORCODE = "cusc.rnr.errorcode";

    /**
     * The mail keys are five siblings under cusc.rnr.mail: username, password, host, port and
     * subject.
     */
    public static final String MAIL_USERNAME_PATH = "cusc.rnr.mail.username";

    public static final String MAIL_PASSWORD_PATH = "cusc.rnr.mail.password";

    public static final String MAIL_HOST_PATH = "cusc.rnr.mail.host";

    public static final String MAIL_PORT_PATH = "cusc.rnr.mail.port";

    /**
     * Going by the value, this constant names the subject key, not a port key.
     */
    public static final String MAIL_PORT_SUBJECT = "cusc.rnr.mail.subject";

    /**
     * This is the only key under the import segment.
     */
    public static final String TESLA_CFG_PATH = "cusc.rnr.import.tesla";

    /**
     * iot导入车辆配置信息
     */
    public static final String CONFIG_PATH_IOT_FSTP_TIME = "cusc.rnr.iot.fstptime";

    /**
     * iot导入车辆配置信息
     */
    public static final String CONFIG_PATH_IOT_PROVINCE_SIM = "cusc.rnr.iot.provinceSim";

    /**
     * This key is the configurable counterpart in name to the fixed LIMIT_NUM_NJWLW of 1000 below.
     * Nothing in this class links the two values.
     */
    public static final String CONFIG_PATH_SERVICE_LIMIT_NUM_NJWLW = "cusc.rnr.iot.limitNum";

    /**
     * The three idcard keys are saveLimitSize, ocrLimitSize and processThreadNum, all under
     * cusc.rnr.idcard.
     */
    public static final String CONFIG_PATH_SERVICE_LIMIT_SIZE_TO_ADDR_EXTRA = "cusc.rnr.idcard.saveLimitSize";

    public static final String CONFIG_PATH_SERVICE_LIMIT_SIZE_OCR_IDENTIFY = "cusc.rnr.idcard.ocrLimitSize";

    /**
     * The constant name keeps the spelling SERVIE, while its key is spelled correctly.
     */
    public static final String CONFIG_PATH_SERVIE_IDCARD_OCR_IDENTIFY_THREAD_NUM = "cusc.rnr.idcard.processThreadNum";

    /**
     * The iot keys are spread through this block and the next, all under cusc.rnr.iot: limitNum,
     * existLimitNum, userId, threadNum, existThreadNum, failCount, fstptime and provinceSim.
     */
    public static final String CONFIG_PATH_SERVICE_LIMIT_NUM_EXIST_LIMIT = "cusc.rnr.iot.existLimitNum";

    public static final String CONFIG_PATH_SERVICE_CUSTOMER_INFO_ID = "cusc.rnr.iot.userId";

    /**
     * This key and existThreadNum, just after it, are separate settings for the two import thread
     * pools.
     */
    public static final String CONFIG_PATH_IOT_THREAD_NUM = "cusc.rnr.iot.threadNum";

    /**
     * IOT导入已存在sim卡异步线程数
     */
    public static final String CONFIG_PATH_IOT_EXIST_THREAD_NUM = "cusc.rnr.iot.existThreadNum";

    /**
     * iot导入异常失败数
     */
    public static final String CONFIG_PATH_IOT_FAIL_COUNT = "cusc.rnr.iot.failCount";

    /**
     * 短信发送成功
     */
    public static final int SMS_SEND_SUCCESS = 0;

    /**
     * 国政通前缀
     */
    public static final String GZT_PREFIX = "国政通：";

    /**
     * SIM_NUM_NEW is exactly double this value (5 and 10).
     */
    public static final int SIM_NUM = 5;

    public static final int SIM_NUM_NEW = 10;

    /**
     * njwlw结果保存表的最大条数
     */
    public static final int LIMIT_NUM_NJWLW = 1000;

    /**
     * 客户地址表
     */
    public static final int CUSTOMER_ADDR_LIMIT_SIZE = 1000;

    /**
     * 管理页面上传文件批量导入客户，userId缺失时默认客户
     */
    public static final long DEFAULT_USER_ID = 27480991L;

    /**
     * 表数量，用户动态确定线程数，限制在5个以内
     */
    public static final int LIMIT_NUM_THREAD = 5;

    /**
     * 使用模拟服务
     */
    public static final String USER_MOCK = "1";

    /**
     * H5不校验token
     */
    public static final String H5_NOT_TOKEN_CHECK = "0";

    /**
     * 是否加密
     */
    public static final String IS_ENCRYPTION = "1";

    /**
     * 响应不加密
     */
    public static final String IS_NOT_ENCRYPTIONRSP = "0";

    /**
     * 是否校验手机号
     */
    public static final String IS_CHECK_PHONE = "1";

    /**
     * 不签名验证
     */
    public static final String NOT_SIGN_CHECK = "0";

    /**
     * The value is the same upper-case text as the constant name.
     */
    public static final String IDCARD = "IDCARD";

    /**
     * This text is identical to BRANDCHECK_ERROR_VIN, so a stored message cannot show which check
     * produced it.
     */
    public static final String SYNC_ERROR_VIN_ILLEGALITY = "VIN不合法";

    public static final String SYNC_ERROR_ICCID_ILLEGALITY = "ICCID不合法";

    public static final String SYNC_ERROR_BRAND_ILLEGALITY = "品牌不合法";

    /**
     * This text is identical to SYNC_ERROR_CHANGANAUCHANXNY_MODEL_NOT_NULL, so the two checks
     * report the same string.
     */
    public static final String SYNC_ERROR_HCJT_MODEL_NOT_NULL = "车型不能为空";

    public static final String SYNC_ERROR_HCJT_CARDTYPE_NOT_NULL = "卡类型不能为空";

    /**
     * This text is identical to BRANDCHECK_ERROR_VEHICLE.
     */
    public static final String SYNC_ERROR_REPEAT_DATA = "重复数据";

    public static final String SYNC_ERROR_VIN_EXIST = "该VIN已存在";

    public static final String SYNC_ERROR_ICCID_EXIST = "该ICCID已存在";

    /**
     * This message and the VIN version below differ only in the subject (ICCID or VIN).
     */
    public static final String SYNC_ERROR_ICCID_HAS_REGISTER = "该ICCID已实名认证过，无法更新车卡关系";

    public static final String SYNC_ERROR_VIN_HAS_REGISTER = "该VIN已实名认证过，无法更新车卡关系";

    /**
     * This and the next constant are mirror messages: a VIN bound to another card, and an ICCID
     * bound to another vehicle.
     */
    public static final String SYNC_ERROR_VIN_BIND_OTHER_ICCID = "该VIN已绑定其他卡";

    public static final String SYNC_ERROR_ICCID_BIND_OTHER_VIN = "该ICCID已绑定其他车";

    public static final String SYNC_UNSUPPORTED_CHANGETBOX = "车卡同步不支持车机更换";

    /**
     * The series checks come in pairs, one for an empty value and one for an invalid value, and
     * the model checks that follow repeat the same pattern.
     */
    public static final String SYNC_ERROR_CHANGANAUCHANXNY_SERIES_NOT_NULL = "车系不能为空";

    public static final String SYNC_ERROR_CHANGANAUCHANXNY_SERIES_ILLEGALITY = "车系数据不合法";

    public static final String SYNC_ERROR_CHANGANAUCHANXNY_MODEL_NOT_NULL = "车型不能为空";

    public static final String SYNC_ERROR_CHANGANAUCHANXNY_MODEL_ILLEGALITY = "车型数据不合法";

    /**
     * This is a file name ending in .zip. The lock and URL constants after it are plain strings
     * without the cusc.rnr. prefix, so they are not configuration paths.
     */
    public static final String BENZ_FULL_REPORT_NAME = "fullReport.zip";

    public static final String BENZ_FULL_REPORT_LOCK = "BENZ_FULL_REPORT_LOCK";

    public static final String BENZ_FULL_REPORT_URL_KEY = "BENZ_FULL_REPORT_URL_KEY";

    /**
     * Card type values mix case and hyphens. Matching them with String.equals is case-sensitive,
     * so "a-box" would not match.
     */
    public static final String CARD_TYPE_ABOX = "A-box";

    public static final String CARD_TYPE_TBOX = "T-box";

    public static final String CARD_TYPE_BAIDU = "baidu-card";

    public static final String CARD_TYPE_FORD = "ford-card";

    /**
     * The value is a String, not an int, so numeric use needs parsing: Integer.parseInt turns it
     * into 4.
     */
    public static final String DEFAULT_AUDIT_TIME = "4";

    /**
     * 约定一个月为30天
     */
    public static final long ONE_MONTH = 2592000000L;

    /**
     * 自动分单配置
     */
    public static final String AUTO_ALLOCATE_CONFIG_PATH = "cusc.rnr.admin.autoAllocateConfig";

    /**
     * 超时预警配置，基础配置
     */
    public static final String TIMEOUT_WARNING_BASE_CONFIG_PATH = "cusc.rnr.admin.timeoutWarning.base";

    /**
     * 超时预警配置
     */
    public static final String TIMEOUT_WARNING_PARENT_PATH = "cusc.rnr.admin.timeoutWarning";
    /**
     * This key is a child of TIMEOUT_WARNING_PARENT_PATH, with brand as its last segment, and is a
     * sibling of the base key above.
     */
    public static final String TIMEOUT_WARNING_CONFIG_PATH = "cusc.rnr.admin.timeoutWarning.brand";

    /**
     * This key and the index key below share the prefix "cusc-rnr:ORDER_AUTO_ALLOCATE:" and differ
     * only in the last segment. That prefix is distinct from the "cusc-rnr-h5:" namespace used
     * further down.
     */
    public static final String OPERATOR_QUEEU_REDIS_KEY = "cusc-rnr:ORDER_AUTO_ALLOCATE:OPERATOR_QUEUE";

    public static final String OPERATOR_INDEX_REDIS_KEY = "cusc-rnr:ORDER_AUTO_ALLOCATE:OPERATOR_INDEX";

    /**
     * The value ends with a colon, so appending an identifier gives a namespaced key such as
     * "RETRY_LOG:42".
     */
    public static final String URL_RETRY_LOG_NAMESPACE = "RETRY_LOG:";

    /**
     * JASPER事件计划启用
     */
    public static final String TP_REMARK_JASPER_EVENTPLAN_ACTIVE = "activeEventPlan";

    /**
     * JASPER事件计划停用
     */
    public static final String TP_REMARK_JASPER_EVENTPLAN_DEACTIVE = "deactiveEventPlan";

    /**
     * JASPER网络接入启用
     */
    public static final String TP_REMARK_JASPER_NETWORKACCESS_ACTIVE = "activeNetworkAccess";

    /**
     * JASPER网络接入停用
     */
    public static final String TP_REMARK_JASPER_NETWORKACCESS_DEACTIVE = "deactiveNetworkAccess";

    /**
     * JASPER网络接入启用，解绑
     */
    public static final String TP_REMARK_JASPER_NETWORKACCESS_ACTIVE_UNBIND = "activeNetworkAccessUnBind";

    /**
     * JASPER网络接入停用，解绑
     */
    public static final String TP_REMARK_JASPER_NETWORKACCESS_DEACTIVE_UNBIND = "deactiveNetworkAccessUnBind";

    /**
     * JASPER改动类型启用
     */
    public static final String TP_REMARK_JASPER_CHANGETYPE_ACTIVE = "activeChangeType";

    /**
     * JASPER改动类型停用
     */
    public static final String TP_REMARK_JASPER_CHANGETYPE_DEACTIVE = "deactiveChangeType";

    /**
     * JASPER目标值启用
     */
    public static final String TP_REMARK_JASPER_TARGETVALUE_ACTIVE = "activeTargetValue";

    /**
     * JASPER目标值停用
     */
    public static final String TP_REMARK_JASPER_TARGETVALUE_DEACTIVE = "deactiveTargetValue";

    /**
     * The three per-source log tables and the combined table on the lines below all share the
     * "rnr_thirdparty_" prefix and the "_log" suffix.
     */
    public static final String TABLE_NAME_GZT = "rnr_thirdparty_gzt_log";

    public static final String TABLE_NAME_AOP = "rnr_thirdparty_aop_log";

    public static final String TABLE_NAME_OCR = "rnr_thirdparty_ocr_log";

    public static final String TABLE_NAME_ALL = "rnr_thirdparty_log";

    /**
     * 转发数据特殊标识，车机绑定
     */
    public static final String SPECIALKEY_BIND = "CH_TBOX_BIND";

    /**
     * 转发数据特殊标识，车机解绑
     */
    public static final String SPECIALKEY_UNBIND = "CH_TBOX_UNBIND";

    /**
     * 接口流程节点编码
     */
    public static final String IF_00 = "IF00";
    /**
     * Each code is "IF" plus a zero-padded two-digit index, continuing from IF_00 up to IF_17.
     * That makes 18 values, and the padding keeps their lexical order the same as their numeric
     * order.
     */
    public static final String IF_01 = "IF01";
    public static final String IF_02 = "IF02";
    public static final String IF_03 = "IF03";
    public static final String IF_04 = "IF04";
    public static final String IF_05 = "IF05";
    public static final String IF_06 = "IF06";
    public static final String IF_07 = "IF07";
    public static final String IF_08 = "IF08";
    public static final String IF_09 = "IF09";
    public static final String IF_10 = "IF10";
    public static final String IF_11 = "IF11";
    public static final String IF_12 = "IF12";
    public static final String IF_13 = "IF13";
    public static final String IF_14 = "IF14";
    public static final String IF_15 = "IF15";
    public static final String IF_16 = "IF16";
    public static final String IF_17 = "IF17";

    /**
     * This value is lower case and is compared as a String, not matched against the card or status
     * constants.
     */
    public static final String DAIMLER_ACTIVE = "active";
    public static final String DAIMLER_DEACTIVE = "deactice";
    public static final int DAIMLER_JASPER_FAIL_TIMES = 44;

    public static final String DAIMLER_RTM = "RTM";
    public static final String V_LIVE_IDENTITY_CARD = "3";


    /**
     * 数据迁移相关配置
     */
    public static final String BRAND_CHANGE_CONFIG_PATH = "cusc.rnr.admin.datatranser";

    /**
     * The brand-migration texts cover one pass text, a final success text, a final failure text
     * and a series of error reasons. Several reasons repeat wording used by the SYNC_ERROR
     * constants.
     */
    public static final String BRANDCHECK_SUCCESS = "校验通过";
    public static final String BRANDCHECK_FINAL_SUCCESS = "迁移成功";
    public static final String BRANDCHECK_FINAL_FAIL = "迁移失败";
    public static final String BRANDCHECK_ERROR_VIN = "VIN不合法";
    public static final String BRANDCHECK_ERROR_OLDICCID = "原始ICCID不合法";
    public static final String BRANDCHECK_ERROR_OLDBRADN = "原始品牌不合法";
    public static final String BRANDCHECK_ERROR_NOMATE = "数据不匹配";
    public static final String BRANDCHECK_ERROR_BRAND = "品牌更换规则不存在";
    public static final String BRANDCHECK_ERROR_NEWBRADN = "新品牌不合法";
    public static final String BRANDCHECK_ERROR_VEHICLE = "重复数据";
    public static final String BRANDCHECK_ERROR_NEWICCID = "新ICCID存在车卡关系";
    public static final String BRANDCHECK_ERROR_NEWICCID_RULES = "新ICCID不合法";
    public static final String BRANDCHECK_ERROR_NOT_EXIST = "数据不存在";
    public static final String BRANDCHECK_ERROR_WAIT_CHECK = "数据认证中";

    /**
     * These are String codes "0", "1" and "2". They are a different type and mapping from the int
     * RNR_STATUS constants, where wait-check is 1, so the two sets must not be mixed.
     */
    public static final String RNR_WAIT_CHECK = "0";
    public static final String RNR_SUCC = "1";
    public static final String RNR_FAIL = "2";

    /**
     * The two live types are the Strings "H5" and "WH5", in upper case unlike the lower-case wh5
     * segment in the matching configuration key.
     */
    public static final String RNR_TX_LIVE_TYPE_H5 = "H5";
    public static final String RNR_TX_LIVE_TYPE_WXH5 = "WH5";

    /**
     * These are lookup codes, not configuration paths, and each value ends in a different word,
     * LiveType or ChananelType.
     */
    public static final String VENUS_LOOKUP_DATA_LIVETYPE = "VenusDataSyncLiveType";
    public static final String VENUS_LOOKUP_DATA_CHANNELTYPE = "VenusDataSyncChananelType";

    /**
     * 604800 is 7 × 24 × 60 × 60, one week in seconds. It equals TOKEN_EXPIRED_TIME_MILL divided
     * by 1000 and is an int, while the millisecond form is a long.
     */
    public static final int TOKEN_EXPIRED_TIME = 604800;

    /**
     * token的过期时间{1周} 单位是毫秒
     */
    public static final long TOKEN_EXPIRED_TIME_MILL = 604800000L;

    /**
     * This is an int value of 5, unlike CONFIG_PATH_IOT_FAIL_COUNT, which holds a key name.
     */
    public static final int CONFIG_IOT_FAIL_COUNT = 5;

    /**
     * This constant is private and used only to build the three public keys below. Concatenating
     * constants gives compile-time constants, so for example USER_TOKEN is
     * "cusc-rnr-h5:user-token:". Each key ends in a colon so that an identifier can be appended.
     */
    private static final String REDIS_NAMESPACE = "cusc-rnr-h5:";

    // 获取 token 对应的 user
    public static final String USER_TOKEN = REDIS_NAMESPACE + "user-token:";

    // 获取 user 对应的 token
    public static final String TOKEN_USER = REDIS_NAMESPACE + "token-user:";

    /**
     * Unlike the lower-case user-token and token-user segments, this segment is upper case, so it
     * is spelled USERINFO exactly.
     */
    public static final String USER_INFO = REDIS_NAMESPACE + "USERINFO:";

    // 腾讯活体检测成功的状态码
    public static final String TENCENT_SDK_LIVE_SUCCESS_CODE = "0";

    /**
     * The value ends with the query parameter name and "=", so the phone number is appended
     * directly. Nothing in this class encodes it.
     */
    public static final String COUNT_USER_BY_MOBILE = "http://user-service.example/userInfo/countUserByMobile?mobile=";

    public static final String AES_DECRYPT_KEY = "<AES_DECRYPT_KEY>";

    public static final String AES_DECRYPT_VALUE = "<AES_DECRYPT_VALUE>";

}
