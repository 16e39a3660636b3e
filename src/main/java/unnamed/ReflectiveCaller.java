/*
 * Names codes of ObjectInvoker's block for string-buffer, byte-buffer, calendar, date, regex and
 * number calls; each equals the case it selects, except PRINT_STACK_TRACE.
 */
package unnamed;

// ReflectiveCaller is ObjectInvoker under another name; its callers' codes:
public class ReflectiveCaller extends ObjectInvoker {
	public static final int BUFFER_INSERT_CHAR = -1604665809;
	public static final int BUFFER_INSERT_STRING = -1604665810;
	public static final int BUILDER_APPEND_CHAR = -1604665812;
	public static final int BUILDER_APPEND_LONG = -1604665811;
	public static final int BYTE_BUFFER_ALLOCATE = -1604665808;
	public static final int BYTE_BUFFER_GET_INT = -1604665806;
	public static final int BYTE_BUFFER_WRAP = -1604665807;
	/**
	 * BYTE_VALUE_OF, the other VALUE_OF codes, FLOAT_PARSE, PATTERN_COMPILE,
	 * CALENDAR_GET_INSTANCE, BYTE_BUFFER_ALLOCATE, BYTE_BUFFER_WRAP and MATH_POW select static
	 * calls, so the target passed with them is ignored.
	 */
	public static final int BYTE_VALUE_OF = -1604665828;
	public static final int CALENDAR_ADD = -1604665818;
	public static final int CALENDAR_GET = -1604665819;
	public static final int CALENDAR_GET_INSTANCE = -1604665820;
	public static final int CALENDAR_GET_TIME = -1604665816;
	public static final int CALENDAR_SET_TIME = -1604665817;
	public static final int DATE_FORMAT_FORMAT = -1604665813;
	public static final int DATE_GET_TIME = -1604665815;
	public static final int DATE_SET_TIME = -1604665814;
	public static final int DOUBLE_VALUE_OF = -1604665823;
	public static final int FLOAT_PARSE = -1604665821;
	public static final int FLOAT_VALUE_OF = -1604665822;
	public static final int MATCHER_FIND = -1604665825;
	public static final int MATCHER_GROUP = -1604665824;
	public static final int MATH_POW = -1604665805;
	public static final int PATTERN_COMPILE = -1604665827;
	public static final int PATTERN_MATCHER = -1604665826;
	/**
	 * Lies below the block's lowest code, -1604665835, so ObjectInvoker.invoke hands it on to
	 * CallDispatcher.route.
	 */
	public static final int PRINT_STACK_TRACE = -1604666212;
}
