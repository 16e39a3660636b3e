/*
 * Builds an FX margin quote record: after the JongmokData parent reads the value array, it copies
 * slots 27 to 40 into named string fields and takes the average price from the parent's current
 * price. The four high and low fields then have two marker strings replaced. Each then gets a
 * fresh marker prefix from convertPriceWithSign, by comparing its magnitude with the buy quote for
 * highs or the sell quote for lows. The same three decoded strings serve both steps, so any marker
 * already present is swapped for the neutral one before the new prefix is added.
 */
package com.evladex.herosw.component.Special;

import android.text.TextUtils;

import com.evladex.herosw.mtsmainframe.etc.Util;

import unnamed.StringDecoder;

public class FxMarginData extends JongmokData {

    public String mInterestS; // 이자지급률(매도)
    public String mInterestB; // 이자수취율(매수)
    public String mDaebiPIP; // 대비(PIP)
    public String mWhanSanValue; // 환산금액
    public String mFDM; // FDM률
    public String mJeogaSigan; // 저가시간
    public String mGogaSigan; // 고가시간
    public String m52JuHighest; // 52주 최고가
    public String m52JuLowest; // 52주 최저가
    public String mYearHighest; // 연중 최고가
    public String mYearLowest; // 연중 최저가
    public String mSellHoga; // 매도호가
    public String mBuyHoga; // 매수호가
    public String mSpread; // 스프레드
    public String mAveragePrice; // 평균가

    public FxMarginData(Object[] value) {
        super(value);
        mInterestS = getStringData(27);
        mInterestB = getStringData(28);
        mDaebiPIP = getStringData(29);
        mWhanSanValue = getStringData(30);
        mFDM = getStringData(31);
        mJeogaSigan = getStringData(32);
        mGogaSigan = getStringData(33);
        m52JuHighest = getStringData(34);
        m52JuLowest = getStringData(35);
        mYearHighest = getStringData(36);
        mYearLowest = getStringData(37);
        mSellHoga = getStringData(38);
        mBuyHoga = getStringData(39);
        mSpread = getStringData(40);
        // Not read from the array; it reuses the parent's m_strHyunjaega.
        mAveragePrice = m_strHyunjaega;

        // Null or empty values are skipped; the two replacements turn each marker that
        // convertPriceWithSign may prepend into the neutral marker it uses for equal values.
        if(!TextUtils.isEmpty(m52JuHighest)){
            m52JuHighest = m52JuHighest.replace(StringDecoder.decodeWithBytesSecond(-1131331880, new byte[]{-122}, 1785213940, 1353240053, false), StringDecoder.decodeWithBytesThird(1209858095, -1814720823, new byte[0], 212244300, false));
            m52JuHighest = m52JuHighest.replace(StringDecoder.decodeWithBytesFourth(-1827756871, 1040553050, -566152452, new byte[]{-44}, false), StringDecoder.decodeWithBytesThird(1209858095, -1814720823, new byte[0], 212244300, false));
        }
        if(!TextUtils.isEmpty(m52JuLowest)){
            m52JuLowest = m52JuLowest.replace(StringDecoder.decodeWithBytesSecond(-1131331880, new byte[]{-122}, 1785213940, 1353240053, false), StringDecoder.decodeWithBytesThird(1209858095, -1814720823, new byte[0], 212244300, false));
            m52JuLowest = m52JuLowest.replace(StringDecoder.decodeWithBytesFourth(-1827756871, 1040553050, -566152452, new byte[]{-44}, false), StringDecoder.decodeWithBytesThird(1209858095, -1814720823, new byte[0], 212244300, false));
        }
        if(!TextUtils.isEmpty(mYearHighest)){
            mYearHighest = mYearHighest.replace(StringDecoder.decodeWithBytesSecond(-1131331880, new byte[]{-122}, 1785213940, 1353240053, false), StringDecoder.decodeWithBytesThird(1209858095, -1814720823, new byte[0], 212244300, false));
            mYearHighest = mYearHighest.replace(StringDecoder.decodeWithBytesFourth(-1827756871, 1040553050, -566152452, new byte[]{-44}, false), StringDecoder.decodeWithBytesThird(1209858095, -1814720823, new byte[0], 212244300, false));
        }
        if(!TextUtils.isEmpty(mYearLowest)){
            mYearLowest = mYearLowest.replace(StringDecoder.decodeWithBytesSecond(-1131331880, new byte[]{-122}, 1785213940, 1353240053, false), StringDecoder.decodeWithBytesThird(1209858095, -1814720823, new byte[0], 212244300, false));
            mYearLowest = mYearLowest.replace(StringDecoder.decodeWithBytesFourth(-1827756871, 1040553050, -566152452, new byte[]{-44}, false), StringDecoder.decodeWithBytesThird(1209858095, -1814720823, new byte[0], 212244300, false));
        }

        // Math.abs makes every comparison below one of magnitudes, whatever sign the parsed quotes
        // carry.
        double sellHogaVal = Math.abs(Util.parseDouble(mSellHoga));
        double buyHogaVal = Math.abs(Util.parseDouble(mBuyHoga));
        double highestVal = Math.abs(Util.parseDouble(m52JuHighest));
        double lowestVal = Math.abs(Util.parseDouble(m52JuLowest));
        double yearHighestVal = Math.abs(Util.parseDouble(mYearHighest));
        double yearLowestVal = Math.abs(Util.parseDouble(mYearLowest));

        // Highs are ranked against the buy quote and lows against the sell quote; the field's
        // current text, with markers already replaced, follows the new prefix.
        m52JuHighest = convertPriceWithSign(highestVal, buyHogaVal, m52JuHighest);
        mYearHighest = convertPriceWithSign(yearHighestVal, buyHogaVal, mYearHighest);

        m52JuLowest = convertPriceWithSign(lowestVal, sellHogaVal, m52JuLowest);
        mYearLowest = convertPriceWithSign(yearLowestVal, sellHogaVal, mYearLowest);
    }

    /**
     * Prefixes strValue with one of three decoded markers: the first when valueA exceeds valueB,
     * the second when it is smaller, and the neutral one when they are equal; for example valueA
     * 1.2 and valueB 1.1 picks the first.
     */
    private String convertPriceWithSign(double valueA, double valueB, String strValue) {
        try {

            String signStr = StringDecoder.decodeWithBytesThird(1209858095, -1814720823, new byte[0], 212244300, false);
            if (valueA > valueB) {
                signStr = StringDecoder.decodeWithBytesSecond(-1131331880, new byte[]{-122}, 1785213940, 1353240053, false);
            } else if (valueA < valueB) {
                signStr = StringDecoder.decodeWithBytesFourth(-1827756871, 1040553050, -566152452, new byte[]{-44}, false);
            }
            return new StringBuilder().append(signStr).append(strValue).toString();
        } catch (Throwable throwable) {
            // Rethrows the caught throwable unchanged; writing the call as a throw lets the method
            // compile without a return after the catch.
            throw throwSneakily(throwable);
        }
    }

    // 검사 예외를 감싸지 않고 그대로 다시 던진다.
    private static <T extends Throwable> RuntimeException throwSneakily(Throwable thrown) throws T {
        // The cast is unchecked and T is erased, so the compiler asks for no throws clause where
        // this is called.
        throw (T) thrown;
    }

}
