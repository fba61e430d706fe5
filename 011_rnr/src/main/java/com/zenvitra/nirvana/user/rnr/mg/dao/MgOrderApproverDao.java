package com.zenvitra.nirvana.user.rnr.mg.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgOrderApproverPO;

/**
 * 订单申请审批表 Mapper 接口
 */
public interface MgOrderApproverDao extends BaseMapper<MgOrderApproverPO> {

}
