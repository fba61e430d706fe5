package com.zenvitra.nirvana.user.rnr.mg.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrFilePO;

import java.util.List;

/**
 * @param:
 * @return: 入网文件表Mapper
 * @description theme: 入网文件表Mapper
 */
public interface MgRnrFileDao extends BaseMapper<MgRnrFilePO> {

    /**
     * 批量新增文件信息
     *
     * @param fileList
     * @return
     */
    Integer addRnrFileBatch(List<MgRnrFilePO> fileList);
}
