package com.quarira.transkey.util;

import java.security.SecureRandom;

// The keypad's one source of random bytes (key shuffles, block fillers, decoys).
public class RandomSource extends SecureRandom {
    private static final RandomSource INSTANCE = new RandomSource();

    public static RandomSource getInstance() {
        return INSTANCE;
    }
}
