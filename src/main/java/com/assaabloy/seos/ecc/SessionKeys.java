/*
 * Holds four session key arrays (enc, auth, rnd and mac) and hands each out as a new copy, so
 * writes to a returned array never reach the stored bytes. Every getter wraps this in methodArgs,
 * draws four seeds from TerminalAkeParameters$1.nextSeed and calls the static dispatch with its
 * own pair of constants. dispatch feeds these through a_2.c and a_2.A and branches on the result:
 * 1 copies rndKey inline, 2 calls copyMacKey, 3 calls copyEncKey, and any other value calls
 * copyAuthKey. Each path also steps the static counters index and state, which do not alter the
 * bytes returned.
 */
package com.assaabloy.seos.ecc;

import com.assaabloy.seos.access.TerminalAkeParameters$1;

import java.util.Arrays;

public final class SessionKeys {

    private static int state;

    private static int index = 1;

    private final byte[] encKey;
    private final byte[] authKey;
    private final byte[] rndKey;
    private final byte[] macKey;

    /**
     * Reads the SessionKeys from methodArgs[0] and returns a copy of encKey of the same length.
     */
    private static Object copyEncKey(Object[] methodArgs) {
        final SessionKeys sessionKeys = (SessionKeys) methodArgs[0];
        int current = index;
        state = androidx.media3.common.a_2.D(current & 0x15, ~-(-(current | 0x15)), 1, 128);
        final byte[] key = sessionKeys.encKey;
        final byte[] result = Arrays.copyOf(key, key.length);
        int next = index;
        int low = next & 0x3f;
        int high = next ^ 0x3f | low;
        int sum = ((low | high) << 1) - (high ^ low);
        // sum reduces to index + 0x3f, so with index at its initial 1, sum is 64 and state becomes
        // 64.
        state = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Callers pass their constant pair as classCheck and reqIndex; the four seeds arrive as flags,
     * reqState, stackPosition and maxState, in the order they are drawn.
     */
    public static Object dispatch(int flags, int classCheck, int stackPosition, int reqIndex, int reqState, int maxState, Object[] methodArgs) {
        final int notClassCheck = ~classCheck;
        final int notFlags = ~flags;
        final int andMask = ~(notClassCheck | notFlags) | reqIndex;
        final int flagMask = flags | notClassCheck;
        final int indexMask = ~(flags | reqIndex) | (~(notClassCheck | ~reqIndex | notFlags) | ~(reqIndex | classCheck));
        final int mixed = androidx.media3.common.a_2.c(maxState, 189947931, 764943627 * stackPosition + (reqIndex + classCheck + reqState));
        final int selector = androidx.media3.common.a_2.A(mixed, 995229696,
                maxState * -831392377 + (stackPosition * -1861700041 + (reqState * 1860538117
                + (indexMask * 517 + (flagMask * -517 + (andMask * 1034 + (classCheck * 1860537600 + (reqIndex * 1860537600 + 224780607))))))),
                1053163520,
                -626393088 * mixed + (-1479278592 * maxState + (-1475084288 * stackPosition + (2092695552 * reqState + (-1228335359 * indexMask
                + (1228335359 * flagMask + (1838296578 * andMask + (-973936384 * classCheck + (reqIndex * -973936384 - 801505280)))))))));
        // Selector 1 copies rndKey below, 2 goes to copyMacKey, 3 to copyEncKey, and every other
        // value, 0 included, goes to copyAuthKey.
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    return copyAuthKey(methodArgs);
                }
                return copyEncKey(methodArgs);
            }
            return copyMacKey(methodArgs);
        }
        final SessionKeys sessionKeys = (SessionKeys) methodArgs[0];
        int current = state;
        int low = current & 0x4f;
        int high = current ^ 0x4f | low;
        // index first becomes (state + 79) % 128 and, after the copy, (state + 35) % 128, so from
        // state 0 it ends at 35.
        index = (((low | high) << 1) - (high ^ low)) % 128;
        final byte[] key = sessionKeys.rndKey;
        final byte[] result = Arrays.copyOf(key, key.length);
        int next = state;
        index = ((next ^ 0x23) + ((next & 0x23) << 1)) % 128;
        return result;
    }

    private static Object copyAuthKey(Object[] methodArgs) {
        final SessionKeys sessionKeys = (SessionKeys) methodArgs[0];
        int current = state;
        int low = current & 0xb;
        // With x = state | 11, the term -~-(-x) - 1 equals +x, so sum is state + 11; from state 0,
        // index becomes 11.
        int sum = low - ~-(-(current ^ 0xb | low)) - 1;
        index = sum % 128;
        int parity = sum % 2;
        final byte[] key = sessionKeys.authKey;
        final byte[] result;
        if (parity == 0) {
            result = Arrays.copyOf(key, key.length);
            int trap = 7 / 0;
        } else {
            result = Arrays.copyOf(key, key.length);
        }
        int next = index;
        int nextLow = next & 0x41;
        int doubled = (next ^ 0x41 | nextLow) << 1;
        int negated = -((next | 0x41) & ~nextLow);
        // total reduces to index + 0x41, so index 11 sets state to 76.
        int total = ((doubled | negated) << 1) - (negated ^ doubled);
        state = total % 128;
        if (total % 2 != 0) {
            throw null;
        }
        return result;
    }

    private static Object copyMacKey(Object[] methodArgs) {
        final SessionKeys sessionKeys = (SessionKeys) methodArgs[0];
        int current = state;
        // sum reduces to state + 29; from state 0, index becomes 29.
        int sum = (current & 0x1d) - ~(current | 0x1d) - 1;
        index = sum % 128;
        int parity = sum % 2;
        final byte[] key = sessionKeys.macKey;
        if (parity == 0) {
            Arrays.copyOf(key, key.length);
            throw null;
        }
        final byte[] result = Arrays.copyOf(key, key.length);
        int next = state;
        int total = (next ^ 0x26) + ((next & 0x26) << 1) - 1;
        // total is state + 37, so index ends at 37 when state is 0.
        index = total % 128;
        if (total % 2 == 0) {
            int trap = 54 / 0;
        }
        return result;
    }

    /**
     * Keeps the caller's arrays by reference, so later writes to them show up in every copy a
     * getter returns.
     */
    public SessionKeys(byte[] encKey, byte[] authKey, byte[] rndKey, byte[] macKey) {
        this.encKey = encKey;
        this.authKey = authKey;
        this.rndKey = rndKey;
        this.macKey = macKey;
    }

    public final byte[] getRndKey() {
        final Object[] methodArgs = new Object[]{this};
        int firstSeed = TerminalAkeParameters$1.nextSeed();
        int secondSeed = TerminalAkeParameters$1.nextSeed();
        // This constant pair sums to 1.
        return (byte[]) dispatch(firstSeed, -1153086116, TerminalAkeParameters$1.nextSeed(), 1153086117, secondSeed, TerminalAkeParameters$1.nextSeed(), methodArgs);
    }

    public final byte[] getEncKey() {
        final Object[] methodArgs = new Object[]{this};
        int firstSeed = TerminalAkeParameters$1.nextSeed();
        int secondSeed = TerminalAkeParameters$1.nextSeed();
        // This constant pair sums to 3.
        return (byte[]) dispatch(firstSeed, -1360468905, TerminalAkeParameters$1.nextSeed(), 1360468908, secondSeed, TerminalAkeParameters$1.nextSeed(), methodArgs);
    }

    public final byte[] getAuthKey() {
        final Object[] methodArgs = new Object[]{this};
        int firstSeed = TerminalAkeParameters$1.nextSeed();
        int secondSeed = TerminalAkeParameters$1.nextSeed();
        // This constant pair sums to 0.
        return (byte[]) dispatch(firstSeed, 1224388251, TerminalAkeParameters$1.nextSeed(), -1224388251, secondSeed, TerminalAkeParameters$1.nextSeed(), methodArgs);
    }

    public final byte[] getMacKey() {
        final Object[] methodArgs = new Object[]{this};
        int firstSeed = TerminalAkeParameters$1.nextSeed();
        int secondSeed = TerminalAkeParameters$1.nextSeed();
        // This constant pair sums to 2.
        return (byte[]) dispatch(firstSeed, 204545750, TerminalAkeParameters$1.nextSeed(), -204545748, secondSeed, TerminalAkeParameters$1.nextSeed(), methodArgs);
    }
}
