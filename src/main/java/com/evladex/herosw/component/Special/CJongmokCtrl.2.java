package com.evladex.herosw.component.Special;

import com.evladex.herosw.App;
import com.evladex.herosw.component.Common.JongmokCtrlParam;
import com.evladex.herosw.component.Common.OnLzGestureListener;
import com.evladex.herosw.component.Simple.CFrame;
import com.evladex.herosw.component.Simple.CToggleButton;
import com.evladex.herosw.mtsmainframe.etc.RealDataTimer;
import com.evladex.herosw.mtsmainframe.etc.Util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;

import unnamed.CallDispatcher;
import unnamed.ReflectionBridge;
import unnamed.EventListener;
import unnamed.StringDecoder;

public class CJongmokCtrl extends CFrame implements
        CToggleButton.OnToggleListener,
        OnLzGestureListener,
        JongmokCtrlConstants,
        RealDataTimer.RealDataTimerListener,
        EventListener
{

    // 분수 표기 가격을 시장 구분 코드에 따라 소수 가격으로 변환
    public static String convertAsDecimalPrice(final String strValue,
                                               String typeSpiltMarkingCode, final double... defaultValues) {
        try {
            Integer zero = 0;
            double defaultValue;
            if (defaultValues != null && defaultValues.length > 0) {
                defaultValue = defaultValues[0];
            } else {
                defaultValue = 0.0;
            }
            double scaledDefault = (defaultValues != null && defaultValues.length > 1 ? defaultValues[1] : 1.0)
                    * defaultValue;
            int fractionIdx;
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
                if (marketType != 0) {
                    if (marketType != 1 && marketType != 2) {
                        if (marketType != 3) {
                            if (marketType != 4) {
                                price = 0.0;
                            } else {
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
                                if (!(wholeValue >= 0.0)) {
                                    sign = -1;
                                } else {
                                    sign = 1;
                                }
                                price = wholeValue + fractionValue * sign;
                            }
                        } else {
                            String token = StringDecoder.decodeSecondBytesFourKeys(276759797, new byte[]{100},
                                    -986938555, -1887360519, -2053378110, false);
                            Integer subIdx = (Integer) CallDispatcher.invoke(fractionPart, CallDispatcher.INDEX_OF,
                                    new Object[]{token});
                            int subIdxValue = subIdx;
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
                    fractionValue = (Double) ReflectionBridge.invoke(Util.parseDouble(fractionPart),
                            ReflectionBridge.UNBOX_DOUBLE, new Object[0]) / 8.0 + scaledDefault;
                    wholeValue = (Double) ReflectionBridge.invoke(Util.parseDouble(wholePart),
                            ReflectionBridge.UNBOX_DOUBLE, new Object[0]);
                    if (wholeValue >= 0.0) {
                        sign = 1;
                    }
                    price = wholeValue + fractionValue * sign;
                }
                result = ReflectionBridge.invoke(null, ReflectionBridge.DOUBLE_TO_STRING, new Object[]{price});
            } else {
                // 그대로 출력
                double price = (Double) ReflectionBridge.invoke(Util.parseDouble(strValue),
                        ReflectionBridge.UNBOX_DOUBLE, new Object[0]) + scaledDefault;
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
            throw rethrow$(thrown);
        }
    }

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
            CallDispatcher.invoke(strTotal, CallDispatcher.APPEND_STRING, new Object[]{trueValue});
            String token = StringDecoder.decodeFourthBytesThreeKeys(1646960906, 1469477268, 933138478,
                    new byte[]{-12}, false);
            CallDispatcher.invoke(strTotal, CallDispatcher.APPEND_STRING, new Object[]{token});
            CallDispatcher.invoke(strTotal, CallDispatcher.APPEND_STRING, new Object[]{commaValue});
            result = CallDispatcher.invoke(strTotal, CallDispatcher.TO_STRING, new Object[0]);
            return (String) result;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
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
            throw rethrow$(thrown);
        }
    }

    public static int getCtrlShapeType(JongmokCtrlParam iParam) {
        return (iParam == null) ? 0 : (((iParam.nTypeJongmokCtrl / 10) % 10) * 10);
    }

    private String getDataFromArray(String[] data, int idx) {
        return ((data != null) && (data.length > idx)) ? data[idx]
                : StringDecoder.decodeSecondBytesTwoKeys(88380817, new byte[0], 123024367, false);
    }

    public static int getDetailedStockType(JongmokCtrlParam iParam) {
        return (iParam == null) ? 0 : (iParam.nTypeJongmokCtrl / 10000) * 10000;
    }
}
