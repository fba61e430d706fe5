package com.zenvitra.nirvana.user.rnr.mg.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgOrderApproverPO;

/**
 * <p>
 * 审批人表，实名制第一级别审批人审批时都将在该表中插入记录 服务类
 * </p>
 *
 */
public interface IMgOrderApproverService extends IService<MgOrderApproverPO> {

}
