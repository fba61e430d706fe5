/*
 * Collects every Spring bean that implements NoticeHandler once at startup and exposes them as a
 * list. Spring calls setApplicationContext before afterPropertiesSet, so the context is already
 * set when the lookup runs. getHandlerList returns null until that lookup has run.
 */
package com.zenvitra.nirvana.user.rnr.notice.service;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Service;

@Service
public class NoticeHandlerContext implements ApplicationContextAware, InitializingBean {

    private ApplicationContext context;
    private Map<String, NoticeHandler> noticeHandlerMap;
    private List<NoticeHandler> handlerList;

    public List<NoticeHandler> getHandlerList() {
        return handlerList;
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        // 根据Handler类型从Spring上下文中获取指定的实现类
        noticeHandlerMap = context.getBeansOfType(NoticeHandler.class);
        // The list copies the map's values and drops the bean names, so declaring a new
        // NoticeHandler bean is enough for it to appear here.
        handlerList = new ArrayList<>(noticeHandlerMap.values());
    }

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        this.context = applicationContext;
    }
}
