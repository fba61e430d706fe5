package com.zenvitra.nirvana.user.rnr.mg.converter;

import com.zenvitra.nirvana.user.rnr.mg.dao.entity.OrgBusinessTagPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.OrgBusinessTagDTO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * org_business_tag对象转换Converter.
 *
 */
@Mapper
public interface OrgBusinessTagConverter {

    /**
     * OrgBusinessTagConverter实例对象 INSTANCE.
     */
    OrgBusinessTagConverter INSTANCE = Mappers.getMapper(OrgBusinessTagConverter.class);

    /**
     * 把org_business_tag持久化数据库对象转换成业务处理对象OrgBusinessTagDTO.
     *
     * @param po org_business_tag持久化数据库对象
     * @return org_business_tag业务处理对象DTO
     */
    OrgBusinessTagDTO poToDto(OrgBusinessTagPO po);

    /**
     * 把org_business_tag业务处理对象转换成持久化数据库对象OrgBusinessTagPO.
     *
     * @param dto org_business_tag业务处理对象DTO
     * @return org_business_tag持久化数据库对象PO
     */
    OrgBusinessTagPO dtoToPo(OrgBusinessTagDTO dto);

    /**
     * 批量把org_business_tag持久化数据库对象转换成业务处理对象OrgBusinessTagDTO.
     *
     * @param poList org_business_tag持久化数据库对象列表
     * @return org_business_tag业务处理对象DTO列表
     */
    List<OrgBusinessTagDTO> poListToDtoList(List<OrgBusinessTagPO> poList);

    /**
     * 批量把org_business_tag业务处理对象转换成持久化数据库对象OrgBusinessTagPO.
     *
     * @param dtoList org_business_tag业务处理对象DTO列表
     * @return org_business_tag持久化数据库对象PO列表
     */
    List<OrgBusinessTagPO> dtoListToPoList(List<OrgBusinessTagDTO> dtoList);

}
