/*
 * Serializable page of records with a total count, page size and current page number. msg is set
 * only by createError.
 */
package com.zenvitra.nirvana.common.result;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 分页结果
 *
 * @param <T> 记录类型
 */
public class PageResult<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<T> list;

    private Integer totalCount;

    private Integer pageSize;

    private Integer currPage;

    /** 失败信息，仅 createError 时有值 */
    private String msg;

    public PageResult() {
    }

    /**
     * Takes long values and narrows them with int casts, so a total above Integer.MAX_VALUE does
     * not fit; for example, 3000000000 wraps to -1294967296.
     */
    public PageResult(List<T> list, long total, long size, long current) {
        this.list = list;
        this.totalCount = (int) total;
        this.pageSize = (int) size;
        this.currPage = (int) current;
    }

    public static <T> PageResult<T> createError(String msg) {
        // An empty mutable list and zero counts let a caller read the list and counts without null
        // checks, even on failure.
        PageResult<T> result = new PageResult<>(new ArrayList<>(), 0, 0, 0);
        result.setMsg(msg);
        return result;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getCurrPage() {
        return currPage;
    }

    public void setCurrPage(Integer currPage) {
        this.currPage = currPage;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
