package com.assaabloy.seos.apdu.session;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.seos.access.apdu.StatusWord;
import com.assaabloy.seos.codec.ApduConstants;
import com.c.codec.IndexPair;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.Method;

import unnamed.ComposeAndStringHelpers;

public class SeosResponse {
    private static byte[] stringTableA = null;
    private static int stringTableASeed = 0;
    private static byte[] stringTableC = null;
    private static int stringTableCSeed = 0;
    private static int rotIndexA;
    private static int rotIndexB;
    private static int sequenceIndex;
    private static int sequenceBase;
    private static long xorKey;
    private final StatusWord statusWord;
    private final byte[] data;

    static {
        initStringTableC();
        rotIndexA = 0;
        rotIndexB = 1;
        initStringTableA();
        sequenceIndex = 0;
        sequenceBase = 1;
        xorKey = -6136225307246047471L;
    }

    public SeosResponse(StatusWord sw, byte[] data) {
        this.statusWord = sw;
        this.data = data;
    }

    public SeosResponse(StatusWord sw) {
        this(sw, ApduConstants.DEFAULT_DATA);
    }

    // Builds a string by accumulating byte deltas taken from stringTableC.
    private static String decodeTableC(byte offsetSeed, short valueSeed, byte lengthSeed) {
        byte[] table = stringTableC;
        int count = lengthSeed * 3;
        int position = offsetSeed + 4;
        int value = valueSeed * 2 + 69;
        byte[] result = new byte[1 - count];
        int last = 0 - count;
        int index;
        if (table == null) {
            index = 0;
            value = position + last;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            result[index] = (byte) value;
            if (index == last) {
                return new String(result, 0);
            }
            byte delta = table[position];
            index++;
            value += delta;
        }
    }

    /**
     * Returns four slots: [0] a mixed hash, [1] a line read from a file or null,
     * [2] the given value and [3] the check value derived from it.
     */
    public static Object[] runEnvironmentCheck(int num, int seed) {
        try {
            Object[] r;
            resolved: {
                fallback: {
                    failed: {
                        detected: {
                            try {
                                namesFailed: {
                                    String[] dynamicNames;
                                    int c;
                                    try {
                                        int firstKey = TextUtils.indexOf("", "") + 53069;
                                        dynamicNames = new String[2];
                                        Object[] firstOut = new Object[1];
                                        resolveString("", firstKey, firstOut);
                                        dynamicNames[0] = ((String) firstOut[0]).intern();
                                        int secondKey = 39887 - TextUtils.getOffsetAfter("", 0);
                                        Object[] secondOut = new Object[1];
                                        resolveString("", secondKey, secondOut);
                                        dynamicNames[1] = ((String) secondOut[0]).intern();
                                        c = 0;
                                    } catch (Exception readEx0) {
                                        break namesFailed;
                                    }
                                    while (true) {
                                        scan: {
                                            String propName;
                                            int metaState;
                                            try {
                                                if (c >= 2) {
                                                    break scan;
                                                }
                                                propName = dynamicNames[c];
                                                metaState = KeyEvent.normalizeMetaState(0);
                                            } catch (Exception readEx0) {
                                                break;
                                            }
                                            Object[] classOut = new Object[1];
                                            resolveString("", 29009 - metaState, classOut);
                                            Class<?> cls = Class.forName(((String) classOut[0]).intern());
                                            if ((Boolean) cls.getMethod(propName).invoke(cls)) {
                                                break detected;
                                            }
                                            c++;
                                            continue;
                                        }
                                        r = new Object[4];
                                        r[0] = new int[1];
                                        r[2] = new int[1];
                                        r[3] = new int[1];
                                        ((int[]) r[2])[0] = num;
                                        ((int[]) r[3])[0] = num;
                                        r[1] = null;
                                        int mixed = ComposeAndStringHelpers.mix(~(0xed9dff79 | num), 283,
                                                (~(0xed98f369 | num) | 0x50c10) * -283 + 1793450956, seed);
                                        int step1 = mixed ^ mixed << 13;
                                        int step2 = step1 ^ step1 >>> 17;
                                        ((int[]) r[0])[0] = step2 ^ step2 << 5;
                                        break resolved;
                                    }
                                }
                                break fallback;
                            } catch (Exception readEx1) {
                                break failed;
                            }
                        }
                        sequenceIndex = (sequenceBase + 37) % 128;
                        try {
                            r = new Object[4];
                            r[0] = new int[1];
                            r[2] = new int[1];
                            r[3] = new int[1];
                            ((int[]) r[2])[0] = num;
                            ((int[]) r[3])[0] = num ^ 1;
                            r[1] = null;
                            int myPid = android.os.Process.myPid();
                            int mixed = androidx.media3.common.a_2.y(~(myPid | 0xf7f7ecfe), 345,
                                    (~(0xf6b7c4ee | ~myPid) | 0x5401400a) * 345
                                    + ((~(0xf6b7c4ee | myPid) | 0x8081301) * 345 - 630650272), 16, seed);
                            int step1 = mixed ^ mixed << 13;
                            int step2 = step1 ^ step1 >>> 17;
                            ((int[]) r[0])[0] = step2 ^ step2 << 5;
                            break resolved;
                        } catch (Exception readEx1) {
                            // falls through to the fallback result
                        }
                    }
                }
                int flipped = num ^ 2;
                r = new Object[4];
                r[0] = new int[1];
                r[2] = new int[1];
                r[3] = new int[1];
                ((int[]) r[2])[0] = num;
                ((int[]) r[3])[0] = flipped;
                r[1] = null;
                int mixed = androidx.media3.common.a_2.y(~(0x29c8c94f | ~num) | 0xc4773b32, 305,
                        (~(num | 0x29c8c94f) | 0xc4373230) * 305 + 461103066, 16, seed);
                int step1 = mixed ^ mixed << 13;
                int step2 = step1 ^ step1 >>> 17;
                ((int[]) r[0])[0] = step2 ^ step2 << 5;
            }
            if (num != ((int[]) r[3])[0]) {
                return r;
            }
            long uptimeMillis;
            try {
                Object method = ReflectionCache.getCached(-1037446268);
                if (method == null) {
                    char keyChar = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                    int keyBase = -16775347 - Color.rgb(0, 0, 0);
                    int keyLength = 20 - TextUtils.indexOf("", "");
                    byte seedByte = (byte) 0;
                    byte lengthByte = (byte) seedByte;
                    Object[] nameOut = new Object[1];
                    decodeTableA(seedByte, lengthByte, (byte) lengthByte, nameOut);
                    method = ReflectionCache.resolve(keyChar, keyBase, keyLength, -1682735590, false,
                            (String) nameOut[0], new Class[0]);
                }
                uptimeMillis = (Long) ((Method) method).invoke(null);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            long salt = -67393689;
            int uptimeLow = (int) android.os.Process.getStartElapsedRealtime();
            long allOnes = -1;
            long notSalt = salt ^ allOnes;
            long factor = 184;
            long notUptime = uptimeMillis ^ allOnes;
            long notUptimeLow = uptimeLow ^ allOnes;
            long mixedTime = factor * (allOnes ^ (salt | uptimeMillis) | ((notSalt | notUptime) ^ allOnes | (notUptimeLow | salt) ^ allOnes))
                    + ((salt | notUptime | notUptimeLow) * factor + (-368 * (uptimeMillis | notSalt) + (185 * uptimeMillis + -183 * salt))) + 419776118;
            int uptimeNow = (int) SystemClock.uptimeMillis();
            int runtimeSeed = androidx.media3.common.a_2.a();
            if (((int) (mixedTime >> 32) & (~(uptimeNow | 0xb2016d5f) | 0xa3a8e84b) * 272 + ((~(0x4dfe92a0 | uptimeNow) | 0x10010514) * -272
                    + ((~(0x5dff97b4 | ~uptimeNow) | ~(0xb3a9ed5f | uptimeNow)) * -272 - 1816675606))
                    | (int) mixedTime & (~(~runtimeSeed | 0xabbede7f) | 0x1008811) * 521 + (~(0xabbede7f | runtimeSeed) * 521 + 666079804)) == 1) {
                r = new Object[4];
                r[0] = new int[1];
                r[2] = new int[1];
                r[3] = new int[1];
                ((int[]) r[2])[0] = num;
                ((int[]) r[3])[0] = num ^ 0xa;
                r[1] = null;
                int startMask = ~(int) android.os.Process.getStartUptimeMillis() | 0x25e0d836;
                int mixed = androidx.media3.common.a_2.y(~startMask | 0x25609026, 495, startMask * 495 + 530241169, 16, seed);
                int step1 = mixed ^ mixed << 13;
                int step2 = step1 ^ step1 >>> 17;
                ((int[]) r[0])[0] = step2 ^ step2 << 5;
            } else {
                r = new Object[4];
                r[0] = new int[1];
                r[2] = new int[1];
                r[3] = new int[1];
                ((int[]) r[2])[0] = num;
                ((int[]) r[3])[0] = num;
                r[1] = null;
                int notNum = ~num;
                int mixed = ComposeAndStringHelpers.mix(~(notNum | 0x40b977e8), 301,
                        (~(0xdb67e9cb | num) | 0x981620 | ~(0x64b977fc | notNum)) * -301
                        + ((~(0xdb67e9cb | notNum) | 0x40b977e8) * -602 - 1605918512), seed);
                int step1 = mixed ^ mixed << 13;
                int step2 = step1 ^ step1 >>> 17;
                ((int[]) r[0])[0] = step2 ^ step2 << 5;
            }
            if (num != ((int[]) r[3])[0]) {
                return r;
            }
            // Keeps the first line of the file only when it differs from the expected value.
            String buildTags;
            lineKept: {
                noLine: {
                    try {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int pathKey = 53280 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        Object[] pathOut = new Object[1];
                        resolveString("", pathKey, pathOut);
                        String path = ((String) pathOut[0]).intern();
                        File file = new File(path);
                        if (file.canRead()) {
                            Reader reader = new FileReader(file);
                            BufferedReader bufferedReader = new BufferedReader(reader);
                            boolean matches;
                            try {
                                buildTags = bufferedReader.readLine();
                                int valueKey = MotionEvent.axisFromString("") + 48384;
                                Object[] valueOut = new Object[1];
                                resolveString("", valueKey, valueOut);
                                matches = buildTags.equals(((String) valueOut[0]).intern());
                            } catch (Throwable t) {
                                reader.close();
                                bufferedReader.close();
                                throw t;
                            }
                            if (!matches) {
                                reader.close();
                                bufferedReader.close();
                                break lineKept;
                            }
                            reader.close();
                            bufferedReader.close();
                            break noLine;
                        }
                    } catch (Exception readEx2) {
                        break noLine;
                    }
                    sequenceIndex = (sequenceBase + 71) % 128;
                }
                buildTags = null;
            }
            boolean emulatorDetected;
            fileChecked: {
                try {
                    int pathKey = 15727 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    Object[] pathOut = new Object[1];
                    resolveString("", pathKey, pathOut);
                    String path = ((String) pathOut[0]).intern();
                    File file = new File(path);
                    if (!file.canRead()) {
                        emulatorDetected = false;
                        break fileChecked;
                    }
                    Reader reader = new FileReader(file);
                    BufferedReader bufferedReader = new BufferedReader(reader);
                    try {
                        String line = bufferedReader.readLine();
                        int valueKey = TextUtils.indexOf("", "", 0) + 41911;
                        Object[] valueOut = new Object[1];
                        resolveString("", valueKey, valueOut);
                        emulatorDetected = line.equals(((String) valueOut[0]).intern());
                    } finally {
                        reader.close();
                        bufferedReader.close();
                    }
                } catch (Exception readEx3) {
                    emulatorDetected = false;
                    break fileChecked;
                }
                sequenceBase = (sequenceIndex + 3) % 128;
            }
            if (emulatorDetected) {
                boolean matches;
                try {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int pathKey = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 21598;
                    Object[] pathOut = new Object[1];
                    resolveString("", pathKey, pathOut);
                    String path = ((String) pathOut[0]).intern();
                    File file = new File(path);
                    if ((!file.canRead() ? 14 : 18) != 14) {
                        Reader reader = new FileReader(file);
                        BufferedReader bufferedReader = new BufferedReader(reader);
                        try {
                            String line = bufferedReader.readLine();
                            int valueKey = (ViewConfiguration.getWindowTouchSlop() >> 8) + 41911;
                            Object[] valueOut = new Object[1];
                            resolveString("", valueKey, valueOut);
                            matches = line.equals(((String) valueOut[0]).intern());
                        } finally {
                            reader.close();
                            bufferedReader.close();
                        }
                    } else {
                        matches = false;
                    }
                } catch (Exception readEx4) {
                    matches = false;
                }
                if ((matches ? 14 : 55) == 14 && buildTags != null) {
                    r = new Object[4];
                    r[0] = new int[1];
                    r[2] = new int[1];
                    r[3] = new int[1];
                    ((int[]) r[2])[0] = num;
                    ((int[]) r[3])[0] = num ^ 0x14;
                    r[1] = buildTags;
                    int myTid = android.os.Process.myTid();
                    int notTid = ~myTid;
                    int tidMask = ~(myTid | 0xf7f9f66f);
                    int mixed = androidx.media3.common.a_2.y(~(notTid | 0xd298542e), 713,
                            tidMask * 1426 + ((~(0xc8161db4 | notTid) | 0x1288400a | tidMask) * -713 - 1443149850), 16, seed);
                    int step1 = mixed ^ mixed << 13;
                    int step2 = step1 ^ step1 >>> 17;
                    ((int[]) r[0])[0] = step2 ^ step2 << 5;
                    return r;
                }
            }
            r = new Object[4];
            r[0] = new int[1];
            r[2] = new int[1];
            r[3] = new int[1];
            ((int[]) r[2])[0] = num;
            ((int[]) r[3])[0] = num;
            r[1] = null;
            int notNum = ~num;
            int numMask = ~(num | 0x3d4fedff);
            int mixed = ComposeAndStringHelpers.mix(numMask | ~(notNum | 0xebb3b23d), 502,
                    (~(0xc3b21220 | notNum) | 0x2801a01d | numMask) * -502 - 662599942, seed);
            int step1 = mixed ^ mixed << 13;
            int step2 = step1 ^ step1 >>> 17;
            ((int[]) r[0])[0] = step2 ^ step2 << 5;
            int next = sequenceBase + 27;
            sequenceIndex = next % 128;
            if (next % 2 != 0) {
                int unused = 20 / 0;
            }
            return r;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static void resolveString(String encoded, int key, Object[] out) {
        try {
            Object source;
            if (encoded != null) {
                source = encoded.toCharArray();
                rotIndexB = (rotIndexA + 3) % 128;
            } else {
                source = encoded;
            }
            char[] chars = (char[]) source;
            IndexPair ip = new IndexPair();
            ip.first = key;
            int length = chars.length;
            long[] longBuffer = new long[length];
            ip.second = 0;
            Throwable failure;
            while (true) {
                int index = ip.second;
                if (index >= chars.length) {
                    char[] chars2 = new char[length];
                    ip.second = 0;
                    while (true) {
                        int outIndex = ip.second;
                        if (outIndex >= chars.length) {
                            out[0] = new String(chars2);
                            return;
                        }
                        int step = rotIndexB + 85;
                        rotIndexA = step % 128;
                        if (step % 2 != 0) {
                            chars2[outIndex] = (char) longBuffer[outIndex];
                            try {
                                Object[] args = new Object[2];
                                args[1] = ip;
                                args[0] = ip;
                                Object advance = ReflectionCache.getCached(-330060620);
                                if (advance == null) {
                                    char keyChar = (char) (8938 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                    int keyBase = 2134 - View.resolveSize(0, 0);
                                    int keyLength = 20 - Gravity.getAbsoluteGravity(0, 0);
                                    byte seedByte = (byte) -1;
                                    byte zeroByte = (byte) (seedByte + 1);
                                    advance = ReflectionCache.resolve(keyChar, keyBase, keyLength, -1245118166, false,
                                            decodeTableC(seedByte, zeroByte, (byte) zeroByte),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) advance).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break;
                            }
                            throw null;
                        }
                        chars2[outIndex] = (char) longBuffer[outIndex];
                        try {
                            Object[] args = new Object[2];
                            args[1] = ip;
                            args[0] = ip;
                            Object advance = ReflectionCache.getCached(-330060620);
                            if (advance == null) {
                                char keyChar = (char) (8938 - KeyEvent.keyCodeFromString(""));
                                int keyBase = 2133 - MotionEvent.axisFromString("");
                                int keyLength = TextUtils.lastIndexOf("", '0', 0) + 21;
                                byte seedByte = (byte) -1;
                                byte zeroByte = (byte) (seedByte + 1);
                                advance = ReflectionCache.resolve(keyChar, keyBase, keyLength, -1245118166, false,
                                        decodeTableC(seedByte, zeroByte, (byte) zeroByte),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    }
                    break;
                }
                int step = rotIndexB + 55;
                rotIndexA = step % 128;
                int parity = step % 2;
                Class<Integer> intType = int.class;
                if (parity != 0) {
                    char ch = chars[index];
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = ip;
                        args[1] = ip;
                        args[0] = (int) ch;
                        Object transform = ReflectionCache.getCached(-1984557015);
                        if (transform == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            char keyChar = (char) (62865
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                            int keyBase = (ViewConfiguration.getEdgeSlop() >> 16) + 1160;
                            int keyLength = TextUtils.lastIndexOf("", '0') + 20;
                            byte seedByte = (byte) -1;
                            byte oneByte = (byte) -seedByte;
                            transform = ReflectionCache.resolve(keyChar, keyBase, keyLength, -802374217, false,
                                    decodeTableC(seedByte, oneByte, (byte) (oneByte - 1)),
                                    new Class[]{intType, Object.class, Object.class});
                        }
                        value = (Long) ((Method) transform).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    longBuffer[index] = value - (xorKey ^ 0xaf958f5b002668efL);
                    try {
                        Object[] args = new Object[2];
                        args[1] = ip;
                        args[0] = ip;
                        Object advance = ReflectionCache.getCached(-330060620);
                        if (advance == null) {
                            char keyChar = (char) (8938 - (ViewConfiguration.getScrollBarSize() >> 8));
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int keyBase = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 2134;
                            int keyLength = 20 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            byte seedByte = (byte) -1;
                            byte zeroByte = (byte) (seedByte + 1);
                            advance = ReflectionCache.resolve(keyChar, keyBase, keyLength, -1245118166, false,
                                    decodeTableC(seedByte, zeroByte, (byte) zeroByte),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, args);
                        continue;
                    } catch (Throwable t) {
                        failure = t;
                    }
                } else {
                    char ch = chars[index];
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = ip;
                        args[1] = ip;
                        args[0] = (int) ch;
                        Object transform = ReflectionCache.getCached(-1984557015);
                        if (transform == null) {
                            char keyChar = (char) (62864 - TextUtils.getTrimmedLength(""));
                            int keyBase = TextUtils.lastIndexOf("", '0', 0, 0) + 1161;
                            int keyLength = 19 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            byte seedByte = (byte) -1;
                            byte oneByte = (byte) -seedByte;
                            transform = ReflectionCache.resolve(keyChar, keyBase, keyLength, -802374217, false,
                                    decodeTableC(seedByte, oneByte, (byte) (oneByte - 1)),
                                    new Class[]{intType, Object.class, Object.class});
                        }
                        value = (Long) ((Method) transform).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    longBuffer[index] = value ^ (xorKey ^ 0xaf958f5b002668efL);
                    try {
                        Object[] args = new Object[2];
                        args[1] = ip;
                        args[0] = ip;
                        Object advance = ReflectionCache.getCached(-330060620);
                        if (advance == null) {
                            char keyChar = (char) (-16768278 - Color.rgb(0, 0, 0));
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int keyBase = 2135 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                            int keyLength = KeyEvent.keyCodeFromString("") + 20;
                            byte seedByte = (byte) -1;
                            byte zeroByte = (byte) (seedByte + 1);
                            advance = ReflectionCache.resolve(keyChar, keyBase, keyLength, -1245118166, false,
                                    decodeTableC(seedByte, zeroByte, (byte) zeroByte),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, args);
                        continue;
                    } catch (Throwable t) {
                        failure = t;
                    }
                }
                break;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a string by accumulating byte deltas taken from stringTableA.
    private static void decodeTableA(short offsetSeed, byte lengthSeed, int valueSeed, Object[] out) {
        int position = 3 - offsetSeed * 2;
        byte[] table = stringTableA;
        int last = lengthSeed * 3;
        int value = 99 - valueSeed * 3;
        byte[] result = new byte[last + 1];
        int index;
        if (table == null) {
            index = 0;
            value = position + last;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            position++;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value += table[position];
        }
    }

    public static void initStringTableA() {
        stringTableA = new byte[]{};
        stringTableASeed = 67;
    }

    public static void initStringTableC() {
        stringTableC = new byte[]{};
        stringTableCSeed = 99;
    }

    public final byte[] getData() {
        byte[] _data = data;
        sequenceIndex = (sequenceBase + 119) % 128;
        return _data;
    }

    public final StatusWord getStatusWord() {
        sequenceBase = (sequenceIndex + 35) % 128;
        if (sequenceBase % 2 == 0) {
          throw null;
        }
        return statusWord;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
