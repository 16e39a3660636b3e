/*
 * Names thirty-seven call codes, exactly one for each value from -1604665400 through -1604665364,
 * covering web-view settings, navigation, cookie and intent calls. They lie above ObjectInvoker's
 * block, so ObjectInvoker.invoke passes them to CallDispatcher.route unchanged.
 */
package unnamed;

// StaticDispatcher is DispatchHelper under another name; its callers' codes:
public class StaticDispatcher extends DispatchHelper {
	/**
	 * Listed by name, not by code: by code the list starts at GET_SETTINGS, -1604665400, and ends
	 * at SET_COOKIE, -1604665364, with no gaps.
	 */
	public static final int ADD_JAVASCRIPT_INTERFACE = -1604665390;
	public static final int CAN_GO_BACK = -1604665377;
	public static final int CAN_GO_FORWARD = -1604665376;
	public static final int DOUBLE_INT_VALUE = -1604665381;
	/**
	 * The cookie calls sit together at the top of the range: SET_COOKIE,
	 * PRINT_INTERRUPTED_EXCEPTION, SYNC_COOKIES, REMOVE_ALL_COOKIES and FLUSH_COOKIES hold
	 * -1604665364 through -1604665368.
	 */
	public static final int FLUSH_COOKIES = -1604665368;
	public static final int GET_ACTIVITY_CONTEXT = -1604665373;
	public static final int GET_SETTINGS = -1604665400;
	public static final int GET_SUPPORT_ZOOM = -1604665375;
	public static final int GET_USER_AGENT = -1604665393;
	public static final int GO_BACK = -1604665380;
	public static final int GO_FORWARD = -1604665379;
	public static final int LOAD_DATA_WITH_BASE_URL = -1604665385;
	public static final int POST_URL = -1604665374;
	public static final int PRINT_INTERRUPTED_EXCEPTION = -1604665365;
	public static final int PRINT_URI_EXCEPTION = -1604665389;
	public static final int PUT_BYTES_EXTRA = -1604665372;
	public static final int RELOAD = -1604665378;
	public static final int REMOVE_ALL_COOKIES = -1604665367;
	public static final int SET_BUILT_IN_ZOOM_CONTROLS = -1604665396;
	public static final int SET_COOKIE = -1604665364;
	public static final int SET_DEFAULT_TEXT_ENCODING = -1604665386;
	public static final int SET_HORIZONTAL_SCROLLBAR_ENABLED = -1604665398;
	public static final int SET_INITIAL_SCALE = -1604665382;
	public static final int SET_JAVASCRIPT_CAN_OPEN_WINDOWS = -1604665371;
	/**
	 * The settings calls cluster at the bottom: GET_SETTINGS at -1604665400,
	 * SET_JAVASCRIPT_ENABLED at -1604665399, then the horizontal and vertical scrollbar codes at
	 * -1604665398 and -1604665397.
	 */
	public static final int SET_JAVASCRIPT_ENABLED = -1604665399;
	public static final int SET_KISA_SETTING_ALLOWED = -1604665370;
	public static final int SET_KISA_SETTING_ENABLED = -1604665394;
	public static final int SET_KISA_VIEW_ENABLED = -1604665369;
	public static final int SET_LAYOUT_PARAMS = -1604665388;
	public static final int SET_SAVE_PASSWORD = -1604665395;
	public static final int SET_SUPPORT_ZOOM = -1604665383;
	public static final int SET_USE_WIDE_VIEW_PORT = -1604665384;
	public static final int SET_USER_AGENT = -1604665392;
	public static final int SET_VERTICAL_SCROLLBAR_ENABLED = -1604665397;
	public static final int SET_WEB_CHROME_CLIENT = -1604665391;
	public static final int SYNC_COOKIES = -1604665366;
	public static final int URI_FROM_FILE = -1604665387;
}
