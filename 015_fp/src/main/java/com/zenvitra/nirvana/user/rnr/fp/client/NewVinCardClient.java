/*
 * Calls the remote vin-card endpoints for bound and unbound card lookups and for vin/card checks.
 * Each method forwards its request DTO and the injected RestTemplate to
 * RnrFpRestTemplateUtils.postForResponse, names the result class the helper should produce, and
 * returns that Response as it is.
 */
package com.zenvitra.nirvana.user.rnr.fp.client;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.fp.dto.VinCardCheckDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.VinCardCheckResultDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.VinCardQueryDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.VinCardResultDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.VinCheckRequestDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.VinCheckResultDTO;
import com.zenvitra.nirvana.user.rnr.fp.util.RnrFpRestTemplateUtils;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.client.RestTemplate;

@Component
public class NewVinCardClient {

    @Resource
    private RestTemplate restTemplateRnrFp;

    public Response<VinCardResultDTO> queryUnBindCardByVin(@RequestBody VinCardQueryDTO queryDTO) {
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp,"http://local-rnr-fp/newVinCard/queryUnBindCardByVin", queryDTO, VinCardResultDTO.class);
    }

    /**
     * Uses the same VinCardQueryDTO and VinCardResultDTO as queryUnBindCardByVin. The two methods
     * differ only in the endpoint path, so one query object serves both lookups.
     */
    public Response<VinCardResultDTO> queryBindCardByVin(@RequestBody VinCardQueryDTO queryDTO) {
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp,"http://local-rnr-fp/newVinCard/queryBindCardByVin", queryDTO, VinCardResultDTO.class);
    }

    public Response<VinCardCheckResultDTO> checkVinCard(@RequestBody VinCardCheckDTO vinCardCheckDTO) {
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp,"http://local-rnr-fp/newVinCard/checkVinCard",vinCardCheckDTO,VinCardCheckResultDTO.class);
    }

    public Response<VinCheckResultDTO> checkVin(@RequestBody VinCheckRequestDTO requestDTO) {
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp,"http://local-rnr-fp/newVinCard/checkVin",requestDTO,VinCheckResultDTO.class);
    }

}
