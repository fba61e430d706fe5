/*
 * Maintains links between users and organisations as soft-deletable rows addressed by numeric id.
 * Every read goes through getLive or listWrapper, and both keep only rows still marked normal, so
 * deleted links are invisible to get, update and delete alike. update and deleteById first confirm
 * the row is live and return null or false when it is not.
 */
package com.zenvitra.nirvana.user.eiam.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.rds.mybatis.PageHelper;
import com.zenvitra.nirvana.user.eiam.constants.CommonDeleteEnum;
import com.zenvitra.nirvana.user.eiam.converter.UserOrganConverter;
import com.zenvitra.nirvana.user.eiam.dao.UserOrganDao;
import com.zenvitra.nirvana.user.eiam.dao.entity.UserOrganPO;
import com.zenvitra.nirvana.user.eiam.dto.UserOrganDTO;
import com.zenvitra.nirvana.user.eiam.service.IUserOrganService;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * 用户-组织关联：eiam_user_organ，按 id 操作，软删除
 */
@Service
public class UserOrganServiceImpl extends ServiceImpl<UserOrganDao, UserOrganPO> implements IUserOrganService {

    @Override
    public UserOrganDTO getByUuid(UserOrganDTO t) {
        // The lookup key is the DTO's numeric id, not a uuid; a null id skips the query.
        return UserOrganConverter.INSTANCE.poToDto(getLive(t.getId()));
    }

    @Override
    public List<UserOrganDTO> queryByList(UserOrganDTO t) {
        return UserOrganConverter.INSTANCE.poListToDtoList(this.list(listWrapper(t)));
    }

    @Override
    public PageResult<UserOrganDTO> queryByPage(UserOrganDTO t) {
        // Paging uses the same listWrapper as queryByList, so both return the same live rows
        // newest first; PageHelper turns the MyBatis-Plus page into a PageResult of DTOs.
        Page<UserOrganPO> page = this.page(new Page<>(t.getCurrPage(), t.getPageSize()), listWrapper(t));
        return PageHelper.convert(page, UserOrganDTO.class);
    }

    @Transactional
    @Override
    public UserOrganDTO insert(UserOrganDTO t) {
        UserOrganPO po = UserOrganConverter.INSTANCE.dtoToPo(t);
        // Clearing the id makes save assign a new one, which is then read back from the PO into
        // the DTO.
        po.setId(null);
        this.save(po);
        t.setId(po.getId());
        return t;
    }

    @Transactional
    @Override
    public UserOrganDTO update(UserOrganDTO t) {
        UserOrganPO stored = getLive(t.getId());
        if (stored == null) {
            return null;
        }
        UserOrganPO po = UserOrganConverter.INSTANCE.dtoToPo(t);
        // Nulling isDelete stops update from changing the deletion flag. Under MyBatis-Plus's
        // default null-skipping update, any other field left null in the DTO also keeps its stored
        // value.
        po.setIsDelete(null);
        this.updateById(po);
        return t;
    }

    @Transactional
    @Override
    public boolean deleteById(UserOrganDTO t) {
        UserOrganPO stored = getLive(t.getId());
        if (stored == null) {
            return false;
        }
        // A fresh PO with only id, flag and operator set means the soft delete writes just those
        // columns.
        UserOrganPO po = new UserOrganPO();
        po.setId(stored.getId());
        po.setIsDelete(CommonDeleteEnum.DELETED.getCode());
        po.setOperator(t.getOperator());
        return this.updateById(po);
    }

    private UserOrganPO getLive(Long id) {
        if (id == null) {
            return null;
        }
        QueryWrapper<UserOrganPO> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("id", id);
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        // With false, getOne returns the first match rather than throwing when several rows match.
        return this.getOne(queryWrapper, false);
    }

    private QueryWrapper<UserOrganPO> listWrapper(UserOrganDTO t) {
        QueryWrapper<UserOrganPO> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        queryWrapper.eq(CuscStringUtils.isNotEmpty(t.getUserId()), "user_id", t.getUserId());
        queryWrapper.eq(CuscStringUtils.isNotEmpty(t.getOrganId()), "organ_id", t.getOrganId());
        queryWrapper.eq(CuscStringUtils.isNotEmpty(t.getTenantNo()), "tenant_no", t.getTenantNo());
        queryWrapper.in(!CollectionUtils.isEmpty(t.getOrganIdList()), "organ_id", t.getOrganIdList());
        queryWrapper.orderByDesc("create_time");
        return queryWrapper;
    }
}
