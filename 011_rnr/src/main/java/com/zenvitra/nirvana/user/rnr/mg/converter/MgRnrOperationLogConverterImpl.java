/*
 * Copies operation-log records between MgRnrOperationLogPO and MgRnrOperationLogDTO field by
 * field, for the MgRnrOperationLogConverter contract. Each direction carries the same fifteen
 * fields, among them the business uuid and type, operation type and subtype, operation time,
 * reason, source, serial number and batch-order flag. Both list methods hand every element to the
 * matching single-object method, so null handling lives in one place per direction.
 */
package com.zenvitra.nirvana.user.rnr.mg.converter;

import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrOperationLogPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrOperationLogDTO;

import java.util.ArrayList;
import java.util.List;

public class MgRnrOperationLogConverterImpl implements MgRnrOperationLogConverter {

    @Override
    public MgRnrOperationLogDTO poToDto(MgRnrOperationLogPO bean) {
        // A null log gives null rather than an empty DTO.
        if ( bean == null ) {
            return null;
        }

        MgRnrOperationLogDTO mgRnrOperationLogDTO = new MgRnrOperationLogDTO();

        // Values pass through unparsed and undefaulted, so a log with no optTime or isBatchOrder
        // still converts and keeps those fields null.
        mgRnrOperationLogDTO.setId( bean.getId() );
        mgRnrOperationLogDTO.setCreateTime( bean.getCreateTime() );
        mgRnrOperationLogDTO.setCreator( bean.getCreator() );
        mgRnrOperationLogDTO.setUuid( bean.getUuid() );
        mgRnrOperationLogDTO.setBizUuid( bean.getBizUuid() );
        mgRnrOperationLogDTO.setContent( bean.getContent() );
        mgRnrOperationLogDTO.setTenantNo( bean.getTenantNo() );
        mgRnrOperationLogDTO.setBizType( bean.getBizType() );
        mgRnrOperationLogDTO.setOptType( bean.getOptType() );
        mgRnrOperationLogDTO.setOptSubType( bean.getOptSubType() );
        mgRnrOperationLogDTO.setOptTime( bean.getOptTime() );
        mgRnrOperationLogDTO.setReason( bean.getReason() );
        mgRnrOperationLogDTO.setSource( bean.getSource() );
        mgRnrOperationLogDTO.setSerialNumber( bean.getSerialNumber() );
        mgRnrOperationLogDTO.setIsBatchOrder( bean.getIsBatchOrder() );

        return mgRnrOperationLogDTO;
    }

    @Override
    public MgRnrOperationLogPO dtoToPo(MgRnrOperationLogDTO bean) {
        // A null DTO gives null rather than an empty PO.
        if ( bean == null ) {
            return null;
        }

        MgRnrOperationLogPO mgRnrOperationLogPO = new MgRnrOperationLogPO();

        // Mirrors poToDto over the same fifteen fields, so a round trip keeps them all.
        mgRnrOperationLogPO.setId( bean.getId() );
        mgRnrOperationLogPO.setCreateTime( bean.getCreateTime() );
        mgRnrOperationLogPO.setCreator( bean.getCreator() );
        mgRnrOperationLogPO.setUuid( bean.getUuid() );
        mgRnrOperationLogPO.setBizUuid( bean.getBizUuid() );
        mgRnrOperationLogPO.setContent( bean.getContent() );
        mgRnrOperationLogPO.setTenantNo( bean.getTenantNo() );
        mgRnrOperationLogPO.setBizType( bean.getBizType() );
        mgRnrOperationLogPO.setOptType( bean.getOptType() );
        mgRnrOperationLogPO.setOptSubType( bean.getOptSubType() );
        mgRnrOperationLogPO.setOptTime( bean.getOptTime() );
        mgRnrOperationLogPO.setReason( bean.getReason() );
        mgRnrOperationLogPO.setSource( bean.getSource() );
        mgRnrOperationLogPO.setSerialNumber( bean.getSerialNumber() );
        mgRnrOperationLogPO.setIsBatchOrder( bean.getIsBatchOrder() );

        return mgRnrOperationLogPO;
    }

    @Override
    public List<MgRnrOperationLogDTO> poListToDtoList(List<MgRnrOperationLogPO> pos) {
        if ( pos == null ) {
            return null;
        }

        // Presized to the input size; order is kept, and a null PO in the list becomes a null DTO
        // entry rather than being skipped.
        List<MgRnrOperationLogDTO> list = new ArrayList<MgRnrOperationLogDTO>( pos.size() );
        for ( MgRnrOperationLogPO mgRnrOperationLogPO : pos ) {
            list.add( poToDto( mgRnrOperationLogPO ) );
        }

        return list;
    }

    @Override
    public List<MgRnrOperationLogPO> dtoListToPoList(List<MgRnrOperationLogDTO> dtos) {
        if ( dtos == null ) {
            return null;
        }

        // Reverse of poListToDtoList: every DTO goes through dtoToPo, so the output always has
        // dtos.size() elements, with null wherever the input held null, and an empty input gives
        // an empty list.
        List<MgRnrOperationLogPO> list = new ArrayList<MgRnrOperationLogPO>( dtos.size() );
        for ( MgRnrOperationLogDTO mgRnrOperationLogDTO : dtos ) {
            list.add( dtoToPo( mgRnrOperationLogDTO ) );
        }

        return list;
    }
}
