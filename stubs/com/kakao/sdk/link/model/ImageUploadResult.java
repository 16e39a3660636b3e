// Stand-in for the Kakao link SDK (not served): the answer to an image upload.
package com.kakao.sdk.link.model;

public class ImageUploadResult {
	private final ImageInfos infos;

	public ImageUploadResult(ImageInfos infos) {
		this.infos = infos;
	}

	public ImageInfos getInfos() { return infos; }
}
