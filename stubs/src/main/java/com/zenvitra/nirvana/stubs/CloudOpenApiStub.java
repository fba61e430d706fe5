package com.zenvitra.nirvana.stubs;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.util.encoders.Hex;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpHeaders;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import java.nio.charset.StandardCharsets;
import java.security.Provider;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stands in for the cloud open API that the rnr service reports real-name results to
 * (rnr.cloud.host, e.g. /user-rnr-openapi/rnAuth/notify/result): checks the signed headers
 * (APPID, NONCE_STR, TIMESTAMP, VERSION, SIGN = HMAC-SHA256 hex), decrypts the SM4-ECB hex body,
 * records the notification and answers a Response whose data is the SM4 hex of the reply.
 */
@RestController
@RequestMapping("/user-rnr-openapi")
public class CloudOpenApiStub {

    private static final Provider BC = new BouncyCastleProvider();

    private final ObjectMapper json = new ObjectMapper();

    private final List<Map<String, Object>> notifications = new ArrayList<>();

    @Value("${stubs.cloud.appid}")
    private String appId;

    @Value("${stubs.cloud.appsecret}")
    private String appSecret;

    /** Key the program encrypts requests with (its rnr.cloud.encrypt). */
    @Value("${stubs.cloud.request-key}")
    private String requestKey;

    /** Key the program decrypts replies with (its rnr.cloud.decrypt). */
    @Value("${stubs.cloud.reply-key}")
    private String replyKey;

    @PostMapping("/rnAuth/notify/result")
    public ResponseEntity<Map<String, Object>> notifyResult(@RequestBody String body,
                                                           @RequestHeader HttpHeaders headers) throws Exception {
        String appIdHeader = headers.getFirst("APPID");
        String signed = "APPID" + appIdHeader + "NONCE_STR" + headers.getFirst("NONCE_STR") + "TIMESTAMP"
                + headers.getFirst("TIMESTAMP") + "VERSION" + headers.getFirst("VERSION");
        if (!appId.equals(appIdHeader) || !hmacSha256Hex(signed, appSecret).equals(headers.getFirst("SIGN"))) {
            return ResponseEntity.ok(reply(false, "401", "签名校验失败", null));
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> notification = json.readValue(sm4(Cipher.DECRYPT_MODE, requestKey, body.trim()), Map.class);
        synchronized (notifications) {
            notifications.add(notification);
        }
        List<?> cards = (List<?>) notification.get("vinCardList");
        String data = json.writeValueAsString("received " + notification.get("serialNumber") + " cards "
                + (cards == null ? 0 : cards.size()));
        return ResponseEntity.ok(reply(true, "200", "success", sm4(Cipher.ENCRYPT_MODE, replyKey, data)));
    }

    /** Notifications received so far, decrypted, oldest first. */
    @GetMapping("/notifications")
    public List<Map<String, Object>> notifications() {
        synchronized (notifications) {
            return new ArrayList<>(notifications);
        }
    }

    private static Map<String, Object> reply(boolean success, String code, String msg, String data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("success", success);
        reply.put("code", code);
        reply.put("msg", msg);
        reply.put("data", data);
        return reply;
    }

    private static String hmacSha256Hex(String content, String key) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        return Hex.toHexString(mac.doFinal(content.getBytes(StandardCharsets.UTF_8))).toUpperCase();
    }

    /** SM4/ECB/PKCS5 with a hex key: decrypt takes and encrypt gives hex text. */
    private static String sm4(int mode, String hexKey, String text) throws Exception {
        Cipher cipher = Cipher.getInstance("SM4/ECB/PKCS5Padding", BC);
        cipher.init(mode, new SecretKeySpec(Hex.decode(hexKey), "SM4"));
        if (mode == Cipher.ENCRYPT_MODE) {
            return Hex.toHexString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        }
        return new String(cipher.doFinal(Hex.decode(text)), StandardCharsets.UTF_8);
    }
}
