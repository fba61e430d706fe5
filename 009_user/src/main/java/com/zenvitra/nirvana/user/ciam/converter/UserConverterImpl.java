/*
 * Implements both user mappings as getter-to-setter transfers of thirteen same-named properties. A
 * field added to only one of the two classes is silently left out until a line is added in each
 * direction. Callers reach it through UserConverter.INSTANCE.
 */
package com.zenvitra.nirvana.user.ciam.converter;

import com.zenvitra.nirvana.user.ciam.dao.entity.CiamUserPO;
import com.zenvitra.nirvana.user.ciam.dto.CiamUserDTO;

public class UserConverterImpl implements UserConverter {

    @Override
    public CiamUserDTO poDataToDto(CiamUserPO user) {
        // A null entity yields null rather than an empty DTO, so callers must null-check the
        // result.
        if ( user == null ) {
            return null;
        }

        // Properties not set below keep whatever the no-arg constructor gives them.
        CiamUserDTO ciamUserDTO = new CiamUserDTO();

        ciamUserDTO.setId( user.getId() );
        ciamUserDTO.setUuid( user.getUuid() );
        ciamUserDTO.setIsDelete( user.getIsDelete() );
        ciamUserDTO.setCreateTime( user.getCreateTime() );
        ciamUserDTO.setUpdateTime( user.getUpdateTime() );
        ciamUserDTO.setCreator( user.getCreator() );
        ciamUserDTO.setOperator( user.getOperator() );
        ciamUserDTO.setRoutingKey( user.getRoutingKey() );
        ciamUserDTO.setPhoneNum( user.getPhoneNum() );
        ciamUserDTO.setStatus( user.getStatus() );
        ciamUserDTO.setTenantNo( user.getTenantNo() );
        ciamUserDTO.setNickName( user.getNickName() );
        ciamUserDTO.setHeadPortrait( user.getHeadPortrait() );

        return ciamUserDTO;
    }

    @Override
    public CiamUserPO dtoDataToPo(CiamUserDTO user) {
        if ( user == null ) {
            return null;
        }

        // Sets the same thirteen properties as poDataToDto, in a different order; each line reads
        // only from the source, so the order does not change the values read.
        CiamUserPO ciamUserPO = new CiamUserPO();

        ciamUserPO.setId( user.getId() );
        ciamUserPO.setIsDelete( user.getIsDelete() );
        ciamUserPO.setCreateTime( user.getCreateTime() );
        ciamUserPO.setUpdateTime( user.getUpdateTime() );
        ciamUserPO.setCreator( user.getCreator() );
        ciamUserPO.setUuid( user.getUuid() );
        ciamUserPO.setPhoneNum( user.getPhoneNum() );
        ciamUserPO.setNickName( user.getNickName() );
        ciamUserPO.setHeadPortrait( user.getHeadPortrait() );
        ciamUserPO.setTenantNo( user.getTenantNo() );
        ciamUserPO.setStatus( user.getStatus() );
        ciamUserPO.setRoutingKey( user.getRoutingKey() );
        ciamUserPO.setOperator( user.getOperator() );

        return ciamUserPO;
    }
}
