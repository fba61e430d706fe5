/*
 * Builds RnrOrder objects by copying properties from getter to setter. The PO and DTO convert into
 * each other through the same twenty-six properties. A PersonalRnrDTO becomes a partly filled
 * order DTO, and an order DTO can be copied into a new DTO with thirty-five properties. Every
 * method returns null for a null argument and otherwise creates a new target without changing the
 * argument. Because the DTO copy carries more than the PO mapping, properties such as currPage,
 * pageSize, userId, orderDelay, autoRnr and sendWorkOrder survive copyOrderDtoToDto but are never
 * written to or read from the PO.
 */
package com.zenvitra.nirvana.user.rnr.mg.converter;

import com.zenvitra.nirvana.user.rnr.mg.dao.entity.RnrOrderPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.PersonalRnrDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrOrderDTO;

import java.util.ArrayList;
import java.util.List;

public class RnrOrderConverterImpl implements RnrOrderConverter {

    /**
     * DTO properties outside the twenty-six mapped here, for example serial_number, currPage,
     * pageSize, applicationId, userId, autoRnr, orderDelay, oldOrderStatus and sendWorkOrder, keep
     * whatever the DTO's no-argument constructor gives them.
     */
    @Override
    public RnrOrderDTO poToDto(RnrOrderPO bean) {
        if ( bean == null ) {
            return null;
        }

        RnrOrderDTO rnrOrderDTO = new RnrOrderDTO();

        rnrOrderDTO.setId( bean.getId() );
        rnrOrderDTO.setIsDelete( bean.getIsDelete() );
        rnrOrderDTO.setCreateTime( bean.getCreateTime() );
        rnrOrderDTO.setUpdateTime( bean.getUpdateTime() );
        rnrOrderDTO.setCreator( bean.getCreator() );
        rnrOrderDTO.setUuid( bean.getUuid() );
        rnrOrderDTO.setOrderType( bean.getOrderType() );
        rnrOrderDTO.setRnrId( bean.getRnrId() );
        rnrOrderDTO.setAuditType( bean.getAuditType() );
        rnrOrderDTO.setOrderSource( bean.getOrderSource() );
        rnrOrderDTO.setOrderStatus( bean.getOrderStatus() );
        rnrOrderDTO.setIsBatchOrder( bean.getIsBatchOrder() );
        rnrOrderDTO.setSerialNumber( bean.getSerialNumber() );
        rnrOrderDTO.setApprovalNo( bean.getApprovalNo() );
        rnrOrderDTO.setAllocateTime( bean.getAllocateTime() );
        rnrOrderDTO.setAuditTime( bean.getAuditTime() );
        rnrOrderDTO.setFinalApproveTime( bean.getFinalApproveTime() );
        rnrOrderDTO.setUpdatedCode( bean.getUpdatedCode() );
        rnrOrderDTO.setVerifyComments( bean.getVerifyComments() );
        rnrOrderDTO.setComment( bean.getComment() );
        rnrOrderDTO.setChannelId( bean.getChannelId() );
        rnrOrderDTO.setTenantNo( bean.getTenantNo() );
        rnrOrderDTO.setRoutingKey( bean.getRoutingKey() );
        rnrOrderDTO.setOperator( bean.getOperator() );
        rnrOrderDTO.setOrgId( bean.getOrgId() );
        rnrOrderDTO.setRnrBizzType( bean.getRnrBizzType() );

        return rnrOrderDTO;
    }

    /**
     * The reverse of poToDto over the same twenty-six properties. DTO-only values such as paging,
     * userId or orderDelay are dropped here, so a PO to DTO to PO round trip keeps all twenty-six
     * mapped properties.
     */
    @Override
    public RnrOrderPO dtoToPo(RnrOrderDTO bean) {
        if ( bean == null ) {
            return null;
        }

        RnrOrderPO rnrOrderPO = new RnrOrderPO();

        rnrOrderPO.setId( bean.getId() );
        rnrOrderPO.setIsDelete( bean.getIsDelete() );
        rnrOrderPO.setCreateTime( bean.getCreateTime() );
        rnrOrderPO.setUpdateTime( bean.getUpdateTime() );
        rnrOrderPO.setCreator( bean.getCreator() );
        rnrOrderPO.setUuid( bean.getUuid() );
        rnrOrderPO.setOrderType( bean.getOrderType() );
        rnrOrderPO.setRnrId( bean.getRnrId() );
        rnrOrderPO.setAuditType( bean.getAuditType() );
        rnrOrderPO.setOrderSource( bean.getOrderSource() );
        rnrOrderPO.setOrderStatus( bean.getOrderStatus() );
        rnrOrderPO.setIsBatchOrder( bean.getIsBatchOrder() );
        rnrOrderPO.setSerialNumber( bean.getSerialNumber() );
        rnrOrderPO.setApprovalNo( bean.getApprovalNo() );
        rnrOrderPO.setAllocateTime( bean.getAllocateTime() );
        rnrOrderPO.setAuditTime( bean.getAuditTime() );
        rnrOrderPO.setFinalApproveTime( bean.getFinalApproveTime() );
        rnrOrderPO.setUpdatedCode( bean.getUpdatedCode() );
        rnrOrderPO.setVerifyComments( bean.getVerifyComments() );
        rnrOrderPO.setComment( bean.getComment() );
        rnrOrderPO.setChannelId( bean.getChannelId() );
        rnrOrderPO.setTenantNo( bean.getTenantNo() );
        rnrOrderPO.setRoutingKey( bean.getRoutingKey() );
        rnrOrderPO.setOrgId( bean.getOrgId() );
        rnrOrderPO.setOperator( bean.getOperator() );
        rnrOrderPO.setRnrBizzType( bean.getRnrBizzType() );

        return rnrOrderPO;
    }

    @Override
    public List<RnrOrderDTO> poListToDtoList(List<RnrOrderPO> list) {
        // A null list gives null, and an empty list gives a new empty list.
        if ( list == null ) {
            return null;
        }

        // Capacity is preset to the source size. Each element goes through poToDto, so a null
        // element becomes a null entry at the same index instead of being skipped.
        List<RnrOrderDTO> list1 = new ArrayList<RnrOrderDTO>( list.size() );
        for ( RnrOrderPO rnrOrderPO : list ) {
            list1.add( poToDto( rnrOrderPO ) );
        }

        return list1;
    }

    /**
     * Only six properties are carried over. Order type, status, rnrId, audit fields and the rest
     * keep the values the no-argument constructor gives them.
     */
    @Override
    public RnrOrderDTO rnrToOrderDTO(PersonalRnrDTO personalRnrDTO) {
        if ( personalRnrDTO == null ) {
            return null;
        }

        RnrOrderDTO rnrOrderDTO = new RnrOrderDTO();

        // The value goes into serial_number, not serialNumber. dtoToPo reads getSerialNumber, so
        // this value does not reach the PO through that method.
        rnrOrderDTO.setSerial_number( personalRnrDTO.getSerial_number() );
        rnrOrderDTO.setUuid( personalRnrDTO.getUuid() );
        rnrOrderDTO.setChannelId( personalRnrDTO.getChannelId() );
        rnrOrderDTO.setTenantNo( personalRnrDTO.getTenantNo() );
        rnrOrderDTO.setOperator( personalRnrDTO.getOperator() );
        rnrOrderDTO.setOrderDelay( personalRnrDTO.getOrderDelay() );

        return rnrOrderDTO;
    }

    /**
     * Produces a new DTO object holding the same property values, including the paging and
     * processing-only ones the PO mapping leaves out. Setting a property on the copy therefore
     * leaves the original object's fields unchanged.
     */
    @Override
    public RnrOrderDTO copyOrderDtoToDto(RnrOrderDTO rnrOrderDTO) {
        if ( rnrOrderDTO == null ) {
            return null;
        }

        RnrOrderDTO rnrOrderDTO1 = new RnrOrderDTO();

        rnrOrderDTO1.setId( rnrOrderDTO.getId() );
        rnrOrderDTO1.setIsDelete( rnrOrderDTO.getIsDelete() );
        rnrOrderDTO1.setCreateTime( rnrOrderDTO.getCreateTime() );
        rnrOrderDTO1.setUpdateTime( rnrOrderDTO.getUpdateTime() );
        rnrOrderDTO1.setCreator( rnrOrderDTO.getCreator() );
        // serial_number and serialNumber are copied separately, so each keeps its own value in the
        // copy.
        rnrOrderDTO1.setSerial_number( rnrOrderDTO.getSerial_number() );
        rnrOrderDTO1.setCurrPage( rnrOrderDTO.getCurrPage() );
        rnrOrderDTO1.setPageSize( rnrOrderDTO.getPageSize() );
        rnrOrderDTO1.setUuid( rnrOrderDTO.getUuid() );
        rnrOrderDTO1.setApplicationId( rnrOrderDTO.getApplicationId() );
        rnrOrderDTO1.setUserId( rnrOrderDTO.getUserId() );
        rnrOrderDTO1.setOrderType( rnrOrderDTO.getOrderType() );
        rnrOrderDTO1.setRnrId( rnrOrderDTO.getRnrId() );
        rnrOrderDTO1.setAuditType( rnrOrderDTO.getAuditType() );
        rnrOrderDTO1.setOrderSource( rnrOrderDTO.getOrderSource() );
        rnrOrderDTO1.setOrderStatus( rnrOrderDTO.getOrderStatus() );
        rnrOrderDTO1.setIsBatchOrder( rnrOrderDTO.getIsBatchOrder() );
        rnrOrderDTO1.setSerialNumber( rnrOrderDTO.getSerialNumber() );
        rnrOrderDTO1.setApprovalNo( rnrOrderDTO.getApprovalNo() );
        rnrOrderDTO1.setAllocateTime( rnrOrderDTO.getAllocateTime() );
        rnrOrderDTO1.setAuditTime( rnrOrderDTO.getAuditTime() );
        rnrOrderDTO1.setFinalApproveTime( rnrOrderDTO.getFinalApproveTime() );
        rnrOrderDTO1.setUpdatedCode( rnrOrderDTO.getUpdatedCode() );
        rnrOrderDTO1.setVerifyComments( rnrOrderDTO.getVerifyComments() );
        rnrOrderDTO1.setComment( rnrOrderDTO.getComment() );
        rnrOrderDTO1.setChannelId( rnrOrderDTO.getChannelId() );
        rnrOrderDTO1.setTenantNo( rnrOrderDTO.getTenantNo() );
        rnrOrderDTO1.setRoutingKey( rnrOrderDTO.getRoutingKey() );
        rnrOrderDTO1.setOperator( rnrOrderDTO.getOperator() );
        // This property is read through an is-prefixed accessor rather than a get accessor.
        rnrOrderDTO1.setAutoRnr( rnrOrderDTO.isAutoRnr() );
        rnrOrderDTO1.setOrderDelay( rnrOrderDTO.getOrderDelay() );
        rnrOrderDTO1.setOldOrderStatus( rnrOrderDTO.getOldOrderStatus() );
        rnrOrderDTO1.setSendWorkOrder( rnrOrderDTO.getSendWorkOrder() );
        rnrOrderDTO1.setOrgId( rnrOrderDTO.getOrgId() );
        rnrOrderDTO1.setRnrBizzType( rnrOrderDTO.getRnrBizzType() );

        return rnrOrderDTO1;
    }
}
