/*
 * Converts text to and from a two-characters-per-input format, where each character is shifted by
 * a key entry that cycles every five positions. encode writes each pair, and decode reads the
 * pairs back in the same key order.
 */
package unnamed;

public class StringCodec {

    // 각 문자를 순환 키(5자리)만큼 이동시켜 두 문자로 기록한다. '='가 되는 경우는 "}}"로 표시한다.
    public static String encode(String msg) {
        final char[] xor = {};

        int tLen = 5;
        int len = msg.length();
        char chr = 0;
        // Appending msg twice gives a builder exactly 2*len long, so each setCharAt below lands on
        // an existing position.
        StringBuilder sb = new StringBuilder();
        sb.append(msg);
        sb.append(msg);

        for (int i = 0, cnt = 0; i < len; i++) {
            chr = msg.charAt(i);

            if ((chr + xor[cnt]) == '=') {
                sb.setCharAt(i * 2, '}');
                sb.setCharAt(i * 2 + 1, '}');
                cnt++;

            } else {
                // A sum of 200 becomes the pair (0x7F, 123), and decode gets 200 back as 127 + 123
                // - 50.
                if ((chr + xor[cnt]) >= 128) {
                    sb.setCharAt(i * 2, (char) 0x7F);
                    sb.setCharAt(i * 2 + 1, (char) ((msg.charAt(i) + xor[cnt++]) - 77));
                } else {
                    sb.setCharAt(i * 2, (char) (msg.charAt(i) + xor[cnt++]));
                    sb.setCharAt(i * 2 + 1, (char) 0x7F);
                }
            }

            // cnt goes up once per character in every branch, so the key index runs 0 to 4 and
            // wraps.
            if (cnt == tLen) {
                cnt = 0;
            }
        }


        return sb.toString();
    }


    public static String decode(String msg) {
        if (msg == null) {
            return STLug.STLvd(-989483643, 270183822, -1681671336, new byte[0], 1442698153, false);
        }

        char[] xor = {};
        int tLen = 5;

        StringBuilder sb = new StringBuilder(STLug.STLvd(-989483643, 270183822, -1681671336, new byte[0], 1442698153, false));
        // A trailing single character is ignored because only whole pairs are read.
        for (int i = 0, cnt = 0, fLen = (msg.length() / 2); i < fLen; i++) {
            // "}}" is checked first. A ordinary pair always has 0x7F in one of its two positions,
            // so it cannot match.
            if (msg.charAt(i * 2) == '}' && msg.charAt(i * 2 + 1) == '}') {
                sb = new StringBuilder(sb).append((char) ('=' - xor[cnt]));
            } else if (msg.charAt(i * 2 + 1) == 0x7F) {
                sb = new StringBuilder(sb).append((char) (msg.charAt(i * 2) - xor[cnt]));
            } else {
                // 0x7F + (값 - 77) 형태로 기록된 128 이상의 값 복원
                sb = new StringBuilder(sb).append((char) (msg.charAt(i * 2) + msg.charAt(i * 2 + 1) - 50 - xor[cnt]));
            }

            // Advances the key index exactly as encode does, so both sides stay aligned.
            if (++cnt == tLen) {
                cnt = 0;
            }
        }

        return sb.toString();
    }
}
