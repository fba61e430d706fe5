/*
 * Converts common config rows into transfer objects and back. The tree-related values configPath,
 * parentId, parentPath and configOrder are copied exactly as they are, with no path rebuilding or
 * reordering. Null inputs map to null throughout, and poListToDtoList calls poToDto for each
 * element.
 */
package com.zenvitra.nirvana.user.rnr.mg.converter;

import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrCommonConfigPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrCommonConfigDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Field-by-field copy between the common config PO and DTO. Only the fourteen listed properties
 * are copied, so a property added to one side alone is silently dropped.
 */
public class MgRnrCommonConfigConverterImpl implements MgRnrCommonConfigConverter {

    /**
     * Returns null for a null PO. Otherwise a new DTO receives each value, including isDelete, so
     * this method does not filter out rows marked as deleted.
     */
    @Override
    public MgRnrCommonConfigDTO poToDto(MgRnrCommonConfigPO bean) {
        if ( bean == null ) {
            return null;
        }

        MgRnrCommonConfigDTO mgRnrCommonConfigDTO = new MgRnrCommonConfigDTO();

        // The order of the assignments has no effect. Each setter receives the value of exactly
        // one getter.
        mgRnrCommonConfigDTO.setId( bean.getId() );
        mgRnrCommonConfigDTO.setIsDelete( bean.getIsDelete() );
        mgRnrCommonConfigDTO.setCreateTime( bean.getCreateTime() );
        mgRnrCommonConfigDTO.setUpdateTime( bean.getUpdateTime() );
        mgRnrCommonConfigDTO.setCreator( bean.getCreator() );
        mgRnrCommonConfigDTO.setUuid( bean.getUuid() );
        mgRnrCommonConfigDTO.setConfigKey( bean.getConfigKey() );
        mgRnrCommonConfigDTO.setConfigValue( bean.getConfigValue() );
        mgRnrCommonConfigDTO.setConfigPath( bean.getConfigPath() );
        mgRnrCommonConfigDTO.setParentId( bean.getParentId() );
        mgRnrCommonConfigDTO.setParentPath( bean.getParentPath() );
        mgRnrCommonConfigDTO.setConfigOrder( bean.getConfigOrder() );
        mgRnrCommonConfigDTO.setComments( bean.getComments() );
        mgRnrCommonConfigDTO.setOperator( bean.getOperator() );

        return mgRnrCommonConfigDTO;
    }

    /**
     * Inverse of poToDto over the same fourteen properties.
     */
    @Override
    public MgRnrCommonConfigPO dtoToPo(MgRnrCommonConfigDTO bean) {
        // Null maps to null here too, so callers that save a converted DTO must handle a null
        // result.
        if ( bean == null ) {
            return null;
        }

        MgRnrCommonConfigPO mgRnrCommonConfigPO = new MgRnrCommonConfigPO();

        mgRnrCommonConfigPO.setId( bean.getId() );
        mgRnrCommonConfigPO.setIsDelete( bean.getIsDelete() );
        mgRnrCommonConfigPO.setCreateTime( bean.getCreateTime() );
        mgRnrCommonConfigPO.setUpdateTime( bean.getUpdateTime() );
        mgRnrCommonConfigPO.setCreator( bean.getCreator() );
        mgRnrCommonConfigPO.setUuid( bean.getUuid() );
        mgRnrCommonConfigPO.setConfigKey( bean.getConfigKey() );
        mgRnrCommonConfigPO.setConfigValue( bean.getConfigValue() );
        mgRnrCommonConfigPO.setConfigPath( bean.getConfigPath() );
        mgRnrCommonConfigPO.setParentId( bean.getParentId() );
        mgRnrCommonConfigPO.setParentPath( bean.getParentPath() );
        mgRnrCommonConfigPO.setConfigOrder( bean.getConfigOrder() );
        mgRnrCommonConfigPO.setComments( bean.getComments() );
        mgRnrCommonConfigPO.setOperator( bean.getOperator() );

        return mgRnrCommonConfigPO;
    }

    /**
     * A null list returns null, while an empty list returns an empty ArrayList. For a list of two
     * POs the result holds two DTOs in the same order, and a null element maps to a null entry.
     */
    @Override
    public List<MgRnrCommonConfigDTO> poListToDtoList(List<MgRnrCommonConfigPO> list) {
        if ( list == null ) {
            return null;
        }

        // Capacity is set to the input size because exactly one output entry is added for each
        // input element.
        List<MgRnrCommonConfigDTO> list1 = new ArrayList<MgRnrCommonConfigDTO>( list.size() );
        for ( MgRnrCommonConfigPO mgRnrCommonConfigPO : list ) {
            list1.add( poToDto( mgRnrCommonConfigPO ) );
        }

        return list1;
    }
}
