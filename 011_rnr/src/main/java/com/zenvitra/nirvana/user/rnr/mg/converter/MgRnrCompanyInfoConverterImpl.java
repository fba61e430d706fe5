/*
 * Copies company real-name records field by field between the persistence object
 * MgRnrCompanyInfoPO and the transfer object MgRnrCompanyInfoDTO, in both directions, and turns a
 * list of POs into a list of DTOs. Each single-object method builds a fresh target, sets each
 * listed property from the matching getter, and returns null when given null. The list method runs
 * every element through poToDto, so the same null rule and the same set of fields apply to each
 * element. The class keeps no fields, so calls need no order and one instance can be shared.
 */
package com.zenvitra.nirvana.user.rnr.mg.converter;

import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrCompanyInfoPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrCompanyInfoDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements MgRnrCompanyInfoConverter with explicit setter calls, so a property added to both
 * types is not carried over until a matching line is added here.
 */
public class MgRnrCompanyInfoConverterImpl implements MgRnrCompanyInfoConverter {

    /**
     * Reads 19 properties from the PO into a new DTO, from id and the audit columns through
     * tenantNo, routingKey and rnrBizzType; a null PO gives null, not an empty DTO.
     */
    @Override
    public MgRnrCompanyInfoDTO poToDto(MgRnrCompanyInfoPO bean) {
        if ( bean == null ) {
            return null;
        }

        MgRnrCompanyInfoDTO mgRnrCompanyInfoDTO = new MgRnrCompanyInfoDTO();

        mgRnrCompanyInfoDTO.setId( bean.getId() );
        mgRnrCompanyInfoDTO.setIsDelete( bean.getIsDelete() );
        mgRnrCompanyInfoDTO.setCreateTime( bean.getCreateTime() );
        mgRnrCompanyInfoDTO.setUpdateTime( bean.getUpdateTime() );
        mgRnrCompanyInfoDTO.setCreator( bean.getCreator() );
        mgRnrCompanyInfoDTO.setUuid( bean.getUuid() );
        mgRnrCompanyInfoDTO.setRnrId( bean.getRnrId() );
        mgRnrCompanyInfoDTO.setCompanyName( bean.getCompanyName() );
        mgRnrCompanyInfoDTO.setCompanyCertType( bean.getCompanyCertType() );
        mgRnrCompanyInfoDTO.setCompanyCertNumber( bean.getCompanyCertNumber() );
        mgRnrCompanyInfoDTO.setCompanyCertAddress( bean.getCompanyCertAddress() );
        mgRnrCompanyInfoDTO.setCompanyContactAddress( bean.getCompanyContactAddress() );
        mgRnrCompanyInfoDTO.setCompanyType( bean.getCompanyType() );
        mgRnrCompanyInfoDTO.setIndustryType( bean.getIndustryType() );
        mgRnrCompanyInfoDTO.setTenantNo( bean.getTenantNo() );
        mgRnrCompanyInfoDTO.setRoutingKey( bean.getRoutingKey() );
        mgRnrCompanyInfoDTO.setIsVehicleCompany( bean.getIsVehicleCompany() );
        mgRnrCompanyInfoDTO.setOperator( bean.getOperator() );
        mgRnrCompanyInfoDTO.setRnrBizzType( bean.getRnrBizzType() );

        return mgRnrCompanyInfoDTO;
    }

    /**
     * Writes the same 19 properties as poToDto into a new PO; null input returns null.
     */
    @Override
    public MgRnrCompanyInfoPO dtoToPo(MgRnrCompanyInfoDTO bean) {
        if ( bean == null ) {
            return null;
        }

        MgRnrCompanyInfoPO mgRnrCompanyInfoPO = new MgRnrCompanyInfoPO();

        mgRnrCompanyInfoPO.setId( bean.getId() );
        mgRnrCompanyInfoPO.setIsDelete( bean.getIsDelete() );
        mgRnrCompanyInfoPO.setCreateTime( bean.getCreateTime() );
        mgRnrCompanyInfoPO.setUpdateTime( bean.getUpdateTime() );
        mgRnrCompanyInfoPO.setCreator( bean.getCreator() );
        mgRnrCompanyInfoPO.setUuid( bean.getUuid() );
        mgRnrCompanyInfoPO.setRnrId( bean.getRnrId() );
        mgRnrCompanyInfoPO.setCompanyName( bean.getCompanyName() );
        mgRnrCompanyInfoPO.setCompanyCertType( bean.getCompanyCertType() );
        mgRnrCompanyInfoPO.setCompanyCertNumber( bean.getCompanyCertNumber() );
        mgRnrCompanyInfoPO.setCompanyCertAddress( bean.getCompanyCertAddress() );
        mgRnrCompanyInfoPO.setCompanyContactAddress( bean.getCompanyContactAddress() );
        mgRnrCompanyInfoPO.setCompanyType( bean.getCompanyType() );
        mgRnrCompanyInfoPO.setIndustryType( bean.getIndustryType() );
        mgRnrCompanyInfoPO.setTenantNo( bean.getTenantNo() );
        mgRnrCompanyInfoPO.setRoutingKey( bean.getRoutingKey() );
        mgRnrCompanyInfoPO.setOperator( bean.getOperator() );
        mgRnrCompanyInfoPO.setIsVehicleCompany( bean.getIsVehicleCompany() );
        mgRnrCompanyInfoPO.setRnrBizzType( bean.getRnrBizzType() );

        return mgRnrCompanyInfoPO;
    }

    /**
     * A null list returns null, while an empty list returns a new empty list; order is kept and a
     * null element stays null, so [po1, null] becomes [dto1, null].
     */
    @Override
    public List<MgRnrCompanyInfoDTO> poListToDtoList(List<MgRnrCompanyInfoPO> list) {
        if ( list == null ) {
            return null;
        }

        List<MgRnrCompanyInfoDTO> list1 = new ArrayList<MgRnrCompanyInfoDTO>( list.size() );
        for ( MgRnrCompanyInfoPO mgRnrCompanyInfoPO : list ) {
            list1.add( poToDto( mgRnrCompanyInfoPO ) );
        }

        return list1;
    }
}
