/*
 * Sends an OCR request to the remote service by posting the OcrNpReqDTO through
 * RnrFpRestTemplateUtils and returning the Response typed to OcrNpRespDTO.
 */
package com.zenvitra.nirvana.user.rnr.fp.client;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.fp.dto.OcrNpReqDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.OcrNpRespDTO;
import com.zenvitra.nirvana.user.rnr.fp.util.RnrFpRestTemplateUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

@Component
public class OcrClient {

    /**
     * When several candidates exist, the qualifier selects the RestTemplate bean named
     * restTemplateRnrFp.
     */
    @Autowired
    @Qualifier("restTemplateRnrFp")
    RestTemplate restTemplateRnrFp;

    public Response<OcrNpRespDTO> ocr(OcrNpReqDTO bean) {
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp, "http://local-rnr-fp/ocr/doOcr", bean, OcrNpRespDTO.class);
    }
}
