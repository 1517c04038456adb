package com.assaabloy.seos.session;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;
import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.seos.session.auth.AuthenticationRequest;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

import unnamed.Mixer;

public class SecureChannel2 {

    private static final byte[] encodedA = null;
    private static final byte[] encodedD = null;
    private static int scrambledEncodingIndx;
    private static int counter;
    private String key;
    private byte[] data;
    private final AuthenticationRequest authenticationRequest;
    private final boolean enabled;

    // Each stage reuses a cached result while its timestamp is fresh, otherwise recomputes and caches it.
    public final void initialize(String key) {
        try {
            scrambledEncodingIndx = (counter + 29) % 128;
            int offset = ViewConfiguration.getFadingEdgeLength() >> 16;
            char seed = (char) (TextUtils.lastIndexOf("", '0') + 2187);
            int count = 22 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            Object[] out = new Object[1];
            decodeChars(offset, seed, count, out);
            Integer zero = 0;
            String timeClassName = ((String) out[0]).intern();
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            int offset2 = 21 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
            char seed2 = (char) (TextUtils.lastIndexOf("", '0', 0) + 24036);
            int count2 = View.MeasureSpec.getSize(0) + 15;
            Object[] out2 = new Object[1];
            decodeChars(offset2, seed2, count2, out2);
            String timeMethodName = ((String) out2[0]).intern();
            Object stage1TimeField = ReflectionCache.get(-1132953334);
            if (stage1TimeField == null) {
                char lookupSeed = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 46224);
                int lookupStart = (KeyEvent.getMaxKeyCode() >> 16) + 1123;
                float maxVolume = AudioTrack.getMaxVolume();
                int lookupLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 18;
                byte lowByte = (byte) 0;
                byte highByte = (byte) (lowByte - 1);
                Object[] lookupName = new Object[1];
                decodeBytes(lowByte, highByte, (byte) (highByte & 9), lookupName);
                stage1TimeField = ReflectionCache.resolve(lookupSeed, lookupStart, lookupLength, -438162284, false,
                        (String) lookupName[0], null);
            }
            long stage1Time = ((Field) stage1TimeField).getLong(null);
            Class intType = int.class;
            Throwable outerFailure;
            stages: {
                Object[] stage1;
                if (stage1Time != -1L
                        && stage1Time + 1918L >= ((Long) androidx.media3.common.a_2.o(timeClassName, timeMethodName, null, null, null)).longValue()) {
                    Object cacheField = ReflectionCache.get(-1132029813);
                    if (cacheField == null) {
                        char lookupSeed = (char) (46223 - TextUtils.lastIndexOf("", '0', 0));
                        int lookupStart = TextUtils.indexOf("", "", 0, 0) + 1123;
                        int lookupLength = TextUtils.indexOf("", '0') + 20;
                        byte lowByte = (byte) 0;
                        byte highByte = (byte) (lowByte - 1);
                        Object[] lookupName = new Object[1];
                        decodeBytes(lowByte, highByte, (byte) (highByte & 8), lookupName);
                        cacheField = ReflectionCache.resolve(lookupSeed, lookupStart, lookupLength, -451136235, false,
                                (String) lookupName[0], null);
                    }
                    Object[] cached = (Object[]) ((Field) cacheField).get(null);
                    stage1 = new Object[4];
                    stage1[0] = new int[1];
                    int[] leftSlot = (int[]) (stage1[2] = new int[1]);
                    int[] rightSlot = (int[]) (stage1[3] = new int[1]);
                    int cachedLeft = ((int[]) cached[2])[0];
                    int cachedRight = ((int[]) cached[3])[0];
                    String cachedText = (String) cached[1];
                    leftSlot[0] = cachedLeft;
                    rightSlot[0] = cachedRight;
                    stage1[1] = cachedText;
                    int hash = System.identityHashCode(this);
                    int masked = ~(hash | 0x3065c565);
                    int mixed = Mixer.mix(masked, 880,
                            (~(0xcf9a3a9a | ~hash) | 0x34ebc8b7 | masked) * -880 + ((~(0xcf9a3a9a
                            | hash) | 0x3061c025 | ~(0xcb143748 | hash)) * -880 - 1381364132),
                            -1940205573);
                    int shiftA = mixed ^ mixed << 13;
                    int shiftB = shiftA ^ shiftA >>> 17;
                    ((int[]) stage1[0])[0] = shiftB ^ shiftB << 5;
                } else {
                    int classOffset = 37 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    char classSeed = (char) (ImageFormat.getBitsPerPixel(0) + 50188);
                    int classCount = 26 - View.getDefaultSize(0, 0);
                    Object[] classOut = new Object[1];
                    decodeChars(classOffset, classSeed, classCount, classOut);
                    Class holderClass = Class.forName(((String) classOut[0]).intern());
                    int getterOffset = (ViewConfiguration.getTapTimeout() >> 16) + 63;
                    char getterSeed = (char) (28585 - (ViewConfiguration.getPressedStateDuration() >> 16));
                    int getterCount = Color.rgb(0, 0, 0) + 16777234;
                    Object[] getterOut = new Object[1];
                    decodeChars(getterOffset, getterSeed, getterCount, getterOut);
                    Context context = (Context) androidx.media3.common.a_2.n((String) getterOut[0], holderClass, null, null, null);
                    if (context != null) {
                        if (context instanceof ContextWrapper) {
                            int step = counter + 77;
                            scrambledEncodingIndx = step % 128;
                            if (step % 2 != 0) {
                                Context baseContext = ((ContextWrapper) context).getBaseContext();
                                int trap = 86 / 0;
                                if (baseContext != null) {
                                    context = context.getApplicationContext();
                                } else {
                                    context = null;
                                }
                            } else if (((ContextWrapper) context).getBaseContext() != null) {
                                context = context.getApplicationContext();
                            } else {
                                context = null;
                            }
                        } else {
                            context = context.getApplicationContext();
                        }
                    }
                    int keyLength = key != null ? key.length() : 0;
                    try {
                        Object[] args = new Object[4];
                        args[3] = -1940205573;
                        args[2] = zero;
                        args[1] = keyLength;
                        args[0] = context;
                        int nameOffset = 664 - TextUtils.lastIndexOf("", '0');
                        char nameSeed = (char) (TextUtils.indexOf("", "") + 2270);
                        int nameCount = ExpandableListView.getPackedPositionChild(0L) + 78;
                        Object[] nameOut = new Object[1];
                        decodeChars(nameOffset, nameSeed, nameCount, nameOut);
                        Class<?> targetClass = Class.forName(((String) nameOut[0]).intern());
                        byte[] table = encodedD;
                        short tableShort = (short) table[257];
                        byte tableLow = (byte) table[99];
                        byte tableHigh = (byte) -table[12];
                        Object[] methodOut = new Object[1];
                        decodeIndexed(tableShort, tableLow, tableHigh, methodOut);
                        String methodName = (String) methodOut[0];
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int typeOffset = 128 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        Class[] paramTypes = new Class[4];
                        Object[] typeOut = new Object[1];
                        decodeString(null, typeOffset, null,
                                "",
                                typeOut);
                        paramTypes[0] = Class.forName((String) typeOut[0]);
                        paramTypes[1] = intType;
                        paramTypes[2] = intType;
                        paramTypes[3] = intType;
                        stage1 = (Object[]) targetClass.getMethod(methodName, paramTypes).invoke(null, args);
                    } catch (Throwable thrown) {
                        outerFailure = thrown;
                        break stages;
                    }
                    if (context != null) {
                        Object cacheField = ReflectionCache.get(-1132029813);
                        if (cacheField == null) {
                            char lookupSeed = (char) (46223 - android.os.Process.getGidForName(""));
                            int lookupStart = KeyEvent.normalizeMetaState(0) + 1123;
                            int lookupLength = (android.os.Process.myPid() >> 22) + 19;
                            byte lowByte = (byte) 0;
                            byte highByte = (byte) (lowByte - 1);
                            Object[] lookupName = new Object[1];
                            decodeBytes(lowByte, highByte, (byte) (highByte & 8), lookupName);
                            cacheField = ReflectionCache.resolve(lookupSeed, lookupStart, lookupLength, -451136235, false,
                                    (String) lookupName[0], null);
                        }
                        ((Field) cacheField).set(null, stage1);
                        long current;
                        try {
                            current = ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName, null).invoke(null, null))
                                    .longValue();
                        } catch (Exception reflectionError) {
                            throw new RuntimeException();
                        }
                        Long now = current;
                        Object timeField = ReflectionCache.get(-1132953334);
                        if (timeField == null) {
                            char lookupSeed = (char) (TextUtils.indexOf("", "", 0, 0) + 46224);
                            int lookupStart = 1123 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            int lookupLength = 19 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                            byte lowByte = (byte) 0;
                            byte highByte = (byte) (lowByte - 1);
                            Object[] lookupName = new Object[1];
                            decodeBytes(lowByte, highByte, (byte) (highByte & 9), lookupName);
                            timeField = ReflectionCache.resolve(lookupSeed, lookupStart, lookupLength, -438162284, false,
                                    (String) lookupName[0], null);
                        }
                        ((Field) timeField).set(null, now);
                    }
                }
                int expected1 = ((int[]) stage1[3])[0];
                int actual1 = ((int[]) stage1[2])[0];
                if (actual1 == expected1) {
                    counter = (scrambledEncodingIndx + 53) % 128;
                    Object[] copy1 = new Object[4];
                    copy1[0] = new int[1];
                    int[] leftSlot = (int[]) (copy1[2] = new int[1]);
                    int[] rightSlot = (int[]) (copy1[3] = new int[1]);
                    int state = ((int[]) stage1[0])[0];
                    int left = ((int[]) stage1[2])[0];
                    int right = ((int[]) stage1[3])[0];
                    String text = (String) stage1[1];
                    leftSlot[0] = left;
                    rightSlot[0] = right;
                    copy1[1] = text;
                    int masked = ~(System.identityHashCode(this) | 0x5a68dfbd);
                    int mixed = androidx.media3.common.a_2.y(masked | 0xa5170000, 220, (0xf51751a0 | masked) * -220 - 1905867648,
                            -1758400740, state);
                    int shiftA = mixed ^ mixed << 13;
                    int shiftB = shiftA ^ shiftA >>> 17;
                    ((int[]) copy1[0])[0] = shiftB ^ shiftB << 5;
                } else {
                    int[] trapArray = new int[actual1];
                    int last = actual1 - 1;
                    trapArray[last] = 1;
                    Toast.makeText(null, trapArray[androidx.media3.common.a_2.C(actual1, last, 2, 1)], 1).show();
                    Object[] copy1 = new Object[4];
                    copy1[0] = new int[1];
                    int[] leftSlot = (int[]) (copy1[2] = new int[1]);
                    int[] rightSlot = (int[]) (copy1[3] = new int[1]);
                    int state = ((int[]) stage1[0])[0];
                    int left = ((int[]) stage1[2])[0];
                    int right = ((int[]) stage1[3])[0];
                    String text = (String) stage1[1];
                    leftSlot[0] = left;
                    rightSlot[0] = right;
                    copy1[1] = text;
                    int hash = System.identityHashCode(this);
                    int inverted = ~hash;
                    int mixed = Mixer.mix(~(hash | 0xffdf7df3) | ~(inverted | 0xe6f2f3ef), 210,
                            (~(0xd9cd7df3 | inverted) | ~(0xc0e0f3ef | hash)) * 210 - 2094073052, state);
                    int shiftA = mixed ^ mixed << 13;
                    int shiftB = shiftA ^ shiftA >>> 17;
                    ((int[]) copy1[0])[0] = shiftB ^ shiftB << 5;
                }
                Object stage2TimeField = ReflectionCache.get(-1127412208);
                if (stage2TimeField == null) {
                    char lookupSeed = (char) (46224 - View.resolveSize(0, 0));
                    int lookupStart = TextUtils.lastIndexOf("", '0', 0, 0) + 1124;
                    int lookupLength = (KeyEvent.getMaxKeyCode() >> 16) + 19;
                    byte lowByte = (byte) 0;
                    byte highByte = (byte) (lowByte - 1);
                    Object[] lookupName = new Object[1];
                    decodeBytes(lowByte, highByte, (byte) (highByte + 4), lookupName);
                    stage2TimeField = ReflectionCache.resolve(lookupSeed, lookupStart, lookupLength, -447241330, false,
                            (String) lookupName[0], null);
                }
                long stage2Time = ((Field) stage2TimeField).getLong(null);
                Object[] stage2;
                if (stage2Time != -1L
                        && stage2Time + 1908L >= ((Long) androidx.media3.common.a_2.o(timeClassName, timeMethodName, null, null, null)).longValue()) {
                    Object cacheField = ReflectionCache.get(-1128335729);
                    if (cacheField == null) {
                        char lookupSeed = (char) (View.MeasureSpec.getSize(0) + 46224);
                        int lookupStart = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1123;
                        int lookupLength = 19 - View.resolveSize(0, 0);
                        byte lowByte = (byte) 0;
                        byte highByte = (byte) encodedA.length;
                        Object[] lookupName = new Object[1];
                        decodeBytes(lowByte, (byte) (lowByte - 1), highByte, lookupName);
                        cacheField = ReflectionCache.resolve(lookupSeed, lookupStart, lookupLength, -450602223, false,
                                (String) lookupName[0], null);
                    }
                    Object[] cached = (Object[]) ((Field) cacheField).get(null);
                    stage2 = new Object[4];
                    stage2[0] = new int[1];
                    int[] leftSlot = (int[]) (stage2[2] = new int[1]);
                    int[] rightSlot = (int[]) (stage2[3] = new int[1]);
                    int cachedLeft = ((int[]) cached[2])[0];
                    int cachedRight = ((int[]) cached[3])[0];
                    String cachedText = (String) cached[1];
                    leftSlot[0] = cachedLeft;
                    rightSlot[0] = cachedRight;
                    stage2[1] = cachedText;
                    int startTime = (int) android.os.Process.getStartElapsedRealtime();
                    int mixed = Mixer.mix(~(startTime | 0xb7f8ac8b) | 0x40054154, 490,
                            (0xf7fdeddf | ~startTime) * -490 - 1755310172, -166951698);
                    int shiftA = mixed ^ mixed << 13;
                    int shiftB = shiftA ^ shiftA >>> 17;
                    ((int[]) stage2[0])[0] = shiftB ^ shiftB << 5;
                } else {
                    int keyLength = key != null ? key.length() : 0;
                    try {
                        Object[] args = new Object[2];
                        args[1] = 102812776;
                        args[0] = keyLength;
                        int nameOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 742;
                        char nameSeed = (char) (Color.alpha(0) + 36303);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int nameCount = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 60;
                        Object[] nameOut = new Object[1];
                        decodeChars(nameOffset, nameSeed, nameCount, nameOut);
                        Class<?> targetClass = Class.forName(((String) nameOut[0]).intern());
                        byte[] table = encodedD;
                        short tableShort = (short) table[629];
                        byte tableLow = (byte) table[99];
                        byte tableHigh = (byte) table[352];
                        Object[] methodOut = new Object[1];
                        decodeIndexed(tableShort, tableLow, tableHigh, methodOut);
                        stage2 = (Object[]) targetClass.getMethod((String) methodOut[0], intType, intType).invoke(null, args);
                    } catch (Throwable thrown) {
                        outerFailure = thrown;
                        break stages;
                    }
                    Object cacheField = ReflectionCache.get(-1128335729);
                    if (cacheField == null) {
                        char lookupSeed = (char) (46224 - TextUtils.getCapsMode("", 0, 0));
                        int lookupStart = (ViewConfiguration.getTapTimeout() >> 16) + 1123;
                        int lookupLength = 19 - KeyEvent.normalizeMetaState(0);
                        byte lowByte = (byte) 0;
                        byte highByte = (byte) encodedA.length;
                        Object[] lookupName = new Object[1];
                        decodeBytes(lowByte, (byte) (lowByte - 1), highByte, lookupName);
                        cacheField = ReflectionCache.resolve(lookupSeed, lookupStart, lookupLength, -450602223, false,
                                (String) lookupName[0], null);
                    }
                    ((Field) cacheField).set(null, stage2);
                    long current;
                    try {
                        current = ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName, null).invoke(null, null))
                                .longValue();
                    } catch (Exception reflectionError) {
                        throw new RuntimeException();
                    }
                    Long now = current;
                    Object timeField = ReflectionCache.get(-1127412208);
                    if (timeField == null) {
                        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        char lookupSeed = (char) ((packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1)
                                + 46225);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int lookupStart = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 1123;
                        int lookupLength = TextUtils.indexOf("", "", 0, 0) + 19;
                        byte lowByte = (byte) 0;
                        byte highByte = (byte) (lowByte - 1);
                        Object[] lookupName = new Object[1];
                        decodeBytes(lowByte, highByte, (byte) (highByte + 4), lookupName);
                        timeField = ReflectionCache.resolve(lookupSeed, lookupStart, lookupLength, -447241330, false,
                                (String) lookupName[0], null);
                    }
                    ((Field) timeField).set(null, now);
                }
                int expected2 = ((int[]) stage2[3])[0];
                if (((int[]) stage2[2])[0] != expected2) {
                    new ArrayList<>().add((String) stage2[1]);
                    throw null;
                }
                Object[] copy2 = new Object[4];
                copy2[0] = new int[1];
                int[] copy2Left = (int[]) (copy2[2] = new int[1]);
                int[] copy2Right = (int[]) (copy2[3] = new int[1]);
                int state2 = ((int[]) stage2[0])[0];
                int left2 = ((int[]) stage2[2])[0];
                int right2 = ((int[]) stage2[3])[0];
                String text2 = (String) stage2[1];
                copy2Left[0] = left2;
                copy2Right[0] = right2;
                copy2[1] = text2;
                int hash2 = System.identityHashCode(this);
                int inverted2 = ~hash2;
                int mixed2 = androidx.media3.common.a_2.y(~(hash2 | 0xd330c16c) | ~(inverted2 | 0xc77db076) | 0xc3308064,
                        -370, (~(0xd330c16c | inverted2) | ~(0xc77db076 | hash2)) * -370 - 718212460, 471437448,
                        state2);
                int shift2a = mixed2 ^ mixed2 << 13;
                int shift2b = shift2a ^ shift2a >>> 17;
                ((int[]) copy2[0])[0] = shift2b ^ shift2b << 5;
                Object stage3TimeField = ReflectionCache.get(-1129259250);
                if (stage3TimeField == null) {
                    char lookupSeed = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 46224);
                    int lookupStart = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1123;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int lookupLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 18;
                    byte lowByte = (byte) 0;
                    byte highByte = (byte) (lowByte - 1);
                    Object[] lookupName = new Object[1];
                    decodeBytes(lowByte, highByte, (byte) (highByte & 5), lookupName);
                    stage3TimeField = ReflectionCache.resolve(lookupSeed, lookupStart, lookupLength, -450202992, false,
                            (String) lookupName[0], null);
                }
                long stage3Time = ((Field) stage3TimeField).getLong(null);
                Object[] stage3;
                if (stage3Time != -1L
                        && stage3Time + 1942L >= ((Long) androidx.media3.common.a_2.o(timeClassName, timeMethodName, null, null, null)).longValue()) {
                    Object cacheField = ReflectionCache.get(-1124641645);
                    if (cacheField == null) {
                        char lookupSeed = (char) (46224 - Color.argb(0, 0, 0, 0));
                        int lookupStart = TextUtils.lastIndexOf("", '0', 0, 0) + 1124;
                        int lookupLength = 19 - Color.argb(0, 0, 0, 0);
                        byte lowByte = (byte) 0;
                        byte highByte = (byte) (lowByte - 1);
                        Object[] lookupName = new Object[1];
                        decodeBytes(lowByte, highByte, (byte) (highByte + 1), lookupName);
                        cacheField = ReflectionCache.resolve(lookupSeed, lookupStart, lookupLength, -445777651, false,
                                (String) lookupName[0], null);
                    }
                    Object[] cached = (Object[]) ((Field) cacheField).get(null);
                    stage3 = new Object[4];
                    stage3[0] = new int[1];
                    int[] leftSlot = (int[]) (stage3[2] = new int[1]);
                    int[] rightSlot = (int[]) (stage3[3] = new int[1]);
                    int cachedLeft = ((int[]) cached[2])[0];
                    int cachedRight = ((int[]) cached[3])[0];
                    String cachedText = (String) cached[1];
                    leftSlot[0] = cachedLeft;
                    rightSlot[0] = cachedRight;
                    stage3[1] = cachedText;
                    int invertedMemory = ~(int) Runtime.getRuntime().maxMemory();
                    int mixed = Mixer.mix(~(invertedMemory | 0x466861ac) | 0xe116d38f, 783,
                            ~(0xe77ef3af | invertedMemory) * -783 - 260015173, 206271651);
                    int shiftA = mixed ^ mixed << 13;
                    int shiftB = shiftA ^ shiftA >>> 17;
                    ((int[]) stage3[0])[0] = shiftB ^ shiftB << 5;
                } else {
                    int classOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 37;
                    char classSeed = (char) (50187 - TextUtils.indexOf("", "", 0, 0));
                    int classCount = TextUtils.indexOf("", "", 0) + 26;
                    Object[] classOut = new Object[1];
                    decodeChars(classOffset, classSeed, classCount, classOut);
                    Class holderClass = Class.forName(((String) classOut[0]).intern());
                    int getterOffset = 63 - View.MeasureSpec.getMode(0);
                    char getterSeed = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 28585);
                    int getterCount = ImageFormat.getBitsPerPixel(0) + 19;
                    Object[] getterOut = new Object[1];
                    decodeChars(getterOffset, getterSeed, getterCount, getterOut);
                    Context context = (Context) androidx.media3.common.a_2.n((String) getterOut[0], holderClass, null, null, null);
                    if (context != null) {
                        if (context instanceof ContextWrapper) {
                            int step = counter + 121;
                            scrambledEncodingIndx = step % 128;
                            if (step % 2 != 0) {
                                ((ContextWrapper) context).getBaseContext();
                                throw null;
                            }
                            if (((ContextWrapper) context).getBaseContext() == null) {
                                context = null;
                            } else {
                                context = context.getApplicationContext();
                            }
                        } else {
                            context = context.getApplicationContext();
                        }
                    }
                    int keyLength = key != null ? key.length() : 0;
                    try {
                        Object[] args = new Object[3];
                        args[2] = 206271651;
                        args[1] = keyLength;
                        args[0] = context;
                        byte[] table = encodedD;
                        byte classHigh = (byte) -table[12];
                        Object[] classNameOut = new Object[1];
                        decodeIndexed((short) 626, (byte) 28, classHigh, classNameOut);
                        Class<?> targetClass = Class.forName((String) classNameOut[0]);
                        short tableShort = (short) table[629];
                        byte tableLow = (byte) table[99];
                        byte tableHigh = (byte) table[37];
                        Object[] methodOut = new Object[1];
                        decodeIndexed(tableShort, tableLow, tableHigh, methodOut);
                        String methodName = (String) methodOut[0];
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int typeOffset = 127 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                        Class[] paramTypes = new Class[3];
                        Object[] typeOut = new Object[1];
                        decodeString(null, typeOffset, null,
                                "",
                                typeOut);
                        paramTypes[0] = Class.forName((String) typeOut[0]);
                        paramTypes[1] = intType;
                        paramTypes[2] = intType;
                        stage3 = (Object[]) targetClass.getMethod(methodName, paramTypes).invoke(null, args);
                    } catch (Throwable thrown) {
                        outerFailure = thrown;
                        break stages;
                    }
                    if (context != null) {
                        Object cacheField = ReflectionCache.get(-1124641645);
                        if (cacheField == null) {
                            char lookupSeed = (char) (46224 - KeyEvent.normalizeMetaState(0));
                            int lookupStart = android.os.Process.getGidForName("") + 1124;
                            int lookupLength = 19 - ExpandableListView.getPackedPositionGroup(0L);
                            byte lowByte = (byte) 0;
                            byte highByte = (byte) (lowByte - 1);
                            Object[] lookupName = new Object[1];
                            decodeBytes(lowByte, highByte, (byte) (highByte + 1), lookupName);
                            cacheField = ReflectionCache.resolve(lookupSeed, lookupStart, lookupLength, -445777651, false,
                                    (String) lookupName[0], null);
                        }
                        ((Field) cacheField).set(null, stage3);
                        long current;
                        try {
                            current = ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName, null).invoke(null, null))
                                    .longValue();
                        } catch (Exception reflectionError) {
                            throw new RuntimeException();
                        }
                        Long now = current;
                        Object timeField = ReflectionCache.get(-1129259250);
                        if (timeField == null) {
                            char lookupSeed = (char) (46223 - (byte) KeyEvent.getModifierMetaStateMask());
                            int lookupStart = 1123 - TextUtils.indexOf("", "");
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int lookupLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 18;
                            byte lowByte = (byte) 0;
                            byte highByte = (byte) (lowByte - 1);
                            Object[] lookupName = new Object[1];
                            decodeBytes(lowByte, highByte, (byte) (highByte & 5), lookupName);
                            timeField = ReflectionCache.resolve(lookupSeed, lookupStart, lookupLength, -450202992, false,
                                    (String) lookupName[0], null);
                        }
                        ((Field) timeField).set(null, now);
                    }
                }
                int expected3 = ((int[]) stage3[3])[0];
                int actual3 = ((int[]) stage3[2])[0];
                if (actual3 != expected3) {
                    throw new RuntimeException(String.valueOf(actual3));
                }
                scrambledEncodingIndx = (counter + 61) % 128;
                Object[] copy3 = new Object[4];
                copy3[0] = new int[1];
                int[] copy3Left = (int[]) (copy3[2] = new int[1]);
                int[] copy3Right = (int[]) (copy3[3] = new int[1]);
                int state3 = ((int[]) stage3[0])[0];
                int left3 = ((int[]) stage3[2])[0];
                int right3 = ((int[]) stage3[3])[0];
                String text3 = (String) stage3[1];
                copy3Left[0] = left3;
                copy3Right[0] = right3;
                copy3[1] = text3;
                int hash3 = System.identityHashCode(this);
                int inverted3 = ~hash3;
                int mixed3 = androidx.media3.common.a_2.y(~(hash3 | 0xbb2be86a) | ~(inverted3 | 0xdf828978)
                        | 0x9b028868, -370,
                        (~(0xbb2be86a | inverted3) | ~(0xdf828978 | hash3)) * -370 - 718212460, 162080336, state3);
                int shift3a = mixed3 ^ mixed3 << 13;
                int shift3b = shift3a ^ shift3a >>> 17;
                ((int[]) copy3[0])[0] = shift3b ^ shift3b << 5;
                Object stage4TimeField = ReflectionCache.get(851644504);
                if (stage4TimeField == null) {
                    char lookupSeed = (char) (17149 - View.resolveSizeAndState(0, 0, 0));
                    int lookupStart = (ViewConfiguration.getLongPressTimeout() >> 16) + 1179;
                    int lookupLength = (ViewConfiguration.getEdgeSlop() >> 16) + 19;
                    byte lowByte = (byte) 0;
                    byte highByte = (byte) (lowByte - 1);
                    Object[] lookupName = new Object[1];
                    decodeBytes(lowByte, highByte, (byte) (highByte & 9), lookupName);
                    stage4TimeField = ReflectionCache.resolve(lookupSeed, lookupStart, lookupLength, 1801043398, false,
                            (String) lookupName[0], null);
                }
                long stage4Time = ((Field) stage4TimeField).getLong(null);
                Throwable innerFailure;
                finalStages: {
                    Object[] stage4;
                    if (stage4Time != -1L
                            && stage4Time + 2038L >= ((Long) androidx.media3.common.a_2.o(timeClassName, timeMethodName, null, null, null)).longValue()) {
                        Object cacheField = ReflectionCache.get(853491546);
                        if (cacheField == null) {
                            char lookupSeed = (char) (17149 - (ViewConfiguration.getPressedStateDuration() >> 16));
                            int lookupStart = (ViewConfiguration.getLongPressTimeout() >> 16) + 1179;
                            int lookupLength = TextUtils.getCapsMode("", 0, 0) + 19;
                            byte lowByte = (byte) 0;
                            byte highByte = (byte) (lowByte - 1);
                            Object[] lookupName = new Object[1];
                            decodeBytes(lowByte, highByte, (byte) (highByte & 7), lookupName);
                            cacheField = ReflectionCache.resolve(lookupSeed, lookupStart, lookupLength, 1799721668, false,
                                    (String) lookupName[0], null);
                        }
                        Object[] cached = (Object[]) ((Field) cacheField).get(null);
                        stage4 = new Object[4];
                        int[] firstSlot = (int[]) (stage4[0] = new int[1]);
                        int[] secondSlot = (int[]) (stage4[2] = new int[1]);
                        stage4[3] = new int[1];
                        int cachedFirst = ((int[]) cached[0])[0];
                        int cachedSecond = ((int[]) cached[2])[0];
                        String[] cachedNames = (String[]) cached[1];
                        firstSlot[0] = cachedFirst;
                        secondSlot[0] = cachedSecond;
                        stage4[1] = cachedNames;
                        int hash = System.identityHashCode(this);
                        int mixed = Mixer.mix(~hash | 0x38bdfe7e, 756,
                                (~(0x38bdfe7e | hash) | 0x10a1b204) * -756 - 707930054, 695341130);
                        int shiftA = mixed ^ mixed << 13;
                        int shiftB = shiftA ^ shiftA >>> 17;
                        ((int[]) stage4[3])[0] = shiftB ^ shiftB << 5;
                    } else {
                        int keyLength;
                        if (key != null) {
                            int step = scrambledEncodingIndx + 99;
                            counter = step % 128;
                            if (step % 2 == 0) {
                                key.length();
                                throw null;
                            }
                            keyLength = key.length();
                        } else {
                            keyLength = 0;
                        }
                        try {
                            Object[] args = new Object[3];
                            args[2] = 695341130;
                            args[1] = zero;
                            args[0] = keyLength;
                            Object factory = ReflectionCache.get(1608747326);
                            if (factory == null) {
                                char lookupSeed = (char) (17149 - TextUtils.getTrimmedLength(""));
                                int lookupStart = View.resolveSizeAndState(0, 0, 0) + 1179;
                                int lookupLength = 18 - TextUtils.indexOf("", '0', 0);
                                byte lowByte = (byte) 0;
                                byte highByte = (byte) (lowByte - 1);
                                Object[] lookupName = new Object[1];
                                decodeBytes(lowByte, highByte, (byte) (highByte & 9), lookupName);
                                factory = ReflectionCache.resolve(lookupSeed, lookupStart, lookupLength, 108602528, false,
                                        (String) lookupName[0], new Class[]{intType, intType, intType});
                            }
                            stage4 = (Object[]) ((Method) factory).invoke(null, args);
                        } catch (Throwable thrown) {
                            innerFailure = thrown;
                            break finalStages;
                        }
                        Object cacheField = ReflectionCache.get(853491546);
                        if (cacheField == null) {
                            char lookupSeed = (char) (17149 - Color.alpha(0));
                            int lookupStart = (android.os.Process.myPid() >> 22) + 1179;
                            int lookupLength = 18 - TextUtils.indexOf("", '0');
                            byte lowByte = (byte) 0;
                            byte highByte = (byte) (lowByte - 1);
                            Object[] lookupName = new Object[1];
                            decodeBytes(lowByte, highByte, (byte) (highByte & 7), lookupName);
                            cacheField = ReflectionCache.resolve(lookupSeed, lookupStart, lookupLength, 1799721668, false,
                                    (String) lookupName[0], null);
                        }
                        ((Field) cacheField).set(null, stage4);
                        long current;
                        try {
                            current = ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName, null).invoke(null, null))
                                    .longValue();
                        } catch (Exception reflectionError) {
                            throw new RuntimeException();
                        }
                        Long now = current;
                        Object timeField = ReflectionCache.get(851644504);
                        if (timeField == null) {
                            char lookupSeed = (char) (17149 - (ViewConfiguration.getPressedStateDuration() >> 16));
                            int lookupStart = 1179 - KeyEvent.getDeadChar(0, 0);
                            int lookupLength = ExpandableListView.getPackedPositionGroup(0L) + 19;
                            byte lowByte = (byte) 0;
                            byte highByte = (byte) (lowByte - 1);
                            Object[] lookupName = new Object[1];
                            decodeBytes(lowByte, highByte, (byte) (highByte & 9), lookupName);
                            timeField = ReflectionCache.resolve(lookupSeed, lookupStart, lookupLength, 1801043398, false,
                                    (String) lookupName[0], null);
                        }
                        ((Field) timeField).set(null, now);
                    }
                    int expected4 = ((int[]) stage4[2])[0];
                    int actual4 = ((int[]) stage4[0])[0];
                    if (actual4 == expected4) {
                        Object[] copy4 = new Object[4];
                        int[] firstSlot = (int[]) (copy4[0] = new int[1]);
                        int[] secondSlot = (int[]) (copy4[2] = new int[1]);
                        copy4[3] = new int[1];
                        int state = ((int[]) stage4[3])[0];
                        int first = ((int[]) stage4[0])[0];
                        int second = ((int[]) stage4[2])[0];
                        String[] names = (String[]) stage4[1];
                        firstSlot[0] = first;
                        secondSlot[0] = second;
                        copy4[1] = names;
                        int hash = System.identityHashCode(this);
                        int inverted = ~hash;
                        int mixed = Mixer.mix(~(inverted | 0x50e6f71), 886,
                                (~(inverted | 0x44514111) | 0x50e6f71) * -1772 + ((~(0xbbaebeee | hash)
                                | 0x4004111 | ~(0x455f6f71 | inverted)) * 886 - 669785640), state);
                        int shiftA = mixed ^ mixed << 13;
                        int shiftB = shiftA ^ shiftA >>> 17;
                        ((int[]) copy4[3])[0] = shiftB ^ shiftB << 5;
                    } else {
                        ArrayList list = new ArrayList<>();
                        String[] names = (String[]) stage4[1];
                        if (names != null) {
                            scrambledEncodingIndx = (counter + 31) % 128;
                            for (int index = 0; index < names.length; index++) {
                                list.add(names[index]);
                            }
                        }
                        Toast.makeText(null, androidx.media3.common.a_2.e(actual4, 1, actual4, 2, actual4), 0).show();
                        Object[] copy4 = new Object[4];
                        int[] firstSlot = (int[]) (copy4[0] = new int[1]);
                        int[] secondSlot = (int[]) (copy4[2] = new int[1]);
                        copy4[3] = new int[1];
                        int state = ((int[]) stage4[3])[0];
                        int first = ((int[]) stage4[0])[0];
                        int second = ((int[]) stage4[2])[0];
                        String[] copiedNames = (String[]) stage4[1];
                        firstSlot[0] = first;
                        secondSlot[0] = second;
                        copy4[1] = copiedNames;
                        int uptime = (int) SystemClock.uptimeMillis();
                        int invertedUptime = ~uptime;
                        int mixed = Mixer.mix(~(uptime | 0xf3606252) | 0x30400250 | ~(0xc9f9dad | invertedUptime), 988,
                                (~(0x3cc012d5 | invertedUptime) | 0x1f8d28) * -1976 + ((uptime | 0x30400250) * 988 + 382917654), state);
                        int shiftA = mixed ^ mixed << 13;
                        int shiftB = shiftA ^ shiftA >>> 17;
                        ((int[]) copy4[3])[0] = shiftB ^ shiftB << 5;
                    }
                    Object stage5TimeField = ReflectionCache.get(168198832);
                    if (stage5TimeField == null) {
                        char lookupSeed = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        int lookupStart = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1234;
                        int lookupLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 18;
                        byte lowByte = (byte) 0;
                        byte highByte = (byte) (lowByte - 1);
                        Object[] lookupName = new Object[1];
                        decodeBytes(lowByte, highByte, (byte) (highByte & 5), lookupName);
                        stage5TimeField = ReflectionCache.resolve(lookupSeed, lookupStart, lookupLength, 1402744622, false,
                                (String) lookupName[0], null);
                    }
                    long stage5Time = ((Field) stage5TimeField).getLong(null);
                    Object[] stage5;
                    if (stage5Time != -1L
                            && stage5Time + 1895L >= ((Long) androidx.media3.common.a_2.o(timeClassName, timeMethodName, null, null, null)).longValue()) {
                        Object cacheField = ReflectionCache.get(164504748);
                        if (cacheField == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            char lookupSeed = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int lookupStart = 1235 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                            int lookupLength = Color.blue(0) + 18;
                            byte lowByte = (byte) 0;
                            byte highByte = (byte) (lowByte - 1);
                            Object[] lookupName = new Object[1];
                            decodeBytes(lowByte, highByte, (byte) (highByte & 9), lookupName);
                            cacheField = ReflectionCache.resolve(lookupSeed, lookupStart, lookupLength, 1347717426, false,
                                    (String) lookupName[0], null);
                        }
                        Object[] cached = (Object[]) ((Field) cacheField).get(null);
                        stage5 = new Object[3];
                        int[] firstSlot = (int[]) (stage5[0] = new int[1]);
                        int[] secondSlot = (int[]) (stage5[1] = new int[1]);
                        stage5[2] = new int[1];
                        int cachedSecond = ((int[]) cached[1])[0];
                        int cachedFirst = ((int[]) cached[0])[0];
                        secondSlot[0] = cachedSecond;
                        firstSlot[0] = cachedFirst;
                        int uptime = (int) SystemClock.uptimeMillis();
                        int mixed = Mixer.mix(~(~uptime | 0xde3bffb9) | 0x2020020, 576,
                                (~(0xd602aea0 | uptime) | 0x8395119) * 576 - 1261777768, -362012188);
                        int shiftA = mixed ^ mixed << 13;
                        int shiftB = shiftA ^ shiftA >>> 17;
                        ((int[]) stage5[2])[0] = shiftB ^ shiftB << 5;
                        scrambledEncodingIndx = (counter + 109) % 128;
                    } else {
                        int keyLength = key != null ? key.length() : 0;
                        try {
                            Object[] args = new Object[2];
                            args[1] = 1769318820;
                            args[0] = keyLength;
                            Object factory = ReflectionCache.get(2138721503);
                            if (factory == null) {
                                char lookupSeed = (char) ExpandableListView.getPackedPositionType(0L);
                                int lookupStart = Gravity.getAbsoluteGravity(0, 0) + 1234;
                                int lookupLength = 18 - TextUtils.getTrimmedLength("");
                                byte lowByte = (byte) 0;
                                byte highByte = (byte) (lowByte - 1);
                                Object[] lookupName = new Object[1];
                                decodeBytes(lowByte, highByte, (byte) (highByte & 5), lookupName);
                                factory = ReflectionCache.resolve(lookupSeed, lookupStart, lookupLength, 652271937, false,
                                        (String) lookupName[0], new Class[]{intType, intType});
                            }
                            stage5 = (Object[]) ((Method) factory).invoke(null, args);
                        } catch (Throwable thrown) {
                            innerFailure = thrown;
                            break finalStages;
                        }
                        Object cacheField = ReflectionCache.get(164504748);
                        if (cacheField == null) {
                            char lookupSeed = (char) ExpandableListView.getPackedPositionGroup(0L);
                            int lookupStart = 1233 - TextUtils.lastIndexOf("", '0', 0);
                            int lookupLength = 18 - TextUtils.indexOf("", "", 0);
                            byte lowByte = (byte) 0;
                            byte highByte = (byte) (lowByte - 1);
                            Object[] lookupName = new Object[1];
                            decodeBytes(lowByte, highByte, (byte) (highByte & 9), lookupName);
                            cacheField = ReflectionCache.resolve(lookupSeed, lookupStart, lookupLength, 1347717426, false,
                                    (String) lookupName[0], null);
                        }
                        ((Field) cacheField).set(null, stage5);
                        long current;
                        try {
                            current = ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName, null).invoke(null, null))
                                    .longValue();
                        } catch (Exception reflectionError) {
                            throw new RuntimeException();
                        }
                        Long now = current;
                        Object timeField = ReflectionCache.get(168198832);
                        if (timeField == null) {
                            char lookupSeed = (char) TextUtils.getCapsMode("", 0, 0);
                            int lookupStart = TextUtils.indexOf("", '0') + 1235;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int lookupLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 17;
                            byte lowByte = (byte) 0;
                            byte highByte = (byte) (lowByte - 1);
                            Object[] lookupName = new Object[1];
                            decodeBytes(lowByte, highByte, (byte) (highByte & 5), lookupName);
                            timeField = ReflectionCache.resolve(lookupSeed, lookupStart, lookupLength, 1402744622, false,
                                    (String) lookupName[0], null);
                        }
                        ((Field) timeField).set(null, now);
                    }
                    Object firstRef = stage5[0];
                    int expected5 = ((int[]) firstRef)[0];
                    Object secondRef = stage5[1];
                    int actual5 = ((int[]) secondRef)[0];
                    if (actual5 == expected5) {
                        Object[] copy5 = {new int[1], new int[1], new int[1]};
                        int state = ((int[]) stage5[2])[0];
                        int second = ((int[]) secondRef)[0];
                        int first = ((int[]) firstRef)[0];
                        ((int[]) copy5[1])[0] = second;
                        ((int[]) copy5[0])[0] = first;
                        int elapsed = (int) SystemClock.elapsedRealtime();
                        int mixed = Mixer.mix(~(~elapsed | 0xeedf6fbf), 501,
                                (~(0xeedf6fbf | elapsed) | 0x22180c14) * 501 - 160517580, state);
                        int shiftA = mixed ^ mixed << 13;
                        int shiftB = shiftA ^ shiftA >>> 17;
                        ((int[]) copy5[2])[0] = shiftB ^ shiftB << 5;
                    } else {
                        Toast.makeText(null, androidx.media3.common.a_2.e(actual5, 1, actual5, 2, actual5), 0).show();
                        Object[] copy5 = {new int[1], new int[1], new int[1]};
                        int state = ((int[]) stage5[2])[0];
                        int second = ((int[]) stage5[1])[0];
                        int first = ((int[]) stage5[0])[0];
                        ((int[]) copy5[1])[0] = second;
                        ((int[]) copy5[0])[0] = first;
                        int memory = (int) Runtime.getRuntime().maxMemory();
                        int masked = ~(0xd1d464c8 | ~memory);
                        int mixed = Mixer.mix(~(memory | 0x2e2f9f77) | masked, 338,
                                (0x40440 | masked | ~(0x2e2b9b37 | memory)) * -338 + 965099288, state);
                        int shiftA = mixed ^ mixed << 13;
                        int shiftB = shiftA ^ shiftA >>> 17;
                        ((int[]) copy5[2])[0] = shiftB ^ shiftB << 5;
                    }
                    this.key = key;
                    return;
                }
                Throwable cause = innerFailure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw innerFailure;
            }
            Throwable cause = outerFailure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw outerFailure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Picks one of the two handlers through an opaque arithmetic check.
    public static Object select(int seedA, int seedB, Object[] args, int seedC, int seedD, int seedE, int seedF) {
        int notF = ~seedF;
        int notA = ~seedA;
        int notB = ~seedB;
        int termA = ~(notA | notB) | notF;
        int termB = ~(notA | seedF | seedB);
        int termC = ~(seedB | seedF) | (~(notF | notB) | notA);
        int checksum = androidx.media3.common.a_2.c(seedE, -2108786386, -1422066268 * seedD + (seedF + seedA + seedC));
        if (androidx.media3.common.a_2.A(checksum, 166461440,
                seedE * -1016611666 + (seedD * 692483748 + (seedC * 793896001
                + (termC * 261 + (termB * -261 + (termA * -261 + (seedA * 793896262 + (seedF * 793895740 + 1353643607))))))),
                1997799424,
                518782976 * checksum + (1722810368 * seedE + (-1298137088 * seedD + (1516765184 * seedC + (-1194288187 * termC
                + (1194288187 * termB + (termA * 1194288187 + (322476998 * seedA + (-1583913924 * seedF + 967573504))))))))) != 1) {
            return runTransaction(args);
        }
        return openSession(args);
    }
}
