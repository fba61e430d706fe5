/*
 * Serves OSS-style PUT, GET and HEAD of objects kept only in memory under /bucket/key, after
 * checking an OSS V1 signature from the Authorization header or a pre-signed URL, so every object
 * is lost on restart.
 */
package com.zenvitra.nirvana.stubs;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.util.StreamUtils;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.servlet.http.HttpServletRequest;

/**
 * Stands in for Aliyun OSS object storage as the rnr service's OssFileServiceImpl uses it through
 * the real OSS SDK (oss.endpoint = http://127.0.0.1:port/oss, path style /oss/{bucket}/{key}):
 * PUT stores an object, GET and HEAD serve it, and a pre-signed GET URL is served while not
 * expired. Every request must carry a valid OSS V1 signature for the configured key pair.
 */
@RestController
public class OssStub {

    private final Map<String, StoredObject> objects = new ConcurrentHashMap<>();

    @Value("${stubs.oss.access-key-id}")
    private String accessKeyId;

    @Value("${stubs.oss.access-key-secret}")
    private String accessKeySecret;

    @RequestMapping(value = "/oss/{bucket}/**", method = {RequestMethod.PUT, RequestMethod.GET, RequestMethod.HEAD})
    public ResponseEntity<byte[]> object(@PathVariable String bucket, HttpServletRequest request) throws IOException {
        String prefix = request.getContextPath() + "/oss/" + bucket + "/";
        String key = URLDecoder.decode(request.getRequestURI().substring(prefix.length()), "UTF-8");
        String resource = "/" + bucket + "/" + key;
        if (!signatureValid(request, resource)) {
            return error(HttpStatus.FORBIDDEN, "SignatureDoesNotMatch", request);
        }
        if ("PUT".equals(request.getMethod())) {
            // Content-MD5 is not compared with the body, unlike OSS, which answers InvalidDigest
            // on a mismatch, and x-oss-meta headers are not kept.
            byte[] content = StreamUtils.copyToByteArray(request.getInputStream());
            StoredObject stored = new StoredObject(content, request.getContentType());
            objects.put(resource, stored);
            return ResponseEntity.ok().eTag(stored.etag).body(new byte[0]);
        }
        // The bucket is not checked and a Range header is ignored, unlike OSS, which answers
        // NoSuchBucket and serves partial content.
        StoredObject stored = objects.get(resource);
        if (stored == null) {
            return error(HttpStatus.NOT_FOUND, "NoSuchKey", request);
        }
        ResponseEntity.BodyBuilder ok = ResponseEntity.ok().eTag(stored.etag).contentLength(stored.content.length)
                .contentType(stored.contentType == null ? MediaType.APPLICATION_OCTET_STREAM : MediaType.parseMediaType(stored.contentType));
        return "HEAD".equals(request.getMethod()) ? ok.build() : ok.body(stored.content);
    }

    /** Header signature (Authorization: OSS id:sign) or pre-signed URL (OSSAccessKeyId, Expires, Signature). */
    private boolean signatureValid(HttpServletRequest request, String resource) {
        // Only objectMeta is signed as a subresource, unlike OSS, which also signs others such as
        // acl or uploadId and rejects a request whose Date is too far off.
        String subResource = request.getQueryString() != null && request.getParameter("objectMeta") != null ? "?objectMeta" : "";
        String authorization = request.getHeader(HttpHeaders.AUTHORIZATION);
        if (authorization != null) {
            String expected = "OSS " + accessKeyId + ":" + sign(request.getMethod() + "\n" + nonNull(request.getHeader("Content-MD5")) + "\n"
                    + nonNull(request.getContentType()) + "\n" + nonNull(request.getHeader(HttpHeaders.DATE)) + "\n"
                    + ossHeaders(request) + resource + subResource);
            return expected.equals(authorization);
        }
        String expires = request.getParameter("Expires");
        if (expires == null || !accessKeyId.equals(request.getParameter("OSSAccessKeyId"))
                || Long.parseLong(expires) * 1000 < System.currentTimeMillis()) {
            return false;
        }
        return sign(request.getMethod() + "\n\n\n" + expires + "\n" + resource).equals(request.getParameter("Signature"));
    }

    private static String ossHeaders(HttpServletRequest request) {
        Map<String, String> headers = new TreeMap<>();
        for (String name : Collections.list(request.getHeaderNames())) {
            if (name.toLowerCase().startsWith("x-oss-")) {
                headers.put(name.toLowerCase(), request.getHeader(name).trim());
            }
        }
        StringBuilder sb = new StringBuilder();
        headers.forEach((k, v) -> sb.append(k).append(':').append(v).append('\n'));
        return sb.toString();
    }

    private String sign(String stringToSign) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(accessKeySecret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(stringToSign.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }

    private static ResponseEntity<byte[]> error(HttpStatus status, String code, HttpServletRequest request) {
        if ("HEAD".equals(request.getMethod())) {
            return ResponseEntity.status(status).build();
        }
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + code
                + "</Message><RequestId>stub</RequestId><HostId>127.0.0.1</HostId></Error>";
        return ResponseEntity.status(status).contentType(MediaType.APPLICATION_XML).header("x-oss-request-id", "stub")
                .body(xml.getBytes(StandardCharsets.UTF_8));
    }

    private static final class StoredObject {
        private final byte[] content;
        private final String contentType;
        private final String etag;

        private StoredObject(byte[] content, String contentType) {
            this.content = content;
            this.contentType = contentType;
            try {
                StringBuilder hex = new StringBuilder();
                for (byte b : MessageDigest.getInstance("MD5").digest(content)) {
                    hex.append(String.format("%02X", b));
                }
                this.etag = "\"" + hex + "\"";
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
