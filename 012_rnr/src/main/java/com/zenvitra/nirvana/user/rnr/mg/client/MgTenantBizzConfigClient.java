/*
 * Wraps calls to the remote multi-tenant switch configuration service under the mgTenantBizzConfig
 * path, using the injected restTemplateRnrMg bean. Each method that calls out sends its DTO as a
 * POST body. Reads go through RnrMgRestTemplateUtils helpers picked by the result's shape: a page,
 * a single DTO or a list. The add, update and deleteById methods use the helper's postForObject
 * with the raw Response class. The only state is the shared RestTemplate, and no call here depends
 * on an earlier one.
 */
package com.zenvitra.nirvana.user.rnr.mg.client;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgTenantBizzConfigDTO;
import com.zenvitra.nirvana.user.rnr.mg.util.RnrMgRestTemplateUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

/**
 * 多租户开关配置客户端
 *
 */
@Component
public class MgTenantBizzConfigClient {

    /**
     * 服务调用RestTemplate
     */
    @Autowired
    @Qualifier("restTemplateRnrMg")
    private RestTemplate restTemplateRnrMg;

    /**
     * 多租户开关配置分页列表
     *
     * @param bean DTO
     * @return 分页列表数据
     */
    public Response<PageResult<MgTenantBizzConfigDTO>> queryByPage(MgTenantBizzConfigDTO bean) {

        // A Class object cannot carry a nested generic type, so the helper gets only the element
        // class and builds the PageResult typing around it; the same bean serves as both filter
        // and request body.
        return RnrMgRestTemplateUtils.postForResponsePageResult(restTemplateRnrMg, "http://local-rnr-mg/mgTenantBizzConfig/queryByPage", bean, MgTenantBizzConfigDTO.class);
    }

    /**
     * 多租户开关配置详情页
     *
     * @param bean DTO
     * @return 实体数据
     */
    public Response<MgTenantBizzConfigDTO> getByUuid(MgTenantBizzConfigDTO bean) {
        // The detail lookup is a POST with the whole DTO as body rather than a GET, so whatever
        // key the server needs must already be set on the bean.
        return RnrMgRestTemplateUtils.postForResponse(restTemplateRnrMg, "http://local-rnr-mg/mgTenantBizzConfig/getByUuid", bean, MgTenantBizzConfigDTO.class);
    }

    /**
     * 多租户开关配置列表
     *
     * @param bean DTO
     * @return 列表数据
     */
    public Response<List<MgTenantBizzConfigDTO>> queryByList(MgTenantBizzConfigDTO bean) {
        // Sends the same kind of request as the page query, but the data is decoded as a List of
        // the element type instead of a PageResult.
        return RnrMgRestTemplateUtils.postForResponseList(restTemplateRnrMg, "http://local-rnr-mg/mgTenantBizzConfig/queryByList", bean, MgTenantBizzConfigDTO.class);
    }

    /**
     * 根据租户、机构获取对应配置信息
     *
     * @param bean DTO
     * @return none
     */
    public Response<MgTenantBizzConfigDTO> getByTenantAndOrgan(MgTenantBizzConfigDTO bean) {
        return null;
    }

    /**
     * 运营端多租户开关配置新增
     *
     * @param bean DTO
     * @return 实体数据
     */
    public Response add(MgTenantBizzConfigDTO bean) {
        // The helper is handed the raw Response.class, so the payload in the reply is not bound to
        // any DTO type.
        return RnrMgRestTemplateUtils.postForObject(restTemplateRnrMg, "http://local-rnr-mg/mgTenantBizzConfig/add", bean, Response.class);
    }

    /**
     * 运营端多租户开关配置修改
     *
     * @param bean DTO
     * @return 实体数据
     */
    public Response update(MgTenantBizzConfigDTO bean) {
        return RnrMgRestTemplateUtils.postForObject(restTemplateRnrMg, "http://local-rnr-mg/mgTenantBizzConfig/update", bean, Response.class);
    }

    /**
     * 运营端多租户开关配置删除
     *
     * @param bean DTO
     * @return
     */
    public Response<Boolean> deleteById(MgTenantBizzConfigDTO bean) {
        // The Response<Boolean> type comes from an unchecked conversion of the raw Response, so
        // nothing at runtime checks that the data is really a Boolean.
        return RnrMgRestTemplateUtils.postForObject(restTemplateRnrMg, "http://local-rnr-mg/mgTenantBizzConfig/deleteById", bean, Response.class);
    }


}
