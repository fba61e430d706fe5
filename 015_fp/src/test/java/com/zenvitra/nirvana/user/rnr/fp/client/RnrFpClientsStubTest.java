/*
 * Runs four rnr-fp clients end to end against the stubs program over HTTP. A minimal Spring
 * context loads only the pool config, RestTemplateRnrFpConfig, the clients, and the discovery and
 * load-balancer auto-configurations, and starts no web server of its own. Before that context is
 * built, the DynamicPropertySource hook starts the stubs on a free port and registers them as the
 * only simple-discovery instance of local-rnr-fp, so the load-balanced template sends local-rnr-fp
 * calls to the stubs. Data written by one call is read back by later calls in the same test.
 */
package com.zenvitra.nirvana.user.rnr.fp.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.stubs.StubsApplication;
import com.zenvitra.nirvana.user.rnr.fp.common.config.RestTemplateRnrFpConfig;
import com.zenvitra.nirvana.user.rnr.fp.common.config.RnrFpHttpPoolConfig;
import com.zenvitra.nirvana.user.rnr.fp.dto.FileRecordDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.FileUploadDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.FpCarInfoDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.FpRnrSmsInfoDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.SimVehicleBindingDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.SimVehicleDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.VinIccidDTO;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.ImportAutoConfiguration;
import org.springframework.boot.autoconfigure.context.PropertyPlaceholderAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.web.context.WebServerApplicationContext;
import org.springframework.cloud.client.discovery.composite.CompositeDiscoveryClientAutoConfiguration;
import org.springframework.cloud.client.discovery.simple.SimpleDiscoveryClientAutoConfiguration;
import org.springframework.cloud.commons.util.UtilAutoConfiguration;
import org.springframework.cloud.loadbalancer.config.BlockingLoadBalancerClientAutoConfiguration;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * The rnr-fp clients over the load-balanced restTemplateRnrFp, with local-rnr-fp resolved by simple
 * discovery to the stubs program (started here on free ports).
 */
@SpringBootTest(classes = RnrFpClientsStubTest.Clients.class, webEnvironment = SpringBootTest.WebEnvironment.NONE)
class RnrFpClientsStubTest {

    private static ConfigurableApplicationContext stubs;

    @Configuration
    @ImportAutoConfiguration({PropertyPlaceholderAutoConfiguration.class, UtilAutoConfiguration.class,
            SimpleDiscoveryClientAutoConfiguration.class, CompositeDiscoveryClientAutoConfiguration.class,
            org.springframework.cloud.client.loadbalancer.LoadBalancerAutoConfiguration.class,
            org.springframework.cloud.loadbalancer.config.LoadBalancerAutoConfiguration.class,
            BlockingLoadBalancerClientAutoConfiguration.class})
    @Import({RnrFpHttpPoolConfig.class, RestTemplateRnrFpConfig.class, FpCarInfoClient.class, FileSystemClient.class,
            SimVehicleRelClient.class, FpRnrSmsInfoClient.class})
    static class Clients {
    }

    @DynamicPropertySource
    static void rnrFp(DynamicPropertyRegistry registry) {
        // Port 0 makes the stubs' web server and embedded Kafka pick free ports. The stubs start
        // inside the property hook because the port has to be known before the client context is
        // created.
        stubs = StubsApplication.start("--server.port=0", "--stubs.kafka.port=0");
        // The port the server actually bound to is read back, since 0 was only a request for any
        // free port.
        int port = ((WebServerApplicationContext) stubs).getWebServer().getPort();
        // Registers the stubs as instance 0, the only one, so every load-balanced call reaches
        // them.
        registry.add("spring.cloud.discovery.client.simple.instances.local-rnr-fp[0].uri", () -> "http://127.0.0.1:" + port);
    }

    @AfterAll
    static void stop() {
        // Closing the stubs context after all tests stops its server.
        stubs.close();
    }

    @Autowired
    FpCarInfoClient carInfoClient;
    @Autowired
    FileSystemClient fileSystemClient;
    @Autowired
    SimVehicleRelClient simVehicleRelClient;
    @Autowired
    FpRnrSmsInfoClient smsInfoClient;

    /**
     * Builds a car with only the VIN and tenant set; a null argument leaves that field unset as a
     * filter.
     */
    private static FpCarInfoDTO car(String vin, String tenantNo) {
        FpCarInfoDTO car = new FpCarInfoDTO();
        car.setVin(vin);
        car.setTenantno(tenantNo);
        return car;
    }

    @Test
    void carInfoWrittenThenReadAsObjectListAndPage() {
        // add returns an untyped Response, so the new uuid is read from the data as a JSONObject.
        Response added = carInfoClient.add(car("LVIN00000000000A1", "T-CAR"));
        carInfoClient.add(car("LVIN00000000000A2", "T-CAR"));
        assertTrue(added.isSuccess());
        String uuid = ((JSONObject) added.getData()).getString("uuid");

        FpCarInfoDTO byUuid = new FpCarInfoDTO();
        byUuid.setUuid(uuid);
        assertEquals("LVIN00000000000A1", carInfoClient.getByUuid(byUuid).getData().getVin());

        // Querying by VIN alone with no tenant finds the single match, and its tenant shows that
        // tenantno was stored.
        List<FpCarInfoDTO> list = carInfoClient.queryByList(car("LVIN00000000000A2", null)).getData();
        assertEquals(1, list.size());
        assertEquals("T-CAR", list.get(0).getTenantno());

        // Page 2 of size 1 over the two T-CAR cars holds the second car added, so this relies on
        // the stub returning cars in insertion order.
        FpCarInfoDTO query = car(null, "T-CAR");
        query.setPageSize(1);
        query.setCurrPage(2);
        PageResult<FpCarInfoDTO> page = carInfoClient.queryByPage(query).getData();
        assertEquals(2, page.getTotalCount());
        assertEquals("LVIN00000000000A2", page.getList().get(0).getVin());

        // An unknown uuid is reported as a failed Response with code "1001", not as an exception.
        byUuid.setUuid("no-such-uuid");
        Response<FpCarInfoDTO> missing = carInfoClient.getByUuid(byUuid);
        assertFalse(missing.isSuccess());
        assertEquals("1001", missing.getCode());
    }

    @Test
    void multipartUploadThenLookUp() {
        FileUploadDTO upload = new FileUploadDTO();
        // FileUploadDTO's file field is ignored by JSON, so the client has to send it as
        // multipart.
        upload.setFile(new MockMultipartFile("file", "front.jpg", "image/jpeg", "jpeg-bytes".getBytes(StandardCharsets.UTF_8)));
        Response<FileRecordDTO> uploaded = fileSystemClient.uploadFile(upload);
        FileRecordDTO record = uploaded.getData();
        assertEquals("front.jpg", record.getFileName());
        // The suffix is taken from the file name without the dot: "front.jpg" gives "jpg".
        assertEquals("jpg", record.getSuffix());

        FileRecordDTO ask = new FileRecordDTO();
        ask.setUuid(record.getUuid());
        // "jpeg-bytes" is 10 bytes in UTF-8, so the stored size is 10.
        assertEquals(10L, fileSystemClient.getFileSize(ask).getData().getFileSize());
    }

    @Test
    void simVehicleBindingFoundByVinAndJacksonReadCallsWork() {
        SimVehicleDTO binding = new SimVehicleDTO();
        binding.setVin("LVIN00000000000B1");
        binding.setIccid("89860000000000000001");
        SimVehicleBindingDTO bindings = new SimVehicleBindingDTO();
        bindings.setOrganizationId("ORG-1");
        // The second, empty entry is not counted, which is why the success count is 1 and not 2.
        bindings.setBindingList(java.util.Arrays.asList(binding, new SimVehicleDTO()));
        assertEquals(1, simVehicleRelClient.importSimVehicle(bindings).getData().getSuccessCount());

        List<VinIccidDTO> byVin = simVehicleRelClient.getIccidByVin("LVIN00000000000B1").getData();
        assertEquals("89860000000000000001", byVin.get(0).getIccid());

        FpRnrSmsInfoDTO sms = new FpRnrSmsInfoDTO();
        sms.setOrderId("ORDER-1");
        Response added = smsInfoClient.add(sms);
        assertTrue(added.isSuccess());
        // The returned data is read as a map, and the stub echoes back the orderId that was sent.
        assertEquals("ORDER-1", ((java.util.Map<?, ?>) added.getData()).get("orderId"));
    }
}
