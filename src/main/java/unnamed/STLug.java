/*
 * Forwards each of twelve argument shapes, unchanged and in order, to the StringDecoder.decode
 * overload with the same parameter list, so each method returns exactly what that overload
 * returns.
 */
package unnamed;

/**
 * Stand-in for the program's second hidden-string lookup: the same twelve argument shapes
 * as StringDecoder.decode, handed on to it. It decodes nothing (see StringDecoder).
 */
public class STLug {

	/**
	 * Two keys: STLut(null, 1, 2, true) gives "16370", the same as StringDecoder.decode(null, 1,
	 * 2, true).
	 */
	public static String STLut(byte[] data, int key1, int key2, boolean flag) { return StringDecoder.decode(data, key1, key2, flag); }
	/**
	 * The array's place moves, but only key1 and key2 reach the hash.
	 */
	public static String STLuu(int key1, byte[] data, int key2, boolean flag) { return StringDecoder.decode(key1, data, key2, flag); }
	public static String STLuv(int key1, int key2, byte[] data, boolean flag) { return StringDecoder.decode(key1, key2, data, flag); }
	/**
	 * Three keys from here through STLuz: (1, 2, 3) gives "507473" wherever the array sits.
	 */
	public static String STLuw(byte[] data, int key1, int key2, int key3, boolean flag) { return StringDecoder.decode(data, key1, key2, key3, flag); }
	public static String STLux(int key1, byte[] data, int key2, int key3, boolean flag) { return StringDecoder.decode(key1, data, key2, key3, flag); }
	public static String STLuy(int key1, int key2, byte[] data, int key3, boolean flag) { return StringDecoder.decode(key1, key2, data, key3, flag); }
	public static String STLuz(int key1, int key2, int key3, byte[] data, boolean flag) { return StringDecoder.decode(key1, key2, key3, data, flag); }
	/**
	 * Four keys from here to the end: (1, 2, 3, 4) gives "15731667".
	 */
	public static String STLva(byte[] data, int key1, int key2, int key3, int key4, boolean flag) { return StringDecoder.decode(data, key1, key2, key3, key4, flag); }
	public static String STLvb(int key1, byte[] data, int key2, int key3, int key4, boolean flag) { return StringDecoder.decode(key1, data, key2, key3, key4, flag); }
	public static String STLvc(int key1, int key2, byte[] data, int key3, int key4, boolean flag) { return StringDecoder.decode(key1, key2, data, key3, key4, flag); }
	public static String STLvd(int key1, int key2, int key3, byte[] data, int key4, boolean flag) { return StringDecoder.decode(key1, key2, key3, data, key4, flag); }
	public static String STLve(int key1, int key2, int key3, int key4, byte[] data, boolean flag) { return StringDecoder.decode(key1, key2, key3, key4, data, flag); }
}
