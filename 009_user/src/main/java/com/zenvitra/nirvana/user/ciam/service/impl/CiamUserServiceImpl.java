/*
 * Stores end users in ciam_user through MyBatis-Plus. Creation is get-or-create keyed by phone
 * number and tenant, lookups and updates go by uuid among rows whose is_delete is 0, and deletion
 * only flips that flag. New rows get a fresh uuid and a routing key from a cache counter, and
 * updates and deletes write partial entities so only their non-null fields change.
 */
package com.zenvitra.nirvana.user.ciam.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.dralafen.CacheFactory;
import com.dralafen.exception.CacheException;
import com.zenvitra.nirvana.user.ciam.constants.CiamConstant;
import com.zenvitra.nirvana.user.ciam.constants.ResponseCode;
import com.zenvitra.nirvana.user.ciam.converter.UserConverter;
import com.zenvitra.nirvana.user.ciam.dao.CiamUserDao;
import com.zenvitra.nirvana.user.ciam.dao.entity.CiamUserPO;
import com.zenvitra.nirvana.user.ciam.dto.CiamUserDTO;
import com.zenvitra.nirvana.user.ciam.service.ICiamUserService;
import com.zenvitra.nirvana.user.eiam.constants.CommonStatusEnum;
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
 * 终端用户（ciam_user）服务，删除为逻辑删除
 */
@Service
public class CiamUserServiceImpl extends ServiceImpl<CiamUserDao, CiamUserPO> implements ICiamUserService {

    private static final Logger log = LoggerFactory.getLogger(CiamUserServiceImpl.class);

    private static final int NOT_DELETED = 0;
    private static final int DELETED = 1;

    @Autowired
    private CacheFactory cacheFactory;

    /**
     * 手机号+租户编号已有用户时返回该用户，否则新建（启用状态，路由键取自redis自增序列）
     */
    @Override
    @Transactional
    public CiamUserDTO addOrGet(CiamUserDTO dto) {
        // An existing live user with the same phone and tenant is returned unchanged, so the
        // input's other fields are ignored in that case.
        CiamUserDTO exist = getUserByPhoneTenantNo(dto);
        if (exist != null) {
            return exist;
        }
        CiamUserPO po = UserConverter.INSTANCE.dtoDataToPo(dto);
        // Id is cleared so the database assigns it, and uuid and is_delete are set here regardless
        // of what the caller sent.
        po.setId(null);
        po.setUuid(CuscStringUtils.generateUuid());
        po.setIsDelete(NOT_DELETED);
        if (po.getStatus() == null) {
            po.setStatus(CommonStatusEnum.ENABLE.getCode());
        }
        // Taken just before save; if the counter call fails, the CuscUserException ends the call
        // before anything is inserted.
        po.setRoutingKey(nextRoutingKey());
        this.save(po);
        // Re-reads the saved row by its generated id, so the result reflects what was stored
        // rather than the input.
        return UserConverter.INSTANCE.poDataToDto(this.getById(po.getId()));
    }

    @Override
    public boolean delete(CiamUserDTO dto) {
        CiamUserPO po = getLiveByUuid(dto.getUuid());
        if (po == null) {
            return false;
        }
        // A fresh entity with only id, flag and operator set, so the update touches nothing else;
        // false comes back when no live user has the uuid.
        CiamUserPO del = new CiamUserPO();
        del.setId(po.getId());
        del.setIsDelete(DELETED);
        del.setOperator(dto.getOperator());
        return this.updateById(del);
    }

    /**
     * 按uuid更新非空字段
     */
    @Override
    public boolean update(CiamUserDTO dto) {
        CiamUserPO po = getLiveByUuid(dto.getUuid());
        if (po == null) {
            return false;
        }
        CiamUserPO upd = UserConverter.INSTANCE.dtoDataToPo(dto);
        upd.setId(po.getId());
        // Clearing these keeps identity, deletion state and timestamps out of the caller's
        // control; other null fields in the input leave their columns as they are.
        upd.setUuid(null);
        upd.setIsDelete(null);
        upd.setCreateTime(null);
        upd.setUpdateTime(null);
        return this.updateById(upd);
    }

    @Override
    public List<CiamUserDTO> query(CiamUserDTO dto) {
        QueryWrapper<CiamUserPO> wrapper = new QueryWrapper<>();
        // Each filter joins only when its value is present, so an empty dto returns all live
        // users, newest first.
        wrapper.eq("is_delete", NOT_DELETED);
        wrapper.eq(CuscStringUtils.isNotEmpty(dto.getUuid()), "uuid", dto.getUuid());
        wrapper.eq(CuscStringUtils.isNotEmpty(dto.getPhoneNum()), "phone_num", dto.getPhoneNum());
        wrapper.eq(CuscStringUtils.isNotEmpty(dto.getTenantNo()), "tenant_no", dto.getTenantNo());
        wrapper.eq(dto.getStatus() != null, "status", dto.getStatus());
        wrapper.orderByDesc("create_time");
        List<CiamUserDTO> ret = new ArrayList<>();
        for (CiamUserPO po : this.list(wrapper)) {
            ret.add(UserConverter.INSTANCE.poDataToDto(po));
        }
        return ret;
    }

    /**
     * 按uuid查询；无uuid时按手机号+租户编号查询
     */
    @Override
    public CiamUserDTO get(CiamUserDTO dto) {
        // uuid takes precedence when both are given; phone and tenant are used only when there is
        // no uuid.
        if (CuscStringUtils.isNotEmpty(dto.getUuid())) {
            return UserConverter.INSTANCE.poDataToDto(getLiveByUuid(dto.getUuid()));
        }
        return getUserByPhoneTenantNo(dto);
    }

    @Override
    public CiamUserDTO getUserByPhoneTenantNo(CiamUserDTO dto) {
        QueryWrapper<CiamUserPO> wrapper = new QueryWrapper<>();
        wrapper.eq("phone_num", dto.getPhoneNum());
        wrapper.eq("tenant_no", dto.getTenantNo());
        wrapper.eq("is_delete", NOT_DELETED);
        // false makes getOne return the first match instead of throwing when several rows share
        // phone and tenant; with no match, null is passed to the converter.
        return UserConverter.INSTANCE.poDataToDto(this.getOne(wrapper, false));
    }

    private CiamUserPO getLiveByUuid(String uuid) {
        QueryWrapper<CiamUserPO> wrapper = new QueryWrapper<>();
        wrapper.eq("uuid", uuid);
        wrapper.eq("is_delete", NOT_DELETED);
        return this.getOne(wrapper, false);
    }

    private Long nextRoutingKey() {
        try {
            // The routing key is the value returned by incrementing the shared CIAM_ROUTING_KEY
            // counter by 1.
            return cacheFactory.getStringService().setValueIncr(CiamConstant.CIAM_ROUTING_KEY, 1);
        } catch (CacheException e) {
            log.error("获取路由键失败：", e);
            throw new CuscUserException(ResponseCode.CIAM_ROUTING_KEY_FAIL.getCode(), ResponseCode.CIAM_ROUTING_KEY_FAIL.getMsg());
        }
    }
}
