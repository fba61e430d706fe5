package com.zenvitra.nirvana.stubs;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

/**
 * Stands in for the external work-order system behind the rnr service's WorkOrderHandler
 * (settings mg.workOrder.*): starts work orders and keeps them, lists the unclaimed ones page by
 * page and records who each one is assigned to.
 */
@RestController
@RequestMapping("/workOrder")
public class WorkOrderSystemStub {

    private final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();

    private final AtomicLong sequence = new AtomicLong();

    /** Starts a work order from the request and answers its number. */
    @PostMapping("/start")
    public synchronized Map<String, Object> start(@RequestBody Map<String, Object> request) {
        long no = sequence.incrementAndGet();
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("workOrderNo", "WO" + no);
        order.put("taskNo", "TASK" + no);
        for (String key : new String[]{"tenantUuid", "applicationUuid", "workOrderKey", "businessObjectId", "name", "startUserId"}) {
            order.put(key, request.get(key));
        }
        order.put("assignUserId", null);
        orders.put("WO" + no, order);
        return reply(true, "WO" + no);
    }

    /** Unassigned orders of the application and key (and tenant, when given), one page. */
    @PostMapping("/queryUnClaimed")
    public synchronized Map<String, Object> queryUnClaimed(@RequestBody Map<String, Object> query) {
        int page = query.get("currPage") == null ? 1 : ((Number) query.get("currPage")).intValue();
        int size = query.get("pageSize") == null ? 10 : ((Number) query.get("pageSize")).intValue();
        List<Map<String, Object>> list = orders.values().stream()
                .filter(o -> o.get("assignUserId") == null)
                .filter(o -> Objects.equals(o.get("applicationUuid"), query.get("applicationUuid")))
                .filter(o -> Objects.equals(o.get("workOrderKey"), query.get("workOrderKey")))
                .filter(o -> query.get("tenantUuid") == null || Objects.equals(o.get("tenantUuid"), query.get("tenantUuid")))
                .skip((long) (page - 1) * size).limit(size).collect(Collectors.toList());
        return reply(true, list);
    }

    /** Records the assignee of a known, still unassigned order. */
    @PostMapping("/assign")
    public synchronized Map<String, Object> assign(@RequestBody Map<String, Object> request) {
        Map<String, Object> order = orders.get(String.valueOf(request.get("workOrderNo")));
        if (order == null || order.get("assignUserId") != null || !Objects.equals(order.get("taskNo"), request.get("taskNo"))) {
            return reply(false, false);
        }
        order.put("assignUserId", request.get("assignUserId"));
        return reply(true, true);
    }

    /** The stored orders of a business object (the program's order uuid). */
    @GetMapping("/list")
    public synchronized List<Map<String, Object>> list(@RequestParam(required = false) String businessObjectId) {
        return new ArrayList<>(orders.values()).stream()
                .filter(o -> businessObjectId == null || businessObjectId.equals(o.get("businessObjectId")))
                .collect(Collectors.toList());
    }

    private static Map<String, Object> reply(boolean success, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("success", success);
        reply.put("code", success ? "200" : "500");
        reply.put("msg", success ? "success" : "failed");
        reply.put("data", data);
        return reply;
    }
}
