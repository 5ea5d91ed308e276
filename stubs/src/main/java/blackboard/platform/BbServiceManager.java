/* Stand-in for the host's (Blackboard Learn) service registry; it serves the configuration service. */
package blackboard.platform;

import blackboard.platform.config.ConfigurationService;

public class BbServiceManager {
	private static final ConfigurationService CONFIG = new ConfigurationService();

	public static Object lookupService(Class<?> service) {
		if (service == ConfigurationService.class) {
			return CONFIG;
		}
		throw new IllegalArgumentException("No service " + service.getName());
	}
}
