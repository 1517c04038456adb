package com.assaabloy.seos.access.domain;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.mobilekeys.api.internal.connection.EnvironmentProbe;
import com.c.codec.BitPermuter;
import com.c.codec.SymbolSlot;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;

import unnamed.ComposeAndStringHelpers;

public class ReflectiveStringDecoder {
    private static byte[] decodeTable;
    private static int decodeSalt;
    private static short[] shortTable;
    private static int rotatingIndex;
    private static int rotatingCount;
    private static long keyMask;
    private static int offsetKey;
    private static int seedKey;
    private static int baseKey;
    private static byte[] byteTable;

    static {
        initDecodeTables();
        rotatingIndex = 0;
        rotatingCount = 1;
        keyMask = 8894999246867262720L;
        offsetKey = -434594314;
        seedKey = 1147541085;
        baseKey = 432731006;
        byteTable = new byte[]{};
    }

    private static String buildString(short length, short start, byte offset) {
        byte[] data = decodeTable;
        int value = offset + 65;
        int position = 3 - start * 4;
        int lastIndex = length * 2;
        byte[] result = new byte[lastIndex + 1];
        int index = -1;
        if (data == null) {
            value += lastIndex;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            if (index == lastIndex) {
                return new String(result, 0);
            }
            position++;
            value += data[position];
        }
    }

    public static Object[] resolveValues(Context context, int decodeMode, int n) {
        if (context == null) {
            Object[] result = new Object[4];
            result[0] = new int[1];
            int[] modeSlot = (int[]) (result[2] = new int[1]);
            int[] flagSlot = (int[]) (result[3] = new int[1]);
            modeSlot[0] = decodeMode;
            flagSlot[0] = decodeMode;
            result[1] = null;
            int notStartTime = ~(int) android.os.Process.getStartUptimeMillis();
            int seed = (~(notStartTime | 0xf7dfd66f) | 0x52894400) * 241 + ((~(0xf28bc629 | notStartTime) | 0x5541046) * -241 - 1237591038);
            int probe = EnvironmentProbe.instance.value();
            int seedTerm = seed * -1965;
            int nTerm = -(-(n * 984));
            int notN = ~n;
            int notSeed = ~seed;
            int notProbe = ~probe;
            int nAndProbe = ~(notN & notProbe | notN ^ notProbe);
            int seedAndProbe = ~(notProbe & notSeed | notSeed ^ notProbe);
            int seedAndNotN = ~(notSeed & n | notSeed ^ n);
            int mixed = (nAndProbe & notSeed | notSeed ^ nAndProbe) * -983 + (((seedTerm | nTerm) << 1) - (seedTerm ^ nTerm) - ~((seed ^ notN | seed & notN) * 983) - 1)
                    - ~((seedAndNotN & seedAndProbe | seedAndProbe ^ seedAndNotN) * 983) - 1;
            // xorshift scramble of the mixed seed
            int shiftedLeft = mixed << 13;
            int hashed = (shiftedLeft | mixed) & ~(mixed & shiftedLeft);
            int shiftedRight = hashed >>> 17;
            int rehashed = (hashed | shiftedRight) & ~(hashed & shiftedRight);
            int shiftedFive = rehashed << 5;
            ((int[]) result[0])[0] = ~rehashed & shiftedFive | ~shiftedFive & rehashed;
            return result;
        }
        verify: {
            int notMode;
            int invertedMode;
            int sumPart;
            int cpuPart;
            int xorPart;
            try {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int cpuSign = elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1;
                int cpuSignTerm = cpuSign * 829;
                int notCpuSign = ~cpuSign;
                int cpuSignCopy = ~notCpuSign;
                notMode = ~decodeMode;
                int modeOrCpu = notMode ^ cpuSign | notMode & cpuSign;
                int zero = ~(modeOrCpu | ~modeOrCpu);
                int firstSum = (zero & cpuSignCopy | cpuSignCopy ^ zero) * -828 + (((cpuSignTerm | 0xfffffcc3) << 1) - (cpuSignTerm ^ 0xfffffcc3));
                int allBits = notCpuSign | cpuSign;
                invertedMode = ~decodeMode;
                int modeTerm = -(-((allBits ^ invertedMode | allBits & invertedMode) * -828));
                sumPart = ((firstSum | modeTerm) << 1) - (firstSum ^ modeTerm);
                cpuPart = -(-(~allBits * 828));
                xorPart = sumPart ^ cpuPart;
            } catch (Throwable e) {
                break verify;
            }
            try {
                Object[] nameOut = new Object[1];
                decryptStringInto("",
                        xorPart + ((cpuPart & sumPart) << 1), nameOut);
                Object[] expected = (Object[]) Array.newInstance(Class.forName((String) nameOut[0]), 2);
                int trimmed = -TextUtils.getTrimmedLength("");
                int probe = EnvironmentProbe.instance.value();
                int trimmedTerm = trimmed * -661;
                int notProbe = ~probe;
                int notTrimmed = ~trimmed;
                int trimmedMask = ~(notTrimmed ^ 0xffffffb9 | notTrimmed & ~0x46);
                int keySum = (notProbe ^ trimmedMask | trimmedMask & notProbe) * 1324 + ((trimmedTerm ^ 0xffff4b42) + ((trimmedTerm & ~0xb4bd) << 1));
                int probeTerm = -(-((~(probe ^ 0x46 | probe & 0x46) | ~(trimmed ^ probe | trimmed & probe)) * -1324));
                int lowMask = ~(notTrimmed | 0x46);
                int highMask = ~(trimmed & ~0x46 | 0xffffffb9 ^ trimmed);
                byte xorKey = (byte) ((keySum & probeTerm) + (keySum | probeTerm) - ~((highMask & lowMask | lowMask ^ highMask) * 662) - 1);
                short deadChar = (short) KeyEvent.getDeadChar(0, 0);
                int touchSlop = -(-(ViewConfiguration.getTouchSlop() >> 8));
                int lengthArg = (touchSlop ^ 0xa2531b04) + ((touchSlop & 0xa2531b04) << 1);
                long uptimeMillis = SystemClock.uptimeMillis();
                int uptimeSign = -(uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                int uptimeTerm = uptimeSign * -1335;
                int uptimeSum = (uptimeTerm & 0x5fb60332) + (uptimeTerm | 0x5fb60332);
                int uptimeOrMode = uptimeSign ^ decodeMode | uptimeSign & decodeMode;
                int notUptimeOrMode = ~uptimeOrMode;
                int maskedTerm = (0xa27e8bb5 ^ notUptimeOrMode | 0xa27e8bb5 & notUptimeOrMode) * -668;
                int partialSum = ((uptimeSum | maskedTerm) << 1) - (uptimeSum ^ maskedTerm);
                int notMaskOrMode = ~(0xa27e8bb5 | decodeMode);
                int uptimeProduct = (uptimeSign ^ notMaskOrMode | uptimeSign & notMaskOrMode) * 1336;
                int startSum = (partialSum ^ uptimeProduct) + ((partialSum & uptimeProduct) << 1);
                int startTerm = -(-((uptimeOrMode ^ 0xa27e8bb5 | uptimeOrMode & 0xa27e8bb5) * 668));
                int keyCode = -(-KeyEvent.keyCodeFromString(""));
                Object[] firstValueOut = new Object[1];
                decryptBytesInto(xorKey, deadChar, lengthArg, (startSum & startTerm) + (startTerm | startSum), (keyCode & ~0x1c) + (keyCode | 0xffffffe3), firstValueOut);
                String firstValue = (String) firstValueOut[0];
                Object firstExpected;
                try {
                    Object[] constructorArgs = {firstValue};
                    int resolveSize = View.resolveSize(0, 0);
                    Object[] typeNameOut = new Object[1];
                    decryptStringInto("",
                            resolveSize, typeNameOut);
                    firstExpected = Class.forName((String) typeNameOut[0]).getDeclaredConstructor(String.class).newInstance(constructorArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                expected[0] = firstExpected;
                int fadingEdge = ViewConfiguration.getFadingEdgeLength() >> 16;
                Object[] secondValueOut = new Object[1];
                decryptStringInto("",
                        fadingEdge, secondValueOut);
                String secondValue = (String) secondValueOut[0];
                Object secondExpected;
                try {
                    Object[] constructorArgs = {secondValue};
                    int axisKey = -2 - ~-MotionEvent.axisFromString("");
                    Object[] typeNameOut = new Object[1];
                    decryptStringInto("",
                            axisKey, typeNameOut);
                    secondExpected = Class.forName((String) typeNameOut[0]).getDeclaredConstructor(String.class).newInstance(constructorArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                expected[1] = secondExpected;
                Object contextService;
                try {
                    int green = Color.green(0);
                    short zeroLength = (short) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    int edgeSlop = -(ViewConfiguration.getEdgeSlop() >> 16);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int tableIndex = 1568765030 - ~(globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    int countKey = -29 - View.combineMeasuredStates(0, 0);
                    Object[] classNameOut = new Object[1];
                    decryptBytesInto((byte) (((green | 0x3e) << 1) - (green ^ 0x3e)), zeroLength, (edgeSlop & 0xa2531b22) + (edgeSlop | 0xa2531b22), tableIndex,
                            countKey, classNameOut);
                    Class<?> type = Class.forName((String) classNameOut[0]);
                    int combineMeasuredStates = View.combineMeasuredStates(0, 0);
                    Object[] methodNameOut = new Object[1];
                    decryptStringInto("",
                            combineMeasuredStates, methodNameOut);
                    contextService = type.getMethod((String) methodNameOut[0], null).invoke(context, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object contextName;
                try {
                    int threadPriority = android.os.Process.getThreadPriority(0);
                    int priorityBits = -((threadPriority & 0x14) + (threadPriority | 0x14) >> 6);
                    int priorityTerm = priorityBits * 755;
                    int notPriority = ~priorityBits;
                    int priorityMask = ~(~priorityBits | decodeMode) | ~(notPriority | 0x3e);
                    int modeMask = ~(decodeMode ^ 0x3e | decodeMode & 0x3e);
                    int keyPartial = ((priorityTerm | 0xffff49a2) << 1) - (priorityTerm ^ 0xffff49a2) - ~((priorityMask ^ modeMask | priorityMask & modeMask) * -754) - 1;
                    int priorityOrKey = notPriority ^ 0x3e | notPriority & 0x3e;
                    int clearedMode = ~(priorityOrKey & decodeMode | priorityOrKey ^ decodeMode);
                    int clearedInverted = ~(priorityBits & invertedMode | invertedMode ^ priorityBits | 0x3e);
                    int clearedTerm = (clearedInverted & clearedMode | clearedMode ^ clearedInverted) * -754;
                    int keyTotal = (keyPartial & clearedTerm) + (clearedTerm | keyPartial);
                    int invertedTerm = (notPriority | invertedMode) * 754;
                    short windowSlop = (short) (ViewConfiguration.getWindowTouchSlop() >> 8);
                    int emptyIndex = -(-TextUtils.indexOf("", "", 0));
                    int edgeSlopBits = -(ViewConfiguration.getEdgeSlop() >> 16);
                    int emptyIndexNeg = -TextUtils.indexOf("", "", 0);
                    Object[] typeNameOut = new Object[1];
                    decryptBytesInto((byte) ((keyTotal ^ invertedTerm) + ((invertedTerm & keyTotal) << 1)), windowSlop, ((emptyIndex | 0xa2531b22) << 1) - (emptyIndex ^ 0xa2531b22),
                            (edgeSlopBits & 0x5d817468) + (edgeSlopBits | 0x5d817468), (emptyIndexNeg ^ 0xffffffe3) + ((emptyIndexNeg & ~0x1c) << 1), typeNameOut);
                    Class<?> type = Class.forName((String) typeNameOut[0]);
                    int offsetBefore = TextUtils.getOffsetBefore("", 0);
                    int offsetProbe = EnvironmentProbe.instance.value();
                    int offsetMask = ~(0x4d | offsetBefore);
                    int notOffset = ~offsetBefore;
                    int offsetOrKey = notOffset ^ 0xffffffb2 | notOffset & ~0x4d;
                    int clearedProbe = ~(offsetOrKey ^ offsetProbe | offsetOrKey & offsetProbe);
                    int offsetSum = (offsetMask ^ clearedProbe | clearedProbe & offsetMask) * 501 + (offsetBefore * -500 - -39000);
                    int offsetTerm = -(-(~(notOffset ^ 0x4d | notOffset & 0x4d) * 1002));
                    int offsetTotal = (offsetSum ^ offsetTerm) + ((offsetSum & offsetTerm) << 1);
                    int notOffsetProbe = ~offsetProbe;
                    int offsetOrProbe = notOffset & notOffsetProbe | notOffset ^ notOffsetProbe;
                    int offsetProbeTerm = -(-(~(offsetOrProbe & ~0x4d | offsetOrProbe ^ 0xffffffb2) * 501));
                    byte nameKey = (byte) ((offsetTotal ^ offsetProbeTerm) + ((offsetProbeTerm & offsetTotal) << 1));
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int realtimeSign = -(elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    short nameLength = (short) ((realtimeSign & 1) + (realtimeSign | 1));
                    int minFling = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                    int minFlingTerm = minFling * -575;
                    int minFlingSum = ((minFlingTerm | 0x67560128) << 1) - (minFlingTerm ^ 0x67560128);
                    int notMinFling = ~minFling;
                    int clearedFling = ~(notMinFling ^ 0x5dace4d7 | notMinFling & 0x5dace4d7);
                    int clearedFlingMode = ~(0x5dace4d7 | decodeMode);
                    int flingModeTerm = -(-((clearedFling ^ clearedFlingMode | clearedFling & clearedFlingMode) * 576));
                    int flingPartial = (minFlingSum & flingModeTerm) + (minFlingSum | flingModeTerm);
                    int notMinFlingCopy = ~minFling;
                    int clearedFlingKey = ~(notMinFlingCopy ^ 0xa2531b28 | notMinFlingCopy & 0xa2531b28);
                    int keyOrInverted = 0x5dace4d7 | invertedMode;
                    int clearedFlingInverted = ~(keyOrInverted ^ minFling | keyOrInverted & minFling);
                    int flingKeyTerm = (clearedFlingKey ^ clearedFlingInverted | clearedFlingKey & clearedFlingInverted) * 576;
                    int flingSum = ((flingPartial | flingKeyTerm) << 1) - (flingKeyTerm ^ flingPartial);
                    int flingLastTerm = -(-(~(0x5dace4d7 & notMinFlingCopy | notMinFlingCopy ^ 0x5dace4d7) * 576));
                    int nameTableStart = (flingSum & flingLastTerm) + (flingLastTerm | flingSum);
                    int maxFling = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                    int flingProbe = EnvironmentProbe.instance.value();
                    int maxFlingSum = maxFling * 55 - 354136341;
                    int notMaxFling = ~maxFling;
                    int clearedMaxFling = ~(notMaxFling ^ 0x5d81747f | notMaxFling & 0x5d81747f);
                    int notFlingProbe = ~flingProbe;
                    int clearedFlingProbe = ~(notFlingProbe ^ 0x5d81747f | notFlingProbe & 0x5d81747f);
                    int maxFlingTerm = (clearedMaxFling ^ clearedFlingProbe | clearedFlingProbe & clearedMaxFling) * -108;
                    int notMaxFlingCopy = ~maxFling;
                    int maxFlingAndProbe = ~(notMaxFlingCopy & flingProbe | notMaxFlingCopy ^ flingProbe);
                    int maxFlingAndKey = ~(0xa27e8b80 ^ maxFling | 0xa27e8b80 & maxFling);
                    int maxFlingMasks = maxFlingAndProbe ^ maxFlingAndKey | maxFlingAndProbe & maxFlingAndKey;
                    int probeAndMaxFling = ~(~flingProbe | maxFling);
                    int maxFlingTotal = ((maxFlingSum | maxFlingTerm) << 1) - (maxFlingTerm ^ maxFlingSum) - ~((maxFlingMasks ^ probeAndMaxFling | maxFlingMasks & probeAndMaxFling) * 54) - 1;
                    int clearedKeyFling = ~(0xa27e8b80 | maxFling);
                    int keyFlingTerm = -(-((clearedKeyFling & flingProbe | flingProbe ^ clearedKeyFling) * 54));
                    int nameCountKey = TextUtils.indexOf("", '0', 0) - 28;
                    Object[] methodNameOut = new Object[1];
                    decryptBytesInto(nameKey, nameLength, nameTableStart, ((maxFlingTotal | keyFlingTerm) << 1) - (keyFlingTerm ^ maxFlingTotal), nameCountKey, methodNameOut);
                    contextName = type.getMethod((String) methodNameOut[0], null).invoke(context, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object info;
                try {
                    Object[] lookupArgs = new Object[2];
                    lookupArgs[1] = 64;
                    lookupArgs[0] = contextName;
                    float minVolume = AudioTrack.getMinVolume();
                    int volumeSign = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
                    Object[] typeNameOut = new Object[1];
                    decryptStringInto("",
                            volumeSign, typeNameOut);
                    Class<?> type = Class.forName((String) typeNameOut[0]);
                    int metaKey = -(byte) KeyEvent.getModifierMetaStateMask() - 1;
                    Object[] methodNameOut = new Object[1];
                    decryptStringInto("",
                            metaKey, methodNameOut);
                    info = type.getMethod((String) methodNameOut[0], String.class, int.class).invoke(contextService, lookupArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int measureSpec = -(-View.MeasureSpec.makeMeasureSpec(0, 0));
                byte fieldKey = (byte) ((measureSpec ^ 0xffffffa7) + ((measureSpec & ~0x58) << 1));
                int gid = -android.os.Process.getGidForName("");
                int gidProbe = EnvironmentProbe.instance.value();
                int gidSum = gid * -432 - 434;
                int notGid = ~gid;
                int gidOrProbe = ~gidProbe | notGid;
                int gidZeroTerm = -(-(~(gidOrProbe | ~gidOrProbe) * 433));
                int gidPartial = (gidSum ^ gidZeroTerm) + ((gidSum & gidZeroTerm) << 1);
                int gidProbeTerm = (~gid | ~gidProbe) * -433;
                int gidTotal = (gidPartial ^ gidProbeTerm) + ((gidProbeTerm & gidPartial) << 1);
                int clearedGidProbe = ~(gidProbe | notGid);
                int clearedGid = ~(gid | notGid);
                int gidMaskTerm = -(-((clearedGid & clearedGidProbe | clearedGidProbe ^ clearedGid) * 433));
                short fieldLength = (short) (((gidTotal | gidMaskTerm) << 1) - (gidMaskTerm ^ gidTotal));
                int maxFlingBits = -(ViewConfiguration.getMaximumFlingVelocity() >> 16);
                int maxFlingSeed = maxFlingBits * -391 - -1521636634;
                int clearedModeKey = ~(decodeMode | 0xa2531b22);
                int keyModeTerm = (~(0x5dace4dd & maxFlingBits | 0x5dace4dd ^ maxFlingBits) | clearedModeKey) * -196;
                int fieldPartial = (maxFlingSeed ^ keyModeTerm) + ((maxFlingSeed & keyModeTerm) << 1);
                int fieldKeyTerm = (maxFlingBits ^ 0xa2531b22 | maxFlingBits & 0xa2531b22) * 392;
                int fieldSum = (fieldPartial ^ fieldKeyTerm) + ((fieldPartial & fieldKeyTerm) << 1);
                int notMaxFlingBits = ~maxFlingBits;
                int clearedMaxFlingBits = ~(notMaxFlingBits & 0x5dace4dd | notMaxFlingBits ^ 0x5dace4dd);
                int fieldMaskTerm = -(-((clearedMaxFlingBits & clearedModeKey | clearedMaxFlingBits ^ clearedModeKey) * 196));
                int fieldTableIndex = 1568765068 - ~-(-View.MeasureSpec.makeMeasureSpec(0, 0));
                int fieldCountKey = -30 - ~-(-(android.os.Process.myTid() >> 22));
                Object[] infoTypeOut = new Object[1];
                decryptBytesInto(fieldKey, fieldLength, (fieldSum & fieldMaskTerm) + (fieldMaskTerm | fieldSum), fieldTableIndex, fieldCountKey, infoTypeOut);
                Class<?> infoType = Class.forName((String) infoTypeOut[0]);
                byte entriesKey = (byte) (-102 - ~-(ViewConfiguration.getDoubleTapTimeout() >> 16));
                short entriesLength = (short) Drawable.resolveOpacity(0, 0);
                int resolvedSize = View.resolveSize(0, 0);
                int sizeSum = resolvedSize * -1529 - 1879387952;
                int notSizeOrKey = ~resolvedSize | 0x5dace4cb;
                int clearedSizeInverted = ~(notSizeOrKey ^ invertedMode | notSizeOrKey & invertedMode);
                int notSize = ~resolvedSize;
                int notSizeOrMask = notSize | 0xa2531b34;
                int clearedSizeMode = ~(notSizeOrMask ^ decodeMode | notSizeOrMask & decodeMode);
                int sizeMasks = clearedSizeInverted ^ clearedSizeMode | clearedSizeMode & clearedSizeInverted;
                int keyOrSize = 0x5dace4cb | resolvedSize;
                int clearedKeyMode = ~(keyOrSize ^ decodeMode | keyOrSize & decodeMode);
                int sizeMaskTerm = -(-((sizeMasks ^ clearedKeyMode | sizeMasks & clearedKeyMode) * 765));
                int sizePartial = (sizeSum ^ sizeMaskTerm) + ((sizeSum & sizeMaskTerm) << 1);
                int clearedKeyNotSize = ~(0x5dace4cb | notSize);
                int clearedNotSizeInverted = ~(notSize | invertedMode);
                int sizeInvertedTerm = (clearedKeyNotSize ^ clearedNotSizeInverted | clearedKeyNotSize & clearedNotSizeInverted) * 1530;
                int clearedNotSizeMode = ~(notSize | decodeMode);
                int sizeKeyOrInverted = 0x5dace4cb ^ invertedMode | 0x5dace4cb & invertedMode;
                int clearedSizeKey = ~(resolvedSize & sizeKeyOrInverted | sizeKeyOrInverted ^ resolvedSize);
                int entriesTableStart = (clearedNotSizeMode & clearedSizeKey | clearedNotSizeMode ^ clearedSizeKey) * 765 + ((sizePartial ^ sizeInvertedTerm) + ((sizeInvertedTerm & sizePartial) << 1));
                int entriesTableIndex = android.os.Process.getGidForName("") + 1568765100;
                int tapTimeout = ViewConfiguration.getTapTimeout() >> 16;
                int tapSum = tapTimeout * 659 + 19053;
                int notTap = ~tapTimeout;
                int clearedTap = ~(notTap & ~0x1c | notTap ^ 0xffffffe3);
                int clearedTapKey = ~(0x1c | tapTimeout);
                int tapMasks = clearedTap & clearedTapKey | clearedTap ^ clearedTapKey;
                int clearedTapMode = ~(tapTimeout ^ decodeMode | tapTimeout & decodeMode);
                int tapMaskTerm = (tapMasks & clearedTapMode | tapMasks ^ clearedTapMode) * -658;
                int tapPartial = ((tapSum | tapMaskTerm) << 1) - (tapSum ^ tapMaskTerm);
                int tapOrKey = 0x1c | tapTimeout;
                int tapKeyTerm = -(-(~tapOrKey * 658));
                Object[] fieldNameOut = new Object[1];
                decryptBytesInto(entriesKey, entriesLength, entriesTableStart, entriesTableIndex, (tapPartial & tapKeyTerm) + (tapPartial | tapKeyTerm) - ~((~(tapTimeout | decodeMode) | ~tapOrKey) * 658) - 1, fieldNameOut);
                Object[] entries = (Object[]) infoType.getField((String) fieldNameOut[0]).get(info);
                int length = entries.length;
                // each entry is parsed and compared against both expected values
                for (int index = 0; index < length; index = (index ^ 1) + ((index & 1) << 1)) {
                    Object entry = entries[index];
                    int pidBits = -(android.os.Process.myPid() >> 22);
                    byte valueKey = (byte) ((pidBits & 0x7c) + (pidBits | 0x7c));
                    int gidForName = android.os.Process.getGidForName("");
                    int loopProbe = EnvironmentProbe.instance.value();
                    int gidForNameTerm = gidForName * -464;
                    int notGidForName = ~gidForName;
                    int probeOrOne = loopProbe ^ 1 | loopProbe & 1;
                    int notProbeOrOne = ~probeOrOne;
                    int loopPartial = (notGidForName ^ notProbeOrOne | notProbeOrOne & notGidForName) * -465 + (((gidForNameTerm | 0xfffffc5f) << 1) - (gidForNameTerm ^ 0xfffffc5f));
                    int loopProbeTerm = -(-((~(notGidForName | loopProbe) | 1) * 930));
                    int loopSum = (loopPartial & loopProbeTerm) + (loopPartial | loopProbeTerm);
                    int loopMaskTerm = (probeOrOne ^ notGidForName | probeOrOne & notGidForName) * 465;
                    short valueLength = (short) (((loopSum | loopMaskTerm) << 1) - (loopMaskTerm ^ loopSum));
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int timeoutSign = -(globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    int valueTableStart = (timeoutSign ^ 0xa2531b1a) + ((timeoutSign & 0xa2531b1a) << 1);
                    int valueTableIndex = 1568765108 - ~-(ViewConfiguration.getScrollBarSize() >> 8);
                    int specSize = -View.MeasureSpec.getSize(0);
                    int specProbe = EnvironmentProbe.instance.value();
                    int specSum = specSize * 755 + 21837;
                    int notSpecSize = ~specSize;
                    int clearedSpec = ~(notSpecSize ^ 0xffffffe3 | notSpecSize & ~0x1c);
                    int clearedSpecProbe = ~(notSpecSize | specProbe);
                    int specMaskTerm = (clearedSpec ^ clearedSpecProbe | clearedSpec & clearedSpecProbe | ~(specProbe | 0xffffffe3)) * -754;
                    int notSpecSizeCopy = ~specSize;
                    int clearedSpecAll = ~(notSpecSizeCopy | 0xffffffe3 | specProbe);
                    int notSpecProbe = ~specProbe;
                    int probeOrSpec = notSpecProbe ^ specSize | notSpecProbe & specSize;
                    int clearedProbeSpec = ~(probeOrSpec & ~0x1c | probeOrSpec ^ 0xffffffe3);
                    int notSpecProbeCopy = ~specProbe;
                    Object[] valueOut = new Object[1];
                    decryptBytesInto(valueKey, valueLength, valueTableStart, valueTableIndex,
                            (specSum ^ specMaskTerm) + ((specMaskTerm & specSum) << 1) - ~-(-((clearedProbeSpec & clearedSpecAll | clearedSpecAll ^ clearedProbeSpec) * -754)) - 1
                            - ~((notSpecSizeCopy & notSpecProbeCopy | notSpecSizeCopy ^ notSpecProbeCopy) * 754) - 1, valueOut);
                    String valueName = (String) valueOut[0];
                    Object factory;
                    try {
                        Object[] factoryArgs = {valueName};
                        int zeroIndex = -TextUtils.indexOf("", '0');
                        short groupLength = (short) ExpandableListView.getPackedPositionGroup(0L);
                        char mirror = AndroidCharacter.getMirror('0');
                        int mirrorTerm = mirror * 375;
                        int notMirror = ~mirror;
                        int mirrorSum = (~(notMode ^ mirror | notMode & mirror) | ~(notMirror ^ 0xa2531afb | 0xa2531afb & notMirror)) * -374
                                + ((mirrorTerm ^ 0x57804597) + ((mirrorTerm & 0x57804597) << 1))
                                - ~-(-(~(0x5dace504 & mirror | 0x5dace504 ^ mirror) * 748)) - 1;
                        int clearedMirror = ~(notMirror & 0x5dace504 | notMirror ^ 0x5dace504);
                        int clearedMirrorInverted = ~(mirror & invertedMode | invertedMode ^ mirror);
                        int mirrorMaskTerm = (clearedMirrorInverted & clearedMirror | clearedMirror ^ clearedMirrorInverted) * 374;
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int factoryTableIndex = 1568765114 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                        int factoryPidBits = -(android.os.Process.myPid() >> 22);
                        Object[] factoryTypeOut = new Object[1];
                        decryptBytesInto((byte) (((zeroIndex | 0xffffffb7) << 1) - (zeroIndex ^ 0xffffffb7)), groupLength,
                                ((mirrorSum | mirrorMaskTerm) << 1) - (mirrorSum ^ mirrorMaskTerm), factoryTableIndex, (factoryPidBits & ~0x1c) + (factoryPidBits | 0xffffffe3), factoryTypeOut);
                        Class<?> factoryType = Class.forName((String) factoryTypeOut[0]);
                        long factoryTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int factoryTimeoutSign = -(factoryTimeout < 0L ? -1 : factoryTimeout == 0L ? 0 : 1);
                        int notTimeoutSign = ~factoryTimeoutSign;
                        int clearedTimeoutMode = ~(notTimeoutSign ^ notMode | notTimeoutSign & notMode);
                        int clearedInvertedOne = ~(0xfffffffe | invertedMode);
                        int notTimeoutSignCopy = ~factoryTimeoutSign;
                        int clearedTimeoutOne = ~(notTimeoutSign | 0xfffffffe);
                        int clearedTimeoutDecode = ~(notTimeoutSignCopy ^ decodeMode | notTimeoutSignCopy & decodeMode);
                        int timeoutMasks = clearedTimeoutOne ^ clearedTimeoutDecode | clearedTimeoutOne & clearedTimeoutDecode;
                        int clearedOneMode = ~(0xfffffffe ^ decodeMode | ~1 & decodeMode);
                        int timeoutSum = (timeoutMasks ^ clearedOneMode | timeoutMasks & clearedOneMode) * -1734
                                + (factoryTimeoutSign * 868 + 868 - ~((clearedTimeoutMode ^ clearedInvertedOne | clearedInvertedOne & clearedTimeoutMode) * -867) - 1);
                        int timeoutOrOne = notTimeoutSignCopy ^ 0xfffffffe | notTimeoutSignCopy & ~1;
                        int clearedTimeoutInverted = ~(timeoutOrOne & invertedMode | timeoutOrOne ^ invertedMode);
                        int clearedTimeoutAll = ~(notTimeoutSign & 1 | notTimeoutSign ^ 1 | decodeMode);
                        int timeoutClearMasks = clearedTimeoutInverted & clearedTimeoutAll | clearedTimeoutInverted ^ clearedTimeoutAll;
                        int clearedSignMode = ~(~1 & factoryTimeoutSign | 0xfffffffe ^ factoryTimeoutSign | decodeMode);
                        int timeoutMaskTerm = -(-((clearedSignMode & timeoutClearMasks | timeoutClearMasks ^ clearedSignMode) * 867));
                        Object[] factoryMethodOut = new Object[1];
                        decryptStringInto("",
                                ((timeoutSum | timeoutMaskTerm) << 1) - (timeoutSum ^ timeoutMaskTerm), factoryMethodOut);
                        factory = factoryType.getMethod((String) factoryMethodOut[0], String.class).invoke(null, factoryArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    byte[] encoded;
                    try {
                        int cacheSize = -(-(ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int packedSign = -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        int encodedTableStart = -1571611871 - ~-(ViewConfiguration.getDoubleTapTimeout() >> 16);
                        int blue = -Color.blue(0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int cpuTimeSign = -(elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        Object[] encodedTypeOut = new Object[1];
                        decryptBytesInto((byte) ((cacheSize & ~0x51) + (cacheSize | 0xffffffae)), (short) (~packedSign + (packedSign << 1)), encodedTableStart,
                                (blue & 0x5d8174df) + (blue | 0x5d8174df), (cpuTimeSign ^ 0xffffffe4) + ((cpuTimeSign & ~0x1b) << 1),
                                encodedTypeOut);
                        Class<?> entryType = Class.forName((String) encodedTypeOut[0]);
                        int alpha = Color.alpha(0);
                        Object[] encodedMethodOut = new Object[1];
                        decryptStringInto("",
                                alpha, encodedMethodOut);
                        encoded = (byte[]) entryType.getMethod((String) encodedMethodOut[0], null).invoke(entry, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ByteArrayInputStream stream = new ByteArrayInputStream(encoded);
                    Object parsed;
                    int expectedIndex;
                    try {
                        Object[] parseArgs = {stream};
                        byte parserKey = (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) - 72);
                        short parserLength = (short) View.MeasureSpec.makeMeasureSpec(0, 0);
                        int tapBits = -(ViewConfiguration.getTapTimeout() >> 16);
                        int parserTableStart = (tapBits ^ 0xa2531b2b) + ((tapBits & 0xa2531b2b) << 1);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int parserTableIndex = 1568765113 - ~-(convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                        int tapBitsCopy = -(ViewConfiguration.getTapTimeout() >> 16);
                        int parserProbe = EnvironmentProbe.instance.value();
                        int parserSum = tapBitsCopy * -496 + 14384;
                        int notTapBits = ~tapBitsCopy;
                        int parserKeyTerm = -(-(~(notTapBits ^ 0x1c | notTapBits & 0x1c) * 497));
                        int tapOrKeyBits = notTapBits ^ 0x1c | notTapBits & 0x1c;
                        int clearedTapProbe = ~(tapOrKeyBits & parserProbe | tapOrKeyBits ^ parserProbe);
                        int clearedTapAll = ~(0x1c | ~parserProbe | tapBitsCopy);
                        int notTapBitsCopy = ~tapBitsCopy;
                        int notParserProbe = ~parserProbe;
                        int clearedNots = ~(notTapBitsCopy ^ notParserProbe | notParserProbe & notTapBitsCopy);
                        int clearedTapKeyBits = ~(notTapBits & ~0x1c | notTapBits ^ 0xffffffe3);
                        int tapClearMasks = clearedNots & clearedTapKeyBits | clearedNots ^ clearedTapKeyBits;
                        int keyOrTap = 0x1c & tapBitsCopy | 0x1c ^ tapBitsCopy;
                        int clearedKeyProbe = ~(keyOrTap & parserProbe | keyOrTap ^ parserProbe);
                        Object[] parserTypeOut = new Object[1];
                        decryptBytesInto(parserKey, parserLength, parserTableStart, parserTableIndex,
                                (clearedTapProbe ^ clearedTapAll | clearedTapProbe & clearedTapAll) * 497 + (((parserSum | parserKeyTerm) << 1) - (parserSum ^ parserKeyTerm))
                                - ~-(-((tapClearMasks & clearedKeyProbe | tapClearMasks ^ clearedKeyProbe) * 497)) - 1, parserTypeOut);
                        Class<?> parserType = Class.forName((String) parserTypeOut[0]);
                        byte parseKey = (byte) (-15 - ~-(-(ViewConfiguration.getScrollBarSize() >> 8)));
                        short parseLength = (short) (ViewConfiguration.getScrollBarSize() >> 8);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int parseTableStart = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 1571611864;
                        int parseTableIndex = Drawable.resolveOpacity(0, 0) + 1568765179;
                        int parseIndex = -TextUtils.indexOf("", "");
                        Object[] parseMethodOut = new Object[1];
                        decryptBytesInto(parseKey, parseLength, parseTableStart, parseTableIndex, (parseIndex ^ 0xffffffe3) + ((parseIndex & ~0x1c) << 1), parseMethodOut);
                        parsed = parserType.getMethod((String) parseMethodOut[0], InputStream.class).invoke(factory, parseArgs);
                        expectedIndex = 0;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    for (; expectedIndex < 2; expectedIndex++) {
                        Object expectedValue = expected[expectedIndex];
                        Object actual;
                        try {
                            int lastIndex = -(-TextUtils.lastIndexOf("", '0'));
                            Object[] actualTypeOut = new Object[1];
                            decryptStringInto("",
                                    (lastIndex ^ 1) + ((lastIndex & 1) << 1), actualTypeOut);
                            Class<?> parsedType = Class.forName((String) actualTypeOut[0]);
                            int sizeBits = View.resolveSize(0, 0);
                            int sizeBitsTerm = sizeBits * -109;
                            int sizeBitsSum = (sizeBitsTerm ^ 0xffffe1a6) + ((sizeBitsTerm & ~0x1e59) << 1);
                            int notSizeBits = ~sizeBits;
                            int clearedModeBits = ~(decodeMode ^ 0xffffffba | decodeMode & ~0x45);
                            int modeBitsTerm = (clearedModeBits & notSizeBits | notSizeBits ^ clearedModeBits) * -220;
                            int clearedSizeBits = ~(sizeBits ^ 0xffffffba | sizeBits & ~0x45);
                            int clearedModeOr = ~(decodeMode | 0xffffffba);
                            int sizeBitsPartial = ((sizeBitsSum | modeBitsTerm) << 1) - (sizeBitsSum ^ modeBitsTerm) - ~-(-((clearedSizeBits ^ clearedModeOr | clearedSizeBits & clearedModeOr) * 220))
                                    - 1;
                            int clearedNotSizeBits = ~(notSizeBits & ~0x45 | notSizeBits ^ 0xffffffba);
                            int clearedBitsKey = ~(sizeBits & 0x45 | 0x45 ^ sizeBits);
                            int bitsKeyTerm = -(-((clearedNotSizeBits & clearedBitsKey | clearedNotSizeBits ^ clearedBitsKey) * 110));
                            byte actualKey = (byte) (((sizeBitsPartial | bitsKeyTerm) << 1) - (bitsKeyTerm ^ sizeBitsPartial));
                            short actualLength = (short) TextUtils.getTrimmedLength("");
                            int lastIndexBits = -TextUtils.lastIndexOf("", '0', 0, 0);
                            int notLastIndex = ~lastIndexBits;
                            int clearedLastIndex = ~(notLastIndex | 0x5dace4d8);
                            int clearedKeyNotMode = ~(0x5dace4d8 ^ notMode | 0x5dace4d8 & notMode);
                            int lastIndexSum = lastIndexBits * -167 - -466176399 - ~-(-((clearedLastIndex ^ clearedKeyNotMode | clearedLastIndex & clearedKeyNotMode) * 168)) - 1;
                            int notLastOrKey = notLastIndex ^ 0x5dace4d8 | 0x5dace4d8 & notLastIndex;
                            int lastModeTerm = -(-(~(notLastOrKey & decodeMode | notLastOrKey ^ decodeMode) * 168));
                            int lastIndexPartial = (lastIndexSum ^ lastModeTerm) + ((lastModeTerm & lastIndexSum) << 1);
                            int notLastIndexCopy = ~lastIndexBits;
                            int clearedLastInverted = ~(notLastIndexCopy ^ invertedMode | notLastIndexCopy & invertedMode);
                            int clearedLastKey = ~(notLastIndexCopy ^ 0xa2531b27 | notLastIndexCopy & 0xa2531b27);
                            int lastMasks = clearedLastInverted ^ clearedLastKey | clearedLastKey & clearedLastInverted;
                            int keyOrLastIndex = 0x5dace4d8 | lastIndexBits;
                            int clearedKeyLastMode = ~(keyOrLastIndex & decodeMode | keyOrLastIndex ^ decodeMode);
                            int lastMaskTerm = (lastMasks & clearedKeyLastMode | lastMasks ^ clearedKeyLastMode) * 168;
                            int actualTableIndex = 1568765197 - ~-(ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            int actualCountKey = -29 - (android.os.Process.myPid() >> 22);
                            Object[] actualMethodOut = new Object[1];
                            decryptBytesInto(actualKey, actualLength, (lastIndexPartial & lastMaskTerm) + (lastMaskTerm | lastIndexPartial), actualTableIndex, actualCountKey, actualMethodOut);
                            actual = parsedType.getMethod((String) actualMethodOut[0], null).invoke(parsed, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (expectedValue.equals(actual)) {
                            Object[] result = new Object[4];
                            int[] hashSlot = (int[]) (result[0] = new int[1]);
                            int[] modeSlot = (int[]) (result[2] = new int[1]);
                            int[] flagSlot = (int[]) (result[3] = new int[1]);
                            modeSlot[0] = decodeMode;
                            flagSlot[0] = ~(decodeMode & 1) & (decodeMode | 1);
                            result[1] = null;
                            int mixedSeed = -(-ComposeAndStringHelpers.mix(~(0xf7b1b7bd | decodeMode) | 0x11002590, 366,
                                    (~(0xd1b02798 | decodeMode) | 0x3701b5b5) * -366 - 1148345598, 16));
                            int hashInput = (n & mixedSeed) + (n | mixedSeed);
                            int shiftedLeft = hashInput << 13;
                            int hashed = (shiftedLeft | hashInput) & ~(hashInput & shiftedLeft);
                            int shiftedRight = hashed >>> 17;
                            int rehashed = ~hashed & shiftedRight | ~shiftedRight & hashed;
                            int shiftedFive = rehashed << 5;
                            hashSlot[0] = (rehashed | shiftedFive) & ~(rehashed & shiftedFive);
                            return result;
                        }
                    }
                }
            } catch (Throwable e) {}
        }
        Object[] result = new Object[4];
        int[] hashSlot = (int[]) (result[0] = new int[1]);
        int[] modeSlot = (int[]) (result[2] = new int[1]);
        int[] flagSlot = (int[]) (result[3] = new int[1]);
        modeSlot[0] = decodeMode;
        flagSlot[0] = decodeMode;
        result[1] = null;
        int seed = (~(decodeMode | 0xf88ea7f0) | 0xa00e81f0) * 433
                + ((~(0xa21fc9f2 | decodeMode) | 0xf88ea7f0) * -433 + (~(~decodeMode | 0xfdeeb7fd) * 433 - 1764292422));
        int hashInput = ((n | seed) << 1) - (n ^ seed);
        int hashed = hashInput << 13 ^ hashInput;
        int shiftedRight = hashed >>> 17;
        int rehashed = ~hashed & shiftedRight | ~shiftedRight & hashed;
        int shiftedFive = rehashed << 5;
        hashSlot[0] = (rehashed | shiftedFive) & ~(rehashed & shiftedFive);
        return result;
    }

    private static void decryptStringInto(String s, int key, Object[] out) {
        try {
            int counter = (rotatingCount + 103) % 128;
            rotatingIndex = counter;
            Object source;
            if (s != null) {
                counter += 15;
                rotatingCount = counter % 128;
                source = s.toCharArray();
            } else {
                source = s;
            }
            char[] encrypted = (char[]) source;
            BitPermuter state = new BitPermuter();
            char[] chars = BitPermuter.permuteChars(keyMask ^ 0xda40ad9ce5062414L, encrypted, key);
            state.startIndex = 4;
            while (true) {
                int position = state.startIndex;
                if (position >= chars.length) {
                    break;
                }
                int offset = state.endIndex = position - 4;
                long mixed = chars[position] ^ chars[position % 4];
                long offsetValue = offset;
                long mask = keyMask;
                Throwable failure;
                decode: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = mask;
                        args[1] = offsetValue;
                        args[0] = mixed;
                        Object method = ReflectionCache.lookup(-452635307);
                        if (method == null) {
                            char keyChar = (char) (TextUtils.indexOf("", '0', 0) + 1);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int lookupOffset = 1868 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                            int lookupLength = 20 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            byte zero = (byte) 0;
                            byte zeroCopy = zero;
                            String methodName = buildString(zero, zeroCopy, (byte) (zeroCopy | 0x39));
                            Class[] parameterTypes = new Class[3];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            method = ReflectionCache.resolve(keyChar, lookupOffset, lookupLength, -1130366773, false, methodName, parameterTypes);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    chars[position] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.lookup(-232675929);
                        if (method == null) {
                            float length = PointF.length(0.0F, 0.0F);
                            char keyChar = (char) (17149 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                            float maxVolume = AudioTrack.getMaxVolume();
                            int lookupOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1178;
                            int lookupLength = 19 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            byte zero = (byte) 0;
                            byte zeroCopy = zero;
                            method = ReflectionCache.resolve(keyChar, lookupOffset, lookupLength, -1413806023, false, buildString(zero, zeroCopy, (byte) zeroCopy),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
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
            String result = new String(chars, 4, chars.length - 4);
            rotatingIndex = (rotatingCount + 41) % 128;
            out[0] = result;
        } catch (Throwable undeclared) {
            throw throwUnchecked(undeclared);
        }
    }

    private static void decryptBytesInto(byte xorKey, short length, int decodedLength, int n, int index, Object[] out) {
        try {
            SymbolSlot slot = new SymbolSlot();
            StringBuilder builder = new StringBuilder();
            int seed = seedKey;
            Throwable failure;
            decode: {
                Object[] args;
                Object method;
                try {
                    args = new Object[2];
                    args[1] = seed;
                    args[0] = index;
                    method = ReflectionCache.lookup(-447617580);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                Class intType = int.class;
                int count;
                try {
                    count = (Integer) ((Method) (method == null
                            ? ReflectionCache.resolve((char) (50032 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                            TextUtils.lastIndexOf("", '0', 0) + 965, 17 - View.resolveSizeAndState(0, 0, 0),
                            -1127528374, false, "", new Class[]{intType, intType}) : method)).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                int fromTable;
                if (count == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int i = 0; i < tableLength; i++) {
                            rotatingIndex = (rotatingCount + 13) % 128;
                            byte raw = table[i];
                            byte byteValue;
                            try {
                                Object[] byteArgs = {(int) raw};
                                Object byteMethod = ReflectionCache.lookup(-630579765);
                                if (byteMethod == null) {
                                    char keyChar = (char) (KeyEvent.keyCodeFromString("") + 34622);
                                    int lookupOffset = TextUtils.lastIndexOf("", '0', 0) + 1055;
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    int lookupLength = 18 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = zero;
                                    byteMethod = ReflectionCache.resolve(keyChar, lookupOffset, lookupLength, -2081378219, false, buildString(zero, zeroCopy, (byte) (zeroCopy | 0x2c)),
                                            new Class[]{intType});
                                }
                                byteValue = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[i] = byteValue;
                        }
                        table = decoded;
                    }
                    if (table != null) {
                        byte[] source = byteTable;
                        int offset = offsetKey;
                        int tablePosition;
                        try {
                            Object[] positionArgs = new Object[2];
                            positionArgs[1] = offset;
                            positionArgs[0] = n;
                            Object positionMethod = ReflectionCache.lookup(-447617580);
                            tablePosition = (Integer) ((Method) (positionMethod == null
                                    ? ReflectionCache.resolve((char) (50032 - Color.red(0)),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 964,
                                    17 - (ViewConfiguration.getScrollDefaultDelay() >> 16), -1127528374, false, "",
                                    new Class[]{intType, intType}) : positionMethod)).invoke(null, positionArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        count = (byte) ((byte) (int) (source[tablePosition] ^ 0x12d95bcd44661641L)
                                + (int) (seedKey ^ 0x12d95bcd44661641L));
                    } else {
                        count = (short) ((short) (int) (shortTable[n + (int) (offsetKey ^ 0x12d95bcd44661641L)]
                                ^ 0x12d95bcd44661641L) + (int) (seedKey ^ 0x12d95bcd44661641L));
                    }
                }
                if (count > 0) {
                    int counter = rotatingIndex + 39;
                    int rotated = counter % 128;
                    rotatingCount = rotated;
                    int start;
                    int extra;
                    if (counter % 2 == 0) {
                        start = (n + count) % 5 / (int) (offsetKey & 0x12d95bcd44661641L);
                        if (fromTable == 0) {
                            extra = 0;
                        } else {
                            rotated += 83;
                            rotatingIndex = rotated % 128;
                            extra = 1;
                        }
                    } else {
                        start = n + count - 2 + (int) (offsetKey ^ 0x12d95bcd44661641L);
                        if (fromTable == 0) {
                            extra = 0;
                        } else {
                            rotated += 83;
                            rotatingIndex = rotated % 128;
                            extra = 1;
                        }
                    }
                    slot.startPos = start + extra;
                    int base = baseKey;
                    Object appended;
                    try {
                        Object[] appendArgs = new Object[4];
                        appendArgs[3] = builder;
                        appendArgs[2] = base;
                        appendArgs[1] = decodedLength;
                        appendArgs[0] = slot;
                        Object appendMethod = ReflectionCache.lookup(71450614);
                        appended = ((Method) (appendMethod == null
                                ? ReflectionCache.resolve((char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                View.combineMeasuredStates(0, 0) + 847, TextUtils.getCapsMode("", 0, 0) + 17,
                                1574474344, false, "", new Class[]{Object.class, intType, intType, Object.class}) : appendMethod))
                                .invoke(null, appendArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(slot.terminator);
                    slot.symbol = slot.terminator;
                    byte[] table = byteTable;
                    if (table != null) {
                        int counterStep = rotatingCount + 31;
                        rotatingIndex = counterStep % 128;
                        int tableLength;
                        byte[] decoded;
                        if (counterStep % 2 != 0) {
                            tableLength = table.length;
                            decoded = new byte[tableLength];
                        } else {
                            tableLength = table.length;
                            decoded = new byte[tableLength];
                        }
                        for (int i = 0; i < tableLength; i++) {
                            decoded[i] = (byte) (int) (table[i] ^ 0x12d95bcd44661641L);
                        }
                        table = decoded;
                    }
                    int useBytes;
                    if (table != null) {
                        rotatingCount = ((rotatingIndex = (rotatingCount + 107) % 128) + 41) % 128;
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                    }
                    slot.symbolLength = 1;
                    while (slot.symbolLength < count) {
                        if ((useBytes ^ 1) != 1) {
                            byte raw = (byte) (int) (byteTable[slot.startPos--] ^ 0x12d95bcd44661641L);
                            slot.terminator = (char) (slot.symbol + ((byte) (raw + length) ^ xorKey));
                        } else {
                            short raw = (short) (int) (shortTable[slot.startPos--] ^ 0x12d95bcd44661641L);
                            slot.terminator = (char) (slot.symbol + ((short) (raw + length) ^ xorKey));
                        }
                        builder.append(slot.terminator);
                        slot.symbol = slot.terminator;
                        slot.symbolLength++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw throwUnchecked(undeclared);
        }
    }

    public static void initDecodeTables() {
        decodeTable = new byte[]{};
        decodeSalt = 182;
    }

    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
