package com.zenvitra.nirvana.user.ciam.dao.handler;

import org.apache.ibatis.type.Alias;

/**
 * 字段加密模块
 */
@Alias(value = "encryptData")
public class EncryptData {
}
