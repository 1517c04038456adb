/*
 * Runs a callback after a delay through a scheduler, and also holds static string-decoding helpers
 * and a reflective probe of an Android Context. start and restart store the target, set the
 * scheduled flag and hand the task to the scheduler. run then delivers the target to the
 * AuthTokenProvider and, unless the repeating flag is set, schedules itself again with the same
 * delay. reschedule cancels the pending run. probeContext builds class and method names with
 * decodeString and decodeKeyedString, walks objects reached from the Context by reflection, and
 * returns a four-slot array whose contents depend on whether parsed data matched either of two
 * expected objects. The static counters are shared by every instance and every call, with no
 * synchronization.
 */
package com.assaabloy.mobilekeys.api.internal.handler;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.strings.codec.ShiftState;
import com.strings.codec.XorState;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;

import unnamed.HashSeed;

public class CallbackTask<TCallbackObject> implements Runnable {
    /**
     * Byte table that decodeName reads to step from one output byte to the next. initNameTable
     * fills it from the static initializer, so it is set before any decoding runs.
     */
    private static byte[] nameTable;
    private static int nameTableOffset;
    /**
     * decodeSeed and decodeTick are counters kept modulo 128 that decodeString and
     * decodeKeyedString update on each call. Their values only pick between branches by parity and
     * never reach a decoded string.
     */
    private static int decodeSeed = 0;
    private static int decodeTick = 1;
    /**
     * flowTick and flowSeed are modulo-128 counters that the instance methods update. Because they
     * are static, calls on any instance change the branches that other instances take.
     */
    private static int flowTick = 0;
    private static int flowSeed = 1;
    /**
     * Passed as the second argument of the per-character method that decodeString loads through
     * ReflectionCache.
     */
    private static int charKey;
    /**
     * XORed with a fixed constant to seed XorState.expand in decodeKeyedString, and also passed
     * unchanged as the third argument of that method's per-character call.
     */
    private static long longKey;
    /**
     * Fixed at construction and used by start, restart and every self-reschedule in run, so each
     * run of one task waits the same time.
     */
    private final long delayMillis;
    /**
     * Receives callbackTarget each time run fires while scheduled is true.
     */
    private final AuthTokenProvider<TCallbackObject> callbackList;
    /**
     * When true, run delivers once and clears scheduled instead of handing the task back to the
     * scheduler. When false, the task keeps rescheduling itself.
     */
    private final boolean repeating;
    /**
     * Queues this task with schedule(this, delay) and removes it with cancel(this). It is used by
     * scheduleWithDelay, run and reschedule.
     */
    private final Context2 scheduler;
    /**
     * Guards run: a run that fires while this is false does nothing, even if the scheduler still
     * holds the task.
     */
    private boolean scheduled;
    /**
     * Object handed to callbackList on each run. It is set by scheduleWithDelay, and restart sets
     * it to null.
     */
    private TCallbackObject callbackTarget;

    static {
        // nameTable must be in place before any decode call, because decodeName reads it while the
        // ReflectionCache lookups are being resolved.
        initNameTable();
        charKey = -1023632251;
        longKey = -2612086922971314733L;
    }

    /**
     * Passes repeating as false, so a task built this way schedules itself again after every
     * delivery.
     */
    public CallbackTask(Context2 scheduler, AuthTokenProvider<TCallbackObject> callbackList, long delayMillis) {
        this(scheduler, callbackList, delayMillis, false);
    }

    /**
     * Stores the target and sets scheduled before queueing. A run that fires once the delay ends
     * then sees both values instead of skipping delivery.
     */
    private void scheduleWithDelay(TCallbackObject callbackObject, long delayMillis) {
        flowSeed = (flowTick + 3) % 128;
        this.callbackTarget = callbackObject;
        this.scheduled = true;
        this.scheduler.schedule(this, delayMillis);
        int next = flowTick + 47;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Schedules the first delivery of callbackObject after the delay given at construction.
     */
    public final void start(TCallbackObject callbackObject) {
        flowTick = (flowSeed + 59) % 128;
        this.scheduleWithDelay(callbackObject, this.delayMillis);
        flowTick = (flowSeed + 91) % 128;
    }

    /**
     * scheduled starts as false, so if the scheduler invokes run before start or restart, nothing
     * is delivered.
     */
    public CallbackTask(Context2 scheduler, AuthTokenProvider<TCallbackObject> callbackList, long delayMillis, boolean repeating) {
        this.scheduler = scheduler;
        this.delayMillis = delayMillis;
        this.callbackList = callbackList;
        this.repeating = repeating;
        this.scheduled = false;
    }

    /**
     * Probes the given context through reflection and returns four slots: a mixed hash in slot 0,
     * null in slot 1 and the input value (possibly flipped) in slots 2 and 3.
     */
    public static Object[] probeContext(Context context, int input, int key) {
        // With no Context there is nothing to inspect. Slots 2 and 3 both hold the untouched
        // input, and slot 0 gets a hash built from the current runtime heap size.
        if (context == null) {
            Object[] result = new Object[4];
            result[0] = new int[1];
            int[] second = (int[]) (result[2] = new int[1]);
            int[] third = (int[]) (result[3] = new int[1]);
            second[0] = input;
            third[0] = input;
            result[1] = null;
            // Truncating totalMemory to int keeps only its low 32 bits. Those bits and their
            // complement feed the mask expressions given to HashSeed.mix together with key.
            int total = (int) Runtime.getRuntime().totalMemory();
            int inverted = ~total;
            int hash = HashSeed.mix(~(inverted | 0x333ffdfb) | ~(0xcdee6fde | inverted), 614,
                    (~(0xcce26696 | inverted) | 0x10c0948 | ~(0x3233f4b3 | inverted)) * -1228
                    + ((0x12e6dda | total) * 614 - 1783457120), key);
            // These three steps are the standard xorshift32 shifts of 13, 17 and 5, applied to the
            // mixed value before it is stored in slot 0. Every return path uses the same sequence.
            int shifted = hash ^ hash << 13;
            int mixed = shifted ^ shifted >>> 17;
            ((int[]) result[0])[0] = mixed ^ mixed << 5;
            return result;
        }
        // Labeled block: break check, and the empty catch at the end of the inner try, both fall
        // through to the default result built after this block.
        check: {
            Object[] expected;
            int firstShift;
            int firstRotation;
            int keyRepeatDelay;
            // First stage: decodes a class name and creates a two-element array of that type to
            // hold the expected objects. If any step throws, the method leaves the block and
            // returns the default result.
            try {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // Each decode argument here is a fixed offset plus a term taken from a platform
                // call. The terms are reduced either by a right shift or by a -1/0/1 sign
                // comparison.
                int shift = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 212;
                int rotation = TextUtils.indexOf("", "", 0) + 21;
                int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 38;
                Object[] classOut = new Object[1];
                decodeString(shift, false,
                        "",
                        rotation, length, classOut);
                // Array.newInstance gives the array the decoded element type. Storing an object of
                // any other type into it later throws ArrayStoreException, which the outer catch
                // absorbs.
                expected = (Object[]) Array.newInstance(Class.forName(((String) classOut[0]).intern()), 2);
                firstShift = 207 - (ViewConfiguration.getTouchSlop() >> 8);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                firstRotation = 16 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                keyRepeatDelay = ViewConfiguration.getKeyRepeatDelay();
            } catch (Throwable e) {
                break check;
            }
            // Second stage: any Throwable raised from here on, including one rethrown from the
            // inner blocks, is swallowed by the catch that closes this try, and the default result
            // is returned.
            try {
                Object[] firstNameOut = new Object[1];
                decodeString(firstShift, false,
                        "",
                        firstRotation, (keyRepeatDelay >> 16) + 31, firstNameOut);
                String firstName = ((String) firstNameOut[0]).intern();
                Object firstExpected;
                // Each reflective call is wrapped this way. Reflection reports a failure inside
                // the called code as a wrapper exception, so the cause is rethrown when there is
                // one and the exception itself otherwise.
                try {
                    Object[] args = {firstName};
                    int shift = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 213;
                    int rotation = (ViewConfiguration.getEdgeSlop() >> 16) + 21;
                    int length = 37 - TextUtils.indexOf("", '0');
                    Object[] classOut = new Object[1];
                    decodeString(shift, false,
                            "",
                            rotation, length, classOut);
                    // Builds the first expected object by calling the decoded class's one-String
                    // constructor with the first decoded name.
                    firstExpected = Class.forName(((String) classOut[0]).intern()).getDeclaredConstructor(String.class).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                expected[0] = firstExpected;
                long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                int secondFlag = 1 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1);
                Object[] secondNameOut = new Object[1];
                // decodeKeyedString takes an encoded string and a flag, and here the flag comes
                // from a sign comparison on a packed list position.
                decodeKeyedString("",
                        secondFlag, secondNameOut);
                String secondName = ((String) secondNameOut[0]).intern();
                Object secondExpected;
                try {
                    Object[] args = {secondName};
                    int shift = 213 - View.MeasureSpec.getSize(0);
                    long innerGroupPosition = ExpandableListView.getPackedPositionForGroup(0);
                    int rotation = 21 - (innerGroupPosition < 0L ? -1 : innerGroupPosition == 0L ? 0 : 1);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int length = 39 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                    Object[] classOut = new Object[1];
                    decodeString(shift, false,
                            "",
                            rotation, length, classOut);
                    // The second expected object is built the same way as the first, with the name
                    // that decodeKeyedString produced.
                    secondExpected = Class.forName(((String) classOut[0]).intern()).getDeclaredConstructor(String.class).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                expected[1] = secondExpected;
                // Calls a decoded no-argument method on the Context itself. The object it returns
                // is the target of the two-argument call further down.
                Object service;
                try {
                    int shift = (android.os.Process.myTid() >> 22) + 223;
                    int rotation = 21 - MotionEvent.axisFromString("");
                    int length = AndroidCharacter.getMirror('0') - 25;
                    Object[] classOut = new Object[1];
                    decodeString(shift, false,
                            "",
                            rotation, length, classOut);
                    Class<?> type = Class.forName(((String) classOut[0]).intern());
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int methodShift = 223 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                    int methodRotation = android.os.Process.getGidForName("") + 10;
                    int methodLength = 17 - KeyEvent.getDeadChar(0, 0);
                    Object[] methodOut = new Object[1];
                    decodeString(methodShift, false,
                            "",
                            methodRotation, methodLength, methodOut);
                    service = type.getMethod(((String) methodOut[0]).intern(), null).invoke(context, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Calls a second decoded no-argument method on the Context. Its result becomes the
                // String argument of the next call.
                Object identifier;
                try {
                    int shift = 223 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    int rotation = 22 - KeyEvent.getDeadChar(0, 0);
                    int length = (byte) KeyEvent.getModifierMetaStateMask() + 24;
                    Object[] classOut = new Object[1];
                    decodeString(shift, false,
                            "",
                            rotation, length, classOut);
                    Class<?> type = Class.forName(((String) classOut[0]).intern());
                    int methodShift = (ViewConfiguration.getLongPressTimeout() >> 16) + 221;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int methodRotation = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 9;
                    int methodLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 14;
                    Object[] methodOut = new Object[1];
                    decodeString(methodShift, true, "", methodRotation, methodLength,
                            methodOut);
                    identifier = type.getMethod(((String) methodOut[0]).intern(), null).invoke(context, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object info;
                try {
                    // The argument order matches the parameter types looked up below: identifier
                    // is the String in slot 0, and the fixed int 64 is in slot 1.
                    Object[] args = new Object[2];
                    args[1] = 64;
                    args[0] = identifier;
                    int flag = 1 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    Object[] classOut = new Object[1];
                    decodeKeyedString("",
                            flag, classOut);
                    Class<?> type = Class.forName(((String) classOut[0]).intern());
                    int methodFlag = 1 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    Object[] methodOut = new Object[1];
                    decodeKeyedString("",
                            methodFlag, methodOut);
                    // The method is resolved on a decoded class but invoked on service, so service
                    // must be an instance of that class. Otherwise invoke throws and the default
                    // result is returned.
                    info = type.getMethod(((String) methodOut[0]).intern(), String.class, int.class).invoke(service, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Reads a public array field, named by decoding, from info. Each element of the
                // array is then checked in turn.
                int fieldClassShift = TextUtils.getOffsetBefore("", 0) + 219;
                int fieldClassRotation = ImageFormat.getBitsPerPixel(0) + 27;
                int fieldClassLength = 30 - KeyEvent.getDeadChar(0, 0);
                Object[] fieldClassOut = new Object[1];
                decodeString(fieldClassShift, true,
                        "",
                        fieldClassRotation, fieldClassLength, fieldClassOut);
                Class<?> infoClass = Class.forName(((String) fieldClassOut[0]).intern());
                int fieldShift = ExpandableListView.getPackedPositionChild(0L) + 232;
                int fieldRotation = TextUtils.indexOf("", '0') + 4;
                int fieldLength = android.os.Process.getGidForName("") + 11;
                Object[] fieldNameOut = new Object[1];
                decodeString(fieldShift, true, "", fieldRotation, fieldLength, fieldNameOut);
                // If the array is empty, the loop body never runs and control falls through to the
                // default result.
                for (Object entry : (Object[]) infoClass.getField(((String) fieldNameOut[0]).intern()).get(info)) {
                    int factoryShift = TextUtils.getOffsetAfter("", 0) + 180;
                    int factoryRotation = Color.rgb(0, 0, 0) + 16777217;
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    int factoryLength = 6 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                    Object[] factoryArgOut = new Object[1];
                    decodeString(factoryShift, true, "", factoryRotation, factoryLength, factoryArgOut);
                    String factoryArg = ((String) factoryArgOut[0]).intern();
                    // The factory comes from a static method, since it is invoked with a null
                    // receiver. That method takes one decoded String argument.
                    Object factory;
                    try {
                        Object[] args = {factoryArg};
                        int shift = 222 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        int rotation = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 9;
                        int length = 37 - Gravity.getAbsoluteGravity(0, 0);
                        Object[] classOut = new Object[1];
                        decodeString(shift, true,
                                "",
                                rotation, length, classOut);
                        Class<?> type = Class.forName(((String) classOut[0]).intern());
                        long innerCpuTime = android.os.Process.getElapsedCpuTime();
                        int flag = innerCpuTime < 0L ? -1 : innerCpuTime == 0L ? 0 : 1;
                        Object[] methodOut = new Object[1];
                        decodeKeyedString("",
                                flag, methodOut);
                        factory = type.getMethod(((String) methodOut[0]).intern(), String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Takes the raw bytes of this entry from a decoded no-argument method and
                    // wraps them in a ByteArrayInputStream for the factory.
                    byte[] encoded;
                    try {
                        int shift = 222 - View.getDefaultSize(0, 0);
                        int rotation = KeyEvent.normalizeMetaState(0) + 14;
                        int length = 28 - ExpandableListView.getPackedPositionGroup(0L);
                        Object[] classOut = new Object[1];
                        decodeString(shift, false,
                                "",
                                rotation, length, classOut);
                        Class<?> type = Class.forName(((String) classOut[0]).intern());
                        int flag = 1 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        Object[] methodOut = new Object[1];
                        decodeKeyedString("",
                                flag, methodOut);
                        encoded = (byte[]) type.getMethod(((String) methodOut[0]).intern(), null).invoke(entry, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ByteArrayInputStream stream = new ByteArrayInputStream(encoded);
                    // The factory parses the stream through a decoded method that takes an
                    // InputStream. index is reset to 0 here, so the comparison loop starts over
                    // for every entry.
                    Object parsed;
                    int index;
                    try {
                        Object[] args = {stream};
                        int shift = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 222;
                        int rotation = 9 - TextUtils.getOffsetBefore("", 0);
                        int length = (KeyEvent.getMaxKeyCode() >> 16) + 37;
                        Object[] classOut = new Object[1];
                        decodeString(shift, true,
                                "",
                                rotation, length, classOut);
                        Class<?> type = Class.forName(((String) classOut[0]).intern());
                        int methodShift = 225 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int methodRotation = 9 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        int methodLength = TextUtils.indexOf("", "", 0, 0) + 19;
                        Object[] methodOut = new Object[1];
                        decodeString(methodShift, false,
                                "",
                                methodRotation, methodLength, methodOut);
                        parsed = type.getMethod(((String) methodOut[0]).intern(), InputStream.class).invoke(factory, args);
                        index = 0;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Compares a value read from parsed against both expected objects. The first
                    // match returns at once, and later entries are not examined.
                    for (; index < 2; index++) {
                        Object candidate = expected[index];
                        Object actual;
                        try {
                            int shift = 217 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int rotation = 5 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int length = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 34;
                            Object[] classOut = new Object[1];
                            decodeString(shift, false,
                                    "",
                                    rotation, length, classOut);
                            Class<?> type = Class.forName(((String) classOut[0]).intern());
                            int flag = 1 - View.combineMeasuredStates(0, 0);
                            Object[] methodOut = new Object[1];
                            decodeKeyedString("",
                                    flag, methodOut);
                            actual = type.getMethod(((String) methodOut[0]).intern(), null).invoke(parsed, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // equals is called on the expected object, so its class decides what
                        // counts as a match. A null actual value simply does not match.
                        if (candidate.equals(actual)) {
                            // Match result: slot 2 holds input and slot 3 holds input ^ 1, so a
                            // caller can tell this path from the others by comparing those two
                            // slots. For example, an input of 6 gives 6 and 7.
                            Object[] result = new Object[4];
                            int[] first = (int[]) (result[0] = new int[1]);
                            int[] second = (int[]) (result[2] = new int[1]);
                            int[] third = (int[]) (result[3] = new int[1]);
                            second[0] = input;
                            third[0] = input ^ 1;
                            result[1] = null;
                            // This path hashes with a different function than the other two paths,
                            // using the input rather than memory size in its mask expressions. The
                            // value then goes through the same xorshift steps.
                            int hash = androidx.media3.common.a_2.y(~(0x2f272cca | input) | 0x190d4d98, 70,
                                    ~(0x3f2f6dda | input) * 70 + ((~(0x362a6152 | input) | 0x9050c88) * -140 + 2054238444),
                                    16, key);
                            int shifted = hash ^ hash << 13;
                            int mixed = shifted ^ shifted >>> 17;
                            first[0] = mixed ^ mixed << 5;
                            return result;
                        }
                    }
                }
            } catch (Throwable e) {}
        }
        // Default result, reached when setup fails, when any reflective step throws, or when no
        // entry matches. Slots 2 and 3 both hold input, and slot 0 is a hash of input and key.
        Object[] result = new Object[4];
        int[] first = (int[]) (result[0] = new int[1]);
        int[] second = (int[]) (result[2] = new int[1]);
        int[] third = (int[]) (result[3] = new int[1]);
        second[0] = input;
        third[0] = input;
        result[1] = null;
        int inverted = ~input;
        int hash = HashSeed.mix(~(input | 0xe7ff97ff) | (~(0x1e21f902 | inverted) | 0x410e0418), 140,
                (~(0x472f951a | inverted) | 0x18006800) * -280 + ((input | 0x472f951a) * 140 + 64661188), key);
        int shifted = hash ^ hash << 13;
        int mixed = shifted ^ shifted >>> 17;
        first[0] = mixed ^ mixed << 5;
        return result;
    }

    /**
     * Removes this task from the scheduler. The scheduled flag is first set from the parity of
     * flowSeed + 1: true when that sum is odd, false when it is even.
     */
    public final void reschedule() {
        int next = flowSeed + 1;
        flowTick = next % 128;
        if (next % 2 != 0) {
            this.scheduled = true;
        } else {
            this.scheduled = false;
        }

        this.scheduler.cancel(this);
        flowTick = (flowSeed + 93) % 128;
    }

    /** Builds a method name from the name table. */
    private static String decodeName(byte start, byte base, byte lengthSeed) {
        int value = 122 - base;
        int length = 1 - lengthSeed * 3;
        byte[] table = nameTable;
        int index = start + 4;
        byte[] out = new byte[length];
        int position;
        if (table == null) {
            value = -index + length;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            out[position] = (byte) value;
            if (++position == length) {
                // The hibyte constructor of String puts 0 in the high byte of each char, so each
                // output byte maps to the char with the same low 8 bits.
                return new String(out, 0);
            }
            value = -table[index] + value;
        }
    }

    /**
     * Runs from the static initializer. Calling it again replaces the table that decodeName reads.
     */
    public static void initNameTable() {
        nameTable = new byte[]{};
        nameTableOffset = 213;
    }

    /** Decodes a string by shifting, rotating and optionally reversing its characters. */
    private static void decodeString(int shift, boolean reverse, String encoded, int rotation, int length, Object[] out) {
        try {
            int tick = decodeSeed + 31;
            decodeTick = tick % 128;
            Object source;
            if (tick % 2 == 0) {
                int unused = 86 / 0;
                if (encoded == null) {
                    source = encoded;
                } else {
                    source = encoded.toCharArray();
                }
            } else if (encoded == null) {
                source = encoded;
            } else {
                source = encoded.toCharArray();
            }
            char[] chars = (char[]) source;
            // ShiftState carries the current position between this loop and the reflected helper.
            // Nothing in the loop itself changes state.index, so the loop relies on the helper
            // call to move it forward.
            ShiftState state = new ShiftState();
            char[] decoded = new char[length];
            state.index = 0;
            Throwable failure;
            decode: while (true) {
                int position = state.index;
                if (position < length) {
                    // The char plus shift is written to decoded first, but that value is then
                    // replaced by whatever the reflected per-character method returns.
                    char mixedChar = decoded[position] = (char) (shift + (state.current = chars[position]));
                    int key = charKey;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) mixedChar;
                        // ReflectionCache.lookup returns the method cached under this id. Only
                        // when the lookup returns null is the method built with load, from a tag,
                        // offset, size, id, name and parameter types.
                        Object method = ReflectionCache.lookup(1681708831);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            char tag = (char) (14039 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                            int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1579;
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int size = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 17;
                            byte marker = (byte) -1;
                            String methodName = decodeName(marker, (byte) (marker & 0x32), (byte) 0);
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = ReflectionCache.load(tag, offset, size, 1034320513, false, methodName, types);
                        }
                        // The reflected method returns a boxed Character, which is unboxed into
                        // charValue. A failure is kept in failure, and the loop stops and rethrows
                        // it below.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    decoded[position] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.lookup(1093251537);
                        if (method == null) {
                            char tag = (char) (ImageFormat.getBitsPerPixel(0) + 16402);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int offset = 1930 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                            int size = Color.argb(0, 0, 0, 0) + 20;
                            byte marker = (byte) -1;
                            method = ReflectionCache.load(tag, offset, size, 414391375, false, decodeName(marker, (byte) (marker & 0x34), (byte) 0),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    decodeTick = (decodeSeed + 97) % 128;
                    continue;
                }
                // Left rotation by rotation places. For example, length 5, rotation 2 and the
                // chars abcde: the first two chars move to the end, giving cdeab. A rotation
                // greater than length makes arraycopy throw.
                if (rotation > 0) {
                    state.rotation = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    int head = state.rotation;
                    System.arraycopy(copy, 0, decoded, length - head, head);
                    int tail = state.rotation;
                    System.arraycopy(copy, tail, decoded, 0, length - tail);
                }
                // Reversal builds a new array and resets state.index to 0, because the same helper
                // advances the position for this loop as well.
                if (reverse) {
                    char[] reversed = new char[length];
                    state.index = 0;
                    decodeTick = (decodeSeed + 93) % 128;
                    while (true) {
                        int slot = state.index;
                        if (slot >= length) {
                            decoded = reversed;
                            break;
                        }
                        int step = decodeTick + 113;
                        decodeSeed = step % 128;
                        if (step % 2 != 0) {
                            reversed[slot] = decoded[length << slot >> 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.lookup(1093251537);
                                if (method == null) {
                                    char tag = (char) (16401 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                    int offset = View.MeasureSpec.getMode(0) + 1929;
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    int size = (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 20;
                                    byte marker = (byte) -1;
                                    method = ReflectionCache.load(tag, offset, size, 414391375, false, decodeName(marker, (byte) (marker & 0x34), (byte) 0),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        } else {
                            // Mirrors the index. For example, with length 4, slot 0 takes
                            // decoded[3] and slot 3 takes decoded[0].
                            reversed[slot] = decoded[length - slot - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.lookup(1093251537);
                                if (method == null) {
                                    char tag = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 16401);
                                    int offset = 1929 - (KeyEvent.getMaxKeyCode() >> 16);
                                    int size = (ViewConfiguration.getWindowTouchSlop() >> 8) + 20;
                                    byte marker = (byte) -1;
                                    method = ReflectionCache.load(tag, offset, size, 414391375, false, decodeName(marker, (byte) (marker & 0x34), (byte) 0),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        }
                    }
                }
                // Every exit from a failure goes through the code below the labeled loop, so
                // reaching this line means each character call succeeded.
                out[0] = new String(decoded);
                return;
            }
            // As with the reflective calls in probeContext, the wrapped cause is rethrown when one
            // exists.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Any Throwable, checked or not, leaves this method through rethrow, so it needs no
            // throws clause.
            throw rethrow(undeclared);
        }
    }

    /** Decodes a string by XOR-ing its characters with a key stream derived from {@code longKey}. */
    private static void decodeKeyedString(String encoded, int flag, Object[] out) {
        try {
            int tick = decodeSeed + 49;
            decodeTick = tick % 128;
            if (tick % 2 == 0) {
                throw null;
            }
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            XorState state = new XorState();
            char[] decoded = XorState.expand(longKey ^ 0xda40ad9ce5062414L, chars, flag);
            // The first four chars act as a repeating key, so decoding starts after them. For
            // example, position 9 is XORed with position 9 % 4 = 1.
            state.index = 4;
            while (true) {
                int position = state.index;
                if (position >= decoded.length) {
                    break;
                }
                // state.offset holds the position counted from the first real char, and that same
                // offset is passed to the reflected method.
                int offset = state.offset = position - 4;
                long value = decoded[position] ^ decoded[position % 4];
                long offsetValue = offset;
                long key = longKey;
                Throwable failure;
                step: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offsetValue;
                        args[0] = value;
                        // The per-character method takes three longs: the XORed value, the offset
                        // and longKey. Like decodeString, it is resolved once through
                        // ReflectionCache and reused through lookup afterwards.
                        Object method = ReflectionCache.lookup(-452635307);
                        if (method == null) {
                            char tag = (char) (TextUtils.indexOf("", '0') + 1);
                            int start = View.MeasureSpec.getSize(0) + 1869;
                            int size = 20 - Color.argb(0, 0, 0, 0);
                            byte marker = (byte) -1;
                            byte next = (byte) (marker + 1);
                            String methodName = decodeName(marker, next, (byte) next);
                            Class[] types = new Class[3];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            method = ReflectionCache.load(tag, start, size, -1130366773, false, methodName, types);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    decoded[position] = charValue;
                    // As in decodeString, the position moves forward only through this reflected
                    // call on state, and the loop depends on it to end.
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.lookup(-232675929);
                        if (method == null) {
                            char tag = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 17149);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int start = 1180
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                            int size = MotionEvent.axisFromString("") + 20;
                            byte marker = (byte) -1;
                            method = ReflectionCache.load(tag, start, size, -1413806023, false, decodeName(marker, (byte) (marker & 0x39), (byte) 0),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    decodeTick = (decodeSeed + 47) % 128;
                    continue;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Drops the four leading key chars. The stored string has decoded.length - 4 chars,
            // and if expand returns fewer than four chars, this constructor throws.
            out[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * On the branch that reaches the second return, it gives the delay fixed at construction.
     */
    public final long getDelay() {
        int next = flowSeed + 101;
        flowTick = next % 128;
        if (next % 2 != 0) {
            long delay = this.delayMillis;
            int unused = 37 / 0;
            return delay;
        }
        return this.delayMillis;
    }

    /**
     * Queues another delivery after the same delay, with a null target, so the next run hands null
     * to callbackList.
     */
    public final void restart() {
        int next = flowSeed + 105;
        flowTick = next % 128;
        if (next % 2 != 0) {
            this.scheduleWithDelay(null, this.delayMillis);
            throw null;
        }
        this.scheduleWithDelay(null, this.delayMillis);
    }

    /**
     * On the branch that reaches the return, it reports the flag read before the counter update.
     */
    public final boolean isScheduled() {
        int seed = flowSeed;
        boolean current = this.scheduled;
        int next = seed + 81;
        flowTick = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return current;
    }

    @Override
    public void run() {
        // A run only does work while scheduled is true, so a run that the scheduler fires after
        // the flag was cleared does nothing.
        if (this.scheduled) {
            flowTick = (flowSeed + 101) % 128;
            // Delivery happens before the repeat decision. If deliver throws, the task is neither
            // rescheduled nor marked as no longer scheduled.
            this.callbackList.deliver(this.callbackTarget);
            if (this.repeating) {
                this.scheduled = false;
                flowTick = (flowSeed + 1) % 128;
                return;
            }
            // The task puts itself back in the queue with the same delay and keeps scheduled true,
            // so it keeps firing until the flag is cleared or the scheduler drops it.
            this.scheduler.schedule(this, this.delayMillis);
            this.scheduled = true;
        }
    }

    /**
     * Erasure turns the cast to T into no check at all, so a checked Throwable passes out
     * unchanged. The RuntimeException return type only lets callers write throw rethrow(e), and
     * nothing is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
