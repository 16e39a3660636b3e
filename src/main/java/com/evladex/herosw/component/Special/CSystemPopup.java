/*
 * Wraps an Android AlertDialog in a view-shaped component, so the screen framework can hold it
 * like any other CommonCompProtocol component. The caller sets texts and one of three button
 * layouts through initComponent or the setters, then calls showPopup. showPopup builds a fresh
 * dialog from the current field values on each call. A button press reports a RETURN_SPOPUP_ code
 * to the registered OnSPopupBtnListener; with no listener, the press goes to the app-wide
 * onPopupClose handler instead. Geometry calls need setRect first, because m_rectComp is created
 * only there.
 */
package com.evladex.herosw.component.Special;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.evladex.herosw.App;
import com.evladex.herosw.commoninterface.ImageResource;
import com.evladex.herosw.component.Common.CommonCompProtocol;
import com.evladex.herosw.component.Common.LzView;
import com.evladex.herosw.mtsmainframe.etc.UIRect;

import unnamed.StringDecoder;

/**
 * 시스템 팝업창 컴포넌트
 */
public class CSystemPopup extends LzView implements CommonCompProtocol {

    /** 1버튼 popup window */
    public static final int TYPE_SPOPUP_TITLE_1BTN	= 1;

    /** 2버튼 popup window */
    public static final int TYPE_SPOPUP_TITLE_2BTN 	= 2;

    /** 3버튼 popup window */
    public static final int TYPE_SPOPUP_TITLE_3BTN 	= 3;

    /** 버튼 반환값 : 공통 */
    public static final int RETURN_SPOPUP_OK 		= 0;

    /** 버튼 반환값 : 팝업 취소 */
    public static final int RETURN_SPOPUP_CANCEL 	= 1;

    /** 버튼 반환값 : 하단 닫기 */
    public static final int RETURN_SPOPUP_DOWN_CLOSE= 2;

    /** 컴포넌트 위치, 사이즈 관련 */
    public UIRect m_rectComp;

    /** 타입 */
    public int m_nType;

    /** 화면번호 */
    public int m_nViewID;

    /** 컴포넌트번호 */
    public int m_nCompID;

    /** 타이틀 */
    public String m_strTitle;

    /** 메인 텍스트 */
    public String m_strSubText;

    /** 확인 텍스트 */
    public String m_strOk;

    /** 취소 텍스트 */
    public String m_strCancel;

    /** 하단 닫기 텍스트 */
    public String m_strBottomClose;

    /** 배경 색상 */
    public int m_nBgColor = -1;

    /** 배경 이미지 리소스 ID */
    public int m_nBgResId = -1;

    /** 버튼 리스너 */
    public OnSPopupBtnListener m_Listener;

    /**
     * 시스템 팝업창 버튼 클릭 리스너
     */
    public interface OnSPopupBtnListener {
        /**
         * Called from a dialog button handler with this popup and one of RETURN_SPOPUP_OK,
         * RETURN_SPOPUP_CANCEL or RETURN_SPOPUP_DOWN_CLOSE; it is not called while m_Listener is
         * null, because the app-level handler gets the click then.
         */
        void onSPopupBtnClick(CSystemPopup popup, int btnId);
    }

    //==============================================================================================================
    // public 생성자 구성

    public CSystemPopup(Context context) {
        super(context);

        // Starts as a one-button popup with view and component IDs of -1 and the default texts
        // that initComponent assigns.
        initComponent(-1, -1);
    }

    public CSystemPopup() {
        // Takes its context from the main activity held by App; the text fields stay null and
        // m_nType stays 0 here, so initComponent or setType must run before showPopup, whose
        // switch only builds a dialog for the three TYPE_SPOPUP_ values.
        super(App.getInstance().getMainActivityContext());

		/* do not init component */
    }

    //==============================================================================================================
    public void setOnSPopupBtnListener(OnSPopupBtnListener listener) {
        // Button handlers read m_Listener when a button is clicked, not when showPopup ran, so a
        // listener set or cleared later also affects a dialog already on screen.
        m_Listener = listener;
    }

    //==============================================================================================================
    // CommonCompProtocol override method

    @Override
    public void setRect(float x, float y, float w, float h) {
        // The first call creates m_rectComp and later calls reuse it; the int casts truncate, so x
        // = 10.9 is stored as 10.
        if (m_rectComp == null) {
            m_rectComp = new UIRect((int)x, (int)y, (int)w, (int)h);
            // Layout params are reapplied after every change; without this, the parent keeps
            // laying the view out at its old frame.
            setLayoutParams(m_rectComp.getLayoutParam());
        } else {
            m_rectComp.changeRect((int)x, (int)y, (int)w, (int)h);
            setLayoutParams(m_rectComp.getLayoutParam());
        }
    }

    @Override
    public void setCompSize(float w, float h) {
        // Uses m_rectComp without a null check, so setRect must have run and dealloc must not have
        // run yet; the same holds for every position and size accessor below.
        m_rectComp.changeSize((int) w, (int) h);
        setLayoutParams(m_rectComp.getLayoutParam());
    }

    @Override
    public void setPositionX(float x) {
        // Each single-field setter writes the rect directly and then pushes new layout params, for
        // the same reason as in setRect.
        m_rectComp.x = (int) x;
        setLayoutParams(m_rectComp.getLayoutParam());
    }

    @Override
    public float getPositionX() {
        // Returns the truncated int that was stored, so setPositionX(3.7) followed by this getter
        // gives 3.0.
        return m_rectComp.x;
    }

    @Override
    public void setPositionY(float y) {
        m_rectComp.y = (int) y;
        setLayoutParams(m_rectComp.getLayoutParam());
    }

    @Override
    public float getPositionY() {
        return m_rectComp.y;
    }

    @Override
    public void setCompWidth(float w) {
        m_rectComp.w = (int) w;
        setLayoutParams(m_rectComp.getLayoutParam());
    }

    @Override
    public float getCompWidth() {
        return m_rectComp.w;
    }

    @Override
    public void setCompHeight(float h) {
        m_rectComp.h = (int) h;
        setLayoutParams(m_rectComp.getLayoutParam());
    }

    @Override
    public float getCompHeight() {
        return m_rectComp.h;
    }

    @Override
    public int getBackColor() {
        // Returns the stored value, which stays -1 until setBackColor runs, rather than reading
        // the view's real background.
        return m_nBgColor;
    }

    @Override
    public void setBackColor(int color) {
        m_nBgColor = color;
        setBackgroundColor(color);
    }

    @Override
    public int getBackImage() {
        // Stays -1 until setBackImage runs; only the resource ID is kept, not the drawable.
        return m_nBgResId;
    }

    @Override
    public void setBackImage(int res) {
        m_nBgResId = res;
        // The resource ID is stored first and then resolved to a drawable through ImageResource
        // before it becomes the view background.
        setBackgroundDrawable(ImageResource.getImageResource(res));
    }

    @Override
    public boolean getEnable() {
        return isEnabled();
    }

    @Override
    public void setEnable(boolean enable) {
        setEnabled(enable);
    }

    @Override
    public boolean getVisible() {
        return getVisibility() == View.VISIBLE;
    }

    @Override
    public void setVisible(boolean visible) {
        // Hiding uses INVISIBLE rather than GONE, so the view keeps its layout space while hidden.
        setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void refreshUI() {
        invalidate();
    }

    @Override
    public void removeFromSuperView() {
        super.removeFromSuperview();
    }

    @Override
    public void setUseClickEvent(boolean use) {
        // dummy
    }

    @Override
    public void dealloc() {
        // Drops every reference the popup holds; call it last, since the geometry methods then
        // dereference a null m_rectComp and any later click falls back to the app handler.
        m_rectComp = null;

        m_strTitle = null;
        m_strSubText = null;
        m_strOk = null;
        m_strCancel = null;
        m_strBottomClose = null;

        m_Listener = null;
    }

    //==============================================================================================================
    @Override
    public int getViewID() {
        return m_nViewID;
    }

    @Override
    public int getComponentID() {
        return m_nCompID;
    }

    public int getType( ) {
        return m_nType;
    }

    /**
     * 컴포넌트 초기화.
     * 1버튼으로 설정
     * @param strViewID 현재 화면 뷰 ID
     * @param strCompID 컴포넌트 번호
     */
    public void initComponent( int strViewID, int strCompID) {
        // Resets the type to one button and overwrites all five texts with built-in defaults, so
        // text setters must run after this call, not before it.
        m_nViewID = strViewID;
        m_nCompID = strCompID;
        m_nType = TYPE_SPOPUP_TITLE_1BTN;

        // Default title and message come from StringDecoder constants.
        m_strTitle = StringDecoder.decode(-1055066463, 1161923152, 1308084451, new byte[]{}, -1754462144, false);
        m_strSubText = StringDecoder.decode(-13800354, 1474366428, -256590451, new byte[]{}, false);

        // Default labels for the OK, cancel and bottom-close buttons, also from StringDecoder.
        m_strOk = StringDecoder.decode(new byte[]{}, -428482931, -1586501024, 481298043, false);
        m_strCancel = StringDecoder.decode(-2105269194, 821315116, new byte[]{}, 497585068, -828200704, false);
        m_strBottomClose = StringDecoder.decode(-902703411, 1671947719, -590344557, -1261193004, new byte[]{}, false);
    }

    public String getTextPopupTitle() {
        return m_strTitle;
    }

    public void setTextPopupTitle(String string) {
        m_strTitle = string;
    }

    public String getTextPopup() {
        return m_strSubText;
    }

    public void setTextPopup(String string) {
        m_strSubText = string;
    }

    public String getTextPopupOk() {
        return m_strOk;
    }

    public String getTextPopupCancel() {
        return m_strCancel;
    }

    public String getTextPopupClose() {
        return m_strBottomClose;
    }

    /**
     * 버튼 DisplayName text set.
     * @param strOk 확인 버튼.
     * @param strCancel 취소 버튼.
     * @param strClose 하단 닫기 버튼.
     */
    public void setTextPopupBtn(String strOk, String strCancel, String strClose) {
        // Stores all three labels at once; a one-button popup shows only m_strOk, and the
        // two-button layout ignores strClose.
        m_strOk = strOk;
        m_strCancel = strCancel;
        m_strBottomClose = strClose;
    }

    public void setType(int nType) {
        // Expects one of the TYPE_SPOPUP_ constants; the value is read only when showPopup runs,
        // so it can change between shows.
        m_nType = nType;
    }


    /**
     * 팝업창 표시
     * @throws Throwable
     */
    public void showPopup() throws Throwable {
        // Stays null unless a case below matches m_nType and assigns it.
        AlertDialog alertDialog = null;

        switch (m_nType) {
            case TYPE_SPOPUP_TITLE_1BTN: {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                DialogInterface.OnClickListener btnListener = new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        // In every layout, OK sends RETURN_SPOPUP_OK to a listener; the fallback
                        // passes TYPE_SPOPUP_TITLE_1BTN, so onPopupClose receives 1 for OK, 2 for
                        // cancel and 3 for bottom close, which identifies the button pressed
                        // rather than the popup's layout.
                        if (m_Listener != null)
                            m_Listener.onSPopupBtnClick(CSystemPopup.this, RETURN_SPOPUP_OK);
                        else
                            App.getInstance().getMPCommon().onPopupClose(TYPE_SPOPUP_TITLE_1BTN);
                    }
                };

                // The single button sits in the positive slot; the switch below fills the other
                // slots for larger layouts.
                builder.setPositiveButton(m_strOk, btnListener);
                alertDialog = builder.create();
                break;
            }

            case TYPE_SPOPUP_TITLE_2BTN: {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                DialogInterface.OnClickListener btnOkListener = new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        if (m_Listener != null)
                            m_Listener.onSPopupBtnClick(CSystemPopup.this, RETURN_SPOPUP_OK);
                        else
                            App.getInstance().getMPCommon().onPopupClose(TYPE_SPOPUP_TITLE_1BTN);
                    }
                };

                builder.setPositiveButton(m_strOk, btnOkListener);

                DialogInterface.OnClickListener btnCancelListener = new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        if ( m_Listener != null)
                            m_Listener.onSPopupBtnClick(CSystemPopup.this, RETURN_SPOPUP_CANCEL);
                        else
                            App.getInstance().getMPCommon().onPopupClose(TYPE_SPOPUP_TITLE_2BTN);
                    }
                };

                // Cancel goes in the negative slot here but in the neutral slot in the
                // three-button layout, because that layout puts bottom close in the negative slot.
                builder.setNegativeButton(m_strCancel, btnCancelListener);
                alertDialog = builder.create();
                break;
            }

            case TYPE_SPOPUP_TITLE_3BTN:
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                DialogInterface.OnClickListener btnOkListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        if (m_Listener != null)
                            m_Listener.onSPopupBtnClick(CSystemPopup.this, RETURN_SPOPUP_OK);
                        else
                            App.getInstance().getMPCommon().onPopupClose(TYPE_SPOPUP_TITLE_1BTN);
                    }
                };
                builder.setPositiveButton(m_strOk, btnOkListener);

                DialogInterface.OnClickListener btnCancelListener = new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        if (m_Listener != null)
                            m_Listener.onSPopupBtnClick(CSystemPopup.this, RETURN_SPOPUP_CANCEL);
                        else
                            App.getInstance().getMPCommon().onPopupClose(TYPE_SPOPUP_TITLE_2BTN);
                    }
                };
                // Cancel moves to the neutral slot so that the negative slot is free for the
                // bottom-close button below.
                builder.setNeutralButton(m_strCancel, btnCancelListener);

                DialogInterface.OnClickListener btnNotClosingListener = new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        if (m_Listener != null)
                            m_Listener.onSPopupBtnClick(CSystemPopup.this, RETURN_SPOPUP_DOWN_CLOSE);
                        else
                            App.getInstance().getMPCommon().onPopupClose(TYPE_SPOPUP_TITLE_3BTN);
                    }
                };
                // Bottom close reports RETURN_SPOPUP_DOWN_CLOSE, or passes 3 to onPopupClose when
                // no listener is set.
                builder.setNegativeButton(m_strBottomClose, btnNotClosingListener);
                alertDialog = builder.create();
                break;
        }

        // Title and message are applied to the created dialog rather than the builder, using the
        // field values at the moment showPopup runs.
        alertDialog.setTitle(m_strTitle);
        alertDialog.setMessage(m_strSubText);
        // Not cancelable, so neither the back key nor an outside touch closes it; only a button
        // can, and AlertDialog dismisses itself after that button's handler has run.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }
}
