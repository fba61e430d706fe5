/*
 * Serves two read endpoints: a paged query whose filter and row type are both MgCheckProgressDTO,
 * and a dashboard statistics query. Both handlers receive plain results from
 * IMgCheckProgressService and wrap them in a success Response here, instead of passing a service
 * Response through.
 */
package com.zenvitra.nirvana.user.rnr.mg.controller;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgCheckProgressDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgCheckStatisticsDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgCheckStatisticsQueryDTO;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgCheckProgressService;

import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/mgCheckProgress")
public class MgCheckProgressController {

    @Autowired
    private IMgCheckProgressService mgCheckProgressService;

    @PostMapping("/queryByPage")
    @ApiOperation(value = "分页查询",notes = "分页查询")
    public Response<PageResult<MgCheckProgressDTO>> queryByPage(@RequestBody MgCheckProgressDTO bean) {
        // The service returns a bare PageResult. This method itself only ever builds a success
        // Response, so any failure has to come from this call as an exception.
        PageResult<MgCheckProgressDTO> mgCheckProgressDTOPageResult = mgCheckProgressService.queryByPage(bean);
        return Response.createSuccess(mgCheckProgressDTOPageResult);
    }

    @PostMapping("/queryCheckStatistics")
    @ApiOperation(value = "查询看板统计",notes = "查询看板统计")
    public Response<MgCheckStatisticsDTO> queryCheckStatistics(@RequestBody MgCheckStatisticsQueryDTO queryDTO) {
        // The query DTO goes to the service unchanged. This method adds no defaults or checks.
        MgCheckStatisticsDTO mgCheckStatisticsDTO = mgCheckProgressService.queryCheckStatistics(queryDTO);
        return Response.createSuccess(mgCheckStatisticsDTO);
    }
}
