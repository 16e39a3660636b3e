/*
 * Extends Button so a single control can be placed, sized, styled and fed text through the
 * component protocol. Geometry lives in m_rectComp and is pushed into layout params on every
 * change, and font sizes pass through ResolutionCtrl conversion. Text is either set directly or
 * taken from delimited network or real-time payloads, and can be colored by m_nRealColorType.
 * onDraw then fits the text by horizontal scaling or wraps it into lines. Clicks go to the MP
 * common layer with the view and component IDs, and normal, pressed and disabled looks switch
 * among three drawables through LzDrawUtil. setRect must run before any geometry getter or setter,
 * because m_rectComp starts null.
 */
package com.evladex.herosw.component.Simple;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.evladex.herosw.App;
import com.evladex.herosw.commoninterface.ImageResource;
import com.evladex.herosw.component.Common.CommonCompProtocol;
import com.evladex.herosw.mtsmainframe.etc.ResolutionCtrl;
import com.evladex.herosw.mtsmainframe.etc.UIRect;
import com.evladex.herosw.mtsmainframe.etc.Util;
import com.evladex.herosw.util.LzDrawUtil;

import unnamed.EventListener;
import unnamed.STLug;
import unnamed.ScaleFactor;

public class CButton extends Button implements CommonCompProtocol, View.OnClickListener, View.OnLongClickListener,
        EventListener {

    /**
     * Delay in milliseconds before startEffectPress puts back the normal look.
     */
    public static final int EFFECT_TIME = 100;

    /**
     * Type codes for getNetworkData: only the value code returns the button text, and every other
     * code returns the STLve string.
     */
    public static final int DATA_IDX_COMP_BUTTON_VALUE = 0;
    public static final int DATA_IDX_COMP_BUTTON_INDEX = 1;

    /**
     * Horizontal text scale, capped at 1; set by setStrSizeToFit and applied through setTextScaleX
     * in the setTextSize override.
     */
    public float m_fScaleSize;
    /**
     * Pixel text size read back after the last size change; setStrSizeToFit measures with it.
     */
    public float m_fGetSize; // fontSize
    public int   m_nBgColor;
    public int   m_nBgResId;
    public int   m_nViewID;
    public int   m_nCompID;

    public UIRect  m_rectComp;
    /**
     * Width last reported by onSizeChanged, or WRAP_CONTENT; setStrSizeToFit treats it as the
     * available width.
     */
    public int     m_nWidth;
    public boolean m_bPressEffect;

    public boolean m_bTextBold;
    public int     m_nTextSize;
    /**
     * Converted size last applied in setTextSize; isTextSizeChanged compares new sizes against it.
     */
    public float   m_nConversionTextSize;
    public int     m_nMaxLine;
    public int     m_nLeftPadding;
    public int     m_nTopPadding;
    public int     m_nRightPadding;
    public int     m_nBottomPadding;
    /**
     * Image index shown while pressed; -1 means none, so a press uses the LzDrawUtil shadow state
     * instead.
     */
    public int     m_nSelImage;
    /**
     * Set whenever the text or text size changes, and cleared by onDraw after one fit pass, so
     * fitting runs once per change.
     */
    public boolean m_bAutoFit;
    public int     m_nTextAlign;
    public int     m_nTextColor;
    /**
     * Mode from setTextLengthOpt: 0 is single line with auto-fit, 1 and 5 to 7 are multi-line, and
     * 2 to 4 are ellipsized.
     */
    public int     m_nTextLenOpt;
    public String  m_strDKey;
    public String  m_strOrigin;
    public String  m_strCaption;
    /**
     * Cleared after setTextWithLine rewrites the text, so the wrapped result is not wrapped again;
     * setCompText sets it back.
     */
    public boolean m_bEnterLine;
    public boolean m_bTrimText;
    public int     m_nRealColorType;

    public static final int TYPE_NORMAL_COLOR = 0;
    public static final int TYPE_MAEDO_COLOR  = 1;
    public static final int TYPE_MAESU_COLOR  = 2;
    public static final int MAEDO_COLOR = 0xff2D5BE0;
    public static final int MAESU_COLOR = 0xffE32D83;


    /**
     * LzDrawUtil.setChangeShadowColor receives these with state 0 for normal, 1 for disabled and 2
     * for pressed.
     */
    public Drawable m_drawBack;
    public Drawable m_drawPress;
    public Drawable m_drawDisable;

    /**
     * Unlike the other constructors this one skips initComponent, so defaults such as text size
     * and the empty strings stay unset until the caller runs it.
     */
    public CButton() {
        super(App.getInstance().getMainActivityContext());
        m_nBgColor = -1;
        m_nBgResId = -1;
    }


    public CButton(Context context) {
        super(context);
        m_nBgColor = -1;
        m_nBgResId = -1;
        initComponent(-1, -1);
    }

    public CButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        m_nBgColor = -1;
        m_nBgResId = -1;
        initComponent(-1, -1);
    }


    // Override Method
    @Override
    public void onBeforeResize(ScaleFactor sf) {

        setCompTextSize(m_nTextSize, true);
    }

    @Override
    public void onAfterResize(ScaleFactor sf) {

    }

    @Override
    public void dealloc() {
        // After this call, geometry getters and setters need setRect again before use.
        m_rectComp = null;
        m_drawBack = null;
        m_drawPress = null;
        m_drawDisable = null;
        m_strDKey = null;
        m_strOrigin = null;
        m_strCaption = null;
    }

    @Override
    public void drawableStateChanged ( ) {
        // The pressed state wins over disabled. With a selection image, the background is replaced
        // by a state list instead of changing the shadow.
        if( m_bPressEffect && getBackground() != null ) {
            if (isPressed()) {

                if( m_nSelImage != -1 )
                    startSelEffect();
                else
                    LzDrawUtil.setChangeShadowColor( 2, this, m_drawBack, m_drawDisable, m_drawPress  );

            } else if (!isEnabled()) {
                LzDrawUtil.setChangeShadowColor( 1, this, m_drawBack, m_drawDisable, m_drawPress  );
            } else {
                LzDrawUtil.setChangeShadowColor( 0, this, m_drawBack, m_drawDisable, m_drawPress  );
            }
        }
        // The super call comes after the swap, so the framework applies the current drawable state
        // to whatever background was just set.
        super.drawableStateChanged();
    }

    @Override
    public int getBackColor() {
        return m_nBgColor;
    }

    @Override
    public int getBackImage() {
        return m_nBgResId;
    }

    public boolean getBold() {
        return m_bTextBold;
    }

    public int getBottomPadding() {
        return m_nBottomPadding;
    }

    @Override
    public float getCompHeight() {
        return m_rectComp.h;
    }

    public String getCompText() {
        // Calls replaceAll with the STLux string as a regex, and stores the result back into
        // m_strOrigin on every call.
        m_strOrigin = m_strOrigin.replaceAll(STLug.STLux(971608936, new byte[]{-52}, -1511688623, 1314115900, false),
                STLug.STLve(565302341, -1433930578, -526355291, -1344533338, new byte[0], false));
        return m_strOrigin;
    }

    public int getCompTextAlign() {
        return m_nTextAlign;
    }

    public int getCompTextColor() {
        return m_nTextColor;
    }

    public int getCompTextSize() {
        return m_nTextSize;
    }

    @Override
    public float getCompWidth() {
        return m_rectComp.w;
    }

    @Override
    public int getComponentID() {
        return m_nCompID;
    }

    @Override
    public boolean getEnable() {
        return this.isEnabled();
    }

    public int getLeftPadding() {
        return m_nLeftPadding;
    }

    public String getNetworkData(int type) {
        // Returned for every type except the value code.
        final String ret = STLug.STLve(565302341, -1433930578, -526355291, -1344533338, new byte[0], false);
        if (type == DATA_IDX_COMP_BUTTON_VALUE)
            return getCompText();

        return ret;
    }

    @Override
    public float getPositionX() {
        return m_rectComp.x;
    }

    @Override
    public float getPositionY() {
        return m_rectComp.y;
    }

    public int getRightPadding() {
        return m_nRightPadding;
    }

    public int getTopPadding() {
        return m_nTopPadding;
    }

    @Override
    public int getViewID() {
        return m_nViewID;
    }

    @Override
    public boolean getVisible() {
        return this.getVisibility() == View.VISIBLE;
    }

    /**
     * A viewID of -1 means clicks are not reported. setBold reads flags from App's main activity,
     * so that activity must already exist.
     */
    public void initComponent(int viewID, int compID) {
        m_nViewID = viewID;
        m_nCompID = compID;
        m_bPressEffect = true;
        m_bTextBold = true;
        setBold(m_bTextBold);
        // Goes through setCompTextSize, which also schedules a fit on the next draw.
        setCompTextSize(23);
        setPadding(0, 0, 0, 0);
        setCompTextAlign(Gravity.CENTER_HORIZONTAL);
        setCompTextColor(0xff000000);
        setTextLengthOpt(0);
        m_strDKey = STLug.STLve(565302341, -1433930578, -526355291, -1344533338, new byte[0], false);
        m_strOrigin = STLug.STLve(565302341, -1433930578, -526355291, -1344533338, new byte[0], false);
        m_strCaption = STLug.STLve(565302341, -1433930578, -526355291, -1344533338, new byte[0], false);
        m_nMaxLine = 99;
        m_bAutoFit = true;
        m_bEnterLine = true;
        m_fScaleSize = 1;
        m_nSelImage = -1;
        m_bTrimText = true;
    }

    @Override
    public void onClick(View v) {
        // clickEnabled lives on the shared main activity context, so after any tap every CButton
        // there ignores taps until the Handler restores the flag 200 ms later.
        if (App.getInstance().getMainActivityContext().clickEnabled) {
            if (m_nViewID > -1)
                App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2000, 0, 0);

            App.getInstance().getMainActivityContext().clickEnabled = false;
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    App.getInstance().getMainActivityContext().clickEnabled = true;
                }
            }, 200);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Mode 0 scales the text to fit only when a fit is pending. Modes 5 to 7 wrap it by hand
        // unless it is already wrapped.
        if (m_nTextLenOpt == 0 && m_bAutoFit) {
            setStrSizeToFit();
        } else if (m_nTextLenOpt == 5 || m_nTextLenOpt == 6 || m_nTextLenOpt == 7) {
            if (m_bEnterLine) {
                setTextWithLine();
            }
        }
        // Cleared after both branches. Even the setText inside setTextWithLine, which sets the
        // flag, does not cause a second fit.
        m_bAutoFit = false;

        super.onDraw(canvas);
    }

    @Override
    public boolean onLongClick(View v) {
        if (m_nViewID > -1)
            App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2000, 1, 0);
        // Returning true consumes the long press, so onClick does not also fire for it.
        return true;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Needs layout params to be set. MATCH_PARENT (-1) or a fixed width stores the real w, and
        // WRAP_CONTENT (-2) stores -2. With zero padding that gives an available width of -2,
        // which fails the sizeH >= -1 test, so no scaling is done.
        if (getLayoutParams().width >= -1)
            m_nWidth = w;
        else
            m_nWidth = LinearLayout.LayoutParams.WRAP_CONTENT;

        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public void refreshUI() {

        invalidate();
    }

    @Override
    public void removeFromSuperView() {

        // Detaches only when the parent is a ViewGroup; any other parent is left as is.
        if (this.getParent() != null) {
            if (this.getParent() instanceof ViewGroup) {
                ((ViewGroup)this.getParent()).removeView(this);
            }
        }
    }

    @Override
    public void setBackColor(int color) {
        m_nBgColor = color;
        setBackgroundColor(m_nBgColor);
    }

    @Override
    public void setBackImage(int resID) {

        m_nBgResId = resID;
        setBackgroundDrawable(ImageResource.getImageResource(resID));
        // Reapplies the stored padding, because setting a background drawable can replace the
        // padding with the drawable's own.
        setPadding(m_nLeftPadding, m_nTopPadding, m_nRightPadding, m_nBottomPadding);
    }

    public void setBackImgeForEach( int resId ) throws Throwable {

            // Builds three variants from one resource, with getImageBack index 0 for normal, 1 for
            // pressed and 2 for disabled. Only the normal one is shown now.
            m_drawBack = LzDrawUtil.getImageBack(getResources().getDrawable(resId), 0);
            m_drawPress = LzDrawUtil.getImageBack(getResources().getDrawable(resId), 1);
            m_drawDisable = LzDrawUtil.getImageBack(getResources().getDrawable(resId), 2);
            setBackgroundDrawable( m_drawBack );
    }



    @Override
    public void setBackgroundDrawable(Drawable background) {

        // Unhooks the old background's callback and clears it first. The recursive null call skips
        // this block, so it does not loop.
        if (background != null)
        {
            Drawable currentBg = getBackground();
            if (currentBg != null)
            {
                currentBg.setCallback( null );
                setBackgroundDrawable( null );
            }
        }
        super.setBackgroundDrawable(background);
    }


    public void setBold(boolean bold) {
        m_bTextBold = bold;

        // API 28 and later switch the typeface style; older versions use the fake-bold paint flag.
        // The older non-bold path resets the paint flags to anti-alias alone, dropping any other
        // flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (App.getMainActivity().useBoldTypeface && m_bTextBold)
                setTypeface(null, Typeface.BOLD);
            else
                setTypeface(null, Typeface.NORMAL);
        } else {
            if (App.getMainActivity().useFakeBold && m_bTextBold)
                setPaintFlags(getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
            else
                setPaintFlags(Paint.ANTI_ALIAS_FLAG);
        }
    }

    public void setCaption(String strCaption) {
        m_strCaption = strCaption;
        setContentDescription(m_strCaption);
    }

    public void setColorType(int type) {
        m_nRealColorType = type;
    }

    public void setColorData(String data, String color) {
        setCompText(data);

        // Black when color equals this key. Otherwise the result depends on m_nRealColorType, and
        // any type other than MAEDO, TYPE_NORMAL included, gets MAESU_COLOR.
        String normalColorKey = STLug.STLuy(-2084724054, -1654798680, new byte[]{17, 70, 57, -107}, 244079222, false);
        int colorId = 0;
        if (color.equals(normalColorKey))
            colorId = 0xff000000;
        else if (m_nRealColorType == TYPE_MAEDO_COLOR)
            colorId = MAEDO_COLOR;
        else
            colorId = MAESU_COLOR;
        setCompTextColor(colorId);
    }

    @Override
    public void setCompHeight(float h) {
        // Each geometry setter writes into m_rectComp and then rebuilds the layout params from it.
        m_rectComp.h = (int)h;
        setLayoutParams(m_rectComp.getLayoutParam());
    }

    @Override
    public void setCompSize(float w, float h) {
        m_rectComp.changeSize((int)w, (int)h);
        setLayoutParams(m_rectComp.getLayoutParam());
    }

    public void setCompText(String strText) {
        m_bEnterLine = true;
        // m_strOrigin keeps the untrimmed text, and only the shown text is trimmed. A null leaves
        // m_strOrigin unchanged but still passes null to setText.
        if (strText != null)
            m_strOrigin = strText.toString();
        if (m_bTrimText) {
            if (strText != null) {
                strText = strText.trim();
            }
        } else if (strText != null) {
            strText = strText.toString();
        }

        setText(strText);
    }

    public void setCompTextAlign(int align) {
        m_nTextAlign = align;
        int gravity =  Util.getGravityForAlign(align);
	    setGravity(gravity);
    }


    public void setCompTextColor(int color) {
        m_nTextColor = color;
        setTextColor(m_nTextColor);
    }

    public void setCompTextPadding(int left, int top, int right, int bottom) {
        m_nLeftPadding = left;
        m_nTopPadding = top;
        m_nRightPadding = right;
        m_nBottomPadding = bottom;
        setPadding(m_nLeftPadding, m_nTopPadding, m_nRightPadding, m_nBottomPadding);
    }

    public void setCompTextSize(int size) {
        setCompTextSize(size, false);
    }

    private boolean isTextSizeChanged(int size) {
        // Uses the same conversion that setTextSize picks from usePixelFont, so the comparison
        // matches the applied value.
        float fRealSize =  App.getInstance().getMainActivityContext().usePixelFont ? ResolutionCtrl.conversionPixelFont(size) : ResolutionCtrl.conversionFont(size);
        return fRealSize != m_nConversionTextSize;
    }

    public void setCompTextSize(int size, boolean bForce) {
        // This skips redundant work when the converted size is unchanged. onBeforeResize forces
        // it, because the conversion result can differ after rescaling.
        if (bForce || isTextSizeChanged(size)) {
            // Resets the scale to 1 so the new size is shown unscaled until onDraw fits it again.
            m_bAutoFit = true;
            m_fScaleSize = 1;
            m_nTextSize = size;
            setTextSize(size);
            // getTextSize returns pixels, the unit setStrSizeToFit measures in.
            m_fGetSize = getTextSize();
        }
    }

    @Override
    public void setCompWidth(float w) {
        m_rectComp.w = (int)w;
        setLayoutParams(m_rectComp.getLayoutParam());
    }

    public void setDKey(String strDKey) {
        m_strDKey = strDKey;
    }


    public void setDisableImage( int resId ){

        // The normal drawable is rebuilt from m_nBgResId, so setBackImage should come first.
        // setEnable then shows whichever state is current.
        m_drawBack = ImageResource.getImageResource(m_nBgResId);
        m_drawDisable = ImageResource.getImageResource(resId);
        setEnable( getEnable() );

    }

    @Override
    public void setEnable(boolean enable) {
        // Disabled text turns light gray without touching m_nTextColor, so enabling restores the
        // stored color.
        int nColor = 0;
            if (enable) {
                LzDrawUtil.setChangeShadowColor( 0, this, m_drawBack, m_drawDisable, m_drawPress  );
                nColor = m_nTextColor;
            } else {
                LzDrawUtil.setChangeShadowColor( 1, this, m_drawBack, m_drawDisable, m_drawPress  );
                nColor = Color.LTGRAY;
            }
            setTextColor(nColor);
        setEnabled(enable);
    }

    public void setHint(String strHint) {

        // The content description is the caption, then the STLvb separator, then the hint.
        setContentDescription(new StringBuilder().append(m_strCaption).append(STLug.STLvb(1804159932, new byte[]{7}, 1030693723, 426566932, -1404251391, false)).append(strHint).toString());
    }

    public void setNetworkData(String strData) {

        // The first field picks the format. For two of its values, field 1 is the text and, for
        // colored types, field 2 is the color. For a third value, field 3 is the text, used only
        // if at least four fields exist. Example: fields [key, "123", c] with TYPE_MAEDO_COLOR
        // call setColorData("123", c).
        String[] arrData = TextUtils.split ( strData, STLug.STLuw(new byte[]{126}, 132928945, -1287400638, -397665838, false) );
        if (arrData != null && arrData.length > 1) {
            STLug.STLve(565302341, -1433930578, -526355291, -1344533338, new byte[0], false);
            if (arrData[0].equals(STLug.STLvb(-808008717, new byte[]{-85}, -185128823, 784168151, -942447924, false)) ||
                arrData[0].equals(STLug.STLvb(-714386612, new byte[]{52}, 1661807946, 875811341, 1741376289, false))) {
                if (m_nRealColorType == TYPE_NORMAL_COLOR) {
                    setCompText(arrData[1]);
                } else {
                    if (arrData.length > 2) {
                        setColorData(arrData[1], arrData[2]);
                    } else {
                        setCompText(arrData[1]);
                    }
                }
            } else if (arrData[0].equals(STLug.STLvc(-1939724341, -1275364558, new byte[]{36}, -323774694, -1253673076, false))) {
                if (arrData.length > 3)
                    setCompText(arrData[3]);
            }
        }
    }

    public void setNetworkData(byte[] data) {

        // Decodes with the platform default charset.
        String strRealData = new String(data);
        setNetworkData(strRealData);
    }

    @Override
    public void setPositionX(float px) {
        m_rectComp.x = (int)px;
        setLayoutParams(m_rectComp.getLayoutParam());
    }

    @Override
    public void setPositionY(float py) {
        m_rectComp.y = (int)py;
        setLayoutParams(m_rectComp.getLayoutParam());
    }

    /**
     * Needs at least three fields. Field 1 must equal m_strDKey, field 2 is the text and field 3
     * the optional color. Example: [x, m_strDKey, "5"] with the normal type shows "5".
     */
    public void setRealTimeData(byte[] buffer) {
        String strRealData = new String(buffer);
        String[] arrData = TextUtils.split(strRealData, STLug.STLuw(new byte[]{126}, 132928945, -1287400638, -397665838, false));
        STLug.STLve(565302341, -1433930578, -526355291, -1344533338, new byte[0], false);
        if (arrData != null && arrData.length >= 3) {
            String key = arrData[1];
            if (m_strDKey.equals(key)) {
                if (m_nRealColorType == TYPE_NORMAL_COLOR) {
                    setCompText(arrData[2]);
                } else {
                    if (arrData.length > 3) {
                        setColorData(arrData[2], arrData[3]);
                    } else {
                        setCompText(arrData[2]);
                    }
                }
            }
        }
    }

    @Override
    public void setRect(float x, float y, float w, float h) {
        // The first call creates the rect and later calls change it in place. The text size is
        // then reapplied without forcing, so it only changes if the conversion result did.
        if (m_rectComp == null) {
            m_rectComp = new UIRect((int)x, (int)y, (int)w, (int)h);
        } else {
            m_rectComp.changeRect((int)x, (int)y, (int)w, (int)h);
        }

        setLayoutParams(m_rectComp.getLayoutParam());
        setCompTextSize(m_nTextSize);
    }

    public void setSelEffectImage(int Idx) {
        m_nSelImage = Idx;
    }

    /**
     * Measures the text at m_fGetSize and adds one m_fGetSize as margin. If that reaches the width
     * left after padding, the scale becomes available/(sizeX - m_fGetSize/2). Example: size 20 and
     * a measured 180 give sizeX 200. A width of 170 with 10 padding leaves 160, so the scale is
     * 160/190, about 0.84.
     */
    public void setStrSizeToFit() {
        String myString = getText().toString();
        TextPaint p1 = new TextPaint();
        p1.setTextSize(m_fGetSize);
        Rect bounds = new Rect();
        // replaceAll treats the STLvb string as a regex; matches are replaced by the STLuz string
        // before measuring.
        String realstr = myString.replaceAll(STLug.STLvb(1804159932, new byte[]{7}, 1030693723, 426566932, -1404251391, false), STLug.STLuz(-1426862667, -966935731, -1465906374, new byte[]{44}, false));
        int len = realstr.length();
        p1.getTextBounds(realstr.toString(), 0, len, bounds);
        int MeasureSizeX = bounds.right - bounds.left ;
        float sizeX = MeasureSizeX + m_fGetSize;
        int padding = getPaddingLeft() + getPaddingRight();

        float sizeH = m_nWidth - padding;
        m_fScaleSize = 1;
        if ( sizeH >= -1 && sizeX >= sizeH ) {
            m_fScaleSize = sizeH / ( sizeX - m_fGetSize / 2 );
            // 받아들이지 못할 값이 들어오면 초기화
            if ( m_fScaleSize > 1 )
                m_fScaleSize = 1;
        }

        // Reapplying the same size is how the new m_fScaleSize reaches setTextScaleX.
        setTextSize(m_nTextSize);
    }

    @Override
    public void setText( CharSequence text, BufferType type ) {
        // Every text change, including the one from setTextWithLine, marks a fit as pending for
        // the next draw.
        m_bAutoFit = true;
        super.setText(text, type);
    }

    public void setTextLengthOpt(int opt) {
        m_nTextLenOpt = opt;
	    switch(opt) {
            // Any other value is stored but leaves the line and ellipsize settings unchanged.
            case 0: setSingleLine(); setEllipsize(null); break;
            case 1: case 5: case 6: case 7: setSingleLine(false); setEllipsize(null); break;
            case 2: setSingleLine(); setEllipsize(TextUtils.TruncateAt.END); break;
            case 3: setSingleLine(); setEllipsize(TextUtils.TruncateAt.MIDDLE); break;
            case 4: setSingleLine(); setEllipsize(TextUtils.TruncateAt.START); break;
        }
    }

    /**
     * 개행 처리되었을 경우 라인 카운트
     */
    public void setTextLineMax(int max) {
        m_nMaxLine = max;
    }

    public void setTextPadding(int left, int top, int right, int bottom) {
        // Unlike setCompTextPadding, these values go through ResolutionCtrl width and height
        // conversion before being applied.
        m_nLeftPadding = ResolutionCtrl.conversionWidth(left);
        m_nTopPadding = ResolutionCtrl.conversionHeight(top);
        m_nRightPadding = ResolutionCtrl.conversionWidth(right);
        m_nBottomPadding = ResolutionCtrl.conversionHeight(bottom);
        setPadding( m_nLeftPadding, m_nTopPadding, m_nRightPadding, m_nBottomPadding);
    }

    @Override
    public void setTextSize(float size) {
        // The scale is applied before the size on every call, so any size change also refreshes
        // the scale.
        setTextScaleX(m_fScaleSize);
        if (App.getInstance().getMainActivityContext().usePixelFont) {
            m_nConversionTextSize = ResolutionCtrl.conversionPixelFont(size);
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, m_nConversionTextSize);
        } else {
            m_nConversionTextSize = ResolutionCtrl.conversionFont(size);
            super.setTextSize(m_nConversionTextSize);
        }
    }

    @Override
    public void setUseClickEvent(boolean enable) {
        if (enable) {
            // The button handles its own clicks and long clicks; passing false removes both
            // handlers.
            setOnClickListener(this);
            setOnLongClickListener(this);
        } else {
            setOnClickListener(null);
            setOnLongClickListener(null);
        }
    }

    public void setUsePressEffect(boolean use) {
        m_bPressEffect = use;
    }

    public void setUseTrim(boolean bUseTrim) {
        m_bTrimText = bUseTrim;
    }

    @Override
    public void setVisible(boolean visible) {
        // Hiding uses INVISIBLE, so the button keeps its layout space.
        this.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    private void setTextWithLine() {  // 개행처리

        String remainStr = getText().toString();
        // Uses the current view width, not m_nWidth.
        int nRemainLen = getWidth() - getPaddingLeft() - getPaddingRight();

        // 텍스트 갱신 안된 경우
        if (remainStr == null || remainStr.length() <=0 || nRemainLen == 0)
            return;

        // 이미 줄바꿈이 들어 있는 경우
        if (remainStr.indexOf('\n') > -1) {
            return;
        } else {
            TextPaint p1 = this.getPaint();
            int lineCount = 1;
            String formatted = STLug.STLve(565302341, -1433930578, -526355291, -1344533338, new byte[0], false);

            for(;;) {
                // 전체 사이즈 넘어가지 않을 경우 남은 길이 잘라낸 후 종료
                int subLen = p1.breakText(remainStr, true, nRemainLen, null);
                if (subLen >= remainStr.length()) {
                    formatted += remainStr.substring(0, subLen);
                    break;
                } else {
                    if (lineCount == m_nMaxLine) {
                        // Raises 0 to 1 so that substring(0, subLen-1) gets no negative end.
                        if ( subLen == 0 )
                            subLen+=1;

                        formatted += remainStr.substring(0, subLen-1) +
                      STLug.STLvb(-1733003495, new byte[]{-22, 21, 124}, 184477621, -1298449642, -1904148549, false);
                        break;
                    } else {
                        // Mode 7 keeps only the first line's fitting part, with no separator and
                        // no suffix.
                        if (m_nTextLenOpt == 7) {
                            StringBuilder builder = new StringBuilder();
                            builder.append(formatted).append(remainStr.substring(0, subLen));
                            formatted = builder.toString();
                            break;
                        }
                        StringBuilder builder = new StringBuilder();
                        builder.append(formatted).append(remainStr.substring(0, subLen));
                         builder.append(STLug.STLux(971608936, new byte[]{-52}, -1511688623, 1314115900, false));
                        formatted = builder.toString();

                        remainStr = remainStr.substring(subLen);
                        lineCount++;
                    }
                }
            }
            // 원래 텍스트 지우고 다시 표시
            m_bEnterLine = false;
            // setText marks a fit as pending, but onDraw clears that flag right after this call
            // returns.
            setText(formatted);
        }
    }

    public void startEffectPress() {

        // Shows the pressed look at once and posts a return to the normal look after EFFECT_TIME
        // on this view's queue.
        LzDrawUtil.setChangeShadowColor( 2, CButton.this, m_drawBack, m_drawDisable, m_drawPress  );

            this.postDelayed(new Runnable() {
            @Override
            public void run() {

                LzDrawUtil.setChangeShadowColor( 0, CButton.this, m_drawBack, m_drawDisable, m_drawPress  );
            }
        }, EFFECT_TIME);
    }

    private void startSelEffect() {
        if (m_nSelImage != -1) {
            // The current background becomes the not-pressed state and the selection image the
            // pressed state, installed while the press is in progress.
            StateListDrawable states = new StateListDrawable();
            Drawable bg = getBackground();
            Drawable img = ImageResource.getImageResource(m_nSelImage);
            states.addState(new int[] {android.R.attr.state_pressed }, img);
            states.addState(new int[] { -android.R.attr.state_pressed }, bg);
            setBackgroundDrawable(states);
        }
    }

}
