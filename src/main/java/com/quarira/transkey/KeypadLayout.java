package com.quarira.transkey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// The rows of key codes of one keypad type and the size of its keys.
public class KeypadLayout {
    public final int keypadType;
    public final List<int[]> rows = new ArrayList<>();
    public int keyWidth;
    public int keyHeight;

    public KeypadLayout(int keypadType, boolean noSymbol, boolean reArrange) {
        this.keypadType = keypadType;
        if (keypadType == 4) {
            List<Integer> digits = new ArrayList<>();
            for (int i = 0; i < 10; i++) {
                digits.add(i);
            }
            if (reArrange) {
                Collections.shuffle(digits, com.quarira.transkey.util.RandomSource.getInstance());
            }
            rows.add(new int[]{digits.get(0), digits.get(1), digits.get(2)});
            rows.add(new int[]{digits.get(3), digits.get(4), digits.get(5)});
            rows.add(new int[]{digits.get(6), digits.get(7), digits.get(8)});
            rows.add(new int[]{-8, digits.get(9), -5});
            return;
        }
        int[] table = TransKeyActivity.tableOf(keypadType);
        int[] digits = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
        if (reArrange) {
            for (int i = digits.length - 1; i > 0; i--) {
                int j = com.quarira.transkey.util.RandomSource.getInstance().nextInt(i + 1);
                int swap = digits[i];
                digits[i] = digits[j];
                digits[j] = swap;
            }
        }
        rows.add(digits);
        int perRow = keypadType == 9 ? 11 : 10;
        int index = 10;
        int last = keypadType == 9 ? table.length : 36;
        while (index < last) {
            int count = Math.min(perRow, last - index);
            int[] row = new int[count];
            for (int i = 0; i < count; i++) {
                row[i] = index + i;
            }
            rows.add(row);
            index += count;
        }
        int change = keypadType == 9 ? -3 : -6;
        rows.add(noSymbol || keypadType == 9 ? new int[]{change, -4, -8, -5} : new int[]{change, -2, -4, -8, -5});
    }
}
