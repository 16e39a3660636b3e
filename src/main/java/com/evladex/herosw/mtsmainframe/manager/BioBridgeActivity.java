/*
 * Reports a cloud certificate result through the app's MPCommon object as soon as the activity is
 * created. onCreate publishes itself in the static CloudCertManager.bioActivity and logs it. It
 * then builds a JSON object holding a decoded user value and a status value and sends it with
 * sendCloudResultSuccess. If building or sending throws, the same keys are rewritten with a
 * different status value and the text goes to sendCloudResultFailure instead.
 */
package com.evladex.herosw.mtsmainframe.manager;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.evladex.herosw.App;

import org.json.JSONObject;

import unnamed.AppLog;
import unnamed.CallDispatcher;
import unnamed.ReflectionBridge;
import unnamed.StringDecoder;

public class BioBridgeActivity extends FragmentActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			// Set before the JSON work, so the static field is already updated even when a later
			// step throws.
			CloudCertManager.bioActivity = BioBridgeActivity.this;

			String tag = StringDecoder.decode(-1259679236, 1437963499, 178723034, new byte[]{}, false);
			StringBuilder builder = new StringBuilder();
			String prefix = StringDecoder.decode(-1649325274, -224421039, 1518488126, new byte[]{}, -1282519962, false);
			// The logged message is the decoded prefix followed by the activity's string form,
			// built through the dispatcher's append and toString calls.
			AppLog.logDebug(tag, (String) CallDispatcher.invoke((StringBuilder) ReflectionBridge.invoke((StringBuilder) CallDispatcher.invoke(builder,
					CallDispatcher.APPEND, new Object[]{prefix}), ReflectionBridge.APPEND_OBJECT, new Object[]{CloudCertManager.bioActivity}),
					CallDispatcher.TO_STRING, new Object[0]));
			String username = StringDecoder.decode(1739033452, -304955162, -1390466716, new byte[]{}, false);

			JSONObject userData = new JSONObject();
			// Any exception here, including a JSONException from put or one raised inside
			// sendCloudResultSuccess, switches to the failure path below.
			try {
				userData.put(StringDecoder.decode(-17443600, new byte[]{}, -1821293332, 1764028543, false), username);
				userData.put(StringDecoder.decode(567484017, 516086701, new byte[]{}, -1147721122, 200297296, false),
						StringDecoder.decode(new byte[]{-22}, 574164227, 2031790495, false));

				String okResponse = userData.toString();
				App.getInstance().getMPCommon().sendCloudResultSuccess(okResponse);

			} catch (Exception e) {
				String errorTag = StringDecoder.decode(-1259679236, 1437963499, 178723034, new byte[]{}, false);
				StringBuilder errorBuilder = new StringBuilder();
				String errorPrefix = StringDecoder.decode(new byte[]{}, -1030362281, -59455559, -1693644734, false);
				AppLog.logError(errorTag, (String) CallDispatcher.invoke((StringBuilder) ReflectionBridge.invoke((StringBuilder) CallDispatcher.invoke(errorBuilder,
						CallDispatcher.APPEND, new Object[]{errorPrefix}), ReflectionBridge.APPEND_OBJECT, new Object[]{e}),
						CallDispatcher.TO_STRING, new Object[0]));

				// JSONObject.put replaces existing keys, so the same two keys are written again
				// and override whatever the first attempt stored. A failure here is only logged,
				// and the failure report below still goes out.
				try {
					userData.put(StringDecoder.decode(-17443600, new byte[]{}, -1821293332, 1764028543, false), username);
					userData.put(StringDecoder.decode(567484017, 516086701, new byte[]{}, -1147721122, 200297296, false),
							StringDecoder.decode(181087505, -632383173, -251652281, new byte[]{}, false));
				} catch(Exception e2) {
					String putErrorTag = StringDecoder.decode(-1259679236, 1437963499, 178723034, new byte[]{}, false);
					StringBuilder putErrorBuilder = new StringBuilder();
					String putErrorPrefix = StringDecoder.decode(-808946756, 620637325, 613033108, new byte[]{}, 1818269729, false);
					AppLog.logError(putErrorTag, (String) CallDispatcher.invoke((StringBuilder) ReflectionBridge.invoke((StringBuilder) CallDispatcher.invoke(putErrorBuilder,
							CallDispatcher.APPEND, new Object[]{putErrorPrefix}), ReflectionBridge.APPEND_OBJECT, new Object[]{e2}),
							CallDispatcher.TO_STRING, new Object[0]));
				}

				// The JSON text is produced once and used both in the debug log and as the failure
				// payload.
				String cancelResultData = (String) CallDispatcher.invoke(userData, CallDispatcher.JSON_TO_STRING, new Object[0]);
				String resultTag = StringDecoder.decode(-1259679236, 1437963499, 178723034, new byte[]{}, false);
				StringBuilder resultBuilder = new StringBuilder();
				String resultPrefix = StringDecoder.decode(-1194965890, 1127889692, new byte[]{}, -1213467047, false);
				AppLog.logDebug(resultTag, (String) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(resultBuilder,
						CallDispatcher.APPEND, new Object[]{resultPrefix}), CallDispatcher.APPEND, new Object[]{cancelResultData}),
						CallDispatcher.TO_STRING, new Object[0]));
				// 실패 시
				App.getInstance().getMPCommon().sendCloudResultFailure(cancelResultData);
			}
		} catch (Throwable throwable) {
			// Goes through the generic helper so checked throwables leave onCreate without a
			// throws clause. The throw keyword tells the compiler that the method ends here.
			throw rethrow(throwable);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
