/*
 * Sends the enterprise real-name requests to local-rnr-fp: starting and following up a
 * registration, querying and changing the responsible person, H5 submission and callback, and
 * unbinding. Most methods post through RnrFpRestTemplateUtils, which types the reply data by the
 * class passed in. The two person-change methods and submitH5 call restTemplateRnrFp.postForObject
 * directly instead and bind the whole reply to the raw Response class. Path values such as the
 * token and serial number are joined into the URL by plain string concatenation, and no state is
 * kept besides the shared RestTemplate.
 */
package com.zenvitra.nirvana.user.rnr.fp.client;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.fp.dto.EnterpriseChangeRnrPersonDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.EnterpriseH5CallBackRequestDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.EnterpriseRnrPersonNameReqDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.EnterpriseRnrPersonNameResponseDTO;
import com.zenvitra.nirvana.user.rnr.fp.util.RnrFpRestTemplateUtils;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrRelationDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.client.RestTemplate;

@Component
public class EnterpriseRnrClient {

    @Autowired
    @Qualifier("restTemplateRnrFp")
    RestTemplate restTemplateRnrFp;

    /**
     * /enterpris/enterpriseRnr/{requestId} 企业实名发起
     */
    public Response enterpriseRnr(RnrRelationDTO dto, String token) {
        // The token becomes the last path segment, the part the endpoint names requestId; a null
        // token is appended as the text "null".
        String url = "http://local-rnr-fp/enterpris/enterpriseRnr/" + token;
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp, url, dto, Object.class);
    }



    /**
     * /enterpris/enterpriseRnrFollowUp 企业实名后续处理
     */
    public Response enterpriseRnrFollowUp(RnrRelationDTO dto) {
        String url = "http://local-rnr-fp/enterpris/enterpriseRnrFollowUp";
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp, url, dto, Object.class);
    }


    /**
     * /enterpris/queryEnterpriseRnrPersonName  查询企业实名责任人姓名
     */
    public Response<List<EnterpriseRnrPersonNameResponseDTO>> queryEnterpriseRnrPersonName(EnterpriseRnrPersonNameReqDTO dto) {
        String url = "http://local-rnr-fp/enterpris/queryEnterpriseRnrPersonName";
        // Data is read as a List of EnterpriseRnrPersonNameResponseDTO.
        return RnrFpRestTemplateUtils.postForResponseList(restTemplateRnrFp, url, dto, EnterpriseRnrPersonNameResponseDTO.class);
    }


    /**
     * /changeEnterpriseRnrPerson/{serialNo}/{requestId}    变更企业实名责任人
     *
     * @param serialNo     序列号
     * @param token        请求标识
     * @param changeDto    变更信息
     */
    public Response changeEnterpriseRnrPerson(String serialNo, String token, EnterpriseChangeRnrPersonDTO changeDto) {
        // serialNo comes before token in the path; both are Strings, so swapping the two arguments
        // still compiles but targets other path values.
        String url = "http://local-rnr-fp/enterpris/changeEnterpriseRnrPerson/" + serialNo + "/" + token;
        // Bypasses RnrFpRestTemplateUtils, so the reply is bound straight to the raw Response
        // class and no data class is supplied.
        return restTemplateRnrFp.postForObject(url, changeDto, Response.class);
    }

    /**
     * /changeEnterpriseRnrPersonNoSms/{serialNo}/{requestId} 变更企业实名责任人（不发短信）
     *
     * @param serialNo     序列号
     * @param token        请求标识
     * @param changeDto    变更信息
     */
    public Response changeEnterpriseRnrPersonNoSms(String serialNo, String token, EnterpriseChangeRnrPersonDTO changeDto) {
        // Same path layout and reply handling as changeEnterpriseRnrPerson; only the endpoint
        // differs.
        String url = "http://local-rnr-fp/enterpris/changeEnterpriseRnrPersonNoSms/" + serialNo + "/" + token;
        return restTemplateRnrFp.postForObject(url, changeDto, Response.class);
    }

    /**
     * /submitH5 H5提交
     *
     * @param rnrRelationDTO 关系DTO
     */
    public Response submitH5(@RequestBody RnrRelationDTO rnrRelationDTO) {
        String url = "http://local-rnr-fp/enterpris/submitH5";
        // Like the person-change methods, the reply is bound directly to the raw Response class.
        return restTemplateRnrFp.postForObject(url, rnrRelationDTO, Response.class);
    }


    /**
     * enterpriseRnrH5CallBack H5实名回调接口
     */
    public Response<Integer> enterpriseRnrH5CallBack(@RequestBody EnterpriseH5CallBackRequestDTO enterpriseH5CallBackRequestDTO) {
        String url = "http://local-rnr-fp/enterpris/enterpriseRnrH5CallBack";
        // The callback result data is read as an Integer.
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp, url, enterpriseH5CallBackRequestDTO, Integer.class);
    }


    /**
     * /enterpris/unBind 企业解绑
     */
    public Response enterpriseUnBind(@RequestBody RnrRelationDTO rnrRelationDTO) {
        String url = "http://local-rnr-fp/enterpris/unBind";
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp, url, rnrRelationDTO, Response.class);
    }


    /**
     * /enterpris/jfEnterpriseRnr/{requestId} 企业实名
     */
    public Response jfEnterpriseRnr(RnrRelationDTO dto, String token) {
        // Same token-in-path pattern as enterpriseRnr, sent to a different endpoint.
        String url = "http://local-rnr-fp/enterpris/jfEnterpriseRnr/" + token;
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp, url, dto, Object.class);
    }

}
