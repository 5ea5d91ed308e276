/* Stand-in for the host's (Blackboard Learn) mini list column; the column whose id is the list's row header id heads its row. */
package blackboard.servlet.tags.ngui.picker;

import blackboard.servlet.tags.ngui.list.InventoryListTag;
import blackboard.servlet.tags.ngui.list.ListElementTag;

public class PickerListElementTag extends ListElementTag {
	private static final long serialVersionUID = 1L;
	private String title;

	public void setTitle(String title) { this.title = title; }

	@Override
	protected String header() {
		return title;
	}

	@Override
	protected boolean isRowHeader(InventoryListTag list) {
		return getId() != null && getId().equals(list.getRowHeaderId());
	}
}
