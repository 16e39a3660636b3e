/*
 * Gives static logging entry points over AppLog at five levels. The _DEF methods log under LZ_TAG,
 * the _MAIN methods under LZ_TAG2, and the single-letter methods under a tag the caller supplies.
 * The three logCallStack variants read the current thread's stack trace through ReflectionBridge
 * and write one warning line per frame, from index START_CALLSTACK onward, under LZ_TAG. The int
 * variant limits how many frames are written, and the String variant puts a message in front of
 * each line. systemLog writes to System.out instead of AppLog.
 */
package com.evladex.herosw.util;

import unnamed.AppLog;
import unnamed.CallDispatcher;
import unnamed.ReflectionBridge;
import unnamed.StringDecoder;

public class LzLog
{
	/**
	 * The default tag for the _DEF methods, decoded once when the class loads.
	 */
	public static final String LZ_TAG = StringDecoder.decode(new byte[]{}, -1732208869, 333309014, false);
	/**
	 * The tag for the _MAIN methods, decoded once when the class loads.
	 */
	public static final String LZ_TAG2 = StringDecoder.decode(new byte[]{}, -1166736741, 1056364903, 1121422865, -993146207, false);
	/**
	 * The first stack index that logCallStack writes; frames 0 and 1 are skipped, and a trace of
	 * two frames or fewer writes nothing.
	 */
	public static final int START_CALLSTACK = 2;

	public static final boolean idDev = true;

	/**
	 * The _DEF and _MAIN pairs differ only in their tag. D, E, I, V and W map to debug, error,
	 * info, verbose and warn.
	 */
	public static void D_DEF(String strMsg)
	{
		AppLog.logDebug(LzLog.LZ_TAG, strMsg);
	}
	public static void D_MAIN(String strMsg)
	{
		AppLog.logDebug(LzLog.LZ_TAG2, strMsg);
	}
	public static void E_DEF(String strMsg)
	{
		AppLog.logError(LzLog.LZ_TAG, strMsg);
	}
	public static void E_MAIN(String strMsg)
	{
		AppLog.logError(LzLog.LZ_TAG2, strMsg);
	}
	public static void I_DEF(String strMsg)
	{
		AppLog.logInfo(LzLog.LZ_TAG, strMsg);
	}
	public static void I_MAIN(String strMsg)
	{
		AppLog.logInfo(LzLog.LZ_TAG2, strMsg);
	}
	public static void V_DEF(String strMsg)
	{
		AppLog.logVerbose(LzLog.LZ_TAG, strMsg);
	}
	public static void V_MAIN(String strMsg)
	{
		AppLog.logVerbose(LzLog.LZ_TAG2, strMsg);
	}
	public static void W_DEF(String strMsg)
	{
		AppLog.logWarn(LzLog.LZ_TAG, strMsg);
	}
	public static void W_MAIN(String strMsg)
	{
		AppLog.logWarn(LzLog.LZ_TAG2, strMsg);
	}
	
	/**
	 * These pass the caller's tag straight through to AppLog, with no default applied.
	 */
	public static void d(String tag, String strMsg)
	{
		AppLog.logDebug(tag, strMsg);
	}
	public static void e(String tag, String strMsg)
	{
		AppLog.logError(tag, strMsg);
	}
	public static void i(String tag, String strMsg)
	{
		AppLog.logInfo(tag, strMsg);
	}
	public static void v(String tag, String strMsg)
	{
		AppLog.logVerbose(tag, strMsg);
	}
	public static void w(String tag, String strMsg)
	{
		AppLog.logWarn(tag, strMsg);
	}

	// Logs every frame of the current call stack as a warning.
	public static void logCallStack() {
		try {
			// The trace is taken once at the top, so the frames added by the logging calls in the
			// loop below never show up in it.
			StackTraceElement[] trace = (StackTraceElement[]) ReflectionBridge.invoke(
					(Thread) ReflectionBridge.invoke(null, ReflectionBridge.currentThread, new Object[0]),
					ReflectionBridge.getStackTrace, new Object[0]
			);
		    // Each frame becomes one line made of fixed text, the class name, a separator, the
		    // file name, a separator, the method name, a separator, the line number and closing
		    // text.
		    for (int i = START_CALLSTACK; i < trace.length; i++) {
				StackTraceElement element = trace[i];
				String simpleClassName = (String) ReflectionBridge.invoke(element, ReflectionBridge.getClassName, new Object[0]);
				String fileName = (String) ReflectionBridge.invoke(element, ReflectionBridge.getFileName, new Object[0]);
				String methodName = (String) ReflectionBridge.invoke(element, ReflectionBridge.getMethodName, new Object[0]);
				Integer lineNumber = (Integer) ReflectionBridge.invoke(element, ReflectionBridge.getLineNumber, new Object[0]);
				StringBuilder sb = new StringBuilder();
				CallDispatcher.invoke(sb, CallDispatcher.append, new Object[]{StringDecoder.decode(-258716636, -656310186, new byte[]{}, 407956371, 2121591575, false)});
				CallDispatcher.invoke(sb, CallDispatcher.append, new Object[]{simpleClassName});
				CallDispatcher.invoke(sb, CallDispatcher.append, new Object[]{StringDecoder.decode(1827064314, new byte[]{68}, 445448472, false)});
				CallDispatcher.invoke(sb, CallDispatcher.append, new Object[]{fileName});
				CallDispatcher.invoke(sb, CallDispatcher.append, new Object[]{StringDecoder.decode(-1521008974, -989176403, 435527406, 643360624, new byte[]{89}, false)});
				CallDispatcher.invoke(sb, CallDispatcher.append, new Object[]{methodName});
				CallDispatcher.invoke(sb, CallDispatcher.append, new Object[]{StringDecoder.decode(new byte[]{}, 1545776238, 58020881, false)});
				// The line number goes through appendObject rather than append, because it is an
				// int and not a String.
				CallDispatcher.invoke(sb, CallDispatcher.appendObject, new Object[]{lineNumber.intValue()});
				CallDispatcher.invoke(sb, CallDispatcher.append, new Object[]{StringDecoder.decode(new byte[]{}, 2040485282, -1792019647, false)});
				// Each frame is its own warning entry under LZ_TAG, so a stack thirty frames deep
				// produces up to twenty-eight entries.
				W_DEF((String) CallDispatcher.invoke(sb, CallDispatcher.builderToString, new Object[0]));
		    }
		} catch (Throwable thrown) {
			// Any failure from the dispatch calls propagates unchanged as an unchecked throw, so
			// callers need no try block.
			throw rethrow(thrown);
		}
	}
	// Logs only the first callCnt frames of the current call stack.
	public static void logCallStack(int callCnt) {
		try {
			StackTraceElement[] trace = (StackTraceElement[]) ReflectionBridge.invoke(
					(Thread) ReflectionBridge.invoke(null, ReflectionBridge.currentThread, new Object[0]),
					ReflectionBridge.getStackTrace, new Object[0]
			);
		    for (int i = START_CALLSTACK; i < trace.length; i++) {
				StackTraceElement element = trace[i];
				// Only indices from START_CALLSTACK to callCnt + START_CALLSTACK - 1 pass: callCnt
				// 3 logs frames 2, 3 and 4. A callCnt of 0 or less logs nothing, although the loop
				// still walks the whole trace.
				if (i < callCnt + START_CALLSTACK) {
					String simpleClassName = (String) ReflectionBridge.invoke(element, ReflectionBridge.getClassName, new Object[0]);
					String fileName = (String) ReflectionBridge.invoke(element, ReflectionBridge.getFileName, new Object[0]);
					String methodName = (String) ReflectionBridge.invoke(element, ReflectionBridge.getMethodName, new Object[0]);
					Integer lineNumber = (Integer) ReflectionBridge.invoke(element, ReflectionBridge.getLineNumber, new Object[0]);
					StringBuilder sb = new StringBuilder();
					CallDispatcher.invoke(sb, CallDispatcher.append, new Object[]{StringDecoder.decode(-258716636, -656310186, new byte[]{}, 407956371, 2121591575, false)});
					CallDispatcher.invoke(sb, CallDispatcher.append, new Object[]{simpleClassName});
					CallDispatcher.invoke(sb, CallDispatcher.append, new Object[]{StringDecoder.decode(1827064314, new byte[]{68}, 445448472, false)});
					CallDispatcher.invoke(sb, CallDispatcher.append, new Object[]{fileName});
					CallDispatcher.invoke(sb, CallDispatcher.append, new Object[]{StringDecoder.decode(-1521008974, -989176403, 435527406, 643360624, new byte[]{89}, false)});
					CallDispatcher.invoke(sb, CallDispatcher.append, new Object[]{methodName});
					CallDispatcher.invoke(sb, CallDispatcher.append, new Object[]{StringDecoder.decode(new byte[]{}, 1545776238, 58020881, false)});
					CallDispatcher.invoke(sb, CallDispatcher.appendObject, new Object[]{lineNumber.intValue()});
					CallDispatcher.invoke(sb, CallDispatcher.append, new Object[]{StringDecoder.decode(new byte[]{}, 2040485282, -1792019647, false)});
					W_DEF((String) CallDispatcher.invoke(sb, CallDispatcher.builderToString, new Object[0]));
				}
		    }
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	// Logs every frame of the current call stack, each prefixed with sMsg.
	public static void logCallStack(String sMsg) {
		try {
			StackTraceElement[] trace = (StackTraceElement[]) ReflectionBridge.invoke(
					(Thread) ReflectionBridge.invoke(null, ReflectionBridge.currentThread, new Object[0]),
					ReflectionBridge.getStackTrace, new Object[0]
			);
		    for (int i = START_CALLSTACK; i < trace.length; i++) {
				StackTraceElement element = trace[i];
				String simpleClassName = (String) ReflectionBridge.invoke(element, ReflectionBridge.getClassName, new Object[0]);
				String fileName = (String) ReflectionBridge.invoke(element, ReflectionBridge.getFileName, new Object[0]);
				String methodName = (String) ReflectionBridge.invoke(element, ReflectionBridge.getMethodName, new Object[0]);
				Integer lineNumber = (Integer) ReflectionBridge.invoke(element, ReflectionBridge.getLineNumber, new Object[0]);
				StringBuilder sb = new StringBuilder();
				// sMsg starts every line, so all the frames from one call can be found together in
				// the log.
				CallDispatcher.invoke(sb, CallDispatcher.append, new Object[]{sMsg});
				CallDispatcher.invoke(sb, CallDispatcher.append, new Object[]{StringDecoder.decode(-258716636, -656310186, new byte[]{}, 407956371, 2121591575, false)});
				CallDispatcher.invoke(sb, CallDispatcher.append, new Object[]{simpleClassName});
				CallDispatcher.invoke(sb, CallDispatcher.append, new Object[]{StringDecoder.decode(1827064314, new byte[]{68}, 445448472, false)});
				CallDispatcher.invoke(sb, CallDispatcher.append, new Object[]{fileName});
				CallDispatcher.invoke(sb, CallDispatcher.append, new Object[]{StringDecoder.decode(-1521008974, -989176403, 435527406, 643360624, new byte[]{89}, false)});
				CallDispatcher.invoke(sb, CallDispatcher.append, new Object[]{methodName});
				CallDispatcher.invoke(sb, CallDispatcher.append, new Object[]{StringDecoder.decode(new byte[]{}, 1545776238, 58020881, false)});
				CallDispatcher.invoke(sb, CallDispatcher.appendObject, new Object[]{lineNumber.intValue()});
				CallDispatcher.invoke(sb, CallDispatcher.append, new Object[]{StringDecoder.decode(new byte[]{}, 2040485282, -1792019647, false)});
				W_DEF((String) CallDispatcher.invoke(sb, CallDispatcher.builderToString, new Object[0]));
		    }
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}


	/**
	 * Unlike the other methods here, failures leave through the throws clause and not through
	 * rethrow, so callers must handle Throwable.
	 */
	public static void systemLog(String argMsg) throws Throwable {
		CallDispatcher.invoke(System.out, CallDispatcher.println, new Object[]{argMsg});
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast throws the original throwable object, checked or not. The
		// RuntimeException return type only exists so that callers can write throw rethrow(...)
		// and end their code path.
		throw (T) thrown;
	}
}
