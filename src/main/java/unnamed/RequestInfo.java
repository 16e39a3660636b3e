package unnamed;

import java.util.Map;

/**
 * TextRequest 응답: 본문 텍스트(url 필드에 담긴다)와 응답 헤더.
 */
public class RequestInfo {

	private String url;
	private Map<String, String> headers;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public Map<String, String> getHeaders() {
		return headers;
	}

	public void setHeaders(Map<String, String> headers) {
		this.headers = headers;
	}
}
