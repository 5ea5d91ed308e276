package com.prisarex;

import blackboard.data.navigation.NavigationItem;
import blackboard.persist.PersistenceException;
import blackboard.persist.navigation.NavigationItemDbLoader;
import blackboard.platform.persistence.PersistenceServiceFactory;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

/**
 * The building block's view of a request: its resource bundle and the host's navigation items.
 */
public class B2Context
{
	private static final String BUNDLE = "/WEB-INF/bundles/bb-manifest-en_US.properties";

	private final HttpServletRequest request;

	public B2Context(HttpServletRequest request)
	{
		this.request = request;
	}

	/**
	 * The building block's resource strings, keyed as in its bundle; empty if the bundle cannot be read.
	 */
	public Map<String, String> getResourceStrings()
	{
		Map<String, String> strings = new HashMap<String, String>();
		try (InputStream in = request.getServletContext().getResourceAsStream(BUNDLE)) {
			Properties properties = new Properties();
			properties.load(in);
			for (String key : properties.stringPropertyNames()) {
				strings.put(key, properties.getProperty(key));
			}
		} catch (Exception ex) {
			LoggingManager.appendToLogFile(ex);
		}
		return strings;
	}

	public NavigationItem getNavigationItem(String handle) throws PersistenceException
	{
		NavigationItemDbLoader loader = (NavigationItemDbLoader) PersistenceServiceFactory.getInstance()
				.getDbPersistenceManager().getLoader("NavigationItemDbLoader");
		return loader.loadByInternalHandle(handle);
	}
}
