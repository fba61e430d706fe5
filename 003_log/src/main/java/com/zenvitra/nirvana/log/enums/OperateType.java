package com.zenvitra.nirvana.log.enums;

/**
 * 操作方类型
 */
public enum OperateType {
    /**
     * 未知
     */
    UNKNOWN
}
