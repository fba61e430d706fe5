/*
 * Extends IService over MgRnrCompanyInfoPO with uuid-based CRUD plus two lookups tied to the rnr
 * record.
 */
package com.zenvitra.nirvana.user.rnr.mg.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrCompanyInfoPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrCompanyInfoDTO;

import java.util.List;

/**
 * <p>
 * 公司实名主体信息，企业实名制用户才插入用户，非企业实名制时只在实名制主表插入记录 服务类
 * </p>
 *
 */
public interface IMgRnrCompanyInfoService extends IService<MgRnrCompanyInfoPO> {
	//单个查询
    MgRnrCompanyInfoDTO getByUuid(MgRnrCompanyInfoDTO mgRnrCompanyInfoDTO);
    //批量查询
    List<MgRnrCompanyInfoDTO> queryByList(MgRnrCompanyInfoDTO mgRnrCompanyInfoDTO);
    //单个插入
    MgRnrCompanyInfoDTO insert(MgRnrCompanyInfoDTO mgRnrCompanyInfoDTO);
    //单个更新
    MgRnrCompanyInfoDTO update(MgRnrCompanyInfoDTO mgRnrCompanyInfoDTO);
    //单个删除
    boolean deleteById(MgRnrCompanyInfoDTO mgRnrCompanyInfoDTO);

    /**
     * Takes a DTO rather than a bare id and returns one company DTO.
     */
    MgRnrCompanyInfoDTO getByRnrid(MgRnrCompanyInfoDTO mgRnrCompanyInfoDTO);

    /**
     * Returns rnr ids as Strings rather than company DTOs, matched on the company name in the DTO.
     */
    List<String> findRnrIdsByCompanyName(MgRnrCompanyInfoDTO mgRnrCompanyInfoDTO);



}
