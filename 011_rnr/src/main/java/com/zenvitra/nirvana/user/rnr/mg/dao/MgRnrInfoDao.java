package com.zenvitra.nirvana.user.rnr.mg.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrInfoPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 入网信息 Mapper 接口
 */
public interface MgRnrInfoDao extends BaseMapper<MgRnrInfoPO> {
    /**
     * 根据入网id更新入网信息状态
     *
     * @param rnrId 入网id
     * @param status 入网信息状态
     */
    void updateRnrStatus(String rnrId, int status);


    /**
     * 根据入网ids批量更新入网信息状态
     *
     * @param beans
     * @param status
     */
    void updateRnrStatusBatch(@Param("beans") List<String> beans, int status);


}
