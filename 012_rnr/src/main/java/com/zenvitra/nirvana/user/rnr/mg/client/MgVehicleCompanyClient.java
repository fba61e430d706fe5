/*
 * Maps vehicle company configuration operations onto POST calls to the remote service under the
 * mgVehicleCompany path, through the shared restTemplateRnrMg bean. The read methods use
 * RnrMgRestTemplateUtils helpers, which type the result as a page, a single DTO or a list. The
 * add, update and deleteById methods call RestTemplate.postForObject directly and get back a raw
 * Response. The injected RestTemplate is the only state, and no call here depends on another.
 */
package com.zenvitra.nirvana.user.rnr.mg.client;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgVehicleCompanyDTO;
import com.zenvitra.nirvana.user.rnr.mg.util.RnrMgRestTemplateUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

/**
 * 车企配置客户端
 *
 */
@Component
public class MgVehicleCompanyClient {

    /**
     * 服务调用RestTemplate
     */
    @Autowired
    @Qualifier("restTemplateRnrMg")
    private RestTemplate restTemplateRnrMg;

    /**
     * 运营端车企配置分页列表
     *
     * @param bean DTO
     * @return 分页列表数据
     */
    public Response<PageResult<MgVehicleCompanyDTO>> queryByPage(MgVehicleCompanyDTO bean) {

        // The helper gets only the element class because a Class object cannot express
        // PageResult<MgVehicleCompanyDTO>, so it builds the nested typing itself.
        return RnrMgRestTemplateUtils.postForResponsePageResult(restTemplateRnrMg, "http://local-rnr-mg/mgVehicleCompany/queryByPage", bean, MgVehicleCompanyDTO.class);
    }

    /**
     * 运营端车企配置详情页
     *
     * @param bean DTO
     * @return 实体数据
     */
    public Response<MgVehicleCompanyDTO> getByUuid(MgVehicleCompanyDTO bean) {
        // The detail lookup is a POST carrying the whole DTO, so any key the server needs must be
        // set on the bean first.
        return RnrMgRestTemplateUtils.postForResponse(restTemplateRnrMg, "http://local-rnr-mg/mgVehicleCompany/getByUuid", bean, MgVehicleCompanyDTO.class);
    }


    /**
     * 获取车企配置
     *
     * @param bean DTO
     * @return 实体数据
     */
    public Response<MgVehicleCompanyDTO> getVehicleCompany(MgVehicleCompanyDTO bean) {
        // Uses the same helper and result type as getByUuid and differs only in endpoint, so the
        // server decides which record to return from the fields set on the bean.
        return RnrMgRestTemplateUtils.postForResponse(restTemplateRnrMg, "http://local-rnr-mg/mgVehicleCompany/getVehicleCompany", bean, MgVehicleCompanyDTO.class);
    }

    /**
     * 运营端车企配置列表
     *
     * @param bean DTO
     * @return 列表数据
     */
    public Response<List<MgVehicleCompanyDTO>> queryByList(MgVehicleCompanyDTO bean) {
        // The data is decoded as a List of MgVehicleCompanyDTO rather than wrapped in a
        // PageResult.
        return RnrMgRestTemplateUtils.postForResponseList(restTemplateRnrMg, "http://local-rnr-mg/mgVehicleCompany/queryByList", bean, MgVehicleCompanyDTO.class);
    }


    /**
     * 运营端车企配置新增
     *
     * @param bean DTO
     * @return 实体数据
     */
    public Response add(MgVehicleCompanyDTO bean) {
        // Calls Spring's RestTemplate itself rather than the utility. The template's message
        // converters serialise the DTO as the body and decode the reply into a raw Response, and
        // nothing the utility does around a call applies here.
        return restTemplateRnrMg.postForObject("http://local-rnr-mg/mgVehicleCompany/add", bean, Response.class);
    }

    /**
     * 运营端车企配置修改
     *
     * @param bean DTO
     * @return 实体数据
     */
    public Response update(MgVehicleCompanyDTO bean) {
        // Same direct template call as add, so the reply's payload is not bound to a DTO type.
        return restTemplateRnrMg.postForObject("http://local-rnr-mg/mgVehicleCompany/update", bean, Response.class);
    }

    /**
     * 运营端车企配置删除
     *
     * @param bean DTO
     * @return
     */
    public Response<Boolean> deleteById(MgVehicleCompanyDTO bean) {
        // Response<Boolean> is reached by an unchecked conversion of the raw Response, so the
        // Boolean type of the data is never checked at runtime.
        return restTemplateRnrMg.postForObject("http://local-rnr-mg/mgVehicleCompany/deleteById", bean, Response.class);
    }


}
