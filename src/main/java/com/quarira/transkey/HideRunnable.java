package com.quarira.transkey;

// Masks the last shown key once the keypad's hide timeout has passed.
class HideRunnable implements Runnable {
    final TransKeyDialog dialog;

    HideRunnable(TransKeyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        this.dialog.maskInputKeys();
    }
}
