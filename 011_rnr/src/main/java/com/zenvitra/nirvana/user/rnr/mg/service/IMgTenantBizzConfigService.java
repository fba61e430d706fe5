/*
 * Declares the tenant business-config service: through MyBatis-Plus IService it inherits generic
 * CRUD on MgTenantBizzConfigPO rows, and it adds methods that accept and return
 * MgTenantBizzConfigDTO.
 */
package com.zenvitra.nirvana.user.rnr.mg.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgTenantBizzConfigPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgTenantBizzConfigDTO;

import java.util.List;

/**
* <p>
* 管理域-租户业务配置表 服务类
* </p>
*/
public interface IMgTenantBizzConfigService extends IService<MgTenantBizzConfigPO> {


        /**
         * The lookup key travels inside the DTO rather than as a separate argument.
         */
        MgTenantBizzConfigDTO getByUuid(MgTenantBizzConfigDTO mgTenantBizzConfigDTO);

        List<MgTenantBizzConfigDTO> queryByList(MgTenantBizzConfigDTO mgTenantBizzConfigDTO);

        PageResult<MgTenantBizzConfigDTO> queryByPage(MgTenantBizzConfigDTO mgTenantBizzConfigDTO);

        MgTenantBizzConfigDTO insert(MgTenantBizzConfigDTO mgTenantBizzConfigDTO);

        MgTenantBizzConfigDTO update(MgTenantBizzConfigDTO mgTenantBizzConfigDTO);

        /**
         * Reports the outcome as a boolean instead of returning the deleted record.
         */
        boolean deleteById(MgTenantBizzConfigDTO mgTenantBizzConfigDTO);
}
