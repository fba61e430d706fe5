/*
 * Manages department business tags stored through MyBatis-Plus, keyed by uuid and kept unique per
 * tenant by tag code. Every result is wrapped in a Response; lookups that find nothing still
 * return success with null data, and insert and update rely on that to detect a code clash.
 * Removal is a soft delete that goes through update, so it passes the same uniqueness check.
 */
package com.zenvitra.nirvana.user.rnr.mg.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.constants.CommonDeleteEnum;
import com.zenvitra.nirvana.user.rnr.mg.converter.OrgBusinessTagConverter;
import com.zenvitra.nirvana.user.rnr.mg.dao.OrgBusinessTagDao;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.OrgBusinessTagPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.OrgBusinessTagDTO;
import com.zenvitra.nirvana.user.rnr.mg.service.IOrgBusinessTagService;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * 部门业务标签 服务实现类
 */
@Service
public class OrgBusinessTagServiceImpl extends ServiceImpl<OrgBusinessTagDao, OrgBusinessTagPO> implements IOrgBusinessTagService {
    @Override
    public Response<OrgBusinessTagDTO> getByUuid(String uuid) {
        QueryWrapper queryWrapper  = new QueryWrapper();
        queryWrapper.eq("uuid", uuid);
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        OrgBusinessTagPO po = getOne(queryWrapper);
        // No live match still yields a success Response, not an error.
        return Response.createSuccess(OrgBusinessTagConverter.INSTANCE.poToDto(po));
    }

    @Override
    public Response<OrgBusinessTagDTO> getByTagCode(String tenantNo, String tagCode) {
        QueryWrapper queryWrapper  = new QueryWrapper();
        queryWrapper.eq("tenant_no", tenantNo);
        queryWrapper.eq("tag_code", tagCode);
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        OrgBusinessTagPO po = getOne(queryWrapper);
        return Response.createSuccess(OrgBusinessTagConverter.INSTANCE.poToDto(po));
    }

    @Override
    public Response<OrgBusinessTagDTO> insert(OrgBusinessTagDTO tagDTO) {

        // Rejects the insert when a live tag with the same tenant and code already exists.
        if(getByTagCode(tagDTO.getTenantNo(), tagDTO.getTagCode()).getData() != null) {
            return Response.createError("标签编码已经存在，请核实！");
        }
        // A new uuid is always assigned, replacing any value the caller sent.
        tagDTO.setUuid(CuscStringUtils.generateUuid());
        if (save(OrgBusinessTagConverter.INSTANCE.dtoToPo(tagDTO))) {
            return Response.createSuccess(tagDTO);
        }

        return Response.createError("新增标签失败!");
    }

    @Override
    public Response<OrgBusinessTagDTO> update(OrgBusinessTagDTO tagDTO) {
        OrgBusinessTagDTO tmpDto = getByTagCode(tagDTO.getTenantNo(), tagDTO.getTagCode()).getData();
        // A clash counts only when the code belongs to a different tag, so a tag that keeps its
        // own code passes.
        if(tmpDto != null && !tmpDto.getUuid().equals(tagDTO.getUuid())) {
            return Response.createError("标签编码已经存在，请核实！");
        }
        UpdateWrapper wrapper = new UpdateWrapper();
        wrapper.eq("uuid", tagDTO.getUuid());
        wrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        // The write is limited to the live row with this uuid; when nothing matches, success is
        // returned with null data rather than an error.
        boolean flag = update(OrgBusinessTagConverter.INSTANCE.dtoToPo(tagDTO), wrapper);
        return Response.createSuccess(flag ? tagDTO : null);
    }

    @Override
    public Response<Integer> remove(String uuid) {
        OrgBusinessTagDTO tagDTO = getByUuid(uuid).getData();
        if(tagDTO == null) {
            // An unknown or already removed uuid reports 0 rows rather than an error.
            return Response.createSuccess(0);
        }
        tagDTO.setIsDelete(CommonDeleteEnum.DELETED.getCode());
        // Soft delete runs through update; the tag's code belongs to this same uuid, so the clash
        // check passes, and 1 or 0 shows whether the row was changed.
        tagDTO = update(tagDTO).getData();
        return Response.createSuccess(tagDTO == null ? 0 : 1);

    }

    @Override
    public Response<List<OrgBusinessTagDTO>> query(String tenantNo, String orgUuid) {
        QueryWrapper wrapper = new QueryWrapper();
        wrapper.eq("tenant_no", tenantNo);
        // org_uuid narrows the result only when given; tenant_no is always applied.
        if(CuscStringUtils.isNotEmpty(orgUuid)) {
            wrapper.eq("org_uuid", orgUuid);
        }
        wrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        List<OrgBusinessTagPO> pos = list(wrapper);
        return Response.createSuccess(OrgBusinessTagConverter.INSTANCE.poListToDtoList(pos));
    }
}
