/*
 * Checks that PageHelper.convert turns a MyBatis-Plus page of one record type into a PageResult of
 * another. It copies same-named properties and carries the paging numbers over.
 */
package com.zenvitra.nirvana.rds.mybatis;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.zenvitra.nirvana.common.result.PageResult;
import lombok.Data;
import org.junit.jupiter.api.Test;

import java.util.Arrays;

import static org.junit.jupiter.api.Assertions.*;

class PageHelperTest {

    @Data
    public static class UserPO {
        private String loginName;
        private String password;
    }

    @Data
    public static class UserDTO {
        private String loginName;
    }

    @Test
    void convertCopiesRecordsAndKeepsPaging() {
        UserPO a = new UserPO();
        a.setLoginName("a");
        a.setPassword("secret");
        UserPO b = new UserPO();
        b.setLoginName("b");
        // Current page 3, page size 10, total 23; the result exposes them as currPage, pageSize
        // and totalCount, while password is dropped because UserDTO has no such property.
        Page<UserPO> page = new Page<>(3, 10, 23);
        page.setRecords(Arrays.asList(a, b));

        PageResult<UserDTO> result = PageHelper.convert(page, UserDTO.class);
        assertEquals(Arrays.asList("a", "b"), Arrays.asList(result.getList().get(0).getLoginName(), result.getList().get(1).getLoginName()));
        assertEquals(23, result.getTotalCount());
        assertEquals(10, result.getPageSize());
        assertEquals(3, result.getCurrPage());

        // A page without records converts to an empty list, not null.
        assertTrue(PageHelper.convert(new Page<UserPO>(1, 10), UserDTO.class).getList().isEmpty());
    }
}
