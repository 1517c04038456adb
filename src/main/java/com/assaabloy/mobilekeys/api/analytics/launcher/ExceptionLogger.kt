/*
 * Logs uncaught coroutine exceptions for a CoroutineLauncher through a Log4KeysLogger, which it
 * gets from a static method resolved by reflection, using a message string built at run time. The
 * companion builds that string: decodeString remaps its char table through one reflected method,
 * gets a shift from another, and then maps each input code to a table char minus that shift.
 * decodeName builds the names handed to ReflectionCache.load from keyBytes. Methods are looked up
 * in ReflectionCache by integer id and loaded only on a miss, and the companion counters are
 * static state shared by every call.
 */
package com.assaabloy.mobilekeys.api.analytics.launcher

import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.assaabloy.mobilekeys.api.filelogger.Log4KeysLogger
import com.assaabloy.mobilekeys.api.internal.ReflectionCache
import com.c.codec.RangeEntry
import java.lang.reflect.Method
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ExceptionLogger(
    private val launcher: CoroutineLauncher
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    /**
     * Resolves the logger getter by id, loading it on a miss, and invokes it with
     * CoroutineLauncher's class as the only argument. It then decodes the message and passes it,
     * with the throwable, to logger.error.
     */
    override fun handleException(context: CoroutineContext, throwable: Throwable) {
        handleRemainder = (handleCounter + 111) % 128
        val logger = try {
            val args = arrayOf<Any?>(CoroutineLauncher::class.java)
            val cached = ReflectionCache.find(269471670)
            ((cached ?: ReflectionCache.load(
                (61548 - KeyEvent.keyCodeFromString("")).toChar(),
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 745,
                43 - TextUtils.getTrimmedLength(""),
                1234526760, false, "", arrayOf<Class<*>?>(Class::class.java)
            )) as Method).invoke(null, *args) as Log4KeysLogger
        } catch (e: Throwable) {
            // Method.invoke wraps anything the target throws in InvocationTargetException;
            // rethrowing the cause brings up the real error, or the wrapper itself when it has no
            // cause.
            throw e.cause ?: e
        }
        // Any max key code below 65536 shifts to 0, which gives an offset of 127. decodeString
        // adds this offset to each signed input byte before indexing its table.
        val offset = (KeyEvent.getMaxKeyCode() shr 16) + 127
        val out = arrayOfNulls<Any>(1)
        decodeString(null, offset, null, "", out)
        logger.error((out[0] as String).intern(), throwable)
        val next = handleRemainder + 113
        handleCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        /**
         * decodeName reads this as the source of the byte deltas it applies at each step.
         */
        private var keyBytes: ByteArray? = null
        private var keySeed: Int = 0

        /**
         * Companion initializers run in declaration order, so initKey runs after keyBytes and
         * keySeed get their defaults and before the fields below are set. It touches only those
         * two fields, and nothing later overwrites them.
         */
        init {
            initKey()
        }

        private var stepCounter = 0
        private var stepRemainder = 1
        private var handleCounter = 0
        private var handleRemainder = 1
        /**
         * This is the lookup table for decodeString. Each call builds a remapped copy through a
         * reflected method and leaves this field as it is.
         */
        private var alphabet: CharArray? = charArrayOf()
        private var alphabetKey = -158217326
        /**
         * Neither flag is reassigned in this class, so decodeString always takes the byte-input
         * branch and needs a non-null encoded string.
         */
        private var useCharInput = true
        private var useByteInput = true

        @JvmStatic
        fun initKey() {
            keyBytes = byteArrayOf()
            keySeed = 43
        }

        // Builds a lookup name from the key bytes.
        private fun decodeName(base: Int, halfLength: Short, start: Int): String {
            // Writes 2*halfLength+1 bytes and reads them as ISO-8859-1. The first byte is 110 -
            // 4*base, and each later byte is the previous value minus keyBytes[pos], where pos
            // starts at 4 - 3*start and rises by one per byte.
            var pos = 3 - start * 3
            val bytes = keyBytes
            var value = 110 - base * 4
            val length = halfLength * 2 + 1
            val result = ByteArray(length)
            if (bytes == null) {
                value += -length
            }
            var i = 0
            while (true) {
                val next = i + 1
                pos++
                result[i] = value.toByte()
                // The length check comes before the keyBytes read, so with halfLength 0 only one
                // byte is written and keyBytes is never touched, even when it is null.
                if (next == length) {
                    return String(result, Charsets.ISO_8859_1)
                }
                value += -bytes!![pos]
                i = next
            }
        }

        // Decodes a string through the alphabet table into out[0].
        private fun decodeString(
            chars: String?,
            offset: Int,
            codes: IntArray?,
            encoded: String?,
            out: Array<Any?>
        ) {
            val first = stepCounter + 15
            stepRemainder = first % 128
            if (first % 2 == 0) {
                throw NullPointerException()
            }
            // ISO-8859-1 turns each char up to 255 into one byte, read back as a signed value from
            // -128 to 127; a null encoded string leaves bytes null.
            val bytes = encoded?.toByteArray(Charsets.ISO_8859_1)
            val charInput: CharArray?
            if (chars != null) {
                stepCounter = (stepRemainder + 85) % 128
                charInput = chars.toCharArray()
            } else {
                charInput = null
            }
            // range holds the loop index and count. The byte and char loops never change
            // range.index themselves, so they end only when the reflected method that receives
            // range twice advances it.
            val range = RangeEntry()
            var table = alphabet
            val intClass = Int::class.javaPrimitiveType
            // Builds a remapped copy of the alphabet: each entry's code goes through a reflected
            // Int-to-Char method. Every lookup below uses this copy, not the field.
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                for (index in 0 until length) {
                    stepRemainder = (stepCounter + 67) % 128
                    val entry = table[index]
                    val value = try {
                        val args = arrayOf<Any?>(entry.code)
                        var method = ReflectionCache.find(-1360752554)
                        if (method == null) {
                            val c2 = View.MeasureSpec.getSize(0).toChar()
                            val i3 = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1751
                            val i4 = 20 - (ViewConfiguration.getScrollBarSize() shr 8)
                            // After initKey, keySeed is 43, and 43 and 5 gives 1, so b is 1 and b1
                            // is 0. decodeName therefore returns one byte without reading
                            // keyBytes.
                            val b = (keySeed and 5).toByte()
                            val b1 = (b - 1).toByte()
                            method = ReflectionCache.load(
                                c2, i3, i4, -142721592, false,
                                decodeName(b.toInt(), b1.toShort(), b1.toInt()),
                                arrayOf<Class<*>?>(intClass)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = value
                }
                table = decoded
            }
            val key = alphabetKey
            val shift = try {
                val args = arrayOf<Any?>(key)
                val cached = ReflectionCache.find(-378051547)
                ((cached ?: ReflectionCache.load(
                    ExpandableListView.getPackedPositionGroup(0L).toChar(),
                    TextUtils.lastIndexOf("", '0', 0) + 2440,
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 16, -1326593605, false, "",
                    arrayOf<Class<*>?>(intClass)
                )) as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Each input branch writes out[0] and returns, so at most one of them runs; the
            // int-codes loop is reached only when both flags are false.
            if (useByteInput) {
                val step = stepCounter + 17
                stepRemainder = step % 128
                val decoded: CharArray
                if (step % 2 == 0) {
                    range.count = bytes!!.size
                    decoded = CharArray(range.count)
                } else {
                    range.count = bytes!!.size
                    decoded = CharArray(range.count)
                }
                range.index = 0
                while (true) {
                    val a = range.index
                    var c2 = range.count
                    if (a >= c2) {
                        out[0] = String(decoded)
                        return
                    }
                    c2--
                    decoded[a] = table!![bytes[c2 - a] + offset] - shift
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = range
                        args[0] = range
                        var method = ReflectionCache.find(-1421955529)
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val c3 = ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 13740).toChar()
                            val i3 = 1289 - TextUtils.getOffsetAfter("", 0)
                            val i4 = 18 - TextUtils.lastIndexOf("", '0', 0, 0)
                            val b: Byte = 0
                            val b1 = b
                            method = ReflectionCache.load(
                                c3, i3, i4, -224132183, false,
                                decodeName(b.toInt(), b1.toShort(), b1.toInt()),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            if (useCharInput) {
                // Needs non-null chars. Like the byte loop it fills the output back to front, but
                // it subtracts offset from each char code instead of adding it.
                range.count = charInput!!.size
                val decoded = CharArray(range.count)
                range.index = 0
                while (true) {
                    val a = range.index
                    var c2 = range.count
                    if (a >= c2) {
                        out[0] = String(decoded)
                        return
                    }
                    c2--
                    decoded[a] = table!![charInput[c2 - a].code - offset] - shift
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = range
                        args[0] = range
                        var method = ReflectionCache.find(-1421955529)
                        if (method == null) {
                            val c3 = (13740 - TextUtils.indexOf("", "", 0)).toChar()
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val i2 = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 1289
                            val i3 = 19 - View.resolveSize(0, 0)
                            val b: Byte = 0
                            val b1 = b
                            method = ReflectionCache.load(
                                c3, i2, i3, -224132183, false,
                                decodeName(b.toInt(), b1.toShort(), b1.toInt()),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            range.count = codes!!.size
            val decoded = CharArray(range.count)
            range.index = 0
            while (true) {
                var a = range.index
                var c2 = range.count
                if (a >= c2) {
                    break
                }
                val step = stepRemainder + 119
                stepCounter = step % 128
                if (step % 2 != 0) {
                    decoded[a] = (table!![codes[(c2 shl 1) ushr a] shl offset].code shl shift).toChar()
                } else {
                    c2--
                    decoded[a] = table!![codes[c2 - a] - offset] - shift
                    a++
                }
                range.index = a
            }
            out[0] = String(decoded)
        }
    }
}
