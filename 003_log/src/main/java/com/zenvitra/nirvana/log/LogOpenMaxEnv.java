/*
 * Environment gate for logging: a fixed PRE value plus a check on the running environment.
 */
package com.zenvitra.nirvana.log;

import com.zenvitra.nirvana.common.evn.EnvEnum;
import com.zenvitra.nirvana.common.evn.EnvHelper;

public interface LogOpenMaxEnv {

    EnvEnum VALUE = EnvEnum.PRE;

    /**
     * True only when EnvHelper reports LOCAL or DEV; VALUE plays no part here.
     */
    static boolean pass() {
        return EnvEnum.LOCAL.equals(EnvHelper.getInstance().getCurrentEnv())
                || EnvEnum.DEV.equals(EnvHelper.getInstance().getCurrentEnv());
    }

}
