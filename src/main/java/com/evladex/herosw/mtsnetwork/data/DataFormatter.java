/*
 * Turns a raw numeric, time or date string into display text under a bit mask of F_ options, and
 * can report a display color through the first slot of a caller-supplied array. The two shorter
 * overloads pass decimalpoint 0 and no colors array to the four-argument form. That form either
 * hands the whole job to the App instance's MPCommon formatter or runs a fixed sequence of
 * rewrites, where each option's step sees the text left by the steps before it. The private
 * predicates isComma, isDigits, isSign and isSosuNum guard those steps, and removeComma, removeDot
 * and removeExceptNumber strip characters on their own.
 */
package com.evladex.herosw.mtsnetwork.data;

import com.evladex.herosw.App;
import com.evladex.herosw.mtsmainframe.etc.Util;

import unnamed.STLug;

public class DataFormatter {

	/** 0000 0000 0000 0000 0000 0000 0000 0000 - Const. */
	public static final int F_NONE			= 0x00000000;
	/** 0000 0000 0000 0000 0000 0000 0000 0001 - Custom. */
	public static final int F_COLOR_CUSTOM	= 0x00000001;
	/** 0000 0000 0000 0000 0000 0000 0000 0010 - Default Color. */
	public static final int F_COLOR_DEFAULT	= 0x00000002;
	/** 0000 0000 0000 0000 0000 0000 0000 0100 - Plus Minus. */
	public static final int F_COLOR_SIGN    = 0x00000004;
	/** 0000 0000 0000 0000 0000 0000 0000 1000 - Plus Only. */
	public static final int F_COLOR_ONLY_POSITIVE   = 0x00000008;
	/** 0000 0000 0000 0000 0000 0000 0001 0000 - Minus Only. */
	public static final int F_COLOR_ONLY_NEGATIVE   = 0x00000010;
	/** 0000 0000 0000 0000 0000 0000 0010 0000 - First Sign. */
	public static final int F_COLOR_FIRST_SIGN    = 0x00000020;

	/** 0000 0000 0000 0000 0000 0000 0100 0000 - Insert Comma. */
	public static final int F_INSERT_COMMA	= 0x00000040;
	/** 0000 0000 0000 0000 0000 0000 1000 0000 - Insert Sign. */
	public static final int F_INSERT_SIGN_ALL		= 0x00000080;
	/** 0000 0000 0000 0000 0000 0001 0000 0000 - Remove Sign. */
	public static final int F_REMOVE_SIGN		    = 0x00000100;
	/** 0000 0000 0000 0000 0000 0010 0000 0000 - Insert Sign Min. */
	public static final int F_INSERT_SIGN_MIN 		= 0x00000200;
	/** 0000 0000 0000 0000 0000 0100 0000 0000 - Percent. */
	public static final int F_INSERT_PERCENT= 0x00000400;
	/** 0000 0000 0000 0000 0000 1000 0000 0000 - Show Zero. */
	public static final int F_SHOW_ZERO		= 0x00000800;
	/** 0000 0000 0000 0000 0001 0000 0000 0000 - Remove Zero. */
	public static final int F_REMOVE_ZERO		= 0x00001000;
	/** 0000 0000 0000 0000 0010 0000 0000 0000 - Always Zero. */
	public static final int F_ALWAYS_ZERO	= 0x00002000;
	/** 0000 0000 0000 0000 0100 0000 0000 0000 - Remain Space. */
	public static final int F_REMAIN_SPACE		= 0x00004000;
	/** 0000 0000 0000 0000 1000 0000 0000 0000 - 앞자리를 그대로 둔다. */
	public static final int F_REMAIN_HEAD_ZERO	= 0x00008000;
	/** 0000 0000 0000 0001 0000 0000 0000 0000 - 소수자리 자르기 */
	public static final int F_CUT_SOSU		= 0x00010000;
	/** 0000 0000 0000 0010 0000 0000 0000 0000 - 시간 표시 */
	public static final int F_TIME		= 0x00020000;
	/** 0000 0000 0000 1000 0000 0000 0000 0000 - 날짜 표시 */
	public static final int F_DATE		= 0x00080000;
	/** 0000 0000 0001 0000 0000 0000 0000 0000 - 날짜 표시 2 */
	public static final int F_DATE2		= 0x00100000;
	/** 0000 0000 0010 0000 0000 0000 0000 0000 - 날짜 표시 3 */
	public static final int F_DATE3		= 0x00200000;
	/** 0000 0000 0000 0100 0000 0000 0000 0000 */
	public static final int F_DISPLAYSTAR		= 0x00040000;
	/** 0000 0000 0100 0000 0000 0000 0000 0000 - 음수일 때 빨강, 그 외 기본색 */
	public static final int F_COLOR_MINUS_POSITVIE	= 0x00400000;
	/** 0000 0000 1000 0000 0000 0000 0000 0000 - 음수 파랑, 그 외 빨강 */
	public static final int F_COLOR_MINUS_EXCEPT	= 0x00800000;
	/** 0000 0001 0000 0000 0000 0000 0000 0000 - 상승 / 하락 표시  **/
	public static final int F_DISPLAY_UPDOWN	= 0x01000000;
	/** 0000 1000 0000 0000 0000 0000 0000 0000 - '+' 기호 제거  **/
	public static final int F_REMOVE_SIGN_PLUS	= 0x08000000;


	/**
	 * Read on every call whose option is not F_NONE: while true, the local pipeline below is never
	 * reached. It is public, static and non-final, so changing it at runtime switches formatting
	 * for every caller at once.
	 */
	public static boolean USE_CORE_FORMATTER = true;

	/**
	 * With no colors array, no color is reported, and with decimalpoint 0 the decimal split step
	 * is skipped.
	 */
	public static String getFormattedString(CharSequence obj, int option) {
		return getFormattedString(obj, option, 0, null);
	}
	public static String getFormattedString(CharSequence obj, int option, int decimalpoint) {
		return getFormattedString(obj, option, decimalpoint, null);
	}
	/**
	 * Null input gives null, and F_NONE returns the text unchanged before either formatter runs. A
	 * colors array must have at least one slot; only colors[0] is written, and it is left
	 * untouched when the text is empty or no color flag is set. The color flags are tested in the
	 * order DEFAULT, SIGN, ONLY_POSITIVE, ONLY_NEGATIVE, FIRST_SIGN, MINUS_POSITVIE, MINUS_EXCEPT,
	 * and only the first one set takes effect.
	 */
	public static String getFormattedString(CharSequence obj, int option, int decimalpoint, int[] colors) {
		if (obj == null)
			return null;

		String text = obj.toString();

		if (option == F_NONE)
			return text;

		// This returns at once, so when the switch is on, both the text and colors[0] come only
		// from the MPCommon call.
		if (USE_CORE_FORMATTER) {
			return App.getInstance().getMPCommon().getFormattedString(text, option, decimalpoint, colors);
		}

		if (colors != null) {
			if (text.length() > 0) {
				if ((option & F_COLOR_DEFAULT) > 0) {
					colors[0] = 0xff424242; // default
				} else if ((option & F_COLOR_SIGN) > 0) {
					// A lone "0" keeps the default color. Other text is first checked against
					// several fixed strings, which also get the default, and only then is its
					// first character tested: '-' gives blue, '+' gives red, and anything else
					// gives the default.
					if(text.length() != 1 || text.charAt(0) != '0') {
						if (text.length() > 0 && text.substring(0,1).equals(STLug.STLuv(-408573175, -606089119, new byte[]{-9}, false))) {
							colors[0] = 0xff424242; // default
						} else if(text.length() == 3 && text.substring(0,3).equals(STLug.STLuy(2142692133, -1496861438, new byte[]{}, 1230100350, false))) {
							colors[0] = 0xff424242; // default
						} else if(text.length() == 4 && text.substring(0,4).equals(STLug.STLuz(1365932007, -1209075217, 1351389243, new byte[]{}, false))) {
							colors[0] = 0xff424242; // default
						} else if(text.equals(STLug.STLvc(-1830440333, -653243171, new byte[]{38, 116}, 55081558, -635509300, false))) {
							colors[0] = 0xff424242; // default
						} else if(text.equals(STLug.STLut(new byte[]{}, -203347040, -385154292, false))) {
							colors[0] = 0xff424242; // default
						} else {
							if(text.charAt(0) == '-') {
								colors[0] = 0xff1a47d9; // blue
							} else if(text.charAt(0) == '+') {
								colors[0] = 0xffe52222; // red
							} else {
								colors[0] = 0xff424242; // default
							}
						}
					} else {
						colors[0] = 0xff424242; // default
					}
				} else if((option & F_COLOR_ONLY_POSITIVE) > 0) {
					// Only the first character is looked at: "12" is red, while "-3" and "0.5"
					// stay default.
					if(text.charAt(0) == '-' || text.charAt(0) == '0') {
						colors[0] = 0xff424242; // default
					} else {
						colors[0] = 0xffe52222; // red
					}
				} else if((option & F_COLOR_ONLY_NEGATIVE) > 0) {
					// Only a leading '-' turns blue; for example "-3" is blue, while "0" and "7"
					// stay default.
					if(text.charAt(0) == '-' || text.charAt(0) == '0') {
						if(text.charAt(0) == '-') {
							colors[0] = 0xff1a47d9; // blue
						} else {
							colors[0] = 0xff424242; // default
						}
					} else {
						colors[0] = 0xff424242; // default
					}
				} else if ((option & F_COLOR_FIRST_SIGN) > 0) {
					// Unlike F_COLOR_SIGN, no special strings are excluded here, so any text
					// starting with '+' is red.
					if (text.charAt(0) == '+') {
						colors[0] = 0xffe52222; // red
					} else if (text.charAt(0) == '-') {
						colors[0] = 0xff1a47d9; // blue
					} else {
						colors[0] = 0xff424242; // default
					}
				}
				else if ((option & F_COLOR_MINUS_POSITVIE) > 0) {
					// Here a leading '-' gives red, not blue, and everything else gets the
					// default.
					if(text.charAt(0) == '-') {
						colors[0] = 0xffe52222; // red
					} else {
						colors[0] = 0xff424242; // default
					}
				}
				else if ((option & F_COLOR_MINUS_EXCEPT) > 0) {
					// The same exclusions as F_COLOR_SIGN apply, but after them any text not
					// starting with '-' is red, including unsigned text such as "12".
					if(text.length() != 1 || text.charAt(0) != '0') {
						if (text.length() > 0 && text.substring(0,1).equals(STLug.STLuv(-408573175, -606089119, new byte[]{-9}, false))) {
							colors[0] = 0xff424242; // default
						} else if (text.length() == 3 && text.substring(0, 3).equals(STLug.STLuy(2142692133, -1496861438, new byte[]{}, 1230100350, false))) {
							colors[0] = 0xff424242; // default
						} else if (text.length() == 4 && text.substring(0, 4).equals(STLug.STLuz(1365932007, -1209075217, 1351389243, new byte[]{}, false))) {
							colors[0] = 0xff424242; // default
						} else if (text.equals(STLug.STLvc(-1830440333, -653243171, new byte[]{38, 116}, 55081558, -635509300, false))) {
							colors[0] = 0xff424242; // default
						} else if (text.equals(STLug.STLut(new byte[]{}, -203347040, -385154292, false))) {
							colors[0] = 0xff424242; // default
						} else {
							if (text.charAt(0) == '-') {
								colors[0] = 0xff1a47d9; // blue
							} else {
								colors[0] = 0xffe52222; // red
							}
						}
					} else {
						colors[0] = 0xff424242; // default
					}
				}
			}
		}

		// 소수점
		if(decimalpoint > 0 && isSosuNum(text) == false) {
			// The separator from STLug.STLuz(-1257442559, …) is placed decimalpoint characters
			// from the right end; this is skipped when isSosuNum already finds its string in the
			// text. Example with decimalpoint 2: "12345" gives idx 3, so the separator goes
			// between "123" and "45". For "45", idx is 0 and one prefix string is added; for "5",
			// idx is -1, so the STLux(1165508796, …) string is prepended once before that same
			// prefix.
			int idx = text.length() - decimalpoint;
			if(idx > 0) {
				text = new StringBuilder().append(text.substring(0,idx)).append(STLug.STLuz(-1257442559, 602447332, -1154385766, new byte[]{}, false)).append(text.substring(idx,text.length())).toString();
			} else if(idx == 0) {
				text = new StringBuilder().append(STLug.STLuv(1207276894, 64385410, new byte[]{55, 66}, false)).append(text).toString();
			} else {
				while(idx < 0) {
					text = new StringBuilder().append(STLug.STLux(1165508796, new byte[]{}, 918951616, -1709086700, false)).append(text).toString();
					idx ++;
				}
				text = new StringBuilder().append(STLug.STLuv(1207276894, 64385410, new byte[]{55, 66}, false)).append(text).toString();
			}
		}
		// 앞자리 처리
		if((option & F_REMAIN_HEAD_ZERO) == 0) {
			// Skipped with F_REMAIN_HEAD_ZERO. temp holds a sign string, which is accepted only at
			// index 0; leading copies of the STLux(1165508796, …) string are dropped. If the scan
			// meets the decimal separator, one STLux string is put back in front of it; if it
			// meets any other character, the rest is kept as is.
			String temp = STLug.STLuw(new byte[0], 931660039, -1895990590, 1675766219, false);
			boolean isReplaced = false;
			for(int i=0;i<text.length();i++) {
				String digit = text.substring(i,i+1);

				if(i == 0 && digit.equals(STLug.STLuz(195983157, 1697747333, -1779822209, new byte[]{}, false))
						|| i == 0 && digit.equals(STLug.STLva(new byte[]{-30}, -858922731, 187994579, 1148331527, -1595427632, false))) {
					temp = new StringBuilder().append(temp).append(digit).toString();
				} else if(digit.equals(STLug.STLuz(-1257442559, 602447332, -1154385766, new byte[]{}, false))) {
					text = new StringBuilder().append(temp).append(STLug.STLux(1165508796, new byte[]{}, 918951616, -1709086700, false)).append(text.substring(i,text.length())).toString();
					isReplaced = true;
					break;
				} else if(!digit.equals(STLug.STLux(1165508796, new byte[]{}, 918951616, -1709086700, false))) {
					text = new StringBuilder().append(temp).append(text.substring(i,text.length())).toString();
					isReplaced = true;
					break;
				}
				// Only at the last index, so text made entirely of dropped strings still ends up
				// as temp plus one STLux string once the loop exits without replacing.
				if(i == text.length() - 1) {
					temp = new StringBuilder().append(temp).append(STLug.STLux(1165508796, new byte[]{}, 918951616, -1709086700, false)).toString();
				}
			}
			if(!isReplaced) {
				text = temp;
			}
		}

		// 공백 처리
		if((option & F_REMAIN_SPACE) == 0) {
			// trim() runs before the two replacements, so surrounding whitespace is removed even
			// though neither replaced string is whitespace handling.
			text = text.trim()
					.replace(STLug.STLux(-688410233, new byte[]{}, -626010934, 712830055, false), STLug.STLuw(new byte[0], 931660039, -1895990590, 1675766219, false))
					.replace(STLug.STLuv(-408573175, -606089119, new byte[]{-9}, false), STLug.STLuw(new byte[0], 931660039, -1895990590, 1675766219, false));
		}

		// 부호 삽입(전체자리수)
		if((option & F_INSERT_SIGN_ALL) > 0 && !isSign(text)) {
			// At this point the text must parse with Double.parseDouble, or a
			// NumberFormatException reaches the caller. A value of exactly 0 gets neither prefix.
			if(Double.parseDouble(text) > 0) {
				text = new StringBuilder().append(STLug.STLuz(195983157, 1697747333, -1779822209, new byte[]{}, false)).append(text).toString();
			} else if(Double.parseDouble(text) < 0) {
				text = new StringBuilder().append(STLug.STLva(new byte[]{-30}, -858922731, 187994579, 1148331527, -1595427632, false)).append(text).toString();
			}
		}

		// 부호 삭제
		if((option & F_INSERT_SIGN_MIN) > 0 && isSign(text)) {
			// Strips only the prefix that the previous step adds for values above zero; the other
			// sign string is kept.
			if(text.substring(0, 1).equals(STLug.STLuz(195983157, 1697747333, -1779822209, new byte[]{}, false))) {
				text = text.substring(1, text.length());
			}
		}

		if((option & F_REMOVE_SIGN) > 0 && isSign(text)) {
			// 첫번째 +-를 삭제한다.
			if(text.length() > 1) {
				// Removes the first character and, if the second is also '+' or '-', that one too:
				// "+-5" becomes "5" and "-3" becomes "3". Text that isSign accepted but that
				// starts with neither character is left alone when it is longer than one
				// character.
				if(text.charAt(0) == '+') {
					if(text.charAt(1) == '+' || text.charAt(1) == '-') { // ++ 계열값
						text = text.substring(2, text.length());
					} else {
						text = text.substring(1, text.length());
					}
				} else if(text.charAt(0) == '-') {
					if(text.charAt(1) == '-' || text.charAt(1) == '+') { // -- 계열값
						text = text.substring(2, text.length());
					} else {
						text = text.substring(1, text.length());
					}
				}
			} else {
				// A one-character sign becomes an empty substring.
				text = text.substring(1, text.length());
			}
		}

		// 소수자리수 자르기
		if((option & F_CUT_SOSU) > 0) {
			// Keeps decimalpoint characters after the first separator. idx moves past the
			// separator when decimalpoint is non-zero or the separator is at index 0; otherwise
			// the cut lands on the separator and drops it. Example: with the separator at index 3
			// of a 7-character text, decimalpoint 2 gives substring(0, 6), and decimalpoint 0
			// gives substring(0, 3).
			boolean isSosuExist = false;
			int idx = 0;
			for(int i=0;i<text.length();i++) {
				if(text.substring(i, i+1).equals(STLug.STLuz(-1257442559, 602447332, -1154385766, new byte[]{}, false))) {
					isSosuExist = true;
					idx = i;
					// 소수 자리수가 없으면 구분자 앞에서 자른다
					if(decimalpoint != 0 || i <= 0)
						idx = idx + 1;
					break;
				}
			}
			if(isSosuExist) {
				// Math.min keeps the cut inside the text when fewer than decimalpoint digits
				// follow the separator.
				text = text.substring(0, Math.min(idx + decimalpoint, text.length()));
			}
		}

		// 0 보여주기
		if((option & F_SHOW_ZERO) > 0) {
			// Empty text becomes the STLux(1165508796, …) string. Text that starts with the
			// separator gets that string in front. A sign followed directly by the separator gets
			// it inserted between the two.
			if(text.length() == 0) {
				text = STLug.STLux(1165508796, new byte[]{}, 918951616, -1709086700, false);
			} else {
				if(text.substring(0, 1).equals(STLug.STLuz(-1257442559, 602447332, -1154385766, new byte[]{}, false))) {
					text = new StringBuilder().append(STLug.STLux(1165508796, new byte[]{}, 918951616, -1709086700, false)).append(text).toString();
				} else if(text.substring(0, 1).equals(STLug.STLuz(195983157, 1697747333, -1779822209, new byte[]{}, false))
						|| text.substring(0, 1).equals(STLug.STLva(new byte[]{-30}, -858922731, 187994579, 1148331527, -1595427632, false))) {
					if(text.substring(1, 2).equals(STLug.STLuz(-1257442559, 602447332, -1154385766, new byte[]{}, false))) {
						text = new StringBuilder().append(text.substring(0, 1)).append(STLug.STLux(1165508796, new byte[]{}, 918951616, -1709086700, false)).append(text.substring(1, text.length())).toString();
					}
				}
			}
		}

		// 0 하나도 보여주지 않기
		if((option & F_REMOVE_ZERO) > 0) {
			// Text lacking the STLuz(458514475, …) string, or equal to the STLuw(new byte[0], …)
			// string, is first replaced by the STLux string. Anything Util.parseDouble then reads
			// as 0 becomes the STLuw(new byte[0], …) string.
			if(text.contains(STLug.STLuz(458514475, 442646934, 360776790, new byte[]{}, false))) {
				if(text.equals(STLug.STLuw(new byte[0], 931660039, -1895990590, 1675766219, false))) {
					text = STLug.STLux(1165508796, new byte[]{}, 918951616, -1709086700, false);
				}
			} else {
				text = STLug.STLux(1165508796, new byte[]{}, 918951616, -1709086700, false);
			}
			if(Util.parseDouble(text).doubleValue() == 0) {
				text = STLug.STLuw(new byte[0], 931660039, -1895990590, 1675766219, false);
			}
		}
		// Uses the same normalization as F_REMOVE_ZERO, but a zero value becomes the STLux string
		// instead. It runs second, so when both flags are set it sees F_REMOVE_ZERO's output.
		if ((option & F_ALWAYS_ZERO) > 0) {
			if(text.contains(STLug.STLuz(458514475, 442646934, 360776790, new byte[]{}, false))) {
				if(text.equals(STLug.STLuw(new byte[0], 931660039, -1895990590, 1675766219, false))) {
					text = STLug.STLux(1165508796, new byte[]{}, 918951616, -1709086700, false);
				}
			} else {
				text = STLug.STLux(1165508796, new byte[]{}, 918951616, -1709086700, false);
			}
			if(Util.parseDouble(text).doubleValue() == 0) {
				text = STLug.STLux(1165508796, new byte[]{}, 918951616, -1709086700, false);
			}
		}
		// 콤마 삽입
		if((option & F_INSERT_COMMA) > 0 && !isComma(text) && isDigits(text)) {
			// Runs only when isComma finds no STLux(-903669720, …) string and isDigits accepts the
			// text. Inserting from the right keeps the earlier indices valid. Example: "+1234567"
			// has sign 1 and end 8, so a group string is inserted at 5 and then at 2, giving
			// +1|234|567; the loop stops when fewer than 3 characters remain after the sign.
			int end = 0;
			int sign = 0;
			int digit = 3;
			if(text.length() > 0) {
				if(text.substring(0,1).equals(STLug.STLuz(195983157, 1697747333, -1779822209, new byte[]{}, false))
						|| text.substring(0,1).equals(STLug.STLva(new byte[]{-30}, -858922731, 187994579, 1148331527, -1595427632, false))) {
					sign = 1;
				}
			}
			if(text.indexOf(STLug.STLuz(-1257442559, 602447332, -1154385766, new byte[]{}, false)) >= 0) {
				end = text.indexOf(STLug.STLuz(-1257442559, 602447332, -1154385766, new byte[]{}, false));
			} else {
				end = text.length();
			}

			while(end - digit > sign) {
				end = end - digit;
				text = new StringBuilder().append(text.substring(0,end)).append(STLug.STLvc(-1436809247, -918274129, new byte[]{-21}, 1514362728, 1924712313, false)).append(text.substring(end,text.length())).toString();
			}
		}

		// 시간
		if((option & F_TIME) > 0) {
			// Only text of exactly 6 characters is split 2/2/2, with the STLuw(new byte[]{8}, …)
			// string between the parts. For example, "093015" becomes "09", "30", "15"; text of
			// any other length passes through unchanged.
			if(text.length() == 6) {
				text = new StringBuilder().append(text.substring(0,2))
						.append(STLug.STLuw(new byte[]{8}, -1669576661, -1349107629, -1529986051, false))
						.append(text.substring(2,4))
						.append(STLug.STLuw(new byte[]{8}, -1669576661, -1349107629, -1529986051, false))
						.append(text.substring(4,6)).toString();
			}
		}
		if((option & F_DISPLAYSTAR) > 0) {
			// Uses the same 2/2/2 split, wrapped in two STLve strings. It reads the text as left
			// by the F_TIME step, so the length test applies to that step's output.
			if(text.length() == 6) {
				text = new StringBuilder().append(STLug.STLve(-907738756, -454046800, -1900536248, 2020440906, new byte[]{-37}, false))
						.append(text.substring(0,2))
						.append(STLug.STLuw(new byte[]{8}, -1669576661, -1349107629, -1529986051, false))
						.append(text.substring(2,4))
						.append(STLug.STLuw(new byte[]{8}, -1669576661, -1349107629, -1529986051, false))
						.append(text.substring(4,6))
						.append(STLug.STLve(1968506438, 63077962, 626806151, 687802771, new byte[]{51}, false)).toString();
			}
		}
		// 일자
		if((option & F_DATE) > 0) {
			// 8 characters are split 4/2/2, so "12345678" becomes "1234", "56", "78", joined by
			// the STLuw(new byte[]{-18}, …) string.
			if(text.length() == 8) {
				text = new StringBuilder().append(text.substring(0,4))
						.append(STLug.STLuw(new byte[]{-18}, -1300756867, -1197496581, 1073778139, false))
						.append(text.substring(4,6))
						.append(STLug.STLuw(new byte[]{-18}, -1300756867, -1197496581, 1073778139, false))
						.append(text.substring(6,8)).toString();
			}
		}
		// 일자2
		if((option & F_DATE2) > 0) {
			// The first two characters are dropped: "12345678" becomes "34", "56", "78". Because
			// it runs after F_DATE, it only applies if that step left exactly 8 characters.
			if(text.length() == 8) {
				text = new StringBuilder().append(text.substring(2,4))
						.append(STLug.STLuw(new byte[]{-18}, -1300756867, -1197496581, 1073778139, false))
						.append(text.substring(4,6))
						.append(STLug.STLuw(new byte[]{-18}, -1300756867, -1197496581, 1073778139, false))
						.append(text.substring(6,8)).toString();
			}
		}
		// 일자3
		if((option & F_DATE3) > 0) {
			// Only the last four characters are kept, as "56" and "78" joined by the separator.
			if(text.length() == 8) {
				text = new StringBuilder().append(text.substring(4,6))
						.append(STLug.STLuw(new byte[]{-18}, -1300756867, -1197496581, 1073778139, false))
						.append(text.substring(6,8)).toString();
			}
		}

		// 퍼센트
		if ((option & F_INSERT_PERCENT) > 0) {
			// With F_REMOVE_ZERO also set, two specific texts return the STLuw(new byte[0], …)
			// string at once, without the suffix. Otherwise the STLuy string is appended as the
			// final step.
			if((option & F_REMOVE_ZERO) > 0) {
				if(text.equals(STLug.STLuz(1365932007, -1209075217, 1351389243, new byte[]{}, false)))
					return STLug.STLuw(new byte[0], 931660039, -1895990590, 1675766219, false);
				if(text.equals(STLug.STLuw(new byte[0], 931660039, -1895990590, 1675766219, false)))
					return STLug.STLuw(new byte[0], 931660039, -1895990590, 1675766219, false);
			}
			text = new StringBuilder().append(text).append(STLug.STLuy(-1833817763, 337787391, new byte[]{}, -1530464792, false)).toString();
		}

		return text;
	}

	private static boolean isComma(String obj) {
		return obj.contains(STLug.STLux(-903669720, new byte[]{}, -754921082, 2014532840, false));
	}

	/**
	 * An optional leading sign string is skipped, and every remaining character must satisfy
	 * Character.isDigit, which also accepts non-ASCII digits. Empty text, or text that is only a
	 * sign, counts as digits.
	 */
	private static boolean isDigits(String obj) {
		boolean isVerify = true;
		String temp = obj;

		if(temp.length() > 0) {
			if(temp.substring(0, 1).equals(STLug.STLuz(195983157, 1697747333, -1779822209, new byte[]{}, false))
					|| temp.substring(0, 1).equals(STLug.STLva(new byte[]{-30}, -858922731, 187994579, 1148331527, -1595427632, false))) {
				temp = temp.substring(1, temp.length());
			}
		}

		for(int i = 0;i < temp.length();i++) {
			char digit   = temp.charAt(i);
			if(!Character.isDigit(digit)) {
				isVerify = false;
				break;
			}
		}
		return isVerify;
	}

	/**
	 * True when the first character is one of the two sign strings the sign steps prefix; empty
	 * text gives false.
	 */
	private static boolean isSign(String obj) {
		boolean isVerify = false;

		if(obj.length() <= 0) {
			return isVerify;
		}
		if(obj.substring(0, 1).equals(STLug.STLuz(195983157, 1697747333, -1779822209, new byte[]{}, false))
				|| obj.substring(0, 1).equals(STLug.STLva(new byte[]{-30}, -858922731, 187994579, 1148331527, -1595427632, false))) {
			isVerify = true;
		}
		return isVerify;
	}

	private static boolean isSosuNum(String str) {
		// The result gates the decimal split in getFormattedString, so text already containing
		// this string is not split again.
		return str.contains(STLug.STLvb(-531308009, new byte[]{}, 1071315138, -1554542463, 1158828639, false));
	}

	/**
	 * Removes every occurrence of the same STLvc string that the comma step inserts, which undoes
	 * that grouping.
	 */
	public static String removeComma(String obj) {
		String temp = obj;
		temp = temp.replace(STLug.STLvc(-1436809247, -918274129, new byte[]{-21}, 1514362728, 1924712313, false),
				STLug.STLuw(new byte[0], 931660039, -1895990590, 1675766219, false));

		return temp;
	}

	/**
	 * Removes every occurrence of the separator string that the decimal split step inserts.
	 */
	public static String removeDot(String obj) {
		String temp = obj;
		temp = temp.replace(STLug.STLuz(-1257442559, 602447332, -1154385766, new byte[]{}, false),
				STLug.STLuw(new byte[0], 931660039, -1895990590, 1675766219, false));

		return temp;
	}

	/**
	 * An instance method, unlike the rest. Each ASCII '0' to '9' is appended in input order; for
	 * "a1-2.3", the characters 1, 2 and 3 are appended.
	 */
	public String removeExceptNumber(String str) {
		StringBuffer sb = new StringBuffer(STLug.STLuw(new byte[0], 931660039, -1895990590, 1675766219, false));
		for ( int i =0;i<str.length();i++){
			char ch = str.charAt(i);
			if(ch>='0' && ch <='9'){
				sb.append(ch);
			}
		}
		// The buffer still equals its starting string only when no digit was appended; in that
		// case the STLux(1165508796, …) string is added so the result differs from it.
		if(sb.toString().equals(STLug.STLuw(new byte[0], 931660039, -1895990590, 1675766219, false))){
			sb.append(STLug.STLux(1165508796, new byte[]{}, 918951616, -1709086700, false));
		}
		return sb.toString();
	}
}
