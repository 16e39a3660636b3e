package com.quarira.transkey.pattern.zhanghai;

// The pattern screen's states: the hint text shown and whether input is taken.
public enum ActivityState {
    INITIAL(ResourceKeys.decode((Object) ""), true),
    MESSAGE(ResourceKeys.decode((Object) ""), false),
    MARKED(ResourceKeys.decode((Object) ""), false),
    RESET(ResourceKeys.decode((Object) ""), true);

    public final CharSequence text;
    public final boolean inputEnabled;

    ActivityState(CharSequence text, boolean inputEnabled) {
        this.text = text;
        this.inputEnabled = inputEnabled;
    }
}
