/*
 * Stores role-to-resource link rows and soft-deletes them. toPoList turns a DTO's resource id list
 * into one PO per id, and saveBatch inserts them. Deletes go through deleted(), which writes the
 * DELETED code to every row matched by an UpdateWrapper scoped by role, tenant and application.
 * addBatchResource deletes first and then inserts, so within one transaction it replaces a role's
 * whole link set. queryByList combines optional equality filters and IN filters.
 */
package com.zenvitra.nirvana.user.eiam.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zenvitra.nirvana.user.eiam.constants.CommonDeleteEnum;
import com.zenvitra.nirvana.user.eiam.converter.RoleResourceConverter;
import com.zenvitra.nirvana.user.eiam.dao.RoleResourceDao;
import com.zenvitra.nirvana.user.eiam.dao.entity.RoleResourcePO;
import com.zenvitra.nirvana.user.eiam.dto.RoleResourceDTO;
import com.zenvitra.nirvana.user.eiam.service.IRoleResourceService;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * 角色-资源关联：eiam_role_resource，软删除
 */
@Service
public class RoleResourceServiceImpl extends ServiceImpl<RoleResourceDao, RoleResourcePO> implements IRoleResourceService {

    /**
     * 为角色新增资源：resourceUuidList 每个资源一条，否则取 resourceId
     */
    @Transactional
    @Override
    public RoleResourceDTO add(RoleResourceDTO roleResourceDTO) {
        // The list takes precedence. The single resourceId row is built only when resourceUuidList
        // is null or empty. If both are empty, saveBatch gets an empty list. For example, a list
        // of [r1, r2] creates two rows and ignores resourceId.
        List<RoleResourcePO> poList = toPoList(roleResourceDTO);
        if (poList.isEmpty() && CuscStringUtils.isNotEmpty(roleResourceDTO.getResourceId())) {
            RoleResourcePO po = RoleResourceConverter.INSTANCE.dtoToPo(roleResourceDTO);
            po.setId(null);
            poList.add(po);
        }
        this.saveBatch(poList);
        // The input DTO is returned unchanged, and the ids of the new rows are not copied into it.
        return roleResourceDTO;
    }

    /**
     * 替换角色的资源：先删除角色在租户、应用下的全部资源，再按 resourceUuidList 新增；列表为空即清空
     */
    @Transactional
    @Override
    public Integer addBatchResource(RoleResourceDTO roleResourceDTO) {
        // The delete must run before the insert. The delete matches every live row with this role
        // (and tenant or application when given), so running it afterwards would also soft-delete
        // the rows just added.
        deleteByRoleId(roleResourceDTO);
        List<RoleResourcePO> poList = toPoList(roleResourceDTO);
        this.saveBatch(poList);
        // The return value is the number of rows inserted. It is 0 when the list is null or empty,
        // in which case the role is only cleared.
        return poList.size();
    }

    @Transactional
    @Override
    public boolean deleteByRoleId(RoleResourceDTO roleResourceDTO) {
        UpdateWrapper<RoleResourcePO> updateWrapper = new UpdateWrapper<>();
        updateWrapper.eq("role_id", roleResourceDTO.getRoleId());
        updateWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        // Tenant and application narrow the delete only when they are non-empty. A DTO with only
        // roleId therefore deletes the role's links in every tenant and application.
        updateWrapper.eq(CuscStringUtils.isNotEmpty(roleResourceDTO.getTenantNo()), "tenant_no", roleResourceDTO.getTenantNo());
        updateWrapper.eq(CuscStringUtils.isNotEmpty(roleResourceDTO.getApplicationId()), "application_id", roleResourceDTO.getApplicationId());
        return deleted(updateWrapper, roleResourceDTO.getOperator());
    }

    @Transactional
    @Override
    public boolean deleteBatchRole(RoleResourceDTO roleResourceDTO) {
        // A null or empty role list returns false before any update is run, so no IN condition is
        // built with nothing in it.
        if (CollectionUtils.isEmpty(roleResourceDTO.getRoleIdList())) {
            return false;
        }
        UpdateWrapper<RoleResourcePO> updateWrapper = new UpdateWrapper<>();
        updateWrapper.in("role_id", roleResourceDTO.getRoleIdList());
        updateWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        updateWrapper.eq(CuscStringUtils.isNotEmpty(roleResourceDTO.getTenantNo()), "tenant_no", roleResourceDTO.getTenantNo());
        updateWrapper.eq(CuscStringUtils.isNotEmpty(roleResourceDTO.getApplicationId()), "application_id", roleResourceDTO.getApplicationId());
        return deleted(updateWrapper, roleResourceDTO.getOperator());
    }

    @Override
    public List<RoleResourceDTO> queryByList(RoleResourceDTO dto) {
        QueryWrapper<RoleResourcePO> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        queryWrapper.eq(CuscStringUtils.isNotEmpty(dto.getRoleId()), "role_id", dto.getRoleId());
        queryWrapper.eq(CuscStringUtils.isNotEmpty(dto.getResourceId()), "resource_id", dto.getResourceId());
        queryWrapper.eq(CuscStringUtils.isNotEmpty(dto.getTenantNo()), "tenant_no", dto.getTenantNo());
        queryWrapper.eq(CuscStringUtils.isNotEmpty(dto.getApplicationId()), "application_id", dto.getApplicationId());
        // An IN filter is added alongside the matching single-value filter. When both are given,
        // they are ANDed together.
        queryWrapper.in(!CollectionUtils.isEmpty(dto.getRoleIdList()), "role_id", dto.getRoleIdList());
        queryWrapper.in(!CollectionUtils.isEmpty(dto.getTenantNoList()), "tenant_no", dto.getTenantNoList());
        queryWrapper.in(!CollectionUtils.isEmpty(dto.getResourceUuidList()), "resource_id", dto.getResourceUuidList());
        queryWrapper.orderByDesc("create_time");
        // A positive size appends a raw limit clause after the ORDER BY. For example, size 10
        // returns the ten newest matching links.
        if (dto.getSize() != null && dto.getSize() > 0) {
            queryWrapper.last("limit " + dto.getSize().intValue());
        }
        return RoleResourceConverter.INSTANCE.poListToDtoList(this.list(queryWrapper));
    }

    /**
     * The method returns true whatever the update reports, including when no row matched.
     */
    private boolean deleted(UpdateWrapper<RoleResourcePO> updateWrapper, String operator) {
        RoleResourcePO po = new RoleResourcePO();
        po.setIsDelete(CommonDeleteEnum.DELETED.getCode());
        po.setOperator(operator);
        this.update(po, updateWrapper);
        return true;
    }

    /**
     * Each PO copies the role, tenant, application, creator and operator from the DTO. A null list
     * gives an empty result, and a resource id that appears twice gives two rows.
     */
    private List<RoleResourcePO> toPoList(RoleResourceDTO dto) {
        List<RoleResourcePO> poList = new ArrayList<>();
        if (dto.getResourceUuidList() != null) {
            for (String resourceId : dto.getResourceUuidList()) {
                RoleResourcePO po = new RoleResourcePO();
                po.setRoleId(dto.getRoleId());
                po.setResourceId(resourceId);
                po.setTenantNo(dto.getTenantNo());
                po.setApplicationId(dto.getApplicationId());
                po.setCreator(dto.getCreator());
                po.setOperator(dto.getOperator());
                poList.add(po);
            }
        }
        return poList;
    }
}
