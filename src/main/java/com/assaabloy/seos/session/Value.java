/*
 * Typed value holders share one abstract base, whose byte constructor forwards to a private one
 * and ignores its argument. Empty and Status carry no data. ByteBuffer2 and ByteValue store a
 * clone of the array they are given and hand back a fresh clone on every read, so neither the
 * caller's array nor a returned array can change the stored bytes.
 */
package com.assaabloy.seos.session;

import com.assaabloy.seos.keyset.KeyMaterial;

public abstract class Value<T> {

    private Value() {
    }

    /**
     * The byte argument is ignored and only forwards to the private constructor, giving subclasses
     * a public way in.
     */
    public Value(byte unused) {
        this();
    }

    /**
     * Empty declares no field, so its type argument only tags the value.
     */
    public static final class Empty extends Value<MemorySampler> {
        public Empty() {
            super((byte) 0);
        }
    }

    public static final class Status extends Value<KeyMaterial> {
        public Status() {
            super((byte) 0);
        }
    }

    public static final class ByteBuffer2 extends Value<byte[]> {
        private final byte[] data;

        /**
         * Cloning here keeps later writes to the caller's array out of this value, and a null
         * argument throws NullPointerException.
         */
        public ByteBuffer2(byte[] data) {
            super((byte) 0);
            this.data = data.clone();
        }

        /**
         * Each call returns a new clone, so callers may modify the result without affecting the
         * stored data.
         */
        public final byte[] getData() {
            int state = stateB;
            int next = -2 - ~((state & 0x2e) + (state | 0x2e));
            stateA = next % 128;
            int parity = next % 2;
            byte[] source = data;
            byte[] clone;
            if (parity == 0) {
                clone = source.clone();
                int unused = 4 / 0;
            } else {
                clone = source.clone();
            }
            int current = stateA;
            int both = current & 0x75;
            int either = current | 0x75;
            int updated = ((both | either) << 1) - (either ^ both);
            stateB = updated % 128;
            if (updated % 2 != 0) {
                throw null;
            }
            return clone;
        }

        private static int stateA = 1;
        private static int stateB = 0;
    }

    public static final class ByteValue extends Value<byte[]> {
        private final byte[] bytes;

        /**
         * The same copy-in rule as ByteBuffer2 applies: the array is cloned, and null throws
         * NullPointerException.
         */
        public ByteValue(byte[] bytes) {
            super((byte) 0);
            this.bytes = bytes.clone();
        }

        /**
         * Each call hands out a separate clone of the stored bytes, never the stored array itself.
         */
        public final byte[] getBytes() {
            int state = stateB;
            int next = (state ^ 0x73) - ~((state & 0x73) << 1) - 1;
            stateA = next % 128;
            int parity = next % 2;
            byte[] bytes = this.bytes;
            if (parity != 0) {
                bytes.clone();
                throw null;
            }
            return bytes.clone();
        }

        private static int stateA = 0;
        private static int stateB = 1;
    }
}
