/*
 * Forwards operations on OPENAPI tenant relation records to the remote service's
 * openTenantRelation endpoints, posting each DTO through the injected restTemplateRnrMg. Read
 * methods use RnrMgRestTemplateUtils helpers that decode the data as a page, a single DTO or a
 * list of OpenTenantRelationDTO. Writes go through the helper's postForObject with the raw
 * Response class. The class holds no state besides the RestTemplate, so no call order is required.
 */
package com.zenvitra.nirvana.user.rnr.mg.client;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.dto.OpenTenantRelationDTO;
import com.zenvitra.nirvana.user.rnr.mg.util.RnrMgRestTemplateUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

/**
 * OPENAPI租户关系接口映射
 *
 */
@Component
public class OpenTenantRelationClient {

    /**
     * 服务调用RestTemplate
     */
    @Autowired
    @Qualifier("restTemplateRnrMg")
    private RestTemplate restTemplateRnrMg;

    /**
     * OPENAPI租户关系表分页列表
     *
     * @param bean DTO
     * @return 分页列表数据
     */
    public Response<PageResult<OpenTenantRelationDTO>> queryByPage(OpenTenantRelationDTO bean) {

        // Only the element class is passed, and the helper wraps it as
        // PageResult<OpenTenantRelationDTO> inside the Response.
        return RnrMgRestTemplateUtils.postForResponsePageResult(restTemplateRnrMg, "http://local-rnr-mg/openTenantRelation/queryByPage", bean, OpenTenantRelationDTO.class);
    }

    /**
     * OPENAPI租户关系表详情页
     *
     * @param bean DTO
     * @return 实体数据
     */
    public Response<OpenTenantRelationDTO> getByUuid(OpenTenantRelationDTO bean) {
        // A POST with the full DTO as body, so the server reads the lookup key from whatever the
        // caller set on the bean.
        return RnrMgRestTemplateUtils.postForResponse(restTemplateRnrMg, "http://local-rnr-mg/openTenantRelation/getByUuid", bean, OpenTenantRelationDTO.class);
    }

    /**
     * OPENAPI租户关系表列表
     *
     * @param bean DTO
     * @return 列表数据
     */
    public Response<List<OpenTenantRelationDTO>> queryByList(OpenTenantRelationDTO bean) {
        // Same request shape as the page query, but the data comes back as a plain List with no
        // paging wrapper.
        return RnrMgRestTemplateUtils.postForResponseList(restTemplateRnrMg, "http://local-rnr-mg/openTenantRelation/queryByList", bean, OpenTenantRelationDTO.class);
    }

    /**
     * OPENAPI租户关系表新增
     *
     * @param bean DTO
     * @return 实体数据
     */
    public Response add(OpenTenantRelationDTO bean) {
        // With the raw Response.class as target, the payload of the reply is not tied to
        // OpenTenantRelationDTO.
        return RnrMgRestTemplateUtils.postForObject(restTemplateRnrMg, "http://local-rnr-mg/openTenantRelation/add", bean, Response.class);
    }

    /**
     * OPENAPI租户关系表修改
     *
     * @param bean DTO
     * @return 实体数据
     */
    public Response update(OpenTenantRelationDTO bean) {
        return RnrMgRestTemplateUtils.postForObject(restTemplateRnrMg, "http://local-rnr-mg/openTenantRelation/update", bean, Response.class);
    }

    /**
     * OPENAPI租户关系表删除
     *
     * @param bean DTO
     * @return
     */
    public Response<Boolean> deleteById(OpenTenantRelationDTO bean) {
        // The declared Boolean data type rests on an unchecked conversion of the raw Response and
        // is not verified at runtime.
        return RnrMgRestTemplateUtils.postForObject(restTemplateRnrMg, "http://local-rnr-mg/openTenantRelation/deleteById", bean, Response.class);
    }
}
