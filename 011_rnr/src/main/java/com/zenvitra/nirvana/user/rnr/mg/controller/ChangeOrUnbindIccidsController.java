/*
 * Exposes one POST endpoint that reads the uuid from a JSON body, passes it to
 * IMqSendService.sendBindUnbindExchangeMq, and replies with a fixed success text.
 */
package com.zenvitra.nirvana.user.rnr.mg.controller;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrOrderDTO;
import com.zenvitra.nirvana.user.rnr.mg.service.IMqSendService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/changeOrUnbin")
public class ChangeOrUnbindIccidsController {

    private static final Logger log = LoggerFactory.getLogger(ChangeOrUnbindIccidsController.class);

    @Autowired
    private IMqSendService mqSendService;

    /**
     * Only uuid is read from the body. The reply is built after the send call returns, so its text
     * is the same whatever uuid was sent.
     */
    @PostMapping("/sendMQ")
    public Response sendMQ(@RequestBody RnrOrderDTO bean ) {
        mqSendService.sendBindUnbindExchangeMq(bean.getUuid());
        return Response.createSuccess("MQ发送成功");
    }
}
