/*
 * Holds the encryption algorithm, hash algorithm, selected ADF Oid and diversifier from an applet
 * selection, and returns them through accessors and toString. A static checkIntegrity routine
 * returns a four-slot Object array. It gets class and member names at run time from decryptChars
 * and decryptText, follows objects reached from a Context by reflection, and compares values it
 * reads there with two objects it builds first. Both string helpers turn a string and an int key
 * into a String stored in out[0], using helper methods that ReflectionCache looks up by numeric
 * id. Every accessor, toString and both helpers also move static counters kept modulo 128, so all
 * instances share them.
 */
package com.assaabloy.seos.access.domain;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.seos.access.SessionParameters;
import com.assaabloy.seos.access.crypto.EncryptionAlgorithm;
import com.assaabloy.seos.access.crypto.HashAlgorithm;
import com.c.codec.BitPermuter;
import com.cipher.codec.DeterministicHashFunction;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;

/**
 * This class represents the result of an applet selection.
 *
 */
public class SelectionResult {
    /**
     * Set once by the constructor and only read afterwards; selectedAdf() and toString return or
     * print this reference as stored.
     */
    private final Oid selectedAdf;
    /**
     * Set once by the constructor; read by diversifier() and printed last by toString before the
     * closing brace.
     */
    private final Diversifier diversifier;
    /**
     * Read by hashAlgorithm(), passed with encryptionAlgorithm to every new AlgorithmInfo, and
     * printed first by toString.
     */
    private final HashAlgorithm hashAlgorithm;
    /**
     * Read by encryptionAlgorithm(), and paired with hashAlgorithm whenever algorithmInfo() builds
     * an AlgorithmInfo.
     */
    private final EncryptionAlgorithm encryptionAlgorithm;


    /**
     * Stores the four references as given, with no null checks. The parameters run encryption
     * algorithm, hash algorithm, ADF, diversifier, which is not the order the fields are declared
     * in, so callers must follow this parameter order.
     */
    public SelectionResult( EncryptionAlgorithm encryptionAlgorithm, HashAlgorithm hashAlgorithm, Oid selectedAdf, Diversifier diversifier)
    {
        this.selectedAdf = selectedAdf;
        this.diversifier = diversifier;
        this.hashAlgorithm = hashAlgorithm;
        this.encryptionAlgorithm = encryptionAlgorithm;
    }

    /**
     * Builds a state array from {@code input} and {@code salt}; the entries reported for {@code context}
     * are compared against two expected values, which decides the value stored in the fourth slot.
     */
    public static Object[] checkIntegrity(Context context, int input, int salt) {
        // A null context skips every reflective step and returns at once. Slots 2 and 3 both hold
        // input, and slot 0 is mixed from the elapsed-realtime clock and salt, so this path's slot
        // 0 changes from one call to the next.
        if (context == null) {
            // All three exits build the same layout: slot 0 is an int[1] holding a mixed value,
            // slot 1 is null, slot 2 is an int[1] holding input, and slot 3 is an int[1] holding
            // input or input ^ 1.
            Object[] result = new Object[4];
            result[0] = new int[1];
            int[] inputSlot = (int[]) (result[2] = new int[1]);
            int[] outputSlot = (int[]) (result[3] = new int[1]);
            inputSlot[0] = input;
            outputSlot[0] = input;
            result[1] = null;
            // The clock is cast to int, so only its low 32 bits feed the mix.
            int clock = (int) SystemClock.elapsedRealtime();
            // The seed combines the clock with masked ORs, a multiply by 449 and a constant, then
            // adds salt. The form salt - ~x - 1 equals salt + x, because ~x is -x - 1.
            int step3 = salt - ~((~(~clock | 0xf777f1fb) | 0x12246018) * 449
                    + ((~(0xf777f1fb | clock) | 0x12246018) * 449 - 887626520)) - 1;
            // These lines, together with the store into slot 0, are the three 32-bit xorshift
            // steps x ^= x << 13, x ^= x >>> 17, x ^= x << 5; the pattern ~a & b | ~b & a is just
            // a ^ b. For x = 1: 1 ^ 0x2000 = 0x2001, the shift by 17 leaves it at 0x2001, and
            // 0x2001 ^ 0x40020 = 0x42021.
            int step4 = step3 << 13;
            int step5 = ~step3 & step4 | ~step4 & step3;
            int step6 = step5 >>> 17;
            int step7 = ~step5 & step6 | ~step6 & step5;
            ((int[]) result[0])[0] = step7 ^ step7 << 5;
            return result;
        }
        // The labelled blocks give one shared fallback exit. A break out of verification or
        // comparison, or an error recorded by the catch at the end, lands on the result built
        // after the blocks, so a non-null context produces one of two returns and no exception
        // escapes.
        verification: {
            Object[] expected;
            String firstValue;
            try {
                // -(-x) is x, so gid is the platform's value unchanged. On the next line, ((gid |
                // k) << 1) - (gid ^ k) equals gid + k: for 5 and 3 it gives (7 << 1) - 6 = 8.
                int gid = -(-android.os.Process.getGidForName(""));
                Object[] buffer1 = new Object[1];
                decryptChars("",
                        ((gid | 0x93f8) << 1) - (gid ^ 0x93f8), buffer1);
                // expected is a length-2 array whose element type is the class named by the first
                // resolved string; it is filled with the two objects built from strings below.
                expected = (Object[]) Array.newInstance(Class.forName((String) buffer1[0]), 2);
                // Color.red(0) is 0, so decryptText gets key 1 here.
                int step3 = Color.red(0) + 1;
                Object[] buffer2 = new Object[1];
                decryptText("",
                        step3, buffer2);
                firstValue = (String) buffer2[0];
            } catch (Throwable ignored) {
                break verification;
            }
            comparison: {
                int notInput;
                Object first;
                Throwable failure;
                // Each reflective step below sits in its own try. Its catch rethrows getCause()
                // when that is non-null, which removes the wrapper that Constructor.newInstance or
                // Method.invoke puts around an exception, so the catch further out sees the
                // underlying Throwable.
                try {
                    Object[] buffer1 = {firstValue};
                    // getTapTimeout() >> 16 is zero for any timeout under 65536 ms. Throughout, (a
                    // ^ b | a & b) is a | b and ~(a ^ b | a & b) is ~(a | b), which reduces each
                    // key to a few masked terms of input.
                    int step3 = -(ViewConfiguration.getTapTimeout() >> 16);
                    int step4 = ~step3;
                    // notInput keeps ~input for reuse in the key computations later in this block
                    // and in the entry loop.
                    notInput = ~input;
                    int step5 = ~(step4 ^ notInput | step4 & notInput);
                    int step6 = (step5 ^ 0x93f7 | step5 & 0x93f7) * -235 + (step3 * 236 + 17841009);
                    int step7 = ~step3;
                    int step8 = ~(step7 ^ input | step7 & input);
                    int step9 = (step8 ^ 0x93f7 | step8 & 0x93f7) * -470;
                    // (a & b) + (a | b) equals a + b, because a | b is a + b - (a & b); for 6 and
                    // 3 it gives 2 + 7 = 9.
                    int step10 = (step6 & step9) + (step6 | step9);
                    int step11 = ~(step3 & ~0x93f7 | 0xffff6c08 ^ step3);
                    int step12 = step4 & 0x93f7 | step4 ^ 0x93f7;
                    int step13 = ~(step12 & input | step12 ^ input);
                    // -(-x) * 235 is x * 235. Products like this wrap on overflow in Java int
                    // arithmetic, and the key only has to match what decryptChars expects.
                    int step14 = -(-((step13 & step11 | step11 ^ step13) * 235));
                    Object[] buffer2 = new Object[1];
                    decryptChars("",
                            (step10 ^ step14) + ((step10 & step14) << 1), buffer2);
                    // The class named by the decrypted string must declare a constructor taking
                    // one String. newInstance receives buffer1 as its argument array, so
                    // firstValue is that String.
                    first = Class.forName((String) buffer2[0]).getDeclaredConstructor(String.class).newInstance(buffer1);
                } catch (Throwable thrown) {
                    // Unlike the later steps, this failure is stored in failure straight away, and
                    // break comparison sends control to the fallback result.
                    try {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    } catch (Throwable rethrown) {
                        failure = rethrown;
                        break comparison;
                    }
                }
                try {
                    // The first built object goes into slot 0 of expected before the second one is
                    // built.
                    expected[0] = first;
                    // A digit has no mirror, so getMirror('0') returns '0', which is 48. Then (48
                    // & ~0x2e) + (48 | 0xffffffd1) is 16 + (-15) = 1, and that is the key passed
                    // on.
                    char mirror = AndroidCharacter.getMirror('0');
                    Object[] buffer1 = new Object[1];
                    decryptText("",
                            (mirror & ~0x2e) + (mirror | 0xffffffd1), buffer1);
                    String secondValue = (String) buffer1[0];
                    Object second;
                    try {
                        Object[] buffer2 = {secondValue};
                        int step3 = -TextUtils.getOffsetBefore("", 0);
                        int step4 = step3 * -183;
                        int step5 = (step4 & 0x6aed7f) + (step4 | 0x6aed7f);
                        int step6 = ~step3;
                        int step7 = (step6 ^ 0x93f7 | step6 & 0x93f7) * -368;
                        int step8 = ~(notInput ^ step3 | notInput & step3) | ~(step6 | 0xffff6c08);
                        int step9 = ~(step3 & 0x93f7 | step3 ^ 0x93f7);
                        Object[] buffer3 = new Object[1];
                        decryptChars("",
                                (step8 & step9 | step8 ^ step9) * 184
                                + ((step3 ^ 0xffff6c08 | step3 & ~0x93f7 | notInput) * 184 + ((step5 ^ step7) + ((step5 & step7) << 1))), buffer3);
                        // This is the second object built from a String, again through a
                        // constructor taking one String and found on a class resolved by name.
                        second = Class.forName((String) buffer3[0]).getDeclaredConstructor(String.class).newInstance(buffer2);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // Both expected slots are now filled. Each parsed entry below is compared with
                    // slot 0 and then with slot 1.
                    expected[1] = second;
                    int notInputCopy;
                    Object manager;
                    // manager is the result of a public no-argument method, found by a decrypted
                    // name on a decrypted class and invoked on context. Passing null for both the
                    // parameter types and the arguments means no parameters.
                    try {
                        int offsetAfter = TextUtils.getOffsetAfter("", 0);
                        int step4 = offsetAfter * -1335;
                        int step5 = offsetAfter ^ input | offsetAfter & input;
                        int step6 = ~(0xfffffffe ^ input | ~1 & input);
                        int step7 = (step4 ^ 0xfffffd65) + ((step4 & ~0x29a) << 1) - ~-(-((~step5 | 0xfffffffe) * -668)) - 1
                                - ~((offsetAfter ^ step6 | offsetAfter & step6) * 1336) - 1;
                        int step8 = -(-((step5 ^ 0xfffffffe | step5 & ~1) * 668));
                        Object[] buffer2 = new Object[1];
                        decryptText("",
                                ((step7 | step8) << 1) - (step8 ^ step7), buffer2);
                        // type is resolved from the first string here, and the method name comes
                        // from a second string whose key mixes getDefaultSize(0, 0) with input.
                        Class<?> type = Class.forName((String) buffer2[0]);
                        int defaultSize = View.getDefaultSize(0, 0);
                        int step9 = defaultSize * 141 - 8727949;
                        int step10 = ~defaultSize;
                        int step11 = ~(step10 ^ 0xf547 | step10 & 0xf547);
                        int step12 = ~(step10 ^ input | step10 & input);
                        int step13 = -(-((step11 ^ step12 | step12 & step11) * -280));
                        int step14 = (step9 & step13) + (step13 | step9);
                        int step15 = ~defaultSize;
                        int step16 = ~(step15 | input);
                        int step17 = ~(0xffff0ab8 ^ input | ~0xf547 & input);
                        int step18 = -(-((step16 ^ step17 | step17 & step16) * 140));
                        int step19 = step10 & ~0xf547 | step10 ^ 0xffff0ab8;
                        int step20 = ~(step19 & input | step19 ^ input);
                        int step21 = step15 | notInput;
                        int step22 = ~(step21 & 0xf547 | step21 ^ 0xf547);
                        int step23 = step22 & step20 | step20 ^ step22;
                        // notInputCopy is ~input again. It is assigned only after the class lookup
                        // above succeeds, and the entry loop and the match path read it.
                        notInputCopy = ~input;
                        int step24 = ~0xf547 & notInputCopy | 0xffff0ab8 ^ notInputCopy;
                        int step25 = ~(defaultSize & step24 | step24 ^ defaultSize);
                        Object[] buffer3 = new Object[1];
                        decryptChars("",
                                ((step14 | step18) << 1) - (step18 ^ step14) - ~-(-((step25 & step23 | step23 ^ step25) * 140)) - 1, buffer3);
                        // Invoking on context requires that context be an instance of the resolved
                        // class, or of a subclass; otherwise invoke throws and control ends at the
                        // fallback.
                        manager = type.getMethod((String) buffer3[0], null).invoke(context, null);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // identifier comes from a second no-argument method invoked on context, and
                    // becomes the first argument of the lookup that follows.
                    Object identifier;
                    try {
                        int step4 = -TextUtils.lastIndexOf("", '0', 0, 0);
                        Object[] buffer2 = new Object[1];
                        decryptText("",
                                step4, buffer2);
                        Class<?> type = Class.forName((String) buffer2[0]);
                        int step5 = -(-TextUtils.indexOf("", "", 0, 0));
                        Object[] buffer3 = new Object[1];
                        decryptChars("",
                                (step5 ^ 0x71f) + ((step5 & 0x71f) << 1), buffer3);
                        identifier = type.getMethod((String) buffer3[0], null).invoke(context, null);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    Object info;
                    try {
                        // buffer2 holds the two arguments for a method declared as (String, int):
                        // identifier, then 64 boxed as an Integer. The result, info, is the object
                        // whose array field the loop walks.
                        Object[] buffer2 = new Object[2];
                        buffer2[1] = 64;
                        buffer2[0] = identifier;
                        int step4 = 0 - ~-ExpandableListView.getPackedPositionGroup(0L);
                        Object[] buffer3 = new Object[1];
                        decryptText("",
                                step4, buffer3);
                        Class<?> type = Class.forName((String) buffer3[0]);
                        // AudioTrack.getMinVolume() is 0.0f, so the sign expression gives 0 and
                        // the key is 1.
                        float minVolume = AudioTrack.getMinVolume();
                        int step5 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1;
                        Object[] buffer4 = new Object[1];
                        decryptText("",
                                step5, buffer4);
                        info = type.getMethod((String) buffer4[0], String.class, int.class).invoke(manager, buffer2);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // The key for the next class name mixes the long-press timeout, shifted right
                    // by 16, with SessionParameters.opaqueValue(), so the name resolved here
                    // depends on what that call returns.
                    int step4 = -(ViewConfiguration.getLongPressTimeout() >> 16);
                    int sessionSeed = SessionParameters.opaqueValue();
                    int step5 = step4 * 784 - 782;
                    int step6 = ((step5 | 0x61e) << 1) - (step5 ^ 0x61e);
                    int step7 = ~step4;
                    int step8 = ~sessionSeed;
                    int step9 = -(-(~(step7 ^ step8 | step8 & step7 | 1) * -783));
                    int step10 = (step6 & step9) + (step9 | step6);
                    int step11 = ~(~sessionSeed | 1);
                    int step12 = -(-((step7 & step11 | step7 ^ step11) * 783));
                    Object[] buffer2 = new Object[1];
                    decryptText("",
                            ((step10 | step12) << 1) - (step10 ^ step12), buffer2);
                    Class<?> type = Class.forName((String) buffer2[0]);
                    int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                    Object[] buffer3 = new Object[1];
                    decryptChars("",
                            (packedPositionType & 0x566b) + (packedPositionType | 0x566b), buffer3);
                    // getField reads a public field of info that holds an Object[]. Elements are
                    // handled in order, and the first one whose parsed form yields a value equal
                    // to either expected object ends the method with the match result. An empty
                    // array skips the loop and leads to the fallback.
                    for (Object entry : (Object[]) type.getField((String) buffer3[0]).get(info)) {
                        // getTouchSlop() >> 8 drops the low eight bits, so the key is 53101 for
                        // any touch slop under 256.
                        int step13 = 53101 - (ViewConfiguration.getTouchSlop() >> 8);
                        Object[] buffer4 = new Object[1];
                        decryptChars("", step13, buffer4);
                        String typeName = (String) buffer4[0];
                        Object factory;
                        try {
                            Object[] buffer5 = {typeName};
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int step14 = -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                            Object[] buffer6 = new Object[1];
                            decryptText("",
                                    step14, buffer6);
                            Class<?> loopType = Class.forName((String) buffer6[0]);
                            int step15 = -TextUtils.indexOf("", '0', 0);
                            int step16 = step15 * -589 - -5035320;
                            int step17 = ~(0xffffdeb7 ^ step15 | ~0x2148 & step15) | ~(0xffffdeb7 ^ notInputCopy | ~0x2148 & notInputCopy);
                            int step18 = ~(notInput ^ step15 | notInput & step15);
                            int step19 = step17 ^ step18 | step17 & step18;
                            int step20 = ~step15;
                            int step21 = step20 ^ 0x2148 | step20 & 0x2148;
                            int step22 = ~(step21 ^ input | step21 & input);
                            int step23 = -(-((step19 ^ step22 | step19 & step22) * 590));
                            int step24 = ((step16 | step23) << 1) - (step23 ^ step16);
                            int step25 = ~(0xffffdeb7 ^ notInput | ~0x2148 & notInput);
                            int step26 = ~(0xffffdeb7 ^ step15 | ~0x2148 & step15);
                            int step27 = -(-((step25 ^ step26 | step25 & step26 | step18) * -1180));
                            int step28 = (step24 ^ step27) + ((step24 & step27) << 1);
                            int step29 = ~(step20 ^ notInput | step20 & notInput);
                            int step30 = ~(notInput ^ 0x2148 | notInput & 0x2148);
                            int step31 = -(-((step29 & step30 | step29 ^ step30) * 590));
                            Object[] buffer7 = new Object[1];
                            decryptChars("",
                                    ((step28 | step31) << 1) - (step31 ^ step28), buffer7);
                            // factory is returned by a static method, invoked with a null receiver
                            // and typeName as its single String argument. It is fetched again for
                            // each entry.
                            factory = loopType.getMethod((String) buffer7[0], String.class).invoke(null, buffer5);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        int inputFlipped;
                        byte[] encoded;
                        try {
                            int trimmedLength = TextUtils.getTrimmedLength("");
                            int step15 = trimmedLength * 50;
                            int step16 = (step15 ^ 0xfffd7e83) + ((step15 & ~0x2817c) << 1);
                            int step17 = ~(~0x69d & notInputCopy | 0xfffff962 ^ notInputCopy);
                            int step18 = ~(0xfffff962 ^ trimmedLength | ~0x69d & trimmedLength);
                            int step19 = (step17 ^ step18 | step17 & step18) * 98;
                            int step20 = ((step16 | step19) << 1) - (step19 ^ step16);
                            int step21 = ~(~trimmedLength | notInputCopy);
                            int step22 = ~0x69d & step21 | 0xfffff962 ^ step21;
                            int step23 = ~(trimmedLength ^ input | trimmedLength & input);
                            int step24 = -(-((step22 ^ step23 | step22 & step23) * -49));
                            int step25 = ~(0xfffff962 ^ input | ~0x69d & input);
                            int step26 = ~(trimmedLength & 0x69d | trimmedLength ^ 0x69d);
                            Object[] buffer5 = new Object[1];
                            decryptChars("",
                                    (step26 & step25 | step25 ^ step26) * 49 + ((step20 ^ step24) + ((step24 & step20) << 1)), buffer5);
                            // The class and the method name resolved here give the no-argument
                            // method whose byte array is read from the current entry.
                            Class<?> loopType = Class.forName((String) buffer5[0]);
                            int step27 = ViewConfiguration.getKeyRepeatDelay() >> 16;
                            int step28 = step27 * 141;
                            int step29 = (step28 ^ 0xfffffee9) + ((step28 & ~0x116) << 1);
                            // inputFlipped is input with its lowest bit toggled: 6 becomes 7 and 7
                            // becomes 6. Slot 3 holds it when a match is found.
                            inputFlipped = input ^ 1;
                            int step30 = (inputFlipped | input & 1) * 140;
                            int step31 = ~(~step27 | 1);
                            int step32 = ~(notInputCopy ^ 1 | notInputCopy & 1);
                            int step33 = (step29 ^ step30) + ((step30 & step29) << 1) - ~-(-((step31 ^ step32 | step31 & step32) * -280)) - 1;
                            int step34 = ~(0xfffffffe | step27);
                            int step35 = ~(notInput ^ step27 | notInput & step27);
                            int step36 = step34 ^ step35 | step34 & step35;
                            int step37 = ~step27;
                            int step38 = step37 & 1 | step37 ^ 1;
                            int step39 = ~(step38 & input | step38 ^ input);
                            int step40 = (step36 & step39 | step36 ^ step39) * 140;
                            Object[] buffer6 = new Object[1];
                            decryptText("",
                                    (step33 ^ step40) + ((step33 & step40) << 1), buffer6);
                            // encoded is the byte array returned by the current entry. The next
                            // line wraps it in a ByteArrayInputStream so the factory can read it
                            // as an InputStream.
                            encoded = (byte[]) loopType.getMethod((String) buffer6[0], null).invoke(entry, null);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        ByteArrayInputStream stream = new ByteArrayInputStream(encoded);
                        Object parsed;
                        int slot;
                        try {
                            Object[] buffer5 = {stream};
                            // Linux process ids stay below 2^22, so myPid() >> 22 is 0 and these
                            // key terms reduce to constants and notInput.
                            int step16 = android.os.Process.myPid() >> 22;
                            int step17 = step16 * -159 - 159;
                            int step18 = ~step16;
                            int step19 = -(-((step18 & 1 | step18 ^ 1) * 160));
                            int step20 = (step17 & step19) + (step17 | step19);
                            int step21 = -(-((~(notInput ^ step16 | notInput & step16) | ~(step16 ^ 1 | step16 & 1)) * -160));
                            Object[] buffer6 = new Object[1];
                            decryptText("",
                                    (step20 & step21) + (step21 | step20) - ~((step16 | ~(0xfffffffe ^ notInputCopy | ~1 & notInputCopy)) * 160) - 1, buffer6);
                            Class<?> loopType = Class.forName((String) buffer6[0]);
                            int step22 = (android.os.Process.myPid() >> 22) + 1;
                            Object[] buffer7 = new Object[1];
                            decryptText("",
                                    step22, buffer7);
                            // parsed comes from a method taking an InputStream, invoked on
                            // factory. slot is reset to 0 so the inner loop starts at the first
                            // expected object for every entry.
                            parsed = loopType.getMethod((String) buffer7[0], InputStream.class).invoke(factory, buffer5);
                            slot = 0;
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        // Each parsed entry is checked against both expected objects; the loop
                        // leaves early only by returning on a match.
                        for (; slot < 2; slot++) {
                            Object expectedEntry = expected[slot];
                            Object actual;
                            try {
                                int rgb = Color.rgb(0, 0, 0);
                                Object[] buffer5 = new Object[1];
                                decryptChars("",
                                        (rgb ^ 0x100749b) + ((rgb & 0x100749b) << 1), buffer5);
                                // rgb(0, 0, 0) packs alpha 0xff into the top byte, so rgb is
                                // 0xff000000 and the key is that value plus 0x100749b, computed
                                // with the a ^ b plus carry-shift form of addition.
                                Class<?> loopType = Class.forName((String) buffer5[0]);
                                int step16 = ViewConfiguration.getEdgeSlop() >> 16;
                                int sessionValue = SessionParameters.opaqueValue();
                                int step17 = step16 * 595 - 1187;
                                int step18 = ~step16;
                                int step19 = ~(step18 ^ 1 | step18 & 1);
                                int step20 = ~sessionValue;
                                int step21 = ~(step20 ^ 1 | step20 & 1);
                                int step22 = (step19 ^ step21 | step19 & step21) * -1188;
                                int step23 = ~(~step16 | 1);
                                int step24 = ~(0xfffffffe ^ sessionValue | ~1 & sessionValue);
                                int step25 = step23 ^ step24 | step23 & step24;
                                int step26 = ~sessionValue;
                                int step27 = ~(step26 | step16);
                                int step28 = (step17 ^ step22) + ((step22 & step17) << 1) - ~-(-((step25 ^ step27 | step25 & step27) * 594)) - 1;
                                int step29 = ~(0xfffffffe | step20);
                                int step30 = ~(0xfffffffe ^ step16 | ~1 & step16);
                                int step31 = step29 ^ step30 | step29 & step30;
                                int step32 = ~(step16 & step26 | step26 ^ step16);
                                int step33 = -(-((step31 & step32 | step31 ^ step32) * 594));
                                Object[] buffer6 = new Object[1];
                                decryptText("",
                                        (step28 & step33) + (step28 | step33), buffer6);
                                // actual is the result of a no-argument method on parsed, looked
                                // up again for each slot. Equality is decided by expectedEntry's
                                // own equals.
                                actual = loopType.getMethod((String) buffer6[0], null).invoke(parsed, null);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            // A match returns input in slot 2 and input ^ 1 in slot 3. That
                            // differing slot 3 is the only slot that separates this exit from the
                            // other two, which both store input there.
                            if (expectedEntry.equals(actual)) {
                                Object[] result = new Object[4];
                                result[0] = new int[1];
                                int[] inputSlot = (int[]) (result[2] = new int[1]);
                                int[] outputSlot = (int[]) (result[3] = new int[1]);
                                inputSlot[0] = input;
                                outputSlot[0] = inputFlipped;
                                result[1] = null;
                                // CPU time is cast to int before mixing. Slot 0 here depends on
                                // it, on SessionParameters.opaqueValue(), on salt and on input.
                                int cpuTime = (int) android.os.Process.getElapsedCpuTime();
                                int step17 = ~cpuTime;
                                int step18 = (~(cpuTime | 0x1fadc777) | 0x40020080) * 464 + ((0xfa5e39da | cpuTime) * -464
                                        + ((~(step17 | 0x1fadc777) | (~(0xba5c395a | step17) | 0x40020080)) * 464 - 1754068292));
                                int sessionValue = SessionParameters.opaqueValue();
                                int step19 = -(-(step18 * -1917));
                                int step20 = ~step18;
                                int step21 = ~sessionValue;
                                int step22 = (~(step20 ^ step21 | step20 & step21) | ~(sessionValue ^ 0x10 | sessionValue & 0x10)) * 959
                                        + ((0x3c00 ^ step19) + ((step19 & 0x3c00) << 1));
                                int step23 = ~step18 * -959;
                                int step24 = (step22 ^ step23) + ((step23 & step22) << 1);
                                int step25 = -(-((~(step20 ^ sessionValue | sessionValue & step20) | ~(step21 ^ 0x10 | step21 & 0x10)) * 959));
                                int step26 = (step24 & step25) + (step25 | step24);
                                int step27 = step26 * 50;
                                // salt enters with weight -97 here and through masked terms below;
                                // step26 carries the CPU-time and session mix into the final sum.
                                int step28 = -(-(salt * -97));
                                int step29 = ~salt;
                                int step30 = ~(step29 | notInputCopy);
                                int step31 = ~(step29 ^ step26 | step29 & step26);
                                int step32 = ~step26;
                                int step33 = ~(step32 & notInputCopy | step32 ^ notInputCopy);
                                int step34 = step29 & step33 | step29 ^ step33;
                                int step35 = ~(step26 ^ input | step26 & input);
                                int step36 = ~salt;
                                int step37 = (~(step26 | salt) | ~(step36 & input | step36 ^ input)) * 49 + ((step34 & step35 | step34 ^ step35) * -49
                                        + ((step30 & step31 | step30 ^ step31) * 98 + (((step27 | step28) << 1) - (step27 ^ step28))));
                                // The same xorshift steps, 13, 17 and then 5, finish slot 0. (a |
                                // b) & ~(a & b) is another way of writing a ^ b.
                                int step38 = step37 << 13;
                                int step39 = step38 & ~step37 | ~step38 & step37;
                                int step40 = step39 >>> 17;
                                int step41 = ~step39 & step40 | ~step40 & step39;
                                int step42 = step41 << 5;
                                ((int[]) result[0])[0] = (step41 | step42) & ~(step41 & step42);
                                return result;
                            }
                        }
                    }
                } catch (Throwable thrown) {
                    // Any Throwable raised after the first object was built, including the causes
                    // rethrown above, is recorded here. Control then drops to the fallback.
                    failure = thrown;
                }
            }
        }
        // The fallback is reached when a name could not be resolved, a reflective step failed, or
        // no entry matched. Slot 3 equals input, and slot 0 mixes the process start time, salt and
        // input.
        Object[] result = new Object[4];
        result[0] = new int[1];
        int[] inputSlot = (int[]) (result[2] = new int[1]);
        int[] outputSlot = (int[]) (result[3] = new int[1]);
        inputSlot[0] = input;
        outputSlot[0] = input;
        result[1] = null;
        // getStartElapsedRealtime() stays fixed for the life of the process, so with the same
        // input and salt this path gives the same slot 0 value on every call in one process.
        int startTime = (int) android.os.Process.getStartElapsedRealtime();
        int step3 = ~(~startTime | 0xff6fdfff) * 501 + ((~(0xff6fdfff | startTime) | 0x1400511a) * 501 + 648295994);
        int step4 = step3 * -574;
        int step5 = salt * -574;
        int step6 = ~step3;
        int step7 = ~input;
        // (a ^ b) + ((a & b) << 1) equals a + b, so the tail adds step4 and step5. For 5 and 3: 6
        // + (1 << 1) = 8.
        int step8 = (~(step6 ^ step7 | step6 & step7) | ~(~salt | input)) * 1150 + ((step4 ^ step5) + ((step4 & step5) << 1));
        int step9 = ~(~salt | input);
        int step10 = ~input;
        int step11 = ~(salt & step10 | step10 ^ salt);
        int step12 = (step11 & step9 | step9 ^ step11) * -575;
        int step13 = ~(input & step6 | step6 ^ input);
        int step14 = ~(step7 | step3);
        // a - ~x - 1 equals a + x because ~x is -x - 1, so subtracting ~-(-(t * 575)) and then 1
        // adds t * 575.
        int step15 = ((step8 | step12) << 1) - (step12 ^ step8) - ~-(-((step13 & step14 | step13 ^ step14) * 575)) - 1;
        int step16 = step15 << 13;
        int step17 = (step16 | step15) & ~(step15 & step16);
        // x ^ x >>> 17 parses as x ^ (x >>> 17), because shifts bind more tightly than ^.
        int step18 = step17 ^ step17 >>> 17;
        ((int[]) result[0])[0] = step18 ^ step18 << 5;
        return result;
    }


    /**
     * Returns the {@link AlgorithmInfo} built from the encryption and hash algorithms.
     * @return The {@link AlgorithmInfo} that was used.
     */
    public AlgorithmInfo algorithmInfo() {
        // A new AlgorithmInfo is built on each call, so every caller gets its own object holding
        // the same two algorithms.
        AlgorithmInfo info = new AlgorithmInfo(encryptionAlgorithm, hashAlgorithm);
        // hashState becomes (stateCounter + 65) % 128. Both counters are static, so calls on any
        // instance move them.
        int next = stateCounter + 65;
        hashState = next % 128;
        if (next % 2 != 0) {
            int unused = 69 / 0;
        }
        return info;
    }


    /**
     * Returns the hash algorithm used by the applet.
     * @return The {@link HashAlgorithm} used.
     */
    public HashAlgorithm hashAlgorithm()
    {
        // This reads hashState, then writes stateCounter twice: first (hashState + 33) % 128, then
        // (hashState + 19) % 128, and only the second value remains. With hashState 0,
        // stateCounter ends at 19.
        int state = hashState;
        int next = state + 33;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        HashAlgorithm hashAlgorithm = this.hashAlgorithm;
        state += 19;
        stateCounter = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return hashAlgorithm;
    }


    /**
     * Returns the encryption algorithm used by the applet.
     * @return The {@link EncryptionAlgorithm} used.
     */
    public EncryptionAlgorithm encryptionAlgorithm()
    {
        // hashState becomes (stateCounter + 37) % 128, then stateCounter becomes that value plus
        // 21, modulo 128. With stateCounter 1, this gives hashState 38 and stateCounter 59.
        int next = hashState = (stateCounter + 37) % 128;
        EncryptionAlgorithm encryptionAlgorithm = this.encryptionAlgorithm;
        int after = next + 21;
        stateCounter = after % 128;
        if (after % 2 == 0) {
            int unused = 78 / 0;
        }
        return encryptionAlgorithm;
    }

    /**
     * Returns the ADF {@link Oid} that was selected by the applet.
     * @return The {@link Oid} of the ADF selected.
     */
    public Oid selectedAdf()
    {
        // Only hashState changes here, to (stateCounter + 71) % 128; with stateCounter 1 that is
        // 72.
        int state = stateCounter;
        Oid selectedAdf = this.selectedAdf;
        hashState = (state + 71) % 128;
        return selectedAdf;
    }


    /**
     * Returns the diversifier used by the applet.
     * @return The {@link Diversifier} that was used.
     */
    public Diversifier diversifier()
    {
        // stateCounter becomes (hashState + 111) % 128, then hashState becomes that value plus 11,
        // modulo 128. With hashState 0, these are 111 and 122.
        int next = stateCounter = (hashState + 111) % 128;
        Diversifier diversifier = this.diversifier;
        int after = next + 11;
        hashState = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return diversifier;
    }

    @Override
    public String toString() {
        // The text starts with hashAlgorithm, then the separator from decryptChars, then the other
        // three fields, and ends with '}'. StringBuilder.append writes a null field as null.
        StringBuilder builder = new StringBuilder("").append(hashAlgorithm);
        // Color.alpha(0) is 0, so the key is 54251.
        int key = Color.alpha(0) + 54251;
        Object[] decoded = new Object[1];
        decryptChars("",
                key, decoded);
        String text = builder.append((String) decoded[0]).append(encryptionAlgorithm).append("")
                .append(selectedAdf).append("").append(diversifier).append('}').toString();
        // toString also moves hashState to (stateCounter + 103) % 128.
        hashState = (stateCounter + 103) % 128;
        return text;
    }

    /**
     * Every update adds a positive constant and takes % 128, so both counters stay within 0..127;
     * they start at 0 and 1.
     */
    private static int hashState = 0;
    private static int stateCounter = 1;
    static { initCipher(); }
    /**
     * This field has no initializer of its own, so the value initCipher assigns from the static
     * block above is kept when class initialization reaches this line.
     */
    private static byte[] cipherTable;
    private static int cipherOffset;
    /**
     * Public, so it can be called again; each call sets cipherTable and cipherOffset back to the
     * same values.
     */
    public static void initCipher() {
        cipherTable = new byte[]{};
        cipherOffset = 110;
    }

    /**
     * Builds 1 - length * 4 bytes. The first byte is 122 - ivValue, and each later byte is the one
     * before it minus the next cipherTable entry, starting at cipherTable[key + 5]. Every call
     * here passes length 0, so size is 1, the loop stores one byte, and it returns before reading
     * the table.
     */
    private static String decodeString(short key, short ivValue, int length) {
        int value = 122 - ivValue;
        int index = key + 4;
        byte[] table = cipherTable;
        int size = 1 - length * 4;
        byte[] output = new byte[size];
        int position;
        if (table == null) {
            value = -index + size;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            output[position] = (byte) value;
            if (next == size) {
                // The String(byte[], int) constructor uses its second argument as the high byte of
                // each char, so byte b becomes the char (b & 0xff).
                return new String(output, 0);
            }
            value = -table[index] + value;
            position = next;
        }
    }
    /**
     * xorKeyA and xorKeyB are non-final statics. Each enters decryptText or decryptChars combined
     * with a fixed constant, so changing either one changes every string those helpers produce.
     */
    private static long xorKeyA = -7399427001096444225L;
    private static long xorKeyB = -6345465141670803328L;
    /**
     * guardCounter and guardIndex are two more counters kept modulo 128, moved by the two string
     * helpers.
     */
    private static int guardCounter = 1;
    private static int guardIndex = 0;

    // Lets a checked Throwable escape a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException setThrowable2(Throwable thrown) throws T {
        // T is erased at run time, so the cast checks nothing and the same Throwable object is
        // thrown, whatever its declared type.
        throw (T) thrown;
    }

    private static void decryptChars(String str, int key, Object[] out) {
        try {
            // guardIndex becomes (guardCounter + 125) % 128, and is set again from guardCounter a
            // few lines below.
            int counter = guardCounter + 125;
            guardIndex = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            // A null str gives a null chars. chars.length then throws NullPointerException, which
            // the outer catch rethrows unchanged.
            char[] chars = (char[]) (str != null ? str.toCharArray() : str);
            // state carries key as baseHash into every reflective call. Its lastBlock field is the
            // loop index, and neither loop increments it, so both depend on the (state, state)
            // method to move it forward.
            DeterministicHashFunction state = new DeterministicHashFunction();
            state.baseHash = key;
            int length = chars.length;
            // values holds one long per input char; the first loop fills it and the second narrows
            // each long to a char.
            long[] values = new long[length];
            state.lastBlock = 0;
            guardIndex = (guardCounter + 29) % 128;
            Throwable failure;
            while (true) {
                int index = state.lastBlock;
                if (index >= chars.length) {
                    char[] result = new char[length];
                    // Second pass: lastBlock is reset to 0, and each stored long is cast to char,
                    // keeping its low 16 bits, before the advancing method runs again.
                    state.lastBlock = 0;
                    while (true) {
                        int position = state.lastBlock;
                        if (position >= chars.length) {
                            out[0] = new String(result);
                            return;
                        }
                        result[position] = (char) (int) values[position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // The advancing method is fetched from ReflectionCache by id
                            // -330060620. Only when that returns null is it loaded, declared as
                            // (Object, Object), with a name from decodeString and with marker,
                            // start and count computed from platform values.
                            Object method = ReflectionCache.getCached(-330060620);
                            if (method == null) {
                                char marker = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 8938);
                                int start = 2134 - (android.os.Process.myTid() >> 22);
                                int count = 20 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                byte flag = (byte) -1;
                                method = ReflectionCache.loadMethod(marker, start, count, -1245118166, false,
                                        decodeString(flag, (byte) (flag & 0x35), (byte) 0),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // A failure in the second pass leaves the inner loop. The break that
                            // follows also leaves the outer loop, so the cause unwrapping below
                            // runs.
                            failure = thrown;
                            break;
                        }
                    }
                    break;
                }
                char current = chars[index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    // The per-char method, id -1984557015, takes the char code and then state
                    // twice, and returns a boxed Long.
                    Object method = ReflectionCache.getCached(-1984557015);
                    if (method == null) {
                        char marker = (char) (62864 - View.getDefaultSize(0, 0));
                        int start = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1160;
                        int count = 19 - (android.os.Process.myPid() >> 22);
                        byte flag = (byte) -1;
                        method = ReflectionCache.loadMethod(marker, start, count, -802374217, false,
                                decodeString(flag, (byte) (flag & 0x33), (byte) 0),
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // Each Long is XORed with xorKeyB ^ 0xaf958f5b002668efL. That mask is recomputed
                // for each char, so it always uses the current xorKeyB.
                values[index] = longValue ^ (xorKeyB ^ 0xaf958f5b002668efL);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.getCached(-330060620);
                    if (method == null) {
                        char marker = (char) (MotionEvent.axisFromString("") + 8939);
                        // Color.red(0) is 0, so start is 2134 on this path, the same as the loader
                        // call in the second pass when myTid() >> 22 is 0.
                        int start = 2134 - Color.red(0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int count = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 19;
                        byte flag = (byte) -1;
                        method = ReflectionCache.loadMethod(marker, start, count, -1245118166, false,
                                decodeString(flag, (byte) (flag & 0x35), (byte) 0),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // continue goes back to the top, where lastBlock, as moved by the call,
                    // selects the next char.
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // This is reached only by a break after a failure; the cause, if there is one, is
            // thrown in place of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable unexpected) {
            // setThrowable2 always throws, so this throw never completes; it only satisfies the
            // compiler.
            throw setThrowable2(unexpected);
        }
    }

    private static void decryptText(String encText, int key, Object[] out) {
        try {
            // guardCounter becomes (guardIndex + 91) % 128, and guardIndex is set from
            // guardCounter again after the permutation call.
            int counter = guardIndex;
            guardCounter = (counter + 91) % 128;
            Object source;
            if (encText != null) {
                counter += 67;
                guardCounter = counter % 128;
                if (counter % 2 == 0) {
                    encText.toCharArray();
                    throw null;
                }
                source = encText.toCharArray();
            } else {
                source = encText;
            }
            char[] chars = (char[]) source;
            BitPermuter permuter = new BitPermuter();
            // BitPermuter.permuteChars receives xorKeyA ^ 0xda40ad9ce5062414L, the chars and key,
            // and the loop rewrites its result in place from index 4 onward.
            char[] permuted = BitPermuter.permuteChars(xorKeyA ^ 0xda40ad9ce5062414L, chars, key);
            // permuter.first is the loop index and starts at 4, because the first four chars serve
            // as a repeating mask and are left out of the output. As in decryptChars, the loop
            // depends on the (permuter, permuter) method to move the index forward.
            permuter.first = 4;
            guardIndex = (guardCounter + 117) % 128;
            while (true) {
                int index = permuter.first;
                if (index >= permuted.length) {
                    break;
                }
                int position = permuter.second = index - 4;
                // Each char from index 4 on is XORed with one of the first four chars, picked by
                // index % 4: index 4 uses char 0, index 5 uses char 1, and index 8 uses char 0
                // again. position is the char's offset in the output.
                long mixed = permuted[index] ^ permuted[index % 4];
                long offset = position;
                long seedKey = xorKeyA;
                Throwable failure;
                failed: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = seedKey;
                        args[1] = offset;
                        args[0] = mixed;
                        // The method with id -452635307 takes three longs (the masked char, its
                        // position and xorKeyA) and returns a boxed Character that replaces the
                        // char in place.
                        Object method = ReflectionCache.getCached(-452635307);
                        if (method == null) {
                            char marker = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                            float minVolume = AudioTrack.getMinVolume();
                            int start = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1869;
                            int count = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 20;
                            byte flag = (byte) -1;
                            // zero is 0, since flag is -1; decodeString receives key -1, ivValue 0
                            // and length 0.
                            byte zero = (byte) (flag + 1);
                            String name = decodeString(flag, zero, (byte) zero);
                            Class[] types = new Class[3];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            method = ReflectionCache.loadMethod(marker, start, count, -1130366773, false, name, types);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    permuted[index] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = permuter;
                        args[0] = permuter;
                        // The method with id -232675929 takes permuter twice and is what moves
                        // permuter.first forward between iterations.
                        Object method = ReflectionCache.getCached(-232675929);
                        if (method == null) {
                            char marker = (char) (View.MeasureSpec.getSize(0) + 17149);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int start = 1180 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                            int count = 19 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            byte flag = (byte) -1;
                            method = ReflectionCache.loadMethod(marker, start, count, -1413806023, false,
                                    decodeString(flag, (byte) (flag & 0x39), (byte) 0),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                // This is reached only by a break after a failure; the cause, if there is one, is
                // rethrown in place of the wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The result leaves out the first four chars, so a permuted array of length 10 yields
            // a 6-char String and one of length 4 yields an empty String.
            out[0] = new String(permuted, 4, permuted.length - 4);
        } catch (Throwable unexpected) {
            throw setThrowable2(unexpected);
        }
    }

}
