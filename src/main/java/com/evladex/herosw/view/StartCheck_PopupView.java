/*
 * Runs a startup check of the V3 component from onResume, so the check runs again whenever the
 * activity returns to the foreground. If V3Interface reports that an update is needed, a
 * two-button popup offers install or exit, and m_IsPopupShowing stops later resumes from stacking
 * a second popup. Otherwise the state moves to STARTREALTIME, the real-time check starts and the
 * main activity's service is started. The state then stays STARTREALTIME, so each later resume
 * only starts the service again.
 */
package com.evladex.herosw.view;

import android.app.Activity;
import android.os.Bundle;

import com.evladex.herosw.App;
import com.evladex.herosw.component.Common.CustomPopupParam;
import com.evladex.herosw.component.Special.CCustomPopup;
import com.evladex.herosw.mtsmainframe.v3.V3Interface;

import unnamed.StringDecoder;

public class StartCheck_PopupView extends Activity{
    public final static int V3CHECK_NONE = -1;
    public final static int V3CHECK_INSTALL = 0;
    public final static int V3CHECK_STARTREALTIME = 1;

    /**
     * Chooses the onResume step; in this class only procV3_RTimeCheck changes it.
     */
    public int mV3CheckState = V3CHECK_NONE;
    /**
     * Set after showPopup and cleared only by button 1 or 2.
     */
    public boolean m_IsPopupShowing = false;

    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        switch (mV3CheckState) {
            case V3CHECK_NONE :
                procV3_CheckRooting();
                break;
            case V3CHECK_INSTALL :
                procV3_RTimeCheck();
                break;
            case V3CHECK_STARTREALTIME :
                procV3_End();
                break;
            default :
                break;
        }
    }

    private void procV3_End() {
        // Reached on every resume once the state is STARTREALTIME, so startService(true) can run
        // many times.
        App.getInstance().getMainActivityContext().startService(true);
    }

    private void procV3_CheckRooting() {
        // 루팅 확인 없이 V3 확인으로 넘어간다.
        procV3_CheckV3();
    }

    private void procV3_CheckV3() {
        // A popup is already open, so this resume does nothing.
        if (m_IsPopupShowing == true) {
            return;
        }
        if (V3Interface.needUpdateV3(App.getInstance().getMainActivityContext())) {
            CCustomPopup mPopup = new CCustomPopup(StartCheck_PopupView.this);

            CustomPopupParam param = new CustomPopupParam(100);

            mPopup.setPopupParam(param);
            mPopup.setTextPopupTitle(StringDecoder.decodeString(1438062954, -1335438629, new byte[]{}, 1668406739, -837928368, false));
            mPopup.setTextPopup(StringDecoder.decodeShortString(-1593394954, -294901989, new byte[]{}, 640620498, false));

            mPopup.setButtonTitle(StringDecoder.decodeTrailingString(-381505944, 1360228504, -416567932, 183789609, new byte[]{}, false), StringDecoder.decodeLeadingString(new byte[]{}, 667521883, -2133171907, 1498732235, 1315940470, false), null);
            mPopup.setOnPopupBtnListener(new CCustomPopup.OnPopupBtnListener() {
                @Override
                public boolean onPopupBtnClick(CCustomPopup popup, int button) {
                    // Button 1 installs and button 2 exits; any other value returns at once and
                    // leaves the flag set, which keeps later checks blocked.
                    switch (button) {
                        case 1:
                            V3Interface.installV3(App.getInstance().getMainActivityContext());
                            break;
                        case 2:
                            App.getInstance().getMainActivityContext().exitApp();
                            break;
                        default:
                            return true;
                    }

                    // Clearing the flag lets the next onResume, for example after returning from
                    // the installer, check for an update again.
                    m_IsPopupShowing = false;
                    return true;
                }
            });
            mPopup.showPopup();

            m_IsPopupShowing = true;

        } else {
            procV3_RTimeCheck();
        }
    }

    private void procV3_RTimeCheck() {
        if(m_IsPopupShowing == true)
        {
            return;
        }
        // Set before the work below, so any later resume skips the update check and only starts
        // the service.
        mV3CheckState = V3CHECK_STARTREALTIME;
        // The real-time check starts only when no update is needed, but procV3_End runs in both
        // cases.
        if (!V3Interface.needUpdateV3(App.getInstance().getMainActivityContext())) {
            V3Interface.startV3CheckRealTime(App.getInstance().getMainActivityContext(), true);
        }
        procV3_End();
    }
}
