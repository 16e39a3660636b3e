// Stand-in for the SignGate crypto provider (not served): the platform's own providers do its work.
package signgate.core.provider;

public class SignGATE {
	public static void addProvider() {
	}
}
