/*
 * Serialises Response wrappers with one JSON library and reads them with the other, Jackson to
 * fastjson and fastjson to Jackson. It checks that generic page data, success flags and error
 * codes survive. The anonymous TypeReference subclasses carry the full generic type, so the nested
 * PageResult and Item types are known when reading.
 */
package com.zenvitra.nirvana.common.result;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;

import java.util.Arrays;

import static org.junit.jupiter.api.Assertions.*;

class ResponseJsonTest {

    /**
     * Public static bean with a getter and setter, which both libraries use to write and rebuild
     * the name.
     */
    public static class Item {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    @Test
    void pageResponseWrittenByOneLibraryIsReadByTheOther() throws Exception {
        Item a = new Item();
        a.setName("a");
        // The constructor arguments are the list, total count 21, page size 10 and current page 3,
        // as the later assertions read them back.
        Response<PageResult<Item>> sent = Response.createSuccess(new PageResult<>(Arrays.asList(a), 21, 10, 3));
        ObjectMapper jackson = new ObjectMapper();

        Response<PageResult<Item>> viaFastjson = JSON.parseObject(jackson.writeValueAsString(sent),
                new TypeReference<Response<PageResult<Item>>>() { });
        assertTrue(viaFastjson.isSuccess());
        assertEquals("a", viaFastjson.getData().getList().get(0).getName());
        assertEquals(21, viaFastjson.getData().getTotalCount());
        assertEquals(3, viaFastjson.getData().getCurrPage());

        Response<PageResult<Item>> viaJackson = jackson.readValue(JSON.toJSONString(sent),
                new com.fasterxml.jackson.core.type.TypeReference<Response<PageResult<Item>>>() { });
        assertEquals(sent.getCode(), viaJackson.getCode());
        assertEquals("a", viaJackson.getData().getList().get(0).getName());
        assertEquals(10, viaJackson.getData().getPageSize());
    }

    @Test
    void errorCodesKeepBusinessTextAndNumbers() throws Exception {
        Response<Object> biz = JSON.parseObject(new ObjectMapper().writeValueAsString(Response.createError("证件号不一致", "99E000001")),
                new TypeReference<Response<Object>>() { });
        assertFalse(biz.isSuccess());
        assertEquals("99E000001", biz.getCode());
        assertEquals("证件号不一致", biz.getMsg());

        // 数字型 code 在对端为 JSON 数字时也能读入
        Response<?> numeric = new ObjectMapper().readValue("{\"code\":500,\"msg\":\"x\",\"success\":false}", Response.class);
        // A JSON number code is stored as its decimal string, and the int overload of createError
        // gives the same string.
        assertEquals(String.valueOf(500), numeric.getCode());
        assertEquals("500", Response.createError("x", 500).getCode());
    }
}
