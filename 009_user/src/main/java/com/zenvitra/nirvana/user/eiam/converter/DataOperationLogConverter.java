/*
 * MapStruct conversions for data operation log records: one PO to one DTO, one DTO back to a PO,
 * and a list of POs to a list of DTOs.
 */
package com.zenvitra.nirvana.user.eiam.converter;

import com.zenvitra.nirvana.user.eiam.dao.entity.DataOperationLogPO;
import com.zenvitra.nirvana.user.eiam.dto.DataOperationLogDTO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface DataOperationLogConverter {
    /**
     * Obtained once through Mappers.getMapper, which loads DataOperationLogConverterImpl.
     */
    DataOperationLogConverter INSTANCE = Mappers.getMapper(DataOperationLogConverter.class);

    DataOperationLogDTO poToDto(DataOperationLogPO po);

    DataOperationLogPO dtoToPo(DataOperationLogDTO dto);

    List<DataOperationLogDTO> poListToDtoList(List<DataOperationLogPO> poList);
}
