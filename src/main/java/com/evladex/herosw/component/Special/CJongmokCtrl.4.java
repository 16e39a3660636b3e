package com.evladex.herosw.component.Special;
import com.evladex.herosw.component.Common.CandleChartData;
import com.evladex.herosw.component.Common.JongmokCtrlParam;
import com.evladex.herosw.component.Common.OnLzGestureListener;
import com.evladex.herosw.component.Simple.CCandle;
import com.evladex.herosw.component.Simple.CFrame;
import com.evladex.herosw.component.Simple.CToggleButton;
import com.evladex.herosw.mtsmainframe.etc.RealDataTimer;
import com.evladex.herosw.mtsmainframe.etc.Util;
import com.evladex.herosw.mtsnetwork.data.DataFormatter;
import java.util.ArrayList;

import unnamed.CallDispatcher;
import unnamed.ReflectionBridge;
import unnamed.ScaleFactor;
import unnamed.EventListener;
import unnamed.StringDecoder;

public class CJongmokCtrl extends CFrame
        implements CToggleButton.OnToggleListener, OnLzGestureListener, EventListener, JongmokCtrlConstants, RealDataTimer.OnRealDataTimerListener {

    public JongmokHistoryList m_JongmokHistoryList = null;
    public JongmokSangseInfo m_JongmokSangseInfo = null;
    public ArrayList<JongmokHistoryList.ListItemData> m_ArrJongMokList = null;

    public JongmokCtrlParam m_param = null;
    public JongmokData m_JongmokData;

    public CCandle m_JongmokCandle;

    public String m_strCurrentCode;
    public RealDataTimer m_realDataTimer;
    public RealDataTimer m_realDataTimerXRoute;
    public RealDataTimer.NamedList<String[]> m_pendingRealtimeData;
    public RealDataTimer.NamedList<String[]> m_pendingRealtimeDataXRoute;

    // 현재 종목에 대한 캔들차트 업데이트
    private void updateJongMokCandle( JongmokData _JongmokData )
    {
        try {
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
            throw rethrow$(undeclared$);
        }
    }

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
                if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_EMPTY, new Object[]{price}))    fxData.mAveragePrice = price;

                fxData.notifyDataSetChanged();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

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
            throw rethrow$(undeclared$);
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////
    // OnRealDataTimerListener
    @Override
    public void onUpdate(RealDataTimer timer) {
        if (timer == null) {
            return;
        }

        if (timer == m_realDataTimer) {

            while (true) {
                String[] realData = m_pendingRealtimeData.takeFirst();
                if (realData == null) {
                    break;
                }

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
    public void reapplyTextSize(ScaleFactor param) {
    }

    @Override
    public void onEventReceived(ScaleFactor param) {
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

    public void clear() {
        if (m_JongmokData != null) {
            m_JongmokData.clear();
            m_JongmokData.notifyDataSetChanged();
        }
    }

}
