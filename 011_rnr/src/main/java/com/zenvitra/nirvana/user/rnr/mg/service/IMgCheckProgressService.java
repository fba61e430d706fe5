/*
 * Declares two reporting queries over check progress: a paged listing filtered by an
 * MgCheckProgressDTO, and a statistics lookup driven by a separate query DTO.
 */
package com.zenvitra.nirvana.user.rnr.mg.service;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgCheckProgressDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgCheckStatisticsDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgCheckStatisticsQueryDTO;

/**
 * <p>
 * 提主审核完成情况统计 服务类
 * </p>
 *
 */
public interface IMgCheckProgressService {

    PageResult<MgCheckProgressDTO> queryByPage(MgCheckProgressDTO checkProgressDTO);

    MgCheckStatisticsDTO queryCheckStatistics(MgCheckStatisticsQueryDTO queryDTO);



}
