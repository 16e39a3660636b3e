package unnamed;

// DisplayInvoker is CallDispatcher under another name; its callers' codes:
public class DisplayInvoker extends CallDispatcher {
	public static final int GET_METRICS = -1604665547;
	public static final int GET_ROTATION = -1604665546;
}
