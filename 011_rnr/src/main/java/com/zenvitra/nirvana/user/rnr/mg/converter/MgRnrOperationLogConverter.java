package com.zenvitra.nirvana.user.rnr.mg.converter;

import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrOperationLogPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrOperationLogDTO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * 操作记录
 */
@Mapper
public interface MgRnrOperationLogConverter {
    /**
     * Shared instance that MapStruct's Mappers.getMapper resolves from the implementing class.
     * Callers use it rather than constructing their own, and it holds no state between calls.
     */
    MgRnrOperationLogConverter INSTANCE = Mappers.getMapper(MgRnrOperationLogConverter.class);

    /**
     * 对象转换
     *
     * @param bean 对象
     * @return DTO
     */
    MgRnrOperationLogDTO poToDto(MgRnrOperationLogPO bean);

    /**
     * 对象转换
     *
     * @param bean DTO
     * @return 对象
     */
    MgRnrOperationLogPO dtoToPo(MgRnrOperationLogDTO bean);

    /**
     * 批量对象转换
     *
     * @param pos 对象集合
     * @return DTO集合
     */
    List<MgRnrOperationLogDTO> poListToDtoList(List<MgRnrOperationLogPO> pos);

    /**
     * 批量对象转换
     *
     * @param dtos DTO集合
     * @return 对象集合
     */
    List<MgRnrOperationLogPO> dtoListToPoList(List<MgRnrOperationLogDTO> dtos);
}
