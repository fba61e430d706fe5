/*
 * Gives callers typed access to the remote service's orgSimRel endpoints, which handle SIM card
 * records tied to organisations, through the injected restTemplateRnrMg. Most methods post a
 * request body and let RnrMgRestTemplateUtils decode the data as an OrgSimRelDTO, a Boolean, a
 * list or a page. The getByUuid and getByIccid lookups are GETs with the key in the query string.
 * The addBatch and delete methods call RestTemplate directly and return a raw Response. Different
 * operations take different request types: the entity DTO, a batch DTO, a bind status DTO, a VIN
 * query, a page query, an ICCID list request or a bare list of strings.
 */
package com.zenvitra.nirvana.user.rnr.mg.client;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.dto.IccIdListRequestDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrCardInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.OrgSimRelBatchDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.OrgSimRelBindStatusDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.OrgSimRelDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.OrgSimRelQueryDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.OrgSimRelVinQueryDTO;
import com.zenvitra.nirvana.user.rnr.mg.util.RnrMgRestTemplateUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

/**
 * 流量卡信息映射
 *
 */
@Component
public class OrgSimRelClient {
    /**
     * 服务调用RestTemplate
     */
    @Autowired
    @Qualifier("restTemplateRnrMg")
    RestTemplate restTemplateRnrMg;

    /**
     * 流量卡信息新增
     *
     * @param bean
     * @return
     */
    public Response<OrgSimRelDTO> add(OrgSimRelDTO bean) {
        // The saved record is decoded from the reply's data as an OrgSimRelDTO.
        return RnrMgRestTemplateUtils.postForResponse(restTemplateRnrMg, "http://local-rnr-mg/orgSimRel/add", bean, OrgSimRelDTO.class);
    }

    /**
     * 流量卡信息批量新增
     *
     * @param bean
     * @return
     */
    public Response<?> addBatch(OrgSimRelBatchDTO bean) {
        // The reply is decoded straight into a raw Response, and the Response<?> return type tells
        // callers the payload type is not fixed.
        return restTemplateRnrMg.postForObject("http://local-rnr-mg/orgSimRel/addBatch", bean, Response.class);
    }

    /**
     * 流量信息修改
     *
     * @param bean
     * @return
     */
    public Response<OrgSimRelDTO> update(OrgSimRelDTO bean) {
        return RnrMgRestTemplateUtils.postForResponse(restTemplateRnrMg, "http://local-rnr-mg/orgSimRel/update", bean, OrgSimRelDTO.class);
    }

    /**
     * 流量信息修改绑定状态
     *
     * @param simRelBindStatusDTO
     * @return
     */
    public Response<Boolean> updateBindStatus(OrgSimRelBindStatusDTO simRelBindStatusDTO) {
        // The helper is given Boolean.class, so the reply's data is decoded as a Boolean flag
        // rather than a DTO.
        return RnrMgRestTemplateUtils.postForResponse(restTemplateRnrMg, "http://local-rnr-mg/orgSimRel/updateBindStatus", simRelBindStatusDTO, Boolean.class);
    }

    /**
     * 流量信息修改绑定信息
     *
     * @param iccid
     * @return
     */
    public Response<Boolean> updateBindIccid(List<String> iccid) {
        // The request body is the list of ICCID strings itself, with no wrapping DTO, and the
        // reply's data is decoded as a Boolean.
        return RnrMgRestTemplateUtils.postForResponse(restTemplateRnrMg, "http://local-rnr-mg/orgSimRel/updateBindIccid", iccid, Boolean.class);
    }

    /**
     * 流量信息删除
     *
     * @param bean
     * @return
     */
    public Response delete(OrgSimRelDTO bean) {
        // A direct RestTemplate call, so the result is a raw Response with an untyped payload.
        return restTemplateRnrMg.postForObject("http://local-rnr-mg/orgSimRel/delete", bean, Response.class);
    }

    /**
     * uuid获取流量信息实例
     *
     * @return OrgSimRelDTO
     */
    public Response<OrgSimRelDTO> getByUuid(String uuid) {
        // The uuid is appended by string concatenation, so a null uuid becomes the literal text
        // null in the query string.
        return RnrMgRestTemplateUtils.getForResponse(restTemplateRnrMg, "http://local-rnr-mg/orgSimRel/getByUuid" + "?uuid=" + uuid, OrgSimRelDTO.class);
    }

    /**
     * iccid获取流量信息实例
     *
     * @return OrgSimRelDTO
     */
    public Response<OrgSimRelDTO> getByIccid(String iccid) {
        // Works like getByUuid but keyed by iccid in the query string; a null iccid is sent as the
        // text null.
        return RnrMgRestTemplateUtils.getForResponse(restTemplateRnrMg, "http://local-rnr-mg/orgSimRel/getByIccid" + "?iccid=" + iccid, OrgSimRelDTO.class);
    }

    /**
     * 按VIN查询流量卡信息
     *
     * @param queryDTO
     * @return
     */
    public Response<List<OrgSimRelDTO>> queryByVin(OrgSimRelVinQueryDTO queryDTO) {
        // Posts the VIN query DTO and decodes every element of the returned list as OrgSimRelDTO.
        return RnrMgRestTemplateUtils.postForResponseList(restTemplateRnrMg, "http://local-rnr-mg/orgSimRel/queryByVin", queryDTO, OrgSimRelDTO.class);
    }

    /**
     * 流量卡信息分页列表
     *
     * @return
     */
    public Response<PageResult<OrgSimRelDTO>> queryByPage(OrgSimRelQueryDTO bean) {
        // The page query takes OrgSimRelQueryDTO, while the list query below takes
        // IccIdListRequestDTO, so callers must build a different request type for each.
        return RnrMgRestTemplateUtils.postForResponsePageResult(restTemplateRnrMg, "http://local-rnr-mg/orgSimRel/queryByPage", bean, OrgSimRelDTO.class);
    }

    /**
     * 流量卡信息列表
     *
     * @return
     */
    public Response<List<OrgSimRelDTO>> queryByList(IccIdListRequestDTO requestDTO) {
        // Posts an ICCID list request and decodes the data as a plain List of OrgSimRelDTO with no
        // paging.
        return RnrMgRestTemplateUtils.postForResponseList(restTemplateRnrMg, "http://local-rnr-mg/orgSimRel/queryByList", requestDTO, OrgSimRelDTO.class);
    }

    /**
     * 更新流量卡信息的vin
     *
     * @return
     */
    public Response updateVin(List<MgRnrCardInfoDTO> mgRnrCardInfoDTOList) {
        return RnrMgRestTemplateUtils.postForResponseList(restTemplateRnrMg, "http://local-rnr-mg/orgSimRel/updateVin", mgRnrCardInfoDTOList, Response.class);
    }
}
