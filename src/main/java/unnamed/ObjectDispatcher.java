package unnamed;

// ObjectDispatcher is CallDispatcher under another name; its callers' codes:
public class ObjectDispatcher extends CallDispatcher {
	public static final int CHECK_SELF_PERMISSION = -1604666113;
	public static final int DISMISS_DIALOG = -1604666074;
	public static final int REQUEST_PERMISSIONS = -1604666112;
	public static final int SET_WEB_VIEW_CLIENT = -1604666054;
	public static final int SHOW_DIALOG = -1604666103;
	public static final int STRING_CONTAINS = -1604666148;
}
