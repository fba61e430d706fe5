/*
 * Converts a MyBatis-Plus page into a PageResult of another element type, keeping the total, page
 * size and current page number unchanged.
 */
package com.zenvitra.nirvana.rds.mybatis;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.zenvitra.nirvana.common.result.BeanUtilsHelper;
import com.zenvitra.nirvana.common.result.PageResult;

import java.util.List;

public class PageHelper {

    public static <T, S> PageResult<S> convert(Page<T> page, Class<S> clz) {
        List<S> list = BeanUtilsHelper.convert(page.getRecords(), clz);
        // Argument order is records, total, size, current.
        return new PageResult<>(list, page.getTotal(), page.getSize(), page.getCurrent());
    }
}
