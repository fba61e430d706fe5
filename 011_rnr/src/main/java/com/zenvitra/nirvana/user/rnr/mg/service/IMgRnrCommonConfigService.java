/*
 * Extends IService over MgRnrCommonConfigPO and adds uuid-based CRUD plus lookups by config path.
 */
package com.zenvitra.nirvana.user.rnr.mg.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrCommonConfigPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrCommonConfigDTO;

import java.util.List;

/**
 * <p>
 * RNR公共配置信息 服务类
 * </p>
 *
 */
public interface IMgRnrCommonConfigService extends IService<MgRnrCommonConfigPO> {

	//单个查询
    MgRnrCommonConfigDTO getByUuid(MgRnrCommonConfigDTO mgRnrCommonConfigDTO);

  //批量查询
    List<MgRnrCommonConfigDTO> queryByList(MgRnrCommonConfigDTO mgRnrCommonConfigDTO);

    //单个插入
    MgRnrCommonConfigDTO insert(MgRnrCommonConfigDTO mgRnrCommonConfigDTO);

    //单个更新
    MgRnrCommonConfigDTO update(MgRnrCommonConfigDTO mgRnrCommonConfigDTO);

    //单个删除
    boolean deleteById(MgRnrCommonConfigDTO mgRnrCommonConfigDTO);

    /**
     * Returns a single config DTO for the given path rather than a list.
     */
    MgRnrCommonConfigDTO getByConfigPath(String configPath);

    /**
     * The parameter is named configPath but is matched as a parent path, and the matched entries
     * come back as a list.
     */
    List<MgRnrCommonConfigDTO>getByConfigParentPath(String configPath);
}
