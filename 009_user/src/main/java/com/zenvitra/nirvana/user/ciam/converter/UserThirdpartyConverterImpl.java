/*
 * Copies twelve same-named properties field by field between the third-party entity and its DTO,
 * in both directions. The list mapping is built on top of poToDto, so any change to the
 * single-item mapping also changes list results.
 */
package com.zenvitra.nirvana.user.ciam.converter;

import com.zenvitra.nirvana.user.ciam.dao.entity.UserThirdpartyPO;
import com.zenvitra.nirvana.user.ciam.dto.CiamUserThirdpartyDTO;

import java.util.ArrayList;
import java.util.List;

public class UserThirdpartyConverterImpl implements UserThirdpartyConverter {

    @Override
    public CiamUserThirdpartyDTO poToDto(UserThirdpartyPO bean) {
        // Null in, null out; the list method relies on this to keep null elements in place.
        if ( bean == null ) {
            return null;
        }

        CiamUserThirdpartyDTO ciamUserThirdpartyDTO = new CiamUserThirdpartyDTO();

        ciamUserThirdpartyDTO.setId( bean.getId() );
        ciamUserThirdpartyDTO.setIsDelete( bean.getIsDelete() );
        ciamUserThirdpartyDTO.setCreateTime( bean.getCreateTime() );
        ciamUserThirdpartyDTO.setUpdateTime( bean.getUpdateTime() );
        ciamUserThirdpartyDTO.setCreator( bean.getCreator() );
        ciamUserThirdpartyDTO.setUuid( bean.getUuid() );
        ciamUserThirdpartyDTO.setUserId( bean.getUserId() );
        ciamUserThirdpartyDTO.setThirdPartyType( bean.getThirdPartyType() );
        ciamUserThirdpartyDTO.setThirdPartyId( bean.getThirdPartyId() );
        ciamUserThirdpartyDTO.setTenantNo( bean.getTenantNo() );
        ciamUserThirdpartyDTO.setRoutingKey( bean.getRoutingKey() );
        ciamUserThirdpartyDTO.setOperator( bean.getOperator() );

        return ciamUserThirdpartyDTO;
    }

    @Override
    public UserThirdpartyPO dtoToPo(CiamUserThirdpartyDTO bean) {
        if ( bean == null ) {
            return null;
        }

        // Mirrors poToDto exactly, with the same twelve properties in the same order, so a round
        // trip carries each listed property back.
        UserThirdpartyPO userThirdpartyPO = new UserThirdpartyPO();

        userThirdpartyPO.setId( bean.getId() );
        userThirdpartyPO.setIsDelete( bean.getIsDelete() );
        userThirdpartyPO.setCreateTime( bean.getCreateTime() );
        userThirdpartyPO.setUpdateTime( bean.getUpdateTime() );
        userThirdpartyPO.setCreator( bean.getCreator() );
        userThirdpartyPO.setUuid( bean.getUuid() );
        userThirdpartyPO.setUserId( bean.getUserId() );
        userThirdpartyPO.setThirdPartyType( bean.getThirdPartyType() );
        userThirdpartyPO.setThirdPartyId( bean.getThirdPartyId() );
        userThirdpartyPO.setTenantNo( bean.getTenantNo() );
        userThirdpartyPO.setRoutingKey( bean.getRoutingKey() );
        userThirdpartyPO.setOperator( bean.getOperator() );

        return userThirdpartyPO;
    }

    @Override
    public List<CiamUserThirdpartyDTO> poListToDtoList(List<UserThirdpartyPO> poList) {
        // A null list returns null, while an empty list returns a new empty list, so callers must
        // tell the two apart.
        if ( poList == null ) {
            return null;
        }

        // Presizing to the source size avoids regrowth. Iteration keeps source order, and a null
        // element maps to a null entry; for example, [po1, null] becomes [dto1, null].
        List<CiamUserThirdpartyDTO> dtoList = new ArrayList<>(poList.size());
        for ( UserThirdpartyPO userThirdpartyPO : poList ) {
            dtoList.add( poToDto( userThirdpartyPO ) );
        }

        return dtoList;
    }
}
