/* Stand-in for the host's (Blackboard Learn) date range picker: two yyyy-MM-dd fields, <base>_start_date and <base>_end_date. */
package blackboard.servlet.tags.ngui.picker;

import blackboard.servlet.tags.HtmlBodyTag;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateRangePickerTag extends HtmlBodyTag {
	private static final long serialVersionUID = 1L;
	private String baseFieldName;
	private String startCaption;
	private String endCaption;
	private Calendar startDateTime;
	private Calendar endDateTime;

	public void setBaseFieldName(String baseFieldName) { this.baseFieldName = baseFieldName; }
	public void setStartCaption(String startCaption) { this.startCaption = startCaption; }
	public void setEndCaption(String endCaption) { this.endCaption = endCaption; }
	public void setStartDateTime(Calendar startDateTime) { this.startDateTime = startDateTime; }
	public void setEndDateTime(Calendar endDateTime) { this.endDateTime = endDateTime; }
	/**
	 * Ignored here, so only date fields are written, unlike the host's picker, which also shows
	 * time fields when showTime is true.
	 */
	public void setShowTime(boolean showTime) { }

	@Override
	protected String open() {
		return field(startCaption, "_start_date", startDateTime) + " " + field(endCaption, "_end_date", endDateTime);
	}

	private String field(String caption, String suffix, Calendar value) {
		String date = value == null ? "" : new SimpleDateFormat("yyyy-MM-dd").format(value.getTime());
		return "<label>" + caption + " <input type=\"text\" size=\"10\" name=\"" + attr(baseFieldName + suffix)
				+ "\" value=\"" + date + "\"/></label>";
	}
}
