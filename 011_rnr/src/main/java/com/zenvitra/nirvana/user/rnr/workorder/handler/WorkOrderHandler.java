package com.zenvitra.nirvana.user.rnr.workorder.handler;

import com.zenvitra.nirvana.user.rnr.workorder.dto.WorkOrderAssignDTO;
import com.zenvitra.nirvana.user.rnr.workorder.dto.WorkOrderInfoDTO;
import com.zenvitra.nirvana.user.rnr.workorder.dto.WorkOrderQueryRequestDTO;
import com.zenvitra.nirvana.user.rnr.workorder.dto.WorkOrderStarRequestDTO;

import java.util.List;

/**
 * 工单系统客户端
 */
public interface WorkOrderHandler {

    /**
     * 发起工单
     *
     * @return 工单编号，失败时为空
     */
    String startOrder(WorkOrderStarRequestDTO dto);

    /**
     * 分页查询待认领工单
     */
    List<WorkOrderInfoDTO> queryUnClaimedOrders(WorkOrderQueryRequestDTO dto);

    /**
     * 指派工单给审批人
     */
    void assignWorkOrder(WorkOrderAssignDTO dto);
}
