package com.zenvitra.nirvana.spring.boot;

import java.util.Map;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class SpringContextHelper implements ApplicationContextAware {

    /**
     * Null until set; a later context replaces the earlier one for all callers.
     */
    private static transient ApplicationContext SPRING_CONTEXT;

    private SpringContextHelper() {}

    public static ApplicationContext getSpringContext() {
        return SPRING_CONTEXT;
    }

    public static void setSpringContext(ApplicationContext springContext) {
        SPRING_CONTEXT = springContext;
    }

    /** @param clazz
     * @param <T>
     * @return：T, or null if the bean can't be obtained
     * @methodsName:getBean
     * @description:from spring context get bean instance
     **/
    public static <T> T getBean(Class<T> clazz) {
        // Any failure, including no context yet, yields null rather than an exception.
        try{
            return SPRING_CONTEXT.getBean(clazz);
        }catch(Exception e){
            return null;
        }
    }

    /** @param clazz 查询类型
     * @param <T> 泛型
     * @return：Map<String, T>
     * @methodsName:getBeansOfType
     * @description:from spring context get bean instance
     **/
    public static <T> Map<String, T> getBeansOfType(Class<T> clazz){
        // Needs a set context; failures propagate, unlike getBean(Class).
        return SPRING_CONTEXT.getBeansOfType(clazz);
    }

    /** @param name
     * @param <T> * @return：T
     * @methodsName:getBean
     * @description:from spring context get bean instance
     * @throws NoSuchBeanDefinitionException if can't find bean will throw this.
     **/
    public static <T> T getBean(String name) {
        // Unchecked cast: a wrong T fails at the caller's assignment, not here.
        return (T) SPRING_CONTEXT.getBean(name);
    }

    public static boolean preparedSpringContext() {
        return SPRING_CONTEXT != null;
    }


    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {

        setSpringContext(applicationContext);
    }


}
