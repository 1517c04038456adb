/*
 * Creates status exceptions that pair a message with a StatusWord constant, and runs an
 * environment check that packs its verdict into a four-slot array. The simple factories use the
 * caller's message as given. Others build the message from strings made by decodeSeeded,
 * decodeKeyed, decodeShort and decodeName, which read static tables and seeds and call helper
 * methods fetched from ReflectionCache. Static counters move modulo 128 as a side effect of most
 * calls. dispatch picks one of three exception kinds from integer inputs that randomError,
 * presetError and formatError supply, and reflective failures are unwrapped and rethrown through
 * sneakyThrow.
 */
package com.assaabloy.seos.codec;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.media3.common.a_2;

import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.seos.access.apdu.StatusWord;
import com.assaabloy.seos.access.internal.guard.opaque.OpaqueValues;
import com.assaabloy.seos.access.internal.util.HexUtils;
import com.assaabloy.seos.session.SeosStatusException;
import com.c.codec.BitPermuter;
import com.c.codec.OffsetHolder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.Method;

import unnamed.IntMixer;

/**
 * Holds only static members. The counters and tables below are plain static fields written without
 * synchronization, so all callers share and overwrite the same values.
 */
public final class ErrorFactory {
    /**
     * Byte deltas that decodeShort negates and adds to its running value to produce each output
     * byte after the first; filled by initTableA.
     */
    private static byte[] tableA;
    private static int tableAOffset;
    /**
     * Byte deltas that decodeName adds to its running value after each written byte except the
     * last; filled by initTableB.
     */
    private static byte[] tableB;
    private static int tableBOffset;
    /**
     * sequenceA and sequenceB are moved by decodeSeeded and decodeKeyed, each computed from the
     * other plus a constant modulo 128. Starting from 0 and 1, they always stay between 0 and 127.
     */
    private static int sequenceA;
    private static int sequenceB;
    /**
     * stateCounter and stateIndex are rewritten by the factory methods, each new value being the
     * other plus a constant modulo 128, so both stay between 0 and 127. For example, wrongData
     * with stateIndex 10 sets stateCounter to (10 + 17) % 128 = 27.
     */
    private static int stateCounter;
    private static int stateIndex;
    /**
     * decodeKeyed uses this key twice: xored with a constant to key the permutation, and passed
     * unchanged to the per-character mixing method.
     */
    private static long keySeed;
    /**
     * Source characters for decodeSeeded, indexed by its offset plus the character position.
     */
    private static char[] charTable;
    /**
     * decodeSeeded passes this as the third argument to the mixing method it calls for each
     * character.
     */
    private static long sessionSeed;

    static {
        // Runs once when the class is loaded, so the tables and seeds are set before any factory
        // or decoder reads them. The tables are filled through the same public init methods that
        // callers can invoke later to reset them.
        initTableB();
        sequenceA = 0;
        sequenceB = 1;
        initTableA();
        stateCounter = 0;
        stateIndex = 1;
        keySeed = 169697479790545566L;
        charTable = new char[]{};
        sessionSeed = 6157379561904397670L;
    }

    /**
     * Computes an integer selector from its seven inputs and returns one of three exceptions. A
     * selector of 1 leads to emptyStatusError, 2 leads to a WRONG_DATA exception with a decoded
     * message, and any other value gives a FILE_NOT_FOUND exception whose message is args[0]. Only
     * that last branch reads args, so a caller reaching it must pass at least one element holding
     * a String. The result is typed Object and callers cast it.
     */
    public static Object dispatch(int arg0, int arg1, int arg2, int arg3, int arg4, Object[] args, int arg6) {
        // termA, termB and termC are bitwise NOT and OR combinations of arg1, arg2 and arg6. Only
        // their weighted sums feed the selector.
        int notArg6 = ~arg6;
        int notArg2 = ~arg2;
        int neither = ~(arg6 | arg2);
        int termA = ~(notArg6 | notArg2) | arg1 | neither;
        int notArg1 = ~arg1;
        int termB = ~(notArg1 | arg2) | ~(notArg1 | arg6) | neither;
        int termC = ~(notArg6 | arg2) | ~(notArg2 | arg6);
        // Folds arg0 and a weighted sum of arg2, arg3, arg4 and arg6 through a_2.c. The result is
        // one input to the selector call and also appears inside its second weighted sum.
        int mixed = a_2.c(arg0, -1861505373, 1040777104 * arg4 + (arg6 + arg2 + arg3));
        // Selects which error the caller receives
        int selector = a_2.A(mixed, -720175104,
                arg0 * 1880022383 + (arg4 * -2114876976 + (arg3 * 1703034565
                + (termC * 754 + (termB * -1508 + (termA * 1508 + (arg2 * 1703033811 + (arg6 * 1703033811 + 1712528133))))))),
                -739180544,
                -2114519040 * mixed + (-1123418112 * arg0 + (1608515584 * arg4 + (-1318191104 * arg3 + (-281262518 * termC
                + (562525036 * termB + (-562525036 * termA + (-1036928585 * arg2 + (arg6 * -1036928585 + 527892480)))))))));
        // Value 1 is tested first and 2 second; every other selector value, negative ones
        // included, ends in the FILE_NOT_FOUND branch.
        if (selector != 1) {
            if (selector != 2) {
                // The cast needs args[0] to be a String or null; any other object raises
                // ClassCastException before an exception object is built.
                String message = (String) args[0];
                SeosStatusException error = new SeosStatusException(message, StatusWord.FILE_NOT_FOUND);
                // On this path only stateIndex changes, derived from stateCounter plus 25;
                // stateCounter itself is left as it was.
                stateIndex = (stateCounter + 25) % 128;
                return error;
            }
            // Both parity branches below make the same decodeKeyed call with the same offset, so
            // the branch taken does not change the decoded message. The counter only decides the
            // new stateIndex.
            int counter = stateCounter + 67;
            stateIndex = counter % 128;
            Object decoded;
            if (counter % 2 == 0) {
                // The decode offset comes from a TextUtils.indexOf call on empty inputs rather
                // than from a literal.
                int offset = TextUtils.indexOf("", "", 0, 0);
                Object[] out = new Object[1];
                decodeKeyed("",
                        offset, out);
                decoded = out[0];
            } else {
                int offset = TextUtils.indexOf("", "", 0, 0);
                Object[] out = new Object[1];
                decodeKeyed("",
                        offset, out);
                decoded = out[0];
            }
            // wrongData sets stateCounter from stateIndex plus 17, and the next line overwrites it
            // with stateIndex plus 113. The value left behind is therefore the one computed after
            // the call.
            SeosStatusException error = wrongData(((String) decoded).intern());
            stateCounter = (stateIndex + 113) % 128;
            return error;
        }
        // The selector-1 branch hands args on, but emptyStatusError builds its message by decoding
        // and never reads the array.
        return emptyStatusError(args);
    }

    /**
     * Formats the byte through buildError with no second byte, so the message takes the
     * single-byte form and the status is INCORRECT_P1P2.
     */
    public static SeosStatusException errorForByte(byte value) {
        // stateCounter is set before buildError runs, because buildError reads it to compute
        // stateIndex when a first byte is present.
        stateCounter = (stateIndex + 59) % 128;
        SeosStatusException error = buildError(Byte.valueOf(value), null);
        int counter = stateCounter + 79;
        stateIndex = counter % 128;
        if (counter % 2 == 0) {
            int trap = 73 / 0;
        }
        return error;
    }

    /**
     * Wraps the given message with WRONG_DATA, then sets stateCounter to stateIndex plus 17 modulo
     * 128.
     */
    public static SeosStatusException wrongData(String s) {
        SeosStatusException error = new SeosStatusException(s, StatusWord.WRONG_DATA);
        stateCounter = (stateIndex + 17) % 128;
        return error;
    }

    /**
     * The status word comes from StatusWord.parse over a new zero-length array, which is created
     * again on each call.
     */
    public static SeosStatusException parseStatusError(String s) {
        SeosStatusException error = new SeosStatusException(s, StatusWord.parse(new byte[]{}));
        stateIndex = (stateCounter + 65) % 128;
        return error;
    }

    /**
     * Same shape as wrongData but with CONDITIONS_NOT_SATISFIED; both add 17 to stateIndex to get
     * the new stateCounter.
     */
    public static SeosStatusException conditionsNotSatisfied(String s) {
        SeosStatusException error = new SeosStatusException(s, StatusWord.CONDITIONS_NOT_SATISFIED);
        stateCounter = (stateIndex + 17) % 128;
        return error;
    }

    /**
     * Builds an INCORRECT_P1P2 exception whose message is a decoded header followed by a detail
     * part, chosen by which bytes are present. With both bytes the detail is a prefix, the first
     * byte, a separator and the second byte. With one byte it is that byte's own prefix followed
     * by the byte, and with none it is a decoded text alone. Each byte is rendered with
     * HexUtils.toHex.
     */
    private static SeosStatusException buildError(Byte sw1, Byte sw2) {
        String detail;
        // The labelled block lets the both-bytes case jump straight to the shared message assembly
        // that follows it.
        build: {
            if (sw1 != null) {
                // Runs whenever sw1 is present, including when sw2 is null and the single-byte
                // branch below is taken afterwards.
                stateIndex = (stateCounter + 125) % 128;
                if (sw2 != null) {
                    StringBuilder builder = new StringBuilder();
                    // Offsets, seeds and lengths here are computed from framework values shifted
                    // right. A value below 65536 shifted by 16, or below 256 shifted by 8,
                    // contributes zero and leaves only the constant part.
                    int offset = ViewConfiguration.getScrollDefaultDelay() >> 16;
                    char seed = (char) (42863 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                    int length = (KeyEvent.getMaxKeyCode() >> 16) + 3;
                    Object[] out = new Object[1];
                    decodeSeeded(offset, seed, length, out);
                    StringBuilder prefixed = builder.append(((String) out[0]).intern())
                            .append(HexUtils.toHex(sw1.byteValue()));
                    int separatorOffset = ExpandableListView.getPackedPositionGroup(0L) + 3;
                    char separatorSeed = (char) (ImageFormat.getBitsPerPixel(0) + 24928);
                    int separatorLength = 5 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    Object[] separatorOut = new Object[1];
                    decodeSeeded(separatorOffset, separatorSeed, separatorLength, separatorOut);
                    detail = prefixed.append(((String) separatorOut[0]).intern()).append(HexUtils.toHex(sw2.byteValue())).toString();
                    break build;
                }
            }
            // Reached when sw1 is null, or when sw1 is present and sw2 is null. Because the
            // both-bytes case has already left the block, a non-null sw1 here means only the first
            // byte is present.
            if (sw1 != null) {
                StringBuilder builder = new StringBuilder();
                int offset = KeyEvent.normalizeMetaState(0);
                char seed = (char) (42862 - (byte) KeyEvent.getModifierMetaStateMask());
                int length = 3 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                Object[] out = new Object[1];
                decodeSeeded(offset, seed, length, out);
                detail = builder.append(((String) out[0]).intern()).append(HexUtils.toHex(sw1.byteValue())).toString();
            } else if (sw2 != null) {
                StringBuilder builder = new StringBuilder();
                int offset = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                Object[] out = new Object[1];
                decodeKeyed("", offset, out);
                detail = builder.append(((String) out[0]).intern()).append(HexUtils.toHex(sw2.byteValue())).toString();
            } else {
                int offset = 8 - Color.alpha(0);
                char seed = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                float complexValue = TypedValue.complexToFloat(0);
                // The nested conditional turns complexToFloat(0) into its sign, -1, 0 or 1. A zero
                // result gives a length of 5.
                int length = (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 5;
                Object[] out = new Object[1];
                decodeSeeded(offset, seed, length, out);
                detail = ((String) out[0]).intern();
            }
        }
        // Shared tail for all cases: a header decoded with decodeKeyed, at an offset taken from
        // the thread id shifted right by 22, is placed before the detail.
        StringBuilder builder = new StringBuilder();
        int offset = android.os.Process.myTid() >> 22;
        Object[] out = new Object[1];
        decodeKeyed("", offset, out);
        String message = builder.append(((String) out[0]).intern()).append(detail).toString();
        // The single return path uses INCORRECT_P1P2, whichever bytes were given.
        StatusWord word = StatusWord.INCORRECT_P1P2;
        SeosStatusException error = new SeosStatusException(message, word);
        // stateIndex is derived from stateCounter plus 3 modulo 128 after the exception has been
        // built.
        int counter = stateCounter + 3;
        stateIndex = counter % 128;
        if (counter % 2 == 0) {
            int trap = 79 / 0;
        }
        return error;
    }

    /**
     * Passes both bytes, so buildError uses the two-byte form with a separator between them.
     * stateCounter is then set from stateIndex plus 55.
     */
    public static SeosStatusException buildErrorFromBytes(byte statusWord1, byte statusWord2) {
        stateCounter = (stateIndex + 101) % 128;
        SeosStatusException error = buildError(Byte.valueOf(statusWord1), Byte.valueOf(statusWord2));
        int counter = stateIndex + 55;
        stateCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return error;
    }

    /**
     * Takes no input: decodes a message with decodeSeeded and pairs it with FILE_FULL.
     */
    public static SeosStatusException fileFull() {
        long packed = ExpandableListView.getPackedPositionForGroup(0);
        // The comparison chain gives the sign of the packed position, so the offset is 13 minus
        // -1, 0 or 1, that is 14, 13 or 12.
        int offset = 13 - (packed < 0L ? -1 : packed == 0L ? 0 : 1);
        char seed = (char) View.getDefaultSize(0, 0);
        // getScrollBarSize shifted right by 8 is zero for any size below 256, which gives a length
        // of 21.
        int length = 21 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] out = new Object[1];
        decodeSeeded(offset, seed, length, out);
        String message = ((String) out[0]).intern();
        StatusWord word = StatusWord.FILE_FULL;
        SeosStatusException error = new SeosStatusException(message, word);
        stateIndex = (stateCounter + 41) % 128;
        return error;
    }

    /**
     * Passes only the second byte, so buildError takes the second-byte-only branch with a
     * decodeKeyed prefix.
     */
    public static SeosStatusException errorForSecondByte(byte value) {
        int counter = stateIndex + 123;
        stateCounter = counter % 128;
        // The parity is taken from the counter before buildError changes the counters again.
        int parity = counter % 2;
        SeosStatusException error = buildError(null, Byte.valueOf(value));
        if (parity != 0) {
            int trap = 89 / 0;
        }
        return error;
    }

    /**
     * Ignores its argument. The message comes from decodeKeyed, and the status from
     * StatusWord.parse over an empty array, the same source parseStatusError uses.
     */
    private static Object emptyStatusError(Object[] args) {
        long uptime = SystemClock.uptimeMillis();
        // The sign of the uptime is subtracted from 1: a positive uptime gives offset 0, and a
        // zero uptime gives 1.
        int offset = 1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
        Object[] out = new Object[1];
        decodeKeyed("",
                offset, out);
        String message = ((String) out[0]).intern();
        StatusWord word = StatusWord.parse(new byte[]{});
        SeosStatusException error = new SeosStatusException(message, word);
        // stateCounter is taken from stateIndex plus 41 modulo 128, after the exception has been
        // built.
        int counter = stateIndex + 41;
        stateCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return error;
    }

    /**
     * Passes an empty args array with fixed arg2 and arg6. Of the dispatch branches, only
     * selectors 1 and 2 return without reading args[0].
     */
    public static SeosStatusException randomError() {
        Object[] args = new Object[0];
        int first = OpaqueValues.next();
        int second = OpaqueValues.next();
        int third = OpaqueValues.next();
        // Java evaluates arguments left to right, so the OpaqueValues.next() written first in this
        // call is the fourth one made, after first, second and third.
        return (SeosStatusException) dispatch(OpaqueValues.next(), first, 1285437585, second, third, args,
                -1285437583);
    }

    /**
     * Wraps the message with StatusWord.UNKNOWN and sets stateCounter to stateIndex plus 33 modulo
     * 128.
     */
    public static SeosStatusException unknownError(String s) {
        SeosStatusException error = new SeosStatusException(s, StatusWord.UNKNOWN);
        stateCounter = (stateIndex + 33) % 128;
        return error;
    }

    // Result layout: [0] check value, [1] detail line or null, [2] token, [3] token xor failure flag
    public static Object[] checkEnvironment(int token, int salt) {
        // Runs three stages and stops at the first one that sets slot 3 to something other than
        // token: reflective boolean probes, then a reflectively read long value, then three file
        // reads. Slot 3 is token xor 1 when a probe returns true, xor 2 when the probe stage
        // fails, xor 0xa when the value test holds, and xor 0x14 when the file checks hold;
        // otherwise it equals token. Each returned array has a xorshifted value in slot 0, and
        // only the 0x14 case puts text in slot 1.
        try {
            stateIndex = (stateCounter + 49) % 128;
            Object[] result;
            verdict: {
                // Any exception while preparing the probe names jumps to the fallback after this
                // block, which marks the verdict with token xor 2.
                fallback: {
                    int nameOffset;
                    char nameSeed;
                    int nameLength;
                    try {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        // The sign of complexToFraction(0, 0, 0) is added to 34, so a zero result
                        // keeps the offset at 34.
                        nameOffset = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 34;
                        nameSeed = (char) ((android.os.Process.myPid() >> 22) + 2548);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        // The sign test compares against -1, so any thread time of 0 or more gives
                        // 1 and a length of 19.
                        nameLength = 20 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                    } catch (Exception ignored) {
                        break fallback;
                    }
                    String[] methodNames;
                    int index;
                    try {
                        // Two method names are decoded, the first with decodeSeeded and the second
                        // with decodeKeyed, and the loop below tries them in that order.
                        methodNames = new String[2];
                        Object[] firstOut = new Object[1];
                        decodeSeeded(nameOffset, nameSeed, nameLength, firstOut);
                        methodNames[0] = ((String) firstOut[0]).intern();
                        int secondOffset = ViewConfiguration.getLongPressTimeout() >> 16;
                        Object[] secondOut = new Object[1];
                        decodeKeyed("",
                                secondOffset, secondOut);
                        methodNames[1] = ((String) secondOut[0]).intern();
                        index = 0;
                    } catch (Exception ignored) {
                        break fallback;
                    }
                    while (true) {
                        // After both probes have returned false, this builds a result whose
                        // verdict equals token and jumps past the fallback to the value check.
                        if (index >= 2) {
                            try {
                                result = new Object[4];
                                result[0] = new int[1];
                                int[] tokenSlot = (int[]) (result[2] = new int[1]);
                                int[] verdictSlot = (int[]) (result[3] = new int[1]);
                                tokenSlot[0] = token;
                                verdictSlot[0] = token;
                                result[1] = null;
                                int startTime = (int) android.os.Process.getStartUptimeMillis();
                                int invertedStart = ~startTime;
                                // Mixes the process start uptime with salt through IntMixer.mix.
                                // The three xor-shift steps that follow use shifts 13, 17 and 5,
                                // the xorshift32 pattern, and the outcome fills slot 0.
                                int mixed = IntMixer.mix(~(startTime | 0xa1c5bab2) | ~(invertedStart | 0x71748cf), 959,
                                        (~(0xa1c5bab2 | invertedStart) | ~(startTime | 0x71748cf)) * 959 - 113134119, salt);
                                int shifted = mixed ^ mixed << 13;
                                int shiftedAgain = shifted ^ shifted >>> 17;
                                ((int[]) result[0])[0] = shiftedAgain ^ shiftedAgain << 5;
                                break verdict;
                            } catch (Exception ignored) {
                            }
                            break;
                        }
                        // Each probe iteration updates stateIndex before it reads the method name
                        // for the current index.
                        stateIndex = (stateCounter + 73) % 128;
                        String methodName;
                        int classOffset;
                        char classSeed;
                        int classLength;
                        try {
                            methodName = methodNames[index];
                            classOffset = (byte) KeyEvent.getModifierMetaStateMask() + 54;
                            classSeed = (char) (-1 - TextUtils.indexOf("", '0'));
                            classLength = 16 - View.getDefaultSize(0, 0);
                        } catch (Exception ignored) {
                            break;
                        }
                        try {
                            Object[] classOut = new Object[1];
                            decodeSeeded(classOffset, classSeed, classLength, classOut);
                            // Loads the class named by the decoded string and invokes the named
                            // public no-argument method on it. The return value is unboxed as
                            // Boolean, so a null or non-Boolean result throws; the catch then ends
                            // the loop and the fallback runs.
                            Class<?> checkedClass = Class.forName(((String) classOut[0]).intern());
                            if ((Boolean) checkedClass.getMethod(methodName, (Class<?>[]) null).invoke(checkedClass, (Object[]) null)) {
                                result = new Object[4];
                                result[0] = new int[1];
                                int[] tokenSlot = (int[]) (result[2] = new int[1]);
                                int[] verdictSlot = (int[]) (result[3] = new int[1]);
                                tokenSlot[0] = token;
                                // A probe returning true marks the verdict with token xor 1 and
                                // skips the fallback, so the check at the end of this stage
                                // returns the array.
                                verdictSlot[0] = token ^ 1;
                                result[1] = null;
                                int threadId = android.os.Process.myTid();
                                int invertedThreadId = ~threadId;
                                int mixed = a_2.y(~(threadId | 0xcae00f6c) | 0xcfce6276
                                        | ~(invertedThreadId | 0x351ff093), 45,
                                        (~(0xcfce6276 | threadId) | 0xcac00264) * -45
                                        + ((~(0xcfce6276 | invertedThreadId) | 0x351ff093) * -90 + 883394824), 16, salt);
                                int shifted = mixed ^ mixed << 13;
                                int shiftedAgain = shifted ^ shifted >>> 17;
                                ((int[]) result[0])[0] = shiftedAgain ^ shiftedAgain << 5;
                                break verdict;
                            }
                            // A probe returning false moves on to the next name; the loop leaves
                            // through the index check once index reaches 2.
                            index++;
                            continue;
                        } catch (Exception ignored) {
                        }
                        // Reached only after an exception in the probe. Breaking the loop drops
                        // into the fallback code below.
                        break;
                    }
                }
                // Fallback for any failure in the probe stage: the verdict is token xor 2, and
                // slot 0 is mixed from token and salt through a_2.y before the same xorshift.
                int flipped = token ^ 2;
                result = new Object[4];
                int[] hashSlot = (int[]) (result[0] = new int[1]);
                int[] tokenSlot = (int[]) (result[2] = new int[1]);
                int[] verdictSlot = (int[]) (result[3] = new int[1]);
                tokenSlot[0] = token;
                verdictSlot[0] = flipped;
                result[1] = null;
                int invertedToken = ~token;
                int mixed = a_2.y(~(invertedToken | 0x60338e44) | 0x50c7198, 560,
                        ~(0x9fddfffb | token) * -560 + (~(0x51dffd8 | invertedToken) * -560 - 1535567268), 16, salt);
                int shifted = mixed ^ mixed << 13;
                int shiftedAgain = shifted ^ shifted >>> 17;
                hashSlot[0] = shiftedAgain ^ shiftedAgain << 5;
            }
            // Any marked verdict from the first stage is returned here; only an unmarked one goes
            // on to the value check.
            if (token != ((int[]) result[3])[0]) {
                int counter = stateIndex + 33;
                stateCounter = counter % 128;
                if (counter % 2 != 0) {
                    int trap = 89 / 0;
                }
                return result;
            }
            long reportedValue;
            try {
                // The method is cached under a fixed id. When it is absent it is resolved with a
                // name from decodeShort and no parameter types, then invoked statically, and its
                // result is unboxed as Long.
                Object method = ReflectionCache.get(-1037446268);
                if (method == null) {
                    float length = PointF.length(0.0F, 0.0F);
                    char seed = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                    int offset = 1869 - TextUtils.getOffsetAfter("", 0);
                    int nameLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 20;
                    byte start = (byte) -1;
                    byte count = (byte) (start + 1);
                    Object[] nameOut = new Object[1];
                    decodeShort(start, count, (byte) count, nameOut);
                    method = ReflectionCache.resolve(seed, offset, nameLength, -1682735590, false, (String) nameOut[0], new Class[0]);
                }
                reportedValue = (Long) ((Method) method).invoke(null, (Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Combines the reported value, token and a constant in 64-bit arithmetic, where
            // overflow wraps as it does for any long.
            long constant = -1740280656;
            long negativeFactor = -397;
            long allOnes = -1;
            long invertedConstant = constant ^ allOnes;
            long tokenBits = token;
            long invertedTokenBits = tokenBits ^ allOnes;
            long masked = (invertedConstant | reportedValue) ^ allOnes;
            long combined = 397 * ((constant | reportedValue ^ allOnes) ^ allOnes | (masked | tokenBits))
                    + (negativeFactor * masked + (((invertedConstant | invertedTokenBits) ^ allOnes | masked | (invertedTokenBits | reportedValue) ^ allOnes) * negativeFactor + (-396 * reportedValue + 398 * constant)))
                    + 2092663085;
            int invertedToken = ~token;
            int freeMemoryMask = ~((int) Runtime.getRuntime().freeMemory() | 0xfccdf802);
            Object[] valueResult;
            // The high 32 bits are masked with a token-derived value and the low 32 bits with a
            // mix of free memory, and the two are ORed. Only a result of exactly 1 marks the
            // verdict with token xor 0xa.
            if (((int) (combined >> 32) & (~(0x903dc575 | invertedToken) | 0xaaaeaabf) * 184 + ((0xbabfefff | invertedToken) * 184 - 1474323174)
                    | (int) combined & IntMixer.mix(freeMemoryMask | 0x23005ac, 220, (0x52784dac | freeMemoryMask) * -220 - 1165517945, -303305010))
                    == 1) {
                stateCounter = (stateIndex + 63) % 128;
                valueResult = new Object[4];
                valueResult[0] = new int[1];
                int[] tokenSlot = (int[]) (valueResult[2] = new int[1]);
                int[] verdictSlot = (int[]) (valueResult[3] = new int[1]);
                tokenSlot[0] = token;
                verdictSlot[0] = token ^ 0xa;
                valueResult[1] = null;
                // In both branches slot 0 is derived from the truncated elapsed realtime and salt;
                // only slot 3 carries the verdict.
                int elapsed = (int) SystemClock.elapsedRealtime();
                int mixed = a_2.y(~(~elapsed | 0xdefffeff) | 0x442c4ce0, 521,
                        ~(0xdefffeff | elapsed) * 521 + 2116489532, 16, salt);
                int shifted = mixed ^ mixed << 13;
                int shiftedAgain = shifted ^ shifted >>> 17;
                ((int[]) valueResult[0])[0] = shiftedAgain ^ shiftedAgain << 5;
                stateIndex = (stateCounter + 67) % 128;
            } else {
                valueResult = new Object[4];
                valueResult[0] = new int[1];
                int[] tokenSlot = (int[]) (valueResult[2] = new int[1]);
                int[] verdictSlot = (int[]) (valueResult[3] = new int[1]);
                tokenSlot[0] = token;
                verdictSlot[0] = token;
                valueResult[1] = null;
                int elapsed = (int) SystemClock.elapsedRealtime();
                int invertedElapsed = ~elapsed;
                int mixed = IntMixer.mix(~(elapsed | 0xbd8947e6) | ~(invertedElapsed | 0x22dad603), 959,
                        (~(0xbd8947e6 | invertedElapsed) | ~(elapsed | 0x22dad603)) * 959 - 60972687, salt);
                int shifted = mixed ^ mixed << 13;
                int shiftedAgain = shifted ^ shifted >>> 17;
                ((int[]) valueResult[0])[0] = shiftedAgain ^ shiftedAgain << 5;
            }
            // A marked value check is returned here; otherwise the file stage runs.
            if (token != ((int[]) valueResult[3])[0]) {
                return valueResult;
            }
            // firstLine stays non-null only when the first file is readable and its first line
            // differs from the decoded expected text. A missing line makes equals throw, and the
            // catch turns that into null.
            String firstLine;
            try {
                int offset = ViewConfiguration.getDoubleTapTimeout() >> 16;
                Object[] pathOut = new Object[1];
                decodeKeyed("",
                        offset, pathOut);
                File file = new File(((String) pathOut[0]).intern());
                if (file.canRead()) {
                    Reader reader = new FileReader(file);
                    BufferedReader lineReader = new BufferedReader(reader);
                    boolean matches;
                    try {
                        firstLine = lineReader.readLine();
                        int expectedOffset = 69 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        char expectedSeed = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        int expectedLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 3;
                        Object[] expectedOut = new Object[1];
                        decodeSeeded(expectedOffset, expectedSeed, expectedLength, expectedOut);
                        matches = firstLine.equals(((String) expectedOut[0]).intern());
                    } finally {
                        // Both readers are closed in the finally block, even when readLine or the
                        // comparison throws.
                        reader.close();
                        lineReader.close();
                    }
                    // A first line equal to the expected text is discarded, so slot 1 can only
                    // receive a line that differs from it.
                    if (matches) {
                        firstLine = null;
                    }
                } else {
                    firstLine = null;
                }
            } catch (Exception e) {
                firstLine = null;
            }
            // secondMatches is true only for a readable file whose first line equals the decoded
            // expected text. A missing file, a missing line or any I/O error gives false.
            boolean secondMatches;
            try {
                int offset = -1 - TextUtils.indexOf("", '0', 0, 0);
                Object[] pathOut = new Object[1];
                decodeKeyed("",
                        offset, pathOut);
                File file = new File(((String) pathOut[0]).intern());
                if (file.canRead()) {
                    Reader reader = new FileReader(file);
                    BufferedReader lineReader = new BufferedReader(reader);
                    try {
                        String line = lineReader.readLine();
                        long elapsed = SystemClock.elapsedRealtime();
                        // The sign of the elapsed realtime is subtracted from 73, so a positive
                        // time gives 72.
                        int expectedOffset = 73 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1);
                        char expectedSeed = (char) ExpandableListView.getPackedPositionGroup(0L);
                        int expectedLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1;
                        Object[] expectedOut = new Object[1];
                        decodeSeeded(expectedOffset, expectedSeed, expectedLength, expectedOut);
                        secondMatches = line.equals(((String) expectedOut[0]).intern());
                    } finally {
                        reader.close();
                        lineReader.close();
                    }
                } else {
                    secondMatches = false;
                }
            } catch (Exception e) {
                secondMatches = false;
            }
            // The third file is read only after the second one has matched. The 0x14 verdict also
            // needs the third match and a kept firstLine.
            if (secondMatches) {
                boolean thirdMatches;
                try {
                    int pathOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 73;
                    char pathSeed = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 35420);
                    int pathLength = TextUtils.indexOf("", "") + 36;
                    Object[] pathOut = new Object[1];
                    decodeSeeded(pathOffset, pathSeed, pathLength, pathOut);
                    File file = new File(((String) pathOut[0]).intern());
                    if (file.canRead()) {
                        Reader reader = new FileReader(file);
                        BufferedReader lineReader = new BufferedReader(reader);
                        try {
                            String line = lineReader.readLine();
                            long uptime = SystemClock.uptimeMillis();
                            // The sign of the uptime is added to 71, so a positive uptime gives
                            // 72.
                            int expectedOffset = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 71;
                            char expectedSeed = (char) (ViewConfiguration.getTapTimeout() >> 16);
                            // combineMeasuredStates ORs its two states, which gives zero here, so
                            // the length is 1.
                            int expectedLength = 1 - View.combineMeasuredStates(0, 0);
                            Object[] expectedOut = new Object[1];
                            decodeSeeded(expectedOffset, expectedSeed, expectedLength, expectedOut);
                            thirdMatches = line.equals(((String) expectedOut[0]).intern());
                        } finally {
                            reader.close();
                            lineReader.close();
                        }
                    } else {
                        thirdMatches = false;
                    }
                } catch (Exception e) {
                    thirdMatches = false;
                }
                // This is the only path that puts text in slot 1, namely the first file's line.
                if (thirdMatches && firstLine != null) {
                    Object[] fileResult = new Object[4];
                    fileResult[0] = new int[1];
                    int[] tokenSlot = (int[]) (fileResult[2] = new int[1]);
                    int[] verdictSlot = (int[]) (fileResult[3] = new int[1]);
                    tokenSlot[0] = token;
                    verdictSlot[0] = token ^ 0x14;
                    fileResult[1] = firstLine;
                    int seed = a_2.a();
                    int invertedSeed = ~seed;
                    int mixed = a_2.y(~(seed | 0x1a1b03d) | 0x620e4dc2, 464,
                            (0xfe5e6fe2 | seed) * -464
                            + ((~(invertedSeed | 0x1a1b03d) | (~(0x9c502220 | invertedSeed) | 0x620e4dc2)) * 464 - 1415653252), 16, salt);
                    int shifted = mixed ^ mixed << 13;
                    int shiftedAgain = shifted ^ shifted >>> 17;
                    ((int[]) fileResult[0])[0] = shiftedAgain ^ shiftedAgain << 5;
                    return fileResult;
                }
            }
            // No stage marked the verdict, so slot 3 equals token and slot 1 is null; slot 0 is
            // mixed from token and salt.
            Object[] cleanResult = new Object[4];
            int[] hashSlot = (int[]) (cleanResult[0] = new int[1]);
            int[] tokenSlot = (int[]) (cleanResult[2] = new int[1]);
            int[] verdictSlot = (int[]) (cleanResult[3] = new int[1]);
            tokenSlot[0] = token;
            verdictSlot[0] = token;
            cleanResult[1] = null;
            int mixed = IntMixer.mix(~(token | 0xc6170128) | 0xd49770ba | ~(invertedToken | 0x39e8fed7), 45,
                    (~(0xd49770ba | token) | 0xc4170028) * -45 + ((~(0xd49770ba | invertedToken) | 0x39e8fed7) * -90 + 883394824), salt);
            int shifted = mixed ^ mixed << 13;
            int shiftedAgain = shifted ^ shifted >>> 17;
            hashSlot[0] = shiftedAgain ^ shiftedAgain << 5;
            return cleanResult;
        } catch (Throwable thrown) {
            // Rethrows whatever was caught, checked or not, without wrapping, although the method
            // declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    public static SeosStatusException presetError() {
        Object[] args = new Object[0];
        int first = OpaqueValues.next();
        int second = OpaqueValues.next();
        int third = OpaqueValues.next();
        return (SeosStatusException) dispatch(OpaqueValues.next(), first, -1953387130, second, third, args,
                1953387131);
    }

    // Builds a string from the deltas stored in tableB
    private static String decodeName(byte count, byte start, int seed) {
        // Starts from 122 minus seed and writes count * 4 + 1 bytes, adding the next table byte to
        // the running value after each write. The String(byte[], int) constructor turns each byte
        // into a char with a zero high byte. The calls in this class pass count 0, so last is 0
        // and the loop returns after one byte without reading tableB.
        int value = 122 - seed;
        int last = count * 4;
        int position = start * 2 + 4;
        byte[] table = tableB;
        byte[] output = new byte[last + 1];
        int index;
        // When tableB is null, the running value is reset to position plus last and reading would
        // begin one entry further on.
        if (table == null) {
            int next = position;
            next++;
            value = position + last;
            position = next;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            output[index] = (byte) value;
            int next = index + 1;
            // The test comes after the write, so the output holds last + 1 bytes and the table is
            // read exactly last times.
            if (index == last) {
                return new String(output, 0);
            }
            byte delta = table[position];
            position++;
            value = delta + value;
            index = next;
        }
    }

    /**
     * Wraps the message with SECURITY_STATUS_NOT_SATISFIED and sets stateIndex from stateCounter
     * plus 97 modulo 128.
     */
    public static SeosStatusException securityNotSatisfied(String s) {
        SeosStatusException error = new SeosStatusException(s, StatusWord.SECURITY_STATUS_NOT_SATISFIED);
        stateIndex = (stateCounter + 97) % 128;
        return error;
    }

    /**
     * Wraps the message with SECURE_MESSAGING_OBJECT_MISSING, and stateCounter is then taken from
     * stateIndex plus 123.
     */
    public static SeosStatusException secureObjectMissing(String s) {
        SeosStatusException error = new SeosStatusException(s, StatusWord.SECURE_MESSAGING_OBJECT_MISSING);
        int counter = stateIndex + 123;
        stateCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return error;
    }

    // Decodes length chars of charTable starting at offset into out[0]
    private static void decodeSeeded(int offset, char seed, int length, Object[] out) {
        try {
            OffsetHolder cursor = new OffsetHolder();
            // values has one mixed long per position. A length of 0 skips both passes and yields a
            // zero-length string, and a negative length throws NegativeArraySizeException.
            long[] values = new long[length];
            cursor.index = 0;
            Throwable failure;
            while (true) {
                int index = cursor.index;
                if (index >= length) {
                    char[] chars = new char[length];
                    // The cursor is reset before the second pass so that it again counts from 0.
                    cursor.index = 0;
                    while (true) {
                        int position = cursor.index;
                        if (position >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        // sequenceB is set from sequenceA before and after each char. sequenceA is
                        // never changed in this method, so the final sequenceB is sequenceA plus
                        // 19 modulo 128.
                        int counter = sequenceA + 121;
                        sequenceB = counter % 128;
                        // Both parity branches copy the same narrowed value and differ only in how
                        // the resolve arguments for the advance method are computed.
                        if (counter % 2 == 0) {
                            // The cast to char keeps only the low 16 bits of the mixed long.
                            chars[position] = (char) values[position];
                            try {
                                Object[] advanceArgs = new Object[2];
                                advanceArgs[1] = cursor;
                                advanceArgs[0] = cursor;
                                Object advanceMethod = ReflectionCache.get(-1243096413);
                                if (advanceMethod == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    char resolveSeed = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                                    int resolveOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 2191;
                                    int resolveLength = (ViewConfiguration.getEdgeSlop() >> 16) + 20;
                                    byte start = (byte) 0;
                                    byte count = (byte) start;
                                    advanceMethod = ReflectionCache.resolve(resolveSeed, resolveOffset, resolveLength, -327321795, false, decodeName(start, count, (byte) (count | 0x37)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) advanceMethod).invoke(null, advanceArgs);
                            } catch (Throwable e) {
                                // A failure leaves the inner loop, and the break after it leaves
                                // the outer loop, so control reaches the unwrapping code at the
                                // end.
                                failure = e;
                                break;
                            }
                            int trap = 17 / 0;
                        } else {
                            chars[position] = (char) values[position];
                            try {
                                Object[] advanceArgs = new Object[2];
                                advanceArgs[1] = cursor;
                                advanceArgs[0] = cursor;
                                Object advanceMethod = ReflectionCache.get(-1243096413);
                                if (advanceMethod == null) {
                                    char resolveSeed = (char) Color.blue(0);
                                    int resolveOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 2191;
                                    int resolveLength = 20 - TextUtils.getCapsMode("", 0, 0);
                                    byte start = (byte) 0;
                                    byte count = (byte) start;
                                    advanceMethod = ReflectionCache.resolve(resolveSeed, resolveOffset, resolveLength, -327321795, false, decodeName(start, count, (byte) (count | 0x37)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) advanceMethod).invoke(null, advanceArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                        }
                        sequenceB = (sequenceA + 19) % 128;
                    }
                    break;
                }
                // offset plus index must stay inside charTable, or the array access throws and the
                // outer catch rethrows it.
                char encoded = charTable[offset + index];
                Object[] charArgs;
                Object charMethod;
                try {
                    // The char is widened to int and boxed, matching the int parameter type the
                    // method is resolved with.
                    charArgs = new Object[]{(int) encoded};
                    charMethod = ReflectionCache.get(-664509302);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                Class<Integer> intType = int.class;
                long decoded;
                try {
                    if (charMethod == null) {
                        char resolveSeed = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        int resolveOffset = View.MeasureSpec.getSize(0) + 1345;
                        int resolveLength = (android.os.Process.myTid() >> 22) + 19;
                        byte start = (byte) 0;
                        byte count = (byte) start;
                        charMethod = ReflectionCache.resolve(resolveSeed, resolveOffset, resolveLength, -2114008812, false, decodeName(start, count, (byte) (count | 0x38)), new Class[]{intType});
                    }
                    // The reflective result is unboxed as Long before it goes to the mixing step.
                    decoded = (Long) ((Method) charMethod).invoke(null, charArgs);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                long position = index;
                long sessionKey = sessionSeed;
                long mixedValue;
                try {
                    Object[] mixArgs = new Object[4];
                    // The arguments are the decoded value, the position, sessionSeed and seed as
                    // an int; the parameter types below list three longs and an int in the same
                    // order.
                    mixArgs[3] = (int) seed;
                    mixArgs[2] = sessionKey;
                    mixArgs[1] = position;
                    mixArgs[0] = decoded;
                    Object mixMethod = ReflectionCache.get(2033785773);
                    if (mixMethod == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        char resolveSeed = (char) ((degrees > 0.0 ? 1
                                : degrees == 0.0 ? 0 : -1) + 50032);
                        int resolveOffset = 964 - (KeyEvent.getMaxKeyCode() >> 16);
                        int resolveLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 17;
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = intType;
                        mixMethod = ReflectionCache.resolve(resolveSeed, resolveOffset, resolveLength, 547599923, false, "", parameterTypes);
                    }
                    mixedValue = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                values[index] = mixedValue;
                try {
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = cursor;
                    advanceArgs[0] = cursor;
                    Object advanceMethod = ReflectionCache.get(-1243096413);
                    if (advanceMethod == null) {
                        float complexValue = TypedValue.complexToFloat(0);
                        char resolveSeed = (char) (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
                        int resolveOffset = TextUtils.indexOf("", '0', 0, 0) + 2192;
                        int resolveLength = (ViewConfiguration.getTouchSlop() >> 8) + 20;
                        byte start = (byte) 0;
                        byte count = (byte) start;
                        advanceMethod = ReflectionCache.resolve(resolveSeed, resolveOffset, resolveLength, -327321795, false, decodeName(start, count, (byte) (count | 0x37)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                    // A successful advance goes back to the top of the first pass. The break below
                    // is reached only when the advance call failed.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Reflective calls wrap the real error, so the cause is thrown when present and the
            // outer catch passes it on.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static SeosStatusException secureMessagingIncorrect(String s) {
        SeosStatusException error = new SeosStatusException(s, StatusWord.SECURE_MESSAGING_INCORRECT);
        int counter = stateIndex + 97;
        stateCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return error;
    }

    // Decodes the encoded chars with keySeed into out[0]; the first four chars are key material
    private static void decodeKeyed(String encoded, int offset, Object[] out) {
        // Permutes the input chars under a key derived from keySeed and offset, then decodes each
        // char from index 4 onward. Each one is xored with chars[position % 4] and passed,
        // together with its relative index and keySeed, to a cached reflective method that returns
        // the final char. For example, position 6 is xored with chars[2] and sent with relative
        // index 2. The result leaves out the first four chars.
        try {
            char[] input = encoded != null ? encoded.toCharArray() : null;
            BitPermuter cursor = new BitPermuter();
            char[] chars = BitPermuter.permute(keySeed ^ 0xda40ad9ce5062414L, input, offset);
            // Decoding starts at 4 because positions 0 to 3 serve as the repeating key and must
            // not be overwritten.
            cursor.position = 4;
            while (true) {
                int position = cursor.position;
                if (position >= chars.length) {
                    break;
                }
                sequenceA = (sequenceB + 97) % 128;
                // The relative index is stored in cursor.offset before the mix call, and the
                // advance method later receives the cursor holding it.
                int relative = cursor.offset = position - 4;
                long mixedChar = chars[position] ^ chars[position % 4];
                long relativeBits = relative;
                long key = keySeed;
                Throwable failure;
                failed: {
                    char decodedChar;
                    try {
                        Object[] mixArgs = new Object[3];
                        mixArgs[2] = key;
                        mixArgs[1] = relativeBits;
                        mixArgs[0] = mixedChar;
                        Object mixMethod = ReflectionCache.get(-452635307);
                        if (mixMethod == null) {
                            char resolveSeed = (char) TextUtils.getCapsMode("", 0, 0);
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            int resolveOffset = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 1868;
                            int resolveLength = 19 - TextUtils.lastIndexOf("", '0', 0, 0);
                            byte start = (byte) 0;
                            byte count = (byte) start;
                            String name = decodeName(start, count, (byte) count);
                            Class[] parameterTypes = new Class[3];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            mixMethod = ReflectionCache.resolve(resolveSeed, resolveOffset, resolveLength, -1130366773, false, name, parameterTypes);
                        }
                        // The mixing method's result is unboxed as Character; any other return
                        // type throws.
                        decodedChar = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    // The char is written back in place. Only positions 4 and above are written,
                    // so the key chars that later positions read stay unchanged.
                    chars[position] = decodedChar;
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = cursor;
                        advanceArgs[0] = cursor;
                        Object advanceMethod = ReflectionCache.get(-232675929);
                        if (advanceMethod == null) {
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            char resolveSeed = (char) (17150 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
                            int resolveOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1179;
                            int resolveLength = 19 - View.resolveSize(0, 0);
                            byte start = (byte) 0;
                            byte count = (byte) start;
                            advanceMethod = ReflectionCache.resolve(resolveSeed, resolveOffset, resolveLength, -1413806023, false, decodeName(start, count, (byte) (count | 0x39)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) advanceMethod).invoke(null, advanceArgs);
                        // A successful advance loops again. Progress depends on the advance method
                        // moving cursor.position forward.
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Builds the result from position 4 onward, so an input that permutes to exactly four
            // chars produces a zero-length string.
            String result = new String(chars, 4, chars.length - 4);
            sequenceB = (sequenceA + 95) % 128;
            out[0] = result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Public: a later call replaces tableA and tableAOffset, which changes what decodeShort reads
     * from then on.
     */
    public static void initTableA() {
        tableA = new byte[]{};
        tableAOffset = 30;
    }

    /**
     * Public: a later call replaces tableB and tableBOffset, which changes what decodeName reads
     * from then on.
     */
    public static void initTableB() {
        tableB = new byte[]{};
        tableBOffset = 89;
    }

    /**
     * Sends a one-element args array holding s, the shape that the dispatch branch reading args[0]
     * needs.
     */
    public static SeosStatusException formatError(String s) {
        Object[] args = {s};
        int first = OpaqueValues.next();
        int second = OpaqueValues.next();
        int third = OpaqueValues.next();
        return (SeosStatusException) dispatch(OpaqueValues.next(), first, -81468377, second, third, args,
                81468377);
    }

    // Builds a string from the deltas stored in tableA
    private static void decodeShort(short start, short count, short seed, Object[] out) {
        // Starts from seed * 2 + 99 and writes count * 3 + 1 bytes. After each write except the
        // last it advances position first and then subtracts that table byte, so the first entry
        // read is tableA[start + 5]. The only caller passes count 0, so one byte is written and
        // the table is not read.
        int position = start + 4;
        int value = seed * 2 + 99;
        byte[] table = tableA;
        int length = count * 3 + 1;
        byte[] output = new byte[length];
        int index;
        // A null tableA replaces the running value with position minus that value.
        if (table == null) {
            value = position + -value;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            output[index] = (byte) value;
            if (++index == length) {
                out[0] = new String(output, 0);
                return;
            }
            position++;
            value += -table[position];
        }
    }

    /**
     * The cast to T is unchecked and erased at runtime, so the throwable passes through unchanged
     * whatever its type. The RuntimeException return type lets callers write throw sneakyThrow(t),
     * although the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
