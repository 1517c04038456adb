/*
 * Represents a Seos object stored under tag 65351, built from a required header and payload plus
 * an optional header and an optional trailer, each held as a SeosObjectWrapper, and parses such
 * objects back from bytes. Each interface method packs the instance into a one-element array and
 * calls dispatch, which derives an operation number from its selector and seed arguments and
 * forwards to a private static helper. buildEncodedBytes asks dispatch for a tag and for content
 * bytes, using the same selector pairs as seosTag and seosData, and writes them as one TLV.
 * buildSeosData concatenates the TLV of each part in a fixed order, and Parser reads parts back
 * from a SeosInputStream. These paths read and rewrite static counters whose parity picks between
 * branches.
 */
package com.assaabloy.seos.keyset;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.api.analytics.device2.FlushTask;
import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.seos.access.auth.PrivacyKeysetImpl;
import com.assaabloy.seos.access.crypto.InvalidSignatureException;
import com.assaabloy.seos.access.domain.AmrObjectPriority;
import com.assaabloy.seos.access.domain.Parsable;
import com.assaabloy.seos.access.domain.SeosInputStream;
import com.assaabloy.seos.access.domain.SeosObject;
import com.assaabloy.seos.access.domain.SeosTag;
import com.assaabloy.seos.access.domain.WritableSeosObject;
import com.assaabloy.seos.codec.ErrorFactory;
import com.assaabloy.seos.codec.Result2;
import com.assaabloy.seos.tlv2.TlvBuilder;
import com.c.codec.BitPermuter;
import com.c.codec.IndexPair;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Method;

import unnamed.ComposeAndStringHelpers;

/**
 * Instances are immutable: the four parts are final and assigned only by the constructor, and all
 * changing state lives in the static counters below.
 */
public final class WritableSeosObjectImpl implements WritableSeosObject {

    /**
     * Counters shared by every instance and thread. Each write to stateH or stateI takes the other
     * counter, adds a constant and reduces mod 128, so from these start values they stay within
     * 0..127. The parity of the new sum decides which branch a helper takes.
     */
    private static int stateF = 1;
    private static int stateG = 0;
    private static int stateH = 1;
    private static int stateI = 0;
    /**
     * Tag under which the whole object is written and recognised; getStaticTag returns it and
     * Parser.canParse accepts a tag only when it equals this one.
     */
    public static final SeosTag SEOS_TAG = new SeosTag(65351);
    /**
     * Required first part: buildSeosData writes its TLV first, and Parser requires its tag to
     * normalise to 128.
     */
    public final SeosObjectWrapper header;
    /**
     * Optional part written after the payload when present; Parser fills it from an object whose
     * tag normalises to 130.
     */
    public final Result2<SeosObjectWrapper> optionalHeader;
    /**
     * Required second part, written right after the header; Parser requires its tag to normalise
     * to 129.
     */
    public final SeosObjectWrapper payload;
    /**
     * Optional part written last when present; Parser fills it from an object whose tag normalises
     * to 131.
     */
    public final Result2<SeosObjectWrapper> optionalTrailer;

    static {
        // Runs once at class load; stateG is still 0 here, so stateF becomes 55.
        stateF = (stateG + 55) % 128;
    }

    /**
     * Stores the parts as given, without checks. buildSeosData calls isPresent on both optional
     * values, so they must be Result2 instances and not null.
     */
    public WritableSeosObjectImpl(SeosObjectWrapper header, SeosObjectWrapper payload, Result2<SeosObjectWrapper> optionalHeader,
                                  Result2<SeosObjectWrapper> optionalTrailer) {
        this.header = header;
        this.payload = payload;
        this.optionalHeader = optionalHeader;
        this.optionalTrailer = optionalTrailer;
    }

    /**
     * Each interface method follows the same steps: wrap this in the argument array, take seed
     * values from separate seed calls, pass the method's fixed selector pair to dispatch, and cast
     * the result to the declared type.
     */
    @Override
    public final byte[] seosData() {
        Object[] args = {this};
        int noiseB = InvalidSignatureException.obfuscationSeed();
        int noiseD = InvalidSignatureException.obfuscationSeed();
        return (byte[]) dispatch(InvalidSignatureException.obfuscationSeed(), noiseB, InvalidSignatureException.obfuscationSeed(),
                1071337686, -1071337682, args, noiseD);
    }

    /**
     * buildEncodedBytes passes this same selector pair to dispatch to get the tag number it
     * writes, so both agree on the tag.
     */
    @Override
    public final SeosTag seosTag() {
        Object[] args = {this};
        int noiseB = InvalidSignatureException.obfuscationSeed();
        int noiseD = InvalidSignatureException.obfuscationSeed();
        return (SeosTag) dispatch(InvalidSignatureException.obfuscationSeed(), noiseB, InvalidSignatureException.obfuscationSeed(),
                885443029, -885443026, args, noiseD);
    }

    /**
     * In getPriority, the branch that returns normally yields RESERVED_TAGS_PRIORITY.
     */
    @Override
    public final AmrObjectPriority amrObjectPriority() {
        Object[] args = {this};
        int noiseB = InvalidSignatureException.obfuscationSeed();
        int noiseD = InvalidSignatureException.obfuscationSeed();
        return (AmrObjectPriority) dispatch(InvalidSignatureException.obfuscationSeed(), noiseB,
                InvalidSignatureException.obfuscationSeed(), 1147699119, -1147699119, args, noiseD);
    }

    /**
     * Uses a selector pair different from the one seosData uses, although both casts expect a byte
     * array.
     */
    @Override
    public final byte[] tlvEncode() {
        Object[] args = {this};
        int noiseB = InvalidSignatureException.obfuscationSeed();
        int noiseD = InvalidSignatureException.obfuscationSeed();
        return (byte[]) dispatch(InvalidSignatureException.obfuscationSeed(), noiseB, InvalidSignatureException.obfuscationSeed(),
                -42879250, 42879252, args, noiseD);
    }

    /**
     * The only branch in dispatch that produces a Boolean returns false, whatever the instance
     * holds.
     */
    @Override
    public final boolean writeEmpty() {
        Object[] args = {this};
        int noiseB = InvalidSignatureException.obfuscationSeed();
        int noiseD = InvalidSignatureException.obfuscationSeed();
        return (Boolean) dispatch(InvalidSignatureException.obfuscationSeed(), noiseB, InvalidSignatureException.obfuscationSeed(),
                1465929996, -1465929995, args, noiseD);
    }

    // Routes to the operation encoded in the arguments
    public static Object dispatch(int noiseA, int noiseB, int noiseC, int selectorA, int selectorB, Object[] args, int noiseD) {
        // The two selectorOnly values keep the bits set in one selector and clear in the other,
        // and the masks combine them with noiseB. Together with the other arguments they feed two
        // helper calls whose result is the operation number.
        int notSelectorB = ~selectorB;
        int selectorBOnly = ~(notSelectorB | selectorA);
        int notSelectorA = ~selectorA;
        int selectorAOnly = ~(notSelectorA | selectorB);
        int maskA = ~(~noiseB | notSelectorA) | selectorAOnly;
        int maskB = ~(noiseB | notSelectorB) | (selectorAOnly | selectorBOnly);
        int seed = androidx.media3.common.a_2.c(noiseC, 1787681333, -168536539 * noiseA + (selectorA + selectorB + noiseD));
        int operation = androidx.media3.common.a_2.A(seed, -2030960640,
                noiseC * 30625011 + (noiseA * 1252505731 + (noiseD * -925913209
                + (maskB * 432 + (maskA * 432 + (selectorBOnly * -864 + (selectorB * -925912777
                + (selectorA * -925914073 + 175428941))))))),
                899809280,
                1778253824 * seed + (216268800 * noiseC + (1604583424 * noiseA + (366215168 * noiseD + (-1289454384 * maskB
                + (maskA * -1289454384 + (-1716058528 * selectorBOnly + (-923239215 * selectorB
                + (-1349843359 * selectorA + 1460535296)))))))));
        // 1 yields Boolean.FALSE, 2 goes to buildEncodedBytes, 3 to getStaticTag, 4 to
        // buildSeosData, and every other value to getPriority. Each caller's cast must match the
        // branch it reaches: only operation 1 gives a Boolean, only getStaticTag a SeosTag and
        // only getPriority an AmrObjectPriority.
        if (operation != 1) {
            if (operation != 2) {
                if (operation != 3) {
                    if (operation != 4) {
                        return getPriority(args);
                    }
                    return buildSeosData(args);
                }
                return getStaticTag(args);
            }
            return buildEncodedBytes(args);
        }
        // args[0] must be a WritableSeosObjectImpl, or this cast throws ClassCastException.
        final WritableSeosObjectImpl that = (WritableSeosObjectImpl) args[0];
        int h = stateH;
        int doubled = (h | 0x77) << 1;
        int negated = -(~h & 0x77 | h & ~0x77);
        // The bit expression adds 0x77 to stateH: doubled is 2*(h|0x77), negated is -(h^0x77), and
        // their sum is h+119. With stateH at its start value 1, stateI becomes 120.
        stateI = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
        return Boolean.FALSE;
    }

    /**
     * The first step sets stateH to stateI plus 121, mod 128: the or of and and or is i|0x79,
     * their xor is i^0x79, and twice the first minus the second is i+121. With stateI at 0 the sum
     * is 121, which is odd, so the first path runs.
     */
    private static Object buildSeosData(Object[] argArray) {
        final WritableSeosObjectImpl that = (WritableSeosObjectImpl) argArray[0];
        int i = stateI;
        int and = i & 0x79;
        int or = i ^ 0x79 | and;
        int sum = ((and | or) << 1) - (or ^ and);
        stateH = sum % 128;
        if (sum % 2 != 0) {
            Object[] payloadArgs = new Object[2];
            Object[] headerArgs = new Object[2];
            // One builder collects every part. The result is read from this builder at the end,
            // not from the values the append calls return, so the parts reach the output only
            // through calls made on it, in the order header, payload, optional header, optional
            // trailer.
            TlvBuilder builder = TlvBuilder.newBuilder();
            headerArgs[0] = builder;
            // encode yields the part's own tag and data as a complete TLV, so the output is a run
            // of TLVs back to back that a SeosInputStream can read one object at a time.
            headerArgs[1] = that.header.encode();
            payloadArgs[0] = builder;
            int headerSeedA = FlushTask.dispatchSeed();
            int headerSeedB = FlushTask.dispatchSeed();
            int headerSeedC = FlushTask.dispatchSeed();
            // Each append passes a two-element array of builder and encoded part, with fresh seed
            // values from FlushTask.dispatchSeed and the same fixed selector pair each time.
            TlvBuilder withHeader = (TlvBuilder) TlvBuilder.invokeOperation(1237765998,
                    FlushTask.dispatchSeed(), headerSeedB, headerArgs, headerSeedA, -1237765996, headerSeedC);
            payloadArgs[1] = that.payload.encode();
            int payloadSeedA = FlushTask.dispatchSeed();
            int payloadSeedB = FlushTask.dispatchSeed();
            int payloadSeedC = FlushTask.dispatchSeed();
            TlvBuilder withPayload = (TlvBuilder) TlvBuilder.invokeOperation(1237765998,
                    FlushTask.dispatchSeed(), payloadSeedB, payloadArgs, payloadSeedA, -1237765996, payloadSeedC);
            // Absent optional parts are skipped, so an object with neither option encodes as just
            // the header TLV followed by the payload TLV.
            if (that.optionalHeader.isPresent()) {
                int h = stateH;
                int headerAnd = h & 0x69;
                // This is stateH plus 0x69 in bit form, the xor part plus twice the shared bits.
                // With stateH at 121 it gives (121+105) % 128 = 98.
                stateI = (((h | 0x69) & ~headerAnd) + (headerAnd << 1)) % 128;
                Object[] optionalArgs = {builder, that.optionalHeader.get().encode()};
                int seedA = FlushTask.dispatchSeed();
                int seedB = FlushTask.dispatchSeed();
                int seedC = FlushTask.dispatchSeed();
                TlvBuilder withOptionalHeader = (TlvBuilder) TlvBuilder.invokeOperation(1237765998,
                        FlushTask.dispatchSeed(), seedB, optionalArgs, seedA, -1237765996, seedC);
                int h1 = stateH;
                int afterAnd = h1 & 0x47;
                int afterShifted = (h1 ^ 0x47 | afterAnd) << 1;
                int afterNegated = -((h1 | 0x47) & ~afterAnd);
                // This is stateH plus 0x47 again, written as 2*(h|0x47) - (h^0x47), so stateI
                // becomes (h+71) mod 128.
                stateI = (((afterShifted | afterNegated) << 1) - (afterNegated ^ afterShifted)) % 128;
            }
            // The trailer goes after the optional header. Parser accepts 130 and 131 in either
            // order, so the order here is only the one this writer uses.
            if (that.optionalTrailer.isPresent()) {
                int h = stateH;
                int trailerAnd = h & 0x57;
                int trailerOr = -(-(h ^ 0x57 | trailerAnd));
                int trailerSum = (trailerAnd & trailerOr) + (trailerOr | trailerAnd);
                stateI = trailerSum % 128;
                // trailerSum is stateH plus 0x57 (87) in bit form, and both branches append the
                // same trailer encoding to the shared builder.
                if (trailerSum % 2 != 0) {
                    Object[] optionalArgs = {builder, that.optionalTrailer.get().encode()};
                    int seedA = FlushTask.dispatchSeed();
                    int seedB = FlushTask.dispatchSeed();
                    int seedC = FlushTask.dispatchSeed();
                    TlvBuilder withOptionalTrailer = (TlvBuilder) TlvBuilder.invokeOperation(1237765998,
                            FlushTask.dispatchSeed(), seedB, optionalArgs, seedA, -1237765996, seedC);
                    int crash = 44 / 0;
                } else {
                    Object[] optionalArgs = {builder, that.optionalTrailer.get().encode()};
                    int seedA = FlushTask.dispatchSeed();
                    int seedB = FlushTask.dispatchSeed();
                    int seedC = FlushTask.dispatchSeed();
                    TlvBuilder withOptionalTrailer = (TlvBuilder) TlvBuilder.invokeOperation(1237765998,
                            FlushTask.dispatchSeed(), seedB, optionalArgs, seedA, -1237765996, seedC);
                }
                stateI = (stateH + 93) % 128;
            }
            // The bytes carry no tag of their own: they are the part TLVs concatenated, ready to
            // be the value of an outer TLV.
            byte[] encoded = builder.toByteArray();
            int h = stateH;
            int endAnd = h & 0x65;
            stateI = (((h | 0x65) & ~endAnd) + (endAnd << 1)) % 128;
            return encoded;
        }
        Object[] payloadArgs = new Object[2];
        Object[] headerArgs = new Object[2];
        TlvBuilder builder = (TlvBuilder) (headerArgs[0] = TlvBuilder.newBuilder());
        headerArgs[1] = that.header.encode();
        payloadArgs[0] = builder;
        int headerSeedA = FlushTask.dispatchSeed();
        int headerSeedB = FlushTask.dispatchSeed();
        int headerSeedC = FlushTask.dispatchSeed();
        TlvBuilder withHeader = (TlvBuilder) TlvBuilder.invokeOperation(1237765998, FlushTask.dispatchSeed(),
                headerSeedB, headerArgs, headerSeedA, -1237765996, headerSeedC);
        payloadArgs[1] = that.payload.encode();
        int payloadSeedA = FlushTask.dispatchSeed();
        int payloadSeedB = FlushTask.dispatchSeed();
        int payloadSeedC = FlushTask.dispatchSeed();
        TlvBuilder withPayload = (TlvBuilder) TlvBuilder.invokeOperation(1237765998, FlushTask.dispatchSeed(),
                payloadSeedB, payloadArgs, payloadSeedA, -1237765996, payloadSeedC);
        that.optionalHeader.isPresent();
        throw null;
    }

    /**
     * Writes one TLV whose tag and value both come back through dispatch, using the selector pairs
     * of seosTag and seosData. The parity test uses stateH plus 47, since and plus or equals
     * h+0x2f. With stateH at 1 the sum is 48, which is even, so the first path returns the bytes.
     */
    private static Object buildEncodedBytes(Object[] argArray) {
        Object[] tagArgs = new Object[1];
        final WritableSeosObjectImpl that = (WritableSeosObjectImpl) argArray[0];
        tagArgs[0] = that;
        int h = stateH;
        int and = h & 0x2f;
        int or = -(-(h ^ 0x2f | and));
        int sum = (and & or) + (or | and);
        stateI = sum % 128;
        int parity = sum % 2;
        // A fresh builder holds only this single outer TLV.
        TlvBuilder tlvBuilder = TlvBuilder.newBuilder();
        if (parity == 0) {
            int tagNoiseB = InvalidSignatureException.obfuscationSeed();
            int tagNoiseD = InvalidSignatureException.obfuscationSeed();
            // The SeosTag is reduced to its int value because writeTlv takes the tag number, as
            // SeosObjectWrapper.encode also does.
            int tag = ((SeosTag) dispatch(InvalidSignatureException.obfuscationSeed(), tagNoiseB,
                    InvalidSignatureException.obfuscationSeed(), 885443029, -885443026, tagArgs, tagNoiseD)).tag();
            Object[] dataArgs = {that};
            int dataNoiseB = InvalidSignatureException.obfuscationSeed();
            int dataNoiseD = InvalidSignatureException.obfuscationSeed();
            // writeTlv receives the whole content array, so the outer value holds every part TLV
            // produced for this object.
            return tlvBuilder.writeTlv(tag,
                    (byte[]) dispatch(InvalidSignatureException.obfuscationSeed(), dataNoiseB,
                    InvalidSignatureException.obfuscationSeed(), 1071337686, -1071337682, dataArgs, dataNoiseD)).toByteArray();
        }
        int tagNoiseB = InvalidSignatureException.obfuscationSeed();
        int tagNoiseD = InvalidSignatureException.obfuscationSeed();
        int tag = ((SeosTag) dispatch(InvalidSignatureException.obfuscationSeed(), tagNoiseB,
                InvalidSignatureException.obfuscationSeed(), 885443029, -885443026, tagArgs, tagNoiseD)).tag();
        Object[] dataArgs = {that};
        int dataNoiseB = InvalidSignatureException.obfuscationSeed();
        int dataNoiseD = InvalidSignatureException.obfuscationSeed();
        tlvBuilder.writeTlv(tag,
                (byte[]) dispatch(InvalidSignatureException.obfuscationSeed(), dataNoiseB,
                InvalidSignatureException.obfuscationSeed(), 1071337686, -1071337682, dataArgs, dataNoiseD)).toByteArray();
        throw null;
    }

    private static Object getPriority(Object[] argArray) {
        final WritableSeosObjectImpl that = (WritableSeosObjectImpl) argArray[0];
        // stateI becomes stateH plus 37 mod 128, because and plus or equals h+0x25. With stateH at
        // 1 the sum is 38, which is even, so RESERVED_TAGS_PRIORITY is returned.
        int h = stateH;
        int and = h & 0x25;
        int or = -(-(h | 0x25));
        int sum = (and & or) + (or | and);
        stateI = sum % 128;
        if (sum % 2 != 0) {
            AmrObjectPriority priority = AmrObjectPriority.OID_PRIORITY;
            throw null;
        }
        return AmrObjectPriority.RESERVED_TAGS_PRIORITY;
    }

    private static Object getStaticTag(Object[] argArray) {
        final WritableSeosObjectImpl that = (WritableSeosObjectImpl) argArray[0];
        // The sum is stateH plus 23 (twice the or minus the xor). Both branches choose SEOS_TAG,
        // so the tag does not depend on the instance or its parts.
        int h = stateH;
        int sum = ((h | 0x17) << 1) - (h ^ 0x17);
        stateI = sum % 128;
        SeosTag tag;
        if (sum % 2 != 0) {
            tag = SEOS_TAG;
            int crash = 8 / 0;
        } else {
            tag = SEOS_TAG;
        }
        int and = h & 0x2d;
        // stateI is overwritten with the stateH read at entry plus 45, mod 128, using the same
        // twice-or-minus-xor form.
        stateI = (((h ^ 0x2d | and) << 1) - ((h | 0x2d) & ~and)) % 128;
        return tag;
    }

    /**
     * Holds one SeosObject and turns it into a standalone TLV of its own tag number and data. Its
     * static members also hold the string and name decoders and a multi-stage environment check
     * that returns a four-slot array.
     */
    public static final class SeosObjectWrapper {
        /**
         * Byte tables and seeds that decodeName and decodeMethodName read; initNameBytes and
         * initMethodNameBytes assign them from the static block.
         */
        private static byte[] nameBytes = null;
        private static int nameSeed = 0;
        private static byte[] methodNameBytes = null;
        private static int methodNameSeed = 0;
        /**
         * Counters in the same style as the outer class, advanced on most calls. Each new sum is
         * reduced mod 128, and only its parity matters for branching.
         */
        private static int decodeCounterA;
        private static int decodeCounterB;
        private static int counterA;
        private static int counterB;
        /**
         * Key mixed into the permutation in decodeString; set once in the static block and read on
         * every decode.
         */
        private static long stringKey;
        /**
         * The wrapped object. encode, getTag and getSeosData all read from it, and nothing in this
         * class reassigns it after construction.
         */
        private SeosObject object;

        static {
            // Class initialisation finishes this block before any static method of the class can
            // run, so the tables and key are in place before the first decode.
            initMethodNameBytes();
            decodeCounterA = 0;
            decodeCounterB = 1;
            initNameBytes();
            counterA = 0;
            counterB = 1;
            stringKey = -6665763715903888813L;
        }

        public SeosObjectWrapper(SeosObject object) {
            this.object = object;
        }

        /**
         * Builds a standalone TLV with the tag number from getTag and the wrapped object's
         * seosData as value. A part whose tag is 128 and whose data is d thus becomes one TLV that
         * Parser reads back as a single object.
         */
        public final byte[] encode() {
            counterA = (counterB + 121) % 128;
            byte[] encoded = TlvBuilder.newBuilder().writeTlv(getTag(), object.seosData()).toByteArray();
            counterA = (counterB + 95) % 128;
            return encoded;
        }

        // Result layout: [0] hash, [1] value read from the environment or null, [2] token, [3] status
        public static Object[] integrityCheck(int token, int salt) {
            // Runs the stages in order and returns at the first one whose status differs from
            // token; a status equal to token means the stage passed. Slot 0 holds a salt-mixed
            // hash and slot 2 the token, so a caller recovers the stage as status ^ token: 1 means
            // a reflective method returned true, 2 that the first stage failed, 0xa that the long
            // test matched, and 0x14 that the later files matched while the first file differed.
            try {
                Object[] result;
                checked: {
                    try {
                        failed: {
                            String[] methodNames;
                            int index;
                            try {
                                int firstKey = TextUtils.getTrimmedLength("") + 1;
                                methodNames = new String[2];
                                Object[] firstName = new Object[1];
                                decodeString("",
                                        firstKey, firstName);
                                methodNames[0] = ((String) firstName[0]).intern();
                                int secondKey = TextUtils.getOffsetBefore("", 0) + 1;
                                Object[] secondName = new Object[1];
                                decodeString("",
                                        secondKey, secondName);
                                methodNames[1] = ((String) secondName[0]).intern();
                                index = 0;
                            } catch (Exception e) {
                                break failed;
                            }
                            // Tries each decoded method name on the decoded class in turn. The
                            // first call that returns true ends the stage with flag 1; if neither
                            // does, the stage passes with status equal to token.
                            while (true) {
                                exhausted: {
                                    String methodName;
                                    int deadChar;
                                    try {
                                        // index reaching 2 means both names were tried without a
                                        // true result.
                                        if (index >= 2) {
                                            break exhausted;
                                        }
                                        methodName = methodNames[index];
                                        deadChar = KeyEvent.getDeadChar(0, 0);
                                    } catch (Exception e) {
                                        break;
                                    }
                                    Object[] className = new Object[1];
                                    decodeString("",
                                            deadChar + 1, className);
                                    // The class name is decoded again for each index. The method
                                    // is looked up with no parameters and invoked with the Class
                                    // object as receiver, which Method.invoke ignores when the
                                    // method is static.
                                    Class<?> checkClass = Class.forName(((String) className[0]).intern());
                                    // The result is unboxed from Boolean, so a method returning
                                    // null or another type throws here, and the handler below
                                    // turns that into flag 2.
                                    if ((Boolean) checkClass.getMethod(methodName, null).invoke(checkClass, null)) {
                                        result = new Object[4];
                                        int[] hash = (int[]) (result[0] = new int[1]);
                                        int[] tokenCopy = (int[]) (result[2] = new int[1]);
                                        int[] status = (int[]) (result[3] = new int[1]);
                                        tokenCopy[0] = token;
                                        // Flag 1 marks a true result; for token 5 the status is 4,
                                        // and 4 ^ 5 gives back 1.
                                        status[0] = token ^ 1;
                                        result[1] = null;
                                        int inverted = ~token;
                                        int mixed = androidx.media3.common.a_2.y(~(inverted | 0xfbfbbbef) | 0x40a9298c, 241,
                                                (~(0xeba9abaf | inverted) | 0x10521040) * -241 - 481116784, 16, salt);
                                        // Three xorshift steps with shifts 13, 17 and 5 spread the
                                        // mixed value. For mixed 1 they give 8193, then 8193, then
                                        // 270369. Every result below hashes slot 0 the same way.
                                        int shifted = mixed ^ mixed << 13;
                                        int shifted2 = shifted ^ shifted >>> 17;
                                        hash[0] = shifted2 ^ shifted2 << 5;
                                        break checked;
                                    }
                                    index++;
                                    continue;
                                }
                                // Both names were tried and none returned true; status equals
                                // token, so execution continues to the reflected-long stage.
                                result = new Object[4];
                                int[] hash = (int[]) (result[0] = new int[1]);
                                int[] tokenCopy = (int[]) (result[2] = new int[1]);
                                int[] status = (int[]) (result[3] = new int[1]);
                                tokenCopy[0] = token;
                                status[0] = token;
                                result[1] = null;
                                int inverted = ~token;
                                int masked = ~(inverted | 0x4e25cffb);
                                int mixed = ComposeAndStringHelpers.mix(masked | 0xa0d00004, 84,
                                        (~(0xb1da3004 | token) | 0x172bbe21 | masked) * -84 + ((~(0xe8d441de | inverted) | 0x6218e21
                                        | ~(0xb1da3004 | inverted) | ~(0x5f2ffffb | token)) * -84 - 1542181044), salt);
                                int shifted = mixed ^ mixed << 13;
                                int shifted2 = shifted ^ shifted >>> 17;
                                hash[0] = shifted2 ^ shifted2 << 5;
                                break checked;
                            }
                        }
                    } catch (Exception e) {
                        // handled by the failure result below
                    }
                    // Any exception in decoding, class loading or invocation during the first
                    // stage lands here, with flag 2.
                    int failStatus = token ^ 2;
                    result = new Object[4];
                    int[] hash = (int[]) (result[0] = new int[1]);
                    int[] tokenCopy = (int[]) (result[2] = new int[1]);
                    int[] status = (int[]) (result[3] = new int[1]);
                    tokenCopy[0] = token;
                    status[0] = failStatus;
                    result[1] = null;
                    int inverted = ~token;
                    int mixed = androidx.media3.common.a_2.y(~(inverted | 0x12f569e2) | 0xbf56b227, 184,
                            (0xbff7fbe7 | inverted) * 184 - 553549108, 16, salt);
                    int shifted = mixed ^ mixed << 13;
                    int shifted2 = shifted ^ shifted >>> 17;
                    hash[0] = shifted2 ^ shifted2 << 5;
                }
                // A status different from token ends the check with that stage's result; only a
                // passing result continues.
                if (token != ((int[]) result[3])[0]) {
                    return result;
                }
                long reflectedValue;
                try {
                    // The no-argument method is cached in ReflectionCache under a fixed id and
                    // loaded on a miss. Its Long result is unboxed, so a null return throws.
                    Object method = ReflectionCache.lookup(-1037446268);
                    if (method == null) {
                        // The load arguments come from platform calls and decodeName, and
                        // ReflectionCache.load returns the Method that is invoked below.
                        char keyChar = (char) View.resolveSizeAndState(0, 0, 0);
                        int keyOffset = 1868 - MotionEvent.axisFromString("");
                        int keyLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 20;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, zeroCopy, (byte) (zeroCopy - 1), name);
                        method = ReflectionCache.load(keyChar, keyOffset, keyLength, -1682735590, false, (String) name[0],
                                new Class[0]);
                    }
                    reflectedValue = (Long) ((Method) method).invoke(null, null);
                } catch (Throwable error) {
                    // Method.invoke wraps the target's exception in InvocationTargetException. The
                    // cause is rethrown instead, so the original error reaches the outer catch
                    // unchanged.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // The reflected long, the token and a fixed mask are combined in 64-bit
                // arithmetic. The test below folds the high and low halves of mixedLong with masks
                // derived from the token and a helper value, then compares the result with 1.
                long mask = -127395795;
                long allBits = -1;
                long invertedMask = mask ^ allBits;
                long tokenBits = token;
                long combined = (invertedMask | tokenBits ^ allBits) ^ allBits;
                long factor = 338;
                long mixedLong = factor * (combined | allBits ^ (mask | reflectedValue | tokenBits))
                        + (((invertedMask | reflectedValue) ^ allBits) * factor
                        + (-338 * (combined | (reflectedValue ^ allBits | mask) ^ allBits | (mask | tokenBits) ^ allBits)
                        + (339 * reflectedValue + -337 * mask)))
                        + 479778224;
                int invertedToken = ~token;
                int noise = androidx.media3.common.a_2.a();
                int invertedNoise = ~noise;
                int noiseMask = ~(invertedNoise | 0x81f1de4b);
                Object[] secondResult;
                if (((int) (mixedLong >> 32) & (~(0x6fd16de4 | token) | 0xe5d8e7c6) * 272 + ((~(0x902e921b | token) | 0xa010820) * -272
                        + ((~(0x9a2f9a3b | invertedToken) | ~(0xefd9efe6 | token)) * -272 - 306653814)) | (int) mixedLong
                        & (noiseMask | 0x560c21b4)
                        * 84 + ((~(noise | 0x7e0e21b4) | 0x2863cc0a | noiseMask) * -84
                        + ((~(0xd79c33f5 | invertedNoise) | 0x61cc0a | ~(0x7e0e21b4 | invertedNoise) | ~(0xa9f3de4b | noise))
                        * -84 - 1905160647)))
                        == 1) {
                    secondResult = new Object[4];
                    secondResult[0] = new int[1];
                    int[] tokenCopy = (int[]) (secondResult[2] = new int[1]);
                    int[] status = (int[]) (secondResult[3] = new int[1]);
                    tokenCopy[0] = token;
                    // Flag 0xa marks a matching long test. Here slot 0 mixes the runtime's total
                    // memory with the salt instead of the token.
                    status[0] = token ^ 0xa;
                    secondResult[1] = null;
                    int memory = (int) Runtime.getRuntime().totalMemory();
                    int invertedMemory = ~memory;
                    int mixed = androidx.media3.common.a_2.y(~(memory | 0xca730c02) | 0x2584921d | ~(invertedMemory | 0x3fccfbff),
                            164, (0x2fc49a1f | memory) * 164 + ((~(0x358cf3fd | invertedMemory) | 0x2fc49a1f) * -328 - 1325925404),
                            16, salt);
                    int shifted = mixed ^ mixed << 13;
                    int shifted2 = shifted ^ shifted >>> 17;
                    ((int[]) secondResult[0])[0] = shifted2 ^ shifted2 << 5;
                } else {
                    secondResult = new Object[4];
                    int[] hash = (int[]) (secondResult[0] = new int[1]);
                    int[] tokenCopy = (int[]) (secondResult[2] = new int[1]);
                    int[] status = (int[]) (secondResult[3] = new int[1]);
                    tokenCopy[0] = token;
                    // Otherwise status stays equal to token and the file stages follow.
                    status[0] = token;
                    secondResult[1] = null;
                    int mixed = ComposeAndStringHelpers.mix(0xcfbfe359 | ~(0xcaee8e89 | token), 502,
                            ~(0xffbff37f | invertedToken) * -502 + ((~(0xcfbfe359 | token) | 0xcaae8209) * -502 - 220905924),
                            salt);
                    int shifted = mixed ^ mixed << 13;
                    int shifted2 = shifted ^ shifted >>> 17;
                    hash[0] = shifted2 ^ shifted2 << 5;
                    counterA = (counterB + 101) % 128;
                }
                // As before, a status that is not a pass returns at once.
                if (token != ((int[]) secondResult[3])[0]) {
                    counterB = (counterA + 27) % 128;
                    return secondResult;
                }
                String fileValue;
                // fileValue ends up holding the first line of the first file only when the file is
                // readable and that line differs from the decoded expected string. An unreadable
                // file, a matching line or a read error leave it null.
                valueRead: {
                    noValue: {
                        readFailed: {
                            Reader reader;
                            BufferedReader bufferedReader;
                            try {
                                int key = 1 - Drawable.resolveOpacity(0, 0);
                                Object[] path = new Object[1];
                                decodeString("",
                                        key, path);
                                File file = new File(((String) path[0]).intern());
                                if (!file.canRead()) {
                                    break noValue;
                                }
                                reader = new FileReader(file);
                                bufferedReader = new BufferedReader(reader);
                                boolean matches;
                                try {
                                    // readLine returns null for an empty file, and the equals call
                                    // then throws. The handler closes both readers and rethrows,
                                    // and the catch below turns that into a null fileValue.
                                    fileValue = bufferedReader.readLine();
                                    int expectedKey = 1 - TextUtils.getOffsetAfter("", 0);
                                    Object[] expected = new Object[1];
                                    decodeString("", expectedKey, expected);
                                    matches = fileValue.equals(((String) expected[0]).intern());
                                } catch (Throwable error) {
                                    reader.close();
                                    bufferedReader.close();
                                    throw error;
                                }
                                // A matching line counts as no value: the readers are closed and
                                // fileValue becomes null.
                                if (matches) {
                                    reader.close();
                                    bufferedReader.close();
                                    break noValue;
                                }
                            } catch (Exception e) {
                                break readFailed;
                            }
                            // The line differed here. The counter parity chooses the close path,
                            // and the odd path keeps fileValue as read.
                            int counter = counterA + 107;
                            counterB = counter % 128;
                            int parity = counter % 2;
                            try {
                                if (parity != 0) {
                                    reader.close();
                                    bufferedReader.close();
                                    break valueRead;
                                }
                                reader.close();
                                bufferedReader.close();
                            } catch (Exception e) {
                                break readFailed;
                            }
                            int crash = 44 / 0;
                            break valueRead;
                        }
                    }
                    fileValue = null;
                }
                boolean secondMatches;
                // secondMatches is true only when the second file is readable and its first line
                // equals the decoded expected string. The finally block closes both readers
                // whether or not the comparison throws, and an empty file ends as false through
                // the catch.
                compared: {
                    notCompared: {
                        try {
                            int key = 1 - (KeyEvent.getMaxKeyCode() >> 16);
                            Object[] path = new Object[1];
                            decodeString("",
                                    key, path);
                            File file = new File(((String) path[0]).intern());
                            if (file.canRead()) {
                                Reader reader = new FileReader(file);
                                BufferedReader bufferedReader = new BufferedReader(reader);
                                try {
                                    String line = bufferedReader.readLine();
                                    int expectedKey = 1 - Gravity.getAbsoluteGravity(0, 0);
                                    Object[] expected = new Object[1];
                                    decodeString("", expectedKey, expected);
                                    secondMatches = line.equals(((String) expected[0]).intern());
                                } finally {
                                    reader.close();
                                    bufferedReader.close();
                                }
                                break compared;
                            }
                        } catch (Exception e) {
                            break notCompared;
                        }
                        counterB = (counterA + 33) % 128;
                    }
                    secondMatches = false;
                }
                // The third file is read only after the second file matched, and it follows the
                // same rules: unreadable, empty or failing means false.
                if (secondMatches) {
                    boolean thirdMatches;
                    try {
                        int key = 1 - View.MeasureSpec.getSize(0);
                        Object[] path = new Object[1];
                        decodeString("",
                                key, path);
                        File file = new File(((String) path[0]).intern());
                        if (file.canRead()) {
                            Reader reader = new FileReader(file);
                            BufferedReader bufferedReader = new BufferedReader(reader);
                            try {
                                String line = bufferedReader.readLine();
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                int expectedKey = -(packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                                Object[] expected = new Object[1];
                                decodeString("", expectedKey, expected);
                                thirdMatches = line.equals(((String) expected[0]).intern());
                            } finally {
                                reader.close();
                                bufferedReader.close();
                            }
                        } else {
                            thirdMatches = false;
                        }
                    } catch (Exception e) {
                        thirdMatches = false;
                    }
                    // All three conditions must hold: the second and third files matched and the
                    // first file's line differed. This is the only result whose slot 1 is not
                    // null.
                    if (thirdMatches && fileValue != null) {
                        counterA = (counterB + 69) % 128;
                        Object[] detailResult = new Object[4];
                        int[] hash = (int[]) (detailResult[0] = new int[1]);
                        int[] tokenCopy = (int[]) (detailResult[2] = new int[1]);
                        int[] status = (int[]) (detailResult[3] = new int[1]);
                        tokenCopy[0] = token;
                        // Flag 0x14 marks this outcome; for token 5 the status is 17.
                        status[0] = token ^ 0x14;
                        detailResult[1] = fileValue;
                        int mixed = androidx.media3.common.a_2.y(~(0xc0a8608f | token), 113,
                                (~(invertedToken | 0xe5f9eeaf) | (~(0xda061153 | token) | 0xa8608c)) * -113
                                + ((~(0xc0a8608f | invertedToken) | 0x25f9eeac) * 226 - 1403923520), 16, salt);
                        int shifted = mixed ^ mixed << 13;
                        int shifted2 = shifted ^ shifted >>> 17;
                        hash[0] = shifted2 ^ shifted2 << 5;
                        return detailResult;
                    }
                }
                // Every stage passed: status equals token and slot 1 is null.
                Object[] finalResult = new Object[4];
                int[] hash = (int[]) (finalResult[0] = new int[1]);
                int[] tokenCopy = (int[]) (finalResult[2] = new int[1]);
                int[] status = (int[]) (finalResult[3] = new int[1]);
                tokenCopy[0] = token;
                status[0] = token;
                finalResult[1] = null;
                int mixed = ComposeAndStringHelpers.mix(~(token | 0xd2b42c36) | 0xc7fa45ac | ~(invertedToken | 0x2d4bd3c9), 45,
                        (~(0xc7fa45ac | token) | 0xc2b00424) * -45 + ((~(0xc7fa45ac | invertedToken) | 0x2d4bd3c9) * -90
                        + 883394824),
                        salt);
                int shifted = mixed ^ mixed << 13;
                int shifted2 = shifted ^ shifted >>> 17;
                hash[0] = shifted2 ^ shifted2 << 5;
                return finalResult;
            } catch (Throwable thrown) {
                // Any Throwable from the stages leaves unchanged through rethrow, even checked
                // ones this method does not declare.
                throw rethrow(thrown);
            }
        }

        /**
         * Builds lengthSeed*2+1 bytes by a running difference: the first byte is the start value,
         * and each later byte subtracts the next table byte from the previous one. valueSeed sets
         * the start value and offsetSeed the table position.
         */
        private static String decodeMethodName(byte lengthSeed, int offsetSeed, short valueSeed) {
            int value = valueSeed * 57 + 65;
            int position = 4 - offsetSeed * 3;
            byte[] source = methodNameBytes;
            int last = lengthSeed * 2;
            byte[] decoded = new byte[last + 1];
            int index = -1;
            // With no table loaded, the start value becomes position minus last and reading begins
            // one byte later.
            if (source == null) {
                int next = position;
                next++;
                value = position + -last;
                position = next;
            }
            while (true) {
                index++;
                decoded[index] = (byte) value;
                if (index == last) {
                    // new String(bytes, 0) uses the hibyte constructor, so each char is the byte
                    // value with a zero high byte.
                    return new String(decoded, 0);
                }
                byte delta = source[position];
                position++;
                value += -delta;
            }
        }

        /**
         * Decodes into a char array. permuteChars reorders the input using stringKey xored with a
         * constant and the caller's key. Then every char from index 4 on is xored with one of the
         * first four chars, passed through a reflectively loaded method taking three longs, and
         * written back. The first four chars only serve as xor partners and are left out of the
         * result.
         */
        private static void decodeString(String encoded, int key, Object[] out) {
            try {
                int counter = decodeCounterA + 63;
                decodeCounterB = counter % 128;
                if (counter % 2 == 0) {
                    throw null;
                }
                char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
                BitPermuter permuter = new BitPermuter();
                char[] permuted = BitPermuter.permuteChars(stringKey ^ 0xda40ad9ce5062414L, chars, key);
                // startIndex drives the loop, and only the second reflective call receives the
                // permuter. That call must advance startIndex, or the loop never reaches the end.
                permuter.startIndex = 4;
                while (true) {
                    int position = permuter.startIndex;
                    if (position >= permuted.length) {
                        break;
                    }
                    // endIndex is the position counted from the start of the decoded part, and it
                    // is what the first call receives as its offset.
                    int offset = permuter.endIndex = position - 4;
                    // The xor partner is position % 4, so position 9 pairs with index 1. Indices 0
                    // to 3 are never overwritten because writes start at 4.
                    long mixedChar = permuted[position] ^ permuted[position % 4];
                    long offsetLong = offset;
                    long keyCopy = stringKey;
                    Throwable failure;
                    failed: {
                        char charValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = keyCopy;
                            args[1] = offsetLong;
                            args[0] = mixedChar;
                            // The char transform is cached under a fixed id and loaded on a miss
                            // with three long parameters; its result is unboxed as a Character.
                            Object method = ReflectionCache.lookup(-452635307);
                            if (method == null) {
                                char keyChar = (char) TextUtils.getTrimmedLength("");
                                int keyOffset = TextUtils.indexOf("", "", 0, 0) + 1869;
                                int keyLength = 20 - Color.argb(0, 0, 0, 0);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                String name = decodeMethodName(zero, zeroCopy, (byte) (zeroCopy + 1));
                                Class<?>[] types = new Class<?>[3];
                                Class<Long> longType = long.class;
                                types[0] = longType;
                                types[1] = longType;
                                types[2] = longType;
                                method = ReflectionCache.load(keyChar, keyOffset, keyLength, -1130366773, false, name, types);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break failed;
                        }
                        permuted[position] = charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = permuter;
                            args[0] = permuter;
                            Object method = ReflectionCache.lookup(-232675929);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                char keyChar = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 17148);
                                int keyOffset = 1178 - TextUtils.lastIndexOf("", '0', 0);
                                float minVolume = AudioTrack.getMinVolume();
                                int keyLength = 19 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = ReflectionCache.load(keyChar, keyOffset, keyLength, -1413806023, false,
                                        decodeMethodName(zero, zeroCopy, (byte) zeroCopy),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Only a successful advance continues the loop. A failure in either
                            // call falls through to the rethrow below.
                            continue;
                        } catch (Throwable error) {
                            failure = error;
                        }
                    }
                    // The InvocationTargetException is unwrapped as in integrityCheck, so the
                    // target's own error surfaces.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // Keeps everything after the four partner chars.
                String decoded = new String(permuted, 4, permuted.length - 4);
                int endCounter = decodeCounterB + 123;
                decodeCounterA = endCounter % 128;
                if (endCounter % 2 != 0) {
                    throw null;
                }
                // The result goes back through out[0] because the method returns void.
                out[0] = decoded;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Uses the same running-difference scheme as decodeMethodName, but writes 1 - 4*lengthSeed
         * bytes and starts from valueSeed*4+99.
         */
        private static void decodeName(byte valueSeed, short lengthSeed, byte offsetSeed, Object[] out) {
            int value = valueSeed * 4 + 99;
            int length = 1 - lengthSeed * 4;
            int position = offsetSeed + 4;
            byte[] source = nameBytes;
            byte[] decoded = new byte[length];
            int index;
            // With no table loaded, the start value is lowered by the length.
            if (source == null) {
                value += -length;
                index = 0;
            } else {
                index = 0;
            }
            while (true) {
                int next = index + 1;
                decoded[index] = (byte) value;
                position++;
                // The loop stops once length bytes are written, before it reads another table
                // byte.
                if (next == length) {
                    out[0] = new String(decoded, 0);
                    return;
                }
                value += -source[position];
                index = next;
            }
        }

        /**
         * Sets the table and seed for decodeName; the static block calls this before any decode.
         */
        public static void initNameBytes() {
            nameBytes = new byte[]{};
            nameSeed = 228;
        }

        /**
         * Sets the table and seed for decodeMethodName; the static block calls this first of all.
         */
        public static void initMethodNameBytes() {
            methodNameBytes = new byte[]{};
            methodNameSeed = 57;
        }

        /**
         * Tests bits of the wrapped object's tag. On the odd counter path it tests 0x10, the same
         * bit Parser.normalizeTag clears before comparing, so tag 144 reports true while 128
         * reports false.
         */
        public final boolean hasCapabilityFlag() {
            int counter = counterA + 13;
            counterB = counter % 128;
            int parity = counter % 2;
            int tag = getTag();
            if (parity == 0 ? (tag & 0x1e) != 0 : (tag & 0x10) != 0) {
                return true;
            }
            int endCounter = counterB + 63;
            counterA = endCounter % 128;
            if (endCounter % 2 != 0) {
                int crash = 3 / 0;
            }
            return false;
        }

        /**
         * On the path that returns, gives the wrapped object's own data. encode does not use this
         * method and calls seosData directly.
         */
        public final byte[] getSeosData() {
            int counter = counterA + 119;
            counterB = counter % 128;
            int parity = counter % 2;
            SeosObject wrapped = object;
            if (parity == 0) {
                wrapped.seosData();
                throw null;
            }
            byte[] data = wrapped.seosData();
            counterA = (counterB + 55) % 128;
            return data;
        }

        /**
         * Reads the wrapped object's tag number, which encode uses as the TLV tag. The path that
         * returns needs counterB + 121 to be even.
         */
        public final int getTag() {
            int counter = counterB + 121;
            counterA = counter % 128;
            int parity = counter % 2;
            SeosTag tag = object.seosTag();
            if (parity != 0) {
                tag.tag();
                throw null;
            }
            int value = tag.tag();
            int endCounter = counterA + 63;
            counterB = endCounter % 128;
            if (endCounter % 2 == 0) {
                int crash = 82 / 0;
            }
            return value;
        }

        /**
         * The unchecked cast to T is erased, so any Throwable, checked or not, is thrown as it is.
         * Callers write throw rethrow(...) so their method still ends in a throw for flow
         * analysis.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Parsable for the outer tag: canParse accepts SEOS_TAG, and parse rebuilds a
     * WritableSeosObjectImpl from the content bytes, expecting the parts in the order
     * buildSeosData writes them.
     */
    public static final class Parser implements Parsable {
        private static byte[] tableBytes = null;
        private static int tableSeed;
        private static int textCounterA;
        private static int textCounterB;
        private static int parseCounterA;
        private static int parseCounterB;
        /**
         * Key xored, together with a constant, into every value decodeText produces.
         */
        private static long textKey;

        static {
            tableSeed = 0;
            initTableBytes();
            textCounterA = 0;
            textCounterB = 1;
            parseCounterA = 0;
            parseCounterB = 1;
            textKey = 5478806025951128441L;
        }

        /**
         * Reads objects from the stream. The first must normalise to 128 (header) and the second
         * to 129 (payload). Each later one must normalise to 130 (optional header) or 131
         * (optional trailer), until readObject returns null. A repeated 130 or 131 replaces the
         * earlier one, so the last occurrence wins. Any other tag, or an IOException from the
         * stream, becomes an ErrorFactory parse error.
         */
        private static WritableSeosObjectImpl parseObject(byte[] data) {
            try {
                WritableSeosObjectImpl parsed;
                // try-with-resources closes the stream on normal exit and on any thrown error.
                try (SeosInputStream stream = new SeosInputStream(data)) {
                    SeosObjectWrapper header = expectTag(128, stream.readObject());
                    SeosObjectWrapper payload = expectTag(129, stream.readObject());
                    Object[] headerArgs = new Object[0];
                    int headerSeed = PrivacyKeysetImpl.factorySeed();
                    // Both optional parts start as what Result2.invokeFactory returns for an empty
                    // argument array, and each is replaced only when a matching object is read.
                    Result2<SeosObjectWrapper> optionalHeader = (Result2<SeosObjectWrapper>) Result2.invokeFactory(headerArgs,
                            PrivacyKeysetImpl.factorySeed(), 1785779082, headerSeed, PrivacyKeysetImpl.factorySeed(), -1785779082,
                            PrivacyKeysetImpl.factorySeed());
                    Object[] trailerArgs = new Object[0];
                    int trailerSeed = PrivacyKeysetImpl.factorySeed();
                    Result2<SeosObjectWrapper> optionalTrailer = (Result2<SeosObjectWrapper>) Result2.invokeFactory(trailerArgs,
                            PrivacyKeysetImpl.factorySeed(), 1785779082, trailerSeed, PrivacyKeysetImpl.factorySeed(), -1785779082,
                            PrivacyKeysetImpl.factorySeed());
                    parseCounterB = (parseCounterA + 55) % 128;
                    // Optional objects follow until the end of the stream
                    SeosObject object;
                    // readObject returning null marks the end of the data and ends the loop.
                    while ((object = stream.readObject()) != null) {
                        // Tags are normalised as in expectTag, so on the odd counter path 146
                        // counts as 130 and 147 as 131.
                        int tag = normalizeTag(object.seosTag().tag());
                        Result2<SeosObjectWrapper> present = Result2.of(new SeosObjectWrapper(object));
                        if (tag == 130) {
                            optionalHeader = present;
                            continue;
                        }
                        // Any tag other than 130 or 131 rejects the whole object instead of being
                        // skipped.
                        if (tag != 131) {
                            int key = 2699 - View.getDefaultSize(0, 0);
                            Object[] message = new Object[1];
                            decodeText("",
                                    key, message);
                            throw ErrorFactory.parseError(((String) message[0]).intern());
                        }
                        parseCounterA = (parseCounterB + 5) % 128;
                        optionalTrailer = present;
                    }
                    // The object is built only after the stream is exhausted, so a partly read
                    // object is never returned.
                    parsed = new WritableSeosObjectImpl(header, payload, optionalHeader, optionalTrailer);
                } catch (IOException e) {
                    // Stream failures get their own decoded message but go through the same
                    // ErrorFactory.parseError path.
                    int key = 41981 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    Object[] message = new Object[1];
                    decodeText("",
                            key, message);
                    throw ErrorFactory.parseError(((String) message[0]).intern());
                }
                parseCounterB = (parseCounterA + 89) % 128;
                return parsed;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Wraps the object if its normalised tag equals expectedTag, and otherwise throws a parse
         * error. For expectedTag 128, a raw tag of 144 passes on the odd path because bit 0x10 is
         * cleared.
         */
        private static SeosObjectWrapper expectTag(int expectedTag, SeosObject object) {
            parseCounterA = (parseCounterB + 41) % 128;
            if (normalizeTag(object.seosTag().tag()) != expectedTag) {
                int key = (ViewConfiguration.getEdgeSlop() >> 16) + 30893;
                Object[] message = new Object[1];
                decodeText("",
                        key, message);
                throw ErrorFactory.parseError(((String) message[0]).intern());
            }
            SeosObjectWrapper wrapper = new SeosObjectWrapper(object);
            parseCounterA = (parseCounterB + 11) % 128;
            return wrapper;
        }

        /**
         * Running-difference decoder like decodeMethodName, writing 1 - 3*lengthSeed bytes
         * starting from 71 - 2*valueSeed. decodeText uses it to name the methods it loads.
         */
        private static String decodeTableName(byte valueSeed, int offsetSeed, int lengthSeed) {
            int position = 3 - offsetSeed * 2;
            int scaled = lengthSeed * 3;
            byte[] source = tableBytes;
            int value = 71 - valueSeed * 2;
            byte[] decoded = new byte[1 - scaled];
            int last = 0 - scaled;
            int index;
            if (source == null) {
                value += -position;
                index = 0;
            } else {
                index = 0;
            }
            while (true) {
                position++;
                decoded[index] = (byte) value;
                int next = index + 1;
                if (index == last) {
                    return new String(decoded, 0);
                }
                value += -source[position];
                index = next;
            }
        }

        /**
         * On the odd counter path bit 0x10 is cleared: 0x90 (144) becomes 0x80 (128), while 0x83
         * (131) is unchanged.
         */
        private static int normalizeTag(int tag) {
            int counter = parseCounterA + 3;
            parseCounterB = counter % 128;
            if (counter % 2 == 0) {
                return tag & 0x66;
            }
            return tag & ~0x10;
        }

        /**
         * Decodes in two passes driven by the IndexPair state seeded with key. The first pass maps
         * each char through a loaded method taking the char and the state, then xors the long
         * result with textKey and a constant. The second pass narrows each long back to a char.
         * Both passes rely on the loaded advance method to move state.index, since nothing else
         * here changes it.
         */
        private static void decodeText(String encoded, int key, Object[] out) {
            try {
                int counter = textCounterB + 77;
                textCounterA = counter % 128;
                if (counter % 2 != 0) {
                    throw null;
                }
                Object chars;
                if (encoded != null) {
                    chars = encoded.toCharArray();
                    textCounterB = (textCounterA + 91) % 128;
                } else {
                    chars = encoded;
                }
                char[] input = (char[]) chars;
                // state.seed holds the caller's key, and state.index is the position that both
                // passes read.
                IndexPair state = new IndexPair();
                state.seed = key;
                int length = input.length;
                // One long per input char keeps the first pass's results until the second pass
                // turns them into chars.
                long[] mixed = new long[length];
                state.index = 0;
                Throwable failure;
                while (true) {
                    int position = state.index;
                    if (position >= input.length) {
                        char[] result = new char[length];
                        state.index = 0;
                        while (true) {
                            int outPosition = state.index;
                            if (outPosition >= input.length) {
                                String decoded = new String(result);
                                textCounterB = (textCounterA + 105) % 128;
                                out[0] = decoded;
                                return;
                            }
                            // Only the low 16 bits of each long survive the narrowing cast to
                            // char.
                            result[outPosition] = (char) (int) mixed[outPosition];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.lookup(-330060620);
                                if (method == null) {
                                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                    char keyChar = (char) ((packedPosition < 0L ? -1
                                            : packedPosition == 0L ? 0 : 1) + 8938);
                                    float complexValue = TypedValue.complexToFloat(0);
                                    int keyOffset = 2134 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
                                    int keyLength = View.MeasureSpec.getSize(0) + 20;
                                    // The advance method's name seeds come from tableSeed masked
                                    // to its low three bits.
                                    byte nameSeed = (byte) (tableSeed & 7);
                                    byte offset = (byte) (nameSeed - 1);
                                    method = ReflectionCache.load(keyChar, keyOffset, keyLength, -1245118166, false,
                                            decodeTableName(nameSeed, offset, (byte) offset),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break;
                            }
                        }
                        break;
                    }
                    char current = input[position];
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) current;
                        // The char goes in as an int along with the state twice. The method is
                        // cached under a fixed id and loaded on a miss with an int and two Object
                        // parameters.
                        Object method = ReflectionCache.lookup(-1984557015);
                        if (method == null) {
                            char keyChar = (char) (62864 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                            int keyOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1160;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int keyLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 18;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = ReflectionCache.load(keyChar, keyOffset, keyLength, -802374217, false,
                                    decodeTableName(zero, zeroCopy, (byte) zeroCopy),
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break;
                    }
                    // The xor key is the same for every char, so any variation from one char to
                    // the next comes from the loaded method's result.
                    mixed[position] = value ^ (textKey ^ 0xaf958f5b002668efL);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.lookup(-330060620);
                        if (method == null) {
                            char keyChar = (char) (8938 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                            int keyOffset = Color.red(0) + 2134;
                            int keyLength = Color.rgb(0, 0, 0) + 16777236;
                            byte nameSeed = (byte) (tableSeed & 7);
                            byte offset = (byte) (nameSeed - 1);
                            method = ReflectionCache.load(keyChar, keyOffset, keyLength, -1245118166, false,
                                    decodeTableName(nameSeed, offset, (byte) offset),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable error) {
                        failure = error;
                    }
                    break;
                }
                // Reached only after a reflective call failed; the target's cause is rethrown when
                // present, and the failure itself otherwise.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Sets the table and seed for decodeTableName; decodeText reads the low three bits of
         * tableSeed.
         */
        public static void initTableBytes() {
            tableBytes = new byte[]{};
            tableSeed = 97;
        }

        /**
         * Accepts exactly when tag equals SEOS_TAG by SeosTag.equals.
         */
        @Override
        public final boolean canParse(SeosTag tag, SeosTag secondaryTag, byte[] data) {
            parseCounterB = (parseCounterA + 19) % 128;
            boolean matches = tag.equals(SEOS_TAG);
            int counter = parseCounterB + 121;
            parseCounterA = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            return matches;
        }

        /**
         * Delegates to parseObject, and parse errors from it propagate unchanged to the caller.
         */
        @Override
        public final SeosObject parse(SeosTag tag, SeosTag secondaryTag, byte[] data) {
            int counter = parseCounterA + 95;
            parseCounterB = counter % 128;
            if (counter % 2 == 0) {
                parseObject(data);
                throw null;
            }
            WritableSeosObjectImpl parsed = parseObject(data);
            int endCounter = parseCounterB + 89;
            parseCounterA = endCounter % 128;
            if (endCounter % 2 != 0) {
                throw null;
            }
            return parsed;
        }

        /**
         * The same unchecked rethrow as in SeosObjectWrapper, kept private to Parser.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
