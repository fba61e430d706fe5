package com.zenvitra.nirvana.user.rnr.mg.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrLiaisonInfoPO;

import java.util.List;

/**
 * @param:
 * @return: 联络信息Mapper
 * @description theme: 联络信息Mapper
 */
public interface MgRnrLiaisonInfoDao extends BaseMapper<MgRnrLiaisonInfoPO> {

    /**
     * 批量新增联络信息
     *
     * @param liaisonList 联络信息
     * @return
     */
    Integer addRnrLiaisonBatch(List<MgRnrLiaisonInfoPO> liaisonList);
}
