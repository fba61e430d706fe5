/*
 * Queries real-name orders on the local-rnr-fp service. The two paged lookups POST their query
 * bean and get back a PageResult of the element class. The detail lookup uses a GET and puts the
 * order id in the query string. All three share the injected restTemplateRnrFp and hold no other
 * state.
 */
package com.zenvitra.nirvana.user.rnr.fp.client;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.fp.dto.RnrOrderDetailDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.RnrOrderListQueryDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.RnrOrderListResponseDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.VinCardDTO;
import com.zenvitra.nirvana.user.rnr.fp.util.RnrFpRestTemplateUtils;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrCardInfoDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

@Component
public class FpRnrOrderClient {
    private static final Logger log = LoggerFactory.getLogger(FpRnrOrderClient.class);

    @Autowired
    @Qualifier("restTemplateRnrFp")
    RestTemplate restTemplateRnrFp;

    /**
     * postForResponsePageResult is given the element class, RnrOrderListResponseDTO, rather than
     * the PageResult type itself.
     */
    public Response<PageResult<RnrOrderListResponseDTO>> pageListQuery(RnrOrderListQueryDTO queryDTO) {
        return RnrFpRestTemplateUtils.postForResponsePageResult(restTemplateRnrFp,
                "http://local-rnr-fp/rnr/order/pageListQuery",
                queryDTO, RnrOrderListResponseDTO.class);
    }

    /**
     * Sends an MgRnrCardInfoDTO as the filter, and each page item is read as a VinCardDTO.
     */
    public Response<PageResult<VinCardDTO>> queryCardPageByOrderId(MgRnrCardInfoDTO bean) {
        return RnrFpRestTemplateUtils.postForResponsePageResult(restTemplateRnrFp,
                "http://local-rnr-fp/rnr/order/queryCardPageByOrderId",
                bean, VinCardDTO.class);
    }

    /**
     * The order id is concatenated straight into the query string. For example, orderId A1 gives
     * /rnr/order/queryOrderDetail?orderId=A1, and a null id becomes the text null.
     */
    public Response<RnrOrderDetailDTO> queryOrderDetail(String orderId) {
        return RnrFpRestTemplateUtils.getForResponse(restTemplateRnrFp, "http://local-rnr-fp/rnr/order/queryOrderDetail?orderId="
                + orderId, RnrOrderDetailDTO.class);
    }

}
