/*
 * User-to-resource link service over UserResourcePO that inherits MyBatis-Plus IService CRUD.
 * Every declared method takes one UserResourceDTO, which carries the inputs for list queries,
 * single and batch inserts, and deletion by user.
 */
package com.zenvitra.nirvana.user.eiam.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zenvitra.nirvana.user.eiam.dao.entity.UserResourcePO;
import com.zenvitra.nirvana.user.eiam.dto.UserResourceDTO;

import java.util.List;

/**
 * <p>
 * 关联关系表 用户-资源关联关系 服务类
 * </p>
 *
 */
public interface IUserResourceService extends IService<UserResourcePO> {

    List<UserResourceDTO> queryByList(UserResourceDTO userResourceDTO);

    UserResourceDTO insert(UserResourceDTO userResourceDTO);

    Integer insertBatchResource(UserResourceDTO userResourceDTO);

    boolean deleteByUserId(UserResourceDTO userResourceDTO);
}
