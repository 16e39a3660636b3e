/*
 * Wraps an Android WebView inside a CFrame component and connects web pages to the app's native
 * screens, secure keypad and certificate flows. initComponent calls initWebView, which builds the
 * WebView, sets its settings and user agent, installs a WebViewClient that sends each navigation
 * by URL prefix to in-place loading, external activities or app-launch helpers, installs a
 * WebChromeClient for the progress dialog and the photo file chooser, and registers seven
 * JavaScript bridge objects. Most bridge methods pass their strings to
 * MobilePlatformCommon.onWebViewUIChange, and the keypad bridge opens TransKeyActivity. PDF
 * downloads started by setPDFRequest report back through onFinished. Almost every public method
 * uses m_vWebView, so initComponent must run first.
 */
package com.evladex.herosw.component.Simple;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.MimeTypeMap;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.evladex.herosw.App;
import com.evladex.herosw.commoninterface.JavascriptCallback;
import com.evladex.herosw.commoninterface.MobilePlatformCommon;
import com.evladex.herosw.commoninterface.WebViewCallback;
import com.evladex.herosw.component.Common.LzFrameParam;
import com.evladex.herosw.mtsmainframe.MainStartActivity;
import com.evladex.herosw.mtsmainframe.etc.ResolutionCtrl;
import com.evladex.herosw.view.PDFDownloadCtrl;
import com.quarira.transkey.TransKeyActivity;

import java.io.File;
import java.net.URISyntaxException;
import java.net.URLEncoder;

import org.json.JSONObject;

import unnamed.AppLog;
import unnamed.CallDispatcher;
import unnamed.DispatchHelper;
import unnamed.ObjectDispatcher;
import unnamed.ReflectionBridge;
import unnamed.StaticDispatcher;
import unnamed.StringDecoder;

public class CWebView 
	extends CFrame
	implements PDFDownloadCtrl.OnPDFFinishListener
{	
	/**
	 * Passed as the first argument to sendCertKicaPayResult whenever CertBridge.setKey forwards
	 * key data from the page.
	 */
	public static final int CERT_ISSUE_KICA_PAY_RESULT = 0;
	
	public static final int WEBVIEW_TYPE_FUND			= 1;		
	public static final int WEBVIEW_TYPE_FUNDMAEMAE		= 2;
	public static final int WEBVIEW_TYPE_AUTOTRANSFER	= 3;
	public static final int WEBVIEW_TYPE_JUMUNNAEYEOK	= 4;
	public static final int WEBVIEW_TYPE_ELS			= 5;
	public static final int WEBVIEW_TYPE_NOTICE			= 6;
	
	/**
	 * Created only in initWebView, so it stays null until initComponent has run; the loading,
	 * settings, history and cookie-clearing methods all use it without a null check.
	 */
	public WebView m_vWebView;
	
	/**
	 * Written twice per load: setURL and setURLRequest store the requested URL before loading,
	 * then onPageFinished replaces it with the URL the WebView reports. After a redirect,
	 * getCurrentURL can therefore return a value other than the one passed in.
	 */
	public String m_strCurrentURL;
	public String m_strReturnURL;
	
	/**
	 * Only read in the non-KICA branch of shouldOverrideUrlLoading: when true, URLs that match no
	 * earlier rule are handed to an external activity instead of loading in this WebView.
	 * initWebView resets it to false.
	 */
	public boolean m_bUseNewBrower;
	
	/**
	 * Chooses which of the two prefix tables shouldOverrideUrlLoading uses; changed only through
	 * setKICAState.
	 */
	public boolean m_bKica = false;
	
	
	/**
	 * Created on the first progress callback when none exists, then dismissed and set back to null
	 * at 100 percent, so each page load gets a new dialog.
	 */
	public ProgressDialog m_vIndicator;
	/**
	 * Controls both creating and dismissing the dialog. Because dismissal reads the same flag,
	 * change it through setIndicatorVisible only between loads.
	 */
	public boolean m_bShowIndicator;
	
	/**
	 * Called from onPageFinished once per finished page; a null listener is skipped.
	 */
	public OnWebViewListener m_webListener;
	
	/**
	 * Bound to the Looper of the thread that builds the component. MTranskeyBridge posts its work
	 * here because WebView runs JavaScript interface methods on a background thread, not the UI
	 * thread.
	 */
	public final Handler m_handler = new Handler();
	
	/**
	 * Drops the URL, dialog and listener references before the superclass tears down the frame.
	 * The WebView and the registered bridges are not released here.
	 */
	@Override
	public void dealloc()
	{
		m_strCurrentURL = null;
		m_vIndicator = null;
		
		m_webListener = null;
		
		super.dealloc();
	}

	
	/**
	 * Leaves the frame without a Context; initComponent is not usable on such an instance because
	 * initWebView builds the WebView from getContext().
	 */
	public CWebView()
	{
		
	}

	public CWebView(Context _Context)
	{
		super(_Context);
	}
	
	public CWebView(Context _Context, AttributeSet _AttrSet)
	{
		super(_Context, _AttrSet);
	}
	
	/**
	 * Completion callback from the PDFDownloadCtrl created in setPDFRequest. A code of zero or
	 * less means the download failed: a message is built from a decoded prefix, the URL and a
	 * decoded suffix, then shown as a toast. A positive code opens the saved file in another
	 * activity, and only if that launch throws does the method show a toast built from the file
	 * path instead.
	 */
	@Override
	public void onFinished(String url, int code, String filePath) {
		try {
			Object message;
			// Zero and negative codes both count as failure; only positive codes reach the
			// file-opening branch.
			if (code <= 0) {
				StringBuilder builder = new StringBuilder();
				String prefix = StringDecoder.decode(1941668619, 1937718844, -1953067193, new byte[]{}, false);
				StringBuilder builder1 = (StringBuilder) ObjectDispatcher.invoke((StringBuilder) ObjectDispatcher.invoke(builder,
						ObjectDispatcher.APPEND, new Object[]{prefix}), ObjectDispatcher.APPEND, new Object[]{url});
				String suffix = StringDecoder.decode(-9990330, -1075602675, -728339290, new byte[]{}, -1729457148, false);
				message = ObjectDispatcher.invoke((StringBuilder) ObjectDispatcher.invoke(builder1, ObjectDispatcher.APPEND,
						new Object[]{suffix}), ObjectDispatcher.TO_STRING, new Object[0]);
			} else {
				// The intent gets a decoded action and a decoded package name, so it is aimed at a
				// single app instead of a chooser.
				Intent intent = new Intent(StringDecoder.decode(-594777768, 1747770023, new byte[]{}, false));
				String packageName = StringDecoder.decode(-629269659, 350939733, new byte[]{}, false);
				ReflectionBridge.invoke(intent, ReflectionBridge.SET_PACKAGE, new Object[]{packageName});
				
				File file = new File(filePath);
				// The file URI comes from the path PDFDownloadCtrl was given, which is the
				// resultPath built in setPDFRequest.
				Uri uri = (Uri) StaticDispatcher.invoke(null, StaticDispatcher.URI_FROM_FILE, new Object[]{file});
				String mimeType = StringDecoder.decode(new byte[]{}, 1756094723, 1701097286, false);
				DispatchHelper.invoke(intent, DispatchHelper.SET_DATA_AND_TYPE, new Object[]{uri, mimeType});
				
				// A successful start returns at once, so no toast appears. Any exception from
				// startActivity, such as no matching activity, goes to the catch block and is
				// turned into a message.
				try {
					App.getInstance().getMainActivityContext().startActivity(intent);
					return;
				} catch (Exception e) {
					StringBuilder builder = (StringBuilder) ObjectDispatcher.invoke(new StringBuilder(), ObjectDispatcher.APPEND,
							new Object[]{filePath});
					String suffix = StringDecoder.decode(new byte[]{}, 815199539, 1851637538, false);
					message = ObjectDispatcher.invoke((StringBuilder) ObjectDispatcher.invoke(builder, ObjectDispatcher.APPEND,
							new Object[]{suffix}), ObjectDispatcher.TO_STRING, new Object[0]);
				}
			}
			// Reached by both failure paths: a non-positive code, or an exception while starting
			// the viewer activity.
			showToastMsg((String) message);
		} catch (Throwable thrown) {
			// rethrow passes any Throwable from the dispatch calls on unchanged without declaring
			// it; the same pattern is used throughout the class.
			throw rethrow(thrown);
		}
	}
	
	
	/**
	 * Lets the owner learn when a page has finished loading; the callback gets this component so
	 * one listener can serve several web views.
	 */
	public interface OnWebViewListener
	{
		public void onWebFinishLoad(CWebView _this);
	}
	
	/**
	 * JavaScript bridge whose setKey receives a settings string from the page and opens the secure
	 * keypad activity through showTransKey. The private constructor means only initWebView creates
	 * instances.
	 */
	public class MTranskeyBridge
		implements JavascriptCallback
	{
		private MTranskeyBridge()
		{
		}
		
		@Override
		@JavascriptInterface
		public void setKey(final String _strData)
		{
			try {
				Runnable task = new Runnable() {
					
					@Override
					public void run() {
						try {
							// keyData and keyType start from strings decoded with identical
							// arguments; each is replaced only when the input has a matching
							// entry.
							String keyData = StringDecoder.decode(new byte[0], 1382966513, 1783633185, false);
							String keyType = StringDecoder.decode(new byte[0], 1382966513, 1783633185, false);
							// 30 is the size used when the input has no size entry. An explicit
							// size entry can only produce 0 to 16, so 30 means that no size was
							// given.
							int size = 30;
							int option;
							int defaultfunctionKeyType;
							
							// An empty string skips parsing and uses the defaults option 0,
							// function key type 2 and size 30, the same values the parse branch
							// starts from.
							if ((Integer) ObjectDispatcher.invoke(_strData, ObjectDispatcher.STRING_LENGTH, new Object[0]) > 0)
							{
								// The input is split into entries and each entry into a name and a
								// value. Every entry is expected to contain the inner separator,
								// because gsTemp[1] is read for each recognised name.
								String gsData[] = (String[]) ObjectDispatcher.invoke(_strData, ObjectDispatcher.SPLIT,
										new Object[]{StringDecoder.decode(new byte[]{}, 997210399, 1061012683, -102348486, -1396987716, false)});
								option = 0;
								defaultfunctionKeyType = 2;
								// Entries are handled in order, so a name that appears twice takes
								// its last value, except for key data, where a later value of the
								// wrong length leaves the earlier one in place.
								for (int i = 0; i < gsData.length; i++)
								{
									String gsTemp[] = (String[]) ObjectDispatcher.invoke(gsData[i], ObjectDispatcher.SPLIT,
											new Object[]{StringDecoder.decode(1325615507, -297794610, -411667929, new byte[]{}, false)});
									if ((Boolean) ObjectDispatcher.invoke(gsTemp[0], ObjectDispatcher.STRING_EQUALS,
											new Object[]{StringDecoder.decode(new byte[]{}, 120980161, 799743216, -1756598611, false)}))
									{
										// Key data is taken only when its value is exactly 16
										// characters long; any other length keeps the previous
										// value.
										if ((Integer) ObjectDispatcher.invoke(gsTemp[1], ObjectDispatcher.STRING_LENGTH, new Object[0]) == 16)
											keyData = gsTemp[1];
									}
									else if ((Boolean) ObjectDispatcher.invoke(gsTemp[0], ObjectDispatcher.STRING_EQUALS,
											new Object[]{StringDecoder.decode(518994768, 2021633816, new byte[]{}, -1222727125, -146691873, false)}))
									{
										keyType = gsTemp[1];
									}
									else if ((Boolean) ObjectDispatcher.invoke(gsTemp[0], ObjectDispatcher.STRING_EQUALS,
											new Object[]{StringDecoder.decode(420066050, new byte[]{}, 1218048484, -1856770416, false)}))
									{
										// The option ends up as 4 only when the value matches the
										// second decoded string and not the first. Every other
										// value, including unknown ones, gives 5. For example, a
										// value equal to the first string gives 5, equal to the
										// second gives 4, and anything else gives 5.
										boolean matchesOptionFive = (Boolean) ObjectDispatcher.invoke(gsTemp[1], ObjectDispatcher.STRING_EQUALS,
												new Object[]{StringDecoder.decode(1914041813, 1217395164, new byte[]{}, -1194723125, false)});
										option = 5;
										if (!matchesOptionFive && (Boolean) ObjectDispatcher.invoke(gsTemp[1], ObjectDispatcher.STRING_EQUALS,
												new Object[]{StringDecoder.decode(1909837192, new byte[]{}, 1949107046, 1402019613, false)}))
										{
											option = 4;
										}
									}
									else if ((Boolean) ObjectDispatcher.invoke(gsTemp[0], ObjectDispatcher.STRING_EQUALS,
											new Object[]{StringDecoder.decode(-601935999, -1211574020, new byte[]{}, 1982764402, false)}))
									{
										// Function key type mapping: a value equal to the first
										// decoded string gives 0, the second gives 1, the third
										// gives 2, and any other value gives 0. The continue
										// statements skip the fallback assignment to 0 below.
										if (!(Boolean) ObjectDispatcher.invoke(gsTemp[1], ObjectDispatcher.STRING_EQUALS,
												new Object[]{StringDecoder.decode(new byte[]{}, -12251778, -324324530, false)}))
										{
											if ((Boolean) ObjectDispatcher.invoke(gsTemp[1], ObjectDispatcher.STRING_EQUALS,
													new Object[]{StringDecoder.decode(-124686917, -199353160, new byte[]{}, 580509, false)}))
											{
												defaultfunctionKeyType = 1;
												continue;
											}
											if ((Boolean) ObjectDispatcher.invoke(gsTemp[1], ObjectDispatcher.STRING_EQUALS,
													new Object[]{StringDecoder.decode(new byte[]{}, -596363371, 1485728581, 1811947336, false)}))
											{
												defaultfunctionKeyType = 2;
												continue;
											}
										}
										defaultfunctionKeyType = 0;
									}
									else if ((Boolean) ObjectDispatcher.invoke(gsTemp[0], ObjectDispatcher.STRING_EQUALS,
											new Object[]{StringDecoder.decode(-1679502342, -364222531, new byte[]{}, false)})
											&& CWebView.this.isNumeric(gsTemp[1]))
									{
										// Only values that pass isNumeric are used. A parsed value
										// from 0 to 16 is kept as it is, and any other number is
										// clamped to 16. For example, 12 stays 12 and 40 becomes
										// 16. The value is parsed again for each use, which gives
										// the same result.
										if ((Integer) ObjectDispatcher.invoke(null, ObjectDispatcher.PARSE_INT, new Object[]{gsTemp[1]}) <= 16
												&& (Integer) ObjectDispatcher.invoke(null, ObjectDispatcher.PARSE_INT, new Object[]{gsTemp[1]}) >= 0)
										{
											size = (Integer) ObjectDispatcher.invoke(null, ObjectDispatcher.PARSE_INT, new Object[]{gsTemp[1]});
										}
										else
										{
											size = 16;
										}
									}
								}
							}
							else
							{
								option = 0;
								size = 30;
								defaultfunctionKeyType = 2;
							}
							
							// A keyType containing the decoded marker is replaced as a whole by a
							// fixed decoded value before the keypad opens.
							if ((Boolean) ObjectDispatcher.invoke(keyType, ObjectDispatcher.STRING_CONTAINS,
									new Object[]{StringDecoder.decode(1865263521, -550716826, -1177534688, -521006825, new byte[]{}, false)}))
							{
								keyType = StringDecoder.decode(977127841, 905884919, -2131705771, new byte[]{}, -386599253, false);
							}
							// Runs on m_handler's thread, so the keypad activity is started from
							// there and not from the JavaScript thread.
							showTransKey(option, defaultfunctionKeyType, keyType, size, keyData);
						} catch (Throwable thrown) {
							throw rethrow(thrown);
						}
					}
				};
				// Posting returns at once; JavaScript gets no result, and any failure inside the
				// task is thrown on the handler thread.
				ReflectionBridge.invoke(m_handler, ReflectionBridge.POST, new Object[]{task});
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}
	
	}
	
	/**
	 * JavaScript bridge whose methods pass the page's string unchanged to onWebViewUIChange. The
	 * two-argument activityGoTo joins its arguments first.
	 */
	public class SuperStockInterface
	{
		@JavascriptInterface
		public void registerComplete(String json)
		{
			App.getInstance().getMPCommon().onWebViewUIChange(json);
		}
		
		@JavascriptInterface
		public void setSmartAlrim(String json)
		{
			App.getInstance().getMPCommon().onWebViewUIChange(json);
		}

		@JavascriptInterface
		public void activityGoTo(String viewIndex)
		{
			App.getInstance().getMPCommon().onWebViewUIChange(viewIndex);
		}
		
		/**
		 * Joins viewIndex, a decoded separator and data into one string, because onWebViewUIChange
		 * takes a single argument. For example, "3" and "x" become "3", then the separator, then
		 * "x".
		 */
		@JavascriptInterface
		public void activityGoTo( String viewIndex, String data ) 
		{
			try {
				MobilePlatformCommon mpCommon = App.getInstance().getMPCommon();
				StringBuilder builder = (StringBuilder) ObjectDispatcher.invoke(new StringBuilder(), ObjectDispatcher.APPEND,
						new Object[]{viewIndex});
				String separator = StringDecoder.decode(new byte[]{}, -886520378, 1947695953, 1495424327, 1602472862, false);
				mpCommon.onWebViewUIChange((String) ObjectDispatcher.invoke((StringBuilder) ObjectDispatcher.invoke(
						(StringBuilder) ObjectDispatcher.invoke(builder, ObjectDispatcher.APPEND, new Object[]{separator}),
						ObjectDispatcher.APPEND, new Object[]{data}), ObjectDispatcher.TO_STRING, new Object[0]));
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}
	}
	
	/**
	 * JavaScript bridge that forwards the page's key data, paired with CERT_ISSUE_KICA_PAY_RESULT,
	 * to sendCertKicaPayResult.
	 */
	public class CertBridge implements JavascriptCallback
	{
		private CertBridge()
		{
		}
		
		@Override
		@JavascriptInterface
		public void setKey(String keyData)
		{
			App.getInstance().getMPCommon().sendCertKicaPayResult(CERT_ISSUE_KICA_PAY_RESULT, keyData);
		}
	}
	/**
	 * JavaScript bridge for another group of pages; like SuperStockInterface, it joins
	 * two-argument calls with a separator before forwarding.
	 */
	public class RoboTradingInterface
	{
		@JavascriptInterface
		public void setSmartAlrim(String json)
		{
			App.getInstance().getMPCommon().onWebViewUIChange(json);
		}

		/**
		 * Same joining as SuperStockInterface.activityGoTo, but with a separator decoded from
		 * different arguments, so receivers cannot assume both bridges produce the same format.
		 */
		@JavascriptInterface
		public void gotoConditionView(String viewIndex, String data)
		{
			try {
				MobilePlatformCommon mpCommon = App.getInstance().getMPCommon();
				StringBuilder builder = (StringBuilder) ObjectDispatcher.invoke(new StringBuilder(), ObjectDispatcher.APPEND,
						new Object[]{viewIndex});
				String separator = StringDecoder.decode(new byte[]{}, 2047677394, 1960971653, 742736088, false);
				mpCommon.onWebViewUIChange((String) ObjectDispatcher.invoke((StringBuilder) ObjectDispatcher.invoke(
						(StringBuilder) ObjectDispatcher.invoke(builder, ObjectDispatcher.APPEND, new Object[]{separator}),
						ObjectDispatcher.APPEND, new Object[]{data}), ObjectDispatcher.TO_STRING, new Object[0]));
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}
		
		@JavascriptInterface
		public void gotoView(String viewIdx)
		{
			App.getInstance().getMPCommon().onWebViewUIChange(viewIdx);
		}
	}
	
	/**
	 * JavaScript bridge with a single method that forwards its argument to onWebViewUIChange.
	 */
	public class RoboStockInterface
	{
		@JavascriptInterface
		public void activityGoTo(String viewIndex)
		{
			App.getInstance().getMPCommon().onWebViewUIChange(viewIndex);
		}
	}
	
	
	/**
	 * Bridge for cloud certificate consent. cancel and agree report the page's choice to
	 * MobilePlatformCommon as a JSON string, and setKey only logs.
	 */
	public class CloudCertificationBridge
		implements JavascriptCallback
	{
		/**
		 * Writes a decoded prefix followed by the raw data to the debug log; the data goes nowhere
		 * else.
		 */
		@Override
		public void setKey(String _strData)
		{
			try {
				String tag = StringDecoder.decode(-1539711623, 181899065, new byte[]{}, -1756502534, false);
				StringBuilder builder = new StringBuilder();
				String prefix = StringDecoder.decode(1746472457, new byte[]{}, 950713308, 1279090825, false);
				AppLog.logDebug(tag, (String) ObjectDispatcher.invoke((StringBuilder) ObjectDispatcher.invoke(
						(StringBuilder) ObjectDispatcher.invoke(builder, ObjectDispatcher.APPEND, new Object[]{prefix}),
						ObjectDispatcher.APPEND, new Object[]{_strData}), ObjectDispatcher.TO_STRING, new Object[0]));
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}
		
		/**
		 * Posts to a Handler on the main Looper, so the result is sent on the UI thread. It builds
		 * a JSON object with the step key and two more decoded key/value pairs and calls
		 * sendCloudResultSuccess. If a put throws, the error is logged, the same keys are written
		 * again with a failure value and the exception message, and sendCloudResultFailure gets
		 * that JSON. If that second attempt also throws, the error is only logged.
		 */
		@JavascriptInterface
		public void cancel() throws Throwable {
			
			Handler handler = new Handler((Looper) ReflectionBridge.invoke(null, ReflectionBridge.GET_MAIN_LOOPER, new Object[0]));
			// A new Handler is built for each call; the lambda captures nothing from the page, so
			// each call sends a fixed result.
			handler.post(() -> {
				try {
					String step = StringDecoder.decode(1220910584, -1418216296, 237801539, new byte[]{}, false);
					JSONObject object = new JSONObject();
					try {
						object.put(StringDecoder.decode(1893776187, -1447661283, new byte[]{}, false), step);
						object.put(StringDecoder.decode(new byte[]{}, -1646604496, 370353312, 82738056, 1347976955, false),
								StringDecoder.decode(294270259, new byte[]{}, -1755254281, -1661246996, 469994407, false));
						object.put(StringDecoder.decode(-425519776, 842540594, -528120475, new byte[]{}, -1865437850, false),
								StringDecoder.decode(new byte[]{}, 120543464, -1945841655, 908613209, false));

						final String strData = object.toString();
						App.getInstance().getMPCommon().sendCloudResultSuccess(strData);

					} catch(Exception e1) {

						String tag = StringDecoder.decode(-500858693, -958951001, -149863510, new byte[]{}, 782384086, false);
						StringBuilder builder = new StringBuilder();
						String prefix = StringDecoder.decode(1078450343, -1196051654, new byte[]{}, -855725492, false);
						AppLog.logError(tag, (String) ObjectDispatcher.invoke((StringBuilder) ReflectionBridge.invoke(
								(StringBuilder) ObjectDispatcher.invoke(builder, ObjectDispatcher.APPEND, new Object[]{prefix}),
								ReflectionBridge.APPEND_OBJECT, new Object[]{e1}), ObjectDispatcher.TO_STRING, new Object[0]));

						try {

							// The same JSONObject is reused. put replaces the value of an existing
							// key, so the failure object keeps the step key and overwrites the
							// status pair, and any keys added before the failure stay in it.
							object.put(StringDecoder.decode(1893776187, -1447661283, new byte[]{}, false), step);
							object.put(StringDecoder.decode(new byte[]{}, -1646604496, 370353312, 82738056, 1347976955, false),
									StringDecoder.decode(35128759, -493424963, 1916719993, new byte[]{}, false));
							object.put(StringDecoder.decode(-425519776, 842540594, -528120475, new byte[]{}, -1865437850, false),
									e1.getMessage());

							final String error = object.toString();

							AppLog.logDebug(StringDecoder.decode(-1539711623, 181899065, new byte[]{}, -1756502534, false),
									StringDecoder.decode(-1047568126, new byte[]{}, -756774172, 2111076020, -235640861, false)
									+ step + StringDecoder.decode(new byte[]{}, -302582594, 324870389, false) + e1.getMessage());
							App.getInstance().getMPCommon().sendCloudResultFailure(error);

						} catch(Exception e2) {
							String tag1 = StringDecoder.decode(-1539711623, 181899065, new byte[]{}, -1756502534, false);
							StringBuilder builder1 = new StringBuilder();
							String prefix1 = StringDecoder.decode(1078450343, -1196051654, new byte[]{}, -855725492, false);
							AppLog.logError(tag1, (String) ObjectDispatcher.invoke((StringBuilder) ReflectionBridge.invoke(
									(StringBuilder) ObjectDispatcher.invoke(builder1, ObjectDispatcher.APPEND, new Object[]{prefix1}),
									ReflectionBridge.APPEND_OBJECT, new Object[]{e2}), ObjectDispatcher.TO_STRING, new Object[0]));
						}

					}
				} catch (Throwable thrown) {
					throw rethrow(thrown);
				}
			});
		}

		/**
		 * Same flow as cancel, but on success it also adds userName and userID under two more
		 * decoded keys. If the failure happens after those are added, they stay in the failure
		 * JSON, because the object is reused.
		 */
		@JavascriptInterface
		public void agree(String userName, String userID) throws Throwable {

			Handler handler = new Handler((Looper) ReflectionBridge.invoke(null, ReflectionBridge.GET_MAIN_LOOPER, new Object[0]));
			handler.post(() -> {
				try {
					String step = StringDecoder.decode(1220910584, -1418216296, 237801539, new byte[]{}, false);

					JSONObject object = new JSONObject();
					try {
						object.put(StringDecoder.decode(1893776187, -1447661283, new byte[]{}, false), step);
						object.put(StringDecoder.decode(new byte[]{}, -1646604496, 370353312, 82738056, 1347976955, false),
								StringDecoder.decode(-559098286, -384110245, new byte[]{}, -1423647317, 138482812, false));
						object.put(StringDecoder.decode(-425519776, 842540594, -528120475, new byte[]{}, -1865437850, false),
								StringDecoder.decode(new byte[]{}, 120543464, -1945841655, 908613209, false));
						object.put(StringDecoder.decode(new byte[]{}, 1923281842, 451059915, 972993545, 163142144, false), userName);
						object.put(StringDecoder.decode(-1660371412, -797889189, 1121630844, new byte[]{}, -270697984, false), userID);

						final String strData = object.toString();

						App.getInstance().getMPCommon().sendCloudResultSuccess(strData);

					} catch (Exception e) {

						String tag = StringDecoder.decode(-500858693, -958951001, -149863510, new byte[]{}, 782384086, false);
						StringBuilder builder = new StringBuilder();
						String prefix = StringDecoder.decode(1078450343, -1196051654, new byte[]{}, -855725492, false);
						AppLog.logError(tag, (String) ObjectDispatcher.invoke((StringBuilder) ReflectionBridge.invoke(
								(StringBuilder) ObjectDispatcher.invoke(builder, ObjectDispatcher.APPEND, new Object[]{prefix}),
								ReflectionBridge.APPEND_OBJECT, new Object[]{e}), ObjectDispatcher.TO_STRING, new Object[0]));
						try {
							object.put(StringDecoder.decode(1893776187, -1447661283, new byte[]{}, false), step);
							object.put(StringDecoder.decode(new byte[]{}, -1646604496, 370353312, 82738056, 1347976955, false),
									StringDecoder.decode(35128759, -493424963, 1916719993, new byte[]{}, false));
							object.put(StringDecoder.decode(-425519776, 842540594, -528120475, new byte[]{}, -1865437850, false),
									e.getMessage());

							final String strData = object.toString();

							AppLog.logDebug(StringDecoder.decode(-1539711623, 181899065, new byte[]{}, -1756502534, false),
									StringDecoder.decode(-1047568126, new byte[]{}, -756774172, 2111076020, -235640861, false)
									+ step + StringDecoder.decode(new byte[]{}, -302582594, 324870389, false) + e.getMessage());
							App.getInstance().getMPCommon().sendCloudResultFailure(strData);

						} catch(Exception e1) {
							String tag1 = StringDecoder.decode(-1539711623, 181899065, new byte[]{}, -1756502534, false);
							StringBuilder builder1 = new StringBuilder();
							String prefix1 = StringDecoder.decode(1078450343, -1196051654, new byte[]{}, -855725492, false);
							AppLog.logError(tag1, (String) ObjectDispatcher.invoke((StringBuilder) ReflectionBridge.invoke(
									(StringBuilder) ObjectDispatcher.invoke(builder1, ObjectDispatcher.APPEND, new Object[]{prefix1}),
									ReflectionBridge.APPEND_OBJECT, new Object[]{e1}), ObjectDispatcher.TO_STRING, new Object[0]));

						}

					}
				} catch (Throwable thrown) {
					throw rethrow(thrown);
				}
			});

		}


	}

	
	/**
	 * Handles URLs in the intent: scheme. When no activity resolves the parsed intent and it names
	 * a package, the method opens a URI built from a decoded prefix plus that package name.
	 * Otherwise it opens the intent's data string with a decoded action. The parsed intent itself
	 * is never started. The method returns false only when parsing fails, so the WebView then
	 * loads the URL itself.
	 */
	private boolean intentSchemeParser(WebView _view, String _strURL)
	{
		try
		{
			
			Intent intent = Intent.parseUri(_strURL, Intent.URI_INTENT_SCHEME);
			// Passing 0 as the flags to resolveActivity means no extra matching rules; a null
			// result means no installed activity can handle the intent.
			if (_view.getContext().getPackageManager().resolveActivity(intent, 0) == null) 
			{ 
		        String packagename = intent.getPackage(); 
		        // A parsed intent without a package skips this branch and reaches the data-string
		        // launch below, even though nothing resolved it.
		        if (packagename != null) 
		        { 
		            Uri uri = Uri.parse(StringDecoder.decode(-1786836822, -1531566525, new byte[]{}, false) + packagename); 
		            Intent i = new Intent(StringDecoder.decode(-594777768, 1747770023, new byte[]{}, false), uri); 
		            _view.getContext().startActivity(i); 
		            return true; 
		        } 
		    } 
		     
		    Uri uri = Uri.parse(intent.getDataString());
		    Intent viewInt = new Intent(StringDecoder.decode(-594777768, 1747770023, new byte[]{}, false), uri); 
		    ((Activity)_view.getContext()).startActivity(viewInt); 
		    return true;  

		}
		catch (URISyntaxException e)
		{
			return false;
		}
	}
	
	/**
	 * Maps a URL prefix to a package name, using ten first-match branches over eleven decoded
	 * prefixes. An unknown prefix returns false so the WebView loads the URL itself. If the
	 * package is installed, the data string of the URL parsed as an intent is opened. If not, a
	 * URI made of a decoded prefix and the package name is opened, the same prefix as in
	 * intentSchemeParser's fallback.
	 */
	private boolean customSchemeParser(WebView _view, String _strURL)
	{
		try
		{
			String strPackage;
			Uri uri;
			
			if ((Boolean) ReflectionBridge.invoke(_strURL, ReflectionBridge.STRING_STARTS_WITH,
					new Object[]{StringDecoder.decode(874084234, new byte[]{}, 1059084540, -63322426, false)}))
				strPackage = StringDecoder.decode(-334125679, new byte[]{}, 385343302, 785353882, -1961082428, false);
			else if ((Boolean) ReflectionBridge.invoke(_strURL, ReflectionBridge.STRING_STARTS_WITH,
					new Object[]{StringDecoder.decode(-1561774703, 1302651874, new byte[]{}, false)}))
				strPackage = StringDecoder.decode(-1677115808, new byte[]{}, -1314372340, -1122089370, 898333406, false);
			else if ((Boolean) ReflectionBridge.invoke(_strURL, ReflectionBridge.STRING_STARTS_WITH,
					new Object[]{StringDecoder.decode(-1748784743, 1741751046, -1383636890, new byte[]{}, false)}))
				strPackage = StringDecoder.decode(new byte[]{}, -457933065, 1572597263, -461140795, false);
			else if ((Boolean) ReflectionBridge.invoke(_strURL, ReflectionBridge.STRING_STARTS_WITH,
					new Object[]{StringDecoder.decode(new byte[]{}, 1144740898, -890617136, false)}))
				strPackage = StringDecoder.decode(2122664172, -1475927815, 1533708909, 709794566, new byte[]{}, false);
			else if ((Boolean) ReflectionBridge.invoke(_strURL, ReflectionBridge.STRING_STARTS_WITH,
					new Object[]{StringDecoder.decode(-2042070495, new byte[]{}, -1228104718, false)})
					|| (Boolean) ReflectionBridge.invoke(_strURL, ReflectionBridge.STRING_STARTS_WITH,
					new Object[]{StringDecoder.decode(1006658217, 1721712425, new byte[]{}, -990443094, false)}))
				strPackage = StringDecoder.decode(-939628843, 1039994606, 1247121329, new byte[]{}, false);
			else if ((Boolean) ReflectionBridge.invoke(_strURL, ReflectionBridge.STRING_STARTS_WITH,
					new Object[]{StringDecoder.decode(-1876234867, new byte[]{}, -34943423, 1332172744, false)}))
				strPackage = StringDecoder.decode(-978378959, new byte[]{}, -497750842, 13444712, 1912160279, false);
			else if ((Boolean) ReflectionBridge.invoke(_strURL, ReflectionBridge.STRING_STARTS_WITH,
					new Object[]{StringDecoder.decode(1021088798, -563821287, new byte[]{}, 718410748, -1698462317, false)}))
				strPackage = StringDecoder.decode(1526742531, new byte[]{}, 1103648021, -1278382968, false);
			else if ((Boolean) ReflectionBridge.invoke(_strURL, ReflectionBridge.STRING_STARTS_WITH,
					new Object[]{StringDecoder.decode(-2145600315, 1840173583, -379053699, new byte[]{}, false)}))
				strPackage = StringDecoder.decode(-622450555, new byte[]{}, -1690140028, -2108399039, false);
			else if ((Boolean) ReflectionBridge.invoke(_strURL, ReflectionBridge.STRING_STARTS_WITH,
					new Object[]{StringDecoder.decode(new byte[]{}, 1460783943, -1475789372, false)}))
				strPackage = StringDecoder.decode(18279616, -1175741822, new byte[]{}, -157378089, 651469155, false);
			else if ((Boolean) ReflectionBridge.invoke(_strURL, ReflectionBridge.STRING_STARTS_WITH,
					new Object[]{StringDecoder.decode(26670320, -12503358, new byte[]{}, false)}))
				strPackage = StringDecoder.decode(-1665533846, -348329563, -472712695, new byte[]{}, false);
			else if ((Boolean) ReflectionBridge.invoke(_strURL, ReflectionBridge.STRING_STARTS_WITH,
					new Object[]{StringDecoder.decode(1523169430, new byte[]{}, -1947247517, -257753483, false)}))
				strPackage = StringDecoder.decode(new byte[]{}, -1543882457, 212441900, 1803566103, false);
			else
				return false;
				
			// Installation is checked by package name, not by resolving the URL, so an installed
			// package whose activity cannot handle the data string still takes this branch.
			if (chkAppInstalled(_view, strPackage))
			{
				try 
				{
					uri = Uri.parse(Intent.parseUri(_strURL, Intent.URI_INTENT_SCHEME).getDataString());
					Intent intent = new Intent(StringDecoder.decode(-594777768, 1747770023, new byte[]{}, false), uri);
					_view.getContext().startActivity(intent);
					return true;
				} 
				catch (URISyntaxException e) 
				{
					// A malformed URL is printed and the method returns false, which lets the
					// WebView try to load it.
					StaticDispatcher.invoke(e, StaticDispatcher.PRINT_URI_EXCEPTION, new Object[0]);
				}
				
				return false;
			}
			else
			{
				StringBuilder builder = new StringBuilder();
				String packageUriPrefix = StringDecoder.decode(-1786836822, -1531566525, new byte[]{}, false);
				String packageUri = (String) ObjectDispatcher.invoke((StringBuilder) ObjectDispatcher.invoke(
						(StringBuilder) ObjectDispatcher.invoke(builder, ObjectDispatcher.APPEND, new Object[]{packageUriPrefix}),
						ObjectDispatcher.APPEND, new Object[]{strPackage}), ObjectDispatcher.TO_STRING, new Object[0]);
				uri = (Uri) ReflectionBridge.invoke(null, ReflectionBridge.PARSE_URI, new Object[]{packageUri});
				Intent martintent = new Intent(StringDecoder.decode(-594777768, 1747770023, new byte[]{}, false), uri);
				
				ReflectionBridge.invoke((Context) DispatchHelper.invoke(_view, DispatchHelper.GET_CONTEXT, new Object[0]),
						ReflectionBridge.START_ACTIVITY, new Object[]{martintent});
				return true;
			}
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	/**
	 * Switches shouldOverrideUrlLoading between its KICA and normal prefix tables; it applies to
	 * the next navigation.
	 */
	public void setKICAState(boolean state){
		m_bKica = state;
	}
	/**
	 * Despite its name, this method only chooses a parser. An action equal to the first decoded
	 * string goes to intentSchemeParser, one equal to the second goes to customSchemeParser, and
	 * any other action returns false, so the WebView loads the URL itself.
	 */
	private boolean checkAppInstalled(WebView _view, String _strURL, String _strAction)
	{		
		try
		{
			if ((Boolean) ObjectDispatcher.invoke(_strAction, ObjectDispatcher.STRING_EQUALS,
					new Object[]{StringDecoder.decode(new byte[]{}, 431216942, 47259232, -107385322, false)}))
			{				
				return intentSchemeParser(_view, _strURL);
			}
			if ((Boolean) ObjectDispatcher.invoke(_strAction, ObjectDispatcher.STRING_EQUALS,
					new Object[]{StringDecoder.decode(-959671672, -1246227417, new byte[]{}, false)}))
			{
				return customSchemeParser(_view, _strURL);
			}
			return false;
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}
	
	/**
	 * getPackageInfo throws NameNotFoundException for a package that is not installed, which is
	 * the only failure mapped to false; other exceptions pass on to the caller.
	 */
	private boolean chkAppInstalled(WebView _view, String _strPackageName)
	{
		boolean isInstalled = false;
		
		try 
		{
			_view.getContext().getPackageManager().getPackageInfo(_strPackageName, PackageManager.GET_ACTIVITIES);
			isInstalled = true;
		} 
		catch (PackageManager.NameNotFoundException e) 
		{
			isInstalled = false;
		}
		
		return isInstalled;
	}
	
	/**
	 * Removes every match of a decoded pattern and compares the result with a string decoded with
	 * the same arguments as the replacement. The input is therefore numeric only when removing all
	 * matches leaves exactly that replacement string.
	 */
	private boolean isNumeric(String _strValue)
	{
		try
		{
			String pattern = StringDecoder.decode(new byte[]{}, 288655158, -106568878, -189491247, false);
			String replacement = StringDecoder.decode(new byte[0], -1020277403, -574458358, -1005705899, 1203497755, false);
			String stripped = (String) ReflectionBridge.invoke(_strValue, ReflectionBridge.STRING_REPLACE_ALL,
					new Object[]{pattern, replacement});
			String expected = StringDecoder.decode(new byte[0], -1020277403, -574458358, -1005705899, 1203497755, false);
			return (Boolean) ObjectDispatcher.invoke(stripped, ObjectDispatcher.STRING_EQUALS, new Object[]{expected});
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Scales the view's width against ResolutionCtrl's standard portrait width. The ratio is
	 * rounded, multiplied by 100, rounded again and increased by 10. If the rounding call rounds
	 * to the nearest whole number, widths 1080 and 720 give 1.5, then 2, then 200, then 210, and a
	 * ratio of 1.4 gives 110. Before layout the width is 0, so the result is 10.
	 */
	private int getScale() throws Throwable
	{
		int width = getRight() - getLeft();
		double val = (Double) ReflectionBridge.invoke(new Double(width), ReflectionBridge.DOUBLE_VALUE, new Object[0])
				/ (Double) ReflectionBridge.invoke(new Double(ResolutionCtrl.getStdWidthPort()), ReflectionBridge.DOUBLE_VALUE, new Object[0]);
		double percent = (Double) ReflectionBridge.invoke((Double) CallDispatcher.invoke(null, CallDispatcher.ROUND_TO_DOUBLE,
				new Object[]{val}), ReflectionBridge.DOUBLE_VALUE, new Object[0]) * 100.0;
		return ((Integer) StaticDispatcher.invoke((Double) CallDispatcher.invoke(null, CallDispatcher.ROUND_TO_DOUBLE,
				new Object[]{percent}), StaticDispatcher.DOUBLE_INT_VALUE, new Object[0])).intValue() + 10;
	}
	
	/**
	 * The frame is set up by the superclass first, then the WebView is built; every other public
	 * method depends on this call.
	 */
	@Override
	public void initComponent(int nIndex, int nPosition)
	{
		super.initComponent(nIndex, nPosition);
		
		initWebView();
	}
	
	
	
	
	/**
	 * Builds and configures the WebView. JavaScript and script-opened windows are enabled,
	 * scrollbars, built-in zoom controls and password saving are turned off, the user agent gets a
	 * suffix, and the clients and seven bridges are installed. Calling it again creates a new
	 * WebView and adds it next to the old one.
	 */
	private void initWebView()
	{
		try
		{
			m_vWebView = new WebView(getContext());
			// Boxed Boolean values are used because the dispatch calls take Object arrays.
			Boolean disabled = false;
			WebSettings settings = (WebSettings) StaticDispatcher.invoke(m_vWebView, StaticDispatcher.GET_SETTINGS, new Object[0]);
			Boolean enabled = true;
			StaticDispatcher.invoke(settings, StaticDispatcher.SET_JAVASCRIPT_ENABLED, new Object[]{enabled});
			StaticDispatcher.invoke(m_vWebView, StaticDispatcher.SET_VERTICAL_SCROLLBAR_ENABLED, new Object[]{disabled});
			StaticDispatcher.invoke(m_vWebView, StaticDispatcher.SET_HORIZONTAL_SCROLLBAR_ENABLED, new Object[]{disabled});
			
			StaticDispatcher.invoke((WebSettings) StaticDispatcher.invoke(m_vWebView, StaticDispatcher.GET_SETTINGS, new Object[0]),
					StaticDispatcher.SET_BUILT_IN_ZOOM_CONTROLS, new Object[]{disabled});
			StaticDispatcher.invoke((WebSettings) StaticDispatcher.invoke(m_vWebView, StaticDispatcher.GET_SETTINGS, new Object[0]),
					StaticDispatcher.SET_SAVE_PASSWORD, new Object[]{disabled});
			
			// Defaults used by shouldOverrideUrlLoading and onProgressChanged: URLs load in place
			// and the progress dialog is shown.
			m_bUseNewBrower = false;
			
			m_strReturnURL = StringDecoder.decode(new byte[0], -1020277403, -574458358, -1005705899, 1203497755, false);
			
			m_bShowIndicator = true;
			
			StaticDispatcher.invoke((WebSettings) StaticDispatcher.invoke(m_vWebView, StaticDispatcher.GET_SETTINGS, new Object[0]),
					StaticDispatcher.SET_JAVASCRIPT_CAN_OPEN_WINDOWS, new Object[]{enabled});
			
			// The view is added before changeRect so its layout parameters are set on a child that
			// already belongs to the frame.
			addView(m_vWebView);
			
			// The decoded suffix is appended to the WebView's default user agent. The WebView is
			// new at this point, so the suffix is added once per WebView.
			String userAgent = (String) StaticDispatcher.invoke((WebSettings) StaticDispatcher.invoke(m_vWebView,
					StaticDispatcher.GET_SETTINGS, new Object[0]), StaticDispatcher.GET_USER_AGENT, new Object[0]);
			String userAgentSuffix = StringDecoder.decode(-83446142, new byte[]{}, 544047156, -818959192, false);
			WebSettings settings1 = (WebSettings) StaticDispatcher.invoke(m_vWebView, StaticDispatcher.GET_SETTINGS, new Object[0]);
			String fullUserAgent = (String) ObjectDispatcher.invoke((StringBuilder) ObjectDispatcher.invoke(
					(StringBuilder) ObjectDispatcher.invoke(new StringBuilder(), ObjectDispatcher.APPEND, new Object[]{userAgent}),
					ObjectDispatcher.APPEND, new Object[]{userAgentSuffix}), ObjectDispatcher.TO_STRING, new Object[0]);
			StaticDispatcher.invoke(settings1, StaticDispatcher.SET_USER_AGENT, new Object[]{fullUserAgent});
			
			// Routes every navigation. The method returns true, meaning the WebView does not load
			// the URL itself, in every branch except a false result from checkAppInstalled or a
			// page link with too few parts. Branches that need an in-place load call loadUrl
			// themselves.
			WebViewClient webViewClient = new WebViewClient() 
			{
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url)
				{
					try
					{
						// In KICA mode, the first two prefixes go to external activities, the
						// third goes to the intent: parser, the fourth and fifth reload in place
						// after setKisaSetting, and every other URL goes to checkAppInstalled with
						// the second action.
						if(m_bKica)
						{
							if ((Boolean) ReflectionBridge.invoke(url, ReflectionBridge.STRING_STARTS_WITH,
									new Object[]{StringDecoder.decode(-2141145781, 1077067576, new byte[]{}, -196012253, 1913612191, false)})) 
							{
								MimeTypeMap mime = (MimeTypeMap) DispatchHelper.invoke(null, DispatchHelper.GET_MIME_TYPE_MAP, new Object[0]);
						        String ext = (String) DispatchHelper.invoke(null, DispatchHelper.FILE_EXTENSION_FROM_URL, new Object[]{url});
						        String type = (String) DispatchHelper.invoke(mime, DispatchHelper.MIME_TYPE_FROM_EXTENSION, new Object[]{ext});
						        Intent intent1 = new Intent(StringDecoder.decode(-1319341641, -1487084240, new byte[]{}, 764027638, -816574411, false));
						        Uri uri = (Uri) ReflectionBridge.invoke(null, ReflectionBridge.PARSE_URI, new Object[]{url});
						        DispatchHelper.invoke(intent1, DispatchHelper.SET_DATA_AND_TYPE, new Object[]{uri, type});
						        ReflectionBridge.invoke((Context) DispatchHelper.invoke(view, DispatchHelper.GET_CONTEXT, new Object[0]),
						        		ReflectionBridge.START_ACTIVITY, new Object[]{intent1});
						        return true;
							}
							else if ((Boolean) ReflectionBridge.invoke(url, ReflectionBridge.STRING_STARTS_WITH,
									new Object[]{StringDecoder.decode(-637121916, -1120585027, -1366349048, new byte[]{}, 1970803350, false)}))
							{
								Intent intent = new Intent(StringDecoder.decode(new byte[]{}, -1118748236, 49201976, -1823664063, false),
										(Uri) ReflectionBridge.invoke(null, ReflectionBridge.PARSE_URI, new Object[]{url}));
								ReflectionBridge.invoke((Context) DispatchHelper.invoke(view, DispatchHelper.GET_CONTEXT, new Object[0]),
										ReflectionBridge.START_ACTIVITY, new Object[]{intent});
								return true;
							}
							else if ((Boolean) ReflectionBridge.invoke(url, ReflectionBridge.STRING_STARTS_WITH,
									new Object[]{StringDecoder.decode(-774751765, 1711836051, -607500994, new byte[]{}, false)}))
							{
								return checkAppInstalled(view, url, StringDecoder.decode(-774751765, 1711836051, -607500994, new byte[]{}, false));
							}
							else if ((Boolean) ReflectionBridge.invoke(url, ReflectionBridge.STRING_STARTS_WITH,
									new Object[]{StringDecoder.decode(1883501172, 566521031, new byte[]{}, 1223803711, false)}))
							{
								// setKisaSetting runs before the explicit loadUrl, so the settings
								// apply to this load.
								setKisaSetting();
								DispatchHelper.invoke(m_vWebView, DispatchHelper.LOAD_URL, new Object[]{url});
								return true;
							}
							else if ((Boolean) ReflectionBridge.invoke(url, ReflectionBridge.STRING_STARTS_WITH,
									new Object[]{StringDecoder.decode(-844493735, new byte[]{}, -433989303, false)}))
							{
								setKisaSetting();
								DispatchHelper.invoke(m_vWebView, DispatchHelper.LOAD_URL, new Object[]{url});
								return true;
							}
							else
							{
								// Every URL that matches no KICA prefix, including ordinary web
								// addresses, goes here. If no rule in customSchemeParser matches,
								// it returns false and the WebView loads the URL itself.
								return checkAppInstalled(view, url, StringDecoder.decode(605600782, 304536272, new byte[]{}, 2091121528, false));
							}
						}
						else
						{
							// Normal mode tests start prefixes first and substring matches after
							// them, and the first match wins, so reordering these branches changes
							// which rule handles a URL.
							if ((Boolean) ReflectionBridge.invoke(url, ReflectionBridge.STRING_STARTS_WITH,
									new Object[]{StringDecoder.decode(-2141145781, 1077067576, new byte[]{}, -196012253, 1913612191, false)})) 
							{
								MimeTypeMap mime = (MimeTypeMap) DispatchHelper.invoke(null, DispatchHelper.GET_MIME_TYPE_MAP, new Object[0]);
						        String ext = (String) DispatchHelper.invoke(null, DispatchHelper.FILE_EXTENSION_FROM_URL, new Object[]{url});
						        String type = (String) DispatchHelper.invoke(mime, DispatchHelper.MIME_TYPE_FROM_EXTENSION, new Object[]{ext});
						        Intent intent1 = new Intent(StringDecoder.decode(-1319341641, -1487084240, new byte[]{}, 764027638, -816574411, false));
						        Uri uri = (Uri) ReflectionBridge.invoke(null, ReflectionBridge.PARSE_URI, new Object[]{url});
						        DispatchHelper.invoke(intent1, DispatchHelper.SET_DATA_AND_TYPE, new Object[]{uri, type});
						        ReflectionBridge.invoke((Context) DispatchHelper.invoke(view, DispatchHelper.GET_CONTEXT, new Object[0]),
						        		ReflectionBridge.START_ACTIVITY, new Object[]{intent1});
						        return true;
							}
							else if ((Boolean) ReflectionBridge.invoke(url, ReflectionBridge.STRING_STARTS_WITH,
									new Object[]{StringDecoder.decode(-774751765, 1711836051, -607500994, new byte[]{}, false)}))
							{
								// Uses the matched prefix as the action, the same string
								// checkAppInstalled compares against its first branch.
								return checkAppInstalled(view, url, StringDecoder.decode(-774751765, 1711836051, -607500994, new byte[]{}, false));
							}
							else if ((Boolean) ReflectionBridge.invoke(url, ReflectionBridge.STRING_STARTS_WITH,
									new Object[]{StringDecoder.decode(new byte[]{}, 20312803, 1764987565, false)})
									|| (Boolean) ReflectionBridge.invoke(url, ReflectionBridge.STRING_STARTS_WITH,
									new Object[]{StringDecoder.decode(274816327, new byte[]{}, -1704799625, 48725271, false)}))
							{
								return checkAppInstalled(view, url, StringDecoder.decode(605600782, 304536272, new byte[]{}, 2091121528, false));
							}
							else if ((Boolean) ReflectionBridge.invoke(url, ReflectionBridge.STRING_STARTS_WITH,
									new Object[]{StringDecoder.decode(-637121916, -1120585027, -1366349048, new byte[]{}, 1970803350, false)}))
							{
								Intent intent = new Intent(StringDecoder.decode(new byte[]{}, -1118748236, 49201976, -1823664063, false),
										(Uri) ReflectionBridge.invoke(null, ReflectionBridge.PARSE_URI, new Object[]{url}));
								ReflectionBridge.invoke((Context) DispatchHelper.invoke(view, DispatchHelper.GET_CONTEXT, new Object[0]),
										ReflectionBridge.START_ACTIVITY, new Object[]{intent});
						        return true;
							}
							else if ((Boolean) ReflectionBridge.invoke(url, ReflectionBridge.STRING_STARTS_WITH,
									new Object[]{StringDecoder.decode(-437912057, -813071956, -126672514, new byte[]{}, 1516243576, false)}))
							{
								Intent intent = new Intent(StringDecoder.decode(-1406911290, new byte[]{}, -825255220, -1338317237, 1744735012, false),
										(Uri) ReflectionBridge.invoke(null, ReflectionBridge.PARSE_URI, new Object[]{url}));
								ReflectionBridge.invoke((Context) DispatchHelper.invoke(view, DispatchHelper.GET_CONTEXT, new Object[0]),
										ReflectionBridge.START_ACTIVITY, new Object[]{intent});
						        return true;
							}
							else if ((Boolean) ObjectDispatcher.invoke(url, ObjectDispatcher.STRING_CONTAINS,
									new Object[]{StringDecoder.decode(99716058, new byte[]{}, -65780020, false)}))
							{
								// A decoded prefix is placed in front of the whole URL before it
								// is handed to an external activity.
								StringBuilder builder = new StringBuilder();
								String prefix = StringDecoder.decode(-1639047833, new byte[]{}, 1943168805, -1458838323, -1722416128, false);
								String prefixedUrl = (String) ObjectDispatcher.invoke((StringBuilder) ObjectDispatcher.invoke(
										(StringBuilder) ObjectDispatcher.invoke(builder, ObjectDispatcher.APPEND, new Object[]{prefix}),
										ObjectDispatcher.APPEND, new Object[]{url}), ObjectDispatcher.TO_STRING, new Object[0]);
		                        Intent intent = new Intent(StringDecoder.decode(-1319341641, -1487084240, new byte[]{}, 764027638, -816574411, false),
		                        		(Uri) ReflectionBridge.invoke(null, ReflectionBridge.PARSE_URI, new Object[]{prefixedUrl}));
		                        ReflectionBridge.invoke((Context) DispatchHelper.invoke(view, DispatchHelper.GET_CONTEXT, new Object[0]),
		                        		ReflectionBridge.START_ACTIVITY, new Object[]{intent});
		                        return true;
							}
							else if ((Boolean) ObjectDispatcher.invoke(url, ObjectDispatcher.STRING_CONTAINS,
									new Object[]{StringDecoder.decode(-1063649855, new byte[]{}, -437607677, false)}))
							{
		                        Intent intent = new Intent(StringDecoder.decode(-1319341641, -1487084240, new byte[]{}, 764027638, -816574411, false),
		                        		(Uri) ReflectionBridge.invoke(null, ReflectionBridge.PARSE_URI, new Object[]{url}));
		                        ReflectionBridge.invoke((Context) DispatchHelper.invoke(view, DispatchHelper.GET_CONTEXT, new Object[0]),
		                        		ReflectionBridge.START_ACTIVITY, new Object[]{intent});
		                        return true;
							}
							else if ((Boolean) ReflectionBridge.invoke(url, ReflectionBridge.STRING_STARTS_WITH,
									new Object[]{StringDecoder.decode(-654488755, 257788300, new byte[]{}, false)}))
							{
								// For links that name a native screen, the part after the first
								// separator goes to onWebViewUIChange. For example, a URL that
								// splits into three parts passes only the second. With fewer than
								// two parts, the method returns false and the WebView loads the
								// URL.
								String array[] = (String[]) ObjectDispatcher.invoke(url, ObjectDispatcher.SPLIT,
										new Object[]{StringDecoder.decode(-1796457066, new byte[]{}, 1483290497, 76064423, false)});
								
								if(array.length < 2)
									return false;
								
								String strPage = array[1];
								
								App.getInstance().getMPCommon().onWebViewUIChange(strPage);
								return true;
							}
							else if ((Boolean) ReflectionBridge.invoke(url, ReflectionBridge.STRING_STARTS_WITH,
									new Object[]{StringDecoder.decode(-1952640487, -2061312404, -212340702, new byte[]{}, 638810434, false)})
									|| (Boolean) ReflectionBridge.invoke(url, ReflectionBridge.STRING_STARTS_WITH,
									new Object[]{StringDecoder.decode(new byte[]{}, -1605207707, -32230410, 815302046, 103741974, false)}))
							{
								// These two prefixes are loaded in place explicitly, without
								// setKisaSetting and without checking m_bUseNewBrower.
								DispatchHelper.invoke(m_vWebView, DispatchHelper.LOAD_URL, new Object[]{url});
								return true;
							}
							else if ((Boolean) ObjectDispatcher.invoke(url, ObjectDispatcher.STRING_CONTAINS,
									new Object[]{StringDecoder.decode(new byte[]{}, -1942457801, 1904336877, 914035846, false)}))
							{
								// The URL is first converted by STRING_CONVERT, then one decoded
								// substring is replaced, and the result is opened externally.
								String converted = (String) ObjectDispatcher.invoke(url, ObjectDispatcher.STRING_CONVERT, new Object[0]);
								String target = StringDecoder.decode(new byte[]{}, 1167858569, -939243522, false);
								String replacement = StringDecoder.decode(-1357671361, 358499027, new byte[0], 1008467908, -1306694405, false);
								String replacedUrl = (String) ReflectionBridge.invoke(converted, ReflectionBridge.STRING_REPLACE,
										new Object[]{target, replacement});
								Intent intent = new Intent(StringDecoder.decode(-1319341641, -1487084240, new byte[]{}, 764027638, -816574411, false),
										(Uri) ReflectionBridge.invoke(null, ReflectionBridge.PARSE_URI, new Object[]{replacedUrl}));
								ReflectionBridge.invoke((Context) DispatchHelper.invoke(view, DispatchHelper.GET_CONTEXT, new Object[0]),
										ReflectionBridge.START_ACTIVITY, new Object[]{intent});
								return true;
							}
							else if (m_bUseNewBrower)
							{
								Intent intent = new Intent(StringDecoder.decode(-1319341641, -1487084240, new byte[]{}, 764027638, -816574411, false),
										(Uri) ReflectionBridge.invoke(null, ReflectionBridge.PARSE_URI, new Object[]{url}));
								ReflectionBridge.invoke((Context) DispatchHelper.invoke(view, DispatchHelper.GET_CONTEXT, new Object[0]),
										ReflectionBridge.START_ACTIVITY, new Object[]{intent});
								return true;
							}
							else
							{
								DispatchHelper.invoke(m_vWebView, DispatchHelper.LOAD_URL, new Object[]{url});
								return true;
							}
						}
					}
					catch (Throwable thrown)
					{
						throw rethrow(thrown);
					}
				}
				
				// Updates m_strCurrentURL from the WebView, tells the listener, and, for a
				// component placed on a view (m_nViewID above -1), sends event 2000 to
				// MobilePlatformCommon. onProgressChanged sends the same event at 100 percent, so
				// one load can produce it twice.
				@Override
				public void onPageFinished(WebView view, String url)
				{
					try
					{
						super.onPageFinished(view, url);
						
						m_strCurrentURL = (String) DispatchHelper.invoke(m_vWebView, DispatchHelper.GET_URL, new Object[0]);
						if(m_webListener != null)
							m_webListener.onWebFinishLoad(CWebView.this);
						
						if(m_nViewID > -1)
						{
							App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2000, 0, 0);
						}
					}
					catch (Throwable thrown)
					{
						throw rethrow(thrown);
					}
				}
			};
			ObjectDispatcher.invoke(m_vWebView, ObjectDispatcher.SET_WEB_VIEW_CLIENT, new Object[]{webViewClient});
			
			// Shows a progress dialog while pages load and serves file inputs with a chooser that
			// offers the gallery and the camera.
			WebChromeClient webChromeClient = new WebChromeClient() {

				@Override
				public void onProgressChanged(WebView _view, int _nProgress) {
					try {
						super.onProgressChanged(_view, _nProgress);
						// Any progress callback with no dialog creates one, so the dialog can also
						// appear for loads started by the page itself.
						if (m_vIndicator == null && m_bShowIndicator) {
							m_vIndicator = new ProgressDialog(getContext());
							DispatchHelper.invoke(m_vIndicator, DispatchHelper.SET_MESSAGE,
									new Object[]{StringDecoder.decode(-716149414, 53907709, -767425418, new byte[]{}, false)});
							ObjectDispatcher.invoke(m_vIndicator, ObjectDispatcher.SHOW_DIALOG, new Object[0]);
						}

						// Only the callback at exactly 100 closes the dialog; a load that stops
						// before 100 leaves it open until a later load finishes.
						if (_nProgress == 100) {
							if (m_bShowIndicator) {
								ObjectDispatcher.invoke(m_vIndicator, ObjectDispatcher.DISMISS_DIALOG, new Object[0]);
								m_vIndicator = null;
							}

							if(m_nViewID > -1)
							{
								App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2000, 0, 0);
							}
						}
					} catch (Throwable thrown) {
						throw rethrow(thrown);
					}
				}


				// Handles a page file input. Without the permission, it either explains and opens
				// a settings screen or asks for the permission, then returns false. With the
				// permission, it stores the callback, creates a unique capture file and its
				// content URI, and starts a chooser that offers image picking and camera capture
				// with request code 102.
				@Override
				public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
					try {
						MainStartActivity mainActivity = App.getInstance().getMainActivityContext();
						String permission = StringDecoder.decode(new byte[]{}, 1844114353, -794161233, -431920806, false);
						if (((Integer) ObjectDispatcher.invoke(null, ObjectDispatcher.CHECK_SELF_PERMISSION,
								new Object[]{mainActivity, permission})).intValue() != 0) {
							MainStartActivity mainActivity1 = App.getInstance().getMainActivityContext();
							String permission1 = StringDecoder.decode(new byte[]{}, 1844114353, -794161233, -431920806, false);
							if ((Boolean) CallDispatcher.invoke(null, CallDispatcher.SHOULD_SHOW_RATIONALE,
									new Object[]{mainActivity1, permission1})) {
								Context context = getContext();
								String message = StringDecoder.decode(1922313460, -1055197441, -1759746776, -876373201, new byte[]{}, false);
								// Duration 1 is passed to the toast; its bottom offset comes from
								// ResolutionCtrl.conversionHeight(90) so it scales with screen
								// size.
								Toast toast = (Toast) ReflectionBridge.invoke(null, ReflectionBridge.MAKE_TOAST, new Object[]{context, message, 1});
								int conversionHeight = ResolutionCtrl.conversionHeight(90);
								DispatchHelper.invoke(toast, DispatchHelper.SET_GRAVITY, new Object[]{81, 0, conversionHeight});
								ReflectionBridge.invoke(toast, ReflectionBridge.SHOW_TOAST, new Object[0]);
								String strAction = StringDecoder.decode(-1294514220, 283459121, 1679774396, new byte[]{}, false);
								Intent intent = new Intent(strAction);
								StringBuilder builder = new StringBuilder();
								String scheme = StringDecoder.decode(new byte[]{}, 1597042023, -1710509531, false);
								StringBuilder builder1 = (StringBuilder) ObjectDispatcher.invoke(builder, ObjectDispatcher.APPEND, new Object[]{scheme});
								String packageName = (String) CallDispatcher.invoke((Context) DispatchHelper.invoke(null,
										DispatchHelper.GET_GLOBAL_CONTEXT, new Object[0]), CallDispatcher.GET_PACKAGE_NAME, new Object[0]);
								String settingsUri = (String) ObjectDispatcher.invoke((StringBuilder) ObjectDispatcher.invoke(builder1,
										ObjectDispatcher.APPEND, new Object[]{packageName}), ObjectDispatcher.TO_STRING, new Object[0]);
								Uri uri = (Uri) ReflectionBridge.invoke(null, ReflectionBridge.PARSE_URI, new Object[]{settingsUri});
								Intent settingsIntent = (Intent) ReflectionBridge.invoke(intent, ReflectionBridge.SET_DATA, new Object[]{uri});
								App.getInstance().getMainActivityContext().startActivity(settingsIntent);
							}
							else {
								MainStartActivity mainActivity2 = App.getInstance().getMainActivityContext();
								String[] permissions = {permission};
								// 9999 is the request code MainStartActivity receives with the
								// permission result.
								ObjectDispatcher.invoke(null, ObjectDispatcher.REQUEST_PERMISSIONS, new Object[]{mainActivity2, permissions, 9999});
							}
							return false;
						}

						// Any earlier callback is cleared before the new one is stored, so the
						// activity holds only the callback of the latest request.
						if (App.getInstance().getMainActivityContext().getWebviewFilesPathCallback() != null) {
							App.getInstance().getMainActivityContext().setWebviewFilesPathCallback(null);
						}
						App.getInstance().getMainActivityContext().setWebviewFilesPathCallback(filePathCallback);


						String root;
						String storageState = (String) CallDispatcher.invoke(null, CallDispatcher.GET_STORAGE_STATE, new Object[0]);
						String mountedState = StringDecoder.decode(new byte[]{}, 37233225, -1360222647, 1939850441, false);

						if ((Boolean) ObjectDispatcher.invoke(storageState, ObjectDispatcher.STRING_EQUALS, new Object[]{mountedState})) {
							// When storage is mounted, API levels above Q use the app's own
							// external files directory and older ones use the external storage
							// root; otherwise the internal files directory is used.
							if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
								root = (String) ReflectionBridge.invoke(App.getMainActivity().getExternalFilesDir(null),
										ReflectionBridge.FILE_ABSOLUTE_PATH, new Object[0]);
							} else {
								root = (String) CallDispatcher.invoke((File) CallDispatcher.invoke(null,
										CallDispatcher.GET_EXTERNAL_STORAGE_DIR, new Object[0]), CallDispatcher.FILE_PATH, new Object[0]);
							}
						} else {
							root = (String) ReflectionBridge.invoke(App.getInstance().getMainActivityContext().getFilesDir(),
									ReflectionBridge.FILE_ABSOLUTE_PATH, new Object[0]);
						}
						StringBuilder builder = (StringBuilder) ObjectDispatcher.invoke(new StringBuilder(), ObjectDispatcher.APPEND, new Object[]{root});
						String subDir = StringDecoder.decode(new byte[]{}, -477494591, 1724381610, false);
						String dirPath = (String) ObjectDispatcher.invoke((StringBuilder) ObjectDispatcher.invoke(builder,
								ObjectDispatcher.APPEND, new Object[]{subDir}), ObjectDispatcher.TO_STRING, new Object[0]);
						String childName = StringDecoder.decode(new byte[]{}, -239406858, 185971408, 370326743, false);
						// The capture directory is created with any missing parents the first time
						// it is needed.
						File captureDir = new File(dirPath, childName);
						if (!(Boolean) ReflectionBridge.invoke(captureDir, ReflectionBridge.FILE_EXISTS, new Object[0])) {
							DispatchHelper.invoke(captureDir, DispatchHelper.MAKE_DIRS, new Object[0]);
						}
						StringBuilder builder1 = new StringBuilder();
						String filePrefix = StringDecoder.decode(new byte[]{}, 839804282, -1742583800, 907865348, -2024942245, false);
						StringBuilder builder2 = (StringBuilder) ObjectDispatcher.invoke(builder1, ObjectDispatcher.APPEND, new Object[]{filePrefix});
						// The current time in milliseconds becomes part of the file name, so each
						// chooser request writes a new file instead of overwriting one.
						Long now = (Long) CallDispatcher.invoke(null, CallDispatcher.CURRENT_TIME_MILLIS, new Object[0]);
						String timestamp = (String) DispatchHelper.invoke(null, DispatchHelper.VALUE_OF_LONG, new Object[]{now});
						StringBuilder builder3 = (StringBuilder) ObjectDispatcher.invoke(builder2, ObjectDispatcher.APPEND, new Object[]{timestamp});
						String fileSuffix = StringDecoder.decode(new byte[]{}, 1288195422, -1912479413, -100398465, 305097906, false);
						String fileName = (String) ObjectDispatcher.invoke((StringBuilder) ObjectDispatcher.invoke(builder3,
								ObjectDispatcher.APPEND, new Object[]{fileSuffix}), ObjectDispatcher.TO_STRING, new Object[0]);
						File captureFile = new File(captureDir, fileName);



						Context applicationContext = App.getMainActivity().getApplicationContext();
						String authority = StringDecoder.decode(-1352263436, 453823073, 377930886, new byte[]{}, false);
						// The URI is stored in the static MainStartActivity.pendingUri so the
						// activity can find the captured photo when request 102 returns. The
						// authority must match the file provider registered for the app.
						MainStartActivity.pendingUri = (Uri) DispatchHelper.invoke(null, DispatchHelper.GET_URI_FOR_FILE,
								new Object[]{applicationContext, authority, captureFile});
						// The camera intent is told to write its output to pendingUri, so no data
						// comes back in the result intent for a capture.
						final Intent captureIntent = new Intent(StringDecoder.decode(-1102239242, -246349827, new byte[]{}, false));
						String outputExtra = StringDecoder.decode(-1137648006, new byte[]{}, 1954649022, 1171549773, false);
						CallDispatcher.invoke(captureIntent, CallDispatcher.PUT_PARCELABLE_EXTRA, new Object[]{outputExtra, MainStartActivity.pendingUri});
						final Intent pickIntent = new Intent(StringDecoder.decode(338271403, 945846830, new byte[]{}, 1110042880, -133090316, false));
						String pickType = StringDecoder.decode(997690600, new byte[]{}, -2111445911, 2099276689, false);
						DispatchHelper.invoke(pickIntent, DispatchHelper.SET_TYPE, new Object[]{pickType});
						ReflectionBridge.invoke(pickIntent, ReflectionBridge.SET_DATA, new Object[]{MediaStore.Images.Media.INTERNAL_CONTENT_URI});

						// The chooser wraps the gallery picker and adds the camera intent as an
						// initial intent, so both appear in one dialog. The null title means the
						// chooser's default title.
						Intent chooserIntent = (Intent) DispatchHelper.invoke(null, DispatchHelper.CREATE_CHOOSER, new Object[]{pickIntent, null});
						String initialIntentsExtra = StringDecoder.decode(2005114571, -1374318406, new byte[]{}, -826342026, false);
						Parcelable[] initialIntents = {captureIntent};
						DispatchHelper.invoke(chooserIntent, DispatchHelper.PUT_PARCELABLE_ARRAY_EXTRA, new Object[]{initialIntentsExtra, initialIntents});

						App.getInstance().getMainActivityContext().startActivityForResult(chooserIntent, 102);

						return true;
					} catch (Throwable thrown) {
						throw rethrow(thrown);
					}
				}


			};
			StaticDispatcher.invoke(m_vWebView, StaticDispatcher.SET_WEB_CHROME_CLIENT, new Object[]{webChromeClient});

			// Each bridge is exposed to page scripts under its own decoded name. Registration
			// happens before any URL is loaded, so the first page already sees all seven bridges.
			StaticDispatcher.invoke(m_vWebView, StaticDispatcher.ADD_JAVASCRIPT_INTERFACE, new Object[]{
					new MTranskeyBridge(),
					StringDecoder.decode(-1153729930, -1725478116, -1897852163, new byte[]{}, 165907471, false)});

			StaticDispatcher.invoke(m_vWebView, StaticDispatcher.ADD_JAVASCRIPT_INTERFACE, new Object[]{
					new CertBridge(),
					StringDecoder.decode(new byte[]{}, 1671856810, 858324195, 1242284365, false)});
			StaticDispatcher.invoke(m_vWebView, StaticDispatcher.ADD_JAVASCRIPT_INTERFACE, new Object[]{
							new WebViewBridge(),
							StringDecoder.decode(-517948917, new byte[]{}, -1878819280, 1878796445, false)});
			
			StaticDispatcher.invoke(m_vWebView, StaticDispatcher.ADD_JAVASCRIPT_INTERFACE, new Object[]{
					new SuperStockInterface(),
					StringDecoder.decode(-1954027750, new byte[]{}, 1003338825, 1191482064, 1415359399, false)});
			
			StaticDispatcher.invoke(m_vWebView, StaticDispatcher.ADD_JAVASCRIPT_INTERFACE, new Object[]{
					new RoboTradingInterface(),
					StringDecoder.decode(-1922658584, -854560745, 496901921, new byte[]{}, -1652260820, false)});

			StaticDispatcher.invoke(m_vWebView, StaticDispatcher.ADD_JAVASCRIPT_INTERFACE, new Object[]{
					new RoboStockInterface(),
					StringDecoder.decode(new byte[]{}, -2019287370, -5687556, 1672815458, false)});

			StaticDispatcher.invoke(m_vWebView, StaticDispatcher.ADD_JAVASCRIPT_INTERFACE, new Object[]{
							new CloudCertificationBridge(),
							StringDecoder.decode(1540616439, 1724204122, new byte[]{}, false)});
			
			// Sets the WebView's layout parameters once at creation; the resize overrides below
			// repeat this.
			changeRect();
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	
	
	/**
	 * Read when the next progress dialog is created and when it is dismissed.
	 */
	public void setIndicatorVisible(boolean _bVisible)
	{
		m_bShowIndicator = _bVisible;
	}
	
	public void setOnWebViewListener(OnWebViewListener _listener)
	{
		m_webListener = _listener;
	}
	
	/**
	 * Reports the WebView's support-zoom setting, which setUseFitSize writes; setUseZoom also
	 * turns on built-in controls.
	 */
	public boolean getUseZoom() throws Throwable
	{
		return (Boolean) StaticDispatcher.invoke((WebSettings) StaticDispatcher.invoke(m_vWebView, StaticDispatcher.GET_SETTINGS,
				new Object[0]), StaticDispatcher.GET_SUPPORT_ZOOM, new Object[0]);
	}
	
	/**
	 * Built-in zoom controls and fit-to-width are switched together, so turning zoom off also
	 * turns off the wide viewport and resets the initial scale.
	 */
	public void setUseZoom(boolean _bFlag) throws Throwable
	{
		StaticDispatcher.invoke((WebSettings) StaticDispatcher.invoke(m_vWebView, StaticDispatcher.GET_SETTINGS, new Object[0]),
				StaticDispatcher.SET_BUILT_IN_ZOOM_CONTROLS, new Object[]{_bFlag});
		setUseFitSize(_bFlag);
	}
	
	/**
	 * When enabled, zoom and the wide viewport are turned on and the initial scale comes from
	 * getScale, which depends on the current width. When disabled, both are turned off and the
	 * scale is set to 0, which the WebView treats as its default scale.
	 */
	public void setUseFitSize(boolean _bFlag) throws Throwable
	{
		Boolean disabled = false;
		Boolean enabled = true;
	    if (_bFlag) 
	    {
	        StaticDispatcher.invoke((WebSettings) StaticDispatcher.invoke(m_vWebView, StaticDispatcher.GET_SETTINGS, new Object[0]),
	        		StaticDispatcher.SET_SUPPORT_ZOOM, new Object[]{enabled});
	        StaticDispatcher.invoke((WebSettings) StaticDispatcher.invoke(m_vWebView, StaticDispatcher.GET_SETTINGS, new Object[0]),
	        		StaticDispatcher.SET_USE_WIDE_VIEW_PORT, new Object[]{enabled});
	        // getScale reads the current layout width, so calling this before layout gives a scale
	        // of 10.
	        StaticDispatcher.invoke(m_vWebView, StaticDispatcher.SET_INITIAL_SCALE, new Object[]{getScale()});
	    } 
	    else 
	    {
	        StaticDispatcher.invoke((WebSettings) StaticDispatcher.invoke(m_vWebView, StaticDispatcher.GET_SETTINGS, new Object[0]),
	        		StaticDispatcher.SET_SUPPORT_ZOOM, new Object[]{disabled});
	        StaticDispatcher.invoke((WebSettings) StaticDispatcher.invoke(m_vWebView, StaticDispatcher.GET_SETTINGS, new Object[0]),
	        		StaticDispatcher.SET_USE_WIDE_VIEW_PORT, new Object[]{disabled});
	        StaticDispatcher.invoke(m_vWebView, StaticDispatcher.SET_INITIAL_SCALE, new Object[]{0});
	    }
	}

	/**
	 * Each resize override lets the superclass apply the new geometry, then reapplies the
	 * WebView's layout parameters.
	 */
	@Override
	public void setCompHeight(float f)
	{
		super.setCompHeight(f);
		
		changeRect();
	}
	
	@Override
	public void setCompWidth(float f)
	{
		super.setCompWidth(f);
		
		changeRect();
	}
	
	@Override
	public void setCompSize(float f1, float f2)
	{
		super.setCompSize(f1, f2);
		
		changeRect();
	}

	@Override
	public void setRect(float f1, float f2, float f3, float f4)
	{
		super.setRect(f1, f2, f3, f4);
		
		changeRect();
	}

	/**
	 * The size arguments of the resize calls are not passed on; the WebView always gets
	 * LzFrameParam(-1, -1).
	 */
	private void changeRect()
	{
		try
		{
			LzFrameParam vParams = new LzFrameParam(-1, -1);
			StaticDispatcher.invoke(m_vWebView, StaticDispatcher.SET_LAYOUT_PARAMS, new Object[]{vParams});
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	
	public void setAllowsInlineMediaPlayback(boolean _bFlag)
	{
		
	}
	
	public boolean getAllowsInlineMediaPlayback()
	{
		return false;
	}
	
	public String getCurrentURL()
	{
		return m_strCurrentURL;
	}
	
	/**
	 * setKisaSetting runs before every load. This method turns a Throwable into an undeclared
	 * rethrow, while setURLRequest does the same steps but declares Throwable.
	 */
	public void setURL(String _strURL)
	{
		try
		{
			setKisaSetting();
			m_strCurrentURL = _strURL;
			DispatchHelper.invoke(m_vWebView, DispatchHelper.LOAD_URL, new Object[]{m_strCurrentURL});
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}
	
	public void setURLRequest(String _strURL) throws Throwable
	{
		setKisaSetting();
		m_strCurrentURL = _strURL;
		DispatchHelper.invoke(m_vWebView, DispatchHelper.LOAD_URL, new Object[]{m_strCurrentURL});
	}
	
	/**
	 * Replaces all cookies with one. Cookies are enabled, flushed and all removed, then synced,
	 * and after a 200 ms pause the cookie string name, separator, value, separator, URL, expiry
	 * prefix, days and suffix is set for _strURL and synced again with a 300 ms pause. The call
	 * blocks its thread for at least 500 ms, and each call deletes the cookies set by earlier
	 * calls.
	 */
	public void setCookie(String _strName, String _strValue, String _strURL, int _nExpireDay)
	{
		try
		{
			CookieManager cookieManager = (CookieManager) CallDispatcher.invoke(null, CallDispatcher.GET_COOKIE_MANAGER, new Object[0]);
			CallDispatcher.invoke(cookieManager, CallDispatcher.SET_ACCEPT_COOKIE, new Object[]{true});
			StaticDispatcher.invoke(cookieManager, StaticDispatcher.FLUSH_COOKIES, new Object[0]);
			StaticDispatcher.invoke(cookieManager, StaticDispatcher.REMOVE_ALL_COOKIES, new Object[0]);
			StaticDispatcher.invoke((CookieSyncManager) CallDispatcher.invoke(null, CallDispatcher.GET_COOKIE_SYNC_MANAGER, new Object[0]),
					StaticDispatcher.SYNC_COOKIES, new Object[0]);
			try
			{
				// The pauses give the removal and the sync time to finish before the new cookie is
				// written or the method returns; an interruption is only printed and the method
				// goes on.
				Thread.sleep(200);
			}
			catch (InterruptedException e)
			{
				StaticDispatcher.invoke(e, StaticDispatcher.PRINT_INTERRUPTED_EXCEPTION, new Object[0]);
			}

			StringBuilder builder = (StringBuilder) ObjectDispatcher.invoke(new StringBuilder(), ObjectDispatcher.APPEND, new Object[]{_strName});
			String nameSeparator = StringDecoder.decode(-1848533302, 1121346174, new byte[]{}, 2113525398, false);
			StringBuilder builder1 = (StringBuilder) ObjectDispatcher.invoke((StringBuilder) ObjectDispatcher.invoke(builder,
					ObjectDispatcher.APPEND, new Object[]{nameSeparator}), ObjectDispatcher.APPEND, new Object[]{_strValue});
			String valueSeparator = StringDecoder.decode(-500802581, new byte[]{}, 946941277, 194804284, false);
			StringBuilder builder2 = (StringBuilder) ObjectDispatcher.invoke((StringBuilder) ObjectDispatcher.invoke(builder1,
					ObjectDispatcher.APPEND, new Object[]{valueSeparator}), ObjectDispatcher.APPEND, new Object[]{_strURL});
			String expirePrefix = StringDecoder.decode(-994666500, 1502191939, new byte[]{}, false);
			// _nExpireDay is appended as a number without checks, so 0 and negative values go into
			// the cookie string as they are.
			StringBuilder builder3 = (StringBuilder) ObjectDispatcher.invoke((StringBuilder) ObjectDispatcher.invoke(builder2,
					ObjectDispatcher.APPEND, new Object[]{expirePrefix}), ObjectDispatcher.APPEND_INT, new Object[]{_nExpireDay});
			String cookieSuffix = StringDecoder.decode(new byte[]{}, 1485400111, 8131215, -1208021268, false);
			String strValue = (String) ObjectDispatcher.invoke((StringBuilder) ObjectDispatcher.invoke(builder3, ObjectDispatcher.APPEND,
					new Object[]{cookieSuffix}), ObjectDispatcher.TO_STRING, new Object[0]);
			
			StaticDispatcher.invoke(cookieManager, StaticDispatcher.SET_COOKIE, new Object[]{_strURL, strValue});
			
			StaticDispatcher.invoke((CookieSyncManager) CallDispatcher.invoke(null, CallDispatcher.GET_COOKIE_SYNC_MANAGER, new Object[0]),
					StaticDispatcher.SYNC_COOKIES, new Object[0]);
			try
			{
				Thread.sleep(300);
			}
			catch (InterruptedException e)
			{
				StaticDispatcher.invoke(e, StaticDispatcher.PRINT_INTERRUPTED_EXCEPTION, new Object[0]);
			}
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}


	/**
	 * Clears history, the cache including disk files, form data and every cookie, then waits 200
	 * ms. The page itself stays loaded until the next navigation.
	 */
	public void clearWebView() throws Throwable
	{
		DispatchHelper.invoke(m_vWebView, DispatchHelper.CLEAR_HISTORY, new Object[0]);
		Boolean enabled = true;
		DispatchHelper.invoke(m_vWebView, DispatchHelper.CLEAR_CACHE, new Object[]{enabled});
		DispatchHelper.invoke(m_vWebView, DispatchHelper.CLEAR_FORM_DATA, new Object[0]);

		CookieManager cookieManager = (CookieManager) CallDispatcher.invoke(null, CallDispatcher.GET_COOKIE_MANAGER, new Object[0]);
		CallDispatcher.invoke(cookieManager, CallDispatcher.SET_ACCEPT_COOKIE, new Object[]{enabled});
		StaticDispatcher.invoke(cookieManager, StaticDispatcher.FLUSH_COOKIES, new Object[0]);
		StaticDispatcher.invoke(cookieManager, StaticDispatcher.REMOVE_ALL_COOKIES, new Object[0]);
		StaticDispatcher.invoke((CookieSyncManager) CallDispatcher.invoke(null, CallDispatcher.GET_COOKIE_SYNC_MANAGER, new Object[0]),
				StaticDispatcher.SYNC_COOKIES, new Object[0]);

		try
		{
			Thread.sleep(200);
		}
		catch (InterruptedException e)
		{
			StaticDispatcher.invoke(e, StaticDispatcher.PRINT_INTERRUPTED_EXCEPTION, new Object[0]);
		}

	}



	
	
	public boolean isCanGoBack() throws Throwable
	{
		return (Boolean) StaticDispatcher.invoke(m_vWebView, StaticDispatcher.CAN_GO_BACK, new Object[0]);
	}
	
	public boolean isCanGoForward() throws Throwable
	{
		return (Boolean) StaticDispatcher.invoke(m_vWebView, StaticDispatcher.CAN_GO_FORWARD, new Object[0]);
	}
	
	/**
	 * Moves back only when history allows it, so calling it at the start of history does nothing;
	 * goForward below behaves the same way.
	 */
	public void goBack() throws Throwable
	{
		if (isCanGoBack())
			StaticDispatcher.invoke(m_vWebView, StaticDispatcher.GO_BACK, new Object[0]);
	}
	
	public void goForward() throws Throwable
	{
		if (isCanGoForward())
			StaticDispatcher.invoke(m_vWebView, StaticDispatcher.GO_FORWARD, new Object[0]);
	}


	

	public void refresh() throws Throwable
	{
		StaticDispatcher.invoke(m_vWebView, StaticDispatcher.RELOAD, new Object[0]);
	}
	
	/**
	 * Despite the parameter name, the string is loaded as page content, not fetched as a URL. It
	 * uses a decoded base URL, MIME type and encoding, and a null history URL, the same as
	 * setHTML.
	 */
	public void setPushHTML(String _strURL) 
	{
		try
		{
			WebSettings vSetting = (WebSettings) StaticDispatcher.invoke(m_vWebView, StaticDispatcher.GET_SETTINGS, new Object[0]);
			// The default text encoding is set to the same decoded value passed as the encoding
			// argument, so both paths decode the content the same way.
			StaticDispatcher.invoke(vSetting, StaticDispatcher.SET_DEFAULT_TEXT_ENCODING,
					new Object[]{StringDecoder.decode(new byte[]{}, 1631689420, 1856783813, -1346295141, false)});
			String baseUrl = StringDecoder.decode(946459520, new byte[]{}, 1996001516, 263490960, false);
			String mimeType = StringDecoder.decode(new byte[]{}, -1626037818, -54272676, 2140730532, false);
			String encoding = StringDecoder.decode(new byte[]{}, 1631689420, 1856783813, -1346295141, false);
			StaticDispatcher.invoke(m_vWebView, StaticDispatcher.LOAD_DATA_WITH_BASE_URL,
					new Object[]{baseUrl, _strURL, mimeType, encoding, null});
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Builds the target path from a storage root chosen like the file chooser's (mounted and above
	 * Q: app external files dir; mounted and older: external storage root; otherwise internal
	 * files dir), a decoded separator, the given name and a decoded extension. It then starts
	 * PDFDownloadCtrl with the URL and the path. The result arrives later in onFinished.
	 */
	public void setPDFRequest(String _strURL, String _strPDFName)
	{
		try
		{
			String resultDir;
			String storageState = (String) CallDispatcher.invoke(null, CallDispatcher.GET_STORAGE_STATE, new Object[0]);
			String mountedState = StringDecoder.decode(-1391369408, -548652777, new byte[]{}, -50320244, -1158337581, false);
			
			if ((Boolean) ObjectDispatcher.invoke(storageState, ObjectDispatcher.STRING_EQUALS, new Object[]{mountedState}))
			{
				if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q)
					resultDir = (String) ReflectionBridge.invoke((File) CallDispatcher.invoke(getContext(), CallDispatcher.GET_EXTERNAL_FILES_DIR,
							new Object[]{null}), ReflectionBridge.FILE_ABSOLUTE_PATH, new Object[0]);
				else
					resultDir = (String) ReflectionBridge.invoke((File) CallDispatcher.invoke(null, CallDispatcher.GET_EXTERNAL_STORAGE_DIR,
							new Object[0]), ReflectionBridge.FILE_ABSOLUTE_PATH, new Object[0]);
			}
			else
				resultDir = (String) CallDispatcher.invoke((File) CallDispatcher.invoke(getContext(), CallDispatcher.GET_FILES_DIR,
						new Object[0]), CallDispatcher.FILE_PATH, new Object[0]);
			
			StringBuilder builder = (StringBuilder) ObjectDispatcher.invoke(new StringBuilder(), ObjectDispatcher.APPEND, new Object[]{resultDir});
			String separator = StringDecoder.decode(-503627161, -1126895743, new byte[]{}, 2002284673, 246057946, false);
			StringBuilder builder1 = (StringBuilder) ObjectDispatcher.invoke((StringBuilder) ObjectDispatcher.invoke(builder,
					ObjectDispatcher.APPEND, new Object[]{separator}), ObjectDispatcher.APPEND, new Object[]{_strPDFName});
			String extension = StringDecoder.decode(-1648184455, new byte[]{}, -1196608443, -518294386, -673599684, false);
			String resultPath = (String) ObjectDispatcher.invoke((StringBuilder) ObjectDispatcher.invoke(builder1, ObjectDispatcher.APPEND,
					new Object[]{extension}), ObjectDispatcher.TO_STRING, new Object[0]);
			
			String[] params = {_strURL,resultPath};
			
			// This component is passed as the OnPDFFinishListener, so onFinished runs for every
			// download started here.
			new PDFDownloadCtrl(this).execute((String[])params);
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Shows a toast near the bottom of the screen. The single Integer 0 serves both as the
	 * duration and as the horizontal offset; the vertical offset scales with ResolutionCtrl.
	 */
	private void showToastMsg(String _strMessage) throws Throwable
	{
		Context context = getContext();
		Integer duration = 0;
		Toast toast = (Toast) ReflectionBridge.invoke(null, ReflectionBridge.MAKE_TOAST, new Object[]{context, _strMessage, duration});
		int conversionHeight = ResolutionCtrl.conversionHeight(90);
		DispatchHelper.invoke(toast, DispatchHelper.SET_GRAVITY, new Object[]{81, duration, conversionHeight});
		ReflectionBridge.invoke(toast, ReflectionBridge.SHOW_TOAST, new Object[0]);
	}
	
	public void setHTML(String _strHTML) 
	{
		try
		{
			WebSettings vSetting = (WebSettings) StaticDispatcher.invoke(m_vWebView, StaticDispatcher.GET_SETTINGS, new Object[0]);
			StaticDispatcher.invoke(vSetting, StaticDispatcher.SET_DEFAULT_TEXT_ENCODING,
					new Object[]{StringDecoder.decode(new byte[]{}, 1631689420, 1856783813, -1346295141, false)});
			
			String baseUrl = StringDecoder.decode(946459520, new byte[]{}, 1996001516, 263490960, false);
			String mimeType = StringDecoder.decode(new byte[]{}, -1626037818, -54272676, 2140730532, false);
			String encoding = StringDecoder.decode(new byte[]{}, 1631689420, 1856783813, -1346295141, false);
			StaticDispatcher.invoke(m_vWebView, StaticDispatcher.LOAD_DATA_WITH_BASE_URL,
					new Object[]{baseUrl, _strHTML, mimeType, encoding, null});
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	/**
	 * Posts a form body to the first part of _strURL. The input must split into at least two
	 * parts; the second part is URL-encoded with a decoded charset name and sent as bytes through
	 * postUrl, and any further parts are dropped. An exception from the encoder is ignored and
	 * leaves utf_param null when it is passed on.
	 */
	public void setURLFinance(String _strURL, int _num) 
	{
		try
		{
			String[] temp = (String[]) ObjectDispatcher.invoke(_strURL, ObjectDispatcher.SPLIT,
					new Object[]{StringDecoder.decode(new byte[]{}, -687207224, 1163199170, false)});
			String url = temp[0];
			String param = temp[1];
			String utf_param = null;
			try {
				utf_param = URLEncoder.encode(param, StringDecoder.decode(2040902930, -466850764, -405415674, new byte[]{}, false));
			}
			catch(Exception ex) {
			}
			byte[] body = (byte[]) ObjectDispatcher.invoke(utf_param, ObjectDispatcher.GET_BYTES, new Object[0]);
			StaticDispatcher.invoke(m_vWebView, StaticDispatcher.POST_URL, new Object[]{url, body});
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	/**
	 * Affects only the final fallback branch of the normal-mode router in
	 * shouldOverrideUrlLoading.
	 */
	public void setUseNewBrower(boolean _bUse)
	{
		m_bUseNewBrower = _bUse;
	}
	
	/**
	 * Switches on three WebSettings and WebView options by dispatch. It runs before every setURL
	 * and setURLRequest load and before the two in-place KICA loads, so each of those loads sees
	 * the options turned on.
	 */
	public void setKisaSetting() throws Throwable
	{
		WebSettings vSettings = (WebSettings) StaticDispatcher.invoke(m_vWebView, StaticDispatcher.GET_SETTINGS, new Object[0]);
		Boolean enabled = true;
		StaticDispatcher.invoke(vSettings, StaticDispatcher.SET_KISA_SETTING_ENABLED, new Object[]{enabled});
		StaticDispatcher.invoke(vSettings, StaticDispatcher.SET_KISA_SETTING_ALLOWED, new Object[]{enabled});
		StaticDispatcher.invoke(m_vWebView, StaticDispatcher.SET_KISA_VIEW_ENABLED, new Object[]{enabled});
	}
	
	/**
	 * Starts TransKeyActivity with the parsed keypad options, two fixed extras of 1, the key data
	 * as bytes, an int extra of 0, two boolean extras set to true and one fixed string extra.
	 * skipLifeCycleEvent(true) is set before launching, and the request code is m_nCompID + 3000,
	 * so component 7 receives its result as 3007.
	 */
	private void showTransKey(int option, int functionKeyType, String keyType, int size, String keyData)
	{
		try
		{
			// Casts the component's Context to Activity, so this component must live in an
			// Activity context.
			Intent intent = new Intent((Context) StaticDispatcher.invoke((Activity) getContext(), StaticDispatcher.GET_ACTIVITY_CONTEXT,
					new Object[0]), TransKeyActivity.class);
			Boolean enabled = true;
			Integer one = 1;
			ReflectionBridge.invoke(intent, ReflectionBridge.PUT_INT_EXTRA,
					new Object[]{StringDecoder.decode(1596460947, 235534680, new byte[]{}, 2084383310, 818118815, false), option});
			ReflectionBridge.invoke(intent, ReflectionBridge.PUT_INT_EXTRA,
					new Object[]{StringDecoder.decode(new byte[]{}, 1669849852, -426935501, -290314128, false), functionKeyType});
			ReflectionBridge.invoke(intent, ReflectionBridge.PUT_STRING_EXTRA,
					new Object[]{StringDecoder.decode(-1375776437, 1605631234, -1339697282, 1778397951, new byte[]{}, false), keyType});
			ReflectionBridge.invoke(intent, ReflectionBridge.PUT_INT_EXTRA,
					new Object[]{StringDecoder.decode(new byte[]{}, 1643639435, 1763437976, false), size});
			ReflectionBridge.invoke(intent, ReflectionBridge.PUT_INT_EXTRA,
					new Object[]{StringDecoder.decode(1248873336, new byte[]{}, -1975567434, -362422871, false), one});
			ReflectionBridge.invoke(intent, ReflectionBridge.PUT_INT_EXTRA,
					new Object[]{StringDecoder.decode(new byte[]{}, -113736179, -948065665, false), one});
			String bytesExtraName = StringDecoder.decode(805095213, new byte[]{}, 871736607, 1247159360, false);
			byte[] keyBytes = (byte[]) ObjectDispatcher.invoke(keyData, ObjectDispatcher.GET_BYTES, new Object[0]);
			StaticDispatcher.invoke(intent, StaticDispatcher.PUT_BYTES_EXTRA, new Object[]{bytesExtraName, keyBytes});
			ReflectionBridge.invoke(intent, ReflectionBridge.PUT_INT_EXTRA,
					new Object[]{StringDecoder.decode(new byte[]{}, 1430475629, 254252433, -1915350218, false), 0});
			CallDispatcher.invoke(intent, CallDispatcher.PUT_BOOLEAN_EXTRA,
					new Object[]{StringDecoder.decode(-268170199, -1973655597, 1505225789, new byte[]{}, 805698485, false), enabled});
			CallDispatcher.invoke(intent, CallDispatcher.PUT_BOOLEAN_EXTRA,
					new Object[]{StringDecoder.decode(new byte[]{}, 88798069, -1306407714, -775636492, -1269084497, false), enabled});
			ReflectionBridge.invoke(intent, ReflectionBridge.PUT_STRING_EXTRA,
					new Object[]{StringDecoder.decode(-2069793397, -1392056283, new byte[]{}, false),
							StringDecoder.decode(1827956473, new byte[]{}, 1182213160, 1408694463, false)});

			App.getInstance().getMainActivityContext().skipLifeCycleEvent(true);
			MainStartActivity mainActivity = App.getInstance().getMainActivityContext();
			mainActivity.startActivityForResult(intent, m_nCompID + 3000);
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Opens the same keypad activity with fixed settings: option 5, function key type 2, a decoded
	 * key type, size 99 and an empty key byte array. It uses the main activity as the context and
	 * m_nCompID + 5000 as the request code, which keeps its result apart from showTransKey's
	 * 3000-based codes.
	 */
	public void showTransKeypad(int type, String  _data)
	{
		try
		{
			String	strData = StringDecoder.decode(-1390779562, 693441229, 227127802, -2012193996, new byte[]{}, false);
			Intent intent = new Intent((Context) StaticDispatcher.invoke(App.getInstance().getMainActivityContext(),
					StaticDispatcher.GET_ACTIVITY_CONTEXT, new Object[0]), TransKeyActivity.class);
			Boolean enabled = true;
			Integer one = 1;
			ReflectionBridge.invoke(intent, ReflectionBridge.PUT_INT_EXTRA,
					new Object[]{StringDecoder.decode(1596460947, 235534680, new byte[]{}, 2084383310, 818118815, false), 5});
			ReflectionBridge.invoke(intent, ReflectionBridge.PUT_INT_EXTRA,
					new Object[]{StringDecoder.decode(new byte[]{}, 1669849852, -426935501, -290314128, false), 2});
			ReflectionBridge.invoke(intent, ReflectionBridge.PUT_STRING_EXTRA,
					new Object[]{StringDecoder.decode(-1375776437, 1605631234, -1339697282, 1778397951, new byte[]{}, false), strData});
			ReflectionBridge.invoke(intent, ReflectionBridge.PUT_INT_EXTRA,
					new Object[]{StringDecoder.decode(new byte[]{}, 1643639435, 1763437976, false), 99});
			ReflectionBridge.invoke(intent, ReflectionBridge.PUT_INT_EXTRA,
					new Object[]{StringDecoder.decode(1248873336, new byte[]{}, -1975567434, -362422871, false), one});
			ReflectionBridge.invoke(intent, ReflectionBridge.PUT_INT_EXTRA,
					new Object[]{StringDecoder.decode(new byte[]{}, -113736179, -948065665, false), one});
			String bytesExtraName = StringDecoder.decode(805095213, new byte[]{}, 871736607, 1247159360, false);
			StaticDispatcher.invoke(intent, StaticDispatcher.PUT_BYTES_EXTRA, new Object[]{bytesExtraName, new byte[] {}});
			ReflectionBridge.invoke(intent, ReflectionBridge.PUT_INT_EXTRA,
					new Object[]{StringDecoder.decode(new byte[]{}, 1430475629, 254252433, -1915350218, false), 0});
			CallDispatcher.invoke(intent, CallDispatcher.PUT_BOOLEAN_EXTRA,
					new Object[]{StringDecoder.decode(-268170199, -1973655597, 1505225789, new byte[]{}, 805698485, false), enabled});
			CallDispatcher.invoke(intent, CallDispatcher.PUT_BOOLEAN_EXTRA,
					new Object[]{StringDecoder.decode(new byte[]{}, 88798069, -1306407714, -775636492, -1269084497, false), enabled});

			App.getInstance().getMainActivityContext().skipLifeCycleEvent(true);
			MainStartActivity mainActivity = App.getInstance().getMainActivityContext();
			mainActivity.startActivityForResult(intent, m_nCompID + 5000);
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	// Rethrows any Throwable from the dispatch calls without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// T is erased at runtime, so the cast performs no check and the original object is thrown
		// as is. The RuntimeException return type only lets callers write throw rethrow(t) so the
		// compiler sees every path end.
		throw (T) thrown;
	}

	/**
	 * JavaScript bridge implementing WebViewCallback. It clears WebView data, forwards layout and
	 * navigation requests to onWebViewUIChange, and answers queries by sending fixed decoded
	 * strings.
	 */
	public class WebViewBridge
		implements WebViewCallback
	{
		private WebViewBridge()
		{
		}
		
		@Override
		@JavascriptInterface
		public void removeAllStaticCaches()
		{
			// Clears history, cache and form data, then loads a decoded URL through setURL, so
			// setKisaSetting runs and m_strCurrentURL is updated too.
			try {
				DispatchHelper.invoke(m_vWebView, DispatchHelper.CLEAR_HISTORY, new Object[0]);
				DispatchHelper.invoke(m_vWebView, DispatchHelper.CLEAR_CACHE, new Object[]{true});
				DispatchHelper.invoke(m_vWebView, DispatchHelper.CLEAR_FORM_DATA, new Object[0]);
				setURL(StringDecoder.decode(-298053602, 986772314, new byte[]{}, false));
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}

		@Override
		@JavascriptInterface
		public void getOCR(){

		}
		@Override
		@JavascriptInterface
		public void runOCR(){
			// Finishes the main activity first, then sends a fixed decoded request to
			// onWebViewUIChange.
			App.getInstance().getMainActivityContext().Finish();
			App.getInstance().getMPCommon().onWebViewUIChange(StringDecoder.decode(new byte[]{}, -1943911532, -831038441, false));
		}

		@Override
		@JavascriptInterface
		public void resizeWebview(String viewIndex)
		{
			App.getInstance().getMPCommon().onWebViewUIChange(viewIndex);
		}

		@Override
		@JavascriptInterface
		public void rotateWebview( String viewIndex )
		{
			App.getInstance().getMPCommon().onWebViewUIChange(viewIndex);
		}

		@Override
		@JavascriptInterface
		public void notifyRotateAbleWebView( String arg )
		{
			App.getInstance().getMPCommon().onWebViewUIChange(arg);
		}

		@Override
		@JavascriptInterface
		public void activityGoTo(String viewIndex, String data)
		{
			try {
				MobilePlatformCommon mpCommon = App.getInstance().getMPCommon();
				StringBuilder builder = (StringBuilder) ObjectDispatcher.invoke(new StringBuilder(), ObjectDispatcher.APPEND,
						new Object[]{viewIndex});
				// Uses its own decoded separator to join viewIndex and data, as the other bridges'
				// two-argument methods do.
				String separator = StringDecoder.decode(267483452, 1855004927, new byte[]{}, -1325516652, 396207164, false);
				mpCommon.onWebViewUIChange((String) ObjectDispatcher.invoke((StringBuilder) ObjectDispatcher.invoke(
						(StringBuilder) ObjectDispatcher.invoke(builder, ObjectDispatcher.APPEND, new Object[]{separator}),
						ObjectDispatcher.APPEND, new Object[]{data}), ObjectDispatcher.TO_STRING, new Object[0]));
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}

		@Override
		@JavascriptInterface
		public void getUserID()
		{
			// Nothing is returned to JavaScript; the request is sent as a fixed decoded string to
			// onWebViewUIChange, and any answer must reach the page another way. getCertFlag below
			// works the same way.
			App.getInstance().getMPCommon().onWebViewUIChange(StringDecoder.decode(new byte[]{}, 662123288, -418896829, 204252396, -501025861, false));
		}

		@Override
		@JavascriptInterface
		public void getCertFlag()
		{
			App.getInstance().getMPCommon().onWebViewUIChange(StringDecoder.decode(247815468, new byte[]{}, -957676147, -567268414, false));
		}
	}
}
