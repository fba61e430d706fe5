/*
 * Exposes card information records over POST endpoints whose bodies are an MgRnrCardInfoDTO, a
 * list of them, or an MgRnrInfoDTO. Most handlers pick fields such as iotId, rnrBizzType, vinList
 * or iccidList out of the body, pass them to IMgRnrCardInfoService, and wrap the return in a
 * success Response. Two handlers instead call a service method and send back an empty success
 * Response. Several request paths differ from their method or service names, so clients must use
 * the mapped path. The injected service is the only state.
 */
package com.zenvitra.nirvana.user.rnr.mg.controller;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrCardInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgRnrCardInfoService;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/mgRnrCardInfo")
public class MgRnrCardInfoController {
    @Autowired
    private IMgRnrCardInfoService mgRnrCardInfoService;

    /**
     * The whole body goes to queryByPage. queryPageByUserId below receives the same type, so which
     * fields filter each query is set in the service.
     */
    @PostMapping("/queryByPage")
    @ApiOperation(value = "分页查询",notes = "分页查询")
    public Response<PageResult<MgRnrCardInfoDTO>> queryByPage(@RequestBody MgRnrCardInfoDTO bean) {
        return Response.createSuccess(mgRnrCardInfoService.queryByPage(bean));
    }
    /**
     * 自然人根据客户userId查询卡绑定关系详情
     * @param bean 
     * @return
     */
    @ApiOperation(value = "分页查询",notes = "分页查询")
    @PostMapping(value ="/queryPageByUserId")
    public Response<PageResult<MgRnrCardInfoDTO>> queryPageByUserId(@RequestBody MgRnrCardInfoDTO bean) {
        return Response.createSuccess(mgRnrCardInfoService.queryPageByUserId(bean));
    }

    @PostMapping("/getByUuid")
    public Response<MgRnrCardInfoDTO> getByUuid(@RequestBody MgRnrCardInfoDTO bean) {
        return Response.createSuccess(mgRnrCardInfoService.getByUuid(bean));
    }

    @PostMapping("/queryByList")
    public Response<List<MgRnrCardInfoDTO>> queryByList(@RequestBody MgRnrCardInfoDTO bean) {
        return Response.createSuccess(mgRnrCardInfoService.queryByList(bean));
    }

    /**
     *  根据vin查询绑定的卡
     *
     * @param bean
     * @return
     */
    @PostMapping("/queryBindListByVin")
    public Response<List<MgRnrCardInfoDTO>> queryBindListByVin(@RequestBody MgRnrCardInfoDTO bean) {
        // Although the comment speaks of vin, the value sent is the DTO's iotId field; all other
        // body fields are ignored.
        return Response.createSuccess(mgRnrCardInfoService.queryBindListByVin(bean.getIotId()));
    }

    /**
     *  批量查询
     *
     * @param bean
     * @return
     */
    @PostMapping("/getBindsByVinsAndIccids")
    public Response<List<MgRnrCardInfoDTO>> queryBindListByVinsAndIccids(@RequestBody MgRnrCardInfoDTO bean) {
        // Clients call /getBindsByVinsAndIccids. Only vinList and iccidList are read from the body
        // and passed in that order.
        return Response.createSuccess(mgRnrCardInfoService.queryBindListByVinsAndIccids(bean.getVinList(), bean.getIccidList()));
    }

    /**
     * 查询已经绑定的卡
     *
     * @param bean
     * @return
     */
    @PostMapping("/queryBindListByVinAndBizType")
    public Response<List<MgRnrCardInfoDTO>> queryBindListByVinAndBizType(@RequestBody MgRnrCardInfoDTO bean) {
        // Reads only iotId and rnrBizzType from the body, passed in that order.
        return Response.createSuccess(mgRnrCardInfoService.queryBindListByVinAndBizType(bean.getIotId(),bean.getRnrBizzType()));
    }
    /**
     * 查询已经绑定的业务
     *
     * @param bean
     * @return
     */
    @PostMapping("/queryListByVin")
    public Response<List<MgRnrCardInfoDTO>> queryListByVin(@RequestBody MgRnrCardInfoDTO bean) {
        // Takes the same iotId input as queryBindListByVin but routes it to queryListByVin
        // instead.
        return Response.createSuccess(mgRnrCardInfoService.queryListByVin(bean.getIotId()));
    }

    @PostMapping("/add")
    public Response add(@RequestBody MgRnrCardInfoDTO bean) {
        return Response.createSuccess(mgRnrCardInfoService.insert(bean));
    }

    @PostMapping("/update")
    public Response update(@RequestBody MgRnrCardInfoDTO bean) {
        return Response.createSuccess(mgRnrCardInfoService.update(bean));
    }

    @PostMapping("/deleteById")
    public Response<Boolean> deleteById(@RequestBody MgRnrCardInfoDTO bean) {
        return Response.createSuccess(mgRnrCardInfoService.deleteById(bean));
    }

    /**
     * 只检查iccid的状态
     *
     * @param bean
     * @return
     */
    @PostMapping("/checkStatus")
    public Response<Boolean> checkStatus(@RequestBody MgRnrCardInfoDTO bean) {
        // Mapped to /checkStatus, but it calls checkIccid with the whole DTO. The Boolean that
        // checkIccid returns becomes the payload.
        return Response.createSuccess(mgRnrCardInfoService.checkIccid(bean));
    }

    /**
     * 根据bean中的iccid查询实体
     * @param bean
     * @return
     */
    @PostMapping("/getOneByIccid")
    public Response getOneByIccid(@RequestBody MgRnrCardInfoDTO bean) {
        // getOneByIccid receives the whole DTO, not just the iccid.
        return Response.createSuccess(mgRnrCardInfoService.getOneByIccid(bean));
    }

    /**
     *  批量更新卡和业务关联表的状态
     * @param beans
     * @return
     */
    @PostMapping("/updateBeans")
    public Response updateCardStatus(@RequestBody List<MgRnrCardInfoDTO> beans) {
        // Clients post a JSON array to /updateBeans. The list is handed to updateBatchCardStatus
        // in one call, and its return becomes the payload.
        return Response.createSuccess(mgRnrCardInfoService.updateBatchCardStatus(beans));
    }

    /**
     * 根据实体中传递的业务信息来更改对应的绑定解绑的状态
     * @param dto
     * @return
     */
    @PostMapping("/updateCardStatusByRnrId")
    public Response updateCardStatusByRnrId(@RequestBody MgRnrCardInfoDTO dto ) {
         // Any value returned by updateCardStatusByRnrId is not used. Once the call returns, the
         // reply is a success Response with no payload.
         mgRnrCardInfoService.updateCardStatusByRnrId(dto);
         return Response.createSuccess();
    }

    /**
     *  批量插入（批量绑定）
     * @param beans
     * @return
     */
    @PostMapping("/insertBeans")
    public Response insertBeans(@RequestBody List<MgRnrCardInfoDTO> beans) {
        // The JSON array goes to insertBatchCards in a single call, and its result is the payload.
        return Response.createSuccess(mgRnrCardInfoService.insertBatchCards(beans));
    }


    /**
     * 发送卡通知
     * @param dto
     * @return
     */
    @PostMapping("/sendCardNotice")
    public Response sendCardNotice(@RequestBody MgRnrCardInfoDTO dto) {
        // Like updateCardStatusByRnrId, this replies with an empty success Response after the
        // service call returns.
        mgRnrCardInfoService.sendCardNotice(dto);
        return Response.createSuccess();
    }

    /**
     * 获取有效绑定或者解绑的卡数量
     * @param dto
     * @return
     */
    @PostMapping("/getNumWithUnload")
    public Response getNumWithUnload(@RequestBody MgRnrInfoDTO dto){
        // Takes MgRnrInfoDTO rather than the card DTO. The int count is boxed into the payload, so
        // a count of zero comes back as 0, not as an empty body.
        int num = mgRnrCardInfoService.getNumWithUnload(dto);
        return Response.createSuccess(num);
    }
}
