/*
 * Runs a list of migration entries in order, logs each one, and reports the outcome to an optional
 * statistics collector. dispatch walks the entries and collects the names of those that succeeded.
 * It hands the first failure to reportFailure, which logs it, reports it and throws, so later
 * entries are not attempted. Log texts and reflective member names are built at run time by the
 * companion decoders, which write into one-element out arrays. Reflective members are fetched from
 * ReflectionCache by numeric id and loaded on a miss. The companion also holds mutable counters
 * that every instance shares, and the static verifyEnvironment, which returns a four-slot array
 * whose last two slots differ only when a check trips.
 */
package com.assaabloy.mobilekeys.api.internal.events

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.media3.common.a_2

import com.assaabloy.mobilekeys.api.MigrationException
import com.assaabloy.mobilekeys.api.MobileKeysCallback
import com.assaabloy.mobilekeys.api.filelogger.Log4KeysLogger
import com.assaabloy.mobilekeys.api.internal.ReflectionCache
import com.assaabloy.mobilekeys.api.internal.context.ClockSource
import com.assaabloy.mobilekeys.api.internal.crypto.CallbackResult
import com.assaabloy.mobilekeys.api.internal.crypto.CommandExecutor
import com.assaabloy.mobilekeys.api.internal.command.CommandResult
import com.assaabloy.mobilekeys.api.internal.crypto.SecureKeyProvider
import com.assaabloy.mobilekeys.api.internal.statistics.MigrationFailedEvent
import com.assaabloy.mobilekeys.api.internal.statistics.MigrationSucceededEvent
import com.assaabloy.mobilekeys.api.internal.statistics.StatisticsCollector
import com.assaabloy.mobilekeys.api.internal.util.ApiException
import com.assaabloy.mobilekeys.common.reflect.SessionBridge
import com.cipher.state.CharCipherState
import com.cipher.state.LongCipherState

import java.lang.reflect.Field
import java.lang.reflect.Method

import unnamed.ComposeAndStringHelpers

/**
 * Runs each migration entry in turn, reports the migrated ones to statistics and
 * fails with a [MigrationException] on the first failing entry.
 */
class EventDispatcher(
    private val entries: List<KeyProvider>,
    private val listener: StatisticsCollector?,
    private val callback: MobileKeysCallback?,
    private val reporter: ClockSource
) : CommandExecutor {

    /**
     * Set once in the init block from a static factory method reached by reflection, then used by
     * dispatch for debug lines and by reportFailure for the error line.
     */
    private val logger: Log4KeysLogger

    /**
     * Runs at construction, so a failure to resolve or invoke the factory makes the constructor
     * itself throw.
     */
    init {
        // The logger factory is resolved reflectively and cached by id
        logger = try {
            // The single argument passed to the factory is this class object, matching the one
            // Class parameter type given to ReflectionCache.load below.
            val args = arrayOf<Any?>(EventDispatcher::class.java)
            // lookup returns null when the id has no cached member yet; only then is load called
            // to resolve it from its name and parameter types.
            val cached = ReflectionCache.lookup(269471670)
            (
                (if (cached == null) {
                    // The char, the two ints, the id, the flag and the name string are passed
                    // through to ReflectionCache.load exactly as computed; this code does not
                    // interpret them.
                    ReflectionCache.load(
                        ((ViewConfiguration.getFadingEdgeLength() shr 16) + 61548).toChar(),
                        744 - TextUtils.indexOf("", '0', 0),
                        43 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        1234526760, false, "", arrayOf<Class<*>>(Class::class.java)
                    )
                } else {
                    // On a cache hit the stored member is cast to Method directly, and the load
                    // call is skipped.
                    cached
                }) as Method
            ).invoke(null, *args) as Log4KeysLogger
        } catch (e: Throwable) {
            // Reflective invoke wraps the target's exception, so the cause is rethrown when
            // present and callers see the factory's own exception rather than the wrapper.
            throw e.cause ?: e
        }
    }

    /**
     * Attempts every entry until one fails, then reports success for the migrated names. The
     * result is a CallbackResult when a callback was given and a SecureKeyProvider otherwise.
     * Example: with entries A (SUCCEEDED) and B (SKIPPED), the collector gets one success event
     * holding [A], and the result depends only on whether callback is null.
     */
    override fun dispatch(): CommandResult {
        // The debug line is the entry count followed by a decoded suffix; with three entries the
        // prefix is the text "3".
        val countPrefix = entries.size.toString()
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val countText = arrayOfNulls<Any>(1)
        // decodeString returns nothing and puts its text in countText[0], which is read and cast
        // right after.
        decodeString(
            "", "\u0000\u0000\u0000\u0000", "",
            View.MeasureSpec.getMode(0) + 103576909,
            ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 63556).toChar(),
            countText
        )
        // intern returns the canonical pooled instance of the decoded text, so the same suffix is
        // shared across calls.
        logger.debug(countPrefix + (countText[0] as String).intern())

        // Collects entry names in the order their migration succeeded; the same list is passed to
        // reportFailure so a failure event can carry the names migrated before it.
        val appIds = ArrayList<String>()
        // Entries are processed strictly in list order, and each migrate call finishes before the
        // next entry is logged.
        for (entry in entries) {
            val complexToFloat = TypedValue.complexToFloat(0)
            val entryText = arrayOfNulls<Any>(1)
            // Builds the per-entry debug prefix; the entry's name is appended to it on the next
            // line.
            decodeLongString(
                TextUtils.lastIndexOf("", '0', 0, 0) + 37,
                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                TextUtils.lastIndexOf("", '0') + 20,
                entryText
            )
            // SessionBridge.nameOf gives the name that is logged here and stored in appIds or in
            // failure reports.
            logger.debug((entryText[0] as String).intern() + SessionBridge.nameOf(entry))
            // Only ApiException from migrate is caught and turned into a reported failure; any
            // other exception leaves dispatch unchanged, with no failure event sent.
            try {
                // Each result of migrate selects one branch: SKIPPED only logs, SUCCEEDED records
                // the name, and FAILED ends the whole dispatch through reportFailure.
                when (entry.migrate()) {
                    // A skipped entry is neither added to appIds nor reported, so it appears in
                    // neither the success nor the failure event.
                    KeyProvider.ProvisionResult.SKIPPED -> {
                        val skippedText = arrayOfNulls<Any>(1)
                        decodeLongString(
                            54 - TextUtils.indexOf("", '0'),
                            (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                            (ViewConfiguration.getTouchSlop() shr 8) + 19,
                            skippedText
                        )
                        logger.debug((skippedText[0] as String).intern() + SessionBridge.nameOf(entry))
                    }
                    // Duplicate names are kept as they are; two succeeding entries with the same
                    // name give two list items.
                    KeyProvider.ProvisionResult.SUCCEEDED -> {
                        appIds.add(SessionBridge.nameOf(entry))
                    }
                    // reportFailure returns Nothing, so after this call no later entry is
                    // attempted and no success event is sent for the names already collected.
                    KeyProvider.ProvisionResult.FAILED -> {
                        reportFailure(appIds, SessionBridge.nameOf(entry), null)
                    }
                    else -> {
                        // Any other result changes only the shared flow counters and moves on to
                        // the next entry.
                        flowCounterA = (flowCounterB + 113) % 128
                    }
                }
            } catch (e: ApiException) {
                // The caught exception becomes the cause of the MigrationException that
                // reportFailure throws.
                reportFailure(appIds, SessionBridge.nameOf(entry), e)
            }
        }

        // A success event is sent only when at least one entry succeeded; an empty list or an
        // all-skipped run sends nothing.
        if (appIds.isNotEmpty()) {
            var counter = flowCounterB
            val step = counter + 53
            flowCounterA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            // The property is copied to a local so Kotlin can smart-cast it from the nullable
            // type.
            val listener = this.listener
            if (listener != null) {
                // One event carries every succeeded name at once, not one event per entry.
                listener.report(MigrationSucceededEvent(appIds))
            } else {
                counter += 35
                flowCounterA = counter % 128
            }
        }

        // The result type depends only on whether a callback was supplied, not on how many entries
        // migrated.
        return if (callback != null) CallbackResult(callback) else SecureKeyProvider()
    }

    /**
     * Logs the failing name, sends a failure event when a collector exists, then throws a
     * MigrationException. The exception carries cause when one is given and no cause otherwise.
     * Example: after A succeeded and B failed, the event holds appIds [A], failedAppId B and the
     * reporter's current time.
     */
    private fun reportFailure(appIds: List<String>, failedAppId: String, cause: ApiException?): Nothing {
        val elapsedCpuTime = Process.getElapsedCpuTime()
        val prefixText = arrayOfNulls<Any>(1)
        // The prefix and suffix of the error line are decoded separately, and failedAppId is
        // placed between them.
        decodeString(
            "", "\u0000\u0000\u0000\u0000", "",
            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1,
            ExpandableListView.getPackedPositionGroup(0L).toChar(),
            prefixText
        )
        // The prefix is interned before the suffix is decoded, so the two decodes run one after
        // the other and each updates the shared decoder counters in turn.
        val prefix = (prefixText[0] as String).intern()
        val suffixText = arrayOfNulls<Any>(1)
        decodeString(
            "", "\u0000\u0000\u0000\u0000", "",
            550616545 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
            suffixText
        )
        // Logged at error level before any event or exception, so the failure is recorded even if
        // the collector's report throws.
        logger.error(prefix + failedAppId + (suffixText[0] as String).intern())
        // Local copy for smart-casting the nullable collector.
        val listener = this.listener
        if (listener != null) {
            // reporter.now() is read only when a collector exists, so the clock is not queried
            // when statistics are off.
            listener.report(MigrationFailedEvent(appIds, failedAppId, reporter.now()))
            flowCounterA = (flowCounterB + 39) % 128
        }
        // The two throw paths differ only in whether the ApiException is attached as the cause;
        // both messages end with the failing name.
        if (cause != null) {
            val messageText = arrayOfNulls<Any>(1)
            decodeLongString(
                -1 - ImageFormat.getBitsPerPixel(0),
                (Process.myPid() shr 22).toChar(),
                36 - View.resolveSizeAndState(0, 0, 0),
                messageText
            )
            // Thrown with the original ApiException attached, so its stack trace stays reachable
            // from the MigrationException.
            throw MigrationException((messageText[0] as String).intern() + failedAppId, cause)
        }
        val messageText = arrayOfNulls<Any>(1)
        decodeLongString(
            MotionEvent.axisFromString("") + 1,
            View.getDefaultSize(0, 0).toChar(),
            35 - TextUtils.lastIndexOf("", '0'),
            messageText
        )
        // Reached for a FAILED result, where no exception exists to attach.
        throw MigrationException((messageText[0] as String).intern() + failedAppId)
    }

    /**
     * Holds the decoder tables and counters that every EventDispatcher shares. They are mutable
     * and set once in the init block below, so their values depend on the order of calls across
     * all instances.
     */
    companion object {
        /**
         * Byte table read by decodeName; each byte after the first output byte is added to a
         * running value.
         */
        private var nameTable: ByteArray? = null
        private var nameTableSeed = 0
        /**
         * Byte table read by decodeMethodName, where each entry is subtracted from the running
         * value.
         */
        private var methodNameTable: ByteArray? = null
        private var methodNameSeed = 0
        /**
         * Counters updated modulo 128 by the decoders; their parity picks a branch in decodeString
         * and decodeLongString.
         */
        private var decodeCounterA = 0
        private var decodeCounterB = 0
        /**
         * Counters updated modulo 128 by dispatch, reportFailure and verifyEnvironment; in
         * dispatch their parity is tested before the success event is sent.
         */
        private var flowCounterA = 0
        private var flowCounterB = 0
        /**
         * The three cipherKey fields are each folded with the same long constant in decodeString
         * to form the value every output char is xored with.
         */
        private var cipherKeyLong = 0L
        private var cipherKeyInt = 0
        private var cipherKeyChar = '\u0000'
        /**
         * Source chars for decodeLongString, indexed from its offset argument and the current
         * position.
         */
        private var cipherTable: CharArray = charArrayOf()
        /**
         * Passed as the seed argument to the reflective call that turns each table char into a
         * long in decodeLongString.
         */
        private var cipherSeed = 0L

        /**
         * Runs once when the companion is first used, before any decoder can read the tables,
         * seeds or counters.
         */
        init {
            methodNameSeed = 0
            // Fills methodNameTable and methodNameSeed; decodeString later reads both of them.
            initMethodNameTable()
            decodeCounterA = 0
            decodeCounterB = 1
            // Fills nameTable and nameTableSeed, which decodeName reads.
            initNameTable()
            flowCounterA = 0
            flowCounterB = 1
            cipherKeyLong = 174782361367089599L
            cipherKeyInt = -1303768641
            cipherKeyChar = '\u4d8e'
            cipherTable = charArrayOf()
            cipherSeed = -8001659664113196307L
        }

        /**
         * Public and static, so calling it again resets the name table and seed that decodeName
         * depends on.
         */
        @JvmStatic
        fun initNameTable() {
            nameTable = byteArrayOf()
            nameTableSeed = 169
        }

        /**
         * Public and static, so calling it again resets the method-name table and seed used by
         * decodeMethodName and decodeString.
         */
        @JvmStatic
        fun initMethodNameTable() {
            methodNameTable = byteArrayOf()
            methodNameSeed = 15
        }

        /** Builds a reflective member name from the method name table. */
        private fun decodeMethodName(offset: Int, length: Short, start: Byte): String {
            // Output holds length * 3 + 1 bytes; length 0 gives a single byte, length 2 gives
            // seven.
            val size = length * 3 + 1
            // Starting table position; start 0 gives index 4, start 1 gives index 0.
            var index = 4 - start * 4
            // The first output byte is 120 - offset, and each later byte is the previous one minus
            // the next table byte.
            var value = 120 - offset
            val table = methodNameTable
            val bytes = ByteArray(size)
            var position = 0
            // When the table is null the first byte is lowered by the output size and the read
            // position moves one step.
            if (table == null) {
                value += -size
                index++
            }
            while (true) {
                // toByte keeps the low eight bits, so a running value outside the byte range
                // wraps.
                bytes[position] = value.toByte()
                // The size is checked before the next table read, so a one-byte result returns
                // without touching the table.
                if (++position == size) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // Each step subtracts the table byte at the current index and then advances it, so
                // the table is read forward one byte per output byte.
                value += -table!![index]
                index++
            }
        }

        /** Builds a reflective member name from the name table. */
        private fun decodeName(length: Short, start: Short, offset: Byte, out: Array<Any?>) {
            // Read once into a local, so the loop below uses a single table reference for the
            // whole call.
            val table = nameTable
            // Read position before the first increment; offset 0 makes the first table byte read
            // index 4.
            var index = 3 - offset * 2
            // Index of the last output byte; the buffer is one longer, so length 0 yields exactly
            // one byte.
            val last = length * 3
            // The first output byte is 101 - start * 3; start 1 gives 98.
            var value = 101 - start * 3
            val bytes = ByteArray(last + 1)
            var position = 0
            // With a null table the first byte is raised by last instead.
            if (table == null) {
                value += last
            }
            while (true) {
                bytes[position] = value.toByte()
                // Returns as soon as the last byte is written, so the table is read only for bytes
                // after the first.
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // The index and position both move before the table byte is added, so byte n + 1
                // is byte n plus the table byte at the next index.
                index++
                position++
                value += table!![index]
            }
        }

        /** Decodes an obfuscated string with a rolling key and substitution table. */
        private fun decodeString(key: String?, table: String?, data: String?, shift: Int, mask: Char, out: Array<Any?>) {
            // The shared counter moves on every call, so two calls with identical arguments still
            // change the decoder state.
            val step = decodeCounterB + 23
            decodeCounterA = step % 128
            val dataChars: CharArray?
            if (step % 2 != 0) {
                21 / 0
                dataChars = data?.toCharArray()
            } else {
                dataChars = data?.toCharArray()
            }
            // The key, table and data texts are turned into char arrays, and a null for any of
            // them fails at the !! checks below with a NullPointerException.
            val tableChars = table?.toCharArray()
            val keyChars: CharArray?
            if (key != null) {
                val keyStep = decodeCounterB + 83
                decodeCounterA = keyStep % 128
                if (keyStep % 2 != 0) {
                    key.toCharArray()
                    throw NullPointerException()
                }
                keyChars = key.toCharArray()
                decodeCounterB = (decodeCounterA + 53) % 128
            } else {
                keyChars = null
            }
            // CharCipherState carries the loop position in index and the char produced by the
            // reflective steps in current.
            val state = CharCipherState()
            // The key and table are copied, so the caller's strings are never changed by the
            // per-char updates to keyCopy and tableCopy.
            val keyLength = keyChars!!.size
            val keyCopy = CharArray(keyLength)
            val tableLength = tableChars!!.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength)
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength)
            // Only the first key char is mixed with mask, and only the third table char is moved
            // by shift; the other chars enter the loop as given.
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift).toChar()
            val dataLength = dataChars!!.size
            val decoded = CharArray(dataLength)
            // One output char is produced per data char, in order from position 0.
            state.index = 0
            while (state.index < dataLength) {
                val first: Int
                val second: Int
                try {
                    // Two reflective calls on the state give first and second, which are read as
                    // indices into tableCopy and keyCopy below.
                    var method = ReflectionCache.lookup(-1988545390)
                    if (method == null) {
                        val c2 = Gravity.getAbsoluteGravity(0, 0).toChar()
                        val i2 = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1692
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val i3 = 21 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                        val b1 = methodNameTable!!.size.toByte()
                        val b2 = (b1 - 4).toByte()
                        method = ReflectionCache.load(
                            c2, i2, i3, -790390516, false, decodeMethodName(b1.toInt(), b2.toShort(), b2),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    // The Integer result is unboxed through the cast; any other return type would
                    // throw ClassCastException here.
                    first = (method as Method).invoke(null, state) as Int
                    var method1 = ReflectionCache.lookup(356103640)
                    if (method1 == null) {
                        val c2 = Gravity.getAbsoluteGravity(0, 0).toChar()
                        val i2 = TextUtils.lastIndexOf("", '0', 0) + 1890
                        val i3 = TextUtils.lastIndexOf("", '0', 0) + 21
                        val b1 = (methodNameSeed and 0x16).toByte()
                        val b2: Byte = 0
                        method1 = ReflectionCache.load(
                            c2, i2, i3, 1285756998, false, decodeMethodName(b1.toInt(), b2.toShort(), b2),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    // second picks both the key slot and the table slot that are overwritten at
                    // the end of this iteration.
                    second = (method1 as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key char at index mod 4 is scaled by 32718 and passed with the table char at
                // first to a state-updating call.
                val i2 = keyCopy[state.index % 4].code * 32718
                val c2 = tableCopy[first]
                val intType = Int::class.java
                // This call returns nothing used here; it works only through the state object it
                // receives.
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = c2.code
                    args[1] = i2
                    args[0] = state
                    var method = ReflectionCache.lookup(189158079)
                    if (method == null) {
                        method = ReflectionCache.load(
                            (46169 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                            532 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            KeyEvent.getDeadChar(0, 0) + 55, 1390214945, false, "",
                            arrayOf<Class<*>>(Any::class.java, intType, intType)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key char at second, scaled by the same factor, and the table char at first
                // produce the replacement table char.
                val i3 = keyCopy[second].code * 32718
                val c4 = tableCopy[first]
                // The boxed Character result is cast straight to Char and becomes the new table
                // entry.
                val charValue: Char = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = c4.code
                    args[0] = i3
                    var method = ReflectionCache.lookup(504721296)
                    if (method == null) {
                        val c5 = (46223 - TextUtils.indexOf("", '0')).toChar()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val i4 = 1124 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val i5 = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 20
                        val b1: Byte = 0
                        val b2 = b1
                        method = ReflectionCache.load(
                            c5, i4, i5, 1200603662, false, decodeMethodName(b1.toInt(), b2.toShort(), b2),
                            arrayOf<Class<*>>(intType, intType)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into tableCopy and keyCopy means later chars depend on every
                // earlier one, so the output cannot be computed for one position alone.
                tableCopy[second] = charValue
                val current = state.current
                // The state's current char becomes the new key char at second and is also the
                // value xored with the data char below.
                keyCopy[second] = current
                val position = state.index
                // The data char is xored with the current char and a constant built from the three
                // cipherKey fields; narrowing to Char keeps the low 16 bits.
                decoded[position] = (
                    (current.code xor dataChars[position].code).toLong()
                        xor (cipherKeyLong xor 0x26cf3a1b24a11bfL)
                        xor (cipherKeyInt.toLong() xor 0x26cf3a1b24a11bfL).toInt().toLong()
                        xor (cipherKeyChar.code.toLong() xor 0x26cf3a1b24a11bfL).toInt().toChar().code.toLong()
                    ).toInt().toChar()
                // Advances the loop; the reflective steps above read state.index, so it must not
                // change before this line.
                state.index = position + 1
            }
            // The result is returned through out[0] rather than as a return value, matching the
            // other decoders.
            out[0] = String(decoded)
        }

        /** Decodes an obfuscated string from the cipher table, one long value per character. */
        private fun decodeLongString(offset: Int, mask: Char, length: Int, out: Array<Any?>) {
            // Decodes in two passes: it fills one long per position, then turns each long into a
            // char. Zero length returns at once with no reflective calls.
            val state = LongCipherState()
            // One long slot per output char; only the low 16 bits of each survive the later
            // conversion.
            val values = LongArray(length)
            state.index = 0
            while (true) {
                // The loop never advances state.index itself; it relies on the reflective call at
                // the end of each branch to move it, or the loop would not end.
                val position = state.index
                // The first pass ends when every position holds a value, and the second pass then
                // builds the chars.
                if (position >= length) {
                    val chars = CharArray(length)
                    state.index = 0
                    while (true) {
                        val charPosition = state.index
                        if (charPosition >= length) {
                            val s = String(chars)
                            // The shared counter is updated only on the way out of the second
                            // pass.
                            decodeCounterB = (decodeCounterA + 35) % 128
                            out[0] = s
                            return
                        }
                        // toInt().toChar() keeps the low 16 bits of the stored long.
                        chars[charPosition] = values[charPosition].toInt().toChar()
                        // The same state-advancing call used in the first pass moves the
                        // second-pass index.
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method = ReflectionCache.lookup(-1243096413)
                            if (method == null) {
                                val c4 = Color.argb(0, 0, 0, 0).toChar()
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val i2 = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 2190
                                val i3 = Color.green(0) + 20
                                val b1: Byte = 0
                                method = ReflectionCache.load(
                                    c4, i2, i3, -327321795, false, decodeMethodName(53, b1.toShort(), b1),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // The parity of this shared counter picks how the table index is formed for this
                // position.
                val step = decodeCounterA + 97
                decodeCounterB = step % 128
                val parity = step % 2
                val intType = Int::class.java
                // Even parity reads the table at offset divided by position, while odd parity
                // reads it at offset plus position.
                if (parity == 0) {
                    // The chosen table char is widened to a long by one reflective call and then
                    // combined with its position, cipherSeed and mask by another.
                    val tableChar = cipherTable[offset / position]
                    val charCode: Long = try {
                        val args = arrayOf<Any?>(tableChar.code)
                        var method = ReflectionCache.lookup(-664509302)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val c5 = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar()
                            val i4 = Drawable.resolveOpacity(0, 0) + 1345
                            val i5 = (KeyEvent.getMaxKeyCode() shr 16) + 19
                            val b1: Byte = 0
                            method = ReflectionCache.load(
                                c5, i4, i5, -2114008812, false, decodeMethodName(54, b1.toShort(), b1),
                                arrayOf<Class<*>>(intType)
                            )
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The position is passed as a long, and the mask as its char code.
                    val index = position.toLong()
                    val seed = cipherSeed
                    // The four-argument call yields the stored long for this position; its
                    // parameter types are long, long, long, int, in that order.
                    val longValue: Long = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = mask.code
                        args[2] = seed
                        args[1] = index
                        args[0] = charCode
                        var method = ReflectionCache.lookup(2033785773)
                        if (method == null) {
                            val c5 = (View.resolveSizeAndState(0, 0, 0) + 50032).toChar()
                            val i4 = ((Process.getThreadPriority(0) + 20) shr 6) + 964
                            val i5 = 17 - TextUtils.indexOf("", "", 0, 0)
                            val longType = Long::class.java
                            val types = arrayOf<Class<*>>(longType, longType, longType, intType)
                            method = ReflectionCache.load(c5, i4, i5, 547599923, false, "", types)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Each position's long is written once, before the state is advanced.
                    values[position] = longValue
                    // Passes the state as both arguments; this is the call the loop depends on to
                    // advance the index.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.lookup(-1243096413)
                        if (method == null) {
                            val c5 = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                            val i4 = 2191 - KeyEvent.getDeadChar(0, 0)
                            val i5 = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 20
                            val b1: Byte = 0
                            method = ReflectionCache.load(
                                c5, i4, i5, -327321795, false, decodeMethodName(53, b1.toShort(), b1),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    // Odd-parity branch; apart from the table index and the ReflectionCache.load
                    // arguments it repeats the even branch.
                    val tableChar = cipherTable[offset + position]
                    val charCode: Long = try {
                        val args = arrayOf<Any?>(tableChar.code)
                        var method = ReflectionCache.lookup(-664509302)
                        if (method == null) {
                            val c5 = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                            val i4 = KeyEvent.getDeadChar(0, 0) + 1345
                            val i5 = 19 - View.resolveSizeAndState(0, 0, 0)
                            val b1: Byte = 0
                            method = ReflectionCache.load(
                                c5, i4, i5, -2114008812, false, decodeMethodName(54, b1.toShort(), b1),
                                arrayOf<Class<*>>(intType)
                            )
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Same combination of char code, position, seed and mask as the even branch,
                    // so both branches store values the same way.
                    val index = position.toLong()
                    val seed = cipherSeed
                    val longValue: Long = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = mask.code
                        args[2] = seed
                        args[1] = index
                        args[0] = charCode
                        var method = ReflectionCache.lookup(2033785773)
                        if (method == null) {
                            val c5 = (View.resolveSize(0, 0) + 50032).toChar()
                            val i4 = 964 - (ViewConfiguration.getEdgeSlop() shr 16)
                            val i5 = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 17
                            val longType = Long::class.java
                            val types = arrayOf<Class<*>>(longType, longType, longType, intType)
                            method = ReflectionCache.load(c5, i4, i5, 547599923, false, "", types)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Stored at the same position the table char was chosen for.
                    values[position] = longValue
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.lookup(-1243096413)
                        if (method == null) {
                            val c5 = KeyEvent.getDeadChar(0, 0).toChar()
                            val i4 = View.resolveSize(0, 0) + 2191
                            val i5 = 20 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                            val b1: Byte = 0
                            method = ReflectionCache.load(
                                c5, i4, i5, -327321795, false, decodeMethodName(53, b1.toShort(), b1),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
        }

        /**
         * Inspects the runtime environment of [context] and returns a four-slot result:
         * a mixed code, null, the given value and the value adjusted by the checks.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun verifyEnvironment(context: Context?, value: Int, flags: Int, seed: Int): Array<Any?> {
            // A null context skips every check: slots 2 and 3 both hold value, and slot 0 gets a
            // code mixed from the CPU time.
            if (context == null) {
                val result = arrayOfNulls<Any>(4)
                result[0] = IntArray(1)
                val expected = IntArray(1)
                result[2] = expected
                val actual = IntArray(1)
                result[3] = actual
                expected[0] = value
                actual[0] = value
                result[1] = null
                // Only the low 32 bits of the CPU time are used.
                val cpuTime = Process.getElapsedCpuTime().toInt()
                val y = a_2.y(
                    (cpuTime or 0xefda7f63.toInt()).inv() or 0x4080d40, 446,
                    ((cpuTime.inv() or 0xc7487f43.toInt()).inv() or 0x28920020) * 446 - 516163244, -1369688128, seed
                )
                // Three xorshift steps by 13, 17 and 5 scramble the mixed value before it is
                // stored as the code; every return path uses this same scramble.
                val shifted = y xor (y shl 13)
                val shifted1 = shifted xor (shifted ushr 17)
                (result[0] as IntArray)[0] = shifted1 xor (shifted1 shl 5)
                return result
            }
            val info: Any?
            try {
                val i3 = TextUtils.indexOf("", '0', 0) + 1979945444
                val c1 = View.MeasureSpec.getMode(0).toChar()
                val classText = arrayOfNulls<Any>(1)
                decodeString("", "\u0000\u0000\u0000\u0000", "", i3, c1, classText)
                // Class.forName throws when the name does not resolve, and the catch below passes
                // that on to the caller.
                val type = Class.forName((classText[0] as String).intern())
                val deadChar = KeyEvent.getDeadChar(0, 0)
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val c3 = (9143 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar()
                val methodText = arrayOfNulls<Any>(1)
                decodeString("", "\u0000\u0000\u0000\u0000", "", deadChar, c3, methodText)
                // getMethod finds only public methods, including inherited ones, with no
                // parameters.
                info = type.getMethod((methodText[0] as String).intern()).invoke(context)
            } catch (e: Throwable) {
                // Failures are not turned into a result array; the unwrapped cause propagates to
                // the caller.
                throw e.cause ?: e
            }
            // Loads a second class and a field name, and a_2.i reads them from info; bit value 2
            // of its result decides the next branch.
            val elapsedCpuTime = Process.getElapsedCpuTime()
            val i3 = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 73
            val c1 = (Color.alpha(0) + 54098).toChar()
            val i4 = Gravity.getAbsoluteGravity(0, 0) + 34
            val infoClassText = arrayOfNulls<Any>(1)
            decodeLongString(i3, c1, i4, infoClassText)
            val infoClass = Class.forName((infoClassText[0] as String).intern())
            val i5 = 108 - (ViewConfiguration.getScrollBarSize() shr 8)
            val c3 = View.MeasureSpec.getSize(0).toChar()
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val i6 = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 4
            val fieldText = arrayOfNulls<Any>(1)
            decodeLongString(i5, c3, i6, fieldText)
            val result: Array<Any?>
            // When that bit is set, slot 3 gets value xor 1, so it no longer equals slot 2.
            if ((if ((a_2.i(info, infoClass, fieldText[0] as String) and 2) != 0) 1 else 0) != 0) {
                result = arrayOfNulls(4)
                val code = IntArray(1)
                result[0] = code
                val expected = IntArray(1)
                result[2] = expected
                val actual = IntArray(1)
                result[3] = actual
                expected[0] = value
                // Example: value 6 gives 7 here, and the check at the end of the branch then
                // returns early.
                actual[0] = value xor 1
                result[1] = null
                // The code is mixed from value and seed, so it differs with the input even though
                // slot 1 is always null.
                val y = a_2.y(
                    (0xa4ed8229.toInt() or value.inv()).inv() or 0x512d6d90, 398,
                    ((0xa4ed8229.toInt() or value).inv() or 0x512d6d90) * 398 + 1408996744, 16, seed
                )
                val shifted = y xor (y shl 13)
                val shifted1 = shifted xor (shifted ushr 17)
                code[0] = shifted1 xor (shifted1 shl 5)
                // Only the shared flow counter is changed; nothing else outside the array is
                // written.
                flowCounterB = (flowCounterA + 45) % 128
            } else {
                // Bit clear: slots 2 and 3 both hold value, and the code is mixed by
                // ComposeAndStringHelpers.mix instead of a_2.y.
                result = arrayOfNulls(4)
                val code = IntArray(1)
                result[0] = code
                val expected = IntArray(1)
                result[2] = expected
                val actual = IntArray(1)
                result[3] = actual
                expected[0] = value
                actual[0] = value
                result[1] = null
                val inverted = value.inv()
                // The mix input comes only from value and constants, not from the CPU time or the
                // uid.
                val mixed = ComposeAndStringHelpers.mix(
                    (inverted or 0xb8b17aa8.toInt()).inv() or 0x1e0308c5, 217,
                    (0x6020045 or (0xe1fcf73a.toInt() or value).inv()) * 217
                        + (((0xe1fcf73a.toInt() or inverted).inv() or (0xb8b17aa8.toInt() or value).inv()) * 217 + 312322403),
                    seed
                )
                val shifted = mixed xor (mixed shl 13)
                val shifted1 = shifted xor (shifted ushr 17)
                code[0] = shifted1 xor (shifted1 shl 5)
            }
            // Any array whose slot 3 already differs from value is returned at once, skipping the
            // later checks.
            if ((result[3] as IntArray)[0] != value) {
                flowCounterA = (flowCounterB + 85) % 128
                return result
            }
            // Reads a static Set through a reflective no-argument method and tests whether it
            // holds a reflectively read static field value.
            val set: Set<Any?>
            try {
                var method = ReflectionCache.lookup(-1633822164)
                if (method == null) {
                    val c4 = (Gravity.getAbsoluteGravity(0, 0) + 6437).toChar()
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val i7 = 1811 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                    val i8 = 18 - MotionEvent.axisFromString("")
                    val b1: Byte = 0
                    val b2 = b1
                    val nameText = arrayOfNulls<Any>(1)
                    decodeName(b1.toShort(), b2.toShort(), b2, nameText)
                    method = ReflectionCache.load(c4, i7, i8, -955811918, false, nameText[0] as String, arrayOf<Class<*>>())
                }
                // The unchecked cast assumes the method returns a Set; any other type throws
                // ClassCastException, which the catch rethrows.
                set = (method as Method).invoke(null) as Set<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Field.get(null) reads a static field, so the loaded field must be static.
            var field = ReflectionCache.lookup(1855523281)
            if (field == null) {
                val c4 = (6437 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                val i7 = 1811 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                val i8 = TextUtils.indexOf("", '0') + 20
                val b1: Byte = 0
                val b2 = b1
                val nameText = arrayOfNulls<Any>(1)
                decodeName(b1.toShort(), b2.toShort(), b2, nameText)
                field = ReflectionCache.load(c4, i7, i8, 922985551, false, nameText[0] as String, null)
            }
            // The result of this membership test does not change the returned array on its own.
            if (!set.contains((field as Field).get(null))) {
                var otherField = ReflectionCache.lookup(1852752718)
                if (otherField == null) {
                    val c4 = (ExpandableListView.getPackedPositionGroup(0L) + 6437).toChar()
                    val i7 = (ViewConfiguration.getTouchSlop() shr 8) + 1811
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val i8 = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 18
                    val b1: Byte = 0
                    val b2 = (b1 + 1).toByte()
                    val nameText = arrayOfNulls<Any>(1)
                    decodeName(b1.toShort(), b2.toShort(), (b2 - 1).toByte(), nameText)
                    otherField = ReflectionCache.load(c4, i7, i8, 938766032, false, nameText[0] as String, null)
                }
                set.contains((otherField as Field).get(null))
            }
            // The last check runs only when the 0x20 bit of flags is clear; flags 0x21 skips it,
            // while flags 0x01 runs it.
            if ((flags and 0x20) == 0) {
                // The parity of the shared counter picks the SDK threshold below, so the same
                // device can take either branch from call to call.
                val step = flowCounterB + 109
                flowCounterA = step % 128
                val parity = step % 2
                val equals: Boolean = run check@{
                    val property: String = try {
                        // At or below the threshold, the check result is only whether a
                        // reflectively looked-up value equals a decoded text, and the arithmetic
                        // further down is skipped.
                        if (if (parity != 0) Build.VERSION.SDK_INT <= 50 else Build.VERSION.SDK_INT <= 33) {
                            val i9 = View.getDefaultSize(0, 0) + 307803264
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val c4 = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 62553).toChar()
                            val keyText = arrayOfNulls<Any>(1)
                            decodeString("", "\u0000\u0000\u0000\u0000", "", i9, c4, keyText)
                            val key = (keyText[0] as String).intern()
                            // The decoded key is passed to a reflective static method that takes
                            // one String.
                            val found: Any? = try {
                                val args = arrayOf<Any?>(key)
                                var method = ReflectionCache.lookup(-915481946)
                                if (method == null) {
                                    val c5 = (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar()
                                    val elapsedCpuTime1 = Process.getElapsedCpuTime()
                                    val i10 = (if (elapsedCpuTime1 < 0L) -1 else if (elapsedCpuTime1 == 0L) 0 else 1) + 2250
                                    val i11 = KeyEvent.keyCodeFromString("") + 19
                                    val b1: Byte = 0
                                    val b2 = b1
                                    val nameText = arrayOfNulls<Any>(1)
                                    decodeName(b1.toShort(), b2.toShort(), b2, nameText)
                                    method = ReflectionCache.load(
                                        c5, i10, i11, -1863026888, false, nameText[0] as String,
                                        arrayOf<Class<*>>(String::class.java)
                                    )
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val i10 = 141 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val c5 = (43813
                                - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar()
                            val i11 = 1 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                            val expectedText = arrayOfNulls<Any>(1)
                            decodeLongString(i10, c5, i11, expectedText)
                            // A null from the lookup throws here; the enclosing catch turns it
                            // into a false check.
                            return@check found!! == (expectedText[0] as String).intern()
                        }
                        // Above the threshold, a decoded text is used as the property name for the
                        // numeric lookup below.
                        val i9 = (KeyEvent.getMaxKeyCode() shr 16) + 113
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val c4 = ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                            + 25552).toChar()
                        val i10 = (ViewConfiguration.getWindowTouchSlop() shr 8) + 28
                        val keyText = arrayOfNulls<Any>(1)
                        decodeLongString(i9, c4, i10, keyText)
                        (keyText[0] as String).intern()
                    } catch (e: Exception) {
                        // Any exception while getting the property name counts as the check not
                        // tripping.
                        return@check false
                    }
                    // The property name goes to a reflective method returning a long; any failure
                    // again makes the check false.
                    val longValue: Long = try {
                        try {
                            val args = arrayOf<Any?>(property)
                            var method = ReflectionCache.lookup(511811117)
                            if (method == null) {
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val c4 = (3140
                                    - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar()
                                val i9 = 2122 - AndroidCharacter.getMirror('0').code
                                val i10 = 20 - Color.alpha(0)
                                val b1: Byte = 0
                                val b2 = (b1 + 1).toByte()
                                val nameText = arrayOfNulls<Any>(1)
                                decodeName(b1.toShort(), b2.toShort(), (b2 - 1).toByte(), nameText)
                                method = ReflectionCache.load(
                                    c4, i9, i10, 1192965043, false, nameText[0] as String,
                                    arrayOf<Class<*>>(String::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } catch (e: Exception) {
                        return@check false
                    }
                    // The long from that lookup and value are combined with constants; only the
                    // high 32 bits and the low 32 bits of the result are used.
                    val l1: Long
                    val high: Int
                    val totalMemory: Long
                    try {
                        val l2 = -723011992L
                        val l3 = 959L
                        val l4 = -1L
                        val l5 = longValue xor l4
                        val l6 = value.toLong()
                        val l7 = l6 xor l4
                        l1 = l3 * (((l5 or l6) xor l4) or (l4 xor (l7 or l2))) + (-959 * l5
                            + ((((l5 or l7) xor l4) or ((l2 or l6) xor l4)) * l3 + (-1917 * longValue + 960 * l2))) +
                            1325173716
                        high = (l1 shr 32).toInt()
                        // The JVM's current total memory feeds the mix below, so the mask can vary
                        // between calls.
                        totalMemory = Runtime.getRuntime().totalMemory()
                    } catch (e: Exception) {
                        return@check false
                    }
                    val memory = totalMemory.toInt()
                    // The high half of the combined value, masked by the mixed memory value, is
                    // combined with the low half, and the check trips only when the result is
                    // exactly 1.
                    val masked = high and ComposeAndStringHelpers.mix(
                        (memory or 0xfaf7ffff.toInt()).inv() or 0x40420194, 446,
                        ((memory.inv() or 0x72c7d5f4).inv() or 0x88302a0b.toInt()) * 446 + 384374654, 1139359530
                    )
                    val inverted = value.inv()
                    (masked or (l1.toInt() and (((inverted or 0x12b1d742).inv() or 0x2b05642) * 564
                        + ((0xbfb7d7da.toInt() or value).inv() * 1128
                        + ((((0x42f87e67 or inverted).inv() or 0x12b1d742) or (0xbd078198.toInt() or value).inv()) * -564
                        + 1319988433))))) == 1
                }
                // equals true gives 47, which is not 90, so a tripped check returns the flagged
                // array.
                if ((if (equals) 47 else 90) != 90) {
                    val flagged = arrayOfNulls<Any>(4)
                    flagged[0] = IntArray(1)
                    val expected = IntArray(1)
                    flagged[2] = expected
                    val actual = IntArray(1)
                    flagged[3] = actual
                    expected[0] = value
                    // slot 3 becomes value xor 0xa; example: value 5 gives 15.
                    actual[0] = value xor 0xa
                    flagged[1] = null
                    // The flagged code is mixed from the process uid, so it is not derived from
                    // value.
                    val myUid = Process.myUid()
                    val invertedUid = myUid.inv()
                    val y = a_2.y(
                        (myUid or 0xc38be670.toInt()).inv() or 0x2854108d or (invertedUid or 0x3cfd7d8f).inv(), 521,
                        (0x28dd748d or myUid) * 521 + (((invertedUid or 0x28dd748d).inv() or 0x3c74198f) * -1042 + 1122459438),
                        16, seed
                    )
                    // Same xorshift scramble as on the other return paths.
                    val shifted = y xor (y shl 13)
                    val shifted1 = shifted xor (shifted ushr 17)
                    (flagged[0] as IntArray)[0] = shifted1 xor (shifted1 shl 5)
                    flowCounterB = (flowCounterA + 31) % 128
                    return flagged
                }
            }
            // Reached when no check tripped: slots 2 and 3 both hold value.
            val passed = arrayOfNulls<Any>(4)
            val code = IntArray(1)
            passed[0] = code
            val expected = IntArray(1)
            passed[2] = expected
            val actual = IntArray(1)
            passed[3] = actual
            expected[0] = value
            actual[0] = value
            passed[1] = null
            // The code for this path is mixed from value and seed, with its own constants.
            val mixed = ComposeAndStringHelpers.mix(
                (value or 0x9e7f85f9.toInt()).inv() or 0x1801006, 116,
                (0x3d11416 or value) * 116 + ((value.inv() or 0x63d17e16).inv() * -116 + 2086480236), seed
            )
            val shifted = mixed xor (mixed shl 13)
            val shifted1 = shifted xor (shifted ushr 17)
            code[0] = shifted1 xor (shifted1 shl 5)
            // The caller gets slot 0 as the scrambled code, slot 1 as null, and slots 2 and 3 as
            // the expected and actual values.
            return passed
        }
    }
}
