package com.evladex.herosw.component.Special;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;

import com.evladex.herosw.App;
import com.evladex.herosw.commoninterface.MobilePlatformCommon;
import com.evladex.herosw.component.Common.JongmokCtrlParam;
import com.evladex.herosw.component.Common.OnLzGestureListener;
import com.evladex.herosw.component.Complex.CJongmokBottomTickers;
import com.evladex.herosw.component.Complex.CJongmokNameLabel;
import com.evladex.herosw.component.Complex.CJongmokPriceLabel;
import com.evladex.herosw.component.Complex.CJongmokTypeLabel;
import com.evladex.herosw.component.Simple.CFrame;
import com.evladex.herosw.component.Simple.CToggleButton;
import com.evladex.herosw.mtsmainframe.etc.RealDataTimer;
import com.evladex.herosw.mtsmainframe.etc.ResolutionCtrl;
import com.evladex.herosw.mtsmainframe.etc.Util;
import java.nio.charset.StandardCharsets;
import java.util.Observable;
import java.util.Observer;

import unnamed.CallDispatcher;
import unnamed.EventListener;
import unnamed.ReflectionBridge;
import unnamed.StringDecoder;

public class CJongmokCtrl extends CFrame implements  CToggleButton.OnToggleListener, OnLzGestureListener,
                                                    JongmokCtrlConstants, RealDataTimer.OnRealDataTimerListener, EventListener {
    public String m_strCurrentCode;
    public boolean m_bSendGesture = false;
    public boolean m_bShowTicker = false;
    public CJongmokTypeLabel    m_JongmokTopLabelP;
    public CJongmokPriceLabel   m_JongmokPriceLabelP;
    public CJongmokTypeLabel    m_JongmokTopLabelL;
    public CJongmokPriceLabel   m_JongmokPriceLabelL;
    public CToggleButton        m_btnGwansimRegister;
    public CToggleButton        m_JongmokFXMarginToggle;
    public JongmokData          m_JongmokData;
    public CJongmokBottomTickers m_JongmokBottomLabel;
    public JongmokSangseInfo    m_JongmokSangseInfo = null;
    public CJongmokNameLabel    m_JongmokNameLabel;
    public JongmokCtrlParam     m_param = null;
    public onJongmokCtrlListener m_onJongmokCtrlListener;
    public RealDataTimer.NamedList<String[]> m_pendingRealtimeData;
    public RealDataTimer.NamedList<String[]> m_pendingRealtimeDataXRoute;
    public RealDataTimer        m_realDataTimer;
    public RealDataTimer        m_realDataTimerXRoute;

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
                if (m_realDataTimer != null) {
                    m_pendingRealtimeData.clear();
                    m_realDataTimer.reset();
                }

                arrData[1] = new String((byte[]) ReflectionBridge.invoke(m_strCurrentCode, ReflectionBridge.GET_BYTES, new Object[0]),
                        StandardCharsets.UTF_8);
                int nType = getStockType(m_param);
                if (nType == -1) {
                    return;
                }
                switch (nType) {
                    case 100000:
                    case 200000:
                    case 300000:
                    case 700000: {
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
                    App.getInstance().getMPCommon().setJongmokCode(m_strCurrentCode, m_bSendGesture);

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

            if(arrData.length > 3 && (Boolean) ReflectionBridge.invoke(arrData[0], ReflectionBridge.EQUALS,
                    new Object[]{StringDecoder.decode(-183488152, -1230213449, -1815771205, new byte[]{}, -838049550, false)})) {
                if (m_realDataTimerXRoute != null) {
                    m_pendingRealtimeDataXRoute.clear();
                    m_realDataTimerXRoute.reset();
                }

                int nType = getStockType(m_param);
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
        String strData = new String(byData);
        setNetworkData(strData);
    }

    public void setOnJongmokCtrlListener(onJongmokCtrlListener listener) {
        this.m_onJongmokCtrlListener = listener;
    }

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

    public void setShowTicker(boolean bShowTicker) {
        m_bShowTicker = bShowTicker;
        m_JongmokBottomLabel.bShowTicker = bShowTicker;
        m_JongmokBottomLabel.setVisibility(bShowTicker ? View.VISIBLE : View.INVISIBLE);
        applyLayoutParam();

        m_param.setChanged();
        m_param.notifyObservers();
    }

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
        throw (T) thrown;
    }

    public interface onJongmokCtrlListener {
        void onClickELWToggleButton(int nSelectIndex);

        void onClickOptionButton();

        void onShowJongmokSearchPopup();
    }

    public abstract class JongmokDataObserver implements Observer {
        public abstract void update(final JongmokData oJongmokData);
        public Handler	mMainThreadHandler = new Handler(getContext().getMainLooper());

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
