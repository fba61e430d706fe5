package com.zenvitra.nirvana.user.eiam.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zenvitra.nirvana.user.eiam.dao.entity.RoleTenantPO;
import com.zenvitra.nirvana.user.eiam.dto.RoleTenantDTO;

import java.util.List;

/**
 * 角色-租户关联 服务类
 */
public interface IRoleTenantService extends IService<RoleTenantPO> {

    /**
     * 查询关联列表
     */
    List<RoleTenantDTO> queryByList(RoleTenantDTO roleTenantDTO);

    /**
     * 新增一条关联（已存在则不重复新增）
     */
    RoleTenantDTO add(RoleTenantDTO roleTenantDTO);

    /**
     * 为一个租户批量关联角色（roleIdList），返回新增条数
     */
    Integer insertBatchRole(RoleTenantDTO roleTenantDTO);

    /**
     * 为一个角色批量关联租户（tenantNoList），返回新增条数
     */
    Integer insertBatchTenant(RoleTenantDTO roleTenantDTO);
}
