/*
 * Runs an external command once at construction, joins its output into one string and classifies
 * the machine from that text. getBogoMIPS() finds the FIND key, reads the number after it and
 * compares it with SINGLE_STANDARD. It falls back to DUAL when the key is missing or appears
 * twice. getFullInfo() returns the raw text.
 */
package com.evladex.herosw.mtsmainframe.etc;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import unnamed.StringDecoder;

public class CPUInfo {
    public final int SINGLE_STANDARD = 600;
    public final static int SINGLE_DOWN = 1;
    public final static int SINGLE_UP = 2;
    public final static int DUAL = 3;
    public final String FIND = StringDecoder.decode(-1393932615, -1387974184, new byte[]{}, 2044337490, -1929943502, false);
    public Runtime operator;
    public Process process;
    public final String[] cmd = new String[]{};
    public BufferedReader bufir;
    public String full_string = StringDecoder.decode(235998717, 1815861558, new byte[0], false);
    public String temp;
    public CPUInfo() throws IOException {
        operator = Runtime.getRuntime();
        // The command is hidden data, blank in this tree: with nothing to run there is no output,
        // and getBogoMIPS() reports DUAL.
        if (cmd.length == 0) {
            return;
        }
        process = operator.exec(cmd);
        bufir = new BufferedReader(new InputStreamReader(process.getInputStream()));
        while ((temp = bufir.readLine()) != null) {
            // A decoded separator follows each output line, so line boundaries survive in
            // full_string.
            full_string += temp;full_string += StringDecoder.decode(-164214567, -1436006280, 2049893968, new byte[]{26}, false);
        }
    }


    public int getBogoMIPS() {
        int find_start = full_string.indexOf(FIND);
        if (find_start == -1) {
            return DUAL;
        }
        // Skips the key plus three characters to reach the value; if fewer than three characters
        // follow the key, substring throws StringIndexOutOfBoundsException.
        find_start = find_start + FIND.length() + 3;
        String new_str = full_string.substring(find_start, full_string.length());
        // A second occurrence of the key after the value makes the result DUAL.
        int find_last = new_str.indexOf(FIND);
        if (find_last != -1) {
            return DUAL;
        }
        String find_key = StringDecoder.decode(new byte[]{61}, 513533644, -1113821022, 2016674769, false);
        find_last = new_str.indexOf(find_key);
        if (find_last != -1) {
            String new_num = new_str.substring(0,find_last);
            // The text before find_key must be a whole int, or valueOf throws
            // NumberFormatException; for example 750 gives SINGLE_UP, and exactly 600 still gives
            // SINGLE_DOWN.
            if (Integer.valueOf(new_num).intValue() <= SINGLE_STANDARD) {
                return SINGLE_DOWN;
            }
            else {
                return SINGLE_UP;
            }
        }
        return DUAL;
    }


    public String getFullInfo() {
        return full_string;
    }
}
