/*
 * Immutable three-part key: two instances are equal when all three fields are equal, and the hash
 * XORs the three field hashes, so equal keys hash alike.
 */
package util;

public final class TripleKey<A, B, C> {
    public final Object first;
    public final Number second;
    public final Long third;

    public TripleKey(Object first, Number second, Long third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof TripleKey)) {
            return false;
        } else {
            TripleKey other = (TripleKey)o;
            // Fields on both sides must be non-null or this throws NullPointerException; a null or
            // non-TripleKey argument returns false.
            return other.first.equals(this.first) && other.second.equals(this.second) && other.third.equals(this.third);
        }
    }

    @Override
    public final int hashCode() {
        return this.first.hashCode() ^ this.second.hashCode() ^ this.third.hashCode();
    }
}
