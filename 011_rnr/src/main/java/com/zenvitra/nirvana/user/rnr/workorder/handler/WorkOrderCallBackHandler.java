package com.zenvitra.nirvana.user.rnr.workorder.handler;

import com.zenvitra.nirvana.user.rnr.workorder.dto.WorkOrderReviewCallBackRequestDTO;

/**
 * 工单回调处理
 */
public interface WorkOrderCallBackHandler {

    /**
     * 工单认领回调
     */
    void claimAssignWorkOrder(String workNo);

    /**
     * 工单审核回调
     */
    void reviewCallBack(WorkOrderReviewCallBackRequestDTO dto);
}
