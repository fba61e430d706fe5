/*
 * Turns a batch of real-name card results into one upload payload and posts it to the cloud
 * through CloudService, logging the request, the reply and any failure. The cards, business type,
 * serial number and tenant from the caller are packed into a single UploadResultDto, and the same
 * result code is stamped on every card.
 */
package com.zenvitra.nirvana.user.rnr.mg.service.impl;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.common.cloud.CloudMethod;
import com.zenvitra.nirvana.user.rnr.common.cloud.CloudService;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrCardInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.UploadResultDto;
import com.zenvitra.nirvana.user.rnr.mg.dto.VinCardDTO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;

/**
 * <p>
 *  通知云端服务类
 * </p>
 */
@Service
public class NotifyCloudService {

    private static final Logger log = LoggerFactory.getLogger(NotifyCloudService.class);

    /**
     * Client for the one outbound call; nothing else in this class uses it.
     */
    @Autowired
    private CloudService cloudService;

    /**
     * 回传结果
     *
     * @param dtoList    回传信息集合
     * @param rnrBizzType  回传类型是卡绑解绑
     * @param serialNumber 回传流水号
     * @param orgId 租户信息
     * @param resultCode 回传code码
     */
    @Async
    public Response notifyResult(List<MgRnrCardInfoDTO> dtoList, String rnrBizzType, String serialNumber, String orgId, String resultCode) {
        // Stays null when an exception is thrown before the cloud call returns, so callers must be
        // ready for a null result.
        Response response = null;
        try{
            List<VinCardDTO> vinCardList = new ArrayList<>();
            // Each input card becomes one VinCardDTO: iotId goes into the vin field and oldCardId
            // into oldIccid.
            dtoList.forEach(mgRnrCardInfoDTO -> {
                VinCardDTO cardDto = new VinCardDTO();
                cardDto.setIccid(mgRnrCardInfoDTO.getIccid());
                cardDto.setVin(mgRnrCardInfoDTO.getIotId());
                cardDto.setOldIccid(mgRnrCardInfoDTO.getOldCardId());
                cardDto.setResultCode(resultCode);
                vinCardList.add(cardDto);
            });

            UploadResultDto resultDto = new UploadResultDto();
            resultDto.setSerialNumber(serialNumber);
            resultDto.setRnrBizzType(rnrBizzType);
            resultDto.setVinCardList(vinCardList);
            resultDto.setOrgId(orgId);
            log.info("通知云端,实名请求是 = {}", resultDto);
            response = cloudService.postForResponse(CloudMethod.NOTIFY_RESULT, resultDto, String.class);
            log.info("通知云端,返回结果是 = {}", response);
            // 通知云端失败
            if (!response.isSuccess()) {
                log.error("通知云端失败,serialNumber = {}", serialNumber);
            }
        }catch (Exception e) {
            // Exceptions are logged by message only and not rethrown, so a failed notification
            // never reaches the caller as an error.
            log.error("实名结果通知云端出现异常 = {}", e.getMessage());
        }
        return response;
    }

}
