/*
 * Converts SIM file history records between the persistence object and the DTO, singly and as
 * lists in both directions. Each single-object method builds a new target and copies the same
 * nineteen properties from getter to setter, including file name, addresses, batch number, counts,
 * status and the base fields such as isDelete and creator. Each list method loops over its source
 * and calls the matching single-object method per element, so changing a field mapping in poToDto
 * or dtoToPo also changes the matching list method. Every method returns null for a null argument
 * and never modifies its argument.
 */
package com.zenvitra.nirvana.user.rnr.mg.converter;

import com.zenvitra.nirvana.user.rnr.mg.dao.entity.SimFileHistoryPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.SimFileHistoryDTO;

import java.util.ArrayList;
import java.util.List;

public class SimFileHistoryConverterImpl implements SimFileHistoryConverter {

    @Override
    public SimFileHistoryDTO poToDto(SimFileHistoryPO historyPO) {
        // A null record gives null rather than an empty DTO.
        if ( historyPO == null ) {
            return null;
        }

        // A new DTO is built on every call, so later changes to it do not alter the source PO
        // object itself.
        SimFileHistoryDTO simFileHistoryDTO = new SimFileHistoryDTO();

        simFileHistoryDTO.setId( historyPO.getId() );
        simFileHistoryDTO.setUuid( historyPO.getUuid() );
        simFileHistoryDTO.setOrgUuid( historyPO.getOrgUuid() );
        simFileHistoryDTO.setFileName( historyPO.getFileName() );
        simFileHistoryDTO.setVerification( historyPO.getVerification() );
        simFileHistoryDTO.setErrorInfo( historyPO.getErrorInfo() );
        simFileHistoryDTO.setBatchNo( historyPO.getBatchNo() );
        simFileHistoryDTO.setTotalCount( historyPO.getTotalCount() );
        simFileHistoryDTO.setErrorCount( historyPO.getErrorCount() );
        simFileHistoryDTO.setStatus( historyPO.getStatus() );
        simFileHistoryDTO.setFileType( historyPO.getFileType() );
        simFileHistoryDTO.setFileAddr( historyPO.getFileAddr() );
        simFileHistoryDTO.setErrorFileAddr( historyPO.getErrorFileAddr() );
        simFileHistoryDTO.setImportType( historyPO.getImportType() );
        simFileHistoryDTO.setDescription( historyPO.getDescription() );
        simFileHistoryDTO.setIsDelete( historyPO.getIsDelete() );
        simFileHistoryDTO.setCreateTime( historyPO.getCreateTime() );
        simFileHistoryDTO.setUpdateTime( historyPO.getUpdateTime() );
        simFileHistoryDTO.setCreator( historyPO.getCreator() );

        return simFileHistoryDTO;
    }

    /**
     * Sets the same nineteen properties as poToDto, with the base fields first. Setter order does
     * not change the result, since each line reads only from historyDTO.
     */
    @Override
    public SimFileHistoryPO dtoToPo(SimFileHistoryDTO historyDTO) {
        if ( historyDTO == null ) {
            return null;
        }

        SimFileHistoryPO simFileHistoryPO = new SimFileHistoryPO();

        simFileHistoryPO.setId( historyDTO.getId() );
        simFileHistoryPO.setIsDelete( historyDTO.getIsDelete() );
        simFileHistoryPO.setCreateTime( historyDTO.getCreateTime() );
        simFileHistoryPO.setUpdateTime( historyDTO.getUpdateTime() );
        simFileHistoryPO.setCreator( historyDTO.getCreator() );
        simFileHistoryPO.setUuid( historyDTO.getUuid() );
        simFileHistoryPO.setOrgUuid( historyDTO.getOrgUuid() );
        simFileHistoryPO.setFileName( historyDTO.getFileName() );
        simFileHistoryPO.setVerification( historyDTO.getVerification() );
        simFileHistoryPO.setErrorInfo( historyDTO.getErrorInfo() );
        simFileHistoryPO.setBatchNo( historyDTO.getBatchNo() );
        simFileHistoryPO.setTotalCount( historyDTO.getTotalCount() );
        simFileHistoryPO.setErrorCount( historyDTO.getErrorCount() );
        simFileHistoryPO.setStatus( historyDTO.getStatus() );
        simFileHistoryPO.setFileType( historyDTO.getFileType() );
        simFileHistoryPO.setFileAddr( historyDTO.getFileAddr() );
        simFileHistoryPO.setErrorFileAddr( historyDTO.getErrorFileAddr() );
        simFileHistoryPO.setImportType( historyDTO.getImportType() );
        simFileHistoryPO.setDescription( historyDTO.getDescription() );

        return simFileHistoryPO;
    }

    @Override
    public List<SimFileHistoryDTO> poListToDtoList(List<SimFileHistoryPO> historyPOS) {
        // A null list gives null, and an empty list gives a new empty list, so callers can tell
        // the two apart.
        if ( historyPOS == null ) {
            return null;
        }

        // Sized to the input so no regrowth happens. A null element becomes a null entry at the
        // same index through poToDto.
        List<SimFileHistoryDTO> list = new ArrayList<SimFileHistoryDTO>( historyPOS.size() );
        for ( SimFileHistoryPO simFileHistoryPO : historyPOS ) {
            list.add( poToDto( simFileHistoryPO ) );
        }

        return list;
    }

    /**
     * Mirrors poListToDtoList: null gives null, empty gives empty, and each element goes through
     * dtoToPo, so [a, null, b] becomes [poA, null, poB].
     */
    @Override
    public List<SimFileHistoryPO> dtoListToPoList(List<SimFileHistoryDTO> historyDTOS) {
        if ( historyDTOS == null ) {
            return null;
        }

        // Presetting the capacity to historyDTOS.size() means the list never grows while the
        // elements are added.
        List<SimFileHistoryPO> list = new ArrayList<SimFileHistoryPO>( historyDTOS.size() );
        for ( SimFileHistoryDTO simFileHistoryDTO : historyDTOS ) {
            list.add( dtoToPo( simFileHistoryDTO ) );
        }

        return list;
    }
}
