/*
 * Runs a connect step that passes the connection manager's state and the target Bluetooth device
 * to GattCallbackState.dispatch, and it also holds static helpers that build text at run time.
 * initDecryptString inspects a Context through members found by reflection, with the member names
 * built by decryptString and decodeStringA. It returns a four-slot array: slot 0 is a one-element
 * int array with a mixed hash, slot 1 is null, slot 2 is the token and slot 3 is a check value.
 * The static counters stateA, stateB, cursorA and cursorB are rewritten as the helpers run and
 * always stay in 0..127 through modulo 128. The static initializer must fill both byte tables
 * before any decode helper runs.
 */
package com.assaabloy.mobilekeys.api.ble.connection3;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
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

import androidx.media3.common.HashMixer;
import com.assaabloy.mobilekeys.api.ble.gatt.callback.GattCallbackState;
import com.assaabloy.mobilekeys.api.ble.task.ReportingTask;
import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.mobilekeys.api.internal.statistics.FallbackAction;
import com.c.codec.LengthHolder;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Random;
import java.util.Set;

import unnamed.Mixer;

public final class BleConnectTask extends ReportingTask {

    /**
     * Byte table read by decodeStringA, filled by initEncodedBytesA during class initialization.
     */
    private static byte[] encodedBytesA;
    private static int tableOffsetA;
    /**
     * Byte table read by decodeStringB; its length also supplies one decode argument inside
     * decryptString.
     */
    private static byte[] encodedBytesB;
    private static int tableOffsetB;
    /**
     * Counters that decryptString advances, each reduced modulo 128 so the values stay in 0..127.
     */
    private static int cursorA;
    private static int cursorB;
    /**
     * Counters advanced by execute and initDecryptString, also reduced modulo 128; their parity
     * picks some branches.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Source characters for decryptString; the offset and length in each params array index into
     * this array.
     */
    private static char[] encodedChars;
    /**
     * Set once by the constructor and read by execute through ConnectionManager.accessState.
     */
    private ConnectionManager m_bleConnectionManager;
    private BluetoothDevice m_device;

    static {
        // Fills table B first and then table A; decodeStringA and decodeStringB read these fields
        // directly and keep no copy.
        initEncodedBytesB();
        cursorA = 0;
        cursorB = 1;
        initEncodedBytesA();
        stateA = 0;
        stateB = 1;
        encodedChars = new char[]{};
    }

    @Override
    public final void execute() {
        // Only moves the shared counter forward; the dispatch below does not read it.
        stateA = (stateB + 125) % 128;
        // Argument order is the manager state and then the device; dispatch receives this array as
        // one packed argument.
        Object[] args = {ConnectionManager.accessState(m_bleConnectionManager), m_device};
        // FallbackAction.instance.value() is called four times in a fixed order: three times here
        // and once inside the dispatch argument list. The values are then passed in the positions
        // second, first, fourth, third rather than in call order.
        int first = FallbackAction.instance.value();
        int second = FallbackAction.instance.value();
        int third = FallbackAction.instance.value();
        GattCallbackState.dispatch(1355269225, second, args, first, -1355269224, FallbackAction.instance.value(), third);
        int next = stateB + 47;
        stateA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Builds the four-slot result for a token and a key. A null context returns at once. Otherwise
     * the context is queried by reflection and flags bit 0x20 decides whether an extra property
     * check runs. Every exit fills slot 2 with the token. Slot 3 holds the token unchanged, token
     * ^ 1 or token ^ 0xa, depending on the path taken.
     */
    public static Object[] initDecryptString(Context context, int token, int flags, int key) {
        try {
            stateA = (stateB + 47) % 128;
            // With no context, nothing is queried: the check value equals the token and the hash
            // depends only on the token and the key.
            if (context == null) {
                Object[] result = new Object[4];
                int[] hashSlot = (int[]) (result[0] = new int[1]);
                int[] tokenSlot = (int[]) (result[2] = new int[1]);
                int[] checkSlot = (int[]) (result[3] = new int[1]);
                tokenSlot[0] = token;
                checkSlot[0] = token;
                result[1] = null;
                int inverted = ~token;
                int mixed = Mixer.mix(token | 0x124869d2, 397,
                        (~(inverted | 0x3b84faa7) | (~(0xd6336c8a | inverted) | 0x480150)) * -397 + 2058321026, key);
                // Three xorshift steps (13, 17, 5) scramble the mixed int. For an input of 1: 1 ^
                // (1 << 13) = 8193, then 8193 >>> 17 is 0 so the value stays 8193, then 8193 ^
                // (8193 << 5) = 8193 ^ 262176 = 270369.
                int shifted = mixed ^ mixed << 13;
                int shifted2 = shifted ^ shifted >>> 17;
                hashSlot[0] = shifted2 ^ shifted2 << 5;
                return result;
            }
            Object target;
            // Loads a class by a decoded name and invokes a decoded no-argument method of it on
            // the context. A reflective failure is unwrapped so the underlying cause is the one
            // rethrown.
            try {
                int[] classKey = {};
                Object[] decodedClass = new Object[1];
                decryptString(classKey, "",
                        true, decodedClass);
                Class<?> targetClass = Class.forName(((String) decodedClass[0]).intern());
                int[] methodKey = {};
                Object[] decodedMethod = new Object[1];
                decryptString(methodKey, "", true, decodedMethod);
                target = targetClass.getMethod(((String) decodedMethod[0]).intern(), null).invoke(context, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Decodes a second class and a member name, then HashMixer.queryInt reads an int from
            // the object obtained above; only bit value 2 is tested.
            int[] typeKey = {};
            Object[] decodedType = new Object[1];
            decryptString(typeKey, "",
                    true, decodedType);
            Class typeClass = Class.forName(((String) decodedType[0]).intern());
            int[] nameKey = {};
            Object[] decodedName = new Object[1];
            decryptString(nameKey, "", true, decodedName);
            int granted;
            // When the bit is set, granted still depends on the parity of stateA + 13. For
            // example, stateA 0 gives 13, which is odd, so granted is 1; stateA 1 gives 14, which
            // is even, so granted stays 0.
            if ((HashMixer.queryInt(target, typeClass, (String) decodedName[0]) & 2) != 0) {
                int next = stateA + 13;
                stateB = next % 128;
                if (next % 2 != 0) {
                    granted = 1;
                } else {
                    granted = 0;
                }
            } else {
                granted = 0;
            }
            Object[] result;
            // The granted branch stores token ^ 1 as the check, which can never equal the token,
            // so the comparison further down always returns this result early.
            if (granted != 0) {
                result = new Object[4];
                int[] hashSlot = (int[]) (result[0] = new int[1]);
                int[] tokenSlot = (int[]) (result[2] = new int[1]);
                int[] checkSlot = (int[]) (result[3] = new int[1]);
                tokenSlot[0] = token;
                checkSlot[0] = token ^ 1;
                result[1] = null;
                int inverted = ~token;
                int mixed = HashMixer.mixShifted(~(inverted | 0xfff2dfff) | (0x424041e0 | ~(0x118f361e | token)), 369,
                        (~(0xee70c9e1 | inverted) | 0x53c257fe) * -369 + ((0x53cf77fe | inverted) * -369 + 1876911224), 16, key);
                int shifted = mixed ^ mixed << 13;
                int shifted2 = shifted ^ shifted >>> 17;
                hashSlot[0] = shifted2 ^ shifted2 << 5;
            } else {
                // In the other branch the hash is seeded from the elapsed CPU time instead of the
                // token, and the check value stays equal to the token, so execution carries on to
                // the later checks.
                result = new Object[4];
                result[0] = new int[1];
                int[] tokenSlot = (int[]) (result[2] = new int[1]);
                int[] checkSlot = (int[]) (result[3] = new int[1]);
                tokenSlot[0] = token;
                checkSlot[0] = token;
                result[1] = null;
                int cpuTime = (int) android.os.Process.getElapsedCpuTime();
                int inverted = ~cpuTime;
                int mixed = Mixer.mix(~(cpuTime | 0xbc29bec3) | 0x1524020 | ~(inverted | 0x63ff4dfc), 164,
                        (0x217b4ce0 | cpuTime) * 164 + ((~(0x43d6413c | inverted) | 0x217b4ce0) * -328 + 1661797164), key);
                int shifted = mixed ^ mixed << 13;
                int shifted2 = shifted ^ shifted >>> 17;
                ((int[]) result[0])[0] = shifted2 ^ shifted2 << 5;
            }
            // A check value that differs from the token ends the method here. Among the branches
            // above, only the granted branch produces such a value.
            if (((int[]) result[3])[0] != token) {
                int next = stateA + 69;
                stateB = next % 128;
                if ((next % 2 == 0 ? 0 : 1) != 1) {
                    int trap = 42 / 0;
                }
                return result;
            }
            Set set;
            // Obtains a Set by invoking a static no-argument method, which is first looked up in
            // ReflectionCache under a fixed id. On a miss, it is loaded with a name from
            // decodeStringA and arguments computed from platform calls, and ReflectionCache.load
            // is passed an empty parameter-type array.
            try {
                Object cached = ReflectionCache.lookup(-1633822164);
                if (cached == null) {
                    char keyChar = (char) (6437 - (ViewConfiguration.getScrollBarSize() >> 8));
                    int start = (ViewConfiguration.getPressedStateDuration() >> 16) + 1811;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int count = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 19;
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decodeStringA(first, second, (byte) second, name);
                    cached = ReflectionCache.load(keyChar, start, count, -955811918, false, (String) name[0],
                            new Class[0]);
                }
                set = (Set) ((Method) cached).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Fetches a static field the same way. Its value is tested for membership in the set
            // just obtained.
            Object member = ReflectionCache.lookup(1855523281);
            if (member == null) {
                char keyChar = (char) (6437 - Color.blue(0));
                float complexToFloat = TypedValue.complexToFloat(0);
                int start = 1811 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int count = 20 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                byte first = (byte) 0;
                byte second = (byte) first;
                Object[] name = new Object[1];
                decodeStringA(first, second, (byte) second, name);
                member = ReflectionCache.load(keyChar, start, count, 922985551, false, (String) name[0], null);
            }
            // Only when the first field's value is not in the set is a second field fetched and
            // tested against the same set.
            if (!set.contains(((Field) member).get(null))) {
                stateB = (stateA + 117) % 128;
                Object other = ReflectionCache.lookup(1852752718);
                if (other == null) {
                    char keyChar = (char) (6437 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                    int start = TextUtils.indexOf("", "") + 1811;
                    float maxVolume = AudioTrack.getMaxVolume();
                    int count = 20 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    byte first = (byte) 0;
                    byte second = (byte) (first + 1);
                    Object[] name = new Object[1];
                    decodeStringA(first, second, (byte) (second - 1), name);
                    other = ReflectionCache.load(keyChar, start, count, 938766032, false, (String) name[0],
                            null);
                }
                set.contains(((Field) other).get(null));
            }
            // When flags bit 0x20 is set, the property check below is skipped and the method goes
            // straight to the fallback result.
            if (((flags & 0x20) == 0 ? 0 : 1) == 0) {
                stateA = (stateB + 123) % 128;
                boolean equals;
                // Two labelled blocks steer the outcome: break resolved leaves with equals already
                // decided, and break failed or falling through sets equals to false.
                resolved: {
                    failed: {
                        String valueKey;
                        Exception failure;
                        try {
                            // On API level 33 and below, a string property is read through a
                            // static method that takes one String argument and is compared with a
                            // decoded expected string. Higher levels read a long property instead.
                            if (Build.VERSION.SDK_INT <= 33) {
                                int[] lookupKeyParams = {};
                                Object[] decodedLookupKey = new Object[1];
                                decryptString(lookupKeyParams, "", true, decodedLookupKey);
                                String lookupKey = ((String) decodedLookupKey[0]).intern();
                                Object value;
                                try {
                                    Object[] args = {lookupKey};
                                    Object getter = ReflectionCache.lookup(-915481946);
                                    if (getter == null) {
                                        char keyChar = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                        int start = Color.alpha(0) + 2251;
                                        int count = 18 - (byte) KeyEvent.getModifierMetaStateMask();
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        decodeStringA(first, second, (byte) second, name);
                                        getter = ReflectionCache.load(keyChar, start, count, -1863026888, false,
                                                (String) name[0], new Class[]{String.class});
                                    }
                                    // A null value here would throw a NullPointerException on
                                    // equals, which no catch in this method handles; it reaches
                                    // the outer rethrow.
                                    value = ((Method) getter).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                int[] expectedParams = {};
                                Object[] decodedExpected = new Object[1];
                                decryptString(expectedParams, "", false, decodedExpected);
                                equals = value.equals(((String) decodedExpected[0]).intern());
                                break resolved;
                            }
                            // The key for the long property is decoded here. A decode failure is
                            // caught as an Exception and leads to equals being false.
                            int[] valueKeyParams = {};
                            Object[] decodedValueKey = new Object[1];
                            decryptString(valueKeyParams, "",
                                    false, decodedValueKey);
                            valueKey = ((String) decodedValueKey[0]).intern();
                        } catch (Exception e) {
                            failure = e;
                            break failed;
                        }
                        long longValue;
                        try {
                            Object[] args = {valueKey};
                            Object getter = ReflectionCache.lookup(511811117);
                            if (getter == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                char keyChar = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                        + 3138);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int start = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                        + 2074;
                                int count = 20 - ExpandableListView.getPackedPositionGroup(0L);
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeStringA(first, second, (byte) (second - 1), name);
                                getter = ReflectionCache.load(keyChar, start, count, 1192965043, false,
                                        (String) name[0], new Class[]{String.class});
                            }
                            // The reflected getter's result is unboxed from Long; a failure is
                            // unwrapped to its cause, and if that is an Exception it also ends in
                            // equals false.
                            longValue = (Long) ((Method) getter).invoke(null, args);
                        } catch (Throwable e) {
                            try {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            } catch (Exception inner) {
                                failure = inner;
                                break failed;
                            }
                        }
                        // Mixes the long value, the token and a constant with 64-bit bitwise and
                        // multiply arithmetic, then combines the high word with a Mixer result and
                        // the low word with masks built from a fresh random int. Only a combined
                        // value of exactly 1 sets equals to true.
                        try {
                            long constant = -381318217;
                            long factor = 371;
                            long negFactor = -370;
                            long allBits = -1;
                            long invertedValue = longValue ^ allBits;
                            long tokenValue = token;
                            long invertedToken = tokenValue ^ allBits;
                            long invertedConstant = constant ^ allBits;
                            long neither = (constant | longValue) ^ allBits;
                            long mixed = 370 * neither + (negFactor * ((invertedConstant | invertedToken) ^ allBits | (invertedValue | tokenValue) ^ allBits | neither)
                                    + (((invertedValue | invertedToken) ^ allBits | (invertedConstant | tokenValue) ^ allBits) * negFactor + (factor * longValue + factor * constant))) + 983479941;
                            int high = (int) (mixed >> 32) & Mixer.mix(~(0x77cb69cf | ~token), -948,
                                    (~(0x368b61c5 | token) | 0x73ca488f) * -948 + 580450738, 1591883588);
                            int nextInt = new Random().nextInt();
                            int masked = ~(0xd5d2e6de | ~nextInt);
                            if ((high | (int) mixed & (~(nextInt | 0xaa2d9935) | masked) * 338
                                    + ((0x80008014 | masked | ~(0x2a2d1921 | nextInt)) * -338 - 1426144067)) == 1) {
                                equals = true;
                                break resolved;
                            }
                        } catch (Exception e) {
                            failure = e;
                        }
                    }
                    // Reached after any caught Exception or when the combined value is not 1, so a
                    // failing lookup counts the same as a mismatch.
                    equals = false;
                }
                // A match returns a result whose check is token ^ 0xa, with the hash taken from
                // HashMixer.mixShifted with a shift of 16 and the key.
                if (equals) {
                    Object[] flagged = new Object[4];
                    int[] hashSlot = (int[]) (flagged[0] = new int[1]);
                    int[] tokenSlot = (int[]) (flagged[2] = new int[1]);
                    int[] checkSlot = (int[]) (flagged[3] = new int[1]);
                    tokenSlot[0] = token;
                    checkSlot[0] = token ^ 0xa;
                    flagged[1] = null;
                    int inverted = ~token;
                    int mixed = HashMixer.mixShifted(~(0xb7dffeed | inverted) | ~(token | 0x5ff94dfb), 318,
                            (~(0xb287becc | token) | ~(0x5ff94dfb | inverted)) * 318
                            + ((~(0xe826b316 | token) | 0xb287becc) * -318 - 908191184), 16, key);
                    int shifted = mixed ^ mixed << 13;
                    int shifted2 = shifted ^ shifted >>> 17;
                    hashSlot[0] = shifted2 ^ shifted2 << 5;
                    return flagged;
                }
            }
            // The fallback is used when bit 0x20 is set or the property check did not match. Its
            // check equals the token and its hash is seeded from the current process id.
            Object[] fallback = new Object[4];
            fallback[0] = new int[1];
            int[] tokenSlot = (int[]) (fallback[2] = new int[1]);
            int[] checkSlot = (int[]) (fallback[3] = new int[1]);
            tokenSlot[0] = token;
            checkSlot[0] = token;
            fallback[1] = null;
            int myPid = android.os.Process.myPid();
            int inverted = ~myPid;
            int mixed = Mixer.mix(myPid | 0xc0140, 54,
                    (~(inverted | 0x3fb3caae) | (~(0xc04c3551 | myPid) | 0xc0140)) * 54
                    + ((~(0x259dc36e | inverted) | 0x1a220880) * -108 - 156246936), key);
            int shifted = mixed ^ mixed << 13;
            int shifted2 = shifted ^ shifted >>> 17;
            ((int[]) fallback[0])[0] = shifted2 ^ shifted2 << 5;
            return fallback;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Must run before decryptString reaches decodeStringB, which reads encodedBytesB and its
     * length.
     */
    public static void initEncodedBytesB() {
        encodedBytesB = new byte[]{};
        tableOffsetB = 92;
    }

    public static void initEncodedBytesA() {
        encodedBytesA = new byte[]{};
        tableOffsetA = 64;
    }

    /**
     * Builds count * 3 + 1 bytes. It starts from base + 98 and reads the table from index 3 -
     * offset * 2, adding each following entry to the running value. A null table resets the start
     * value to last + position. The String(byte[], int) constructor maps each byte to a char whose
     * high byte is the given 0.
     */
    private static String decodeStringB(byte base, short offset, int count) {
        byte[] table = encodedBytesB;
        int value = base + 98;
        int last = count * 3;
        int position = 3 - offset * 2;
        byte[] decoded = new byte[last + 1];
        int index = -1;
        if (table == null) {
            value = last + position;
            index = -1;
        }
        while (true) {
            index++;
            decoded[index] = (byte) value;
            position++;
            // The check comes after each write, so with count 0 exactly one byte is written and no
            // table entry is read.
            if (index == last) {
                return new String(decoded, 0);
            }
            value += table[position];
        }
    }

    /**
     * Writes 1 - first * 3 bytes into out[0]. It starts from 101 - second * 3 and subtracts
     * successive table entries from index base * 4 + 4. With first 0 the array has one byte and
     * end is 0, so the loop stores one char and reads no table entry. A positive first would give
     * a negative array size and throw.
     */
    private static void decodeStringA(short first, short second, byte base, Object[] out) {
        byte[] table = encodedBytesA;
        int value = 101 - second * 3;
        int last = first * 3;
        int position = base * 4 + 4;
        byte[] decoded = new byte[1 - last];
        int end = 0 - last;
        int index;
        if (table == null) {
            value = -value + position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            decoded[index] = (byte) value;
            if (index == end) {
                out[0] = new String(decoded, 0);
                return;
            }
            index++;
            value = -table[position] + value;
            position++;
        }
    }

    /**
     * The GATT callback state goes to ReportingTask. The manager and device are kept for execute.
     */
    public BleConnectTask(ConnectionManager connection, BluetoothDevice device, GattCallbackState gattCallbackState) {
        super(gattCallbackState);
        this.m_bleConnectionManager = connection;
        this.m_device = device;
    }

    // params holds offset, length, delta and rotation; the decoded text is stored in out[0].
    private static void decryptString(int[] params, String selector, boolean didModifyCursor, Object[] out) {
        // Runs a fixed pipeline on a slice of encodedChars: per-character conversion, an optional
        // pairwise transform guided by the selector, a left rotation by params[3], an optional
        // reversal and a subtraction of params[2]. The order matters because each step works on
        // the previous step's output.
        try {
            byte[] selectorBytes = null;
            if (selector != null) {
                selectorBytes = selector.getBytes("");
            }
            LengthHolder holder = new LengthHolder();
            int offset = params[0];
            int length = params[1];
            int delta = params[2];
            int shift = params[3];
            char[] source = encodedChars;
            Class<Integer> intType = int.class;
            Throwable failure;
            decode: {
                // Each source char is passed through a static int-to-Character method found by
                // reflection. Any failure jumps to the end of the decode block, where its cause is
                // rethrown.
                if (source != null) {
                    int sourceLength = source.length;
                    char[] converted = new char[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        char encoded = source[index];
                        char charValue;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = ReflectionCache.lookup(1493061491);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                char keyChar = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                                int start = 2035 - View.combineMeasuredStates(0, 0);
                                int count = 18 - ImageFormat.getBitsPerPixel(0);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = ReflectionCache.load(keyChar, start, count, 23388909, false,
                                        decodeStringB(first, second, (byte) second), new Class[]{intType});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        converted[index] = charValue;
                    }
                    source = converted;
                }
                // Copies length chars starting at offset; offset + length must lie within the
                // source array or arraycopy throws.
                char[] resultArray = new char[length];
                System.arraycopy(source, offset, resultArray, 0, length);
                // For each position, a selector byte of 1 picks one two-int transform and any
                // other byte picks a second one. Each transform receives the current char and the
                // previously produced char, so every output depends on the one before it. The
                // selector must have at least length bytes.
                if (selectorBytes != null) {
                    char[] transformed = new char[length];
                    holder.length = 0;
                    // Only updates the shared cursor counters; the characters produced do not
                    // depend on them.
                    cursorB = (cursorA + 25) % 128;
                    char previous = '\0';
                    while (true) {
                        int position = holder.length;
                        if (position >= length) {
                            resultArray = transformed;
                            break;
                        }
                        if (selectorBytes[position] == 1) {
                            cursorA = (cursorB + 51) % 128;
                            char current = resultArray[position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.lookup(-533380167);
                                if (method == null) {
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    method = ReflectionCache.load((char) (63608
                                            - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)),
                                            TextUtils.getCapsMode("", 0, 0) + 830,
                                            17 - TextUtils.getOffsetBefore("", 0), -1179652569, false, "",
                                            new Class[]{intType, intType});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            transformed[position] = charValue;
                        } else {
                            char current = resultArray[position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.lookup(-446307852);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    char keyChar = (char) (34623 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                    int start = ImageFormat.getBitsPerPixel(0) + 1055;
                                    int count = 18 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                    byte first = (byte) 5;
                                    byte second = (byte) (first - 5);
                                    method = ReflectionCache.load(keyChar, start, count, -1124119446, false,
                                            decodeStringB(first, second, (byte) second), new Class[]{intType, intType});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            transformed[position] = charValue;
                        }
                        // The produced char becomes the previous input for the next position. The
                        // loop reads its position from holder.length and never changes it itself,
                        // so it moves on only if the reflected call below changes holder.length.
                        previous = transformed[holder.length];
                        try {
                            Object[] args = new Object[2];
                            args[1] = holder;
                            args[0] = holder;
                            Object method = ReflectionCache.lookup(1511616688);
                            if (method == null) {
                                char keyChar = (char) (48213 - View.getDefaultSize(0, 0));
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                int start = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 1671;
                                int count = View.MeasureSpec.makeMeasureSpec(0, 0) + 20;
                                byte first = (byte) encodedBytesB.length;
                                byte second = (byte) (first - 4);
                                method = ReflectionCache.load(keyChar, start, count, 58973486, false,
                                        decodeStringB(first, second, (byte) second), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                }
                // Rotates left by shift, which must not exceed length. For example, "abcde" with
                // shift 2 gives split 3: copy[0..2) "ab" goes to positions 3..4 and copy[2..5)
                // "cde" to positions 0..2, giving "cdeab".
                if (shift > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(resultArray, 0, copy, 0, length);
                    int split = length - shift;
                    System.arraycopy(copy, 0, resultArray, split, shift);
                    System.arraycopy(copy, shift, resultArray, 0, split);
                }
                // Reverses the characters, so "cdeab" becomes "baedc"; holder.length serves only
                // as the loop index here.
                if (didModifyCursor) {
                    cursorB = (cursorA + 43) % 128;
                    char[] reversed = new char[length];
                    holder.length = 0;
                    while (true) {
                        int position = holder.length;
                        if (position >= length) {
                            break;
                        }
                        reversed[position] = resultArray[length - position - 1];
                        position++;
                        holder.length = position;
                    }
                    resultArray = reversed;
                }
                // Subtracts params[2] from every char, so 'd' with a delta of 3 becomes 'a'. Char
                // arithmetic wraps modulo 65536, so a value below zero wraps to the top of the
                // range.
                if (delta > 0) {
                    holder.length = 0;
                    while (true) {
                        int position = holder.length;
                        if (position >= length) {
                            break;
                        }
                        resultArray[position] -= params[2];
                        position++;
                        holder.length = position;
                    }
                }
                out[0] = new String(resultArray);
                return;
            }
            // Reached only through a break decode after a reflective failure. The cause is
            // preferred when present, and the outer catch then rethrows it unchecked.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so any throwable, checked or not, is
        // thrown as is. The RuntimeException return type lets callers write throw rethrow(e) to
        // satisfy flow analysis.
        throw (T) thrown;
    }
}
