package com.assaabloy.mobilekeys.api.ble.session

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.assaabloy.mobilekeys.api.MobileKeysApi
import com.assaabloy.mobilekeys.api.R
import com.assaabloy.mobilekeys.api.ReaderConnectionController
import com.assaabloy.mobilekeys.api.ble.BleScanner
import com.assaabloy.mobilekeys.api.ble.BleSessionReport
import com.assaabloy.mobilekeys.api.ble.BleSupportHelper
import com.assaabloy.mobilekeys.api.ble.NetworkTriggerHelper
import com.assaabloy.mobilekeys.api.ble.OpeningStatus
import com.assaabloy.mobilekeys.api.ble.OpeningTrigger
import com.assaabloy.mobilekeys.api.ble.OpeningTriggerAction
import com.assaabloy.mobilekeys.api.ble.OpeningType
import com.assaabloy.mobilekeys.api.ble.Reader
import com.assaabloy.mobilekeys.api.ble.ReaderConnectionListener
import com.assaabloy.mobilekeys.api.ble.ReaderVisibilityEvent
import com.assaabloy.mobilekeys.api.ble.ScanConfiguration
import com.assaabloy.mobilekeys.api.ble.ScanStateEvent
import com.assaabloy.mobilekeys.api.ble.SessionState
import com.assaabloy.mobilekeys.api.ble.SignalFilterCreator
import com.assaabloy.mobilekeys.api.ble.connection.Listener
import com.assaabloy.mobilekeys.api.ble.connection.TransportProvider
import com.assaabloy.mobilekeys.api.ble.codec.BleCommand
import com.assaabloy.mobilekeys.api.ble.codec.ReaderBase
import com.assaabloy.mobilekeys.api.ble.session.link.codec.ScanListener
import com.assaabloy.mobilekeys.api.ble.session.link.codec.callback.BleCallbacks
import com.assaabloy.mobilekeys.api.ble.session.link.codec.callback.SessionCallbacks
import com.assaabloy.mobilekeys.api.ble.session.rssi.filter.FilterDispatcher
import com.assaabloy.mobilekeys.api.ble.session.rssi.filter.ReaderFilter
import com.assaabloy.mobilekeys.api.ble.session.rssi.filter.ReaderFilterListener
import com.assaabloy.mobilekeys.api.filelogger.Log4KeysLogger
import com.assaabloy.mobilekeys.api.internal.ReaderConnectionControllerImpl
import com.assaabloy.mobilekeys.api.internal.events.EventBroadcaster
import com.assaabloy.mobilekeys.api.internal.handler.HandlerExecutor
import com.assaabloy.mobilekeys.api.internal.handler.Scheduler
import com.assaabloy.mobilekeys.api.internal.statistics.StatisticsHelper
import com.assaabloy.mobilekeys.api.internal.util.ReportSender
import com.assaabloy.mobilekeys.api.network.NetworkReaderController
import com.assaabloy.mobilekeys.common.util.lang.ValueChecks
import com.assaabloy.seos.access.domain.DataObject

/**
 * Bridges scanning, reader filtering and the BLE link for one controller. Scan results are routed
 * to a network or Bluetooth opening, and each session's outcome goes to the report sender and the
 * opening trigger.
 */
class BleSessionController(
    private val executor: HandlerExecutor,
    private val bleCallbacks: BleCallbacks,
    private val readerFilter: ReaderFilter,
    private val transportProvider: TransportProvider,
    private val connectionListener: ReaderConnectionListener,
    private var flowStep: SessionFlow.Step,
    private val logger: Log4KeysLogger
) : BleScanner, ReaderConnectionListener, Listener, BleCallbacks, SessionCallbacks, ScanListener,
    ReaderFilterListener {

    /**
     * Passed with the session report when it is sent. It stays 0 until something assigns it.
     */
    private var sessionStartTime: Long = 0L
    /**
     * Must be assigned before onConnected, onSend or onSessionStateChanged runs. Reading a
     * lateinit property before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var currentSession: BleSessionReport
    /**
     * When this is null, the opening type passed to the failure and finish callbacks is null too.
     */
    private var trigger: OpeningTriggerAction? = null

    private fun isValidReader(reader: Reader): Boolean {
        val step = opaqueToggle + 41
        opaqueCounter = step % 128
        if (step % 2 != 0) {
            reader.isNetworkSupported
            throw NullPointerException()
        }
        // A network opening is tried only when the reader supports it and a network is available.
        // Otherwise the method returns false, which openReaderConnection treats as grounds for a
        // Bluetooth opening.
        if (reader.isNetworkSupported && NetworkTriggerHelper.isNetworkAvailable(components.context)) {
            val readerConnectionController: ReaderConnectionController =
                MobileKeysApi.getInstance().readerConnectionController
            val networkController: NetworkReaderController =
                (readerConnectionController as ReaderConnectionControllerImpl).networkReaderController
            // The URI is the scheme string from resources, then the decoded fragment, then the
            // reader's network address, in that order.
            val builder = StringBuilder()
                .append(components.context.getString(R.string.networkreaderscheme))
            val offset = (ViewConfiguration.getPressedStateDuration() shr 16) + 156
            val key = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
            val length = TextUtils.indexOf("", '0') + 4
            val decoded = arrayOfNulls<Any>(1)
            decodeString(offset, key, length, decoded)
            // The boolean result of the network open is the method's result, so a failed network
            // open also returns false.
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

    override fun onSessionStateChanged(readerBase: ReaderBase?, state: SessionState) {
        // Computed once and reused, so the log line and sessionFinished name the same reader.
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
        // A null readerBase or any non-Reader subtype fails this cast.
        val reader = readerBase as Reader
        val action = trigger
        val failedType: OpeningType?
        if (action != null) {
            opaqueCounter = (opaqueToggle + 41) % 128
            failedType = action.openingType()
        } else {
            failedType = null
        }
        // Every state change reported here ends the session with BLUETOOTH_COMMUNICATION_FAILED,
        // whatever the state was.
        val status = OpeningStatus.BLUETOOTH_COMMUNICATION_FAILED
        // The connection listener hears of the failure before the report is closed and sent.
        onReaderConnectionFailed(reader, failedType, status)
        // The disconnect state is recorded before the close status, so the report holds both
        // before it is sent.
        currentSession.onDisconnect(state)
        currentSession.onClose(status)
        val reportSender: ReportSender = components.reportSender
        if (!this::currentSession.isInitialized) {
            val step = opaqueToggle + 59
            opaqueCounter = step % 128
        }
        // Sent only after onClose, so the report already carries its final status.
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
        openingTrigger.sessionFinished(address, status, finishedType)
        val args = arrayOf<Any?>(this)
        val firstKey = DataObject.Parser.nextKey()
        val secondKey = DataObject.Parser.nextKey()
        invokeTarget(DataObject.Parser.nextKey(), firstKey, args, 1053889027, DataObject.Parser.nextKey(), secondKey, -1053889018)
    }

    /**
     * Start-up work is posted to the executor rather than run on the caller's thread.
     */
    fun scheduleStartScanning(context: Context, configuration: ScanConfiguration) {
        val step = opaqueToggle + 105
        opaqueCounter = step % 128
        if (step % 2 != 0) {
            executor.execute(androidx.media3.exoplayer.audio.f(configuration, 6, this, context))
            throw NullPointerException()
        }
        executor.execute(androidx.media3.exoplayer.audio.f(configuration, 6, this, context))
    }

    /**
     * Records the connect status on the current report. The shown path always returns true.
     */
    override fun onConnected(reader: ReaderBase, status: Int): Boolean {
        opaqueToggle = (opaqueCounter + 23) % 128
        if (!this::currentSession.isInitialized) {
            val step = opaqueToggle + 33
            opaqueCounter = step % 128
        }
        currentSession.onConnect(status)
        return true
    }

    /**
     * Stopping is posted to the same executor as starting, so the two run in submission order.
     */
    fun scheduleStopScanning() {
        opaqueToggle = (opaqueCounter + 27) % 128
        executor.execute(SessionTask(this, 0))
        val step = opaqueCounter + 35
        opaqueToggle = step % 128
        if (step % 2 == 0) {
            val trap = 85 / 0
        }
    }

    override fun onScanResult(command: BleCommand) {
        // Three guards, each logging and returning: search blocked; controller busy or Bluetooth
        // off; a session already active.
        val blocked = components.searchController.isBlocked()
        val fallback = true
        if (!blocked) {
            opaqueToggle = (opaqueCounter + 23) % 128
            if (!components.isBusy() && BleSupportHelper.isBleEnabled(components.context)) {
                opaqueToggle = (opaqueCounter + 81) % 128
                val session = components
                val active = session.sessionTracker.hasActiveSession()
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
                // The opening trigger decides both the connection mode and the action for this
                // reader.
                val decision = session.openingTrigger.onScanReceivedInternal(session.context, reader)
                val mode = decision.mode
                val action = decision.action
                // Both network modes go to openNetwork. Only NETWORK_OR_BLE allows a Bluetooth
                // fallback. For example, NETWORK gives fallback false and NETWORK_OR_BLE gives
                // true.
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
                    // The check is by identity against the NETWORK_OR_BLE constant, which is
                    // correct for enum values.
                    openNetwork(reader, type, if (mode !== fallbackMode) false else fallback)
                    return
                }
                // In BLE mode an ineligible reader gets its action dispatched. An eligible one,
                // meaning a saved reader exists and a session is active, is finished as BUSY. Any
                // other mode does nothing.
                if (mode === ConnectionMode.BLE) {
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
            val offset = 45 - android.os.Process.getGidForName("")
            val key = Color.alpha(0).toChar()
            val length = (ViewConfiguration.getPressedStateDuration() shr 16) + 57
            val decoded = arrayOfNulls<Any>(1)
            decodeString(offset, key, length, decoded)
            logger.warn((decoded[0] as String).intern())
            return
        }
        val offset = ViewConfiguration.getScrollBarSize() shr 8
        val key = View.MeasureSpec.getSize(0).toChar()
        val length = KeyEvent.keyCodeFromString("") + 46
        val decoded = arrayOfNulls<Any>(1)
        decodeString(offset, key, length, decoded)
        logger.warn((decoded[0] as String).intern())
    }

    private fun createFilter(
        configuration: ScanConfiguration,
        scheduler: Scheduler,
        creator: SignalFilterCreator
    ): ReaderFactory {
        // This controller is passed as both listener arguments, so reader and filter events come
        // back here.
        val factory = ReaderFactory(configuration, scheduler, this, this, creator)
        opaqueToggle = (opaqueCounter + 73) % 128
        return factory
    }

    override fun onReceive(data: ByteArray) {
        val args = arrayOf<Any?>(this, data)
        val firstKey = DataObject.Parser.nextKey()
        val secondKey = DataObject.Parser.nextKey()
        invokeTarget(DataObject.Parser.nextKey(), firstKey, args, -1562620091, DataObject.Parser.nextKey(), secondKey, 1562620093)
    }

    private fun dispatchOpening(event: OpeningTriggerAction) {
        val args = arrayOf<Any?>(this, event)
        val firstKey = DataObject.Parser.nextKey()
        val secondKey = DataObject.Parser.nextKey()
        invokeTarget(DataObject.Parser.nextKey(), firstKey, args, -1476558887, DataObject.Parser.nextKey(), secondKey, 1476558894)
    }

    // True when a previously seen reader exists and a session is still active
    private fun checkReaderEligible(reader: Reader): Boolean {
        // The saved reader is looked up from the session tracker. A result that is not a Reader,
        // including null, counts as none.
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
        // With no active session the reader is eligible for nothing, and false is returned without
        // logging.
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
        // The saved reader and the incoming one are logged together before true is returned.
        logger.warn((text as String).intern(), savedReader, reader)
        return active
    }

    override fun onSend(data: ByteArray) {
        opaqueToggle = (opaqueCounter + 31) % 128
        // Each outgoing fragment is recorded on the current report, so currentSession must already
        // be set.
        currentSession.sendingFragment(data)
    }

    /**
     * True as soon as any registered reader supports enhanced tap. An empty registry gives false.
     */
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

    override fun onReaderUpdated(reader: ReaderBase) {
        val step = opaqueToggle + 99
        opaqueCounter = step % 128
        if (step % 2 != 0) {
            // The cast to Reader fails for other ReaderBase subtypes before any event is
            // published.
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

    private fun isReaderConnectable(reader: Reader): Boolean {
        val step = opaqueToggle + 91
        opaqueCounter = step % 128
        val parity = step % 2
        // The result is the inverse of checkReaderEligible: a reader is connectable only when
        // there is no saved reader or no active session.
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

    companion object {
        private var opaqueCounter: Int = 0
        private var opaqueToggle: Int = 0

        @JvmStatic
        private fun notifyScanStarted(args: Array<Any?>): Any? {
            // Expects the controller at index 0 of args.
            val controller = args[0] as BleSessionController
            val step = opaqueToggle + 23
            opaqueCounter = step % 128
            if (step % 2 != 0) {
                val session = controller.components
                // The registry is cleared before the trigger starts and before scanningStarted is
                // posted, so listeners never see readers from an earlier scan.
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

        @JvmStatic
        private fun handleNoReadersInRange(args: Array<Any?>): Any? {
            val controller = args[0] as BleSessionController
            val step = opaqueCounter + 19
            opaqueToggle = step % 128
            if (step % 2 == 0) {
                // Order: the trigger is told no readers are in range, then the search is
                // cancelled, then the BLE callbacks are reset.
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
                // The network path is tried first. A Bluetooth open follows only when it returned
                // false and isAnyActiveProcess is true.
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

        @JvmStatic
        private fun stopSearchIfNeeded(controller: BleSessionController) {
            opaqueToggle = (opaqueCounter + 15) % 128
            // The search is stopped only when no session is active, so a running session is not
            // cut off.
            if (!controller.components.sessionTracker.hasActiveSession()) {
                controller.components.searchController.stopSearch()
            }
            opaqueCounter = (opaqueToggle + 105) % 128
        }

        @JvmStatic
        private fun clearPendingAction(args: Array<Any?>): Any? {
            val controller = args[0] as BleSessionController
            val step = opaqueToggle + 1
            opaqueCounter = step % 128
            val parity = step % 2
            // Clears the pending action via setPendingAction(null). It expects the controller at
            // index 0 of args.
            controller.setPendingAction(null)
            if (parity != 0) {
                val trap = 73 / 0
            }
            opaqueToggle = (opaqueCounter + 1) % 128
            return null
        }

        @JvmStatic
        private fun openReader(controller: BleSessionController, reader: Reader, type: OpeningType) {
            val step = opaqueToggle + 13
            opaqueCounter = step % 128
            if (step % 2 != 0) {
                val args = arrayOfNulls<Any>(2)
                args[0] = controller
                args[1] = OpeningTriggerAction.openReader(reader, type)
                val firstKey = DataObject.Parser.nextKey()
                val secondKey = DataObject.Parser.nextKey()
                invokeTarget(DataObject.Parser.nextKey(), firstKey, args, -1476558887, DataObject.Parser.nextKey(), secondKey, 1476558894)
                val trap = 31 / 0
                return
            }
            // The reader and type are wrapped in an OpeningTriggerAction and sent through the same
            // target as dispatchOpening, so both entry points behave the same.
            val args = arrayOfNulls<Any>(2)
            args[0] = controller
            args[1] = OpeningTriggerAction.openReader(reader, type)
            val firstKey = DataObject.Parser.nextKey()
            val secondKey = DataObject.Parser.nextKey()
            invokeTarget(DataObject.Parser.nextKey(), firstKey, args, -1476558887, DataObject.Parser.nextKey(), secondKey, 1476558894)
        }
    }
}
