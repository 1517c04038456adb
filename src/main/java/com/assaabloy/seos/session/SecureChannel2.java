package com.assaabloy.seos.session;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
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
import android.widget.Toast;
import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.seos.access.crypto.SymmetricKey;
import com.assaabloy.seos.session2.CardSession;
import com.assaabloy.seos.keyset.Response2;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import unnamed.IntMixer;

public class SecureChannel2 {
    private static final byte[] encodedA = null;
    private static final byte[] encodedD = null;
    private static long cachedTimestamp;
    private static int stateIndex;
    private static int counter;
    private static final String label;
    private Response2 handshake;
    private final HashMap<InstanceId, SecureChannel> sessionStates;
    private String key;
    private byte[] buffer;
    private final byte[] nonce;
    private final CardSession channel;
    private final SymmetricKey sessionKey;
    private final boolean enabled;
    private final boolean secure;

    // Runs five guarded integrity stages, each reusing its cached state while fresh, then registers a new channel.
    public final InstanceId openSession(CardStore cardStore) {
        try {
            int index = 0;
            Integer zeroValue = 0;
            synchronized (this) {
                int classOffset = ViewConfiguration.getPressedStateDuration() >> 16;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                char classKey = (char) (2187 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                int classLength = 22 - View.resolveSize(0, 0);
                Object[] classOut = new Object[1];
                decodeChars(classOffset, classKey, classLength, classOut);
                String decodedClassName = ((String) classOut[0]).intern();
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int methodOffset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 22;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                char methodKey = (char) (24036 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                int methodLength = ExpandableListView.getPackedPositionChild(0L) + 16;
                Object[] methodOut = new Object[1];
                decodeChars(methodOffset, methodKey, methodLength, methodOut);
                String decodedMethodName = ((String) methodOut[0]).intern();
                int hashClassOffset = 151 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                char hashClassKey = (char) (TextUtils.indexOf("", "") + 5234);
                int hashClassLength = 15 - TextUtils.indexOf("", '0', 0);
                Object[] hashClassOut = new Object[1];
                decodeChars(hashClassOffset, hashClassKey, hashClassLength, hashClassOut);
                String thirdStringArg = ((String) hashClassOut[0]).intern();
                float complexToFloat = TypedValue.complexToFloat(0);
                int hashMethodOffset = 167 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                char hashMethodKey = (char) (53848
                        - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int hashMethodLength = 17 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                Object[] hashMethodOut = new Object[1];
                decodeChars(hashMethodOffset, hashMethodKey, hashMethodLength, hashMethodOut);
                String fourthStringArg = ((String) hashMethodOut[0]).intern();
                Object firstTimeField = ReflectionCache.lookup(-1132953334);
                if (firstTimeField == null) {
                    char keyChar = (char) (Drawable.resolveOpacity(0, 0) + 46224);
                    int offset = 1123 - (android.os.Process.myPid() >> 22);
                    int length = View.MeasureSpec.getSize(0) + 19;
                    byte zero = (byte) 0;
                    byte minusOne = (byte) (zero - 1);
                    Object[] nameOut = new Object[1];
                    decodeA(zero, minusOne, (byte) (minusOne & 9), nameOut);
                    firstTimeField = ReflectionCache.resolve(keyChar, offset, length, -438162284, false,
                            (String) nameOut[0], null);
                }
                long firstTime = ((Field) firstTimeField).getLong(null);
                Throwable firstFailure;
                earlyStages: {
                    Object[] firstResult;
                    firstStage: {
                        if (firstTime != -1L && firstTime + 1861L
                                >= ((Long) Class.forName(decodedClassName).getDeclaredMethod(decodedMethodName, null)
                                        .invoke(null, null)).longValue()) {
                            Object firstStateField = ReflectionCache.lookup(-1132029813);
                            if (firstStateField == null) {
                                float scrollFriction1 = ViewConfiguration.getScrollFriction();
                                char keyChar = (char) (46225
                                        - (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1));
                                int offset = (byte) KeyEvent.getModifierMetaStateMask() + 1124;
                                int length = TextUtils.lastIndexOf("", '0') + 20;
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] nameOut = new Object[1];
                                decodeA(zero, minusOne, (byte) (minusOne & 8), nameOut);
                                firstStateField = ReflectionCache.resolve(keyChar, offset, length, -451136235, false,
                                        (String) nameOut[0], null);
                            }
                            Object[] cachedState = (Object[]) ((Field) firstStateField).get(null);
                            firstResult = new Object[4];
                            firstResult[0] = new int[1];
                            int[] checkA = (int[]) (firstResult[2] = new int[1]);
                            int[] checkB = (int[]) (firstResult[3] = new int[1]);
                            int cachedA = ((int[]) cachedState[2])[0];
                            int cachedB = ((int[]) cachedState[3])[0];
                            String cachedText = (String) cachedState[1];
                            checkA[0] = cachedA;
                            checkB[0] = cachedB;
                            firstResult[1] = cachedText;
                            int identityHashCode = System.identityHashCode(this);
                            int mask = ~(0xfad75def | identityHashCode) | 0x28a000;
                            int mixed = IntMixer.mix(identityHashCode | 0x6028ec0c, 496,
                                    (mask | ~(~identityHashCode | 0x6528ee1c)) * -496 + (mask * 992 + 391002076),
                                    1921332055);
                            int shifted = mixed ^ mixed << 13;
                            int shiftedAgain = shifted ^ shifted >>> 17;
                            ((int[]) firstResult[0])[0] = shiftedAgain ^ shiftedAgain << 5;
                        } else {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int contextClassOffset = 37
                                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                            char contextClassKey = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 50187);
                            int contextClassLength = 25 - MotionEvent.axisFromString("");
                            Object[] contextClassOut = new Object[1];
                            decodeChars(contextClassOffset, contextClassKey, contextClassLength, contextClassOut);
                            Class<?> contextClass = Class.forName(((String) contextClassOut[0]).intern());
                            int contextMethodOffset = TextUtils.getTrimmedLength("") + 63;
                            char contextMethodKey = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 28585);
                            int contextMethodLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 18;
                            Object[] contextMethodOut = new Object[1];
                            decodeChars(contextMethodOffset, contextMethodKey, contextMethodLength, contextMethodOut);
                            Context context = (Context) contextClass.getMethod(((String) contextMethodOut[0]).intern(), null)
                                    .invoke(null, null);
                            if (context != null) {
                                if (context instanceof ContextWrapper
                                        && ((ContextWrapper) context).getBaseContext() == null) {
                                    context = null;
                                } else {
                                    context = context.getApplicationContext();
                                }
                            }
                            int hashValue = ((Integer) Class.forName(thirdStringArg).getMethod(fourthStringArg, Object.class)
                                    .invoke(null, this)).intValue();
                            try {
                                Object[] args = new Object[4];
                                args[3] = 1921332055;
                                args[2] = zeroValue;
                                args[1] = hashValue;
                                args[0] = context;
                                int factoryClassOffset = android.os.Process.getGidForName("") + 565;
                                char factoryClassKey = (char) Color.green(0);
                                int factoryClassLength = 58 - ExpandableListView.getPackedPositionType(0L);
                                Object[] factoryClassOut = new Object[1];
                                decodeChars(factoryClassOffset, factoryClassKey, factoryClassLength, factoryClassOut);
                                Class<?> factoryClass = Class.forName(((String) factoryClassOut[0]).intern());
                                byte[] encoded = encodedD;
                                short nameCode = (short) encoded[629];
                                byte nameFirst = (byte) encoded[99];
                                byte nameSecond = (byte) encoded[37];
                                Object[] factoryMethodOut = new Object[1];
                                decodeD(nameCode, nameFirst, nameSecond, factoryMethodOut);
                                String factoryMethodName = (String) factoryMethodOut[0];
                                int paramTypeIndex = 127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                Class[] paramTypes = new Class[4];
                                Object[] paramTypeOut = new Object[1];
                                decrypt(null, paramTypeIndex, null,
                                        "",
                                        paramTypeOut);
                                paramTypes[0] = Class.forName((String) paramTypeOut[0]);
                                Class<Integer> intType = int.class;
                                paramTypes[1] = intType;
                                paramTypes[2] = intType;
                                paramTypes[3] = intType;
                                firstResult = (Object[]) factoryClass.getMethod(factoryMethodName, paramTypes)
                                        .invoke(null, args);
                            } catch (Throwable thrown) {
                                firstFailure = thrown;
                                break earlyStages;
                            }
                            if (context != null) {
                                int counterStep = counter + 7;
                                stateIndex = counterStep % 128;
                                firstStore: {
                                    Exception storeFailure;
                                    if (counterStep % 2 != 0) {
                                        Object stateField = ReflectionCache.lookup(-1132029813);
                                        if (stateField == null) {
                                            char keyChar = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 46224);
                                            int offset = 1123 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                            int length = 19 - Color.alpha(0);
                                            byte zero = (byte) 0;
                                            byte minusOne = (byte) (zero - 1);
                                            Object[] nameOut = new Object[1];
                                            decodeA(zero, minusOne, (byte) (minusOne & 8), nameOut);
                                            stateField = ReflectionCache.resolve(keyChar, offset, length, -451136235,
                                                    false, (String) nameOut[0], null);
                                        }
                                        ((Field) stateField).set(null, firstResult);
                                        long longValue;
                                        try {
                                            longValue = ((Long) Class.forName(decodedClassName)
                                                    .getDeclaredMethod(decodedMethodName, new Class[1])
                                                    .invoke(null, null)).longValue();
                                        } catch (Exception e) {
                                            storeFailure = e;
                                            break firstStore;
                                        }
                                        Long boxedTime = longValue;
                                        Object timeField = ReflectionCache.lookup(-1132953334);
                                        if (timeField == null) {
                                            char keyChar = (char) (View.combineMeasuredStates(0, 0) + 46224);
                                            long uptimeMillis = SystemClock.uptimeMillis();
                                            int offset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1122;
                                            int length = TextUtils.lastIndexOf("", '0') + 20;
                                            byte zero = (byte) 0;
                                            byte minusOne = (byte) (zero - 1);
                                            Object[] nameOut = new Object[1];
                                            decodeA(zero, minusOne, (byte) (minusOne & 9), nameOut);
                                            timeField = ReflectionCache.resolve(keyChar, offset, length, -438162284,
                                                    false, (String) nameOut[0], null);
                                        }
                                        ((Field) timeField).set(null, boxedTime);
                                        break firstStage;
                                    }
                                    Object stateField = ReflectionCache.lookup(-1132029813);
                                    if (stateField == null) {
                                        char keyChar = (char) (46224 - TextUtils.getCapsMode("", 0, 0));
                                        int offset = AndroidCharacter.getMirror('0') + 1075;
                                        int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 19;
                                        byte zero = (byte) 0;
                                        byte minusOne = (byte) (zero - 1);
                                        Object[] nameOut = new Object[1];
                                        decodeA(zero, minusOne, (byte) (minusOne & 8), nameOut);
                                        stateField = ReflectionCache.resolve(keyChar, offset, length, -451136235,
                                                false, (String) nameOut[0], null);
                                    }
                                    ((Field) stateField).set(null, firstResult);
                                    long longValue;
                                    try {
                                        longValue = ((Long) Class.forName(decodedClassName)
                                                .getDeclaredMethod(decodedMethodName, null)
                                                .invoke(null, null)).longValue();
                                    } catch (Exception e) {
                                        storeFailure = e;
                                        break firstStore;
                                    }
                                    Long boxedTime = longValue;
                                    Object timeField = ReflectionCache.lookup(-1132953334);
                                    if (timeField == null) {
                                        char keyChar = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 46224);
                                        int offset = 1122 - TextUtils.lastIndexOf("", '0', 0, 0);
                                        int length = ExpandableListView.getPackedPositionGroup(0L) + 19;
                                        byte zero = (byte) 0;
                                        byte minusOne = (byte) (zero - 1);
                                        Object[] nameOut = new Object[1];
                                        decodeA(zero, minusOne, (byte) (minusOne & 9), nameOut);
                                        timeField = ReflectionCache.resolve(keyChar, offset, length, -438162284,
                                                false, (String) nameOut[0], null);
                                    }
                                    ((Field) timeField).set(null, boxedTime);
                                    break firstStage;
                                }
                                throw new RuntimeException();
                            }
                        }
                    }
                    int firstExpected = ((int[]) firstResult[3])[0];
                    int firstActual = ((int[]) firstResult[2])[0];
                    if (firstActual != firstExpected) {
                        String message = String.valueOf(firstActual);
                        throw new RuntimeException(message);
                    }
                    Object[] firstToken = new Object[4];
                    firstToken[0] = new int[1];
                    int[] firstTokenA = (int[]) (firstToken[2] = new int[1]);
                    int[] firstTokenB = (int[]) (firstToken[3] = new int[1]);
                    int firstSeed = ((int[]) firstResult[0])[0];
                    int firstA = ((int[]) firstResult[2])[0];
                    int firstB = ((int[]) firstResult[3])[0];
                    String firstText = (String) firstResult[1];
                    firstTokenA[0] = firstA;
                    firstTokenB[0] = firstB;
                    firstToken[1] = firstText;
                    int firstMask = ~((int) SystemClock.elapsedRealtime() | 0x470cdd62);
                    int firstMixed = IntMixer.mix(firstMask | 0x6049022, 196, (0x41084d40 | firstMask) * -196 - 1808901868,
                            firstSeed);
                    int firstShifted = firstMixed ^ firstMixed << 13;
                    int firstShiftedAgain = firstShifted ^ firstShifted >>> 17;
                    ((int[]) firstToken[0])[0] = firstShiftedAgain ^ firstShiftedAgain << 5;
                    stateIndex = (counter + 87) % 128;
                    Object secondTimeField = ReflectionCache.lookup(-1127412208);
                    if (secondTimeField == null) {
                        char keyChar = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 46224);
                        int offset = Color.rgb(0, 0, 0) + 16778339;
                        int length = 19 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] nameOut = new Object[1];
                        decodeA(zero, minusOne, (byte) (minusOne + 4), nameOut);
                        secondTimeField = ReflectionCache.resolve(keyChar, offset, length, -447241330, false,
                                (String) nameOut[0], null);
                    }
                    long secondTime = ((Field) secondTimeField).getLong(null);
                    Object[] secondResult;
                    if (secondTime != -1L && secondTime + 1941L
                            >= ((Long) Class.forName(decodedClassName).getDeclaredMethod(decodedMethodName, null)
                                    .invoke(null, null)).longValue()) {
                        counter = (stateIndex + 55) % 128;
                        Object stateField = ReflectionCache.lookup(-1128335729);
                        if (stateField == null) {
                            char keyChar = (char) (46224 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                            int offset = 1122 - ImageFormat.getBitsPerPixel(0);
                            int length = TextUtils.indexOf("", '0') + 20;
                            byte zero = (byte) 0;
                            byte nameLength = (byte) encodedA.length;
                            Object[] nameOut = new Object[1];
                            decodeA(zero, (byte) (zero - 1), nameLength, nameOut);
                            stateField = ReflectionCache.resolve(keyChar, offset, length, -450602223, false,
                                    (String) nameOut[0], null);
                        }
                        Object[] cachedState = (Object[]) ((Field) stateField).get(null);
                        secondResult = new Object[4];
                        secondResult[0] = new int[1];
                        int[] checkA = (int[]) (secondResult[2] = new int[1]);
                        int[] checkB = (int[]) (secondResult[3] = new int[1]);
                        int cachedA = ((int[]) cachedState[2])[0];
                        int cachedB = ((int[]) cachedState[3])[0];
                        String cachedText = (String) cachedState[1];
                        checkA[0] = cachedA;
                        checkB[0] = cachedB;
                        secondResult[1] = cachedText;
                        int cpuTime = (int) android.os.Process.getElapsedCpuTime();
                        int mixed = IntMixer.mix(~(cpuTime | 0x4a516058) | (~(0xe4ffd23b | cpuTime) | 0x11000d84), -69,
                                (~(0xf5ffdfbf | cpuTime) | ~(0x5b516ddc | cpuTime)) * 69 - 1536234440, 2101256031);
                        int shifted = mixed ^ mixed << 13;
                        int shiftedAgain = shifted ^ shifted >>> 17;
                        ((int[]) secondResult[0])[0] = shiftedAgain ^ shiftedAgain << 5;
                    } else {
                        int hashValue = ((Integer) Class.forName(thirdStringArg).getMethod(fourthStringArg, Object.class)
                                .invoke(null, this)).intValue();
                        try {
                            Object[] args = new Object[2];
                            args[1] = 660101351;
                            args[0] = hashValue;
                            byte[] encoded = encodedD;
                            byte classFirst = (byte) encoded[35];
                            byte classSecond = (byte) -encoded[12];
                            Object[] factoryClassOut = new Object[1];
                            decodeD((short) 256, classFirst, classSecond, factoryClassOut);
                            Class<?> factoryClass = Class.forName((String) factoryClassOut[0]);
                            short nameCode = (short) encoded[257];
                            byte nameFirst = (byte) encoded[99];
                            byte nameSecond = (byte) -encoded[12];
                            Object[] factoryMethodOut = new Object[1];
                            decodeD(nameCode, nameFirst, nameSecond, factoryMethodOut);
                            String factoryMethodName = (String) factoryMethodOut[0];
                            Class[] paramTypes = new Class[2];
                            paramTypes[1] = paramTypes[0] = int.class;
                            secondResult = (Object[]) factoryClass.getMethod(factoryMethodName, paramTypes)
                                    .invoke(null, args);
                        } catch (Throwable thrown) {
                            firstFailure = thrown;
                            break earlyStages;
                        }
                        Object stateField = ReflectionCache.lookup(-1128335729);
                        if (stateField == null) {
                            char keyChar = (char) (46224 - TextUtils.indexOf("", ""));
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int offset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1122;
                            int length = AndroidCharacter.getMirror('0') - 29;
                            byte zero = (byte) 0;
                            byte nameLength = (byte) encodedA.length;
                            Object[] nameOut = new Object[1];
                            decodeA(zero, (byte) (zero - 1), nameLength, nameOut);
                            stateField = ReflectionCache.resolve(keyChar, offset, length, -450602223, false,
                                    (String) nameOut[0], null);
                        }
                        ((Field) stateField).set(null, secondResult);
                        long longValue;
                        try {
                            longValue = ((Long) Class.forName(decodedClassName).getDeclaredMethod(decodedMethodName, null)
                                    .invoke(null, null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Long boxedTime = longValue;
                        Object timeField = ReflectionCache.lookup(-1127412208);
                        if (timeField == null) {
                            char keyChar = (char) (Color.red(0) + 46224);
                            float scrollFriction1 = ViewConfiguration.getScrollFriction();
                            int offset = (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1) + 1122;
                            int length = 19 - Color.argb(0, 0, 0, 0);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] nameOut = new Object[1];
                            decodeA(zero, minusOne, (byte) (minusOne + 4), nameOut);
                            timeField = ReflectionCache.resolve(keyChar, offset, length, -447241330, false,
                                    (String) nameOut[0], null);
                        }
                        ((Field) timeField).set(null, boxedTime);
                    }
                    int secondExpected = ((int[]) secondResult[3])[0];
                    int secondActual = ((int[]) secondResult[2])[0];
                    Object[] secondToken;
                    if (secondActual == secondExpected) {
                        secondToken = new Object[4];
                        secondToken[0] = new int[1];
                        int[] tokenA = (int[]) (secondToken[2] = new int[1]);
                        int[] tokenB = (int[]) (secondToken[3] = new int[1]);
                        int seed = ((int[]) secondResult[0])[0];
                        int valueA = ((int[]) secondResult[2])[0];
                        int valueB = ((int[]) secondResult[3])[0];
                        String text = (String) secondResult[1];
                        tokenA[0] = valueA;
                        tokenB[0] = valueB;
                        secondToken[1] = text;
                        int identityHashCode = System.identityHashCode(this);
                        int mixed = IntMixer.mix(~(identityHashCode | 0xca76ee50) | 0xd0378392, 502,
                                ~(~identityHashCode | 0xf5bf93bf) * -502
                                + ((~(0xd0378392 | identityHashCode) | 0xc0368210) * -502 + 497868464), seed);
                        int shifted = mixed ^ mixed << 13;
                        int shiftedAgain = shifted ^ shifted >>> 17;
                        ((int[]) secondToken[0])[0] = shiftedAgain ^ shiftedAgain << 5;
                    } else {
                        new ArrayList<>().add((String) secondResult[1]);
                        int[] flags = new int[secondActual];
                        int lastIndex = secondActual - 1;
                        flags[lastIndex] = 1;
                        Toast.makeText(null, flags[secondActual * lastIndex % 2 - 1], 1).show();
                        secondToken = new Object[4];
                        secondToken[0] = new int[1];
                        int[] tokenA = (int[]) (secondToken[2] = new int[1]);
                        int[] tokenB = (int[]) (secondToken[3] = new int[1]);
                        int seed = ((int[]) secondResult[0])[0];
                        int valueA = ((int[]) secondResult[2])[0];
                        int valueB = ((int[]) secondResult[3])[0];
                        String text = (String) secondResult[1];
                        tokenA[0] = valueA;
                        tokenB[0] = valueB;
                        secondToken[1] = text;
                        int nextInt = new Random().nextInt(731810515);
                        int inverted = ~nextInt;
                        int mask = ~(inverted | 0x649baf04);
                        int mixed = IntMixer.mix(mask | 0x9b4000e3, 84,
                                (~(nextInt | 0x9b6450fb) | 0xb5df18 | mask) * -84 + ((~(0xff4a20e7 | inverted) | 0x918f00
                                | ~(0x9b6450fb | inverted) | ~(0x64bfff1c | nextInt)) * -84 - 1542181044), seed);
                        int shifted = mixed ^ mixed << 13;
                        int shiftedAgain = shifted ^ shifted >>> 17;
                        ((int[]) secondToken[0])[0] = shiftedAgain ^ shiftedAgain << 5;
                    }
                    Object thirdTimeField = ReflectionCache.lookup(-1129259250);
                    if (thirdTimeField == null) {
                        char keyChar = (char) (46223 - TextUtils.lastIndexOf("", '0', 0, 0));
                        int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1123;
                        int length = AndroidCharacter.getMirror('0') - 29;
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] nameOut = new Object[1];
                        decodeA(zero, minusOne, (byte) (minusOne & 5), nameOut);
                        thirdTimeField = ReflectionCache.resolve(keyChar, offset, length, -450202992, false,
                                (String) nameOut[0], null);
                    }
                    long thirdTime = ((Field) thirdTimeField).getLong(null);
                    Object[] thirdResult;
                    thirdStage: {
                        if (thirdTime != -1L && thirdTime + 2038L
                                >= ((Long) Class.forName(decodedClassName).getDeclaredMethod(decodedMethodName, null)
                                        .invoke(null, null)).longValue()) {
                            stateIndex = (counter + 39) % 128;
                            Object stateField = ReflectionCache.lookup(-1124641645);
                            if (stateField == null) {
                                char keyChar = (char) (46224 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                int offset = 1123 - Color.red(0);
                                float complexToFloat1 = TypedValue.complexToFloat(0);
                                int length = (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1) + 19;
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] nameOut = new Object[1];
                                decodeA(zero, minusOne, (byte) (minusOne + 1), nameOut);
                                stateField = ReflectionCache.resolve(keyChar, offset, length, -445777651, false,
                                        (String) nameOut[0], null);
                            }
                            Object[] cachedState = (Object[]) ((Field) stateField).get(null);
                            thirdResult = new Object[4];
                            thirdResult[0] = new int[1];
                            int[] checkA = (int[]) (thirdResult[2] = new int[1]);
                            int[] checkB = (int[]) (thirdResult[3] = new int[1]);
                            int cachedA = ((int[]) cachedState[2])[0];
                            int cachedB = ((int[]) cachedState[3])[0];
                            String cachedText = (String) cachedState[1];
                            checkA[0] = cachedA;
                            checkB[0] = cachedB;
                            thirdResult[1] = cachedText;
                            int identityHashCode = System.identityHashCode(this);
                            int mixed = IntMixer.mix(~(identityHashCode | 0xe2a90a18) | 0xa0010208, 433,
                                    (~(0xb80567ca | identityHashCode) | 0xe2a90a18) * -433
                                    + (~(~identityHashCode | 0xe7fb9a3d) * 433 - 2078862326), -444423645);
                            int shifted = mixed ^ mixed << 13;
                            int shiftedAgain = shifted ^ shifted >>> 17;
                            ((int[]) thirdResult[0])[0] = shiftedAgain ^ shiftedAgain << 5;
                        } else {
                            int contextClassOffset = TextUtils.lastIndexOf("", '0') + 38;
                            char contextClassKey = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 50187);
                            int contextClassLength = 25 - ExpandableListView.getPackedPositionChild(0L);
                            Object[] contextClassOut = new Object[1];
                            decodeChars(contextClassOffset, contextClassKey, contextClassLength, contextClassOut);
                            Class<?> contextClass = Class.forName(((String) contextClassOut[0]).intern());
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int contextMethodOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 62;
                            char contextMethodKey = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 28585);
                            int contextMethodLength = TextUtils.lastIndexOf("", '0', 0, 0) + 19;
                            Object[] contextMethodOut = new Object[1];
                            decodeChars(contextMethodOffset, contextMethodKey, contextMethodLength, contextMethodOut);
                            Context context = (Context) contextClass.getMethod(((String) contextMethodOut[0]).intern(), null)
                                    .invoke(null, null);
                            if (context != null) {
                                if (context instanceof ContextWrapper
                                        && ((ContextWrapper) context).getBaseContext() == null) {
                                    context = null;
                                } else {
                                    context = context.getApplicationContext();
                                }
                            }
                            int hashValue = ((Integer) Class.forName(thirdStringArg).getMethod(fourthStringArg, Object.class)
                                    .invoke(null, this)).intValue();
                            try {
                                Object[] args = new Object[3];
                                args[2] = -444423645;
                                args[1] = hashValue;
                                args[0] = context;
                                byte[] encoded = encodedD;
                                byte classSecond = (byte) -encoded[12];
                                Object[] factoryClassOut = new Object[1];
                                decodeD((short) 293, (byte) 30, classSecond, factoryClassOut);
                                Class<?> factoryClass = Class.forName((String) factoryClassOut[0]);
                                short nameCode = (short) encoded[629];
                                byte nameFirst = (byte) encoded[99];
                                byte nameSecond = (byte) encoded[352];
                                Object[] factoryMethodOut = new Object[1];
                                decodeD(nameCode, nameFirst, nameSecond, factoryMethodOut);
                                String factoryMethodName = (String) factoryMethodOut[0];
                                int paramTypeIndex = 127 - KeyEvent.normalizeMetaState(0);
                                Class[] paramTypes = new Class[3];
                                Object[] paramTypeOut = new Object[1];
                                decrypt(null, paramTypeIndex, null,
                                        "",
                                        paramTypeOut);
                                paramTypes[0] = Class.forName((String) paramTypeOut[0]);
                                paramTypes[2] = paramTypes[1] = int.class;
                                thirdResult = (Object[]) factoryClass.getMethod(factoryMethodName, paramTypes)
                                        .invoke(null, args);
                            } catch (Throwable thrown) {
                                firstFailure = thrown;
                                break earlyStages;
                            }
                            if (context != null) {
                                int counterStep = counter + 121;
                                stateIndex = counterStep % 128;
                                thirdStore: {
                                    Exception storeFailure;
                                    if (counterStep % 2 != 0) {
                                        Object stateField = ReflectionCache.lookup(-1124641645);
                                        if (stateField == null) {
                                            char keyChar = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 46224);
                                            int offset = 1122 - ExpandableListView.getPackedPositionChild(0L);
                                            int length = 18 - ExpandableListView.getPackedPositionChild(0L);
                                            byte zero = (byte) 0;
                                            byte minusOne = (byte) (zero - 1);
                                            Object[] nameOut = new Object[1];
                                            decodeA(zero, minusOne, (byte) (minusOne + 1), nameOut);
                                            stateField = ReflectionCache.resolve(keyChar, offset, length, -445777651,
                                                    false, (String) nameOut[0], null);
                                        }
                                        ((Field) stateField).set(null, thirdResult);
                                        long longValue;
                                        try {
                                            longValue = ((Long) Class.forName(decodedClassName)
                                                    .getDeclaredMethod(decodedMethodName, new Class[1])
                                                    .invoke(null, new Object[1])).longValue();
                                        } catch (Exception e) {
                                            storeFailure = e;
                                            break thirdStore;
                                        }
                                        Long boxedTime = longValue;
                                        Object timeField = ReflectionCache.lookup(-1129259250);
                                        if (timeField == null) {
                                            char keyChar = (char) (46224 - View.getDefaultSize(0, 0));
                                            int offset = View.getDefaultSize(0, 0) + 1123;
                                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                            int length = (globalActionKeyTimeout < 0L ? -1
                                                    : globalActionKeyTimeout == 0L ? 0 : 1) + 18;
                                            byte zero = (byte) 0;
                                            byte minusOne = (byte) (zero - 1);
                                            Object[] nameOut = new Object[1];
                                            decodeA(zero, minusOne, (byte) (minusOne & 5), nameOut);
                                            timeField = ReflectionCache.resolve(keyChar, offset, length, -450202992,
                                                    false, (String) nameOut[0], null);
                                        }
                                        ((Field) timeField).set(null, boxedTime);
                                        break thirdStage;
                                    }
                                    Object stateField = ReflectionCache.lookup(-1124641645);
                                    if (stateField == null) {
                                        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        char keyChar = (char) (46224
                                                - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1));
                                        int offset = TextUtils.indexOf("", "", 0) + 1123;
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        int length = 18 - (packedPositionForChild < 0L ? -1
                                                : packedPositionForChild == 0L ? 0 : 1);
                                        byte zero = (byte) 0;
                                        byte minusOne = (byte) (zero - 1);
                                        Object[] nameOut = new Object[1];
                                        decodeA(zero, minusOne, (byte) (minusOne + 1), nameOut);
                                        stateField = ReflectionCache.resolve(keyChar, offset, length, -445777651,
                                                false, (String) nameOut[0], null);
                                    }
                                    ((Field) stateField).set(null, thirdResult);
                                    long longValue;
                                    try {
                                        longValue = ((Long) Class.forName(decodedClassName)
                                                .getDeclaredMethod(decodedMethodName, null)
                                                .invoke(null, null)).longValue();
                                    } catch (Exception e) {
                                        storeFailure = e;
                                        break thirdStore;
                                    }
                                    Long boxedTime = longValue;
                                    Object timeField = ReflectionCache.lookup(-1129259250);
                                    if (timeField == null) {
                                        char keyChar = (char) (46224 - Color.red(0));
                                        long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
                                        int offset = 1124 - (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1);
                                        int length = 19 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                        byte zero = (byte) 0;
                                        byte minusOne = (byte) (zero - 1);
                                        Object[] nameOut = new Object[1];
                                        decodeA(zero, minusOne, (byte) (minusOne & 5), nameOut);
                                        timeField = ReflectionCache.resolve(keyChar, offset, length, -450202992,
                                                false, (String) nameOut[0], null);
                                    }
                                    ((Field) timeField).set(null, boxedTime);
                                    break thirdStage;
                                }
                                throw new RuntimeException();
                            }
                        }
                    }
                    int thirdExpected = ((int[]) thirdResult[3])[0];
                    int thirdActual = ((int[]) thirdResult[2])[0];
                    Object[] thirdToken;
                    if (thirdActual == thirdExpected) {
                        counter = (stateIndex + 15) % 128;
                        thirdToken = new Object[4];
                        thirdToken[0] = new int[1];
                        int[] tokenA = (int[]) (thirdToken[2] = new int[1]);
                        int[] tokenB = (int[]) (thirdToken[3] = new int[1]);
                        int seed = ((int[]) thirdResult[0])[0];
                        int valueA = ((int[]) thirdResult[2])[0];
                        int valueB = ((int[]) thirdResult[3])[0];
                        String text = (String) thirdResult[1];
                        tokenA[0] = valueA;
                        tokenB[0] = valueB;
                        thirdToken[1] = text;
                        int identityHashCode = System.identityHashCode(this);
                        int inverted = ~identityHashCode;
                        int mixed = IntMixer.mix(~(identityHashCode | 0xbe0d2708) | ~(inverted | 0x235eb525), 979,
                                (identityHashCode | 0x235eb525) * -979 + (~(0xbe0d2708 | inverted) * 979 + 1959563782), seed);
                        int shifted = mixed ^ mixed << 13;
                        int shiftedAgain = shifted ^ shifted >>> 17;
                        ((int[]) thirdToken[0])[0] = shiftedAgain ^ shiftedAgain << 5;
                    } else {
                        Toast.makeText(null, thirdActual / ((thirdActual - 1) * thirdActual % 2), 0).show();
                        thirdToken = new Object[4];
                        thirdToken[0] = new int[1];
                        int[] tokenA = (int[]) (thirdToken[2] = new int[1]);
                        int[] tokenB = (int[]) (thirdToken[3] = new int[1]);
                        int seed = ((int[]) thirdResult[0])[0];
                        int valueA = ((int[]) thirdResult[2])[0];
                        int valueB = ((int[]) thirdResult[3])[0];
                        String text = (String) thirdResult[1];
                        tokenA[0] = valueA;
                        tokenB[0] = valueB;
                        thirdToken[1] = text;
                        int identityHashCode = System.identityHashCode(this);
                        int mixed = IntMixer.mix(identityHashCode | 0xd66dffbe, 591,
                                (~(0xd66dffbe | ~identityHashCode) | 0xc4407224) * -591 + 1848092566, seed);
                        int shifted = mixed ^ mixed << 13;
                        int shiftedAgain = shifted ^ shifted >>> 17;
                        ((int[]) thirdToken[0])[0] = shiftedAgain ^ shiftedAgain << 5;
                    }
                    Object fourthTimeField = ReflectionCache.lookup(168198832);
                    if (fourthTimeField == null) {
                        char keyChar = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                        int offset = 1234 - (ViewConfiguration.getTapTimeout() >> 16);
                        int length = 18 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] nameOut = new Object[1];
                        decodeA(zero, minusOne, (byte) (minusOne & 5), nameOut);
                        fourthTimeField = ReflectionCache.resolve(keyChar, offset, length, 1402744622, false,
                                (String) nameOut[0], null);
                    }
                    long fourthTime = ((Field) fourthTimeField).getLong(null);
                    Throwable secondFailure;
                    laterStages: {
                        Object[] fourthResult;
                        if (fourthTime != -1L && fourthTime + 2013L
                                >= ((Long) Class.forName(decodedClassName).getDeclaredMethod(decodedMethodName, null)
                                        .invoke(null, null)).longValue()) {
                            stateIndex = (counter + 3) % 128;
                            Object stateField = ReflectionCache.lookup(164504748);
                            if (stateField == null) {
                                char keyChar = (char) View.resolveSizeAndState(0, 0, 0);
                                int offset = 1234 - Drawable.resolveOpacity(0, 0);
                                int length = 18 - Drawable.resolveOpacity(0, 0);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] nameOut = new Object[1];
                                decodeA(zero, minusOne, (byte) (minusOne & 9), nameOut);
                                stateField = ReflectionCache.resolve(keyChar, offset, length, 1347717426, false,
                                        (String) nameOut[0], null);
                            }
                            Object[] cachedState = (Object[]) ((Field) stateField).get(null);
                            fourthResult = new Object[]{new int[1], new int[1], new int[1]};
                            int cachedA = ((int[]) cachedState[1])[0];
                            int cachedB = ((int[]) cachedState[0])[0];
                            ((int[]) fourthResult[1])[0] = cachedA;
                            ((int[]) fourthResult[0])[0] = cachedB;
                            int identityHashCode = System.identityHashCode(this);
                            int inverted = ~identityHashCode;
                            int mixed = IntMixer.mix(~(identityHashCode | 0x231ed50) | ~(inverted | 0x366a8fe9), 959,
                                    (~(0x231ed50 | inverted) | ~(identityHashCode | 0x366a8fe9)) * 959 + 1181860509,
                                    406738620);
                            int shifted = mixed ^ mixed << 13;
                            int shiftedAgain = shifted ^ shifted >>> 17;
                            ((int[]) fourthResult[2])[0] = shiftedAgain ^ shiftedAgain << 5;
                        } else {
                            int hashValue = ((Integer) Class.forName(thirdStringArg).getMethod(fourthStringArg, Object.class)
                                    .invoke(null, this)).intValue();
                            try {
                                Object[] args = new Object[2];
                                args[1] = 406738620;
                                args[0] = hashValue;
                                Object factoryMethod = ReflectionCache.lookup(2138721503);
                                if (factoryMethod == null) {
                                    char keyChar = (char) Color.green(0);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    int offset = 1234
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                    int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 18;
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    Object[] nameOut = new Object[1];
                                    decodeA(zero, minusOne, (byte) (minusOne & 5), nameOut);
                                    String methodName = (String) nameOut[0];
                                    Class[] paramTypes = new Class[2];
                                    paramTypes[1] = paramTypes[0] = int.class;
                                    factoryMethod = ReflectionCache.resolve(keyChar, offset, length, 652271937, false,
                                            methodName, paramTypes);
                                }
                                fourthResult = (Object[]) ((Method) factoryMethod).invoke(null, args);
                            } catch (Throwable thrown) {
                                secondFailure = thrown;
                                break laterStages;
                            }
                            Object stateField = ReflectionCache.lookup(164504748);
                            if (stateField == null) {
                                float scrollFriction1 = ViewConfiguration.getScrollFriction();
                                char keyChar = (char) (1 - (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1));
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1233;
                                int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 18;
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] nameOut = new Object[1];
                                decodeA(zero, minusOne, (byte) (minusOne & 9), nameOut);
                                stateField = ReflectionCache.resolve(keyChar, offset, length, 1347717426, false,
                                        (String) nameOut[0], null);
                            }
                            ((Field) stateField).set(null, fourthResult);
                            long longValue;
                            try {
                                longValue = ((Long) Class.forName(decodedClassName)
                                        .getDeclaredMethod(decodedMethodName, null).invoke(null, null)).longValue();
                            } catch (Exception e) {
                                throw new RuntimeException();
                            }
                            Long boxedTime = longValue;
                            Object timeField = ReflectionCache.lookup(168198832);
                            if (timeField == null) {
                                char keyChar = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                                int offset = 1234 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                int length = ImageFormat.getBitsPerPixel(0) + 19;
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] nameOut = new Object[1];
                                decodeA(zero, minusOne, (byte) (minusOne & 5), nameOut);
                                timeField = ReflectionCache.resolve(keyChar, offset, length, 1402744622, false,
                                        (String) nameOut[0], null);
                            }
                            ((Field) timeField).set(null, boxedTime);
                        }
                        Object expectedHolder;
                        Object expectedRef = expectedHolder = fourthResult[0];
                        int fourthExpected = ((int[]) expectedHolder)[0];
                        Object actualHolder;
                        Object actualRef = actualHolder = fourthResult[1];
                        int fourthActual = ((int[]) actualHolder)[0];
                        if (fourthActual != fourthExpected) {
                            String message = String.valueOf(fourthActual);
                            throw new RuntimeException(message);
                        }
                        Object[] fourthToken = {new int[1], new int[1], new int[1]};
                        int fourthSeed = ((int[]) fourthResult[2])[0];
                        int fourthValueA = ((int[]) actualRef)[0];
                        int fourthValueB = ((int[]) expectedRef)[0];
                        ((int[]) fourthToken[1])[0] = fourthValueA;
                        ((int[]) fourthToken[0])[0] = fourthValueB;
                        int myPid = android.os.Process.myPid();
                        int fourthMixed = IntMixer.mix(~(myPid | 0xd22b2f63) | 0xf99c2e03, 502,
                                ~(~myPid | 0xfddcfe9f) * -502
                                + ((~(0xf99c2e03 | myPid) | 0xd0082e03) * -502 - 593144616), fourthSeed);
                        int fourthShifted = fourthMixed ^ fourthMixed << 13;
                        int fourthShiftedAgain = fourthShifted ^ fourthShifted >>> 17;
                        ((int[]) fourthToken[2])[0] = fourthShiftedAgain ^ fourthShiftedAgain << 5;
                        Object fifthTimeField = ReflectionCache.lookup(851644504);
                        if (fifthTimeField == null) {
                            char keyChar = (char) (17149 - View.MeasureSpec.makeMeasureSpec(0, 0));
                            int offset = 1227 - AndroidCharacter.getMirror('0');
                            int length = TextUtils.getOffsetAfter("", 0) + 19;
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] nameOut = new Object[1];
                            decodeA(zero, minusOne, (byte) (minusOne & 9), nameOut);
                            fifthTimeField = ReflectionCache.resolve(keyChar, offset, length, 1801043398, false,
                                    (String) nameOut[0], null);
                        }
                        long fifthTime = ((Field) fifthTimeField).getLong(null);
                        Object[] fifthResult;
                        if (fifthTime != -1L && fifthTime + 2017L
                                >= ((Long) Class.forName(decodedClassName).getDeclaredMethod(decodedMethodName, null)
                                        .invoke(null, null)).longValue()) {
                            Object stateField = ReflectionCache.lookup(853491546);
                            if (stateField == null) {
                                char keyChar = (char) (17149 - TextUtils.getCapsMode("", 0, 0));
                                long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
                                int offset = 1180 - (currentThreadTimeMillis1 < -1L ? -1
                                        : currentThreadTimeMillis1 == -1L ? 0 : 1);
                                int length = 19 - (ViewConfiguration.getTapTimeout() >> 16);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] nameOut = new Object[1];
                                decodeA(zero, minusOne, (byte) (minusOne & 7), nameOut);
                                stateField = ReflectionCache.resolve(keyChar, offset, length, 1799721668, false,
                                        (String) nameOut[0], null);
                            }
                            Object[] cachedState = (Object[]) ((Field) stateField).get(null);
                            fifthResult = new Object[4];
                            int[] checkA = (int[]) (fifthResult[0] = new int[1]);
                            int[] checkB = (int[]) (fifthResult[2] = new int[1]);
                            fifthResult[3] = new int[1];
                            int cachedA = ((int[]) cachedState[0])[0];
                            int cachedB = ((int[]) cachedState[2])[0];
                            String[] cachedTexts = (String[]) cachedState[1];
                            checkA[0] = cachedA;
                            checkB[0] = cachedB;
                            fifthResult[1] = cachedTexts;
                            int identityHashCode = System.identityHashCode(this);
                            int inverted = ~identityHashCode;
                            int mixed = IntMixer.mix(~(inverted | 0xe617f511) | 0x2f77a594, 217,
                                    (~(identityHashCode | 0xd0885a6b) | 0x9600084) * 217
                                    + ((~(0xd0885a6b | inverted) | ~(0xe617f511 | identityHashCode)) * 217 - 623396900),
                                    -2060837499);
                            int shifted = mixed ^ mixed << 13;
                            int shiftedAgain = shifted ^ shifted >>> 17;
                            ((int[]) fifthResult[3])[0] = shiftedAgain ^ shiftedAgain << 5;
                        } else {
                            int hashValue = ((Integer) Class.forName(thirdStringArg).getMethod(fourthStringArg, Object.class)
                                    .invoke(null, this)).intValue();
                            try {
                                Object[] args = new Object[3];
                                args[2] = -2060837499;
                                args[1] = zeroValue;
                                args[0] = hashValue;
                                Object factoryMethod = ReflectionCache.lookup(1608747326);
                                if (factoryMethod == null) {
                                    char keyChar = (char) (TextUtils.indexOf("", "", 0) + 17149);
                                    int offset = 1179 - TextUtils.getOffsetBefore("", 0);
                                    int length = ExpandableListView.getPackedPositionChild(0L) + 20;
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    Object[] nameOut = new Object[1];
                                    decodeA(zero, minusOne, (byte) (minusOne & 9), nameOut);
                                    String methodName = (String) nameOut[0];
                                    Class[] paramTypes = new Class[3];
                                    Class<Integer> intType = int.class;
                                    paramTypes[0] = intType;
                                    paramTypes[1] = intType;
                                    paramTypes[2] = intType;
                                    factoryMethod = ReflectionCache.resolve(keyChar, offset, length, 108602528, false,
                                            methodName, paramTypes);
                                }
                                fifthResult = (Object[]) ((Method) factoryMethod).invoke(null, args);
                            } catch (Throwable thrown) {
                                secondFailure = thrown;
                                break laterStages;
                            }
                            Object stateField = ReflectionCache.lookup(853491546);
                            if (stateField == null) {
                                char keyChar = (char) (Color.alpha(0) + 17149);
                                int offset = 1179 - TextUtils.getTrimmedLength("");
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 18;
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] nameOut = new Object[1];
                                decodeA(zero, minusOne, (byte) (minusOne & 7), nameOut);
                                stateField = ReflectionCache.resolve(keyChar, offset, length, 1799721668, false,
                                        (String) nameOut[0], null);
                            }
                            ((Field) stateField).set(null, fifthResult);
                            long longValue;
                            try {
                                longValue = ((Long) Class.forName(decodedClassName)
                                        .getDeclaredMethod(decodedMethodName, null).invoke(null, null)).longValue();
                            } catch (Exception e) {
                                throw new RuntimeException();
                            }
                            Long boxedTime = longValue;
                            Object timeField = ReflectionCache.lookup(851644504);
                            if (timeField == null) {
                                char keyChar = (char) (17149 - TextUtils.getTrimmedLength(""));
                                int offset = 1179 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                int length = 18 - (byte) KeyEvent.getModifierMetaStateMask();
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] nameOut = new Object[1];
                                decodeA(zero, minusOne, (byte) (minusOne & 9), nameOut);
                                timeField = ReflectionCache.resolve(keyChar, offset, length, 1801043398, false,
                                        (String) nameOut[0], null);
                            }
                            ((Field) timeField).set(null, boxedTime);
                        }
                        int fifthExpected = ((int[]) fifthResult[2])[0];
                        int fifthActual = ((int[]) fifthResult[0])[0];
                        if (fifthActual == fifthExpected) {
                            stateIndex = (counter + 117) % 128;
                            Object[] fifthToken = new Object[4];
                            int[] tokenA = (int[]) (fifthToken[0] = new int[1]);
                            int[] tokenB = (int[]) (fifthToken[2] = new int[1]);
                            fifthToken[3] = new int[1];
                            int seed = ((int[]) fifthResult[3])[0];
                            int valueA = ((int[]) fifthResult[0])[0];
                            int valueB = ((int[]) fifthResult[2])[0];
                            String[] texts = (String[]) fifthResult[1];
                            tokenA[0] = valueA;
                            tokenB[0] = valueB;
                            fifthToken[1] = texts;
                            int startTime = (int) android.os.Process.getStartElapsedRealtime();
                            int invertedStart = ~startTime;
                            int mixed = IntMixer.mix(~(startTime | 0x34478adc) | (~(invertedStart | 0xeae7da59)
                                    | ~(0x151825a6 | startTime)), 831,
                                    ~(0xdfb875a7 | startTime) * -1662
                                    + ((~(0xcbb87523 | invertedStart) | ~(0x355faffe | startTime)) * -831 - 2076624180),
                                    seed);
                            int shifted = mixed ^ mixed << 13;
                            int shiftedAgain = shifted ^ shifted >>> 17;
                            ((int[]) fifthToken[3])[0] = shiftedAgain ^ shiftedAgain << 5;
                            InstanceId instanceId = new InstanceId();
                            AbstractMap states = sessionStates;
                            byte[] nonce = this.nonce;
                            CardSession channel = this.channel;
                            Response2 handshake = this.handshake;
                            SymmetricKey sessionKey = this.sessionKey;
                            boolean enabled = this.enabled;
                            boolean secure = this.secure;
                            // Folds the five stage tokens into the value handed to the new channel.
                            int firstValue = ((int[]) firstToken[0])[0];
                            int firstSquare = firstValue * firstValue;
                            int firstProduct = -(1199566876 * firstValue);
                            int firstSum = (firstSquare ^ firstProduct) + ((firstSquare & firstProduct) << 1)
                                    - ~-(firstValue * 1196818044) - 1;
                            int firstOffsetSum = (firstSum ^ 0xe1d3be90) + ((0xe1d3be90 & firstSum) << 1);
                            int firstHigh = firstOffsetSum >> 18;
                            int firstHighScaled = (((firstHigh | 0xffff8001) << 1) - (firstHigh ^ 0xffff8001)) / 16384;
                            int firstHighStep = (firstHighScaled ^ 1) + ((firstHighScaled & 1) << 1);
                            int firstMid = firstOffsetSum >> 17;
                            int firstFolded = -((firstOffsetSum ^ firstHighStep) + ((firstHighStep & firstOffsetSum) << 1)
                                    ^ (((0xffff0001 | firstMid) << 1) - (firstMid ^ 0xffff0001)) / 32768 + 1) + 3;
                            int firstSign = firstFolded >> 29;
                            int firstSignScaled = ((firstSign ^ 0xfffffff1) + ((firstSign & ~0xe) << 1)) / 8;
                            int firstSignStep = (firstSignScaled & 1) + (firstSignScaled | 1);
                            int sumAfterFirst = 1800630
                                    / ((firstFolded & -((firstSignStep & 1) + (firstSignStep | 1))) * 855);
                            int secondValue = ((int[]) secondToken[0])[0];
                            int secondSquare = secondValue * secondValue;
                            int secondProduct = -(1780246955 * secondValue);
                            int secondSum = ((secondSquare | secondProduct) << 1) - (secondSquare ^ secondProduct);
                            int secondLinear = -(secondValue * -973256307);
                            int secondTotal = (secondSum ^ secondLinear) + ((secondSum & secondLinear) << 1);
                            int secondOffsetSum = ((secondTotal | 0x5f99d710) << 1) - (0x5f99d710 ^ secondTotal);
                            int secondHigh = secondOffsetSum >> 25;
                            int secondHighScaled = ((secondHigh ^ 0xffffff01) + ((secondHigh & ~0xfe) << 1)) / 128;
                            int secondHighStep = (secondHighScaled & 1) + (secondHighScaled | 1);
                            int secondMid = secondOffsetSum >> 22;
                            int secondFolded = -(((secondOffsetSum | secondHighStep) << 1) - (secondHighStep ^ secondOffsetSum)
                                    ^ (((secondMid | 0xfffff801) << 1) - (secondMid ^ 0xfffff801)) / 1024 + 1);
                            int secondAdjusted = ((secondFolded | 7) << 1) - (secondFolded ^ 7);
                            int secondSignScaled = ((secondAdjusted >> 20) - 8191) / 4096;
                            int secondSignStep = ((secondSignScaled | 1) << 1) - (secondSignScaled ^ 1);
                            int sumAfterSecond = sumAfterFirst + 256634
                                    / ((-(((secondSignStep | 1) << 1) - (secondSignStep ^ 1)) & secondAdjusted) * 797);
                            int thirdValue = ((int[]) thirdToken[0])[0];
                            int thirdSquare = thirdValue * thirdValue;
                            int thirdProduct = -(714239418 * thirdValue);
                            int thirdSum = (thirdSquare & thirdProduct) + (thirdSquare | thirdProduct);
                            int thirdLinear = -(thirdValue * -225916534);
                            int thirdTotal = (thirdSum & thirdLinear) + (thirdSum | thirdLinear);
                            int thirdOffsetSum = (thirdTotal & 0x87119284) + (0x87119284 | thirdTotal);
                            int thirdHigh = thirdOffsetSum >> 22;
                            int thirdHighScaled = (((thirdHigh | 0xfffff801) << 1) - (thirdHigh ^ 0xfffff801)) / 1024;
                            int thirdHighStep = ((thirdHighScaled | 1) << 1) - (thirdHighScaled ^ 1);
                            int thirdFolded = -((thirdOffsetSum & thirdHighStep) + (thirdHighStep | thirdOffsetSum)
                                    ^ (thirdHigh - 2047) / 1024 + 1);
                            int thirdAdjusted = ((thirdFolded | 1) << 1) - (thirdFolded ^ 1);
                            int thirdSign = thirdAdjusted >> 15;
                            int sumAfterThird = sumAfterSecond
                                    + 725196 / ((-(((~0x3fffe & thirdSign) + (thirdSign | 0xfffc0001)) / 131072 + 2)
                                    & thirdAdjusted) * 813);
                            int fourthValue = ((int[]) fourthToken[2])[0];
                            int fourthSum = fourthValue * fourthValue - ~-(1110788193 * fourthValue) - 1;
                            int fourthLinear = -(fourthValue * -161094629);
                            int fourthOffsetSum = (fourthSum & fourthLinear) + (fourthLinear | fourthSum) - -1232647940;
                            int fourthHigh = fourthOffsetSum >> 19;
                            int fourthHighScaled = ((fourthHigh & ~0x3ffe) + (fourthHigh | 0xffffc001)) / 8192;
                            int fourthHighStep = (fourthHighScaled & 1) + (fourthHighScaled | 1);
                            int fourthFolded = -((fourthHigh - 16383) / 8192 + 1
                                    ^ (fourthOffsetSum & fourthHighStep) + (fourthOffsetSum | fourthHighStep));
                            int fourthAdjusted = (fourthFolded & 4) + (fourthFolded | 4);
                            int fourthSignScaled = ((fourthAdjusted >> 21) - 4095) / 2048;
                            int fourthSignStep = (fourthSignScaled & 1) + (fourthSignScaled | 1);
                            int sumAfterFourth = sumAfterThird
                                    + 3673944 / ((-((fourthSignStep & 1) + (fourthSignStep | 1)) & fourthAdjusted) * 1314);
                            int fifthValue = ((int[]) fifthToken[3])[0];
                            int fifthSquare = fifthValue * fifthValue;
                            int fifthProduct = -(1380993564 * fifthValue);
                            int fifthSum = ((fifthSquare | fifthProduct) << 1) - (fifthSquare ^ fifthProduct);
                            int fifthLinear = -(fifthValue * -142080284);
                            int fifthTotal = ((fifthSum | fifthLinear) << 1) - (fifthLinear ^ fifthSum);
                            int fifthOffsetSum = (fifthTotal ^ 0xb2684000) + ((0xb2684000 & fifthTotal) << 1);
                            int fifthHigh = fifthOffsetSum >> 15;
                            int fifthHighScaled = ((0xfffc0001 ^ fifthHigh) + ((fifthHigh & ~0x3fffe) << 1)) / 131072;
                            int fifthHighStep = (fifthHighScaled ^ 1) + ((fifthHighScaled & 1) << 1);
                            int fifthMid = fifthOffsetSum >> 23;
                            int fifthMidScaled = ((fifthMid & ~0x3fe) + (fifthMid | 0xfffffc01)) / 512;
                            int fifthFolded = -((fifthMidScaled ^ 1) + ((fifthMidScaled & 1) << 1)
                                    ^ (fifthOffsetSum & fifthHighStep) + (fifthHighStep | fifthOffsetSum));
                            int fifthAdjusted = (fifthFolded ^ 3) + ((fifthFolded & 3) << 1);
                            int fifthSign = fifthAdjusted >> 19;
                            int fifthSignScaled = ((fifthSign ^ 0xffffc001) + ((fifthSign & ~0x3ffe) << 1)) / 8192;
                            int fifthSignStep = (fifthSignScaled ^ 1) + ((fifthSignScaled & 1) << 1);
                            int derivedValue = sumAfterFourth
                                    + -1106073 / ((-((fifthSignStep & 1) + (fifthSignStep | 1)) & fifthAdjusted) * 177);
                            String key = this.key;
                            byte[] buffer = this.buffer;
                            states.put(instanceId, new SecureChannel(nonce, cardStore, channel, handshake, sessionKey,
                                    enabled, secure, derivedValue, key, buffer));
                            return instanceId;
                        }
                        ArrayList list = new ArrayList<>();
                        String[] texts = (String[]) fifthResult[1];
                        if (texts != null) {
                            int counterStep = counter + 99;
                            stateIndex = counterStep % 128;
                            if (counterStep % 2 != 0) {
                                index = 1;
                            }
                            while (index < texts.length) {
                                list.add(texts[index]);
                                index++;
                                counter = (stateIndex + 101) % 128;
                            }
                        }
                        String message = String.valueOf(fifthActual);
                        throw new RuntimeException(message);
                    }
                    Throwable cause = secondFailure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw secondFailure;
                }
                Throwable cause = firstFailure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw firstFailure;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
