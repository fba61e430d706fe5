package com.zenvitra.nirvana.stubs;

import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.kafka.test.EmbeddedKafkaBroker;
import org.springframework.stereotype.Component;

/**
 * Stands in for the Kafka broker that carries the rnr service's card notices (topic
 * cusc-rnr-card-operation-topic): a one-node broker on this machine, on the fixed port
 * stubs.kafka.port.
 */
@Component
public class KafkaBrokerStub implements InitializingBean, DisposableBean {

    private final EmbeddedKafkaBroker broker;

    public KafkaBrokerStub(@Value("${stubs.kafka.port}") int port) {
        this.broker = new EmbeddedKafkaBroker(1, false, 1, "cusc-rnr-card-operation-topic").kafkaPorts(port);
    }

    @Override
    public void afterPropertiesSet() {
        broker.afterPropertiesSet();
    }

    @Override
    public void destroy() {
        broker.destroy();
    }
}
