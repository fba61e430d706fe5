/*
 * Holds two string lookup tables, filled by the static blocks in source order when the class
 * loads. Both are public, static and non-final, so callers read them directly and could also
 * modify or replace them.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto.rnrv1;

import java.util.HashMap;
import java.util.Map;

public class V1Constant {
    /**
     * Keys are a bare brand name or two parts joined by "#", and several keys share one ability
     * user id.
     */
    public static Map<String, String> ABILITYUSERID_MAP = new HashMap<>();
    public static Map<String, String> COMPANY_TYPE_MAPPING;


    static {
        ABILITYUSERID_MAP.put("VW","<ABILITY_USER_ID_1>");
        ABILITYUSERID_MAP.put("JETTA","<ABILITY_USER_ID_1>");
        ABILITYUSERID_MAP.put("AUDI","<ABILITY_USER_ID_2>");
        //奥迪渠道
        ABILITYUSERID_MAP.put("AUDI_FAW","<ABILITY_USER_ID_3>");
        ABILITYUSERID_MAP.put("PPE 5G#AUDI-FAW","<ABILITY_USER_ID_4>");
        ABILITYUSERID_MAP.put("MOSC 4G#AUDI-FAW-VW","<ABILITY_USER_ID_3>");
        ABILITYUSERID_MAP.put("MOSC 4G#FAW-VW","<ABILITY_USER_ID_1>");
        ABILITYUSERID_MAP.put("MOSC 4G#FAW-AUDI","<ABILITY_USER_ID_2>");
        ABILITYUSERID_MAP.put("MQB 5G#FAW-VW","<ABILITY_USER_ID_5>");
        ABILITYUSERID_MAP.put("MEB 5G#FAW-VW","<ABILITY_USER_ID_6>");
        ABILITYUSERID_MAP.put("CEI 5G#FAW-VW","<ABILITY_USER_ID_7>");
        ABILITYUSERID_MAP.put("MQB 5G#FAW-AUDI","O");
    }
    static {
        // Maps company type codes "0" to "9": "2" becomes "4", "5" stays "5", "8" becomes "3", and
        // all others become "2"; any other key gives null from get.
        COMPANY_TYPE_MAPPING = new HashMap<>();
        COMPANY_TYPE_MAPPING.put("0", "2");
        COMPANY_TYPE_MAPPING.put("1", "2");
        COMPANY_TYPE_MAPPING.put("2", "4");
        COMPANY_TYPE_MAPPING.put("3", "2");
        COMPANY_TYPE_MAPPING.put("4", "2");
        COMPANY_TYPE_MAPPING.put("5", "5");
        COMPANY_TYPE_MAPPING.put("6", "2");
        COMPANY_TYPE_MAPPING.put("7", "2");
        COMPANY_TYPE_MAPPING.put("8", "3");
        COMPANY_TYPE_MAPPING.put("9", "2");
    }
}
