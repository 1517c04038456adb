/*
 * Builds the APDU that selects the applet whose AID comes from SeosConstants, and also holds
 * static helpers that turn a seed and a salt into a four-slot result. evaluateContext decodes
 * class, method and field names through decryptString and unscrambleString, calls them by
 * reflection starting from the given Context, and compares two values it builds first against
 * values produced from each element of an array it reads; the outcome and a hash land in the
 * returned array. Slot 0 of that array gets a hash of the seed and the salt, mixed on the
 * non-match paths with free memory or the process uid. decryptString and unscrambleString share
 * the counters stateMarker and stateCounter and their character tables, and both fetch helper
 * methods from ReflectionCache by numeric id, resolving them only when lookup misses. Failures
 * inside those two methods reach evaluateContext as the original Throwable through rethrow, and
 * there they select the fallback result.
 */
package com.assaabloy.seos.access.commands;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.media3.common.a_2;

import com.assaabloy.mobilekeys.api.ble.transport.link.state.PidSource.PidCallback;
import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.seos.access.apdu.ApduCommand;
import com.assaabloy.seos.access.apdu.SeosApduFactory;
import com.assaabloy.seos.access.domain.SelectionResult;
import com.assaabloy.seos.access.util.SeosConstants;
import com.c.codec.LengthHolder;
import com.c.codec.TableEntry;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;

/**
 * Command to select SEOS applet.
 */
public class SelectSeosAID extends VoidResultCommand {
    /**
     * Byte offsets that decodeConstant adds to its running value after each written byte; replaced
     * by initByteKeys during class initialization.
     */
    private static byte[] byteKeys = null;
    private static int byteKeyOffset = 0;
    /**
     * Counters kept in the range 0 to 127 by the % 128 updates in decryptString and
     * unscrambleString; their parity picks branches there, so the result of one call can depend on
     * the calls made before it.
     */
    private static int stateMarker;
    private static int stateCounter;
    /**
     * Second pair of counters, advanced mod 128 only by createCommand and toString.
     */
    private static int iterationIndex;
    private static int iterationCount;
    /**
     * Source table for decryptString: each char is mapped through a reflected helper before use,
     * and the mapped copy is indexed as rows of tableWidth chars.
     */
    private static char[] keyChars;
    /**
     * Mapped through the same helper as keyChars to give the row width of the decryptString table.
     */
    private static char keyChar;
    /**
     * Source table for unscrambleString, mapped char by char through its own reflected helper
     * before a slice is copied out.
     */
    private static char[] substitutionChars;

    static {
        // The field initializers for byteKeys and byteKeyOffset appear earlier in the class, so
        // they run before this block and do not overwrite what initByteKeys sets.
        initByteKeys();
        // Starting values for the shared counters; with stateCounter at 1, the parity test at the
        // top of unscrambleString sees 1 + 91 = 92 if it runs before any other update.
        stateMarker = 0;
        stateCounter = 1;
        iterationIndex = 0;
        iterationCount = 1;
        keyChars = new char[]{};
        keyChar = '\uc013';
        substitutionChars = new char[]{};
    }

    /**
     * Builds a short string by accumulating offsets from the byte key table.
     */
    private static String decodeConstant(short keyLength, int strLen, short extra) {
        // Output length is keyLength * 4 + 1 chars: the loop writes the current accumulator, stops
        // once index reaches length, and otherwise adds the next key byte. Every call in this
        // class passes keyLength 0, strLen -1 and a small extra, so shift starts at 3, length is
        // 0, and one byte equal to 121 - extra is written without reading byteKeys; for extra 2
        // that byte is 119.
        int shift = strLen + 4;
        int accumulator = 121 - extra;
        int length = keyLength * 4;
        byte[] keys = byteKeys;
        byte[] buffer = new byte[length + 1];
        int index;
        // With no key table, the starting value also absorbs length; with keyLength 0 that adds
        // nothing.
        if (keys == null) {
            index = 0;
            accumulator = length + accumulator;
        } else {
            index = 0;
        }
        while (true) {
            // The (byte) cast keeps only the low 8 bits of the running sum, so sums wrap modulo
            // 256.
            buffer[index] = (byte) accumulator;
            shift++;
            if (index == length) {
                // The hibyte-0 String constructor turns each byte b into the char (b & 0xff),
                // giving one char per byte with no charset decoding.
                return new String(buffer, 0);
            }
            index++;
            // shift has already moved past its starting value of strLen + 4, so the first key byte
            // read is byteKeys[strLen + 5].
            accumulator += keys[shift];
        }
    }

    /**
     * Returns a four-slot state array; slot 0 holds a hash mixed from the inputs,
     * slots 2 and 3 hold the seed (or a variant of it when a match was found).
     */
    public static Object[] evaluateContext(Context context, int seed, int salt) {
        // A null context skips every reflective step: slots 2 and 3 both get seed, slot 1 is null,
        // and slot 0 gets a hash of the current free-memory figure, the seed and the salt, so it
        // changes from call to call.
        if (context == null) {
            Object[] result = new Object[4];
            result[0] = new int[1];
            int[] second = (int[]) (result[2] = new int[1]);
            int[] third = (int[]) (result[3] = new int[1]);
            second[0] = seed;
            third[0] = seed;
            result[1] = null;
            // freeMemory returns a long, and the cast keeps only its low 32 bits before they are
            // mixed in.
            int freeMemory = (int) Runtime.getRuntime().freeMemory();
            // Sums are written in forms such as ((a | b) << 1) - (a ^ b) and (a ^ b) + ((a & b) <<
            // 1), and each equals a + b in 32-bit arithmetic; the hash below is therefore salt
            // plus t11.
            int t3 = (~(~freeMemory | 0xa571d0cb) | 0x500c2114) * -964 + ((~(0xa571d0cb | freeMemory) | 0xf53ca117) * -964 - 586553208);
            int t4 = ~t3 * -783 + t3 * -782;
            int t5 = ~seed;
            int t6 = -(-(~(t5 | 0xffffffff ^ t5 | t3) * -783));
            int t7 = (t4 ^ t6) + ((t6 & t4) << 1);
            int t8 = ~seed;
            int t9 = ~(t8 & t3 | t8 ^ t3);
            int t10 = (t9 | 0xffffffff ^ t9) * 783;
            int t11 = (t7 ^ t10) + ((t10 & t7) << 1);
            int hash = ((salt | t11) << 1) - (salt ^ t11);
            // The last steps are xorshift rounds of 13, 17 and 5. Since (a | b) & ~(a & b) and ~a
            // & b | ~b & a both equal a ^ b, the stored value is h ^= h << 13, then h ^= h >>> 17,
            // then h ^= h << 5.
            int t13 = hash << 13;
            int t14 = ~hash & t13 | ~t13 & hash;
            int t15 = t14 >>> 17;
            int t16 = (t14 | t15) & ~(t14 & t15);
            int t17 = t16 << 5;
            ((int[]) result[0])[0] = (t16 | t17) & ~(t16 & t17);
            return result;
        }
        // Labelled block: a failure while computing the name keys breaks out of it, and a failure
        // anywhere in the reflective part is swallowed at its end. Both then reach the fallback
        // result after the block, as does a pass over all elements that finds no match.
        check: {
            int classNameLength;
            int notSeed;
            int invertedSeed;
            int t5;
            int t6;
            int t7;
            try {
                // With data 0 the fraction is 0, so sign is 0 and the decoded name length comes to
                // 0 + 38 = 38.
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int sign = -(-(fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                classNameLength = (sign ^ 0x26) + ((sign & 0x26) << 1);
                // The key byte for that name mixes the sign of the uptime, the seed and fixed
                // constants, so a different seed gives a different decoded name.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int t9 = elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1;
                int t10 = t9 * 595;
                int t11 = ((t10 | 0xffffb12d) << 1) - (t10 ^ 0xffffb12d);
                int t12 = ~t9;
                notSeed = ~seed;
                int t13 = (~(t12 ^ 0x11 | t12 & 0x11) | ~(notSeed | 0x11)) * -1188;
                int t14 = ~(t12 ^ 0x11 | t12 & 0x11) | ~(0xffffffee ^ seed | ~0x11 & seed);
                invertedSeed = ~seed;
                int t15 = ~(invertedSeed | t9);
                t5 = (t11 & t13) + (t11 | t13) - ~((t14 ^ t15 | t14 & t15) * 594) - 1;
                int t16 = ~(0xffffffee | notSeed);
                int t17 = ~(0xffffffee | t9);
                int t18 = t16 ^ t17 | t16 & t17;
                int t19 = ~(notSeed ^ t9 | t9 & notSeed);
                t6 = (t18 & t19 | t18 ^ t19) * 594;
                t7 = t5 & t6;
            } catch (Throwable e) {
                break check;
            }
            try {
                Object[] nameHolder = new Object[1];
                // The decoded name gives the component type of expected, a two-element array that
                // holds the two values built next.
                decryptString(classNameLength, "",
                        (byte) (t7 + (t6 | t5)), nameHolder);
                Object[] expected = (Object[]) Array.newInstance(Class.forName((String) nameHolder[0]), 2);
                char mirror = AndroidCharacter.getMirror('0');
                int t8 = mirror * -496;
                int t9 = ((t8 | 0x20f0) << 1) - (t8 ^ 0x20f0);
                int t10 = ~mirror;
                int t11 = t10 ^ 0x10 | t10 & 0x10;
                int t12 = -(-(~t11 * 497));
                int t13 = ~(t11 ^ seed | t11 & seed);
                int t14 = ~(0x10 ^ invertedSeed | 0x10 & invertedSeed | mirror);
                int t15 = ~mirror;
                int t16 = ~(t15 ^ invertedSeed | t15 & invertedSeed);
                int t17 = ~(t10 ^ 0xffffffef | t10 & ~0x10);
                int t18 = t16 ^ t17 | t17 & t16;
                int t19 = ~(mirror | 0x10 | seed);
                int t20 = -(ViewConfiguration.getScrollDefaultDelay() >> 16);
                // The first expected value is built by passing a decoded string to the String
                // constructor of a class whose name is also decoded.
                Object[] firstHolder = new Object[1];
                decryptString((t13 ^ t14 | t13 & t14) * 497 + ((t9 ^ t12) + ((t12 & t9) << 1)) - ~((t19 & t18 | t18 ^ t19) * 497)
                        - 1,
                        "",
                        (byte) (((t20 | 0x4f) << 1) - (t20 ^ 0x4f)), firstHolder);
                String firstValue = (String) firstHolder[0];
                Object firstEntry;
                try {
                    // args wraps the decoded string so that the reflective constructor call
                    // receives it as its single String argument.
                    Object[] args = {firstValue};
                    int t21 = -(-TextUtils.indexOf("", "", 0, 0));
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int t22 = -(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    Object[] classHolder = new Object[1];
                    decryptString((t21 ^ 0x26) + ((t21 & 0x26) << 1),
                            "",
                            (byte) ((t22 ^ 0x12) + ((t22 & 0x12) << 1)), classHolder);
                    // getDeclaredConstructor(String.class) requires a constructor with exactly
                    // that one parameter; any other shape throws and leads to the fallback result.
                    firstEntry = Class.forName((String) classHolder[0]).getDeclaredConstructor(String.class).newInstance(args);
                } catch (Throwable e) {
                    // A reflective call wraps what the callee throws; the catch removes one level
                    // and rethrows the cause, or the throwable itself when it has none, and the
                    // outer handler then sends control to the fallback result.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                expected[0] = firstEntry;
                int[] secondKey = {};
                Object[] secondHolder = new Object[1];
                // The second expected value takes its text from unscrambleString instead and is
                // built through a String constructor in the same way.
                unscrambleString("",
                        secondKey, false, secondHolder);
                String secondValue = (String) secondHolder[0];
                Object secondEntry;
                try {
                    Object[] args = {secondValue};
                    int t21 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 38;
                    int t22 = -View.MeasureSpec.getSize(0);
                    int t23 = t22 * -494 - 8892 - ~-(-(~(t22 ^ 0x12 | t22 & 0x12) * -495)) - 1;
                    int t24 = (t22 ^ notSeed | t22 & notSeed) * 495;
                    int t25 = ~t22;
                    int t26 = ~(t25 & ~0x12 | t25 ^ 0xffffffed);
                    int t27 = ~(t22 & invertedSeed | invertedSeed ^ t22);
                    Object[] classHolder = new Object[1];
                    decryptString(t21, "",
                            (byte) ((t26 & t27 | t26 ^ t27) * 495 + ((t23 ^ t24) + ((t24 & t23) << 1))), classHolder);
                    secondEntry = Class.forName((String) classHolder[0]).getDeclaredConstructor(String.class).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                expected[1] = secondEntry;
                // provider is the result of a no-argument method, named by unscrambleString,
                // called on the given context.
                Object provider;
                try {
                    int[] classKey = {};
                    Object[] classHolder = new Object[1];
                    unscrambleString(null, classKey, true, classHolder);
                    // Class and method names are decoded separately; getMethod with null parameter
                    // types looks up a public no-argument method.
                    Class<?> contextClass = Class.forName((String) classHolder[0]);
                    int[] methodKey = {};
                    Object[] methodHolder = new Object[1];
                    unscrambleString("", methodKey, false, methodHolder);
                    provider = contextClass.getMethod((String) methodHolder[0], null).invoke(context, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // identifier is the result of a second no-argument method on the context, resolved
                // the same way, and is passed on as the String argument below.
                Object identifier;
                try {
                    int[] classKey = {};
                    Object[] classHolder = new Object[1];
                    unscrambleString(null, classKey, true, classHolder);
                    Class<?> contextClass = Class.forName((String) classHolder[0]);
                    int[] methodKey = {};
                    Object[] methodHolder = new Object[1];
                    unscrambleString(null, methodKey, true, methodHolder);
                    identifier = contextClass.getMethod((String) methodHolder[0], null).invoke(context, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object info;
                try {
                    // Arguments follow the resolved signature (String, int): the identifier, then
                    // the int 64.
                    Object[] args = new Object[2];
                    args[1] = 64;
                    args[0] = identifier;
                    int[] classKey = {};
                    Object[] classHolder = new Object[1];
                    unscrambleString("",
                            classKey, false, classHolder);
                    Class<?> providerClass = Class.forName((String) classHolder[0]);
                    int[] methodKey = {};
                    Object[] methodHolder = new Object[1];
                    unscrambleString("", methodKey, true, methodHolder);
                    // info is what that two-argument method returns when it is called on provider.
                    info = providerClass.getMethod((String) methodHolder[0], String.class, int.class).invoke(provider, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The class and field names used to read info are decoded with key bytes that mix
                // the sign of a packed list position, the seed and the value of
                // PidCallback.getPid().
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int t21 = packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1;
                int t22 = t21 * -183;
                int t23 = ~t21;
                int t24 = ~(t23 & 0x1f | t23 ^ 0x1f);
                int t25 = ~(invertedSeed | 0x1f);
                int t26 = ~(~0x1f & t21 | 0xffffffe0 ^ t21);
                int t27 = (t26 & seed | seed ^ t26) * -184
                        + ((t24 & t25 | t24 ^ t25) * 184 + (((t22 | 0x1667) << 1) - (t22 ^ 0x1667)));
                int t28 = ~t21;
                int t29 = -(-(~(t28 & invertedSeed | t28 ^ invertedSeed) * 184));
                int t30 = (t27 & t29) + (t29 | t27);
                int indexOf = TextUtils.indexOf("", "", 0, 0);
                int pid = PidCallback.getPid();
                int t31 = indexOf * -949 - 113880;
                int t32 = ~pid;
                int t33 = ~(0xffffff87 | t32);
                int t34 = ~(~indexOf | pid);
                int t35 = (t33 ^ t34 | t33 & t34) * 1900;
                int t36 = ((t31 | t35) << 1) - (t31 ^ t35);
                int t37 = ~(t32 ^ indexOf | t32 & indexOf);
                int t38 = ~(pid ^ 0x78 | pid & 0x78);
                int t39 = -(-((t37 & t38 | t37 ^ t38) * -950));
                int t40 = (t36 & t39) + (t39 | t36);
                int t41 = ~pid;
                int t42 = ~(t41 & 0x78 | t41 ^ 0x78);
                int t43 = ~(indexOf & pid | indexOf ^ pid);
                int t44 = -(-((t43 & t42 | t42 ^ t43) * 950));
                Object[] infoClassHolder = new Object[1];
                decryptString(t30, "",
                        (byte) ((t40 ^ t44) + ((t44 & t40) << 1)), infoClassHolder);
                // The class that declares the field is loaded from its decoded name; getField
                // finds only public fields, inherited ones included.
                Class<?> infoClass = Class.forName((String) infoClassHolder[0]);
                long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
                // The field name length is the sign of the packed position plus 11.
                int fieldNameLength = (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1) + 11;
                int t46 = -Color.blue(0);
                Object[] fieldHolder = new Object[1];
                decryptString(fieldNameLength, "", (byte) ((t46 & 0x6d) + (t46 | 0x6d)), fieldHolder);
                // The named field of info must hold an object array, and each element is examined
                // in turn.
                Object[] entries = (Object[]) infoClass.getField((String) fieldHolder[0]).get(info);
                int length = entries.length;
                // ((index | 1) << 1) - (index ^ 1) equals index + 1, so every element is visited
                // in order.
                for (int index = 0; index < length; index = ((index | 1) << 1) - (index ^ 1)) {
                    // For each element, a factory object comes from a static method that takes a
                    // decoded type string, the element's bytes come from a no-argument method on
                    // it, and the factory turns a stream over those bytes into the object compared
                    // below.
                    Object entry = entries[index];
                    int[] typeKey = {};
                    Object[] typeHolder = new Object[1];
                    unscrambleString("", typeKey, true, typeHolder);
                    String type = (String) typeHolder[0];
                    Object factory;
                    try {
                        Object[] args = {type};
                        int[] classKey = {};
                        Object[] classHolder = new Object[1];
                        unscrambleString("",
                                classKey, true, classHolder);
                        Class<?> factoryClass = Class.forName((String) classHolder[0]);
                        int[] methodKey = {};
                        Object[] methodHolder = new Object[1];
                        unscrambleString("", methodKey, true, methodHolder);
                        // invoke with a null receiver calls a static method, so the named factory
                        // method must be static.
                        factory = factoryClass.getMethod((String) methodHolder[0], String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    byte[] encoded;
                    try {
                        int[] classKey = {};
                        Object[] classHolder = new Object[1];
                        unscrambleString("",
                                classKey, true, classHolder);
                        Class<?> entryClass = Class.forName((String) classHolder[0]);
                        int[] methodKey = {};
                        Object[] methodHolder = new Object[1];
                        unscrambleString("", methodKey, true, methodHolder);
                        // The element's method must return a byte array; any other type fails the
                        // cast and ends in the fallback result.
                        encoded = (byte[]) entryClass.getMethod((String) methodHolder[0], null).invoke(entry, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The stream reads the whole byte array returned for this element; a null
                    // array makes the constructor throw, which also ends in the fallback result.
                    ByteArrayInputStream stream = new ByteArrayInputStream(encoded);
                    Object generated;
                    int slot;
                    try {
                        Object[] args = {stream};
                        int[] classKey = {};
                        Object[] classHolder = new Object[1];
                        unscrambleString("",
                                classKey, true, classHolder);
                        Class<?> factoryType = Class.forName((String) classHolder[0]);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int t49 = -(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        // complexToFloat(0) is 0, so its sign is 0 and the method name length is 0
                        // + 19 = 19, since (a & b) + (a | b) equals a + b.
                        int methodNameLength = (t49 & 0x13) + (t49 | 0x13);
                        int resolveOpacity = Drawable.resolveOpacity(0, 0);
                        int currentPid = PidCallback.getPid();
                        int t51 = resolveOpacity * -523 + 6838;
                        int t52 = ~resolveOpacity;
                        int t53 = ~(t52 ^ 0x1a | t52 & 0x1a);
                        int t54 = ~(0xffffffe5 | resolveOpacity);
                        int t55 = t53 ^ t54 | t53 & t54;
                        int t56 = ~(0xffffffe5 ^ currentPid | ~0x1a & currentPid);
                        int t57 = (t55 ^ t56 | t55 & t56) * 262;
                        int t58 = (t51 ^ t57) + ((t57 & t51) << 1);
                        int t59 = ~(~0x1a & resolveOpacity | 0xffffffe5 ^ resolveOpacity) * -786;
                        int t60 = ~(0xffffffe5 | ~currentPid) | ~(t52 | 0x1a);
                        int t61 = ~(~0x1a & resolveOpacity | 0xffffffe5 ^ resolveOpacity);
                        Object[] methodHolder = new Object[1];
                        decryptString(methodNameLength, "",
                                (byte) ((t60 & t61 | t60 ^ t61) * 262 + (((t58 | t59) << 1) - (t58 ^ t59))), methodHolder);
                        // generated comes from the factory's method that takes an InputStream,
                        // whose name is decoded just above.
                        generated = factoryType.getMethod((String) methodHolder[0], InputStream.class).invoke(factory, args);
                        slot = 0;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // 0xffffffac is -84, so the update is slot - 84 + 85 = slot + 1, and slots 0
                    // and 1 of expected are both tried for each element.
                    for (; slot < 2; slot = ((slot | 0xffffffac) << 1) - (slot ^ 0xffffffac) + 85) {
                        Object expectedEntry = expected[slot];
                        Object actual;
                        try {
                            int[] classKey = {};
                            Object[] classHolder = new Object[1];
                            unscrambleString("",
                                    classKey, false, classHolder);
                            Class<?> generatedClass = Class.forName((String) classHolder[0]);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int t49 = -(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                            int t50 = -KeyEvent.getDeadChar(0, 0);
                            Object[] methodHolder = new Object[1];
                            // ((t49 | 0x17) << 1) - (t49 ^ 0x17) is t49 + 23, so the name length
                            // is 23 when the fraction sign is 0.
                            decryptString(((t49 | 0x17) << 1) - (t49 ^ 0x17),
                                    "",
                                    (byte) (((t50 | 0x44) << 1) - (t50 ^ 0x44)), methodHolder);
                            // actual is a no-argument method result on generated; equals is called
                            // on the expected value, so a null actual simply does not match.
                            actual = generatedClass.getMethod((String) methodHolder[0], null).invoke(generated, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // A match returns at once. Slot 3 holds seed ^ 1 while slot 2 holds seed;
                        // this is the only return where the two slots differ, because every other
                        // return stores seed in both.
                        if (expectedEntry.equals(actual)) {
                            Object[] result = new Object[4];
                            int[] first = (int[]) (result[0] = new int[1]);
                            int[] second = (int[]) (result[2] = new int[1]);
                            int[] third = (int[]) (result[3] = new int[1]);
                            second[0] = seed;
                            third[0] = seed ^ 1;
                            result[1] = null;
                            // The match hash first mixes the seed with fixed constants, then adds
                            // the salt, and ends with the same xorshift rounds as the other paths.
                            int t49 = (~(0xb6de1dab | seed) | 0x821a240 | ~(0x5d2febdc | notSeed)) * 164
                                    + ((0x1c2fabc8 | seed) * 164 + ((~(0x4921e254 | notSeed) | 0x1c2fabc8) * -328 - 1708745620));
                            int t50 = t49 * 319;
                            int t51 = (0xffffec30 ^ t50) + ((t50 & ~0x13cf) << 1);
                            int t52 = 0xffffffef | ~t49;
                            int t53 = (~(t52 & seed | t52 ^ seed) | ~(invertedSeed ^ 0x10 | invertedSeed & 0x10 | t49)) * -318;
                            int t54 = ~t49;
                            int t55 = ~(t54 | 0x10);
                            int t56 = ~(seed ^ 0x10 | seed & 0x10);
                            int t57 = (t51 & t53) + (t53 | t51) - ~((t55 & t56 | t55 ^ t56) * -318) - 1;
                            int t58 = (t54 | ~(0xffffffef ^ seed | ~0x10 & seed)) * 318;
                            int t59 = ((t57 | t58) << 1) - (t58 ^ t57);
                            int t60 = salt * -216 + t59 * -433;
                            int t61 = ~t59;
                            int t62 = ~(t61 ^ invertedSeed | t61 & invertedSeed);
                            int t63 = ~salt;
                            int t64 = ~(t63 | seed);
                            int t65 = -(-((t62 & t64 | t62 ^ t64) * 217));
                            int t66 = (t60 ^ t65) + ((t60 & t65) << 1);
                            int t67 = ~(t61 | t63);
                            int t68 = ~(t61 & seed | t61 ^ seed);
                            int t69 = (t68 & t67 | t67 ^ t68) * 217;
                            int t70 = ~(t63 ^ notSeed | t63 & notSeed);
                            int t71 = (t66 ^ t69) + ((t69 & t66) << 1) - ~((t70 & t59 | t59 ^ t70) * 217) - 1;
                            int t72 = t71 << 13;
                            int t73 = t72 & ~t71 | ~t72 & t71;
                            int t74 = t73 >>> 17;
                            int t75 = ~t73 & t74 | ~t74 & t73;
                            // t75 ^ t75 << 5 parses as t75 ^ (t75 << 5), because shift binds
                            // tighter than xor.
                            first[0] = t75 ^ t75 << 5;
                            return result;
                        }
                    }
                }
            } catch (Throwable e) {}
        }
        // Fallback result: slots 2 and 3 both hold seed, slot 1 is null, and slot 0 hashes the
        // process uid with the seed and the salt.
        Object[] result = new Object[4];
        result[0] = new int[1];
        int[] second = (int[]) (result[2] = new int[1]);
        int[] third = (int[]) (result[3] = new int[1]);
        second[0] = seed;
        third[0] = seed;
        result[1] = null;
        // The uid does not change while the process runs, so this path gives the same slot 0 for
        // the same seed and salt on repeated calls.
        int myUid = android.os.Process.myUid();
        int t2 = ~myUid;
        int t3 = (~(myUid | 0xfdfb76bf) | (~(t2 | 0xce54fd45) | 0x90098)) * 168
                + (~(0xce5dfddd | myUid) * 168 + ((~(0xcc59749d | t2) | 0x31a20222) * 168 - 406041668));
        int t4 = ~t3;
        int t5 = ~seed;
        int t6 = (~(t4 | t5) | ~(t3 | seed)) * 988 + t3 * -987;
        int t7 = ~t3 * -988;
        int t8 = (t6 & t7) + (t7 | t6) - ~-(-((~(t3 & t5 | t5 ^ t3) | ~(t4 ^ seed | t4 & seed)) * 988)) - 1;
        int t9 = ~t8;
        int t10 = ~salt;
        int t11 = t9 | t10;
        int t12 = ~(t11 & seed | t11 ^ seed);
        int t13 = t8 ^ salt | t8 & salt;
        int t14 = ~(t13 & seed | t13 ^ seed);
        int t15 = ~(t9 & salt | t9 ^ salt);
        int t16 = ~t8;
        int t17 = ~(t16 & seed | t16 ^ seed);
        int t18 = t15 & t17 | t15 ^ t17;
        int t19 = ~(seed & salt | salt ^ seed);
        int t20 = ~(t10 | t8) * 69
                + ((t12 & t14 | t12 ^ t14) * 69 + (salt * -68 + t8 * 70) - ~((t19 & t18 | t18 ^ t19) * -69) - 1);
        int t21 = t20 << 13;
        int t22 = (t20 | t21) & ~(t20 & t21);
        int t23 = t22 >>> 17;
        int t24 = ~t22 & t23 | ~t23 & t22;
        int t25 = t24 << 5;
        ((int[]) result[0])[0] = ~t24 & t25 | ~t25 & t24;
        return result;
    }

    /**
     * Decodes a pair-substituted string using the key character table and stores it in resultHolder[0].
     */
    private static void decryptString(int length, String keyEncoded, byte decode, Object[] resultHolder) {
        // Decoding runs in stages: keyChars is mapped into the table through a reflected helper,
        // keyChar is mapped into the row width, pairs of input chars are undone against the table,
        // and every output char is then xored with 0x359a. keyEncoded supplies the input chars and
        // length the number of output chars, so the input must hold at least length chars. A
        // failure in a reflected step leaves the labelled block, loses one level of wrapping and
        // is rethrown through rethrow.
        try {
            // The first stateCounter assignment is replaced when keyEncoded is non-null, which
            // gives (stateMarker + 121) % 128 instead of (stateMarker + 49) % 128.
            int marker = stateMarker;
            stateCounter = (marker + 49) % 128;
            Object source;
            if (keyEncoded != null) {
                marker += 121;
                stateCounter = marker % 128;
                source = keyEncoded.toCharArray();
            } else {
                source = keyEncoded;
            }
            char[] input = (char[]) source;
            // The holder is working state shared with the reflected pair helpers. This method
            // writes the pair position and both chars, and after the first helper returns it reads
            // the row and column fields from the holder.
            LengthHolder holder = new LengthHolder();
            char[] table = keyChars;
            Class<Integer> intType = int.class;
            Throwable error;
            failed: {
                // Each table char is passed as an int to the helper cached under 2113526596 and
                // replaced by the Character it returns.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decoded = new char[tableLength];
                    for (int k = 0; k < tableLength; k++) {
                        stateMarker = (stateCounter + 115) % 128;
                        char original = table[k];
                        char charValue;
                        try {
                            Object[] args = {(int) original};
                            // lookup is tried first for every char, and the resolve arguments are
                            // computed only when it returns null.
                            Object method = ReflectionCache.lookup(2113526596);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                char cacheKey = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                                int offset = 2172 - TextUtils.getTrimmedLength("");
                                int count = 19 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                // The name argument comes from decodeConstant with keyLength 0,
                                // strLen -1 and extra 2, which is a one-byte string of value 119.
                                method = ReflectionCache.resolve(cacheKey, offset, count, 610498266, false, decodeConstant(zero, minusOne, (byte) (minusOne + 3)), new Class[]{intType});
                            }
                            // The helper is called statically with one int and must return a
                            // Character, which is unboxed into the new table.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break failed;
                        }
                        decoded[k] = charValue;
                    }
                    table = decoded;
                }
                // The same helper maps keyChar into the number of columns per table row; table
                // indexes below are row * tableWidth + column.
                char key = keyChar;
                char tableWidth;
                try {
                    Object[] args = {(int) key};
                    Object method = ReflectionCache.lookup(2113526596);
                    if (method == null) {
                        char cacheKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                        int offset = (KeyEvent.getMaxKeyCode() >> 16) + 2172;
                        int count = 19 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        method = ReflectionCache.resolve(cacheKey, offset, count, 610498266, false, decodeConstant(zero, minusOne, (byte) (minusOne + 3)), new Class[]{intType});
                    }
                    tableWidth = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    error = e1;
                    break failed;
                }
                // An odd length leaves one trailing char outside the pairs, and it is recovered by
                // subtracting decode alone. For length 5, pairEnd is 4: positions 0-1 and 2-3 go
                // through the pair logic, and position 4 becomes input[4] - decode.
                char[] output = new char[length];
                int pairEnd;
                if (length % 2 != 0) {
                    pairEnd = length - 1;
                    output[pairEnd] = (char) (input[pairEnd] - decode);
                } else {
                    pairEnd = length;
                }
                // Lengths 0 and 1 have no pair, so only the trailing-char step and the final xor
                // apply.
                if (pairEnd > 1) {
                    holder.index = 0;
                    while (true) {
                        int position = holder.index;
                        if (position >= pairEnd) {
                            break;
                        }
                        char first = input[position];
                        holder.firstChar = first;
                        char second = input[position + 1];
                        holder.secondChar = second;
                        // Two equal chars skip the table. Which writes happen depends on the
                        // parity of stateCounter + 93, so the result for such a pair depends on
                        // the shared counter; in the even case each char becomes itself minus
                        // decode.
                        if (first == second) {
                            int counter = stateCounter + 93;
                            stateMarker = counter % 128;
                            if (counter % 2 != 0) {
                                output[position] = (char) (first * decode);
                                output[position] = (char) (second - decode);
                            } else {
                                output[position] = (char) (first - decode);
                                position++;
                                output[position] = (char) (second - decode);
                            }
                        } else {
                            int lookupResult;
                            try {
                                // The helper receives the holder and tableWidth in a fixed
                                // interleaved order that must match the 13 parameter types
                                // declared below, and its int result is compared with
                                // holder.secondColumn.
                                Object[] args = new Object[13];
                                args[12] = holder;
                                args[11] = (int) tableWidth;
                                args[10] = holder;
                                args[9] = holder;
                                args[8] = (int) tableWidth;
                                args[7] = holder;
                                args[6] = holder;
                                args[5] = (int) tableWidth;
                                args[4] = holder;
                                args[3] = holder;
                                args[2] = (int) tableWidth;
                                args[1] = holder;
                                args[0] = holder;
                                Object method = ReflectionCache.lookup(1428310327);
                                if (method == null) {
                                    char cacheKey = (char) Color.alpha(0);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2438;
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    int count = 17 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                    Class[] parameterTypes = new Class[13];
                                    parameterTypes[0] = Object.class;
                                    parameterTypes[1] = Object.class;
                                    Class<Integer> intClass = int.class;
                                    parameterTypes[2] = intClass;
                                    parameterTypes[3] = Object.class;
                                    parameterTypes[4] = Object.class;
                                    parameterTypes[5] = intClass;
                                    parameterTypes[6] = Object.class;
                                    parameterTypes[7] = Object.class;
                                    parameterTypes[8] = intClass;
                                    parameterTypes[9] = Object.class;
                                    parameterTypes[10] = Object.class;
                                    parameterTypes[11] = intClass;
                                    parameterTypes[12] = Object.class;
                                    method = ReflectionCache.resolve(cacheKey, offset, count, 213443753, false, "", parameterTypes);
                                }
                                lookupResult = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break failed;
                            }
                            int secondColumn = holder.secondColumn;
                            // When the result equals the second column, the first output char
                            // comes from the index returned by a second reflected helper, and the
                            // second char comes from its own row and column.
                            if (lookupResult == secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = holder;
                                    args[9] = (int) tableWidth;
                                    args[8] = holder;
                                    args[7] = (int) tableWidth;
                                    args[6] = (int) tableWidth;
                                    args[5] = holder;
                                    args[4] = holder;
                                    args[3] = (int) tableWidth;
                                    args[2] = (int) tableWidth;
                                    args[1] = holder;
                                    args[0] = holder;
                                    Object method = ReflectionCache.lookup(-624333583);
                                    if (method == null) {
                                        char cacheKey = (char) (TextUtils.getTrimmedLength("") + 21034);
                                        int offset = View.resolveSizeAndState(0, 0, 0) + 1271;
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        int count = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 17;
                                        byte zero = (byte) 0;
                                        byte minusOne = (byte) (zero - 1);
                                        // The helper's name comes from decodeConstant with extra
                                        // 0, which is a one-byte string of value 121.
                                        String name = decodeConstant(zero, minusOne, (byte) (minusOne + 1));
                                        Class[] parameterTypes = new Class[11];
                                        parameterTypes[0] = Object.class;
                                        parameterTypes[1] = Object.class;
                                        Class<Integer> intClass = int.class;
                                        parameterTypes[2] = intClass;
                                        parameterTypes[3] = intClass;
                                        parameterTypes[4] = Object.class;
                                        parameterTypes[5] = Object.class;
                                        parameterTypes[6] = intClass;
                                        parameterTypes[7] = intClass;
                                        parameterTypes[8] = Object.class;
                                        parameterTypes[9] = intClass;
                                        parameterTypes[10] = Object.class;
                                        method = ReflectionCache.resolve(cacheKey, offset, count, -2091662993, false, name, parameterTypes);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    error = e1;
                                    break failed;
                                }
                                // With tableWidth 5, secondRow 2 and secondColumn 3, this index is
                                // 2 * 5 + 3 = 13.
                                int secondIndex = holder.secondRow * tableWidth + holder.secondColumn;
                                int target = holder.index;
                                // Both indexes must fall inside table; an index past the end
                                // throws, and the exception leaves the method through rethrow.
                                output[target] = table[firstIndex];
                                output[target + 1] = table[secondIndex];
                            } else {
                                int firstRow = holder.firstRow;
                                int secondRow = holder.secondRow;
                                // Same row: both columns are replaced by a_2.B applied to the
                                // column, the width, 1 and the width, and the new columns are
                                // written back into the holder. Each char is then read from its
                                // own row at its new column.
                                if (firstRow == secondRow) {
                                    int newFirstColumn = holder.firstColumn = a_2.B(holder.firstColumn, tableWidth, 1, tableWidth);
                                    int newSecondColumn = holder.secondColumn = a_2.B(secondColumn, tableWidth, 1, tableWidth);
                                    int target = holder.index;
                                    output[target] = table[firstRow * tableWidth + newFirstColumn];
                                    output[target + 1] = table[secondRow * tableWidth + newSecondColumn];
                                } else {
                                    int secondIndex = secondRow * tableWidth + holder.firstColumn;
                                    int target = holder.index;
                                    output[target] = table[firstRow * tableWidth + secondColumn];
                                    output[target + 1] = table[secondIndex];
                                }
                            }
                        }
                        // Pairs advance two at a time from 0 and pairEnd is even, so position + 1
                        // stays below pairEnd while the loop runs.
                        holder.index += 2;
                        stateCounter = (stateMarker + 37) % 128;
                    }
                }
                // The xor covers all length chars after the pair step, the trailing odd char
                // included.
                int k = 0;
                while (k < length) {
                    int counter = stateCounter;
                    stateMarker = (counter + 53) % 128;
                    output[k] ^= 0x359a;
                    k++;
                    stateMarker = (counter + 55) % 128;
                }
                resultHolder[0] = new String(output);
                return;
            }
            // Only a failed reflected step reaches here; one level of wrapping is removed, and the
            // outer catch passes the throwable on through rethrow.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Rebuilds a string from the substitution table (copy, optional chaining, rotation,
     * reversal and shift) and stores it in resultHolder[0].
     */
    private static void unscrambleString(String encoded, int[] layout, boolean reverse, Object[] resultHolder) {
        // Builds count chars from the mapped substitution table, starting at layout[0]. It can
        // recombine each char with the one produced before it, then rotates left by layout[3],
        // reverses the chars when asked, and subtracts layout[2] from each char. layout must hold
        // at least four entries. When encoded is non-null it supplies one flag byte per output
        // position; a null encoded skips the recombining stage.
        try {
            Object source = encoded;
            // The rest of the method runs only when stateCounter + 91 is even.
            int counter = stateCounter + 91;
            stateMarker = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            byte[] flags = (byte[]) (encoded != null ? encoded.getBytes("") : source);
            TableEntry entry = new TableEntry();
            // The four layout slots are read once here; layout[2] is read again in the subtraction
            // step.
            int start = layout[0];
            int count = layout[1];
            int shiftBack = layout[2];
            int rotation = layout[3];
            char[] chars = substitutionChars;
            Class<Integer> intType = int.class;
            Throwable error;
            failed: {
                // Each table char is mapped through the helper cached under 1493061491 before
                // slicing, as decryptString does with its own table.
                if (chars != null) {
                    int tableLength = chars.length;
                    char[] decoded = new char[tableLength];
                    for (int k = 0; k < tableLength; k++) {
                        char original = chars[k];
                        char charValue;
                        try {
                            Object[] args = {(int) original};
                            Object method = ReflectionCache.lookup(1493061491);
                            if (method == null) {
                                char cacheKey = (char) Drawable.resolveOpacity(0, 0);
                                int offset = 2035 - Color.blue(0);
                                int size = (android.os.Process.myTid() >> 22) + 19;
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                // extra here is -1 & 0x17 = 23, so decodeConstant yields one byte
                                // of value 98.
                                method = ReflectionCache.resolve(cacheKey, offset, size, 23388909, false, decodeConstant(zero, minusOne, (byte) (minusOne & 0x17)),
                                        new Class[]{intType});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break failed;
                        }
                        decoded[k] = charValue;
                    }
                    chars = decoded;
                }
                // count sets the output length; System.arraycopy throws if start + count runs past
                // the mapped table.
                char[] result = new char[count];
                System.arraycopy(chars, start, result, 0, count);
                // A flag byte of 1 selects the helper cached under -533380167, and any other value
                // selects the one under -446307852. Both take the current char and the previously
                // produced char, with '\0' before the first position.
                if (flags != null) {
                    stateCounter = (stateMarker + 41) % 128;
                    char[] mixed = new char[count];
                    entry.position = 0;
                    char previous = '\0';
                    while (true) {
                        int position = entry.position;
                        if (position >= count) {
                            result = mixed;
                            break;
                        }
                        if (flags[position] == 1) {
                            char current = result[position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.lookup(-533380167);
                                if (method == null) {
                                    char cacheKey = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 63608);
                                    int offset = 830 - TextUtils.indexOf("", "", 0);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    // The count argument is 16 plus the sign of
                                    // AudioTrack.getMaxVolume(), which is positive, so the
                                    // argument is 17.
                                    method = ReflectionCache.resolve(cacheKey, offset, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 16,
                                            -1179652569, false, "", new Class[]{intType, intType});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break failed;
                            }
                            mixed[position] = charValue;
                        } else {
                            char current = result[position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.lookup(-446307852);
                                if (method == null) {
                                    char cacheKey = (char) (34622 - ExpandableListView.getPackedPositionGroup(0L));
                                    int offset = (android.os.Process.myPid() >> 22) + 1054;
                                    int size = TextUtils.lastIndexOf("", '0', 0, 0) + 19;
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    // -1 & 0x12 is 18, so decodeConstant yields one byte of value
                                    // 103.
                                    method = ReflectionCache.resolve(cacheKey, offset, size, -1124119446, false, decodeConstant(zero, minusOne, (byte) (minusOne & 0x12)),
                                            new Class[]{intType, intType});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break failed;
                            }
                            mixed[position] = charValue;
                        }
                        // previous is read from mixed, so each produced char feeds into the
                        // recombination of the next one.
                        previous = mixed[entry.position];
                        // The loop body never moves entry.position itself. Only this reflected
                        // call, which receives entry twice, can advance it, so the loop ends only
                        // if that helper moves the position to count or beyond.
                        try {
                            Object[] args = new Object[2];
                            args[1] = entry;
                            args[0] = entry;
                            Object method = ReflectionCache.lookup(1511616688);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                char cacheKey = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 48212);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int offset = 1672 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                                int size = View.MeasureSpec.makeMeasureSpec(0, 0) + 20;
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                // -1 & 0x13 is 19, so decodeConstant yields one byte of value 102.
                                method = ReflectionCache.resolve(cacheKey, offset, size, 58973486, false, decodeConstant(zero, minusOne, (byte) (minusOne & 0x13)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break failed;
                        }
                    }
                }
                // Left rotation by rotation chars: for count 5, rotation 2 and "abcde", the first
                // two chars move to the end, giving "cdeab"; rotation must not exceed count.
                if (rotation > 0) {
                    char[] copy = new char[count];
                    System.arraycopy(result, 0, copy, 0, count);
                    int split = count - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                }
                // Reversal runs after rotation, and the two steps do not commute: reversing first
                // would give a different string.
                if (reverse) {
                    char[] reversed = new char[count];
                    entry.position = 0;
                    while (true) {
                        int position = entry.position;
                        if (position >= count) {
                            break;
                        }
                        // Position i takes the char at count - 1 - i; for count 3 this swaps
                        // positions 0 and 2 and leaves 1 in place.
                        reversed[position] = result[count - position - 1];
                        position++;
                        entry.position = position;
                    }
                    result = reversed;
                }
                // Every char is lowered by layout[2], the same value as shiftBack; the compound
                // assignment casts back to char, so the result wraps modulo 65536.
                if (shiftBack > 0) {
                    int branchCounter = stateMarker + 43;
                    stateCounter = branchCounter % 128;
                    int parity = branchCounter % 2;
                    entry.position = 0;
                    while (true) {
                        int position = entry.position;
                        if (position >= count) {
                            break;
                        }
                        result[position] -= layout[2];
                        position++;
                        entry.position = position;
                    }
                }
                resultHolder[0] = new String(result);
                return;
            }
            // Reached only through a failed reflected step, and handled as in decryptString.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Public and called from the static initializer; calling it again empties byteKeys and sets
     * byteKeyOffset back to 191.
     */
    public static void initByteKeys() {
        byteKeys = new byte[]{};
        byteKeyOffset = 191;
    }

    /**
     * Returns the APDU from SeosApduFactory.selectAidCommand for the AID given by
     * SeosConstants.getSeosAppletAid(), and selectionResult plays no part in it. On the returning
     * path, iterationCount becomes (iterationIndex + 65) % 128 and iterationIndex then becomes
     * (iterationCount + 81) % 128.
     */
    @Override
    public ApduCommand createCommand(SelectionResult selectionResult) {
        int counter = iterationIndex + 65;
        iterationCount = counter % 128;
        if (counter % 2 == 0) {
            SeosApduFactory.selectAidCommand(SeosConstants.getSeosAppletAid());
            throw null;
        }
        ApduCommand command = SeosApduFactory.selectAidCommand(SeosConstants.getSeosAppletAid());
        iterationIndex = (iterationCount + 81) % 128;
        return command;
    }

    /**
     * Returns an empty string. iterationIndex ends as (iterationCount + 9) % 128, which overwrites
     * the value assigned just before.
     */
    @Override
    public String toString() {
        int count = iterationCount;
        int counter = count + 105;
        iterationIndex = counter % 128;
        if (counter % 2 != 0) {
            int trap = 70 / 0;
        }
        count += 9;
        iterationIndex = count % 128;
        return "";
    }

    /**
     * Erasure makes the cast to T a no-op, so the original throwable is thrown as is, checked or
     * not, without a throws clause. The RuntimeException return type lets callers write throw
     * rethrow(e), so the compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
