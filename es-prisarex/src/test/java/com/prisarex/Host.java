package com.prisarex;

import host.Launcher;

import java.io.File;
import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import blackboard.db.ConnectionManager;

/**
 * The host stand-in, started once per test run with a temporary home and free ports, and browsers
 * that drive it over HTTP as a signed-in user.
 */
final class Host {

	private static Launcher launcher;
	static File home;

	private Host() {
	}

	static synchronized Launcher launcher() throws Exception {
		if (launcher == null) {
			home = Files.createTempDirectory("bb-home").toFile();
			launcher = Launcher.start(home, 0, 0, new File("src/main/webapp"));
		}
		return launcher;
	}

	/** The live thread that runs this class's run(), or null. */
	static Thread thread(String runnableClass) {
		for (java.util.Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
			for (StackTraceElement frame : e.getValue()) {
				if (frame.getClassName().equals(runnableClass)) {
					return e.getKey();
				}
			}
		}
		return null;
	}

	/** The HTML without the white space around its tags. */
	static String compact(String html) {
		return html.replaceAll(">\\s+", ">").replaceAll("\\s+<", "<");
	}

	/** A browser with its own session, signed in as the user. */
	static Browser as(String userName) throws Exception {
		launcher();
		return new Browser(userName);
	}

	/** A client that signs nobody in, as a server calling the plug-in. */
	static Browser client() throws Exception {
		launcher();
		return new Browser(null);
	}

	static List<String> column(String sql, Object... args) throws Exception {
		launcher();
		try (Connection con = ConnectionManager.getDefaultConnection(); PreparedStatement ps = con.prepareStatement(sql)) {
			for (int i = 0; i < args.length; i++) {
				ps.setObject(i + 1, args[i]);
			}
			List<String> values = new ArrayList<String>();
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next()) {
					values.add(rs.getString(1));
				}
			}
			return values;
		}
	}

	static void execute(String sql, Object... args) throws Exception {
		launcher();
		try (Connection con = ConnectionManager.getDefaultConnection(); PreparedStatement ps = con.prepareStatement(sql)) {
			for (int i = 0; i < args.length; i++) {
				ps.setObject(i + 1, args[i]);
			}
			ps.execute();
		}
	}

	static final class Browser {
		private final HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
		private String signIn;

		private Browser(String userName) {
			this.signIn = userName == null ? null : "user=" + userName;
		}

		/** GET of a path under the web application, with query parameters as name, value pairs. */
		HttpResponse<String> get(String path, String... params) throws Exception {
			String query = form(params);
			return send(HttpRequest.newBuilder(uri(path, query)).GET());
		}

		HttpResponse<String> post(String path, String... params) throws Exception {
			return send(HttpRequest.newBuilder(uri(path, "")).header("Content-Type", "application/x-www-form-urlencoded")
					.POST(HttpRequest.BodyPublishers.ofString(form(params))));
		}

		/** POST of a plain-text body, with query parameters as name, value pairs. */
		HttpResponse<String> postText(String path, String body, String... params) throws Exception {
			return send(HttpRequest.newBuilder(uri(path, form(params))).header("Content-Type", "text/plain")
					.POST(HttpRequest.BodyPublishers.ofString(body)));
		}

		/** Multipart POST; a value starting with "file:" is sent as a file named by the rest of the value. */
		HttpResponse<String> postMultipart(String path, String... params) throws Exception {
			String boundary = "----host-test-boundary";
			StringBuilder body = new StringBuilder();
			for (int i = 0; i < params.length; i += 2) {
				body.append("--").append(boundary).append("\r\n");
				if (params[i + 1].startsWith("file:")) {
					body.append("Content-Disposition: form-data; name=\"").append(params[i])
							.append("\"; filename=\"courses.csv\"\r\nContent-Type: text/csv\r\n\r\n")
							.append(params[i + 1].substring(5)).append("\r\n");
				} else {
					body.append("Content-Disposition: form-data; name=\"").append(params[i]).append("\"\r\n\r\n")
							.append(params[i + 1]).append("\r\n");
				}
			}
			body.append("--").append(boundary).append("--\r\n");
			return send(HttpRequest.newBuilder(uri(path, "")).header("Content-Type", "multipart/form-data; boundary=" + boundary)
					.POST(HttpRequest.BodyPublishers.ofString(body.toString())));
		}

		private URI uri(String path, String query) throws Exception {
			String all = signIn == null ? query : query.isEmpty() ? signIn : signIn + "&" + query;
			signIn = null;
			return URI.create(launcher().getBaseUrl() + path + (all.isEmpty() ? "" : "?" + all));
		}

		private HttpResponse<String> send(HttpRequest.Builder request) throws Exception {
			return client.send(request.build(), HttpResponse.BodyHandlers.ofString());
		}

		private static String form(String... params) {
			StringBuilder s = new StringBuilder();
			for (int i = 0; i < params.length; i += 2) {
				if (s.length() > 0) {
					s.append('&');
				}
				s.append(URLEncoder.encode(params[i], StandardCharsets.UTF_8)).append('=')
						.append(URLEncoder.encode(params[i + 1], StandardCharsets.UTF_8));
			}
			return s.toString();
		}
	}
}
