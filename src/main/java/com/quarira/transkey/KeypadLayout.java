/*
 * Builds the key code rows for one keypad type. The digits 0–9, shuffled when asked, come first,
 * then the type's other table indices in fixed rows, then a row of function codes. Type 4 is a 3×4
 * number pad.
 */
package com.quarira.transkey;

import com.quarira.transkey.util.RandomSource;

import java.util.ArrayList;
import java.util.List;

// The rows of key codes of one keypad type and the size of its keys.
public class KeypadLayout {
    public final int keypadType;
    public final List<int[]> rows = new ArrayList<>();
    public int keyWidth;
    public int keyHeight;

    public KeypadLayout(int keypadType, boolean noSymbol, boolean reArrange) {
        this.keypadType = keypadType;
        int[] digits = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
        if (reArrange) {
            // Fisher–Yates shuffle: each position swaps with a random one at or before it, giving
            // an even permutation.
            for (int i = digits.length - 1; i > 0; i--) {
                int j = RandomSource.getInstance().nextInt(i + 1);
                int swap = digits[i];
                digits[i] = digits[j];
                digits[j] = swap;
            }
        }
        if (keypadType == 4) {
            rows.add(new int[]{digits[0], digits[1], digits[2]});
            rows.add(new int[]{digits[3], digits[4], digits[5]});
            rows.add(new int[]{digits[6], digits[7], digits[8]});
            rows.add(new int[]{-8, digits[9], -5});
            return;
        }
        int[] table = TransKeyActivity.tableOf(keypadType);
        rows.add(digits);
        // Type 5 fills indices 10–35 as rows of 10, 10 and 6; type 9 uses rows of 11 up to its
        // table's length.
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
        // Type 9 returns with -3 and others change case with -6. The -2 symbols key appears only
        // when noSymbol is false and the type is not 9.
        rows.add(noSymbol || keypadType == 9 ? new int[]{change, -4, -8, -5} : new int[]{change, -2, -4, -8, -5});
    }
}
