/*
 * Implements a text-entry field that enforces both a character limit and a byte limit, picks the
 * soft-keyboard and return-key kind from small integer codes, and reports input and keyboard
 * state. Edits flow through afterTextChanged, which trims over-long text and then notifies the
 * local OnTextChangedListener. When the field has a view ID of zero or more, afterTextChanged also
 * notifies the App's MPCommon event sender. Keyboard open and close are tracked in
 * m_bKeyboardOpen; changes made through setKeyboardOpen come from clicks, the Done action, the
 * back key and the Enter or Search key, and go to the show or hide listener and to MPCommon.
 * Position and size live in a UIRect that setRect must create before any other geometry setter or
 * getter is used.
 */
package com.evladex.herosw.component.Simple;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.evladex.herosw.App;
import com.evladex.herosw.commoninterface.ImageResource;
import com.evladex.herosw.component.Common.CommonCompProtocol;
import com.evladex.herosw.mtsmainframe.etc.ResolutionCtrl;
import com.evladex.herosw.mtsmainframe.etc.UIRect;
import com.evladex.herosw.mtsmainframe.etc.Util;
import com.evladex.herosw.mtsnetwork.data.DataFormatter;
import com.evladex.herosw.util.LzDrawUtil;
import com.evladex.herosw.util.LzTransUtil;

import java.io.UnsupportedEncodingException;

import unnamed.CallDispatcher;
import unnamed.ReflectionBridge;
import unnamed.StringDecoder;

/**
 * CInput는 사용자로부터 텍스트를 입력 받는 위젯으로서 키보드 타입과 제한된 최대 문자열 길이 지정이 가능하다.
 */

public class CInput extends EditText implements CommonCompProtocol, View.OnClickListener, View.OnKeyListener, TextView.OnEditorActionListener, TextWatcher {
    /**
     * Keyboard codes read by setTypeKeyboard; a value outside 0 to 6 is stored but leaves the
     * input type unchanged.
     */
    public static final int TYPE_KEYBOARD_DEFAULT 		= 0;
    public static final int TYPE_KEYBOARD_URL 			= 1;
    public static final int TYPE_KEYBOARD_NUM 			= 2;
    public static final int TYPE_KEYBOARD_PHONENUM 		= 3;
    public static final int TYPE_KEYBOARD_POINT         = 4;
    public static final int TYPE_KEYBOARD_PASSWORD      = 5;
    public static final int TYPE_KEYBOARD_PASSWORDNUMBER = 6;

    /**
     * Return-key codes read by setTypeReturnKey; codes 1 to 5 set the IME action, while the
     * multiline and default codes set the raw input type instead.
     */
    public static final int TYPE_RETURN_DEFAULT 		= 0;
    public static final int TYPE_RETURN_GO 				= 1;
    public static final int TYPE_RETURN_NEXT 			= 2;
    public static final int TYPE_RETURN_SEARCH 			= 3;
    public static final int TYPE_RETURN_SEND 			= 4;
    public static final int TYPE_RETURN_DONE 			= 5;
    public static final int TYPE_RETURN_MULTILINE       = 6;

    /**
     * Index for getNetworkData that returns m_strOrigin, the text as last stored, rather than what
     * is on screen.
     */
    public static final int DATA_IDX_COMP_INPUT_RAW_VALUE = 0;

    /**
     * Index for getNetworkData that returns the current edit text.
     */
    public static final int DATA_IDX_COMP_INPUT_FORMATTED_VALUE = 1;

    /**
     * When true, an Enter or Search key release closes the keyboard in onKey and is consumed; when
     * false the key passes through.
     */
    public boolean m_isHideKeyboardReturnKey = false;
    public boolean m_bTextBold;
    /**
     * Only when this is true and a view ID is set does a click send event 2000 to MPCommon.
     */
    public boolean m_bUseClickEvent = false;

    /**
     * A view ID below zero, as set by the Context constructors, turns off every MPCommon event, so
     * only the local listeners run.
     */
    public int m_nCompID, m_nViewID;
    /**
     * Character limit checked in afterTextChanged; initComponent sets it to 20.
     */
    public int m_nMaxString;
    /**
     * Encoded byte limit, checked together with m_nMaxString; a value above 50 also moves text to
     * the top in setCompTextAlign.
     */
    public int m_nMaxStringForByte;
    public int m_nKeyboardType;
    public int m_nReturnType;
    public int m_nTextAlign;
    public int m_nTextSize;
    public int m_nTextColor;
    /**
     * Written by setKeyboardOpen, showKeyboard and hideKeyboard; onClick opens only while it is
     * false.
     */
    public boolean m_bKeyboardOpen = false;
    /**
     * Both stay -1 until setBackColor or setBackImage stores a value, and getBackColor and
     * getBackImage return them as stored.
     */
    public int m_nBgColor = -1;
    public int m_nBgResId = -1;

    /**
     * Null until the first setRect; the position and size setters and getters dereference it.
     */
    public UIRect m_rectComp;
    /**
     * Kept alongside the display: setCompText stores the string as given, network data stores the
     * DataFormatter result for 4096.
     */
    public String m_strOrigin;

    public OnHiddenKeyEventListener m_linstenerHidden = null;
    public OnShowKeyEventListener m_linstenerShow = null;
    public OnTextChangedListener m_linstenerText = null;
    public OnHiddenKeyboardForReturnKeyListener m_listenerHidderForReturn = null;

    /**
     * False until the first afterTextChanged that does not trim; that call only sets it, so its
     * change is not reported.
     */
    public boolean m_isChangeEvent;

    /**
     * Uses the main activity context and does not call initComponent, so no watcher or listener is
     * attached and both limits stay 0 until the caller runs initComponent.
     */
    public CInput() {
        super(App.getInstance().getMainActivityContext());
    }

    /**
     * Starts with view and component IDs of -1, which keeps this field from sending MPCommon
     * events.
     */
    public CInput(Context context) throws Throwable {
        super(context);
        initComponent(-1, -1);
    }

    public CInput(Context context, AttributeSet attrs) throws Throwable {
        super(context, attrs);
        initComponent(-1, -1);
    }

    /**
     * Resets the limits to 20 characters and 20 bytes, reapplies default types, bold, alignment
     * code 0 and black text, then registers this object as its own text watcher and click, key and
     * editor-action listener.
     */
    public void initComponent(int nViewID, int nCompID) throws Throwable {
        m_nViewID = nViewID;
        m_nCompID = nCompID;

        m_nMaxString = 20;
        m_nMaxStringForByte = 20;
        m_nKeyboardType = CInput.TYPE_KEYBOARD_DEFAULT;
        m_nReturnType = CInput.TYPE_RETURN_DEFAULT;

        // setTypeReturnKey runs after setTypeKeyboard, so the default return type's
        // TYPE_CLASS_TEXT replaces the no-suggestions raw type set for the default keyboard.
        this.setTypeKeyboard(m_nKeyboardType);
        this.setTypeReturnKey(m_nReturnType);

        m_bTextBold = true;
        setBold(m_bTextBold);

        setCompTextAlign(0);
        setCompTextColor(Color.BLACK);

        // Horizontal padding of 8 design units converted by ResolutionCtrl; setBackImage restores
        // the same padding.
        this.setPadding(ResolutionCtrl.conversionWidth(8), 0, ResolutionCtrl.conversionWidth(8), 0);

        if(android.os.Build.VERSION.SDK_INT >= 35) {
            // API 35 이상: 로케일 기반 최소 줄 높이를 사용하지 않는다.
            this.setLocalePreferredLineHeightForMinimumUsed(false);
        }

        this.addTextChangedListener(this);
        this.setOnClickListener(this);
        this.setOnKeyListener(this);
        this.setOnEditorActionListener(this);
    }

    @Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {}

    /**
     * 최대 길이를 넘으면 마지막 글자를 지우고, 리스너를 호출한다.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Measures the byte length in the charset StringDecoder returns; if that charset is
        // unsupported the method returns without trimming or notifying.
        try {
            byte[] byteArr = null;
            try {
                byteArr = s.toString().getBytes(StringDecoder.decodeCharset(-1982119815, 186384264, -1415864405, new byte[]{

                }, false));
            } catch (UnsupportedEncodingException e) {
                return;
            }

            int nCount = 0;
            if (byteArr != null) {
                nCount = byteArr.length;
            }

            // Trims when either limit is exceeded. Example: with both limits at 20, text of 12
            // characters that encodes to 24 bytes is over the byte limit though under the
            // character limit.
            if (((int) ReflectionBridge.invoke(getText(), ReflectionBridge.lengthMethod)) > m_nMaxString || nCount > m_nMaxStringForByte) {
                // 초과한 마지막 글자를 지운다
                int nEnd, nStart;
                // Removes only the final character. Editing s inside afterTextChanged makes the
                // watcher run again, so each pass removes one more character until both limits
                // hold.
                nStart = ((Integer) ReflectionBridge.invoke(s, ReflectionBridge.lengthMethod)) - 1;
                nEnd = (Integer) ReflectionBridge.invoke(s, ReflectionBridge.lengthMethod);
                s = (Editable) ReflectionBridge.invoke(s, ReflectionBridge.deleteMethod, nStart, nEnd);

                if (m_linstenerText != null)
                    m_linstenerText.onTextChanged(this, (String) ReflectionBridge.invoke(s, ReflectionBridge.toStringMethod));

                if (m_nViewID > -1) {
                    // Reports the trimmed text with flag 1 and stops; without a view ID the method
                    // instead continues to the block below, so the local listener is called a
                    // second time on the same pass.
                    App.getInstance().getMPCommon().sendInputTextChangedEvent(m_nViewID, m_nCompID, 2008, 1, getCompText());
                    return;
                }

            }

            // 포커스 받자마자 onTextChanged 이벤트가 오는 문제 방지
            // 텍스트가 바뀌지 않으면 이벤트 발생하지 않도록 예외처리
            if (m_isChangeEvent) {
                if (m_linstenerText != null)
                    m_linstenerText.onTextChanged(this, (String) ReflectionBridge.invoke(s, ReflectionBridge.toStringMethod));

                if (m_nViewID > -1) {
                    // A normal change carries flag 0, where the trimmed path uses 1.
                    App.getInstance().getMPCommon().sendInputTextChangedEvent(m_nViewID, m_nCompID, 2008, 0, getCompText());
                }
            } else {
                // Only the first call reaches here, since nothing in this class clears the flag
                // afterward.
                m_isChangeEvent = true;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    /**
     * 입력영역을 클릭할 시 키보드의 상태를 변경시킨다.
     */
    @Override
    public void onClick(View v) {
        if(!m_bKeyboardOpen) { // 키보드 open 지시 감지
            setKeyboardOpen(true); // 키보드 오픈 상태 변경
        }

        // clickEnabled on the main activity is shared across views: it is cleared here and
        // restored 200 ms later, so clicks in that window send no event. The keyboard state above
        // is updated even for a throttled click.
        if (App.getInstance().getMainActivityContext().clickEnabled) {
            if(m_bUseClickEvent && m_nViewID > -1) {
                App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2000, 0, 0);
            }

            App.getInstance().getMainActivityContext().clickEnabled = false;

            postDelayed(new Runnable() {
                @Override
                public void run() {
                    App.getInstance().getMainActivityContext().clickEnabled = true;
                }
            }, 200);
        }
    }

    /**
     * 키보드의 완료 버튼 사용 시 핸들러
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // Only the Done action is handled; closing is delayed 200 ms, while the return-key
        // listener is called at once. Returning false leaves the action unconsumed so the default
        // editor handling still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    setKeyboardOpen(false);
                }
            }, 200);

            if(m_listenerHidderForReturn != null)
                m_listenerHidderForReturn.onHiddenKeyboard(this);
        }

        return false;
    }

    /**
     * 단말기의 back 키를 받는 핸들러, 키보드 닫힘 상태를 반영한다
     */

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        try {


            // Only the release of Back marks the keyboard closed; the event is always passed on to
            // super, never consumed here.
            if ((int) ReflectionBridge.invoke(event, ReflectionBridge.getKeyCodeMethod) == KeyEvent.KEYCODE_BACK) {
                if ((int) ReflectionBridge.invoke(event, ReflectionBridge.getActionMethod) == KeyEvent.ACTION_UP) {
                    setKeyboardOpen(false);
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }

        return super.dispatchKeyEventPreIme(event);
    }

    /**
     * Set the visibility of the keyboard and inform the outside side of the status.
     * 키보드의 visibility를 설정하고, 상태를 외부에 알린다
     *
     * @param bOpen 키보드 열림 여부
     */
    private void setKeyboardOpen(boolean bOpen) {
        try {
            // Updates the flag and notifies listeners and MPCommon only; it does not show or hide
            // the soft keyboard itself.
            m_bKeyboardOpen = bOpen;

            // 키보드 오픈 시
            if (bOpen) {

                if (m_linstenerShow != null)
                    m_linstenerShow.onShowKeyboard(this);

                if (m_nViewID > -1) {
                    this.setSelection((int)ReflectionBridge.invoke(getText(), ReflectionBridge.lengthMethod)); // 키보드 오픈 시 커서 위치 설정
                    App.getInstance().getMPCommon().sendInputShowKeyboardEvent(m_nViewID, m_nCompID, 2006, 0);
                }

                // 키보드 닫힐 시
            } else {
                if (m_linstenerHidden != null)
                    m_linstenerHidden.onHiddenKeyboard(this);

                if (m_nViewID > -1) {
                    App.getInstance().getMPCommon().sendInputHideKeyboardEvent(m_nViewID, m_nCompID,	2007, 0);
                }

                // Focus is cleared on close whatever the view ID.
                this.clearFocus();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void refreshUI() {
        invalidate();
    }

    @Override
    public void dealloc() {
        // Drops the rectangle, stored text and the four listeners; the watcher and listeners
        // registered in initComponent stay attached, and setRect must run again before any
        // geometry call.
        m_rectComp = null;

        m_strOrigin = null;

        m_linstenerHidden = null;
        m_linstenerShow = null;
        m_linstenerText = null;
        m_listenerHidderForReturn = null;
    }

    @Override
    public void setUseClickEvent(boolean bUse) {
        m_bUseClickEvent = bUse;
    }


    @Override
    public void setPositionX(float x){
        // Each geometry setter truncates to int, writes into m_rectComp and re-applies its layout
        // params, so m_rectComp must already exist.
        m_rectComp.x = (int) x;
        this.setLayoutParams(m_rectComp.getLayoutParam());
    }

    @Override
    public void setPositionY(float y){
        m_rectComp.y = (int) y;
        this.setLayoutParams(m_rectComp.getLayoutParam());
    }

    @Override
    public void setCompWidth(float width){
        m_rectComp.w = (int) width;
        this.setLayoutParams(m_rectComp.getLayoutParam());
    }

    @Override
    public void setCompHeight(float height){
        m_rectComp.h = (int) height;
        this.setLayoutParams(m_rectComp.getLayoutParam());
    }

    @Override
    public void setCompSize(float w, float h){
        m_rectComp.changeSize((int) w, (int) h);
        this.setLayoutParams(m_rectComp.getLayoutParam());
    }

    @Override
    public void setRect(float x, float y, float w, float h) {
        // The only setter that creates m_rectComp; later calls update it in place.
        if (m_rectComp == null){
            m_rectComp = new UIRect((int) x, (int) y, (int) w, (int) h);
            this.setLayoutParams(m_rectComp.getLayoutParam());
        }else{
            m_rectComp.changeRect((int) x, (int) y, (int) w, (int) h);
            this.setLayoutParams(m_rectComp.getLayoutParam());
        }
    }

    @Override
    public void setBackColor(int nColor) {
        m_nBgColor = nColor;
        this.setBackgroundColor(nColor);
    }

    @Override
    public void setBackImage(int nImageResID) {
        m_nBgResId = nImageResID;
        // A background drawable's padding can replace the view padding, so the horizontal padding
        // of 8 is applied again afterward.
        this.setBackgroundDrawable(ImageResource.getImageResource(nImageResID));
        this.setPadding(ResolutionCtrl.conversionWidth(8), 0, ResolutionCtrl.conversionWidth(8), 0);
    }

    @Override
    public void setEnable(boolean bEnable) {
        // The enabled branch restores m_nTextColor, so only the color stored by setCompTextColor
        // survives a disable and re-enable; disabled text is light gray and LzDrawUtil gets mode 0
        // or 1.
        if(bEnable) {
            LzDrawUtil.setChangeShadowColor(0, this, null, null, null);
            setTextColor(m_nTextColor);
        }
        else { // Disable 처리 시 타입 분류
            LzDrawUtil.setChangeShadowColor(1, this, null, null, null);
            setTextColor(Color.LTGRAY);
        }
        this.setEnabled(bEnable);
    }

    @Override
    public void setVisible(boolean bVisible) {
        // Hides with INVISIBLE, so the field keeps its space in the layout; getVisible is true
        // only for VISIBLE.
        this.setVisibility(bVisible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public float getPositionX() {
        // Each position and size getter reads m_rectComp and needs setRect to have run.
        return m_rectComp.x;
    }

    @Override
    public float getPositionY() {
        return m_rectComp.y;
    }

    @Override
    public float getCompWidth() {
        return m_rectComp.w;
    }

    @Override
    public float getCompHeight() {
        return m_rectComp.h;
    }

    @Override
    public int getViewID() {
        return m_nViewID;
    }

    @Override
    public int getComponentID() {
        return m_nCompID;
    }

    @Override
    public int getBackColor() {
        return m_nBgColor;
    }

    @Override
    public int getBackImage() {
        return m_nBgResId;
    }

    @Override
    public boolean getEnable() {
        return this.isEnabled();
    }

    @Override
    public boolean getVisible() {
        return this.getVisibility()==View.VISIBLE;
    }

    @Override
    public void removeFromSuperView() {
        try {
            // Removes itself through CallDispatcher only when the parent is a ViewGroup; with no
            // parent it does nothing.
            if (this.getParent() != null && this.getParent() instanceof ViewGroup) {
                CallDispatcher.invoke(((ViewGroup) this.getParent()), CallDispatcher.removeViewMethod, this);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Input indicator text set
     */
    public void setPlaceHolder(String strText, int nColor) {
        this.setHint(strText);
        setHintTextColor(nColor);
    }

    /**
     * 입력되는 글씨의 기준 정렬을 맞춘다.
     *
     * @param nAlign Alignment
     */
    public void setCompTextAlign(int nAlign) {
        m_nTextAlign = nAlign;
        // Applies the Util gravity first; for byte limits above 50, codes 0, 1 and 2 are then
        // pinned to the top as left, centered and right. Example: limit 100 with code 2 gives
        // TOP|RIGHT, while the default limit of 20 keeps the Util gravity.
        this.setGravity(Util.getGravityForAlign(nAlign));

        if(m_nMaxStringForByte > 50){
            if(m_nTextAlign == 1){
                setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            }else if(m_nTextAlign == 0){
                setGravity(Gravity.TOP | Gravity.LEFT);
            }else if(m_nTextAlign == 2){
                setGravity(Gravity.TOP | Gravity.RIGHT);
            }
        }
    }

    public int getCompTextAlign() {
        return m_nTextAlign;
    }

    private void setCompTextAlignCenter(int nAlign) {
        // Applies only the Util gravity, without the top pinning used for large byte limits.
        this.setGravity(Util.getGravityForAlign(nAlign));
    }

    public void setSingleLineInput() {
        // After switching to one line the Util gravity is restored, even when a byte limit above
        // 50 had pinned text to the top.
        this.setSingleLine();
        setCompTextAlignCenter(m_nTextAlign);
    }

    /**
     * Text color setting
     *
     * @param nColor Text color
     */
    public void setCompTextColor(int nColor) {
        // The stored color is what setEnable restores when the field is re-enabled.
        m_nTextColor = nColor;
        this.setTextColor(nColor);
    }

    public int getCompTextColor() {
        return m_nTextColor;
    }

    /**
     * Text size settings
     *
     * @param nSize figure text size
     */
    public void setCompTextSize(int nSize) {
        // The int is stored unchanged and passed to the float setTextSize override below, which
        // scales it.
        m_nTextSize = nSize;
        this.setTextSize(nSize);
    }

    public int getCompTextSize() {
        return m_nTextSize;
    }

    /**
     * 글자 영역과 테두리 사이의 여백을 설정한다.
     *
     * @param nLeft Left margin value
     * @param nTop Top margin value
     * @param nRight Right margin value
     * @param nBottom Bottom margin value
     */
    public void setTextPadding(int nLeft, int nTop, int nRight, int nBottom) {
        int l, t, r, b;

        // Left and right use conversionWidth while top and bottom use conversionHeight, so each
        // pair scales along its own axis.
        l = ResolutionCtrl.conversionWidth(nLeft);
        t = ResolutionCtrl.conversionHeight(nTop);
        r = ResolutionCtrl.conversionWidth(nRight);
        b = ResolutionCtrl.conversionHeight(nBottom);

        this.setPadding(l, t, r, b);
    }

    /**
     * Set the maximum number of enterable characters
     *
     * @param nCount
     *            The maximum number of characters available for input.
     */
    public void setMaxString(int nCount) {
        // Stored only; it takes effect on the next text change and does not trim the current text.
        m_nMaxString = nCount;
    }

    /**
     * Set the maximum string within the character encoding
     *
     * @param nCount
     *            Maximum length of text input within the character encoding
     */

    public void setMaxStringForByte(int nCount) {
        m_nMaxStringForByte = nCount;
        // Alignment is re-applied because the top pinning depends on whether this limit is above
        // 50.
        setCompTextAlign(m_nTextAlign);
    }

    public int getMaxString() {
        return m_nMaxString;
    }

    public int getMaxStringForByte() {
        return m_nMaxStringForByte;
    }

    /**
     * 키보드를 의미하는 TypeKeyboard 번호
     */

    public int getTypeKeyboard() {
        return m_nKeyboardType;
    }

    public int getTypeReturnKey() {
        return m_nReturnType;
    }

    /**
     * Sets the keyboard. 키패드 종류에는 기본, URL, 숫자, 전화번호, 소수점, 비밀번호, 숫자 비밀번호가 있다.
     */
    public void setTypeKeyboard(int nTypeKeyboard) throws Throwable {
        // The code is stored even when it matches no case.
        m_nKeyboardType = nTypeKeyboard;

        switch (m_nKeyboardType) {
            case TYPE_KEYBOARD_URL:
                // Non-password cases use setRawInputType, which changes the keyboard without
                // changing how the text is displayed.
                this.setRawInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_URI);
                break;
            case TYPE_KEYBOARD_NUM:
                this.setRawInputType(android.text.InputType.TYPE_CLASS_NUMBER);
                break;
            case TYPE_KEYBOARD_PHONENUM:
                this.setRawInputType(android.text.InputType.TYPE_CLASS_PHONE);
                break;
            case TYPE_KEYBOARD_POINT:
                this.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
                break;
            case TYPE_KEYBOARD_PASSWORD:
                // Password cases use setInputType and then apply the PasswordTransformationMethod
                // obtained through ReflectionBridge, so typed characters are masked.
                setInputType(InputType.TYPE_CLASS_TEXT |
                        InputType.TYPE_TEXT_VARIATION_PASSWORD);
                setTransformationMethod((PasswordTransformationMethod) ReflectionBridge.invoke(null, ReflectionBridge.getInstanceMethod));
                break;
            case TYPE_KEYBOARD_PASSWORDNUMBER:
                setInputType(InputType.TYPE_CLASS_NUMBER |
                        InputType.TYPE_TEXT_VARIATION_PASSWORD);
                setTransformationMethod((PasswordTransformationMethod) ReflectionBridge.invoke(null, ReflectionBridge.getInstanceMethod));
                break;

            case TYPE_KEYBOARD_DEFAULT:
                this.setRawInputType(android.text.InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                break;
            default:
                break;
        }
    }

    /**
     * Bold Setting
     *
     * @param bBold
     *            Bold
     */
    public void setBold(boolean bBold) {
        m_bTextBold = bBold;

        // From API 28 the typeface style is switched, gated by the activity's useBoldTypeface;
        // older versions use the fake-bold paint flag, gated by useFakeBold.
        if(android.os.Build.VERSION.SDK_INT >= 28){
            if (App.getMainActivity().useBoldTypeface && m_bTextBold) {
                this.setTypeface(null, Typeface.BOLD);
            }
            else {
                this.setTypeface(null, Typeface.NORMAL);
            }
        }else{

            if (App.getMainActivity().useFakeBold && m_bTextBold) {
                this.setPaintFlags(this.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
            }
            else {
                // Turning bold off replaces all paint flags with anti-aliasing alone, so any other
                // paint flags set earlier are dropped.
                this.setPaintFlags(Paint.ANTI_ALIAS_FLAG);
            }
        }

    }

    public boolean getBold() {
        return m_bTextBold;
    }

    /**
     * Setting the keyboard return key type
     *
     * @param nReturnType Definition of the return type
     */

    public void setTypeReturnKey(int nReturnType){
        // The multiline and default codes set the raw input type, as setTypeKeyboard does, so
        // whichever of the two is called later decides the input type.
        m_nReturnType = nReturnType;

        switch (m_nReturnType) {
            case TYPE_RETURN_GO:
                this.setImeOptions(EditorInfo.IME_ACTION_GO);
                break;
            case TYPE_RETURN_NEXT:
                this.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                break;
            case TYPE_RETURN_SEARCH:
                this.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
                break;
            case TYPE_RETURN_SEND:
                this.setImeOptions(EditorInfo.IME_ACTION_SEND);
                break;
            case TYPE_RETURN_DONE:
                this.setImeOptions(EditorInfo.IME_ACTION_DONE);
                break;
            case TYPE_RETURN_MULTILINE:
                this.setRawInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                break;
            case TYPE_RETURN_DEFAULT:
                this.setRawInputType(InputType.TYPE_CLASS_TEXT);
                break;
            default:
                break;
        }
    }

    /**
     * 키보드 표시 시 화면 조정 방식을 설정한다.
     */

    public void setAdjustPan() throws Throwable {
        // Acts on the main activity's window, so it affects the whole screen rather than only this
        // field.
        ReflectionBridge.invoke(App.getInstance().getMainActivityContext().getWindow(), ReflectionBridge.addFlagsMethod, 32); //0x20
    }

    /**
     * Text copied from network packets
     * @param data Test copied from network packet
     */
    private void setNetworkData(String data)
    {
        // The packet is parsed first; a null result leaves both the display and m_strOrigin
        // unchanged.
        data =  LzTransUtil.parseOneDataNetworkPacket(data);
        if(data != null){
            // The kept copy and the displayed text are formatted separately, with 4096 and 64
            // passed to DataFormatter.getFormattedString.
            m_strOrigin = DataFormatter.getFormattedString(data, 4096);
            // setText runs afterTextChanged, so the displayed value is still trimmed to both
            // limits.
            this.setText(DataFormatter.getFormattedString(data, 64));
        }
    }

    public void setNetworkData(byte[] data) {
        // Decodes with the platform default charset before parsing.
        String str = new String(data);
        setNetworkData(str);

    }

    public String getNetworkData(int nIndex) {
        // Indexes other than the two constants return this StringDecoder value; index 0 returns
        // null if no text has been stored yet.
        String strNetworkData =  StringDecoder.decodeText(-208740813, new byte[]{

        }, 1228531889, -1005509800, 787334234, false);
        switch(nIndex)
        {
            case DATA_IDX_COMP_INPUT_RAW_VALUE: // Raw 타입
                strNetworkData = m_strOrigin;
                break;
            case DATA_IDX_COMP_INPUT_FORMATTED_VALUE:
                strNetworkData = getCompText();
                break;
        }
        return strNetworkData;
    }

    public void setCompText(String strOrigin){

        // setText fires afterTextChanged, so the display may be trimmed while m_strOrigin keeps
        // the full string.
        m_strOrigin = strOrigin;
        this.setText(strOrigin);
    }

    public String getCompText(){
        try {
            return ((String)ReflectionBridge.invoke(getText(), ReflectionBridge.toStringMethod));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void setTextSize(float textSize) {
        // The activity's usePixelFont chooses a pixel size from conversionPixelFont; otherwise the
        // conversionFont result goes to the one-argument setTextSize, which uses scaled pixels.
        if(App.getInstance().getMainActivityContext().usePixelFont) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResolutionCtrl.conversionPixelFont(textSize));
        }else{
            super.setTextSize(ResolutionCtrl.conversionFont(textSize));
        }
    }

    /**
     * Called from setKeyboardOpen(false), which runs on a back key release, the delayed Done
     * action and onKey.
     */
    public static interface OnHiddenKeyEventListener {
        void onHiddenKeyboard(CInput cInput);
    }

    /**
     * Called from setKeyboardOpen(true), which runs when the field is clicked while the flag is
     * false.
     */
    public static interface OnShowKeyEventListener {
        void onShowKeyboard(CInput cInput);
    }

    /**
     * Receives the current text after each reported change, including after a trim.
     */
    public static interface OnTextChangedListener {
        void onTextChanged(CInput cInput, String strChanged);
    }

    public void setOnHiddenKeyEventListener(OnHiddenKeyEventListener listener) {
        m_linstenerHidden = listener;
    }

    public void setOnShowKeyEventListener(OnShowKeyEventListener listener) {
        m_linstenerShow = listener;
    }

    public void setOnTextChangedListener(OnTextChangedListener listener) {
        m_linstenerText = listener;
    }

    /**
     * Called at once on the Done action and, while m_isHideKeyboardReturnKey is true, on an Enter
     * or Search release.
     */
    public static interface OnHiddenKeyboardForReturnKeyListener {
        void onHiddenKeyboard(CInput cInput);
    }

    public void setOnHiddenKeyboardForReturnKeyListener(OnHiddenKeyboardForReturnKeyListener listener) {
        m_listenerHidderForReturn = listener;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {

        try {
            // Only releases are handled, and only while m_isHideKeyboardReturnKey is set; presses
            // and other keys return false.
            if (keyCode == android.view.KeyEvent.KEYCODE_ENTER || keyCode == android.view.KeyEvent.KEYCODE_SEARCH)  {
                if ((int) ReflectionBridge.invoke(event, ReflectionBridge.getActionMethod) == KeyEvent.ACTION_UP)  {
                    if (m_isHideKeyboardReturnKey) {
                        // hideKeyboard closes the soft keyboard and clears focus, and
                        // setKeyboardOpen then sends the listener and MPCommon notices that
                        // hideKeyboard does not.
                        hideKeyboard();
                        setKeyboardOpen(false);

                        if (m_listenerHidderForReturn != null)
                            m_listenerHidderForReturn.onHiddenKeyboard(this);

                        return true;
                    }
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }

        return false;
    }

    /**
     * 포커스를 주고 소프트 키보드를 띄운다.
     */
    public void showKeyboard() {
        try {
            InputMethodManager immg = (InputMethodManager)App.getMainActivity().getSystemService(StringDecoder.decodeText(1836625, new byte[]{

            }, -2020004, -158813242, -513743237, false));
            // Focus is taken first because the input method manager shows the keyboard for the
            // focused view.
            this.requestFocus();
            ((Boolean)ReflectionBridge.invoke(immg, ReflectionBridge.showSoftInputMethod, this, 2)).booleanValue();
            // Sets the flag directly, so unlike setKeyboardOpen no show listener or MPCommon event
            // fires.
            m_bKeyboardOpen = true;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void showKeyboard(View vEditText) {
        try {
            InputMethodManager imm = (InputMethodManager)App.getMainActivity().getSystemService(StringDecoder.decodeText(1836625, new byte[]{

            }, -2020004, -158813242, -513743237, false));

            // A null view does nothing; otherwise this field's IME options are replaced,
            // overriding the action from setTypeReturnKey, and the keyboard is shown for the given
            // view with focus and m_bKeyboardOpen left as they are.
            if(vEditText != null) {
                this.setImeOptions(0x10000000);
                ((Boolean)ReflectionBridge.invoke(imm, ReflectionBridge.showSoftInputMethod, vEditText, 2)).booleanValue();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void hideKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager)App.getMainActivity().getSystemService(StringDecoder.decodeText(1836625, new byte[]{

            }, -2020004, -158813242, -513743237, false));
            // The window token names the window whose keyboard is hidden; the flag and focus are
            // then updated without calling any listener.
            IBinder iBinder = this.getWindowToken();
            ((Boolean)ReflectionBridge.invoke(imm, ReflectionBridge.hideSoftInputMethod, iBinder, 0)).booleanValue();
            m_bKeyboardOpen = false;
            this.clearFocus();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Focus is requested on every touch before the default handling.
        this.requestFocus();
        return super.onTouchEvent(event);
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        try {
            // The old background has its callback cleared and is detached before a new one is set.
            // The inner call passes null, skips this branch and removes the background; the outer
            // call then installs the new one.
            if (background != null) {
                // 이전 배경의 콜백을 해제한다
                Drawable bg = getBackground();
                if (bg != null) {
                    CallDispatcher.invoke(bg, CallDispatcher.setCallbackMethod, (Object) null);
                    setBackgroundDrawable(null);
                }
            }

            super.setBackgroundDrawable(background);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
