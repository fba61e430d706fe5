package com.zenvitra.nirvana.user.rnr.mg.validation.group;

/**
 * 校验分组：删除
 */
public interface Delete {
}
