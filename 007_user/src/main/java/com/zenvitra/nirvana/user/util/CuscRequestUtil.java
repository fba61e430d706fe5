/*
 * Picks the client IP from proxy headers and falls back to the socket address. A header counts
 * only when it is non-empty and is not "unknown" in any letter case.
 */
package com.zenvitra.nirvana.user.util;

import javax.servlet.http.HttpServletRequest;

/**
 * 请求工具
 */
public final class CuscRequestUtil {

    private static final String UNKNOWN = "unknown";

    private CuscRequestUtil() {
    }

    /**
     * 客户端ip：X-Forwarded-For 的第一个地址，其次 X-Real-IP，最后 remoteAddr
     */
    public static String getIpAddr(HttpServletRequest request) {
        String ip = request.getHeader("X-Forwarded-For");
        if (isValid(ip)) {
            int idx = ip.indexOf(',');
            // For a header "a, b" this returns "a"; a header with no comma is returned whole,
            // trimmed.
            return idx > 0 ? ip.substring(0, idx).trim() : ip.trim();
        }
        ip = request.getHeader("X-Real-IP");
        if (isValid(ip)) {
            return ip.trim();
        }
        return request.getRemoteAddr();
    }

    private static boolean isValid(String ip) {
        return CuscStringUtils.isNotEmpty(ip) && !UNKNOWN.equalsIgnoreCase(ip.trim());
    }
}
