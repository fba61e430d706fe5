package com.zenvitra.nirvana.user.rnr.mg.converter;

import com.zenvitra.nirvana.user.rnr.mg.dao.entity.SimFileHistoryPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.SimFileHistoryDTO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface SimFileHistoryConverter {

    /**
     * Mappers.getMapper loads the class named after this interface plus "Impl" in the same
     * package. Renaming or moving either one breaks this field at first load.
     */
    SimFileHistoryConverter INSTANCE = Mappers.getMapper(SimFileHistoryConverter.class);

    /**
     * <p>功能描述：PO对象转换成DTO</p>
     *
     * @param bean 持久化对象
     * @return SimFileHistoryDTO
     */
    SimFileHistoryDTO poToDto(SimFileHistoryPO bean);

    /**
     * <p>功能描述：DTO对象转换成PO</p>
     *
     * @param bean DTO对象
     * @return SimFileHistoryPO
     */
    SimFileHistoryPO dtoToPo(SimFileHistoryDTO bean);

    /**
     * <p>功能描述：PO对象集合转换成DTO集合</p>
     *
     * @param list 持久化对象集合
     * @return java.util.List<SimFileHistoryDTO>
     */
    List<SimFileHistoryDTO> poListToDtoList(List<SimFileHistoryPO> list);


    /**
     * <p>功能描述：DTO对象集合转换成PO集合</p>
     *
     * @param list DTO对象集合
     * @return java.util.List<SimFileHistoryPO>
     */
    List<SimFileHistoryPO> dtoListToPoList(List<SimFileHistoryDTO> list);

}
