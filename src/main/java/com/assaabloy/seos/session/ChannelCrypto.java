/*
 * Computes and checks authentication codes with a symmetric key, and runs a device probe that
 * reports its outcome as a four-slot result array. computeCmac picks an encryption path by the
 * key's runtime class, and verifyCmac compares a supplied code with symmetricKey.cmac. probeDevice
 * reaches classes, methods and fields by name through reflection and ReflectionCache. It rebuilds
 * each of those names at run time with decodeChars or decodeBytes, and a check that fires changes
 * the status slot. The static tables, seed and counters set in the static initializer are shared
 * by every call and are updated without synchronization.
 */
package com.assaabloy.seos.session;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.seos.access.crypto.BcCipher;
import com.assaabloy.seos.access.crypto.SymmetricKey;
import com.assaabloy.seos.access.crypto.SymmetricKeyBc;
import com.assaabloy.seos.cipher.symmetric.impl.SymmetricKeyCipher;
import com.assaabloy.seos.codec.ByteArrays;
import com.c.codec.BitPermuter;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Set;

import unnamed.ComposeAndStringHelpers;

/**
 * All members are static and the class holds no instance state. Every public method reads or
 * writes the same static counters, so updates from concurrent callers interleave.
 */
public final class ChannelCrypto {

    /**
     * Returns data encrypted with the key rather than the output of SymmetricKey.cmac, so the
     * exact bytes depend on which cipher class handles the key.
     */
    public static byte[] computeCmac(SymmetricKey symmetricKey, byte[] data) {
        int next = branchState + 15;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        // SymmetricKeyBc keys go straight to BcCipher and never reach the SymmetricKeyCipher path
        // below.
        if (symmetricKey instanceof SymmetricKeyBc) {
            return BcCipher.encryptData((SymmetricKeyBc) symmetricKey, data);
        }
        SymmetricKeyCipher cipher;
        // A key that already is a SymmetricKeyCipher is used as is, and no new object is built for
        // it.
        if (symmetricKey instanceof SymmetricKeyCipher) {
            cipher = (SymmetricKeyCipher) symmetricKey;
        } else {
            // Any other key type is wrapped in a new SymmetricKeyCipher built from algorithm() and
            // getBytes() on every call, and nothing keeps the wrapper between calls.
            cipher = new SymmetricKeyCipher(symmetricKey.algorithm(), symmetricKey.getBytes());
            branchState = (branchCounter + 59) % 128;
        }
        return cipher.encryptData(data);
    }

    // Rebuilds a string from the running differences stored in tableB.
    private static String decodeString(byte seedByte, int offset, short lengthUnits) {
        // The result has lengthUnits * 4 + 1 chars; for example, lengthUnits 2 gives lastIndex 8
        // and nine bytes. The first byte is 122 - seedByte * 57, and each later byte subtracts the
        // next tableB entry from the one before. Reads start at offset + 5, because position is
        // bumped before each read.
        int lastIndex = lengthUnits * 4;
        int value = 122 - seedByte * 57;
        byte[] table = tableB;
        int position = offset + 4;
        byte[] out = new byte[lastIndex + 1];
        int index;
        if (table == null) {
            value = lastIndex + -position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // Each byte is stored before the end test, so the loop fills indexes 0 through
            // lastIndex inclusive and reads exactly lastIndex table entries. With lengthUnits 0 it
            // returns one byte without touching the table.
            out[index] = (byte) value;
            position++;
            if (index == lastIndex) {
                // The String(byte[], int hibyte) constructor with high byte 0 turns each byte into
                // one char from 0 to 255 without any charset, so negative bytes map to 128..255.
                return new String(out, 0);
            }
            index++;
            value += -table[position];
        }
    }

    // Rebuilds a string from the running differences stored in tableA and stores it in result[0].
    private static void decodeBytes(byte seedByte, int offset, short base, Object[] result) {
        // The output length is 1 - offset * 4: offset 0 gives one byte, offset -1 gives five, and
        // an offset of 1 or more makes the size negative, which throws NegativeArraySizeException.
        // The start value is base * 3 + 98, so base 1 gives 101.
        int initial = base * 3 + 98;
        byte[] table = tableA;
        int length = 1 - offset * 4;
        int current = 4 - seedByte * 4;
        byte[] out = new byte[length];
        decode: {
            int delta;
            int written;
            int readPos;
            if (table == null) {
                delta = initial;
                written = 0;
                readPos = current;
            } else {
                // When tableA is set, the start byte is written before any table read, and a
                // length of 1 stops right there. After that, current switches from table index to
                // running value, and readPos carries the index, which starts at 4 - seedByte * 4.
                int first = 0;
                written = first + 1;
                out[first] = (byte) initial;
                if (written == length) {
                    break decode;
                }
                delta = table[current];
                readPos = current;
                current = initial;
            }
            // Each pass subtracts the current delta, stores the byte and only then fetches the
            // next delta, so the final byte does not trigger an extra table read.
            while (true) {
                readPos++;
                current += -delta;
                int slot = written;
                written = slot + 1;
                out[slot] = (byte) current;
                if (written == length) {
                    break;
                }
                delta = table[readPos];
            }
        }
        // This uses the same high-byte-0 String constructor as decodeString, so each byte becomes
        // one char in 0..255.
        result[0] = new String(out, 0);
    }

    // Decodes an obfuscated char sequence; the first four chars are a key and are dropped from result[0].
    private static void decodeChars(String source, int key, Object[] result) {
        // The stateA and stateB updates in this method are side effects only, and no char produced
        // here depends on them.
        try {
            Object chars;
            if (source != null) {
                stateA = (stateB + 89) % 128;
                chars = source.toCharArray();
                stateA = (stateB + 23) % 128;
            } else {
                chars = source;
            }
            char[] input = (char[]) chars;
            BitPermuter permuter = new BitPermuter();
            // permuteChars receives seed XORed with a fixed mask, the input chars and the caller's
            // key. Its output array is then rewritten in place.
            char[] permuteChars = BitPermuter.permuteChars(seed ^ 0xda40ad9ce5062414L, input, key);
            // startIndex serves as the loop cursor and begins at 4, so the first four chars act as
            // a key. The loop never increments it itself: it ends only if the step method resolved
            // below advances permuter.startIndex.
            permuter.startIndex = 4;
            while (true) {
                int index = permuter.startIndex;
                if (index >= permuteChars.length) {
                    break;
                }
                stateB = (stateA + 29) % 128;
                // endIndex receives the zero-based output position, index - 4, which also goes to
                // the per-char transform as its second argument.
                int position = permuter.endIndex = index - 4;
                // Each char is XORed with one of the first four chars, chosen by index % 4; for
                // example, index 9 pairs with char 1.
                long mixed = permuteChars[index] ^ permuteChars[index % 4];
                long positionValue = position;
                long seedValue = seed;
                Throwable failure;
                invoke: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = seedValue;
                        args[1] = positionValue;
                        args[0] = mixed;
                        // The per-char transform is a static method with three long parameters
                        // that returns a Character. ReflectionCache is asked by id first, and
                        // resolve runs only when lookup returns null.
                        Object method = ReflectionCache.lookup(-452635307);
                        if (method == null) {
                            float length = PointF.length(0.0F, 0.0F);
                            char keyChar = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                            float minVolume = AudioTrack.getMinVolume();
                            int start = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1869;
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            int count = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 19;
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            String name = decodeString(zero, minusOne, (byte) (minusOne + 1));
                            Class[] parameterTypes = new Class[3];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            method = ReflectionCache.resolve(keyChar, start, count, -1130366773, false, name,
                                    parameterTypes);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break invoke;
                    }
                    // The transformed char replaces the permuted one, so the result is built
                    // inside permuteChars itself.
                    permuteChars[index] = decoded;
                    try {
                        Object[] args = new Object[2];
                        // The step method receives the same permuter as both of its Object
                        // arguments.
                        args[1] = permuter;
                        args[0] = permuter;
                        Object method = ReflectionCache.lookup(-232675929);
                        if (method == null) {
                            char keyChar = (char) (17149 - (android.os.Process.myPid() >> 22));
                            int start = TextUtils.indexOf("", '0', 0, 0) + 1180;
                            int count = 19 - Color.blue(0);
                            byte one = (byte) 1;
                            byte minusOne = (byte) -one;
                            method = ReflectionCache.resolve(keyChar, start, count, -1413806023, false,
                                    decodeString(one, minusOne, (byte) (minusOne + 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // continue rereads permuter.startIndex, which is the only way this loop
                        // observes progress.
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                // Only a failure reaches this point. The InvocationTargetException wrapper from
                // Method.invoke is stripped so that the target's own exception propagates.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Chars 0 to 3 are dropped. A four-char array yields an empty string, and fewer than
            // four chars make the String constructor throw.
            result[0] = new String(permuteChars, 4, permuteChars.length - 4);
        } catch (Throwable undeclared) {
            // Checked exceptions leave unchanged through sneakyThrow, although the method declares
            // none.
            throw sneakyThrow(undeclared);
        }
    }

    // Returns {int[]{hash}, null, int[]{flags}, int[]{status}}; status differs from flags when a check matched.
    public static Object[] probeDevice(Context context, int flags, int targetMask, int deviceState) {
        try {
            // A null context skips every reflective check and returns a status equal to flags,
            // with only the hash computed.
            if (context == null) {
                Object[] result = new Object[4];
                int[] hashOut = (int[]) (result[0] = new int[1]);
                int[] flagsOut = (int[]) (result[2] = new int[1]);
                int[] statusOut = (int[]) (result[3] = new int[1]);
                flagsOut[0] = flags;
                statusOut[0] = flags;
                result[1] = null;
                int inverted = ~flags;
                int mixed = ComposeAndStringHelpers.mixBits(
                        ~(flags | 0x3bf187fc) | (~(0xc68ff80b | inverted) | 0x29600620), 676,
                        (~(0x2be18628 | inverted) | 0x101001d4) * 676 + ((0xefeffe2b | flags) * -676 - 1727869076),
                        deviceState);
                // The mixer output is finished with xorshift steps: left 13, unsigned right 17,
                // then left 5. Every return path applies this same sequence to its own mixer
                // result.
                int shifted = mixed ^ mixed << 13;
                int folded = shifted ^ shifted >>> 17;
                hashOut[0] = folded ^ folded << 5;
                return result;
            }
            // branchCounter is updated from branchState. It is shared with computeCmac and
            // verifyCmac and plays no part in the result.
            branchCounter = (branchState + 41) % 128;
            Object reflected;
            try {
                int measuredState = View.combineMeasuredStates(0, 0);
                Object[] classNameOut = new Object[1];
                decodeChars("",
                        measuredState, classNameOut);
                // The rebuilt class and method names are interned before use. getMethod is given
                // no parameter types, so the target must be a public no-argument method, which is
                // then invoked on context.
                Class<?> ownerClass = Class.forName(((String) classNameOut[0]).intern());
                int jumpKey = ViewConfiguration.getJumpTapTimeout() >> 16;
                Object[] methodNameOut = new Object[1];
                decodeChars("",
                        jumpKey, methodNameOut);
                reflected = ownerClass.getMethod(((String) methodNameOut[0]).intern(), null).invoke(context, null);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            int classKey = 1 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
            Object[] fieldClassOut = new Object[1];
            decodeChars("",
                    classKey, fieldClassOut);
            // A second class name and a field name are rebuilt for the check below, using keys
            // taken from further platform calls.
            Class fieldOwner = Class.forName(((String) fieldClassOut[0]).intern());
            int blue = Color.blue(0);
            Object[] fieldNameOut = new Object[1];
            decodeChars("", blue, fieldNameOut);
            Object[] result;
            // a_2.i receives the reflected object, the class and the field name. Only bit 1 (value
            // 2) of its int result decides the branch.
            if ((androidx.media3.common.a_2.i(reflected, fieldOwner, (String) fieldNameOut[0]) & 2) != 0) {
                Object[] candidate = new Object[4];
                int[] hashOut = (int[]) (candidate[0] = new int[1]);
                int[] flagsOut = (int[]) (candidate[2] = new int[1]);
                int[] statusOut = (int[]) (candidate[3] = new int[1]);
                flagsOut[0] = flags;
                // XOR with 1 flips bit 0, so status differs from flags and the probe returns early
                // just below.
                statusOut[0] = flags ^ 1;
                candidate[1] = null;
                result = candidate;
                int mixed = androidx.media3.common.a_2.y(~(0xdfad9597 | flags) | 0xbb00dc4b, 301,
                        (~(~flags | 0x20526a68) | ~(0xbb00dc4b | flags)) * -301
                                + (~(0x64ff6bfc | flags) * -301 - 2073596808),
                        16, deviceState);
                int shifted = mixed ^ mixed << 13;
                int folded = shifted ^ shifted >>> 17;
                hashOut[0] = folded ^ folded << 5;
            } else {
                Object[] candidate = new Object[4];
                int[] hashOut = (int[]) (candidate[0] = new int[1]);
                int[] flagsOut = (int[]) (candidate[2] = new int[1]);
                int[] statusOut = (int[]) (candidate[3] = new int[1]);
                flagsOut[0] = flags;
                // Keeping status equal to flags lets the probe go on to the later checks.
                statusOut[0] = flags;
                candidate[1] = null;
                result = candidate;
                int inverted = ~flags;
                int mixed = ComposeAndStringHelpers.mixBits(
                        ~(inverted | 0xe34d7fff) | ~(0x1cb28000 | flags) | ~(0x489f0e1c | flags), 831,
                        ~(0xbff2f1e3 | flags) * -1662
                                + ((~(0xb760f1e3 | inverted) | ~(0x5cbf8e1c | flags)) * -831 - 97330432),
                        deviceState);
                int shifted = mixed ^ mixed << 13;
                int folded = shifted ^ shifted >>> 17;
                hashOut[0] = folded ^ folded << 5;
            }
            // A status that differs from flags signals a hit. For example, flags 4 on the bit-1
            // branch gives status 5, and the probe returns here.
            if (((int[]) result[3])[0] != flags) {
                branchCounter = (branchState + 85) % 128;
                return result;
            }
            Set set;
            try {
                // A static no-argument method that returns a Set is resolved by name and called
                // with a null receiver.
                Object method = ReflectionCache.lookup(-1633822164);
                if (method == null) {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    char keyChar = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 6437);
                    int start = TextUtils.indexOf("", "") + 1811;
                    int count = 18 - (byte) KeyEvent.getModifierMetaStateMask();
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] nameOut = new Object[1];
                    decodeBytes(zero, zeroCopy, (byte) (zeroCopy + 1), nameOut);
                    method = ReflectionCache.resolve(keyChar, start, count, -955811918, false, (String) nameOut[0],
                            new Class[0]);
                }
                set = (Set) ((Method) method).invoke(null, null);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            // The field is static, so Field.get(null) reads it without an instance, and its value
            // is then tested against the set.
            Object field = ReflectionCache.lookup(1855523281);
            if (field == null) {
                char keyChar = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 6437);
                int start = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1811;
                int count = 19 - KeyEvent.keyCodeFromString("");
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                Object[] nameOut = new Object[1];
                decodeBytes(zero, zeroCopy, (byte) (zeroCopy + 1), nameOut);
                field = ReflectionCache.resolve(keyChar, start, count, 922985551, false, (String) nameOut[0], null);
            }
            // These reflective reads run on every call with a non-null context, so a failed field
            // lookup throws from probeDevice through the outer catch.
            if (!set.contains(((Field) field).get(null))) {
                branchCounter = (branchState + 13) % 128;
                Object otherField = ReflectionCache.lookup(1852752718);
                if (otherField == null) {
                    char keyChar = (char) (KeyEvent.getDeadChar(0, 0) + 6437);
                    int start = 1811 - Color.red(0);
                    int count = Color.alpha(0) + 19;
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] nameOut = new Object[1];
                    decodeBytes(zero, zeroCopy, (byte) zeroCopy, nameOut);
                    otherField = ReflectionCache.resolve(keyChar, start, count, 938766032, false,
                            (String) nameOut[0], null);
                }
                set.contains(((Field) otherField).get(null));
            }
            // If bit 5 (0x20) of targetMask is set, the remaining check is skipped and the
            // fallback result is returned.
            if ((targetMask & 0x20) == 0) {
                boolean matched;
                check: {
                    long reportedValue;
                    long constant;
                    int pid;
                    try {
                        // On API level 33 or lower, a string from a static method taking one
                        // String is compared with a rebuilt expected string. On newer levels, a
                        // long from another such method is tested arithmetically instead.
                        if (Build.VERSION.SDK_INT <= 33) {
                            int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                            Object[] argumentOut = new Object[1];
                            decodeChars("",
                                    packedPositionType, argumentOut);
                            String argument = ((String) argumentOut[0]).intern();
                            Object returned;
                            try {
                                Object[] args = {argument};
                                Object method = ReflectionCache.lookup(-915481946);
                                if (method == null) {
                                    char keyChar = (char) TextUtils.getOffsetBefore("", 0);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int start = 2252
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                    int count = 19 - View.resolveSizeAndState(0, 0, 0);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(zero, zeroCopy, (byte) (zeroCopy + 1), nameOut);
                                    method = ReflectionCache.resolve(keyChar, start, count, -1863026888, false,
                                            (String) nameOut[0], new Class[]{String.class});
                                }
                                returned = ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            int offsetBefore = TextUtils.getOffsetBefore("", 0);
                            Object[] expectedOut = new Object[1];
                            decodeChars("", offsetBefore, expectedOut);
                            // A null return would throw NullPointerException here, and the
                            // Exception handler below turns that into no match.
                            matched = returned.equals(((String) expectedOut[0]).intern());
                            break check;
                        }
                        int alpha = Color.alpha(0);
                        Object[] argumentOut = new Object[1];
                        decodeChars("",
                                alpha, argumentOut);
                        String argument = ((String) argumentOut[0]).intern();
                        try {
                            Object[] args = {argument};
                            Object method = ReflectionCache.lookup(511811117);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                char keyChar = (char) (3140
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                int start = 2074 - TextUtils.indexOf("", "", 0);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int count = 21 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] nameOut = new Object[1];
                                decodeBytes(zero, zeroCopy, (byte) zeroCopy, nameOut);
                                method = ReflectionCache.resolve(keyChar, start, count, 1192965043, false,
                                        (String) nameOut[0], new Class[]{String.class});
                            }
                            reportedValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        constant = -1436096126;
                        pid = android.os.Process.myPid();
                    } catch (Exception exception) {
                        matched = false;
                        break check;
                    }
                    long factor = 216;
                    long valueCopy = reportedValue;
                    long pidValue = pid;
                    long constantCopy = constant;
                    long allOnes = -1;
                    long invertedPid = pidValue ^ allOnes;
                    // reportedValue, the process id and a fixed constant are folded into one long
                    // through bitwise and linear terms, and long arithmetic wraps on overflow.
                    long combined = factor * (valueCopy | (invertedPid | constantCopy) ^ allOnes)
                            + (-216 * (constantCopy | valueCopy ^ allOnes | invertedPid)
                            + (((constant | pidValue) ^ allOnes) * factor + (-215 * reportedValue + 217 * constant)))
                            + 2038257850;
                    int inverted = ~flags;
                    // The high and low 32-bit halves of combined are each ANDed with a mask
                    // derived from flags. The check matches only when the OR of the two results is
                    // exactly 1.
                    if (((int) (combined >> 32) & (0xceddff9a | flags) * 744 + ((0x86cc5610 | inverted) * 744
                            + ((~(0xc6dcf690 | flags) | 0x31220065 | ~(0x8ecd5f1a | flags)) * -744 + 1587634074))
                            | (int) combined
                            & (~(inverted | 0xd2d02b5c) | 0xa0001) * 672
                            + ((~(0x2d2fd4a3 | flags) | ~(0x82da2a4d | inverted)) * -672
                            + ((~(0x7d25d5b2 | flags) | 0x2d2fd4a3) * 672 - 225819179))) == 1) {
                        branchState = (branchCounter + 71) % 128;
                        matched = true;
                    } else {
                        matched = false;
                    }
                }
                if (matched) {
                    Object[] matchedResult = new Object[4];
                    int[] hashOut = (int[]) (matchedResult[0] = new int[1]);
                    int[] flagsOut = (int[]) (matchedResult[2] = new int[1]);
                    int[] statusOut = (int[]) (matchedResult[3] = new int[1]);
                    flagsOut[0] = flags;
                    // XOR with 0xa flips bits 1 and 3; for flags 0 the status is 10, which
                    // distinguishes this match from the bit-0 result of the field check.
                    statusOut[0] = flags ^ 0xa;
                    matchedResult[1] = null;
                    int inverted = ~flags;
                    int mixed = androidx.media3.common.a_2.y(
                            ~(flags | 0xbbff967b) | (~(inverted | 0xeeb76d87) | 0x1400058), 497,
                            (~(0xeff76ddf | flags) | ~(0xbbff967b | inverted)) * 497 - 761243168, 16, deviceState);
                    int shifted = mixed ^ mixed << 13;
                    int folded = shifted ^ shifted >>> 17;
                    hashOut[0] = folded ^ folded << 5;
                    return matchedResult;
                }
            }
            // This point is reached when targetMask skipped the last check or that check did not
            // match, and the status stays equal to flags.
            Object[] fallback = new Object[4];
            int[] hashOut = (int[]) (fallback[0] = new int[1]);
            int[] flagsOut = (int[]) (fallback[2] = new int[1]);
            int[] statusOut = (int[]) (fallback[3] = new int[1]);
            flagsOut[0] = flags;
            statusOut[0] = flags;
            fallback[1] = null;
            int inverted = ~flags;
            int mixed = ComposeAndStringHelpers.mixBits(
                    ~(flags | 0xfa1282f5) | 0xa09beeed | ~(inverted | 0x5ed7d0a), 45,
                    (~(0xa09beeed | flags) | 0xa01282e5) * -45
                            + ((~(0xa09beeed | inverted) | 0x5ed7d0a) * -90 + 883394824),
                    deviceState);
            int shifted = mixed ^ mixed << 13;
            int folded = shifted ^ shifted >>> 17;
            hashOut[0] = folded ^ folded << 5;
            return fallback;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Compares bytesCm with symmetricKey.cmac(bytesToCheck) through ByteArrays.areEqual. It relies
     * on the key's own cmac rather than the encryptData path of computeCmac.
     */
    public static boolean verifyCmac(byte[] bytesToCheck, byte[] bytesCm, SymmetricKey symmetricKey) {
        int next = branchState + 99;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            ByteArrays.areEqual(bytesCm, symmetricKey.cmac(bytesToCheck));
            throw null;
        }
        return ByteArrays.areEqual(bytesCm, symmetricKey.cmac(bytesToCheck));
    }

    /**
     * Gives tableA an empty array and sets its offset. The static initializer runs both init
     * methods, and any later call replaces the table for every caller.
     */
    public static void initTableA() {
        tableA = new byte[]{};
        tableAOffset = 99;
    }

    public static void initTableB() {
        tableB = new byte[]{};
        tableBOffset = 160;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...), because
        // this method never returns normally.
        throw (T) thrown;
    }

    static {
        // tableB and tableA are assigned before any static method of the class can run, so the
        // rebuild helpers never see them unset on the normal path.
        initTableB();
        stateB = 0;
        stateA = 1;
        initTableA();
        branchState = 0;
        branchCounter = 1;
        // seed feeds the permutation key in decodeChars and is also passed to every per-char
        // transform call.
        seed = 3200908265342231650L;
    }

    /**
     * Read by decodeBytes as its table of successive differences.
     */
    private static byte[] tableA;
    private static int tableAOffset;
    /**
     * Read by decodeString as its table of successive differences.
     */
    private static byte[] tableB;
    private static int tableBOffset;
    /**
     * This counter pair is bumped inside decodeChars; each update is taken modulo 128 from a
     * non-negative value, so both stay within 0..127.
     */
    private static int stateB;
    private static int stateA;
    /**
     * This counter pair is shared by computeCmac, verifyCmac and probeDevice, and each update is
     * taken modulo 128.
     */
    private static int branchState;
    private static int branchCounter;
    private static long seed;
}
