/*
 * Manages organization records stored through MyBatis-Plus: lookups, filtered lists, paged
 * listings enriched with each organization's admin user, creation, edits, soft deletion and status
 * toggles. The tree is held in query_code, a hyphen-joined path from "0" down to the node's own
 * uuid, so a prefix match on it selects a subtree. insert builds that path from the parent. update
 * rebuilds it, and every descendant's path, when the parent changes. The paged query takes the
 * page's organization uuids to the user-organization link service and then to the user service to
 * find admins, and joins the results back by organization uuid.
 */
package com.zenvitra.nirvana.user.eiam.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.rds.mybatis.PageHelper;
import com.zenvitra.nirvana.user.eiam.common.BaseIamDTO;
import com.zenvitra.nirvana.user.eiam.constants.CommonDeleteEnum;
import com.zenvitra.nirvana.user.eiam.constants.CommonStatusEnum;
import com.zenvitra.nirvana.user.eiam.constants.ResponseCode;
import com.zenvitra.nirvana.user.eiam.converter.OrganizationConverter;
import com.zenvitra.nirvana.user.eiam.dao.OrganizationDao;
import com.zenvitra.nirvana.user.eiam.dao.entity.OrganizationPO;
import com.zenvitra.nirvana.user.eiam.dto.OrganizationDTO;
import com.zenvitra.nirvana.user.eiam.dto.UserDTO;
import com.zenvitra.nirvana.user.eiam.dto.UserOrganDTO;
import com.zenvitra.nirvana.user.eiam.service.IOrganizationService;
import com.zenvitra.nirvana.user.eiam.service.IUserOrganService;
import com.zenvitra.nirvana.user.eiam.service.IUserService;
import com.zenvitra.nirvana.user.exception.CuscUserException;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Service
public class OrganizationServiceImpl extends ServiceImpl<OrganizationDao, OrganizationPO> implements IOrganizationService {

    /**
     * Supplies the user-to-organization links that queryOrganAdmin uses to connect organizations
     * with users.
     */
    @Resource
    private IUserOrganService userOrganService;

    /**
     * Filters the linked users down to admins; which of its two lookups is used depends on the
     * request's type.
     */
    @Resource
    private IUserService userService;

    @Override
    public OrganizationDTO getByUuid(OrganizationDTO organization) {
        // Goes through getPoByUuid, so deleted rows are not found, and the tenant filter applies
        // only when tenantNo is non-blank.
        OrganizationPO organizationPO = this.getPoByUuid(organization.getUuid(), organization.getTenantNo());
        return OrganizationConverter.INSTANCE.poToDto(organizationPO);
    }

    @Override
    public List<OrganizationDTO> queryByList(OrganizationDTO organization) {
        // Each conditional eq/like/in adds its clause only when its flag is true, so null or empty
        // request fields do not narrow the result.
        QueryWrapper queryWrapper = new QueryWrapper();
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        queryWrapper.orderByDesc("create_time");
        queryWrapper.eq(CuscStringUtils.isNotEmpty(organization.getTenantNo()), "tenant_no", organization.getTenantNo());
        queryWrapper.like(CuscStringUtils.isNotEmpty(organization.getOrganCode()), "organ_code", organization.getOrganCode());
        queryWrapper.like(CuscStringUtils.isNotEmpty(organization.getOrganName()), "organ_name", organization.getOrganName());
        queryWrapper.eq(CuscStringUtils.isNotEmpty(organization.getParentId()), "parent_id", organization.getParentId());
        queryWrapper.eq(organization.getOrganType() != null, "organ_type", organization.getOrganType());
        queryWrapper.eq(organization.getStatus() != null, "status", organization.getStatus());
        queryWrapper.eq(organization.getBizType() != null, "biz_type", organization.getBizType());
        queryWrapper.in(!CollectionUtils.isEmpty(organization.getBizTypeList()), "biz_type", organization.getBizTypeList());
        // likeRight is a prefix match on the path, so queryCode "0-a" returns the node "0-a" and
        // its descendants such as "0-a-b".
        queryWrapper.likeRight(CuscStringUtils.isNotEmpty(organization.getQueryCode()), "query_code", organization.getQueryCode());
        // A null or empty uuidList adds no uuid restriction.
        if (!CollectionUtils.isEmpty(organization.getUuidList())) {
            queryWrapper.in("uuid", organization.getUuidList());
        }
        List<OrganizationPO> record = this.list(queryWrapper);
        return OrganizationConverter.INSTANCE.poListToDtoList(record);
    }

    @Override
    public PageResult<OrganizationDTO> queryByPage(OrganizationDTO organization) {
        QueryWrapper queryWrapper = new QueryWrapper();
        queryWrapper.orderByDesc("create_time");
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        // A blank tenantNo, including one made only of spaces, leaves the query open to all
        // tenants.
        if (StringUtils.isNotBlank(organization.getTenantNo())) {
            queryWrapper.eq("tenant_no", organization.getTenantNo());
        }
        queryWrapper.like(CuscStringUtils.isNotEmpty(organization.getOrganCode()), "organ_code", organization.getOrganCode());
        queryWrapper.like(CuscStringUtils.isNotEmpty(organization.getOrganName()), "organ_name", organization.getOrganName());
        queryWrapper.like(CuscStringUtils.isNotEmpty(organization.getOrganSimpleName()), "organ_simple_name", organization.getOrganSimpleName());
        queryWrapper.eq(CuscStringUtils.isNotEmpty(organization.getParentId()), "parent_id", organization.getParentId());
        queryWrapper.eq(organization.getOrganType() != null, "organ_type", organization.getOrganType());
        queryWrapper.eq(organization.getStatus() != null, "status", organization.getStatus());
        queryWrapper.eq(organization.getBizType() != null, "biz_type", organization.getBizType());
        queryWrapper.eq(CuscStringUtils.isNotEmpty(organization.getUniqueCode()), "unique_code", organization.getUniqueCode());
        queryWrapper.likeRight(CuscStringUtils.isNotEmpty(organization.getQueryCode()), "query_code", organization.getQueryCode());
        // The page number and page size come straight from the request; the paged result is cast
        // to Page so its records can be read below.
        Page<OrganizationPO> page = (Page) this.page(new Page(organization.getCurrPage(), organization.getPageSize()), queryWrapper);
        //组装结果
        PageResult<OrganizationDTO> result = PageHelper.convert(page, OrganizationDTO.class);
        List<OrganizationPO> poList = page.getRecords();
        //查询管理员
        Map<String, UserDTO> adminMap = this.queryOrganAdmin(poList, null == organization.getParentId() || "0".equals(organization.getParentId()), organization.getType());
        List<OrganizationDTO> dtoList = result.getList();
        // Admin fields are copied by organization uuid, and the DTO's createTime is replaced by
        // the admin user's createTime; organizations without an admin keep their own values.
        dtoList.forEach(dto -> {
            UserDTO userDTO = adminMap.get(dto.getUuid());
            if (null != userDTO) {
                dto.setAdminUserId(userDTO.getUuid());
                dto.setAdminAccount(userDTO.getUserName());
                dto.setAdminName(userDTO.getFullName());
                dto.setAdminPhone(userDTO.getPhone());
                dto.setCreateTime(userDTO.getCreateTime());
            }
        });
        return result;
    }

    /**
     * Returns a map from organization uuid to admin user, with three queries: links for the page's
     * organizations, then admin users among the linked users, then a join on the link map.
     */
    private Map<String, UserDTO> queryOrganAdmin(List<OrganizationPO> poList, boolean tenantAdmin, String type) {
        if (CollectionUtils.isEmpty(poList)) {
            return Collections.emptyMap();
        }
        Map<String, OrganizationPO> organMap = poList.stream().collect(Collectors.toMap(OrganizationPO::getUuid, Function.identity(), (k, v) -> v));
        List<String> orgUuidList = poList.stream().map(OrganizationPO::getUuid).distinct().collect(Collectors.toList());
        UserOrganDTO userOrgDto = new UserOrganDTO();
        userOrgDto.setOrganIdList(orgUuidList);
        /**
         * 同一个组织可能存在多个用户
         *  需确认主负责人
         */
        List<UserOrganDTO> userOrganDTOS = userOrganService.queryByList(userOrgDto);
        // When the same user is linked to several organizations on this page, the merge function
        // keeps the later link, so the user is matched to only one organization.
        Map<String, String> userOrganMap = userOrganDTOS.stream().collect(Collectors.toMap(UserOrganDTO::getUserId, UserOrganDTO::getOrganId, (k, v) -> v));
        List<String> userIdList = userOrganDTOS.stream().map(UserOrganDTO::getUserId).distinct().collect(Collectors.toList());
        List<UserDTO> userDTOS;
        // Only type "1" selects the New lookup; null, empty or any other type uses
        // queryAdminUserListByUserIdList.
        if (StringUtils.isNotEmpty(type) && "1".equals(type)) {
            userDTOS = userService.queryAdminUserListByUserIdListNew(userIdList, tenantAdmin);
        } else {
            userDTOS = userService.queryAdminUserListByUserIdList(userIdList, tenantAdmin);
        }
        Map<String, UserDTO> userMap = userDTOS.stream().collect(Collectors.toMap(BaseIamDTO::getUuid, Function.identity(), (k, v) -> v));
        Map<String, UserDTO> resultMap = new HashMap<>(poList.size());
        // When one organization has several admin users, each put overwrites the previous one, so
        // the admin kept depends on HashMap iteration order.
        userMap.forEach((userId, userDto) -> {
            String organId = userOrganMap.get(userId);
            // Users with no organization in the link map are skipped.
            if (StringUtils.isNotBlank(organId)) {
                resultMap.put(organId, userDto);
            }
        });
        return resultMap;
    }

    @Override
    @Transactional
    public OrganizationDTO insert(OrganizationDTO organization) {
        //组装数据
        OrganizationPO organizationPO = OrganizationConverter.INSTANCE.dtoToPo(organization);
        // The uuid is generated here and not taken from the request, because it also becomes the
        // last segment of the query code.
        String orgId = CuscStringUtils.generateUuid();
        organizationPO.setUuid(orgId);
        // A root gets "0-<uuid>"; a child appends to its parent's path, so parent "0-p1" and new
        // uuid "c1" give "0-p1-c1".
        if ("0".equals(organization.getParentId())) {
            organizationPO.setQueryCode("0" + "-" + orgId);
        } else {
            OrganizationPO parentPO = this.getPoByUuid(organization.getParentId(), organization.getTenantNo());
            // The parent must exist and not be deleted, and it must belong to the same tenant when
            // tenantNo is given; otherwise the whole insert fails.
            if (parentPO == null) {
                throw new CuscUserException(ResponseCode.ORGAN_PARENT_INVALID.getCode(),
                        ResponseCode.ORGAN_PARENT_INVALID.getMsg());
            }
            organizationPO.setQueryCode(parentPO.getQueryCode() + "-" + orgId);
        }
        //入库
        this.save(organizationPO);
        // The generated uuid is written back into the request DTO, which is also the return value.
        organization.setUuid(organizationPO.getUuid());
        return organization;
    }

    @Override
    @Transactional
    public OrganizationDTO update(OrganizationDTO organization) {
        // A missing or deleted record gives back the input unchanged, with no error and no write.
        OrganizationPO organizationPO = this.getPoByUuid(organization.getUuid(), organization.getTenantNo());
        if (null == organizationPO) {
            return organization;
        }
        //组装数据
        OrganizationPO updatePo = OrganizationConverter.INSTANCE.dtoToPo(organization);
        // updateById matches on the database id. The uuid, organCode and tenantNo fields are set
        // to null, so that with the default MyBatis-Plus field strategy these columns are not
        // overwritten.
        updatePo.setId(organizationPO.getId());
        updatePo.setUuid(null);
        updatePo.setOrganCode(null);
        updatePo.setTenantNo(null);
        // The paths are rebuilt only when a parentId is supplied and differs from the stored one.
        if (CuscStringUtils.isNotEmpty(organization.getParentId())
                && !organization.getParentId().equals(organizationPO.getParentId())) {
            String newQueryCode;
            if ("0".equals(organization.getParentId())) {
                newQueryCode = "0" + "-" + organizationPO.getUuid();
            } else {
                OrganizationPO parentPO = this.getPoByUuid(organization.getParentId(), organization.getTenantNo());
                if (parentPO == null) {
                    throw new CuscUserException(ResponseCode.ORGAN_PARENT_INVALID.getCode(),
                            ResponseCode.ORGAN_PARENT_INVALID.getMsg());
                }
                newQueryCode = parentPO.getQueryCode() + "-" + organizationPO.getUuid();
            }
            // Descendants are rewritten first. The prefix query also matches this node itself, and
            // the updateById below then sets the same new code on it. For example, moving "0-a-b"
            // under "0-c" gives "0-c-b", and its child "0-a-b-d" becomes "0-c-b-d".
            this.updateChildQueryCode(organizationPO.getQueryCode(), newQueryCode, organizationPO.getTenantNo());
            updatePo.setQueryCode(newQueryCode);
        }
        //更新数据
        this.updateById(updatePo);
        return organization;
    }

    @Override
    @Transactional
    public boolean deleteById(OrganizationDTO organization) {
        // This is a soft delete: only this row gets the deleted flag, and rows below it in the
        // tree are not touched.
        OrganizationPO organizationPO = this.getPoByUuid(organization.getUuid(), organization.getTenantNo());
        if (organizationPO == null) {
            return false;
        }
        organizationPO.setIsDelete(CommonDeleteEnum.DELETED.getCode());
        // The whole loaded entity is written back, with only isDelete changed.
        return this.updateById(organizationPO);
    }

    @Override
    @Transactional
    public boolean frozen(OrganizationDTO bean) {
        OrganizationPO organPO = this.getPoByUuid(bean.getUuid(), bean.getTenantNo());
        if (organPO == null) {
            return false;
        }
        // A new entity holding only id and status makes updateById change just the status column.
        OrganizationPO tmpBean = new OrganizationPO();
        tmpBean.setId(organPO.getId());
        tmpBean.setStatus(CommonStatusEnum.DISABLE.getCode());
        return this.updateById(tmpBean);
    }

    @Override
    @Transactional
    public boolean unfreeze(OrganizationDTO bean) {
        OrganizationPO organPO = this.getPoByUuid(bean.getUuid(), bean.getTenantNo());
        if (organPO == null) {
            return false;
        }
        // This mirrors frozen: only the status column is written, set to ENABLE.
        OrganizationPO tmpBean = new OrganizationPO();
        tmpBean.setId(organPO.getId());
        tmpBean.setStatus(CommonStatusEnum.ENABLE.getCode());
        return this.updateById(tmpBean);
    }

    @Override
    public List<OrganizationDTO> getOrganListByUserId(UserOrganDTO bean) {
        // Filtering is done entirely by the mapper's queryOrganListByUserId; this method only
        // converts the rows it returns.
        return OrganizationConverter.INSTANCE.poListToDtoList(this.baseMapper.queryOrganListByUserId(bean));
    }

    /**
     * This lookup is shared by every single-record method here. It returns null when no undeleted
     * row matches, and the tenant clause is added only for a non-blank tenantNo.
     */
    private OrganizationPO getPoByUuid(String uuid, String tenantNo) {
        QueryWrapper queryWrapper = new QueryWrapper();
        queryWrapper.eq("uuid", uuid);
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        queryWrapper.eq(StringUtils.isNotBlank(tenantNo), "tenant_no", tenantNo);
        return (OrganizationPO) this.getOne(queryWrapper);
    }

    /**
     * 修改子节点的queryCode
     * @param oldQueryCode
     * @param newQueryCode
     * @param tenantNo
     */
    private void updateChildQueryCode (String oldQueryCode,String newQueryCode,String tenantNo){
        QueryWrapper queryWrapper = new QueryWrapper();
        // The prefix match selects the node whose path is oldQueryCode together with all its
        // descendants.
        queryWrapper.likeRight("query_code",oldQueryCode);
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        queryWrapper.eq("tenant_no", tenantNo);
        List<OrganizationPO> orgList = this.list(queryWrapper);
        if(!CollectionUtils.isEmpty(orgList)){
            for(OrganizationPO tempOrg : orgList){
                OrganizationPO updatePO = new OrganizationPO();
                updatePO.setId(tempOrg.getId());
                // String.replaceAll reads oldQueryCode as a regular expression and replaces every
                // occurrence in the string, not only the leading one.
                updatePO.setQueryCode(tempOrg.getQueryCode().replaceAll(oldQueryCode,newQueryCode));
                // Each matched row is updated with its own statement, writing only its query code.
                this.updateById(updatePO);
            }
        }
    }
}
