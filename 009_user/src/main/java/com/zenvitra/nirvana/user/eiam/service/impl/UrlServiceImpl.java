/*
 * Manages URL resource records and mirrors URL permissions into cached sets. Records are
 * soft-deleted rows filtered by is_delete, and add reuses a live row with the same url and
 * application before inserting a new one. The whitelist method gathers URLs that need no auth into
 * one fixed cache set. The per-user methods work out which users are affected (by role, by list or
 * by application) and end in userRoleResUrlToRedis, while tenantRelUrlToRedis writes the tenant
 * admin's set; both go through putUrlRedis. putUrlRedis writes one set per tenant, user and
 * application, or deletes it when nothing is left, and delUrlRedis only deletes it.
 */
package com.zenvitra.nirvana.user.eiam.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.dralafen.CacheFactory;
import com.dralafen.exception.CacheException;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.eiam.constants.CommonDeleteEnum;
import com.zenvitra.nirvana.user.eiam.constants.CommonYesOrNoEnum;
import com.zenvitra.nirvana.user.eiam.constants.EiamConstant;
import com.zenvitra.nirvana.user.eiam.constants.ResponseCode;
import com.zenvitra.nirvana.user.eiam.constants.RoleSceneEnum;
import com.zenvitra.nirvana.user.eiam.dao.UrlDao;
import com.zenvitra.nirvana.user.eiam.dao.entity.UrlPO;
import com.zenvitra.nirvana.user.eiam.dto.ApplicationDTO;
import com.zenvitra.nirvana.user.eiam.dto.EiamUrlDTO;
import com.zenvitra.nirvana.user.eiam.dto.ResourceUrlSimpleDTO;
import com.zenvitra.nirvana.user.eiam.dto.UserDTO;
import com.zenvitra.nirvana.user.eiam.dto.UserRoleDTO;
import com.zenvitra.nirvana.user.eiam.service.IApplicationService;
import com.zenvitra.nirvana.user.eiam.service.IUrlService;
import com.zenvitra.nirvana.user.eiam.service.IUserService;
import com.zenvitra.nirvana.user.exception.CuscUserException;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Service
public class UrlServiceImpl extends ServiceImpl<UrlDao, UrlPO> implements IUrlService {
    private static final Logger log = LoggerFactory.getLogger(UrlServiceImpl.class);

    /**
     * Source of the set service used for every cache write and delete in this class.
     */
    @Autowired
    private CacheFactory cacheFactory;

    @Autowired
    @Lazy
    private IUserService userService;

    @Autowired
    @Lazy
    private IApplicationService applicationService;

    /**
     * Lists live URL rows whose is_auth equals the given flag and copies each into a simple DTO by
     * matching property names.
     */
    @Override
    public Response<List<ResourceUrlSimpleDTO>> queryAll(Integer isAuth) {
        // 只返回未删除的
        QueryWrapper<UrlPO> queryWrapper = new QueryWrapper();
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        queryWrapper.eq("is_auth", isAuth);

        List<UrlPO> recordList = this.list(queryWrapper);

        return Response.createSuccess(this.getResourceUrlSimple(recordList));
    }


    @Transactional
    @Override
    public Response addList(List<EiamUrlDTO> resourceUrlList) {
        // The batch insert is done by the mapper's own statement, and whatever it returns is
        // wrapped as the response data.
        return Response.createSuccess(baseMapper.addResourceUrlBatch(resourceUrlList));
    }

    /**
     * Returns the id of the live row with the same url and application id, or null when there is
     * none; MyBatis-Plus getOne raises an exception if more than one row matches.
     */
    @Override
    public Long queryByUrl(EiamUrlDTO bean) {
        QueryWrapper<UrlPO> queryWrapper = new QueryWrapper();
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        queryWrapper.eq("url", bean.getUrl());
        queryWrapper.eq("application_id", bean.getApplicationId());

        UrlPO resourceUrl = this.getOne(queryWrapper);
        if (resourceUrl != null) {
            return resourceUrl.getId();
        }

        return null;
    }

    /**
     * Rebuilds the whitelist set from live rows that need no auth. It returns how many rows were
     * read, which can exceed the set size when two rows produce the same entry.
     */
    @Override
    public Integer whiteListToRedis() {
        QueryWrapper<UrlPO> queryWrapper = new QueryWrapper();
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL);
        queryWrapper.eq("is_auth", EiamConstant.URL_IS_AUTH_NO);
        List<UrlPO> urlList = this.list(queryWrapper);

        Set<String> whiteList = new HashSet<>();
        // A null or empty result becomes an empty list, so the loop runs zero times and the method
        // returns 0.
        if (CollectionUtils.isEmpty(urlList)) {
            urlList = new ArrayList<>();
        }
        for (UrlPO url : urlList) {
            // Entries are server name and path joined with no separator, e.g. "svc" + "/a" gives
            // "svc/a"; a null server name counts as empty, as in the per-user url sets.
            whiteList.add((url.getServerName() == null ? "" : url.getServerName()) + url.getUrl());
        }

        try {
            cacheFactory.getSetService().addSet("CT:USER:AUTH:URL:WHITE:LIST", whiteList, true);
        } catch (CacheException ce) {
            // A cache failure surfaces as a busy error with the code turned into a string. The
            // per-user writes below only log such failures.
            throw new CuscUserException(ResponseCode.SYS_BUSY.getCode() + "", ResponseCode.SYS_BUSY.getMsg());
        }

        return urlList.size();
    }

    /**
     * Insert-if-absent: an existing live row for the same url and application wins and its id is
     * returned. Otherwise properties are copied by name, and save fills the generated id into
     * urlDO.
     */
    @Transactional
    @Override
    public Long add(EiamUrlDTO bean) {
        // 若已经存在,则直接返回ID
        Long urlId = this.queryByUrl(bean);
        if (urlId != null && urlId > 0) {
            return urlId;
        } else {
            // 否则，执行新增
            UrlPO urlDO = new UrlPO();
            BeanUtils.copyProperties(bean, urlDO);
            this.save(urlDO);
            return urlDO.getId();
        }
    }

    //----------------------------------------内部方法---------------------------------------
    private List<ResourceUrlSimpleDTO> getResourceUrlSimple(List<UrlPO> recordList) {
        List<ResourceUrlSimpleDTO> retList = new ArrayList<>();
        for (UrlPO resource : recordList) {
            ResourceUrlSimpleDTO rusDto = new ResourceUrlSimpleDTO();
            BeanUtils.copyProperties(resource, rusDto);
            retList.add(rusDto);
        }

        return retList;
    }

    //----------------------------------------Url跟Redis交互---------------------------------------

    @Async("dataToRedisExecutor")
    @Override
    public void userRelUrlToRedis(String userId, String tenantNo, String appId) {
        // Does the same work as userRelRolUrlToRedis; both entry points rebuild one user's set for
        // one application.
        userRoleResUrlToRedis(userId, tenantNo, appId);
    }

    @Async("dataToRedisExecutor")
    @Override
    public void userRelRolUrlToRedis(String userId, String tenantNo, String appId) {
        userRoleResUrlToRedis(userId, tenantNo, appId);
    }

    /**
     * Rebuilds one user's URL set for one application from the mapper's role-based query, on the
     * dataToRedisExecutor pool.
     */
    @Async("dataToRedisExecutor")
    @Override
    public void userRoleResUrlToRedis(String userId, String tenantNo, String appId) {
        // An empty result removes any key already stored for this user and app.
        Set<String> urlSet = baseMapper.queryRoleUrlByUserId(userId, tenantNo, appId);

        putUrlRedis(userId, tenantNo, appId, urlSet);
    }

    /**
     * Refreshes the user's set once for each application returned by a query with an empty
     * ApplicationDTO, using each application code as the app id. The tenant number only goes into
     * the keys and the log.
     */
    @Async("dataToRedisExecutor")
    @Override
    public void userRelAppUrlToRedis(String userId, String tenantNo) {
        ApplicationDTO applicationDTO = new ApplicationDTO();
        List<ApplicationDTO> taList = applicationService.queryByList(applicationDTO);
        if (CollectionUtils.isEmpty(taList)) {
            log.warn("userRelAppUrlToRedis 未找到租户对应的应用。tenantNo:{},userId:{}", tenantNo, userId);
        }
        for (ApplicationDTO tmpBean : taList) {
            userRelUrlToRedis(userId, tenantNo, tmpBean.getApplicationCode());
        }
    }

    /**
     * Runs synchronously. It deletes the user's cached set for the given app, or, when appId is
     * empty, for every application code from an empty-DTO application query; the set drops
     * duplicate codes.
     */
    @Override
    public void delUserRelUrlRedis(String userId, String tenantNo, String appId) {
        Set<String> appIdSet = new HashSet<>();
        if (CuscStringUtils.isEmpty(appId)) {
            ApplicationDTO applicationDTO = new ApplicationDTO();
            List<ApplicationDTO> taList = applicationService.queryByList(applicationDTO);
            if (CollectionUtils.isEmpty(taList)) {
                log.warn("userRelUrlToRedis 未找到租户对应的应用。tenantNo:{},userId:{}", tenantNo, userId);
            }
            for (ApplicationDTO tmpBean : taList) {
                appIdSet.add(tmpBean.getApplicationCode());
            }
        } else {
            appIdSet.add(appId);
        }

        for (String appIdStr : appIdSet) {
            delUrlRedis(userId, tenantNo, appIdStr);
        }
    }

    /**
     * Only the USER scene does any work: each live holder of the role in the tenant gets their set
     * for the app rebuilt. Any other scene leaves the cache untouched.
     */
    @Async("dataToRedisExecutor")
    @Override
    public void roleRelUrlToRedis(String roleId, Integer roleScene, String tenantNo, String appId) {
        if (RoleSceneEnum.USER.getCode() == roleScene) {
            UserRoleDTO userRole = new UserRoleDTO();
            userRole.setRoleId(roleId);
            userRole.setTenantNo(tenantNo);
            userRole.setIsDelete(CommonDeleteEnum.NORMAL.getCode());
            List<UserDTO> userList = userService.queryUserByRoleId(userRole);
            if (!CollectionUtils.isEmpty(userList)) {
                for (UserDTO user : userList) {
                    userRelUrlToRedis(user.getUuid(), tenantNo, appId);
                }
            }
        }

    }

    /**
     * Rebuilds the set for each user id in turn, all for the same tenant and application.
     */
    @Async("dataToRedisExecutor")
    @Override
    public void userListRelUrlToRedis(List<String> userIdList, String tenantNo, String appId) {
        if (CollectionUtils.isEmpty(userIdList)) {
            log.warn("userListRelUrlToRedis userIdList is empty. ");
        }

        for (String userId : userIdList) {
            userRelUrlToRedis(userId, tenantNo, appId);
        }
    }

    /**
     * Stores the tenant's URLs for an application under the tenant admin's key. When no admin is
     * found, nothing is written or deleted.
     */
    @Async("dataToRedisExecutor")
    @Override
    public void tenantRelUrlToRedis(String tenantNo, String appId) {
        UserDTO user = new UserDTO();
        user.setTenantNo(tenantNo);
        user.setIsTenantAdmin(CommonYesOrNoEnum.YES.getCode());
        user = userService.getUser(user);
        if (user == null) {
            log.warn("tenantRelUrlToRedis：未找到有效的租户管理员账号。tenantNo:{}, appId:{}", tenantNo, appId);
            return;
        }

        Set<String> urlSet = baseMapper.queryUrlByTenantNo(tenantNo, appId);
        putUrlRedis(user.getUuid(), tenantNo, appId, urlSet);
    }

    private void putUrlRedis(String userId, String tenantNo, String appId, Set<String> urlSet) {
        // Key example: tenant T1, user u9 and app crm give CT:USER:AUTH:URL:USER:T1:u9_crm.
        // delUrlRedis builds the same key, so the two formats must stay in step.
        String redisKey = "CT:USER:AUTH:URL:USER:" + tenantNo + ":" + userId + "_" + appId;

        if (CollectionUtils.isEmpty(urlSet)) {
            // A user with no URLs left loses the stored set, so revoked grants do not linger.
            log.warn("putUrlRedis urlSet is empty. key:" + redisKey);
            delUrlRedis(userId, tenantNo, appId);
            return;
        }

        try {
            // A failed write is only logged, so the cached set can keep its previous contents.
            cacheFactory.getSetService().addSet(redisKey, urlSet, true);
        } catch (CacheException ce) {
            log.warn("putUrlRedis fail key: " + redisKey + " ", ce);
        }
    }

    /**
     * Failures are logged and not rethrown, so callers that loop over several applications carry
     * on with the rest.
     */
    private void delUrlRedis(String userId, String tenantNo, String appId) {
        String redisKey = "CT:USER:AUTH:URL:USER:" + tenantNo + ":" + userId + "_" + appId;
        try {
            cacheFactory.getSetService().delete(redisKey);
        } catch (CacheException ce) {
            log.warn("delUrlRedis fail key: " + redisKey + " ", ce);
        }
    }
}
