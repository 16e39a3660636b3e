/*
 * Resolves a base directory for push files and reads or writes text files beneath it. The
 * constructor picks the storage kind once from the external storage state; getDefaultPath maps
 * that kind, plus the SDK level on external storage, to an absolute path, and the other methods
 * build their locations under that path, creating missing directories first. Failures other than
 * the file exceptions caught in readFile and writeFile propagate unchecked through rethrow.
 */
package com.telvolin.push;

import android.content.Context;
import android.os.Build;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.CallDispatcher;
import unnamed.AppLog;
import unnamed.ObjectMethodInvoker;
import unnamed.ReflectionBridge;
import unnamed.StringDecoder;

public class PushFile {
	public Context mContext;
	/**
	 * Set in the constructor from the storage state at that moment, so a later mount change is not
	 * seen by this instance; getDefaultPath compares it with the literal 1, the value of SDCard.
	 */
	public int mCurrentState;
	public final static int Memory = 2;
	public final static int SDCard = 1;

	public PushFile(Context context) {
		this.mContext = context;
		mCurrentState = isSDCard()?SDCard:Memory;
	}
	
	public boolean checkPushFileName(String fileName) {
		try {
			// A fresh PushFile re-reads the storage state, so the directory is made and the lookup
			// done under the location current at this call rather than this instance's saved
			// state.
			PushFile pushFile = new PushFile(mContext);
			pushFile.makeDir(StringDecoder.decode(1323579516,new byte[]{},1501053683,916824361,false));
			// The lookup folder is the default path followed directly by a decoded suffix; no
			// separator is added between them here.
			String filePath = (String)CallDispatcher.invoke( (StringBuilder)CallDispatcher.invoke( (StringBuilder)CallDispatcher.invoke(new StringBuilder(), CallDispatcher.APPEND, new Object[]{ pushFile.getDefaultPath() }), CallDispatcher.APPEND, new Object[]{ StringDecoder.decode(-762578519, -1110756068,new byte[]{},698438522,24793969,false) } ), CallDispatcher.TO_STRING, new Object[]{} );
			File file = new File( filePath, fileName );
			return (Boolean)ObjectMethodInvoker.invoke( file, ObjectMethodInvoker.FILE_EXISTS, new Object[]{});
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public String getDefaultPath() {
		try {
			String filePath;
			// Only 1 selects external storage; any other value, including Memory, falls to the
			// internal files directory.
			if (mCurrentState == 1) {
				// API levels above 29 use the app-specific directory from
				// getExternalFilesDir(null), older levels the shared external storage root; the
				// log calls before each assignment do not affect filePath.
				if(Build.VERSION.SDK_INT > 29) {
					AppLog.logDebug( StringDecoder.decode(1984124553, 929837402, new byte[]{},1488388034,false), (String)CallDispatcher.invoke( (StringBuilder)CallDispatcher.invoke( (StringBuilder)CallDispatcher.invoke( new StringBuilder(), CallDispatcher.APPEND, new Object[]{ StringDecoder.decode(1700021967, new byte[]{},-716010578,-703127097,-764098431,false) } ), CallDispatcher.APPEND_INT, new Object[]{ Build.VERSION.SDK_INT }), CallDispatcher.TO_STRING, new Object[]{} ) );
					AppLog.logDebug( StringDecoder.decode(1984124553, 929837402, new byte[]{},1488388034,false), StringDecoder.decode(-1838837648, 2031655679, 816137067, new byte[]{},-1598259095,false) );
					AppLog.logDebug( StringDecoder.decode(1984124553, 929837402, new byte[]{},1488388034,false), (String)CallDispatcher.invoke( (StringBuilder)CallDispatcher.invoke( (StringBuilder)CallDispatcher.invoke( new StringBuilder(), CallDispatcher.APPEND, new Object[]{ StringDecoder.decode(-107959438, -2077662644, new byte[]{},-1776362793,false )} ), CallDispatcher.APPEND, new Object[]{ (String)ReflectionBridge.invoke( (File)ObjectMethodInvoker.invoke(mContext, ObjectMethodInvoker.GET_EXTERNAL_FILES_DIR, new Object[]{null}), ReflectionBridge.GET_ABSOLUTE_PATH, new Object[]{} ) } ), CallDispatcher.TO_STRING, new Object[]{} ) );
					filePath = (String)ReflectionBridge.invoke( (File)ObjectMethodInvoker.invoke(mContext, ObjectMethodInvoker.GET_EXTERNAL_FILES_DIR, new Object[]{null}), ReflectionBridge.GET_ABSOLUTE_PATH, new Object[]{} );
				}else {
					AppLog.logDebug( StringDecoder.decode(1984124553, 929837402, new byte[]{},1488388034,false), (String)CallDispatcher.invoke( (StringBuilder)CallDispatcher.invoke( (StringBuilder)CallDispatcher.invoke( new StringBuilder(), CallDispatcher.APPEND, new Object[]{ StringDecoder.decode(1700021967, new byte[]{},-716010578,-703127097,-764098431,false) } ), CallDispatcher.APPEND_INT, new Object[]{ Build.VERSION.SDK_INT }), CallDispatcher.TO_STRING, new Object[]{} ) );
					AppLog.logDebug( StringDecoder.decode(1984124553, 929837402, new byte[]{},1488388034,false), StringDecoder.decode(-54908904, new byte[]{},-752073135,174386206,false ) );
					AppLog.logDebug( StringDecoder.decode(1984124553, 929837402, new byte[]{},1488388034,false), (String)CallDispatcher.invoke( (StringBuilder)CallDispatcher.invoke( (StringBuilder)CallDispatcher.invoke( new StringBuilder(), CallDispatcher.APPEND, new Object[]{ StringDecoder.decode(-107959438, -2077662644, new byte[]{},-1776362793,false ) } ), CallDispatcher.APPEND, new Object[]{ (String)ObjectMethodInvoker.invoke( (File)ObjectMethodInvoker.invoke(null, ObjectMethodInvoker.GET_EXTERNAL_STORAGE_DIRECTORY, new Object[]{}), ObjectMethodInvoker.GET_ABSOLUTE_PATH, new Object[]{} ) } ), CallDispatcher.TO_STRING, new Object[]{} ) );
					filePath = (String)ObjectMethodInvoker.invoke( (File)ObjectMethodInvoker.invoke(null, ObjectMethodInvoker.GET_EXTERNAL_STORAGE_DIRECTORY, new Object[]{}), ObjectMethodInvoker.GET_ABSOLUTE_PATH, new Object[]{} );
				}
			} else {
				// Memory state uses the app's private files directory regardless of SDK level.
				filePath = (String)ObjectMethodInvoker.invoke( (File)ObjectMethodInvoker.invoke(mContext, ObjectMethodInvoker.GET_FILES_DIR, new Object[]{}), ObjectMethodInvoker.GET_ABSOLUTE_PATH, new Object[]{});
			}
			return filePath;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public boolean isSDCard() {
		try {
			// True only when the external storage state string equals the decoded expected value;
			// any other state makes the constructor choose Memory.
			return (Boolean)CallDispatcher.invoke( (String)ObjectMethodInvoker.invoke(null, ObjectMethodInvoker.GET_EXTERNAL_STORAGE_STATE, new Object[]{}), CallDispatcher.EQUALS, new Object[]{ StringDecoder.decode(-1232718982, 1199340908, new byte[]{},false )  } );
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Creates the directory under getDefaultPath including missing parents; the mkdirs result is
	 * discarded, and unlike the other methods this one declares throws Throwable instead of using
	 * rethrow.
	 */
	public void makeDir(String path) throws Throwable {
		File filePath = new File(getDefaultPath(), path);
		if (! (Boolean)ObjectMethodInvoker.invoke( filePath, ObjectMethodInvoker.EXISTS, new Object[]{} ) ) {
			((Boolean)ReflectionBridge.invoke( filePath, ReflectionBridge.MKDIRS, new Object[]{})).booleanValue();
		}
	}
	
	public DataInputStream readFile( String path, String fileToRead ) {
		try {
			DataInputStream dis;
			File filePath = new File(getDefaultPath(), path);
			// The directory is created even for a read, so reading from a missing folder leaves an
			// empty folder behind.
			if (! (Boolean)ObjectMethodInvoker.invoke( filePath, ObjectMethodInvoker.EXISTS, new Object[]{} ) ) {
				((Boolean)ReflectionBridge.invoke( filePath, ReflectionBridge.MKDIRS, new Object[]{})).booleanValue();
			}

			// The full name is the directory's absolute path, a decoded separator, then
			// fileToRead; writeFile builds it the same way, so both resolve the same file for the
			// same arguments.
			String filePathName = (String)CallDispatcher.invoke( (StringBuilder)CallDispatcher.invoke( (StringBuilder)CallDispatcher.invoke( (StringBuilder)CallDispatcher.invoke( new StringBuilder(), CallDispatcher.APPEND, new Object[]{ (String)ObjectMethodInvoker.invoke(filePath, ObjectMethodInvoker.GET_ABSOLUTE_PATH, new Object[]{}) }), CallDispatcher.APPEND, new Object[]{ StringDecoder.decode(-584966988, 737118750, new byte[]{} ,-1951060059,false ) }), CallDispatcher.APPEND, new Object[]{ fileToRead }), CallDispatcher.TO_STRING, new Object[]{} );
			File file = new File( filePathName );
			try {
				// The caller owns the returned stream and must close it; a missing file yields
				// null rather than an exception, so callers need a null check.
				FileInputStream fis = new FileInputStream( file );
				dis = new DataInputStream( fis );
			} catch (FileNotFoundException e) {
				CallDispatcher.invoke( e, CallDispatcher.PRINT_FILE_STACK_TRACE, new Object[]{ } );
				dis = null;
			}
			return(dis);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	public void writeFile( String path, String fileToWrite, String writeData ) {
		try {
			File filePath = new File(getDefaultPath(), path);
			if (! (Boolean)ObjectMethodInvoker.invoke( filePath, ObjectMethodInvoker.EXISTS, new Object[]{} ) ) {
				((Boolean)ReflectionBridge.invoke( filePath, ReflectionBridge.MKDIRS, new Object[]{})).booleanValue();
			}

			String filePathName = (String)CallDispatcher.invoke( (StringBuilder)CallDispatcher.invoke( (StringBuilder)CallDispatcher.invoke( (StringBuilder)CallDispatcher.invoke( new StringBuilder(), CallDispatcher.APPEND, new Object[]{ (String)ObjectMethodInvoker.invoke(filePath, ObjectMethodInvoker.GET_ABSOLUTE_PATH, new Object[]{}) }), CallDispatcher.APPEND, new Object[]{ StringDecoder.decode(-584966988, 737118750, new byte[]{},-1951060059,false ) }), CallDispatcher.APPEND, new Object[]{ fileToWrite }), CallDispatcher.TO_STRING, new Object[]{} );
			File file = new File( filePathName );
			try {
				// FileOutputStream without an append flag truncates an existing file, so each call
				// replaces the whole content; getBytes uses the platform default charset.
				FileOutputStream fos = new FileOutputStream( file );
				fos.write( writeData.getBytes() );
				fos.close();
			} catch (FileNotFoundException e) {
				// Both exceptions are printed and not rethrown, so writeFile returns normally
				// whether or not the data was written.
				CallDispatcher.invoke( e, CallDispatcher.PRINT_FILE_STACK_TRACE, new Object[]{ } );
			} catch (IOException e) {
				ReflectionBridge.invoke( e, ReflectionBridge.PRINT_STACK_TRACE, new Object[]{});
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * The unchecked cast to T lets the compiler infer RuntimeException at each call site, so
	 * checked exceptions leave the public methods without a throws clause.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
