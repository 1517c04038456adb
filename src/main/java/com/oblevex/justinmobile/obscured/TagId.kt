/*
 * Wraps a tag id held as bytes. Equality and hash use the byte content, so ids built from separate
 * arrays with the same bytes find the same map entry; ordering compares the numeric value.
 */
package com.oblevex.justinmobile.obscured

class TagId(val value: ByteArray): Comparable<TagId> {

    /**
     * Compares tag Ids by converting them to a long value.
     */
    override fun compareTo(other: TagId): Int {
        val thisNumber = ByteUtils2.bytesToLong(this.value)
        val otherNumber = ByteUtils2.bytesToLong(other.value)
        return when {
            thisNumber < otherNumber -> -1
            thisNumber > otherNumber -> 1
            else -> 0
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other == null)
            return false
        if (other !is TagId)
            return false
        val otherB = other.value
        return value.contentEquals(otherB)
    }

    override fun hashCode(): Int {
        var hash = 1
        for (b: Byte in value) {
            // Example: [0x01] gives 1*17+1 = 18; [0x01,0x02] gives 18*17+2 = 308.
            hash *= 17
            hash += b
        }
        return hash
    }

    override fun toString(): String {
        return ByteUtils2.bytesToHexString(value)
    }
}
