// Stand-in for the SignGate openews toolkit (not served): reads a file whole.
package com.sg.openews.api.crypto;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class SGFile {
	public static byte[] readBytes(String path) throws IOException {
		return Files.readAllBytes(new File(path).toPath());
	}
}
