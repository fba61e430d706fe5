/*
 * Wraps the remote role-to-resource link endpoints under "/roleResource". Add, batch add and batch
 * delete call postForObject with raw Response.class. The list query goes through RestTemplateUtils
 * with RoleResourceDTO.class. The bean is in Spring Cloud refresh scope, so it is rebuilt when the
 * context is refreshed.
 */
package com.zenvitra.nirvana.user.eiam.client;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.ciam.constants.CiamClientConstant;
import com.zenvitra.nirvana.user.eiam.dto.RoleResourceDTO;
import com.zenvitra.nirvana.user.util.RestTemplateUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.client.RestTemplate;

@Component
@RefreshScope
public class RoleResourceClient{
   /**
    * Spring injects this template. The refreshed bean receives it again after each refresh.
    */
   @Autowired
   RestTemplate restTemplateUser;

    public Response add(RoleResourceDTO bean){
        return restTemplateUser.postForObject(CiamClientConstant.USER_CIAM_URL+ "/roleResource/add",bean,Response.class);
    }

    /**
     * The batch add posts a single RoleResourceDTO. That one body has to carry everything for the
     * batch.
     */
    public Response addBatchResource(RoleResourceDTO bean){
        return restTemplateUser.postForObject(CiamClientConstant.USER_CIAM_URL+ "/roleResource/addBatchResource",bean,Response.class);
    }

    /**
     * 删除数据（角色关联资源）
     *
     * @param bean
     * @return 是否成功
     */

    public Response deleteBatchRole(RoleResourceDTO bean){
       return restTemplateUser.postForObject(CiamClientConstant.USER_CIAM_URL+ "/roleResource/deleteBatchRole",bean,Response.class);
    }

    /**
     * The reply elements use the same DTO type as the request body.
     */
    public Response<List<RoleResourceDTO>> queryByList(@RequestBody RoleResourceDTO bean){
       return RestTemplateUtils.postForResponseList(restTemplateUser, CiamClientConstant.USER_CIAM_URL+ "/roleResource/queryByList",bean,RoleResourceDTO.class);
    }
}
