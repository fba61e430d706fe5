/*
 * Sends real-name notices to outside systems and keeps one content row per send plus a log row per
 * attempt. noticeThreePartySystem loads the configs for a subject and posts the same converted
 * request to each config's URL through thirdPartyNotice. It then inserts a content row with the
 * result and a count of 1, and a log row linked to that row by uuid. noticeThreePartySystemRetry
 * re-sends a stored content row to its own config, then updates its status or raises its count.
 * Rows are addressed by uuid and soft-deleted through is_delete, which getPoByUuid and queryByList
 * filter on.
 */
package com.zenvitra.nirvana.user.rnr.notice.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.constants.CommonDeleteEnum;
import com.zenvitra.nirvana.user.rnr.mg.constants.CommonYesOrNoEnum;
import com.zenvitra.nirvana.user.rnr.mg.util.Md5CaculateUtil;
import com.zenvitra.nirvana.user.rnr.notice.constants.NoticeUrlTypeEnum;
import com.zenvitra.nirvana.user.rnr.notice.converter.RnrNoticeContentConverter;
import com.zenvitra.nirvana.user.rnr.notice.converter.ThirdPartyNoticeConverter;
import com.zenvitra.nirvana.user.rnr.notice.dao.RnrNoticeContentDao;
import com.zenvitra.nirvana.user.rnr.notice.dao.entity.RnrNoticeContentPO;
import com.zenvitra.nirvana.user.rnr.notice.dto.RnrNoticeConfigDTO;
import com.zenvitra.nirvana.user.rnr.notice.dto.RnrNoticeContentDTO;
import com.zenvitra.nirvana.user.rnr.notice.dto.RnrNoticeContentLogDTO;
import com.zenvitra.nirvana.user.rnr.notice.dto.RnrNoticeReqDTO;
import com.zenvitra.nirvana.user.rnr.notice.dto.ThirdPartyNoticeReqDTO;
import com.zenvitra.nirvana.user.rnr.notice.service.IRnrNoticeConfigService;
import com.zenvitra.nirvana.user.rnr.notice.service.IRnrNoticeContentLogService;
import com.zenvitra.nirvana.user.rnr.notice.service.IRnrNoticeContentService;
import com.zenvitra.nirvana.user.util.CuscStringUtils;
import com.zenvitra.nirvana.user.util.DateUtils;

import java.util.Date;
import java.util.List;

import org.apache.skywalking.apm.toolkit.trace.TraceContext;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.client.RestTemplate;

/**
 * <p>
 * 通知内容表 服务实现类
 * </p>
 */
@Service
public class RnrNoticeContentServiceImpl extends ServiceImpl<RnrNoticeContentDao, RnrNoticeContentPO> implements IRnrNoticeContentService {

    @Autowired
    private IRnrNoticeContentLogService rnrNoticeContentLogService;
    @Autowired
    private IRnrNoticeConfigService rnrNoticeConfigService;
    /**
     * Used by thirdPartyNotice only when the config's url type is SERVER_NAME.
     */
    @Autowired
    @Qualifier("restTemplate")
    public RestTemplate restTemplate;
    /**
     * Used by thirdPartyNotice for every other url type, with signed headers when the config asks
     * for them.
     */
    @Autowired
    @Qualifier("thirdPartyRnr")
    public RestTemplate thirdPartyRnr;


    /*
    重写MybatisPlus自带insert、update、delete，因为UUID和逻辑删除，就不用自带的方法了
     */
    @Override
    public RnrNoticeContentDTO getByUuid(RnrNoticeContentDTO bean) {
        // getPoByUuid only matches rows whose is_delete is NORMAL, so a soft-deleted uuid is not
        // found here.
        RnrNoticeContentPO record = this.getPoByUuid(bean.getUuid());
        return RnrNoticeContentConverter.INSTANCE.poToDto(record);
    }

    @Override
    public List<RnrNoticeContentDTO> queryByList(RnrNoticeContentDTO bean) {
        // The bean's fields are not used as filters; all non-deleted rows come back, newest
        // create_time first.
        QueryWrapper queryWrapper = new QueryWrapper();
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        queryWrapper.orderByDesc("create_time");
        List<RnrNoticeContentPO> record = this.list(queryWrapper);
        return RnrNoticeContentConverter.INSTANCE.poListToDtoList(record);
    }

    @Transactional
    @Override
    public RnrNoticeContentDTO insert(RnrNoticeContentDTO bean) {
        RnrNoticeContentPO rnrNoticeContentPO = RnrNoticeContentConverter.INSTANCE.dtoToPo(bean);
        // 生成表记录的uuid
        if (StringUtils.isEmpty(rnrNoticeContentPO.getUuid())) {
            rnrNoticeContentPO.setUuid(CuscStringUtils.generateUuid());
        }
        // The uuid is copied back into the DTO so callers such as noticeThreePartySystem can link
        // log rows to the new record.
        this.save(rnrNoticeContentPO);
        bean.setUuid(rnrNoticeContentPO.getUuid());
        return bean;
    }

    @Transactional
    @Override
    public RnrNoticeContentDTO update(RnrNoticeContentDTO bean) {
        RnrNoticeContentPO rnrNoticeContentPO = this.getPoByUuid(bean.getUuid());
        // A missing or soft-deleted uuid returns null and writes nothing.
        if (rnrNoticeContentPO == null) {
            return null;
        }
        RnrNoticeContentPO tmpBean = RnrNoticeContentConverter.INSTANCE.dtoToPo(bean);
        // The stored primary key is put on the converted DTO so updateById targets the row found
        // by uuid.
        tmpBean.setId(rnrNoticeContentPO.getId());
        this.updateById(tmpBean);
        return bean;
    }

    @Transactional
    @Override
    public boolean deleteById(RnrNoticeContentDTO bean) {
        RnrNoticeContentPO rnrNoticeContentPO = this.getPoByUuid(bean.getUuid());
        if (rnrNoticeContentPO == null) {
            return false;
        }
        // A fresh PO carrying only the id and the DELETED flag marks the row deleted instead of
        // removing it, so later uuid lookups and list queries skip it.
        RnrNoticeContentPO tmpBean = new RnrNoticeContentPO();
        tmpBean.setId(rnrNoticeContentPO.getId());
        tmpBean.setIsDelete(CommonDeleteEnum.DELETED.getCode());
        return this.updateById(tmpBean);
    }

    @Transactional
    @Override
    public boolean noticeThreePartySystem(RnrNoticeReqDTO bean) {
        // Ends true if at least one config's call succeeded, and false when there are no configs
        // or every call failed.
        boolean ret = false;
        // 获取通知配置
        RnrNoticeConfigDTO config = new RnrNoticeConfigDTO();
        // Only the subject is set here, while the retry path also filters on rnrBizzType.
        config.setNoticeSubject(bean.getNoticeSubject());
        List<RnrNoticeConfigDTO> noticeConfigList = rnrNoticeConfigService.queryBySubjectAndTypeCache(config);
        if (CollectionUtils.isEmpty(noticeConfigList)) {
            return ret;
        }

        // Converted once and shared by every config, so each content row stores the same request
        // JSON.
        ThirdPartyNoticeReqDTO tpNoticeReq = ThirdPartyNoticeConverter.INSTANCE.noticeReqToThirdPartyDto(bean);

        // 遍历循环每一个通知配置，执行通知
        for (RnrNoticeConfigDTO noticeConfig : noticeConfigList) {
            // noticeContentDTO对象
            RnrNoticeContentDTO contentDTO = new RnrNoticeContentDTO();
            contentDTO.setNoticeConfigId(noticeConfig.getUuid());
            contentDTO.setNoticeSubject(noticeConfig.getNoticeSubject());
            contentDTO.setRnrBizzType(noticeConfig.getRnrBizzType());
            // The first attempt counts as 1, and the retry path adds 1 for each failed resend.
            contentDTO.setCount(1);

            // noticeLog记录
            RnrNoticeContentLogDTO logDTO = new RnrNoticeContentLogDTO();
            logDTO.setRequestTime(new Date());
            logDTO.setTraceId(TraceContext.traceId());
            // -------------------------------------- 调用三方接口 --------------------------------------
            Response thirdResp = null;
            String errMsg = null;
            // Any exception is caught so that one failing endpoint does not stop the loop, and its
            // row and log are still written with the exception text as the response.
            try {
                thirdResp = this.thirdPartyNotice(noticeConfig, tpNoticeReq);
            } catch (Exception e) {
                errMsg = e.toString();
            }

            // 调用三方接口结束
            logDTO.setResponseMsg(thirdResp != null ? JSON.toJSONString(thirdResp) : errMsg);
            logDTO.setResponseTime(new Date());
            // Only a non-null response whose success flag is Boolean.TRUE counts as success, and a
            // null success flag is treated as failure.
            if (thirdResp != null && Boolean.TRUE.equals(thirdResp.getSuccess())) {
                // 调用成功
                logDTO.setIsSuccess(CommonYesOrNoEnum.YES.getCode());
                contentDTO.setNoticeStatus(CommonYesOrNoEnum.YES.getCode());
                // 返回结果ret设置为true
                ret = true;
            } else {
                // 调用失败
                logDTO.setIsSuccess(CommonYesOrNoEnum.NO.getCode());
                contentDTO.setNoticeStatus(CommonYesOrNoEnum.NO.getCode());
            }

            // 在insert方法中，会对uuid进行赋值
            contentDTO.setNoticeContent(JSON.toJSONString(tpNoticeReq));
            // Insert must run before the log is built, because the log's noticeContentId is the
            // uuid that insert assigns.
            contentDTO = this.insert(contentDTO);
            logDTO.setNoticeContentId(contentDTO.getUuid());
            // 在log表中insert一条记录
            rnrNoticeContentLogService.insert(logDTO);
        }

        return ret;
    }

    @Override
    public boolean noticeThreePartySystemRetry(RnrNoticeContentDTO bean) {
        boolean ret = false;
        // 获取通知配置
        RnrNoticeConfigDTO config = new RnrNoticeConfigDTO();
        config.setNoticeSubject(bean.getNoticeSubject());
        // Subject and business type together select the candidate configs for the stored notice.
        config.setRnrBizzType(bean.getRnrBizzType());
        List<RnrNoticeConfigDTO> noticeConfigList = rnrNoticeConfigService.queryBySubjectAndTypeCache(config);
        if (CollectionUtils.isEmpty(noticeConfigList)) {
            return ret;
        }

        // The stored JSON is the same ThirdPartyNoticeReqDTO that the first send serialized, so
        // the resend carries identical content.
        ThirdPartyNoticeReqDTO tpNoticeReq = JSON.parseObject(bean.getNoticeContent(), ThirdPartyNoticeReqDTO.class);

        // 查找与通知内容对应的通知配置
        config = null;
        // The loop does not break, so if several configs share the stored id, the last one wins.
        for (RnrNoticeConfigDTO noticeConfig : noticeConfigList) {
            if(noticeConfig.getUuid().equals(bean.getNoticeConfigId())){
                config = noticeConfig;
            }
        }
        // noticeLog记录
        RnrNoticeContentLogDTO logDTO = new RnrNoticeContentLogDTO();
        // The log row is written on every path, including when no matching config is found.
        logDTO.setRequestTime(new Date());
        logDTO.setTraceId(TraceContext.traceId());
        if(config != null){
            // noticeContentDTO对象
            RnrNoticeContentDTO contentDTO = new RnrNoticeContentDTO();
            // Only the uuid and then either the status or the new count are set, and update looks
            // the row up by this uuid.
            contentDTO.setUuid(bean.getUuid());
            // -------------------------------------- 调用三方接口 --------------------------------------
            Response thirdResp = null;
            String errMsg = null;
            try {
                thirdResp = this.thirdPartyNotice(config, tpNoticeReq);
            } catch (Exception e) {
                errMsg = e.toString();
            }

            // 调用三方接口结束
            logDTO.setResponseMsg(thirdResp != null ? JSON.toJSONString(thirdResp) : errMsg);
            logDTO.setResponseTime(new Date());
            if (thirdResp != null && Boolean.TRUE.equals(thirdResp.getSuccess())) {
                // 调用成功
                logDTO.setIsSuccess(CommonYesOrNoEnum.YES.getCode());
                // On success only the status changes and the count stays as it was.
                contentDTO.setNoticeStatus(CommonYesOrNoEnum.YES.getCode());
                // 返回结果ret设置为true
                ret = true;
            } else {
                // 调用失败
                logDTO.setIsSuccess(CommonYesOrNoEnum.NO.getCode());
                // On failure only the count changes, for example a stored count of 1 becomes 2.
                contentDTO.setCount(bean.getCount() + 1);
            }
            // 更新通知内容的状态和次数
            this.update(contentDTO);

        } else {
            // With no config, no call or update happens, and the log gets no success flag or
            // response time.
            logDTO.setResponseMsg("通知配置不存在");
        }

        logDTO.setNoticeContentId(bean.getUuid());
        // 在log表中insert一条记录
        rnrNoticeContentLogService.insert(logDTO);

        return ret;
    }

    /**
     * Shared lookup behind getByUuid, update, deleteById and, through update, the retry path,
     * matching one uuid among rows not soft-deleted.
     */
    private RnrNoticeContentPO getPoByUuid(String uuid) {
        QueryWrapper queryWrapper = new QueryWrapper();
        queryWrapper.eq("uuid", uuid);
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        return this.getOne(queryWrapper);
    }

    /**
     * @Description: 通知第三方系统
     * @Param: [noticeConfig, tpNoticeReq]
     * @return: com.zenvitra.nirvana.common.result.Response
     */
    private Response thirdPartyNotice(RnrNoticeConfigDTO noticeConfig, ThirdPartyNoticeReqDTO tpNoticeReq) {
        Response ret;
        // 通过指定的serviceName，调用第三方接口
        if (NoticeUrlTypeEnum.SERVER_NAME.getCode() == noticeConfig.getUrlType()) {
            ret = restTemplate.postForObject(noticeConfig.getUrl(), tpNoticeReq, Response.class);
        } else {
            // 封装请求头
            HttpEntity reqHttpEntity;
            // 需要对请求进行加签
            if (CommonYesOrNoEnum.YES.getCode() == noticeConfig.getIsSign()) {
                // Signed requests also carry a JSON UTF-8 content type. The unsigned entity has no
                // headers, so its content type is left to the RestTemplate message converters.
                reqHttpEntity = new HttpEntity(tpNoticeReq, this.builderHttpHeaders(noticeConfig));
            } else {
                reqHttpEntity = new HttpEntity(tpNoticeReq);
            }
            // 调用第三方api接口
            ret = thirdPartyRnr.postForObject(noticeConfig.getUrl(), reqHttpEntity, Response.class);
        }
        return ret;
    }

    /**
     * @Description: 封装请求头
     * @Param: [noticeConfig]
     * @return: org.springframework.http.HttpHeaders
     */
    private HttpHeaders builderHttpHeaders(RnrNoticeConfigDTO noticeConfig) {
        HttpHeaders requestHeaders = new HttpHeaders();
        requestHeaders.setContentType(MediaType.APPLICATION_JSON_UTF8);
        // 加签固定逻辑
        String currentTimeStr = DateUtils.currentTimeStr();
        String nonce = CuscStringUtils.generateUuid();
        // Only appid, timestamp, serialNumber and sign are sent as custom headers.
        requestHeaders.set("appid", noticeConfig.getAppId());
        requestHeaders.set("timestamp", currentTimeStr);
        requestHeaders.set("serialNumber", nonce);
        StringBuffer sbr = new StringBuffer();
        sbr.append("appid=");
        sbr.append(noticeConfig.getAppId());
        sbr.append("&timestamp=");
        sbr.append(currentTimeStr);
        sbr.append("&serialNumber=");
        sbr.append(nonce);
        sbr.append("&appkey=");
        sbr.append(noticeConfig.getAppKey());
        // The sign is the MD5 of appid, timestamp, serialNumber and appkey joined in exactly this
        // order as "k=v&...". The appkey is only part of the signed string and is never sent as a
        // header. For example, appid a1, timestamp T, serialNumber N and appkey k sign
        // "appid=a1&timestamp=T&serialNumber=N&appkey=k".
        requestHeaders.set("sign", Md5CaculateUtil.MD5(sbr.toString()));
        return requestHeaders;
    }
}
