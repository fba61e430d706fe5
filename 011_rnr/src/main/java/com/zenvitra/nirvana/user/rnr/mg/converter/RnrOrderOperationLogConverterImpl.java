/*
 * Copies operation-log records between the persistence object and the DTO, using the same eleven
 * properties in each direction, with a list form for PO to DTO that delegates to poToDto. The
 * mapped set carries createTime and optTime but no updateTime or isDelete. Each call builds a new
 * target and leaves the source unchanged.
 */
package com.zenvitra.nirvana.user.rnr.mg.converter;

import com.zenvitra.nirvana.user.rnr.mg.dao.entity.RnrOrderOperationLogPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrOrderOperationLogDTO;

import java.util.ArrayList;
import java.util.List;

public class RnrOrderOperationLogConverterImpl implements RnrOrderOperationLogConverter {

    @Override
    public RnrOrderOperationLogDTO poToDto(RnrOrderOperationLogPO bean) {
        // A null source gives null rather than an empty DTO.
        if ( bean == null ) {
            return null;
        }

        RnrOrderOperationLogDTO rnrOrderOperationLogDTO = new RnrOrderOperationLogDTO();

        rnrOrderOperationLogDTO.setId( bean.getId() );
        rnrOrderOperationLogDTO.setCreateTime( bean.getCreateTime() );
        rnrOrderOperationLogDTO.setCreator( bean.getCreator() );
        rnrOrderOperationLogDTO.setUuid( bean.getUuid() );
        rnrOrderOperationLogDTO.setOrderId( bean.getOrderId() );
        rnrOrderOperationLogDTO.setRnrId( bean.getRnrId() );
        rnrOrderOperationLogDTO.setOptType( bean.getOptType() );
        rnrOrderOperationLogDTO.setTenantNo( bean.getTenantNo() );
        rnrOrderOperationLogDTO.setUpdatedContent( bean.getUpdatedContent() );
        rnrOrderOperationLogDTO.setOptTime( bean.getOptTime() );
        rnrOrderOperationLogDTO.setUpdatedCode( bean.getUpdatedCode() );

        return rnrOrderOperationLogDTO;
    }

    /**
     * Sets the same eleven properties in the same order as poToDto, so a PO to DTO to PO round
     * trip reproduces every mapped property.
     */
    @Override
    public RnrOrderOperationLogPO dtoToPo(RnrOrderOperationLogDTO bean) {
        if ( bean == null ) {
            return null;
        }

        RnrOrderOperationLogPO rnrOrderOperationLogPO = new RnrOrderOperationLogPO();

        rnrOrderOperationLogPO.setId( bean.getId() );
        rnrOrderOperationLogPO.setCreateTime( bean.getCreateTime() );
        rnrOrderOperationLogPO.setCreator( bean.getCreator() );
        rnrOrderOperationLogPO.setUuid( bean.getUuid() );
        rnrOrderOperationLogPO.setOrderId( bean.getOrderId() );
        rnrOrderOperationLogPO.setRnrId( bean.getRnrId() );
        rnrOrderOperationLogPO.setOptType( bean.getOptType() );
        rnrOrderOperationLogPO.setTenantNo( bean.getTenantNo() );
        rnrOrderOperationLogPO.setUpdatedContent( bean.getUpdatedContent() );
        rnrOrderOperationLogPO.setOptTime( bean.getOptTime() );
        rnrOrderOperationLogPO.setUpdatedCode( bean.getUpdatedCode() );

        return rnrOrderOperationLogPO;
    }

    @Override
    public List<RnrOrderOperationLogDTO> poListToDtoList(List<RnrOrderOperationLogPO> list) {
        // A null list gives null, while an empty list gives a new empty list.
        if ( list == null ) {
            return null;
        }

        // Capacity is preset to the source size. A null element is passed to poToDto and comes
        // back as null, so [a, null] becomes [dtoA, null] with its length kept.
        List<RnrOrderOperationLogDTO> list1 = new ArrayList<RnrOrderOperationLogDTO>( list.size() );
        for ( RnrOrderOperationLogPO rnrOrderOperationLogPO : list ) {
            list1.add( poToDto( rnrOrderOperationLogPO ) );
        }

        return list1;
    }
}
