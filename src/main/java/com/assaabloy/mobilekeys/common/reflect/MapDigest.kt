/*
 * Joins iterables into delimited strings and hashes map entries with SHA-256, returning the digest
 * in Base64.
 */
package com.assaabloy.mobilekeys.common.reflect

import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.util.encoders.Base64

object MapDigest {

    fun join(sequence: CharSequence, iterable: Iterable<*>): String =
        iterable.joinToString(sequence) { it.toString() }

    // SHA-256 over the bytes of every entry, Base64-encoded
    fun <K, V> digest(
        map: Map<K, V>,
        function: (Map.Entry<K, V>) -> ByteArray = { "${it.key}=${it.value}".toByteArray() }
    ): String {
        // Entries are hashed in the map's iteration order, so equal contents iterated in a
        // different order give a different digest.
        val sha256Digest = SHA256Digest().apply {
            for (entry in map.entries) {
                val bytes = function(entry)
                update(bytes, 0, bytes.size)
            }
        }
        // 32 bytes is the SHA-256 output length.
        val output = ByteArray(32)
        sha256Digest.d(0, output)
        return Base64.toBase64String(output)
    }
}
