/*
 * Turns lists of two to four ints into decimal strings through one shared hash: every public
 * method drops its byte array and boolean, feeds its ints to token in declared order, and returns
 * the result. Neither the array's place in the signature nor the method's name changes anything,
 * so any two methods given the same ints in the same order return the same string. Order does
 * count: ints 1 then 2 give "16370", ints 2 then 1 give "16400". No state is kept, so calls need
 * no order among themselves.
 */
package unnamed;

/**
 * Stand-in for the program's hidden-string lookup. The encoded text behind each call
 * is not in the tree and is not decoded here: every overload returns a token made from
 * its int arguments alone, a non-negative decimal integer, so equal arguments give equal
 * text and the dispatchers' Integer.parseInt(...) constants load. A job that needs the
 * real text (a colour, a service or algorithm name) stops at the call site.
 */
public class StringDecoder {

	/**
	 * Folds the keys by a polynomial hash seeded with 17. In closed form, two keys give 16337 +
	 * 31*key1 + key2, three give 506447 + 961*key1 + 31*key2 + key3, and four give 15699857 +
	 * 29791*key1 + 961*key2 + 31*key3 + key4, each taken modulo 2^31. With no keys the seed alone
	 * gives "17", though every method here passes at least two.
	 */
	private static String token(int... keys) {
		// Starting at 17 rather than 0 keeps a leading zero key from dropping out: (0, 5) gives
		// 16342 while (5) alone gives 532.
		int hash = 17;
		for (int key : keys) {
			// int arithmetic wraps silently, so large keys overflow without error: four keys
			// (100000, 0, 0, 0) reach 2994799857 in exact arithmetic, which wraps to -1300167439
			// here.
			hash = 31 * hash + key;
		}
		// Clearing the sign bit keeps only the low 31 bits, so the text is always a non-negative
		// decimal: -1300167439 becomes 847316209. Keys therefore count only modulo 2^31, so
		// Integer.MAX_VALUE acts as -1 and Integer.MIN_VALUE as 0; (Integer.MAX_VALUE, 0) and (-1,
		// 0) both give "16306".
		return Integer.toString(hash & Integer.MAX_VALUE);
	}

	/**
	 * Folds key1 to key4 and skips the array set between key2 and key3: (1, 2, 3, 4) gives
	 * "15731667".
	 */
	public static String decipher(int key1, int key2, byte[] data, int key3, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	/**
	 * Reversed keys give different text: (4, 3, 2, 1) gives "15821967", against "15731667" for (1,
	 * 2, 3, 4).
	 */
	public static String decode(byte[] data, int key1, int key2, int key3, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	/**
	 * Three zero keys give "506447", and the array may be null or empty, since no method here
	 * reads it.
	 */
	public static String decode(byte[] data, int key1, int key2, int key3, boolean flag) { return token(key1, key2, key3); }
	/**
	 * The flag is never read either: (0, 0) gives "16337" with true or false.
	 */
	public static String decode(byte[] data, int key1, int key2, boolean flag) { return token(key1, key2); }
	/**
	 * A key1 of 1 with the rest 0 gives "15729648", because key1 carries weight 29791 in the
	 * four-key fold.
	 */
	public static String decode(int key1, byte[] data, int key2, int key3, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	/**
	 * (1, 1, 1) gives "507440": 506447 plus 961, 31 and 1.
	 */
	public static String decode(int key1, byte[] data, int key2, int key3, boolean flag) { return token(key1, key2, key3); }
	/**
	 * Different pairs can give equal text: (1, 0) and (0, 31) both give "16368".
	 */
	public static String decode(int key1, byte[] data, int key2, boolean flag) { return token(key1, key2); }
	/**
	 * (0, 1, 0, 0) gives "15700818", 961 above the all-zero "15699857".
	 */
	public static String decode(int key1, int key2, byte[] data, int key3, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	/**
	 * (1, 0, 0) and (0, 31, 0) both give "507408", as 961 is 31 times 31.
	 */
	public static String decode(int key1, int key2, byte[] data, int key3, boolean flag) { return token(key1, key2, key3); }
	/**
	 * A negative key is folded like any other: (-1, 0) gives "16306".
	 */
	public static String decode(int key1, int key2, byte[] data, boolean flag) { return token(key1, key2); }
	/**
	 * key4 adds only itself: (0, 0, 0, 1) gives "15699858".
	 */
	public static String decode(int key1, int key2, int key3, byte[] data, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	/**
	 * (0, 0, 5) gives "506452"; three-key results start from 506447 when all keys are zero.
	 */
	public static String decode(int key1, int key2, int key3, byte[] data, boolean flag) { return token(key1, key2, key3); }
	/**
	 * Keys can cancel: (0, 0, 1, -31) gives "15699857", the same as four zeros.
	 */
	public static String decode(int key1, int key2, int key3, int key4, byte[] data, boolean flag) { return token(key1, key2, key3, key4); }
	/**
	 * Large keys wrap: (3000000, 0, 0) totals 2883506447, past Integer.MAX_VALUE, and comes out as
	 * "736022799".
	 */
	public static String decodeA(int key1, int key2, byte[] data, int key3, boolean flag) { return token(key1, key2, key3); }
	/**
	 * A negative total gains 2^31 from the mask: (0, -20000) totals -3663 and gives "2147479985".
	 */
	public static String decodeAroundData(int key1, byte[] data, int key2, boolean flag) { return token(key1, key2); }
	/**
	 * Gives the same text as decipher for the same four keys, though the array follows key1.
	 */
	public static String decodeB(int key1, byte[] data, int key2, int key3, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	/**
	 * The decodeBytes methods differ only in how many keys reach the hash: three here, two and
	 * four below.
	 */
	public static String decodeBytes(byte[] data, int key1, int key2, int key3, boolean flag) { return token(key1, key2, key3); }
	/**
	 * Two keys: (10, 10) gives "16657", 16337 plus 310 plus 10.
	 */
	public static String decodeBytes(byte[] data, int key1, int key2, boolean flag) { return token(key1, key2); }
	/**
	 * Four keys: (0, 0, 0, 100) gives "15699957".
	 */
	public static String decodeBytes(int key1, byte[] data, int key2, int key3, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	public static String decodeBytesThenFourKeys(byte[] data, int key1, int key2, int key3, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	public static String decodeC(int key1, int key2, int key3, byte[] data, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	/**
	 * A first key of -527 cancels the seed's 527 and, with zeros after it, gives "0", the smallest
	 * possible text.
	 */
	public static String decodeCharset(int key1, int key2, int key3, byte[] data, boolean flag) { return token(key1, key2, key3); }
	public static String decodeD(int key1, int key2, int key3, byte[] data, boolean flag) { return token(key1, key2, key3); }
	/**
	 * (-1, 0, 0, 0) gives "15670066", 29791 below four zeros.
	 */
	public static String decodeDataThenFourKeys(byte[] data, int key1, int key2, int key3, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	public static String decodeDataThenKeys(byte[] data, int key1, int key2, int key3, boolean flag) { return token(key1, key2, key3); }
	public static String decodeE(int key1, int key2, int key3, int key4, byte[] data, boolean flag) { return token(key1, key2, key3, key4); }
	/**
	 * (100000, 0, 0, 0) overflows to -1300167439 and gives "847316209" after masking.
	 */
	public static String decodeEntry(byte[] data, int key1, int key2, int key3, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	/**
	 * (0, 0, 0, 2147483647) gives "15699856", as Integer.MAX_VALUE counts as -1.
	 */
	public static String decodeExtra(int key1, byte[] data, int key2, int key3, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	public static String decodeF(int key1, byte[] data, int key2, int key3, boolean flag) { return token(key1, key2, key3); }
	/**
	 * key3 weighs 31 and key4 weighs 1 here, so (0, 0, 1, 0) gives "15699888".
	 */
	public static String decodeField(int key1, int key2, byte[] data, int key3, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	public static String decodeFourKeysDataFirst(byte[] data, int key1, int key2, int key3, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	public static String decodeFourKeysDataFourth(int key1, int key2, int key3, byte[] data, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	/**
	 * However a name places the array, the keys are folded in declared order, and only that order
	 * shapes the text.
	 */
	public static String decodeFourKeysDataLast(int key1, int key2, int key3, int key4, byte[] data, boolean flag) { return token(key1, key2, key3, key4); }
	public static String decodeFourKeysDataSecond(int key1, byte[] data, int key2, int key3, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	public static String decodeFourKeysDataThird(int key1, int key2, byte[] data, int key3, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	public static String decodeFourKeysThenBytes(int key1, int key2, int key3, int key4, byte[] data, boolean flag) { return token(key1, key2, key3, key4); }
	/**
	 * Three keys before the array: (2, 0, 0) gives "508369".
	 */
	public static String decodeFourthBytesThreeKeys(int key1, int key2, int key3, byte[] data, boolean flag) { return token(key1, key2, key3); }
	public static String decodeG(int key1, int key2, byte[] data, int key3, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	/**
	 * (3, 0) and (0, 93) both give "16430", since each adds 93 to 16337.
	 */
	public static String decodeH(int key1, int key2, byte[] data, boolean flag) { return token(key1, key2); }
	public static String decodeI(byte[] data, int key1, int key2, int key3, boolean flag) { return token(key1, key2, key3); }
	/**
	 * Integer.MIN_VALUE as the last key matches 0: (0, Integer.MIN_VALUE) gives "16337", as
	 * masking drops the only bit it sets.
	 */
	public static String decodeIntA(int key1, int key2, byte[] data, boolean flag) { return token(key1, key2); }
	public static String decodeIntB(byte[] data, int key1, int key2, boolean flag) { return token(key1, key2); }
	/**
	 * Every result is a non-empty string of digits from "0" to "2147483647".
	 */
	public static String decodeIntC(int key1, int key2, int key3, int key4, byte[] data, boolean flag) { return token(key1, key2, key3, key4); }
	/**
	 * (0, 1, 1) gives "506479".
	 */
	public static String decodeIntD(int key1, int key2, int key3, byte[] data, boolean flag) { return token(key1, key2, key3); }
	public static String decodeIntE(int key1, byte[] data, int key2, boolean flag) { return token(key1, key2); }
	public static String decodeIntF(int key1, byte[] data, int key2, int key3, boolean flag) { return token(key1, key2, key3); }
	/**
	 * Integer.MAX_VALUE as key1 acts as -1, since keys count only modulo 2^31: (Integer.MAX_VALUE,
	 * 0, 0, 0) and (-1, 0, 0, 0) both give "15670066".
	 */
	public static String decodeIntG(int key1, int key2, byte[] data, int key3, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	public static String decodeIntH(byte[] data, int key1, int key2, int key3, boolean flag) { return token(key1, key2, key3); }
	public static String decodeIntI(int key1, int key2, byte[] data, int key3, boolean flag) { return token(key1, key2, key3); }
	/**
	 * (0, 0, 3, 0) gives "15699950".
	 */
	public static String decodeIntJ(int key1, int key2, int key3, byte[] data, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	public static String decodeIntK(int key1, byte[] data, int key2, int key3, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	/**
	 * (0, 0, 0, 0) gives "15699857", eight digits against five for two zero keys.
	 */
	public static String decodeIntL(byte[] data, int key1, int key2, int key3, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	public static String decodeJ(byte[] data, int key1, int key2, boolean flag) { return token(key1, key2); }
	public static String decodeK(byte[] data, int key1, int key2, int key3, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	/**
	 * (-1, -1, -1) gives "505454": 506447 less 961, 31 and 1.
	 */
	public static String decodeKey(byte[] data, int key1, int key2, int key3, boolean flag) { return token(key1, key2, key3); }
	public static String decodeKeyBytesThenThreeKeys(int key1, byte[] data, int key2, int key3, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	public static String decodeKeyBytesThenTwoKeys(int key1, byte[] data, int key2, int key3, boolean flag) { return token(key1, key2, key3); }
	/**
	 * (100, 5) gives "19442".
	 */
	public static String decodeKeyed(int key1, int key2, byte[] data, boolean flag) { return token(key1, key2); }
	public static String decodeKeysThenData(int key1, int key2, int key3, byte[] data, boolean flag) { return token(key1, key2, key3); }
	public static String decodeLabel(int key1, int key2, byte[] data, int key3, boolean flag) { return token(key1, key2, key3); }
	public static String decodeLeadingBytesFourKeys(byte[] data, int key1, int key2, int key3, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	/**
	 * Keys of -527 and 9 give "9", as the first cancels the seed.
	 */
	public static String decodeLeadingBytesTwoKeys(byte[] data, int key1, int key2, boolean flag) { return token(key1, key2); }
	public static String decodeLeadingString(byte[] data, int key1, int key2, int key3, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	public static String decodeLiteral(int key1, int key2, int key3, int key4, byte[] data, boolean flag) { return token(key1, key2, key3, key4); }
	public static String decodeMasked(int key1, byte[] data, int key2, boolean flag) { return token(key1, key2); }
	/**
	 * (0, 1, 0) and (0, 0, 31) both give "506478".
	 */
	public static String decodeName(int key1, byte[] data, int key2, int key3, boolean flag) { return token(key1, key2, key3); }
	public static String decodeOffset(int key1, int key2, byte[] data, int key3, boolean flag) { return token(key1, key2, key3); }
	public static String decodeParam(int key1, int key2, int key3, byte[] data, boolean flag) { return token(key1, key2, key3); }
	public static String decodePrefixed(int key1, int key2, byte[] data, boolean flag) { return token(key1, key2); }
	/**
	 * (0, 0, 0, -1) gives "15699856".
	 */
	public static String decodeSalted(int key1, int key2, int key3, byte[] data, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	public static String decodeSecondBytesFourKeys(int key1, byte[] data, int key2, int key3, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	/**
	 * (2, 2, 2) gives "508433".
	 */
	public static String decodeSecondBytesThreeKeys(int key1, byte[] data, int key2, int key3, boolean flag) { return token(key1, key2, key3); }
	public static String decodeSecondBytesTwoKeys(int key1, byte[] data, int key2, boolean flag) { return token(key1, key2); }
	public static String decodeShort(int key1, byte[] data, int key2, boolean flag) { return token(key1, key2); }
	/**
	 * (0, 0, 2147483647) wraps past the int range and, masked, gives "506446".
	 */
	public static String decodeShortString(int key1, int key2, byte[] data, int key3, boolean flag) { return token(key1, key2, key3); }
	public static String decodeSimple(int key1, int key2, byte[] data, boolean flag) { return token(key1, key2); }
	public static String decodeSplitKeys(int key1, int key2, int key3, byte[] data, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	public static String decodeStr1(int key1, int key2, byte[] data, boolean flag) { return token(key1, key2); }
	public static String decodeStr10(byte[] data, int key1, int key2, int key3, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	/**
	 * Equal keys in equal order give equal text through any four-key method, so decodeStr2(1, 2,
	 * null, 3, 4, false) equals decipher(1, 2, null, 3, 4, true).
	 */
	public static String decodeStr2(int key1, int key2, byte[] data, int key3, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	public static String decodeStr3(int key1, int key2, byte[] data, int key3, boolean flag) { return token(key1, key2, key3); }
	public static String decodeStr4(int key1, byte[] data, int key2, int key3, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	public static String decodeStr5(int key1, int key2, int key3, byte[] data, boolean flag) { return token(key1, key2, key3); }
	public static String decodeStr6(int key1, int key2, int key3, byte[] data, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	/**
	 * (0, 1) gives "16338", one above two zeros.
	 */
	public static String decodeStr7(byte[] data, int key1, int key2, boolean flag) { return token(key1, key2); }
	public static String decodeStr8(int key1, byte[] data, int key2, int key3, boolean flag) { return token(key1, key2, key3); }
	/**
	 * (10, 0, 0) gives "516057".
	 */
	public static String decodeStr9(byte[] data, int key1, int key2, int key3, boolean flag) { return token(key1, key2, key3); }
	public static String decodeStrA(byte[] data, int key1, int key2, boolean flag) { return token(key1, key2); }
	public static String decodeStrB(int key1, byte[] data, int key2, boolean flag) { return token(key1, key2); }
	public static String decodeStrC(int key1, int key2, byte[] data, boolean flag) { return token(key1, key2); }
	public static String decodeStrD(byte[] data, int key1, int key2, int key3, boolean flag) { return token(key1, key2, key3); }
	public static String decodeStrE(int key1, byte[] data, int key2, int key3, boolean flag) { return token(key1, key2, key3); }
	public static String decodeStrF(int key1, int key2, byte[] data, int key3, boolean flag) { return token(key1, key2, key3); }
	public static String decodeStrG(int key1, int key2, int key3, byte[] data, boolean flag) { return token(key1, key2, key3); }
	/**
	 * (0, -1, 31, 0) gives "15699857" again, the key2 and key3 weights of 961 cancelling.
	 */
	public static String decodeStrH(byte[] data, int key1, int key2, int key3, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	public static String decodeStrI(int key1, byte[] data, int key2, int key3, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	/**
	 * (0, 10, 0, 0) gives "15709467".
	 */
	public static String decodeStrJ(int key1, int key2, byte[] data, int key3, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	public static String decodeStrK(int key1, int key2, int key3, byte[] data, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	public static String decodeStrL(int key1, int key2, int key3, int key4, byte[] data, boolean flag) { return token(key1, key2, key3, key4); }
	/**
	 * The decodeString methods fold four, three or two keys according to their int count, not
	 * their shared name.
	 */
	public static String decodeString(int key1, byte[] data, int key2, int key3, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	public static String decodeString(int key1, byte[] data, int key2, int key3, boolean flag) { return token(key1, key2, key3); }
	public static String decodeString(int key1, byte[] data, int key2, boolean flag) { return token(key1, key2); }
	public static String decodeString(int key1, int key2, byte[] data, int key3, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	/**
	 * (5, 5) gives "16497": 16337 plus 155 plus 5.
	 */
	public static String decodeString1(int key1, byte[] data, int key2, boolean flag) { return token(key1, key2); }
	/**
	 * Same name as the line above but four keys: (5, 5, 0, 0) gives "15853617".
	 */
	public static String decodeString1(int key1, int key2, int key3, int key4, byte[] data, boolean flag) { return token(key1, key2, key3, key4); }
	public static String decodeString10(byte[] data, int key1, int key2, int key3, boolean flag) { return token(key1, key2, key3); }
	public static String decodeString10(int key1, int key2, byte[] data, int key3, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	public static String decodeString11(byte[] data, int key1, int key2, boolean flag) { return token(key1, key2); }
	public static String decodeString11(int key1, int key2, int key3, byte[] data, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	public static String decodeString12(int key1, int key2, int key3, byte[] data, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	public static String decodeString12(int key1, int key2, int key3, int key4, byte[] data, boolean flag) { return token(key1, key2, key3, key4); }
	/**
	 * (0, 0, 100) gives "506547".
	 */
	public static String decodeString2(int key1, byte[] data, int key2, int key3, boolean flag) { return token(key1, key2, key3); }
	public static String decodeString2(int key1, int key2, byte[] data, boolean flag) { return token(key1, key2); }
	/**
	 * (0, 10, 0) gives "506757".
	 */
	public static String decodeString3(byte[] data, int key1, int key2, int key3, boolean flag) { return token(key1, key2, key3); }
	public static String decodeString3(int key1, byte[] data, int key2, boolean flag) { return token(key1, key2); }
	/**
	 * (2, 0, 0, 0) gives "15759439".
	 */
	public static String decodeString4(byte[] data, int key1, int key2, int key3, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	public static String decodeString4(int key1, byte[] data, int key2, int key3, boolean flag) { return token(key1, key2, key3); }
	public static String decodeString5(int key1, int key2, byte[] data, int key3, boolean flag) { return token(key1, key2, key3); }
	public static String decodeString5(int key1, int key2, byte[] data, boolean flag) { return token(key1, key2); }
	public static String decodeString6(int key1, int key2, byte[] data, int key3, boolean flag) { return token(key1, key2, key3); }
	public static String decodeString6(int key1, int key2, int key3, byte[] data, boolean flag) { return token(key1, key2, key3); }
	/**
	 * (-1, -1) gives "16305".
	 */
	public static String decodeString7(byte[] data, int key1, int key2, boolean flag) { return token(key1, key2); }
	public static String decodeString7(int key1, int key2, int key3, byte[] data, boolean flag) { return token(key1, key2, key3); }
	public static String decodeString8(byte[] data, int key1, int key2, int key3, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	public static String decodeString8(int key1, int key2, byte[] data, int key3, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	/**
	 * (3, 0, 0, 0) gives "15789230".
	 */
	public static String decodeString9(int key1, byte[] data, int key2, int key3, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	public static String decodeStringA(int key1, int key2, byte[] data, boolean flag) { return token(key1, key2); }
	public static String decodeStringB(int key1, byte[] data, int key2, boolean flag) { return token(key1, key2); }
	public static String decodeStringC(int key1, byte[] data, int key2, int key3, boolean flag) { return token(key1, key2, key3); }
	public static String decodeStringD(int key1, int key2, byte[] data, int key3, boolean flag) { return token(key1, key2, key3); }
	/**
	 * (0, 0, 0, -15699857) gives "0", key4 cancelling the rest.
	 */
	public static String decodeStringE(int key1, int key2, int key3, int key4, byte[] data, boolean flag) { return token(key1, key2, key3, key4); }
	public static String decodeStringF(int key1, byte[] data, int key2, int key3, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	public static String decodeStringG(byte[] data, int key1, int key2, boolean flag) { return token(key1, key2); }
	/**
	 * (0, 0, 1000) gives "507447".
	 */
	public static String decodeStringH(byte[] data, int key1, int key2, int key3, boolean flag) { return token(key1, key2, key3); }
	public static String decodeStringI(byte[] data, int key1, int key2, int key3, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	/**
	 * (0, 0, -506448) totals -1 and gives "2147483647", the largest text.
	 */
	public static String decodeStringJ(int key1, int key2, int key3, byte[] data, boolean flag) { return token(key1, key2, key3); }
	public static String decodeStringK(int key1, int key2, int key3, byte[] data, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	public static String decodeStringL(int key1, int key2, byte[] data, int key3, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	public static String decodeStringWithKey(int key1, byte[] data, int key2, int key3, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	/**
	 * The three decodeText methods take four, two and three keys in turn.
	 */
	public static String decodeText(int key1, byte[] data, int key2, int key3, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	public static String decodeText(int key1, int key2, byte[] data, boolean flag) { return token(key1, key2); }
	public static String decodeText(int key1, int key2, int key3, byte[] data, boolean flag) { return token(key1, key2, key3); }
	/**
	 * (1, 0, 1) gives "507409".
	 */
	public static String decodeThirdBytesThreeKeys(int key1, int key2, byte[] data, int key3, boolean flag) { return token(key1, key2, key3); }
	public static String decodeThirdBytesTwoKeys(int key1, int key2, byte[] data, boolean flag) { return token(key1, key2); }
	public static String decodeThreeKeysDataFirst(byte[] data, int key1, int key2, int key3, boolean flag) { return token(key1, key2, key3); }
	/**
	 * (5, 0, 0) gives "511252".
	 */
	public static String decodeThreeKeysDataLast(int key1, int key2, int key3, byte[] data, boolean flag) { return token(key1, key2, key3); }
	public static String decodeThreeKeysDataSecond(int key1, byte[] data, int key2, int key3, boolean flag) { return token(key1, key2, key3); }
	public static String decodeThreeKeysDataThird(int key1, int key2, byte[] data, int key3, boolean flag) { return token(key1, key2, key3); }
	/**
	 * (0, 2, 0) gives "506509".
	 */
	public static String decodeThreeKeysThenBytes(int key1, int key2, int key3, byte[] data, boolean flag) { return token(key1, key2, key3); }
	public static String decodeToken(int key1, int key2, int key3, byte[] data, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	public static String decodeTrailingString(int key1, int key2, int key3, int key4, byte[] data, boolean flag) { return token(key1, key2, key3, key4); }
	public static String decodeTwoKeysBytesKey(int key1, int key2, byte[] data, int key3, boolean flag) { return token(key1, key2, key3); }
	/**
	 * (0, 0, 2, 0) gives "15699919".
	 */
	public static String decodeTwoKeysBytesTwoKeys(int key1, int key2, byte[] data, int key3, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	public static String decodeTwoKeysDataFirst(byte[] data, int key1, int key2, boolean flag) { return token(key1, key2); }
	/**
	 * (0, 100) gives "16437".
	 */
	public static String decodeTwoKeysDataLast(int key1, int key2, byte[] data, boolean flag) { return token(key1, key2); }
	public static String decodeTwoKeysDataSecond(int key1, byte[] data, int key2, boolean flag) { return token(key1, key2); }
	/**
	 * (7, 0) gives "16554".
	 */
	public static String decodeTwoKeysThenBytes(int key1, int key2, byte[] data, boolean flag) { return token(key1, key2); }
	public static String decodeTwoKeysThenData(int key1, int key2, byte[] data, boolean flag) { return token(key1, key2); }
	public static String decodeTypeA(int key1, int key2, byte[] data, int key3, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	public static String decodeTypeB(int key1, int key2, int key3, byte[] data, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	/**
	 * (1, 1, 1, 1) gives "15730641".
	 */
	public static String decodeTypeC(int key1, int key2, int key3, int key4, byte[] data, boolean flag) { return token(key1, key2, key3, key4); }
	public static String decodeTypeD(int key1, byte[] data, int key2, int key3, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	public static String decodeTypeE(byte[] data, int key1, int key2, boolean flag) { return token(key1, key2); }
	/**
	 * (0, 5, 5) gives "506607".
	 */
	public static String decodeTypeF(byte[] data, int key1, int key2, int key3, boolean flag) { return token(key1, key2, key3); }
	public static String decodeTypeG(int key1, int key2, byte[] data, int key3, boolean flag) { return token(key1, key2, key3); }
	/**
	 * (0, 3, 0) gives "506540".
	 */
	public static String decodeTypeH(int key1, byte[] data, int key2, int key3, boolean flag) { return token(key1, key2, key3); }
	public static String decodeTypeI(int key1, int key2, byte[] data, boolean flag) { return token(key1, key2); }
	/**
	 * (0, 2147483647) gives "16336", Integer.MAX_VALUE counting as -1.
	 */
	public static String decodeValue(byte[] data, int key1, int key2, boolean flag) { return token(key1, key2); }
	public static String decodeVariant(int key1, int key2, byte[] data, int key3, boolean flag) { return token(key1, key2, key3); }
	public static String decodeWithBytesFourth(int key1, int key2, int key3, byte[] data, boolean flag) { return token(key1, key2, key3); }
	/**
	 * (1, 2, 0) gives "507470".
	 */
	public static String decodeWithBytesSecond(int key1, byte[] data, int key2, int key3, boolean flag) { return token(key1, key2, key3); }
	public static String decodeWithBytesThird(int key1, int key2, byte[] data, int key3, boolean flag) { return token(key1, key2, key3); }
	/**
	 * Reads none of the bytes it is given: (9, 0, 0) gives "515096" however the array is filled.
	 */
	public static String decrypt(int key1, byte[] data, int key2, int key3, boolean flag) { return token(key1, key2, key3); }
	public static String deobfuscate(int key1, int key2, int key3, byte[] data, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	/**
	 * (0, 3) gives "16340".
	 */
	public static String restore(byte[] data, int key1, int key2, boolean flag) { return token(key1, key2); }
	public static String reveal(int key1, byte[] data, int key2, boolean flag) { return token(key1, key2); }
	/**
	 * (0, 0, 0, 3) gives "15699860".
	 */
	public static String unmask(byte[] data, int key1, int key2, int key3, int key4, boolean flag) { return token(key1, key2, key3, key4); }
	public static String unpack(int key1, int key2, int key3, int key4, byte[] data, boolean flag) { return token(key1, key2, key3, key4); }
	/**
	 * (0, 0, 3) gives "506450".
	 */
	public static String unscramble(byte[] data, int key1, int key2, int key3, boolean flag) { return token(key1, key2, key3); }
	/**
	 * (3, 0, 0) gives "509330".
	 */
	public static String unwrap(int key1, byte[] data, int key2, int key3, boolean flag) { return token(key1, key2, key3); }
}
