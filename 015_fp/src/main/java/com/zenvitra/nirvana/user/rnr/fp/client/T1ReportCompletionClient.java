/*
 * Reports a completed upload to the remote service by posting the T1CompletionReqDTO through
 * RnrMgRestTemplateUtils.postForResponse on the qualified RestTemplate.
 */
package com.zenvitra.nirvana.user.rnr.fp.client;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.fp.dto.T1CompletionReqDTO;
import com.zenvitra.nirvana.user.rnr.mg.util.RnrMgRestTemplateUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

@Service
public class T1ReportCompletionClient {

    @Autowired
    @Qualifier("restTemplateRnrFp")
    RestTemplate restTemplateRnrFp;

    //中国移动上报完成
    public Response reportCompletionCmcc(T1CompletionReqDTO t1CompletionReqDTO){
        // Response.class is passed as the payload type, so the helper is asked to type the data as
        // a Response itself.
        return RnrMgRestTemplateUtils.postForResponse(restTemplateRnrFp, "http://local-rnr-fp/t1/reportCompletionCmcc",t1CompletionReqDTO,Response.class);
    }
}
