package com.zenvitra.nirvana.user.rnr.mg.converter;

import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgTenantBizzConfigPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgTenantBizzConfigDTO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * 商户业务配置表
 */
@Mapper
public interface MgTenantBizzConfigConverter {
    /**
     * Shared instance that MapStruct's Mappers.getMapper loads from the implementing class. It
     * keeps no state, so one instance serves all callers.
     */
    MgTenantBizzConfigConverter INSTANCE = Mappers.getMapper(MgTenantBizzConfigConverter.class);

    /**
     * 对象转换
     *
     * @param bean 对象
     * @return DTO
     */
    MgTenantBizzConfigDTO poToDto(MgTenantBizzConfigPO bean);

    /**
     * 对象转换
     *
     * @param bean DTO
     * @return 对象
     */
    MgTenantBizzConfigPO dtoToPo(MgTenantBizzConfigDTO bean);

    /**
     * 批量对象转换
     *
     * @param pos 对象集合
     * @return DTO集合
     */
    List<MgTenantBizzConfigDTO> poListToDtoList(List<MgTenantBizzConfigPO> pos);
}
