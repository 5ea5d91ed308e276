/* Stand-in for the host's (Blackboard Learn) installation facts, read from its configuration. */
package blackboard.util;

import blackboard.platform.BbServiceManager;
import blackboard.platform.config.ConfigurationService;

/**
 * Every getter looks up the configuration service anew; nothing is cached.
 */
public class GeneralUtil {
	private static String property(String key) {
		return ((ConfigurationService) BbServiceManager.lookupService(ConfigurationService.class)).getBbProperty(key);
	}

	public static String getSystemInstallationId() {
		return property("bbconfig.installation.id");
	}

	public static String getSystemInstanceName() {
		return property("bbconfig.instance.name");
	}

	public static String getSystemAdminEmail() {
		return property("bbconfig.admin.email");
	}
}
