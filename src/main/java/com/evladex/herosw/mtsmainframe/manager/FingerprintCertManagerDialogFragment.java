/*
 * Shows a fingerprint sign-in dialog for MainStartActivity and passes the FingerprintCertManager
 * callbacks on to it. onCreateView inflates the layout, wires the cancel button and keeps
 * references to the status text and icon; the callbacks later write messages into that status
 * text. Ordinary errors, help hints and failed matches show a message and reset it after one
 * second. A lockout reports to the activity after 1.3 seconds and then closes, while success hands
 * the operation, code and certificate data straight to the activity and closes.
 */
package com.evladex.herosw.mtsmainframe.manager;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.evladex.herosw.R;
import com.evladex.herosw.mtsmainframe.MainStartActivity;
import com.dalronia.certmanager.FingerprintCertManager;

import unnamed.CallDispatcher;
import unnamed.StringDecoder;

public class FingerprintCertManagerDialogFragment extends DialogFragment implements FingerprintCertManager.Callback {
	public ImageView mImageView;
	public TextView mIntroText;
	public Button mCancelButton;
	public View mFingerprintContent;
	public MainStartActivity mActivity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Keeps this fragment instance across configuration changes; onAttach then points
		// mActivity at the new host.
		setRetainInstance(true);
		setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		// Throws ClassCastException if attached to any other activity. The cancel button,
		// dismissDelay and the success callback all depend on this field.
		mActivity = (MainStartActivity)activity;
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		try {
			Dialog dialog = getDialog();
			String title = getString(R.string.sign_in);
			CallDispatcher.invoke(dialog, CallDispatcher.SET_TITLE, new Object[]{title});
			CallDispatcher.invoke(getDialog(), CallDispatcher.SET_DIALOG_FLAG, new Object[]{false});
			// attachToRoot is false because the dialog fragment attaches the returned view itself.
			View rootView = (View) CallDispatcher.invoke(inflater, CallDispatcher.INFLATE,
					new Object[]{R.layout.m_fingerprint_dialog_container, container, false});

			mCancelButton = (Button) CallDispatcher.invoke(rootView, CallDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.cancel_button});
			String buttonText = StringDecoder.decode(610024652, 977721746, -1932023436, new byte[]{}, false);
			CallDispatcher.invoke(mCancelButton, CallDispatcher.SET_BUTTON_TEXT, new Object[]{buttonText});
			CallDispatcher.invoke(mCancelButton, CallDispatcher.SET_ON_CLICK_LISTENER, new Object[]{new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The cancel is passed to the activity first, and only then is the dialog
					// dismissed.
					mActivity.cancelFingerprintAuthentication();
					dismiss();
				}
			}});

			mFingerprintContent = (View) CallDispatcher.invoke(rootView, CallDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.fingerprint_container});
			// 0 is View.VISIBLE, so the fingerprint container is shown whatever visibility the
			// layout gives it.
			CallDispatcher.invoke(mFingerprintContent, CallDispatcher.SET_VISIBILITY, new Object[]{0});
			mImageView = (ImageView) CallDispatcher.invoke(rootView, CallDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.fingerprint_icon});
			mIntroText = (TextView) CallDispatcher.invoke(rootView, CallDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.fingerprint_status});
			return rootView;
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}
	/**
	 * @param errorCode An integer ID associated with the error message
	 * @param errString A human-readable error string that can be shown on in UI
	 */
	@Override
	public void onAuthenticationError(int errorCode, CharSequence errString) {
		try {
			// A canceled operation changes nothing on screen. A lockout shows its text and ends
			// the dialog after a delay, and every other error is shown and then reset.
			switch(errorCode) {
				case FingerprintManager.FINGERPRINT_ERROR_CANCELED:
					break;
				case FingerprintManager.FINGERPRINT_ERROR_LOCKOUT:
					CallDispatcher.invoke(mIntroText, CallDispatcher.SET_TEXT, new Object[]{errString});
					dismissDelay();
					break;
				default:
					CallDispatcher.invoke(mIntroText, CallDispatcher.SET_TEXT, new Object[]{errString});
					recoverText();
					break;
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
		try {
			CallDispatcher.invoke(mIntroText, CallDispatcher.SET_TEXT, new Object[]{helpString});
			recoverText();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	public void onAuthenticationSucceeded(FingerprintCertManager.OPERATION OPERATION, int errorCode, byte[] certData) {
		try {
			// If showResult throws IllegalStateException, dismiss is skipped and only the stack
			// trace is printed, so the dialog stays open.
			try {
				mActivity.showResult(OPERATION, errorCode, certData);
				dismiss();
			} catch (IllegalStateException e) {
				CallDispatcher.invoke(e, CallDispatcher.PRINT_STACK_TRACE, new Object[0]);
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	public void onAuthenticationFailed() {
		try {
			String failedText = StringDecoder.decode(1471599045, new byte[]{}, 1366936258, -443181308, false);
			CallDispatcher.invoke(mIntroText, CallDispatcher.SET_TEXT, new Object[]{failedText});
			recoverText();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Posts a task that, 1300 ms later, reports a null operation with code 7 and null data to the
	 * activity and then dismisses, leaving the lockout text visible until then. Handler() binds to
	 * the calling thread's Looper, so this must be called on a thread that has one.
	 */
	public void dismissDelay() throws Throwable {
		Handler handler = new Handler();
		Runnable run = new Runnable() {
			@Override
			public void run() {
				mActivity.showResult(null, 7, null);
				dismiss();
			}
		};
		((Boolean) CallDispatcher.invoke(handler, CallDispatcher.POST_DELAYED, new Object[]{run, 1300L})).booleanValue();

	}

	/**
	 * After 1000 ms the status text is replaced with a fixed decoded message. Each call posts its
	 * own task, so rapid callbacks queue several resets, and a newer message can be cleared less
	 * than a second after it appears.
	 */
	public void recoverText() throws Throwable {
		Handler handler = new Handler();
		Runnable run = new Runnable() {
			@Override
			public void run() {
				try {
					TextView introText = mIntroText;
					String text = StringDecoder.decode(802315961, -1557247774, new byte[]{}, false);
					CallDispatcher.invoke(introText, CallDispatcher.SET_TEXT, new Object[]{text});
				} catch (Throwable throwable) {
					throw rethrow(throwable);
				}
			}

			// Rethrows any throwable without declaring it.
			private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
				throw (T) thrown;
			}
		};
		((Boolean) CallDispatcher.invoke(handler, CallDispatcher.POST_DELAYED, new Object[]{run, 1000L})).booleanValue();
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
