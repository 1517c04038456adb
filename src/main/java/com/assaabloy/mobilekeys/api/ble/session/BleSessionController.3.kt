package com.assaabloy.mobilekeys.api.ble.session

import android.bluetooth.BluetoothGattCallback
import android.content.Context
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.assaabloy.mobilekeys.api.ble.BleScanner
import com.assaabloy.mobilekeys.api.ble.BleSessionReport
import com.assaabloy.mobilekeys.api.ble.OpeningStatus
import com.assaabloy.mobilekeys.api.ble.OpeningTriggerAction
import com.assaabloy.mobilekeys.api.ble.Reader
import com.assaabloy.mobilekeys.api.ble.ReaderConnectionListener
import com.assaabloy.mobilekeys.api.ble.ReaderVisibilityEvent
import com.assaabloy.mobilekeys.api.ble.ScanConfiguration
import com.assaabloy.mobilekeys.api.ble.SessionState
import com.assaabloy.mobilekeys.api.ble.connection.ConnectionFactory
import com.assaabloy.mobilekeys.api.ble.connection.Listener
import com.assaabloy.mobilekeys.api.ble.connection.TransportProvider
import com.assaabloy.mobilekeys.api.ble.connection2.BleConnectionConfig
import com.assaabloy.mobilekeys.api.ble.connection2.BleSessionHolder
import com.assaabloy.mobilekeys.api.ble.codec.BleController
import com.assaabloy.mobilekeys.api.ble.codec.ReaderBase
import com.assaabloy.mobilekeys.api.ble.session.scan.codec.ScanCommands
import com.assaabloy.mobilekeys.api.ble.rssi.FilterSettings
import com.assaabloy.mobilekeys.api.ble.rssi.ScanSessionListener
import com.assaabloy.mobilekeys.api.filelogger.Log4KeysLogger
import com.assaabloy.mobilekeys.api.internal.EventHub
import com.assaabloy.mobilekeys.api.internal.eventbus.ScanEventBus
import com.assaabloy.mobilekeys.api.internal.handler.HandlerExecutor
import com.assaabloy.seos.access.domain.DataObject
import com.assaabloy.seos.access.domain.ExtendedMetadata
import kotlin.text.StringsKt

/**
 * Coordinates scanning, reader visibility events and opening a reader over a BLE connection. This
 * class is also the connection and scan listener for the connections it creates.
 */
class BleSessionController : BleScanner, ReaderConnectionListener, Listener, FilterSettings, ScanSessionListener, BleController, BleConnectionConfig {

    lateinit var components: Components
        private set
    private lateinit var sessionReport: BleSessionReport
    private var triggerAction: OpeningTriggerAction? = null
    private val handlerExecutor: HandlerExecutor
    private val bleCallbacks: FilterSettings
    private val connectionHelper: BleSessionHolder
    private val bleTransport: ConnectionFactory
    private val clock: TransportProvider
    private var openingStrategy: OpeningStrategies.Strategy
    private val logger: Log4KeysLogger

    override fun onSessionStateChanged(state: SessionState) {
        stateIndex = (cursor + 29) % 128
        // A CLOSED state only closes the report and writes no state-change line.
        if (state == SessionState.CLOSED) {
            sessionReport.onClose()
            return
        }
        if (!this::sessionReport.isInitialized) {
            cursor = (stateIndex + 11) % 128
        }
        val report = sessionReport
        val formatOut = arrayOfNulls<Any>(1)
        decodeString(
            ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 383,
            (ViewConfiguration.getTapTimeout() shr 16).toChar(),
            17 - KeyEvent.normalizeMetaState(0),
            formatOut
        )
        val format = (formatOut[0] as String).intern()
        // The display name is the first character in upper case followed by the rest in lower
        // case, so "CONNECTING" gives "C" + "onnecting" before the replacement below.
        val first = state.name.substring(0, 1).uppercase()
        val rest = state.name.lowercase().substring(1)
        val fromOut = arrayOfNulls<Any>(1)
        decodeString(
            402 - SystemClock.uptimeMillis().compareTo(0L),
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
            ExpandableListView.getPackedPositionType(0L) + 1,
            fromOut
        )
        val from = (fromOut[0] as String).intern()
        val toOut = arrayOfNulls<Any>(1)
        decodeString(
            402 - TextUtils.getOffsetBefore("", 0),
            (24760 - android.os.Process.getElapsedCpuTime().compareTo(0L)).toChar(),
            SystemClock.currentThreadTimeMillis().compareTo(-1L),
            toOut
        )
        val stateName = first + StringsKt.R(rest, from, (toOut[0] as String).intern())
        report.logEvent(String.format(format, stateName))
        val next = stateIndex + 103
        cursor = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Posts a reader-appeared visibility event for the reader on the scan event bus.
     */
    override fun onReaderAppeared(reader: ReaderBase) {
        val next = cursor + 107
        stateIndex = next % 128
        if (next % 2 == 0) {
            publishEvent(ReaderVisibilityEvent.readerAppeared(reader as Reader))
            val after = cursor + 63
            stateIndex = after % 128
            if (after % 2 != 0) {
                val crash = 49 / 0
            }
            return
        }
        publishEvent(ReaderVisibilityEvent.readerAppeared(reader as Reader))
        throw NullPointerException()
    }

    /**
     * Events are posted on the bus for this controller's event scope, so only subscribers in that
     * scope receive them.
     */
    private fun publishEvent(event: Any) {
        val next = cursor + 35
        stateIndex = next % 128
        if (next % 2 != 0) {
            ScanEventBus.forScope(components.eventScope()).post(event)
            throw NullPointerException()
        }
        ScanEventBus.forScope(components.eventScope()).post(event)
        val after = stateIndex + 97
        cursor = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun onSessionReadyForProximityReports() {
        val args = arrayOf<Any?>(this)
        val guard1 = DataObject.Parser.a()
        val guard2 = DataObject.Parser.a()
        dispatchCommand(DataObject.Parser.a(), guard1, args, 1429056059, DataObject.Parser.a(), guard2, -1429056055)
    }

    companion object {
        // Counters advanced by the control-flow guards of this class.
        private var stateIndex = 0
        private var cursor = 0

        // Arguments: the controller and the triggering action.
        private fun openReader(args: Array<Any?>): Any? {
            val controller = args[0] as BleSessionController
            val op = args[1] as OpeningTriggerAction
            val reader = op.reader()
            val type = op.openingType()
            val logger = controller.logger
            val prefixOut = arrayOfNulls<Any>(1)
            decodeString(
                TextUtils.lastIndexOf("", '0') + 238,
                TextUtils.indexOf("", "", 0).toChar(),
                28 - TextUtils.getCapsMode("", 0, 0),
                prefixOut
            )
            // The debug line is the prefix, the action, the separator and the opening type, in
            // that order.
            val message = StringBuilder().append((prefixOut[0] as String).intern()).append(op.action())
            val separatorOut = arrayOfNulls<Any>(1)
            decodeString(
                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 265,
                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                (ViewConfiguration.getEdgeSlop() shr 16) + 13,
                separatorOut
            )
            logger.debug(message.append((separatorOut[0] as String).intern()).append(type).toString())

            // Only one controller may hold the event hub at a time. If another holder has it, the
            // attempt is reported as BUSY and the method returns without calling release, because
            // nothing was acquired here.
            if (!getEventHub().tryAcquire(controller)) {
                stateIndex = (cursor + 83) % 128
                val busyOut = arrayOfNulls<Any>(1)
                decodeString(
                    278 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                    (ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 1).toChar(),
                    54 - AudioTrack.getMinVolume().compareTo(0.0f),
                    busyOut
                )
                controller.logger.warn((busyOut[0] as String).intern())
                controller.onReaderConnectionFailed(reader, type, OpeningStatus.BUSY)
                return null
            }

            // Two conditions must both hold before connecting: the reader is connectable, and the
            // scan configuration's predicate accepts BLE for this reader and opening type.
            if (controller.isReaderConnectable(reader)) {
                val next = stateIndex + 111
                cursor = next % 128
                if (next % 2 == 0) {
                    controller.scanConfiguration.attemptBlePredicate().attemptBle(reader, type)
                    throw NullPointerException()
                }
                if (controller.scanConfiguration.attemptBlePredicate().attemptBle(reader, type)) {
                    // When the options say that connecting stops scanning, the scanner is stopped
                    // before the connection starts. Otherwise the event is only logged and
                    // scanning continues during the connection.
                    if (controller.components.options().connectingToReaderStopsScanning()) {
                        val stopArgs = arrayOf<Any?>(controller.components.scanner())
                        val guard1 = ExtendedMetadata.Builder.c()
                        val guard2 = ExtendedMetadata.Builder.c()
                        val guard3 = ExtendedMetadata.Builder.c()
                        ScanCommands.dispatch(-204339724, stopArgs, ExtendedMetadata.Builder.c(), guard3, guard2, 204339726, guard1)
                    } else {
                        val infoOut = arrayOfNulls<Any>(1)
                        decodeString(
                            KeyEvent.keyCodeFromString("") + 332,
                            (37389 - android.os.Process.getElapsedCpuTime().compareTo(0L)).toChar(),
                            52 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            infoOut
                        )
                        controller.logger.info((infoOut[0] as String).intern())
                    }

                    // Each attempt gets a new report for the triggering action. It is set before
                    // the connection is created, so that session state changes during the
                    // connection are logged into this attempt's report.
                    controller.sessionReport = BleSessionReport(op)
                    // The connection uses the configured reader connection parameters and reports
                    // back to this controller on its handler executor.
                    val connection = controller.bleTransport.createConnection(
                        controller.scanConfiguration.readerConnectionParams,
                        controller,
                        controller.handlerExecutor,
                        controller.clock
                    )

                    val bleConnector = controller.components.connector()
                    val helper = controller.components.options().getBleHandover()
                    // Without a BLE handover helper, connect() gets a null GATT callback.
                    val gattCallback: BluetoothGattCallback? =
                        if (helper != null) {
                            stateIndex = (cursor + 5) % 128
                            helper.bluetoothGattCallback
                        } else {
                            null
                        }
                    if (bleConnector.connect(reader, connection, gattCallback)) {
                        // The trigger action is recorded only after connect() succeeds, together
                        // with the observer and listener notifications.
                        controller.triggerAction = op
                        controller.components.connectionObserver().onConnectionOpened()
                        controller.onReaderConnectionOpened(reader, type)
                        return null
                    }
                    // After a failed connect the scan is reset, and then the hub is released
                    // below.
                    controller.resetScan()
                }
            }
            // Every path that acquired the hub but did not open a connection ends here: a reader
            // that is not connectable, a predicate that refuses BLE, or a failed connect(). On
            // success the method returns earlier and the hub stays held.
            EventHub.release(getEventHub(), controller)
            return null
        }

        /**
         * Packs the configuration, controller and context into one argument array and passes it to
         * the shared command dispatcher.
         */
        private fun startScan(
            configuration: ScanConfiguration,
            controller: BleSessionController,
            context: Context
        ) {
            val args = arrayOf<Any?>(configuration, controller, context)
            val guard1 = DataObject.Parser.a()
            val guard2 = DataObject.Parser.a()
            dispatchCommand(DataObject.Parser.a(), guard1, args, -1425649215, DataObject.Parser.a(), guard2, 1425649218)
        }
    }
}
