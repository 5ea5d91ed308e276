/* Stand-in for the host's (Blackboard Learn) plug-in manager: it tells the platform version. */
package blackboard.platform.plugin;

import blackboard.platform.BbServiceManager;
import blackboard.platform.config.ConfigurationService;

public class PlugInManagerFactory {
	private static final PlugInManagerFactory INSTANCE = new PlugInManagerFactory();

	public static PlugInManagerFactory getInstance() {
		return INSTANCE;
	}

	public String getPlatformVersion() {
		return ((ConfigurationService) BbServiceManager.lookupService(ConfigurationService.class))
				.getBbProperty("bbconfig.platform.version");
	}
}
