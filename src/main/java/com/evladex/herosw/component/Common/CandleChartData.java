package com.evladex.herosw.component.Common;

/**
 * 캔들 한 개의 가격: 시가, 고가, 저가, 현재가(종가), 기준가와 눈금의 상한(최고), 하한(최저).
 */
public class CandleChartData {
	public double m_dOpenPrice;
	public double m_dHighPrice;
	public double m_dLowPrice;
	public double m_dClosePrice;
	public double m_dBasePrice;
	public double m_dHighestPrice;
	public double m_dLowestPrice;

	public CandleChartData() {
	}

	public CandleChartData(CandleChartData other) {
		setCandle(other.m_dBasePrice, other.m_dHighestPrice, other.m_dLowestPrice, other.m_dOpenPrice,
				other.m_dHighPrice, other.m_dLowPrice, other.m_dClosePrice);
	}

	// 기준가, 상한가, 하한가, 시가, 고가, 저가, 현재가 순서
	public void setCandle(double base, double highest, double lowest, double open, double high, double low, double close) {
		m_dBasePrice = base;
		m_dHighestPrice = highest;
		m_dLowestPrice = lowest;
		m_dOpenPrice = open;
		m_dHighPrice = high;
		m_dLowPrice = low;
		m_dClosePrice = close;
	}

	public void clearCandleData() {
		setCandle(0, 0, 0, 0, 0, 0, 0);
	}
}
