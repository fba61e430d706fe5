/*
 * WorkOrderHandler that posts each request as JSON to paths under a configured base address. It
 * uses the thirdPartyRnr RestTemplate and reads the common Response wrapper that comes back.
 */
package com.zenvitra.nirvana.user.rnr.workorder.handler.impl;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.exception.CuscUserException;
import com.zenvitra.nirvana.user.rnr.mg.util.RnrMgRestTemplateUtils;
import com.zenvitra.nirvana.user.rnr.workorder.dto.WorkOrderAssignDTO;
import com.zenvitra.nirvana.user.rnr.workorder.dto.WorkOrderInfoDTO;
import com.zenvitra.nirvana.user.rnr.workorder.dto.WorkOrderQueryRequestDTO;
import com.zenvitra.nirvana.user.rnr.workorder.dto.WorkOrderStarRequestDTO;
import com.zenvitra.nirvana.user.rnr.workorder.handler.WorkOrderHandler;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

/**
 * 通过 HTTP 调用工单系统（地址：mg.workOrder.url）
 */
@Component
public class HttpWorkOrderHandler implements WorkOrderHandler {

    @Autowired
    @Qualifier("thirdPartyRnr")
    private RestTemplate thirdPartyRnr;

    /**
     * Defaults to an empty string when the property is missing, in which case each request address
     * is only the path.
     */
    @Value("${mg.workOrder.url:}")
    private String url;

    @Override
    public String startOrder(WorkOrderStarRequestDTO dto) {
        // A null or unsuccessful response returns null instead of throwing, so callers must check
        // for null, unlike with the other two methods.
        Response<String> response = RnrMgRestTemplateUtils.postForResponse(thirdPartyRnr, url + "/workOrder/start", dto, String.class);
        return response != null && response.isSuccess() ? response.getData() : null;
    }

    @Override
    public List<WorkOrderInfoDTO> queryUnClaimedOrders(WorkOrderQueryRequestDTO dto) {
        // The list variant is used so that each element is deserialized as WorkOrderInfoDTO.
        Response<List<WorkOrderInfoDTO>> response = RnrMgRestTemplateUtils.postForResponseList(thirdPartyRnr, url + "/workOrder/queryUnClaimed", dto, WorkOrderInfoDTO.class);
        if (response == null || !response.isSuccess()) {
            throw new CuscUserException("", "查询待认领工单失败");
        }
        // A successful response with no data becomes an empty list, so callers never get null.
        return response.getData() == null ? Collections.emptyList() : response.getData();
    }

    @Override
    public void assignWorkOrder(WorkOrderAssignDTO dto) {
        Response<Boolean> response = RnrMgRestTemplateUtils.postForResponse(thirdPartyRnr, url + "/workOrder/assign", dto, Boolean.class);
        if (response == null || !response.isSuccess()) {
            // The message includes the work order number so the failed assignment can be found.
            throw new CuscUserException("", "指派工单失败: " + dto.getWorkOrderNo());
        }
    }
}
