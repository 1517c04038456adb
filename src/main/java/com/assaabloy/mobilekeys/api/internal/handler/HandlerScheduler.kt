/*
 * Wraps an Android Handler as a scheduler that posts, front-posts, delays, cancels and replaces
 * Runnables, and stops touching the handler once the closed flag is set. replace and reschedule
 * combine cancel with postAtFront or postDelayed. setActive clears every queued callback and
 * message on the handler, may set the closed flag, posts an optional runnable and then calls
 * onChanged. Subclasses must assign handler before any call that reaches it. Warning texts for the
 * log are rebuilt at run time by decodeMessage from the companion's charTable and seed, through
 * methods looked up via ReflectionCache, and the companion's counters are shared by all instances.
 */
package com.assaabloy.mobilekeys.api.internal.handler

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Handler
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.assaabloy.mobilekeys.api.filelogger.Log4KeysLogger
import com.assaabloy.mobilekeys.api.internal.ReflectionCache
import com.c.codec.OffsetHolder
import java.lang.reflect.Method

/**
 * A simple [Context2] implementation that posts [Runnable]s
 * to a [Handler]'s message queue.
 */
internal abstract class HandlerScheduler() : Context2 {

    /**
     * The handler to post to.
     */
    protected lateinit var handler: Handler
    /**
     * Once true, post, postAtFront, postDelayed and cancel stop using the handler; it starts false
     * and only setActive writes it.
     */
    private var closed: Boolean = false

    /**
     * The result is true only when both cancel and postAtFront report success.
     */
    override fun replace(runnable: Runnable): Boolean {
        // Counter guard: an unexpected counter state fails with a division error
        val next = stateB + 63
        stateA = next % 128
        // The non-short-circuit and evaluates both calls, so the front post is attempted even when
        // cancel returns false.
        val result = cancel(runnable) and postAtFront(runnable)
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    /**
     * Returns true after handler.post runs without throwing; the closed path and the exception
     * path each log a warning instead.
     */
    override fun post(runnable: Runnable): Boolean {
        val next = stateB + 107
        stateA = next % 128
        // Result reported when closed or on failure follows the counter's parity
        val failureResult = next % 2 != 0
        var result = true
        try {
            if (closed) {
                // decodeMessage writes its string into slot 0 of this one-element array, which is
                // read back and interned for the log call.
                val outputArray = arrayOfNulls<Any>(1)
                decodeMessage(
                    TextUtils.lastIndexOf("", '0', 0) + 1,
                    (-1 - Process.getGidForName("")).toChar(),
                    Color.rgb(0, 0, 0) + 16777270,
                    outputArray
                )
                log.warn((outputArray[0] as String).intern())
                result = failureResult
            } else {
                handler.post(runnable)
            }
        } catch (e: Exception) {
            val first = TextUtils.getOffsetAfter("", 0) + 54
            val key = (Process.getGidForName("") + 49570).toChar()
            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
            val length = 23 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
            val outputArray = arrayOfNulls<Any>(1)
            decodeMessage(first, key, length, outputArray)
            log.warn((outputArray[0] as String).intern(), e)
            result = failureResult
        }
        val check = stateB + 55
        stateA = check % 128
        if (check % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    /**
     * Returns false when closed or when the handler throws, and true otherwise; unlike post, it
     * may execute the runnable itself.
     */
    fun postAtFront(runnable: Runnable): Boolean {
        try {
            if (closed) {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val first = 78 - (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1)
                val key = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 31796).toChar()
                val length = 49 - (ViewConfiguration.getTouchSlop() shr 8)
                val outputArray = arrayOfNulls<Any>(1)
                decodeMessage(first, key, length, outputArray)
                log.warn((outputArray[0] as String).intern())
                return false
            }

            stateA = (stateB + 45) % 128
            // On the looper thread, the runnable runs synchronously inside this call, so its
            // effects are visible before postAtFront returns. Other threads get
            // postAtFrontOfQueue, which places it ahead of messages already queued.
            if (!isOnLooperThread) {
                handler.postAtFrontOfQueue(runnable)
            } else {
                stateA = (stateB + 121) % 128
                // An exception thrown by the runnable itself is caught below and reported as a
                // failed post.
                runnable.run()
            }

            return true
        } catch (e: Exception) {
            val first = ExpandableListView.getPackedPositionGroup(0L) + 54
            val key = (49569 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val length = 23 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
            val outputArray = arrayOfNulls<Any>(1)
            decodeMessage(first, key, length, outputArray)
            log.warn((outputArray[0] as String).intern(), e)
            return false
        }

    }

    /**
     * Queues runnable to run after delayMillis and returns true; when closed, it logs a warning
     * and falls through to the trailing return false.
     */
    fun postDelayed(runnable: Runnable, delayMillis: Long): Boolean {
        val next = stateA + 105
        stateB = next % 128
        try {
            if (!closed) {
                // The delay is passed to Handler unchanged, and Handler treats a negative delay as
                // zero.
                handler.postDelayed(runnable, delayMillis)
                return true
            }

            val first = View.getDefaultSize(0, 0)
            val key = ((Process.getThreadPriority(0) + 20) shr 6).toChar()
            val length = Process.getGidForName("") + 55
            val outputArray = arrayOfNulls<Any>(1)
            decodeMessage(first, key, length, outputArray)
            log.warn((outputArray[0] as String).intern())
        } catch (e: Exception) {
            val fraction = TypedValue.complexToFraction(0, 0f, 0f)
            val first = 54 - (if (fraction > 0f) 1 else if (fraction == 0f) 0 else -1)
            val maxVolume = AudioTrack.getMaxVolume()
            val key = ((if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1) + 49568).toChar()
            val length = 23 - (KeyEvent.getMaxKeyCode() shr 16)
            val outputArray = arrayOfNulls<Any>(1)
            decodeMessage(first, key, length, outputArray)
            log.warn((outputArray[0] as String).intern(), e)
            return false
        }
        // This point is reached only from the closed branch, which has no return of its own.
        stateA = (stateB + 99) % 128
        return false
    }

    /**
     * Removes every pending post of this runnable instance from the handler's queue, and returns
     * false without touching the handler when closed.
     */
    override fun cancel(runnable: Runnable): Boolean {
        var next = (stateA + 91) % 128
        stateB = next
        try {
            if (closed) {
                return false
            }
            next += 101
            stateA = next % 128
            // removeCallbacks reports nothing back, so true means the removal ran, not that
            // anything was pending.
            handler.removeCallbacks(runnable)
            stateA = (stateB + 125) % 128
            return true
        } catch (e: Exception) {
            val maxVolume = AudioTrack.getMaxVolume()
            val first = (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1) + 125
            val pointLength = PointF.length(0f, 0f)
            val key = (if (pointLength > 0f) 1 else if (pointLength == 0f) 0 else -1).toChar()
            val length = KeyEvent.getDeadChar(0, 0) + 25
            val outputArray = arrayOfNulls<Any>(1)
            decodeMessage(first, key, length, outputArray)
            log.warn((outputArray[0] as String).intern(), e)
            return false
        }

    }

    /**
     * On the path without the throw, cancels runnable and queues it again after delayMillis; the
     * non-short-circuit and attempts the delayed post even if cancel fails.
     */
    override fun reschedule(runnable: Runnable, delayMillis: Long): Boolean {
        val next = stateA + 111
        stateB = next % 128
        if (next % 2 == 0) {
            cancel(runnable)
            postDelayed(runnable, delayMillis)
            throw NullPointerException()
        }
        return cancel(runnable) and postDelayed(runnable, delayMillis)
    }

    /**
     * This is called when [.setActive] (also through [.toggle])
     * has changed the state.
     */
    open fun onChanged() {
        // The base implementation only advances the shared counter; an override can react after
        // setActive has changed the state.
        stateA = (stateB + 97) % 128
    }

    /**
     * @return `true` if the [Scheduler] is closed (generating no callbacks) or
     * `false` if the [Scheduler] is active and generating callbacks.
     */
    fun isClosed(): Boolean {
        val next = stateB + 13
        stateA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return closed
    }

    /**
     * Changes the state, removes callbacks and posts [runnable] if it is not `null`.
     *
     * @return `true` if the state was changed
     */
    fun setActive(runnable: Runnable?): Boolean {
        val next = stateA + 95
        var current = next % 128
        stateB = current
        // Result reported when already closed or on failure follows the counter's parity
        val unchanged = next % 2 == 0
        try {
            // When the scheduler is already closed, it returns here without clearing callbacks,
            // posting the runnable or calling onChanged.
            if (closed) {
                return unchanged
            }
            current += 49
            stateA = current % 128
            // Both branches clear the queue and post the runnable alike. They differ only in the
            // value written to closed, which is chosen by the parity of current.
            if (current % 2 != 0) {
                closed = false
                // Passing null removes every callback and message on this handler, including ones
                // posted through other paths that share it.
                handler.removeCallbacksAndMessages(null)
                if (runnable != null) {
                    handler.post(runnable)
                }
            } else {
                closed = true
                handler.removeCallbacksAndMessages(null)

                // The runnable goes straight to the handler even when closed was just set to true,
                // bypassing the closed check in post.
                if (runnable != null) {
                    handler.post(runnable)
                }
            }
            // onChanged runs only after the state has been written, not on the early return or the
            // exception path.
            onChanged()
            return true
        } catch (e: Exception) {
            val first = 151 - Color.blue(0)
            val key = (28001 - Color.blue(0)).toChar()
            val length = TextUtils.lastIndexOf("", '0') + 15
            val outputArray = arrayOfNulls<Any>(1)
            decodeMessage(first, key, length, outputArray)
            log.warn((outputArray[0] as String).intern(), e)
            return unchanged
        }

    }

    /**
     * Delegates to setActive with no runnable to post and returns its result.
     */
    fun toggle(): Boolean {
        val next = stateA + 61
        stateB = next % 128
        if (next % 2 == 0) {
            setActive(null)
            throw NullPointerException()
        }
        val result = setActive(null)
        val check = stateB + 113
        stateA = check % 128
        if (check % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * @return `true` if the calling thread is this [Scheduler]'s [Looper]'s
     * thread.
     */
    val isOnLooperThread: Boolean
        get() {
            stateA = (stateB + 61) % 128
            // Compares against the thread of the handler's Looper, so handler must already be
            // assigned; postAtFront uses this to choose between running inline and queueing.
            val onLooperThread = Thread.currentThread() == handler.looper.thread
            stateB = (stateA + 27) % 128
            return onLooperThread
        }

    /**
     * Every field here is static state shared across all HandlerScheduler subclasses and all
     * threads that use them.
     */
    companion object {
        private var stateB: Int = 0
        private var stateA: Int = 0
        private var baseB: Int = 0
        private var baseA: Int = 0
        private var cursorB: Int = 0
        private var cursorA: Int = 0
        private var keyOffset = 0
        /**
         * Source bytes read by decodeString when it is asked for more than one byte; initKeys sets
         * this to an empty array.
         */
        private var keyBytes: ByteArray? = null

        private var seed: Long = 0
        /**
         * decodeMessage reads characters from this table starting at its index argument;
         * initTables sets it to an empty array.
         */
        private var charTable = CharArray(0)

        /**
         * Obtained once during class initialization by invoking a reflected static method with
         * SchedulerTag's class.
         */
        private val log: Log4KeysLogger

        init {
            // initKeys and initTables run first, so keyBytes, charTable and seed are set before
            // anything in this class decodes.
            initKeys()
            cursorA = 0
            cursorB = 1
            baseA = 0
            baseB = 1
            stateA = 0
            stateB = 1
            initTables()
            ViewConfiguration.getScrollBarFadeDuration()
            PointF.length(0f, 0f)
            KeyEvent.getDeadChar(0, 0)

            log = try {
                // This array carries the class object that the reflected factory receives as its
                // single Class parameter.
                val invokeLoggerFactoryObjectArray =
                    arrayOf<Any>(SchedulerTag::class.java)

                // The cached Method is tried first, and resolve is called only on a miss; the
                // result is invoked statically with a null receiver.
                val methodLoggerFactoryObjectArray =
                    (ReflectionCache.getCached(269471670)
                        ?: ReflectionCache.resolve(
                            (Color.argb(0, 0, 0, 0) + 61548).toChar(),
                            745 - View.resolveSizeAndState(0, 0, 0),
                            43 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            1234526760,
                            false,
                            "",
                            arrayOf<Class<*>>(Class::class.java)
                            )) as Method

                methodLoggerFactoryObjectArray.invoke(
                    null,
                    *invokeLoggerFactoryObjectArray
                    ) as Log4KeysLogger
            } catch (e: Throwable) {
                // Unwrapping the cause lets the factory's own exception, rather than its
                // reflective wrapper, fail class initialization.
                throw e.cause ?: e
            }

            val next = baseA + 67
            baseB = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Resets the character table and the seed.
         */
        @JvmStatic
        fun initTables() {
            charTable = CharArray(0)
            seed = 3395060873684346239L
        }

        @JvmStatic
        fun initKeys() {
            keyBytes =
                ByteArray(0)
            keyOffset = 150
        }


        /**
         * Builds a string from [keyBytes], starting at the character `67 - char`.
         */
        private fun decodeString(
            index: Short,
            length: Int,
            char: Short
        ): String {
            // Writes the running value as a byte, then subtracts the next key byte from keyBytes,
            // starting at index plus five, to form the next value. The output has 1 - 4 * length
            // bytes. With length 0, as in both calls below, exactly one byte is produced and
            // keyBytes is never read.
            var keyChar = 67 - char
            val scaled = length * 4
            var i = index + 4
            val bytes = keyBytes
            val decodedChars = ByteArray(1 - scaled)
            val last = 0 - scaled
            if (bytes == null) {
                // When keyBytes is null, the starting value is shifted down by index plus four
                // before the first byte is written.
                keyChar = -i + keyChar
            }
            var j = 0
            while (true) {
                i++
                decodedChars[j] = keyChar.toByte()
                if (j == last) {
                    // Each byte becomes the character with the same low byte
                    return String(decodedChars, Charsets.ISO_8859_1)
                }
                keyChar = -bytes!![i] + keyChar
                j++
            }
        }

        private fun decodeMessage(
            index: Int,
            secondParamIv: Char,
            thirdParamAlg: Int,
            outputArray: Array<Any?>
        ) {
            // Produces a string of thirdParamAlg characters in two passes and stores it in
            // outputArray[0]. The first pass turns each table character into a Long through two
            // reflected calls, and the second narrows each Long to a Char.
            try {
                val holder = OffsetHolder()
                val byteArrayList = LongArray(thirdParamAlg)
                holder.offset = 0
                // The position advances only through the reflected method invoked with holder as
                // both arguments, so each step reads holder.offset rather than a local counter.
                while (holder.offset < thirdParamAlg) {
                    val position = holder.offset
                    cursorB = (cursorA + 107) % 128
                    // Reads the table character at index plus the current position, so index and
                    // thirdParamAlg together fix the slice of charTable that is used.
                    val stringElement = charTable[index + position]
                    val methodCharTableObjectArray = arrayOf<Any>(stringElement.code)

                    val methodCharTable =
                        (ReflectionCache.getCached(-664509302)
                            ?: ReflectionCache.resolve(
                                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                                View.MeasureSpec.getMode(0) + 1345,
                                TextUtils.getOffsetAfter("", 0) + 19,
                                -2114008812,
                                false,
                                decodeString((-1).toShort(), 0, 1.toShort()),
                                arrayOf<Class<*>>(Integer.TYPE)
                                )) as Method

                    // The first reflected method maps the character's code to a Long, which then
                    // feeds the second call together with the position, the shared seed and
                    // secondParamIv's code.
                    val initVector = methodCharTable.invoke(
                        null,
                        *methodCharTableObjectArray
                        ) as Long
                    val cookie = position.toLong()
                    val methodSeedParameters = arrayOf<Any>(
                        initVector,
                        cookie,
                        seed,
                        secondParamIv.code
                        )

                    val methodClassParameters = arrayOf<Class<*>>(
                        java.lang.Long.TYPE,
                        java.lang.Long.TYPE,
                        java.lang.Long.TYPE,
                        Integer.TYPE
                        )

                    val methodSeed =
                        (ReflectionCache.getCached(2033785773)
                            ?: ReflectionCache.resolve(
                                (View.combineMeasuredStates(0, 0) + 50032).toChar(),
                                View.resolveSize(0, 0) + 964,
                                (ViewConfiguration.getTouchSlop() shr 8) + 17,
                                547599923,
                                false,
                                "",
                                methodClassParameters
                                )) as Method

                    val decodedLong = methodSeed.invoke(
                        null,
                        *methodSeedParameters
                        ) as Long
                    // Slot position of byteArrayList holds the Long decoded for that position
                    // until the second pass converts it.
                    byteArrayList[position] = decodedLong

                    // Advances the holder's offset
                    val methodAdvance =
                        (ReflectionCache.getCached(-1243096413)
                            ?: ReflectionCache.resolve(
                                (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                                2191 - Color.argb(0, 0, 0, 0),
                                Color.argb(0, 0, 0, 0) + 20,
                                -327321795,
                                false,
                                decodeString((-1).toShort(), 0, 0.toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )) as Method
                    methodAdvance.invoke(null, holder, holder)
                }

                val decodedMessage = CharArray(thirdParamAlg)
                holder.offset = 0
                // The second pass resets the offset and walks the same positions again through the
                // same reflected advance method.
                while (holder.offset < thirdParamAlg) {
                    val position = holder.offset
                    // toInt then toChar keeps only the low 16 bits of each decoded Long.
                    decodedMessage[position] = byteArrayList[position].toInt().toChar()

                    val methodAdvance =
                        (ReflectionCache.getCached(-1243096413)
                            ?: ReflectionCache.resolve(
                                (Process.getGidForName("") + 1).toChar(),
                                2190 - TextUtils.indexOf("", '0', 0),
                                20 - KeyEvent.keyCodeFromString(""),
                                -327321795,
                                false,
                                decodeString((-1).toShort(), 0, 0.toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )) as Method
                    methodAdvance.invoke(null, holder, holder)
                    cursorB = (cursorA + 113) % 128
                }
                val returnDecodeString = String(decodedMessage)
                val check = cursorA + 65
                cursorB = check % 128
                if (check % 2 == 0) {
                    throw NullPointerException()
                }
                // The string is stored only after both passes finish, so a caller reading slot 0
                // gets either a complete string or an exception.
                outputArray[0] = returnDecodeString
            } catch (e: Throwable) {
                // Unwrapping the cause makes an exception thrown inside a reflected method surface
                // directly, instead of as its reflective wrapper.
                throw e.cause ?: e
            }
        }


    }
}
