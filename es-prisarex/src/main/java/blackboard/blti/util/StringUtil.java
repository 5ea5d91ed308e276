package blackboard.blti.util;

/** Blank checks used by the LTI consumer and provider. */
public class StringUtil {
	public static boolean isEmpty(String s) {
		return s == null || s.trim().length() == 0;
	}

	public static boolean notEmpty(String s) {
		return !isEmpty(s);
	}
}
