/*
 * Declares conversions for SIM card info records: PO and DTO in both directions, and a PO list to
 * a DTO list. It also declares two narrower mappings into notice DTOs, one from a card PO and one
 * from an unbind request. INSTANCE comes from Mappers.getMapper.
 */
package com.zenvitra.nirvana.user.rnr.mg.converter;

import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrCardInfoPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgCardNoticeDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrCardInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrUnbindDTO;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;
import org.springframework.util.CollectionUtils;

/**
 * <p>
 * 实名信息卡片表 Mapstruct转换
 * </p>
 */
@Mapper
public interface MgRnrCardInfoConverter {

    MgRnrCardInfoConverter INSTANCE = Mappers.getMapper( MgRnrCardInfoConverter.class );

    MgRnrCardInfoDTO poToDto(MgRnrCardInfoPO bean);

    MgRnrCardInfoPO dtoToPo(MgRnrCardInfoDTO bean);

    MgCardNoticeDTO poToNoticeDTO(MgRnrCardInfoPO bean);

    List<MgRnrCardInfoDTO> poListToDtoList(List<MgRnrCardInfoPO> list);

    MgCardNoticeDTO unboundDTOtoNoticeDTO(RnrUnbindDTO bean);

    /**
     * Returns null, not an empty list, when the input is null or empty. Otherwise each string
     * becomes a DTO with only iccid set, keeping order and duplicates, so a list of "A" and "A"
     * yields two DTOs.
     */
    default List<MgRnrCardInfoDTO> cardStrListToDtoList(List<String> cardStrList){
        if (CollectionUtils.isEmpty(cardStrList)){
            return null;
        }
        List<MgRnrCardInfoDTO> retList = new ArrayList<>();
        for (String iccid:cardStrList){
            MgRnrCardInfoDTO cardDTO = new MgRnrCardInfoDTO();
            cardDTO.setIccid(iccid);
            retList.add(cardDTO);
        }
        return retList;
    }

}
