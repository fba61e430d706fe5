package com.zenvitra.nirvana.user.rnr.mg.service;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.dto.ProjectNumResponseDTO;

/**
 * @ClassName ProjectService
 */
public interface IProjectService {
    
    /**
                * 根据iccid查询项目编号
     * @param iccid
     * @return
     */
    Response<ProjectNumResponseDTO> findProjectNoByIccid(String iccid);
}
