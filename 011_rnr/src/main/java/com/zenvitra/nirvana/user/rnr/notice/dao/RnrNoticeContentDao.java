/*
 * Gives MyBatis-Plus CRUD mapper methods for RnrNoticeContentPO rows, all inherited from
 * BaseMapper.
 */
package com.zenvitra.nirvana.user.rnr.notice.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenvitra.nirvana.user.rnr.notice.dao.entity.RnrNoticeContentPO;

public interface RnrNoticeContentDao extends BaseMapper<RnrNoticeContentPO> {

}
