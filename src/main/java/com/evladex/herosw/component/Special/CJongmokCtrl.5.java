package com.evladex.herosw.component.Special;

import com.evladex.herosw.App;
import com.evladex.herosw.component.Common.JongmokCtrlParam;
import com.evladex.herosw.component.Common.OnLzGestureListener;
import com.evladex.herosw.component.Simple.CFrame;
import com.evladex.herosw.component.Simple.CToggleButton;
import com.evladex.herosw.mtsmainframe.etc.RealDataTimer;
import com.evladex.herosw.mtsmainframe.etc.Util;
import com.evladex.herosw.mtsnetwork.data.DataFormatter;

import unnamed.CallDispatcher;
import unnamed.ReflectionBridge;
import unnamed.EventListener;
import unnamed.StringDecoder;

public class CJongmokCtrl extends CFrame implements CToggleButton.OnToggleListener, OnLzGestureListener,
        JongmokCtrlConstants, RealDataTimer.OnRealDataTimerListener, EventListener {

    public JongmokData m_JongmokData;
    public RealDataTimer.NamedList<String[]> m_pendingRealtimeData;
    public RealDataTimer.NamedList<String[]> m_pendingRealtimeDataXRoute;
    public String m_strCurrentCode;     //현재 코드를 가지고 있다.
    public JongmokHistoryList m_JongmokHistoryList = null;
    public JongmokSangseInfo m_JongmokSangseInfo = null;
    public JongmokCtrlParam m_param = null;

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

    @Override
    public void dealloc() {
        // Both pending realtime lists are emptied before the parent teardown runs. Either list may
        // be null, so each is checked separately.
        if(m_pendingRealtimeData != null) {
            m_pendingRealtimeData.clear();
        }
        if(m_pendingRealtimeDataXRoute != null) {
            m_pendingRealtimeDataXRoute.clear();
        }
        super.dealloc();
    }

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

    public String getFxMarginPrice() {
        try {
            // Appends the sell quote, buy quote, spread and trading rate in that fixed order, with
            // the same separator between each. Only FxMarginData adds anything; for other data, or
            // none, nothing is appended.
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

                // The trading rate is index 2 of the info list for the current code. A null list
                // or one with fewer than three entries gives the decoded default instead, and the
                // separator before it is still appended.
                String[] jongmokInfoArr = getJongmokInfoList(m_strCurrentCode);
                String tempMaeMaeRate = jongmokInfoArr != null && jongmokInfoArr.length > 2 ? jongmokInfoArr[2]
                        : StringDecoder.decode(88380817, new byte[0], 123024367, false);
                CallDispatcher.dispatch(fxSb, CallDispatcher.APPEND, new Object[]{
                        StringDecoder.decodeSalted(754468397, -113338845, 626347813, new byte[]{59}, -2123390440, false)});
                CallDispatcher.dispatch(fxSb, CallDispatcher.APPEND, new Object[]{tempMaeMaeRate});
            }
            // Any Throwable from the dispatched calls is rethrown unchecked, so callers never
            // handle checked exceptions here.
            return (String) CallDispatcher.dispatch(fxSb, CallDispatcher.TO_STRING, new Object[0]);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public String getGeoraeryang() {
        return (m_JongmokData != null) ? m_JongmokData.m_strGeoraeryang : StringDecoder.decode(88380817, new byte[0], 123024367, false);
    }

    public String getGijunga() {
        if (m_JongmokData != null) {
            // Market type 51 gets format flag 512 and every other type gets 256. getHyunjaega uses
            // the same rule, so change both together.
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

    public String getHahanga() {
        try {
            // When data is loaded, an empty lower limit is replaced by a fixed placeholder rather
            // than returned as is.
            return (m_JongmokData == null) ? StringDecoder.decode(88380817, new byte[0], 123024367, false)
                    : ((Boolean) CallDispatcher.dispatch(null, CallDispatcher.IS_EMPTY, new Object[]{m_JongmokData.m_strHahan}))
                    ? StringDecoder.decodeOffset(-1681988513, 1193674057, new byte[]{-74}, -198723365, false)
                    : m_JongmokData.m_strHahan;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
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

    public int getJeonIlDaebiSign() {
        // Sign 3 is returned when no data is loaded.
        return (m_JongmokData == null) ? 3 : m_JongmokData.m_nDaebiGiho;
    }

    public String getJeonilDaebi() {
        String str;
        if (m_JongmokData != null) {
            // FX data reports the change from its PIP field, not m_strDaebi.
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
        // Only ForeignStockData and FutureTradingData carry a rate. Other types and missing data
        // keep the default, and so does a null rate field.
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

    public int getMarketGubun() {
        // Read from the master by m_strCurrentCode on every call, not cached.
        return App.getInstance().getMPCommon().getJongmokMarketGubunMaster(m_strCurrentCode);
    }

    @Override
    public String getNetworkData(int which) {
        // Selector 0 gives the current code and 1 gives the network code. Any other value returns
        // the default.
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
            // Stays null when the current code is empty or the stock type is not one of the listed
            // cases. The offset is 2 for 100000, 400000, 500000 and 700000, and 1 for 200000 and
            // 300000. The full code is used for 600000, 1000000 and 1100000.
            String newCode = null;

            if (!(Boolean) CallDispatcher.dispatch(null, CallDispatcher.IS_EMPTY, new Object[]{m_strCurrentCode})) {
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
            throw rethrowUnchecked(thrown);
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
            throw rethrowUnchecked(thrown);
        }
    }

    public String getSiga() {
        return (m_JongmokData == null) ? StringDecoder.decode(88380817, new byte[0], 123024367, false) : m_JongmokData.m_strSiga;
    }

    // 시장 구분에 따라 틱 사이즈를 문자열로 돌려준다.
    public String getTickSize() {
        try {
            String tickSize;
            JongmokData curData;
            int curMarket = getMarketGubun();
            // Stays 0.0 unless the first market group parses a value. As a result, the default
            // branch and the ELS fallback always format zero.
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
                // With no data loaded, this group formats 0.0 rather than failing.
                if (curData != null) {
                    dTickSize = (Double) ReflectionBridge.invoke(Util.parseDouble(curData.m_strTickSize),
                            ReflectionBridge.DOUBLE_VALUE, new Object[0]);
                }
                tickSize = (String) ReflectionBridge.invoke(null, ReflectionBridge.DOUBLE_TO_STRING, new Object[]{dTickSize});
                break;
            case 41:
            case 42:
                String[] elsQuarterlyValue = getJongmokInfoList(curMarket, m_strCurrentCode);
                // A null list, a list shorter than three entries and an unparsable value at index
                // 2 are all caught here. Each is logged and replaced by the formatted 0.0.
                try {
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
                // This group returns the raw tick field with no numeric reformatting. Missing data
                // gives the placeholder.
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
                // For markets 31–35, the sell and buy tick values are joined by a separator. An
                // empty side is replaced by the placeholder, so both positions are always present.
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
                    // Data that is not ForeignStockData gets this fixed string instead of a joined
                    // pair.
                    tickSize = StringDecoder.decodeBytes(new byte[]{-125, -21, -14}, 465744834, 218715961, false);
                }
                break;
            default:
                tickSize = (String) ReflectionBridge.invoke(null, ReflectionBridge.DOUBLE_TO_STRING, new Object[]{dTickSize});
                break;
            }

            return tickSize;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public String getTickValue() {
        try {
            String tickValue = m_JongmokData == null ? StringDecoder.decode(88380817, new byte[0], 123024367, false)
                    : m_JongmokData.m_strTickValue;
            // When no data is loaded, the default also goes through this emptiness check before
            // being returned.
            return ((Boolean) CallDispatcher.dispatch(null, CallDispatcher.IS_EMPTY, new Object[]{tickValue}))
                    ? StringDecoder.decodeOffset(-1681988513, 1193674057, new byte[]{-74}, -198723365, false) : tickValue;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public String getTickerGeoraeryang() {
        return null;
    }

    public int getType() {
        // Collapses the detailed stock type into a broad category. Types not listed return 0.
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
            // CFD is tested before the foreign equity option check, so a param that matches both
            // maps to 202000.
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
            // Only the option check applies in this group. CFD is never considered, so these types
            // map to 803000 or 500000 only.
            result = CJongmokCtrl.isForeignEquityOptionType(m_param) ? 803000 : 500000;
            break;
        default:
            break;
        }
        return result;
    }
}
