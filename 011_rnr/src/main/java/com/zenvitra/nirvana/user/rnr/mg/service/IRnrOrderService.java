/*
 * Declares the real-name order service. Besides MyBatis-Plus CRUD on RnrOrderPO and the DTO-based
 * reads and writes, it covers batch insert, status change, dispatch to message and outside
 * systems, and lookup of organisation names by id or code.
 */
package com.zenvitra.nirvana.user.rnr.mg.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.RnrOrderPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrCardInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrOrderDTO;

import java.util.List;

/**
* <p>
* rnr订单表 服务类
* </p>
*/
public interface IRnrOrderService extends IService<RnrOrderPO> {


        RnrOrderDTO getByUuid(RnrOrderDTO rnrOrderDTO);

        List<RnrOrderDTO> queryByList(RnrOrderDTO rnrOrderDTO);

        PageResult<RnrOrderDTO> queryByPage(RnrOrderDTO rnrOrderDTO);

        RnrOrderDTO insert(RnrOrderDTO rnrOrderDTO);

        RnrOrderDTO update(RnrOrderDTO rnrOrderDTO);

        boolean deleteById(RnrOrderDTO rnrOrderDTO);

        /**
         * orderDelay is passed with the whole batch, so every order in the list gets the same value.
         */
        void sendBatchOrderMQ(List<RnrOrderDTO> orderList,Integer orderDelay);

        /**
         * Returns an Integer instead of the saved DTOs.
         */
        Integer insertBatchOrder(List<RnrOrderDTO> orderDTOS);

        /**
         * Takes the same batch type as insertBatchOrder, but returns nothing.
         */
        void sendThirdBatchOrder(List<RnrOrderDTO> orderDTOS);

        /**
         * The status is a primitive int, so a null status cannot be passed; the orders are named
         * by their ids.
         */
        void updateOrderStatus(List<String> ids,int status);

        void insertOrder(RnrOrderDTO rnrOrderDTO);

        /**
         * Needs the order together with its real-name record and card list.
         */
        void sendOrderSystem(RnrOrderDTO rnrOrderDTO, MgRnrInfoDTO mgRnrInfoDTO, List<MgRnrCardInfoDTO> cardInfoDTOS);

        /**
         * Looks the name up by organisation id; getOrganNameForOrganCode does the same by
         * organisation code.
         */
        String getOrganNameForOrgId(String organId);

        String getOrganNameForOrganCode(String organCode);
}
