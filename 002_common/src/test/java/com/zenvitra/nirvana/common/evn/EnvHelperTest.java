/*
 * Checks how EnvHelper picks the current environment from system properties, and clears both
 * properties after each test so later tests start from the default.
 */
package com.zenvitra.nirvana.common.evn;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

class EnvHelperTest {

    @AfterEach
    void clear() {
        System.clearProperty("env");
        System.clearProperty("spring.profiles.active");
    }

    @Test
    void envWinsOverActiveProfileWhichWinsOverDefault() {
        // Skipped when the process environment sets either name, since the first assertion expects
        // the LOCAL default.
        assumeTrue(System.getenv("env") == null && System.getenv("spring.profiles.active") == null);
        EnvHelper helper = EnvHelper.getInstance();
        assertEquals(EnvEnum.LOCAL, helper.getCurrentEnv());

        System.setProperty("spring.profiles.active", "test");
        assertEquals(EnvEnum.TEST, helper.getCurrentEnv());

        System.setProperty("env", "prod");
        assertEquals(EnvEnum.PROD, helper.getCurrentEnv());

        // spring.profiles.active is still test here, yet an unrecognised env value yields LOCAL,
        // not TEST.
        System.setProperty("env", "somewhere");
        assertEquals(EnvEnum.LOCAL, helper.getCurrentEnv());
    }
}
