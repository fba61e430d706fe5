/*
 * Forwards create, update, delete, lookup-by-uuid and paged-query calls for SIM file history
 * records to a remote HTTP service. Each method joins the shared base address with a fixed path
 * and sends the request through the single injected RestTemplate, which is the only state held
 * here. Four of the five methods go through the shared helper, which returns a Response typed to
 * the DTO or to a page of DTOs; delete posts directly and returns a raw Response.
 */
package com.zenvitra.nirvana.user.rnr.mg.client;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.constants.UserRnrMgClientConstant;
import com.zenvitra.nirvana.user.rnr.mg.dto.SimFileHistoryDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.SimFileHistoryQueryDTO;
import com.zenvitra.nirvana.user.rnr.mg.util.RnrMgRestTemplateUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

/**
 * sim文件日志表 相关client
 */
@Component
public class SimFileHistoryClient {

    /**
     * The qualifier picks the RestTemplate bean registered under this name, so every call here
     * uses that bean's configuration.
     */
    @Autowired
    @Qualifier("restTemplateRnrMg")
    RestTemplate restTemplateRnrMg;

    /**
     * 增加sim文件日志表 数据
     *
     * @param bean
     * @return Response<SimFileHistoryDTO>
     */
    public Response<SimFileHistoryDTO> add(SimFileHistoryDTO bean) {

        String URL = UserRnrMgClientConstant.USER_RNR_MG_URL + "/simFileHistory/add";
        return RnrMgRestTemplateUtils.postForResponse(restTemplateRnrMg, URL, bean, SimFileHistoryDTO.class);
    }

    /**
     * 更新sim文件日志表 数据
     */
    public Response<SimFileHistoryDTO> update(SimFileHistoryDTO bean) {
        String URL = UserRnrMgClientConstant.USER_RNR_MG_URL + "/simFileHistory/update";
        return RnrMgRestTemplateUtils.postForResponse(restTemplateRnrMg, URL, bean, SimFileHistoryDTO.class);
    }

    /**
     * 删除sim文件日志表 数据
     */
    public Response delete(SimFileHistoryDTO bean) {

        String URL = UserRnrMgClientConstant.USER_RNR_MG_URL + "/simFileHistory/delete";
        // Posting with the raw Response class means the response data is not converted to
        // SimFileHistoryDTO.
        return restTemplateRnrMg.postForObject(URL, bean, Response.class);
    }

    /**
     * 根据 uuid 查询
     *
     * @param uuid
     * @return
     */
    public Response<SimFileHistoryDTO> getByUuid(String uuid) {
        String URL = UserRnrMgClientConstant.USER_RNR_MG_URL + "/simFileHistory/getByUuid?uuid=" + uuid;
        // The remote response is returned with its own status and message, its data typed as the DTO.
        return RnrMgRestTemplateUtils.getForResponse(restTemplateRnrMg, URL, SimFileHistoryDTO.class);
    }

    /**
     * 分页查询
     *
     * @param bean
     * @return
     */
    public Response<PageResult<SimFileHistoryDTO>> queryByPage(SimFileHistoryQueryDTO bean) {
        String URL = UserRnrMgClientConstant.USER_RNR_MG_URL + "/simFileHistory/queryByPage";
        // The element class is passed instead of the page type, so the helper's result can be
        // typed as a page of SimFileHistoryDTO.
        return RnrMgRestTemplateUtils.postForResponsePageResult(restTemplateRnrMg, URL, bean, SimFileHistoryDTO.class);
    }
}
