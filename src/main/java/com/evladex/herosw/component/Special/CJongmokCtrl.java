package com.evladex.herosw.component.Special;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evladex.herosw.App;
import com.evladex.herosw.commoninterface.ImageResource;
import com.evladex.herosw.component.Common.JongmokCtrlParam;
import com.evladex.herosw.component.Common.LzFrameLayout;
import com.evladex.herosw.component.Common.LzFrameParam;
import com.evladex.herosw.component.Common.LzLinearLayout;
import com.evladex.herosw.component.Common.LzLinearParam;
import com.evladex.herosw.component.Common.OnLzGestureListener;
import com.evladex.herosw.component.Complex.CJongmokBottomTickers;
import com.evladex.herosw.component.Complex.CJongmokNameLabel;
import com.evladex.herosw.component.Complex.CJongmokPriceLabel;
import com.evladex.herosw.component.Complex.CJongmokTypeLabel;
import com.evladex.herosw.component.Simple.CButton;
import com.evladex.herosw.component.Simple.CCandle;
import com.evladex.herosw.component.Simple.CFrame;
import com.evladex.herosw.component.Simple.CImage;
import com.evladex.herosw.component.Simple.CToggleButton;
import com.evladex.herosw.mtsmainframe.etc.RealDataTimer;
import com.evladex.herosw.mtsmainframe.etc.ResolutionCtrl;
import java.util.ArrayList;

import unnamed.CallDispatcher;
import unnamed.ReflectionBridge;
import unnamed.EventListener;
import unnamed.StringDecoder;

/**
 * Stock quote control: lays out its child views for portrait and landscape
 * mode and checks incoming real-time data against the current stock code.
 */
public class CJongmokCtrl extends CFrame
        implements  CToggleButton.OnToggleListener,
                    OnLzGestureListener,
                    JongmokCtrlConstants,
                    RealDataTimer.OnRealDataTimerListener, EventListener {

    public interface onJongmokCtrlListener {
        void onClickELWToggleButton(int toggleIndex);

        void onClickOptionButton();

        void onShowJongmokSearchPopup();
    }

    public JongmokHistoryList m_JongmokHistoryList = null;
    public JongmokSangseInfo m_JongmokSangseInfo = null;
    public ArrayList<JongmokHistoryList.ListItemData> m_ArrJongMokList = null;
    public String m_strCurrentCode;
    public onJongmokCtrlListener m_onJongmokCtrlListener;
    // ------------------------------------------------------------------------
    // 비즈니스 종목 코드 및 명
    // ------------------------------------------------------------------------
    public static final int DATA_IDX_COMP_JONGMOK_CODE = 0;
    public static final int DATA_IDX_COMP_JONGMOK_WONJANG_CODE = 1;
    // ------------------------------------------------------------------------
    // 실시간 데이터 관리 변수
    // ------------------------------------------------------------------------
    public RealDataTimer	m_realDataTimer;
    public RealDataTimer.NamedList<String[]> 	m_pendingRealtimeData;
    public RealDataTimer	m_realDataTimerXRoute;
    public RealDataTimer.NamedList<String[]> 	m_pendingRealtimeDataXRoute;
    // ------------------------------------------------------------------------
    // 레이아웃 배치용 파라메터
    // ------------------------------------------------------------------------
    public JongmokCtrlParam	m_paramOrg = null;
    public JongmokCtrlParam	m_param = null;

    public JongmokData m_JongmokData;

    // --------------------------------------------------------------------
    public LzFrameLayout	m_layoutMain;
    public LzLinearLayout m_JongmokInfoFrame;
    public LzLinearLayout m_JongmokLandScapeRight;
    public CCandle m_JongmokCandle;
    public CJongmokTypeLabel m_JongmokTopLabelP;
    public CJongmokTypeLabel m_JongmokTopLabelL;
    public CJongmokBottomTickers m_JongmokBottomLabel;

    public CJongmokNameLabel m_JongmokNameLabel;
    public CJongmokPriceLabel m_JongmokPriceLabelP;
    public CJongmokPriceLabel m_JongmokPriceLabelL;
    public CToggleButton m_JongmokFXMarginToggle;
    // --------------------------------------------------------------------

    public CImage m_CtrlEndDivider;

    public CButton	m_btnLeft;
    public CButton m_btnRight;
    public CButton m_CtrlBuyButton;
    public CButton m_CtrlSellButton;
    public CToggleButton m_btnGwansimRegister;
    public LzFrameLayout m_btnJongmokSearchPopup;

    public static int resId_BanUpDownEvent = -1;
    public static int resId_BtnChangeCall = -1;
    public static int resId_BtnChangePut = -1;
    public static int resId_BtnExchangeStock = -1;
    public int m_nBtnDelWidth;

    public boolean mOrderButtonVisibility = true;
    public boolean m_bSendGesture = false;
    public boolean m_bShowTicker = false;

    public CJongmokCtrl()
    {
        resId_BanUpDownEvent = ImageResource.getImageResourceId(StringDecoder.decode(-612489552, -1536670976, -510396314,
                new byte[]{}, false));
        resId_BtnChangeCall = ImageResource.getImageResourceId(StringDecoder.unscramble(new byte[]{}, 1632241038, 1322026430, 208884839, false));
        resId_BtnChangePut = ImageResource.getImageResourceId(StringDecoder.unmask(new byte[]{}, -1576784, 1601625260, 67074960, 1658922663,
                false));
        resId_BtnExchangeStock = ImageResource.getImageResourceId(StringDecoder.decipher(-1865258415, -128793660,
                new byte[]{}, -1062670685, 740593020, false));
    }

    public CJongmokCtrl(Context context)
    {
        super(context);
    }

    private void applyBottomTickerAtPortrait(int nBottomTickersHeight) {
        try {
            LzFrameParam frameParams = new LzFrameParam(RelativeLayout.LayoutParams.MATCH_PARENT, nBottomTickersHeight);
            frameParams.gravity = Gravity.BOTTOM;
            m_JongmokBottomLabel.setLayoutParams(frameParams);
            m_JongmokBottomLabel.setPadding(0, 0, 0, 0);
            m_JongmokBottomLabel.setVisibility(View.VISIBLE);
            frameParams = new LzFrameParam(RelativeLayout.LayoutParams.MATCH_PARENT, 1);
            frameParams.bottomMargin = nBottomTickersHeight;
            frameParams.gravity = Gravity.BOTTOM;
            m_CtrlEndDivider.setLayoutParams(frameParams);
            m_CtrlEndDivider.setVisibility(View.VISIBLE);
            m_CtrlEndDivider.bringToFront();
            String dividerColor = StringDecoder.deobfuscate(1002708050, -890304238, 103194136, new byte[]{},
                    930595939, false);
            m_CtrlEndDivider.setBackgroundColor(
                    (Integer) ReflectionBridge.invoke(null, ReflectionBridge.SET_BACKGROUND_COLOR_METHOD,
                            new Object[]{dividerColor}));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void applyCandleAtPortrait(int params1, int params2, int params3) {
        LzFrameParam frameParams = new LzFrameParam(params2, params3);
        frameParams.setMargins(0, params1, 0, 0);
        frameParams.gravity = Gravity.START;
        m_JongmokCandle.setVisibility(View.VISIBLE);
        m_JongmokCandle.setLayoutParams(frameParams);
    }

    private void applyExtraButtonsAtPortrait(int params) {
        int params1 = ResolutionCtrl.conversionHeight((20));
        int params2 = ResolutionCtrl.conversionWidth((40));
        int params3 = ResolutionCtrl.conversionHeight((40));

        int params11 = ResolutionCtrl.conversionWidth((20));
        LzFrameParam frameParams = new LzFrameParam(
                ResolutionCtrl.conversionSmallRate(60),
                ResolutionCtrl.conversionSmallRate(60));
        frameParams.setMargins(0, ResolutionCtrl.conversionHeight((10)),
                params - params11, 0);
        frameParams.gravity = Gravity.TOP | Gravity.RIGHT;
        m_btnJongmokSearchPopup.setLayoutParams(frameParams);
        m_btnJongmokSearchPopup.setVisibility(View.VISIBLE);
        final CButton jbutton = (CButton)(m_btnJongmokSearchPopup).getChildAt(0);
        LzFrameParam ip = new LzFrameParam(params2, params3);
        ip.gravity = Gravity.CENTER;
        jbutton.setBackImage(m_param.nJongmokSearchImage);
        jbutton.setContentDescription(StringDecoder.unpack(1728925579, 1033379180, 1659680932, -1760834186,
                new byte[]{}, false));
        jbutton.setLayoutParams(ip);
        jbutton.setClickable(false);
        jbutton.setVisibility(View.VISIBLE);

        LzFrameParam lip = new LzFrameParam(params2, params3);
        int registerRightMargin = params + params2 + params11;
        lip.setMargins(0, params1, registerRightMargin, 0);
        lip.gravity = Gravity.TOP | Gravity.RIGHT;
        m_btnGwansimRegister.setBackImageList(m_param.nRegisterButtonImage);
        m_btnGwansimRegister.setContentDescription(StringDecoder.unscramble(new byte[]{}, 679151776, 736342904, -1958423115, false));
        m_btnGwansimRegister
                .setLayoutParams(lip);
        m_btnGwansimRegister.setVisibility(View.VISIBLE);
        // fx마진계좌(선물)
        LzFrameParam rip = new LzFrameParam(params2, params3);
        rip.setMargins(0, params1, registerRightMargin + params2
                + params11, 0);
        rip.gravity = Gravity.TOP | Gravity.RIGHT;
        m_JongmokFXMarginToggle.setLayoutParams(rip);

        int type = getType();
        int markCheckFlg = App.getInstance().getMPCommon().getDataInt(
                StringDecoder.restore(new byte[]{}, 1094162273, -678195769, false),
                StringDecoder.deobfuscate(-1956772561, 616589395, -1984858300,
                        new byte[]{}, -1683253045, false), 1) == 1 ? 1 : 0;


        if ((type == 200000 || type == 202000 || type == 300000 || type == 803000)
                && markCheckFlg != 0) {
            int nStockType = CJongmokCtrl.getStockType(m_param);
            if ( nStockType != 1000000 ) {
                m_JongmokFXMarginToggle.setVisibility(View.VISIBLE);
                m_JongmokFXMarginToggle.setBackImageList(1289, 1289);
                if(m_strCurrentCode != null) {
                    if (App.getInstance().getMPCommon()
                            .getSiseAlrimState(m_strCurrentCode) == 2) {
                        m_JongmokFXMarginToggle.setBackImageList(1288, 1288);
                    }
                }
            }else{
                m_JongmokFXMarginToggle.setVisibility(View.GONE);
            }
        } else if (type == 400000) {
            m_JongmokFXMarginToggle.setBackImageList(575, 822);
            m_JongmokFXMarginToggle.setVisibility(View.VISIBLE);
        } else {
            m_JongmokFXMarginToggle.setVisibility(View.GONE);
        }

        updateRegisterButton();
    }

    private void applyInfoViewAtPortrait(int nPortraitInfoTopMargin, int nPortraitInfoLeftMargin, int nPortraitInfoHeight) {
        CJongmokPriceLabel localJongmokPriceLabel;
        if (isHighMode(m_param)) {
            LzFrameParam frameParams = new LzFrameParam(RelativeLayout.LayoutParams.MATCH_PARENT, nPortraitInfoHeight);
            frameParams.setMargins(nPortraitInfoLeftMargin, nPortraitInfoTopMargin, 0, 0);
            frameParams.gravity = Gravity.START;
            m_JongmokInfoFrame.setOrientation(LinearLayout.VERTICAL);
            m_JongmokInfoFrame.setLayoutParams(frameParams);

            int nNameLableHeight = ResolutionCtrl.conversionHeight((50));
            LzLinearParam nameParams = new LzLinearParam(RelativeLayout.LayoutParams.MATCH_PARENT, nNameLableHeight);
            m_JongmokNameLabel.setLayoutParams(nameParams);
            m_JongmokNameLabel.setVisibility(View.VISIBLE);

            int nPriceHeight = ResolutionCtrl.conversionHeight((46));
            LzLinearParam priceParams = new LzLinearParam(RelativeLayout.LayoutParams.MATCH_PARENT, nPriceHeight);
            m_JongmokPriceLabelP.setLayoutParams(priceParams);
            m_JongmokPriceLabelP.setVisibility(View.VISIBLE);
            localJongmokPriceLabel = m_JongmokPriceLabelP;
            localJongmokPriceLabel.setGravity(Gravity.CENTER_VERTICAL);
        } else {
            LzFrameParam frameParams = new LzFrameParam(RelativeLayout.LayoutParams.MATCH_PARENT, nPortraitInfoHeight);
            frameParams.setMargins(nPortraitInfoLeftMargin, nPortraitInfoTopMargin, 0, 0);
            frameParams.gravity = Gravity.START;
            m_JongmokInfoFrame.setOrientation(LinearLayout.HORIZONTAL);
            m_JongmokInfoFrame.setLayoutParams(frameParams);
            m_JongmokInfoFrame.setWeightSum(100.0f);
            LzLinearParam nameParams = new LzLinearParam(0, nPortraitInfoHeight);
            nameParams.weight = 40.0f;
            m_JongmokNameLabel.setLayoutParams(nameParams);

            LzLinearParam priceParams = new LzLinearParam(0, nPortraitInfoHeight);
            priceParams.gravity = Gravity.TOP;
            priceParams.leftMargin = ResolutionCtrl.conversionWidth((10));
            priceParams.weight = 60.0f;
            priceParams.rightMargin = ResolutionCtrl.conversionWidth(58);
            m_JongmokPriceLabelP.setLayoutParams(priceParams);
            m_JongmokPriceLabelP.setVisibility(View.VISIBLE);
            localJongmokPriceLabel = m_JongmokPriceLabelP;
            localJongmokPriceLabel.setGravity(Gravity.RIGHT);
        }
    }

    private void applyLandScape() {
        try {
            String color = StringDecoder.unwrap(-1030130176, new byte[]{}, -794599208, 42410562,
                    false);
            this.setBackgroundColor((Integer) ReflectionBridge.invoke(null, ReflectionBridge.SET_BACKGROUND_COLOR_METHOD,
                    new Object[]{color}));
            LzFrameParam frameParams;
            if (getStockType(m_param) == 400000) {
                frameParams = (LzFrameParam) m_layoutMain.getLayoutParams();
                frameParams.leftMargin = ResolutionCtrl.conversionWidth((20));
                frameParams.rightMargin = ResolutionCtrl.conversionWidth((20));
                m_layoutMain.setLayoutParams(frameParams);
            }

            this.m_btnLeft.setVisibility(View.GONE);
            this.m_btnRight.setVisibility(View.GONE);
            this.m_JongmokCandle.setVisibility(View.GONE);
            this.m_JongmokTopLabelP.setVisibility(View.GONE);
            this.m_JongmokBottomLabel.setVisibility(View.GONE);
            this.m_btnGwansimRegister.setVisibility(View.GONE);
            this.m_JongmokPriceLabelP.setVisibility(View.GONE);
            this.m_btnJongmokSearchPopup.setVisibility(View.GONE);
            this.m_JongmokFXMarginToggle.setVisibility(View.GONE);

            this.m_CtrlEndDivider.setVisibility(View.GONE);
            this.m_JongmokLandScapeRight.setVisibility(View.VISIBLE);
            this.m_JongmokPriceLabelL.setVisibility(View.VISIBLE);
            this.m_JongmokTopLabelL.setVisibility(View.VISIBLE);

            LzLinearParam linearParams = new LzLinearParam(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            this.m_JongmokNameLabel.setLayoutParams(linearParams);


            setLandscapeParams();

            LzFrameParam params = new LzFrameParam(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 0);
            params.gravity = Gravity.CENTER_VERTICAL;
            m_JongmokInfoFrame.setLayoutParams(params);
            m_JongmokInfoFrame.setOrientation(LinearLayout.HORIZONTAL);
            m_JongmokInfoFrame.requestLayout();


            if (isCFDType(m_param)) {
                this.m_CtrlSellButton.setCompText(StringDecoder.unwrap(-1698049462, new byte[]{}, -164688545,
                        1260581405, false));
                this.m_CtrlBuyButton.setCompText(StringDecoder.decipher(-1693607922, -419403663, new byte[]{}, 615286084,
                        1322855887, false));
            } else {
                this.m_CtrlSellButton.setCompText(StringDecoder.reveal(-566163536, new byte[]{}, 228680624,
                        false));
                this.m_CtrlBuyButton.setCompText(StringDecoder.unwrap(-1126363522, new byte[]{}, -569113806,
                        -1757433204, false));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void applyLayoutParam()  {
        if (isLandscapeMode(m_param)) {
            applyLandScape();
        } else {
            applyPortrait();
        }
    }

    private void applyPortrait() {

        this.m_JongmokLandScapeRight.setVisibility(View.GONE);
        this.m_JongmokTopLabelL.setVisibility(View.GONE);

        LzFrameParam rlp = (LzFrameParam) this.m_layoutMain
                .getLayoutParams();
        rlp.leftMargin = ResolutionCtrl.conversionWidth((40));
        rlp.rightMargin = ResolutionCtrl.conversionWidth((40));
        this.m_layoutMain.setLayoutParams(rlp);

        this.setBackgroundColor(Color.WHITE);

        int nPortraitTopLabelHeight = ResolutionCtrl.conversionHeight((32));
        applyTopLabelAtPortrait(nPortraitTopLabelHeight);

        int sideButtonTopMargin = nPortraitTopLabelHeight + ResolutionCtrl.conversionHeight((20));

        if (isHighMode(m_param))
            sideButtonTopMargin += ResolutionCtrl.conversionHeight((16));
        applySideButtonsAtPortrait(sideButtonTopMargin);

        ViewGroup.MarginLayoutParams leftMarginParams = (ViewGroup.MarginLayoutParams) this.m_btnRight
                .getLayoutParams();
        int rightMarginWidth = leftMarginParams.width
                + leftMarginParams.rightMargin + ResolutionCtrl.conversionWidth((30));
        applyExtraButtonsAtPortrait(rightMarginWidth);

        int nCandleTopMargin = isHighMode(m_param) ? leftMarginParams.topMargin : ResolutionCtrl.conversionHeight((20));
        int nCandleWidth = ResolutionCtrl.conversionWidth(isHighMode(m_param) ? (74) : (64));
        int nCandleHeight = ResolutionCtrl.conversionHeight(isHighMode(m_param) ? (96) : (80));
        applyCandleAtPortrait(nCandleTopMargin, nCandleWidth, nCandleHeight);

        int nPortraitInfoTopMargin = leftMarginParams.topMargin
                + (isLowMode(m_param) ? ResolutionCtrl.conversionHeight((20)) : 0);
        int nPortraitInfoHeight = ResolutionCtrl.conversionHeight(isHighMode(m_param) ? (100) : (36));
        int nPortraitInfoLeftMargin = nCandleWidth;
        applyInfoViewAtPortrait(nPortraitInfoTopMargin, nPortraitInfoLeftMargin, nPortraitInfoHeight);

        int nBottomTickersHeight = 0;
        nBottomTickersHeight = m_bShowTicker ? ResolutionCtrl.conversionSmallRate(41) : 0;
        applyBottomTickerAtPortrait(nBottomTickersHeight);
    }

    private void applySideButtonsAtPortrait(int nSideMarginTopSize) {

        int paddingLeft = ResolutionCtrl.conversionWidth((20));
        int sideMarginLeftSize = ResolutionCtrl.conversionWidth((18));
        int sideMarginHeightSize = ResolutionCtrl.conversionHeight((30));
        LzFrameParam leftParams = new LzFrameParam(sideMarginLeftSize, sideMarginHeightSize);
        leftParams.setMargins(paddingLeft, nSideMarginTopSize, paddingLeft, 0);
        leftParams.gravity = Gravity.START;
        m_btnLeft.setLayoutParams(leftParams);
        m_btnLeft.setVisibility(View.VISIBLE);
        m_btnLeft.setBackImage(m_param.nJongmokLeftImage);

        LzFrameParam rightParams = new LzFrameParam(sideMarginLeftSize, sideMarginHeightSize);
        rightParams.setMargins(paddingLeft, nSideMarginTopSize, paddingLeft, 0);
        rightParams.gravity = Gravity.TOP | Gravity.RIGHT;
        m_btnRight.setLayoutParams(rightParams);
        m_btnRight.setVisibility(View.VISIBLE);
        m_btnRight.setBackImage(m_param.nJongmokRightImage);
    }

    private void applyTopLabelAtPortrait(int nTopLabelHeight) {
        LzFrameParam tplp = new LzFrameParam(RelativeLayout.LayoutParams.MATCH_PARENT, nTopLabelHeight);
        tplp.gravity = Gravity.TOP;
        tplp.topMargin = ResolutionCtrl.conversionHeight(20);
        tplp.leftMargin = ResolutionCtrl.conversionWidth(isLowMode(m_param) ? 64 : 30);
        this.m_JongmokTopLabelP.setLayoutParams(tplp);
        this.m_JongmokTopLabelP.setVisibility(View.VISIBLE);
    }

    // Converts to a decimal price first (default arguments 0.0 and 1.0), then to the number-system form.
    public static String calculateNumberSystemPrice(String value, String code, double... options) {
        return convertAsNumberSystemPrice(convertAsDecimalPrice(value, code,
                options != null && options.length > 0 ? options[0] : 0.0,
                options != null && options.length > 1 ? options[1] : 1.0), code);
    }

    // True when the real-time row has more than two fields and its second field is the current stock code.
    private boolean checkRealtimeData(String[] realtimeData) throws Throwable {
        boolean isCurrentCode = false;
        if ((realtimeData != null && realtimeData.length > 0 ? realtimeData.length : 0) > 2) {
            String code = getDataFromArray(realtimeData, 1);
            if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_EMPTY_METHOD, new Object[]{code})) {
                String currentCode = this.m_strCurrentCode;
                if ((Boolean) ReflectionBridge.invoke(code, ReflectionBridge.EQUALS_METHOD, new Object[]{currentCode})) {
                    isCurrentCode = true;
                }
            }
        }
        return isCurrentCode;
    }


}
