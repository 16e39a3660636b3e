// Stand-in for the Kakao link SDK (not served). Uploading and sharing need Kakao's server, which this
// machine can't reach: each call answers its callback with an error naming what it was given.
package com.kakao.sdk.link;

import android.content.Context;

import com.kakao.sdk.link.model.ImageUploadResult;
import com.kakao.sdk.link.model.LinkResult;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.function.BiFunction;

public class LinkClient {
	private static final LinkClient INSTANCE = new LinkClient();

	public static LinkClient getInstance() {
		return INSTANCE;
	}

	public void uploadImage(File image, BiFunction<ImageUploadResult, Throwable, ?> callback) {
		callback.apply(null, new IOException("Kakao server unreachable; " + image.getName() + " not uploaded"));
	}

	public void customTemplate(Context context, long templateId, Map<String, String> args, BiFunction<LinkResult, Throwable, ?> callback) {
		callback.apply(null, new IOException("Kakao server unreachable; template " + templateId + " not sent"));
	}
}
