/*
 * Accumulates bytes in one ByteArrayOutputStream, writing each element as a tag, then a length,
 * then the value bytes. Tags are written as big-endian ints with leading zero bytes dropped.
 * Lengths use one byte for small values, or a prefix byte 0x84 minus the skipped zero bytes
 * followed by the remaining bytes. appendBytes, concat and initSession do not do their work
 * directly; they pack their arguments and pass them to dispatch, which hashes its integers through
 * external helpers and picks appendBytesOp, appendOp or bootstrapSession. bootstrapSession returns
 * a four-slot payload of int arrays whose seed and last slot depend on whether values reached
 * reflectively through a Context match two expected objects. The class and method names for that
 * reflection come from decryptString and decryptChars.
 */
package com.assaabloy.seos.tlv2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.media3.common.a_2;

import com.assaabloy.mobilekeys.api.analytics.device2.FlushTask;
import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.c.codec.CipherRounds;
import com.c.codec.Marker;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import unnamed.ComposeAndStringHelpers;

/**
 * Builds tag-length-value encoded data in a growing byte buffer.
 */
public class TlvBuilder {

    /**
     * Read by decodeLiteral; set by initStringKeys from the static initializer before any decoding
     * can run, and its length also feeds the count passed to decodeLiteral in decryptChars.
     */
    private static byte[] nameTable = null;
    private static int nameOffset;
    /**
     * Counters touched only by decryptString and decryptChars, each advanced modulo 128 so they
     * stay in 0..127.
     */
    private static int decoderState;
    private static int decoderStep;
    /**
     * Shared by every builder instance and by the static helpers; most builder methods advance one
     * from the other modulo 128, and several branch on the parity of the intermediate sum.
     */
    private static int flowState;
    private static int flowStep;
    /**
     * Key words for decryptString; each is passed through a reflectively resolved int-to-int
     * method before use, and with an empty array the key schedule has length zero.
     */
    private static int[] roundKeys;
    /**
     * These three masks are each XORed with one fixed long in decryptChars and the results folded
     * into every output character.
     */
    private static long charMaskLong;
    private static int charMaskInt;
    private static char charMaskChar;
    /**
     * The only per-instance state: every write appends here in call order, and toByteArray and
     * size read it back.
     */
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    static {
        // Runs first so nameTable is set before any later static code can reach decodeLiteral.
        initStringKeys();
        decoderState = 0;
        decoderStep = 1;
        flowState = 0;
        flowStep = 1;
        roundKeys = new int[]{};
        charMaskLong = 174782361367089599L;
        charMaskInt = 34024207;
        charMaskChar = '\u11bf';
    }

    /**
     * Derives the operation from the mixed arguments and runs it on {@code _args}.
     */
    public static Object dispatch(int _dispatchKey, int _state, int _arg1, Object[] _args, int _arg3, int _keyCheck, int _arg5) {
        // The inverted and OR-combined forms of dispatchKey, _arg3 and _keyCheck are weighted into
        // the second hash together with all other integer arguments, so the selected branch
        // depends on every argument except _args.
        int _keyInverse = ~_dispatchKey;
        int _arg3Inverse = ~_arg3;
        int _argInverse1 = ~(_keyInverse | _arg3Inverse) | ~(_keyInverse | _keyCheck);
        int _argInverse2 = ~_keyCheck;
        int _argInverse3 = ~(_arg3 | (_keyInverse | _argInverse2)) | ~(_dispatchKey | _keyCheck);
        int _argInverse4 = _keyInverse | ~(_arg3Inverse | _argInverse2);
        // The first hash takes _state and a sum of dispatchKey, keyCheck, _arg1 and a scaled
        // _arg5; its result is then fed into the second hash call.
        int _dispatchCccEntryHash = a_2.c(_state, -1409401439, -1570926368 * _arg5 + (_dispatchKey + _keyCheck + _arg1));
        int _terminalOpCheck = a_2.A(_dispatchCccEntryHash, -1287520256,
                _state * -1948647807 + (_arg5 * 1126552800 + (_arg1 * 1410159841
                        + (_argInverse4 * 809 + (_argInverse3 * -809 + (_argInverse1 * -1618
                        + (_keyCheck * 1410159032 + (_dispatchKey * 1410161459 + 847508490))))))),
                -1577189376,
                -1182662656 * _dispatchCccEntryHash + (-332922880 * _state + (1124073472 * _arg5
                        + (1797783552 * _arg1 + (976596809 * _argInverse4 + (-976596809 * _argInverse3
                        + (-1953193618 * _argInverse1 + (821186744 * _keyCheck
                        + (-543990125 * _dispatchKey - 657981440)))))))));
        // A result of 1 selects bootstrapSession and 2 selects appendBytesOp; any other value,
        // including 0, falls through to appendOp, so each caller's constants must steer the hash
        // to the intended branch.
        if (_terminalOpCheck != 1) {
            if (_terminalOpCheck != 2) {
                return appendOp(_args);
            }
            return appendBytesOp(_args);
        }
        return bootstrapSession(_args);
    }

    /**
     * Expects _args[0] to be the target builder and _args[1] the byte array; the bytes are
     * appended raw, with no tag or length, and the builder is returned for chaining.
     */
    private static Object appendBytesOp(Object[] _args) {
        TlvBuilder builder = (TlvBuilder) _args[0];
        byte[] item = (byte[]) _args[1];
        int step = flowState + 47;
        flowStep = step % 128;
        if (step % 2 == 0) {
            writeBytes(builder.buffer, item);
            throw null;
        }
        writeBytes(builder.buffer, item);
        int next = flowState + 107;
        flowStep = next % 128;
        if (next % 2 == 0) {
            int trap = 90 / 0;
        }
        return builder;
    }

    /**
     * Expects _args[0] to be the target and _args[1] the source builder; the source's buffered
     * bytes are appended to the target and the target returned.
     */
    private static Object appendOp(Object[] _args) {
        TlvBuilder builder = (TlvBuilder) _args[0];
        TlvBuilder other = (TlvBuilder) _args[1];
        int step = flowState + 27;
        flowStep = step % 128;
        int parity = step % 2;
        builder.copyFrom(other.buffer);
        if (parity == 0) {
            throw null;
        }
        return builder;
    }

    /**
     * Builds the session payload; when a context is given, values obtained from it
     * are compared against two expected values to choose the seed.
     */
    private static Object[] bootstrapSession(Object[] _args) {
        // Argument layout comes from initSession: a Context that may be null, and two boxed ints
        // taken with intValue so any Number works.
        Context ctx = (Context) _args[0];
        int state = ((Number) _args[1]).intValue();
        int arg2 = ((Number) _args[2]).intValue();
        // Without a context no reflection is attempted; the payload is built from the thread id
        // and both state slots get the same value.
        if (ctx == null) {
            // Payload layout: slot 0 holds the seed, slot 1 stays null, slots 2 and 3 hold state
            // values, each int slot wrapped in a one-element array.
            Object[] payload = {new int[1], null, new int[1], new int[1]};
            ((int[]) payload[2])[0] = state;
            ((int[]) payload[3])[0] = state;
            // The thread id is inverted and masked with fixed constants, then combined with arg2
            // by multiplyAddSum to form the starting seed.
            int tid = Process.myTid();
            int tidInverse = ~tid;
            int seed = ComposeAndStringHelpers.multiplyAddSum(
                    ~(tid | 0x27f3f961) | (~(tidInverse | 0xc2a26b44) | ~(0x3d5d94bb | tid)), 831,
                    ~(0xfd5d96bf | tid) * -1662
                            + ((~(0xd80c069e | tidInverse) | ~(0x3ffffdfb | tid)) * -831 - 478001930),
                    arg2);
            // Three shift-XOR steps (left 13, unsigned right 17, left 5) spread the bits in the
            // xorshift style; a zero input stays zero.
            seed ^= seed << 13;
            seed ^= seed >>> 17;
            seed ^= seed << 5;
            ((int[]) payload[0])[0] = seed;
            return payload;
        }
        // Stays null if the element class cannot be resolved, which skips straight to the fallback
        // payload.
        Object[] expected;
        try {
            Object[] arrayClassOut = new Object[1];
            decryptString(new int[]{}, View.MeasureSpec.getSize(0) + 38, arrayClassOut);
            // A two-element array of the reflectively named class; its two slots are filled below
            // and compared against values taken from the context.
            expected = (Object[]) Array.newInstance(Class.forName(((String) arrayClassOut[0]).intern()), 2);
        } catch (Throwable ignored) {
            expected = null;
        }
        if (expected != null) {
            try {
                Object[] firstArgumentOut = new Object[1];
                // Every argument passed to decryptChars is a fixed literal or a platform call
                // whose result is fixed for these inputs, so the decoded text depends only on the
                // decoders and their static state.
                decryptChars("", "\0\0\0\0", "", TextUtils.indexOf("", '0', 0) - 564699164,
                        (char) (63990 - TextUtils.indexOf("", "")), firstArgumentOut);
                String firstArgument = ((String) firstArgumentOut[0]).intern();
                Object firstInstance;
                try {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Object[] classOut = new Object[1];
                    decryptString(new int[]{}, 38 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            classOut);
                    // Both expected values are built through a one-String constructor with a
                    // decoded argument.
                    firstInstance = Class.forName(((String) classOut[0]).intern())
                            .getDeclaredConstructor(String.class).newInstance(firstArgument);
                } catch (Throwable e) {
                    // Reflective calls wrap exceptions thrown by the target; rethrowing the cause
                    // surfaces the real failure, though the outer catch turns any of them into the
                    // fallback.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The order of expected[0] and expected[1] decides the comparison order in the
                // loop below.
                expected[0] = firstInstance;
                long elapsedCpuTime = Process.getElapsedCpuTime();
                Object[] secondArgumentOut = new Object[1];
                decryptString(new int[]{}, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 30,
                        secondArgumentOut);
                String secondArgument = ((String) secondArgumentOut[0]).intern();
                Object secondInstance;
                try {
                    Object[] classOut = new Object[1];
                    decryptString(new int[]{}, TextUtils.indexOf("", '0', 0, 0) + 39, classOut);
                    secondInstance = Class.forName(((String) classOut[0]).intern())
                            .getDeclaredConstructor(String.class).newInstance(secondArgument);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                expected[1] = secondInstance;
                Object contextService;
                try {
                    Object[] classOut = new Object[1];
                    decryptChars("", "\0\0\0\0", "", TextUtils.lastIndexOf("", '0') + 1524167852,
                            (char) View.MeasureSpec.getMode(0), classOut);
                    Class<?> contextClass = Class.forName(((String) classOut[0]).intern());
                    Object[] methodOut = new Object[1];
                    decryptString(new int[]{}, 17 - Color.red(0), methodOut);
                    // A no-argument method called on the Context; its result is the receiver of
                    // the two-argument query below.
                    contextService = contextClass.getMethod(((String) methodOut[0]).intern(), (Class<?>[]) null)
                            .invoke(ctx, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object contextString;
                try {
                    Object[] classOut = new Object[1];
                    decryptChars("", "\0\0\0\0", "", (ViewConfiguration.getTapTimeout() >> 16) + 1524167851,
                            (char) View.MeasureSpec.getSize(0), classOut);
                    Class<?> contextClass = Class.forName(((String) classOut[0]).intern());
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Object[] methodOut = new Object[1];
                    decryptString(new int[]{}, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 13, methodOut);
                    // A second no-argument method on the Context; its result becomes the String
                    // argument of the query.
                    contextString = contextClass.getMethod(((String) methodOut[0]).intern(), (Class<?>[]) null)
                            .invoke(ctx, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object queryResult;
                try {
                    // The query receives the String from the second context call and the int 64,
                    // matching the (String, int) signature looked up below.
                    Object[] queryArgs = {contextString, 64};
                    Object[] classOut = new Object[1];
                    decryptChars("", "\0\0\0\0", "", -1661482913 - TextUtils.indexOf("", '0', 0),
                            (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), classOut);
                    Class<?> serviceClass = Class.forName(((String) classOut[0]).intern());
                    Object[] methodOut = new Object[1];
                    decryptString(new int[]{}, ExpandableListView.getPackedPositionChild(0L) + 15, methodOut);
                    queryResult = serviceClass.getMethod(((String) methodOut[0]).intern(), String.class, int.class)
                            .invoke(contextService, queryArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                float pointLength = PointF.length(0.0F, 0.0F);
                Object[] resultClassOut = new Object[1];
                decryptString(new int[]{}, (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 30, resultClassOut);
                // The query result is treated as an instance of this class, and a public field of
                // it is read as an Object array.
                Class<?> resultClass = Class.forName(((String) resultClassOut[0]).intern());
                int combinedStates = View.combineMeasuredStates(0, 0);
                float minVolume = AudioTrack.getMinVolume();
                char fieldMask = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                Object[] fieldOut = new Object[1];
                decryptChars("", "\0\0\0\0", "", combinedStates, fieldMask, fieldOut);
                // Each array element is checked in turn; the method returns on the first element
                // whose derived value equals either expected object.
                for (Object entry : (Object[]) resultClass.getField(((String) fieldOut[0]).intern()).get(queryResult)) {
                    Object[] factoryArgumentOut = new Object[1];
                    decryptString(new int[]{}, View.resolveSize(0, 0) + 5, factoryArgumentOut);
                    // Passed to a static factory method, which is why invoke gets a null receiver
                    // below.
                    String factoryArgument = ((String) factoryArgumentOut[0]).intern();
                    Object factory;
                    try {
                        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Object[] classOut = new Object[1];
                        decryptString(new int[]{},
                                (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 36, classOut);
                        Class<?> factoryClass = Class.forName(((String) classOut[0]).intern());
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        int nameShift = 652204714 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        char nameMask = (char) (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1);
                        Object[] methodOut = new Object[1];
                        decryptChars("", "\0\0\0\0", "", nameShift, nameMask, methodOut);
                        factory = factoryClass.getMethod(((String) methodOut[0]).intern(), String.class)
                                .invoke(null, factoryArgument);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    byte[] entryBytes;
                    try {
                        Object[] classOut = new Object[1];
                        decryptString(new int[]{}, (ViewConfiguration.getLongPressTimeout() >> 16) + 28, classOut);
                        Class<?> entryClass = Class.forName(((String) classOut[0]).intern());
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int nameShift = -226104332 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        char nameMask = (char) Color.green(0);
                        Object[] methodOut = new Object[1];
                        decryptChars("", "\0\0\0\0", "", nameShift, nameMask, methodOut);
                        // A no-argument method on the entry must return a byte array; a different
                        // return type fails the cast and ends in the fallback.
                        entryBytes = (byte[]) entryClass.getMethod(((String) methodOut[0]).intern(), (Class<?>[]) null)
                                .invoke(entry, (Object[]) null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The entry's bytes are wrapped as an InputStream so the factory's
                    // one-argument parse method can read them.
                    ByteArrayInputStream entryStream = new ByteArrayInputStream(entryBytes);
                    Object parsed;
                    try {
                        Object[] parseArgs = {entryStream};
                        Object[] classOut = new Object[1];
                        decryptString(new int[]{}, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 37, classOut);
                        Class<?> factoryClass = Class.forName(((String) classOut[0]).intern());
                        Object[] methodOut = new Object[1];
                        decryptString(new int[]{}, TextUtils.getCapsMode("", 0, 0) + 19, methodOut);
                        parsed = factoryClass.getMethod(((String) methodOut[0]).intern(), InputStream.class)
                                .invoke(factory, parseArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Checks expected[0] and then expected[1] against the same value read from the
                    // parsed object.
                    for (int i = 0; i < 2; i++) {
                        Object expectedValue = expected[i];
                        Object parsedValue;
                        try {
                            Object[] classOut = new Object[1];
                            decryptString(new int[]{}, Process.getGidForName("") + 35, classOut);
                            Class<?> parsedClass = Class.forName(((String) classOut[0]).intern());
                            float maxVolume = AudioTrack.getMaxVolume();
                            Object[] methodOut = new Object[1];
                            decryptString(new int[]{}, 24 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    methodOut);
                            // The no-argument getter is re-invoked on the same parsed object for
                            // each i, so both comparisons see the value it returns on each call.
                            parsedValue = parsedClass.getMethod(((String) methodOut[0]).intern(), (Class<?>[]) null)
                                    .invoke(parsed, (Object[]) null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // equals is called on the expected object, so its class decides what
                        // counts as a match.
                        if (expectedValue.equals(parsedValue)) {
                            // A match differs from both other payloads: slot 3 gets state with its
                            // lowest bit flipped, so state 6 gives slot 2 = 6 and slot 3 = 7, and
                            // the seed comes from a different mix.
                            Object[] returnPayload = {new int[1], null, new int[1], new int[1]};
                            ((int[]) returnPayload[2])[0] = state;
                            ((int[]) returnPayload[3])[0] = state ^ 1;
                            int tid = Process.myTid();
                            // The thread id is masked with other constants and mixed with arg2 by
                            // a_2.y before the same xorshift steps.
                            int seed = a_2.y(~(tid | 0x1ecd757d) | 0x58496de2, 70,
                                    ~(0x5ecd7dff | tid) * 70
                                            + ((~(0x4684189f | tid) | 0x18496560) * -140 - 1990135088), 16, arg2);
                            seed ^= seed << 13;
                            seed ^= seed >>> 17;
                            seed ^= seed << 5;
                            ((int[]) returnPayload[0])[0] = seed;
                            return returnPayload;
                        }
                    }
                }
            } catch (Throwable ignored) {
                // any failure falls back to the default payload
            }
        }
        // Reached when expected is null, when no entry matches, or when any throwable was caught;
        // both state slots hold the unchanged state.
        Object[] payload = {new int[1], null, new int[1], new int[1]};
        ((int[]) payload[2])[0] = state;
        ((int[]) payload[3])[0] = state;
        // The base value comes from a_2.a instead of the thread id, then gets the same mask, mix
        // and xorshift treatment.
        int mixSeed = a_2.a();
        int mixSeedInverse = ~mixSeed;
        int seed = ComposeAndStringHelpers.multiplyAddSum(
                ~(mixSeed | 0x5fbd8dfc) | (~(mixSeedInverse | 0xa24377cb) | 0x5940020), 757,
                ~(0xa7d777eb | mixSeed) * 1514 + ((0x79505e8 | mixSeedInverse) * -757 - 1568849056), arg2);
        seed ^= seed << 13;
        seed ^= seed >>> 17;
        seed ^= seed << 5;
        ((int[]) payload[0])[0] = seed;
        return payload;
    }

    /**
     * Creates an empty builder and advances flowState from flowStep.
     */
    public static TlvBuilder newBuilder() {
        TlvBuilder instance = new TlvBuilder();
        flowState = (flowStep + 93) % 128;
        return instance;
    }

    /**
     * Appends one byte of raw data with no tag or length; ByteArrayOutputStream keeps only the low
     * eight bits.
     */
    public final TlvBuilder writeByte(byte b) {
        int step = flowStep + 37;
        flowState = step % 128;
        if (step % 2 != 0) {
            buffer.write(b);
            int trap = 15 / 0;
        } else {
            buffer.write(b);
        }
        int next = flowState + 51;
        flowStep = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return this;
    }

    /**
     * Writes an int in big-endian order with leading zero bytes dropped but at least one byte
     * kept.
     */
    public final TlvBuilder writeInt(int value) {
        flowStep = (flowState + 111) % 128;
        byte[] bytes = ByteBuffer.allocate(4).putInt(value).array();
        // For tag 0x9F1A the bytes are 00 00 9F 1A, offset is 2 and only 9F 1A are written; for 0
        // the single byte 00 is written.
        int offset = countLeadingZeros(bytes);
        int length = bytes.length - offset;
        buffer.write(bytes, offset, length);
        flowStep = (flowState + 111) % 128;
        return this;
    }

    /**
     * Copies the first length bytes of src; a length larger than src throws from the stream, and
     * nothing is written in that case.
     */
    public final TlvBuilder writeRaw(byte[] src, int length) {
        flowState = (flowStep + 101) % 128;
        buffer.write(src, 0, length);
        flowState = (flowStep + 101) % 128;
        return this;
    }

    /**
     * Encodes a length: small values as a single byte when encodingBytes is 1, otherwise as a
     * prefix byte plus big-endian value bytes.
     */
    public final TlvBuilder writeVarInt(int value, int encodingBytes) {
        boolean done = false;
        // Only encodingBytes == 1 can take the single-byte form; other widths always use the
        // prefixed form.
        if (encodingBytes == 1) {
            int step = flowStep + 55;
            flowState = step % 128;
            if (step % 2 != 0 ? value < 27519 : value < 0x80) {
                buffer.write(value);
                flowStep = (flowState + 37) % 128;
                done = true;
            }
        }
        if (!done) {
            byte[] bytes = ByteBuffer.allocate(4).putInt(value).array();
            // The skip is capped by 5 - encodingBytes, so larger widths keep more bytes; for 300
            // (00 00 01 2C) with width 1 the skip is min(4, 2) = 2.
            int leading = Math.min(5 - encodingBytes, countLeadingZeros(bytes));
            // The prefix is 0x80 plus the number of value bytes that follow: 300 gives 0x82 then
            // 01 2C, and 0x80 with width 1 gives 0x81 then 80.
            buffer.write(0x84 - leading);
            buffer.write(bytes, leading, 4 - leading);
        }
        int tail = flowStep + 97;
        flowState = tail % 128;
        if (tail % 2 != 0) {
            throw null;
        }
        return this;
    }

    /**
     * Returns how many of the first three bytes are zero before the first non-zero one, so the
     * result is 0 to 3 and the last byte is never counted; bytes needs at least three elements.
     */
    private static int countLeadingZeros(byte[] bytes) {
        flowState = (flowStep + 83) % 128;
        int i = 0;
        // Stopping at index 3 keeps one byte for zero, so a value of zero still writes something.
        while (i < 3) {
            int step = (flowStep + 87) % 128;
            flowState = step;
            if (bytes[i] != 0) {
                break;
            }
            i++;
            step += 83;
            flowStep = step % 128;
        }
        return i;
    }

    /**
     * Writes a complete element: the tag, the length of data's buffer at this moment, then a copy
     * of those bytes.
     */
    public final TlvBuilder append(int tag, TlvBuilder data) {
        flowState = (flowStep + 19) % 128;
        this.writeInt(tag);
        // The length is read before copying, so it matches exactly the bytes copyFrom appends.
        this.writeVarInt(data.buffer.size(), 1);
        this.copyFrom(data.buffer);
        flowState = (flowStep + 113) % 128;
        return this;
    }

    /**
     * Same layout as append but with a byte array value: writeTlv(0x5A, {1, 2, 3}) appends 5A 03
     * 01 02 03; a null data throws before anything but the tag is written.
     */
    public final TlvBuilder writeTlv(int tag, byte[] data) {
        int step = flowStep + 51;
        flowState = step % 128;
        int parity = step % 2;
        this.writeInt(tag);
        this.writeVarInt(data.length, 1);
        writeBytes(buffer, data);
        return this;
    }

    /**
     * The key pair sums to 2, and dispatch's first hash includes dispatchKey + keyCheck, so the
     * branch taken depends on both keys together.
     */
    public final TlvBuilder appendBytes(byte[] data) {
        final Object[] dispatchArgs = {this, data};
        final int state1 = FlushTask.getUid();
        final int state2 = FlushTask.getUid();
        final int callerState = FlushTask.getUid();
        // The three getUid values taken first become _arg3, _arg1 and _arg5; a fourth call made
        // while evaluating the arguments becomes _state.
        return (TlvBuilder) dispatch(1237765998,
                                     FlushTask.getUid(),
                                     state2,
                                     dispatchArgs,
                                     state1,
                                     -1237765996,
                                     callerState);
    }

    /**
     * Passes this and the other builder through dispatch; here the two key constants sum to 0.
     */
    public final TlvBuilder concat(final TlvBuilder other) {
        final Object[] dispatchArgs = {this, other};
        final int state1 = FlushTask.getUid();
        final int state2 = FlushTask.getUid();
        final int callerState = FlushTask.getUid();
        return (TlvBuilder) dispatch(-1645460907,
                                     FlushTask.getUid(),
                                     state2,
                                     dispatchArgs,
                                     state1,
                                     1645460907,
                                     callerState);
    }

    /**
     * ByteArrayOutputStream returns a fresh copy, so later writes do not change an array already
     * handed out.
     */
    public final byte[] toByteArray() {
        flowState = (flowStep + 31) % 128;
        byte[] byteArray = buffer.toByteArray();
        flowStep = (flowState + 53) % 128;
        return byteArray;
    }

    /**
     * The number of bytes appended so far.
     */
    public final int size() {
        flowStep = (flowState + 85) % 128;
        int p = buffer.size();
        int step = flowState + 25;
        flowStep = step % 128;
        if (step % 2 == 0) {
            int trap = 42 / 0;
        }
        return p;
    }

    /**
     * Appends the whole array raw, with no tag or length.
     */
    private static void writeBytes(ByteArrayOutputStream stream, byte[] data) {
        flowStep = (flowState + 97) % 128;
        stream.write(data, 0, data.length);
        int step = flowState + 81;
        flowStep = step % 128;
        if (step % 2 == 0) {
            int trap = 26 / 0;
        }
    }

    /**
     * Appends every byte currently held by other to this builder's buffer.
     */
    private void copyFrom(final ByteArrayOutputStream other) {
        flowState = (flowStep + 71) % 128;
        try {
            // If writeTo throws, the method returns before the second counter update, and bytes
            // already copied stay in the buffer.
            other.writeTo(buffer);
        } catch (final IOException ignored) {
            return;
        }
        flowState = (flowStep + 23) % 128;
    }

    /**
     * Called from the static initializer; decodeLiteral reads nameTable and decryptChars uses its
     * length.
     */
    public static void initStringKeys() {
        nameTable = new byte[]{};
        nameOffset = 158;
    }

    /**
     * Builds a byte array of length 1 - 3 * operationCount; the first byte is codeLength + 112,
     * and each later byte subtracts the next nameTable entry from the running value.
     */
    private static String decodeLiteral(int paramShift, byte codeLength, byte operationCount) {
        int current = codeLength + 112;
        byte[] data = nameTable;
        int index = 3 - paramShift * 2;
        int scaled = operationCount * 3;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int i = 0;
        // The null branch negates the start value and adds last; an empty but non-null table keeps
        // codeLength + 112.
        if (data == null) {
            current = -current + last;
        }
        while (true) {
            result[i] = (byte) current;
            index++;
            // With operationCount 0 the array has one slot and last is 0, so a single byte is
            // written and nameTable is never read.
            if (i == last) {
                // The hibyte form of the String constructor with 0 maps each byte to a char from 0
                // to 255, treating the byte as unsigned.
                return new String(result, 0);
            }
            i++;
            current = -data[index] + current;
        }
    }

    /**
     * Decrypts pairs of ints from dataContainer with a 16-round Feistel-style network keyed by
     * roundKeys, then returns the first length chars of the result in resultContainer[0].
     */
    private static void decryptString(int[] dataContainer, int length, Object[] resultContainer) {
        CipherRounds rounds = new CipherRounds();
        char[] sourceData = new char[4];
        char[] processedData = new char[dataContainer.length * 2];
        int[] resultData = roundKeys;
        Class<Integer> intType = int.class;
        // Only the length of this converted copy is used later, as the size of the key schedule;
        // the values come from the second loop.
        if (resultData != null) {
            int step = decoderStep + 77;
            decoderState = step % 128;
            int keyCount;
            int[] tempData;
            int j;
            if (step % 2 != 0) {
                keyCount = resultData.length;
                tempData = new int[keyCount];
                j = 1;
            } else {
                keyCount = resultData.length;
                tempData = new int[keyCount];
                j = 0;
            }
            for (; j < keyCount; j++) {
                decoderState = (decoderStep + 5) % 128;
                int key = resultData[j];
                int convertedKey;
                try {
                    Object[] keyArgs = {key};
                    // ReflectionCache.lookup returns a previously resolved Method for the id, and
                    // resolve is called only when nothing is cached.
                    Object method = ReflectionCache.lookup(-630460601);
                    if (method == null) {
                        char seedChar = (char) (ExpandableListView.getPackedPositionChild(0L) + 34623);
                        int seedOffset = TextUtils.indexOf("", '0', 0) + 1055;
                        int seedLength = 18 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        byte shift = (byte) 0;
                        byte count = (byte) (shift + 1);
                        method = ReflectionCache.resolve(seedChar, seedOffset, seedLength, -2081340711, false,
                                decodeLiteral(shift, count, (byte) (count - 1)), new Class[]{intType});
                    }
                    // The resolved method is static and maps one int to one int; unboxing its
                    // result fails if it returns null.
                    convertedKey = (Integer) ((Method) method).invoke(null, keyArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(e);
                }
                tempData[j] = convertedKey;
            }
            resultData = tempData;
        }
        int scheduleLength = resultData.length;
        int[] keySchedule = new int[scheduleLength];
        int[] currentKeys = roundKeys;
        if (currentKeys != null) {
            int keyCount = currentKeys.length;
            int[] tmpCopies = new int[keyCount];
            for (int count = 0; count < keyCount; count++) {
                int key = currentKeys[count];
                int convertedKey;
                try {
                    Object[] keyArgs = {key};
                    Object method = ReflectionCache.lookup(-630460601);
                    if (method == null) {
                        char seedChar = (char) (34622 - (ViewConfiguration.getScrollBarSize() >> 8));
                        int seedOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1054;
                        int seedLength = TextUtils.getOffsetAfter("", 0) + 18;
                        byte shift = (byte) 0;
                        byte literalCount = (byte) (shift + 1);
                        method = ReflectionCache.resolve(seedChar, seedOffset, seedLength, -2081340711, false,
                                decodeLiteral(shift, literalCount, (byte) (literalCount - 1)), new Class[]{intType});
                    }
                    convertedKey = (Integer) ((Method) method).invoke(null, keyArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(e);
                }
                tmpCopies[count] = convertedKey;
            }
            currentKeys = tmpCopies;
        }
        // Fills the schedule from the second converted copy; both copies come from roundKeys, so
        // their lengths agree.
        System.arraycopy(currentKeys, 0, keySchedule, 0, scheduleLength);
        rounds.lowIndex = 0;
        // Each pass consumes two ints from dataContainer and writes four chars; the reflective
        // call at the end must move lowIndex forward, or the loop would not end.
        while (rounds.lowIndex < dataContainer.length) {
            int index = rounds.lowIndex;
            decoderState = (decoderStep + 7) % 128;
            int first = dataContainer[index];
            char firstHigh = sourceData[0] = (char) (first >> 16);
            char firstLow = sourceData[1] = (char) first;
            char secondHigh = sourceData[2] = (char) (dataContainer[index + 1] >> 16);
            index++;
            char secondLow = sourceData[3] = (char) dataContainer[index];
            // Each int is split into high and low 16-bit chars and then rejoined, giving the left
            // and right halves of the block.
            rounds.offset = (firstHigh << 16) + firstLow;
            rounds.length = (secondHigh << 16) + secondLow;
            // Called once before and once after each block, so whatever it does to the schedule is
            // applied twice around the rounds.
            CipherRounds.reverseWords(keySchedule);
            // Each round XORs the left half with one schedule word and substitutes it; the
            // reflective mix produces the next right half while the old right half becomes the
            // left.
            for (int round = 0; round < 16; round++) {
                int substituted = CipherRounds.substitute(rounds.offset ^= keySchedule[round]);
                int mixed;
                try {
                    Object[] roundArgs = {rounds, substituted, rounds, rounds};
                    Object method = ReflectionCache.lookup(-1190968286);
                    if (method == null) {
                        char seedChar = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                        int seedOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1391;
                        int seedLength = 27 - ExpandableListView.getPackedPositionGroup(0L);
                        byte shift = (byte) 0;
                        byte count = (byte) (shift + 3);
                        method = ReflectionCache.resolve(seedChar, seedOffset, seedLength, -526784068, false,
                                decodeLiteral(shift, count, (byte) (count - 3)),
                                new Class[]{Object.class, intType, Object.class, Object.class});
                    }
                    mixed = (Integer) ((Method) method).invoke(null, roundArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(e);
                }
                rounds.offset = rounds.length;
                rounds.length = mixed;
            }
            // Undoes the last round's swap, then whitens the halves with schedule words 16 and 17,
            // so a non-empty input needs at least 18 schedule words.
            int left = rounds.offset;
            int right = rounds.offset = rounds.length;
            rounds.length = left;
            int lowWord = left ^ keySchedule[16];
            rounds.length = lowWord;
            int highWord = right ^ keySchedule[17];
            rounds.offset = highWord;
            sourceData[0] = (char) (highWord >>> 16);
            sourceData[1] = (char) highWord;
            sourceData[2] = (char) (lowWord >>> 16);
            sourceData[3] = (char) lowWord;
            CipherRounds.reverseWords(keySchedule);
            // Block k lands at chars 2 * lowIndex through 2 * lowIndex + 3, high half first, each
            // 32-bit word split into two chars.
            int position = rounds.lowIndex;
            processedData[position * 2] = sourceData[0];
            processedData[position * 2 + 1] = sourceData[1];
            processedData[position * 2 + 2] = sourceData[2];
            processedData[position * 2 + 3] = sourceData[3];
            try {
                // This reflective call receives the state object twice and is the only code here
                // that moves lowIndex.
                Object[] advanceArgs = {rounds, rounds};
                Object method = ReflectionCache.lookup(1249254046);
                if (method == null) {
                    char seedChar = (char) (Process.getGidForName("") + 21879);
                    int seedOffset = 1712 - TextUtils.indexOf("", "", 0);
                    int seedLength = 19 - (byte) KeyEvent.getModifierMetaStateMask();
                    byte shift = (byte) 0;
                    byte count = (byte) shift;
                    method = ReflectionCache.resolve(seedChar, seedOffset, seedLength, 334280448, false,
                            decodeLiteral(shift, count, (byte) count), new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, advanceArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e);
            }
        }
        // Only the first length chars form the result, so length must not exceed twice the number
        // of input ints.
        resultContainer[0] = new String(processedData, 0, length);
    }

    /**
     * Decodes cipherText one char at a time with a keystream built from keyText and a working
     * table derived from tableText, and stores the string in out[0].
     */
    private static void decryptChars(String keyText, String tableText, String cipherText, int tableShift, char mask, Object[] out) {
        decoderState = (decoderStep + 37) % 128;
        char[] dataContainer = cipherText != null ? cipherText.toCharArray() : null;
        char[] resultData;
        if (tableText != null) {
            int step = decoderStep + 99;
            decoderState = step % 128;
            if (step % 2 != 0) {
                tableText.toCharArray();
                throw null;
            }
            resultData = tableText.toCharArray();
        } else {
            resultData = null;
        }
        char[] keyChars;
        if (keyText != null) {
            decoderState = (decoderStep + 53) % 128;
            keyChars = keyText.toCharArray();
        } else {
            keyChars = null;
        }
        // Marker holds the loop position in value and the next key char in result; the reflective
        // index, step and mix methods read and update it.
        Marker marker = new Marker();
        // Working copies keep the caller's strings untouched; the first key char is XORed with
        // mask and table entry 2 is offset by tableShift before decoding starts.
        int keyLength = keyChars.length;
        char[] keyCopy = new char[keyLength];
        int tableLength = resultData.length;
        char[] table = new char[tableLength];
        System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
        System.arraycopy(resultData, 0, table, 0, tableLength);
        keyCopy[0] ^= mask;
        table[2] += (char) tableShift;
        int dataLength = dataContainer.length;
        char[] processedData = new char[dataLength];
        marker.value = 0;
        // The output has exactly as many chars as cipherText.
        while (marker.value < dataLength) {
            int tableIndex;
            int keyIndex;
            try {
                Object[] tableArgs = {marker};
                Object tableMethod = ReflectionCache.lookup(-1988545390);
                if (tableMethod == null) {
                    char seedChar = (char) (Process.myTid() >> 22);
                    int seedOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1692;
                    int seedLength = 20 - Color.alpha(0);
                    byte count = (byte) nameTable.length;
                    tableMethod = ReflectionCache.resolve(seedChar, seedOffset, seedLength, -790390516, false,
                            decodeLiteral((byte) 0, count, (byte) (count - 4)), new Class[]{Object.class});
                }
                // Both indexes come from reflective methods that read the marker, so they can
                // change from one position to the next.
                tableIndex = (Integer) ((Method) tableMethod).invoke(null, tableArgs);
                Object[] keyArgs = {marker};
                Object keyMethod = ReflectionCache.lookup(356103640);
                if (keyMethod == null) {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char seedChar = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                    int seedOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1889;
                    int seedLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 20;
                    byte shift = (byte) 0;
                    byte count = (byte) (shift + 2);
                    keyMethod = ReflectionCache.resolve(seedChar, seedOffset, seedLength, 1285756998, false,
                            decodeLiteral(shift, count, (byte) (count - 2)), new Class[]{Object.class});
                }
                keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e);
            }
            // The key char at position modulo 4, times 32718, goes to the step method together
            // with the table char at tableIndex.
            int keyProduct = keyCopy[marker.value % 4] * 32718;
            char tableChar = table[tableIndex];
            Class<Integer> intType = int.class;
            try {
                Object[] stepArgs = {marker, keyProduct, (int) tableChar};
                Object stepMethod = ReflectionCache.lookup(189158079);
                if (stepMethod == null) {
                    char seedChar = (char) (View.getDefaultSize(0, 0) + 46169);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    float minVolume = AudioTrack.getMinVolume();
                    stepMethod = ReflectionCache.resolve(seedChar,
                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 531,
                            55 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 1390214945, false, "",
                            new Class[]{Object.class, intType, intType});
                }
                ((Method) stepMethod).invoke(null, stepArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e);
            }
            int mixProduct = keyCopy[keyIndex] * 32718;
            char mixChar = table[tableIndex];
            char mixedChar;
            try {
                Object[] mixArgs = {mixProduct, (int) mixChar};
                Object mixMethod = ReflectionCache.lookup(504721296);
                if (mixMethod == null) {
                    double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    char seedChar = (char) (46224 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1));
                    int seedOffset = KeyEvent.normalizeMetaState(0) + 1123;
                    int seedLength = 19 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    byte shift = (byte) 0;
                    mixMethod = ReflectionCache.resolve(seedChar, seedOffset, seedLength, 1200603662, false,
                            decodeLiteral(shift, (byte) (shift | 8), shift), new Class[]{intType, intType});
                }
                // The mix result replaces the table entry at keyIndex, so later positions use the
                // changed table.
                mixedChar = (Character) ((Method) mixMethod).invoke(null, mixArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e);
            }
            table[keyIndex] = mixedChar;
            // The key char at keyIndex is replaced by marker.result, which must be set by the
            // reflective calls above.
            char nextKey = keyCopy[keyIndex] = marker.result;
            int position = marker.value;
            // Each output char is the new key char XOR the input char XOR the three unmasked
            // constants, truncated to 16 bits.
            processedData[position] = (char) (int) (nextKey ^ dataContainer[position]
                    ^ (charMaskLong ^ 0x26cf3a1b24a11bfL)
                    ^ (int) (charMaskInt ^ 0x26cf3a1b24a11bfL)
                    ^ (char) (int) (charMaskChar ^ 0x26cf3a1b24a11bfL));
            marker.value = position + 1;
        }
        out[0] = new String(processedData);
    }

    /**
     * Returns the payload from bootstrapSession; the key pair passed to dispatch sums to 1.
     */
    public static Object[] initSession(Context ctx, int state, int arg) {
        Object[] args = {ctx, state, arg};
        int state1 = FlushTask.getUid();
        int state2 = FlushTask.getUid();
        int callerState = FlushTask.getUid();
        return (Object[]) dispatch(-771197482, FlushTask.getUid(), state2, args, state1, 771197483, callerState);
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable leave without a throws clause; nothing is
        // ever returned, and callers write throw rethrow(...) only so the compiler sees the path
        // end.
        throw (T) thrown;
    }
}
