/*
 * Converts organization records between the persistence object and the DTO by copying all 24
 * properties one to one in each direction, among them parentId, the province, city and district
 * fields, the tenant number and the query and unique codes. Both single-object methods create a
 * new target on every call. poListToDtoList hands each element to poToDto, so the single-object
 * and list results always agree. Nothing is cached between calls.
 */
package com.zenvitra.nirvana.user.eiam.converter;

import com.zenvitra.nirvana.user.eiam.dao.entity.OrganizationPO;
import com.zenvitra.nirvana.user.eiam.dto.OrganizationDTO;

import java.util.ArrayList;
import java.util.List;

public class OrganizationConverterImpl implements OrganizationConverter {

    @Override
    public OrganizationDTO poToDto(OrganizationPO po) {
        // Returning null for a null PO lets a lookup that found nothing pass straight through
        // without a separate check here.
        if ( po == null ) {
            return null;
        }

        OrganizationDTO organizationDTO = new OrganizationDTO();

        organizationDTO.setId( po.getId() );
        organizationDTO.setIsDelete( po.getIsDelete() );
        organizationDTO.setCreateTime( po.getCreateTime() );
        organizationDTO.setUpdateTime( po.getUpdateTime() );
        organizationDTO.setCreator( po.getCreator() );
        organizationDTO.setUuid( po.getUuid() );
        organizationDTO.setOrganScene( po.getOrganScene() );
        organizationDTO.setOrganCode( po.getOrganCode() );
        organizationDTO.setOrganName( po.getOrganName() );
        organizationDTO.setOrganType( po.getOrganType() );
        // parentId is copied as a plain value and no parent object is loaded, so the DTO holds
        // only its parent's id, not the parent itself.
        organizationDTO.setParentId( po.getParentId() );
        organizationDTO.setComment( po.getComment() );
        organizationDTO.setThirdPartyId( po.getThirdPartyId() );
        organizationDTO.setProvince( po.getProvince() );
        organizationDTO.setCity( po.getCity() );
        organizationDTO.setDistrict( po.getDistrict() );
        organizationDTO.setDisplaySort( po.getDisplaySort() );
        organizationDTO.setStatus( po.getStatus() );
        organizationDTO.setTenantNo( po.getTenantNo() );
        organizationDTO.setOperator( po.getOperator() );
        organizationDTO.setBizType( po.getBizType() );
        organizationDTO.setQueryCode( po.getQueryCode() );
        organizationDTO.setUniqueCode( po.getUniqueCode() );
        organizationDTO.setOrganSimpleName( po.getOrganSimpleName() );

        return organizationDTO;
    }

    @Override
    public OrganizationPO dtoToPo(OrganizationDTO dto) {
        if ( dto == null ) {
            return null;
        }

        OrganizationPO organizationPO = new OrganizationPO();

        // Sets the same 24 properties as poToDto, in a different order. A property added to one of
        // the two methods but not the other would be lost on a round trip.
        organizationPO.setId( dto.getId() );
        organizationPO.setIsDelete( dto.getIsDelete() );
        organizationPO.setCreateTime( dto.getCreateTime() );
        organizationPO.setUpdateTime( dto.getUpdateTime() );
        organizationPO.setCreator( dto.getCreator() );
        organizationPO.setUuid( dto.getUuid() );
        organizationPO.setOrganCode( dto.getOrganCode() );
        organizationPO.setOrganName( dto.getOrganName() );
        organizationPO.setOrganType( dto.getOrganType() );
        organizationPO.setParentId( dto.getParentId() );
        organizationPO.setComment( dto.getComment() );
        organizationPO.setThirdPartyId( dto.getThirdPartyId() );
        organizationPO.setProvince( dto.getProvince() );
        organizationPO.setCity( dto.getCity() );
        organizationPO.setDistrict( dto.getDistrict() );
        organizationPO.setDisplaySort( dto.getDisplaySort() );
        organizationPO.setStatus( dto.getStatus() );
        organizationPO.setTenantNo( dto.getTenantNo() );
        organizationPO.setOperator( dto.getOperator() );
        organizationPO.setOrganScene( dto.getOrganScene() );
        organizationPO.setBizType( dto.getBizType() );
        organizationPO.setQueryCode( dto.getQueryCode() );
        organizationPO.setUniqueCode( dto.getUniqueCode() );
        organizationPO.setOrganSimpleName( dto.getOrganSimpleName() );

        return organizationPO;
    }

    @Override
    public List<OrganizationDTO> poListToDtoList(List<OrganizationPO> poList) {
        // A null list maps to null and an empty list to an empty ArrayList. Size and order are
        // kept, and a null element yields a null entry; for example, three POs with the second one
        // null give three DTOs with the second one null.
        if ( poList == null ) {
            return null;
        }

        List<OrganizationDTO> list = new ArrayList<OrganizationDTO>( poList.size() );
        for ( OrganizationPO organizationPO : poList ) {
            list.add( poToDto( organizationPO ) );
        }

        return list;
    }
}
