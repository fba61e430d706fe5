/*
 * Spring REST endpoints under /user/ciam that read and write CIAM user records through
 * ICiamUserService. Most reads build a MyBatis-Plus QueryWrapper that keeps only rows whose
 * is_delete equals CommonDeleteEnum.NORMAL, then copy each CiamUserPO into a CiamUserDTO by
 * matching property names. The demo-style handlers catch every exception, log it and return an
 * error body with an empty list, so callers never see the exception itself. The phone and
 * registration handlers instead check required fields first and hand the DTO straight to the
 * service.
 */
package com.zenvitra.nirvana.user.ciam.controller;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.zenvitra.nirvana.common.result.BeanUtilsHelper;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.rds.mybatis.PageHelper;
import com.zenvitra.nirvana.user.ciam.constants.ResponseCode;
import com.zenvitra.nirvana.user.ciam.dao.entity.CiamUserPO;
import com.zenvitra.nirvana.user.ciam.dto.CiamUserDTO;
import com.zenvitra.nirvana.user.ciam.service.ICiamUserService;
import com.zenvitra.nirvana.user.eiam.constants.CommonDeleteEnum;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * CIAM用户接口
 */
@RestController
@RequestMapping("/user/ciam")
public class CiamUserController {

  private static final Logger log = LoggerFactory.getLogger(CiamUserController.class);

  @Autowired
  ICiamUserService userService;

  /**
   * 新增实体
   */
  @PostMapping("/add")
  @ApiOperation(value = "新增(add)", notes = "测试demo")
  public Response add(CiamUserDTO entity) {
    // Without @RequestBody the DTO is bound from form or query parameters, not from a JSON body.
    try {
      CiamUserPO po = new CiamUserPO();
      // copyProperties copies only properties whose names and types match between the DTO and the
      // PO; any others stay at their defaults.
      BeanUtils.copyProperties(entity, po);

      return Response.createSuccess(userService.save(po));
    } catch (Exception e) {
      log.error("测试demo,新增方法执行出错，错误信息为:{}", e);
      // The cause is recorded only in the log; the response just carries a fixed message.
      return Response.createError("服务忙", Collections.emptyList());
    }
  }


  /**
   * 更新实体
   */
  @PostMapping("/update")
  @ApiOperation(value = "更新(update)", notes = "测试demo")
  public Response update(CiamUserDTO entity) {
    try {
      CiamUserPO po = new CiamUserPO();
      BeanUtils.copyProperties(entity, po);
      return Response.createSuccess(userService.updateById(po));
    } catch (Exception e) {
      log.error("测试demo,更新方法执行出错，错误信息为:{}", e);
      return Response.createError("服务忙", Collections.emptyList());
    }
  }

  /**
   * 查询全部未删除的实体
   */
  @PostMapping("/query")
  @ApiOperation(value = "查询(query)", notes = "测试demo")
  public Response<List<CiamUserDTO>> query() {
    // Returns every non-deleted user at once, newest update_time first, with no paging.
    try {
      QueryWrapper queryWrapper = new QueryWrapper();
      queryWrapper.orderByDesc("update_time");
      queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
      List<CiamUserPO> list = userService.list(queryWrapper);
      List<CiamUserDTO> result = BeanUtilsHelper.convert(list, CiamUserDTO.class);
      return Response.createSuccess(result);
    } catch (Exception e) {
      log.error("测试demo,查询方法执行出错，错误信息为:{}", e);
      return Response.createError("服务忙", Collections.emptyList());
    }
  }

  /**
   * 根据id查询实体
   */
  @PostMapping("/get")
  @ApiOperation(value = "查询(get)", notes = "测试demo")
  public Response<CiamUserDTO> get(long id) {
    try {
      QueryWrapper queryWrapper = new QueryWrapper();
      // Filtering on is_delete too means a deleted row is reported as not found rather than
      // returned.
      queryWrapper.eq("id", id);
      queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
      CiamUserPO record = (CiamUserPO) userService.getOne(queryWrapper);
      // A missing record gives "没有查询到用户信息", while a thrown exception gives "服务忙", so the two cases
      // stay distinguishable.
      if (null == record) {
        return Response.createError("没有查询到用户信息", Collections.emptyList());
      }

      CiamUserDTO resp = new CiamUserDTO();
      BeanUtils.copyProperties(record, resp);

      return Response.createSuccess(resp);
    } catch (Exception e) {
      log.error("测试demo,查询方法执行出错，错误信息为:{}", e);
      return Response.createError("服务忙", Collections.emptyList());
    }
  }

  /**
   * 根据Uuid查询实体
   */
  @PostMapping("/queryUserByUuid")
  @ApiOperation(value = "查询(queryUser)", notes = "查询(queryUser)")
  public Response<CiamUserDTO> queryUserByUuid(@RequestBody CiamUserDTO entity) {
    log.info("queryUserByUuid入参{}", JSONObject.toJSONString(entity));
    try {
      QueryWrapper<CiamUserPO> queryWrapper = new QueryWrapper<>();
      // Unlike get, the uuid comes from a JSON body rather than a request parameter.
      queryWrapper.eq("uuid", entity.getUuid());
      queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
      CiamUserPO record = userService.getOne(queryWrapper);
      if (null == record) {
        return Response.createError("没有查询到用户信息", Collections.emptyList());
      }
      CiamUserDTO resp = new CiamUserDTO();
      BeanUtils.copyProperties(record, resp);
      return Response.createSuccess(resp);
    } catch (Exception e) {
      // This handler passes the exception without a placeholder, so SLF4J logs its stack trace.
      log.error("queryUserByUuid执行出错，错误信息为:", e);
      return Response.createError("查询失败", Collections.emptyList());
    }
  }


  /**
   * 分页查询 如需条件查询 则给 queryWrapper增加查询条件即可
   */
  @PostMapping("/page")
  @ApiOperation(value = "分页查询(page)", notes = "测试demo")
  public PageResult<CiamUserDTO> page(long current, long size) {
    try {
      // In a MyBatis-Plus Page, current is the 1-based page number, so current=2 and size=10 asks
      // for rows 11 to 20 of the sorted, non-deleted set.
      QueryWrapper queryWrapper = new QueryWrapper();
      queryWrapper.orderByDesc("update_time");
      queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
      Page<CiamUserPO> page = (Page<CiamUserPO>) userService
          .page(new Page<CiamUserPO>(current, size),
              queryWrapper);
      // PageHelper.convert maps the PO page into a PageResult of DTOs.
      return PageHelper.convert(page, CiamUserDTO.class);
    } catch (Exception e) {
      log.error("测试demo,分页查询方法执行出错，错误信息为:{}", e);
      return PageResult.createError("服务忙");
    }
  }

  /**
   * 根据手机号查询实体
   */
  @PostMapping("/getByPhone")
  @ApiOperation(value = "通过手机号查询用户信息", notes = "通过手机号查询用户信息")
  public Response<List<CiamUserDTO>> getByPhone(@RequestBody CiamUserDTO bean) {
    // A missing phone number stops the lookup before any service call.
    if (CuscStringUtils.isEmpty(bean.getPhoneNum())) {
      return Response.createError(ResponseCode.PARAMETER_NOT_NULL.getMsg(),
          ResponseCode.PARAMETER_NOT_NULL.getCode());
    }
    List<CiamUserDTO> retList = null;
    // Tenant is checked only for null, so an empty string still reaches the service; with no
    // tenant, or no match, the data is null rather than an empty list, and a match yields a
    // one-element list.
    if (bean.getTenantNo() != null) {
      CiamUserDTO user = userService.getUserByPhoneTenantNo(bean);
      if (user != null) {
        retList = new ArrayList<>();
        retList.add(user);
      }
    }
    return Response.createSuccess(retList);
  }

  /**
   * 根据手机号和租户编号查询用户信息
   */
  @PostMapping("/getByPhoneTenantNo")
  @ApiOperation(value = "通过手机号和租户编号查询用户信息", notes = "通过手机号和租户编号查询用户信息")
  public Response<CiamUserDTO> getByPhoneTenantNo(@RequestBody CiamUserDTO bean) {
    // Unlike getByPhone, this endpoint rejects an empty tenant as well as an empty phone, and
    // returns the service result unwrapped.
    if (CuscStringUtils.isEmpty(bean.getTenantNo()) || CuscStringUtils.isEmpty(bean.getPhoneNum())) {
      return Response.createError(ResponseCode.PARAMETER_NOT_NULL.getMsg(),
          ResponseCode.PARAMETER_NOT_NULL.getCode());
    }
    return Response.createSuccess(userService.getUserByPhoneTenantNo(bean));
  }

  /**
   * 创建用户->实名注册
   */
  @PostMapping("/createUser")
  @ApiOperation(value = "实名注册", notes = "创建用户")
  public Response createUser(@RequestBody CiamUserDTO entity) {
    // Only tenant and phone are checked here; every other field of the registration is passed
    // through to addOrGet unvalidated.
    if (CuscStringUtils.isEmpty(entity.getTenantNo()) || CuscStringUtils
        .isEmpty(entity.getPhoneNum())) {
      return Response.createError(ResponseCode.PARAMETER_NOT_NULL.getMsg(),
          ResponseCode.PARAMETER_NOT_NULL.getCode());
    }
    return Response.createSuccess(userService.addOrGet(entity));
  }

}
