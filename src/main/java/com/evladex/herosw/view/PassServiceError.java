package com.evladex.herosw.view;

import com.samsung.android.authfw.pass.common.ErrorCode;

/**
 * 삼성 패스 오류 코드의 설명 문구.
 */
public class PassServiceError {
	public static String getErrorMessage(int code) {
		return ErrorCode.stringValueOf(code);
	}
}
