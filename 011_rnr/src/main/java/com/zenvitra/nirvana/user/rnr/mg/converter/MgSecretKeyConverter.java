package com.zenvitra.nirvana.user.rnr.mg.converter;

import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgSecretKeyPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgSecretKeyDTO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * 密钥表
 */
@Mapper
public interface MgSecretKeyConverter {
    /**
     * Shared instance from MapStruct's Mappers.getMapper, backed by the implementing class in this
     * package. It holds no state between calls.
     */
    MgSecretKeyConverter INSTANCE = Mappers.getMapper(MgSecretKeyConverter.class);

    /**
     * 对象转换
     *
     * @param bean 对象
     * @return DTO
     */
    MgSecretKeyDTO poToDto(MgSecretKeyPO bean);

    /**
     * 对象转换
     *
     * @param bean DTO
     * @return 对象
     */
    MgSecretKeyPO dtoToPo(MgSecretKeyDTO bean);

    /**
     * 批量对象转换
     *
     * @param pos 对象集合
     * @return DTO集合
     */
    List<MgSecretKeyDTO> poListToDtoList(List<MgSecretKeyPO> pos);
}
