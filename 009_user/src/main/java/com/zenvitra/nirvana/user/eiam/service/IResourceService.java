/*
 * Service contract over ResourcePO records. By extending MyBatis-Plus IService it inherits generic
 * save, query and remove operations on that entity, and it adds methods that take and return
 * resource DTOs. Lookups are keyed by role, user, code or uuid. Results come back bare, paged as
 * PageResult, or wrapped in Response, and the implementing class decides how these map to storage.
 */
package com.zenvitra.nirvana.user.eiam.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.eiam.dao.entity.ResourcePO;
import com.zenvitra.nirvana.user.eiam.dto.ResourceBatchDTO;
import com.zenvitra.nirvana.user.eiam.dto.ResourceDTO;
import com.zenvitra.nirvana.user.eiam.dto.ResourceSimpleDTO;
import com.zenvitra.nirvana.user.eiam.dto.ResourceTreeDTO;
import com.zenvitra.nirvana.user.eiam.dto.RoleResourceDTO;
import com.zenvitra.nirvana.user.eiam.dto.UserRoleDTO;

import java.util.List;

public interface IResourceService extends IService<ResourcePO> {

    /**
     * Returns full ResourceDTO objects for the role carried in the RoleResourceDTO, whereas the
     * user-based lookup below returns the lighter ResourceSimpleDTO.
     */
    List<ResourceDTO> queryResourceByRoleId(RoleResourceDTO roleResourceDTO);

    Response<List<ResourceSimpleDTO>> query(ResourceDTO resourceDTO);

    Response addList(ResourceBatchDTO resourceBatchDTO);

    List<ResourceSimpleDTO> queryResourceByUserId(UserRoleDTO userRoleDTO);

    /**
     * Unlike the other lookups, this returns the persistence entity ResourcePO rather than a DTO.
     */
    ResourcePO getResourceDOByCode(ResourceDTO resourceDTO);

    Integer deleteByCode(List<String> codes, String applicationId);

    /**
     * 
     * @Description: 资源树对比
     */
    void compareResource(List<ResourceTreeDTO> resourceTreeNodeList);

    /**
     * 通过Page查询
     * 
     * @param t
     * @return
     */
    PageResult<ResourceDTO> queryByPage(ResourceDTO t);

    /**
     * 通过uuid查询
     * 
     * @param t
     * @return
     */
    ResourceDTO getByUuid(ResourceDTO t);

    /**
     * 插入
     * 
     * @param t
     * @return
     */
    ResourceDTO add(ResourceDTO t);

    /**
     * 更新
     * 
     * @param t
     * @return
     */
    ResourceDTO update(ResourceDTO t);

    /**
     * 删除
     * 
     * @param t
     * @return
     */
    boolean deleteById(ResourceDTO t);

    /**
     * 冻结资源
     * 
     * @param resourceDTO
     * @return
     */
    boolean frozen(ResourceDTO resourceDTO);

    /**
     * 解冻资源
     * 
     * @param resourceDTO
     * @return
     */
    boolean unfreeze(ResourceDTO resourceDTO);

    Response<List<String>> generateResSql(ResourceDTO resourceDTO);
}
