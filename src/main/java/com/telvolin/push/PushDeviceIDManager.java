/*
 * Builds one device identifier by joining a telephony device ID, a digit string derived from Build
 * fields, a secure-settings value, the Wi-Fi MAC address and the Bluetooth address, then hashing
 * that text and hex-encoding the digest. Most calls go through CallDispatcher dispatch codes, and
 * string constants come from StringDecoder. Each source that can fail on its own is guarded, so a
 * missing value leaves a null or default part instead of aborting, while any other failure
 * propagates unchecked through rethrow.
 */
package com.telvolin.push;

import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import unnamed.CallDispatcher;
import unnamed.StringDecoder;

public class PushDeviceIDManager {
	
	// Combines several device identifiers and returns their digest as a hex string
	public String getCombinedDeviceID(Context cont) { 
		try {
			String devID = null; 
			// The system service named by the decoded string is cast to TelephonyManager; if it is
			// null, the getDeviceId call below fails inside its own try.
			TelephonyManager tManager = (TelephonyManager)CallDispatcher.invoke( cont, CallDispatcher.GET_SYSTEM_SERVICE, new Object[]{ StringDecoder.decode( 694803932, new byte[]{},1948240847,1695618588,false) } );
			StringDecoder.decode(1943643342, 1871480870, -1999913199, 698081880, new byte[]{}, false);
			try{
				// Any exception here, such as a refused permission or a null manager, is
				// swallowed, so devID stays null and the remaining parts still form the
				// identifier.
				devID = tManager.getDeviceId();
			} catch( Exception e ) {
			} 
			
			// part1 starts with a decoded prefix and then gets one value per Build field, thirteen
			// in all, each being that field's hash taken modulo 10.
			StringBuilder devId = (StringBuilder)CallDispatcher.invoke( new StringBuilder(), CallDispatcher.APPEND, new Object[]{ StringDecoder.decode(new byte[]{}, 1430159965, 1502485359, -1571511933, false) } );
		    // Java's % keeps the sign of the dividend, so a hash of 5678 contributes 8 while -1234
		    // contributes -4; part1 therefore has no fixed length.
		    devId = (StringBuilder)CallDispatcher.invoke( devId, CallDispatcher.APPEND_INT, new Object[]{ (Integer)CallDispatcher.invoke( Build.BOARD, CallDispatcher.HASH_CODE, new Object[]{}) % 10 } );
		    devId = (StringBuilder)CallDispatcher.invoke( devId, CallDispatcher.APPEND_INT, new Object[]{ (Integer)CallDispatcher.invoke( Build.BRAND, CallDispatcher.HASH_CODE, new Object[]{}) % 10 } );
		    devId = (StringBuilder)CallDispatcher.invoke( devId, CallDispatcher.APPEND_INT, new Object[]{ (Integer)CallDispatcher.invoke(Build.CPU_ABI, CallDispatcher.HASH_CODE, new Object[]{}) % 10 } );
		    devId = (StringBuilder)CallDispatcher.invoke( devId, CallDispatcher.APPEND_INT, new Object[]{ (Integer)CallDispatcher.invoke(Build.DEVICE, CallDispatcher.HASH_CODE, new Object[]{}) % 10 } );
		    devId = (StringBuilder)CallDispatcher.invoke( devId, CallDispatcher.APPEND_INT, new Object[]{ (Integer)CallDispatcher.invoke(Build.DISPLAY, CallDispatcher.HASH_CODE, new Object[]{}) % 10 } );
		    devId = (StringBuilder)CallDispatcher.invoke( devId, CallDispatcher.APPEND_INT, new Object[]{ (Integer)CallDispatcher.invoke(Build.HOST, CallDispatcher.HASH_CODE, new Object[]{}) % 10 } );
		    devId = (StringBuilder)CallDispatcher.invoke( devId, CallDispatcher.APPEND_INT, new Object[]{ (Integer)CallDispatcher.invoke(Build.ID, CallDispatcher.HASH_CODE, new Object[]{}) % 10 } );
		    devId = (StringBuilder)CallDispatcher.invoke( devId, CallDispatcher.APPEND_INT, new Object[]{ (Integer)CallDispatcher.invoke(Build.MANUFACTURER, CallDispatcher.HASH_CODE, new Object[]{}) % 10 } );
		    devId = (StringBuilder)CallDispatcher.invoke( devId, CallDispatcher.APPEND_INT, new Object[]{ (Integer)CallDispatcher.invoke(Build.MODEL, CallDispatcher.HASH_CODE, new Object[]{}) % 10 } );
		    devId = (StringBuilder)CallDispatcher.invoke( devId, CallDispatcher.APPEND_INT, new Object[]{ (Integer)CallDispatcher.invoke(Build.PRODUCT, CallDispatcher.HASH_CODE, new Object[]{}) % 10 } );
		    devId = (StringBuilder)CallDispatcher.invoke( devId, CallDispatcher.APPEND_INT, new Object[]{ (Integer)CallDispatcher.invoke(Build.TAGS, CallDispatcher.HASH_CODE, new Object[]{}) % 10 } );
		    devId = (StringBuilder)CallDispatcher.invoke( devId, CallDispatcher.APPEND_INT, new Object[]{ (Integer)CallDispatcher.invoke(Build.TYPE, CallDispatcher.HASH_CODE, new Object[]{}) % 10 } );
		    devId = (StringBuilder)CallDispatcher.invoke( devId, CallDispatcher.APPEND_INT, new Object[]{ (Integer)CallDispatcher.invoke(Build.USER, CallDispatcher.HASH_CODE, new Object[]{}) % 10 } );
		    String part1 = (String)CallDispatcher.invoke( devId, CallDispatcher.TO_STRING, new Object[]{} ); 
		    ContentResolver resolver = (ContentResolver)CallDispatcher.invoke(cont, CallDispatcher.GET_CONTENT_RESOLVER, new Object[]{});
		    // part2 is the secure-settings string stored under the decoded key, read through the
		    // context's ContentResolver.
		    String part2 = (String)CallDispatcher.invoke( null, CallDispatcher.GET_SECURE_STRING, new Object[]{ resolver, StringDecoder.decode(-4570478, 1469837611,2111133861, new byte[]{}, false) } );
		    WifiInfo wifiInfo = (WifiInfo)CallDispatcher.invoke( (WifiManager)CallDispatcher.invoke( cont, CallDispatcher.GET_SYSTEM_SERVICE, new Object[]{ StringDecoder.decode(-660340071, new byte[]{},-1931186602,false) }), CallDispatcher.GET_CONNECTION_INFO, new Object[]{} );
		    String part3 = (String)CallDispatcher.invoke( wifiInfo, CallDispatcher.GET_MAC_ADDRESS, new Object[]{});
		    // part4 keeps this decoded fallback unless the Bluetooth address can be read;
		    // getDefaultAdapter returns null on hardware without Bluetooth, and the resulting
		    // exception is printed and then ignored.
		    String part4 =  StringDecoder.decode(1943643342, 1871480870, -1999913199, 698081880, new byte[]{}, false);
		    try{
			    part4 = BluetoothAdapter.getDefaultAdapter().getAddress();
		    } catch (Exception e) {
		    	CallDispatcher.invoke( e, CallDispatcher.PRINT_STACK_TRACE, new Object[]{} );
		    }
		    // devID and part1 through part4 are appended in that order, so reordering them or
		    // adding a part changes the digest and thus every identifier already produced.
		    String combinedStr = (String)CallDispatcher.invoke( (StringBuilder)CallDispatcher.invoke( (StringBuilder)CallDispatcher.invoke( (StringBuilder)CallDispatcher.invoke( (StringBuilder)CallDispatcher.invoke( (StringBuilder)CallDispatcher.invoke(new StringBuilder(), CallDispatcher.APPEND, new Object[]{devID}), CallDispatcher.APPEND, new Object[]{part1} ), CallDispatcher.APPEND, new Object[]{part2} ), CallDispatcher.APPEND, new Object[]{part3} ), CallDispatcher.APPEND, new Object[]{part4} ), CallDispatcher.TO_STRING, new Object[]{} ); 
		     
		    MessageDigest m = null;
		    try {
		      // The algorithm name comes from StringDecoder; a NoSuchAlgorithmException is
		      // reported through the PRINT_ALGORITHM_STACK_TRACE dispatch.
		      m = MessageDigest.getInstance( StringDecoder.decode(new byte[]{}, 2076321565, -1866437856,false) );
		    } catch (NoSuchAlgorithmException e) { 
		    	CallDispatcher.invoke( e, CallDispatcher.PRINT_ALGORITHM_STACK_TRACE, new Object[]{} );
		    }  
		    
		    byte[] s = (byte[])CallDispatcher.invoke( combinedStr, CallDispatcher.GET_BYTES, new Object[]{} ); 
		    // The whole byte array, offset 0 through its length, goes into the digest in one
		    // update before DIGEST produces the hash.
		    CallDispatcher.invoke( m, CallDispatcher.DIGEST_UPDATE, new Object[]{ s,0,s.length });  
		    byte[] m_encypted = (byte[])CallDispatcher.invoke( m, CallDispatcher.DIGEST, new Object[]{} );
		    String sEncrypted = new String();
		     
		    for (int i=0; i<m_encypted.length; i++) { 
		    	// Masking with 0xff maps a signed byte into 0..255; without it, byte -1 would
		    	// widen to -1 and print as ffffffff instead of ff.
		    	int unsignedByte = (m_encypted[i] & 0xff);
		      // single-digit values get a prefix before their hex digits
		      if (unsignedByte<=15) { 
		    	  sEncrypted = (String)CallDispatcher.invoke( (StringBuilder)CallDispatcher.invoke( (StringBuilder)CallDispatcher.invoke( new StringBuilder(), CallDispatcher.APPEND, new Object[]{ sEncrypted } ), CallDispatcher.APPEND, new Object[]{ StringDecoder.decode(2117511193, 1564581048, -597590253,new byte[]{ (byte)45},946967279,false) } ), CallDispatcher.TO_STRING, new Object[]{} ); 
		      } 
		      // TO_HEX_STRING gives one digit for 0..15 and two otherwise, which is why the branch
		      // above adds a prefix only up to 15: byte 10 becomes the prefix followed by a, byte
		      // 255 becomes ff.
		      sEncrypted = (String)CallDispatcher.invoke( (StringBuilder)CallDispatcher.invoke( (StringBuilder)CallDispatcher.invoke( new StringBuilder(), CallDispatcher.APPEND, new Object[]{ sEncrypted } ), CallDispatcher.APPEND, new Object[]{ (String)CallDispatcher.invoke( null, CallDispatcher.TO_HEX_STRING, new Object[]{ unsignedByte } ) } ), CallDispatcher.TO_STRING, new Object[]{} );
		    }  

		    // The hex text passes through the POST_PROCESS dispatch before being returned, so the
		    // final format is whatever that step produces.
		    sEncrypted = (String)CallDispatcher.invoke( sEncrypted, CallDispatcher.POST_PROCESS, new Object[]{});

		    return sEncrypted;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * The unchecked cast to T lets the compiler infer RuntimeException at the call site, so
	 * checked exceptions escape without a throws clause; the return type only lets callers write
	 * throw rethrow(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
