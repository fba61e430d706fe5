/*
 * Forwards upload-status queries and updates to the remote service. Each method hands its DTO, a
 * fixed endpoint URL, the DTO class and the injected RestTemplate to RnrFpRestTemplateUtils, then
 * returns the helper's Response unchanged.
 */
package com.zenvitra.nirvana.user.rnr.fp.client;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.fp.dto.FpT1UploadStatusDTO;
import com.zenvitra.nirvana.user.rnr.fp.util.RnrFpRestTemplateUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

@Service
public class FpT1UploadStatusClient {

    @Autowired
    @Qualifier("restTemplateRnrFp")
    private RestTemplate restTemplateRnrFp;


    public Response<List<FpT1UploadStatusDTO>> queryByList(FpT1UploadStatusDTO bean) {
        return RnrFpRestTemplateUtils.postForResponseList(restTemplateRnrFp, "http://local-rnr-fp/fpT1UploadStatus/queryByList", bean, FpT1UploadStatusDTO.class);
    }

    public Response<FpT1UploadStatusDTO> update(FpT1UploadStatusDTO bean) {
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp, "http://local-rnr-fp/fpT1UploadStatus/update", bean, FpT1UploadStatusDTO.class);
    }
}
