package com.zenvitra.nirvana.user.rnr.mg.converter;

import com.zenvitra.nirvana.user.rnr.mg.dao.entity.RnrNoticeTemplateConfigPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrNoticeTemplateConfigDTO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * rnr_notice_template_config对象转换Converter.
 *
 */
@Mapper
public interface RnrNoticeTemplateConfigConverter {

    /**
     * RnrNoticeTemplateConfigConverter实例对象 INSTANCE.
     */
    RnrNoticeTemplateConfigConverter INSTANCE = Mappers.getMapper(RnrNoticeTemplateConfigConverter.class);

    /**
     * 把rnr_notice_template_config持久化数据库对象转换成业务处理对象RnrNoticeTemplateConfigDTO.
     *
     * @param po rnr_notice_template_config持久化数据库对象
     * @return rnr_notice_template_config业务处理对象DTO
     */
    RnrNoticeTemplateConfigDTO poToDto(RnrNoticeTemplateConfigPO po);

    /**
     * 把rnr_notice_template_config业务处理对象转换成持久化数据库对象RnrNoticeTemplateConfigPO.
     *
     * @param dto rnr_notice_template_config业务处理对象DTO
     * @return rnr_notice_template_config持久化数据库对象PO
     */
    RnrNoticeTemplateConfigPO dtoToPo(RnrNoticeTemplateConfigDTO dto);

    /**
     * 批量把rnr_notice_template_config持久化数据库对象转换成业务处理对象RnrNoticeTemplateConfigDTO.
     *
     * @param poList rnr_notice_template_config持久化数据库对象列表
     * @return rnr_notice_template_config业务处理对象DTO列表
     */
    List<RnrNoticeTemplateConfigDTO> poListToDtoList(List<RnrNoticeTemplateConfigPO> poList);

}
