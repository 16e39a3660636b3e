package unnamed;

// ViewInvoker is CallDispatcher under another name; its callers' codes:
public class ViewInvoker extends CallDispatcher {
	public static final int SET_INDETERMINATE_DRAWABLE_METHOD = -1604665493;
	public static final int SET_LAYOUT_PARAMS_METHOD = -1604665495;
	public static final int SET_PROGRESS_DRAWABLE_METHOD = -1604665492;
	public static final int SET_VISIBILITY_METHOD = -1604665494;
}
