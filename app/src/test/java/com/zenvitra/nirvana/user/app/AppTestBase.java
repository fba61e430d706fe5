package com.zenvitra.nirvana.user.app;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenvitra.nirvana.stubs.StubsApplication;
import com.zenvitra.nirvana.user.NirvanaApplication;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.web.client.RestTemplate;

/**
 * Base of the HTTP tests: the program started on its test port, the stand-ins beside it.
 */
@SpringBootTest(classes = NirvanaApplication.class, webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@ActiveProfiles("test")
public abstract class AppTestBase {

    static {
        StubsApplication.start("--server.port=18190");
    }

    @Value("${server.port}")
    protected int port;

    protected final RestTemplate http = new RestTemplate();

    /** POSTs a JSON body to the program and answers the reply as a JSON object. */
    protected JSONObject post(String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        String json = body instanceof String ? (String) body : JSON.toJSONString(body);
        String reply = http.postForObject("http://127.0.0.1:" + port + path, new HttpEntity<>(json, headers), String.class);
        return JSON.parseObject(reply);
    }
}
