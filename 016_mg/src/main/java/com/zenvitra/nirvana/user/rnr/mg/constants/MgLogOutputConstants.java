/*
 * Holds two field-name lists used when building log output: names whose content is left out and
 * names whose values are encrypted.
 */
package com.zenvitra.nirvana.user.rnr.mg.constants;

import java.util.ArrayList;
import java.util.List;

public class MgLogOutputConstants {
    /**
     * 日志打印时，忽略字节流
     */
    public static final List<String> IGNORE_BASE64_FIELD_LIST = new ArrayList<String>() {
        {
            // Double-brace initialisation makes each list an anonymous ArrayList subclass that
            // stays mutable, so any code adding to it changes it for the whole application.
            add("pic");
        }
    };

    /**
     * 日志打印时，加密的字段
     */
    public static final List<String> ENCRYPTION_FIELD_LIST = new ArrayList<String>() {
        {
            // Covers person, company and liaison name, certificate, address and contact fields,
            // plus iccid and iotId.
            add("fullName");
            add("certNumber");
            add("certAddress");
            add("contactAddress");
            add("phone");
            add("email");
            add("companyName");
            add("companyCertNumber");
            add("companyCertAddress");
            add("companyContactAddress");
            add("liaisonName");
            add("liaisonCertNumber");
            add("liaisonCertAddress");
            add("liaisonContactAddress");
            add("liaisonPhone");
            add("iccid");
            add("iotId");
        }
    };
}
