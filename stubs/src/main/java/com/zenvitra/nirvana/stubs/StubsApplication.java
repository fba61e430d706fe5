package com.zenvitra.nirvana.stubs;

import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * Stand-ins for the outside servers that the program calls (SMS gateway, cloud open API, object
 * storage, work-order system, rnr-fp service, notice receivers, Kafka broker). Not part of the
 * product: a small program started beside it on this machine, so that its jobs can run here.
 */
@SpringBootApplication
public class StubsApplication {

    public static void main(String[] args) {
        start(args);
    }

    /** Starts the stand-ins with their own settings file, stubs.yml. */
    public static ConfigurableApplicationContext start(String... args) {
        return new SpringApplicationBuilder(StubsApplication.class).properties("spring.config.name=stubs").run(args);
    }
}
