package com.assaabloy.seos.session;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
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
import android.widget.Toast;
import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.seos.access.crypto.SymmetricKey;
import com.assaabloy.seos.session2.CardSession;
import com.assaabloy.seos.response.ResponseDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Objects;

import unnamed.ComposeAndStringHelpers;

public class SecureChannel2 {
    private static final String label;
    private final ResponseDecoder cache;
    private static char[] charBuffer;
    private static int counter;
    private static final byte[] encodedD = null;
    private final SymmetricKey sessionKey;
    private final boolean enabled;
    private static final byte[] encodedA = null;
    private byte[] buffer;
    private final CardSession channel;
    private static int stateIndex;

    // Runs five state checks, each reusing its cached result while the stored timestamp is recent
    // and recomputing it otherwise, then transmits the data through the given channel.
    private static Object runTransaction(Object[] args) {
        try {
            Integer zero = 0;
            SecureChannel2 instance = (SecureChannel2) args[0];
            SecureChannel secureChannel = (SecureChannel) args[1];
            byte[] data = (byte[]) args[2];
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int timeClassOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1;
            char timeClassKey = (char) (View.resolveSizeAndState(0, 0, 0) + 2186);
            int timeClassLength = 22 - (ViewConfiguration.getScrollBarSize() >> 8);
            Object[] timeClassOut = new Object[1];
            decodeChars(timeClassOffset, timeClassKey, timeClassLength, timeClassOut);
            String timeClassName = ((String) timeClassOut[0]).intern();
            int timeMethodOffset = TextUtils.getOffsetBefore("", 0) + 22;
            float complexToFloat = TypedValue.complexToFloat(0);
            char timeMethodKey = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 24035);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int timeMethodLength = 16 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            Object[] timeMethodOut = new Object[1];
            decodeChars(timeMethodOffset, timeMethodKey, timeMethodLength, timeMethodOut);
            String timeMethodName = ((String) timeMethodOut[0]).intern();
            int idClassOffset = TextUtils.lastIndexOf("", '0', 0) + 152;
            char idClassKey = (char) (TextUtils.lastIndexOf("", '0') + 5235);
            int idClassLength = KeyEvent.normalizeMetaState(0) + 16;
            Object[] idClassOut = new Object[1];
            decodeChars(idClassOffset, idClassKey, idClassLength, idClassOut);
            String idClassName = ((String) idClassOut[0]).intern();
            int idMethodOffset = View.combineMeasuredStates(0, 0) + 167;
            char idMethodKey = (char) (Color.red(0) + 53848);
            int idMethodLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 16;
            Object[] idMethodOut = new Object[1];
            decodeChars(idMethodOffset, idMethodKey, idMethodLength, idMethodOut);
            String idMethodName = ((String) idMethodOut[0]).intern();
            Object stampField1 = ReflectionCache.get(168198832);
            if (stampField1 == null) {
                char key = (char) (MotionEvent.axisFromString("") + 1);
                int offset = View.resolveSizeAndState(0, 0, 0) + 1234;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int length = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 18;
                byte seed = (byte) 0;
                byte mask = (byte) (seed - 1);
                Object[] nameOut = new Object[1];
                decodeBytes(seed, mask, (byte) (mask & 5), nameOut);
                stampField1 = ReflectionCache.load(key, offset, length, 1402744622, false, (String) nameOut[0], null);
            }
            long stamp1 = ((Field) stampField1).getLong(null);
            Class intType = int.class;
            Throwable failure1;
            firstCheck: {
                Object[] state1;
                if (stamp1 != -1L
                        && stamp1 + 2000L >= ((Long) androidx.media3.common.a_2.o(timeClassName, timeMethodName, null, null, null)).longValue()) {
                    counter = (stateIndex + 107) % 128;
                    Object stateField1 = ReflectionCache.get(164504748);
                    if (stateField1 == null) {
                        char key = (char) (-1 - android.os.Process.getGidForName(""));
                        int offset = MotionEvent.axisFromString("") + 1235;
                        float minVolume = AudioTrack.getMinVolume();
                        int length = 18 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        byte seed = (byte) 0;
                        byte mask = (byte) (seed - 1);
                        Object[] nameOut = new Object[1];
                        decodeBytes(seed, mask, (byte) (mask & 9), nameOut);
                        stateField1 = ReflectionCache.load(key, offset, length, 1347717426, false,
                                (String) nameOut[0], null);
                    }
                    Object[] cached = (Object[]) ((Field) stateField1).get(null);
                    state1 = new Object[3];
                    int[] firstSlot = new int[1];
                    state1[0] = firstSlot;
                    int[] secondSlot = new int[1];
                    state1[1] = secondSlot;
                    state1[2] = new int[1];
                    int cachedSecond = ((int[]) cached[1])[0];
                    int cachedFirst = ((int[]) cached[0])[0];
                    secondSlot[0] = cachedSecond;
                    firstSlot[0] = cachedFirst;
                    int myPid = android.os.Process.myPid();
                    int mixed = ComposeAndStringHelpers.mix(~(~myPid | 0x23638f41) | 0xef2aeca8, 305,
                            (~(myPid | 0x23638f41) | 0xcc0860a8) * 305 + 1806851090, -1438251510);
                    int step1 = mixed ^ mixed << 13;
                    int step2 = step1 ^ step1 >>> 17;
                    ((int[]) state1[2])[0] = step2 ^ step2 << 5;
                } else {
                    int id = ((Integer) Class.forName(idClassName).getMethod(idMethodName, Object.class).invoke(null, instance)).intValue();
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = -1438251510;
                        callArgs[0] = id;
                        Object computeMethod = ReflectionCache.get(2138721503);
                        if (computeMethod == null) {
                            char key = (char) (TextUtils.indexOf("", '0', 0) + 1);
                            int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1234;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int length = 18 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                            byte seed = (byte) 0;
                            byte mask = (byte) (seed - 1);
                            Object[] nameOut = new Object[1];
                            decodeBytes(seed, mask, (byte) (mask & 5), nameOut);
                            computeMethod = ReflectionCache.load(key, offset, length, 652271937, false,
                                    (String) nameOut[0], new Class[]{intType, intType});
                        }
                        state1 = (Object[]) ((Method) computeMethod).invoke(null, callArgs);
                    } catch (Throwable e) {
                        failure1 = e;
                        break firstCheck;
                    }
                    Object stateField1 = ReflectionCache.get(164504748);
                    if (stateField1 == null) {
                        char key = (char) (-1 - MotionEvent.axisFromString(""));
                        int offset = View.MeasureSpec.getSize(0) + 1234;
                        int length = (android.os.Process.myTid() >> 22) + 18;
                        byte seed = (byte) 0;
                        byte mask = (byte) (seed - 1);
                        Object[] nameOut = new Object[1];
                        decodeBytes(seed, mask, (byte) (mask & 9), nameOut);
                        stateField1 = ReflectionCache.load(key, offset, length, 1347717426, false,
                                (String) nameOut[0], null);
                    }
                    ((Field) stateField1).set(null, state1);
                    long now;
                    try {
                        now = ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName, null).invoke(null, null))
                                .longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long nowValue = now;
                    Object stampField = ReflectionCache.get(168198832);
                    if (stampField == null) {
                        char key = (char) (android.os.Process.myTid() >> 22);
                        int offset = 1234 - (ViewConfiguration.getTapTimeout() >> 16);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 17;
                        byte seed = (byte) 0;
                        byte mask = (byte) (seed - 1);
                        Object[] nameOut = new Object[1];
                        decodeBytes(seed, mask, (byte) (mask & 5), nameOut);
                        stampField = ReflectionCache.load(key, offset, length, 1402744622, false,
                                (String) nameOut[0], null);
                    }
                    ((Field) stampField).set(null, nowValue);
                }
                int first1 = ((int[]) state1[0])[0];
                int second1 = ((int[]) state1[1])[0];
                if (second1 == first1) {
                    Object[] next1 = {new int[1], new int[1], new int[1]};
                    int seed1 = ((int[]) state1[2])[0];
                    ((int[]) next1[1])[0] = second1;
                    ((int[]) next1[0])[0] = first1;
                    int startTime = (int) android.os.Process.getStartElapsedRealtime();
                    int startTimeInverted = ~startTime;
                    int mixed = ComposeAndStringHelpers.mix(~(0xfe09c12d | startTimeInverted) | 0x1b41c10, 672,
                            (~(startTime | 0x1f63ed2) | ~(0xcdbd9c39 | startTimeInverted)) * -672
                            + ((~(0x324263c6 | startTime) | 0x1f63ed2) * 672 - 709575720), seed1);
                    int step1 = mixed ^ mixed << 13;
                    int step2 = step1 ^ step1 >>> 17;
                    ((int[]) next1[2])[0] = step2 ^ step2 << 5;
                } else {
                    Toast.makeText(null, androidx.media3.common.a_2.e(second1, 1, second1, 2, second1), 0).show();
                    Object[] next1 = {new int[1], new int[1], new int[1]};
                    int seed1 = ((int[]) state1[2])[0];
                    int second = ((int[]) state1[1])[0];
                    int first = ((int[]) state1[0])[0];
                    ((int[]) next1[1])[0] = second;
                    ((int[]) next1[0])[0] = first;
                    int maxMemory = (int) Runtime.getRuntime().maxMemory();
                    int maxMemoryInverted = ~maxMemory;
                    int mixed = ComposeAndStringHelpers.mix(~(maxMemoryInverted | 0x66ac03c) | ~(0xd2321da3 | maxMemoryInverted), 865,
                            ~(maxMemory | 0x66ac03c) * 865 + ((~(0xf9953fc3 | maxMemoryInverted) | 0xd2321da3) * -865 + 507663480), seed1);
                    int step1 = mixed ^ mixed << 13;
                    int step2 = step1 ^ step1 >>> 17;
                    ((int[]) next1[2])[0] = step2 ^ step2 << 5;
                }
                Object stampField2 = ReflectionCache.get(851644504);
                if (stampField2 == null) {
                    char key = (char) (17149 - View.getDefaultSize(0, 0));
                    int offset = TextUtils.indexOf("", "") + 1179;
                    int length = 19 - View.resolveSizeAndState(0, 0, 0);
                    byte seed = (byte) 0;
                    byte mask = (byte) (seed - 1);
                    Object[] nameOut = new Object[1];
                    decodeBytes(seed, mask, (byte) (mask & 9), nameOut);
                    stampField2 = ReflectionCache.load(key, offset, length, 1801043398, false, (String) nameOut[0],
                            null);
                }
                long stamp2 = ((Field) stampField2).getLong(null);
                Object[] state2;
                if (stamp2 != -1L
                        && stamp2 + 1905L >= ((Long) androidx.media3.common.a_2.o(timeClassName, timeMethodName, null, null, null)).longValue()) {
                    Object stateField2 = ReflectionCache.get(853491546);
                    if (stateField2 == null) {
                        char key = (char) (17149 - (ViewConfiguration.getPressedStateDuration() >> 16));
                        int offset = View.resolveSize(0, 0) + 1179;
                        int length = 18 - TextUtils.indexOf("", '0', 0, 0);
                        byte seed = (byte) 0;
                        byte mask = (byte) (seed - 1);
                        Object[] nameOut = new Object[1];
                        decodeBytes(seed, mask, (byte) (mask & 7), nameOut);
                        stateField2 = ReflectionCache.load(key, offset, length, 1799721668, false,
                                (String) nameOut[0], null);
                    }
                    Object[] cached = (Object[]) ((Field) stateField2).get(null);
                    state2 = new Object[4];
                    int[] firstSlot = new int[1];
                    state2[0] = firstSlot;
                    int[] thirdSlot = new int[1];
                    state2[2] = thirdSlot;
                    state2[3] = new int[1];
                    int cachedFirst = ((int[]) cached[0])[0];
                    int cachedThird = ((int[]) cached[2])[0];
                    String[] cachedNames = (String[]) cached[1];
                    firstSlot[0] = cachedFirst;
                    thirdSlot[0] = cachedThird;
                    state2[1] = cachedNames;
                    int totalMemory = (int) Runtime.getRuntime().totalMemory();
                    int mixed = ComposeAndStringHelpers.mix(totalMemory | 0xfffaf6ef, 465,
                            (0x46ba96e9 | ~(0xfd5ae666 | totalMemory)) * 930
                            + ((~(totalMemory | 0x46ba96e9) | 0xfd5ae666) * -465 - 1985743065), 607875323);
                    int step1 = mixed ^ mixed << 13;
                    int step2 = step1 ^ step1 >>> 17;
                    ((int[]) state2[3])[0] = step2 ^ step2 << 5;
                } else {
                    int id = ((Integer) Class.forName(idClassName).getMethod(idMethodName, Object.class).invoke(null, instance)).intValue();
                    try {
                        Object[] callArgs = new Object[3];
                        callArgs[2] = 607875323;
                        callArgs[1] = zero;
                        callArgs[0] = id;
                        Object computeMethod = ReflectionCache.get(1608747326);
                        if (computeMethod == null) {
                            char key = (char) (TextUtils.indexOf("", '0', 0) + 17150);
                            int offset = (KeyEvent.getMaxKeyCode() >> 16) + 1179;
                            int length = 19 - ExpandableListView.getPackedPositionGroup(0L);
                            byte seed = (byte) 0;
                            byte mask = (byte) (seed - 1);
                            Object[] nameOut = new Object[1];
                            decodeBytes(seed, mask, (byte) (mask & 9), nameOut);
                            computeMethod = ReflectionCache.load(key, offset, length, 108602528, false,
                                    (String) nameOut[0], new Class[]{intType, intType, intType});
                        }
                        state2 = (Object[]) ((Method) computeMethod).invoke(null, callArgs);
                    } catch (Throwable e) {
                        failure1 = e;
                        break firstCheck;
                    }
                    Object stateField2 = ReflectionCache.get(853491546);
                    if (stateField2 == null) {
                        char key = (char) (17149 - View.combineMeasuredStates(0, 0));
                        int offset = 1179 - TextUtils.getOffsetBefore("", 0);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int length = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 19;
                        byte seed = (byte) 0;
                        byte mask = (byte) (seed - 1);
                        Object[] nameOut = new Object[1];
                        decodeBytes(seed, mask, (byte) (mask & 7), nameOut);
                        stateField2 = ReflectionCache.load(key, offset, length, 1799721668, false,
                                (String) nameOut[0], null);
                    }
                    ((Field) stateField2).set(null, state2);
                    long now;
                    try {
                        now = ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName, null).invoke(null, null))
                                .longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long nowValue = now;
                    Object stampField = ReflectionCache.get(851644504);
                    if (stampField == null) {
                        char key = (char) (ExpandableListView.getPackedPositionChild(0L) + 17150);
                        int offset = ImageFormat.getBitsPerPixel(0) + 1180;
                        float maxVolume = AudioTrack.getMaxVolume();
                        int length = 20 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        byte seed = (byte) 0;
                        byte mask = (byte) (seed - 1);
                        Object[] nameOut = new Object[1];
                        decodeBytes(seed, mask, (byte) (mask & 9), nameOut);
                        stampField = ReflectionCache.load(key, offset, length, 1801043398, false,
                                (String) nameOut[0], null);
                    }
                    ((Field) stampField).set(null, nowValue);
                }
                int third2 = ((int[]) state2[2])[0];
                int first2 = ((int[]) state2[0])[0];
                if (first2 == third2) {
                    Object[] next2 = new Object[4];
                    int[] firstSlot = new int[1];
                    next2[0] = firstSlot;
                    int[] thirdSlot = new int[1];
                    next2[2] = thirdSlot;
                    next2[3] = new int[1];
                    int seed2 = ((int[]) state2[3])[0];
                    int first = ((int[]) state2[0])[0];
                    int third = ((int[]) state2[2])[0];
                    String[] names = (String[]) state2[1];
                    firstSlot[0] = first;
                    thirdSlot[0] = third;
                    next2[1] = names;
                    int startTime = (int) android.os.Process.getStartElapsedRealtime();
                    int startTimeInverted = ~startTime;
                    int mixed = ComposeAndStringHelpers.mix(~(startTime | 0x211d3f7d) | (~(startTimeInverted | 0xd7bd8efa) | ~(0x28427105 | startTime)), 831,
                            ~(0xfee2f187 | startTime) * -1662
                            + ((~(0xdee2c082 | startTimeInverted) | ~(0x295f7f7d | startTime)) * -831 + 396617738), seed2);
                    int step1 = mixed ^ mixed << 13;
                    int step2 = step1 ^ step1 >>> 17;
                    ((int[]) next2[3])[0] = step2 ^ step2 << 5;
                } else {
                    ArrayList list = new ArrayList<>();
                    String[] names = (String[]) state2[1];
                    if (names != null) {
                        for (int index = 0; index < names.length; index++) {
                            list.add(names[index]);
                        }
                    }
                    Toast.makeText(null, androidx.media3.common.a_2.e(first2, 1, first2, 2, first2), 0).show();
                    Object[] next2 = new Object[4];
                    int[] firstSlot = new int[1];
                    next2[0] = firstSlot;
                    int[] thirdSlot = new int[1];
                    next2[2] = thirdSlot;
                    next2[3] = new int[1];
                    int seed2 = ((int[]) state2[3])[0];
                    int first = ((int[]) state2[0])[0];
                    int third = ((int[]) state2[2])[0];
                    String[] nextNames = (String[]) state2[1];
                    firstSlot[0] = first;
                    thirdSlot[0] = third;
                    next2[1] = nextNames;
                    int cpuTime = (int) android.os.Process.getElapsedCpuTime();
                    int mixed = ComposeAndStringHelpers.mix(~(cpuTime | 0xdc604ed) | ~(~cpuTime | 0x3b99ab95), 627,
                            (~(0xc466546a | cpuTime) | 0xdc604ed) * -627 + ((0xfbb9fb97 | cpuTime) * -627 - 21168408), seed2);
                    int step1 = mixed ^ mixed << 13;
                    int step2 = step1 ^ step1 >>> 17;
                    ((int[]) next2[3])[0] = step2 ^ step2 << 5;
                }
                Object stampField3 = ReflectionCache.get(-1132953334);
                if (stampField3 == null) {
                    char key = (char) (TextUtils.getCapsMode("", 0, 0) + 46224);
                    int offset = 1123 - Color.alpha(0);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int length = 20 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    byte seed = (byte) 0;
                    byte mask = (byte) (seed - 1);
                    Object[] nameOut = new Object[1];
                    decodeBytes(seed, mask, (byte) (mask & 9), nameOut);
                    stampField3 = ReflectionCache.load(key, offset, length, -438162284, false, (String) nameOut[0],
                            null);
                }
                long stamp3 = ((Field) stampField3).getLong(null);
                Throwable failure2;
                secondCheck: {
                    Object[] state3;
                    cachedState: {
                        if (stamp3 != -1L) {
                            stateIndex = (counter + 115) % 128;
                            if (stamp3 + 1886L
                                    >= ((Long) androidx.media3.common.a_2.o(timeClassName, timeMethodName, null, null, null)).longValue()) {
                                Object stateField3 = ReflectionCache.get(-1132029813);
                                if (stateField3 == null) {
                                    char key = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 46224);
                                    int offset = View.combineMeasuredStates(0, 0) + 1123;
                                    int length = (KeyEvent.getMaxKeyCode() >> 16) + 19;
                                    byte seed = (byte) 0;
                                    byte mask = (byte) (seed - 1);
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(seed, mask, (byte) (mask & 8), nameOut);
                                    stateField3 = ReflectionCache.load(key, offset, length, -451136235, false,
                                            (String) nameOut[0], null);
                                }
                                Object[] cached = (Object[]) ((Field) stateField3).get(null);
                                state3 = new Object[4];
                                state3[0] = new int[1];
                                int[] thirdSlot = new int[1];
                                state3[2] = thirdSlot;
                                int[] fourthSlot = new int[1];
                                state3[3] = fourthSlot;
                                int cachedThird = ((int[]) cached[2])[0];
                                int cachedFourth = ((int[]) cached[3])[0];
                                String cachedName = (String) cached[1];
                                thirdSlot[0] = cachedThird;
                                fourthSlot[0] = cachedFourth;
                                state3[1] = cachedName;
                                int freeMemoryInverted = ~(int) Runtime.getRuntime().freeMemory();
                                int mixed = ComposeAndStringHelpers.mix(~(freeMemoryInverted | 0x376b6626) | 0xd219d809, 783,
                                        ~(0xf77bfe2f | freeMemoryInverted) * -783 - 934950251, 1699692694);
                                int step1 = mixed ^ mixed << 13;
                                int step2 = step1 ^ step1 >>> 17;
                                ((int[]) state3[0])[0] = step2 ^ step2 << 5;
                                break cachedState;
                            }
                        }
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int contextClassOffset = 38 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        char contextClassKey = (char) (50187 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int contextClassLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 25;
                        Object[] contextClassOut = new Object[1];
                        decodeChars(contextClassOffset, contextClassKey, contextClassLength, contextClassOut);
                        Class contextClass = Class.forName(((String) contextClassOut[0]).intern());
                        int contextMethodOffset = 63 - Color.alpha(0);
                        char contextMethodKey = (char) (28585 - KeyEvent.getDeadChar(0, 0));
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int contextMethodLength = 19 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        Object[] contextMethodOut = new Object[1];
                        decodeChars(contextMethodOffset, contextMethodKey, contextMethodLength, contextMethodOut);
                        Context context = (Context) androidx.media3.common.a_2.n((String) contextMethodOut[0], contextClass, null, null, null);
                        if (context != null) {
                            if (context instanceof ContextWrapper) {
                                counter = (stateIndex + 51) % 128;
                                if (((ContextWrapper) context).getBaseContext() == null) {
                                    context = null;
                                } else {
                                    context = context.getApplicationContext();
                                }
                            } else {
                                context = context.getApplicationContext();
                            }
                        }
                        int id = ((Integer) Class.forName(idClassName).getMethod(idMethodName, Object.class).invoke(null, instance))
                                .intValue();
                        counter = (stateIndex + 115) % 128;
                        try {
                            Object[] callArgs = new Object[4];
                            callArgs[3] = 1699692694;
                            callArgs[2] = zero;
                            callArgs[1] = id;
                            callArgs[0] = context;
                            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int checkClassOffset = 855 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1);
                            char checkClassKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                            int checkClassLength = (ViewConfiguration.getTouchSlop() >> 8) + 75;
                            Object[] checkClassOut = new Object[1];
                            decodeChars(checkClassOffset, checkClassKey, checkClassLength, checkClassOut);
                            Class<?> checkClass = Class.forName(((String) checkClassOut[0]).intern());
                            byte[] table = encodedD;
                            byte tableKey = (byte) table[99];
                            byte tableMask = (byte) table[5];
                            Object[] checkMethodOut = new Object[1];
                            decodeTable((short) 138, tableKey, tableMask, checkMethodOut);
                            String checkMethodName = (String) checkMethodOut[0];
                            int paramClassOffset = 127 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            Class[] paramTypes = new Class[4];
                            Object[] paramClassOut = new Object[1];
                            decodeString(null, paramClassOffset, null,
                                    "",
                                    paramClassOut);
                            paramTypes[0] = Class.forName((String) paramClassOut[0]);
                            paramTypes[1] = intType;
                            paramTypes[2] = intType;
                            paramTypes[3] = intType;
                            state3 = (Object[]) checkClass.getMethod(checkMethodName, paramTypes).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure2 = e;
                            break secondCheck;
                        }
                        if (context != null) {
                            int branch = counter + 97;
                            stateIndex = branch % 128;
                            if (branch % 2 != 0) {
                                Object stateField3 = ReflectionCache.get(-1132029813);
                                if (stateField3 == null) {
                                    char key = (char) (46224 - ExpandableListView.getPackedPositionGroup(0L));
                                    int offset = 1123 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int length = 20 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                    byte seed = (byte) 0;
                                    byte mask = (byte) (seed - 1);
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(seed, mask, (byte) (mask & 8), nameOut);
                                    stateField3 = ReflectionCache.load(key, offset, length,
                                            -451136235, false, (String) nameOut[0], null);
                                }
                                ((Field) stateField3).set(null, state3);
                                long now;
                                try {
                                    now = ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName, null)
                                            .invoke(null, new Object[1])).longValue();
                                } catch (Exception e) {
                                    throw new RuntimeException();
                                }
                                Long nowValue = now;
                                Object stampField = ReflectionCache.get(-1132953334);
                                if (stampField == null) {
                                    char key = (char) (46224 - (ViewConfiguration.getTapTimeout() >> 16));
                                    int offset = 1123 - Color.red(0);
                                    int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 19;
                                    byte seed = (byte) 0;
                                    byte mask = (byte) (seed - 1);
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(seed, mask, (byte) (mask & 9), nameOut);
                                    stampField = ReflectionCache.load(key, offset, length,
                                            -438162284, false, (String) nameOut[0], null);
                                }
                                ((Field) stampField).set(null, nowValue);
                            } else {
                                Object stateField3 = ReflectionCache.get(-1132029813);
                                if (stateField3 == null) {
                                    char key = (char) (46223 - MotionEvent.axisFromString(""));
                                    int offset = (KeyEvent.getMaxKeyCode() >> 16) + 1123;
                                    long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int length = (realtimeNanos < 0L ? -1
                                            : realtimeNanos == 0L ? 0 : 1) + 18;
                                    byte seed = (byte) 0;
                                    byte mask = (byte) (seed - 1);
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(seed, mask, (byte) (mask & 8), nameOut);
                                    stateField3 = ReflectionCache.load(key, offset, length, -451136235,
                                            false, (String) nameOut[0], null);
                                }
                                ((Field) stateField3).set(null, state3);
                                long now;
                                try {
                                    now = ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName, null)
                                            .invoke(null, null)).longValue();
                                } catch (Exception e) {
                                    throw new RuntimeException();
                                }
                                Long nowValue = now;
                                Object stampField = ReflectionCache.get(-1132953334);
                                if (stampField == null) {
                                    char key = (char) (46224 - ExpandableListView.getPackedPositionType(0L));
                                    int offset = 1123 - (KeyEvent.getMaxKeyCode() >> 16);
                                    int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 19;
                                    byte seed = (byte) 0;
                                    byte mask = (byte) (seed - 1);
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(seed, mask, (byte) (mask & 9), nameOut);
                                    stampField = ReflectionCache.load(key, offset, length, -438162284,
                                            false, (String) nameOut[0], null);
                                }
                                ((Field) stampField).set(null, nowValue);
                            }
                        }
                    }
                    int fourth3 = ((int[]) state3[3])[0];
                    int third3 = ((int[]) state3[2])[0];
                    if (third3 != fourth3) {
                        throw new RuntimeException(String.valueOf(third3));
                    }
                    Object[] next3 = new Object[4];
                    next3[0] = new int[1];
                    int[] next3Third = new int[1];
                    next3[2] = next3Third;
                    int[] next3Fourth = new int[1];
                    next3[3] = next3Fourth;
                    int seed3 = ((int[]) state3[0])[0];
                    int thirdValue3 = ((int[]) state3[2])[0];
                    int fourthValue3 = ((int[]) state3[3])[0];
                    String name3 = (String) state3[1];
                    next3Third[0] = thirdValue3;
                    next3Fourth[0] = fourthValue3;
                    next3[1] = name3;
                    int runtimeValue = androidx.media3.common.a_2.a();
                    int mixed3 = ComposeAndStringHelpers.mix(~(runtimeValue | 0xf7ddede2), 566, (~(0xe6d88d20 | runtimeValue) | 0x110560c2) * -566 + 120945416, seed3);
                    int shifted3 = mixed3 ^ mixed3 << 13;
                    int shiftedAgain3 = shifted3 ^ shifted3 >>> 17;
                    ((int[]) next3[0])[0] = shiftedAgain3 ^ shiftedAgain3 << 5;
                    int branch3 = counter + 91;
                    stateIndex = branch3 % 128;
                    if (branch3 % 2 != 0) {
                        Object stampField = ReflectionCache.get(-1127412208);
                        if (stampField == null) {
                            char key = (char) (ExpandableListView.getPackedPositionType(0L) + 46224);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int offset = 1123 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                            int length = 67 - AndroidCharacter.getMirror('0');
                            byte seed = (byte) 0;
                            byte mask = (byte) (seed - 1);
                            Object[] nameOut = new Object[1];
                            decodeBytes(seed, mask, (byte) (mask + 4), nameOut);
                            stampField = ReflectionCache.load(key, offset, length, -447241330, false,
                                    (String) nameOut[0], null);
                        }
                        ((Field) stampField).getLong(null);
                        throw null;
                    }
                    Object stampField4 = ReflectionCache.get(-1127412208);
                    if (stampField4 == null) {
                        char key = (char) (TextUtils.indexOf("", "", 0, 0) + 46224);
                        int offset = 1123 - TextUtils.indexOf("", "", 0, 0);
                        int length = 19 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        byte seed = (byte) 0;
                        byte mask = (byte) (seed - 1);
                        Object[] nameOut = new Object[1];
                        decodeBytes(seed, mask, (byte) (mask + 4), nameOut);
                        stampField4 = ReflectionCache.load(key, offset, length, -447241330, false,
                                (String) nameOut[0], null);
                    }
                    long stamp4 = ((Field) stampField4).getLong(null);
                    Object[] state4;
                    if (stamp4 != -1L
                            && stamp4 + 1910L >= ((Long) androidx.media3.common.a_2.o(timeClassName, timeMethodName, null, null, null)).longValue()) {
                        counter = (stateIndex + 25) % 128;
                        Object stateField4 = ReflectionCache.get(-1128335729);
                        if (stateField4 == null) {
                            char key = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 46224);
                            int offset = KeyEvent.getDeadChar(0, 0) + 1123;
                            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int length = (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 18;
                            byte seed = (byte) 0;
                            byte count = (byte) encodedA.length;
                            Object[] nameOut = new Object[1];
                            decodeBytes(seed, (byte) (seed - 1), count, nameOut);
                            stateField4 = ReflectionCache.load(key, offset, length, -450602223, false,
                                    (String) nameOut[0], null);
                        }
                        Object[] cached = (Object[]) ((Field) stateField4).get(null);
                        state4 = new Object[4];
                        state4[0] = new int[1];
                        int[] thirdSlot = new int[1];
                        state4[2] = thirdSlot;
                        int[] fourthSlot = new int[1];
                        state4[3] = fourthSlot;
                        int cachedThird = ((int[]) cached[2])[0];
                        int cachedFourth = ((int[]) cached[3])[0];
                        String cachedName = (String) cached[1];
                        thirdSlot[0] = cachedThird;
                        fourthSlot[0] = cachedFourth;
                        state4[1] = cachedName;
                        int realtime = (int) SystemClock.elapsedRealtime();
                        int realtimeMasked = ~(0xcacdf9dd | realtime);
                        int realtimeInverted = ~realtime;
                        int mixed = ComposeAndStringHelpers.mix(~(realtimeInverted | 0xfff27e27) | (~(0xcfedf9dd | realtime) | ~(0xfadfffff | realtimeInverted)), 140,
                                (realtimeMasked | ~(0xcfe07805 | realtime)) * 140 + ((0x5200000 | realtimeMasked) * -280 + 728665084), 1358704932);
                        int step1 = mixed ^ mixed << 13;
                        int step2 = step1 ^ step1 >>> 17;
                        ((int[]) state4[0])[0] = step2 ^ step2 << 5;
                    } else {
                        int id = ((Integer) Class.forName(idClassName).getMethod(idMethodName, Object.class).invoke(null, instance))
                                .intValue();
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = 1358704932;
                            callArgs[0] = id;
                            byte[] table = encodedD;
                            byte classKey = (byte) table[43];
                            byte classMask = (byte) -table[12];
                            Object[] classOut = new Object[1];
                            decodeTable((short) 1047, classKey, classMask, classOut);
                            Class<?> checkClass = Class.forName((String) classOut[0]);
                            byte methodKey = (byte) table[99];
                            byte methodMask = (byte) table[252];
                            Object[] methodOut = new Object[1];
                            decodeTable((short) 256, methodKey, methodMask, methodOut);
                            state4 = (Object[]) checkClass.getMethod((String) methodOut[0], intType, intType).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure2 = e;
                            break secondCheck;
                        }
                        Object stateField4 = ReflectionCache.get(-1128335729);
                        if (stateField4 == null) {
                            char key = (char) (ImageFormat.getBitsPerPixel(0) + 46225);
                            int offset = 1123 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            int length = 19 - KeyEvent.keyCodeFromString("");
                            byte seed = (byte) 0;
                            byte count = (byte) encodedA.length;
                            Object[] nameOut = new Object[1];
                            decodeBytes(seed, (byte) (seed - 1), count, nameOut);
                            stateField4 = ReflectionCache.load(key, offset, length, -450602223, false,
                                    (String) nameOut[0], null);
                        }
                        ((Field) stateField4).set(null, state4);
                        long now;
                        try {
                            now = ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName, null).invoke(null, null))
                                    .longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Long nowValue = now;
                        Object stampField = ReflectionCache.get(-1127412208);
                        if (stampField == null) {
                            char key = (char) (46224 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                            float maxVolume = AudioTrack.getMaxVolume();
                            int offset = 1124 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int length = 20 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                            byte seed = (byte) 0;
                            byte mask = (byte) (seed - 1);
                            Object[] nameOut = new Object[1];
                            decodeBytes(seed, mask, (byte) (mask + 4), nameOut);
                            stampField = ReflectionCache.load(key, offset, length, -447241330, false,
                                    (String) nameOut[0], null);
                        }
                        ((Field) stampField).set(null, nowValue);
                    }
                    int fourth4 = ((int[]) state4[3])[0];
                    int third4 = ((int[]) state4[2])[0];
                    if (third4 == fourth4) {
                        counter = (stateIndex + 79) % 128;
                        Object[] next4 = new Object[4];
                        next4[0] = new int[1];
                        int[] thirdSlot = new int[1];
                        next4[2] = thirdSlot;
                        int[] fourthSlot = new int[1];
                        next4[3] = fourthSlot;
                        int seed4 = ((int[]) state4[0])[0];
                        int third = ((int[]) state4[2])[0];
                        int fourth = ((int[]) state4[3])[0];
                        String name = (String) state4[1];
                        thirdSlot[0] = third;
                        fourthSlot[0] = fourth;
                        next4[1] = name;
                        int runtimeValue4 = androidx.media3.common.a_2.a();
                        int mixed = androidx.media3.common.a_2.y(~(runtimeValue4 | 0x2bd2fbf0) | (~(0xc6816dd3 | runtimeValue4) | 0x102c000c),
                                -69, (~(0xd6ad6ddf | runtimeValue4) | ~(0x3bfefbfc | runtimeValue4)) * 69 + 345050184, -1399028464, seed4);
                        int step1 = mixed ^ mixed << 13;
                        int step2 = step1 ^ step1 >>> 17;
                        ((int[]) next4[0])[0] = step2 ^ step2 << 5;
                    } else {
                        new ArrayList<>().add((String) state4[1]);
                        int[] markers = new int[third4];
                        int lastIndex = third4 - 1;
                        markers[lastIndex] = 1;
                        Toast.makeText(null, markers[androidx.media3.common.a_2.C(third4, lastIndex, 2, 1)], 1).show();
                        Object[] next4 = new Object[4];
                        next4[0] = new int[1];
                        int[] thirdSlot = new int[1];
                        next4[2] = thirdSlot;
                        int[] fourthSlot = new int[1];
                        next4[3] = fourthSlot;
                        int seed4 = ((int[]) state4[0])[0];
                        int third = ((int[]) state4[2])[0];
                        int fourth = ((int[]) state4[3])[0];
                        String name = (String) state4[1];
                        thirdSlot[0] = third;
                        fourthSlot[0] = fourth;
                        next4[1] = name;
                        int totalMemory = (int) Runtime.getRuntime().totalMemory();
                        int totalMemoryInverted = ~totalMemory;
                        int mixed = ComposeAndStringHelpers.mix(totalMemory | 0x32aefffc, 220,
                                (~(totalMemoryInverted | 0x32a6deb8) | 0x32aaaf64) * -440
                                + ((~(0x32aefffc | totalMemoryInverted) | 0x32a28e20) * 220 + 1754849772), seed4);
                        int step1 = mixed ^ mixed << 13;
                        int step2 = step1 ^ step1 >>> 17;
                        ((int[]) next4[0])[0] = step2 ^ step2 << 5;
                    }
                    Object stampField5 = ReflectionCache.get(-1129259250);
                    if (stampField5 == null) {
                        char key = (char) (TextUtils.lastIndexOf("", '0') + 46225);
                        int offset = 1123 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        int length = TextUtils.indexOf("", "", 0) + 19;
                        byte seed = (byte) 0;
                        byte mask = (byte) (seed - 1);
                        Object[] nameOut = new Object[1];
                        decodeBytes(seed, mask, (byte) (mask & 5), nameOut);
                        stampField5 = ReflectionCache.load(key, offset, length, -450202992, false,
                                (String) nameOut[0], null);
                    }
                    long stamp5 = ((Field) stampField5).getLong(null);
                    Object[] state5;
                    if (stamp5 != -1L
                            && stamp5 + 1897L >= ((Long) androidx.media3.common.a_2.o(timeClassName, timeMethodName, null, null, null)).longValue()) {
                        Object stateField5 = ReflectionCache.get(-1124641645);
                        if (stateField5 == null) {
                            char key = (char) (46224 - TextUtils.indexOf("", ""));
                            int offset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1123;
                            int length = 19 - View.resolveSize(0, 0);
                            byte seed = (byte) 0;
                            byte mask = (byte) (seed - 1);
                            Object[] nameOut = new Object[1];
                            decodeBytes(seed, mask, (byte) (mask + 1), nameOut);
                            stateField5 = ReflectionCache.load(key, offset, length, -445777651, false,
                                    (String) nameOut[0], null);
                        }
                        Object[] cached = (Object[]) ((Field) stateField5).get(null);
                        state5 = new Object[4];
                        state5[0] = new int[1];
                        int[] thirdSlot = new int[1];
                        state5[2] = thirdSlot;
                        int[] fourthSlot = new int[1];
                        state5[3] = fourthSlot;
                        int cachedThird = ((int[]) cached[2])[0];
                        int cachedFourth = ((int[]) cached[3])[0];
                        String cachedName = (String) cached[1];
                        thirdSlot[0] = cachedThird;
                        fourthSlot[0] = cachedFourth;
                        state5[1] = cachedName;
                        int runtimeFlag = androidx.media3.common.a_2.b(1398896130);
                        int runtimeFlagInverted = ~runtimeFlag;
                        int mixed = ComposeAndStringHelpers.mix(~(runtimeFlagInverted | 0xb53b2605) | 0x1a8cb422, 217,
                                (~(runtimeFlag | 0xe5734bdd) | 0xa849022) * 217
                                + ((~(0xe5734bdd | runtimeFlagInverted) | ~(0xb53b2605 | runtimeFlag)) * 217 + 32204686), 1048691011);
                        int step1 = mixed ^ mixed << 13;
                        int step2 = step1 ^ step1 >>> 17;
                        ((int[]) state5[0])[0] = step2 ^ step2 << 5;
                    } else {
                        int contextClassOffset = android.os.Process.getGidForName("") + 38;
                        char contextClassKey = (char) (Gravity.getAbsoluteGravity(0, 0) + 50187);
                        int contextClassLength = 26 - (ViewConfiguration.getEdgeSlop() >> 16);
                        Object[] contextClassOut = new Object[1];
                        decodeChars(contextClassOffset, contextClassKey, contextClassLength, contextClassOut);
                        Class contextClass = Class.forName(((String) contextClassOut[0]).intern());
                        int contextMethodOffset = 63 - ExpandableListView.getPackedPositionType(0L);
                        char contextMethodKey = (char) (28585 - View.MeasureSpec.getSize(0));
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        int contextMethodLength = 19 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                        Object[] contextMethodOut = new Object[1];
                        decodeChars(contextMethodOffset, contextMethodKey, contextMethodLength, contextMethodOut);
                        Context context = (Context) androidx.media3.common.a_2.n((String) contextMethodOut[0], contextClass, null, null, null);
                        if (context != null) {
                            stateIndex = (counter + 51) % 128;
                            if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                                context = null;
                            } else {
                                context = context.getApplicationContext();
                            }
                        }
                        int id = ((Integer) Class.forName(idClassName).getMethod(idMethodName, Object.class).invoke(null, instance))
                                .intValue();
                        try {
                            Object[] callArgs = new Object[3];
                            callArgs[2] = 1048691011;
                            callArgs[1] = id;
                            callArgs[0] = context;
                            int checkClassOffset = 929 - (android.os.Process.myPid() >> 22);
                            char checkClassKey = (char) KeyEvent.normalizeMetaState(0);
                            int checkClassLength = 55 - TextUtils.lastIndexOf("", '0', 0);
                            Object[] checkClassOut = new Object[1];
                            decodeChars(checkClassOffset, checkClassKey, checkClassLength, checkClassOut);
                            Class<?> checkClass = Class.forName(((String) checkClassOut[0]).intern());
                            byte[] table = encodedD;
                            short methodIndex = (short) table[629];
                            byte methodKey = (byte) table[99];
                            byte methodMask = (byte) table[37];
                            Object[] methodOut = new Object[1];
                            decodeTable(methodIndex, methodKey, methodMask, methodOut);
                            String checkMethodName = (String) methodOut[0];
                            int paramClassOffset = 126 - ImageFormat.getBitsPerPixel(0);
                            Class[] paramTypes = new Class[3];
                            Object[] paramClassOut = new Object[1];
                            decodeString(null, paramClassOffset, null,
                                    "",
                                    paramClassOut);
                            paramTypes[0] = Class.forName((String) paramClassOut[0]);
                            paramTypes[1] = intType;
                            paramTypes[2] = intType;
                            state5 = (Object[]) checkClass.getMethod(checkMethodName, paramTypes).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure2 = e;
                            break secondCheck;
                        }
                        if (context != null) {
                            Object stateField5 = ReflectionCache.get(-1124641645);
                            if (stateField5 == null) {
                                char key = (char) (TextUtils.indexOf("", "") + 46224);
                                int offset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1123;
                                int length = 19 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                byte seed = (byte) 0;
                                byte mask = (byte) (seed - 1);
                                Object[] nameOut = new Object[1];
                                decodeBytes(seed, mask, (byte) (mask + 1), nameOut);
                                stateField5 = ReflectionCache.load(key, offset, length, -445777651, false,
                                        (String) nameOut[0], null);
                            }
                            ((Field) stateField5).set(null, state5);
                            long now;
                            try {
                                now = ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName, null).invoke(null, null))
                                        .longValue();
                            } catch (Exception e) {
                                throw new RuntimeException();
                            }
                            Long nowValue = now;
                            Object stampField = ReflectionCache.get(-1129259250);
                            if (stampField == null) {
                                char key = (char) (TextUtils.indexOf("", "", 0) + 46224);
                                int offset = 1123 - View.MeasureSpec.getMode(0);
                                int length = 19 - (ViewConfiguration.getScrollBarSize() >> 8);
                                byte seed = (byte) 0;
                                byte mask = (byte) (seed - 1);
                                Object[] nameOut = new Object[1];
                                decodeBytes(seed, mask, (byte) (mask & 5), nameOut);
                                stampField = ReflectionCache.load(key, offset, length, -450202992, false,
                                        (String) nameOut[0], null);
                            }
                            ((Field) stampField).set(null, nowValue);
                        }
                    }
                    int fourth5 = ((int[]) state5[3])[0];
                    int third5 = ((int[]) state5[2])[0];
                    if (third5 == fourth5) {
                        Object[] next5 = new Object[4];
                        next5[0] = new int[1];
                        int[] thirdSlot = new int[1];
                        next5[2] = thirdSlot;
                        int[] fourthSlot = new int[1];
                        next5[3] = fourthSlot;
                        int seed5 = ((int[]) state5[0])[0];
                        int third = ((int[]) state5[2])[0];
                        int fourth = ((int[]) state5[3])[0];
                        String name = (String) state5[1];
                        thirdSlot[0] = third;
                        fourthSlot[0] = fourth;
                        next5[1] = name;
                        int uidInverted = ~android.os.Process.myUid();
                        int mixed = ComposeAndStringHelpers.mix(~(uidInverted | 0xf0c3dcf2) | 0x9280000, 52,
                                (~(0xf3c230d | uidInverted) | (~(0xa9ea94f0 | uidInverted) | 0x50014802)) * -52
                                + (~(0x5f3d6b0f | uidInverted) * 52 - 915132796), seed5);
                        int step1 = mixed ^ mixed << 13;
                        int step2 = step1 ^ step1 >>> 17;
                        ((int[]) next5[0])[0] = step2 ^ step2 << 5;
                    } else {
                        int[] markers = new int[third5];
                        int lastIndex = third5 - 1;
                        markers[lastIndex] = 1;
                        Toast.makeText(null, markers[androidx.media3.common.a_2.C(third5, lastIndex, 2, 1)], 1).show();
                        Object[] next5 = new Object[4];
                        next5[0] = new int[1];
                        int[] thirdSlot = new int[1];
                        next5[2] = thirdSlot;
                        int[] fourthSlot = new int[1];
                        next5[3] = fourthSlot;
                        int seed5 = ((int[]) state5[0])[0];
                        int third = ((int[]) state5[2])[0];
                        int fourth = ((int[]) state5[3])[0];
                        String name = (String) state5[1];
                        thirdSlot[0] = third;
                        fourthSlot[0] = fourth;
                        next5[1] = name;
                        int totalMemory = (int) Runtime.getRuntime().totalMemory();
                        int mixed = ComposeAndStringHelpers.mix(totalMemory | 0x63aefddc, 744,
                                (~totalMemory | 0x1a29040) * 744
                                + ((~(0x3a6f0cc | totalMemory) | 0x9c510223 | ~(0x61aa9d50 | totalMemory)) * -744 - 263418692), seed5);
                        int step1 = mixed ^ mixed << 13;
                        int step2 = step1 ^ step1 >>> 17;
                        ((int[]) next5[0])[0] = step2 ^ step2 << 5;
                        counter = (stateIndex + 51) % 128;
                    }
                    SessionBuffer sessionBuffer = secureChannel.getBuffer();
                    Objects.requireNonNull(sessionBuffer);
                    return instance.transmit(secureChannel, new ByteArrayMapper(sessionBuffer, 0), data);
                }
                Throwable cause = failure2.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure2;
            }
            Throwable cause = failure1.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure1;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }
}
