// Stand-in for the app's native trading core (a JNI library with its script and screen files and its
// server session, not in this tree and not rebuilt). It keeps, in order, every event and result the
// Java side hands it (MobilePlatformCommon), so that a run can read them back, and answers queries from
// the data it is given: a stock master (code -> name, market class, info fields), watch lists, memos,
// price alerts, grid icons, the history list, configuration values, the login state and the real-time
// entitlements. It starts empty. Its number formatter groups digits and applies the decimal point it is
// given. It draws no screens and opens no session.
package com.evladex.herosw.nativecore;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NativeCore {

	/** How the core's notifications reach the Java side (MobilePlatformNative.handleCoreNoti). */
	public interface Notifier {
		void notify(int what, int arg, byte[] data);
	}

	public static class Stock {
		public final String name;
		public final int market;
		public final String[] info;

		public Stock(String name, int market, String... info) {
			this.name = name;
			this.market = market;
			this.info = info;
		}
	}

	public static final int MSG_MEMO = 41;
	private static final NativeCore INSTANCE = new NativeCore();

	private final List<String> events = new ArrayList<>();
	public final Map<String, String> config = new HashMap<>();
	public final Map<String, Stock> stocks = new HashMap<>();
	public final Map<Integer, Set<String>> watchLists = new HashMap<>();
	public final Map<String, String> memos = new HashMap<>();
	public final Map<String, Integer> alertStates = new HashMap<>();
	public final Map<String, int[]> icons = new HashMap<>();
	public final Set<String> entitlements = new HashSet<>();
	public final Set<String> lockedHistory = new HashSet<>();
	public byte[] history = new byte[0];
	public int connectionState;
	public String userId = "";
	public String ezcertRepPath = "";
	public String sspsId = "";
	public Notifier notifier;

	public static NativeCore get() {
		return INSTANCE;
	}

	public synchronized void event(String name, Object... args) {
		StringBuilder sb = new StringBuilder(name).append('(');
		for (int i = 0; i < args.length; i++) {
			if (i > 0) sb.append(", ");
			sb.append(args[i] instanceof int[] ? Arrays.toString((int[]) args[i]) : String.valueOf(args[i]));
		}
		events.add(sb.append(')').toString());
	}

	public synchronized List<String> events() {
		return new ArrayList<>(events);
	}

	public synchronized void clear() {
		events.clear();
		config.clear();
		stocks.clear();
		watchLists.clear();
		memos.clear();
		alertStates.clear();
		icons.clear();
		entitlements.clear();
		lockedHistory.clear();
		history = new byte[0];
		connectionState = 0;
		userId = "";
		ezcertRepPath = "";
		sspsId = "";
	}

	public String data(String section, String key) {
		return config.get(section + "/" + key);
	}

	// A memo query is answered by notification MSG_MEMO once the memo is known to the core.
	public void requestMemo(String code) {
		event("queryJongmokMemo", code);
		if (notifier != null) {
			String memo = memos.get(code);
			notifier.notify(MSG_MEMO, 0, memo == null ? new byte[0] : memo.getBytes(StandardCharsets.UTF_8));
		}
	}

	// Formats a number: the decimal point given (digits from the right) when the text has none, digit
	// groups with commas (0x40), sign removed (0x100), a percent sign (0x400); colors[0] gets red for a
	// rise, blue for a fall and grey otherwise when a sign colour is asked for (0x4).
	public String format(String text, int option, int decimalPoint, int[] colors) {
		String t = text.trim();
		String sign = "";
		if (t.startsWith("+") || t.startsWith("-")) {
			sign = t.substring(0, 1);
			t = t.substring(1);
		}
		if (!t.matches("\\d+(\\.\\d*)?")) {
			return text;
		}
		String integer = t;
		String fraction = "";
		int dot = t.indexOf('.');
		if (dot >= 0) {
			integer = t.substring(0, dot);
			fraction = t.substring(dot + 1);
		} else if (decimalPoint > 0) {
			while (integer.length() <= decimalPoint) integer = "0" + integer;
			fraction = integer.substring(integer.length() - decimalPoint);
			integer = integer.substring(0, integer.length() - decimalPoint);
		}
		integer = integer.replaceFirst("^0+(?=\\d)", "");
		if ((option & 0x40) != 0) {
			StringBuilder grouped = new StringBuilder();
			for (int i = 0; i < integer.length(); i++) {
				if (i > 0 && (integer.length() - i) % 3 == 0) grouped.append(',');
				grouped.append(integer.charAt(i));
			}
			integer = grouped.toString();
		}
		if (colors != null && colors.length > 0 && (option & 0x4) != 0) {
			colors[0] = "+".equals(sign) ? 0xffe52222 : "-".equals(sign) ? 0xff1a47d9 : 0xff424242;
		}
		String out = ((option & 0x100) != 0 ? "" : sign) + integer + (fraction.isEmpty() ? "" : "." + fraction);
		return (option & 0x400) != 0 ? out + "%" : out;
	}
}
