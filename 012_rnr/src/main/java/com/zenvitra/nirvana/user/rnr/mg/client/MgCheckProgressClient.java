/*
 * Calls the local-rnr-mg mgCheckProgress endpoints: a paged query and a statistics query, each
 * POSTing its DTO through the shared load-balanced template.
 */
package com.zenvitra.nirvana.user.rnr.mg.client;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgCheckProgressDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgCheckStatisticsDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgCheckStatisticsQueryDTO;
import com.zenvitra.nirvana.user.rnr.mg.util.RnrMgRestTemplateUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

@Component
public class MgCheckProgressClient {
    @Autowired
    @Qualifier("restTemplateRnrMg")
    private RestTemplate restTemplateRnrMg;


    /**
     * The same DTO class is both the request body and the element type that
     * postForResponsePageResult uses for the page records.
     */
    public Response<PageResult<MgCheckProgressDTO>> queryByPage(MgCheckProgressDTO bean){
        return RnrMgRestTemplateUtils.postForResponsePageResult(restTemplateRnrMg, "http://local-rnr-mg/" + "mgCheckProgress/queryByPage", bean, MgCheckProgressDTO.class);
    }

    /**
     * postForResponse reads the data as a single MgCheckStatisticsDTO rather than a page.
     */
    public Response<MgCheckStatisticsDTO> queryCheckStatistics(MgCheckStatisticsQueryDTO queryDTO){
        return RnrMgRestTemplateUtils.postForResponse(restTemplateRnrMg, "http://local-rnr-mg/" + "mgCheckProgress/queryCheckStatistics", queryDTO, MgCheckStatisticsDTO.class);
    }
}
