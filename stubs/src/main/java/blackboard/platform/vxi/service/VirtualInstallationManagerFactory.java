/* Stand-in for the host's (Blackboard Learn) virtual installations: the default one's uid from configuration. */
package blackboard.platform.vxi.service;

import blackboard.platform.BbServiceManager;
import blackboard.platform.config.ConfigurationService;

public class VirtualInstallationManagerFactory {
	private static final VirtualInstallationManagerFactory INSTANCE = new VirtualInstallationManagerFactory();

	public static class VirtualInstallation {
		public String getBbUid() {
			return ((ConfigurationService) BbServiceManager.lookupService(ConfigurationService.class))
					.getBbProperty("bbconfig.vi.bbuid");
		}
	}

	public static VirtualInstallationManagerFactory getInstance() {
		return INSTANCE;
	}

	public VirtualInstallation getDefaultVirtualInstallation() {
		return new VirtualInstallation();
	}
}
