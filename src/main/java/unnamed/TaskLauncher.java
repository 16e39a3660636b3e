package unnamed;

// TaskLauncher is ObjectInvoker under another name; its callers' codes:
public class TaskLauncher extends ObjectInvoker {
	public static final int codeAppendBoolean = -1604665791;
	public static final int codeLogCryptoError = -1604666212;
	public static final int codeLogKsException = -1604666212;

	// The unchecked form that CertificationManager calls: a checked exception of the call passes through unchanged.
	public static Object invoke(Object target, int code, Object... args) {
		return CallDispatcher.invoke(target, code, args);
	}
}
