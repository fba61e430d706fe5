/*
 * Manages roles that callers identify by a generated uuid. getLiveRole resolves a uuid, optionally
 * within a tenant, to a non-deleted row or throws. update, delete, frozen and unfreeze all start
 * from that call. Resource links go to IRoleResourceService and user links to IUserRoleService,
 * both keyed by the role uuid and the stored tenant and application. Url-cache refreshes through
 * urlService are passed to AfterCommit.run.
 */
package com.zenvitra.nirvana.user.eiam.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.rds.mybatis.PageHelper;
import com.zenvitra.nirvana.user.eiam.constants.CommonDeleteEnum;
import com.zenvitra.nirvana.user.eiam.constants.CommonStatusEnum;
import com.zenvitra.nirvana.user.eiam.constants.CommonYesOrNoEnum;
import com.zenvitra.nirvana.user.eiam.constants.ResponseCode;
import com.zenvitra.nirvana.user.eiam.converter.RoleConverter;
import com.zenvitra.nirvana.user.eiam.dao.RoleDao;
import com.zenvitra.nirvana.user.eiam.dao.entity.RolePO;
import com.zenvitra.nirvana.user.eiam.dto.ResourceDTO;
import com.zenvitra.nirvana.user.eiam.dto.ResourceSimpleDTO;
import com.zenvitra.nirvana.user.eiam.dto.RoleDTO;
import com.zenvitra.nirvana.user.eiam.dto.RoleResourceDTO;
import com.zenvitra.nirvana.user.eiam.dto.RoleSimpleDTO;
import com.zenvitra.nirvana.user.eiam.dto.UserDTO;
import com.zenvitra.nirvana.user.eiam.dto.UserRoleDTO;
import com.zenvitra.nirvana.user.eiam.service.IResourceService;
import com.zenvitra.nirvana.user.eiam.service.IRoleResourceService;
import com.zenvitra.nirvana.user.eiam.service.IRoleService;
import com.zenvitra.nirvana.user.eiam.service.IUrlService;
import com.zenvitra.nirvana.user.eiam.service.IUserRoleService;
import com.zenvitra.nirvana.user.eiam.service.IUserService;
import com.zenvitra.nirvana.user.eiam.util.AfterCommit;
import com.zenvitra.nirvana.user.exception.CuscUserException;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * 角色服务：eiam_role，软删除；角色资源变更后刷新该角色用户的url缓存
 */
@Service
public class RoleServiceImpl extends ServiceImpl<RoleDao, RolePO> implements IRoleService {

    /**
     * Each collaborator is injected as a lazy proxy and resolved on first use, which lets these
     * services depend on one another without a construction-time cycle.
     */
    @Autowired
    @Lazy
    private IRoleResourceService roleResourceService;

    @Autowired
    @Lazy
    private IUserRoleService userRoleService;

    @Autowired
    @Lazy
    private IResourceService resourceService;

    @Autowired
    @Lazy
    private IUrlService urlService;

    @Autowired
    @Lazy
    private IUserService userService;

    @Transactional
    @Override
    public RoleDTO add(RoleDTO roleDTO) {
        // A role name is required, and it must be unique among live roles in the given tenant and
        // application.
        if (CuscStringUtils.isEmpty(roleDTO.getRoleName())) {
            throw new CuscUserException(ResponseCode.ROLE_NAME_NOT_NULL.getCode(), ResponseCode.ROLE_NAME_NOT_NULL.getMsg());
        }
        // selfUuid is null, so every live role with the same name in that scope counts as a
        // duplicate.
        checkNameRepeat(roleDTO.getRoleName(), roleDTO.getTenantNo(), roleDTO.getApplicationId(), null);
        RolePO rolePO = RoleConverter.INSTANCE.dtoToPo(roleDTO);
        rolePO.setId(null);
        // The uuid is generated on the server, and the id is cleared. A caller cannot supply
        // either one.
        rolePO.setUuid(CuscStringUtils.generateUuid());
        this.save(rolePO);
        roleDTO.setUuid(rolePO.getUuid());
        roleDTO.setId(rolePO.getId());
        // Resource links are written only for a non-empty list. A new role has no links, so the
        // delete step inside addBatchResource matches nothing.
        if (!CollectionUtils.isEmpty(roleDTO.getResourceUuidList())) {
            roleResourceService.addBatchResource(toRoleResource(roleDTO, rolePO));
        }
        return roleDTO;
    }

    @Transactional
    @Override
    public RoleDTO update(RoleDTO roleDTO) {
        RolePO rolePO = getLiveRole(roleDTO);
        // The duplicate check runs only when the name actually changes. It uses the stored tenant
        // and application and excludes the role's own uuid. For example, renaming "ops" to "dev"
        // throws ROLE_NAME_REPEAT if another live "dev" exists in that scope.
        if (CuscStringUtils.isNotEmpty(roleDTO.getRoleName()) && !roleDTO.getRoleName().equals(rolePO.getRoleName())) {
            checkNameRepeat(roleDTO.getRoleName(), rolePO.getTenantNo(), rolePO.getApplicationId(), rolePO.getUuid());
        }
        RolePO updatePO = RoleConverter.INSTANCE.dtoToPo(roleDTO);
        updatePO.setId(rolePO.getId());
        // uuid, tenantNo and isDelete are nulled so an update cannot change the role's identity,
        // move it to another tenant, or delete or restore it. Null fields are left out of
        // updateById under the default field strategy.
        updatePO.setUuid(null);
        updatePO.setTenantNo(null);
        updatePO.setIsDelete(null);
        this.updateById(updatePO);
        // 传入资源列表时整体替换角色资源
        if (roleDTO.getResourceUuidList() != null) {
            roleResourceService.addBatchResource(toRoleResource(roleDTO, rolePO));
        }
        // The refresh is scheduled on every update, not only when the resources change. A
        // roleScene in the DTO takes precedence over the stored one.
        refreshRoleUrl(rolePO, roleDTO.getRoleScene());
        return roleDTO;
    }

    @Transactional
    @Override
    public RoleDTO delete(RoleDTO roleDTO) {
        RolePO rolePO = getLiveRole(roleDTO);
        RolePO updatePO = new RolePO();
        updatePO.setId(rolePO.getId());
        updatePO.setIsDelete(CommonDeleteEnum.DELETED.getCode());
        updatePO.setOperator(roleDTO.getOperator());
        this.updateById(updatePO);

        RoleResourceDTO roleResource = new RoleResourceDTO();
        // Role-resource links are keyed by the role uuid, not the numeric id.
        roleResource.setRoleId(rolePO.getUuid());
        roleResource.setTenantNo(rolePO.getTenantNo());
        roleResource.setApplicationId(rolePO.getApplicationId());
        roleResource.setOperator(roleDTO.getOperator());
        roleResourceService.deleteByRoleId(roleResource);

        // 删除用户-角色关系，提交后刷新原角色用户的url缓存
        UserRoleDTO userRole = new UserRoleDTO();
        userRole.setRoleId(rolePO.getUuid());
        userRole.setTenantNo(rolePO.getTenantNo());
        userRole.setIsDelete(CommonDeleteEnum.NORMAL.getCode());
        // The user ids are collected before deleteByRole, while the user-role rows are still
        // marked NORMAL. Afterwards there would be no users left whose cache needs refreshing.
        List<String> userIds = userService.queryUserByRoleId(userRole).stream().map(UserDTO::getUuid).collect(Collectors.toList());
        // applicationId is set only after the lookup. The user query therefore covers role and
        // tenant only, while the delete is also narrowed by application.
        userRole.setApplicationId(rolePO.getApplicationId());
        userRole.setOperator(roleDTO.getOperator());
        userRoleService.deleteByRole(userRole);
        AfterCommit.run(() -> urlService.userListRelUrlToRedis(userIds, rolePO.getTenantNo(), rolePO.getApplicationId()));
        return roleDTO;
    }

    @Override
    public RoleDTO get(RoleDTO roleDTO) {
        // Every filter except is_delete is optional. getOne with false returns the first match
        // instead of throwing, so an all-empty DTO still returns some live role.
        QueryWrapper<RolePO> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        queryWrapper.eq(CuscStringUtils.isNotEmpty(roleDTO.getUuid()), "uuid", roleDTO.getUuid());
        queryWrapper.eq(CuscStringUtils.isNotEmpty(roleDTO.getRoleCode()), "role_code", roleDTO.getRoleCode());
        queryWrapper.eq(CuscStringUtils.isNotEmpty(roleDTO.getRoleName()), "role_name", roleDTO.getRoleName());
        queryWrapper.eq(CuscStringUtils.isNotEmpty(roleDTO.getTenantNo()), "tenant_no", roleDTO.getTenantNo());
        queryWrapper.eq(CuscStringUtils.isNotEmpty(roleDTO.getApplicationId()), "application_id", roleDTO.getApplicationId());
        return RoleConverter.INSTANCE.poToDto(this.getOne(queryWrapper, false));
    }

    @Override
    public PageResult<RoleDTO> page(RoleDTO roleDTO) {
        Page<RolePO> page = this.page(new Page<>(roleDTO.getCurrPage(), roleDTO.getPageSize()), listWrapper(roleDTO));
        return PageHelper.convert(page, RoleDTO.class);
    }

    @Override
    public List<RoleSimpleDTO> query(RoleDTO roleDTO) {
        return toSimpleList(this.list(listWrapper(roleDTO)));
    }

    /**
     * 角色详情，带角色的资源列表
     */
    @Override
    public RoleDTO getByUuid(RoleDTO t) {
        QueryWrapper<RolePO> queryWrapper = new QueryWrapper<>();
        // The uuid condition is always added, and tenant narrows the lookup only when it is given.
        queryWrapper.eq("uuid", t.getUuid());
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        queryWrapper.eq(CuscStringUtils.isNotEmpty(t.getTenantNo()), "tenant_no", t.getTenantNo());
        RolePO rolePO = this.getOne(queryWrapper, false);
        RoleDTO roleDTO = RoleConverter.INSTANCE.poToDto(rolePO);
        // Resources are loaded only when the role exists. copyProperties copies the same-named
        // properties of each ResourceDTO into a ResourceSimpleDTO.
        if (roleDTO != null) {
            RoleResourceDTO roleResource = new RoleResourceDTO();
            roleResource.setRoleId(rolePO.getUuid());
            roleResource.setTenantNo(rolePO.getTenantNo());
            roleResource.setApplicationId(rolePO.getApplicationId());
            List<ResourceSimpleDTO> resourceList = new ArrayList<>();
            for (ResourceDTO res : resourceService.queryResourceByRoleId(roleResource)) {
                ResourceSimpleDTO simple = new ResourceSimpleDTO();
                BeanUtils.copyProperties(res, simple);
                resourceList.add(simple);
            }
            roleDTO.setResourceList(resourceList);
        }
        return roleDTO;
    }

    @Override
    public List<RoleSimpleDTO> getByUuids(RoleDTO roleDTO) {
        // An empty or null uuid list returns a new empty list without running a query.
        if (CollectionUtils.isEmpty(roleDTO.getUuidList())) {
            return new ArrayList<>();
        }
        QueryWrapper<RolePO> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        queryWrapper.in("uuid", roleDTO.getUuidList());
        return toSimpleList(this.list(queryWrapper));
    }

    @Override
    public List<RoleDTO> queryRoleByUserId(UserRoleDTO userRoleDTO) {
        return RoleConverter.INSTANCE.poListToDtoList(baseMapper.queryRoleByUserId(userRoleDTO));
    }

    @Override
    public List<RoleSimpleDTO> queryRoleByName(RoleDTO roleDTO) {
        QueryWrapper<RolePO> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        // like matches the name as a substring, so "adm" finds "admin" and "sysadmin".
        queryWrapper.like(CuscStringUtils.isNotEmpty(roleDTO.getRoleName()), "role_name", roleDTO.getRoleName());
        queryWrapper.eq(CuscStringUtils.isNotEmpty(roleDTO.getTenantNo()), "tenant_no", roleDTO.getTenantNo());
        queryWrapper.eq(CuscStringUtils.isNotEmpty(roleDTO.getApplicationId()), "application_id", roleDTO.getApplicationId());
        queryWrapper.orderByDesc("create_time");
        return toSimpleList(this.list(queryWrapper));
    }

    @Transactional
    @Override
    public RoleDTO frozen(RoleDTO roleDTO) {
        // The only difference between frozen and unfreeze is the status code they pass to
        // updateStatus.
        return updateStatus(roleDTO, CommonStatusEnum.DISABLE.getCode());
    }

    @Transactional
    @Override
    public RoleDTO unfreeze(RoleDTO roleDTO) {
        return updateStatus(roleDTO, CommonStatusEnum.ENABLE.getCode());
    }

    /**
     * 用户任一有效角色不脱敏（hideSensitiveInfo=1）时不隐藏敏感信息，否则隐藏
     */
    @Override
    public Response<Boolean> queryHideSensitiveByUserId(UserRoleDTO userRoleDTO) {
        // The first role whose flag equals YES returns false. No roles at all, or a null flag on
        // every role, returns true. Integer.valueOf lets equals compare a boxed value, so a null
        // flag never matches.
        for (RolePO role : baseMapper.queryRoleByUserId(userRoleDTO)) {
            if (Integer.valueOf(CommonYesOrNoEnum.YES.getCode()).equals(role.getHideSensitiveInfo())) {
                return Response.createSuccess(false);
            }
        }
        return Response.createSuccess(true);
    }

    //----------------------------------------内部方法---------------------------------------

    private RolePO getLiveRole(RoleDTO roleDTO) {
        // A missing uuid throws ROLE_UUID_NOT_NULL. A uuid with no live row throws ROLE_INVALID,
        // so callers never receive null.
        if (CuscStringUtils.isEmpty(roleDTO.getUuid())) {
            throw new CuscUserException(ResponseCode.ROLE_UUID_NOT_NULL.getCode(), ResponseCode.ROLE_UUID_NOT_NULL.getMsg());
        }
        QueryWrapper<RolePO> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("uuid", roleDTO.getUuid());
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        queryWrapper.eq(CuscStringUtils.isNotEmpty(roleDTO.getTenantNo()), "tenant_no", roleDTO.getTenantNo());
        RolePO rolePO = this.getOne(queryWrapper, false);
        if (rolePO == null) {
            throw new CuscUserException(ResponseCode.ROLE_INVALID.getCode(), ResponseCode.ROLE_INVALID.getMsg());
        }
        return rolePO;
    }

    private void checkNameRepeat(String roleName, String tenantNo, String applicationId, String selfUuid) {
        QueryWrapper<RolePO> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        queryWrapper.eq("role_name", roleName);
        queryWrapper.eq(CuscStringUtils.isNotEmpty(tenantNo), "tenant_no", tenantNo);
        queryWrapper.eq(CuscStringUtils.isNotEmpty(applicationId), "application_id", applicationId);
        // On update, selfUuid excludes the role being renamed. On add it is null and nothing is
        // excluded.
        queryWrapper.ne(selfUuid != null, "uuid", selfUuid);
        // An empty tenant or application widens the duplicate check across all values of that
        // column.
        if (this.count(queryWrapper) > 0) {
            throw new CuscUserException(ResponseCode.ROLE_NAME_REPEAT.getCode(), ResponseCode.ROLE_NAME_REPEAT.getMsg());
        }
    }

    private RoleResourceDTO toRoleResource(RoleDTO roleDTO, RolePO rolePO) {
        RoleResourceDTO roleResource = new RoleResourceDTO();
        roleResource.setRoleId(rolePO.getUuid());
        roleResource.setTenantNo(rolePO.getTenantNo());
        roleResource.setApplicationId(rolePO.getApplicationId());
        roleResource.setResourceUuidList(roleDTO.getResourceUuidList());
        roleResource.setOperator(roleDTO.getOperator());
        return roleResource;
    }

    private RoleDTO updateStatus(RoleDTO roleDTO, int status) {
        RolePO rolePO = getLiveRole(roleDTO);
        // The update PO holds only the id, the status and the operator, so no other column
        // changes.
        RolePO updatePO = new RolePO();
        updatePO.setId(rolePO.getId());
        updatePO.setStatus(status);
        updatePO.setOperator(roleDTO.getOperator());
        this.updateById(updatePO);
        // Passing a null scene makes refreshRoleUrl use the stored roleScene.
        refreshRoleUrl(rolePO, null);
        roleDTO.setStatus(status);
        return roleDTO;
    }

    private void refreshRoleUrl(RolePO rolePO, Integer roleScene) {
        // For example, a DTO scene of 2 with a stored scene of 1 uses 2. If both are null, no
        // refresh is scheduled.
        Integer scene = roleScene != null ? roleScene : rolePO.getRoleScene();
        if (scene != null) {
            AfterCommit.run(() -> urlService.roleRelUrlToRedis(rolePO.getUuid(), scene, rolePO.getTenantNo(), rolePO.getApplicationId()));
        }
    }

    /**
     * page and query both use this condition. tenant_no equality and tenant_no IN can both apply,
     * and they are ANDed.
     */
    private QueryWrapper<RolePO> listWrapper(RoleDTO roleDTO) {
        QueryWrapper<RolePO> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        queryWrapper.like(CuscStringUtils.isNotEmpty(roleDTO.getRoleName()), "role_name", roleDTO.getRoleName());
        queryWrapper.eq(CuscStringUtils.isNotEmpty(roleDTO.getRoleCode()), "role_code", roleDTO.getRoleCode());
        queryWrapper.eq(roleDTO.getRoleScene() != null, "role_scene", roleDTO.getRoleScene());
        queryWrapper.eq(roleDTO.getRoleType() != null, "role_type", roleDTO.getRoleType());
        queryWrapper.eq(roleDTO.getStatus() != null, "status", roleDTO.getStatus());
        queryWrapper.eq(CuscStringUtils.isNotEmpty(roleDTO.getTenantNo()), "tenant_no", roleDTO.getTenantNo());
        queryWrapper.in(!CollectionUtils.isEmpty(roleDTO.getTenantNoList()), "tenant_no", roleDTO.getTenantNoList());
        queryWrapper.in(!CollectionUtils.isEmpty(roleDTO.getUuidList()), "uuid", roleDTO.getUuidList());
        queryWrapper.eq(CuscStringUtils.isNotEmpty(roleDTO.getApplicationId()), "application_id", roleDTO.getApplicationId());
        queryWrapper.orderByDesc("create_time");
        return queryWrapper;
    }

    /**
     * Each row is turned into a RoleSimpleDTO by copying its same-named properties. An empty input
     * gives an empty list.
     */
    private List<RoleSimpleDTO> toSimpleList(List<RolePO> poList) {
        List<RoleSimpleDTO> retList = new ArrayList<>();
        for (RolePO po : poList) {
            RoleSimpleDTO simple = new RoleSimpleDTO();
            BeanUtils.copyProperties(po, simple);
            retList.add(simple);
        }
        return retList;
    }
}
