/*
 * Runs four session timers (short, medium, long, max) and reports each expiry to one listener.
 * initTimers must run first: it builds each CallbackTask with this object as handler, and every
 * start or stop method asserts its task is non-null. The synchronized start and stop methods share
 * two companion helpers that log through the class-wide logger and then start the task or call
 * reschedule on it. When an expired event reaches handleEvent, it is cast back to a TimedEvent and
 * its timeout kind and time are passed to the listener.
 */
package com.assaabloy.mobilekeys.api.ble.timer

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.assaabloy.mobilekeys.api.filelogger.Log4KeysLogger
import com.assaabloy.mobilekeys.api.internal.handler.AuthTokenProvider
import com.assaabloy.mobilekeys.api.internal.handler.CallbackTask
import com.assaabloy.mobilekeys.api.internal.handler.Context2
import com.assaabloy.mobilekeys.api.internal.ReflectionCache
import com.assaabloy.mobilekeys.api.ble.connection.ChannelException
import com.c.codec.IndexPair
import java.lang.reflect.Method

open class TimeoutManager : AuthTokenProvider {

    /**
     * The cast only checks the raw TimedEvent type, so any other payload throws ClassCastException
     * here, before the listener is reached.
     */
    final override fun handleEvent(action: Any?) {
        @Suppress("UNCHECKED_CAST")
        action as TimedEvent<SessionTimeout>
        notifyListener(
            action
        )
    }

    /**
     * Receives the SessionTimeout kind and the time value carried by the TimedEvent that
     * startTimer built from the task's delay.
     */
    interface Listener<T> {
        fun onExpired(timeoutEvent: T, totalDurationMs: Long)
    }

    /**
     * All four tasks stay null until initTimers runs, so calling a start or stop method earlier
     * throws NullPointerException from the non-null assertion.
     */
    private var shortTimer: CallbackTask<TimedEvent<SessionTimeout>>? = null
    private var mediumTimer: CallbackTask<TimedEvent<SessionTimeout>>? = null
    private var longTimer: CallbackTask<TimedEvent<SessionTimeout>>? = null
    private var maxTimer: CallbackTask<TimedEvent<SessionTimeout>>? = null
    /**
     * notifyListener asserts this is non-null, so passing null to initTimers makes the first
     * expiry throw.
     */
    private var listener: Listener<SessionTimeout?>? = null

    /**
     * The delays arrive in the order short, long, medium, max, which is not the order the timers
     * are named in. Calling this again replaces all four tasks without stopping the old ones, so
     * any still-scheduled old task can no longer be reached by the stop methods.
     */
    fun initTimers(
        context: Context2,
        listener: Listener<SessionTimeout?>?,
        shortTimerDelay: Long, longTimerDelay: Long,
        mediumTimerDelay: Long, maxTimerDelay: Long
    ) {
        this.listener = listener
        shortTimer = CallbackTask(
            context, this, shortTimerDelay, true
        )
        longTimer = CallbackTask(
            context, this, longTimerDelay, true
        )
        mediumTimer = CallbackTask(
            context, this, mediumTimerDelay, true
        )
        maxTimer = CallbackTask(
            context, this, maxTimerDelay, true
        )
    }

    /**
     * Synchronized on this instance like the other start and stop methods. startTimer throws
     * ChannelException if the max task is already scheduled.
     */
    @Synchronized
    fun startMaxTimer() {
        startTimer(
            maxTimer!!,
            SessionTimeout.MAX
        )
    }

    @Synchronized
    fun startMediumTimer() {
        startTimer(
            mediumTimer!!,
            SessionTimeout.MEDIUM
        )
    }

    /**
     * Does nothing when the medium task is not scheduled, so calling it twice is harmless.
     */
    @Synchronized
    fun stopMediumTimer() {
        stopTimer(
            mediumTimer!!,
            SessionTimeout.MEDIUM
        )
    }

    @Synchronized
    fun startShortTimer() {
        startTimer(
            shortTimer!!,
            SessionTimeout.SHORT
        )
    }

    @Synchronized
    fun startLongTimer() {
        startTimer(
            longTimer!!, SessionTimeout.LONG
        )
    }

    @Synchronized
    fun stopLongTimer() {
        stopTimer(
            longTimer!!, SessionTimeout.LONG
        )
    }

    @Synchronized
    fun stopShortTimer() {
        stopTimer(
            shortTimer!!, SessionTimeout.SHORT
        )
    }

    @Synchronized
    fun stopMaxTimer() {
        stopTimer(
            maxTimer!!,
            SessionTimeout.MAX
        )
    }

    /**
     * Stops all timers.
     */
    fun stopAll() {
        // stopAll itself is not synchronized. Each stop call takes the lock on its own, so another
        // thread can start a timer between two of these calls.
        val decoded = arrayOfNulls<Any>(1)
        decodeString("", 11113 - (ViewConfiguration.getScrollDefaultDelay() shr 16), decoded)
        logger.trace((decoded[0] as String).intern())
        stopMediumTimer()
        stopMaxTimer()
        stopShortTimer()
        stopLongTimer()
    }

    /**
     * Passes the event's timeout kind and its stored time as the listener's total duration.
     */
    private fun notifyListener(timed: TimedEvent<SessionTimeout>) {
        listener!!.onExpired(timed.event, timed.time)
    }

    companion object {
        private val nameTable: ByteArray? = byteArrayOf()

        /**
         * Combined with a second constant in decodeString to form the mask that is XORed into
         * every decoded value.
         */
        private val cipherKey = -5587254386349743224L

        /**
         * Resolved once when the class is initialized, by invoking a reflectively looked-up static
         * method with this class. The catch rethrows the underlying cause, so a failed lookup
         * aborts class initialization.
         */
        private val logger: Log4KeysLogger = try {
            val cached = ReflectionCache.lookup(269471670)
            ((cached ?: ReflectionCache.resolve(
                (61548 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                745 - TextUtils.indexOf("", "", 0, 0),
                (ViewConfiguration.getTapTimeout() shr 16) + 43,
                1234526760, false, "", arrayOf<Class<*>>(Class::class.java)
            )) as Method).invoke(null, TimeoutManager::class.java) as Log4KeysLogger
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        private fun startTimer(
            timer: CallbackTask<TimedEvent<SessionTimeout>>,
            timeout: SessionTimeout
        ) {
            // A task already scheduled is refused instead of restarted. This means two starts
            // without a stop between them always throw.
            if (!timer.isScheduled) {
                val args = arrayOfNulls<Any>(3)
                // The event holds the timeout kind and the task's delay; its hash code is logged
                // along with the code and the delay.
                val event = TimedEvent(timeout, timer.delay)
                val decoded = arrayOfNulls<Any>(1)
                decodeString("", SystemClock.uptimeMillis().compareTo(0L) + 17320, decoded)
                val message = (decoded[0] as String).intern()
                args[0] = timeout.code
                args[1] = event.hashCode()
                args[2] = timer.delay
                logger.trace(message, *args)
                timer.start(event)
            } else {
                val decoded = arrayOfNulls<Any>(1)
                decodeString("", 48907 - Color.argb(0, 0, 0, 0), decoded)
                // The message is the timeout's code followed by the decoded text; the meaning of
                // the second argument is defined by ChannelException.
                throw ChannelException(timeout.code.toString() + (decoded[0] as String).intern(), true)
            }
        }

        private fun stopTimer(
            timer: CallbackTask<TimedEvent<SessionTimeout>>,
            timeout: SessionTimeout
        ) {
            // Unscheduled tasks are skipped silently. A stop on an idle timer neither logs nor
            // touches the task.
            if (timer.isScheduled) {
                val decoded = arrayOfNulls<Any>(1)
                decodeString("", 9341 - (ViewConfiguration.getScrollBarSize() shr 8), decoded)
                logger.trace((decoded[0] as String).intern(), timeout.code)
                timer.reschedule()
            }
        }

        /**
         * Builds a reflection lookup name from [nameTable]; each byte becomes one Latin-1 char.
         */
        private fun buildName(seed: Byte, offset: Int, count: Short): String {
            // The first byte comes from the seed, and each later byte subtracts the next table
            // entry from the previous value.
            var value = 71 - seed * 2
            var position = offset * 2 + 4
            val last = count * 3
            val table = nameTable
            val name = ByteArray(last + 1)
            var index = 0
            // nameTable is set to an empty array, not null, so this branch is not taken with the
            // shown table.
            if (table == null) {
                position++
                value += -last
            }
            while (true) {
                name[index] = value.toByte()
                // When count is 0, last is 0, so the loop returns after writing one byte and never
                // reads the table.
                if (index == last) {
                    return String(name, Charsets.ISO_8859_1)
                }
                val step = table!![position]
                index++
                position++
                value += -step
            }
        }

        /**
         * Decodes an obfuscated string with the given seed; the result is stored in result[0].
         */
        private fun decodeString(encrypted: String, seed: Int, result: Array<Any?>) {
            // Works in two passes over the characters. Nothing in either loop increments
            // state.index directly: a reflectively resolved method is invoked with the state on
            // every iteration and is relied on to advance it.
            val chars = encrypted.toCharArray()
            val state = IndexPair()
            state.seed = seed
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                val value = try {
                    val cached = ReflectionCache.lookup(-1984557015)
                    val method = cached ?: ReflectionCache.resolve(
                        (62864 - Color.green(0)).toChar(),
                        1161 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                        20 - SystemClock.uptimeMillis().compareTo(0L),
                        -802374217, false, buildName(0, 0, 0),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                    )
                    (method as Method).invoke(null, chars[position].code, state, state) as Long
                } catch (e: Throwable) {
                    // Invocation failures are unwrapped to their cause, so callers see the
                    // underlying exception rather than the reflection wrapper.
                    throw e.cause ?: e
                }
                // The mask is the same for every position, so each value differs from the
                // reflective result only by this constant XOR.
                values[position] = value xor (cipherKey xor 0xaf958f5b002668efuL.toLong())
                try {
                    val cached = ReflectionCache.lookup(-330060620)
                    val method = cached ?: ReflectionCache.resolve(
                        (TextUtils.getTrimmedLength("") + 8938).toChar(),
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 2134,
                        68 - AndroidCharacter.getMirror('0').code,
                        -1245118166, false, buildName(1, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val decoded = CharArray(length)
            // The first pass left index at the end, so it must be reset before the second pass
            // walks the array again.
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                // toInt then toChar keeps only the low 16 bits of each masked value.
                decoded[position] = values[position].toInt().toChar()
                try {
                    val cached = ReflectionCache.lookup(-330060620)
                    val method = cached ?: ReflectionCache.resolve(
                        (8938 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                        2135 - SystemClock.uptimeMillis().compareTo(0L),
                        ExpandableListView.getPackedPositionChild(0L) + 21,
                        -1245118166, false, buildName(1, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Returned through the one-element array; every caller casts it to String and interns
            // it.
            result[0] = String(decoded)
        }
    }
}
