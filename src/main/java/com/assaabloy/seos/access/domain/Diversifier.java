/*
 * Wraps the diversifier data object carried under SEOS tag 207 and caps its payload at 14 bytes.
 * The constructor passes the bytes to WritableSeosObjectBase, then builds a validation label
 * through transformChars and checks the length. transformChars runs each character through two
 * methods that ReflectionCache looks up or resolves, can rotate and reverse the result, and uses
 * decodeString to build a name for one lookup. The static counters are shared across all instances
 * and calls, with no per-object state. The overridden accessors delegate to the base class and
 * only update those counters on the way.
 */
package com.assaabloy.seos.access.domain;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.seos.access.internal.util.DataValidator;
import com.assaabloy.seos.access.internal.util.HexUtils;
import com.c.codec.TripleIndex;

import java.lang.reflect.Method;

public final class Diversifier extends WritableSeosObjectBase {

    /**
     * Upper bound handed to DataValidator.length in the constructor, so an accepted payload is 0
     * to 14 bytes long.
     */
    private static final int MAX_DIVERSIFIER_DATA_SIZE = 14;

    /**
     * Passed as the second argument to the reflective character transform for every character,
     * next to the shifted character.
     */
    private static int seed;

    // Branch-guard counters; the guarded branches are never taken.
    private static int guardA;
    private static int guardB;
    private static int tempD;
    private static int tempE;
    private static int opSlotA;
    private static int opSlotC;

    /**
     * Its low two bits choose the arguments to decodeString inside transformChars; initStringTable
     * sets it together with stringTable.
     */
    private static int stringKey;
    /**
     * Read only by decodeString, which subtracts its entries from a running value while building a
     * string.
     */
    private static byte[] stringTable;

    /**
     * Parser.canParse matches on this tag alone, so every object carrying tag 207 becomes a
     * Diversifier.
     */
    public static final SeosTag DIVERSIFIER_TAG;

    static {
        stringKey = 0;
        // Runs first in the static block, so stringKey and stringTable are set before anything
        // later in class setup can reach decodeString.
        initStringTable();
        guardA = 0;
        guardB = 1;
        tempD = 0;
        tempE = 1;
        opSlotA = 0;
        opSlotC = 1;
        initSeed();
        DIVERSIFIER_TAG = new SeosTag(207);
        tempE = (tempD + 33) % 128;
        if ((tempD + 33) % 2 == 0) {
            Object nullRef = null;
            nullRef.hashCode();
        }
    }

    /**
     * The validation runs after super(...) has taken the array, so a payload that fails the check
     * leaves the constructor through the exception from DataValidator and no instance is returned.
     */
    public Diversifier(byte[] data) {
        super(DIVERSIFIER_TAG, data, true, AmrObjectPriority.DIVERSIFIER_PRIORITY);
        long packedPositionGroup = ExpandableListView.getPackedPositionForGroup(0);
        Object[] result = new Object[1];
        // The sign of the packed group position (0, -1 or 1) is added to 135 to form the
        // per-character offset; the label comes back in result[0].
        transformChars((packedPositionGroup == 0 ? 0 : packedPositionGroup < 0 ? -1 : 1) + 135, true, "", 2 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 4 - (android.os.Process.getThreadPriority(0) + 20 >> 6), result);
        // The label built above is interned and passed to DataValidator.length as its message
        // argument.
        DataValidator.length(data, 0, MAX_DIVERSIFIER_DATA_SIZE, ((String) result[0]).intern());
    }

    /**
     * Builds a string from inputString: each character is shifted by charAdjustOff and transformed
     * by a reflective call with seed, then the array is rotated left by swapOff and, when
     * reverseResult is set, reversed; the result goes to output[0], and checked exceptions leave
     * unchecked through rethrowUnchecked.
     */
    private static void transformChars(int charAdjustOff, boolean reverseResult, String inputString, int swapOff, int swapLen, Object[] output) {
        try {
            char[] inputChars = null;
            // With a null inputString, inputChars stays null and the first read in the loop throws
            // once swapLen is positive.
            if (inputString != null) {
                guardA = (guardB + 45) % 128;
                inputChars = inputString.toCharArray();
                guardB = (guardA + 125) % 128;
            }
            TripleIndex indexContainer = new TripleIndex();
            indexContainer.low = 0;

            // Sized by swapLen and not by the input length, so inputString must hold at least
            // swapLen characters or the read below goes out of bounds.
            char[] workChars = new char[swapLen];

            // This loop never increments indexContainer.low itself; it moves forward only through
            // the second reflective call, which receives indexContainer.
            while (indexContainer.low < swapLen) {
                indexContainer.high = inputChars[indexContainer.low];
                char adjustedChar = (char) (indexContainer.high + charAdjustOff);
                Object[] methodArgs = new Object[]{Integer.valueOf(adjustedChar), Integer.valueOf(seed)};
                char transformedChar;
                try {
                    // A cached Method is tried first, and ReflectionCache.resolve runs only on a
                    // cache miss.
                    Object charTransformMethod = ReflectionCache.lookup(1681708831);
                    if (charTransformMethod == null) {
                        // stringKey & 3 keeps the value in 0 to 3, and keyOffset is one less than
                        // it; both feed decodeString.
                        byte keyBits = (byte) (stringKey & 3);
                        byte keyOffset = (byte) (keyBits - 1);
                        String s = decodeString(keyBits, keyOffset, (byte) keyOffset);
                        charTransformMethod = ReflectionCache.resolve(
                                (char) (ExpandableListView.getPackedPositionType(0) + 14039),
                                1579 - Gravity.getAbsoluteGravity(0, 0),
                                17 - TextUtils.lastIndexOf("", '0'),
                                1034320513,
                                false,
                                s,
                                new Class[]{Integer.TYPE, Integer.TYPE});
                    }
                    // The invoked method must return a Character; any other return type fails this
                    // cast inside the try and is rethrown.
                    transformedChar = (Character) ((Method) charTransformMethod).invoke(null, methodArgs);
                } catch (Throwable e) {
                    // Method.invoke wraps errors from the target in InvocationTargetException, so
                    // the cause is thrown when present and the wrapper only when there is none.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                workChars[indexContainer.low] = transformedChar;
                // The same TripleIndex is passed as both arguments, so whatever the called method
                // writes to it is what the loop condition reads next.
                Object[] sliceMethodArgs = new Object[]{indexContainer, indexContainer};
                try {
                    Object sliceMethod = ReflectionCache.lookup(1093251537);
                    if (sliceMethod == null) {
                        sliceMethod = ReflectionCache.resolve(
                                (char) (Color.argb(0, 0, 0, 0) + 16401),
                                1929 - (CdmaCellLocation.convertQuartSecToDecDegrees(0) > 0.0d ? 1 : CdmaCellLocation.convertQuartSecToDecDegrees(0) == 0.0d ? 0 : -1),
                                TextUtils.getOffsetAfter("", 0) + 20,
                                414391375,
                                false,
                                decodeString((byte) 0, (byte) 0, (byte) 0),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) sliceMethod).invoke(null, sliceMethodArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                guardB = (guardA + 51) % 128;
            }

            // Left rotation by swapOff: for "abcde" with swapLen 5 and swapOff 2, tmp[0..2) "ab"
            // goes to positions 3 and 4 and tmp[2..5) "cde" goes to 0 to 2, giving "cdeab";
            // swapOff must not exceed swapLen.
            if (swapOff > 0) {
                guardA = (guardB + 53) % 128;
                indexContainer.mid = swapOff;
                // A copy is needed because both arraycopy calls write into workChars while reading
                // the old order.
                char[] tmpArray = new char[swapLen];
                System.arraycopy(workChars, 0, tmpArray, 0, swapLen);
                System.arraycopy(tmpArray, 0, workChars, swapLen - indexContainer.mid, indexContainer.mid);
                System.arraycopy(tmpArray, indexContainer.mid, workChars, 0, swapLen - indexContainer.mid);
            }

            // Reverses after any rotation, so with the example above "cdeab" becomes "baedc".
            if (reverseResult) {
                char[] tempArray = new char[swapLen];
                indexContainer.low = 0;
                guardA = (guardB + 105) % 128;
                while (indexContainer.low < swapLen) {
                    // The index again moves forward only through the reflective call below, as in
                    // the first loop.
                    tempArray[indexContainer.low] = workChars[swapLen - indexContainer.low - 1];
                    Object[] finalSliceArgs = new Object[]{indexContainer, indexContainer};
                    try {
                        Object finalSliceMethod = ReflectionCache.lookup(1093251537);
                        if (finalSliceMethod == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            finalSliceMethod = ReflectionCache.resolve(
                                    (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 16400),
                                    Drawable.resolveOpacity(0, 0) + 1929,
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 20,
                                    414391375,
                                    false,
                                    decodeString((byte) 0, (byte) 0, (byte) 0),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) finalSliceMethod).invoke(null, finalSliceArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                workChars = tempArray;
            }

            Object resultString = new String(workChars);
            output[0] = resultString;
        } catch (Throwable undeclared) {
            // The Throwable, checked or not, is rethrown as is and is not wrapped.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Public and static, so a call at any time replaces the table and key that decodeString and
     * transformChars read.
     */
    public static void initStringTable() {
        stringTable = new byte[]{};
        stringKey = 237;
    }

    public static void initSeed() {
        seed = -1023632162;
    }

    /**
     * Produces outLen * 3 + 1 bytes: the first is terminator * 2 + 70, and each next one subtracts
     * stringTable[keyIdx] from the running value, with keyIdx starting at 4 - keyOffset * 4; the
     * bytes become chars through the high-byte-0 String constructor.
     */
    private static String decodeString(byte terminator, short keyOffset, short outLen) {
        int keyIdx = 4 - (keyOffset * 4);
        int resultLen = (outLen * 3) + 1;
        byte[] tmpArray = stringTable;
        boolean useTermination = tmpArray == null;
        byte[] outBytes = new byte[resultLen];
        int outIdx = 0;
        int runningValue = (terminator * 2) + 70;
        // Only when stringTable is null is the start value reflected against resultLen and the
        // table index moved up by one.
        if (useTermination) {
            runningValue = resultLen + (-runningValue);
            keyIdx++;
        }
        while (true) {
            outBytes[outIdx] = (byte) runningValue;
            outIdx++;
            if (outIdx == resultLen) {
                return new String(outBytes, 0);
            }
            int adjustment = -tmpArray[keyIdx];
            keyIdx++;
            runningValue = adjustment + runningValue;
        }
    }

    @Override
    public final AmrObjectPriority amrObjectPriority() {
        // Each override steps opSlotA or opSlotC by a constant modulo 128, so both counters stay
        // in 0 to 127 while the result comes from the base class.
        int next = opSlotC + 115;
        opSlotA = next % 128;
        if (next % 2 != 0) {
            super.amrObjectPriority();
            throw null;
        }
        return super.amrObjectPriority();
    }

    @Override
    public final boolean equals(Object o) {
        int next = opSlotC + 45;
        opSlotA = next % 128;
        if (next % 2 != 0) {
            super.equals(o);
            throw null;
        }
        return super.equals(o);
    }

    @Override
    public final int hashCode() {
        opSlotC = (opSlotA + 3) % 128;
        int hashCode = super.hashCode();
        int next = opSlotA + 65;
        opSlotC = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return hashCode;
    }

    @Override
    public final byte[] seosData() {
        int next = opSlotA + 119;
        opSlotC = next % 128;
        if (next % 2 == 0) {
            super.seosData();
            throw null;
        }
        byte[] data = super.seosData();
        opSlotC = (opSlotA + 125) % 128;
        return data;
    }

    @Override
    public final SeosTag seosTag() {
        opSlotC = (opSlotA + 121) % 128;
        SeosTag tag = super.seosTag();
        int next = opSlotA + 59;
        opSlotC = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return tag;
    }

    @Override
    public final byte[] tlvEncode() {
        opSlotC = (opSlotA + 103) % 128;
        byte[] encoded = super.tlvEncode();
        opSlotC = (opSlotA + 23) % 128;
        return encoded;
    }

    @Override
    public final String toString() {
        // Produces text like Diversifier{data=0A0B}, with the payload hex-encoded through
        // seosData().
        String result = new StringBuilder("Diversifier{data=").append(HexUtils.toHex(seosData())).append("}").toString();
        opSlotC = (opSlotA + 65) % 128;
        return result;
    }

    @Override
    public final boolean writeEmpty() {
        int next = opSlotA + 87;
        opSlotC = next % 128;
        if (next % 2 == 0) {
            super.writeEmpty();
            throw null;
        }
        boolean writeEmpty = super.writeEmpty();
        int after = opSlotC + 75;
        opSlotA = after % 128;
        if (after % 2 != 0) {
            int unused = 72 / 0;
        }
        return writeEmpty;
    }

    /**
     * U is inferred as RuntimeException at the call site, so a checked Throwable is thrown without
     * a throws clause; the RuntimeException return type lets callers write throw
     * rethrowUnchecked(...) so the compiler sees the path end.
     */
    private static <U extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws U {
        throw (U) throwable;
    }

    public static class Parser implements Parsable<Diversifier> {

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean canParse(final SeosTag tag, final SeosTag parentTag, final byte[] data) {
            // parentTag and data are ignored; only the tag decides.
            return tag.equals(DIVERSIFIER_TAG);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public Diversifier parse(final SeosTag tag, final SeosTag parentTag, final byte[] data) {
            return new Diversifier(data);
        }
    }
}
