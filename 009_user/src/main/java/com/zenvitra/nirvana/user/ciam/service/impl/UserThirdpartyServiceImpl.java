/*
 * Stores third-party bindings in ciam_user_thirdparty through MyBatis-Plus. Rows are addressed by
 * uuid among those whose is_delete is 0, and deletion only sets that flag. Page and list queries
 * share one filter builder, and insert and update return the row re-read from the database.
 */
package com.zenvitra.nirvana.user.ciam.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.rds.mybatis.PageHelper;
import com.zenvitra.nirvana.user.ciam.converter.UserThirdpartyConverter;
import com.zenvitra.nirvana.user.ciam.dao.UserThirdpartyDao;
import com.zenvitra.nirvana.user.ciam.dao.entity.UserThirdpartyPO;
import com.zenvitra.nirvana.user.ciam.dto.CiamUserThirdpartyDTO;
import com.zenvitra.nirvana.user.ciam.service.IUserThirdpartyService;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 终端用户三方认证信息服务，按uuid定位，删除为逻辑删除
 */
@Service
public class UserThirdpartyServiceImpl extends ServiceImpl<UserThirdpartyDao, UserThirdpartyPO> implements IUserThirdpartyService {

    private static final int NOT_DELETED = 0;
    private static final int DELETED = 1;

    @Override
    public CiamUserThirdpartyDTO getByUuid(CiamUserThirdpartyDTO dto) {
        // An unknown or deleted uuid passes null to the converter.
        return UserThirdpartyConverter.INSTANCE.poToDto(getLiveByUuid(dto.getUuid()));
    }

    @Override
    public PageResult<CiamUserThirdpartyDTO> queryByPage(CiamUserThirdpartyDTO dto, long current, long size) {
        // MyBatis-Plus fills the page from current and size, and PageHelper.convert then maps it
        // to the DTO page result.
        Page<UserThirdpartyPO> page = this.page(new Page<>(current, size), buildQuery(dto));
        return PageHelper.convert(page, CiamUserThirdpartyDTO.class);
    }

    @Override
    public List<CiamUserThirdpartyDTO> queryByList(CiamUserThirdpartyDTO dto) {
        return UserThirdpartyConverter.INSTANCE.poListToDtoList(this.list(buildQuery(dto)));
    }

    @Override
    @Transactional
    public CiamUserThirdpartyDTO insert(CiamUserThirdpartyDTO dto) {
        UserThirdpartyPO po = UserThirdpartyConverter.INSTANCE.dtoToPo(dto);
        // Id is cleared for the database to assign, and uuid and is_delete are set here whatever
        // the caller sent.
        po.setId(null);
        po.setUuid(CuscStringUtils.generateUuid());
        po.setIsDelete(NOT_DELETED);
        this.save(po);
        // Returns the row as stored, read back by its generated id.
        return UserThirdpartyConverter.INSTANCE.poToDto(this.getById(po.getId()));
    }

    /**
     * 按uuid更新非空字段，记录不存在时返回null
     */
    @Override
    @Transactional
    public CiamUserThirdpartyDTO update(CiamUserThirdpartyDTO dto) {
        UserThirdpartyPO exist = getLiveByUuid(dto.getUuid());
        if (exist == null) {
            return null;
        }
        UserThirdpartyPO po = UserThirdpartyConverter.INSTANCE.dtoToPo(dto);
        po.setId(exist.getId());
        // Identity, deletion flag and timestamps cannot be changed through update; other non-null
        // input fields overwrite the row.
        po.setUuid(null);
        po.setIsDelete(null);
        po.setCreateTime(null);
        po.setUpdateTime(null);
        this.updateById(po);
        // Read back after the update so the caller sees the merged row, not just the changed
        // fields.
        return UserThirdpartyConverter.INSTANCE.poToDto(this.getById(exist.getId()));
    }

    @Override
    @Transactional
    public boolean deleteById(CiamUserThirdpartyDTO dto) {
        UserThirdpartyPO exist = getLiveByUuid(dto.getUuid());
        if (exist == null) {
            return false;
        }
        // Only id, the flag and operator are set, so the soft delete leaves other columns alone;
        // false comes back for an unknown or already deleted uuid.
        UserThirdpartyPO po = new UserThirdpartyPO();
        po.setId(exist.getId());
        po.setIsDelete(DELETED);
        po.setOperator(dto.getOperator());
        return this.updateById(po);
    }

    private QueryWrapper<UserThirdpartyPO> buildQuery(CiamUserThirdpartyDTO dto) {
        QueryWrapper<UserThirdpartyPO> wrapper = new QueryWrapper<>();
        wrapper.eq("is_delete", NOT_DELETED);
        // Each condition applies only when its value is present; an empty dto matches every live
        // row, newest first by create_time.
        wrapper.eq(CuscStringUtils.isNotEmpty(dto.getUserId()), "user_id", dto.getUserId());
        wrapper.eq(dto.getThirdPartyType() != null, "third_party_type", dto.getThirdPartyType());
        wrapper.eq(CuscStringUtils.isNotEmpty(dto.getThirdPartyId()), "third_party_id", dto.getThirdPartyId());
        wrapper.eq(CuscStringUtils.isNotEmpty(dto.getTenantNo()), "tenant_no", dto.getTenantNo());
        wrapper.orderByDesc("create_time");
        return wrapper;
    }

    private UserThirdpartyPO getLiveByUuid(String uuid) {
        QueryWrapper<UserThirdpartyPO> wrapper = new QueryWrapper<>();
        wrapper.eq("uuid", uuid);
        wrapper.eq("is_delete", NOT_DELETED);
        // With false, getOne returns the first of several matches instead of throwing, or null
        // when none match.
        return this.getOne(wrapper, false);
    }
}
