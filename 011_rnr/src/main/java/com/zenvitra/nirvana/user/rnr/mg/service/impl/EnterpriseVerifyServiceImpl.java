/*
 * Builds the enterprise real-name verification detail for one work order by reading, in order, the
 * order, its company record, the responsible person's record, its stored files, its authentication
 * results and the reviewer user, and copying each into one EnterpriseVerifyDetailDTO. Every lookup
 * except the reviewer's is keyed by the order's rnrId; the reviewer is found from the userId,
 * applicationId and tenantNo on the incoming request. A missing order, company or responsible
 * person, a blank certificate type, an empty file list or a missing reviewer ends the build with
 * an error response, and the partly filled result is dropped. Files are grouped by file type and
 * routed into the licence, authorization-letter, liveness and certificate-picture slots.
 */
package com.zenvitra.nirvana.user.rnr.mg.service.impl;

import com.alibaba.fastjson.JSON;
import com.zenvitra.nirvana.common.loader.CollectionUtils;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.eiam.client.UserClient;
import com.zenvitra.nirvana.user.eiam.dto.UserDTO;
import com.zenvitra.nirvana.user.rnr.base.constants.AuthWayTypeEnum;
import com.zenvitra.nirvana.user.rnr.mg.constants.CertTypeEnum;
import com.zenvitra.nirvana.user.rnr.mg.constants.CompanyTypeEnum;
import com.zenvitra.nirvana.user.rnr.mg.constants.GenderEnum;
import com.zenvitra.nirvana.user.rnr.mg.constants.IndustryTypeEnum;
import com.zenvitra.nirvana.user.rnr.mg.constants.RnrFileType;
import com.zenvitra.nirvana.user.rnr.mg.dto.EnterpriseVerifyDetailDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrAuthenticationResultDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrCompanyInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrFileDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrOrderDTO;
import com.zenvitra.nirvana.user.rnr.mg.service.IEnterpriseVerifyService;
import com.zenvitra.nirvana.user.rnr.mg.service.IFileService;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgRnrAuthenticationResultService;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 查询实名工单对应的企业信息
 */
@Service
public class EnterpriseVerifyServiceImpl implements IEnterpriseVerifyService {

    private static final Logger log = LoggerFactory.getLogger(EnterpriseVerifyServiceImpl.class);

    @Autowired
    private RnrOrderServiceImpl rnrOrderService;

    @Autowired
    private MgRnrCompanyInfoServiceImpl mgRnrCompanyInfoService;

    @Autowired
    private MgRnrInfoServiceImpl mgRnrInfoService;

    @Autowired
    private MgRnrFileServiceImpl mgRnrFileService;

    /**
     * Supplies the third-party authentication outcomes for the order's rnrId, which become the
     * AuthResult entries.
     */
    @Autowired
    private IMgRnrAuthenticationResultService iMgRnrAuthenticationResultService;

    /**
     * Resolves the reviewer account; a null response or null data aborts the whole detail build.
     */
    @Autowired
    private UserClient userClient;

    /**
     * Used here only to turn a liveness video's fileSystemId into a URL.
     */
    @Resource
    private IFileService fileService;

    /**
     * 根据工单ID 查询企业实名信息
     */
    @Override
    public Response<EnterpriseVerifyDetailDTO> getEnterpriseDetail(RnrOrderDTO rnrOrderDTO) {
        // The nested detail objects are written to through their getters with no null checks, so
        // each getter used below must return a non-null instance for copyProperties and the
        // setters to work.
        EnterpriseVerifyDetailDTO enterpriseVerifyDetailDTO = new EnterpriseVerifyDetailDTO();
        // 1.查询工单信息
        RnrOrderDTO rnrOrderDetails = rnrOrderService.getByUuid(rnrOrderDTO);
        log.info("查询工单信息返参:{}", JSON.toJSONString(rnrOrderDetails));
        if (null == rnrOrderDetails) {
            return Response.createError("工单不存在");
        }
        // Copies every property whose name and type match between the order and the order-detail
        // object; later steps fill the fields that need translation.
        BeanUtils.copyProperties(rnrOrderDetails, enterpriseVerifyDetailDTO.getRnrOrderDetail());
        // 2.查询企业信息
        MgRnrCompanyInfoDTO companyInfoParams = new MgRnrCompanyInfoDTO();
        // The company record is keyed by the order's rnrId, the same key used for files and
        // authentication results below.
        companyInfoParams.setRnrId(rnrOrderDetails.getRnrId());
        MgRnrCompanyInfoDTO mgRnrCompanyInfoDTO = mgRnrCompanyInfoService.getByRnrid(companyInfoParams);
        log.info("查询企业信息返参:{}", JSON.toJSONString(mgRnrCompanyInfoDTO));
        if (mgRnrCompanyInfoDTO == null) {
            return Response.createError("企业信息不能为空");
        }
        BeanUtils.copyProperties(mgRnrCompanyInfoDTO, enterpriseVerifyDetailDTO.getCompanyInfoDetail());

        // 3. 查询责任人的信息（实名认证信息）
        MgRnrInfoDTO rnrInfoParams = new MgRnrInfoDTO();
        // The responsible person's record is the one whose uuid equals the order's rnrId, so rnrId
        // is set as the uuid here rather than as an rnrId field.
        rnrInfoParams.setUuid(rnrOrderDetails.getRnrId());
        MgRnrInfoDTO mgRnrInfoDTO = mgRnrInfoService.getByUuid(rnrInfoParams);
        log.info("查询责任人的信息返参:{}", JSON.toJSONString(mgRnrInfoDTO));
        // A blank certificate type is rejected because it is turned into a display name just below
        // and decides which certificate pictures are attached further down.
        if (mgRnrInfoDTO == null || StringUtils.isBlank(mgRnrInfoDTO.getCertType())) {
            return Response.createError("实名责任人信息不能为空");
        }
        EnterpriseVerifyDetailDTO.CorporationInfoDetail corporationInfoDetail = enterpriseVerifyDetailDTO.getCorporationInfoDetail();
        corporationInfoDetail.setCorporationName(mgRnrInfoDTO.getFullName());
        corporationInfoDetail.setCorporationGender(mgRnrInfoDTO.getGender());
        corporationInfoDetail.setCorporationGenderName(GenderEnum.findNameByCode(mgRnrInfoDTO.getGender()));
        // Stores the certificate type's display name rather than its code.
        corporationInfoDetail.setCorporationCertType(CertTypeEnum.getEnumByCode(mgRnrInfoDTO.getCertType()).getName());
        corporationInfoDetail.setCorporationCertNumber(mgRnrInfoDTO.getCertNumber());
        corporationInfoDetail.setCorporationCertExpirationDate(mgRnrInfoDTO.getExpiredDate());
        corporationInfoDetail.setCorporationCertAddress(mgRnrInfoDTO.getCertAddress());
        corporationInfoDetail.setCorporationPhone(mgRnrInfoDTO.getPhone());
        corporationInfoDetail.setCorporationContactAddress(mgRnrInfoDTO.getContactAddress());
        // Runs after the explicit setters, so properties that share a name in both classes are
        // copied too; the corporation-prefixed fields set above stay as set unless the source has
        // properties with those same names.
        BeanUtils.copyProperties(mgRnrInfoDTO, enterpriseVerifyDetailDTO.getCorporationInfoDetail());

        // 4.查询文件信息
        MgRnrFileDTO file = new MgRnrFileDTO();
        file.setRnrId(rnrOrderDetails.getRnrId());
        List<MgRnrFileDTO> fileList = mgRnrFileService.queryByList(file);
        log.info("查询文件信息返参:{}", JSON.toJSONString(fileList));
        // A null or empty list ends the build, so every successful detail has at least one file.
        if (CollectionUtils.isEmpty(fileList)) {
            return Response.createError("企业相关证件不能为空");
        }
        // Only liveness videos with a non-blank fileSystemId are resolved, and the URL is stored
        // in the fileBase64 field of the same object. A failure is logged and the loop moves on,
        // leaving that file's fileBase64 unchanged. The grouped lists built next hold these same
        // objects, so they carry the URLs.
        fileList.forEach(mgRnrFileDTO -> {
            try{
                if(RnrFileType.LIVENESS_VIDEO.getCode().intValue() == mgRnrFileDTO.getFileType().intValue() && StringUtils.isNotBlank(mgRnrFileDTO.getFileSystemId())){
                    String fileUrl = fileService.getFileUrl(mgRnrFileDTO.getFileSystemId());
                    mgRnrFileDTO.setFileBase64(fileUrl);
                }
            } catch (Exception e){
                log.error("---根据FileSystemId获取文件url失败mgRnrFileDTO：{}",mgRnrFileDTO);
                log.error("---根据FileSystemId获取文件url失败Exception：{}",e);
            }
        });

        // Keys are file-type codes and each list keeps the query order. A type with no files has
        // no key and get returns null, which is why later reads guard with isNotEmpty or
        // getOrDefault.
        Map<Integer, List<MgRnrFileDTO>> fileMap2List = fileList.stream().collect(Collectors.groupingBy(MgRnrFileDTO::getFileType));
        List<String> fileSystemList = new ArrayList<>();
        log.warn("fileList++++++++{}",JSON.toJSON(fileList));
        // Gathers fileSystemIds of vehicle-binding, duty and enterprise-authorization files in
        // list order; duplicates are kept and a null id is added as null.
        for (MgRnrFileDTO mgRnrFileDTO : fileList) {
            if(RnrFileType.VEHUCLE_BIND.getCode().equals(mgRnrFileDTO.getFileType()) ||RnrFileType.DUTY_FILE.getCode().equals(mgRnrFileDTO.getFileType())
                    || RnrFileType.ENTERPRISE_AUTH_FILE.getCode().equals(mgRnrFileDTO.getFileType())){
                fileSystemList.add(mgRnrFileDTO.getFileSystemId());
            }
        }
        log.warn("fileSystemList========={}", JSON.toJSON(fileSystemList));
        enterpriseVerifyDetailDTO.getCorporationInfoDetail().setFileSystemList(fileSystemList);
        // Licence files are null, not an empty list, when no ENTERPRISE_PIC file exists.
        enterpriseVerifyDetailDTO.getCompanyInfoDetail().setCompanyLicenseFiles(fileMap2List.get(RnrFileType.ENTERPRISE_PIC.getCode()));
        // The company certificate code is replaced by its display name, like the person's
        // certificate type above.
        enterpriseVerifyDetailDTO.getCompanyInfoDetail().setCompanyCertType(CertTypeEnum.getEnumByCode(mgRnrCompanyInfoDTO.getCompanyCertType()).getName());
        // An unknown company type code gives an empty string instead of a value; the enum lookup
        // runs twice, once for the check and once for the value. The industry type below follows
        // the same rule.
        enterpriseVerifyDetailDTO.getCompanyInfoDetail().setCompanyType(null!=CompanyTypeEnum.getEnumByCode(mgRnrCompanyInfoDTO.getCompanyType())?CompanyTypeEnum.getEnumByCode(mgRnrCompanyInfoDTO.getCompanyType()).getValue():"");
        enterpriseVerifyDetailDTO.getCompanyInfoDetail().setIndustryType(null!=IndustryTypeEnum.getEnumByCode(mgRnrCompanyInfoDTO.getIndustryType())?IndustryTypeEnum.getEnumByCode(mgRnrCompanyInfoDTO.getIndustryType()).getValue():"");
        // Null when the order has no ENTERPRISE_AUTH_FILE files; the same files also appear in
        // fileSystemList above.
        enterpriseVerifyDetailDTO.getCorporationInfoDetail().setAuthorizationLetterPic(fileMap2List.get(RnrFileType.ENTERPRISE_AUTH_FILE.getCode()));
        // A record without liveness screenshots or video, such as a changed responsible person's
        // whose liveness files stay with the old record, leaves them empty. Only the first video
        // file is used.
        enterpriseVerifyDetailDTO.getVerifyLivingMsg().getFaceImages().addAll(fileMap2List.getOrDefault(RnrFileType.LIVENESS_SCREEN_FIRST.getCode(), Collections.emptyList()));
        // Second-screen images are appended after first-screen ones, so a record with two of each
        // gives four face images in that order.
        enterpriseVerifyDetailDTO.getVerifyLivingMsg().getFaceImages().addAll(fileMap2List.getOrDefault(RnrFileType.LIVENESS_SCREEN_TWO.getCode(), Collections.emptyList()));
        // With two video files, the one returned first by the file query is used and the other is
        // ignored; with none the video is null.
        enterpriseVerifyDetailDTO.getVerifyLivingMsg().setLivingVideo(CollectionUtils.isNotEmpty(fileMap2List.get(RnrFileType.LIVENESS_VIDEO.getCode())) ? fileMap2List.get(RnrFileType.LIVENESS_VIDEO.getCode()).get(0) : null);

        // 企业责任人证件正反面
        String certType = mgRnrInfoDTO.getCertType();
        // Codes are compared ignoring case, so a stored "idcard" matches the same branch as
        // "IDCARD".
        if (CertTypeEnum.IDCARD.getCode().equalsIgnoreCase(certType)) {
            // For IDCARD the front slot is filled from IDENTITY_CARD_BACK files and the back slot
            // from IDENTITY_CARD_FRONT files.
            enterpriseVerifyDetailDTO.getCorporationInfoDetail().setCorporationCertFrontPic(CollectionUtils.isNotEmpty(fileMap2List.get(RnrFileType.IDENTITY_CARD_BACK.getCode())) ? fileMap2List.get(RnrFileType.IDENTITY_CARD_BACK.getCode()).get(0) : null); // 正面
            enterpriseVerifyDetailDTO.getCorporationInfoDetail().setCorporationCertBackPic(CollectionUtils.isNotEmpty(fileMap2List.get(RnrFileType.IDENTITY_CARD_FRONT.getCode())) ? fileMap2List.get(RnrFileType.IDENTITY_CARD_FRONT.getCode()).get(0) : null);  // 反面
        } else if (CertTypeEnum.HKIDCARD.getCode().equalsIgnoreCase(certType)) {
            enterpriseVerifyDetailDTO.getCorporationInfoDetail().setCorporationCertFrontPic(CollectionUtils.isNotEmpty(fileMap2List.get(RnrFileType.HK_MACAO_PASSPORT_FRONT.getCode())) ? fileMap2List.get(RnrFileType.HK_MACAO_PASSPORT_FRONT.getCode()).get(0) : null); // 正面
            enterpriseVerifyDetailDTO.getCorporationInfoDetail().setCorporationCertBackPic(CollectionUtils.isNotEmpty(fileMap2List.get(RnrFileType.HK_MACAO_PASSPORT_BACK.getCode())) ? fileMap2List.get(RnrFileType.HK_MACAO_PASSPORT_BACK.getCode()).get(0) : null);  // 反面
        } else if (CertTypeEnum.PASSPORT.getCode().equalsIgnoreCase(certType)) {
            enterpriseVerifyDetailDTO.getCorporationInfoDetail().setCorporationCertFrontPic(CollectionUtils.isNotEmpty(fileMap2List.get(RnrFileType.FOREIGN_NATIONAL_PASSPORT_FRONT.getCode())) ? fileMap2List.get(RnrFileType.FOREIGN_NATIONAL_PASSPORT_FRONT.getCode()).get(0) : null); // 正面
            enterpriseVerifyDetailDTO.getCorporationInfoDetail().setCorporationCertBackPic(CollectionUtils.isNotEmpty(fileMap2List.get(RnrFileType.FOREIGN_NATIONAL_PASSPORT_BACK.getCode())) ? fileMap2List.get(RnrFileType.FOREIGN_NATIONAL_PASSPORT_BACK.getCode()).get(0) : null);  // 反面
        } else if (CertTypeEnum.PLA.getCode().equalsIgnoreCase(certType)) {
            enterpriseVerifyDetailDTO.getCorporationInfoDetail().setCorporationCertFrontPic(CollectionUtils.isNotEmpty(fileMap2List.get(RnrFileType.OFFICIAL_CARD_FRONT.getCode())) ? fileMap2List.get(RnrFileType.OFFICIAL_CARD_FRONT.getCode()).get(0) : null); // 正面
            enterpriseVerifyDetailDTO.getCorporationInfoDetail().setCorporationCertBackPic(CollectionUtils.isNotEmpty(fileMap2List.get(RnrFileType.OFFICIAL_CARD_BACK.getCode())) ? fileMap2List.get(RnrFileType.OFFICIAL_CARD_BACK.getCode()).get(0) : null);  // 反面
        } else if (CertTypeEnum.POLICEPAPER.getCode().equalsIgnoreCase(certType)) {
            enterpriseVerifyDetailDTO.getCorporationInfoDetail().setCorporationCertFrontPic(CollectionUtils.isNotEmpty(fileMap2List.get(RnrFileType.POLICE_CARD_FRONT.getCode())) ? fileMap2List.get(RnrFileType.POLICE_CARD_FRONT.getCode()).get(0) : null); // 正面
            enterpriseVerifyDetailDTO.getCorporationInfoDetail().setCorporationCertBackPic(CollectionUtils.isNotEmpty(fileMap2List.get(RnrFileType.POLICE_CARD_BACK.getCode())) ? fileMap2List.get(RnrFileType.POLICE_CARD_BACK.getCode()).get(0) : null);  // 反面
        } else if (CertTypeEnum.TAIBAOZHENG.getCode().equalsIgnoreCase(certType)) {
            enterpriseVerifyDetailDTO.getCorporationInfoDetail().setCorporationCertFrontPic(CollectionUtils.isNotEmpty(fileMap2List.get(RnrFileType.TAIWAN_CARD_FRONT.getCode())) ? fileMap2List.get(RnrFileType.TAIWAN_CARD_FRONT.getCode()).get(0) : null); // 正面
            enterpriseVerifyDetailDTO.getCorporationInfoDetail().setCorporationCertBackPic(CollectionUtils.isNotEmpty(fileMap2List.get(RnrFileType.TAIWAN_CARD_BACK.getCode())) ? fileMap2List.get(RnrFileType.TAIWAN_CARD_BACK.getCode()).get(0) : null);  // 反面
        } else if (CertTypeEnum.HKRESIDENCECARD.getCode().equalsIgnoreCase(certType)) {
            enterpriseVerifyDetailDTO.getCorporationInfoDetail().setCorporationCertFrontPic(CollectionUtils.isNotEmpty(fileMap2List.get(RnrFileType.HK_MACAO_RESIDENCE_PERMIT_FRONT.getCode())) ? fileMap2List.get(RnrFileType.HK_MACAO_RESIDENCE_PERMIT_FRONT.getCode()).get(0) : null); // 正面
            enterpriseVerifyDetailDTO.getCorporationInfoDetail().setCorporationCertBackPic(CollectionUtils.isNotEmpty(fileMap2List.get(RnrFileType.HK_MACAO_RESIDENCE_PERMIT_BACK.getCode())) ? fileMap2List.get(RnrFileType.HK_MACAO_RESIDENCE_PERMIT_BACK.getCode()).get(0) : null);  // 反面
        } else if (CertTypeEnum.TWRESIDENCECARD.getCode().equalsIgnoreCase(certType)) {
            enterpriseVerifyDetailDTO.getCorporationInfoDetail().setCorporationCertFrontPic(CollectionUtils.isNotEmpty(fileMap2List.get(RnrFileType.TAIWAN_RESIDENCE_PERMIT_FRONT.getCode())) ? fileMap2List.get(RnrFileType.TAIWAN_RESIDENCE_PERMIT_FRONT.getCode()).get(0) : null); // 正面
            enterpriseVerifyDetailDTO.getCorporationInfoDetail().setCorporationCertBackPic(CollectionUtils.isNotEmpty(fileMap2List.get(RnrFileType.TAIWAN_RESIDENCE_PERMIT_BACK.getCode())) ? fileMap2List.get(RnrFileType.TAIWAN_RESIDENCE_PERMIT_BACK.getCode()).get(0) : null);  // 反面
        } else if (CertTypeEnum.SOCIAL_ORG_LEGAL_PERSON_CERT.getCode().equalsIgnoreCase(certType)) {
            // Both slots receive the same first ENTERPRISE_AUTH_FILE file, because this type has
            // no separate front and back.
            enterpriseVerifyDetailDTO.getCorporationInfoDetail().setCorporationCertFrontPic(CollectionUtils.isNotEmpty(fileMap2List.get(RnrFileType.ENTERPRISE_AUTH_FILE.getCode())) ? fileMap2List.get(RnrFileType.ENTERPRISE_AUTH_FILE.getCode()).get(0) : null); // 正面
            enterpriseVerifyDetailDTO.getCorporationInfoDetail().setCorporationCertBackPic(CollectionUtils.isNotEmpty(fileMap2List.get(RnrFileType.ENTERPRISE_AUTH_FILE.getCode())) ? fileMap2List.get(RnrFileType.ENTERPRISE_AUTH_FILE.getCode()).get(0) : null);  // 反面
        } else if (CertTypeEnum.RESIDENCE.getCode().equalsIgnoreCase(certType)) {
            enterpriseVerifyDetailDTO.getCorporationInfoDetail().setCorporationCertFrontPic(CollectionUtils.isNotEmpty(fileMap2List.get(RnrFileType.RESIDENCE_BOOKLET_FRONT.getCode())) ? fileMap2List.get(RnrFileType.RESIDENCE_BOOKLET_FRONT.getCode()).get(0) : null); // 正面
            enterpriseVerifyDetailDTO.getCorporationInfoDetail().setCorporationCertBackPic(CollectionUtils.isNotEmpty(fileMap2List.get(RnrFileType.RESIDENCE_BOOKLET_BACK.getCode())) ? fileMap2List.get(RnrFileType.RESIDENCE_BOOKLET_BACK.getCode()).get(0) : null);  // 反面
        } else if (CertTypeEnum.OTHER.getCode().equalsIgnoreCase(certType)) {
            // Only the front slot is set for OTHER; the back slot keeps whatever value the detail
            // object already had.
            enterpriseVerifyDetailDTO.getCorporationInfoDetail().setCorporationCertFrontPic(CollectionUtils.isNotEmpty(fileMap2List.get(RnrFileType.OTHER.getCode())) ? fileMap2List.get(RnrFileType.OTHER.getCode()).get(0) : null); // 其他类型
        }

        MgRnrAuthenticationResultDTO bean = new MgRnrAuthenticationResultDTO();
        bean.setRnrId(rnrOrderDetails.getRnrId());
        // When no results exist, authResultInfo is not set at all, so it keeps the detail object's
        // default.
        List<MgRnrAuthenticationResultDTO> authenticationResultDTOS = iMgRnrAuthenticationResultService.queryByList(bean);
        if (CollectionUtils.isNotEmpty(authenticationResultDTOS)) {
            List<EnterpriseVerifyDetailDTO.AuthResult> authResultInfo = new ArrayList<>(authenticationResultDTOS.size());
            authenticationResultDTOS.forEach(authResultDTO -> {
                EnterpriseVerifyDetailDTO.AuthResult authResult = new EnterpriseVerifyDetailDTO.AuthResult();
                authResult.setTpAction(authResultDTO.getAuthWayType());
                // Each result's way-type code is kept alongside its display name.
                authResult.setTpActionName(AuthWayTypeEnum.getEnumByCode(authResultDTO.getAuthWayType()).getName());
                authResult.setMessage(authResultDTO.getAuthResultMsg());
                // Only the exact string "1" counts as success; null, "0" or any other value gives
                // false.
                authResult.setSuccess("1".equals(authResultDTO.getAuthResult()));
                authResultInfo.add(authResult);
            });
            enterpriseVerifyDetailDTO.setAuthResultInfo(authResultInfo);
        }
        // 5. 查询审核人的信息
        UserDTO userDTO = new UserDTO();
        // The reviewer is taken from the caller's request, not from any user stored on the order.
        userDTO.setUuid(rnrOrderDTO.getUserId());
        userDTO.setApplicationId(rnrOrderDTO.getApplicationId());
        userDTO.setTenantNo(rnrOrderDTO.getTenantNo());
        Response<UserDTO> userDTOResponse = userClient.getByUuid(userDTO);
        UserDTO user = userDTOResponse != null ? userDTOResponse.getData() : null;
        log.info("审核人的信息返参:{}", JSON.toJSONString(user));
        // Both a null response and a response without data are reported as a missing reviewer.
        if (userDTOResponse == null || user == null) {
            return Response.createError("审核人不能为空");
        }
        // 6.为审核信息赋值
        enterpriseVerifyDetailDTO.getVerifyMsg().setReviewer(user.getUserName());
        // The review date is the current date in the JVM's default time zone at query time, not a
        // date stored with the order.
        enterpriseVerifyDetailDTO.getVerifyMsg().setReviewDate(DateTimeFormatter.ofPattern("yyyy-MM-dd").format(LocalDate.now()));
        // Comments are stored comma-joined. "a,b" becomes ["a","b"], and an empty string becomes a
        // single empty entry. A null verifyComments yields an empty list.
        enterpriseVerifyDetailDTO.getVerifyMsg().setVerifyComments(rnrOrderDetails.getVerifyComments() == null ? new ArrayList<>() : Arrays.stream(rnrOrderDetails.getVerifyComments().split(",")).collect(Collectors.toList()));
        enterpriseVerifyDetailDTO.getVerifyMsg().setOtherComments(rnrOrderDetails.getComment());
        enterpriseVerifyDetailDTO.getVerifyMsg().setOrderStatus(rnrOrderDetails.getOrderStatus());
        log.warn("enterpriseVerifyDetailDTO回参{}", JSON.toJSON(enterpriseVerifyDetailDTO));
        // Reached only when every required lookup above returned data; the optional parts
        // (licence, liveness, certificate pictures, auth results) may still be empty or null.
        return Response.createSuccess(enterpriseVerifyDetailDTO);
    }
}
