/*
 * Maps an image number to a Drawable. App resource ids are loaded from resources, other numbers
 * from files/image/<number>.png, and a placeholder chosen by the number is used when that file is
 * missing or cannot be decoded. The class also decodes raw image bytes and looks up drawable ids
 * by name.
 */
package com.evladex.herosw.commoninterface;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.evladex.herosw.App;
import com.evladex.herosw.R;

import java.io.File;

/**
 * 코어가 쓰는 이미지 번호 -> Drawable. 앱 리소스 id 는 그 리소스를, 코어 번호는 코어가 풀어 둔
 * 이미지 파일(files/image/번호.png)을 돌려준다. 파일이 없으면 번호별 자리표시 이미지를 쓴다.
 */
public class ImageResource {

	private static final int[] PLACEHOLDERS = {
		R.drawable.img_placeholder_0, R.drawable.img_placeholder_1, R.drawable.img_placeholder_2,
		R.drawable.img_placeholder_3, R.drawable.img_placeholder_4, R.drawable.img_placeholder_5,
		R.drawable.img_placeholder_6, R.drawable.img_placeholder_7
	};

	public static Drawable getImageResource(int index) {
		Resources res = App.getInstance().getResources();
		// App resource ids have 0x7f as their top byte; for example, 0x7f080012 >>> 24 is 0x7f.
		// mutate lets the caller change the Drawable's state without affecting other users of the
		// same resource.
		if ((index >>> 24) == 0x7f) {
			return res.getDrawable(index, null).mutate();
		}
		File file = new File(App.getInstance().getFilesDir(), "image/" + index + ".png");
		if (file.exists()) {
			Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
			if (bitmap != null) {
				return new BitmapDrawable(res, bitmap);
			}
		}
		// Chooses one of eight placeholders by the number modulo 8. For example, 13 gives index 5,
		// and -3 gives index 3 through Math.abs, because Java's remainder keeps the sign.
		return res.getDrawable(PLACEHOLDERS[Math.abs(index % PLACEHOLDERS.length)], null).mutate();
	}

	public static Drawable getDrawable(byte[] image) {
		// Null or undecodable bytes give null.
		Bitmap bitmap = image == null ? null : BitmapFactory.decodeByteArray(image, 0, image.length);
		return bitmap == null ? null : new BitmapDrawable(App.getInstance().getResources(), bitmap);
	}

	// 이름으로 찾은 앱 이미지 리소스 id (없으면 0)
	public static int getImageResourceId(String name) {
		App app = App.getInstance();
		return app.getResources().getIdentifier(name, "drawable", app.getPackageName());
	}
}
