/*
 * Copies application settings between the persistence object and the DTO one property at a time,
 * with no type conversion and no defaults. poToDto and dtoToPo each build a new target and set the
 * same 23 properties, among them token terms, password lock limits and SMS limits. poListToDtoList
 * loops over the list and hands each element to poToDto, so a change to the single-object mapping
 * also changes the list result. No state is kept between calls.
 */
package com.zenvitra.nirvana.user.eiam.converter;

import com.zenvitra.nirvana.user.eiam.dao.entity.ApplicationPO;
import com.zenvitra.nirvana.user.eiam.dto.ApplicationDTO;

import java.util.ArrayList;
import java.util.List;

public class ApplicationConverterImpl implements ApplicationConverter {

    @Override
    public ApplicationDTO poToDto(ApplicationPO po) {
        // A null source gives a null result rather than an empty DTO, so callers must check for
        // null before they read any field.
        if ( po == null ) {
            return null;
        }

        ApplicationDTO applicationDTO = new ApplicationDTO();

        // Each value goes from getter to setter unchanged, so a null field in the PO stays null in
        // the DTO. A property added to both classes is not carried over unless a line for it is
        // added here.
        applicationDTO.setId( po.getId() );
        applicationDTO.setIsDelete( po.getIsDelete() );
        applicationDTO.setCreateTime( po.getCreateTime() );
        applicationDTO.setUpdateTime( po.getUpdateTime() );
        applicationDTO.setCreator( po.getCreator() );
        applicationDTO.setOperator( po.getOperator() );
        applicationDTO.setApplicationCode( po.getApplicationCode() );
        applicationDTO.setApplicationName( po.getApplicationName() );
        applicationDTO.setAccessTokenTerm( po.getAccessTokenTerm() );
        applicationDTO.setRenewalTokenTime( po.getRenewalTokenTime() );
        applicationDTO.setRefreshTokenTerm( po.getRefreshTokenTerm() );
        applicationDTO.setAppSecret( po.getAppSecret() );
        applicationDTO.setIsDeviceLogin( po.getIsDeviceLogin() );
        applicationDTO.setOpenAuth( po.getOpenAuth() );
        applicationDTO.setIsForceChangePwd( po.getIsForceChangePwd() );
        applicationDTO.setPwsErrorLockTerm( po.getPwsErrorLockTerm() );
        applicationDTO.setPwsErrorLockNum( po.getPwsErrorLockNum() );
        applicationDTO.setPwsErrorLockTime( po.getPwsErrorLockTime() );
        applicationDTO.setSmsTotalLimit( po.getSmsTotalLimit() );
        applicationDTO.setSmsIntervalLimit( po.getSmsIntervalLimit() );
        applicationDTO.setSmsSignatureCode( po.getSmsSignatureCode() );
        applicationDTO.setSmsPlatformKey( po.getSmsPlatformKey() );
        applicationDTO.setStatus( po.getStatus() );

        return applicationDTO;
    }

    @Override
    public ApplicationPO dtoToPo(ApplicationDTO dto) {
        // Mirror of poToDto: a null input returns null, and the same properties are set, in a
        // different order.
        if ( dto == null ) {
            return null;
        }

        ApplicationPO applicationPO = new ApplicationPO();

        applicationPO.setId( dto.getId() );
        applicationPO.setIsDelete( dto.getIsDelete() );
        applicationPO.setCreateTime( dto.getCreateTime() );
        applicationPO.setUpdateTime( dto.getUpdateTime() );
        applicationPO.setCreator( dto.getCreator() );
        applicationPO.setApplicationCode( dto.getApplicationCode() );
        applicationPO.setApplicationName( dto.getApplicationName() );
        applicationPO.setAccessTokenTerm( dto.getAccessTokenTerm() );
        applicationPO.setRenewalTokenTime( dto.getRenewalTokenTime() );
        applicationPO.setRefreshTokenTerm( dto.getRefreshTokenTerm() );
        applicationPO.setAppSecret( dto.getAppSecret() );
        applicationPO.setIsDeviceLogin( dto.getIsDeviceLogin() );
        applicationPO.setOpenAuth( dto.getOpenAuth() );
        applicationPO.setIsForceChangePwd( dto.getIsForceChangePwd() );
        applicationPO.setPwsErrorLockTerm( dto.getPwsErrorLockTerm() );
        applicationPO.setPwsErrorLockNum( dto.getPwsErrorLockNum() );
        applicationPO.setPwsErrorLockTime( dto.getPwsErrorLockTime() );
        applicationPO.setSmsTotalLimit( dto.getSmsTotalLimit() );
        applicationPO.setSmsIntervalLimit( dto.getSmsIntervalLimit() );
        applicationPO.setSmsSignatureCode( dto.getSmsSignatureCode() );
        applicationPO.setSmsPlatformKey( dto.getSmsPlatformKey() );
        applicationPO.setStatus( dto.getStatus() );
        applicationPO.setOperator( dto.getOperator() );

        return applicationPO;
    }

    @Override
    public List<ApplicationDTO> poListToDtoList(List<ApplicationPO> poList) {
        // A null list returns null, but an empty list returns a new empty ArrayList, so callers
        // must treat the two cases differently.
        if ( poList == null ) {
            return null;
        }

        // Sized to the input so the list never has to grow. The output keeps the input's order and
        // length, and a null element becomes a null entry because poToDto returns null for it; for
        // example, [a, null, b] maps to [dtoA, null, dtoB].
        List<ApplicationDTO> list = new ArrayList<ApplicationDTO>( poList.size() );
        for ( ApplicationPO applicationPO : poList ) {
            list.add( poToDto( applicationPO ) );
        }

        return list;
    }
}
