/*
 * Builds and parses the OTP data object stored under tag 0xFF47, whose content is a run of
 * context-class tagged octet strings, one per OTP item. OtpItem carries each entry's tag number,
 * with bit 16 marking that the data is a reference rather than a value. Builder collects up to
 * three items (counter, secret, optional format) and hands them to the private constructor, which
 * encodes them through formatHotp; OtpParser reads the same items back in that order. Builder also
 * holds static counters shared by every instance, plus string-building, reflection and
 * environment-probing helpers whose results come back through one-slot or four-slot Object arrays.
 */
package com.assaabloy.seos.access.domain;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.api.ble.session.StopScanningTask;
import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.seos.access.internal.util.ArrayUtils;
import com.assaabloy.seos.access.internal.util.DataValidator;
import com.assaabloy.seos.access.internal.util.HexUtils;
import com.assaabloy.seos.access.util.SeosException;
import com.c.codec.IndexPair;
import androidx.media3.common.HashMixer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Random;
import java.util.Set;

import org.bouncycastle.asn1.ASN1OutputStream;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERTaggedObject;

/**
 * OTP data object
 * 
 */
public class Otp extends WritableSeosObjectBase implements WritableSeosObject {

    /**
     * Tag of the OTP object; OtpParser accepts any child whose parent tag equals this value, so
     * every child under 0xFF47 goes to the OTP parser.
     */
    public static final SeosTag OTP_TAG = new SeosTag(0xFF47);

    public static final byte[] NEXT_OTP_VALUE_SELECTOR = HexUtils.toBytes("");
    /**
     * Two bytes, 0x80 then 0x80, taken from the hex text.
     */
    public static final byte[] COUNTER_VALUE_SELECTOR = HexUtils.toBytes("8080");

    /**
     * Items are encoded in the order given, and the base class receives the encoded bytes as this
     * object's data. A null item is dropped, which is how Builder.build passes an unset format.
     */
    private Otp(OtpItem... items) {
        super(OTP_TAG, formatHotp(items), false, AmrObjectPriority.RESERVED_TAGS_PRIORITY);
    }

    /**
     * Writes each non-null item as a context-specific (class 0x80) tagged octet string whose tag
     * number is OtpItem.tagNumber(), so a reference item gets tag number + 16. Zero items give an
     * empty array.
     */
    private static byte[] formatHotp(OtpItem... items) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ASN1OutputStream aos = new ASN1OutputStream(baos);
        try {
            for (OtpItem item : items) {
                if (item != null) {
                    // Takes a fresh copy of the item's bytes, because data() copies on every call.
                    aos.writeObject(new DERTaggedObject(2, 0x80, item.tagNumber(), new DEROctetString(item.data())));
                }
            }
            return baos.toByteArray();
        } catch (IOException e) {
            // Wraps the checked stream error in the unchecked SeosException, so callers of the
            // constructor and of Builder.build need no throws clause.
            throw new SeosException(e);
        }
    }

    /**
     * One OTP entry: a 4-bit tag number, a reference flag and a byte payload. The constructors
     * split the flag out of a raw tag number, and tagNumber() puts it back.
     */
    public static class OtpItem {

        /**
         * Splits the parsed tag number: the low four bits become the number and bit 16 sets the
         * reference flag. For example, a tag number of 0x12 (18) gives number 2 with reference
         * true, and tagNumber() returns 18 again. Bits above these five are dropped.
         */
        public OtpItem(SeosObject seosObject) {
            this.tagNumber = seosObject.seosTag().tagNumber() & OTP_TAG_NUMBER_FILTER;
            this.reference = (seosObject.seosTag().tagNumber() & REFERENCE_OFFSET) != 0;
            this.data = seosObject.seosData();
        }

        /**
         * Takes the number and flag as given. The number is not masked, so a value above 15
         * combines with the reference offset unchanged. The payload is copied, so later changes to
         * the caller's array do not reach the item.
         */
        public OtpItem(int tagNumber, boolean isReference, byte[] data) {
            this.tagNumber = tagNumber;
            this.reference = isReference;
            this.data = ArrayUtils.copy(data);
        }

        private static final int OTP_TAG_NUMBER_FILTER = 15;
        private static final int REFERENCE_OFFSET = 16;

        private final int tagNumber;
        private final boolean reference;
        private final byte[] data;

        /**
         * Returns a copy so that callers cannot alter the stored payload.
         */
        public byte[] data() {
            return ArrayUtils.copy(this.data);
        }

        /**
         * Rebuilds the wire tag number. Builder's counter, secret and format give 0, 1 and 2 as
         * values, or 16, 17 and 18 as references.
         */
        public int tagNumber() {
            return tagNumber + (reference ? REFERENCE_OFFSET : 0);
        }
    }

    /**
     * Turns the raw content of an OTP object back into an Otp by reading the counter, secret and
     * optional format objects in sequence.
     */
    public static class OtpParser implements Parsable<Otp> {

        /**
         * Call counter for nextHash. It is static and unsynchronised, so it is shared by every
         * caller.
         */
        public static int callCount;
        /**
         * Last value produced by HashMixer.mix(), handed back between refreshes.
         */
        public static int cachedHash;

        @Override
        public boolean canParse(SeosTag parentTag, SeosTag seosTag, byte[] rawData) {
            return parentTag.equals(OTP_TAG);
        }

        @Override
        public Otp parse(SeosTag parentTag, SeosTag seosTag, byte[] rawData) {
            // Items are read by position, not by tag: the first object is taken as the counter and
            // the second as the secret, whatever their tag numbers.
            SeosInputStream sis = new SeosInputStream(rawData);
            try {

                // OtpItem reads each object's tag and data, so if readObject yields null here the
                // constructor call fails instead of producing an item.
                OtpItem counterEntry = new OtpItem(sis.readObject());
                OtpItem secretEntry = new OtpItem(sis.readObject());

                // The third object is optional. A null result means the content held only counter
                // and secret.
                SeosObject formatTemplate = sis.readObject();

                if (formatTemplate != null) {
                    OtpItem formatEntry = new OtpItem(formatTemplate);
                    return new Otp(counterEntry, secretEntry, formatEntry);

                }
                return new Otp(counterEntry, secretEntry);

            } catch (IOException e) {
                // Stream errors are rethrown as SeosException with the parse message, matching how
                // formatHotp reports its failures.
                throw new SeosException("Failed to parse OTP", e);
            }
        }

        // Refreshes the cached value once every 9424327 calls.
        public static int nextHash() {
            // The check uses the count from before the increment. The first call (count 0) has
            // remainder 0 and computes a new value; calls with counts 1 to 9424326 return the
            // cached value; count 9424327 refreshes it again.
            int count = OtpParser.callCount;
            int remainder = count % 9424327;
            OtpParser.callCount = count + 1;
            if (remainder != 0) {
                return cachedHash;
            }
            return cachedHash = HashMixer.mix();
        }
    }

    /**
     * Collects counter, secret and format items, each as a value or a reference, and creates the
     * Otp in build(). Each item may be set only once, and counter and secret must be set before
     * build.
     */
    public static class Builder {

        /**
         * Wire tag numbers for the three items; reference items add 16 in OtpItem.tagNumber().
         */
        private static final int COUNTER_TAG_NO = 0;
        private static final int SECRET_TAG_NO = 1;
        private static final int FORMAT_TAG_NO = 2;

        private OtpItem counterItem;
        private OtpItem formatItem;
        private OtpItem secretItem;

        /**
         * Byte tables read by decodeString (B) and decodeName (A). The static initialiser fills
         * them in before any builder method runs.
         */
        private static byte[] keyTableB = null;
        private static int keyOffset = 0;
        /**
         * Fixed 64-bit value that decryptString combines with each transformed character.
         */
        private static long keyLong = 1463906897295292760L;
        private static byte[] keyTableA = null;
        /**
         * Set to 35 by initKeyTableA; probeEnvironment uses keyMask & 5 as the base value it
         * passes to decodeName.
         */
        private static int keyMask = 0;
        /**
         * Static counters shared by all Builder instances and threads. Every update adds a
         * constant to a value in 0..127 and reduces it modulo 128, so they stay in that range.
         */
        private static int state = 0;
        private static int phase = 1;
        private static int stepB = 1;
        private static int stepA = 0;

        static {
            // Runs once when the class loads, so both tables and their companion values are set
            // before any static or instance use.
            initKeyTableB();
            initKeyTableA();
        }

        public Builder withCounter(long counter) {
            // Throws IllegalArgumentException if a counter was already given by either withCounter
            // overload.
            verifyNotSet(this.counterItem, "Counter");
            // ByteBuffer is big-endian by default, so the counter is stored as 8 bytes with the
            // most significant byte first. For example, counter 1 becomes 00 00 00 00 00 00 00 01.
            ByteBuffer buffer = ByteBuffer.allocate(8);
            buffer.putLong(counter);
            // Stored as a value item with tag number 0.
            this.counterItem = new OtpItem(COUNTER_TAG_NO, false, buffer.array());
            int next = phase + 1;
            state = next % 128;
            if (next % 2 != 0) {
                int trap = 79 / 0;
            }
            return this;
        }

        public Builder withSecret(byte[] key) {

            verifyNotSet(this.secretItem, "Secret");
            // The raw key bytes become a value item with tag number 1; OtpItem copies them.
            this.secretItem = new OtpItem(SECRET_TAG_NO, false, key);
            int next = phase + 37;
            state = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return this;
        }

        public Builder withFormat(OtpFormat otpFormat) {

            verifyNotSet(this.formatItem, "Format");
            // Stores the format's encoded bytes as value item 2; the format is optional for
            // build().
            this.formatItem = new OtpItem(FORMAT_TAG_NO, false, otpFormat.encoded());
            state = (phase + 17) % 128;
            return this;
        }

        public Builder withCounter(SeosTag counterTag) {
            verifyNotSet(this.counterItem, "Counter");
            // Stores the tag's bytes as a reference item, so the entry gets tag number 16 instead
            // of holding a counter value.
            this.counterItem = new OtpItem(COUNTER_TAG_NO, true, counterTag.toBytes());
            int next = state + 103;
            phase = next % 128;
            if (next % 2 == 0) {
                int trap = 52 / 0;
            }
            return this;
        }

        public Builder withSecret(KeyNumber keyNumber) {
            verifyNotSet(this.secretItem, "Secret");
            // Refers to a stored key by the bytes of its key number's tag; this becomes tag number
            // 17.
            this.secretItem = new OtpItem(SECRET_TAG_NO, true, keyNumber.seosTag().toBytes());
            phase = (state + 81) % 128;
            return this;
        }

        public Builder withFormat(SeosTag formatTag) {
            verifyNotSet(this.formatItem, "Format");
            // A format given by tag is stored as reference item 18.
            this.formatItem = new OtpItem(FORMAT_TAG_NO, true, formatTag.toBytes());
            int next = phase + 107;
            state = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return this;
        }

        /**
         * Requires counter and secret, but not format: a null formatItem is passed on and skipped
         * by formatHotp, so the object then holds two entries.
         */
        public Otp build() {
            DataValidator.notNull(counterItem, "Counter");
            DataValidator.notNull(secretItem, "Secret");

            // Items are passed in counter, secret, format order, the order OtpParser expects when
            // it reads them back.
            Otp result = new Otp(counterItem, secretItem, formatItem);
            int next = state + 111;
            phase = next % 128;
            if (next % 2 == 0) {
                int trap = 39 / 0;
            }
            return result;
        }

        /**
         * Rejects a second assignment of the same item; field names the item in the exception
         * message.
         */
        private void verifyNotSet(OtpItem fileType, String field) {
            int current = Builder.phase;
            int next = current + 69;
            state = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            if (fileType != null) {
                throw new IllegalArgumentException(field + " has already been specified.");
            }
            current += 69;
            state = current % 128;
        }

        /**
         * Sets the table read by decodeName and the mask used by probeEnvironment.
         */
        public static void initKeyTableA() {
            keyTableA = new byte[] {};
            keyMask = 35;
        }

        /**
         * Sets the table read by decodeString and its companion offset.
         */
        public static void initKeyTableB() {
            keyTableB = new byte[] {};
            keyOffset = 82;
        }

        // Rebuilds a string from running sums over keyTableB.
        private static String decodeString(short len, int index, byte depth) {

            // The table cursor starts at 3 - 4*len and advances by one before each read. The first
            // output byte is the start value itself, and each later byte adds the next table entry
            // to the running total.
            int key = 3 - len * 4;
            byte[] keyTable = keyTableB;
            int xorKey = depth * 2 + 69;
            // The output holds index*4 + 1 bytes; for example, index 2 gives 9 bytes.
            int lastIndex = index * 4;
            byte[] result = new byte[lastIndex + 1];

            int offset = -1;
            if (keyTable == null) {
                xorKey = key + xorKey;
            }

            while (true) {
                offset++;
                key++;
                result[offset] = (byte) xorKey;
                if (offset == lastIndex) {
                    // The String(byte[], int) constructor with high byte 0 maps each byte to a
                    // char from 0 to 255, with no charset decoding.
                    return new String(result, 0);
                }
                xorKey += keyTable[key];
            }

        }

        // Rebuilds a string from running sums over keyTableA and stores it in result[0].
        private static void decodeName(int base, short offset, short length, Object[] result) {
            // Works like decodeString: the first byte is base*3 + 98, each later byte adds the
            // next keyTableA entry, and the array holds length*4 + 1 bytes. The result is handed
            // back in result[0] because the method returns nothing.
            int position = 4 - offset * 4;
            byte[] keyTable = keyTableA;
            int value = base * 3 + 98;
            int size = length * 4 + 1;
            byte[] bytes = new byte[size];
            int index;
            if (keyTable == null) {
                value = position + value;
                position++;
                index = 0;
            } else {
                index = 0;
            }
            while (true) {
                bytes[index] = (byte) value;
                // The index is incremented before the length check, so exactly size bytes are
                // written before the string is built.
                if (++index == size) {
                    result[0] = new String(bytes, 0);
                    return;
                }
                value += keyTable[position];
                position++;
            }
        }

        /**
         * Turns src into a new string of the same length and returns it in result[0]. Each char
         * passes through a reflectively resolved transform, seeded through the shared IndexPair,
         * and after each char a second resolved method advances that pair. A second loop then
         * narrows each stored long to a char.
         */
        private static void decryptString(String src, int seed, Object[] result) {
            try {
                Object source;
                // A null src is cast and used as-is, so the charArray.length read below fails and
                // the error reaches the outer catch.
                if (src != null) {
                    stepA = (stepB + 61) % 128;
                    source = src.toCharArray();
                } else {
                    source = src;
                }
                char[] charArray = (char[]) source;
                // first holds the seed and second the current position; the advance method
                // receives this holder, so the loops rely on it to move second forward.
                IndexPair indexHolder = new IndexPair();
                indexHolder.first = seed;
                int length = charArray.length;
                long[] longArray = new long[length];
                indexHolder.second = 0;
                Throwable failure;
                while (true) {
                    int position = indexHolder.second;
                    if (position >= charArray.length) {
                        char[] decoded = new char[length];
                        indexHolder.second = 0;
                        // Second pass: each stored long is narrowed to its low 16 bits to form a
                        // char, and the advance method is called again for each position.
                        while (true) {
                            int outPosition = indexHolder.second;
                            if (outPosition >= charArray.length) {
                                result[0] = new String(decoded);
                                return;
                            }
                            stepB = (stepA + 115) % 128;
                            decoded[outPosition] = (char) (int) longArray[outPosition];
                            try {
                                Object[] arguments = new Object[2];
                                arguments[1] = indexHolder;
                                arguments[0] = indexHolder;
                                // ReflectionCache.get returns the already-resolved method for this
                                // id, or null, and only then is it resolved. This keeps the lookup
                                // to the first use.
                                Object advance = ReflectionCache.get(-330060620);
                                if (advance == null) {
                                    char keyChar = (char) (-16768278 - Color.rgb(0, 0, 0));
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    int offset = 2135 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                    int count = 20 - Color.argb(0, 0, 0, 0);
                                    byte nameBase = (byte) 0;
                                    byte nameOffset = (byte) nameBase;
                                    advance = ReflectionCache.resolve(keyChar, offset, count, -1245118166, false,
                                            decodeString(nameBase, nameOffset, (byte) nameOffset),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) advance).invoke(null, arguments);
                            } catch (Throwable e) {
                                // Any failure while advancing leaves both loops and reaches the
                                // unwrapping code that follows the outer loop.
                                failure = e;
                                break;
                            }
                            stepA = (stepB + 115) % 128;
                        }
                        break;
                    }
                    // The parity of stepA + 87 picks which of two combinations with keyLong is
                    // applied to this character; both branches use the same transform and advance
                    // methods.
                    int next = stepA + 87;
                    stepB = next % 128;
                    int parity = next % 2;
                    Class<Integer> intType = int.class;
                    if (parity == 0) {
                        char current = charArray[position];
                        long longValue;
                        try {
                            Object[] arguments = new Object[3];
                            arguments[2] = indexHolder;
                            arguments[1] = indexHolder;
                            arguments[0] = (int) current;
                            Object transform = ReflectionCache.get(-1984557015);
                            if (transform == null) {
                                char keyChar = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 62864);
                                int offset = 1160 - View.resolveSizeAndState(0, 0, 0);
                                int count = 18 - android.os.Process.getGidForName("");
                                byte nameBase = (byte) 0;
                                byte nameOffset = (byte) nameBase;
                                transform = ReflectionCache.resolve(keyChar, offset, count, -802374217, false,
                                        decodeString(nameBase, nameOffset, (byte) (nameOffset + 1)),
                                        new Class[]{intType, Object.class, Object.class});
                            }
                            // The transform takes the char code and the holder twice, and returns
                            // a boxed long that is unboxed here.
                            longValue = (Long) ((Method) transform).invoke(null, arguments);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        // Operator precedence makes this longValue & (keyLong -
                        // 5794567724534961937L); the addition happens before the AND.
                        longArray[position] = longValue & keyLong + -5794567724534961937L;
                        try {
                            Object[] arguments = new Object[2];
                            arguments[1] = indexHolder;
                            arguments[0] = indexHolder;
                            Object advance = ReflectionCache.get(-330060620);
                            if (advance == null) {
                                char keyChar = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 8938);
                                int offset = Color.green(0) + 2134;
                                int count = 20 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                byte nameBase = (byte) 0;
                                byte nameOffset = (byte) nameBase;
                                advance = ReflectionCache.resolve(keyChar, offset, count, -1245118166, false,
                                        decodeString(nameBase, nameOffset, (byte) nameOffset),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, arguments);
                            // Goes on to the next character once both reflective calls have
                            // succeeded; only a caught failure reaches the break that follows.
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    } else {
                        char current = charArray[position];
                        long longValue;
                        try {
                            Object[] arguments = new Object[3];
                            arguments[2] = indexHolder;
                            arguments[1] = indexHolder;
                            arguments[0] = (int) current;
                            Object transform = ReflectionCache.get(-1984557015);
                            if (transform == null) {
                                char keyChar = (char) (62863 - (byte) KeyEvent.getModifierMetaStateMask());
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int offset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                        + 1160;
                                int count = 19 - View.getDefaultSize(0, 0);
                                byte nameBase = (byte) 0;
                                byte nameOffset = (byte) nameBase;
                                transform = ReflectionCache.resolve(keyChar, offset, count, -802374217, false,
                                        decodeString(nameBase, nameOffset, (byte) (nameOffset + 1)),
                                        new Class[]{intType, Object.class, Object.class});
                            }
                            longValue = (Long) ((Method) transform).invoke(null, arguments);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        // keyLong and the constant are both fixed, so this is a XOR of the
                        // transformed value with one fixed 64-bit mask.
                        longArray[position] = longValue ^ (keyLong ^ 0xaf958f5b002668efL);
                        try {
                            Object[] arguments = new Object[2];
                            arguments[1] = indexHolder;
                            arguments[0] = indexHolder;
                            Object advance = ReflectionCache.get(-330060620);
                            if (advance == null) {
                                char keyChar = (char) (8938 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                int offset = 2135
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                                int count = 20 - TextUtils.indexOf("", "", 0);
                                byte nameBase = (byte) 0;
                                byte nameOffset = (byte) nameBase;
                                advance = ReflectionCache.resolve(keyChar, offset, count, -1245118166, false,
                                        decodeString(nameBase, nameOffset, (byte) nameOffset),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, arguments);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                    break;
                }
                // Reflective calls wrap the thrown error in InvocationTargetException, so the
                // cause is rethrown when present so that callers see the original error.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared) {
                // Passes any throwable, including checked ones, through rethrow, so the method
                // needs no throws clause.
                throw rethrow(undeclared);
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Unchecked generic cast: at the call sites T is inferred as RuntimeException, so
            // checked exceptions leave without being declared. The return type lets callers write
            // throw rethrow(e).
            throw (T) thrown;
        }

        // Returns a four-slot array: slot 0 holds a mixed hash, slot 2 the input and slot 3 a marker.
        public static Object[] probeEnvironment(Context context, int randomizer, int entropy, int poolSize) {
            try {
                // With no context, no reflective lookup is made: the hash comes from randomizer, a
                // stateValue() salt and poolSize, and the marker is left equal to the input.
                if (context == null) {
                    int current = Builder.phase;
                    // (a & b) + (a | b) equals a + b, so this sets state to (phase + 35) % 128.
                    Builder.state = ((current & 0x23) + (current | 0x23)) % 128;
                    Object[] result = new Object[4];
                    result[0] = new int[1];
                    int[] inputSlot = (int[]) (result[2] = new int[1]);
                    int[] markerSlot = (int[]) (result[3] = new int[1]);
                    inputSlot[0] = randomizer;
                    markerSlot[0] = randomizer;
                    result[1] = null;
                    int inverted = ~(randomizer | 0x35785171);
                    int base = (inverted | 0x25581021) * 196 + ((0x10204150 | inverted) * -196 + 647443992);
                    int salt = StopScanningTask.stateValue();
                    int notBase = ~base;
                    int cleared = ~(0xffffffff ^ notBase | notBase);
                    int invBase = ~base;
                    int baseOnly = ~(invBase & salt | invBase ^ salt);
                    int combined = cleared & baseOnly | cleared ^ baseOnly;
                    int notSalt = ~salt;
                    int saltOnly = ~(notSalt & base | notSalt ^ base);
                    int invSalt = ~salt;
                    int weighted = (combined & saltOnly | combined ^ saltOnly) * 886 + base * -885
                            - ~(~(base & invSalt | invSalt ^ base) * -1772) - 1;
                    int saltTerm = -(-(~invSalt * 886));
                    int hash = poolSize - ~-(-((weighted & saltTerm) + (saltTerm | weighted))) - 1;
                    int shiftedLeft = hash << 13;
                    // (a | b) & ~(a & b) is a ^ b, so these three steps are the shift-and-XOR mix
                    // named above.
                    int mixedLeft = (hash | shiftedLeft) & ~(hash & shiftedLeft);
                    int shiftedRight = mixedLeft >>> 17;
                    int mixedRight = (mixedLeft | shiftedRight) & ~(mixedLeft & shiftedRight);
                    int shiftedFinal = mixedRight << 5;
                    ((int[]) result[0])[0] = (mixedRight | shiftedFinal) & ~(mixedRight & shiftedFinal);
                    return result;
                }
                // From here on a non-null context is used: a method found by reflection is invoked
                // on it, and the object it returns is read next.
                Builder.phase = (Builder.state + 55) % 128;
                Object target;
                try {
                    int emptyIndex = -(-TextUtils.indexOf("", ""));
                    Object[] className = new Object[1];
                    decryptString("",
                            (emptyIndex ^ 0x943f) + ((emptyIndex & 0x943f) << 1), className);
                    Class<?> ownerClass = Class.forName((String) className[0]);
                    int notFound = TextUtils.indexOf("", '0', 0);
                    int salt = StopScanningTask.stateValue();
                    int scaled = notFound * 765;
                    int sum = (scaled ^ 0xfcf7af56) + ((scaled & 0xfcf7af56) << 1);
                    int notSalt = ~salt;
                    int saltAndFound = ~(notSalt ^ notFound | notSalt & notFound);
                    int saltTerm = -(-((saltAndFound ^ 0x8226 | saltAndFound & 0x8226) * 764));
                    int foundMasked = ~(~notFound | 0x8226);
                    int saltMasked = ~(notSalt | 0x8226);
                    int invFound = ~notFound;
                    int foundClear = ~(invFound ^ 0x8226 | invFound & 0x8226);
                    int foundBits = ~(0xffff7dd9 | notFound);
                    int foundCombined = foundClear ^ foundBits | foundClear & foundBits;
                    int invSalt = ~salt;
                    int saltFound = ~(invSalt & notFound | invSalt ^ notFound);
                    Object[] methodName = new Object[1];
                    decryptString("",
                            (foundMasked ^ saltMasked | saltMasked & foundMasked) * -1528
                            + (((sum | saltTerm) << 1) - (sum ^ saltTerm))
                            - ~((foundCombined & saltFound | foundCombined ^ saltFound) * 764) - 1, methodName);
                    // getMethod and invoke with null arrays mean a public method that takes no
                    // arguments, called on the context.
                    target = ownerClass.getMethod((String) methodName[0], null).invoke(context, null);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // The class and field names are produced by decryptString from fixed seeds, as
                // above.
                int fieldSeed = 5879 - Drawable.resolveOpacity(0, 0);
                Object[] fieldClassName = new Object[1];
                decryptString("",
                        fieldSeed, fieldClassName);
                Class<?> fieldOwner = Class.forName((String) fieldClassName[0]);
                int repeatHigh = ViewConfiguration.getKeyRepeatTimeout() >> 16;
                Object[] fieldName = new Object[1];
                // ((a | b) << 1) - (a ^ b) equals a + b, so the seed is repeatHigh + 0x2e19.
                decryptString("", ((repeatHigh | 0x2e19) << 1) - (repeatHigh ^ 0x2e19), fieldName);
                int flagSet;
                // Reads an int field of the object obtained above and tests bit 2 (value 2); only
                // that bit picks the flagged branch.
                if ((fieldOwner.getField((String) fieldName[0]).getInt(target) & 2) != 0) {
                    int current = Builder.phase;
                    Builder.state = (((current | 0xd) << 1) - (current ^ 0xd)) % 128;
                    flagSet = 1;
                } else {
                    flagSet = 0;
                }
                Object[] outcome;
                if (flagSet != 0) {
                    Builder.state = (Builder.phase + 13) % 128;
                    outcome = new Object[4];
                    outcome[0] = new int[1];
                    int[] inputSlot = (int[]) (outcome[2] = new int[1]);
                    int[] markerSlot = (int[]) (outcome[3] = new int[1]);
                    inputSlot[0] = randomizer;
                    markerSlot[0] = randomizer ^ 1;
                    outcome[1] = null;
                    // The flagged hash mixes the process uid, randomizer and poolSize before the
                    // final xorshift.
                    int myUid = android.os.Process.myUid();
                    int notUid = ~myUid;
                    int base = (~(myUid | 0x553ffffc) | (~(notUid | 0xbbdfdef7) | ~(0xefee71df | myUid))) * 192
                            + ((~(0xabce50d7 | notUid) | 0x10118e20) * -384 + ((0x10e50d4 | notUid) * -192 + 1652302620));
                    int scaled = base * 382;
                    int scaledSum = (~0x17bf & scaled) + (scaled | 0xffffe840);
                    int baseOrInput = base ^ randomizer | base & randomizer;
                    int orTerm = (baseOrInput & ~0x10 | baseOrInput ^ 0xffffffef) * -381;
                    int notBase = ~base;
                    int baseBit = ~(notBase & ~0x10 | 0xffffffef ^ notBase);
                    int notInput = ~randomizer;
                    int inputOnly = ~(notInput | base);
                    int bitOrInput = baseBit & inputOnly | baseBit ^ inputOnly;
                    int baseClear = ~(base ^ 0x10 | base & 0x10);
                    int mixed = ((scaledSum | orTerm) << 1) - (orTerm ^ scaledSum)
                            - ~((bitOrInput & baseClear | bitOrInput ^ baseClear) * 381) - 1
                            - ~(~(base & ~0x10 | 0xffffffef ^ base) * 381) - 1;
                    int mixedTerm = mixed * -495;
                    int poolTerm = -(-(poolSize * -495));
                    int notMixed = ~mixed;
                    int notPool = ~poolSize;
                    int neither = ~(notMixed & notPool | notMixed ^ notPool);
                    int invMixed = ~mixed;
                    int mixedInput = ~(invMixed ^ randomizer | invMixed & randomizer);
                    int partial = (mixedTerm ^ poolTerm) + ((mixedTerm & poolTerm) << 1)
                            - ~-(-((neither & mixedInput | neither ^ mixedInput) * 992)) - 1;
                    int invPool = ~poolSize;
                    int poolMixed = ~(invPool & invMixed | invMixed ^ invPool) | mixedInput;
                    int inputOrMixed = notInput | mixed;
                    int poolClear = ~(inputOrMixed & poolSize | inputOrMixed ^ poolSize);
                    int clearTerm = -(-((poolMixed & poolClear | poolMixed ^ poolClear) * -496));
                    int subtotal = (partial ^ clearTerm) + ((clearTerm & partial) << 1);
                    int poolInput = (poolSize | randomizer) * 496;
                    int hash = (subtotal & poolInput) + (poolInput | subtotal);
                    int mixedLeft = hash << 13 ^ hash;
                    int shiftedRight = mixedLeft >>> 17;
                    int mixedRight = ~mixedLeft & shiftedRight | ~shiftedRight & mixedLeft;
                    int shiftedFinal = mixedRight << 5;
                    ((int[]) outcome[0])[0] = (mixedRight | shiftedFinal) & ~(mixedRight & shiftedFinal);
                } else {
                    outcome = new Object[4];
                    outcome[0] = new int[1];
                    int[] inputSlot = (int[]) (outcome[2] = new int[1]);
                    int[] markerSlot = (int[]) (outcome[3] = new int[1]);
                    inputSlot[0] = randomizer;
                    markerSlot[0] = randomizer;
                    outcome[1] = null;
                    // The unflagged hash mixes the low 32 bits of the runtime's maximum memory, a
                    // stateValue() salt and poolSize; its marker stays equal to randomizer, so the
                    // method goes on to the later checks.
                    int maxMemory = (int) Runtime.getRuntime().maxMemory();
                    int base = (~(maxMemory | 0xfbff23d) | 0x5a2e69e2) * 70
                            + (~(0x5fbffbff | maxMemory) * 70 + ((~(0x55919bdf | maxMemory) | 0xa2e6020) * -140 + 1308437456));
                    int salt = StopScanningTask.stateValue();
                    int baseTerm = base * -813;
                    int poolTerm = -(-(poolSize * 408));
                    int sum = (baseTerm & poolTerm) + (baseTerm | poolTerm);
                    int notPool = ~poolSize;
                    int baseOnly = ~(notPool & base | notPool ^ base);
                    int baseOrSalt = base | salt;
                    int neither = ~baseOrSalt;
                    int onlyTerm = -(-((baseOnly & neither | baseOnly ^ neither) * -814));
                    int partial = ((sum | onlyTerm) << 1) - (onlyTerm ^ sum);
                    int invPool = ~poolSize;
                    int notSalt = ~salt;
                    int poolAndSalt = ~(invPool & notSalt | invPool ^ notSalt);
                    int notBase = ~base;
                    int notBaseOrPool = notBase ^ poolSize | notBase & poolSize;
                    int baseNotPool = ~notBaseOrPool;
                    int saltPool = poolAndSalt ^ baseNotPool | poolAndSalt & baseNotPool;
                    int neitherAgain = ~baseOrSalt;
                    int saltTerm = -(-((saltPool & neitherAgain | saltPool ^ neitherAgain) * 407));
                    int baseNotPoolAgain = ~notBaseOrPool;
                    int baseAndSalt = ~(notBase & salt | notBase ^ salt);
                    int baseParts = baseAndSalt & baseNotPoolAgain | baseNotPoolAgain ^ baseAndSalt;
                    int noSaltNoPool = ~(salt & poolSize | poolSize ^ salt);
                    int hash = (partial & saltTerm) + (saltTerm | partial)
                            - ~((baseParts & noSaltNoPool | baseParts ^ noSaltNoPool) * 407) - 1;
                    int shiftedLeft = hash << 13;
                    int mixedLeft = shiftedLeft & ~hash | ~shiftedLeft & hash;
                    int shiftedRight = mixedLeft >>> 17;
                    int mixedRight = ~mixedLeft & shiftedRight | ~shiftedRight & mixedLeft;
                    ((int[]) outcome[0])[0] = mixedRight ^ mixedRight << 5;
                }
                // A changed marker (the flagged case) returns at once; an unchanged one falls
                // through to the set and property checks.
                if (((int[]) outcome[3])[0] != randomizer) {
                    int current = Builder.phase;
                    // (a ^ b) + ((a & b) << 1) equals a + b, so next is phase + 101.
                    int next = (current ^ 0x65) + ((current & 0x65) << 1);
                    Builder.state = next % 128;
                    if (next % 2 != 0) {
                        throw null;
                    }
                    return outcome;
                }
                Set values;
                try {
                    Object getter = ReflectionCache.get(-1633822164);
                    if (getter == null) {
                        char keyChar = (char) (6437 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        int offset = 1811 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int count = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 18;
                        byte nameBase = (byte) (keyMask & 5);
                        byte nameOffset = (byte) (nameBase - 1);
                        Object[] name = new Object[1];
                        decodeName(nameBase, nameOffset, (byte) nameOffset, name);
                        getter = ReflectionCache.resolve(keyChar, offset, count, -955811918, false, (String) name[0],
                                new Class[0]);
                    }
                    // The resolved method is static and takes no arguments; its result is used as
                    // a Set.
                    values = (Set) ((Method) getter).invoke(null, null);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // Resolved as a field and read with get(null), which means a static field.
                Object firstField = ReflectionCache.get(1855523281);
                if (firstField == null) {
                    char keyChar = (char) ((android.os.Process.myPid() >> 22) + 6437);
                    int offset = 1811 - TextUtils.getOffsetAfter("", 0);
                    int count = 19 - Color.red(0);
                    byte nameBase = (byte) (keyMask & 5);
                    byte nameOffset = (byte) (nameBase - 1);
                    Object[] name = new Object[1];
                    decodeName(nameBase, nameOffset, (byte) nameOffset, name);
                    firstField = ReflectionCache.resolve(keyChar, offset, count, 922985551, false, (String) name[0], null);
                }
                // The set lookup compares values with equals on the field's value.
                if (!values.contains(((Field) firstField).get(null))) {
                    Object secondField = ReflectionCache.get(1852752718);
                    if (secondField == null) {
                        char keyChar = (char) (KeyEvent.getDeadChar(0, 0) + 6437);
                        int offset = 1811 - (ViewConfiguration.getTapTimeout() >> 16);
                        int count = ExpandableListView.getPackedPositionChild(0L) + 20;
                        byte nameBase = (byte) 0;
                        byte nameOffset = (byte) nameBase;
                        Object[] name = new Object[1];
                        decodeName(nameBase, nameOffset, (byte) nameOffset, name);
                        secondField = ReflectionCache.resolve(keyChar, offset, count, 938766032, false, (String) name[0],
                                null);
                    }
                    values.contains(((Field) secondField).get(null));
                }
                // Bit 0x20 of entropy skips the match check, and the method goes straight to the
                // fallback result.
                if ((entropy & 0x20) == 0) {
                    Builder.phase = (Builder.state + 65) % 128;
                    boolean matches;
                    evaluated: {
                        failed: {
                            int notInput;
                            String lookupKey;
                            try {
                                // On API levels up to 33, a value looked up by a string key is
                                // compared with an expected string; on later levels a converted
                                // long goes through an arithmetic check instead.
                                if (Build.VERSION.SDK_INT <= 33) {
                                    int slopHigh = ViewConfiguration.getEdgeSlop() >> 16;
                                    int salt = StopScanningTask.stateValue();
                                    int slopTerm = slopHigh * -665;
                                    int sum = (slopTerm & 0x1388de) + (slopTerm | 0x1388de);
                                    int notSlop = ~slopHigh;
                                    int notSlopTerm = -(-(notSlop * -333));
                                    int saltOnly = ~(notSlop | ~salt);
                                    int saltClear = ~(salt ^ 0xef9 | salt & 0xef9);
                                    int invSlop = ~slopHigh;
                                    int slopSalt = ~(invSlop & salt | invSlop ^ salt);
                                    int notSalt = ~salt;
                                    int notSaltClear = ~(notSalt & 0xef9 | notSalt ^ 0xef9);
                                    Object[] decodedKey = new Object[1];
                                    decryptString("",
                                            (slopSalt & notSaltClear | slopSalt ^ notSaltClear) * 333
                                            + ((saltOnly & saltClear | saltOnly ^ saltClear) * 333
                                            + ((sum & notSlopTerm) + (notSlopTerm | sum))), decodedKey);
                                    String key = (String) decodedKey[0];
                                    Object value;
                                    try {
                                        Object[] arguments = {key};
                                        Object getter = ReflectionCache.get(-915481946);
                                        if (getter == null) {
                                            char keyChar = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                                            int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 2251;
                                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                            int count = (elapsedRealtimeNanos < 0L ? -1
                                                    : elapsedRealtimeNanos == 0L ? 0 : 1) + 18;
                                            byte nameBase = (byte) (keyMask & 5);
                                            byte nameOffset = (byte) (nameBase - 1);
                                            Object[] name = new Object[1];
                                            decodeName(nameBase, nameOffset, (byte) nameOffset, name);
                                            getter = ReflectionCache.resolve(keyChar, offset, count, -1863026888, false,
                                                    (String) name[0], new Class[]{String.class});
                                        }
                                        value = ((Method) getter).invoke(null, arguments);
                                    } catch (Throwable failure) {
                                        Throwable cause = failure.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw failure;
                                    }
                                    int barHigh = ViewConfiguration.getScrollBarSize() >> 8;
                                    Object[] expected = new Object[1];
                                    decryptString("", (barHigh & 0x641) + (barHigh | 0x641), expected);
                                    matches = value.equals((String) expected[0]);
                                    break evaluated;
                                }
                                int pressHigh = ViewConfiguration.getLongPressTimeout() >> 16;
                                int pressTerm = pressHigh * -405;
                                int inputBits = ~(0xffff36c8 ^ randomizer | ~0xc937 & randomizer);
                                int invInput = ~randomizer;
                                int invInputOrPress = invInput | pressHigh;
                                int pressClear = ~(invInputOrPress ^ 0xc937 | invInputOrPress & 0xc937);
                                int partial = (inputBits ^ pressClear | inputBits & pressClear) * -406
                                        + ((pressTerm ^ 0x13fe671) + ((pressTerm & 0x13fe671) << 1));
                                int maskedInput = ~0xc937 & invInput | 0xffff36c8 ^ invInput;
                                int maskedTerm = ~(maskedInput & pressHigh | maskedInput ^ pressHigh) * -406;
                                int subtotal = ((partial | maskedTerm) << 1) - (maskedTerm ^ partial);
                                int notPress = ~pressHigh;
                                notInput = ~randomizer;
                                int clearTerm = (~(notPress & randomizer | notPress ^ randomizer)
                                        | ~(notInput ^ 0xc937 | notInput & 0xc937)) * 406;
                                Object[] decodedKey = new Object[1];
                                decryptString("",
                                        (subtotal & clearTerm) + (clearTerm | subtotal), decodedKey);
                                lookupKey = (String) decodedKey[0];
                            } catch (Exception e) {
                                break failed;
                            }
                            long offsetValue;
                            long longValue;
                            try {
                                Object[] arguments = {lookupKey};
                                Object converter = ReflectionCache.get(511811117);
                                if (converter == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    char keyChar = (char) (3140 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1));
                                    int offset = 2074 - TextUtils.indexOf("", "");
                                    int count = 20 - TextUtils.getOffsetBefore("", 0);
                                    byte nameBase = (byte) 0;
                                    byte nameOffset = (byte) nameBase;
                                    Object[] name = new Object[1];
                                    decodeName(nameBase, nameOffset, (byte) nameOffset, name);
                                    converter = ReflectionCache.resolve(keyChar, offset, count, 1192965043, false,
                                            (String) name[0], new Class[]{String.class});
                                }
                                longValue = (Long) ((Method) converter).invoke(null, arguments);
                                // A fixed offset combined with the converted value in the check
                                // below.
                                offsetValue = -900849710;
                            } catch (Throwable failure) {
                                try {
                                    Throwable cause = failure.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw failure;
                                } catch (Exception e) {
                                    break failed;
                                }
                            }
                            try {
                                // nextInt gives a value from 0 up to 888831811, so each call adds
                                // a fresh random term.
                                int nextInt = new Random().nextInt(888831812);
                                long negFactor = -445;
                                long posFactor = 446;
                                long allBits = -1;
                                long notOffset = offsetValue ^ allBits;
                                long notValue = longValue ^ allBits;
                                long neither = (notOffset | notValue) ^ allBits;
                                long random = nextInt;
                                long combined = posFactor * neither + (((notOffset | longValue) ^ allBits
                                        | (notValue | offsetValue | random) ^ allBits) * posFactor
                                        + ((neither | (notValue | random ^ allBits) ^ allBits) * posFactor
                                        + (negFactor * longValue + negFactor * offsetValue))) + 1503011434;
                                int inputMask = ~(0xf5023a52 | randomizer);
                                int high = (int) (combined >> 32) & (~(0xafdc5ad | notInput) | 0xa80108 | inputMask) * 520
                                        + ((~(0x9f57e4a7 | notInput) | inputMask) * -1040
                                        + ((~(0x9fffe5af | notInput) | ~(0x60a81b58 | randomizer)) * 520 - 23369254));
                                int notInputMask = ~(0x7286774e | notInput);
                                int low = (int) combined & (notInputMask | 0x32863306) * 374
                                        + ((0x40004448 | notInputMask) * -374 + 1521148097);
                                // (high & low) | (high ^ low) is high | low, so the check passes
                                // only when the OR of the two halves is exactly 1.
                                if ((high & low | high ^ low) != 1) {
                                    matches = false;
                                    break evaluated;
                                }
                            } catch (Exception e) {
                                break failed;
                            }
                            // Reached only when every step succeeded and the check passed.
                            Builder.state = (Builder.phase + 23) % 128;
                            matches = true;
                            break evaluated;
                        }
                        matches = false;
                    }
                    if (matches) {
                        Builder.state = (Builder.phase + 45) % 128;
                        Object[] result = new Object[4];
                        result[0] = new int[1];
                        int[] inputSlot = (int[]) (result[2] = new int[1]);
                        int[] markerSlot = (int[]) (result[3] = new int[1]);
                        inputSlot[0] = randomizer;
                        // This marker differs from the input in bits 1 and 3, so callers can tell
                        // this path from the others.
                        markerSlot[0] = randomizer ^ 0xa;
                        result[1] = null;
                        int uptime = (int) SystemClock.uptimeMillis();
                        int notUptime = ~uptime;
                        int base = (~(notUptime | 0x119c5364) | 0x53b53ab8) * 216
                                + ((0xbdded767 | notUptime) * -216 + (~(uptime | 0x119c5364) * 216 - 1605476548));
                        // ((a | b) << 1) - (a ^ b) is a + b, so offsetBase is base + 16 and hash
                        // is poolSize + base + 16, with base taken from the low 32 bits of
                        // uptimeMillis.
                        int offsetBase = ((base | 0x10) << 1) - (base ^ 0x10);
                        int hash = ((poolSize | offsetBase) << 1) - (offsetBase ^ poolSize);
                        int shiftedLeft = hash << 13;
                        int mixedLeft = ~hash & shiftedLeft | ~shiftedLeft & hash;
                        int shiftedRight = mixedLeft >>> 17;
                        int mixedRight = ~mixedLeft & shiftedRight | ~shiftedRight & mixedLeft;
                        ((int[]) result[0])[0] = mixedRight ^ mixedRight << 5;
                        int next = Builder.state + 107;
                        Builder.phase = next % 128;
                        if (next % 2 == 0) {
                            throw null;
                        }
                        return result;
                    }
                }
                // Taken when the match check is skipped, fails or throws an Exception. The hash
                // depends only on randomizer and poolSize, and the marker equals the input.
                Object[] fallback = new Object[4];
                int[] hashSlot = (int[]) (fallback[0] = new int[1]);
                int[] inputSlot = (int[]) (fallback[2] = new int[1]);
                int[] markerSlot = (int[]) (fallback[3] = new int[1]);
                inputSlot[0] = randomizer;
                markerSlot[0] = randomizer;
                fallback[1] = null;
                int notInput = ~randomizer;
                int base = (~(0xb5876f04 | randomizer) | ~(notInput | 0x1ad8fd21)) * 979
                        + ((randomizer | 0x1ad8fd21) * -979 + (~(0xb5876f04 | notInput) * 979 + 1175397230));
                int baseTerm = -1 - ~(base * -103);
                int notBase = ~base;
                int cleared = ~(notBase | 0xffffffff ^ notBase);
                int invBase = ~base;
                int baseInput = ~(invBase & randomizer | invBase ^ randomizer);
                int inputTerm = -(-((cleared & baseInput | cleared ^ baseInput) * 104));
                int partial = ~(notInput & base | notInput ^ base) * -104
                        + (((baseTerm | inputTerm) << 1) - (baseTerm ^ inputTerm));
                int scaledInput = -(-(randomizer * 104));
                int subtotal = -(-((partial ^ scaledInput) + ((scaledInput & partial) << 1)));
                // Again a + b: hash is poolSize + subtotal before the xorshift.
                int hash = ((poolSize | subtotal) << 1) - (subtotal ^ poolSize);
                int shiftedLeft = hash << 13;
                int mixedLeft = shiftedLeft & ~hash | ~shiftedLeft & hash;
                int mixedRight = mixedLeft ^ mixedLeft >>> 17;
                int shiftedFinal = mixedRight << 5;
                hashSlot[0] = ~mixedRight & shiftedFinal | ~shiftedFinal & mixedRight;
                int currentState = Builder.state;
                // (a ^ b) + ((a & b) << 1) is a + b, so phase becomes (state + 43) % 128.
                Builder.phase = ((currentState ^ 0x2b) + ((currentState & 0x2b) << 1)) % 128;
                return fallback;
            } catch (Throwable undeclared) {
                // Reflection and lookup failures leave unchanged through rethrow rather than being
                // wrapped.
                throw rethrow(undeclared);
            }
        }
    }
}
