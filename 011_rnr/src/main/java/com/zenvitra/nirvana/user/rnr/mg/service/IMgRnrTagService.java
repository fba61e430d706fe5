/*
 * Extends IService over MgRnrTagPO with uuid-based CRUD, paging and two batch inserts of tags.
 */
package com.zenvitra.nirvana.user.rnr.mg.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrTagPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrTagDTO;

import java.util.List;

/**
 * <p>
 * 实名制tag表 服务类
 * </p>
 *
 */
public interface IMgRnrTagService extends IService<MgRnrTagPO> {
    //单个查询
    MgRnrTagDTO getByUuid(MgRnrTagDTO mgRnrTagDTO);
  //批量查询
    List<MgRnrTagDTO> queryByList(MgRnrTagDTO mgRnrTagDTO);
    //分页查询
    PageResult<MgRnrTagDTO> queryByPage(MgRnrTagDTO mgRnrTagDTO);
    //单个插入
    MgRnrTagDTO insert(MgRnrTagDTO mgRnrTagDTO);
    //单个更新
    MgRnrTagDTO update(MgRnrTagDTO mgRnrTagDTO);
    //单个删除
    boolean deleteById(MgRnrTagDTO mgRnrTagDTO);

    /**
     * Inserts persistence objects as given and returns an Integer.
     */
    Integer addRnrTagBatch(List<MgRnrTagPO> tagPOList);

    /**
     * DTO-based batch insert that also receives the MgRnrInfoDTO alongside the tag DTOs.
     */
    Integer addRnrTagFromRnrInfo(MgRnrInfoDTO mgRnrInfo, List<MgRnrTagDTO> rnrTagList);
}
