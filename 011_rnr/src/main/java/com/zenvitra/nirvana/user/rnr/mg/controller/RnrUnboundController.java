/*
 * Exposes three unbind operations under /unbound, one for each request shape: RnrUnbindDTO,
 * VehicleUnbindDTO and RnrRelationDTO. Each handler passes its body to IRnrUnboundService and
 * returns the service's Response as is, so the service sets success or error.
 */
package com.zenvitra.nirvana.user.rnr.mg.controller;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrRelationDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrUnbindDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.VehicleUnbindDTO;
import com.zenvitra.nirvana.user.rnr.mg.service.IRnrUnboundService;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Slf4j
@RestController
@RequestMapping("/unbound")
public class RnrUnboundController {

    @Autowired
    private IRnrUnboundService rnrUnboundService;

    @PostMapping("/rnrUnbound")
    public Response rnrUnbound(@RequestBody RnrUnbindDTO bean){
        return rnrUnboundService.rnrUnbound(bean);
    }

    // 车辆批量解绑
    @PostMapping("/batchUnbound")
    public Response batchUnbound(@RequestBody VehicleUnbindDTO bean){
        return rnrUnboundService.batchUnbound(bean);
    }


    // 二手车解绑
    @PostMapping("/secondHandUnBound")
    public Response secondHandUnBound(@RequestBody RnrRelationDTO bean){
        // The second-hand case takes RnrRelationDTO, the same body type that the /rnr/relation
        // save and sync endpoints accept.
        return rnrUnboundService.secondHandUnBound(bean);
    }

}
