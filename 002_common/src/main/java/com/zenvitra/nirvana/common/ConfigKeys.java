/*
 * String constants holding configuration property keys, such as the Spring application name and
 * active profile, plus an N/A marker value.
 */
package com.zenvitra.nirvana.common;

public interface ConfigKeys {

	public static final String APPLICATION_NAME_KEY = "spring.application.name";
	public static final String ACTIVE_PROFILE = "spring.profiles.active";
	public static final String NIRVANA_RT_ENV_KEY = "env";
	public static final String NIRVANA_COMPONENTS_REPORT_URL_KEY = "nirvana.config.report-url";

	public static final String NA = "N/A";
}
