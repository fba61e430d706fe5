/*
 * Stores, queries and hands off orders kept as RnrOrderPO rows, using MyBatis-Plus for single-row
 * work and custom DAO methods for batches and list views. Deletion is logical: rows get an
 * is_delete flag, and every uuid lookup and list query only sees rows still marked normal. Each
 * order created through insertOrder or insertBatchOrder also gets a "created" operation-log row
 * through the log service. Orders can be published in batches to the notice service as immediate
 * or delayed messages. They can also be opened as work orders in an external system through the
 * handler from WorkOrderContext, which stores the returned work-order code back on the order.
 */
package com.zenvitra.nirvana.user.rnr.mg.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.rds.mybatis.PageHelper;
import com.zenvitra.nirvana.user.exception.CuscUserException;
import com.zenvitra.nirvana.user.rnr.common.dto.RnrMqMessageDTO;
import com.zenvitra.nirvana.user.rnr.mg.constants.CommonDeleteEnum;
import com.zenvitra.nirvana.user.rnr.mg.constants.RnrOptLogSubTypeEnum;
import com.zenvitra.nirvana.user.rnr.mg.constants.RnrOrderStatusEnum;
import com.zenvitra.nirvana.user.rnr.mg.constants.RnrOrderType;
import com.zenvitra.nirvana.user.rnr.mg.converter.RnrOrderConverter;
import com.zenvitra.nirvana.user.rnr.mg.dao.RnrOrderDao;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.RnrOrderOperationLogPO;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.RnrOrderPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.LocalVerifyListDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.LocalVerifyListRqDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrCardInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrOrderDTO;
import com.zenvitra.nirvana.user.rnr.mg.service.IOrderNoticeService;
import com.zenvitra.nirvana.user.rnr.mg.service.IRnrOrderOperationLogService;
import com.zenvitra.nirvana.user.rnr.mg.service.IRnrOrderService;
import com.zenvitra.nirvana.user.rnr.mg.util.crypt.DesensitizationUtil;
import com.zenvitra.nirvana.user.rnr.workorder.constants.WorkOrderTypeEnum;
import com.zenvitra.nirvana.user.rnr.workorder.context.WorkOrderContext;
import com.zenvitra.nirvana.user.rnr.workorder.dto.WorkOrderStarRequestDTO;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Service
public class RnrOrderServiceImpl extends ServiceImpl<RnrOrderDao, RnrOrderPO> implements IRnrOrderService {

    private static final Logger log = LoggerFactory.getLogger(RnrOrderServiceImpl.class);

    @Autowired
    private IRnrOrderOperationLogService rnrOrderOperationLogService;

    @Autowired
    private IOrderNoticeService orderNoticeService;

    /**
     * Supplies the handler that sendOrderSystem uses to open external work orders.
     */
    @Autowired
    private WorkOrderContext workOrderContext;

    @Autowired
    private RnrOrderDao rnrOrderDao;

    /**
     * Sent as the application uuid on every work-order request; the default after the colon
     * applies when the property is absent.
     */
    @Value("${mg.workOrder.applicationId:YOUR_APPLICATION_ID}")
    private String applicationId;

    /**
     * When this is "0" (the default), sendOrderSystem returns without contacting the work-order
     * system; any other string enables sending.
     */
    @Value("${mg.workOrder.sendOrderSystemFlag:0}")
    private String sendOrderSystemFlag;



    /**
     * 通过主键uuid获取对象
     * @param bean ：对象
     * @return 对象实体类
     */
    @Override
    public RnrOrderDTO getByUuid(RnrOrderDTO bean) {
        // getPoByUuid skips soft-deleted rows, so a deleted or unknown uuid leaves no record to
        // convert.
        RnrOrderPO record = getPoByUuid(bean.getUuid());

        return RnrOrderConverter.INSTANCE.poToDto(record);
    }

    /**
     * 条件查询列表
     * @param bean ：对象
     * @return 对象实体列表
     */
    @Override
    public List<RnrOrderDTO> queryByList(RnrOrderDTO bean) {
        // Only non-deleted rows, newest first; each optional filter applies only when its field is
        // non-empty or non-null, so a bean with every filter unset returns all non-deleted orders.
        QueryWrapper queryWrapper = new QueryWrapper();
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        queryWrapper.orderByDesc("create_time");
        queryWrapper.eq(CuscStringUtils.isNotEmpty(bean.getRnrId()), "rnr_id", bean.getRnrId());
        queryWrapper.eq(CuscStringUtils.isNotEmpty(bean.getOrderSource()), "order_source", bean.getOrderSource());
        queryWrapper.eq(bean.getRnrBizzType() != null, "rnr_bizz_type", bean.getRnrBizzType());
        queryWrapper.eq(bean.getOrderType() != null, "order_type", bean.getOrderType());
        queryWrapper.eq(bean.getOrderStatus() != null, "order_status", bean.getOrderStatus());

        List<RnrOrderPO> record = list(queryWrapper);

        return RnrOrderConverter.INSTANCE.poListToDtoList(record);
    }


    /**
     * 查询分页
     * @param bean ：对象
     * @return 返回分页
     */
    @Override
    public PageResult<RnrOrderDTO> queryByPage(RnrOrderDTO bean) {
        QueryWrapper queryWrapper = new QueryWrapper();
        queryWrapper.orderByDesc("create_time");
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        queryWrapper.eq(bean.getOrderStatus() != null, "order_status", bean.getOrderStatus());
        // Upper bound only: keeps orders created at or before the given time.
        queryWrapper.le(bean.getCreateTime() != null, "create_time", bean.getCreateTime());

        // Page size and current page come straight from the bean; the result is cast so PageHelper
        // can convert the rows into RnrOrderDTO.
        Page<RnrOrderPO> page = (Page<RnrOrderPO>) this.page(new Page<>(bean.getCurrPage(), bean.getPageSize()), queryWrapper);

        return PageHelper.convert(page, RnrOrderDTO.class);
    }

    /**
     * 新增
     * @param bean ：实体对象
     * @return 对象
     */
    @Override
    @Transactional
    public RnrOrderDTO insert(RnrOrderDTO bean) {
        RnrOrderPO rnrOrderPO = RnrOrderConverter.INSTANCE.dtoToPo(bean);

        // A uuid is generated only when the caller gave none, and it is copied back so the
        // returned bean carries the stored uuid.
        if (CuscStringUtils.isEmpty(bean.getUuid())) {
            rnrOrderPO.setUuid(CuscStringUtils.generateUuid());
            bean.setUuid(rnrOrderPO.getUuid());
        }

        save(rnrOrderPO);

        return bean;
    }

    /**
     * 根据Uuid更新
     * @param bean ：实体对象
     * @return 对象
     */
    @Override
    @Transactional
    public RnrOrderDTO update(RnrOrderDTO bean) {
        // The database id is resolved from the uuid, so only non-deleted orders can be updated;
        // null signals that nothing matched.
        RnrOrderPO MgRnrOrderPO = getPoByUuid(bean.getUuid());
        if (MgRnrOrderPO == null) {
            return null;
        }

        RnrOrderPO tmpBean = RnrOrderConverter.INSTANCE.dtoToPo(bean);
        // The converted DTO carries no usable id of its own, so the id of the stored row is set
        // before updating by primary key.
        tmpBean.setId(MgRnrOrderPO.getId());
        updateById(tmpBean);

        return bean;
    }

    /**
     * 通过uuid逻辑删除对象
     * @param bean ：实体对象
     * @return true成功 false失败
     */

    @Override
    @Transactional
    public boolean deleteById(RnrOrderDTO bean) {
        RnrOrderPO MgRnrOrderPO = getPoByUuid(bean.getUuid());
        if (MgRnrOrderPO == null) {
            return false;
        }

        // A bare entity holding only the id and the deleted flag, so the update targets the delete
        // marker rather than rewriting the order.
        RnrOrderPO tmpBean = new RnrOrderPO();
        tmpBean.setId(MgRnrOrderPO.getId());
        tmpBean.setIsDelete(CommonDeleteEnum.DELETED.getCode());
        return updateById(tmpBean);
    }

    @Override
    public void sendBatchOrderMQ(List<RnrOrderDTO> orderList, Integer orderDelay) {
        RnrMqMessageDTO<List<RnrOrderDTO>> mqMsg;

        // A delayed message is built only for a positive delay; null or zero sends the batch
        // immediately.
        if (orderDelay != null && orderDelay > 0) {
            mqMsg = RnrMqMessageDTO.createDelayMsg(orderDelay, orderList);
        } else {
            mqMsg = RnrMqMessageDTO.createMsg(orderList);
        }

        orderNoticeService.sendOrderMsg(mqMsg);
    }

    @Override
    public void insertOrder(RnrOrderDTO order) {
        // 当前时间
        Date now = new Date();

        RnrOrderPO orderPO = RnrOrderConverter.INSTANCE.dtoToPo(order);

        // Orders sent to the work-order system start in ASSIGNMENT status with audit and
        // allocation times left unset; others keep the status from the DTO and get both times
        // stamped now.
        if(Boolean.TRUE.equals(order.getSendWorkOrder())){
            orderPO.setOrderStatus(RnrOrderStatusEnum.ASSIGNMENT.getCode());
        }else{
            // 审核、分配时间
            orderPO.setAuditTime(now);
            orderPO.setAllocateTime(now);
        }

        // The log links to the order by uuid, and insertOrder does not generate one, so the caller
        // must supply the uuid in the DTO.
        RnrOrderOperationLogPO orderOperationLogPO = new RnrOrderOperationLogPO();
        orderOperationLogPO.setUuid(CuscStringUtils.generateUuid());
        orderOperationLogPO.setOrderId(orderPO.getUuid());
        // A missing creator is recorded as "0" in the log's creator column.
        orderOperationLogPO.setCreator(orderPO.getCreator() == null ? "0" : orderPO.getCreator());
        orderOperationLogPO.setOptType(RnrOptLogSubTypeEnum.CREATE_OPERATE.getCode());
        orderOperationLogPO.setUpdatedCode(0L);
        orderOperationLogPO.setUpdatedContent("本单由工号:" + orderPO.getCreator() + "创建");
        orderOperationLogPO.setOptTime(now);
        orderOperationLogPO.setTenantNo(orderPO.getTenantNo());
        orderOperationLogPO.setRnrId(orderPO.getRnrId());

        // The order row is written first, then its single log entry goes through the batch log
        // method as a one-element list.
        this.baseMapper.insert(orderPO);

        // 添加操作日志
        rnrOrderOperationLogService.insertBatchOrderOperationLog(Collections.singletonList(orderOperationLogPO));
    }

    @Override
    public Integer insertBatchOrder(List<RnrOrderDTO> orderList) {
        // 当前时间
        Date now = new Date();
        List<RnrOrderPO> orderSaveList = new ArrayList<>();
        List<RnrOrderOperationLogPO> orderLogList = new ArrayList<>();
        // Each DTO yields exactly one order row and one creation-log row, all sharing the same
        // timestamp.
        for (RnrOrderDTO order : orderList) {
            RnrOrderPO orderPO = RnrOrderConverter.INSTANCE.dtoToPo(order);
            // Only orders whose status equals the PASS code get audit and allocation times.
            if (orderPO.getOrderStatus() == RnrOrderStatusEnum.PASS.getCode()) {
                // 审核、分配时间
                orderPO.setAuditTime(now);
                orderPO.setAllocateTime(now);
            }
            orderSaveList.add(orderPO);
            // 操作日志
            RnrOrderOperationLogPO orderOperationLogPO = new RnrOrderOperationLogPO();
            orderOperationLogPO.setUuid(CuscStringUtils.generateUuid());
            orderOperationLogPO.setCreator(orderPO.getCreator() == null? "0":orderPO.getCreator());
            orderOperationLogPO.setOptType(RnrOptLogSubTypeEnum.CREATE_OPERATE.getCode());
            orderOperationLogPO.setUpdatedCode(0L);
            orderOperationLogPO.setUpdatedContent("本单由工号:" + orderPO.getCreator() + "创建");
            orderOperationLogPO.setOptTime(now);
            orderOperationLogPO.setOrderId(orderPO.getUuid());
            orderOperationLogPO.setTenantNo(orderPO.getTenantNo());
            orderOperationLogPO.setRnrId(orderPO.getRnrId());
            orderLogList.add(orderOperationLogPO);
        }
        // Orders go in with one batch mapper call, then all logs with one service call; the return
        // value is the number of orders submitted, so an empty input returns 0.
        this.baseMapper.insertBatchOrder(orderSaveList);
        rnrOrderOperationLogService.insertBatchOrderOperationLog(orderLogList);

        return orderSaveList.size();
    }

    @Override
    public void sendThirdBatchOrder(List<RnrOrderDTO> orderList) {
        // 空实现
    }

    @Override
    public void sendOrderSystem(RnrOrderDTO rnrOrderDTO,MgRnrInfoDTO mgRnrInfoDTO,List<MgRnrCardInfoDTO> list) {
        // 标志为0时为本地验证模式，不发送工单系统
        if("0".equals(sendOrderSystemFlag)){
            log.info("work order begin local verify mode, dont send rnrOrderSystem");
            return;
        }

        // Name and phone are desensitized before they appear in the work-order title.
        String name = DesensitizationUtil.desensitizeName(mgRnrInfoDTO.getFullName());
        String phone = DesensitizationUtil.desensitizePhone(mgRnrInfoDTO.getPhone());

        WorkOrderStarRequestDTO orderStarRequestDTO;
        // No cards gives empty identifiers. One card gives its IotId and Iccid. More than one uses
        // the first card's values followed by ",...": for three cards whose first iccid is A, the
        // title gets "A,...".
        if(CollectionUtils.isEmpty(list)){
            orderStarRequestDTO = orderDtoToWorkOrderDTO(rnrOrderDTO, name, phone, "", "");
        }else{
            MgRnrCardInfoDTO mgRnrCardInfoDTO = list.get(0);
            boolean notSingle = list.size() > 1;
            String vin = notSingle ? mgRnrCardInfoDTO.getIotId() +",..." : mgRnrCardInfoDTO.getIotId();
            String iccid = notSingle ? mgRnrCardInfoDTO.getIccid() +",..." : mgRnrCardInfoDTO.getIccid();
            orderStarRequestDTO = orderDtoToWorkOrderDTO(rnrOrderDTO, name, phone, vin, iccid);
        }
        log.info("发送工单：{}", JSON.toJSONString(orderStarRequestDTO));
        // A non-blank code returned by the handler is stored on the order as its approve number; a
        // blank or null code is logged and turned into a CuscUserException.
        String workOrderCode = workOrderContext.getHandler().startOrder(orderStarRequestDTO);
        if (!StringUtils.isBlank(workOrderCode)) {
            this.baseMapper.updateOrderApproveNo(rnrOrderDTO.getUuid(),workOrderCode);
            return;
        }
        log.error("发送工单系统失败,订单UUID:" + rnrOrderDTO.getUuid());
        throw new CuscUserException("","发送工单系统失败");
    }

    @Override
    @Transactional
    public void updateOrderStatus(List<String> orderIds,int status) {
        // Applies one status to all given order ids in a single mapper call.
        this.baseMapper.updateOrderStatus(orderIds,status);
    }

    /**
     * The arguments arrive in the order name, phone, vin, iccid and are passed as they are to the
     * work-order type to build the title.
     */
    private WorkOrderStarRequestDTO orderDtoToWorkOrderDTO(RnrOrderDTO rnrOrderDTO,String... args){
        WorkOrderStarRequestDTO requestDTO = new WorkOrderStarRequestDTO();
        requestDTO.setBusinessObjectId(rnrOrderDTO.getUuid());
        requestDTO.setTenantUuid(rnrOrderDTO.getTenantNo());

        // An order type with no RnrOrderType match aborts with an exception before any request is
        // built or sent.
        RnrOrderType typeByCode = RnrOrderType.getTypeByCode(rnrOrderDTO.getOrderType());
        if(typeByCode == null){
            throw new CuscUserException("","工单类型错误");
        }

        // The work-order key and title format both come from the type mapped from the order type.
        WorkOrderTypeEnum workOrderTypeEnum = WorkOrderTypeEnum.getWorkOrderTypeEnumByRnrOrderType(typeByCode);
        requestDTO.setWorkOrderKey(workOrderTypeEnum.getKey());

        requestDTO.setName(workOrderTypeEnum.getWorkOrderName(args));
        requestDTO.setStartUserId(rnrOrderDTO.getCreator());
        requestDTO.setApplicationUuid(applicationId);
        return requestDTO;
    }


    /**
     * 通过uuid获取对象
     * @param uuid ：uuid
     * @return 对象实体类
     */
    public RnrOrderPO getPoByUuid(String uuid) {
        // A uuid lookup restricted to non-deleted rows; getOne is expected to find at most one
        // such row per uuid.
        QueryWrapper queryWrapper = new QueryWrapper();
        queryWrapper.eq("uuid", uuid);
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());

        return this.getOne(queryWrapper);
    }


    /**
     * Returns the total count for the same request that orderList pages through, so callers can
     * build local-verify paging.
     */
    public Integer orderTotal(LocalVerifyListRqDTO rq) {
        return rnrOrderDao.orderTotal(rq);

    }

    public List<LocalVerifyListDTO> orderList(LocalVerifyListRqDTO rq) {
        // The offset comes from a 1-based page number: page 3 with size 20 skips 40 rows and
        // returns the next 20.
        return rnrOrderDao.orderList(rq,(rq.getCurrPage() - 1) * rq.getPageSize(),rq.getPageSize());
    }

    @Override
    public String getOrganNameForOrgId(String orgId) {
        // The organization-name lookup is delegated to the DAO query.
        return rnrOrderDao.getOrganNameForOrgId(orgId);
    }

    @Override
    public String getOrganNameForOrganCode(String organCode) {
        return rnrOrderDao.getOrganNameForOrganCode(organCode);
    }
}
