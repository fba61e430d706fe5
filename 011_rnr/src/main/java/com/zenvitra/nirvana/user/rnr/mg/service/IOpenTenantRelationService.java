/*
 * Declares the tenant relation service: generic MyBatis-Plus CRUD on OpenTenantRelationPO is
 * inherited, and the methods declared here exchange OpenTenantRelationDTO for single reads, lists,
 * pages, inserts, updates and deletes.
 */
package com.zenvitra.nirvana.user.rnr.mg.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.OpenTenantRelationPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.OpenTenantRelationDTO;

import java.util.List;

/**
* <p>
* 租户关联关系表 服务类
* </p>
*/
public interface IOpenTenantRelationService extends IService<OpenTenantRelationPO> {


        /**
         * Every method here takes the same DTO type, so keys and filters are carried as DTO
         * fields.
         */
        OpenTenantRelationDTO getByUuid(OpenTenantRelationDTO openTenantRelationDTO);

        List<OpenTenantRelationDTO> queryByList(OpenTenantRelationDTO openTenantRelationDTO);

        PageResult<OpenTenantRelationDTO> queryByPage(OpenTenantRelationDTO openTenantRelationDTO);

        OpenTenantRelationDTO insert(OpenTenantRelationDTO openTenantRelationDTO);

        OpenTenantRelationDTO update(OpenTenantRelationDTO openTenantRelationDTO);

        boolean deleteById(OpenTenantRelationDTO openTenantRelationDTO);
}
