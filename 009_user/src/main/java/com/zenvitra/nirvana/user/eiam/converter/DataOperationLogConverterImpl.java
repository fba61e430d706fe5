/*
 * Moves data operation log records between PO and DTO form by copying the same eleven properties
 * in each direction, from ids and audit timestamps to the table name, content, event and tenant
 * number. The list method reuses poToDto for each element. None of the methods keep state, so the
 * three can be called in any order.
 */
package com.zenvitra.nirvana.user.eiam.converter;

import com.zenvitra.nirvana.user.eiam.dao.entity.DataOperationLogPO;
import com.zenvitra.nirvana.user.eiam.dto.DataOperationLogDTO;

import java.util.ArrayList;
import java.util.List;

public class DataOperationLogConverterImpl implements DataOperationLogConverter {

    @Override
    public DataOperationLogDTO poToDto(DataOperationLogPO po) {
        // A null source yields null, not an empty log object.
        if ( po == null ) {
            return null;
        }

        DataOperationLogDTO dataOperationLogDTO = new DataOperationLogDTO();

        // Values are passed through exactly as the getters return them, so nulls and empty strings
        // arrive unchanged in the DTO.
        dataOperationLogDTO.setId( po.getId() );
        dataOperationLogDTO.setIsDelete( po.getIsDelete() );
        dataOperationLogDTO.setCreateTime( po.getCreateTime() );
        dataOperationLogDTO.setUpdateTime( po.getUpdateTime() );
        dataOperationLogDTO.setCreator( po.getCreator() );
        dataOperationLogDTO.setUuid( po.getUuid() );
        dataOperationLogDTO.setBizUuid( po.getBizUuid() );
        dataOperationLogDTO.setDbTableName( po.getDbTableName() );
        dataOperationLogDTO.setContent( po.getContent() );
        dataOperationLogDTO.setOptEvent( po.getOptEvent() );
        dataOperationLogDTO.setTenantNo( po.getTenantNo() );

        return dataOperationLogDTO;
    }

    @Override
    public DataOperationLogPO dtoToPo(DataOperationLogDTO dto) {
        if ( dto == null ) {
            return null;
        }

        DataOperationLogPO dataOperationLogPO = new DataOperationLogPO();

        dataOperationLogPO.setId( dto.getId() );
        dataOperationLogPO.setIsDelete( dto.getIsDelete() );
        dataOperationLogPO.setCreateTime( dto.getCreateTime() );
        dataOperationLogPO.setUpdateTime( dto.getUpdateTime() );
        dataOperationLogPO.setCreator( dto.getCreator() );
        dataOperationLogPO.setUuid( dto.getUuid() );
        dataOperationLogPO.setBizUuid( dto.getBizUuid() );
        dataOperationLogPO.setDbTableName( dto.getDbTableName() );
        dataOperationLogPO.setContent( dto.getContent() );
        dataOperationLogPO.setOptEvent( dto.getOptEvent() );
        dataOperationLogPO.setTenantNo( dto.getTenantNo() );

        return dataOperationLogPO;
    }

    @Override
    public List<DataOperationLogDTO> poListToDtoList(List<DataOperationLogPO> poList) {
        // A null list gives null and an empty list gives an empty list. Null elements become null
        // entries, so [log1, null] maps to [dto1, null].
        if ( poList == null ) {
            return null;
        }

        List<DataOperationLogDTO> list = new ArrayList<DataOperationLogDTO>( poList.size() );
        for ( DataOperationLogPO dataOperationLogPO : poList ) {
            list.add( poToDto( dataOperationLogPO ) );
        }

        return list;
    }
}
