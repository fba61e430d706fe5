/*
 * Exposes the work order operations of the remote service's mgRnrOrder endpoints as Java methods
 * over the injected restTemplateRnrMg. Each method posts an RnrOrderDTO. The page, detail and list
 * reads are decoded through RnrMgRestTemplateUtils helpers. The add, update, deleteById,
 * startWorkOrder and updateOrderStatus methods call RestTemplate.postForObject directly and return
 * a raw Response. The same DTO type carries filters, new records and status changes, so which
 * fields matter depends on the endpoint called.
 */
package com.zenvitra.nirvana.user.rnr.mg.client;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrOrderDTO;
import com.zenvitra.nirvana.user.rnr.mg.util.RnrMgRestTemplateUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.client.RestTemplate;

/**
 * 工单接口映射
 *
 */
@Component
public class RnrOrderClient {

    /**
     * 服务调用RestTemplate
     */
    @Autowired
    @Qualifier("restTemplateRnrMg")
    private RestTemplate restTemplateRnrMg;

    /**
     * 工单表分页列表
     *
     * @param bean DTO
     * @return 分页列表数据
     */
    public Response<PageResult<RnrOrderDTO>> queryByPage(RnrOrderDTO bean) {

        // The helper receives only the element class RnrOrderDTO and builds the PageResult typing
        // around it.
        return RnrMgRestTemplateUtils.postForResponsePageResult(restTemplateRnrMg, "http://local-rnr-mg/mgRnrOrder/queryByPage", bean, RnrOrderDTO.class);
    }

    /**
     * 工单表详情页
     *
     * @param bean DTO
     * @return 实体数据
     */
    public Response<RnrOrderDTO> getByUuid(RnrOrderDTO bean) {
        // Lookup by POST with the whole DTO as body, so the key the server needs must be set
        // before the call.
        return RnrMgRestTemplateUtils.postForResponse(restTemplateRnrMg, "http://local-rnr-mg/mgRnrOrder/getByUuid", bean, RnrOrderDTO.class);
    }

    /**
     * 工单表列表
     *
     * @param bean DTO
     * @return 列表数据
     */
    public Response<List<RnrOrderDTO>> queryByList(RnrOrderDTO bean) {
        // Same request as the page query, with the data decoded as a plain List rather than a
        // page.
        return RnrMgRestTemplateUtils.postForResponseList(restTemplateRnrMg, "http://local-rnr-mg/mgRnrOrder/queryByList", bean, RnrOrderDTO.class);
    }

    /**
     * 工单表新增
     *
     * @param bean DTO
     * @return 实体数据
     */
    public Response add(RnrOrderDTO bean) {
        // A direct RestTemplate call: the DTO is serialised as the body and the reply is decoded
        // into a raw Response, so its payload has no DTO type.
        return restTemplateRnrMg.postForObject("http://local-rnr-mg/mgRnrOrder/add", bean, Response.class);
    }

    /**
     * 工单表修改
     *
     * @param bean DTO
     * @return 实体数据
     */
    public Response update(RnrOrderDTO bean) {
        return restTemplateRnrMg.postForObject("http://local-rnr-mg/mgRnrOrder/update", bean, Response.class);
    }

    /**
     * 工单表删除
     *
     * @param bean DTO
     * @return
     */
    public Response<Boolean> deleteById(RnrOrderDTO bean) {
        // The Boolean data type is only an unchecked conversion of the raw Response and is not
        // verified at runtime.
        return restTemplateRnrMg.postForObject("http://local-rnr-mg/mgRnrOrder/deleteById", bean, Response.class);
    }

    /**
     * 启动工单
     *
     * @param rnrOrderDTO
     * @return Response
     */
    public Response startWorkOrder(@RequestBody RnrOrderDTO rnrOrderDTO) {
        // Starting an order is its own endpoint, not an update, so callers go through this method
        // rather than update; the reply is a raw Response.
        return restTemplateRnrMg.postForObject("http://local-rnr-mg/mgRnrOrder/startWorkOrder", rnrOrderDTO, Response.class);
    }


    /**
     * 更新工单状态
     *
     * @param rnrOrderDTO
     * @return Response
     */
    public Response updateOrderStatus(@RequestBody RnrOrderDTO rnrOrderDTO) {
        // Status changes have their own endpoint separate from the general update, using the same
        // DTO type and returning a raw Response.
        return restTemplateRnrMg.postForObject("http://local-rnr-mg/mgRnrOrder/updateOrderStatus", rnrOrderDTO, Response.class);
    }
}
