package com.zenvitra.nirvana.user.rnr.mg.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrAuthenticationResultPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrAuthenticationResultDTO;

import java.util.List;

/**
 * <p>
 * 存储报文，一个orderId对应一个报文，查询时orderId不为空，生成时为空 服务类
 * </p>
 *
 */
public interface IMgRnrAuthenticationResultService extends IService<MgRnrAuthenticationResultPO> {
    //单个查询
    MgRnrAuthenticationResultDTO getByUuid(MgRnrAuthenticationResultDTO mgRnrAuthenticationResultDTO);

    //批量查询
    List<MgRnrAuthenticationResultDTO> queryByList(MgRnrAuthenticationResultDTO mgRnrAuthenticationResultDTO);

    //单个插入
    MgRnrAuthenticationResultDTO insert(MgRnrAuthenticationResultDTO mgRnrAuthenticationResultDTO);

    //单个更新
    MgRnrAuthenticationResultDTO update(MgRnrAuthenticationResultDTO mgRnrAuthenticationResultDTO);


}
