/*
 * Mirror of DisplayMode; PatternView2 maps each constant to it by name.
 */
package com.quarira.transkey.pattern.zhanghai;

public enum DisplayMode2 {
    NORMAL, MARKED
}
