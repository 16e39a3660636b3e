package com.quarira.transkey.pattern.zhanghai;

// NORMAL draws the pattern in progress colours, MARKED in the error colours.
public enum DisplayMode {
    NORMAL, MARKED
}
