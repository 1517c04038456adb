package com.assaabloy.mobilekeys.api.ble.session

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.media3.exoplayer.audio.f
import com.assaabloy.mobilekeys.api.ble.BleScanner
import com.assaabloy.mobilekeys.api.ble.BleSessionReport
import com.assaabloy.mobilekeys.api.ble.OpeningResult
import com.assaabloy.mobilekeys.api.ble.OpeningStatus
import com.assaabloy.mobilekeys.api.ble.OpeningTriggerAction
import com.assaabloy.mobilekeys.api.ble.OpeningTriggerMediator
import com.assaabloy.mobilekeys.api.ble.OpeningType
import com.assaabloy.mobilekeys.api.ble.Reader
import com.assaabloy.mobilekeys.api.ble.ReaderConnectionListener
import com.assaabloy.mobilekeys.api.ble.ScanConfiguration
import com.assaabloy.mobilekeys.api.ble.session.connection.gatt.GattConnector
import com.assaabloy.mobilekeys.api.ble.session.connection.gatt.GattEventListener
import com.assaabloy.mobilekeys.api.ble.session.connection.gatt.GattWorker
import com.assaabloy.mobilekeys.api.ble.session.connection.gatt.listener.ConnectionCallbacks
import com.assaabloy.mobilekeys.api.ble.session.connection.gatt.listener.ConnectionObserver
import com.assaabloy.mobilekeys.api.ble.session.opening.OpeningController
import com.assaabloy.mobilekeys.api.ble.session.rssi.filter.SignalFilter
import com.assaabloy.mobilekeys.api.ble.session.rssi.filter.SignalListener
import com.assaabloy.mobilekeys.api.ble.session.rssi.filter.SignalProcessor
import com.assaabloy.mobilekeys.api.ble.session.scan.ScanCallback
import com.assaabloy.mobilekeys.api.ble.session.scan.ScanController
import com.assaabloy.mobilekeys.api.ble.session.scan.ScanCoordinator
import com.assaabloy.mobilekeys.api.internal.ClockProvider
import com.assaabloy.mobilekeys.api.internal.ReflectionCache
import com.assaabloy.mobilekeys.api.internal.StatisticsProvider
import com.assaabloy.mobilekeys.api.internal.context.ClockSource
import com.assaabloy.mobilekeys.api.internal.handler.HandlerExecutor
import com.assaabloy.mobilekeys.api.internal.statistics.StatisticsCollector
import com.assaabloy.mobilekeys.api.internal.util.SessionContext
import com.assaabloy.seos.access.domain.DataObject
import com.c.codec.OffsetHolder
import java.lang.reflect.Method

class BleSessionController(
    private val handlerExecutor: HandlerExecutor,
    private val connectionCallbacks: ConnectionCallbacks,
    private val gattConnector: GattConnector,
    private val signalProcessor: SignalProcessor,
    private val scanController: ScanController,
    private val scanCoordinator: ScanCoordinator,
    private val connectionListener: ReaderConnectionListener,
    private var stateTracker: SessionStates.Tracker
) : BleScanner, ReaderConnectionListener,
    ScanCallback,
    ConnectionCallbacks,
    ConnectionObserver,
    GattEventListener,
    SignalListener {

    companion object {
        private val encodedBytes: ByteArray? = null

        private var decodeKey: Long = 0L

        private var encodedChars: CharArray? = null

        private var decodeStepA: Int = 0

        private var decodeStepB: Int = 0

        private var flowC: Int = 0

        private var flowA: Int = 0

        private var flowB: Int = 0

        private fun statistics(): StatisticsCollector {
            flowA = (flowB + 9) % 128
            val keys = mobileKeys()
            val collector: StatisticsCollector = (keys as StatisticsProvider).getStatisticsCollector()
            val next = flowB + 39
            flowA = next % 128
            if (next % 2 != 0) {
                val trap = 50 / 0
            }
            return collector
        }

        private fun sessionStore(): ClockSource {
            val next = flowA + 117
            flowB = next % 128
            if (next % 2 == 0) {
                val keys = mobileKeys()
                val store = (keys as ClockProvider).getClockSource()
                val trap = 42 / 0
                return store
            }
            val keys = mobileKeys()
            return (keys as ClockProvider).getClockSource()
        }

        // Rebuilds a string from the encoded char table, resolving each step through the reflection cache.
        private fun decodeChars(start: Int, mask: Char, length: Int, result: Array<Any?>) {
            val holder = OffsetHolder()
            val values = LongArray(length)
            holder.offset = 0
            decodeStepB = (decodeStepA + 77) % 128
            try {
                while (true) {
                    val index = holder.offset
                    if (index >= length) {
                        break
                    }
                    val encoded = encodedChars!![start + index]
                    val lookupArgs = arrayOf<Any?>(encoded.code)
                    var lookup = ReflectionCache.cached(-664509302)
                    val intType = Int::class.java
                    if (lookup == null) {
                        val lookupChar = TextUtils.indexOf("", "").toChar()
                        val lookupOffset = View.MeasureSpec.getSize(0) + 1345
                        val lookupLength = (ViewConfiguration.getJumpTapTimeout() shr 16) + 19
                        val b1: Byte = 0
                        val b2: Byte = b1
                        lookup = ReflectionCache.resolve(lookupChar, lookupOffset, lookupLength, -2114008812, false,
                            decodeString(b1.toShort(), b2.toInt(), b2.toInt()), arrayOf<Class<*>>(intType))
                    }
                    val seed = (lookup as Method).invoke(null, *lookupArgs) as Long
                    val position = index.toLong()
                    val key = decodeKey
                    val mixArgs = arrayOfNulls<Any>(4)
                    mixArgs[3] = mask.code
                    mixArgs[2] = key
                    mixArgs[1] = position
                    mixArgs[0] = seed
                    var mix = ReflectionCache.cached(2033785773)
                    if (mix == null) {
                        val mixChar = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 50032).toChar()
                        val mixOffset = 964 - Gravity.getAbsoluteGravity(0, 0)
                        val mixLength = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 17
                        val parameterTypes = arrayOfNulls<Class<*>>(4)
                        val longType = Long::class.java
                        parameterTypes[0] = longType
                        parameterTypes[1] = longType
                        parameterTypes[2] = longType
                        parameterTypes[3] = intType
                        mix = ReflectionCache.resolve(mixChar, mixOffset, mixLength, 547599923, false, "", parameterTypes)
                    }
                    values[index] = (mix as Method).invoke(null, *mixArgs) as Long
                    val advanceArgs = arrayOfNulls<Any>(2)
                    advanceArgs[1] = holder
                    advanceArgs[0] = holder
                    var advance = ReflectionCache.cached(-1243096413)
                    if (advance == null) {
                        val advanceChar = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                        val advanceOffset = 2191 - View.getDefaultSize(0, 0)
                        val advanceLength = ImageFormat.getBitsPerPixel(0) + 21
                        val b1: Byte = 0
                        val b2 = (b1 + 1).toByte()
                        advance = ReflectionCache.resolve(advanceChar, advanceOffset, advanceLength, -327321795, false,
                            decodeString(b1.toShort(), b2.toInt(), (b2 - 1).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (advance as Method).invoke(null, *advanceArgs)
                }
                val chars = CharArray(length)
                holder.offset = 0
                while (true) {
                    val index = holder.offset
                    if (index >= length) {
                        result[0] = String(chars)
                        return
                    }
                    chars[index] = values[index].toInt().toChar()
                    val advanceArgs = arrayOfNulls<Any>(2)
                    advanceArgs[1] = holder
                    advanceArgs[0] = holder
                    var advance = ReflectionCache.cached(-1243096413)
                    if (advance == null) {
                        val advanceChar = (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                        val advanceOffset = 16779407 + Color.rgb(0, 0, 0)
                        val advanceLength = MotionEvent.axisFromString("") + 21
                        val b1: Byte = 0
                        val b2 = (b1 + 1).toByte()
                        advance = ReflectionCache.resolve(advanceChar, advanceOffset, advanceLength, -327321795, false,
                            decodeString(b1.toShort(), b2.toInt(), (b2 - 1).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (advance as Method).invoke(null, *advanceArgs)
                    decodeStepA = (decodeStepB + 61) % 128
                }
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
    }

    private var session: ScanSession? = null

    private var sessionReport: BleSessionReport? = null

    private var triggerAction: OpeningTriggerAction? = null

    private var active = false

    private fun selfReference(): BleSessionController {
        val args = arrayOf<Any?>(this)
        val a1 = DataObject.Parser.a()
        val a2 = DataObject.Parser.a()
        return dispatch(DataObject.Parser.a(), a1, args, -742054936, DataObject.Parser.a(), a2, 742054941) as BleSessionController
    }

    private fun refreshState() {
        val args = arrayOf<Any?>(this)
        val a1 = DataObject.Parser.a()
        val a2 = DataObject.Parser.a()
        dispatch(DataObject.Parser.a(), a1, args, 1053889027, DataObject.Parser.a(), a2, -1053889018)
    }

    override fun getReaderConnectionListener(): ReaderConnectionListener {
        val next = flowB + 59
        flowA = next % 128
        val parity = next % 2
        val args = arrayOf<Any?>(this)
        val a1 = DataObject.Parser.a()
        val a2 = DataObject.Parser.a()
        val a3 = DataObject.Parser.a()
        val a4 = DataObject.Parser.a()
        val listener: BleSessionController
        if (parity != 0) {
            listener = dispatch(a3, a1, args, -742054936, a4, a2, 742054941) as BleSessionController
            val trap = 5 / 0
        } else {
            listener = dispatch(a3, a1, args, -742054936, a4, a2, 742054941) as BleSessionController
        }
        flowA = (flowB + 123) % 128
        return listener
    }

    override fun getScanConfiguration(): ScanConfiguration {
        val next = flowB + 77
        flowA = next % 128
        val parity = next % 2
        val configuration = currentSession().configuration
        if (parity != 0) {
            val trap = 63 / 0
        }
        return configuration
    }

    override fun pauseSession() {
        val next = flowA + 23
        flowB = next % 128
        if (next % 2 == 0) {
            connectionCallbacks.pauseSession()
            throw NullPointerException()
        }
        connectionCallbacks.pauseSession()
    }

    override fun onScanUpdated() {
        val args = arrayOf<Any?>(this)
        val a1 = DataObject.Parser.a()
        val a2 = DataObject.Parser.a()
        dispatch(DataObject.Parser.a(), a1, args, -320010421, DataObject.Parser.a(), a2, 320010427)
    }

    fun resetScan() {
        val args = arrayOf<Any?>(this)
        val a1 = DataObject.Parser.a()
        val a2 = DataObject.Parser.a()
        dispatch(DataObject.Parser.a(), a1, args, -157088294, DataObject.Parser.a(), a2, 157088294)
    }

    override fun resumeSession() {
        flowA = (flowB + 75) % 128
        connectionCallbacks.resumeSession()
        flowB = (flowA + 55) % 128
    }

    override fun listReaders(): List<Reader> {
        val next = flowA + 83
        flowB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        if (session != null) {
            return currentSession()
                .worker
                .readers()
        }
        val readers = emptyList<Reader>()
        flowB = (flowA + 117) % 128
        return readers
    }

    override fun onReaderConnectionClosed(reader: Reader?, result: OpeningResult) {
        flowA = (flowB + 17) % 128
        connectionListener.onReaderConnectionClosed(reader, result)
        val event: ReaderEvent = ReaderEvent.closed(reader, result)
        onStateChanged(event)
        flowA = (flowB + 77) % 128
    }

    override fun onReaderConnectionFailed(
        reader: Reader?,
        type: OpeningType?,
        status: OpeningStatus
    ) {
        val next = flowA + 47
        flowB = next % 128
        if (next % 2 != 0) {
            connectionListener.onReaderConnectionFailed(reader, type, status)
            val event: ReaderEvent = ReaderEvent.failed(reader, type, status)
            onStateChanged(event)
            return
        }
        connectionListener.onReaderConnectionFailed(reader, type, status)
        val event: ReaderEvent = ReaderEvent.failed(reader, type, status)
        onStateChanged(event)
        throw NullPointerException()
    }

    override fun onReaderConnectionOpened(reader: Reader?, type: OpeningType) {
        flowB = (flowA + 1) % 128
        connectionListener.onReaderConnectionOpened(reader, type)
        val event: ReaderEvent = ReaderEvent.opened(reader, type)
        onStateChanged(event)
        flowA = (flowB + 7) % 128
    }

    override fun open(reader: Reader, trigger: OpeningType) {
        val next = flowA + 23
        flowB = next % 128
        if (next % 2 == 0) {
            isReaderConnectable(reader)
            throw NullPointerException()
        }
        if (isReaderConnectable(reader)) {
            handlerExecutor.post(f(this, 5, reader, trigger))
            flowB = (flowA + 99) % 128
        }
        flowB = (flowA + 81) % 128
    }

    override fun openNetwork(reader: Reader, openingTrigger: OpeningType, wait: Boolean) {
        val next = flowB + 91
        flowA = next % 128
        if (next % 2 != 0) {
            handlerExecutor.post(NetworkOpenTask(this, reader, wait, openingTrigger))
            val trap = 45 / 0
        } else {
            handlerExecutor.post(NetworkOpenTask(this, reader, wait, openingTrigger))
        }
        val after = flowA + 25
        flowB = after % 128
        if (after % 2 == 0) {
            val trap = 42 / 0
        }
    }

    class Marker private constructor() {
        constructor(flag: Byte) : this()
    }

    class ScanSession private constructor(
        private val openingController: OpeningController,
        private val context: Context,
        private val scanEngine: ScanEngine,
        private val triggerMediator: OpeningTriggerMediator,
        private val sessionContext: SessionContext,
        private val config: ScanConfiguration,
        private val gattWorker: GattWorker,
        private val signalFilter: SignalFilter,
        marker: Byte
    ) {
        companion object {
            private val encodedBytesA: ByteArray? = null
            private val encodedOffsetA: Int = 0
            private val encodedBytesB: ByteArray? = null
            private val encodedOffsetB: Int = 0

            private var decodeStepA: Int = 0

            private var decodeStepB: Int = 0

            private var flowA: Int = 0

            private var flowB: Int = 0

            private var magicCounter: Long = 0L

            private var magicSalt: Int = 0

            private var magicValue: Char = '\u0000'

            private var magicSeedChars: CharArray = charArrayOf()

            private var magicSeedChar: Char = '\u0000'

            init {
                initTableB()
                decodeStepA = 0
                decodeStepB = 1
                initTableA()
                flowA = 0
                flowB = 1
                magicCounter = 174782361367089599L
                magicSalt = -1303768641
                magicValue = '\u25ca'
                magicSeedChars = charArrayOf()
                magicSeedChar = '\uc012'
            }

            fun evaluateState(first: Int, second: Int, third: Int, args: Array<Any?>, fourth: Int, fifth: Int, sixth: Int): Any? {
                val notFirst = first.inv()
                val notSecond = second.inv()
                val maskA = (fifth.inv() or first).inv()
                val maskB = (notFirst or notSecond).inv() or maskA or (first or second).inv()
                val maskC = (second or fifth).inv() or (notFirst or fifth).inv()
                val maskD = notSecond or maskA
                val mixed = androidx.media3.common.a_2.c(fourth, 2090109681, 793188503 * third + (fifth + first + sixth))
                if (androidx.media3.common.a_2.A(mixed, 1214709760,
                        fourth * -2047638435 + (third * -1551828341 + (sixth * 1389926445
                        + (maskD * 573 + (maskC * -1146 + (maskB * 573 + (first * 1389927018 + (fifth * 1389925299 - 652765764))))))),
                        445972480,
                        -1956446208 * mixed + (1166540800 * fourth + (1186463744 * third + (-838336512 * sixth + (-838022063 * maskD
                        + (1676044126 * maskC + (maskB * -838022063 + (-1676358574 * first + (837707615 * fifth + 1286602752)))))))))
                    != 1) {
                    val session = args[0] as ScanSession
                    val next = flowB + 17
                    flowA = next % 128
                    val parity = next % 2
                    session.enabled = true
                    return null
                }
                return invokeReflective(args)
            }
        }

        private var enabled = false

        constructor(
            openingController: OpeningController,
            context: Context,
            scanEngine: ScanEngine,
            triggerMediator: OpeningTriggerMediator,
            sessionContext: SessionContext,
            config: ScanConfiguration,
            gattWorker: GattWorker,
            signalFilter: SignalFilter
        ) : this(openingController, context, scanEngine, triggerMediator, sessionContext, config, gattWorker, signalFilter, 0)

        val configuration: ScanConfiguration
            get() {
                var current = flowA
                val next = current + 13
                flowB = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                val result = config
                current += 15
                flowB = current % 128
                if (current % 2 == 0) {
                    throw NullPointerException()
                }
                return result
            }
    }
}
