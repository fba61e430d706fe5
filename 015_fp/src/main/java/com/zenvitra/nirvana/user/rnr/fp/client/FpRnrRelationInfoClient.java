/*
 * Wraps the /fpRnrRelationInfo endpoints of local-rnr-fp. Page, single-record and list reads go
 * through the matching RnrFpRestTemplateUtils helper. Add, update and delete call postForObject on
 * the template directly and read a raw Response. Every method sends an FpRnrRelationInfoDTO as the
 * body, and there is no state beyond the injected template.
 */
package com.zenvitra.nirvana.user.rnr.fp.client;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.fp.dto.FpRnrRelationInfoDTO;
import com.zenvitra.nirvana.user.rnr.fp.util.RnrFpRestTemplateUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

/**
 * @Description 随车卡实名信息
 */
@Component
public class FpRnrRelationInfoClient {



	@Autowired
	@Qualifier("restTemplateRnrFp")
	RestTemplate restTemplateRnrFp;


	/**
	 * The element class, FpRnrRelationInfoDTO, is both the filter type sent and the item type of
	 * the returned page.
	 */
	public Response<PageResult<FpRnrRelationInfoDTO>> queryByPage(FpRnrRelationInfoDTO bean) {
		return RnrFpRestTemplateUtils.postForResponsePageResult(restTemplateRnrFp, "http://local-rnr-fp/fpRnrRelationInfo/queryByPage",bean, FpRnrRelationInfoDTO.class);
	}

	public Response<FpRnrRelationInfoDTO> getByUuid(FpRnrRelationInfoDTO bean) {
		return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp, "http://local-rnr-fp/fpRnrRelationInfo/getByUuid",bean, FpRnrRelationInfoDTO.class);
	}

	public Response<List<FpRnrRelationInfoDTO>> queryByList(FpRnrRelationInfoDTO bean) {
		return RnrFpRestTemplateUtils.postForResponseList(restTemplateRnrFp, "http://local-rnr-fp/fpRnrRelationInfo/queryByList",bean, FpRnrRelationInfoDTO.class);
	}

	/**
	 * Write calls skip RnrFpRestTemplateUtils, so the body is mapped straight onto Response with
	 * no typed payload.
	 */
	public Response add(FpRnrRelationInfoDTO bean) {
		return restTemplateRnrFp.postForObject("http://local-rnr-fp/fpRnrRelationInfo/add",bean, Response.class);
	}

	public Response update(FpRnrRelationInfoDTO bean) {
		return restTemplateRnrFp.postForObject("http://local-rnr-fp/fpRnrRelationInfo/update",bean, Response.class);
	}

	/**
	 * The Boolean type argument is unchecked, because postForObject is only given the raw
	 * Response.class.
	 */
	public Response<Boolean> deleteById(FpRnrRelationInfoDTO bean) {
		return restTemplateRnrFp.postForObject("http://local-rnr-fp/fpRnrRelationInfo/deleteById",bean, Response.class);
	}



}
