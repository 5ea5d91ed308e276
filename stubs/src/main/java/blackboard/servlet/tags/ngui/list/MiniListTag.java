/* Stand-in for the host's (Blackboard Learn) mini list: an inventory list of items under var, with a row-header column. */
package blackboard.servlet.tags.ngui.list;

import java.util.List;

public class MiniListTag extends InventoryListTag {
	private static final long serialVersionUID = 1L;

	public void setItems(List<?> items) { setCollection(items); }
	public void setVar(String var) { setObjectVar(var); }

	@Override
	public void setRowHeaderId(String rowHeaderId) { super.setRowHeaderId(rowHeaderId); }
}
