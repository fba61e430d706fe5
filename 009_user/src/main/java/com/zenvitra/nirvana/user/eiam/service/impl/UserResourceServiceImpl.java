/*
 * Manages resources granted directly to a user, kept as soft-deletable rows keyed by user,
 * resource, tenant and application. After each write, urlService.userRelUrlToRedis is handed to
 * AfterCommit.run for the same user, tenant and application, so the user's URL cache is rebuilt
 * from the changed grants. insertBatchResource replaces the grants: it soft-deletes the live ones
 * through deleteByUserId and then saves one row per listed resource.
 */
package com.zenvitra.nirvana.user.eiam.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zenvitra.nirvana.user.eiam.constants.CommonDeleteEnum;
import com.zenvitra.nirvana.user.eiam.converter.UserResourceConverter;
import com.zenvitra.nirvana.user.eiam.dao.UserResourceDao;
import com.zenvitra.nirvana.user.eiam.dao.entity.UserResourcePO;
import com.zenvitra.nirvana.user.eiam.dto.UserResourceDTO;
import com.zenvitra.nirvana.user.eiam.service.IUrlService;
import com.zenvitra.nirvana.user.eiam.service.IUserResourceService;
import com.zenvitra.nirvana.user.eiam.util.AfterCommit;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * 用户-资源关联（直接授权给用户的资源）：eiam_user_resource，软删除
 */
@Service
public class UserResourceServiceImpl extends ServiceImpl<UserResourceDao, UserResourcePO> implements IUserResourceService {

    @Autowired
    @Lazy
    private IUrlService urlService;

    @Override
    public List<UserResourceDTO> queryByList(UserResourceDTO dto) {
        // Only live rows are read. Each filter applies only when its field or list is non-empty,
        // and results come newest first.
        QueryWrapper<UserResourcePO> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        queryWrapper.eq(CuscStringUtils.isNotEmpty(dto.getUserId()), "user_id", dto.getUserId());
        queryWrapper.eq(CuscStringUtils.isNotEmpty(dto.getResourceId()), "resource_id", dto.getResourceId());
        queryWrapper.eq(CuscStringUtils.isNotEmpty(dto.getTenantNo()), "tenant_no", dto.getTenantNo());
        queryWrapper.eq(CuscStringUtils.isNotEmpty(dto.getApplicationId()), "application_id", dto.getApplicationId());
        queryWrapper.in(!CollectionUtils.isEmpty(dto.getResourceIdList()), "resource_id", dto.getResourceIdList());
        queryWrapper.in(!CollectionUtils.isEmpty(dto.getUserIdList()), "user_id", dto.getUserIdList());
        queryWrapper.orderByDesc("create_time");
        return UserResourceConverter.INSTANCE.poListToDtoList(this.list(queryWrapper));
    }

    @Transactional
    @Override
    public UserResourceDTO insert(UserResourceDTO dto) {
        UserResourcePO po = UserResourceConverter.INSTANCE.dtoToPo(dto);
        // The id is cleared so save assigns a new one, which is copied back into the returned DTO.
        po.setId(null);
        this.save(po);
        dto.setId(po.getId());
        AfterCommit.run(() -> urlService.userRelUrlToRedis(dto.getUserId(), dto.getTenantNo(), dto.getApplicationId()));
        return dto;
    }

    /**
     * 替换用户的直接授权资源：删除原有，按 resourceIdList 新增，刷新用户url缓存
     */
    @Transactional
    @Override
    public Integer insertBatchResource(UserResourceDTO dto) {
        // deleteByUserId is called on this object, not through the Spring proxy, so the deletion
        // and the new rows belong to this method's single transaction.
        deleteByUserId(dto);
        List<UserResourcePO> poList = new ArrayList<>();
        // A null resourceIdList leaves the user with no live grants in the given scope and returns
        // 0. Example: [a, b] saves two rows and returns 2, however many rows were deleted.
        if (dto.getResourceIdList() != null) {
            for (String resourceId : dto.getResourceIdList()) {
                UserResourcePO po = new UserResourcePO();
                po.setUserId(dto.getUserId());
                po.setResourceId(resourceId);
                po.setTenantNo(dto.getTenantNo());
                po.setApplicationId(dto.getApplicationId());
                po.setCreator(dto.getCreator());
                po.setOperator(dto.getOperator());
                poList.add(po);
            }
        }
        this.saveBatch(poList);
        // deleteByUserId has already queued the same refresh, so this path hands AfterCommit.run
        // two identical tasks.
        AfterCommit.run(() -> urlService.userRelUrlToRedis(dto.getUserId(), dto.getTenantNo(), dto.getApplicationId()));
        return poList.size();
    }

    @Transactional
    @Override
    public boolean deleteByUserId(UserResourceDTO dto) {
        UpdateWrapper<UserResourcePO> updateWrapper = new UpdateWrapper<>();
        updateWrapper.eq("user_id", dto.getUserId());
        updateWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        // Tenant and application narrow the delete only when set; with both empty, every live
        // grant of the user is marked deleted.
        updateWrapper.eq(CuscStringUtils.isNotEmpty(dto.getTenantNo()), "tenant_no", dto.getTenantNo());
        updateWrapper.eq(CuscStringUtils.isNotEmpty(dto.getApplicationId()), "application_id", dto.getApplicationId());
        UserResourcePO po = new UserResourcePO();
        po.setIsDelete(CommonDeleteEnum.DELETED.getCode());
        po.setOperator(dto.getOperator());
        this.update(po, updateWrapper);
        AfterCommit.run(() -> urlService.userRelUrlToRedis(dto.getUserId(), dto.getTenantNo(), dto.getApplicationId()));
        // True is returned whether or not any row matched.
        return true;
    }
}
