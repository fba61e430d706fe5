/*
 * Implements OrgBusinessTagConverter by hand, moving organisation business-tag properties between
 * PO and DTO in both directions, singly and in lists. Each single-object method maps null to null;
 * otherwise it builds a new target from eleven properties. The list methods allocate an ArrayList
 * of the input size and call the matching single-object method for every element in order. Unlike
 * the vehicle-company and open-tenant converters, these methods copy no operator property.
 */
package com.zenvitra.nirvana.user.rnr.mg.converter;

import com.zenvitra.nirvana.user.rnr.mg.dao.entity.OrgBusinessTagPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.OrgBusinessTagDTO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OrgBusinessTagConverterImpl implements OrgBusinessTagConverter {
	public OrgBusinessTagConverterImpl() {
	}

	/**
	 * Copies id and uuid, then tenantNo and orgUuid, then the tag's code, name and description,
	 * and finally the deletion flag and audit fields.
	 */
	@Override
	public OrgBusinessTagDTO poToDto(OrgBusinessTagPO orgBusinessTagPO) {
		if (orgBusinessTagPO == null) {
			return null;
		} else {
			OrgBusinessTagDTO orgBusinessTagDTO = new OrgBusinessTagDTO();
			orgBusinessTagDTO.setId(orgBusinessTagPO.getId());
			orgBusinessTagDTO.setUuid(orgBusinessTagPO.getUuid());
			orgBusinessTagDTO.setTenantNo(orgBusinessTagPO.getTenantNo());
			orgBusinessTagDTO.setOrgUuid(orgBusinessTagPO.getOrgUuid());
			orgBusinessTagDTO.setTagCode(orgBusinessTagPO.getTagCode());
			orgBusinessTagDTO.setTagName(orgBusinessTagPO.getTagName());
			orgBusinessTagDTO.setDescription(orgBusinessTagPO.getDescription());
			orgBusinessTagDTO.setIsDelete(orgBusinessTagPO.getIsDelete());
			orgBusinessTagDTO.setCreateTime(orgBusinessTagPO.getCreateTime());
			orgBusinessTagDTO.setUpdateTime(orgBusinessTagPO.getUpdateTime());
			orgBusinessTagDTO.setCreator(orgBusinessTagPO.getCreator());
			return orgBusinessTagDTO;
		}
	}

	/**
	 * Copies the same eleven properties as poToDto in a different order, so a PO converted to DTO
	 * and back carries matching values.
	 */
	@Override
	public OrgBusinessTagPO dtoToPo(OrgBusinessTagDTO orgBusinessTagDTO) {
		if (orgBusinessTagDTO == null) {
			return null;
		} else {
			OrgBusinessTagPO orgBusinessTagPO = new OrgBusinessTagPO();
			orgBusinessTagPO.setId(orgBusinessTagDTO.getId());
			orgBusinessTagPO.setIsDelete(orgBusinessTagDTO.getIsDelete());
			orgBusinessTagPO.setCreateTime(orgBusinessTagDTO.getCreateTime());
			orgBusinessTagPO.setUpdateTime(orgBusinessTagDTO.getUpdateTime());
			orgBusinessTagPO.setCreator(orgBusinessTagDTO.getCreator());
			orgBusinessTagPO.setUuid(orgBusinessTagDTO.getUuid());
			orgBusinessTagPO.setTenantNo(orgBusinessTagDTO.getTenantNo());
			orgBusinessTagPO.setOrgUuid(orgBusinessTagDTO.getOrgUuid());
			orgBusinessTagPO.setTagCode(orgBusinessTagDTO.getTagCode());
			orgBusinessTagPO.setTagName(orgBusinessTagDTO.getTagName());
			orgBusinessTagPO.setDescription(orgBusinessTagDTO.getDescription());
			return orgBusinessTagPO;
		}
	}

	/**
	 * Null in gives null out; every element, including a null one, is converted by poToDto and
	 * stored at the same index.
	 */
	@Override
	public List<OrgBusinessTagDTO> poListToDtoList(List<OrgBusinessTagPO> list) {
		if (list == null) {
			return null;
		} else {
			List<OrgBusinessTagDTO> list1 = new ArrayList(list.size());
			Iterator iterator = list.iterator();

			while(iterator.hasNext()) {
				OrgBusinessTagPO orgBusinessTagPO = (OrgBusinessTagPO)iterator.next();
				list1.add(this.poToDto(orgBusinessTagPO));
			}

			return list1;
		}
	}

	/**
	 * Counterpart of poListToDtoList using dtoToPo; for example, a list of two DTOs yields a
	 * two-element PO list in the same order.
	 */
	@Override
	public List<OrgBusinessTagPO> dtoListToPoList(List<OrgBusinessTagDTO> list) {
		if (list == null) {
			return null;
		} else {
			List<OrgBusinessTagPO> list1 = new ArrayList(list.size());
			Iterator iterator = list.iterator();

			while(iterator.hasNext()) {
				OrgBusinessTagDTO orgBusinessTagDTO = (OrgBusinessTagDTO)iterator.next();
				list1.add(this.dtoToPo(orgBusinessTagDTO));
			}

			return list1;
		}
	}
}
