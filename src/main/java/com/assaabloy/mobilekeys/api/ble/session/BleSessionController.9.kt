package com.assaabloy.mobilekeys.api.ble.session

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.assaabloy.mobilekeys.api.ble.BleScanner
import com.assaabloy.mobilekeys.api.ble.OpeningTriggerMediator
import com.assaabloy.mobilekeys.api.ble.ReaderConnectionListener
import com.assaabloy.mobilekeys.api.ble.ScanConfiguration
import com.assaabloy.mobilekeys.api.ble.connection.ConnectionFactory
import com.assaabloy.mobilekeys.api.ble.connection.Listener
import com.assaabloy.mobilekeys.api.ble.connection.TransportProvider
import com.assaabloy.mobilekeys.api.ble.connection2.BaseBleConnector
import com.assaabloy.mobilekeys.api.ble.connection2.BleConnectionConfig
import com.assaabloy.mobilekeys.api.ble.connection2.BleSessionHolder
import com.assaabloy.mobilekeys.api.ble.integrity.EnvironmentChecker
import com.assaabloy.mobilekeys.api.ble.codec.BaseBleMonitor
import com.assaabloy.mobilekeys.api.ble.codec.BleController
import com.assaabloy.mobilekeys.api.ble.codec.ReaderLinkManager
import com.assaabloy.mobilekeys.api.ble.rssi.FilterSettings
import com.assaabloy.mobilekeys.api.ble.rssi.ScanSessionListener
import com.assaabloy.mobilekeys.api.internal.util.Tuple
import kotlin.math.sign

class BleSessionController(
    private val bleCallbacks: FilterSettings,
    private val configHolder: BleSessionHolder,
    private val gattHandler: ReaderLinkManager,
    private val bleTransport: ConnectionFactory,
    private val clock: TransportProvider
) : BleScanner,
    ReaderConnectionListener,
    Listener,
    FilterSettings,
    ScanSessionListener,
    BleController,
    BleConnectionConfig {

    private var active = false
    private lateinit var readerState: ReaderSession.State

    class ScanSession(
        private val config: EnvironmentChecker,
        private val context: Context,
        private val handler: CommandHeader,
        private val triggerMediator: OpeningTriggerMediator,
        private val executor: Tuple,
        private val configuration: ScanConfiguration,
        private val readerListener: BaseBleMonitor,
        private val sink: BaseBleConnector
    ) {
        private var enabled = false

        fun getSink(): BaseBleConnector {
            val seed = textStep
            val result = this.sink
            sinkStep = (seed + 95) % 128
            return result
        }

        override fun toString(): String {
            // each field value is preceded by a decoded label
            val builder = StringBuilder()

            val configOffset = ViewConfiguration.getGlobalActionKeyTimeout().sign - 1
            val configKey = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
            val configLabel = arrayOfNulls<Any>(1)
            decodeString("", "",
                "",
                configOffset, configKey, configLabel)
            builder.append((configLabel[0] as java.lang.String).intern()).append(config)

            val contextOffset = ViewConfiguration.getKeyRepeatTimeout() shr 16
            val contextKey = (android.os.Process.myTid() shr 22).toChar()
            val contextLabel = arrayOfNulls<Any>(1)
            decodeString("", "", "",
                contextOffset, contextKey, contextLabel)
            builder.append((contextLabel[0] as java.lang.String).intern()).append(context)

            val handlerOffset = ViewConfiguration.getFadingEdgeLength() shr 16
            val handlerKey = (Drawable.resolveOpacity(0, 0) + 12622).toChar()
            val handlerLabel = arrayOfNulls<Any>(1)
            decodeString("", "",
                "",
                handlerOffset, handlerKey, handlerLabel)
            builder.append((handlerLabel[0] as java.lang.String).intern()).append(handler)

            val mediatorOffset = android.os.Process.getElapsedCpuTime().sign + 24
            val mediatorKey = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 38).toByte()
            val mediatorLabel = arrayOfNulls<Any>(1)
            decodeByteString("",
                mediatorOffset, mediatorKey, mediatorLabel)
            builder.append((mediatorLabel[0] as java.lang.String).intern()).append(triggerMediator)

            val executorOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 23
            val executorKey = (92 - TextUtils.getCapsMode("", 0, 0)).toByte()
            val executorLabel = arrayOfNulls<Any>(1)
            decodeByteString("",
                executorOffset, executorKey, executorLabel)
            builder.append((executorLabel[0] as java.lang.String).intern()).append(executor)

            val configurationOffset = 21 - SystemClock.uptimeMillis().sign
            val configurationKey = (Color.rgb(0, 0, 0) + 16777311).toByte()
            val configurationLabel = arrayOfNulls<Any>(1)
            decodeByteString("", configurationOffset,
                configurationKey, configurationLabel)
            builder.append((configurationLabel[0] as java.lang.String).intern()).append(configuration)

            val listenerOffset = 18 - android.os.Process.getElapsedCpuTime().sign
            val listenerKey = (67 - View.resolveSize(0, 0)).toByte()
            val listenerLabel = arrayOfNulls<Any>(1)
            decodeByteString("", listenerOffset, listenerKey, listenerLabel)
            builder.append((listenerLabel[0] as java.lang.String).intern()).append(readerListener)

            val sinkOffset = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 13
            val sinkKey = (MotionEvent.axisFromString("") + 94).toByte()
            val sinkLabel = arrayOfNulls<Any>(1)
            decodeByteString("", sinkOffset, sinkKey, sinkLabel)
            builder.append((sinkLabel[0] as java.lang.String).intern()).append(sink)

            val length = PointF.length(0.0f, 0.0f)
            val enabledOffset = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 279127933
            val enabledKey = (KeyEvent.normalizeMetaState(0) + 49588).toChar()
            val enabledLabel = arrayOfNulls<Any>(1)
            decodeString("", "",
                "", enabledOffset, enabledKey, enabledLabel)
            val s = builder.append((enabledLabel[0] as java.lang.String).intern()).append(enabled).append(')').toString()

            val next = sinkStep + 29
            textStep = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return s
        }

        companion object {
            private var sinkStep = 0
            private var textStep = 0

            private fun rethrow(thrown: Throwable): RuntimeException {
                throw thrown
            }
        }
    }

    companion object {
        private var decodeKey = 0L
        private var decodeTable: CharArray? = null
        private var decodeCounter = 0
    }
}
