/*
 * Holds one file's identifier, raw bytes, access flags and secured marker, with value-based
 * equality: bytes compare by content and flags compare as sets. hashCode follows the same rules,
 * so equal objects hash alike.
 */
package com.oblevex.justinmobile.obscured

import java.util.ArrayList
import java.util.Arrays
import java.util.HashSet

/**
 * A data structure that holds a File's fields (if any).
 */
internal class FileAttributes(
    val identifier: TagId,
    var rawData: ByteArray,
    val flags: ArrayList<FileAccessFlag>?,
    val secured: Boolean
) {

    /**
     * Each value is a distinct single bit, from 0x01 to 0x20.
     */
    enum class FileAccessFlag(private val value: Byte) {
        WRITE_WITHOUT_SECURITY(0x20),
        READ_WITHOUT_SECURITY(0x10),
        WRITABLE(0x08),
        READABLE(0x04),
        REMOVE_IF_ABSENT(0x02),
        OVERWRITE_IF_PRESENT(0x01);

        fun getValue() = value
    }

    override fun equals(other: Any?): Boolean {
        other?.let {
            if (other is FileAttributes) {
                val localFlags = other.flags
                val localIdentifier = other.identifier
                val localIsSecured = other.secured
                // Flags compare as sets, so [READABLE, WRITABLE] equals [WRITABLE, READABLE] and
                // repeated flags count once; a null list equals only another null list.
                return identifier == localIdentifier
                        && Arrays.equals(rawData, other.rawData)
                        && flags?.let { HashSet(it) } == localFlags?.let { HashSet(it) }
                        && secured == localIsSecured
            }
        }
        return false
    }

    override fun hashCode(): Int {
        var result = identifier.hashCode()
        // The hash uses the current content of rawData, which is a var, so reassigning it changes
        // the hash.
        result = 31 * result + rawData.contentHashCode()
        result = 31 * result + (flags?.let { HashSet(it) }?.hashCode() ?: 0)
        result = 31 * result + secured.hashCode()
        return result
    }

    /**
     * Produces identifier-HEX followed by each flag name in parentheses; flags must not be null
     * here.
     */
    override fun toString(): String {
        val toHexString = ByteUtils2.bytesToHexString(rawData)
        val builder = StringBuilder("$identifier-$toHexString")
        flags!!.forEach { flag ->
            builder.append(" (${flag.name})")
        }
        return builder.toString()
    }
}
