package com.zenvitra.nirvana.user.rnr.notice.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zenvitra.nirvana.user.rnr.notice.dao.entity.RnrNoticeContentPO;
import com.zenvitra.nirvana.user.rnr.notice.dto.RnrNoticeContentDTO;
import com.zenvitra.nirvana.user.rnr.notice.dto.RnrNoticeReqDTO;

import java.util.List;

/**
 *
 * 对象功能:通知内容记录表 服务类
 *
 */
public interface IRnrNoticeContentService extends IService<RnrNoticeContentPO> {

    /**
     * 通过uuid获取对象
     * @param bean
     * @return
     */
    RnrNoticeContentDTO getByUuid(RnrNoticeContentDTO bean);

    /**
     * 获取所有对象
     * @param bean
     * @return
     */
    List<RnrNoticeContentDTO> queryByList(RnrNoticeContentDTO bean);

    /**
     * 新增对象
     * @param bean
     * @return
     */
    RnrNoticeContentDTO insert(RnrNoticeContentDTO bean);

    /**
     * 修改对象
     * @param bean
     * @return
     */
    RnrNoticeContentDTO update(RnrNoticeContentDTO bean);

    /**
     * 删除对象
     * @param bean
     * @return
     */
    boolean deleteById(RnrNoticeContentDTO bean);


    /**
     * 通知第三方系统
     * @param bean
     */
    boolean noticeThreePartySystem(RnrNoticeReqDTO bean);


    /**
     * 通知第三方系统-重试
     * @param bean
     */
    boolean noticeThreePartySystemRetry(RnrNoticeContentDTO bean);

}
