package com.telmerex.mobile.sdk.filter;

import java.util.function.IntFunction;

/**
 * Creates a String array of the requested length, in the shape expected by toArray(IntFunction).
 */
public final class StringArrayFactory implements IntFunction {
    @Override
    public final Object apply(int size) {
        // reads the field so that TlsSocketFactory is initialised
        int mode = TlsSocketFactory.DEFAULT_MODE;
        return new String[size];
    }
}
