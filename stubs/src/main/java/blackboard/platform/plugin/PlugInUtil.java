/*
 * Stand-in for the host's (Blackboard Learn) plug-in helpers: the plug-in's folders under the host
 * home (bb.home) and the system-administrator check of the signed-in user.
 */
package blackboard.platform.plugin;

import blackboard.platform.context.Context;
import blackboard.platform.context.ContextManagerFactory;
import blackboard.platform.security.Entitlement;
import blackboard.platform.security.SecurityUtil;
import blackboard.platform.vxi.service.VirtualInstallationManagerFactory;

import java.io.File;
import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class PlugInUtil {

	private static File home() {
		return new File(System.getProperty("bb.home", "bb-home")).getAbsoluteFile();
	}

	public static File getConfigDirectory(String vendor, String handle) throws PlugInException {
		String vi = VirtualInstallationManagerFactory.getInstance().getDefaultVirtualInstallation().getBbUid();
		File dir = new File(home(), "content/vi/" + vi + "/plugins/" + vendor + "-" + handle + "/config");
		if (!dir.isDirectory() && !dir.mkdirs()) {
			throw new PlugInException("Cannot create " + dir);
		}
		return dir;
	}

	public static File getLogDirectory(String vendor, String handle) {
		File dir = new File(home(), "logs/plugins/" + vendor + "-" + handle);
		dir.getParentFile().mkdirs();
		return dir;
	}

	/** Lets a system administrator through; answers 403 to anyone else. */
	public static boolean authorizeForSystemAdmin(HttpServletRequest request, HttpServletResponse response) {
		Context context = ContextManagerFactory.getInstance().setContext(request);
		if (SecurityUtil.userHasEntitlement(context.getUserId(), new Entitlement("system.admin.VIEW"))) {
			return true;
		}
		try {
			response.sendError(HttpServletResponse.SC_FORBIDDEN, "System administrators only");
		} catch (IOException e) {
			// the client has gone
		}
		return false;
	}
}
