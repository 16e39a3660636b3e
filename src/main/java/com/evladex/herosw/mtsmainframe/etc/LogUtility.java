/*
 * Routes debug and error messages to AppLog behind static on/off switches: one master switch plus
 * one switch each for activity, packet and common messages. Each logging method checks its
 * switches, puts decoded text in front of the message, swaps in decoded fallback text when the
 * message is null, and then calls logDebug or logError depending on the error flag.
 */
package com.evladex.herosw.mtsmainframe.etc;

import unnamed.AppLog;
import unnamed.StringDecoder;

public class LogUtility {
	
	public static final String TAG = StringDecoder.decode(-1668099733, 1884041946, 1057333361, -554148258, new byte[] {},
			false);

	/**
	 * Master switch that every logging method here checks; setting it to false silences all four
	 * methods, including testlog, which checks no other switch.
	 */
	public static boolean ALL_LOG_ENABLE = true;
	public static boolean PACKET_LOG_ENABLE = true;
	public static boolean ACTIVITY_LOG_ENABLE = true;
	public static boolean COMMON_LOG_ENABLE = true;
	
	/**
	 * Logs only when both ALL_LOG_ENABLE and ACTIVITY_LOG_ENABLE are true; the builder starts from
	 * the same decode call as TAG, so the output is that prefix followed by the message.
	 */
	public static void activity_l(boolean error, String messge,String tag) {
		
		
			if(ALL_LOG_ENABLE && ACTIVITY_LOG_ENABLE)
			{
				StringBuilder builder = new StringBuilder(StringDecoder.decode(-1668099733, 1884041946, 1057333361, -554148258, new byte[] {},
						false));
		
				// A null message is replaced, so append never writes the literal text "null" after
				// the prefix.
				if (messge == null)
					messge = StringDecoder.decode(-1884708896, 351496050, -2000358019, 1272312950, new byte[] {}, false);
				String message = (builder.append(messge)).toString();
				if (!error)
					AppLog.logDebug(message, tag);
				else
					AppLog.logError(message, tag);
			}
		
	}
	public static void common_l(boolean error, String messge,String tag) {
		
		
		if(ALL_LOG_ENABLE && COMMON_LOG_ENABLE)
		{
			StringBuilder builder = new StringBuilder(StringDecoder.decode(-1668099733, 1884041946, 1057333361, -554148258, new byte[] {},
					false));
	
			if (messge == null)
				messge = StringDecoder.decode(-1884708896, 351496050, -2000358019, 1272312950, new byte[] {}, false);
			String message = (builder.append(messge)).toString();
			if (!error)
				AppLog.logDebug(message, tag);
			else
				AppLog.logError(message, tag);
		}
	
	}
	public static void packet_l(boolean error, String messge,String tag) {
		
		
		if(ALL_LOG_ENABLE && PACKET_LOG_ENABLE )
		{
			StringBuilder builder = new StringBuilder(StringDecoder.decode(-1668099733, 1884041946, 1057333361, -554148258, new byte[] {},
					false));
	
			if (messge == null)
				messge = StringDecoder.decode(-1884708896, 351496050, -2000358019, 1272312950, new byte[] {}, false);
			String message = (builder.append(messge)).toString();
			if (!error)
				AppLog.logDebug(message, tag);
			else
				AppLog.logError(message, tag);
		}
	
	}

	/**
	 * Unlike the category methods, this one is gated only by the master switch.
	 */
	public static void testlog(boolean error, String messge, String tag) {
		if (!ALL_LOG_ENABLE) {
			return;
		}
		StringBuilder builder = new StringBuilder(StringDecoder.decode(-1668099733, 1884041946, 1057333361,
				-554148258, new byte[] {}, false));

		if (messge == null) {
			messge = StringDecoder.decode(-1884708896, 351496050, -2000358019, 1272312950, new byte[] {}, false);
		}
		String message = (builder.append(messge)).toString();

		if (!error) {
			AppLog.logDebug(message, tag);
		} else {
			AppLog.logError(message, tag);
		}
	}

	
}
