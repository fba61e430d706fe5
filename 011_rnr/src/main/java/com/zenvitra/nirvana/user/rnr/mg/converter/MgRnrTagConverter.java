package com.zenvitra.nirvana.user.rnr.mg.converter;

import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrTagPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrTagDTO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * 打标记录
 */
@Mapper
public interface MgRnrTagConverter {
    /**
     * Single shared converter obtained from the implementing class via Mappers.getMapper. It keeps
     * no state between calls.
     */
    MgRnrTagConverter INSTANCE = Mappers.getMapper(MgRnrTagConverter.class);

    /**
     * 对象转换
     *
     * @param bean 对象
     * @return DTO
     */
    MgRnrTagDTO poToDto(MgRnrTagPO bean);

    /**
     * 对象转换
     *
     * @param bean DTO
     * @return 对象
     */
    MgRnrTagPO dtoToPo(MgRnrTagDTO bean);

    /**
     * 批量对象转换
     *
     * @param pos 对象集合
     * @return DTO集合
     */
    List<MgRnrTagDTO> poListToDtoList(List<MgRnrTagPO> pos);
}
