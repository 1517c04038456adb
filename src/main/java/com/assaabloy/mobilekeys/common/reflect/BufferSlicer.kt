/*
 * Builds a Source over the ByteBuffer's backing array, spanning numBytes bytes from the buffer's
 * current position plus its array offset.
 */
package com.assaabloy.mobilekeys.common.reflect

import java.nio.ByteBuffer

object BufferSlicer {
    fun slice(buffer: ByteBuffer, numBytes: Int): Source {
        val start = buffer.position() + buffer.arrayOffset()
        return Source(buffer.array(), start, start + numBytes)
    }
}
