package com.dalronia.securedata;

import com.lumensoft.ks.KSException;

/**
 * 비밀번호, PIN 등 민감한 데이터를 담는 보관함.
 * getData()는 clear() 전까지 몇 번이든 평문 사본을 돌려주고, clear() 후에는 null을 돌려준다.
 */
public interface ProtectedData {
	byte[] getData() throws KSException;

	void clear();
}
