/*
 * Builds the manual-review view of an enterprise responsible-person change for one order. The
 * order supplies the rnr id. From it the method loads the new person's info and company row, and
 * then the previous company row that has the same company certificate number under a different rnr
 * id. It also reports, for each certificate and liveness file type, which other rnr record uses
 * the same stored file. liveOne and reusedBy both limit queries to non-deleted rows and take the
 * newest one.
 */
package com.zenvitra.nirvana.user.rnr.mg.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.constants.CommonDeleteEnum;
import com.zenvitra.nirvana.user.rnr.mg.constants.CryptKeyHelper;
import com.zenvitra.nirvana.user.rnr.mg.constants.RnrFileType;
import com.zenvitra.nirvana.user.rnr.mg.constants.RnrOrderType;
import com.zenvitra.nirvana.user.rnr.mg.dao.RnrOrderDao;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrCompanyInfoPO;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrFilePO;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrInfoPO;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.RnrOrderPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.CompanyCorporationChangeRespDTO;

import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 本地人工审核：企业责任人变更详情（工单、变更前后责任人、与其他实名记录重复使用的证件/活体文件）
 */
@Service
public class LocalChangeEnterpriseRnrPersonService {

    @Autowired
    private RnrOrderServiceImpl rnrOrderService;

    @Autowired
    private RnrOrderDao rnrOrderDao;

    @Autowired
    private MgRnrInfoServiceImpl mgRnrInfoService;

    @Autowired
    private MgRnrCompanyInfoServiceImpl mgRnrCompanyInfoService;

    @Autowired
    private MgRnrFileServiceImpl mgRnrFileService;

    /**
     * Returns an error Response when the order is missing, or when either the rnr info or the live
     * company row for its rnr id is missing. Otherwise it returns a success Response. The
     * old-person block is left unset when no earlier company record exists.
     */
    public Response<CompanyCorporationChangeRespDTO> enterpriseRnrPersonDetail(String orderUuid) {
        RnrOrderPO order = rnrOrderService.getPoByUuid(orderUuid);
        if (order == null) {
            return Response.createError("工单不存在");
        }
        MgRnrInfoPO newInfo = mgRnrInfoService.getPoByUuid(order.getRnrId());
        // Picks the newest non-deleted company row for this rnr id, because liveOne adds the
        // delete filter, descending create_time and limit 1.
        MgRnrCompanyInfoPO company = liveOne(new QueryWrapper<MgRnrCompanyInfoPO>().eq("rnr_id", order.getRnrId()));
        if (newInfo == null || company == null) {
            return Response.createError("工单实名信息不存在");
        }
        CompanyCorporationChangeRespDTO resp = new CompanyCorporationChangeRespDTO();
        CompanyCorporationChangeRespDTO.OrderDto orderDto = new CompanyCorporationChangeRespDTO.OrderDto();
        // An order type code that RnrOrderType does not recognise leaves the display type null
        // instead of failing.
        RnrOrderType orderType = RnrOrderType.getDescription(order.getOrderType());
        orderDto.setOrderType(orderType == null ? null : orderType.getComment());
        orderDto.setOrganName(rnrOrderDao.getOrgnameById(order.getOrgId()));
        orderDto.setCompanyName(company.getCompanyName());
        orderDto.setUpdateTime(order.getUpdateTime());
        orderDto.setOrderStatus(order.getOrderStatus());
        resp.setOrderDto(orderDto);

        // 变更前责任人：同一企业证件号下、其他实名记录中最新的一条
        MgRnrCompanyInfoPO oldCompany = liveOne(new QueryWrapper<MgRnrCompanyInfoPO>()
                .eq("company_cert_number", CryptKeyHelper.encrypt(company.getCompanyCertNumber()))
                .ne("rnr_id", order.getRnrId()));
        // The earlier record is found by comparing company_cert_number with the
        // CryptKeyHelper-encrypted value of this company's number, excluding this order's own rnr
        // id. A missing rnr info for that record still yields a DTO with the company name and a
        // null fullName.
        if (oldCompany != null) {
            MgRnrInfoPO oldInfo = mgRnrInfoService.getPoByUuid(oldCompany.getRnrId());
            CompanyCorporationChangeRespDTO.OldMgRnrInfoDto oldDto = new CompanyCorporationChangeRespDTO.OldMgRnrInfoDto();
            oldDto.setFullName(oldInfo == null ? null : oldInfo.getFullName());
            oldDto.setCompanyName(oldCompany.getCompanyName());
            resp.setOldMgRnrInfoDto(oldDto);
        }

        CompanyCorporationChangeRespDTO.NewMgRnrInfoDto newDto = new CompanyCorporationChangeRespDTO.NewMgRnrInfoDto();
        // Copies same-named readable properties from the rnr info onto the DTO. The file-reuse ids
        // are set afterwards, so they are not overwritten by the copy.
        BeanUtils.copyProperties(newInfo, newDto);
        // Loads this rnr record's files once. Each reusedBy call below scans this list for one
        // file type.
        List<MgRnrFilePO> files = mgRnrFileService.getPoByRnrid(order.getRnrId(), order.getTenantNo());
        newDto.setIdentityCardBackForUuId(reusedBy(files, RnrFileType.IDENTITY_CARD_BACK, order.getRnrId()));
        newDto.setIdentityCardFrontForUuId(reusedBy(files, RnrFileType.IDENTITY_CARD_FRONT, order.getRnrId()));
        resp.setNewMgRnrInfoDto(newDto);
        resp.setEnterpriseAuthFileForUuId(reusedBy(files, RnrFileType.ENTERPRISE_AUTH_FILE, order.getRnrId()));
        resp.setLivenessScreenFirstForUuId(reusedBy(files, RnrFileType.LIVENESS_SCREEN_FIRST, order.getRnrId()));
        resp.setLivenessVideoForUuId(reusedBy(files, RnrFileType.LIVENESS_VIDEO, order.getRnrId()));
        resp.setSuccess(true);
        return Response.createSuccess(resp);
    }

    /**
     * Mutates the caller's wrapper by appending the non-deleted filter, newest-first order and a
     * raw "limit 1", so getOne sees at most one row. Callers must not add further clauses after
     * passing the wrapper in.
     */
    private MgRnrCompanyInfoPO liveOne(QueryWrapper<MgRnrCompanyInfoPO> queryWrapper) {
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode()).orderByDesc("create_time").last("limit 1");
        return mgRnrCompanyInfoService.getOne(queryWrapper);
    }

    /**
     * 该类型文件若也被其他实名记录使用（同一文件id），返回那条实名记录的id，否则null
     */
    private String reusedBy(List<MgRnrFilePO> files, RnrFileType fileType, String rnrId) {
        // Only files of the requested type that have a file_system_id are checked. The first such
        // file with a live match elsewhere decides the result, so later files of the same type are
        // not queried.
        for (MgRnrFilePO file : files) {
            if (fileType.getCode().equals(file.getFileType()) && file.getFileSystemId() != null) {
                // Looks for the newest non-deleted file row that points at the same stored file
                // but belongs to a different rnr id. For example, a front ID image uploaded under
                // record A and reused by this record B returns A.
                MgRnrFilePO other = mgRnrFileService.getOne(new QueryWrapper<MgRnrFilePO>()
                        .eq("file_system_id", file.getFileSystemId()).ne("rnr_id", rnrId)
                        .eq("is_delete", CommonDeleteEnum.NORMAL.getCode()).orderByDesc("create_time").last("limit 1"));
                if (other != null) {
                    return other.getRnrId();
                }
            }
        }
        return null;
    }
}
