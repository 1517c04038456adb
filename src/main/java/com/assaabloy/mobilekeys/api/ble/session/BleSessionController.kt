package com.assaabloy.mobilekeys.api.ble.session

import android.content.Context
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.assaabloy.mobilekeys.api.analytics.sampling.SampleSource
import com.assaabloy.mobilekeys.api.ble.BleScanner
import com.assaabloy.mobilekeys.api.ble.BleSessionReport
import com.assaabloy.mobilekeys.api.ble.OpeningStatus
import com.assaabloy.mobilekeys.api.ble.OpeningTriggerAction
import com.assaabloy.mobilekeys.api.ble.OpeningTriggerMediator
import com.assaabloy.mobilekeys.api.ble.OpeningType
import com.assaabloy.mobilekeys.api.ble.Reader
import com.assaabloy.mobilekeys.api.ble.ReaderConnectionListener
import com.assaabloy.mobilekeys.api.ble.ReaderConnectionParams
import com.assaabloy.mobilekeys.api.ble.ScanConfiguration
import com.assaabloy.mobilekeys.api.ble.ScanStateEvent
import com.assaabloy.mobilekeys.api.ble.SessionState
import com.assaabloy.mobilekeys.api.ble.SignalFilterCreator
import com.assaabloy.mobilekeys.api.ble.connection.BleConnectionOptions
import com.assaabloy.mobilekeys.api.ble.session.connection.gatt.ConnectionManager
import com.assaabloy.mobilekeys.api.ble.session.connection.gatt.client.ReaderConnector
import com.assaabloy.mobilekeys.api.ble.codec.ReaderBase
import com.assaabloy.mobilekeys.api.ble.session.opening.reader.ReaderDetector
import com.assaabloy.mobilekeys.api.ble.session.opening.reader.ReaderDispatcher
import com.assaabloy.mobilekeys.api.ble.session.opening.reader.ReaderSession
import com.assaabloy.mobilekeys.api.ble.session.opening.reader.ReaderTracker
import com.assaabloy.mobilekeys.api.ble.session.opening.reader.detection.BleReaderDetector
import com.assaabloy.mobilekeys.api.ble.session.opening.reader.listener.ReaderReport
import com.assaabloy.mobilekeys.api.ble.rssi.ScanSessionListener
import com.assaabloy.mobilekeys.api.ble.session.setup.SessionComponents
import com.assaabloy.mobilekeys.api.ble.session.transport.ClientController
import com.assaabloy.mobilekeys.api.ble.session.transport.TransportFactory
import com.assaabloy.mobilekeys.api.ble.session.transport.TransportManager
import com.assaabloy.mobilekeys.api.ble.timer.SessionTimeout
import com.assaabloy.mobilekeys.api.ble.util.getAllUuidPairs
import com.assaabloy.mobilekeys.api.filelogger.Log4KeysLogger
import com.assaabloy.mobilekeys.api.internal.EventHub
import com.assaabloy.mobilekeys.api.internal.events.ScanStateBroadcaster
import com.assaabloy.mobilekeys.api.internal.handler.HandlerExecutor
import com.assaabloy.mobilekeys.api.internal.util.StatisticsReporter
import com.assaabloy.seos.access.domain.AccessRule
import com.assaabloy.seos.access.domain.DataObject
import java.util.UUID
import android.net.Uri
import com.assaabloy.mobilekeys.api.MobileKeysApi
import com.assaabloy.mobilekeys.api.R
import com.assaabloy.mobilekeys.api.ReaderConnectionController
import com.assaabloy.mobilekeys.api.ble.BleSupportHelper
import com.assaabloy.mobilekeys.api.ble.NetworkTriggerHelper
import com.assaabloy.mobilekeys.api.ble.OpeningTrigger
import com.assaabloy.mobilekeys.api.ble.ReaderVisibilityEvent
import com.assaabloy.mobilekeys.api.ble.connection.Listener
import com.assaabloy.mobilekeys.api.ble.connection.TransportProvider
import com.assaabloy.mobilekeys.api.ble.codec.BleCommand
import com.assaabloy.mobilekeys.api.ble.session.link.codec.ScanListener
import com.assaabloy.mobilekeys.api.ble.session.link.codec.callback.BleCallbacks
import com.assaabloy.mobilekeys.api.ble.session.link.codec.callback.SessionCallbacks
import com.assaabloy.mobilekeys.api.ble.session.rssi.filter.FilterDispatcher
import com.assaabloy.mobilekeys.api.ble.session.rssi.filter.ReaderFilter
import com.assaabloy.mobilekeys.api.ble.session.rssi.filter.ReaderFilterListener
import com.assaabloy.mobilekeys.api.internal.ReaderConnectionControllerImpl
import com.assaabloy.mobilekeys.api.internal.events.EventBroadcaster
import com.assaabloy.mobilekeys.api.internal.handler.Scheduler
import com.assaabloy.mobilekeys.api.internal.statistics.StatisticsHelper
import com.assaabloy.mobilekeys.api.internal.util.ReportSender
import com.assaabloy.mobilekeys.api.network.NetworkReaderController
import com.assaabloy.mobilekeys.common.util.lang.ValueChecks
import android.bluetooth.BluetoothGattCallback
import com.assaabloy.mobilekeys.api.ble.connection.ConnectionFactory
import com.assaabloy.mobilekeys.api.ble.connection2.BleConnectionConfig
import com.assaabloy.mobilekeys.api.ble.connection2.BleSessionHolder
import com.assaabloy.mobilekeys.api.ble.codec.BleController
import com.assaabloy.mobilekeys.api.ble.session.scan.codec.ScanCommands
import com.assaabloy.mobilekeys.api.ble.rssi.FilterSettings
import com.assaabloy.mobilekeys.api.internal.eventbus.ScanEventBus
import com.assaabloy.seos.access.domain.ExtendedMetadata
import kotlin.text.StringsKt
import android.bluetooth.BluetoothGatt
import com.assaabloy.mobilekeys.api.ble.OpeningResult
import com.assaabloy.mobilekeys.api.internal.statistics.CallCounters
import com.assaabloy.mobilekeys.api.MobileKeys
import com.assaabloy.mobilekeys.api.internal.ReflectionCache
import com.assaabloy.mobilekeys.api.ble.codec.ReaderLinkManager
import java.lang.reflect.Method
import java.nio.ByteBuffer
import android.graphics.ImageFormat
import android.view.Gravity
import androidx.media3.exoplayer.audio.f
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
import com.assaabloy.mobilekeys.api.internal.StatisticsProvider
import com.assaabloy.mobilekeys.api.internal.context.ClockSource
import com.assaabloy.mobilekeys.api.internal.statistics.StatisticsCollector
import com.assaabloy.mobilekeys.api.internal.util.SessionContext
import com.c.codec.OffsetHolder
import android.graphics.drawable.Drawable
import android.os.Build
import com.assaabloy.mobilekeys.api.analytics.AnalyticsTracker2
import com.assaabloy.mobilekeys.api.internal.util.Tuple
import java.lang.reflect.Field
import unnamed.HashMixer
import com.assaabloy.mobilekeys.api.analytics.events.EventCounter
import com.assaabloy.mobilekeys.api.ble.session.distance.DistanceSettings
import com.assaabloy.mobilekeys.api.ble.session.link.LinkController
import com.assaabloy.mobilekeys.api.ble.session.link.LinkMonitor
import com.assaabloy.mobilekeys.api.ble.codec.BaseBleMonitor
import com.assaabloy.mobilekeys.api.ble.session.reader.scan.ScanFilter
import com.assaabloy.mobilekeys.api.ble.connection2.BaseBleConnector
import com.assaabloy.mobilekeys.api.ble.session.timing.timeout.SessionTimer
import com.codec.state.PairCursor
import com.codec.state.StreamCursor
import com.assaabloy.mobilekeys.api.ble.integrity.EnvironmentChecker
import kotlin.math.sign

/**
 * Implements many listener and controller interfaces so that the same object can be given to its
 * collaborators as their callback. Case 3 of dispatch passes it to ReaderConnector, to
 * configuration.rootOpeningTrigger.create and to BleReaderDetector, and createFilter passes it
 * twice to ReaderFactory. The constructor values config, gattHandler and callback are kept in the
 * properties declared further down, and the init block replaces the logger given here.
 */
class BleSessionController(
    private val executor: HandlerExecutor,
    private val scanListener: ScanSessionListener,
    private val readerTracker: ReaderTracker,
    private val connectionManager: ConnectionManager,
    private val transportManager: TransportManager,
    private val transportFactory: TransportFactory,
    private val connectionListener: ReaderConnectionListener,
    private var relayBinding: ScanRelay.Binding,
    private var logger: Log4KeysLogger,
    private val bleCallbacks: BleCallbacks,
    private val readerFilter: ReaderFilter,
    private val transportProvider: TransportProvider,
    private var flowStep: SessionFlow.Step,
    config: HandlerExecutor,
    gattHandler: ReaderLinkManager,
    callback: BluetoothModeController.ReflectionHelper,
    private val connectionCallbacks: ConnectionCallbacks,
    private val gattConnector: GattConnector,
    private val signalProcessor: SignalProcessor,
    private val scanController: ScanController,
    private val scanCoordinator: ScanCoordinator,
    private var stateTracker: SessionStates.Tracker,
    private val scanCallback: BaseBleConnector,
    private val scanFilter: ScanFilter,
    private val sessionTimer: SessionTimer,
    private val linkController: LinkController,
    private val linkMonitor: LinkMonitor,
    private var state: SessionMachine.State,
    private val configHolder: BleSessionHolder
) : BleScanner, ReaderConnectionListener, ClientController, ScanSessionListener, ReaderReport, ReaderBase, BleConnectionOptions, Listener, BleCallbacks, SessionCallbacks, ScanListener, ReaderFilterListener, FilterSettings, BleController, BleConnectionConfig, ScanCallback, ConnectionCallbacks, ConnectionObserver, GattEventListener, SignalListener, BaseBleConnector {

    // Set to SystemClock.elapsedRealtime() in case 1 of dispatch at the moment the state machine
    // is started. It therefore measures from the actual start of the session, not from the call
    // that scheduled the start.
    private var scanStartTime: Long = 0
    /**
     * Holds a stop callback while a stop waits because the event hub is busy with this controller.
     * The next stop that tears down clears it and invokes it, as well as the onStopped passed to that call.
     */
    private var pendingStopCallback: (() -> Unit)? = null
    // Written only by setSession, which case 3 of dispatch calls after it has built the scanner,
    // connector and detector. Reading it through session() before then throws
    // UninitializedPropertyAccessException, which is why listReaders checks isInitialized first
    // and returns an empty list instead.
    private lateinit var currentSession: Session
    // Replaced with a new BleSessionReport for each BLE opening in openReader(args), before the
    // connect attempt, so a refused connect still leaves the new report in place. Disconnect,
    // timeout, state-change and received-fragment handling all write to it, and any of them
    // running before the first opening throws because the property is lateinit.
    private lateinit var sessionReport: BleSessionReport
    // Stored only after ReaderConnector.connect reports success, so it names the action behind the
    // connection in progress. onSessionTimeout reads the reader and the opening type from it; when
    // it is null, both are passed on as null to onReaderConnectionFailed.
    private var triggerAction: OpeningTriggerAction? = null
    // True while a stop is parked because the event hub was busy. performStop sets it, case 9 of
    // dispatch reads it after releasing the hub to choose between running the parked stop and
    // resuming, and case 1 clears it when a new session starts.
    private var stopPending: Boolean = false

    // Can be called from any thread. Off the handler thread, and only once a session exists, it
    // marks the state machine as stopping right away, so the flag is already set before the posted
    // task runs; on the handler thread the flag is left alone here. performStop clears the flag
    // again as its last step.
    fun stop(onStopped: (() -> Unit)?) {
        if (!executor.isOnHandlerThread() && ::currentSession.isInitialized) {
            branchState = (branchSeed + 101) % 128
            session().stateMachine().setStopping(true)
        }
        // The posted task carries this controller and onStopped, which may be null, and the rest
        // of the stop runs when the executor reaches it.
        executor.post(androidx.core.content.res.a_2(7, this, onStopped))
        val step = branchState + 49
        branchSeed = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    // Plain accessor for currentSession. It throws UninitializedPropertyAccessException until
    // setSession has stored a session.
    fun session(): Session {
        branchState = (branchSeed + 125) % 128
        return currentSession
    }

    // Logs the session description and the SessionState name, records the disconnect on
    // sessionReport, and then makes the same keyed call that refreshState makes. The report must
    // already exist, so a disconnect that arrives before any BLE opening throws on the lateinit.
    override fun onSessionDisconnected(session: ReaderSession?, state: SessionState) {
        val description = SessionDescriptions.describe(session)
        val builder = StringBuilder()
        val prefixOffset = TextUtils.indexOf("", "", 0, 0) + 454
        val minVolume = AudioTrack.getMinVolume()
        val prefixKey = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
        val prefixLength = Color.blue(0) + 39
        val prefixOut = arrayOfNulls<Any>(1)
        // decodeString writes its result into slot 0 of the one-element array, and the text is
        // interned before use. Every decoded log text in this class is produced with this same
        // out-array pattern.
        decodeString(prefixOffset, prefixKey, prefixLength, prefixOut)
        val withSession = builder.append((prefixOut[0] as String).intern()).append(description)
        val separatorOffset = (ViewConfiguration.getScrollBarSize() shr 8) + 444
        val separatorKey = (37864 - TextUtils.indexOf("", "", 0, 0)).toChar()
        val separatorLength = 10 - (ViewConfiguration.getTouchSlop() shr 8)
        val separatorOut = arrayOfNulls<Any>(1)
        decodeString(separatorOffset, separatorKey, separatorLength, separatorOut)
        // The message is put together in this order: prefix, session description, separator, then
        // state.name.
        logger.debug(withSession.append((separatorOut[0] as String).intern()).append(state.name).toString())
        if (!::sessionReport.isInitialized) {
            val missingStep = branchState + 29
            branchSeed = missingStep % 128
        }
        sessionReport.onDisconnect(state)
        val args = arrayOf<Any?>(this)
        val noise1 = DataObject.Parser.a()
        val noise2 = DataObject.Parser.a()
        dispatch(DataObject.Parser.a(), noise1, args, 1053889027, DataObject.Parser.a(), noise2, -1053889018)
        val step = branchState + 115
        branchSeed = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    // Handles a timeout of the current connection. The timeout is recorded on sessionReport, the
    // connection tracker is cleared, and the failure is reported as OpeningStatus.TIMED_OUT, with
    // the reader and the type taken from triggerAction. onReaderConnectionFailed forwards to the
    // external listener and publishes a ReaderEvent, so listeners hear of the timeout before the
    // log line and the closing keyed call.
    override fun onSessionTimeout(timeout: SessionTimeout) {
        var type: OpeningType? = null
        if (!::sessionReport.isInitialized) {
            branchState = (branchSeed + 65) % 128
        }
        sessionReport.onTimeout(timeout)
        // Pending connection work is cancelled first and the tracker is reset second; both calls
        // go to the connectionTracker of the current session.
        session().connectionTracker().cancelPending()
        session().connectionTracker().reset()
        // triggerAction is read into a local, so the null check and the reader() call see the same
        // value even if the field is replaced in between.
        val action = triggerAction
        val reader: Reader?
        if (action != null) {
            branchState = (branchSeed + 3) % 128
            reader = action.reader()
        } else {
            reader = null
        }
        val typeAction = triggerAction
        if (typeAction != null) {
            val step = branchSeed + 21
            branchState = step % 128
            if (step % 2 == 0) {
                typeAction.openingType()
                throw NullPointerException()
            }
            type = typeAction.openingType()
        }
        // Example: with triggerAction null, the listener receives (null, null, TIMED_OUT).
        onReaderConnectionFailed(reader, type, OpeningStatus.TIMED_OUT)
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val offset = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 555
        val key = (Color.argb(0, 0, 0, 0) + 31544).toChar()
        val length = 23 - MotionEvent.axisFromString("")
        val out = arrayOfNulls<Any>(1)
        decodeString(offset, key, length, out)
        logger.debug((out[0] as String).intern())
        val args = arrayOf<Any?>(this)
        val noise1 = DataObject.Parser.a()
        val noise2 = DataObject.Parser.a()
        dispatch(DataObject.Parser.a(), noise1, args, 1053889027, DataObject.Parser.a(), noise2, -1053889018)
    }

    // Resets only the connector of the current session. The scanner, tracker and state machine are
    // left as they are, unlike performStop, which resets all of them.
    override fun onConnectionReset() {
        branchState = (branchSeed + 105) % 128
        session().connector().reset()
        val step = branchState + 35
        branchSeed = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    // Updates the scanner first, then the state machine, and only then the external scanListener.
    // The listener therefore runs after the session's own state already shows readers in range.
    override fun onReadersInRange() {
        branchState = (branchSeed + 11) % 128
        session().scanner().readersInRange()
        session().stateMachine().handleReadersInRange()
        scanListener.onReadersInRange()
        branchState = (branchSeed + 65) % 128
    }

    // The only writer of currentSession. Case 3 of dispatch calls it after every collaborator of
    // the new Session has been built. Nothing here tears down a session being replaced, so a
    // second start simply overwrites the reference.
    private fun setSession(session: Session) {
        branchState = (branchSeed + 33) % 128
        currentSession = session
        val step = branchState + 79
        branchSeed = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    // Stops scanning in this order: a keyed ReaderDispatcher call receives the connector of the
    // session, the scanner is stopped, and a scanningStopped event is published through the
    // ScanStateBroadcaster of the session context. It needs a stored session, because session()
    // throws otherwise.
    override fun stopScanning() {
        val step = branchSeed + 111
        branchState = step % 128
        if (step % 2 != 0) {
            val args = arrayOfNulls<Any>(1)
            val session = session()
            args[0] = session.connector()
            val noise1 = AccessRule.e()
            val noise2 = AccessRule.e()
            ReaderDispatcher.dispatch(AccessRule.e(), AccessRule.e(), -388532734, 388532734, noise1, args, noise2)
            session.scanner().stop()
            // Scan-state listeners are told only after the scanner has already been told to stop.
            ScanStateBroadcaster.from(session.context()).publish(ScanStateEvent.scanningStopped())
            return
        }
        val args = arrayOfNulls<Any>(1)
        val session = session()
        args[0] = session.connector()
        val noise1 = AccessRule.e()
        val noise2 = AccessRule.e()
        ReaderDispatcher.dispatch(AccessRule.e(), AccessRule.e(), -388532734, 388532734, noise1, args, noise2)
        session.scanner().stop()
        ScanStateBroadcaster.from(session.context()).publish(ScanStateEvent.scanningStopped())
        throw NullPointerException()
    }

    // Static state shared by every controller instance: the decode tables and keys used to rebuild
    // log texts, and the counters that many methods update as a side step.
    companion object {
        private val seedBytes: ByteArray? = null
        private val seedShift: Int = 0
        private var cipherKey: Long = 0
        private var cipherTable: CharArray? = null
        private var decodeSeed: Int = 0
        private var decodeState: Int = 0
        private var initSeed: Int = 0
        private var initState: Int = 0
        private var branchSeed: Int = 0
        private var branchState: Int = 0

        /**
         * Runs once, when the class is loaded. The seed and cipher tables are filled here, before
         * any decode call can read them, and each counter pair starts at 0 and 1.
         */
        init {
            initSeeds()
            decodeSeed = 0
            decodeState = 1
            initSeed = 0
            initState = 1
            branchSeed = 0
            branchState = 1
            initCipher()
            Color.rgb(0, 0, 0)
            ViewConfiguration.getMaximumDrawingCacheSize()
            ViewConfiguration.getDoubleTapTimeout()
            val step = initSeed + 39
            initState = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Static entry points. Each one passes its arguments, in the same order, to a private
         * counterpart of the same purpose.
         */
        @JvmStatic
        fun startScanning(configuration: ScanConfiguration, controller: BleSessionController, context: Context) {
            doStartScanning(configuration, controller, context)
        }

        @JvmStatic
        fun openReader(controller: BleSessionController, reader: Reader, type: OpeningType) {
            doOpenReader(controller, reader, type)
        }

        @JvmStatic
        fun connectReader(controller: BleSessionController, reader: Reader, enabled: Boolean, type: OpeningType) {
            doConnectReader(controller, reader, enabled, type)
        }

        @JvmStatic
        fun handleIdle(controller: BleSessionController) {
            doHandleIdle(controller)
        }

        // Stops right away, or remembers the callback while the event hub still holds this controller.
        private fun performStop(controller: BleSessionController, onStopped: (() -> Unit)?) {
            // Teardown path, taken only when the event hub is not holding this controller. The
            // steps run in a fixed order: halt the state machine, log, make the keyed Session call
            // with the session, destroy the scanner, release the state machine, reset the
            // connection tracker and the connector, and unbind the relay. The callbacks run only
            // after all of this, so an onStopped sees a session that has already been taken apart.
            if (!eventHub().isBusy(controller)) {
                controller.session().stateMachine().halt()
                val logger = controller.logger
                val offset = 872 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                val key = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 28978).toChar()
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val length = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 32
                val out = arrayOfNulls<Any>(1)
                decodeString(offset, key, length, out)
                logger.info((out[0] as String).intern())
                val args = arrayOfNulls<Any>(1)
                val session = controller.session()
                args[0] = session
                val noise1 = SampleSource.next()
                val noise2 = SampleSource.next()
                Session.dispatch(451037854, noise1, SampleSource.next(), args, SampleSource.next(), -451037854, noise2)
                session.scanner().destroy()
                session.stateMachine().release()
                session.connectionTracker().reset()
                session.connector().reset()
                // Binding null pairs with the bind(connector) call at the end of case 3 of
                // dispatch.
                controller.relayBinding.bind(null)
                // The stored callback is cleared and invoked first, then onStopped unless it is the
                // same callback.
                val pending = controller.pendingStopCallback
                controller.pendingStopCallback = null
                if (pending != null) {
                    branchState = (branchSeed + 65) % 128
                    pending.invoke()
                }
                // Example: a stop parked with callback A and later run again with the same A runs
                // A once. If it is run with a different callback B, A runs first and then B.
                if (onStopped != null && onStopped !== pending) {
                    onStopped.invoke()
                }
                // Cleared last, so both callbacks run while the state machine still reports
                // stopping. stop sets this flag to true when it is called off the handler thread.
                controller.session().stateMachine().setStopping(false)
                val step = branchState + 77
                branchSeed = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                return
            }
            // Busy path: nothing is torn down here. The stop is remembered in stopPending and
            // pendingStopCallback, and case 9 of dispatch picks it up after it releases the hub.
            val logger = controller.logger
            val offset = 804 - View.resolveSizeAndState(0, 0, 0)
            val key = (KeyEvent.getModifierMetaStateMask().toByte() + 27420).toChar()
            val length = 68 - (ViewConfiguration.getTapTimeout() shr 16)
            val out = arrayOfNulls<Any>(1)
            decodeString(offset, key, length, out)
            logger.debug((out[0] as String).intern())
            controller.stopPending = true
            // Overwrites any callback that is already parked. If two stops arrive while the hub is
            // busy, only the second caller's onStopped is kept, and a null onStopped removes the
            // earlier one.
            controller.pendingStopCallback = onStopped
        }

        @JvmStatic
        fun handleReset(controller: BleSessionController) {
            doHandleReset(controller)
        }

        @JvmStatic
        fun runStop(controller: BleSessionController, onStopped: (() -> Unit)?) {
            performStop(controller, onStopped)
        }

        /**
         * Returns args[0] cast to BleSessionController. If slot 0 holds anything else, the cast
         * throws ClassCastException.
         */
        private fun passThrough(args: Array<Any?>): Any? {
            val controller = args[0] as BleSessionController
            var state = branchState
            val step = state + 25
            branchSeed = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            state += 61
            branchSeed = state % 128
            if (state % 2 != 0) {
                throw NullPointerException()
            }
            return controller
        }

        /**
         * Makes the same keyed call that case 9 of dispatch makes when stopPending is set, with
         * the controller as the only argument.
         */
        private fun dispatchPending(controller: BleSessionController) {
            val args = arrayOf<Any?>(controller)
            val noise1 = DataObject.Parser.a()
            val noise2 = DataObject.Parser.a()
            dispatch(DataObject.Parser.a(), noise1, args, -1980581220, DataObject.Parser.a(), noise2, 1980581228)
        }

        // Picks the handler from a value mixed out of the key arguments.
        @JvmStatic
        fun dispatch(k1: Int, k2: Int, args: Array<Any?>, k3: Int, k4: Int, k5: Int, k6: Int): Any? {
            // The key arguments are combined through bitwise NOT/OR mixes and multiplied sums, and
            // the helper calls on a_2 reduce the result to the case number used by the when below.
            // Each case reads args in its own layout, so the array a caller builds must match the
            // case that its keys select, or the casts in that case throw.
            val notK3 = k3.inv()
            val notK2 = k2.inv()
            val mixA = (notK3 or notK2).inv() or (notK3 or k6).inv() or (notK2 or k6).inv()
            val mixB = (k2 or notK3).inv()
            val mixC = k6 or mixB or (notK2 or k3).inv()
            val hashed = androidx.media3.common.a_2.c(k4, 1930545336, 1997535707 * k1 + (k6 + k3 + k5))
            when (androidx.media3.common.a_2.A(hashed, -2139684864,
                    931574424 * k4 + (1502648999 * k1 + (-2054694363 * k5
                    + (mixC * 890 + (mixB * -890 + (mixA * -890 + (k3 * -2054693473 + (-2054695253 * k6 + 138751921))))))),
                    -174260224,
                    392888320 * hashed + (-2070937600 * k4 + (-1408630784 * k1 + (1262354432 * k5 + (-1679707278 * mixC
                    + (1679707278 * mixB + (mixA * 1679707278 + (-417352845 * k3 + (-1352905585 * k6 + 1468203008)))))))))) {
                // Starts the state machine only when isActive() is false, so a repeated start does
                // nothing. Before calling start() it clears stopPending and records scanStartTime.
                1 -> {
                    val controller = args[0] as BleSessionController
                    if (!controller.isActive()) {
                        branchState = (branchSeed + 87) % 128
                        val logger = controller.logger
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val offset = 774 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                        val key = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                        val length = TextUtils.lastIndexOf("", '0', 0, 0) + 32
                        val out = arrayOfNulls<Any>(1)
                        decodeString(offset, key, length, out)
                        logger.info((out[0] as String).intern())
                        controller.stopPending = false
                        controller.scanStartTime = SystemClock.elapsedRealtime()
                        controller.session().stateMachine().start()
                        branchSeed = (branchState + 37) % 128
                    }
                    return null
                }
                // Arguments: the controller, then the received fragment as a ByteArray, which is
                // the layout onReceive builds. The fragment goes to sessionReport, so a fragment
                // that arrives before the first BLE opening throws on the lateinit.
                2 -> {
                    val controller = args[0] as BleSessionController
                    val fragment = args[1] as ByteArray
                    if (!controller::sessionReport.isInitialized) {
                        branchSeed = (branchState + 33) % 128
                    }
                    controller.sessionReport.fragmentReceived(fragment)
                    branchState = (branchSeed + 119) % 128
                    return null
                }
                // Builds a complete session from a ScanConfiguration. Arguments: configuration,
                // controller, context, which is the layout startScan packs. The connector gets the
                // UUID pairs from getAllUuidPairs and the protocol handler of a new
                // SessionComponents. The root opening trigger is created before the scanner, and
                // the detector is initialized before the Session is stored.
                3 -> {
                    val configuration = args[0] as ScanConfiguration
                    val controller = args[1] as BleSessionController
                    val context = args[2] as Context
                    val components = SessionComponents(0.toByte())
                    val allUuidPairs: Map<UUID, UUID> = getAllUuidPairs(configuration)
                    val connectorExecutor = controller.executor
                    val readerConnectionParams: ReaderConnectionParams = configuration.readerConnectionParams
                    val protocolHandler = components.protocolHandler()
                    val connector = ReaderConnector(context, connectorExecutor, allUuidPairs, controller,
                            readerConnectionParams, protocolHandler)
                    // Runs before createScanner and before setSession, so anything it does at this
                    // point cannot get the new session from session().
                    configuration.rootOpeningTrigger.create(controller)
                    val scannerExecutor = controller.executor
                    val signalFilterCreator: SignalFilterCreator = configuration.readerScanningParams.signalFilterCreator
                    val scanner = controller.createScanner(configuration, scannerExecutor, signalFilterCreator)
                    val rootOpeningTrigger: OpeningTriggerMediator = configuration.rootOpeningTrigger
                    val statistics = statisticsCollector()
                    val environment = environmentInfo()
                    val reporter = StatisticsReporter(statistics, environment)
                    val detectorExecutor = controller.executor
                    val detector: ReaderDetector = BleReaderDetector(context, detectorExecutor, controller, configuration)
                    // initialize() runs before setSession, so any callback it makes straight away
                    // still finds the previous session, or none.
                    detector.initialize()
                    // From here on, session() returns the new Session. The relay binding just
                    // below reads the connector through session().
                    controller.setSession(Session(components, context, scanner, rootOpeningTrigger, reporter,
                            configuration, detector, connector))
                    val actionOffset = TextUtils.lastIndexOf("", '0') + 601
                    val actionKey = (15919 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                    val actionLength = 93 - TextUtils.lastIndexOf("", '0', 0, 0)
                    val actionOut = arrayOfNulls<Any>(1)
                    decodeString(actionOffset, actionKey, actionLength, actionOut)
                    val action = (actionOut[0] as String).intern()
                    val filter = IntentFilter(action)
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val extraOffset = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 693
                    val extraKey = (ExpandableListView.getPackedPositionChild(0L) + 35109).toChar()
                    val extraLength = Color.rgb(0, 0, 0) + 16777264
                    val extraOut = arrayOfNulls<Any>(1)
                    decodeString(extraOffset, extraKey, extraLength, extraOut)
                    filter.addAction((extraOut[0] as String).intern())
                    controller.relayBinding.bind(controller.session().connector())
                    val logger = controller.logger
                    val logOffset = 742 - (KeyEvent.getMaxKeyCode() shr 16)
                    val logKey = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 11802).toChar()
                    val logLength = 31 - View.resolveSize(0, 0)
                    val logOut = arrayOfNulls<Any>(1)
                    decodeString(logOffset, logKey, logLength, logOut)
                    logger.info((logOut[0] as String).intern())
                    branchState = (branchSeed + 119) % 128
                    return null
                }
                4 -> return runSessionTask(args)
                5 -> return passThrough(args)
                6 -> return runScanTask(args)
                7 -> return runReaderTask(args)
                8 -> return runConnectionTask(args)
                // Runs when the event hub lets go of the controller. It releases the hub, logs
                // stopPending, and then either runs the parked stop through the same keyed call as
                // dispatchPending or resumes the controller. Example: a stop that arrived while
                // the hub was busy set stopPending, so this case runs that stop instead of
                // resume().
                9 -> {
                    val controller = args[0] as BleSessionController
                    EventHub.release(eventHub(), controller)
                    val logger = controller.logger
                    val builder = StringBuilder()
                    val length = PointF.length(0.0f, 0.0f)
                    val offset = 579 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                    val key = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                    val size = ExpandableListView.getPackedPositionChild(0L) + 22
                    val out = arrayOfNulls<Any>(1)
                    decodeString(offset, key, size, out)
                    logger.debug(builder.append((out[0] as String).intern()).append(controller.stopPending).toString())
                    if (controller.stopPending) {
                        branchSeed = (branchState + 123) % 128
                        val stopArgs = arrayOf<Any?>(controller)
                        val noise1 = DataObject.Parser.a()
                        val noise2 = DataObject.Parser.a()
                        dispatch(DataObject.Parser.a(), noise1, stopArgs, -1980581220, DataObject.Parser.a(), noise2, 1980581228)
                        branchSeed = (branchState + 95) % 128
                        return null
                    }
                    controller.resume()
                    return null
                }
                else -> {
                    // Any other case number posts ControllerTask(controller, 1) to the
                    // controller's executor rather than doing the work inline.
                    val controller = args[0] as BleSessionController
                    branchState = (branchSeed + 93) % 128
                    controller.executor.post(ControllerTask(controller, 1))
                    branchState = (branchSeed + 89) % 128
                    return null
                }
            }
        }

        private var opaqueCounter: Int = 0

        private var opaqueToggle: Int = 0

        /**
         * Arguments: the controller. Resets the reader registry, starts the opening trigger, and
         * then posts scanningStarted through EventBroadcaster for the context of the components,
         * so listeners are told only after the trigger has started. components must already be
         * assigned.
         */
        @JvmStatic
        private fun notifyScanStarted(args: Array<Any?>): Any? {
            val controller = args[0] as BleSessionController
            val step = opaqueToggle + 23
            opaqueCounter = step % 128
            if (step % 2 != 0) {
                val session = controller.components
                session.readerRegistry.reset()
                session.openingTrigger.start()
                EventBroadcaster.getInstance(session.context).post(ScanStateEvent.scanningStarted())
                val trap = 90 / 0
            } else {
                val session = controller.components
                session.readerRegistry.reset()
                session.openingTrigger.start()
                EventBroadcaster.getInstance(session.context).post(ScanStateEvent.scanningStarted())
            }
            opaqueCounter = (opaqueToggle + 75) % 128
            return null
        }

        /**
         * Arguments: the controller. In this order, it tells the opening trigger that no readers
         * are in range, cancels the search controller and resets bleCallbacks.
         */
        @JvmStatic
        private fun handleNoReadersInRange(args: Array<Any?>): Any? {
            val controller = args[0] as BleSessionController
            val step = opaqueCounter + 19
            opaqueToggle = step % 128
            if (step % 2 == 0) {
                controller.components.openingTrigger.noReadersInRange()
                controller.components.searchController.cancel()
                controller.bleCallbacks.reset()
                throw NullPointerException()
            }
            controller.components.openingTrigger.noReadersInRange()
            controller.components.searchController.cancel()
            controller.bleCallbacks.reset()
            return null
        }

        // Falls back to a Bluetooth opening when the network opening fails and fallback is requested
        @JvmStatic
        private fun openReaderConnection(
            controller: BleSessionController,
            reader: Reader,
            isAnyActiveProcess: Boolean,
            type: OpeningType
        ) {
            val step = opaqueToggle + 49
            opaqueCounter = step % 128
            if (step % 2 == 0) {
                // isValidReader returns false both when the reader cannot be opened over the
                // network at all and when the synchronous network open fails. In either case, and
                // only when isAnyActiveProcess is true, open(reader, type) is tried. Example:
                // network available, open fails, flag true leads to open; with the flag false
                // nothing more happens.
                if (!controller.isValidReader(reader) && isAnyActiveProcess) {
                    controller.open(reader, type)
                    opaqueCounter = (opaqueToggle + 65) % 128
                }
                opaqueToggle = (opaqueCounter + 31) % 128
                return
            }
            controller.isValidReader(reader)
            throw NullPointerException()
        }

        /**
         * Stops the search only when the session tracker reports no active session; otherwise the
         * search keeps running.
         */
        @JvmStatic
        private fun stopSearchIfNeeded(controller: BleSessionController) {
            opaqueToggle = (opaqueCounter + 15) % 128
            if (!controller.components.sessionTracker.hasActiveSession()) {
                controller.components.searchController.stopSearch()
            }
            opaqueCounter = (opaqueToggle + 105) % 128
        }

        /**
         * Arguments: the controller. Clears its pending action by passing null to
         * setPendingAction.
         */
        @JvmStatic
        private fun clearPendingAction(args: Array<Any?>): Any? {
            val controller = args[0] as BleSessionController
            val step = opaqueToggle + 1
            opaqueCounter = step % 128
            val parity = step % 2
            controller.setPendingAction(null)
            if (parity != 0) {
                val trap = 73 / 0
            }
            opaqueToggle = (opaqueCounter + 1) % 128
            return null
        }

        // Counters advanced by the control-flow guards of this class.
        private var stateIndex = 0

        private var cursor = 0

        // Arguments: the controller and the triggering action.
        private fun openReader(args: Array<Any?>): Any? {
            // Arguments: the controller, then the OpeningTriggerAction, which is the layout
            // dispatchOpening builds. The reader and the opening type both come from the action,
            // and they are logged together with the action name before anything else happens.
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
            val message = StringBuilder().append((prefixOut[0] as String).intern()).append(op.action())
            val separatorOut = arrayOfNulls<Any>(1)
            decodeString(
                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 265,
                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                (ViewConfiguration.getEdgeSlop() shr 16) + 13,
                separatorOut
            )
            logger.debug(message.append((separatorOut[0] as String).intern()).append(type).toString())

            // When tryAcquire refuses, the opening fails with OpeningStatus.BUSY and the method
            // returns without calling release, because it acquired nothing.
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

            // isReaderConnectable is false when a previously seen reader still has an active
            // session. In that case, and also when attemptBle declines, the method skips the
            // connection attempt and releases the hub at the end.
            if (controller.isReaderConnectable(reader)) {
                val next = stateIndex + 111
                cursor = next % 128
                if (next % 2 == 0) {
                    controller.scanConfiguration.attemptBlePredicate().attemptBle(reader, type)
                    throw NullPointerException()
                }
                if (controller.scanConfiguration.attemptBlePredicate().attemptBle(reader, type)) {
                    // When connectingToReaderStopsScanning is set, scanning stops through a keyed
                    // ScanCommands call on the scanner of the components. Otherwise scanning
                    // continues and only an info line is logged.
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

                    // A new report is tied to this action before the connection is created, so
                    // every later callback of this connection writes to this report.
                    controller.sessionReport = BleSessionReport(op)
                    // The connection is built from the configured ReaderConnectionParams, with
                    // this controller as its listener, the handler executor, and the transport
                    // provider held in clock.
                    val connection = controller.bleTransport.createConnection(
                        controller.scanConfiguration.readerConnectionParams,
                        controller,
                        controller.handlerExecutor,
                        controller.clock
                    )

                    val bleConnector = controller.components.connector()
                    // When BLE handover options are present, their BluetoothGattCallback is passed
                    // to connect; otherwise connect receives null.
                    val helper = controller.components.options().getBleHandover()
                    val gattCallback: BluetoothGattCallback? =
                        if (helper != null) {
                            stateIndex = (cursor + 5) % 128
                            helper.bluetoothGattCallback
                        } else {
                            null
                        }
                    // On success the method returns before the release below, so the hub stays
                    // acquired until something calls EventHub.release, as case 9 of dispatch does.
                    // triggerAction is stored before the connection observer and the listener hear
                    // of the opening.
                    if (bleConnector.connect(reader, connection, gattCallback)) {
                        controller.triggerAction = op
                        controller.components.connectionObserver().onConnectionOpened()
                        controller.onReaderConnectionOpened(reader, type)
                        return null
                    }
                    // A refused connect resets the scan and then falls through to release the hub.
                    controller.resetScan()
                }
            }
            // Reached by every path that acquired the hub but did not open a connection.
            EventHub.release(getEventHub(), controller)
            return null
        }

        /**
         * Packs the configuration, controller and context in the order that case 3 of dispatch
         * reads them, and passes them to dispatchCommand.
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

        private var decodeTable: ByteArray? = null

        private var charKey: Long = 0

        private var charTable: CharArray? = null

        private var flowCounter: Int = 0

        private var flowSeed: Int = 0

        /**
         * Makes a keyed dispatch call with the controller as its only argument.
         */
        private fun dispatchWith(controller: BleSessionController) {
            val args = arrayOf<Any?>(controller)
            val first = DataObject.Parser.a()
            val second = DataObject.Parser.a()
            dispatch(DataObject.Parser.a(), first, args, -1264051188, DataObject.Parser.a(), second, 1264051189)
        }

        /**
         * Builds a byte string of length * 3 + 1 bytes. The first byte is start + 66, and each
         * later byte is the previous value minus the next table byte, reading from index 4 - shift
         * * 2 onward. Example: length 2 gives 7 bytes. The java.lang.String(bytes, 0) constructor
         * uses 0 as the high byte, so each byte becomes one char.
         */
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

        /**
         * Replaces decodeTable and sets decodeSeed. decodeString reads decodeTable, so this has to
         * run before any decoding.
         */
        @JvmStatic
        fun initDecodeTable() {
            decodeTable = byteArrayOf()
            decodeSeed = 58
        }

        /**
         * Gets the EventHub accessor of MobileKeys. A cached Method is used when ReflectionCache
         * has one for the id; otherwise one is resolved. It is then invoked on the MobileKeys
         * instance, and the result may be null.
         */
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
                // Reflection wraps exceptions thrown by the invoked method. Rethrowing the cause
                // gives callers the original exception, or e itself when there is no cause.
                throw e.cause ?: e
            }
            val next = flowSeed + 83
            flowCounter = next % 128
            if (next % 2 != 0) {
                48 / 0
            }
            return hub
        }

        /**
         * Asks MobileKeysApi.getInstance() for the MobileKeys instance on every call, without
         * caching it here.
         */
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
            // Casts MobileKeys to StatisticsProvider. An instance that does not implement that
            // interface makes this throw ClassCastException.
            val collector: StatisticsCollector = (keys as StatisticsProvider).getStatisticsCollector()
            val next = flowB + 39
            flowA = next % 128
            if (next % 2 != 0) {
                val trap = 50 / 0
            }
            return collector
        }

        /**
         * Returns the ClockSource of MobileKeys through a ClockProvider cast, under the same
         * ClassCastException rule as statistics().
         */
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
            // holder.offset is the loop index for both passes, and only the reflective advance
            // method moves it, so each loop ends only if that method moves it forward. The first
            // pass fills values with one long per character; the second pass narrows each long to
            // a char.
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
                    // Reads encodedChars at start + index, so encodedChars must hold at least
                    // start + length entries.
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
                    // A static method looked up by id turns the encoded char code into a long
                    // seed. The mix method then combines seed, position, decodeKey and the mask
                    // code, in that argument order, into the long stored for this index.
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
                    // Narrowing keeps only the low 16 bits of each long. Example: a value of 65601
                    // becomes char code 65.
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
                // The cause is thrown when there is one, so callers see the underlying error
                // rather than the reflective wrapper.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        private var stringTable: ByteArray? = null

        private var stringTableOffset = 0

        private var cipherIndex = 0

        private val nameBytes: ByteArray? = null

        private var streamKey = 0L

        private var pairTable: CharArray? = null

        private var decodeTick = 0

        private var decodeStep = 0

        private var accessTick = 0

        private var decodeCounter = 0
    }

    // Passed as the start time to reportSender.send when onSessionStateChanged(readerBase, state)
    // ends a session.
    private var sessionStartTime: Long = 0L

    // Read in onSessionStateChanged(readerBase, state) to get the opening type. It is a separate
    // field from triggerAction, which openReader(args) sets.
    private var trigger: OpeningTriggerAction? = null

    // True only when the reader supports network opening, the network is available and the
    // synchronous open succeeds; every other case returns false. The calling thread waits until
    // openNetworkReaderSynchronous returns.
    private fun isValidReader(reader: Reader): Boolean {
        val step = opaqueToggle + 41
        opaqueCounter = step % 128
        if (step % 2 != 0) {
            reader.isNetworkSupported
            throw NullPointerException()
        }
        if (reader.isNetworkSupported && NetworkTriggerHelper.isNetworkAvailable(components.context)) {
            val readerConnectionController: ReaderConnectionController =
                MobileKeysApi.getInstance().readerConnectionController
            // The cast to ReaderConnectionControllerImpl throws ClassCastException if
            // MobileKeysApi returns a different implementation.
            val networkController: NetworkReaderController =
                (readerConnectionController as ReaderConnectionControllerImpl).networkReaderController
            // The URI is built from the networkreaderscheme resource string, then a decoded
            // separator, then reader.networkAddress().
            val builder = StringBuilder()
                .append(components.context.getString(R.string.networkreaderscheme))
            val offset = (ViewConfiguration.getPressedStateDuration() shr 16) + 156
            val key = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
            val length = TextUtils.indexOf("", '0') + 4
            val decoded = arrayOfNulls<Any>(1)
            decodeString(offset, key, length, decoded)
            return networkController.openNetworkReaderSynchronous(
                Uri.parse(
                    builder.append((decoded[0] as String).intern())
                        .append(reader.networkAddress()).toString()
                )
            )
        }
        val next = opaqueCounter + 81
        opaqueToggle = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return false
    }

    // Treats this state change as a Bluetooth communication failure. It logs the reader and the
    // state, reports BLUETOOTH_COMMUNICATION_FAILED to the listener, records disconnect and close
    // on the session, sends the session report, and tells the opening trigger that the session
    // finished with that status. It ends with the same keyed call that refreshState makes.
    override fun onSessionStateChanged(readerBase: ReaderBase?, state: SessionState) {
        val address: String = SessionDescriber.describe(readerBase)
        val builder = StringBuilder()
        val prefixOffset = 402 - KeyEvent.getModifierMetaStateMask().toByte()
        val cpuTime = android.os.Process.getElapsedCpuTime()
        val prefixKey = (10668 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)).toChar()
        val prefixLength = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 41
        val prefix = arrayOfNulls<Any>(1)
        decodeString(prefixOffset, prefixKey, prefixLength, prefix)
        val message = builder.append((prefix[0] as String).intern()).append(address)
        val separatorOffset = 444 - (ViewConfiguration.getLongPressTimeout() shr 16)
        val separatorKey = (37864 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
        val separatorLength = 10 - ExpandableListView.getPackedPositionType(0L)
        val separator = arrayOfNulls<Any>(1)
        decodeString(separatorOffset, separatorKey, separatorLength, separator)
        logger.warn(message.append((separator[0] as String).intern()).append(state.name).toString())
        // readerBase must be a Reader. Any other ReaderBase makes this cast throw after the
        // warning has been logged but before any failure is reported.
        val reader = readerBase as Reader
        val action = trigger
        val failedType: OpeningType?
        if (action != null) {
            opaqueCounter = (opaqueToggle + 41) % 128
            failedType = action.openingType()
        } else {
            failedType = null
        }
        val status = OpeningStatus.BLUETOOTH_COMMUNICATION_FAILED
        onReaderConnectionFailed(reader, failedType, status)
        // onDisconnect and onClose run on currentSession after the listener has heard of the
        // failure, and both need a stored session.
        currentSession.onDisconnect(state)
        currentSession.onClose(status)
        val reportSender: ReportSender = components.reportSender
        if (!this::currentSession.isInitialized) {
            val step = opaqueToggle + 59
            opaqueCounter = step % 128
        }
        // The report is sent with sessionStartTime, after close has been recorded.
        reportSender.send(currentSession, sessionStartTime)
        val openingTrigger: OpeningTrigger = components.openingTrigger
        val finishedAction = trigger
        val finishedType: OpeningType?
        if (finishedAction != null) {
            finishedType = finishedAction.openingType()
        } else {
            opaqueToggle = (opaqueCounter + 47) % 128
            finishedType = null
        }
        // The trigger learns the outcome last: it gets the address text logged above, the failure
        // status, and the type from trigger, which is null when trigger is null.
        openingTrigger.sessionFinished(address, status, finishedType)
        val args = arrayOf<Any?>(this)
        val firstKey = DataObject.Parser.nextKey()
        val secondKey = DataObject.Parser.nextKey()
        invokeTarget(DataObject.Parser.nextKey(), firstKey, args, 1053889027, DataObject.Parser.nextKey(), secondKey, -1053889018)
    }

    // Hands a task carrying the configuration, this controller and the context to
    // executor.execute, so the caller does not build the session itself.
    fun scheduleStartScanning(context: Context, configuration: ScanConfiguration) {
        val step = opaqueToggle + 105
        opaqueCounter = step % 128
        if (step % 2 != 0) {
            executor.execute(androidx.media3.exoplayer.audio.f(configuration, 6, this, context))
            throw NullPointerException()
        }
        executor.execute(androidx.media3.exoplayer.audio.f(configuration, 6, this, context))
    }

    // Passes the connection status to currentSession.onConnect and returns true. It throws if no
    // session has been stored.
    override fun onConnected(reader: ReaderBase, status: Int): Boolean {
        opaqueToggle = (opaqueCounter + 23) % 128
        if (!this::currentSession.isInitialized) {
            val step = opaqueToggle + 33
            opaqueCounter = step % 128
        }
        currentSession.onConnect(status)
        return true
    }

    // Queues SessionTask(this, 0) on the executor instead of stopping inline.
    fun scheduleStopScanning() {
        opaqueToggle = (opaqueCounter + 27) % 128
        executor.execute(SessionTask(this, 0))
        val step = opaqueCounter + 35
        opaqueToggle = step % 128
        if (step % 2 == 0) {
            val trap = 85 / 0
        }
    }

    // Routes each scan result. A result is dropped with a warning when the search controller is
    // blocked, when the components are busy or Bluetooth LE is off, or when a session is already
    // active. Otherwise the opening trigger decides: NETWORK and NETWORK_OR_BLE go to openNetwork,
    // BLE goes to a keyed opening call, and any other mode does nothing.
    override fun onScanResult(command: BleCommand) {
        val blocked = components.searchController.isBlocked()
        val fallback = true
        if (!blocked) {
            opaqueToggle = (opaqueCounter + 23) % 128
            if (!components.isBusy() && BleSupportHelper.isBleEnabled(components.context)) {
                opaqueToggle = (opaqueCounter + 81) % 128
                val session = components
                val active = session.sessionTracker.hasActiveSession()
                // The registry maps the command to its reader. The cast throws if the registry
                // returns something that is not a Reader.
                val reader = session.readerRegistry.readerFor(command) as Reader
                if (active) {
                    val offset = 102 - android.os.Process.getGidForName("")
                    val uptime = SystemClock.uptimeMillis()
                    val key = (9473 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toChar()
                    val length = -16777163 - Color.rgb(0, 0, 0)
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(offset, key, length, decoded)
                    logger.warn((decoded[0] as String).intern())
                    return
                }
                // The decision carries both the connection mode and the OpeningTriggerAction used
                // for the opening.
                val decision = session.openingTrigger.onScanReceivedInternal(session.context, reader)
                val mode = decision.mode
                val action = decision.action
                val networkModes = arrayOfNulls<ConnectionMode>(2)
                networkModes[0] = ConnectionMode.NETWORK
                networkModes[1] = ConnectionMode.NETWORK_OR_BLE
                val fallbackMode = networkModes[1]
                if (ValueChecks.isOneOf(mode, networkModes)) {
                    val step = opaqueToggle + 101
                    opaqueCounter = step % 128
                    if (step % 2 != 0) {
                        action.openingType()
                        throw NullPointerException()
                    }
                    val type = action.openingType()
                    // wait is true only for NETWORK_OR_BLE: fallback is the constant true, and it
                    // is chosen only when mode is the same object as networkModes[1]. Example:
                    // NETWORK gives wait false; NETWORK_OR_BLE gives wait true.
                    openNetwork(reader, type, if (mode !== fallbackMode) false else fallback)
                    return
                }
                if (mode === ConnectionMode.BLE) {
                    // When checkReaderEligible is false, the reader is opened through the same
                    // keyed call as dispatchOpening, with this controller and the action. When it
                    // is true, the trigger is told instead that the session finished with
                    // OpeningStatus.BUSY.
                    if (!checkReaderEligible(reader)) {
                        val step = opaqueCounter + 9
                        opaqueToggle = step % 128
                        if (step % 2 != 0) {
                            val args = arrayOf<Any?>(this, action)
                            val firstKey = DataObject.Parser.nextKey()
                            val secondKey = DataObject.Parser.nextKey()
                            invokeTarget(DataObject.Parser.nextKey(), firstKey, args, -1476558887, DataObject.Parser.nextKey(), secondKey, 1476558894)
                            return
                        }
                        val args = arrayOf<Any?>(this, action)
                        val firstKey = DataObject.Parser.nextKey()
                        val secondKey = DataObject.Parser.nextKey()
                        invokeTarget(DataObject.Parser.nextKey(), firstKey, args, -1476558887, DataObject.Parser.nextKey(), secondKey, 1476558894)
                        throw NullPointerException()
                    }
                    session.openingTrigger.sessionFinished(
                        action.getReaderAddress(),
                        OpeningStatus.BUSY,
                        action.openingType()
                    )
                }
                return
            }
            // Warning for the case where the components are busy or Bluetooth LE is disabled.
            val offset = 45 - android.os.Process.getGidForName("")
            val key = Color.alpha(0).toChar()
            val length = (ViewConfiguration.getPressedStateDuration() shr 16) + 57
            val decoded = arrayOfNulls<Any>(1)
            decodeString(offset, key, length, decoded)
            logger.warn((decoded[0] as String).intern())
            return
        }
        // Warning for a blocked search controller. It is logged before any reader lookup takes
        // place.
        val offset = ViewConfiguration.getScrollBarSize() shr 8
        val key = View.MeasureSpec.getSize(0).toChar()
        val length = KeyEvent.keyCodeFromString("") + 46
        val decoded = arrayOfNulls<Any>(1)
        decodeString(offset, key, length, decoded)
        logger.warn((decoded[0] as String).intern())
    }

    // Builds a ReaderFactory from the configuration, the scheduler and the signal filter creator,
    // passing this controller in two listener roles.
    private fun createFilter(
        configuration: ScanConfiguration,
        scheduler: Scheduler,
        creator: SignalFilterCreator
    ): ReaderFactory {
        val factory = ReaderFactory(configuration, scheduler, this, this, creator)
        opaqueToggle = (opaqueCounter + 73) % 128
        return factory
    }

    // Packs this controller and the received bytes in the order that case 2 of dispatch reads
    // them.
    override fun onReceive(data: ByteArray) {
        val args = arrayOf<Any?>(this, data)
        val firstKey = DataObject.Parser.nextKey()
        val secondKey = DataObject.Parser.nextKey()
        invokeTarget(DataObject.Parser.nextKey(), firstKey, args, -1562620091, DataObject.Parser.nextKey(), secondKey, 1562620093)
    }

    // Packs this controller and the action in the order that openReader(args) reads them;
    // onScanResult makes the same keyed call.
    private fun dispatchOpening(event: OpeningTriggerAction) {
        val args = arrayOf<Any?>(this, event)
        val firstKey = DataObject.Parser.nextKey()
        val secondKey = DataObject.Parser.nextKey()
        invokeTarget(DataObject.Parser.nextKey(), firstKey, args, -1476558887, DataObject.Parser.nextKey(), secondKey, 1476558894)
    }

    // True when a previously seen reader exists and a session is still active
    private fun checkReaderEligible(reader: Reader): Boolean {
        // The last reader comes from a keyed FilterDispatcher call on the session tracker. A
        // result that is not a Reader, null included, counts as no reader and gives false.
        val args = arrayOf<Any?>(components.sessionTracker)
        val firstKey = StatisticsHelper.Keys.nextKey()
        val secondKey = StatisticsHelper.Keys.nextKey()
        val latest = FilterDispatcher.dispatch(
            StatisticsHelper.Keys.nextKey(),
            secondKey, StatisticsHelper.Keys.nextKey(), firstKey, args, 1748733118, -1748733115
        ) as ReaderBase?
        val savedReader: Reader?
        if (latest is Reader) {
            opaqueToggle = (opaqueCounter + 11) % 128
            savedReader = latest
        } else {
            savedReader = null
        }
        if (savedReader == null) {
            val step = opaqueCounter + 29
            opaqueToggle = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return false
        }
        // When a previous reader exists, the result is hasActiveSession(). Example: previous
        // reader present and session active gives true, plus a warning naming both readers;
        // previous reader present but no active session gives false.
        val active = components.sessionTracker.hasActiveSession()
        if (!active) {
            return active
        }
        val step = opaqueToggle + 53
        opaqueCounter = step % 128
        val text: Any?
        if (step % 2 != 0) {
            val offset = 26785 - TextUtils.lastIndexOf("", 'Z', 1, 1)
            val key = (-1 - android.os.Process.getGidForName("")).toChar()
            val length = 74 % (ViewConfiguration.getMinimumFlingVelocity() + 53)
            val decoded = arrayOfNulls<Any>(1)
            decodeString(offset, key, length, decoded)
            text = decoded[0]
        } else {
            val offset = 158 - TextUtils.lastIndexOf("", '0', 0, 0)
            val key = (-1 - android.os.Process.getGidForName("")).toChar()
            val length = 78 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
            val decoded = arrayOfNulls<Any>(1)
            decodeString(offset, key, length, decoded)
            text = decoded[0]
        }
        // The warning names the previous reader and the reader asking now.
        logger.warn((text as String).intern(), savedReader, reader)
        return active
    }

    // Forwards each outgoing fragment to currentSession.sendingFragment. It throws if no session
    // is stored.
    override fun onSend(data: ByteArray) {
        opaqueToggle = (opaqueCounter + 31) % 128
        currentSession.sendingFragment(data)
    }

    // Returns true as soon as any registered reader supports enhanced tap. An empty registry
    // returns false without entering the loop.
    fun hasEnhancedTapReader(): Boolean {
        val readers: List<Reader> = components.readerRegistry.readers
        opaqueToggle = (opaqueCounter + 49) % 128
        if (readers.isEmpty()) {
            return false
        }
        for (reader in readers) {
            opaqueToggle = (opaqueCounter + 45) % 128
            if (reader.isEnhancedTapSupported) {
                return true
            }
        }
        return false
    }

    // Publishes a readerUpdated event. The ReaderBase must be a Reader, or the cast throws.
    override fun onReaderUpdated(reader: ReaderBase) {
        val step = opaqueToggle + 99
        opaqueCounter = step % 128
        if (step % 2 != 0) {
            val event = ReaderVisibilityEvent.readerUpdated(reader as Reader)
            publishEvent(event)
            val trap = 41 / 0
        } else {
            val event = ReaderVisibilityEvent.readerUpdated(reader as Reader)
            publishEvent(event)
        }
        val next = opaqueCounter + 57
        opaqueToggle = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    // The negation of checkReaderEligible: a reader is connectable unless a previous reader exists
    // and a session is still active. Both open and openReader(args) consult it before connecting.
    private fun isReaderConnectable(reader: Reader): Boolean {
        val step = opaqueToggle + 91
        opaqueCounter = step % 128
        val parity = step % 2
        val eligible = checkReaderEligible(reader)
        if (parity != 0) {
            val trap = 66 / 0
            if (eligible) {
                return false
            }
        } else if (eligible) {
            return false
        }
        opaqueCounter = (opaqueToggle + 87) % 128
        return true
    }

    // Read by scan handling, event publishing and the network path. Reading it before it is
    // assigned throws UninitializedPropertyAccessException, and only this class can assign it.
    lateinit var components: Components
        private set

    // The executor that open and openNetwork post their tasks to. openReader(args) also passes it
    // to each new connection.
    private val handlerExecutor: HandlerExecutor

    private val connectionHelper: BleSessionHolder

    // Creates the connection for each opening in openReader(args).
    private val bleTransport: ConnectionFactory

    // Passed as the last argument of createConnection.
    private val clock: TransportProvider

    private var openingStrategy: OpeningStrategies.Strategy

    // CLOSED closes sessionReport and returns; every other state is logged on the report as a
    // formatted event. Before formatting, the state name is reshaped: the first letter in upper
    // case, then StringsKt.R applied to the lower-cased rest with two decoded strings. Example: a
    // name ABC_DE gives A followed by R's result on bc_de.
    override fun onSessionStateChanged(state: SessionState) {
        stateIndex = (cursor + 29) % 128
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

    // Publishes a readerAppeared event through publishEvent. The cast requires a Reader.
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

    // Posts the event on the ScanEventBus scoped to components.eventScope(). The events published
    // here are reader appeared, updated and disappeared.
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

    // Keyed call with this controller as its only argument, made when the session is ready for
    // proximity reports.
    override fun onSessionReadyForProximityReports() {
        val args = arrayOf<Any?>(this)
        val guard1 = DataObject.Parser.a()
        val guard2 = DataObject.Parser.a()
        dispatchCommand(DataObject.Parser.a(), guard1, args, 1429056059, DataObject.Parser.a(), guard2, -1429056055)
    }

    private var session: ScanSession? = null

    private var active = false

    private val config: HandlerExecutor = config

    private val gattHandler: ReaderLinkManager = gattHandler

    private var callback: BluetoothModeController.ReflectionHelper = callback

    // Runs after the primary constructor has stored its parameters, so the logger assigned here
    // replaces the one the caller passed in. The factory method takes a Class and is invoked with
    // BleSessionController::class.java.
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
            // Removes the reflective wrapper, so construction fails with the factory's own
            // exception.
            throw e.cause ?: e
        }
    }

    // The public constructor ignores its Byte argument and only delegates to the private
    // no-argument constructor.
    class Sentinel private constructor() {
        constructor(marker: Byte) : this()
    }

    // Publishes a readerDisappeared event. The ReaderBase must be a Reader.
    override fun onReaderDisappeared(reader: ReaderBase) {
        flowCounter = (flowSeed + 95) % 128
        val event: ReaderVisibilityEvent = ReaderVisibilityEvent.readerDisappeared(reader as Reader)
        publishEvent(event)
        flowCounter = (flowSeed + 113) % 128
    }

    // Reports whether components.callback is active. components must already be assigned.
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

    // Returns the result of a keyed dispatch call cast to BleSessionController;
    // getReaderConnectionListener makes the same call.
    private fun selfReference(): BleSessionController {
        val args = arrayOf<Any?>(this)
        val a1 = DataObject.Parser.a()
        val a2 = DataObject.Parser.a()
        return dispatch(DataObject.Parser.a(), a1, args, -742054936, DataObject.Parser.a(), a2, 742054941) as BleSessionController
    }

    // The keyed call that onSessionDisconnected, onSessionTimeout and
    // onSessionStateChanged(readerBase, state) also make at their end.
    private fun refreshState() {
        val args = arrayOf<Any?>(this)
        val a1 = DataObject.Parser.a()
        val a2 = DataObject.Parser.a()
        dispatch(DataObject.Parser.a(), a1, args, 1053889027, DataObject.Parser.a(), a2, -1053889018)
    }

    // The listener returned is whatever that keyed call yields, cast to BleSessionController.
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

    // Returns the configuration of the current session.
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

    // pauseSession and resumeSession both delegate to connectionCallbacks without touching the
    // session.
    override fun pauseSession() {
        val next = flowA + 23
        flowB = next % 128
        if (next % 2 == 0) {
            connectionCallbacks.pauseSession()
            throw NullPointerException()
        }
        connectionCallbacks.pauseSession()
    }

    // Keyed call with this controller as its only argument, made when the scan is updated.
    override fun onScanUpdated() {
        val args = arrayOf<Any?>(this)
        val a1 = DataObject.Parser.a()
        val a2 = DataObject.Parser.a()
        dispatch(DataObject.Parser.a(), a1, args, -320010421, DataObject.Parser.a(), a2, 320010427)
    }

    // Keyed call with this controller as its only argument; openReader(args) calls it when connect
    // is refused.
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

    // Returns the worker's readers once a session exists, and an empty list before the first start
    // instead of throwing.
    override fun listReaders(): List<Reader> {
        val next = flowA + 83
        flowB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        if (::currentSession.isInitialized) {
            return currentSession()
                .worker
                .readers()
        }
        val readers = emptyList<Reader>()
        flowB = (flowA + 117) % 128
        return readers
    }

    // Closed, failed and opened all follow one pattern: the external connectionListener is told
    // first, then a matching ReaderEvent is built and passed to onStateChanged.
    override fun onReaderConnectionClosed(reader: Reader?, result: OpeningResult) {
        flowA = (flowB + 17) % 128
        connectionListener.onReaderConnectionClosed(reader, result)
        val event: ReaderEvent = ReaderEvent.closed(reader, result)
        onStateChanged(event)
        flowA = (flowB + 77) % 128
    }

    // Used by the timeout, busy and communication-failure paths; reader and type may be null.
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

    // Posts the opening task only when isReaderConnectable is true. A reader blocked by an active
    // session is ignored, and no failure is reported for it.
    override fun open(reader: Reader, trigger: OpeningType) {
        val next = flowA + 23
        flowB = next % 128
        if (next % 2 == 0) {
            isReaderConnectable(reader)
            throw NullPointerException()
        }
        if (isReaderConnectable(reader)) {
            // The posted task carries this controller, the reader and the opening type.
            handlerExecutor.post(f(this, 5, reader, trigger))
            flowB = (flowA + 99) % 128
        }
        flowB = (flowA + 81) % 128
    }

    // Posts a NetworkOpenTask with this controller, the reader, the wait flag and the type. wait
    // is true when onScanResult saw NETWORK_OR_BLE.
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

    // Holds the collaborators of one scanning session together with an enabled flag. equals,
    // hashCode and toString read handler and executor, which are lateinit, so they throw until
    // both are assigned. The marker byte is ignored.
    class ScanSession private constructor(
        private val openingController: OpeningController,
        private val context: Context,
        private val scanEngine: ScanEngine,
        private val triggerMediator: OpeningTriggerMediator,
        private val sessionContext: SessionContext,
        private val config: ScanConfiguration,
        private val gattWorker: GattWorker,
        private val signalFilter: SignalFilter,
        marker: Byte,
        private val readerListener: BaseBleMonitor,
        private val sink: SessionTimeout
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

            /**
             * Fills both decode tables and sets the seed values when the class loads, before any
             * decode method reads them.
             */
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

            /**
             * The six ints are mixed into one value. When it is not 1, args[0] must be a
             * ScanSession, which is marked enabled, and null is returned. When it is 1, args must
             * follow the buildArgs layout, and the result of invokeReflective is returned.
             */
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

            private var lastCounter = 0

            private var lastIndexAlt = 0

            private var tableA: ByteArray? = null

            private var tableAOffset = 0

            private var tableB: ByteArray? = null

            private var tableBOffset = 0

            /**
             * Packs context, numVal, stringId and resultType in the layout that invokeReflective
             * reads, makes a keyed call, and casts the result to Array<Any?>. Any other result
             * makes the cast throw.
             */
            @JvmStatic
            fun buildArgs(
                param: Context,
                numVal: Int,
                stringId: Int,
                resultType: Int
            ): Array<Any?> {
                val args = arrayOf<Any?>(param, numVal, stringId, resultType)
                val first = AnalyticsTracker2.nextValue()
                val second = AnalyticsTracker2.nextValue()
                @Suppress("UNCHECKED_CAST")
                return dispatch(
                    -1852762071, first, AnalyticsTracker2.nextValue(), args,
                    AnalyticsTracker2.nextValue(), 1852762072, second
                ) as Array<Any?>
            }

            /**
             * Returns a four-slot array: slot 0 holds an IntArray with a scrambled value, slot 1
             * is null, slot 2 holds an IntArray with n, and slot 3 holds an IntArray with a
             * status. The status is n when no check fires, n xor 1 when bit value 2 is set in the
             * inspected int, and n xor 0xa when the property check matches. Example: n = 6 gives
             * 6, 7 or 12.
             */
            @JvmStatic
            private fun invokeReflective(args: Array<Any?>): Any? {
                val ctx = args[0] as Context?
                val n = (args[1] as Number).toInt()
                val stringId = (args[2] as Number).toInt()
                val out = (args[3] as Number).toInt()
                val step = lastCounter + 43
                lastIndexAlt = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                // Without a context nothing is inspected, and the status stays n.
                if (ctx == null) {
                    val result = arrayOfNulls<Any>(4)
                    result[0] = IntArray(1)
                    val input = IntArray(1)
                    result[2] = input
                    val status = IntArray(1)
                    result[3] = status
                    input[0] = n
                    status[0] = n
                    result[1] = null
                    val cpuTime = android.os.Process.getElapsedCpuTime().toInt()
                    val mixed = HashMixer.mix(
                        (cpuTime or 0xf5ff6f7a.toInt()).inv(), 283,
                        ((0xf4af2f6a.toInt() or cpuTime).inv() or 0x1504010) * -283 - 653762612,
                        out
                    )
                    // xorshift scramble of the mixed value
                    val shifted = mixed xor (mixed shl 13)
                    // Example of the three shifts for a value of 1: shl 13 gives 8193, ushr 17
                    // leaves 8193, and shl 5 gives 270369.
                    val shifted2 = shifted xor (shifted ushr 17)
                    (result[0] as IntArray)[0] = shifted2 xor (shifted2 shl 5)
                    return result
                }

                // A class name and a method name are decoded and resolved with Class.forName and
                // getMethod. The no-argument method is invoked on the context, and its result is
                // inspected next.
                val application: Any? = try {
                    val nameLength = View.getDefaultSize(0, 0) + 23
                    val nameKey = (30 - TextUtils.indexOf("", '0', 0)).toByte()
                    val className = arrayOfNulls<Any>(1)
                    decodeByteString("", nameLength, nameKey, className)
                    val holderClass = Class.forName((className[0] as String).intern())
                    val alpha = Color.alpha(0)
                    val methodKey = (56954 - View.resolveSizeAndState(0, 0, 0)).toChar()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString("", "", "", alpha, methodKey, methodName)
                    holderClass.getMethod((methodName[0] as String).intern()).invoke(ctx)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }

                val typeLength = 33 - MotionEvent.axisFromString("")
                val typeKey = (19 - Drawable.resolveOpacity(0, 0)).toByte()
                val typeName = arrayOfNulls<Any>(1)
                decodeByteString("", typeLength, typeKey, typeName)
                val infoClass: Class<*> = Class.forName((typeName[0] as String).intern())
                val fieldLength = Color.rgb(0, 0, 0) - 256076625
                val fieldKey = (KeyEvent.getDeadChar(0, 0) + 3142).toChar()
                val fieldName = arrayOfNulls<Any>(1)
                decodeString("", "", "", fieldLength, fieldKey, fieldName)
                val result: Array<Any?>
                // a_2.i receives that object, a second decoded class and a decoded field name, and
                // only bit value 2 of its int result is tested.
                if ((androidx.media3.common.a_2.i(application, infoClass, fieldName[0] as String) and 2) != 0) {
                    result = arrayOfNulls(4)
                    result[0] = IntArray(1)
                    val input = IntArray(1)
                    result[2] = input
                    val status = IntArray(1)
                    result[3] = status
                    input[0] = n
                    status[0] = n xor 1
                    result[1] = null
                    val memory = Runtime.getRuntime().totalMemory().toInt()
                    val mixed = androidx.media3.common.a_2.y(
                        (memory or 0xec5d85b1.toInt()).inv() or 0xae50ec31.toInt(), 318,
                        (0x400d0180 or (0x13a27a4e or memory).inv()) * -318
                                + ((((0xee5dedb1.toInt() or memory).inv()) or ((memory.inv() or 0x53af7bce).inv())) * -318
                                + 2029533980),
                        16, out
                    )
                    val shifted = mixed xor (mixed shl 13)
                    val shifted2 = shifted xor (shifted ushr 17)
                    (result[0] as IntArray)[0] = shifted2 xor (shifted2 shl 5)
                } else {
                    result = arrayOfNulls(4)
                    result[0] = IntArray(1)
                    val input = IntArray(1)
                    result[2] = input
                    val status = IntArray(1)
                    result[3] = status
                    input[0] = n
                    status[0] = n
                    result[1] = null
                    val started = android.os.Process.getStartElapsedRealtime().toInt()
                    val mixed = androidx.media3.common.a_2.y(
                        (started or 0x5ebaaee3).inv() or (0x45118 or (0xf96920c6.toInt() or started).inv()), -69,
                        (((0xf96d71de.toInt() or started).inv()) or ((0x5ebefffb or started).inv())) * 69 - 1549101750,
                        -1026501558, out
                    )
                    val shifted = mixed xor (mixed shl 13)
                    val shifted2 = shifted xor (shifted ushr 17)
                    (result[0] as IntArray)[0] = shifted2 xor (shifted2 shl 5)
                }
                // Any branch that changed the status returns here, so only an unchanged status n
                // goes on to the checks below. Example: n = 6 with the bit set gives status 7, and
                // the array is returned at once.
                if ((result[3] as IntArray)[0] != n) {
                    return result
                }

                // Reads a Set from a static no-argument method resolved by id, then looks up two
                // static fields. Failures lose their reflective wrapper as above.
                val set: Set<*> = try {
                    var getter = ReflectionCache.lookup(-1633822164)
                    if (getter == null) {
                        val key = ((android.os.Process.myTid() shr 22) + 6437).toChar()
                        val offset = 1811 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        val length = 19 - View.combineMeasuredStates(0, 0)
                        val zero: Byte = 0
                        val one = (zero + 1).toByte()
                        val memberName = arrayOfNulls<Any>(1)
                        decodeShortString(zero.toShort(), one, (-one).toByte(), memberName)
                        getter = ReflectionCache.resolve(
                            key, offset, length, -955811918, false, memberName[0] as String,
                            arrayOf<Class<*>>()
                        )
                    }
                    (getter as Method).invoke(null) as Set<*>
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }

                var firstField = ReflectionCache.lookup(1855523281)
                if (firstField == null) {
                    val key = (6436 - ImageFormat.getBitsPerPixel(0)).toChar()
                    val offset = (KeyEvent.getMaxKeyCode() shr 16) + 1811
                    val length = 19 - TextUtils.getOffsetAfter("", 0)
                    val zero: Byte = 0
                    val one = (zero + 1).toByte()
                    val memberName = arrayOfNulls<Any>(1)
                    decodeShortString(zero.toShort(), one, (-one).toByte(), memberName)
                    firstField = ReflectionCache.resolve(
                        key, offset, length, 922985551, false, memberName[0] as String, null
                    )
                }
                if (!set.contains((firstField as Field).get(null))) {
                    var secondField = ReflectionCache.lookup(1852752718)
                    if (secondField == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val key = ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 6437).toChar()
                        val offset = 1811 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val length = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 18
                        val zero: Byte = 0
                        val memberName = arrayOfNulls<Any>(1)
                        decodeShortString(zero.toShort(), zero, (zero - 1).toByte(), memberName)
                        secondField = ReflectionCache.resolve(
                            key, offset, length, 938766032, false, memberName[0] as String, null
                        )
                    }
                    set.contains((secondField as Field).get(null))
                }

                // The property check runs only when bit value 0x20 of stringId is clear. Example:
                // stringId 0x21 skips it and returns the plain array; stringId 0x01 runs it.
                if ((stringId and 0x20) == 0) {
                    val matched = try {
                        // The property is read one of two ways, depending on the API level. Above
                        // 33, a long is read, mixed with memory, pid and process start time, and
                        // compared with 1; otherwise the value is compared with a decoded string.
                        // Any Exception, a null value included, makes matched false, but an Error
                        // rethrown from reflection is not caught here.
                        if (Build.VERSION.SDK_INT > 33) {
                            lastIndexAlt = (lastCounter + 69) % 128
                            val nameOffset = -1 - TextUtils.lastIndexOf("", '0', 0, 0)
                            val nameKey = (50023 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                            val decoded = arrayOfNulls<Any>(1)
                            decodeString("", "", "", nameOffset, nameKey, decoded)
                            val propertyName = (decoded[0] as String).intern()
                            val longValue = try {
                                val invokeArgs = arrayOf<Any?>(propertyName)
                                var reader = ReflectionCache.lookup(511811117)
                                if (reader == null) {
                                    val key = (Color.red(0) + 3139).toChar()
                                    val offset = 2074 - Color.red(0)
                                    val length = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 20
                                    val zero: Byte = 0
                                    val same: Byte = zero
                                    val memberName = arrayOfNulls<Any>(1)
                                    decodeShortString(zero.toShort(), same, (same - 1).toByte(), memberName)
                                    reader = ReflectionCache.resolve(
                                        key, offset, length, 1192965043, false, memberName[0] as String,
                                        arrayOf<Class<*>>(String::class.java)
                                    )
                                }
                                (reader as Method).invoke(null, *invokeArgs) as Long
                            } catch (t: Throwable) {
                                throw t.cause ?: t
                            }
                            // The long is combined with constants and the truncated total memory,
                            // and the high and low halves are then masked with values derived from
                            // the pid and the process start time.
                            val seed = -572872736L
                            val totalMemory = Runtime.getRuntime().totalMemory()
                            val factor = 623L
                            val allOnes = -1L
                            val inverted = longValue xor allOnes
                            val combined = inverted or seed
                            val memory = totalMemory.toInt().toLong()
                            val mixed = factor * (((seed or memory) xor allOnes) or ((combined xor allOnes) or ((inverted or memory) xor allOnes))) +
                                    (-623 * ((memory xor allOnes) or (((seed xor allOnes) or longValue) xor allOnes)) +
                                            (((combined or memory) xor allOnes) * factor + (-622 * longValue + 624 * seed))) +
                                    1175034460
                            val high = (mixed shr 32).toInt()
                            val myPid = android.os.Process.myPid()
                            val masked = high and ((myPid.inv() or 0xeda7ff6a.toInt()) * 756 +
                                    ((((0xeda7ff6a.toInt() or myPid).inv()) or 0x68025640) * -756 - 1468873310))
                            val low = mixed.toInt()
                            val startElapsedRealtime = android.os.Process.getStartElapsedRealtime()
                            val started = startElapsedRealtime.toInt()
                            val startedInv = started.inv()
                            (masked or (low and HashMixer.mix(
                                (started or 0x1993c8b).inv() or (startedInv or 0x5411191e).inv() or 0x11180a,
                                -370,
                                (((0x1993c8b or startedInv).inv()) or ((0x5411191e or started).inv())) * -370 - 635053777,
                                414498420
                            ))) == 1
                        } else {
                            val nameOffset = TextUtils.indexOf("", "") - 1737907893
                            val nameKey = ((ViewConfiguration.getScrollBarSize() shr 8) + 15186).toChar()
                            val decoded = arrayOfNulls<Any>(1)
                            decodeString("", "", "", nameOffset, nameKey, decoded)
                            val propertyName = (decoded[0] as String).intern()
                            val value: Any? = try {
                                val invokeArgs = arrayOf<Any?>(propertyName)
                                var reader = ReflectionCache.lookup(-915481946)
                                if (reader == null) {
                                    val key = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                                    val offset = TextUtils.getCapsMode("", 0, 0) + 2251
                                    val length = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 19
                                    val zero: Byte = 0
                                    val one = (zero + 1).toByte()
                                    val memberName = arrayOfNulls<Any>(1)
                                    decodeShortString(zero.toShort(), one, (-one).toByte(), memberName)
                                    reader = ReflectionCache.resolve(
                                        key, offset, length, -1863026888, false, memberName[0] as String,
                                        arrayOf<Class<*>>(String::class.java)
                                    )
                                }
                                (reader as Method).invoke(null, *invokeArgs)
                            } catch (t: Throwable) {
                                throw t.cause ?: t
                            }
                            val expectedOffset = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 97122237
                            val expectedKey = (KeyEvent.normalizeMetaState(0) + 7638).toChar()
                            val expected = arrayOfNulls<Any>(1)
                            decodeString("", "", "", expectedOffset, expectedKey, expected)
                            // value!! throws NullPointerException on a null property value, which
                            // the catch below turns into false.
                            value!!.equals((expected[0] as String).intern())
                        }
                    } catch (e: Exception) {
                        false
                    }

                    // matched picks 17 or 48. Only 17 builds the flagged array with status n xor
                    // 0xa; 48 falls through to the plain array.
                    val likely = if (matched) 17 else 48
                    if (likely != 48) {
                        lastIndexAlt = (lastCounter + 21) % 128
                        val flagged = arrayOfNulls<Any>(4)
                        flagged[0] = IntArray(1)
                        val input = IntArray(1)
                        flagged[2] = input
                        val status = IntArray(1)
                        flagged[3] = status
                        input[0] = n
                        status[0] = n xor 0xa
                        flagged[1] = null
                        val started = android.os.Process.getStartUptimeMillis().toInt()
                        val startedInv = started.inv()
                        val mixed = androidx.media3.common.a_2.y(
                            started or 0x53bf6d9b, 220,
                            (((startedInv or 0x51ba2d89).inv()) or 0x13976093) * -440
                                    + ((((0x53bf6d9b or startedInv).inv()) or 0x11922081) * 220 - 9868620),
                            16, out
                        )
                        val shifted = mixed xor (mixed shl 13)
                        val shifted2 = shifted xor (shifted ushr 17)
                        (flagged[0] as IntArray)[0] = shifted2 xor (shifted2 shl 5)
                        return flagged
                    }
                }

                // Default result: status n, with slot 0 scrambled from the free-memory value.
                val plain = arrayOfNulls<Any>(4)
                plain[0] = IntArray(1)
                val input = IntArray(1)
                plain[2] = input
                val status = IntArray(1)
                plain[3] = status
                input[0] = n
                status[0] = n
                plain[1] = null
                val freeMemory = Runtime.getRuntime().freeMemory().toInt()
                val mixed = androidx.media3.common.a_2.y(
                    (freeMemory.inv() or 0xfff6fef5.toInt()).inv() or 0x2000cd0, 576,
                    (((0xce52bed4.toInt() or freeMemory).inv()) or 0x31a44021) * 576 + 1842466588,
                    -1315943872, out
                )
                val shifted = mixed xor (mixed shl 13)
                val shifted2 = shifted xor (shifted ushr 17)
                (plain[0] as IntArray)[0] = shifted2 xor (shifted2 shl 5)
                return plain
            }

            /**
             * Builds totalLen * 3 + 1 bytes. Each byte is the previous value plus the next tableB
             * byte, starting from xorKey + 114 at offset idx * 3 + 4, and the bytes are read as
             * ISO-8859-1, so each byte is one char. Example: totalLen 2 yields a 7-char string.
             */
            private fun decode(totalLen: Int, xorKey: Byte, idx: Int): String {
                var value = xorKey + 114
                val table = tableB
                val length = totalLen * 3 + 1
                var offset = idx * 3 + 4
                val out = ByteArray(length)
                var outPos = 0
                if (table == null) {
                    value += offset
                    offset++
                }
                while (true) {
                    val next = outPos + 1
                    out[outPos] = value.toByte()
                    if (next == length) {
                        return String(out, Charsets.ISO_8859_1)
                    }
                    value += table!![offset]
                    offset++
                    outPos = next
                }
            }

            /**
             * initTableA and initTableB replace the tables with empty arrays and set their
             * offsets. The companion init calls both before anything decodes.
             */
            @JvmStatic
            fun initTableA() {
                tableA = ByteArray(0)
                tableAOffset = 131
            }

            @JvmStatic
            fun initTableB() {
                tableB = ByteArray(0)
                tableBOffset = 20
            }

            private val nameBytes: ByteArray? = null

            private var decodeTick = 0

            private var decodeStep = 0

            private var accessTick = 0

            private var accessStep = 0

            /**
             * streamKey, streamSalt and streamMask are folded into every character that
             * decodeStream produces, so changing any one of them changes all of its output.
             */
            private var streamKey = 0L

            private var streamSalt = 0

            private var streamMask = '\u0000'
            /**
             * decodePairs unpacks pairTable and tableWidth on every call before using them; a null
             * pairTable skips that unpacking.
             */
            private var pairTable: CharArray? = null

            private var tableWidth = '\u0000'

            // Decodes an obfuscated string into out[0].
            private fun decodeStream(keySource: String?, tableSource: String?, input: String?, shift: Int,
                                     seed: Char, out: Array<Any?>) {
                // keySource, tableSource and input must all be non-null, because the !!
                // conversions below throw NullPointerException otherwise.
                val inputChars: CharArray?
                if (input != null) {
                    val step = decodeStep + 117
                    decodeTick = step % 128
                    if (step % 2 != 0) {
                        inputChars = input.toCharArray()
                        val trap = 97 / 0
                    } else {
                        inputChars = input.toCharArray()
                    }
                } else {
                    inputChars = null
                }
                val tableChars: CharArray?
                if (tableSource != null) {
                    decodeTick = (decodeStep + 61) % 128
                    tableChars = tableSource.toCharArray()
                } else {
                    tableChars = null
                }
                val keyChars = keySource?.toCharArray()
                val cursor = StreamCursor()
                val keySize = keyChars!!.size
                val key = CharArray(keySize)
                val tableSize = tableChars!!.size
                val table = CharArray(tableSize)
                // The key and the table are worked on as copies, so the changes made during this
                // call never reach the caller's strings.
                System.arraycopy(keyChars, 0, key, 0, keySize)
                System.arraycopy(tableChars, 0, table, 0, tableSize)
                // Before the loop starts, only key[0] is xored with seed and only table[2] is
                // shifted by shift.
                key[0] = (key[0].code xor seed.code).toChar()
                table[2] = (table[2].code + shift.toChar().code).toChar()
                val length = inputChars!!.size
                val result = CharArray(length)
                cursor.position = 0
                // cursor.position drives the loop and is set to index + 1 at the end of each pass,
                // so each input char is handled once.
                while (cursor.position < length) {
                    val firstIndex = try {
                        var indexMethod = ReflectionCache.get(-1988545390)
                        if (indexMethod == null) {
                            val zero: Byte = 0
                            val two = (zero + 2).toByte()
                            indexMethod = ReflectionCache.resolve(
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                                KeyEvent.getModifierMetaStateMask().toByte() + 1693,
                                20 - TextUtils.getTrimmedLength(""),
                                -790390516, false,
                                decodeName(zero.toInt(), two, (two - 2).toByte().toInt()),
                                arrayOf<Class<*>>(Any::class.java))
                        }
                        (indexMethod as Method).invoke(null, cursor) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val secondIndex = try {
                        var indexMethod = ReflectionCache.get(356103640)
                        if (indexMethod == null) {
                            val zero: Byte = 0
                            val same = zero
                            indexMethod = ReflectionCache.resolve(
                                (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                                1888 - TextUtils.lastIndexOf("", '0', 0, 0),
                                TextUtils.indexOf("", '0', 0, 0) + 21,
                                1285756998, false,
                                decodeName(zero.toInt(), same, same.toInt()),
                                arrayOf<Class<*>>(Any::class.java))
                        }
                        (indexMethod as Method).invoke(null, cursor) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The key is indexed by position % 4, so it needs at least four chars.
                    // Example: position 6 uses key[2].
                    val mixed = key[cursor.position % 4].code * 32718
                    val tableChar = table[firstIndex]
                    val intType = Int::class.javaPrimitiveType!!
                    try {
                        var mixMethod = ReflectionCache.get(189158079)
                        if (mixMethod == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            mixMethod = ReflectionCache.resolve(
                                (46169 - Color.red(0)).toChar(),
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 531,
                                55 - TextUtils.getOffsetAfter("", 0),
                                1390214945, false, "u",
                                arrayOf<Class<*>>(Any::class.java, intType, intType))
                        }
                        (mixMethod as Method).invoke(null, cursor, mixed, tableChar.code)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val keyMixed = key[secondIndex].code * 32718
                    val swapped = table[firstIndex]
                    val replacement = try {
                        var charMethod = ReflectionCache.get(504721296)
                        if (charMethod == null) {
                            val zero: Byte = 0
                            charMethod = ReflectionCache.resolve(
                                (46224 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                                TextUtils.indexOf("", "", 0, 0) + 1123,
                                19 - (android.os.Process.myTid() shr 22),
                                1200603662, false,
                                decodeName(zero.toInt(), (zero.toInt() or 6).toByte(), zero.toInt()),
                                arrayOf<Class<*>>(intType, intType))
                        }
                        (charMethod as Method).invoke(null, keyMixed, swapped.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // After each char, table[secondIndex] is replaced and key[secondIndex] takes
                    // the cursor's current char, so later output depends on earlier chars.
                    table[secondIndex] = replacement
                    val current = cursor.current
                    key[secondIndex] = current
                    val index = cursor.position
                    // The output char is the cursor's current char xored with the input char and
                    // with values from the three stream fields, each first xored with the same
                    // constant and narrowed. Only the low 16 bits survive the final toChar.
                    result[index] = (current.code.toLong() xor inputChars[index].code.toLong() xor
                            (streamKey xor 0x26cf3a1b24a11bfL) xor
                            (streamSalt.toLong() xor 0x26cf3a1b24a11bfL).toInt().toLong() xor
                            (streamMask.code.toLong() xor 0x26cf3a1b24a11bfL).toInt().toChar().code.toLong())
                        .toInt().toChar()
                    cursor.position = index + 1
                }
                out[0] = String(result)
            }

            // Decodes an obfuscated string into out[0] by character pairs over the lookup table.
            private fun decodePairs(input: String?, length: Int, offset: Byte, out: Array<Any?>) {
                val chars: CharArray?
                if (input != null) {
                    decodeTick = (decodeStep + 5) % 128
                    chars = input.toCharArray()
                } else {
                    chars = null
                }
                val cursor = PairCursor()
                // When pairTable is set, each entry goes through a reflective char method into a
                // new array, and pairTable itself is not changed.
                var table = pairTable
                val intType = Int::class.javaPrimitiveType!!
                if (table != null) {
                    val size = table.size
                    val unpacked = CharArray(size)
                    for (i in 0 until size) {
                        val source = table[i]
                        unpacked[i] = try {
                            var charMethod = ReflectionCache.get(2113526596)
                            if (charMethod == null) {
                                val zero: Byte = 0
                                val five = (zero + 5).toByte()
                                charMethod = ReflectionCache.resolve(
                                    View.resolveSizeAndState(0, 0, 0).toChar(),
                                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 2172,
                                    Color.rgb(0, 0, 0) + 16777235,
                                    610498266, false,
                                    decodeName(zero.toInt(), five, (five - 5).toByte().toInt()),
                                    arrayOf<Class<*>>(intType))
                            }
                            (charMethod as Method).invoke(null, source.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    table = unpacked
                }
                // tableWidth goes through the same char method, and its code becomes the row width
                // w used for every index below.
                val rawWidth = tableWidth
                val width = try {
                    var charMethod = ReflectionCache.get(2113526596)
                    if (charMethod == null) {
                        val distance = PointF.length(0.0F, 0.0F)
                        val zero: Byte = 0
                        val five = (zero + 5).toByte()
                        charMethod = ReflectionCache.resolve(
                            (if (distance > 0.0F) 1 else if (distance == 0.0F) 0 else -1).toChar(),
                            2171 - TextUtils.indexOf("", '0'),
                            19 - TextUtils.indexOf("", "", 0),
                            610498266, false,
                            decodeName(zero.toInt(), five, (five - 5).toByte().toInt()),
                            arrayOf<Class<*>>(intType))
                    }
                    (charMethod as Method).invoke(null, rawWidth.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val decoded = CharArray(length)
                val pairEnd: Int
                // An odd length leaves the last char outside the pairs, and it is decoded by
                // subtracting offset. Example: length 5 gives pairs at 0 and 2 and a single char
                // at 4; length 4 gives pairs at 0 and 2 only.
                if (length % 2 != 0) {
                    decodeStep = (decodeTick + 19) % 128
                    pairEnd = length - 1
                    decoded[pairEnd] = (chars!![pairEnd].code - offset).toChar()
                } else {
                    pairEnd = length
                }
                if (pairEnd > 1) {
                    decodeStep = (decodeTick + 47) % 128
                    var next = 0
                    while (true) {
                        cursor.position = next
                        var position = cursor.position
                        if (position >= pairEnd) {
                            break
                        }
                        val first = chars!![position]
                        cursor.first = first
                        val second = chars[position + 1]
                        cursor.second = second
                        // When both chars of a pair are equal, each is decoded on its own by
                        // subtracting offset.
                        if (first == second) {
                            decoded[position] = (first.code - offset).toChar()
                            position++
                            decoded[position] = (second.code - offset).toChar()
                        } else {
                            // For different chars, a reflective call returns a column that is
                            // compared with cursor.secondColumn. The cases after it are: same
                            // column, same row, and neither shared.
                            val w = width.code
                            val column = try {
                                var pairMethod = ReflectionCache.get(1428310327)
                                if (pairMethod == null) {
                                    pairMethod = ReflectionCache.resolve(
                                        (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 2439,
                                        16 - View.getDefaultSize(0, 0),
                                        213443753, false, "v",
                                        arrayOf<Class<*>>(Any::class.java, Any::class.java, intType,
                                            Any::class.java, Any::class.java, intType,
                                            Any::class.java, Any::class.java, intType,
                                            Any::class.java, Any::class.java, intType,
                                            Any::class.java))
                                }
                                (pairMethod as Method).invoke(null, cursor, cursor, w, cursor, cursor, w,
                                    cursor, cursor, w, cursor, cursor, w, cursor) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondColumn = cursor.secondColumn
                            if (column == secondColumn) {
                                val index = try {
                                    var columnMethod = ReflectionCache.get(-624333583)
                                    if (columnMethod == null) {
                                        val zero: Byte = 0
                                        val name = decodeName(zero.toInt(), (zero.toInt() or 7).toByte(), zero.toInt())
                                        columnMethod = ReflectionCache.resolve(
                                            (21034 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                                            1271 - (ViewConfiguration.getTouchSlop() shr 8),
                                            18 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                            -2091662993, false, name,
                                            arrayOf<Class<*>>(Any::class.java, Any::class.java, intType, intType,
                                                Any::class.java, Any::class.java, intType, intType,
                                                Any::class.java, intType, Any::class.java))
                                    }
                                    (columnMethod as Method).invoke(null, cursor, cursor, w, w, cursor, cursor,
                                        w, w, cursor, w, cursor) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                val otherIndex = cursor.secondRow * w + cursor.secondColumn
                                val at = cursor.position
                                decoded[at] = table!![index]
                                decoded[at + 1] = table[otherIndex]
                            } else {
                                // Same row: both columns go through a_2.B with w before table is
                                // read at row * w + column.
                                val firstRow = cursor.firstRow
                                val secondRow = cursor.secondRow
                                if (firstRow == secondRow) {
                                    decodeStep = (decodeTick + 25) % 128
                                    cursor.firstColumn = androidx.media3.common.a_2.B(cursor.firstColumn, w, 1, w)
                                    val firstColumn = cursor.firstColumn
                                    cursor.secondColumn = androidx.media3.common.a_2.B(secondColumn, w, 1, w)
                                    val shiftedColumn = cursor.secondColumn
                                    val at = cursor.position
                                    decoded[at] = table!![firstRow * w + firstColumn]
                                    decoded[at + 1] = table[secondRow * w + shiftedColumn]
                                } else {
                                    // Neither shared: each char takes the other one's column
                                    // within its own row. Example with w 5, rows 1 and 3, columns
                                    // 0 and 2: the outputs read table[7] and table[15].
                                    val otherIndex = secondRow * w + cursor.firstColumn
                                    val at = cursor.position
                                    decoded[at] = table!![firstRow * w + secondColumn]
                                    decoded[at + 1] = table[otherIndex]
                                }
                            }
                        }
                        next = cursor.position + 2
                    }
                }
                // Every output char, the odd last one included, is xored with 0x359a at the end.
                for (i in 0 until length) {
                    decoded[i] = (decoded[i].code xor 0x359a).toChar()
                }
                out[0] = String(decoded)
            }

            // Decodes an obfuscated string from the name bytes into out[0].
            private fun decodeBytes(count: Short, start: Byte, offset: Byte, out: Array<Any?>) {
                // Builds count * 3 + 1 bytes, starting from start * 3 + 98 and subtracting
                // nameBytes entries from index offset + 5 onward. Example: count 0 returns a
                // one-byte string without reading nameBytes.
                var value = start * 3 + 98
                val size = count * 3 + 1
                val source = nameBytes
                var index = offset + 4
                val buffer = ByteArray(size)
                var position = 0
                if (source == null) {
                    value += -index
                }
                while (true) {
                    val next = position + 1
                    buffer[position] = value.toByte()
                    index++
                    if (next == size) {
                        out[0] = java.lang.String(buffer, 0).toString()
                        return
                    }
                    value += -source!![index]
                    position = next
                }
            }

            private var sinkStep = 0

            private var textStep = 0

            /**
             * Never returns normally: the Throwable is thrown as it is, despite the
             * RuntimeException return type.
             */
            private fun rethrow(thrown: Throwable): RuntimeException {
                throw thrown
            }
        }

        /**
         * Set to true by evaluateState. It takes part in equality and hashing, and isActive
         * returns it.
         */
        private var enabled = false

        /**
         * Public constructor that passes 0 as the marker byte.
         */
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

        /**
         * Returns config, the same value that equals compares directly.
         */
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

        /**
         * lateinit. equals, hashCode, toString and getWorker read it, and each of them throws
         * while it is unassigned.
         */
        private lateinit var handler: ReaderFactory

        /**
         * Also lateinit. equals, hashCode, toString and getUtils read it.
         */
        private lateinit var executor: Tuple

        /**
         * Returns the Android context this session was built with.
         */
        fun getContext(): Context {
            val step = lastIndexAlt + 23
            var counter = step % 128
            lastCounter = counter
            val parity = step % 2
            val result = context
            if (parity != 0) {
                val trap = 49 / 0
            }
            counter += 27
            lastIndexAlt = counter % 128
            return result
        }

        /**
         * Identity returns true at once, and anything that is not a ScanSession returns false.
         * Otherwise the fields are compared one after another, and enabled is compared last.
         */
        override fun equals(other: Any?): Boolean {
            // Counter updates here and below belong to the obfuscated control flow.
            accessTick = (accessStep + 53) % 128
            if (this === other) {
                return true
            } else if (other !is ScanSession) {
                return false
            }
            val that = other
            if (config != that.config) {
                return false
            } else if (context != that.context) {
                accessStep = (accessTick + 89) % 128
                return false
            } else if (handler != that.handler) {
                return false
            } else if (triggerMediator != that.triggerMediator) {
                return false
            } else if (executor != that.executor) {
                return false
            } else if (configuration != that.configuration) {
                val step = accessStep + 57
                accessTick = step % 128
                return step % 2 != 0
            } else if (readerListener != that.readerListener) {
                accessTick = (accessStep + 123) % 128
                return false
            } else if (sink != that.sink) {
                return false
            }
            return enabled == that.enabled
        }

        /**
         * Combines the same fields as equals with the usual 31 multiplier, so equal sessions get
         * equal hashes; enabled adds 1 when true and 0 when false. Example: two fields hashing to
         * 2 and 3 give 31 * 2 + 3 = 65.
         */
        override fun hashCode(): Int {
            var result = config.hashCode()
            result = 31 * result + (context.hashCode())
            result = 31 * result + (handler.hashCode())
            result = 31 * result + (triggerMediator.hashCode())
            result = 31 * result + (executor.hashCode())
            result = 31 * result + (configuration.hashCode())
            result = 31 * result + (readerListener.hashCode())
            result = 31 * result + (sink.hashCode())
            var flag = if (enabled) 1 else 0
            if (flag != 0) {
                accessStep = (accessTick + 109) % 128
                flag = 1
            }
            result = 31 * result + flag
            val step = accessStep + 117
            accessTick = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

        /**
         * Keyed call with this session as the only argument, using the same fixed numbers that
         * performStop passes to Session.dispatch.
         */
        fun sendAnalyticsEvent() {
            val args = arrayOf<Any?>(this)
            val first = EventCounter.next()
            val second = EventCounter.next()
            dispatch(451037854, first, EventCounter.next(), args,
                EventCounter.next(), -451037854, second)
        }

        /**
         * Returns enabled, which only evaluateState sets.
         */
        fun isActive(): Boolean {
            var step = accessStep
            val first = step + 33
            accessTick = first % 128
            val parity = first % 2
            val active = enabled
            if (parity != 0) {
                val trap = 42 / 0
            }
            step += 51
            accessTick = step % 128
            if (step % 2 != 0) {
                val trap = 94 / 0
            }
            return active
        }

        /**
         * getWorker, getOpeningTriggerMediator, getCallback, getUtils and getSink return handler,
         * triggerMediator, readerListener, executor and sink respectively.
         */
        fun getWorker(): CommandHeader {
            val tick = (accessStep + 61) % 128
            accessTick = tick
            val worker = handler
            val step = tick + 105
            accessStep = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return worker
        }

        fun getOpeningTriggerMediator(): OpeningTriggerMediator {
            val tick = (accessStep + 57) % 128
            accessTick = tick
            val mediator = triggerMediator
            val step = tick + 43
            accessStep = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return mediator
        }

        fun getCallback(): BaseBleMonitor {
            val tick = (accessStep + 69) % 128
            accessTick = tick
            val listener = readerListener
            val step = tick + 85
            accessStep = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return listener
        }

        fun getUtils(): Tuple {
            var tick = accessTick
            val step = tick + 17
            accessStep = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val utils = executor
            tick += 19
            accessStep = tick % 128
            if (tick % 2 == 0) {
                throw NullPointerException()
            }
            return utils
        }

        fun getSink(): BaseBleConnector {
            val seed = textStep
            val result = this.sink
            sinkStep = (seed + 95) % 128
            return result
        }

        /**
         * Writes a label and then the value for config, context, handler, triggerMediator,
         * executor, configuration, readerListener, sink and enabled, closed by ')'. Labels come
         * from decodeString and decodeByteString. Because handler and executor are lateinit,
         * calling this before both are set throws.
         */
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
    }

    private lateinit var readerState: ReaderSession.State
}
