package com.assaabloy.mobilekeys.api.internal.storage2;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.media3.common.a_2;
import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.seos.access.domain.SharedSecretKeysetFlags;
import com.c.codec.Marker;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.AbstractQueue;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.Queue;

public final class PreferenceQueue extends AbstractQueue implements Queue {
    private static byte[] tableA = null;
    private static int keyB = 0;
    private static byte[] tableC = null;
    private static int keyD = 0;
    private static int seedB;
    private static long seedD;
    private static char seedE;
    private static int slotPrev;
    private static int slotNext;
    private static int guardA;
    private static int guardB;
    private static int cursor;
    private static int cursorAlt;
    private final Context context;

    static {
        initSecond();
        slotPrev = 0;
        slotNext = 1;
        initFirst();
        guardA = 0;
        guardB = 1;
        cursor = 0;
        cursorAlt = 1;
        initStatics();
        View.getDefaultSize(0, 0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        SystemClock.uptimeMillis();
        ViewConfiguration.getPressedStateDuration();
        SystemClock.currentThreadTimeMillis();
        SystemClock.currentThreadTimeMillis();
        KeyEvent.keyCodeFromString("");
        ExpandableListView.getPackedPositionForChild(0, 0);
        guardA = (guardB + 123) % 128;
    }


    private static Object newIterator(Object[] objArr) {
        try {
            PreferenceQueue preferenceQueue = (PreferenceQueue) objArr[0];
            int i = cursor + 107;
            cursorAlt = i % 128;
            if (i % 2 == 0) {
                boolean empty = preferenceQueue.isEmpty();
                int fault = 1 / 0;
                if (empty) {
                    cursor = (cursorAlt + 39) % 128;
                    Iterator it = Collections.EMPTY_LIST.iterator();
                    cursorAlt = (cursor + 85) % 128;
                    return it;
                }
            } else if (preferenceQueue.isEmpty()) {
                cursor = (cursorAlt + 39) % 128;
                Iterator it = Collections.EMPTY_LIST.iterator();
                cursorAlt = (cursor + 85) % 128;
                return it;
            }
            byte b = (byte) tableA[24];
            byte b2 = (byte) b;
            Object[] objArr2 = new Object[1];
            decodeName(b, b2, (byte) b2, objArr2);
            Object[] discoveryResultArr = (Object[]) Array.newInstance(Class.forName((String) objArr2[0]), 1);
            discoveryResultArr[0] = preferenceQueue.load();
            return Arrays.asList(discoveryResultArr).iterator();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Routes either to the iterator or to the remove-and-return path, depending on the mixed arguments.
    public static Object dispatch(int i, Object[] objArr, int i2, int i3, int i4, int i5, int i6) {
        int i7 = ~i5;
        int i8 = ~i2 | i7;
        int i9 = ~i | ~i8;
        int i10 = i2 | i7;
        int i11 = ~(i8 | i);
        int mixed = a_2.c(i3, -1519595880, 1075552530 * i6 + (i5 + i + i4));
        if (a_2.A(mixed, -1244921856,
                i3 * -1855850104 + (i6 * 1710852742 + (i4 * 251837547
                + (i11 * 937 + (i10 * -937 + (i9 * 937 + (i * 251838484 + (i5 * 251836610 + 257048825))))))),
                -1300496384,
                1415839744 * mixed + (1111490560 * i3 + (-189792256 * i6 + (-1583874048 * i4 + (-533101253 * i11
                + (533101253 * i10 + (i9 * -533101253 + (-2116975300 * i + (-1050772794 * i5 - 1639710720))))))))) != 1) {
            return newIterator(objArr);
        }
        PreferenceQueue preferenceQueue = (PreferenceQueue) objArr[0];
        cursorAlt = (cursor + 41) % 128;
        ServiceBinding discoveryResult = preferenceQueue.load();
        if (discoveryResult != null) {
            cursorAlt = (cursor + 41) % 128;
            SharedPreferences.Editor edit = preferenceQueue.prefs().edit();
            int indexOf = TextUtils.indexOf("", '0', 0, 0) + 1;
            long uptimeMillis = SystemClock.uptimeMillis();
            char c = (char) ((uptimeMillis < 0 ? -1 : (uptimeMillis == 0 ? 0 : 1)) + 52461);
            Object[] objArr3 = new Object[1];
            decodeString("", "\u0000\u0000\u0000\u0000", "", indexOf, c, objArr3);
            SharedPreferences.Editor remove = edit.remove(((String) objArr3[0]).intern());
            int scrollBarFadeDuration = ViewConfiguration.getScrollBarFadeDuration() >> 16;
            char blue = (char) Color.blue(0);
            Object[] objArr4 = new Object[1];
            decodeString("", "\u0000\u0000\u0000\u0000", "", scrollBarFadeDuration, blue, objArr4);
            remove.remove(((String) objArr4[0]).intern()).commit();
        }
        return discoveryResult;
    }

    private ServiceBinding fetchHead() {
        Object[] objArr = {this};
        int first = SharedSecretKeysetFlags.nextCode();
        int second = SharedSecretKeysetFlags.nextCode();
        int third = SharedSecretKeysetFlags.nextCode();
        return (ServiceBinding) dispatch(536259489, objArr, first, SharedSecretKeysetFlags.nextCode(), second, -536259488, third);
    }

    private boolean store(ServiceBinding discoveryResult) {
        if (discoveryResult == null) {
            int red = Color.red(0);
            char c = (char) (28545 - View.getDefaultSize(0, 0));
            Object[] objArr = new Object[1];
            decodeString("", "\u0000\u0000\u0000\u0000", "", red, c, objArr);
            throw new IllegalArgumentException(((String) objArr[0]).intern());
        }
        if (!isEmpty()) {
            int i = cursor + 47;
            cursorAlt = i % 128;
            return false;
        }
        SharedPreferences.Editor edit = prefs().edit();
        int mode = View.MeasureSpec.getMode(0);
        char c = (char) (52462 - (android.os.Process.myTid() >> 22));
        Object[] objArr = new Object[1];
        decodeString("", "\u0000\u0000\u0000\u0000", "", mode, c, objArr);
        SharedPreferences.Editor putString = edit.putString(((String) objArr[0]).intern(), discoveryResult.getLabel());
        int offsetAfter = TextUtils.getOffsetAfter("", 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        char c2 = (char) ((elapsedRealtime < 0 ? -1 : elapsedRealtime == 0 ? 0 : 1) - 1);
        Object[] objArr2 = new Object[1];
        decodeString("", "\u0000\u0000\u0000\u0000", "", offsetAfter, c2, objArr2);
        SharedPreferences.Editor putString2 = putString.putString(((String) objArr2[0]).intern(), discoveryResult.getName());
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int i2 = -1910706533 - (packedPositionForGroup < 0 ? -1 : packedPositionForGroup == 0 ? 0 : 1);
        float maxVolume = AudioTrack.getMaxVolume();
        char c3 = (char) (155 - (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1));
        Object[] objArr3 = new Object[1];
        decodeString("", "\u0000\u0000\u0000\u0000", "", i2, c3, objArr3);
        putString2.putString(((String) objArr3[0]).intern(), discoveryResult.getSettings().toString()).commit();
        cursorAlt = (cursor + 19) % 128;
        return true;
    }

    private SharedPreferences prefs() {
        cursorAlt = (cursor + 43) % 128;
        Context context = this.context;
        int edgeSlop = (ViewConfiguration.getEdgeSlop() >> 16) + 1355668683;
        char capsMode = (char) (33195 - TextUtils.getCapsMode("", 0, 0));
        Object[] objArr = new Object[1];
        decodeString("", "\u0000\u0000\u0000\u0000", "", edgeSlop, capsMode, objArr);
        SharedPreferences sharedPreferences = context.getSharedPreferences(((String) objArr[0]).intern(), 0);
        int i = cursorAlt + 45;
        cursor = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return sharedPreferences;
    }

    // Decodes a short name from tableC.
    private static String decodeMethodName(byte b, byte b2, int i) {
        int i2 = 120 - (b2 * 2);
        int length = 1 - (b * 2);
        int i3 = (i * 4) + 4;
        byte[] bArr2 = tableC;
        byte[] bArr = new byte[length];
        int i4 = 0;
        if (bArr2 == null) {
            i2 += -i3;
            i3++;
        }
        while (true) {
            bArr[i4] = (byte) i2;
            if (++i4 == length) {
                return new String(bArr, 0);
            }
            i2 += -bArr2[i3];
            i3++;
        }
    }

    public PreferenceQueue(Context context) {
        this.context = context;
    }

    private ServiceBinding load() {
        cursorAlt = (cursor + 115) % 128;
        SharedPreferences prefs = prefs();
        float maxVolume = AudioTrack.getMaxVolume();
        int i = (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) - 1;
        char alpha = (char) (52462 - Color.alpha(0));
        Object[] objArr = new Object[1];
        decodeString("", "\u0000\u0000\u0000\u0000", "", i, alpha, objArr);
        String string = prefs.getString(((String) objArr[0]).intern(), null);
        SharedPreferences prefs2 = prefs();
        int lastIndexOf = -1 - TextUtils.lastIndexOf("", '0', 0);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        char cpuChar = (char) (1 - (elapsedCpuTime < 0 ? -1 : (elapsedCpuTime == 0 ? 0 : 1)));
        Object[] objArr1 = new Object[1];
        decodeString("", "\u0000\u0000\u0000\u0000", "", lastIndexOf, cpuChar, objArr1);
        String string2 = prefs2.getString(((String) objArr1[0]).intern(), null);
        SharedPreferences prefs3 = prefs();
        int edgeSlop = (ViewConfiguration.getEdgeSlop() >> 16) - 1910706533;
        long uptimeMillis = SystemClock.uptimeMillis();
        char c = (char) ((uptimeMillis < 0 ? -1 : (uptimeMillis == 0 ? 0 : 1)) + 153);
        Object[] objArr2 = new Object[1];
        decodeString("", "\u0000\u0000\u0000\u0000", "", edgeSlop, c, objArr2);
        String string3 = prefs3.getString(((String) objArr2[0]).intern(), null);
        if (string != null) {
            return new ServiceBinding(string2, string, BindingTypes.RequestMethod.valueOf(string3));
        }
        cursorAlt = (cursor + 73) % 128;
        return null;
    }

    public static void initStatics() {
        seedD = 174782361367089599L;
        seedB = -1303768641;
        seedE = 56711;
    }

    // Decodes an obfuscated string into objArr[0].
    private static void decodeString(String str, String str2, String str3, int i, char c, Object[] objArr) {
        try {
            char[] cArr;
            if (str3 != null) {
                cArr = str3.toCharArray();
                slotPrev = (slotNext + 51) % 128;
            } else {
                cArr = null;
            }
            char[] cArr2;
            if (str2 != null) {
                slotPrev = (slotNext + 77) % 128;
                cArr2 = str2.toCharArray();
            } else {
                cArr2 = null;
            }
            char[] cArr3 = str != null ? str.toCharArray() : null;
            Marker state = new Marker();
            char[] cArr4 = new char[cArr3.length];
            char[] cArr5 = new char[cArr2.length];
            System.arraycopy(cArr3, 0, cArr4, 0, cArr3.length);
            System.arraycopy(cArr2, 0, cArr5, 0, cArr2.length);
            cArr4[0] = (char) (cArr4[0] ^ c);
            cArr5[2] = (char) (cArr5[2] + i);
            char[] cArr6 = new char[cArr.length];
            state.value = 0;
            while (state.value < cArr6.length) {
                int intValue;
                int intValue2;
                char charValue;
                try {
                    Object[] objArr2 = new Object[1];
                    objArr2[0] = state;
                    Object c2 = ReflectionCache.lookup(-1988545390);
                    if (c2 == null) {
                        c2 = ReflectionCache.resolve((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), (android.os.Process.myPid() >> 22) + 1692, (android.os.Process.myTid() >> 22) + 20, -790390516, false, decodeMethodName((byte) 0, (byte) (0 + 2), (byte) (2 - 2)), new Class[]{Object.class});
                    }
                    intValue = ((Integer) ((Method) c2).invoke(null, objArr2)).intValue();
                    Object[] objArr3 = new Object[1];
                    objArr3[0] = state;
                    Object c3 = ReflectionCache.lookup(356103640);
                    if (c3 == null) {
                        c3 = ReflectionCache.resolve((char) TextUtils.getCapsMode("", 0, 0), (ViewConfiguration.getTouchSlop() >> 8) + 1889, 20 - ExpandableListView.getPackedPositionType(0), 1285756998, false, decodeMethodName((byte) 0, (byte) (0 + 3), (byte) (3 - 3)), new Class[]{Object.class});
                    }
                    intValue2 = ((Integer) ((Method) c3).invoke(null, objArr3)).intValue();
                    int i3 = cArr4[state.value % 4] * 32718;
                    char c4 = cArr5[intValue];
                    Object[] objArr4 = new Object[3];
                    objArr4[2] = Integer.valueOf(c4);
                    objArr4[1] = i3;
                    objArr4[0] = state;
                    Object c5 = ReflectionCache.lookup(189158079);
                    if (c5 == null) {
                        c5 = ReflectionCache.resolve((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 46169), TextUtils.indexOf("", '0', 0, 0) + 533, 55 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 1390214945, false, "", new Class[]{Object.class, Integer.TYPE, Integer.TYPE});
                    }
                    ((Method) c5).invoke(null, objArr4);
                    int i4 = cArr4[intValue2] * 32718;
                    char c6 = cArr5[intValue];
                    Object[] objArr5 = new Object[2];
                    objArr5[1] = Integer.valueOf(c6);
                    objArr5[0] = i4;
                    Object c7 = ReflectionCache.lookup(504721296);
                    if (c7 == null) {
                        char c8 = (char) (46224 - View.MeasureSpec.makeMeasureSpec(0, 0));
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int i5 = 1123 - (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1));
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        int i6 = 20 - (threadTime < -1 ? -1 : (threadTime == -1 ? 0 : 1));
                        c7 = ReflectionCache.resolve(c8, i5, i6, 1200603662, false, decodeMethodName((byte) 0, (byte) 0, (byte) 0), new Class[]{Integer.TYPE, Integer.TYPE});
                    }
                    charValue = ((Character) ((Method) c7).invoke(null, objArr5)).charValue();
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
                cArr5[intValue2] = charValue;
                char c8 = cArr4[intValue2] = state.tag;
                int index = state.value;
                cArr6[index] = (char) (int) (c8 ^ cArr[index] ^ (seedD ^ 0x26cf3a1b24a11bfL) ^ (int) (seedB ^ 0x26cf3a1b24a11bfL)
                        ^ (char) (int) (seedE ^ 0x26cf3a1b24a11bfL));
                state.value = index + 1;
            }
            objArr[0] = new String(cArr6);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Decodes a class name from tableA into objArr[0].
    private static void decodeName(byte b, int i, byte b2, Object[] objArr) {
        int i2 = i * 3;
        int i3 = 4 - (b2 * 4);
        int i4 = (b * 2) + 99;
        byte[] bArr2 = tableA;
        byte[] bArr = new byte[i2 + 41];
        int last = i2 + 40;
        int i5;
        int i6 = 0;
        if (bArr2 == null) {
            i5 = i3++ + -i4 - 6;
        } else {
            i5 = i4;
        }
        while (true) {
            bArr[i6] = (byte) i5;
            if (i6 == last) {
                objArr[0] = new String(bArr, 0);
                return;
            }
            byte b3 = bArr2[i3];
            i6++;
            i3++;
            i5 = i5 + -b3 - 6;
        }
    }

    public static void initFirst() {
        tableA = new byte[]{};
        keyB = 113;
    }

    public static void initSecond() {
        tableC = new byte[]{};
        keyD = 39;
    }

    @Override
    public final void clear() {
        int i = cursorAlt + 27;
        cursor = i % 128;
        if (i % 2 != 0) {
            prefs().edit().clear().commit();
            int fault = 52 / 0;
            return;
        }
        prefs().edit().clear().commit();
    }

    @Override
    public final Iterator<ServiceBinding> iterator() {
        Object[] objArr = {this};
        int first = SharedSecretKeysetFlags.nextCode();
        int second = SharedSecretKeysetFlags.nextCode();
        int third = SharedSecretKeysetFlags.nextCode();
        return (Iterator) dispatch(1418479750, objArr, first, SharedSecretKeysetFlags.nextCode(), second, -1418479750, third);
    }

    @Override
    public final boolean offer(Object o) {
        int i = cursorAlt + 47;
        cursor = i % 128;
        int parity = i % 2;
        ServiceBinding discoveryResult = (ServiceBinding) o;
        if (parity != 0) {
            store(discoveryResult);
            throw null;
        }
        boolean store = store(discoveryResult);
        cursor = (cursorAlt + 91) % 128;
        return store;
    }

    @Override
    public final Object peek() {
        cursorAlt = (cursor + 45) % 128;
        ServiceBinding load = load();
        cursor = (cursorAlt + 59) % 128;
        return load;
    }

    @Override
    public final Object poll() {
        int i = cursorAlt + 31;
        cursor = i % 128;
        if (i % 2 == 0) {
            Object[] objArr = {this};
            int first = SharedSecretKeysetFlags.nextCode();
            int second = SharedSecretKeysetFlags.nextCode();
            int third = SharedSecretKeysetFlags.nextCode();
            return (ServiceBinding) dispatch(536259489, objArr, first, SharedSecretKeysetFlags.nextCode(), second, -536259488, third);
        }
        Object[] objArr = {this};
        int first = SharedSecretKeysetFlags.nextCode();
        int second = SharedSecretKeysetFlags.nextCode();
        int third = SharedSecretKeysetFlags.nextCode();
        ServiceBinding head = (ServiceBinding) dispatch(536259489, objArr, first, SharedSecretKeysetFlags.nextCode(), second, -536259488, third);
        throw null;
    }

    @Override
    public final int size() {
        int i = cursorAlt + 69;
        cursor = i % 128;
        int parity = i % 2;
        SharedPreferences prefs = prefs();
        if (parity != 0) {
            int red = Color.red(1);
            char mirror = (char) (52414 >> AndroidCharacter.getMirror('<'));
            Object[] objArr = new Object[1];
            decodeString("", "\u0000\u0000\u0000\u0000", "", red, mirror, objArr);
            if (prefs.getString(((String) objArr[0]).intern(), null) != null) {
                return 1;
            }
        } else {
            int red = Color.red(0);
            char mirror = (char) (AndroidCharacter.getMirror('0') + 52414);
            Object[] objArr = new Object[1];
            decodeString("", "\u0000\u0000\u0000\u0000", "", red, mirror, objArr);
            if (prefs.getString(((String) objArr[0]).intern(), null) != null) {
                return 1;
            }
        }
        int i2 = cursor + 37;
        cursorAlt = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return 0;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
