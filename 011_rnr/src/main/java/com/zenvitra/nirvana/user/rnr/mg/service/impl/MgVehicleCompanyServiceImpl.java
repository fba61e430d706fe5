/*
 * Manages vehicle company records: reads by uuid, by tenant with an optional org, by list filters
 * and by page, plus insert, update, soft delete and creation from a real-name company record. All
 * reads skip rows flagged as deleted. saveByRnrId copies the company name and certificate fields
 * from the company info found for the bean's first real-name id, then stores the bean through
 * insert, which assigns the uuid.
 */
package com.zenvitra.nirvana.user.rnr.mg.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.rds.mybatis.PageHelper;
import com.zenvitra.nirvana.user.rnr.mg.constants.CommonDeleteEnum;
import com.zenvitra.nirvana.user.rnr.mg.converter.MgVehicleCompanyConverter;
import com.zenvitra.nirvana.user.rnr.mg.dao.MgVehicleCompanyDao;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgVehicleCompanyPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrCompanyInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgVehicleCompanyDTO;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgRnrCompanyInfoService;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgRnrFileService;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgRnrInfoService;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgVehicleCompanyService;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 服务实现类
 * </p>
 *
 */
@Service
public class MgVehicleCompanyServiceImpl extends ServiceImpl<MgVehicleCompanyDao, MgVehicleCompanyPO>
		implements IMgVehicleCompanyService {

	/**
	 * Supplies the company info that saveByRnrId copies.
	 */
	@Autowired
	IMgRnrCompanyInfoService companyInfoService;
	@Autowired
	IMgRnrInfoService rnrInfoService;
	@Autowired
	IMgRnrFileService fileService;

	@Override
	public MgVehicleCompanyDTO getByUuid(MgVehicleCompanyDTO bean) {
		MgVehicleCompanyPO record = getPoByUuid(bean.getUuid());
		return MgVehicleCompanyConverter.INSTANCE.poToDto(record);
	}

	@Override
	public MgVehicleCompanyDTO getVehicleCompany(MgVehicleCompanyDTO bean) {
		QueryWrapper queryWrapper = new QueryWrapper();
		queryWrapper.eq("tenant_no", bean.getTenantNo());
		queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
		// The org filter is added only when orgId is non-empty; for example, tenant T1 with a
		// blank orgId matches any live company of T1, and getOne then needs that match to be a
		// single row.
		queryWrapper.eq(CuscStringUtils.isNotEmpty(bean.getOrgId()), "org_id", bean.getOrgId());

		MgVehicleCompanyPO vehicleCompany = this.getOne(queryWrapper);
		return MgVehicleCompanyConverter.INSTANCE.poToDto(vehicleCompany);
	}

	@Override
	public List<MgVehicleCompanyDTO> queryByList(MgVehicleCompanyDTO bean) {
		QueryWrapper queryWrapper = new QueryWrapper();
		queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
		queryWrapper.orderByDesc("create_time");
		// The tenant and company name filters apply only when set, so an empty bean lists every
		// live company, newest first.
		queryWrapper.eq(CuscStringUtils.isNotEmpty(bean.getTenantNo()), "tenant_no", bean.getTenantNo());
		// The name is stored and compared in clear.
		queryWrapper.eq(CuscStringUtils.isNotEmpty(bean.getCompanyName()), "company_name",
				bean.getCompanyName());
		List<MgVehicleCompanyPO> record = list(queryWrapper);
		return MgVehicleCompanyConverter.INSTANCE.poListToDtoList(record);
	}

	@Override
	public PageResult<MgVehicleCompanyDTO> queryByPage(MgVehicleCompanyDTO bean) {
		QueryWrapper queryWrapper = new QueryWrapper();
		queryWrapper.orderByDesc("create_time");
		queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());

		// Only the delete flag filters the page; tenant and name on the bean are ignored here.
		Page<MgVehicleCompanyPO> page = (Page<MgVehicleCompanyPO>) this
				.page(new Page<>(bean.getCurrPage(), bean.getPageSize()), queryWrapper);
		return PageHelper.convert(page, MgVehicleCompanyDTO.class);
	}

	@Override
	@Transactional
	public MgVehicleCompanyDTO insert(MgVehicleCompanyDTO bean) {
		MgVehicleCompanyPO vehicleCompanyPO = MgVehicleCompanyConverter.INSTANCE.dtoToPo(bean);
		// A fresh uuid always replaces any given one and is copied back to the bean.
		vehicleCompanyPO.setUuid(CuscStringUtils.generateUuid());
		this.save(vehicleCompanyPO);
		bean.setUuid(vehicleCompanyPO.getUuid());
		return bean;
	}

	@Override
	@Transactional
	public MgVehicleCompanyDTO update(MgVehicleCompanyDTO bean) {
		// A missing or deleted uuid returns null with no write.
		MgVehicleCompanyPO MgVehicleCompanyPO1 = getPoByUuid(bean.getUuid());
		if (MgVehicleCompanyPO1 == null) {
			return null;
		}
		MgVehicleCompanyPO tmpBean = MgVehicleCompanyConverter.INSTANCE.dtoToPo(bean);
		// Writes through the stored numeric id, not the uuid.
		tmpBean.setId(MgVehicleCompanyPO1.getId());
		this.updateById(tmpBean);
		return bean;
	}

	@Override
	@Transactional
	public boolean deleteById(MgVehicleCompanyDTO bean) {
		MgVehicleCompanyPO MgVehicleCompanyPO1 = getPoByUuid(bean.getUuid());
		if (MgVehicleCompanyPO1 == null) {
			return false;
		}
		// Soft delete: only the id and the flag are set, so the row remains but no read returns
		// it.
		MgVehicleCompanyPO tmpBean = new MgVehicleCompanyPO();
		tmpBean.setId(MgVehicleCompanyPO1.getId());
		tmpBean.setIsDelete(CommonDeleteEnum.DELETED.getCode());
		return this.updateById(tmpBean);
	}

	private MgVehicleCompanyPO getPoByUuid(String uuid) {
		QueryWrapper queryWrapper = new QueryWrapper();
		queryWrapper.eq("uuid", uuid);
		queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());

		return this.getOne(queryWrapper);
	}

	@Override
	@Transactional
	public MgVehicleCompanyDTO saveByRnrId(MgVehicleCompanyDTO bean) {
		MgRnrCompanyInfoDTO company = new MgRnrCompanyInfoDTO();
		// The lookup key is the bean's first real-name id, not its own uuid.
		company.setRnrId(bean.getFirstRnrId());
		company = this.companyInfoService.getByRnrid(company);
		if (company == null) {
			// If no company info exists for that id, nothing is inserted and null is returned.
			return null;
		}
		// These three fields from the company info overwrite whatever the bean carried.
		bean.setCompanyName(company.getCompanyName());
		bean.setCompanyCertType(company.getCompanyCertType());
		bean.setCompanyCertNumber(company.getCompanyCertNumber());
		// insert sets the new uuid on this same bean, so the returned bean carries it.
		this.insert(bean);
		return bean;
	}


}
