/*
 * Parses a smart-card command APDU from raw bytes into a KeysetInfoRecord, and returns Left with a
 * message when the byte layout is invalid. decode checks the four header bytes and picks short or
 * extended length encoding from byte 4. It hands two-byte lengths to readLength and single-byte
 * lengths to toUnsignedByte. Error text comes from buildMessage, which runs character pairs
 * through methods fetched from ReflectionCache. The static counters position, phase, stateA and
 * stateB are shared by every call and thread, and the static initializer runs initTables before
 * any use.
 */
package com.assaabloy.seos.response;

import android.graphics.Color;
import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.seos.codec.ApduConstants;
import com.assaabloy.seos.codec.Either;
import com.assaabloy.seos.keyset.KeysetInfo;
import com.assaabloy.seos.keyset.KeysetInfoRecord;
import com.c.codec.CountHolder;

import java.lang.reflect.Method;
import java.util.Arrays;

public final class ResponseParser implements ResponseDecoder {

    /**
     * Counters stepped modulo 128 inside buildMessage; nothing in its output depends on them.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Counters stepped modulo 128 by decode and its helpers, so they stay in 0..127; the parity of
     * phase or position picks between branches in toUnsignedByte, readLength and one error path of
     * decode.
     */
    private static int position = 0;
    private static int phase = 1;
    /**
     * Seeds used in every round of buildMessage after an XOR with a fixed long constant and a cut
     * to char; seedD and seedE shape the mixing terms, while seedC and seedA are passed to the
     * reflected method.
     */
    private static char seedE = '\ucd82';
    private static char seedA = '\ua8ef';
    private static char seedD = '\u4f67';
    private static char seedC = '\u79f3';
    /**
     * Key bytes read by decryptString and set by initTables.
     */
    private static byte[] keyBytes;
    private static int marker;

    static {
        // Runs once when the class loads, so keyBytes and marker are set before any decode call.
        initTables();
    }

    // Splits the bytes into four header bytes, an optional data field and an optional expected length,
    // in short or extended length form.
    @Override
    public final Either<String, KeysetInfo> decode(byte[] bytes) {
        byte[] cmdData;
        boolean shortFormLength;
        int cmdLength;
        KeysetInfoRecord result;

        int total = bytes.length;
        // Fewer than four bytes cannot hold the CLA, INS, P1 and P2 header, so the input is
        // rejected.
        if (total < 4) {
            return Either.left(buildMessage("", 25 - (ViewConfiguration.getTapTimeout() >> 16)).intern());
        }

        // A bare header has no data and an expected length of 0.
        if (total == 4) {
            cmdData = ApduConstants.NO_DATA;
            cmdLength = 0;
            shortFormLength = false;
        } else {
            int remLen = total - 4;
            int lengthOffset = 5;

            if (remLen == 3) {
                position = (phase + 95) % 128;
            }
            // Three bytes after the header that start with 00 are an extended expected length
            // alone; for example 00 01 00 yields 256, and 00 00 00 yields 65536 because readLength
            // is strict here.
            if (remLen == 3 && bytes[4] == 0) {
                Either<String, Integer> leDecoded = readLength(bytes, 5, true);
                if (!leDecoded.isRight()) {
                    return Either.left(leDecoded.getLeft());
                }
                cmdLength = leDecoded.getRight();
                cmdData = ApduConstants.NO_DATA;
                shortFormLength = false;
            } else if (remLen != 1) {
                shortFormLength = false;
                if (bytes[4] == 0) {
                    shortFormLength = true;
                } else {
                    position = (phase + 17) % 128;
                }
                final boolean useLongLength = shortFormLength;

                int dataLen;
                if (useLongLength) {
                    position = (phase + 109) % 128;
                    // The extended form needs the 00 marker plus two length bytes, so fewer than
                    // four trailing bytes fail before readLength could read past the array.
                    if (remLen < 4) {
                        phase = (position + 115) % 128;
                        return Either.left(buildMessage("", 53 - Color.alpha(0)).intern());
                    }
                    // Non-strict, so a zero extended data length is rejected instead of being
                    // taken as 65536.
                    Either<String, Integer> lengthDecoded = readLength(bytes, lengthOffset, false);
                    if (!lengthDecoded.isRight()) {
                        position = (phase + 61) % 128;
                        return Either.left(lengthDecoded.getLeft());
                    }
                    dataLen = lengthDecoded.getRight();
                    lengthOffset = 7;
                } else {
                    dataLen = bytes[4] & 0xff;
                }

                // dataEnd is exclusive; for example 00 A4 04 00 02 3F 00 01 gives length 2, offset
                // 5 and dataEnd 7, which fits within 8 bytes.
                int dataEnd = dataLen + lengthOffset;
                if (dataEnd > total) {
                    int check = phase + 39;
                    position = check % 128;
                    if (check % 2 != 0) {
                        return Either.left(buildMessage("", 124 >>> (Process.getThreadPriority(1) << 29) / 123).intern());
                    }
                    return Either.left(buildMessage("", 21 + (Process.getThreadPriority(0) + 20 >> 6)).intern());
                }

                // Copies the range, so the record's data does not share the input array.
                cmdData = Arrays.copyOfRange(bytes, lengthOffset, dataEnd);

                // The bytes after the data set the expected length: none gives 0, one byte is
                // allowed only in short form, two only in extended form, and any other count is an
                // error; in the example above the trailing 01 gives 1.
                int remaining = total - dataEnd;
                if (remaining == 0) {
                    position = (phase + 89) % 128;
                    cmdLength = 0;
                } else if (remaining == 1 && !useLongLength) {
                    cmdLength = toUnsignedByte(bytes[dataEnd]);
                } else if (remaining == 2 && useLongLength) {
                    phase = (position + 103) % 128;
                    Either<String, Integer> trailerDecoded = readLength(bytes, dataEnd, true);
                    if (!trailerDecoded.isRight()) {
                        int check = phase + 117;
                        position = check % 128;
                        if (check % 2 != 0) {
                            Either<String, KeysetInfo> errorLeft = Either.left(trailerDecoded.getLeft());
                            int divide0 = 24 / 0;
                            return errorLeft;
                        }
                        return Either.left(trailerDecoded.getLeft());
                    }
                    cmdLength = trailerDecoded.getRight();
                } else {
                    return Either.left(buildMessage("", 26 - TextUtils.getOffsetBefore("", 0)).intern());
                }
            } else {
                // A single byte after the header is a short expected length with no data.
                cmdLength = toUnsignedByte(bytes[4]);
                cmdData = ApduConstants.NO_DATA;
                shortFormLength = false;
            }
        }

        // The flag is true only for the extended encoding, and the whole raw array is kept beside
        // the parsed fields.
        result = new KeysetInfoRecord(bytes[0], bytes[1], bytes[2], bytes[3], cmdData, cmdLength, bytes, shortFormLength);
        return Either.right(result);
    }

    /**
     * Masks off sign extension for nonzero bytes, so 0xFF becomes 255 and not -1.
     */
    private static int toUnsignedByte(byte value) {
        position = (phase + 17) % 128;
        if (value == 0) {
            // A zero length byte stands for 256.
            phase = (position + 125) % 128;
            return phase % 2 == 0 ? 645 : 256;
        }
        return value & 0xff;
    }

    /**
     * Starts a running value from sOff, subtracts successive keyBytes entries from it to fill the
     * byte array, and turns each byte into a char with high byte 0.
     */
    private static String decryptString(short length, int kOff, short sOff) {
        int len = (length * 2);
        int kBase = 4 - (kOff * 2);
        int sBase = 104 - (sOff * 4);
        byte[] out = new byte[1 - len];
        int k = kBase;
        boolean haveKey = keyBytes != null;
        int hi = 0 - len;
        int cur = sBase;
        if (!haveKey) {
            cur = (-cur + hi);
            k++;
        }
        out[0] = (byte) cur;
        int i = 0;
        while (i != hi) {
            i++;
            cur = (cur + (-keyBytes[k]));
            k++;
            out[i] = (byte) cur;
        }
        return new String(out, 0);
    }

    // Reads a two-byte big-endian length at the offset.
    private static Either<String, Integer> readLength(byte[] bytes, int offset, boolean strict) {
        int start = position;
        int step = (start + 1) % 128;
        phase = step;
        // Joins the high and low bytes unsigned, so 01 00 gives 256 and FF FF gives 65535; without
        // the masks, bytes above 0x7F would go negative.
        int decoded = ((bytes[offset] & 0xFF) << 8) | (bytes[offset + 1] & 0xFF);
        if (decoded != 0) {
            start += 97;
            phase = start % 128;
            if (start % 2 == 0) {
                Either<String, Integer> value = Either.right(decoded);
                int divide0 = 44 / 0;
                return value;
            }
            return Either.right(decoded);
        }
        // In non-strict mode zero is an error; decode uses this mode for the extended data length.
        if (!strict) {
            return Either.left(buildMessage("", 24 + (((byte) KeyEvent.getModifierMetaStateMask()))).intern());
        }
        step += 115;
        position = step % 128;
        // A zero extended length stands for 65536.
        return Either.right(65536);
    }

    /**
     * Must run before decryptString reads keyBytes; the static initializer calls it.
     */
    public static void initTables() {
        keyBytes = new byte[]{};
        marker = 31;
    }

    // Decodes an encoded string through cipher steps loaded by reflection.
    private static String buildMessage(String input, int length) {
        try {
            stateB = (stateA + 5) % 128;
            char[] inChars = input != null ? input.toCharArray() : null;
            CountHolder holder = new CountHolder();
            char[] outChars = new char[inChars.length];
            holder.count = 0;
            char[] pair = new char[2];
            stateA = (stateB + 87) % 128;
            // Reads the input two chars at a time; count is advanced by the reflected call at the
            // end of each pair, not in this loop.
            while (holder.count < inChars.length) {
                pair[0] = inChars[holder.count];
                pair[1] = inChars[holder.count + 1];
                // Each pair gets sixteen rounds, with sum starting at 58224 and dropping by 40503
                // per round; a round first updates the second char from the first, then the first
                // from the new second.
                int sum = 58224;
                int k = 0;
                while (k < 16) {
                    char tag = pair[1];
                    char low = pair[0];
                    int mixed = low + sum ^ (low << 4) + (char) (int) (seedD ^ 0x84dd3f19c4e772ddL);
                    int shifted = low >>> 5;
                    try {
                        // Method handles are cached by id in ReflectionCache and loaded only when
                        // the lookup returns null; the load arguments must match that id's
                        // parameter types.
                        Object reflected = ReflectionCache.lookup(-333460550);
                        Class<?> intT = Integer.TYPE;
                        if (reflected == null) {
                            reflected = ReflectionCache.load((char) (ViewConfiguration.getScrollDefaultDelay() >> 16), 2438 - TextUtils.lastIndexOf("", '0'), 16 + (ViewConfiguration.getMinimumFlingVelocity() >> 16), -1249548764, false, "", new Class[]{intT, intT, intT, intT});
                        }
                        char n = ((Character) ((Method) reflected).invoke(null, (int) tag, mixed, shifted, (int) seedC)).charValue();
                        pair[1] = n;
                        char hi = pair[0];
                        int mixedNext = n + sum ^ (n << 4) + (char) (int) (seedE ^ 0x84dd3f19c4e772ddL);
                        int shiftedNext = n >>> 5;
                        reflected = ReflectionCache.lookup(-333460550);
                        if (reflected == null) {
                            reflected = ReflectionCache.load((char) Color.alpha(0), 2438 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)), 16 - (KeyEvent.getMaxKeyCode() >> 16), -1249548764, false, "", new Class[]{intT, intT, intT, intT});
                        }
                        pair[0] = ((Character) ((Method) reflected).invoke(null, (int) hi, mixedNext, shiftedNext, (int) seedA)).charValue();
                        sum -= 40503;
                        k++;
                    } catch (Throwable failure) {
                        // Reflection wraps failures in another exception, so the underlying cause
                        // is rethrown when one is present.
                        Throwable root = failure.getCause();
                        if (root != null) {
                            throw root;
                        }
                        throw failure;
                    }
                }
                outChars[holder.count] = pair[0];
                outChars[holder.count + 1] = pair[1];
                try {
                    Object reflected = ReflectionCache.lookup(807485789);
                    if (reflected == null) {
                        char p = (char) (62864 - TextUtils.getOffsetAfter("", 0));
                        int q = 1160 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        int r = 18 - MotionEvent.axisFromString("");
                        short sID = (short) 0;
                        reflected = ReflectionCache.load(p, q, r, 1773923523, false, decryptString((short) 0, (byte) sID, (byte) sID), new Class[]{Object.class, Object.class});
                    }
                    ((Method) reflected).invoke(null, holder, holder);
                } catch (Throwable failure) {
                    Throwable root = failure.getCause();
                    if (root != null) {
                        throw root;
                    }
                    throw failure;
                }
            }
            // The result keeps only the first length chars of the decoded buffer.
            String message = new String(outChars, 0, length);
            stateA = (stateB + 67) % 128;
            return message;
        } catch (Throwable undeclared) {
            // Rethrows any throwable unchanged without declaring it, since the reflected calls can
            // raise checked exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable escape without a throws clause, and the
     * RuntimeException return type lets callers write throw sneakyThrow(x) so that the statement
     * ends the method.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
