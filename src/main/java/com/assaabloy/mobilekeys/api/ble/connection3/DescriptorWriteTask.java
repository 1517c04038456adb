/*
 * Reports a completed GATT descriptor write and then device readiness to the connection manager's
 * callback, and also carries static helpers that build strings and a small result array.
 * decodeString turns the static byte table into text by running sums. decryptPairs and
 * decryptBlocks turn encoded chars or ints into strings, using the static key fields and methods
 * found through ReflectionCache. buildKeyMaterial uses those decoded names to create objects, call
 * methods on a Context and compare what comes back. It then returns a four-slot array whose first
 * slot holds an xorshift-mixed int. The static key and table fields are shared by every helper and
 * are set only by the static initializer.
 */
package com.assaabloy.mobilekeys.api.ble.connection3;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.media3.common.a_2;

import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.mobilekeys.api.ble.gatt.callback.GattCallbackState;
import com.assaabloy.mobilekeys.api.ble.task.ReportingTask;
import com.c.codec.CipherRounds;
import com.c.codec.CountHolder;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;

import unnamed.ComposeAndStringHelpers;

public final class DescriptorWriteTask extends ReportingTask {
    /**
     * Byte table for decodeString's running sums. initEncodedBytes replaces it from the static
     * initializer, and decodeString has a separate branch for when it is still null.
     */
    private static byte[] encodedBytes = null;
    private static int seedOffset = 0;
    /**
     * counter is only written in this class. counterStep is read but never reassigned here, so it
     * keeps its initial 1, which fixes which branch decryptBlocks takes.
     */
    private static int counter;
    private static int counterStep;
    /**
     * Written once on entry and once on exit by execute. They do not affect what execute reports.
     */
    private static int executeCounter;
    private static int executeStep;
    /**
     * The shift keys are XORed with a 64-bit constant and cast to char in decryptPairs, so only
     * the low 16 bits of that XOR count. The round keys go unchanged as the fourth argument of
     * each round call.
     */
    private static char secondShiftKey;
    private static char secondRoundKey;
    private static char firstShiftKey;
    private static char firstRoundKey;
    /**
     * Round-key source for decryptBlocks, which reads entries 16 and 17 for each block, so a
     * non-empty input needs at least 18 keys here.
     */
    private static int[] subkeys;
    private ConnectionManager connectionManager;
    private BluetoothDevice device;
    private BluetoothGattDescriptor descriptor;

    static {
        // Must run before any decodeString call, because decodeString reads encodedBytes. Doing it
        // first in the static initializer guarantees that order.
        initEncodedBytes();
        counter = 0;
        counterStep = 1;
        executeCounter = 0;
        executeStep = 1;
        secondShiftKey = '\ua0a6';
        secondRoundKey = '\u51e4';
        firstShiftKey = '\u3784';
        firstRoundKey = '\u9376';
        subkeys = new int[]{};
    }

    /**
     * Builds length*3+1 bytes. The first byte is 115 - offset, and each later byte is the previous
     * one plus the next table entry, starting after start + 4. For example, length 2 gives size 7,
     * so six table entries are summed in turn.
     */
    private static String decodeString(int length, int offset, byte start) {
        int value = 115 - offset;
        byte[] source = encodedBytes;
        int index = start + 4;
        int size = length * 3 + 1;
        byte[] decoded = new byte[size];
        int position;
        // A null table shifts the first value by size. Reading from it later would throw, so only
        // size 1 (length 0) finishes in that case.
        if (source == null) {
            value += size;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            decoded[position] = (byte) value;
            if (next == size) {
                // The hibyte form of the String constructor makes each char the byte masked to
                // 0..255 with a zero high byte, so negative sums still map to single chars.
                return new String(decoded, 0);
            }
            index++;
            value += source[index];
            position = next;
        }
    }

    /**
     * The GATT callback state goes to ReportingTask. The manager, device and descriptor are kept
     * only so that execute can report them.
     */
    public DescriptorWriteTask(ConnectionManager connectionManager, BluetoothDevice bluetoothDevice, BluetoothGattDescriptor bluetoothGattDescriptor, GattCallbackState gattCallbackState) {
        super(gattCallbackState);
        this.connectionManager = connectionManager;
        this.device = bluetoothDevice;
        this.descriptor = bluetoothGattDescriptor;
    }

    /**
     * Every path returns Object[4]: slot 0 is an int[1] hash, slot 1 is null, and slots 2 and 3
     * are int[1] copies of input. Slot 3 holds input ^ 1 only when a matching part is found. The
     * hash always comes from key and a mixing call, followed by xorshift steps of 13, 17 and 5.
     */
    public static Object[] buildKeyMaterial(Context context, int input, int key) {
        // With no Context nothing can be looked up, so the result is built straight away, with
        // both copies equal to input and a hash seeded from elapsedRealtime.
        if (context == null) {
            Object[] result = new Object[4];
            result[0] = new int[1];
            int[] primary = (int[]) (result[2] = new int[1]);
            int[] secondary = (int[]) (result[3] = new int[1]);
            primary[0] = input;
            secondary[0] = input;
            result[1] = null;
            int time = (int) SystemClock.elapsedRealtime();
            int inverted = ~time;
            int mixed = ComposeAndStringHelpers.scramble(~(inverted | 0x61fa8411) | 0x2050a0a, 560,
                    ~(time | 0x9f577bef) * -560 + (~(0x3570a0b | inverted) * -560 + 1793882940), key);
            // Three xorshift steps (left 13, unsigned right 17, left 5) spread the mixed value's
            // bits before it is stored. The same three steps end every path of this method.
            int shifted = mixed ^ mixed << 13;
            int shifted2 = shifted ^ shifted >>> 17;
            ((int[]) result[0])[0] = shifted2 ^ shifted2 << 5;
            return result;
        }
        // Any break out of this block, or any swallowed throwable inside it, drops to the fallback
        // result after the block.
        attempt: {
            Object[] expected;
            try {
                int nameLength = TextUtils.indexOf("", "", 0) + 38;
                Object[] nameHolder = new Object[1];
                decryptPairs("",
                        nameLength, nameHolder);
                // A two-element array of a class named by a decoded string. If the name does not
                // decode or load, the attempt ends before anything else is tried.
                expected = (Object[]) Array.newInstance(Class.forName(((String) nameHolder[0]).intern()), 2);
            } catch (Throwable e) {
                break attempt;
            }
            try {
                int[] emptyKey = {};
                long threadTime = SystemClock.currentThreadTimeMillis();
                // The sign of the thread CPU time is subtracted from 32. A positive time gives a
                // length of 31, and exactly zero gives 32.
                int firstLength = 32 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                Object[] firstHolder = new Object[1];
                decryptBlocks(emptyKey, firstLength, firstHolder);
                String firstValue = ((String) firstHolder[0]).intern();
                Object first;
                try {
                    Object[] args = {firstValue};
                    int nameLength = (ViewConfiguration.getTapTimeout() >> 16) + 38;
                    Object[] nameHolder = new Object[1];
                    decryptPairs("",
                            nameLength, nameHolder);
                    first = Class.forName(((String) nameHolder[0]).intern()).getDeclaredConstructor(String.class).newInstance(args);
                } catch (Throwable e) {
                    // Reflective calls wrap the callee's exception. The cause is rethrown so that
                    // the outer catch sees the real failure, although that catch swallows either
                    // one.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                expected[0] = first;
                // MeasureSpec.getMode(0) is 0, so the decoded length here is 31.
                int secondLength = 31 - View.MeasureSpec.getMode(0);
                Object[] secondHolder = new Object[1];
                decryptPairs("",
                        secondLength, secondHolder);
                String secondValue = ((String) secondHolder[0]).intern();
                Object second;
                try {
                    Object[] args = {secondValue};
                    int nameLength = View.getDefaultSize(0, 0) + 38;
                    Object[] nameHolder = new Object[1];
                    decryptPairs("",
                            nameLength, nameHolder);
                    second = Class.forName(((String) nameHolder[0]).intern()).getDeclaredConstructor(String.class).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                expected[1] = second;
                Object firstContextValue;
                try {
                    int classLength = 22 - TextUtils.indexOf("", '0');
                    Object[] classHolder = new Object[1];
                    decryptPairs("",
                            classLength, classHolder);
                    Class<?> type = Class.forName(((String) classHolder[0]).intern());
                    int methodLength = TextUtils.indexOf("", '0', 0) + 18;
                    Object[] methodHolder = new Object[1];
                    decryptPairs("",
                            methodLength, methodHolder);
                    // The decoded method takes no arguments and is invoked on the supplied
                    // Context. Its result becomes the receiver of the later two-argument query.
                    firstContextValue = type.getMethod(((String) methodHolder[0]).intern(), null).invoke(context, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object secondContextValue;
                try {
                    int classLength = 23 - TextUtils.getTrimmedLength("");
                    Object[] classHolder = new Object[1];
                    decryptPairs("",
                            classLength, classHolder);
                    Class<?> type = Class.forName(((String) classHolder[0]).intern());
                    long currentThreadTime = SystemClock.currentThreadTimeMillis();
                    int methodLength = (currentThreadTime < -1L ? -1 : currentThreadTime == -1L ? 0 : 1) + 13;
                    Object[] methodHolder = new Object[1];
                    decryptPairs("", methodLength, methodHolder);
                    secondContextValue = type.getMethod(((String) methodHolder[0]).intern(), null).invoke(context, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object queried;
                try {
                    // The query takes the second Context value as a String and the int 64. It is
                    // invoked on the first Context value.
                    Object[] args = new Object[2];
                    args[1] = 64;
                    args[0] = secondContextValue;
                    int classLength = Color.red(0) + 33;
                    Object[] classHolder = new Object[1];
                    decryptPairs("",
                            classLength, classHolder);
                    Class<?> type = Class.forName(((String) classHolder[0]).intern());
                    int methodLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 14;
                    Object[] methodHolder = new Object[1];
                    decryptPairs("", methodLength, methodHolder);
                    queried = type.getMethod(((String) methodHolder[0]).intern(), String.class, int.class).invoke(firstContextValue, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int[] typeKey = {};
                int typeLength = (android.os.Process.myTid() >> 22) + 30;
                Object[] typeHolder = new Object[1];
                decryptBlocks(typeKey, typeLength, typeHolder);
                Class<?> resultType = Class.forName(((String) typeHolder[0]).intern());
                int[] fieldKey = {};
                int fieldLength = 9 - TextUtils.indexOf("", '0');
                Object[] fieldHolder = new Object[1];
                decryptBlocks(fieldKey, fieldLength, fieldHolder);
                // Reads an array-valued field, named by a decoded string, from the query result.
                // Every entry is checked in turn until one matches.
                for (Object entry : (Object[]) resultType.getField(((String) fieldHolder[0]).intern()).get(queried)) {
                    int[] factoryKey = {-1522783018, -1375168441, -54833712, 1869138977};
                    int factoryLength = 5 - (ViewConfiguration.getScrollBarSize() >> 8);
                    Object[] factoryHolder = new Object[1];
                    decryptBlocks(factoryKey, factoryLength, factoryHolder);
                    String factoryName = ((String) factoryHolder[0]).intern();
                    Object factory;
                    try {
                        Object[] args = {factoryName};
                        int classLength = TextUtils.getOffsetAfter("", 0) + 37;
                        Object[] classHolder = new Object[1];
                        decryptPairs("",
                                classLength, classHolder);
                        Class<?> type = Class.forName(((String) classHolder[0]).intern());
                        int methodLength = 11 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        Object[] methodHolder = new Object[1];
                        decryptPairs("", methodLength, methodHolder);
                        // Calls a static factory method with a decoded name. It is looked up again
                        // for each entry instead of being cached across iterations.
                        factory = type.getMethod(((String) methodHolder[0]).intern(), String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    byte[] encodedEntry;
                    try {
                        int classLength = (ViewConfiguration.getTapTimeout() >> 16) + 28;
                        Object[] classHolder = new Object[1];
                        decryptPairs("",
                                classLength, classHolder);
                        Class<?> type = Class.forName(((String) classHolder[0]).intern());
                        int[] methodKey = {};
                        int methodLength = 11 - TextUtils.getOffsetAfter("", 0);
                        Object[] methodHolder = new Object[1];
                        decryptBlocks(methodKey, methodLength, methodHolder);
                        encodedEntry = (byte[]) type.getMethod(((String) methodHolder[0]).intern(), null).invoke(entry, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The entry's bytes are wrapped in a stream so that the factory's InputStream
                    // method can parse them into one object.
                    ByteArrayInputStream stream = new ByteArrayInputStream(encodedEntry);
                    Object parsed;
                    int index;
                    try {
                        Object[] args = {stream};
                        int classLength = 37 - TextUtils.getOffsetAfter("", 0);
                        Object[] classHolder = new Object[1];
                        decryptPairs("",
                                classLength, classHolder);
                        Class<?> type = Class.forName(((String) classHolder[0]).intern());
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int methodLength = 19
                                - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                        Object[] methodHolder = new Object[1];
                        decryptPairs("",
                                methodLength, methodHolder);
                        parsed = type.getMethod(((String) methodHolder[0]).intern(), InputStream.class).invoke(factory, args);
                        index = 0;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Each parsed entry is compared against both expected objects. index was reset
                    // to 0 only after parsing succeeded.
                    for (; index < 2; index++) {
                        Object candidate = expected[index];
                        Object part;
                        try {
                            int[] classKey = {};
                            float distance = PointF.length(0.0F, 0.0F);
                            int classLength = 34 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1);
                            Object[] classHolder = new Object[1];
                            decryptBlocks(classKey, classLength, classHolder);
                            Class<?> type = Class.forName(((String) classHolder[0]).intern());
                            int[] methodKey = {};
                            int methodLength = Color.green(0) + 23;
                            Object[] methodHolder = new Object[1];
                            decryptBlocks(methodKey, methodLength, methodHolder);
                            part = type.getMethod(((String) methodHolder[0]).intern(), null).invoke(parsed, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // equals is called on the expected object, so a null part compares unequal
                        // instead of throwing.
                        if (candidate.equals(part)) {
                            Object[] matched = new Object[4];
                            int[] hash = (int[]) (matched[0] = new int[1]);
                            int[] primary = (int[]) (matched[2] = new int[1]);
                            int[] flipped = (int[]) (matched[3] = new int[1]);
                            primary[0] = input;
                            // The flipped low bit in slot 3 is the only thing in this array that
                            // tells a match apart from the other two paths.
                            flipped[0] = input ^ 1;
                            matched[1] = null;
                            int mixed = a_2.y(~(0xeeae5fe2 | ~input), -948,
                                    (~(0xae8e5f42 | input) | 0xec2012a0) * -948 + 1692255796, -1988252708, key);
                            int shifted = mixed ^ mixed << 13;
                            int shifted2 = shifted ^ shifted >>> 17;
                            hash[0] = shifted2 ^ shifted2 << 5;
                            return matched;
                        }
                    }
                }
            } catch (Throwable e) {}
        }
        // Reached when no entry matched or any step failed. Both copies equal input, and the hash
        // is seeded from the runtime's maximum memory.
        Object[] result = new Object[4];
        result[0] = new int[1];
        int[] primary = (int[]) (result[2] = new int[1]);
        int[] secondary = (int[]) (result[3] = new int[1]);
        primary[0] = input;
        secondary[0] = input;
        result[1] = null;
        int inverted = ~(int) Runtime.getRuntime().maxMemory();
        int mixed = a_2.y(inverted | 0x3bf18dfb, -828,
                (~(inverted | 0x3bf18dfb) | 0x29600021) * -828 + 421081260, 515425520, key);
        int shifted = mixed ^ mixed << 13;
        int shifted2 = shifted ^ shifted >>> 17;
        ((int[]) result[0])[0] = shifted2 ^ shifted2 << 5;
        return result;
    }

    /**
     * Runs from the static initializer. seedOffset is set here but not read anywhere in this
     * class.
     */
    public static void initEncodedBytes() {
        encodedBytes = new byte[]{};
        seedOffset = 185;
    }

    // Decrypts the string two characters at a time, 16 rounds per pair.
    private static void decryptPairs(String encoded, int length, Object[] out) {
        // Each pair of chars goes through 16 rounds. Each round first replaces the second char
        // using the first, then replaces the first using the new second. Both updates go through
        // the same reflectively resolved four-int method that returns a Character.
        try {
            counter = (counterStep + 69) % 128;
            // A null input passes through the cast and then fails at source.length. That failure
            // is caught at the bottom and rethrown.
            char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            CountHolder holder = new CountHolder();
            char[] decoded = new char[source.length];
            holder.position = 0;
            char[] pair = new char[2];
            pairs: while (true) {
                int position = holder.position;
                // The loop ends only when the position held in the CountHolder reaches the source
                // length, so the call after each pair must advance it.
                if (position >= source.length) {
                    break;
                }
                pair[0] = source[position];
                position++;
                // Two chars are read per step, so an odd-length input throws on its last char.
                pair[1] = source[position];
                // sum starts at 58224 and drops by 40503 after every round, as a plain int that is
                // allowed to go negative.
                int sum = 58224;
                int round = 0;
                Throwable error;
                while (true) {
                    if (round < 16) {
                        counter = (counterStep + 77) % 128;
                        char low = pair[1];
                        char high = pair[0];
                        // Combines the current first char with sum, a 4-bit left shift and the
                        // masked first shift key. This is passed with the char shifted right by 5
                        // so the reflective method can compute the new second char.
                        int mixedHigh = high + sum ^ (high << 4) + (char) (int) (firstShiftKey ^ 0x84dd3f19c4e772ddL);
                        int shiftedHigh = high >>> 5;
                        char roundKey = DescriptorWriteTask.firstRoundKey;
                        Object[] args;
                        Object method;
                        try {
                            args = new Object[4];
                            args[3] = (int) roundKey;
                            args[2] = shiftedHigh;
                            args[1] = mixedHigh;
                            args[0] = (int) low;
                            // Looks in the cache first. Only on a miss does it resolve the method
                            // from the given parameters, with four int parameter types.
                            method = ReflectionCache.lookup(-333460550);
                        } catch (Throwable failure) {
                            error = failure;
                            break;
                        }
                        Class<Integer> intType = int.class;
                        char charValue;
                        try {
                            if (method == null) {
                                method = ReflectionCache.resolve((char) (android.os.Process.myTid() >> 22),
                                        2439 - (ViewConfiguration.getScrollBarSize() >> 8), View.resolveSize(0, 0) + 16,
                                        -1249548764, false, "", new Class[]{intType, intType, intType, intType});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            error = failure;
                            break;
                        }
                        // The new second char must be stored before the second half of the round,
                        // because that half mixes from it.
                        pair[1] = charValue;
                        char highAgain = pair[0];
                        int mixedLow = charValue + sum ^ (charValue << 4) + (char) (int) (secondShiftKey ^ 0x84dd3f19c4e772ddL);
                        int shiftedLow = charValue >>> 5;
                        char secondKey = DescriptorWriteTask.secondRoundKey;
                        char charValue1;
                        try {
                            Object[] secondArgs = new Object[4];
                            secondArgs[3] = (int) secondKey;
                            secondArgs[2] = shiftedLow;
                            secondArgs[1] = mixedLow;
                            secondArgs[0] = (int) highAgain;
                            Object secondMethod = ReflectionCache.lookup(-333460550);
                            if (secondMethod == null) {
                                secondMethod = ReflectionCache.resolve((char) View.MeasureSpec.makeMeasureSpec(0,
                                        0), 2439 - KeyEvent.keyCodeFromString(""),
                                        16 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), -1249548764, false,
                                        "", new Class[]{intType, intType, intType, intType});
                            }
                            charValue1 = (Character) ((Method) secondMethod).invoke(null, secondArgs);
                        } catch (Throwable failure) {
                            error = failure;
                            break;
                        }
                        pair[0] = charValue1;
                        // Worked value: after the first round sum is 58224 - 40503 = 17721, and
                        // after the second it is -22782.
                        sum -= 40503;
                        round++;
                        continue;
                    }
                    // Both decoded chars go back to the position where the pair was read, so
                    // output order matches input order.
                    int target = holder.position;
                    decoded[target] = pair[0];
                    decoded[target + 1] = pair[1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = holder;
                        args[0] = holder;
                        // The method found under this cache id receives the holder as both
                        // arguments. Its side effect on holder.position is what moves the outer
                        // loop to the next pair.
                        Object method = ReflectionCache.lookup(807485789);
                        if (method == null) {
                            char cacheChar = (char) (62864 - TextUtils.indexOf("", "", 0));
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            int cacheIndex = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 1159;
                            int cacheLength = 19 - View.MeasureSpec.getMode(0);
                            byte zero = (byte) 0;
                            method = ReflectionCache.resolve(cacheChar, cacheIndex, cacheLength, 1773923523, false,
                                    decodeString(zero, (byte) (zero | 0xb), (byte) -1), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue pairs;
                    } catch (Throwable failure) {
                        error = failure;
                    }
                    break;
                }
                // Any failed reflective step ends up here. An exception wrapped by invoke is
                // unwrapped to its cause before it is thrown.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Only the first length chars are kept. A length larger than the decoded input makes
            // this constructor throw.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decrypts pairs of 32-bit words in a 16-round Feistel network with 18 round keys.
    private static void decryptBlocks(int[] encoded, int length, Object[] out) {
        // Splits each pair of ints into four chars and runs a 16-round Feistel pass over them as
        // two 32-bit halves. Every round key first goes through a reflective int-to-int method.
        // The output is cut to the requested length.
        try {
            CipherRounds state = new CipherRounds();
            char[] block = new char[4];
            char[] decoded = new char[encoded.length * 2];
            int[] keys = DescriptorWriteTask.subkeys;
            Class<Integer> intType = int.class;
            Throwable error;
            failed: {
                // Each subkey goes through the cached int-to-int method. Only the size of this
                // converted copy is used later, as keyCount.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] transformed = new int[keyCount];
                    int index = 0;
                    while (index < keyCount) {
                        int key = keys[index];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.lookup(-630460601);
                            if (method == null) {
                                char cacheChar = (char) (34622 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                int cacheIndex = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1054;
                                int cacheLength = View.resolveSizeAndState(0, 0, 0) + 18;
                                byte zero = (byte) 0;
                                byte two = (byte) (zero + 2);
                                method = ReflectionCache.resolve(cacheChar, cacheIndex, cacheLength, -2081340711, false,
                                        decodeString(zero, two, (byte) (two - 3)), new Class[]{intType});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            error = failure;
                            break failed;
                        }
                        transformed[index] = intValue;
                        index++;
                        counter = (counterStep + 89) % 128;
                    }
                    keys = transformed;
                }
                // roundKeys takes its size from the transformed copy, but its contents come from
                // the second conversion below.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] sourceKeys = DescriptorWriteTask.subkeys;
                if (sourceKeys != null) {
                    int sourceCount = sourceKeys.length;
                    int[] converted = new int[sourceCount];
                    int index = 0;
                    while (index < sourceCount) {
                        // With counterStep fixed at 1, step is 64, so the even branch runs and
                        // index moves forward by one for each key.
                        int step = counterStep + 63;
                        counter = step % 128;
                        if (step % 2 != 0) {
                            int key = sourceKeys[index];
                            int intValue;
                            try {
                                Object[] args = {key};
                                Object method = ReflectionCache.lookup(-630460601);
                                if (method == null) {
                                    char cacheChar = (char) (34622 - TextUtils.indexOf("", "", 0));
                                    int cacheIndex = (android.os.Process.myTid() >> 22) + 1054;
                                    int cacheLength = 18 - Color.green(0);
                                    byte zero = (byte) 0;
                                    byte two = (byte) (zero + 2);
                                    method = ReflectionCache.resolve(cacheChar, cacheIndex, cacheLength, -2081340711, false,
                                            decodeString(zero, two, (byte) (two - 3)), new Class[]{intType});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable failure) {
                                error = failure;
                                break failed;
                            }
                            converted[index] = intValue;
                            index = 0;
                        } else {
                            int key = sourceKeys[index];
                            int intValue;
                            try {
                                Object[] args = {key};
                                Object method = ReflectionCache.lookup(-630460601);
                                if (method == null) {
                                    char cacheChar = (char) (TextUtils.indexOf("", "", 0) + 34622);
                                    int cacheIndex = (KeyEvent.getMaxKeyCode() >> 16) + 1054;
                                    int cacheLength = 18 - View.MeasureSpec.getSize(0);
                                    byte zero = (byte) 0;
                                    byte two = (byte) (zero + 2);
                                    method = ReflectionCache.resolve(cacheChar, cacheIndex, cacheLength, -2081340711, false,
                                            decodeString(zero, two, (byte) (two - 3)), new Class[]{intType});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable failure) {
                                error = failure;
                                break failed;
                            }
                            converted[index] = intValue;
                            index++;
                        }
                        counter = (counterStep + 57) % 128;
                    }
                    sourceKeys = converted;
                }
                // Copies the converted keys into roundKeys. The array is then reordered before and
                // after each block and must hold at least 18 entries.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                state.position = 0;
                blocks: while (true) {
                    int position = state.position;
                    // Each block reads words at position and position + 1. An odd word count fails
                    // on the last word and goes to the shared error path.
                    if (position < encoded.length) {
                        int word = encoded[position];
                        char highA = block[0] = (char) (word >> 16);
                        char lowA = block[1] = (char) word;
                        char highB = block[2] = (char) (encoded[position + 1] >> 16);
                        position++;
                        char lowB = block[3] = (char) encoded[position];
                        // Rebuilds the two 32-bit halves from their chars, with the high char
                        // shifted left by 16 and the low char added.
                        state.left = (highA << 16) + lowA;
                        state.right = (highB << 16) + lowB;
                        // Called once before the rounds and once after each block, so roundKeys is
                        // processed an even number of times per block and every block starts from
                        // the same order.
                        CipherRounds.reverseKeys(roundKeys);
                        for (int round = 0; round < 16; round++) {
                            counter = (counterStep + 99) % 128;
                            // The left half is XORed with this round's key and passed through
                            // CipherRounds.feistel. The reflective method then combines that value
                            // with the state into the next right half.
                            int mixed = CipherRounds.feistel(state.left ^= roundKeys[round]);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.lookup(-1190968286);
                                if (method == null) {
                                    float complex = TypedValue.complexToFloat(0);
                                    char cacheChar = (char) (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1);
                                    int cacheIndex = 1391 - Drawable.resolveOpacity(0, 0);
                                    int cacheLength = 27 - TextUtils.indexOf("", "", 0, 0);
                                    byte zero = (byte) 0;
                                    byte same = (byte) zero;
                                    method = ReflectionCache.resolve(cacheChar, cacheIndex, cacheLength, -526784068, false,
                                            decodeString(zero, same, (byte) (same - 1)),
                                            new Class[]{Object.class, intType, Object.class, Object.class});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable failure) {
                                error = failure;
                                break blocks;
                            }
                            // A standard Feistel swap: the old right becomes the new left, and the
                            // reflectively computed value becomes the new right.
                            state.left = state.right;
                            state.right = intValue;
                        }
                        // Undoes the swap made by the last round, then whitens the halves with
                        // keys 16 and 17. Each half is then split into high and low chars.
                        int left = state.left;
                        int right = state.left = state.right;
                        state.right = left;
                        int newRight = left ^ roundKeys[16];
                        state.right = newRight;
                        int newLeft = right ^ roundKeys[17];
                        state.left = newLeft;
                        block[0] = (char) (newLeft >>> 16);
                        block[1] = (char) newLeft;
                        block[2] = (char) (newRight >>> 16);
                        block[3] = (char) newRight;
                        CipherRounds.reverseKeys(roundKeys);
                        int current = state.position;
                        // Four chars are written from twice the current position, so each pair of
                        // words fills four consecutive output slots.
                        decoded[current * 2] = block[0];
                        decoded[current * 2 + 1] = block[1];
                        decoded[current * 2 + 2] = block[2];
                        decoded[current * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // This call receives the state as both arguments and must advance
                            // state.position. Otherwise the loop decodes the same block again.
                            Object method = ReflectionCache.lookup(1249254046);
                            if (method == null) {
                                char cacheChar = (char) (Color.blue(0) + 21878);
                                long nanos = SystemClock.elapsedRealtimeNanos();
                                int cacheIndex = (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 1711;
                                long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int cacheLength = (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 19;
                                byte zero = (byte) 0;
                                byte three = (byte) (zero + 3);
                                method = ReflectionCache.resolve(cacheChar, cacheIndex, cacheLength, 334280448, false,
                                        decodeString(zero, three, (byte) (three - 4)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable failure) {
                            error = failure;
                            break;
                        }
                    }
                    // Reached only after every block is decoded. The text is cut to length, so any
                    // padding in the last block is dropped.
                    out[0] = new String(decoded, 0, length);
                    return;
                }
            }
            // Key conversion and round failures both arrive here. As in decryptPairs, a reflective
            // wrapper is unwrapped to its cause.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void execute() {
        // Reports the descriptor write first and device readiness second, both to the callback
        // held by this task's connection manager.
        executeCounter = (executeStep + 71) % 128;
        ConnectionManager.getCallback(this.connectionManager).onDescriptorWrite(this.device, this.descriptor);
        ConnectionManager.getCallback(this.connectionManager).onDeviceReady(this.device);
        executeStep = (executeCounter + 75) % 128;
    }

    /**
     * The cast to a type parameter is erased, so the original throwable is thrown unchanged,
     * checked or not. The RuntimeException return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
