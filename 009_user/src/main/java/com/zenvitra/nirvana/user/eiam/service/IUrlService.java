/*
 * Service over UrlPO records that inherits MyBatis-Plus IService CRUD. Besides querying and adding
 * URLs, it declares a family of void methods that write URL data to Redis or delete it, scoped by
 * user, role, user list or tenant. Each of these takes a tenant id, and all but one also take an
 * application id.
 */
package com.zenvitra.nirvana.user.eiam.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.eiam.dao.entity.UrlPO;
import com.zenvitra.nirvana.user.eiam.dto.EiamUrlDTO;
import com.zenvitra.nirvana.user.eiam.dto.ResourceUrlSimpleDTO;

import java.util.List;

/**
 * <p>
 * url表，存储系统所有url。 服务类
 * </p>
 *
 */
public interface IUrlService extends IService<UrlPO> {

    Response<List<ResourceUrlSimpleDTO>> queryAll(Integer type);

    Response addList(List<EiamUrlDTO> urlList);

    Long queryByUrl(EiamUrlDTO eiamUrlDTO);

    Integer whiteListToRedis();
    
    Long add(EiamUrlDTO t);

    void userRelUrlToRedis(String userId, String tenantId, String appId);
    
    //查询用户主动角色关联URL
    void userRelRolUrlToRedis(String userId, String tenantId, String appId);
    
    //查询用户资源关联URL
    void userRoleResUrlToRedis(String userId, String tenantId, String appId);
    
    /**
     * Unlike its sibling Redis methods, this takes no application id, so its scope is user and
     * tenant only.
     */
    void userRelAppUrlToRedis(String userId, String tenantId);

    void delUserRelUrlRedis(String userId, String tenantId, String appId);

    /**
     * roleScene is an Integer, so it may be null.
     */
    void roleRelUrlToRedis(String roleId, Integer roleScene, String tenantId, String appId);
    
    void userListRelUrlToRedis(List<String> userIds, String tenantId, String appId);

    void tenantRelUrlToRedis(String tenantId, String appId);
}
