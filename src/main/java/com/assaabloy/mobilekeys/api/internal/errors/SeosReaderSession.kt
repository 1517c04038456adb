/*
 * Adapts a Mobile Keys reader session to the BLE Transport and TransportProvider interfaces, so
 * that command APDUs arriving on a communication channel are handled by the local reader session.
 * exchange and exchangeCommand parse each incoming APDU. SELECT commands are checked and answered
 * locally, and every other command is passed to the reader session. The reply comes back as an
 * ApduResponse, and reader-session statistics are recorded along the way. Opening the session goes
 * through the static dispatch router, which also serves the MTU query; closing shuts the reader
 * session and schedules a readback. A companion object holds shared counters and decoders that
 * rebuild log texts and reflective method names at runtime.
 */
package com.assaabloy.mobilekeys.api.internal.errors

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.assaabloy.mobilekeys.api.MobileKeys
import com.assaabloy.mobilekeys.api.MobileKeysApiAdditionalErrorCode
import com.assaabloy.mobilekeys.api.MobileKeysException
import com.assaabloy.mobilekeys.api.ble.connection.ChannelException
import com.assaabloy.mobilekeys.api.ble.connection.Transport
import com.assaabloy.mobilekeys.api.ble.connection.TransportProvider
import com.assaabloy.mobilekeys.api.filelogger.Log4KeysLogger
import com.assaabloy.mobilekeys.api.internal.ErrorSink
import com.assaabloy.mobilekeys.api.internal.ReflectionCache
import com.assaabloy.mobilekeys.api.internal.StatisticsProvider
import com.assaabloy.mobilekeys.api.internal.reflect.c
import com.assaabloy.mobilekeys.api.internal.statistics.ErrorStatistic
import com.assaabloy.mobilekeys.api.internal.statistics.ReaderSessionEvent
import com.assaabloy.mobilekeys.api.internal.statistics.StatisticsCollector
import com.assaabloy.mobilekeys.api.internal.statistics.StatisticsEntry
import com.assaabloy.mobilekeys.api.internal.statistics.StatisticsEvent
import com.assaabloy.mobilekeys.api.internal.util.AidUtils
import com.assaabloy.mobilekeys.api.session.ReaderSession
import com.assaabloy.mobilekeys.api.session.SessionBase
import com.assaabloy.mobilekeys.common.tools.HexUtils
import com.assaabloy.mobilekeys.communication.CommunicationChannel
import com.assaabloy.seos.access.apdu.ApduResult
import com.assaabloy.seos.access.apdu.SeosApduFactory
import com.assaabloy.seos.access.apdu.StatusWord
import com.assaabloy.seos.access.domain.PrivacyKeysetFlags
import com.assaabloy.seos.access.util.SeosConstants
import com.assaabloy.seos.response.ResponseParser
import com.c.codec.CountHolder
import com.c.codec.LengthHolder
import java.io.Closeable
import java.lang.reflect.Method

/**
 * An instance keeps one bound channel and at most one open reader session. getTransport hands out
 * a fresh instance built from the same mobileKeys and errorSink, not this one.
 */
class SeosReaderSession(
    private val mobileKeys: MobileKeys,
    private val errorSink: ErrorSink
) : TransportProvider, Transport, Closeable {

    /**
     * Set by bind. readResponse returns null early while it is still null.
     */
    private var channel: CommunicationChannel? = null
    /**
     * Assigned only by openSession after mobileKeys.openReaderSession() succeeds. Until then,
     * isOpen reports false and exchangeCommand throws.
     */
    private var readerSession: ReaderSession? = null
    /**
     * Becomes true only once a reader session has been opened successfully. openSession then
     * returns without reopening, and isReadable requires it.
     */
    private var opened: Boolean = false
    /**
     * The logger comes from a static method found through ReflectionCache, invoked with this class
     * as its only argument. The key is used to fetch a cached Method first, and the Method is
     * loaded only on a cache miss.
     */
    private val logger: Log4KeysLogger = try {
        val cached = ReflectionCache.lookup(269471670)
        ((cached ?: ReflectionCache.load(
            (61547 - MotionEvent.axisFromString("")).toChar(),
            View.MeasureSpec.getSize(0) + 745,
            MotionEvent.axisFromString("") + 44,
            1234526760,
            false,
            "",
            arrayOf<Class<*>>(Class::class.java)
        )) as Method).invoke(null, SeosReaderSession::class.java) as Log4KeysLogger
    } catch (e: Throwable) {
        // Reflection wraps failures in InvocationTargetException, so the underlying cause is
        // rethrown when there is one. Callers then see the original exception type.
        throw e.cause ?: e
    }
    /**
     * Parses raw command bytes into an either-style result, which is right on success and left
     * with the parse error otherwise.
     */
    private val seosSession = ResponseParser()

    override val isOpen: Boolean
        get() {
            var counter = (branchState + 105) % 128
            branchStep = counter
            // Open state is taken entirely from the reader session's own isSessionOpen flag.
            // close() does not clear readerSession, so after a close this reflects the closed
            // session's state.
            val session: SessionBase? = readerSession
            if (session != null) {
                return session.isSessionOpen
            }
            counter += 7
            branchState = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }

    override val isReadable: Boolean
        get() {
            val counter = branchStep + 47
            branchState = counter % 128
            if (counter % 2 != 0) {
                isOpen
                throw NullPointerException()
            }
            // Readable requires both a live session (isOpen) and a successful open through
            // openSession (opened).
            if (!isOpen || !opened) {
                branchState = (branchStep + 41) % 128
                return false
            }
            return true
        }

    override val isWritable: Boolean
        get() {
            // Writable is true only when the session is an instance of the class whose name
            // decodeLookupName builds, and that object's isBidirectional flag is set.
            val session = readerSession
            val lookupByte = (lookupData!![37] - 1).toByte()
            val lookupArgs = arrayOfNulls<Any>(1)
            decodeLookupName(lookupByte, lookupByte.toInt(), lookupByte.toShort(), lookupArgs)
            // The class is resolved by name at runtime with Class.forName. A session of any other
            // type gives false rather than a ClassCastException.
            val bidirectionalSession: c? = if (Class.forName(lookupArgs[0] as String).isInstance(session)) {
                session as c
            } else {
                null
            }
            if (bidirectionalSession != null) {
                if (bidirectionalSession.isBidirectional) {
                    branchState = (branchStep + 113) % 128
                    return true
                }
                return false
            }
            branchState = (branchStep + 13) % 128
            return false
        }

    @Throws(StatusWordException::class)
    fun exchangeCommand(commandAPDU: ByteArray): ApduResponse {
        val incomingArgs = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), "", false, incomingArgs)
        // Logs the incoming command as hex before any parsing, so malformed commands are still
        // traced.
        logger.debug(StringBuilder().append((incomingArgs[0] as String).intern()).append(HexUtils.toHex(commandAPDU)).toString())

        // Without an open reader session, nothing can be processed, and the else branch raises
        // StatusWordException instead of returning a response.
        val session = readerSession
        if (session != null) {
            val counter = branchState + 63
            branchStep = counter % 128
            if (counter % 2 == 0) {
                seosSession.parse(commandAPDU).isRight()
                throw NullPointerException()
            }
            // A left result means the bytes could not be parsed as a command. The left value
            // carries the parse error text appended to the statistics message.
            val result = seosSession.parse(commandAPDU)
            if (!result.isRight()) {
                val errorArgs = arrayOfNulls<Any>(1)
                decodeString(intArrayOf(), "", false, errorArgs)
                logger.error((errorArgs[0] as String).intern(), HexUtils.toHex(commandAPDU))
                val collector = (mobileKeys as StatisticsProvider).statisticsCollector()
                val messageArgs = arrayOfNulls<Any>(1)
                decodeString(intArrayOf(), "", false, messageArgs)
                // Builds the error message from a decoded prefix plus the parser's error. It is
                // recorded as an ErrorStatistic through errorSink before any reply is built.
                val message = StringBuilder().append((messageArgs[0] as String).intern()).append(result.left()).toString()
                collector.addEvent(ErrorStatistic(errorSink, IllegalArgumentException(message)))
                // Unparseable input gets a WRONG_LENGTH status word as both the data bytes and the
                // status, rather than an exception.
                val word = StatusWord.WRONG_LENGTH
                val response = ApduResponse(word.toBytes(), word)
                val next = branchStep + 25
                branchState = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                return response
            }

            val command = result.right()
            val apduResult: ApduResult
            // -92 is the signed byte 0xA4, the ISO 7816-4 SELECT instruction, so SELECT commands
            // follow this branch and everything else goes to session.process.
            if (command.instruction().toInt() == -92) {
                val data = command.data()
                // SELECT for an AID that AidUtils does not support is answered locally with
                // FILE_NOT_FOUND and never reaches the reader session.
                if (!AidUtils.isSupportedAid(data)) {
                    val warnArgs = arrayOfNulls<Any>(1)
                    decipherString("", 58 - ExpandableListView.getPackedPositionType(0L), warnArgs)
                    logger.warn((warnArgs[0] as String).intern(), HexUtils.toHex(data))
                    val word = StatusWord.FILE_NOT_FOUND
                    val response = ApduResponse(word.toBytes(), word)
                    branchStep = (branchState + 49) % 128
                    return response
                }
                // The Seos applet is selected on the session first. Only if that returns NO_ERROR
                // is the requested AID's answer produced by AidUtils.selectAid. Otherwise the
                // applet select's failing result is returned to the caller.
                val selectAidResult = session.process(SeosApduFactory.selectAidCommand(SeosConstants.seosAppletAid))
                apduResult = if (selectAidResult.status() == StatusWord.NO_ERROR) {
                    AidUtils.selectAid(data)
                } else {
                    selectAidResult
                }
            } else {
                // Non-SELECT commands are forwarded as re-serialised bytes, and the raw reply is
                // wrapped in ApduResult so that status and data can be split.
                val executeResult = session.process(command.toBytes())
                apduResult = ApduResult(executeResult)
            }

            // Statistics are recorded only for sessions that are open and whose session object
            // reports itself as bidirectional. They then get one ReaderSessionEvent and one
            // BIDIRECTIONAL_READER_SESSION counter increment per exchanged command.
            if (isOpen && isWritable) {
                statisticsProvider().addEvent(ReaderSessionEvent())
                statisticsProvider().incrementCounter(StatisticsEvent.Type.BIDIRECTIONAL_READER_SESSION)
            }

            val outgoingArgs = arrayOfNulls<Any>(1)
            decodeString(intArrayOf(), "", false, outgoingArgs)
            logger.debug(StringBuilder().append((outgoingArgs[0] as String).intern()).append(apduResult.toHexString()).toString())
            // The response carries the full result bytes as data together with the parsed status
            // word.
            return ApduResponse(apduResult.toBytes(), apduResult.status())
        } else {
            val brokenArgs = arrayOfNulls<Any>(1)
            decipherString("", (ViewConfiguration.getWindowTouchSlop() shr 8) + 21, brokenArgs)
            val message = (brokenArgs[0] as String).intern()
            // Missing session is reported as FILE_NOT_FOUND with the INVALID_SEOS_SESSION
            // additional code, which exchange converts into a ChannelException.
            throw StatusWordException(message, StatusWord.FILE_NOT_FOUND, MobileKeysApiAdditionalErrorCode.INVALID_SEOS_SESSION)
        }
    }

    override fun bind(channel: CommunicationChannel) {
        val counter = branchStep + 67
        branchState = counter % 128
        if (counter % 2 != 0) {
            this.channel = channel
            47 / 0
        } else {
            this.channel = channel
        }
        val next = branchStep + 55
        branchState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Transport entry point. It returns only the data bytes of exchangeCommand's response, and it
     * turns StatusWordException into ChannelException with the same message.
     */
    override fun exchange(commandAPDU: ByteArray): ByteArray {
        val counter = branchState + 53
        branchStep = counter % 128
        if (counter % 2 == 0) {
            try {
                exchangeCommand(commandAPDU).data
            } catch (e: StatusWordException) {
                throw ChannelException(e.message)
            }
            throw NullPointerException()
        }
        try {
            return exchangeCommand(commandAPDU).data
        } catch (e: StatusWordException) {
            throw ChannelException(e.message)
        }
    }

    /**
     * Runs the same open step as open() first, then hands the session and the bound channel to
     * c.dispatch. Whatever happens inside, the method returns null or throws.
     */
    override fun readResponse(): ByteArray? {
        try {
            // The selector pair 1321595612 and -1321595611 is the same one open() passes, so a
            // failed open surfaces here as StatusWordException and is rethrown as
            // ChannelException.
            dispatch(
                PrivacyKeysetFlags.sample(), 1321595612, PrivacyKeysetFlags.sample(), arrayOf<Any?>(this),
                PrivacyKeysetFlags.sample(), PrivacyKeysetFlags.sample(), -1321595611
            )
            val currentChannel = channel
            if (currentChannel == null) {
                branchStep = (branchState + 121) % 128
                return null
            }
            val session = readerSession
            val lookupByte = (lookupData!![37] - 1).toByte()
            val lookupArgs = arrayOfNulls<Any>(1)
            decodeLookupName(lookupByte, lookupByte.toInt(), lookupByte.toShort(), lookupArgs)
            // A session of any type other than the runtime-resolved class is only logged as a
            // warning, and no response is produced.
            if (!Class.forName(lookupArgs[0] as String).isInstance(session)) {
                val warnArgs = arrayOfNulls<Any>(1)
                decodeString(intArrayOf(), "", false, warnArgs)
                logger.warn((warnArgs[0] as String).intern())
                return null
            }
            branchState = (branchStep + 21) % 128
            // The session is passed already cast to c, alongside the non-null channel, as the
            // argument array for c.dispatch.
            val callArgs = arrayOf<Any?>(session as c, currentChannel)
            val firstSample = StatisticsEntry.Sampler.sample()
            val secondSample = StatisticsEntry.Sampler.sample()
            val thirdSample = StatisticsEntry.Sampler.sample()
            c.dispatch(2024980867, firstSample, callArgs, secondSample, StatisticsEntry.Sampler.sample(), -2024980867, thirdSample)
            return null
        } catch (e: StatusWordException) {
            throw ChannelException(e.message)
        }
    }

    override fun getTransport(): Transport {
        // Each call builds a new, unopened instance with its own null channel and session. State
        // set on this object, such as bind or open, is not carried over.
        val transport = SeosReaderSession(mobileKeys, errorSink)
        val counter = branchStep + 113
        branchState = counter % 128
        if (counter % 2 != 0) {
            35 / 0
        }
        return transport
    }

    override fun getMtu(): Int {
        // Uses the selector pair 2063213959 and -2063213959 and casts the routed result to Int.
        // When fixedMtu handles it, the value is 0.
        return dispatch(
            PrivacyKeysetFlags.sample(), 2063213959, PrivacyKeysetFlags.sample(), arrayOf<Any?>(this),
            PrivacyKeysetFlags.sample(), PrivacyKeysetFlags.sample(), -2063213959
        ) as Int
    }

    override fun close() {
        branchStep = (branchState + 87) % 128
        // Delegates all teardown to closeSession. The channel reference and the opened flag keep
        // their values.
        closeSession()
        val counter = branchState + 107
        branchStep = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
    }

    @Throws(StatusWordException::class)
    fun open() {
        // Sends this instance through dispatch with the open-session selector pair. Failures in
        // opening come back as StatusWordException from openSession.
        dispatch(
            PrivacyKeysetFlags.sample(), 1321595612, PrivacyKeysetFlags.sample(), arrayOf<Any?>(this),
            PrivacyKeysetFlags.sample(), PrivacyKeysetFlags.sample(), -1321595611
        )
    }

    /**
     * Closes the reader session if one exists, then asks mobileKeys to schedule a readback. The
     * readback is scheduled even when there was no session to close.
     */
    private fun closeSession() {
        val closingArgs = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), "", true, closingArgs)
        logger.debug((closingArgs[0] as String).intern())
        val session: SessionBase? = readerSession
        if (session != null) {
            val counter = branchState + 111
            branchStep = counter % 128
            if (counter % 2 == 0) {
                session.close()
                55 / 0
            } else {
                session.close()
            }
        }
        mobileKeys.scheduleReadback()
        branchState = (branchStep + 57) % 128
    }

    /**
     * Fetches the collector through the StatisticsProvider interface. This requires mobileKeys to
     * implement it, or the cast throws ClassCastException.
     */
    private fun statisticsProvider(): StatisticsCollector {
        val counter = branchStep + 123
        branchState = counter % 128
        val parity = counter % 2
        val collector = (mobileKeys as StatisticsProvider).statisticsCollector()
        if (parity != 0) {
            throw NullPointerException()
        }
        branchStep = (branchState + 125) % 128
        return collector
    }

    /**
     * Immutable pair of reply bytes and their status word. The fields are exposed as JVM fields
     * for Java callers.
     */
    class ApduResponse(@JvmField val data: ByteArray, @JvmField val status: StatusWord) {
        companion object {
            @JvmField
            var callCount: Int = 0
            @JvmField
            var cachedCpuTime: Int = 0

            @JvmStatic
            fun cpuTimeSample(): Int {
                // Refreshes cachedCpuTime only when callCount is a multiple of 7807838. For
                // example, call 0 samples, calls 1 through 7807837 reuse that sample, and call
                // 7807838 samples again.
                val count = callCount
                val remainder = count % 7807838
                callCount = count + 1
                if (remainder != 0) {
                    return cachedCpuTime
                }
                // getElapsedCpuTime returns a Long, which is narrowed to Int here.
                cachedCpuTime = android.os.Process.getElapsedCpuTime().toInt()
                return cachedCpuTime
            }
        }
    }

    companion object {
        /**
         * lookupData and lookupSeed feed decodeLookupName. methodNameData and methodNameSeed feed
         * decodeMethodName.
         */
        private var lookupData: ByteArray? = null
        private var lookupSeed: Int = 0
        private var methodNameData: ByteArray? = null
        private var methodNameSeed: Int = 0
        /**
         * cipherState and cipherStep are shared counters advanced modulo 128 by decodeString and
         * decipherString. branchState and branchStep are advanced the same way by the instance
         * methods. Because they live in the companion, every instance and thread updates the same
         * values.
         */
        private var cipherState: Int = 0
        private var cipherStep: Int = 0
        private var branchState: Int = 0
        private var branchStep: Int = 0
        /**
         * charTable is the source alphabet that decodeString slices from. The four round chars are
         * the key and salt inputs used by decipherString's two half-rounds.
         */
        private var charTable: CharArray? = null
        private var leftRoundKey: Char = '\u0000'
        private var leftRoundSalt: Char = '\u0000'
        private var rightRoundKey: Char = '\u0000'
        private var rightRoundSalt: Char = '\u0000'

        init {
            // Runs once, when the class is first loaded, so the tables and round keys are in place
            // before any instance's logger field or decoder call uses them.
            initMethodNameData()
            cipherState = 0
            cipherStep = 1
            initLookupData()
            branchState = 0
            branchStep = 1
            charTable = charArrayOf()
            leftRoundKey = '\u673f'
            leftRoundSalt = '\u40d3'
            rightRoundKey = '\uae8c'
            rightRoundSalt = '\u3dc1'
        }

        // Routes to the open-session or the MTU implementation depending on the selector arguments.
        @JvmStatic
        fun dispatch(first: Int, selector: Int, third: Int, args: Array<Any?>, fifth: Int, sixth: Int, counterpart: Int): Any? {
            // The selector, its counterpart and the first argument are combined by bitwise terms.
            // The result, together with the other arguments, goes to androidx.media3.common.a_2.A,
            // and that return value decides the route.
            val notSelector = selector.inv()
            val notFirst = first.inv()
            val orTerm = (notSelector or notFirst).inv() or (notSelector or counterpart).inv()
            val notCounterpart = counterpart.inv()
            val andTerm = (first or (notSelector or notCounterpart)).inv() or (selector or counterpart).inv()
            val maskTerm = notSelector or (notFirst or notCounterpart).inv()
            val mixed = androidx.media3.common.a_2.c(sixth, -1409401439, -1570926368 * fifth + (selector + counterpart + third))
            if (androidx.media3.common.a_2.A(
                    mixed, -1287520256,
                    sixth * -1948647807 + (fifth * 1126552800 + (third * 1410159841 +
                        (maskTerm * 809 + (andTerm * -809 + (orTerm * -1618 + (counterpart * 1410159032 +
                        (selector * 1410161459 + 847508490))))))),
                    -1577189376,
                    -1182662656 * mixed + (-332922880 * sixth + (1124073472 * fifth + (1797783552 * third +
                        (976596809 * maskTerm + (-976596809 * andTerm + (-1953193618 * orTerm +
                        (821186744 * counterpart + (-543990125 * selector - 657981440))))))))
                ) != 1
            ) {
                // Any result other than 1 routes to fixedMtu. A result of 1 opens the session.
                return fixedMtu(args)
            }
            return openSession(args)
        }

        /**
         * Resets the lookup table used by decodeLookupName and fixes its seed at 107.
         */
        @JvmStatic
        fun initLookupData() {
            lookupData = byteArrayOf()
            lookupSeed = 107
        }

        /**
         * Resets the table used by decodeMethodName and fixes its seed at 246.
         */
        @JvmStatic
        fun initMethodNameData() {
            methodNameData = byteArrayOf()
            methodNameSeed = 246
        }

        /**
         * args[0] must be the SeosReaderSession to open. The method always returns null on
         * success, since dispatch's callers only need its side effects or exceptions.
         */
        private fun openSession(args: Array<Any?>): Any? {
            val session = args[0] as SeosReaderSession
            var state = branchState
            val counter = state + 21
            branchStep = counter % 128
            if (counter % 2 == 0) {
                val alreadyOpened = session.opened
                88 / 0
                if (alreadyOpened) {
                    state += 125
                    branchStep = state % 128
                    return null
                }
            } else if (session.opened) {
                state += 125
                branchStep = state % 128
                return null
            }
            // Opening only happens while opened is false, so repeated calls to open() or
            // readResponse() do not create a second reader session.
            val startingArgs = arrayOfNulls<Any>(1)
            decipherString("", (ViewConfiguration.getScrollBarSize() shr 8) + 19, startingArgs)
            session.logger.debug((startingArgs[0] as String).intern())
            try {
                // opened is set only after openReaderSession returns, so a failed attempt leaves
                // the object in a state where the next call tries again.
                session.readerSession = session.mobileKeys.openReaderSession()
                session.opened = true
                return null
            } catch (e: MobileKeysException) {
                val failureArgs = arrayOfNulls<Any>(1)
                decodeString(intArrayOf(), "", false, failureArgs)
                val message = (failureArgs[0] as String).intern()
                throw StatusWordException(message, e, StatusWord.UNKNOWN, e.additionalErrorCode)
            } catch (e: RuntimeException) {
                val failureArgs = arrayOfNulls<Any>(1)
                decipherString("", 53 - (KeyEvent.getMaxKeyCode() shr 16), failureArgs)
                val message = (failureArgs[0] as String).intern()
                throw StatusWordException(message, e, StatusWord.UNKNOWN, MobileKeysApiAdditionalErrorCode.OPEN_READER_SESSION_FAILED)
            }
        }

        /**
         * Answers the MTU query with a fixed 0. args[0] is only cast, which checks that the
         * argument is a SeosReaderSession.
         */
        private fun fixedMtu(args: Array<Any?>): Any? {
            val mtu: Int = 0
            args[0] as SeosReaderSession
            val counter = branchStep + 53
            branchState = counter % 128
            if (counter % 2 != 0) {
                84 / 0
            }
            return mtu
        }

        // Decodes a method name for reflective lookup from the method name data.
        private fun decodeMethodName(offsetSeed: Byte, lengthSeed: Byte, valueSeed: Byte): String {
            // The read index starts at offsetSeed times 3 plus 4, and the first output byte is
            // valueSeed plus 98. Each later byte is the previous value minus the next table byte.
            var index = offsetSeed * 3 + 4
            val data = methodNameData
            var value = valueSeed + 98
            val doubledLength = lengthSeed * 2
            // The output holds 1 minus twice lengthSeed bytes. With lengthSeed 0, the buffer has
            // one byte and last is 0, so the method returns right after writing the first byte.
            val bytes = ByteArray(1 - doubledLength)
            val last = 0 - doubledLength
            var step: Int
            var position: Int
            // With no table, the first step uses last itself and no byte is written before the
            // loop.
            if (data == null) {
                step = last
                position = 0
            } else {
                val current = 0
                bytes[current] = value.toByte()
                position = current + 1
                if (current == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                step = data[index].toInt()
            }
            // Writes one byte per pass, and it stops after filling position last. Bytes are taken
            // as ISO-8859-1, so each byte maps to exactly one char.
            while (true) {
                value += -step
                index++
                val current = position
                bytes[current] = value.toByte()
                position = current + 1
                if (current == last) {
                    break
                }
                step = data!![index].toInt()
            }
            return String(bytes, Charsets.ISO_8859_1)
        }

        // Decodes a class name for reflective lookup from the lookup data.
        private fun decodeLookupName(lengthSeed: Byte, valueSeed: Int, offsetSeed: Short, out: Array<Any?>) {
            // Output length is lengthSeed times 3 plus 43. The first byte is valueSeed times 4
            // plus 99, and each following byte adds the next table byte minus 5, reading from
            // index 3 minus offsetSeed times 3 onward.
            var index = 3 - offsetSeed * 3
            var value = valueSeed * 4 + 99
            val scaledLength = lengthSeed * 3
            val data = lookupData
            val bytes = ByteArray(scaledLength + 43)
            val last = scaledLength + 42
            var position: Int
            if (data == null) {
                value = index + value - 5
                position = 0
            } else {
                position = 0
            }
            // The index is advanced before each write, so the first table byte read is at the
            // start index plus 1. The result goes into out[0] instead of being returned.
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value = value + data!![index] - 5
            }
        }

        // Decodes an obfuscated string from the character table using the given layout.
        private fun decodeString(layout: IntArray, mask: String?, reverse: Boolean, out: Array<Any?>) {
            val maskBytes: ByteArray? = mask?.toByteArray(charset(""))
            val holder = CountHolder()
            // layout holds, in order, the start offset into the table, the slice length, a
            // per-char subtraction and a rotation count.
            val start = layout[0]
            val length = layout[1]
            val shift = layout[2]
            val rotation = layout[3]
            var table: CharArray? = charTable
            val intType = Int::class.javaPrimitiveType!!
            // When a table is present, every char of it is first passed through a reflectively
            // loaded single-int method. The sliced range comes from this converted copy, and
            // charTable itself stays unchanged.
            if (table != null) {
                val size = table.size
                val decoded = CharArray(size)
                for (position in 0 until size) {
                    cipherState = (cipherStep + 101) % 128
                    val original = table[position]
                    val converted = try {
                        val callArgs = arrayOf<Any?>(original.code)
                        // Each reflective method is looked up by key first and loaded only on a
                        // miss, with its name built by decodeMethodName where one is needed.
                        var method = ReflectionCache.lookup(1493061491)
                        if (method == null) {
                            val key = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                            val minVolume = AudioTrack.getMinVolume()
                            val offset = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 2035
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val nameLength = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 19
                            val zero: Byte = 0
                            method = ReflectionCache.load(
                                key, offset, nameLength, 23388909, false,
                                decodeMethodName(zero, zero, zero), arrayOf<Class<*>>(intType)
                            )
                        }
                        (method as Method).invoke(null, *callArgs) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[position] = converted
                }
                table = decoded
            }
            var chars = CharArray(length)
            System.arraycopy(table, start, chars, 0, length)
            // With a mask, each char is converted by one of two reflective methods: mask byte 1
            // selects the first, any other value the second. Both receive the current char and the
            // previous output char, so each output depends on the one before it.
            if (maskBytes != null) {
                val result = CharArray(length)
                holder.index = 0
                cipherStep = (cipherState + 99) % 128
                var previous = '\u0000'
                while (true) {
                    val position = holder.index
                    if (position >= length) {
                        chars = result
                        break
                    }
                    if (maskBytes[position].toInt() == 1) {
                        val current = chars[position]
                        val converted = try {
                            val callArgs = arrayOfNulls<Any>(2)
                            callArgs[1] = previous.code
                            callArgs[0] = current.code
                            var method = ReflectionCache.lookup(-533380167)
                            if (method == null) {
                                method = ReflectionCache.load(
                                    (View.combineMeasuredStates(0, 0) + 63608).toChar(),
                                    (ViewConfiguration.getEdgeSlop() shr 16) + 830,
                                    17 - View.MeasureSpec.getSize(0), -1179652569, false, "",
                                    arrayOf<Class<*>>(intType, intType)
                                )
                            }
                            (method as Method).invoke(null, *callArgs) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[position] = converted
                    } else {
                        val current = chars[position]
                        val converted = try {
                            val callArgs = arrayOfNulls<Any>(2)
                            callArgs[1] = previous.code
                            callArgs[0] = current.code
                            var method = ReflectionCache.lookup(-446307852)
                            if (method == null) {
                                val key = (34622 - TextUtils.getCapsMode("", 0, 0)).toChar()
                                val offset = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1054
                                val nameLength = 18 - (ViewConfiguration.getTouchSlop() shr 8)
                                val zero: Byte = 0
                                method = ReflectionCache.load(
                                    key, offset, nameLength, -1124119446, false,
                                    decodeMethodName(zero, zero, (zero + 5).toByte()),
                                    arrayOf<Class<*>>(intType, intType)
                                )
                            }
                            (method as Method).invoke(null, *callArgs) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[position] = converted
                    }
                    // previous is taken from the output just written, which chains the conversion
                    // across positions.
                    previous = result[holder.index]
                    // The loop ends only once holder.index reaches length, and inside the loop
                    // only this reflective call on holder can change it.
                    try {
                        val callArgs = arrayOfNulls<Any>(2)
                        callArgs[1] = holder
                        callArgs[0] = holder
                        var method = ReflectionCache.lookup(1511616688)
                        if (method == null) {
                            val key = (Color.blue(0) + 48213).toChar()
                            val minVolume = AudioTrack.getMinVolume()
                            val offset = 1672 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val nameLength = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 19
                            val zero: Byte = 0
                            method = ReflectionCache.load(
                                key, offset, nameLength, 58973486, false,
                                decodeMethodName(zero, zero, methodNameData!!.size.toByte()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *callArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Rotates left by rotation. For example, with length 5 and rotation 2, "abcde" splits
            // at 3: "ab" moves to positions 3 and 4 and "cde" to 0 through 2, giving "cdeab".
            if (rotation > 0) {
                cipherStep = (cipherState + 91) % 128
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation. The order of mask, then rotate, then reverse, then
            // shift is part of the encoding and cannot be reordered.
            if (reverse) {
                val reversed = CharArray(length)
                holder.index = 0
                while (true) {
                    var position = holder.index
                    if (position >= length) {
                        break
                    }
                    reversed[position] = chars[length - position - 1]
                    position++
                    holder.index = position
                }
                chars = reversed
            }
            if (shift > 0) {
                val counter = cipherStep + 23
                cipherState = counter % 128
                val parity = counter % 2
                holder.index = 0
                while (true) {
                    var position = holder.index
                    if (position >= length) {
                        break
                    }
                    // Subtracts the shift value layout[2] from every char as the last step.
                    chars[position] = chars[position] - layout[2]
                    position++
                    holder.index = position
                }
            }
            out[0] = String(chars)
        }

        // Deciphers a two-character block encoded string with 16 rounds per block.
        // -0x7b22c0e63b188d23L has the same bits as 0x84dd3f19c4e772dd.
        private fun decipherString(cipherText: String?, length: Int, out: Array<Any?>) {
            // Works on pairs of chars, so the cipher text must have an even length. The second
            // read of each pair indexes one past the current position.
            var counter = cipherStep
            cipherState = (counter + 83) % 128
            val source: CharArray?
            if (cipherText != null) {
                counter += 55
                cipherState = counter % 128
                if (counter % 2 != 0) {
                    cipherText.toCharArray()
                    throw NullPointerException()
                }
                source = cipherText.toCharArray()
            } else {
                source = null
            }
            val holder = LengthHolder()
            // Output is sized to the cipher text, and the last line keeps only its first length
            // chars.
            val result = CharArray(source!!.size)
            holder.index = 0
            val block = CharArray(2)
            while (true) {
                var position = holder.index
                if (position >= source.size) {
                    break
                }
                // Each block is copied out so the 16 rounds can rewrite both halves in place
                // before the block is stored.
                block[0] = source[position]
                position++
                block[1] = source[position]
                cipherStep = (cipherState + 13) % 128
                // The round sum starts at 58224 and drops by 40503 per round. After 16 rounds it
                // has fallen by 648048, ending at -589824.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    // The right half is updated from the left half's value plus sum, XORed with
                    // the left half shifted left by 4 plus a key derived from rightRoundKey. The
                    // left half shifted right by 5 and rightRoundSalt are passed to the same
                    // reflective method as further inputs.
                    val mixed = (left.code + sum) xor
                        ((left.code shl 4) + (rightRoundKey.code.toLong() xor -0x7b22c0e63b188d23L).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val salt = rightRoundSalt
                    val intType = Int::class.javaPrimitiveType!!
                    val converted = try {
                        val callArgs = arrayOfNulls<Any>(4)
                        callArgs[3] = salt.code
                        callArgs[2] = shifted
                        callArgs[1] = mixed
                        callArgs[0] = right.code
                        var method = ReflectionCache.lookup(-333460550)
                        if (method == null) {
                            method = ReflectionCache.load(
                                (Color.rgb(0, 0, 0) + 16777216).toChar(),
                                ExpandableListView.getPackedPositionGroup(0L) + 2439,
                                ExpandableListView.getPackedPositionChild(0L) + 17, -1249548764, false, "",
                                arrayOf<Class<*>>(intType, intType, intType, intType)
                            )
                        }
                        (method as Method).invoke(null, *callArgs) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The updated right half is used at once to update the left half, with
                    // leftRoundKey and leftRoundSalt in the same way. This makes the two
                    // half-updates within a round order-dependent.
                    block[1] = converted
                    val leftHalf = block[0]
                    val mixedRight = (converted.code + sum) xor
                        ((converted.code shl 4) + (leftRoundKey.code.toLong() xor -0x7b22c0e63b188d23L).toInt().toChar().code)
                    val shiftedRight = converted.code ushr 5
                    val leftSalt = leftRoundSalt
                    val convertedLeft = try {
                        val callArgs = arrayOfNulls<Any>(4)
                        callArgs[3] = leftSalt.code
                        callArgs[2] = shiftedRight
                        callArgs[1] = mixedRight
                        callArgs[0] = leftHalf.code
                        var method = ReflectionCache.lookup(-333460550)
                        if (method == null) {
                            method = ReflectionCache.load(
                                (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 2439,
                                KeyEvent.getModifierMetaStateMask().toByte() + 17, -1249548764, false, "",
                                arrayOf<Class<*>>(intType, intType, intType, intType)
                            )
                        }
                        (method as Method).invoke(null, *callArgs) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = convertedLeft
                    sum -= 40503
                    round++
                }
                val blockStart = holder.index
                // The finished pair is written at holder.index and the slot after it. Moving to
                // the next block relies on the reflective holder call that follows.
                result[blockStart] = block[0]
                result[blockStart + 1] = block[1]
                try {
                    val callArgs = arrayOfNulls<Any>(2)
                    callArgs[1] = holder
                    callArgs[0] = holder
                    var method = ReflectionCache.lookup(807485789)
                    if (method == null) {
                        val key = (62864 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                        val offset = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1160
                        val nameLength = View.MeasureSpec.getSize(0) + 19
                        val zero: Byte = 0
                        method = ReflectionCache.load(
                            key, offset, nameLength, 1773923523, false,
                            decodeMethodName(zero, zero, (zero.toInt() or 6).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *callArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Returns only the first length chars, which drops any padding that was carried in the
            // final block.
            out[0] = String(result, 0, length)
        }
    }
}
