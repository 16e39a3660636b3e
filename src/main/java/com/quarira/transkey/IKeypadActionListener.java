/*
 * Receives keypad presses; BaseKeypadView calls onKey for each clicked key.
 */
package com.quarira.transkey;

public interface IKeypadActionListener {
    void onKey(KeyEvent2 key);

    void onDrawPopup(KeyEvent2 key);
}
