/*
 * Gives a SeosSecureSession over a CommunicationChannel: write passes bytes through
 * keyLoader.execute with config before sending them, and read passes each received frame through
 * the same call before returning it. Session state comes from keyLoader.open(config), and the
 * public key pair comes from a Status request whose KeyMaterial is turned into two byte arrays.
 * The companion holds counters shared by every instance, a helper that builds names from a byte
 * table, and decrypt, which decodes a string through reflectively resolved helper methods. isOpen
 * uses decrypt only to build the message of the Error it throws for an invalid state.
 */
package com.assaabloy.mobilekeys.api.internal.reflect

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.assaabloy.mobilekeys.api.internal.ReflectionCache
import com.assaabloy.mobilekeys.api.securesession.SecureSessionException
import com.assaabloy.mobilekeys.api.securesession.SeosSecureSession
import com.assaabloy.mobilekeys.communication.CommunicationChannel
import com.assaabloy.seos.access.domain.PrivacyKeysetFlags
import com.assaabloy.seos.access.util.SeosException
import com.assaabloy.seos.session.InstanceId
import com.assaabloy.seos.session.SecureChannel2
import com.assaabloy.seos.session.SessionState2
import com.assaabloy.seos.session.Value
import com.assaabloy.seos.keyset.KeyMaterial
import com.c.codec.Marker
import java.io.IOException
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * The three constructor values stay fixed for the object's life: keyLoader and config do every
 * transform and state query, while channel carries only raw bytes.
 */
internal class SecureSessionImpl(
    private val keyLoader: SecureChannel2,
    private val config: InstanceId,
    private val channel: CommunicationChannel): SeosSecureSession {

    companion object {
        // Byte table from which reflective helper method names are built
        private var nameTable: ByteArray? = null

        init {
            nameTable = byteArrayOf()
        }

        /**
         * These counters live in the companion, so every SecureSessionImpl shares them, and each
         * update stores a value reduced modulo 128, which keeps them in 0..127 once written.
         */
        private var decodeCounter = 0
        private var decodeState = 1
        private var flowCounter = 0
        private var flowState = 1
        /**
         * These three values are used only in decrypt's XOR terms, where each is combined with the
         * same 64-bit constant.
         */
        private var xorLong = 174782361367089599L
        private var xorInt = -1303768641
        private var xorChar = '\u88e6'

        /**
         * Builds the string as a running sum. The first byte is 120 - base * 2, and each later
         * byte adds the table entry at pos, which starts at 3 - start * 4 and moves forward one
         * per byte. The result has count * 4 + 1 characters. With count 0 the loop returns after
         * the first byte, so the table is never read.
         */
        private fun methodName(count: Short, start: Short, base: Short): String {
            val table = nameTable
            var pos = 3 - start * 4
            var acc = 120 - base * 2
            val last = count * 4
            val bytes = ByteArray(last + 1)
            var n = -1
            if (table == null) {
                // A null table only shifts the starting value by pos.
                acc = pos + acc
                n = -1
            }
            while (true) {
                n++
                bytes[n] = acc.toByte()
                pos++
                if (n == last) {
                    // Masking with 0xFF maps each byte to a char in 0..255 instead of
                    // sign-extending negative bytes.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                acc += table!![pos]
            }
        }

        // Decodes an obfuscated string through reflectively resolved helper methods; the result goes to out[0]
        private fun decrypt(key: String?, table: String?, data: String?, shift: Int, mask: Char, out: Array<Any?>) {
            val dataChars: CharArray?
            if (data != null) {
                val probe = decodeCounter + 73
                decodeState = probe % 128
                if (probe % 2 == 0) {
                    data.toCharArray()
                    throw NullPointerException()
                }
                dataChars = data.toCharArray()
                decodeCounter = (decodeState + 45) % 128
            } else {
                dataChars = null
            }
            val tableChars = table?.toCharArray()
            val keyChars: CharArray?
            if (key != null) {
                decodeState = (decodeCounter + 93) % 128
                keyChars = key.toCharArray()
            } else {
                keyChars = null
            }
            val marker = Marker()
            // key, table and data must be non-null, or the !! operators throw
            // NullPointerException. table needs at least three characters and key at least one,
            // because index 2 and index 0 are written below.
            val keyCopy = keyChars!!.copyOf()
            val tableCopy = tableChars!!.copyOf()
            // Before the loop, mask is XORed into the first key character and shift is added to
            // the third table character, so both arguments affect every later step that reads
            // those slots.
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift).toChar()
            val length = dataChars!!.size
            val result = CharArray(length)
            val intType = Integer.TYPE
            // marker carries the position in index and the latest generated character in value;
            // the helpers read and update it, and each pass of the loop advances index itself at
            // its end.
            marker.index = 0
            while (marker.index < length) {
                decodeCounter = (decodeState + 87) % 128
                try {
                    // Each helper Method is first looked up by an integer id in ReflectionCache.
                    // Only on a null result is resolve called, with arguments computed from
                    // platform calls and constants, a name from methodName and the helper's
                    // parameter types.
                    var firstMethod = ReflectionCache.cached(-1988545390)
                    if (firstMethod == null) {
                        val c1 = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                        val i2 = 1692 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        val i3 = 20 - TextUtils.indexOf("", "")
                        firstMethod = ReflectionCache.resolve(c1, i2, i3, -790390516, false, methodName(0, 0, 2),
                            arrayOf<Class<*>>(Any::class.java))
                    }
                    // first and second come from helpers that take marker; they are used as
                    // indexes into tableCopy and keyCopy, so they must fall inside those arrays.
                    val first = (firstMethod as Method).invoke(null, marker) as Int
                    var secondMethod = ReflectionCache.cached(356103640)
                    if (secondMethod == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val c1 = (1 - uptimeMillis.sign).toChar()
                        val i2 = TextUtils.indexOf("", '0') + 1890
                        val i3 = 20 - (ViewConfiguration.getScrollBarSize() shr 8)
                        secondMethod = ReflectionCache.resolve(c1, i2, i3, 1285756998, false, methodName(0, 0, 3),
                            arrayOf<Class<*>>(Any::class.java))
                    }
                    val second = (secondMethod as Method).invoke(null, marker) as Int
                    // The key is read cyclically through index % 4; for example, index 5 reads
                    // keyCopy[1], the same slot as index 1.
                    val product = keyCopy[marker.index % 4].code * 32718
                    val tableChar = tableCopy[first]
                    var stepMethod = ReflectionCache.cached(189158079)
                    if (stepMethod == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        stepMethod = ReflectionCache.resolve(
                            (46169 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                            532 - (ViewConfiguration.getTapTimeout() shr 16), TextUtils.indexOf("", "", 0) + 55,
                            1390214945, false, "", arrayOf<Class<*>>(Any::class.java, intType, intType))
                    }
                    (stepMethod as Method).invoke(null, marker, product, tableChar.code)
                    // The step helper has already updated marker from the key product and the
                    // table character. The mix helper then yields a character that replaces
                    // tableCopy[second], and marker.value replaces keyCopy[second], so later
                    // positions read the updated arrays.
                    val product2 = keyCopy[second].code * 32718
                    val tableChar2 = tableCopy[first]
                    var mixMethod = ReflectionCache.cached(504721296)
                    if (mixMethod == null) {
                        val c4 = ((ViewConfiguration.getEdgeSlop() shr 16) + 46224).toChar()
                        val i4 = TextUtils.indexOf("", "") + 1123
                        val i5 = android.os.Process.getGidForName("") + 20
                        mixMethod = ReflectionCache.resolve(c4, i4, i5, 1200603662, false, methodName(0, 0, 0),
                            arrayOf<Class<*>>(intType, intType))
                    }
                    val charValue = (mixMethod as Method).invoke(null, product2, tableChar2.code) as Char
                    tableCopy[second] = charValue
                    keyCopy[second] = marker.value
                    val current = marker.value
                    val pos = marker.index
                    // Each output character is marker.value XORed with the input character at the
                    // same position and with three terms taken from xorLong, xorInt and xorChar.
                    // The final toInt().toChar() keeps the low 16 bits.
                    result[pos] = ((current.code xor dataChars[pos].code).toLong()
                            xor (xorLong xor 0x26cf3a1b24a11bfL)
                            xor (xorInt.toLong() xor 0x26cf3a1b24a11bfL).toInt().toLong()
                            xor (xorChar.code.toLong() xor 0x26cf3a1b24a11bfL).toInt().toChar().code.toLong()).toInt().toChar()
                    marker.index = pos + 1
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // decrypt returns Unit, so the decoded text comes back to the caller through the
            // one-element out array.
            out[0] = String(result)
        }
    }

    /**
     * Waits on channel.read with the given timeout. A non-null frame is wrapped in
     * Value.ByteValue, run through keyLoader.execute with config, and that result is returned,
     * which may itself be null. A null read returns null without calling keyLoader.
     */
    @Throws(SecureSessionException::class)
    override fun read(timeout: Long): ByteArray? {

        try {
            channel.read(timeout)?.let {
                val decoded: ByteArray? = keyLoader.execute(
                    config,
                    Value.ByteValue(it)
                )
                flowState = (flowCounter + 55) % 128
                return decoded
            }

        } catch (we: SeosException) {
            // A SeosException from the transform is rethrown as SecureSessionException, passing on
            // only its message.
            throw SecureSessionException(we.message)
        }

        flowState = (flowCounter + 93) % 128
        flowState = (flowCounter + 55) % 128
        return null
    }

    /**
     * Wraps data in Value.ByteBuffer2 for keyLoader.execute and writes the result to channel. The
     * result must be a non-null ByteArray, or the cast throws. Unlike read, this method lets any
     * SeosException propagate unchanged.
     */
    override fun write(data: ByteArray) {
        val encoded: Any? = keyLoader.execute(
            config,
            Value.ByteBuffer2(data)
        )

        channel.write(encoded as ByteArray)
        flowCounter = (flowState + 27) % 128
    }

    /**
     * Closes the underlying channel; an IOException from that call propagates to the caller.
     */
    @Throws(IOException::class)
    override fun close() {
        flowState = (flowCounter + 71) % 128
        channel.close()
        val probe = flowCounter + 21
        flowState = probe % 128
        if (probe % 2 == 0) {
            val trap = 38 / 0
        }
    }

    /**
     * Reads the state from keyLoader.open(config). INVALID throws an Error whose message decrypt
     * builds, CLOSED returns false, and any other non-null state returns true.
     */
    override fun isOpen(): Boolean {
        val state = keyLoader.open(config)
        if (state == null) {
            val probe = flowState + 33
            flowCounter = probe % 128
            if (probe % 2 != 0) {
                throw NullPointerException()
            }
        }
        if (state == SessionState2.INVALID) {
            // shift and mask come from platform values; decrypt applies them to its table and key
            // copies before decoding.
            val shift = ViewConfiguration.getMaximumDrawingCacheSize() shr 24
            val mask = View.MeasureSpec.getMode(0).toChar()
            val out = arrayOfNulls<Any>(1)
            decrypt("", "\u0000\u0000\u0000\u0000",
                "",
                shift, mask, out)
            // intern() returns the pooled canonical instance of the decoded message.
            throw Error((out[0] as String).intern())
        }
        if (state != SessionState2.CLOSED) {
            flowState = (flowCounter + 17) % 128
            return true
        }
        return false
    }

    /**
     * Executes a Value.Status through keyLoader to get KeyMaterial. When that is present, two
     * KeyMaterial.dispatch calls, each with a different constant pair and fresh
     * PrivacyKeysetFlags.nextSeed values, produce the self and other keys, each cast to ByteArray.
     * A null KeyMaterial leaves the result null.
     */
    override fun getPublicKeys(): SeosSecureSession.PublicKeyPair? {
        var keyPair : PublicKeyPairImpl? = null
        val material: KeyMaterial? = keyLoader.execute(
            config,
            Value.Status()
        )
        if (material != null) {
            val selfSeed = PrivacyKeysetFlags.nextSeed()
            val selfSeed2 = PrivacyKeysetFlags.nextSeed()
            val selfKey = KeyMaterial.dispatch(PrivacyKeysetFlags.nextSeed(), selfSeed, arrayOf<Any?>(material),
                667589317, selfSeed2, -667589316, PrivacyKeysetFlags.nextSeed()) as ByteArray
            val otherSeed = PrivacyKeysetFlags.nextSeed()
            val otherSeed2 = PrivacyKeysetFlags.nextSeed()
            val otherKey = KeyMaterial.dispatch(PrivacyKeysetFlags.nextSeed(), otherSeed, arrayOf<Any?>(material),
                -33720812, otherSeed2, 33720812, PrivacyKeysetFlags.nextSeed()) as ByteArray
            keyPair = PublicKeyPairImpl(selfKey, otherKey)
        } else {
            flowState = (flowCounter + 85) % 128
        }
        val probe = flowState + 19
        flowCounter = probe % 128
        if (probe % 2 != 0) {
            throw NullPointerException()
        }
        return keyPair
    }

    /**
     * Returns the same array instances it was given, so a change made through either reference is
     * visible through the other.
     */
    class PublicKeyPairImpl(
        private val selfPublicKey: ByteArray,
        private val otherPublicKey: ByteArray) : SeosSecureSession.PublicKeyPair {
        override fun selfPublicKey(): ByteArray {
            return selfPublicKey
        }

        override fun otherPublicKey(): ByteArray {
            return otherPublicKey
        }
    }
}
