// Stand-in for the Kakao link SDK (not served): the uploaded image's versions.
package com.kakao.sdk.link.model;

public class ImageInfos {
	private final ImageInfo original;

	public ImageInfos(ImageInfo original) {
		this.original = original;
	}

	public ImageInfo getOriginal() { return original; }
}
