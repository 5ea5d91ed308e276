/* Stand-in for the host's (Blackboard Learn) list column: one cell of the current row. */
package blackboard.servlet.tags.ngui.list;

import blackboard.base.GenericFieldComparator;
import blackboard.servlet.tags.HtmlBodyTag;

public class ListElementTag extends HtmlBodyTag {
	private static final long serialVersionUID = 1L;
	private String name;
	private String label;
	private String isRowHeader;
	private String cell;

	public void setName(String name) { this.name = name; }
	public void setLabel(String label) { this.label = label; }
	public void setIsRowHeader(String isRowHeader) { this.isRowHeader = isRowHeader; }
	/**
	 * The comparator is ignored, so columns in this stub never sort, unlike the host's inventory
	 * list, where a comparator lets users sort rows by that column.
	 */
	public void setComparator(GenericFieldComparator comparator) { }

	protected String header() {
		return label != null ? label : name;
	}

	protected boolean isRowHeader(InventoryListTag list) {
		return "true".equals(isRowHeader);
	}

	@Override
	protected String open() {
		InventoryListTag list = (InventoryListTag) findAncestorWithClass(this, InventoryListTag.class);
		list.addColumn(header());
		cell = isRowHeader(list) ? "th" : "td";
		return cell.equals("th") ? "<th scope=\"row\">" : "<td>";
	}

	@Override
	protected String close() {
		return "</" + cell + ">";
	}
}
