/*
 * Builds a foreign-stock quote from the parameter array JongmokData takes, reading extra values by
 * slot number through getStringData. Slots 27 to 35 are read for every market. A switch on
 * mMarketType then reformats the current price and fills the fields for each market group. Each
 * group looks up an info row from CJongmokCtrl for mJeoungGuGumRate and, for types 11 to 13, also
 * takes the market name from that row; other groups get the name from getForeignStockMarketName.
 * For a market type outside the switch, only the common fields are filled and the group fields
 * keep their initial values.
 */
package com.evladex.herosw.component.Special;

import com.evladex.herosw.mtsmainframe.etc.Util;

import java.text.DecimalFormat;

import unnamed.StringDecoder;

public class ForeignStockData extends JongmokData {

	/** 정규장 시가 */
    public String mJeoungGuGum;

    /** 정규장 매매단위 */
    public String mMaeMaeUnit;

    /** 매수 호가 */
    public String mMaeSuHoga;

    /** 매도 호가 */
    public String mMaeDoHoga;

    /** 거래 대금 */
    public String mGeoraeDaeGum;

    /** 52주 최고가 */
    public String m52JuHighest;

    /** 52주 최저가 */
    public String m52JuLowest;

    /** 시가총액 */
    public String mTotalSiga;

    /** 매매비율 */
    public String mMaeMaeRate;

    /** 미국 Ticker 데이터 */
    public String mAmericaTickerData1;

    /** 미국 Ticker 데이터 */
    public String mAmericaTickerData2;

    /** 미국 Ticker 데이터 */
    public String mAmericaTickerData3;

    /** 미국 Ticker 데이터 */
    public String mAmericaTickerData4;

    /** 미국 Ticker 데이터 */
    public String mAmericaTickerData5;

    /** 미국 Ticker 데이터 */
    public String mAmericaTickerData6;

    /** 적정 주가 */
    public String mProperPrice;

    /** 재무 건전성 */
    public String mFinanceHealth;

    /** 경쟁력 */
    public String mCompetitionAdvantage;

    /** 홍콩 시장 매도 Tick Value */
    public String mHongkongSellTickValue;

    /** 홍콩 시장 매수 Tick Value */
    public String mHongkongBuyTickValue;

    /** 정규장 시가 등락율 */
    public String mJeoungGuGumRate;

    /** 시장명 */
    public String mMarketName;

    /** 투자포인트 */
    public String mInvestmentPoint;

    /** 해외리포트 url */
    public String mGlobalReportUrl;

    /** 추천/분석 pdf url */
    public String mRecommendationPdf;

    /* 미국, 현재가	-	O	(1주 2주 3주물 콜) */
    public String eoCallPriceOnUSA = StringDecoder.decode(-639257037, -1645042888, new byte[]{}, false);

    /* 미국, 현재가	-	O	(1주 2주 3주물 풋) */
    public String eoPutPriceOnUSA = StringDecoder.decode(-639257037, -1645042888, new byte[]{}, false);

    /* 미국, 전일대비등락율	-	O	(1주 2주 3주물 콜) */
    public String eoCallRateOnUSA = StringDecoder.decode(-639257037, -1645042888, new byte[]{}, false);

    /* 미국, 전일대비등락율	-	O	(1주 2주 3주물 풋) */
    public String eoPutRateOnUSA = StringDecoder.decode(-639257037, -1645042888, new byte[]{}, false);

    /* 미국, 장내종목코드	-	O	(1주 2주 3주물 콜) */
    public String eoCallJmCodeOnUSA = StringDecoder.decode(-639257037, -1645042888, new byte[]{}, false);

    /* 미국, 장내종목코드	-	O	(1주 2주 3주물 풋) */
    public String eoPutJmCodeOnUSA = StringDecoder.decode(-639257037, -1645042888, new byte[]{}, false);


	/**
	 * 생성자
	 * @param params
	 */
	public ForeignStockData(Object[] params) {
		// Must run first; the switch below reads mMarketType, m_strHyunjaega and m_strCode, which
		// this class does not declare, and it reads slots through the inherited getStringData.
		super(params);
		mJeoungGuGum	= getStringData(27);
        mMaeMaeUnit		= getStringData(28);
        mMaeSuHoga 		= getStringData(29);
        mMaeDoHoga 		= getStringData(30);
        mGeoraeDaeGum   = getStringData(31);
        m52JuHighest    = getStringData(32);
        m52JuLowest 	= getStringData(33);
        mTotalSiga 		= getStringData(34);
        mMaeMaeRate 	= getStringData(35);
        
        // Slots by group: 36 to 41 only for types 11 to 13; 42 to 44 for types 11 to 13, 21, 22
        // and 31 to 34; 45 and 46 for types 31 to 35 and 71 to 73; 47 to 49 for every listed type.
        switch (mMarketType) {
        case 11:
        case 12:
        case 13:
        	// val and data are declared in this first case but are scoped to the whole switch
        	// block, so the later cases assign them without declaring them again.
        	double val = Util.parseDouble(m_strHyunjaega);
        	// Only a positive price is rewritten; when val is zero or negative, m_strHyunjaega
        	// keeps its raw text.
        	if(val > 0) {
	        	// Types 11 to 13 and 71 to 73 use this format pattern; types 21, 22 and 31 to 35
	        	// share a different one.
	        	DecimalFormat df = new DecimalFormat(StringDecoder.decode(858127473, new byte[]{}, -736808143, -34596226, 1332361568, false));
				String str = df.format(val);
				
				StringBuilder sb = new StringBuilder();
				// Each of two marker substrings found in the raw price is placed in front of the
				// formatted number, first marker before second; everything else in the raw text is
				// replaced by df.format(val).
				if(m_strHyunjaega.contains(StringDecoder.decode(-1911412170, 1239812678, new byte[]{}, false)))
					sb.append(StringDecoder.decode(-1911412170, 1239812678, new byte[]{}, false));
				if(m_strHyunjaega.contains(StringDecoder.decode(-1178346023, 1961870654, new byte[]{}, -1462278540, 294131414, false)))
					sb.append(StringDecoder.decode(-1178346023, 1961870654, new byte[]{}, -1462278540, 294131414, false));
				
				m_strHyunjaega = sb.append(str).toString();
        	}
        	// The six ticker slots, 36 to 41, are read only for this group.
        	mAmericaTickerData1 = getStringData(36);
        	mAmericaTickerData2 = getStringData(37);
        	mAmericaTickerData3 = getStringData(38);
        	mAmericaTickerData4 = getStringData(39);
        	mAmericaTickerData5 = getStringData(40);
        	mAmericaTickerData6 = getStringData(41);
        	mProperPrice 			= getStringData(42);
        	mFinanceHealth 		= getStringData(43);
        	mCompetitionAdvantage= getStringData(44);
        	String data[] = CJongmokCtrl.getJongmokInfoList(mMarketType, m_strCode);
        	// The info row has a different layout for each group, so the rate index is 4 here, 10
        	// for 21 and 22, 14 for 31 to 35 and 9 for 71 to 73; the length check gives null
        	// instead of an out-of-range read, so a 5-entry row yields data[4] and a 4-entry row
        	// yields null.
        	mJeoungGuGumRate = 			(data != null && data.length > 4) ? data[4] : null;
        	// Only this group takes the market name from the info row, at index 7, and a row with
        	// 7 or fewer entries leaves it null.
        	mMarketName = 				(data != null && data.length > 7) ? data[7] : null;
        	mInvestmentPoint = 			getStringData(47);
        	mGlobalReportUrl = 			getStringData(48);
        	mRecommendationPdf = 		getStringData(49);
        	break;
        	
        case 21:
        case 22:
        	// Reuses val from the first case; the steps match those above except for the format
        	// pattern.
        	val = Util.parseDouble(m_strHyunjaega);
        	if(val > 0) {
	        	DecimalFormat df = new DecimalFormat(StringDecoder.decode(1467426252, 315886339, new byte[]{}, false));
				String str = df.format(val);
				
				StringBuilder sb = new StringBuilder();
				if(m_strHyunjaega.contains(StringDecoder.decode(-1911412170, 1239812678, new byte[]{}, false)))
					sb.append(StringDecoder.decode(-1911412170, 1239812678, new byte[]{}, false));
				if(m_strHyunjaega.contains(StringDecoder.decode(-1178346023, 1961870654, new byte[]{}, -1462278540, 294131414, false)))
					sb.append(StringDecoder.decode(-1178346023, 1961870654, new byte[]{}, -1462278540, 294131414, false));
				
				m_strHyunjaega = sb.append(str).toString();
        	}
			mProperPrice = 			getStringData(42);
			mFinanceHealth = 		getStringData(43);
			mCompetitionAdvantage =	getStringData(44);
			data = CJongmokCtrl.getJongmokInfoList(mMarketType, m_strCode);
			// A null row, or one with 10 or fewer entries, leaves the rate null.
			mJeoungGuGumRate = 			(data != null && data.length > 10) ? data[10] : null;
        	// The name comes from the fixed mapping, not the info row, so it is never null for
        	// these types.
        	mMarketName = getForeignStockMarketName(mMarketType);
			mInvestmentPoint = 		getStringData(47);
			mGlobalReportUrl = 		getStringData(48);
			mRecommendationPdf = 	getStringData(49);
			break;
			
        case 31:
        case 32:
        case 33:
        case 34:
        	val = Util.parseDouble(m_strHyunjaega);
        	if(val > 0) {
	        	DecimalFormat df = new DecimalFormat(StringDecoder.decode(1467426252, 315886339, new byte[]{}, false));
				String str = df.format(val);
				
				StringBuilder sb = new StringBuilder();
				if(m_strHyunjaega.contains(StringDecoder.decode(-1911412170, 1239812678, new byte[]{}, false)))
					sb.append(StringDecoder.decode(-1911412170, 1239812678, new byte[]{}, false));
				if(m_strHyunjaega.contains(StringDecoder.decode(-1178346023, 1961870654, new byte[]{}, -1462278540, 294131414, false)))
					sb.append(StringDecoder.decode(-1178346023, 1961870654, new byte[]{}, -1462278540, 294131414, false));
				
				m_strHyunjaega = sb.append(str).toString();
        	}
        	mProperPrice = getStringData(42);
			mFinanceHealth = getStringData(43);
			mCompetitionAdvantage = getStringData(44);
        	// Hong Kong tick values from slots 45 and 46 are read for types 31 to 35 and 71 to 73.
        	mHongkongSellTickValue = 		getStringData(45);
        	mHongkongBuyTickValue = 		getStringData(46);
        	data = CJongmokCtrl.getJongmokInfoList(mMarketType, m_strCode);
        	// Index 14 needs a row of at least 15 entries; otherwise the rate is null.
        	mJeoungGuGumRate = 			(data != null && data.length > 14) ? data[14] : null;
        	mMarketName = getForeignStockMarketName(mMarketType);
        	mInvestmentPoint = 			getStringData(47);
        	mGlobalReportUrl = 			getStringData(48);
        	mRecommendationPdf = 		getStringData(49);
			break;
			
        case 35:
        	// Type 35 reads no slots 42 to 44, so mProperPrice, mFinanceHealth and
        	// mCompetitionAdvantage stay null.
        	val = Util.parseDouble(m_strHyunjaega);
        	if(val > 0) {
	        	DecimalFormat df = new DecimalFormat(StringDecoder.decode(1467426252, 315886339, new byte[]{}, false));
				String str = df.format(val);
				
				StringBuilder sb = new StringBuilder();
				if(m_strHyunjaega.contains(StringDecoder.decode(-1911412170, 1239812678, new byte[]{}, false)))
					sb.append(StringDecoder.decode(-1911412170, 1239812678, new byte[]{}, false));
				if(m_strHyunjaega.contains(StringDecoder.decode(-1178346023, 1961870654, new byte[]{}, -1462278540, 294131414, false)))
					sb.append(StringDecoder.decode(-1178346023, 1961870654, new byte[]{}, -1462278540, 294131414, false));
				
				m_strHyunjaega = sb.append(str).toString();
        	}
        	mHongkongSellTickValue = 		getStringData(45);
        	mHongkongBuyTickValue = 		getStringData(46);
        	data = CJongmokCtrl.getJongmokInfoList(mMarketType, m_strCode);
        	mJeoungGuGumRate = 			(data != null && data.length > 14) ? data[14] : null;
        	mMarketName = getForeignStockMarketName(mMarketType);
        	mInvestmentPoint = 			getStringData(47);
        	mGlobalReportUrl = 			getStringData(48);
        	mRecommendationPdf = 		getStringData(49);
			break;
			
        case 71:
        case 72:
        case 73:
        	// Types 71 to 73 also skip slots 42 to 44, and they reuse the pattern of types 11 to
        	// 13 for the price.
        	val = Util.parseDouble(m_strHyunjaega);
        	if(val > 0) {
	        	DecimalFormat df = new DecimalFormat(StringDecoder.decode(858127473, new byte[]{}, -736808143, -34596226, 1332361568, false));
				String str = df.format(val);
				
				StringBuilder sb = new StringBuilder();
				if(m_strHyunjaega.contains(StringDecoder.decode(-1911412170, 1239812678, new byte[]{}, false)))
					sb.append(StringDecoder.decode(-1911412170, 1239812678, new byte[]{}, false));
				if(m_strHyunjaega.contains(StringDecoder.decode(-1178346023, 1961870654, new byte[]{}, -1462278540, 294131414, false)))
					sb.append(StringDecoder.decode(-1178346023, 1961870654, new byte[]{}, -1462278540, 294131414, false));
				
				m_strHyunjaega = sb.append(str).toString();
        	}
        	mHongkongSellTickValue = 		getStringData(45);
        	mHongkongBuyTickValue = 		getStringData(46);
        	data = CJongmokCtrl.getJongmokInfoList(mMarketType, m_strCode);
        	// Index 9 needs a row of at least 10 entries; otherwise the rate is null.
        	mJeoungGuGumRate = 			(data != null && data.length > 9) ? data[9] : null;
        	mMarketName = getForeignStockMarketName(mMarketType);
        	mInvestmentPoint = 			getStringData(47);
        	mGlobalReportUrl = 			getStringData(48);
        	mRecommendationPdf = 		getStringData(49);
			break;
        }
    }
	
	
	/**
	 * 해외 종목 시장명 획득 메서드
	 * @param marketType - 시장 구분값
	 * @return 시장명
	 */
	private String getForeignStockMarketName(int marketType) {
		// Maps a market type to a name built from StringDecoder constants; types 31 to 35 share
		// one name, 71 to 73 share another, and any unlisted type gets the default name, so the
		// result is never null.
		switch(marketType) {
		case 11:
			return StringDecoder.decode(-298123008, 845221406, 662339366, -1241904431, new byte[]{}, false);
		case 12:
			return StringDecoder.decode(1726245282, -634370384, new byte[]{}, 1077818113, 1540426354, false);
		case 13:
			return StringDecoder.decode(1094935988, new byte[]{}, -1524844136, -173252115, 538977112, false);
		case 14:
			return StringDecoder.decode(new byte[]{}, 29333122, -1493600446, false);
		case 31:
		case 32:
		case 33:
		case 34:
		case 35:
			return StringDecoder.decode(19959845, -757962292, 791499686, new byte[]{}, -2048549206, false);
		case 22:
			return StringDecoder.decode(814978847, new byte[]{}, 1939777925, false);
		case 21:
			return StringDecoder.decode(-580972186, 396618950, 1744773238, new byte[]{}, -777775102, false);
		case 71:
		case 72:
		case 73:
			return StringDecoder.decode(new byte[]{}, 1610431908, -1043331886, -1790646103, false);
		default:
			return StringDecoder.decode(new byte[]{}, -1704585108, -1369183353, 1722968779, -2113249686, false);
		}
	}
	
}
