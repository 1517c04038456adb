/*
 * Decides whether the endpoint is ready for key provisioning. getState asks the ClockSource for
 * endpoint info and migration status. If info is present and no migration is needed, it returns
 * READY; otherwise it logs a warning and throws an ApiException. The warning and error texts are
 * built at run time by decode, which passes each character through methods resolved via
 * ReflectionCache. The counters in the companion object are shared by all instances and change on
 * getState and decode calls.
 */
package com.assaabloy.mobilekeys.api.internal.storage2

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.assaabloy.mobilekeys.api.MobileKeysApiAdditionalErrorCode
import com.assaabloy.mobilekeys.api.filelogger.Log4KeysLogger
import com.assaabloy.mobilekeys.api.internal.InternalErrorCode
import com.assaabloy.mobilekeys.api.internal.ReflectionCache
import com.assaabloy.mobilekeys.api.internal.context.ClockSource
import com.assaabloy.mobilekeys.api.internal.events.KeyProvider
import com.assaabloy.mobilekeys.api.internal.util.ApiException
import com.c.codec.IndexPair
import java.lang.reflect.Method

internal class ReaderStatusChecker(private val readerVerifier: ClockSource) : KeyProvider {

    // The logger is created through a reflectively resolved factory method.
    private val mLogger: Log4KeysLogger = try {
        // The class object is the only argument given to the factory method.
        val args = arrayOf<Any?>(ReaderStatusChecker::class.java)
        // A cached Method is reused. On a miss, ReflectionCache.load resolves one that takes a
        // single Class parameter.
        val cached = ReflectionCache.lookup(269471670)
        ((cached ?: ReflectionCache.load(
            (61548 - Color.alpha(0)).toChar(),
            View.combineMeasuredStates(0, 0) + 745, Color.green(0) + 43, 1234526760, false, "",
            arrayOf<Class<*>>(Class::class.java))) as Method).invoke(null, *args) as Log4KeysLogger
    } catch (e: Throwable) {
        // Reflection wraps errors from the target in InvocationTargetException, so the cause is
        // rethrown to surface the original error; other failures are rethrown as they are.
        throw e.cause ?: e
    }

    @Throws(ApiException::class)
    override fun getState(): KeyProvider.ProvisionResult {
        val step = stateCounter + 43
        stateStep = step % 128
        if (step % 2 == 0) {
            readerVerifier.getEndpointInfo()
            throw NullPointerException()
        }
        // Both conditions must hold: endpoint info must exist and no migration may be pending. If
        // either fails, control falls through to the exception below.
        if (readerVerifier.getEndpointInfo() != null && !readerVerifier.isMigrationRequired()) {
            val ready = KeyProvider.ProvisionResult.READY
            // Both counters stay in 0..127 because every update is taken modulo 128.
            stateCounter = (stateStep + 121) % 128
            return ready
        }

        val logger = mLogger
        val warningSeed = (ViewConfiguration.getPressedStateDuration() shr 16) + 37691
        // decode writes its output into this one-slot array, which is read and cast to String
        // right after.
        val warning = arrayOfNulls<Any>(1)
        decode("", warningSeed, warning)
        // intern() returns the pooled canonical copy of the decoded text.
        logger.warn((warning[0] as String).intern())
        val code = InternalErrorCode.ENDPOINT_ERROR
        val detailSeed = 28348 - ExpandableListView.getPackedPositionChild(0L)
        val detail = arrayOfNulls<Any>(1)
        decode("", detailSeed, detail)
        val message = (detail[0] as String).intern()
        // Missing endpoint info and a pending migration both end here with ENDPOINT_ERROR and the
        // additional code API_MIGRATION_REQUIRED.
        throw ApiException(code, message, MobileKeysApiAdditionalErrorCode.API_MIGRATION_REQUIRED)
    }

    companion object {
        /**
         * Supplies the deltas that decodeName adds to its running value.
         */
        private var decodeTable: ByteArray? = null
        private var decodeOffset = 0
        private var indexCounter = 0
        private var stepCounter = 1
        private var stateCounter = 0
        private var stateStep = 1
        /**
         * This key is XORed with a fixed constant to mask each transformed code in decode.
         */
        private var cipherKey = -3352860254949037592L

        /**
         * Runs once when the class is initialized, so decodeTable is set before any decode or
         * decodeName call.
         */
        init {
            initTables()
        }

        @JvmStatic
        fun initTables() {
            decodeTable = byteArrayOf()
            decodeOffset = 190
        }

        // Builds the lookup name passed to the reflection cache.
        private fun decodeName(offsetSeed: Int, valueSeed: Short, lengthSeed: Int): String {
            // Start position, first value and byte count are each linear in one seed.
            var position = 4 - offsetSeed * 3
            val table = decodeTable
            var value = 71 - valueSeed * 2
            val length = 1 - lengthSeed * 4
            val bytes = ByteArray(length)
            var count: Int
            if (table == null) {
                val start = position
                count = 0
                position++
                value = start + length
            } else {
                count = 0
            }
            // Each pass writes the current value, returns once length bytes are written, and only
            // then reads the next delta, so a length of one reads no table entry.
            while (true) {
                bytes[count] = value.toByte()
                if (++count == length) {
                    // ISO-8859-1 maps each byte to the char with the same value.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val delta = table!![position]
                position++
                value += delta
            }
        }

        // Decodes an obfuscated string; the result is stored in result[0].
        private fun decode(data: String?, seed: Int, result: Array<Any?>) {
            val chars: CharArray?
            if (data != null) {
                val step = stepCounter + 89
                indexCounter = step % 128
                if (step % 2 != 0) {
                    data.toCharArray()
                    throw NullPointerException()
                }
                chars = data.toCharArray()
                stepCounter = (indexCounter + 97) % 128
            } else {
                chars = null
            }
            // pair.key carries the seed and pair.index the current position. Both loops read
            // pair.index on each pass, so progress depends on the reflected advance method
            // updating the pair.
            val pair = IndexPair()
            pair.key = seed
            val length = chars!!.size
            val codes = LongArray(length)
            pair.index = 0
            lateinit var failure: Throwable
            // First pass: each character is transformed and masked into codes. Once the index
            // reaches the end, a second pass turns the codes into chars.
            decoding@ while (true) {
                val position = pair.index
                if (position >= chars.size) {
                    val decoded = CharArray(length)
                    pair.index = 0
                    stepCounter = (indexCounter + 77) % 128
                    while (true) {
                        val current = pair.index
                        if (current >= chars.size) {
                            // The result is handed back through result[0] rather than as a return
                            // value.
                            result[0] = String(decoded)
                            return
                        }
                        // Only the low 16 bits of each code survive the Int-to-Char conversion.
                        decoded[current] = codes[current].toInt().toChar()
                        try {
                            val args = arrayOf<Any?>(pair, pair)
                            // The advance method is looked up by the same id in both passes. On a
                            // miss it is loaded with two Object parameters.
                            var advance = ReflectionCache.lookup(-330060620)
                            if (advance == null) {
                                val marker = (KeyEvent.normalizeMetaState(0) + 8938).toChar()
                                val id = 2133 - TextUtils.indexOf("", '0')
                                val size = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 20
                                val first: Byte = 0
                                val second = (first + 1).toByte()
                                advance = ReflectionCache.load(marker, id, size, -1245118166, false,
                                    decodeName(first.toInt(), second.toShort(), (second - 1).toByte().toInt()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java))
                            }
                            (advance as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            // Failures leave the labelled outer loop, so every error path shares
                            // the rethrow at the end.
                            failure = e
                            break@decoding
                        }
                    }
                }
                val symbol = chars[position]
                val decodedValue: Long
                try {
                    val args = arrayOf<Any?>(symbol.code, pair, pair)
                    // A cache hit skips loading. A loaded method takes an Int and two Objects.
                    var transform = ReflectionCache.lookup(-1984557015)
                    if (transform == null) {
                        val marker = (Drawable.resolveOpacity(0, 0) + 62864).toChar()
                        val id = TextUtils.lastIndexOf("", '0', 0, 0) + 1161
                        val size = KeyEvent.getModifierMetaStateMask().toByte() + 20
                        val first: Byte = 0
                        val second: Byte = first
                        transform = ReflectionCache.load(marker, id, size, -802374217, false,
                            decodeName(first.toInt(), second.toShort(), second.toInt()),
                            arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java))
                    }
                    // The transform receives the character code and the pair twice, and its result
                    // must be a Long.
                    decodedValue = (transform as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    failure = e
                    break
                }
                // The mask is the same for every character, because cipherKey and the constant do
                // not change within a call.
                codes[position] = decodedValue xor (cipherKey xor 0xaf958f5b002668efUL.toLong())
                try {
                    val args = arrayOf<Any?>(pair, pair)
                    var advance = ReflectionCache.lookup(-330060620)
                    if (advance == null) {
                        val marker = (8938 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
                        val id = ImageFormat.getBitsPerPixel(0) + 2135
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val size = packedPosition.compareTo(0L) + 20
                        val first: Byte = 0
                        val second = (first + 1).toByte()
                        advance = ReflectionCache.load(marker, id, size, -1245118166, false,
                            decodeName(first.toInt(), second.toShort(), (second - 1).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (advance as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    failure = e
                    break
                }
            }
            // As in the logger setup, the wrapped cause is rethrown when one is present.
            throw failure.cause ?: failure
        }
    }
}
