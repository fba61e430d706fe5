/*
 * Supports back-office review of real-name registration orders. It covers a paged, filtered list
 * of orders, the full person detail a reviewer sees for one order, recording the review decision,
 * rebuilding an order's complete data set for a retry, and checking whether an order exists for a
 * VIN and ICCID. Sensitive fields are stored as Base64 ciphertext, so search inputs are encrypted
 * before querying and result rows are decrypted before returning. Submitting a decision routes it
 * to one of four work-order callback handlers chosen from the order type, then updates the order
 * and notifies the cloud service inside one transaction. Each method loads what it needs through
 * the injected services and DAO and keeps no state between calls.
 */
package com.zenvitra.nirvana.user.rnr.mg.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.zenvitra.nirvana.common.loader.CollectionUtils;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.eiam.client.UserClient;
import com.zenvitra.nirvana.user.eiam.dto.UserDTO;
import com.zenvitra.nirvana.user.rnr.base.constants.AuthWayTypeEnum;
import com.zenvitra.nirvana.user.rnr.mg.constants.CertTypeEnum;
import com.zenvitra.nirvana.user.rnr.mg.constants.CommonYesOrNoEnum;
import com.zenvitra.nirvana.user.rnr.mg.constants.GenderEnum;
import com.zenvitra.nirvana.user.rnr.mg.constants.PassCodeEnum;
import com.zenvitra.nirvana.user.rnr.mg.constants.RnrFileType;
import com.zenvitra.nirvana.user.rnr.mg.constants.RnrOrderStatusEnum;
import com.zenvitra.nirvana.user.rnr.mg.constants.RnrOrderType;
import com.zenvitra.nirvana.user.rnr.mg.constants.RnrStatus;
import com.zenvitra.nirvana.user.rnr.mg.converter.MgRnrCompanyInfoConverter;
import com.zenvitra.nirvana.user.rnr.mg.converter.MgRnrImageConverter;
import com.zenvitra.nirvana.user.rnr.mg.converter.MgRnrInfoConverter;
import com.zenvitra.nirvana.user.rnr.mg.converter.MgRnrLiaisonInfoConverter;
import com.zenvitra.nirvana.user.rnr.mg.converter.RnrOrderConverter;
import com.zenvitra.nirvana.user.rnr.mg.dao.RnrOrderDao;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrCardInfoPO;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrCompanyInfoPO;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrFilePO;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrInfoPO;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrLiaisonInfoPO;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.RnrOrderPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.EnterpriseVerifyDetailDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.LocalVerifyListDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.LocalVerifyListRqDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.LocalVerifyPersonDetailDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.LocalVerifySubmitRq;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrAuthenticationResultDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrCardInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrFileDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrLiaisonInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrOrderDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrRelationDTO;
import com.zenvitra.nirvana.user.rnr.mg.service.IFileService;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgRnrAuthenticationResultService;
import com.zenvitra.nirvana.user.rnr.mg.util.DateUtil;
import com.zenvitra.nirvana.user.rnr.workorder.constants.WorkOrderTypeEnum;
import com.zenvitra.nirvana.user.rnr.workorder.dto.WorkOrderReviewCallBackRequestDTO;
import com.zenvitra.nirvana.user.rnr.workorder.handler.impl.EnterpriseChangeCallBackHandler;
import com.zenvitra.nirvana.user.rnr.workorder.handler.impl.ManufacturerRnrCallBackHandler;
import com.zenvitra.nirvana.user.rnr.workorder.handler.impl.RnrWorkOrderCallBackHandler;
import com.zenvitra.nirvana.user.rnr.workorder.handler.impl.UnbindWorkOrderCallBackHandler;
import com.zenvitra.nirvana.user.util.CuscStringUtils;
import com.zenvitra.nirvana.user.util.crypt.CryptKeyUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring service bean whose collaborators are all field-injected; the methods only read these
 * fields.
 */
@Service
public class LocalVerifyService {

    private static final Logger log = LoggerFactory.getLogger(LocalVerifyService.class);

    /**
     * Only submit uses this, to push the final review status for the order's cards.
     */
    @Autowired
    NotifyCloudService notifyCloudService;
    /**
     * Supplies the order lookups plus the separate count and page queries behind orderList.
     */
    @Autowired
    RnrOrderServiceImpl rnrOrderService;

    /**
     * Direct DAO used for the org-name lookup, the order update in submit and the existence count
     * in validationRnrOrder.
     */
    @Autowired
    RnrOrderDao rnrOrderDao;

    @Autowired
    MgRnrInfoServiceImpl mgRnrInfoService;

    @Autowired
    MgRnrCardInfoServiceImpl mgRnrCardInfoService;

    @Autowired
    MgRnrCompanyInfoServiceImpl mgRnrCompanyInfoService;

    @Autowired
    MgRnrFileServiceImpl mgRnrFileService;

    @Autowired
    MgRnrLiaisonInfoServiceImpl mgRnrLiaisonInfoService;

    /**
     * These four handlers are the possible targets of submit, which picks one by comparing the
     * work-order type's callback service name with fixed strings.
     */
    @Autowired
    ManufacturerRnrCallBackHandler manufacturerRnrCallBackHandler;

    @Autowired
    UnbindWorkOrderCallBackHandler unbindWorkOrderCallBackHandler;

    @Autowired
    RnrWorkOrderCallBackHandler rnrWorkOrderCallBackHandler;

    @Autowired
    EnterpriseChangeCallBackHandler enterpriseChangeCallBackHandler;

    /**
     * Turns a liveness video's file system id into a URL for personDetail.
     */
    @Resource
    private IFileService fileService;

    /**
     * Fetches the reviewing user in personDetail; without a user, the detail call fails.
     */
    @Autowired
    private UserClient userClient;

    @Autowired
    private IMgRnrAuthenticationResultService iMgRnrAuthenticationResultService;

    /**
     * Rewrites the filters on rq in place before querying, so the caller's object ends up holding
     * ciphertext. VIN and ICCID become plain ciphertext for equality matching. Owner name, phone
     * and company name become ciphertext wrapped in % for LIKE matching. Org name is wrapped in %
     * but stays unencrypted. Blank filters are left untouched.
     */
    public Response<PageResult<LocalVerifyListDTO>> orderList(LocalVerifyListRqDTO rq){
        PageResult<LocalVerifyListDTO> pageResult = new PageResult();
        if (StringUtils.isNotBlank(rq.getVin())){
            rq.setVin(CryptKeyUtil.encryptToBase64(rq.getVin()));
        }
        if (StringUtils.isNotBlank(rq.getIccid())){
            rq.setIccid(CryptKeyUtil.encryptToBase64(rq.getIccid()));
        }
        if (StringUtils.isNotBlank(rq.getVinOwnerName())){
            rq.setVinOwnerName("%"+CryptKeyUtil.encryptToBase64(rq.getVinOwnerName())+"%");
        }
        if (StringUtils.isNotBlank(rq.getVinOwnerPhone())){
            rq.setVinOwnerPhone("%"+CryptKeyUtil.encryptToBase64(rq.getVinOwnerPhone())+"%");
        }
        if (StringUtils.isNotBlank(rq.getVinCompanyName())){
            rq.setVinCompanyName("%"+CryptKeyUtil.encryptToBase64(rq.getVinCompanyName())+"%");
        }
        if (StringUtils.isNotBlank(rq.getOrgName())){
            rq.setOrgName("%"+rq.getOrgName()+"%");
        }

        // Count and page run as two queries on the same rewritten rq, so the total matches the
        // filters applied to the page.
        Integer total = rnrOrderService.orderTotal(rq);
        List<LocalVerifyListDTO> datas = rnrOrderService.orderList(rq);

        for (LocalVerifyListDTO data : datas){
            data.setVin(CryptKeyUtil.decryptByBase64(data.getVin()));
            // A row can carry several ICCIDs as comma-joined ciphertexts. Each part is decrypted
            // on its own and the parts are rejoined, so "A,B" becomes decrypt(A) + "," +
            // decrypt(B).
            if (data.getIccid().contains(",")){
                List<String> iccids = new LinkedList<>();
                for (String iccid : data.getIccid().split(",")){
                    iccids.add(CryptKeyUtil.decryptByBase64(iccid));
                }
                data.setIccid(StringUtils.join(iccids,","));
            }else{
                data.setIccid(CryptKeyUtil.decryptByBase64(data.getIccid()));
            }
            // The order type comes back as text and is parsed to an Integer only to look up its
            // display label.
            data.setOrderTypeName(RnrOrderType.getTypeByCode(Integer.valueOf(data.getOrderType())).getComment());
            data.setVinOwnerName(CryptKeyUtil.decryptByBase64(data.getVinOwnerName()));
            data.setVinOwnerPhone(CryptKeyUtil.decryptByBase64(data.getVinOwnerPhone()));
            data.setVinCompanyName(CryptKeyUtil.decryptByBase64(data.getVinCompanyName()));
        }

        // Page number and size are echoed from the request rather than computed from the result.
        pageResult.setCurrPage(rq.getCurrPage());
        pageResult.setPageSize(rq.getPageSize());
        pageResult.setTotalCount(total);
        pageResult.setList(datas);
        return Response.createSuccess(pageResult);
    }

    /**
     * Builds the reviewer's view of one order. The order, its registration info and its cards are
     * loaded in turn, and each missing piece returns an error response before any later lookup.
     * Files, company, auth results and the reviewer are then gathered into one DTO.
     */
    public Response<LocalVerifyPersonDetailDTO> personDetail(LocalVerifyListRqDTO rq){
        RnrOrderPO rnrOrderPO = rnrOrderService.getOne(new QueryWrapper<RnrOrderPO>().eq("uuid", rq.getRnrOrderInfoId()));
        if (null == rnrOrderPO){
            return Response.createError("工单不存在");
        }

        MgRnrInfoPO mgRnrInfoPO = mgRnrInfoService.getOne(new QueryWrapper<MgRnrInfoPO>().eq("uuid", rnrOrderPO.getRnrId()));
        if (null == mgRnrInfoPO){
            return Response.createError("工单详情不存在");
        }

        // A registration with no cards is rejected as missing real-name info.
        List<MgRnrCardInfoPO> mgRnrCardInfoPOS = mgRnrCardInfoService.list(new QueryWrapper<MgRnrCardInfoPO>().eq("rnr_id", rnrOrderPO.getRnrId()));
        if (null == mgRnrInfoPO || mgRnrCardInfoPOS.size() == 0){
            return Response.createError("实名信息不存在");
        }

        // Company name stays empty when no company row exists; otherwise only the first row is
        // used.
        String companyName = "";
        List<MgRnrCompanyInfoPO> mgRnrCompanyInfoPOS = mgRnrCompanyInfoService.list(new QueryWrapper<MgRnrCompanyInfoPO>().eq("rnr_id", rnrOrderPO.getRnrId()));
        if (null != mgRnrCompanyInfoPOS && mgRnrCompanyInfoPOS.size() != 0){
            companyName = mgRnrCompanyInfoPOS.get(0).getCompanyName();
        }

        // The loops below write single-valued fields such as ID images and the video, so when
        // several files match, the last one in this list wins.
        List<MgRnrFilePO> mgRnrFilePOS = mgRnrFileService.getPoByRnridOrderByOrderno(mgRnrInfoPO.getUuid(), mgRnrInfoPO.getTenantNo());
        //活体视频替换为文件url
        if (CollectionUtils.isNotEmpty(mgRnrFilePOS)) {
            // Video entries have their id replaced in place by a URL, so every later loop sees the
            // URL. A failed lookup is only logged and leaves the id as it was, so one bad file
            // does not fail the whole detail.
            mgRnrFilePOS.forEach(mgRnrFileDTO -> {
                try {
                    if (RnrFileType.LIVENESS_VIDEO.getCode().intValue() == mgRnrFileDTO.getFileType().intValue()
                            && StringUtils.isNotBlank(mgRnrFileDTO.getFileSystemId())) {
                        String fileUrl = fileService.getFileUrl(mgRnrFileDTO.getFileSystemId());
                        mgRnrFileDTO.setFileSystemId(fileUrl);
                    }
                } catch (Exception e) {
                    log.error("---根据FileSystemId获取文件url失败mgRnrFileDTO：{}", mgRnrFileDTO);
                    log.error("---根据FileSystemId获取文件url失败Exception：{}", e);
                }
            });
        }

        // The org name comes from the registration's org id, not from the order.
        String orgname = rnrOrderDao.getOrgnameById(mgRnrInfoPO.getOrgId());

        LocalVerifyPersonDetailDTO localVerifyPersonDetailDTO = new LocalVerifyPersonDetailDTO();
        // The header holds the org name, the company name, the order-type label and the order's
        // creation time at second precision.
        localVerifyPersonDetailDTO.setRnrOrderDetail(new LocalVerifyPersonDetailDTO.RnrOrderDetail(orgname
                , companyName
                , RnrOrderType.getTypeByCode(Integer.valueOf(rnrOrderPO.getOrderType())).getComment()
                , DateUtil.toString(rnrOrderPO.getCreateTime(), DateUtil.yyyy_MM_dd_HH_mm_ss)));



        List<LocalVerifyPersonDetailDTO.VinCardMsg> vinCardMsgs = new ArrayList<>();
        // One entry per card, holding its IoT id, its ICCID and the label of its registration
        // status.
        for (MgRnrCardInfoPO mgRnrCardInfoPO :mgRnrCardInfoPOS){
            vinCardMsgs.add(new LocalVerifyPersonDetailDTO.VinCardMsg(mgRnrCardInfoPO.getIotId(),
                    mgRnrCardInfoPO.getIccid(), RnrStatus.getEnumByCode(mgRnrCardInfoPO.getRnrStatus()).getComment()));
        }
        localVerifyPersonDetailDTO.setVinCardMsg(vinCardMsgs);


        // Two empty strings fill the positional slots between certificate type and certificate
        // number; the ID images are filled in later.
        localVerifyPersonDetailDTO.setVinOwnerMsg(new LocalVerifyPersonDetailDTO.PersonMsg(mgRnrInfoPO.getFullName(),
                GenderEnum.findByCode(mgRnrInfoPO.getGender()).getName(),
                CertTypeEnum.getEnumByCode(mgRnrInfoPO.getCertType()).getName(),
                "", "", mgRnrInfoPO.getCertNumber(), mgRnrInfoPO.getExpiredDate(),
                mgRnrInfoPO.getCertAddress(), mgRnrInfoPO.getPhone(), mgRnrInfoPO.getContactAddress()));

        // A liaison id of "0" marks the owner's own files. The face or emblem slot is chosen by
        // whether the file type appears in RnrFileType's face or emblem list.
        for (MgRnrFilePO mgRnrFilePO : mgRnrFilePOS){
            if (StringUtils.isNotBlank(mgRnrFilePO.getLiaisonId()) && "0".equals(mgRnrFilePO.getLiaisonId())
            && -1 != RnrFileType.getIdImageFace().indexOf(mgRnrFilePO.getFileType())){
                localVerifyPersonDetailDTO.getVinOwnerMsg().setIdImageFace(mgRnrFilePO.getFileSystemId());
            }else if (StringUtils.isNotBlank(mgRnrFilePO.getLiaisonId()) && "0".equals(mgRnrFilePO.getLiaisonId())
                    && -1 != RnrFileType.getIdImageEmblem().indexOf(mgRnrFilePO.getFileType())){
                localVerifyPersonDetailDTO.getVinOwnerMsg().setIdImageEmblem(mgRnrFilePO.getFileSystemId());
            }
        }
        //受托人信息
        if (1 == mgRnrInfoPO.getIsTrust()) {
            MgRnrLiaisonInfoPO mgRnrLiaisonInfoPO = mgRnrLiaisonInfoService.getPoByRnrid(mgRnrInfoPO.getUuid());
            localVerifyPersonDetailDTO.setVinLiaisonMsg(new LocalVerifyPersonDetailDTO.PersonMsg(mgRnrLiaisonInfoPO.getLiaisonName(),
                    GenderEnum.findByCode(mgRnrLiaisonInfoPO.getLiaisonGender()).getName(),
                    CertTypeEnum.getEnumByCode(mgRnrLiaisonInfoPO.getLiaisonCertType()).getName(),
                    "", "", mgRnrLiaisonInfoPO.getLiaisonCertNumber(), mgRnrLiaisonInfoPO.getLiaisonExpiredDate(),
                    mgRnrLiaisonInfoPO.getLiaisonCertAddress(),
                    mgRnrLiaisonInfoPO.getLiaisonPhone(), mgRnrLiaisonInfoPO.getLiaisonContactAddress()));

            // Any file whose liaison id is not "0", including a null id, counts as the liaison's.
            // Card back goes to the face slot and card front to the emblem slot, matching the
            // owner mapping below.
            for (MgRnrFilePO mgRnrFilePO : mgRnrFilePOS) {
                if (!"0".equals(mgRnrFilePO.getLiaisonId())){
                    if (RnrFileType.IDENTITY_CARD_BACK.getCode().intValue() == mgRnrFilePO.getFileType().intValue()){
                        localVerifyPersonDetailDTO.getVinLiaisonMsg().setIdImageFace(mgRnrFilePO.getFileSystemId());
                    }else if (RnrFileType.IDENTITY_CARD_FRONT.getCode().intValue() == mgRnrFilePO.getFileType().intValue()){
                        localVerifyPersonDetailDTO.getVinLiaisonMsg().setIdImageEmblem(mgRnrFilePO.getFileSystemId());
                    }
                }
            }
        }
        //资料
        localVerifyPersonDetailDTO.setVerifyFileMsg(new LocalVerifyPersonDetailDTO.VerifyFileMsg());
        // Each file lands in the first branch it matches. Bind and duty files share the
        // network-access list, and both liveness screenshots go to the face-image list. The owner
        // ID-card branches come last, so they overwrite images set by the earlier owner loop only
        // for types no earlier branch claimed.
        for (MgRnrFilePO mgRnrFilePO : mgRnrFilePOS){
            if (RnrFileType.LETTER_ATTORNEY.getCode().intValue() == mgRnrFilePO.getFileType().intValue()){
                localVerifyPersonDetailDTO.getVerifyFileMsg().getAttorneyImage().add(mgRnrFilePO.getFileSystemId());
            }else if (RnrFileType.CAR_PURCHASE_INVOICE.getCode().intValue() == mgRnrFilePO.getFileType().intValue()){
                localVerifyPersonDetailDTO.getVerifyFileMsg().getBuyBillImage().add(mgRnrFilePO.getFileSystemId());
            }else if (RnrFileType.CAR_PURCHASE_CONTRACT.getCode().intValue() == mgRnrFilePO.getFileType().intValue()){
                localVerifyPersonDetailDTO.getVerifyFileMsg().getBuyContractImage().add(mgRnrFilePO.getFileSystemId());
            }else if (RnrFileType.CAR_TRANSFER_CERTIFICATE.getCode().intValue() == mgRnrFilePO.getFileType().intValue()){
                localVerifyPersonDetailDTO.getVerifyFileMsg().getTransferOwnershipProveImage().add(mgRnrFilePO.getFileSystemId());
            }else if (RnrFileType.VEHUCLE_BIND.getCode().intValue() == mgRnrFilePO.getFileType().intValue() ||
                    RnrFileType.DUTY_FILE.getCode().intValue() == mgRnrFilePO.getFileType().intValue()) {
                localVerifyPersonDetailDTO.getVerifyFileMsg().getNetworkAccessContractImage().add(mgRnrFilePO.getFileSystemId());
            }else if (RnrFileType.LIVENESS_SCREEN_FIRST.getCode().intValue() == mgRnrFilePO.getFileType().intValue() ||
                    RnrFileType.LIVENESS_SCREEN_TWO.getCode().intValue() == mgRnrFilePO.getFileType().intValue()) {
                localVerifyPersonDetailDTO.getVerifyLivingMsg().getFaceImage().add(mgRnrFilePO.getFileSystemId());
            }else if (RnrFileType.LIVENESS_VIDEO.getCode().intValue() == mgRnrFilePO.getFileType().intValue()){
                localVerifyPersonDetailDTO.getVerifyLivingMsg().setLivingVideo(mgRnrFilePO.getFileSystemId());
            }else if ("0".equals(mgRnrFilePO.getLiaisonId()) && RnrFileType.IDENTITY_CARD_BACK.getCode().intValue() == mgRnrFilePO.getFileType().intValue()) {
                localVerifyPersonDetailDTO.getVinOwnerMsg().setIdImageFace(mgRnrFilePO.getFileSystemId());
            }
            else if ("0".equals(mgRnrFilePO.getLiaisonId()) && RnrFileType.IDENTITY_CARD_FRONT.getCode().intValue() == mgRnrFilePO.getFileType().intValue()) {
                localVerifyPersonDetailDTO.getVinOwnerMsg().setIdImageEmblem(mgRnrFilePO.getFileSystemId());
            }
        }


        //审核意见
        LinkedHashMap<String, String> verifySuggestion = new LinkedHashMap<>();
        verifySuggestion.put(PassCodeEnum.INFO_INCOMPLETE.getCode().toString(), PassCodeEnum.INFO_INCOMPLETE.getComment());
        verifySuggestion.put(PassCodeEnum.INFO_ATYPISM.getCode().toString(), PassCodeEnum.INFO_ATYPISM.getComment());
        verifySuggestion.put(PassCodeEnum.INFO_NOT_FOUND.getCode().toString(), PassCodeEnum.INFO_NOT_FOUND.getComment());
        verifySuggestion.put(PassCodeEnum.PIC_FORMAT_ERROR.getCode().toString(), PassCodeEnum.PIC_FORMAT_ERROR.getComment());
        verifySuggestion.put(PassCodeEnum.PIC_BLURRING.getCode().toString(), PassCodeEnum.PIC_BLURRING.getComment());

        // 实名认证结果
        MgRnrAuthenticationResultDTO bean = new MgRnrAuthenticationResultDTO();
        // Authentication results are fetched by registration id. Each one becomes an AuthResult
        // whose success flag is true only when the stored result is exactly "1".
        bean.setRnrId(rnrOrderPO.getRnrId());
        List<MgRnrAuthenticationResultDTO> authenticationResultDTOS =  iMgRnrAuthenticationResultService.queryByList(bean);
        if (CollectionUtils.isNotEmpty(authenticationResultDTOS)) {
            List<EnterpriseVerifyDetailDTO.AuthResult> authResultInfo = new ArrayList<>(authenticationResultDTOS.size());
            authenticationResultDTOS.forEach(authResultDTO -> {
                EnterpriseVerifyDetailDTO.AuthResult authResult = new EnterpriseVerifyDetailDTO.AuthResult();
                authResult.setTpAction(authResultDTO.getAuthWayType());
                authResult.setTpActionName(AuthWayTypeEnum.getEnumByCode(authResultDTO.getAuthWayType()).getName());
                authResult.setMessage(authResultDTO.getAuthResultMsg());
                authResult.setSuccess("1".equals(authResultDTO.getAuthResult()));
                authResultInfo.add(authResult);
            });
            localVerifyPersonDetailDTO.setAuthResultInfo(authResultInfo);
        }

        // The reviewer is looked up from the user, application and tenant on the request. This
        // runs after the rest of the detail is built, so a missing user discards that work and
        // returns an error.
        UserDTO userDTO = new UserDTO();
        userDTO.setUuid(rq.getUserId());
        userDTO.setApplicationId(rq.getApplicationId());
        userDTO.setTenantNo(rq.getTenantNo());
        Response<UserDTO> userDTOResponse = userClient.getByUuid(userDTO);

        UserDTO user = userDTOResponse == null ? null : userDTOResponse.getData();
        log.info("审核人的信息返参:{}",JSON.toJSONString(user));
        if (userDTOResponse == null || user == null) {
            return Response.createError("审核人不能为空");
        }
        // The review block holds the reviewer's name, today's date without time, the reason
        // options and the order's current status.
        localVerifyPersonDetailDTO.setVerifyMsg(new LocalVerifyPersonDetailDTO.VerifyMsg(user.getUserName(),
                DateUtil.toString(new Date(), DateUtil.yyyy_MM_dd),
                verifySuggestion,
                rnrOrderPO.getOrderStatus()));

        return Response.createSuccess(localVerifyPersonDetailDTO);
    }


    /**
     * Rolls back on any Throwable, so handler writes, the order update and any failure in the
     * notify step are all-or-nothing within this transaction.
     */
    @Transactional(rollbackFor = Throwable.class)
    public Response submit(LocalVerifySubmitRq rq) {

        // The order type maps to a work-order type, whose callback service name decides which
        // handler runs.
        RnrOrderPO rnrOrderPO = rnrOrderService.getPoByUuid(rq.getRnrOrderInfoId());
        RnrOrderType rnrOrderType = RnrOrderType.getTypeByCode(rnrOrderPO.getOrderType());
        WorkOrderTypeEnum workOrderTypeEnum = WorkOrderTypeEnum.getWorkOrderTypeEnumByRnrOrderType(rnrOrderType);
        WorkOrderReviewCallBackRequestDTO dto = new WorkOrderReviewCallBackRequestDTO();
        dto.setBusinessObjectId(rnrOrderPO.getUuid());
        // A PASS code becomes "1" and NOT_PASS becomes "2" for the handler. Any other value leaves
        // the DTO's audit result unset, while the raw value is still parsed into the order status
        // below.
        if (RnrOrderStatusEnum.PASS.getCode().toString().equals(rq.getAuditResult())){
            dto.setAuditResult("1");
        }else if (RnrOrderStatusEnum.NOT_PASS.getCode().toString().equals(rq.getAuditResult())){
            dto.setAuditResult("2");

        }
        // When no name matches, no handler runs, but the order is still updated and the
        // notification still goes out.
        if ("rnrWorkOrderCallBackHandler".equals(workOrderTypeEnum.getWorkOrderCallBackServiceName())){
            rnrWorkOrderCallBackHandler.reviewCallBack(dto);
        }else if ("manufacturerRnrCallBackHandler".equals(workOrderTypeEnum.getWorkOrderCallBackServiceName())){
            manufacturerRnrCallBackHandler.reviewCallBack(dto);
        }else if ("unbindWorkOrderCallBackHandler".equals(workOrderTypeEnum.getWorkOrderCallBackServiceName())){
            unbindWorkOrderCallBackHandler.reviewCallBack(dto);
        }else if ("enterpriseChangeCallBackHandler".equals(workOrderTypeEnum.getWorkOrderCallBackServiceName())){
            enterpriseChangeCallBackHandler.reviewCallBack(dto);
        }

        // The handler runs before these fields are stamped. The status is the raw audit result
        // parsed as an int, so a non-numeric value throws and rolls the transaction back. The
        // audit notes are stored as one comma-joined string.
        rnrOrderPO.setAuditTime(new Date());
        rnrOrderPO.setOperator(rq.getUserId());
        rnrOrderPO.setOrderStatus(Integer.parseInt(rq.getAuditResult()));
        rnrOrderPO.setVerifyComments(StringUtils.join(rq.getAuditNote(),","));
        rnrOrderPO.setComment(rq.getOtherComments());
        rnrOrderDao.updateById(rnrOrderPO);

        // Cards and registration info are loaded after the update so that the notification carries
        // the order's new status, as a string, with its business type and serial number.
        List<MgRnrCardInfoDTO> mgRnrCardInfoDTOS = mgRnrCardInfoService.getByRnrid(rnrOrderPO.getRnrId());

        MgRnrInfoPO mgRnrInfoPO = mgRnrInfoService.getPoByUuid(rnrOrderPO.getRnrId());

        notifyCloudService.notifyResult(mgRnrCardInfoDTOS,rnrOrderPO.getRnrBizzType().toString(),
                rnrOrderPO.getSerialNumber(),mgRnrInfoPO.getOrgId(),rnrOrderPO.getOrderStatus().toString());

        return Response.createSuccess("请求成功");

    }

    /**
     * Rebuilds a complete relation bundle for an existing order (order, info, company, liaison,
     * files) under a fresh request id and returns it. Nothing is resubmitted here.
     */
    public Response retry(LocalVerifySubmitRq rq){
        RnrRelationDTO rsBean = new RnrRelationDTO();
        // A new UUID is generated on every call, so each retry carries a distinct request id.
        rsBean.setRequestId(CuscStringUtils.generateUuid());

        RnrOrderPO rnrOrderPO = rnrOrderService.getOne(new QueryWrapper<RnrOrderPO>().eq("uuid", rq.getRnrOrderInfoId()));
        if (null == rnrOrderPO){
            return Response.createError("工单不存在");
        }

        RnrOrderDTO rnrOrderDTO = RnrOrderConverter.INSTANCE.poToDto(rnrOrderPO);
        rsBean.setOrder(rnrOrderDTO);
        rsBean.setTenantNo(rnrOrderDTO.getTenantNo());

        // The second-hand flag is YES only when the order type equals the SEC_VEHICLE code, and NO
        // for every other type.
        if (rnrOrderDTO.getOrderType().equals(RnrOrderType.SEC_VEHICLE.getCode())) {
            rsBean.setIsSecondHandCar(CommonYesOrNoEnum.YES.getCode());
        } else {
            rsBean.setIsSecondHandCar(CommonYesOrNoEnum.NO.getCode());
        }

        // isTrust turns true only when the info's trust flag equals the YES code; the raw flag is
        // also copied onto the bundle.
        boolean isTrust = false;
        MgRnrInfoPO mgRnrInfoPO = mgRnrInfoService.getPoByUuid(rnrOrderPO.getRnrId());
        if (null == mgRnrInfoPO) {
            return Response.createError("工单实名信息不存在");
        }
        MgRnrInfoDTO info = MgRnrInfoConverter.INSTANCE.poToDto(mgRnrInfoPO);
        rsBean.setInfo(info);
        rsBean.setIsTrust(info.getIsTrust());
        if (info.getIsTrust().equals(CommonYesOrNoEnum.YES.getCode())) {
            isTrust = true;
        }

        // As in personDetail, only the first company row is carried over.
        List<MgRnrCompanyInfoPO> mgRnrCompanyInfoPOS = mgRnrCompanyInfoService.list(new QueryWrapper<MgRnrCompanyInfoPO>().eq("rnr_id", rnrOrderPO.getRnrId()));
        if (null != mgRnrCompanyInfoPOS && mgRnrCompanyInfoPOS.size() != 0){
            rsBean.setCompanyInfo(MgRnrCompanyInfoConverter.INSTANCE.poToDto(mgRnrCompanyInfoPOS.get(0)));
        }

        //受托人信息
        if (isTrust) {
            // Exactly one liaison, the one found for this registration, is wrapped in a list.
            List<MgRnrLiaisonInfoDTO> rnrLiaisonList=new ArrayList<>();
            MgRnrLiaisonInfoPO mgRnrLiaisonInfoPO = mgRnrLiaisonInfoService.getPoByRnrid(mgRnrInfoPO.getUuid());
            rnrLiaisonList.add(MgRnrLiaisonInfoConverter.INSTANCE.poToDto(mgRnrLiaisonInfoPO));
            rsBean.setRnrLiaisonList(rnrLiaisonList);
        }

        //图片信息
        List<MgRnrFilePO> mgRnrFilePOS = mgRnrFileService.getPoByRnridOrderByOrderno(mgRnrInfoPO.getUuid(), mgRnrInfoPO.getTenantNo());

        // The file list is set only when files exist; otherwise rnrFileList stays unset rather
        // than empty.
        if (mgRnrFilePOS.size() > 0) {
            List<MgRnrFileDTO> rnrFileList = MgRnrImageConverter.INSTANCE.poListToDtoList(mgRnrFilePOS);
            rsBean.setRnrFileList(rnrFileList);
        }

        return Response.createSuccess(rsBean);
    }

    /**
     * Encrypts the VIN and ICCID the same way as the stored columns, since the DAO compares
     * ciphertext. A positive count means a matching order exists and gives success; zero gives an
     * error with no message.
     */
    public Response validationRnrOrder(LocalVerifyListRqDTO rq){
        String vinEncryptStr = CryptKeyUtil.encryptToBase64(rq.getVin());
        String iccidEncryptStr = CryptKeyUtil.encryptToBase64(rq.getIccid());

        Integer returnInt = rnrOrderDao.validationRnrOrder(vinEncryptStr,iccidEncryptStr);
        if (returnInt > 0){
            return Response.createSuccess();
        }
        return Response.createError();

    }
}
