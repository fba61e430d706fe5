/*
 * Tests enum lookup by code and fastjson round trips of several base DTOs, including defaults and
 * fields inherited from paging bases.
 */
package com.zenvitra.nirvana.user.rnr.base;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.alibaba.fastjson.JSON;
import com.zenvitra.nirvana.user.rnr.base.constants.AuthWayTypeEnum;
import com.zenvitra.nirvana.user.rnr.base.dto.BaseAuthenticationWayConfigPageDTO;
import com.zenvitra.nirvana.user.rnr.base.dto.IdCompareReqDTO;
import com.zenvitra.nirvana.user.rnr.base.dto.IdCompareRespDTO;

import org.junit.jupiter.api.Test;

class BaseDtoTest {

    @Test
    void authWayTypeLookupByCode() {
        assertEquals(AuthWayTypeEnum.CARD_NUM_IOV, AuthWayTypeEnum.getEnumByCode("CARD_NUM_IOV"));
        assertEquals("活体数字验证码", AuthWayTypeEnum.getEnumByCode("LIVENESS_CODE").getName());
        // Lookup matches exact codes only, so a lowercase code finds nothing.
        assertNull(AuthWayTypeEnum.getEnumByCode("card_num"));
        // A null code gives null rather than an exception.
        assertNull(AuthWayTypeEnum.getEnumByCode(null));
    }

    @Test
    void requestAndResponseSurviveFastjsonRoundTrip() {
        IdCompareReqDTO req = new IdCompareReqDTO();
        req.setSerialNumber("SN-1");
        req.setAuthWayNo("W1");
        req.setFullName("张三");
        req.setCertNumber("110101199001011234");
        IdCompareReqDTO reqBack = JSON.parseObject(JSON.toJSONString(req), IdCompareReqDTO.class);
        assertEquals("SN-1", reqBack.getSerialNumber());
        // Needs a field-by-field equals on IdCompareReqDTO, or two equal copies would compare
        // unequal.
        assertEquals(req, reqBack);

        IdCompareRespDTO resp = new IdCompareRespDTO();
        resp.setSimilarity("0.93");
        assertEquals("0.93", JSON.parseObject(JSON.toJSONString(resp), IdCompareRespDTO.class).getSimilarity());

        // The JSON sets uuid from the base class and pageSize from the paging class, but leaves
        // out currPage.
        BaseAuthenticationWayConfigPageDTO page = JSON.parseObject("{\"authWayType\":\"OCR\",\"uuid\":\"u1\",\"pageSize\":50}",
                BaseAuthenticationWayConfigPageDTO.class);
        assertEquals("OCR", page.getAuthWayType());
        assertEquals("u1", page.getUuid());
        // The missing currPage keeps its field default of 1.
        assertEquals(1, page.getCurrPage());
        assertEquals(50, page.getPageSize());
    }
}
