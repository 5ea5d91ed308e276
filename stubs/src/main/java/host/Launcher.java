/*
 * Stand-in for the host program (Blackboard Learn) around the building block: it prepares the host
 * home folder and database (host tables, the plug-in's schema, sample data on the first start),
 * publishes the integration-service replacement and serves the web application with Tomcat at
 * /webapps/es-prisarex-<virtual installation uid> on 127.0.0.1.
 *
 * java host.Launcher [webapp folder] with -Dbb.home (default bb-home), -Dport (default 8080) and
 * -Dservice.port (default 8081).
 */
package host;

import blackboard.db.ConnectionManager;
import blackboard.platform.vxi.service.VirtualInstallationManagerFactory;

import java.io.File;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.xml.ws.Endpoint;

import org.apache.catalina.Context;
import org.apache.catalina.startup.Tomcat;
import org.apache.tomcat.util.scan.StandardJarScanner;

public class Launcher {

	private final Tomcat tomcat = new Tomcat();
	private Endpoint service;
	private String contextPath;
	private String serviceUrl;

	public static void main(String[] args) throws Exception {
		File webapp = new File(args.length > 0 ? args[0] : "es-prisarex/target/es-prisarex");
		Launcher launcher = start(new File(System.getProperty("bb.home", "bb-home")), Integer.getInteger("port", 8080),
				Integer.getInteger("service.port", 8081), webapp);
		System.out.println("Host running: " + launcher.getBaseUrl() + "/admin/Config.jsp");
		System.out.println("Integration service: " + launcher.getServiceUrl());
		launcher.tomcat.getServer().await();
	}

	/** Starts the host; port 0 takes a free port. */
	public static Launcher start(File home, int port, int servicePort, File webapp) throws Exception {
		home.mkdirs();
		System.setProperty("bb.home", home.getAbsolutePath());
		prepareDatabase(new File(webapp, "WEB-INF/schema/schema.sql"));

		Launcher launcher = new Launcher();
		launcher.publishService(home, servicePort);
		launcher.serve(home, port, webapp);
		return launcher;
	}

	private static void prepareDatabase(File pluginSchema) throws Exception {
		try (Connection con = ConnectionManager.getDefaultConnection(); Statement st = con.createStatement()) {
			st.execute("RUNSCRIPT FROM 'classpath:/host/host-schema.sql'");
			st.execute("RUNSCRIPT FROM '" + pluginSchema.getAbsolutePath().replace("'", "''") + "'");
			try (ResultSet rs = st.executeQuery("SELECT COUNT(*) FROM users")) {
				rs.next();
				if (rs.getInt(1) == 0) {
					st.execute("RUNSCRIPT FROM 'classpath:/host/sample-data.sql'");
				}
			}
		}
	}

	private void publishService(File home, int servicePort) {
		if (servicePort == 0) {
			try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
				servicePort = socket.getLocalPort();
			} catch (java.io.IOException e) {
				throw new IllegalStateException(e);
			}
		}
		serviceUrl = "http://127.0.0.1:" + servicePort + "/Integration/IntegrationService.svc";
		service = Endpoint.publish(serviceUrl, new IntegrationService(home));
	}

	private void serve(File home, int port, File webapp) throws Exception {
		tomcat.setBaseDir(new File(home, "tomcat").getAbsolutePath());
		// Tomcat listens on the loopback address only, so the pages open only from this machine,
		// unlike a Learn server, which serves remote browsers.
		tomcat.setHostname("127.0.0.1");
		tomcat.setPort(port);
		tomcat.getConnector().setProperty("address", "127.0.0.1");
		tomcat.getServer().setParentClassLoader(Launcher.class.getClassLoader());
		contextPath = "/webapps/es-prisarex-"
				+ VirtualInstallationManagerFactory.getInstance().getDefaultVirtualInstallation().getBbUid();
		Context context = tomcat.addWebapp(contextPath, webapp.getAbsolutePath());
		context.setParentClassLoader(Launcher.class.getClassLoader());
		((StandardJarScanner) context.getJarScanner()).setScanManifest(false);
		tomcat.start();
	}

	public String getBaseUrl() {
		return "http://127.0.0.1:" + tomcat.getConnector().getLocalPort() + contextPath;
	}

	public String getServiceUrl() {
		return serviceUrl;
	}

	public void stop() throws Exception {
		tomcat.stop();
		tomcat.destroy();
		service.stop();
	}
}
