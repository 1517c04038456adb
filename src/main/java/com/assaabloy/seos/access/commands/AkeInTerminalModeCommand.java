/*
 * Implements Command only in form: createCommand and parseSession throw IllegalStateException, so
 * an instance mostly carries the TerminalAkeParameters given to its constructor. The static side
 * turns int arrays into strings through a 16-round Feistel routine, decipher, whose key mapping,
 * round function and index step are invoked reflectively. It also builds short names from byte
 * tables. evaluate uses the deciphered strings to call boolean methods of named classes and to
 * compare the first lines of files. It returns a four-slot array whose fourth slot holds its first
 * argument, or that argument with some bits flipped, depending on the path taken. Two pairs of
 * static counters, advanced mod 128 on many calls, decide by parity whether several exits return
 * or throw.
 */
package com.assaabloy.seos.access.commands;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.mobilekeys.api.internal.statistics.StatisticsProbe;
import com.assaabloy.seos.access.Session;
import com.assaabloy.seos.access.TerminalAkeParameters;
import com.assaabloy.seos.access.apdu.ApduCommand;
import com.assaabloy.seos.access.domain.SelectionResult;
import com.c.codec.CipherRounds;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.Method;

import unnamed.ComposeAndStringHelpers;

/**
 * Instances hold only the final parameters field; every other field is static, so counter changes
 * made through one instance affect the results seen through all others.
 */
public class AkeInTerminalModeCommand implements Command {
    /**
     * Byte table read by decodeFromTableA and set by initTableA during static initialization;
     * decodeFromTableA takes a separate start path when it is null.
     */
    private static byte[] tableA = null;
    private static int tableAKey;
    /**
     * Byte table read by decodeFromTableB and set by initTableB; decodeFromTableB folds s + 4 into
     * its start value when it is null.
     */
    private static byte[] tableB = null;
    private static int tableBKey;
    /**
     * Counter pair advanced inside decipher; its parity chooses between branches while the key
     * schedule is mapped. Every update adds a positive constant to a value in 0 to 127 and takes %
     * 128, so both stay in that range.
     */
    private static int decodeStep;
    private static int decodeTick;
    /**
     * Counter pair advanced by parseResponse, evaluate, getParameters and supportsSecureMessaging;
     * several of these throw or return depending on whether a sum built from it is odd, so results
     * depend on the order of earlier calls.
     */
    private static int callStep;
    private static int callTick;
    /**
     * Round keys for decipher, each entry first passed through a reflectively resolved int-to-int
     * method; the rounds read entries 0 to 17, so at least 18 entries are needed whenever the
     * input array is non-empty.
     */
    private static int[] keySchedule;
    /**
     * Set once by the constructor and handed out by getParameters; nothing here checks it for
     * null.
     */
    private final TerminalAkeParameters parameters;

    static {
        // Tables and counters are set before any static method can run; both counter pairs start
        // at 0 and 1, and an empty key schedule makes decipher's key mapping loops run zero times.
        initTableB();
        decodeStep = 0;
        decodeTick = 1;
        initTableA();
        callStep = 0;
        callTick = 1;
        keySchedule = new int[]{};
    }

    /**
     * Advances the counters around a call to parseSession, e.g. callTick 1 gives callStep 96;
     * parseSession as written here throws IllegalStateException, so no Session comes back.
     */
    @Override
    public Object parseResponse(byte[] rawResponse) {
        callStep = (callTick + 95) % 128;
        Session session = parseSession(rawResponse);
        callTick = (callStep + 125) % 128;
        return session;
    }

    /**
     * Throws IllegalStateException for every input, null included, without reading the bytes.
     */
    public Session parseSession(byte[] rawResponse) {
        throw new IllegalStateException("This command is not supposed to be used like a regular command");
    }

    /**
     * Builds a string from running sums. The first byte is b + 112, plus s + 4 when tableB is
     * null, and each later byte adds the next tableB entry, reading from index s + 5 onward. The
     * output length is 1 - 3 * i, so i must be 0 or negative. With i = 0 the loop returns after
     * one byte and never reads the table. new String(bytes, 0) maps each byte to the char with
     * that low byte and a zero high byte.
     */
    private static String decodeFromTableB(short s, int i, byte b) {
        byte[] bs = tableB;
        int i1 = b + 112;
        int i2 = s + 4;
        int i3 = i * 3;
        // A positive i gives a negative length here and NegativeArraySizeException.
        byte[] bs1 = new byte[1 - i3];
        int i4 = 0 - i3;
        int i5;
        if (bs == null) {
            i1 = i2 + i1;
            i5 = 0;
        } else {
            i5 = 0;
        }
        while (true) {
            bs1[i5] = (byte) i1;
            // i4 is the last index, so the byte just written is the final one once i5 reaches it.
            if (i5 == i4) {
                return new String(bs1, 0);
            }
            // Incrementing before the read means the first table entry used is at s + 5.
            i2++;
            byte b1 = bs[i2];
            i5++;
            i1 = b1 + i1;
        }
    }

    /**
     * Stores the reference as given; no validation or copy is made here.
     */
    public AkeInTerminalModeCommand(TerminalAkeParameters parameters) {
        this.parameters = parameters;
    }

    // Decrypts an encoded int array into a string of the given length using the key schedule.
    private static void decipher(int[] is, int i, Object[] os) {
        // Every failure inside, including exceptions from the reflective calls, ends in rethrow,
        // which passes the Throwable to the caller unwrapped and unchecked; reflective failures
        // first have their cause extracted after block l1.
        try {
            // The same CipherRounds object carries the two 32-bit halves and the pair index, and
            // it is passed into every reflective call below.
            CipherRounds block = new CipherRounds();
            char[] cs = new char[4];
            // Two chars per input int, so n ints give 2n chars; the final String keeps only the
            // first i, which needs i <= 2n or new String throws StringIndexOutOfBoundsException.
            char[] cs1 = new char[is.length * 2];
            // Each key entry is mapped through a static method found under id -630460601; the
            // mapped copy replaces the local source only, and keySchedule itself is not written.
            int[] source = AkeInTerminalModeCommand.keySchedule;
            Class<Integer> intType = int.class;
            Throwable e1;
            l1: {
                if (source != null) {
                    int length = source.length;
                    int[] is1 = new int[length];
                    int i1 = 0;
                    while (i1 < length) {
                        // The parity of decodeTick + 77 picks the branch; both map the same entry
                        // but feed different environment values into resolve and step the index
                        // differently.
                        int i2 = decodeTick + 77;
                        decodeStep = i2 % 128;
                        if (i2 % 2 != 0) {
                            int i3 = source[i1];
                            int intValue;
                            try {
                                Object[] os1 = {i3};
                                Object o = ReflectionCache.lookup(-630460601);
                                // When lookup yields null, resolve receives three computed
                                // numbers, an id, a flag, a one-character name from
                                // decodeFromTableB and the int parameter type, and its result is
                                // used as a Method.
                                if (o == null) {
                                    char c1 = (char) (ExpandableListView.getPackedPositionType(0L) + 34622);
                                    int i4 = TextUtils.lastIndexOf("", '0', 0, 0) + 1055;
                                    int i5 = (ViewConfiguration.getTapTimeout() >> 16) + 18;
                                    byte b = (byte) -1;
                                    byte b1 = (byte) (b + 1);
                                    o = ReflectionCache.resolve(c1, i4, i5, -2081340711, false,
                                            decodeFromTableB(b, b1, (byte) (b1 + 1)), new Class[]{intType});
                                }
                                // invoke with a null receiver requires a static method; an
                                // exception it throws arrives wrapped in
                                // InvocationTargetException, which is unwrapped after block l1.
                                intValue = (Integer) ((Method) o).invoke(null, os1);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break l1;
                            }
                            is1[i1] = intValue;
                            i1 >>= 1;
                            continue;
                        }
                        int i3 = source[i1];
                        int intValue;
                        try {
                            Object[] os1 = {i3};
                            Object o = ReflectionCache.lookup(-630460601);
                            if (o == null) {
                                char c1 = (char) (TextUtils.indexOf("", '0') + 34623);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int i4 = 1055
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                                int i5 = 18 - Drawable.resolveOpacity(0, 0);
                                byte b = (byte) -1;
                                byte b1 = (byte) (b + 1);
                                o = ReflectionCache.resolve(c1, i4, i5, -2081340711, false,
                                        decodeFromTableB(b, b1, (byte) (b1 + 1)), new Class[]{intType});
                            }
                            intValue = (Integer) ((Method) o).invoke(null, os1);
                        } catch (Throwable e2) {
                            e1 = e2;
                            break l1;
                        }
                        is1[i1] = intValue;
                        i1++;
                    }
                    // From here source holds mapped keys, but only its length is used below, to
                    // size the round-key array.
                    source = is1;
                }
                int length = source.length;
                int[] is1 = new int[length];
                // The schedule is mapped a second time into is2, and this copy, not the first,
                // becomes the round keys.
                int[] schedule = AkeInTerminalModeCommand.keySchedule;
                if (schedule != null) {
                    int i1 = decodeStep + 3;
                    decodeTick = i1 % 128;
                    int length1;
                    int[] is2;
                    int i2;
                    // When decodeStep + 3 is even the loop starts at index 1 and is2[0] stays 0;
                    // e.g. decodeStep 1 gives 4, so the first round key is 0.
                    if (i1 % 2 == 0) {
                        length1 = schedule.length;
                        is2 = new int[length1];
                        i2 = 1;
                    } else {
                        length1 = schedule.length;
                        is2 = new int[length1];
                        i2 = 0;
                    }
                    for (; i2 < length1; i2++) {
                        int i3 = schedule[i2];
                        int intValue;
                        try {
                            Object[] os1 = {i3};
                            Object o = ReflectionCache.lookup(-630460601);
                            if (o == null) {
                                char c1 = (char) (34622 - KeyEvent.normalizeMetaState(0));
                                int i4 = (android.os.Process.myTid() >> 22) + 1054;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int i5 = 19 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                byte b = (byte) -1;
                                byte b1 = (byte) (b + 1);
                                o = ReflectionCache.resolve(c1, i4, i5, -2081340711, false,
                                        decodeFromTableB(b, b1, (byte) (b1 + 1)), new Class[]{intType});
                            }
                            intValue = (Integer) ((Method) o).invoke(null, os1);
                        } catch (Throwable e2) {
                            e1 = e2;
                            break l1;
                        }
                        is2[i2] = intValue;
                    }
                    schedule = is2;
                }
                // Copies source.length entries; both arrays come from keySchedule, so their
                // lengths agree.
                System.arraycopy(schedule, 0, is1, 0, length);
                // block.index counts input ints already consumed; it starts at 0 and nothing in
                // this loop except the reflective call at the end of each pass can move it.
                block.index = 0;
                l3: while (true) {
                    int offset = block.index;
                    // Once the index reaches the input length, the collected chars become the
                    // result.
                    if (offset < is.length) {
                        int i1 = is[offset];
                        // Each int is split into high and low chars and rebuilt, so left equals
                        // is[offset] exactly; right comes from is[offset + 1], so the input is
                        // read as pairs and offset + 1 must be in range.
                        char c1 = cs[0] = (char) (i1 >> 16);
                        char c2 = cs[1] = (char) i1;
                        char c3 = cs[2] = (char) (is[offset + 1] >> 16);
                        offset++;
                        char c4 = cs[3] = (char) is[offset];
                        block.left = (c1 << 16) + c2;
                        block.right = (c3 << 16) + c4;
                        CipherRounds.permute(is1);
                        // Sixteen Feistel rounds: left is XORed with key r and run through
                        // CipherRounds.mix and a reflective round function, then the halves swap
                        // so the new right is that function's result; keys 0 to 15 are used here.
                        for (int i2 = 0; i2 < 16; i2++) {
                            // decodeStep does not change inside this loop, so after it decodeTick
                            // is (decodeStep + 121) % 128 whatever the round count.
                            decodeTick = (decodeStep + 121) % 128;
                            int mixed = CipherRounds.mix(block.left ^= is1[i2]);
                            int intValue;
                            try {
                                // Arguments go in as (block, mixed, block, block), matching the
                                // Object, int, Object, Object types given to resolve.
                                Object[] os1 = new Object[4];
                                os1[3] = block;
                                os1[2] = block;
                                os1[1] = mixed;
                                os1[0] = block;
                                Object o = ReflectionCache.lookup(-1190968286);
                                if (o == null) {
                                    char c5 = (char) Color.blue(0);
                                    int i3 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1391;
                                    int i4 = View.resolveSize(0, 0) + 27;
                                    byte b = (byte) -1;
                                    byte b1 = (byte) (b + 1);
                                    o = ReflectionCache.resolve(c5, i3, i4, -526784068, false,
                                            decodeFromTableB(b, b1, (byte) (b1 + 3)),
                                            new Class[]{Object.class, intType, Object.class, Object.class});
                                }
                                intValue = (Integer) ((Method) o).invoke(null, os1);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break l3;
                            }
                            block.left = block.right;
                            block.right = intValue;
                        }
                        // Undoes the last swap and whitens: right becomes the old left XOR key 16,
                        // and left becomes the old right XOR key 17.
                        int left = block.left;
                        int i2 = block.left = block.right;
                        block.right = left;
                        int i3 = left ^ is1[16];
                        block.right = i3;
                        int i4 = i2 ^ is1[17];
                        block.left = i4;
                        // The halves are split back into four chars, high half first and left
                        // before right.
                        cs[0] = (char) (i4 >>> 16);
                        cs[1] = (char) i4;
                        cs[2] = (char) (i3 >>> 16);
                        cs[3] = (char) i3;
                        CipherRounds.permute(is1);
                        // The pair starting at index n fills chars 2n to 2n + 3; e.g. the pair at
                        // index 2 fills chars 4 to 7.
                        int outIndex = block.index;
                        cs1[outIndex * 2] = cs[0];
                        cs1[outIndex * 2 + 1] = cs[1];
                        cs1[outIndex * 2 + 2] = cs[2];
                        cs1[outIndex * 2 + 3] = cs[3];
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = block;
                            os1[0] = block;
                            // The method resolved under id 1249254046 receives the block twice;
                            // because nothing else here changes block.index, moving to the next
                            // pair rests on this call.
                            Object o = ReflectionCache.lookup(1249254046);
                            if (o == null) {
                                char c5 = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 21878);
                                int i5 = TextUtils.indexOf("", '0', 0) + 1713;
                                int i6 = (ViewConfiguration.getPressedStateDuration() >> 16) + 20;
                                byte b1 = (byte) -1;
                                byte b2 = (byte) (b1 + 1);
                                o = ReflectionCache.resolve(c5, i5, i6, 334280448, false,
                                        decodeFromTableB(b1, b2, (byte) b2),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) o).invoke(null, os1);
                            // Restarts the loop at whatever index the call left behind.
                            continue;
                        } catch (Throwable e2) {
                            e1 = e2;
                            break;
                        }
                    }
                    // The result leaves through os[0] rather than as a return value.
                    os[0] = new String(cs1, 0, i);
                    return;
                }
            }
            // Reached only after a reflective call failed: the wrapped cause is thrown when
            // present, otherwise the caught Throwable itself.
            Throwable cause = e1.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e1;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs checks in stages and returns four slots: slot 0 an int[1] built from i1 and runtime
     * values and finished with an xorshift step, slot 1 a String or null, slot 2 an int[1] always
     * holding i, slot 3 an int[1] holding i or i XOR a small mask. After a stage, a slot 3
     * different from i makes the method return at once or throw, depending on counter parity;
     * otherwise it moves to the next stage.
     */
    public static Object[] evaluate(int i, int i1) {
        try {
            // callStep advances to (callTick + 109) % 128 before any check.
            AkeInTerminalModeCommand.callStep = (AkeInTerminalModeCommand.callTick + 109) % 128;
            Object[] os;
            l1: {
                l2: {
                    int[] is;
                    int i2;
                    String[] ss;
                    // First stage deciphers two strings later used as method names; an exception
                    // here skips to the fallback that marks slot 3 with i XOR 2.
                    try {
                        int[] is1 = {};
                        float maxVolume = AudioTrack.getMaxVolume();
                        // The first string's length is 20 minus the sign of
                        // AudioTrack.getMaxVolume().
                        int i3 = 20 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        ss = new String[2];
                        Object[] os1 = new Object[1];
                        decipher(is1, i3, os1);
                        ss[0] = (String) os1[0];
                        is = new int[]{};
                        int mode = View.MeasureSpec.getMode(0);
                        int sample = StatisticsProbe.sample();
                        int i4 = mode * 905;
                        // These forms rest on identities such as ((a | b) << 1) - (a ^ b) = a + b,
                        // (a ^ b) + ((a & b) << 1) = a + b and (a | b) & ~(a & b) = a ^ b; here
                        // they mix View.MeasureSpec.getMode(0) with StatisticsProbe.sample() into
                        // the second string's length.
                        int i5 = ((i4 | 0xffffc082) << 1) - (i4 ^ 0xffffc082);
                        int i6 = ~mode;
                        int i7 = ~(i6 ^ sample | i6 & sample);
                        int i8 = ~sample;
                        int i9 = ~(i8 ^ 0x12 | i8 & 0x12);
                        int i10 = -(-((i7 ^ i9 | i7 & i9) * -1808));
                        int i11 = ~mode;
                        int i12 = i11 ^ 0xffffffed | i11 & ~0x12;
                        int i13 = i8 ^ mode | i8 & mode;
                        int i14 = ~(i11 & 0x12 | i11 ^ 0x12);
                        int i15 = ~(~0x12 & sample | 0xffffffed ^ sample);
                        int i16 = i14 & i15 | i14 ^ i15;
                        int i17 = ~(~sample | mode);
                        i2 = (i5 ^ i10) + ((i10 & i5) << 1)
                                - ~-(-((~(i13 ^ 0x12 | i13 & 0x12) | ~(i12 ^ sample | i12 & sample)) * 904)) - 1
                                - ~((i16 & i17 | i16 ^ i17) * 904) - 1;
                    } catch (Exception e1) {
                        break l2;
                    }
                    // A failure while deciphering the second name or in the class checks breaks
                    // out of l4 or l3, and both end at the same fallback as the first stage.
                    l3: {
                        l4: {
                            Exception e1;
                            Exception e2;
                            try {
                                try {
                                    Object[] os1 = new Object[1];
                                    decipher(is, i2, os1);
                                    ss[1] = (String) os1[0];
                                } catch (Exception e3) {
                                    e1 = e3;
                                    break l4;
                                }
                            } catch (Exception e3) {
                                e2 = e3;
                                break l3;
                            }
                            int step = AkeInTerminalModeCommand.callStep;
                            // ((step | 3) << 1) - (step ^ 3) is step + 3, so callTick becomes
                            // (callStep + 3) % 128.
                            AkeInTerminalModeCommand.callTick = (((step | 3) << 1) - (step ^ 3)) % 128;
                            try {
                                int i3 = 0;
                                // Tries the two names in order; the first whose method returns
                                // true ends the loop early and leads to the i XOR 1 result.
                                while (true) {
                                    // Both methods returned false, so slot 3 is set to i and the
                                    // check after this block moves on to the next stage.
                                    if (i3 >= 2) {
                                        os = new Object[4];
                                        os[0] = new int[1];
                                        int[] is1 = (int[]) (os[2] = new int[1]);
                                        int[] is2 = (int[]) (os[3] = new int[1]);
                                        ((int[]) is1)[0] = i;
                                        ((int[]) is2)[0] = i;
                                        os[1] = null;
                                        int i4 = ~i;
                                        int i5 = ~(0x5ed0edfc | i);
                                        int i6 = (~(i4 | 0xafefb337) | i5) * 252
                                                + ((~(0xa96f1317 | i4) | 0x680a020 | i5) * -252 - 873517668);
                                        int sample = StatisticsProbe.sample();
                                        int i7 = -1 - ~-(-(i6 * 192));
                                        int i8 = ((i7 | 0xbf) << 1) - (i7 ^ 0xbf);
                                        int i9 = -(-(~(i6 ^ sample | i6 & sample) * 191));
                                        int i10 = (i8 & i9) + (i8 | i9);
                                        int i11 = ~(0xffffffff ^ i6 | i6);
                                        int i12 = ~sample;
                                        int i13 = ~(i6 & i12 | i12 ^ i6);
                                        int i14 = -(-((i13 & i11 | i11 ^ i13) * 191));
                                        int i15 = ((i10 | i14) << 1) - (i14 ^ i10);
                                        // (a & b) + (a | b) is a + b, so i16 is i1 plus a value
                                        // mixed from i and a sample.
                                        int i16 = (i1 & i15) + (i15 | i1);
                                        // x ^= x << 13, x ^= x >>> 17, x ^= x << 5 written with
                                        // AND/OR forms, the xorshift32 step; for x = 1: 1 ^ 8192 =
                                        // 8193, the right shift adds nothing, and 8193 ^ 262176 =
                                        // 270369.
                                        int i17 = i16 << 13;
                                        int i18 = (i16 | i17) & ~(i16 & i17);
                                        int i19 = i18 >>> 17;
                                        int i20 = (i18 | i19) & ~(i18 & i19);
                                        int i21 = i20 << 5;
                                        ((int[]) os[0])[0] = (i20 | i21) & ~(i20 & i21);
                                        break l1;
                                    }
                                    String s;
                                    int[] is1;
                                    int i4;
                                    int sample;
                                    try {
                                        s = ss[i3];
                                        is1 = new int[]{};
                                        // The class name's length comes from getJumpTapTimeout()
                                        // >> 16 and a sample.
                                        i4 = ViewConfiguration.getJumpTapTimeout() >> 16;
                                        sample = StatisticsProbe.sample();
                                    } catch (Exception e3) {
                                        e1 = e3;
                                        break l4;
                                    }
                                    int i5 = ~i4;
                                    int i6 = ~i4;
                                    int i7 = i4 * -751 - 12016
                                            - ~-(-((~(i6 | sample) | ~(i5 | 0xffffffef)) * 1504)) - 1;
                                    int i8 = i5 ^ 0x10 | i5 & 0x10;
                                    int i9 = ~(i8 & sample | i8 ^ sample) * -1504;
                                    int i10 = ((i7 | i9) << 1) - (i9 ^ i7);
                                    int i11 = (~(~0x10 & i4 | 0xffffffef ^ i4) | ~(i6 | 0x10)) * 752;
                                    Object[] os1 = new Object[1];
                                    decipher(is1, (i10 ^ i11) + ((i11 & i10) << 1), os1);
                                    // getMethod with null parameter types finds a public
                                    // no-argument method named ss[i3], called with the Class as
                                    // receiver; unboxing a null result would throw
                                    // NullPointerException, which the catch below sends to the
                                    // fallback.
                                    Class type = Class.forName((String) os1[0]);
                                    if ((Boolean) type.getMethod(s, null).invoke(type, null)) {
                                        break;
                                    }
                                    // i3 + 0x6c is followed by adding 0xffffff95, which is -107;
                                    // e.g. 0 becomes 108, then 1.
                                    int i12 = (i3 & 0x6c) + (i3 | 0x6c);
                                    i3 = ((i12 | 0xffffff95) << 1) - (i12 ^ 0xffffff95);
                                }
                            } catch (Exception e3) {
                                e2 = e3;
                                break l3;
                            }
                            int tick = AkeInTerminalModeCommand.callTick;
                            AkeInTerminalModeCommand.callStep = ((tick ^ 0x1b) + ((tick & 0x1b) << 1)) % 128;
                            try {
                                os = new Object[4];
                                os[0] = new int[1];
                                int[] is1 = (int[]) (os[2] = new int[1]);
                                int[] is2 = (int[]) (os[3] = new int[1]);
                                ((int[]) is1)[0] = i;
                                ((int[]) is2)[0] = i & ~1 | ~i & 1;
                                os[1] = null;
                                int i3 = (int) android.os.Process.getStartUptimeMillis();
                                int i4 = ~i3;
                                // Slot 0 for this path starts from a_2.y, given the process start
                                // uptime, constants and i1, then takes the same xorshift step.
                                int y = androidx.media3.common.a_2.y(i3 | 0x45496992, 397,
                                        (~(i4 | 0x54041ad5) | (~(0xeeb28cb8 | i4) | 0x1496102)) * -397 - 247183668, 16,
                                        i1);
                                int i5 = y << 13;
                                int i6 = (y | i5) & ~(y & i5);
                                int i7 = i6 >>> 17;
                                int i8 = ~i6 & i7 | ~i7 & i6;
                                int i9 = i8 << 5;
                                ((int[]) os[0])[0] = ~i8 & i9 | ~i9 & i8;
                                break l1;
                            } catch (Exception e3) {
                                e2 = e3;
                                break l3;
                            }
                        }
                    }
                }
                // Fallback for any exception in the first stage: i ^ 2 never equals i, so this
                // path always leaves through the counter check below.
                int i2 = i ^ 2;
                os = new Object[4];
                os[0] = new int[1];
                int[] is = (int[]) (os[2] = new int[1]);
                int[] is1 = (int[]) (os[3] = new int[1]);
                ((int[]) is)[0] = i;
                ((int[]) is1)[0] = i2;
                os[1] = null;
                // Slot 0 here mixes Runtime.freeMemory() into i1 before the xorshift.
                int i3 = (int) Runtime.getRuntime().freeMemory();
                int i4 = ~(i3 | 0xcd67bffe) * 283 + ((~(0xcd47b9fe | i3) | 0x200600) * -283 - 2001194980);
                int i5 = (i4 & 0x10) + (i4 | 0x10);
                int i6 = (i1 & i5) + (i5 | i1);
                int i7 = i6 << 13;
                int i8 = (i6 | i7) & ~(i6 & i7);
                int i9 = i8 >>> 17;
                int i10 = (i8 | i9) & ~(i8 & i9);
                int i11 = i10 << 5;
                ((int[]) os[0])[0] = (i10 | i11) & ~(i10 & i11);
            }
            // A slot 3 different from i ends evaluate. With t = callStep + 125, an even t throws
            // NullPointerException via throw null. An odd t makes (t % 128) + 53 even, so the
            // method returns. E.g. callStep 0 gives t = 125 and callTick 125, then 178 and
            // callStep 50, and os is returned.
            if (i != ((int[]) os[3])[0]) {
                int i2 = AkeInTerminalModeCommand.callStep + 125;
                int i3 = i2 % 128;
                AkeInTerminalModeCommand.callTick = i3;
                if (i2 % 2 == 0) {
                    throw null;
                }
                i3 += 53;
                AkeInTerminalModeCommand.callStep = i3 % 128;
                if (i3 % 2 != 0) {
                    throw null;
                }
                return os;
            }
            // Second stage: a no-argument static method resolved under id -1037446268, named via
            // decodeFromTableA, supplies a long that is mixed with elapsedRealtime().
            long longValue;
            try {
                Object o = ReflectionCache.lookup(-1037446268);
                if (o == null) {
                    char c = (char) (ViewConfiguration.getTapTimeout() >> 16);
                    int i2 = 1869 - ExpandableListView.getPackedPositionType(0L);
                    int i3 = TextUtils.indexOf("", "") + 20;
                    byte b = (byte) 0;
                    byte b1 = (byte) b;
                    Object[] os1 = new Object[1];
                    decodeFromTableA(b, b1, (byte) b1, os1);
                    o = ReflectionCache.resolve(c, i2, i3, -1682735590, false, (String) os1[0], new Class[0]);
                }
                longValue = (Long) ((Method) o).invoke(null, null);
            } catch (Throwable e1) {
                // Here a reflective failure is unwrapped and rethrown, ending evaluate rather than
                // reaching a fallback.
                Throwable cause = e1.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e1;
            }
            long l = -780958693;
            int i2 = (int) SystemClock.elapsedRealtime();
            long l1 = -948;
            long l2 = -1;
            long l3 = l ^ l2;
            long l4 = longValue ^ l2;
            long l5 = i2;
            long l6 = 948 * (l | l4)
                    + (l1 * (l2 ^ (l3 | l4 | l5 ^ l2)) + ((l3 | (l4 | l5) ^ l2) * l1 + (949 * longValue + -947 * l)))
                    + 1133341122;
            int i3 = ~i;
            int i4 = (int) (l6 >> 32) & ~(0x5dc305a0 | i) * 113 + ((~(0x4c92a4b4 | i) | 0x11410100 | ~(0xffef5feb | i3))
                    * -113 + ((~(0x5dc305a0 | i3) | 0xb36d5b4b) * 226 - 2055567968));
            int i5 = (int) Runtime.getRuntime().freeMemory();
            int i6 = ~i5;
            int i7 = (int) l6 & (~(i5 | 0xfe767fff) | (~(0x3fa9ed97 | i6) | ~(0xd7dffa7a | i5))) * 920 + ((~(0x1789e812
                    | i6) | 0xc0561268) * 920 + ((~(0x3fa9ed97 | i5) | ~(i6 | 0xfe767fff)) * 920 - 2038855459));
            Object[] os1;
            // (i4 & i7 | i4 ^ i7) is i4 | i7; only when it equals exactly 1 does this stage mark
            // slot 3.
            if ((i4 & i7 | i4 ^ i7) == 1) {
                AkeInTerminalModeCommand.callTick = (AkeInTerminalModeCommand.callStep + 23) % 128;
                os1 = new Object[4];
                os1[0] = new int[1];
                int[] is = (int[]) (os1[2] = new int[1]);
                int[] is1 = (int[]) (os1[3] = new int[1]);
                ((int[]) is)[0] = i;
                ((int[]) is1)[0] = i & ~0xa | i3 & 0xa;
                os1[1] = null;
                int i8 = ~(0x298266be | i);
                int mixed = ComposeAndStringHelpers.combine(i8 | 0xc4309801, 220,
                        (0xc430d8a1 | i8) * -220 - 2007578276, -583905728);
                int sample = StatisticsProbe.sample();
                int i9 = -(-(mixed * 193));
                int i10 = ~sample;
                int i11 = ~(0xffffffef ^ mixed | ~0x10 & mixed);
                int i12 = (i11 & i10 | i10 ^ i11) * -192 + ((0xc10 ^ i9) + ((i9 & 0xc10) << 1));
                int i13 = ~mixed;
                int i14 = -(-((~(i10 & i13 | i13 ^ i10) | ~(0xffffffef | ~mixed)) * -384));
                int i15 = ((i12 | i14) << 1) - (i14 ^ i12);
                int i16 = 0xffffffef ^ i13 | ~0x10 & i13;
                int i17 = ~(i16 & sample | i16 ^ sample);
                int i18 = ~sample;
                int i19 = i18 & i13 | i13 ^ i18;
                int i20 = ~(i19 & 0x10 | i19 ^ 0x10);
                int i21 = i17 & i20 | i17 ^ i20;
                int i22 = ~(mixed & 0x10 | mixed ^ 0x10 | sample);
                int i23 = -(-((i22 & i21 | i21 ^ i22) * 192));
                int i24 = (i15 & i23) + (i23 | i15) + i1;
                int i25 = i24 << 13;
                int i26 = (i25 | i24) & ~(i24 & i25);
                int i27 = i26 >>> 17;
                int i28 = (i26 | i27) & ~(i26 & i27);
                ((int[]) os1[0])[0] = i28 ^ i28 << 5;
            } else {
                // Slot 3 stays i, so evaluate goes on to the file checks.
                os1 = new Object[4];
                os1[0] = new int[1];
                int[] is = (int[]) (os1[2] = new int[1]);
                int[] is1 = (int[]) (os1[3] = new int[1]);
                ((int[]) is)[0] = i;
                ((int[]) is1)[0] = i;
                os1[1] = null;
                int mixed = ComposeAndStringHelpers.combine(~(0xc2032c40 | i) | 0x18a841a2 | ~(0x2754ba5d | i), -69,
                        (~(0xdaab6de2 | i) | ~(0x3ffcfbff | i)) * 69 - 2136971898, -1979000512);
                int sample = StatisticsProbe.sample();
                int i8 = ~mixed;
                int i9 = ~mixed;
                int i10 = ~(i9 | 0xffffffff ^ i9);
                int i11 = ~(mixed | sample);
                int i12 = ~sample;
                int i13 = ~(i8 | 0xffffffff ^ i8) * 1512 + (-1 - ~-(-(mixed * -755)))
                        - ~((i10 & i11 | i10 ^ i11) * -756)
                        - 1 - ~((mixed & i12 | mixed ^ i12) * 756) - 1;
                int i14 = i13 * 141;
                int i15 = -(-(i1 * -139));
                int i16 = (i14 & i15) + (i14 | i15);
                int i17 = ~i13;
                int i18 = ~i13;
                int i19 = ~(i18 ^ i | i18 & i);
                int i20 = (~(i17 | i1) | i19) * -280;
                int i21 = ~i1;
                int i22 = (~(i21 ^ i | i21 & i) | i19) * 140 + ((i16 ^ i20) + ((i20 & i16) << 1));
                int i23 = ~i1;
                int i24 = ~(i18 & i23 | i18 ^ i23 | i);
                int i25 = i17 & i3 | i17 ^ i3;
                int i26 = ~(i25 & i1 | i25 ^ i1);
                int i27 = ~i;
                int i28 = i21 & i27 | i21 ^ i27;
                int i29 = (i26 & i24 | i24 ^ i26 | ~(i28 & i13 | i28 ^ i13)) * 140;
                int i30 = ((i22 | i29) << 1) - (i29 ^ i22);
                int i31 = i30 << 13;
                int i32 = (i31 | i30) & ~(i30 & i31);
                int i33 = i32 >>> 17;
                int i34 = ~i32 & i33 | ~i33 & i32;
                int i35 = i34 << 5;
                ((int[]) os1[0])[0] = ~i34 & i35 | ~i35 & i34;
            }
            // With t = callTick + 29, an odd t throws NullPointerException and an even t returns
            // os1.
            if (i != ((int[]) os1[3])[0]) {
                int i8 = AkeInTerminalModeCommand.callTick + 29;
                AkeInTerminalModeCommand.callStep = i8 % 128;
                if ((i8 % 2 != 0 ? 1 : 0) != 0) {
                    throw null;
                }
                return os1;
            }
            // Third stage sets s. s is the first line of a deciphered file only when that line
            // differs from a deciphered expected text and a value mixed from i passes a
            // sample-based threshold. Any other outcome leaves s null or throws
            // NullPointerException.
            String s;
            l6: {
                l7: {
                    l8: {
                        l9: {
                            Exception e1;
                            l10: {
                                Reader reader;
                                BufferedReader reader1;
                                l11: {
                                    try {
                                        int[] is = {};
                                        int i8 = -TextUtils.getOffsetAfter("", 0);
                                        int sample = StatisticsProbe.sample();
                                        int i9 = ~i8;
                                        int i10 = ~(i9 ^ 0x28 | i9 & 0x28);
                                        int i11 = ~(0xffffffd7 | i8 | sample);
                                        int i12 = i8 * 450 - 17920 - ~((i10 & i11 | i10 ^ i11) * 449) - 1;
                                        int i13 = ~(i9 | 0x28) * -1347;
                                        int i14 = ~(~i8 | 0x28);
                                        int i15 = ~sample;
                                        int i16 = ~(i8 | (i15 & ~0x28 | 0xffffffd7 ^ i15));
                                        Object[] os2 = new Object[1];
                                        decipher(is, (i12 ^ i13) + ((i12 & i13) << 1)
                                                - ~((i16 & i14 | i14 ^ i16) * 449) - 1, os2);
                                        String s1 = (String) os2[0];
                                        File file = new File(s1);
                                        // For an unreadable file the read is skipped, and s ends
                                        // up null whichever way the counter parity goes.
                                        if (!file.canRead()) {
                                            break l10;
                                        }
                                        reader = new FileReader(file);
                                        reader1 = new BufferedReader(reader);
                                        boolean equals;
                                        try {
                                            // Only the first line is read; an empty file gives
                                            // null, equals then throws, both readers are closed
                                            // and s ends up null.
                                            s = reader1.readLine();
                                            int[] is1 = {-1178822764, 1740150535};
                                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                            // -~x is x + 1 and ~-x is x - 1, so the length is 3
                                            // minus the sign of complexToFraction(0, 0, 0).
                                            int i17 = 2 - ~-(complexToFraction > 0.0F ? 1
                                                    : complexToFraction == 0.0F ? 0 : -1);
                                            Object[] os3 = new Object[1];
                                            decipher(is1, i17, os3);
                                            equals = s.equals((String) os3[0]);
                                        } catch (Throwable e2) {
                                            reader.close();
                                            reader1.close();
                                            throw e2;
                                        }
                                        // A matching line closes the readers and leads to s =
                                        // null; a different line keeps them open for the threshold
                                        // test.
                                        if (!equals) {
                                            break l11;
                                        }
                                        reader.close();
                                        reader1.close();
                                    } catch (Exception e2) {
                                        e1 = e2;
                                        break l9;
                                    }
                                    StatisticsProbe.sample();
                                    break l8;
                                }
                                // i3 is ~i, so this value depends only on i; if it exceeds a value
                                // built from a sample, s keeps the line read, otherwise the
                                // readers are closed and throw null ends evaluate.
                                int i8 = ~(0x29f3177b & i | 0x29f3177b ^ i);
                                int i9 = ~(0xb6a0e821 & i3 | i3 ^ 0xb6a0e821);
                                int i10 = i8 & i9 | i8 ^ i9;
                                int i11 = ~(i3 | 0xd60ce884);
                                int i12 = (i10 & i11 | i10 ^ i11) * -516 - 497117135;
                                int i13 = ~(0x69ff17ff | i);
                                int i14 = ~i | 0x495f17de;
                                int i15 = ~(i14 & 0xd60ce884 | i14 ^ 0xd60ce884);
                                int i16 = -(-((i13 & i15 | i13 ^ i15) * 516));
                                int i17 = ((i12 | i16) << 1) - (i12 ^ i16);
                                int i18 = ~(i3 ^ 0xd60ce884 | 0xd60ce884 & i3);
                                int i19 = (i18 & 0x20a00021 | 0x20a00021 ^ i18) * 516;
                                int i20 = ((i17 | i19) << 1) - (i19 ^ i17);
                                int sample = StatisticsProbe.sample();
                                try {
                                    int i21 = (0x5f57ef1 ^ sample | 0x5f57ef1 & sample) * 140;
                                    int i22 = (0x7d8c0246 ^ i21) + ((i21 & 0x7d8c0246) << 1);
                                    int i23 = ~sample;
                                    int i24 = ~(0x5f57ef1 & i23 | i23 ^ 0x5f57ef1);
                                    int i25 = (i24 & 0x82020100 | 0x82020100 ^ i24) * -280;
                                    int i26 = ~(0x82b21be1 | i23);
                                    int i27 = i26 & 0x5456410 | 0x5456410 ^ i26;
                                    int i28 = ~(sample & 0x7dfdfeff | 0x7dfdfeff ^ sample);
                                    if (i20 > (i28 & i27 | i27 ^ i28) * 140 + ((i22 & i25) + (i25 | i22))) {
                                        reader.close();
                                        reader1.close();
                                        break l6;
                                    }
                                    reader.close();
                                    reader1.close();
                                } catch (Exception e2) {
                                    e1 = e2;
                                    break l9;
                                }
                                throw null;
                            }
                            int tick = AkeInTerminalModeCommand.callTick;
                            // ((tick | 0x65) << 1) - (tick ^ 0x65) is tick + 101.
                            int i8 = ((tick | 0x65) << 1) - (tick ^ 0x65);
                            AkeInTerminalModeCommand.callStep = i8 % 128;
                            // An even sum jumps straight to s = null; an odd one throws null into
                            // the adjacent catch, and that path also ends with s = null.
                            if (i8 % 2 == 0) {
                                break l7;
                            }
                            try {
                                try {
                                    throw null;
                                } catch (Exception e2) {
                                    e1 = e2;
                                }
                            } catch (Throwable e2) {
                                throw e2;
                            }
                        }
                    }
                    StatisticsProbe.sample();
                    StatisticsProbe.sample();
                }
                s = null;
            }
            // Fourth stage: equals is true when a second deciphered file's first line matches the
            // expected text, and an exception makes it false. For an unreadable file it is true
            // exactly when callTick + 15 is odd, e.g. callTick 4 gives 19 and true.
            boolean equals;
            l12: {
                l13: {
                    try {
                        int[] is = {};
                        int i8 = ViewConfiguration.getDoubleTapTimeout() >> 16;
                        int i9 = i8 * -743;
                        int i10 = (i9 ^ 0xffffa607) + ((i9 & ~0x59f8) << 1);
                        int i11 = ~(i8 | 0x1f) | ~(i8 ^ i | i8 & i);
                        int i12 = ~(i | 0x1f);
                        int i13 = -(-((i11 & i12 | i11 ^ i12) * -744));
                        int i14 = ~(~i8 | 0xffffffe0);
                        int i15 = (i14 & i3 | i3 ^ i14) * 744 + (((i10 | i13) << 1) - (i13 ^ i10));
                        int i16 = i8 & 0x1f | i8 ^ 0x1f;
                        int i17 = -(-((i16 & i | i16 ^ i) * 744));
                        Object[] os2 = new Object[1];
                        // The path's length depends on i, ~i and getDoubleTapTimeout() >> 16.
                        decipher(is, (i15 ^ i17) + ((i17 & i15) << 1), os2);
                        String s1 = (String) os2[0];
                        File file = new File(s1);
                        if (file.canRead()) {
                            Reader reader = new FileReader(file);
                            BufferedReader reader1 = new BufferedReader(reader);
                            try {
                                String s2 = reader1.readLine();
                                int[] is1 = {53634423, 1605529653};
                                int keyCodeFromString = KeyEvent.keyCodeFromString("");
                                Object[] os3 = new Object[1];
                                // ((k | 1) << 1) - (k ^ 1) is k + 1, with k from
                                // keyCodeFromString("").
                                decipher(is1, ((keyCodeFromString | 1) << 1) - (keyCodeFromString ^ 1), os3);
                                equals = s2.equals((String) os3[0]);
                            } finally {
                                reader.close();
                                reader1.close();
                            }
                            break l12;
                        }
                    } catch (Exception e1) {
                        break l13;
                    }
                    int tick = AkeInTerminalModeCommand.callTick;
                    int i8 = ((tick | 0xf) << 1) - (tick ^ 0xf);
                    AkeInTerminalModeCommand.callStep = i8 % 128;
                    if (i8 % 2 != 0) {
                        equals = true;
                        break l12;
                    }
                }
                equals = false;
            }
            l14: {
                // Fifth stage runs only when equals is true and repeats the comparison on a third
                // deciphered path; an exception or an unreadable file gives equals1 = false.
                if (equals) {
                    boolean equals1;
                    l15: {
                        l16: {
                            try {
                                int[] is = {};
                                int i8 = -android.os.Process.getGidForName("");
                                int i9 = i8 * 236 + 16485;
                                int i10 = ~i8;
                                int i11 = (~(i3 & i10 | i10 ^ i3) | 0x23) * -235;
                                int i12 = ~(~0x23 & i8 | 0xffffffdc ^ i8);
                                int i13 = ~(i10 | 0x23 | i);
                                Object[] os2 = new Object[1];
                                decipher(is, (i9 ^ i11) + ((i11 & i9) << 1) - ~((~(i10 ^ i | i10 & i) | 0x23) * -470) - 1
                                        - ~((i12 & i13 | i12 ^ i13) * 235) - 1, os2);
                                String s1 = (String) os2[0];
                                File file = new File(s1);
                                // (!file.canRead() ? 26 : 74) != 26 just means the file is
                                // readable.
                                if ((!file.canRead() ? 26 : 74) != 26) {
                                    Reader reader = new FileReader(file);
                                    BufferedReader reader1 = new BufferedReader(reader);
                                    try {
                                        String s2 = reader1.readLine();
                                        int[] is1 = {53634423, 1605529653};
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        int i14 = -(-(packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1));
                                        Object[] os3 = new Object[1];
                                        // (x & 1) + (x | 1) is x + 1.
                                        decipher(is1, (i14 & 1) + (i14 | 1), os3);
                                        equals1 = s2.equals((String) os3[0]);
                                    } finally {
                                        reader.close();
                                        reader1.close();
                                    }
                                    break l15;
                                }
                            } catch (Exception e1) {
                                break l16;
                            }
                            int tick = AkeInTerminalModeCommand.callTick;
                            AkeInTerminalModeCommand.callStep = ((tick ^ 0x3f) + ((tick & 0x3f) << 1)) % 128;
                        }
                        equals1 = false;
                    }
                    // Needs both file matches. With t = callTick + 41, an even t with s null goes
                    // to the final fallback. An odd t divides 89 by 0 and throws
                    // ArithmeticException. An even t with s set returns s in slot 1.
                    if ((equals1 ? 24 : 73) == 24) {
                        int tick = AkeInTerminalModeCommand.callTick;
                        int i8 = (tick ^ 0x29) + ((tick & 0x29) << 1);
                        int i9 = i8 % 128;
                        AkeInTerminalModeCommand.callStep = i9;
                        if ((i8 % 2 != 0 ? 1 : 0) != 1) {
                            if (s == null) {
                                break l14;
                            }
                        } else {
                            int i10 = 89 / 0;
                            if ((s != null ? 0 : 1) == 1) {
                                break l14;
                            }
                        }
                        // (i9 ^ 0xd) + ((i9 & 0xd) << 1) is i9 + 13.
                        AkeInTerminalModeCommand.callTick = ((i9 ^ 0xd) + ((i9 & 0xd) << 1)) % 128;
                        Object[] os2 = new Object[4];
                        os2[0] = new int[1];
                        int[] is = (int[]) (os2[2] = new int[1]);
                        int[] is1 = (int[]) (os2[3] = new int[1]);
                        ((int[]) is)[0] = i;
                        ((int[]) is1)[0] = ~(i & 0x14) & (i | 0x14);
                        os2[1] = s;
                        // Slot 0 here mixes elapsedRealtime(), a sample and i1 before the
                        // xorshift.
                        int i10 = ~(int) SystemClock.elapsedRealtime();
                        int i11 = (~(i10 | 0x9e1275a0) | 0x36403bd) * 160
                                + ((~(i10 | 0x36403bd) | 0x9c127400) * -160 - 766003204) + 16;
                        int sample = StatisticsProbe.sample();
                        int i12 = i11 * -167;
                        int i13 = -(-(i1 * -167));
                        int i14 = ((i12 | i13) << 1) - (i12 ^ i13);
                        int i15 = ~i1;
                        int i16 = ~(~i11 | i15);
                        int i17 = ~(~sample | i15);
                        int i18 = -(-((i16 & i17 | i16 ^ i17) * 168));
                        int i19 = (i14 & i18) + (i18 | i14);
                        int i20 = ~i11;
                        int i21 = i15 & i20 | i20 ^ i15;
                        int i22 = ~(i21 & sample | i21 ^ sample) * 168;
                        int i23 = (i19 ^ i22) + ((i22 & i19) << 1);
                        int i24 = ~sample;
                        int i25 = ~(i24 & i20 | i20 ^ i24);
                        int i26 = ~(i20 & i1 | i20 ^ i1);
                        int i27 = i26 & i25 | i25 ^ i26;
                        int i28 = ~i1;
                        int i29 = i11 & i28 | i28 ^ i11;
                        int i30 = ~(i29 & sample | i29 ^ sample);
                        int i31 = -(-((i30 & i27 | i27 ^ i30) * 168));
                        int i32 = (i23 ^ i31) + ((i31 & i23) << 1);
                        int i33 = i32 << 13;
                        int i34 = (i33 | i32) & ~(i32 & i33);
                        int i35 = i34 >>> 17;
                        int i36 = (i34 | i35) & ~(i34 & i35);
                        int i37 = i36 << 5;
                        ((int[]) os2[0])[0] = ~i36 & i37 | ~i37 & i36;
                        return os2;
                    }
                }
            }
            // Final fallback: slot 3 is i and slot 1 null, reached when either file comparison
            // fails or s is null; slot 0 mixes the process start uptime and a sample into i1.
            Object[] os2 = new Object[4];
            os2[0] = new int[1];
            int[] is = (int[]) (os2[2] = new int[1]);
            int[] is1 = (int[]) (os2[3] = new int[1]);
            ((int[]) is)[0] = i;
            ((int[]) is1)[0] = i;
            os2[1] = null;
            int i8 = ~(int) android.os.Process.getStartUptimeMillis();
            int i9 = (~(i8 | 0xe72c91a2) | 0x10816040) * 52 + ((~(0x18d36e5d | i8) | (~(0xb381e040 | i8) | 0x442c11a2))
                    * -52 + (~(0x5cff7fff | i8) * 52 - 469920252));
            int sample = StatisticsProbe.sample();
            int i10 = -1 - ~(i9 * 193);
            int i11 = ~sample;
            int i12 = ~(0xffffffff ^ i9 | i9);
            int i13 = (i12 & i11 | i11 ^ i12) * -192;
            int i14 = (i10 ^ i13) + ((i13 & i10) << 1);
            int i15 = ~i9;
            int i16 = ~(i15 | 0xffffffff ^ i15);
            int i17 = ~i9;
            int i18 = ~(i11 | i17);
            int i19 = (i18 & i16 | i16 ^ i18) * -384;
            int i20 = ((i14 | i19) << 1) - (i19 ^ i14);
            int i21 = 0xffffffff ^ i17 | i17;
            int i22 = ~(i21 & sample | i21 ^ sample);
            int i23 = ~sample;
            int i24 = ~(i23 & i17 | i17 ^ i23);
            int i25 = i22 & i24 | i22 ^ i24;
            int i26 = ~(i9 & sample | i9 ^ sample);
            int i27 = (i26 & i25 | i25 ^ i26) * 192;
            // i1 - ~x - 1 equals i1 + x, so i1 enters as a plain addend before the xorshift.
            int i28 = i1 - ~-(-((i20 & i27) + (i27 | i20))) - 1;
            int i29 = i28 << 13;
            int i30 = (i28 | i29) & ~(i28 & i29);
            int i31 = i30 >>> 17;
            int i32 = ~i30 & i31 | ~i31 & i30;
            ((int[]) os2[0])[0] = i32 ^ i32 << 5;
            return os2;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a string of i1 * 2 + 1 bytes. The first byte is 99 - 4b, and each later byte
     * subtracts the next tableA entry, reading from index 3i + 4. When tableA is null, the first
     * byte is instead that start value minus the index. i1 = 0 gives one byte and returns without
     * reading the table.
     */
    private static void decodeFromTableA(byte b, int i, int i1, Object[] os) {
        byte[] bs = tableA;
        int i2 = i1 * 2;
        int i3 = i * 3 + 4;
        int i4 = 99 - b * 4;
        byte[] bs1 = new byte[i2 + 1];
        l1: {
            int i5;
            int i6;
            if (bs == null) {
                i5 = i3;
                i6 = 0;
            } else {
                int i7 = 0;
                bs1[i7] = (byte) i4;
                i6 = i7 + 1;
                if (i7 == i2) {
                    break l1;
                }
                i5 = bs[i3];
            }
            while (true) {
                i3++;
                i4 += -i5;
                int i7 = i6;
                bs1[i7] = (byte) i4;
                i6 = i7 + 1;
                if (i7 == i2) {
                    break;
                }
                i5 = bs[i3];
            }
        }
        // As in decodeFromTableB, each byte becomes the char with that low byte, and the result
        // goes to os[0].
        os[0] = new String(bs1, 0);
    }

    /**
     * Called from the static initializer after initTableB; being public, a later call replaces the
     * table for every caller.
     */
    public static void initTableA() {
        tableA = new byte[]{};
        tableAKey = 170;
    }

    /**
     * Runs first in the static initializer, ahead of initTableA and the counter resets.
     */
    public static void initTableB() {
        tableB = new byte[]{};
        tableBKey = 133;
    }

    /**
     * Throws IllegalStateException for any selection result, so no APDU is ever built from this
     * command.
     */
    @Override
    public ApduCommand createCommand(SelectionResult selectionResult) {
        throw new IllegalStateException("This command is not supposed to be used like a regular command");
    }

    /**
     * An odd callTick + 125 throws NullPointerException, and an even one returns the stored
     * parameters. The initial callTick 1 gives 126, so a call made before any other counter change
     * succeeds and sets callStep to 126.
     */
    public TerminalAkeParameters getParameters() {
        int i = callTick + 125;
        callStep = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return this.parameters;
    }

    /**
     * Returns whether callStep + 123 is even and stores that sum mod 128 in callTick; with
     * callStep still at its initial 0 the sum is 123, so the answer is false.
     */
    @Override
    public boolean supportsSecureMessaging() {
        int i = callStep + 123;
        callTick = i % 128;
        return i % 2 == 0;
    }

    /**
     * The unchecked cast to the erased type T lets any Throwable, checked ones included, be thrown
     * without a throws clause; the RuntimeException return type lets callers write throw
     * rethrow(...) to satisfy the compiler, while the method itself never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
