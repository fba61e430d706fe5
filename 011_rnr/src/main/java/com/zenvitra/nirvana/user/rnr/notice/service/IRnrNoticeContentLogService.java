package com.zenvitra.nirvana.user.rnr.notice.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zenvitra.nirvana.user.rnr.notice.dao.entity.RnrNoticeContentLogPO;
import com.zenvitra.nirvana.user.rnr.notice.dto.RnrNoticeContentLogDTO;

import java.util.List;

/**
 *
 * 对象功能:通知内容日志表 服务类
 *
 */
public interface IRnrNoticeContentLogService extends IService<RnrNoticeContentLogPO> {

    /**
     * 通过uuid获取对象
     * @param bean
     * @return
     */
    RnrNoticeContentLogDTO getByUuid(RnrNoticeContentLogDTO bean);

    /**
     * 获取所有对象
     * @param bean
     * @return
     */
    List<RnrNoticeContentLogDTO> queryByList(RnrNoticeContentLogDTO bean);

    /**
     * 新增对象
     * @param bean
     * @return
     */
    RnrNoticeContentLogDTO insert(RnrNoticeContentLogDTO bean);

    /**
     * 修改对象
     * @param bean
     * @return
     */
    RnrNoticeContentLogDTO update(RnrNoticeContentLogDTO bean);

    /**
     * 删除对象
     * @param bean
     * @return
     */
    boolean deleteById(RnrNoticeContentLogDTO bean);

}
