/*
 * Parses a byte array as a run of tag-length-value records. readRecord takes one tag byte and has
 * readLength decode a short-form, long-form or 0x80 length, bounded by the total input size. It
 * then hands the content bytes with the tag to a StringDecoder. Error messages for malformed input
 * come from decrypt, which runs each pair of chars through 16 rounds split between inline
 * arithmetic and a method fetched through ReflectionCache, while decodeName supplies a name for
 * one of those lookups. The static fields hold the table, keys and counters these static helpers
 * share, set up in the static initializer.
 */
package com.assaabloy.mobilekeys.api.internal.reader;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.c.codec.CountHolder;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;

import org.bouncycastle.util.io.Streams;

public final class ByteStreamReader {

    /**
     * Byte increments read by decodeName; replaced whenever initDecodeTable runs.
     */
    private static byte[] decodeTable;
    private static int decodeOffset;
    private static int decryptTick;
    private static int decryptTock;
    private static int readTick;
    private static int readTock;
    /**
     * Round keys for decrypt: each Mix value is XORed with a long constant and cut to a char
     * before being added, and each Shift value is passed as the fourth argument to the reflected
     * round method.
     */
    private static char keySecondMix;
    private static char keySecondShift;
    private static char keyFirstMix;
    private static char keyFirstShift;

    private final InputStream stream;
    /**
     * Total input size; readRecord passes it to readLength as the exclusive upper bound for any
     * record length.
     */
    private final int length;

    static {
        // Runs before any static helper, so decodeName never sees the table before it is assigned.
        initDecodeTable();
        decryptTick = 0;
        decryptTock = 1;
        readTick = 0;
        readTock = 1;
        keySecondMix = '\u867f';
        keySecondShift = '\ud688';
        keyFirstMix = '\u3f9a';
        keyFirstShift = '\ucf88';
    }

    public ByteStreamReader(byte[] input) {
        stream = new ByteArrayInputStream(input);
        length = input.length;
    }

    /**
     * Reads a length field: short form, 0x80 as indefinite length (-1),
     * or long form followed by (first byte & 0x7f) length octets.
     */
    private static int readLength(InputStream bis, int maxRecordLength) throws IOException {
        // read returns 0..255 for a byte and -1 at end of stream.
        int c = bis.read();
        // High bit clear means short form: the byte is the length itself, e.g. 0x05 gives 5, so
        // lengths 0..127 need no further octets.
        if ((c >>> 7) == 0) {
            int step = readTick + 35;
            readTock = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return c;
        }
        switch (c) {
            case 128: {
                readTick = (readTock + 5) % 128;
                return -1;
            }
            case 255: {
                int messageLength = 38 - Color.alpha(0);
                Object[] message = new Object[1];
                decrypt("", messageLength, message);
                throw new IOException(((String) message[0]).intern());
            }
        }
        // Only -1 from read reaches here as negative, meaning the stream ended before any length
        // byte.
        if (c < 0) {
            int messageLength = 30 - TextUtils.getOffsetBefore("", 0);
            Object[] message = new Object[1];
            decrypt("", messageLength, message);
            throw new EOFException(((String) message[0]).intern());
        }
        // The low seven bits count the length octets that follow, e.g. 0x82 means two. Since 0x80
        // and 0xFF were handled above, this is 1..126.
        int octets = c & 127;

        int recordLength = 0;
        // Octets are combined big-endian: for 0x82 0x01 0x2C the loop gives 1, then (1 << 8) +
        // 0x2C = 300. Because i starts at 1 and breaks once i reaches octets, exactly octets bytes
        // are read.
        for (int i = 1; ; i++) {
            c = bis.read();
            if (c < 0) {
                int messageLength = 24 - View.MeasureSpec.getMode(0);
                Object[] message = new Object[1];
                decrypt("", messageLength, message);
                throw new EOFException(((String) message[0]).intern());
            }
            // Checked before the shift: once the value is 2^23 or more, shifting left by 8 would
            // reach 2^31 and turn the int negative, so such lengths are rejected.
            if ((recordLength >>> 23) != 0) {
                int messageLength = View.getDefaultSize(0, 0) + 43;
                Object[] message = new Object[1];
                decrypt("", messageLength, message);
                throw new IOException(((String) message[0]).intern());
            }
            recordLength = (recordLength << 8) + c;
            if (i >= octets) {
                break;
            }
        }

        int step = readTock + 27;
        readTick = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        // A length equal to or above the bound is rejected, e.g. with a 10-byte input a declared
        // length of 10 fails. The message is a decrypted prefix, the length, a decrypted separator
        // and the bound.
        if (recordLength >= maxRecordLength) {
            StringBuilder builder = new StringBuilder();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int prefixLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 46;
            Object[] prefix = new Object[1];
            decrypt("", prefixLength, prefix);
            builder.append(((String) prefix[0]).intern()).append(recordLength);
            int separatorLength = 3 - TextUtils.lastIndexOf("", '0', 0);
            Object[] separator = new Object[1];
            decrypt("", separatorLength, separator);
            builder.append(((String) separator[0]).intern()).append(maxRecordLength);
            throw new IOException(builder.toString());
        }
        return recordLength;
    }

    /**
     * Reads the next record. Returns null at end of stream, for private-class tags
     * and for tags without the 0x40 bit.
     */
    public final StringDecoder readRecord() throws IOException {
        // The tag byte; -1 here means no more records.
        int type = stream.read();

        // -1 ends reading quietly with null, while a zero tag byte is treated as malformed and
        // raises an IOException.
        if (type <= 0) {
            if (type != 0) {
                readTick = (readTock + 1) % 128;
                return null;
            }
            int messageLength = View.resolveSize(0, 0) + 33;
            Object[] message = new Object[1];
            decrypt("", messageLength, message);
            throw new IOException(((String) message[0]).intern());
        }

        // The whole input size is the bound, so no record can declare as many bytes as the buffer
        // holds.
        int len = readLength(stream, length);

        // Tags with both of the top two bits set (0xC0..0xFF) skip this branch, and so do tags
        // without 0x40. For example, 0x61 has 0x40 set and 0x80 clear, so it is read, whereas 0x30
        // returns null.
        if (0xC0 != (0xC0 & type)) {
            readTick = (readTock + 27) % 128;
            if ((0x40 & type) != 0) {
                byte[] data = new byte[len];
                // The len content bytes are taken from the stream through Streams.b and kept with
                // the raw tag in the returned StringDecoder.
                Streams.b(stream, data, len);
                StringDecoder record = new StringDecoder(data, type);
                int step = readTick + 51;
                readTock = step % 128;
                if (step % 2 == 0) {
                    int trap = 21 / 0;
                }
                return record;
            }
        }
        return null;
    }

    /**
     * Resets the table and offset that decodeName depends on; the static initializer calls it
     * once.
     */
    public static void initDecodeTable() {
        decodeTable = new byte[]{};
        decodeOffset = 42;
    }

    /**
     * Builds count * 2 + 1 bytes: the first is 104 - 2 * base, and each later one adds
     * tab[++position] to the running value, with position starting at 3 - 2 * start. With count 0,
     * as in decrypt's call, one byte is written and the table is never read. The byte-array String
     * constructor with high byte 0 maps each byte to a char from 0 to 255.
     */
    private static String decodeName(byte base, int start, short count) {
        int size = count * 2 + 1;
        int value = 104 - base * 2;
        int position = 3 - start * 2;
        byte[] tab = decodeTable;
        byte[] buf = new byte[size];
        int done;
        if (tab == null) {
            value += position;
            done = 0;
        } else {
            done = 0;
        }
        while (true) {
            int next = done + 1;
            buf[done] = (byte) value;
            if (next == size) {
                return new String(buf, 0);
            }
            position++;
            value = tab[position] + value;
            done = next;
        }
    }

    /**
     * Decrypts the given text pairwise with a 16-round Feistel cipher whose round
     * function is resolved via reflection; the first {@code length} chars go to result[0].
     */
    private static void decrypt(String text, int length, Object[] result) {
        try {
            int step = decryptTock + 55;
            decryptTick = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            Object source;
            if (text != null) {
                source = text.toCharArray();
                decryptTick = (decryptTock + 119) % 128;
            } else {
                source = text;
            }
            char[] input = (char[]) source;
            // holder.count is the index of the current pair. The reflected advance method moves it
            // between pairs, and the loop ends once it reaches the input length.
            CountHolder holder = new CountHolder();
            char[] output = new char[input.length];
            holder.count = 0;
            char[] pair = new char[2];
            pairs:
            while (true) {
                int index = holder.count;
                if (index >= input.length) {
                    break;
                }
                decryptTock = (decryptTick + 59) % 128;
                pair[0] = input[index];
                index++;
                pair[1] = input[index];
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so both
                // halves of a round use the same sum.
                int sum = 58224;
                int round = 0;
                Throwable failure;
                while (true) {
                    if (round < 16) {
                        char right = pair[1];
                        char left = pair[0];
                        // By Java precedence this is (left + sum) ^ ((left << 4) + key), since +
                        // binds tighter than ^.
                        int mixed = left + sum ^ (left << 4) + (char) (int) (keyFirstMix ^ 0x84dd3f19c4e772ddL);
                        int shifted = left >>> 5;
                        char shiftKey = keyFirstShift;
                        Object[] arguments;
                        Object method;
                        try {
                            arguments = new Object[4];
                            arguments[3] = (int) shiftKey;
                            arguments[2] = shifted;
                            arguments[1] = mixed;
                            arguments[0] = (int) right;
                            // The round method is cached under an id. It is resolved only on a
                            // miss, with an (int, int, int, int) signature, and invoked
                            // statically. Its Character result becomes the new right half.
                            method = ReflectionCache.getCached(-333460550);
                        } catch (Throwable thrown) {
                            // Any lookup or invoke failure leaves both loops and goes to the
                            // unwrapping below.
                            failure = thrown;
                            break;
                        }
                        Class<Integer> intType = int.class;
                        char updatedRight;
                        try {
                            if (method == null) {
                                method = ReflectionCache.resolveMethod(
                                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 2440,
                                        16 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), -1249548764, false, "",
                                        new Class[]{intType, intType, intType, intType});
                            }
                            updatedRight = (Character) ((Method) method).invoke(null, arguments);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        pair[1] = updatedRight;
                        // The second half-round mirrors the first but mixes the freshly updated
                        // right half into the left, so the two halves must be updated in this
                        // order.
                        char currentLeft = pair[0];
                        int mixedRight = updatedRight + sum
                                ^ (updatedRight << 4) + (char) (int) (keySecondMix ^ 0x84dd3f19c4e772ddL);
                        int shiftedRight = updatedRight >>> 5;
                        char secondShiftKey = keySecondShift;
                        char updatedLeft;
                        try {
                            Object[] secondArguments = new Object[4];
                            secondArguments[3] = (int) secondShiftKey;
                            secondArguments[2] = shiftedRight;
                            secondArguments[1] = mixedRight;
                            secondArguments[0] = (int) currentLeft;
                            Object secondMethod = ReflectionCache.getCached(-333460550);
                            if (secondMethod == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                secondMethod = ReflectionCache.resolveMethod(
                                        (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                                - 1), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2439,
                                        16 - TextUtils.indexOf("", "", 0), -1249548764, false, "",
                                        new Class[]{intType, intType, intType, intType});
                            }
                            updatedLeft = (Character) ((Method) secondMethod).invoke(null, secondArguments);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        pair[0] = updatedLeft;
                        sum -= 40503;
                        round++;
                        continue;
                    }
                    // After 16 rounds the pair is written back at the index it was read from.
                    int position = holder.count;
                    output[position] = pair[0];
                    output[position + 1] = pair[1];
                    try {
                        Object[] advanceArguments = new Object[2];
                        advanceArguments[1] = holder;
                        advanceArguments[0] = holder;
                        // The advance method gets the holder as both arguments. On success,
                        // control jumps to the next pair, so break is reached only after a
                        // failure.
                        Object advance = ReflectionCache.getCached(807485789);
                        if (advance == null) {
                            char seed = (char) (62864 - (android.os.Process.myTid() >> 22));
                            int offset = 1160 - View.MeasureSpec.getSize(0);
                            int nameLength = TextUtils.getOffsetAfter("", 0) + 19;
                            byte zero = (byte) 0;
                            byte zeroStart = (byte) zero;
                            advance = ReflectionCache.resolveMethod(seed, offset, nameLength, 1773923523, false,
                                    decodeName(zero, zeroStart, (byte) zeroStart),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, advanceArguments);
                        continue pairs;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                    break;
                }
                // Reflective calls wrap the thrown exception, so its cause is rethrown when
                // present to surface the underlying error.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            result[0] = new String(output, 0, length);
        } catch (Throwable undeclared) {
            // Lets checked throwables leave decrypt without a throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * The cast to T is erased, so the throwable passes out unchanged. The RuntimeException return
     * type lets callers write throw rethrow(e) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
