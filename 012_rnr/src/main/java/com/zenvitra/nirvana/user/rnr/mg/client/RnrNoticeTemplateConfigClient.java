/*
 * Maps notice template configuration operations onto POST calls to the remote service's
 * rnrNoticeTemplateConfig endpoints, through the shared restTemplateRnrMg. The page, detail and
 * list reads go through RnrMgRestTemplateUtils helpers that type the data by element class. The
 * add, update and deleteById methods call RestTemplate.postForObject directly and return a raw
 * Response. The injected template is the only state.
 */
package com.zenvitra.nirvana.user.rnr.mg.client;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrNoticeTemplateConfigDTO;
import com.zenvitra.nirvana.user.rnr.mg.util.RnrMgRestTemplateUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

/**
 * 通知模版配置接口映射
 *
 */
@Component
public class RnrNoticeTemplateConfigClient {

    /**
     * 服务调用RestTemplate
     */
    @Autowired
    @Qualifier("restTemplateRnrMg")
    RestTemplate restTemplateRnrMg;

    /**
     * 通知模版配置分页列表
     *
     * @param bean DTO
     * @return 分页列表数据
     */
    public Response<PageResult<RnrNoticeTemplateConfigDTO>> queryByPage(RnrNoticeTemplateConfigDTO bean) {

        // The helper gets the element class and builds the PageResult typing, since a Class object
        // cannot describe the nested generic type.
        return RnrMgRestTemplateUtils.postForResponsePageResult(restTemplateRnrMg, "http://local-rnr-mg/rnrNoticeTemplateConfig/queryByPage", bean, RnrNoticeTemplateConfigDTO.class);
    }

    /**
     * 通知模版配置详情页
     *
     * @param bean DTO
     * @return 实体数据
     */
    public Response<RnrNoticeTemplateConfigDTO> getByUuid(RnrNoticeTemplateConfigDTO bean) {
        // Detail lookup by POST with the full DTO, so the caller must fill in whatever key the
        // server expects.
        return RnrMgRestTemplateUtils.postForResponse(restTemplateRnrMg, "http://local-rnr-mg/rnrNoticeTemplateConfig/getByUuid", bean, RnrNoticeTemplateConfigDTO.class);
    }

    /**
     * 通知模版配置列表
     *
     * @param bean DTO
     * @return 列表数据
     */
    public Response<List<RnrNoticeTemplateConfigDTO>> queryByList(RnrNoticeTemplateConfigDTO bean) {
        // Same body as the page query, decoded instead as a plain List of
        // RnrNoticeTemplateConfigDTO.
        return RnrMgRestTemplateUtils.postForResponseList(restTemplateRnrMg, "http://local-rnr-mg/rnrNoticeTemplateConfig/queryByList", bean, RnrNoticeTemplateConfigDTO.class);
    }

    /**
     * 通知模版配置新增
     *
     * @param bean DTO
     * @return 实体数据
     */
    public Response add(RnrNoticeTemplateConfigDTO bean) {
        // Calling the template directly skips the utility, and the reply is decoded into a raw
        // Response with an untyped payload.
        return restTemplateRnrMg.postForObject("http://local-rnr-mg/rnrNoticeTemplateConfig/add", bean, Response.class);
    }

    /**
     * 通知模版配置修改
     *
     * @param bean DTO
     * @return 实体数据
     */
    public Response update(RnrNoticeTemplateConfigDTO bean) {
        return restTemplateRnrMg.postForObject("http://local-rnr-mg/rnrNoticeTemplateConfig/update", bean, Response.class);
    }

    /**
     * 通知模版配置删除
     *
     * @param bean DTO
     * @return
     */
    public Response<Boolean> deleteById(RnrNoticeTemplateConfigDTO bean) {
        // Response<Boolean> comes from an unchecked conversion of the raw Response, so the data's
        // type is not checked at runtime.
        return restTemplateRnrMg.postForObject("http://local-rnr-mg/rnrNoticeTemplateConfig/deleteById", bean, Response.class);
    }
}
