/*
 * Carries APDU traffic over a plain TCP socket to the host and port of the given URI. The socket
 * is created unconnected with its read timeout set, and open connects it. After that, each read
 * parses the bytes of one stream read into a command, or returns null at end of stream, and each
 * write sends a result's bytes. close closes the socket. An IOException from any of these steps
 * becomes a resource exception whose message comes from decodeString with a per-method key. The
 * companion's table, key and counters are static, so all instances share them.
 */
package com.assaabloy.mobilekeys.api.internal.socket

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.assaabloy.mobilekeys.api.SeosResource
import com.assaabloy.mobilekeys.api.SeosResourceException
import com.assaabloy.mobilekeys.api.internal.ReflectionCache
import com.assaabloy.mobilekeys.api.network.NetworkParameters
import com.assaabloy.seos.access.apdu.ApduCommand
import com.assaabloy.seos.access.apdu.ApduResult
import com.c.codec.IndexPair
import java.io.IOException
import java.lang.reflect.Method
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketTimeoutException

class SocketResource(
    private val parameters: NetworkParameters,
    private val uri: Uri
) : SeosResource {

    /**
     * Until open() connects it, stream access in read() and write() throws an IOException, which
     * those methods wrap.
     */
    private val socket = Socket()

    /**
     * Initializers and init blocks run in declaration order, so this block has to stay below
     * socket. Kotlin rejects use of a property before its initializer.
     */
    init {
        // The packet timeout, in milliseconds, bounds every blocking read. When it expires, read()
        // gets a SocketTimeoutException and wraps it.
        socket.soTimeout = parameters.packetTimeout()
    }

    /**
     * Every read() of this instance reuses this buffer. 0x100000 is 1,048,576 bytes, the most one
     * stream read can return, and only the filled prefix is copied out before parsing.
     */
    private val buffer = ByteArray(0x100000)

    companion object {
        private var decodeTable: ByteArray? = null
        private var decodeSeed = 0

        private var decodeCounter = 0
        private var decodeState = 1
        private var flowCounter = 0
        private var flowState = 1

        // Mixed by XOR into every per-character value in decodeString.
        private var decodeKey = 1108062510916178416L

        init {
            initDecodeTable()
        }

        // Runs from the companion init before any decode, so decodeName sees a non-null, empty
        // table.
        @JvmStatic
        fun initDecodeTable() {
            decodeTable = byteArrayOf()
            decodeSeed = 55
        }

        // Builds a short name from the decode table, used for reflective lookups
        private fun decodeName(b1: Byte, b2: Byte, b3: Byte): String {
            // The output has 2*b2+1 bytes. The first comes from b3, and each later one is the
            // previous value minus table[index], with index starting after 3-4*b1. With b2 of 0,
            // as both callers pass, the loop returns after one byte without reading the table.
            val length = b2 * 2
            val table = decodeTable
            var index = 3 - b1 * 4
            var value = 71 - b3 * 2
            val out = ByteArray(length + 1)
            var pos: Int
            if (table == null) {
                value = -index + value
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                index++
                out[pos] = value.toByte()
                val next = pos + 1
                if (pos == length) {
                    // The two-argument String(bytes, hibyte) constructor makes each byte the low
                    // half of a char whose high byte is 0.
                    return java.lang.String(out, 0).toString()
                }
                value = -table!![index] + value
                pos = next
            }
        }

        // Decodes an obfuscated string with reflectively resolved step functions; the result goes to out[0]
        private fun decodeString(s: String?, key: Int, out: Array<Any?>) {
            var i = decodeCounter
            decodeState = (i + 11) % 128
            val chars: CharArray?
            if (s != null) {
                i += 55
                decodeState = i % 128
                chars = s.toCharArray()
            } else {
                chars = null
            }
            // pair carries the key and the current index into the reflective step methods. The
            // loop never increments pair.index itself, so it ends only because the advance method
            // invoked below moves the index forward.
            val pair = IndexPair()
            pair.key = key
            // s must be non-null. A null s leaves chars null, and the !! throws
            // NullPointerException here.
            val length = chars!!.size
            val values = LongArray(length)
            pair.index = 0
            while (pair.index < chars.size) {
                val index = pair.index
                val c = chars[index]
                val value = try {
                    // The per-character step is looked up by cache key and resolved once on a
                    // miss. It maps the char code plus pair state to a Long.
                    var method: Any? = ReflectionCache.lookup(-1984557015)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val c1 = (62864 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val i1 = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 1159
                        val i2 = 19 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        val zero: Byte = 0
                        method = ReflectionCache.resolve(
                            c1, i1, i2, -802374217, false, decodeName(zero, zero, zero),
                            arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, c.code, pair, pair) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Each raw value is unmasked with decodeKey XOR a fixed constant. The second loop
                // keeps only the low bits of the result.
                values[index] = value xor (decodeKey xor -0x506a70a4ffd99711L)
                try {
                    // This is the same advance method, under the same cache key, that the second
                    // loop uses, so both loops step pair.index the same way.
                    var method: Any? = ReflectionCache.lookup(-330060620)
                    if (method == null) {
                        val c1 = (8938 - TextUtils.getOffsetBefore("", 0)).toChar()
                        val i1 = 2134 - (ViewConfiguration.getTouchSlop() shr 8)
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val i2 = 20 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                        val zero: Byte = 0
                        method = ReflectionCache.resolve(
                            c1, i1, i2, -1245118166, false, decodeName(zero, zero, (zero + 1).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, pair, pair)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodeState = (decodeCounter + 59) % 128
            }
            val result = CharArray(length)
            // Resetting the index lets the second pass walk the values in the same order as the
            // first.
            pair.index = 0
            decodeState = (decodeCounter + 115) % 128
            while (pair.index < chars.size) {
                val index = pair.index
                decodeState = (decodeCounter + 57) % 128
                // toInt().toChar() keeps the low 16 bits of the Long as one UTF-16 unit.
                result[index] = values[index].toInt().toChar()
                try {
                    var method: Any? = ReflectionCache.lookup(-330060620)
                    if (method == null) {
                        val c1 = (KeyEvent.normalizeMetaState(0) + 8938).toChar()
                        val i1 = TextUtils.lastIndexOf("", '0', 0, 0) + 2135
                        val i2 = 20 - Color.argb(0, 0, 0, 0)
                        val zero: Byte = 0
                        method = ReflectionCache.resolve(
                            c1, i1, i2, -1245118166, false, decodeName(zero, zero, (zero + 1).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, pair, pair)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is written into out[0] instead of returned. Callers cast it to String and
            // intern it.
            out[0] = String(result)
        }
    }

    override fun close() {
        flowCounter = (flowState + 109) % 128
        // A failed close is rethrown as a resource exception that keeps the IOException as its
        // cause.
        try {
            socket.close()
        } catch (e: IOException) {
            val key = 5647 - (ViewConfiguration.getPressedStateDuration() shr 16)
            val out = arrayOfNulls<Any>(1)
            decodeString("", key, out)
            val message = (out[0] as String).intern()
            throw SeosResourceException(message, e)
        }
        flowCounter = (flowState + 113) % 128
    }

    override fun open() {
        try {
            // A URI without a host fails the !! with NullPointerException. A missing port (-1)
            // makes InetSocketAddress throw IllegalArgumentException. Neither is an IOException,
            // so the else branch rethrows both unwrapped.
            val host = uri.host!!
            // connect blocks for at most the connection timeout. On expiry it throws
            // SocketTimeoutException, which the first branch wraps.
            socket.connect(
                InetSocketAddress(host, uri.port),
                parameters.connectionTimeout()
            )
        } catch (e: Exception) {
            when (e) {
                is IOException, is SocketTimeoutException -> {
                    val key = 61091 - Drawable.resolveOpacity(0, 0)
                    val out = arrayOfNulls<Any>(1)
                    decodeString("", key, out)
                    val message = (out[0] as String).intern()
                    throw SeosResourceException(message, e)
                }
                else -> throw e
            }
        }
        val i = flowCounter + 119
        flowState = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun read(): ApduCommand? {
        flowCounter = (flowState + 95) % 128
        val bytesRead = try {
            // read(buffer) blocks until at least one byte arrives, the soTimeout expires or the
            // peer closes. The count is therefore either positive or -1.
            socket.getInputStream().read(buffer)
        } catch (e: Exception) {
            when (e) {
                is IOException, is SocketTimeoutException -> {
                    val key = 37357 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                    val out = arrayOfNulls<Any>(1)
                    decodeString("", key, out)
                    val message = (out[0] as String).intern()
                    throw SeosResourceException(message, e)
                }
                else -> throw e
            }
        }
        var i = (flowState + 109) % 128
        flowCounter = i
        // -1 means the peer closed the stream, which is reported to the caller as null. Otherwise
        // the filled prefix is copied, so the parsed command does not share the reused buffer.
        if (bytesRead != -1) {
            i += 11
            flowState = i % 128
            if (i % 2 == 0) {
                return ApduCommand.parse(buffer.copyOfRange(0, bytesRead))
            }
            return ApduCommand.parse(buffer.copyOfRange(0, bytesRead))
        }
        return null
    }

    override fun write(result: ApduResult) {
        val i = flowCounter + 69
        flowState = i % 128

        try {
            // toBytes() goes out in a single write call on the socket's stream, and an IOException
            // is wrapped as in the other methods.
            socket.getOutputStream().write(result.toBytes())
        } catch (e: IOException) {
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val key = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 63498
            val out = arrayOfNulls<Any>(1)
            decodeString("", key, out)
            val message = (out[0] as String).intern()
            throw SeosResourceException(message, e)
        }
        if (i % 2 != 0) {
            flowState = (flowCounter + 5) % 128
            return
        }
        throw NullPointerException()
    }
}
