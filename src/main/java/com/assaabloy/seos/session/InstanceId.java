/*
 * Gives each instance an identity backed by a UUID, either drawn at random by the public
 * constructor or supplied through the private one. getUuid, equals and hashCode each pack their
 * arguments into an array and call dispatch with a fixed pair of key constants plus four values
 * from RandomSource. dispatch mixes these into a branch number that picks readUuid, compareUuid or
 * hashUuid. Each helper also overwrites the shared static index, deriving it from sequence, while
 * computing its result.
 */
package com.assaabloy.seos.session;

import androidx.media3.common.HashMixer;
import com.assaabloy.mobilekeys.api.internal.RandomSource;

import java.util.UUID;

// Wraps a UUID; equality and hash code follow the wrapped UUID
public final class InstanceId {
    /**
     * Never reassigned, so equality and hash code stay stable for the object's lifetime.
     */
    private final UUID uuid;

    private InstanceId(UUID uuid) {
        this.uuid = uuid;
    }

    /**
     * Shared by all instances and read by every helper; nothing in this class assigns it, so it
     * stays 0.
     */
    private static int sequence;
    /**
     * Overwritten by each helper with a remainder modulo 128 derived from sequence.
     */
    private static int index = 1;

    /**
     * Returns the UUID of args[0]; with sequence at 0, next is 93, which is odd, so the UUID is
     * returned and index ends at 95.
     */
    private static Object readUuid(Object[] args) {
        InstanceId instance = (InstanceId) args[0];
        int seq = sequence;
        int low = seq & 0x5d;
        int high = seq | 0x5d;
        // Xor plus shifted carry equals seq + 0x5d, so for seq 0 this is 93.
        int next = (low ^ high) + ((low & high) << 1);
        index = next % 128;
        int parity = next % 2;
        UUID uuid = instance.uuid;
        if (parity == 0) {
            int unused = 23 / 0;
        }
        index = ((seq & 0x5f) + (seq | 0x5f)) % 128;
        return uuid;
    }

    /**
     * The same reference gives TRUE, while null or a different runtime class gives FALSE.
     * Otherwise the result is whether the two wrapped UUIDs are equal.
     */
    private static Object compareUuid(Object[] args) {
        InstanceId instance = (InstanceId) args[0];
        Object other = args[1];
        int seq = sequence;
        index = (seq + 65) % 128;
        if (instance == other) {
            index = HashMixer.wrap((seq | 0x1a) << 1, seq ^ 0x1a, 1, 128);
            return Boolean.TRUE;
        }
        if (other != null) {
            seq += 25;
            index = seq % 128;
            if (instance.getClass() == other.getClass()) {
                InstanceId otherId = (InstanceId) other;
                boolean equals = instance.uuid.equals(otherId.uuid);
                int current = sequence;
                // flipped is current ^ 0x17 and carry is twice their common bits, so next is
                // current + 0x17. At sequence 0 that is 23, which is odd, so the UUID comparison
                // is returned.
                int flipped = current & ~0x17 | ~current & 0x17;
                int carry = (current & 0x17) << 1;
                int next = (flipped & carry) + (carry | flipped);
                index = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return equals;
            }
        }
        index = (sequence + 119) % 128;
        return Boolean.FALSE;
    }

    /**
     * Returns the hash code of args[0]'s UUID, boxed as an Integer.
     */
    private static Object hashUuid(Object[] args) {
        InstanceId instance = (InstanceId) args[0];
        int seq = sequence;
        int common = seq & 0x17;
        // This works out to seq + 0x17, which is 23 at sequence 0, so parity is odd.
        int next = ((seq | 0x17) & ~common) + (common << 1);
        index = next % 128;
        int parity = next % 2;
        UUID uuid = instance.uuid;
        if (parity == 0) {
            uuid.hashCode();
            throw null;
        }
        int hashCode = uuid.hashCode();
        // At sequence 0, flipped is 1, doubled is 2 and negated is -1, so result is 2 + -1 = 1.
        // That is odd, so the hash code is returned.
        int current = sequence;
        int flipped = current ^ 1;
        int doubled = (current & 1 | flipped) << 1;
        int negated = -flipped;
        int result = (doubled & negated) + (doubled | negated);
        index = result % 128;
        if (result % 2 == 0) {
            throw null;
        }
        return hashCode;
    }

    // Selects readUuid, compareUuid or hashUuid from the given key pair
    public static Object dispatch(int leading, int key, int counterKey, int middle, int inner, int trailing, Object[] args) {
        // andTerm, orTerm and mixTerm are bitwise combinations of key, counterKey and inner. They
        // feed the weighted sums below alongside leading, middle and trailing.
        int notCounterKey = ~counterKey;
        int notInner = ~inner;
        int andTerm = ~(notCounterKey | notInner) | key;
        int orTerm = inner | notCounterKey;
        int mixTerm = ~(inner | key) | (~(notCounterKey | ~key | notInner) | ~(key | counterKey));
        int mixed = HashMixer.mix(trailing, 189947931, 764943627 * leading + (key + counterKey + middle));
        int branch = HashMixer.select(mixed, 995229696,
                trailing * -831392377 + (leading * -1861700041 + (middle * 1860538117
                + (mixTerm * 517 + (orTerm * -517 + (andTerm * 1034 + (counterKey * 1860537600 + (key * 1860537600 + 224780607))))))),
                1053163520,
                -626393088 * mixed + (-1479278592 * trailing + (-1475084288 * leading + (2092695552 * middle + (-1228335359 * mixTerm
                + (1228335359 * orTerm + (1838296578 * andTerm + (-973936384 * counterKey + (key * -973936384 - 801505280)))))))));
        // Branch 1 runs hashUuid and 2 runs compareUuid; any other value falls back to readUuid.
        return branch != 1 ? branch != 2 ? readUuid(args) : compareUuid(args) : hashUuid(args);
    }

    public final UUID getUuid() {
        // Only this is passed, and the cast to UUID succeeds only if dispatch selects readUuid.
        Object[] args = {this};
        int inner = RandomSource.next();
        int middle = RandomSource.next();
        return (UUID) dispatch(RandomSource.next(), 882500469, -882500469, middle, inner, RandomSource.next(), args);
    }

    /**
     * UUID.randomUUID yields a random version 4 UUID, so two instances created this way are almost
     * never equal.
     */
    public InstanceId() {
        this(UUID.randomUUID());
    }

    @Override
    public final boolean equals(Object other) {
        // args[1] may be null, and compareUuid answers FALSE in that case.
        Object[] args = {this, other};
        int inner = RandomSource.next();
        int middle = RandomSource.next();
        return (Boolean) dispatch(RandomSource.next(), 1814747744, -1814747742, middle, inner, RandomSource.next(), args);
    }

    @Override
    public final int hashCode() {
        // The result is unboxed from Integer, so the cast succeeds only when hashUuid is selected.
        Object[] args = {this};
        int inner = RandomSource.next();
        int middle = RandomSource.next();
        return (Integer) dispatch(RandomSource.next(), -1034468009, 1034468010, middle, inner, RandomSource.next(), args);
    }
}
