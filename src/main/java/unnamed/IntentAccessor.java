package unnamed;

// IntentAccessor is ObjectInvoker under another name; its callers' codes:
public class IntentAccessor extends ObjectInvoker {
	public static final int INTENT_GET_INT_EXTRA = -1604665792;
}
