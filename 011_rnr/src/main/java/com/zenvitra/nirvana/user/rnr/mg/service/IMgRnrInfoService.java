/*
 * Extends IService over MgRnrInfoPO with uuid-based CRUD, paging, and status updates for one or
 * many rnr records.
 */
package com.zenvitra.nirvana.user.rnr.mg.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.user.rnr.mg.constants.RnrStatus;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrInfoPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrInfoDTO;

import java.util.List;

/**
 * <p>
 * 用户实名制主体信息（同一条数据），同时也有一条审核中间转换表里的数据 服务类
 * </p>
 *
 */
public interface IMgRnrInfoService extends IService<MgRnrInfoPO> {

    //单个查询
    MgRnrInfoDTO getByUuid(MgRnrInfoDTO mgRnrInfoDTO);

    //批量查询
    List<MgRnrInfoDTO> queryByList(MgRnrInfoDTO mgRnrInfoDTO);

    //分页查询
    PageResult<MgRnrInfoDTO> queryByPage(MgRnrInfoDTO mgRnrInfoDTO);

    //单个插入
    MgRnrInfoDTO insert(MgRnrInfoDTO mgRnrInfoDTO);

    //单个更新
    MgRnrInfoDTO update(MgRnrInfoDTO mgRnrInfoDTO);

    //单个删除
    boolean deleteById(MgRnrInfoDTO mgRnrInfoDTO);

    /**
     * Sets the RnrStatus for one rnr id and returns nothing, so callers get no count of changed
     * rows.
     */
    void updateRnrStatus(String rnrId,RnrStatus rnrStatus);

    /**
     * Applies the same status change to a list of rnr ids in one call.
     */
    void updateRnrStatusBatch(List<String> rnrIdlist, RnrStatus rnrStatus);


}
