/*
 * Manages eiam_application rows through MyBatis-Plus and keeps a Redis copy of each application's
 * settings under APP_CODE_CONFIG plus its code. Every database read filters on is_delete 0, so
 * soft-deleted rows behave as absent. Update, delete and the status changes first locate the
 * current row through getStored. Every write, insert included, then calls refreshCacheByCode with
 * the stored code, which reloads the row and either rewrites or removes the cache entry. Cache
 * errors are logged and swallowed, so reads fall back to the database.
 */
package com.zenvitra.nirvana.user.eiam.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.dralafen.CacheFactory;
import com.dralafen.exception.CacheException;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.rds.mybatis.PageHelper;
import com.zenvitra.nirvana.user.eiam.constants.CommonDeleteEnum;
import com.zenvitra.nirvana.user.eiam.constants.CommonStatusEnum;
import com.zenvitra.nirvana.user.eiam.constants.RedisConstant;
import com.zenvitra.nirvana.user.eiam.constants.ResponseCode;
import com.zenvitra.nirvana.user.eiam.converter.ApplicationConverter;
import com.zenvitra.nirvana.user.eiam.dao.ApplicationDao;
import com.zenvitra.nirvana.user.eiam.dao.entity.ApplicationPO;
import com.zenvitra.nirvana.user.eiam.dto.ApplicationDTO;
import com.zenvitra.nirvana.user.eiam.service.IApplicationService;
import com.zenvitra.nirvana.user.exception.CuscUserException;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 应用配置：eiam_application，按应用编码缓存于 CT:USER:AUTH:APP:CONFIG:{code}（1800秒）
 */
@Service
public class ApplicationServiceImpl extends ServiceImpl<ApplicationDao, ApplicationPO> implements IApplicationService {
    private static final Logger log = LoggerFactory.getLogger(ApplicationServiceImpl.class);

    @Autowired
    private CacheFactory cacheFactory;

    /**
     * 按 id 查询，无 id 时按应用编码
     */
    @Override
    public ApplicationDTO getById(ApplicationDTO t) {
        // Without an id the lookup falls back to applicationCode. getByCode returns null at once
        // when that code is empty too.
        if (t.getId() == null) {
            return ApplicationConverter.INSTANCE.poToDto(getByCode(t.getApplicationCode()));
        }
        QueryWrapper<ApplicationPO> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("id", t.getId());
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        // getOne with false does not throw when several rows match; it returns the first.
        return ApplicationConverter.INSTANCE.poToDto(this.getOne(queryWrapper, false));
    }

    @Override
    public List<ApplicationDTO> queryByList(ApplicationDTO t) {
        List<ApplicationDTO> list = ApplicationConverter.INSTANCE.poListToDtoList(this.list(listWrapper(t)));
        // A null list from the converter is replaced by an empty one so callers can iterate
        // without checking.
        return list == null ? new ArrayList<>() : list;
    }

    @Override
    public PageResult<ApplicationDTO> queryByPage(ApplicationDTO t) {
        // currPage and pageSize come from the DTO, and the filters and newest-first order are the
        // same as in queryByList.
        Page<ApplicationPO> page = this.page(new Page<>(t.getCurrPage(), t.getPageSize()), listWrapper(t));
        return PageHelper.convert(page, ApplicationDTO.class);
    }

    @Transactional
    @Override
    public ApplicationDTO insert(ApplicationDTO t) {
        // An empty code and a code already held by an active application both raise
        // APP_CODE_NOT_NULL, so a duplicate is reported like a missing code. A soft-deleted
        // application's code can be reused, because getByCode skips deleted rows.
        if (CuscStringUtils.isEmpty(t.getApplicationCode()) || getByCode(t.getApplicationCode()) != null) {
            throw new CuscUserException(ResponseCode.APP_CODE_NOT_NULL.getCode(), ResponseCode.APP_CODE_NOT_NULL.getMsg());
        }
        ApplicationPO po = ApplicationConverter.INSTANCE.dtoToPo(t);
        // Clearing id lets the database auto-increment assign the key; any id the caller supplied
        // is ignored.
        po.setId(null);
        this.save(po);
        // save writes the generated key back into po, and copying it into the DTO returns it to
        // the caller.
        t.setId(po.getId());
        // Fills the cache with the newly saved row so getCacheByCode does not need the database
        // for it.
        refreshCacheByCode(t.getApplicationCode());
        return t;
    }

    @Transactional
    @Override
    public ApplicationDTO update(ApplicationDTO t) {
        // Throws APP_CONFIG_INVALID when no active application matches the DTO's id or, without an
        // id, its code.
        ApplicationPO stored = getStored(t);
        ApplicationPO po = ApplicationConverter.INSTANCE.dtoToPo(t);
        // The id comes from the stored row, which matters when the caller named the application
        // only by code.
        po.setId(stored.getId());
        // Nulling these fields keeps them out of the statement, because updateById skips null
        // fields by default. As a result update never changes an application's code and never
        // deletes or restores it.
        po.setApplicationCode(null);
        po.setIsDelete(null);
        this.updateById(po);
        // The stored code is used for the cache key, since the update never changes it.
        refreshCacheByCode(stored.getApplicationCode());
        return t;
    }

    @Transactional
    @Override
    public boolean deleteById(ApplicationDTO t) {
        ApplicationPO stored = getStored(t);
        // A fresh PO with only id, isDelete and operator set limits the update to those columns.
        ApplicationPO po = new ApplicationPO();
        po.setId(stored.getId());
        // Soft delete: the row stays with is_delete 1, and every query here filters it out.
        po.setIsDelete(CommonDeleteEnum.DELETED.getCode());
        po.setOperator(t.getOperator());
        boolean ret = this.updateById(po);
        // After the delete getByCode finds nothing, so refreshCacheByCode removes the key and
        // returns null.
        refreshCacheByCode(stored.getApplicationCode());
        return ret;
    }

    @Transactional
    @Override
    public boolean frozen(ApplicationDTO t) {
        // Freezing writes status 0 (DISABLE), and unfreeze writes 1 (ENABLE).
        return updateStatus(t, CommonStatusEnum.DISABLE.getCode());
    }

    @Transactional
    @Override
    public boolean unfreeze(ApplicationDTO t) {
        return updateStatus(t, CommonStatusEnum.ENABLE.getCode());
    }

    /**
     * 先读缓存，未命中读库（有效应用）并写入缓存；应用不存在时返回 null
     */
    @Override
    public ApplicationDTO getCacheByCode(String appCode) {
        // An empty code throws here, whereas the private getByCode quietly returns null.
        if (CuscStringUtils.isEmpty(appCode)) {
            throw new CuscUserException(ResponseCode.APP_CODE_NOT_NULL.getCode(), ResponseCode.APP_CODE_NOT_NULL.getMsg());
        }
        try {
            ApplicationDTO cached = cacheFactory.getExpireStringService().getValue(RedisConstant.APP_CODE_CONFIG + appCode, ApplicationDTO.class);
            if (cached != null) {
                // A cache hit is returned as is. getByCode filters only on is_delete, so disabled
                // applications are cached and returned like enabled ones.
                return cached;
            }
        } catch (CacheException e) {
            // A Redis read error is only logged, and control falls through to the database load.
            log.warn("getCacheByCode 读取redis失败 code:{}", appCode, e);
        }
        // A miss or a failed read reloads from the database, which also repopulates the cache for
        // the next call.
        return refreshCacheByCode(appCode);
    }

    /**
     * 从库中重新加载应用配置写入缓存；应用已删除或不存在时删除缓存并返回 null
     */
    @Override
    public ApplicationDTO refreshCacheByCode(String appCode) {
        // The row is read first, so the cache always follows the current database state.
        ApplicationDTO dto = ApplicationConverter.INSTANCE.poToDto(getByCode(appCode));
        String key = RedisConstant.APP_CODE_CONFIG + appCode;
        try {
            if (dto == null) {
                // A missing or deleted application has its key removed, so its old settings are no
                // longer served.
                cacheFactory.getExpireStringService().delete(key);
            } else {
                // The entry lives for RedisConstant.APP_CODE_CONFIG_TIME seconds before Redis
                // drops it.
                cacheFactory.getExpireStringService().setExpireValue(key, dto, RedisConstant.APP_CODE_CONFIG_TIME);
            }
        } catch (CacheException e) {
            // Write errors are only logged, and the DTO loaded from the database is still
            // returned.
            log.warn("refreshCacheByCode 写入redis失败 code:{}", appCode, e);
        }
        return dto;
    }

    //----------------------------------------内部方法---------------------------------------

    private ApplicationPO getByCode(String appCode) {
        // An empty code returns null without querying the database.
        if (CuscStringUtils.isEmpty(appCode)) {
            return null;
        }
        QueryWrapper<ApplicationPO> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("application_code", appCode);
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        return this.getOne(queryWrapper, false);
    }

    private ApplicationPO getStored(ApplicationDTO t) {
        // Either an id or a code identifies the application, because getById chooses between them.
        ApplicationDTO found = getById(t);
        if (found == null) {
            throw new CuscUserException(ResponseCode.APP_CONFIG_INVALID.getCode(), ResponseCode.APP_CONFIG_INVALID.getMsg());
        }
        // The DTO is converted back to a PO only so callers can read its id and application code.
        return ApplicationConverter.INSTANCE.dtoToPo(found);
    }

    private boolean updateStatus(ApplicationDTO t, int status) {
        // Fails with APP_CONFIG_INVALID before any write when the application is missing or
        // deleted.
        ApplicationPO stored = getStored(t);
        // Only id, status and operator are set, so the update touches just those columns.
        ApplicationPO po = new ApplicationPO();
        po.setId(stored.getId());
        po.setStatus(status);
        po.setOperator(t.getOperator());
        boolean ret = this.updateById(po);
        refreshCacheByCode(stored.getApplicationCode());
        return ret;
    }

    private QueryWrapper<ApplicationPO> listWrapper(ApplicationDTO t) {
        QueryWrapper<ApplicationPO> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        // Each filter is added only when its value is present: exact match on code and status,
        // LIKE on name. An empty DTO therefore lists every active application.
        queryWrapper.eq(CuscStringUtils.isNotEmpty(t.getApplicationCode()), "application_code", t.getApplicationCode());
        queryWrapper.like(CuscStringUtils.isNotEmpty(t.getApplicationName()), "application_name", t.getApplicationName());
        queryWrapper.eq(t.getStatus() != null, "status", t.getStatus());
        // Newest rows first, by creation time.
        queryWrapper.orderByDesc("create_time");
        return queryWrapper;
    }
}
