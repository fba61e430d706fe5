/*
 * Keeps links between roles and tenants, optionally tied to an application, as soft-deletable
 * rows. queryByList reads live rows through optional filters and copies each row into a DTO. add,
 * insertBatchRole and insertBatchTenant all go through addOne, which skips any pair that already
 * has a live matching row, and the batch methods return how many rows were actually saved.
 */
package com.zenvitra.nirvana.user.eiam.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zenvitra.nirvana.user.eiam.constants.CommonDeleteEnum;
import com.zenvitra.nirvana.user.eiam.dao.RoleTenantDao;
import com.zenvitra.nirvana.user.eiam.dao.entity.RoleTenantPO;
import com.zenvitra.nirvana.user.eiam.dto.RoleTenantDTO;
import com.zenvitra.nirvana.user.eiam.service.IRoleTenantService;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * 角色-租户关联：eiam_role_tenant，软删除；同一角色、租户、应用只保留一条有效关联
 */
@Service
public class RoleTenantServiceImpl extends ServiceImpl<RoleTenantDao, RoleTenantPO> implements IRoleTenantService {

    @Override
    public List<RoleTenantDTO> queryByList(RoleTenantDTO dto) {
        // Each eq/in whose first argument is a boolean is added only when that argument is true,
        // so null or empty DTO fields do not narrow the result. An eq and an in on the same column
        // are joined by AND: roleId r1 with roleIdList [r1, r2] matches only r1.
        QueryWrapper<RoleTenantPO> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        queryWrapper.eq(dto.getRoleScene() != null, "role_scene", dto.getRoleScene());
        queryWrapper.eq(CuscStringUtils.isNotEmpty(dto.getRoleId()), "role_id", dto.getRoleId());
        queryWrapper.in(!CollectionUtils.isEmpty(dto.getRoleIdList()), "role_id", dto.getRoleIdList());
        queryWrapper.eq(CuscStringUtils.isNotEmpty(dto.getTenantNo()), "tenant_no", dto.getTenantNo());
        queryWrapper.in(!CollectionUtils.isEmpty(dto.getTenantNoList()), "tenant_no", dto.getTenantNoList());
        queryWrapper.eq(CuscStringUtils.isNotEmpty(dto.getApplicationId()), "application_id", dto.getApplicationId());
        queryWrapper.in(!CollectionUtils.isEmpty(dto.getAppIdList()), "application_id", dto.getAppIdList());
        queryWrapper.orderByDesc("create_time");
        List<RoleTenantDTO> retList = new ArrayList<>();
        // BeanUtils copies properties whose names and types match between PO and DTO; other DTO
        // fields keep their defaults.
        for (RoleTenantPO po : this.list(queryWrapper)) {
            RoleTenantDTO ret = new RoleTenantDTO();
            BeanUtils.copyProperties(po, ret);
            retList.add(ret);
        }
        return retList;
    }

    @Transactional
    @Override
    public RoleTenantDTO add(RoleTenantDTO dto) {
        // The DTO comes back as given; no generated id is copied into it.
        addOne(dto, dto.getRoleId(), dto.getTenantNo());
        return dto;
    }

    @Transactional
    @Override
    public Integer insertBatchRole(RoleTenantDTO dto) {
        int count = 0;
        if (dto.getRoleIdList() != null) {
            // A role id repeated in the list is saved once, because the second pass finds the row
            // the first pass saved in this transaction. Example: [r1, r2, r1] with r2 already
            // linked returns 1.
            for (String roleId : dto.getRoleIdList()) {
                count += addOne(dto, roleId, dto.getTenantNo());
            }
        }
        return count;
    }

    @Transactional
    @Override
    public Integer insertBatchTenant(RoleTenantDTO dto) {
        int count = 0;
        if (dto.getTenantNoList() != null) {
            for (String tenantNo : dto.getTenantNoList()) {
                count += addOne(dto, dto.getRoleId(), tenantNo);
            }
        }
        return count;
    }

    /**
     * Returns 1 when a row was saved and 0 when a live link already matched; the batch methods add
     * these up.
     */
    private int addOne(RoleTenantDTO dto, String roleId, String tenantNo) {
        QueryWrapper<RoleTenantPO> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        queryWrapper.eq("role_id", roleId);
        queryWrapper.eq("tenant_no", tenantNo);
        // The application is part of the duplicate check only when the DTO has one. With an empty
        // applicationId, any live row for this role and tenant blocks the insert, whatever its
        // application.
        queryWrapper.eq(CuscStringUtils.isNotEmpty(dto.getApplicationId()), "application_id", dto.getApplicationId());
        if (this.count(queryWrapper) > 0) {
            return 0;
        }
        RoleTenantPO po = new RoleTenantPO();
        po.setRoleId(roleId);
        po.setTenantNo(tenantNo);
        po.setRoleScene(dto.getRoleScene());
        po.setApplicationId(dto.getApplicationId());
        po.setCreator(dto.getCreator());
        po.setOperator(dto.getOperator());
        this.save(po);
        return 1;
    }
}
