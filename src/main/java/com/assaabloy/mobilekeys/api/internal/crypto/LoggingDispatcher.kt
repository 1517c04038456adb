/*
 * Dispatches CommandExecutor events onto a single-thread scheduler and logs each one.
 * dispatchEvent and scheduleEvent each build a log message through decryptString and pass the
 * event's simple class name to the logger. dispatchEvent then submits a ByteUtils2 that wraps the
 * event and executor. scheduleEvent instead submits a BleCallback that wraps the scheduler, a
 * ScheduledTask for this instance and event, and built CryptoUtils settings. The companion holds
 * state shared by every instance: key arrays and seeds set by initSeed and initConstants, a logger
 * resolved by reflection, and counters stepped modulo 128. The companion init must finish before
 * any message is built, since decryptString reads those seeds and arrays.
 */
package com.assaabloy.mobilekeys.api.internal.crypto

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.assaabloy.mobilekeys.api.filelogger.Log4KeysLogger
import com.assaabloy.mobilekeys.api.internal.ReflectionCache
import com.codec.runtime.CommandLogState
import java.lang.reflect.Method
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

/**
 * The constructor's executor is not run here directly; it is handed to each ByteUtils2 that
 * dispatchEvent creates.
 */
internal open class LoggingDispatcher(private val executor: Executor) : FitnessErrorHandler {
    private var pendingTask: ByteUtils2? = null
    /**
     * With a single worker thread, submitted tasks run one at a time in submission order. Its
     * threads come from the ConnectionMode factory.
     */
    private val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor(ConnectionMode())

    /**
     * Synchronized on this instance, which is the same monitor that isEnabled locks, so the two
     * never overlap on one dispatcher.
     */
    @Synchronized
    final override fun dispatchEvent(e: CommandExecutor) {
        val floatSign = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val os = arrayOfNulls<Any>(1)
        // The result comes back through os[0] rather than a return value; the cast below expects
        // decryptString to have stored a String there.
        decryptString(
            -91 - Color.argb(0, 0, 0, 0),
            1984387543 + (if (floatSign > 0.0f) 1 else if (floatSign == 0.0f) 0 else -1),
            TextUtils.indexOf("", '0', 0) + 111043902,
            (-1 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toByte(),
            (-1 - TextUtils.indexOf("", '0', 0, 0)).toShort(),
            os
        )
        logger.debug((os[0] as String).intern(), e.javaClass.simpleName)
        // The scheduler only runs the ByteUtils2; the task itself receives both the event and the
        // outer executor.
        scheduler.execute(ByteUtils2(e, executor))
        // With stateI at its initial 0, next is 121, so stateO becomes 121, and the odd value
        // makes the method return here.
        val next = stateI + 121
        stateO = next % 128
        if (next % 2 != 0) {
            return
        }
        throw NullPointerException()
    }

    final override fun scheduleEvent(e: CommandExecutor) {
        val maxVolume = AudioTrack.getMaxVolume()
        val os = arrayOfNulls<Any>(1)
        decryptString(
            Color.rgb(0, 0, 0) + 16777125,
            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 1984387556,
            111043919 - ExpandableListView.getPackedPositionType(0L),
            TextUtils.getCapsMode("", 0, 0).toByte(),
            (-1 - TextUtils.indexOf("", '0')).toShort(),
            os
        )
        logger.debug((os[0] as String).intern(), e.javaClass.simpleName)
        // The BleCallback gets the scheduler itself plus a ScheduledTask bound to this dispatcher
        // and the event.
        scheduler.execute(
            BleCallback(
                scheduler,
                ScheduledTask(this, e),
                CryptoUtils.Settings().build()
            )
        )
        // Starting from stateI 0, next is 31, so stateO is 31 and the odd value skips the throw.
        val next = stateI + 31
        stateO = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    final override fun isEnabled(): Boolean {
        synchronized(this) {
            // With stateI 0 the sum is 33, which is odd, so the block exits and the method reports
            // false.
            val next = stateI + 33
            stateO = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }
        return false
    }

    companion object {
        /**
         * Every key entry and seed is XORed with this constant before use; where the result is cut
         * to a byte or short, only its low 8 or 16 bits matter.
         */
        private const val XOR_KEY = 0x12d95bcd44661641L

        /**
         * Only decodeName reads this table; initSeed sets it to an empty array.
         */
        private var codecTable: ByteArray? = null
        private var codecSeed = 0
        private var offsetSeed = 0
        /**
         * When this is non-null, decryptString draws its characters from it, otherwise from
         * keyShorts.
         */
        private var keyBytes: ByteArray? = null
        private var keySeed = 0
        private var hashSeed = 0
        private var keyShorts: ShortArray? = null
        /**
         * Each counter is always rewritten as a sum modulo 128, so after its first update it stays
         * within 0 to 127.
         */
        private var decodeState = 0
        private var decodeStep = 0
        private var stateN = 0
        private var stateL = 0
        private var stateI = 0
        private var stateO = 0
        private val logger: Log4KeysLogger

        init {
            // Seeds and key arrays are set first because decryptString, which later calls depend
            // on, reads them.
            initSeed()
            decodeState = 0
            decodeStep = 1
            stateN = 0
            stateL = 1
            stateI = 0
            stateO = 1
            initConstants()
            logger = try {
                // A cached Method is reused when getCached returns one; otherwise resolve looks up
                // a method taking one Class argument. It is then invoked statically with this
                // class to obtain the logger.
                val m = ReflectionCache.getCached(269471670) ?: ReflectionCache.resolve(
                    (61548 - TextUtils.getOffsetBefore("", 0)).toChar(),
                    744 - TextUtils.indexOf("", '0'),
                    43 - Color.argb(0, 0, 0, 0),
                    1234526760,
                    false,
                    "",
                    arrayOf<Class<*>>(Class::class.java)
                )
                (m as Method).invoke(null, LoggingDispatcher::class.java) as Log4KeysLogger
            } catch (e: Throwable) {
                // Method.invoke wraps failures, so the underlying cause is rethrown; escaping a
                // static initializer, it makes class initialization fail.
                throw e.cause ?: e
            }
            // stateN starts at 0, so next is 7 and stateL becomes 7; the odd value lets
            // initialization complete.
            val next = stateN + 7
            stateL = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Names each new thread with a string built by decryptString; newThread exposes this to
         * Java callers as a static method.
         */
        private fun createThread(runnable: Runnable): Thread {
            val os = arrayOfNulls<Any>(1)
            decryptString(
                SystemClock.elapsedRealtime().compareTo(0L) - 92,
                1984387540 - TextUtils.getOffsetAfter("", 0),
                111043946 + TextUtils.indexOf("", "", 0),
                (ViewConfiguration.getFadingEdgeLength() shr 16).toByte(),
                (1 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).toShort(),
                os
            )
            val thread = Thread(runnable, (os[0] as String).intern())
            stateO = (stateI + 95) % 128
            return thread
        }

        @JvmStatic
        fun newThread(runnable: Runnable): Thread = createThread(runnable)

        /**
         * Sets the keys used by [decryptString].
         */
        @JvmStatic
        fun initConstants() {
            offsetSeed = -1123578721
            keySeed = 1147541019
            hashSeed = -841043921
            keyBytes = byteArrayOf()
        }

        @JvmStatic
        fun initSeed() {
            codecTable = byteArrayOf()
            codecSeed = 30
        }

        /**
         * Produces 1 - 3*count bytes, each turned into one char. The first byte comes from seed
         * alone, and each later byte subtracts the next table entry, starting at index 4 -
         * 3*first. If codecTable is null, the start value becomes index minus value instead. For
         * the call decodeName(0, 0, 0) used below, the array has one slot, so the loop stores 109
         * and returns before any table read.
         */
        private fun decodeName(first: Byte, count: Short, seed: Byte): String {
            var index = 3 - first * 3
            val table = codecTable
            val last = count * 3
            var value = 109 - seed * 2
            val bytes = ByteArray(1 - last)
            val end = 0 - last
            val position: Int
            if (table == null) {
                value = index + -value
                position = 0
            } else {
                position = 0
            }
            var current = position
            while (true) {
                bytes[current] = value.toByte()
                index++
                if (current == end) {
                    // Each byte becomes one char with a zero high byte
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                current++
                value += -table!![index]
            }
        }

        /**
         * Builds a string from the masked key arrays. The char count comes from a reflected
         * two-int method called with lengthSeed and keySeed. A result of -1 means the count is
         * read instead from keyBytes or keyShorts at a position derived from offset. When the
         * count is positive, a reflected step method supplies the first char. Each later char adds
         * (key entry + shift) xor mask to the previous char's code. A count of zero or less leaves
         * an empty string.
         */
        private fun decryptString(lengthSeed: Int, stepSeed: Int, offset: Int, mask: Byte, shift: Short, out: Array<Any?>) {
            val state = CommandLogState()
            val builder = StringBuilder()
            val intType = Int::class.javaPrimitiveType!!
            try {
                val lengthMethod = ReflectionCache.getCached(-447617580) ?: ReflectionCache.resolve(
                    (50032 - View.combineMeasuredStates(0, 0)).toChar(),
                    (ViewConfiguration.getLongPressTimeout() shr 16) + 964,
                    17 - View.resolveSizeAndState(0, 0, 0),
                    -1127528374,
                    false,
                    "",
                    arrayOf<Class<*>>(intType, intType)
                )
                var length = (lengthMethod as Method).invoke(null, lengthSeed, keySeed) as Int
                val marker: Int
                // Besides choosing the fallback count, marker shifts the starting key index by one
                // further below.
                if (length == -1) {
                    decodeState = (decodeStep + 99) % 128
                    marker = 1
                } else {
                    marker = 0
                }
                if (marker != 0) {
                    var bytes = keyBytes
                    if (bytes != null) {
                        decodeState = (decodeStep + 119) % 128
                        val size = bytes.size
                        val decoded = ByteArray(size)
                        var index = 0
                        // Each key byte is passed through a reflected one-int method into a fresh
                        // array, and keyBytes itself is left unchanged.
                        while (index < size) {
                            val step = decodeStep + 47
                            decodeState = step % 128
                            if (step % 2 != 0) {
                                val raw = bytes[index]
                                var converter = ReflectionCache.getCached(-630579765)
                                if (converter == null) {
                                    converter = ReflectionCache.resolve(
                                        (ExpandableListView.getPackedPositionGroup(0L) + 34622).toInt().toChar(),
                                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1054,
                                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 18,
                                        -2081378219,
                                        false,
                                        decodeName(0, 0, 0),
                                        arrayOf<Class<*>>(intType)
                                    )
                                }
                                decoded[index] = (converter as Method).invoke(null, raw.toInt()) as Byte
                                continue
                            }
                            val raw = bytes[index]
                            var converter = ReflectionCache.getCached(-630579765)
                            if (converter == null) {
                                converter = ReflectionCache.resolve(
                                    (34622 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                                    ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 1055,
                                    (18 - ExpandableListView.getPackedPositionGroup(0L)).toInt(),
                                    -2081378219,
                                    false,
                                    decodeName(0, 0, 0),
                                    arrayOf<Class<*>>(intType)
                                )
                            }
                            decoded[index] = (converter as Method).invoke(null, raw.toInt()) as Byte
                            index++
                        }
                        // The converted copy only replaces the local variable; the table read just
                        // below is still the raw keyBytes.
                        bytes = decoded
                    }
                    if (bytes != null) {
                        val table = keyBytes
                        val offsetMethod = ReflectionCache.getCached(-447617580) ?: ReflectionCache.resolve(
                            ((Process.myPid() shr 22) + 50032).toChar(),
                            KeyEvent.normalizeMetaState(0) + 964,
                            17 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            -1127528374,
                            false,
                            "",
                            arrayOf<Class<*>>(intType, intType)
                        )
                        val position = (offsetMethod as Method).invoke(null, offset, offsetSeed) as Int
                        // The count is the masked table entry plus the masked keySeed, wrapped to
                        // a signed byte, so it can come out negative and skip the char loop.
                        length = ((table!![position].toLong() xor XOR_KEY).toInt().toByte() +
                                (keySeed.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                    } else {
                        // Without keyBytes, the count comes from keyShorts at offset plus the
                        // masked offsetSeed, wrapped to a signed short.
                        length = ((keyShorts!![offset + (offsetSeed.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                            .toInt().toShort() + (keySeed.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                    }
                }
                if (length > 0) {
                    decodeStep = (decodeState + 59) % 128
                    // This is the starting index for reading the key backwards. For example,
                    // offset 10, count 5, a masked offsetSeed of 2 and marker 0 give 15, and the
                    // four later chars read entries 15, 14, 13 and 12.
                    state.index = offset + length - 2 + (offsetSeed.toLong() xor XOR_KEY).toInt() + marker
                    val charSeed = hashSeed
                    val stepMethod = ReflectionCache.getCached(71450614) ?: ReflectionCache.resolve(
                        KeyEvent.getDeadChar(0, 0).toChar(),
                        TextUtils.getTrimmedLength("") + 847,
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 17,
                        1574474344,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java, intType, intType, Any::class.java)
                    )
                    // The step method receives the shared state, stepSeed, hashSeed and the
                    // builder, and must return a StringBuilder. The first char it appends is
                    // state.current.
                    val target = (stepMethod as Method).invoke(null, state, stepSeed, charSeed, builder)
                    (target as StringBuilder).append(state.current)
                    state.previous = state.current
                    // This masked copy only decides between the byte and short paths; the loop
                    // below reads keyBytes or keyShorts directly and masks each entry itself.
                    var bytes = keyBytes
                    if (bytes != null) {
                        val size = bytes.size
                        val decoded = ByteArray(size)
                        for (index in 0 until size) {
                            decodeState = (decodeStep + 29) % 128
                            decoded[index] = (bytes[index].toLong() xor XOR_KEY).toInt().toByte()
                        }
                        bytes = decoded
                    }
                    var position: Int
                    val useBytes: Int
                    if (bytes != null) {
                        decodeStep = (decodeState + 57) % 128
                        position = 1
                        useBytes = 1
                    } else {
                        position = 1
                        useBytes = 0
                    }
                    // Runs for positions 1 through length - 1, so together with the first char the
                    // string has length chars; for example, length 3 gives two more iterations.
                    while (true) {
                        state.position = position
                        if (state.position >= length) {
                            break
                        }
                        if (useBytes != 0) {
                            val value = (keyBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                            // toChar keeps only the low 16 bits of the sum, so char codes wrap
                            // around.
                            state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            val value = (keyShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                            state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        position = state.position + 1
                    }
                }
                // When length is zero or negative, this is reached with an empty builder.
                out[0] = builder.toString()
            } catch (e: Throwable) {
                // Unwrapping the reflection wrapper lets callers see the underlying exception.
                throw e.cause ?: e
            }
        }
    }
}
