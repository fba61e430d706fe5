/*
 * Implements OpenTenantRelationConverter by hand, copying open-tenant relation properties between
 * PO and DTO. poToDto and dtoToPo each turn null into null; otherwise they build a new object from
 * the same nine properties, so converting one way and back keeps all of them. poListToDtoList
 * walks the input in order and passes every element to poToDto.
 */
package com.zenvitra.nirvana.user.rnr.mg.converter;

import com.zenvitra.nirvana.user.rnr.mg.dao.entity.OpenTenantRelationPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.OpenTenantRelationDTO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OpenTenantRelationConverterImpl implements OpenTenantRelationConverter {
	public OpenTenantRelationConverterImpl() {
	}

	/**
	 * Copies id, deletion flag, create and update time, creator, uuid, openTenantId, tenantNo and
	 * operator, in the same order dtoToPo uses.
	 */
	@Override
	public OpenTenantRelationDTO poToDto(OpenTenantRelationPO openTenantRelationPO) {
		if (openTenantRelationPO == null) {
			return null;
		} else {
			OpenTenantRelationDTO openTenantRelationDTO = new OpenTenantRelationDTO();
			openTenantRelationDTO.setId(openTenantRelationPO.getId());
			openTenantRelationDTO.setIsDelete(openTenantRelationPO.getIsDelete());
			openTenantRelationDTO.setCreateTime(openTenantRelationPO.getCreateTime());
			openTenantRelationDTO.setUpdateTime(openTenantRelationPO.getUpdateTime());
			openTenantRelationDTO.setCreator(openTenantRelationPO.getCreator());
			openTenantRelationDTO.setUuid(openTenantRelationPO.getUuid());
			openTenantRelationDTO.setOpenTenantId(openTenantRelationPO.getOpenTenantId());
			openTenantRelationDTO.setTenantNo(openTenantRelationPO.getTenantNo());
			openTenantRelationDTO.setOperator(openTenantRelationPO.getOperator());
			return openTenantRelationDTO;
		}
	}

	/**
	 * Inverse of poToDto over the identical property set; no value is defaulted or derived.
	 */
	@Override
	public OpenTenantRelationPO dtoToPo(OpenTenantRelationDTO openTenantRelationDTO) {
		if (openTenantRelationDTO == null) {
			return null;
		} else {
			OpenTenantRelationPO openTenantRelationPO = new OpenTenantRelationPO();
			openTenantRelationPO.setId(openTenantRelationDTO.getId());
			openTenantRelationPO.setIsDelete(openTenantRelationDTO.getIsDelete());
			openTenantRelationPO.setCreateTime(openTenantRelationDTO.getCreateTime());
			openTenantRelationPO.setUpdateTime(openTenantRelationDTO.getUpdateTime());
			openTenantRelationPO.setCreator(openTenantRelationDTO.getCreator());
			openTenantRelationPO.setUuid(openTenantRelationDTO.getUuid());
			openTenantRelationPO.setOpenTenantId(openTenantRelationDTO.getOpenTenantId());
			openTenantRelationPO.setTenantNo(openTenantRelationDTO.getTenantNo());
			openTenantRelationPO.setOperator(openTenantRelationDTO.getOperator());
			return openTenantRelationPO;
		}
	}

	/**
	 * A null list gives null and an empty list gives an empty ArrayList; a list of [po, null]
	 * gives [dto, null], because poToDto maps null to null.
	 */
	@Override
	public List<OpenTenantRelationDTO> poListToDtoList(List<OpenTenantRelationPO> list) {
		if (list == null) {
			return null;
		} else {
			List<OpenTenantRelationDTO> list1 = new ArrayList(list.size());
			Iterator iterator = list.iterator();

			while(iterator.hasNext()) {
				OpenTenantRelationPO openTenantRelationPO = (OpenTenantRelationPO)iterator.next();
				list1.add(this.poToDto(openTenantRelationPO));
			}

			return list1;
		}
	}
}
