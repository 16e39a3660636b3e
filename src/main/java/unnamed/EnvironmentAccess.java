package unnamed;

// EnvironmentAccess is ObjectInvoker under another name; its callers' codes:
public class EnvironmentAccess extends ObjectInvoker {
	public static final int EXISTS = -1604665947;
	public static final int GET_EXTERNAL_DIR = -1604665802;
	public static final int GET_PATH = -1604665948;
	public static final int GET_STORAGE_STATE = -1604665800;
}
