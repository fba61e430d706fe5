/*
 * Calls the remote service's businessTag endpoints for organisation business tags through the
 * injected restTemplateRnrMg. The add and update methods post the DTO and decode the returned data
 * as OrgBusinessTagDTO. The delete method posts straight through RestTemplate and returns a raw
 * Response. The getByUuid method is a GET with the uuid in the query string. The query method
 * posts a separate query DTO and decodes a list.
 */
package com.zenvitra.nirvana.user.rnr.mg.client;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.dto.OrgBusinessTagDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.OrgBusinessTagQueryDTO;
import com.zenvitra.nirvana.user.rnr.mg.util.RnrMgRestTemplateUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

/**
 * The RestTemplate field below has package access rather than private, so other classes in this
 * package can reach it.
 */
@Component
public class OrgBusinessTagClient {
    /**
     * 服务调用RestTemplate
     */
    @Autowired
    @Qualifier("restTemplateRnrMg")
    RestTemplate restTemplateRnrMg;

    /**
     * 新增机构业务
     * @param bean
     * @return
     */
    public Response<OrgBusinessTagDTO> add(OrgBusinessTagDTO bean) {
        // The helper is given OrgBusinessTagDTO.class, so the reply's data is decoded as the
        // stored tag rather than left untyped.
        return RnrMgRestTemplateUtils.postForResponse(restTemplateRnrMg, "http://local-rnr-mg/businessTag/add", bean, OrgBusinessTagDTO.class);
    }

    /**
     * 修改机构业务
     * @param bean
     * @return
     */
    public Response<OrgBusinessTagDTO> update(OrgBusinessTagDTO bean) {
        return RnrMgRestTemplateUtils.postForResponse(restTemplateRnrMg, "http://local-rnr-mg/businessTag/update", bean, OrgBusinessTagDTO.class);
    }

    /**
     * 删除机构业务
     * @param bean
     * @return
     */
    public Response delete(OrgBusinessTagDTO bean) {
        // Bypasses the utility and calls RestTemplate directly, so the reply is a raw Response
        // whose payload is not bound to a type.
        return restTemplateRnrMg.postForObject("http://local-rnr-mg/businessTag/delete", bean, Response.class);
    }

    /**
     * uuid获取机构业务实例
     * @return OrgBusinessTagDTO
     */
    public Response<OrgBusinessTagDTO> getByUuid(String uuid) {
        // The uuid is joined into the URL by string concatenation, so a null uuid is sent as the
        // text null and this step does no escaping.
        return RnrMgRestTemplateUtils.getForResponse(restTemplateRnrMg, "http://local-rnr-mg/businessTag/getByUuid?uuid="+uuid, OrgBusinessTagDTO.class);
    }

    /**
     * 机构业务列表
     * @return OrgBusinessTagDTO
     */
    public Response<List<OrgBusinessTagDTO>> query(OrgBusinessTagQueryDTO queryDTO) {
        // The request body is the separate OrgBusinessTagQueryDTO, while each result element is
        // decoded as OrgBusinessTagDTO.
        return RnrMgRestTemplateUtils.postForResponseList(restTemplateRnrMg, "http://local-rnr-mg/businessTag/query", queryDTO, OrgBusinessTagDTO.class);
    }
}
