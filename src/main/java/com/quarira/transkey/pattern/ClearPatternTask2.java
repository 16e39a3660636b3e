package com.quarira.transkey.pattern;

class ClearPatternTask2 implements Runnable {
    final TransKeyPatternManager2 manager;

    ClearPatternTask2(TransKeyPatternManager2 manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // Clear the pattern unless the manager asks to keep it.
        if (!this.manager.keepPattern) {
            this.manager.patternView.clearPattern();
        }
    }
}
