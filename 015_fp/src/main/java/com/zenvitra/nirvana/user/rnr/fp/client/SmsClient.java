/*
 * Sends and verifies SMS captchas and relays SMS receipts to the remote service. Each method posts
 * its DTO through RnrFpRestTemplateUtils.postForResponse on the shared RestTemplate.
 */
package com.zenvitra.nirvana.user.rnr.fp.client;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.fp.dto.SmsRequestDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.SmsResponseDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.UnbindReceiceSMSDTO;
import com.zenvitra.nirvana.user.rnr.fp.util.RnrFpRestTemplateUtils;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.client.RestTemplate;

@Service
public class SmsClient {

    @Resource
    private RestTemplate restTemplateRnrFp;

    /**
     * 发送短信验证码
     */
    public Response<SmsResponseDTO> sendSmsCaptcha(SmsRequestDTO bean)
    {
        // checkSmsCaptcha posts the same SmsRequestDTO type, but to the check endpoint.
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp, "http://local-rnr-fp/check/sendSms", bean, SmsResponseDTO.class);
    }



    /**
     * 校验短信验证码
     */
    public Response checkSmsCaptcha(SmsRequestDTO bean)
    {
        // Object.class leaves the payload untyped, unlike the SmsResponseDTO returned by
        // sendSmsCaptcha. callBack below is handled the same way.
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp, "http://local-rnr-fp/check/checkSms", bean, Object.class);
    }

    /**
     * 短信回執
     */
    public Response callBack(@RequestBody UnbindReceiceSMSDTO bean)
    {
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp, "http://local-rnr-fp/message/callBack", bean, Object.class);
    }

}
