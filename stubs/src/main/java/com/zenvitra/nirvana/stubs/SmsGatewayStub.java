package com.zenvitra.nirvana.stubs;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the SMS gateway that the user service sends its SMS codes through (009
 * SmsServiceImpl and EiamSmsServiceImpl, settings sms.cusc.*): checks the signed headers (APPID,
 * NONCE_STR, TIMESTAMP, VERSION and SIGN = HMAC-SHA256 hex over "APPID..NONCE_STR..TIMESTAMP..VERSION.."
 * keyed with the shared secret; EiamSmsServiceImpl sends none, and an unsigned request is taken) and the message fields, keeps every accepted message per phone
 * number and lets them be read back by phone.
 */
@RestController
@RequestMapping("/sms")
public class SmsGatewayStub {

    @Value("${stubs.sms.appid}")
    private String appId;

    @Value("${stubs.sms.appsecret}")
    private String appSecret;

    private final Map<String, List<Map<String, Object>>> messages = new ConcurrentHashMap<>();

    /** Accepts one message for one or more phone numbers; answers {success, code, msg, data}. */
    @PostMapping("/send")
    public Map<String, Object> send(@RequestHeader(value = "APPID", required = false) String headerAppId,
                                    @RequestHeader(value = "NONCE_STR", required = false) String nonce,
                                    @RequestHeader(value = "TIMESTAMP", required = false) String timestamp,
                                    @RequestHeader(value = "VERSION", required = false) String version,
                                    @RequestHeader(value = "SIGN", required = false) String sign,
                                    @RequestBody Map<String, Object> body) {
        // EiamSmsServiceImpl posts without signature headers: a request that carries none is taken unsigned.
        boolean unsigned = isBlank(headerAppId) && isBlank(nonce) && isBlank(timestamp) && isBlank(version) && isBlank(sign);
        if (!unsigned && (isBlank(headerAppId) || isBlank(nonce) || isBlank(timestamp) || isBlank(version) || isBlank(sign))) {
            return reply(false, "400", "missing signature header", null);
        }
        if (!unsigned && !appId.equals(headerAppId)) {
            return reply(false, "401", "unknown APPID", null);
        }
        String signed = "APPID" + headerAppId + "NONCE_STR" + nonce + "TIMESTAMP" + timestamp + "VERSION" + version;
        if (!unsigned && !hmacSha256Hex(signed, appSecret).equalsIgnoreCase(sign)) {
            return reply(false, "401", "bad SIGN", null);
        }
        Object phones = body.get("phoneNumbers");
        if (isBlank((String) body.get("accesskey")) || !(phones instanceof Collection) || ((Collection<?>) phones).isEmpty()) {
            return reply(false, "400", "accesskey and phoneNumbers are required", null);
        }
        String messageId = UUID.randomUUID().toString().replace("-", "");
        for (Object phone : (Collection<?>) phones) {
            Map<String, Object> message = new LinkedHashMap<>();
            message.put("messageId", messageId);
            message.put("phone", String.valueOf(phone));
            message.put("templateCode", body.get("templateCode"));
            message.put("templateParams", body.get("templateParams"));
            message.put("signatureCode", body.get("signatureCode"));
            message.put("strategyCode", body.get("strategyCode"));
            message.put("receivedAt", System.currentTimeMillis());
            messages.computeIfAbsent(String.valueOf(phone), k -> new ArrayList<>()).add(message);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("messageId", messageId);
        return reply(true, "200", "success", data);
    }

    /** The messages received for a phone number, oldest first. */
    @GetMapping("/messages")
    public List<Map<String, Object>> messages(@RequestParam String phone) {
        List<Map<String, Object>> list = messages.get(phone);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    private static String hmacSha256Hex(String content, String key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder sb = new StringBuilder();
            for (byte b : mac.doFinal(content.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static Map<String, Object> reply(boolean success, String code, String msg, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("success", success);
        reply.put("code", code);
        reply.put("msg", msg);
        reply.put("data", data);
        return reply;
    }
}
