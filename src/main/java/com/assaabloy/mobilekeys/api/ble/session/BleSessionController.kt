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

/**
 * Controller for one BLE scan session. It acts as scanner, connection listener, transport client
 * and reader report, and holds the current Session that setSession replaces.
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
    private val logger: Log4KeysLogger
) : BleScanner, ReaderConnectionListener, ClientController, ScanSessionListener, ReaderReport, ReaderBase, BleConnectionOptions {

    /**
     * Set from SystemClock.elapsedRealtime() when the state machine starts, so it is monotonic
     * time since boot and not wall-clock time.
     */
    private var scanStartTime: Long = 0
    /**
     * Holds a stop callback while a stop waits because the event hub is busy with this controller.
     * A later stop invokes it instead of the onStopped passed to that call.
     */
    private var pendingStopCallback: (() -> Unit)? = null
    /**
     * lateinit: session() throws UninitializedPropertyAccessException until setSession has run.
     */
    private lateinit var currentSession: Session
    private lateinit var sessionReport: BleSessionReport
    private var triggerAction: OpeningTriggerAction? = null
    /**
     * True while a stop is deferred. Starting the state machine clears it, which cancels the
     * deferred stop. Releasing the controller from the event hub checks it to choose between
     * stopping and resuming.
     */
    private var stopPending: Boolean = false

    /**
     * Off the handler thread, the state machine is marked stopping at once, so callers see it
     * before the posted teardown runs. The isInitialized check keeps a stop before any session
     * from throwing.
     */
    fun stop(onStopped: (() -> Unit)?) {
        if (!executor.isOnHandlerThread() && ::currentSession.isInitialized) {
            branchState = (branchSeed + 101) % 128
            session().stateMachine().setStopping(true)
        }
        // The actual teardown always runs on the handler thread, posted after the stopping flag is
        // set.
        executor.post(androidx.core.content.res.a_2(7, this, onStopped))
        val step = branchState + 49
        branchSeed = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    fun session(): Session {
        branchState = (branchSeed + 125) % 128
        return currentSession
    }

    /**
     * Logs the session and final state, then records the disconnect in the session report before
     * dispatching further handling for this controller.
     */
    override fun onSessionDisconnected(session: ReaderSession?, state: SessionState) {
        val description = SessionDescriptions.describe(session)
        val builder = StringBuilder()
        val prefixOffset = TextUtils.indexOf("", "", 0, 0) + 454
        val minVolume = AudioTrack.getMinVolume()
        val prefixKey = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
        val prefixLength = Color.blue(0) + 39
        val prefixOut = arrayOfNulls<Any>(1)
        decodeString(prefixOffset, prefixKey, prefixLength, prefixOut)
        val withSession = builder.append((prefixOut[0] as String).intern()).append(description)
        val separatorOffset = (ViewConfiguration.getScrollBarSize() shr 8) + 444
        val separatorKey = (37864 - TextUtils.indexOf("", "", 0, 0)).toChar()
        val separatorLength = 10 - (ViewConfiguration.getTouchSlop() shr 8)
        val separatorOut = arrayOfNulls<Any>(1)
        decodeString(separatorOffset, separatorKey, separatorLength, separatorOut)
        logger.debug(withSession.append((separatorOut[0] as String).intern()).append(state.name).toString())
        if (!::sessionReport.isInitialized) {
            val missingStep = branchState + 29
            branchSeed = missingStep % 128
        }
        // sessionReport is lateinit, so this throws if no report has been assigned yet.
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

    /**
     * A timeout ends the attempt. Pending connection work is dropped and the tracker is cleared
     * before the failure is reported as TIMED_OUT.
     */
    override fun onSessionTimeout(timeout: SessionTimeout) {
        var type: OpeningType? = null
        if (!::sessionReport.isInitialized) {
            branchState = (branchSeed + 65) % 128
        }
        sessionReport.onTimeout(timeout)
        // Pending work is cancelled before the reset, so nothing queued runs against a freshly
        // reset tracker.
        session().connectionTracker().cancelPending()
        session().connectionTracker().reset()
        val action = triggerAction
        // Reader and opening type come from the last trigger action. Both stay null when there is
        // none, and the failure is still reported.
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

    /**
     * Only the connector of the current session is reset. Tracker and scanner keep their state.
     */
    override fun onConnectionReset() {
        branchState = (branchSeed + 105) % 128
        session().connector().reset()
        val step = branchState + 35
        branchSeed = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Order: the scanner is told first, then the state machine, and the external listener last,
     * once internal state is updated.
     */
    override fun onReadersInRange() {
        branchState = (branchSeed + 11) % 128
        session().scanner().readersInRange()
        session().stateMachine().handleReadersInRange()
        scanListener.onReadersInRange()
        branchState = (branchSeed + 65) % 128
    }

    /**
     * Replaces the current session without tearing down the previous one. The caller must stop the
     * old session first if one exists.
     */
    private fun setSession(session: Session) {
        branchState = (branchSeed + 33) % 128
        currentSession = session
        val step = branchState + 79
        branchSeed = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Both branches do the same work: the connector is dispatched first, then the scanner stops,
     * then scanningStopped is published through the session's context.
     */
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

    /**
     * These fields are companion (static) state, shared by every controller instance in the
     * process.
     */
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
         * Runs once per class load, before any controller method can use the shared counters.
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
            if (!eventHub().isBusy(controller)) {
                // Teardown order: halt the state machine, dispatch the session, destroy the
                // scanner, release the state machine, then reset tracker and connector.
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
                // Unbinds the relay from the connector that was bound when the session was built.
                controller.relayBinding.bind(null)
                // When both a stored and a new callback exist, only the stored one is invoked and
                // onStopped is dropped.
                val pending = controller.pendingStopCallback
                if (pending != null) {
                    branchState = (branchSeed + 65) % 128
                    pending.invoke()
                } else if (onStopped != null) {
                    onStopped.invoke()
                }
                // The stopping flag is cleared only after the callback, so the callback still sees
                // the state machine as stopping.
                controller.session().stateMachine().setStopping(false)
                val step = branchState + 77
                branchSeed = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                return
            }
            // Event hub still busy with this controller: the stop is deferred and nothing is torn
            // down yet.
            val logger = controller.logger
            val offset = 804 - View.resolveSizeAndState(0, 0, 0)
            val key = (KeyEvent.getModifierMetaStateMask().toByte() + 27420).toChar()
            val length = 68 - (ViewConfiguration.getTapTimeout() shr 16)
            val out = arrayOfNulls<Any>(1)
            decodeString(offset, key, length, out)
            logger.debug((out[0] as String).intern())
            controller.stopPending = true
            // Overwrites any earlier deferred callback, so with two deferred stops only the second
            // callback survives.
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
         * Returns args[0] as the controller. A non-controller argument throws ClassCastException.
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
         * Uses the same key arguments as the deferred-stop path that runs after the event hub
         * releases the controller.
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
                // Starts the state machine only when the controller is not already active, so a
                // repeated start is a no-op.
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
                        // Starting cancels any deferred stop and resets the scan start time.
                        controller.stopPending = false
                        controller.scanStartTime = SystemClock.elapsedRealtime()
                        controller.session().stateMachine().start()
                        branchSeed = (branchState + 37) % 128
                    }
                    return null
                }
                2 -> {
                    val controller = args[0] as BleSessionController
                    // args[1] must be a ByteArray holding the received fragment.
                    val fragment = args[1] as ByteArray
                    if (!controller::sessionReport.isInitialized) {
                        branchSeed = (branchState + 33) % 128
                    }
                    controller.sessionReport.fragmentReceived(fragment)
                    branchState = (branchSeed + 119) % 128
                    return null
                }
                // Builds a new session from the configuration. args must be configuration,
                // controller and context, in that order.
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
                    // The root opening trigger is created with this controller before the scanner
                    // and detector exist.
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
                    // The detector is initialized before it is stored in the session.
                    detector.initialize()
                    // setSession must come before session() is called below, or session() throws.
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
                    // The relay is bound to the connector of the session just created; stopping
                    // unbinds it with null.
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
                // Releases the controller from the event hub first. If a stop was deferred in the
                // meantime, that stop is dispatched again; otherwise the controller resumes.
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
                    val controller = args[0] as BleSessionController
                    branchState = (branchSeed + 93) % 128
                    controller.executor.post(ControllerTask(controller, 1))
                    branchState = (branchSeed + 89) % 128
                    return null
                }
            }
        }
    }
}
