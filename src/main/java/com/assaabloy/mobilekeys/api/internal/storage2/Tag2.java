/*
 * Pairs an immutable code with a label, and keeps one static counter shared by all callers so that
 * nextCode mostly returns a cached value.
 */
package com.assaabloy.mobilekeys.api.internal.storage2;

import androidx.media3.common.a_2;

public final class Tag2 {

    public static int counter;
    public static int cachedCode;
    public final String label;
    public final int code;

    public Tag2(int code, String label) {
        this.code = code;
        this.label = label;
    }

    // Refreshes the cached code once every 7847525 calls.
    public static int nextCode() {
        final int current = counter;
        // Counter values 0, 7847525, 15695050 and so on give index 0 and recompute, so the first
        // call always refreshes.
        int index = current % 7847525;
        counter = current + 1;
        if (index != 0) {
            return cachedCode;
        }
        cachedCode = a_2.b(1192183151);
        return cachedCode;
    }
}
