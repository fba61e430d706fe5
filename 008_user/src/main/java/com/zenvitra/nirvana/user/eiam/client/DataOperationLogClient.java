/*
 * Forwards data-operation-log queries and writes to a remote service over HTTP POST, sending the
 * given DTO as the request body. Query methods hand the call to RestTemplateUtils with
 * DataOperationLogDTO.class as the element type, which matches their page, single or list return
 * type. Write methods call postForObject directly and read the reply into the raw Response class.
 * The only state is the injected template, so the methods can be called in any order.
 */
package com.zenvitra.nirvana.user.eiam.client;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.ciam.constants.CiamClientConstant;
import com.zenvitra.nirvana.user.eiam.dto.DataOperationLogDTO;
import com.zenvitra.nirvana.user.util.RestTemplateUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.client.RestTemplate;

@Component
public class DataOperationLogClient{
    /**
     * Spring injects this by type. The field name decides between RestTemplate beans if more than
     * one exists. Every method in this class shares it.
     */
    @Autowired
    RestTemplate restTemplateUser;

    /**
     * 分页查询
     * @param dataOperationLog
     * @return
     */
    public Response<PageResult<DataOperationLogDTO>> queryByPage(DataOperationLogDTO dataOperationLog){
       // The path is the shared base URL followed by "/dataOperationLog/queryByPage". The DTO
       // carries both the filter fields and the paging fields in one body.
       return RestTemplateUtils.postForResponsePageResult(restTemplateUser, CiamClientConstant.USER_CIAM_URL+ "/dataOperationLog/queryByPage",dataOperationLog,DataOperationLogDTO.class);
    }

    /**
     * 通过主键查询单条数据
     * @param dataOperationLog
     * @return
     */
    public Response<DataOperationLogDTO> getByUuid(DataOperationLogDTO dataOperationLog){
        // The key fields of the DTO select the record. The other fields travel in the body too.
        return RestTemplateUtils.postForResponse(restTemplateUser, CiamClientConstant.USER_CIAM_URL+ "/dataOperationLog/getByUuid",dataOperationLog,DataOperationLogDTO.class);
    }

    /**
     * 查询多条数据
     * @param dataOperationLog
     * @return
     */
    public Response<List<DataOperationLogDTO>> queryByList(DataOperationLogDTO dataOperationLog){
        // This uses the list helper rather than the page helper, so the reply is typed as a plain
        // List with no page wrapper.
        return RestTemplateUtils.postForResponseList(restTemplateUser, CiamClientConstant.USER_CIAM_URL+ "/dataOperationLog/queryByList",dataOperationLog,DataOperationLogDTO.class);
    }

    /**
     * 新增数据
     * @param dataOperationLog
     * @return
     */
    @PostMapping("/add")
    public Response add(DataOperationLogDTO dataOperationLog){
        // The reply is read into raw Response.class, so no element type from this call reaches its
        // payload.
        return  restTemplateUser.postForObject(CiamClientConstant.USER_CIAM_URL+ "/dataOperationLog/add",dataOperationLog, Response.class);
    }

    /**
     * 修改数据
     * @param dataOperationLog
     * @return
     */
    public Response update(DataOperationLogDTO dataOperationLog){
        return restTemplateUser.postForObject(CiamClientConstant.USER_CIAM_URL+ "/dataOperationLog/update",dataOperationLog, Response.class);
    }

    /**
     * 删除数据
     * @param dataOperationLog
     * @return
     */
    @PostMapping("/deleteById")
    public Response<Boolean> deleteById(DataOperationLogDTO dataOperationLog){
       // postForObject returns a raw Response here, and it is assigned to Response<Boolean>
       // unchecked. The Boolean type is not checked at runtime.
       return restTemplateUser.postForObject(CiamClientConstant.USER_CIAM_URL+ "/dataOperationLog/deleteById",dataOperationLog, Response.class);
    }
}
