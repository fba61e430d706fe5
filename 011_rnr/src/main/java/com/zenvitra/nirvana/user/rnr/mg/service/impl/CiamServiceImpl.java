/*
 * Registers a user with the CIAM client using a real-name record's tenant number and phone, then
 * stores the returned user uuid in that record's user_id column, matching the row by the record's
 * uuid. Failures are only logged, so callers get no result and no Exception back.
 */
package com.zenvitra.nirvana.user.rnr.mg.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.ciam.client.CiamUserClient;
import com.zenvitra.nirvana.user.ciam.dto.CiamUserDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.service.ICiamService;
import com.zenvitra.nirvana.user.rnr.mg.service.IMgRnrInfoService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CiamServiceImpl implements ICiamService {

    private final static Logger log = LoggerFactory.getLogger(CiamServiceImpl.class);

    @Autowired
    CiamUserClient userClient;

    @Autowired
    IMgRnrInfoService mgRnrInfoService;

    @Override
    public void createUser(MgRnrInfoDTO mgRnrInfoDTO) {
        log.info("创建用户，{}", mgRnrInfoDTO);
        try {
            CiamUserDTO userDTO = new CiamUserDTO();
            userDTO.setTenantNo(mgRnrInfoDTO.getTenantNo());
            userDTO.setPhoneNum(mgRnrInfoDTO.getPhone());
            Response<CiamUserDTO> user = userClient.createUser(userDTO);
            // A failed response or one without data stops here before any update, so the record's
            // user_id stays as it was.
            if (!user.isSuccess() || user.getData() == null) {
                log.error("创建用户失败:{}", JSON.toJSONString(user));
                return;
            }
            UpdateWrapper updateWrapper = new UpdateWrapper();
            updateWrapper.eq("uuid",mgRnrInfoDTO.getUuid());
            updateWrapper.set("user_id",user.getData().getUuid());
            mgRnrInfoService.update(updateWrapper);
        } catch (Exception e) {
            // Any Exception from the remote call, the update or a null DTO ends up here and is
            // only logged.
            log.error("创建用户失败", e);
        }

    }

}
