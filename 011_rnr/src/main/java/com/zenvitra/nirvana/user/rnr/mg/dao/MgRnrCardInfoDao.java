package com.zenvitra.nirvana.user.rnr.mg.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrCardInfoPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrCardInfoDTO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * @Description 卡明细信息:
 */

public interface MgRnrCardInfoDao extends BaseMapper<MgRnrCardInfoPO> {

    /**
     * 物联网卡批量入库
     *
     * @param cardList 物联网卡信息
     * @return 操作结果
     */
    Integer addRnrCardBatch(List<MgRnrCardInfoPO> cardList);

    /**
     * 批量解除绑定卡信息
     *
     * @param beans
     * @return
     */
    Integer unboundCardBatch(@Param("beans") List<String> beans, int status);


    /**
     * 更新通知发送状态
     *
     * @param mgRnrCardInfoDTO
     * @return
     */
    Integer updateCardNoticeStatus(MgRnrCardInfoDTO mgRnrCardInfoDTO);


    /**
     * 根据订单更新卡状态
     *
     * @param orderId 订单号
     * @param noticeStatus  通知状态
     * @param rnrStatus  卡实名状态
     * @return
     */
    Integer updateCardStatusByOrderId(String orderId, int noticeStatus, int rnrStatus);


    /**
     * 分页获取物联网卡
     * @param dtoPage
     * @param cardDTO
     * @return
     */
    List<MgRnrCardInfoPO> queryByUserId(Page dtoPage,
        MgRnrCardInfoDTO cardDTO);


    /**
     * 获取未解绑的卡信息
     * @param policeNum
     * @return
     */
    List<String> getNumWithUnload(@Param("certNumber") String policeNum);
}
