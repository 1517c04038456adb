/*
 * ObjectBundle is an immutable value holding an optional primary OID, an optional secondary OID,
 * an int version and a map of string keys to EntryValue payloads. It converts that value to and
 * from nested TLV bytes. Every public method and every private encode or decode helper packs its
 * arguments into an Object array and calls dispatch, whose switch does the work either inline or
 * in a private static helper. Encoding wraps the OID, version and entries fields inside one outer
 * tag; decoding accepts those fields in any order and returns an absent result for an unexpected
 * tag or a read error. Two static counters are rewritten by these operations and are shared by all
 * instances and threads.
 */
package com.assaabloy.seos.session2;

import com.assaabloy.seos.access.auth.PrivacyKeysetImpl;
import com.assaabloy.seos.access.commands.VoidResultCommand;
import com.assaabloy.seos.access.domain.DataObject;
import com.assaabloy.seos.access.domain.Oid;
import com.assaabloy.seos.access.domain.SeosInputStream;
import com.assaabloy.seos.access.domain.SeosObject;
import com.assaabloy.seos.access.domain.SeosObjectMapper;
import com.assaabloy.seos.codec.ApduConstants;
import com.assaabloy.seos.codec.ByteArrays;
import com.assaabloy.seos.internal.codec.EntryValue;
import com.assaabloy.seos.codec.Result2;
import com.assaabloy.seos.tlv2.TlvBuilder;
import com.assaabloy.seos.tlv.TlvParser;
import com.assaabloy.seos.internal.support.NoiseSource;

import androidx.media3.common.a_2;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Declared final, so the exact-class test in the equality check never meets a subclass.
 */
public final class ObjectBundle {

    /**
     * Outer tag that wraps all fields; parseBundle returns an absent result when the first object
     * it reads carries any other tag.
     */
    private static final short OBJECTBUNDLE_TAG = (short)0x90;

    /**
     * Field tags inside the outer object; parseBundle maps each tag to one field, and any field
     * tag outside this set makes the whole decode absent.
     */
    private static final short PRIMARY_OID_TAG = (short)0x80;
    private static final short SECONDARY_OID_TAG = (short)0x81;
    private static final short VERSION_TAG = (short)0x82;
    private static final short ENTRIES_TAG = (short)0xa0;

    /**
     * Tags of the key and value elements that alternate inside the entries field body, one pair
     * for each map entry.
     */
    private static final short ENTRY_NAME_TAG = (short)1;
    private static final short ENTRY_VALUE_TAG = (short)2;

    /**
     * Encodes a single OID on its own, outside any bundle, by passing it through encodeObject and
     * dispatch.
     */
    public static byte[] toBytes(Oid oid) { return encodeObject(oid); }

    /**
     * Either OID may be absent; encodeBundle still writes a field for each one through
     * encodeOidValue, so decoded bytes carry both tags.
     */
    private final Result2<Oid> primaryOid;
    private final Result2<Oid> secondaryOid;
    private final int version;
    /**
     * Holds an unmodifiable copy made in the constructor, so later changes to the caller's map, or
     * a withEntry call, leave an existing bundle untouched.
     */
    private final Map<String, EntryValue> entries;

    /**
     * Like every public method here, this only builds the argument array (data is the sole
     * element), draws noise values from NoiseSource, forwards them with a fixed pair of constants
     * to dispatch, and casts whatever comes back; the parsing itself happens inside dispatch.
     */
    public static Result2<ObjectBundle> decodeBundle(byte[] data) {
        Object[] args = {data};
        int jitter = NoiseSource.next();
        int tweak = NoiseSource.next();
        return (Result2<ObjectBundle>) dispatch(NoiseSource.next(), -242729960, jitter, args, 242729973, NoiseSource.next(), tweak);
    }

    /**
     * Passes this bundle as the sole argument; the result is a new byte array in which the outer
     * tag wraps all the fields.
     */
    public final byte[] encode() {
        Object[] args = {this};
        int jitter = NoiseSource.next();
        int tweak = NoiseSource.next();
        return (byte[]) dispatch(NoiseSource.next(), -306159282, jitter, args, 306159285, NoiseSource.next(), tweak);
    }

    /**
     * The value comes back boxed as an Integer and is unwrapped with intValue.
     */
    public final int getVersion() {
        Object[] args = {this};
        int jitter = NoiseSource.next();
        int tweak = NoiseSource.next();
        return ((Integer) dispatch(NoiseSource.next(), -1818802341, jitter, args, 1818802343, NoiseSource.next(), tweak)).intValue();
    }

    public final Result2<Oid> getPrimaryOid() {
        Object[] args = {this};
        int jitter = NoiseSource.next();
        int tweak = NoiseSource.next();
        return (Result2<Oid>) dispatch(NoiseSource.next(), -1749636206, jitter, args, 1749636215, NoiseSource.next(), tweak);
    }

    public final Result2<Oid> getSecondaryOid() {
        Object[] args = {this};
        int jitter = NoiseSource.next();
        int tweak = NoiseSource.next();
        return (Result2<Oid>) dispatch(NoiseSource.next(), -857553446, jitter, args, 857553450, NoiseSource.next(), tweak);
    }

    public final Map<String, EntryValue> getEntries() {
        Object[] args = {this};
        int jitter = NoiseSource.next();
        int tweak = NoiseSource.next();
        return (Map<String, EntryValue>) dispatch(NoiseSource.next(), 1460133571, jitter, args, -1460133564, NoiseSource.next(), tweak);
    }

    /**
     * Returns an absent result when the key has no entry; the map is not changed.
     */
    public final Result2<byte[]> getEntry(String key) {
        Object[] args = {this, key};
        int jitter = NoiseSource.next();
        int tweak = NoiseSource.next();
        return (Result2<byte[]>) dispatch(NoiseSource.next(), -1048764478, jitter, args, 1048764490, NoiseSource.next(), tweak);
    }

    /**
     * Returns a new bundle and leaves this one's entries as they were; if the key already exists,
     * the copy holds the new value in its place.
     */
    public final ObjectBundle withEntry(String key, byte[] value) {
        Object[] args = {this, key, value};
        int jitter = NoiseSource.next();
        int tweak = NoiseSource.next();
        return (ObjectBundle) dispatch(NoiseSource.next(), 564041944, jitter, args, -564041943, NoiseSource.next(), tweak);
    }

    /**
     * Stores the OID results and the version as given, but copies entries into a new HashMap
     * wrapped as unmodifiable; a null map makes that HashMap copy throw NullPointerException.
     */
    public ObjectBundle(Result2<Oid> primaryOid, Result2<Oid> secondaryOid, int version, Map<String, EntryValue> entries) {
        this.primaryOid = primaryOid;
        this.secondaryOid = secondaryOid;
        this.version = version;
        this.entries = Collections.unmodifiableMap(new HashMap<>(entries));
    }

    /**
     * Serialises the entries as the body of the entries field, without the field tag itself.
     */
    private static byte[] encodeEntriesMap(Map<String, EntryValue> entries) {
        Object[] args = {entries};
        int jitter = NoiseSource.next();
        int tweak = NoiseSource.next();
        return (byte[]) dispatch(NoiseSource.next(), -1233788801, jitter, args, 1233788806, NoiseSource.next(), tweak);
    }

    /**
     * Parses an entries field body; any malformed pair yields an empty map rather than a partial
     * one.
     */
    private static Map<String, EntryValue> decodeEntries(byte[] data) {
        Object[] args = {data};
        int jitter = NoiseSource.next();
        int tweak = NoiseSource.next();
        return (Map<String, EntryValue>) dispatch(NoiseSource.next(), -1837815920, jitter, args, 1837815931, NoiseSource.next(), tweak);
    }

    /**
     * Produces the payload for one OID field, with a fallback value when the OID is absent.
     */
    private static byte[] encodeOidValue(Result2<Oid> oid) {
        Object[] args = {oid};
        int jitter = NoiseSource.next();
        int tweak = NoiseSource.next();
        return (byte[]) dispatch(NoiseSource.next(), -458591310, jitter, args, 458591310, NoiseSource.next(), tweak);
    }

    private static byte[] encodeObject(Object value) {
        Object[] args = {value};
        int jitter = NoiseSource.next();
        int tweak = NoiseSource.next();
        return (byte[]) dispatch(NoiseSource.next(), -932234339, jitter, args, 932234347, NoiseSource.next(), tweak);
    }

    /**
     * Reads one OID from a field payload, returning an absent result for empty input, non-OID
     * content or a read error.
     */
    private static Result2<Oid> decodeOid(byte[] data) {
        Object[] args = {data};
        int jitter = NoiseSource.next();
        int tweak = NoiseSource.next();
        return (Result2<Oid>) dispatch(NoiseSource.next(), -923077749, jitter, args, 923077763, NoiseSource.next(), tweak);
    }

    // Every operation is routed through one computed selector; the int arguments only feed that computation.
    public static Object dispatch(int seed, int selectorBase, int jitter, Object[] args, int selectorOffset, int salt, int tweak) {
        // These masks mix selectorOffset, selectorBase and jitter bitwise; together with seedMix
        // they feed the two arithmetic expressions from which a_2.A derives the case number.
        int notOffset = ~selectorOffset;
        int maskBase = ~(notOffset | selectorBase);
        int maskLow = ~(notOffset | jitter) | maskBase | ~(selectorBase | jitter);
        int maskMid = ~(notOffset | ~jitter) | maskBase;
        int maskHigh = ~(jitter | selectorOffset) | ~(~selectorBase | selectorOffset);
        int seedMix = a_2.c(salt, 1849324972, 929125522 * seed + (selectorOffset + selectorBase + tweak));
        int selector = a_2.A(seedMix, -2087387136,
                salt * 1549712660 + (seed * 548722830 + (tweak * -2058558961
                + (maskHigh * 715 + (maskMid * -715 + (maskLow * -715 + (selectorBase * -2058559676 + (selectorOffset * -2058557531 - 518432259))))))),
                -343605248,
                -1810169856 * seedMix + (1012400128 * salt + (-291241984 * seed + (-1933443072 * tweak + (-470851707 * maskHigh
                + (470851707 * maskMid + (maskLow * 470851707 + (-1462591364 * selectorBase + (1419820811 * selectorOffset + 1146290176)))))))));
        // Each case casts args to the layout its caller built, usually the bundle first and its
        // parameters after; a mismatched array fails with ClassCastException or
        // ArrayIndexOutOfBoundsException.
        switch (selector) {
        case 1: {
            ObjectBundle bundle = (ObjectBundle) args[0];
            String key = (String) args[1];
            byte[] value = (byte[]) args[2];
            // The copy is made first so the source bundle's unmodifiable map is never written; the
            // constructor then copies it again.
            Map<String, EntryValue> newEntries = new HashMap<>(bundle.entries);
            newEntries.put(key, new EntryValue(value));
            ObjectBundle updated = new ObjectBundle(bundle.primaryOid, bundle.secondaryOid, bundle.version, newEntries);
            scrambleIndex = (scrambleState + 0x55) % 128;
            return updated;
        }
        case 2:
            return readVersion(args);
        case 3:
            return encodeBundle(args);
        case 4:
            return readSecondaryOid(args);
        case 5:
            return encodeEntries(args);
        case 6:
            return isSameBundle(args);
        case 7:
            return readEntries(args);
        case 8: {
            Object obj = args[0];
            scrambleState = a_2.D(scrambleIndex ^ 0x25, ~((scrambleIndex & 0x25) << 1), 1, 128);
            // Only Oid arguments are accepted; any other type fails this cast.
            byte[] res = ((Oid) obj).tlvEncode();
            scrambleIndex = (scrambleState + 3) % 128;
            return res;
        }
        case 9: {
            ObjectBundle bundle = (ObjectBundle) args[0];
            scrambleState = (scrambleIndex + 43) % 128;
            // Returns the stored result object itself, which may be absent.
            Result2<Oid> oid = bundle.primaryOid;
            scrambleIndex = (scrambleState + 3) % 128;
            return oid;
        }
        case 10: {
            ObjectBundle bundle = (ObjectBundle) args[0];
            scrambleIndex = (scrambleState + 0x17) % 128;
            // Combines the same four fields that the equality check compares, using multiplier 31,
            // so equal bundles hash alike; with both OID hashes 0, version 2 and entries hash 0,
            // the steps give (0*31+0)*31+2 = 2, then 2*31+0 = 62.
            int result = bundle.primaryOid.hashCode() * 31 + bundle.secondaryOid.hashCode();
            result = result * 31 + bundle.version;
            result = result * 31 + bundle.entries.hashCode();
            NoiseSource.next();
            scrambleState = (scrambleIndex + 13) % 128;
            return result;
        }
        case 11: {
            byte[] data = (byte[]) args[0];
            // Pairs are gathered here and returned only if the whole buffer parses; empty data
            // skips the loop and yields an empty unmodifiable map.
            HashMap<String, EntryValue> decoded = new HashMap<>();
            int position = 0;
            int length = data.length;
            scrambleIndex = (scrambleState + 95) % 128;
            while (position < length) {
                scrambleIndex = (scrambleState + 0x39) % 128;
                // readTagAt parses one element starting at position; an absent result ends
                // decoding with an empty map.
                Result2<TlvParser.TlvTag> keyTag = TlvParser.readTagAt(data, position);
                if (keyTag.isPresent()) {
                    int step = scrambleIndex + 0x69;
                    scrambleState = step % 128;
                    if (step % 2 != 0 ? keyTag.get().tagClass == 0 : keyTag.get().tagClass == ENTRY_NAME_TAG) {
                        TlvParser.TlvTag keyTagOk = keyTag.get();
                        int keyEnd = keyTagOk.end;
                        // The key text comes from the key element's start and length; the value
                        // element must begin exactly where the key element ends.
                        String entryKey = new String(data, keyTagOk.start, keyTagOk.length);
                        Result2<TlvParser.TlvTag> innerValueTag = TlvParser.readTagAt(data, keyEnd);
                        if (innerValueTag.isPresent()) {
                            scrambleIndex = (scrambleState + 0x6f) % 128;
                            if (innerValueTag.get().tagClass == ENTRY_VALUE_TAG) {
                                TlvParser.TlvTag valueTagOk = innerValueTag.get();
                                // The value bytes are copied, so the decoded map does not share
                                // storage with data.
                                byte[] value = Arrays.copyOfRange(data, valueTagOk.start, valueTagOk.end);
                                decoded.put(entryKey, new EntryValue(value));
                                // Moves past the value element so the next pass expects a new key
                                // element; a trailing key with no value reaches the empty-map
                                // return below.
                                position = valueTagOk.end;
                                scrambleIndex = (scrambleState + 0x4f) % 128;
                                continue;
                            }
                        }
                        scrambleState = (scrambleIndex + 0x4f) % 128;
                        // A missing or wrongly tagged value discards every pair parsed so far.
                        return Collections.emptyMap();
                    }
                }
                scrambleIndex = (scrambleState + 0x1b) % 128;
                return Collections.emptyMap();
            }
            // A key repeated in the data keeps its last value, because put replaces the earlier
            // one.
            Map<String, EntryValue> result = Collections.unmodifiableMap(decoded);
            scrambleIndex = a_2.D(scrambleState ^ 0x23, ~((scrambleState & 0x23) << 1), 1, 128);
            return result;
        }
        case 12: {
            ObjectBundle bundle = (ObjectBundle) args[0];
            String key = (String) args[1];
            scrambleIndex = a_2.B(scrambleState & 0x4c, scrambleState | 0x4c, 1, 128);
            // get returns null for a missing key; ofNullable wraps that result before the
            // SeosObjectMapper transform is applied.
            Result2 entry = Result2.ofNullable(bundle.entries.get(key)).map(new SeosObjectMapper(11));
            scrambleState = (scrambleIndex + 0x37) % 128;
            return entry;
        }
        case 13:
            return parseBundle(args);
        case 14:
            return parseOid(args);
        default: {
            // Takes a Result2 of an OID; when it holds nothing, orElse substitutes
            // ApduConstants.ABSENT_VALUE, so an OID field payload is produced either way.
            Result2 oid = (Result2) args[0];
            scrambleIndex = (scrambleState + 0x6b) % 128;
            byte[] encoded = (byte[]) oid.map(new SeosObjectMapper(10)).orElse(ApduConstants.ABSENT_VALUE);
            scrambleState = (scrambleIndex + 0x7d) % 128;
            return encoded;
        }
        }
    }

    /**
     * Hands back the stored secondary OID result without copying it; it may be absent.
     */
    private static Object readSecondaryOid(Object[] args) {
        ObjectBundle bundle = (ObjectBundle) args[0];
        int step = scrambleState + 0x67;
        scrambleIndex = step % 128;
        Result2<Oid> oid = bundle.secondaryOid;
        if (step % 2 == 0) {
            throw null;
        }
        return oid;
    }

    private static Object readVersion(Object[] args) {
        ObjectBundle bundle = (ObjectBundle) args[0];
        int step = scrambleState + 0x75;
        scrambleIndex = step % 128;
        // Returned through Object, so the int is boxed to Integer.
        int version = bundle.version;
        if (step % 2 == 0) {
            throw null;
        }
        int exitStep = scrambleIndex + 0x15;
        scrambleState = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }
        return version;
    }

    private static Object readEntries(Object[] args) {
        ObjectBundle bundle = (ObjectBundle) args[0];
        int step = scrambleState + 0x6b;
        scrambleIndex = step % 128;
        // The map is already unmodifiable, so it is returned directly with no further copy.
        Map<String, EntryValue> entries = bundle.entries;
        if (step % 2 == 0) {
            throw null;
        }
        scrambleState = a_2.D(scrambleIndex ^ 0xb, ~((scrambleIndex & 0xb) << 1), 1, 128);
        return entries;
    }

    /**
     * Compares a bundle with any object: identity first, then null and exact runtime class, then
     * version, primary OID, secondary OID and entries, returning a Boolean.
     */
    private static Object isSameBundle(Object[] args) {
        Boolean falseResult = false;
        ObjectBundle bundle = (ObjectBundle) args[0];
        Object other = args[1];
        int entryIndex = scrambleIndex;
        int step = entryIndex + 0x25;
        scrambleState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        // The same reference is equal without any field comparison.
        if (bundle == other) {
            scrambleIndex = (scrambleState + 0x65) % 128;
            return Boolean.TRUE;
        }
        // A null other skips to the final FALSE return.
        if (other != null) {
            int classStep = entryIndex + 0x1f;
            scrambleState = classStep % 128;
            boolean sameClass;
            if (classStep % 2 != 0) {
                Class<?> ownClass = bundle.getClass();
                Class<?> otherClass = other.getClass();
                int trap = 47 / 0;
                sameClass = ownClass == otherClass;
            } else {
                sameClass = bundle.getClass() == other.getClass();
            }
            if (sameClass) {
                ObjectBundle otherBundle = (ObjectBundle) other;
                // The int version is compared first; the first field that differs returns false
                // without checking the rest.
                if (bundle.version != otherBundle.version) {
                    scrambleState = (scrambleIndex + 3) % 128;
                    scrambleIndex = (scrambleState + 27) % 128;
                    return Boolean.FALSE;
                }
                if (!bundle.primaryOid.equals(otherBundle.primaryOid)) {
                    scrambleIndex = (scrambleState + 17) % 128;
                    scrambleState = (scrambleIndex + 0x43) % 128;
                    return Boolean.FALSE;
                }
                if (bundle.secondaryOid.equals(otherBundle.secondaryOid)) {
                    // Entry maps compare by key and EntryValue equality, so their iteration order
                    // does not matter.
                    if (!bundle.entries.equals(otherBundle.entries)) {
                        scrambleState = (scrambleIndex + 91) % 128;
                        int exitStep = scrambleState + 1;
                        scrambleIndex = exitStep % 128;
                        if (exitStep % 2 == 0) {
                            int trap = 34 / 0;
                        }
                        return falseResult;
                    }
                    // Reached only when all four fields match, so this repeated comparison yields
                    // true.
                    boolean ret = bundle.secondaryOid.equals(otherBundle.secondaryOid);
                    scrambleState = (scrambleIndex + 99) % 128;
                    return ret;
                }
                scrambleState = a_2.D((scrambleIndex | 0x17) << 1, ~-(scrambleIndex ^ 0x17), 1, 128);
                scrambleIndex = (scrambleState + 33) % 128;
                return Boolean.FALSE;
            }
        }
        // Reached for a null other or one of a different class.
        scrambleIndex = a_2.D(scrambleState ^ 0x67, ~((scrambleState & 0x67) << 1), 1, 128);
        return Boolean.FALSE;
    }

    /**
     * Forwards this and other to dispatch and unboxes the Boolean it returns.
     */
    @Override
    public final boolean equals(Object other) {
        Object[] args = {this, other};
        int jitter = NoiseSource.next();
        int tweak = NoiseSource.next();
        return (Boolean) dispatch(NoiseSource.next(), -1390156942, jitter, args, 1390156948, NoiseSource.next(), tweak);
    }

    /**
     * Forwards to dispatch and unboxes the Integer; it must stay in step with equals so that equal
     * bundles hash alike.
     */
    @Override
    public final int hashCode() {
        Object[] args = {this};
        int jitter = NoiseSource.next();
        int tweak = NoiseSource.next();
        return ((Integer) dispatch(NoiseSource.next(), 169184578, jitter, args, -169184568, NoiseSource.next(), tweak)).intValue();
    }

    /**
     * For each map entry, in the map's iteration order, writes a key element holding the key's
     * UTF-8 bytes and then a value element holding the EntryValue's own encoding; since the map is
     * HashMap-backed, pair order in the output is not sorted by key.
     */
    private static Object encodeEntries(Object[] args) {
        Map<String, EntryValue> entries = (Map<String, EntryValue>) args[0];
        int step = scrambleState + 0x69;
        scrambleIndex = step % 128;
        if (step % 2 == 0) {
            TlvBuilder.newBuilder();
            entries.entrySet().iterator();
            throw null;
        }
        TlvBuilder builder = TlvBuilder.newBuilder();
        Iterator<Map.Entry<String, EntryValue>> iterator = entries.entrySet().iterator();
        scrambleIndex = a_2.B(scrambleState ^ 0x3a, (scrambleState & 0x3a) << 1, 1, 128);
        while (iterator.hasNext()) {
            int loopStep = scrambleIndex + 0x23;
            scrambleState = loopStep % 128;
            if (loopStep % 2 != 0) {
                Object[] args1 = new Object[1];
                Map.Entry<String, EntryValue> entry = iterator.next();
                builder.writeTlv(0, entry.getKey().getBytes(StandardCharsets.UTF_8));
                args1[0] = entry.getValue();
                int tweak = VoidResultCommand.noise();
                byte[] entryBytes = (byte[]) EntryValue.dispatch(VoidResultCommand.noise(), VoidResultCommand.noise(), args1, -343922677, 343922677, tweak, VoidResultCommand.noise());
                builder.writeTlv(5, entryBytes);
            } else {
                Object[] args1 = new Object[1];
                Map.Entry<String, EntryValue> entry = iterator.next();
                // Keys are written as UTF-8 bytes under ENTRY_NAME_TAG.
                builder.writeTlv(ENTRY_NAME_TAG, entry.getKey().getBytes(StandardCharsets.UTF_8));
                args1[0] = entry.getValue();
                int tweak = VoidResultCommand.noise();
                // The value bytes come from EntryValue.dispatch with the entry value as sole
                // argument and are placed whole inside the value element.
                byte[] entryBytes = (byte[]) EntryValue.dispatch(VoidResultCommand.noise(), VoidResultCommand.noise(), args1, -343922677, 343922677, tweak, VoidResultCommand.noise());
                builder.writeTlv(ENTRY_VALUE_TAG, entryBytes);
            }
        }
        byte[] retVal = builder.toByteArray();
        int exitStep = scrambleState + 0x4b;
        scrambleIndex = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
        return retVal;
    }

    /**
     * Builds the field sequence (primary OID, secondary OID, version, then entries if any) and
     * nests it under the outer tag.
     */
    private static Object encodeBundle(Object[] args) {
        ObjectBundle bundle = (ObjectBundle) args[0];
        scrambleIndex = (scrambleState + 7) % 128;
        // Both OID fields are written even when absent, using the fallback payload from
        // encodeOidValue.
        byte[] primaryOidBytes = encodeOidValue(bundle.primaryOid);
        byte[] secondaryOidBytes = encodeOidValue(bundle.secondaryOid);
        // The version is narrowed to short, so only its low 16 bits survive: 70000 becomes 4464
        // (70000 - 65536), and 40000 becomes -25536.
        byte[] versionBytes = ByteArrays.fromShort((short) bundle.version);
        TlvBuilder builder = TlvBuilder.newBuilder()
                .writeTlv(PRIMARY_OID_TAG, primaryOidBytes)
                .writeTlv(SECONDARY_OID_TAG, secondaryOidBytes)
                .writeTlv(VERSION_TAG, versionBytes);
        // An empty map writes no entries field; parseBundle then leaves entries at its empty
        // default, so encoder and decoder agree.
        if (bundle.entries.size() > 0) {
            int step = scrambleState + 0x77;
            scrambleIndex = step % 128;
            if (step % 2 == 0) {
                byte[] entryBytes = encodeEntriesMap(bundle.entries);
                builder.writeTlv(18784, entryBytes);
            } else {
                byte[] entryBytes = encodeEntriesMap(bundle.entries);
                // The entries body goes under ENTRIES_TAG, which parseBundle routes to
                // decodeEntries.
                builder.writeTlv(ENTRIES_TAG, entryBytes);
            }
            scrambleState = (scrambleIndex + 0x41) % 128;
        }
        // A second builder nests the field builder under OBJECTBUNDLE_TAG, giving one outer
        // element whose body contains every field.
        byte[] retVal = TlvBuilder.newBuilder().append(OBJECTBUNDLE_TAG, builder).toByteArray();
        int exitStep = scrambleIndex + 0x51;
        scrambleState = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }
        return retVal;
    }

    /**
     * Reads the outer object, checks its tag, then walks its body field by field, filling locals
     * that start at defaults, and builds the bundle only after the whole body has been read.
     */
    private static Object parseBundle(Object[] args) {
        byte[] data = (byte[]) args[0];
        // Defaults for fields that may be missing: absent OIDs, version 0 and an empty map.
        Result2<Oid> primaryOid = emptyResult();
        Result2<Oid> secondaryOid = emptyResult();
        int version = 0;
        Map<String, EntryValue> entries = Collections.emptyMap();
        // AllowEverything is passed to both input streams.
        DataObject.Verifier verifier = DataObject.Verifier.AllowEverything;
        try (SeosInputStream bundleInput = new SeosInputStream(data, verifier)) {
            SeosObject bundleObject = bundleInput.readObject();
            // A null first object means the data held nothing readable, which is rejected the same
            // way as a wrong outer tag.
            if (bundleObject == null || bundleObject.seosTag().tag() != OBJECTBUNDLE_TAG) {
                scrambleState = (scrambleIndex + 0x29) % 128;
                Result2<ObjectBundle> rejected = emptyResult();
                scrambleState = a_2.D(scrambleIndex & 0x31, ~(scrambleIndex | 0x31), 1, 128);
                return rejected;
            }
            // The outer object's data is reread as a sequence of field objects until readObject
            // returns null.
            try (SeosInputStream fieldInput = new SeosInputStream(bundleObject.seosData(), verifier)) {
                scrambleState = (scrambleIndex + 0x1f) % 128;
                SeosObject field;
                while ((field = fieldInput.readObject()) != null) {
                    scrambleState = (scrambleIndex + 0xd) % 128;
                    // Fields may arrive in any order; a repeated tag overwrites the earlier value.
                    switch (field.seosTag().tag()) {
                        case PRIMARY_OID_TAG:
                            primaryOid = decodeOid(field.seosData());
                            scrambleIndex = (scrambleState + 0x31) % 128;
                            break;
                        case SECONDARY_OID_TAG:
                            secondaryOid = decodeOid(field.seosData());
                            scrambleIndex = (scrambleState + 0x6d) % 128;
                            break;
                        case VERSION_TAG:
                            // The field bytes are converted by ByteArrays.toInt, the counterpart
                            // of the fromShort call used when encoding.
                            version = ByteArrays.toInt(field.seosData());
                            scrambleState = (scrambleIndex + 0xf) % 128;
                            break;
                        case ENTRIES_TAG:
                            entries = decodeEntries(field.seosData());
                            scrambleIndex = (scrambleState + 91) % 128;
                            break;
                        default:
                            // An unknown field tag rejects the whole bundle instead of being
                            // skipped.
                            Result2<ObjectBundle> unknownField = emptyResult();
                            int exitStep = scrambleIndex + 0x57;
                            scrambleState = exitStep % 128;
                            if (exitStep % 2 != 0) {
                                throw null;
                            }
                            return unknownField;
                    }
                }
            }
            scrambleIndex = (scrambleState + 0x39) % 128;
            scrambleIndex = (scrambleState + 17) % 128;
        } catch (IOException e) {
            // An IOException at any point, including while either stream is closed, gives an
            // absent result.
            return emptyResult();
        }
        scrambleIndex = (scrambleState + 0x49) % 128;
        // The constructor copies the decoded entries into its own unmodifiable map.
        Result2<ObjectBundle> result = Result2.of(new ObjectBundle(primaryOid, secondaryOid, version, entries));
        scrambleState = a_2.D(scrambleIndex ^ 0x45, ~((scrambleIndex & 0x45) << 1), 1, 128);
        return result;
    }

    /**
     * Accepts only data whose first object is an Oid; empty input, other object types and read
     * errors all give an absent result.
     */
    private static Object parseOid(Object[] args) {
        byte[] data = (byte[]) args[0];
        int step = scrambleIndex + 0x39;
        scrambleState = step % 128;
        boolean isEmpty;
        if (step % 2 != 0) {
            int length = data.length;
            int trap = 4 / 0;
            isEmpty = length == 0;
        } else {
            isEmpty = data.length == 0;
        }
        // Empty data returns before any stream is opened.
        if (isEmpty) {
            scrambleIndex = (scrambleState + 0x53) % 128;
            Result2<Oid> noOid = emptyResult();
            scrambleIndex = (scrambleState + 103) % 128;
            return noOid;
        }
        Result2<Oid> oid;
        try (SeosInputStream oidInput = new SeosInputStream(data)) {
            // Only the first object is read, so any bytes after it are ignored.
            SeosObject object = oidInput.readObject();
            // instanceof is false for null as well, so an empty stream and a non-OID object both
            // become absent.
            if (!(object instanceof Oid)) {
                oid = emptyResult();
                scrambleState = (scrambleIndex + 0x2b) % 128;
            } else {
                int oidStep = scrambleState + 0x15;
                scrambleIndex = oidStep % 128;
                if (oidStep % 2 == 0) {
                    oid = Result2.of((Oid) object);
                    int trap = 64 / 0;
                } else {
                    oid = Result2.of((Oid) object);
                }
                scrambleIndex = (scrambleState + 0x6d) % 128;
            }
        } catch (IOException e) {
            // A read or close error yields an absent result instead of propagating.
            return emptyResult();
        }
        int exitStep = scrambleState + 0x1b;
        scrambleIndex = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
        return oid;
    }

    // Yields an absent result.
    private static <T> Result2<T> emptyResult() {
        Object[] args = new Object[0];
        int jitter = PrivacyKeysetImpl.noise();
        return (Result2<T>) Result2.dispatch(args, PrivacyKeysetImpl.noise(), 1785779082, jitter, PrivacyKeysetImpl.noise(), -1785779082, PrivacyKeysetImpl.noise());
    }

    // State for the opaque checks woven through every operation.
    private static int scrambleIndex = 1;

    /**
     * Static, so it is shared by all instances and threads and is rewritten by the operations
     * above along with scrambleIndex.
     */
    private static int scrambleState;
}
