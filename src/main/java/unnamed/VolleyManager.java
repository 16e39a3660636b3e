/*
 * Sends one TextRequest per send call on a single shared Volley queue and reports through
 * Callback. A response yields its RequestInfo.getUrl() value, while a null response or any error
 * yields null.
 */
package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

/**
 * 서버 요청을 Volley 큐로 보낸다: TextRequest 의 응답 본문은 Callback.onSuccess 로, 실패는 null 로 전달된다.
 */
public class VolleyManager {

	public interface Callback {
		void onSuccess(String response);
	}

	private static RequestQueue s_queue;

	public static void send(Context context, String url, final Callback callback) {
		// The queue is created from the first caller's context; later contexts go unused.
		if (s_queue == null) {
			s_queue = Volley.newRequestQueue(context);
		}
		s_queue.add(new TextRequest(url, new ResponseHandler() {
			@Override
			public void onResponse(RequestInfo response) {
				callback.onSuccess(response == null ? null : response.getUrl());
			}

			@Override
			public void onErrorResponse(VolleyError error) {
				callback.onSuccess(null);
			}
		}));
	}
}
