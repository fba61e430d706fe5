/*
 * Converts resource records between PO and DTO by copying the same 19 properties in each
 * direction, including parentId, treeCode and applicationId, which are passed as plain values with
 * no lookup. poListToDtoList applies poToDto to each element in order. None of the methods keep
 * state.
 */
package com.zenvitra.nirvana.user.eiam.converter;

import com.zenvitra.nirvana.user.eiam.dao.entity.ResourcePO;
import com.zenvitra.nirvana.user.eiam.dto.ResourceDTO;

import java.util.ArrayList;
import java.util.List;

public class ResourceConverterImpl implements ResourceConverter {

    @Override
    public ResourceDTO poToDto(ResourcePO po) {
        // A null PO gives a null DTO rather than an empty one.
        if ( po == null ) {
            return null;
        }

        ResourceDTO resourceDTO = new ResourceDTO();

        // Ids and codes are copied as given; nothing here checks that parentId or applicationId
        // refer to existing rows.
        resourceDTO.setId( po.getId() );
        resourceDTO.setUuid( po.getUuid() );
        resourceDTO.setIsDelete( po.getIsDelete() );
        resourceDTO.setCreateTime( po.getCreateTime() );
        resourceDTO.setUpdateTime( po.getUpdateTime() );
        resourceDTO.setCreator( po.getCreator() );
        resourceDTO.setOperator( po.getOperator() );
        resourceDTO.setResourceCode( po.getResourceCode() );
        resourceDTO.setResourceUiPath( po.getResourceUiPath() );
        resourceDTO.setResourceUrl( po.getResourceUrl() );
        resourceDTO.setResourceName( po.getResourceName() );
        resourceDTO.setDisplaySort( po.getDisplaySort() );
        resourceDTO.setParentId( po.getParentId() );
        resourceDTO.setResourceType( po.getResourceType() );
        resourceDTO.setDescription( po.getDescription() );
        resourceDTO.setIcon( po.getIcon() );
        resourceDTO.setApplicationId( po.getApplicationId() );
        resourceDTO.setStatus( po.getStatus() );
        resourceDTO.setTreeCode( po.getTreeCode() );

        return resourceDTO;
    }

    @Override
    public ResourcePO dtoToPo(ResourceDTO dto) {
        if ( dto == null ) {
            return null;
        }

        ResourcePO resourcePO = new ResourcePO();

        // Sets the same 19 properties as poToDto, so no property is dropped on a round trip
        // through both methods.
        resourcePO.setId( dto.getId() );
        resourcePO.setIsDelete( dto.getIsDelete() );
        resourcePO.setCreateTime( dto.getCreateTime() );
        resourcePO.setUpdateTime( dto.getUpdateTime() );
        resourcePO.setCreator( dto.getCreator() );
        resourcePO.setUuid( dto.getUuid() );
        resourcePO.setResourceCode( dto.getResourceCode() );
        resourcePO.setResourceName( dto.getResourceName() );
        resourcePO.setResourceUiPath( dto.getResourceUiPath() );
        resourcePO.setResourceUrl( dto.getResourceUrl() );
        resourcePO.setParentId( dto.getParentId() );
        resourcePO.setResourceType( dto.getResourceType() );
        resourcePO.setDescription( dto.getDescription() );
        resourcePO.setIcon( dto.getIcon() );
        resourcePO.setDisplaySort( dto.getDisplaySort() );
        resourcePO.setApplicationId( dto.getApplicationId() );
        resourcePO.setStatus( dto.getStatus() );
        resourcePO.setOperator( dto.getOperator() );
        resourcePO.setTreeCode( dto.getTreeCode() );

        return resourcePO;
    }

    @Override
    public List<ResourceDTO> poListToDtoList(List<ResourcePO> poList) {
        // A null input list returns null rather than an empty list. Otherwise the result has one
        // entry per input element, with null where the element is null.
        if ( poList == null ) {
            return null;
        }

        List<ResourceDTO> list = new ArrayList<ResourceDTO>( poList.size() );
        for ( ResourcePO resourcePO : poList ) {
            list.add( poToDto( resourcePO ) );
        }

        return list;
    }
}
