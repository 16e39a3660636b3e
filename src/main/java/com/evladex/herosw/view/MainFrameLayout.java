/*
 * Tracks whether the app frame is in portrait (0) or landscape (1) and turns size and
 * configuration changes into ResolutionCtrl updates and rotation events with code 1003, sent
 * through App's MPCommon. onSizeChanged and onConfigurationChanged both classify the new shape.
 * They send multi-window changes to checkMultiWindowFrameSizeChanged and same-orientation changes
 * to checkMainFrameSizeChanged, the latter from a posted Runnable so it runs after the current
 * layout pass. A real rotation is handled in onConfigurationChanged, which switches the fullscreen
 * flags and updates m_nOrientation. setOrientation asks the activity for an orientation.
 */
package com.evladex.herosw.view;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.evladex.herosw.App;
import com.evladex.herosw.mtsmainframe.etc.ResolutionCtrl;
import com.evladex.herosw.util.LzLog;

import unnamed.Dimensions;
import unnamed.StringDecoder;

public class MainFrameLayout extends FrameLayout {

	public Activity m_activity;
	/**
	 * Holds 0 for portrait and 1 for landscape, starting at portrait. onConfigurationChanged,
	 * setOrientation and checkMultiWindowFrameSizeChanged change it.
	 */
	public int m_nOrientation = 0;

    public MainFrameLayout(Activity activity) {
		super(activity);
		m_activity = activity;
	}

	public int getOrientation() {
		return m_nOrientation;
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// 화면에 레이아웃이 나타나거나 크기가 변경되는 이벤트 발생하면 호출됨.

		int nDisplayChangeType = (w < h) ? 0 : 1;   //0:세로모드  1:가로모드

		// A square frame counts as landscape, since only w < h gives portrait. Multi-window mode
		// is only queried on API 24 and up, so older versions always take the single-window path.
		boolean bMultiWindow = false;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			bMultiWindow = m_activity.isInMultiWindowMode();
		}
        final Dimensions m_frameSize = new Dimensions(w, h);

		LzLog.D_DEF(StringDecoder.decode(-2034589060, 509511095, 1040796567, -1779733372, new byte[] {}, false) + m_frameSize
				+ StringDecoder.decode(-1290761671, new byte[] {}, -91050800, 1366149675, false) + oldw
				+ StringDecoder.decode(new byte[] {71}, -320970009, 60989593, 173883410, false) + oldh
				+ StringDecoder.decode(new byte[] {}, -1026372185, -1478684708, 1388979358, 1336251404, false) + bMultiWindow
				+ StringDecoder.decode(378345777, 320530987, new byte[] {}, false) + m_nOrientation
				+ StringDecoder.decode(1893979899, -700697929, new byte[] {}, false) + nDisplayChangeType
				+ StringDecoder.decode(-1535280929, new byte[] {-48}, 1311169424, 381228327, 103537000, false));
		final boolean bMultiWindow_FINAL = bMultiWindow;
		final int nDisplayChangeType_FINAL = nDisplayChangeType;

		// The check is posted and reads m_nOrientation when it runs, not now. Outside
		// multi-window, a size change whose shape differs from the stored orientation is ignored
		// here because onConfigurationChanged handles the rotation. For example, stored 0 with a
		// new 1920x1080 frame does nothing.
		post(new Runnable() {
			@Override
			public void run() {
				// 멀티윈도우 모드인 경우는 크기변화를 감지한다.
				if(bMultiWindow_FINAL)
					checkMultiWindowFrameSizeChanged(m_frameSize);
				else
				{
					if (m_nOrientation == nDisplayChangeType_FINAL)
						checkMainFrameSizeChanged(nDisplayChangeType_FINAL, m_frameSize);
				}
			}
		});
	}
	
	/**
	 * This is true only when the main activity's prevLandscape flag is set and the new type is 1.
	 */
	private boolean checkPrevLandscapeCurrLandscape(int nDisplayChangeType)
	{
		// 이전 회전 방향과 현재 회전 방향이 모두 가로인지 확인
		return App.getMainActivity().prevLandscape && nDisplayChangeType == 1;
	}

	private void checkMainFrameSizeChanged(int nDisplayType, Dimensions frameBounds)
	{
		// FrameSizeChanged
		if(ResolutionCtrl.isFrameSizeChanged(nDisplayType, frameBounds)) {
			if(nDisplayType == 1) {
				// Landscape sizes are recorded only when the status bar height is 0 and
				// FLAG_FULLSCREEN is set on the window, which is the flag onConfigurationChanged
				// sets for landscape. The rotation event is sent with 0 before the frame size and
				// font rate are updated, and with the landscape value after.
				if(ResolutionCtrl.getStatusBarHeight() == 0 && (m_activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0) {
					App.getInstance().getMPCommon().sendRotationEvent(1003, 0);
					ResolutionCtrl.setFrameSize(1,frameBounds);
					ResolutionCtrl.setFontRateByOrientation(nDisplayType);
					if (App.getInstance() != null && App.getInstance().getMPCommon() != null) {
						App.getInstance().getMPCommon().sendRotationEvent(1003, nDisplayType);
					}
				}
			} else {
				// Portrait records the frame and resizes this view without sending a rotation
				// event.
				ResolutionCtrl.setFrameSize(0,frameBounds);
				ResolutionCtrl.resizeView(this);
			}
		}
	}

	private void checkMultiWindowFrameSizeChanged(Dimensions frameBounds)
	{
		LzLog.D_DEF(StringDecoder.decode(1706841317, 1217244996, 2443225, new byte[] {}, false) + m_nOrientation
				+ StringDecoder.decode(-1535280929, new byte[] {-48}, 1311169424, 381228327, 103537000, false));
		// Multi-window frames are always treated as portrait type 0, whatever their shape.
		if(ResolutionCtrl.isFrameSizeChanged(0, frameBounds))
		{
			boolean bNeedRotation = false;
			if(m_nOrientation == 1) // Landscape 모드일 때는 다시 PORTRAIT로 변경시켜준다.
			{
				bNeedRotation = true;
				m_nOrientation = 0;
				// setFlags only changes bits inside the mask, and FLAG_FORCE_NOT_FULLSCREEN lies
				// outside FLAG_FULLSCREEN, so this call clears fullscreen.
				m_activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
			}

			ResolutionCtrl.setFrameSize(0, frameBounds);
			ResolutionCtrl.resizeView(this);
			// The event goes out after the resize so listeners see the new frame size and
			// orientation 0.
			if (bNeedRotation) {
				App.getInstance().getMPCommon().sendRotationEvent(1003, this.m_nOrientation);
			}
		}
	}

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Any orientation other than portrait counts as landscape, including undefined.
        int nDisplayType = (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) ? 0 : 1;
        boolean bMultiWindow = false;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			bMultiWindow = m_activity.isInMultiWindowMode();
		}
        final Dimensions tempRect = ResolutionCtrl.getActivityFrameSize(m_activity);
        LzLog.D_DEF(StringDecoder.decode(1955462722, new byte[] {}, 1748616229, false) + tempRect
				+ StringDecoder.decode(new byte[] {}, -1026372185, -1478684708, 1388979358, 1336251404, false) + bMultiWindow
				+ StringDecoder.decode(378345777, 320530987, new byte[] {}, false) + this.m_nOrientation
				+ StringDecoder.decode(1893979899, -700697929, new byte[] {}, false) + nDisplayType
				+ StringDecoder.decode(-1535280929, new byte[] {-48}, 1311169424, 381228327, 103537000, false));

        if(bMultiWindow)
        {
        	// This is handled at once rather than posted, using the activity's current frame size.
        	checkMultiWindowFrameSizeChanged(tempRect);
        }
        else if(m_nOrientation == nDisplayType) {

			final int nDisplayType_Final = nDisplayType;

        	post(new Runnable() {
				@Override
				public void run() {
					LzLog.D_DEF(StringDecoder.decode(new byte[] {}, -520804620, 1417884503, -1955977772, 1414862802, false) + nDisplayType_Final
							+ StringDecoder.decode(579005850, new byte[] {}, -1571266003, 2088036704, false) + m_nOrientation
							+ StringDecoder.decode(1894448749, new byte[] {}, -424587961, -1638286531, false));

					// The orientation is checked again because m_nOrientation may change before
					// the posted Runnable runs.
					if(m_nOrientation == nDisplayType_Final) {

						Dimensions Sizes = ResolutionCtrl.getActivityFrameSize(m_activity);

						// 35 이상에서 이전/현재 모두 가로인 경우 현재 가로 프레임 크기를 사용
						if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM
								&& checkPrevLandscapeCurrLandscape(nDisplayType_Final))
						{
							// On API 35 and up, when both the previous and current orientation are
							// landscape, ResolutionCtrl's stored landscape size replaces the size
							// measured from the activity.
							Sizes = ResolutionCtrl.getCurrFrameSize(1);
						}
						LzLog.D_DEF(StringDecoder.decode(1121641473, 654819020, new byte[] {}, false) + Sizes
								+ StringDecoder.decode(1894448749, new byte[] {}, -424587961, -1638286531, false));

						checkMainFrameSizeChanged(nDisplayType_Final,Sizes);
					}
				}
			});
        }
        else
        {
            // This is a real rotation. Portrait leaves fullscreen and sets the font rate now.
            // Landscape turns fullscreen on and leaves the font rate and frame size to
            // checkMainFrameSizeChanged, whose fullscreen test depends on this flag.
            if(nDisplayType == 0) {
                m_activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                ResolutionCtrl.setFontRateByOrientation(nDisplayType);
            } else {
                m_activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }

            m_nOrientation = nDisplayType;
            if (App.getInstance() != null && App.getInstance().getMPCommon() != null) {
				// The event is sent after m_nOrientation is updated, so it carries the new value.
				App.getInstance().getMPCommon().sendRotationEvent(1003, this.m_nOrientation);
            }
        }
    }

	// 전달된 값에 따라 화면 방향을 설정
	public void setOrientation(int value){

		// Values -1 (UNSPECIFIED), 0 and 4 lock portrait at once and post the rotation event.
		// Values 1 and 5 post a sensor-orientation request without touching m_nOrientation, so the
		// resulting rotation reaches onConfigurationChanged as a change. -99 resets the stored
		// value to portrait without asking the activity. Any other value does nothing.
		switch (value){
			case ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED:
			case 0:
			case 4:
				m_nOrientation = 0;

				m_activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				m_activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

				post(new Runnable() {
					@Override
					public void run() {
						App.getInstance().getMPCommon().sendRotationEvent(1003, 0);
					}
				});
				break;

			case 1:
			case 5:
				post(new Runnable() {
					@Override
					public void run() {
						m_activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
					}
				});
				break;

			case -99:
				m_nOrientation = 0;
				break;

		}
	}

    /**
     * Both this method and setFrameSize pass this view's activity to ResolutionCtrl.
     */
    public void initResolutionCtrl(){
        ResolutionCtrl.init(m_activity);
    }

    public void setFrameSize(int nDisplayType){
        ResolutionCtrl.setFrameSize(nDisplayType, m_activity);
    }



}
