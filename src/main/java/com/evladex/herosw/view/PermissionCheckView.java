/*
 * Shows a permission guide dialog whose screen and button actions depend on a state code read from
 * the launching intent, and reports the outcome to the caller through the activity result.
 * onCreate binds the two layouts and four buttons, then setView picks the visible layout and
 * styles its guide text. onClick advances the same m_nPermissionState field: it redraws through
 * setView, requests runtime permissions, opens the app's system settings page, or finishes. A
 * permission request is answered in onRequestPermissionsResult, which reduces all answers to one
 * granted or denied result, while Cancel ends the app through the main activity.
 */
package com.evladex.herosw.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.evladex.herosw.App;
import com.evladex.herosw.R;
import com.evladex.herosw.util.ConversionPixelToDpi;

import java.util.ArrayList;

/**
 * Result codes set here are either a state constant (0, 4 or 6) or a PackageManager grant value
 * after a permission request, so the caller must know which path closed the activity.
 */
public class PermissionCheckView extends Activity implements View.OnClickListener {
    public static final int PERMISSION_ACTIVITY_STATE_OK = 0; // 정상
    public static final int PERMISSION_ACTIVITY_STATE_FIRST = 1; // 처음실행
    public static final int PERMISSION_ACTIVITY_STATE_DENIED = 2; // 권한 획득 실패
    public static final int PERMISSION_ACTIVITY_STATE_DENIEDCHECK = 3; // 다시 묻지 않음 체크 해서 권한 획득 실패
    public static final int PERMISSION_ACTIVITY_STATE_ONLYPOPUP = 4; // 앱-권한 설정 후 팝업 처리
    public static final int PERMISSION_ACTIVITY_STATE_SETTING_EXIT = 5; // 권한 설정 이동후 처리
    public static final int PERMISSION_ACTIVITY_STATE_APPSETTING = 6; // 권한 설정 이동

    public static final String FOCUS_TEXT1 = "";
    public static final String FOCUS_TEXT2 = "허용되지 않은";

    public TextView mPermissionGuideTextView;
    public FrameLayout layoutMain_01, layoutMain_02;
    public Button Btn_OK_01, Btn_OK_02, Btn_Cancel_01, Btn_Cancel_02;
    /**
     * Defaults to OK, so an intent without the PermissionState extra makes setView close the
     * activity at once.
     */
    public int m_nPermissionState = PERMISSION_ACTIVITY_STATE_OK;

    /**
     * 화면에 보여줌 메세지를 정의 한다.
     */
    private void setView() {
        // Nothing to show, so the activity returns result 0 and closes; a state with no branch
        // below, such as APPSETTING, leaves the views unchanged.
        if (m_nPermissionState == PERMISSION_ACTIVITY_STATE_OK) {
            setResult(m_nPermissionState);
            finish();
        } else if (m_nPermissionState == PERMISSION_ACTIVITY_STATE_FIRST || m_nPermissionState == PERMISSION_ACTIVITY_STATE_DENIED || m_nPermissionState == PERMISSION_ACTIVITY_STATE_DENIEDCHECK) {
            layoutMain_01.setVisibility(View.VISIBLE);
            layoutMain_02.setVisibility(View.GONE);
            mPermissionGuideTextView = layoutMain_01.findViewById(R.id.popup_guide_text);
            // Colors characters 27 up to but not including 33 of the guide text from the layout;
            // the range must lie inside that text or setSpan throws.
            updateFocusText(27, 33);
        } else if (m_nPermissionState == PERMISSION_ACTIVITY_STATE_ONLYPOPUP) {
            layoutMain_01.setVisibility(View.VISIBLE);
            layoutMain_02.setVisibility(View.GONE);
            mPermissionGuideTextView = layoutMain_01.findViewById(R.id.popup_guide_text);
            // This state replaces the layout's guide text with a fixed message and applies no
            // highlight.
            mPermissionGuideTextView.setText("영웅문S 글로벌의 원활한 사용을 위하여\n다음 접근권한들이 자동으로 허용됩니다.");
        } else if (m_nPermissionState == PERMISSION_ACTIVITY_STATE_SETTING_EXIT) {
            // The second layout is the screen that leads to system settings.
            layoutMain_01.setVisibility(View.GONE);
            layoutMain_02.setVisibility(View.VISIBLE);
            mPermissionGuideTextView = layoutMain_02.findViewById(R.id.popup_guide_text);
            updateFocusText(8, 15);
        }
    }

    /**
     * 권한을 체크 요청 한다.
     * @param permission 요청할 권한 목록
     */
    private void showPermissionCheck(ArrayList<String> permission) {
        // requestPermissions takes an array, so the list is copied in order; request code 1 is not
        // checked by the result handler.
        String permissions[] = new String[permission.size()];
        for (int i = 0; i < permission.size(); i++) {
            permissions[i] = permission.get(i);
        }
        ActivityCompat.requestPermissions(this, permissions, 1);
    }

    /**
     * Recolors the half-open range [startPointer, endPointer) of the current guide text; does
     * nothing if no guide view is bound or its text is empty.
     */
    private void updateFocusText(int startPointer, int endPointer) {
        String str = null;
        if(mPermissionGuideTextView != null) {
            str = mPermissionGuideTextView.getText().toString();
        }
        if(!TextUtils.isEmpty(str)){
            int color = Color.parseColor(FOCUS_TEXT1);
            SpannableString spannable = new SpannableString(str);
            spannable.setSpan(new ForegroundColorSpan(color), startPointer, endPointer, 0);
            // Rebuilding from toString drops any earlier spans, so a second call replaces the old
            // highlight rather than adding to it.
            mPermissionGuideTextView.setText(spannable);
        }
    }

    /**
     * With no call to super, Back does nothing and the user must press OK or Cancel.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onClick(View v) {
        // Both OK buttons share one handler; the action depends on m_nPermissionState, not on
        // which layout's button was pressed.
        if (v.equals(Btn_OK_01) || v.equals(Btn_OK_02)) {
            if (m_nPermissionState == PERMISSION_ACTIVITY_STATE_FIRST || m_nPermissionState == PERMISSION_ACTIVITY_STATE_DENIED) {
                // The dialog is hidden while the system prompt is up and is not shown again,
                // because a non-empty result finishes the activity.
                layoutMain_01.setVisibility(View.INVISIBLE);
                showPermissionCheck(App.getMainActivity().getPermissionList());
            } else if (m_nPermissionState == PERMISSION_ACTIVITY_STATE_DENIEDCHECK) {
                // Instead of asking again, the user is moved to the screen that leads to system
                // settings.
                m_nPermissionState = PERMISSION_ACTIVITY_STATE_SETTING_EXIT;
                setView();
            } else if (m_nPermissionState == PERMISSION_ACTIVITY_STATE_ONLYPOPUP) {
                setResult(m_nPermissionState);
                finish();
            } else if (m_nPermissionState == PERMISSION_ACTIVITY_STATE_SETTING_EXIT) {
                // Opens this app's details page in system settings, then returns result 6 so the
                // caller knows the user was sent there.
                startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.parse("package:" + getApplicationContext().getPackageName())));
                m_nPermissionState = PERMISSION_ACTIVITY_STATE_APPSETTING;
                setResult(m_nPermissionState);
                finish();
            }
        } else if (v.equals(Btn_Cancel_01) || v.equals(Btn_Cancel_02)) {
            // The activity is finished before the main activity is asked to exit the app.
            finish();
            App.getMainActivity().exitAppForPermission();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, or Android throws when the feature is requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.a_popup_permission);

        // 세로모드 고정.
        if(Build.VERSION.SDK_INT == 26) {
            // API 26 alone is left unlocked.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        Intent intent = getIntent();
        // A missing extra yields OK, which makes setView finish immediately.
        m_nPermissionState = intent.getIntExtra("PermissionState", PERMISSION_ACTIVITY_STATE_OK);

        layoutMain_01 = findViewById(R.id.popup_permission_layout_01);
        layoutMain_02 = findViewById(R.id.popup_permission_layout_02);

        Btn_OK_01 = findViewById(R.id.popup_permission_ok_01);
        Btn_OK_01.setOnClickListener(this);
        Btn_OK_01.setTextSize(ConversionPixelToDpi.conversionDpiToPixel(18));

        Btn_OK_02 = findViewById(R.id.popup_permission_ok_02);
        Btn_OK_02.setOnClickListener(this);
        Btn_OK_02.setTextSize(ConversionPixelToDpi.conversionDpiToPixel(18));

        Btn_Cancel_01 = findViewById(R.id.popup_permission_cancel_01);
        Btn_Cancel_01.setOnClickListener(this);
        Btn_Cancel_01.setTextSize(ConversionPixelToDpi.conversionDpiToPixel(18));

        Btn_Cancel_02 = findViewById(R.id.popup_permission_cancel_02);
        Btn_Cancel_02.setOnClickListener(this);
        Btn_Cancel_02.setTextSize(ConversionPixelToDpi.conversionDpiToPixel(18));

        // Runs last because it needs the layouts bound above.
        setView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Empty result arrays leave the activity open with no result set.
        if (grantResults.length > 0) {
            int nResult = PackageManager.PERMISSION_GRANTED;

            // 알림 권한은 거부되어도 결과에 반영하지 않는다.
            for (int i = 0; i < grantResults.length; i++) {
                // Example: [CAMERA, POST_NOTIFICATIONS] answered [GRANTED, DENIED] still gives
                // GRANTED, because the notification entry is skipped.
                if (permissions[i].equals(Manifest.permission.POST_NOTIFICATIONS)) {
                    continue;
                }
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    nResult = PackageManager.PERMISSION_DENIED;
                    break;
                }
            }
            // The caller receives 0 when all counted permissions were granted, or -1 at the first
            // counted denial.
            setResult(nResult);
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
