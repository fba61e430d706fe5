/*
 * Manages an application's resource records, which form a tree through parent ids, on top of
 * MyBatis-Plus. It offers filtered lists, paging, single-record add, update, soft delete and
 * freeze, and batch synchronization of a whole resource tree. The query wrappers built here look
 * at rows whose is_delete is normal, and deletion sets is_delete instead of removing the row.
 * addList flattens an input tree depth-first through getAllResourceNode, keeping the stored uuid
 * of codes already in the database, inserts the batch, then soft-deletes stored codes that the
 * input no longer contains. compareResource runs the same flattening but only logs input codes
 * that have no stored record.
 */
package com.zenvitra.nirvana.user.eiam.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.rds.mybatis.PageHelper;
import com.zenvitra.nirvana.user.eiam.constants.CommonDeleteEnum;
import com.zenvitra.nirvana.user.eiam.constants.CommonStatusEnum;
import com.zenvitra.nirvana.user.eiam.constants.ResourceAuthTypeEnum;
import com.zenvitra.nirvana.user.eiam.constants.ResponseCode;
import com.zenvitra.nirvana.user.eiam.converter.ResourceConverter;
import com.zenvitra.nirvana.user.eiam.dao.ResourceDao;
import com.zenvitra.nirvana.user.eiam.dao.entity.ResourcePO;
import com.zenvitra.nirvana.user.eiam.dto.ResourceBatchDTO;
import com.zenvitra.nirvana.user.eiam.dto.ResourceDTO;
import com.zenvitra.nirvana.user.eiam.dto.ResourceSimpleDTO;
import com.zenvitra.nirvana.user.eiam.dto.ResourceTreeDTO;
import com.zenvitra.nirvana.user.eiam.dto.RoleResourceDTO;
import com.zenvitra.nirvana.user.eiam.dto.UserRoleDTO;
import com.zenvitra.nirvana.user.eiam.service.IResourceService;
import com.zenvitra.nirvana.user.exception.CuscUserException;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Service
public class ResourceServiceImpl extends ServiceImpl<ResourceDao, ResourcePO> implements IResourceService {

    private static final Logger log = LoggerFactory.getLogger(ResourceServiceImpl.class);

    /**
     * 资源树分隔符
     */
    private static final String RESOURCE_SEPARATOR="-";

    /**
     * 根据角色，获取相应的菜单列表
     *
     * @param entity RoleResourceDTO
     * @return List<ResourceDTO>
     */
    @Override
    public List<ResourceDTO> queryResourceByRoleId(RoleResourceDTO entity) {
        // A null or empty result from the mapper gives an empty list; otherwise each record is
        // copied into a new DTO, one for one, in mapper order.
        List<ResourcePO> resourceList = baseMapper.queryResourceByRoleId(entity);
        List<ResourceDTO> retList = new ArrayList<>();
        if (CollectionUtils.isEmpty(resourceList)) {
            return retList;
        }
        for (ResourcePO resource : resourceList) {
            ResourceDTO resDTO = new ResourceDTO();
            // copyProperties copies only properties whose names match in both classes, so fields
            // that exist only in the DTO stay unset.
            BeanUtils.copyProperties(resource, resDTO);
            retList.add(resDTO);
        }
        return retList;
    }

    /**
     * 查询资源列表
     *
     * @param entity ResourceDTO
     * @return Response<List<ResourceSimpleDTO>>
     */
    @Override
    public Response<List<ResourceSimpleDTO>> query(ResourceDTO entity) {
        // Reuses the shared filter query and strips each record down to the simple DTO's
        // properties.
        List<ResourcePO> recordList = queryResourceList(entity);
        return Response.createSuccess(getResourceSimple(recordList));
    }

    /**
     * 查询资源列表数据
     *
     * @param entity ResourceDTO
     * @return List<ResourcePO>
     */
    private List<ResourcePO> queryResourceList(ResourceDTO entity) {
        QueryWrapper queryWrapper = new QueryWrapper();
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL);
        queryWrapper.orderByDesc("create_time");
        // Each condition is added only when its first argument is true, so empty filter fields add
        // no constraint, and an all-empty DTO lists every non-deleted resource, newest first.
        queryWrapper.eq(CuscStringUtils.isNotEmpty(entity.getUuid()), "uuid", entity.getUuid());
        queryWrapper.eq(CuscStringUtils.isNotEmpty(entity.getApplicationId()), "application_id", entity.getApplicationId());
        // like wraps the value in wildcards on both sides, so the name filter is a substring
        // match, while uuid, application and parent are exact.
        queryWrapper.like(CuscStringUtils.isNotEmpty(entity.getResourceName()), "resource_name", entity.getResourceName());
        queryWrapper.eq(CuscStringUtils.isNotEmpty(entity.getParentId()), "parent_id", entity.getParentId());
        // The type filter tests only for null, because it is not a string.
        queryWrapper.eq((entity.getResourceType() != null), "resource_type", entity.getResourceType());
        return this.list(queryWrapper);
    }

    /**
     * 资源新增、编辑、删除
     *
     * @param resourceBatch ResourceBatchDTO
     * @return Response<Integer>
     */
    @Transactional
    @Override
    public Response<Integer> addList(ResourceBatchDTO resourceBatch) {
        // A null or empty batch returns 0 before any database work, so in that case no stored
        // resource is deleted either.
        List<ResourceTreeDTO> resouceList = resourceBatch.getResourceList();
        if (CollectionUtils.isEmpty(resouceList)) {
            return Response.createSuccess(0);
        }

        // 根据应用id 获取资源编码
        Set<String> resCodeSetDb = baseMapper.queryResourceCodeSet(resourceBatch.getApplicationId());
        // Filled as a side effect of the flattening with every non-empty code found at any depth
        // of the input tree.
        Set<String> resCodeSetInput = new HashSet<>();
        List<ResourcePO> addList = new ArrayList<>();
        // "0" becomes the parent id of the top-level input nodes; nested nodes get their parent's
        // uuid.
        this.getAllResourceNode(resouceList, addList, "0",
                resourceBatch.getApplicationId(), resourceBatch.getCreator(), resCodeSetInput, resCodeSetDb);
        log.info("ResourceServiceImpl.addList addResourceBatch 的数据：{}", JSON.toJSONString(addList));
        // The batch holds every flattened node, both new ones and those that kept their stored
        // uuid and creator.
        baseMapper.addResourceBatch(addList);

        // Set difference of stored codes minus input codes; for example stored {A, B, C} and input
        // {A, C, D} gives [B].
        List<String> delList = getDelResource(resCodeSetDb, resCodeSetInput);
        log.info("ResourceServiceImpl.addList deleteByCode 的数据：{}", JSON.toJSONString(delList));
        // Called on this instance, so the soft delete runs inside addList's transaction and a
        // failure there also rolls back the batch insert.
        deleteByCode(delList, resourceBatch.getApplicationId());

        // The count is the number of flattened nodes sent to the batch insert, counting reused
        // ones, and does not include deletions.
        return Response.createSuccess(addList.size());
    }

    /**
     * 根据用户Id获取相应的资源列表
     *
     * @param entity UserRoleDTO
     * @return List<ResourceSimpleDTO>
     */
    @Override
    public List<ResourceSimpleDTO> queryResourceByUserId(UserRoleDTO entity) {
        List<ResourcePO> resourceList;
        // Only the user auth type reads the user's direct resource grants; a null or any other
        // type falls back to the role-based lookup.
        if ((entity.getAuthType() != null) && (ResourceAuthTypeEnum.USER.getCode() == entity.getAuthType())) {
            resourceList = baseMapper.queryResourceUserByUserId(entity);
        } else {
            resourceList = baseMapper.queryResourceRoleByUserId(entity);
        }
        return getResourceSimple(resourceList);
    }

    /**
     * 根据applicationId，resourceCode获取po对象
     *
     * @param entity ResourceDTO
     * @return ResourcePO
     */
    @Override
    public ResourcePO getResourceDOByCode(ResourceDTO entity) {
        QueryWrapper queryWrapper = new QueryWrapper();
        // Expects at most one non-deleted row for an application and code; no match returns null.
        queryWrapper.eq("resource_code", entity.getResourceCode());
        queryWrapper.eq("application_id", entity.getApplicationId());
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL);
        return (ResourcePO) this.getOne(queryWrapper);
    }

    /**
     * 通过资源码删除(跟资源的差异)
     *
     * @param codeList 资源码列表
     * @param appId    String
     * @return 删除条数
     */
    @Transactional
    @Override
    public Integer deleteByCode(List<String> codeList, String appId) {
        // An empty or null list means nothing to delete and returns 0 without an update.
        if (CollectionUtils.isEmpty(codeList)) {
            return 0;
        }

        UpdateWrapper updateWrapper = new UpdateWrapper();
        updateWrapper.eq("application_id", appId);
        // Rows that are already deleted are excluded, so they are not updated again.
        updateWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        updateWrapper.in("resource_code", codeList);
        ResourcePO rrDO = new ResourcePO();
        rrDO.setIsDelete(CommonDeleteEnum.DELETED.getCode());
        // Only the delete flag is set on the entity, so the update touches that column for every
        // matching code in one statement.
        this.update(rrDO, updateWrapper);
        // Returns the size of the input list, not the number of rows changed, so codes with no
        // stored row are still counted.
        return codeList.size();
    }

    /**
     * 资源树对比接口，对比差异资源数据
     *
     * @param resourceList List<ResourceTreeDTO>
     */
    @Override
    public void compareResource(List<ResourceTreeDTO> resourceList) {
        // 根据应用id 获取资源编码
        List<ResourcePO> dbList = queryResourceList(new ResourceDTO());
        // The stored codes only decide whether the flattening looks up an existing uuid; the
        // comparison itself uses dbList.
        Set<String> resCodeSetDb = baseMapper.queryResourceCodeSet("1");

        Set<String> resCodeSetInput = new HashSet<>();
        List<ResourcePO> inputList = new ArrayList<>();
        // The flattening fills inputList in pre-order with a string creator, and with parent ids
        // taken from stored or newly generated uuids.
        this.getAllResourceNode(resourceList, inputList, "0",
                "1", "creater", resCodeSetInput, resCodeSetDb);

        log.info("inputList :" + JSON.toJSONString(inputList));
        // 入参在db中不存在，则告警
        for (ResourcePO res : inputList) {
            boolean isNotExists = true;
            for (ResourcePO resTmp : dbList) {
                // res.getResourceCode() cannot be empty here, because the flattening skips nodes
                // without a code.
                if (res.getResourceCode().equals(resTmp.getResourceCode())) {
                    isNotExists = false;
                }
            }
            if (isNotExists) {
                // Differences are only logged; nothing is written to the database.
                log.info("compareResource:" + JSON.toJSONString(res));
            }
        }
    }

    /**
     * 分页查询
     *
     * @param bean ResourceDTO
     * @return PageResult<ResourceDTO>
     */
    @Override
    public PageResult<ResourceDTO> queryByPage(ResourceDTO bean) {
        QueryWrapper queryWrapper = new QueryWrapper();
        queryWrapper.orderByDesc("create_time");
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        // Unlike the list query, the code here is also a substring match, and the parent id is
        // tested only for null, so an empty string still filters on parent_id.
        queryWrapper.like(CuscStringUtils.isNotEmpty(bean.getResourceCode()), "resource_code", bean.getResourceCode());
        queryWrapper.like(CuscStringUtils.isNotEmpty(bean.getResourceName()), "resource_name", bean.getResourceName());
        queryWrapper.eq(CuscStringUtils.isNotEmpty(bean.getApplicationId()), "application_id", bean.getApplicationId());
        queryWrapper.eq((bean.getParentId() != null), "parent_id", bean.getParentId());
        queryWrapper.eq((bean.getStatus() != null), "status", bean.getStatus());
        // The page number and size come straight from the DTO, and the page object receives the
        // records together with the total.
        Page<ResourcePO> page = (Page) this.page(
                new Page<>(bean.getCurrPage(), bean.getPageSize()),
                queryWrapper);
        return PageHelper.convert(page, ResourceDTO.class);
    }

    /**
     * 通过uuid查询详情
     *
     * @param bean ResourceDTO
     * @return ResourceDTO
     */
    @Override
    public ResourceDTO getByUuid(ResourceDTO bean) {
        // The lookup ignores soft-deleted rows, so a deleted uuid behaves like an unknown one.
        ResourcePO resourcePO = getPoByUuid(bean.getUuid());
        return ResourceConverter.INSTANCE.poToDto(resourcePO);
    }

    /**
     * 新增
     *
     * @param resource ResourceDTO
     * @return ResourceDTO
     */
    @Transactional
    @Override
    public ResourceDTO add(ResourceDTO resource) {
        ResourcePO resourcePO = ResourceConverter.INSTANCE.dtoToPo(resource);
        // A fresh uuid always replaces any uuid supplied in the input.
        resourcePO.setUuid(CuscStringUtils.generateUuid());

        this.save(resourcePO);

        // The caller's DTO is returned with only the new uuid written back; nothing is reloaded
        // from the database.
        resource.setUuid(resourcePO.getUuid());
        return resource;
    }

    /**
     * 单条更新
     *
     * @param bean ResourceDTO
     * @return ResourceDTO
     */
    @Transactional
    @Override
    public ResourceDTO update(ResourceDTO bean) {
        ResourcePO resourcePO = getPoByUuid(bean.getUuid());
        // An unknown or deleted uuid returns null here, while delete, freeze and unfreeze throw
        // instead.
        if (resourcePO == null) {
            return null;
        }
        ResourcePO tmpBean = ResourceConverter.INSTANCE.dtoToPo(bean);
        // The database id comes from the stored row, so the update targets the record found by
        // uuid.
        tmpBean.setId(resourcePO.getId());
        this.updateById(tmpBean);
        return bean;
    }

    /**
     * 删除
     *
     * @param resource ResourceDTO
     * @return boolean
     */
    @Transactional
    @Override
    public boolean deleteById(ResourceDTO resource) {
        ResourcePO resourcePO = getPoByUuid(resource.getUuid());
        // Missing or already deleted resources raise the invalid-resource error.
        if (resourcePO == null) {
            throw new CuscUserException(ResponseCode.RESOURCE_INVALID.getCode(),
                    ResponseCode.RESOURCE_INVALID.getMsg());
        }
        // A fresh entity carrying only the id and the delete flag, so the other stored values are
        // left as they are.
        ResourcePO updatePo = new ResourcePO();
        updatePo.setId(resourcePO.getId());
        updatePo.setIsDelete(CommonDeleteEnum.DELETED.getCode());
        return this.updateById(updatePo);
    }

    /**
     * 通过uuid冻结
     *
     * @param resource ResourceDTO
     * @return boolean
     */
    @Transactional
    @Override
    public boolean frozen(ResourceDTO resource) {
        ResourcePO resourcePO = getPoByUuid(resource.getUuid());
        if (resourcePO == null) {
            throw new CuscUserException(ResponseCode.RESOURCE_INVALID.getCode(),
                    ResponseCode.RESOURCE_INVALID.getMsg());
        }
        ResourcePO updatePo = new ResourcePO();
        updatePo.setId(resourcePO.getId());
        // Sets the disabled status without checking the current one, so freezing a frozen resource
        // still issues an update.
        updatePo.setStatus(CommonStatusEnum.DISABLE.getCode());
        return this.updateById(updatePo);
    }

    /**
     * 解除冻结
     *
     * @param resource ResourceDTO
     * @return boolean
     */
    @Transactional
    @Override
    public boolean unfreeze(ResourceDTO resource) {
        ResourcePO resourcePO = getPoByUuid(resource.getUuid());
        if (resourcePO == null) {
            throw new CuscUserException(ResponseCode.RESOURCE_INVALID.getCode(),
                    ResponseCode.RESOURCE_INVALID.getMsg());
        }
        ResourcePO updatePo = new ResourcePO();
        updatePo.setId(resourcePO.getId());
        // Sets the enabled status even if the resource is already enabled.
        updatePo.setStatus(CommonStatusEnum.ENABLE.getCode());
        return this.updateById(updatePo);
    }

    /**
     * 生成角色资源关系/用户资源关系 批量SQL
     *
     * @param bean ResourceDTO
     * @return Response<List<String>>
     */
    @Override
    public Response<List<String>> generateResSql(ResourceDTO bean) {
        // Only the application id and one selector are passed to the mapper: either a tree-code
        // prefix or the uuid.
        ResourceDTO paramRes = new ResourceDTO();
        List<String> ret = new ArrayList<>();
        paramRes.setApplicationId(bean.getApplicationId());
        // 查询所有子菜单
        if (bean.isAllChild()) {
            ResourcePO tmpRes = this.getPoByUuid(bean.getUuid());
            if (tmpRes == null) {
                // An unknown uuid yields a successful response with an empty list rather than an
                // error.
                return Response.createSuccess(ret);
            }
            // The separator is appended to the stored tree code, for example "12" becomes "12-".
            paramRes.setTreeCode(tmpRes.getTreeCode() + RESOURCE_SEPARATOR);
        } else {
            paramRes.setUuid(bean.getUuid());
        }

        ret = baseMapper.generateResSql(paramRes);
        return Response.createSuccess(ret);
    }

    /**
     * 获取资源的简单属性
     *
     * @param recordList List<ResourcePO>
     * @return List<ResourceSimpleDTO>
     */
    private List<ResourceSimpleDTO> getResourceSimple(List<ResourcePO> recordList) {
        List<ResourceSimpleDTO> retList = new ArrayList<>();
        // Iterates the list as given, keeping its order, and copies matching properties into the
        // simple DTO.
        for (ResourcePO resource : recordList) {
            ResourceSimpleDTO rsDto = new ResourceSimpleDTO();
            BeanUtils.copyProperties(resource, rsDto);
            retList.add(rsDto);
        }
        return retList;
    }

    /**
     * 根据uuid获取ResourcePO
     *
     * @param uuid String
     * @return ResourcePO
     */
    private ResourcePO getPoByUuid(String uuid) {
        QueryWrapper queryWrapper = new QueryWrapper();
        queryWrapper.eq("uuid", uuid);
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        return (ResourcePO) this.getOne(queryWrapper);
    }

    /**
     * 获取差异删除资源列表
     *
     * @param resCodeSetDb    Set<String>
     * @param resCodeSetInput Set<String>
     * @return List<String>
     */
    private List<String> getDelResource(Set<String> resCodeSetDb, Set<String> resCodeSetInput) {
        List<String> ret = new ArrayList<>();
        // The result follows the iteration order of the stored-code set.
        for (String resCode : resCodeSetDb) {
            if (!resCodeSetInput.contains(resCode)) {
                ret.add(resCode);
            }
        }
        return ret;
    }

    /**
     * 递归查询菜单树
     *
     * @param children          List<ResourceTreeDTO>
     * @param recordList        List<ResourcePO>
     * @param parentUuid        String
     * @param appId             String
     * @param creator           String
     * @param resCodeSetInput   Set<String>
     * @param resCodeSetDb   Set<String>
     */
    private void getAllResourceNode(List<ResourceTreeDTO> children, List<ResourcePO> recordList,
                                    String parentUuid, String appId, String creator,
                                    Set<String> resCodeSetInput, Set<String> resCodeSetDb) {
        // temp is reset for each node so that a lookup from the previous sibling cannot give this
        // node its uuid.
        ResourcePO temp;
        for (ResourceTreeDTO treeNode : children) {
            temp = null;
            // A node without a code is skipped together with its whole subtree, because the
            // recursion below is never reached for it.
            if (CuscStringUtils.isEmpty(treeNode.getResourceCode())) {
                continue;
            }
            resCodeSetInput.add(treeNode.getResourceCode());
            ResourcePO resource = new ResourcePO();
            // Copied values are then overridden by the parent id and application id from the
            // traversal.
            BeanUtils.copyProperties(treeNode, resource);
            resource.setParentId(parentUuid);
            resource.setApplicationId(appId);
            // 根据应用id，资源编码获取uuid
            if (resCodeSetDb.contains(treeNode.getResourceCode())) {
                ResourceDTO resDTO = new ResourceDTO();
                resDTO.setApplicationId(appId);
                resDTO.setResourceCode(treeNode.getResourceCode());
                temp = getResourceDOByCode(resDTO);
            }

            // A stored node keeps its uuid and original creator, so rows and children that point
            // at it stay valid.
            if ((temp != null) && CuscStringUtils.isNotEmpty(temp.getUuid())) {
                resource.setUuid(temp.getUuid());
                resource.setCreator(temp.getCreator());
            } else {
                resource.setUuid(CuscStringUtils.generateUuid());
                resource.setCreator(creator);
            }
            // Parents are added before their children (pre-order); for example A stored as u1 with
            // new child B gives [A(u1, parent "0"), B(new uuid, parent u1)].
            recordList.add(resource);
            if (!CollectionUtils.isEmpty(treeNode.getChildren())) {
                // Children receive this node's final uuid as their parent id, whether reused or
                // new.
                getAllResourceNode(treeNode.getChildren(), recordList, resource.getUuid(), appId, creator,
                        resCodeSetInput, resCodeSetDb);
            }
        }
    }
}
