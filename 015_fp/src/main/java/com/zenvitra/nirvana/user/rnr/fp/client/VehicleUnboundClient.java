/*
 * Verifies and then performs batch unbinding of vehicles and cards on the remote service. Each
 * method posts its DTO through RnrFpRestTemplateUtils.postForResponse on the shared RestTemplate.
 */
package com.zenvitra.nirvana.user.rnr.fp.client;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.fp.dto.VehicleUnboundVerifyRequestDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.VerifyVinCardResponseDTO;
import com.zenvitra.nirvana.user.rnr.fp.util.RnrFpRestTemplateUtils;
import com.zenvitra.nirvana.user.rnr.mg.dto.VehicleUnbindDTO;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

@Service
public class VehicleUnboundClient {
    @Resource
    private RestTemplate restTemplateRnrFp;

    public Response<VerifyVinCardResponseDTO> verifyUnboundVinCardBatch(VehicleUnboundVerifyRequestDTO requestDTO) {
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp, "http://local-rnr-fp/vehicle/verifyUnboundVinCardBatch", requestDTO, VerifyVinCardResponseDTO.class);
    }

    public Response batchUnbound(VehicleUnbindDTO requestDTO){
        // Object.class leaves the payload untyped, unlike the VerifyVinCardResponseDTO from
        // verifyUnboundVinCardBatch. The request type comes from the mg dto package.
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp, "http://local-rnr-fp/vehicle/batchUnbound", requestDTO, Object.class);
    }
}
