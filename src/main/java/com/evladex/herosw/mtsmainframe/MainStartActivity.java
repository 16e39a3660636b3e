package com.evladex.herosw.mtsmainframe;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.evladex.herosw.App;

public class MainStartActivity extends Activity {

	private FrameLayout m_mainFrame;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((App) getApplication()).setMainActivity(this);
		m_mainFrame = new FrameLayout(this);
		setContentView(m_mainFrame);
	}

	public FrameLayout getMainFrame() {
		return m_mainFrame;
	}
}
