/*
 * Runs one Bluetooth LE unlock. Construction checks permissions and binds the BLE service, and
 * startScanning starts a scan whose callback passes the found device to executeConnect.
 * executeConnect picks a cached connection handler from a scan-record marker, resets it, and
 * starts its state machine and broadcast receiver. UnlockCallback gets the outcome and either
 * retries with the same device while retryCount stays positive, or ends the run and posts the
 * result. The instances share the static isRunning flag, the justinBleService that the service
 * connection sets, and the connecting flag, and every client callback goes through handler.
 */
package com.oblevex.justinmobile.obscured

import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import com.oblevex.justinmobile.obscured.ProtocolRegistry.ProtocolType
import com.oblevex.justinmobile.sdk.ble.IJustinBleDigitalKeyRetriever
import com.oblevex.justinmobile.sdk.ble.IJustinBleResultBaseCallbacks
import com.oblevex.justinmobile.sdk.ble.JustinBle
import com.oblevex.justinmobile.sdk.ble.JustinBleService
import com.oblevex.justinmobile.sdk.common.TechnologyVersion
import com.oblevex.justinmobile.sdk.common.UnlockingMode
import com.oblevex.justinmobile.sdk.common.UnlockingParams
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.model.DigitalKey
import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory

abstract class BleUnlocker(protected val context: Context) {

    private val logger = LoggerFactory.createLogger(BleUnlocker::class.java)

    /**
     * Set by JustinServiceConnection when the bind completes, and cleared on disconnect and in
     * finishExecution. While it is null, executeConnect reports code 500 instead of connecting.
     */
    protected var justinBleService: JustinBleService? = null

    internal open val permissionChecker = BlePermissionUtils(context)

    /**
     * Fixed at STANDARD_MODE and V1. startScanning and executeConnect use the params passed to
     * them, not this field.
     */
    internal val unlockingParams: UnlockingParams =
        UnlockingParams.Builder()
            .apply {
                unlockingMode = UnlockingMode.STANDARD_MODE
                technologyVersion = TechnologyVersion.V1
            }
            .build()

    /**
     * The current scan, set by [startScanning].
     */
    private var scanState: ScannerConfig? = null

    /**
     * One instance is kept because unbindService must get the same object that was given to
     * bindService.
     */
    private val serviceConnection: JustinServiceConnection = JustinServiceConnection(this as JustinBle)

    /**
     * The handler that the last executeConnect picked.
     */
    private var connection: Connection? = null

    /**
     * Every client callback is posted here, so while it is null, results and failures never reach
     * resultCallbacks.
     */
    protected var handler: Handler? = null

    /**
     * Decremented on each failed attempt that carries a key, with a retry only while it stays
     * above zero. Starting at 3, failures take it to 2 (retry), then 1 (retry), then 0 (error),
     * which is two retries. Starting at 0 gives none.
     */
    var retryCount = 0

    var resultCallbacks: IJustinBleResultBaseCallbacks? = null

    var digitalKeyRetriever: IJustinBleDigitalKeyRetriever? = null

    /**
     * Receives the result of a BLE scan and connects to the found device.
     */
    internal class ScanCallback2(
        private val bleUnlocker: BleUnlocker,
        private val unlockingParams: UnlockingParams,
    ) {

        /**
         * A null result means the scan ended with no device, which is reported as code 410.
         */
        fun onDeviceFound(scanResult: ScanResult2?) {
            val logger = bleUnlocker.logger
            if (scanResult != null) {
                val name = scanResult.device.name
                logger.logDebug(
                    String.format(
                        "Success called with device: %s - Address: %s - Path Loss: %s",
                        if (name == null) "" else name,
                        scanResult.address,
                        scanResult.pathLoss,
                    ),
                )
                // The client is told about the device only while a run is active. executeConnect
                // checks isRunning again and only logs when it is false.
                if (isRunning) {
                    logger.logDebug("\u04FF Pre device Found: " + TracerUtils.elapsedSecondsText() + " sec")
                    if (bleUnlocker.handler != null) {
                        bleUnlocker.handler?.post { bleUnlocker.resultCallbacks?.onDeviceFound() }
                    }
                }
                // The null key means a failure on this first attempt goes straight to onError,
                // because UnlockCallback retries only when it gets a key.
                executeConnect(
                    bleUnlocker.context,
                    bleUnlocker,
                    scanResult,
                    unlockingParams,
                    null
                )
                return
            }
            logger.logDebug("Timeout reached with no devices found")
            bleUnlocker.onError(JustinException(410))
        }
    }

    /**
     * Builds a new scanner on each call and stores it in scanState, so finishExecution can stop it
     * later.
     */
    fun startScanning(params: UnlockingParams) {
        logger.logDebug("====== STARTING Bluetooth Low Energy SCANNING ======")
        val scanConfig = ScannerConfig()
        val scanCallback = ScanCallback2(
            this,
            params
        )
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        val scanner = BleScanner(context, params.technologyVersion, bluetoothManager, BlePermissionUtils(context))
        scanner.startScan(scanCallback)
        scanConfig.settings = scanner
        scanState = scanConfig
    }

    /**
     * Releases and unbinds the BLE service and stops the running scan.
     */
    fun finishExecution() {
        logger.logDebug("finishExecutionTasks")
        logger.logDebug("\u04FF Elapsed time: " + TracerUtils.elapsedSecondsText() + " sec")
        justinBleService?.release()
        // Android's unbindService throws IllegalArgumentException when the connection is not
        // bound, for example after a disconnect or a second finishExecution.
        try {
            context.unbindService(serviceConnection)
        } catch (t: Throwable) {
            // Nothing to do here.
        }
        justinBleService = null
        // Clearing the flag lets a later bindService bind again.
        connecting = false
        // With isRunning false, any later executeConnect or onSuccess does nothing.
        isRunning = false
        // Drops callbacks that were posted but have not run yet. UnlockCallback.onSuccess posts
        // its result only after this call, so that result is kept.
        handler?.removeCallbacksAndMessages(null)
        scanState?.settings?.stopScan()
    }

    /**
     * Binds to JustinBleService.
     */
    fun bindService() {
        // The lock and the connecting flag make concurrent callers request the bind only once. The
        // flag is cleared again by the service connection or by finishExecution.
        synchronized(this@BleUnlocker) {
            if (justinBleService == null && !connecting) {
                connecting = true
                val gattServiceIntent = Intent(context, JustinBleService::class.java)
                context.bindService(gattServiceIntent, serviceConnection, Context.BIND_AUTO_CREATE)
            }
        }
    }

    /**
     * Only posts the failure to the client on handler. It does not stop the scan or the run.
     */
    internal fun onError(ex: JustinException) {
        logger.logWarning(ex.localizedMessage!!)
        handler?.post { resultCallbacks?.onFailure(ex) }
    }

    var connecting = false

    /**
     * This block sits after the connecting initializer. Otherwise that initializer would run after
     * bindService and reset the flag to false. A non-null permission result is thrown, so
     * construction fails before the bind has been requested.
     */
    init {
        permissionChecker.checkPermissions()?.let { throw it }
        bindService()
    }

    /**
     * Takes the bound service, puts it on the unlocker, and sets up the service's BluetoothManager
     * and adapter if they are missing.
     */
    protected class JustinServiceConnection(private val justinBle: JustinBle) : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, service: IBinder) {
            val binder = service as JustinBleService.LocalBinder
            val bleService = binder.getOuter()
            val unlocker: BleUnlocker = justinBle
            unlocker.justinBleService = bleService
            val logger = bleService.logger
            // The manager is looked up only when the service has none yet, so a service that is
            // bound again keeps its existing one.
            if (bleService.bluetoothManager == null) {
                bleService.bluetoothManager = bleService
                    .getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
                if (bleService.bluetoothManager == null) {
                    logger.logDebug("Unable to initialize BluetoothManager.")
                    unlocker.logger.logDebug("Unable to initialize Bluetooth")
                    // Returns before the adapter is touched. justinBleService stays set even
                    // though Bluetooth could not be set up.
                    unlocker.connecting = false
                    return
                }
            }
            bleService.adapter = if (bleService.bluetoothManager != null) {
                bleService.bluetoothManager!!.getAdapter()
            } else {
                null
            }

            // A missing adapter is only logged. The service stays assigned and connecting is still
            // cleared.
            if (bleService.adapter == null) {
                logger.logDebug("Unable to obtain a BluetoothAdapter.")
                unlocker.logger.logDebug("Unable to initialize Bluetooth")
            }
            unlocker.connecting = false
        }

        /**
         * Clearing both fields lets the next bindService bind again.
         */
        override fun onServiceDisconnected(componentName: ComponentName) {
            val unlocker: BleUnlocker = justinBle
            unlocker.justinBleService = null
            unlocker.connecting = false
        }
    }

    /**
     * Listener for one connection attempt. It keeps the device and params so that a retry
     * reconnects to the same device without a new scan.
     */
    internal class UnlockCallback(
        private val context: Context,
        private val bleUnlocker: BleUnlocker,
        private val device: ScanResult2,
        private val unlockingParams: UnlockingParams,
        private val digitalKey: DigitalKey?,
    ) : DigitalKeyListener {
        override fun onError(ex: JustinException, key: DigitalKey?) {
            bleUnlocker.logger.logInfo("Error startUnlocking onFailure numberOfRetries: " + (3 - bleUnlocker.retryCount))
            // With no key there is nothing to retry with, so the failure goes straight to the
            // client.
            if (key == null) {
                bleUnlocker.onError(ex)
            } else {
                // Retry unlock
                bleUnlocker.retryCount--
                bleUnlocker.scanState = null
                if (bleUnlocker.retryCount > 0) {
                    bleUnlocker.logger.logDebug("Retrying connection with previous device...")
                    // The retry uses the key carried by the error, not the digitalKey this
                    // callback was built with.
                    executeConnect(context, bleUnlocker, device, unlockingParams, key)
                } else {
                    bleUnlocker.onError(ex)
                }
            }
        }

        override fun onSuccess(opResultReport: OpResultReport) {
            bleUnlocker.logger.logInfo("Success startUnlocking with numberOfRetries: " + (3 - bleUnlocker.retryCount))
            // A success that arrives after the run has ended is ignored.
            if (isRunning) {
                // finishExecution runs before the post, so removeCallbacksAndMessages does not
                // drop the success callback.
                bleUnlocker.finishExecution()
                if (bleUnlocker.handler != null) {
                    bleUnlocker.handler?.post {
                        bleUnlocker.resultCallbacks?.onSuccess(opResultReport.toJustinResult())
                    }
                }
            }
        }
    }

    companion object {
        /**
         * One flag for DeviceType.BLE, shared by every instance. Because the getter compares with
         * true, a null from DeviceWorker counts as not running.
         */
        var isRunning: Boolean
            get() = DeviceWorker.isRunning(DeviceType.BLE) == true
            set(value) = DeviceWorker.setRunning(DeviceType.BLE, value)

        /**
         * Picks or creates the handler for the device's protocol, overwrites its per-attempt
         * fields, resets its session and state machine, asks the service to connect, and registers
         * its receiver.
         */
        internal fun executeConnect(
            context: Context,
            bleUnlocker: BleUnlocker,
            device: ScanResult2,
            params: UnlockingParams,
            digitalKey: DigitalKey?,
        ) {
            if (isRunning) {
                bleUnlocker.logger.logInfo("\u04FF Connecting to " + device.address + "...")
                bleUnlocker.logger.logDebug("\u04FF Scanning finished, connecting...")
                val justinBleService = bleUnlocker.justinBleService
                if (justinBleService != null) {
                    val version = ProtocolRegistry.cache

                    val scanRecord : ScanRecord? = device.scanRecord
                    val selectedConnection: Connection

                    // A scan record whose first two bytes match this fixed marker selects the
                    // BLUENET handler. Any other record, or no record at all, selects LEGACY.
                    if (scanRecord != null && scanRecord.data[0] == 0x99.toByte() &&  scanRecord.data[1] == 0x01.toByte()) {
                        // putIfAbsent keeps one handler per protocol type in
                        // ProtocolRegistry.cache. Later connects with the same service and context
                        // reuse it, so every per-attempt
                        // field is overwritten below before the session and state machine are
                        // reset.
                        val cachedBluenet = version[ProtocolType.BLUENET] as? BaseConnection
                        // A cached handler bound to a different service or context is removed, so
                        // the putIfAbsent below creates a new one for this service and context.
                        if (cachedBluenet != null && (cachedBluenet.justinBleService !== justinBleService || cachedBluenet.context !== context)) {
                            version.remove(ProtocolType.BLUENET)
                        }
                        version.putIfAbsent(ProtocolType.BLUENET, BleStateHandler(context, justinBleService, device))
                        selectedConnection = version[ProtocolType.BLUENET]!!
                    }else{
                        val cachedLegacy = version[ProtocolType.LEGACY] as? BaseConnection
                        if (cachedLegacy != null && (cachedLegacy.justinBleService !== justinBleService || cachedLegacy.context !== context)) {
                            version.remove(ProtocolType.LEGACY)
                        }
                        version.putIfAbsent(ProtocolType.LEGACY, BleConnectionHandler(context, justinBleService, device))
                        selectedConnection = version[ProtocolType.LEGACY]!!
                    }

                    // Both handler types are used through BaseConnection, which holds the
                    // per-attempt fields set next.
                    val connection = selectedConnection as BaseConnection

                    connection.device = device

                    connection.status.setBusy(true)

                    connection.status.setReady(false)

                    connection.digitalKey = digitalKey

                    connection.listener = UnlockCallback(context, bleUnlocker, device, params, digitalKey)

                    connection.pendingDevice = null

                    connection.logger.logDebug("Starting flow version ")

                    // The session, the states, the protocol (reset to IDLE) and the state machine
                    // are all reset before connect. Events from the new connection then start from
                    // a clean state.
                    connection.resetSession()

                    connection.setupStates()

                    // FSM: reset + idle
                    connection.protocol.reset()
                    connection.protocol.setState(ConnectionProtocol.State.IDLE)

                    connection.stateMachine?.update(true, connection.protocol)

                    val address = connection.device.address
                    // An empty address or a refused connect is fed to the protocol as a disconnect
                    // event. Only when the protocol does not handle it is code 400 reported, and
                    // the state machine is started either way.
                    if (address.isEmpty() || !connection.justinBleService.connect(address)) {
                        if (!connection.protocol.handle(ConnectionProtocol.Event.disconnect)) {
                            connection.onConnectionError(JustinException(400))
                        }
                    }

                    connection.startStateMachine()

                    val receiver = ConnectionReceiver(connection)
                    connection.receiver = receiver

                    // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps away from this
                    // receiver.
                    connection.context.registerReceiver(receiver, createIntentFilter(), Context.RECEIVER_NOT_EXPORTED)

                    bleUnlocker.connection = selectedConnection
                }
                else{
                    // The service bind has not completed, or was cleared, so there is nothing to
                    // connect through.
                    bleUnlocker.onError(JustinException(500))
                }
            } else {
                // No callback is sent to the client in this case.
                bleUnlocker.logger.logDebug("Executed executeConnectDevice when Running = false")
            }
        }
    }
}
