package com.zenvitra.nirvana.user.rnr.mg.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.RnrOrderPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.LocalVerifyListDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.LocalVerifyListRqDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * @param:
 * @return: 入网订单申请表 Mapper 接口
 * @description theme: 入网订单申请表 接口
 */
@Mapper
public interface RnrOrderDao extends BaseMapper<RnrOrderPO> {

    /**
     * 订单批量入库
     *  @param orderList 入网订单
     */
    Integer insertBatchOrder(List<RnrOrderPO> orderList);

    /**
     * 更新订单状态
     *
     * @param: beans 订单ids
     * @param: status 状态
     * @return:
     */
    Integer updateOrderStatus(@Param("beans") List<String> beans,@Param("status") int status);

    void updateOrderApproveNo(String orderNo, String approverNo);
    /**
     * Takes the same filter type as orderList, bound as bean.
     */
    Integer orderTotal(@Param("bean") LocalVerifyListRqDTO bean);

    /**
     * Paging uses explicit start and end values from the caller, not a Page.
     */
    List<LocalVerifyListDTO> orderList(@Param("bean") LocalVerifyListRqDTO bean, @Param("start") Integer start, @Param("end") Integer end);
    /**
     * Reads a table outside RnrOrderPO; yields null when no row matches and fails when several do.
     */
    @Select("select organ_name from eiam_organization where id = #{orgId}")
    String getOrgnameById(@Param("orgId") String orgId);

    /**
     * 根据orgid 获取企业名称
     * @param orgId
     * @return
     */
    String getOrganNameForOrgId(@Param("orgId")String orgId);

    /**
     * 根据organCode 获取企业名称
     * @param organCode
     * @return
     */
    String getOrganNameForOrganCode(@Param("organCode")String organCode);

    /**
     * 校验是否在申请中的入网订单
     * @param iotId  物联网唯一标识
     * @param iccid  iccid
     */
    Integer validationRnrOrder(@Param("iotId")String iotId,
        @Param("iccid")String iccid);
}
