package com.zenvitra.nirvana.user.rnr.mg.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zenvitra.nirvana.user.rnr.mg.dao.MgOrderApproverDao;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgOrderApproverPO;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgOrderApproverService;

import org.springframework.stereotype.Service;

/**
 * 工单审批人表 服务实现类
 */
@Service
public class MgOrderApproverServiceImpl extends ServiceImpl<MgOrderApproverDao, MgOrderApproverPO> implements IMgOrderApproverService {
}
