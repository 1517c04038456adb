/*
 * Static helpers that set up a Seos input stream with its data parsers, convert symmetric and
 * private keys through a keyset provider, and split a TLV byte array into OID values. Several
 * private static counters are rewritten on each call and kept in 0..127 by a modulo of 128. The
 * parity of those counters picks some branches. Error messages for parseOids are built at run time
 * by decodeChars, which mixes pairs of characters through methods fetched from MethodCache. The
 * static initializer runs initDecodeKey so decodeKey is set before decodeString reads it.
 */
package com.assaabloy.seos.codec;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.assaabloy.mobilekeys.api.internal.MethodCache;
import com.assaabloy.seos.access.crypto.EccPrivateKey;
import com.assaabloy.seos.access.crypto.EncryptionAlgorithm;
import com.assaabloy.seos.access.crypto.SymmetricKey;
import com.assaabloy.seos.access.crypto.SymmetricKeyPair;
import com.assaabloy.seos.access.domain.AccessListParser;
import com.assaabloy.seos.access.domain.Oid;
import com.assaabloy.seos.access.domain.SeosInputStream;
import com.assaabloy.seos.access.internal.support.util.ThreadCounter;
import com.assaabloy.seos.core.GeneralSeosStatusException;
import com.assaabloy.seos.tlv.TlvParser;
import com.assaabloy.seos.session2.KeyFactory2;
import com.assaabloy.seos.session2.KeysetProvider;
import com.assaabloy.seos.keyset.PrivateKeyHandle;
import com.assaabloy.seos.keyset.AuthenticationKeysetParser;
import com.assaabloy.seos.keyset.RawDataParser;
import com.assaabloy.seos.keyset.SeosObjectParser;
import com.assaabloy.seos.core.objects.keyholder.KeyDataParser;
import com.assaabloy.seos.keyset.PrivacyKeysetParser;
import com.assaabloy.seos.keyset.WritableSeosObjectParser;
import com.c.codec.CountHolder;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AccessParsers {

    /**
     * Byte deltas that decodeString adds cumulatively, one per output byte after the first;
     * replaced by initDecodeKey.
     */
    private static byte[] decodeKey;
    /**
     * Set to 20 by initDecodeKey together with decodeKey.
     */
    private static int decodeRounds = 0;
    /**
     * cursor is rewritten from cursorStep inside decodeChars; cursorStep is assigned only in the
     * static initializer, so it stays 1.
     */
    private static int cursor;
    private static int cursorStep;
    /**
     * lastIndex and nextIndex are updated from each other by the public key and parser methods,
     * always reduced modulo 128.
     */
    private static int lastIndex;
    private static int nextIndex;
    /**
     * maskB and maskE are XORed with a 64-bit constant, and only the low 16 bits survive the char
     * cast. maskC and maskD go unchanged as the fourth argument of each mixing call.
     */
    private static char maskB;
    private static char maskD;
    private static char maskE;
    private static char maskC;

    static {
        initDecodeKey();
        cursor = 0;
        cursorStep = 1;
        lastIndex = 0;
        nextIndex = 1;
        maskB = '\u82b4';
        maskD = '\u71eb';
        maskE = '\u1c7f';
        maskC = '\ud2bf';
    }

    /**
     * Creates the key with the factory, then hands it to the converter that the provider selects
     * for the same algorithm and handle. The converted object is cast back to SymmetricKey.
     * Counter example: with lastIndex 0, nextIndex first becomes 99.
     */
    public static SymmetricKey deriveSymmetricKey(KeyFactory2 keyFactory, KeysetProvider keysetProvider, EncryptionAlgorithm encryptionAlgorithm, byte[] handle) {
        int counter = lastIndex + 99;
        nextIndex = counter % 128;
        int parity = counter % 2;
        SymmetricKey key = (SymmetricKey) keysetProvider.forSymmetricKey(encryptionAlgorithm, handle)
                .convert(keyFactory.createSymmetricKey(encryptionAlgorithm, handle));
        if (parity == 0) {
            int unused = 60 / 0;
        }
        // Overwrites the earlier nextIndex, so only (lastIndex + 25) % 128 remains; for lastIndex
        // 0 that is 25.
        nextIndex = (lastIndex + 25) % 128;
        return key;
    }

    /**
     * Registers eight parsers in a fixed order and returns the same stream instance. The
     * authentication keyset, privacy keyset and key data parsers share the one ticket result, key
     * factory and keyset provider passed in here.
     */
    public static SeosInputStream registerParsers(SeosInputStream parser, Result2<SymmetricKeyPair> ticketResult, KeyFactory2 keyFactory, KeysetProvider keysetProvider) {
        parser.addCustomDataParser(new MetadataParser());
        parser.addCustomDataParser(AccessListParser.getParser());
        parser.addCustomDataParser(new AuthenticationKeysetParser(ticketResult, keyFactory, keysetProvider));
        parser.addCustomDataParser(new PrivacyKeysetParser(ticketResult, keyFactory, keysetProvider));
        parser.addCustomDataParser(new KeyDataParser(ticketResult, keyFactory, keysetProvider));
        parser.addCustomDataParser(new WritableSeosObjectParser());
        parser.addCustomDataParser(new SeosObjectParser());
        parser.addCustomDataParser(new RawDataParser());
        // lastIndex follows nextIndex; for example, nextIndex 25 gives 42.
        int counter = nextIndex + 17;
        lastIndex = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return parser;
    }

    /**
     * Builds length * 2 + 1 bytes. The first byte is seed * 3 + 104, and each later byte adds the
     * next delta from decodeKey, starting at index 4 - offset * 4. With length 0 the size is 1, so
     * decodeKey is never read and the result is a single character from that first value. The
     * two-argument String constructor puts each byte in the low half of a char with a zero high
     * byte.
     */
    private static String decodeString(short length, short offset, int seed) {
        int size = length * 2 + 1;
        byte[] key = decodeKey;
        int value = seed * 3 + 104;
        int keyIndex = 4 - offset * 4;
        byte[] result = new byte[size];
        int written;
        if (key == null) {
            int next = keyIndex;
            next++;
            value = keyIndex + size;
            keyIndex = next;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int count = written + 1;
            result[written] = (byte) value;
            if (count == size) {
                return new String(result, 0);
            }
            byte delta = key[keyIndex];
            keyIndex++;
            value += delta;
            written = count;
        }
    }

    /**
     * Handle keys are rebuilt by the factory from their bytes. Other keys go through the
     * provider's converter, and if that converter throws UnsupportedOperationException the key
     * comes back unchanged.
     */
    public static EccPrivateKey convertPrivateKey(KeyFactory2 keyFactory2, KeysetProvider keysetProvider, EccPrivateKey privateKey) {
        int counter = nextIndex;
        // For example, nextIndex 10 sets lastIndex to 55; the handle branch then replaces it with
        // (10 + 119) % 128 = 1.
        lastIndex = (counter + 45) % 128;
        if (privateKey instanceof PrivateKeyHandle) {
            counter += 119;
            lastIndex = counter % 128;
            return keyFactory2.createPrivateKey(privateKey.getBytes());
        } else {
            try {
                return (EccPrivateKey) keysetProvider.forPrivateKey(privateKey.getBytes()).convert(privateKey);
            } catch (UnsupportedOperationException e) {
                return privateKey;
            }
        }
    }

    /**
     * Reads TLV tags from offset 0 and copies each tag's value bytes into an Oid until readTag
     * reports no further tag. If no tag is read, index stays 0, so only an empty array yields an
     * empty list.
     */
    public static List<Oid> parseOids(byte[] data) {
        List<Oid> oids = new ArrayList<>();
        Result2<TlvParser.TlvTag> o = TlvParser.readTag(data, 0);
        int index = 0;
        while (o.isPresent()) {
            TlvParser.TlvTag tag = o.get();
            int tagNumber = tag.tagNumber;
            // 13 marks a relative OID, 6 a full OID
            boolean isRelative = tagNumber == 13;
            // Any tag number other than 13 or 6 ends parsing with a parse error whose message
            // comes from decodeChars.
            if (!isRelative && tagNumber != 6) {
                // makeMeasureSpec(0, 0) is 0, so the requested message length is 14.
                int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 14;
                Object[] decoded = new Object[1];
                decodeChars("", length, decoded);
                throw ErrorFactory.parseError(((String) decoded[0]).intern());
            }
            // Rejects a tag whose value would extend past the end of the array.
            if (tag.endOffset > data.length) {
                // getOffsetBefore on an empty text at offset 0 returns 0, so the length is 15.
                int length = 15 - TextUtils.getOffsetBefore("", 0);
                Object[] decoded = new Object[1];
                decodeChars("", length, decoded);
                throw ErrorFactory.parseError(((String) decoded[0]).intern());
            }
            oids.add(new Oid(isRelative ? Oid.Type.RELATIVE : Oid.Type.FULL, Arrays.copyOfRange(data, tag.valueOffset, tag.endOffset)));
            // index holds the end of the last tag read, so the check below passes only when the
            // tags cover the data exactly. Trailing bytes that form no tag reach the exception
            // instead.
            index = tag.endOffset;
            o = TlvParser.readTag(data, index);
        }
        if (index == data.length) {
            return oids;
        }
        Object[] noArgs = new Object[0];
        int firstValue = ThreadCounter.value();
        int secondValue = ThreadCounter.value();
        int thirdValue = ThreadCounter.value();
        // The exception object comes from ErrorFactory.dispatch and is cast to
        // GeneralSeosStatusException before being thrown.
        throw (GeneralSeosStatusException) ErrorFactory.dispatch(ThreadCounter.value(), firstValue, 1285437585, secondValue, thirdValue, noArgs,
                -1285437583);
    }

    /**
     * Processes the input two characters at a time. Each pair goes through 16 rounds, and the pair
     * is then stored at the current position of holder. The first length characters become out[0].
     * Any throwable, including a checked one, leaves through sneakyThrow.
     */
    private static void decodeChars(String encoded, int length, Object[] out) {
        try {
            Object source;
            if (encoded != null) {
                source = encoded.toCharArray();
                cursor = (cursorStep + 119) % 128;
            } else {
                source = encoded;
            }
            char[] input = (char[]) source;
            CountHolder holder = new CountHolder();
            char[] chars = new char[input.length];
            holder.value = 0;
            char[] block = new char[2];
            outer:
            while (true) {
                int position = holder.value;
                if (position >= input.length) {
                    break;
                }
                // Because cursorStep stays 1, step is 82 and the even branch runs, taking two
                // consecutive characters as the block.
                int step = cursorStep + 81;
                cursor = step % 128;
                if (step % 2 != 0) {
                    block[1] = input[position];
                    block[0] = input[0];
                } else {
                    block[0] = input[position];
                    position++;
                    block[1] = input[position];
                }
                // 16 mixing rounds per two-character block
                int sum = 58224;
                int round = 0;
                Throwable failure;
                while (true) {
                    if (round < 16) {
                        char right = block[1];
                        char left = block[0];
                        // By Java precedence this is (left + sum) XOR ((left << 4) + low 16 bits
                        // of maskE XOR the constant).
                        int mixedLeft = left + sum ^ (left << 4) + (char) (int) (maskE ^ 0x84dd3f19c4e772ddL);
                        int shiftedLeft = left >>> 5;
                        char keyC = maskC;
                        Object[] roundArgs;
                        Object method;
                        try {
                            roundArgs = new Object[4];
                            roundArgs[3] = (int) keyC;
                            roundArgs[2] = shiftedLeft;
                            roundArgs[1] = mixedLeft;
                            roundArgs[0] = (int) right;
                            // The round method is looked up by id first and only resolved, with a
                            // four-int signature, when the cache has no entry.
                            method = MethodCache.lookup(-333460550);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        Class<Integer> intType = int.class;
                        char newRight;
                        try {
                            if (method == null) {
                                char seedChar = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = MethodCache.resolve(seedChar,
                                        2440
                                        - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                        (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1) + 16, -1249548764, false, "",
                                        new Class[]{intType, intType, intType, intType});
                            }
                            // The result is unboxed as a Character, so the resolved method returns
                            // a char that becomes the new right half.
                            newRight = (Character) ((Method) method).invoke(null, roundArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        block[1] = newRight;
                        char currentLeft = block[0];
                        // The new right half feeds the second half-round, which replaces the left
                        // half the same way, using maskB and maskD.
                        int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (maskB ^ 0x84dd3f19c4e772ddL);
                        int shiftedRight = newRight >>> 5;
                        char keyD = maskD;
                        char newLeft;
                        try {
                            Object[] secondArgs = new Object[4];
                            secondArgs[3] = (int) keyD;
                            secondArgs[2] = shiftedRight;
                            secondArgs[1] = mixedRight;
                            secondArgs[0] = (int) currentLeft;
                            Object secondMethod = MethodCache.lookup(-333460550);
                            if (secondMethod == null) {
                                secondMethod = MethodCache.resolve((char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                        Color.argb(0, 0, 0, 0) + 2439,
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 16, -1249548764, false, "",
                                        new Class[]{intType, intType, intType, intType});
                            }
                            newLeft = (Character) ((Method) secondMethod).invoke(null, secondArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        block[0] = newLeft;
                        sum -= 40503;
                        round++;
                        continue;
                    }
                    // The pair is written at holder.value, the block's start, before the advance
                    // call moves that position.
                    int offset = holder.value;
                    chars[offset] = block[0];
                    chars[offset + 1] = block[1];
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = holder;
                        advanceArgs[0] = holder;
                        Object advance = MethodCache.lookup(807485789);
                        if (advance == null) {
                            char seedChar = (char) (KeyEvent.normalizeMetaState(0) + 62864);
                            int first = 1160 - (android.os.Process.myTid() >> 22);
                            int second = 19 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            advance = MethodCache.resolve(seedChar, first, second, 1773923523, false, decodeString(zero, zeroCopy, (byte) zeroCopy),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                        // The outer loop rereads holder.value, so progress through the input
                        // depends entirely on this advance call updating holder.
                        continue outer;
                    } catch (Throwable e) {
                        failure = e;
                    }
                    break;
                }
                // Reflective invocation wraps a method's own exception, so its cause is thrown
                // when present, otherwise the failure itself.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            out[0] = new String(chars, 0, length);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Public, so calling it again replaces the shared key for all later decodeString calls.
     */
    public static void initDecodeKey() {
        decodeKey = new byte[]{};
        decodeRounds = 20;
    }

    /**
     * The cast to the erased type T performs no check, so the original throwable propagates
     * unchanged. The RuntimeException return type lets callers write throw sneakyThrow(...)
     * without declaring checked exceptions.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
