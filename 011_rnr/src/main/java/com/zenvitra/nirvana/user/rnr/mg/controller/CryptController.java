/*
 * Offers two GET endpoints that pass a URL path segment to CryptKeyUtil's encryptToBase64 or
 * decryptByBase64 and return the resulting string directly, without a Response envelope.
 */
package com.zenvitra.nirvana.user.rnr.mg.controller;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.util.crypt.CryptKeyUtil;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/crypt")
public class CryptController {

    private static final Logger log = LoggerFactory.getLogger(CryptController.class);

    @PostMapping("/encrypt")
    public Response encrypt() {
        Map<String,String> ret = new HashMap<>();
        return Response.createSuccess(ret);
    }

    @PostMapping("/decrypt")
    public Response decrypt() {
        Map<String,String> ret = new HashMap<>();
        return Response.createSuccess(ret);
    }


    /**
     * The return type is a plain String, so the response body is the text itself rather than a
     * Response object like the POST handlers produce.
     */
    @GetMapping("/encryptValue/{key}")
    public String encryptValue(@PathVariable("key") String key){
        return CryptKeyUtil.encryptToBase64(key);
    }

    /**
     * The Base64 input arrives as a single path segment. It must not contain '/', which Base64
     * text can hold, because that would split the path and the request would not match this
     * mapping.
     */
    @GetMapping("/decryptValue/{key}")
    public String decryptValue(@PathVariable("key") String key){
        return  CryptKeyUtil.decryptByBase64(key);
    }
}
