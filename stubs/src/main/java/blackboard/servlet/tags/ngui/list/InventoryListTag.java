/*
 * Stand-in for the host's (Blackboard Learn) inventory list: runs its body once per item of the
 * collection (item under objectVar, position under "index") and writes the rows as a table whose
 * header holds the labels of the first row's ListElementTags.
 */
package blackboard.servlet.tags.ngui.list;

import blackboard.servlet.tags.HtmlBodyTag;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.servlet.jsp.JspException;

public class InventoryListTag extends HtmlBodyTag {
	private static final long serialVersionUID = 1L;
	private Collection<?> collection;
	private String objectVar;
	private String description;
	private String emptyMsg;
	private String rowHeaderId;

	private Iterator<?> items;
	private int index;
	private final List<String> labels = new ArrayList<String>();
	private final StringBuilder rows = new StringBuilder();

	public void setCollection(Collection<?> collection) { this.collection = collection; }
	public void setObjectVar(String objectVar) { this.objectVar = objectVar; }
	public void setClassName(String className) { }
	public void setDescription(String description) { this.description = description; }
	public void setEmptyMsg(String emptyMsg) { this.emptyMsg = emptyMsg; }
	protected void setRowHeaderId(String rowHeaderId) { this.rowHeaderId = rowHeaderId; }

	public String getRowHeaderId() {
		return rowHeaderId;
	}

	/** Called by each column of a row; the first row's columns name the table's header. */
	protected void addColumn(String label) {
		if (index == 0) {
			labels.add(label == null ? "" : label);
		}
	}

	@Override
	public int doStartTag() throws JspException {
		labels.clear();
		rows.setLength(0);
		index = 0;
		if (collection == null || collection.isEmpty()) {
			write(emptyMsg == null ? "" : "<p class=\"emptyList\">" + emptyMsg + "</p>");
			return SKIP_BODY;
		}
		items = collection.iterator();
		expose(items.next());
		return EVAL_BODY_BUFFERED;
	}

	private void expose(Object item) {
		pageContext.setAttribute(objectVar, item);
		pageContext.setAttribute("index", Integer.valueOf(index));
	}

	@Override
	public int doAfterBody() {
		rows.append("<tr>").append(bodyContent.getString()).append("</tr>\n");
		bodyContent.clearBody();
		if (items.hasNext()) {
			index++;
			expose(items.next());
			return EVAL_BODY_AGAIN;
		}
		return SKIP_BODY;
	}

	@Override
	public int doEndTag() throws JspException {
		if (rows.length() > 0) {
			StringBuilder table = new StringBuilder("<table class=\"inventoryList\" summary=\"" + attr(description) + "\"><thead><tr>");
			for (String label : labels) {
				table.append("<th>").append(label).append("</th>");
			}
			write(table.append("</tr></thead><tbody>\n").append(rows).append("</tbody></table>").toString());
		}
		pageContext.removeAttribute(objectVar);
		pageContext.removeAttribute("index");
		return EVAL_PAGE;
	}
}
