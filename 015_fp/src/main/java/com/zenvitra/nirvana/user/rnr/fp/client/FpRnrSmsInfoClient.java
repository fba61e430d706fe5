/*
 * Wraps the /fpRnrSmsInfo endpoints of local-rnr-fp, following the same layout as the other CRUD
 * clients. Reads go through the page, single-record and list helpers of RnrFpRestTemplateUtils.
 * Writes use postForObject with a raw Response. Each method posts an FpRnrSmsInfoDTO as the body.
 */
package com.zenvitra.nirvana.user.rnr.fp.client;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.fp.dto.FpRnrSmsInfoDTO;
import com.zenvitra.nirvana.user.rnr.fp.util.RnrFpRestTemplateUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

/**
 * @Description 随车卡实名短信信息
 */
@Component
public class FpRnrSmsInfoClient {



	@Autowired
	@Qualifier("restTemplateRnrFp")
	RestTemplate restTemplateRnrFp;


	/**
	 * The FpRnrSmsInfoDTO is sent as the query, and page items come back as the same type.
	 */
	public Response<PageResult<FpRnrSmsInfoDTO>> queryByPage(FpRnrSmsInfoDTO bean) {
		return RnrFpRestTemplateUtils.postForResponsePageResult(restTemplateRnrFp, "http://local-rnr-fp/fpRnrSmsInfo/queryByPage",bean, FpRnrSmsInfoDTO.class);
	}

	public Response<FpRnrSmsInfoDTO> getByUuid(FpRnrSmsInfoDTO bean) {
		return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp, "http://local-rnr-fp/fpRnrSmsInfo/getByUuid",bean, FpRnrSmsInfoDTO.class);
	}

	public Response<List<FpRnrSmsInfoDTO>> queryByList(FpRnrSmsInfoDTO bean) {
		return RnrFpRestTemplateUtils.postForResponseList(restTemplateRnrFp, "http://local-rnr-fp/fpRnrSmsInfo/queryByList",bean, FpRnrSmsInfoDTO.class);
	}

	/**
	 * Bypasses the helper class and reads the whole reply as a raw Response.
	 */
	public Response add(FpRnrSmsInfoDTO bean) {
		return restTemplateRnrFp.postForObject("http://local-rnr-fp/fpRnrSmsInfo/add",bean, Response.class);
	}

	public Response update(FpRnrSmsInfoDTO bean) {
		return restTemplateRnrFp.postForObject("http://local-rnr-fp/fpRnrSmsInfo/update",bean, Response.class);
	}

	/**
	 * As in the other CRUD clients, the Boolean here is an unchecked view over a raw Response.
	 */
	public Response<Boolean> deleteById(FpRnrSmsInfoDTO bean) {
		return restTemplateRnrFp.postForObject("http://local-rnr-fp/fpRnrSmsInfo/deleteById",bean, Response.class);
	}



}
