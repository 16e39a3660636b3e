package com.quarira.transkey.pattern;

class ClearPatternTask implements Runnable {
    final TransKeyPatternManager manager;

    ClearPatternTask(TransKeyPatternManager manager) {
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
