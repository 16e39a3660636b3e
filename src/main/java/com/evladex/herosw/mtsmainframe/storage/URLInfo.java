/*
 * Holds web address constants for the app, each a public static final String filled by its own
 * StringDecoder.decode call when the class is initialized. Because the values come from method
 * calls, they are not compile-time constants and are not copied into callers, so the first read of
 * any field starts class initialization, which runs all of the decode calls in declaration order.
 * The class has no methods or other state; callers read the fields by name.
 */
package com.evladex.herosw.mtsmainframe.storage;

import unnamed.StringDecoder;

public class URLInfo {

    /**
     * Page addresses, one constant for each page name.
     */
    public static final String WEBURL_ALRIMI = StringDecoder.decode(2030734146, 1535830312, new byte[]{}, 362238797, false);
    public static final String WEBURL_BOARD = StringDecoder.decode(820729384, 2027702456, new byte[]{}, -1242466975, 2060179021, false);
    public static final String WEBURL_CHOOGA = StringDecoder.decode(-2030413450, -1067201640, new byte[]{}, -1466403134, 1384569870, false);
    public static final String WEBURL_ECONOJIPYO = StringDecoder.decode(new byte[]{}, 65760521, -1585671124, false);
    public static final String WEBURL_FIN_NEWS = StringDecoder.decode(-2061220998, new byte[]{}, -977319111, 1427270253, -634133140, false);
    public static final String WEBURL_GUEMRI = StringDecoder.decode(new byte[]{}, -1812906233, 1471693480, false);
    public static final String WEBURL_HELP = StringDecoder.decode(1337398720, 1356071969, new byte[]{}, -275789851, false);
    public static final String WEBURL_NOTICE = StringDecoder.decode(new byte[]{}, 1687826166, 1043227889, false);
    public static final String WEBURL_REGISTER = StringDecoder.decode(1792614777, -980841336, new byte[]{}, 1939851791, 464454622, false);
    public static final String WEBURL_REQ_VIRTUALTRADE = StringDecoder.decode(705258692, -198812880, new byte[]{}, 949899385, false);

    /**
     * Separate real and test server addresses; choosing between them is left to the code that
     * reads them.
     */
    public static final String URL_WEBSERVER_REAL = StringDecoder.decode(new byte[]{}, -904235831, 1367715108, -235450890, false);
    public static final String URL_WEBSERVER_TEST = StringDecoder.decode(899670046, new byte[]{}, -1799802810, 808066936, false);

    /**
     * Group of addresses sharing the DUMMYTTUJA prefix, decoded the same way as the constants
     * above.
     */
    public static final String WEBURL_DUMMYTTUJA_INFO = StringDecoder.decode(-1791716663, 11420711, new byte[]{}, -1513698985, false);
    public static final String WEBURL_DUMMYTTUJA_ALL = StringDecoder.decode(-1247179214, new byte[]{}, -955066558, false);
    public static final String WEBURL_DUMMYTTUJA_BROAD = StringDecoder.decode(-1539718462, 1286565324, new byte[]{}, false);
    public static final String WEBURL_DUMMYTTUJA_ENTER = StringDecoder.decode(1300025840, -1408573099, -173460341, new byte[]{}, false);
    public static final String WEBURL_DUMMYTTUJA_LOGIN_ENTER = StringDecoder.decode(1695621356, -1481756827, new byte[]{}, 1910111635, false);
    public static final String WEBURL_DUMMYTTUJA_BOARD = StringDecoder.decode(-131696848, new byte[]{}, 1639695469, -353336271, false);
}
