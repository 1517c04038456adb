package com.assaabloy.seos.session;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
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
import com.assaabloy.seos.access.apdu.ApduResult;
import com.assaabloy.seos.access.apdu.StatusWord;
import com.assaabloy.seos.access.crypto.SymmetricKey;
import com.assaabloy.seos.session.ApduCommand2;
import com.assaabloy.seos.codec.ApduConstants;
import com.assaabloy.seos.session.response.CommandResponse;
import com.assaabloy.seos.session.response.StatusResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

import unnamed.ComposeAndStringHelpers;

public class SecureChannel2 {
    private static final byte[] encodedA = null;
    private static final byte[] encodedD = null;
    private static int counter;
    private static int stateIndex;
    private static final String label;
    private byte[] buffer;
    private final SymmetricKey sessionKey;
    private final SessionLogger config;
    private final boolean enabled;

    // Each stage reuses a cached token while its stored timestamp is recent enough,
    // otherwise it builds a fresh token and stores it together with the current time.
    private ApduResult transceive(InstanceId keyId, ApduCommand2 apdu) {
        try {
            Integer zero = 0;
            synchronized (this) {
                counter = (stateIndex + 45) % 128;
                int timeClassStart = KeyEvent.normalizeMetaState(0);
                char timeClassKey = (char) (2185 - android.os.Process.getGidForName(""));
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int timeClassLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 21;
                Object[] timeClassOut = new Object[1];
                decodeString(timeClassStart, timeClassKey, timeClassLength, timeClassOut);
                String timeClassName = ((String) timeClassOut[0]).intern();
                int timeMethodStart = Color.green(0) + 22;
                char timeMethodKey = (char) (24034 - TextUtils.indexOf("", '0'));
                int timeMethodLength = 15 - TextUtils.indexOf("", "");
                Object[] timeMethodOut = new Object[1];
                decodeString(timeMethodStart, timeMethodKey, timeMethodLength, timeMethodOut);
                String timeMethodName = ((String) timeMethodOut[0]).intern();
                int hashClassStart = 150 - android.os.Process.getGidForName("");
                char hashClassKey = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 5234);
                int hashClassLength = View.resolveSizeAndState(0, 0, 0) + 16;
                Object[] hashClassOut = new Object[1];
                decodeString(hashClassStart, hashClassKey, hashClassLength, hashClassOut);
                String hashClassName = ((String) hashClassOut[0]).intern();
                int hashMethodStart = 166 - TextUtils.lastIndexOf("", '0', 0, 0);
                char hashMethodKey = (char) (53848 - TextUtils.getOffsetBefore("", 0));
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int hashMethodLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 17;
                Object[] hashMethodOut = new Object[1];
                decodeString(hashMethodStart, hashMethodKey, hashMethodLength, hashMethodOut);
                String hashMethodName = ((String) hashMethodOut[0]).intern();
                Object firstTimestampField = ReflectionCache.lookup(-1132953334);
                if (firstTimestampField == null) {
                    char nameKey = (char) (46224 - TextUtils.getCapsMode("", 0, 0));
                    int nameStart = (ViewConfiguration.getTapTimeout() >> 16) + 1123;
                    int nameLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 19;
                    byte zeroByte = (byte) 0;
                    byte minusOne = (byte) (zeroByte - 1);
                    Object[] nameOut = new Object[1];
                    decodeMemberName(zeroByte, minusOne, (byte) (minusOne & 9), nameOut);
                    firstTimestampField = ReflectionCache.resolve(nameKey, nameStart, nameLength, -438162284, false,
                            (String) nameOut[0], null);
                }
                long firstLastCheck = ((Field) firstTimestampField).getLong(null);
                Throwable firstFailure;
                firstStage: {
                    Object[] firstToken;
                    if (firstLastCheck != -1L && firstLastCheck + 1916L
                            >= ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName, null)
                                    .invoke(null, null)).longValue()) {
                        Object tokenField = ReflectionCache.lookup(-1132029813);
                        if (tokenField == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            char nameKey = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 46224);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int nameStart = 1123 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                            int nameLength = 19 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            byte zeroByte = (byte) 0;
                            byte minusOne = (byte) (zeroByte - 1);
                            Object[] nameOut = new Object[1];
                            decodeMemberName(zeroByte, minusOne, (byte) (minusOne & 8), nameOut);
                            tokenField = ReflectionCache.resolve(nameKey, nameStart, nameLength, -451136235, false,
                                    (String) nameOut[0], null);
                        }
                        Object[] cached = (Object[]) ((Field) tokenField).get(null);
                        firstToken = new Object[4];
                        firstToken[0] = new int[1];
                        int[] checkHolder = (int[]) (firstToken[2] = new int[1]);
                        int[] expectedHolder = (int[]) (firstToken[3] = new int[1]);
                        int cachedCheck = ((int[]) cached[2])[0];
                        int cachedExpected = ((int[]) cached[3])[0];
                        String cachedLabel = (String) cached[1];
                        ((int[]) checkHolder)[0] = cachedCheck;
                        ((int[]) expectedHolder)[0] = cachedExpected;
                        firstToken[1] = cachedLabel;
                        int noise = ~(android.os.Process.myPid() | 0x64725361);
                        int mixed = ComposeAndStringHelpers.mix(noise | 0x521221, 196,
                                (0x64204140 | noise) * -196 - 819093032, -29983736);
                        int shifted = mixed ^ mixed << 13;
                        int shiftedAgain = shifted ^ shifted >>> 17;
                        ((int[]) firstToken[0])[0] = shiftedAgain ^ shiftedAgain << 5;
                    } else {
                        int contextClassStart = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 37;
                        char contextClassKey = (char) (50186 - android.os.Process.getGidForName(""));
                        int contextClassLength = 74 - AndroidCharacter.getMirror('0');
                        Object[] contextClassOut = new Object[1];
                        decodeString(contextClassStart, contextClassKey, contextClassLength, contextClassOut);
                        Class<?> contextClass = Class.forName(((String) contextClassOut[0]).intern());
                        int contextMethodStart = (android.os.Process.myTid() >> 22) + 63;
                        char contextMethodKey = (char) (Color.blue(0) + 28585);
                        int contextMethodLength = 18 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        Object[] contextMethodOut = new Object[1];
                        decodeString(contextMethodStart, contextMethodKey, contextMethodLength, contextMethodOut);
                        Context context = (Context) contextClass.getMethod(((String) contextMethodOut[0]).intern(), null)
                                .invoke(null, null);
                        if (context != null) {
                            if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                                counter = (stateIndex + 87) % 128;
                                context = null;
                            } else {
                                context = context.getApplicationContext();
                            }
                        }
                        int hash = ((Integer) Class.forName(hashClassName).getMethod(hashMethodName, Object.class)
                                .invoke(null, this)).intValue();
                        counter = (stateIndex + 119) % 128;
                        try {
                            Object[] args = new Object[4];
                            args[3] = -29983736;
                            args[2] = zero;
                            args[1] = hash;
                            args[0] = context;
                            int factoryClassStart = 288 - MotionEvent.axisFromString("");
                            char factoryClassKey = (char) ExpandableListView.getPackedPositionType(0L);
                            int factoryClassLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 55;
                            Object[] factoryClassOut = new Object[1];
                            decodeString(factoryClassStart, factoryClassKey, factoryClassLength, factoryClassOut);
                            Class<?> factoryClass = Class.forName(((String) factoryClassOut[0]).intern());
                            byte[] table = encodedD;
                            short methodStart = (short) table[629];
                            byte methodKey = (byte) table[99];
                            byte methodLength = (byte) table[352];
                            Object[] factoryMethodOut = new Object[1];
                            decodeTableString(methodStart, methodKey, methodLength, factoryMethodOut);
                            String factoryMethodName = (String) factoryMethodOut[0];
                            int contextTypeSeed = 126 - (byte) KeyEvent.getModifierMetaStateMask();
                            Class[] parameterTypes = new Class[4];
                            Object[] contextTypeOut = new Object[1];
                            decodeSeededString(null, contextTypeSeed, null,
                                    "",
                                    contextTypeOut);
                            parameterTypes[0] = Class.forName((String) contextTypeOut[0]);
                            Class<Integer> intType = int.class;
                            parameterTypes[1] = intType;
                            parameterTypes[2] = intType;
                            parameterTypes[3] = intType;
                            firstToken = (Object[]) factoryClass.getMethod(factoryMethodName, parameterTypes)
                                    .invoke(null, args);
                        } catch (Throwable thrown) {
                            firstFailure = thrown;
                            break firstStage;
                        }
                        if (context != null) {
                            stateIndex = (counter + 79) % 128;
                            Object tokenField = ReflectionCache.lookup(-1132029813);
                            if (tokenField == null) {
                                char nameKey = (char) (46223 - TextUtils.indexOf("", '0', 0));
                                int nameStart = 1123 - KeyEvent.keyCodeFromString("");
                                int nameLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 19;
                                byte zeroByte = (byte) 0;
                                byte minusOne = (byte) (zeroByte - 1);
                                Object[] nameOut = new Object[1];
                                decodeMemberName(zeroByte, minusOne, (byte) (minusOne & 8), nameOut);
                                tokenField = ReflectionCache.resolve(nameKey, nameStart, nameLength, -451136235, false,
                                        (String) nameOut[0], null);
                            }
                            ((Field) tokenField).set(null, firstToken);
                            long now;
                            try {
                                now = ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName, null)
                                        .invoke(null, null)).longValue();
                            } catch (Exception e) {
                                throw new RuntimeException();
                            }
                            Long checkTime = now;
                            Object timestampField = ReflectionCache.lookup(-1132953334);
                            if (timestampField == null) {
                                char nameKey = (char) (MotionEvent.axisFromString("") + 46225);
                                int nameStart = 1123 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                int nameLength = 19 - View.MeasureSpec.getSize(0);
                                byte zeroByte = (byte) 0;
                                byte minusOne = (byte) (zeroByte - 1);
                                Object[] nameOut = new Object[1];
                                decodeMemberName(zeroByte, minusOne, (byte) (minusOne & 9), nameOut);
                                timestampField = ReflectionCache.resolve(nameKey, nameStart, nameLength, -438162284,
                                        false, (String) nameOut[0], null);
                            }
                            ((Field) timestampField).set(null, checkTime);
                        }
                    }
                    int firstExpected = ((int[]) firstToken[3])[0];
                    if (((int[]) firstToken[2])[0] != firstExpected) {
                        throw new NullPointerException();
                    }
                    Object[] firstCopy = new Object[4];
                    firstCopy[0] = new int[1];
                    int[] firstCheckHolder = (int[]) (firstCopy[2] = new int[1]);
                    int[] firstExpectedHolder = (int[]) (firstCopy[3] = new int[1]);
                    int firstSeed = ((int[]) firstToken[0])[0];
                    int firstActual = ((int[]) firstToken[2])[0];
                    int firstReference = ((int[]) firstToken[3])[0];
                    String firstLabel = (String) firstToken[1];
                    ((int[]) firstCheckHolder)[0] = firstActual;
                    ((int[]) firstExpectedHolder)[0] = firstReference;
                    firstCopy[1] = firstLabel;
                    int identityHashCode = System.identityHashCode(this);
                    int invertedHash = ~identityHashCode;
                    int firstMixed = ComposeAndStringHelpers.mix(~(identityHashCode | 0xb8b4d7ce), 113,
                            (~(invertedHash | 0xbeb6f7ef) | (~(0xe1f99a14 | identityHashCode) | 0x180445ca)) * -113
                            + ((~(0xb8b4d7ce | invertedHash) | 0x1e0665eb) * 226 - 1403923520), firstSeed);
                    int firstShifted = firstMixed ^ firstMixed << 13;
                    int firstShiftedAgain = firstShifted ^ firstShifted >>> 17;
                    ((int[]) firstCopy[0])[0] = firstShiftedAgain ^ firstShiftedAgain << 5;
                    Object secondTimestampField = ReflectionCache.lookup(-1127412208);
                    if (secondTimestampField == null) {
                        char nameKey = (char) (46224 - TextUtils.getTrimmedLength(""));
                        int nameStart = 1123 - Color.red(0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        int nameLength = 20 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        byte zeroByte = (byte) 0;
                        byte minusOne = (byte) (zeroByte - 1);
                        Object[] nameOut = new Object[1];
                        decodeMemberName(zeroByte, minusOne, (byte) (minusOne + 4), nameOut);
                        secondTimestampField = ReflectionCache.resolve(nameKey, nameStart, nameLength, -447241330, false,
                                (String) nameOut[0], null);
                    }
                    long secondLastCheck = ((Field) secondTimestampField).getLong(null);
                    Object[] secondToken;
                    if (secondLastCheck != -1L && secondLastCheck + 1996L
                            >= ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName, null)
                                    .invoke(null, null)).longValue()) {
                        counter = (stateIndex + 79) % 128;
                        Object tokenField = ReflectionCache.lookup(-1128335729);
                        if (tokenField == null) {
                            char nameKey = (char) (46224 - Color.red(0));
                            int nameStart = 1122 - ExpandableListView.getPackedPositionChild(0L);
                            int nameLength = 18 - TextUtils.indexOf("", '0', 0, 0);
                            byte zeroByte = (byte) 0;
                            byte encodedLength = (byte) encodedA.length;
                            Object[] nameOut = new Object[1];
                            decodeMemberName(zeroByte, (byte) (zeroByte - 1), encodedLength, nameOut);
                            tokenField = ReflectionCache.resolve(nameKey, nameStart, nameLength, -450602223, false,
                                    (String) nameOut[0], null);
                        }
                        Object[] cached = (Object[]) ((Field) tokenField).get(null);
                        secondToken = new Object[4];
                        secondToken[0] = new int[1];
                        int[] checkHolder = (int[]) (secondToken[2] = new int[1]);
                        int[] expectedHolder = (int[]) (secondToken[3] = new int[1]);
                        int cachedCheck = ((int[]) cached[2])[0];
                        int cachedExpected = ((int[]) cached[3])[0];
                        String cachedLabel = (String) cached[1];
                        ((int[]) checkHolder)[0] = cachedCheck;
                        ((int[]) expectedHolder)[0] = cachedExpected;
                        secondToken[1] = cachedLabel;
                        int totalMemory = (int) Runtime.getRuntime().totalMemory();
                        int mixed = ComposeAndStringHelpers.mix(~(~totalMemory | 0x604e9fcb) | 0x5006010, 191,
                                (~(totalMemory | 0x604e9fcb) | 0x502ee51) * 191 - 2100627231, 1499280861);
                        int shifted = mixed ^ mixed << 13;
                        int shiftedAgain = shifted ^ shifted >>> 17;
                        ((int[]) secondToken[0])[0] = shiftedAgain ^ shiftedAgain << 5;
                    } else {
                        int hash = ((Integer) Class.forName(hashClassName).getMethod(hashMethodName, Object.class)
                                .invoke(null, this)).intValue();
                        try {
                            Object[] args = new Object[2];
                            args[1] = 1499280861;
                            args[0] = hash;
                            byte[] table = encodedD;
                            byte classKey = (byte) -table[13];
                            byte classLength = (byte) -table[12];
                            Object[] factoryClassOut = new Object[1];
                            decodeTableString((short) 98, classKey, classLength, factoryClassOut);
                            Class<?> factoryClass = Class.forName((String) factoryClassOut[0]);
                            byte methodKey = (byte) table[99];
                            byte methodLength = (byte) table[5];
                            Object[] factoryMethodOut = new Object[1];
                            decodeTableString((short) 138, methodKey, methodLength, factoryMethodOut);
                            String factoryMethodName = (String) factoryMethodOut[0];
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            secondToken = (Object[]) factoryClass.getMethod(factoryMethodName, parameterTypes)
                                    .invoke(null, args);
                        } catch (Throwable thrown) {
                            firstFailure = thrown;
                            break firstStage;
                        }
                        Object tokenField = ReflectionCache.lookup(-1128335729);
                        if (tokenField == null) {
                            char nameKey = (char) (ExpandableListView.getPackedPositionGroup(0L) + 46224);
                            int nameStart = 1123 - TextUtils.getCapsMode("", 0, 0);
                            int nameLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 19;
                            byte zeroByte = (byte) 0;
                            byte encodedLength = (byte) encodedA.length;
                            Object[] nameOut = new Object[1];
                            decodeMemberName(zeroByte, (byte) (zeroByte - 1), encodedLength, nameOut);
                            tokenField = ReflectionCache.resolve(nameKey, nameStart, nameLength, -450602223, false,
                                    (String) nameOut[0], null);
                        }
                        ((Field) tokenField).set(null, secondToken);
                        long now;
                        try {
                            now = ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName, null)
                                    .invoke(null, null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Long checkTime = now;
                        Object timestampField = ReflectionCache.lookup(-1127412208);
                        if (timestampField == null) {
                            char nameKey = (char) (46223 - ExpandableListView.getPackedPositionChild(0L));
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int nameStart = 1124 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                            float maxVolume = AudioTrack.getMaxVolume();
                            int nameLength = 20 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                            byte zeroByte = (byte) 0;
                            byte minusOne = (byte) (zeroByte - 1);
                            Object[] nameOut = new Object[1];
                            decodeMemberName(zeroByte, minusOne, (byte) (minusOne + 4), nameOut);
                            timestampField = ReflectionCache.resolve(nameKey, nameStart, nameLength, -447241330, false,
                                    (String) nameOut[0], null);
                        }
                        ((Field) timestampField).set(null, checkTime);
                    }
                    int secondExpected = ((int[]) secondToken[3])[0];
                    if (((int[]) secondToken[2])[0] != secondExpected) {
                        new ArrayList<>().add((String) secondToken[1]);
                        throw new NullPointerException();
                    }
                    Object[] secondCopy = new Object[4];
                    secondCopy[0] = new int[1];
                    int[] secondCheckHolder = (int[]) (secondCopy[2] = new int[1]);
                    int[] secondExpectedHolder = (int[]) (secondCopy[3] = new int[1]);
                    int secondSeed = ((int[]) secondToken[0])[0];
                    int secondActual = ((int[]) secondToken[2])[0];
                    int secondReference = ((int[]) secondToken[3])[0];
                    String secondLabel = (String) secondToken[1];
                    ((int[]) secondCheckHolder)[0] = secondActual;
                    ((int[]) secondExpectedHolder)[0] = secondReference;
                    secondCopy[1] = secondLabel;
                    int uptime = (int) SystemClock.uptimeMillis();
                    int invertedUptime = ~uptime;
                    int secondMixed = ComposeAndStringHelpers.mix(~(invertedUptime | 0x31903b92) | 0x2414008, 560,
                            ~(uptime | 0xffefd6ef) * -560 + (~(0x33c1528a | invertedUptime) * -560 - 1712369764),
                            secondSeed);
                    int secondShifted = secondMixed ^ secondMixed << 13;
                    int secondShiftedAgain = secondShifted ^ secondShifted >>> 17;
                    ((int[]) secondCopy[0])[0] = secondShiftedAgain ^ secondShiftedAgain << 5;
                    counter = (stateIndex + 89) % 128;
                    Object thirdTimestampField = ReflectionCache.lookup(-1129259250);
                    if (thirdTimestampField == null) {
                        char nameKey = (char) (46223 - TextUtils.lastIndexOf("", '0', 0));
                        int nameStart = 1122 - TextUtils.lastIndexOf("", '0', 0, 0);
                        int nameLength = 19 - Drawable.resolveOpacity(0, 0);
                        byte zeroByte = (byte) 0;
                        byte minusOne = (byte) (zeroByte - 1);
                        Object[] nameOut = new Object[1];
                        decodeMemberName(zeroByte, minusOne, (byte) (minusOne & 5), nameOut);
                        thirdTimestampField = ReflectionCache.resolve(nameKey, nameStart, nameLength, -450202992, false,
                                (String) nameOut[0], null);
                    }
                    long thirdLastCheck = ((Field) thirdTimestampField).getLong(null);
                    Object[] thirdToken;
                    if (thirdLastCheck != -1L && thirdLastCheck + 1981L
                            >= ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName, null)
                                    .invoke(null, null)).longValue()) {
                        Object tokenField = ReflectionCache.lookup(-1124641645);
                        if (tokenField == null) {
                            char nameKey = (char) (TextUtils.indexOf("", '0', 0) + 46225);
                            int nameStart = 1123 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            int nameLength = ImageFormat.getBitsPerPixel(0) + 20;
                            byte zeroByte = (byte) 0;
                            byte minusOne = (byte) (zeroByte - 1);
                            Object[] nameOut = new Object[1];
                            decodeMemberName(zeroByte, minusOne, (byte) (minusOne + 1), nameOut);
                            tokenField = ReflectionCache.resolve(nameKey, nameStart, nameLength, -445777651, false,
                                    (String) nameOut[0], null);
                        }
                        Object[] cached = (Object[]) ((Field) tokenField).get(null);
                        thirdToken = new Object[4];
                        thirdToken[0] = new int[1];
                        int[] checkHolder = (int[]) (thirdToken[2] = new int[1]);
                        int[] expectedHolder = (int[]) (thirdToken[3] = new int[1]);
                        int cachedCheck = ((int[]) cached[2])[0];
                        int cachedExpected = ((int[]) cached[3])[0];
                        String cachedLabel = (String) cached[1];
                        ((int[]) checkHolder)[0] = cachedCheck;
                        ((int[]) expectedHolder)[0] = cachedExpected;
                        thirdToken[1] = cachedLabel;
                        int startUptime = (int) android.os.Process.getStartUptimeMillis();
                        int invertedStart = ~startUptime;
                        int mixed = ComposeAndStringHelpers.mix(
                                ~(startUptime | 0xd7ddc08f) | ~(invertedStart | 0x3d2f4eac), 333,
                                (~(0xd7ddc08f | invertedStart) | ~(startUptime | 0x3d2f4eac)) * 333 - 951164811,
                                1116280794);
                        int shifted = mixed ^ mixed << 13;
                        int shiftedAgain = shifted ^ shifted >>> 17;
                        ((int[]) thirdToken[0])[0] = shiftedAgain ^ shiftedAgain << 5;
                    } else {
                        int contextClassStart = 37 - View.combineMeasuredStates(0, 0);
                        char contextClassKey = (char) (50187 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        long nanos = SystemClock.elapsedRealtimeNanos();
                        int contextClassLength = 27 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1);
                        Object[] contextClassOut = new Object[1];
                        decodeString(contextClassStart, contextClassKey, contextClassLength, contextClassOut);
                        Class<?> contextClass = Class.forName(((String) contextClassOut[0]).intern());
                        float length = PointF.length(0.0F, 0.0F);
                        int contextMethodStart = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 63;
                        float maxVolume = AudioTrack.getMaxVolume();
                        char contextMethodKey = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 28584);
                        int contextMethodLength = 18 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        Object[] contextMethodOut = new Object[1];
                        decodeString(contextMethodStart, contextMethodKey, contextMethodLength, contextMethodOut);
                        Context context = (Context) contextClass.getMethod(((String) contextMethodOut[0]).intern(), null)
                                .invoke(null, null);
                        if (context != null) {
                            if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                                context = null;
                            } else {
                                context = context.getApplicationContext();
                            }
                        }
                        int hash = ((Integer) Class.forName(hashClassName).getMethod(hashMethodName, Object.class)
                                .invoke(null, this)).intValue();
                        try {
                            Object[] args = new Object[3];
                            args[2] = 1116280794;
                            args[1] = hash;
                            args[0] = context;
                            byte[] table = encodedD;
                            byte classKey = (byte) -table[13];
                            byte classLength = (byte) -table[12];
                            Object[] factoryClassOut = new Object[1];
                            decodeTableString((short) 138, classKey, classLength, factoryClassOut);
                            Class<?> factoryClass = Class.forName((String) factoryClassOut[0]);
                            short methodStart = (short) table[629];
                            byte methodKey = (byte) table[99];
                            byte methodLength = (byte) table[37];
                            Object[] factoryMethodOut = new Object[1];
                            decodeTableString(methodStart, methodKey, methodLength, factoryMethodOut);
                            String factoryMethodName = (String) factoryMethodOut[0];
                            int contextTypeSeed = 127 - TextUtils.indexOf("", "", 0, 0);
                            Class[] parameterTypes = new Class[3];
                            Object[] contextTypeOut = new Object[1];
                            decodeSeededString(null, contextTypeSeed, null,
                                    "",
                                    contextTypeOut);
                            parameterTypes[0] = Class.forName((String) contextTypeOut[0]);
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            thirdToken = (Object[]) factoryClass.getMethod(factoryMethodName, parameterTypes)
                                    .invoke(null, args);
                        } catch (Throwable thrown) {
                            firstFailure = thrown;
                            break firstStage;
                        }
                        if (context != null) {
                            Object tokenField = ReflectionCache.lookup(-1124641645);
                            if (tokenField == null) {
                                char nameKey = (char) (46224 - TextUtils.getOffsetAfter("", 0));
                                int nameStart = 1123 - Drawable.resolveOpacity(0, 0);
                                int nameLength = TextUtils.indexOf("", '0', 0) + 20;
                                byte zeroByte = (byte) 0;
                                byte minusOne = (byte) (zeroByte - 1);
                                Object[] nameOut = new Object[1];
                                decodeMemberName(zeroByte, minusOne, (byte) (minusOne + 1), nameOut);
                                tokenField = ReflectionCache.resolve(nameKey, nameStart, nameLength, -445777651, false,
                                        (String) nameOut[0], null);
                            }
                            ((Field) tokenField).set(null, thirdToken);
                            long now;
                            try {
                                now = ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName, null)
                                        .invoke(null, null)).longValue();
                            } catch (Exception e) {
                                throw new RuntimeException();
                            }
                            Long checkTime = now;
                            Object timestampField = ReflectionCache.lookup(-1129259250);
                            if (timestampField == null) {
                                char nameKey = (char) (View.getDefaultSize(0, 0) + 46224);
                                int nameStart = 1123 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                int nameLength = 19 - (ViewConfiguration.getEdgeSlop() >> 16);
                                byte zeroByte = (byte) 0;
                                byte minusOne = (byte) (zeroByte - 1);
                                Object[] nameOut = new Object[1];
                                decodeMemberName(zeroByte, minusOne, (byte) (minusOne & 5), nameOut);
                                timestampField = ReflectionCache.resolve(nameKey, nameStart, nameLength, -450202992,
                                        false, (String) nameOut[0], null);
                            }
                            ((Field) timestampField).set(null, checkTime);
                        }
                    }
                    int thirdExpected = ((int[]) thirdToken[3])[0];
                    int thirdCheck = ((int[]) thirdToken[2])[0];
                    if (thirdCheck != thirdExpected) {
                        throw new RuntimeException(String.valueOf(thirdCheck));
                    }
                    Object[] thirdCopy = new Object[4];
                    thirdCopy[0] = new int[1];
                    int[] thirdCheckHolder = (int[]) (thirdCopy[2] = new int[1]);
                    int[] thirdExpectedHolder = (int[]) (thirdCopy[3] = new int[1]);
                    int thirdSeed = ((int[]) thirdToken[0])[0];
                    int thirdActual = ((int[]) thirdToken[2])[0];
                    int thirdReference = ((int[]) thirdToken[3])[0];
                    String thirdLabel = (String) thirdToken[1];
                    ((int[]) thirdCheckHolder)[0] = thirdActual;
                    ((int[]) thirdExpectedHolder)[0] = thirdReference;
                    thirdCopy[1] = thirdLabel;
                    int maskedHash = ~(~System.identityHashCode(this) | 0x4eb76ce6);
                    int thirdMixed = ComposeAndStringHelpers.mix(maskedHash | 0x6922026, 970,
                            (0x48254cc0 | maskedHash) * -970 - 587690592, thirdSeed);
                    int thirdShifted = thirdMixed ^ thirdMixed << 13;
                    int thirdShiftedAgain = thirdShifted ^ thirdShifted >>> 17;
                    ((int[]) thirdCopy[0])[0] = thirdShiftedAgain ^ thirdShiftedAgain << 5;
                    counter = (stateIndex + 1) % 128;
                    Object fourthTimestampField = ReflectionCache.lookup(168198832);
                    if (fourthTimestampField == null) {
                        char nameKey = (char) TextUtils.getOffsetAfter("", 0);
                        int nameStart = TextUtils.lastIndexOf("", '0') + 1235;
                        int nameLength = 18 - TextUtils.getOffsetAfter("", 0);
                        byte zeroByte = (byte) 0;
                        byte minusOne = (byte) (zeroByte - 1);
                        Object[] nameOut = new Object[1];
                        decodeMemberName(zeroByte, minusOne, (byte) (minusOne & 5), nameOut);
                        fourthTimestampField = ReflectionCache.resolve(nameKey, nameStart, nameLength, 1402744622, false,
                                (String) nameOut[0], null);
                    }
                    long fourthLastCheck = ((Field) fourthTimestampField).getLong(null);
                    Throwable secondFailure;
                    secondStage: {
                        Object[] fourthToken;
                        if (fourthLastCheck != -1L && fourthLastCheck + 2014L
                                >= ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName, null)
                                        .invoke(null, null)).longValue()) {
                            stateIndex = (counter + 99) % 128;
                            Object tokenField = ReflectionCache.lookup(164504748);
                            if (tokenField == null) {
                                char nameKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                int nameStart = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1234;
                                float minVolume = AudioTrack.getMinVolume();
                                int nameLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 18;
                                byte zeroByte = (byte) 0;
                                byte minusOne = (byte) (zeroByte - 1);
                                Object[] nameOut = new Object[1];
                                decodeMemberName(zeroByte, minusOne, (byte) (minusOne & 9), nameOut);
                                tokenField = ReflectionCache.resolve(nameKey, nameStart, nameLength, 1347717426, false,
                                        (String) nameOut[0], null);
                            }
                            Object[] cached = (Object[]) ((Field) tokenField).get(null);
                            fourthToken = new Object[]{new int[1], new int[1], new int[1]};
                            int cachedSecond = ((int[]) cached[1])[0];
                            int cachedFirst = ((int[]) cached[0])[0];
                            ((int[]) fourthToken[1])[0] = cachedSecond;
                            ((int[]) fourthToken[0])[0] = cachedFirst;
                            int freeMemory = (int) Runtime.getRuntime().freeMemory();
                            int invertedFree = ~freeMemory;
                            int mixed = ComposeAndStringHelpers.mix(
                                    ~(freeMemory | 0xdb6a84e8) | 0xb220480 | ~(0x24957b17 | invertedFree), 988,
                                    (~(0xfa32781 | invertedFree) | 0x20145816) * -1976
                                    + ((freeMemory | 0xb220480) * 988 - 1312373852),
                                    -1411523135);
                            int shifted = mixed ^ mixed << 13;
                            int shiftedAgain = shifted ^ shifted >>> 17;
                            ((int[]) fourthToken[2])[0] = shiftedAgain ^ shiftedAgain << 5;
                        } else {
                            int hash = ((Integer) Class.forName(hashClassName).getMethod(hashMethodName, Object.class)
                                    .invoke(null, this)).intValue();
                            try {
                                Object[] args = new Object[2];
                                args[1] = -1411523135;
                                args[0] = hash;
                                Object factoryMethod = ReflectionCache.lookup(2138721503);
                                if (factoryMethod == null) {
                                    char nameKey = (char) Gravity.getAbsoluteGravity(0, 0);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int nameStart = 1235
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                    int nameLength = TextUtils.getTrimmedLength("") + 18;
                                    byte zeroByte = (byte) 0;
                                    byte minusOne = (byte) (zeroByte - 1);
                                    Object[] nameOut = new Object[1];
                                    decodeMemberName(zeroByte, minusOne, (byte) (minusOne & 5), nameOut);
                                    String methodName = (String) nameOut[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    factoryMethod = ReflectionCache.resolve(nameKey, nameStart, nameLength, 652271937,
                                            false, methodName, parameterTypes);
                                }
                                fourthToken = (Object[]) ((Method) factoryMethod).invoke(null, args);
                            } catch (Throwable thrown) {
                                secondFailure = thrown;
                                break secondStage;
                            }
                            Object tokenField = ReflectionCache.lookup(164504748);
                            if (tokenField == null) {
                                char nameKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                                float minVolume = AudioTrack.getMinVolume();
                                int nameStart = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1234;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int nameLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 17;
                                byte zeroByte = (byte) 0;
                                byte minusOne = (byte) (zeroByte - 1);
                                Object[] nameOut = new Object[1];
                                decodeMemberName(zeroByte, minusOne, (byte) (minusOne & 9), nameOut);
                                tokenField = ReflectionCache.resolve(nameKey, nameStart, nameLength, 1347717426, false,
                                        (String) nameOut[0], null);
                            }
                            ((Field) tokenField).set(null, fourthToken);
                            long now;
                            try {
                                now = ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName, null)
                                        .invoke(null, null)).longValue();
                            } catch (Exception e) {
                                throw new RuntimeException();
                            }
                            Long checkTime = now;
                            Object timestampField = ReflectionCache.lookup(168198832);
                            if (timestampField == null) {
                                char nameKey = (char) (TextUtils.indexOf("", '0') + 1);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int nameStart = 1235
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                                int nameLength = 18 - Drawable.resolveOpacity(0, 0);
                                byte zeroByte = (byte) 0;
                                byte minusOne = (byte) (zeroByte - 1);
                                Object[] nameOut = new Object[1];
                                decodeMemberName(zeroByte, minusOne, (byte) (minusOne & 5), nameOut);
                                timestampField = ReflectionCache.resolve(nameKey, nameStart, nameLength, 1402744622,
                                        false, (String) nameOut[0], null);
                            }
                            ((Field) timestampField).set(null, checkTime);
                        }
                        Object fourthFirstSlot;
                        Object fourthFirst = fourthFirstSlot = fourthToken[0];
                        int fourthExpected = ((int[]) fourthFirstSlot)[0];
                        Object fourthSecondSlot;
                        Object fourthSecond = fourthSecondSlot = fourthToken[1];
                        int fourthCheck = ((int[]) fourthSecondSlot)[0];
                        Object[] fourthCopy;
                        if (fourthCheck == fourthExpected) {
                            counter = (stateIndex + 111) % 128;
                            fourthCopy = new Object[]{new int[1], new int[1], new int[1]};
                            int fourthSeed = ((int[]) fourthToken[2])[0];
                            int fourthActual = ((int[]) fourthSecond)[0];
                            int fourthReference = ((int[]) fourthFirst)[0];
                            ((int[]) fourthCopy[1])[0] = fourthActual;
                            ((int[]) fourthCopy[0])[0] = fourthReference;
                            int invertedIdentity = ~System.identityHashCode(this);
                            int mixed = ComposeAndStringHelpers.mix(~(invertedIdentity | 0xccee97e5) | 0x1273a7e, 160,
                                    (~(invertedIdentity | 0x1273a7e) | 0xccc88581) * -160 + 2030535800, fourthSeed);
                            int shifted = mixed ^ mixed << 13;
                            int shiftedAgain = shifted ^ shifted >>> 17;
                            ((int[]) fourthCopy[2])[0] = shiftedAgain ^ shiftedAgain << 5;
                        } else {
                            int[] trap = new int[fourthCheck];
                            int lastIndex = fourthCheck - 1;
                            trap[lastIndex] = 1;
                            Toast.makeText(null, trap[fourthCheck * lastIndex % 2 - 1], 1).show();
                            fourthCopy = new Object[]{new int[1], new int[1], new int[1]};
                            int fourthSeed = ((int[]) fourthToken[2])[0];
                            int fourthActual = ((int[]) fourthToken[1])[0];
                            int fourthReference = ((int[]) fourthToken[0])[0];
                            ((int[]) fourthCopy[1])[0] = fourthActual;
                            ((int[]) fourthCopy[0])[0] = fourthReference;
                            int myPid = android.os.Process.myPid();
                            int mixed = ComposeAndStringHelpers.mix(~(~myPid | 0x1d3803a) | 0xcd9adda1, 305,
                                    (~(myPid | 0x1d3803a) | 0xcc085d81) * 305 + 1806851090, fourthSeed);
                            int shifted = mixed ^ mixed << 13;
                            int shiftedAgain = shifted ^ shifted >>> 17;
                            ((int[]) fourthCopy[2])[0] = shiftedAgain ^ shiftedAgain << 5;
                        }
                        Object fifthTimestampField = ReflectionCache.lookup(851644504);
                        if (fifthTimestampField == null) {
                            char nameKey = (char) (17149 - KeyEvent.normalizeMetaState(0));
                            int nameStart = (android.os.Process.myTid() >> 22) + 1179;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int nameLength = 20 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                            byte zeroByte = (byte) 0;
                            byte minusOne = (byte) (zeroByte - 1);
                            Object[] nameOut = new Object[1];
                            decodeMemberName(zeroByte, minusOne, (byte) (minusOne & 9), nameOut);
                            fifthTimestampField = ReflectionCache.resolve(nameKey, nameStart, nameLength, 1801043398,
                                    false, (String) nameOut[0], null);
                        }
                        long fifthLastCheck = ((Field) fifthTimestampField).getLong(null);
                        Object[] fifthToken;
                        if (fifthLastCheck != -1L && fifthLastCheck + 2030L
                                >= ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName, null)
                                        .invoke(null, null)).longValue()) {
                            Object tokenField = ReflectionCache.lookup(853491546);
                            if (tokenField == null) {
                                char nameKey = (char) (Color.blue(0) + 17149);
                                int nameStart = 1179 - View.MeasureSpec.getMode(0);
                                float minVolume = AudioTrack.getMinVolume();
                                int nameLength = 19 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                byte zeroByte = (byte) 0;
                                byte minusOne = (byte) (zeroByte - 1);
                                Object[] nameOut = new Object[1];
                                decodeMemberName(zeroByte, minusOne, (byte) (minusOne & 7), nameOut);
                                tokenField = ReflectionCache.resolve(nameKey, nameStart, nameLength, 1799721668, false,
                                        (String) nameOut[0], null);
                            }
                            Object[] cached = (Object[]) ((Field) tokenField).get(null);
                            fifthToken = new Object[4];
                            int[] checkHolder = (int[]) (fifthToken[0] = new int[1]);
                            int[] expectedHolder = (int[]) (fifthToken[2] = new int[1]);
                            fifthToken[3] = new int[1];
                            int cachedCheck = ((int[]) cached[0])[0];
                            int cachedExpected = ((int[]) cached[2])[0];
                            String[] cachedLabels = (String[]) cached[1];
                            ((int[]) checkHolder)[0] = cachedCheck;
                            ((int[]) expectedHolder)[0] = cachedExpected;
                            fifthToken[1] = cachedLabels;
                            int invertedPid = ~android.os.Process.myPid();
                            int mixed = ComposeAndStringHelpers.mix(~(invertedPid | 0x2ef856d4) | 0xcb60f085, 494,
                                    (0xeff8f6d5 | invertedPid) * 494 - 732982838, -313792104);
                            int shifted = mixed ^ mixed << 13;
                            int shiftedAgain = shifted ^ shifted >>> 17;
                            ((int[]) fifthToken[3])[0] = shiftedAgain ^ shiftedAgain << 5;
                        } else {
                            int hash = ((Integer) Class.forName(hashClassName).getMethod(hashMethodName, Object.class)
                                    .invoke(null, this)).intValue();
                            try {
                                Object[] args = new Object[3];
                                args[2] = -313792104;
                                args[1] = zero;
                                args[0] = hash;
                                Object factoryMethod = ReflectionCache.lookup(1608747326);
                                if (factoryMethod == null) {
                                    char nameKey = (char) (17148 - MotionEvent.axisFromString(""));
                                    int nameStart = 1179 - View.resolveSizeAndState(0, 0, 0);
                                    long nanos = SystemClock.elapsedRealtimeNanos();
                                    int nameLength = (nanos < 0L ? -1 : nanos == 0L ? 0 : 1)
                                            + 18;
                                    byte zeroByte = (byte) 0;
                                    byte minusOne = (byte) (zeroByte - 1);
                                    Object[] nameOut = new Object[1];
                                    decodeMemberName(zeroByte, minusOne, (byte) (minusOne & 9), nameOut);
                                    String methodName = (String) nameOut[0];
                                    Class[] parameterTypes = new Class[3];
                                    Class<Integer> intType = int.class;
                                    parameterTypes[0] = intType;
                                    parameterTypes[1] = intType;
                                    parameterTypes[2] = intType;
                                    factoryMethod = ReflectionCache.resolve(nameKey, nameStart, nameLength, 108602528,
                                            false, methodName, parameterTypes);
                                }
                                fifthToken = (Object[]) ((Method) factoryMethod).invoke(null, args);
                            } catch (Throwable thrown) {
                                secondFailure = thrown;
                                break secondStage;
                            }
                            Object tokenField = ReflectionCache.lookup(853491546);
                            if (tokenField == null) {
                                char nameKey = (char) (Color.alpha(0) + 17149);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int nameStart = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1178;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int nameLength = 20 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                byte zeroByte = (byte) 0;
                                byte minusOne = (byte) (zeroByte - 1);
                                Object[] nameOut = new Object[1];
                                decodeMemberName(zeroByte, minusOne, (byte) (minusOne & 7), nameOut);
                                tokenField = ReflectionCache.resolve(nameKey, nameStart, nameLength, 1799721668, false,
                                        (String) nameOut[0], null);
                            }
                            ((Field) tokenField).set(null, fifthToken);
                            long now;
                            try {
                                now = ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName, null)
                                        .invoke(null, null)).longValue();
                            } catch (Exception e) {
                                throw new RuntimeException();
                            }
                            Long checkTime = now;
                            Object timestampField = ReflectionCache.lookup(851644504);
                            if (timestampField == null) {
                                char nameKey = (char) (17149 - TextUtils.getOffsetAfter("", 0));
                                int nameStart = 1179 - TextUtils.indexOf("", "", 0);
                                int nameLength = Color.alpha(0) + 19;
                                byte zeroByte = (byte) 0;
                                byte minusOne = (byte) (zeroByte - 1);
                                Object[] nameOut = new Object[1];
                                decodeMemberName(zeroByte, minusOne, (byte) (minusOne & 9), nameOut);
                                timestampField = ReflectionCache.resolve(nameKey, nameStart, nameLength, 1801043398,
                                        false, (String) nameOut[0], null);
                            }
                            ((Field) timestampField).set(null, checkTime);
                        }
                        int fifthExpected = ((int[]) fifthToken[2])[0];
                        if (((int[]) fifthToken[0])[0] == fifthExpected) {
                            Object[] fifthCopy = new Object[4];
                            int[] fifthCheckHolder = (int[]) (fifthCopy[0] = new int[1]);
                            int[] fifthExpectedHolder = (int[]) (fifthCopy[2] = new int[1]);
                            fifthCopy[3] = new int[1];
                            int fifthSeed = ((int[]) fifthToken[3])[0];
                            int fifthActual = ((int[]) fifthToken[0])[0];
                            int fifthReference = ((int[]) fifthToken[2])[0];
                            String[] fifthLabels = (String[]) fifthToken[1];
                            ((int[]) fifthCheckHolder)[0] = fifthActual;
                            ((int[]) fifthExpectedHolder)[0] = fifthReference;
                            fifthCopy[1] = fifthLabels;
                            int cpuTime = (int) android.os.Process.getElapsedCpuTime();
                            int cpuMask = ~(0xd94011a3 | cpuTime) | 0x229fc204;
                            int fifthMixed = ComposeAndStringHelpers.mix(cpuTime | 0x229fc226, 496,
                                    (cpuMask | ~(~cpuTime | 0x26bfee7e)) * -496 + (cpuMask * 992 + 536458402),
                                    fifthSeed);
                            int fifthShifted = fifthMixed ^ fifthMixed << 13;
                            int fifthShiftedAgain = fifthShifted ^ fifthShifted >>> 17;
                            ((int[]) fifthCopy[3])[0] = fifthShiftedAgain ^ fifthShiftedAgain << 5;
                            if (apdu.hasInvalidData()) {
                                return new ApduResult(StatusWord.WRONG_DATA, ApduConstants.ERROR_DATA);
                            }
                            SecureSession session = sessionFor(keyId);
                            CommandResponse response;
                            try {
                                response = session.handlerFor(apdu).execute(session);
                            } catch (SessionException exception) {
                                SessionLogger logger = this.config;
                                String tag = label;
                                StringBuilder builder = new StringBuilder();
                                int prefixStart = (byte) KeyEvent.getModifierMetaStateMask() + 345;
                                char prefixKey = (char) (MotionEvent.axisFromString("") + 1);
                                int prefixLength = TextUtils.lastIndexOf("", '0', 0, 0) + 9;
                                Object[] prefixOut = new Object[1];
                                decodeString(prefixStart, prefixKey, prefixLength, prefixOut);
                                String prefix = ((String) prefixOut[0]).intern();
                                int suffixStart = Color.green(0) + 352;
                                char suffixKey = (char) Gravity.getAbsoluteGravity(0, 0);
                                int suffixLength = 33 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                Object[] suffixOut = new Object[1];
                                decodeString(suffixStart, suffixKey, suffixLength, suffixOut);
                                String message = prefix.concat(((String) suffixOut[0]).intern());
                                int offsetSeed = ((int[]) secondCopy[0])[0];
                                int offsetSquare = offsetSeed * offsetSeed;
                                int offsetLinear = -(494549423 * offsetSeed);
                                int offsetQuadratic = (offsetSquare & offsetLinear) + (offsetSquare | offsetLinear);
                                int offsetOtherLinear = -(offsetSeed * -68541233);
                                int offsetPolynomial = ((offsetQuadratic | offsetOtherLinear) << 1)
                                        - (offsetOtherLinear ^ offsetQuadratic);
                                int offsetValue = (offsetPolynomial ^ 0xa4543181) + ((0xa4543181 & offsetPolynomial) << 1);
                                int offsetShifted = offsetValue >> 26;
                                int offsetQuotient = ((offsetShifted ^ 0xffffff81) + ((offsetShifted & ~0x7e) << 1)) / 64;
                                int offsetHighShifted = offsetValue >> 24;
                                int offsetFolded = -(offsetValue - ~((offsetQuotient ^ 1) + ((offsetQuotient & 1) << 1)) - 1
                                        ^ (((offsetHighShifted | 0xfffffe01) << 1) - (offsetHighShifted ^ 0xfffffe01))
                                        / 256 + 1);
                                int offsetAdjusted = ((offsetFolded | 8) << 1) - (offsetFolded ^ 8);
                                int offsetTop = offsetAdjusted >> 21;
                                int offsetTopQuotient = ((offsetTop ^ 0xfffff001) + ((offsetTop & ~0xffe) << 1)) / 2048 + 1;
                                logger.logWarning(tag,
                                        builder.append(message.substring(94208
                                                / ((-((offsetTopQuotient & 1) + (offsetTopQuotient | 1)) & offsetAdjusted)
                                                        * 1472)))
                                        .append(exception.getMessage()).toString());
                                response = new StatusResponse(ApduConstants.ERROR_DATA, exception.getStatusWord());
                            } catch (Exception exception) {
                                SessionLogger logger = this.config;
                                String tag = label;
                                long nanos = SystemClock.elapsedRealtimeNanos();
                                int prefixStart = (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 384;
                                char prefixKey = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 27580);
                                int prefixLength = 3 - Color.blue(0);
                                Object[] prefixOut = new Object[1];
                                decodeString(prefixStart, prefixKey, prefixLength, prefixOut);
                                String prefix = ((String) prefixOut[0]).intern();
                                int suffixStart = 388 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                char suffixKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                int suffixLength = TextUtils.indexOf("", '0') + 30;
                                Object[] suffixOut = new Object[1];
                                decodeString(suffixStart, suffixKey, suffixLength, suffixOut);
                                String message = prefix.concat(((String) suffixOut[0]).intern());
                                int leadSeed = ((int[]) firstCopy[0])[0];
                                int leadSquare = leadSeed * leadSeed;
                                int leadLinear = -(425896942 * leadSeed);
                                int leadQuadratic = (leadSquare ^ leadLinear) + ((leadSquare & leadLinear) << 1);
                                int leadOtherLinear = -(leadSeed * 559017220);
                                int leadPolynomial = ((leadQuadratic | leadOtherLinear) << 1)
                                        - (leadOtherLinear ^ leadQuadratic);
                                int leadValue = (leadPolynomial & 0x45ec1131) + (0x45ec1131 | leadPolynomial);
                                int leadShifted = leadValue >> 20;
                                int leadSum = (leadShifted & ~0x1ffe) + (leadShifted | 0xffffe001);
                                int leadIncremented = leadSum / 4096 + 1;
                                int leadQuotient = leadSum / 4096;
                                int leadFolded = -(((leadQuotient | 1) << 1) - (leadQuotient ^ 1)
                                        ^ ((leadValue | leadIncremented) << 1) - (leadIncremented ^ leadValue));
                                int leadAdjusted = ((leadFolded | 8) << 1) - (leadFolded ^ 8);
                                int leadTop = leadAdjusted >> 21;
                                int leadOffset = 4160000
                                        / ((-(((leadTop ^ 0xfffff001) + ((leadTop & ~0xffe) << 1)) / 2048 + 2)
                                                & leadAdjusted) * 832);
                                int middleSeed = ((int[]) thirdCopy[0])[0];
                                int middlePolynomial = middleSeed * middleSeed - ~-(778843901 * middleSeed) - 1
                                        - ~-(middleSeed * -317015769) - 1;
                                int middleValue = (middlePolynomial ^ 0xf7bce144) + ((0xf7bce144 & middlePolynomial) << 1);
                                int middleShifted = middleValue >> 25;
                                int middleQuotient = ((middleShifted & ~0xfe) + (middleShifted | 0xffffff01)) / 128;
                                int middleIncremented = (middleQuotient ^ 1) + ((middleQuotient & 1) << 1);
                                int middleLowShifted = middleValue >> 15;
                                int middleLowQuotient = (((0xfffc0001 | middleLowShifted) << 1)
                                        - (middleLowShifted ^ 0xfffc0001)) / 131072;
                                int middleFolded = -((middleLowQuotient ^ 1) + ((middleLowQuotient & 1) << 1)
                                        ^ (middleValue & middleIncremented) + (middleIncremented | middleValue));
                                int middleAdjusted = (middleFolded & 5) + (middleFolded | 5);
                                int middleTop = middleAdjusted >> 20;
                                int middleTopQuotient = ((middleTop ^ 0xffffe001) + ((middleTop & ~0x1ffe) << 1)) / 4096;
                                int middleTopIncremented = (middleTopQuotient & 1) + (middleTopQuotient | 1);
                                int middleOffset = leadOffset + 1160235
                                        / ((-((middleTopIncremented & 1) + (middleTopIncremented | 1)) & middleAdjusted)
                                                * 1311);
                                int trailSeed = ((int[]) fourthCopy[2])[0];
                                int trailSquare = trailSeed * trailSeed;
                                int trailLinear = -(718164312 * trailSeed);
                                int trailQuadratic = (trailSquare ^ trailLinear) + ((trailSquare & trailLinear) << 1);
                                int trailOtherLinear = -(trailSeed * 493571068);
                                int trailPolynomial = (trailQuadratic ^ trailOtherLinear)
                                        + ((trailOtherLinear & trailQuadratic) << 1);
                                int trailValue = ((trailPolynomial | 0xac0608e4) << 1) - (0xac0608e4 ^ trailPolynomial);
                                int trailShifted = trailValue >> 24;
                                int trailQuotient = ((trailShifted ^ 0xfffffe01) + ((trailShifted & ~0x1fe) << 1)) / 256;
                                int trailIncremented = ((trailQuotient | 1) << 1) - (trailQuotient ^ 1);
                                int trailLowShifted = trailValue >> 16;
                                int trailLowQuotient = (((0xfffe0001 | trailLowShifted) << 1)
                                        - (trailLowShifted ^ 0xfffe0001)) / 65536;
                                int trailFolded = -((trailLowQuotient & 1) + (trailLowQuotient | 1)
                                        ^ (trailValue & trailIncremented) + (trailIncremented | trailValue));
                                int trailAdjusted = (trailFolded & 9) + (trailFolded | 9);
                                int trailTop = trailAdjusted >> 16;
                                int trailTopQuotient = ((0xfffe0001 ^ trailTop) + ((trailTop & ~0x1fffe) << 1)) / 65536;
                                logger.logError(tag,
                                        message.substring(middleOffset
                                        + -2114154 / ((-(((trailTopQuotient | 1) << 1) - (trailTopQuotient ^ 1) + 1)
                                                & trailAdjusted) * 294)));
                                response = new StatusResponse(ApduConstants.ERROR_DATA, StatusWord.UNKNOWN);
                            }
                            try {
                                return session.buildResult(response, apdu.getResponseMode(), apdu.getExpectedLength());
                            } catch (Exception exception) {
                                SessionLogger logger = this.config;
                                String tag = label;
                                int prefixStart = 465 - AndroidCharacter.getMirror('0');
                                char prefixKey = (char) (13385 - TextUtils.indexOf("", "", 0));
                                int prefixLength = 12 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                Object[] prefixOut = new Object[1];
                                decodeString(prefixStart, prefixKey, prefixLength, prefixOut);
                                String prefix = ((String) prefixOut[0]).intern();
                                int suffixStart = android.os.Process.getGidForName("") + 430;
                                float length = PointF.length(0.0F, 0.0F);
                                char suffixKey = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                                int suffixLength = 41 - (ViewConfiguration.getEdgeSlop() >> 16);
                                Object[] suffixOut = new Object[1];
                                decodeString(suffixStart, suffixKey, suffixLength, suffixOut);
                                String message = prefix.concat(((String) suffixOut[0]).intern());
                                int offsetSeed = ((int[]) fifthCopy[3])[0];
                                int offsetSquare = offsetSeed * offsetSeed;
                                int offsetLinear = -(92711309 * offsetSeed);
                                int offsetPolynomial = ((offsetSquare | offsetLinear) << 1) - (offsetSquare ^ offsetLinear)
                                        - ~-(offsetSeed * 1412055539) - 1;
                                int offsetValue = (offsetPolynomial ^ 0xea291000) + ((0xea291000 & offsetPolynomial) << 1);
                                int offsetShifted = offsetValue >> 26;
                                int offsetQuotient = ((offsetShifted ^ 0xffffff81) + ((offsetShifted & ~0x7e) << 1)) / 64;
                                int offsetIncremented = ((offsetQuotient | 1) << 1) - (offsetQuotient ^ 1);
                                int offsetAltQuotient = (offsetShifted - 127) / 64;
                                int offsetFolded = -((offsetValue & offsetIncremented) + (offsetValue | offsetIncremented)
                                        ^ (offsetAltQuotient ^ 1) + ((offsetAltQuotient & 1) << 1));
                                int offsetAdjusted = (offsetFolded & 3) + (offsetFolded | 3);
                                int offsetTop = offsetAdjusted >> 29;
                                int offsetTopQuotient = ((offsetTop ^ 0xfffffff1) + ((offsetTop & ~0xe) << 1)) / 8 + 1;
                                logger.logError(tag, message.substring(3672
                                        / ((-((offsetTopQuotient & 1) + (offsetTopQuotient | 1)) & offsetAdjusted) * 102)));
                                return new ApduResult(StatusWord.UNKNOWN, ApduConstants.ERROR_DATA);
                            }
                        }
                        ArrayList list = new ArrayList<>();
                        String[] labels = (String[]) fifthToken[1];
                        if (labels != null) {
                            int next = counter + 9;
                            stateIndex = next % 128;
                            int index;
                            if (next % 2 == 0) {
                                index = 1;
                            } else {
                                index = 0;
                            }
                            for (; index < labels.length; index++) {
                                list.add(labels[index]);
                            }
                        }
                        throw new NullPointerException();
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
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }
}
