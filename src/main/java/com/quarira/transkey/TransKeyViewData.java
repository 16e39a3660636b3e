package com.quarira.transkey;

// The encrypted result of a pattern input: one 16-byte cipher block per recorded cell.
public class TransKeyViewData {
    public boolean useDecoy;
    public byte[] encryptedData;
    public int inputLength;
    public boolean inputEnded;

    // One gesture is over: what was recorded is the input.
    public void endInput() {
        this.inputEnded = true;
    }
}
