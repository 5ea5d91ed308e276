/* Stand-in for the host's (Blackboard Learn) name/value store of a portal extra info. */
package blackboard.portal.data;

import java.util.LinkedHashMap;
import java.util.Map;

public class ExtraInfo {
	private final Map<String, String> values = new LinkedHashMap<String, String>();

	public String getValue(String key) { return values.get(key); }
	public void setValue(String key, String value) { values.put(key, value); }
	public void clearAll() { values.clear(); }

	Map<String, String> getValues() { return values; }
}
