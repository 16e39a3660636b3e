/*
 * Volley GET request that returns the response body as text, packed into a RequestInfo together
 * with the response headers. Callers build it with a base URL and listener, may add headers with
 * addHeader and a suffix with setQuery, and then hand it to a request queue. Volley calls getUrl
 * and getHeaders when sending, parseNetworkResponse after the response arrives, and
 * deliverResponse with the parsed result.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class TextRequest extends Request<RequestInfo> {

    public final static String TAG = "";

    public byte[] body;
    public final ResponseHandler listener;
    /**
     * Final and created up front, so getHeaders returns this map. A header name added twice keeps
     * only its last value.
     */
    public final Map<String, String> headers = new HashMap<String, String>();
    public String query = null;

    public TextRequest(final String url, final ResponseHandler listener) {
        // The same listener is passed to Volley as the error listener, so ResponseHandler must
        // also accept failures, including the ParseError built below.
        super(Request.Method.GET, url, listener);
        this.listener = listener;
    }


    @Override
    public void deliverResponse(RequestInfo response) {
        AppLog.logVerbose(TAG, StringDecoder.decodeStrI(-216678068, new byte[] {}, -2127121633, 1892814931, 1213647517, false));
        listener.onResponse(response);
    }

    /**
     * Returns this so that headers can be chained onto construction. Headers must be added before
     * the request is sent, because getHeaders reads the map at that point.
     */
    public TextRequest addHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        if (headers == null) {
            return super.getHeaders();
        } else {
            return headers;
        }
    }

    // The query, when set, is appended to the base URL as is.
    @Override
    public String getUrl() {
        if (query == null) {
            return super.getUrl();
        } else {
            // No separator is added. A base ending in /list with the query ?page=2 yields
            // .../list?page=2, so the query must carry its own ? or &.
            return new StringBuilder().append(super.getUrl())
                    .append(query).toString();
        }
    }

    @Override
    public Response<RequestInfo> parseNetworkResponse(NetworkResponse response) {
        AppLog.logVerbose(TAG, StringDecoder.decodeStrL(1682823528, 1202375708, 912891589, -522370776, new byte[] {}, false));

        String parsed;
        try {
            // Decodes the body with the charset named in the Content-Type header, falling back to
            // Volley's default when the header names none.
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            if (!TextUtils.isEmpty(parsed)) {
                final RequestInfo requestInfoInit = new RequestInfo();
                // The body text itself is stored as the RequestInfo url, and the raw response
                // headers are kept alongside it.
                requestInfoInit.setUrl(parsed);
                requestInfoInit.setHeaders(response.headers);
                // The cache entry comes from the response's caching headers, so Volley may serve a
                // later identical request from cache.
                return Response.success(
                        requestInfoInit,
                        HttpHeaderParser.parseCacheHeaders(response)
                );
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            final ParseError parseError = new ParseError(e);
            // An unsupported charset becomes a ParseError, which Volley routes to the error
            // listener instead of deliverResponse.
            return Response.error(parseError);
        }
        // An empty body still counts as success, with a null result and no cache entry, so
        // listener.onResponse receives null.
        return Response.success(
                null,
                null
        );
    }

}
