/*
 * Checks a chain of cached consistency stages before each piece of session work, then opens
 * channels, stores a key, runs APDU commands or transmits data. Each stage reads a static
 * timestamp field and a static result-array field, both found through ReflectionCache by integer
 * key. If the timestamp is -1 or older than that stage's window, measured against a reflectively
 * called clock, the stage calls a reflective factory and stores the new array and the current
 * time; otherwise it copies the cached array. A stage passes when two integer slots of its array
 * are equal, and its seed slot is remixed through IntMixer, Mixer or ComposeAndStringHelpers and a
 * 13/17/5 xorshift step. openSession and transceive look up the same keys through
 * ReflectionCache.lookup, so a fresh result stored by one is reused by the other. Reflective
 * class, method and type names come from decode helpers over static tables filled by
 * initDecodeTable, initEncodedA and initEncodedD, so those run first.
 */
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
import android.graphics.PointF;
import android.media.AudioTrack;
import android.view.Gravity;
import com.assaabloy.seos.session.auth.AuthenticationRequest;
import unnamed.Mixer;
import com.assaabloy.seos.access.apdu.ApduResult;
import com.assaabloy.seos.access.apdu.StatusWord;
import com.assaabloy.seos.session.ApduCommand2;
import com.assaabloy.seos.codec.ApduConstants;
import com.assaabloy.seos.session.response.CommandResponse;
import com.assaabloy.seos.session.response.StatusResponse;
import unnamed.ComposeAndStringHelpers;
import com.assaabloy.seos.response.ResponseDecoder;
import java.util.Objects;
import com.assaabloy.seos.ake.EmptyMessage;
import java.nio.ByteBuffer;
import com.c.codec.RangeEntry;
import com.c.codec.OffsetHolder;

/**
 * Holds the settings that every new SecureChannel receives and a map of the channels opened so
 * far. The static counters, tables and stage caches are shared by all instances.
 */
public class SecureChannel2 {
    /**
     * Byte table read by decodeA, which adds successive entries to a running value to build a
     * short name. Some call sites also pass its length as the third decode argument.
     */
    private static final byte[] encodedA = null;
    /**
     * Byte table read by decodeD. Call sites read single entries at fixed indexes up to 629 as
     * decode parameters, so the table must be at least that long; initEncodedD fills it with 1191
     * bytes.
     */
    private static final byte[] encodedD = null;
    /**
     * Value set by initDecodeTable and passed to the combine helper for every character that
     * decodeChars produces, so changing it changes every name decoded through decodeChars.
     */
    private static long cachedTimestamp;
    /**
     * stateIndex and counter are always set from each other plus a small constant modulo 128. Both
     * start at 0, so both stay in 0..127. The parity of some of these sums picks between two
     * branches that store the same result.
     */
    private static int stateIndex;
    private static int counter;
    /**
     * Tag passed to the logger whenever transceive logs a warning or an error.
     */
    private static final String label;
    /**
     * Copied into each SecureChannel that openSession creates, together with the other instance
     * values read under the same lock.
     */
    private Response2 handshake;
    /**
     * Channels created by openSession, each stored under a freshly constructed InstanceId, which
     * is also the value openSession returns.
     */
    private final HashMap<InstanceId, SecureChannel> sessionStates;
    /**
     * Written by initialize only after all five of its stages complete. openSession reads it when
     * building a channel, so channels opened before initialize receive the earlier value.
     */
    private String key;
    /**
     * Passed, like key, into every SecureChannel constructed by openSession.
     */
    private byte[] buffer;
    /**
     * nonce, channel, sessionKey, enabled and secure are final and are read only when openSession
     * snapshots them into a new SecureChannel.
     */
    private final byte[] nonce;
    private final CardSession channel;
    private final SymmetricKey sessionKey;
    private final boolean enabled;
    private final boolean secure;

    // Runs five guarded integrity stages, each reusing its cached state while fresh, then registers a new channel.
    public final InstanceId openSession(CardStore cardStore) {
        // Everything below runs inside one try. Any throwable, including checked reflection
        // exceptions and the causes unwrapped from factory failures, reaches the outer catch and
        // is rethrown unchecked through rethrow.
        try {
            // Read only in the fifth-stage failure path, where an odd counter sum moves the start
            // of the text copy from 0 to 1.
            int index = 0;
            // Boxed zero passed as the third argument to the first and fifth stage factories.
            Integer zeroValue = 0;
            // Locks this instance, so two openSession calls on the same object cannot interleave
            // their reads and writes of the stage fields. Calls on different instances still share
            // the static counters and caches without this lock.
            synchronized (this) {
                // The four decode calls below each compute an offset, key and length from platform
                // calls and hand them to decodeChars. The decoded strings are interned and reused
                // by every stage in this call.
                int classOffset = ViewConfiguration.getPressedStateDuration() >> 16;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                char classKey = (char) (2187 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                int classLength = 22 - View.resolveSize(0, 0);
                Object[] classOut = new Object[1];
                decodeChars(classOffset, classKey, classLength, classOut);
                String decodedClassName = ((String) classOut[0]).intern();
                // decodedClassName and decodedMethodName name a static method that takes no
                // arguments and returns a Long. Each stage invokes it to read the current time for
                // the freshness check and again to stamp a freshly stored result.
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int methodOffset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 22;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                char methodKey = (char) (24036 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                int methodLength = ExpandableListView.getPackedPositionChild(0L) + 16;
                Object[] methodOut = new Object[1];
                decodeChars(methodOffset, methodKey, methodLength, methodOut);
                String decodedMethodName = ((String) methodOut[0]).intern();
                // thirdStringArg and fourthStringArg name a static method that takes an Object and
                // returns an Integer. It is invoked with this to produce the per-instance value
                // passed to each stage factory.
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
                // First stage timestamp field. It is taken from ReflectionCache by key, and only
                // on a miss is it resolved from a name that decodeA builds.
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
                // Reads the static long through the field. The value -1 means this stage has never
                // stored a result, which forces the factory path below.
                long firstTime = ((Field) firstTimeField).getLong(null);
                Throwable firstFailure;
                // Leaving earlyStages by break means one of the first three factory calls threw.
                // The code after the block unwraps that stored failure and rethrows it.
                earlyStages: {
                    Object[] firstResult;
                    firstStage: {
                        // The cached path is taken when a time is stored and the clock has
                        // advanced by no more than 1861. For example, a stored 10000 stays fresh
                        // while the clock reads up to 11861; at 11862 the stage recomputes.
                        if (firstTime != -1L && firstTime + 1861L
                                >= ((Long) Class.forName(decodedClassName).getDeclaredMethod(decodedMethodName, null)
                                        .invoke(null, null)).longValue()) {
                            // Cached result array for this stage, also found by key and resolved
                            // on a miss.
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
                            // The cached array is not handed on as is. A new four-slot array gets
                            // copies of the two compared integers and the text, so writing a new
                            // seed into slot 0 never changes the cached state.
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
                            // The new seed comes from the identity hash, mixed by IntMixer.mix
                            // with the constant 1921332055 and then passed through the 13/17/5
                            // xorshift step. The factory path passes that same constant as its
                            // last argument.
                            int identityHashCode = System.identityHashCode(this);
                            int mask = ~(0xfad75def | identityHashCode) | 0x28a000;
                            int mixed = IntMixer.mix(identityHashCode | 0x6028ec0c, 496,
                                    (mask | ~(~identityHashCode | 0x6528ee1c)) * -496 + (mask * 992 + 391002076),
                                    1921332055);
                            int shifted = mixed ^ mixed << 13;
                            int shiftedAgain = shifted ^ shifted >>> 17;
                            ((int[]) firstResult[0])[0] = shiftedAgain ^ shiftedAgain << 5;
                        } else {
                            // Factory path: the code first decodes a class and a static
                            // no-argument method name and invokes it, expecting either a Context
                            // or null.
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
                            // A ContextWrapper without a base context counts as absent. Any other
                            // context is replaced by its application context, so the factory
                            // receives either null or an application context.
                            if (context != null) {
                                if (context instanceof ContextWrapper
                                        && ((ContextWrapper) context).getBaseContext() == null) {
                                    context = null;
                                } else {
                                    context = context.getApplicationContext();
                                }
                            }
                            // Per-instance value for the factory, from the static
                            // Object-to-Integer method invoked with this.
                            int hashValue = ((Integer) Class.forName(thirdStringArg).getMethod(fourthStringArg, Object.class)
                                    .invoke(null, this)).intValue();
                            try {
                                // Factory arguments in order: context, per-instance value, zero,
                                // then the same constant that the cached path mixes into its seed.
                                Object[] args = new Object[4];
                                args[3] = 1921332055;
                                args[2] = zeroValue;
                                args[1] = hashValue;
                                args[0] = context;
                                // The factory class name comes from decodeChars and its method
                                // name from decodeD over fixed entries of encodedD.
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
                                // The first parameter type is decoded through decrypt. The
                                // remaining three are int, matching the three integer arguments.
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
                                // The factory returns a four-slot array: slot 0 is the seed, slot
                                // 1 a text, and slots 2 and 3 the pair compared after this block.
                                firstResult = (Object[]) factoryClass.getMethod(factoryMethodName, paramTypes)
                                        .invoke(null, args);
                            } catch (Throwable thrown) {
                                // Keeps the throwable and leaves earlyStages, so the cause of a
                                // reflective InvocationTargetException, when present, is what
                                // callers see.
                                firstFailure = thrown;
                                break earlyStages;
                            }
                            // The result and time are stored only when a context was obtained.
                            // With a null context this call still uses the result, but the stage
                            // stays stale and recomputes on the next call.
                            if (context != null) {
                                // counter + 7 sets stateIndex, and its parity picks one of two
                                // store paths. For example, counter 4 gives 11, which is odd, so
                                // the first path runs; counter 5 gives 12 and the second path
                                // runs.
                                int counterStep = counter + 7;
                                stateIndex = counterStep % 128;
                                firstStore: {
                                    Exception storeFailure;
                                    if (counterStep % 2 != 0) {
                                        // Both store paths resolve the same result field by key
                                        // -1132029813 and then write the new array into it.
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
                                        // After the array is stored, the clock is read and written
                                        // into the timestamp field, which marks the stage fresh
                                        // for later calls.
                                        long longValue;
                                        try {
                                            longValue = ((Long) Class.forName(decodedClassName)
                                                    .getDeclaredMethod(decodedMethodName, new Class[1])
                                                    .invoke(null, null)).longValue();
                                        } catch (Exception e) {
                                            // A clock failure leaves firstStore and reaches the
                                            // RuntimeException after it, so the stage never keeps
                                            // a new array without a matching time.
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
                                        // Leaves firstStage and continues at the slot 2 and slot 3
                                        // comparison.
                                        break firstStage;
                                    }
                                    // Even-sum store path: it writes the same array and time as
                                    // the odd path, resolving the field keys with differently
                                    // computed arguments.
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
                                // Reached only when a store path could not read the clock.
                                throw new RuntimeException();
                            }
                        }
                    }
                    // First stage check: slot 2 must equal slot 3, whether the array came from the
                    // cache or the factory; otherwise the call fails with slot 2's value as the
                    // message.
                    int firstExpected = ((int[]) firstResult[3])[0];
                    int firstActual = ((int[]) firstResult[2])[0];
                    if (firstActual != firstExpected) {
                        String message = String.valueOf(firstActual);
                        throw new RuntimeException(message);
                    }
                    // firstToken copies the pair and the text and gets a new seed. It mixes
                    // elapsed realtime with the stage seed, then applies the xorshift. Only slot 0
                    // of firstToken is read later, by the fold that feeds the new channel.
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
                    // counter + 87 modulo 128 keeps stateIndex in 0..127 for the next stage.
                    stateIndex = (counter + 87) % 128;
                    // Second stage timestamp field, under a key different from the first stage's.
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
                    // Second stage window is 1941. With a stored 5000, the clock may read up to
                    // 6941 before this stage recomputes.
                    if (secondTime != -1L && secondTime + 1941L
                            >= ((Long) Class.forName(decodedClassName).getDeclaredMethod(decodedMethodName, null)
                                    .invoke(null, null)).longValue()) {
                        // Steps counter from stateIndex on the cached path only.
                        counter = (stateIndex + 55) % 128;
                        Object stateField = ReflectionCache.lookup(-1128335729);
                        if (stateField == null) {
                            char keyChar = (char) (46224 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                            int offset = 1122 - ImageFormat.getBitsPerPixel(0);
                            int length = TextUtils.indexOf("", '0') + 20;
                            byte zero = (byte) 0;
                            // On this stage the name decoder's third argument is the length of
                            // encodedA, not a masked constant.
                            byte nameLength = (byte) encodedA.length;
                            Object[] nameOut = new Object[1];
                            decodeA(zero, (byte) (zero - 1), nameLength, nameOut);
                            stateField = ReflectionCache.resolve(keyChar, offset, length, -450602223, false,
                                    (String) nameOut[0], null);
                        }
                        // Copies the cached pair and text into a new array, as in the first stage.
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
                        // The cached seed mixes elapsed CPU time with 2101256031.
                        int cpuTime = (int) android.os.Process.getElapsedCpuTime();
                        int mixed = IntMixer.mix(~(cpuTime | 0x4a516058) | (~(0xe4ffd23b | cpuTime) | 0x11000d84), -69,
                                (~(0xf5ffdfbf | cpuTime) | ~(0x5b516ddc | cpuTime)) * 69 - 1536234440, 2101256031);
                        int shifted = mixed ^ mixed << 13;
                        int shiftedAgain = shifted ^ shifted >>> 17;
                        ((int[]) secondResult[0])[0] = shiftedAgain ^ shiftedAgain << 5;
                    } else {
                        // The second factory needs no context: it takes only the per-instance
                        // value and 660101351.
                        int hashValue = ((Integer) Class.forName(thirdStringArg).getMethod(fourthStringArg, Object.class)
                                .invoke(null, this)).intValue();
                        try {
                            // Arguments are the per-instance value, then the constant, matching
                            // the two int parameter types set below.
                            Object[] args = new Object[2];
                            args[1] = 660101351;
                            args[0] = hashValue;
                            // The factory class and method names both come from decodeD, using
                            // entries of encodedD as start, length and seed.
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
                            // Shares firstFailure with the first stage, so a failure here is
                            // rethrown by the same unwrapping code after earlyStages.
                            firstFailure = thrown;
                            break earlyStages;
                        }
                        // Unlike the first stage, this stage stores its array and time
                        // unconditionally, since no context is involved.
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
                        // Reads the clock for the stamp. A failure here throws at once instead of
                        // leaving a stored array with a stale time.
                        long longValue;
                        try {
                            longValue = ((Long) Class.forName(decodedClassName).getDeclaredMethod(decodedMethodName, null)
                                    .invoke(null, null)).longValue();
                        } catch (Exception e) {
                            // Turns the clock failure into an unchecked exception that carries no
                            // message.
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
                    // Second stage check compares slots 2 and 3. Both outcomes build secondToken;
                    // they differ in what is mixed into the new seed.
                    int secondExpected = ((int[]) secondResult[3])[0];
                    int secondActual = ((int[]) secondResult[2])[0];
                    Object[] secondToken;
                    if (secondActual == secondExpected) {
                        // Matching pair: secondToken copies the slots and takes a seed mixed from
                        // the identity hash and the stage seed.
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
                        // The identity hash is combined with fixed masks in both the first and
                        // third operands of IntMixer.mix.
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
                        // Mismatch path: secondToken is built with the same layout as in the
                        // matching path.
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
                        // In this branch the seed mixes a Random value in 0..731810514 instead of
                        // the identity hash.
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
                    // Third stage timestamp field, resolved by key -1129259250 on a miss.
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
                    // A stored -1 forces the factory path, as in the other stages.
                    long thirdTime = ((Field) thirdTimeField).getLong(null);
                    Object[] thirdResult;
                    thirdStage: {
                        // Third stage window is 2038. Values from the clock within that distance
                        // of the stored time reuse the cached array.
                        if (thirdTime != -1L && thirdTime + 2038L
                                >= ((Long) Class.forName(decodedClassName).getDeclaredMethod(decodedMethodName, null)
                                        .invoke(null, null)).longValue()) {
                            // Steps stateIndex on the cached path only.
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
                            // Copies the pair and text from the cached third-stage array into a
                            // fresh one.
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
                            // The cached seed mixes the identity hash with -444423645, the
                            // constant the factory path passes as its last argument.
                            int identityHashCode = System.identityHashCode(this);
                            int mixed = IntMixer.mix(~(identityHashCode | 0xe2a90a18) | 0xa0010208, 433,
                                    (~(0xb80567ca | identityHashCode) | 0xe2a90a18) * -433
                                    + (~(~identityHashCode | 0xe7fb9a3d) * 433 - 2078862326), -444423645);
                            int shifted = mixed ^ mixed << 13;
                            int shiftedAgain = shifted ^ shifted >>> 17;
                            ((int[]) thirdResult[0])[0] = shiftedAgain ^ shiftedAgain << 5;
                        } else {
                            // Builds the context exactly as the first stage does, with the same
                            // wrapper and application-context rule.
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
                            // Per-instance value for the third factory, computed the same way as
                            // in the first stage.
                            int hashValue = ((Integer) Class.forName(thirdStringArg).getMethod(fourthStringArg, Object.class)
                                    .invoke(null, this)).intValue();
                            try {
                                // Third factory arguments: context, per-instance value,
                                // -444423645, matching the decoded type plus two ints set below.
                                Object[] args = new Object[3];
                                args[2] = -444423645;
                                args[1] = hashValue;
                                args[0] = context;
                                // Here the factory class comes from decodeD with a fixed start 293
                                // and fixed length 30, and only the seed is read from encodedD.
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
                                // The first parameter type is again produced by decrypt, from an
                                // offset derived from a platform call.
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
                                // Uses the same firstFailure slot as stages one and two, so all
                                // three are unwrapped after earlyStages.
                                firstFailure = thrown;
                                break earlyStages;
                            }
                            // As in the first stage, a null context skips storing, so the next
                            // call recomputes.
                            if (context != null) {
                                // counter + 121 sets stateIndex, and its parity chooses between
                                // the two store paths. For example, counter 0 gives 121, which is
                                // odd, so the first path runs.
                                int counterStep = counter + 121;
                                stateIndex = counterStep % 128;
                                thirdStore: {
                                    Exception storeFailure;
                                    // Odd-sum path: stores the array, reads the clock, stores the
                                    // time and leaves thirdStage.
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
                                        // The clock read can fail here; in that case control
                                        // leaves thirdStore and the call fails below.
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
                                        // Skips the even-sum path and continues at the third stage
                                        // comparison.
                                        break thirdStage;
                                    }
                                    // Even-sum path: the same store with differently computed
                                    // field-key arguments.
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
                                // Reached only after a clock failure in either third-stage store
                                // path.
                                throw new RuntimeException();
                            }
                        }
                    }
                    // Third stage check on slots 2 and 3. On a match counter is stepped before the
                    // token is built.
                    int thirdExpected = ((int[]) thirdResult[3])[0];
                    int thirdActual = ((int[]) thirdResult[2])[0];
                    Object[] thirdToken;
                    if (thirdActual == thirdExpected) {
                        // counter follows stateIndex + 15, keeping it within 0..127.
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
                        // Mismatch path: copies the same slots into a new thirdToken.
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
                        // The seed in this branch uses a different mask set over the identity hash
                        // and multiplier 591.
                        int identityHashCode = System.identityHashCode(this);
                        int mixed = IntMixer.mix(identityHashCode | 0xd66dffbe, 591,
                                (~(0xd66dffbe | ~identityHashCode) | 0xc4407224) * -591 + 1848092566, seed);
                        int shifted = mixed ^ mixed << 13;
                        int shiftedAgain = shifted ^ shifted >>> 17;
                        ((int[]) thirdToken[0])[0] = shiftedAgain ^ shiftedAgain << 5;
                    }
                    // Fourth stage timestamp field. This stage, and the fifth, use a three-slot
                    // and a String-array layout respectively, unlike the first three.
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
                    // Timestamp for the fourth stage, read as a static long.
                    long fourthTime = ((Field) fourthTimeField).getLong(null);
                    Throwable secondFailure;
                    // A throw from the fourth or fifth factory leaves laterStages; the code after
                    // the block unwraps secondFailure.
                    laterStages: {
                        Object[] fourthResult;
                        // Fourth stage window is 2013. For example, a stored 0 stays fresh while
                        // the clock reads up to 2013.
                        if (fourthTime != -1L && fourthTime + 2013L
                                >= ((Long) Class.forName(decodedClassName).getDeclaredMethod(decodedMethodName, null)
                                        .invoke(null, null)).longValue()) {
                            // Steps stateIndex only when the cached fourth-stage array is reused.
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
                            // Fourth-stage arrays have three int slots: 0 and 1 are the compared
                            // pair, 2 is the seed. Slot 1 is copied to slot 1 and slot 0 to slot
                            // 0.
                            Object[] cachedState = (Object[]) ((Field) stateField).get(null);
                            fourthResult = new Object[]{new int[1], new int[1], new int[1]};
                            int cachedA = ((int[]) cachedState[1])[0];
                            int cachedB = ((int[]) cachedState[0])[0];
                            ((int[]) fourthResult[1])[0] = cachedA;
                            ((int[]) fourthResult[0])[0] = cachedB;
                            // Cached seed from the identity hash and 406738620, the constant the
                            // fourth factory receives.
                            int identityHashCode = System.identityHashCode(this);
                            int inverted = ~identityHashCode;
                            int mixed = IntMixer.mix(~(identityHashCode | 0x231ed50) | ~(inverted | 0x366a8fe9), 959,
                                    (~(0x231ed50 | inverted) | ~(identityHashCode | 0x366a8fe9)) * 959 + 1181860509,
                                    406738620);
                            int shifted = mixed ^ mixed << 13;
                            int shiftedAgain = shifted ^ shifted >>> 17;
                            ((int[]) fourthResult[2])[0] = shiftedAgain ^ shiftedAgain << 5;
                        } else {
                            // Per-instance value for the fourth factory.
                            int hashValue = ((Integer) Class.forName(thirdStringArg).getMethod(fourthStringArg, Object.class)
                                    .invoke(null, this)).intValue();
                            try {
                                // Two arguments: the per-instance value and 406738620, matching
                                // the (int, int) method.
                                Object[] args = new Object[2];
                                args[1] = 406738620;
                                args[0] = hashValue;
                                // Here the factory Method itself is cached in ReflectionCache
                                // under its own key. It is resolved with a decoded name and the
                                // (int, int) parameter types only on a miss.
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
                                // Invokes the cached static Method; its result is the three-slot
                                // array described above.
                                fourthResult = (Object[]) ((Method) factoryMethod).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Stores the failure and leaves laterStages.
                                secondFailure = thrown;
                                break laterStages;
                            }
                            // Stores the new array unconditionally, then stamps the time.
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
                            // The clock read for the fourth stamp; a failure throws a plain
                            // RuntimeException.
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
                        // fourthResult[0] holds the expected value and fourthResult[1] the actual
                        // one. The same holders are reused by reference to fill fourthToken below.
                        Object expectedHolder;
                        Object expectedRef = expectedHolder = fourthResult[0];
                        int fourthExpected = ((int[]) expectedHolder)[0];
                        Object actualHolder;
                        Object actualRef = actualHolder = fourthResult[1];
                        int fourthActual = ((int[]) actualHolder)[0];
                        // A mismatch fails the call with the actual value as the message.
                        if (fourthActual != fourthExpected) {
                            String message = String.valueOf(fourthActual);
                            throw new RuntimeException(message);
                        }
                        // fourthToken keeps the three-slot layout; its seed slot 2 mixes the
                        // process id with the stage seed.
                        Object[] fourthToken = {new int[1], new int[1], new int[1]};
                        int fourthSeed = ((int[]) fourthResult[2])[0];
                        int fourthValueA = ((int[]) actualRef)[0];
                        int fourthValueB = ((int[]) expectedRef)[0];
                        ((int[]) fourthToken[1])[0] = fourthValueA;
                        ((int[]) fourthToken[0])[0] = fourthValueB;
                        // Seed source for this token is the process id.
                        int myPid = android.os.Process.myPid();
                        int fourthMixed = IntMixer.mix(~(myPid | 0xd22b2f63) | 0xf99c2e03, 502,
                                ~(~myPid | 0xfddcfe9f) * -502
                                + ((~(0xf99c2e03 | myPid) | 0xd0082e03) * -502 - 593144616), fourthSeed);
                        int fourthShifted = fourthMixed ^ fourthMixed << 13;
                        int fourthShiftedAgain = fourthShifted ^ fourthShifted >>> 17;
                        ((int[]) fourthToken[2])[0] = fourthShiftedAgain ^ fourthShiftedAgain << 5;
                        // Fifth stage timestamp field, under key 851644504.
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
                        // Fifth stage window is 2017.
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
                            // Fifth-stage arrays use slot 0 and slot 2 as the pair, slot 1 as a
                            // String array and slot 3 as the seed. The cached array's text array
                            // is shared by reference, not copied.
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
                            // Cached seed from the identity hash and -2060837499, the last
                            // argument of the fifth factory.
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
                            // Per-instance value for the fifth factory.
                            int hashValue = ((Integer) Class.forName(thirdStringArg).getMethod(fourthStringArg, Object.class)
                                    .invoke(null, this)).intValue();
                            try {
                                // Three int arguments: per-instance value, zero, -2060837499.
                                Object[] args = new Object[3];
                                args[2] = -2060837499;
                                args[1] = zeroValue;
                                args[0] = hashValue;
                                // As in the fourth stage, the factory Method is cached by key and
                                // resolved only on a miss.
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
                                // Invokes the cached Method; its result follows the fifth-stage
                                // layout.
                                fifthResult = (Object[]) ((Method) factoryMethod).invoke(null, args);
                            } catch (Throwable thrown) {
                                secondFailure = thrown;
                                break laterStages;
                            }
                            // Stores the new array and time unconditionally.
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
                        // Fifth stage check: slot 0 must equal slot 2. Only a match goes on to
                        // create a channel; a mismatch drops to the failure code after this block.
                        int fifthExpected = ((int[]) fifthResult[2])[0];
                        int fifthActual = ((int[]) fifthResult[0])[0];
                        if (fifthActual == fifthExpected) {
                            // Steps stateIndex before building the last token.
                            stateIndex = (counter + 117) % 128;
                            // fifthToken copies the pair and the text array; its seed slot 3 mixes
                            // the process start time with the stage seed.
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
                            // Process start time, truncated to int, feeds the seed masks.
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
                            // Snapshots the instance fields while still holding the lock, so the
                            // new channel gets one consistent set of values.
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
                            // Squares the first token seed and adds multiples of it, using
                            // add-through-xor-and-carry identities. It adds a fixed offset, folds
                            // high bits back in, and divides a constant by a masked product to
                            // give this token's share.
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
                            // First share of derivedValue; each later share is added to the
                            // running sum.
                            int sumAfterFirst = 1800630
                                    / ((firstFolded & -((firstSignStep & 1) + (firstSignStep | 1))) * 855);
                            // The second token seed goes through the same polynomial, offset and
                            // fold pattern with its own constants and shift widths.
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
                            // Running sum after the second token.
                            int sumAfterSecond = sumAfterFirst + 256634
                                    / ((-(((secondSignStep | 1) << 1) - (secondSignStep ^ 1)) & secondAdjusted) * 797);
                            // Third token seed, folded with its own constants.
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
                            // Running sum after the third token.
                            int sumAfterThird = sumAfterSecond
                                    + 725196 / ((-(((~0x3fffe & thirdSign) + (thirdSign | 0xfffc0001)) / 131072 + 2)
                                    & thirdAdjusted) * 813);
                            // Fourth token seed, read from slot 2 of its three-slot layout.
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
                            // Running sum after the fourth token.
                            int sumAfterFourth = sumAfterThird
                                    + 3673944 / ((-((fourthSignStep & 1) + (fourthSignStep | 1)) & fourthAdjusted) * 1314);
                            // Fifth token seed, read from slot 3 of its four-slot layout.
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
                            // Final derived value: the sum of the five shares. It depends on the
                            // seeds, so it changes whenever any stage seed changes.
                            int derivedValue = sumAfterFourth
                                    + -1106073 / ((-((fifthSignStep & 1) + (fifthSignStep | 1)) & fifthAdjusted) * 177);
                            // key and buffer are read at this point, after the stages, so a
                            // concurrent initialize on another thread may or may not be seen.
                            String key = this.key;
                            byte[] buffer = this.buffer;
                            // The channel receives the snapshotted fields, the caller's card store
                            // and the derived value, and is stored in sessionStates under the new
                            // id.
                            states.put(instanceId, new SecureChannel(nonce, cardStore, channel, handshake, sessionKey,
                                    enabled, secure, derivedValue, key, buffer));
                            // The id is returned only on this path; every stage mismatch or
                            // failure ends in an exception.
                            return instanceId;
                        }
                        // Fifth-stage mismatch: copies the texts into a local list, then fails
                        // with the slot 0 value as the message.
                        ArrayList list = new ArrayList<>();
                        String[] texts = (String[]) fifthResult[1];
                        if (texts != null) {
                            // counter + 99 sets stateIndex; an odd sum skips the first text. For
                            // example, counter 0 gives 99, which is odd, so copying starts at
                            // index 1.
                            int counterStep = counter + 99;
                            stateIndex = counterStep % 128;
                            if (counterStep % 2 != 0) {
                                index = 1;
                            }
                            // Each copied element also steps counter from stateIndex.
                            while (index < texts.length) {
                                list.add(texts[index]);
                                index++;
                                counter = (stateIndex + 101) % 128;
                            }
                        }
                        // Message is the actual slot 0 value as text.
                        String message = String.valueOf(fifthActual);
                        throw new RuntimeException(message);
                    }
                    // Reflective failures wrap the real exception, so its cause is thrown when
                    // present and the wrapper itself only when there is none.
                    Throwable cause = secondFailure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw secondFailure;
                }
                // Same unwrapping for failures from the first three stage factories.
                Throwable cause = firstFailure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw firstFailure;
            }
        } catch (Throwable thrown) {
            // Rethrows without wrapping; rethrow's return value is never produced.
            throw rethrow(thrown);
        }
    }

    /**
     * Counter that initialize steps alongside counter, always modulo 128, so it stays in 0..127.
     */
    private static int scrambledEncodingIndx;

    private byte[] data;

    private final AuthenticationRequest authenticationRequest;

    // Each stage reuses a cached result while its timestamp is fresh, otherwise recomputes and caches it.
    public final void initialize(String key) {
        try {
            // Steps scrambledEncodingIndx from counter before any stage runs.
            scrambledEncodingIndx = (counter + 29) % 128;
            // Decodes the clock class and method names used by every freshness check in this
            // method.
            int offset = ViewConfiguration.getFadingEdgeLength() >> 16;
            char seed = (char) (TextUtils.lastIndexOf("", '0') + 2187);
            int count = 22 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            Object[] out = new Object[1];
            decodeChars(offset, seed, count, out);
            // Boxed zero passed as the third argument to the first and fourth factories.
            Integer zero = 0;
            String timeClassName = ((String) out[0]).intern();
            // Second decode: the clock method name.
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            int offset2 = 21 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
            char seed2 = (char) (TextUtils.lastIndexOf("", '0', 0) + 24036);
            int count2 = View.MeasureSpec.getSize(0) + 15;
            Object[] out2 = new Object[1];
            decodeChars(offset2, seed2, count2, out2);
            String timeMethodName = ((String) out2[0]).intern();
            // First stage timestamp, found through ReflectionCache.get under the key openSession
            // uses with lookup.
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
            // -1 in this field forces the factory path.
            long stage1Time = ((Field) stage1TimeField).getLong(null);
            // Reused as the int parameter type for the factory lookups below.
            Class intType = int.class;
            // Set when a first-half factory call fails; control then leaves the stages block to
            // the unwrapping code.
            Throwable outerFailure;
            stages: {
                Object[] stage1;
                // Window 1918, with the clock read through a_2.o using the decoded names.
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
                    // Copies the pair and the text from the cached array into a new one.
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
                    // Seed mixed from the identity hash by Mixer.mix with -1940205573, the last
                    // argument given to the first factory.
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
                    // Factory path: decodes a class and a getter name, then a_2.n invokes the
                    // getter to obtain a Context.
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
                    // A non-null context goes through the wrapper rule before being passed on.
                    if (context != null) {
                        if (context instanceof ContextWrapper) {
                            // counter + 77 sets scrambledEncodingIndx.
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
                            // A context that is not a ContextWrapper is always replaced by its
                            // application context.
                            context = context.getApplicationContext();
                        }
                    }
                    // Here the factory's second argument is the key's length, not a per-instance
                    // hash; a null key counts as 0.
                    int keyLength = key != null ? key.length() : 0;
                    try {
                        // First factory arguments: context, key length, zero and -1940205573.
                        Object[] args = new Object[4];
                        args[3] = -1940205573;
                        args[2] = zero;
                        args[1] = keyLength;
                        args[0] = context;
                        // The factory class name comes from decodeChars; the method name comes
                        // from decodeIndexed over encodedD entries.
                        int nameOffset = 664 - TextUtils.lastIndexOf("", '0');
                        char nameSeed = (char) (TextUtils.indexOf("", "") + 2270);
                        int nameCount = ExpandableListView.getPackedPositionChild(0L) + 78;
                        Object[] nameOut = new Object[1];
                        decodeChars(nameOffset, nameSeed, nameCount, nameOut);
                        Class<?> targetClass = Class.forName(((String) nameOut[0]).intern());
                        // Entries 257, 99 and 12 of encodedD become the start, first and (negated)
                        // second decode arguments.
                        byte[] table = encodedD;
                        short tableShort = (short) table[257];
                        byte tableLow = (byte) table[99];
                        byte tableHigh = (byte) -table[12];
                        Object[] methodOut = new Object[1];
                        decodeIndexed(tableShort, tableLow, tableHigh, methodOut);
                        String methodName = (String) methodOut[0];
                        // The first parameter type is decoded by decodeString; the other three are
                        // int.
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
                        // The factory returns the usual four-slot array: seed, text and the
                        // compared pair.
                        stage1 = (Object[]) targetClass.getMethod(methodName, paramTypes).invoke(null, args);
                    } catch (Throwable thrown) {
                        // Keeps the failure and leaves stages, so the unwrapping after that block
                        // rethrows its cause.
                        outerFailure = thrown;
                        break stages;
                    }
                    // As in openSession, the result and time are stored only when a context was
                    // found.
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
                        // Reads the clock directly by reflection here rather than through a_2.o; a
                        // failure throws a RuntimeException.
                        long current;
                        try {
                            current = ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName, null).invoke(null, null))
                                    .longValue();
                        } catch (Exception reflectionError) {
                            throw new RuntimeException();
                        }
                        // Boxed so Field.set can write it into the static long field.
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
                // First stage check: slot 2 against slot 3. Both outcomes copy the array; they
                // differ in the seed mixing.
                int expected1 = ((int[]) stage1[3])[0];
                int actual1 = ((int[]) stage1[2])[0];
                if (actual1 == expected1) {
                    // A match steps counter from scrambledEncodingIndx.
                    counter = (scrambledEncodingIndx + 53) % 128;
                    // copy1 has the same four-slot layout; its seed is mixed by a_2.y.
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
                    // Mask derived from the identity hash, used in both the first and third a_2.y
                    // arguments.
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
                    // Mismatch path: copies the same slots.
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
                    // The seed here uses Mixer.mix with a different mask set over the identity
                    // hash.
                    int hash = System.identityHashCode(this);
                    int inverted = ~hash;
                    int mixed = Mixer.mix(~(hash | 0xffdf7df3) | ~(inverted | 0xe6f2f3ef), 210,
                            (~(0xd9cd7df3 | inverted) | ~(0xc0e0f3ef | hash)) * 210 - 2094073052, state);
                    int shiftA = mixed ^ mixed << 13;
                    int shiftB = shiftA ^ shiftA >>> 17;
                    ((int[]) copy1[0])[0] = shiftB ^ shiftB << 5;
                }
                // Second stage timestamp field.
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
                // -1 forces the factory path.
                long stage2Time = ((Field) stage2TimeField).getLong(null);
                Object[] stage2;
                // Window 1908 against the clock read through a_2.o.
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
                    // Copies the cached second-stage pair and text.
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
                    // The cached seed uses the process start time.
                    int startTime = (int) android.os.Process.getStartElapsedRealtime();
                    int mixed = Mixer.mix(~(startTime | 0xb7f8ac8b) | 0x40054154, 490,
                            (0xf7fdeddf | ~startTime) * -490 - 1755310172, -166951698);
                    int shiftA = mixed ^ mixed << 13;
                    int shiftB = shiftA ^ shiftA >>> 17;
                    ((int[]) stage2[0])[0] = shiftB ^ shiftB << 5;
                } else {
                    // A null key counts as length 0 for this factory too.
                    int keyLength = key != null ? key.length() : 0;
                    try {
                        // Two int arguments: key length and 102812776.
                        Object[] args = new Object[2];
                        args[1] = 102812776;
                        args[0] = keyLength;
                        // Factory class from decodeChars, method from decodeIndexed with encodedD
                        // entries 629, 99 and 352.
                        int nameOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 742;
                        char nameSeed = (char) (Color.alpha(0) + 36303);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int nameCount = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 60;
                        Object[] nameOut = new Object[1];
                        decodeChars(nameOffset, nameSeed, nameCount, nameOut);
                        Class<?> targetClass = Class.forName(((String) nameOut[0]).intern());
                        // Reads the decode parameters for the method name from encodedD.
                        byte[] table = encodedD;
                        short tableShort = (short) table[629];
                        byte tableLow = (byte) table[99];
                        byte tableHigh = (byte) table[352];
                        Object[] methodOut = new Object[1];
                        decodeIndexed(tableShort, tableLow, tableHigh, methodOut);
                        // Looks up the method with two int parameter types and invokes it
                        // statically.
                        stage2 = (Object[]) targetClass.getMethod((String) methodOut[0], intType, intType).invoke(null, args);
                    } catch (Throwable thrown) {
                        outerFailure = thrown;
                        break stages;
                    }
                    // Stores unconditionally, since this stage takes no context.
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
                    // Clock read for the second stamp; failure throws.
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
                // Second stage check. On a mismatch the text is added to a local list and the call
                // ends with an exception before key is set.
                int expected2 = ((int[]) stage2[3])[0];
                if (((int[]) stage2[2])[0] != expected2) {
                    new ArrayList<>().add((String) stage2[1]);
                    throw null;
                }
                // copy2 keeps the pair and text and takes a new seed mixed by a_2.y from the
                // identity hash.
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
                // Identity hash and its complement feed the a_2.y masks.
                int hash2 = System.identityHashCode(this);
                int inverted2 = ~hash2;
                int mixed2 = androidx.media3.common.a_2.y(~(hash2 | 0xd330c16c) | ~(inverted2 | 0xc77db076) | 0xc3308064,
                        -370, (~(0xd330c16c | inverted2) | ~(0xc77db076 | hash2)) * -370 - 718212460, 471437448,
                        state2);
                int shift2a = mixed2 ^ mixed2 << 13;
                int shift2b = shift2a ^ shift2a >>> 17;
                ((int[]) copy2[0])[0] = shift2b ^ shift2b << 5;
                // Third stage timestamp field.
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
                // Window 1942.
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
                    // Copies the cached third-stage values into a new array.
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
                    // The cached seed here uses the complement of the maximum heap size.
                    int invertedMemory = ~(int) Runtime.getRuntime().maxMemory();
                    int mixed = Mixer.mix(~(invertedMemory | 0x466861ac) | 0xe116d38f, 783,
                            ~(0xe77ef3af | invertedMemory) * -783 - 260015173, 206271651);
                    int shiftA = mixed ^ mixed << 13;
                    int shiftB = shiftA ^ shiftA >>> 17;
                    ((int[]) stage3[0])[0] = shiftB ^ shiftB << 5;
                } else {
                    // Factory path: obtains a context the same way as the first stage.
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
                    // Getter invoked through a_2.n with the decoded class.
                    Context context = (Context) androidx.media3.common.a_2.n((String) getterOut[0], holderClass, null, null, null);
                    if (context != null) {
                        if (context instanceof ContextWrapper) {
                            int step = counter + 121;
                            scrambledEncodingIndx = step % 128;
                            if (step % 2 != 0) {
                                ((ContextWrapper) context).getBaseContext();
                                throw null;
                            }
                            // Applies the wrapper rule: no base context means null, otherwise the
                            // application context.
                            if (((ContextWrapper) context).getBaseContext() == null) {
                                context = null;
                            } else {
                                context = context.getApplicationContext();
                            }
                        } else {
                            context = context.getApplicationContext();
                        }
                    }
                    // Key length again, 0 for a null key.
                    int keyLength = key != null ? key.length() : 0;
                    try {
                        // Three arguments: context, key length and 206271651, for the (decoded
                        // type, int, int) method.
                        Object[] args = new Object[3];
                        args[2] = 206271651;
                        args[1] = keyLength;
                        args[0] = context;
                        // Here the class name uses fixed start 626 and first argument 28 with one
                        // encodedD entry; the method name uses three entries.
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
                        // The type offset is 127 adjusted by the sign of a zero-length vector's
                        // length.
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
                        // Invokes the factory; its result has the four-slot layout.
                        stage3 = (Object[]) targetClass.getMethod(methodName, paramTypes).invoke(null, args);
                    } catch (Throwable thrown) {
                        outerFailure = thrown;
                        break stages;
                    }
                    // The result and time are stored only with a context.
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
                // Third stage check; a mismatch fails with slot 2's value.
                int expected3 = ((int[]) stage3[3])[0];
                int actual3 = ((int[]) stage3[2])[0];
                if (actual3 != expected3) {
                    throw new RuntimeException(String.valueOf(actual3));
                }
                // Steps scrambledEncodingIndx after the third stage passes.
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
                // copy3's seed mixes the identity hash by a_2.y, with the same multipliers as
                // copy2 and a different constant.
                int hash3 = System.identityHashCode(this);
                int inverted3 = ~hash3;
                int mixed3 = androidx.media3.common.a_2.y(~(hash3 | 0xbb2be86a) | ~(inverted3 | 0xdf828978)
                        | 0x9b028868, -370,
                        (~(0xbb2be86a | inverted3) | ~(0xdf828978 | hash3)) * -370 - 718212460, 162080336, state3);
                int shift3a = mixed3 ^ mixed3 << 13;
                int shift3b = shift3a ^ shift3a >>> 17;
                ((int[]) copy3[0])[0] = shift3b ^ shift3b << 5;
                // Fourth stage timestamp; this stage uses the String-array layout.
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
                // Read as a static long; -1 forces the factory.
                long stage4Time = ((Field) stage4TimeField).getLong(null);
                Throwable innerFailure;
                // Failures in the fourth or fifth factory leave finalStages and are rethrown after
                // it, ahead of the outer unwrap.
                finalStages: {
                    Object[] stage4;
                    // Window 2038.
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
                        // Slots 0 and 2 are the pair, slot 1 the String array, slot 3 the seed.
                        // The array reference is shared with the cached state.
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
                        // Cached seed from the identity hash with 695341130, the fourth factory's
                        // last argument.
                        int hash = System.identityHashCode(this);
                        int mixed = Mixer.mix(~hash | 0x38bdfe7e, 756,
                                (~(0x38bdfe7e | hash) | 0x10a1b204) * -756 - 707930054, 695341130);
                        int shiftA = mixed ^ mixed << 13;
                        int shiftB = shiftA ^ shiftA >>> 17;
                        ((int[]) stage4[3])[0] = shiftB ^ shiftB << 5;
                    } else {
                        // Key length is computed in a branch that also steps counter from
                        // scrambledEncodingIndx + 99.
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
                            // A null key counts as 0, as in the other stages.
                            keyLength = 0;
                        }
                        try {
                            // Three int arguments: key length, zero and 695341130.
                            Object[] args = new Object[3];
                            args[2] = 695341130;
                            args[1] = zero;
                            args[0] = keyLength;
                            // The factory Method is cached by key and resolved with three int
                            // parameter types on a miss.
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
                            // Invokes the cached static Method.
                            stage4 = (Object[]) ((Method) factory).invoke(null, args);
                        } catch (Throwable thrown) {
                            innerFailure = thrown;
                            break finalStages;
                        }
                        // Stores unconditionally, since no context is used.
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
                    // Fourth stage check: slot 0 against slot 2.
                    int expected4 = ((int[]) stage4[2])[0];
                    int actual4 = ((int[]) stage4[0])[0];
                    if (actual4 == expected4) {
                        // On a match copy4 shares the name array and remixes the seed from the
                        // identity hash.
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
                        // The identity hash complement feeds the Mixer.mix masks.
                        int hash = System.identityHashCode(this);
                        int inverted = ~hash;
                        int mixed = Mixer.mix(~(inverted | 0x50e6f71), 886,
                                (~(inverted | 0x44514111) | 0x50e6f71) * -1772 + ((~(0xbbaebeee | hash)
                                | 0x4004111 | ~(0x455f6f71 | inverted)) * 886 - 669785640), state);
                        int shiftA = mixed ^ mixed << 13;
                        int shiftB = shiftA ^ shiftA >>> 17;
                        ((int[]) copy4[3])[0] = shiftB ^ shiftB << 5;
                    } else {
                        // On a mismatch the names are copied into a local list; a null array is
                        // skipped.
                        ArrayList list = new ArrayList<>();
                        String[] names = (String[]) stage4[1];
                        if (names != null) {
                            scrambledEncodingIndx = (counter + 31) % 128;
                            for (int index = 0; index < names.length; index++) {
                                list.add(names[index]);
                            }
                        }
                        Toast.makeText(null, androidx.media3.common.a_2.e(actual4, 1, actual4, 2, actual4), 0).show();
                        // The mismatch path still builds copy4 in the same layout.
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
                        // The seed in this branch uses uptime in milliseconds truncated to int.
                        int uptime = (int) SystemClock.uptimeMillis();
                        int invertedUptime = ~uptime;
                        int mixed = Mixer.mix(~(uptime | 0xf3606252) | 0x30400250 | ~(0xc9f9dad | invertedUptime), 988,
                                (~(0x3cc012d5 | invertedUptime) | 0x1f8d28) * -1976 + ((uptime | 0x30400250) * 988 + 382917654), state);
                        int shiftA = mixed ^ mixed << 13;
                        int shiftB = shiftA ^ shiftA >>> 17;
                        ((int[]) copy4[3])[0] = shiftB ^ shiftB << 5;
                    }
                    // Fifth stage timestamp; this stage uses the three-slot layout.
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
                    // Read as a static long.
                    long stage5Time = ((Field) stage5TimeField).getLong(null);
                    Object[] stage5;
                    // Window 1895.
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
                        // Copies the cached pair; slot 2 receives a new seed.
                        Object[] cached = (Object[]) ((Field) cacheField).get(null);
                        stage5 = new Object[3];
                        int[] firstSlot = (int[]) (stage5[0] = new int[1]);
                        int[] secondSlot = (int[]) (stage5[1] = new int[1]);
                        stage5[2] = new int[1];
                        int cachedSecond = ((int[]) cached[1])[0];
                        int cachedFirst = ((int[]) cached[0])[0];
                        secondSlot[0] = cachedSecond;
                        firstSlot[0] = cachedFirst;
                        // The cached seed uses uptime.
                        int uptime = (int) SystemClock.uptimeMillis();
                        int mixed = Mixer.mix(~(~uptime | 0xde3bffb9) | 0x2020020, 576,
                                (~(0xd602aea0 | uptime) | 0x8395119) * 576 - 1261777768, -362012188);
                        int shiftA = mixed ^ mixed << 13;
                        int shiftB = shiftA ^ shiftA >>> 17;
                        ((int[]) stage5[2])[0] = shiftB ^ shiftB << 5;
                        // Steps scrambledEncodingIndx on the cached path only.
                        scrambledEncodingIndx = (counter + 109) % 128;
                    } else {
                        // Key length, 0 for a null key.
                        int keyLength = key != null ? key.length() : 0;
                        try {
                            // Two int arguments: key length and 1769318820.
                            Object[] args = new Object[2];
                            args[1] = 1769318820;
                            args[0] = keyLength;
                            // The factory Method is cached by key and resolved with two int
                            // parameter types on a miss.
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
                        // Stores unconditionally, then stamps the time.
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
                    // Fifth stage check compares slot 1 against slot 0.
                    Object firstRef = stage5[0];
                    int expected5 = ((int[]) firstRef)[0];
                    Object secondRef = stage5[1];
                    int actual5 = ((int[]) secondRef)[0];
                    if (actual5 == expected5) {
                        // On a match copy5 takes a seed from elapsed realtime.
                        Object[] copy5 = {new int[1], new int[1], new int[1]};
                        int state = ((int[]) stage5[2])[0];
                        int second = ((int[]) secondRef)[0];
                        int first = ((int[]) firstRef)[0];
                        ((int[]) copy5[1])[0] = second;
                        ((int[]) copy5[0])[0] = first;
                        // Elapsed realtime truncated to int feeds the mask.
                        int elapsed = (int) SystemClock.elapsedRealtime();
                        int mixed = Mixer.mix(~(~elapsed | 0xeedf6fbf), 501,
                                (~(0xeedf6fbf | elapsed) | 0x22180c14) * 501 - 160517580, state);
                        int shiftA = mixed ^ mixed << 13;
                        int shiftB = shiftA ^ shiftA >>> 17;
                        ((int[]) copy5[2])[0] = shiftB ^ shiftB << 5;
                    } else {
                        Toast.makeText(null, androidx.media3.common.a_2.e(actual5, 1, actual5, 2, actual5), 0).show();
                        // On a mismatch copy5 is built the same way.
                        Object[] copy5 = {new int[1], new int[1], new int[1]};
                        int state = ((int[]) stage5[2])[0];
                        int second = ((int[]) stage5[1])[0];
                        int first = ((int[]) stage5[0])[0];
                        ((int[]) copy5[1])[0] = second;
                        ((int[]) copy5[0])[0] = first;
                        // This branch's seed uses the maximum heap size.
                        int memory = (int) Runtime.getRuntime().maxMemory();
                        int masked = ~(0xd1d464c8 | ~memory);
                        int mixed = Mixer.mix(~(memory | 0x2e2f9f77) | masked, 338,
                                (0x40440 | masked | ~(0x2e2b9b37 | memory)) * -338 + 965099288, state);
                        int shiftA = mixed ^ mixed << 13;
                        int shiftB = shiftA ^ shiftA >>> 17;
                        ((int[]) copy5[2])[0] = shiftB ^ shiftB << 5;
                    }
                    // key is written only after all five stages complete. Any earlier failure or
                    // mismatch leaves the previous value in place for openSession.
                    this.key = key;
                    // Returns without further checks; the fold that openSession performs has no
                    // counterpart here.
                    return;
                }
                // Unwraps a fourth- or fifth-stage factory failure to its cause when it has one.
                Throwable cause = innerFailure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw innerFailure;
            }
            // Unwraps a failure from the first three factories.
            Throwable cause = outerFailure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw outerFailure;
        } catch (Throwable undeclared) {
            // Rethrows unchecked through rethrow.
            throw rethrow(undeclared);
        }
    }

    // Picks one of the two handlers through an opaque arithmetic check.
    public static Object select(int seedA, int seedB, Object[] args, int seedC, int seedD, int seedE, int seedF) {
        // termA, termB and termC are bitwise combinations of seedA, seedB and seedF used as inputs
        // to the two linear expressions checked below.
        int notF = ~seedF;
        int notA = ~seedA;
        int notB = ~seedB;
        int termA = ~(notA | notB) | notF;
        int termB = ~(notA | seedF | seedB);
        int termC = ~(seedB | seedF) | (~(notF | notB) | notA);
        // Checksum from a_2.c over seedE and a linear combination of seedA, seedC, seedD and
        // seedF.
        int checksum = androidx.media3.common.a_2.c(seedE, -2108786386, -1422066268 * seedD + (seedF + seedA + seedC));
        // a_2.A receives the checksum with two large linear expressions of all seeds and terms. A
        // result other than 1 sends the arguments to runTransaction.
        if (androidx.media3.common.a_2.A(checksum, 166461440,
                seedE * -1016611666 + (seedD * 692483748 + (seedC * 793896001
                + (termC * 261 + (termB * -261 + (termA * -261 + (seedA * 793896262 + (seedF * 793895740 + 1353643607))))))),
                1997799424,
                518782976 * checksum + (1722810368 * seedE + (-1298137088 * seedD + (1516765184 * seedC + (-1194288187 * termC
                + (1194288187 * termB + (termA * 1194288187 + (322476998 * seedA + (-1583913924 * seedF + 967573504))))))))) != 1) {
            // runTransaction expects the array laid out as instance, channel, data.
            return runTransaction(args);
        }
        // The other outcome forwards the same array to openSession.
        return openSession(args);
    }

    /**
     * Logger for transceive's warning and error messages.
     */
    private final SessionLogger config;

    // Each stage reuses a cached token while its stored timestamp is recent enough,
    // otherwise it builds a fresh token and stores it together with the current time.
    private ApduResult transceive(InstanceId keyId, ApduCommand2 apdu) {
        try {
            // Boxed zero for the first and fifth factory argument lists.
            Integer zero = 0;
            // Holds the instance lock for all five stages and the command execution.
            synchronized (this) {
                // Steps counter from stateIndex on entry.
                counter = (stateIndex + 45) % 128;
                // Decodes the clock class and method names, then the per-instance value class and
                // method names, with decodeString.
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
                // The third and fourth names identify the static Object-to-Integer method that is
                // invoked with this.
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
                // First stage timestamp, under the same key openSession uses with lookup.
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
                // -1 forces the factory path.
                long firstLastCheck = ((Field) firstTimestampField).getLong(null);
                Throwable firstFailure;
                // A throw from any of the first three factories leaves firstStage, and the code
                // after it unwraps the failure.
                firstStage: {
                    Object[] firstToken;
                    // Window 1916.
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
                        // Copies the cached pair and label into a new array.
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
                        // The seed uses the process id, mixed with -29983736, the first factory's
                        // last argument.
                        int noise = ~(android.os.Process.myPid() | 0x64725361);
                        int mixed = ComposeAndStringHelpers.mix(noise | 0x521221, 196,
                                (0x64204140 | noise) * -196 - 819093032, -29983736);
                        int shifted = mixed ^ mixed << 13;
                        int shiftedAgain = shifted ^ shifted >>> 17;
                        ((int[]) firstToken[0])[0] = shiftedAgain ^ shiftedAgain << 5;
                    } else {
                        // Factory path: decodes a class and getter and invokes it for a Context.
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
                        // A ContextWrapper without a base context becomes null and steps counter;
                        // other contexts become application contexts.
                        if (context != null) {
                            if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                                counter = (stateIndex + 87) % 128;
                                context = null;
                            } else {
                                context = context.getApplicationContext();
                            }
                        }
                        // Per-instance value, produced by the decoded static method invoked with
                        // this.
                        int hash = ((Integer) Class.forName(hashClassName).getMethod(hashMethodName, Object.class)
                                .invoke(null, this)).intValue();
                        // Steps counter again before the factory call.
                        counter = (stateIndex + 119) % 128;
                        try {
                            // Four arguments: context, per-instance value, zero and -29983736.
                            Object[] args = new Object[4];
                            args[3] = -29983736;
                            args[2] = zero;
                            args[1] = hash;
                            args[0] = context;
                            // Factory class from decodeString; method name from decodeTableString
                            // with encodedD entries 629, 99 and 352.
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
                            // First parameter type from decodeSeededString; the other three are
                            // int.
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
                            // The factory returns the four-slot array.
                            firstToken = (Object[]) factoryClass.getMethod(factoryMethodName, parameterTypes)
                                    .invoke(null, args);
                        } catch (Throwable thrown) {
                            // Keeps the failure and leaves firstStage.
                            firstFailure = thrown;
                            break firstStage;
                        }
                        // The result and time are stored only with a context; stateIndex is
                        // stepped first.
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
                            // Clock read for the stamp; failure throws a RuntimeException.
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
                    // First stage check: slot 2 must equal slot 3, or the call fails with a
                    // NullPointerException.
                    int firstExpected = ((int[]) firstToken[3])[0];
                    if (((int[]) firstToken[2])[0] != firstExpected) {
                        throw new NullPointerException();
                    }
                    // firstCopy keeps the pair and label, with a seed mixed from the identity
                    // hash. Its slot 0 is read again only in the generic-exception logging path.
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
                    // The identity hash and its complement feed the mix masks.
                    int identityHashCode = System.identityHashCode(this);
                    int invertedHash = ~identityHashCode;
                    int firstMixed = ComposeAndStringHelpers.mix(~(identityHashCode | 0xb8b4d7ce), 113,
                            (~(invertedHash | 0xbeb6f7ef) | (~(0xe1f99a14 | identityHashCode) | 0x180445ca)) * -113
                            + ((~(0xb8b4d7ce | invertedHash) | 0x1e0665eb) * 226 - 1403923520), firstSeed);
                    int firstShifted = firstMixed ^ firstMixed << 13;
                    int firstShiftedAgain = firstShifted ^ firstShifted >>> 17;
                    ((int[]) firstCopy[0])[0] = firstShiftedAgain ^ firstShiftedAgain << 5;
                    // Second stage timestamp field.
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
                    // -1 forces the factory path.
                    long secondLastCheck = ((Field) secondTimestampField).getLong(null);
                    Object[] secondToken;
                    // Window 1996.
                    if (secondLastCheck != -1L && secondLastCheck + 1996L
                            >= ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName, null)
                                    .invoke(null, null)).longValue()) {
                        // Steps counter on the cached path only.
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
                        // Copies the cached second-stage pair and label.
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
                        // The seed here uses total heap memory, mixed with 1499280861, the
                        // factory's second argument.
                        int totalMemory = (int) Runtime.getRuntime().totalMemory();
                        int mixed = ComposeAndStringHelpers.mix(~(~totalMemory | 0x604e9fcb) | 0x5006010, 191,
                                (~(totalMemory | 0x604e9fcb) | 0x502ee51) * 191 - 2100627231, 1499280861);
                        int shifted = mixed ^ mixed << 13;
                        int shiftedAgain = shifted ^ shifted >>> 17;
                        ((int[]) secondToken[0])[0] = shiftedAgain ^ shiftedAgain << 5;
                    } else {
                        // Per-instance value for the second factory.
                        int hash = ((Integer) Class.forName(hashClassName).getMethod(hashMethodName, Object.class)
                                .invoke(null, this)).intValue();
                        try {
                            // Two int arguments: per-instance value and 1499280861.
                            Object[] args = new Object[2];
                            args[1] = 1499280861;
                            args[0] = hash;
                            // Class and method names come from decodeTableString, with fixed
                            // starts 98 and 138 and encodedD entries.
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
                        // Stores unconditionally, then stamps the time.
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
                    // Second stage check; a mismatch records the label and fails with a
                    // NullPointerException.
                    int secondExpected = ((int[]) secondToken[3])[0];
                    if (((int[]) secondToken[2])[0] != secondExpected) {
                        new ArrayList<>().add((String) secondToken[1]);
                        throw new NullPointerException();
                    }
                    // secondCopy's slot 0 seed is read later only to derive the substring offset
                    // for the SessionException warning.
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
                    // Uptime truncated to int feeds this seed.
                    int uptime = (int) SystemClock.uptimeMillis();
                    int invertedUptime = ~uptime;
                    int secondMixed = ComposeAndStringHelpers.mix(~(invertedUptime | 0x31903b92) | 0x2414008, 560,
                            ~(uptime | 0xffefd6ef) * -560 + (~(0x33c1528a | invertedUptime) * -560 - 1712369764),
                            secondSeed);
                    int secondShifted = secondMixed ^ secondMixed << 13;
                    int secondShiftedAgain = secondShifted ^ secondShifted >>> 17;
                    ((int[]) secondCopy[0])[0] = secondShiftedAgain ^ secondShiftedAgain << 5;
                    // Steps counter before the third stage.
                    counter = (stateIndex + 89) % 128;
                    // Third stage timestamp field.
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
                    // Window 1981.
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
                        // The cached seed uses the process start uptime with 1116280794, the third
                        // factory's last argument.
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
                        // Factory path: a context is obtained and reduced by the same wrapper
                        // rule.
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
                        // Per-instance value for the third factory.
                        int hash = ((Integer) Class.forName(hashClassName).getMethod(hashMethodName, Object.class)
                                .invoke(null, this)).intValue();
                        try {
                            // Three arguments: context, per-instance value and 1116280794.
                            Object[] args = new Object[3];
                            args[2] = 1116280794;
                            args[1] = hash;
                            args[0] = context;
                            // The class name uses fixed start 138 with two encodedD entries; the
                            // method name uses three entries.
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
                        // The result and time are stored only with a context.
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
                    // Third stage check; a mismatch fails with slot 2's value.
                    int thirdExpected = ((int[]) thirdToken[3])[0];
                    int thirdCheck = ((int[]) thirdToken[2])[0];
                    if (thirdCheck != thirdExpected) {
                        throw new RuntimeException(String.valueOf(thirdCheck));
                    }
                    // thirdCopy's seed is read later only for the middle share of the
                    // generic-exception log offset.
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
                    // The mask keeps identity hash bits that are clear in 0x4eb76ce6.
                    int maskedHash = ~(~System.identityHashCode(this) | 0x4eb76ce6);
                    int thirdMixed = ComposeAndStringHelpers.mix(maskedHash | 0x6922026, 970,
                            (0x48254cc0 | maskedHash) * -970 - 587690592, thirdSeed);
                    int thirdShifted = thirdMixed ^ thirdMixed << 13;
                    int thirdShiftedAgain = thirdShifted ^ thirdShifted >>> 17;
                    ((int[]) thirdCopy[0])[0] = thirdShiftedAgain ^ thirdShiftedAgain << 5;
                    // Steps counter before the fourth stage.
                    counter = (stateIndex + 1) % 128;
                    // Fourth stage timestamp field, three-slot layout.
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
                    // Set when the fourth or fifth factory throws; control leaves secondStage to
                    // the unwrap below it.
                    Throwable secondFailure;
                    secondStage: {
                        Object[] fourthToken;
                        // Window 2014.
                        if (fourthLastCheck != -1L && fourthLastCheck + 2014L
                                >= ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName, null)
                                        .invoke(null, null)).longValue()) {
                            // Steps stateIndex on the cached path only.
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
                            // Copies the cached pair into a new three-slot array.
                            Object[] cached = (Object[]) ((Field) tokenField).get(null);
                            fourthToken = new Object[]{new int[1], new int[1], new int[1]};
                            int cachedSecond = ((int[]) cached[1])[0];
                            int cachedFirst = ((int[]) cached[0])[0];
                            ((int[]) fourthToken[1])[0] = cachedSecond;
                            ((int[]) fourthToken[0])[0] = cachedFirst;
                            // The seed uses free heap memory with -1411523135, the factory's
                            // second argument.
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
                            // Per-instance value for the fourth factory.
                            int hash = ((Integer) Class.forName(hashClassName).getMethod(hashMethodName, Object.class)
                                    .invoke(null, this)).intValue();
                            try {
                                Object[] args = new Object[2];
                                args[1] = -1411523135;
                                args[0] = hash;
                                // The Method is cached by key and resolved with (int, int)
                                // parameter types on a miss.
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
                            // Stores unconditionally, then stamps the time.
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
                        // Slot 0 is the expected value and slot 1 the actual value; the holders
                        // are reused by reference when copying.
                        Object fourthFirstSlot;
                        Object fourthFirst = fourthFirstSlot = fourthToken[0];
                        int fourthExpected = ((int[]) fourthFirstSlot)[0];
                        Object fourthSecondSlot;
                        Object fourthSecond = fourthSecondSlot = fourthToken[1];
                        int fourthCheck = ((int[]) fourthSecondSlot)[0];
                        Object[] fourthCopy;
                        // On a match counter is stepped and fourthCopy gets a seed from the
                        // identity hash complement.
                        if (fourthCheck == fourthExpected) {
                            counter = (stateIndex + 111) % 128;
                            // fourthCopy's slot 2 seed is read later only for the last share of
                            // the generic-exception log offset.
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
                            // Mismatch path: the same layout, with the seed taken from the process
                            // id.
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
                        // Fifth stage timestamp field, String-array layout.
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
                        // Window 2030.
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
                            // Copies the cached pair and shares the label array.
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
                            // The seed uses the complement of the process id with -313792104.
                            int invertedPid = ~android.os.Process.myPid();
                            int mixed = ComposeAndStringHelpers.mix(~(invertedPid | 0x2ef856d4) | 0xcb60f085, 494,
                                    (0xeff8f6d5 | invertedPid) * 494 - 732982838, -313792104);
                            int shifted = mixed ^ mixed << 13;
                            int shiftedAgain = shifted ^ shifted >>> 17;
                            ((int[]) fifthToken[3])[0] = shiftedAgain ^ shiftedAgain << 5;
                        } else {
                            // Per-instance value for the fifth factory.
                            int hash = ((Integer) Class.forName(hashClassName).getMethod(hashMethodName, Object.class)
                                    .invoke(null, this)).intValue();
                            try {
                                // Three int arguments: per-instance value, zero and -313792104.
                                Object[] args = new Object[3];
                                args[2] = -313792104;
                                args[1] = zero;
                                args[0] = hash;
                                // The Method is cached by key and resolved with three int
                                // parameter types on a miss.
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
                            // Stores unconditionally, then stamps the time.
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
                        // Fifth stage check: slot 0 against slot 2. Only a match reaches the
                        // command handling; a mismatch ends in an exception.
                        int fifthExpected = ((int[]) fifthToken[2])[0];
                        if (((int[]) fifthToken[0])[0] == fifthExpected) {
                            // fifthCopy's slot 3 seed is read later only for the substring offset
                            // used when buildResult fails.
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
                            // Elapsed CPU time truncated to int feeds the seed masks.
                            int cpuTime = (int) android.os.Process.getElapsedCpuTime();
                            int cpuMask = ~(0xd94011a3 | cpuTime) | 0x229fc204;
                            int fifthMixed = ComposeAndStringHelpers.mix(cpuTime | 0x229fc226, 496,
                                    (cpuMask | ~(~cpuTime | 0x26bfee7e)) * -496 + (cpuMask * 992 + 536458402),
                                    fifthSeed);
                            int fifthShifted = fifthMixed ^ fifthMixed << 13;
                            int fifthShiftedAgain = fifthShifted ^ fifthShifted >>> 17;
                            ((int[]) fifthCopy[3])[0] = fifthShiftedAgain ^ fifthShiftedAgain << 5;
                            // Malformed command data is answered at once with a result built from
                            // WRONG_DATA and ERROR_DATA, before any session lookup.
                            if (apdu.hasInvalidData()) {
                                return new ApduResult(StatusWord.WRONG_DATA, ApduConstants.ERROR_DATA);
                            }
                            // The session for the key id supplies the handler chosen for this
                            // APDU, and the handler then runs against that same session.
                            SecureSession session = sessionFor(keyId);
                            // Set by the handler or by one of the two catch blocks, so buildResult
                            // always receives a response.
                            CommandResponse response;
                            try {
                                response = session.handlerFor(apdu).execute(session);
                            } catch (SessionException exception) {
                                // SessionException: logs a warning made of a decoded message
                                // substring and the exception's own message.
                                SessionLogger logger = this.config;
                                String tag = label;
                                // The message is a decoded prefix joined to a decoded suffix.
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
                                // The substring start comes from secondCopy's seed. It uses the
                                // same polynomial, offset and fold pattern as the channel value in
                                // openSession: a constant divided by a masked product.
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
                                // Warning text: the substring followed by the exception message.
                                logger.logWarning(tag,
                                        builder.append(message.substring(94208
                                                / ((-((offsetTopQuotient & 1) + (offsetTopQuotient | 1)) & offsetAdjusted)
                                                        * 1472)))
                                        .append(exception.getMessage()).toString());
                                // Keeps the exception's own status word in the response, paired
                                // with ERROR_DATA.
                                response = new StatusResponse(ApduConstants.ERROR_DATA, exception.getStatusWord());
                            } catch (Exception exception) {
                                // Any other exception is logged as an error and answered with
                                // StatusWord.UNKNOWN.
                                SessionLogger logger = this.config;
                                String tag = label;
                                // Decodes a shorter prefix and a suffix for the error text.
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
                                // The substring offset is the sum of three shares, derived from
                                // the seeds of firstCopy, thirdCopy and fourthCopy.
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
                                // First share, from firstCopy's seed.
                                int leadOffset = 4160000
                                        / ((-(((leadTop ^ 0xfffff001) + ((leadTop & ~0xffe) << 1)) / 2048 + 2)
                                                & leadAdjusted) * 832);
                                // Second share, from thirdCopy's seed, added to the first.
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
                                // Third share, from fourthCopy's seed.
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
                                // Error text is the message substring from the summed offset.
                                logger.logError(tag,
                                        message.substring(middleOffset
                                        + -2114154 / ((-(((trailTopQuotient | 1) << 1) - (trailTopQuotient ^ 1) + 1)
                                                & trailAdjusted) * 294)));
                                // The response carries ERROR_DATA and UNKNOWN, so the caller still
                                // receives a result.
                                response = new StatusResponse(ApduConstants.ERROR_DATA, StatusWord.UNKNOWN);
                            }
                            // Builds the wire result from the response, honoring the command's
                            // response mode and expected length.
                            try {
                                return session.buildResult(response, apdu.getResponseMode(), apdu.getExpectedLength());
                            } catch (Exception exception) {
                                // A failure while building the result is logged and replaced by an
                                // UNKNOWN result instead of propagating.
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
                                // Decoded prefix and suffix for this error message.
                                String message = prefix.concat(((String) suffixOut[0]).intern());
                                // The substring offset comes from fifthCopy's seed with its own
                                // constants.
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
                                // Logs the substring as an error under the shared label.
                                logger.logError(tag, message.substring(3672
                                        / ((-((offsetTopQuotient & 1) + (offsetTopQuotient | 1)) & offsetAdjusted) * 102)));
                                // Fallback result built from UNKNOWN and ERROR_DATA.
                                return new ApduResult(StatusWord.UNKNOWN, ApduConstants.ERROR_DATA);
                            }
                        }
                        // Fifth-stage mismatch: copies the labels into a local list and fails with
                        // a NullPointerException.
                        ArrayList list = new ArrayList<>();
                        String[] labels = (String[]) fifthToken[1];
                        if (labels != null) {
                            // counter + 9 sets stateIndex. An even sum starts the copy at index 1;
                            // for example, counter 1 gives 10, so the first label is skipped.
                            int next = counter + 9;
                            stateIndex = next % 128;
                            int index;
                            // Parity picks the first copied index.
                            if (next % 2 == 0) {
                                index = 1;
                            } else {
                                index = 0;
                            }
                            for (; index < labels.length; index++) {
                                list.add(labels[index]);
                            }
                        }
                        // Every fifth-stage mismatch ends here.
                        throw new NullPointerException();
                    }
                    // Unwraps a fourth- or fifth-stage factory failure to its cause when present.
                    Throwable cause = secondFailure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw secondFailure;
                }
                // Unwraps a failure from the first three factories.
                Throwable cause = firstFailure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw firstFailure;
            }
        } catch (Throwable undeclared) {
            // Rethrows unchecked through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Decoder instance held by this object; not read by the methods here.
     */
    private final ResponseDecoder cache;

    /**
     * Character table indexed by decodeChars. It is set only by initDecodeTable, so decodeChars
     * needs that method to have run.
     */
    private static char[] charBuffer;

    // Runs five state checks, each reusing its cached result while the stored timestamp is recent
    // and recomputing it otherwise, then transmits the data through the given channel.
    private static Object runTransaction(Object[] args) {
        try {
            // Boxed zero for the second and third factory arguments.
            Integer zero = 0;
            // args holds the SecureChannel2 instance, the SecureChannel and the byte data, in that
            // order.
            SecureChannel2 instance = (SecureChannel2) args[0];
            SecureChannel secureChannel = (SecureChannel) args[1];
            byte[] data = (byte[]) args[2];
            // Decodes the clock class and method names, then the id class and method names.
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
            // The id class and method name a static Object-to-Integer method that is invoked with
            // the instance.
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
            // The first stage here uses the keys that openSession and transceive use for their
            // fourth stage, with the three-slot layout.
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
            // -1 forces the factory path.
            long stamp1 = ((Field) stampField1).getLong(null);
            Class intType = int.class;
            Throwable failure1;
            // A throw from the first two factories leaves firstCheck and is unwrapped after it.
            firstCheck: {
                Object[] state1;
                // Window 2000, with the clock read through a_2.o.
                if (stamp1 != -1L
                        && stamp1 + 2000L >= ((Long) androidx.media3.common.a_2.o(timeClassName, timeMethodName, null, null, null)).longValue()) {
                    // Steps counter on the cached path only.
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
                    // Copies the cached pair into a new three-slot array.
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
                    // The seed uses the process id with -1438251510, the factory's second
                    // argument.
                    int myPid = android.os.Process.myPid();
                    int mixed = ComposeAndStringHelpers.mix(~(~myPid | 0x23638f41) | 0xef2aeca8, 305,
                            (~(myPid | 0x23638f41) | 0xcc0860a8) * 305 + 1806851090, -1438251510);
                    int step1 = mixed ^ mixed << 13;
                    int step2 = step1 ^ step1 >>> 17;
                    ((int[]) state1[2])[0] = step2 ^ step2 << 5;
                } else {
                    // Id value for the factory, from the decoded method invoked with the instance.
                    int id = ((Integer) Class.forName(idClassName).getMethod(idMethodName, Object.class).invoke(null, instance)).intValue();
                    try {
                        // Two int arguments: id and -1438251510.
                        Object[] callArgs = new Object[2];
                        callArgs[1] = -1438251510;
                        callArgs[0] = id;
                        // The factory Method is cached by key and resolved with (int, int)
                        // parameter types on a miss.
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
                        // Invokes it; the result is a three-slot array.
                        state1 = (Object[]) ((Method) computeMethod).invoke(null, callArgs);
                    } catch (Throwable e) {
                        // Keeps the failure and leaves firstCheck.
                        failure1 = e;
                        break firstCheck;
                    }
                    // Stores unconditionally, then stamps the time.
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
                    // Clock read for the stamp; failure throws a RuntimeException.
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
                // Check for the first stage: slot 1 must equal slot 0. Both outcomes build next1.
                int first1 = ((int[]) state1[0])[0];
                int second1 = ((int[]) state1[1])[0];
                if (second1 == first1) {
                    // On a match the seed is mixed from the process start time.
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
                    // On a mismatch the seed is built the same way from the maximum heap size.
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
                // The second stage uses the String-array layout under keys 851644504 and
                // 853491546.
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
                // Window 1905.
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
                    // Copies the cached pair and shares the names array.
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
                    // The seed uses total heap memory with 607875323.
                    int totalMemory = (int) Runtime.getRuntime().totalMemory();
                    int mixed = ComposeAndStringHelpers.mix(totalMemory | 0xfffaf6ef, 465,
                            (0x46ba96e9 | ~(0xfd5ae666 | totalMemory)) * 930
                            + ((~(totalMemory | 0x46ba96e9) | 0xfd5ae666) * -465 - 1985743065), 607875323);
                    int step1 = mixed ^ mixed << 13;
                    int step2 = step1 ^ step1 >>> 17;
                    ((int[]) state2[3])[0] = step2 ^ step2 << 5;
                } else {
                    // Id value for the factory.
                    int id = ((Integer) Class.forName(idClassName).getMethod(idMethodName, Object.class).invoke(null, instance)).intValue();
                    try {
                        // Three int arguments: id, zero and 607875323.
                        Object[] callArgs = new Object[3];
                        callArgs[2] = 607875323;
                        callArgs[1] = zero;
                        callArgs[0] = id;
                        // The Method is cached by key and resolved with three int parameter types
                        // on a miss.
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
                    // Stores unconditionally, then stamps the time.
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
                // Check for the second stage: slot 0 against slot 2.
                int third2 = ((int[]) state2[2])[0];
                int first2 = ((int[]) state2[0])[0];
                if (first2 == third2) {
                    // On a match next2 shares the names array; its seed mixes the process start
                    // time.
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
                    // Start time and its complement feed the masks.
                    int startTime = (int) android.os.Process.getStartElapsedRealtime();
                    int startTimeInverted = ~startTime;
                    int mixed = ComposeAndStringHelpers.mix(~(startTime | 0x211d3f7d) | (~(startTimeInverted | 0xd7bd8efa) | ~(0x28427105 | startTime)), 831,
                            ~(0xfee2f187 | startTime) * -1662
                            + ((~(0xdee2c082 | startTimeInverted) | ~(0x295f7f7d | startTime)) * -831 + 396617738), seed2);
                    int step1 = mixed ^ mixed << 13;
                    int step2 = step1 ^ step1 >>> 17;
                    ((int[]) next2[3])[0] = step2 ^ step2 << 5;
                } else {
                    // On a mismatch the names are copied into a local list; a null array is
                    // skipped.
                    ArrayList list = new ArrayList<>();
                    String[] names = (String[]) state2[1];
                    if (names != null) {
                        for (int index = 0; index < names.length; index++) {
                            list.add(names[index]);
                        }
                    }
                    Toast.makeText(null, androidx.media3.common.a_2.e(first2, 1, first2, 2, first2), 0).show();
                    // Builds next2 in the same layout.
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
                    // Elapsed CPU time seeds this branch.
                    int cpuTime = (int) android.os.Process.getElapsedCpuTime();
                    int mixed = ComposeAndStringHelpers.mix(~(cpuTime | 0xdc604ed) | ~(~cpuTime | 0x3b99ab95), 627,
                            (~(0xc466546a | cpuTime) | 0xdc604ed) * -627 + ((0xfbb9fb97 | cpuTime) * -627 - 21168408), seed2);
                    int step1 = mixed ^ mixed << 13;
                    int step2 = step1 ^ step1 >>> 17;
                    ((int[]) next2[3])[0] = step2 ^ step2 << 5;
                }
                // The third stage uses the keys that are first in openSession and transceive.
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
                // Set when the last three factories throw; control leaves secondCheck to the
                // unwrap below.
                Throwable failure2;
                secondCheck: {
                    Object[] state3;
                    // break cachedState keeps the copied cached array. Falling out of the inner if
                    // without a break runs the recompute code below.
                    cachedState: {
                        // A stored -1 skips the cached path entirely.
                        if (stamp3 != -1L) {
                            // Steps stateIndex whenever a time is stored, even if it turns out
                            // stale.
                            stateIndex = (counter + 115) % 128;
                            // Window 1886.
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
                                // Copies the cached pair and the name.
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
                                // The seed uses the complement of free heap memory with
                                // 1699692694.
                                int freeMemoryInverted = ~(int) Runtime.getRuntime().freeMemory();
                                int mixed = ComposeAndStringHelpers.mix(~(freeMemoryInverted | 0x376b6626) | 0xd219d809, 783,
                                        ~(0xf77bfe2f | freeMemoryInverted) * -783 - 934950251, 1699692694);
                                int step1 = mixed ^ mixed << 13;
                                int step2 = step1 ^ step1 >>> 17;
                                ((int[]) state3[0])[0] = step2 ^ step2 << 5;
                                // Skips the recompute code.
                                break cachedState;
                            }
                        }
                        // Factory path: a context is decoded and obtained through a_2.n.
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
                        // A ContextWrapper steps counter; a missing base context gives null,
                        // otherwise the application context is used.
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
                        // Id value for the factory.
                        int id = ((Integer) Class.forName(idClassName).getMethod(idMethodName, Object.class).invoke(null, instance))
                                .intValue();
                        // Steps counter before building the arguments.
                        counter = (stateIndex + 115) % 128;
                        try {
                            // Four arguments: context, id, zero and 1699692694.
                            Object[] callArgs = new Object[4];
                            callArgs[3] = 1699692694;
                            callArgs[2] = zero;
                            callArgs[1] = id;
                            callArgs[0] = context;
                            // Class name from decodeChars; method name from decodeTable with start
                            // 138.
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
                            // First parameter type from decodeString; the other three are int.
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
                            // Invokes the factory; its result is the four-slot array.
                            state3 = (Object[]) checkClass.getMethod(checkMethodName, paramTypes).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure2 = e;
                            break secondCheck;
                        }
                        // The result and time are stored only with a context.
                        if (context != null) {
                            // counter + 97 sets stateIndex, and its parity picks between two
                            // equivalent store paths. For example, counter 2 gives 99, which is
                            // odd, so the first path runs.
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
                                // Even-sum path: same store, with differently computed lookup
                                // arguments.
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
                    // Third stage check: slot 2 must equal slot 3.
                    int fourth3 = ((int[]) state3[3])[0];
                    int third3 = ((int[]) state3[2])[0];
                    if (third3 != fourth3) {
                        throw new RuntimeException(String.valueOf(third3));
                    }
                    // next3 keeps the pair and the name; its seed mixes a value from a_2.a().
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
                    // Runtime value from a_2.a() feeds the mix masks.
                    int runtimeValue = androidx.media3.common.a_2.a();
                    int mixed3 = ComposeAndStringHelpers.mix(~(runtimeValue | 0xf7ddede2), 566, (~(0xe6d88d20 | runtimeValue) | 0x110560c2) * -566 + 120945416, seed3);
                    int shifted3 = mixed3 ^ mixed3 << 13;
                    int shiftedAgain3 = shifted3 ^ shifted3 >>> 17;
                    ((int[]) next3[0])[0] = shiftedAgain3 ^ shiftedAgain3 << 5;
                    // counter + 91 sets stateIndex.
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
                    // Even sums reach the fourth stage's timestamp read here.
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
                    // -1 forces the factory path.
                    long stamp4 = ((Field) stampField4).getLong(null);
                    Object[] state4;
                    // Window 1910.
                    if (stamp4 != -1L
                            && stamp4 + 1910L >= ((Long) androidx.media3.common.a_2.o(timeClassName, timeMethodName, null, null, null)).longValue()) {
                        // Steps counter on the cached path only.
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
                        // Copies the cached pair and the name.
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
                        // The seed uses elapsed realtime with 1358704932, the factory's second
                        // argument.
                        int realtime = (int) SystemClock.elapsedRealtime();
                        int realtimeMasked = ~(0xcacdf9dd | realtime);
                        int realtimeInverted = ~realtime;
                        int mixed = ComposeAndStringHelpers.mix(~(realtimeInverted | 0xfff27e27) | (~(0xcfedf9dd | realtime) | ~(0xfadfffff | realtimeInverted)), 140,
                                (realtimeMasked | ~(0xcfe07805 | realtime)) * 140 + ((0x5200000 | realtimeMasked) * -280 + 728665084), 1358704932);
                        int step1 = mixed ^ mixed << 13;
                        int step2 = step1 ^ step1 >>> 17;
                        ((int[]) state4[0])[0] = step2 ^ step2 << 5;
                    } else {
                        // Id value for the factory.
                        int id = ((Integer) Class.forName(idClassName).getMethod(idMethodName, Object.class).invoke(null, instance))
                                .intValue();
                        try {
                            // Two int arguments: id and 1358704932.
                            Object[] callArgs = new Object[2];
                            callArgs[1] = 1358704932;
                            callArgs[0] = id;
                            // Class and method names from decodeTable, with fixed starts 1047 and
                            // 256 and encodedD entries.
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
                            // Looks up a method with two int parameters and invokes it statically.
                            state4 = (Object[]) checkClass.getMethod((String) methodOut[0], intType, intType).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure2 = e;
                            break secondCheck;
                        }
                        // Stores unconditionally, then stamps the time.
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
                    // Fourth stage check: slot 2 against slot 3.
                    int fourth4 = ((int[]) state4[3])[0];
                    int third4 = ((int[]) state4[2])[0];
                    // On a match counter is stepped and next4's seed is mixed by a_2.y.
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
                        // Runtime value from a_2.a(), as in the third stage.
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
                        // Mismatch path builds next4 with a seed from total heap memory.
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
                    // The fifth stage uses the keys that are third in openSession and transceive.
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
                    // -1 forces the factory path.
                    long stamp5 = ((Field) stampField5).getLong(null);
                    Object[] state5;
                    // Window 1897.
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
                        // Copies the cached pair and the name.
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
                        // The seed uses a_2.b applied to a constant, mixed with 1048691011.
                        int runtimeFlag = androidx.media3.common.a_2.b(1398896130);
                        int runtimeFlagInverted = ~runtimeFlag;
                        int mixed = ComposeAndStringHelpers.mix(~(runtimeFlagInverted | 0xb53b2605) | 0x1a8cb422, 217,
                                (~(runtimeFlag | 0xe5734bdd) | 0xa849022) * 217
                                + ((~(0xe5734bdd | runtimeFlagInverted) | ~(0xb53b2605 | runtimeFlag)) * 217 + 32204686), 1048691011);
                        int step1 = mixed ^ mixed << 13;
                        int step2 = step1 ^ step1 >>> 17;
                        ((int[]) state5[0])[0] = step2 ^ step2 << 5;
                    } else {
                        // Factory path: a context is obtained by a decoded getter through a_2.n.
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
                            // Steps stateIndex when a context is present, then applies the wrapper
                            // rule.
                            stateIndex = (counter + 51) % 128;
                            if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                                context = null;
                            } else {
                                context = context.getApplicationContext();
                            }
                        }
                        // Id value for the factory.
                        int id = ((Integer) Class.forName(idClassName).getMethod(idMethodName, Object.class).invoke(null, instance))
                                .intValue();
                        try {
                            // Three arguments: context, id and 1048691011.
                            Object[] callArgs = new Object[3];
                            callArgs[2] = 1048691011;
                            callArgs[1] = id;
                            callArgs[0] = context;
                            // Class name from decodeChars; method name from decodeTable with
                            // encodedD entries 629, 99 and 37.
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
                            // Invokes the factory with the (decoded type, int, int) signature.
                            state5 = (Object[]) checkClass.getMethod(checkMethodName, paramTypes).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure2 = e;
                            break secondCheck;
                        }
                        // The result and time are stored only with a context.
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
                    // Fifth stage check: slot 2 against slot 3.
                    int fourth5 = ((int[]) state5[3])[0];
                    int third5 = ((int[]) state5[2])[0];
                    if (third5 == fourth5) {
                        // On a match next5's seed is mixed from the complement of the process uid.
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
                        // The uid complement feeds the masks.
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
                        // On a mismatch the same layout is used, with a seed from total heap
                        // memory.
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
                        // Steps counter on the mismatch path.
                        counter = (stateIndex + 51) % 128;
                    }
                    // All five stages have run; the real work starts here.
                    SessionBuffer sessionBuffer = secureChannel.getBuffer();
                    // A null buffer stops the call with a NullPointerException before anything is
                    // transmitted.
                    Objects.requireNonNull(sessionBuffer);
                    // Hands the channel, a ByteArrayMapper over its buffer starting at offset 0,
                    // and the data to transmit. Its result is returned as this method's result.
                    return instance.transmit(secureChannel, new ByteArrayMapper(sessionBuffer, 0), data);
                }
                // Unwraps a failure from the last three factories.
                Throwable cause = failure2.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure2;
            }
            // Unwraps a failure from the first two factories.
            Throwable cause = failure1.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure1;
        } catch (Throwable throwable) {
            // Rethrows unchecked through rethrow$.
            throw rethrow$(throwable);
        }
    }

    /**
     * Fills charBuffer and sets cachedTimestamp, both of which decodeChars reads, so this must run
     * before any name is decoded. Any failure is rethrown unchecked.
     */
    public static void initDecodeTable() {
        // The table holds exactly 1323 chars; decodeChars indexes start + position into it.
        char[] chars = new char[1323];
        try {
            // Reads the Latin-1 bytes of the literal as big-endian char pairs, the default order
            // of ByteBuffer.asCharBuffer, so two source bytes make each table char.
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, chars.length);
            charBuffer = chars;
            // The constant that decodeChars passes to its combine step for every character.
            cachedTimestamp = 5387100915401848518L;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Routed through the shared dispatch table together with its arguments.
    private byte[] transformData(BleCallback callback, byte[] data) {
        // Packs this, the callback and the data in the order that select hands to its chosen
        // handler.
        Object[] arr = new Object[]{this, callback, data};
        // Seeds A and F are fixed negatives of each other; the four middle seeds come from
        // EmptyMessage.instance.nextValue(), so the branch select takes depends on those values.
        return (byte[]) select(-421453960, EmptyMessage.instance.nextValue(), arr,
                EmptyMessage.instance.nextValue(),
                EmptyMessage.instance.nextValue(),
                EmptyMessage.instance.nextValue(), 421453960);
    }

    /**
     * Argument passed to the helper that yields decrypt's subtraction key k.
     */
    private static int callCount;

    private static int offsetB;

    /**
     * Set by initEncodedC; not read by the methods here.
     */
    private static byte[] encodedC;

    private static int encodedFlags;

    private static int offsetF;

    /**
     * initialized and active choose decrypt's input: the byte string when initialized is set,
     * otherwise the char string when active is set, otherwise the int codes.
     */
    private static boolean initialized;

    private static boolean active;

    /**
     * Source table for decrypt. Each entry is converted through a reflective helper into a
     * per-call copy before it is indexed.
     */
    private static char[] charTable;

    /**
     * Sets encodedA to an empty table and records offsetB. An empty table gives decodeA nothing to
     * add after its first byte.
     */
    public static void initEncodedA() {
        encodedA = new byte[]{};
        offsetB = 105;
    }

    /**
     * Copies 1191 Latin-1 bytes of a literal into encodedD and sets encodedFlags. Call sites read
     * entries at indexes up to 629. Any failure is rethrown unchecked.
     */
    public static void initEncodedD() {
        try {
            // The copy length is fixed, so the literal must supply at least 1191 bytes.
            byte[] data = new byte[1191];
            System.arraycopy(""
                    .getBytes("ISO-8859-1"), 0, data, 0, 1191);
            // Published only after the copy completes, so readers never see a partly filled table.
            encodedD = data;
            encodedFlags = 71;
        } catch (Throwable tr) {
            throw rethrowUnchecked(tr);
        }
    }

    /**
     * Sets encodedC to an empty table and records offsetF.
     */
    public static void initEncodedC() {
        encodedC = new byte[]{};
        offsetF = 102;
    }

    // Decodes an obfuscated string through the character table and stores it in stringBuilder[0].
    private static void decrypt(String ardIdentity, int x, int[] codes, String s, Object[] stringBuilder) {
        try {
            // The byte input is built only from s and the char input only from ardIdentity;
            // whichever one the flags do not select may stay null.
            byte[] byteBitmap = (byte[]) null;

            if (s != null) {
                byteBitmap = s.getBytes("ISO-8859-1");
            }

            char[] charBitmap = (char[]) null;

            if (ardIdentity != null)
                charBitmap = ardIdentity.toCharArray();

            // mr.start is the output position and mr.end the length. Each step reads the input
            // from its end, so the output reverses the input order as it maps each element.
            final RangeEntry mr = new RangeEntry();

            // Converted copy of the character table; the static table itself stays unchanged
            char[] chArr = charTable;
            // Builds a converted copy of charTable by invoking, for each entry, a helper cached by
            // key and taking an int.
            if (chArr != null) {
                char[] src = new char[chArr.length];
                for (int i = 0; i < src.length; i++) {
                    char converted;
                    try {
                        Object[] args = {(int) chArr[i]};
                        Object method = ReflectionCache.lookup(-1360752554);
                        if (method == null) {
                            char first = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            int second = Color.blue(0) + 1751;
                            int third = (KeyEvent.getMaxKeyCode() >> 16) + 20;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = ReflectionCache.resolve(first, second, third, -142721592, false,
                                    decodeString(zero, zeroCopy, (byte) (zeroCopy | 0x28)), new Class[]{int.class});
                        }
                        // The helper returns a Character, unboxed into the copy.
                        converted = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflective failures are unwrapped to their cause before being rethrown.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    src[i] = converted;
                }
                // From here on chArr is the converted copy; charTable itself is not modified.
                chArr = src;
            }

            // Compute the current key
            int k;
            // k comes from a helper applied to callCount and is subtracted from every mapped char.
            try {
                Object[] args = {callCount};
                Object method = ReflectionCache.lookup(-378051547);
                k = (Integer) ((Method) (method == null
                        ? ReflectionCache.resolve((char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                        2439 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                        (KeyEvent.getMaxKeyCode() >> 16) + 16, -1326593605, false, "", new Class[]{int.class}) : method))
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Decode the data into the buffer
            char[] buffer;
            // Byte input: each byte, read from the back and shifted by x, indexes chArr, and that
            // entry minus k becomes the next char. For example, bytes {3, 5} with x 1 and k 0 give
            // chArr[6] and then chArr[4].
            if (initialized) {
                // Output length equals the input length.
                buffer = new char[mr.end = byteBitmap.length];
                mr.start = 0;

                int b;

                // Advancement happens through the helper below, which receives mr twice, rather
                // than by start++, so the loop ends only if that helper moves start forward.
                while (mr.start < mr.end) {
                    b = byteBitmap[mr.end - 1 - mr.start] + x;
                    buffer[mr.start] = (char) (chArr[b] - k);
                    try {
                        Object[] args = new Object[2];
                        args[1] = mr;
                        args[0] = mr;
                        Object method = ReflectionCache.lookup(-1421955529);
                        if (method == null) {
                            char first = (char) (13740 - Gravity.getAbsoluteGravity(0, 0));
                            int second = 1289 - TextUtils.getCapsMode("", 0, 0);
                            int third = TextUtils.indexOf("", '0', 0, 0) + 20;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = ReflectionCache.resolve(first, second, third, -224132183, false,
                                    decodeString(zero, zeroCopy, (byte) (zeroCopy | 0x2c)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                // Stores the decoded text in the caller's one-element result array.
                stringBuilder[0] = new String(buffer);
            } else if (active) {
                // Char input: the same reversal, but x is subtracted instead of added.
                buffer = new char[mr.end = charBitmap.length];
                mr.start = 0;

                int c;

                while (mr.start < mr.end) {
                    c = charBitmap[mr.end - 1 - mr.start] - x;
                    buffer[mr.start] = (char) (chArr[c] - k);
                    try {
                        Object[] args = new Object[2];
                        args[1] = mr;
                        args[0] = mr;
                        Object method = ReflectionCache.lookup(-1421955529);
                        if (method == null) {
                            char first = (char) (13739 - ExpandableListView.getPackedPositionChild(0L));
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int second = 1290 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                            int third = 19 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = ReflectionCache.resolve(first, second, third, -224132183, false,
                                    decodeString(zero, zeroCopy, (byte) (zeroCopy | 0x2c)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                stringBuilder[0] = new String(buffer);
            } else {
                // Int codes: reversed, x subtracted, and the position advanced directly in the
                // loop.
                buffer = new char[mr.end = codes.length];
                mr.start = 0;

                int d;

                while (mr.start < mr.end) {
                    d = codes[mr.end - 1 - mr.start] - x;
                    buffer[mr.start] = (char) (chArr[d] - k);
                    // Unlike the other two branches, this loop steps mr.start itself.
                    mr.start++;
                }

                stringBuilder[0] = new String(buffer);
            }
        } catch (Throwable tr) {
            // Rethrows any failure unchecked.
            throw rethrowUnchecked(tr);
        }
    }

    /**
     * Delegates to the openSession overload that takes an InstanceId and returns its handler.
     */
    public static ApduSession resolveHandler(InstanceId instanceId) {
        return openSession(instanceId);
    }

    /**
     * counterA and counterB are stepped against each other modulo 128 inside decodeChars.
     */
    private static int counterA;

    private static int counterB;

    /**
     * Decodes count chars of charBuffer starting at start. Each char goes through a transform
     * helper and then a combine helper with its position, cachedTimestamp and key; the low 16 bits
     * of each combined long become the output char, and the string goes into result[0].
     */
    private static void decodeChars(int start, char key, int count, Object[] result) {
        try {
            // Shared position holder, advanced by a reflective helper in both loops.
            OffsetHolder offset = new OffsetHolder();

            // The first pass stores the combined longs here, and the second pass narrows them to
            // chars.
            long[] values = new long[count];

            // The first pass starts at position 0.
            offset.index = 0;
            counterA = (counterB + 105) % 128;
            try {
                // Ends once the helper has advanced the index to count.
                while (offset.index < count) {
                    int index = offset.index;
                    // charBuffer must hold at least start + count chars.
                    char ch = charBuffer[start + index];

                    // Transform the raw character through a reflectively resolved helper
                    Object transform = ReflectionCache.lookup(-664509302);
                    // The transform Method is cached by key; on a miss it is resolved with one int
                    // parameter.
                    if (transform == null) {
                        char resolveKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                        int resolveOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1345;
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        int resolveLength = 19 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                        transform = ReflectionCache.resolve(resolveKey, resolveOffset, resolveLength, -2114008812, false,
                                decodeString((byte) 0, (byte) 0, (byte) 0), new Class[]{int.class});
                    }
                    // The transform result is a Long, fed straight into the combine step.
                    Long shifted = (Long) ((Method) transform).invoke(null, (int) ch);

                    // Combine the transformed value with its position, the timestamp and the key
                    Object combine = ReflectionCache.lookup(2033785773);
                    // The combine Method takes (long, long, long, int) and is cached by key.
                    if (combine == null) {
                        float length = PointF.length(0.0F, 0.0F);
                        char resolveKey = (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 50032);
                        int resolveOffset = Color.argb(0, 0, 0, 0) + 964;
                        int resolveLength = View.resolveSize(0, 0) + 17;
                        combine = ReflectionCache.resolve(resolveKey, resolveOffset, resolveLength, 547599923, false, "D",
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    // The position and cachedTimestamp enter the combine step, so the same source
                    // char decodes differently at different positions.
                    values[index] = (Long) ((Method) combine).invoke(null, shifted, (long) index, cachedTimestamp, (int) key);

                    // Advance the offset holder
                    Object advance = ReflectionCache.lookup(-1243096413);
                    // The advance Method takes two Objects; both receive the holder.
                    if (advance == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        char resolveKey = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                        int resolveOffset = 2191 - TextUtils.getCapsMode("", 0, 0);
                        int resolveLength = TextUtils.indexOf("", "", 0, 0) + 20;
                        advance = ReflectionCache.resolve(resolveKey, resolveOffset, resolveLength, -327321795, false,
                                decodeString((byte) 0, (byte) 0, (byte) 1), new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, offset, offset);
                }

                // Output buffer of count chars.
                char[] chars = new char[count];

                // Resets the shared holder for the second pass.
                offset.index = 0;
                counterB = (counterA + 117) % 128;
                while (offset.index < count) {
                    int index = offset.index;
                    counterA = (counterB + 19) % 128;

                    // Narrowing keeps the low 16 bits; for example, a combined value of 0x10041
                    // becomes 'A'.
                    chars[index] = (char) values[index];

                    // Advance the offset holder
                    Object advance = ReflectionCache.lookup(-1243096413);
                    if (advance == null) {
                        char resolveKey = (char) View.MeasureSpec.getSize(0);
                        int resolveOffset = 2191 - Color.argb(0, 0, 0, 0);
                        int resolveLength = 20 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        advance = ReflectionCache.resolve(resolveKey, resolveOffset, resolveLength, -327321795, false,
                                decodeString((byte) 0, (byte) 0, (byte) 1), new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, offset, offset);
                }

                // Interns nothing here; callers intern the result when they need to.
                result[0] = new String(chars);
            } catch (Throwable th) {
                // Unwrap reflective invocation failures
                Throwable cause = th.getCause();
                // Unwraps reflective failures to their cause.
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable undeclared) {
            // Rethrows unchecked through rethrow.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string of 1 - 2*shift bytes from a running value that starts at 106 - offset. Each
     * later byte adds the next encodedA entry, read from index base + 5 on. Every caller shown
     * passes shift 0, which yields one byte and reads no table entry.
     */
    private static void decodeA(short shift, byte base, byte offset, Object[] result) {
        // pos is incremented before each read, so the first entry read is encodedA[base + 5].
        int pos = 4 + base;
        // Output length 1 - 2*shift; for example, shift -1 gives three bytes.
        byte[] out = new byte[1 - (2 * shift)];

        // Starting value for the first output byte.
        int value = 106 - offset;

        byte[] inputData = encodedA;
        // index is the last output position; the loop stops after writing it.
        int index = 0 - (2 * shift);
        int outIndex = 0;

        // With no table, the start value is offset by index instead.
        if (inputData == null) {
            value = index + value;
        }

        // Writes the current value, then either adds the next entry or finishes.
        while (true) {
            pos += 1;
            // The running value is narrowed to a byte for each output slot.
            out[outIndex] = (byte) value;
            int nextOutIndex = outIndex + 1;

            // More bytes are still wanted while outIndex has not reached index.
            if (outIndex != index) {
                value += inputData[pos];
                outIndex = nextOutIndex;
            } else {
                // String(byte[], int) takes the second argument as the high byte. With 0, each
                // byte maps to a char in 0..255 rather than being sign-extended.
                result[0] = new String(out, 0);
                return;
            }
        }
    }

    /**
     * Builds a string of 52 - length bytes from a running value that starts at 101 - seed. Each
     * later byte subtracts the next encodedD entry plus one, read from index start + 5 on.
     */
    private static void decodeD(int start, short length, int seed, Object[] result) {
        // The first read index is start + 5, since pos is incremented before each read.
        int pos = 4 + start;
        // Output length 52 - length; for example, length 50 gives two bytes.
        byte[] out = new byte[52 - length];

        // Starting value for the first byte.
        int value = 101 - seed;

        byte[] inputData = encodedD;
        // Last output position.
        int index = 51 - length;
        int outIndex = 0;

        // With no table, the start value is derived from pos instead.
        if (inputData == null) {
            value = pos + -value - 1;
        }

        // Writes first, then decides whether to continue.
        while (true) {
            out[outIndex] = (byte) value;

            // Continues while outIndex has not reached index.
            if (outIndex != index) {
                outIndex += 1;
                pos += 1;

                // Each step subtracts the entry and one more; for example, value 50 and entry 10
                // give 39 for the next byte.
                value += -inputData[pos];
                value += -1;
            } else {
                // High byte 0, as in decodeA.
                result[0] = new String(out, 0);
                return;
            }
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased, so the original throwable
        // propagates unchanged. Callers write throw rethrow(...) so the compiler sees a throw, and
        // the return value is never produced.
        throw (T) thrown;
    }
}
