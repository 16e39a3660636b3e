/*
 * Single callback that receives an int length through onLengthChanged.
 */
package com.quarira.transkey;

public interface ITransKeyLengthListener {
    void onLengthChanged(int length);
}
