/*
 * Parses ASN.1 BER-style tag-length-value data held in a byte array. readTagHeader decodes a tag's
 * identifier bytes into a TlvHeader, readLength decodes the length field that follows into a
 * TlvLength, and createTag joins the two into a TlvTag that records where the value bytes lie.
 * readTagAt passes the header result on to a CryptoFunction over the same input, and parseTags
 * calls readTagAt over and over to walk a byte range, using each tag's end offset as the next
 * start. Read failures come back as Result2 values rather than exceptions; only bad range
 * arguments to parseTags throw, with message text built at run time by decryptChars.
 */
package com.assaabloy.seos.tlv;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.seos.access.auth.PrivacyKeysetImpl;
import com.assaabloy.seos.ake.DispatchFunction;
import com.assaabloy.seos.codec.ByteArrays;
import com.assaabloy.seos.codec.Result2;
import com.assaabloy.seos.session2.CryptoFunction;
import com.c.codec.Marker;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class TlvParser {
    /**
     * Key bytes read by decodeString; initDecryptState sets this to an empty array.
     */
    private static byte[] decryptKey = null;
    private static int decryptOffset = 0;
    /**
     * These three values, set by initConstants, are XORed into every character decryptChars
     * produces, so changing them changes every decoded message.
     */
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;
    /**
     * Loop counters updated inside decryptChars; they are shared static state, not per call.
     */
    private static int tmpIndexA;
    private static int tmpIndexB;
    private static int stateJ;
    private static int stateI;
    private static int stateC;
    private static int stateG;
    /**
     * Set true by the static initializer; while it is false, parseTags asserts that a successful
     * parse found at least one tag.
     */
    private static boolean scramblerEnabled;

    static {
        // initDecryptState and initConstants must run here, before any decryptChars call, because
        // the key array and XOR constants they set are read on every decode.
        initDecryptState();
        tmpIndexA = 0;
        tmpIndexB = 1;
        stateJ = 0;
        stateI = 1;
        stateC = 0;
        stateG = 1;
        initConstants();
        stateI = (stateJ + 55) % 128;
        scramblerEnabled = true;
    }

    /**
     * The length field is read at header.headerEnd, the first byte after the identifier bytes; see
     * parseValueOf.
     */
    public static Result2 parseValue(byte[] input, TlvHeader header) {
        return parseValueOf(input, header);
    }

    /**
     * Walks input[start, end) one tag at a time and collects each tag read. The range must satisfy
     * 0 <= start <= end <= input.length: start > end throws IllegalArgumentException, and a
     * negative start or an end past the array throws IndexOutOfBoundsException. A read failure, or
     * a last tag that runs past end, gives a failure Result2 instead of a partial list.
     */
    private static Result2<List<TlvTag>> parseTags(byte[] input, int start, int end) {
        int counter = stateC;
        stateG = (counter + 31) % 128;
        if (start <= end) {
            if (start >= 0) {
                counter += 5;
                stateG = counter % 128;
                if (counter % 2 == 0) {
                    int length = input.length;
                    throw null;
                }
                if (end <= input.length) {
                    ArrayList<TlvTag> tags = new ArrayList<>();
                    // An empty range yields an empty list without reading any byte.
                    if (start == end) {
                        Result2 result = Result2.of(tags);
                        stateC = (stateG + 27) % 128;
                        return result;
                    }
                    // Each pass resumes at the previous tag's end. Example: range 0..5 holding a
                    // 2-byte and a 3-byte tag gives ends 2 and then 5, so the loop stops with
                    // start == end and both tags are returned.
                    while (start < end) {
                        Result2<TlvTag> tagResult = readTagAt(input, start);
                        if (!tagResult.isSuccess()) {
                            // Breaking here leaves start below end, so the check after the loop
                            // turns a failed read into a failure result.
                            break;
                        }
                        int flip = stateC + 7;
                        stateG = flip % 128;
                        if (flip % 2 == 0) {
                            tags.add(tagResult.get());
                            start = tagResult.get().end;
                            int unused = 79 / 0;
                            continue;
                        }
                        tags.add(tagResult.get());
                        start = tagResult.get().end;
                    }
                    // Catches a tag that overruns the range: if the second tag above claimed four
                    // value bytes it would end at 6, the loop would stop, and 6 != 5 would fail.
                    if (start != end) {
                        Object[] args = new Object[0];
                        int token = PrivacyKeysetImpl.token();
                        return (Result2) Result2.failure(args, PrivacyKeysetImpl.token(), 1785779082, token,
                                PrivacyKeysetImpl.token(), -1785779082, PrivacyKeysetImpl.token());
                    }
                    if (!scramblerEnabled) {
                        stateC = (stateG + 111) % 128;
                        if (tags.isEmpty()) {
                            throw new AssertionError();
                        }
                    }
                    return Result2.of(tags);
                }
            }
            // Reached when start is negative or end exceeds input.length; the message joins
            // fragments from decryptChars with start, end and input.length in that order.
            StringBuilder message = new StringBuilder();
            int startKey = -1516423338 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            char startMask = (char) (KeyEvent.getMaxKeyCode() >> 16);
            Object[] startPart = new Object[1];
            decryptChars("", "\0\0\0\0", "", startKey, startMask, startPart);
            StringBuilder withStart = message.append(((String) startPart[0]).intern()).append(start);
            int endKey = -1165583784 - (KeyEvent.getMaxKeyCode() >> 16);
            char endMask = (char) (android.os.Process.getGidForName("") + 1);
            Object[] endPart = new Object[1];
            decryptChars("", "\0\0\0\0",
                    "", endKey, endMask, endPart);
            StringBuilder withEnd = withStart.append(((String) endPart[0]).intern()).append(end);
            int sizeKey = View.MeasureSpec.getMode(0);
            char sizeMask = (char) (40215 - Color.blue(0));
            Object[] sizePart = new Object[1];
            decryptChars("", "\0\0\0\0",
                    "",
                    sizeKey, sizeMask, sizePart);
            StringBuilder withSize = withEnd.append(((String) sizePart[0]).intern()).append(input.length);
            int tailKey = Color.argb(0, 0, 0, 0) + 2130354148;
            char tailMask = (char) (15129 - KeyEvent.getDeadChar(0, 0));
            Object[] tailPart = new Object[1];
            decryptChars("", "\0\0\0\0", "", tailKey, tailMask, tailPart);
            String text = withSize.append(((String) tailPart[0]).intern()).toString();
            throw new IndexOutOfBoundsException(text);
        }
        // Reached only when start > end; this message carries start and end but not the array
        // length.
        StringBuilder message = new StringBuilder();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int startKey = -1516423337 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        char startMask = (char) (ViewConfiguration.getTouchSlop() >> 8);
        Object[] startPart = new Object[1];
        decryptChars("", "\0\0\0\0", "", startKey, startMask, startPart);
        StringBuilder withStart = message.append(((String) startPart[0]).intern()).append(start);
        int endKey = 1367201609 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        char endMask = (char) (50243 - KeyEvent.keyCodeFromString(""));
        Object[] endPart = new Object[1];
        decryptChars("", "\0\0\0\0",
                "",
                endKey, endMask, endPart);
        StringBuilder withEnd = withStart.append(((String) endPart[0]).intern()).append(end);
        int tailKey = ExpandableListView.getPackedPositionType(0L) + 2130354148;
        char tailMask = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 15129);
        Object[] tailPart = new Object[1];
        decryptChars("", "\0\0\0\0", "", tailKey, tailMask, tailPart);
        String text = withEnd.append(((String) tailPart[0]).intern()).toString();
        throw new IllegalArgumentException(text);
    }

    /**
     * Parses the tags nested in tag's value bytes, from tag.start to tag.end; see parseContentOf.
     */
    public static Result2 parseContent(byte[] input, TlvTag tag) {
        return parseContentOf(input, tag);
    }

    /**
     * Builds a TlvTag from an already decoded header and length; see createTag.
     */
    public static TlvTag buildTag(TlvHeader header, TlvLength length) {
        return createTag(header, length);
    }

    /**
     * Decodes the identifier bytes at offset. Bit 0x20 of the first byte marks a constructed tag.
     * If the low five bits are all ones, more tag bytes follow until one has its high bit clear.
     * Example: 0x9F 0x02 at offset 0 is a two-byte tag with headerEnd 2, while 0x6F alone is a
     * one-byte constructed tag 0x6F with headerEnd offset + 1.
     */
    public static Result2<TlvHeader> readTagHeader(byte[] input, int offset) {
        // No byte is left to read, so this returns a failure rather than indexing past the array.
        if (offset >= input.length) {
            Object[] args = new Object[0];
            int token = PrivacyKeysetImpl.token();
            return (Result2) Result2.failure(args, PrivacyKeysetImpl.token(), 1785779082, token,
                    PrivacyKeysetImpl.token(), -1785779082, PrivacyKeysetImpl.token());
        }
        byte first = input[offset];
        boolean constructed;
        if ((first & 0x20) == 32) {
            stateG = (stateC + 17) % 128;
            constructed = true;
        } else {
            constructed = false;
        }
        int headerEnd;
        int tag;
        // A first byte whose low five bits are all ones means the tag number continues in later
        // bytes.
        if ((first & 0x1f) == 31) {
            stateG = (stateC + 85) % 128;
            // Multi-byte tag: following bytes continue while their high bit is set.
            int last = offset + 1;
            while (true) {
                if (last >= input.length) {
                    // The input ended before a closing byte, so -1 tells the check below to fail.
                    last = -1;
                    break;
                }
                // A byte with its high bit clear closes a multi-byte tag.
                if ((input[last] & ~0x7f) == 0) {
                    break;
                }
                last++;
            }
            if (last == -1) {
                Object[] args = new Object[0];
                int token = PrivacyKeysetImpl.token();
                return (Result2) Result2.failure(args, PrivacyKeysetImpl.token(), 1785779082, token,
                        PrivacyKeysetImpl.token(), -1785779082, PrivacyKeysetImpl.token());
            }
            headerEnd = last + 1;
            // More than four identifier bytes cannot fit in the int tag value, so such tags are
            // rejected.
            if (headerEnd - offset > 4) {
                Object[] args = new Object[0];
                int token = PrivacyKeysetImpl.token();
                return (Result2) Result2.failure(args, PrivacyKeysetImpl.token(), 1785779082, token,
                        PrivacyKeysetImpl.token(), -1785779082, PrivacyKeysetImpl.token());
            }
            // The tag value includes the first identifier byte as well as the continuation bytes,
            // as ByteArrays.toInt combines them over offset..headerEnd.
            tag = ByteArrays.toInt(input, offset, headerEnd);
            stateC = (stateG + 37) % 128;
        } else {
            headerEnd = offset + 1;
            // Masking with 0xff keeps a first byte such as 0x9F or 0xE1 from being sign-extended
            // into a negative tag.
            tag = first & 0xff;
        }
        return Result2.of(new TlvHeader(tag, constructed, headerEnd));
    }

    /**
     * Accepts t only when its tagClass field, which createTag fills with the header's tag value,
     * equals tag and its end offset equals end.
     */
    private static boolean matchesTag(int tag, int end, TlvTag t) {
        int counter = stateG;
        int flip = counter + 109;
        stateC = flip % 128;
        if (flip % 2 != 0) {
            int tagClass = t.tagClass;
            throw null;
        }
        if (t.tagClass == tag && t.end == end) {
            counter += 77;
            int next = (stateC = counter % 128) + 31;
            stateG = next % 128;
            if (next % 2 == 0) {
                int unused = 28 / 0;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads a leading tag through readTagAt, then filters it with matchesTag, which accepts a tag
     * only when its tag value equals tag and it ends exactly at end. A different tag, or one
     * followed by extra bytes, does not match. The CryptoFunction built with mode 2 over the same
     * input is then applied through flatMap.
     */
    public static Result2<List<TlvTag>> filterTags(byte[] input, int end, int tag) {
        int flip = stateG + 5;
        stateC = flip % 128;
        Result2 filtered;
        CryptoFunction parseContent;
        if (flip % 2 != 0) {
            filtered = readTagAt(input, 1).filter(t -> matchesTag(tag, end, t));
            parseContent = new CryptoFunction(input, 2);
        } else {
            filtered = readTagAt(input, 0).filter(t -> matchesTag(tag, end, t));
            parseContent = new CryptoFunction(input, 2);
        }
        return filtered.flatMap(parseContent);
    }

    /**
     * The header read at offset is passed to a CryptoFunction built with mode 1 over the same
     * input. The end of the returned TlvTag is what parseTags uses as its next start offset.
     */
    public static Result2<TlvTag> readTagAt(byte[] input, int offset) {
        stateG = (stateC + 99) % 128;
        Result2 result = readTagHeader(input, offset).flatMap(new CryptoFunction(input, 1));
        int flip = stateG + 121;
        stateC = flip % 128;
        if (flip % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Field mapping is positional: the header's tag value goes into tagClass, headerEnd into
     * tagNumber, valueLength into length and valueStart into start, and the TlvTag constructor
     * derives end from the last two.
     */
    private static TlvTag createTag(TlvHeader header, TlvLength length) {
        TlvTag tag = new TlvTag(header.tagByte, header.constructed, header.headerEnd, length.valueLength,
                length.valueStart, (byte) 0);
        int flip = stateC + 111;
        stateG = flip % 128;
        if (flip % 2 == 0) {
            throw null;
        }
        return tag;
    }

    /**
     * The nested tags lie in the parent's value bytes, so the range is tag.start to tag.end;
     * parseTags applies its range checks and failure rules to that span.
     */
    private static Result2 parseContentOf(byte[] input, TlvTag tag) {
        stateC = (stateG + 109) % 128;
        Result2<List<TlvTag>> tags = parseTags(input, tag.start, tag.end);
        int flip = stateG + 13;
        stateC = flip % 128;
        if (flip % 2 != 0) {
            throw null;
        }
        return tags;
    }

    /**
     * The length field begins right after the identifier bytes, so reading starts at
     * header.headerEnd. The resulting TlvLength is mapped through a DispatchFunction that holds
     * this header.
     */
    private static Result2 parseValueOf(byte[] input, TlvHeader header) {
        stateC = (stateG + 85) % 128;
        Result2 result = readLength(input, header.headerEnd).map(new DispatchFunction(header, 3));
        int flip = stateC + 55;
        stateG = flip % 128;
        if (flip % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Decodes a BER length field at offset. In short form a first byte below 0x80 is the length
     * itself, so 0x05 gives length 5 and valueStart offset + 1. In long form the low seven bits
     * count the length bytes that follow, so 0x82 0x01 0x00 gives two length bytes, valueStart
     * offset + 3, and the length built from 0x01 0x00. Only the length bytes are checked against
     * the array here.
     */
    public static Result2<TlvLength> readLength(byte[] input, int offset) {
        int counter = stateG;
        stateC = (counter + 13) % 128;
        if (offset >= input.length) {
            Object[] args = new Object[0];
            int token = PrivacyKeysetImpl.token();
            return (Result2) Result2.failure(args, PrivacyKeysetImpl.token(), 1785779082, token,
                    PrivacyKeysetImpl.token(), -1785779082, PrivacyKeysetImpl.token());
        }
        byte first = input[offset];
        int length = first & 0xff;
        int valueStart;
        if ((first & 0x80) != 0) {
            stateC = (counter + 67) % 128;
            // Long form: the low bits give the number of following length bytes.
            int lengthBytes = first & 0x7f;
            // A count of zero, BER's indefinite length, is not supported, and more than four bytes
            // would not fit in an int.
            if (lengthBytes > 4 || lengthBytes == 0) {
                Object[] args = new Object[0];
                int token = PrivacyKeysetImpl.token();
                Result2 failure = (Result2) Result2.failure(args, PrivacyKeysetImpl.token(), 1785779082, token,
                        PrivacyKeysetImpl.token(), -1785779082, PrivacyKeysetImpl.token());
                int flip = stateC + 19;
                stateG = flip % 128;
                if (flip % 2 == 0) {
                    throw null;
                }
                return failure;
            }
            int lengthStart = offset + 1;
            valueStart = lengthBytes + lengthStart;
            Object[] args;
            int token;
            // The length bytes themselves would run past the array.
            if (valueStart > input.length) {
                args = new Object[0];
                token = PrivacyKeysetImpl.token();
                return (Result2) Result2.failure(args, PrivacyKeysetImpl.token(), 1785779082, token,
                        PrivacyKeysetImpl.token(), -1785779082, PrivacyKeysetImpl.token());
            }
            counter += 29;
            stateC = counter % 128;
            if (valueStart - lengthStart > 4) {
                args = new Object[0];
                token = PrivacyKeysetImpl.token();
                return (Result2) Result2.failure(args, PrivacyKeysetImpl.token(), 1785779082, token,
                        PrivacyKeysetImpl.token(), -1785779082, PrivacyKeysetImpl.token());
            }
            length = ByteArrays.toInt(input, lengthStart, valueStart);
            // A four-byte length whose value comes out negative is rejected, so no TlvTag gets a
            // negative length.
            if (length < 0) {
                Object[] failureArgs = new Object[0];
                int failureToken = PrivacyKeysetImpl.token();
                Result2 failure = (Result2) Result2.failure(failureArgs, PrivacyKeysetImpl.token(), 1785779082,
                        failureToken, PrivacyKeysetImpl.token(), -1785779082, PrivacyKeysetImpl.token());
                stateC = (stateG + 95) % 128;
                return failure;
            }
        } else {
            valueStart = offset + 1;
        }
        return Result2.of(new TlvLength(length, valueStart, (byte) 0));
    }

    /**
     * Called once from the static initializer; the values are used only as XOR terms in
     * decryptChars.
     */
    public static void initConstants() {
        keyLong = 174782361367089599L;
        keyInt = -1303768641;
        keyChar = '\u5606';
    }

    /**
     * Fills a byte array of 1 - index * 4 entries, starting from 120 - seed * 2 and subtracting
     * later key bytes. With index 0, as in each call in this class, the array holds one byte and
     * the loop returns after writing it, so key bytes are never read. new String(bytes, 0) uses 0
     * as the high byte of each char.
     */
    private static String decodeString(short index, short shift, byte seed) {
        byte[] key = decryptKey;
        int count = index * 4;
        int value = 120 - seed * 2;
        int position = 3 - shift * 3;
        byte[] chars = new byte[1 - count];
        int last = 0 - count;
        int i;
        if (key == null) {
            i = 0;
            value += -last;
        } else {
            i = 0;
        }
        while (true) {
            chars[i] = (byte) value;
            if (i == last) {
                return new String(chars, 0);
            }
            position++;
            i++;
            value += -key[position];
        }
    }

    /**
     * Only static members are used, so instances are not created.
     */
    private TlvParser() {
    }

    // Decodes an obfuscated string into out[0], resolving its helpers through reflection.
    private static void decryptChars(String keyText, String stateText, String cipherText, int offset, char mask,
            Object[] out) {
        // Any Throwable, including checked exceptions thrown by reflective helpers, is passed to
        // rethrow so it propagates unchanged without a throws clause.
        try {
            Object cipherChars;
            if (cipherText != null) {
                int flip = tmpIndexB + 39;
                tmpIndexA = flip % 128;
                if (flip % 2 != 0) {
                    cipherChars = cipherText.toCharArray();
                    int unused = 33 / 0;
                } else {
                    cipherChars = cipherText.toCharArray();
                }
            } else {
                cipherChars = cipherText;
            }
            char[] source = (char[]) cipherChars;
            Object stateChars;
            if (stateText != null) {
                tmpIndexB = (tmpIndexA + 101) % 128;
                stateChars = stateText.toCharArray();
            } else {
                stateChars = stateText;
            }
            char[] state = (char[]) stateChars;
            char[] key = (char[]) (keyText != null ? keyText.toCharArray() : keyText);
            // Marker carries the loop index in value and, after the helper calls, the character
            // read back from its tag field.
            Marker marker = new Marker();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int stateLength = state.length;
            char[] stateCopy = new char[stateLength];
            // The mutations below touch only these copies, not the arrays built from the
            // arguments.
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(state, 0, stateCopy, 0, stateLength);
            // The mask changes the first key character and the offset changes the third state
            // character, so identical literal texts decode differently for each offset and mask
            // pair; parseTags relies on this to get different fragments from the same arguments.
            // The state text must be at least three characters long.
            keyCopy[0] ^= mask;
            stateCopy[2] += (char) offset;
            int length = source.length;
            char[] result = new char[length];
            marker.value = 0;
            // Produces one output character per character of cipherText, with marker.value as the
            // index.
            while (marker.value < length) {
                Throwable failure;
                step: {
                    int left;
                    int right;
                    try {
                        Object[] leftArgs = {marker};
                        // Each helper method is looked up in ReflectionCache by a numeric id; when
                        // get returns null, load resolves it from the given arguments and
                        // parameter types.
                        Object leftMethod = ReflectionCache.get(-1988545390);
                        if (leftMethod == null) {
                            char loaderKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                            int loaderOffset = 16778908 + Color.rgb(0, 0, 0);
                            int loaderLength = 20 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            leftMethod = ReflectionCache.load(loaderKey, loaderOffset, loaderLength, -790390516, false,
                                    decodeString(zero, zeroCopy, (byte) (zeroCopy + 2)),
                                    new Class[]{Object.class});
                        }
                        // left and right are indices taken from the marker by two helpers; they
                        // select the state and key characters mixed below.
                        left = (Integer) ((Method) leftMethod).invoke(null, leftArgs);
                        Object[] rightArgs = {marker};
                        Object rightMethod = ReflectionCache.get(356103640);
                        if (rightMethod == null) {
                            char loaderKey = (char) Color.argb(0, 0, 0, 0);
                            int loaderOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 1889;
                            int loaderLength = 20 - TextUtils.getOffsetAfter("", 0);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            rightMethod = ReflectionCache.load(loaderKey, loaderOffset, loaderLength, 1285756998, false,
                                    decodeString(zero, zeroCopy, (byte) (zeroCopy + 3)),
                                    new Class[]{Object.class});
                        }
                        right = (Integer) ((Method) rightMethod).invoke(null, rightArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    int mixed = keyCopy[marker.value % 4] * 32718;
                    char stateChar = stateCopy[left];
                    Object[] swapArgs;
                    Object swapMethod;
                    try {
                        swapArgs = new Object[3];
                        swapArgs[2] = (int) stateChar;
                        swapArgs[1] = mixed;
                        swapArgs[0] = marker;
                        swapMethod = ReflectionCache.get(189158079);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    Class<Integer> intType = int.class;
                    try {
                        if (swapMethod == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            swapMethod = ReflectionCache.load((char) (46169
                                    - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)),
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 532,
                                    55 - TextUtils.getOffsetBefore("", 0), 1390214945, false, "",
                                    new Class[]{Object.class, intType, intType});
                        }
                        ((Method) swapMethod).invoke(null, swapArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    int mixedRight = keyCopy[right] * 32718;
                    char stateLeft = stateCopy[left];
                    char mixedChar;
                    try {
                        Object[] mixArgs = new Object[2];
                        mixArgs[1] = (int) stateLeft;
                        mixArgs[0] = mixedRight;
                        Object mixMethod = ReflectionCache.get(504721296);
                        if (mixMethod == null) {
                            char loaderKey = (char) (Color.blue(0) + 46224);
                            int loaderOffset = 1122 - (byte) KeyEvent.getModifierMetaStateMask();
                            int loaderLength = TextUtils.lastIndexOf("", '0') + 20;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            mixMethod = ReflectionCache.load(loaderKey, loaderOffset, loaderLength, 1200603662, false,
                                    decodeString(zero, zeroCopy, (byte) zeroCopy), new Class[]{intType, intType});
                        }
                        mixedChar = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // The mixed character is written back into the state, so each step changes the
                    // state used by the steps after it.
                    stateCopy[right] = mixedChar;
                    // The key character at right is replaced with the marker's tag, which is also
                    // the value XORed into this output character.
                    char current = keyCopy[right] = marker.tag;
                    int index = marker.value;
                    // Each output character is the marker's tag XOR the source character XOR the
                    // three constants from initConstants, each first XORed with the same mask.
                    result[index] = (char) (int) (current ^ source[index] ^ (keyLong ^ 0x26cf3a1b24a11bfL)
                            ^ (int) (keyInt ^ 0x26cf3a1b24a11bfL)
                            ^ (char) (int) (keyChar ^ 0x26cf3a1b24a11bfL));
                    marker.value = index + 1;
                    continue;
                }
                // Method.invoke wraps a helper's exception in InvocationTargetException, so the
                // cause is rethrown when one exists, keeping the helper's own exception type.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The result is returned through out[0] because the method itself returns nothing.
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Called from the static initializer before initConstants; decodeString reads this array only
     * for a nonzero index.
     */
    public static void initDecryptState() {
        decryptKey = new byte[]{};
        decryptOffset = 55;
    }

    /**
     * Because of type erasure the cast to E is unchecked, so any Throwable, checked or not, leaves
     * without being declared. The RuntimeException return type lets callers write throw
     * rethrow(x), which the compiler treats as ending the block.
     */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    /**
     * Holds one parsed element. As filled by createTag, tagClass is the tag value, tagNumber is
     * the offset just after the identifier bytes, start is the first value byte and end is start +
     * length.
     */
    public static final class TlvTag {
        private static int frame;
        /**
         * callCount counts nextId calls; memorySnapshot holds the last value read from
         * Runtime.totalMemory.
         */
        public static int callCount;
        public static int memorySnapshot;
        private static int offsetState = 1;
        public final int tagClass;
        private boolean constructed;
        public final int tagNumber;
        public final int length;
        public final int start;
        public final int end;

        public TlvTag(int tagClass, boolean constructed, int tagNumber, int length, int start, byte unused) {
            this(tagClass, constructed, tagNumber, length, start);
        }

        private TlvTag(int tagClass, boolean constructed, int tagNumber, int length, int start) {
            this.tagClass = tagClass;
            this.constructed = constructed;
            this.tagNumber = tagNumber;
            this.length = length;
            this.start = start;
            this.end = start + length;
        }

        /**
         * Refreshes the snapshot only when callCount is a multiple of 9571072. Example: the call
         * at count 0 reads totalMemory, calls 1 through 9571071 return that stored value, and the
         * call at 9571072 reads it again.
         */
        public static int nextId() {
            int count = TlvTag.callCount;
            int slot = count % 9571072;
            TlvTag.callCount = count + 1;
            if (slot != 0) {
                return memorySnapshot;
            }
            return memorySnapshot = (int) Runtime.getRuntime().totalMemory();
        }

        /**
         * Copies the value bytes input[start, end). Arrays.copyOfRange throws if start exceeds
         * input.length and pads with zero bytes if end runs past the array.
         */
        public final byte[] extract(byte[] input) {
            TlvTag.offsetState = (-2 - ~(frame + 28)) % 128;
            byte[] range = Arrays.copyOfRange(input, start, end);
            int state = TlvTag.offsetState;
            int next = ((state | 0x70) << 1) - (state ^ 0x70) - 1;
            frame = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return range;
        }
    }

    public static final class TlvHeader {
        /**
         * Despite the name, this holds the full tag value, up to four identifier bytes combined.
         */
        public final int tagByte;
        public final boolean constructed;
        /**
         * Index just past the identifier bytes, where parseValueOf starts reading the length
         * field.
         */
        public final int headerEnd;

        public TlvHeader(int tagByte, boolean constructed, int headerEnd) {
            this.tagByte = tagByte;
            this.constructed = constructed;
            this.headerEnd = headerEnd;
        }
    }

    /**
     * valueLength is the decoded length, and valueStart is the index just past the length field,
     * where the value bytes begin.
     */
    public static final class TlvLength {
        public final int valueLength;
        public final int valueStart;

        /**
         * The byte argument is ignored; this constructor only forwards to the private one.
         */
        public TlvLength(int length, int start, byte unused) {
            this(length, start);
        }

        private TlvLength(int length, int start) {
            this.valueLength = length;
            this.valueStart = start;
        }
    }
}
