package com.zenvitra.nirvana.user.rnr.mg.converter;

import com.zenvitra.nirvana.user.rnr.mg.dao.entity.OpenTenantRelationPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.OpenTenantRelationDTO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * open_tenant_relation对象转换Converter.
 *
 */
@Mapper
public interface OpenTenantRelationConverter {

    /**
     * OpenTenantRelationConverter实例对象 INSTANCE.
     */
    OpenTenantRelationConverter INSTANCE = Mappers.getMapper(OpenTenantRelationConverter.class);

    /**
     * 把open_tenant_relation持久化数据库对象转换成业务处理对象OpenTenantRelationDTO.
     *
     * @param po open_tenant_relation持久化数据库对象
     * @return open_tenant_relation业务处理对象DTO
     */
    OpenTenantRelationDTO poToDto(OpenTenantRelationPO po);

    /**
     * 把open_tenant_relation业务处理对象转换成持久化数据库对象OpenTenantRelationPO.
     *
     * @param dto open_tenant_relation业务处理对象DTO
     * @return open_tenant_relation持久化数据库对象PO
     */
    OpenTenantRelationPO dtoToPo(OpenTenantRelationDTO dto);

    /**
     * 批量把open_tenant_relation持久化数据库对象转换成业务处理对象OpenTenantRelationDTO.
     *
     * @param poList open_tenant_relation持久化数据库对象列表
     * @return open_tenant_relation业务处理对象DTO列表
     */
    List<OpenTenantRelationDTO> poListToDtoList(List<OpenTenantRelationPO> poList);

}
