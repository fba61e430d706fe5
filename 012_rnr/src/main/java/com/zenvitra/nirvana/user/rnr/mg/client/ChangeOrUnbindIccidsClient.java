package com.zenvitra.nirvana.user.rnr.mg.client;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrOrderDTO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

@Component
public class ChangeOrUnbindIccidsClient {
    @Autowired
    @Qualifier("restTemplateRnrMg")
    private RestTemplate restTemplateRnrMg;


    /**
     * The server answers with a message only (no data), so the raw Response is returned. A
     * non-2xx status throws under the default error handler.
     */
    public Response sendMSMToMQ(RnrOrderDTO beans){
        return restTemplateRnrMg.postForObject("http://local-rnr-mg/" + "changeOrUnbin/sendMQ",beans,Response.class);
    }
}
