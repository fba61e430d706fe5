/*
 * REST endpoints under /dataOperationLog for querying and maintaining operation-log records. Every
 * handler is a POST that binds the JSON body to a DataOperationLogDTO, which acts as the filter
 * for queries and as the record for writes. Each handler delegates to the injected
 * IDataOperationLogService and wraps the result with Response.createSuccess. Nothing is validated
 * or caught here, so exceptions from the service propagate out of the handler.
 */
package com.zenvitra.nirvana.user.eiam.controller;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.eiam.dto.DataOperationLogDTO;
import com.zenvitra.nirvana.user.eiam.service.IDataOperationLogService;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 数据操作日志表(DataOperationLog)表控制
 *
 */
@RestController
@RequestMapping("/dataOperationLog")
public class DataOperationLogController{

    /**
     * 数据操作日志表服务对象
     */
    @Autowired
    private IDataOperationLogService dataOperationLogService;

    /**
     * 功能描述: <br>分页查询
     */
    @PostMapping("/queryByPage")
    @ApiOperation(value="分页查询",notes="分页查询")
    public Response<PageResult<DataOperationLogDTO>> queryByPage(@RequestBody DataOperationLogDTO dataOperationLog){
        // The DTO is the only input, so any paging settings the service uses must come from its
        // fields. The returned PageResult is passed through unchanged.
        return Response.createSuccess(dataOperationLogService.queryByPage(dataOperationLog));
    }

    /**
     * 功能描述: <br>查询单个
     */
    @PostMapping("/getByUuid")
    public Response<DataOperationLogDTO> getByUuid(@RequestBody DataOperationLogDTO dataOperationLog) {
        // Whatever the service returns, including no match, is wrapped as a success.
        return Response.createSuccess(dataOperationLogService.getByUuid(dataOperationLog));
    }

    /**
     * 功能描述: <br>列表查询
     */
    @PostMapping("/queryByList")
    public Response<List<DataOperationLogDTO>> queryByList(@RequestBody DataOperationLogDTO dataOperationLog){
        return Response.createSuccess(dataOperationLogService.queryByList(dataOperationLog));
    }
    /**
     * 功能描述: <br>新增方法
     */
    @PostMapping("/add")
    public Response add(@RequestBody DataOperationLogDTO dataOperationLog) {
        // The service's return value, if any, is not passed back to the caller.
        dataOperationLogService.insert(dataOperationLog);
        return Response.createSuccess();
    }

    /**
     * 功能描述: <br>修改方法
     */
    @PostMapping("/update")
    public Response update(@RequestBody DataOperationLogDTO dataOperationLog){
        // Success here only means that update completed without throwing.
        dataOperationLogService.update(dataOperationLog);
        return Response.createSuccess();
    }

    /**
     * 功能描述: <br>删除方法
     */
    @PostMapping("/deleteById")
    public Response<Boolean> deleteById(@RequestBody DataOperationLogDTO dataOperationLog){
        // The Boolean from the service is passed through, so a false result still arrives inside a
        // success response.
        return Response.createSuccess(dataOperationLogService.deleteById(dataOperationLog));
    }

}
