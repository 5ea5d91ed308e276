/* Stand-in for the host's (Blackboard Learn) portal extra info: named values kept in portal_extra_info. */
package blackboard.portal.data;

import java.util.Map;

public class PortalExtraInfo {
	private final String name;
	private final ExtraInfo extraInfo = new ExtraInfo();

	public PortalExtraInfo(String name) {
		this.name = name;
	}

	public String getName() { return name; }
	public ExtraInfo getExtraInfo() { return extraInfo; }
	public Map<String, String> getValues() { return extraInfo.getValues(); }
}
