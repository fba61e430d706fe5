/*
 * Wraps the /fpRnrProtocolManage endpoints of local-rnr-fp. Reads pick an RnrFpRestTemplateUtils
 * helper by result shape: postForResponsePageResult for a page, postForResponse for one record,
 * and postForResponseList for a list. Writes (add, update and deleteById) call
 * restTemplateRnrFp.postForObject directly and read the whole body as a raw Response. Every method
 * sends the same FpRnrProtocolManageDTO type as its body, so the fields the caller fills in decide
 * what the service receives.
 */
package com.zenvitra.nirvana.user.rnr.fp.client;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.fp.dto.FpRnrProtocolManageDTO;
import com.zenvitra.nirvana.user.rnr.fp.util.RnrFpRestTemplateUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

/**
 * @Description 协议管理
 */
@Component
public class FpRnrProtocolManageClient {



	/**
	 * This is the shared template bean that every call in this class goes through.
	 */
	@Autowired
	@Qualifier("restTemplateRnrFp")
	RestTemplate restTemplateRnrFp;


	public Response<PageResult<FpRnrProtocolManageDTO>> queryByPage(FpRnrProtocolManageDTO bean) {
		return RnrFpRestTemplateUtils.postForResponsePageResult(restTemplateRnrFp, "http://local-rnr-fp/fpRnrProtocolManage/queryByPage",bean, FpRnrProtocolManageDTO.class);
	}

	/**
	 * Although this is a single-record lookup, it is a POST: the uuid travels inside the bean
	 * rather than in the URL.
	 */
	public Response<FpRnrProtocolManageDTO> getByUuid(FpRnrProtocolManageDTO bean) {
		return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp, "http://local-rnr-fp/fpRnrProtocolManage/getByUuid",bean, FpRnrProtocolManageDTO.class);
	}

	public Response<List<FpRnrProtocolManageDTO>> queryByList(FpRnrProtocolManageDTO bean) {
		return RnrFpRestTemplateUtils.postForResponseList(restTemplateRnrFp, "http://local-rnr-fp/fpRnrProtocolManage/queryByList",bean, FpRnrProtocolManageDTO.class);
	}

	public Response add(FpRnrProtocolManageDTO bean) {
		return restTemplateRnrFp.postForObject("http://local-rnr-fp/fpRnrProtocolManage/add",bean, Response.class);
	}

	public Response update(FpRnrProtocolManageDTO bean) {
		return restTemplateRnrFp.postForObject("http://local-rnr-fp/fpRnrProtocolManage/update",bean, Response.class);
	}

	/**
	 * Declared as Response<Boolean>, but postForObject receives the raw Response.class, so the
	 * Boolean is only an unchecked compile-time view of the payload.
	 */
	public Response<Boolean> deleteById(FpRnrProtocolManageDTO bean) {
		return restTemplateRnrFp.postForObject("http://local-rnr-fp/fpRnrProtocolManage/deleteById",bean, Response.class);
	}

	/**
	 * Uses the same list helper and element type as queryByList, but on the queryByOrgId path.
	 */
	public Response<List<FpRnrProtocolManageDTO>> queryByOrgId(FpRnrProtocolManageDTO bean){
		return RnrFpRestTemplateUtils.postForResponseList(restTemplateRnrFp, "http://local-rnr-fp/fpRnrProtocolManage/queryByOrgId",bean, FpRnrProtocolManageDTO.class);
	}

}
