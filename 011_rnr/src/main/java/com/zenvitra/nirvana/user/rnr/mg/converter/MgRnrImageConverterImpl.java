/*
 * Converts file records between MgRnrFilePO and MgRnrFileDTO in both directions and maps PO lists
 * to DTO lists; each record is tied to an rnrId, a company id and a liaison id. This is the class
 * that MgRnrImageConverter.INSTANCE resolves to. Each method returns null for null input and
 * builds a new target object, and the list method reuses poToDto for each element. No fields are
 * held, so there is no shared state and no required call order.
 */
package com.zenvitra.nirvana.user.rnr.mg.converter;

import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrFilePO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrFileDTO;

import java.util.ArrayList;
import java.util.List;

public class MgRnrImageConverterImpl implements MgRnrImageConverter {

    /**
     * Sets 18 properties on a new DTO, including fileType, isCompany, orderNo, fileSystemId and
     * fileName, each from the PO getter of the same name.
     */
    @Override
    public MgRnrFileDTO poToDto(MgRnrFilePO bean) {
        if ( bean == null ) {
            return null;
        }

        MgRnrFileDTO mgRnrFileDTO = new MgRnrFileDTO();

        mgRnrFileDTO.setId( bean.getId() );
        mgRnrFileDTO.setIsDelete( bean.getIsDelete() );
        mgRnrFileDTO.setCreateTime( bean.getCreateTime() );
        mgRnrFileDTO.setUpdateTime( bean.getUpdateTime() );
        mgRnrFileDTO.setCreator( bean.getCreator() );
        mgRnrFileDTO.setUuid( bean.getUuid() );
        mgRnrFileDTO.setRnrId( bean.getRnrId() );
        mgRnrFileDTO.setRnrCompanyId( bean.getRnrCompanyId() );
        mgRnrFileDTO.setLiaisonId( bean.getLiaisonId() );
        mgRnrFileDTO.setFileType( bean.getFileType() );
        mgRnrFileDTO.setIsCompany( bean.getIsCompany() );
        mgRnrFileDTO.setOrderNo( bean.getOrderNo() );
        mgRnrFileDTO.setFileSystemId( bean.getFileSystemId() );
        mgRnrFileDTO.setFileName( bean.getFileName() );
        mgRnrFileDTO.setRoutingKey( bean.getRoutingKey() );
        mgRnrFileDTO.setTenantNo( bean.getTenantNo() );
        mgRnrFileDTO.setOperator( bean.getOperator() );
        mgRnrFileDTO.setRnrBizzType( bean.getRnrBizzType() );

        return mgRnrFileDTO;
    }

    /**
     * Writes the same 18 properties as poToDto into a new PO; null input returns null.
     */
    @Override
    public MgRnrFilePO dtoToPo(MgRnrFileDTO bean) {
        if ( bean == null ) {
            return null;
        }

        MgRnrFilePO mgRnrFilePO = new MgRnrFilePO();

        mgRnrFilePO.setId( bean.getId() );
        mgRnrFilePO.setIsDelete( bean.getIsDelete() );
        mgRnrFilePO.setCreateTime( bean.getCreateTime() );
        mgRnrFilePO.setUpdateTime( bean.getUpdateTime() );
        mgRnrFilePO.setCreator( bean.getCreator() );
        mgRnrFilePO.setUuid( bean.getUuid() );
        mgRnrFilePO.setRnrId( bean.getRnrId() );
        mgRnrFilePO.setRnrCompanyId( bean.getRnrCompanyId() );
        mgRnrFilePO.setLiaisonId( bean.getLiaisonId() );
        mgRnrFilePO.setFileType( bean.getFileType() );
        mgRnrFilePO.setIsCompany( bean.getIsCompany() );
        mgRnrFilePO.setOrderNo( bean.getOrderNo() );
        mgRnrFilePO.setFileSystemId( bean.getFileSystemId() );
        mgRnrFilePO.setFileName( bean.getFileName() );
        mgRnrFilePO.setRoutingKey( bean.getRoutingKey() );
        mgRnrFilePO.setTenantNo( bean.getTenantNo() );
        mgRnrFilePO.setOperator( bean.getOperator() );
        mgRnrFilePO.setRnrBizzType( bean.getRnrBizzType() );

        return mgRnrFilePO;
    }

    /**
     * A null list gives null and an empty list gives an empty list; each element goes through
     * poToDto in order, so a null entry yields a null entry.
     */
    @Override
    public List<MgRnrFileDTO> poListToDtoList(List<MgRnrFilePO> list) {
        if ( list == null ) {
            return null;
        }

        List<MgRnrFileDTO> list1 = new ArrayList<MgRnrFileDTO>( list.size() );
        for ( MgRnrFilePO mgRnrFilePO : list ) {
            list1.add( poToDto( mgRnrFilePO ) );
        }

        return list1;
    }
}
