package com.assaabloy.seos.access.commands;

import android.graphics.Color;
import android.graphics.PointF;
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
import com.assaabloy.seos.access.apdu.ApduCommand;
import com.assaabloy.seos.access.apdu.SeosApduFactory;
import com.assaabloy.seos.access.domain.Adf;
import com.assaabloy.seos.access.domain.SelectionResult;
import com.c.codec.OffsetHolder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.util.Random;

import unnamed.ComposeAndStringHelpers;

public class SelectGdf extends VoidResultCommand {

    private static byte[] keyBytesA = null;
    private static int keyOffsetA = 0;

    private static byte[] keyBytesB = null;
    private static int keyOffsetB = 0;

    private static int stepIndex;
    private static int stepCounter;

    private static int phase;
    private static int phaseNext;

    private static char[] charTable;
    private static long seedValue;

    static {
        initKeysB();
        stepIndex = 0;
        stepCounter = 1;
        initKeysA();
        phase = 0;
        phaseNext = 1;
        charTable = new char[]{};
        seedValue = -5104945756069597023L;
    }

    public static void initKeysA() {
        keyBytesA = new byte[]{};
        keyOffsetA = 249;
    }

    public static void initKeysB() {
        keyBytesB = new byte[]{};
        keyOffsetB = 101;
    }

    private static void decodeStringB(byte start, int offset, short idx, Object[] out) {
        int length = idx * 2;
        int keyIndex = offset * 2 + 4;
        int encodedStart = 99 - start * 2;
        byte[] keyBytes = keyBytesA;
        byte[] buffer = new byte[1 - length];
        int last = 0 - length;
        int pos;
        if (keyBytes == null) {
            int nextIndex = keyIndex;
            nextIndex++;
            encodedStart += -keyIndex;
            keyIndex = nextIndex;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            buffer[pos] = (byte) encodedStart;
            if (pos == last) {
                out[0] = new String(buffer, 0);
                return;
            }
            byte next = keyBytes[keyIndex];
            pos++;
            keyIndex++;
            encodedStart += -next;
        }
    }

    private static String decodeStringA(short start, byte offset, short idx) {
        int keyIndex = offset + 4;
        int length = 1 - start * 4;
        byte[] keyBytes = keyBytesB;
        int encodedStart = 67 - idx;
        byte[] buffer = new byte[length];
        int pos;
        if (keyBytes == null) {
            encodedStart = keyIndex + encodedStart;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            buffer[pos] = (byte) encodedStart;
            keyIndex++;
            if (++pos == length) {
                return new String(buffer, 0);
            }
            encodedStart += keyBytes[keyIndex];
        }
    }

    // Runs the environment checks and returns the packed check state.
    public static Object[] runHookFromStorageA(int idx, int value) {
        try {
            Object[] result;
            resultReady: {
                checksFailed: {
                    int i2;
                    int i3;
                    int i4;
                    int index;
                    String[] methodNames;
                    try {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int i6 = -(elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        int i7 = i6 * 628;
                        int i8 = ((i7 | 0x274) << 1) - (i7 ^ 0x274);
                        int i9 = idx ^ 1 | idx & 1;
                        int i10 = ~i6;
                        int i11 = (i10 & i9 | i9 ^ i10) * -627;
                        int i12 = ~(~1 & idx | 0xfffffffe ^ idx);
                        i2 = ~idx;
                        i3 = i2 & 1;
                        int i13 = ~(i2 ^ 1 | i3);
                        int i14 = ~(i6 ^ idx | i6 & idx);
                        int i15 = ViewConfiguration.getScrollDefaultDelay() >> 16;
                        int i16 = -(ViewConfiguration.getTouchSlop() >> 8);
                        int i17 = i16 * 980;
                        int i18 = (i17 ^ 0xffffb76a) + ((i17 & ~0x4895) << 1) - ~-(-(~(0xffffffec | i2) * 979)) - 1
                                - ~((i16 ^ idx | i16 & idx) * -979) - 1;
                        int i19 = ~(0xffffffec ^ idx | ~0x13 & idx);
                        i4 = ~idx;
                        int i20 = ~(i4 ^ i16 | i16 & i4);
                        int i21 = -(-((i19 ^ i20 | i19 & i20) * 979));
                        methodNames = new String[2];
                        Object[] decoded = new Object[1];
                        decodeTableString((char) ((i12 & i6 | i6 ^ i12) * -627 + ((i8 & i11) + (i11 | i8))
                                - ~((i13 ^ i14 | i14 & i13) * 627) - 1), i15, (i18 & i21) + (i18 | i21), decoded);
                        methodNames[0] = (String) decoded[0];
                        char key = (char) (20140 - TextUtils.indexOf("", '0', 0));
                        int i22 = 18 - ~-View.MeasureSpec.getMode(0);
                        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                        int salt = Adf.Builder.opaqueValue();
                        int i23 = makeMeasureSpec * -445;
                        int i24 = ~makeMeasureSpec;
                        int i25 = ~salt;
                        int i26 = (~(i24 ^ 0xffffffed | i24 & ~0x12) | ~(0xffffffed ^ i25 | ~0x12 & i25)) * 446
                                + ((i23 & ~0x1f49) + (i23 | 0xffffe0b6));
                        int i27 = ~makeMeasureSpec;
                        int i28 = ~(i27 ^ 0x12 | i27 & 0x12);
                        int i29 = 0xffffffed | makeMeasureSpec;
                        int i30 = ~(i29 ^ salt | i29 & salt);
                        int i31 = -(-((i30 & i28 | i28 ^ i30) * 446));
                        Object[] decoded2 = new Object[1];
                        decodeTableString(key, i22,
                                (i26 ^ i31) + ((i26 & i31) << 1) - ~(~(i27 ^ 0xffffffed | i27 & ~0x12) * 446) - 1,
                                decoded2);
                        methodNames[1] = (String) decoded2[0];
                        index = 0;
                    } catch (Exception ignored) {
                        break checksFailed;
                    }
                    while (true) {
                        if (index >= 2) {
                            try {
                                result = new Object[4];
                                result[0] = new int[1];
                                int[] seed = (int[]) (result[2] = new int[1]);
                                int[] seedBackup = (int[]) (result[3] = new int[1]);
                                ((int[]) seed)[0] = idx;
                                ((int[]) seedBackup)[0] = idx;
                                result[1] = null;
                                int nextInt = new Random().nextInt(1499181279);
                                int i6 = ~nextInt;
                                int i7 = (~(nextInt | 0xedfdd7ff) | (~(0xda6e6cfa | i6) | ~(0xf7d3bfed | nextInt)))
                                        * 920 + ((~(0xd2422ce8 | i6) | 0x25919305) * 920
                                        + ((~(0xda6e6cfa | nextInt) | ~(0xedfdd7ff | i6)) * 920 + 1211816316));
                                int salt = Adf.Builder.opaqueValue();
                                int i8 = -(-(i7 * 192));
                                int i9 = (i8 << 1) - i8;
                                int i10 = ~(i7 | salt) * 191 + ((i9 ^ 0xbf) + ((i9 & 0xbf) << 1));
                                int i11 = ~salt;
                                int i12 = -(-(~(i7 & i11 | i11 ^ i7) * 191));
                                int i13 = (i10 & i12) + (i12 | i10);
                                int i14 = (value & i13) + (i13 | value);
                                int i15 = i14 << 13;
                                int i16 = ~i14 & i15 | ~i15 & i14;
                                int i17 = i16 >>> 17;
                                int i18 = ~i16 & i17 | ~i17 & i16;
                                int i19 = i18 << 5;
                                ((int[]) result[0])[0] = (i18 | i19) & ~(i18 & i19);
                            } catch (Exception ignored) {
                                break;
                            }
                            int current = phase;
                            phaseNext = ((current & 0x5f) + (current | 0x5f)) % 128;
                            break resultReady;
                        }
                        Adf.Builder.opaqueValue();
                        boolean booleanValue;
                        try {
                            String methodName = methodNames[index];
                            char key = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                            byte mask = (byte) KeyEvent.getModifierMetaStateMask();
                            int i6 = (mask | idx | 0xffffffd9) * -676 + (mask * 677 - 25650);
                            int i7 = -(-((~(i4 ^ mask | i4 & mask) | ~(0xffffffd9 | mask)) * 676));
                            int i8 = ~mask;
                            int i9 = ~(i8 & ~0x26 | i8 ^ 0xffffffd9);
                            int i10 = ~(0xffffffd9 ^ i2 | ~0x26 & i2);
                            int i11 = (~(mask & 0x26 | mask ^ 0x26 | idx) | (i9 & i10 | i9 ^ i10)) * 676
                                    + (((i6 | i7) << 1) - (i7 ^ i6));
                            int i12 = -ExpandableListView.getPackedPositionType(0L);
                            int salt = Adf.Builder.opaqueValue();
                            int i13 = i12 * 302;
                            int i14 = (i13 ^ 0x25b0) + ((i13 & 0x25b0) << 1);
                            int i15 = ~i12;
                            int i16 = ~salt;
                            int i17 = ~(i15 ^ i16 | i15 & i16);
                            int i18 = (i17 ^ 0x10 | i17 & 0x10) * -602;
                            int i19 = (i14 ^ i18) + ((i18 & i14) << 1);
                            int i20 = ~i12;
                            int i21 = ~(i20 & ~0x10 | i20 ^ 0xffffffef);
                            int i22 = ~(i15 & salt | i15 ^ salt);
                            int i23 = i12 | ~salt;
                            int i24 = (i21 & i22 | i21 ^ i22 | ~(i23 & 0x10 | i23 ^ 0x10)) * -301;
                            Object[] decoded = new Object[1];
                            decodeTableString(key, i11,
                                    ~(i16 ^ 0x10 | i16 & 0x10) * 301 + (((i19 | i24) << 1) - (i19 ^ i24)), decoded);
                            Class checkClass = Class.forName((String) decoded[0]);
                            booleanValue = (Boolean) checkClass.getMethod(methodName, null).invoke(checkClass, null);
                        } catch (Exception ignored) {
                            break;
                        }
                        if (booleanValue) {
                            int current = phase;
                            phaseNext = ((current ^ 0x15) + ((current & 0x15) << 1)) % 128;
                            int i6 = idx & ~1 | i3;
                            try {
                                result = new Object[4];
                                result[0] = new int[1];
                                int[] seed = (int[]) (result[2] = new int[1]);
                                int[] seedBackup = (int[]) (result[3] = new int[1]);
                                ((int[]) seed)[0] = idx;
                                ((int[]) seedBackup)[0] = i6;
                                result[1] = null;
                                int i7 = (int) android.os.Process.getStartElapsedRealtime();
                                int i8 = ~(0xcf6bcd90 | i7);
                                int i9 = ~i7;
                                int i10 = (~(i9 | 0xfbd6b67f) | (~(0xcf6bedd2 | i7) | ~(i9 | 0xffffdfbd))) * 140
                                        + ((i8 | ~(0xcb42a452 | i7)) * 140 + ((0x2042 | i8) * -280 + 516882484)) + 16;
                                int salt = Adf.Builder.opaqueValue();
                                int i11 = i10 * 755;
                                int i12 = -(-(value * -753));
                                int i13 = (i11 ^ i12) + ((i11 & i12) << 1);
                                int i14 = ~i10;
                                int i15 = ~i10;
                                int i16 = (~(i14 ^ value | i14 & value) | ~(i15 ^ salt | i15 & salt) | ~(value | salt))
                                        * -754;
                                int i17 = (i13 & i16) + (i16 | i13);
                                int i18 = i15 ^ value | i15 & value;
                                int i19 = ~(i18 & salt | i18 ^ salt);
                                int i20 = ~salt;
                                int i21 = i10 & i20 | i20 ^ i10;
                                int i22 = ~(i21 & value | i21 ^ value);
                                int i23 = -(-((i22 & i19 | i19 ^ i22) * -754));
                                int i24 = ~salt;
                                int i25 = (i24 & i14 | i14 ^ i24) * 754 + (((i17 | i23) << 1) - (i23 ^ i17));
                                int i26 = i25 << 13;
                                int i27 = (i25 | i26) & ~(i25 & i26);
                                int i28 = i27 >>> 17;
                                int i29 = (i27 | i28) & ~(i27 & i28);
                                int i30 = i29 << 5;
                                ((int[]) result[0])[0] = ~i29 & i30 | ~i30 & i29;
                            } catch (Exception ignored) {
                                break;
                            }
                            phaseNext = (phase + 27) % 128;
                            break resultReady;
                        }
                        index++;
                        phaseNext = (phase + 97) % 128;
                    }
                }
                int i2 = idx ^ 2;
                result = new Object[4];
                int[] output = (int[]) (result[0] = new int[1]);
                int[] seed = (int[]) (result[2] = new int[1]);
                int[] seedBackup = (int[]) (result[3] = new int[1]);
                ((int[]) seed)[0] = idx;
                ((int[]) seedBackup)[0] = i2;
                result[1] = null;
                int i3 = (~(0x78bb079 | idx) | 0x5dc5dda3) * 272 + ((~(0xf8744f86 | idx) | 0x20a2058) * -272
                        + ((~(0xfa7e6fde | ~idx) | ~(0x5fcffdfb | idx)) * -272 - 947809924)) + 16;
                int i4 = (value ^ i3) + ((i3 & value) << 1);
                int i5 = i4 << 13;
                int i6 = (i5 | i4) & ~(i4 & i5);
                int i7 = i6 >>> 17;
                int i8 = ~i6 & i7 | ~i7 & i6;
                ((int[]) output)[0] = i8 ^ i8 << 5;
            }
            if (idx != ((int[]) result[3])[0]) {
                int current = phase;
                phaseNext = ((current ^ 0x4d) + ((current & 0x4d) << 1)) % 128;
                return result;
            }
            long longValue;
            try {
                Object method = ReflectionCache.get(-1037446268);
                if (method == null) {
                    char key = (char) Color.green(0);
                    int i2 = Color.argb(0, 0, 0, 0) + 1869;
                    int i3 = 20 - KeyEvent.keyCodeFromString("");
                    byte start = (byte) 0;
                    byte offset = (byte) start;
                    Object[] decoded = new Object[1];
                    decodeStringB(start, offset, (byte) offset, decoded);
                    method = ReflectionCache.load(key, i2, i3, -1682735590, false, (String) decoded[0], new Class[0]);
                }
                longValue = (Long) ((Method) method).invoke(null, null);
            } catch (Throwable caught) {
                Throwable cause = caught.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw caught;
            }
            long l = -1118719718;
            int myUid = android.os.Process.myUid();
            long l1 = -496;
            long l2 = 497;
            long l3 = -1;
            long l4 = l ^ l3;
            long l5 = longValue ^ l3;
            long l6 = l4 | l5;
            long l7 = myUid;
            long l8 = l7 ^ l3;
            long l9 = l2 * ((l4 | l8) ^ l3 | (l4 | longValue) ^ l3 | (l5 | l | l7) ^ l3)
                    + (((l6 | l7) ^ l3 | (l5 | l8 | l) ^ l3) * l2 + ((l6 ^ l3) * l2 + (l1 * longValue + l1 * l)))
                    + 1471102147;
            int i2 = ~idx;
            int i3 = (int) (l9 >> 32) & (~(0x1123386d | idx) | ~(i2 | 0x66cd8e18)) * 979
                    + ((0x66cd8e18 | idx) * -979 + (~(0x1123386d | i2) * 979 + 57772060));
            int i4 = (int) l9 & (~(0x669df6f8 | idx) | 0x10620106) * 116
                    + ((0x10f3a14e | idx) * 116 + (~(0x99f3a94f | i2) * -116 + 2072280017));
            Object[] outcome;
            if ((i3 & i4 | i3 ^ i4) == 1) {
                outcome = new Object[4];
                int[] output = (int[]) (outcome[0] = new int[1]);
                int[] seed = (int[]) (outcome[2] = new int[1]);
                int[] seedBackup = (int[]) (outcome[3] = new int[1]);
                ((int[]) seed)[0] = idx;
                ((int[]) seedBackup)[0] = ~(idx & 0xa) & (idx | 0xa);
                outcome[1] = null;
                int i5 = ~(0xd3d447c | idx);
                int mixed = ComposeAndStringHelpers.mix(~(0xf2c2bb83 | idx) | 0x529045c | ~(0x581449a0 | idx), 407,
                        (i5 | (~(0xa7ebb65f | i2) | 0x529045c)) * 407 + ((0x50000980 | i5) * -814 + 1422055732), 16);
                int i6 = mixed * 714;
                int i7 = value * -712;
                int i8 = ~mixed;
                int i9 = ~idx;
                int i10 = ~(i9 & i8 | i8 ^ i9);
                int i11 = ~(i8 & value | i8 ^ value);
                int i12 = i11 & i10 | i10 ^ i11;
                int i13 = ~value;
                int i14 = i13 & mixed | i13 ^ mixed;
                int i15 = ~(i14 & idx | i14 ^ idx);
                int i16 = (i12 & i15 | i12 ^ i15) * -713 + ((i6 & i7) + (i6 | i7));
                int i17 = ~value;
                int i18 = ~(mixed & i17 | i17 ^ mixed | idx) * 1426;
                int i19 = (i16 ^ i18) + ((i18 & i16) << 1);
                int i20 = ~(i17 ^ i2 | i17 & i2) * 713;
                int i21 = (i19 & i20) + (i20 | i19);
                int i22 = i21 << 13;
                int i23 = (i22 | i21) & ~(i21 & i22);
                int i24 = i23 >>> 17;
                int i25 = ~i23 & i24 | ~i24 & i23;
                ((int[]) output)[0] = i25 ^ i25 << 5;
            } else {
                outcome = new Object[4];
                outcome[0] = new int[1];
                int[] seed = (int[]) (outcome[2] = new int[1]);
                int[] seedBackup = (int[]) (outcome[3] = new int[1]);
                ((int[]) seed)[0] = idx;
                ((int[]) seedBackup)[0] = idx;
                outcome[1] = null;
                int i5 = (~(0xc7aab196 | i2) | 0xc3028004) * 564 + (~(0xeffebfb7 | idx) * 1128
                        + ((~(0xd303c04c | i2) | 0xc7aab196 | ~(0x2cfc3fb3 | idx)) * -564 + 1696408868));
                int salt = Adf.Builder.opaqueValue();
                int i6 = i5 * 980;
                int i7 = -(-(value * -978));
                int i8 = (i6 & i7) + (i6 | i7);
                int i9 = ~value;
                int i10 = -(-(~(~salt | i9) * 979));
                int i11 = (i8 & i10) + (i10 | i8);
                int i12 = -(-((i5 | salt) * -979));
                int i13 = (i11 & i12) + (i12 | i11);
                int i14 = ~salt;
                int i15 = (~(i5 & i14 | i14 ^ i5) | ~(i9 & salt | i9 ^ salt)) * 979;
                int i16 = ((i13 | i15) << 1) - (i15 ^ i13);
                int i17 = i16 << 13 ^ i16;
                int i18 = i17 >>> 17;
                int i19 = (i17 | i18) & ~(i17 & i18);
                ((int[]) outcome[0])[0] = i19 ^ i19 << 5;
            }
            if (idx != ((int[]) outcome[3])[0]) {
                int current = phase;
                int i5 = (current & 0x2f) + (current | 0x2f);
                phaseNext = i5 % 128;
                if (i5 % 2 == 0) {
                    throw null;
                }
                return outcome;
            }
            String line;
            lineRead: {
                noLine: {
                    try {
                        char key = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        int deadChar = KeyEvent.getDeadChar(0, 0);
                        int salt = Adf.Builder.opaqueValue();
                        int i5 = deadChar * 450 - 23744;
                        int i6 = ~deadChar;
                        int i7 = ~(i6 ^ 0x35 | i6 & 0x35);
                        int i8 = ~(~0x35 & deadChar | 0xffffffca ^ deadChar | salt);
                        int i9 = (i7 & i8 | i7 ^ i8) * 449;
                        int i10 = ~(i6 ^ 0x35 | i6 & 0x35);
                        int i11 = ~salt;
                        int i12 = i11 & ~0x35 | 0xffffffca ^ i11;
                        int i13 = -TextUtils.indexOf("", '0', 0);
                        int salt2 = Adf.Builder.opaqueValue();
                        int i14 = ~0x27 & i13 | 0xffffffd8 ^ i13;
                        int i15 = ~salt2;
                        int i16 = ~i13;
                        int i17 = ~(i16 & 0x27 | i16 ^ 0x27);
                        int i18 = ~(i14 ^ salt2 | i14 & salt2) * 623 + (i13 * 624 - 24258)
                                - ~((i15 & i17 | i15 ^ i17) * -623) - 1;
                        int i19 = ~i14;
                        int i20 = ~(~0x27 & salt2 | 0xffffffd8 ^ salt2);
                        int i21 = (~(i13 & salt2 | i13 ^ salt2) | (i19 & i20 | i19 ^ i20)) * 623;
                        Object[] decoded = new Object[1];
                        decodeTableString(key, (~(i12 & deadChar | i12 ^ deadChar) | i10) * 449
                                + (i10 * -1347 + (((i5 | i9) << 1) - (i5 ^ i9))), (i18 ^ i21) + ((i21 & i18) << 1),
                                decoded);
                        File file = new File((String) decoded[0]);
                        if (file.canRead()) {
                            Reader reader = new FileReader(file);
                            BufferedReader bufferedReader = new BufferedReader(reader);
                            boolean equals;
                            try {
                                line = bufferedReader.readLine();
                                char key2 = (char) ExpandableListView.getPackedPositionGroup(0L);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int i22 = -(uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                int salt3 = Adf.Builder.opaqueValue();
                                int i23 = i22 * -183;
                                int i24 = ((i23 | 0x43ee) << 1) - (i23 ^ 0x43ee);
                                int i25 = ~i22;
                                int i26 = (i25 ^ 0x5e | i25 & 0x5e) * -368;
                                int i27 = i22 ^ 0xffffffa1 | i22 & ~0x5e;
                                int i28 = ~salt3;
                                int i29 = ((i24 | i26) << 1) - (i24 ^ i26) - ~-(-((i27 & i28 | i27 ^ i28) * 184)) - 1;
                                int i30 = ~(i25 & ~0x5e | i25 ^ 0xffffffa1);
                                int i31 = ~salt3;
                                int i32 = ~(i31 & i22 | i31 ^ i22);
                                int i33 = i32 & i30 | i30 ^ i32;
                                int i34 = ~(i22 & 0x5e | i22 ^ 0x5e);
                                int i35 = -(-((i34 & i33 | i33 ^ i34) * 184));
                                int i36 = TextUtils.indexOf("", "") + 3;
                                Object[] expected = new Object[1];
                                decodeTableString(key2, ((i29 | i35) << 1) - (i35 ^ i29), i36, expected);
                                equals = line.equals((String) expected[0]);
                            } catch (Throwable caught) {
                                reader.close();
                                bufferedReader.close();
                                throw caught;
                            }
                            if (!equals) {
                                reader.close();
                                bufferedReader.close();
                                break lineRead;
                            }
                            reader.close();
                            bufferedReader.close();
                            break noLine;
                        }
                    } catch (Exception ignored) {
                        break noLine;
                    }
                    int current = phaseNext;
                    phase = ((current ^ 0x6f) + ((current & 0x6f) << 1)) % 128;
                }
                line = null;
            }
            boolean equals;
            try {
                int i5 = -(-(ViewConfiguration.getPressedStateDuration() >> 16));
                int combineMeasuredStates = View.combineMeasuredStates(0, 0);
                int i6 = combineMeasuredStates * 829;
                int i7 = ~(~combineMeasuredStates | 0xffffff9f);
                int i8 = ~(i2 ^ combineMeasuredStates | i2 & combineMeasuredStates | 0x60);
                int i9 = (i7 & i8 | i7 ^ i8) * -828 + ((i6 ^ 0x136e0) + ((i6 & 0x136e0) << 1));
                int i10 = combineMeasuredStates & 0x60 | combineMeasuredStates ^ 0x60;
                int i11 = ~idx;
                int i12 = (i11 & i10 | i10 ^ i11) * -828;
                int i13 = -(ViewConfiguration.getKeyRepeatDelay() >> 16);
                Object[] decoded = new Object[1];
                decodeTableString((char) ((i5 & 0xd733) + (i5 | 0xd733)),
                        ~i10 * 828 + ((i9 ^ i12) + ((i9 & i12) << 1)), (i13 ^ 0x1f) + ((i13 & 0x1f) << 1), decoded);
                File file = new File((String) decoded[0]);
                if (file.canRead()) {
                    Reader reader = new FileReader(file);
                    BufferedReader bufferedReader = new BufferedReader(reader);
                    try {
                        String firstLine = bufferedReader.readLine();
                        int trimmedLength = TextUtils.getTrimmedLength("");
                        int i14 = 126 - TextUtils.indexOf("", '0', 0, 0);
                        int i15 = 0 - ~-(-KeyEvent.getDeadChar(0, 0));
                        Object[] expected = new Object[1];
                        decodeTableString((char) ((trimmedLength & 0x7ff2) + (trimmedLength | 0x7ff2)), i14, i15,
                                expected);
                        equals = firstLine.equals((String) expected[0]);
                    } finally {
                        reader.close();
                        bufferedReader.close();
                    }
                } else {
                    equals = false;
                }
            } catch (Exception ignored) {
                equals = false;
            }
            if (equals) {
                boolean equals1;
                checked: {
                    notChecked: {
                        try {
                            char key = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                            int i5 = ViewConfiguration.getEdgeSlop() >> 16;
                            int i6 = 36 - View.MeasureSpec.getSize(0);
                            Object[] decoded = new Object[1];
                            decodeTableString(key, ((i5 | 0x80) << 1) - (i5 ^ 0x80), i6, decoded);
                            File file = new File((String) decoded[0]);
                            if ((!file.canRead() ? 88 : 30) != 88) {
                                Reader reader = new FileReader(file);
                                BufferedReader bufferedReader = new BufferedReader(reader);
                                try {
                                    String firstLine = bufferedReader.readLine();
                                    int i7 = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                                    int i8 = ~i7;
                                    int i9 = ~idx;
                                    int i10 = ~(i8 ^ i9 | i8 & i9);
                                    int i11 = ~(0xffff800d ^ idx | ~0x7ff2 & idx);
                                    int i12 = ~(i8 ^ 0xffff800d | i8 & ~0x7ff2);
                                    int i13 = ~(i8 & idx | i8 ^ idx);
                                    int i14 = i7 * -433 - 7074864 - ~((i10 & i11 | i10 ^ i11) * 217) - 1
                                            - ~-(-((i13 & i12 | i12 ^ i13) * 217)) - 1;
                                    int i15 = ~(0xffff800d ^ i2 | ~0x7ff2 & i2);
                                    int i16 = (i7 & i15 | i7 ^ i15) * 217;
                                    char key2 = (char) ((i14 & i16) + (i16 | i14));
                                    int i17 = -(byte) KeyEvent.getModifierMetaStateMask();
                                    int i18 = i9 & i17 | i9 ^ i17;
                                    int i19 = ~(i18 & 0x7e | i18 ^ 0x7e) * -116 + (i17 * -115 - 14490);
                                    int i20 = -(-((i17 | idx) * 116));
                                    int i21 = ~i17;
                                    int threadPriority = android.os.Process.getThreadPriority(0);
                                    int salt = Adf.Builder.opaqueValue();
                                    int i22 = threadPriority * -1917;
                                    int i23 = ~threadPriority;
                                    int i24 = ~salt;
                                    int i25 = ~(i23 ^ i24 | i23 & i24);
                                    int i26 = ~(salt ^ 0x14 | salt & 0x14);
                                    int i27 = (0x4b00 ^ i22) + ((i22 & 0x4b00) << 1)
                                            - ~((i25 ^ i26 | i25 & i26) * 959) - 1;
                                    int i28 = i23 * -959;
                                    Object[] expected = new Object[1];
                                    decodeTableString(key2,
                                            (~(i21 & ~0x7e | i21 ^ 0xffffff81) | ~(~0x7e & idx | 0xffffff81 ^ idx)) * 116
                                            + ((i19 & i20) + (i20 | i19)),
                                            ((i27 ^ i28) + ((i28 & i27) << 1)
                                            - ~-(-((~(i23 & salt | i23 ^ salt) | ~(i24 ^ 0x14 | i24 & 0x14)) * 959))
                                            - 1 >> 6) + 1, expected);
                                    equals1 = firstLine.equals((String) expected[0]);
                                } finally {
                                    reader.close();
                                    bufferedReader.close();
                                }
                                break checked;
                            }
                        } catch (Exception ignored) {
                            break notChecked;
                        }
                        phase = (phaseNext + 97) % 128;
                    }
                    equals1 = false;
                }
                if (equals1) {
                    int current = phase;
                    phaseNext = (((current | 0x17) << 1) - (current ^ 0x17)) % 128;
                    if (line != null) {
                        Object[] found = new Object[4];
                        found[0] = new int[1];
                        int[] seed = (int[]) (found[2] = new int[1]);
                        int[] seedBackup = (int[]) (found[3] = new int[1]);
                        ((int[]) seed)[0] = idx;
                        ((int[]) seedBackup)[0] = idx & ~0x14 | i2 & 0x14;
                        found[1] = line;
                        int i5 = ~(i2 | 0x46709bcd) * 301
                                + ((~(0xe11f0db0 | idx) | 0x660924d | ~(0x5ef0fbcf | i2)) * -301
                                + ((~(0xe11f0db0 | i2) | 0x46709bcd) * -602 + 1486673169));
                        int salt = Adf.Builder.opaqueValue();
                        int i6 = 9537 - ~(i5 * 530);
                        int i7 = ~(~salt | 0x10);
                        int i8 = ~(i5 ^ 0x10 | i5 & 0x10);
                        int i9 = (i7 & i8 | i7 ^ i8) * 529;
                        int i10 = ((i6 | i9) << 1) - (i6 ^ i9);
                        int i11 = ~i5;
                        int i12 = ~(salt & 0x10 | salt ^ 0x10);
                        int i13 = (i12 & i11 | i11 ^ i12) * 529;
                        int i14 = (i10 ^ i13) + ((i13 & i10) << 1) + value;
                        int i15 = i14 << 13;
                        int i16 = (i15 | i14) & ~(i14 & i15);
                        int i17 = i16 >>> 17;
                        int i18 = (i16 | i17) & ~(i16 & i17);
                        int i19 = i18 << 5;
                        ((int[]) found[0])[0] = ~i18 & i19 | ~i19 & i18;
                        return found;
                    }
                }
            }
            Object[] fallback = new Object[4];
            fallback[0] = new int[1];
            int[] seed = (int[]) (fallback[2] = new int[1]);
            int[] seedBackup = (int[]) (fallback[3] = new int[1]);
            ((int[]) seed)[0] = idx;
            ((int[]) seedBackup)[0] = idx;
            fallback[1] = null;
            int i5 = ~(idx | 0x4bcff1bf);
            int i6 = (i5 | 0x981901d) * 196 + ((0x424e61a2 | i5) * -196 - 501090320);
            int salt = Adf.Builder.opaqueValue();
            int i7 = i6 * -282;
            int i8 = (i7 << 1) - i7;
            int i9 = (~(0xffffffff ^ i6 | i6) | ~(0xffffffff ^ salt | salt)) * -283;
            int i10 = ((i8 | i9) << 1) - (i9 ^ i8);
            int i11 = -(-(~~i6 * 283));
            int i12 = (i10 ^ i11) + ((i11 & i10) << 1);
            int i13 = -(-(~(0xffffffff ^ salt | salt) * 283));
            int i14 = (i12 ^ i13) + ((i13 & i12) << 1);
            int i15 = (value & i14) + (value | i14);
            int i16 = i15 << 13;
            int i17 = ~i15 & i16 | ~i16 & i15;
            int i18 = i17 >>> 17;
            int i19 = (i17 | i18) & ~(i17 & i18);
            int i20 = i19 << 5;
            ((int[]) fallback[0])[0] = ~i19 & i20 | ~i20 & i19;
            return fallback;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes a string from the character table using reflectively resolved helpers.
    private static void decodeTableString(char key, int offset, int length, Object[] out) {
        try {
            OffsetHolder holder = new OffsetHolder();
            long[] values = new long[length];
            holder.index = 0;
            stepCounter = (stepIndex + 25) % 128;
            Throwable error;
            while (true) {
                int position = holder.index;
                if (position >= length) {
                    char[] chars = new char[length];
                    holder.index = 0;
                    while (true) {
                        int pos = holder.index;
                        if (pos >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        chars[pos] = (char) (int) values[pos];
                        try {
                            Object[] args = new Object[2];
                            args[1] = holder;
                            args[0] = holder;
                            Object method = ReflectionCache.get(-1243096413);
                            if (method == null) {
                                char keyChar = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                                int i2 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2191;
                                int i3 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 20;
                                byte start = (byte) 0;
                                byte shift = (byte) (start - 1);
                                method = ReflectionCache.load(keyChar, i2, i3, -327321795, false,
                                        decodeStringA(start, shift, (byte) (shift + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break;
                        }
                    }
                    break;
                }
                int i2 = stepCounter + 117;
                stepIndex = i2 % 128;
                int i3 = i2 % 2;
                Class<Long> longType = long.class;
                Class<Integer> intType = int.class;
                if (i3 != 0) {
                    char tableChar = charTable[offset >> position];
                    Long encoded;
                    try {
                        Object[] args = {(int) tableChar};
                        Object method = ReflectionCache.get(-664509302);
                        if (method == null) {
                            char keyChar = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            int i4 = View.MeasureSpec.makeMeasureSpec(0, 0) + 1345;
                            int i5 = 19 - View.getDefaultSize(0, 0);
                            byte start = (byte) 0;
                            byte shift = (byte) (start - 1);
                            method = ReflectionCache.load(keyChar, i4, i5, -2114008812, false,
                                    decodeStringA(start, shift, (byte) -shift), new Class[]{intType});
                        }
                        encoded = (Long) ((Method) method).invoke(null, args);
                        encoded.longValue();
                    } catch (Throwable caught) {
                        error = caught;
                        break;
                    }
                    long positionValue = position;
                    long seed = seedValue;
                    long longValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = positionValue;
                        args[0] = encoded;
                        Object method = ReflectionCache.get(2033785773);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ReflectionCache.load((char) (50031
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                    963 - TextUtils.lastIndexOf("", '0'),
                                    17 - (ViewConfiguration.getFadingEdgeLength() >> 16), 547599923, false, "",
                                    new Class[]{longType, longType, longType, intType});
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break;
                    }
                    values[position] = longValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = holder;
                        args[0] = holder;
                        Object method = ReflectionCache.get(-1243096413);
                        if (method == null) {
                            char keyChar = (char) View.MeasureSpec.getMode(0);
                            int i4 = Color.argb(0, 0, 0, 0) + 2191;
                            int i5 = 20 - Color.alpha(0);
                            byte start = (byte) 0;
                            byte shift = (byte) (start - 1);
                            method = ReflectionCache.load(keyChar, i4, i5, -327321795, false,
                                    decodeStringA(start, shift, (byte) (shift + 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable caught) {
                        error = caught;
                    }
                } else {
                    char tableChar = charTable[offset + position];
                    Long encoded;
                    try {
                        Object[] args = {(int) tableChar};
                        Object method = ReflectionCache.get(-664509302);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            char keyChar = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                            int i4 = View.resolveSizeAndState(0, 0, 0) + 1345;
                            int i5 = 19 - Drawable.resolveOpacity(0, 0);
                            byte start = (byte) 0;
                            byte shift = (byte) (start - 1);
                            method = ReflectionCache.load(keyChar, i4, i5, -2114008812, false,
                                    decodeStringA(start, shift, (byte) -shift), new Class[]{intType});
                        }
                        encoded = (Long) ((Method) method).invoke(null, args);
                        encoded.longValue();
                    } catch (Throwable caught) {
                        error = caught;
                        break;
                    }
                    long positionValue = position;
                    long seed = seedValue;
                    long longValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = positionValue;
                        args[0] = encoded;
                        Object method = ReflectionCache.get(2033785773);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ReflectionCache.load((char) ((globalActionKeyTimeout < 0L ? -1
                                    : globalActionKeyTimeout == 0L ? 0 : 1) + 50031),
                                    964 - ExpandableListView.getPackedPositionGroup(0L),
                                    View.MeasureSpec.getMode(0) + 17, 547599923, false, "",
                                    new Class[]{longType, longType, longType, intType});
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break;
                    }
                    values[position] = longValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = holder;
                        args[0] = holder;
                        Object method = ReflectionCache.get(-1243096413);
                        if (method == null) {
                            float length2 = PointF.length(0.0F, 0.0F);
                            char keyChar = (char) (length2 > 0.0F ? 1 : length2 == 0.0F ? 0 : -1);
                            float minVolume = AudioTrack.getMinVolume();
                            int i4 = 2191 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            int i5 = 20 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            byte start = (byte) 0;
                            byte shift = (byte) (start - 1);
                            method = ReflectionCache.load(keyChar, i4, i5, -327321795, false,
                                    decodeStringA(start, shift, (byte) (shift + 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable caught) {
                        error = caught;
                    }
                }
                break;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public ApduCommand createCommand(SelectionResult selectionResult) {
        phaseNext = (phase + 75) % 128;
        ApduCommand apduCommand = SeosApduFactory.selectGlobalAdfCommand();
        phaseNext = (phase + 39) % 128;
        return apduCommand;
    }

    @Override
    public Void parseResponse(byte[] bArr) {
        phase = (phaseNext + 29) % 128;
        Void parseResponse = super.parseResponse(bArr);
        int step = phaseNext + 27;
        phase = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return parseResponse;
    }

    @Override
    public boolean supportsSecureMessaging() {
        int step = phaseNext + 95;
        phase = step % 128;
        int parity = step % 2;
        boolean supportsSecureMessaging = super.supportsSecureMessaging();
        if (parity != 0) {
            int unused = 64 / 0;
        }
        return supportsSecureMessaging;
    }

    @Override
    public String toString() {
        int step = (phase = (phaseNext + 87) % 128) + 13;
        phaseNext = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return "Select GDF";
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
