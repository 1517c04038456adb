package com.assaabloy.mobilekeys.api.ble.session

import android.text.TextUtils
import android.view.ViewConfiguration

import com.assaabloy.mobilekeys.api.MobileKeys
import com.assaabloy.mobilekeys.api.MobileKeysApi
import com.assaabloy.mobilekeys.api.ble.BleScanner
import com.assaabloy.mobilekeys.api.ble.BleSessionReport
import com.assaabloy.mobilekeys.api.ble.OpeningTriggerAction
import com.assaabloy.mobilekeys.api.ble.Reader
import com.assaabloy.mobilekeys.api.ble.ReaderConnectionListener
import com.assaabloy.mobilekeys.api.ble.ReaderVisibilityEvent
import com.assaabloy.mobilekeys.api.filelogger.Log4KeysLogger
import com.assaabloy.mobilekeys.api.internal.handler.HandlerExecutor
import com.assaabloy.mobilekeys.api.internal.EventHub
import com.assaabloy.mobilekeys.api.internal.ReflectionCache
import com.assaabloy.mobilekeys.api.ble.connection.Listener
import com.assaabloy.mobilekeys.api.ble.connection.ConnectionFactory
import com.assaabloy.mobilekeys.api.ble.connection.TransportProvider
import com.assaabloy.mobilekeys.api.ble.codec.BleController
import com.assaabloy.mobilekeys.api.ble.codec.ReaderBase
import com.assaabloy.mobilekeys.api.ble.codec.ReaderLinkManager
import com.assaabloy.mobilekeys.api.ble.rssi.FilterSettings
import com.assaabloy.mobilekeys.api.ble.rssi.ScanSessionListener
import com.assaabloy.mobilekeys.api.ble.connection2.BleSessionHolder
import com.assaabloy.mobilekeys.api.ble.connection2.BleConnectionConfig
import com.assaabloy.seos.access.domain.DataObject
import java.lang.reflect.Method
import java.nio.ByteBuffer

class BleSessionController(
        config: HandlerExecutor,
        bleCallbacks: FilterSettings,
        gattHandler: ReaderLinkManager,
        connectionHelper: BleSessionHolder,
        bleTransport: ConnectionFactory,
        clock: TransportProvider,
        connectionListener: ReaderConnectionListener,
        callback: BluetoothModeController.ReflectionHelper
) : BleScanner, ReaderConnectionListener, Listener, FilterSettings, ScanSessionListener, BleController, BleConnectionConfig {
    private val config: HandlerExecutor = config
    private val bleCallbacks: FilterSettings = bleCallbacks

    private val gattHandler: ReaderLinkManager = gattHandler

    private val connectionHelper: BleSessionHolder = connectionHelper
    private val bleTransport: ConnectionFactory = bleTransport
    private val clock: TransportProvider = clock
    private val connectionListener: ReaderConnectionListener = connectionListener

    private var session: ScanSession? = null
    private var sessionReport: BleSessionReport? = null
    private var triggerAction: OpeningTriggerAction? = null
    private var callback: BluetoothModeController.ReflectionHelper = callback
    private var active: Boolean = false
    private val logger: Log4KeysLogger

    init {
        // The logger factory method is resolved reflectively and cached by id
        logger = try {
            val cached = ReflectionCache.lookup(269471670)
            ((cached ?: ReflectionCache.resolve(
                    ((ViewConfiguration.getScrollBarSize() shr 8) + 61548).toChar(),
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 745,
                    43 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                    1234526760, false, "", arrayOf<Class<*>>(Class::class.java))) as Method)
                    .invoke(null, BleSessionController::class.java) as Log4KeysLogger
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    class Sentinel private constructor() {
        constructor(marker: Byte) : this()
    }

    override fun onReaderDisappeared(reader: ReaderBase) {
        flowCounter = (flowSeed + 95) % 128
        val event: ReaderVisibilityEvent = ReaderVisibilityEvent.readerDisappeared(reader as Reader)
        publishEvent(event)
        flowCounter = (flowSeed + 113) % 128
    }

    private fun hasActiveSession(): kotlin.Boolean {
        val next = flowCounter + 113
        flowSeed = next % 128
        val parity = next % 2
        val result = components.callback.isActive()
        if (parity == 0) {
            48 / 0
        }
        val after = flowSeed + 25
        flowCounter = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    companion object {
        private var decodeTable: ByteArray? = null
        private var decodeSeed: Int = 0
        private var charKey: Long = 0
        private var charTable: CharArray? = null
        private var flowCounter: Int = 0
        private var flowSeed: Int = 0

        private fun dispatchWith(controller: BleSessionController) {
            val args = arrayOf<Any?>(controller)
            val first = DataObject.Parser.a()
            val second = DataObject.Parser.a()
            dispatch(DataObject.Parser.a(), first, args, -1264051188, DataObject.Parser.a(), second, 1264051189)
        }

        private fun decodeString(shift: Short, start: Int, length: Int): String {
            var value = start + 66
            var index = 4 - shift * 2
            val table = decodeTable
            val last = length * 3
            val out = ByteArray(last + 1)
            var pos: Int
            if (table == null) {
                index++
                value = -value + last
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                out[pos] = value.toByte()
                if (pos == last) {
                    return java.lang.String(out, 0).toString()
                }
                pos++
                val step = table!![index]
                index++
                value = -step + value
            }
        }

        @JvmStatic
        fun initDecodeTable() {
            decodeTable = byteArrayOf()
            decodeSeed = 58
        }

        private fun eventHub(): EventHub? {
            flowSeed = (flowCounter + 9) % 128
            val keys = mobileKeys()
            // Accessor on MobileKeys resolved reflectively and cached by id
            val hub = try {
                val cached = ReflectionCache.lookup(-871738086)
                ((cached ?: ReflectionCache.resolve(
                        (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                        TextUtils.indexOf("", '0', 0, 0) + 45,
                        45 - (ViewConfiguration.getLongPressTimeout() shr 16),
                        -1785661308, false, "", arrayOf<Class<*>>())) as Method)
                        .invoke(keys) as EventHub?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val next = flowSeed + 83
            flowCounter = next % 128
            if (next % 2 != 0) {
                48 / 0
            }
            return hub
        }

        private fun mobileKeys(): MobileKeys {
            val next = flowCounter + 11
            flowSeed = next % 128
            if (next % 2 == 0) {
                val discarded: MobileKeys = MobileKeysApi.getInstance().mobileKeys
                throw NullPointerException()
            }
            val mobileKeys: MobileKeys = MobileKeysApi.getInstance().mobileKeys
            return mobileKeys
        }

        @JvmStatic
        fun initCharTable() {
            val chars = CharArray(905)
            ByteBuffer.wrap(""
                    .toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(chars, 0, 905)
            charTable = chars
            charKey = -3323211476343343157L
        }
    }
}
