/*
 * Serves HTTP endpoints under /mgRnrInfo for info records. Each POST body is bound to
 * MgRnrInfoDTO, sent straight to IMgRnrInfoService, and the result is wrapped with
 * Response.createSuccess. Only the lookup by uuid does more: it logs its input and a service
 * result as JSON through the class logger. No handler validates input itself, so any checks belong
 * to the service.
 */
package com.zenvitra.nirvana.user.rnr.mg.controller;

import com.alibaba.fastjson.JSON;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgRnrInfoService;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/mgRnrInfo")
public class MgRnrInfoController {
    /**
     * Used only by getByUuid, to log the request and a result.
     */
    private static final Logger log = LoggerFactory.getLogger(MgRnrInfoController.class);
    @Autowired
    private IMgRnrInfoService mgRnrInfoService;

    /**
     * 分页查询
     * @param bean
     * @return
     */
    @PostMapping("/queryByPage")
    @ApiOperation(value = "分页查询", notes ="分页查询")
    public Response<PageResult<MgRnrInfoDTO>> queryByPage(@RequestBody MgRnrInfoDTO bean){
        return Response.createSuccess(mgRnrInfoService.queryByPage(bean));
    }

    /**
     * 获取 实名实体信息
     *
     * @param bean 查询条件
     * @return 查询结果
     */
    @PostMapping("/getByUuid")
    public Response<MgRnrInfoDTO> getByUuid(@RequestBody MgRnrInfoDTO bean) {
        // The body is serialized with fastjson before the service call, so the log shows the exact
        // query condition received.
        log.info("获取实名实体信息入参:{}", JSON.toJSONString(bean));
        MgRnrInfoDTO byUuid = mgRnrInfoService.getByUuid(bean);
        log.info("获取实名实体信息出参:{}", JSON.toJSONString(byUuid));
        return Response.createSuccess(mgRnrInfoService.getByUuid(bean));
    }

    /**
     * 查询全部数据
     * @param bean
     * @return
     */
    @PostMapping("/queryByList")
    public Response<List<MgRnrInfoDTO>> queryByList(@RequestBody MgRnrInfoDTO bean){
        return Response.createSuccess(mgRnrInfoService.queryByList(bean));
    }

    /**
     * 新增实名实体信息
     * @param bean
     * @return
     */
    @PostMapping("/add")
    public Response add(@RequestBody MgRnrInfoDTO bean){
        // The Response type is raw, as in update, so the insert result is passed through without a
        // declared type.
        return Response.createSuccess(mgRnrInfoService.insert(bean));
    }

    /**
     * 更新实名实体信息
     * @param bean
     * @return
     * 
     */
    @PostMapping("/update")
    public Response update(@RequestBody MgRnrInfoDTO bean){
        return Response.createSuccess(mgRnrInfoService.update(bean));
    }

    /**
     * 根据uuid删除
     * @param bean 查询条件
     * @return 查询结果
     */
    @PostMapping("/deleteById")
    public Response<Boolean> deleteById(@RequestBody MgRnrInfoDTO bean) {
        // The service's Boolean result becomes the response data, so a false outcome is still
        // wrapped through createSuccess.
        return Response.createSuccess(mgRnrInfoService.deleteById(bean));
    }

}
