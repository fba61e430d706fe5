/*
 * Supplies the Spring bean behind the real-name info change interface. Its single method does
 * nothing with the incoming DTO, so callers must handle a null Response.
 */
package com.zenvitra.nirvana.user.rnr.mg.service.impl;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrInfoChangeDTO;
import com.zenvitra.nirvana.user.rnr.mg.service.IRnrInfoChangeService;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * 实名信息修改服务
 */
@Slf4j
@Service
public class RnrInfoChangeServiceImpl implements IRnrInfoChangeService {
    /**
     * <p>描述: 修改实名信息，当前未实现，始终返回null</p>
     */
    @Override
    public Response rnrChange(RnrInfoChangeDTO bean) {
        return null;
    }
}
