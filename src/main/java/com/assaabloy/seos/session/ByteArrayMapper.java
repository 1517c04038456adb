/*
 * Adapts a ByteCodec to the Function5 interface, so a byte array passed to apply is either encoded
 * or decoded depending on the mode fixed at construction.
 */
package com.assaabloy.seos.session;

import com.assaabloy.seos.codec.Function5;

public final class ByteArrayMapper implements Function5 {

    public final int mode;
    public final ByteCodec delegate;

    public ByteArrayMapper(final ByteCodec delegate, final int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final Object apply(final Object t) {
        int i = this.mode;
        final ByteCodec byteCodec = this.delegate;
        byte[] bytes = (byte[]) t;
        // Mode 0 encodes; every other value, negative ones included, decodes.
        switch (i) {
            case 0:
                return byteCodec.encode(bytes);
            default:
                return byteCodec.decode(bytes);
        }
    }
}
