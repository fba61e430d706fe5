/*
 * Implements the vehicle-company mapping contract by hand, and Mappers.getMapper resolves it as
 * the interface's INSTANCE. Each single-object method returns null for null input; otherwise it
 * creates a new target and copies properties one setter at a time. poListToDtoList hands each
 * element to poToDto, and the inherited rnrToVehicleCompany builds on rnrCompanyToVehicleCompany
 * here. The class holds no fields, so calls do not affect one another.
 */
package com.zenvitra.nirvana.user.rnr.mg.converter;

import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgVehicleCompanyPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrCompanyInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgVehicleCompanyDTO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 用于车辆公司的转换
 *
 */
public class MgVehicleCompanyConverterImpl implements MgVehicleCompanyConverter {
    public MgVehicleCompanyConverterImpl() {
    }

    /**
     * Copies the 15 properties from id through operator. serial_number is not among them; only
     * rnrCompanyToVehicleCompany sets it.
     */
    @Override
    public MgVehicleCompanyDTO poToDto(MgVehicleCompanyPO mgVehicleCompanyPO) {
        if (mgVehicleCompanyPO == null) {
            return null;
        } else {
            MgVehicleCompanyDTO mgVehicleCompanyDTO = new MgVehicleCompanyDTO();
            mgVehicleCompanyDTO.setId(mgVehicleCompanyPO.getId());
            mgVehicleCompanyDTO.setIsDelete(mgVehicleCompanyPO.getIsDelete());
            mgVehicleCompanyDTO.setCreateTime(mgVehicleCompanyPO.getCreateTime());
            mgVehicleCompanyDTO.setUpdateTime(mgVehicleCompanyPO.getUpdateTime());
            mgVehicleCompanyDTO.setCreator(mgVehicleCompanyPO.getCreator());
            mgVehicleCompanyDTO.setUuid(mgVehicleCompanyPO.getUuid());
            mgVehicleCompanyDTO.setOrgId(mgVehicleCompanyPO.getOrgId());
            mgVehicleCompanyDTO.setCompanyName(mgVehicleCompanyPO.getCompanyName());
            mgVehicleCompanyDTO.setCompanyCertType(mgVehicleCompanyPO.getCompanyCertType());
            mgVehicleCompanyDTO.setCompanyCertNumber(mgVehicleCompanyPO.getCompanyCertNumber());
            mgVehicleCompanyDTO.setCorporationName(mgVehicleCompanyPO.getCorporationName());
            mgVehicleCompanyDTO.setCorporationPhone(mgVehicleCompanyPO.getCorporationPhone());
            mgVehicleCompanyDTO.setFirstRnrId(mgVehicleCompanyPO.getFirstRnrId());
            mgVehicleCompanyDTO.setTenantNo(mgVehicleCompanyPO.getTenantNo());
            mgVehicleCompanyDTO.setOperator(mgVehicleCompanyPO.getOperator());
            return mgVehicleCompanyDTO;
        }
    }

    /**
     * Mirror of poToDto over the same 15 properties, so a DTO-to-PO-to-DTO round trip keeps those
     * properties but does not carry serial_number.
     */
    @Override
    public MgVehicleCompanyPO dtoToPo(MgVehicleCompanyDTO mgVehicleCompanyDTO) {
        if (mgVehicleCompanyDTO == null) {
            return null;
        } else {
            MgVehicleCompanyPO mgVehicleCompanyPO = new MgVehicleCompanyPO();
            mgVehicleCompanyPO.setId(mgVehicleCompanyDTO.getId());
            mgVehicleCompanyPO.setIsDelete(mgVehicleCompanyDTO.getIsDelete());
            mgVehicleCompanyPO.setCreateTime(mgVehicleCompanyDTO.getCreateTime());
            mgVehicleCompanyPO.setUpdateTime(mgVehicleCompanyDTO.getUpdateTime());
            mgVehicleCompanyPO.setCreator(mgVehicleCompanyDTO.getCreator());
            mgVehicleCompanyPO.setUuid(mgVehicleCompanyDTO.getUuid());
            mgVehicleCompanyPO.setOrgId(mgVehicleCompanyDTO.getOrgId());
            mgVehicleCompanyPO.setCompanyName(mgVehicleCompanyDTO.getCompanyName());
            mgVehicleCompanyPO.setCompanyCertType(mgVehicleCompanyDTO.getCompanyCertType());
            mgVehicleCompanyPO.setCompanyCertNumber(mgVehicleCompanyDTO.getCompanyCertNumber());
            mgVehicleCompanyPO.setCorporationName(mgVehicleCompanyDTO.getCorporationName());
            mgVehicleCompanyPO.setCorporationPhone(mgVehicleCompanyDTO.getCorporationPhone());
            mgVehicleCompanyPO.setFirstRnrId(mgVehicleCompanyDTO.getFirstRnrId());
            mgVehicleCompanyPO.setTenantNo(mgVehicleCompanyDTO.getTenantNo());
            mgVehicleCompanyPO.setOperator(mgVehicleCompanyDTO.getOperator());
            return mgVehicleCompanyPO;
        }
    }

    /**
     * Returns null for a null list and an empty list for an empty one. The output keeps the
     * input's order and size, and a null element becomes a null entry because poToDto returns null
     * for it.
     */
    @Override
    public List<MgVehicleCompanyDTO> poListToDtoList(List<MgVehicleCompanyPO> list) {
        if (list == null) {
            return null;
        } else {
            // Sized to the input, so adding every converted element never grows the backing array;
            // for example, 3 POs give capacity 3.
            List<MgVehicleCompanyDTO> list1 = new ArrayList(list.size());
            Iterator iterator = list.iterator();

            while (iterator.hasNext()) {
                MgVehicleCompanyPO mgVehicleCompanyPO = (MgVehicleCompanyPO) iterator.next();
                list1.add(this.poToDto(mgVehicleCompanyPO));
            }

            return list1;
        }
    }

    /**
     * Fills id, audit fields, serial_number, uuid, company name and certificate fields, tenantNo
     * and operator from the company info. It leaves orgId, corporationName, corporationPhone and
     * firstRnrId unset; rnrToVehicleCompany sets all of these except orgId.
     */
    @Override
    public MgVehicleCompanyDTO rnrCompanyToVehicleCompany(MgRnrCompanyInfoDTO mgRnrCompanyInfo) {
        if (mgRnrCompanyInfo == null) {
            return null;
        } else {
            MgVehicleCompanyDTO mgVehicleCompanyDTO = new MgVehicleCompanyDTO();
            mgVehicleCompanyDTO.setId(mgRnrCompanyInfo.getId());
            mgVehicleCompanyDTO.setIsDelete(mgRnrCompanyInfo.getIsDelete());
            mgVehicleCompanyDTO.setCreateTime(mgRnrCompanyInfo.getCreateTime());
            mgVehicleCompanyDTO.setUpdateTime(mgRnrCompanyInfo.getUpdateTime());
            mgVehicleCompanyDTO.setCreator(mgRnrCompanyInfo.getCreator());
            mgVehicleCompanyDTO.setSerial_number(mgRnrCompanyInfo.getSerial_number());
            mgVehicleCompanyDTO.setUuid(mgRnrCompanyInfo.getUuid());
            mgVehicleCompanyDTO.setCompanyName(mgRnrCompanyInfo.getCompanyName());
            mgVehicleCompanyDTO.setCompanyCertType(mgRnrCompanyInfo.getCompanyCertType());
            mgVehicleCompanyDTO.setCompanyCertNumber(mgRnrCompanyInfo.getCompanyCertNumber());
            mgVehicleCompanyDTO.setTenantNo(mgRnrCompanyInfo.getTenantNo());
            mgVehicleCompanyDTO.setOperator(mgRnrCompanyInfo.getOperator());
            return mgVehicleCompanyDTO;
        }
    }
}
