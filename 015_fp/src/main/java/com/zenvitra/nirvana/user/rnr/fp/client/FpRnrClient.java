/*
 * Forwards real-name registration calls to the local-rnr-fp HTTP service. Each public method POSTs
 * its argument as the request body to one fixed path and returns the service's answer as a
 * Response. Most methods go through RnrFpRestTemplateUtils.postForResponse and pass the class the
 * payload should be read as; updateRnrInValid instead uses postForObject and reads the whole body
 * as a raw Response. The class holds no state besides the injected restTemplateRnrFp, so the
 * methods can be called in any order. Path segments such as tenant codes, order ids and serial
 * numbers are joined into the URL by plain string concatenation.
 */
package com.zenvitra.nirvana.user.rnr.fp.client;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.fp.dto.ChastiseQueryDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.ChastiseResultDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.EventTrackingLogDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.H5ValidationOCRReqDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.LiveLoginReqDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.LiveLoginRespDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.LivenessCodeRequestDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.LivenessCodeResponseDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.LivenessResultDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.OcrNpRespDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.PersonH5CallBackRequestDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.RnrResponseDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.SubmitChangeDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.fawRnr.CheckCarInfoDTO;
import com.zenvitra.nirvana.user.rnr.fp.util.RnrFpRestTemplateUtils;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrOrderDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrRelationDTO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.client.RestTemplate;

@Service
public class FpRnrClient {

    /**
     * The other fp client classes inject this same template bean, so any timeouts, converters or
     * interceptors it carries apply to every call made here too.
     */
    @Autowired
    @Qualifier("restTemplateRnrFp")
    RestTemplate restTemplateRnrFp;

    /**
     * LivenessCodeResponseDTO.class tells postForResponse which type to read the payload into.
     */
    public Response<LivenessCodeResponseDTO> getLivenessCode(LivenessCodeRequestDTO livenessCodeRequestDTO){
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp, "http://local-rnr-fp/rnr/getLivenessCode",
                livenessCodeRequestDTO, LivenessCodeResponseDTO.class);
    }

    /**
     * The tenant code and order id become the last two path segments. For example, tenantCode T01
     * and orderId 9001 give /rnr/personRnr/T01/9001. The payload is read as a plain Object, so
     * callers get an untyped Response.
     */
    public Response personRnr(String tenantCode, String orderId,RnrRelationDTO rnrRelationDTO){
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp,
                "http://local-rnr-fp/rnr/personRnr/" + tenantCode + "/" + orderId,
                rnrRelationDTO, Object.class);
    }

    /**
     * Same shape as personRnr, but the second segment is the livenessCode. By Java string
     * concatenation, a null code would appear in the URL as the text null.
     */
    public Response personSecondHandRnr(String tenantCode, String livenessCode, RnrRelationDTO rnrRelationDTO) {
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp,
                "http://local-rnr-fp/rnr/personSecondHandRnr/" + tenantCode + "/" + livenessCode,
                rnrRelationDTO, Object.class);
    }

    /**
     * This overload has no path variable: the whole callback DTO travels in the body to
     * /rnr/personRnrH5.
     */
    public Response personRnrH5(@RequestBody PersonH5CallBackRequestDTO personH5CallBackRequestDTO){
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp,
                "http://local-rnr-fp/rnr/personRnrH5",
                personH5CallBackRequestDTO, Object.class);
    }

    /**
     * This overload appends serialNumber as a path segment under the same /rnr/personRnrH5 prefix.
     * Java chooses between the two overloads by the static type of the argument.
     */
    public Response personRnrH5(@PathVariable("serialNumber") String serialNumber, @RequestBody RnrRelationDTO rnrRelationDTO){
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp,
                "http://local-rnr-fp/rnr/personRnrH5/" + serialNumber,
                rnrRelationDTO, Object.class);
    }

    /**
     * Targets the fawRnr path group rather than rnr, as several methods below also do. The
     * relation DTO is sent as the body unchanged.
     */
    public Response saveH5RnrRelation(@RequestBody RnrRelationDTO rnrRelationDTO){
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp,
                "http://local-rnr-fp/fawRnr/saveH5RnrRelation",
                rnrRelationDTO, Object.class);
    }

    /**
     * Unlike the other H5 calls, this one asks for the payload as an Integer.
     */
    public Response<Integer> personH5CallBack(@RequestBody PersonH5CallBackRequestDTO personH5CallBackRequestDTO){
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp,
                "http://local-rnr-fp/rnr/personRnrH5CallBack",
                personH5CallBackRequestDTO, Integer.class);
    }

    /**
     * Sends the relation DTO and reads the payload as an RnrResponseDTO, the same result type that
     * h5ValidationOCR uses.
     */
    public Response<RnrResponseDTO> personalInfoOnlyRnr(@RequestBody RnrRelationDTO rnrRelationDTO){
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp,
                "http://local-rnr-fp/rnr/personalInfoOnlyRnr",
                rnrRelationDTO, RnrResponseDTO.class);
    }

    /**
     * Sends a null body and carries the tenant number only in the path; the payload is read as a
     * String.
     */
    public Response<String> getRnrLivenessType(String tenantNo) {
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp,
                "http://local-rnr-fp/rnr/getRnrLivenessType/" + tenantNo,
                null, String.class);
    }

    /**
     * h5LiveLoginUrl and h5LivenessResult post the same LiveLoginReqDTO type but read different
     * payloads: LiveLoginRespDTO here and LivenessResultDTO below.
     */
    public Response<LiveLoginRespDTO> h5LiveLoginUrl(@RequestBody LiveLoginReqDTO liveLoginReqDTO) {
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp,
                "http://local-rnr-fp/rnr/h5LiveLoginUrl",
                liveLoginReqDTO, LiveLoginRespDTO.class);
    }

    public Response<LivenessResultDTO> h5LivenessResult(@RequestBody LiveLoginReqDTO liveLoginReqDTO) {
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp,
                "http://local-rnr-fp/rnr/h5LivenessResult",
                liveLoginReqDTO, LivenessResultDTO.class);
    }

    /**
     * h5ValidationOCR and getOcrNpRespDTO send the same H5ValidationOCRReqDTO type to different
     * path groups (rnr and fawRnr) and read different payload types.
     */
    public Response<RnrResponseDTO> h5ValidationOCR(@RequestBody H5ValidationOCRReqDTO h5ValidationOCRReqDTO){
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp,
                "http://local-rnr-fp/rnr/h5ValidationOCR",
                h5ValidationOCRReqDTO, RnrResponseDTO.class);
    }

    /**
     * Calls postForObject with Response.class itself instead of postForResponse, so the full body
     * is mapped onto a raw Response with no typed payload.
     */
    public Response updateRnrInValid(@RequestBody RnrOrderDTO rnrOrderDTO){
        return RnrFpRestTemplateUtils.postForObject(restTemplateRnrFp,
                "http://local-rnr-fp/rnr/updateRnrInValid",
                rnrOrderDTO, Response.class);
    }

    public Response<OcrNpRespDTO> getOcrNpRespDTO(@RequestBody H5ValidationOCRReqDTO h5ValidationOCRReqDTO) {
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp,
                "http://local-rnr-fp/fawRnr/getOcrNpRespDTO",
                h5ValidationOCRReqDTO, OcrNpRespDTO.class);
    }

    public Response saveLivingThing(@RequestBody PersonH5CallBackRequestDTO personH5CallBackRequestDTO){
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp,
                "http://local-rnr-fp/fawRnr/saveLivingThing",
                personH5CallBackRequestDTO, Object.class);
    }

    /**
     * The same CheckCarInfoDTO type is both sent and expected back as the payload.
     */
    public Response<CheckCarInfoDTO> saveCheckCarInfo(@RequestBody CheckCarInfoDTO checkCarInfo) {
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp,
                "http://local-rnr-fp/fawRnr/saveCheckCarInfo",
                checkCarInfo, CheckCarInfoDTO.class);
    }

    public Response submitRnrH5(@RequestBody PersonH5CallBackRequestDTO personH5CallBackRequestDTO) {
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp,
                "http://local-rnr-fp/fawRnr/submitRnrH5",
                personH5CallBackRequestDTO, Object.class);
    }

    public Response submitChangeRnrH5(@RequestBody SubmitChangeDTO submitChangeDTO) {
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp,
                "http://local-rnr-fp/fawRnr/submitChangeRnrH5",
                submitChangeDTO, Object.class);
    }

    /**
     * 实名认证实名信息保存
     */
    public Response personRnrNew(String tenantNo, String orderId,RnrRelationDTO rnrRelationDTO){
        // The path mirrors personRnr but sits under personRnrNew, with tenantNo first and orderId
        // second.
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp,
                "http://local-rnr-fp/rnr/personRnrNew/" + tenantNo + "/" + orderId,
                rnrRelationDTO, Object.class);
    }

    /**
     * Declared as a raw Response even though the payload is read as an RnrResponseDTO, so callers
     * see it untyped.
     */
    public Response cardNumberCheck(@RequestBody RnrRelationDTO rnrRelationDTO) {
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp,
                "http://local-rnr-fp/fawRnr/cardNumberCheck",
                rnrRelationDTO, RnrResponseDTO.class);
    }

    /**
     * Posts to the eventTrackingLog path group rather than rnr or fawRnr. Like cardNumberCheck, it
     * reads the payload as an RnrResponseDTO behind a raw Response.
     */
    public Response recordEventTrackingLog(@RequestBody EventTrackingLogDTO dto) {
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp,
                "http://local-rnr-fp/eventTrackingLog/record",
                dto, RnrResponseDTO.class);
    }

    /**
     * The query DTO is sent as-is, and the payload is read as a ChastiseResultDTO.
     */
    public Response<ChastiseResultDTO> chastiseQuery(@RequestBody ChastiseQueryDTO queryCodeDTO) {
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp,
                "http://local-rnr-fp/fawRnr/chastiseQuery",
                queryCodeDTO, ChastiseResultDTO.class);
    }

}
