package com.zenvitra.nirvana.user.rnr.mg.validation.group;

/**
 * 校验分组：保存实名关系
 */
public interface SaveRelation {
}
