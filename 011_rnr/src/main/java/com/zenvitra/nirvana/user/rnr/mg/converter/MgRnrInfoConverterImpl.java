/*
 * Converts personal real-name records between MgRnrInfoPO and MgRnrInfoDTO in both directions,
 * maps PO lists to DTO lists, and builds an MgRnrInfoDTO from a PersonalRnrDTO. The PO and DTO
 * methods copy the same 32 properties one to one, covering identity documents, contact data,
 * status, tenant and routing fields. rnrToInfoDTO copies a smaller subset and is the only method
 * here that changes a value's type, parsing gender from text into an integer. Every method returns
 * null for null input, and the class keeps no state.
 */
package com.zenvitra.nirvana.user.rnr.mg.converter;

import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrInfoPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.PersonalRnrDTO;

import java.util.ArrayList;
import java.util.List;

public class MgRnrInfoConverterImpl implements MgRnrInfoConverter {

    /**
     * Fills a new DTO from 32 PO getters of the same names, running from id and the audit columns
     * through certificate, contact and company flags to rnrStatus, userId, orgId, routingKey and
     * rnrBizzType.
     */
    @Override
    public MgRnrInfoDTO poToDto(MgRnrInfoPO bean) {
        if ( bean == null ) {
            return null;
        }

        MgRnrInfoDTO mgRnrInfoDTO = new MgRnrInfoDTO();

        mgRnrInfoDTO.setId( bean.getId() );
        mgRnrInfoDTO.setIsDelete( bean.getIsDelete() );
        mgRnrInfoDTO.setCreateTime( bean.getCreateTime() );
        mgRnrInfoDTO.setUpdateTime( bean.getUpdateTime() );
        mgRnrInfoDTO.setCreator( bean.getCreator() );
        mgRnrInfoDTO.setUuid( bean.getUuid() );
        mgRnrInfoDTO.setFullName( bean.getFullName() );
        mgRnrInfoDTO.setCertType( bean.getCertType() );
        mgRnrInfoDTO.setCertNumber( bean.getCertNumber() );
        mgRnrInfoDTO.setCertAddress( bean.getCertAddress() );
        mgRnrInfoDTO.setEffectiveDate( bean.getEffectiveDate() );
        mgRnrInfoDTO.setExpiredDate( bean.getExpiredDate() );
        mgRnrInfoDTO.setIssuingAuthority( bean.getIssuingAuthority() );
        mgRnrInfoDTO.setContactAddress( bean.getContactAddress() );
        mgRnrInfoDTO.setPhone( bean.getPhone() );
        mgRnrInfoDTO.setEmail( bean.getEmail() );
        mgRnrInfoDTO.setGender( bean.getGender() );
        mgRnrInfoDTO.setBirthday( bean.getBirthday() );
        mgRnrInfoDTO.setNation( bean.getNation() );
        mgRnrInfoDTO.setCountry( bean.getCountry() );
        mgRnrInfoDTO.setDnCode( bean.getDnCode() );
        mgRnrInfoDTO.setIsCompany( bean.getIsCompany() );
        mgRnrInfoDTO.setIsTrust( bean.getIsTrust() );
        mgRnrInfoDTO.setIsSecondHandCar( bean.getIsSecondHandCar() );
        mgRnrInfoDTO.setRnrCompanyId( bean.getRnrCompanyId() );
        mgRnrInfoDTO.setRnrStatus( bean.getRnrStatus() );
        mgRnrInfoDTO.setUserId( bean.getUserId() );
        mgRnrInfoDTO.setTenantNo( bean.getTenantNo() );
        mgRnrInfoDTO.setOrgId( bean.getOrgId() );
        mgRnrInfoDTO.setRoutingKey( bean.getRoutingKey() );
        mgRnrInfoDTO.setOperator( bean.getOperator() );
        mgRnrInfoDTO.setRnrBizzType( bean.getRnrBizzType() );

        return mgRnrInfoDTO;
    }

    /**
     * Writes the same 32 properties as poToDto into a new PO; null input returns null.
     */
    @Override
    public MgRnrInfoPO dtoToPo(MgRnrInfoDTO bean) {
        if ( bean == null ) {
            return null;
        }

        MgRnrInfoPO mgRnrInfoPO = new MgRnrInfoPO();

        mgRnrInfoPO.setId( bean.getId() );
        mgRnrInfoPO.setIsDelete( bean.getIsDelete() );
        mgRnrInfoPO.setCreateTime( bean.getCreateTime() );
        mgRnrInfoPO.setUpdateTime( bean.getUpdateTime() );
        mgRnrInfoPO.setCreator( bean.getCreator() );
        mgRnrInfoPO.setUuid( bean.getUuid() );
        mgRnrInfoPO.setFullName( bean.getFullName() );
        mgRnrInfoPO.setCertType( bean.getCertType() );
        mgRnrInfoPO.setCertNumber( bean.getCertNumber() );
        mgRnrInfoPO.setCertAddress( bean.getCertAddress() );
        mgRnrInfoPO.setEffectiveDate( bean.getEffectiveDate() );
        mgRnrInfoPO.setExpiredDate( bean.getExpiredDate() );
        mgRnrInfoPO.setIssuingAuthority( bean.getIssuingAuthority() );
        mgRnrInfoPO.setContactAddress( bean.getContactAddress() );
        mgRnrInfoPO.setPhone( bean.getPhone() );
        mgRnrInfoPO.setEmail( bean.getEmail() );
        mgRnrInfoPO.setGender( bean.getGender() );
        mgRnrInfoPO.setBirthday( bean.getBirthday() );
        mgRnrInfoPO.setNation( bean.getNation() );
        mgRnrInfoPO.setCountry( bean.getCountry() );
        mgRnrInfoPO.setDnCode( bean.getDnCode() );
        mgRnrInfoPO.setIsTrust( bean.getIsTrust() );
        mgRnrInfoPO.setIsSecondHandCar( bean.getIsSecondHandCar() );
        mgRnrInfoPO.setIsCompany( bean.getIsCompany() );
        mgRnrInfoPO.setRnrCompanyId( bean.getRnrCompanyId() );
        mgRnrInfoPO.setRnrStatus( bean.getRnrStatus() );
        mgRnrInfoPO.setTenantNo( bean.getTenantNo() );
        mgRnrInfoPO.setUserId( bean.getUserId() );
        mgRnrInfoPO.setOrgId( bean.getOrgId() );
        mgRnrInfoPO.setRoutingKey( bean.getRoutingKey() );
        mgRnrInfoPO.setOperator( bean.getOperator() );
        mgRnrInfoPO.setRnrBizzType( bean.getRnrBizzType() );

        return mgRnrInfoPO;
    }

    /**
     * A null list gives null and an empty list gives an empty list; each element goes through
     * poToDto in order, so [po1, null] becomes [dto1, null].
     */
    @Override
    public List<MgRnrInfoDTO> poListToDtoList(List<MgRnrInfoPO> list) {
        if ( list == null ) {
            return null;
        }

        List<MgRnrInfoDTO> list1 = new ArrayList<MgRnrInfoDTO>( list.size() );
        for ( MgRnrInfoPO mgRnrInfoPO : list ) {
            list1.add( poToDto( mgRnrInfoPO ) );
        }

        return list1;
    }

    /**
     * Copies only 12 properties, from serial_number through operator. It does not set id, the
     * audit times, the certificate dates, birthday, rnrStatus, userId, orgId, rnrCompanyId,
     * routingKey or the company and trust flags. No other method here sets serial_number.
     */
    @Override
    public MgRnrInfoDTO rnrToInfoDTO(PersonalRnrDTO bean) {
        if ( bean == null ) {
            return null;
        }

        MgRnrInfoDTO mgRnrInfoDTO = new MgRnrInfoDTO();

        mgRnrInfoDTO.setSerial_number( bean.getSerial_number() );
        mgRnrInfoDTO.setUuid( bean.getUuid() );
        mgRnrInfoDTO.setFullName( bean.getFullName() );
        mgRnrInfoDTO.setCertType( bean.getCertType() );
        mgRnrInfoDTO.setCertNumber( bean.getCertNumber() );
        mgRnrInfoDTO.setCertAddress( bean.getCertAddress() );
        mgRnrInfoDTO.setContactAddress( bean.getContactAddress() );
        mgRnrInfoDTO.setPhone( bean.getPhone() );
        mgRnrInfoDTO.setEmail( bean.getEmail() );
        // A null gender skips the setter, so gender keeps whatever the new DTO holds by default.
        // Otherwise the text must be a base-10 integer: "1" becomes 1, while "M", "" or " 1" throw
        // NumberFormatException, and the whole conversion fails with no DTO returned.
        if ( bean.getGender() != null ) {
            mgRnrInfoDTO.setGender( Integer.parseInt( bean.getGender() ) );
        }
        mgRnrInfoDTO.setTenantNo( bean.getTenantNo() );
        mgRnrInfoDTO.setOperator( bean.getOperator() );

        return mgRnrInfoDTO;
    }
}
