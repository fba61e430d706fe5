/*
 * Manages secret key rows per tenant and org and serves single-key lookups through a cache with an
 * 8 hour expiry. Create, update and soft delete are addressed by uuid, and each successful path
 * also removes the cache entry for the row's tenant and org through evictCachedKey.
 * getByTenantNoAndOrgan builds the cache key from tenant number and org id, mapping an empty org
 * to "0", and reads the cache. On a miss it takes the newest matching row from queryByList and
 * caches it. A CacheException in these paths is logged and not thrown on.
 */
package com.zenvitra.nirvana.user.rnr.mg.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.dralafen.CacheFactory;
import com.dralafen.exception.CacheException;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.rds.mybatis.PageHelper;
import com.zenvitra.nirvana.user.rnr.mg.constants.CommonDeleteEnum;
import com.zenvitra.nirvana.user.rnr.mg.converter.MgSecretKeyConverter;
import com.zenvitra.nirvana.user.rnr.mg.dao.MgSecretKeyDao;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgSecretKeyPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgSecretKeyDTO;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgSecretKeyService;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * (mg_secret_keyService)实现类
 *
 *
 */
 @Service
public class MgSecretKeyServiceImpl extends ServiceImpl<MgSecretKeyDao, MgSecretKeyPO> implements IMgSecretKeyService {
   private static final Logger log = LoggerFactory.getLogger(MgSecretKeyServiceImpl.class);
   /**
    * Supplies the expiring string cache used both by the lookup and by eviction.
    */
   @Autowired
   private CacheFactory cacheFactory;

    @Override
    public MgSecretKeyDTO getByUuid(MgSecretKeyDTO bean) {
        MgSecretKeyPO record = this.getPoByUuid(bean.getUuid());
        return MgSecretKeyConverter.INSTANCE.poToDto(record);
    }

    @Override
    public List<MgSecretKeyDTO> queryByList(MgSecretKeyDTO bean) {
        QueryWrapper<MgSecretKeyPO> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        queryWrapper.orderByDesc("create_time");
        // tenant_no is always filtered, while org_id and open_api_key are added only when
        // non-empty. With orgId "0" and no openApiKey, the result is every live key of that
        // tenant's default org, newest first.
        queryWrapper.eq("tenant_no", bean.getTenantNo());
        queryWrapper.eq(CuscStringUtils.isNotEmpty(bean.getOrgId()), "org_id", bean.getOrgId());
        queryWrapper.eq(CuscStringUtils.isNotEmpty(bean.getOpenApiKey()), "open_api_key", bean.getOpenApiKey());
        List<MgSecretKeyPO> list = this.list(queryWrapper);
        return MgSecretKeyConverter.INSTANCE.poListToDtoList(list);
    }

    @Override
    public PageResult<MgSecretKeyDTO> queryByPage(MgSecretKeyDTO bean) {
        QueryWrapper<MgSecretKeyPO> queryWrapper = new QueryWrapper<>();
        queryWrapper.orderByDesc("create_time");
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        // Pages start at 1: currPage 2 with pageSize 10 gives the 11th to 20th live keys by
        // create_time descending.
        Page<MgSecretKeyPO> page = this.page(new Page<>(bean.getCurrPage(), bean.getPageSize()), queryWrapper);
        return PageHelper.convert(page, MgSecretKeyDTO.class);
    }

    @Override
    @Transactional
    public MgSecretKeyDTO insert(MgSecretKeyDTO bean) {
        MgSecretKeyPO tmpBean = MgSecretKeyConverter.INSTANCE.dtoToPo(bean);
        tmpBean.setUuid(CuscStringUtils.generateUuid());
        tmpBean.setOpenApiKey(bean.getOpenApiKey());
        this.save(tmpBean);
        // A later lookup for this tenant and org then rereads the table. Misses are never cached,
        // so an entry exists here only when an earlier key for the same pair was cached.
        this.evictCachedKey(tmpBean);
        bean.setUuid(tmpBean.getUuid());
        return bean;
    }

    @Override
    @Transactional
    public MgSecretKeyDTO update(MgSecretKeyDTO bean) {
        MgSecretKeyPO oldBean = this.getPoByUuid(bean.getUuid());
        if (null == oldBean) {
             return null;
        }
        MgSecretKeyPO tmpBean = MgSecretKeyConverter.INSTANCE.dtoToPo(bean);
        // 获取数据库的ID
        tmpBean.setId(oldBean.getId());
        this.updateById(tmpBean);
        // The entry is removed under the tenant and org of the row as read before the update.
        this.evictCachedKey(oldBean);
        return bean;
    }


    @Override
    @Transactional
    public boolean deleteById(MgSecretKeyDTO bean) {
        MgSecretKeyPO oldBean = this.getPoByUuid(bean.getUuid());
        if (null == oldBean) {
            return false;
        }
        MgSecretKeyPO tmpBean = new MgSecretKeyPO();
        // 获取数据库的ID
        tmpBean.setId(oldBean.getId());
        tmpBean.setIsDelete(CommonDeleteEnum.DELETED.getCode());
        boolean deleted = this.updateById(tmpBean);
        // Eviction runs whatever updateById reports, and that result is returned afterwards.
        this.evictCachedKey(oldBean);
        return deleted;
    }

    @Override
    public MgSecretKeyDTO getByTenantNoAndOrgan(MgSecretKeyDTO bean) {
        MgSecretKeyDTO ret = null;
        String orgId = bean.getOrgId();
        // 组织机构为空，指定默认值
        if(CuscStringUtils.isEmpty(bean.getOrgId())) {
            orgId = "0";
            // The default is written back into the caller's bean, so the database lookup below
            // filters org_id = '0' and the caller sees "0" afterwards. evictCachedKey applies the
            // same mapping, so both build the same key.
            bean.setOrgId(orgId);
        }
        try {
            // Tenant T1 with no org gives key CT:RNR:SECRET_KEY:T1:0. A hit returns the cached DTO
            // without touching the table.
            ret = cacheFactory.getExpireStringService().getValue("CT:RNR:SECRET_KEY:" + bean.getTenantNo() + ":" + orgId, MgSecretKeyDTO.class);
            if(ret != null) {
                return ret;
            }
            // On a miss the query uses the bean, whose empty orgId is now the default org "0".
            // open_api_key also filters but is not part of the key.
            List<MgSecretKeyDTO> secretKeyDTOList = this.queryByList(bean);
            if(!CollectionUtils.isEmpty(secretKeyDTOList)) {
                // queryByList orders by create_time descending, so get(0) is the newest live key
                // matching the filters.
                ret = secretKeyDTOList.get(0);
                // 28800 seconds is 8 hours; insert, update and deleteById evict the entry. Nothing is
                // cached when no row is found, so every such call queries the database.
                cacheFactory.getExpireStringService().setExpireValue("CT:RNR:SECRET_KEY:" + bean.getTenantNo() + ":" + orgId, ret, 28800); // 8小时过期
            } else { // 未查到密钥信息
                ret = null;
            }

        } catch (CacheException e) {
            // A cache failure is logged and swallowed. If the read failed, ret is still null and
            // the database is queried directly. If only the write failed, the row found is still
            // returned.
            log.error("getByTenantNoAndOrgan redis error : ", e);
            if (ret == null) {
                List<MgSecretKeyDTO> dbList = this.queryByList(bean);
                ret = CollectionUtils.isEmpty(dbList) ? null : dbList.get(0);
            }
        }


        return ret;
    }

    /**
     * Removes the entry getByTenantNoAndOrgan keeps for the key's tenant and org, so a new, changed or
     * deleted key is read again from the table.
     */
    private void evictCachedKey(MgSecretKeyPO key) {
        // This mirrors the empty-org default in getByTenantNoAndOrgan, so a key row with no org
        // for tenant T1 clears CT:RNR:SECRET_KEY:T1:0.
        String orgId = CuscStringUtils.isEmpty(key.getOrgId()) ? "0" : key.getOrgId();
        try {
            cacheFactory.getExpireStringService().delete("CT:RNR:SECRET_KEY:" + key.getTenantNo() + ":" + orgId);
        } catch (CacheException e) {
            // Only logged, so a cache failure neither fails nor rolls back the surrounding write.
            log.error("evict secret key cache error : ", e);
        }
    }

    /**
     * 依UUID获取PO对象
     */
    private MgSecretKeyPO getPoByUuid(String uuid) {
        QueryWrapper<MgSecretKeyPO> queryWrapper = new QueryWrapper<>();
        // Soft-deleted keys never match, so update and deleteById on them return null or false. By
        // default getOne fails if several live rows share the uuid.
        queryWrapper.eq("uuid", uuid);
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        return this.getOne(queryWrapper);
    }
}
