/*
 * Adds only sixteen int codes to CallDispatcher, which a caller passes as the code argument of the
 * static invoke it inherits. The values run consecutively from -1604665540 to -1604665525, so no
 * two codes are equal and any new code must avoid that range to stay distinct.
 */
package unnamed;

// ViewDispatcher is CallDispatcher under another name; its callers' codes:
public class ViewDispatcher extends CallDispatcher {
	public static final int GET_LAYOUT_PARAMS = -1604665527;
	public static final int GET_MAIN_LOOPER = -1604665525;
	public static final int REQUEST_FOCUS_FROM_TOUCH = -1604665528;
	public static final int SET_ADAPTER = -1604665533;
	public static final int SET_CACHE_COLOR_HINT = -1604665540;
	public static final int SET_DIVIDER_HEIGHT = -1604665532;
	public static final int SET_FADING_EDGE_LENGTH = -1604665538;
	public static final int SET_FOCUSABLE_IN_TOUCH_MODE = -1604665539;
	public static final int SET_LAYOUT_PARAMS = -1604665526;
	public static final int SET_LIST_LAYOUT_PARAMS = -1604665530;
	public static final int SET_NUM_COLUMNS = -1604665536;
	public static final int SET_ON_ITEM_CLICK_LISTENER = -1604665537;
	public static final int SET_SELECTION = -1604665529;
	public static final int SET_STRETCH_MODE = -1604665535;
	public static final int SET_TEXT_SIZE = -1604665531;
	public static final int SET_VERTICAL_SPACING = -1604665534;
}
