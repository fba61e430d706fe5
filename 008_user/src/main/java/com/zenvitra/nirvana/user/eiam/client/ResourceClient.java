/*
 * Forwards resource calls to the remote service by POST, one method per path under "/resource".
 * Role and user lookups, and the plain query, return ResourceSimpleDTO lists. Paging and single
 * lookups return full ResourceDTO. Batch add returns an Integer, and SQL generation returns a list
 * of strings. Writes and state changes use postForObject with raw Response.class. Apart from the
 * injected template there is no state.
 */
package com.zenvitra.nirvana.user.eiam.client;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.ciam.constants.CiamClientConstant;
import com.zenvitra.nirvana.user.eiam.dto.ResourceBatchDTO;
import com.zenvitra.nirvana.user.eiam.dto.ResourceDTO;
import com.zenvitra.nirvana.user.eiam.dto.ResourceSimpleDTO;
import com.zenvitra.nirvana.user.eiam.dto.RoleResourceDTO;
import com.zenvitra.nirvana.user.eiam.dto.UserRoleDTO;
import com.zenvitra.nirvana.user.util.RestTemplateUtils;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.client.RestTemplate;

@Component
public class ResourceClient{

    @Autowired
    RestTemplate restTemplateUser;

    public Response<List<ResourceSimpleDTO>> queryResourceByRoleId(RoleResourceDTO bean) {
        // The body is a RoleResourceDTO, but each element is read as a ResourceSimpleDTO.
        return RestTemplateUtils.postForResponseList(restTemplateUser, CiamClientConstant.USER_CIAM_URL+ "/resource/queryResourceByRoleId",bean,ResourceSimpleDTO.class);
    }

    /**
     * A whole ResourceBatchDTO is sent in one request. The payload is declared as a single Integer
     * rather than as a list.
     */
    public Response<Integer> addList(ResourceBatchDTO resourceBatch) {
        return RestTemplateUtils.postForResponse(restTemplateUser, CiamClientConstant.USER_CIAM_URL+ "/resource/addList",resourceBatch,Integer.class);
    }
    /**
     * This takes the full ResourceDTO as the filter but declares its results as the smaller
     * ResourceSimpleDTO.
     */
    public Response<List<ResourceSimpleDTO>> query(ResourceDTO bean) {
        return RestTemplateUtils.postForResponseList(restTemplateUser, CiamClientConstant.USER_CIAM_URL+ "/resource/query",bean,ResourceSimpleDTO.class);
    }

    /**
     * The lookup is by a UserRoleDTO body. It uses the same simple element type as the role-based
     * lookup above.
     */
    public Response<List<ResourceSimpleDTO>> queryResourceByUserId(UserRoleDTO bean) {
        return RestTemplateUtils.postForResponseList(restTemplateUser, CiamClientConstant.USER_CIAM_URL+ "/resource/queryResourceByUserId",bean,ResourceSimpleDTO.class);

    }

    /**
     * Unlike query, this declares its page elements as full ResourceDTO objects.
     */
    public Response<PageResult<ResourceDTO>> queryByPage(ResourceDTO bean) {
        return RestTemplateUtils.postForResponsePageResult(restTemplateUser, CiamClientConstant.USER_CIAM_URL+ "/resource/queryByPage",bean,ResourceDTO.class);
    }

    @PostMapping("/getByUuid")
    @ApiOperation(value = "通过主键查询单条数据", notes = "通过主键查询单条数据")
    public Response<ResourceDTO> getByUuid(ResourceDTO bean){
        return RestTemplateUtils.postForResponse(restTemplateUser, CiamClientConstant.USER_CIAM_URL+ "/resource/getByUuid",bean,ResourceDTO.class);
    }

    /**
     * 新增数据
     *
     * @param bean
     * @return 实例对象
     */
    @PostMapping("/add")
    @ApiOperation(value = "新增数据", notes = "新增数据")
    public Response add(ResourceDTO bean) {
        // The reply is mapped to raw Response.class, so whatever payload the add returns is not
        // typed by this call.
        return restTemplateUser.postForObject(CiamClientConstant.USER_CIAM_URL+ "/resource/add",bean,Response.class);
    }

    /**
     * 修改数据
     *
     * @param bean
     * @return 实例对象
     */
    @PostMapping("/update")
    @ApiOperation(value = "新增数据", notes = "新增数据")
    public Response update(ResourceDTO bean) {
        return restTemplateUser.postForObject(CiamClientConstant.USER_CIAM_URL+ "/resource/update",bean,Response.class);
    }

    /**
     * 删除数据
     *
     * @param bean
     * @return 是否成功
     */
    @PostMapping("/deleteById")
    @ApiOperation(value = "删除数据", notes = "删除数据")
    public Response<Boolean> deleteById(ResourceDTO bean) {
        // postForObject returns a raw Response here, which is assigned to Response<Boolean>
        // unchecked.
        return restTemplateUser.postForObject(CiamClientConstant.USER_CIAM_URL+ "/resource/deleteById",bean,Response.class);
    }

    /**
     * Freeze and unfreeze send the same DTO type to two separate paths. The path is the only thing
     * that picks the action.
     */
    public Response frozen(ResourceDTO bean){

        return restTemplateUser.postForObject(CiamClientConstant.USER_CIAM_URL+ "/resource/frozen",bean,Response.class);
    }
    public Response unfreeze(ResourceDTO bean){
        return restTemplateUser.postForObject(CiamClientConstant.USER_CIAM_URL+ "/resource/unfreeze",bean,Response.class);
    }
    /**
     * String.class is the element type, so each generated statement comes back as one string in
     * the list.
     */
    public Response<List<String>> generateResSql(ResourceDTO bean) {
        return RestTemplateUtils.postForResponseList(restTemplateUser, CiamClientConstant.USER_CIAM_URL+ "/resource/generateResSql",bean,String.class);
    }
}
