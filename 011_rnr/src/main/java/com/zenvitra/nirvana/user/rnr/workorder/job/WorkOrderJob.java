/*
 * Periodically hands unclaimed real-name certification work orders to online approvers in turn.
 * assignWorkOrderJob takes a distributed lock, pages through unclaimed orders fifty at a time and
 * passes each page to doAssignWorkOrder. That method groups a page by tenant and keeps the
 * tenant's accepting approvers that the user service reports online, sorted by id. It assigns
 * orders round-robin, starting after the approver id stored in the cache for that tenant. After
 * each tenant's batch it writes back the id of the last approver used, so the next page or run
 * continues the rotation.
 */
package com.zenvitra.nirvana.user.rnr.workorder.job;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.dralafen.CacheFactory;
import com.zenvitra.nirvana.common.loader.CollectionUtils;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.eiam.client.UserClient;
import com.zenvitra.nirvana.user.eiam.dto.UserDTO;
import com.zenvitra.nirvana.user.rnr.common.po.BaseRnrPO;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgOrderApproverPO;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgOrderApproverService;
import com.zenvitra.nirvana.user.rnr.workorder.constants.WorkOrderTypeEnum;
import com.zenvitra.nirvana.user.rnr.workorder.context.WorkOrderContext;
import com.zenvitra.nirvana.user.rnr.workorder.dto.WorkOrderAssignDTO;
import com.zenvitra.nirvana.user.rnr.workorder.dto.WorkOrderInfoDTO;
import com.zenvitra.nirvana.user.rnr.workorder.dto.WorkOrderQueryRequestDTO;
import com.zenvitra.nirvana.user.rnr.workorder.handler.WorkOrderHandler;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
public class WorkOrderJob {

    private static final Logger log = LoggerFactory.getLogger(WorkOrderJob.class);

    @Resource
    private WorkOrderContext workOrderContext;

    @Resource
    private IMgOrderApproverService mgOrderApproverService;

    @Resource
    private CacheFactory cacheFactory;

    @Resource
    private UserClient userClient;

    /** Application under which approvers log in; only their tokens of it count as online. */
    @Value("${mg.workOrder.approverApplicationId:4}")
    private String approverApplicationId;

    /**
     * 待办工单自动分配任务
     */
    @Scheduled(fixedDelayString = "${mg.workOrder.assignInterval:60000}")
    public void assignWorkOrderJob() {

        boolean locked = false;
        try {
            // The lock keeps concurrent instances from assigning the same orders. If another
            // holder has it, this run is logged and skipped.
            Boolean lock = cacheFactory.getLockService().lock("CT:RNR:WORK_ORDER:CONFIG", "assginWorkOrderJob", 600);
            if (!lock) {
                log.error("WorkOrderJob assignWorkOrderJob has lock");
                return;
            }
            // Set only after the lock is acquired, so the finally block releases the lock only
            // when this run holds it.
            locked = true;

            // 批量处理
            WorkOrderHandler handler = workOrderContext.getHandler();
            int pageNumber = 1;
            int pageSize = 50;
            // 查詢待認領工單
            WorkOrderQueryRequestDTO dto;
            List<WorkOrderInfoDTO> workOrderList;
            String applicationUuid = "b05ccb27c2d54113bf32a7203ef4b7a7";
            int returnSize;

            //查询待分配工单：查列表，一次查50个，循环分页查询
            do {
                dto = new WorkOrderQueryRequestDTO();
                dto.setApplicationUuid(applicationUuid);
                dto.setWorkOrderKey(WorkOrderTypeEnum.REAL_NAME_CERTIFICATION_ORDER.getKey());
                dto.setCurrPage(pageNumber);
                dto.setPageSize(pageSize);

                workOrderList = handler.queryUnClaimedOrders(dto);
                returnSize = workOrderList.size();
                doAssignWorkOrder(workOrderList, handler);

                // A full page means more may follow: 50 returned fetches the next page, while 37
                // ends the loop.
                pageNumber++;
            } while (returnSize == pageSize);
        } catch (Exception e) {
            // Any failure, including one raised inside a page's assignment, stops paging; the lock
            // is still released in finally.
            log.error("WorkOrderJob assignWorkOrderJob has error", e);
        } finally {
            try {
                if (locked) {
                    cacheFactory.getLockService().unLock("CT:RNR:WORK_ORDER:CONFIG", "assginWorkOrderJob");
                }
            } catch (Exception e) {
                // A failed unlock is only logged, so the exception does not leave the scheduled
                // method.
                log.error("WorkOrderJob assignWorkOrderJob unLock has error", e);
            }
        }
    }

    /**
     * 分配工单
     *
     * @param workOrderList 待办工单列表
     * @param workOrderHandler 工单handler
     */
    private void doAssignWorkOrder(List<WorkOrderInfoDTO> workOrderList, WorkOrderHandler workOrderHandler) {
        if (CollectionUtils.isEmpty(workOrderList)) {
            return;
        }

        // Each tenant's orders rotate through that tenant's own approvers and keep their own
        // last-assigned id.
        Map<String, List<WorkOrderInfoDTO>> groupByTenantUuidMap = workOrderList.stream().collect(Collectors.groupingBy(WorkOrderInfoDTO::getTenantUuid));

        groupByTenantUuidMap.forEach((tenantUuid, list) -> {
            //查询租户下的审批员列表
            LambdaQueryWrapper<MgOrderApproverPO> query = new LambdaQueryWrapper<>();
            // Approvers with stop-accept flag 0 are those still taking orders.
            query.eq(MgOrderApproverPO::getTenantNo, tenantUuid).eq(MgOrderApproverPO::getStopAcceptOrder, 0);
            List<MgOrderApproverPO> userApprovalList = mgOrderApproverService.list(query);

            if (CollectionUtils.isEmpty(userApprovalList)) {
                return;
            }

            //筛选在线人员，并按照Id从小到大排序
            List<MgOrderApproverPO> onLineUserList = userApprovalList.stream().filter(mgUserApprovalPo -> {
                UserDTO userDto = new UserDTO();
                userDto.setUuid(mgUserApprovalPo.getUserId());
                userDto.setApplicationId(approverApplicationId);
                userDto.setTenantNo(mgUserApprovalPo.getTenantNo());
                Response<Boolean> userOnline = userClient.getUserOnline(userDto);
                // Makes one remote call per approver; a null response or data other than TRUE
                // counts as offline. The following sort by id gives the rotation a fixed order
                // across runs.
                return null != userOnline && Boolean.TRUE.equals(userOnline.getData());
            }).sorted(Comparator.comparing(BaseRnrPO::getId)).collect(Collectors.toList());

            log.info("WorkOrderJob doAssignWorkOrder,tenantUuid = {},onLineList = {}", tenantUuid, JSONObject.toJSONString(onLineUserList));

            // With no online approver, the tenant's orders stay unclaimed and the stored id is
            // left unchanged.
            if (CollectionUtils.isEmpty(onLineUserList)) {
                return;
            }

            //查询上次分配的下标
            Long lastAssignUserId = getLastAssignUserId(tenantUuid);
            // Picks the first online approver whose id is above the last one served. For example,
            // with online ids 3, 7, 9 and last 7 it starts at 9; with last 9 or higher nothing
            // matches and the rotation starts at index 0.
            MgOrderApproverPO startApprovalUser = onLineUserList.stream().filter(mgUserApproval ->
                    mgUserApproval.getId().compareTo(lastAssignUserId) > 0).min(Comparator.comparing(BaseRnrPO::getId)).orElse(null);
            Integer startIndex;

            if (null == startApprovalUser) {
                startIndex = 0;
            } else {
                startIndex = onLineUserList.indexOf(startApprovalUser);
            }

            // Overwritten on the last iteration. Grouping yields only non-empty lists, so the
            // saved value is always an approver id.
            Long lastApprovalUserId = 0L;

            //循环获取审批人员id，分配工单
            for (int i = 0; i < list.size(); i++) {
                WorkOrderInfoDTO workOrderInfoDTO = list.get(i);
                // Wraps to the first approver when the index runs past the end. Continuing the
                // example, four orders starting at 9 go to 9, 3, 7, 9.
                if (startIndex > onLineUserList.size() - 1) {
                    startIndex = 0;
                }
                MgOrderApproverPO mgOrderApproverPo = onLineUserList.get(startIndex);

                //调用工单接口，分配工单至对应人员
                WorkOrderAssignDTO assignRequest = new WorkOrderAssignDTO();
                assignRequest.setApplicationUuid(workOrderInfoDTO.getApplicationUuid());
                assignRequest.setTenantUuid(workOrderInfoDTO.getTenantUuid());
                assignRequest.setTaskNo(workOrderInfoDTO.getTaskNo());
                assignRequest.setWorkOrderNo(workOrderInfoDTO.getWorkOrderNo());
                assignRequest.setWorkOrderKey(workOrderInfoDTO.getWorkOrderKey());
                assignRequest.setAssignUserId(mgOrderApproverPo.getUserId());

                // Each order is assigned by a separate call. An exception here keeps the earlier
                // assignments but ends the run, so this tenant's last id is not saved.
                workOrderHandler.assignWorkOrder(assignRequest);

                if (i == list.size() - 1) {
                    lastApprovalUserId = mgOrderApproverPo.getId();
                }
                startIndex++;
            }

            // Stores the id of the approver who got the last order, 9 in the example, so the next
            // batch starts at the next higher online id.
            saveLastAssignUserId(tenantUuid, lastApprovalUserId);
        });

    }

    /**
     * 获取上一次分配的用户id
     *
     * @param tenantUuid 租户UUID
     * @return 上次分配用户ID
     */
    private Long getLastAssignUserId(String tenantUuid) {
        Long lastAssignUserId;

        try {
            // A missing or unreadable value falls back to 0, so the rotation starts at the first
            // online approver whose id exceeds 0, or at index 0.
            lastAssignUserId = cacheFactory.getStringService().getValue("CT:RNR:WOR_ORDER_ASSIGN:CONFIG:" + tenantUuid, Long.class);
        } catch (Exception e) {
            log.error("WorkOrderJob getLastAssignUserId has error,tenantUuid = {}", tenantUuid, e);
            lastAssignUserId = 0L;
        }
        if (null == lastAssignUserId) {
            lastAssignUserId = 0L;
        }

        return lastAssignUserId;
    }

    /**
     * 保存本次用户id
     *
     * @param tenantUuid       租户UUID
     * @param lastApprovalUserId 最后一个审批用户ID
     */
    private void saveLastAssignUserId(String tenantUuid, Long lastApprovalUserId) {
        try {
            // A failed write is only logged; the next batch then reads the earlier stored value,
            // or 0, and starts the rotation from there.
            cacheFactory.getStringService().setValue("CT:RNR:WOR_ORDER_ASSIGN:CONFIG:" + tenantUuid, lastApprovalUserId);
        } catch (Exception e) {
            log.error("WorkOrderJob saveLastAssignUserId has error,tenantUuid = {},lastApprovalUserId = {}", tenantUuid, lastApprovalUserId, e);
        }
    }
}
