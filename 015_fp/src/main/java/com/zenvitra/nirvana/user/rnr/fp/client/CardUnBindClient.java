/*
 * Forwards owner-side card unbinding work to the local-rnr-fp service through the shared
 * restTemplateRnrFp. It covers reading card and owner data, the SMS verification steps and the
 * order record. Each method builds a fixed URL, posts its argument as the request body and lets
 * RnrFpRestTemplateUtils read the reply into a Response whose data has the class passed as the
 * last argument. getIccidByVin alone issues a GET with the VIN in the query string, through
 * RnrMgRestTemplateUtils. The class keeps no state besides the RestTemplate, so any order between
 * these calls is up to the callers.
 */
package com.zenvitra.nirvana.user.rnr.fp.client;

import com.alibaba.fastjson.JSON;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.fp.dto.FpRnrSmsInfoDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.FpSendMessageDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.FpVehicleCardRnrDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.UnbindReceiceSMSDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.VinIccidDTO;
import com.zenvitra.nirvana.user.rnr.fp.util.RnrFpRestTemplateUtils;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrCardInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrOrderDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrRelationDTO;
import com.zenvitra.nirvana.user.rnr.mg.util.RnrMgRestTemplateUtils;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

@Component
public class CardUnBindClient {

    private static final Logger log = LoggerFactory.getLogger(CardUnBindClient.class);

    /**
     * Every method in the class sends through this one bean; the qualifier selects the
     * RestTemplate registered as restTemplateRnrFp, so timeouts, converters and interceptors come
     * from that bean's setup.
     */
    @Autowired
    @Qualifier("restTemplateRnrFp")
    RestTemplate restTemplateRnrFp;


    /**
     * card/Unbind/ownerUnbind 车主主动解绑
     *
     * @param dto 实名关系DTO
     */
    public Response<Boolean> cardOwnerUnBind(RnrRelationDTO dto) {
        String url = "http://local-rnr-fp/card/Unbind/ownerUnbind";
        // The last argument fixes the data type of the returned Response, here a Boolean.
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp, url, dto, Boolean.class);
    }

    /**
     * /card/Unbind/getCardList 获取车主卡列表
     *
     * @param dto 车卡实名DTO
     */
    public Response<List<MgRnrCardInfoDTO>> getCardList(FpVehicleCardRnrDTO dto) {
        String url = "http://local-rnr-fp/card/Unbind/getCardList";
        // The list variant reads the data as a List of MgRnrCardInfoDTO instead of a single
        // object.
        return RnrFpRestTemplateUtils.postForResponseList(restTemplateRnrFp, url, dto, MgRnrCardInfoDTO.class);
    }


    /**
     * /card/Unbind/sendMessage 车主解绑发送短信
     */
    public Response<FpRnrSmsInfoDTO> sendSms(FpSendMessageDTO sendMessageDTO) {
        String url = "http://local-rnr-fp/card/Unbind/sendMessage";
        // The same FpRnrSmsInfoDTO class is returned here, by receiveMessage and by
        // getMessageStatus, and getMessageStatus also takes it as its request body, so an SMS
        // record returned by one call can be passed straight to the status query.
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp, url, sendMessageDTO, FpRnrSmsInfoDTO.class);
    }


    /**
     * /card/Unbind/receiverMessage 车主解绑接收短信
     */
    public Response<FpRnrSmsInfoDTO> receiveMessage(UnbindReceiceSMSDTO dto) {
        String url = "http://local-rnr-fp/card/Unbind/receiverMessage";
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp, url, dto, FpRnrSmsInfoDTO.class);
    }


    /**
     * /card/Unbind/getMessageStatus 查询短信状态
     */
    public Response<FpRnrSmsInfoDTO> getMessageStatus(FpRnrSmsInfoDTO bean) {
        String url = "http://local-rnr-fp/card/Unbind/getMessageStatus";
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp, url, bean, FpRnrSmsInfoDTO.class);
    }



    /**
     * /card/Unbind/getUserInfo 获取车主信息
     *
     * @param fpVehicleCardRnrDTO 车卡实名DTO
     * @return 车主信息
     */
    public Response<MgRnrInfoDTO> getRnrInfo(FpVehicleCardRnrDTO fpVehicleCardRnrDTO) {
        // The only log line in this class; the whole request DTO is written as JSON before the
        // call is made.
        log.info("获取车主信息: {}", JSON.toJSONString(fpVehicleCardRnrDTO));
        String url = "http://local-rnr-fp/card/Unbind/getUserInfo";
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp, url, fpVehicleCardRnrDTO, MgRnrInfoDTO.class);
    }


    /**
     * /card/Unbind/getOrderStatus 获取工单状态
     *
     * @param rnrOrderDTO 工单DTO
     * @return 工单返回DTO
     */
    public Response<RnrOrderDTO> getOrderStatus(RnrOrderDTO rnrOrderDTO) {
        String url = "http://local-rnr-fp/card/Unbind/getOrderStatus";
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp, url, rnrOrderDTO, RnrOrderDTO.class);
    }



    /**
     * /card/Unbind/insertOrder 写入工单
     *
     * @param rnrOrderDTO 工单DTO
     * @return 工单返回DTO
     */
    public Response<RnrOrderDTO> insertOrder(RnrOrderDTO rnrOrderDTO) {
        String url = "http://local-rnr-fp/card/Unbind/insertOrder";
        // Request and reply share the RnrOrderDTO class, and the returned order is read from the
        // reply body, so values the service sets appear only on the returned object, not on the
        // argument.
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp, url, rnrOrderDTO, RnrOrderDTO.class);
    }


    /**
     * /card/Unbind/updateOrder 更新工单
     *
     * @param rnrOrderDTO 工单DTO
     * @return 工单返回DTO
     */
    public Response<RnrOrderDTO> updateOrder(RnrOrderDTO rnrOrderDTO) {
        String url = "http://local-rnr-fp/card/Unbind/updateOrder";
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp, url, rnrOrderDTO, RnrOrderDTO.class);
    }


    /**
     * /card/Unbind/checkMSMtime 检查验证码超时
     */
    public Response checkMessageOutTime(RnrOrderDTO rnrOrderDTO) {
        String url = "http://local-rnr-fp/card/Unbind/checkMSMtime";
        // Object.class leaves the data untyped, so this method returns a raw Response and callers
        // must cast whatever data it holds.
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp, url, rnrOrderDTO, Object.class);
    }


    /**
     * 通过vin 查询iccid
     */
    public Response<List<VinIccidDTO>> getIccidByVin(String vin) {
        // The VIN is appended as given after vin= in the query string; with vin "ABC" the URL ends
        // in getIccidByVin?vin=ABC, and a null VIN gives vin=null.
        String url = "http://local-rnr-fp/simvehcilerel/getIccidByVin?vin=" + vin;
        // A GET with no request body, handled by RnrMgRestTemplateUtils instead of the fp helper,
        // which still reads the data as a List of VinIccidDTO.
        return RnrMgRestTemplateUtils.getForResponseList(restTemplateRnrFp, url,  VinIccidDTO.class);
    }
}
