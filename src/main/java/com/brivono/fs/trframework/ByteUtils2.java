/*
 * Converts between Java values and raw byte arrays, using unsigned integers in either byte order,
 * packed BCD digits, and packed date and time fields. Readers index straight into the caller's
 * array with no length check, so a short array throws ArrayIndexOutOfBoundsException. Writers
 * check the value's range before storing anything, so an out-of-range value leaves the array
 * unchanged. The date readers combine these helpers with DateUtils.toUtcMillis to produce UTC
 * epoch milliseconds.
 */
package com.brivono.fs.trframework;

abstract class ByteUtils2 {

    public static final int read3Bytes(byte[] b, int start) {
        byte abyte3[];

        // Reads three bytes as a big-endian unsigned value, so bytes 0x01 0x02 0x03 give 0x010203
        // = 66051. The copy throws if fewer than three bytes follow start.
        abyte3 = new byte[3];
        System.arraycopy(b, start, abyte3, 0, 3);
        int i = (abyte3[2] & 0xff) | (abyte3[1] & 0xff) << 8 | (abyte3[0] & 0xff) << 16;
        return i & 0xffffff;
    }

    /**
     * Reads one Packed BCD unsigned byte value out of an octet payload.
     */
    public static final int readBcdByte(final int index, final byte[] octets) {
        final byte octet = octets[index];

        // High nibble is the tens digit and low nibble the units, so 0x47 gives 47. Nibbles above
        // 9 are not rejected: 0x1A gives 1*10+10 = 20.
        return ((octet & 0xf0) >> 4) * 10 + (octet & 0x0f);
    }

    /**
     * Two little-endian uint16 values. The first is a count of sixteenths of a minute and the
     * second a day count from 2000-01-01. For example sixteenths=960 adds 60 minutes (3,600,000 ms), and
     * dayCount=1 adds 86,400,000 ms.
     */
    public static final long readBcdDate(int position, byte[] data) {
        // Both fields are read least-significant byte first, at position and position+2. For
        // example, sixteenths=24 is 1.5 minutes, which adds 90,000 ms.
        long sixteenths = readUInt16(data, 0, position);
        long dayCount = readUInt16(data, 0, position + 2);
        long millis = DateUtils.toUtcMillis(2000, 1, 1, 0, 0)+dayCount * 86400000L;
        long timeOfDayMillis = (long)(((double)sixteenths / 16D) * 60D * 1000D);
        millis += timeOfDayMillis;
        DateUtils.formatTimestampMillis(millis);
        return millis;
    }

    public static long readBcdTimestamp(int position, byte[] data) {
        DateTimeValue dateTime;

        dateTime = new DateTimeValue();

        // Layout is six bytes: minute, hour, day and month as one BCD byte each, then the year
        // spread over two bytes.
        int i = readBcdByte(position, data);
        dateTime.minute = i;

        i = readBcdByte(position+1, data);
        dateTime.hour = i;

        i = readBcdByte(position+2, data);
        dateTime.day = i;

        i = readBcdByte(position+3, data);
        dateTime.month = i;

        // The year's digits are thousands and hundreds in byte 4 and tens and units in byte 5,
        // high nibble first in each. For example, 0x12 0x34 gives 1*1000+2*100+3*10+4 = 1234.
        int thousands = data[position+4] & 0xf0;
        int tens = data[position+5] & 0xf0;
        thousands >>= 4;
        tens >>= 4;
        int hundreds = data[position+4] & 0xf;
        int units = data[position+5] & 0xf;
        dateTime.year = thousands * 1000 + hundreds * 100 + tens * 10 + units;
        return DateUtils.toUtcMillis(dateTime.year, dateTime.month, dateTime.day, dateTime.hour, dateTime.minute);
    }

    public static int packNibbles(final byte high, final byte low) {
        byte maskedLow;
        int ret;
        short shiftedHigh, packed;

        maskedLow = low;
        // Shifting a negative byte keeps its sign bits, so they are masked off below.
        shiftedHigh = (short)(high << 4); // ORs will sign-extend leading 1's
        maskedLow = (byte)(low & (byte)0xff);

        packed = shiftedHigh;
        // Only the low nibble of high survives: high=0x13, low=0x07 gives 0x130 & 0xF0 = 0x30,
        // then 0x30 | 0x07 = 0x37.
        packed &= 0xF0;
        packed |= (maskedLow & 0x0F);

        packed &= 0xFF; // truncate sign-extended leading 1's
        ret = packed;
        return ret;
    }

    public static final String outOfBoundsMessage(final long value,
                                                  final long limit, final char c) {
        StringBuffer buf = null;

        // Builds text such as "Data out of bounds, 300 > 255" for the range errors the writers
        // throw.
        buf = new StringBuffer("Data out of bounds, ");
        buf.append(String.valueOf(value));
        buf.append(" ");
        buf.append(c);
        buf.append(" ");
        buf.append(String.valueOf(limit));

        return buf.toString();
    }

    public static final int readUInt16(final byte[] value, final int byteOrder,
                                       final int offset) {
        // byteOrder 0 = least significant byte first, otherwise most significant byte first
        int i = byteOrder == 0 ? value[offset] & 0xff | (value[offset + 1] & 0xff) << 8
                : (value[offset + 1] & 0xff) | ((value[offset] & 0xff) << 8);
        // Bytes 0x34 0x12 give 0x1234 = 4660 with byteOrder 0, and 0x3412 with any other
        // byteOrder.
        return i;
    }

    public static final long readUInt32(final int index, final byte[] buffer) {
        // Big-endian. The long masks keep values above 0x7FFFFFFF positive, so four 0xFF bytes
        // give 4294967295 rather than -1.
        return (buffer[index + 3] & 0xFFL | (buffer[index + 2] & 0xFFL) << 8 |
                (buffer[index + 1] & 0xFFL) << 16 | (buffer[index] & 0xFFL) << 24) &
                0xFFFFFFFFL;
    }

    public static final int readUnsignedByte(final int index,
                                             final byte[] octets) {
        final byte octet = octets[index];

        // Masking turns a signed byte such as -1 into 255.
        return octet & 0xff;
    }

    public static final void writeUInt16(final int byteOrder, final byte[] out, final int offset,
                                         final int value) {
        // Only 0 to 65535 is accepted, and both checks run before any byte is written.
        if (value < 0) {
            throw new IllegalArgumentException(outOfBoundsMessage(value, 0, '<'));
        } else if (value > 0xffff) {
            throw new IllegalArgumentException(outOfBoundsMessage(value, 0xffff, '>'));
        } else {
            // byteOrder 0 = least significant byte first, otherwise most significant byte first
            byte temp;
            // Value 0x1234 writes 0x34 then 0x12 when byteOrder is 0, and 0x12 then 0x34
            // otherwise. This mirrors readUInt16.
            if (byteOrder == 0) {
                temp = (byte) (value & 0xff);
                out[offset] = temp;
                temp = (byte) ((value & 0xff00) >> 8);
                out[offset + 1] = temp;
            } else {
                temp = (byte) (value & 0xff);
                out[offset + 1] = temp;
                temp = (byte) ((value & 0xff00) >> 8);
                out[offset] = temp;
            }
        }
    }

    public static final void writeUInt32(final long value, final byte[] out) {
        byte temp;

        // Only 0 to 4294967295 is accepted. The output always goes to indices 0 to 3 of out, with
        // no offset.
        if (value < 0L) {
            throw new IllegalArgumentException(outOfBoundsMessage(value, 0L, '<'));
        }
        if (value > 0xffffffffL) {
            throw new IllegalArgumentException(outOfBoundsMessage(value, 0xffffffffL,
                    '>'));
        }

        long lowByte = value & 0xffL;
        temp = (byte) lowByte;
        // Written big-endian, so 0x01020304 becomes out = 01 02 03 04, which readUInt32(0, out)
        // reads back.
        out[3] = temp;
        long shifted = (value & 0xff00L) >> 8;
        temp = (byte) shifted;
        out[2] = temp;
        shifted = (value & 0xff0000L) >> 16;
        temp = (byte) shifted;
        out[1] = temp;
        shifted = (value & 0xff000000L) >> 24;
        temp = (byte) shifted;
        out[0] = temp;
    }

    public static final void writeUInt8(final byte[] value, final int offset,
                                        final int number) {
        byte ret;
        // Only 0 to 255 is accepted, so the cast below never wraps.
        if (number < 0) {
            throw new IllegalArgumentException(outOfBoundsMessage(number, 0, '<'));
        } else if (number > 0xff) {
            throw new IllegalArgumentException(outOfBoundsMessage(number, 0xff,
                    '>'));
        }

        ret = (byte) (number & 0xff);
        value[offset] = ret;
    }

    public static void fillBytes(final byte[] array, final byte initializer,
                                 final int first_index, final int length) {
        // Fills the half-open range from first_index up to first_index+length. A zero or negative
        // length writes nothing.
        for (int i = first_index; i < (first_index + length); i++) {
            array[i] = initializer;
        }
    }

    public static final boolean hasFlag(final int flags, final int value) {
        // True only when every bit of value is set in flags. Flags 0b0110 match value 0b0010 but
        // not 0b1010, and value 0 always matches.
        return (flags & value) == value;
    }

    public static byte[] newFilledBytes(final int size) {
        byte[] ret = new byte[size];
        // Every byte starts as 0xFF instead of Java's default 0.
        fillBytes(ret, (byte) 0xFF, 0, size);
        return ret;
    }

    public static byte readHighNibble(int index, byte[] data) {
        byte b = data[index];
        // Masking with 0xff before the shift stops sign extension, so 0xA5 gives 0x0A.
        return (byte) ((b & 0xff) >> 4 & 0xF);
    }

    /**
     * XOR each byte of a with corresponding byte of b, into a new array
     */
    public static byte[] xorBytes(final byte[] a, final byte[] b) {
        // Returns null, not an exception, when either input is null or the lengths differ.
        if(a == null || b == null || a.length != b.length) {
            return null;
        }

        byte[] result = new byte[a.length];
        for(int i = 0; i < a.length; i += 1) {
            result[i] = (byte)(a[i] ^ b[i]);
        }

        return result;
    }

    /** Pad the provided block to a multiple of the desired size using 0x00 values */
    public static final byte[] padToMultiple(final byte[] block, final byte[] multiplier) {

        byte[] padded;
        int idx;
        int numPads;
        int offsetmultiple;

        // Only the multiplier's length is used, never its contents. A zero-length multiplier makes
        // the division throw ArithmeticException.
        offsetmultiple = multiplier.length;
        numPads = block.length / offsetmultiple;
        if (block.length % offsetmultiple != 0) {
            // Rounds up to whole blocks: a 5-byte block with a 4-byte multiplier gives 1, then 2
            // blocks, so 8 bytes. An exact multiple such as 8 gets no extra block, and an empty
            // block gives an empty array.
            numPads = 1 + numPads;
        }
        numPads *= offsetmultiple;
        padded = new byte[numPads];
        fillBytes(padded, (byte) 0, 0, numPads);
        System.arraycopy(block, 0, padded, 0, block.length);

        return padded;
    }

}
