/*
 * Extends IService over MgSecretKeyPO with uuid-based CRUD and paging, plus a single-record lookup
 * by tenant number and organ.
 */
package com.zenvitra.nirvana.user.rnr.mg.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgSecretKeyPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgSecretKeyDTO;

import java.util.List;

/**
 * <p>
 * 秘钥表 服务类
 * </p>
 *
 */
public interface IMgSecretKeyService extends IService<MgSecretKeyPO> {
	//单个查询
    MgSecretKeyDTO getByUuid(MgSecretKeyDTO mgSecretKeyDTO);
	//批量查询
    List<MgSecretKeyDTO> queryByList(MgSecretKeyDTO mgSecretKeyDTO);
	//分页查询
    PageResult<MgSecretKeyDTO> queryByPage(MgSecretKeyDTO mgSecretKeyDTO);
	//单个插入
    MgSecretKeyDTO insert(MgSecretKeyDTO mgSecretKeyDTO);
	//单个更新
    MgSecretKeyDTO update(MgSecretKeyDTO mgSecretKeyDTO);
	//单个删除
    boolean deleteById(MgSecretKeyDTO mgSecretKeyDTO);

    /**
     * Takes both criteria inside one DTO and returns a single record rather than a list.
     */
    MgSecretKeyDTO getByTenantNoAndOrgan(MgSecretKeyDTO mgSecretKeyDTO);
}
