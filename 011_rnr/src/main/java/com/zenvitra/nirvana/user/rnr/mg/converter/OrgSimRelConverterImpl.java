/*
 * Implements OrgSimRelConverter by hand, carrying the organisation-to-SIM relation record between
 * PO and DTO. A record holds SIM identifiers (iccid, imsi, msisdn, ip), vehicle properties (vin,
 * brand, series, model and their names, years, installLocation), bindStatus, serviceProvider,
 * tagUuid, realBySelf and audit fields. poToDto and dtoToPo each map null to null and copy the
 * same 24 properties, only in different orders. The two list methods preserve order and size and
 * hand each element to the matching single-object method.
 */
package com.zenvitra.nirvana.user.rnr.mg.converter;

import com.zenvitra.nirvana.user.rnr.mg.dao.entity.OrgSimRelPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.OrgSimRelDTO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OrgSimRelConverterImpl implements OrgSimRelConverter {
	public OrgSimRelConverterImpl() {
	}

	/**
	 * Copies all 24 properties, with identifiers first and the deletion flag and audit fields
	 * last. Here years comes between serviceProvider and brand, while dtoToPo copies it after
	 * installLocation; the copied values are the same either way.
	 */
	@Override
	public OrgSimRelDTO poToDto(OrgSimRelPO orgSimRelPO) {
		if (orgSimRelPO == null) {
			return null;
		} else {
			OrgSimRelDTO orgSimRelDTO = new OrgSimRelDTO();
			orgSimRelDTO.setId(orgSimRelPO.getId());
			orgSimRelDTO.setUuid(orgSimRelPO.getUuid());
			orgSimRelDTO.setOrgUuid(orgSimRelPO.getOrgUuid());
			orgSimRelDTO.setIccid(orgSimRelPO.getIccid());
			orgSimRelDTO.setVin(orgSimRelPO.getVin());
			orgSimRelDTO.setImsi(orgSimRelPO.getImsi());
			orgSimRelDTO.setMsisdn(orgSimRelPO.getMsisdn());
			orgSimRelDTO.setIp(orgSimRelPO.getIp());
			orgSimRelDTO.setBindStatus(orgSimRelPO.getBindStatus());
			orgSimRelDTO.setServiceProvider(orgSimRelPO.getServiceProvider());
			orgSimRelDTO.setYears(orgSimRelPO.getYears());
			orgSimRelDTO.setBrand(orgSimRelPO.getBrand());
			orgSimRelDTO.setBrandName(orgSimRelPO.getBrandName());
			orgSimRelDTO.setVehicleModel(orgSimRelPO.getVehicleModel());
			orgSimRelDTO.setVehicleModelName(orgSimRelPO.getVehicleModelName());
			orgSimRelDTO.setVehicleSeries(orgSimRelPO.getVehicleSeries());
			orgSimRelDTO.setVehicleSeriesName(orgSimRelPO.getVehicleSeriesName());
			orgSimRelDTO.setInstallLocation(orgSimRelPO.getInstallLocation());
			orgSimRelDTO.setTagUuid(orgSimRelPO.getTagUuid());
			orgSimRelDTO.setRealBySelf(orgSimRelPO.getRealBySelf());
			orgSimRelDTO.setIsDelete(orgSimRelPO.getIsDelete());
			orgSimRelDTO.setCreateTime(orgSimRelPO.getCreateTime());
			orgSimRelDTO.setUpdateTime(orgSimRelPO.getUpdateTime());
			orgSimRelDTO.setCreator(orgSimRelPO.getCreator());
			return orgSimRelDTO;
		}
	}

	/**
	 * Copies the same 24 properties as poToDto, so a record converted to DTO and back keeps every
	 * one of them. Adding a property needs a line in both methods for this to stay true.
	 */
	@Override
	public OrgSimRelPO dtoToPo(OrgSimRelDTO orgSimRelDTO) {
		if (orgSimRelDTO == null) {
			return null;
		} else {
			OrgSimRelPO orgSimRelPO = new OrgSimRelPO();
			orgSimRelPO.setId(orgSimRelDTO.getId());
			orgSimRelPO.setIsDelete(orgSimRelDTO.getIsDelete());
			orgSimRelPO.setCreateTime(orgSimRelDTO.getCreateTime());
			orgSimRelPO.setUpdateTime(orgSimRelDTO.getUpdateTime());
			orgSimRelPO.setCreator(orgSimRelDTO.getCreator());
			orgSimRelPO.setUuid(orgSimRelDTO.getUuid());
			orgSimRelPO.setOrgUuid(orgSimRelDTO.getOrgUuid());
			orgSimRelPO.setIccid(orgSimRelDTO.getIccid());
			orgSimRelPO.setVin(orgSimRelDTO.getVin());
			orgSimRelPO.setImsi(orgSimRelDTO.getImsi());
			orgSimRelPO.setMsisdn(orgSimRelDTO.getMsisdn());
			orgSimRelPO.setIp(orgSimRelDTO.getIp());
			orgSimRelPO.setBindStatus(orgSimRelDTO.getBindStatus());
			orgSimRelPO.setServiceProvider(orgSimRelDTO.getServiceProvider());
			orgSimRelPO.setBrand(orgSimRelDTO.getBrand());
			orgSimRelPO.setBrandName(orgSimRelDTO.getBrandName());
			orgSimRelPO.setVehicleModel(orgSimRelDTO.getVehicleModel());
			orgSimRelPO.setVehicleModelName(orgSimRelDTO.getVehicleModelName());
			orgSimRelPO.setVehicleSeries(orgSimRelDTO.getVehicleSeries());
			orgSimRelPO.setVehicleSeriesName(orgSimRelDTO.getVehicleSeriesName());
			orgSimRelPO.setInstallLocation(orgSimRelDTO.getInstallLocation());
			orgSimRelPO.setYears(orgSimRelDTO.getYears());
			orgSimRelPO.setTagUuid(orgSimRelDTO.getTagUuid());
			orgSimRelPO.setRealBySelf(orgSimRelDTO.getRealBySelf());
			return orgSimRelPO;
		}
	}

	/**
	 * Returns null for null input; otherwise it returns a new list in which position i holds
	 * poToDto of input element i, with null elements giving null.
	 */
	@Override
	public List<OrgSimRelDTO> poListToDtoList(List<OrgSimRelPO> list) {
		if (list == null) {
			return null;
		} else {
			List<OrgSimRelDTO> list1 = new ArrayList(list.size());
			Iterator iterator = list.iterator();

			while(iterator.hasNext()) {
				OrgSimRelPO orgSimRelPO = (OrgSimRelPO)iterator.next();
				list1.add(this.poToDto(orgSimRelPO));
			}

			return list1;
		}
	}

	/**
	 * Same walk as poListToDtoList but through dtoToPo; an empty DTO list gives an empty PO list,
	 * not null.
	 */
	@Override
	public List<OrgSimRelPO> dtoListToPoList(List<OrgSimRelDTO> list) {
		if (list == null) {
			return null;
		} else {
			List<OrgSimRelPO> list1 = new ArrayList(list.size());
			Iterator iterator = list.iterator();

			while(iterator.hasNext()) {
				OrgSimRelDTO orgSimRelDTO = (OrgSimRelDTO)iterator.next();
				list1.add(this.dtoToPo(orgSimRelDTO));
			}

			return list1;
		}
	}
}
