/*
 * Pushes a card notice to every callback URL configured for the card's manufacturer and tenant,
 * and records each attempt. For each matching config it posts the VIN, ICCID and old ICCID as JSON
 * through the thirdPartyRnr RestTemplate. It then saves one content record and one content-log row
 * linked to it, both carrying the outcome. Any exception is logged and swallowed, so the caller
 * never sees a failure.
 */
package com.zenvitra.nirvana.user.rnr.notice.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgCardNoticeDTO;
import com.zenvitra.nirvana.user.rnr.mg.util.RnrMgRestTemplateUtils;
import com.zenvitra.nirvana.user.rnr.notice.dto.RnrNoticeConfigDTO;
import com.zenvitra.nirvana.user.rnr.notice.dto.RnrNoticeContentDTO;
import com.zenvitra.nirvana.user.rnr.notice.dto.RnrNoticeContentLogDTO;
import com.zenvitra.nirvana.user.rnr.notice.service.IRnrNoticeConfigService;
import com.zenvitra.nirvana.user.rnr.notice.service.IRnrNoticeContentLogService;
import com.zenvitra.nirvana.user.rnr.notice.service.IRnrNoticeContentService;
import com.zenvitra.nirvana.user.rnr.notice.service.NoticeHandler;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.web.client.RestTemplate;

@Service(value = "noticeContentHandler")
public class NoticeContentHandler implements NoticeHandler {
    private static final Logger log = LoggerFactory.getLogger(NoticeContentHandler.class);

    @Autowired
    private IRnrNoticeConfigService rnrNoticeConfigService;

    @Autowired
    private IRnrNoticeContentLogService rnrNoticeContentLogService;

    @Autowired
    private IRnrNoticeContentService rnrNoticeContentService;

    @Autowired
    @Qualifier("thirdPartyRnr")
    private RestTemplate thirdPartyRnr;

    @Override
    public void handleNotice(MgCardNoticeDTO bean) {
        // One try wraps the whole loop, so an exception on one config skips the remaining configs,
        // while the records already saved for earlier configs stay.
        try {
            RnrNoticeConfigDTO paramDTO = new RnrNoticeConfigDTO();
            // The manufacturer org id serves as the notice subject; configs must match it and the
            // tenant, and soft-deleted configs are excluded.
            paramDTO.setNoticeSubject(bean.getManufacturerOrgId());
            paramDTO.setTenantNo(bean.getTenantNo());
            List<RnrNoticeConfigDTO> rnrNoticeConfigList = rnrNoticeConfigService.queryByNoticeSubject(paramDTO);
            // With no config for this manufacturer and tenant, nothing is sent or saved.
            if (CollectionUtils.isEmpty(rnrNoticeConfigList)) {
                log.info("RnrNoticeConsumer notice config is null , request: {}", JSON.toJSONString(bean));
                return;
            }
            for (RnrNoticeConfigDTO rnrNoticeConfigDTO : rnrNoticeConfigList) {
                String url = rnrNoticeConfigDTO.getUrl();
                HttpHeaders headers = new HttpHeaders();
                headers.setContentType(MediaType.APPLICATION_JSON_UTF8);
                // A LinkedHashMap keeps the keys in put order, so both the posted body and the
                // stored content list vin, iccid, oldIccid in that order.
                Map<String, Object> parameters = new LinkedHashMap<String, Object>();
                parameters.put("vin", bean.getVin());
                parameters.put("iccid", bean.getIccid());
                parameters.put("oldIccid", bean.getOldIccid());
                HttpEntity<Map<String, Object>> httpEntity = new HttpEntity<>(parameters, headers);
                // Taken before the call, while responseTime is taken after it, so the log row
                // brackets the HTTP round trip.
                Date requestTime = new Date();
                Response ret = RnrMgRestTemplateUtils.postForObject(thirdPartyRnr, url, httpEntity, Response.class);

                log.info("RnrNoticeConsumer end , url = {},request = {},response = {}", url, JSONObject.toJSONString(parameters), JSONObject.toJSONString(ret));
                Date responseTime = new Date();
                Integer noticeStatus = null;
                // 0 marks success and 1 marks failure; a null response counts as a failure, as
                // does a response whose success flag is false.
                if (Objects.nonNull(ret) && ret.getSuccess()) {
                    noticeStatus = 0;
                } else {
                    noticeStatus = 1;
                }
                // 保存内容
                RnrNoticeContentDTO rnrNoticeContentDTO = new RnrNoticeContentDTO();
                rnrNoticeContentDTO.setUuid(CuscStringUtils.generateUuid());
                rnrNoticeContentDTO.setNoticeConfigId(rnrNoticeConfigDTO.getUuid());
                rnrNoticeContentDTO.setNoticeSubject("");
                rnrNoticeContentDTO.setRnrBizzType(bean.getRnrBizzType());
                // The stored content is the same map that was posted, so it matches the sent body
                // exactly.
                rnrNoticeContentDTO.setNoticeContent(JSON.toJSONString(parameters));
                rnrNoticeContentDTO.setNoticeStatus(noticeStatus);
                // The count starts at 1 for this first attempt.
                rnrNoticeContentDTO.setCount(1);
                rnrNoticeContentDTO.setCreator(bean.getOperator());
                rnrNoticeContentService.insert(rnrNoticeContentDTO);

                // 保存内容明细
                RnrNoticeContentLogDTO rnrNoticeContentLogDTO = new RnrNoticeContentLogDTO();
                rnrNoticeContentLogDTO.setUuid(CuscStringUtils.generateUuid());
                rnrNoticeContentLogDTO.setRnrBizzType(bean.getRnrBizzType());
                // Read after the insert, so the log links to whatever uuid the content DTO holds
                // once insert returns.
                rnrNoticeContentLogDTO.setNoticeContentId(rnrNoticeContentDTO.getUuid());
                rnrNoticeContentLogDTO.setRequestTime(requestTime);
                rnrNoticeContentLogDTO.setResponseTime(responseTime);
                // responseMsg stays unset when no response came back.
                if (Objects.nonNull(ret)) {
                    rnrNoticeContentLogDTO.setResponseMsg(ret.getMsg());
                }
                // isSuccess uses the same 0/1 code as the content's noticeStatus.
                rnrNoticeContentLogDTO.setIsSuccess(noticeStatus);
                rnrNoticeContentLogDTO.setCreator(bean.getOperator());
                rnrNoticeContentLogService.insert(rnrNoticeContentLogDTO);
            }
        } catch (Exception e) {
            log.error("RnrNoticeConsumer 消费异常: data = {}", JSONObject.toJSONString(bean), e);
        }
    }
}
