/*
 * Starts a small annotation context to check that SpringContextHelper, brought in by @Import,
 * serves that context's beans, and checks how StringUtils joins a set.
 */
package com.zenvitra.nirvana.spring;

import com.zenvitra.nirvana.spring.boot.SpringContextHelper;
import com.zenvitra.nirvana.spring.tools.StringUtils;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

import java.util.Arrays;
import java.util.LinkedHashSet;

import static org.junit.jupiter.api.Assertions.*;

class SpringHelpersTest {

    @Configuration
    @Import(SpringContextHelper.class)
    static class Host {
        @Bean
        StringBuilder greeting() {
            return new StringBuilder("hi");
        }
    }

    @Test
    void importedHelperServesBeansOfTheContext() {
        // The helper is used only through static methods, yet returns this context's beans, and
        // preparedSpringContext is true once the context has started.
        try (AnnotationConfigApplicationContext ctx = new AnnotationConfigApplicationContext(Host.class)) {
            assertTrue(SpringContextHelper.preparedSpringContext());
            assertEquals("hi", SpringContextHelper.getBean(StringBuilder.class).toString());
            assertSame(ctx.getBean("greeting"), SpringContextHelper.getBean("greeting"));
            // A type with no bean yields null rather than an exception.
            assertNull(SpringContextHelper.getBean(Integer.class));
        }
    }

    @Test
    void setJoinsWithCommas() {
        // Elements join with commas in iteration order, a null element prints as null, and an
        // empty set gives the empty string.
        assertEquals("CT,USER,null", StringUtils.toString(new LinkedHashSet<>(Arrays.asList("CT", "USER", null))));
        assertEquals("", StringUtils.toString(new LinkedHashSet<>()));
    }
}
