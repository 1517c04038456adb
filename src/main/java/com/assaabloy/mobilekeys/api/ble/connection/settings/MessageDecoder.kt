/*
 * Turns a buffer of type-tagged fragments into a BleProfile. decode walks the fragments with a
 * FragmentReader, and decodeFrame picks a parser by fragment type and stores its result on a fresh
 * BleProfileBuilder. If there is no first fragment, or its type is unknown, a warning is logged
 * and the caller's builder is returned as it was. Warning texts come from decryptString, a
 * pairwise table substitution whose table and stride are mapped through ReflectionCache methods.
 * The counter and state fields are shared across calls and are changed by every decode.
 */
package com.assaabloy.mobilekeys.api.ble.connection.settings

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.media3.common.a_2
import com.assaabloy.mobilekeys.api.ble.codec2.Fragment2
import com.assaabloy.mobilekeys.api.ble.codec2.FragmentReader
import com.assaabloy.mobilekeys.api.filelogger.Log4KeysLogger
import com.assaabloy.mobilekeys.api.internal.ReflectionCache
import com.c.codec.TableEntry
import java.lang.reflect.Method
import java.nio.ByteBuffer

internal object MessageDecoder {

    /**
     * Byte table that decodeLiteral reads as a run of deltas, starting at index offset * 3 + 4; it
     * is set by initKeyBytes.
     */
    private var keyBytes: ByteArray? = null

    private var keyOffset = 0

    /**
     * Character table for decryptString. Each entry is mapped through a resolved method before
     * use, and this array itself is left unchanged.
     */
    private var keyChars: CharArray? = null

    /**
     * Its mapped value becomes the table stride (row width) in decryptString.
     */
    private var keyChar = '\u0000'

    /**
     * Rewritten modulo 128 inside decryptString. The parity of counterB + 109 decides whether the
     * second char of a pair is read at position or position + 1.
     */
    private var counterA: Int = 0

    private var counterB: Int = 0

    private var indexA: Int = 0

    private var indexB: Int = 0

    private var stateA: Int = 0

    private var stateB: Int = 0

    /**
     * Assigned once in init and used only for the warnings in decode and decodeFrame.
     */
    private val logger: Log4KeysLogger

    init {
        // Both key initialisers run before the logger lookup, and the index and state fields are
        // seeded with 0 and 1.
        initKeyBytes()
        counterA = 0
        counterB = 1
        indexA = 0
        indexB = 1
        stateA = 0
        stateB = 1
        initKeys()
        // The logger is obtained through the reflective method cache
        logger = try {
            val args = arrayOf<Any?>(MessageDecoder::class.java)
            // The method is looked up by id. On a miss it is resolved from constant platform-call
            // results, then invoked statically with MessageDecoder's class as its only argument.
            val cached = ReflectionCache.cached(269471670)
            ((cached ?: ReflectionCache.resolve(
                    (61548 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                    ExpandableListView.getPackedPositionType(0L) + 745,
                    43 - TextUtils.indexOf("", "", 0),
                    1234526760, false, "", arrayOf<Class<*>>(Class::class.java)
            )) as Method).invoke(null, *args) as Log4KeysLogger
        } catch (e: Throwable) {
            // Reflective calls wrap failures, so the cause is rethrown when present; otherwise the
            // caught throwable itself is rethrown.
            throw e.cause ?: e
        }
        // indexB is still 1 here, so step is 116, indexA becomes 116, and the parity check passes
        // without throwing.
        val step = indexB + 115
        indexA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Reads buffer.array() directly, so the buffer must be array-backed, and its position is not
     * advanced. Example: with arrayOffset 4, position 10 and remaining 20, the reader covers array
     * bytes 14 through 33.
     */
    @JvmStatic
    fun decode(buffer: ByteBuffer, builder: BleProfile): BleProfile {
        val bytes = buffer.array()
        val arrayOffset = buffer.arrayOffset()
        val start = buffer.position() + arrayOffset
        val remaining = buffer.remaining()
        val frameDecoder = FragmentReader(bytes, start, remaining)
        // A new builder is filled in, while the builder argument is only ever returned untouched.
        val profileBuilder = BleProfile.BleProfileBuilder()

        val first = frameDecoder.next()
        if (first != null) {
            // Only the first fragment's result decides success. A later fragment of unknown type
            // is logged, skipped, and decoding goes on.
            if (decodeFrame(bytes, profileBuilder, first)) {
                stateA = (stateB + 111) % 128
                var frame = frameDecoder.next()
                while (frame != null) {
                    val step = stateB + 29
                    stateA = step % 128
                    decodeFrame(bytes, profileBuilder, frame)
                    if (step % 2 != 0) {
                        @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                        val trap = 32 / 0
                    }
                    stateB = (stateA + 109) % 128
                    frame = frameDecoder.next()
                }
                // Later fragments of a type already seen have overwritten earlier values, so the
                // last one of each type wins.
                return profileBuilder.build()
            }
            stateA = (stateB + 11) % 128
        }
        // Reached when the reader yields no fragment at all, or when the first fragment's type is
        // unknown.
        stateA = (stateB + 113) % 128
        val text = decryptString("", 41 - (Process.myPid() shr 22), (91 - KeyEvent.getDeadChar(0, 0)).toByte())
        logger.warn((text as java.lang.String).intern())
        return builder
    }

    private fun decodeFrame(bytes: ByteArray, profileBuilder: BleProfile.BleProfileBuilder, frame: Fragment2): Boolean {
        val step = stateB + 25
        stateA = step % 128
        if (step % 2 != 0) {
            ByteBuffer.wrap(bytes, frame.offset, frame.length)
            throw NullPointerException()
        }
        // The slice shares the fragment's bytes rather than copying them, and its position starts
        // at frame.offset, not zero, so parsers must read relative to the current position.
        val buffer = ByteBuffer.wrap(bytes, frame.offset, frame.length)
        // Types 1 to 4 each fill exactly one builder field. Any other type leaves the builder
        // unchanged and returns false.
        when (frame.type) {
            1 -> {
                profileBuilder.connectionParams = ConnectionParams.fromBuffer(buffer)
                stateA = (stateB + 123) % 128
            }
            2 -> {
                profileBuilder.bufferMessage = BufferMessage.create(buffer)
            }
            3 -> {
                profileBuilder.engine = EngineHolder.fromBuffer(buffer)
            }
            4 -> {
                profileBuilder.advertisement = Advertisement.parse(buffer)
            }
            else -> {
                val text = decryptString("", KeyEvent.getDeadChar(0, 0) + 23, (75 - Gravity.getAbsoluteGravity(0, 0)).toByte())
                // The unknown type number is appended to the warning text.
                logger.warn((text as java.lang.String).intern() + frame.type)
                return false
            }
        }
        return true
    }

    // Decodes an obfuscated string; the key table and its stride are mapped through reflectively resolved methods
    private fun decryptString(data: String?, len: Int, key: Byte): String {
        val dataChars = data?.toCharArray()
        val tableEntry = TableEntry()
        // Each table char is mapped through the resolved method into a local copy. When keyChars
        // is null, table stays null, and the lookup branches below require it to be non-null.
        var table = keyChars
        val intClass: Class<*> = Int::class.javaPrimitiveType!!
        if (table != null) {
            val size = table.size
            val converted = CharArray(size)
            for (index in 0 until size) {
                counterA = (counterB + 15) % 128
                val source = table[index]
                val value = try {
                    var method = ReflectionCache.cached(2113526596)
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val seed = (1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar()
                        val start = TextUtils.getTrimmedLength("") + 2172
                        val count = View.getDefaultSize(0, 0) + 19
                        val zero: Byte = 0
                        method = ReflectionCache.resolve(seed, start, count, 610498266, false,
                                decodeLiteral(zero, zero.toInt(), zero.toShort()), arrayOf(intClass))
                    }
                    (method as Method).invoke(null, source.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                converted[index] = value
            }
            table = converted
        }

        // The stride is the row width of the table: the entry at row r and column c is table[r *
        // stride + c].
        val stride = try {
            var method = ReflectionCache.cached(2113526596)
            if (method == null) {
                val mode = View.MeasureSpec.getMode(0).toChar()
                val scale = TypedValue.complexToFloat(0)
                val start = (if (scale > 0.0f) 1 else if (scale == 0.0f) 0 else -1) + 2172
                val count = TextUtils.getOffsetAfter("", 0) + 19
                val zero: Byte = 0
                method = ReflectionCache.resolve(mode, start, count, 610498266, false,
                        decodeLiteral(zero, zero.toInt(), zero.toShort()), arrayOf(intClass))
            }
            (method as Method).invoke(null, keyChar.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        val output = CharArray(len)

        val length: Int
        // An odd length decodes the final char alone by subtracting key. Example: len 7 gives
        // length 6, output[6] = data[6] - key, and the pairs are (0,1), (2,3) and (4,5).
        if (len % 2 != 0) {
            length = len - 1
            output[length] = (dataChars!![length].code - key).toChar()
        } else {
            length = len
        }

        if (length > 1) {
            // Walks the pairs two chars at a time, with tableEntry.position holding the start of
            // the current pair.
            var next = 0
            while (true) {
                tableEntry.position = next
                val position = tableEntry.position
                if (position >= length) {
                    break
                }
                val step = counterB + 109
                counterA = step % 128
                tableEntry.firstChar = dataChars!![position]
                tableEntry.secondChar = if (step % 2 != 0) dataChars[position] else dataChars[position + 1]
                // An identical pair skips the table and only subtracts key from both chars.
                if (tableEntry.firstChar == tableEntry.secondChar) {
                    output[position] = (tableEntry.firstChar.code - key).toChar()
                    output[position + 1] = (tableEntry.secondChar.code - key).toChar()
                } else {
                    // The row and column fields read below are not assigned in this method, so
                    // their values are whatever tableEntry holds after this call.
                    val column = try {
                        val args = arrayOf<Any?>(tableEntry, tableEntry, stride.code, tableEntry, tableEntry, stride.code,
                                tableEntry, tableEntry, stride.code, tableEntry, tableEntry, stride.code, tableEntry)
                        var method = ReflectionCache.cached(1428310327)
                        if (method == null) {
                            val seed = (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar()
                            val start = 2439 - (Process.myPid() shr 22)
                            val count = 16 - View.MeasureSpec.getSize(0)
                            val types = arrayOf<Class<*>>(Any::class.java, Any::class.java, intClass,
                                    Any::class.java, Any::class.java, intClass, Any::class.java, Any::class.java, intClass,
                                    Any::class.java, Any::class.java, intClass, Any::class.java)
                            method = ReflectionCache.resolve(seed, start, count, 213443753, false, "", types)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val secondColumn = tableEntry.secondColumn
                    // When the returned column matches secondColumn, the first char comes from the
                    // index returned by another resolved method. The second char comes from the
                    // second row and column.
                    if (column == secondColumn) {
                        counterB = (counterA + 59) % 128
                        val index = try {
                            val args = arrayOf<Any?>(tableEntry, tableEntry, stride.code, stride.code, tableEntry,
                                    tableEntry, stride.code, stride.code, tableEntry, stride.code, tableEntry)
                            var method = ReflectionCache.cached(-624333583)
                            if (method == null) {
                                val nanos = SystemClock.elapsedRealtimeNanos()
                                val seed = ((if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 21033).toChar()
                                val start = View.MeasureSpec.getSize(0) + 1271
                                val count = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 18
                                val zero: Byte = 0
                                val one = (zero + 1).toByte()
                                val literal = decodeLiteral(zero, one.toInt(), (one - 1).toShort())
                                val types = arrayOf<Class<*>>(Any::class.java, Any::class.java, intClass, intClass,
                                        Any::class.java, Any::class.java, intClass, intClass, Any::class.java, intClass,
                                        Any::class.java)
                                method = ReflectionCache.resolve(seed, start, count, -2091662993, false, literal, types)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val offset = tableEntry.secondRow * stride.code + tableEntry.secondColumn
                        val target = tableEntry.position
                        output[target] = table!![index]
                        output[target + 1] = table[offset]
                    } else {
                        val firstRow = tableEntry.firstRow
                        val secondRow = tableEntry.secondRow
                        // For a shared row, both columns are recomputed by a_2.B with the stride
                        // and stored back on tableEntry before the lookup.
                        if (firstRow == secondRow) {
                            counterA = (counterB + 67) % 128
                            val firstColumn = a_2.B(tableEntry.firstColumn, stride.code, 1, stride.code)
                            tableEntry.firstColumn = firstColumn
                            val shiftedColumn = a_2.B(secondColumn, stride.code, 1, stride.code)
                            tableEntry.secondColumn = shiftedColumn
                            val target = tableEntry.position
                            output[target] = table!![firstRow * stride.code + firstColumn]
                            output[target + 1] = table[secondRow * stride.code + shiftedColumn]
                        } else {
                            // Otherwise the columns are swapped between rows. Example with stride
                            // 5, first at (1,2) and second at (3,4): the output is table[9], then
                            // table[17].
                            val offset = secondRow * stride.code + tableEntry.firstColumn
                            val target = tableEntry.position
                            output[target] = table!![firstRow * stride.code + secondColumn]
                            output[target + 1] = table[offset]
                        }
                    }
                }
                next = tableEntry.position + 2
            }
        }

        // The XOR covers every output char, including the odd trailing char and chars from
        // identical pairs.
        for (i in 0 until len) {
            output[i] = (output[i].code xor 13722).toChar()
        }

        return output.concatToString()
    }

    /**
     * Builds a string of type * 3 + 1 chars. The first byte is length * 2 + 119, and each later
     * byte adds the next keyBytes entry, wrapping to 8 bits. With type 0 the loop returns after
     * its first byte, so keyBytes is not read.
     */
    private fun decodeLiteral(type: Byte, length: Int, offset: Short): String {
        var value = length * 2 + 119
        val last = type * 3
        val table = keyBytes
        var index = offset * 3 + 4
        val buffer = ByteArray(last + 1)
        var outIndex: Int
        // With no table, the start index is added to the first byte's value, and reading then
        // begins one entry later.
        if (table == null) {
            val previous = index
            index++
            value += previous
            outIndex = 0
        } else {
            outIndex = 0
        }
        while (true) {
            buffer[outIndex] = value.toByte()
            val nextIndex = outIndex + 1
            if (outIndex == last) {
                // Each byte becomes a char with a zero high byte
                return String(CharArray(buffer.size) { (buffer[it].toInt() and 0xff).toChar() })
            }
            val delta = table!![index]
            index++
            value += delta
            outIndex = nextIndex
        }
    }

    /**
     * Called from init before initKeys. The empty array means decodeLiteral can read nothing from
     * it.
     */
    fun initKeyBytes() {
        keyBytes = ByteArray(0)
        keyOffset = 136
    }

    /**
     * With an empty keyChars, the mapping loop in decryptString runs no iterations and the table
     * is empty.
     */
    fun initKeys() {
        keyChars = CharArray(0)
        keyChar = '\uc011'
    }
}
