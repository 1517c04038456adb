/*
 * Splits outgoing byte messages into BLE packets sized to the negotiated MTU, and parses incoming
 * raw packets back into a type, an index and a payload. configure derives two limits from the MTU:
 * payloadLimit bounds raw incoming packets in parsePacket, and chunkSize bounds the payload
 * handled by wrapSingle and fragment. The constructor configures for an MTU of 23, so a new
 * instance has working limits before configure is called again. Error and log texts are assembled
 * at runtime by decodeText, and several helpers, including the logger factory, are looked up
 * through ReflectionCache and called with Method.invoke.
 */
package com.assaabloy.mobilekeys.api.ble.buffer

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.assaabloy.mobilekeys.api.ble.connection.ChannelException
import com.assaabloy.mobilekeys.api.filelogger.Log4KeysLogger
import com.assaabloy.mobilekeys.api.internal.ReflectionCache
import com.c.codec.LengthHolder
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.lang.reflect.Method
import java.util.Arrays

class PacketSegmenter {
    /**
     * Largest raw incoming packet parsePacket accepts, set to the MTU minus 3.
     */
    private var payloadLimit: Int = 0
    /**
     * Largest payload per outgoing packet, the MTU minus 4, which is one byte below payloadLimit
     * to match the header byte that parsePacket strips.
     */
    private var chunkSize: Int = 0

    init {
        // 23 is the smallest MTU configure accepts, so the default gives payloadLimit 20 and
        // chunkSize 19.
        configure(23)
    }

    fun configure(mtu: Int) {
        // The accepted range is 23 to 517 inclusive; outside it a ChannelException carrying the
        // rejected value is thrown and the current limits stay unchanged.
        if (mtu < 23 || mtu > 517) {
            val builder = StringBuilder()
            val params = intArrayOf()
            val os = arrayOfNulls<Any?>(1)
            decodeText(params, "", true, os)
            throw ChannelException(builder.append((os[0] as String).intern()).append(mtu).toString())
        }

        // Example: an MTU of 185 gives payloadLimit 182 and chunkSize 181; both are set before the
        // debug log reports chunkSize.
        this.payloadLimit = mtu - 3
        this.chunkSize = mtu - 4
        val params = intArrayOf()
        val os = arrayOfNulls<Any?>(1)
        decodeText(params, "", true, os)
        logger.debug((os[0] as String).intern(), chunkSize)
    }

    fun wrapSingle(message: BleMessage): List<BlePacket> {
        // A null payload passes this check, and prependByte then yields only the header byte; the
        // exception text carries chunkSize and the actual payload size.
        if (message.payload != null && message.payload!!.size > chunkSize) {
            val builder = StringBuilder()
            val params = intArrayOf()
            val os = arrayOfNulls<Any?>(1)
            decodeText(params, "", true, os)
            val params_ = intArrayOf()
            val os_ = arrayOfNulls<Any?>(1)
            decodeText(params_, "", false, os_)
            throw ChannelException(builder.append((os[0] as String).intern()).append(chunkSize).append((os_[0] as String).intern()).append(message.payload!!.size).toString())
        }
        // The result is one CONTROL packet with index 1 whose data is the message header byte
        // followed by the payload bytes.
        return listOf(
                BlePacket(BlePacket.PacketType.CONTROL, 1, prependByte(message.payload, message.header))
        )
    }

    /**
     * An empty message gives no chunks, so numPackets is 0, neither branch adds anything and an
     * empty list is returned.
     */
    fun fragment(message: ByteArray): List<BlePacket> {
        val packets = ArrayList<BlePacket>()

        val payloadChunks = splitChunks(message, chunkSize)

        val numPackets = payloadChunks.size
        // With one chunk the whole message goes into a SINGLE packet with index 0, so payloads up
        // to chunkSize bytes are not split.
        if (numPackets == 1) {
            packets.add(BlePacket(BlePacket.PacketType.SINGLE, 0, message))
        } else {
            // Each index counts the packets still to follow, masked to five bits. Example:
            // chunkSize 19 and a 50-byte message give chunks of 19, 19 and 12, so FIRST gets index
            // 2, MIDDLE gets 1 and LAST gets 0. With 40 packets FIRST would get 39 and 0x1f, which
            // is 7.
            for (j in 0 until numPackets) {
                if (j == 0) {
                    packets.add(BlePacket(BlePacket.PacketType.FIRST, numPackets - 1 and 0x1f, payloadChunks[j]))
                } else if (j == numPackets - 1) {
                    packets.add(BlePacket(BlePacket.PacketType.LAST, 0, payloadChunks[j]))
                } else {
                    packets.add(BlePacket(BlePacket.PacketType.MIDDLE, numPackets - 1 - j and 0x1f, payloadChunks[j]))
                }
            }
        }

        return packets
    }

    fun parsePacket(raw: ByteArray): BlePacket {
        // Only the upper bound is checked here; callers must pass at least one byte, because
        // raw[0] is read next.
        if (raw.size > payloadLimit) {
            val builder = StringBuilder()
            val params = intArrayOf()
            val os = arrayOfNulls<Any?>(1)
            decodeText(params, "", true, os)
            val params_ = intArrayOf()
            val os_ = arrayOfNulls<Any?>(1)
            decodeText(params_, "", false, os_)
            throw ChannelException(builder.append((os[0] as String).intern()).append(payloadLimit).append((os_[0] as String).intern()).append(raw.size).toString())
        }

        // The first byte is the header: fromHeader derives the type from it, and its low five bits
        // give the index, so a header of 0x43 yields index 3.
        val type = BlePacket.PacketType.fromHeader(raw[0])
        val index = raw[0].toInt() and 0x1f

        val payload: ByteArray

        // A header-only packet gets an empty payload rather than null.
        if (raw.size > 1) {
            payload = Arrays.copyOfRange(raw, 1, raw.size)
        } else {
            payload = ByteArray(0)
        }

        return BlePacket(type, index, payload)
    }

    companion object {

        /**
         * Key bytes read by decodeString and set by initEncodedKey; it is shared by every instance
         * through the companion object.
         */
        private var encodedKey: ByteArray? = null
        private var encodedKeyTag = 0
        /**
         * Character source that decodeText slices from; it is set by initCharTable.
         */
        private var charTable: CharArray? = null
        private val logger: Log4KeysLogger

        init {
            // The static initializer fills both tables before it looks up the logger.
            initEncodedKey()
            initCharTable()
            // The logger factory is resolved reflectively
            logger = try {
                // A cache hit on the id is used directly; otherwise resolve returns a Method
                // taking a Class. It is invoked statically with PacketSegmenter's class to produce
                // the shared logger.
                val cached = ReflectionCache.cached(269471670) ?: ReflectionCache.resolve(
                    (TextUtils.lastIndexOf("", '0') + 61549).toChar(),
                    745 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                    (ViewConfiguration.getTouchSlop() shr 8) + 43, 1234526760, false,
                    "", arrayOf<Class<*>>(Class::class.java)
                )
                (cached as Method).invoke(null, PacketSegmenter::class.java) as Log4KeysLogger
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions from the target in InvocationTargetException, so
                // the cause is rethrown to surface the original error; if there is no cause, the
                // caught throwable itself is rethrown.
                throw e.cause ?: e
            }
        }

        /**
         * Reads the data in order into arrays of size bytes, with the remainder in the last one:
         * 50 bytes at size 19 become 19, 19 and 12. Empty data gives an empty list.
         */
        private fun splitChunks(data: ByteArray, size: Int): List<ByteArray> {
            val chunks = ArrayList<ByteArray>()
            val inputStream: InputStream = ByteArrayInputStream(data)

            while (inputStream.available() > 0) {
                val rawChunk = ByteArray(Math.min(size, inputStream.available()))
                val read = inputStream.read(rawChunk, 0, rawChunk.size)

                // A short read from the stream ends the split with a ChannelException instead of
                // adding a partial chunk.
                if (read == rawChunk.size) {
                    chunks.add(rawChunk)
                } else {
                    val params = intArrayOf()
                    val os = arrayOfNulls<Any?>(1)
                    decodeText(params, "", true, os)
                    throw ChannelException((os[0] as String).intern())
                }
            }

            return chunks
        }

        /**
         * Returns a new array with value at index 0 and the input shifted one place right; a null
         * input yields just the single value byte.
         */
        private fun prependByte(input: ByteArray?, value: Byte): ByteArray {
            if (input == null) {
                return byteArrayOf(value)
            }

            val output = ByteArray(input.size + 1)
            for (i in input.indices) {
                output[i + 1] = input[i]
            }
            output[0] = value

            return output
        }

        @JvmStatic
        fun initCharTable() {
            charTable = charArrayOf()
        }

        @JvmStatic
        fun initEncodedKey() {
            encodedKey = byteArrayOf()
            encodedKeyTag = 115
        }

        // Builds a string from the encoded key bytes, starting at the given offset
        private fun decodeString(count: Int, offset: Short, base: Int): String {
            // The output holds count * 3 + 1 bytes. The first byte is 103 minus base, and each
            // later byte is the previous value minus successive key bytes read from offset + 5
            // onward, before the bytes are read as ISO-8859-1.
            val key: ByteArray? = encodedKey
            var index: Int = offset + 4
            var value: Int = 103 - base
            val last: Int = count * 3
            val out: ByteArray = ByteArray(last + 1)
            var position = 0
            if (key == null) {
                value = index + -value
            }
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                index++
                position++
                value += -key!![index]
            }
        }

        // Rebuilds a text from the character table and stores it in result[0]
        private fun decodeText(params: IntArray, mask: String?, reverse: Boolean, result: Array<Any?>) {
            var maskBytes: ByteArray? = null
            if (mask != null) {
                maskBytes = (mask as java.lang.String).getBytes("")
            }
            val holder = LengthHolder()
            // params supplies, in order, the slice start, the slice length, a per-character shift
            // and a rotation count.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table: CharArray? = charTable
            // Each table character is passed through a reflectively resolved one-argument
            // function, giving a converted copy that the slice is then taken from.
            if (table != null) {
                val source: CharArray = table
                val converted = CharArray(source.size)
                for (i in source.indices) {
                    converted[i] = try {
                        val cached = ReflectionCache.cached(1493061491) ?: run {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val sign = if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1
                            ReflectionCache.resolve(
                                (sign - 1).toChar(),
                                2034 - TextUtils.lastIndexOf("", '0', 0),
                                18 - KeyEvent.getModifierMetaStateMask().toByte(), 23388909, false,
                                decodeString(0, (-1).toShort(), (-encodedKey!![2]).toByte().toInt()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (cached as Method).invoke(null, source[i].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = converted
            }
            var cArr: CharArray = CharArray(length)
            // Copies length characters starting at start from the converted table.
            System.arraycopy(table, start, cArr, 0, length)
            if (maskBytes != null) {
                holder.length = 0
                var lastChar = '\u0000'
                val cArr2 = CharArray(length)
                // holder.length is the loop counter here; it advances only through the reflective
                // call below, which is passed holder twice.
                while (holder.length < length) {
                    val index = holder.length
                    // Mask byte 1 picks one two-argument function and any other value picks
                    // another; both receive the current character and the previous output
                    // character, so each result depends on the one before it.
                    if (maskBytes[index] == 1.toByte()) {
                        cArr2[index] = try {
                            val cached = ReflectionCache.cached(-533380167) ?: run {
                                val minVolume = AudioTrack.getMinVolume()
                                val sign = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
                                ReflectionCache.resolve(
                                    (63608 - View.getDefaultSize(0, 0)).toChar(),
                                    AndroidCharacter.getMirror('0').code + 782,
                                    sign + 17, -1179652569, false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            (cached as Method).invoke(null, cArr[index].code, lastChar.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        cArr2[index] = try {
                            val cached = ReflectionCache.cached(-446307852) ?: run {
                                val minVolume = AudioTrack.getMinVolume()
                                val sign = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
                                ReflectionCache.resolve(
                                    (34621 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                    ExpandableListView.getPackedPositionGroup(0L) + 1054,
                                    sign + 18, -1124119446, false,
                                    decodeString(0, (-1).toShort(), 0),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            (cached as Method).invoke(null, cArr[index].code, lastChar.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    lastChar = cArr2[holder.length]
                    try {
                        val cached = ReflectionCache.cached(1511616688) ?: ReflectionCache.resolve(
                            (TextUtils.indexOf("", '0', 0, 0) + 48214).toChar(),
                            1672 - Color.alpha(0),
                            20 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), 58973486, false,
                            decodeString(0, (-1).toShort(), 1),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                        (cached as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                cArr = cArr2
            }
            // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes
            // "cdeab".
            if (rotation > 0) {
                val l: CharArray = CharArray(length)
                System.arraycopy(cArr, 0, l, 0, length)
                System.arraycopy(l, 0, cArr, length - rotation, rotation)
                System.arraycopy(l, rotation, cArr, 0, length - rotation)
            }
            // Reverses the whole slice after the masking and rotation steps.
            if (reverse) {
                val reversed: CharArray = CharArray(length)
                holder.length = 0
                while (holder.length < length) {
                    reversed[holder.length] = (cArr[length - holder.length - 1])
                    holder.length += 1
                }
                cArr = reversed
            }
            // Subtracts shift from each character code, so a shift of 1 turns 'b' into 'a'.
            if (shift > 0) {
                holder.length = 0
                while (holder.length < length) {
                    cArr[holder.length] = (cArr[holder.length] - shift)
                    holder.length += 1
                }
            }
            // The text is returned through result[0]; callers cast it to String and intern it.
            result[0] = String(cArr)
        }

    }
}
