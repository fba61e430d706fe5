package com.zenvitra.nirvana.user.rnr.notice.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.user.rnr.notice.dao.entity.RnrNoticeConfigPO;
import com.zenvitra.nirvana.user.rnr.notice.dto.RnrNoticeConfigDTO;

import java.util.List;

/**
 *
 * 对象功能:通知配置表 服务类
 *
 */
public interface IRnrNoticeConfigService extends IService<RnrNoticeConfigPO> {

    /**
     * 通过uuid获取对象
     * @param bean
     * @return
     */
    RnrNoticeConfigDTO getByUuid(RnrNoticeConfigDTO bean);

    /**
     * 通过通知对象获取对象
     * @param bean
     * @return
     */
    List<RnrNoticeConfigDTO> queryByNoticeSubject(RnrNoticeConfigDTO bean);


    /**
     * 获取所有对象
     * @param bean
     * @return
     */
    List<RnrNoticeConfigDTO> queryByList(RnrNoticeConfigDTO bean);

    /**
     * 获取所有分页对象
     * @param bean
     * @return
     */
    PageResult<RnrNoticeConfigDTO> queryByPage(RnrNoticeConfigDTO bean);

    /**
     * 新增对象
     * @param bean
     * @return
     */
    RnrNoticeConfigDTO insert(RnrNoticeConfigDTO bean);

    /**
     * 修改对象
     * @param bean
     * @return
     */
    RnrNoticeConfigDTO update(RnrNoticeConfigDTO bean);

    /**
     * 删除对象
     * @param bean
     * @return
     */
    boolean deleteById(RnrNoticeConfigDTO bean);

    /**
     * 获取通知配置 缓存
     * @param bean
     * @return
     */
    List<RnrNoticeConfigDTO> queryBySubjectAndTypeCache(RnrNoticeConfigDTO bean) ;

}
