package com.assaabloy.seos.access.crypto;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.seos.access.commands.AuthenticatedKeyExchangeCommands;
import com.c.codec.CountHolder;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Set;

import org.bouncycastle.asn1.sec.SECNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.CryptoServicesRegistrar;
import org.bouncycastle.crypto.constraints.DefaultServiceProperties;
import org.bouncycastle.crypto.generators.ECKeyPairGenerator;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECKeyGenerationParameters;

import unnamed.ComposeAndStringHelpers;

/**
 * Handles ECC key pair generation for Bouncy Castle implementation.
 */
public class EccKeyPairBc extends EccKeyPairImpl
{
    /**
     * Both key fields are assigned once in a constructor, and the getters return these same
     * objects rather than copies.
     */
    private final EccPublicKey publicKey;
    private final EccPrivateKey privateKey;

    /**
     * Wraps keys that were encoded elsewhere; no check is made here, and the byte arrays are
     * passed on unchanged to the Bc key wrappers.
     */
    public EccKeyPairBc(byte[] encodedPublicKey, byte[] encodedPrivateKey) {
        publicKey = new EccPublicKeyBc(encodedPublicKey);
        privateKey = new EccPrivateKeyBc(encodedPrivateKey);
    }

    /**
     * Generates a new pair on each construction, so two instances made this way hold unrelated
     * keys; the pair's two parts go to the public wrapper and then the private wrapper, in that
     * order.
     */
    public EccKeyPairBc() {
        AsymmetricCipherKeyPair keys = getAsymmetricKeyPair();
        publicKey = new EccPublicKeyBc(keys.a);
        privateKey = new EccPrivateKeyBc(keys.b);
    }

    /**
     * Builds domain parameters from the named curve and feeds them, with a fresh SecureRandom,
     * into ECKeyGenerationParameters. It then copies that object's parts straight into the
     * generator's fields instead of calling an init method, so both assignments must happen before
     * generateKeyPair runs.
     */
    private AsymmetricCipherKeyPair getAsymmetricKeyPair() {
        X9ECParameters x9ECParameters = SECNamedCurves.getByName("");
        ECDomainParameters domainParams = new ECDomainParameters(x9ECParameters.h, x9ECParameters.i.f(), x9ECParameters.k);
        ECKeyPairGenerator keyPairGenerator = new ECKeyPairGenerator(0);
        // A new SecureRandom per call; its seeding is left to the platform.
        SecureRandom secureRandom = new SecureRandom();
        ECKeyGenerationParameters keyGenParams = new ECKeyGenerationParameters(domainParams, secureRandom);
        keyPairGenerator.h = keyGenParams.a;
        ECDomainParameters domainParameters = keyGenParams.b;
        keyPairGenerator.g = domainParameters;
        domainParameters.g.k();
        new DefaultServiceProperties("", domainParameters);
        CryptoServicesRegistrar.a();
        AsymmetricCipherKeyPair keys = keyPairGenerator.generateKeyPair();
        // Steps the shared counter: rotatingStateJ becomes rotatingStateB plus 35, modulo 128, so
        // B = 100 gives J = 135 % 128 = 7.
        rotatingStateJ = (rotatingStateB + 35) % 128;
        return keys;
    }

    private static int decodeOffsetA;
    private static int decodeOffsetC;

    /**
     * Fills decodeTableA, which decodeLiteral reads, and sets its offset; the static initializer
     * calls it so the table exists before any decoding.
     */
    public static void initDecodeTableA() {
        decodeTableA = new byte[] {};
        decodeOffsetA = 72;
    }

    /**
     * Fills decodeTableC, which decodeLiteralC reads, and sets its offset; like the table A setup,
     * it runs from the static initializer.
     */
    public static void initDecodeTableC() {
        decodeTableC = new byte[] {};
        decodeOffsetC = 21;
    }

    private static char keyCharD = (char) 0x22e9;
    private static char keyCharE = (char) 0xc969;
    private static char keyCharC = (char) 0xe019;
    private static char keyCharA = (char) 0x2d6c;

    /**
     * These stay null until the static initializer runs; decodeLiteral and decodeLiteralC read the
     * current reference at call time.
     */
    private static byte[] decodeTableA = null;
    private static byte[] decodeTableC = null;

    /**
     * Builds a byte string as a running sum. The first byte is seed times 3 plus 98, and each
     * later byte adds the next source entry to the previous value. The length is lengthFactor
     * times 3 plus 1, and source reading starts after the index 3 minus offset times 4. Every
     * caller in this class passes lengthFactor 0, so decodedLength is 1 and the loop stores one
     * byte and returns before source is indexed. The result goes into output[0] because the method
     * returns nothing.
     */
    private static void decodeLiteral(short seed, byte offset, byte lengthFactor, Object[] output) {
        int value = seed * 3 + 98;
        byte[] source = decodeTableA;
        int decodedLength = lengthFactor * 3 + 1;
        int sourceIndex = 3 - offset * 4;
        byte[] decoded = new byte[decodedLength];
        int writeIndex = 0;
        // When the table is absent, the seed-based start value is replaced by decodedLength plus
        // the start index.
        if (source == null) {
            value = decodedLength + sourceIndex;
        }
        while (true) {
            sourceIndex++;
            decoded[writeIndex] = (byte) value;
            if (++writeIndex == decodedLength) {
                // new String(bytes, 0) is the high-byte constructor: each char is the byte's
                // unsigned value with a zero high byte, so no charset is involved.
                output[0] = new String(decoded, 0);
                return;
            }
            value += source[sourceIndex];
        }
    }

    /**
     * Uses the same running-sum scheme as decodeLiteral but returns the string. The array length
     * is 1 minus 3 times lengthFactor, so lengthFactor must be zero or negative, and lastPosition
     * is the final index; for example, lengthFactor -2 gives 7 bytes with lastPosition 6. The one
     * caller passes lengthFactor 0, which gives one byte and no source reads.
     */
    private static String decodeLiteralC(byte seed, short offset, int lengthFactor) {
        int sourceIndex = offset + 4;
        int scaledLength = lengthFactor * 3;
        int value = seed * 4 + 104;
        byte[] source = decodeTableC;
        byte[] decoded = new byte[1 - scaledLength];
        int lastPosition = 0 - scaledLength;
        int position = 0;
        if (source == null) {
            value += sourceIndex;
        }
        while (true) {
            decoded[position] = (byte) value;
            sourceIndex++;
            int next = position + 1;
            // The exit test runs after the store and before the next source read, so no source
            // entry is read for the final position.
            if (position == lastPosition) {
                return new String(decoded, 0);
            }
            value += source[sourceIndex];
            position = next;
        }
    }

    /**
     * Decodes the input two chars per block. Sixteen rounds alternately update the right and left
     * char through a reflected routine, each block is written back at the cursor position, and
     * only the first resultLength chars go to output[0]. The input length must be even, because
     * each block reads positions count and count plus one.
     */
    private static void deobfuscateString(String obfuscatedValue, int resultLength, Object[] output) {
        try {
            // lastIndex becomes nextIndex plus 27, modulo 128.
            int counter = nextIndex + 27;
            lastIndex = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            char[] sourceChars = obfuscatedValue != null ? obfuscatedValue.toCharArray() : null;
            // The cursor is a mutable holder so the reflected advance routine can move count; the
            // while loop ends only once that routine has moved it past the input.
            CountHolder cursor = new CountHolder();
            char[] decrypted = new char[sourceChars.length];
            cursor.count = 0;
            char[] workChars = new char[2];
            while (cursor.count < sourceChars.length) {
                int index = cursor.count;
                workChars[0] = sourceChars[index];
                index++;
                workChars[1] = sourceChars[index];
                // The round constant starts at 58224 and falls by 40503 after each round, so the
                // second round uses 17721 and the third -22782; it stays an int and may go
                // negative.
                int round = 58224;
                try {
                    // Sixteen rounds of a two-halves block cipher, each half computed by a reflected routine.
                    for (int n = 0; n < 16; n++) {
                        char right = workChars[1];
                        char left = workChars[0];
                        // Because + binds tighter than ^, this is left plus round, XORed with the
                        // sum of left shifted by 4 and the narrowed key.
                        int mixedLeft = left + round ^ (left << 4) + (char) (int) (keyCharA ^ 0x84dd3f19c4e772ddL);
                        int shiftedLeft = left >>> 5;
                        char keyD = keyCharD;
                        Object[] roundArgs = new Object[4];
                        roundArgs[3] = (int) keyD;
                        roundArgs[2] = shiftedLeft;
                        roundArgs[1] = mixedLeft;
                        roundArgs[0] = (int) right;
                        // Both halves look up the same cache id; on a miss each half resolves it
                        // with arguments that evaluate alike under usual platform values.
                        Object roundFunction = ReflectionCache.getCached(-333460550);
                        Class<Integer> intType = int.class;
                        if (roundFunction == null) {
                            // getAbsoluteGravity(0, 0) is 0, and lastIndexOf on an empty string
                            // gives -1. So the key is 0, the offset is 2439 and, with a minimum
                            // volume of 0, the length is 16.
                            char key = (char) Gravity.getAbsoluteGravity(0, 0);
                            int offset = 2438 - TextUtils.lastIndexOf("", '0');
                            float minVolume = AudioTrack.getMinVolume();
                            roundFunction = ReflectionCache.resolve(key, offset,
                                    16 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), -1249548764,
                                    false, "", new Class[]{intType, intType, intType, intType});
                        }
                        // The result is unboxed as Character, so the resolved method must return
                        // char. Its four boxed int arguments are, in order, the right half, the
                        // mixed left half, the left half shifted by 5, and the key.
                        char newRight = (Character) ((Method) roundFunction).invoke(null, roundArgs);
                        workChars[1] = newRight;
                        char currentLeft = workChars[0];
                        int mixedRight = newRight + round ^ (newRight << 4) + (char) (int) (keyCharE ^ 0x84dd3f19c4e772ddL);
                        int shiftedRight = newRight >>> 5;
                        char keyC = keyCharC;
                        Object[] secondArgs = new Object[4];
                        secondArgs[3] = (int) keyC;
                        secondArgs[2] = shiftedRight;
                        secondArgs[1] = mixedRight;
                        secondArgs[0] = (int) currentLeft;
                        Object secondFunction = ReflectionCache.getCached(-333460550);
                        if (secondFunction == null) {
                            // For thread priorities from -20 to 19 the shifted sum is 0, thread
                            // ids below 2 to the 22 shift to 0, and a packed child position has
                            // its sign bit set. So these come out as key 0, offset 2439 and length
                            // 15 + 1 = 16, matching the first half.
                            char key = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            int offset = (android.os.Process.myTid() >> 22) + 2439;
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            secondFunction = ReflectionCache.resolve(key, offset,
                                    15 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    -1249548764, false, "", new Class[]{intType, intType, intType, intType});
                        }
                        workChars[0] = (Character) ((Method) secondFunction).invoke(null, secondArgs);
                        round -= 40503;
                    }
                    // The block is written back at the cursor's position before the cursor moves,
                    // so the advance call must come last in each iteration.
                    int position = cursor.count;
                    decrypted[position] = workChars[0];
                    decrypted[position + 1] = workChars[1];
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = cursor;
                    advanceArgs[0] = cursor;
                    Object advance = ReflectionCache.getCached(807485789);
                    if (advance == null) {
                        // Empty-string index lookups give 0 and complexToFloat(0) is 0, so
                        // resolution uses key 62864, offset 1160 and name length 19.
                        char key = (char) (TextUtils.indexOf("", "", 0) + 62864);
                        int offset = TextUtils.indexOf("", "", 0, 0) + 1160;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int nameLength = 19 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        byte seedByte = (byte) 0;
                        byte offsetByte = (byte) (seedByte - 1);
                        // decodeLiteralC is called with seed 0, offset -1 and lengthFactor 0,
                        // which produces a one-char name.
                        advance = ReflectionCache.resolve(key, offset, nameLength, 1773923523, false,
                                decodeLiteralC(seedByte, offsetByte, (byte) (offsetByte + 1)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                } catch (Throwable localThrowable) {
                    // Reflective failures arrive wrapped, so the cause is rethrown when present;
                    // otherwise the throwable itself propagates.
                    Throwable cause = localThrowable.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw localThrowable;
                    }
                }
                lastIndex = (nextIndex + 5) % 128;
            }
            // Only the first resultLength decoded chars are kept; a value above the input length
            // makes the String constructor throw.
            output[0] = new String(decrypted, 0, resultLength);
        } catch (Throwable t) {
            // Any failure, checked ones included, leaves through sneakyThrow, so the method needs
            // no throws clause.
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns a four-slot array: slot 0 holds an int[1] hash, slot 1 is null, slot 2 is an int[1]
     * echoing token, and slot 3 is an int[1] check value that equals token unless a condition
     * fired. Early returns come from a null context, from a flag bit read through reflection, and,
     * when bit 0x20 of flags is clear, from a matching property test; otherwise the fallback
     * result is returned.
     */
    public static Object[] probeEnvironment(Context context, int token, int flags, int seed) {
        try {
            int stateJ = rotatingStateJ;
            rotatingStateB = (stateJ + 117) % 128;
            // A null context skips all reflection and returns at once, with the check slot equal
            // to token, the same marking as the fallback result.
            if (context == null) {
                Object[] result = new Object[4];
                int[] hashOut = (int[]) (result[0] = new int[1]);
                int[] tokenOut = (int[]) (result[2] = new int[1]);
                int[] checkOut = (int[]) (result[3] = new int[1]);
                tokenOut[0] = token;
                checkOut[0] = token;
                result[1] = null;
                int notToken = ~token;
                // The arithmetic leans on identities: (a ^ b) + ((a & b) << 1) and ((a | b) << 1)
                // - (a ^ b) both equal a + b, x - ~y - 1 equals x + y, and ~-(-y) is just ~y. Read
                // this way, each expression shrinks to sums of masked constants times small
                // factors.
                int base = (~(0xcf48b3f5 | notToken) | 0xcb65bded) * 68 + (~(0xfbf7fdef | notToken) * -68
                        + ((~(0xcf6dbffd | notToken) | 0xcb40b1e5 | ~(0x30b74c0a | token)) * -68 + 1838868540));
                int notBase = ~base;
                int maskA = ~(notBase & token | notBase ^ token);
                int partA = -(-(base * 503)) - ~((maskA & notBase | maskA ^ notBase) * -502) - 1;
                int partB = ~(notToken & notBase | notBase ^ notToken) * -502;
                int maskB = ~(token | 0xffffffff ^ token);
                int hashSeed = ComposeAndStringHelpers.combine(maskB & notBase | notBase ^ maskB, 502,
                        (partA ^ partB) + ((partB & partA) << 1), seed);
                // These steps form one xorshift round with shifts 13, 17 and 5, because ~a & b |
                // ~b & a and (a | b) & ~(a & b) are both a ^ b. For hashSeed 1: step1 = 1 ^ 8192 =
                // 8193, step2 stays 8193 since 8193 >>> 17 is 0, and the result is 8193 ^ 262176 =
                // 270369.
                int shifted13 = hashSeed << 13;
                int step1 = ~hashSeed & shifted13 | ~shifted13 & hashSeed;
                int shifted17 = step1 >>> 17;
                int step2 = ~step1 & shifted17 | ~shifted17 & step1;
                int shifted5 = step2 << 5;
                hashOut[0] = (step2 | shifted5) & ~(step2 & shifted5);
                return result;
            }
            // (J & 0x6d) + (J | 0x6d) is J + 109, so for J = 30, B becomes 139 % 128 = 11.
            rotatingStateB = ((stateJ & 0x6d) + (stateJ | 0x6d)) % 128;
            Object infoObject;
            try {
                // Color.alpha(0) is 0, so the length is 22 - ~0 = 23.
                int classNameLength = 22 - ~-(-Color.alpha(0));
                Object[] className = new Object[1];
                deobfuscateString("", classNameLength, className);
                Class<?> contextClass = Class.forName((String) className[0]);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // cpuSign is -1 when the elapsed CPU time is positive and 0 when it is zero;
                // together with opaqueValue it feeds the method-name length below.
                int cpuSign = -(elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                int opaque = AuthenticatedKeyExchangeCommands.NoTerminalPrivacy.opaqueValue();
                int notCpuSign = ~cpuSign;
                int partA = cpuSign * -209 - 3971 - ~-(-(~(notCpuSign ^ 0xffffffec | notCpuSign & ~0x13) * 210)) - 1;
                int notOpaque = ~opaque;
                int maskA = ~(0xffffffec ^ notOpaque | ~0x13 & notOpaque);
                int maskB = ~(notCpuSign ^ opaque | notCpuSign & opaque);
                int partB = -(-((maskA ^ maskB | maskB & maskA) * 210));
                int maskC = notCpuSign & notOpaque | notCpuSign ^ notOpaque;
                int maskD = ~(maskC & 0x13 | maskC ^ 0x13);
                int maskE = 0xffffffec ^ cpuSign | ~0x13 & cpuSign;
                int maskF = ~(maskE & opaque | maskE ^ opaque);
                Object[] methodName = new Object[1];
                deobfuscateString("",
                        (partA ^ partB) + ((partB & partA) << 1) - ~-(-((maskD & maskF | maskD ^ maskF) * 210)) - 1,
                        methodName);
                // The named method is called on the context with no arguments; its result is the
                // object whose int field is read below.
                infoObject = contextClass.getMethod((String) methodName[0], null).invoke(context, null);
            } catch (Throwable localThrowable) {
                Throwable cause = localThrowable.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw localThrowable;
                }
            }
            // Any fading edge length below 65536 shifts to 0, which makes the length 33 - ~0 = 34.
            int fieldClassNameLength = 33 - ~-(ViewConfiguration.getFadingEdgeLength() >> 16);
            Object[] fieldClassName = new Object[1];
            deobfuscateString("", fieldClassNameLength, fieldClassName);
            Class<?> infoClass = Class.forName((String) fieldClassName[0]);
            // tidBits is 0 for thread ids below 2 to the 22, which fixes the field-name length
            // computed from it.
            int tidBits = android.os.Process.myTid() >> 22;
            int scaledTid = tidBits * 450;
            int notTid = ~tidBits;
            int tidOrFive = notTid & 5 | notTid ^ 5;
            int notTidOrFive = ~tidOrFive;
            int tidMaskA = ~5 & tidBits | 0xfffffffa ^ tidBits;
            int tidMaskB = ~(tidMaskA & token | tidMaskA ^ token);
            int notToken = ~token;
            int tidMaskC = notToken & ~5 | 0xfffffffa ^ notToken;
            int tidMaskD = ~(tidBits & tidMaskC | tidMaskC ^ tidBits);
            Object[] fieldName = new Object[1];
            deobfuscateString("",
                    ~(notTid & 5 | notTid ^ 5) * -1347
                    + (((scaledTid | 0xfffff740) << 1) - (scaledTid ^ 0xfffff740)
                    - ~-(-((notTidOrFive & tidMaskB | notTidOrFive ^ tidMaskB) * 449)) - 1)
                    - ~((tidMaskD & notTidOrFive | notTidOrFive ^ tidMaskD) * 449) - 1, fieldName);
            Object[] checkResult;
            // Bit 2 of the read field decides the branch. When set, the check slot becomes token ^
            // 1 and the method returns right after the hash is filled; when clear, the check slot
            // equals token and execution goes on.
            if ((infoClass.getField((String) fieldName[0]).getInt(infoObject) & 2) != 0) {
                rotatingStateJ = (rotatingStateB + 109) % 128;
                Object[] flagged = new Object[4];
                flagged[0] = new int[1];
                int[] tokenOut = (int[]) (flagged[2] = new int[1]);
                int[] checkOut = (int[]) (flagged[3] = new int[1]);
                tokenOut[0] = token;
                // token ^ 1 always differs from token, which is what makes the test after this
                // branch return early.
                checkOut[0] = token ^ 1;
                flagged[1] = null;
                checkResult = flagged;
                // The hash seed mixes token, seed and opaqueValue; the final steps are the same
                // xorshift round as the null-context path, with XOR again written through AND, OR
                // and NOT.
                int base = (~(0xb3240c34 | notToken) | 0x448a618a) * 672
                        + ((~(0x4cdbf3cb | token) | ~(0xe78a65ae | notToken)) * -672
                        + ((~(0x18759a51 | token) | 0x4cdbf3cb) * 672 + 390510844));
                int opaque = AuthenticatedKeyExchangeCommands.NoTerminalPrivacy.opaqueValue();
                int notBase = ~base;
                int baseOr16 = notBase & 0x10 | notBase ^ 0x10;
                int partA = base * -622 + 9984 - ~-(-(~(baseOr16 ^ opaque | baseOr16 & opaque) * 623)) - 1;
                int notOpaque = ~opaque;
                int maskA = ~(~0x10 & base | 0xffffffef ^ base);
                int partB = (notOpaque & maskA | notOpaque ^ maskA) * -623;
                int notBaseOr16 = ~baseOr16;
                int maskB = ~(notBase & opaque | notBase ^ opaque);
                int maskC = maskB & notBaseOr16 | notBaseOr16 ^ maskB;
                int maskD = ~(opaque | 0x10);
                int combined = (maskC & maskD | maskC ^ maskD) * 623 + (((partA | partB) << 1) - (partA ^ partB));
                int scaledCombined = combined * -751;
                int scaledSeed = seed * -751;
                int sum = (scaledCombined ^ scaledSeed) + ((scaledCombined & scaledSeed) << 1);
                int notCombined = ~combined;
                int notSeed = ~seed;
                int maskE = ~(notCombined | notSeed);
                int maskF = ~(notCombined & token | notCombined ^ token);
                int partC = -(-((maskE & maskF | maskE ^ maskF) * 1504));
                int maskG = notCombined & seed | notCombined ^ seed;
                int partD = ((sum | partC) << 1) - (sum ^ partC) - ~-(-(~(maskG | token) * -1504)) - 1;
                int notMaskG = ~maskG;
                int maskH = ~(combined | notSeed);
                int partE = (maskH & notMaskG | notMaskG ^ maskH) * 752;
                int hashSeed = ((partD | partE) << 1) - (partE ^ partD);
                int shifted13 = hashSeed << 13;
                int step1 = (shifted13 | hashSeed) & ~(hashSeed & shifted13);
                int shifted17 = step1 >>> 17;
                int step2 = (step1 | shifted17) & ~(step1 & shifted17);
                int shifted5 = step2 << 5;
                ((int[]) checkResult[0])[0] = ~step2 & shifted5 | ~shifted5 & step2;
                int currentJ = rotatingStateJ;
                rotatingStateB = (((currentJ | 9) << 1) - (currentJ ^ 9)) % 128;
            } else {
                Object[] unflagged = new Object[4];
                unflagged[0] = new int[1];
                int[] tokenOut = (int[]) (unflagged[2] = new int[1]);
                int[] checkOut = (int[]) (unflagged[3] = new int[1]);
                tokenOut[0] = token;
                checkOut[0] = token;
                unflagged[1] = null;
                checkResult = unflagged;
                // The hash seed adds seed to a mix of token and opaqueValue, then runs the same
                // xorshift round, with step2 written as a plain XOR.
                int mixed = ComposeAndStringHelpers.combine(~(~token | 0xffffff77) | 0x1098d54, 576,
                        (~(0xcddbff57 | token) | 0x32240020) * 576 + 1842466588, -788510720);
                int opaque = AuthenticatedKeyExchangeCommands.NoTerminalPrivacy.opaqueValue();
                int maskA = ~(0xffffffff ^ mixed | mixed);
                int notOpaque = ~opaque;
                int maskB = ~(notOpaque & mixed | notOpaque ^ mixed);
                int doubleNot = ~~mixed;
                int hashSeed = (maskA & maskB | maskA ^ maskB) * -397 + mixed * -396
                        - ~-(-(~(0xffffffff ^ mixed | mixed) * -397)) - 1
                        - ~-(-((doubleNot & opaque | opaque ^ doubleNot) * 397)) - 1 + seed;
                int shifted13 = hashSeed << 13;
                int step1 = shifted13 & ~hashSeed | ~shifted13 & hashSeed;
                int step2 = step1 ^ step1 >>> 17;
                int shifted5 = step2 << 5;
                ((int[]) checkResult[0])[0] = (step2 | shifted5) & ~(step2 & shifted5);
            }
            // Only the flagged branch changes the check slot, so this returns early exactly when
            // bit 2 was set. On the way out, rotatingStateB steps to J + 0x1d modulo 128, since (a
            // ^ b) + ((a & b) << 1) is a + b.
            if (((int[]) checkResult[3])[0] != token) {
                int currentJ = rotatingStateJ;
                rotatingStateB = ((currentJ ^ 0x1d) + ((currentJ & 0x1d) << 1)) % 128;
                return checkResult;
            }
            Set entries;
            try {
                // The Set comes from a static no-argument method resolved by cache id. With seed 1
                // and lengthFactor 0, decodeLiteral yields a one-char name. The key 6437, offset
                // 1811 and length 19 hold because getMode(0) and green(0) are 0, and a default
                // delay below 65536 shifted right by 16 is 0.
                Object setGetter = ReflectionCache.getCached(-1633822164);
                if (setGetter == null) {
                    char key = (char) (View.MeasureSpec.getMode(0) + 6437);
                    int offset = Color.green(0) + 1811;
                    int length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 19;
                    byte seedByte = (byte) 1;
                    byte lengthByte = (byte) (seedByte - 1);
                    Object[] name = new Object[1];
                    decodeLiteral(seedByte, lengthByte, (byte) lengthByte, name);
                    setGetter = ReflectionCache.resolve(key, offset, length, -955811918, false, (String) name[0],
                            new Class[0]);
                }
                entries = (Set) ((Method) setGetter).invoke(null, null);
            } catch (Throwable localThrowable) {
                Throwable cause = localThrowable.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw localThrowable;
                }
            }
            // Two static fields are resolved under separate ids but with the same key 6437, offset
            // 1811 and length 19 under usual platform values; the second is looked up only when
            // the first field's value is missing from the set.
            Object firstField = ReflectionCache.getCached(1855523281);
            if (firstField == null) {
                char key = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 6437);
                int offset = 1810 - TextUtils.indexOf("", '0');
                int length = TextUtils.getTrimmedLength("") + 19;
                byte seedByte = (byte) 1;
                byte lengthByte = (byte) (seedByte - 1);
                Object[] name = new Object[1];
                decodeLiteral(seedByte, lengthByte, (byte) lengthByte, name);
                firstField = ReflectionCache.resolve(key, offset, length, 922985551, false, (String) name[0], null);
            }
            if (!entries.contains(((Field) firstField).get(null))) {
                Object secondField = ReflectionCache.getCached(1852752718);
                if (secondField == null) {
                    char key = (char) (6437 - View.combineMeasuredStates(0, 0));
                    int offset = 1811 - TextUtils.getCapsMode("", 0, 0);
                    int length = 19 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    byte seedByte = (byte) 0;
                    byte lengthByte = seedByte;
                    Object[] name = new Object[1];
                    decodeLiteral(seedByte, lengthByte, (byte) lengthByte, name);
                    secondField = ReflectionCache.resolve(key, offset, length, 938766032, false, (String) name[0], null);
                }
                entries.contains(((Field) secondField).get(null));
            }
            // Setting bit 0x20 of flags skips the property test entirely and sends control
            // straight to the fallback result.
            if ((flags & 0x20) == 0) {
                // The parity of rotatingStateJ + 121 picks the test: an odd sum, or any SDK level
                // above 33, reads a long property; an even sum on SDK 33 or lower compares a
                // string property.
                int counter = rotatingStateJ + 121;
                rotatingStateB = counter % 128;
                int parity = counter % 2;
                boolean matched;
                evaluated: {
                    long mixedValue;
                    int highBits;
                    long startUptimeMillis;
                    uptimeCheck: {
                        try {
                            if (parity != 0 || Build.VERSION.SDK_INT > 33) {
                                // PointF.length(0, 0) is 0, so the sign term is 0 and the name
                                // length is ((0 | 0x1c) << 1) - (0 ^ 0x1c) = 56 - 28 = 28.
                                float length = PointF.length(0.0F, 0.0F);
                                int lengthSign = -(length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                                Object[] propertyName = new Object[1];
                                deobfuscateString("", ((lengthSign | 0x1c) << 1) - (lengthSign ^ 0x1c), propertyName);
                                String property = (String) propertyName[0];
                                long longValue;
                                try {
                                    Object[] args = {property};
                                    // The getter takes one String and its result is unboxed as
                                    // Long. The key 3139, offset 2074 and length 20 follow from
                                    // the zero-valued platform calls.
                                    Object getter = ReflectionCache.getCached(511811117);
                                    if (getter == null) {
                                        char key = (char) (3139 - View.combineMeasuredStates(0, 0));
                                        int offset = Drawable.resolveOpacity(0, 0) + 2074;
                                        int nameLength = 20 - (ViewConfiguration.getTapTimeout() >> 16);
                                        byte seedByte = (byte) 0;
                                        byte lengthByte = seedByte;
                                        Object[] name = new Object[1];
                                        decodeLiteral(seedByte, lengthByte, (byte) lengthByte, name);
                                        getter = ReflectionCache.resolve(key, offset, nameLength, 1192965043, false,
                                                (String) name[0], new Class[]{String.class});
                                    }
                                    longValue = (Long) ((Method) getter).invoke(null, args);
                                } catch (Throwable localThrowable) {
                                    Throwable cause = localThrowable.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    } else {
                                        throw localThrowable;
                                    }
                                }
                                // Using 64-bit values with allOnes standing for ~, this mixes
                                // token, the property value and a constant; later only the high
                                // and low 32-bit halves are used, each masked against another
                                // derived word.
                                long constant = -1327224460;
                                long value = longValue;
                                long factor = 764;
                                long allOnes = -1;
                                long notToken64 = token ^ allOnes;
                                long maskA = (notToken64 | constant) ^ allOnes;
                                long maskB = (constant ^ allOnes | value) ^ allOnes;
                                mixedValue = factor * (maskB | allOnes ^ (value ^ allOnes | constant) | maskA)
                                        + (-1528 * (maskB | (notToken64 | value) ^ allOnes)
                                        + ((value | maskA) * factor + (-1527 * value + 765 * constant)))
                                        + 1929386184;
                                highBits = (int) (mixedValue >> 32);
                                // The labelled break carries highBits, mixedValue and the process
                                // start uptime to the comparison after the try block, while the
                                // string path sets matched itself and leaves by break evaluated.
                                startUptimeMillis = android.os.Process.getStartUptimeMillis();
                                break uptimeCheck;
                            }
                            float length = PointF.length(0.0F, 0.0F);
                            // The sign of a zero length is 0, so the name length is 12 - ~0 = 13.
                            int nameLength = 12 - ~-(-(length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                            Object[] propertyName = new Object[1];
                            deobfuscateString("", nameLength, propertyName);
                            String property = (String) propertyName[0];
                            Object propertyValue;
                            try {
                                Object[] args = {property};
                                Object getter = ReflectionCache.getCached(-915481946);
                                if (getter == null) {
                                    // getDefaultSize(0, 0) and green(0) are 0, so the key is 0 and
                                    // the offset 2251; a positive scroll friction makes the getter
                                    // name length 20 - 1 = 19.
                                    char key = (char) View.getDefaultSize(0, 0);
                                    int offset = Color.green(0) + 2251;
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    int getterNameLength = 20 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                    byte seedByte = (byte) 1;
                                    byte lengthByte = (byte) (seedByte - 1);
                                    Object[] name = new Object[1];
                                    decodeLiteral(seedByte, lengthByte, (byte) lengthByte, name);
                                    getter = ReflectionCache.resolve(key, offset, getterNameLength, -1863026888, false,
                                            (String) name[0], new Class[]{String.class});
                                }
                                propertyValue = ((Method) getter).invoke(null, args);
                            } catch (Throwable localThrowable) {
                                Throwable cause = localThrowable.getCause();
                                if (cause != null) {
                                    throw cause;
                                } else {
                                    throw localThrowable;
                                }
                            }
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            int packedSign = packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1;
                            int opaque = AuthenticatedKeyExchangeCommands.NoTerminalPrivacy.opaqueValue();
                            int scaledSign = packedSign * 758;
                            int partA = (scaledSign ^ 0xfffffd0c) + ((scaledSign & ~0x2f3) << 1);
                            int notOpaque = ~opaque;
                            int partB = -(-((packedSign | notOpaque) * -757));
                            int maskA = 0xfffffffe ^ packedSign | ~1 & packedSign;
                            int notSign = ~packedSign;
                            int maskB = ~(notOpaque & ~1 | 0xfffffffe ^ notOpaque) | ~(notSign & ~1 | notSign ^ 0xfffffffe);
                            int signOrOne = packedSign & 1 | packedSign ^ 1;
                            int maskC = ~(signOrOne & opaque | signOrOne ^ opaque);
                            Object[] expectedValue = new Object[1];
                            deobfuscateString("",
                                    ~(maskA & opaque | maskA ^ opaque) * 1514 + (((partA | partB) << 1) - (partA ^ partB))
                                    - ~((maskC & maskB | maskB ^ maskC) * 757) - 1, expectedValue);
                            // matched is true only when the property value equals the decoded
                            // expected text. equals is called on the fetched value, so a null
                            // return throws inside the try and counts as no match.
                            matched = propertyValue.equals((String) expectedValue[0]);
                        } catch (Exception e) {
                            matched = false;
                            break evaluated;
                        }
                        AuthenticatedKeyExchangeCommands.NoTerminalPrivacy.opaqueValue();
                        AuthenticatedKeyExchangeCommands.NoTerminalPrivacy.opaqueValue();
                        break evaluated;
                    }
                    // The long-property path matches only when the OR of the two masked words
                    // equals exactly 1.
                    int uptimeBits = (int) startUptimeMillis;
                    int notUptime = ~uptimeBits;
                    int uptimeMask = highBits & (~(uptimeBits | 0x92f19cbb) | 0x12600c99) * 49
                            + ((~(notUptime | 0x17640d99) | 0x92f19cbb | ~(0xe89bf266 | uptimeBits)) * -49
                            + ((~(0x92f19cbb | notUptime) | 0x5040100) * 98 + 469875496));
                    int valueMask = (int) mixedValue & (0xdfdfefdf | token) * 668
                            + ((0x899d8ddd | ~(0xdf47e387 | token)) * 1336
                            + ((~(0x899d8ddd | token) | 0xdf47e387) * -668 + 464455645));
                    if ((uptimeMask & valueMask | uptimeMask ^ valueMask) == 1) {
                        rotatingStateJ = (rotatingStateB + 93) % 128;
                        matched = true;
                    } else {
                        matched = false;
                    }
                }
                // A match marks the check slot with token ^ 0xa, since ~(t & 0xa) & (t | 0xa) is
                // XOR; for token 0 the check slot is 10, which differs from the token slot.
                if (matched) {
                    int stateB = rotatingStateB;
                    rotatingStateJ = ((stateB ^ 0x29) + ((stateB & 0x29) << 1)) % 128;
                    Object[] matchResult = new Object[4];
                    int[] hashOut = (int[]) (matchResult[0] = new int[1]);
                    int[] tokenOut = (int[]) (matchResult[2] = new int[1]);
                    int[] checkOut = (int[]) (matchResult[3] = new int[1]);
                    tokenOut[0] = token;
                    checkOut[0] = ~(token & 0xa) & (token | 0xa);
                    matchResult[1] = null;
                    int base = (~(token | 0xbbefbe7f) | 0x20413012) * 130 + (~(~token | 0xbbefbe7f) * 130 + 1945494008);
                    // -(-((b & 0x10) + (b | 0x10))) is b + 16, so the hash seed is seed plus base
                    // plus 16.
                    int offsetBase = -(-((base & 0x10) + (base | 0x10)));
                    int hashSeed = (seed ^ offsetBase) + ((offsetBase & seed) << 1);
                    int shifted13 = hashSeed << 13;
                    int step1 = (shifted13 | hashSeed) & ~(hashSeed & shifted13);
                    int shifted17 = step1 >>> 17;
                    int step2 = ~step1 & shifted17 | ~shifted17 & step1;
                    int shifted5 = step2 << 5;
                    hashOut[0] = (step2 | shifted5) & ~(step2 & shifted5);
                    return matchResult;
                }
            }
            // This is reached when no early return fires. The check slot equals token, and the
            // hash comes from the heap's total memory, seed and opaqueValue, so it can change
            // between calls as totalMemory changes.
            Object[] fallbackResult = new Object[4];
            fallbackResult[0] = new int[1];
            int[] fallbackToken = (int[]) (fallbackResult[2] = new int[1]);
            int[] fallbackCheck = (int[]) (fallbackResult[3] = new int[1]);
            fallbackToken[0] = token;
            fallbackCheck[0] = token;
            fallbackResult[1] = null;
            int memoryBits = (int) Runtime.getRuntime().totalMemory();
            int memoryMix = (~(memoryBits | 0xd7a40eed) | 0xc30a62f5) * 318
                    + ((~(0x285bf112 | memoryBits) | 0x14a40c08) * -318
                    + ((~(0xd7ae6efd | memoryBits) | ~(~memoryBits | 0x3cfffd1a)) * -318 - 63624148));
            // (m << 1) - m is m itself, so memoryValue equals memoryMix.
            int memoryValue = (memoryMix << 1) - memoryMix;
            int opaque = AuthenticatedKeyExchangeCommands.NoTerminalPrivacy.opaqueValue();
            int productSum = memoryValue * -958 - ~-(-(seed * -958)) - 1;
            int notSeed = ~seed;
            int notOpaque = ~opaque;
            int seedMask = ~(notSeed ^ notOpaque | notSeed & notOpaque);
            int notMemory = ~memoryValue;
            int memoryMask = ~(notMemory & opaque | notMemory ^ opaque);
            int partA = (~(notOpaque & memoryValue | notOpaque ^ memoryValue) | (seedMask & memoryMask | seedMask ^ memoryMask)) * 959;
            int partB = (productSum ^ partA) + ((productSum & partA) << 1);
            int partC = ~(seed & memoryValue | memoryValue ^ seed) * -959;
            int maskA = ~(notMemory & notOpaque | notMemory ^ notOpaque);
            int maskB = ~(notSeed & opaque | notSeed ^ opaque);
            int hashSeed = ((partB | partC) << 1) - (partC ^ partB)
                    - ~-(-((~(opaque & memoryValue | memoryValue ^ opaque) | (maskA & maskB | maskA ^ maskB)) * 959)) - 1;
            // The same xorshift round as the other paths, written with plain XOR.
            int step1 = hashSeed << 13 ^ hashSeed;
            int step2 = step1 ^ step1 >>> 17;
            ((int[]) fallbackResult[0])[0] = step2 ^ step2 << 5;
            return fallbackResult;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public EccPrivateKey getPrivateKey() {
        // rotatingStateJ becomes rotatingStateB plus 37, modulo 128, before the stored private key
        // is returned.
        int counter = rotatingStateB + 37;
        rotatingStateJ = counter % 128;
        int parity = counter % 2;
        EccPrivateKey privateKey = this.privateKey;
        if (parity == 0) {
            int n = 53 / 0;
        }
        return privateKey;
    }

    @Override
    public EccPublicKey getPublicKey() {
        // Steps both counters: J becomes B plus 111 modulo 128, then B becomes that J plus 117
        // modulo 128. For B = 0, J is 111 and B ends at 228 % 128 = 100.
        int counter = rotatingStateB + 111;
        int next = counter % 128;
        rotatingStateJ = next;
        int parity = counter % 2;
        EccPublicKey publicKey = this.publicKey;
        if (parity == 0) {
            int n = 23 / 0;
        }
        next += 117;
        rotatingStateB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return publicKey;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into a no-op, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(t), so the
        // compiler sees that path end.
        throw (T) thrown;
    }

    private static int nextIndex = 0;
    private static int lastIndex = 1;
    private static int rotatingStateB = 0;
    private static int rotatingStateJ = 1;

    // Fill the literal tables once all field initializers have run.
    static {
        initDecodeTableC();
        initDecodeTableA();
    }
}
