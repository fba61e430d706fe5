package com.zenvitra.nirvana.user.rnr.mg.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.RnrNoticeTemplateConfigPO;

/**
 * @param: 通知模板配置
 * @return: 通知模板配置Mapper
 * @description theme: 通知模板配置Mapper
 */
public interface RnrNoticeTemplateConfigDao extends BaseMapper<RnrNoticeTemplateConfigPO> {

}
