package com.zenvitra.nirvana.user.rnr.mg.validation.group;

/**
 * 校验分组：新增
 */
public interface Insert {
}
