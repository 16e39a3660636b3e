/*
 * Groups int codes and decoded String labels in one interface so that classes implementing or
 * importing it share them without qualification. The int groups sit in separate decimal ranges: 0
 * to 6 for one index set, tens, hundreds and thousands for small flags, hundreds of thousands and
 * millions for market codes, and 11 to 28 for bottom types. The String fields are filled once,
 * when the interface is first initialized, by calls to StringDecoder.decode. Several int values
 * repeat across groups, so code that mixes groups must keep track of which group a number came
 * from.
 */
package com.evladex.herosw.component.Special;

import unnamed.StringDecoder;

/**
 * Interface fields are implicitly public static final, so every name here is a constant and none
 * holds per-instance state.
 */
public interface JongmokCtrlConstants {

    /**
     * Seven contiguous indices from 0 to 6 with no gaps or repeats, so they fit an array of length
     * 7 or a dense switch.
     */
    int JONGMOKHISORY_FOREIGN = 0;
    int JONGMOKHISORY_FX_MARGIN = 1;
    int JONGMOKHISORY_FUTURE_TRADING = 2;
    int JONGMOKHISORY_ETC = 3;
    int JONGMOKHISORY_FOREIGN_DECIMAL = 4;
    int JONGMOKHISORY_FOREIGN_CFD = 5;
    int JONGMOKHISORY_FOREIGN_EQUITY_OPTION = 6;

    /**
     * These four step by 1000 and fill only the thousands digit. CFD (2000) and
     * FOREIGN_EQUITY_OPTION (3000) reappear as the low part of JM_TYPE_FOREIGN_STOCK_CFD (200000 +
     * 2000) and JM_TYPE_FOREIGN_STOCK_EO (800000 + 3000).
     */
    int FOREIGN = 0;
    int DECIMAL = 1000;
    int CFD = 2000;
    int FOREIGN_EQUITY_OPTION = 3000;

    /**
     * HIGH_OR_SMALL equals SMALL (both 10), so a comparison against HIGH_OR_SMALL alone cannot
     * tell it apart from SMALL. HIGH is 20, in the same tens digit.
     */
    int HIGH_OR_SMALL = 10;
    int HIGH = 20;
    int SMALL = 10;

    /**
     * LANDSCAPE_OR_PORTRAIT likewise equals LANDSCAPE at 100, while PORTRAIT is 0. All three use
     * only the hundreds digit.
     */
    int LANDSCAPE_OR_PORTRAIT = 100;
    int LANDSCAPE = 100;
    int PORTRAIT = 0;

    /**
     * FOREIGN_OR_ETC has the same value as DECIMAL (1000). Java rejects two case labels with one
     * value in a switch, so only one of them can appear there.
     */
    int FOREIGN_OR_ETC = 1000;

    /**
     * Market codes put the main market in the hundred-thousands digit and the sub-market in the
     * ten-thousands digit. For example, AMERICA_STOCK_NASDAQ 120000 is AMERICA_STOCK 100000 plus
     * 20000. STOCK at 10000 sits below all of them.
     */
    int STOCK = 10000;
    int AMERICA_STOCK = 100000;
    int AMERICA_STOCK_NYSE = 110000;

    int AMERICA_STOCK_NASDAQ = 120000;
    int AMERICA_STOCK_AMEX = 130000;
    int AMERICA_STOCK_ETF = 140000;
    int CHINA_STOCK = 200000;
    int CHINA_STOCK_SANGHAE = 210000;
    int CHINA_STOCK_SIMCHUN = 220000;
    int HONGKONG_STOCK = 300000;
    int HONGKONG_STOCK_MB = 310000;
    int HONGKONG_STOCK_H = 320000;
    int HONGKONG_STOCK_REDCHIP = 330000;
    int HONGKONG_STOCK_GEM = 340000;
    int HONGKONG_STOCK_ETF = 350000;
    int SINGAPORE_STOCK = 700000;
    int SINGAPORE_STOCK_SGX = 710000;
    int SINGAPORE_STOCK_DLC = 720000;
    int SINGAPORE_STOCK_ETF = 730000;
    int FUTURE_TRADING = 500000;
    int FUTURE_TRADING_NORMAL = 510000;
    /**
     * Option codes reach the millions. USA_EQUITY_OPTION is 1000000, with C and P at +10000 and
     * +20000, and ZERO_DAY_OPTION at 1100000 follows the same pattern one hundred thousand higher.
     */
    int USA_EQUITY_OPTION = 1000000;
    int USA_EQUITY_OPTION_C = 1010000;
    int USA_EQUITY_OPTION_P = 1020000;

    int ZERO_DAY_OPTION = 1100000;
    int ZERO_DAY_OPTION_C = 1110000;
    int ZERO_DAY_OPTION_P = 1120000;
    /**
     * FX_MARGIN and FOREIGN_OPTION take the 400000 and 600000 slots left by the codes above.
     * Together the main market codes from 100000 to 700000 step by 100000 without repeats.
     */
    int FX_MARGIN = 400000;
    int FX_MARGIN_SBI = 410000;
    int FX_MARGIN_MP = 420000;
    int FOREIGN_OPTION = 600000;
    int FOREIGN_OPTION_C = 610000;
    int FOREIGN_OPTION_P = 620000;

    /**
     * These codes overlap the market codes: JM_TYPE_FOREIGN_STOCK equals CHINA_STOCK,
     * JM_TYPE_FOREIGN_USA_ETF equals HONGKONG_STOCK, JM_TYPE_FOREIGN_FO_TRADING equals
     * FUTURE_TRADING and JM_TYPE_FX_MARGIN_TYPE equals FX_MARGIN. A value alone therefore does not
     * show which group it belongs to.
     */
    int JM_TYPE_FOREIGN_STOCK = 200000;
    int JM_TYPE_FOREIGN_STOCK_CFD = 202000;
    int JM_TYPE_FOREIGN_FO_TRADING = 500000;
    int JM_TYPE_FOREIGN_USA_ETF = 300000;
    int JM_TYPE_FOREIGN_STOCK_EO = 803000;
    int JM_TYPE_FX_MARGIN_TYPE = 400000;

    /**
     * Bottom types run from 11 to 28 with no gaps or repeats. GLOBAL_RT at 20 sits between
     * ETF_PART3 (19) and SGP_PART1 (21), so a range test such as 17 to 19 or 21 to 24 picks out
     * one family. SGP and DLC have four parts each, while AME, CHI and ETF have three.
     */
    int TYPE_JONGMOKCTRL_BOTTOM_GLOBAL_RT = 20;
    int TYPE_JONGMOKCTRL_BOTTOM_AME_PART1 = 11;
    int TYPE_JONGMOKCTRL_BOTTOM_AME_PART2 = 12;
    int TYPE_JONGMOKCTRL_BOTTOM_AME_PART3 = 13;
    int TYPE_JONGMOKCTRL_BOTTOM_CHI_PART1 = 14;
    int TYPE_JONGMOKCTRL_BOTTOM_CHI_PART2 = 15;
    int TYPE_JONGMOKCTRL_BOTTOM_CHI_PART3 = 16;
    int TYPE_JONGMOKCTRL_BOTTOM_ETF_PART1 = 17;
    int TYPE_JONGMOKCTRL_BOTTOM_ETF_PART2 = 18;
    int TYPE_JONGMOKCTRL_BOTTOM_ETF_PART3 = 19;
    int TYPE_JONGMOKCTRL_BOTTOM_SGP_PART1 = 21;
    int TYPE_JONGMOKCTRL_BOTTOM_SGP_PART2 = 22;
    int TYPE_JONGMOKCTRL_BOTTOM_SGP_PART3 = 23;
    int TYPE_JONGMOKCTRL_BOTTOM_SGP_PART4 = 24;
    int TYPE_JONGMOKCTRL_BOTTOM_DLC_PART1 = 25;
    int TYPE_JONGMOKCTRL_BOTTOM_DLC_PART2 = 26;
    int TYPE_JONGMOKCTRL_BOTTOM_DLC_PART3 = 27;
    int TYPE_JONGMOKCTRL_BOTTOM_DLC_PART4 = 28;

    /**
     * Each String here comes from a StringDecoder.decode call rather than a literal, so it is not
     * a compile-time constant. It is computed once at interface initialization, is not inlined
     * into other classes, and cannot serve as a switch case label. An exception thrown by decode
     * would surface as ExceptionInInitializerError on the first access to one of these String
     * fields.
     */
    String REPORT_REALTIME = StringDecoder.decode(2032110762, 300442302, 1302530311, -392219025, new byte[]{}, false);
    String REPORT_WITH_DELAY = StringDecoder.decode(1043811682, new byte[]{}, -1677563144, -1254722306, 323777323, false);
    String REPORT_WITH_15MIN_DELAY = StringDecoder.decode(-941751143, -534862558, new byte[]{}, false);
    String REPORT_WITH_FREE = StringDecoder.decode(new byte[]{}, -1606701182, 637494475, false);

    /**
     * Compare these values with equals rather than ==, since they come from method calls and not
     * from literals that Java interns.
     */
    String INVESTMENT_OPINION = StringDecoder.decode(2015198187, 1203372319, new byte[]{}, false);
    String TR = StringDecoder.decode(-429578377, 1857521817, new byte[]{}, -206809546, -587889324, false);
    String SG = StringDecoder.decode(-1916743401, 1948205634, new byte[]{}, false);
    String MS = StringDecoder.decode(new byte[]{}, -976281461, -993540485, 529073788, -1856566707, false);
    String MORNING_STAR = StringDecoder.decode(new byte[]{}, 1793534081, -489282380, 821962941, 274153071, false);
    String DANGEROUS_FIGURES = StringDecoder.decode(-986985628, 2037121018, new byte[]{}, -1247030844, false);
    String ACHEIVEMENT_FIGURES = StringDecoder.decode(new byte[]{}, -1386451199, 1691084255, false);
    String PROPER_STOCK_PRICE = StringDecoder.decode(new byte[]{}, -1309070179, 704390292, -1939599970, 962487034, false);
    String FINANCIAL_STABILITY = StringDecoder.decode(new byte[]{}, -1513647735, -481157883, 1172858539, false);
    String COMPETITION_ADVANTAGE = StringDecoder.decode(-639007545, 1545949699, new byte[]{}, 1707788510, false);

    String DEALING_AMOUNT = StringDecoder.decode(-740782848, new byte[]{}, -357106581, -628583831, 1805268905, false);
    String TICK_VALUE = StringDecoder.decode(40521719, new byte[]{}, -675774588, 1119044722, false);
    String TICK_SIZE = StringDecoder.decode(-1677143410, -1415509311, new byte[]{}, false);
    String REMAINING_DEAL_DATE = StringDecoder.decode(1038289789, -167712055, -1483361479, new byte[]{}, false);
    String INTEREST_S = StringDecoder.decode(-716735957, new byte[]{}, 1780503219, 1747317255, false);
    String INTEREST_B = StringDecoder.decode(-596465321, -1522765104, 692163322, -1580449074, new byte[]{}, false);
    String AVERAGE_PRICE = StringDecoder.decode(1406593376, -998415227, new byte[]{}, -90058830, -122787357, false);

    /**
     * These fields, like every String field here, are initialized in declaration order after the
     * ones above.
     */
    String KOREA_STOCK_PRICE = StringDecoder.decode(-1159826694, -910088263, new byte[]{}, false);
    String DEALING_UNIT = StringDecoder.decode(-637329183, -1623112969, -2083719936, -910763844, new byte[]{}, false);
    String DEALING_CURRENCY = StringDecoder.decode(1842724640, -2146419580, new byte[]{}, -572862769, false);
    String EPS = StringDecoder.decode(-545272562, 660668939, -1248003179, new byte[]{}, false);
    String PER = StringDecoder.decode(-797459066, 1395574340, 1237431288, -1188234403, new byte[]{}, false);
    String FK = StringDecoder.decode(1752711981, -1675099980, 2076180777, new byte[]{}, -1042210565, false);
    String FP = StringDecoder.decode(518423081, -869945277, new byte[]{}, false);

    String US = StringDecoder.decode(new byte[]{}, 1199434657, -97370766, 552145598, 84962178, false);
    String CN = StringDecoder.decode(-499341643, new byte[]{}, 1955422929, false);
    String HK = StringDecoder.decode(new byte[]{}, 648449543, -2093515588, 2129232091, false);
    String SGP = StringDecoder.decode(new byte[]{}, -481226560, -1518188092, false);
    String S = StringDecoder.decode(new byte[]{}, 452504318, -87087900, 669949333, false);
    String H = StringDecoder.decode(new byte[]{}, 159566035, -521493116, 927290578, 1082741797, false);
    String GS = StringDecoder.decode(-654005473, new byte[]{}, -1039629934, -1870386831, false);
    String FX = StringDecoder.decode(-1643623352, -485308114, -1520097546, 781139663, new byte[]{}, false);
    String M1 = StringDecoder.decode(new byte[]{}, -965850276, 525469273, -1114119010, -674650757, false);
    String M2 = StringDecoder.decode(777181315, 316192455, new byte[]{}, false);

    String CALL_OPTION = StringDecoder.decode(new byte[]{}, 1889070386, 139775397, 1078129600, false);
    String PUT_OPTION = StringDecoder.decode(new byte[]{}, 1733337396, 71498108, 589086264, -698617993, false);
    String REMAINED_DATE = StringDecoder.decode(-282028074, 1111417160, 367960983, new byte[]{}, false);

    /**
     * The gubun set has two SG fields, SG_SGD and SG_USD, plus a US field. The name set below has
     * a single SG field and no US field.
     */
    String STR_GEORAESO_GUBUN_HK = StringDecoder.decode(-2042325676, new byte[]{}, 1626219496, -48733809, false);
    String STR_GEORAESO_GUBUN_SH = StringDecoder.decode(-1798414224, new byte[]{}, 691134372, -1034961519, false);
    String STR_GEORAESO_GUBUN_SZ = StringDecoder.decode(1978156737, 812699278, new byte[]{}, 177203433, false);
    String STR_GEORAESO_GUBUN_CH = StringDecoder.decode(-1802771843, new byte[]{}, 1211647094, false);
    String STR_GEORAESO_GUBUN_US = StringDecoder.decode(356523884, -1337893824, new byte[]{}, -895400104, false);
    String STR_GEORAESO_GUBUN_SG_SGD = StringDecoder.decode(-873095420, -539327221, 1359624981, -2106097195, new byte[]{}, false);
    String STR_GEORAESO_GUBUN_SG_USD = StringDecoder.decode(new byte[]{}, -2093544306, -334293914, 197993037, -1611504918, false);

    String STR_GEORAESO_NAME_HK = StringDecoder.decode(new byte[]{}, -1607121139, 305070470, false);
    String STR_GEORAESO_NAME_SH = StringDecoder.decode(857193264, 707781452, new byte[]{}, 2104340482, false);
    String STR_GEORAESO_NAME_SZ = StringDecoder.decode(921050862, new byte[]{}, 622040731, -837502824, 1632005036, false);
    String STR_GEORAESO_NAME_CH = StringDecoder.decode(-801012844, 232901459, 1079683555, new byte[]{}, 146370803, false);
    String STR_GEORAESO_NAME_SG = StringDecoder.decode(new byte[]{}, 1539912346, -1299997717, false);

    /**
     * These six label fields are the last values decoded during initialization of the interface.
     */
    String NUMBER_DECIMAL_SYSTEM = StringDecoder.decode(1154527546, -1108740464, 948738845, -1892556333, new byte[]{}, false);
    String NUMBER_OCTAL_SYSTEM = StringDecoder.decode(1024873149, new byte[]{}, 1271605026, 1290640932, false);
    String NUMBER_32_SYSTEM = StringDecoder.decode(new byte[]{}, -793026067, 576843280, 688799794, -1147507127, false);
    String NUMBER_32_PLUS_HALF_TICK_SYSTEM = StringDecoder.decode(1193525690, new byte[]{}, 513246722, -2082491946, 1351238659, false);
    String NUMBER_32_PLUS_QUARTER_TICK_SYSTEM = StringDecoder.decode(2137448883, new byte[]{}, 921090099, false);
    String NUMBER_32_PLUS_OCTAL_TICK_SYSTEM = StringDecoder.decode(359114228, 630110911, new byte[]{}, false);
}
