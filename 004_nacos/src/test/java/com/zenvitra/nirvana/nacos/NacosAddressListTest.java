/*
 * Checks NacosAddressList's fallback and NacosDefaultConfig's constructors: the dev config address
 * is empty, and the prod discovery lookup returns that very object. Only the constructor given an
 * environment fills the username.
 */
package com.zenvitra.nirvana.nacos;

import com.zenvitra.nirvana.common.evn.EnvHelper;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class NacosAddressListTest {

    @Test
    void unknownEnvironmentGetsEmptyAddressAndEnvConstructorFillsCredentials() {
        NacosDefaultConfig config = NacosAddressList.getConfigAddress(EnvHelper.RtEnv.dev);
        assertEquals("", config.serverAddr);
        assertSame(config, NacosAddressList.getDiscoveryAddress(EnvHelper.RtEnv.prod));

        NacosDefaultConfig test = new NacosDefaultConfig("127.0.0.1:8848", "ns", EnvHelper.RtEnv.k8s_test);
        assertEquals(NacosDefaultConfig.TEST_USERNAME, test.username);
        assertNull(new NacosDefaultConfig("127.0.0.1:8848", "ns").username);
    }
}
