/*
 * Declares one lookup that takes an RnrOrderDTO and returns the enterprise verification detail
 * wrapped in the shared Response type.
 */
package com.zenvitra.nirvana.user.rnr.mg.service;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.dto.EnterpriseVerifyDetailDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrOrderDTO;

public interface IEnterpriseVerifyService {

    /**
     * 请求校验服务
     * @param orderDTO
     * @return 返回企业校验结果详情信息
     */
    Response<EnterpriseVerifyDetailDTO> getEnterpriseDetail(RnrOrderDTO orderDTO);
}
