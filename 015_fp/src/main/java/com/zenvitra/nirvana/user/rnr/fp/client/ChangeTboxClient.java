/*
 * Sends TBox replacement requests to local-rnr-fp: a change request, a direct change, unbinding
 * and binding card lists, and a card status check by ICCID. Each method posts its argument as the
 * request body through RnrFpRestTemplateUtils on the shared restTemplateRnrFp and keeps no state
 * of its own.
 */
package com.zenvitra.nirvana.user.rnr.fp.client;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.fp.dto.FpDirectTboxChangeDTO;
import com.zenvitra.nirvana.user.rnr.fp.util.RnrFpRestTemplateUtils;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrCardInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrRelationDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

@Component
public class ChangeTboxClient {

    @Autowired
    @Qualifier("restTemplateRnrFp")
    RestTemplate restTemplateRnrFp;


    /**
     * /change/tbox/submit 更换TBox提交申请
     */
    public Response<Boolean> changeTbox(RnrRelationDTO dto) {
        String url = "http://local-rnr-fp/change/tbox/submit";
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp, url, dto, Boolean.class);
    }


    /**
     * /change/tbox/directChangeBox 直接更换TBox
     *
     * @param tboxChangeDTO 更换TBox的DTO
     */
    public Response directChangeBox(FpDirectTboxChangeDTO tboxChangeDTO) {
        String url = "http://local-rnr-fp/change/tbox/directChangeBox";
        // Object.class leaves the data untyped, so this method, unbindCards and bindCards return a
        // raw Response.
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp, url, tboxChangeDTO, Object.class);
    }


    /**
     * /change/tbox/unbindCards 更换TBox时解绑卡
     */
    public Response unbindCards(List<MgRnrCardInfoDTO> cardInfoDTOList) {
        String url = "http://local-rnr-fp/change/tbox/unbindCards";
        // The whole card list goes out as one JSON array in a single request, not as one call per
        // card.
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp, url, cardInfoDTOList, Object.class);
    }


    /**
     * change/tbox/bindCards 更换TBox时绑卡
     */
    public Response bindCards(List<MgRnrCardInfoDTO> cardInfoDTOList) {
        String url = "http://local-rnr-fp/change/tbox/bindCards";
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp, url, cardInfoDTOList, Object.class);
    }


    /**
     *  /change/tbox/checkStatus 更换TBox后检查卡状态
     */
    public Response<Boolean> checkStatus(List<String> iccids) {
        String url = "http://local-rnr-fp/change/tbox/checkStatus";
        // The body is a bare JSON array of ICCID strings, and the reply data is read as one
        // Boolean for the whole list.
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp, url, iccids, Boolean.class);
    }
}
