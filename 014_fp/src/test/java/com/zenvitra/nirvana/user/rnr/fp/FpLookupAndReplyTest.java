/*
 * Pins the behaviour of the fp code-lookup enums and of the reply factories used to answer T1 and
 * carrier calls. Each lookup is checked for a hit and for a miss, because a miss returns null for
 * some enums and throws for others. Reply DTOs are serialized with fastjson and parsed back into
 * JSONObject, so the assertions check the wire key names rather than the getters. The last test
 * shows how VinCardCheckMessageResultDTO.build groups failures by ICCID and how merge combines two
 * results.
 */
package com.zenvitra.nirvana.user.rnr.fp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenvitra.nirvana.user.rnr.fp.common.CmccCertTypeEnum;
import com.zenvitra.nirvana.user.rnr.fp.constants.AuthWayTypeEnum;
import com.zenvitra.nirvana.user.rnr.fp.constants.OrganBizzTypeEnum;
import com.zenvitra.nirvana.user.rnr.fp.dto.InstructionRespDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.MessageBizTypeEnum;
import com.zenvitra.nirvana.user.rnr.fp.dto.T1ResponseDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.VinCardCheckMessageFailDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.VinCardCheckMessageResultDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.VinCardCheckMessageResultDTO.CardErrorMessageDetailDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.rnrv1.CertTypeEnum;
import com.zenvitra.nirvana.user.rnr.fp.dto.t1.CMCCResponse;
import com.zenvitra.nirvana.user.rnr.fp.dto.t1.CmccNoticeDTO;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/**
 * Code lookups of the fp enums and the reply factories that the T1 / carrier handlers answer with.
 */
class FpLookupAndReplyTest {

    @Test
    void codeLookups() {
        assertEquals("A", CmccCertTypeEnum.getCmccCode("IDCARD"));
        assertEquals("C", CmccCertTypeEnum.getCmccCode("PLAIDCARD"));
        // The input can be a code such as "0" as well as a type name.
        assertEquals("K", CmccCertTypeEnum.getCmccCode("0"));
        // "PLA" is a prefix of "PLAIDCARD" yet returns null, so the lookup only matches whole
        // keys.
        assertNull(CmccCertTypeEnum.getCmccCode("PLA"));

        assertEquals(MessageBizTypeEnum.CHANGETBOX, MessageBizTypeEnum.getBizType(4));
        assertEquals("cardUnBindMessageCallBackHandler", MessageBizTypeEnum.getBizType(2).getMessageCallBackHandlerName());
        // An unknown business code throws NoSuchElementException instead of returning null, so
        // callers have to pass a known code or catch the exception.
        assertThrows(NoSuchElementException.class, () -> MessageBizTypeEnum.getBizType(9));

        assertEquals(3, CertTypeEnum.getTypeByName("IDCARD"));
        assertEquals(7, CertTypeEnum.getTypeByName("HOUSEHOLD"));
        // A name with no matching constant throws IllegalArgumentException here, unlike the
        // null-returning lookups.
        assertThrows(IllegalArgumentException.class, () -> CertTypeEnum.getTypeByName("DRIVER"));

        assertEquals(OrganBizzTypeEnum.CAR_SUB_ORGAN, OrganBizzTypeEnum.getEnumByCode(3));
        // Code 0 matches no organ type and yields null.
        assertNull(OrganBizzTypeEnum.getEnumByCode(0));
        assertEquals(AuthWayTypeEnum.CARD_NUM_IOV, AuthWayTypeEnum.getEnumByCode("CARD_NUM_IOV"));
        // Text that does not match a constant's code exactly yields null.
        assertNull(AuthWayTypeEnum.getEnumByCode("ocr"));
    }

    @Test
    void t1AndInstructionRepliesUseTheCarrierFieldNames() {
        // Serializing and parsing back exposes the @JSONField key names RequestID, OprRst and
        // FailureCause.
        JSONObject ok = JSON.parseObject(JSON.toJSONString(T1ResponseDTO.createSuccess("R1")));
        assertEquals("R1", ok.getString("RequestID"));
        // The result code is the string "1" on success and "2" on error, not a number.
        assertEquals("1", ok.getString("OprRst"));
        JSONObject err = JSON.parseObject(JSON.toJSONString(T1ResponseDTO.createError("R2", "无此卡")));
        assertEquals("2", err.getString("OprRst"));
        assertEquals("无此卡", err.getString("FailureCause"));

        JSONObject ins = JSON.parseObject(JSON.toJSONString(InstructionRespDTO.createError("R3", "签名错误")));
        assertEquals("R3", ins.getString("RequestID"));
        assertEquals("2", ins.getString("OprRst"));
        assertEquals("签名错误", ins.getString("FailureCause"));
        assertEquals("1", InstructionRespDTO.createSuccess("R4").getOprRst());
    }

    @Test
    void cmccReplies() {
        CMCCResponse error = CMCCResponse.createError("参数错误");
        assertEquals("500", error.getStatus());
        assertEquals(Collections.singletonList("参数错误"), error.getMessages());
        // The two-argument createError replaces the default status "500" with the given one.
        assertEquals("401", CMCCResponse.createError("签名错误", "401").getStatus());
        CMCCResponse success = CMCCResponse.createSuccess();
        assertEquals("000_0000_0000", success.getStatus());
        assertNotNull(success.getResponseTime());

        // The notice is parsed from the carrier's keys requestID and DataList, which match the
        // @JSONField names on CmccNoticeDTO.
        CmccNoticeDTO notice = JSON.parseObject("{\"requestID\":\"REQ-9\",\"DataList\":[{\"iccid\":\"8986\",\"OprRst\":\"1\"}]}", CmccNoticeDTO.class);
        CMCCResponse jf = CMCCResponse.createJfSuccess(notice);
        assertEquals("1", jf.getOprRst());
        // The JF-style success sets OprRst and leaves status null, so it differs from
        // createSuccess, which sets status.
        assertNull(jf.getStatus());
        // The requestID is copied from the notice and written back under the same lower-case-r
        // key.
        assertEquals("REQ-9", JSON.parseObject(JSON.toJSONString(jf)).getString("requestID"));
    }

    @Test
    void vinCardCheckResultGroupsFailuresByIccidAndMerges() {
        VinCardCheckMessageResultDTO passed = new VinCardCheckMessageResultDTO();
        // A null failure list counts as no failures: the check passes and the error list is empty
        // rather than null.
        passed.build(null);
        assertTrue(passed.getCheckResult());
        assertTrue(passed.getErrorMessageList().isEmpty());

        VinCardCheckMessageResultDTO failed = new VinCardCheckMessageResultDTO();
        failed.build(Arrays.asList(new VinCardCheckMessageFailDTO("A", "未实名"), new VinCardCheckMessageFailDTO("B", "已停机"),
                new VinCardCheckMessageFailDTO("A", "车卡不匹配")));
        assertFalse(failed.getCheckResult());
        // Collectors.toMap throws on a duplicate key, so this step also proves there is exactly
        // one entry per ICCID.
        Map<String, java.util.List<String>> byIccid = failed.getErrorMessageList().stream()
                .collect(Collectors.toMap(CardErrorMessageDetailDTO::getIccid, CardErrorMessageDetailDTO::getErrorMsg));
        // The two messages for ICCID A keep their input order within their group.
        assertEquals(Arrays.asList("未实名", "车卡不匹配"), byIccid.get("A"));
        assertEquals(Collections.singletonList("已停机"), byIccid.get("B"));

        // Merging a failed result makes the passed one fail too, and it takes on both ICCID
        // groups, which gives a size of 2.
        passed.merge(failed);
        assertFalse(passed.getCheckResult());
        assertEquals(2, passed.getErrorMessageList().size());
    }
}
