/*
 * Extends IService over MgRnrLiaisonInfoPO with uuid-based CRUD, paging, a lookup by rnr id and
 * two batch inserts.
 */
package com.zenvitra.nirvana.user.rnr.mg.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrLiaisonInfoPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrLiaisonInfoDTO;

import java.util.List;

/**
 * <p>
 * 实名制主体联系人表，包括实名主体和代办人信息 服务类
 * </p>
 *
 */
public interface IMgRnrLiaisonInfoService extends IService<MgRnrLiaisonInfoPO> {

	//单个查询
    MgRnrLiaisonInfoDTO getByUuid(MgRnrLiaisonInfoDTO mgRnrLiaisonInfoDTO);

  //批量查询
    List<MgRnrLiaisonInfoDTO> queryByList(MgRnrLiaisonInfoDTO mgRnrLiaisonInfoDTO);

    //分页查询
    PageResult<MgRnrLiaisonInfoDTO> queryByPage(MgRnrLiaisonInfoDTO mgRnrLiaisonInfoDTO);

    //单个插入
    MgRnrLiaisonInfoDTO insert(MgRnrLiaisonInfoDTO mgRnrLiaisonInfoDTO);

    //单个更新
    MgRnrLiaisonInfoDTO update(MgRnrLiaisonInfoDTO mgRnrLiaisonInfoDTO);

    //单个删除
    boolean deleteById(MgRnrLiaisonInfoDTO mgRnrLiaisonInfoDTO);

    /**
     * Inserts persistence objects as given and returns an Integer.
     */
    Integer addRnrLiaisonBatch(List<MgRnrLiaisonInfoPO> liaisonList);

    /**
     * DTO-based batch insert that also receives the MgRnrInfoDTO alongside the liaison DTOs.
     */
    Integer addRnrLiaisonFromRnrInfo(MgRnrInfoDTO mgRnrInfo, List<MgRnrLiaisonInfoDTO> liaisonList);

    /**
     * Returns a single DTO, not a list, for the rnr lookup.
     */
    MgRnrLiaisonInfoDTO getByRnrid(MgRnrLiaisonInfoDTO mgRnrLiaisonInfoDTO);
}
