/*
 * Handles POST endpoints under /rnr/surplusBind using two services. IMgSurplusBindService saves
 * the relation between an rnrid and an actual user and performs the confirm step.
 * IMgRnrCardNoticeService sends card notices given as a list. Each handler makes at most one
 * service call and wraps the outcome with Response.createSuccess.
 */
package com.zenvitra.nirvana.user.rnr.mg.controller;

import com.zenvitra.nirvana.common.loader.CollectionUtils;
import com.zenvitra.nirvana.common.result.BaseEnum;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgCardNoticeDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrRelationDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.SurplusConfirmDto;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgRnrCardNoticeService;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgSurplusBindService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/rnr/surplusBind")
public class MgSurplusBindController {

    private static final Logger log = LoggerFactory.getLogger(MgSurplusBindController.class);

    @Autowired
    IMgSurplusBindService surplusBindService;

    @Autowired
    private IMgRnrCardNoticeService cardNoticeService;

    /**
     * 通过rnrid和实际使用人身份证号和名称，
     * 保存实际使用人与实名的关系
     *
     * @param bean  post参数
     * @return
     */
    @PostMapping("/saveRnrRelation")
    public Response<String> saveSurplusRnrRelation(@RequestBody RnrRelationDTO bean){
        // The string returned by saveRelation becomes the data, with the message of
        // BaseEnum.SUCCESS as the response message.
        return Response.createSuccess(BaseEnum.SUCCESS.getMsg(), surplusBindService.saveRelation(bean));
    }

    /**
     * 多实体确认接口
     *
     * @param bean dto
     * @return
     */
    @PostMapping("/confirm")
    public Response<Boolean> surplusConfirm(@RequestBody SurplusConfirmDto bean){
        // No value from the service is used here. Reaching the next line means the call did not
        // throw, so true is always returned.
        surplusBindService.surplusConfirm(bean);
        return Response.createSuccess(true);
    }

    /**
     * mq发送接口
     *
     * @param beans 传入参数
     * @return
     */
    @PostMapping("/sendMQ")
    public Response sendMQ(@RequestBody List<MgCardNoticeDTO> beans){
        // The service call is skipped when CollectionUtils.isNotEmpty rejects the list, yet the
        // same success message is returned either way.
        if (CollectionUtils.isNotEmpty(beans)) {
            cardNoticeService.sendCardNotice(beans);
        }
        return Response.createSuccess("mq发送成功");
    }


}
