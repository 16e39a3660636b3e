// Stand-in for AhnLab's root check (not served): non-zero when the named file (a root tool) exists.
package com.ahnlab.a3030;

import android.content.Context;

import java.io.File;

public class a3030 {
	public static int check(Context context, String target) {
		return target != null && !target.isEmpty() && new File(target).exists() ? 1 : 0;
	}
}
