package com.zenvitra.nirvana.user.rnr.mg.converter;

import com.zenvitra.nirvana.user.rnr.mg.dao.entity.OrgSimRelPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.OrgSimRelDTO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * org_sim_rel对象转换Converter.
 *
 */
@Mapper
public interface OrgSimRelConverter {

    /**
     * OrgSimRelConverter实例对象 INSTANCE.
     */
    OrgSimRelConverter INSTANCE = Mappers.getMapper(OrgSimRelConverter.class);

    /**
     * 把org_sim_rel持久化数据库对象转换成业务处理对象OrgSimRelDTO.
     *
     * @param po org_sim_rel持久化数据库对象
     * @return org_sim_rel业务处理对象DTO
     */
    OrgSimRelDTO poToDto(OrgSimRelPO po);

    /**
     * 把org_sim_rel业务处理对象转换成持久化数据库对象OrgSimRelPO.
     *
     * @param dto org_sim_rel业务处理对象DTO
     * @return org_sim_rel持久化数据库对象PO
     */
    OrgSimRelPO dtoToPo(OrgSimRelDTO dto);

    /**
     * 批量把org_sim_rel持久化数据库对象转换成业务处理对象OrgSimRelDTO.
     *
     * @param poList org_sim_rel持久化数据库对象列表
     * @return org_sim_rel业务处理对象DTO列表
     */
    List<OrgSimRelDTO> poListToDtoList(List<OrgSimRelPO> poList);

    /**
     * 批量把org_sim_rel业务处理对象转换成持久化数据库对象OrgSimRelPO.
     *
     * @param dtoList org_sim_rel业务处理对象DTO列表
     * @return org_sim_rel持久化数据库对象PO列表
     */
    List<OrgSimRelPO> dtoListToPoList(List<OrgSimRelDTO> dtoList);

}
