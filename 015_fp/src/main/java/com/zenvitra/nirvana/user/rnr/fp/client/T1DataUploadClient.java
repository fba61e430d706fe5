/*
 * Pushes user info uploads, instructions and carrier notices to the remote service. All seven
 * methods post their DTO through RnrFpRestTemplateUtils.postForResponse on the shared RestTemplate
 * with Object.class as the payload type. Callers therefore get a raw Response whose data is not
 * bound to any DTO.
 */
package com.zenvitra.nirvana.user.rnr.fp.client;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.fp.dto.CtccNoticeDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.CuccNoticeDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.InstructionDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.t1.CmccNoticeDTO;
import com.zenvitra.nirvana.user.rnr.fp.util.RnrFpRestTemplateUtils;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgCardNoticeDTO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

@Service
public class T1DataUploadClient {

    /**
     * The qualifier picks the RestTemplate bean named restTemplateRnrFp.
     */
    @Autowired
    @Qualifier("restTemplateRnrFp")
    RestTemplate restTemplateRnrFp;

    /**
     * 用户信息及图片上传
     * @param mgCardNoticeDTO
     * @return
     */
    public Response uploadUserInfoAndFile(MgCardNoticeDTO mgCardNoticeDTO) {
        // The request type comes from the mg dto package, so changes to MgCardNoticeDTO alter what
        // this endpoint receives.
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp, "http://local-rnr-fp/t1/data/uploadUserInfoAndFile", mgCardNoticeDTO, Object.class);
    }

    /**
     * 指令接口
     * @param instructionDTO
     * @return
     */
    public Response instruction(InstructionDTO instructionDTO)
    {
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp, "http://local-rnr-fp/t1/data/instruction",instructionDTO,Object.class);
    }


    /** 联通推送
     *
     * @param dto
     * @return
     */
    public Response jfCuccNotice(CuccNoticeDTO dto)
    {
        // The jf and vw variants take the same DTO types but post to different paths. jfCuccNotice
        // and jfCmccNotice use their own endpoints, while vwCuccNotice and vwCmccNotice use the
        // unprefixed cuccNotice and cmccNotice paths.
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp, "http://local-rnr-fp/t1/data/jfCuccNotice",dto,Object.class);
    }

    /**
     * t1中国移动通知
     * @param dto
     * @return
     */
    public Response jfCmccNotice(CmccNoticeDTO dto)
    {
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp, "http://local-rnr-fp/t1/data/jfCmccNotice",dto,Object.class);
    }


    /** 联通推送
     *
     * @param dto
     * @return
     */
    public Response vwCuccNotice(CuccNoticeDTO dto)
    {
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp, "http://local-rnr-fp/t1/data/cuccNotice",dto,Object.class);
    }

    /**
     * t1中国移动通知
     * @param dto
     * @return
     */
    public Response vwCmccNotice(CmccNoticeDTO dto)
    {
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp, "http://local-rnr-fp/t1/data/cmccNotice",dto,Object.class);
    }
    /**
     * t1中国电信通知
     * @param dto
     * @return
     */
    public Response vwCtccNotice(CtccNoticeDTO dto)
    {
        // Only the vw group has a CtccNoticeDTO endpoint; there is no jf counterpart.
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp, "http://local-rnr-fp/t1/data/ctccNotice",dto,Object.class);
    }
}
