/*
 * MyBatis mapper for check progress: one paged progress query plus two statistics queries that
 * share the same filter type.
 */
package com.zenvitra.nirvana.user.rnr.mg.dao;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgCheckProgressDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgCheckStatisticsQueryDTO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface MgCheckProgressDao {

    /**
     * 分页查询核查进展
     * @param dtoPage
     * @param queryDTO
     * @return
     */
    List<MgCheckProgressDTO> queryCheckProgressByPage(Page dtoPage,
        MgCheckProgressDTO queryDTO);


    /**
     * The filter is bound under the name bean, so the mapped SQL reads its fields as bean.field;
     * the handling-time query below does the same.
     */
    Integer queryStatisticsCountByCondition(@Param("bean") MgCheckStatisticsQueryDTO bean);

    /**
     * 查询车企处理时长
     * @param bean
     * @return
     */
    List<Integer> queryVehicleCompanyHandleTime(@Param("bean") MgCheckStatisticsQueryDTO bean);
}
