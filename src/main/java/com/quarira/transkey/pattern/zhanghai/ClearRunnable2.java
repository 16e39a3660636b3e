package com.quarira.transkey.pattern.zhanghai;

// Clears the pattern a moment after it was marked.
class ClearRunnable2 implements Runnable {
    final BasePatternActivity2 activity;

    ClearRunnable2(BasePatternActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.patternView.clearPattern();
    }
}
