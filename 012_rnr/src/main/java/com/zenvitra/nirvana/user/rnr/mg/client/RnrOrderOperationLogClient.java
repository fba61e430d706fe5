/*
 * Forwards work order operation log requests to the remote service's mgRnrOrderOperationLog
 * endpoints through the injected restTemplateRnrMg. Page, detail and list reads post the DTO
 * through RnrMgRestTemplateUtils helpers that decode the data by element class. The add and update
 * methods call RestTemplate.postForObject directly and return a raw Response. The class has no
 * delete operation, and its only state is the shared RestTemplate.
 */
package com.zenvitra.nirvana.user.rnr.mg.client;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrOrderOperationLogDTO;
import com.zenvitra.nirvana.user.rnr.mg.util.RnrMgRestTemplateUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

/**
 * 工单操作记录接口映射
 *
 */
@Component
public class RnrOrderOperationLogClient {

    /**
     * 服务调用RestTemplate
     */
    @Autowired
    @Qualifier("restTemplateRnrMg")
    private RestTemplate restTemplateRnrMg;

    /**
     * 工单操作记录表分页列表
     *
     * @param bean DTO
     * @return 分页列表数据
     */
    public Response<PageResult<RnrOrderOperationLogDTO>> queryByPage(RnrOrderOperationLogDTO bean) {

        // Only the element class is passed, because a Class object cannot describe the nested
        // generic type, and the helper builds the PageResult typing.
        return RnrMgRestTemplateUtils.postForResponsePageResult(restTemplateRnrMg, "http://local-rnr-mg/mgRnrOrderOperationLog/queryByPage", bean, RnrOrderOperationLogDTO.class);
    }

    /**
     * 工单操作记录表详情页
     *
     * @param bean DTO
     * @return 实体数据
     */
    public Response<RnrOrderOperationLogDTO> getByUuid(RnrOrderOperationLogDTO bean) {
        // A POST carrying the full log DTO, so the server reads the lookup key from the fields the
        // caller set.
        return RnrMgRestTemplateUtils.postForResponse(restTemplateRnrMg, "http://local-rnr-mg/mgRnrOrderOperationLog/getByUuid", bean, RnrOrderOperationLogDTO.class);
    }

    /**
     * 工单操作记录表列表
     *
     * @param bean DTO
     * @return 列表数据
     */
    public Response<List<RnrOrderOperationLogDTO>> queryByList(RnrOrderOperationLogDTO bean) {
        return RnrMgRestTemplateUtils.postForResponseList(restTemplateRnrMg, "http://local-rnr-mg/mgRnrOrderOperationLog/queryByList", bean, RnrOrderOperationLogDTO.class);
    }

    /**
     * 工单操作记录表新增
     *
     * @param bean DTO
     * @return 实体数据
     */
    public Response add(RnrOrderOperationLogDTO bean) {
        // Calling the template directly means the reply is decoded into a raw Response, and its
        // payload is not bound to RnrOrderOperationLogDTO.
        return restTemplateRnrMg.postForObject("http://local-rnr-mg/mgRnrOrderOperationLog/add", bean, Response.class);
    }

    /**
     * 工单操作记录表修改
     *
     * @param bean DTO
     * @return 实体数据
     */
    public Response update(RnrOrderOperationLogDTO bean) {
        // Same direct call shape as add; callers must read the untyped payload of the raw Response
        // themselves.
        return restTemplateRnrMg.postForObject("http://local-rnr-mg/mgRnrOrderOperationLog/update", bean, Response.class);
    }
}
