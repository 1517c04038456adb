/*
 * Models a HOTP object in one of two modes, fixed by whichever constructor ran. PUT mode is built
 * from a counter and a shared secret, packed into the object's data for writing. GET mode is built
 * from a 20-byte HMAC read back, and format turns that HMAC into a decimal code. The Parser builds
 * a GET instance for any data whose outer container tag equals HOTP_TAG. writeEmpty refuses GET
 * instances and format refuses PUT instances, while the other overrides pass the superclass result
 * through and static counters are stepped on each call.
 */
package com.assaabloy.seos.access.domain;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.seos.access.internal.util.DataValidator;
import com.c.codec.CountHolder;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * SeosHotp represents a HOTP request. The SeosHotp can either create an HOTP request or read the data from an existing
 * HOTP request. {@link #format(int)} is used to convert the data to a humanized format.
 */
public final class SeosHotp extends WritableSeosObjectBase {
    /**
     * Static step counter. It is written as (counterI + k) % 128 and counterI is written from it
     * the same way, so both stay in 0..127 from their start values in the static block.
     */
    private static int counterA;

    private static final int BYTES_IN_LONG = 8;
    /**
     * The HMAC read back must be exactly this long. format reads up to index offset + 3, at most
     * 15 + 3 = 18, which stays inside it.
     */
    private static final int EXPECTED_MAC_LENGTH = 20;
    /**
     * Passed with the maximum to DataValidator.length as the accepted shared secret length range.
     */
    private static final int SHARED_SECRET_MIN_LENGTH = 1;
    private static final int SHARED_SECRET_MAX_LENGTH = 64;
    /**
     * Masks the last HMAC byte down to a truncation offset in 0..15.
     */
    private static final int FOUR_LOWER_BITS_FILTER = 0xF;
    private static final int EIGHT_BITS_FILTER = 0xFF;
    /**
     * Assigned in the static block. Parser.canParse matches the outer container tag against it,
     * and both constructors pass it to the superclass.
     */
    public static final SeosTag HOTP_TAG;
    /**
     * Set by the constructor that ran: PUT for a counter and secret, GET for a read-back HMAC.
     * writeEmpty and format check it before doing anything else.
     */
    private Mode mode;
    private static int counterI;
    private static int initCounter;
    private static int initState;

    static {
        // The order matters. cipherKey and tableB to tableE must be set before decodeChars or
        // decryptText read them, and HOTP_TAG must exist before any constructor or Parser uses it.
        initCipherKey();
        cursorA = 0;
        cursorB = 1;
        initCounter = 0;
        initState = 1;
        counterA = 0;
        counterI = 1;
        initTables();
        HOTP_TAG = new SeosTag(57159);
        // With initCounter just set to 0, x is 31, so initState becomes 31 and the odd value lets
        // initialization finish.
        int x = initCounter + 31;
        initState = x % 128;
        if (x % 2 == 0) {
            throw null;
        }
    }

    // Builds a string from the cipher key bytes.
    private static String decryptText(short length, short offset, int start) {
        // The output array holds 1 - 2 * length bytes, so length must be zero or negative. The
        // first byte is start * 2 + 104, and each later byte is the previous value minus the next
        // cipherKey byte, read from offset * 4 + 4 onward. With length 0 the loop stops after the
        // first byte.
        int value = start * 2 + 104;
        byte[] key = cipherKey;
        int index = offset * 4 + 4;
        int doubled = length * 2;
        byte[] decrypted = new byte[1 - doubled];
        int last = 0 - doubled;
        int pos;
        if (key == null) {
            int next = index;
            next++;
            value = -index + last;
            index = next;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            decrypted[pos] = (byte) value;
            if (pos == last) {
                // The String constructor taking a high byte of 0 turns each byte into the char
                // with that value as its low byte.
                return new String(decrypted, 0);
            }
            pos++;
            byte keyByte = key[index];
            index++;
            value = -keyByte + value;
        }
    }

    /**
     * Accepts data by its outer container tag alone and wraps the raw bytes as a GET-mode
     * SeosHotp. A wrong length therefore surfaces from that constructor's length check, not from
     * canParse.
     */
    public static class Parser implements Parsable<SeosHotp> {
        @Override
        public SeosHotp parse(SeosTag outerContainerTag, SeosTag seosTag, byte[] hmac) {
            return new SeosHotp(hmac);
        }

        @Override
        public boolean canParse(SeosTag outerContainerTag, SeosTag seosTag, byte[] hmac) {
            return outerContainerTag.equals(HOTP_TAG);
        }
    }


    /**
     * Renders num in decimal, then keeps inserting the string decodeChars returns while the text
     * is shorter than szData. If the digits already reach szData, nothing is added and no digit is
     * removed. For example, format passing 872921 with length 6 gets the digits back unchanged.
     */
    public static String asString(int szData, int num) {
        StringBuilder sb = new StringBuilder(Integer.toString(num));
        while (sb.length() < szData) {
            int x = counterI + 99;
            counterA = x % 128;
            if (x % 2 != 0) {
                int size = 1 / (android.os.Process.myTid() >>> 95);
                Object[] rv = new Object[1];
                decodeChars("", size, rv);
                sb.insert(1, ((String) rv[0]).intern());
                continue;
            }
            int size = (android.os.Process.myTid() >> 22) + 1;
            Object[] rv = new Object[1];
            decodeChars("", size, rv);
            sb.insert(0, ((String) rv[0]).intern());
        }
        String result = sb.toString();
        int x = counterI + 41;
        counterA = x % 128;
        if (x % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Sets the four characters mixed into each decodeChars round. The static block calls this
     * before any decoding can run.
     */
    public static void initTables() {
        tableC = '\u4695';
        tableD = '\ueeeb';
        tableE = '\u18db';
        tableB = '\u19ef';
    }

    /**
     * Produces the data for PUT mode: the counter as eight big-endian bytes (ByteBuffer's default
     * order) followed by the secret. For counter 1 and a 3-byte secret, the result is 11 bytes: 00
     * 00 00 00 00 00 00 01, then the secret. Validation comes first, so nothing is allocated for
     * input DataValidator rejects.
     */
    private static byte[] encodeData(long counter, byte[] sharedSecret) {
        counterI = (counterA + 91) % 128;

        DataValidator.length(sharedSecret, SHARED_SECRET_MIN_LENGTH, SHARED_SECRET_MAX_LENGTH, "sharedSecret");
        DataValidator.notNegative(counter, "counter");

        // Sized exactly for both parts, so array() returns the whole backing array with no spare
        // bytes.
        ByteBuffer bb = ByteBuffer.allocate(BYTES_IN_LONG + sharedSecret.length);
        bb.putLong(counter);
        bb.put(sharedSecret);
        byte[] encoded = bb.array();
        int x = counterI + 47;
        counterA = x % 128;
        if (x % 2 != 0) {
            throw null;
        }
        return encoded;
    }

    /**
     * @param counter      a non-negative counter
     * @param sharedSecret the shared secret, 1 to 64 bytes
     */
    public SeosHotp(long counter, byte[] sharedSecret) {
        // Java requires the super call to come first, so the checks and packing happen inside
        // encodeData while the argument is built.
        super(HOTP_TAG, encodeData(counter, sharedSecret), false, AmrObjectPriority.RESERVED_TAGS_PRIORITY);
        mode = Mode.PUT;
    }

    /**
     * Creates a SeosHotp object from data read from Seos.
     */
    public SeosHotp(byte[] hmac) {
        super(HOTP_TAG, hmac, false, AmrObjectPriority.RESERVED_TAGS_PRIORITY);
        // The length check runs after super has received the bytes. Anything other than 20 bytes
        // is rejected here, and format relies on that for its index range.
        DataValidator.length(hmac, EXPECTED_MAC_LENGTH, "Seos HOTP HMAC");
        mode = Mode.GET;
    }

    @Override
    public final AmrObjectPriority amrObjectPriority() {
        int x = counterI + 79;
        counterA = x % 128;
        if (x % 2 != 0) {
            // Only super's value is returned; this class adds no priority logic of its own.
            super.amrObjectPriority();
            throw null;
        }
        return super.amrObjectPriority();
    }

    @Override
    public final boolean equals(Object other) {
        int x = counterA + 53;
        counterI = x % 128;
        if (x % 2 == 0) {
            super.equals(other);
            throw null;
        }
        // Equality comes from super.equals alone, so mode plays no part in it here.
        boolean ret = super.equals(other);
        int y = counterA + 61;
        counterI = y % 128;
        if (y % 2 == 0) {
            throw null;
        }
        return ret;
    }

    @Override
    public final int hashCode() {
        int x = counterA + 109;
        counterI = x % 128;
        if (x % 2 == 0) {
            super.hashCode();
            throw null;
        }
        // The hash comes from super.hashCode alone, consistent with equals also being left to the
        // superclass.
        int ret = super.hashCode();
        int y = counterI + 91;
        counterA = y % 128;
        if (y % 2 != 0) {
            int z = 90 / 0;
        }
        return ret;
    }

    @Override
    public final byte[] seosData() {
        int x = counterI + 105;
        counterA = x % 128;
        if (x % 2 != 0) {
            super.seosData();
            throw null;
        }
        // format calls this twice, once for the bytes and once for their length.
        byte[] ret = super.seosData();
        counterI = (counterA + 37) % 128;
        return ret;
    }

    @Override
    public final SeosTag seosTag() {
        int x = counterI + 111;
        counterA = x % 128;
        if (x % 2 != 0) {
            super.seosTag();
            throw null;
        }
        SeosTag ret = super.seosTag();
        counterI = (counterA + 31) % 128;
        return ret;
    }

    @Override
    public final byte[] tlvEncode() {
        int x = counterA + 37;
        counterI = x % 128;
        int parity = x % 2;
        // The encoded bytes come from the superclass unchanged; the counter update around the call
        // does not alter them.
        byte[] ret = super.tlvEncode();
        if (parity == 0) {
            int y = 86 / 0;
        }
        return ret;
    }

    @Override
    public final String toString() {
        int x = counterA + 53;
        counterI = x % 128;
        if (x % 2 == 0) {
            super.toString();
            throw null;
        }
        return super.toString();
    }

    @Override
    public final boolean writeEmpty() {
        counterI = (counterA + 29) % 128;
        // Only a PUT instance holds a counter and secret. A GET instance holds an HMAC, so writing
        // it is refused before the superclass is asked.
        if (mode == Mode.GET) {
            throw new IllegalStateException(
                    "SeosHotp not correctly initialized. You can't write a SeosHotp read from Seos, counter and shared secret required");
        }

        boolean ret = super.writeEmpty();
        int x = counterI + 21;
        counterA = x % 128;
        if (x % 2 != 0) {
            int y = 66 / 0;
        }
        return ret;
    }

    /**
     * @param codeLength the number of digits of the output code
     * @return the code as a decimal string
     */
    public final String format(int codeLength) {
        counterA = (counterI + 5) % 128;
        // A PUT instance holds counter and secret bytes, not an HMAC, so there is nothing to
        // truncate.
        if (mode == Mode.PUT) {
            throw new IllegalStateException(
                    "Hash not initialized, SeosHotp needs to be read from Seos to contain a valid OTP");
        }

        byte[] hmac = Arrays.copyOf(seosData(), seosData().length);

        // The low four bits of the last byte choose a start in 0..15, and the four bytes from
        // there form a big-endian value. Example: a last byte of 0x5A gives offset 10, and bytes
        // 0x50 0xEF 0x7F 0x19 there give 0x50EF7F19 = 1357872921.
        int offset = hmac[hmac.length - 1] & FOUR_LOWER_BITS_FILTER;
        // Masking the first byte with 0x7F clears the sign bit, so the 31-bit result is never
        // negative. The 0xFF masks stop sign extension of the later bytes.
        int truncatedHash = 0x7F & hmac[offset];
        truncatedHash <<= 8;
        truncatedHash |= EIGHT_BITS_FILTER & hmac[offset + 1];
        truncatedHash <<= 8;
        truncatedHash |= EIGHT_BITS_FILTER & hmac[offset + 2];
        truncatedHash <<= 8;
        truncatedHash |= EIGHT_BITS_FILTER & hmac[offset + 3];
        // The compound assignment works in double and casts back to int, so 1357872921 with
        // codeLength 6 becomes 872921. For codeLength 10 or more the power exceeds any int, so the
        // value passes through unchanged. codeLength 0 gives 0.
        truncatedHash %= Math.pow(10, codeLength);

        // A remainder with fewer digits than codeLength, such as 12345 for length 6, is padded by
        // asString.
        String code = asString(codeLength, truncatedHash);
        int x = counterA + 61;
        counterI = x % 128;
        if (x % 2 == 0) {
            throw null;
        }
        return code;
    }

    /**
     * GET marks data read back (an HMAC); PUT marks data built for writing (a counter and secret).
     */
    public enum Mode {
        GET,
        PUT
    }

    /**
     * Mixed into each decodeChars round and assigned by initTables from the static block.
     */
    private static char tableB, tableC, tableD, tableE;


    // Decodes the obfuscated string s pairwise through reflectively resolved helpers; the result goes to rv[0].
    private static void decodeChars(String s, int size, Object[] rv) {
        try {
            int i = (cursorB + 33) % 128;
            cursorA = i;
            Object source;
            if (s != null) {
                i += 53;
                cursorB = i % 128;
                if (i % 2 == 0) {
                    source = s.toCharArray();
                    int y = 64 / 0;
                } else {
                    source = s.toCharArray();
                }
            } else {
                source = s;
            }
            // The input is consumed two chars at a time, so its length must be even for line[pos]
            // to stay in range.
            char[] line = (char[]) source;
            CountHolder h = new CountHolder();
            char[] ncline = new char[line.length];
            h.count = 0;
            char[] ib = new char[2];
            // Each pair runs 16 rounds. sum starts at 58224 and drops by 40503 per round, and each
            // round replaces the second char and then the first with results of the four-int
            // helper. The outer loop ends only once h.count reaches the input length, so progress
            // depends on the helper called with h after each pair.
            pairs:
            while (true) {
                int pos = h.count;
                if (pos >= line.length) {
                    break;
                }
                ib[0] = line[pos];
                pos++;
                ib[1] = line[pos];
                int sum = 58224;
                int round = 0;
                Throwable error;
                while (true) {
                    if (round < 16) {
                        char second = ib[1];
                        char first = ib[0];
                        int mixed = first + sum ^ (first << 4) + (char) (int) (tableE ^ 0x84dd3f19c4e772ddL);
                        int shifted = first >>> 5;
                        char keyB = tableB;
                        Object[] args;
                        Object method;
                        try {
                            args = new Object[4];
                            args[3] = (int) keyB;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) second;
                            // When lookup yields null, the method comes from
                            // ReflectionCache.resolve with a four-int parameter list instead.
                            method = ReflectionCache.lookup(-333460550);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                        Class<Integer> intType = int.class;
                        char decoded;
                        try {
                            if (method == null) {
                                method = ReflectionCache.resolve((char) (android.os.Process.myTid() >> 22),
                                        (ViewConfiguration.getEdgeSlop() >> 16) + 2439,
                                        android.os.Process.getGidForName("") + 17, -1249548764, false, "",
                                        new Class[]{intType, intType, intType, intType});
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                        ib[1] = decoded;
                        char current = ib[0];
                        int mixedNext = decoded + sum ^ (decoded << 4) + (char) (int) (tableC ^ 0x84dd3f19c4e772ddL);
                        int shiftedNext = decoded >>> 5;
                        char keyD = tableD;
                        char decodedNext;
                        try {
                            Object[] nextArgs = new Object[4];
                            nextArgs[3] = (int) keyD;
                            nextArgs[2] = shiftedNext;
                            nextArgs[1] = mixedNext;
                            nextArgs[0] = (int) current;
                            Object nextMethod = ReflectionCache.lookup(-333460550);
                            if (nextMethod == null) {
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                char seed = (char) (1
                                        - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                                int base = 2439 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                long threadTimeAgain = SystemClock.currentThreadTimeMillis();
                                nextMethod = ReflectionCache.resolve(seed, base,
                                        (threadTimeAgain < -1L ? -1 : threadTimeAgain == -1L ? 0 : 1)
                                        + 15, -1249548764, false, "", new Class[]{intType, intType, intType, intType});
                            }
                            decodedNext = (Character) ((Method) nextMethod).invoke(null, nextArgs);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                        ib[0] = decodedNext;
                        sum -= 40503;
                        round++;
                        continue;
                    }
                    // The finished pair is stored at the index it was read from, so ncline mirrors
                    // the input layout.
                    int target = h.count;
                    ncline[target] = ib[0];
                    ncline[target + 1] = ib[1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = h;
                        args[0] = h;
                        Object method = ReflectionCache.lookup(807485789);
                        if (method == null) {
                            char seed = (char) (View.resolveSize(0, 0) + 62864);
                            int base = 1160 - KeyEvent.normalizeMetaState(0);
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            int span = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 18;
                            byte lengthByte = (byte) 0;
                            byte offsetByte = (byte) lengthByte;
                            method = ReflectionCache.resolve(seed, base, span, 1773923523, false,
                                    decryptText(lengthByte, offsetByte, (byte) offsetByte),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue pairs;
                    } catch (Throwable t) {
                        error = t;
                    }
                    break;
                }
                // A helper's own exception arrives wrapped by reflection, so its cause is thrown
                // when present; otherwise the lookup or invocation error itself is thrown.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Only the first size chars become the result, so size must not exceed the input
            // length or the String constructor throws.
            rv[0] = new String(ncline, 0, size);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Read by decryptText from offset * 4 + 4 onward and set by initCipherKey.
     */
    private static byte[] cipherKey;
    private static int cursorA;
    private static int cursorB;
    private static int keyOffset;

    /**
     * These fields are declared without initializers, so the values set here, from the first call
     * in the static block, are kept.
     */
    public static void initCipherKey() {
        cipherKey = new byte[]{};
        keyOffset = 132;
    }
}
