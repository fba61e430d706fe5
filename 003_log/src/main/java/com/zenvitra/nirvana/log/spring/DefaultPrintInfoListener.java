/*
 * Spring Boot listener receiving ApplicationStartedEvent, which is published after the context is
 * refreshed and before application and command-line runners are called.
 */
package com.zenvitra.nirvana.log.spring;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.context.event.ApplicationStartedEvent;
import org.springframework.context.ApplicationListener;

public class DefaultPrintInfoListener implements ApplicationListener<ApplicationStartedEvent> {

    /**
     * One SLF4J logger, shared by all instances.
     */
    private final static Logger logger = LoggerFactory.getLogger(DefaultPrintInfoListener.class);

    @Override
    public void onApplicationEvent(ApplicationStartedEvent event) {
    }

}
