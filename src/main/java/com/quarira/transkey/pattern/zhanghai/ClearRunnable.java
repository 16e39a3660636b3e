package com.quarira.transkey.pattern.zhanghai;

// Clears the pattern a moment after it was marked.
class ClearRunnable implements Runnable {
    final BasePatternActivity activity;

    ClearRunnable(BasePatternActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.patternView.clearPattern();
    }
}
