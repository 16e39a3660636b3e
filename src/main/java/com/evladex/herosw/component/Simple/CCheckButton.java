/*
 * A check box component built on CFrame. initComponent clears the frame and adds a CButton that
 * shows the check image, plus a CLabel title to its right. m_bCheck holds the state.
 * setBackgroundCheckBox shows m_nResCheck or m_nResUnCheck for it, and a click on the frame or the
 * button toggles it, calls the OnCheckListener and sends an MPCommon event with option 1 or 0.
 * setImageSize rebuilds the label width and margin from the frame width and the scaled image size,
 * and both setRect and onAfterResize call it with the stored unscaled size.
 */
package com.evladex.herosw.component.Simple;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.evladex.herosw.App;
import com.evladex.herosw.component.Common.CommonCompProtocol;
import com.evladex.herosw.component.Common.LzFrameParam;
import com.evladex.herosw.mtsmainframe.etc.ResolutionCtrl;

import unnamed.CallDispatcher;
import unnamed.EventListener;
import unnamed.ReflectionBridge;
import unnamed.ScaleFactor;
import unnamed.StringDecoder;

public class CCheckButton extends CFrame implements CommonCompProtocol, EventListener {
    /**
     * These are the default resource IDs passed to the button's setBackImage for the two states.
     */
    public static final int CHECK_IMAGE = 39;
    public static final int UNCHECK_IMAGE = 41;

    /**
     * This margin is unscaled and is converted with ResolutionCtrl.conversionWidth wherever it is
     * used.
     */
    public static final int DEFALUT_CHECK_MARGIN = 5;

    public interface OnCheckListener {
        void onCheck(CCheckButton view, boolean isCheck);
    }

    /**
     *  check box
     */
    public int m_nResCheck;
    public int m_nResUnCheck;
    /**
     * These are the indexes getNetworkData accepts. Any other index returns the default string.
     */
    public static final int DATA_IDX_COMP_CHKBTN_VALUE = 0;
    public static final int DATA_IDX_COMP_CHKBTN_KEY = 1;
    public String m_strOnKey;
    public String m_strOffKey;
    public CLabel m_lblTitle;
    public CButton m_btnCheckBox;
    public boolean m_bCheck;
    public boolean m_bBtnVisible;
    public OnCheckListener m_listener;
    /**
     * m_nTextLenOpt and m_nMaxLine are only stored and forwarded to the label.
     */
    public int m_nTextLenOpt;
    public int m_nMaxLine;
    public int m_nImageWidth;
    public int m_nImageHeight;
    /**
     *  check box
     */
    // 폰트 굵기 설정
    public boolean m_bTextBold;

    /**
     * m_btnCheckBox and m_lblTitle stay null until initComponent runs, and most methods here
     * dereference them.
     */
    public CCheckButton() {
        super( App.getInstance().getMainActivityContext() );
    }

    public CCheckButton(Context context) {
        super(context);
    }

    public CCheckButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onBeforeResize(ScaleFactor factor) {
    }

    @Override
    public void onAfterResize(ScaleFactor factor) {
        // The stored unscaled size is reapplied so the box and label width follow the new scale.
        setImageSize(m_nImageWidth, m_nImageHeight);
    }

    @Override
    public void initComponent( int nViewID, int nCompID ) {
        super.initComponent( nViewID, nCompID );
        // Existing children are removed before the button and label are added.
        removeAllViews();
        int nDefaultMargin = ResolutionCtrl.conversionWidth( DEFALUT_CHECK_MARGIN );

        // The frame and the button share this listener, and onClick tells them apart.
        setOnClickListener( this );
        // Both keys start as the same decoded string until setKeyData replaces them.
        m_strOnKey = StringDecoder.decode(990730611, -1210072985, new byte[0], -599905475, false);
        m_strOffKey = StringDecoder.decode(990730611, -1210072985, new byte[0], -599905475, false);

        m_btnCheckBox = new CButton( getContext() );
        m_btnCheckBox.setUsePressEffect(false);

        int nImgSizeWidth = ResolutionCtrl.conversionWidth( 33 );
        int nImgSizeHeight = ResolutionCtrl.conversionHeight( 35 );
        // The unconverted size is kept for setRect and rescaling (setImageSize).
        m_nImageWidth = 33;
        m_nImageHeight = 35;

        LzFrameParam lpCheckBox = new LzFrameParam( nImgSizeWidth, nImgSizeHeight,
                                                    nDefaultMargin, nDefaultMargin, 0, 0);
        lpCheckBox.gravity = Gravity.CENTER_VERTICAL;
        addView( m_btnCheckBox, lpCheckBox );
        m_btnCheckBox.setOnClickListener(this);

        m_lblTitle = new CLabel( getContext() );
        m_lblTitle.setCompTextAlign(0);
        LzFrameParam lpLabel = new LzFrameParam( LzFrameParam.MATCH_PARENT, LzFrameParam.WRAP_CONTENT );
        // The label starts after the scaled box plus one margin. For example, 33 + 5 gives 38.
        // setImageSize and setVisibleBtn later use the box width plus two margins instead.
        lpLabel.leftMargin = ( nImgSizeWidth + nDefaultMargin );
        lpLabel.gravity = Gravity.CENTER_VERTICAL;
        addView( m_lblTitle, lpLabel );

        m_bCheck = false;
        m_bBtnVisible = true;

        m_nResCheck = CHECK_IMAGE;
        m_nResUnCheck = UNCHECK_IMAGE;
        // This must follow the button's creation. With m_bCheck false, it shows the unchecked
        // image.
        setBackgroundCheckBox();

        // CCheckButton 폰트 Bold ON
        m_bTextBold = true;
        setBold(m_bTextBold);

        // This runs last so the box alignment and label visibility match the title, which is not
        // set yet.
        changeCheckBoxGravity();
    }

    public void setVisibleBtn( boolean isVisible ) {
        if( isVisible ) {
            m_btnCheckBox.setVisible( true );
            LzFrameParam lp = (LzFrameParam) m_btnCheckBox.getLayoutParams();

            int nDefaultMargin = 5;
            // 실제 LayoutParam에 설정된 사이즈를 기준으로 텍스트 폭 계산
            nDefaultMargin = ResolutionCtrl.conversionWidth( nDefaultMargin );
            // This needs the frame's layout params to be set already. Example: a frame of 300, a
            // box of 33 and a margin of 5 give a text width of 262 at left margin 43.
            int nTextWidth = getLayoutParams().width - lp.width - nDefaultMargin;

            LzFrameParam lpLabel = new LzFrameParam( nTextWidth, LzFrameParam.WRAP_CONTENT );
            lpLabel.leftMargin = ( lp.width + nDefaultMargin*2 );
            lpLabel.gravity = Gravity.CENTER_VERTICAL;
            m_lblTitle.setLayoutParams( lpLabel );
        }
        else {
            m_btnCheckBox.setVisible(false);
            int nDefaultMargin = 5;

            nDefaultMargin = ResolutionCtrl.conversionWidth( nDefaultMargin );

            // With the box hidden, the label takes the full width after a single scaled margin.
            LzFrameParam lpLabel = new LzFrameParam( LzFrameParam.MATCH_PARENT, LzFrameParam.WRAP_CONTENT );
            lpLabel.leftMargin = nDefaultMargin;
            lpLabel.gravity = Gravity.CENTER_VERTICAL;
            m_lblTitle.setLayoutParams( lpLabel );
        }
        m_bBtnVisible = isVisible;
    }

    public void setCheck( boolean isCheck, boolean isListener ) {
        m_bCheck = isCheck;
        setBackgroundCheckBox();

        // When isListener is false, only the image changes, and neither the listener nor MPCommon
        // is told.
        if( isListener ) {
            if( m_listener != null ) {
                m_listener.onCheck( this, m_bCheck );
            }
            int nOpt = 0;
            if( m_bCheck ) {
                nOpt = 1;
            }
            if( m_nViewID > -1 )
                App.getInstance().getMPCommon().sendClickEvent( m_nViewID, m_nCompID, 2003, 0, nOpt );
        }
    }

    public void setOnCheckListener( OnCheckListener listener ) {
        m_listener = listener;
    }

    public void setImage( int nCheckImgID, int nUnCheckImgID ) {
        m_nResCheck = nCheckImgID;
        m_nResUnCheck = nUnCheckImgID;
        setBackgroundCheckBox();
    }

    public void setImageSize( int nWidth, int nHeight ) {
        m_nImageWidth = nWidth;
        m_nImageHeight = nHeight;
        LzFrameParam lp = (LzFrameParam) m_btnCheckBox.getLayoutParams();
        // Both dimensions are scaled with conversionSmallRate, not with the width and height
        // conversions used in initComponent.
        lp.width = ResolutionCtrl.conversionSmallRate( nWidth );
        lp.height = ResolutionCtrl.conversionSmallRate( nHeight );
        m_btnCheckBox.setLayoutParams( lp );

        int nDefaultMargin = ResolutionCtrl.conversionWidth( DEFALUT_CHECK_MARGIN );
        // 실제 LayoutParam에 설정된 사이즈를 기준으로 텍스트 폭 계산
        int nTextWidth = getLayoutParams().width - lp.width - nDefaultMargin;

        LzFrameParam lpLabel = new LzFrameParam( nTextWidth, LzFrameParam.WRAP_CONTENT );
        lpLabel.leftMargin = ( lp.width + nDefaultMargin*2 );
        lpLabel.gravity = Gravity.CENTER_VERTICAL;
        m_lblTitle.setLayoutParams( lpLabel );
        // Box alignment and title visibility are reapplied after the layout params are replaced.
        changeCheckBoxGravity();
    }

    private void setBackgroundCheckBox() {
        // The image is swapped only while the button is enabled. m_bCheck still changes while it
        // is disabled, and setEnable reapplies the image.
        if( m_btnCheckBox.getEnable() ) {
            if( m_bCheck )
                m_btnCheckBox.setBackImage( m_nResCheck );
            else
                m_btnCheckBox.setBackImage( m_nResUnCheck );
        }
    }

    /**
     *      Impl
     */
    public void setCompText( final String strText ) {
        m_lblTitle.setCompText(strText);
        changeCheckBoxGravity();
    }

    @Override
    public String getNetworkData( int nIdx ) {
        // Indexes other than 0 and 1 return this decoded default.
        String strValue = StringDecoder.decode(990730611, -1210072985, new byte[0], -599905475, false);
        switch( nIdx ) {
            case DATA_IDX_COMP_CHKBTN_VALUE:
                // One of two fixed decoded strings is returned, chosen by the check state.
                strValue = getCheck()?
                        StringDecoder.decodeKeyed(1781813976, -273445047, new byte[]{57}, false) : StringDecoder.decodeMasked(-1628233863, new byte[]{-85}, 1523063804, false);
                break;
            case DATA_IDX_COMP_CHKBTN_KEY:
                // These keys are the ones set by setKeyData, or the initial decoded string.
                strValue = getCheck() ? m_strOnKey : m_strOffKey;
                break;
        }
        return strValue;
    }

    public String getCompText() throws Throwable {
        return (String) ReflectionBridge.invoke(m_lblTitle.getText(), ReflectionBridge.TO_STRING, new Object[0]);
    }

    public void setCompTextSize( int nTextSize ) {
        m_lblTitle.setCompTextSize( nTextSize );
    }

    public int getCompTextSize() {
        return m_lblTitle.getCompTextSize();
    }

    public void setCompTextColor( int nTextColor ) {
        m_lblTitle.setCompTextColor( nTextColor );
    }

    public int getCompTextColor() {
        return m_lblTitle.getCompTextColor();
    }

    public void setCompTextAlign( int nLabelAlign ) {
        m_lblTitle.setCompTextAlign( nLabelAlign );
        // Alignment 1 removes padding, 0 or 2 add a scaled 3-unit right padding, and other values
        // leave the padding as it is.
        if( nLabelAlign == 1 )
            m_lblTitle.setPadding( 0, 0, 0, 0 );
        else if( nLabelAlign == 0 || nLabelAlign == 2 )
            m_lblTitle.setPadding( 0, 0, ResolutionCtrl.conversionWidth( 3 ), 0 );
    }

    public int getCompTextAlign() {
        return m_lblTitle.getCompTextAlign();
    }

    @Override
    public void setEnable(boolean isEnable) {
        super.setEnable(isEnable);
        // The button is enabled before setBackgroundCheckBox runs, so re-enabling shows any state
        // change made while disabled.
        m_btnCheckBox.setEnable( isEnable );
        setBackgroundCheckBox();
        m_lblTitle.setEnable( isEnable );
    }

    /**
     * Only the left margins change here. The label keeps its existing width.
     */
    public void resizeFrame(int nMarginGap, int nCheckBtnMarginGap) {
        int nCheckLeftGap = ResolutionCtrl.conversionWidth( nCheckBtnMarginGap );
        int nTxtLeftGap = ResolutionCtrl.conversionWidth( nMarginGap );

        LzFrameParam lp_btn = (LzFrameParam) m_btnCheckBox.getLayoutParams();
        lp_btn.leftMargin = nCheckLeftGap;
        m_btnCheckBox.setLayoutParams( lp_btn );

        LzFrameParam lp_txt = (LzFrameParam) m_lblTitle.getLayoutParams();
        lp_txt.leftMargin = nTxtLeftGap;
        lp_txt.gravity = Gravity.CENTER_VERTICAL;
        m_lblTitle.setLayoutParams(lp_txt);
    }

    @Override
    public void onClick( View v ) {
        try {
            // Clicks from the check button or from this frame toggle the state. Any other source
            // view goes to CFrame.onClick.
            if ( (boolean) CallDispatcher.invoke( v, CallDispatcher.EQUALS, new Object[]{ m_btnCheckBox } )
                    || (boolean) CallDispatcher.invoke( v, CallDispatcher.EQUALS, new Object[]{ this } ) ) {
                // This tests the frame's own enabled state, not the button's.
                if( isEnabled() ) {
                    // Passing false skips setCheck's own notification. The listener and event code
                    // 2003 below then fire once per click.
                    setCheck(!m_bCheck, false);

                    if( m_listener != null ) {
                        m_listener.onCheck( this, m_bCheck );
                    }

                    int nOpt = 0;
                    if( m_bCheck ) {
                        nOpt = 1;
                    }
                    if( m_nViewID > -1 )
                        App.getInstance().getMPCommon().sendClickEvent( m_nViewID, m_nCompID, 2003, 0, nOpt );
                }
            }
            else {
                super.onClick(v);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     *      Impl
     */

    /* View Ex Function */
    public boolean getCheck() {
        return m_bCheck;
    }

    public void setBold( boolean isBold ) {
        m_bTextBold = isBold;
        m_lblTitle.setBold(isBold);
    }

    public boolean getBold( ) {
        return m_bTextBold;
    }

    public int getTextLengthOpt() {
        return m_nTextLenOpt;
    }

    public void setTextLengthOpt(int nTextLenOpt) {
        m_nTextLenOpt = nTextLenOpt;
        m_lblTitle.setTextLengthOpt(nTextLenOpt);
    }

    public int getTextLineMax() {
        return m_nMaxLine;
    }

    public int getImageHeight() {
        return m_nImageHeight;
    }

    public int getImageWidth() {
        return m_nImageWidth;
    }

    public void setTextLineMax(int nTextLineMax) {
        m_nMaxLine = nTextLineMax;
        m_lblTitle.setTextLineMax(nTextLineMax);
    }

    public int getCheckImage() {
        return m_nResCheck;
    }

    public int getUnCheckImage() {
        return m_nResUnCheck;
    }

    public String getOnKeyData() {
        return m_strOnKey;
    }

    public String getOffKeyData() {
        return m_strOffKey;
    }

    public void setKeyData(String strOnKey, String strOffKey) {
        m_strOnKey = strOnKey;
        m_strOffKey = strOffKey;
    }

    public void setRect( float x, float y, float w, float h ) {
        super.setRect(x,y,w,h);
        // Reapplying the image size makes the label width follow the new frame width.
        setImageSize(m_nImageWidth, m_nImageHeight);
    }

    /* View Ex Function */

    // 타이틀 텍스트 유무에 따라 체크박스 정렬과 타이틀 표시 여부를 바꾼다.
    private void changeCheckBoxGravity() {
        try {
            LzFrameParam lp_btn = (LzFrameParam) m_btnCheckBox.getLayoutParams();
            // A null title, or one equal to the decoded string, centres the box and hides the
            // label with GONE. Any other title keeps the box vertically centred and shows the
            // label.
            if( m_lblTitle.getCompText() != null ) {
                String m_strTitleText = m_lblTitle.getCompText();
                if ( (boolean) CallDispatcher.invoke( m_strTitleText, CallDispatcher.STRING_COMPARE, new Object[]{ StringDecoder.decode(990730611, -1210072985, new byte[0], -599905475, false) } ) ) {
                    lp_btn.gravity = Gravity.CENTER;
                    m_lblTitle.setVisibility( GONE );
                }
                else {
                    lp_btn.gravity = Gravity.CENTER_VERTICAL;
                    m_lblTitle.setVisibility( VISIBLE );
                }
            }
            else {
                lp_btn.gravity = Gravity.CENTER;
                m_lblTitle.setVisibility( GONE );
            }
            m_btnCheckBox.setLayoutParams( lp_btn );
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void dealloc() {
        // The fields are cleared before super.dealloc. No other method of this object may be
        // called afterwards.
        m_btnCheckBox = null;
        m_lblTitle = null;
        m_strOnKey = null;
        m_strOffKey = null;
        m_listener = null;
        super.dealloc();
    }

    // 예외를 감싸지 않고 그대로 다시 던진다.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
