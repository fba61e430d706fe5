package com.zenvitra.nirvana.user.rnr.mg.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrTagPO;

import java.util.List;

/**
 * @param:
 * @return: 入网标记Mapper
 * @description theme: 入网标记Mapper
 */
public interface MgRnrTagDao extends BaseMapper<MgRnrTagPO> {

    /**
     * 批量新增入网标记
     *
     * @param tagList
     * @return
     */
    Integer addRnrTagBatch(List<MgRnrTagPO> tagList);
}
