package com.quarira.transkey.pattern;

// Holds a pattern view and whether its pattern is kept once the input is over (ClearPatternTask).
public class TransKeyPatternManager {
    public boolean keepPattern;
    public TransKeyPatternView patternView;

    public TransKeyPatternManager(TransKeyPatternView patternView) {
        this.patternView = patternView;
    }
}
