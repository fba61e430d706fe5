/*
 * Declares the notification-template config service, extending MyBatis-Plus IService over
 * RnrNoticeTemplateConfigPO and adding DTO-based lookup, list, page, insert, update and delete.
 */
package com.zenvitra.nirvana.user.rnr.mg.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.RnrNoticeTemplateConfigPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrNoticeTemplateConfigDTO;

import java.util.List;

/**
* <p>
* rnr卡消息通知模板配置表 服务类
* </p>
*/
public interface IRnrNoticeTemplateConfigService extends IService<RnrNoticeTemplateConfigPO> {


        /**
         * The uuid to fetch is carried inside the DTO.
         */
        RnrNoticeTemplateConfigDTO getByUuid(RnrNoticeTemplateConfigDTO rnrNoticeTemplateConfigDTO);

        /**
         * Filters come from the fields of the DTO passed in.
         */
        List<RnrNoticeTemplateConfigDTO> queryByList(RnrNoticeTemplateConfigDTO rnrNoticeTemplateConfigDTO);

        /**
         * Paging parameters travel in the same DTO as the filters.
         */
        PageResult<RnrNoticeTemplateConfigDTO> queryByPage(RnrNoticeTemplateConfigDTO rnrNoticeTemplateConfigDTO);

        RnrNoticeTemplateConfigDTO insert(RnrNoticeTemplateConfigDTO rnrNoticeTemplateConfigDTO);

        RnrNoticeTemplateConfigDTO update(RnrNoticeTemplateConfigDTO rnrNoticeTemplateConfigDTO);

        /**
         * The result is a boolean, not the removed template.
         */
        boolean deleteById(RnrNoticeTemplateConfigDTO rnrNoticeTemplateConfigDTO);
}
