/*
 * Builds and drives a stock-quote header control. It creates its child views once in initComponent
 * and lays them out for portrait or landscape from digits packed into the control parameter's
 * nTypeJongmokCtrl. It also keeps a JongmokData model that those views observe. Snapshot data
 * arrives through setNetworkData, which picks a model class by stock type and attaches the views
 * as observers. Real-time rows arrive through setRealTimeData and setRealTimeDataEx and are either
 * applied at once or queued and flushed by two RealDataTimer instances in onUpdate. User actions
 * (arrows, swipes, history, search, register and order buttons) are reported to the platform as
 * click or code-change events, and static helpers decode the type digits and convert
 * fraction-style prices.
 */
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
import com.evladex.herosw.component.Common.LzGesture;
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
import com.evladex.herosw.mtsmainframe.etc.Util;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import com.evladex.herosw.commoninterface.MobilePlatformCommon;
import com.evladex.herosw.component.Common.CandleChartData;
import com.evladex.herosw.mtsnetwork.data.DataFormatter;
import unnamed.ScaleFactor;
import android.view.ViewGroup.LayoutParams;
import android.graphics.Rect;
import android.os.Handler;
import java.nio.charset.StandardCharsets;
import java.util.Observable;
import java.util.Observer;
/**
 * Stock quote control: lays out its child views for portrait and landscape
 * mode and checks incoming real-time data against the current stock code.
 */

public class CJongmokCtrl extends CFrame
        implements  CToggleButton.OnToggleListener,
                    OnLzGestureListener,
                    JongmokCtrlConstants,
                    RealDataTimer.OnRealDataTimerListener, EventListener {

    /**
     * Host callbacks for this control. Within this class only onShowJongmokSearchPopup is invoked,
     * from onClick when either search button is pressed, and always after a null check on the
     * listener.
     */
    public interface onJongmokCtrlListener {
        void onClickELWToggleButton(int toggleIndex);

        void onClickOptionButton();

        void onShowJongmokSearchPopup();
    }

    // 종목 히스토리 리스트
    public JongmokHistoryList m_JongmokHistoryList = null; //종목 History List
    /**
     * Detail popup. setJongmokCtrlParam and onAfterResize close it and replace it with a new
     * instance, and setNetworkData adds it as an observer of each new model.
     */
    public JongmokSangseInfo m_JongmokSangseInfo = null; // 종목 상세 정보
    /**
     * Recent-code list refilled by loadHistoryList from the platform's stored history. It is
     * created in initComponent and passed by reference to every JongmokHistoryList built here, so
     * clearing and refilling it changes what that list shows.
     */
    public ArrayList<JongmokHistoryList.ListItemData> m_ArrJongMokList; //Last Jongmok List
    //현재 종목코드
    // 현재 상품 코드
    public String m_strCurrentCode;     //현재 코드를 가지고 있다.
    /**
     * Set through setOnJongmokCtrlListener and may stay null, so every call site checks it first.
     */
    public onJongmokCtrlListener m_onJongmokCtrlListener;
    // ------------------------------------------------------------------------
    // 비즈니스 종목 코드 및 명
    // ------------------------------------------------------------------------
    public static final int DATA_IDX_COMP_JONGMOK_CODE = 0;
    /**
     * Index values accepted by getNetworkData: 0 returns m_strCurrentCode and 1 returns
     * getNetworkWonJangCode().
     */
    public static final int DATA_IDX_COMP_JONGMOK_WONJANG_CODE = 1;
    // ------------------------------------------------------------------------
    // 실시간 데이터 관리 변수
    // ------------------------------------------------------------------------
    public RealDataTimer	m_realDataTimer;
    /**
     * Queue of real-time rows waiting for m_realDataTimer. setRealTimeData fills it keyed by the
     * row's first field and onUpdate drains it. setUseRealtimeTimer creates the timer and this
     * queue together.
     */
    public RealDataTimer.NamedList<String[]> 	m_pendingRealtimeData;
    /**
     * Second timer, for the XRoute rows from setRealTimeDataEx; onUpdate tells the two timers
     * apart by reference.
     */
    public RealDataTimer	m_realDataTimerXRoute;
    /**
     * Queue paired with m_realDataTimerXRoute, keyed by the row's first field and cleared whenever
     * an underlying snapshot arrives in setNetworkData.
     */
    public RealDataTimer.NamedList<String[]> 	m_pendingRealtimeDataXRoute;
    // ------------------------------------------------------------------------
    // 레이아웃 배치용 파라메터
    // ------------------------------------------------------------------------
    public JongmokCtrlParam	m_paramOrg = null;
    /**
     * Working parameter holding screen-scaled sizes and the packed type in nTypeJongmokCtrl. It is
     * the caller's object itself, not a copy, so setConversion overwrites the caller's size
     * fields. m_paramOrg keeps the unscaled values that every setConversion call starts from.
     */
    public JongmokCtrlParam	m_param = null;

    /**
     * Current quote model, null until the first snapshot; getters and real-time paths check for
     * that. Its class (ForeignStockData, FxMarginData or FutureTradingData) is chosen by stock
     * type in setNetworkData.
     */
    public JongmokData m_JongmokData;

    
    //////////////LAYOUT///////////////////
    // --------------------------------------------------------------------
    public LzFrameLayout	m_layoutMain; //full layout
    /**
     * Row or column holding the name label, the portrait price label and the landscape type label;
     * each layout pass resets its orientation.
     */
    public LzLinearLayout m_JongmokInfoFrame; //jongmok Info Frame
    /**
     * Landscape-only group holding the landscape price label and the sell and buy buttons; it is
     * hidden in portrait.
     */
    public LzLinearLayout m_JongmokLandScapeRight; //매수/매도 (가로모드 전용)
    /**
     * Candle chart filled by updateJongMokCandle on every model notification.
     */
    public CCandle m_JongmokCandle; // jongmok type 관련 chart
    /**
     * The P and L pairs are shown one at a time: applyPortrait hides the L views and
     * applyLandScape hides the P views.
     */
    public CJongmokTypeLabel m_JongmokTopLabelP; // Top Layout(세로모드)
    public CJongmokTypeLabel m_JongmokTopLabelL; // Top Layout(가로모드)
    /**
     * Ticker strip at the bottom in portrait; its height is 0 unless m_bShowTicker is set.
     */
    public CJongmokBottomTickers m_JongmokBottomLabel; //jongmok Info 중 bottom label

    // 상품명 Layout
    public CJongmokNameLabel m_JongmokNameLabel; //jongmok Info 중 top label
    // 상품 현재가 Layout(세로모드)
    public CJongmokPriceLabel m_JongmokPriceLabelP; //jongmok Info 중 middle label
    /**
     * Sized in initComponent and resized by setLandscapeParams to fill what the two order buttons
     * leave of the landscape group.
     */
    public CJongmokPriceLabel m_JongmokPriceLabelL; // 상품 현재가 Layout(가로모드)
    
    
    // 상품 마진 토글 버튼
    public CToggleButton m_JongmokFXMarginToggle; // FX 거래-증거금
    // --------------------------------------------------------------------

    public CImage m_CtrlEndDivider; //controller 아래 end line

    /**
     * Arrow buttons beside the name; onClick turns a press into the matching swipe through
     * onGesture.
     */
    public CButton	m_btnLeft;
    public CButton m_btnRight;
    /**
     * Order buttons in the landscape group. Their captions depend on isCFDType and are set again
     * on every landscape layout.
     */
    public CButton m_CtrlBuyButton; // 매수 버튼
    public CButton m_CtrlSellButton; // 매도 버튼
    /**
     * Register toggle whose selected index shows whether the current code is already registered,
     * as set by updateRegisterButton.
     */
    public CToggleButton m_btnGwansimRegister; // 관심
    /**
     * Frame wrapping a single CButton at child 0. The frame takes the clicks, because
     * applyExtraButtonsAtPortrait makes the inner button non-clickable.
     */
    public LzFrameLayout m_btnJongmokSearchPopup; //control btn[right,center,left]

    /**
     * Static image ids, -1 until the no-argument constructor resolves them; each such construction
     * overwrites them for all instances.
     */
    public static int resId_BanUpDownEvent = -1;
    public static int resId_BtnChangeCall = -1;
    public static int resId_BtnChangePut = -1;
    public static int resId_BtnExchangeStock = -1;
    /**
     * Set in setConversion from the original delete-button width.
     */
    public int m_nBtnDelWidth; // 삭제 버튼 Width

    /**
     * Last value passed to setLandScapeButtonVisible.
     */
    public boolean mOrderButtonVisibility = true; // 주문 영역 보임 여부
    /**
     * Raised by onGesture before it reports a new code. setNetworkData passes it to the platform
     * with the next snapshot and then resets it to false.
     */
    public boolean m_bSendGesture = false;
    /**
     * Read by applyPortrait to size the bottom ticker; after initComponent sets it false, only
     * setShowTicker changes it.
     */
    public boolean m_bShowTicker = false;

    /**
     * Only resolves the four static image ids from decoded names; no views are built here, that
     * happens in initComponent.
     */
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

    /**
     * Passes the context to CFrame and leaves the static image ids as they are, so they stay -1
     * unless the no-argument constructor has run.
     */
    public CJongmokCtrl(Context context)
    {
        super(context);
    }

    /**
     * Pins the ticker strip to the bottom with the given height and puts a one-pixel divider just
     * above it, using the same height as the divider's bottom margin. With height 0 the divider
     * rests on the bottom edge. bringToFront keeps the divider drawn over its siblings, and its
     * color comes from a decoded string passed through the bridge's color call.
     */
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

    /**
     * Places the candle at the start edge. The first argument is its top margin and the other two
     * are width and height, all supplied by applyPortrait.
     */
    private void applyCandleAtPortrait(int params1, int params2, int params3) {
        LzFrameParam frameParams = new LzFrameParam(params2, params3);
        frameParams.setMargins(0, params1, 0, 0);
        frameParams.gravity = Gravity.START;
        m_JongmokCandle.setVisibility(View.VISIBLE);
        m_JongmokCandle.setLayoutParams(frameParams);
    }

    /**
     * Lays out the top-right cluster from right to left, every offset being a right margin from
     * the frame edge, starting from the given value P. With unscaled values the search frame sits
     * at P - 20, the register toggle at P + 60 and the FX toggle at P + 120. Afterwards getType
     * and a stored flag decide the FX toggle's visibility and images, and the register toggle is
     * refreshed.
     */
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
        // The frame's only child, added in initComponent. It is sized here and made non-clickable
        // so the frame's own click listener handles the tap.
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
        // Register toggle margin: one button width (40) plus one 20-unit gap beyond P. The FX
        // toggle below adds the same 60 again.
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
        // Stored flag read with default 1; any stored value other than 1 turns it off.
        int markCheckFlg = App.getInstance().getMPCommon().getDataInt(
                StringDecoder.restore(new byte[]{}, 1094162273, -678195769, false),
                StringDecoder.deobfuscate(-1956772561, 616589395, -1984858300,
                        new byte[]{}, -1683253045, false), 1) == 1 ? 1 : 0;


        // Types 200000, 202000, 300000 and 803000 come from getType. For them the toggle appears
        // only when the flag is on and the stock type is not 1000000. It switches to image 1288
        // when the platform reports alert state 2 for the current code.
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
            // Type 400000 restores the images set in initComponent and always shows the toggle;
            // every other type hides it.
            m_JongmokFXMarginToggle.setBackImageList(575, 822);
            m_JongmokFXMarginToggle.setVisibility(View.VISIBLE);
        } else {
            m_JongmokFXMarginToggle.setVisibility(View.GONE);
        }

        // Runs last so the register toggle's state follows the current code after layout.
        updateRegisterButton();
    }

    /**
     * High mode stacks the name (50 scaled units tall) over the price (46) in a vertical column.
     * Otherwise name and price share one row split 40 to 60 by weight, with the price
     * right-aligned and a 58-unit right margin. In both cases the frame is offset left by the
     * candle width passed in, so the text starts beside the candle.
     */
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
            // A weight sum of 100 makes the 40 and 60 weights below true percentages of the row
            // width left after margins.
            m_JongmokInfoFrame.setWeightSum(100.0f);
            // Zero width lets the weight alone decide each child's share.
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

    /**
     * Switches to the landscape arrangement. Portrait-only views become GONE and the landscape
     * group and labels are shown. The group is then resized from the frame width, and the info row
     * is centred vertically across the full width. Type 400000 narrows the main layout's side
     * margins to 20 scaled units instead of the 40 that applyPortrait uses.
     */
    private void applyLandScape() {
        try {
            String color = StringDecoder.unwrap(-1030130176, new byte[]{}, -794599208, 42410562,
                    false);
            this.setBackgroundColor((Integer) ReflectionBridge.invoke(null, ReflectionBridge.SET_BACKGROUND_COLOR_METHOD,
                    new Object[]{color}));
            LzFrameParam frameParams;
            if (getStockType(m_param) == 400000) {
                // Edits the main layout's own params in place; initComponent set them as
                // LzFrameParam, which this cast relies on.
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


            // Runs after the visibility changes, so the landscape group is sized while it is
            // shown.
            setLandscapeParams();

            LzFrameParam params = new LzFrameParam(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 0);
            params.gravity = Gravity.CENTER_VERTICAL;
            m_JongmokInfoFrame.setLayoutParams(params);
            m_JongmokInfoFrame.setOrientation(LinearLayout.HORIZONTAL);
            m_JongmokInfoFrame.requestLayout();


            // Captions are set on every landscape pass because initComponent may have chosen them
            // before m_param existed.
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

    /**
     * Single entry point for layout. The hundreds digit of nTypeJongmokCtrl chooses the mode, so
     * every caller must have set m_param first.
     */
    private void applyLayoutParam()  {
        if (isLandscapeMode(m_param)) {
            applyLandScape();
        } else {
            applyPortrait();
        }
    }

    /**
     * Builds the portrait arrangement from top to bottom, each step feeding the next. The right
     * arrow's width plus its right margin plus 30 gives the start offset of the top-right cluster.
     * The arrow's top margin is reused for the candle in high mode and for the info row. Example
     * in low mode with unscaled values: label height 32 plus 20 gives an arrow top of 52, the
     * cluster starts at 18 + 20 + 30 = 68, and the info row sits at 52 + 20 = 72, 36 tall and
     * offset 64.
     */
    private void applyPortrait() {

        this.m_JongmokLandScapeRight.setVisibility(View.GONE);
        this.m_JongmokTopLabelL.setVisibility(View.GONE);

        // Edits the main layout's params in place, restoring the 40-unit side margins that
        // landscape may have narrowed.
        LzFrameParam rlp = (LzFrameParam) this.m_layoutMain
                .getLayoutParams();
        rlp.leftMargin = ResolutionCtrl.conversionWidth((40));
        rlp.rightMargin = ResolutionCtrl.conversionWidth((40));
        this.m_layoutMain.setLayoutParams(rlp);

        this.setBackgroundColor(Color.WHITE);

        int nPortraitTopLabelHeight = ResolutionCtrl.conversionHeight((32));
        applyTopLabelAtPortrait(nPortraitTopLabelHeight);

        int sideButtonTopMargin = nPortraitTopLabelHeight + ResolutionCtrl.conversionHeight((20));

        // High mode drops the arrows another 16 units to line up with the taller info column.
        if (isHighMode(m_param))
            sideButtonTopMargin += ResolutionCtrl.conversionHeight((16));
        applySideButtonsAtPortrait(sideButtonTopMargin);

        // Reads the params just set by applySideButtonsAtPortrait, so this must run after that
        // call.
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
        // 0 when the ticker is off, so the strip collapses and the divider rests on the bottom
        // edge.
        nBottomTickersHeight = m_bShowTicker ? ResolutionCtrl.conversionSmallRate(41) : 0;
        applyBottomTickerAtPortrait(nBottomTickersHeight);
    }

    /**
     * Both arrows share one size (18 by 30 unscaled) and one top margin. The left arrow is held at
     * the start edge and the right at the top-right, each with 20-unit side margins.
     */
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

    /**
     * Low mode indents the label by 64 units, the low-mode candle width, against 30 otherwise.
     */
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
        // The options reach only the decimal step; the second step receives none, so it adds
        // nothing. Example for market type 0 with whole part 101 and fraction part 3 around the
        // separator token: 3 / 8 gives 101.375. The second step then writes that back as 101, the
        // token and 3.
        return convertAsNumberSystemPrice(convertAsDecimalPrice(value, code,
                options != null && options.length > 0 ? options[0] : 0.0,
                options != null && options.length > 1 ? options[1] : 1.0), code);
    }

    // True when the real-time row has more than two fields and its second field is the current stock code.
    private boolean checkRealtimeData(String[] realtimeData) throws Throwable {
        boolean isCurrentCode = false;
        // The length test folds null and empty arrays into 0, so rows with two or fewer fields are
        // rejected.
        if ((realtimeData != null && realtimeData.length > 0 ? realtimeData.length : 0) > 2) {
            String code = getDataFromArray(realtimeData, 1);
            // An empty code never matches, even when m_strCurrentCode is empty too.
            if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_EMPTY_METHOD, new Object[]{code})) {
                String currentCode = this.m_strCurrentCode;
                if ((Boolean) ReflectionBridge.invoke(code, ReflectionBridge.EQUALS_METHOD, new Object[]{currentCode})) {
                    isCurrentCode = true;
                }
            }
        }
        return isCurrentCode;
    }

    // 분수 표기 가격을 시장 구분 코드에 따라 소수 가격으로 변환
    public static String convertAsDecimalPrice(final String strValue,
                                               String typeSpiltMarkingCode, final double... defaultValues) {
        // Extra values: the first is added after being scaled by the second (1.0 when absent), so
        // (2.0, 0.5) adds 1.0 and no extras add 0. The value is split at the separator token.
        // Without the token, or when empty, it is parsed as a plain number; otherwise the code
        // type picks the fraction's denominator.
        try {
            Integer zero = 0;
            double defaultValue;
            if (defaultValues != null && defaultValues.length > 0) {
                defaultValue = defaultValues[0];
            } else {
                defaultValue = 0.0;
            }
            // In the fraction branches scaledDefault is added to the fraction part before the sign
            // is applied, not to the whole part.
            double scaledDefault = (defaultValues != null && defaultValues.length > 1 ? defaultValues[1] : 1.0)
                    * defaultValue;
            int fractionIdx;
            // Empty input takes the plain-number path with fractionIdx -1.
            if ((Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_EMPTY, new Object[]{strValue})) {
                fractionIdx = -1;
            } else {
                String token = StringDecoder.decodeFourthBytesThreeKeys(1646960906, 1469477268, 933138478,
                        new byte[]{-12}, false);
                fractionIdx = (Integer) CallDispatcher.invoke(strValue, CallDispatcher.INDEX_OF, new Object[]{token});
            }
            Object result;
            if (fractionIdx > -1) {
                String wholePart = (String) CallDispatcher.invoke(strValue, CallDispatcher.SUBSTRING_RANGE,
                        new Object[]{zero, fractionIdx});
                Integer length = (Integer) CallDispatcher.invoke(strValue, CallDispatcher.LENGTH, new Object[0]);
                String fractionPart = (String) CallDispatcher.invoke(strValue, CallDispatcher.SUBSTRING_RANGE,
                        new Object[]{fractionIdx + 1, length});
                // The code type is matched by hash first and then confirmed with equals, giving
                // marketType 0 to 4. Any other code, including one with a matching hash but
                // different text, gives -1.
                int codeHash = (Integer) ReflectionBridge.invoke(typeSpiltMarkingCode, ReflectionBridge.HASH_CODE,
                        new Object[0]);
                int marketType;
                if (codeHash != 69) {
                    switch (codeHash) {
                        case 84:
                            {
                                String candidate = StringDecoder.decodeThirdBytesThreeKeys(1789951311, -653462669,
                                        new byte[]{76}, 570631091, false);
                                if ((Boolean) CallDispatcher.invoke(typeSpiltMarkingCode, CallDispatcher.EQUALS,
                                        new Object[]{candidate})) {
                                    marketType = 1;
                                    break;
                                }
                                marketType = -1;
                                break;
                            }
                        case 85:
                            {
                                String candidate = StringDecoder.decodeThirdBytesTwoKeys(1952069346, 840062161,
                                        new byte[]{-121}, false);
                                if ((Boolean) CallDispatcher.invoke(typeSpiltMarkingCode, CallDispatcher.EQUALS,
                                        new Object[]{candidate})) {
                                    marketType = 2;
                                    break;
                                }
                                marketType = -1;
                                break;
                            }
                        case 86:
                            {
                                String candidate = StringDecoder.decodeSecondBytesFourKeys(1406592941, new byte[]{-5},
                                        1560119813, -202691421, 993701739, false);
                                if ((Boolean) CallDispatcher.invoke(typeSpiltMarkingCode, CallDispatcher.EQUALS,
                                        new Object[]{candidate})) {
                                    marketType = 3;
                                    break;
                                }
                                marketType = -1;
                                break;
                            }
                        case 87:
                            {
                                String candidate = StringDecoder.decodeSecondBytesFourKeys(253903807, new byte[]{-111},
                                        525002257, 145781157, 640292679, false);
                                if ((Boolean) CallDispatcher.invoke(typeSpiltMarkingCode, CallDispatcher.EQUALS,
                                        new Object[]{candidate})) {
                                    marketType = 4;
                                    break;
                                }
                                marketType = -1;
                                break;
                            }
                        default:
                            marketType = -1;
                            break;
                    }
                } else {
                    String candidate = StringDecoder.decodeSecondBytesThreeKeys(-53788861, new byte[]{-108},
                            -1635080526, -1213245741, false);
                    if ((Boolean) CallDispatcher.invoke(typeSpiltMarkingCode, CallDispatcher.EQUALS,
                            new Object[]{candidate})) {
                        marketType = 0;
                    } else {
                        marketType = -1;
                    }
                }
                double price;
                double fractionValue;
                double wholeValue;
                int sign;
                // Routing: 0 divides the fraction by 8, and 1 and 2 divide it by 32. Types 3 and 4
                // first rewrite a sub-fraction that follows a second token inside the fraction
                // part, then divide by 32. -1 yields 0.0.
                if (marketType != 0) {
                    if (marketType != 1 && marketType != 2) {
                        if (marketType != 3) {
                            if (marketType != 4) {
                                // Unknown code type: the result is the text of 0.0, whatever the
                                // input.
                                price = 0.0;
                            } else {
                                // Type 4 keeps the tail and appends a quarter value. Example:
                                // fraction part 12, token, 7 becomes 12, token, 7 and then 50,
                                // since 7 - 5 = 2 and 2 * 25 = 50; a tail of 3 appends 75.
                                String token = StringDecoder.decodeSecondBytesFourKeys(276759797, new byte[]{100},
                                        -986938555, -1887360519, -2053378110, false);
                                Integer subIdx = (Integer) CallDispatcher.invoke(fractionPart, CallDispatcher.INDEX_OF,
                                        new Object[]{token});
                                int subIdxValue = subIdx;
                                if (subIdxValue > -1) {
                                    String tail = (String) CallDispatcher.invoke(fractionPart,
                                            CallDispatcher.SUBSTRING_FROM, new Object[]{subIdxValue + 1});
                                    Integer tailNumber = (Integer) CallDispatcher.invoke(null, CallDispatcher.PARSE_INT,
                                            new Object[]{tail});
                                    int tailValue = tailNumber;
                                    // A tail of 5 or more first drops by 5, so 7 and 2 both give
                                    // 50.
                                    int quarterValue = (tailValue >= 5 ? tailValue - 5 : tailValue) * 25;
                                    String head = (String) CallDispatcher.invoke(fractionPart,
                                            CallDispatcher.SUBSTRING_RANGE, new Object[]{zero, subIdx});
                                    StringBuilder builder = (StringBuilder) CallDispatcher.invoke(new StringBuilder(),
                                            CallDispatcher.APPEND_STRING, new Object[]{head});
                                    String headToken = StringDecoder.decodeSecondBytesFourKeys(276759797,
                                            new byte[]{100}, -986938555, -1887360519, -2053378110, false);
                                    String headWithToken = (String) CallDispatcher.invoke(
                                            (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.APPEND_STRING,
                                                    new Object[]{headToken}),
                                            CallDispatcher.TO_STRING, new Object[0]);
                                    String withTail = (String) CallDispatcher.invoke(
                                            (StringBuilder) CallDispatcher.invoke(
                                                    (StringBuilder) CallDispatcher.invoke(new StringBuilder(),
                                                            CallDispatcher.APPEND_STRING, new Object[]{headWithToken}),
                                                    CallDispatcher.APPEND_NUMBER, new Object[]{tailNumber}),
                                            CallDispatcher.TO_STRING, new Object[0]);
                                    fractionPart = (String) CallDispatcher.invoke(
                                            (StringBuilder) CallDispatcher.invoke(
                                                    (StringBuilder) CallDispatcher.invoke(new StringBuilder(),
                                                            CallDispatcher.APPEND_STRING, new Object[]{withTail}),
                                                    CallDispatcher.APPEND_NUMBER, new Object[]{quarterValue}),
                                            CallDispatcher.TO_STRING, new Object[0]);
                                }
                                // 분모 32 기준 환산
                                fractionValue = (Double) ReflectionBridge.invoke(Util.parseDouble(fractionPart),
                                        ReflectionBridge.UNBOX_DOUBLE, new Object[0]) / 32.0 + scaledDefault;
                                wholeValue = ((Float) ReflectionBridge.invoke(Util.parseFloat(wholePart),
                                        ReflectionBridge.UNBOX_FLOAT, new Object[0])).floatValue();
                                // The fraction takes the sign of the whole part, so whole -2 with
                                // fraction 16 gives -2 - 0.5 = -2.5. A whole part of zero counts
                                // as positive.
                                if (!(wholeValue >= 0.0)) {
                                    sign = -1;
                                } else {
                                    sign = 1;
                                }
                                price = wholeValue + fractionValue * sign;
                            }
                        } else {
                            // Type 3 replaces the tail with tail / 2 * 25 in integer arithmetic.
                            // Example: fraction part 12, token, 5 becomes 12, token, 50, since 5 /
                            // 2 = 2 and 2 * 25 = 50; tails 0 and 1 both give 0.
                            String token = StringDecoder.decodeSecondBytesFourKeys(276759797, new byte[]{100},
                                    -986938555, -1887360519, -2053378110, false);
                            Integer subIdx = (Integer) CallDispatcher.invoke(fractionPart, CallDispatcher.INDEX_OF,
                                    new Object[]{token});
                            int subIdxValue = subIdx;
                            // sign starts at -1 and is flipped to 1 below when the whole part is
                            // not negative.
                            sign = -1;
                            if (subIdxValue > -1) {
                                String tail = (String) CallDispatcher.invoke(fractionPart, CallDispatcher.SUBSTRING_FROM,
                                        new Object[]{subIdxValue + 1});
                                int quarterValue = ((Integer) CallDispatcher.invoke(null, CallDispatcher.PARSE_INT,
                                        new Object[]{tail})).intValue() / 2 * 25;
                                String head = (String) CallDispatcher.invoke(fractionPart, CallDispatcher.SUBSTRING_RANGE,
                                        new Object[]{zero, subIdx});
                                StringBuilder builder = (StringBuilder) CallDispatcher.invoke(new StringBuilder(),
                                        CallDispatcher.APPEND_STRING, new Object[]{head});
                                String headToken = StringDecoder.decodeSecondBytesFourKeys(276759797, new byte[]{100},
                                        -986938555, -1887360519, -2053378110, false);
                                String headWithToken = (String) CallDispatcher.invoke(
                                        (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.APPEND_STRING,
                                                new Object[]{headToken}),
                                        CallDispatcher.TO_STRING, new Object[0]);
                                fractionPart = (String) CallDispatcher.invoke(
                                        (StringBuilder) CallDispatcher.invoke(
                                                (StringBuilder) CallDispatcher.invoke(new StringBuilder(),
                                                        CallDispatcher.APPEND_STRING, new Object[]{headWithToken}),
                                                CallDispatcher.APPEND_NUMBER, new Object[]{quarterValue}),
                                        CallDispatcher.TO_STRING, new Object[0]);
                            }
                            fractionValue = (Double) ReflectionBridge.invoke(Util.parseDouble(fractionPart),
                                    ReflectionBridge.UNBOX_DOUBLE, new Object[0]) / 32.0 + scaledDefault;
                            wholeValue = ((Float) ReflectionBridge.invoke(Util.parseFloat(wholePart),
                                    ReflectionBridge.UNBOX_FLOAT, new Object[0])).floatValue();
                            if (wholeValue >= 0.0) {
                                sign = 1;
                            }
                            price = wholeValue + fractionValue * sign;
                        }
                    } else {
                        // Types 1 and 2 divide the fraction part by 32 directly. Example: whole
                        // 101 with fraction 16 gives 101 + 16 / 32 = 101.5.
                        sign = -1;
                        fractionValue = (Double) ReflectionBridge.invoke(Util.parseDouble(fractionPart),
                                ReflectionBridge.UNBOX_DOUBLE, new Object[0]) / 32.0 + scaledDefault;
                        wholeValue = ((Float) ReflectionBridge.invoke(Util.parseFloat(wholePart),
                                ReflectionBridge.UNBOX_FLOAT, new Object[0])).floatValue();
                        if (wholeValue >= 0.0) {
                            sign = 1;
                        }
                        price = wholeValue + fractionValue * sign;
                    }
                } else {
                    // 분모 8 기준 환산
                    sign = -1;
                    // Type 0 divides by 8 and parses the whole part as a double, where the other
                    // branches parse it as a float. Example: whole 101 with fraction 3 gives
                    // 101.375.
                    fractionValue = (Double) ReflectionBridge.invoke(Util.parseDouble(fractionPart),
                            ReflectionBridge.UNBOX_DOUBLE, new Object[0]) / 8.0 + scaledDefault;
                    wholeValue = (Double) ReflectionBridge.invoke(Util.parseDouble(wholePart),
                            ReflectionBridge.UNBOX_DOUBLE, new Object[0]);
                    if (wholeValue >= 0.0) {
                        sign = 1;
                    }
                    price = wholeValue + fractionValue * sign;
                }
                // The fraction branches return the double's plain text, so no grouping or digit
                // limits apply to them.
                result = ReflectionBridge.invoke(null, ReflectionBridge.DOUBLE_TO_STRING, new Object[]{price});
            } else {
                // 그대로 출력
                double price = (Double) ReflectionBridge.invoke(Util.parseDouble(strValue),
                        ReflectionBridge.UNBOX_DOUBLE, new Object[0]) + scaledDefault;
                // Minimum fraction digits are the characters after the token in the default
                // value's own text, so the default value sets how many decimals are padded. The
                // maximum is fixed at 2.
                String defaultText = (String) ReflectionBridge.invoke(null, ReflectionBridge.DOUBLE_TO_STRING,
                        new Object[]{defaultValue});
                int defaultLength = (Integer) CallDispatcher.invoke(defaultText, CallDispatcher.LENGTH, new Object[0]);
                String token = StringDecoder.decodeSecondBytesFourKeys(276759797, new byte[]{100}, -986938555,
                        -1887360519, -2053378110, false);
                int fractionDigits = defaultLength - (((Integer) CallDispatcher.invoke(defaultText,
                        CallDispatcher.INDEX_OF, new Object[]{token})).intValue() + 1);
                DecimalFormat df = new DecimalFormat(StringDecoder.decodeLeadingBytesTwoKeys(new byte[]{},
                        -1859076432, 1863504744, false));
                ReflectionBridge.invoke(df, ReflectionBridge.SET_GROUPING_USED, new Object[]{true});
                ReflectionBridge.invoke(df, ReflectionBridge.SET_MAXIMUM_FRACTION_DIGITS, new Object[]{2});
                ReflectionBridge.invoke(df, ReflectionBridge.SET_MINIMUM_FRACTION_DIGITS, new Object[]{fractionDigits});
                result = ReflectionBridge.invoke(df, ReflectionBridge.FORMAT_DOUBLE, new Object[]{price});
            }
            return (String) result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reverse of convertAsDecimalPrice. The price plus the scaled default is split into integer
     * text, by a cast, and the part above its floor. The code type then decides how that part is
     * written after the separator token. Unknown types instead return the whole price formatted as
     * a decimal.
     */
    public static String convertAsNumberSystemPrice(String value,
                                                    String typeSpiltMarkingCode, double... defaultValues) {
        try {
            double defaultValue;
            if (defaultValues != null && defaultValues.length > 0) {
                defaultValue = defaultValues[0];
            } else {
                defaultValue = 0.0;
            }
            double scaledDefault = (defaultValues != null && defaultValues.length > 1 ? defaultValues[1] : 1.0)
                    * defaultValue;
            double price = (Double) ReflectionBridge.invoke(Util.parseDouble(value), ReflectionBridge.UNBOX_DOUBLE,
                    new Object[0]) + scaledDefault;
            double backPart = price - (Double) ReflectionBridge.invoke(null, ReflectionBridge.FLOOR,
                    new Object[]{price});
            StringBuilder strTotal = new StringBuilder();
            // The cast drops the fractional part to form the text before the token.
            String trueValue = (String) ReflectionBridge.invoke(null, ReflectionBridge.INT_TO_STRING,
                    new Object[]{(int) price});
            StringDecoder.decodeThirdBytesThreeKeys(-1681988513, 1193674057, new byte[]{-74}, -198723365, false);
            int codeHash = (Integer) ReflectionBridge.invoke(typeSpiltMarkingCode, ReflectionBridge.HASH_CODE,
                    new Object[0]);
            int marketType;
            if (codeHash != 69) {
                switch (codeHash) {
                    case 84:
                        {
                            String candidate = StringDecoder.decodeThirdBytesThreeKeys(1789951311, -653462669,
                                    new byte[]{76}, 570631091, false);
                            if ((Boolean) CallDispatcher.invoke(typeSpiltMarkingCode, CallDispatcher.EQUALS,
                                    new Object[]{candidate})) {
                                marketType = 1;
                                break;
                            }
                            marketType = -1;
                            break;
                        }
                    case 85:
                        {
                            String candidate = StringDecoder.decodeThirdBytesTwoKeys(1952069346, 840062161,
                                    new byte[]{-121}, false);
                            if ((Boolean) CallDispatcher.invoke(typeSpiltMarkingCode, CallDispatcher.EQUALS,
                                    new Object[]{candidate})) {
                                marketType = 2;
                                break;
                            }
                            marketType = -1;
                            break;
                        }
                    case 86:
                        {
                            String candidate = StringDecoder.decodeSecondBytesFourKeys(1406592941, new byte[]{-5},
                                    1560119813, -202691421, 993701739, false);
                            if ((Boolean) CallDispatcher.invoke(typeSpiltMarkingCode, CallDispatcher.EQUALS,
                                    new Object[]{candidate})) {
                                marketType = 3;
                                break;
                            }
                            marketType = -1;
                            break;
                        }
                    case 87:
                        {
                            String candidate = StringDecoder.decodeSecondBytesFourKeys(253903807, new byte[]{-111},
                                    525002257, 145781157, 640292679, false);
                            if ((Boolean) CallDispatcher.invoke(typeSpiltMarkingCode, CallDispatcher.EQUALS,
                                    new Object[]{candidate})) {
                                marketType = 4;
                                break;
                            }
                            marketType = -1;
                            break;
                        }
                    default:
                        marketType = -1;
                        break;
                }
            } else {
                String candidate = StringDecoder.decodeSecondBytesThreeKeys(-53788861, new byte[]{-108}, -1635080526,
                        -1213245741, false);
                if ((Boolean) CallDispatcher.invoke(typeSpiltMarkingCode, CallDispatcher.EQUALS,
                        new Object[]{candidate})) {
                    marketType = 0;
                } else {
                    marketType = -1;
                }
            }
            Object result;
            Object fractionText;
            if (marketType != 0) {
                if (marketType != 1) {
                    // Any code type outside 0 to 4 ends here. The whole price is formatted with
                    // grouping, padded to the default value's decimals and held to at most 2
                    // digits.
                    if (marketType != 2 && marketType != 3 && marketType != 4) {
                        String defaultText = (String) ReflectionBridge.invoke(null, ReflectionBridge.DOUBLE_TO_STRING,
                                new Object[]{defaultValue});
                        int defaultLength = (Integer) CallDispatcher.invoke(defaultText, CallDispatcher.LENGTH,
                                new Object[0]);
                        String token = StringDecoder.decodeSecondBytesFourKeys(276759797, new byte[]{100},
                                -986938555, -1887360519, -2053378110, false);
                        int fractionDigits = defaultLength
                                - (((Integer) CallDispatcher.invoke(defaultText, CallDispatcher.INDEX_OF,
                                        new Object[]{token})).intValue() + 1);
                        DecimalFormat df = new DecimalFormat(StringDecoder.decodeLeadingBytesTwoKeys(new byte[]{},
                                -1859076432, 1863504744, false));
                        ReflectionBridge.invoke(df, ReflectionBridge.SET_GROUPING_USED, new Object[]{true});
                        ReflectionBridge.invoke(df, ReflectionBridge.SET_MAXIMUM_FRACTION_DIGITS, new Object[]{2});
                        ReflectionBridge.invoke(df, ReflectionBridge.SET_MINIMUM_FRACTION_DIGITS,
                                new Object[]{fractionDigits});
                        result = ReflectionBridge.invoke(df, ReflectionBridge.FORMAT_DOUBLE, new Object[]{price});
                        return (String) result;
                    }
                    // 분모 32 기준, 소수 한 자리
                    BigDecimal n1 = (BigDecimal) ReflectionBridge.invoke(null, ReflectionBridge.DECIMAL_OF_DOUBLE,
                            new Object[]{backPart});
                    // Types 2, 3 and 4 write thirty-seconds with one decimal. backPart times 32 is
                    // set to scale 1 with rounding code 3, then formatted with at least one
                    // fraction digit. Example: 101.515625 has backPart 0.515625, and 0.515625 * 32
                    // = 16.5, which follows the token.
                    BigDecimal n2 = (BigDecimal) ReflectionBridge.invoke(null, ReflectionBridge.DECIMAL_OF_LONG,
                            new Object[]{32L});
                    BigDecimal n3 = (BigDecimal) ReflectionBridge.invoke(
                            (BigDecimal) ReflectionBridge.invoke(n1, ReflectionBridge.MULTIPLY, new Object[]{n2}),
                            ReflectionBridge.SET_SCALE, new Object[]{1, 3});
                    DecimalFormat fm = new DecimalFormat(StringDecoder.decodeLeadingBytesFourKeys(new byte[]{},
                            1519623867, -318964887, -1489689461, 1017496439, false));
                    ReflectionBridge.invoke(fm, ReflectionBridge.SET_GROUPING_USED, new Object[]{true});
                    ReflectionBridge.invoke(fm, ReflectionBridge.SET_MAXIMUM_FRACTION_DIGITS, new Object[]{2});
                    ReflectionBridge.invoke(fm, ReflectionBridge.SET_MINIMUM_FRACTION_DIGITS, new Object[]{1});
                    Double scaledValue = (Double) ReflectionBridge.invoke(n3, ReflectionBridge.DECIMAL_TO_DOUBLE,
                            new Object[0]);
                    fractionText = ReflectionBridge.invoke(fm, ReflectionBridge.FORMAT_DOUBLE,
                            new Object[]{scaledValue});
                } else {
                    // 분모 32 기준, 정수
                    BigDecimal n1 = (BigDecimal) ReflectionBridge.invoke(null, ReflectionBridge.DECIMAL_OF_DOUBLE,
                            new Object[]{backPart});
                    // Type 1 writes whole thirty-seconds: backPart times 32 is cut to an int.
                    // Example: 101.5 has backPart 0.5, so 16 follows the token; 101.515625 also
                    // gives 16, since the extra half is dropped.
                    BigDecimal n2 = (BigDecimal) ReflectionBridge.invoke(null, ReflectionBridge.DECIMAL_OF_LONG,
                            new Object[]{32L});
                    BigDecimal n3 = (BigDecimal) ReflectionBridge.invoke(n1, ReflectionBridge.MULTIPLY,
                            new Object[]{n2});
                    DecimalFormat fm = new DecimalFormat(StringDecoder.decodeLeadingBytesTwoKeys(new byte[]{},
                            371838623, -2033671247, false));
                    ReflectionBridge.invoke(fm, ReflectionBridge.SET_GROUPING_USED, new Object[]{false});
                    ReflectionBridge.invoke(fm, ReflectionBridge.SET_MAXIMUM_FRACTION_DIGITS, new Object[]{2});
                    ReflectionBridge.invoke(fm, ReflectionBridge.SET_MINIMUM_FRACTION_DIGITS, new Object[]{0});
                    long thirtySeconds = ((Integer) ReflectionBridge.invoke(n3, ReflectionBridge.DECIMAL_TO_INT,
                            new Object[0])).intValue();
                    fractionText = ReflectionBridge.invoke(fm, ReflectionBridge.FORMAT_LONG,
                            new Object[]{thirtySeconds});
                }
            } else {
                // 분모 8 기준
                BigDecimal n1 = (BigDecimal) ReflectionBridge.invoke(null, ReflectionBridge.DECIMAL_OF_LONG,
                        new Object[]{1L});
                // Type 0 writes eighths. One eighth is computed at scale 5 (0.12500), and backPart
                // divided by it at scale 2 with half-up rounding gives the count. Example: 101.375
                // has backPart 0.375, and 0.375 / 0.125 = 3.00, so the text is 101, the token and
                // 3.
                BigDecimal n2 = (BigDecimal) ReflectionBridge.invoke(null, ReflectionBridge.DECIMAL_OF_LONG,
                        new Object[]{8L});
                BigDecimal n3 = (BigDecimal) ReflectionBridge.invoke(n1, ReflectionBridge.DIVIDE,
                        new Object[]{n2, 5, RoundingMode.HALF_UP});
                int eighths = (int) ((Double) ReflectionBridge.invoke(
                        (BigDecimal) ReflectionBridge.invoke(
                                (BigDecimal) ReflectionBridge.invoke(null, ReflectionBridge.DECIMAL_OF_DOUBLE,
                                        new Object[]{backPart}),
                                ReflectionBridge.DIVIDE, new Object[]{n3, 2, RoundingMode.HALF_UP}),
                        ReflectionBridge.DECIMAL_TO_DOUBLE, new Object[0])).doubleValue();
                fractionText = ReflectionBridge.invoke(null, ReflectionBridge.INT_TO_STRING, new Object[]{eighths});
            }
            String commaValue = (String) fractionText;
            // Assembly order: integer text, then the separator token, then the fraction text.
            CallDispatcher.invoke(strTotal, CallDispatcher.APPEND_STRING, new Object[]{trueValue});
            String token = StringDecoder.decodeFourthBytesThreeKeys(1646960906, 1469477268, 933138478,
                    new byte[]{-12}, false);
            CallDispatcher.invoke(strTotal, CallDispatcher.APPEND_STRING, new Object[]{token});
            CallDispatcher.invoke(strTotal, CallDispatcher.APPEND_STRING, new Object[]{commaValue});
            result = CallDispatcher.invoke(strTotal, CallDispatcher.TO_STRING, new Object[0]);
            return (String) result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Call, Put을 보여줄 수 있는 Control인 조건 확인
     */
    public static boolean couldShowCallPutButton(int type, String sCode) {
        try {
            boolean result = true;

            // Control Type의 유효성 및 Code 사용될 필요가 있음
            if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_EMPTY, new Object[]{sCode})
                    && (type == 11 || type == 12 || type == 13)) {
                // Only market types 11 to 13 with a non-empty code qualify. The answer is true
                // when the platform returns a non-empty list whose first row is a non-empty array,
                // and false in every other case, including a null list.
                String exposureCode = getExposureCode(type, sCode);
                ArrayList arrData = App.getInstance().getMPCommon()
                        .getEquityOptionHeadInfo(exposureCode, new String[]{});
                if (arrData != null
                        && !(Boolean) ReflectionBridge.invoke(arrData, ReflectionBridge.LIST_IS_EMPTY, new Object[0])) {
                    String[] strArray2 = (String[]) CallDispatcher.invoke(arrData, CallDispatcher.LIST_GET,
                            new Object[]{0});
                    if (strArray2 != null && strArray2.length > 0) {
                        return result;
                    }
                }
            }
            return false;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Tens digit of nTypeJongmokCtrl times 10, the digit isLowMode and isHighMode test for 10 and
     * 20. Example: 412120 / 10 = 41212, and 41212 % 10 = 2, so 20. Null gives 0.
     */
    public static int getCtrlShapeType(JongmokCtrlParam iParam) {
        return (iParam == null) ? 0 : (((iParam.nTypeJongmokCtrl / 10) % 10) * 10);
    }

    /**
     * A null or too-short array gives a fixed decoded default instead of throwing, so callers can
     * read optional trailing fields.
     */
    private String getDataFromArray(String[] data, int idx) {
        return ((data != null) && (data.length > idx)) ? data[idx]
                : StringDecoder.decodeSecondBytesTwoKeys(88380817, new byte[0], 123024367, false);
    }

    /**
     * Everything from the ten-thousands digit up, kept as a multiple of 10000. Example: 412120 /
     * 10000 = 41, so 410000, the value that getType and onClick switch on. Null gives 0.
     */
    public static int getDetailedStockType(JongmokCtrlParam iParam) {
        return (iParam == null) ? 0 : (iParam.nTypeJongmokCtrl / 10000) * 10000;
    }

    /**
     * Market groups 11-13, 51, 41-42 and 71-73 pass 2 to the dispatcher's exposure operation, and
     * groups 21-22 and 31-35 pass 1. Any other market value, including -1, returns the code
     * unchanged.
     */
    public static String getExposureCode(int nMarketGubun, String strCode) throws Throwable {
        String strNewCode = strCode;
        switch (nMarketGubun)
        {
            case 11:
            case 12:
            case 13:
                strNewCode = (String)CallDispatcher.invoke(strNewCode, CallDispatcher.methodDecodeExposure, new Object[]{2});
                break;

            case 51:
                strNewCode = (String)CallDispatcher.invoke(strNewCode, CallDispatcher.methodDecodeExposure, new Object[]{2});
                break;

            case 21:
            case 22:
                strNewCode = (String)CallDispatcher.invoke(strNewCode, CallDispatcher.methodDecodeExposure, new Object[]{1});
                break;

            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
                strNewCode = (String)CallDispatcher.invoke(strNewCode, CallDispatcher.methodDecodeExposure, new Object[]{1});
                break;

            case 41:
            case 42:
                strNewCode = (String)CallDispatcher.invoke(strNewCode, CallDispatcher.methodDecodeExposure, new Object[]{2});
                break;

            case 71:
            case 72:
            case 73:
                strNewCode = (String)CallDispatcher.invoke(strNewCode, CallDispatcher.methodDecodeExposure, new Object[]{2});
                break;
        }

        return strNewCode;
    }

    /**
     * An empty code skips the market lookup and uses -1, which returns the code unchanged.
     */
    public static String getExposureCode(String strCode){
        try {
            MobilePlatformCommon mpcommon = App.getInstance().getMPCommon();
            int nMarketGubun;
            if(!(boolean)CallDispatcher.invoke(null, CallDispatcher.methodIsEmpty, new Object[]{strCode}))
                nMarketGubun = mpcommon.getJongmokMarketGubunMaster(strCode);
            else
                nMarketGubun = -1;


            return getExposureCode(nMarketGubun, strCode);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Each known market group reads a different info set from the platform, with its own decoded
     * key and set number from 1 to 11. An unlisted market returns null. Lookup exceptions are
     * logged and also give null, so callers must handle null.
     */
    public static String[] getJongmokInfoList(int nMarketGubun, String strExposureCode){
        try {
            MobilePlatformCommon mpcommon = App.getInstance().getMPCommon();

            String[] nRet = null;
            try{
                switch(nMarketGubun){

                    case 51:
                        nRet = mpcommon.getJongmokInfo( strExposureCode, StringDecoder.decodeTypeE(new byte[]{}, 558432377, 1104117717, false), 5);
                        break;

                    case 61:
                    case 62:
                        nRet = mpcommon.getJongmokInfo( strExposureCode, StringDecoder.decodeTypeD(-1613328299, new byte[]{}, -108184123, -393401836, 1028167278, false), 6);
                        break;

                    case 11:
                    case 12:
                    case 13:
                        nRet = mpcommon.getJongmokInfo( strExposureCode, StringDecoder.decodeTypeA(-1841219311, 443574564, new byte[]{}, 1682284195, 390315899, false), 1);
                        break;

                    case 31:
                    case 32:
                    case 33:
                    case 34:
                    case 35:
                        nRet = mpcommon.getJongmokInfo( strExposureCode, StringDecoder.decodeTypeB(-221317293, -88119022, 495902569, new byte[]{}, 888545613, false), 3);
                        break;

                    case 41:
                    case 42:
                        nRet = mpcommon.getJongmokInfo( strExposureCode, StringDecoder.decodeTypeF(new byte[]{}, -1026542984, -1484977439, 1277379329, false), 4);
                        break;

                    case 21:
                    case 22:
                        nRet = mpcommon.getJongmokInfo( strExposureCode, StringDecoder.decodeTypeG(2036588407, 49774741, new byte[]{}, -27510399, false), 2);
                        break;

                    case 101:
                    case 102:
                        nRet = mpcommon.getJongmokInfo( strExposureCode, StringDecoder.decodeTypeC(-298696440, 191729971, 1790227896, 834998212, new byte[]{}, false), 10);
                        break;

                    case 111:
                    case 112:
                        nRet = mpcommon.getJongmokInfo( strExposureCode, StringDecoder.decodeTypeC(-298696440, 191729971, 1790227896, 834998212, new byte[]{}, false), 11);
                        break;

                    case 71:
                    case 72:
                    case 73:
                        nRet = mpcommon.getJongmokInfo( strExposureCode, StringDecoder.decodeTypeB(-221317293, -88119022, 495902569, new byte[]{}, 888545613, false), 7);
                        break;
                }
            } catch(Exception e){
                CallDispatcher.invoke(e, CallDispatcher.methodLogError, new Object[0]);
            }
            return nRet;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Passes the code on as the exposure code, without calling getExposureCode.
     */
    public static String[] getJongmokInfoList(String strCode){
        MobilePlatformCommon mpcommon = App.getInstance().getMPCommon();
        int nMarketGubun = mpcommon.getJongmokMarketGubunMaster(strCode);
        String strExposureCode = strCode;

        return getJongmokInfoList(nMarketGubun, strExposureCode);
    }




    /**
     * Hundreds digit times 100, where 0 is portrait and 100 is landscape for isPortraitMode and
     * isLandscapeMode. Null gives 0.
     */
    public static int getScreenModeParameter(JongmokCtrlParam param){
        return param == null ? 0 : (param.nTypeJongmokCtrl / 100 % 10) * 100;
    }

    /**
     * Digits from the hundred-thousands place up, times 100000. Example: 412120 / 10000 = 41, then
     * 41 / 10 = 4, so 400000; 1012000 gives 1000000. Null gives -1, which setNetworkData treats as
     * no type.
     */
    public static int getStockType(JongmokCtrlParam param){
        return param == null ? -1 : (param.nTypeJongmokCtrl / 10000 / 10) * 100000;
    }

    /**
     * Maps a code's market group onto the same 100000-step types that the parameter overload
     * returns. Example: market 32 gives 300000 and market 102 gives 1000000. Unknown markets and
     * empty codes both end as 0.
     */
    public static int getStockType(String strExposureCode) throws Throwable {

        MobilePlatformCommon mpcommon = App.getInstance().getMPCommon();
        int nStype;
        if (!(boolean)CallDispatcher.invoke(null, CallDispatcher.methodIsEmpty, new Object[]{strExposureCode}))
            nStype = mpcommon.getJongmokMarketGubunMaster(strExposureCode);
        else
            nStype = -1;

        switch (nStype) {
            case 11:
            case 12:
            case 13:
                nStype = 100000;
                break;

            case 51:
                nStype = 500000;
                break;

            case 21:
            case 22:
                nStype = 200000;
                break;

            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
                nStype = 300000;
                break;

            case 41:
            case 42:
                nStype = 400000;
                break;

            case 101:
            case 102:
                nStype = 1000000;
                break;

            case 111:
            case 112:
                nStype = 1100000;
                break;

            case 61:
            case 62:
                nStype = 600000;
                break;

            case 71:
            case 72:
            case 73:
                nStype = 700000;
                break;

            default:
                nStype = 0;
                break;
        }

        return nStype;
    }

    /**
     * Thousands digit 2 marks CFD; the sibling checks test 1 for decimal and 3 for foreign equity
     * option, so at most one of the three holds for a type.
     */
    public static boolean isCFDType(JongmokCtrlParam param){
        if(param == null)
            return false;

        return (((param.nTypeJongmokCtrl / 1000) % 10) * 1000) == 2000;
    }

    // An empty code counts as decimal; otherwise decimal unless the code matches one of the listed codes
    public static boolean isDecimalNumberSystem(String strExposureCode){
        try {
            if((boolean)CallDispatcher.invoke(null, CallDispatcher.methodIsEmpty, new Object[]{strExposureCode}))
                return true;

            // A true result needs every one of the five comparisons to fail.
            return !(boolean)CallDispatcher.invoke(StringDecoder.decodeTypeH(-53788861, new byte[]{-108}, -1635080526, -1213245741, false) ,CallDispatcher.methodEquals, new Object[]{strExposureCode}) &&
                    !(boolean)CallDispatcher.invoke(StringDecoder.decodeTypeG(1789951311, -653462669, new byte[]{}, 570631091, false),CallDispatcher.methodEquals, new Object[]{strExposureCode}) &&
                    !(boolean)CallDispatcher.invoke(StringDecoder.decodeTypeI(1952069346, 840062161, new byte[]{-121}, false),CallDispatcher.methodEquals, new Object[]{strExposureCode}) &&
                    !(boolean)CallDispatcher.invoke(StringDecoder.decodeTypeD(1406592941, new byte[]{}, 1560119813, -202691421, 993701739, false),CallDispatcher.methodEquals, new Object[]{strExposureCode}) &&
                    !(boolean)CallDispatcher.invoke(StringDecoder.decodeTypeD(253903807, new byte[]{}, 525002257, 145781157, 640292679, false),CallDispatcher.methodEquals, new Object[]{strExposureCode});
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static boolean isDecimalType(JongmokCtrlParam param){
        if(param == null)
            return false;

        return (((param.nTypeJongmokCtrl / 1000) % 10) * 1000) == 1000;
    }

    /**
     * With an empty list the And helpers return true and the Or helpers false, since each loop
     * starts from that value.
     */
    private boolean isEqualAnd(int nValue, int... nCompValueList){
        boolean bRet = true;
        for(int nCompValue : nCompValueList)
            bRet &= nValue == nCompValue;

        return bRet;
    }
    /**
     * An empty value or a null list counts as a match here and in isEqualNotAnd, but as no match
     * in isEqualOr.
     */
    private boolean isEqualAnd(String strValue, String... strCompValueList) throws Throwable {
        if((boolean)CallDispatcher.invoke(null, CallDispatcher.methodIsEmpty, new Object[]{strValue}) || strCompValueList == null)
            return true;

        boolean bRet = true;
        for(String strCompValue : strCompValueList)
            bRet &= (boolean)CallDispatcher.invoke(strValue,CallDispatcher.methodEquals, new Object[]{strCompValue});

        return bRet;
    }
    private boolean isEqualNotAnd(int nValue, int... nCompValueList){
        boolean bRet = true;
        for(int nCompValue : nCompValueList)
            bRet &= nValue != nCompValue;

        return bRet;
    }
    private boolean isEqualNotAnd(String strValue, String... strCompValueList) throws Throwable {
        if((boolean)CallDispatcher.invoke(null, CallDispatcher.methodIsEmpty, new Object[]{strValue}) || strCompValueList == null)
            return true;

        boolean bRet = true;
        for(String strCompValue : strCompValueList)
            bRet &= !(boolean)CallDispatcher.invoke(strValue,CallDispatcher.methodEquals, new Object[]{strCompValue});

        return bRet;
    }
    private boolean isEqualOr(int nValue, int... nCompValueList){
        boolean bRet = false;
        for(int nCompValue : nCompValueList)
            bRet |= nValue == nCompValue;

        return bRet;
    }
    private boolean isEqualOr(String strValue, String... strCompValueList) throws Throwable {
        if((boolean)CallDispatcher.invoke(null, CallDispatcher.methodIsEmpty, new Object[]{strValue}) || strCompValueList == null)
            return false;

        boolean bRet = false;
        for(String strCompValue : strCompValueList)
            bRet |= (boolean)CallDispatcher.invoke(strValue,CallDispatcher.methodEquals, new Object[]{strCompValue});

        return bRet;
    }

    public static boolean isForeignEquityOptionType(JongmokCtrlParam param){
        if(param == null)
            return false;

        return (((param.nTypeJongmokCtrl / 1000) % 10) * 1000) == 3000;
    }

    /**
     * High and low share the tens digit: 20 is high, 10 is low, and any other digit is neither.
     * For neither, applyPortrait adds none of the high- or low-mode offsets.
     */
    public static boolean isHighMode(JongmokCtrlParam param){
        return param == null ? false : ((param.nTypeJongmokCtrl / 10) % 10) * 10 == 20;
    }

    public static boolean isLandscapeMode(JongmokCtrlParam param){
        return param == null ? false : ((param.nTypeJongmokCtrl / 100) % 10) * 100 == 100;
    }

    public static boolean isLowMode(JongmokCtrlParam param){
        return param == null ? false : ((param.nTypeJongmokCtrl / 10) % 10) * 10 == 10;
    }

    public static boolean isPortraitMode(JongmokCtrlParam param){
        return param == null ? false : ((param.nTypeJongmokCtrl / 100) % 10) * 100 == 0;
    }

    /**
     * Writes nothing when the array is null or too short for the index.
     */
    private void setDataIntoArray(String[] arrCodeStr, int nIndex, String strData){
        if(arrCodeStr == null || arrCodeStr.length <= nIndex)
            return;

        arrCodeStr[nIndex] = strData;
    }


    /**
     * Resizes the landscape group to 62 percent of the frame width. The price label gets what is
     * left after two 120-unit buttons, the 20- and 10-unit button gaps and its own 5-unit margin.
     * Example with unscaled values and a 1000-wide frame: the group is 620 wide and the label 620
     * - 240 - 35 = 345. It edits existing params, so initComponent must have given these views
     * LzLinearParam.
     */
    private void setLandscapeParams(){
        int nLandRightWidth = (int)(ResolutionCtrl.getCurrFrameSize(1).width * 0.62f);
        LzFrameParam frmParamRight = (LzFrameParam)m_JongmokLandScapeRight.getLayoutParams();
        frmParamRight.width = nLandRightWidth;
        m_JongmokLandScapeRight.setLayoutParams(frmParamRight);


        int nPriceWidth = nLandRightWidth - (2 * ResolutionCtrl.conversionWidth(120)) - ResolutionCtrl.conversionWidth(20) - ResolutionCtrl.conversionWidth(10) - ResolutionCtrl.conversionWidth(5);

        LzLinearParam lpPriceLabel = (LzLinearParam)m_JongmokPriceLabelL.getLayoutParams();

        lpPriceLabel.width = nPriceWidth;
        lpPriceLabel.height = ResolutionCtrl.conversionHeight(45);
        lpPriceLabel.leftMargin = ResolutionCtrl.conversionWidth(5);
        m_JongmokPriceLabelL.setLayoutParams(lpPriceLabel);


        int nButtonWidth = ResolutionCtrl.conversionWidth(120);
        int nButtonHeight = ResolutionCtrl.conversionHeight(60);

        LzLinearParam lpSellButton = (LzLinearParam)m_CtrlSellButton.getLayoutParams();
        lpSellButton.width = nButtonWidth;
        lpSellButton.height = nButtonHeight;
        lpSellButton.leftMargin = ResolutionCtrl.conversionWidth(20);
        m_CtrlSellButton.setLayoutParams(lpSellButton);
        m_CtrlSellButton.setCompTextSize(26);


        LzLinearParam lpBuyButton = (LzLinearParam)m_CtrlBuyButton.getLayoutParams();
        lpBuyButton.width = nButtonWidth;
        lpBuyButton.height = nButtonHeight;
        lpBuyButton.leftMargin = ResolutionCtrl.conversionWidth(10);
        m_CtrlBuyButton.setLayoutParams(lpBuyButton);

        m_CtrlBuyButton.setCompTextSize(26);
    }


    /**
     * True for stock types 100000, 200000, 300000 and 700000 unless CFD, and for 1000000 only when
     * it is a foreign equity option. Every other type, including -1 for a null parameter, gives
     * false.
     */
    public static boolean shouldBeShownBannerLayout(JongmokCtrlParam param){
        switch(getStockType(param))
        {
            case 100000:
            case 200000:
            case 300000:
            case 700000:
                if(!isCFDType(param))
                    return true;
                break;

            case 1000000:
                if(isForeignEquityOptionType(param))
                    return true;
                break;
        }

        return false;
    }

    // 현재 종목에 대한 캔들차트 업데이트
    private void updateJongMokCandle( JongmokData _JongmokData )
    {
        // Formats the model's seven price fields with flag 512. When field 9 of the code's info
        // list names a known type, each field is converted to a decimal. The fields are parsed as
        // floats into the candle in the order m_strGijunga, m_strSanghan, m_strHahan, m_strSiga,
        // m_strGoga, m_strJeoga, m_strHyunjaega.
        try {
            // Reuses the chart's existing data object when it has one, so setCandle overwrites its
            // values.
            if( m_JongmokCandle != null ) {
                CandleChartData candleData = m_JongmokCandle.getCandleChartData();
                if( candleData == null )
                    candleData = new CandleChartData();

                String strGijunga = DataFormatter.getFormattedString( _JongmokData.m_strGijunga, 512 );
                String strSanghan = DataFormatter.getFormattedString( _JongmokData.m_strSanghan, 512 );
                String strHahan = DataFormatter.getFormattedString( _JongmokData.m_strHahan, 512 );
                String strSiga = DataFormatter.getFormattedString( _JongmokData.m_strSiga, 512 );
                String strGoga = DataFormatter.getFormattedString( _JongmokData.m_strGoga, 512 );
                String strJeoga = DataFormatter.getFormattedString( _JongmokData.m_strJeoga, 512 );
                String strCurrent = DataFormatter.getFormattedString( _JongmokData.m_strHyunjaega, 512 );

                /* 소수점환산 */
                String[] arrJmCodeInfo = getJongmokInfoList( m_strCurrentCode );
                String jmType = null;
                // Info arrays of ten fields or fewer leave the type null, which the empty check
                // below treats as no conversion.
                if ( arrJmCodeInfo != null && arrJmCodeInfo.length > 9 ) {
                    jmType = arrJmCodeInfo[9];
                }

                if( !(Boolean) CallDispatcher.invoke( null, CallDispatcher.IS_EMPTY, new Object[]{ jmType } ) ) {
                    int nNewDecimalDigit = -1;

                    // 문자열 분기: hashCode 로 나눈 뒤 equals 로 확인
                    switch ( (Integer) ReflectionBridge.invoke( jmType, ReflectionBridge.HASH_CODE, new Object[0] ) )
                    {
                        case 69:
                            if( (Boolean) CallDispatcher.invoke( jmType, CallDispatcher.EQUALS, new Object[]{
                                    StringDecoder.decode( -53788861, new byte[]{-108}, -1635080526, -1213245741, false ) } ) )
                            {
                                nNewDecimalDigit = 0;
                            }
                            break;

                        case 84:
                            if( (Boolean) CallDispatcher.invoke( jmType, CallDispatcher.EQUALS, new Object[]{
                                    StringDecoder.decode( 1789951311, -653462669, new byte[]{76}, 570631091, false ) } ) )
                            {
                                nNewDecimalDigit = 1;
                            }
                            break;

                        case 85:
                            if( (Boolean) CallDispatcher.invoke( jmType, CallDispatcher.EQUALS, new Object[]{
                                    StringDecoder.decode( 1952069346, 840062161, new byte[]{-121}, false ) } ) )
                            {
                                nNewDecimalDigit = 2;
                            }
                            break;

                        case 86:
                            if( (Boolean) CallDispatcher.invoke( jmType, CallDispatcher.EQUALS, new Object[]{
                                    StringDecoder.decode( 1406592941, new byte[]{-5}, 1560119813, -202691421, 993701739, false ) } ) )
                            {
                                nNewDecimalDigit = 3;
                            }
                            break;

                        case 87:
                            if( (Boolean) CallDispatcher.invoke( jmType, CallDispatcher.EQUALS, new Object[]{
                                    StringDecoder.decode( 253903807, new byte[]{-111}, 525002257, 145781157, 640292679, false ) } ) )
                            {
                                nNewDecimalDigit = 4;
                            }
                            break;
                    }

                    // An unmatched type leaves nNewDecimalDigit at -1 and the formatted texts
                    // unchanged; every matched type converts all seven fields the same way.
                    switch ( nNewDecimalDigit )
                    {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            strGijunga = convertAsDecimalPrice( strGijunga, jmType );
                            strSanghan = convertAsDecimalPrice( strSanghan, jmType );
                            strHahan = convertAsDecimalPrice( strHahan, jmType );
                            strSiga = convertAsDecimalPrice( strSiga, jmType );
                            strGoga = convertAsDecimalPrice( strGoga, jmType );
                            strJeoga = convertAsDecimalPrice( strJeoga, jmType );
                            strCurrent = convertAsDecimalPrice( strCurrent, jmType );
                            break;
                    }
                }

                candleData.setCandle(
                        ((Float) ReflectionBridge.invoke( Util.parseFloat( strGijunga ), ReflectionBridge.FLOAT_VALUE, new Object[0] )).floatValue(),
                        ((Float) ReflectionBridge.invoke( Util.parseFloat( strSanghan ), ReflectionBridge.FLOAT_VALUE, new Object[0] )).floatValue(),
                        ((Float) ReflectionBridge.invoke( Util.parseFloat( strHahan ), ReflectionBridge.FLOAT_VALUE, new Object[0] )).floatValue(),
                        ((Float) ReflectionBridge.invoke( Util.parseFloat( strSiga ), ReflectionBridge.FLOAT_VALUE, new Object[0] )).floatValue(),
                        ((Float) ReflectionBridge.invoke( Util.parseFloat( strGoga ), ReflectionBridge.FLOAT_VALUE, new Object[0] )).floatValue(),
                        ((Float) ReflectionBridge.invoke( Util.parseFloat( strJeoga ), ReflectionBridge.FLOAT_VALUE, new Object[0] )).floatValue(),
                        ((Float) ReflectionBridge.invoke( Util.parseFloat( strCurrent ), ReflectionBridge.FLOAT_VALUE, new Object[0] )).floatValue() );
                m_JongmokCandle.setPriceData( candleData );
            }
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    /**
     * Applies one real-time row to the model according to its concrete class, then notifies
     * observers. Each text field is copied only when non-empty, and the sign only when non-zero.
     * Fields: 2 price, 3 sign, 4 change, 5 rate, 6 to 8 three further prices, 9 volume. FX rows
     * read fields 9 to 14 instead of volume.
     */
    private void updateRealtimeData(String[] realData) {
        try {
            if (m_JongmokData == null) return;

            String jmCode = getDataFromArray(realData, 0);

            if (isEqualOr(jmCode, new String[]{})
                    && m_JongmokData instanceof ForeignStockData) {

                String price = getDataFromArray(realData, 2);   // 현재가
                int nDaebiGiho = (Integer) CallDispatcher.invoke(Util.parseInteger(getDataFromArray(realData, 3)), CallDispatcher.INT_VALUE, new Object[0]);
                String daebi = getDataFromArray(realData, 4);   // 대비
                String rate = getDataFromArray(realData, 5);    // 비율

                String sijaga = getDataFromArray(realData, 6);
                String gogaga = getDataFromArray(realData, 7);
                String jeogaga = getDataFromArray(realData, 8);
                String georaeryang = getDataFromArray(realData, 9);  // 거래량

                ForeignStockData stockData = (ForeignStockData) m_JongmokData;

                if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_EMPTY, new Object[]{price}))    stockData.m_strHyunjaega = price;
                if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_EMPTY, new Object[]{sijaga}))    stockData.m_strJeoga = sijaga;
                if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_EMPTY, new Object[]{gogaga}))    stockData.m_strSiga = gogaga;
                if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_EMPTY, new Object[]{jeogaga}))    stockData.m_strGoga = jeogaga;
                // A sign of 0 keeps the previous sign.
                if (nDaebiGiho != 0) stockData.m_nDaebiGiho = nDaebiGiho;    // 대비기호
                if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_EMPTY, new Object[]{daebi}))    stockData.m_strDaebi = daebi;   // 대비
                if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_EMPTY, new Object[]{rate}))   stockData.m_strDaebiRate = rate;    // 비율
                if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_EMPTY, new Object[]{georaeryang}))   stockData.m_strGeoraeryang = georaeryang;    // 거래량

                stockData.notifyDataSetChanged();
            } else if (isEqualOr(jmCode, new String[]{})
                    && m_JongmokData instanceof FutureTradingData) {

                String price = getDataFromArray(realData, 2);   // 현재가
                int nDaebiGiho = (Integer) CallDispatcher.invoke(Util.parseInteger(getDataFromArray(realData, 3)), CallDispatcher.INT_VALUE, new Object[0]);
                String daebi = getDataFromArray(realData, 4);   // 대비
                String rate = getDataFromArray(realData, 5);    // 비율

                String sijaga = getDataFromArray(realData, 6);
                String gogaga = getDataFromArray(realData, 7);
                String jeogaga = getDataFromArray(realData, 8);
                String georaeryang = getDataFromArray(realData, 9);  // 거래량

                FutureTradingData futuresData = (FutureTradingData) m_JongmokData;

                if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_EMPTY, new Object[]{price}))    futuresData.m_strHyunjaega = price;
                if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_EMPTY, new Object[]{sijaga}))    futuresData.m_strJeoga = sijaga;
                if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_EMPTY, new Object[]{gogaga}))    futuresData.m_strSiga = gogaga;
                if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_EMPTY, new Object[]{jeogaga}))    futuresData.m_strGoga = jeogaga;
                if (nDaebiGiho != 0) futuresData.m_nDaebiGiho = nDaebiGiho;    // 대비기호
                if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_EMPTY, new Object[]{daebi}))    futuresData.m_strDaebi = daebi;   // 대비
                if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_EMPTY, new Object[]{rate}))   futuresData.m_strDaebiRate = rate;    // 비율
                if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_EMPTY, new Object[]{georaeryang}))   futuresData.m_strGeoraeryang = georaeryang;    // 거래량

                futuresData.notifyDataSetChanged();
            } else if (isEqualOr(jmCode, new String[]{})
                    && m_JongmokData instanceof FxMarginData) {
                String price = getDataFromArray(realData, 2);
                int nDaebiGiho = (Integer) CallDispatcher.invoke(Util.parseInteger(getDataFromArray(realData, 3)), CallDispatcher.INT_VALUE, new Object[0]);
                String daebi = getDataFromArray(realData, 4);   // 대비
                String rate = getDataFromArray(realData, 5);    // 비율

                String sijaga = getDataFromArray(realData, 6);
                String gogaga = getDataFromArray(realData, 7);
                String jeogaga = getDataFromArray(realData, 8);
                String jeogaSigan = getDataFromArray(realData, 10);  // 저가시간
                String gogaSigan = getDataFromArray(realData, 11);  // 고가시간
                String daebiPIP = getDataFromArray(realData, 9);  // 대비PIP

                String sellHoga = getDataFromArray(realData, 12);  // 매도호가
                String buyHoga = getDataFromArray(realData, 13);  // 매수호가
                String spread = getDataFromArray(realData, 14);  // 스프레드

                FxMarginData fxData = (FxMarginData) m_JongmokData;

                if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_EMPTY, new Object[]{price}))    fxData.m_strHyunjaega = price;
                if (nDaebiGiho != 0) fxData.m_nDaebiGiho = nDaebiGiho;    // 대비기호
                if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_EMPTY, new Object[]{daebi}))    fxData.m_strDaebi = daebi;   // 대비
                if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_EMPTY, new Object[]{rate}))    fxData.m_strDaebiRate = rate;   // 비율
                if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_EMPTY, new Object[]{sijaga}))    fxData.m_strJeoga = sijaga;
                if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_EMPTY, new Object[]{gogaga}))    fxData.m_strSiga = gogaga;
                if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_EMPTY, new Object[]{jeogaga}))    fxData.m_strGoga = jeogaga;
                if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_EMPTY, new Object[]{jeogaSigan}))    fxData.mJeogaSigan = jeogaSigan;    // 저가시간
                if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_EMPTY, new Object[]{gogaSigan}))    fxData.mGogaSigan = gogaSigan;    // 고가시간
                if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_EMPTY, new Object[]{daebiPIP}))   fxData.mDaebiPIP = daebiPIP;    // 대비PIP
                if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_EMPTY, new Object[]{sellHoga}))   fxData.mSellHoga = sellHoga;    // 매도호가
                if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_EMPTY, new Object[]{buyHoga}))   fxData.mBuyHoga = buyHoga;    // 매수호가
                if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_EMPTY, new Object[]{spread}))    fxData.mSpread = spread;   // 스프레드
                // The FX average price is also set to the latest price.
                if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_EMPTY, new Object[]{price}))    fxData.mAveragePrice = price;

                fxData.notifyDataSetChanged();
            }
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    /**
     * Routes underlying rows by stock type and model class. For 100000 with ForeignStockData, a
     * row tagged with the first decoded marker updates the call or put side whose stored code
     * equals field 1. For 1000000 with FutureTradingData, a row tagged with the second marker
     * updates the underlying price when the exposure form of field 1 equals the model's underlying
     * code. Other rows are ignored.
     */
    private void updateRealtimeDataXRoute(String[] realData) {
        try {
            int curStockType = getStockType(m_param);
            String jmCode = getDataFromArray(realData, 0);

            if (curStockType == 100000 && m_JongmokData instanceof ForeignStockData) {

                if ((Boolean) CallDispatcher.invoke(jmCode, CallDispatcher.EQUALS, new Object[]{
                        StringDecoder.decode(new byte[]{}, 1093684554, -1814597691, false)})) {

                    String signal = getDataFromArray(realData, 1);  // 종목코드
                    String price = getDataFromArray(realData, 2);   // 현재가
                    String rate = getDataFromArray(realData, 3);    // 등락률

                    ForeignStockData externalData= (ForeignStockData) m_JongmokData;

                    // The call side is checked first. A code matching neither side changes nothing
                    // and sends no notification.
                    if ((Boolean) CallDispatcher.invoke(externalData.eoCallJmCodeOnUSA, CallDispatcher.EQUALS, new Object[]{signal})) {  // 콜
                        externalData.eoCallPriceOnUSA = price;
                        externalData.eoCallRateOnUSA = rate;
                        externalData.notifyDataSetChanged();
                    } else if ((Boolean) CallDispatcher.invoke(externalData.eoPutJmCodeOnUSA, CallDispatcher.EQUALS, new Object[]{signal})) {  // 풋
                        externalData.eoPutPriceOnUSA = price;
                        externalData.eoPutRateOnUSA = rate;
                        externalData.notifyDataSetChanged();
                    }
                }

            } else if (curStockType == 1000000 && m_JongmokData instanceof FutureTradingData) {

                if ((Boolean) CallDispatcher.invoke(jmCode, CallDispatcher.EQUALS, new Object[]{
                        StringDecoder.decode(-842223405, new byte[]{}, -1135236421, -1506978437, -570008196, false)})) {

                    String signal = getDataFromArray(realData, 1);  // 종목코드
                    String price = getDataFromArray(realData, 2);   // 기초자산 현재가
                    String rate = getDataFromArray(realData, 3);    // 기초자산 등락률

                    FutureTradingData futuresDataInUSA = (FutureTradingData) m_JongmokData;
                    // Field 1 is run through getExposureCode before it is compared, because
                    // underlyingCode was stored in setNetworkData from getJongmokInfo.
                    String codeInData = getExposureCode(signal);

                    String underlyingCode = futuresDataInUSA.underlyingCode;

                    if ((Boolean) CallDispatcher.invoke(codeInData, CallDispatcher.EQUALS, new Object[]{underlyingCode})) {  // 기초자산코드
                        futuresDataInUSA.priceInUnderlyingCode = price;
                        futuresDataInUSA.rateInUnderlyingCode = rate;
                        futuresDataInUSA.notifyDataSetChanged();
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////
    // OnRealDataTimerListener
    @Override
    public void onUpdate(RealDataTimer timer) {
        // Each flush drains its whole queue; a null from takeFirst ends the loop.
        if (timer == null) {
            return;
        }

        // Timers are told apart by reference; a timer this control does not own is ignored.
        if (timer == m_realDataTimer) {

            while (true) {
                String[] realData = m_pendingRealtimeData.takeFirst();
                if (realData == null) {
                    break;
                }

                // The code is checked again because the row was checked when queued and
                // m_strCurrentCode can change before the flush. An exception on one row is dropped
                // so the remaining rows still apply.
                try {
                    // 현재 종목코드와 동일할 경우에만 Update
                    if (realData != null && realData.length > 2
                            && realData[1].equals(m_strCurrentCode)) {
                        updateRealtimeData(realData);
                    }
                } catch (Exception e) {
                    // NO-OP
                }
            }
        } else if (timer == m_realDataTimerXRoute) {

            while (true) {
                String[] realData = m_pendingRealtimeDataXRoute.takeFirst();
                if (realData == null) {
                    break;
                }

                try {
                    // XRoute rows need more than two fields; updateRealtimeDataXRoute matches
                    // their code.
                    if (realData != null && realData.length > 2) {
                        updateRealtimeDataXRoute(realData);
                    }
                } catch (Exception e) {
                    // NO-OP
                }
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////
    // EventListener
    @Override
    public void onBeforeResize(ScaleFactor param) {
    }

    /**
     * Rescales the sizes from m_paramOrg for the new screen, redoes the layout and notifies the
     * observing views. Both popups are then closed and replaced, so the new ones are built with
     * the new sizes.
     */
    @Override
    public void onAfterResize(ScaleFactor param) {
        setConversion();
        applyLayoutParam();

        m_param.setChanged();
        m_param.notifyObservers();

        if (m_JongmokHistoryList != null) {
            m_JongmokHistoryList.closeHistoryList();
        }
        if (m_JongmokSangseInfo != null) {
            m_JongmokSangseInfo.closeSangseInfo();
        }

        m_JongmokHistoryList = new JongmokHistoryList(this, m_ArrJongMokList);
        m_JongmokSangseInfo = new JongmokSangseInfo(this);
    }

    /**
     * Resets the model and notifies observers so the views show the cleared values; does nothing
     * before the first snapshot.
     */
    public void clear() {
        if (m_JongmokData != null) {
            m_JongmokData.clear();
            m_JongmokData.notifyDataSetChanged();
        }
    }

    public void closeHistory() {
        if (m_JongmokHistoryList != null) {
            m_JongmokHistoryList.closeHistoryList();
        }
    }

    public void closeSanseInfo() {
        if (m_JongmokSangseInfo != null) {
            m_JongmokSangseInfo.closeSangseInfo();
        }
    }

    /**
     * Drops queued rows before the base teardown; the timers themselves stay in place.
     */
    @Override
    public void dealloc() {
        if(m_pendingRealtimeData != null) {
            m_pendingRealtimeData.clear();
        }
        if(m_pendingRealtimeDataXRoute != null) {
            m_pendingRealtimeDataXRoute.clear();
        }
        super.dealloc();
    }

    /**
     * This getter and the simple ones below return a fixed decoded default when there is no model
     * yet, and otherwise the model field as stored.
     */
    public String getBPS() {
        return (m_JongmokData == null) ? StringDecoder.decode(88380817, new byte[0], 123024367, false) : m_JongmokData.m_strBPS;
    }

    public String getCurrencyName() {
        return (m_JongmokData == null) ? StringDecoder.decode(88380817, new byte[0], 123024367, false) : m_JongmokData.m_strTongWhaUnit;
    }

    public String getDaebiRate() {
        return (m_JongmokData == null) ? StringDecoder.decode(88380817, new byte[0], 123024367, false) : m_JongmokData.m_strDaebiRate;
    }

    public String getEPS() {
        return (m_JongmokData == null) ? StringDecoder.decode(88380817, new byte[0], 123024367, false) : m_JongmokData.m_strEPS;
    }

    /**
     * Joins the FX sell price, buy price, spread and field 2 of the code's info list with the
     * decoded separator. Any model other than FxMarginData yields an empty string.
     */
    public String getFxMarginPrice() {
        try {
            StringBuilder fxSb = new StringBuilder();
            JongmokData sData = m_JongmokData;
            if (sData != null && sData instanceof FxMarginData) {
                FxMarginData data = (FxMarginData) sData;

                //매도호가
                String tempSoHo = data.mSellHoga;
                CallDispatcher.dispatch(fxSb, CallDispatcher.APPEND, new Object[]{tempSoHo});
                CallDispatcher.dispatch(fxSb, CallDispatcher.APPEND, new Object[]{
                        StringDecoder.decodeSalted(754468397, -113338845, 626347813, new byte[]{59}, -2123390440, false)});

                //매수호가
                String tempBoHo = data.mBuyHoga;
                CallDispatcher.dispatch(fxSb, CallDispatcher.APPEND, new Object[]{tempBoHo});
                CallDispatcher.dispatch(fxSb, CallDispatcher.APPEND, new Object[]{
                        StringDecoder.decodeSalted(754468397, -113338845, 626347813, new byte[]{59}, -2123390440, false)});

                //스프레드
                String tempSpread = data.mSpread;
                CallDispatcher.dispatch(fxSb, CallDispatcher.APPEND, new Object[]{tempSpread});

                String[] jongmokInfoArr = getJongmokInfoList(m_strCurrentCode);
                // A missing info array, or one with three fields or fewer, falls back to the fixed
                // default text.
                String tempMaeMaeRate = jongmokInfoArr != null && jongmokInfoArr.length > 2 ? jongmokInfoArr[2]
                        : StringDecoder.decode(88380817, new byte[0], 123024367, false);
                CallDispatcher.dispatch(fxSb, CallDispatcher.APPEND, new Object[]{
                        StringDecoder.decodeSalted(754468397, -113338845, 626347813, new byte[]{59}, -2123390440, false)});
                CallDispatcher.dispatch(fxSb, CallDispatcher.APPEND, new Object[]{tempMaeMaeRate});
            }
            return (String) CallDispatcher.dispatch(fxSb, CallDispatcher.TO_STRING, new Object[0]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getGeoraeryang() {
        return (m_JongmokData != null) ? m_JongmokData.m_strGeoraeryang : StringDecoder.decode(88380817, new byte[0], 123024367, false);
    }

    /**
     * Market type 51 formats with flag 512 and every other market with 256; getHyunjaega uses the
     * same rule.
     */
    public String getGijunga() {
        if (m_JongmokData != null) {
            int digit = (m_JongmokData.mMarketType == 51) ? 512 : 256;
            return DataFormatter.getFormattedString(m_JongmokData.m_strGijunga, digit);
        }
        else {
            return StringDecoder.decode(88380817, new byte[0], 123024367, false);
        }
    }

    public String getGoga() {
        return (m_JongmokData != null) ? m_JongmokData.m_strGoga : StringDecoder.decode(88380817, new byte[0], 123024367, false);
    }

    /**
     * An empty limit shows a separate decoded placeholder instead of empty text; getSanghanga does
     * the same.
     */
    public String getHahanga() {
        try {
            return (m_JongmokData == null) ? StringDecoder.decode(88380817, new byte[0], 123024367, false)
                    : ((Boolean) CallDispatcher.dispatch(null, CallDispatcher.IS_EMPTY, new Object[]{m_JongmokData.m_strHahan}))
                    ? StringDecoder.decodeOffset(-1681988513, 1193674057, new byte[]{-74}, -198723365, false)
                    : m_JongmokData.m_strHahan;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getHyunjaega() {
        if (m_JongmokData != null) {
            int digit = (m_JongmokData.mMarketType == 51) ? 512 : 256;
            return DataFormatter.getFormattedString(m_JongmokData.m_strHyunjaega, digit);
        }
        else {
            return StringDecoder.decode(88380817, new byte[0], 123024367, false);
        }
    }

    public String getJeoga() {
        return (m_JongmokData != null) ? m_JongmokData.m_strJeoga : StringDecoder.decode(88380817, new byte[0], 123024367, false);
    }

    /**
     * 3 is returned when there is no model.
     */
    public int getJeonIlDaebiSign() {
        return (m_JongmokData == null) ? 3 : m_JongmokData.m_nDaebiGiho;
    }

    /**
     * FX models report the PIP change instead of the plain change.
     */
    public String getJeonilDaebi() {
        String str;
        if (m_JongmokData != null) {
            if (m_JongmokData instanceof FxMarginData) {
                FxMarginData fxData = (FxMarginData)m_JongmokData;
                str = fxData.mDaebiPIP;
            } else {
                str = m_JongmokData.m_strDaebi;
            }
        } else {
            str = StringDecoder.decode(88380817, new byte[0], 123024367, false);
        }
        return str;
    }

    public String getJusikNumber() {
        return (m_JongmokData == null) ? StringDecoder.decode(88380817, new byte[0], 123024367, false) : m_JongmokData.m_strCount;
    }

    /**
     *
     * @brief 매매율
     */
    public String getMaeMaeRate() {
        // Only ForeignStockData and FutureTradingData supply a rate; a null rate or any other
        // model yields the fixed default.
        String maeMaeRate = StringDecoder.decode(88380817, new byte[0], 123024367, false);
        if(m_JongmokData != null) {
            if(m_JongmokData instanceof ForeignStockData) {
                ForeignStockData sData = (ForeignStockData)m_JongmokData;
                if (sData.mMaeMaeRate != null) {
                    maeMaeRate = sData.mMaeMaeRate;
                } else {
                    maeMaeRate = StringDecoder.decode(88380817, new byte[0], 123024367, false);
                }
            } else if(m_JongmokData instanceof FutureTradingData) {
                FutureTradingData sData = (FutureTradingData) m_JongmokData;
                if (sData.mMaeMaeRate != null) {
                    maeMaeRate = sData.mMaeMaeRate;
                } else {
                    maeMaeRate = StringDecoder.decode(88380817, new byte[0], 123024367, false);
                }
            }
        }
        return maeMaeRate;
    }

    /**
     * 매매율 단위명
     */
    public String getMaeMaeUnit() {
        String maeMaeRateUnit;
        if (m_JongmokData != null && m_JongmokData instanceof ForeignStockData) {
            ForeignStockData data = (ForeignStockData) m_JongmokData;
            maeMaeRateUnit = data.mMaeMaeUnit;
        } else {
            maeMaeRateUnit = StringDecoder.decode(88380817, new byte[0], 123024367, false);
        }
        return maeMaeRateUnit;
    }

    /**
     * Looks the market up by m_strCurrentCode on every call, so it follows code changes at once.
     */
    public int getMarketGubun() {
        return App.getInstance().getMPCommon().getJongmokMarketGubunMaster(m_strCurrentCode);
    }

    /**
     * Any index other than 0 or 1 returns the fixed default text.
     */
    @Override
    public String getNetworkData(int which) {
        String returnValue = StringDecoder.decode(88380817, new byte[0], 123024367, false);
        switch(which) {
            case 0:
                returnValue = m_strCurrentCode;
                break;
            case 1:
                returnValue = getNetworkWonJangCode();
                break;
        }
        return returnValue;
    }

    // 종목 유형에 따라 코드 앞자리를 잘라 네트워크 전송용 코드를 만든다.
    public String getNetworkWonJangCode() {
        try {
            String newCode = null;

            if (!(Boolean) CallDispatcher.dispatch(null, CallDispatcher.IS_EMPTY, new Object[]{m_strCurrentCode})) {
                // Stock types 100000, 400000, 500000 and 700000 drop the first two characters, and
                // 200000 and 300000 drop one. 600000, 1000000 and 1100000 keep the code. Other
                // types, including -1 with no parameter, and empty codes return null. Example: a
                // 7-character code of type 200000 gives its last 6 characters.
                int type = getStockType(m_param);
                switch (type) {
                case 100000:
                    newCode = (String) CallDispatcher.dispatch(m_strCurrentCode, CallDispatcher.SUBSTRING, new Object[]{2});
                    break;
                case 200000:
                    newCode = (String) CallDispatcher.dispatch(m_strCurrentCode, CallDispatcher.SUBSTRING, new Object[]{1});
                    break;
                case 300000:
                    newCode = (String) CallDispatcher.dispatch(m_strCurrentCode, CallDispatcher.SUBSTRING, new Object[]{1});
                    break;
                case 400000:
                    newCode = (String) CallDispatcher.dispatch(m_strCurrentCode, CallDispatcher.SUBSTRING, new Object[]{2});
                    break;
                case 500000:
                    newCode = (String) CallDispatcher.dispatch(m_strCurrentCode, CallDispatcher.SUBSTRING, new Object[]{2});
                    break;
                case 600000:
                    newCode = m_strCurrentCode;
                    break;
                case 700000:
                    newCode = (String) CallDispatcher.dispatch(m_strCurrentCode, CallDispatcher.SUBSTRING, new Object[]{2});
                    break;
                case 1000000:
                    newCode = m_strCurrentCode;
                    break;
                case 1100000:
                    newCode = m_strCurrentCode;
                    break;
                }
            }

            return newCode;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getPBR() {
        return (m_JongmokData == null) ? StringDecoder.decode(88380817, new byte[0], 123024367, false) : m_JongmokData.m_strPBR;
    }

    public String getPER() {
        return (m_JongmokData == null) ? StringDecoder.decode(88380817, new byte[0], 123024367, false) : m_JongmokData.m_strPER;
    }

    public String getSanghanga() {
        try {
            return (m_JongmokData == null) ? StringDecoder.decode(88380817, new byte[0], 123024367, false)
                    : ((Boolean) CallDispatcher.dispatch(null, CallDispatcher.IS_EMPTY, new Object[]{m_JongmokData.m_strSanghan}))
                    ? StringDecoder.decodeOffset(-1681988513, 1193674057, new byte[]{-74}, -198723365, false)
                    : m_JongmokData.m_strSanghan;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getSiga() {
        return (m_JongmokData == null) ? StringDecoder.decode(88380817, new byte[0], 123024367, false) : m_JongmokData.m_strSiga;
    }

    // 시장 구분에 따라 틱 사이즈를 문자열로 돌려준다.
    public String getTickSize() {
        // The market group picks the source. Most stock groups parse the model's tick size into a
        // double and return its text, 0.0 without a model. Groups 41 and 42 read field 2 of the
        // info list. Futures-like groups return the stored text or a placeholder, and 31 to 35
        // join two tick values for ForeignStockData. Any other market returns the text of 0.0.
        try {
            String tickSize;
            JongmokData curData;
            int curMarket = getMarketGubun();
            double dTickSize = 0.0;

            switch (curMarket) {
            case 11:
            case 12:
            case 13:
            case 21:
            case 22:
            case 71:
            case 72:
            case 73:
                curData = m_JongmokData;
                if (curData != null) {
                    dTickSize = (Double) ReflectionBridge.invoke(Util.parseDouble(curData.m_strTickSize),
                            ReflectionBridge.DOUBLE_VALUE, new Object[0]);
                }
                tickSize = (String) ReflectionBridge.invoke(null, ReflectionBridge.DOUBLE_TO_STRING, new Object[]{dTickSize});
                break;
            case 41:
            case 42:
                String[] elsQuarterlyValue = getJongmokInfoList(curMarket, m_strCurrentCode);
                try {
                    // A null info array or one with fewer than three fields throws here and is
                    // caught, giving the text of 0.0.
                    tickSize = Double.toString(Util.parseDouble(elsQuarterlyValue[2]).doubleValue());
                } catch (Exception e) {
                    CallDispatcher.dispatch(e, CallDispatcher.PRINT_STACK_TRACE, new Object[0]);
                    tickSize = (String) ReflectionBridge.invoke(null, ReflectionBridge.DOUBLE_TO_STRING, new Object[]{dTickSize});
                }
                break;
            case 51:
            case 61:
            case 62:
            case 101:
            case 102:
            case 111:
            case 112:
                curData = m_JongmokData;
                tickSize = (curData == null)
                        ? StringDecoder.decodeOffset(-1681988513, 1193674057, new byte[]{-74}, -198723365, false)
                        : curData.m_strTickSize;
                break;
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
                curData = m_JongmokData;
                if (curData != null && curData instanceof ForeignStockData) {
                    ForeignStockData sData = (ForeignStockData) curData;

                    String strHongkongSellTickValue = sData.mHongkongSellTickValue;
                    String shongkongSellTickValue = ((Boolean) CallDispatcher.dispatch(null, CallDispatcher.IS_EMPTY,
                            new Object[]{strHongkongSellTickValue}))
                            ? StringDecoder.decodeOffset(-1681988513, 1193674057, new byte[]{-74}, -198723365, false)
                            : sData.mHongkongSellTickValue;

                    String strHongkongBuyTickValue = sData.mHongkongBuyTickValue;
                    String shongkongBuyTickValue = ((Boolean) CallDispatcher.dispatch(null, CallDispatcher.IS_EMPTY,
                            new Object[]{strHongkongBuyTickValue}))
                            ? StringDecoder.decodeOffset(-1681988513, 1193674057, new byte[]{-74}, -198723365, false)
                            : sData.mHongkongBuyTickValue;

                    StringBuilder sb = new StringBuilder();
                    CallDispatcher.dispatch(sb, CallDispatcher.APPEND, new Object[]{shongkongSellTickValue});
                    CallDispatcher.dispatch(sb, CallDispatcher.APPEND, new Object[]{
                            StringDecoder.decodePrefixed(-1531299708, -1361074681, new byte[]{122}, false)});
                    CallDispatcher.dispatch(sb, CallDispatcher.APPEND, new Object[]{shongkongBuyTickValue});
                    tickSize = (String) CallDispatcher.dispatch(sb, CallDispatcher.TO_STRING, new Object[0]);
                } else {
                    // Without a ForeignStockData model a fixed decoded text is returned.
                    tickSize = StringDecoder.decodeBytes(new byte[]{-125, -21, -14}, 465744834, 218715961, false);
                }
                break;
            default:
                tickSize = (String) ReflectionBridge.invoke(null, ReflectionBridge.DOUBLE_TO_STRING, new Object[]{dTickSize});
                break;
            }

            return tickSize;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * An empty or missing tick value shows the placeholder.
     */
    public String getTickValue() {
        try {
            String tickValue = m_JongmokData == null ? StringDecoder.decode(88380817, new byte[0], 123024367, false)
                    : m_JongmokData.m_strTickValue;
            return ((Boolean) CallDispatcher.dispatch(null, CallDispatcher.IS_EMPTY, new Object[]{tickValue}))
                    ? StringDecoder.decodeOffset(-1681988513, 1193674057, new byte[]{-74}, -198723365, false) : tickValue;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getTickerGeoraeryang() {
        return null;
    }

    /**
     * Folds the detailed type into a few classes. Stock-like groups give 200000, or 202000 for CFD
     * or 803000 for foreign equity options. 140000 gives 300000 and 410000 or 420000 give 400000.
     * Futures-like groups give 500000, except that 1010000 and 1020000 give 803000 for foreign
     * equity options. Unlisted types give 0. Example: detailed 320000 with thousands digit 2 gives
     * 202000.
     */
    public int getType() {
        int result = 0;
        int type = CJongmokCtrl.getDetailedStockType(m_param);
        switch (type) {
        case 110000:
        case 120000:
        case 130000:
        case 210000:
        case 220000:
        case 310000:
        case 320000:
        case 330000:
        case 340000:
        case 350000:
        case 710000:
        case 720000:
        case 730000:
            result = CJongmokCtrl.isCFDType(m_param) ? 202000
                    : CJongmokCtrl.isForeignEquityOptionType(m_param) ? 803000 : 200000;
            break;
        case 140000:
            result = 300000;
            break;
        case 410000:
        case 420000:
            result = 400000;
            break;
        case 510000:
        case 610000:
        case 620000:
        case 1110000:
        case 1120000:
            result = 500000;
            break;
        case 1010000:
        case 1020000:
            result = CJongmokCtrl.isForeignEquityOptionType(m_param) ? 803000 : 500000;
            break;
        default:
            break;
        }
        return result;
    }

	/**
	 * Builds every child view once and must run before setJongmokCtrlParam, which attaches these
	 * views as observers and lays them out. The main layout is inset 40 small-rate units on both
	 * sides. Buttons, toggles and the divider go on the control itself, while labels, candle,
	 * ticker and landscape group go into the main layout.
	 */
	@Override	
	public void initComponent( int x, int y )
	{
		try {
			super.initComponent(x, y);

			// Created here because loadHistoryList and every history list share this instance.
			m_ArrJongMokList = new ArrayList<JongmokHistoryList.ListItemData>();

			int Sel_ImageAni_Size = ResolutionCtrl.conversionSmallRate(40);

			m_layoutMain = new LzFrameLayout( getContext() );
			LzFrameParam layoutParam = new LzFrameParam( LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT );
			layoutParam.setMargins(Sel_ImageAni_Size, 0, Sel_ImageAni_Size, 0);

			addView(m_layoutMain, layoutParam);

			//control button added
			m_btnLeft = new CButton( getContext() );
			m_btnLeft.setOnClickListener(this);
			addView(m_btnLeft);

			m_btnRight = new CButton( getContext() );
			m_btnRight.setOnClickListener(this);
			addView(m_btnRight);

			m_btnGwansimRegister = new CToggleButton( getContext() );
			m_btnGwansimRegister.setOnClickListener(this);
			addView(m_btnGwansimRegister);

			//종목검색 버튼
			m_btnJongmokSearchPopup = new LzFrameLayout( getContext() );
			// The search control is a frame with one inner button; applyExtraButtonsAtPortrait and
			// setJongmokChangeEnable reach that button as child 0.
			m_btnJongmokSearchPopup.addView(new CButton(getContext()));

			m_btnJongmokSearchPopup.setOnClickListener(this);
			addView(m_btnJongmokSearchPopup);

			// FX - 증거금
			m_JongmokFXMarginToggle = new CToggleButton(getContext());
			m_JongmokFXMarginToggle.setOnClickListener(this);
			m_JongmokFXMarginToggle.setBackImageList(575, 822);

			addView(m_JongmokFXMarginToggle);


			m_JongmokTopLabelP = new CJongmokTypeLabel( getContext() );
			m_layoutMain.addView(m_JongmokTopLabelP);

			m_JongmokCandle = new CCandle(getContext());
			m_JongmokCandle.setBaseLineWidthPercent(0.8f);
			m_layoutMain.addView(m_JongmokCandle);

			m_JongmokInfoFrame = new LzLinearLayout(getContext());
			m_JongmokInfoFrame.setWeightSum(100.0f);

			m_layoutMain.addView(m_JongmokInfoFrame);

			m_JongmokNameLabel = new CJongmokNameLabel( getContext() );
			m_JongmokNameLabel.setLabelClickListener(this);
			m_JongmokInfoFrame.addView(m_JongmokNameLabel);

			m_JongmokPriceLabelP = new CJongmokPriceLabel( getContext() );
			m_JongmokInfoFrame.addView(m_JongmokPriceLabelP);

			LzLinearParam linearParam = new LzLinearParam(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			linearParam.gravity = Gravity.CENTER_VERTICAL;
			linearParam.leftMargin = ResolutionCtrl.conversionWidth(15);

			// The landscape type label sits in the info row after the name and portrait price and
			// is shown only in landscape.
			m_JongmokTopLabelL = new CJongmokTypeLabel( getContext() );
			m_JongmokTopLabelL.setLayoutParams(linearParam);

			m_JongmokInfoFrame.addView(m_JongmokTopLabelL);

			m_bShowTicker = false;
			m_JongmokBottomLabel = new CJongmokBottomTickers( getContext() );
			// The ticker receives the control's view and component ids and starts with the ticker
			// off.
			m_JongmokBottomLabel.bShowTicker = m_bShowTicker;
			m_JongmokBottomLabel.mViewId = m_nViewID;
			m_JongmokBottomLabel.mCompId = m_nCompID;
			m_layoutMain.addView(m_JongmokBottomLabel);

			/////////LandScapeRight Layout ADD/////////
			int nRightMenuWidth = (int) (ResolutionCtrl.getCurrFrameSize(1).width * 0.62f);
			LzFrameParam frameParam = new LzFrameParam(nRightMenuWidth, LayoutParams.WRAP_CONTENT);
			frameParam.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;

			m_JongmokLandScapeRight = new LzLinearLayout(getContext());
			m_JongmokLandScapeRight.setOrientation(LinearLayout.HORIZONTAL);
			m_JongmokLandScapeRight.setGravity(Gravity.CENTER_VERTICAL);
			m_JongmokLandScapeRight.setLayoutParams(frameParam);

			m_layoutMain.addView(m_JongmokLandScapeRight);


			int nRightSubWidth = ResolutionCtrl.conversionWidth(5);
			int btnwidth = ResolutionCtrl.conversionWidth(120);
			int btnheight = ResolutionCtrl.conversionHeight(60);
			// Label width is what remains after two buttons and the 20, 10 and 5 unit gaps;
			// setLandscapeParams recomputes it the same way.
			int jongmokPriceLabelWidth = nRightMenuWidth - (btnwidth * 2) - (ResolutionCtrl.conversionWidth(20)) - (ResolutionCtrl.conversionWidth(10)) - nRightSubWidth;

			linearParam = new LzLinearParam(jongmokPriceLabelWidth, ResolutionCtrl.conversionHeight(45));
			linearParam.leftMargin = ResolutionCtrl.conversionWidth(5);

			m_JongmokPriceLabelL = new CJongmokPriceLabel(getContext());
			m_JongmokPriceLabelL.setLayoutParams(linearParam);
			m_JongmokPriceLabelL.setGravity(Gravity.RIGHT);
			m_JongmokLandScapeRight.addView(m_JongmokPriceLabelL);

			//매도
			linearParam = new LzLinearParam(btnwidth, btnheight);
			linearParam.leftMargin = ResolutionCtrl.conversionWidth(20);

			m_CtrlSellButton = new CButton(getContext());
			m_CtrlSellButton.setLayoutParams(linearParam);
			m_CtrlSellButton.setCompTextSize(26);
			m_CtrlSellButton.setBackImage(248);

			// While m_param is still null, isCFDType gives false and the general caption is used;
			// applyLandScape sets the captions again once the type is known.
			if (isCFDType(m_param)) {
				//CFD
				m_CtrlSellButton.setCompText(StringDecoder.decode(-1698049462, new byte[]{}, -164688545, 1260581405, false));
			} else {
				// 일반
				m_CtrlSellButton.setCompText(StringDecoder.decode(-566163536, new byte[]{}, 228680624, false));
			}
			m_CtrlSellButton.setCompTextColor((Integer) ReflectionBridge.invoke(null, ReflectionBridge.colorParseOp, new Object[]{StringDecoder.decode(-1811256961, 224544237, -949591512, 1519163918, new byte[]{}, false)}));
			m_CtrlSellButton.setOnClickListener(this);

			m_JongmokLandScapeRight.addView(m_CtrlSellButton);


			//매수
			linearParam = new LzLinearParam(btnwidth, btnheight);
			linearParam.leftMargin = ResolutionCtrl.conversionWidth(10);

			m_CtrlBuyButton = new CButton(getContext());
			m_CtrlBuyButton.setLayoutParams(linearParam);
			m_CtrlBuyButton.setCompTextSize(26);
			m_CtrlBuyButton.setBackImage(247);
			m_CtrlBuyButton.setCompTextColor((Integer) ReflectionBridge.invoke(null, ReflectionBridge.colorParseOp, new Object[]{StringDecoder.decode(new byte[]{}, -326732603, 1749303212, false)}));

			if (isCFDType(m_param)) {
				//CFD
				m_CtrlBuyButton.setCompText(StringDecoder.decode(-1693607922, -419403663, new byte[]{}, 615286084, 1322855887, false));
			} else {
				// 일반
				m_CtrlBuyButton.setCompText(StringDecoder.decode(-1126363522, new byte[]{}, -569113806, -1757433204, false));

			}
			m_CtrlBuyButton.setOnClickListener(this);
			m_JongmokLandScapeRight.addView(m_CtrlBuyButton);

			m_CtrlEndDivider = new CImage(getContext());
			addView(m_CtrlEndDivider);

			setUseFlickingEvent(true);
			setOnLzGestureListener(this);

			// No model exists yet, so this call changes nothing.
			clear();


			// Cleared first so the setUse calls below always create new timers and queues with
			// this control as their listener.
			m_realDataTimer = null;
			setUseRealtimeTimer(true);


			m_realDataTimerXRoute = null;
			setUseRealtimeTimerXRoute(true);


		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Refills m_ArrJongMokList from the platform's stored history. The bytes are read as text in
	 * the default charset and split on the decoded separator. Each even-indexed field is taken as
	 * a code and the field after it is skipped; four fields, for example, give codes from fields 0
	 * and 2. Each code's market and info list are looked up before the entry is added.
	 */
	public void loadHistoryList(){
		try {
			MobilePlatformCommon cCommon = App.getInstance().getMPCommon();

			if (m_ArrJongMokList == null) {
				m_ArrJongMokList = new ArrayList<JongmokHistoryList.ListItemData>();
			}
			// The list is cleared even when no history exists, which leaves it empty.
			CallDispatcher.invoke(m_ArrJongMokList, CallDispatcher.listClearOp, new Object[0]);

			byte[] arytch = App.getInstance().getMPCommon().getHistoryList();

			if (arytch != null && arytch.length > 0) {
				String strJongmoks = new String(arytch);
				String[] strJongmok = (String[]) CallDispatcher.invoke(strJongmoks, CallDispatcher.splitOp, new Object[]{StringDecoder.decode(754468397, -113338845, 626347813, new byte[]{59}, -2123390440, false)});
				int nMarketGb;
				String strJongCode;
				for (int i = 0; i < strJongmok.length; i += 2) {
					strJongCode = strJongmok[i];
					nMarketGb = cCommon.getJongmokMarketGubunMaster(strJongCode);
					String[] strIndvJongCode = getJongmokInfoList(nMarketGb, strJongCode);
					JongmokHistoryList.ListItemData jongmokInfo = new JongmokHistoryList.ListItemData(nMarketGb, strJongCode, strIndvJongCode);
					CallDispatcher.invoke(m_ArrJongMokList, CallDispatcher.listAddOp, new Object[]{jongmokInfo});
				}

				// Only an existing history list is told to redraw; an empty history sends no
				// notification.
				if(m_JongmokHistoryList != null) m_JongmokHistoryList.notifyDataSetChanged();
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Ignores every click until the control has a view id above -1. Views are matched in this
	 * order: name text opens the history, and either search button calls the listener and sends
	 * click 2000 with action 0. The icon sends action 3, and the register toggle sends action 4
	 * with a state value. FX toggles act by detailed type, arrows step the history, and the order
	 * buttons send action 7 for sell and 6 for buy.
	 */
	@Override
	public void onClick(View v) {
		try {
			if(m_nViewID > -1) {
				if ((Boolean) CallDispatcher.invoke(v, CallDispatcher.equalsOp, new Object[]{m_JongmokNameLabel.getLabelJongmokName()})) {
					//history code
					onShowHistoryList();
				} else if ((Boolean) CallDispatcher.invoke(v, CallDispatcher.equalsOp, new Object[]{m_JongmokNameLabel.getJongmokSearchBtn()})) {
					if (m_onJongmokCtrlListener != null) m_onJongmokCtrlListener.onShowJongmokSearchPopup();
					App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2000, 0, 0);

				} else if((Boolean) CallDispatcher.invoke(v, CallDispatcher.equalsOp, new Object[]{m_btnJongmokSearchPopup})){
					if (m_onJongmokCtrlListener != null) m_onJongmokCtrlListener.onShowJongmokSearchPopup();
					App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2000, 0, 0);


				} else if ((Boolean) CallDispatcher.invoke(v, CallDispatcher.equalsOp, new Object[]{m_JongmokNameLabel.getJongmokIcon()})) {
					App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2000, 3, 0);
				} else if ((Boolean) CallDispatcher.invoke(v, CallDispatcher.equalsOp, new Object[]{m_btnGwansimRegister})){

					// Sends the inverse of the toggle's current index: 1 when it shows index 0,
					// otherwise 0.
					int state = (m_btnGwansimRegister.getSelectedIndex() == 0) ? 1 : 0;

					//관심종목 등록 버튼 클릭
					int nCtrlAction = 4;
					App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2000, nCtrlAction, state);

				} else if((Boolean) CallDispatcher.invoke(v, CallDispatcher.equalsOp, new Object[]{m_JongmokFXMarginToggle})
						|| (Boolean) CallDispatcher.invoke(v, CallDispatcher.equalsOp, new Object[]{m_JongmokNameLabel.getFXMarginToggle()})){
					// FX 거래-증거금

					int nStockType = getDetailedStockType(m_param);
					// Stock-like detailed types only send action 20. 410000 and 420000 build a
					// sibling code locally and report it as a code change, and every other type
					// does nothing.
					switch (nStockType){
						case 110000:
						case 120000:
						case 130000:
						case 140000:
						case 210000:
						case 220000:
						case 310000:
						case 320000:
						case 330000:
						case 340000:
						case 350000:
						case 710000:
						case 720000:
						case 730000:
							App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2000, 20, 0);
							break;

						case 410000:
						case 420000: {
							// 현재 종목코드의 앞 두 자리를 떼고 구분자 앞부분만 남겨 새 종목코드로 다시 조합
							String strCode = (Boolean) CallDispatcher.invoke(null, CallDispatcher.emptyCheckOp, new Object[]{m_strCurrentCode})
									? null
									: (String) CallDispatcher.invoke(m_strCurrentCode, CallDispatcher.substringFromOp, new Object[]{2});
							int nSepIndex = (Boolean) CallDispatcher.invoke(null, CallDispatcher.emptyCheckOp, new Object[]{strCode})
									? -1
									: (Integer) CallDispatcher.invoke(strCode, CallDispatcher.indexOfOp, new Object[]{StringDecoder.decode(276759797, new byte[]{100}, -986938555, -1887360519, -2053378110, false)});
							// Without the separator token, or with an empty code, nothing is sent.
							// The prefix and suffix pair depends on whether the current type is
							// 420000.
							if (nSepIndex > -1) {
								StringBuilder builder = new StringBuilder();
								CallDispatcher.invoke(builder, CallDispatcher.appendOp, new Object[]{nStockType == 420000
										? StringDecoder.decode(995544174, new byte[]{}, -1968251522, false)
										: StringDecoder.decode(-2089508806, -2080846957, -1547921555, -1128142140, new byte[]{}, false)});
								CallDispatcher.invoke(builder, CallDispatcher.appendOp, new Object[]{(String) CallDispatcher.invoke(strCode, CallDispatcher.substringRangeOp, new Object[]{0, nSepIndex})});
								CallDispatcher.invoke(builder, CallDispatcher.appendOp, new Object[]{StringDecoder.decode(276759797, new byte[]{100}, -986938555, -1887360519, -2053378110, false)});
								CallDispatcher.invoke(builder, CallDispatcher.appendOp, new Object[]{nStockType == 420000
										? StringDecoder.decode(new byte[]{}, 348976547, 64707978, false)
										: StringDecoder.decode(-1431598808, new byte[]{70}, -2013448470, -1536766003, 1619950276, false)});
								onComboJongmokClick((String) CallDispatcher.invoke(builder, CallDispatcher.toStringOp, new Object[0]));
							}
							return;
						}

						default:
							return;

					} //switch



				}
				else if (v == m_btnLeft || v == m_btnRight) {
					// An arrow steps through the history as the swipe toward it does.
					onGesture(v == m_btnLeft ? LzGesture.GESTURE_RIGHT : LzGesture.GESTURE_LEFT);
				}
				else {
					//CFD 매매
					if((Boolean) CallDispatcher.invoke(v, CallDispatcher.equalsOp, new Object[]{m_CtrlSellButton})) App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2000, 7, 0);
					else if((Boolean) CallDispatcher.invoke(v, CallDispatcher.equalsOp, new Object[]{m_CtrlBuyButton})) App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2000, 6,  0);
				}
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	//종목코드 변경 이벤트 전달
	public void onComboJongmokClick(String jongCode) throws Throwable {
		if(m_nViewID > -1) {
			// Empty codes are ignored. Otherwise the current code is stored before the change
			// event is sent with code 2013.
			if (!( (Boolean)CallDispatcher.invoke(null, CallDispatcher.emptyCheckOp, new Object[]{jongCode}) )) {
				m_strCurrentCode = jongCode;
				App.getInstance().getMPCommon().sendJongmokCtrlJongmokChangedEvent(m_nViewID, m_nCompID, 2013, 0, jongCode);
			}
		}
	}

	/**
	 * Moves through freshly loaded history: gesture 0 takes entry 1, the one after the first, and
	 * any other gesture takes the last entry. With fewer than two entries nothing happens. The new
	 * code is stored and m_bSendGesture raised before the change event, so setNetworkData passes
	 * true for the resulting snapshot.
	 */
	@Override
	public void onGesture(int nOrgGesture) {
		try {
			loadHistoryList();
			if (((Integer) CallDispatcher.invoke(m_ArrJongMokList, CallDispatcher.LIST_SIZE, new Object[0])).intValue() <= 1) {
				return;
			}

			String strCode = null;

			if (nOrgGesture == 0) {
				JongmokHistoryList.ListItemData item = (JongmokHistoryList.ListItemData) CallDispatcher.invoke(
						m_ArrJongMokList, CallDispatcher.LIST_GET, new Object[]{1});
				if (item != null)
					strCode = item.mJongmokCode;
			} else {
				int pos = ((Integer) CallDispatcher.invoke(m_ArrJongMokList, CallDispatcher.LIST_SIZE, new Object[0])).intValue() - 1;
				JongmokHistoryList.ListItemData item = (JongmokHistoryList.ListItemData) CallDispatcher.invoke(
						m_ArrJongMokList, CallDispatcher.LIST_GET, new Object[]{pos});
				if (item != null)
					strCode = item.mJongmokCode;
			}
			m_strCurrentCode = strCode;

			m_bSendGesture = true;

			if (m_nViewID > -1) {
				App.getInstance()
						.getMPCommon()
						.sendJongmokCtrlJongmokChangedEvent(m_nViewID, m_nCompID,
								2013, 0, m_strCurrentCode);
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Requires m_JongmokHistoryList, which exists only after setJongmokCtrlParam. It returns at
	 * once when the list is already showing. Otherwise it reloads the history and opens the list
	 * below the name label, or below the whole control in landscape.
	 */
	public void onShowHistoryList() throws Throwable {

		if (m_JongmokHistoryList.isHistoryListShowing())
			return;

		loadHistoryList();

		Rect rc = Util.getPositionInMainFrame(m_JongmokNameLabel);
		int top = rc.bottom;
		if (isLandscapeMode(m_param)) // 가로 모드이면
			top = this.getMeasuredHeight();

		m_JongmokHistoryList.show(top);
	}

	/**
	 * On click toggle button.
	 * 
	 * @param toggleButton
	 *            the toggle button
	 * @param toggleState
	 *            the toggle state
	 */
	@Override
	public void onToggle(CToggleButton toggleButton, int toggleState) {

		// Only states 0 and 1 pass through and any other value is sent as 0; nothing is sent
		// before the control has a view id.
		int nToggleState = 0;
		if (toggleState == 0)
			nToggleState = 0;
		else if (toggleState == 1)
			nToggleState = 1;

		if (m_nViewID > -1) {
			App.getInstance()
					.getMPCommon()
					.sendClickEvent(m_nViewID, m_nCompID, 2000, 2, nToggleState);
		}

	}

	/**
	 * Traduit les dimensions d'origine suivant la résolution de l'écran.
	 */
	public void setConversion() {
		// Always starts from m_paramOrg, so repeated calls never compound the scaling. Widths go
		// through conversionWidth and heights through conversionHeight.
		m_param.nMarginWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nMarginWidth);
		m_param.nMarginHeight = ResolutionCtrl.conversionHeight(m_paramOrg.nMarginHeight);
		m_param.nLayoutTopHeight = ResolutionCtrl.conversionHeight(m_paramOrg.nLayoutTopHeight);
		m_param.nLayoutBottomHeight = ResolutionCtrl.conversionHeight(m_paramOrg.nLayoutBottomHeight);
		m_param.nJongmokLabelWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nJongmokLabelWidth);
		m_param.nJongmokLabelWidth2 = ResolutionCtrl.conversionWidth(m_paramOrg.nJongmokLabelWidth2);
		m_param.nBtnHistoryWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nBtnHistoryWidth);
		m_param.nBtnSearchWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nBtnSearchWidth);

		m_param.nLayoutInfoWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nLayoutInfoWidth);
		m_param.nLayoutInfoELWWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nLayoutInfoELWWidth);

		m_param.nDaebiWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nDaebiWidth);
		m_param.nDaebiELWWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nDaebiELWWidth);
		m_param.nDaebiRateWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nDaebiRateWidth);
		m_param.nDaebiImgWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nDaebiImgWidth);
		m_param.nDaebiImgELWWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nDaebiImgELWWidth);

		m_param.nGichobarJongmokNameWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nGichobarJongmokNameWidth);
		m_param.nGichobarHyunjaegaWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nGichobarHyunjaegaWidth);
		m_param.nGichobarDaebiImgWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nGichobarDaebiImgWidth);
		m_param.nGichobarDaebiWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nGichobarDaebiWidth);
		m_param.nGichobarDaabiRateWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nGichobarDaabiRateWidth);
		m_param.nGichobarGeoraeryangWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nGichobarGeoraeryangWidth);

		m_param.nListRowHeight = ResolutionCtrl.conversionHeight(m_paramOrg.nListRowHeight);
		m_param.nListRowTopMargin = ResolutionCtrl.conversionHeight(m_paramOrg.nListRowTopMargin);
		m_param.nListRowLeftMargin = ResolutionCtrl.conversionWidth(m_paramOrg.nListRowLeftMargin);
		m_param.nListRowPaddingWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nListRowPaddingWidth);
		m_param.nListRowPaddingHeight = ResolutionCtrl.conversionHeight(m_paramOrg.nListRowPaddingHeight);

		m_param.nBtnDeleteWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nBtnDeleteWidth);
		m_nBtnDelWidth = ResolutionCtrl.conversionHeight(m_paramOrg.nBtnDeleteWidth);

		m_param.nSangsePopupWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nSangsePopupWidth);
		m_param.nSangsePopupHeight = ResolutionCtrl.conversionHeight(m_paramOrg.nSangsePopupHeight);
		m_param.nSangsePopupLabelHeight = ResolutionCtrl.conversionHeight(m_paramOrg.nSangsePopupLabelHeight);
		m_param.nSangsePopupButtonHeight = ResolutionCtrl.conversionHeight(m_paramOrg.nSangsePopupButtonHeight);
		
		m_param.nSangsePopupPaddingLeft = ResolutionCtrl.conversionWidth(m_paramOrg.nSangsePopupPaddingLeft);
		m_param.nSangsePopupPaddingRight = ResolutionCtrl.conversionWidth(m_paramOrg.nSangsePopupPaddingRight);
		m_param.nSangsePopupPaddingTop = ResolutionCtrl.conversionHeight(m_paramOrg.nSangsePopupPaddingTop);
		m_param.nSangsePopupPaddingBottom = ResolutionCtrl.conversionHeight(m_paramOrg.nSangsePopupPaddingBottom);

	}

	// 기초 데이터를 구분자로 나누어 데이터가 있으면 갱신을 알린다.
	public void setGichoData(String aData) {
		try {
			String strData = aData;

			String delimeter = StringDecoder.decode(754468397, -113338845, 626347813, new byte[] { 59 }, -2123390440, false);

			String[] Dataset = null;
			Dataset = (String[]) CallDispatcher.invoke(null, CallDispatcher.DecodedConstant200, new Object[]{strData, delimeter});

			// The split result only decides whether observers are notified, and m_JongmokData must
			// exist whenever the data is non-empty.
			if (Dataset == null || Dataset.length == 0) {
				return;
			}

			m_JongmokData.notifyDataSetChanged();
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Decodes the bytes with the platform default charset.
	 */
	public void setGichoData(byte[] aData) {
		String strData = new String(aData);
				
		setGichoData(strData);

	}

	/**
	 * Stores the code, refreshes the register toggle and passes the code to the ticker. Observers
	 * are notified only when the ticker exists, that is after initComponent, and m_param must be
	 * set by then.
	 */
	public void setJongmokCode(String code) throws Throwable {

		m_strCurrentCode = code;

		updateRegisterButton();

		if (m_JongmokBottomLabel != null) {
			m_JongmokBottomLabel.setJongmokCode(m_strCurrentCode);
			m_param.setChanged();
			m_param.notifyObservers();
		}
	}

	/**
	 * Sets the jongmok change enable.
	 * 
	 * @param bAble
	 *            the new jongmok change enable
	 */
	public void setJongmokChangeEnable(boolean bAble) throws Throwable {

		// The name label's inner views may be null before its layout is built, hence the checks;
		// the other controls here must already exist. Disabled controls get alpha 0, so they
		// vanish but keep their space.
		CButton btnFxMargin = m_JongmokNameLabel.getFXMarginToggle();
		CButton btnJongmokSearch = m_JongmokNameLabel.getJongmokSearchBtn();
		View txtJongmokName = m_JongmokNameLabel.getLabelJongmokName();

		// 레이아웃이 안풀린 경우 null 처리
		if (btnFxMargin != null) {
			btnFxMargin.setVisible(bAble);
		}

		if (btnJongmokSearch != null) {
			btnJongmokSearch.setVisible(bAble);
		}

		if (txtJongmokName != null) {

			ReflectionBridge.invoke(txtJongmokName, ReflectionBridge.VIEW_SET_ENABLED, new Object[]{bAble});
		}

		// 좌우 버튼 비활성화
		m_btnLeft.setAlpha(bAble ? 1.0f : 0.0f);
		m_btnLeft.setEnable(bAble);

		m_btnRight.setAlpha(bAble ? 1.0f : 0.0f);
		m_btnRight.setEnable(bAble);

		// 마진 토글 비활성화
		m_JongmokFXMarginToggle.setEnable(bAble);
		m_JongmokFXMarginToggle.setAlpha(bAble ? 1.0f : 0.0f);

		// 관심종목 비활성화
		m_btnGwansimRegister.setEnable(bAble);
		m_btnGwansimRegister.setAlpha(bAble ? 1.0f : 0.0f);

		// 종목검색 레이아웃의 첫 번째 버튼
		CButton btnJongmokSearch2 = (CButton) m_btnJongmokSearchPopup.getChildAt(0);
		btnJongmokSearch2.setEnable(bAble);
		btnJongmokSearch2.setAlpha(bAble ? 1.0f : 0.0f);

		setUseFlickingEvent(bAble); // enable,disable에 표시되는 상태를 제스처에도 같이 적용
		setOnLzGestureListener(bAble ? this : null);
		
	}

	/**
	 * On the first call, or with type 0, adopts aParam itself and keeps a clone as the unscaled
	 * original. It then registers six views as observers, scales, and sets the type, which lays
	 * out and notifies. Later calls copy base and size fields into m_paramOrg, rescale into
	 * m_param and lay out again, without taking nTypeJongmokCtrl from aParam. Both paths rebuild
	 * the history list and the detail popup.
	 */
	public void setJongmokCtrlParam(JongmokCtrlParam aParam, int aParamType) {

		if (m_param == null || aParamType == 0) {
			m_param = aParam;
			m_paramOrg = m_param.clone(); // 최초만 원본(m_paramOrg) 변경시킴
			m_param.addObserver(m_JongmokTopLabelL);
			m_param.addObserver(m_JongmokTopLabelP);
			m_param.addObserver(m_JongmokPriceLabelL);
			m_param.addObserver(m_JongmokPriceLabelP);
			m_param.addObserver(m_JongmokNameLabel);
			m_param.addObserver(m_JongmokBottomLabel);
			setConversion(); // conversion까지만 해야 함...

			setType(m_param.nTypeJongmokCtrl);

		} else {
			// Basic
			m_paramOrg.nMarginWidth = aParam.nMarginWidth;
			m_paramOrg.nMarginHeight = aParam.nMarginHeight;
			m_paramOrg.nLayoutTopHeight = aParam.nLayoutTopHeight;
			m_paramOrg.nLayoutBottomHeight = aParam.nLayoutBottomHeight;
			m_paramOrg.nJongmokLabelWidth = aParam.nJongmokLabelWidth;
			m_paramOrg.nJongmokLabelWidth2 = aParam.nJongmokLabelWidth2;
			m_paramOrg.nBtnHistoryWidth = aParam.nBtnHistoryWidth;
			m_paramOrg.nBtnSearchWidth = aParam.nBtnSearchWidth;
			m_paramOrg.nLayoutInfoWidth = aParam.nLayoutInfoWidth;
			m_paramOrg.nLayoutInfoELWWidth = aParam.nLayoutInfoELWWidth;

			m_paramOrg.nDaebiWidth = aParam.nDaebiWidth;
			m_paramOrg.nDaebiELWWidth = aParam.nDaebiELWWidth;
			m_paramOrg.nDaebiRateWidth = aParam.nDaebiRateWidth;
			m_paramOrg.nDaebiImgWidth = aParam.nDaebiImgWidth;
			m_paramOrg.nDaebiImgELWWidth = aParam.nDaebiImgELWWidth;

			m_paramOrg.nGichobarJongmokNameWidth = aParam.nGichobarJongmokNameWidth;
			m_paramOrg.nGichobarHyunjaegaWidth = aParam.nGichobarHyunjaegaWidth;
			m_paramOrg.nGichobarDaebiImgWidth = aParam.nGichobarDaebiImgWidth;
			m_paramOrg.nGichobarDaebiWidth = aParam.nGichobarDaebiWidth;
			m_paramOrg.nGichobarDaabiRateWidth = aParam.nGichobarDaabiRateWidth;
			m_paramOrg.nGichobarGeoraeryangWidth = aParam.nGichobarGeoraeryangWidth;

			// Size
			m_paramOrg.nHyunjaegaPriceSize = aParam.nHyunjaegaPriceSize; // 현재가
																	// size
			m_paramOrg.nDaebiSize = aParam.nDaebiSize; // 가격변화 size
																// 폰트 사이즈
			m_paramOrg.nDaebiELWSize = aParam.nDaebiELWSize;
			m_paramOrg.nDaebiRateSize = aParam.nDaebiRateSize;
			m_paramOrg.nDaebiRateELWSize = aParam.nDaebiRateELWSize; // 변화율
																	// size
			m_paramOrg.nToggleTextSize = aParam.nToggleTextSize;
			m_paramOrg.nBtnOptionSize = aParam.nBtnOptionSize; // 기능 버튼 및 기능 버튼
														// text size
			m_paramOrg.nGichoNameSize = aParam.nGichoNameSize; // 상품명 size
			m_paramOrg.nGichoHyunjaegaSize = aParam.nGichoHyunjaegaSize; // 현재가
																	// size
			m_paramOrg.nGichoDaebiSize = aParam.nGichoDaebiSize; // 가격변화 size
			m_paramOrg.nGichoDaebiRateSize = aParam.nGichoDaebiRateSize; // 변화율 size
			m_paramOrg.nGichoGeoraeryangSize = aParam.nGichoGeoraeryangSize; // 거래량

			m_paramOrg.nListRowHeight = aParam.nListRowHeight;
			m_paramOrg.nListRowTopMargin = aParam.nListRowTopMargin;
			m_paramOrg.nListRowLeftMargin = aParam.nListRowLeftMargin;
			m_paramOrg.nListRowPaddingWidth = aParam.nListRowPaddingWidth;
			m_paramOrg.nListRowPaddingHeight = aParam.nListRowPaddingHeight;
			m_paramOrg.nBtnDeleteWidth = aParam.nBtnDeleteWidth;
			m_paramOrg.nBtnDeleteTextSize = aParam.nBtnDeleteTextSize;

			m_paramOrg.nSangsePopupWidth = aParam.nSangsePopupWidth;
			m_paramOrg.nSangsePopupHeight = aParam.nSangsePopupHeight;
			m_paramOrg.nSangsePopupLabelHeight = aParam.nSangsePopupLabelHeight;
			m_paramOrg.nSangsePopupButtonHeight = aParam.nSangsePopupButtonHeight;

			m_paramOrg.nSangsePopupPaddingLeft = aParam.nSangsePopupPaddingLeft;
			m_paramOrg.nSangsePopupPaddingRight = aParam.nSangsePopupPaddingRight;
			m_paramOrg.nSangsePopupPaddingTop = aParam.nSangsePopupPaddingTop;
			m_paramOrg.nSangsePopupPaddingBottom = aParam.nSangsePopupPaddingBottom;

			
			// Observers are notified here directly because this path does not call setType.
			setConversion(); 
			applyLayoutParam();
			m_param.setChanged();
			m_param.notifyObservers();
		}

		if (m_JongmokHistoryList != null)
			m_JongmokHistoryList.closeHistoryList();

		// The new list receives m_ArrJongMokList by reference.
		m_JongmokHistoryList = new JongmokHistoryList(this, m_ArrJongMokList);

		if (m_JongmokSangseInfo != null)
			m_JongmokSangseInfo.closeSangseInfo();
		m_JongmokSangseInfo = new JongmokSangseInfo(this);
	}

	/**
	 * INVISIBLE keeps the buttons' space, so the landscape price label keeps its width.
	 */
	public void setLandScapeButtonVisible(boolean mOrderButtonVisibility) {
		this.mOrderButtonVisibility = mOrderButtonVisibility;
		int visibility = View.VISIBLE;
		if (!mOrderButtonVisibility) {
			visibility = View.INVISIBLE;
		}
		m_CtrlSellButton.setVisibility(visibility);
		m_CtrlBuyButton.setVisibility(visibility);
	}

    /**
     * Handles two snapshot kinds told apart by a decoded tag in field 0. The quote snapshot clears
     * the real-time queue, writes the current code into field 1, builds a model for the stock type
     * and attaches the views. The underlying snapshot writes call, put or underlying prices into
     * the existing model. Input with two fields or fewer is ignored.
     */
    public void setNetworkData(final String strData) {
        try {
            String strDelimiter = StringDecoder.decode(754468397, -113338845, 626347813, new byte[]{}, -2123390440, false);
            final String[] arrData = (String[]) ReflectionBridge.invoke(null, ReflectionBridge.SPLIT, new Object[]{strData, strDelimiter});
            if(arrData == null)
                return;
            if(arrData.length <= 1)
                return;

            if(arrData.length > 1 && (Boolean) ReflectionBridge.invoke(arrData[0], ReflectionBridge.EQUALS,
                    new Object[]{StringDecoder.decode(-1431598808, new byte[]{70}, -2013448470, -1536766003, 1619950276, false)})) {
                // Rows queued for the old model are dropped before the model is replaced.
                if (m_realDataTimer != null) {
                    m_pendingRealtimeData.clear();
                    m_realDataTimer.reset();
                }

                // Field 1 is overwritten with the current code, so the model carries the code this
                // control shows rather than the one received.
                arrData[1] = new String((byte[]) ReflectionBridge.invoke(m_strCurrentCode, ReflectionBridge.GET_BYTES, new Object[0]),
                        StandardCharsets.UTF_8);
                int nType = getStockType(m_param);
                // -1 means m_param is null; no model is built then.
                if (nType == -1) {
                    return;
                }
                switch (nType) {
                    case 100000:
                    case 200000:
                    case 300000:
                    case 700000: {
                        // History type follows the thousands digit: 4 for decimal, 5 for CFD, 6
                        // for foreign equity option, 0 otherwise.
                        int nHistType = 0;
                        if(isDecimalType(m_param)) {
                            nHistType = 4;
                        } else if(isCFDType(m_param)) {
                            nHistType = 5;
                        } else if(isForeignEquityOptionType(m_param)) {
                            nHistType = 6;
                        }
                        App.getInstance().getMPCommon().setHistoryType(nHistType);
                        m_JongmokData = new ForeignStockData(arrData);
                    }
                    break;
                    case 400000: {
                        App.getInstance().getMPCommon().setHistoryType(1);

                        JongmokData oJongmokData = new FxMarginData(arrData);
                        // On every model change the FX toggle's selection follows the detailed
                        // type: 0 for 420000 and 1 for any other.
                        oJongmokData.addObserver(new JongmokDataObserver() {
                            @Override
                            public void update(JongmokData oJongmokData) {
                                int nDetailedType = getDetailedStockType(m_param);

                                int nSelected = 0;
                                if(nDetailedType == 420000)
                                    nSelected = 0;
                                else
                                    nSelected = 1;

                                m_JongmokFXMarginToggle.setSelectIndex(nSelected, false);
                            }
                        });
                        m_JongmokData = oJongmokData;
                    }
                    break;
                    case 500000:
                    case 600000:
                    case 1100000: {
                        App.getInstance().getMPCommon().setHistoryType(2);
                        m_JongmokData = new FutureTradingData(arrData);
                    }
                    break;
                    case 1000000: {
                        if(isForeignEquityOptionType(m_param))
                            App.getInstance().getMPCommon().setHistoryType(6);
                        else
                            App.getInstance().getMPCommon().setHistoryType(2);

                        FutureTradingData oFutureData = new FutureTradingData(arrData);
                        // Field 0 of info set 10 becomes the underlying code when non-empty;
                        // updateRealtimeDataXRoute compares incoming codes against it.
                        String[] strInfo = App.getInstance().getMPCommon().getJongmokInfo(m_strCurrentCode,
                                StringDecoder.decode(8660657, -961668281, -2039305908, -504373147, new byte[]{}, false), 10);
                        if(strInfo != null && strInfo.length > 0
                                && ((Integer) ReflectionBridge.invoke(strInfo[0], ReflectionBridge.LENGTH, new Object[0])).intValue() > 0)
                            oFutureData.underlyingCode = strInfo[0];
                        m_JongmokData = oFutureData;
                    }
                    break;
                    default:
                        break;
                }
                try {
                    // m_bSendGesture tells the platform whether onGesture caused this code change;
                    // it is reset after the call returns, whether or not a model was built.
                    App.getInstance().getMPCommon().setJongmokCode(m_strCurrentCode, m_bSendGesture);

                    // The listed views and a candle observer are attached, and one notification
                    // fills them all.
                    if (m_JongmokData != null) {
                        m_JongmokData.addObserver(m_JongmokNameLabel);
                        m_JongmokData.addObserver(m_JongmokSangseInfo);
                        m_JongmokData.addObserver(m_JongmokBottomLabel);
                        m_JongmokData.addObserver(m_JongmokPriceLabelL);
                        m_JongmokData.addObserver(m_JongmokTopLabelL);
                        m_JongmokData.addObserver(m_JongmokPriceLabelP);
                        m_JongmokData.addObserver(m_JongmokTopLabelP);
                        m_JongmokData.addObserver(new JongmokDataObserver() {
                            @Override
                            public void update(final JongmokData oData) {
                                updateJongMokCandle(oData);
                            }
                        });

                        m_JongmokData.notifyDataSetChanged();
                    }
                    m_bSendGesture = false;
                } catch (Exception e) {
                    ReflectionBridge.invoke(e, ReflectionBridge.PRINT_STACK_TRACE, new Object[0]);
                }
                return;
            }

            // Underlying snapshot: field 1 is the entry count and entries start at field 3, each
            // nGap fields wide. Example: 9 fields with count 2 give 6 / 2 = 3, so entries at 3-5
            // and 6-8. A count of 0, a remainder, or exactly 3 fields (gap 0) stop the handling.
            if(arrData.length > 3 && (Boolean) ReflectionBridge.invoke(arrData[0], ReflectionBridge.EQUALS,
                    new Object[]{StringDecoder.decode(-183488152, -1230213449, -1815771205, new byte[]{}, -838049550, false)})) {
                if (m_realDataTimerXRoute != null) {
                    m_pendingRealtimeDataXRoute.clear();
                    m_realDataTimerXRoute.reset();
                }

                int nType = getStockType(m_param);
                // Only foreign equity option types use this path, and only once a model exists.
                if (isForeignEquityOptionType(m_param)) {
                    if (m_JongmokData == null) {
                        return;
                    }
                    int nPage = (Integer) ReflectionBridge.invoke(Util.parseInteger(arrData[1]), ReflectionBridge.INT_VALUE, new Object[0]);
                    if (nPage == 0) {
                        return;
                    } else if ((arrData.length - 3) % nPage != 0) {
                        return;
                    } else {
                        int nGap = (arrData.length - 3) / nPage;
                        if (nGap == 0)
                            return;
                        if (nType == 100000 && m_JongmokData instanceof ForeignStockData) {
                            ForeignStockData oData = (ForeignStockData) m_JongmokData;
                            for (int i = 0; i < nPage; i++) {
                                String strCode = getDataFromArray(arrData, (nGap * i + 3));
                                String strPrice = getDataFromArray(arrData, (nGap * i + 4));
                                String strRate = getDataFromArray(arrData, (nGap * i + 5));

                                // Codes of eight characters or fewer are skipped.
                                if (((Integer) ReflectionBridge.invoke(strCode, ReflectionBridge.LENGTH, new Object[0])).intValue() > 7) {
                                    // the eighth character of the code tells a call from a put
                                    if ('C' == ((Character) ReflectionBridge.invoke(strCode, ReflectionBridge.CHAR_AT,
                                            new Object[]{Integer.valueOf(7)})).charValue()) {
                                        oData.eoCallJmCodeOnUSA = strCode;
                                        oData.eoCallPriceOnUSA = strPrice;
                                        oData.eoCallRateOnUSA = strRate;
                                    } else if ('P' == ((Character) ReflectionBridge.invoke(strCode, ReflectionBridge.CHAR_AT,
                                            new Object[]{Integer.valueOf(7)})).charValue()) {
                                        oData.eoPutJmCodeOnUSA = strCode;
                                        oData.eoPutPriceOnUSA = strPrice;
                                        oData.eoPutRateOnUSA = strRate;
                                    }

                                }
                            }
                        } else if (nType == 1000000) {
                            // Futures use only the first entry, and its code is not compared.
                            if (!(m_JongmokData instanceof FutureTradingData))
                                return;
                            FutureTradingData oData = (FutureTradingData) m_JongmokData;
                            String strCode = getDataFromArray(arrData, (3));
                            String strPrice = getDataFromArray(arrData, (4));
                            String strRate = getDataFromArray(arrData, (5));

                            oData.priceInUnderlyingCode = strPrice;
                            oData.rateInUnderlyingCode = strRate;
                        } else {
                            return;
                        }
                        // Other stock types return before this point, so they send no
                        // notification.
                        m_JongmokData.notifyDataSetChanged();
                    }
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void setNetworkData(final byte[] byData) {
        // Decodes the bytes with the platform default charset.
        String strData = new String(byData);
        setNetworkData(strData);
    }

    public void setOnJongmokCtrlListener(onJongmokCtrlListener listener) {
        this.m_onJongmokCtrlListener = listener;
    }

    /**
     * Splits the row and drops it unless field 1 equals the current code. Otherwise it is queued
     * for the timer keyed by field 0, or applied at once when the timer is off.
     */
    @Override
    public void setRealTimeData(byte[] byData) {
        try {
            String strData = new String(byData);
            String strDelimiter = StringDecoder.decode(754468397, -113338845, 626347813, new byte[]{}, -2123390440, false);
            String[] arrData = (String[]) ReflectionBridge.invoke(null, ReflectionBridge.SPLIT, new Object[]{strData, strDelimiter});

            if (checkRealtimeData(arrData) == false)
                return;

            if(m_realDataTimer != null) {
                m_pendingRealtimeData.put(arrData[0], arrData);
                m_realDataTimer.setRealtimeEvent(0);
            } else {
                updateRealtimeData(arrData);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Rows under the decoded key take the XRoute path only while the ticker is visible, the type
     * is a foreign equity option and a model exists, and only with more than two fields. Rows
     * under any other key are handled as plain real-time rows.
     */
    @Override
    public void setRealTimeDataEx(byte[] byKey, byte[] byValue) {
        try {
            String strKey = new String(byKey);
            String strTrKey = StringDecoder.decode(648435460, -2004244440, new byte[]{}, false);
            if ((Boolean) ReflectionBridge.invoke(strKey, ReflectionBridge.EQUALS, new Object[]{strTrKey})) {
                if(m_JongmokBottomLabel.getVisibility() == View.VISIBLE) {
                    if(isForeignEquityOptionType(m_param)) {
                        if (m_JongmokData != null) {
                            String strValue = new String(byValue);
                            String strDelimiter = StringDecoder.decode(754468397, -113338845, 626347813, new byte[]{}, -2123390440, false);
                            String[] arrData = (String[]) ReflectionBridge.invoke(null, ReflectionBridge.SPLIT, new Object[]{strValue, strDelimiter});
                            int nLen = (arrData == null || arrData.length <= 0) ? 0 : arrData.length;
                            if(nLen > 2) {
                                if(m_realDataTimerXRoute != null) {
                                    String strJongmokCode = getDataFromArray(arrData, 0);
                                    m_pendingRealtimeDataXRoute.put(strJongmokCode, arrData);
                                    m_realDataTimerXRoute.setRealtimeEvent(0);
                                } else {
                                    updateRealtimeDataXRoute(arrData);
                                }
                            }
                        }
                    }
                }
            } else {
                setRealTimeData(byValue);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void setRect(float left, float top, float right, float bottom) {
        super.setRect(left, top, right, bottom);

    }

    public void setSangseData(String[] strData) {
        if(m_JongmokSangseInfo != null) m_JongmokSangseInfo.setData(strData);
    }

    /**
     * Showing sets VISIBLE and hiding INVISIBLE, and the layout pass then decides the final state.
     * Portrait shows the strip with height 0 when it is off, and landscape sets it GONE.
     */
    public void setShowTicker(boolean bShowTicker) {
        m_bShowTicker = bShowTicker;
        m_JongmokBottomLabel.bShowTicker = bShowTicker;
        m_JongmokBottomLabel.setVisibility(bShowTicker ? View.VISIBLE : View.INVISIBLE);
        applyLayoutParam();

        m_param.setChanged();
        m_param.notifyObservers();
    }

    /**
     * Writes the packed type into m_param, so m_param must exist. A stored flag with default 1
     * tells the ticker whether its option display is on, and then layout and observers follow.
     */
    public void setType(int nType) {
        boolean bEnableFXMargin = App.getInstance().getMPCommon().getDataInt(
                StringDecoder.decode(new byte[]{}, -584252507, -1417466011, false),
                StringDecoder.decode(1180399945, 750476761, 1206276608, 997904106, new byte[]{}, false), 1) == 1;
        m_param.nTypeJongmokCtrl = nType;
        if (m_JongmokBottomLabel != null) {
            m_JongmokBottomLabel.setUSAOptionOn(bEnableFXMargin);
        }

        applyLayoutParam();

        m_param.setChanged();
        m_param.notifyObservers();
    }

    public void setTickerCode(String strCode) { }

    public void setTickerName(String strName) { }

    /**
     * Without connection state 3 or with an empty code, the toggle is set unselected. Otherwise
     * the market picks a category: 11-39 and 71-79 give 0, or 3 for CFD; 41-49 give 1; 51-59 and
     * 61-69 give 2. 101-102 give 2 unless foreign equity option (then 0), and 111-112 give 2. Any
     * other market, including 40, 50, 60 and 70, gives -1 and leaves the toggle as it was.
     * Example: market 42 checks category 1.
     */
    public void updateRegisterButton() {
        try {
            if(App.getInstance().getMPCommon().getConnectionManagerState() != 3
                    || (Boolean) ReflectionBridge.invoke(null, ReflectionBridge.IS_EMPTY, new Object[]{m_strCurrentCode})) {
                m_btnGwansimRegister.setSelectIndex(0, false);
                return;
            }

            MobilePlatformCommon mpCommon = App.getInstance().getMPCommon();
            int nMarketType = mpCommon.getJongmokMarketGubunMaster(m_strCurrentCode);

            int nCategory = 0;
            if ((nMarketType > 10 && nMarketType < 40) || (nMarketType > 70 && nMarketType < 80)) {
                if (isCFDType(m_param)) nCategory = 3;
                else isForeignEquityOptionType(m_param);
            }
            else if (nMarketType > 40 && nMarketType < 50) nCategory = 1;

            else if ((nMarketType > 50 && nMarketType < 60) || (nMarketType > 60 && nMarketType < 70)) nCategory = 2;
            else if (nMarketType == 101 || nMarketType == 102) {
                if (!isForeignEquityOptionType(m_param)) nCategory = 2;
            }
            else if (nMarketType == 111 || nMarketType == 112) nCategory = 2;
            else nCategory = -1;

            if (nCategory > -1) {
                boolean bExist = mpCommon.hasSameJongmokCodeInMarket(m_strCurrentCode, nCategory);
                m_btnGwansimRegister.setSelectIndex(bExist ? 1 : 0, true);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Same FX toggle rule as applyExtraButtonsAtPortrait, without a relayout. It returns unchanged
     * unless getType is one of the four listed classes and the stored flag is on.
     */
    public void updateSise() {
        boolean bShowShise = false;
        switch (getType()) {
            case 200000:
            case 300000:
            case 202000:
            case 803000:
                bShowShise = true;
        }

        boolean bEnabled = App.getInstance().getMPCommon().getDataInt(
                StringDecoder.decode(new byte[]{}, 1094162273, -678195769, false),
                StringDecoder.decode(-1956772561, 616589395, -1984858300, new byte[]{}, -1683253045, false), 1) == 1;
        if (!bShowShise || !bEnabled) {
            return;
        }

        if(getStockType(m_param) == 1000000) {
            m_JongmokFXMarginToggle.setVisibility(View.GONE);
        } else {
            m_JongmokFXMarginToggle.setVisibility(View.VISIBLE);
            m_JongmokFXMarginToggle.setBackImageList(1289, 1289);
            if(m_strCurrentCode != null && App.getInstance().getMPCommon().getSiseAlrimState(m_strCurrentCode) == 2) {
                m_JongmokFXMarginToggle.setBackImageList(1288, 1288);
            }
        }
    }

    /**
     * Turning on creates the timer and its queue together, only when absent, with style 2 and this
     * control as listener. Turning off sends event 1, drops the timer and clears the queue, after
     * which rows are applied at once.
     */
    public void setUseRealtimeTimer(boolean bUse) {
        if(bUse) {
            if(m_realDataTimer == null) {
                m_realDataTimer = new RealDataTimer();
                m_pendingRealtimeData = new RealDataTimer.NamedList<String[]>();
                m_realDataTimer.setRealtimeStyle(2);
                m_realDataTimer.setOnRealDataTimerListener(this);
            }
        } else {
            if(m_realDataTimer != null) {
                m_realDataTimer.setRealtimeEvent(1);
                m_realDataTimer = null;
                if(m_pendingRealtimeData != null)
                    m_pendingRealtimeData.clear();
            }
        }
    }

    /**
     * Mirror of setUseRealtimeTimer for the XRoute timer and its queue.
     */
    public void setUseRealtimeTimerXRoute(boolean bUse) {
        if(bUse) {
            if(m_realDataTimerXRoute == null) {
                m_realDataTimerXRoute = new RealDataTimer();
                m_pendingRealtimeDataXRoute = new RealDataTimer.NamedList<String[]>();
                m_realDataTimerXRoute.setRealtimeStyle(2);
                m_realDataTimerXRoute.setOnRealDataTimerListener(this);
            }
        } else {
            if(m_realDataTimerXRoute != null) {
                m_realDataTimerXRoute.setRealtimeEvent(1);
                m_realDataTimerXRoute = null;
                if(m_pendingRealtimeDataXRoute != null)
                    m_pendingRealtimeDataXRoute.clear();
            }
        }

    }

    /**
     * Opens the detail popup below the name icon in portrait, or below the whole control in
     * landscape, with a bottom value of 40 scaled width units. The popup must already exist.
     */
    public void showSangseInfo()
    {
        int nBottom = ResolutionCtrl.conversionWidth(40);

        Rect rtIcon = Util.getPositionInMainFrame(m_JongmokNameLabel.getJongmokIcon());

        boolean bLandscape = isLandscapeMode(m_param);
        int nMarginTop = bLandscape ? this.getMeasuredHeight() : rtIcon.bottom;

        m_JongmokSangseInfo.show(nMarginTop, nBottom);
    }

    public void setOptionBtnText(String strText) { }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable pass through unwrapped. Call sites write
        // throw rethrow(x) so the compiler sees the statement end.
        throw (T) thrown;
    }

    /**
     * Observer base that moves model updates to the main thread. The Observable callback posts a
     * task to a Handler on the main looper, and that task calls the one-argument update.
     * Observables other than JongmokData are ignored. The Handler is built when the observer is
     * created, so getContext() must be non-null then.
     */
    public abstract class JongmokDataObserver implements Observer {
        public abstract void update(final JongmokData oJongmokData);
        public Handler	mMainThreadHandler = new Handler(getContext().getMainLooper());

        /**
         * Final so every subclass gets the main-thread hop; updates run later, in the order they
         * were posted.
         */
        @Override
        public final void update(Observable observable, Object o) {
            try {
                if(observable != null && observable instanceof JongmokData) {
                    final JongmokData oJongmokData = (JongmokData) observable;
                    Runnable updateTask = new Runnable() {
                        @Override
                        public void run() {
                            update(oJongmokData);
                        }
                    };
                    // the update is handed to the main thread
                    ((Boolean) CallDispatcher.invoke(mMainThreadHandler, CallDispatcher.POST, new Object[]{updateTask})).booleanValue();
                }
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
