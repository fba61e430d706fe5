/*
 * Implements the card info conversions by copying properties one at a time. The full PO and DTO
 * mappings carry the same twenty properties in each direction. The two notice mappings copy small
 * subsets and leave every other notice field at its initial value. Every single-object method
 * returns null for a null input, and the list method applies poToDto to each element, so it
 * follows the same rule.
 */
package com.zenvitra.nirvana.user.rnr.mg.converter;

import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrCardInfoPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgCardNoticeDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrCardInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrUnbindDTO;

import java.util.ArrayList;
import java.util.List;

public class MgRnrCardInfoConverterImpl implements MgRnrCardInfoConverter {

    /**
     * A property must be listed here to be copied. Any PO property without a matching line, and
     * any DTO-only property, stays at the DTO's initial value.
     */
    @Override
    public MgRnrCardInfoDTO poToDto(MgRnrCardInfoPO bean) {
        if ( bean == null ) {
            return null;
        }

        MgRnrCardInfoDTO mgRnrCardInfoDTO = new MgRnrCardInfoDTO();

        mgRnrCardInfoDTO.setId( bean.getId() );
        mgRnrCardInfoDTO.setIsDelete( bean.getIsDelete() );
        mgRnrCardInfoDTO.setCreateTime( bean.getCreateTime() );
        mgRnrCardInfoDTO.setUpdateTime( bean.getUpdateTime() );
        mgRnrCardInfoDTO.setCreator( bean.getCreator() );
        mgRnrCardInfoDTO.setUuid( bean.getUuid() );
        mgRnrCardInfoDTO.setRnrId( bean.getRnrId() );
        mgRnrCardInfoDTO.setOrderId( bean.getOrderId() );
        mgRnrCardInfoDTO.setOldCardId( bean.getOldCardId() );
        mgRnrCardInfoDTO.setIccid( bean.getIccid() );
        mgRnrCardInfoDTO.setIotId( bean.getIotId() );
        mgRnrCardInfoDTO.setRnrStatus( bean.getRnrStatus() );
        mgRnrCardInfoDTO.setNoticeStatus( bean.getNoticeStatus() );
        mgRnrCardInfoDTO.setT1UploadStatus( bean.getT1UploadStatus() );
        mgRnrCardInfoDTO.setRnrBizzType( bean.getRnrBizzType() );
        mgRnrCardInfoDTO.setTenantNo( bean.getTenantNo() );
        mgRnrCardInfoDTO.setRoutingKey( bean.getRoutingKey() );
        mgRnrCardInfoDTO.setLang( bean.getLang() );
        mgRnrCardInfoDTO.setComment( bean.getComment() );
        mgRnrCardInfoDTO.setOperator( bean.getOperator() );

        return mgRnrCardInfoDTO;
    }

    /**
     * Copies the same twenty properties back onto a new PO, including isDelete, so the DTO's
     * delete flag is carried to the persistence object.
     */
    @Override
    public MgRnrCardInfoPO dtoToPo(MgRnrCardInfoDTO bean) {
        if ( bean == null ) {
            return null;
        }

        MgRnrCardInfoPO mgRnrCardInfoPO = new MgRnrCardInfoPO();

        mgRnrCardInfoPO.setId( bean.getId() );
        mgRnrCardInfoPO.setIsDelete( bean.getIsDelete() );
        mgRnrCardInfoPO.setCreateTime( bean.getCreateTime() );
        mgRnrCardInfoPO.setUpdateTime( bean.getUpdateTime() );
        mgRnrCardInfoPO.setCreator( bean.getCreator() );
        mgRnrCardInfoPO.setUuid( bean.getUuid() );
        mgRnrCardInfoPO.setRnrId( bean.getRnrId() );
        mgRnrCardInfoPO.setOrderId( bean.getOrderId() );
        mgRnrCardInfoPO.setOldCardId( bean.getOldCardId() );
        mgRnrCardInfoPO.setIccid( bean.getIccid() );
        mgRnrCardInfoPO.setIotId( bean.getIotId() );
        mgRnrCardInfoPO.setRnrStatus( bean.getRnrStatus() );
        mgRnrCardInfoPO.setNoticeStatus( bean.getNoticeStatus() );
        mgRnrCardInfoPO.setT1UploadStatus( bean.getT1UploadStatus() );
        mgRnrCardInfoPO.setRnrBizzType( bean.getRnrBizzType() );
        mgRnrCardInfoPO.setTenantNo( bean.getTenantNo() );
        mgRnrCardInfoPO.setRoutingKey( bean.getRoutingKey() );
        mgRnrCardInfoPO.setLang( bean.getLang() );
        mgRnrCardInfoPO.setComment( bean.getComment() );
        mgRnrCardInfoPO.setOperator( bean.getOperator() );

        return mgRnrCardInfoPO;
    }

    /**
     * Builds a notice from five card properties: iccid, orderId, tenantNo, rnrBizzType and
     * operator. Status, uuid and the other card fields are not carried over.
     */
    @Override
    public MgCardNoticeDTO poToNoticeDTO(MgRnrCardInfoPO bean) {
        if ( bean == null ) {
            return null;
        }

        MgCardNoticeDTO mgCardNoticeDTO = new MgCardNoticeDTO();

        mgCardNoticeDTO.setIccid( bean.getIccid() );
        mgCardNoticeDTO.setOrderId( bean.getOrderId() );
        mgCardNoticeDTO.setTenantNo( bean.getTenantNo() );
        // The business type is copied only when it is non-null. A null on the PO therefore leaves
        // the notice's own initial value in place instead of overwriting it with null.
        if ( bean.getRnrBizzType() != null ) {
            mgCardNoticeDTO.setRnrBizzType( bean.getRnrBizzType() );
        }
        mgCardNoticeDTO.setOperator( bean.getOperator() );

        return mgCardNoticeDTO;
    }

    /**
     * A null list gives null and an empty list gives an empty list. A null element becomes a null
     * entry, since poToDto returns null for it, and order is preserved.
     */
    @Override
    public List<MgRnrCardInfoDTO> poListToDtoList(List<MgRnrCardInfoPO> list) {
        if ( list == null ) {
            return null;
        }

        List<MgRnrCardInfoDTO> list1 = new ArrayList<MgRnrCardInfoDTO>( list.size() );
        for ( MgRnrCardInfoPO mgRnrCardInfoPO : list ) {
            list1.add( poToDto( mgRnrCardInfoPO ) );
        }

        return list1;
    }

    /**
     * Only vin and iccid reach the notice. Unlike poToNoticeDTO, this leaves orderId, tenantNo and
     * the other fields at their initial values.
     */
    @Override
    public MgCardNoticeDTO unboundDTOtoNoticeDTO(RnrUnbindDTO bean) {
        if ( bean == null ) {
            return null;
        }

        MgCardNoticeDTO mgCardNoticeDTO = new MgCardNoticeDTO();

        mgCardNoticeDTO.setVin( bean.getVin() );
        mgCardNoticeDTO.setIccid( bean.getIccid() );

        return mgCardNoticeDTO;
    }
}
