package unnamed;

import com.android.volley.Response;

/**
 * TextRequest 의 성공(onResponse)과 실패(onErrorResponse)를 받는다.
 */
public interface ResponseHandler extends Response.ErrorListener {
	void onResponse(RequestInfo response);
}
