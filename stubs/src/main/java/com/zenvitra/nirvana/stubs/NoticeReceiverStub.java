package com.zenvitra.nirvana.stubs;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the third-party systems that receive the rnr service's card notices (the URLs
 * configured in rnr_notice_config): records what each receiver URL gets, body and signing headers.
 */
@RestController
@RequestMapping("/notice")
public class NoticeReceiverStub {

    private final Map<String, List<Map<String, Object>>> received = new ConcurrentHashMap<>();

    @PostMapping("/{receiver}")
    public Map<String, Object> receive(@PathVariable String receiver, @RequestBody Map<String, Object> body,
                                       @RequestHeader Map<String, String> headers) {
        Map<String, Object> record = new LinkedHashMap<>(body);
        for (String header : new String[]{"appid", "timestamp", "serialnumber", "sign"}) {
            if (headers.containsKey(header)) {
                record.put("header." + header, headers.get(header));
            }
        }
        received.computeIfAbsent(receiver, k -> new ArrayList<>()).add(record);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("success", true);
        reply.put("code", "200");
        reply.put("msg", "received " + body.get("iccid"));
        return reply;
    }

    /** What the receiver URL has received so far, oldest first. */
    @GetMapping("/{receiver}")
    public List<Map<String, Object>> received(@PathVariable String receiver) {
        return received.getOrDefault(receiver, new ArrayList<>());
    }
}
