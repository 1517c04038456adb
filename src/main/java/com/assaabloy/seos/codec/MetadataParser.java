/*
 * Implements Parsable by routing canParse, parse and an internal parse step through one static
 * dispatch method. dispatch computes a branch number from its integer arguments with two helper
 * functions. Branch 1 runs gson, 2 runs buildMetadata, and any other value compares the first tag
 * with Metadata.METADATA_TAG. Parsing ends in MetadataFormat.SPECIFICATION_STRICT.parseContent on
 * the raw bytes. The static lastFlag and state counters are rewritten at each step and kept in
 * 0..127.
 */
package com.assaabloy.seos.codec;

import com.assaabloy.seos.access.domain.Metadata;
import com.assaabloy.seos.access.domain.MetadataFormat;
import com.assaabloy.seos.access.domain.Parsable;
import com.assaabloy.seos.access.domain.SeosObject;
import com.assaabloy.seos.access.domain.SeosTag;

public final class MetadataParser implements Parsable {

    /**
     * Used only by currentTid to count calls and hold the last thread id read.
     */
    public static int callCount;
    public static int cachedTid;
    /**
     * lastFlag and state are counters updated from each other on each step.
     */
    private static int lastFlag;
    private static int state = 1;

    /**
     * Callers pass OpaqueValues.next() for op, flags, key and mix, and fixed constants for digest
     * and selector. The tag-check branch expects args as {instance, tag, tag2, data}, and
     * buildMetadata expects {data}.
     */
    public static Object dispatch(int op, int flags, int key, int digest, int mix, int selector, Object[] args) {
        int notSelector = ~selector;
        int notDigest = ~digest;
        int partial = ~flags | notDigest;
        int combined = ~(flags | notDigest);
        int mixed = androidx.media3.common.a_2.c(mix, 1142003473, -714989572 * key + (digest + selector + op));
        int branch = androidx.media3.common.a_2.A(mixed, -451215360,
                mix * 1202573125 + (key * 1387703340 + (op * -1158906635
                + (combined * 979 + (partial * -979 + (notSelector * 979 + (selector * -1158905656 + (digest * -1158907614 + 1427560840))))))),
                -310837248,
                -1882259456 * mixed + (-1355808768 * mix + (-1891631104 * key + (-1674575872 * op + (-1483702105 * combined
                + (1483702105 * partial + (notSelector * -1483702105 + (1136689320 * selector + (-190873766 * digest - 1983905792)))))))));
        if (branch != 1) {
            if (branch != 2) {
                MetadataParser instance = (MetadataParser) args[0];
                SeosTag tag = (SeosTag) args[1];
                SeosTag tag2 = (SeosTag) args[2];
                byte[] data = (byte[]) args[3];
                int flag = lastFlag;
                // (a & b) + (a | b) equals a + b, so this is (lastFlag + 23) % 128; lastFlag 0
                // gives 23.
                state = ((flag & 0x17) + (flag | 0x17)) % 128;
                // The result depends only on whether the first tag equals METADATA_TAG.
                boolean isMetadata = tag.equals(Metadata.METADATA_TAG);
                int flag2 = lastFlag;
                // The inner sum equals flag2 + 44, and -2 - ~x equals x - 1, so state becomes
                // (flag2 + 43) % 128; 0 gives 43.
                state = (-2 - ~((flag2 ^ 0x2c) + ((flag2 & 0x2c) << 1))) % 128;
                return isMetadata;
            }
            return buildMetadata(args);
        }
        return gson(args);
    }

    private static Object buildMetadata(Object[] args) {
        byte[] data = (byte[]) args[0];
        int current = state;
        // Equals current + 125; for example, state 1 gives 126, which is even, so the normal
        // return path runs.
        int next = (current & 0x7d) + (current | 0x7d);
        lastFlag = next % 128;
        int parity = next % 2;
        MetadataFormat format = MetadataFormat.SPECIFICATION_STRICT;
        if (parity != 0) {
            format.parseContent(data);
            throw null;
        }
        return format.parseContent(data);
    }

    private static Metadata parseMetadata(byte[] data) {
        // Wraps the bytes alone, matching the one-element layout buildMetadata reads.
        Object[] args = {data};
        int flags = OpaqueValues.next();
        return (Metadata) dispatch(OpaqueValues.next(), flags, OpaqueValues.next(), 1618776204, OpaqueValues.next(), -1618776202, args);
    }

    // refreshes the cached thread id once every 5712814 calls
    public static int currentTid() {
        // The first call sees count 0 and reads the real thread id; the next 5712813 calls return
        // the cached value.
        int count = callCount;
        int phase = count % 5712814;
        callCount = count + 1;
        if (phase != 0) {
            return cachedTid;
        }
        return cachedTid = android.os.Process.myTid();
    }

    private static Object gson(Object[] args) {
        MetadataParser instance = (MetadataParser) args[0];
        SeosTag tag = (SeosTag) args[1];
        SeosTag tag2 = (SeosTag) args[2];
        byte[] data = (byte[]) args[3];
        // state becomes (lastFlag + 9) % 128; for example, lastFlag 126 gives 135, so state is 7
        // and the odd path returns a Metadata.
        int next = lastFlag + 9;
        state = next % 128;
        if (next % 2 == 0) {
            Object[] parseArgs = {data};
            int flags = OpaqueValues.next();
            Metadata metadata = (Metadata) dispatch(OpaqueValues.next(), flags, OpaqueValues.next(), 1618776204, OpaqueValues.next(), -1618776202, parseArgs);
            throw null;
        }
        // Passes only the data bytes onward, dropping the instance and both tags.
        Object[] parseArgs = {data};
        int flags = OpaqueValues.next();
        return (Metadata) dispatch(OpaqueValues.next(), flags, OpaqueValues.next(), 1618776204, OpaqueValues.next(), -1618776202, parseArgs);
    }

    @Override
    public final boolean canParse(SeosTag seosTag, SeosTag seosTag2, byte[] bArr) {
        // The array order {this, tag, tag2, bytes} matches what the tag-check branch and gson read
        // by index.
        Object[] args = {this, seosTag, seosTag2, bArr};
        int flags = OpaqueValues.next();
        return (Boolean) dispatch(OpaqueValues.next(), flags, OpaqueValues.next(), -1058444558, OpaqueValues.next(), 1058444558, args);
    }

    @Override
    public final SeosObject parse(SeosTag seosTag, SeosTag seosTag2, byte[] bArr) {
        Object[] args = {this, seosTag, seosTag2, bArr};
        int flags = OpaqueValues.next();
        // The dispatched result is cast to SeosObject, so the branch selected here must return
        // one, such as Metadata.
        return (SeosObject) dispatch(OpaqueValues.next(), flags, OpaqueValues.next(), -694621274, OpaqueValues.next(), 694621275, args);
    }
}
