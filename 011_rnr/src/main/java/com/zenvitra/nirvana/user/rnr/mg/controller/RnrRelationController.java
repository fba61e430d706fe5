/*
 * Routes /rnr/relation requests for saving and syncing RnrRelationDTO data, locking, unlocking and
 * checking a tenant's iccid lists, and reading a relation from a card record. Save, sync and read
 * return the service's own Response unchanged, so its status codes reach the client. The lock,
 * unlock and check calls return nothing and are reported through an empty success Response, so
 * only an exception from the service signals failure.
 */
package com.zenvitra.nirvana.user.rnr.mg.controller;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrCardInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrRelationDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrRelationIccidDTO;
import com.zenvitra.nirvana.user.rnr.mg.service.IRnrRelationService;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Slf4j
@RestController
@RequestMapping("/rnr/relation")
public class RnrRelationController {

    @Autowired
    private IRnrRelationService rnrRelationService;

    @PostMapping("/saveRnrRelation")
    public Response saveRnrRelation(@RequestBody RnrRelationDTO bean){
        return rnrRelationService.saveRnrRelation(bean);
    }

    @PostMapping("/syncRnrRelation")
    public Response syncRnrRelation(@RequestBody RnrRelationDTO bean){
        return rnrRelationService.syncRnrRelation(bean);
    }

    @PostMapping("/lockRnrIccidList")
    public Response lockRnrIccidList(@RequestBody RnrRelationIccidDTO bean){
        // Lock passes the body's value as a third argument, which the unlock call below does not
        // take; both read tenantNo and the iccid list.
        rnrRelationService.lockRnrIccidList(bean.getTenantNo(), bean.getIccidList(), bean.getValue());
        return Response.createSuccess();
    }

    @PostMapping("/unLockRnrIccidList")
    public Response unLockRnrIccidList(@RequestBody RnrRelationIccidDTO bean){
        rnrRelationService.unLockRnrIccidList(bean.getTenantNo(), bean.getIccidList());
        return Response.createSuccess();
    }

    @PostMapping("/checkIccidStatus")
    public Response checkIccidStatus(@RequestBody RnrRelationIccidDTO bean){
        // Logs each call at info level before the check; the check's outcome is not returned, so
        // the client sees success unless the service throws.
        log.info("checkIccidStatus 被访问了");
        rnrRelationService.checkIccidStatus(bean.getTenantNo(), bean.getIccidList());
        return Response.createSuccess();
    }

    @PostMapping("/getRnrRelation")
    public Response<RnrRelationDTO> getRnrRelation(@RequestBody MgRnrCardInfoDTO bean){
        return rnrRelationService.getRnrRelation(bean);
    }

}
