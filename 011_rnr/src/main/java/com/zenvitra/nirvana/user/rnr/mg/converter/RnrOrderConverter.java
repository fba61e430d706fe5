package com.zenvitra.nirvana.user.rnr.mg.converter;

import com.zenvitra.nirvana.user.rnr.mg.dao.entity.RnrOrderPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.PersonalRnrDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrOrderDTO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface RnrOrderConverter {

    /**
     * Mappers.getMapper loads the class named after this interface plus "Impl" in the same
     * package. Renaming or moving either one breaks this field when the interface is first loaded.
     */
    RnrOrderConverter INSTANCE = Mappers.getMapper(RnrOrderConverter.class);

    /**
     * <p>功能描述：PO对象转换成DTO</p>
     *
     * @param bean 持久化对象
     * @return RnrOrderDTO
     */
    RnrOrderDTO poToDto(RnrOrderPO bean);

    /**
     * <p>功能描述：DTO对象转换成PO</p>
     *
     * @param bean DTO对象
     * @return RnrOrderPO
     */
    RnrOrderPO dtoToPo(RnrOrderDTO bean);

    /**
     * <p>功能描述：PO对象集合转换成DTO集合</p>
     *
     * @param list 持久化对象集合
     * @return java.util.List<RnrOrderDTO>
     */
    List<RnrOrderDTO> poListToDtoList(List<RnrOrderPO> list);

    /**
     * <p>描述：rnr对象转换成rnr-order</p>
     *
     * @param personalRnrDTO
     * @return RnrOrderDTO
     */
    RnrOrderDTO rnrToOrderDTO(PersonalRnrDTO personalRnrDTO);

    /**
     * <p>描述：拷贝order</p>
     *
     * @param rnrOrderDTO
     * @return RnrOrderDTO
     */
    RnrOrderDTO copyOrderDtoToDto(RnrOrderDTO rnrOrderDTO);
}
