package com.oblevex.justinmobile.obscured

import java.nio.ByteBuffer

/**
 * Utility functions for manipulation with java byte arrays
 */
internal object ByteUtils3 {

    /** Converts a long to array of bytes */
    fun longToBytes(x: Long): ByteArray{
        // ByteBuffer writes big-endian by default, so 3L becomes seven 0x00 bytes followed by
        // 0x03.
        val buffer = ByteBuffer.allocate(8)
        buffer.putLong(x)
        return buffer.array()
    }
}
