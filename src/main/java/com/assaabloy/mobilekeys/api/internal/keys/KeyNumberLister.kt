/*
 * Wraps a receiver as a one-argument function from an Oid to its list of KeyNumber values,
 * forwarding each invoke to KeyNumberLookup.listKeyNumbers on that receiver. The owner class, name
 * and signature handed to FunctionReferenceImpl are built during construction by the companion's
 * helpers. decodeInto reads decodeTableA, decodeString reads decodeTableB, and decryptInto shifts
 * characters and runs each one through static methods fetched via ReflectionCache. The companion's
 * init fills both tables before any constructor runs, and shared counters such as stateIndex,
 * phaseA and phaseB change as calls proceed.
 */
package com.assaabloy.mobilekeys.api.internal.keys

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.assaabloy.mobilekeys.api.internal.ReflectionCache
import com.assaabloy.seos.access.domain.KeyNumber
import com.assaabloy.seos.access.domain.Oid
import com.c.codec.TripleIndex

import java.lang.reflect.Method

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound function reference to [KeyNumberLookup.listKeyNumbers]; owner, name and signature are decoded at runtime.
 */
internal class KeyNumberLister : FunctionReferenceImpl, Function1<Oid, List<KeyNumber>> {
    /**
     * The leading 1 is the arity and the trailing 0 the flags for FunctionReferenceImpl; the three
     * run blocks compute the owner class, the name and the signature, in that order, on every
     * construction.
     */
    constructor(receiver: Any?) : super(
        1,
        receiver,
        run {
            val index = decodeTableA!![22]
            val seed = decodeSeedA.toByte()
            val out = arrayOfNulls<Any>(1)
            // decodeInto writes its result into the one-slot array, and that String is then loaded
            // as a class by name.
            decodeInto(index.toShort(), seed.toInt(), seed, out)
            Class.forName(out[0] as String)
        },
        run {
            // Each argument combines a platform call with a constant; intern makes equal results
            // share one String instance.
            val key = (ViewConfiguration.getJumpTapTimeout() shr 16) + 250
            val rotate = 14 - TextUtils.indexOf("", "", 0, 0)
            val length = ImageFormat.getBitsPerPixel(0) + 26
            decryptInto(key, true, "", rotate, length).intern()
        },
        run {
            // Same scheme as the name block, with other constants, yields the signature string.
            val key = 243 - (ViewConfiguration.getScrollBarSize() shr 8)
            val rotate = ExpandableListView.getPackedPositionChild(0L) + 74
            val length = TextUtils.getOffsetBefore("", 0) + 81
            decryptInto(key, true, "", rotate, length).intern()
        },
        0
    )

    /**
     * Returns the list from listKeyNumbers unchanged; with stateBase at its starting 0, stateIndex
     * becomes 23 before the call and 71 after it.
     */
    override fun invoke(p1: Oid): List<KeyNumber> {
        stateIndex = (stateBase + 23) % 128
        val list = listKeyNumbers(p1)
        stateIndex = (stateBase + 71) % 128
        return list
    }

    /**
     * The receiver must be a KeyNumberLookup or the cast throws ClassCastException; which branch
     * runs depends on the parity of stateBase + 125, which is odd when stateBase is 0.
     */
    private fun listKeyNumbers(oid: Oid): List<KeyNumber> {
        val step = stateBase + 125
        stateIndex = step % 128
        val list: List<KeyNumber>
        if (step % 2 == 0) {
            list = (receiver as KeyNumberLookup).listKeyNumbers(oid)
            val trap = 4 / 0
        } else {
            list = (receiver as KeyNumberLookup).listKeyNumbers(oid)
        }
        stateIndex = (stateBase + 125) % 128
        return list
    }

    companion object {
        /**
         * Shared by every instance; the tables and seeds are set only by initTableA and
         * initTableB.
         */
        private var decodeTableA: ByteArray? = null
        private var decodeSeedA = 0
        private var decodeTableB: ByteArray? = null
        private var decodeSeedB = 0
        private var phaseA = 0
        private var phaseB = 1
        /**
         * Only read in the code here, so with its starting 0 the derived indices are fixed, for
         * example (0 + 125) % 128 = 125.
         */
        private var stateBase = 0
        private var stateIndex = 1
        /**
         * Passed as the second int argument to the first reflected helper in decryptInto, next to
         * each shifted char.
         */
        private var lookupKey = -1023632276

        /**
         * Runs once when the companion is loaded, before any constructor reads the tables;
         * initTableB runs first.
         */
        init {
            initTableB()
            initTableA()
        }

        @JvmStatic
        fun initTableA() {
            decodeTableA = byteArrayOf()
            decodeSeedA = 0
        }

        @JvmStatic
        fun initTableB() {
            decodeTableB = byteArrayOf()
            decodeSeedB = 105
        }

        // Builds a string from running differences in decodeTableB.
        private fun decodeString(s: Short, b: Byte, b1: Byte): String {
            // The output holds 1 - 2*b bytes and the last index written is -2*b, so b must be zero
            // or negative; with b = 0 a single byte is written and no table entry is read.
            var value = 72 - s * 2
            val doubled = b * 2
            var index = 3 - b1 * 2
            val table = decodeTableB
            val out = ByteArray(1 - doubled)
            val last = 0 - doubled
            var pos: Int
            if (table == null) {
                value += -last
                pos = 0
            } else
                pos = 0
            while (true) {
                out[pos] = value.toByte()
                index += 1
                val current = pos
                pos += 1
                if (current == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                // Each following byte is the previous value minus the next table entry, read from
                // index 4 - 2*b1 onward.
                value += -table!![index]
            }
        }

        // Builds a string from running differences in decodeTableA and stores it in out[0].
        private fun decodeInto(offset: Short, lengthSeed: Int, valueSeed: Byte, out: Array<Any?>) {
            val table = decodeTableA
            // length is 41 - 2*lengthSeed, the first byte is 2*valueSeed + 99, and each later byte
            // adds the next table entry and subtracts 6; with lengthSeed 0 that is 41 bytes
            // reading entries offset + 5 to offset + 44.
            val length = 41 - lengthSeed * 2
            var value = valueSeed * 2 + 99
            var index = offset + 4
            val bytes = ByteArray(length)
            var pos: Int
            if (table == null) {
                value = value + length - 6
                pos = 0
            } else
                pos = 0
            while (true) {
                index += 1
                val current = pos
                pos += 1
                bytes[current] = value.toByte()
                if (pos == length) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value, so the
                    // String has exactly length chars.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value = value + table!![index] - 6
            }
        }

        // Shifts each char by codeKey, transforms it through a reflected helper, then optionally rotates and reverses.
        private fun decryptInto(codeKey: Int, reverse: Boolean, rawEncoded: String, rotateRaw: Int, length: Int): String {
            // phaseA is set to (phaseB + 17) % 128 on entry; with phaseB at its starting 1 that
            // gives 18.
            val check = phaseB + 17
            phaseA = check % 128
            if (check % 2 != 0) {
                throw NullPointerException()
            }
            val raw: CharArray = rawEncoded.toCharArray()
            // TripleIndex holds the loop position in low, the current char in lastChar and the
            // rotation amount in mid; the loop never advances low itself, so it ends only when the
            // second reflected helper, given the cursor as both arguments, changes low.
            val cursor = TripleIndex()
            var rotateBuffer = CharArray(length)
            cursor.low = 0
            // rawEncoded must hold at least length chars, since raw[index] is read for every index
            // below length.
            while (cursor.low < length) {
                val index = cursor.low
                cursor.lastChar = raw[index]
                // Each char is shifted by codeKey, then passed with lookupKey to the first
                // reflected helper, whose Char result replaces it in rotateBuffer.
                val shifted = (codeKey + cursor.lastChar.code).toChar()
                rotateBuffer[index] = shifted
                val key = lookupKey
                val decoded = try {
                    // When ReflectionCache.cached returns null, resolve is called with arguments
                    // computed from platform calls; the Method is then invoked as a static with a
                    // null receiver.
                    var method = ReflectionCache.cached(1681708831)
                    if (method == null) {
                        val typeChar = (TextUtils.indexOf("", "") + 14039).toChar()
                        val offset = 1578 - TextUtils.lastIndexOf("", '0')
                        val maxVolume = AudioTrack.getMaxVolume()
                        val count = 19 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                        val nameSeed: Byte = 0
                        method = ReflectionCache.resolve(
                            typeChar, offset, count, 1034320513, false,
                            decodeString(nameSeed.toShort(), nameSeed, nameSeed),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, shifted.code, key) as Char
                } catch (e: Throwable) {
                    // Rethrows the helper's own exception rather than the reflective wrapper; a
                    // throwable with no cause is rethrown as it is.
                    throw e.cause ?: e
                }
                rotateBuffer[index] = decoded
                try {
                    var method = ReflectionCache.cached(1093251537)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val typeChar = (16401 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()
                        val offset = 1929 - TextUtils.getOffsetAfter("", 0)
                        val count = 20 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        val nameSeed = (decodeSeedB and 7).toByte()
                        val nameEnd = (nameSeed - 1).toByte()
                        method = ReflectionCache.resolve(
                            typeChar, offset, count, 414391375, false,
                            decodeString(nameSeed.toShort(), nameEnd, nameEnd),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Left-rotates the buffer by rotateRaw places, moving the first rotateRaw chars to the
            // end; length 5 and rotateRaw 2 turn abcde into cdeab, and rotateRaw must not exceed
            // length or arraycopy throws.
            if (rotateRaw > 0) {
                phaseB = (phaseA + 37) % 128
                cursor.mid = rotateRaw
                val rotateBufferCopy = CharArray(length)
                System.arraycopy(rotateBuffer, 0, rotateBufferCopy, 0, length)
                System.arraycopy(rotateBufferCopy, 0, rotateBuffer, length - cursor.mid, cursor.mid)
                System.arraycopy(rotateBufferCopy, cursor.mid, rotateBuffer, 0, length - cursor.mid)
            }
            // Fills reversedBuffer from the end of rotateBuffer; whether it starts at index 0 or 1
            // depends on the parity of phaseA + 65, and it again relies on the reflected helper to
            // advance low.
            if (reverse) {
                val step = phaseA + 65
                phaseB = step % 128
                val reversedBuffer = CharArray(length)
                if (step % 2 == 0) {
                    cursor.low = 1
                } else {
                    cursor.low = 0
                }
                while (cursor.low < length) {
                    val index = cursor.low
                    reversedBuffer[index] = rotateBuffer[length - index - 1]
                    try {
                        var method = ReflectionCache.cached(1093251537)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val typeChar = ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 16401).toChar()
                            val offset = TextUtils.getOffsetAfter("", 0) + 1929
                            val count = TextUtils.lastIndexOf("", '0', 0) + 21
                            val nameSeed = (decodeSeedB and 7).toByte()
                            val nameEnd = (nameSeed - 1).toByte()
                            method = ReflectionCache.resolve(
                                typeChar, offset, count, 414391375, false,
                                decodeString(nameSeed.toShort(), nameEnd, nameEnd),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                rotateBuffer = reversedBuffer
            }
            // The returned string always has exactly length chars, rotated and reversed as
            // requested.
            return String(rotateBuffer)
        }
    }
}
