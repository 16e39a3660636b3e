package com.quarira.transkey.pattern;

// Holds a pattern view and whether its pattern is kept once the input is over (ClearPatternTask2).
public class TransKeyPatternManager2 {
    public boolean keepPattern;
    public TransKeyPatternView2 patternView;

    public TransKeyPatternManager2(TransKeyPatternView2 patternView) {
        this.patternView = patternView;
    }
}
