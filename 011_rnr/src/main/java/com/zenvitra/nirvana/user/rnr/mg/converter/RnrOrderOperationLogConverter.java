/*
 * Declares the conversions for operation-log records: one object from PO to DTO and one from DTO
 * to PO, plus a PO list to DTO list. There is no DTO-list conversion.
 */
package com.zenvitra.nirvana.user.rnr.mg.converter;

import com.zenvitra.nirvana.user.rnr.mg.dao.entity.RnrOrderOperationLogPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrOrderOperationLogDTO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface RnrOrderOperationLogConverter {

    /**
     * MapStruct's Mappers.getMapper loads the generated implementation of this interface in the
     * same package by reflection when the interface is initialised, and all callers share that one
     * instance.
     */
    RnrOrderOperationLogConverter INSTANCE = Mappers.getMapper(RnrOrderOperationLogConverter.class);

    /**
     * <p>功能描述：PO对象转换成DTO</p>
     *
     * @param bean 持久化对象
     * @return RnrOrderOperationLogDTO
     */
    RnrOrderOperationLogDTO poToDto(RnrOrderOperationLogPO bean);

    /**
     * <p>功能描述：DTO对象转换成PO</p>
     *
     * @param bean DTO对象
     * @return RnrOrderOperationLogPO
     */
    RnrOrderOperationLogPO dtoToPo(RnrOrderOperationLogDTO bean);

    /**
     * <p>功能描述：PO对象集合转换成DTO集合</p>
     *
     * @param list 持久化对象集合
     * @return java.util.List<RnrOrderOperationLogDTO>
     */
    List<RnrOrderOperationLogDTO> poListToDtoList(List<RnrOrderOperationLogPO> list);

}
