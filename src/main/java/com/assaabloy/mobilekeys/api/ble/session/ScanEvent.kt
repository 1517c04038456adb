/*
 * Builds a statistics event at the SCAN_EVENT level that carries a name, a value and a timestamp,
 * and passes three key/value pairs to the CallCounters base. The pair keys and the labels used by
 * toString are not literals: each one comes from decode. decode takes a length and a shift and
 * writes a String into a one-element array. To do this it uses a char table and a key char, both
 * mapped through methods that are fetched by reflection. The companion's static init blocks fill
 * that table, the key and the round counters, and every decode call then reads and updates them.
 */
package com.assaabloy.mobilekeys.api.ble.session

import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.media3.common.a_2
import com.assaabloy.mobilekeys.api.internal.ReflectionCache
import com.assaabloy.mobilekeys.api.internal.statistics.CallCounters
import com.assaabloy.mobilekeys.api.internal.statistics.StatisticsEvent2
import com.c.codec.TableEntry
import java.lang.reflect.Method

/**
 * pairsFor runs as a superclass constructor argument, so decode runs before this instance exists
 * and relies only on companion state that the static init blocks have already set.
 */
internal class ScanEvent(private val name: String, private val value: String, private val timestamp: Long) : CallCounters(StatisticsEvent2.StatisticsLevel.SCAN_EVENT, pairsFor(name, value, timestamp)) {

    /**
     * Only nextId is used from outside. The Byte constructor delegates to the private no-arg one,
     * and the companion init creates an instance through it.
     */
    internal class SequenceCounter private constructor() {

        constructor(marker: Byte) : this()

        companion object {

            @JvmField
            var counter: Int = 0

            // Holds uptime in milliseconds truncated to Int. A value above Int.MAX_VALUE, about
            // 24.8 days of uptime, wraps when truncated.
            @JvmField
            var lastTime: Int = 0

            // Refreshes the cached uptime only once every 5955614 calls
            @JvmStatic
            fun nextId(): Int {

                // The old count is tested, so the very first call (id 0) refreshes lastTime before
                // returning it. Calls with id 1 through 5955613 then return that same value, and
                // id 5955614 refreshes it again.
                val id = counter
                counter += 1

                if (id % 5955614 == 0) {
                    lastTime = SystemClock.uptimeMillis().toInt()
                }

                return lastTime
            }
        }
    }

    /**
     * Joins three decoded labels, each followed by name, value and timestamp in that order. Each
     * label's length and shift are worked out from platform calls just before it is decoded.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val threadTime = SystemClock.currentThreadTimeMillis()
        // The label length depends on the sign of the thread CPU time. A positive time gives 11 -
        // 1 = 10, and exactly 0 gives 11.
        val nameLabelLength = 11 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
        val nameLabelShift = (KeyEvent.keyCodeFromString("") + 119).toByte()
        val nameLabel = arrayOfNulls<Any>(1)
        decode("", nameLabelLength, nameLabelShift, nameLabel)
        builder.append((nameLabel[0] as String).intern()).append(name)
        // The scrollbar fade duration is a small number of milliseconds, so shifting it right by
        // 16 gives 0 and the length is 12.
        val valueLabelLength = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 12
        val valueLabelShift = (31 - KeyEvent.getModifierMetaStateMask().toByte()).toByte()
        val valueLabel = arrayOfNulls<Any>(1)
        decode("", valueLabelLength, valueLabelShift, valueLabel)
        builder.append((valueLabel[0] as String).intern()).append(value)
        // Thread priorities run from -20 to 19, so priority + 20 is 0..39. Shifted right by 6 that
        // is 0, which makes the length 25.
        val timestampLabelLength = 25 - ((Process.getThreadPriority(0) + 20) shr 6)
        // For the same reason as the value label, the shift here works out to 0 + 108 = 108.
        val timestampLabelShift = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 108).toByte()
        val timestampLabel = arrayOfNulls<Any>(1)
        decode("", timestampLabelLength, timestampLabelShift, timestampLabel)
        val text = builder.append((timestampLabel[0] as String).intern()).append(timestamp).toString()
        val round = toStringSeed + 115
        toStringRound = round % 128
        if (round % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }

    companion object {
        /**
         * The byte table that methodName reads. initBytes sets it.
         */
        private var nameBytes: ByteArray? = null
        /**
         * initBytes sets this, and nothing in this class reads it.
         */
        private var byteTableSeed = 0
        /**
         * Holds the source chars of the lookup table. decode remaps each one through a reflected
         * method on every call and never changes this array.
         */
        private var charTable: CharArray? = null
        /**
         * decode maps this through the same reflected method to get keyChar, which serves as the
         * row width of the table.
         */
        private var tableKey = '\u0000'

        /**
         * Companion initializers run in the order they are written, so this block runs before the
         * round counters below get their values.
         */
        init {
            initBytes()
        }

        // Round counters mixed into the string decoding
        private var decodeRound = 0
        private var decodeStep = 1
        private var staticSeed = 0
        private var staticRound = 1
        private var toStringSeed = 0
        private var toStringRound = 1

        /**
         * Sets the char table and key, then makes several platform calls whose results are
         * discarded. It also constructs a SequenceCounter. With staticSeed 0, staticRound becomes
         * (0 + 117) % 128 = 117.
         */
        init {
            initChars()
            SystemClock.elapsedRealtimeNanos()
            Process.myPid()
            TypedValue.complexToFraction(0, 0.0f, 0.0f)
            TextUtils.indexOf("", "", 0)
            ViewConfiguration.getTouchSlop()
            View.combineMeasuredStates(0, 0)
            SequenceCounter(0.toByte())
            staticRound = (staticSeed + 117) % 128
        }

        /**
         * Reassigns the table and key. decode reads both afresh on every call, so a later call
         * takes effect on the next decode.
         */
        @JvmStatic
        fun initChars() {
            charTable = charArrayOf()
            tableKey = '\uc011'
        }

        @JvmStatic
        fun initBytes() {
            nameBytes = byteArrayOf()
            byteTableSeed = 13
        }

        // Builds the name of a reflectively loaded method from the byte table
        private fun methodName(indexSeed: Int, lengthSeed: Byte, valueSeed: Byte): String {
            var current = 121 - valueSeed * 2
            var index = 3 - indexSeed * 3
            val length = 1 - lengthSeed * 3
            val bytes = nameBytes
            val decoded = ByteArray(length)
            var position = 0
            // With no table, the start value becomes index + length instead of the value derived
            // from valueSeed.
            if (bytes == null) {
                current = index + length
            }
            while (true) {
                val next = position + 1
                index++
                decoded[position] = current.toByte()
                if (next == length) {
                    // Each byte becomes one char with a zero high byte
                    return String(CharArray(decoded.size) { (decoded[it].toInt() and 0xFF).toChar() })
                }
                current = bytes!![index] + current
                position = next
            }
        }

        // Decodes an obfuscated string of the given length and stores it in result[0]
        private fun decode(encoded: String?, length: Int, shift: Byte, result: Array<Any?>) {
            decodeRound = (decodeStep + 75) % 128
            val chars = encoded?.toCharArray()
            val state = TableEntry()
            // The code below builds a remapped copy of charTable. Each char goes through the
            // method cached under id 2113526596. On a miss, that method is loaded through
            // ReflectionCache.load with a name from methodName.
            var table = charTable
            val intType: Class<Int> = Int::class.javaPrimitiveType!!
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                for (index in 0 until size) {
                    val source = table[index]
                    val mappedChar = try {
                        val args = arrayOf<Any?>(source.code)
                        var method = ReflectionCache.cached(2113526596)
                        if (method == null) {
                            val loaderChar = TextUtils.indexOf("", "", 0).toChar()
                            val elapsed = SystemClock.elapsedRealtimeNanos()
                            val loaderOffset = 2173 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)
                            val loaderLength = 19 - ((Process.getThreadPriority(0) + 20) shr 6)
                            method = ReflectionCache.load(
                                loaderChar, loaderOffset, loaderLength, 610498266, false,
                                methodName(0, 0, 1), arrayOf<Class<*>>(intType)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (t: Throwable) {
                        // This unwraps the reflection wrapper so the caller sees the invoked
                        // method's own exception. When there is no cause, the original throwable
                        // is rethrown.
                        throw t.cause ?: t
                    }
                    mapped[index] = mappedChar
                }
                table = mapped
            }
            val key = tableKey
            // The same reflected char mapping is applied to tableKey. The result, keyChar, is used
            // below as the table's row width.
            val keyChar = try {
                val args = arrayOf<Any?>(key.code)
                var method = ReflectionCache.cached(2113526596)
                if (method == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val loaderChar = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar()
                    val loaderOffset = TextUtils.getOffsetAfter("", 0) + 2172
                    val elapsed = SystemClock.elapsedRealtimeNanos()
                    val loaderLength = (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 18
                    method = ReflectionCache.load(
                        loaderChar, loaderOffset, loaderLength, 610498266, false,
                        methodName(0, 0, 1), arrayOf<Class<*>>(intType)
                    )
                }
                (method as Method).invoke(null, *args) as Char
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            val decodedChars = CharArray(length)
            val pairLength: Int
            // For an odd length, the last char is handled on its own, and the pair loop covers
            // only the chars before it.
            if (length % 2 != 0) {
                val step = decodeStep + 95
                decodeRound = step % 128
                if (step % 2 != 0) {
                    pairLength = length + 40
                    decodedChars[pairLength] = (chars!![pairLength].code ushr shift.toInt()).toChar()
                } else {
                    // For example, a length of 7 gives pairLength 6. Chars 0..5 are then decoded
                    // in pairs, and char 6 is shifted back by shift.
                    pairLength = length - 1
                    decodedChars[pairLength] = (chars!![pairLength].code - shift).toChar()
                }
            } else {
                // An even length is decoded entirely in pairs, two chars per pass.
                pairLength = length
            }
            // state.index walks the input two chars at a time. TableEntry also carries the current
            // pair and their row/column values between the reflected calls.
            if (pairLength > 1) {
                state.index = 0
                while (true) {
                    var position = state.index
                    if (position >= pairLength) {
                        break
                    }
                    val step = decodeStep + 11
                    decodeRound = step % 128
                    // In this branch both halves read the same char, so samePair is always true
                    // there.
                    val samePair = if (step % 2 != 0) {
                        state.first = chars!![position]
                        state.second = chars[position]
                        state.first == state.second
                    } else {
                        state.first = chars!![position]
                        state.second = chars[position + 1]
                        state.first == state.second
                    }
                    // An equal pair is not looked up. Each char just has shift subtracted from it.
                    if (samePair) {
                        decodedChars[position] = (state.first.code - shift).toChar()
                        position++
                        decodedChars[position] = (state.second.code - shift).toChar()
                    } else {
                        // The method cached under id 1428310327 is called with the shared state
                        // and keyChar. Its Int result is compared with state.secondColumn to pick
                        // how the pair is read from the table.
                        val lookup = try {
                            val args = arrayOf<Any?>(
                                state, state, keyChar.code, state, state, keyChar.code, state,
                                state, keyChar.code, state, state, keyChar.code, state
                            )
                            var method = ReflectionCache.cached(1428310327)
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                val loaderChar = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                                val loaderOffset = 2439 - KeyEvent.getDeadChar(0, 0)
                                val loaderLength = 16 - ExpandableListView.getPackedPositionGroup(0L)
                                val parameterTypes = arrayOf<Class<*>>(
                                    Any::class.java, Any::class.java, intType, Any::class.java,
                                    Any::class.java, intType, Any::class.java, Any::class.java,
                                    intType, Any::class.java, Any::class.java, intType, Any::class.java
                                )
                                method = ReflectionCache.load(
                                    loaderChar, loaderOffset, loaderLength, 213443753, false, "",
                                    parameterTypes
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        val secondColumn = state.secondColumn
                        if (lookup == secondColumn) {
                            // In this case, the first output char's table index comes from the
                            // method cached under id -624333583.
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, keyChar.code, keyChar.code, state, state,
                                    keyChar.code, keyChar.code, state, keyChar.code, state
                                )
                                var method = ReflectionCache.cached(-624333583)
                                if (method == null) {
                                    val loaderChar = (View.MeasureSpec.getMode(0) + 21034).toChar()
                                    val loaderOffset = 1271 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                                    val loaderLength = 18 - (KeyEvent.getMaxKeyCode() shr 16)
                                    val loadedName = methodName(0, 0, 0)
                                    val parameterTypes = arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, intType, intType,
                                        Any::class.java, Any::class.java, intType, intType,
                                        Any::class.java, intType, Any::class.java
                                    )
                                    method = ReflectionCache.load(
                                        loaderChar, loaderOffset, loaderLength, -2091662993, false,
                                        loadedName, parameterTypes
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (t: Throwable) {
                                throw t.cause ?: t
                            }
                            // The table is read row-major with keyChar.code as the row width. For
                            // example, row 2 and column 3 with a width of 5 give index 13.
                            val secondIndex = state.secondRow * keyChar.code + state.secondColumn
                            val index = state.index
                            decodedChars[index] = table!![firstIndex]
                            decodedChars[index + 1] = table[secondIndex]
                        } else {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            // When both chars share a row, both columns are replaced in state by
                            // a_2.B results before indexing, so state keeps the new columns.
                            if (firstRow == secondRow) {
                                val firstColumn = a_2.B(state.firstColumn, keyChar.code, 1, keyChar.code)
                                state.firstColumn = firstColumn
                                val nextSecondColumn = a_2.B(secondColumn, keyChar.code, 1, keyChar.code)
                                state.secondColumn = nextSecondColumn
                                val index = state.index
                                decodedChars[index] = table!![firstRow * keyChar.code + firstColumn]
                                decodedChars[index + 1] = table[secondRow * keyChar.code + nextSecondColumn]
                            } else {
                                val secondIndex = secondRow * keyChar.code + state.firstColumn
                                val index = state.index
                                decodedChars[index] = table!![firstRow * keyChar.code + secondColumn]
                                decodedChars[index + 1] = table[secondIndex]
                            }
                        }
                    }
                    // Moves on to the next pair. The loop stops once state.index reaches
                    // pairLength.
                    state.index += 2
                }
            }
            // A final XOR with a fixed mask is applied to every char, whether it came from the
            // pair steps or the odd tail. decodeStep is refreshed from decodeRound on each pass.
            for (index in 0 until length) {
                decodeStep = (decodeRound + 91) % 128
                decodedChars[index] = (decodedChars[index].code xor 0x359a).toChar()
            }
            val decoded = String(decodedChars)
            val round = decodeRound + 55
            decodeStep = round % 128
            if (round % 2 == 0) {
                72 / 0
                result[0] = decoded
                return
            }
            // The text is handed back through result[0] rather than returned. Callers cast it to
            // String and intern it.
            result[0] = decoded
        }

        /**
         * Returns pairs in a fixed order: the name key maps to a decoded prefix plus name, the
         * value key to value, and the timestamp key to the Long timestamp. All three keys come
         * from decode.
         */
        private fun pairsFor(name: String, value: String, timestamp: Long): Array<Pair<String, Any>> {
            val nameKeyOut = arrayOfNulls<Any>(1)
            // resolveSize(0, 0) and getPackedPositionGroup(0L) both give 0 here, so this decodes 7
            // chars with shift 71.
            decode("", 7 - View.resolveSize(0, 0), (ExpandableListView.getPackedPositionGroup(0L) + 71).toByte(), nameKeyOut)
            val nameKey = (nameKeyOut[0] as String).intern()
            val namePrefixOut = arrayOfNulls<Any>(1)
            decode("", 8 - TextUtils.getOffsetBefore("", 0), (89 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toByte(), namePrefixOut)
            val nameValue = StringBuilder().append((namePrefixOut[0] as String).intern()).append(name).toString()
            val valueKeyOut = arrayOfNulls<Any>(1)
            decode("", (ViewConfiguration.getLongPressTimeout() shr 16) + 7, ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 23).toByte(), valueKeyOut)
            val valueKey = (valueKeyOut[0] as String).intern()
            val timestampKeyOut = arrayOfNulls<Any>(1)
            // makeMeasureSpec(0, 0) and resolveSizeAndState(0, 0, 0) are both 0, so the timestamp
            // key is decoded with length 20 and shift 84.
            decode("", View.MeasureSpec.makeMeasureSpec(0, 0) + 20, (84 - View.resolveSizeAndState(0, 0, 0)).toByte(), timestampKeyOut)
            val timestampKey = (timestampKeyOut[0] as String).intern()
            return arrayOf<Pair<String, Any>>(
                Pair(nameKey, nameValue),
                Pair(valueKey, value),
                Pair(timestampKey, timestamp)
            )
        }
    }
}
