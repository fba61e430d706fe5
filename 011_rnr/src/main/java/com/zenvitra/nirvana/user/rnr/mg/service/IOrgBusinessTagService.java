/*
 * Declares the business-tag service; unlike the DTO-in, DTO-out services beside it, every declared
 * method wraps its result in Response and takes keys as plain strings.
 */
package com.zenvitra.nirvana.user.rnr.mg.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.OrgBusinessTagPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.OrgBusinessTagDTO;

import java.util.List;

/**
* <p>
    * 服务类
    * </p>
*/
public interface IOrgBusinessTagService extends IService<OrgBusinessTagPO> {


        Response<OrgBusinessTagDTO> getByUuid(String uuid);

        /**
         * A tag is addressed by the pair of tenant number and tag code.
         */
        Response<OrgBusinessTagDTO> getByTagCode(String tenantNo,String tagCode);

        Response<OrgBusinessTagDTO> insert(OrgBusinessTagDTO orgBusinessTagDTO);

        Response<OrgBusinessTagDTO> update(OrgBusinessTagDTO orgBusinessTagDTO);

        /**
         * Removal is by uuid and yields an Integer inside the Response.
         */
        Response<Integer> remove(String uuid);

        Response<List<OrgBusinessTagDTO>> query(String tenantNo, String orgUuid);
}
