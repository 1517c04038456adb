package com.assaabloy.mobilekeys.api.ble.session

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.assaabloy.mobilekeys.api.analytics.events.EventCounter
import com.assaabloy.mobilekeys.api.ble.BleScanner
import com.assaabloy.mobilekeys.api.ble.BleSessionReport
import com.assaabloy.mobilekeys.api.ble.OpeningTriggerAction
import com.assaabloy.mobilekeys.api.ble.OpeningTriggerMediator
import com.assaabloy.mobilekeys.api.ble.ReaderConnectionListener
import com.assaabloy.mobilekeys.api.ble.ScanConfiguration
import com.assaabloy.mobilekeys.api.ble.session.distance.DistanceSettings
import com.assaabloy.mobilekeys.api.ble.connection2.BleConnectionConfig
import com.assaabloy.mobilekeys.api.ble.session.link.LinkController
import com.assaabloy.mobilekeys.api.ble.session.link.LinkMonitor
import com.assaabloy.mobilekeys.api.ble.codec.BaseBleMonitor
import com.assaabloy.mobilekeys.api.ble.rssi.FilterSettings
import com.assaabloy.mobilekeys.api.ble.session.reader.scan.ScanFilter
import com.assaabloy.mobilekeys.api.ble.connection2.BaseBleConnector
import com.assaabloy.mobilekeys.api.ble.codec.BleController
import com.assaabloy.mobilekeys.api.ble.rssi.ScanSessionListener
import com.assaabloy.mobilekeys.api.ble.timer.SessionTimeout
import com.assaabloy.mobilekeys.api.ble.session.timing.timeout.SessionTimer
import com.assaabloy.mobilekeys.api.internal.ReflectionCache
import com.assaabloy.mobilekeys.api.internal.util.Tuple
import com.codec.state.PairCursor
import com.codec.state.StreamCursor
import java.lang.reflect.Method

/**
 * BLE scanner and reader connection listener.
 */
class BleSessionController(
    private val scanCallback: BaseBleConnector,
    private val scanFilter: ScanFilter,
    private val sessionTimer: SessionTimer,
    private val linkController: LinkController,
    private val linkMonitor: LinkMonitor,
    private val connectionListener: ReaderConnectionListener,
    private var state: SessionMachine.State
) : BleScanner,
                 ReaderConnectionListener,
                                      BleConnectionConfig,
                                      BaseBleConnector,
                                      BleController,
                                      FilterSettings,
                                      ScanSessionListener {

    /**
     * Equality and hashing cover all nine constructor values, so two sessions match as map or set
     * keys only when every field, including enabled, matches.
     */
    class ScanSession(
        private val config: DistanceSettings,
        private val context: Context,
        private val handler: CommandHeader,
        private val triggerMediator: OpeningTriggerMediator,
        private val executor: Tuple,
        private val configuration: ScanConfiguration,
        private val readerListener: BaseBleMonitor,
        private val sink: SessionTimeout,
        private var enabled: Boolean) {

        /**
         * An identity match returns at once; otherwise fields are compared in declaration order
         * and the first differing field ends the comparison.
         */
        override fun equals(other: Any?): Boolean {
            // Counter updates here and below belong to the obfuscated control flow.
            accessTick = (accessStep + 53) % 128
            if (this === other) {
                return true
            } else if (other !is ScanSession) {
                return false
            }
            val that = other
            if (config != that.config) {
                return false
            } else if (context != that.context) {
                accessStep = (accessTick + 89) % 128
                return false
            } else if (handler != that.handler) {
                return false
            } else if (triggerMediator != that.triggerMediator) {
                return false
            } else if (executor != that.executor) {
                return false
            } else if (configuration != that.configuration) {
                val step = accessStep + 57
                accessTick = step % 128
                return step % 2 != 0
            } else if (readerListener != that.readerListener) {
                accessTick = (accessStep + 123) % 128
                return false
            } else if (sink != that.sink) {
                return false
            }
            return enabled == that.enabled
        }

        /**
         * This uses the usual 31-multiplier fold over the same fields equals compares, so sessions
         * that compare equal produce the same hash.
         */
        override fun hashCode(): Int {
            var result = config.hashCode()
            result = 31 * result + (context.hashCode())
            result = 31 * result + (handler.hashCode())
            result = 31 * result + (triggerMediator.hashCode())
            result = 31 * result + (executor.hashCode())
            result = 31 * result + (configuration.hashCode())
            result = 31 * result + (readerListener.hashCode())
            result = 31 * result + (sink.hashCode())
            // The Boolean is folded in as 1 or 0. For example, a result of 10 before this step
            // becomes 311 when enabled and 310 when not.
            var flag = if (enabled) 1 else 0
            if (flag != 0) {
                accessStep = (accessTick + 109) % 128
                flag = 1
            }
            result = 31 * result + flag
            val step = accessStep + 117
            accessTick = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

        /**
         * EventCounter.next() is drawn four times, but not in argument order: the first draw is
         * the second argument, the second draw is the last argument, and the third and fourth
         * draws are passed inline. The two constants are negatives of each other.
         */
        fun sendAnalyticsEvent() {
            val args = arrayOf<Any?>(this)
            val first = EventCounter.next()
            val second = EventCounter.next()
            dispatch(451037854, first, EventCounter.next(), args,
                EventCounter.next(), -451037854, second)
        }

        /**
         * The enabled value is read into a local before the shared counters are advanced, so the
         * returned value is the one held on entry.
         */
        fun isActive(): Boolean {
            var step = accessStep
            val first = step + 33
            accessTick = first % 128
            val parity = first % 2
            val active = enabled
            if (parity != 0) {
                val trap = 42 / 0
            }
            step += 51
            accessTick = step % 128
            if (step % 2 != 0) {
                val trap = 94 / 0
            }
            return active
        }

        /**
         * This returns the stored reference itself. The shared counters advance modulo 128, so
         * they stay within 0..127.
         */
        fun getWorker(): CommandHeader {
            val tick = (accessStep + 61) % 128
            accessTick = tick
            val worker = handler
            val step = tick + 105
            accessStep = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return worker
        }

        fun getOpeningTriggerMediator(): OpeningTriggerMediator {
            val tick = (accessStep + 57) % 128
            accessTick = tick
            val mediator = triggerMediator
            val step = tick + 43
            accessStep = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return mediator
        }

        fun getCallback(): BaseBleMonitor {
            val tick = (accessStep + 69) % 128
            accessTick = tick
            val listener = readerListener
            val step = tick + 85
            accessStep = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return listener
        }

        /**
         * Unlike its siblings, this getter starts from accessTick rather than accessStep.
         */
        fun getUtils(): Tuple {
            var tick = accessTick
            val step = tick + 17
            accessStep = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val utils = executor
            tick += 19
            accessStep = tick % 128
            if (tick % 2 == 0) {
                throw NullPointerException()
            }
            return utils
        }

        /**
         * These statics are shared by every ScanSession instance. They are distinct from the outer
         * class's companion fields with the same names.
         */
        private companion object {
            private val nameBytes: ByteArray? = null
            private var decodeTick = 0
            private var decodeStep = 0
            private var accessTick = 0
            private var accessStep = 0
            private var streamKey = 0L
            private var streamSalt = 0
            private var streamMask = '\u0000'
            private var pairTable: CharArray? = null
            private var tableWidth = '\u0000'

            // Decodes an obfuscated string into out[0].
            private fun decodeStream(keySource: String?, tableSource: String?, input: String?, shift: Int,
                                     seed: Char, out: Array<Any?>) {
                val inputChars: CharArray?
                if (input != null) {
                    val step = decodeStep + 117
                    decodeTick = step % 128
                    if (step % 2 != 0) {
                        inputChars = input.toCharArray()
                        val trap = 97 / 0
                    } else {
                        inputChars = input.toCharArray()
                    }
                } else {
                    inputChars = null
                }
                val tableChars: CharArray?
                if (tableSource != null) {
                    decodeTick = (decodeStep + 61) % 128
                    tableChars = tableSource.toCharArray()
                } else {
                    tableChars = null
                }
                val keyChars = keySource?.toCharArray()
                val cursor = StreamCursor()
                val keySize = keyChars!!.size
                val key = CharArray(keySize)
                val tableSize = tableChars!!.size
                val table = CharArray(tableSize)
                // The seed and shift edits below apply only to these copies, so the caller's
                // strings are unaffected.
                System.arraycopy(keyChars, 0, key, 0, keySize)
                System.arraycopy(tableChars, 0, table, 0, tableSize)
                key[0] = (key[0].code xor seed.code).toChar()
                table[2] = (table[2].code + shift.toChar().code).toChar()
                val length = inputChars!!.size
                val result = CharArray(length)
                cursor.position = 0
                // Each pass writes exactly one output character and then moves the position on by
                // one. Each step mutates key and table, so characters can only be produced in
                // order from the start.
                while (cursor.position < length) {
                    val firstIndex = try {
                        // The method is looked up in ReflectionCache by id and is resolved only
                        // when that lookup returns null.
                        var indexMethod = ReflectionCache.get(-1988545390)
                        if (indexMethod == null) {
                            val zero: Byte = 0
                            val two = (zero + 2).toByte()
                            indexMethod = ReflectionCache.resolve(
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                                KeyEvent.getModifierMetaStateMask().toByte() + 1693,
                                20 - TextUtils.getTrimmedLength(""),
                                -790390516, false,
                                decodeName(zero.toInt(), two, (two - 2).toByte().toInt()),
                                arrayOf<Class<*>>(Any::class.java))
                        }
                        (indexMethod as Method).invoke(null, cursor) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException. Rethrowing
                        // the cause lets callers see the original exception.
                        throw e.cause ?: e
                    }
                    val secondIndex = try {
                        var indexMethod = ReflectionCache.get(356103640)
                        if (indexMethod == null) {
                            val zero: Byte = 0
                            val same = zero
                            indexMethod = ReflectionCache.resolve(
                                (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                                1888 - TextUtils.lastIndexOf("", '0', 0, 0),
                                TextUtils.indexOf("", '0', 0, 0) + 21,
                                1285756998, false,
                                decodeName(zero.toInt(), same, same.toInt()),
                                arrayOf<Class<*>>(Any::class.java))
                        }
                        (indexMethod as Method).invoke(null, cursor) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // For example, a key character 'A' (code 65) gives 65 * 32718 = 2126670.
                    val mixed = key[cursor.position % 4].code * 32718
                    val tableChar = table[firstIndex]
                    val intType = Int::class.javaPrimitiveType!!
                    try {
                        var mixMethod = ReflectionCache.get(189158079)
                        if (mixMethod == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            mixMethod = ReflectionCache.resolve(
                                (46169 - Color.red(0)).toChar(),
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 531,
                                55 - TextUtils.getOffsetAfter("", 0),
                                1390214945, false, "u",
                                arrayOf<Class<*>>(Any::class.java, intType, intType))
                        }
                        (mixMethod as Method).invoke(null, cursor, mixed, tableChar.code)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val keyMixed = key[secondIndex].code * 32718
                    val swapped = table[firstIndex]
                    val replacement = try {
                        var charMethod = ReflectionCache.get(504721296)
                        if (charMethod == null) {
                            val zero: Byte = 0
                            charMethod = ReflectionCache.resolve(
                                (46224 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                                TextUtils.indexOf("", "", 0, 0) + 1123,
                                19 - (android.os.Process.myTid() shr 22),
                                1200603662, false,
                                decodeName(zero.toInt(), (zero.toInt() or 6).toByte(), zero.toInt()),
                                arrayOf<Class<*>>(intType, intType))
                        }
                        (charMethod as Method).invoke(null, keyMixed, swapped.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // These updates feed the following positions: table[secondIndex] gets the
                    // computed character, and key[secondIndex] gets the cursor's current
                    // character.
                    table[secondIndex] = replacement
                    val current = cursor.current
                    key[secondIndex] = current
                    val index = cursor.position
                    // Each of the three static values is XORed with the same constant before use.
                    // The salt term is cut to 32 bits and the mask term to 16 bits, and the final
                    // toChar keeps only the low 16 bits of the combined value.
                    result[index] = (current.code.toLong() xor inputChars[index].code.toLong() xor
                            (streamKey xor 0x26cf3a1b24a11bfL) xor
                            (streamSalt.toLong() xor 0x26cf3a1b24a11bfL).toInt().toLong() xor
                            (streamMask.code.toLong() xor 0x26cf3a1b24a11bfL).toInt().toChar().code.toLong())
                        .toInt().toChar()
                    cursor.position = index + 1
                }
                out[0] = String(result)
            }

            // Decodes an obfuscated string into out[0] by character pairs over the lookup table.
            private fun decodePairs(input: String?, length: Int, offset: Byte, out: Array<Any?>) {
                val chars: CharArray?
                if (input != null) {
                    decodeTick = (decodeStep + 5) % 128
                    chars = input.toCharArray()
                } else {
                    chars = null
                }
                val cursor = PairCursor()
                var table = pairTable
                val intType = Int::class.javaPrimitiveType!!
                // Each table character is passed through the same reflective method into a fresh
                // array, so pairTable itself is never modified. If pairTable is null, table stays
                // null, and any unequal pair below throws at table!!.
                if (table != null) {
                    val size = table.size
                    val unpacked = CharArray(size)
                    for (i in 0 until size) {
                        val source = table[i]
                        unpacked[i] = try {
                            var charMethod = ReflectionCache.get(2113526596)
                            if (charMethod == null) {
                                val zero: Byte = 0
                                val five = (zero + 5).toByte()
                                charMethod = ReflectionCache.resolve(
                                    View.resolveSizeAndState(0, 0, 0).toChar(),
                                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 2172,
                                    Color.rgb(0, 0, 0) + 16777235,
                                    610498266, false,
                                    decodeName(zero.toInt(), five, (five - 5).toByte().toInt()),
                                    arrayOf<Class<*>>(intType))
                            }
                            (charMethod as Method).invoke(null, source.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    table = unpacked
                }
                // The grid width goes through the same per-character method (id 2113526596) as the
                // table entries.
                val rawWidth = tableWidth
                val width = try {
                    var charMethod = ReflectionCache.get(2113526596)
                    if (charMethod == null) {
                        val distance = PointF.length(0.0F, 0.0F)
                        val zero: Byte = 0
                        val five = (zero + 5).toByte()
                        charMethod = ReflectionCache.resolve(
                            (if (distance > 0.0F) 1 else if (distance == 0.0F) 0 else -1).toChar(),
                            2171 - TextUtils.indexOf("", '0'),
                            19 - TextUtils.indexOf("", "", 0),
                            610498266, false,
                            decodeName(zero.toInt(), five, (five - 5).toByte().toInt()),
                            arrayOf<Class<*>>(intType))
                    }
                    (charMethod as Method).invoke(null, rawWidth.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val decoded = CharArray(length)
                val pairEnd: Int
                // With an odd length, the last character is decoded on its own by subtracting
                // offset. For example, length 5 gives pairEnd 4: pairs (0,1) and (2,3) are
                // decoded, and index 4 is handled alone.
                if (length % 2 != 0) {
                    decodeStep = (decodeTick + 19) % 128
                    pairEnd = length - 1
                    decoded[pairEnd] = (chars!![pairEnd].code - offset).toChar()
                } else {
                    pairEnd = length
                }
                // With pairEnd 0 or 1 there are no pairs, and only the final XOR pass applies.
                if (pairEnd > 1) {
                    decodeStep = (decodeTick + 47) % 128
                    var next = 0
                    while (true) {
                        cursor.position = next
                        var position = cursor.position
                        if (position >= pairEnd) {
                            break
                        }
                        val first = chars!![position]
                        cursor.first = first
                        val second = chars[position + 1]
                        cursor.second = second
                        // An identical pair skips the table and just subtracts offset from each
                        // character.
                        if (first == second) {
                            decoded[position] = (first.code - offset).toChar()
                            position++
                            decoded[position] = (second.code - offset).toChar()
                        } else {
                            val w = width.code
                            val column = try {
                                var pairMethod = ReflectionCache.get(1428310327)
                                if (pairMethod == null) {
                                    pairMethod = ReflectionCache.resolve(
                                        (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 2439,
                                        16 - View.getDefaultSize(0, 0),
                                        213443753, false, "v",
                                        arrayOf<Class<*>>(Any::class.java, Any::class.java, intType,
                                            Any::class.java, Any::class.java, intType,
                                            Any::class.java, Any::class.java, intType,
                                            Any::class.java, Any::class.java, intType,
                                            Any::class.java))
                                }
                                (pairMethod as Method).invoke(null, cursor, cursor, w, cursor, cursor, w,
                                    cursor, cursor, w, cursor, cursor, w, cursor) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondColumn = cursor.secondColumn
                            // Same column: the first character comes from the reflective index,
                            // and the second from row * width + column. For example, width 5, row
                            // 2, column 3 gives index 13.
                            if (column == secondColumn) {
                                val index = try {
                                    var columnMethod = ReflectionCache.get(-624333583)
                                    if (columnMethod == null) {
                                        val zero: Byte = 0
                                        val name = decodeName(zero.toInt(), (zero.toInt() or 7).toByte(), zero.toInt())
                                        columnMethod = ReflectionCache.resolve(
                                            (21034 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                                            1271 - (ViewConfiguration.getTouchSlop() shr 8),
                                            18 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                            -2091662993, false, name,
                                            arrayOf<Class<*>>(Any::class.java, Any::class.java, intType, intType,
                                                Any::class.java, Any::class.java, intType, intType,
                                                Any::class.java, intType, Any::class.java))
                                    }
                                    (columnMethod as Method).invoke(null, cursor, cursor, w, w, cursor, cursor,
                                        w, w, cursor, w, cursor) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                val otherIndex = cursor.secondRow * w + cursor.secondColumn
                                val at = cursor.position
                                decoded[at] = table!![index]
                                decoded[at + 1] = table[otherIndex]
                            } else {
                                val firstRow = cursor.firstRow
                                val secondRow = cursor.secondRow
                                // Same row: both columns are replaced through the helper with the
                                // width before lookup, while the rows are kept.
                                if (firstRow == secondRow) {
                                    decodeStep = (decodeTick + 25) % 128
                                    cursor.firstColumn = androidx.media3.common.a_2.B(cursor.firstColumn, w, 1, w)
                                    val firstColumn = cursor.firstColumn
                                    cursor.secondColumn = androidx.media3.common.a_2.B(secondColumn, w, 1, w)
                                    val shiftedColumn = cursor.secondColumn
                                    val at = cursor.position
                                    decoded[at] = table!![firstRow * w + firstColumn]
                                    decoded[at + 1] = table[secondRow * w + shiftedColumn]
                                } else {
                                    val otherIndex = secondRow * w + cursor.firstColumn
                                    val at = cursor.position
                                    decoded[at] = table!![firstRow * w + secondColumn]
                                    decoded[at + 1] = table[otherIndex]
                                }
                            }
                        }
                        // Pairs are consumed two at a time from the cursor position. The lone odd
                        // character at pairEnd is never reached here.
                        next = cursor.position + 2
                    }
                }
                // The XOR runs over every character, including lone and identical-pair ones, and
                // only after all pairs have been placed.
                for (i in 0 until length) {
                    decoded[i] = (decoded[i].code xor 0x359a).toChar()
                }
                out[0] = String(decoded)
            }

            // Decodes an obfuscated string from the name bytes into out[0].
            private fun decodeBytes(count: Short, start: Byte, offset: Byte, out: Array<Any?>) {
                var value = start * 3 + 98
                val size = count * 3 + 1
                val source = nameBytes
                var index = offset + 4
                val buffer = ByteArray(size)
                var position = 0
                // When nameBytes is null, the start value is lowered by offset + 4. Only a
                // one-byte result (count 0) completes without reading the array.
                if (source == null) {
                    value += -index
                }
                while (true) {
                    val next = position + 1
                    buffer[position] = value.toByte()
                    index++
                    if (next == size) {
                        // The hibyte String constructor with 0 maps each byte to a char in 0..255,
                        // so no charset is involved.
                        out[0] = java.lang.String(buffer, 0).toString()
                        return
                    }
                    value += -source!![index]
                    position = next
                }
            }
        }
    }

    private var active = false
    private var session: ScanSession? = null

    private var sessionReport: BleSessionReport? = null
    private var triggerAction: OpeningTriggerAction? = null

    companion object {
        private val nameBytes: ByteArray? = null
        private var streamKey = 0L
        private var pairTable: CharArray? = null
        private var decodeTick = 0
        private var decodeStep = 0
        private var accessTick = 0
    }
}
