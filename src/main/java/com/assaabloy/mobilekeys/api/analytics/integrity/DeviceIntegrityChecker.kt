/*
 * Runs a staged set of device probes and reports the outcome as a four-slot array whose marker
 * slot tells the caller which stage, if any, fired. dsp walks the stages in a fixed order:
 * reflective boolean methods, a reflectively read time value mixed with memory figures, then
 * first-line matches on up to three files. After each early stage it returns as soon as the marker
 * stops equalling the input value, so later stages run only while every earlier one passed. Every
 * name, path and expected line comes from decode, which depends on the companion tables and the
 * power key set in the init block. The counter and state fields are shared by every method and
 * rewritten as a side effect of most branches.
 */
package com.assaabloy.mobilekeys.api.analytics.integrity

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.media3.common.a_2
import com.assaabloy.mobilekeys.api.analytics.checks.diagnostics.NetworkStatus
import com.assaabloy.mobilekeys.api.internal.ReflectionCache
import com.c.codec.BitPermuter
import unnamed.IntMixer
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.Reader
import java.lang.reflect.Method

/**
 * Holds the Context only so isCompromised can pass it on, while all probing state lives in the
 * companion and is shared by every instance.
 */
class DeviceIntegrityChecker(private val context: Context) : IntegrityCheck {

    /**
     * Returns exactly what NetworkStatus.isNetworkAvailable reports for the held context, so a
     * true result here means that call returned true, not that any probe in dsp ran.
     */
    override fun isCompromised(): Boolean {
        // Both updates to counter derive from the shared state field and never touch the result
        // that is returned.
        counter = (state + 109) % 128
        val result = NetworkStatus.isNetworkAvailable(context)
        val next = state + 53
        counter = next % 128
        if (next % 2 != 0) {
            val fault = 82 / 0
        }
        return result
    }

    companion object {
        /**
         * Tables read by nameFromKey and nameFromSecondaryKey; both start null and are filled by
         * initKey and initSecondaryKey from the init block.
         */
        private var key: ByteArray? = null
        private var keyTag = 0
        private var secondaryKey: ByteArray? = null
        private var secondaryKeyTag = 0
        /**
         * decodeCounter is written only here and in init, so decode always starts from the same
         * step value.
         */
        private var decodeCounter = 0
        private var decodeState = 0
        private var counter = 0
        private var state = 0
        /**
         * Key that decode folds into the permutation seed and passes to the per-character
         * reflective call, so every decoded string depends on it.
         */
        private var power = 0L

        /**
         * The tables and power must be set before any decode call, which is why they are assigned
         * here instead of being left to the callers.
         */
        init {
            initSecondaryKey()
            decodeCounter = 0
            decodeState = 1
            initKey()
            counter = 0
            state = 1
            power = 7261871053420532722L
        }

        /**
         * Builds a short ISO-8859-1 name of length 1 - second*2, starting from first*57+65 and
         * subtracting successive table bytes starting after index 3 - third*3.
         */
        private fun nameFromSecondaryKey(first: Short, second: Int, third: Int): String {
            var index = 3 - third * 3
            var value = first * 57 + 65
            // With second = 0, as in both calls from decode, the length is 1, so the loop writes a
            // single byte and returns before it reads the table.
            val length = 1 - second * 2
            val table = secondaryKey
            val bytes = ByteArray(length)
            val position0 = 0
            var position = position0
            // A null table only shifts the starting value; the table is dereferenced only for
            // names longer than one byte.
            if (table == null) {
                value += -index
            }
            while (true) {
                index++
                val next = position + 1
                // Each byte is written before the length test, so byte 0 is always first*57+65
                // narrowed to a byte.
                bytes[position] = value.toByte()
                if (next == length) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += -table!![index]
                position = next
            }
        }

        // Result layout: [mixed hash, first line read or null, input value, marker]
        private fun result(value: Int, marker: Int, payload: String?, mixed: Int): Array<Any?> {
            // One xorshift32 round (13, 17, 5) on mixed; for example mixed = 1 gives 8193, still
            // 8193 after the right shift, then 270369, while 0 stays 0.
            var hash = mixed xor (mixed shl 13)
            hash = hash xor (hash ushr 17)
            hash = hash xor (hash shl 5)
            return arrayOf(intArrayOf(hash), payload, intArrayOf(value), intArrayOf(marker))
        }

        @JvmStatic
        fun dsp(value: Int, seed: Int): Array<Any?> {
            val probe: Array<Any?> = try {
                // TextUtils.indexOf on an empty string returns -1, so firstIndex is 0.
                val firstIndex = -1 - TextUtils.indexOf("", '0', 0)
                val methodNames = arrayOfNulls<String>(2)
                val decoded = arrayOfNulls<Any>(1)
                decode("", firstIndex, decoded)
                methodNames[0] = (decoded[0] as String).intern()
                val secondIndex = ViewConfiguration.getTouchSlop() shr 8
                val secondDecoded = arrayOfNulls<Any>(1)
                decode("", secondIndex, secondDecoded)
                methodNames[1] = (secondDecoded[0] as String).intern()
                var nameIndex = 0
                var found = false
                while (nameIndex < 2) {
                    val methodName = methodNames[nameIndex]
                    // complexToFraction of zero data is 0.0, so the sign mapping below passes seed
                    // 0 to decode.
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val className = arrayOfNulls<Any>(1)
                    decode("", if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1, className)
                    val type = Class.forName((className[0] as String).intern())
                    // Each decoded name is looked up as a public no-argument method of the decoded
                    // class and invoked; the first one that returns true stops the loop and sets
                    // the xor 1 marker.
                    if (type.getMethod(methodName).invoke(type) as Boolean) {
                        found = true
                        break
                    }
                    nameIndex++
                }
                if (found) {
                    val cpuTime = Process.getElapsedCpuTime().toInt()
                    result(
                        value, value xor 1, null,
                        a_2.y(
                            cpuTime or 0xfd6f7f6f.toInt(), 668,
                            (0x39610746 or (0xd40f7929.toInt() or cpuTime).inv()) * 1336 +
                                (((cpuTime or 0x39610746).inv() or 0xd40f7929.toInt()) * -668 + 1263780452),
                            16, seed
                        )
                    )
                } else {
                    // When no method returned true the marker equals value, so dsp goes on to the
                    // next stage.
                    val mask = (0x47f82f78 or value).inv()
                    result(
                        value, value, null,
                        IntMixer.mix(mask or 0x5580e20, 196, (0x42a02158 or mask) * -196 + 1350583548, seed)
                    )
                }
            } catch (e: Exception) {
                // Any exception in the reflective lookup, such as a missing class or method, is
                // reported with marker value xor 2 instead of being thrown.
                val startTime = Process.getStartUptimeMillis().toInt()
                result(
                    value, value xor 2, null,
                    a_2.y(
                        (startTime or 0xa78399d2.toInt()).inv() or 0x854262d, 116,
                        (0xcd527ef or startTime) * 116 + ((startTime.inv() or 0x5cfd67ef).inv() * -116 + 2086480236),
                        16, seed
                    )
                )
            }
            // Stops at the first stage whose marker differs from value; only a clean pass reaches
            // the time check.
            if (value != (probe[3] as IntArray)[0]) {
                return probe
            }

            val timeValue: Long
            try {
                // The method is taken from ReflectionCache by id and loaded with a name from
                // nameFromKey only on a miss; its static no-argument result must be a Long.
                var method = ReflectionCache.lookup(-1037446268)
                if (method == null) {
                    val selector = (48 - AndroidCharacter.getMirror('0').code).toChar()
                    val offset = KeyEvent.keyCodeFromString("") + 1869
                    val length = 20 - Color.alpha(0)
                    val nameLength = (key!![1] + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    nameFromKey(nameLength.toShort(), nameLength.toShort(), nameLength.toInt(), name)
                    method = ReflectionCache.load(
                        selector, offset, length, -1682735590, false, name[0] as String, arrayOf<Class<*>>()
                    )
                }
                timeValue = (method as Method).invoke(null) as Long
            } catch (e: Throwable) {
                // Unwraps the reflective wrapper so callers see the exception thrown by the target
                // method itself.
                throw e.cause ?: e
            }

            val constant = -1494350070L
            val totalMemory = Runtime.getRuntime().totalMemory().toInt()
            val allOnes = -1L
            val notConstant = constant xor allOnes
            val total = totalMemory.toLong()
            val notTotal = total xor allOnes
            val factor = 904L
            val notTime = timeValue xor allOnes
            val totalOrConstant = notTotal or constant
            // Combines timeValue, total memory and fixed constants into one Long through OR, NOT
            // and multiply terms.
            val mixed = factor * ((totalOrConstant xor allOnes) or (((notTime or total) xor allOnes) or ((notConstant or timeValue) xor allOnes))) +
                ((((notConstant or notTime or total) xor allOnes) or ((totalOrConstant or timeValue) xor allOnes)) * factor +
                    (-1808L * (((notConstant or total) xor allOnes) or ((notTotal or timeValue) xor allOnes)) +
                        (-903L * timeValue + 905L * constant))) + 1846732499L
            val inverted = value.inv()
            val freeMemory = Runtime.getRuntime().freeMemory().toInt()
            val notFree = freeMemory.inv()
            // highMask depends on value alone, while lowMask depends on the current free memory,
            // so the same inputs can still pick different branches between calls.
            val highMask = (0x6a8e7628 or (0xeb1bdf82.toInt() or inverted).inv()) * 56 +
                (((0x6a8e7628 or value).inv() or 0xeb1bdf82.toInt()) * 56 + 593987042)
            val lowMask = ((freeMemory or 0x4793367c).inv() or 0xb068c082.toInt() or (notFree or 0xf9ece9d3.toInt()).inv()) * 521 +
                ((0xf1e8e0d2.toInt() or freeMemory) * 521 +
                    (((notFree or 0xf1e8e0d2.toInt()).inv() or 0xb86cc983.toInt()) * -1042 - 1396032882))
            // The high 32 bits of mixed are masked by highMask and the low 32 by lowMask; the xor
            // 0xa branch fires only when their OR is exactly 1.
            val check = if ((((mixed shr 32).toInt() and highMask) or (mixed.toInt() and lowMask)) == 1) {
                val memory = Runtime.getRuntime().totalMemory().toInt()
                val notMemory = memory.inv()
                result(
                    value, value xor 0xa, null,
                    a_2.y(
                        (memory or 0x5f03b876).inv() or ((notMemory or 0xf9b22a59.toInt()).inv() or (0x64dd5a6 or memory).inv()),
                        831,
                        (0xa6fdd7af.toInt() or memory).inv() * -1662 +
                            (((0xa0fc4789.toInt() or notMemory).inv() or (0x5f4ffdf6 or memory).inv()) * -831 + 1539100492),
                        16, seed
                    )
                )
            } else {
                val memory = Runtime.getRuntime().totalMemory().toInt()
                val notMemory = memory.inv()
                result(
                    value, value, null,
                    IntMixer.mix(
                        memory or 0x14914dda, 397,
                        ((notMemory or 0x2ce06cf9).inv() or ((0xc78ededc.toInt() or notMemory).inv() or 0x10110102)) * -397 + 1784308516,
                        seed
                    )
                )
            }
            // Same early-exit rule as stage one, applied to the time-based marker.
            if (value != (check[3] as IntArray)[0]) {
                val next = counter + 85
                state = next % 128
                if (next % 2 == 0) {
                    val fault = 57 / 0
                }
                return check
            }

            var firstLine: String? = null
            var trap = false
            try {
                val length = PointF.length(0.0f, 0.0f)
                val path = arrayOfNulls<Any>(1)
                // PointF.length(0, 0) is 0.0, so this path is decoded with seed 0.
                decode("", if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1, path)
                val file = File((path[0] as String).intern())
                // An unreadable file skips the read and leaves firstLine null, which later blocks
                // the xor 0x14 result.
                if (file.canRead()) {
                    val reader: Reader = FileReader(file)
                    val bufferedReader = BufferedReader(reader)
                    var line: String? = null
                    var matches = false
                    try {
                        line = bufferedReader.readLine()
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val expected = arrayOfNulls<Any>(1)
                        // The seed is 1 minus the sign of the thread time: 0 for a positive time,
                        // 1 for exactly -1, and 2 for anything below -1.
                        decode("", 1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1), expected)
                        // An empty file makes readLine return null, so the !! throws, the catch
                        // closes both readers, and the outer handler sets firstLine to null.
                        matches = line!! == (expected[0] as String).intern()
                    } catch (e: Throwable) {
                        reader.close()
                        bufferedReader.close()
                        throw e
                    }
                    if (matches) {
                        reader.close()
                        bufferedReader.close()
                    } else {
                        val next = state + 125
                        counter = next % 128
                        val parity = next % 2
                        reader.close()
                        bufferedReader.close()
                        trap = parity != 0
                        firstLine = line
                    }
                }
            } catch (e: Exception) {
                // Any exception while opening, reading or decoding clears firstLine, so a failed
                // read can never supply a payload.
                firstLine = null
            }
            if (trap) {
                val fault = 77 / 0
            }

            // Second file check: true only when the file is readable and its first line equals the
            // decoded text; an unreadable file or any exception gives false.
            val secondMatches = try {
                val path = arrayOfNulls<Any>(1)
                decode("", ViewConfiguration.getKeyRepeatTimeout() shr 16, path)
                val file = File((path[0] as String).intern())
                if (file.canRead()) {
                    val reader: Reader = FileReader(file)
                    val bufferedReader = BufferedReader(reader)
                    try {
                        val line = bufferedReader.readLine()
                        val measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0)
                        val expected = arrayOfNulls<Any>(1)
                        // makeMeasureSpec(0, 0) is 0, so this expected text is decoded with seed
                        // 0.
                        decode("", measureSpec, expected)
                        line!! == (expected[0] as String).intern()
                    } finally {
                        reader.close()
                        bufferedReader.close()
                    }
                } else {
                    // On an unreadable file only the shared counter changes before the check
                    // reports false.
                    counter = (state + 37) % 128
                    false
                }
            } catch (e: Exception) {
                false
            }

            // The third file is consulted only after the second one matched.
            if (secondMatches) {
                val thirdMatches = try {
                    val path = arrayOfNulls<Any>(1)
                    decode("", ExpandableListView.getPackedPositionType(0L), path)
                    val file = File((path[0] as String).intern())
                    if (file.canRead()) {
                        val reader: Reader = FileReader(file)
                        val bufferedReader = BufferedReader(reader)
                        try {
                            val line = bufferedReader.readLine()
                            val touchSlop = ViewConfiguration.getTouchSlop() shr 8
                            val expected = arrayOfNulls<Any>(1)
                            decode("", touchSlop, expected)
                            line!! == (expected[0] as String).intern()
                        } finally {
                            reader.close()
                            bufferedReader.close()
                        }
                    } else {
                        // Unlike the second check, an unreadable third file does not always give
                        // false: it yields true when counter + 123 is even.
                        val next = counter + 123
                        state = next % 128
                        next % 2 == 0
                    }
                } catch (e: Exception) {
                    false
                }
                if (thirdMatches) {
                    var current = counter
                    state = (current + 87) % 128
                    // The xor 0x14 result needs all three file conditions: a mismatching first
                    // line stored in firstLine, plus matches on the second and third files.
                    if (firstLine != null) {
                        current += 11
                        state = current % 128
                        return result(
                            value, value xor 0x14, firstLine,
                            a_2.y(
                                0xa4d50 or (0x9d7bff7d.toInt() or inverted).inv(), 449,
                                ((0x9d7bff7d.toInt() or value).inv() or 0xa4d50) * 449 + 2007594874,
                                16, seed
                            )
                        )
                    }
                }
            }

            // Fallback for every path that fired no stage: the marker equals value and the hash is
            // seeded from max memory.
            val maxMemory = Runtime.getRuntime().maxMemory().toInt()
            val mask = (0xdfc6a3db.toInt() or maxMemory).inv() or 0x181020
            return result(
                value, value, null,
                IntMixer.mix(
                    maxMemory or 0x451831f8, 496,
                    (mask or (maxMemory.inv() or 0x65397dfc).inv()) * -496 + (mask * 992 + 391002076),
                    seed
                )
            )
        }

        /**
         * Expands the permuted char array of encoded and seed into a string, decoding each char
         * after the first four and writing the result into out[0].
         */
        private fun decode(encoded: String?, seed: Int, out: Array<Any?>) {
            // decodeCounter stays 0, so step is 55, which is odd, and the throw below is not
            // reached.
            val step = decodeCounter + 55
            decodeState = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val input: CharArray?
            if (encoded != null) {
                input = encoded.toCharArray()
                decodeState = (decodeCounter + 125) % 128
            } else {
                input = null
            }
            val permuter = BitPermuter()
            // The permutation key is power XORed with a fixed 64-bit constant, so changing power
            // changes every decoded string.
            val chars = BitPermuter.permute(power xor 0xda40ad9ce5062414uL.toLong(), input, seed)
            permuter.cursor = 4
            // Nothing in this loop sets permuter.cursor except the second reflective call, so the
            // loop relies on that call to advance it toward chars.size.
            while (true) {
                val position = permuter.cursor
                if (position >= chars.size) {
                    break
                }
                decodeState = (decodeCounter + 11) % 128
                val index = position - 4
                permuter.index = index
                // Each char after the first four is mixed with one of those four, chosen by
                // position mod 4; position 6, for example, uses chars[2].
                val mixed = (chars[position].code xor chars[position % 4].code).toLong()
                val indexValue = index.toLong()
                val keyValue = power
                val decoded: Char
                try {
                    val args = arrayOf<Any?>(mixed, indexValue, keyValue)
                    var method = ReflectionCache.lookup(-452635307)
                    if (method == null) {
                        val selector = View.resolveSize(0, 0).toChar()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val offset = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 1868
                        val length = View.MeasureSpec.getMode(0) + 20
                        val one: Byte = 1
                        val zero = (one - 1).toByte()
                        // Arguments (1, 0, 0) give a one-byte name with no table read, as traced
                        // in nameFromSecondaryKey.
                        val name = nameFromSecondaryKey(one.toShort(), zero.toInt(), zero.toInt())
                        val longType = Long::class.java
                        method = ReflectionCache.load(
                            selector, offset, length, -1130366773, false, name,
                            arrayOf<Class<*>>(longType, longType, longType)
                        )
                    }
                    // The loaded static method takes three longs, the mixed char code, the output
                    // index and power, and must return a Char.
                    decoded = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The decoded char overwrites its slot before the cursor moves, so the slot is not
                // read again in this call.
                chars[position] = decoded
                try {
                    val args = arrayOf<Any?>(permuter, permuter)
                    var method = ReflectionCache.lookup(-232675929)
                    if (method == null) {
                        val selector = (17149 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                        val offset = 1179 - View.combineMeasuredStates(0, 0)
                        val length = Color.blue(0) + 19
                        val zero: Byte = 0
                        method = ReflectionCache.load(
                            selector, offset, length, -1413806023, false,
                            nameFromSecondaryKey(zero.toShort(), zero.toInt(), zero.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The first four chars serve only as mixing values and are dropped from the result.
            out[0] = String(chars, 4, chars.size - 4)
        }

        /**
         * Writes a string of second*2 + 1 ISO-8859-1 bytes into out[0], starting from 99 - third*2
         * and subtracting table bytes from index 4 - first*2 onward.
         */
        private fun nameFromKey(first: Short, second: Short, third: Int, out: Array<Any?>) {
            val last = second * 2
            var index = 3 - first * 2
            val table = key
            var value = 99 - third * 2
            val bytes = ByteArray(last + 1)
            var position = 0
            // With a null table the start value becomes last - index instead, and the table is
            // dereferenced only if more than one byte is needed.
            if (table == null) {
                value = -index + last
            }
            while (true) {
                bytes[position] = value.toByte()
                index++
                val next = position + 1
                // The length test compares the position just written with last, so bytes 0 to last
                // are all filled before the string is built.
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value = -table!![index] + value
                position = next
            }
        }

        /**
         * Resets the table used by nameFromKey; the tag it sets is not read by any shown code.
         */
        @JvmStatic
        fun initKey() {
            key = byteArrayOf()
            keyTag = 178
        }

        @JvmStatic
        fun initSecondaryKey() {
            secondaryKey = byteArrayOf()
            secondaryKeyTag = 130
        }
    }
}
