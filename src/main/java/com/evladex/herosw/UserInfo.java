/*
 * Saves a pending app-link flag and a package name to files/user_info with Java object streams,
 * writing the boolean first and then the name as UTF.
 */
package com.evladex.herosw;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 사용자 정보 저장소 (앱 파일에 직렬화): 로그인 뒤 처리할 앱 링크가 남아 있는지와 그 앱의 패키지.
 */
public class UserInfo {

	private final File m_file;

	public UserInfo(File dir) {
		m_file = new File(dir, "user_info");
	}

	public boolean hasPendingAppLink() throws IOException {
		// A missing file means no pending link; read errors are passed to the caller.
		if (!m_file.exists()) {
			return false;
		}
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(m_file))) {
			return in.readBoolean();
		}
	}

	public void setPendingAppLink(boolean pending, String packageName) {
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(m_file))) {
			out.writeBoolean(pending);
			// A null package name is written as an empty string, because writeUTF rejects null.
			out.writeUTF(packageName == null ? "" : packageName);
		} catch (IOException e) {
			// On a write error the file is deleted, so hasPendingAppLink returns false instead of
			// reading a partly written file.
			m_file.delete();
		}
	}
}
