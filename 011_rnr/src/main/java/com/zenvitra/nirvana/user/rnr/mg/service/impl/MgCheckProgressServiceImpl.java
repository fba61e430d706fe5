/*
 * Serves the review-progress page and the review dashboard numbers. Text filters are encrypted
 * with CryptKeyHelper before querying, because the DAO compares them against stored ciphertext,
 * and the same fields in each returned row are decrypted before paging is converted. The
 * statistics method runs several count queries on independent copies of one query DTO: personal
 * count, company count, vehicle-company total and success, plus a list of vehicle handle times.
 * From these it derives a success-rate percentage and an average handle time.
 */
package com.zenvitra.nirvana.user.rnr.mg.service.impl;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.rds.mybatis.PageHelper;
import com.zenvitra.nirvana.user.rnr.mg.constants.CommonYesOrNoEnum;
import com.zenvitra.nirvana.user.rnr.mg.constants.CryptKeyHelper;
import com.zenvitra.nirvana.user.rnr.mg.constants.RnrStatus;
import com.zenvitra.nirvana.user.rnr.mg.dao.MgCheckProgressDao;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgCheckProgressDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgCheckStatisticsDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgCheckStatisticsQueryDTO;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgCheckProgressService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * 审核进度查询与看板统计：加密字段先加密再查，查出后解密
 */
@Service
public class MgCheckProgressServiceImpl implements IMgCheckProgressService {

    /**
     * Numeric flag used for isCompany and isVehicleCompany in the count queries. The personal
     * count uses CommonYesOrNoEnum.NO instead.
     */
    private static final int YES = 1;

    @Resource
    private MgCheckProgressDao mgCheckProgressDao;

    @Override
    public PageResult<MgCheckProgressDTO> queryByPage(MgCheckProgressDTO bean) {
        // The caller's DTO is changed in place. Blank filters become null through encrypt, so the
        // DAO sees them as absent and does not match them against an encrypted empty string.
        bean.setIotId(encrypt(bean.getIotId()));
        bean.setIccid(encrypt(bean.getIccid()));
        bean.setFullName(encrypt(bean.getFullName()));
        bean.setPhone(encrypt(bean.getPhone()));
        bean.setCompanyName(encrypt(bean.getCompanyName()));
        Page<MgCheckProgressDTO> page = new Page<>(bean.getCurrPage(), bean.getPageSize());
        List<MgCheckProgressDTO> records = mgCheckProgressDao.queryCheckProgressByPage(page, bean);
        // Decrypts the same five fields that were encrypted above. Blank values are returned
        // unchanged.
        for (MgCheckProgressDTO row : records) {
            row.setIotId(decrypt(row.getIotId()));
            row.setIccid(decrypt(row.getIccid()));
            row.setFullName(decrypt(row.getFullName()));
            row.setPhone(decrypt(row.getPhone()));
            row.setCompanyName(decrypt(row.getCompanyName()));
        }
        page.setRecords(records);
        return PageHelper.convert(page, MgCheckProgressDTO.class);
    }

    @Override
    public MgCheckStatisticsDTO queryCheckStatistics(MgCheckStatisticsQueryDTO queryDTO) {
        // A non-blank user org is appended to a fresh copy of the org list, so the caller's
        // original list object is not modified, and a null list starts empty.
        if (StringUtils.isNotBlank(queryDTO.getUserOrgId())) {
            List<String> orgIds = queryDTO.getOrgIdList() == null ? new ArrayList<>() : new ArrayList<>(queryDTO.getOrgIdList());
            orgIds.add(queryDTO.getUserOrgId());
            queryDTO.setOrgIdList(orgIds);
        }
        MgCheckStatisticsDTO result = new MgCheckStatisticsDTO();
        // Each count query gets its own shallow copy, because the flags differ per query and must
        // not leak into the next one.
        MgCheckStatisticsQueryDTO people = copy(queryDTO);
        people.setIsCompany(CommonYesOrNoEnum.NO.getCode());
        result.setPeopleRnrNum(mgCheckProgressDao.queryStatisticsCountByCondition(people));
        MgCheckStatisticsQueryDTO company = copy(queryDTO);
        company.setIsCompany(YES);
        result.setCompanyRnrNum(mgCheckProgressDao.queryStatisticsCountByCondition(company));

        // 车企实名成功率 = 车企实名中已实名的数量 / 车企实名总数
        MgCheckStatisticsQueryDTO vehicleAll = copy(queryDTO);
        vehicleAll.setIsCompany(YES);
        vehicleAll.setIsVehicleCompany(YES);
        // Clearing the status list makes the total cover every status. The success copy then
        // narrows it to RnrStatus.RNR only, while keeping the company and vehicle flags.
        vehicleAll.setRnrStatusList(null);
        int total = mgCheckProgressDao.queryStatisticsCountByCondition(vehicleAll);
        MgCheckStatisticsQueryDTO vehicleSuccess = copy(vehicleAll);
        vehicleSuccess.setRnrStatusList(Collections.singletonList(RnrStatus.RNR.getCode()));
        int success = mgCheckProgressDao.queryStatisticsCountByCondition(vehicleSuccess);
        // Percentage with two decimals. For example, 3 successes out of 8 gives "37.50%", and a
        // total of 0 gives "0.00%" instead of dividing by zero.
        result.setVehicleCompanyRnrSuccessRate(String.format("%.2f%%", total == 0 ? 0.0 : success * 100.0 / total));

        // 车企平均处理时长（分钟）：提审到审核完成
        List<Integer> handleTimes = mgCheckProgressDao.queryVehicleCompanyHandleTime(vehicleAll);
        // Null durations are skipped. If no times remain the average is 0, formatted as "0.00".
        // For example, 10, null and 20 give "15.00".
        double avg = handleTimes.stream().filter(t -> t != null).mapToInt(Integer::intValue).average().orElse(0);
        result.setVehicleHandleTimeAvg(String.format("%.2f", avg));
        return result;
    }

    /**
     * BeanUtils copies property values, so collection fields are shared references. Callers
     * replace lists with setters rather than changing them in place.
     */
    private static MgCheckStatisticsQueryDTO copy(MgCheckStatisticsQueryDTO source) {
        MgCheckStatisticsQueryDTO target = new MgCheckStatisticsQueryDTO();
        BeanUtils.copyProperties(source, target);
        return target;
    }

    /**
     * Blank input maps to null, so an empty filter is dropped instead of being encrypted.
     */
    private static String encrypt(String value) {
        return StringUtils.isBlank(value) ? null : CryptKeyHelper.encrypt(value);
    }

    /**
     * Blank values are returned as they are, whether null or empty, so only non-blank ciphertext
     * reaches CryptKeyHelper.
     */
    private static String decrypt(String value) {
        return StringUtils.isBlank(value) ? value : CryptKeyHelper.decrypt(value);
    }
}
