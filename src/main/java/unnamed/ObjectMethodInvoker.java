/*
 * Names file and storage-directory codes; all but the shared exists code select ObjectInvoker
 * cases.
 */
package unnamed;

// ObjectMethodInvoker is ObjectInvoker under another name; its callers' codes:
public class ObjectMethodInvoker extends ObjectInvoker {
	/**
	 * EXISTS and FILE_EXISTS share one code, below the block, so both reach CallDispatcher.route.
	 */
	public static final int EXISTS = -1604665947;
	public static final int FILE_EXISTS = -1604665947;
	public static final int GET_ABSOLUTE_PATH = -1604665804;
	public static final int GET_EXTERNAL_FILES_DIR = -1604665803;
	public static final int GET_EXTERNAL_STORAGE_DIRECTORY = -1604665802;
	public static final int GET_EXTERNAL_STORAGE_STATE = -1604665800;
	public static final int GET_FILES_DIR = -1604665801;
}
