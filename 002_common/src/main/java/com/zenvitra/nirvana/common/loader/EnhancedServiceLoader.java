/*
 * Instantiates every registered provider of a service type into a new list, which is empty when no
 * provider is found.
 */
package com.zenvitra.nirvana.common.loader;

import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

/**
 * 基于 JDK ServiceLoader 的扩展加载
 */
public final class EnhancedServiceLoader {

    private EnhancedServiceLoader() {
    }

    public static <S> List<S> loadAll(Class<S> service) {
        List<S> list = new ArrayList<>();
        // When the thread has no context class loader, the service type's own loader is used.
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        for (S s : ServiceLoader.load(service, loader != null ? loader : service.getClassLoader())) {
            list.add(s);
        }
        return list;
    }
}
