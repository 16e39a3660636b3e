/*
 * Static helpers that turn price and fluctuation data into display strings, colors and fixed-width
 * request bytes, and turn response bytes back into strings. Outgoing fields are appended one boxed
 * byte at a time to a caller-owned ArrayList<Byte> by the STR_SET_* methods, appendData and
 * strToSpaceWithArrayByte. Incoming numbers pass through commaStrToStr and the tolerant parse*
 * helpers, are computed on as doubles, and go back out through fractionsNum, strToStrPoint and
 * strToCommaWithStr. Fluctuation codes, given either as raw integers or as their digit characters,
 * select a sign or one of the color ints that the static block builds once from STOCK_DAEBI_COLOR.
 * The class keeps no mutable state; nearly every string, list and calendar step runs through
 * CallDispatcher, ReflectiveCaller or ReflectionBridge, literals come from StringDecoder.decode,
 * and caught Throwables leave through rethrow unwrapped.
 */
package com.evladex.herosw.util;

import android.graphics.Color;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.CallDispatcher;
import unnamed.ReflectionBridge;
import unnamed.ReflectiveCaller;
import unnamed.StringDecoder;

public class LzTransUtil {

    /**
     * Padding byte that STR_SET_TEXT with a length and strToSpaceWithArrayByte write after the
     * encoded text until the field reaches its byte width.
     */
    public static final byte BYTE_SPACE = ' ';
    /**
     * Decoded once at class load; strToSpaceWithStr makes the same decode call itself on every
     * padding step instead of reading this field, so the two must change together.
     */
    public static final String STRING_SPACE = StringDecoder.decode(new byte[]{}, 1848069258, 1007218681, 759298670, false);
    public static final int DEFAULT_BUFF = 1024;
	///////////////////////////////////////////////////////////////////////////////
	// 등락구분 값
	///////////////////////////////////////////////////////////////////////////////
	// 5:하한 4:하락 3:보합 2:상승 1:상한 0:보합 6:기세상한 7:기세상승 9:기세하한 10:기세하락 8:none
	public static final int FLUCTUATION_DROP		= 5;		// 하한
	/**
	 * These raw codes are what getUpDwSign and getStockColorValue switch on; getFluctBitToByte
	 * turns a code into its digit character by adding 48, which is the form getSignByFluctBit and
	 * getStockColorValueRTS switch on.
	 */
	public static final int FLUCTUATION_LOWER		= 4;		// 하락
	public static final int FLUCTUATION_STEADY		= 3;		// 보합
	public static final int FLUCTUATION_RISE		= 2;		// 상승
	public static final int FLUCTUATION_UPPER		= 1;		// 상한
	public static final int FLUCTUATION_STEADY2		= 0;		// 보합
	public static final int FLUCTUATION_VIGOR_UPPER		= 6;	// 기세상한
	public static final int FLUCTUATION_VIGOR_RISE		= 7;	// 기세상승
	public static final int FLUCTUATION_VIGOR_LOWER		= 9;	// 기세하한
	public static final int FLUCTUATION_VIGOR_DROP		= 10;	// 기세하락
	public static final int FLUCTUATION_NONE		= 8;	// none
	

	///////////////////////////////////////////////////////////////////////////////
	// RTS 등락구분 값
	///////////////////////////////////////////////////////////////////////////////
	public static final int FLUCTUATION_TICK_RISE1		= 83;	// S:상승
	/**
	 * 32 is the character code of a space, and 83 and 66 are those of 'S' and 'B';
	 * getStockColorValue maps 83 and 32 to STOCK_DAEBI_COLOR_UP and 66 to STOCK_DAEBI_COLOR_DOWN.
	 */
	public static final int FLUCTUATION_TICK_RISE2		= 32;	// 상승->공백
	public static final int FLUCTUATION_TICK_DROP		= 66;	// B:하락


	public static final int STOCK_COLOR_DOWN		= 1;		// 하락
	public static final int STOCK_COLOR_UP		    = 4;        // 상승
	public static final int STOCK_COLOR_NONE		= 5;		// 보합
	
	
	public static final String STR_ENCODING_ASCII = StringDecoder.decode(1663301527, new byte[]{}, 103753713, false);
	public static final String STR_ENCODING_UTF8 = StringDecoder.decode(-488236773, -1284805161, -390421531, new byte[]{}, false);
    /**
     * The STR_SET_TEXT overloads and strToSpaceWithArrayByte call StringDecoder.decode with these
     * same arguments inline rather than reading this constant, so a charset change has to be made
     * at each of those call sites as well.
     */
    public static final String STR_ENCODING_EUCKR = StringDecoder.decode(new byte[]{}, -944432946, -134075990, 1298328219, 1518586150, false);

    public static String DIC_GET_TEXT(Object key, String defaultValue) {
        return StringDecoder.decode(368845842, new byte[0], -1934795623, 818348394, false);
    }

	/**
	 * excludeOnlyNumber compiles a pattern decoded from these same arguments on every call rather
	 * than reading this constant.
	 */
	public static final String POINT_NUMBER_PATTERN = StringDecoder.decode(750421726, 1156136207, -772710166, 1265176165, new byte[]{}, false);

    /**
     *  숫자 문자열을 한 바이트로 변환하여 추가한다
     */
    public static void STR_SET_CHAR(ArrayList<Byte> sendData, String char_id) throws Throwable {

        // parseInteger yields 0 for text it cannot parse, and the cast keeps only the low eight
        // bits, so "300" is written as 44 and "-1" as the byte 0xFF.
        if (((Integer)CallDispatcher.dispatch(char_id, CallDispatcher.STRING_LENGTH, new Object[]{})).intValue() > 0) {
            byte byteChar_id = (byte) parseInteger(char_id);
            Byte convertChar_id = (Byte)ReflectiveCaller.dispatch(null, ReflectiveCaller.BYTE_VALUE_OF, new Object[]{byteChar_id});
            ((Boolean)CallDispatcher.dispatch(sendData, CallDispatcher.LIST_ADD, new Object[]{convertChar_id})).booleanValue();
        } else {
            // Empty input still appends one zero byte, so each call adds exactly one byte and the
            // offsets of later fields in the packet stay fixed.
            byte bitChar_id = 0;
            Byte convertChar_id = (Byte)ReflectiveCaller.dispatch(null, ReflectiveCaller.BYTE_VALUE_OF, new Object[]{Byte.valueOf(bitChar_id)});
            ((Boolean)CallDispatcher.dispatch(sendData, CallDispatcher.LIST_ADD, new Object[]{convertChar_id})).booleanValue();
        }

    }

    /**
     *  문자열을 전송용 바이트로 변환하여 추가한다
     */
    public static void STR_SET_TEXT(ArrayList<Byte> sendData, String strData) {
        byte[] byteArray;
        try{
            try {

                // Writes the whole encoded string with no truncation or padding, so the number of
                // bytes appended varies with the text; the overload with a length is the one that
                // holds a field at its declared size. If the named charset is unsupported, the
                // STRING_GET_BYTES fallback supplies the bytes and the stack trace is printed, so
                // the call still appends something.
                byteArray = strData.getBytes(StringDecoder.decode(new byte[]{}, -944432946, -134075990, 1298328219, 1518586150, false));
            } catch (UnsupportedEncodingException e) {
                byteArray = (byte[])CallDispatcher.dispatch(strData, CallDispatcher.STRING_GET_BYTES, new Object[]{});
                CallDispatcher.dispatch(e, CallDispatcher.PRINT_STACK_TRACE, new Object[]{});
            }
            appendData(sendData, byteArray);
        }catch(Throwable caught) {
            Throwable $ex = caught;
            // rethrow always throws, so this throw is never reached; writing it as a throw tells
            // the compiler the block ends here, letting the method compile without declaring the
            // checked Throwable that appendData can raise.
            throw rethrow($ex);
        }
    }

    /**
     * Appends exactly length bytes for any non-negative length: the text is encoded, cut to length
     * bytes if longer, and filled with BYTE_SPACE if shorter. With length 5 and text encoding to
     * the two bytes of "AB", the list gains those two bytes followed by three space bytes.
     */
    public static void STR_SET_TEXT(ArrayList<Byte> sendData, String strData, int length) {
        byte[] byteArray;
        try{
            // Cutting by characters first shortens long text before it is encoded; the byte-level
            // cut below is still needed because one character can encode to more than one byte.
            if (((Integer)CallDispatcher.dispatch(strData, CallDispatcher.STRING_LENGTH, new Object[]{})).intValue() > length) {
                String str_value = (String)CallDispatcher.dispatch(strData, CallDispatcher.STRING_SUBSTRING_RANGE, new Object[]{Integer.valueOf(0), Integer.valueOf(length)});

                try {
                    byteArray = str_value.getBytes(StringDecoder.decode(new byte[]{}, -944432946, -134075990, 1298328219, 1518586150, false));

                } catch (UnsupportedEncodingException e) {
                    byteArray = (byte[])CallDispatcher.dispatch(str_value, CallDispatcher.STRING_GET_BYTES, new Object[]{});
                    CallDispatcher.dispatch(e, CallDispatcher.PRINT_STACK_TRACE, new Object[]{});
                }
            } else {

                try {
                    byteArray = strData.getBytes(StringDecoder.decode(new byte[]{}, -944432946, -134075990, 1298328219, 1518586150, false));

                } catch (UnsupportedEncodingException encodingError) {
                    byteArray = (byte[])CallDispatcher.dispatch(strData, CallDispatcher.STRING_GET_BYTES, new Object[]{});
                    CallDispatcher.dispatch(encodingError, CallDispatcher.PRINT_STACK_TRACE, new Object[]{});
                }
            }

            // 필드 길이는 바이트 수다: 2바이트 글자로 넘치면 필드 길이에서 자른다.
            if (byteArray.length > length) {
                byteArray = Arrays.copyOf(byteArray, length);
            }
            appendData(sendData, byteArray);
            // The loop bound is read from byteArray, which no longer changes, so length -
            // byteArray.length spaces are added; together with the bytes above, that makes the
            // field exactly length bytes.
            if (length > byteArray.length) {
                for (int i = 0; i < length - byteArray.length; ++i) {


                    byte bitChar_id = (byte) BYTE_SPACE;
                    Byte spaceByte = (Byte)ReflectiveCaller.dispatch(null, ReflectiveCaller.BYTE_VALUE_OF, new Object[]{Byte.valueOf(bitChar_id)});
                    ((Boolean)CallDispatcher.dispatch(sendData, CallDispatcher.LIST_ADD, new Object[]{spaceByte})).booleanValue();
                }
            }
        }catch(Throwable caught) {
            Throwable $ex = caught;
            throw rethrow($ex);
        }
    }


    /**
     * Boxes one byte through BYTE_VALUE_OF and adds it at the end of the list.
     */
    public static void appendData(ArrayList<Byte> sendData, byte data) throws Throwable {
        Byte Converter = (Byte)ReflectiveCaller.dispatch(null, ReflectiveCaller.BYTE_VALUE_OF, new Object[]{Byte.valueOf(data)});
        ((Boolean)CallDispatcher.dispatch(sendData, CallDispatcher.LIST_ADD, new Object[]{Converter})).booleanValue();
    }

    /**
     * Appends every element in array order, one boxed Byte per element, with no length prefix or
     * terminator; a zero-length array leaves the list unchanged.
     */
    public static void appendData(ArrayList<Byte> sendData, byte[] dataArray) throws Throwable {


        for(int i = 0; i < dataArray.length; ++i) {
            byte data = dataArray[i];

            Byte Converter = (Byte)ReflectiveCaller.dispatch(null, ReflectiveCaller.BYTE_VALUE_OF, new Object[]{Byte.valueOf(data)});
            ((Boolean)CallDispatcher.dispatch(sendData, CallDispatcher.LIST_ADD, new Object[]{Converter})).booleanValue();

        }
    }

    /**
     * Reads one RGB row of STOCK_DAEBI_COLOR, truncating each float to int, and packs it through
     * the COLOR_RGB dispatch, where the static block calls Color.rgb directly. Valid indexes are 0
     * to 10, the eleven rows of the table; any other index makes the array read throw
     * ArrayIndexOutOfBoundsException.
     */
    public static int colorWithIndex(int SetColorIndex) throws Throwable {
        int red = (int)STOCK_DAEBI_COLOR[SetColorIndex][0];
        int green = (int)STOCK_DAEBI_COLOR[SetColorIndex][1];
        int blue = (int)STOCK_DAEBI_COLOR[SetColorIndex][2];
        return ((Integer)CallDispatcher.dispatch((Object)null, CallDispatcher.COLOR_RGB, new Object[]{Integer.valueOf(red), Integer.valueOf(green), Integer.valueOf(blue)})).intValue();
    }

    /**
     * Strips every comma and parses the rest; parseDouble turns empty or unparsable text into 0.0,
     * so "1,234.5" gives 1234.5 while "12a" gives 0.0.
     */
    public static double commaStrToDouble(String commaStr) throws Throwable {
        int length = ((Integer)CallDispatcher.dispatch(commaStr, CallDispatcher.STRING_LENGTH, new Object[]{})).intValue();
        String str = commaStrToStr(commaStr, length);
        return parseDouble(str);
    }

    public static double commaStrToDouble(String commaStr, int length) throws Throwable {
        String str = commaStrToStr(commaStr, length);
        return parseDouble(str);
    }

    /**
     * Same path as commaStrToDouble but through parseFloat, so the result has float precision and
     * still falls back to 0.0F on empty or unparsable text.
     */
    public static float commaStrToFloat(String commaStr) throws Throwable {
        int length = ((Integer)CallDispatcher.dispatch(commaStr, CallDispatcher.STRING_LENGTH, new Object[]{})).intValue();
        String str = commaStrToStr(commaStr, length);
        return parseFloat(str);
    }

    public static float commaStrToFloat(String commaStr, int length) throws Throwable {
        String str = commaStrToStr(commaStr, length);
        return parseFloat(str);
    }

    /**
     * Tests for empty text before asking for its length, so empty input returns 0 without reaching
     * commaStrToStr; "1,024" becomes "1024" and then 1024, while "10.5" is rejected by
     * Integer.parseInt and yields 0.
     */
    public static int commaStrToInt(String commaStr) throws Throwable {


        if ( ((Boolean)CallDispatcher.dispatch((Object)null, CallDispatcher.TEXT_IS_EMPTY, new Object[]{commaStr})).booleanValue()) {
            return 0;
        } else {
             int length = ((Integer)CallDispatcher.dispatch(commaStr, CallDispatcher.STRING_LENGTH, new Object[]{})).intValue();
             String str = commaStrToStr(commaStr, length);
             return parseInteger(str);
        }

    }

    /**
     * Declares no checked exceptions because commaStrToStr and parseInteger(String) both catch
     * their own failures and rethrow them unchecked.
     */
    public static int commaStrToInt(String commaStr, int length) {
        String str = commaStrToStr(commaStr, length);
        return parseInteger(str);
    }

    /**
     * Goes through parseLong, so values beyond the int range survive, such as "3,000,000,000";
     * unparsable text yields 0.
     */
    public static long commaStrToLong(String commaStr) throws Throwable {
        int length = ((Integer)CallDispatcher.dispatch(commaStr, CallDispatcher.STRING_LENGTH, new Object[]{})).intValue();
        String str = commaStrToStr(commaStr, length);
        return parseLong(str);
    }

    public static long commaStrToLong(String commaStr, int length) throws Throwable {
        String str = commaStrToStr(commaStr, length);
        return parseLong(str);
    }

    /**
     * For null or zero-length input this returns the decoded literal that getCutPoint, intToStr
     * and strToStrPoint also use as their pad, called the pad literal below. Otherwise every comma
     * is dropped wherever it occurs and all other characters, including signs, dots and spaces,
     * are kept in order, so "-12,345.6" becomes "-12345.6".
     */
    public static String commaStrToStr(String commaStr) {
        try{
            if (commaStr != null && (Integer)CallDispatcher.dispatch(commaStr, CallDispatcher.STRING_LENGTH, new Object[]{}) > 0) {
                StringBuffer buffer = new StringBuffer();

                // The loop test and both character reads go back through the dispatcher on every
                // pass; a comma at either end is dropped the same way as one in the middle.
                for(int i = 0; i < ((Integer)CallDispatcher.dispatch(commaStr, CallDispatcher.STRING_LENGTH, new Object[]{})).intValue(); ++i) {
                    if ( ((Character)CallDispatcher.dispatch(commaStr, CallDispatcher.STRING_CHAR_AT, new Object[]{Integer.valueOf(i)})).charValue() != ',') {
                        char c = ((Character)CallDispatcher.dispatch(commaStr, CallDispatcher.STRING_CHAR_AT, new Object[]{Integer.valueOf(i)})).charValue();
                        CallDispatcher.dispatch(buffer, CallDispatcher.BUFFER_APPEND_CHAR, new Object[]{Character.valueOf(c)});
                    }
                }

                return (String)CallDispatcher.dispatch(buffer, CallDispatcher.BUFFER_TO_STRING, new Object[]{});
            } else {
                return StringDecoder.decode(new byte[]{}, 1762109739, -1871099889, 848991300, false);
            }
        }catch(Throwable caught) {
            Throwable $ex = caught;
            throw rethrow($ex);
        }
    }

    public static String commaStrToStr(String commaStr, int length) {
        String str = commaStrToStr(commaStr);
        return str;
    }

    /**
     * Formats through the double overload of fractionsNum with decimalPoint fraction digits; no
     * pre-rounding or zero substitution happens here.
     */
    public static String doubleToStr(double number, int decimalPoint) {
        return fractionsNum(number, decimalPoint);
    }

    public static String doubleToStr(double number, int decimalPoint, boolean isZeroDiv) {


        // Only when no fraction digits are requested and the value is not whole, it is rounded
        // half away from zero before formatting: 2.5 becomes 3, -2.5 becomes -3, and 2.4 becomes
        // 2.
        if ((long)number != number && decimalPoint == 0) {
            number = (double)((long)(number > 0.0 ? number + 0.5D : number - 0.5D));
        }

        // After that rounding, a zero value with isZeroDiv false returns the decoded default
        // literal that many methods here return, instead of a formatted zero; -0.4 with
        // decimalPoint 0 rounds to 0 and so takes this branch.
        return !isZeroDiv && number == 0.0 ? StringDecoder.decode(368845842, new byte[0], -1934795623, 818348394, false) : fractionsNum(number, decimalPoint);
    }

    /**
     * Formats first and then groups the integer digits with strToCommaWithStr; the fraction that
     * fractionsNum produced is carried through unchanged.
     */
    public static String doubleToStrComma(double number, int decimalPoint) throws Throwable {
        String str = fractionsNum(number, decimalPoint);
        int length = ((Integer)CallDispatcher.dispatch(str, CallDispatcher.STRING_LENGTH, new Object[]{})).intValue();
        return strToCommaWithStr(str, length);
    }

    /**
     * The sign is flipped before formatting, so the output never carries a minus from the number
     * itself; -1234.5 and 1234.5 produce the same text.
     */
    public static String doubleToStrCommaRemoveMinus(double number, int decimalPoint) throws Throwable {
        if (number < 0) {
            number *= -1;
        }

        String str = fractionsNum(number, decimalPoint);
        int length = ((Integer)CallDispatcher.dispatch(str, CallDispatcher.STRING_LENGTH, new Object[]{})).intValue();
        return strToCommaWithStr(str, length);
    }

    /**
     * The zero test runs before the sign flip, and -0.0 == 0 is true in Java, so negative zero
     * also returns the default literal when isZeroDiv is false.
     */
    public static String doubleToStrCommaRemoveMinus(double number, int decimalPoint, boolean isZeroDiv) {
        try{
            if (!isZeroDiv && number == 0) {
                return StringDecoder.decode(368845842, new byte[0], -1934795623, 818348394, false);
            } else {
                if (number < 0) {
                    number *= -1;
                }

                String str = fractionsNum(number, decimalPoint);
                int length = ((Integer)CallDispatcher.dispatch(str, CallDispatcher.STRING_LENGTH, new Object[]{})).intValue();
                return strToCommaWithStr(str, length);
            }

        }catch(Throwable caught) {
            Throwable $ex = caught;
            throw rethrow($ex);
        }
    }

    /**
     * Returns null for empty input and also when the decoded pattern finds no match in a non-empty
     * string. Otherwise only the first match is kept, and within that matched text a second
     * decoded expression is replaced throughout with the default literal; the pattern is compiled
     * afresh on each call.
     */
    public static String excludeOnlyNumber(String sourString) {

       try{
           String result = null;
           if (!((Boolean)CallDispatcher.dispatch(null, CallDispatcher.TEXT_IS_EMPTY, new Object[]{sourString})).booleanValue()) {
               String nonValidString = StringDecoder.decode(750421726, 1156136207, -772710166, 1265176165, new byte[]{}, false);
               Pattern nonValidPattern = (Pattern)ReflectiveCaller.dispatch(null, ReflectiveCaller.PATTERN_COMPILE, new Object[]{nonValidString});
               Matcher matcher = (Matcher)ReflectiveCaller.dispatch(nonValidPattern, ReflectiveCaller.PATTERN_MATCHER, new Object[]{sourString});
               if (((Boolean)ReflectiveCaller.dispatch(matcher, ReflectiveCaller.MATCHER_FIND, new Object[]{})).booleanValue()) {
                   String target = (String)ReflectiveCaller.dispatch(matcher, ReflectiveCaller.MATCHER_GROUP, new Object[]{});
                   String takeString = StringDecoder.decode(-1774426038, -1126937503, -720350643, 1823227616, new byte[]{}, false);
                   String convertString = StringDecoder.decode(368845842, new byte[0], -1934795623, 818348394, false);
                   result = (String) ReflectionBridge.dispatch(target, ReflectionBridge.STRING_REPLACE_ALL, new Object[]{takeString, convertString});
               }

               return result;
           } else {
               return result;
           }

        }catch(Throwable caught) {
           Throwable $ex = caught;
           throw rethrow($ex);
       }
    }

    /**
     * Applies the same decoded replaceAll pair as excludeOnlyNumber, but to the whole input with
     * no pattern step first, and returns null for empty input.
     */
    public static String excludeSignFromNumber(String sourString) {

        try{
            String result = null;
            if (!((Boolean)CallDispatcher.dispatch(null, CallDispatcher.TEXT_IS_EMPTY, new Object[]{sourString})).booleanValue()) {
                String takeString = StringDecoder.decode(-1774426038, -1126937503, -720350643, 1823227616, new byte[]{}, false);
                String convertString = StringDecoder.decode(368845842, new byte[0], -1934795623, 818348394, false);
                result = (String)ReflectionBridge.dispatch(sourString, ReflectionBridge.STRING_REPLACE_ALL, new Object[]{takeString, convertString});
                return result;
            } else {
                return result;
            }

        }catch(Throwable caught) {
            Throwable $ex = caught;
            throw rethrow($ex);
        }
    }

    /**
     * Float overload of fractionsNum; Java picks it because number is a float, so the float format
     * suffix is the one used.
     */
    public static String floatToStr(float number, int decimalPoint) {
        String str = fractionsNum(number, decimalPoint);
        return str;
    }

    /**
     * Formats through floatToStr, then groups the integer digits; the grouping step leaves the
     * fraction as formatted.
     */
    public static String floatToStrComma(float number, int decimalPoint) throws Throwable {
        String str = floatToStr(number, decimalPoint);
        int length = ((Integer)CallDispatcher.dispatch(str, CallDispatcher.STRING_LENGTH, new Object[]{})).intValue();
        return strToCommaWithStr(str, length);
    }

    /**
     * The unit is appended after grouping, so strToCommaWithStr never sees it and its characters
     * cannot be split by separators.
     */
    public static String floatToStrComma(float number, int decimalPoint, String unitStr) throws Throwable {
        String str = fractionsNum(number, decimalPoint);
        StringBuilder strbuilder = new StringBuilder();
        int length = ((Integer)CallDispatcher.dispatch(str, CallDispatcher.STRING_LENGTH, new Object[]{})).intValue();
        String convert = strToCommaWithStr(str, length);
        StringBuilder appended = (StringBuilder)CallDispatcher.dispatch(strbuilder, CallDispatcher.BUILDER_APPEND_STRING, new Object[]{convert});
        appended = (StringBuilder)CallDispatcher.dispatch(appended, CallDispatcher.BUILDER_APPEND_STRING, new Object[]{unitStr});
        return (String)CallDispatcher.dispatch(appended, CallDispatcher.BUILDER_TO_STRING, new Object[]{});
    }

    /**
     * Float counterpart of doubleToStrCommaRemoveMinus without the isZeroDiv check: the sign is
     * dropped before formatting and a zero value is formatted like any other.
     */
    public static String floatToStrCommaRemoveMinus(float number, int decimalPoint) throws Throwable {
        if (number < 0) {
            number *= -1;
        }

        String str = fractionsNum(number, decimalPoint);
        int length = ((Integer)CallDispatcher.dispatch(str, CallDispatcher.STRING_LENGTH, new Object[]{})).intValue();
        return strToCommaWithStr(str, length);
    }

    public static String formatedStrToStr(String formatedStr, int length, String format, boolean isMonth) {
        String tempStr = StringDecoder.decode(368845842, new byte[0], -1934795623, 818348394, false);
        return tempStr;
    }

    public static String formatedStrToStr(String formatedStr, String format, boolean isMonth) throws Throwable {
        int length = ((Integer)CallDispatcher.dispatch(formatedStr, CallDispatcher.STRING_LENGTH, new Object[]{})).intValue();
        return formatedStrToStr(formatedStr, length, format, isMonth);
    }

    /**
     * Builds a format string from a decoded prefix, the decimalPoint count written in decimal, and
     * a decoded suffix, then formats the boxed number through the STRING_FORMAT dispatch. The
     * double overload decodes its suffix from other arguments than the float overload, so a change
     * to the output layout must be made in both; every public number-to-text method here ends in
     * one of the two.
     */
    private static String fractionsNum(double number, int decimalPoint) {
        try{
            StringBuilder  s = new StringBuilder();
            String tempStr = StringDecoder.decode(59236321, 221113125, new byte[]{}, false);
            StringBuilder withPoint = (StringBuilder)CallDispatcher.dispatch((StringBuilder)CallDispatcher.dispatch(s, CallDispatcher.BUILDER_APPEND_STRING, new Object[]{tempStr}), CallDispatcher.BUILDER_APPEND_INT, new Object[]{Integer.valueOf(decimalPoint)});
            String s2 = StringDecoder.decode(-878191993, new byte[]{}, 86057170, 728916755, false);
            String fractionsStr = (String)CallDispatcher.dispatch((StringBuilder)CallDispatcher.dispatch(withPoint, CallDispatcher.BUILDER_APPEND_STRING, new Object[]{s2}), CallDispatcher.BUILDER_TO_STRING, new Object[]{});
            Double d1 =  (Double)ReflectiveCaller.dispatch(null, ReflectiveCaller.DOUBLE_VALUE_OF, new Object[]{Double.valueOf(number)});
            Object[] argvObjs = new Object[]{d1};

            return (String)CallDispatcher.dispatch(null, CallDispatcher.STRING_FORMAT, new Object[]{fractionsStr, argvObjs});
        } catch(Throwable caught) {
            Throwable $ex = caught;
            throw rethrow($ex);
        }
    }

    /**
     * Same steps as the double overload, except that the boxed value is a Float and the suffix is
     * decoded from different arguments.
     */
    private static String fractionsNum(float number, int decimalPoint) {
        try {
            StringBuilder s = new StringBuilder();
            String tempStr = StringDecoder.decode(59236321, 221113125, new byte[]{}, false);
            StringBuilder withPoint = (StringBuilder)CallDispatcher.dispatch((StringBuilder)CallDispatcher.dispatch(s, CallDispatcher.BUILDER_APPEND_STRING, new Object[]{tempStr}), CallDispatcher.BUILDER_APPEND_INT, new Object[]{Integer.valueOf(decimalPoint)});
            String tempStr2 = StringDecoder.decode(1456838644, -842569759, 1979904083, new byte[]{}, false);
            String fractionsStr = (String)CallDispatcher.dispatch((StringBuilder)CallDispatcher.dispatch(withPoint, CallDispatcher.BUILDER_APPEND_STRING, new Object[]{tempStr2}), CallDispatcher.BUILDER_TO_STRING, new Object[]{});
            Float f1 =  (Float)ReflectiveCaller.dispatch(null, ReflectiveCaller.FLOAT_VALUE_OF, new Object[]{Float.valueOf(number)});
            Object[] argvObjs =  new Object[]{f1};

            return (String) CallDispatcher.dispatch(null, CallDispatcher.STRING_FORMAT, new Object[]{fractionsStr, argvObjs});

        } catch(Throwable caught) {
            Throwable $ex = caught;
            throw rethrow($ex);
        }
    }

    /**
     * Any text that does not parse to 1, including empty or unparsable text that parseInteger
     * turns into 0, gets the second decoded label.
     */
    public static String getAccountFeeKindSect(String sect) {
       return parseInteger(sect) == 1 ? StringDecoder.decode(-1158195894, 721138112, -1650827501, new byte[]{}, false) : StringDecoder.decode(237906579, 1412510700, 757168307, 1607077552, new byte[]{}, false);
    }

    public static String getAccountJobSet(String tempIndex) {
        return StringDecoder.decode(368845842, new byte[0], -1934795623, 818348394, false);
    }

    /**
     * Parses getCurrentTime's text as a long and compares it with 150000; if that text cannot be
     * parsed, parseLong gives 0 and today's date is returned. The test is strict, so a value of
     * exactly 150000 still yields today.
     */
    public static String getAutoOrderTodayDate() {
        try{
            long currentTime = parseLong(getCurrentTime());
            if (currentTime > 150000L) {

                Calendar calendar = (Calendar)ReflectiveCaller.dispatch(null, ReflectiveCaller.CALENDAR_GET_INSTANCE, new Object[]{});
                // 15시 이후에는 다음 날짜
                ReflectiveCaller.dispatch(calendar, ReflectiveCaller.CALENDAR_ADD, new Object[]{Integer.valueOf(5), Integer.valueOf(1)});
                // Decoded with the same arguments as getTodayDate's format, so both branches
                // return dates in one layout, built from year, one-based month and day of month.
                String dateFormat = StringDecoder.decode(725014177, 991715544, -897024536, new byte[]{}, false);
                Integer year = (Integer)ReflectiveCaller.dispatch(calendar, ReflectiveCaller.CALENDAR_GET, new Object[]{Integer.valueOf(1)});
                int syr = year.intValue();
                Integer syear = (Integer)CallDispatcher.dispatch(null, CallDispatcher.INTEGER_VALUE_OF, new Object[]{Integer.valueOf(syr)});
                Integer month = (Integer)ReflectiveCaller.dispatch(calendar, ReflectiveCaller.CALENDAR_GET, new Object[]{Integer.valueOf(2)});
                // Calendar months start at 0, so 1 is added to get the usual month number.
                int mon = month.intValue()+1;
                Integer smon = (Integer)CallDispatcher.dispatch(null, CallDispatcher.INTEGER_VALUE_OF, new Object[]{Integer.valueOf(mon)});
                Integer dayOfMonth = (Integer)ReflectiveCaller.dispatch(calendar, ReflectiveCaller.CALENDAR_GET, new Object[]{Integer.valueOf(5)});
                int day = dayOfMonth.intValue();
                Integer sday = (Integer)CallDispatcher.dispatch(null, CallDispatcher.INTEGER_VALUE_OF, new Object[]{Integer.valueOf(day)});

                Object[] argvObjs = new Object[]{syear, smon, sday};
                String dateTime = (String)CallDispatcher.dispatch(null, CallDispatcher.STRING_FORMAT, new Object[]{dateFormat, argvObjs});
                return dateTime;
            } else {

                return getTodayDate();
            }

        } catch(Throwable caught) {
            Throwable $ex = caught;
            throw rethrow($ex);
        }
    }

    public static String getCreditGubun(int creditTypeGubun) {
        return StringDecoder.decode(368845842, new byte[0], -1934795623, 818348394, false);
    }

    /**
     * Reads fields 11, 12 and 13, which are Calendar.HOUR_OF_DAY, MINUTE and SECOND, from one
     * Calendar instance so all three belong to the same instant, and formats them with a decoded
     * pattern. getAutoOrderTodayDate parses the result as a long, so if this text is not a plain
     * number that check sees 0 and never passes its threshold.
     */
    public static String getCurrentTime() {
        try {
            Calendar calendar = (Calendar)ReflectiveCaller.dispatch(null, ReflectiveCaller.CALENDAR_GET_INSTANCE, new Object[]{});
            String dateFormat = StringDecoder.decode(new byte[]{}, 1981567924, -1564041433, 1986297985, false);
            Integer hour = (Integer)ReflectiveCaller.dispatch(calendar, ReflectiveCaller.CALENDAR_GET, new Object[]{Integer.valueOf(11)});
            int hourInt = hour.intValue();
            Integer shour = (Integer)CallDispatcher.dispatch(null, CallDispatcher.INTEGER_VALUE_OF, new Object[]{Integer.valueOf(hourInt)});
            Integer minute = (Integer)ReflectiveCaller.dispatch(calendar, ReflectiveCaller.CALENDAR_GET, new Object[]{Integer.valueOf(12)});
            int minuteInt = minute.intValue();
            Integer smin = (Integer)CallDispatcher.dispatch(null, CallDispatcher.INTEGER_VALUE_OF, new Object[]{Integer.valueOf(minuteInt)});
            Integer second = (Integer)ReflectiveCaller.dispatch(calendar, ReflectiveCaller.CALENDAR_GET, new Object[]{Integer.valueOf(13)});
            int secondInt = second.intValue();
            Integer ssec = (Integer)CallDispatcher.dispatch(null, CallDispatcher.INTEGER_VALUE_OF, new Object[]{Integer.valueOf(secondInt)});
            Object[] argvObjs = new Object[]{shour, smin, ssec};

            String dateTime = (String)CallDispatcher.dispatch(null, CallDispatcher.STRING_FORMAT, new Object[]{dateFormat, argvObjs});
            return dateTime;
        } catch (Throwable caught) {
            Throwable $ex = caught;
            throw rethrow($ex);
        }
    }

    /**
     * Keeps the text up to and including the first separator found by the decoded TAG, then
     * appends the pointIndex characters that follow it, adding the pad literal for each position
     * past the end. With the separator at index 3 of a 5-character string and pointIndex 3, one
     * real character is appended and then two pads.
     */
    public static String getCutPoint(int pointIndex, String strData) {

        try {

            String TAG = StringDecoder.decode(-323292919, new byte[]{}, 620135170, false);
            // When the separator is absent, indexOf gives -1, the kept prefix is substring(0, 0),
            // and the loop reads positions 0 to pointIndex - 1, so the result is the first
            // pointIndex characters, padded if the string is shorter. A pointIndex of 0 or less
            // returns only the prefix.
            int dotIndex = ((Integer)CallDispatcher.dispatch(strData, CallDispatcher.STRING_INDEX_OF, new Object[]{TAG})).intValue();

            String tempStr = (String)CallDispatcher.dispatch(strData, CallDispatcher.STRING_SUBSTRING_RANGE, new Object[]{Integer.valueOf(0), Integer.valueOf(dotIndex + 1)});

            for(int i = 1; i <= pointIndex; ++i) {
                int nextIdx = dotIndex + i;
                if (nextIdx < ((Integer)CallDispatcher.dispatch(strData, CallDispatcher.STRING_LENGTH, new Object[]{})).intValue()) {
                    StringBuilder builder = (StringBuilder)CallDispatcher.dispatch(new StringBuilder(), CallDispatcher.BUILDER_APPEND_STRING, new Object[]{tempStr});
                    Character c = (Character)CallDispatcher.dispatch(strData, CallDispatcher.STRING_CHAR_AT, new Object[]{Integer.valueOf(nextIdx)});
                    tempStr = (String)CallDispatcher.dispatch((StringBuilder)ReflectiveCaller.dispatch(builder, ReflectiveCaller.BUILDER_APPEND_CHAR, new Object[]{c}), CallDispatcher.BUILDER_TO_STRING, new Object[]{});
                } else {
                    StringBuilder builder = (StringBuilder)CallDispatcher.dispatch(new StringBuilder(), CallDispatcher.BUILDER_APPEND_STRING, new Object[]{tempStr});
                    String zero = StringDecoder.decode(new byte[]{}, 1762109739, -1871099889, 848991300, false);
                    tempStr = (String)CallDispatcher.dispatch((StringBuilder)CallDispatcher.dispatch(builder, CallDispatcher.BUILDER_APPEND_STRING, new Object[]{zero}), CallDispatcher.BUILDER_TO_STRING, new Object[]{});
                }
            }
            return tempStr;
        } catch (Throwable caught) {
            Throwable $ex = caught;
            throw rethrow($ex);
        }
    }

    /**
     * Returns whole days from fromStr to toStr, positive when toStr is later. Both strings are
     * parsed with the same decoded pattern that getDayFromIntervalTime uses, and the Calendar
     * objects only carry the parsed Date through, so the result comes from the difference of the
     * two Date millisecond values.
     */
    public static long getDateDiff(String fromStr, String toStr) {

        try {

            Date toDate;
            Date fromDate;

            Calendar fromDay = (Calendar)ReflectiveCaller.dispatch(null, ReflectiveCaller.CALENDAR_GET_INSTANCE, new Object[]{});
            fromDate = parseDate(StringDecoder.decode(1239247160, 1173215226, new byte[]{}, 695468759, 945886670, false), fromStr);
            ReflectiveCaller.dispatch(fromDay, ReflectiveCaller.CALENDAR_SET_TIME, new Object[]{fromDate});
            Calendar toDay = (Calendar)ReflectiveCaller.dispatch(null, ReflectiveCaller.CALENDAR_GET_INSTANCE, new Object[]{});
            toDate = parseDate(StringDecoder.decode(1239247160, 1173215226, new byte[]{}, 695468759, 945886670, false), toStr);
            ReflectiveCaller.dispatch(toDay, ReflectiveCaller.CALENDAR_SET_TIME, new Object[]{toDate});

            long tf = (Long)ReflectiveCaller.dispatch((Date)ReflectiveCaller.dispatch(toDay, ReflectiveCaller.CALENDAR_GET_TIME, new Object[]{}), ReflectiveCaller.DATE_GET_TIME, new Object[]{});
            long ff = (Long)ReflectiveCaller.dispatch((Date)ReflectiveCaller.dispatch(fromDay, ReflectiveCaller.CALENDAR_GET_TIME, new Object[]{}), ReflectiveCaller.DATE_GET_TIME, new Object[]{});
            final long mill_to = tf - ff;
            // Integer division by 86,400,000 ms per day truncates toward zero, so 36 hours gives 1
            // and -36 hours gives -1.
            long today = mill_to / 86400000L;

            return today;
        } catch (Throwable caught) {
            Throwable $ex = caught;
            throw rethrow($ex);
        }
    }

    /**
     * Moves today's date back by dayAgoValue days with Calendar.add, so a negative argument moves
     * it forward, then formats it. Despite their names, smon holds the year, sday1 the one-based
     * month and sday3 the day of month, and they reach the format in that order.
     */
    public static String getDayDaysAgo(int dayAgoValue) {
        try {

            Calendar till = (Calendar)ReflectiveCaller.dispatch(null, ReflectiveCaller.CALENDAR_GET_INSTANCE, new Object[]{});
            int field = 5;

            ReflectiveCaller.dispatch(till, ReflectiveCaller.CALENDAR_ADD, new Object[]{Integer.valueOf(field), Integer.valueOf(-dayAgoValue)});


            // Decoded with the same arguments as the pattern in getCurrentTime and
            // getDayMonthsAgo.
            String dateFormat = StringDecoder.decode(new byte[]{}, 1981567924, -1564041433, 1986297985, false);
            Integer year = (Integer)ReflectiveCaller.dispatch(till, ReflectiveCaller.CALENDAR_GET, new Object[]{Integer.valueOf(1)});
            int syr = year.intValue();
            Integer smon = (Integer)CallDispatcher.dispatch(null, CallDispatcher.INTEGER_VALUE_OF, new Object[]{Integer.valueOf(syr)});
            Integer mon1 = (Integer)ReflectiveCaller.dispatch(till, ReflectiveCaller.CALENDAR_GET, new Object[]{Integer.valueOf(2)});
            int mon = mon1.intValue()+1;
            Integer sday1 = (Integer)CallDispatcher.dispatch(null, CallDispatcher.INTEGER_VALUE_OF, new Object[]{Integer.valueOf(mon)});
            Integer sday2 = (Integer)ReflectiveCaller.dispatch(till, ReflectiveCaller.CALENDAR_GET, new Object[]{Integer.valueOf(field)});
            int day = sday2.intValue();
            Integer sday3 = (Integer)CallDispatcher.dispatch(null, CallDispatcher.INTEGER_VALUE_OF, new Object[]{Integer.valueOf(day)});
            Object[] argvObjs = new Object[]{smon, sday1, sday3};
            String dateTime = (String)CallDispatcher.dispatch(null, CallDispatcher.STRING_FORMAT, new Object[]{dateFormat, argvObjs});


            return dateTime;
        } catch (Throwable caught) {
            Throwable $ex = caught;
            throw rethrow($ex);
        }
    }

    /**
     * Parses targetDate with the shared date pattern, moves it interval seconds earlier and
     * formats it back with the same pattern: interval 90 subtracts 90,000 ms, and a negative
     * interval moves the date later.
     */
    public static String getDayFromIntervalTime(String targetDate, long interval) {

        try {
            Date date = parseDate(StringDecoder.decode(1239247160, 1173215226, new byte[]{}, 695468759, 945886670, false), targetDate);
            long _currentDateTime = (long)((Long)ReflectiveCaller.dispatch(date, ReflectiveCaller.DATE_GET_TIME, new Object[]{}) - interval * 1000L);
            ReflectiveCaller.dispatch(date, ReflectiveCaller.DATE_SET_TIME, new Object[]{Long.valueOf(_currentDateTime)});
            SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(1239247160, 1173215226, new byte[]{}, 695468759, 945886670, false));
            String _currentDate = (String)ReflectiveCaller.dispatch(sdf, ReflectiveCaller.DATE_FORMAT_FORMAT, new Object[]{date});


            return _currentDate;
        } catch (Throwable caught) {
            Throwable $ex = caught;
            throw rethrow($ex);
        }
    }

    /**
     * Field 2 is Calendar.MONTH; Calendar.add keeps the day of month when the target month has it
     * and otherwise clamps to that month's last day, so the 31st minus one month can land on the
     * 30th or earlier. The format receives year, one-based month and day of month in that order,
     * whatever the variable names say.
     */
    public static String getDayMonthsAgo(int monthAgo) {
        try {

            Calendar till = (Calendar)ReflectiveCaller.dispatch(null, ReflectiveCaller.CALENDAR_GET_INSTANCE, new Object[]{});
            int tempInt = 2;

            ReflectiveCaller.dispatch(till, ReflectiveCaller.CALENDAR_ADD, new Object[]{Integer.valueOf(tempInt), Integer.valueOf(-monthAgo)});


            String dateFormat = StringDecoder.decode(new byte[]{}, 1981567924, -1564041433, 1986297985, false);
            Integer year = (Integer)ReflectiveCaller.dispatch(till, ReflectiveCaller.CALENDAR_GET, new Object[]{Integer.valueOf(1)});
            int syr = year.intValue();
            Integer smon = (Integer)CallDispatcher.dispatch(null, CallDispatcher.INTEGER_VALUE_OF, new Object[]{Integer.valueOf(syr)});
            Integer mon1 = (Integer)ReflectiveCaller.dispatch(till, ReflectiveCaller.CALENDAR_GET, new Object[]{Integer.valueOf(tempInt)});
            int mon = mon1.intValue()+1;
            Integer sday1 = (Integer)CallDispatcher.dispatch(null, CallDispatcher.INTEGER_VALUE_OF, new Object[]{Integer.valueOf(mon)});
            Integer sday2 = (Integer)ReflectiveCaller.dispatch(till, ReflectiveCaller.CALENDAR_GET, new Object[]{Integer.valueOf(5)});
            int day = sday2.intValue();
            Integer sday3 = (Integer)CallDispatcher.dispatch(null, CallDispatcher.INTEGER_VALUE_OF, new Object[]{Integer.valueOf(day)});
            Object[] argvObjs = new Object[]{smon, sday1, sday3};
            String dateTime = (String)CallDispatcher.dispatch(null, CallDispatcher.STRING_FORMAT, new Object[]{dateFormat, argvObjs});


            return dateTime;
        } catch (Throwable caught) {
            Throwable $ex = caught;
            throw rethrow($ex);
        }
    }

    /**
     * "2" becomes the character '2' (50); text that parseInteger cannot read becomes 0 and so '0'.
     */
    public static byte getFluctBitForString(String fluctuationStr) {
        int fluctuation = parseInteger(fluctuationStr);

        return getFluctBitToByte(fluctuation);
    }

    /**
     * Adding 48 maps codes 0 to 9 onto the digit characters '0' to '9'; code 10 becomes 58, which
     * is ':', not a digit, so getSignByFluctBit gives it sign 0.
     */
    public static byte getFluctBitToByte(int fluctuation) {
        byte fluctByte = (byte)(fluctuation+48);

        return fluctByte;
    }

    /**
     * Inverse of getFluctBitToByte: '7' (55) gives 7.
     */
    public static int getFluctBitToInt(byte fluctuation) {
        return fluctuation-48;
    }

    /**
     * Percentage change of nowPrice against closePrice, formatted to two decimals by the double
     * fractionsNum: 10500 against 10000 gives 105 - 100 = 5. Only the case where both are zero
     * returns the decoded fallback; a zero closePrice with a nonzero nowPrice divides to an
     * infinite double that goes on to the formatter.
     */
    public static String getFluctRatioByClosePrice(double nowPrice, double closePrice) {

        if (nowPrice == 0 && closePrice == 0) return StringDecoder.decode(-811593274, -1234275370, new byte[]{}, false);
        double rate = (nowPrice*100.0)/closePrice-100;

        return fractionsNum(rate, 2);
    }

    /**
     * Strips commas from both prices and computes only when both still have characters; otherwise
     * the same decoded fallback as the double overload is returned. Unlike that overload, "0"
     * against "0" is computed here, and 0 * 100 / 0 is NaN in Java.
     */
    public static String getFluctRatioByClosePrice(String nowPriceStr, String closePriceStr) {

        try {
            String formedNowPriceStr = commaStrToStr(nowPriceStr);
            String formedClosePriceStr = commaStrToStr(closePriceStr);

            int formedNowPriceLen = ((Integer)CallDispatcher.dispatch(formedNowPriceStr, CallDispatcher.STRING_LENGTH, new Object[]{})).intValue();
            int formedClosePriceLen = ((Integer)CallDispatcher.dispatch(formedClosePriceStr, CallDispatcher.STRING_LENGTH, new Object[]{})).intValue();

            String fluctuationRatio = StringDecoder.decode(-811593274, -1234275370, new byte[]{}, false);

            if (formedNowPriceLen > 0 && formedClosePriceLen > 0) {
                double formedNowPrice = parseDouble(formedNowPriceStr);
                double formedClosePrice = parseDouble(formedClosePriceStr);

                double rate = (formedNowPrice*100.0)/formedClosePrice-100.0;

                fluctuationRatio = fractionsNum(rate, 2);
            }

            return fluctuationRatio;
        } catch (Throwable caught) {
            Throwable $ex = caught;
            throw rethrow($ex);
        }
    }

    /**
     * Delegates to the double overload and, unless the ratio equals the default literal, appends
     * the decoded suffix that getIOCFormatData also puts after its ratio values.
     */
    public static String getFluctRatioByClosePriceWithPer(double nowPrice, double closePrice) {
        try {
            String fluctuationRatio = getFluctRatioByClosePrice(nowPrice, closePrice);
            String reStr = StringDecoder.decode(368845842, new byte[0], -1934795623, 818348394, false);
            if(((Boolean)CallDispatcher.dispatch(fluctuationRatio, CallDispatcher.STRING_EQUALS, new Object[]{reStr})).booleanValue()) {
                return StringDecoder.decode(368845842, new byte[0], -1934795623, 818348394, false);
            } else {
                StringBuilder strbuilder = new StringBuilder();
                strbuilder = (StringBuilder)CallDispatcher.dispatch(strbuilder, CallDispatcher.BUILDER_APPEND_STRING, new Object[]{fluctuationRatio});
                String tempStr = StringDecoder.decode(356513819, 2008812846, new byte[]{}, -22550845, 995054349, false);
                return (String)CallDispatcher.dispatch(CallDispatcher.dispatch(strbuilder, CallDispatcher.BUILDER_APPEND_STRING, new Object[]{tempStr}), CallDispatcher.BUILDER_TO_STRING, new Object[]{});
            }
        } catch (Throwable caught) {
            Throwable $ex = caught;
            throw rethrow($ex);
        }

    }

    /**
     * String counterpart: the comma-stripping overload supplies the ratio, and the same comparison
     * with the default literal decides whether the suffix is added.
     */
    public static String getFluctRatioByClosePriceWithPer(String nowPrice, String closePrice) {

        try {
            String fluctuationRatio = getFluctRatioByClosePrice(nowPrice, closePrice);
            String reStr = StringDecoder.decode(368845842, new byte[0], -1934795623, 818348394, false);
            if(((Boolean)CallDispatcher.dispatch(fluctuationRatio, CallDispatcher.STRING_EQUALS, new Object[]{reStr})).booleanValue()) {
                return StringDecoder.decode(368845842, new byte[0], -1934795623, 818348394, false);
            } else {
                StringBuilder strbuilder = new StringBuilder();
                strbuilder = (StringBuilder)CallDispatcher.dispatch(strbuilder, CallDispatcher.BUILDER_APPEND_STRING, new Object[]{fluctuationRatio});
                String tempStr = StringDecoder.decode(356513819, 2008812846, new byte[]{}, -22550845, 995054349, false);
                return (String)CallDispatcher.dispatch(CallDispatcher.dispatch(strbuilder, CallDispatcher.BUILDER_APPEND_STRING, new Object[]{tempStr}), CallDispatcher.BUILDER_TO_STRING, new Object[]{});
            }
        } catch (Throwable caught) {
            Throwable $ex = caught;
            throw rethrow($ex);
        }

    }

    /**
     * Rebuilds the previous close as nowPrice minus sign times fluctAmt, with the sign taken from
     * the fluctuation character, then computes the percentage change and formats it with a
     * DecimalFormat built from a decoded pattern. With nowPrice "10,500", fluctAmt "500" and '2',
     * the close is 10000 and the rate 5; a character outside '1' to '8' gives sign 0, a close
     * equal to nowPrice and a rate of 0.
     */
    public static String getFluctRatioByFluctAmt(String nowPriceStr, String fluctAmt, byte fluctuation) {

        try{
            String fomredNowPriceStr = commaStrToStr(nowPriceStr);
            String fomredFluctAmtStr = commaStrToStr(fluctAmt);
            int plusMinus = getSignByFluctBit(fluctuation);

            int nowPriceLen = ((Integer)CallDispatcher.dispatch(fomredNowPriceStr, CallDispatcher.STRING_LENGTH, new Object[]{})).intValue();
            String fluctuationRatio = StringDecoder.decode(-811593274, -1234275370, new byte[]{}, false);

            // Only nowPrice is tested for content; an empty fluctAmt parses to 0, which also makes
            // the close equal to nowPrice.
            if (nowPriceLen > 0) {
                final double nowPrice = parseDouble(fomredNowPriceStr);
                double closePrice = nowPrice - plusMinus * parseDouble(fomredFluctAmtStr);

                double rate = (nowPrice*100.0)/closePrice-100.0;

                String format = StringDecoder.decode(-1092337621, 1723655767, -1269977129, -570281725, new byte[]{}, false);
                DecimalFormat df = new DecimalFormat(format);

                fluctuationRatio = (String)ReflectionBridge.dispatch(df, ReflectionBridge.DECIMAL_FORMAT_DOUBLE, new Object[]{Double.valueOf(rate)});
            }

            return fluctuationRatio;
        } catch (Throwable caught) {
            Throwable $ex = caught;
            throw rethrow($ex);
        }
    }

    /**
     * Appends the decoded suffix in every case, including to the fallback text returned when
     * nowPriceStr is empty.
     */
    public static String getFluctRatioByFluctAmtWithPer(String nowPriceStr, String fluctAmt, byte fluctuation) {
        try {
            String fluctuationRatio = getFluctRatioByFluctAmt(nowPriceStr, fluctAmt, fluctuation);
            StringBuilder strbuilder = new StringBuilder();
            strbuilder = (StringBuilder)CallDispatcher.dispatch(strbuilder, CallDispatcher.BUILDER_APPEND_STRING, new Object[]{fluctuationRatio});
            String tempStr = StringDecoder.decode(356513819, 2008812846, new byte[]{}, -22550845, 995054349, false);
            return (String)CallDispatcher.dispatch(CallDispatcher.dispatch(strbuilder, CallDispatcher.BUILDER_APPEND_STRING, new Object[]{tempStr}), CallDispatcher.BUILDER_TO_STRING, new Object[]{});
        } catch (Throwable caught) {
            Throwable $ex = caught;
            throw rethrow($ex);
        }
    }

    /**
     * Step size by price band, each lower bound inclusive: with is10Hoga true, 75,000 gives 100
     * and 500,000 gives 1000; with it false the table stops at 100, so 600,000 gives 100. Values
     * below 1000, negatives included, give 1.
     */
    public static int getHogaUnit(boolean is10Hoga, int specialValue) {
        int unit;

        if (is10Hoga) {
            if (specialValue >= 500000) {
                unit = 1000;
            } else if (specialValue >= 100000) {
                unit = 500;
            } else if (specialValue >= 50000) {
                unit = 100;
            } else if (specialValue >= 10000) {
                unit = 50;
            } else if (specialValue >= 5000) {
                unit = 10;
            } else if (specialValue >= 1000) {
                unit = 5;
            } else {
                unit = 1;
            }

        } else {
            if (specialValue >= 50000) {
                unit = 100;
            } else if (specialValue >= 10000) {
                unit = 50;
            } else if (specialValue >= 5000) {
                unit = 10;
            } else if (specialValue >= 1000) {
                unit = 5;
            } else {
                unit = 1;
            }

        }


        return unit;
    }

    /**
     * Picks one formatting pipeline by comparing typeClass with a chain of decoded names; the
     * first equal name wins, so the order of the tests decides the result if two names could ever
     * match. An empty typeClass returns data untouched, and a typeClass matching none of the names
     * also ends by returning data.
     */
    public static String getIOCFormatData(String typeClass, String data) {
        String formedClassStr;
        String value;
        try{
            value = data;
            if (((Boolean)CallDispatcher.dispatch(null, CallDispatcher.TEXT_IS_EMPTY, new Object[]{typeClass})).booleanValue()) return data;
            formedClassStr = StringDecoder.decode(new byte[]{}, 994004672, -886583544, -1644659078, false);
            if (((Boolean)CallDispatcher.dispatch(typeClass, CallDispatcher.STRING_EQUALS, new Object[]{formedClassStr})).booleanValue()) {
                // The helpers run innermost first: sign removed, everything from the first dot
                // dropped, then leading spaces and leading zeros stripped, so "-00123.45" becomes
                // "00123.45", then "00123", then "123" before grouping. Text left with no
                // characters, as "000" is, returns the pad literal instead.
                String formed = removeFrontZero(removeFrontSpace(removeAfterDot(removeMinus(data))));
                if (((Integer)CallDispatcher.dispatch(formed, CallDispatcher.STRING_LENGTH, new Object[]{})).intValue() > 0)		// 길이가 0이상일때
                {
                    return strToCommaWithStr(formed);
                }
                return StringDecoder.decode(new byte[]{}, 1762109739, -1871099889, 848991300, false);
            }
            formedClassStr = StringDecoder.decode(-169067735, new byte[]{}, 1354387768, 1694140993, false);
            if (((Boolean)CallDispatcher.dispatch(typeClass, CallDispatcher.STRING_EQUALS, new Object[]{formedClassStr})).booleanValue()) {
                // data goes straight to the FLOAT_PARSE dispatch, not through commaStrToStr or the
                // tolerant parseFloat, so commas and blanks are not removed first.
                return floatToStrComma(((Float)ReflectiveCaller.dispatch((Object)null, ReflectiveCaller.FLOAT_PARSE, new Object[]{data})).floatValue(), 2);
            }
            formedClassStr = StringDecoder.decode(-1594480161, 550002747, -1738561586, new byte[]{}, -439816882, false);
            if (((Boolean)CallDispatcher.dispatch(typeClass, CallDispatcher.STRING_EQUALS, new Object[]{formedClassStr})).booleanValue()) {
                // Same float route, but floatToStrCommaRemoveMinus drops the sign before
                // formatting; two fraction digits are kept.
                return floatToStrCommaRemoveMinus((Float)ReflectiveCaller.dispatch((Object)null, ReflectiveCaller.FLOAT_PARSE, new Object[]{data}), 2);
            }
            formedClassStr = StringDecoder.decode(403850283, -1269642395, -848954853, new byte[]{}, false);
            if (((Boolean)CallDispatcher.dispatch(typeClass, CallDispatcher.STRING_EQUALS, new Object[]{formedClassStr})).booleanValue()) {
                // Leading spaces and zeros go first, then strToStrPoint fixes four fraction digits
                // with its rounding, and only then are the integer digits grouped; the sign is
                // kept.
                return strToCommaWithStr(strToStrPoint(removeFrontZero(removeFrontSpace(data)), 4));
            }
            formedClassStr = StringDecoder.decode(-1426040754, 908521015, new byte[]{}, -1361838996, false);
            if (((Boolean)CallDispatcher.dispatch(typeClass, CallDispatcher.STRING_EQUALS, new Object[]{formedClassStr})).booleanValue()) {
                // The color int chosen by the string overload of getStockColorValue is returned as
                // its decimal text.
                int stockColor = getStockColorValue(data);
                return (String) ReflectionBridge.dispatch((Object)null, ReflectionBridge.STRING_VALUE_OF_INT, new Object[]{Integer.valueOf(stockColor)});
            }
            formedClassStr = StringDecoder.decode(new byte[]{}, -445625720, 78465728, 1745204094, -661726521, false);
            if (((Boolean)CallDispatcher.dispatch(typeClass, CallDispatcher.STRING_EQUALS, new Object[]{formedClassStr})).booleanValue()) {
                // Sign removed, leading spaces and zeros stripped, integer part grouped, and the
                // decoded ratio suffix appended; the fraction stays as it came.
                String formed = removeFrontZero(removeFrontSpace(removeMinus(data)));
                StringBuilder builder = new StringBuilder();
                String comma = strToCommaWithStr(formed);
                StringBuilder appended = (StringBuilder)CallDispatcher.dispatch(builder, CallDispatcher.BUILDER_APPEND_STRING, new Object[]{comma});
                String perStr = StringDecoder.decode(356513819, 2008812846, new byte[]{}, -22550845, 995054349, false);
                return (String)CallDispatcher.dispatch((StringBuilder)CallDispatcher.dispatch(appended, CallDispatcher.BUILDER_APPEND_STRING, new Object[]{perStr}), CallDispatcher.BUILDER_TO_STRING, new Object[]{});
            }
            formedClassStr = StringDecoder.decode(998800240, new byte[]{}, 924474930, -883933058, 147563878, false);
            if (((Boolean)CallDispatcher.dispatch(typeClass, CallDispatcher.STRING_EQUALS, new Object[]{formedClassStr})).booleanValue()) {
                // Like the branch above, but strToStrPoint first fixes the fraction at two digits.
                String formed = strToStrPoint(removeFrontZero(removeFrontSpace(removeMinus(data))), 2);
                StringBuilder builder = new StringBuilder();
                String comma = strToCommaWithStr(formed);
                StringBuilder appended = (StringBuilder)CallDispatcher.dispatch(builder, CallDispatcher.BUILDER_APPEND_STRING, new Object[]{comma});
                String perStr = StringDecoder.decode(356513819, 2008812846, new byte[]{}, -22550845, 995054349, false);
                return (String)CallDispatcher.dispatch((StringBuilder)CallDispatcher.dispatch(appended, CallDispatcher.BUILDER_APPEND_STRING, new Object[]{perStr}), CallDispatcher.BUILDER_TO_STRING, new Object[]{});
            }
            formedClassStr = StringDecoder.decode(-1045755871, -1823156514, -462592124, new byte[]{}, false);
            if (((Boolean)CallDispatcher.dispatch(typeClass, CallDispatcher.STRING_EQUALS, new Object[]{formedClassStr})).booleanValue()) {
                // Same as the two-digit branch with four fraction digits.
                String formed = strToStrPoint(removeFrontZero(removeFrontSpace(removeMinus(data))), 4);
                StringBuilder builder = new StringBuilder();
                String comma = strToCommaWithStr(formed);
                StringBuilder appended = (StringBuilder)CallDispatcher.dispatch(builder, CallDispatcher.BUILDER_APPEND_STRING, new Object[]{comma});
                String perStr = StringDecoder.decode(356513819, 2008812846, new byte[]{}, -22550845, 995054349, false);
                return (String)CallDispatcher.dispatch((StringBuilder)CallDispatcher.dispatch(appended, CallDispatcher.BUILDER_APPEND_STRING, new Object[]{perStr}), CallDispatcher.BUILDER_TO_STRING, new Object[]{});
            }
            formedClassStr = StringDecoder.decode(new byte[]{}, -872999949, 1666540701, 375465043, false);
            if (((Boolean)CallDispatcher.dispatch(typeClass, CallDispatcher.STRING_EQUALS, new Object[]{formedClassStr})).booleanValue()) {
                StringBuilder builder = new StringBuilder();
                // Parses as float, drops the sign, formats to two decimals with grouping, then
                // appends the ratio suffix.
                String comma = floatToStrCommaRemoveMinus((Float)ReflectiveCaller.dispatch((Object)null, ReflectiveCaller.FLOAT_PARSE, new Object[]{data}), 2);
                StringBuilder appended = (StringBuilder)CallDispatcher.dispatch(builder, CallDispatcher.BUILDER_APPEND_STRING, new Object[]{comma});
                String perStr = StringDecoder.decode(356513819, 2008812846, new byte[]{}, -22550845, 995054349, false);
                return (String)CallDispatcher.dispatch((StringBuilder)CallDispatcher.dispatch(appended, CallDispatcher.BUILDER_APPEND_STRING, new Object[]{perStr}), CallDispatcher.BUILDER_TO_STRING, new Object[]{});
            }
            formedClassStr = StringDecoder.decode(-1130457359, 869965467, new byte[]{}, false);
            if (((Boolean)CallDispatcher.dispatch(typeClass, CallDispatcher.STRING_EQUALS, new Object[]{formedClassStr})).booleanValue()) {
                // data is trimmed and then split into groups chosen by its length in
                // strToDateNTimeStr, joined by the decoded separator that
                // strToDateNTimeStr(String) uses by default.
                return strToDateNTimeStr((String)CallDispatcher.dispatch((String)CallDispatcher.dispatch(data, CallDispatcher.STRING_TO_STRING, new Object[]{}), CallDispatcher.STRING_TRIM, new Object[]{}), StringDecoder.decode(520509229, 1223997476, new byte[]{}, 577935740, false));
            }
            formedClassStr = StringDecoder.decode(new byte[]{}, -535115922, 225335767, false);
            if (((Boolean)CallDispatcher.dispatch(typeClass, CallDispatcher.STRING_EQUALS, new Object[]{formedClassStr})).booleanValue()) {
                // Same length-based split with a different decoded separator.
                return strToDateNTimeStr((String)CallDispatcher.dispatch((String)CallDispatcher.dispatch(data, CallDispatcher.STRING_TO_STRING, new Object[]{}), CallDispatcher.STRING_TRIM, new Object[]{}), StringDecoder.decode(1168310223, -2029384734, new byte[]{}, 766153454, false));
            }
            formedClassStr = StringDecoder.decode(new byte[]{}, -1713969009, 770548058, false);
            if (((Boolean)CallDispatcher.dispatch(typeClass, CallDispatcher.STRING_EQUALS, new Object[]{formedClassStr})).booleanValue()) {
                return strToFormatedStr((String)CallDispatcher.dispatch(data, CallDispatcher.STRING_TO_STRING, new Object[]{}), StringDecoder.decode(1017905267, -1151761458, new byte[]{}, -339517226, false));
            }
            formedClassStr = StringDecoder.decode(new byte[]{}, -1978083373, -1399411025, false);
            if (((Boolean)CallDispatcher.dispatch(typeClass, CallDispatcher.STRING_EQUALS, new Object[]{formedClassStr})).booleanValue()) {
                // parseLong turns unparsable text into 0, and doubleToStr with 0 fraction digits
                // formats the whole number.
                return doubleToStr((double)parseLong(data), 0);
            }
            formedClassStr = StringDecoder.decode(1303651275, new byte[]{}, 626496565, -2042721734, false);
            if (((Boolean)CallDispatcher.dispatch(typeClass, CallDispatcher.STRING_EQUALS, new Object[]{formedClassStr})).booleanValue()) {

                // This branch does not return early for an empty or pad-literal result: it sets
                // value to the default literal and falls to the final return, which is why the
                // last name test sits in the else part and is only reached when this name does not
                // match.
                String formed = removeFrontZero(removeFrontSpace(removeMinus(data)));
                if (((Integer)CallDispatcher.dispatch(formed, CallDispatcher.STRING_LENGTH, new Object[]{})).intValue() > 0) {
                    String mayorValue = StringDecoder.decode(new byte[]{}, 1762109739, -1871099889, 848991300, false);
                    if (!((Boolean)CallDispatcher.dispatch(formed, CallDispatcher.STRING_EQUALS, new Object[]{mayorValue})).booleanValue()) {
                        return strToCommaWithStr(formed);
                    }
                }

                value = StringDecoder.decode(368845842, new byte[0], -1934795623, 818348394, false);
            } else {
                formedClassStr = StringDecoder.decode(new byte[]{}, 915761631, 582480829, 456886932, false);
                if (((Boolean)CallDispatcher.dispatch(typeClass, CallDispatcher.STRING_EQUALS, new Object[]{formedClassStr})).booleanValue()) {
                    // Unlike the first branch, the sign is kept here; the fraction is dropped,
                    // leading spaces and zeros are stripped, and text left empty returns the pad
                    // literal.
                    String formed = removeFrontZero(removeFrontSpace(removeAfterDot(data)));
                    return ((Integer)CallDispatcher.dispatch(formed, CallDispatcher.STRING_LENGTH, new Object[]{})).intValue() <= 0 ? StringDecoder.decode(new byte[]{}, 1762109739, -1871099889, 848991300, false) : strToCommaWithStr(formed);
                }
            }
            return value;
        } catch (Throwable caught) {
            Throwable $ex = caught;

            throw rethrow($ex);
        }
    }

    public static String getInvestClassGubun(int investTypeIndex) {
        return StringDecoder.decode(368845842, new byte[0], -1934795623, 818348394, false);
    }

    /**
     * Same rate as getFluctRatioByClosePrice, but only its magnitude: 9500 against 10000 gives -5,
     * returned as 5 with two decimals.
     */
    public static String getMinusFluctRatioByClosePrice(double nowPrice, double closePrice) {

    	if (nowPrice == 0 && closePrice == 0)
            return StringDecoder.decode(-811593274, -1234275370, new byte[]{}, false);

        double rate = (nowPrice*100.0)/closePrice-100;

        return fractionsNum(rate < 0 ? rate * -1 : rate, 2);
    }

    /**
     * getUpDwSign expects the raw codes 1 to 10, not their digit characters: nowPrice 10500,
     * fluctAmt 500 and code 2 give 10000, while the character '2' (50) gets sign 0 and returns
     * 10500 unchanged.
     */
    public static double getPreClosePrice(double nowPrice, double fluctAmt, byte fluctuation) {
        return nowPrice - getUpDwSign(fluctuation) * fluctAmt;
    }

    /**
     * Strips commas from both values; an empty nowPrice returns 0.0, and an empty fluctAmt parses
     * to 0, so the result is nowPrice itself.
     */
    public static double getPreClosePrice(String nowPriceStr, String fluctAmt, byte fluctuation) throws Throwable {

        String formedNowPrice = commaStrToStr(nowPriceStr);
        String formedFluctAmt = commaStrToStr(fluctAmt);

        if (((Integer)CallDispatcher.dispatch(formedNowPrice, CallDispatcher.STRING_LENGTH, new Object[]{})).intValue() > 0)
            return getPreClosePrice(parseDouble(formedNowPrice), parseDouble(formedFluctAmt), fluctuation);
        else
            return 0.0;
    }

    /**
     * Same formula and the same raw-code sign as the double overload of getPreClosePrice.
     */
    public static double getPreClosePriceForNumber(double nowPrice, double fluctAmt, byte fluctuation) {
        return nowPrice - getUpDwSign(fluctuation) * fluctAmt;
    }

    /**
     * Maps the digit characters '1' to '4' to +1 and '5' to '8' to -1; every other byte, including
     * '0', '9' and the raw codes 1 to 10, gives 0.
     */
    public static int getSignByFluctBit(byte fluctuation) {
        int sign = 0;
        switch(fluctuation) {
            case '1':
            case '2':
            case '3':
            case '4':
                sign = 1;
                break;
            case '5':
            case '6':
            case '7':
            case '8':
                sign = -1;
        }

        return sign;
    }

    /**
     * Takes the first byte of the string's bytes and applies the same character mapping as the
     * byte overload, so the string must hold at least one character.
     */
    public static int getSignByFluctBit(String fluctuation) throws Throwable {
        byte byteFluct = ((byte[])CallDispatcher.dispatch(fluctuation, CallDispatcher.STRING_GET_BYTES, new Object[]{}))[0];
        int sign = 0;
        switch(byteFluct) {
            case '1':
            case '2':
            case '3':
            case '4':
                sign = 1;
                break;
            case '5':
            case '6':
            case '7':
            case '8':
                sign = -1;
        }

        return sign;
    }

    /**
     * Returns the index of the first character that is not a space, or the length for a string
     * made only of spaces: "  12" gives 2. On reaching a dot it backs up by one so the character
     * just before the dot survives the cut in removeFrontSpace; a string that starts with a dot
     * gives -1.
     */
    public static int getSpaceFrontIndex(String str) throws Throwable {
        int i;
        for(i = 0; i < ((Integer)CallDispatcher.dispatch(str, CallDispatcher.STRING_LENGTH, new Object[]{})).intValue(); ++i) {
            if ( ((Character)CallDispatcher.dispatch(str, CallDispatcher.STRING_CHAR_AT, new Object[]{Integer.valueOf(i)})).charValue() == '.') {
                i--;
                break;
            }

            if ( ((Character)CallDispatcher.dispatch(str, CallDispatcher.STRING_CHAR_AT, new Object[]{Integer.valueOf(i)})).charValue() != ' ') {
                break;
            }
        }

        return i;
    }

    /**
     * Switches on the raw code: 1, 2, 6, 7 and the tick codes 32 and 83 give STOCK_DAEBI_COLOR_UP;
     * 4, 5, 9, 10 and 66 give STOCK_DAEBI_COLOR_DOWN; 3 and every other value give
     * STOCK_DAEBI_COLOR_ZERO. A null Byte fails to unbox with a NullPointerException, which the
     * catch turns into STOCK_DAEBI_COLOR_ZERO.
     */
    public static int getStockColorValue(Byte byteValue) {
        try {
            switch(byteValue) {
                case 1:
                    return STOCK_DAEBI_COLOR_UP;
                case 2:
                    return STOCK_DAEBI_COLOR_UP;
                case 3:
                    return STOCK_DAEBI_COLOR_ZERO;
                case 4:
                    return STOCK_DAEBI_COLOR_DOWN;
                case 5:
                    return STOCK_DAEBI_COLOR_DOWN;
                case 6:
                    return STOCK_DAEBI_COLOR_UP;
                case 7:
                    return STOCK_DAEBI_COLOR_UP;
                // The long run of listed cases shares the default arm, so these values behave
                // exactly like unlisted ones.
                case 8:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                case 24:
                case 25:
                case 26:
                case 27:
                case 28:
                case 29:
                case 30:
                case 31:
                case 33:
                case 34:
                case 35:
                case 36:
                case 37:
                case 38:
                case 39:
                case 40:
                case 41:
                case 42:
                case 43:
                case 44:
                case 45:
                case 46:
                case 47:
                case 48:
                case 49:
                case 50:
                case 51:
                case 52:
                case 53:
                case 54:
                case 55:
                case 56:
                case 57:
                case 58:
                case 59:
                case 60:
                case 61:
                case 62:
                case 63:
                case 64:
                case 65:
                case 67:
                case 68:
                case 69:
                case 70:
                case 71:
                case 72:
                case 73:
                case 74:
                case 75:
                case 76:
                case 77:
                case 78:
                case 79:
                case 80:
                case 81:
                case 82:
                default:
                    return STOCK_DAEBI_COLOR_ZERO;
                case 9:
                    return STOCK_DAEBI_COLOR_DOWN;
                case 10:
                    return STOCK_DAEBI_COLOR_DOWN;
                case 32:
                    return STOCK_DAEBI_COLOR_UP;
                case 66:
                    return STOCK_DAEBI_COLOR_DOWN;
                case 83:
                    return STOCK_DAEBI_COLOR_UP;
            }
        } catch (Exception e) {
            return STOCK_DAEBI_COLOR_ZERO;
        }
    }

    /**
     * Parses the text as a decimal number, so tick codes must arrive as "83" or "66", not as "S"
     * or "B"; "S" parses to 0 and gets STOCK_DAEBI_COLOR_ZERO. Empty text returns ZERO directly,
     * and null fails at length() and reaches the same result through the catch.
     */
    public static int getStockColorValue(String stringValue) {
        try {
            if (stringValue.length() == 0) {
             return STOCK_DAEBI_COLOR_ZERO;
            } else {
                int intValue = parseInteger(stringValue);
                switch(intValue) {
                    case 1:
                        return STOCK_DAEBI_COLOR_UP;
                    case 2:
                        return STOCK_DAEBI_COLOR_UP;
                    case 3:
                        return STOCK_DAEBI_COLOR_ZERO;
                    case 4:
                        return STOCK_DAEBI_COLOR_DOWN;
                    case 5:
                        return STOCK_DAEBI_COLOR_DOWN;
                    case 6:
                        return STOCK_DAEBI_COLOR_UP;
                    case 7:
                        return STOCK_DAEBI_COLOR_UP;
                    case 8:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                    case 17:
                    case 18:
                    case 19:
                    case 20:
                    case 21:
                    case 22:
                    case 23:
                    case 24:
                    case 25:
                    case 26:
                    case 27:
                    case 28:
                    case 29:
                    case 30:
                    case 31:
                    case 33:
                    case 34:
                    case 35:
                    case 36:
                    case 37:
                    case 38:
                    case 39:
                    case 40:
                    case 41:
                    case 42:
                    case 43:
                    case 44:
                    case 45:
                    case 46:
                    case 47:
                    case 48:
                    case 49:
                    case 50:
                    case 51:
                    case 52:
                    case 53:
                    case 54:
                    case 55:
                    case 56:
                    case 57:
                    case 58:
                    case 59:
                    case 60:
                    case 61:
                    case 62:
                    case 63:
                    case 64:
                    case 65:
                    case 67:
                    case 68:
                    case 69:
                    case 70:
                    case 71:
                    case 72:
                    case 73:
                    case 74:
                    case 75:
                    case 76:
                    case 77:
                    case 78:
                    case 79:
                    case 80:
                    case 81:
                    case 82:
                    default:
                        return STOCK_DAEBI_COLOR_ZERO;
                    case 9:
                        return STOCK_DAEBI_COLOR_DOWN;
                    case 10:
                        return STOCK_DAEBI_COLOR_DOWN;
                    case 32:
                        return STOCK_DAEBI_COLOR_UP;
                    case 66:
                        return STOCK_DAEBI_COLOR_DOWN;
                    case 83:
                        return STOCK_DAEBI_COLOR_UP;
                }
            }
        } catch (Exception e) {
            return STOCK_DAEBI_COLOR_ZERO;
        }
    }

    /**
     * '+' and '-' are tested first; otherwise the digit characters '1' to '4' give
     * STOCK_DAEBI_COLOR_UP, '5' to '8' give STOCK_DAEBI_COLOR_DOWN, and anything else gives
     * STOCK_DAEBI_COLOR_ZERO.
     */
    public static int getStockColorValueRTS(byte fluctuation) {

        byte byteValue = fluctuation;
        int colorTemp;
        try {
            if (byteValue == '+') {
                colorTemp = STOCK_DAEBI_COLOR_UP;
            } else if (byteValue == '-') {
                colorTemp = STOCK_DAEBI_COLOR_DOWN;
            } else {
                switch (byteValue) {
                    case '1':
                    case '2':
                    case '3':
                    case '4':
                        colorTemp = STOCK_DAEBI_COLOR_UP;
                        break;
                    case '5':
                    case '6':
                    case '7':
                    case '8':
                        colorTemp = STOCK_DAEBI_COLOR_DOWN;
                        break;
                    default:
                        colorTemp = STOCK_DAEBI_COLOR_ZERO;
                }
            }
        } catch (Exception e) {
            colorTemp = STOCK_DAEBI_COLOR_ZERO;
        }

        return colorTemp;
    }

    /**
     * Looks only at the first character: two decoded strings decide up and down before it is
     * parsed as a digit, and digits follow the same rule as the byte overload, 1 to 4 up and 5 to
     * 8 down. The down string is decoded with the same arguments as removeFrontZero's minus
     * literal. Empty text gives ZERO, and null fails at length() and is caught into ZERO.
     */
    public static int getStockColorValueRTS(String fluctuation) {
        String strValue;
        int intValue;
        int colorTemp;
        try {
            if (fluctuation.length() == 0) {
                colorTemp = STOCK_DAEBI_COLOR_ZERO;
            } else if ((strValue = fluctuation.substring(0, 1)).equals(StringDecoder.decode(1751551735, 902452581, new byte[]{}, 1329122838, 1955479855, false))) {
                colorTemp = STOCK_DAEBI_COLOR_UP;
            } else if (strValue.equals(StringDecoder.decode(new byte[]{}, -814819741, 958220148, 2085883316, false))) {
                colorTemp = STOCK_DAEBI_COLOR_DOWN;
            } else {
                intValue = parseInteger(strValue);
                switch(intValue) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        colorTemp = STOCK_DAEBI_COLOR_UP;
                        break;
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                        colorTemp = STOCK_DAEBI_COLOR_DOWN;
                        break;
                    default:
                        colorTemp = STOCK_DAEBI_COLOR_ZERO;
                }
            }
        } catch (Exception e) {
            colorTemp = STOCK_DAEBI_COLOR_ZERO;
        }

        return colorTemp;
    }

    /**
     * Equal prices, and any comparison that involves NaN, leave the color at
     * STOCK_DAEBI_COLOR_ZERO.
     */
    public static int getStockCompareColor(double nowPrice, double closePrice) {
        int color = STOCK_DAEBI_COLOR_ZERO;
        if (nowPrice > closePrice) {
            color = STOCK_DAEBI_COLOR_UP;
        } else if (closePrice > nowPrice) {
            color = STOCK_DAEBI_COLOR_DOWN;
        }

        return color;
    }

    /**
     * Identical text, or null on either side, returns ZERO without parsing. Otherwise commas are
     * stripped and both sides are parsed as floats, so "1,000" against "1000" parses to equal
     * values and also ends as ZERO; unparsable text counts as 0.
     */
    public static int getStockCompareColor(String nowPrice, String closePrice) throws Throwable {
        int privateNowPrice = STOCK_DAEBI_COLOR_ZERO;
        if (nowPrice != null && closePrice != null && !((Boolean)CallDispatcher.dispatch(nowPrice, CallDispatcher.STRING_EQUALS, new Object[]{closePrice})).booleanValue()) {
            String formedNowPriceStr = commaStrToStr(nowPrice);
            String formedClosePriceStr = commaStrToStr(closePrice);
            if (parseFloat(formedNowPriceStr) > parseFloat(formedClosePriceStr)) {
                privateNowPrice = STOCK_DAEBI_COLOR_UP;
            } else if (parseFloat(formedClosePriceStr) > parseFloat(formedNowPriceStr)) {
                privateNowPrice = STOCK_DAEBI_COLOR_DOWN;
            }

            return privateNowPrice;
        } else {
            return privateNowPrice;
        }
    }

    /**
     * The order of checks matters: two exact matches come first, then three substring tests, and
     * the first that succeeds picks one of two decoded results; a code passing none of them gets a
     * third decoded result.
     */
    public static String getStockOrderSect(String stockOrderSectorCode) {
        try {
            String tempStr = StringDecoder.decode(1638142158, new byte[]{}, 1186452435, false);
            if (((Boolean)CallDispatcher.dispatch(stockOrderSectorCode, CallDispatcher.STRING_EQUALS, new Object[]{tempStr})).booleanValue()) {
                return StringDecoder.decode(new byte[]{}, 245049296, 2016248250, -362199, false);
            } else {
                tempStr = StringDecoder.decode(-1986860737, new byte[]{}, 1930886363, false);
                if (((Boolean)CallDispatcher.dispatch(stockOrderSectorCode, CallDispatcher.STRING_EQUALS, new Object[]{tempStr})).booleanValue()) {
                    return StringDecoder.decode(1891883710, -1785489895, new byte[]{}, false);
                } else {
                    tempStr = StringDecoder.decode(new byte[]{}, -202816357, -228061192, false);
                    if (((Boolean)ReflectionBridge.dispatch(stockOrderSectorCode, ReflectionBridge.STRING_CONTAINS, new Object[]{tempStr})).booleanValue()) {
                        return StringDecoder.decode(new byte[]{}, 245049296, 2016248250, -362199, false);
                    } else {
                        tempStr = StringDecoder.decode(-1127289924, new byte[]{}, -586832859, false);
                        if (((Boolean)ReflectionBridge.dispatch(stockOrderSectorCode, ReflectionBridge.STRING_CONTAINS, new Object[]{tempStr})).booleanValue()) {
                            return StringDecoder.decode(new byte[]{}, 245049296, 2016248250, -362199, false);
                        } else {
                            tempStr = StringDecoder.decode(740730730, 1936719435, new byte[]{}, -1540975210, false);
                            return ((Boolean)ReflectionBridge.dispatch(stockOrderSectorCode, ReflectionBridge.STRING_CONTAINS, new Object[]{tempStr})).booleanValue() ? StringDecoder.decode(1891883710, -1785489895, new byte[]{}, false) : StringDecoder.decode(1485572373, new byte[]{}, 1459090195, 1015636740, 1634612909, false);
                        }
                    }
                }
            }
        } catch (Throwable caught) {
            Throwable $ex = caught;
            throw rethrow($ex);
        }
    }

    /**
     * Null becomes the default literal, so callers can go on calling string methods on the result.
     */
    public static String getString(String value) {
        try{
            String rValue;

            if (value == null) {
                rValue = StringDecoder.decode(368845842, new byte[0], -1934795623, 818348394, false);
                return rValue;
            }

            rValue = (String)CallDispatcher.dispatch(value, CallDispatcher.STRING_TO_STRING, new Object[]{});
            return rValue;
        }catch(Throwable caught) {
            Throwable $ex = caught;
            throw rethrow($ex);
        }
    }

    public static String getSubScribeGrp(int subScribeGrpIndex) {

        return StringDecoder.decode(368845842, new byte[0], -1934795623, 818348394, false);
    }

    /**
     * Formats today's year, one-based month and day of month (Calendar fields 1, 2 and 5); smon,
     * sday1 and sday3 hold those three values in that order despite their names, and the pattern
     * is the same one getAutoOrderTodayDate uses for the next day.
     */
    public static String getTodayDate()  {

        try{
            Calendar calendar = (Calendar)ReflectiveCaller.dispatch(null, ReflectiveCaller.CALENDAR_GET_INSTANCE, new Object[]{});

            String dateFormat = StringDecoder.decode(725014177, 991715544, -897024536, new byte[]{}, false);
            Integer year = (Integer)ReflectiveCaller.dispatch(calendar, ReflectiveCaller.CALENDAR_GET, new Object[]{Integer.valueOf(1)});
            int syr = year.intValue();
            Integer smon = (Integer)CallDispatcher.dispatch(null, CallDispatcher.INTEGER_VALUE_OF, new Object[]{Integer.valueOf(syr)});
            Integer mon1 = (Integer)ReflectiveCaller.dispatch(calendar, ReflectiveCaller.CALENDAR_GET, new Object[]{Integer.valueOf(2)});
            int mon = mon1.intValue()+1;
            Integer sday1 = (Integer)CallDispatcher.dispatch(null, CallDispatcher.INTEGER_VALUE_OF, new Object[]{Integer.valueOf(mon)});
            Integer sday2 = (Integer)ReflectiveCaller.dispatch(calendar, ReflectiveCaller.CALENDAR_GET, new Object[]{Integer.valueOf(5)});
            int day = sday2.intValue();
            Integer sday3 = (Integer)CallDispatcher.dispatch(null, CallDispatcher.INTEGER_VALUE_OF, new Object[]{Integer.valueOf(day)});
            Object[] argvObjs = new Object[]{smon, sday1, sday3};
            String dateTime = (String)CallDispatcher.dispatch(null, CallDispatcher.STRING_FORMAT, new Object[]{dateFormat, argvObjs});

            return dateTime;
        } catch (Throwable caught) {
            Throwable $ex = caught;
            throw rethrow($ex);
        }
    }

    /**
     * Returns ZERO for the fluctuation bytes 'A' and '4', or when both volumes are 0. Otherwise &&
     * binds tighter than ||, so the color is UP when nowPrice is at least a positive saDoVol or
     * above a nonzero meDoVol, and DOWN when neither holds: nowPrice 100 with saDoVol 100 gives
     * UP, while nowPrice 100 with saDoVol 102 and meDoVol 101 gives DOWN.
     */
    public static int getUnitVol_Color(byte fluctuation, int nowPrice, int meDoVol, int saDoVol) {
        int ret = STOCK_DAEBI_COLOR_UP;
        if (fluctuation != 'A' && fluctuation != '4' && (meDoVol != 0 || saDoVol != 0)) {
            if (nowPrice >= saDoVol && saDoVol > 0 || nowPrice > meDoVol && meDoVol != 0) {
                ret = STOCK_DAEBI_COLOR_UP;
            } else {
                ret = STOCK_DAEBI_COLOR_DOWN;
            }

        } else {
            ret = STOCK_DAEBI_COLOR_ZERO;
        }

        return ret;
    }

    /**
     * Sign of the raw codes in the FLUCTUATION constants: 1, 2, 6 and 7 give +1; 4, 5, 9 and 10
     * give -1; 0, 3, 8 and any other value give 0. Digit characters such as '2' land in the
     * default and give 0.
     */
    private static int getUpDwSign(byte fluctuation) {

        switch(fluctuation) {
            case 1:
            case 2:
            case 6:
            case 7:
                return 1;
            case 4:
            case 5:
            case 9:
            case 10:
                return -1;
            default:
                return 0;
        }
    }

    /**
     * Counts leading '0' characters, stopping one short of a dot so that a zero before the point
     * is kept: "0012" gives 2, "000.5" gives 2 so the cut leaves "0.5", "000" gives 3, its full
     * length, and ".5" gives -1.
     */
    public static int getZeroFrontIndex(String str) throws Throwable {
        int i;

        for(i = 0; i < ((Integer)CallDispatcher.dispatch(str, CallDispatcher.STRING_LENGTH, new Object[]{})).intValue(); ++i) {
            if ( ((Character)CallDispatcher.dispatch(str, CallDispatcher.STRING_CHAR_AT, new Object[]{Integer.valueOf(i)})).charValue() == '.') {
                i--;
                break;
            }

            if ( ((Character)CallDispatcher.dispatch(str, CallDispatcher.STRING_CHAR_AT, new Object[]{Integer.valueOf(i)})).charValue() != '0') {
                break;
            }
        }

        return i;
    }

    /**
     * Builds a DecimalFormat pattern from the default literal followed by length copies of the pad
     * literal and formats num as a long with it; a length of 0 or less leaves the pattern as the
     * default literal alone.
     */
    public static String intToStr(int num, int length) {
        try {
            String temp = StringDecoder.decode(368845842, new byte[0], -1934795623, 818348394, false);

            for(int i = 0; i < length; ++i) {
                StringBuilder v = (StringBuilder)CallDispatcher.dispatch(new StringBuilder(), CallDispatcher.BUILDER_APPEND_STRING, new Object[]{temp});
                String tem = StringDecoder.decode(new byte[]{}, 1762109739, -1871099889, 848991300, false);

                temp = (String)CallDispatcher.dispatch((StringBuilder)CallDispatcher.dispatch(v, CallDispatcher.BUILDER_APPEND_STRING, new Object[]{tem}), CallDispatcher.BUILDER_TO_STRING, new Object[]{});
            }

            DecimalFormat myformatter = new DecimalFormat(temp);

            String val;

            val = (String)ReflectionBridge.dispatch(myformatter, ReflectionBridge.DECIMAL_FORMAT_LONG, new Object[]{Long.valueOf(num)});


            return val;
        } catch (Throwable caught) {
            Throwable $ex = caught;
            throw rethrow($ex);
        }
    }

    /**
     * Writes num in decimal after the default literal, then groups the integer digits with
     * strToCommaWithStr.
     */
    public static String intToStrComma(int num)  {
        try {

            StringBuilder s = new StringBuilder();

            String v = StringDecoder.decode(368845842, new byte[0], -1934795623, 818348394, false);
            v = (String)CallDispatcher.dispatch((StringBuilder)CallDispatcher.dispatch((StringBuilder)CallDispatcher.dispatch(s, CallDispatcher.BUILDER_APPEND_STRING, new Object[]{v}), CallDispatcher.BUILDER_APPEND_INT, new Object[]{Integer.valueOf(num)}), CallDispatcher.BUILDER_TO_STRING, new Object[]{});

            int length = ((Integer)CallDispatcher.dispatch(v, CallDispatcher.STRING_LENGTH, new Object[]{})).intValue();

            return strToCommaWithStr(v, length);
        } catch (Throwable caught) {
            Throwable $ex = caught;
            throw rethrow($ex);
        }
    }

    /**
     * Long version of intToStrComma, using the BUILDER_APPEND_LONG dispatch so values beyond the
     * int range keep all their digits.
     */
    public static String longToStrComma(long num)  {
    	
        try {
        	
        	final StringBuilder ss = new StringBuilder();
            final String v = StringDecoder.decode(368845842, new byte[0], -1934795623, 818348394, false);

            String numStr = (String)CallDispatcher.dispatch((StringBuilder)ReflectiveCaller.dispatch((StringBuilder)CallDispatcher.dispatch(ss, CallDispatcher.BUILDER_APPEND_STRING, new Object[]{v}), ReflectiveCaller.BUILDER_APPEND_LONG, new Object[]{Long.valueOf(num)}), CallDispatcher.BUILDER_TO_STRING, new Object[]{});

            int length = ((Integer)CallDispatcher.dispatch(numStr, CallDispatcher.STRING_LENGTH, new Object[]{})).intValue();

            return strToCommaWithStr(numStr, length);
        } catch (Throwable caught) {
            Throwable $ex = caught;
            throw rethrow($ex);
        }
    }

    /**
     * Removes every occurrence of a decoded separator, the one strToDateNTimeStr(String) inserts,
     * by replacing it with the default literal, then parses with a new SimpleDateFormat for
     * aFormat. A ParseException prints its trace and returns null, so getDateDiff and
     * getDayFromIntervalTime receive null on unparsable input.
     */
    public static Date parseDate(String aFormat, String strDate) {

        try {
            String target = StringDecoder.decode(520509229, 1223997476, new byte[]{}, 577935740, false);
            String replacement = StringDecoder.decode(368845842, new byte[0], -1934795623, 818348394, false);
            String aStringDate = (String)ReflectionBridge.dispatch(strDate, ReflectionBridge.STRING_REPLACE, new Object[]{target, replacement});
            Date theDate;
            try {
                // SimpleDateFormat is lenient by default, so out-of-range fields roll over instead
                // of failing, and parse reads from the start of the text and ignores anything
                // after the pattern.
                theDate = new SimpleDateFormat(aFormat).parse(aStringDate);
            } catch (ParseException e) {
                ReflectiveCaller.dispatch(e, ReflectiveCaller.PRINT_STACK_TRACE, new Object[]{});
                theDate = null;
            }

            return theDate;
        } catch (Throwable caught) {
            Throwable $ex = caught;
            throw rethrow($ex);
        }
    }

    /**
     * Empty text returns 0.0 at once; otherwise the trimmed text goes to Double.parseDouble, and
     * any failure, such as the comma in "1,234", also yields 0.0, so text with commas must go
     * through commaStrToStr first.
     */
    public static double parseDouble(String num) throws Throwable {

        double value = 0.0D;
        if ( ((Boolean)CallDispatcher.dispatch((Object)null, CallDispatcher.TEXT_IS_EMPTY, new Object[]{num})).booleanValue()) {
            return 0.0D;
        } else {
            Object strObj = CallDispatcher.dispatch((String)CallDispatcher.dispatch(num, CallDispatcher.STRING_TO_STRING, new Object[]{}), CallDispatcher.STRING_TRIM, new Object[]{});
            String strNum = (String)strObj;

            try {
                value = (double)Double.parseDouble(strNum);
            } catch (Exception e) {
                value = 0.0D;
            }

            return value;
        }
    }

    /**
     * Same rules as parseDouble with float parsing; the empty case falls through to the last
     * return with 0.0F.
     */
    public static float parseFloat(String num) throws Throwable {

        float value = 0.0F;
        if ( ((Boolean)CallDispatcher.dispatch((Object)null, CallDispatcher.TEXT_IS_EMPTY, new Object[]{num})).booleanValue()) {
            value = 0.0F;
        } else {
            Object strObj = CallDispatcher.dispatch((String)CallDispatcher.dispatch(num, CallDispatcher.STRING_TO_STRING, new Object[]{}), CallDispatcher.STRING_TRIM, new Object[]{});
            String strNum = (String)strObj;

            try {
                value = Float.parseFloat(strNum);
            } catch (Exception e) {
                value = 0.0F;
            }

            return value;
        }
        return value;
    }

    /**
     * Subtracts the code of '0', so '7' gives 7, but a non-digit is not rejected: '.' (46) gives
     * -2.
     */
    public static int parseInteger(char num) {

        int value = num-48;

        return value;
    }

    /**
     * Empty text gives 0; other text is trimmed and parsed, and any failure, such as "12.5",
     * "1,000" or a value beyond the int range, also gives 0.
     */
    public static int parseInteger(String num) {

        try {
            int value = 0;
            if ( ((Boolean)CallDispatcher.dispatch((Object) null, CallDispatcher.TEXT_IS_EMPTY, new Object[]{num})).booleanValue()) {
                value = 0;
            } else {
                Object strObj = CallDispatcher.dispatch((String)CallDispatcher.dispatch(num, CallDispatcher.STRING_TO_STRING, new Object[]{}), CallDispatcher.STRING_TRIM, new Object[]{});
                String strNum = (String) strObj;

                try {
                    value = Integer.parseInt(strNum);
                } catch (Exception e) {
                    value = 0;
                }

                return value;
            }

            return value;
        }catch(Throwable caught) {
            Throwable $ex = caught;
            throw rethrow($ex);
        }
    }

    /**
     * Same rules as parseInteger(String) over the long range, so "3000000000" parses but "12.5"
     * still gives 0.
     */
    public static long parseLong(String num) throws Throwable {

        long value = 0L;
        if ( ((Boolean)CallDispatcher.dispatch((Object) null, CallDispatcher.TEXT_IS_EMPTY, new Object[]{num})).booleanValue()) {
            value = 0L;
        } else {
            Object strObj = CallDispatcher.dispatch((String)CallDispatcher.dispatch(num, CallDispatcher.STRING_TO_STRING, new Object[]{}), CallDispatcher.STRING_TRIM, new Object[]{});
            String strNum = (String) strObj;

            try {
                value = Long.parseLong(strNum);
            } catch (Exception e) {
                value = 0L;
            }

            return value;
        }

        return value;
    }

    /**
     * Splits fullStr on a decoded splitter and returns null when fewer than two parts come back.
     * If the first part equals either of the first two decoded names, the second part is returned;
     * if it equals the third, the fourth part is returned, or null when there are not four parts;
     * any other first part returns the default literal.
     */
    public static String parseOneDataNetworkPacket(String fullStr) {

        try{
            String splitter = StringDecoder.decode(2086311931, -275857786, -1268793213, new byte[]{}, false);
            String[] values = (String[]) CallDispatcher.dispatch((Object) null, CallDispatcher.TEXT_SPLIT, new Object[]{fullStr, splitter});


            if (values != null && values.length > 1) {
                String value = StringDecoder.decode(368845842, new byte[0], -1934795623, 818348394, false);
                String packetNumber = values[0];
                String husHoString = StringDecoder.decode(new byte[]{}, 599726136, -272593704, false);

                if (!((Boolean)CallDispatcher.dispatch(packetNumber, CallDispatcher.STRING_EQUALS, new Object[]{husHoString})).booleanValue()) {
                    packetNumber = values[0];
                    String durstashell = StringDecoder.decode(443675776, new byte[]{}, 1378636145, false);
                    if (!((Boolean)CallDispatcher.dispatch(packetNumber, CallDispatcher.STRING_EQUALS, new Object[]{durstashell})).booleanValue()) {
                        packetNumber = values[0];
                        durstashell = StringDecoder.decode(914190951, new byte[]{}, 2102464811, false);
                        if (((Boolean)CallDispatcher.dispatch(packetNumber, CallDispatcher.STRING_EQUALS, new Object[]{durstashell})).booleanValue()) {
                            if (values.length <= 3) return null;
                            value = values[3];
                        }
                        return value;
                    }
                }

                value = values[1];
                return value;
            } else {
                return null;
            }
        } catch (Throwable caught) {
            Throwable $ex = caught;

            throw rethrow($ex);
        }
    }

    /**
     * Decodes the bytes with rdpDataLongToString and groups the integer digits of the result.
     */
    public static String rdpDataLongToCommaStr(byte[] buffer, int point) {

        String normalString = rdpDataLongToString(buffer, point);
        return strToCommaWithStr(normalString);
    }

    /**
     * Reads a big-endian int, the ByteBuffer default order, from at most the first four bytes of
     * buffer, and bytes past the fourth are ignored. A shorter buffer is zero-filled at the high
     * end, so {0x01, 0x02} gives 258 and {0xFF} gives 255, while four bytes starting with 0xFF
     * give a negative value.
     */
    public static String rdpDataLongToString(byte[] buffer, int point) {
        try{
            Object valueObj;
            ByteBuffer buf = (ByteBuffer)ReflectiveCaller.dispatch(null, ReflectiveCaller.BYTE_BUFFER_ALLOCATE, new Object[]{Integer.valueOf(4)});
            byte[] fillArray = new byte[4];

            for(int i = 0; i < 4; ++i) {
                fillArray[i] = 0;
            }

            int len = buffer.length <= 4 ? buffer.length : 4;

            // 뒤쪽 바이트부터 4바이트 배열의 끝에 채운다
            for(int i = 0; i < len; ++i) {
                fillArray[3-i] = buffer[len-1-i];
            }

            buf = (ByteBuffer)ReflectiveCaller.dispatch(null, ReflectiveCaller.BYTE_BUFFER_WRAP, new Object[]{fillArray});
            Integer returnVal = (Integer)ReflectiveCaller.dispatch(buf, ReflectiveCaller.BYTE_BUFFER_GET_INT, new Object[]{});
            int reVal = returnVal.intValue();
            // With point above 0 the value is scaled down by 10 to the power point, so 12345 with
            // point 2 becomes 123.45; it is formatted to point decimals with grouping, and the
            // commas are then stripped again to leave plain text.
            if (point > 0) {
                double v = ((Double)ReflectiveCaller.dispatch(null, ReflectiveCaller.MATH_POW, new Object[]{Double.valueOf(10.0D), Double.valueOf(point)})).doubleValue();
                double realValue = (float)reVal/v;
                valueObj = floatToStrComma((float)realValue, point);
                String resultString = commaStrToStr((String)valueObj);
                return resultString;
            } else {
                // With point 0 or less the int is written in decimal after the default literal,
                // without scaling.
                StringBuilder s = new StringBuilder();
                String v = StringDecoder.decode(368845842, new byte[0], -1934795623, 818348394, false);
                valueObj = (String)CallDispatcher.dispatch((StringBuilder)CallDispatcher.dispatch((StringBuilder)CallDispatcher.dispatch(s, CallDispatcher.BUILDER_APPEND_STRING, new Object[]{v}), CallDispatcher.BUILDER_APPEND_INT, new Object[]{returnVal}), CallDispatcher.BUILDER_TO_STRING, new Object[]{});
                return (String)valueObj;
            }
        } catch (Throwable caught) {
            Throwable $ex = caught;

            throw rethrow($ex);
        }
    }

    /**
     * Cuts at the first '.' (code 46) only when it is past index 0: "123.45" gives "123", while
     * ".5" and text with no dot come back unchanged.
     */
    public static String removeAfterDot(String str) throws Throwable {
        String strLocal = str;
        Integer index = (Integer)ReflectionBridge.dispatch(strLocal, ReflectionBridge.STRING_INDEX_OF_CHAR, new Object[]{Integer.valueOf(46)});
        int indexInt = index.intValue();
        if (indexInt > 0) {
            strLocal = (String)CallDispatcher.dispatch(strLocal, CallDispatcher.STRING_SUBSTRING_RANGE, new Object[]{Integer.valueOf(0), index});
        }

        return strLocal;
    }

    /**
     * Cuts at the index from getSpaceFrontIndex only when it is positive, so text without leading
     * spaces, and text starting with a dot (index -1), is returned as it came.
     */
    public static String removeFrontSpace(String str) throws Throwable {
        String strLocal = str;

        int index = getSpaceFrontIndex(str);
        if (index > 0) {
            Integer sindexInt = (Integer)CallDispatcher.dispatch(str, CallDispatcher.STRING_LENGTH, new Object[]{});
            strLocal = (String)CallDispatcher.dispatch(str, CallDispatcher.STRING_SUBSTRING_RANGE, new Object[]{Integer.valueOf(index), sindexInt});
        }

        return strLocal;
    }

    /**
     * Strips leading zeros while keeping a leading minus and a zero before the point: "-007" gives
     * the decoded minus literal followed by "7", and "00.5" gives "0.5". An all-zero string such
     * as "000" comes back with no characters, and getIOCFormatData tests the length afterwards to
     * catch that; a lone "-" gives the minus literal followed by the default literal.
     */
    public static String removeFrontZero(String str)  {

        try{
            // Empty input is returned as it came, before charAt(0) is reached.
            if (((Boolean)CallDispatcher.dispatch((Object)null, CallDispatcher.TEXT_IS_EMPTY, new Object[]{str})).booleanValue()) return str;

            int index;
            Integer sindexInt;
            String fomedStr;
            if (((Character)CallDispatcher.dispatch(str, CallDispatcher.STRING_CHAR_AT, new Object[]{Integer.valueOf(0)})).charValue() == '-') {
                String tempStr;
                tempStr = (String)CallDispatcher.dispatch(str, CallDispatcher.STRING_SUBSTRING_FROM, new Object[]{Integer.valueOf(1)});
                index = getZeroFrontIndex(tempStr);
                if (index > 0) {
                    sindexInt = (Integer)CallDispatcher.dispatch(tempStr, CallDispatcher.STRING_LENGTH, new Object[]{});
                    tempStr = (String)CallDispatcher.dispatch(tempStr, CallDispatcher.STRING_SUBSTRING_RANGE, new Object[]{Integer.valueOf(index), sindexInt});
                } else {
                    sindexInt = (Integer)CallDispatcher.dispatch(tempStr, CallDispatcher.STRING_LENGTH, new Object[]{});
                    if (index == sindexInt.intValue()) {
                        String strZero = StringDecoder.decode(368845842, new byte[0], -1934795623, 818348394, false);
                        tempStr = strZero;
                    }
                }

                String minusString = StringDecoder.decode(new byte[]{}, -814819741, 958220148, 2085883316, false);
                fomedStr = (String)CallDispatcher.dispatch((StringBuilder)CallDispatcher.dispatch((StringBuilder)CallDispatcher.dispatch(new StringBuilder(), CallDispatcher.BUILDER_APPEND_STRING, new Object[]{minusString}), CallDispatcher.BUILDER_APPEND_STRING, new Object[]{tempStr}), CallDispatcher.BUILDER_TO_STRING, new Object[]{});
            } else {
                index = getZeroFrontIndex(str);
                if (index <= 0) {
                    if (index == ((Integer)CallDispatcher.dispatch(str, CallDispatcher.STRING_LENGTH, new Object[]{})).intValue()) {
                        String strZero = StringDecoder.decode(368845842, new byte[0], -1934795623, 818348394, false);
                        fomedStr = strZero;
                        return fomedStr;
                    }

                    return str;
                }

                sindexInt = (Integer)CallDispatcher.dispatch(str, CallDispatcher.STRING_LENGTH, new Object[]{});
                fomedStr = (String)CallDispatcher.dispatch(str, CallDispatcher.STRING_SUBSTRING_RANGE, new Object[]{Integer.valueOf(index), sindexInt});
            }

            return fomedStr;
        } catch (Throwable caught) {
            Throwable $ex = caught;

            throw rethrow($ex);
        }
    }

    /**
     * Removes one leading '-' only, so "--5" gives "-5"; null and zero-length strings are returned
     * as they came.
     */
    public static String removeMinus(String str) throws Throwable {
        if (str != null && ((Integer)CallDispatcher.dispatch(str, CallDispatcher.STRING_LENGTH, new Object[]{})).intValue() > 0 && ((Character)CallDispatcher.dispatch(str, CallDispatcher.STRING_CHAR_AT, new Object[]{Integer.valueOf(0)})).charValue() == '-') {
            Integer sindexInt = (Integer)CallDispatcher.dispatch(str, CallDispatcher.STRING_LENGTH, new Object[]{});
            return (String)CallDispatcher.dispatch(str, CallDispatcher.STRING_SUBSTRING_RANGE, new Object[]{Integer.valueOf(1), sindexInt});
        } else {
            return str;
        }
    }

    /**
     * Groups the integer digits of a number in threes. The text from the first '.' (code 46) on,
     * dot included, is set aside and appended unchanged at the end, and when a minus literal is
     * found in the integer part its first character is dropped and the literal is put back in
     * front. Input with no characters returns the pad literal.
     */
    public static String strToCommaWithStr(String str)  {
        try{
            Integer zero = 0;
            Integer strLen = (Integer)CallDispatcher.dispatch(str, CallDispatcher.STRING_LENGTH, new Object[]{});
            if (strLen.intValue() <= 0) {
                return StringDecoder.decode(new byte[]{}, 1762109739, -1871099889, 848991300, false);
            } else {
                Integer index = (Integer)ReflectionBridge.dispatch(str, ReflectionBridge.STRING_INDEX_OF_CHAR, new Object[]{Integer.valueOf(46)});
                int indexInt = index.intValue();
                StringDecoder.decode(368845842, new byte[0], -1934795623, 818348394, false);
                String pointStr= StringDecoder.decode(368845842, new byte[0], -1934795623, 818348394, false);
                if (indexInt >= 0) {
                    pointStr=(String)CallDispatcher.dispatch(str, CallDispatcher.STRING_SUBSTRING_RANGE, new Object[]{index, strLen});
                    str =(String)CallDispatcher.dispatch(str, CallDispatcher.STRING_SUBSTRING_RANGE, new Object[]{zero, index});		// 숫자 부분만 남김
                }
                String isMinusStr = StringDecoder.decode(new byte[]{}, -814819741, 958220148, 2085883316, false);
                // The test finds the minus anywhere in the integer part but always removes
                // character 0, so the sign must be the first character.
                if (((Integer)CallDispatcher.dispatch(str, CallDispatcher.STRING_INDEX_OF, new Object[]{isMinusStr})).intValue() >= 0) {
                    str = (String) CallDispatcher.dispatch(str, CallDispatcher.STRING_SUBSTRING_FROM, new Object[]{Integer.valueOf(1)});
                } else {
                    // Without a minus, the default literal takes its place in the prefix step.
                    isMinusStr = StringDecoder.decode(368845842, new byte[0], -1934795623, 818348394, false);
                }

                int strLength = ((Integer)CallDispatcher.dispatch(str, CallDispatcher.STRING_LENGTH, new Object[]{})).intValue();

                // Three or fewer digits need no separator, so the parts are simply joined back.
                if (strLength < 4) {
                    return (String)CallDispatcher.dispatch((StringBuilder)CallDispatcher.dispatch((StringBuilder)CallDispatcher.dispatch((StringBuilder)CallDispatcher.dispatch(new StringBuilder(), CallDispatcher.BUILDER_APPEND_STRING, new Object[]{isMinusStr}), CallDispatcher.BUILDER_APPEND_STRING, new Object[]{str}), CallDispatcher.BUILDER_APPEND_STRING, new Object[]{pointStr}), CallDispatcher.BUILDER_TO_STRING, new Object[]{});
                } else {
                    StringBuffer key = new StringBuffer();
                    int newIndex = 0;

                    // 뒤에서부터 세 자리씩 잘라 앞에 쉼표와 함께 삽입한다
                    for (int indexString = strLength - 4; indexString >= 0; indexString -= 3) {
                        // For "1234567" indexString runs 3 and then 0: first positions 4 to 6
                        // ("567") are inserted at the front with a comma before them, then
                        // positions 1 to 3 ("234"), leaving newIndex 0. The loop runs only while
                        // at least one digit remains ahead of the group, so no comma ever leads.
                        String result = (String)CallDispatcher.dispatch(str, CallDispatcher.STRING_SUBSTRING_RANGE, new Object[]{Integer.valueOf(indexString + 1), Integer.valueOf(indexString + 4)});
                        ReflectiveCaller.dispatch(key, ReflectiveCaller.BUFFER_INSERT_STRING, new Object[]{zero, result});
                        ReflectiveCaller.dispatch(key, ReflectiveCaller.BUFFER_INSERT_CHAR, new Object[]{zero, ','});
                        newIndex = indexString;
                    }

                    // The remaining head, positions 0 to newIndex, holds one to three digits: "1"
                    // for "1234567" and "123" for "123456", giving "1,234,567" and "123,456"; the
                    // sign literal then goes in front and the fraction after.
                    String result2=(String)CallDispatcher.dispatch(str, CallDispatcher.STRING_SUBSTRING_RANGE, new Object[]{zero, Integer.valueOf(newIndex + 1)});
                    ReflectiveCaller.dispatch(key, ReflectiveCaller.BUFFER_INSERT_STRING, new Object[]{zero, result2});
                    ReflectiveCaller.dispatch(key, ReflectiveCaller.BUFFER_INSERT_STRING, new Object[]{zero, isMinusStr});
                    CallDispatcher.dispatch(key, CallDispatcher.BUFFER_APPEND_STRING, new Object[]{pointStr});

                    return (String)CallDispatcher.dispatch(key, CallDispatcher.BUFFER_TO_STRING, new Object[]{});
                }
            }
        }catch(Throwable caught) {
            Throwable $ex = caught;
            throw rethrow($ex);
        }
    }

    public static String strToCommaWithStr(String str, int length)  {
        return strToCommaWithStr(str);
    }

    /**
     * Same as strToCommaWithStrNS(str, length) with the string's own length.
     */
    public static String strToCommaWithStrNS(String str) throws Throwable {

        return strToCommaWithStrNS(str, ((Integer)CallDispatcher.dispatch(str, CallDispatcher.STRING_LENGTH, new Object[]{})).intValue());
    }

    /**
     * Groups the digits, then drops the first character when it equals the decoded minus literal,
     * so the result carries no sign.
     */
    public static String strToCommaWithStrNS(String str, int length) {
        try{
            String result = strToCommaWithStr(str, length);
            String tempStr = (String)CallDispatcher.dispatch(result, CallDispatcher.STRING_SUBSTRING_RANGE, new Object[]{Integer.valueOf(0), Integer.valueOf(1)});
            String isMinusStr = StringDecoder.decode(new byte[]{}, -814819741, 958220148, 2085883316, false);
            if (((Boolean)CallDispatcher.dispatch(tempStr, CallDispatcher.STRING_EQUALS, new Object[]{isMinusStr})).booleanValue()) {

                int strLen = ((Integer)CallDispatcher.dispatch(result, CallDispatcher.STRING_LENGTH, new Object[]{})).intValue();
                result = (String)CallDispatcher.dispatch(result, CallDispatcher.STRING_SUBSTRING_RANGE, new Object[]{Integer.valueOf(1), Integer.valueOf(strLen)});
            }

            return result;
        }catch(Throwable caught) {
            Throwable $ex = caught;
            throw rethrow($ex);
        }
    }

    /**
     * Splits with count 0 and the decoded default separator, the same one parseDate removes again.
     */
    public static String strToDateNTimeStr(String dateTime)  {

        return strToDateNTimeStr(dateTime, 0, StringDecoder.decode(520509229, 1223997476, new byte[]{}, 577935740, false));
    }

    public static String strToDateNTimeStr(String dateTime, int count, String betweenStr) {
        return strToDateNTimeStr(dateTime, betweenStr);
    }

    /**
     * Splits by total length only: 4 characters become 2+2, 5 become 2+2+1, 6 become 2+2+2 and 8
     * become 4+2+2, with betweenStr between parts; "123045" becomes "12", "30", "45" joined by two
     * separators, and "12345678" becomes "1234", "56", "78". Any other length is returned
     * unchanged.
     */
    public static String strToDateNTimeStr(String dateTime, String betweenStr) {

        try {
            int length = ((Integer)CallDispatcher.dispatch(dateTime, CallDispatcher.STRING_LENGTH, new Object[]{})).intValue();
            StringDecoder.decode(368845842, new byte[0], -1934795623, 818348394, false);

            Object result;
            if (length == 4) {
                String first = (String)CallDispatcher.dispatch(dateTime, CallDispatcher.STRING_SUBSTRING_RANGE, new Object[]{Integer.valueOf(0), Integer.valueOf(2)});
                StringBuilder temp = (StringBuilder)CallDispatcher.dispatch((StringBuilder)CallDispatcher.dispatch(new StringBuilder(), CallDispatcher.BUILDER_APPEND_STRING, new Object[]{first}), CallDispatcher.BUILDER_APPEND_STRING, new Object[]{betweenStr});
                String second = (String)CallDispatcher.dispatch(dateTime, CallDispatcher.STRING_SUBSTRING_RANGE, new Object[]{Integer.valueOf(2), Integer.valueOf(4)});
                result = CallDispatcher.dispatch((StringBuilder)CallDispatcher.dispatch(temp, CallDispatcher.BUILDER_APPEND_STRING, new Object[]{second}), CallDispatcher.BUILDER_TO_STRING, new Object[]{});
            } else if (length == 5) {
                String first = (String)CallDispatcher.dispatch(dateTime, CallDispatcher.STRING_SUBSTRING_RANGE, new Object[]{Integer.valueOf(0), Integer.valueOf(2)});
                StringBuilder temp = (StringBuilder)CallDispatcher.dispatch((StringBuilder)CallDispatcher.dispatch(new StringBuilder(), CallDispatcher.BUILDER_APPEND_STRING, new Object[]{first}), CallDispatcher.BUILDER_APPEND_STRING, new Object[]{betweenStr});
                String second = (String)CallDispatcher.dispatch(dateTime, CallDispatcher.STRING_SUBSTRING_RANGE, new Object[]{Integer.valueOf(2), Integer.valueOf(4)});
                StringBuilder temp2 = (StringBuilder)CallDispatcher.dispatch((StringBuilder)CallDispatcher.dispatch(temp, CallDispatcher.BUILDER_APPEND_STRING, new Object[]{second}), CallDispatcher.BUILDER_APPEND_STRING, new Object[]{betweenStr});
                String third = (String)CallDispatcher.dispatch(dateTime, CallDispatcher.STRING_SUBSTRING_RANGE, new Object[]{Integer.valueOf(4), Integer.valueOf(5)});
                result = CallDispatcher.dispatch((StringBuilder)CallDispatcher.dispatch(temp2, CallDispatcher.BUILDER_APPEND_STRING, new Object[]{third}), CallDispatcher.BUILDER_TO_STRING, new Object[]{});
            } else if (length == 6) {
                String first = (String)CallDispatcher.dispatch(dateTime, CallDispatcher.STRING_SUBSTRING_RANGE, new Object[]{Integer.valueOf(0), Integer.valueOf(2)});
                StringBuilder temp = (StringBuilder)CallDispatcher.dispatch((StringBuilder)CallDispatcher.dispatch(new StringBuilder(), CallDispatcher.BUILDER_APPEND_STRING, new Object[]{first}), CallDispatcher.BUILDER_APPEND_STRING, new Object[]{betweenStr});
                String second = (String)CallDispatcher.dispatch(dateTime, CallDispatcher.STRING_SUBSTRING_RANGE, new Object[]{Integer.valueOf(2), Integer.valueOf(4)});
                StringBuilder temp2 = (StringBuilder)CallDispatcher.dispatch((StringBuilder)CallDispatcher.dispatch(temp, CallDispatcher.BUILDER_APPEND_STRING, new Object[]{second}), CallDispatcher.BUILDER_APPEND_STRING, new Object[]{betweenStr});
                String third = (String)CallDispatcher.dispatch(dateTime, CallDispatcher.STRING_SUBSTRING_RANGE, new Object[]{Integer.valueOf(4), Integer.valueOf(6)});
                result = CallDispatcher.dispatch((StringBuilder)CallDispatcher.dispatch(temp2, CallDispatcher.BUILDER_APPEND_STRING, new Object[]{third}), CallDispatcher.BUILDER_TO_STRING, new Object[]{});
            } else if (length == 8) {
                String first = (String)CallDispatcher.dispatch(dateTime, CallDispatcher.STRING_SUBSTRING_RANGE, new Object[]{Integer.valueOf(0), Integer.valueOf(4)});
                StringBuilder temp = (StringBuilder)CallDispatcher.dispatch((StringBuilder)CallDispatcher.dispatch(new StringBuilder(), CallDispatcher.BUILDER_APPEND_STRING, new Object[]{first}), CallDispatcher.BUILDER_APPEND_STRING, new Object[]{betweenStr});
                String second = (String)CallDispatcher.dispatch(dateTime, CallDispatcher.STRING_SUBSTRING_RANGE, new Object[]{Integer.valueOf(4), Integer.valueOf(6)});
                StringBuilder temp2 = (StringBuilder)CallDispatcher.dispatch((StringBuilder)CallDispatcher.dispatch(temp, CallDispatcher.BUILDER_APPEND_STRING, new Object[]{second}), CallDispatcher.BUILDER_APPEND_STRING, new Object[]{betweenStr});
                String third = (String)CallDispatcher.dispatch(dateTime, CallDispatcher.STRING_SUBSTRING_RANGE, new Object[]{Integer.valueOf(6), Integer.valueOf(8)});
                result = CallDispatcher.dispatch((StringBuilder)CallDispatcher.dispatch(temp2, CallDispatcher.BUILDER_APPEND_STRING, new Object[]{third}), CallDispatcher.BUILDER_TO_STRING, new Object[]{});
            } else {
                return dateTime;
            }

            return (String)result;
        }catch(Throwable caught) {
            Throwable $ex = caught;
            throw rethrow($ex);
        }
    }


    /**
     * Empty input returns the default literal. Otherwise the first two characters, the next two
     * and the rest go into a decoded three-part format, so non-empty input needs at least four
     * characters for the substring calls to succeed.
     */
    public static String strToFormatTimeStr(String dateTime)  {
        try{
            Object result;
            if ( ((Boolean)CallDispatcher.dispatch((Object)null, CallDispatcher.TEXT_IS_EMPTY, new Object[]{dateTime})).booleanValue()) {
                String tempStr = StringDecoder.decode(368845842, new byte[0], -1934795623, 818348394, false);
                result=tempStr;
            } else {
                String tempFormat= StringDecoder.decode(1368215471, new byte[]{}, -1056571229, -739911094, false);
                String tempStr1 = (String)CallDispatcher.dispatch(dateTime, CallDispatcher.STRING_SUBSTRING_RANGE, new Object[]{Integer.valueOf(0), Integer.valueOf(2)});
                String tempStr2 = (String)CallDispatcher.dispatch(dateTime, CallDispatcher.STRING_SUBSTRING_RANGE, new Object[]{Integer.valueOf(2), Integer.valueOf(4)});
                Integer index = (Integer)CallDispatcher.dispatch(dateTime, CallDispatcher.STRING_LENGTH, new Object[]{});
                int indexInt = index.intValue();
                String tempStr3 = (String)CallDispatcher.dispatch(dateTime, CallDispatcher.STRING_SUBSTRING_RANGE, new Object[]{Integer.valueOf(4), Integer.valueOf(indexInt)});
                Object[] argvObjs = new Object[]{tempStr1, tempStr2, tempStr3};

                tempFormat=(String)CallDispatcher.dispatch(null, CallDispatcher.STRING_FORMAT, new Object[]{tempFormat, argvObjs});
                result=tempFormat;
            }
            return (String)result;
        } catch (Throwable caught) {
            Throwable $ex = caught;
            throw rethrow($ex);
        }
    }

    public static String strToFormatedStr(String srcStr, int srcLen, String format) {
        return srcStr;
    }

    public static String strToFormatedStr(String srcStr, String format) throws Throwable {
        return strToFormatedStr(srcStr, ((Integer)CallDispatcher.dispatch(srcStr, CallDispatcher.STRING_LENGTH, new Object[]{})).intValue(), format);
    }

    /**
     * Appends exactly length bytes: the encoded text up to length bytes, then BYTE_SPACE for every
     * remaining position; null is treated as the default literal.
     */
    public static void strToSpaceWithArrayByte(String value, ArrayList<Byte> arrayByte, int length){
        try{
            String tempStr = value;
            if (value == null) {
                tempStr = StringDecoder.decode(368845842, new byte[0], -1934795623, 818348394, false);
            }

            byte[] byteArray;
            try {
                byteArray = tempStr.toString().getBytes(StringDecoder.decode(new byte[]{}, -944432946, -134075990, 1298328219, 1518586150, false));

            } catch (UnsupportedEncodingException e) {
                byteArray = (byte[])CallDispatcher.dispatch((String)CallDispatcher.dispatch(value, CallDispatcher.STRING_TO_STRING, new Object[]{}), CallDispatcher.STRING_GET_BYTES, new Object[]{});
                CallDispatcher.dispatch(e, CallDispatcher.PRINT_STACK_TRACE, new Object[]{});
            }

            for(int i = 0; i < length; ++i) {
                byte cc;
                Byte serverKey;
                if (i < byteArray.length) {
                    cc = byteArray[i];

                    serverKey = (Byte)ReflectiveCaller.dispatch(null, ReflectiveCaller.BYTE_VALUE_OF, new Object[]{Byte.valueOf(cc)});
                } else {
                    cc = BYTE_SPACE;

                    serverKey = (Byte)ReflectiveCaller.dispatch((Object)null, ReflectiveCaller.BYTE_VALUE_OF, new Object[]{Byte.valueOf(cc)});
                }

                ((Boolean)CallDispatcher.dispatch(arrayByte, CallDispatcher.LIST_ADD, new Object[]{serverKey})).booleanValue();
            }
        } catch (Throwable caught) {
            Throwable $ex = caught;

            throw rethrow($ex);
        }
    }

    /**
     * Pads by characters, not bytes, appending the decoded space string until the buffer length
     * reaches length; longer input is returned unchanged, and null starts from the default
     * literal.
     */
    public static String strToSpaceWithStr(String value, int length)  {
    	try{

             StringBuffer sb = new StringBuffer(value == null?StringDecoder.decode(368845842, new byte[0], -1934795623, 818348394, false):value);

            while (((Integer)CallDispatcher.dispatch(sb, CallDispatcher.BUFFER_LENGTH, new Object[]{})).intValue() < length) {
                String speceStr = StringDecoder.decode(new byte[]{}, 1848069258, 1007218681, 759298670, false);
                CallDispatcher.dispatch(sb, CallDispatcher.BUFFER_APPEND_STRING, new Object[]{speceStr});
            }

            return (String)CallDispatcher.dispatch(sb, CallDispatcher.BUFFER_TO_STRING, new Object[]{});
        } catch (Throwable caught) {
            Throwable $ex = caught;

            throw rethrow($ex);
        }
    }

    /**
     * 문자열을 소수 몇째짜리까지만 나타낼것을 결정하고 그 다음값을 반올림 하여 문자열로 리턴한다
     */
    public static String strToStrPoint(String str, int point) {
    	try{
            // Without a '.' the string is returned unchanged, so whole numbers gain no fraction
            // digits.
            int pointIndex = ((Integer)ReflectionBridge.dispatch(str, ReflectionBridge.STRING_INDEX_OF_CHAR, new Object[]{Integer.valueOf(46)})).intValue();

            StringDecoder.decode(368845842, new byte[0], -1934795623, 818348394, false);
            StringDecoder.decode(368845842, new byte[0], -1934795623, 818348394, false);
            String removeAfterPoint=StringDecoder.decode(368845842, new byte[0], -1934795623, 818348394, false);
            if (pointIndex >= 0) {
                Integer sindex = (Integer)CallDispatcher.dispatch(str, CallDispatcher.STRING_LENGTH, new Object[]{});

                String pointAfterStr = (String)CallDispatcher.dispatch(str, CallDispatcher.STRING_SUBSTRING_RANGE, new Object[]{Integer.valueOf(pointIndex + 1), sindex});
                String beforePointStr = (String)CallDispatcher.dispatch(str, CallDispatcher.STRING_SUBSTRING_RANGE, new Object[]{Integer.valueOf(0), Integer.valueOf(pointIndex)});
                removeAfterPoint = pointAfterStr;
                // A fraction of at least point digits is cut to point digits. Rounding applies
                // only when point is above 1 and a further digit exists; if that digit is 5 or
                // more, one is added to the kept digits as an integer, so "1.23456" with point 4
                // keeps 2345 and, since the next digit is 6, becomes 2346. With point 1 the
                // fraction is truncated without rounding.
                if (((Integer)CallDispatcher.dispatch(pointAfterStr, CallDispatcher.STRING_LENGTH, new Object[]{})).intValue() >= point) {
                    removeAfterPoint = (String)CallDispatcher.dispatch(pointAfterStr, CallDispatcher.STRING_SUBSTRING_RANGE, new Object[]{Integer.valueOf(0), Integer.valueOf(point)});
                    if (point > 1  && ((Integer)CallDispatcher.dispatch(pointAfterStr, CallDispatcher.STRING_LENGTH, new Object[]{})).intValue() > point
                            && parseInteger(((Character)CallDispatcher.dispatch(pointAfterStr, CallDispatcher.STRING_CHAR_AT, new Object[]{Integer.valueOf(point)})).charValue()) >= 5) {	// 소수점 자리수를 반올림하다
                        String zeroStr= StringDecoder.decode(368845842, new byte[0], -1934795623, 818348394, false);
                        StringBuilder zeroBuilder = (StringBuilder)CallDispatcher.dispatch(new StringBuilder(), CallDispatcher.BUILDER_APPEND_STRING, new Object[]{zeroStr});
                        int rounded = parseInteger(removeAfterPoint) + 1;
                        removeAfterPoint = (String)CallDispatcher.dispatch((StringBuilder)CallDispatcher.dispatch(zeroBuilder, CallDispatcher.BUILDER_APPEND_INT, new Object[]{Integer.valueOf(rounded)}), CallDispatcher.BUILDER_TO_STRING, new Object[]{});
                        // Parsing the kept digits as an integer drops their leading zeros, so 0049
                        // + 1 = 50 is left-padded with the pad literal back to point width.
                        if (((Integer)CallDispatcher.dispatch(removeAfterPoint, CallDispatcher.STRING_LENGTH, new Object[]{})).intValue() < point) {
                            int length = point - ((Integer)CallDispatcher.dispatch(removeAfterPoint, CallDispatcher.STRING_LENGTH, new Object[]{})).intValue();

                            for(int i = 0; i < length; ++i) {
                                String zero1= StringDecoder.decode(new byte[]{}, 1762109739, -1871099889, 848991300, false);
                                removeAfterPoint=(String)CallDispatcher.dispatch((StringBuilder)CallDispatcher.dispatch((StringBuilder)CallDispatcher.dispatch((new StringBuilder()), CallDispatcher.BUILDER_APPEND_STRING, new Object[]{zero1}), CallDispatcher.BUILDER_APPEND_STRING, new Object[]{removeAfterPoint}), CallDispatcher.BUILDER_TO_STRING, new Object[]{});
                            }
                        } else if (((Integer)CallDispatcher.dispatch(removeAfterPoint, CallDispatcher.STRING_LENGTH, new Object[]{})).intValue() > point) {
                            // A carry such as 9999 + 1 = 10000 is one digit too wide, so its first
                            // character is dropped and the integer part, parsed with parseInteger,
                            // is raised by one.
                            removeAfterPoint=(String)CallDispatcher.dispatch(removeAfterPoint, CallDispatcher.STRING_SUBSTRING_FROM, new Object[]{Integer.valueOf(1)});
                            String onePoint= StringDecoder.decode(368845842, new byte[0], -1934795623, 818348394, false);
                            StringBuilder oneBuilder = (StringBuilder)CallDispatcher.dispatch(new StringBuilder(), CallDispatcher.BUILDER_APPEND_STRING, new Object[]{onePoint});
                            int carried = parseInteger(beforePointStr) + 1;
                            beforePointStr=(String)CallDispatcher.dispatch((StringBuilder)CallDispatcher.dispatch(oneBuilder, CallDispatcher.BUILDER_APPEND_INT, new Object[]{Integer.valueOf(carried)}), CallDispatcher.BUILDER_TO_STRING, new Object[]{});
                        }
                    }
                } else {
                    // A fraction shorter than point is right-padded with the pad literal: "1.5"
                    // with point 3 gains two pads.
                    for(int i = ((Integer)CallDispatcher.dispatch(removeAfterPoint, CallDispatcher.STRING_LENGTH, new Object[]{})).intValue(); i < point; ++i) {
                        StringBuilder padBuilder = (StringBuilder)CallDispatcher.dispatch((new StringBuilder()), CallDispatcher.BUILDER_APPEND_STRING, new Object[]{removeAfterPoint});
                        String zero = StringDecoder.decode(new byte[]{}, 1762109739, -1871099889, 848991300, false);
                        removeAfterPoint = (String)CallDispatcher.dispatch((StringBuilder)CallDispatcher.dispatch(padBuilder, CallDispatcher.BUILDER_APPEND_STRING, new Object[]{zero}), CallDispatcher.BUILDER_TO_STRING, new Object[]{});
                    }
                }

                // Reassembled with the decoded separator, the same one getCutPoint searches for.
                StringBuilder strrr = (StringBuilder)CallDispatcher.dispatch(new StringBuilder(), CallDispatcher.BUILDER_APPEND_STRING, new Object[]{beforePointStr});
                String dot=StringDecoder.decode(-323292919, new byte[]{}, 620135170, false);
                strrr = (StringBuilder)CallDispatcher.dispatch(strrr, CallDispatcher.BUILDER_APPEND_STRING, new Object[]{dot});
                strrr = (StringBuilder)CallDispatcher.dispatch(strrr, CallDispatcher.BUILDER_APPEND_STRING, new Object[]{removeAfterPoint});

                str = (String)CallDispatcher.dispatch(strrr, CallDispatcher.BUILDER_TO_STRING, new Object[]{});
            }
            return str;
        }catch(Throwable caught) {
            Throwable $ex = caught;
            throw rethrow($ex);
        }
    }

    /**
     * Trims spaces and tabs, but no other whitespace, from both ends: "\t ab  " gives "ab". Null
     * returns null; zero-length text and text made only of spaces and tabs return the default
     * literal.
     */
    public static String  stringByTrimmingSpaceWithString(String source)  {

        try {

            if (source == null) {
                return null;
            } else if (((Integer)CallDispatcher.dispatch(source, CallDispatcher.STRING_LENGTH, new Object[]{})).intValue() <= 0) {
                String empty= StringDecoder.decode(368845842, new byte[0], -1934795623, 818348394, false);
                return empty;
            } else {
                int begin = 0;
                int end = 0;

                int i;
                for(i = 0; i < ((Integer)CallDispatcher.dispatch(source, CallDispatcher.STRING_LENGTH, new Object[]{})).intValue(); ++i) {
                    if ( ((Character)CallDispatcher.dispatch(source, CallDispatcher.STRING_CHAR_AT, new Object[]{Integer.valueOf(i)})).charValue() != ' '  && ((Character)CallDispatcher.dispatch(source, CallDispatcher.STRING_CHAR_AT, new Object[]{Integer.valueOf(i)})).charValue() != '\t') {
                        begin = i;
                        break;
                    }
                }
                // Scans from the end for the last non-blank character; end is set one past it so
                // it can serve directly as the substring end.
                for(i = 0; i < ((Integer)CallDispatcher.dispatch(source, CallDispatcher.STRING_LENGTH, new Object[]{})).intValue(); ++i) {
                    int idx = ((Integer)CallDispatcher.dispatch(source, CallDispatcher.STRING_LENGTH, new Object[]{})).intValue() - 1 - i;
                    if ( ((Character)CallDispatcher.dispatch(source, CallDispatcher.STRING_CHAR_AT, new Object[]{Integer.valueOf(idx)})).charValue() != ' '  && ((Character)CallDispatcher.dispatch(source, CallDispatcher.STRING_CHAR_AT, new Object[]{Integer.valueOf(idx)})).charValue() != '\t') {
                        end = idx + 1;
                        break;
                    }
                }
                // This pass only checks that some non-blank character exists; when one does, begin
                // and end from the two scans above give the result.
                for( i = 0; i < ((Integer)CallDispatcher.dispatch(source, CallDispatcher.STRING_LENGTH, new Object[]{})).intValue(); ++i) {
                    if ( ((Character)CallDispatcher.dispatch(source, CallDispatcher.STRING_CHAR_AT, new Object[]{Integer.valueOf(i)})).charValue() != ' '  && ((Character)CallDispatcher.dispatch(source, CallDispatcher.STRING_CHAR_AT, new Object[]{Integer.valueOf(i)})).charValue() != '\t') {
                        return (String)CallDispatcher.dispatch(source, CallDispatcher.STRING_SUBSTRING_RANGE, new Object[]{Integer.valueOf(begin), Integer.valueOf(end)});
                    }
                }

                String all= StringDecoder.decode(368845842, new byte[0], -1934795623, 818348394, false);
                return all;
            }

        }catch(Throwable caught) {
            Throwable $ex = caught;
            throw rethrow($ex);
        }
    }

    /**
     * Returns the trimmed text after the last '}', so "{a}{b} int " gives "int"; without any '}'
     * the input is returned untrimmed. Null returns null and zero-length text the default literal.
     */
    public static String stringTypeExtraction(String str)  {
        try{
            if (str == null) {
                return null;
            } else if (((Integer)CallDispatcher.dispatch(str, CallDispatcher.STRING_LENGTH, new Object[]{})).intValue() <= 0) {
                String tempStr = StringDecoder.decode(368845842, new byte[0], -1934795623, 818348394, false);
                return tempStr;
            } else {
                int index = -1;

                // The loop does not stop at the first match, so index ends just after the last
                // '}'.
                for(int i = 0; i < ((Integer)CallDispatcher.dispatch(str, CallDispatcher.STRING_LENGTH, new Object[]{})).intValue(); ++i) {
                    if ( ((Character)CallDispatcher.dispatch(str, CallDispatcher.STRING_CHAR_AT, new Object[]{Integer.valueOf(i)})).charValue() == '}') {
                        index = i + 1;
                    }
                }

                if (index == -1) {
                    return str;
                } else {
                    Object typeObj = CallDispatcher.dispatch((String)CallDispatcher.dispatch(str, CallDispatcher.STRING_SUBSTRING_FROM, new Object[]{Integer.valueOf(index)}), CallDispatcher.STRING_TRIM, new Object[]{});
                    String typeTemp = (String)typeObj;
                    return typeTemp;
                }
            }
        } catch (Throwable caught) {
            Throwable $ex = caught;

            throw rethrow($ex);
        }
    }

    /**
     * Decodes the first len bytes with a decoded charset and optionally trims. Any exception from
     * that decode, including len past the end of dataBuf, is swallowed, and message keeps the
     * default literal it started with.
     */
    public static String trDataToString(byte[] dataBuf, int len, boolean isTrim) {
        try {
            String message = StringDecoder.decode(368845842, new byte[0], -1934795623, 818348394, false);

            try {
                message = new String(dataBuf, 0, len, StringDecoder.decode(new byte[]{}, 785346199, 2146284681, -118515974, false));
            } catch (Exception e) {
            }


            if (len > 1 && message == null) {
                try {
                    int shortLen = len - 1;
                    message = new String(dataBuf, 0, shortLen, StringDecoder.decode(new byte[]{}, 785346199, 2146284681, -118515974, false));
                } catch (UnsupportedEncodingException e) {
                    CallDispatcher.dispatch(e, CallDispatcher.PRINT_STACK_TRACE, new Object[]{});
                }
            }

            if (isTrim) {
                Object messageObj = CallDispatcher.dispatch(message, CallDispatcher.STRING_TRIM, new Object[]{});
                String messageTemp = (String)messageObj;
                return messageTemp;
            } else {
                return message;
            }
        } catch (Throwable caught) {
            Throwable $ex = caught;
            throw rethrow($ex);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Throws thrown as it is. At each call site T is inferred as RuntimeException and the cast
        // is unchecked because of erasure, so checked exceptions pass through methods that do not
        // declare them without being wrapped; the return type only lets callers write throw
        // rethrow(...), and the method never returns.
        throw (T) thrown;
    }

    /**
     * Eleven RGB rows, one for each color constant below in declaration order, also read by
     * colorWithIndex; the (int) casts drop any fraction. Rows 0, 1, 6 and 7 share one triple, rows
     * 2, 3 and 8 another, and rows 4, 5, 9 and 10 a third, so the constants built from those rows
     * are equal ints.
     */
    public static final float[][] STOCK_DAEBI_COLOR = new float[][]{{229.0F, 34.0F, 34.0F}, {229.0F, 34.0F, 34.0F}, {66.0F, 66.0F, 66.0F}, {66.0F, 66.0F, 66.0F}, {26.0F, 71.0F, 217.0F}, {26.0F, 71.0F, 217.0F}, {229.0F, 34.0F, 34.0F}, {229.0F, 34.0F, 34.0F}, {66.0F, 66.0F, 66.0F}, {26.0F, 71.0F, 217.0F}, {26.0F, 71.0F, 217.0F}};
    public static final int STOCK_DAEBI_COLOR_MAXUP;
    public static final int STOCK_DAEBI_COLOR_UP ;//상승
    public static final int STOCK_DAEBI_COLOR_ZERO;//보합
    public static final int STOCK_DAEBI_COLOR_ZERO2;//보합
    public static final int STOCK_DAEBI_COLOR_MAXDOWN;//하한
    public static final int STOCK_DAEBI_COLOR_DOWN;//하락
    public static final int STOCK_DAEBI_COLORB_MAXUP;//상한
    public static final int STOCK_DAEBI_COLORB_UP; //상승
    public static final int STOCK_DAEBI_COLORB_ZERO; //보합
    public static final int STOCK_DAEBI_COLORB_MAXDOWN;
    public static final int STOCK_DAEBI_COLORB_DOWN; //하락

    static {
        // Static initializers run in textual order, so STOCK_DAEBI_COLOR must stay declared above
        // this block; moved below it, the array would still be null here and class initialization
        // would fail with a NullPointerException.
        STOCK_DAEBI_COLOR_MAXUP = Color.rgb((int)STOCK_DAEBI_COLOR[0][0], (int)STOCK_DAEBI_COLOR[0][1], (int)STOCK_DAEBI_COLOR[0][2]);
        STOCK_DAEBI_COLOR_UP = Color.rgb((int)STOCK_DAEBI_COLOR[1][0], (int)STOCK_DAEBI_COLOR[1][1], (int)STOCK_DAEBI_COLOR[1][2]);
        STOCK_DAEBI_COLOR_ZERO = Color.rgb((int)STOCK_DAEBI_COLOR[2][0], (int)STOCK_DAEBI_COLOR[2][1], (int)STOCK_DAEBI_COLOR[2][2]);
        STOCK_DAEBI_COLOR_ZERO2 = Color.rgb((int)STOCK_DAEBI_COLOR[3][0], (int)STOCK_DAEBI_COLOR[3][1], (int)STOCK_DAEBI_COLOR[3][2]);
        STOCK_DAEBI_COLOR_MAXDOWN = Color.rgb((int)STOCK_DAEBI_COLOR[4][0], (int)STOCK_DAEBI_COLOR[4][1], (int)STOCK_DAEBI_COLOR[4][2]);
        STOCK_DAEBI_COLOR_DOWN = Color.rgb((int)STOCK_DAEBI_COLOR[5][0], (int)STOCK_DAEBI_COLOR[5][1], (int)STOCK_DAEBI_COLOR[5][2]);
        STOCK_DAEBI_COLORB_MAXUP= Color.rgb((int)STOCK_DAEBI_COLOR[6][0], (int)STOCK_DAEBI_COLOR[6][1], (int)STOCK_DAEBI_COLOR[6][2]);
        STOCK_DAEBI_COLORB_UP = Color.rgb((int)STOCK_DAEBI_COLOR[7][0], (int)STOCK_DAEBI_COLOR[7][1], (int)STOCK_DAEBI_COLOR[7][2]);
        STOCK_DAEBI_COLORB_ZERO = Color.rgb((int)STOCK_DAEBI_COLOR[8][0], (int)STOCK_DAEBI_COLOR[8][1], (int)STOCK_DAEBI_COLOR[8][2]);
        STOCK_DAEBI_COLORB_MAXDOWN = Color.rgb((int)STOCK_DAEBI_COLOR[9][0], (int)STOCK_DAEBI_COLOR[9][1], (int)STOCK_DAEBI_COLOR[9][2]);
        STOCK_DAEBI_COLORB_DOWN = Color.rgb((int)STOCK_DAEBI_COLOR[10][0], (int)STOCK_DAEBI_COLOR[10][1], (int)STOCK_DAEBI_COLOR[10][2]);
    }
}
