/*
 * Spring component that holds the injected WorkOrderHandler and gives callers access to the work
 * order client through getHandler.
 */
package com.zenvitra.nirvana.user.rnr.workorder.context;

import com.zenvitra.nirvana.user.rnr.workorder.handler.WorkOrderHandler;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

/**
 * 工单系统客户端入口
 */
@Component
public class WorkOrderContext {

    @Resource
    private WorkOrderHandler workOrderHandler;

    public WorkOrderHandler getHandler() {
        return workOrderHandler;
    }
}
