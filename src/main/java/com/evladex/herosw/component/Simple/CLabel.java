/*
 * Renders a configurable text label whose text, color, size and layout are set by
 * screen-definition calls and by tab-separated network packets. Text enters through setCompText
 * and passes through the overridden setText, which records the unformatted value, applies
 * DataFormatter and shrinks the horizontal scale to fit. onDraw then wraps or custom-paints the
 * text according to the length option chosen by setTextLengthOpt. Real-time packets are either
 * applied at once or buffered in m_strArrayRealData until the RealDataTimer calls onUpdate.
 * Position and size live in a UIRect and are pushed to the view as layout params. initComponent
 * must run before any color or text method, because it allocates m_nTextColor, and the no-argument
 * constructor skips it.
 */
package com.evladex.herosw.component.Simple;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.evladex.herosw.App;
import com.evladex.herosw.commoninterface.ImageResource;
import com.evladex.herosw.component.Common.CommonCompProtocol;
import com.evladex.herosw.component.Common.LzFrameParam;
import com.evladex.herosw.mtsmainframe.etc.RealDataTimer;
import com.evladex.herosw.mtsmainframe.etc.ResolutionCtrl;
import com.evladex.herosw.mtsmainframe.etc.UIRect;
import com.evladex.herosw.mtsmainframe.etc.Util;
import com.evladex.herosw.mtsnetwork.data.DataFormatter;
import com.evladex.herosw.util.LzDrawUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;

import unnamed.CallDispatcher;
import unnamed.EventListener;
import unnamed.ReflectionBridge;
import unnamed.ScaleFactor;
import unnamed.StringDecoder;

/**
 * 화면에 글씨를 표현해주는 클래스
 */
public class CLabel extends TextView implements CommonCompProtocol, View.OnClickListener, RealDataTimer.OnRealDataTimerListener, EventListener {

    /**
     * 길이 자동 설정
     */
    public static final int LABEL_LEN_AUTOFIT = 0x00;
    /**
     * 기본 길이
     */
    public static final int LABEL_LEN_NORMAL = 0x01;
    /**
     * 끝 자르기
     */
    public static final int LABEL_LEN_END = 0x02;
    /**
     * 중간 자르기
     */
    public static final int LABEL_LEN_CENTER = 0x03;
    /**
     * 앞 자르기
     */
    public static final int LABEL_LEN_FRONT = 0x04;
    /**
     * 멀티 라인
     */
    public static final int LABEL_LEN_LINE = 0x05;
    /**
     * 멀티 라인
     */
    public static final int LABEL_LEN_LINE_MAX = 0x06;
    /**
     * 한 줄
     */
    public static final int TYPE_LEN_LINE_ONE = 0x07;
    /**
     * FX 증거금 가격을 직접 그린다
     */
    public static final int TYPE_FX_MARGIN_PRICE = 0x08;
    /**
     * 기본색
     */
    public static final int TYPE_NORMAL_COLOR = 0x00;
    /**
     * 파랑
     */
    public static final int TYPE_MAEDO_COLOR = 0x01;
    /**
     * 빨강
     */
    public static final int TYPE_MAESU_COLOR = 0x02;

    /**
     * Joins the lines built by setTextWithLine.
     */
    public static final String LINE_SEPARATOR = "\n";
    /**
     * Formatter code that makes setText rebuild a digit string longer than 12 characters into a
     * month/day and hour:minute display instead of calling DataFormatter.
     */
    public static final int FORMATTER_JISU_DATE = 999;

    /**
     * Text colors chosen by setColorData: the first for TYPE_MAEDO_COLOR, the second for any other
     * non-normal color type.
     */
    public static final int MAEDO_COLOR = 0xFF2D5BE0;
    public static final int MAESU_COLOR = 0xFFE32D83;

    /**
     * Indices accepted by getNetworkData: 0 returns the unformatted text, 1 the displayed text.
     */
    public static final int DATA_IDX_COMP_LABEL_RAW_VALUE = 0x00;
    public static final int DATA_IDX_COMP_LABEL_FORMATTED_VALUE = 0x01;

    public static final String AMPERSAND = "&";
    /**
     * Formatted 에 의한 값 포멧팅
     */
    public String m_CompStr;
    /**
     * Text before formatting, captured by setText for every non-spannable buffer and reused as the
     * DataFormatter input; getCompOriginalText returns it.
     */
    public String m_strOrigin;
    /**
     * Formatter code. With 0 the text is left unformatted, a positive value routes non-spannable
     * text through DataFormatter, and FORMATTER_JISU_DATE selects the date layout.
     */
    public int m_nFormatter;
    public int m_nPointNum; // 소수점 자리
    /**
     * RealTime에서 사용하는 변경된 값을 가지고 있는 변수
     */
    public String[] m_strArrayRealData;
    /**
     * LABEL 에서 사용하는 타입
     */
    public int m_nRealColorType;
    /**
     * Background color remembered by setBackColor and returned by getBackColor.
     */
    public int m_nBgColor = 0xFFFFFFFF;
    /**
     * Resource ids for the normal and disabled backgrounds, where -1 means none; setEnable swaps
     * images only when the disabled id is above -1.
     */
    public int m_nBgResId = -1;
    public int m_nBgDisableResId = -1;
    /**
     * 실제 데이터를 위한 RealDataTimer
     */
    public RealDataTimer m_realDataTimer;
    /**
     * 스크린 속성 영역 정보 변수
     */
    public UIRect m_rectComp;
    /**
     * 스크린 정보에서 사용하는 컴포넌트 기본적인 정보 정보
     */
    public int m_nViewID;
    public int m_nCompID;
    /**
     * App 전체적으로 사용하는 Key Data
     */
    public String m_strDKey;
    /**
     * 텍스트 관련
     */
    public boolean m_bTextBold;
    /**
     * 텍스트 색상
     */
    public int[] m_nTextColor;
    /**
     * Size in script units; setTextSize converts it to the on-screen size kept in
     * m_nConversionTextSize.
     */
    public int m_nTextSize;
    /**
     * Alignment code, mapped to a gravity by Util.getGravityForAlign.
     */
    public int m_nTextAlign;
    /**
     * Label 에서 텍스트를 편집 방법 Option ( 기본, 끝, 중간, 앞 등등
     */
    public int m_nTextLenOpt;
    /**
     * Line cap for setTextWithLine; the last allowed line is cut short and ends with "...".
     */
    public int m_nMaxLine;
    public int m_nLeftPadding;
    public int m_nTopPadding;
    public int m_nRightPadding;
    public int m_nBottomPadding;
    /**
     * Cleared after one autofit pass so that setText only rescales once; setCompText and
     * setCompTextSize arm it again.
     */
    public boolean m_bAutoFit;
    /**
     * When true, onDraw rewraps the text in line modes; setTextWithLine clears it and setCompText
     * sets it again.
     */
    public boolean m_bEnterLine;
    /**
     * When true, setText resizes the view height to the line count after every text change.
     */
    public boolean m_bAutoChangeHeight;
    public boolean m_bHtmlCode;
    /**
     * 선택시 Label 효과내기
     */
    public int m_nSelBgColor = 0x00;
    /**
     * 외부에서 설정한 클릭 리스너
     */
    public View.OnClickListener m_parentListener = null;
    /**
     * The laid-out width in pixels, or WRAP_CONTENT (-2) when the layout wraps; a negative value
     * makes setStrSizeToFit fall back to m_LimitWidth.
     */
    public int m_nWidth;
    /**
     * Width cap used by setStrSizeToFit only for wrap-content layouts; a value of 0 or less
     * disables it.
     */
    public int m_LimitWidth;
    /**
     * Last measured text width plus one text size of margin, written by setStrSizeToFit.
     */
    public float m_nWidthText = 0;
    /**
     * Horizontal text scale, at most 1, chosen by setStrSizeToFit.
     */
    public float m_fScaleSize;
    /**
     * Text size after resolution conversion, as last passed to TextView; isTextSizeChanged
     * compares against it.
     */
    public float m_nConversionTextSize;
    /**
     * Pixel text size read back from TextView after setCompTextSize and used for measuring.
     */
    public float m_fGetSize;

    // 사용자 클릭 이벤트 사용 유무 플래그
    public boolean bUserClickEventEnable = true; // 기본 값이 항상 사용 가능

    /**
     * Optional painter that runs after the normal text in onDraw; FX margin mode installs one.
     */
    public CLabelCustomDrawStrategy mLabelDrawStrategy;


    /**
     * 메인 액티비티 컨텍스트로 생성한다. initComponent 는 호출하지 않는다.
     */
    public CLabel() {
        // Because initComponent is skipped, m_nTextColor stays null and no defaults are set until
        // the caller invokes initComponent with real ids.
        super(App.getInstance().getMainActivityContext());
    }

    public CLabel(Context context) {
        super(context);
        // View and component ids of -1 mean onClick sends no click event.
        initComponent(-1, -1);
    }

    public CLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
        initComponent(-1, -1);
    }

    /**
     * Converts the requested size with the same rule as setTextSize (pixel font or scaled font)
     * and compares it exactly with the last applied size.
     */
    private boolean isTextSizeChanged(int textSize) {
        float textSizeCalculated = App.getInstance().getMainActivityContext().usePixelFont ? ResolutionCtrl.conversionPixelFont(textSize) : ResolutionCtrl.conversionFont(textSize);
        return textSizeCalculated != m_nConversionTextSize;
    }

    /**
     * Wraps the text into explicit lines with Paint.breakText. Example: if 10 characters fit and
     * the text has 25, the result is 10, 10 and 5 characters joined by separators. With m_nMaxLine
     * 2 it is 10 characters, a separator, then 7 characters plus "...". TYPE_LEN_LINE_ONE keeps
     * only the first 10 characters, with no ellipsis.
     */
    private void setTextWithLine() {
        // Resets any autofit scale so that breakText measures at full width.
        setTextScaleX(1.0f);
        String strText = getText().toString();

        // measure(0, 0) passes unspecified specs, so the fallback width is the text's natural
        // width.
        if (m_nWidth <= 0) {
            measure(0, 0);
            m_nWidth = getMeasuredWidth();
        }

        // Combines the view's actual left padding with the stored right padding field.
        int nLabelWidth = m_nWidth - getPaddingLeft() - getRightPadding();

        // Text that already contains a line break, such as an earlier result, is left as is; so is
        // any text when the usable width is zero.
        if (!TextUtils.isEmpty(strText) && strText.length() > 0 && nLabelWidth != 0 && strText.indexOf('\n') <= -1) {
            int nIdx = 0;
            int nLine = 1;
            String strResult = "";
            Paint paint = getPaint();

            while (true) {
                // Counts how many leading characters fit within the width, measuring forwards.
                nIdx = paint.breakText(strText, true, nLabelWidth, null);

                // The rest of the text fits on this line, so it ends the result.
                if (nIdx >= strText.length()) {
                    strResult += strText.substring(0, nIdx);
                    break;
                }

                if (nLine == m_nMaxLine) {
                    // Keeps at least one character on the last line even when none fit.
                    if (nIdx == 0)
                        nIdx = 1;
                    // Replaces the last three fitting characters with "..." so the line keeps its
                    // width; with three or fewer fitting characters no ellipsis is added.
                    if (nIdx > 3)
                        strResult += strText.substring(0, nIdx - 3) + "...";
                    else
                        strResult += strText.substring(0, nIdx);
                    break;
                } else {
                    if (m_nTextLenOpt != TYPE_LEN_LINE_ONE) {
                        strResult += strText.substring(0, nIdx) + LINE_SEPARATOR;
                    } else {
                        // 한 줄 옵션은 첫 줄까지만 사용
                        strResult += strText.substring(0, nIdx);
                        break;
                    }
                    // Continues with the unconsumed tail on the next line.
                    strText = strText.substring(nIdx);
                    nLine++;
                }
            }

            // Cleared before setText so onDraw does not rewrap the result; setText itself leaves
            // the flag untouched.
            m_bEnterLine = false;
            if (!TextUtils.isEmpty(strResult))
                setText(strResult);
        }
    }

    /**
     * Wraps the current background in a StateListDrawable that shows m_nSelBgColor while pressed
     * and the old background otherwise. Does nothing when the color is zero or the displayed text
     * is empty.
     */
    private void startSelEffect() {
        if (m_nSelBgColor != 0x00 && getCompText().length() > 0) {
            StateListDrawable sld = new StateListDrawable();
            ColorDrawable sePushColorDraw = new ColorDrawable(m_nSelBgColor);
            Drawable drawable = getBackground();
            sld.addState(new int[]{android.R.attr.state_pressed}, sePushColorDraw);
            sld.addState(new int[]{-android.R.attr.state_pressed}, drawable);
            setBackgroundDrawable(sld);
        }
    }


    /**
     * Timer callback that applies the packet buffered by setRealTimeData. Field [1] is the key,
     * [2] the text and the optional [3] a color flag. The buffer is cleared after use so later
     * ticks don't apply it again. Callbacks from any other timer are ignored.
     */
    @Override
    public void onUpdate(RealDataTimer timer) {
        if (timer == null || timer != m_realDataTimer) {
            return;
        }

        if (m_strArrayRealData != null && m_strArrayRealData.length > 2) {
            // 네트워크로 변경할 라벨일 경우는 변경한다.
            if (m_strArrayRealData[1].equals(m_strDKey)) {
                // Type 0 is TYPE_NORMAL_COLOR: the text changes but the color does not.
                if (m_nRealColorType == 0) {
                    setCompText(m_strArrayRealData[2]);
                } else {
                    if (m_strArrayRealData.length > 3) {
                        setColorData(m_strArrayRealData[2], m_strArrayRealData[3]);
                    } else {
                        setCompText(m_strArrayRealData[2]);
                    }
                }
                m_strArrayRealData = null;
            }
        }
    }

    /**
     * In line modes the stored text is set again, so m_bEnterLine is re-armed and the next draw
     * rewraps for the new scale; the text size is then reapplied.
     */
    @Override
    public void onBeforeResize(ScaleFactor factor) {
        if (m_nTextLenOpt == LABEL_LEN_LINE
                || m_nTextLenOpt == LABEL_LEN_LINE_MAX
                || m_nTextLenOpt == TYPE_LEN_LINE_ONE) {
            if (m_CompStr != null) {
                setCompText(m_CompStr);
            }
        }
        setCompTextSize(m_nTextSize, /* force */true);
    }

    @Override
    public void onAfterResize(ScaleFactor scaleFactor) {
    }

    @Override
    public void dealloc() {
        m_rectComp = null;
        m_strOrigin = null;
        m_strDKey = null;
        m_parentListener = null;

        if (m_strArrayRealData != null) {
            int size = m_strArrayRealData.length;
            for (int i = 0; i < size; i++) {
                m_strArrayRealData[i] = null;
            }
        }
        m_strArrayRealData = null;
        // RealTimer 초기화
        m_realDataTimer = null;
    }

    /**
     * On a press with a selection color and an existing background, the pressed-state background
     * is rebuilt before the superclass updates the drawable state.
     */
    @Override
    public void drawableStateChanged() {
        if (getBackground() != null && isPressed() && (m_nSelBgColor != 0x00)) {
            startSelEffect();
        }
        super.drawableStateChanged();
    }

    @Override
    public int getBackColor() {
        return this.m_nBgColor;
    }

    @Override
    public int getBackImage() {
        return m_nBgResId;
    }

    public boolean getBold() {
        return this.m_bTextBold;
    }

    public int getBottomPadding() {
        return this.m_nBottomPadding;
    }

    @Override
    public float getCompHeight() {
        // The geometry getters read m_rectComp directly, so setRect or setRectOrigin must have run
        // first.
        return m_rectComp.h;
    }

    /**
     * 미변환 값 반환
     */
    public String getCompOriginalText() {
        /**
         * 문자열 포멧이 달러 일때 별도의 처리
         */
        if (m_nTextLenOpt == TYPE_FX_MARGIN_PRICE) {
            // In FX margin mode the raw value from setCompText is returned; it is null if nothing
            // was ever set.
            return this.m_CompStr;
        } else {
            // Replaces null with an empty string on first read, so this branch never returns null.
            if (m_strOrigin == null) {
                m_strOrigin = "";
            }
            return m_strOrigin;
        }
    }

    public String getCompText() {
        /**
         * 문자열 포멧이 달러 일때 별도의 처리
         */
        if (m_nTextLenOpt == TYPE_FX_MARGIN_PRICE) {
            // Color array for the formatter; whatever it writes is discarded and only the string
            // is returned.
            int[] color = new int[1];
            color[0] = 0x00;
            // Default used when no value has been set; it is formatted with 0 decimal places.
            String strMargin = "0.0000";
            if (!TextUtils.isEmpty(this.m_CompStr)) {
                strMargin = this.m_CompStr;
            }
            return DataFormatter.getFormattedString(strMargin, m_nFormatter, 0, color);
        } else {
            // In the other modes this is the displayed TextView text, already formatted by
            // setText.
            return getText().toString();
        }
    }

    public int getCompTextAlign() {
        return this.m_nTextAlign;
    }

    public int getCompTextColor() {
        return this.m_nTextColor[0];
    }

    public int getCompTextSize() {
        return this.m_nTextSize;
    }

    @Override
    public float getCompWidth() {
        return m_rectComp.w;
    }

    @Override
    public int getComponentID() {
        return this.m_nCompID;
    }

    @Override
    public boolean getEnable() {
        return isEnabled();
    }

    public int getFormatter() {
        return this.m_nFormatter;
    }

    public CLabelCustomDrawStrategy getLabelDrawStrategy() {
        return mLabelDrawStrategy;
    }

    public int getLeftPadding() {
        return this.m_nLeftPadding;
    }

    public int getLimitWidth() {
        return this.m_LimitWidth;
    }

    /**
     * Index 0 gives the unformatted text and 1 the displayed text; any other index yields an empty
     * string.
     */
    public String getNetworkData(int nIdx) {
        String strPacket = "";
        switch (nIdx) {
            case 0x00:
                strPacket = getCompOriginalText();
                break;
            case 0x01:
                strPacket = getCompText();
                break;
        }
        return strPacket;
    }

    public int getPointNum() {
        return this.m_nPointNum;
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
        return this.m_nRightPadding;
    }

    public int getTextLengthOpt() {
        return m_nTextLenOpt;
    }

    public int getTextLengthWidth() {
        // Removes the one-text-size margin that setStrSizeToFit added to m_nWidthText, then
        // converts the pixel width back to script units. Example: m_nWidthText 300 and m_fGetSize
        // 30 give 270 pixels before conversion.
        int nScaleWidth = (int) (m_nWidthText - m_fGetSize);
        return ResolutionCtrl.conversionWidthToScript(nScaleWidth);
    }

    public int getTextLineMax() {
        return m_nMaxLine;
    }

    public int getTopPadding() {
        return this.m_nTopPadding;
    }

    @Override
    public int getViewID() {
        return this.m_nViewID;
    }

    @Override
    public boolean getVisible() {
        return (getVisibility() == View.VISIBLE);
    }

    /**
     * initComponent 최초 컴포넌트를 초기화(각종 플래그,각종 기본값을 설정)해줌
     */
    public void initComponent(int nViewID, int nCompID) {
        m_nViewID = nViewID;
        m_nCompID = nCompID;

        // A line cap this high leaves wrapping limited, in practice, only by the text itself.
        m_nMaxLine = 99;
        m_bAutoFit = true;
        m_bEnterLine = true;
        m_bAutoChangeHeight = false;
        m_bHtmlCode = false;
        m_bTextBold = true;
        // Applies the bold typeface or paint flag now; setting the field alone would not change
        // rendering.
        setBold(true);
        m_fScaleSize = 1.0f;
        m_nFormatter = 0;
        m_nPointNum = 0;
        m_strOrigin = "";
        m_strDKey = "";

        // Must be allocated before setCompTextColor writes index 0 and before setText reads it.
        m_nTextColor = new int[1];
        setCompTextColor(0xFF000000);
        // Takes effect only if the converted size differs from m_nConversionTextSize, which starts
        // at 0.
        setCompTextSize(23);
        setCompTextAlign(1);
        // Autofit makes the label single-line, without ellipsis.
        setTextLengthOpt(LABEL_LEN_AUTOFIT);

        // Eight script units of horizontal padding are converted to pixels and stored, so later
        // setPadding calls keep them.
        int nWidth = ResolutionCtrl.conversionWidth(8);
        m_nLeftPadding = m_nRightPadding = nWidth;
        m_nBottomPadding = m_nTopPadding = 0;
        setPadding(nWidth, m_nTopPadding, nWidth, m_nBottomPadding);

        m_realDataTimer = null;
        // Creates the timer, so real-time packets are buffered and applied in onUpdate.
        setUseRealtimeTimer(true);
    }

    @Override
    public void onClick(View v) {
        // The externally registered listener runs first; the click is then reported with code
        // 2000, but only for labels whose view id is 0 or more.
        if (m_parentListener != null) {
            m_parentListener.onClick(v);
        }

        if (m_nViewID > -1) {
            App.getInstance().getMPCommon().sendClickEvent(m_nViewID, this.m_nCompID, 2000, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Line modes wrap at draw time because the width is reliably known only then; the custom
        // strategy paints over the normal text after super.onDraw.
        switch (m_nTextLenOpt) {
            case LABEL_LEN_LINE:
            case LABEL_LEN_LINE_MAX:
            case TYPE_LEN_LINE_ONE:
                if (m_bEnterLine) {
                    setTextWithLine();
                }
                break;
        }
        super.onDraw(canvas);

        if(mLabelDrawStrategy != null){
            mLabelDrawStrategy.drawCLabelCanvas(this, canvas);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // MATCH_PARENT (-1) and any fixed size pass this test; only WRAP_CONTENT (-2) takes the
        // else branch.
        if (getLayoutParams().width >= ViewGroup.LayoutParams.MATCH_PARENT) {
            m_nWidth = w;

            if (m_nTextLenOpt == LABEL_LEN_AUTOFIT) {
                // The first sized pass with m_bAutoFit set fits once and clears the flag; the fit
                // below still runs on every size change in autofit mode.
                if (m_bAutoFit && w > 0) {
                    setStrSizeToFit();
                    m_bAutoFit = false;
                }
            }
        } else {
            /**
             * WRAP_CONTENT 인 경우
             */
            m_nWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        if (m_nTextLenOpt == LABEL_LEN_AUTOFIT) {
            setStrSizeToFit();
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With clicks disabled it returns false, so the view neither consumes touches nor fires
        // clicks and the parent can handle them.
        if (bUserClickEventEnable) {
            return super.onTouchEvent(event);
        } else {
            return false;
        }
    }

    @Override
    public void refreshUI() {
        invalidate();
    }

    @Override
    public void removeFromSuperView() {
        // Detaches only from a ViewGroup parent; any other parent is left alone.
        if (getParent() != null) {
            if (getParent() instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) getParent();
                parent.removeView(this);
            }
        }
    }

    @Override
    public void setBackColor(int nBackColor) {
        this.m_nBgColor = nBackColor;
        setBackgroundColor(m_nBgColor);
    }

    @Override
    public void setBackImage(int nID) {
        this.m_nBgResId = nID;

        Drawable pushColorDraw = ImageResource.getImageResource(nID);
        setBackgroundDrawable(pushColorDraw);
        // Padding is reapplied because installing a background drawable can replace the view
        // padding with the drawable's own.
        setPadding(m_nLeftPadding, m_nTopPadding, m_nRightPadding, m_nBottomPadding);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setBackgroundDrawable(Drawable background) {
        // Before a non-null replacement is installed, the old background's callback is detached
        // and the background cleared; that recursive call with null skips this block and goes
        // straight to the superclass.
        if (background != null) {
            Drawable drawable = getBackground();
            if (drawable != null) {
                drawable.setCallback(null);
                setBackgroundDrawable(null);
            }
        }
        super.setBackgroundDrawable(background);
    }

    @SuppressWarnings("deprecation")
    public void setBold(boolean bBold) {

        this.m_bTextBold = bBold;

        // On Android 9 and later the bold state maps to a bold or normal typeface when the
        // activity allows bold typefaces; earlier versions use the fake-bold paint flag when
        // allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (App.getMainActivity().useBoldTypeface && this.m_bTextBold) {
                setTypeface(null, Typeface.BOLD);
            } else {
                setTypeface(null, Typeface.NORMAL);
            }
        } else {
            if (App.getMainActivity().useFakeBold && this.m_bTextBold) {
                int oldFlags = getPaintFlags();
                setPaintFlags(oldFlags | Paint.FAKE_BOLD_TEXT_FLAG);
            } else {
                // Replaces every paint flag with anti-aliasing alone, which also clears a
                // fake-bold flag set earlier.
                setPaintFlags(Paint.ANTI_ALIAS_FLAG);
            }
        }
    }

    public void setBottomPadding(int m_nBottomPadding) {
        this.m_nBottomPadding = m_nBottomPadding;
        setPadding(m_nLeftPadding, m_nTopPadding, m_nRightPadding, m_nBottomPadding);
    }

    /**
     * Sets the text, then the color. A strData of "!!!!" gives black; anything else gives
     * MAEDO_COLOR for TYPE_MAEDO_COLOR and MAESU_COLOR for every other type. A null strData throws
     * NullPointerException.
     */
    public void setColorData(String strText, String strData) {
        int nColor = 0xff000000;
        setCompText(strText);
        if (!strData.equals("!!!!"))
        {
            if (m_nRealColorType == TYPE_MAEDO_COLOR) {
                nColor = MAEDO_COLOR;
            } else {
                nColor = MAESU_COLOR;
            }
        }
        setCompTextColor(nColor);
    }

    public void setColorType(int nColorType) {
        this.m_nRealColorType = nColorType;
    }

    @Override
    public void setCompHeight(float fHeight) {
        LzFrameParam frmPram;
        // Each of these setters changes one part of m_rectComp and pushes the new layout params,
        // so m_rectComp must already exist.
        m_rectComp.h = (int) fHeight;
        frmPram = m_rectComp.getLayoutParam();
        setLayoutParams(frmPram);
    }

    @Override
    public void setCompSize(float fWidth, float fHeight) {
        LzFrameParam frmParam;
        m_rectComp.changeSize((int) fWidth, (int) fHeight);
        frmParam = m_rectComp.getLayoutParam();
        setLayoutParams(frmParam);
    }

    public void setCompText(String text) {
        // Re-arms autofit and rewrapping for the new text. In FX margin mode the value is only
        // stored and the view redrawn, so the draw strategy paints it. Otherwise the text goes
        // through the overridden setText, parsed as HTML first when that option is on.
        m_bAutoFit = true;
        m_bEnterLine = true;
        m_CompStr = text;

        /**
         * 문자열 포멧이 달러 일때 별도의 처리
         */
        if (m_nTextLenOpt == TYPE_FX_MARGIN_PRICE) {
            invalidate();
        } else {
            CharSequence result = text;
            if (m_bHtmlCode) {
                // Android 7.0 and later take an explicit legacy mode flag; older versions use the
                // single-argument call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    result = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
                } else {
                    result = Html.fromHtml(text);
                }
            }
            setText(result);
        }
    }

    public void setCompTextAlign(int align) {
        this.m_nTextAlign = align;
        setGravity(Util.getGravityForAlign(align));
    }

    public void setCompTextColor(int color) {
        // The stored color is what setEnable restores and what setText reapplies.
        this.m_nTextColor[0] = color;
        setTextColor(color);
    }

    public void setCompTextPadding(int nLeft, int nTop, int nRight, int nBottom) {
        // Values are pixels, unlike setTextPadding, which converts script units.
        this.m_nLeftPadding = nLeft;
        this.m_nTopPadding = nTop;
        this.m_nRightPadding = nRight;
        this.m_nBottomPadding = nBottom;
        setPadding(m_nLeftPadding, m_nTopPadding, m_nRightPadding, m_nBottomPadding);
    }

    public void setCompTextSize(int size) {
        setCompTextSize(size, false);
    }

    public void setCompTextSize(int size, boolean force) {
        // Skipped when the converted size is unchanged, unless force is set. onBeforeResize
        // forces it after a scale change.
        if (!force && !isTextSizeChanged(size)) {
            return;
        }

        // Order matters here: setTextSize updates m_nConversionTextSize, and m_fGetSize is read
        // afterwards so it holds the newly applied pixel size.
        m_bAutoFit = true;
        m_fScaleSize = 1.0f;
        m_nTextSize = size;
        setTextSize(m_nTextSize);
        m_fGetSize = getTextSize();
    }

    @Override
    public void setCompWidth(float fWidth) {
        LzFrameParam frmPram;
        m_rectComp.w = (int) fWidth;
        frmPram = m_rectComp.getLayoutParam();
        setLayoutParams(frmPram);
    }

    /**
     * 키를 설정한다.
     */
    public void setDKey(String strKey) {
        this.m_strDKey = strKey;
    }

    public void setDisableImage(int nID) {
        // Only the id is stored; setEnable uses it.
        this.m_nBgDisableResId = nID;
    }

    @Override
    public void setEnable(boolean bEnable) {
        int color;
        // A disabled label shows gray text and the disabled background, while m_nBgResId keeps the
        // enabled image so that enabling again restores it. On enable, the stored text color is
        // reapplied.
        if (bEnable) {
            LzDrawUtil.setChangeShadowColor(0, this, null, null, null);
            color = m_nTextColor[0];
        } else {
            LzDrawUtil.setChangeShadowColor(1, this, null, null, null);
            color = 0xFFCCCCCC;
        }

        setTextColor(color);

        if (m_nBgDisableResId > -1) {
            if (bEnable) {
                setBackImage(m_nBgResId);
            } else {
                // setBackImage overwrites m_nBgResId, so the enabled id is saved before the call
                // and restored after it.
                int nBgResId = m_nBgResId;
                setBackImage(m_nBgDisableResId);
                m_nBgResId = nBgResId;
            }
        }
        setEnabled(bEnable);
    }

    public void setFormatter(int nType) {
        this.m_nFormatter = nType;
    }

    public void setFormatter(int nFormatter, int nPointNum) {
        this.m_nFormatter = nFormatter;
        this.m_nPointNum = nPointNum;
    }

    public void setLabelDrawStrategy(CLabelCustomDrawStrategy drawStrategy) {
        this.mLabelDrawStrategy = drawStrategy;
    }

    public void setLeftPadding(int m_nLeftPadding) {
        this.m_nLeftPadding = m_nLeftPadding;
        setPadding(m_nLeftPadding, m_nTopPadding, m_nRightPadding, m_nBottomPadding);
    }

    public void setLimitWidth(int nWidth) {
        this.m_LimitWidth = nWidth;
    }

    public void setNetworkData(String strData) throws Throwable {
        // Parses a tab-separated packet whose first field is a tag. "Q" and "S" carry text in
        // field 1 and an optional color flag in field 2; "G" carries text in field 3. Packets with
        // fewer than two fields are ignored, and so are other tags once the reset below has run.
        String[] arrayData = TextUtils.split(strData, "\t");
        if (arrayData == null || arrayData.length <= 1) {
            return;
        }

        // Discards any buffered real-time packet and resets the timer, so a pending tick cannot
        // overwrite this newer value.
        if (m_realDataTimer != null) {
            m_strArrayRealData = null;
            m_realDataTimer.reset();
        }

        if (arrayData[0].equals("Q") || arrayData[0].equals("S")) {
            if (m_nRealColorType == TYPE_NORMAL_COLOR) {
                setCompText(arrayData[1]);
            } else {
                if (arrayData.length > 2) {
                    setColorData(arrayData[1], arrayData[2]);
                } else {
                    setCompText(arrayData[1]);
                }
            }
        } else if (arrayData[0].equals("G")) {
            if (arrayData.length > 3) {
                setCompText(arrayData[3]);
            }
        }
    }

    public void setNetworkData(byte[] byPacket) throws Throwable {
        // Decodes the bytes with the platform default charset before parsing.
        String strPacket = new String(byPacket);
        setNetworkData(strPacket);
    }

    @Override
    public void setOnClickListener(final View.OnClickListener l) {
        // Any listener other than the label itself is remembered so onClick can forward to it;
        // passing null also clears the remembered listener.
        if (l != this) {
            this.m_parentListener = l;
        }
        super.setOnClickListener(l);
    }

    public void setPlaceHolder(String strHint, int nHintTextColor) {
        setHint(strHint);
        setHintTextColor(nHintTextColor);
    }

    @Override
    public void setPositionX(float fX) {
        LzFrameParam frmPram;
        m_rectComp.x = (int) fX;
        frmPram = m_rectComp.getLayoutParam();
        setLayoutParams(frmPram);
    }

    @Override
    public void setPositionY(float fY) {
        LzFrameParam frmPram;
        m_rectComp.y = (int) fY;
        frmPram = m_rectComp.getLayoutParam();
        setLayoutParams(frmPram);
    }

    public void setRealTimeData(byte[] byPacket) {
        // Accepts only packets with at least three tab-separated fields whose field 1 equals
        // m_strDKey. With a timer, the packet replaces any buffered one and is applied on the next
        // onUpdate, so only the latest packet per tick is shown. Without a timer it is applied at
        // once.
        String[] data = TextUtils.split(new String(byPacket), "\t");

        if (data == null || data.length < 3) {
            return;
        }

        if (!m_strDKey.equals(data[1])) {
            return;
        }

        if (m_realDataTimer != null) {
            m_strArrayRealData = data;
            m_realDataTimer.setRealtimeEvent(0);
        } else {
            if (m_nRealColorType == TYPE_NORMAL_COLOR) {
                setCompText(data[2]);
            } else {
                if (data.length > 3) {
                    setColorData(data[2], data[3]);
                } else {
                    setCompText(data[2]);
                }
            }
        }
    }

    @Override
    public void setRect(float x, float y, float w, float h) {
        LzFrameParam frmPram;
        // Creates or updates m_rectComp, applies its layout params and takes m_nWidth from them;
        // the text size is then reapplied only if its converted value changed.
        if (m_rectComp == null) {
            m_rectComp = new UIRect((int) x, (int) y, (int) w, (int) h);
            frmPram = m_rectComp.getLayoutParam();
        } else {
            m_rectComp.changeRect((int) x, (int) y, (int) w, (int) h);
            frmPram = m_rectComp.getLayoutParam();
        }
        setLayoutParams(frmPram);
        m_nWidth = getLayoutParams().width;
        // refresh하면서 font size 재설정.
        setCompTextSize(m_nTextSize);
    }


    public void setRectOrigin(float x, float y, float w, float h) {
        LzFrameParam frameParam;
        // Works like setRect but uses the rect's origin layout params and leaves the text size
        // alone.
        if (m_rectComp == null) {
            m_rectComp = new UIRect((int) x, (int) y, (int) w, (int) h);
            frameParam = m_rectComp.getLayoutParamOrigin();
        } else {
            m_rectComp.changeRect((int) x, (int) y, (int) w, (int) h);
            frameParam = m_rectComp.getLayoutParamOrigin();
        }
        setLayoutParams(frameParam);
        m_nWidth = getLayoutParams().width;
    }

    public void setRightPadding(int m_nRightPadding) {
        this.m_nRightPadding = m_nRightPadding;
        setPadding(m_nLeftPadding, m_nTopPadding, m_nRightPadding, m_nBottomPadding);
    }

    /*
     * 클릭시 배경색 변경
     */
    public void setSelEffectColor(int color) {
        this.m_nSelBgColor = color;
        // Registering the label as its own click listener makes it clickable, so presses reach
        // drawableStateChanged and startSelEffect.
        setOnClickListener(this);
    }

    @SuppressWarnings("deprecation")
    public void setStrSizeToFit() {
        // Shrinks the horizontal text scale so the text fits. Example: text size 30 px and text
        // measuring 270 px give m_nWidthText 300. With 200 px available, the scale is 200 / (300 -
        // 15) ≈ 0.70. If the text fits, or the ratio comes out above 1, the scale stays 1.
        String strText = getCompText();
        if (!TextUtils.isEmpty(strText)) {
            TextPaint tx = new TextPaint();
            tx.setTextSize(m_fGetSize);
            // Measured with a fresh paint at m_fGetSize, not with the label's own paint.
            m_nWidthText = tx.measureText(strText);
            // Adds one text size of margin; the divisor below takes half of it back.
            m_nWidthText += m_fGetSize;

            int nPadding = getPaddingLeft() + getPaddingRight();
            float fWidth = m_nWidth - nPadding;

            // A negative width means wrap-content. The natural width is measured, and when it
            // exceeds a positive m_LimitWidth the limit is used and also written into the layout
            // width.
            if (m_nWidth < 0) {
                // layout 이 wrap_content 인 경우 width 값을 가져 올 수 없어서
                // Limit 를 이용 한다.
                measure(0, 0);
                if (getMeasuredWidth() > m_LimitWidth && m_LimitWidth > 0) {
                    fWidth = m_LimitWidth;
                    getLayoutParams().width = m_LimitWidth;
                }
            }
            m_fScaleSize = 1.0f;
            // Still negative after padding, so there is no usable width and no scaling.
            if (fWidth < -1.0f) {
                m_fScaleSize = 1.0f;
            } else if (m_nWidthText >= fWidth) {
                m_fScaleSize = (fWidth / (m_nWidthText - (m_fGetSize / 2.0f)));

                if (m_fScaleSize > 1.0f) {
                    m_fScaleSize = 1.0f;
                }
            }
        }

        // Runs even for empty text, reapplying the size and the current scale.
        setTextSize(m_nTextSize);
        setTextScaleX(m_fScaleSize);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Every setText path ends here. Non-spannable text is saved as m_strOrigin and, with a
        // positive formatter, replaced by DataFormatter output and its color. Spannable text keeps
        // its content and only gets the stored color. Autofit, the scale reset for ellipsis modes
        // and the height adjustment follow.
        if (text != null) {
            if (type != BufferType.SPANNABLE) {
                m_strOrigin = text.toString();
            }
        }

        // Reads characters 4–5 as the month, 6–7 as the day, 8–9 as the hour and 10–11 as the
        // minute. An hour of 99 or 88 shows the day with an end marker instead of a time.
        if (m_nFormatter == FORMATTER_JISU_DATE && text.length() > 12) {
            String strMonth = text.toString().substring(4, 6);
            String strDay = text.toString().substring(6, 8);
            String strHour = text.toString().substring(8, 10);
            String strMin = text.toString().substring(10, 12);

            if (strHour.equals("99") || strHour.equals("88")) {
                text = String.format("%s/%s   종료", strMonth, strDay);
            } else {
                text = String.format("%s/%s   %s:%s", strMonth, strDay, strHour, strMin);
            }
        } else {
            if (text != null) {
                if (m_nFormatter > 0) {
                    int nColor = 0x00;
                    if (type == BufferType.SPANNABLE) {
                        if (m_nTextColor != null) {
                            nColor = m_nTextColor[0];
                        }
                        if (nColor != 0) {
                            setTextColor(nColor);
                        }
                    } else {
                        // Formats from m_strOrigin and passes m_nTextColor so the formatter can
                        // supply a color; whatever index 0 holds afterwards is applied.
                        text = DataFormatter.getFormattedString(m_strOrigin, m_nFormatter, m_nPointNum, m_nTextColor);
                        nColor = m_nTextColor[0];
                        setTextColor(nColor);
                    }
                }
            }
        }
        super.setText(text, type);

        // Autofit runs once per armed flag and only with a positive width; the end-ellipsis and
        // normal modes reset any earlier scale.
        if (m_nTextLenOpt == LABEL_LEN_AUTOFIT) {
            if (m_bAutoFit && m_nWidth > 0) {
                setStrSizeToFit();
                m_bAutoFit = false;
            }
        } else {
            switch (m_nTextLenOpt) {
                case LABEL_LEN_END:
                case LABEL_LEN_NORMAL: // end
                    setTextScaleX(1.0f);
                    break;
            }
        }
        if (m_bAutoChangeHeight) {
            // Above Android 6.0 the height is 40 script units per line plus one extra line, with
            // the text pinned to the top. For example, 2 lines give 3 × the converted 40. Older
            // versions use wrap-content.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                int nLineCnt = getLineCount() + 1;
                int nHeight = ResolutionCtrl.conversionHeight(40);
                ViewGroup.LayoutParams params = getLayoutParams();
                params.height = nHeight * nLineCnt;
                setGravity(Gravity.TOP);
                setLayoutParams(params);
            } else {
                ViewGroup.LayoutParams params = getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                setLayoutParams(params);
            }

            // After the next layout pass, the real height is written back to m_rectComp in script
            // units and the listener removes itself, so it runs once.
            final ViewTreeObserver observer = getViewTreeObserver();
            if (observer.isAlive()) {
                observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        try {
                            int nHeight = getHeight();
                            m_rectComp.h = ResolutionCtrl.conversionHeightToScript(nHeight);
                            ReflectionBridge.invoke(getViewTreeObserver(), ReflectionBridge.REMOVE_GLOBAL_LAYOUT_LISTENER, new Object[]{this});
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }

                    // 선언되지 않은 예외를 그대로 다시 던진다
                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        // The unchecked cast is erased at runtime, so the original Throwable is
                        // thrown unchanged; the RuntimeException return type lets callers write
                        // throw rethrow(...).
                        throw (T) thrown;
                    }
                });
            }
        }
    }

    /**
     * 글씨에 대해 길이 처리에 대한 Option을 설정할수 있다
     * LABEL_LEN_AUTOFIT		:	라벨 너비에 맞게 글씨를 자동으로 줄임
     * LABEL_LEN_NORMAL			:	여러 줄 허용, 줄임 없음
     * LABEL_LEN_LINE			:	줄바꿈
     * LABEL_LEN_END			:	끝에서 ...
     * LABEL_LEN_CENTER			:	라벨 중앙에서 ...
     * LABEL_LEN_FRONT			:	시작 부분에 ...
     * TYPE_FX_MARGIN_PRICE		:	FX 증거금 가격을 직접 그림
     */
    public void setTextLengthOpt(int nOpt) {
        // Stores the option and sets single-line and ellipsis to match; FX margin mode also clears
        // the text and installs the drawing strategy below.
        m_nTextLenOpt = nOpt;
        switch (m_nTextLenOpt) {
            case TYPE_FX_MARGIN_PRICE:
                // In this mode the TextView text stays empty; the value lives in m_CompStr and the
                // strategy paints it.
                setText("");
                setGravity(Gravity.BOTTOM);
                setSingleLine();
                setEllipsize(null);

                setLabelDrawStrategy(new CLabelCustomDrawStrategy() {
                    @Override
                    public void drawCLabelCanvas(CLabel label, Canvas canvas) {
                        // Formats m_CompStr, or a decoded default when it is empty, with 0 decimal
                        // places and then paints it. An Exception is printed and swallowed; any
                        // other Throwable escapes through rethrow.
                        try {
                            try {
                                int[] color = new int[1];
                                color[0] = 0;
                                String strMargin;
                                if (TextUtils.isEmpty(m_CompStr)) {
                                    strMargin = StringDecoder.decode(-821374675, 1570601774, -58741373, 140132699,
                                            new byte[]{-125, 84, 51, -122, -125, 74}, false);
                                } else {
                                    strMargin = m_CompStr;
                                }

                                String strMarginText = DataFormatter.getFormattedString(strMargin, m_nFormatter, 0, color);
                                drawFxMarginPrice(canvas, label, strMarginText, color[0]);
                            } catch (Exception e) {
                                CallDispatcher.invoke(e, CallDispatcher.PRINT_STACK_TRACE, new Object[0]);
                            }
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }

                    private void drawFxMarginPrice(Canvas canvas, CLabel label, String strMarginText, int nTextColor) throws Exception {
                        // Splits the formatted text into three parts drawn on one baseline: a head
                        // in a small bold font, a middle of up to two characters at double size,
                        // and the rest small again. The view's layout params are resized to the
                        // total width and the double height.
                        try {
                            // An empty formatted text draws nothing and leaves the layout
                            // unchanged.
                            if ((Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_EMPTY, new Object[]{strMarginText})) {
                                return;
                            }

                            int nCompTextSize = getCompTextSize();
                            BigDecimal ratio = (BigDecimal) ReflectionBridge.invoke(null,
                                    ReflectionBridge.VALUE_OF_DOUBLE, new Object[]{1.100000023841858});
                            // The small font size is derived from the component text size and
                            // converted to pixels; the large size is twice this.
                            int nSmallTextSize = (int) ResolutionCtrl.conversionPixelFont((Float)
                                    ReflectionBridge.invoke(
                                            ReflectionBridge.invoke(
                                                    ReflectionBridge.invoke(null, ReflectionBridge.VALUE_OF_LONG,
                                                            new Object[]{(long) nCompTextSize}),
                                                    ReflectionBridge.SET_SCALE,
                                                    new Object[]{ratio, 2, RoundingMode.HALF_UP}),
                                            ReflectionBridge.FLOAT_VALUE, new Object[0]
                                    ));
                            int nTextHeight = nSmallTextSize * 2;
                            int nTextLength = (Integer) CallDispatcher.invoke(strMarginText, CallDispatcher.LENGTH, new Object[0]);
                            // Example: an 8-character text gives head 0..5, middle 5..7 and tail
                            // 7..8. A text of 3 or fewer characters goes entirely into the head,
                            // leaving the middle and tail empty.
                            int nLimitCount = nTextLength - 3;

                            if (nLimitCount <= 0) {
                                nLimitCount = nTextLength;
                            }

                            String strTopText = (String) CallDispatcher.invoke(strMarginText, CallDispatcher.SUBSTRING,
                                    new Object[]{0, nLimitCount});

                            int nSmallTextEnd = nTextLength;
                            // The middle is cut short when fewer than two characters follow the
                            // head.
                            if (nLimitCount + 2 <= nTextLength) {
                                nSmallTextEnd = nLimitCount + 2;
                            }

                            String strBottomSmallText = (String) CallDispatcher.invoke(strMarginText, CallDispatcher.SUBSTRING,
                                    new Object[]{nLimitCount, nSmallTextEnd});
                            Integer nEndIndex = (Integer) CallDispatcher.invoke(strMarginText, CallDispatcher.LENGTH, new Object[0]);
                            String strBottomText = (String) CallDispatcher.invoke(strMarginText, CallDispatcher.SUBSTRING,
                                    new Object[]{nSmallTextEnd, nEndIndex});

                            Paint paintForTextSpace = new Paint();
                            CallDispatcher.invoke(paintForTextSpace, CallDispatcher.SET_COLOR, new Object[]{nTextColor});
                            CallDispatcher.invoke(paintForTextSpace, CallDispatcher.SET_TEXT_SIZE, new Object[]{(float) nSmallTextSize});
                            Typeface typeface1 = (Typeface) ReflectionBridge.invoke(null,
                                    ReflectionBridge.TYPEFACE_CREATE, new Object[]{Typeface.DEFAULT, Typeface.BOLD});
                            ReflectionBridge.invoke(paintForTextSpace, ReflectionBridge.SET_TYPEFACE, new Object[]{typeface1});

                            Paint paintForText = new Paint();
                            CallDispatcher.invoke(paintForText, CallDispatcher.SET_COLOR, new Object[]{nTextColor});
                            CallDispatcher.invoke(paintForText, CallDispatcher.SET_TEXT_SIZE, new Object[]{(float) nTextHeight});
                            Typeface typeface2 = (Typeface) ReflectionBridge.invoke(null,
                                    ReflectionBridge.TYPEFACE_CREATE, new Object[]{Typeface.DEFAULT, Typeface.BOLD});
                            ReflectionBridge.invoke(paintForText, ReflectionBridge.SET_TYPEFACE, new Object[]{typeface2});

                            // The total width sums each non-empty part, measured in its own font.
                            int nLabelWidth = (int) ((Float) ReflectionBridge.invoke(paintForTextSpace, ReflectionBridge.MEASURE_TEXT, new Object[]{strTopText})).floatValue();

                            if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_EMPTY, new Object[]{strBottomSmallText})) {
                                nLabelWidth += (int) ((Float) ReflectionBridge.invoke(paintForText, ReflectionBridge.MEASURE_TEXT, new Object[]{strBottomSmallText})).floatValue();
                            }

                            if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_EMPTY, new Object[]{strBottomText})) {
                                nLabelWidth += (int) ((Float) ReflectionBridge.invoke(paintForTextSpace, ReflectionBridge.MEASURE_TEXT, new Object[]{strBottomText})).floatValue();
                            }

                            ViewGroup.LayoutParams layoutParams = getLayoutParams();
                            // Updating the layout only on a change avoids requesting a new layout
                            // on every draw once the size settles.
                            if ((layoutParams.height != nTextHeight || layoutParams.width != nLabelWidth)) {
                                layoutParams.width = nLabelWidth;
                                layoutParams.height = nTextHeight;
                                setLayoutParams(layoutParams);
                            }

                            int nTextX = 0;
                            // All parts share the baseline at nTextHeight, the bottom of the
                            // resized view, so they line up at their bottoms.
                            CallDispatcher.invoke(canvas, CallDispatcher.DRAW_TEXT,
                                    new Object[]{strTopText, (float) nTextX, (float) nTextHeight, paintForTextSpace});

                            if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_EMPTY, new Object[]{strBottomSmallText})) {
                                nTextX = (int) (nTextX + (Float) ReflectionBridge.invoke(paintForTextSpace, ReflectionBridge.MEASURE_TEXT, new Object[]{strTopText}));

                                CallDispatcher.invoke(canvas, CallDispatcher.DRAW_TEXT,
                                        new Object[]{strBottomSmallText, (float) nTextX, (float) nTextHeight, paintForText});
                            }

                            if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_EMPTY, new Object[]{strBottomText})) {
                                // Advances by the middle's width in the large font, the font it
                                // was drawn with.
                                nTextX = (int) (nTextX + (Float) ReflectionBridge.invoke(paintForText, ReflectionBridge.MEASURE_TEXT, new Object[]{strBottomSmallText}));

                                CallDispatcher.invoke(canvas, CallDispatcher.DRAW_TEXT,
                                        new Object[]{strBottomText, (float) nTextX, (float) nTextHeight, paintForTextSpace});
                            }
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }

                    // 선언되지 않은 예외를 그대로 다시 던진다
                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                break;
            case LABEL_LEN_NORMAL:
            case LABEL_LEN_LINE_MAX:
            case LABEL_LEN_LINE:
                setSingleLine(false);
                setEllipsize(null);
                break;
            // This value equals TYPE_LEN_LINE_ONE, so one-line mode also turns single-line off;
            // setTextWithLine does the cutting instead.
            case LABEL_LEN_LINE_MAX + 1:
                setSingleLine(false);
                setEllipsize(null);
                break;
            case LABEL_LEN_AUTOFIT: {
                // Autofit is single-line without ellipsis because setStrSizeToFit shrinks the text
                // instead of cutting it.
                setSingleLine();
                setEllipsize(null);
                break;
            }
            case LABEL_LEN_END: {
                setSingleLine();
                setEllipsize(TextUtils.TruncateAt.END);
                break;
            }
            case LABEL_LEN_CENTER: {
                setSingleLine();
                setEllipsize(TextUtils.TruncateAt.MIDDLE);
                break;
            }
            case LABEL_LEN_FRONT: {
                setSingleLine();
                setEllipsize(TextUtils.TruncateAt.START);
                break;
            }
        }
    }

    public void setTextLineMax(int nLineMax) {
        this.m_nMaxLine = nLineMax;
    }

    public void setTextPadding(int nLeft, int nTop, int nRight, int nBottom) {
        // Converts script units to pixels, unlike setCompTextPadding.
        m_nLeftPadding = ResolutionCtrl.conversionWidth(nLeft);
        m_nTopPadding = ResolutionCtrl.conversionHeight(nTop);
        m_nRightPadding = ResolutionCtrl.conversionWidth(nRight);
        m_nBottomPadding = ResolutionCtrl.conversionHeight(nBottom);

        setPadding(m_nLeftPadding, m_nTopPadding, m_nRightPadding, m_nBottomPadding);
    }

    @Override
    public void setTextSize(float size) {
        // Every call to setTextSize(float) goes through the resolution conversion. With pixel
        // fonts the size is set in pixels; otherwise the converted value uses the default unit of
        // the single-argument superclass call.
        if (App.getInstance().getMainActivityContext().usePixelFont) {
            m_nConversionTextSize = ResolutionCtrl.conversionPixelFont(size);
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, m_nConversionTextSize);
        } else {
            m_nConversionTextSize = ResolutionCtrl.conversionFont(size);
            super.setTextSize(m_nConversionTextSize);
        }
    }

    public void setTopPadding(int m_nTopPadding) {
        this.m_nTopPadding = m_nTopPadding;
        setPadding(m_nLeftPadding, m_nTopPadding, m_nRightPadding, m_nBottomPadding);
    }

    @Override
    public void setUseClickEvent(boolean bClickEvent) {
        // Disabling also removes the click listener and forgets any external one; enabling
        // registers the label itself, not an earlier external listener.
        this.bUserClickEventEnable = bClickEvent;
        if (bUserClickEventEnable) {
            setOnClickListener(this);
        } else {
            setOnClickListener(null);
        }
    }

    public void setUseHtmlCode(boolean bUseHtmlCode) {
        this.m_bHtmlCode = bUseHtmlCode;
    }

    public void setUseRealtimeTimer(boolean bFlag) {
        // Enabling creates the timer once, with style 2 and this label as listener. Disabling
        // sends event 1 to the timer and drops it along with any buffered packet, so later packets
        // apply immediately.
        if (bFlag) {
            if (m_realDataTimer == null) {
                m_realDataTimer = new RealDataTimer();
                m_realDataTimer.setRealtimeStyle(2);
                m_realDataTimer.setOnRealDataTimerListener(this);
            }
        } else {
            if (m_realDataTimer != null) {
                m_realDataTimer.setRealtimeEvent(1);
                m_realDataTimer = null;
                m_strArrayRealData = null;
            }
        }
    }

    @Override
    public void setVisible(boolean visible) {
        // A hidden label becomes INVISIBLE and keeps its space in the layout; setVisible_ accepts
        // any visibility constant, such as GONE.
        setVisibility((visible) ? View.VISIBLE : View.INVISIBLE);
    }

    public void setVisible_(int nVisible) {
        setVisibility(nVisible);
    }
}
