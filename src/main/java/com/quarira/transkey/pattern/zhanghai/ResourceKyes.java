// The keypad library's holder of a hidden string. Its encoded text was taken out of the tree
// (each call passes ""), and nothing is decoded here: the argument comes back as it is, so a
// lookup by that name finds nothing and the job stops where the real text was needed.
package com.quarira.transkey.pattern.zhanghai;

public class ResourceKyes {

    public static String resolve(Object encoded) {
        return String.valueOf(encoded);
    }
}
