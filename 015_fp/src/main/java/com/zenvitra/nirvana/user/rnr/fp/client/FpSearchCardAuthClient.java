/*
 * Looks up card authentication data on local-rnr-fp. getMgSearchCardAuthDTO posts a card-info bean
 * to /fpSearchCardAuth/car-auth1 and reads a list of MgSearchCardAuthDTO. getCheckProgressList
 * posts a progress bean and reads a page. Both use the shared restTemplateRnrFp.
 */
package com.zenvitra.nirvana.user.rnr.fp.client;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.fp.util.RnrFpRestTemplateUtils;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgCheckProgressDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrCardInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgSearchCardAuthDTO;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

@Component
public class FpSearchCardAuthClient {

    private static final Logger log = LoggerFactory.getLogger(FpSearchCardAuthClient.class);

    @Autowired
    @Qualifier("restTemplateRnrFp")
    RestTemplate restTemplateRnrFp;


    /**
     * The request type (MgRnrCardInfoDTO) differs from the element type of the returned list
     * (MgSearchCardAuthDTO).
     */
    public Response<List<MgSearchCardAuthDTO>> getMgSearchCardAuthDTO(MgRnrCardInfoDTO bean) {
        return RnrFpRestTemplateUtils.postForResponseList(restTemplateRnrFp, "http://local-rnr-fp/fpSearchCardAuth/car-auth1", bean, MgSearchCardAuthDTO.class);
    }

    /**
     * The same MgCheckProgressDTO type is both the filter sent and the element type of the
     * returned page.
     */
    public Response<PageResult<MgCheckProgressDTO>> getCheckProgressList(MgCheckProgressDTO bean) {
        return RnrFpRestTemplateUtils.postForResponsePageResult(restTemplateRnrFp, "http://local-rnr-fp/fpSearchCardAuth/getCheckProgress", bean, MgCheckProgressDTO.class);

    }
}
