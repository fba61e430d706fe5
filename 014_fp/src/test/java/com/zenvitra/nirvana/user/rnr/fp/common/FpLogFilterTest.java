/*
 * Checks the fastjson serialize filters used for logging. Each filter is applied by serializing a
 * DTO and parsing the text back, so the assertions see exactly what would be logged. The two
 * encrypting filters replace base64 image fields with a fixed marker and encrypt sensitive fields;
 * decrypting with CryptKeyUtil proves the encryption. The no-encrypt filters only mask images, and
 * the JF filter shrinks a frame list to its size.
 */
package com.zenvitra.nirvana.user.rnr.fp.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializeFilter;
import com.zenvitra.nirvana.user.rnr.fp.dto.H5ValidationOCRReqDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.rnrv1.PersonalInfo;
import com.zenvitra.nirvana.user.rnr.fp.dto.rnrv1.RnrReqDTO;
import com.zenvitra.nirvana.user.util.crypt.CryptKeyUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The log filters: base64 fields masked, sensitive fields encrypted (at any depth), the rest as is.
 */
class FpLogFilterTest {

    private static final String CERT = "110101199001011234";

    /**
     * Serializes with the one filter, then parses the text, so the result shows the filtered keys
     * and values.
     */
    private static JSONObject log(Object o, SerializeFilter filter) {
        return JSON.parseObject(JSON.toJSONString(o, filter));
    }

    private static H5ValidationOCRReqDTO ocrRequest() {
        H5ValidationOCRReqDTO dto = new H5ValidationOCRReqDTO();
        dto.setFacePicBase64("/9j/4AAQSkZJRgABAQ");
        dto.setCertNumber(CERT);
        dto.setTenantNo("T001");
        return dto;
    }

    @Test
    void encryptingFiltersMaskBase64AndEncryptSensitiveFields() {
        // Running both filters through the same assertions proves that they mask and encrypt the
        // same fields.
        for (SerializeFilter filter : new SerializeFilter[]{new FpLogOutputJsonSerializeFilter(), new FpIgnoreBase64ImgJsonSerializeFilter()}) {
            JSONObject out = log(ocrRequest(), filter);
            assertEquals("ignore base64 string", out.getString("facePicBase64"));
            // Checking both that the value differs and that it decrypts back to the original shows
            // it was encrypted, not blanked or hashed.
            assertNotEquals(CERT, out.getString("certNumber"));
            assertEquals(CERT, CryptKeyUtil.decryptByBase64(out.getString("certNumber")));
            // A field that is not sensitive passes through unchanged.
            assertEquals("T001", out.getString("tenantNo"));
        }
        // a null sensitive field: kept as empty string by the img filter, left out by the log filter
        assertEquals("", log(ocrRequest(), new FpIgnoreBase64ImgJsonSerializeFilter()).getString("fullName"));
        assertFalse(log(ocrRequest(), new FpLogOutputJsonSerializeFilter()).containsKey("fullName"));
    }

    @Test
    void logFilterReachesNestedObjects() {
        PersonalInfo person = new PersonalInfo();
        person.setCertNumber(CERT);
        person.setPhone("13800000000");
        RnrReqDTO.Exts exts = new RnrReqDTO.Exts();
        exts.setPersonalInfo(person);
        RnrReqDTO req = new RnrReqDTO();
        req.setExts(exts);
        // The certificate number and phone sit two levels down, under exts.personalInfo, yet are
        // still encrypted.
        JSONObject info = log(req, new FpLogOutputJsonSerializeFilter()).getJSONObject("exts").getJSONObject("personalInfo");
        assertEquals(CERT, CryptKeyUtil.decryptByBase64(info.getString("certNumber")));
        assertEquals("13800000000", CryptKeyUtil.decryptByBase64(info.getString("phone")));
    }

    @Test
    void noEncryptFiltersOnlyMask() {
        JSONObject out = log(ocrRequest(), new FpIgnoreBase64ImgJsonNoEncryptFilter());
        assertEquals("ignore base64 string", out.getString("facePicBase64"));
        // Without encryption the certificate number is logged in plain text.
        assertEquals(CERT, out.getString("certNumber"));

        Map<String, Object> data = new HashMap<>();
        data.put("bestFrameList", Arrays.asList("a", "b", "c"));
        // A data map holding bestFrameList is replaced as a whole by a size summary, here
        // "bestFrameList.size:3" for three frames.
        assertEquals("bestFrameList.size:3", log(Collections.singletonMap("data", data), new FpJfIgnoreBase64ImgJsonNoEncryptFilter()).getString("data"));
        Map<String, Object> plain = Collections.singletonMap("score", 90);
        // A data map without bestFrameList stays a normal object.
        assertEquals(90, log(Collections.singletonMap("data", plain), new FpJfIgnoreBase64ImgJsonNoEncryptFilter()).getJSONObject("data").getIntValue("score"));
        // A list under data is left as an array of two elements.
        assertEquals(2, log(Collections.singletonMap("data", Arrays.asList("a", "b")), new FpJfIgnoreBase64ImgJsonNoEncryptFilter()).getJSONArray("data").size());

        // This filter masks a plain base64 string under the data key.
        assertEquals("ignore base64 string", log(Collections.singletonMap("data", "QUJD"), new DownloadBease64ImgFilter()).getString("data"));
    }
}
