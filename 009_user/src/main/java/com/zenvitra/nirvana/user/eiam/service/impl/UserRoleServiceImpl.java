/*
 * Maintains links between users and roles per tenant and application, and keeps each user's cached
 * URL set in step through IUrlService. Removal sets is_delete instead of deleting rows, and every
 * write hands a URL-cache refresh for the affected user or role to AfterCommit.run. addBatchRole
 * replaces a user's links by soft-deleting the current ones through deleteByUser and then
 * inserting the new list. The wrapper-based queries read only live rows, and most of their filters
 * apply only when the value is non-empty.
 */
package com.zenvitra.nirvana.user.eiam.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.dralafen.CacheFactory;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.eiam.constants.CommonDeleteEnum;
import com.zenvitra.nirvana.user.eiam.constants.RoleSceneEnum;
import com.zenvitra.nirvana.user.eiam.converter.UserRoleConverter;
import com.zenvitra.nirvana.user.eiam.dao.UserRoleDao;
import com.zenvitra.nirvana.user.eiam.dao.entity.UserRolePO;
import com.zenvitra.nirvana.user.eiam.dto.UserRoleDTO;
import com.zenvitra.nirvana.user.eiam.service.IUrlService;
import com.zenvitra.nirvana.user.eiam.service.IUserRoleService;
import com.zenvitra.nirvana.user.eiam.util.AfterCommit;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Service
public class UserRoleServiceImpl extends ServiceImpl<UserRoleDao, UserRolePO> implements IUserRoleService {

    @Autowired
    private CacheFactory cacheFactory;

    @Autowired
    @Lazy
    private IUrlService urlService;

    /**
     * Saves the converted row and queues a refresh of the user's URL set. The user id comes from
     * the DTO, while tenant and application come from the converted row. The DTO is returned as
     * passed in, without anything the save set on userRolePO.
     */
    @Transactional
    @Override
    public UserRoleDTO add(UserRoleDTO bean) {
        UserRolePO userRolePO = UserRoleConverter.INSTANCE.dtoToPo(bean);
        this.save(userRolePO);

        AfterCommit.run(() -> urlService.userRelRolUrlToRedis(bean.getUserId(), userRolePO.getTenantNo(), userRolePO.getApplicationId()));

        return bean;
    }

    /**
     * Replaces the user's live links: deleteByUser soft-deletes them (within one application only
     * when an application id is given), then one row is inserted per role id, duplicates included.
     * deleteByUser also queues its own refresh for the same user.
     */
    @Transactional
    @Override
    public Response addBatchRole(UserRoleDTO entity) {
        this.deleteByUser(entity);

        List<UserRolePO> urList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(entity.getRoleUuidList())) {
            for (String roleUuid : entity.getRoleUuidList()) {
                UserRolePO urDO = new UserRolePO();
                urDO.setUserId(entity.getUserId());
                urDO.setRoleId(roleUuid);
                urDO.setTenantNo(entity.getTenantNo());
                urDO.setApplicationId(entity.getApplicationId());
                urList.add(urDO);
            }
            this.saveBatch(urList);
        }

        AfterCommit.run(() -> urlService.userRelRolUrlToRedis(entity.getUserId(), entity.getTenantNo(), entity.getApplicationId()));

        // Returns the number of role ids, so [r1, r2] gives 2. A null or empty list gives 0 and
        // leaves the user with no live links.
        return Response.createSuccess(CollectionUtils.isEmpty(entity.getRoleUuidList()) ? 0 : entity.getRoleUuidList().size());
    }

    /**
     * Soft-deletes the user's live links in the tenant and records the operator. With an empty
     * application id, links in every application of the tenant are marked.
     */
    @Transactional
    @Override
    public Response deleteByUser(UserRoleDTO entity) {
        UpdateWrapper<UserRolePO> updateWrapper = new UpdateWrapper<>();
        updateWrapper.eq("user_id", entity.getUserId());
        updateWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        updateWrapper.eq("tenant_no", entity.getTenantNo());
        updateWrapper.eq(CuscStringUtils.isNotEmpty(entity.getApplicationId()), "application_id", entity.getApplicationId());
        UserRolePO urDO = new UserRolePO();
        urDO.setIsDelete(CommonDeleteEnum.DELETED.getCode());
        urDO.setOperator(entity.getOperator());
        this.update(urDO, updateWrapper);

        AfterCommit.run(() -> urlService.userRelRolUrlToRedis(entity.getUserId(), entity.getTenantNo(), entity.getApplicationId()));

        return Response.createSuccess(true);
    }

    /**
     * Soft-deletes every live link to the role in the tenant, then asks the URL service to rebuild
     * the sets of the users it finds for that role under the USER scene.
     */
    @Transactional
    @Override
    public Response deleteByRole(UserRoleDTO entity) {
        UpdateWrapper<UserRolePO> updateWrapper = new UpdateWrapper<>();
        updateWrapper.eq("role_id", entity.getRoleId());
        updateWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        updateWrapper.eq("tenant_no", entity.getTenantNo());
        updateWrapper.eq(CuscStringUtils.isNotEmpty(entity.getApplicationId()), "application_id", entity.getApplicationId());
        UserRolePO urDO = new UserRolePO();
        urDO.setIsDelete(CommonDeleteEnum.DELETED.getCode());
        urDO.setOperator(entity.getOperator());
        this.update(urDO, updateWrapper);

        AfterCommit.run(() -> urlService.roleRelUrlToRedis(entity.getRoleId(), RoleSceneEnum.USER.getCode(), entity.getTenantNo(), entity.getApplicationId()));

        return Response.createSuccess(true);
    }

    /**
     * Groups the user's role ids by application id: rows (A,r1), (A,r2) and (B,r1) give
     * {A=[r1,r2], B=[r1]}. Returns null rather than an empty map when the mapper finds no rows, so
     * callers must check for null.
     */
    @Override
    public Map<String, Set<String>> queryRoleListByUserId(String userId, String tenantNo, String appId) {
        List<UserRolePO> urList = baseMapper.queryRoleListByUserId(userId, tenantNo, appId);
        if (CollectionUtils.isEmpty(urList)) {
            return null;
        }

        Map<String, Set<String>> retMap = new HashMap<>();
        for (UserRolePO tmpBean : urList) {
            Set<String> roleSet = retMap.get(tmpBean.getApplicationId());
            if (roleSet == null) {
                roleSet = new HashSet<>();
                retMap.put(tmpBean.getApplicationId(), roleSet);
            }
            roleSet.add(tmpBean.getRoleId());
        }

        return retMap;
    }

    /**
     * MyBatis-Plus joins these conditions with AND, so when a user id list is given a row must
     * match the single user id and also be in the list. The refresh is queued for the single user
     * id only, and the method always returns true.
     */
    @Transactional
    @Override
    public boolean delBatchUser(UserRoleDTO entity) {
        UpdateWrapper<UserRolePO> updateWrapper = new UpdateWrapper<>();
        updateWrapper.eq("user_id", entity.getUserId());
        updateWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        updateWrapper.eq("tenant_no", entity.getTenantNo());
        updateWrapper.eq(CuscStringUtils.isNotEmpty(entity.getApplicationId()), "application_id", entity.getApplicationId());
        updateWrapper.in(!CollectionUtils.isEmpty(entity.getUserIdList()), "user_id", entity.getUserIdList());
        UserRolePO urDO = new UserRolePO();
        urDO.setIsDelete(CommonDeleteEnum.DELETED.getCode());
        urDO.setOperator(entity.getOperator());
        this.update(urDO, updateWrapper);

        AfterCommit.run(() -> urlService.userRelRolUrlToRedis(entity.getUserId(), entity.getTenantNo(), entity.getApplicationId()));

        return true;
    }

    @Override
    public void updateByUserId(UserRoleDTO dto) {
        // Only the role id is set. MyBatis-Plus by default leaves null fields out of the SET
        // clause, so the other columns of the matched rows keep their values.
        UserRolePO updatePo = new UserRolePO();
        updatePo.setRoleId(dto.getRoleId());
        // Only the user's live links change, within the tenant and application when given; the
        // user's URL cache is refreshed after.
        LambdaQueryWrapper<UserRolePO> query = new LambdaQueryWrapper<>();
        query.eq(UserRolePO::getUserId, dto.getUserId());
        query.eq(UserRolePO::getIsDelete, CommonDeleteEnum.NORMAL.getCode());
        query.eq(CuscStringUtils.isNotEmpty(dto.getTenantNo()), UserRolePO::getTenantNo, dto.getTenantNo());
        query.eq(CuscStringUtils.isNotEmpty(dto.getApplicationId()), UserRolePO::getApplicationId, dto.getApplicationId());
        update(updatePo, query);
        AfterCommit.run(() -> urlService.userRelRolUrlToRedis(dto.getUserId(), dto.getTenantNo(), dto.getApplicationId()));
    }

    @Override
    public List<UserRoleDTO> queryListByUserIdList(UserRoleDTO dto) {
        LambdaQueryWrapper<UserRolePO> query = new LambdaQueryWrapper<>();
        // A non-empty user id list takes precedence over the single user id. Only links that
        // are not deleted are returned.
        query.in(!CollectionUtils.isEmpty(dto.getUserIdList()), UserRolePO::getUserId, dto.getUserIdList());
        query.eq(CollectionUtils.isEmpty(dto.getUserIdList()), UserRolePO::getUserId, dto.getUserId());
        query.eq(UserRolePO::getIsDelete, CommonDeleteEnum.NORMAL.getCode());
        List<UserRolePO> list = this.list(query);
        return UserRoleConverter.INSTANCE.poListToDtoList(list);
    }


    /**
     * The tenant is always filtered on; user, role and application filters apply only when
     * non-empty. The newest links come first by create_time.
     */
    @Override
    public List<UserRoleDTO> queryByList(UserRoleDTO userRole) {
        QueryWrapper<UserRolePO> queryWrapper = new QueryWrapper();
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        queryWrapper.orderByDesc("create_time");
        queryWrapper.eq("tenant_no", userRole.getTenantNo());
        queryWrapper.eq(CuscStringUtils.isNotEmpty(userRole.getUserId()), "user_id", userRole.getUserId());
        queryWrapper.eq(CuscStringUtils.isNotEmpty(userRole.getRoleId()), "role_id", userRole.getRoleId());
        queryWrapper.eq(CuscStringUtils.isNotEmpty(userRole.getApplicationId()), "application_id", userRole.getApplicationId());
        List<UserRolePO> record = list(queryWrapper);
        return UserRoleConverter.INSTANCE.poListToDtoList(record);
    }
}
