/*
 * Builds a futures quote record from the value array that its JongmokData parent also reads,
 * taking five string fields from slots 27 to 31 and looking up a market code in the jongmok info
 * list for the parent's market type and code.
 */
package com.evladex.herosw.component.Special;

import unnamed.StringDecoder;

public class FutureTradingData extends JongmokData {

    /******************************
     * 교차확장정보
     */
    public String underlyingCode;     //기초자산종목코드
    public String priceInUnderlyingCode;   //기초자산내 시세반영율
    public String rateInUnderlyingCode;   //기초자산내 가격반영율
    public String m_MiGyulJaeGum;               // 미결제감
    public String m_MiGyulJaeUpDown;            // 미결제증감
    public String m_JeongSanGa;                 // 정산가
    public String m_strJanjeonSu;               // 잔존일수
    public String mMaeMaeRate;                  // 매매증거금

    public String mMarketCode;
    public FutureTradingData(Object[] value) {
        super(value);
        // These three fields are set from decoded constants rather than from the value array; the
        // two calls below pass identical arguments.
        underlyingCode = StringDecoder.decodeString(670000979, new byte[0], 447313691, false);
        priceInUnderlyingCode = StringDecoder.decodeStringWithKey(1221774937, new byte[]{61}, -205528841, 969526959, 1899197000, false);
        rateInUnderlyingCode = StringDecoder.decodeStringWithKey(1221774937, new byte[]{61}, -205528841, 969526959, 1899197000, false);
        m_MiGyulJaeGum = getStringData(27);
        m_MiGyulJaeUpDown = getStringData(28);
        m_JeongSanGa = getStringData(29);
        m_strJanjeonSu = getStringData(30);
        mMaeMaeRate = getStringData(31);

        // 종목정보 목록의 12번째 항목을 시장코드로 사용한다.
        String[] Jongmukinfo = CJongmokCtrl.getJongmokInfoList(mMarketType, m_strCode);
        // Null when the list is null or has 11 or fewer items, so users of mMarketCode must allow
        // for it being absent.
        mMarketCode = (Jongmukinfo != null && Jongmukinfo.length > 11)?Jongmukinfo[11]:null;


    }
}
