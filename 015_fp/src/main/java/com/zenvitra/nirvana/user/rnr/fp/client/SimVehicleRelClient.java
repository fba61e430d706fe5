/*
 * Forwards SIM-to-vehicle operations to the remote service: importing, importing bindings,
 * unbinding, lookups by vin or iccid, and paging. All but one method delegate to
 * RnrMgRestTemplateUtils with URLs held as constants. getBindingInfo calls RestTemplate directly
 * and converts the reply itself.
 */
package com.zenvitra.nirvana.user.rnr.fp.client;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.fp.dto.BindRequestDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.IccidDetailDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.IccidListDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.ImportSimParamDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.ImportSimResult;
import com.zenvitra.nirvana.user.rnr.fp.dto.SimVehicleBindingDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.SimVehicleBindingResult;
import com.zenvitra.nirvana.user.rnr.fp.dto.SimVehicleDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.SimVehicleQueryDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.SimVehicleResultDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.VinIccidDTO;
import com.zenvitra.nirvana.user.rnr.mg.util.RnrMgRestTemplateUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

@Component
public class SimVehicleRelClient {

    private static final String IMPORT_SIM_URL = "http://local-rnr-fp/simvehcilerel/importSim";
    private static final String IMPORT_SIM_VEHICLE_URL = "http://local-rnr-fp/simvehcilerel/importSimVehicle";
    private static final String GET_ICCID_BY_VIN_URL = "http://local-rnr-fp/simvehcilerel/getIccidByVin";
    /**
     * Has the same path as QUERY_BY_ICCIDS_URL. getBindingInfo reaches it with a GET and query
     * parameters, while queryByIccids sends an IccidListDTO through the post helper.
     */
    private static final String GET_BINDING_STATUS_URL = "http://local-rnr-fp/simvehcilerel/queryByIccids";
    private static final String QUERY_BY_ICCIDS_URL = "http://local-rnr-fp/simvehcilerel/queryByIccids";
    private static final String QUERY_SIM_VEHICLE_PAGE_URL = "http://local-rnr-fp/simvehcilerel/querySimVehiclePage";
    private static final String UN_BIND_URL = "http://local-rnr-fp/simvehcilerel/unbind";

    @Autowired
    @Qualifier("restTemplateRnrFp")
    RestTemplate restTemplateRnrFp;

    public Response<ImportSimResult> importSim(ImportSimParamDTO importSimParamDTO) {
        return RnrMgRestTemplateUtils.postForResponse(restTemplateRnrFp, IMPORT_SIM_URL, importSimParamDTO, ImportSimResult.class);
    }

    public Response<SimVehicleBindingResult> importSimVehicle(SimVehicleBindingDTO bindingDTO) {
        return RnrMgRestTemplateUtils.postForResponse(restTemplateRnrFp, IMPORT_SIM_VEHICLE_URL, bindingDTO, SimVehicleBindingResult.class);
    }

    public Response<SimVehicleDTO> unbind(BindRequestDTO requestDTO) {
        return RnrMgRestTemplateUtils.postForResponse(restTemplateRnrFp, UN_BIND_URL, requestDTO, SimVehicleDTO.class);
    }

    public Response<List<VinIccidDTO>> getIccidByVin(String vin) {
        // Builds the query string by plain concatenation, so vin V9 gives the suffix ?vin=V9. The
        // GET list helper is then asked to type each element as VinIccidDTO.
        return RnrMgRestTemplateUtils.getForResponseList(restTemplateRnrFp, GET_ICCID_BY_VIN_URL + "?vin=" + vin, VinIccidDTO.class);
    }

    public Response<VinIccidDTO> getBindingInfo(String iccid, String vin) {
        // The keys must match the {iccid} and {vin} placeholders below, because RestTemplate
        // expands them from this map. For example, iccid A1 and vin V9 yield ?iccid=A1&vin=V9.
        Map<String, String> params = new HashMap<>();
        params.put("iccid", iccid);
        params.put("vin", vin);

        // The raw Response.class is used, so the data field arrives in whatever untyped form the
        // message converter builds, not as a VinIccidDTO.
        Response response = restTemplateRnrFp.getForObject(GET_BINDING_STATUS_URL + "?iccid={iccid}&vin={vin}", Response.class, params);
        // getForObject returns null when the reply has no body. This check turns that case into an
        // error Response instead of a NullPointerException on isSuccess.
        if (response == null) {
            return Response.createError("query binding info returned no body");
        }
        // Round-tripping the data through fastjson turns it into a VinIccidDTO. A remote failure
        // is returned as received, with its success flag and message.
        if (!response.isSuccess()) {
            return response;
        }
        // Only properties that fastjson can map onto VinIccidDTO survive the round trip; unknown
        // keys in the remote data are ignored.
        return Response.createSuccess(JSON.parseObject(JSONObject.toJSONString(response.getData()), VinIccidDTO.class));
    }


    public Response<PageResult<SimVehicleResultDTO>> querySimVehiclePage(SimVehicleQueryDTO queryDTO) {
        // Asks the page helper for a paged result whose elements are typed as SimVehicleResultDTO.
        return RnrMgRestTemplateUtils.postForResponsePageResult(restTemplateRnrFp, QUERY_SIM_VEHICLE_PAGE_URL, queryDTO, SimVehicleResultDTO.class);
    }

    public Response<List<IccidDetailDTO>> queryByIccids(IccidListDTO listDTO) {
        return RnrMgRestTemplateUtils.postForResponseList(restTemplateRnrFp, QUERY_BY_ICCIDS_URL, listDTO, IccidDetailDTO.class);
    }

}
