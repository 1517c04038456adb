/*
 * Wraps raw bytes and rejects any array shorter than five bytes.
 */
package com.oblevex.justinmobile.obscured

internal open class Packet(val data: ByteArray) {
    init {
        require(data != null) { "Null argument" }
        require(data.size >= 5) { "Invalid data length" }
    }
}
