/*
 * Issues and manages random request ids, scoped to an application, through IRandomIdService. Two
 * POST endpoints create ids: the captcha one ties the id to the caller's IP, and the login one
 * ties it to a freshly generated key that is also returned to the client. Two more endpoints look
 * up or delete the service's entry for a request id and application id pair. Each handler answers
 * PARAMETER_NULL when a required field is empty.
 */
package com.zenvitra.nirvana.user.auth.identification.login;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.auth.common.constants.ResponseCode;
import com.zenvitra.nirvana.user.auth.identification.dto.RandomIdReq;
import com.zenvitra.nirvana.user.auth.identification.dto.RandomIdResp;
import com.zenvitra.nirvana.user.auth.identification.service.IRandomIdService;
import com.zenvitra.nirvana.user.util.CuscRequestUtil;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/random")
public class RandomIdController {

	private static final Logger log = LoggerFactory.getLogger(RandomIdController.class);
	private static final Logger LOGGER = LoggerFactory.getLogger(RandomIdController.class);
	/**
	 * Default lifetime handed to the service for new ids; getRequestIdByLogin lets a positive
	 * expireTime in the body replace it.
	 */
	private static final int REQUEST_ID_EXPIRE_TIME = 10800;
	
	@Autowired
	private IRandomIdService randomIdService;
	
	/**
	 * 获取随机请求id
	 * @param bean
	 * @return
	 */
	@PostMapping(value = "/getRequestIdByCaptcha")
	@ApiOperation(value = "获取随机请求id-图形验证码", notes = "获取随机请求id-图形验证码")
	public Response<String> getRequestIdByCaptcha(@RequestBody RandomIdReq bean, HttpServletRequest request) {
		// Only the application id is required, because the IP comes from the servlet request and
		// not from the body.
		if(bean == null || CuscStringUtils.isEmpty(bean.getApplicationId())) {
			return Response.createError(ResponseCode.PARAMETER_NULL.getMsg(), ResponseCode.PARAMETER_NULL.getCode());
		}
		Response ret = Response.createSuccess();
		// The client address from CuscRequestUtil goes in the third argument. The fixed default
		// lifetime is always used here, even if the body carries an expireTime.
		ret.setData(randomIdService.getRequestIdToRedis(bean.getApplicationId(), REQUEST_ID_EXPIRE_TIME, CuscRequestUtil.getIpAddr(request)));
		return ret;
	}
	
	/**
	 * 获取随机请求id
	 * @param bean
	 * @return
	 */
	@PostMapping(value = "/getRequestIdByLogin")
	@ApiOperation(value = "获取随机请求id-登录密码加密", notes = "获取随机请求id-登录密码加密")
	public Response<RandomIdResp> getRequestIdByLogin(@RequestBody RandomIdReq bean) {
		if(bean == null || CuscStringUtils.isEmpty(bean.getApplicationId())) {
			return Response.createError(ResponseCode.PARAMETER_NULL.getMsg(), ResponseCode.PARAMETER_NULL.getCode());
		}
		int expireTime = REQUEST_ID_EXPIRE_TIME;
		// An expireTime of 600 is used as given; null, 0 or -5 keep the default of 10800.
		if(bean.getExpireTime() != null && bean.getExpireTime() > 0){
			expireTime = bean.getExpireTime();
		}
		// Keeps the part of a fresh UUID string from index 16 onward; this key fills the argument
		// slot that the captcha endpoint fills with the client IP.
		String secretKey = CuscStringUtils.generateUuid().substring(16); 
		String requestId = randomIdService.getRequestIdToRedis(bean.getApplicationId(), expireTime, secretKey);
		// The response carries both the generated key and the new id.
		RandomIdResp ret = new RandomIdResp();
		ret.setSecretKey(secretKey);
		ret.setRequestId(requestId);
		return Response.createSuccess(ret);
	}
	
	/**
	 * 获取随机请求id对应的内容
	 * @param bean
	 * @return
	 */
	@PostMapping(value = "/getContentByRequestId")
	@ApiOperation(value = "获取随机请求id对应的内容", notes = "获取随机请求id对应的内容")
	public Response<String> getContentByRequestId(@RequestBody RandomIdReq bean) {
		// Both the request id and the application id must be non-empty, since the service selects
		// its entry by the pair.
		if(CuscStringUtils.isEmpty(bean.getRequestId()) || CuscStringUtils.isEmpty(bean.getApplicationId())) {
			return Response.createError(ResponseCode.PARAMETER_NULL.getMsg(), ResponseCode.PARAMETER_NULL.getCode());
		}	
		
		Response ret = Response.createSuccess();
		// Whatever string the service returns for the pair becomes the data of a success response.
		ret.setData(randomIdService.getByRequestId(bean.getRequestId(), bean.getApplicationId()));
		return ret;
	}
	
	/**
	 * 删除随机请求id对应的内容
	 * @param bean
	 * @return
	 */
	@PostMapping(value = "/delByRequestId")
	@ApiOperation(value = "删除随机请求id对应的内容", notes = "删除随机请求id对应的内容")
	public Response<Boolean> delByRequestId(@RequestBody RandomIdReq bean) {
		// The same two-field check as the lookup endpoint.
		if(CuscStringUtils.isEmpty(bean.getRequestId()) || CuscStringUtils.isEmpty(bean.getApplicationId())) {
			return Response.createError(ResponseCode.PARAMETER_NULL.getMsg(), ResponseCode.PARAMETER_NULL.getCode());
		}	
		
		Response ret = Response.createSuccess();
		// The service's boolean result becomes the data, so the outcome of the delete is read from
		// the data, not from the response status.
		ret.setData(randomIdService.delRequestIdRedis(bean.getRequestId(), bean.getApplicationId()));
		return ret;
	}
}
