package com.zenvitra.nirvana.user.rnr.mg.validation.group;

/**
 * 校验分组：修改
 */
public interface Update {
}
