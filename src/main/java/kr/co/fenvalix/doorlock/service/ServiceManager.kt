/*
 * Runs one shared manager that starts and binds the foreground CookieService, scans for doorlock
 * BLE devices that match the stored mobile keys, connects to a match and passes traffic between
 * the BLE service and DoorLockApi. start2 builds the shared instance and binds the service. When
 * the binding completes, requestFindBeacon posts message 1 to UiHandler, whose findBeacon queues a
 * scan command. CookieService callbacks (onBleFound, onServiceStopped, onError, onDataSent) update
 * mCurrentBle and post messages to UiHandler on the main looper, which connects, forwards data and
 * handles disconnects. Results go to the registered V callback through onControlResult, or as
 * broadcasts that ControlResultReceiver accepts when the package hash matches; stop tears
 * everything down through destroy2.
 */
package kr.co.fenvalix.doorlock.service

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.PowerManager
import android.os.Vibrator

import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker

import app.ble.BleDevice

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import kr.co.fenvalix.api.DoorLockApi
import kr.co.fenvalix.api.KeyStoreHelper
import kr.co.fenvalix.doorlock.L
import kr.co.fenvalix.doorlock.entity.ActionResult
import kr.co.fenvalix.doorlock.entity.ControlResult
import kr.co.fenvalix.doorlock.entity.ControlResultCode
import kr.co.fenvalix.doorlock.entity.MobileKey
import kr.co.fenvalix.sdk.DoorLockSdk
import kr.co.fenvalix.sdk.V

/**
 * The type Service manger.
 */
@SuppressLint("MissingPermission")
class ServiceManager : DoorLockCallback {
    /**
     * State here outlives any single manager: lastScanTime survives a stop/start2 cycle, so the
     * ten-second scan spacing in scheduleScan also applies across a restart.
     */
    companion object {
        /**
         * Time of the last scan start.
         */
        private var lastScanTime = 0L

        /**
         * Service callback interface.
         */
        var serviceCallback: V? = null

        /**
         * The constant sInstance.
         */
        private var sInstance: ServiceManager? = null

        /**
         * Starts the cookie service and creates the running instance.
         *
         * @param context the context
         * @return the service manager
         */
        fun start2(context: Context?): ServiceManager? {
            // A null context is only logged and execution continues; every later use of ctx
            // depends on it being non-null.
            if (context == null) {
                L.warn(L.V.S, "ServiceManager.start() : Context is null")
            }
            val ctx = context?.applicationContext
            L.info(L.V.S, "ServiceManager.start() : Context = $ctx")
            // The service is started on every call, even when an instance already exists; any
            // exception returns null before sInstance is touched.
            try {
                val service = Intent(ctx, CookieService::class.java)
                ctx?.startForegroundService(service)
            } catch (e: Exception) {
                L.error(L.V.S, "ServiceManager.start() : ", e)
                return null
            }
            // Only the first call, or the first after stop, does the setup below; later calls log
            // and return the existing instance.
            if (sInstance == null) {
                // System.loadLibrary does nothing on a repeat load in the same class loader, so a
                // restart through stop and start2 does not load the library twice.
                System.loadLibrary("DoorLock")
                KeyStoreHelper.initialize()
                // The preference and property setup runs only when a serviceCallback was
                // registered before start2; otherwise only a warning is logged and ServiceProperty
                // keeps its current vibrator and connected flags.
                serviceCallback?.apply {
                    val sp = ctx!!.getSharedPreferences("ImGATE", Context.MODE_PRIVATE)
                    val properties = ServiceProperty.getInstance()
                    properties.vibrator = true
                    properties.connected = true
                    V.syncMobileKeys(sp, V.loadCodes(sp), false)
                } ?: L.warn(L.V.S, "ServiceManager.start() : ServiceCallback not registered")
                // Collections, flags and the context are filled in here rather than in a
                // constructor, so a manager works only after start2 has set it up.
                val manager = ServiceManager().apply {
                    mUiHandler = UiHandler()
                    mMobileKeys = ServiceProperty.getInstance().callbacks
                    mDoorlocks = ArrayList<String>()
                    mLockServiceCallbackSet = HashSet<Any>()
                    mScanning = AtomicBoolean()
                    mConnected = AtomicBoolean()
                    mBluetoothEnabled = AtomicBoolean()
                    mErrorSet = HashSet<Long>()
                    mContext = ctx
                    // mPackageHash links this manager to its broadcasts: it is the PendingIntent
                    // request code and the Extra_Package value that ControlResultReceiver
                    // compares. It falls back to 0 without a context.
                    mPackageHash = ctx?.packageName?.hashCode() ?: 0
                }
                L.debug(
                    L.V.S, "ServiceManager() : ${manager.mPackageHash}, this = $manager"
                )
                // destroy2 ends this thread with quitSafely.
                manager.mHandlerThread = HandlerThread("ServiceManager").apply {
                    start()
                }
                val pm = ctx?.getSystemService(Context.POWER_SERVICE) as PowerManager
                // onServiceStopped acquires this lock for at most ten minutes before a connect,
                // and receiveDisconnect or destroy2 releases it.
                manager.mWakeLock = pm.newWakeLock(
                    PowerManager.PARTIAL_WAKE_LOCK, "ImGATE:WakeupAlarm"
                )
                val intent = Intent("kr.co.fenvalix.doorlock.ACTION_SEARCH").apply {
                    `package` = ctx?.packageName
                    putExtra("Extra_Package", manager.mPackageHash)
                }
                // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with the same request
                // code; destroy2 cancels this one through AlarmManager.
                manager.mPendingIntent = PendingIntent.getBroadcast(
                    ctx, manager.mPackageHash, intent,
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                manager.mLocalBroadcastManager = LocalBroadcastManagerEx.getInstance(ctx)
                manager.mControlResultReceiver = manager.ControlResultReceiver()
                // Registered as not exported, so only this app's broadcasts reach it;
                // sendControlResult targets it with ACTION_CONTROL, and destroy2 unregisters it.
                ContextCompat.registerReceiver(
                    ctx!!, manager.mControlResultReceiver,
                    IntentFilter("kr.co.fenvalix.doorlock.ACTION_CONTROL"), ContextCompat.RECEIVER_NOT_EXPORTED
                )
                manager.mVibrator?.apply {
                    L.warn(L.V.S, "Vibrator cancel")
                    cancel()
                }
                // The vibrator is obtained only when ServiceProperty enables it and VIBRATE is
                // granted; connectBle calls it through a safe call, so a null vibrator just means
                // no vibration.
                if (ServiceProperty.getInstance().vibrator) {
                    L.warn(L.V.S, "Vibrator initialize")
                    if (PermissionChecker.checkSelfPermission(
                            ctx, Manifest.permission.VIBRATE
                        ) == PermissionChecker.PERMISSION_GRANTED
                    ) {
                        manager.mVibrator =
                            ctx.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
                    } else {
                        L.warn(L.V.S, Manifest.permission.VIBRATE + " is not granted")
                    }
                }
                // Binding completes asynchronously, so mCookieService stays null until
                // onServiceConnected runs, and scanning starts only from there.
                ctx.bindService(
                    Intent(ctx, CookieService::class.java),
                    manager.mServiceConnection, Context.BIND_AUTO_CREATE
                )
                // The instance is published only after setup and binding, so stop never sees a
                // half-built manager from this path.
                sInstance = manager
            } else {
                L.warn(L.V.S, "ServiceManager.start() : Already Running")
            }
            return sInstance
        }

        /**
         * Stop
         */
        fun stop() {
            // Serializes concurrent stop calls on the companion object.
            synchronized(this) {
                // Logs four caller frames (indices 3 to 6) to show who asked for the stop; the
                // stack must be at least seven frames deep, or the indexing throws.
                val elements = Thread.currentThread().stackTrace
                for (i in 3..6) {
                    val element = String.format(
                        Locale.getDefault(), "  | %s(%s:%d)", elements[i].methodName, elements[i].fileName, elements[i].lineNumber
                    )
                    L.info(L.V.U, element)
                }
                // ServiceProperty.instance is cleared only when a callback is registered;
                // otherwise it is kept and a warning is logged.
                serviceCallback?.run {
                    ServiceProperty.instance = null
                } ?: L.warn(L.V.S, "ServiceManager.stop() : ServiceCallback not registered")

                if (sInstance == null) {
                    L.warn(L.V.S, "ServiceManager.stop() Not Running")
                } else {
                    L.info(L.V.S, "ServiceManager.stop()")
                    // destroy2 runs before sInstance is cleared, so results produced during
                    // teardown still go through this manager.
                    sInstance?.destroy2()
                    sInstance = null
                }
            }
        }

        /**
         * Send control result from SDK.
         *
         * @param result the control result
         */
        fun sendControlResult(manager: ServiceManager, result: ControlResult) {
            // Uses the system broadcast rather than LocalBroadcastManagerEx, so the receiver
            // registered in start2 gets it; the package hash lets that receiver drop results from
            // other managers.
            val ctx = manager.mContext
            Intent("kr.co.fenvalix.doorlock.ACTION_CONTROL").apply {
                setPackage(ctx?.packageName)
                putExtra("Extra_Package", manager.mPackageHash)
                putExtra("Extra_Result", result)
            }.also {
                ctx?.sendBroadcast(it)
            }
        }

        /**
         * Send Status from SDK
         */
        fun sendStatus(manager: ServiceManager, status: Int) {
            // Status updates go out on the local broadcast manager, and Extra_Result is always
            // true here.
            Intent("kr.co.fenvalix.doorlock.ACTION_STATUS").apply {
                setPackage(manager.mContext?.packageName)
                putExtra("Extra_Status", status)
                putExtra("Extra_Result", true)
            }.also {
                manager.mLocalBroadcastManager?.sendBroadcast(it)
            }
        }
    }

    /**
     * Handler on the main looper that runs all the work posted by service callbacks one message at
     * a time; lateinit and set only in start2.
     */
    private lateinit var mUiHandler: UiHandler

    private var mHandlerThread: HandlerThread? = null

    private var mWakeLock: PowerManager.WakeLock? = null

    private var mPendingIntent: PendingIntent? = null

    /**
     * Set by message 4097 once the current device's connection is confirmed, cleared in
     * receiveDisconnect; it decides which branch receiveDisconnect reports.
     */
    private var mConnected: AtomicBoolean? = null

    /**
     * Set when findBeacon queues a scan and cleared in onServiceStopped.
     */
    private var mScanning: AtomicBoolean? = null

    /**
     * Follows the result of initializeBluetooth and later onBluetoothStateChanged calls;
     * findBeacon and onServiceStopped scan only while it is true.
     */
    private var mBluetoothEnabled: AtomicBoolean? = null

    /**
     * Keys matched against the advertised short name in onBleFound and connectBle; destroy2 clears
     * the list.
     */
    private var mMobileKeys: ArrayList<MobileKey>? = null

    /**
     * The m doorlocks.
     */
    private var mDoorlocks: ArrayList<String>? = null

    /**
     * Created in start2 and replaced with an empty set in destroy2.
     */
    private var mLockServiceCallbackSet: HashSet<Any>? = null

    /**
     * The m service connection.
     */
    private val mServiceConnection = object : ServiceConnection {
        // Binds to the service instance, registers this manager for callbacks, initialises
        // Bluetooth, then starts the search. The cast needs the binder to be
        // CookieService.LocalBinder, which holds for the local bind made in start2.
        override fun onServiceConnected(name: ComponentName?, service: IBinder) {
            L.debug(
                L.V.S,
                "onServiceConnected() : name = $name, MobileKeys = ${mMobileKeys!!.size}, EvenActionMode = false, SecurityMode = false"
            )
            val doorLockIds = HashSet<String>()
            var isAllActive = false
            for (mk in mMobileKeys!!) {
                // A key carrying the fixed id compared here sets isAllActive and ends the loop, so
                // ids of later keys are not collected; requestFindBeacon then leaves scanning off.
                if (mk.doorLockId.equals("00000000", true)) {
                    // 전부 작동해야 함
                    isAllActive = true
                    break
                } else {
                    L.info(L.V.S, mk.toString())
                    doorLockIds.add(mk.doorLockId)
                }
            }
            mCookieService = (service as CookieService.LocalBinder).getService()
            // 콜백 등록
            mCookieService!!.registerCallback(this@ServiceManager)
            // 블루투스 설정
            mBluetoothEnabled!!.set(mCookieService?.initializeBluetooth() ?: false)
            // Bluetooth state is stored first because findBeacon scans only while it is true.
            requestFindBeacon(isAllActive)
            // Reports code 100 with the ids formatted by HashSet.toString, e.g. "[A1, B2]"; the
            // order is not defined.
            onControlResult(ControlResult(100, doorLockIds.toString()))
        }

        // Only logs; mCookieService keeps its reference until destroy2 clears it.
        override fun onServiceDisconnected(name: ComponentName?) {
            L.debug(L.V.S, "onServiceDisconnected() : name = $name")
        }
    }

    /**
     * Set in onServiceConnected and cleared in destroy2; most uses are safe calls, so they do
     * nothing before binding.
     */
    private var mCookieService: CookieService? = null

    private var mLocalBroadcastManager: LocalBroadcastManagerEx? = null

    private var mControlResultReceiver: ControlResultReceiver? = null

    private var mVibrator: Vibrator? = null

    private var mPackageHash = 0

    /**
     * Times of recent disconnect errors.
     */
    private var mErrorSet: HashSet<Long>? = null

    /**
     * The last found ble, used for a fast reconnect.
     */
    private var mLastBle: BleDevice? = null

    /**
     * The m current ble.
     */
    private var mCurrentBle: BleDevice? = null

    /**
     * Application context from start2, used for broadcasts, the receiver, unbinding and restarts.
     */
    private var mContext: Context? = null

    /**
     * Number of scans started.
     */
    private var mTryCount = 0

    /**
     * The m current mobile key.
     */
    private var mCurrentMobileKey: MobileKey? = null

    /**
     * 스캔 시작
     */
    private fun scheduleScan(scanning: Boolean) {
        val ui = mUiHandler
        // Keeps scan starts at least ten seconds apart. For example, a scan that started 4000 ms
        // ago gives 10000 - 4000 + 100 = 6100 ms. If ten seconds or more have passed, or elapsed
        // is not positive because the clock moved back, the delay is just 100 ms.
        var duration = TimeUnit.SECONDS.toMillis(10)
        val elapsed = System.currentTimeMillis() - lastScanTime
        if (elapsed > 0 && elapsed <= duration) {
            duration -= elapsed
        } else {
            duration = 0
        }
        duration += 100
        val log = "Next Scan Inverval = $duration"
        L.debug(L.V.S, log)
        // Removing any pending message 1 first keeps a single scheduled findBeacon, so repeated
        // calls only move the deadline.
        ui.removeMessages(1)
        ui.sendEmptyMessageDelayed(1, duration)
    }

    private fun connectBle(ble: BleDevice?) {
        val ui = mUiHandler

        // Vibrate for 500 milliseconds
        @Suppress("DEPRECATION")
        mVibrator?.vibrate(500L)
        L.info(L.V.S, "name = ${ble?.name ?: ""}")

        // The key is chosen by the advertised short name: service-UUID keys match when their list
        // contains it, and other keys compare doorLockId ignoring case. The first match wins, and
        // no match leaves mCurrentMobileKey null.
        mCurrentMobileKey = null
        for (mk in mMobileKeys!!) {
            if (if (mk.isServiceUuidMode) mk.serviceUuids.contains(
                    ble?.shortName
                )
                else mk.doorLockId.equals(ble?.shortName, ignoreCase = true)
            ) {
                mCurrentMobileKey = mk
                break
            }
        }

        ServiceProperty.refresh()
        // serial and the slim flag come from mCurrentBle rather than the parameter; every caller
        // passes mCurrentBle, so the two agree.
        val serial = mCurrentBle?.shortName
        val isSlim = mCurrentBle != null && mCurrentBle!!.deviceType == 3
        // 키사용
        if (mCurrentMobileKey != null && mCurrentMobileKey!!.hasServiceList) {
            // Keys with a service list take the useslim path; all others, including no matching
            // key, go through usemode with a null seed.
            L.info(
                L.V.S,
                "slim : , mode = $isSlim $mCurrentMobileKey"
            )
            DoorLockApi.useslim(this@ServiceManager, serial, mCurrentMobileKey?.seed, false, isSlim)
        } else {
            L.info(
                L.V.S, "family : 0xa1, mode = $isSlim $mCurrentMobileKey"
            )
            DoorLockApi.usemode(
                this@ServiceManager,
                0xa1,
                serial,
                mCurrentMobileKey?.seed,
                0,
                null,
                false,
                isSlim
            )
        }

        // The BLE connect itself is deferred by 100 ms through message 2, which calls
        // requestConnect; removing earlier message 2 keeps only the latest request. A null ble
        // posts a null address, which fails the String cast and is caught in handleMessage.
        ui.removeMessages(2)
        ui.obtainMessage().apply {
            what = 2
            obj = ble?.address
            ui.sendMessageDelayed(this, 100)
        }
    }

    /**
     * Checks the mobile keys and starts the beacon scan unless every doorlock is active.
     */
    private fun requestFindBeacon(isAllActive: Boolean) {
        val ui = mUiHandler
        ServiceProperty.refresh()
        // An empty key list stops the whole manager, since nothing can be matched.
        if (mMobileKeys!!.isNotEmpty()) {
            val eventActionMode = isAllActive
            L.debug(
                L.V.S,
                "requestFindBeacon() : Bluetooth = ${mBluetoothEnabled!!.get()}, EventActionMode = $eventActionMode"
            )
            // Any running scan is stopped first. Message 1 then restarts it at once, unless
            // isAllActive is set, in which case scanning stays off.
            mCookieService?.stopScan2()
            if (!eventActionMode) {
                ui.removeMessages(1)
                ui.sendEmptyMessage(1)
            }
        } else {
            L.warn(L.V.S, "requestFindBeacon() : It has not MobileKeys!")
            stop()
        }
    }

    /**
     * Clears mScanning. If onBleFound selected a device, it takes the wake lock for up to 10 * 60
     * * 1000 = 600000 ms and connects; otherwise it schedules a new scan when Bluetooth is on.
     */
    override fun onServiceStopped() {
        mScanning!!.set(false)
        if (mCurrentBle != null) {
            if (mWakeLock != null && !mWakeLock!!.isHeld) {
                mWakeLock!!.acquire(10 * 60 * 1000L)
                L.debug(L.V.S, "acquireWakelock")
            }
            connectBle(mCurrentBle)
        } else {
            if (mBluetoothEnabled!!.get()) {
                scheduleScan(false)
            }
        }
    }

    /**
     * Turning Bluetooth on restarts the scan at once. Turning it off stops the scan and drops a
     * pending message 1, so no scan is queued while Bluetooth is off.
     */
    override fun onBluetoothStateChanged(enabled: Boolean) {
        val ui = mUiHandler
        mBluetoothEnabled!!.set(enabled)
        if (enabled) {
            ui.removeMessages(1)
            ui.sendEmptyMessage(1)
        } else {
            mCookieService?.stopScan2()
            ui.removeMessages(1)
        }
    }

    /**
     * Only an address that matches mCurrentBle, ignoring case, counts: message 4097 then marks the
     * link connected on the main thread and code 21 is reported. Other addresses are ignored.
     */
    override fun onDeviceFound(address: String, name: String) {
        val ui = mUiHandler
        L.debug(L.V.S, "onConnected : name = $name, address = $address")
        if (mCurrentBle != null && mCurrentBle!!.address.equals(address, ignoreCase = true)) {
            ui.sendEmptyMessage(4097)
            onControlResult(ControlResult(21, address, name))
        }
    }

    override fun onLockStateChanged(locked: Boolean) {
        if (locked) {
            ServiceProperty.getInstance()
        }
    }

    /**
     * Only null data produces a result here, code 42.
     */
    override fun onDataReceived(address: String?, data: ByteArray?) {
        if (data == null) {
            onControlResult(ControlResult(42, null, mCurrentBle))
        }
    }

    /**
     * Every result goes to serviceCallback.logControlResult; with no callback registered, results
     * are dropped.
     */
    override fun onControlResult(result: ControlResult) {
        if (serviceCallback != null) {
            mContext!!
            serviceCallback!!.logControlResult(result)
        }
    }

    /**
     * Ignored while mCurrentBle is set, so only one device is pursued at a time. With no keys,
     * code 12 is reported. Each key whose id or UUID list matches ble.shortName is checked in turn
     * and reports its own code. A key can select the device only when the device passes the
     * checks; selection or a block returns at once, so later keys are not checked.
     */
    override fun onBleFound(ble: BleDevice) {
        if (mCurrentBle == null) {
            if (mMobileKeys!!.isEmpty()) {
                ServiceProperty.refresh()
                onControlResult(ControlResult(12, ble))
            } else {
                for (mk in mMobileKeys!!) {
                    if (if (mk.isServiceUuidMode) mk.serviceUuids.contains(ble.shortName)
                        else mk.doorLockId.equals(ble.shortName, ignoreCase = true)) {

                        // Checks run in order, so an active device reports 17 even for an expired
                        // key. For the RSSI check, with rssiMinimum -70 a reading of -80 gives 13
                        // while -65 passes, and a minimum of 0 turns the check off.
                        if (ble.isActive) {
                            onControlResult(
                                ControlResult(17, ble)
                            )
                        } else if (mk.isExpired) {
                            /**
                             * EXPIRED
                             **/
                            onControlResult(
                                ControlResult(14, ble)
                            )
                        } else if (ble.rssi < mk.rssiMinimum && mk.rssiMinimum != 0) {
                            /**
                             * OUT_RSSI
                             **/
                            onControlResult(
                                ControlResult(13, ble)
                            )
                        } else {
                            ServiceProperty.refresh()
                            val deviceType = ble.deviceType
                            val idle = !ble.isActive

                            // 다른 도어락으로 부터 전달받은 신호가 유효한지 검사 및 도어락 유형 검사
                            var supported = false
                            // Only an idle device gets a new lastSeenTime and can be supported,
                            // and only with deviceType 1 or 3.
                            if (idle) {
                                val now = System.currentTimeMillis()
                                ble.lastSeenTime = now
                                ble.lastSeenTime = now
                                supported = deviceType == 1 || deviceType == 3
                            }

                            if (supported) {
                                // With the connected property on, a service-UUID key needs at
                                // least one of its UUIDs in mDoorlocks; otherwise code 25 is
                                // reported and the search for this device ends. mDoorlocks is read
                                // under the manager's lock.
                                if (ServiceProperty.getInstance().connected) {
                                    // a service uuid key needs one of its doorlocks in the list
                                    var blocked = false
                                    synchronized(this) {
                                        if (mk.isServiceUuidMode) {
                                            val doorlocks = mDoorlocks!!
                                            blocked = mk.serviceUuids.none { doorlocks.contains(it) }
                                        }
                                    }
                                    if (blocked) {
                                        onControlResult(
                                            ControlResult(25, ble)
                                        )
                                        return
                                    }
                                }

                                // 도어락 발견
                                mCurrentBle = ble
                                // mLastBle keeps the device for the fast reconnect in
                                // receiveDisconnect; once onServiceStopped is called, it connects
                                // to mCurrentBle.
                                mLastBle = ble
                                // Stays false until message 4097 confirms the link.
                                mConnected!!.set(false)
                                mCookieService?.stopScan2()

                                onControlResult(ControlResult(11, ble))
                                return
                            }
                            // Reached when the device is not idle or has another type.
                            onControlResult(ControlResult(16, ble))
                        }
                    }
                }
            }
        }
    }

    /**
     * Acts only for the current device: it calls DoorLockApi.done, stops the repeating message
     * 16402 and sends message 4129 with the device and reason. mCurrentBle is cleared before
     * sending, so receiveDisconnect works from msg.obj and onBleFound can select a device again.
     */
    override fun onError(reason: Int, address: String?) {
        val ui = mUiHandler
        L.debug(
            L.V.S,
            "onDisconnected : address = $address, reason = $reason"
        )
        if (mCurrentBle != null && mCurrentBle!!.address.equals(address, ignoreCase = true)) {
            DoorLockApi.done()
            ui.removeMessages(16402)
            ui.obtainMessage().apply {
                what = 4129
                obj = mCurrentBle
                arg1 = reason
                mCurrentBle = null
                ui.sendMessage(this)
            }
        }
    }

    /**
     * Posts the bytes as message 16385; UiHandler forwards non-null data to DoorLockApi.receive
     * and disconnects on null.
     */
    override fun onDataSent(address: String, data: ByteArray?) {
        val ui = mUiHandler
        ui.obtainMessage().apply {
            what = 16385
            obj = data
            ui.sendMessage(this)
        }
    }

    /**
     * Destroy2.
     */
    fun destroy2() {
        val ctx = mContext
        L.debug(L.V.S, "destroy() : this = $this")
        L.info(L.V.S, "DestroyDfu - null")
        // The receiver is unregistered only when a context exists, but the field is cleared either
        // way.
        if (mControlResultReceiver != null) {
            if (ctx != null) {
                ctx.unregisterReceiver(mControlResultReceiver!!)
            }

            mControlResultReceiver = null
        }
        val alarmBroadcastManager = ctx?.getSystemService(
            Context.ALARM_SERVICE
        ) as AlarmManager
        // The PendingIntent is cancelled through AlarmManager and dropped, so a second destroy2
        // skips this step.
        if (mPendingIntent != null) {
            alarmBroadcastManager.cancel(mPendingIntent!!)
            mPendingIntent = null
        }
        // Service teardown runs in this order: disconnect the current device, stop the scan,
        // unregister callbacks, leave the foreground, then stop the command thread.
        if (mCookieService != null) {
            if (mCurrentBle != null) {
                mCookieService!!.disconnect2(mCurrentBle!!.address)
            }
            mCookieService?.stopScan2()
            mCookieService?.unregisterCallback(this)
            @Suppress("DEPRECATION")
            mCookieService?.stopForeground(true)
            mCookieService?.stopCommandThread()
            mCookieService = null
        }
        if (ctx != null) {
            // Unbinds the same connection object that start2 bound.
            ctx.unbindService(mServiceConnection)
        }

        // Drops all pending messages (scan, connect, timers, the repeating 16402), so none of them
        // runs after teardown.
        mUiHandler.removeCallbacksAndMessages(null)
        mHandlerThread?.quitSafely()

        mCurrentMobileKey = null
        mDoorlocks = ArrayList<String>()
        mLockServiceCallbackSet = HashSet<Any>()
        // Clears in place the list taken from ServiceProperty in start2.
        mMobileKeys!!.clear()
        if (mWakeLock != null) {
            if (mWakeLock!!.isHeld) {
                L.debug(L.V.S, "releaseWakelock")
                mWakeLock!!.release()
            }
        }
        // Code 101 reports the teardown and still reaches the callback if one is registered.
        onControlResult(ControlResult(101))
    }

    /**
     * The type Ui handler.
     */
    internal inner class UiHandler : Handler(Looper.getMainLooper()) {
        /**
         * Handle Message
         *
         * @param msg The msg
         */
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            // Message codes, by what each branch does: 1 scan, 2 connect, 17 result broadcast,
            // 4097 link confirmed, 4129 disconnect, 16385 data to DoorLockApi, 16388 status
            // timeout, 16513 log record, 16520 DoorLockApi timeout, 16401 write, 16402 repeating
            // DoorLockApi.doing, 16641 and 16642 delayed voice read.
            when (msg.what) {
                1 -> findBeacon()
                2 -> {
                    try {
                        requestConnect(msg.obj as String)
                    } catch (e: Exception) {
                        L.error(L.V.U, "requestConnect ", e)
                    }
                }
                17 -> {
                    val actionResult = msg.obj as ActionResult
                    val intent = Intent("kr.co.fenvalix.doorlock.ACTION_RESULT")
                    intent.setPackage(mContext?.packageName)
                    mLocalBroadcastManager?.sendBroadcast(intent)
                }
                4097 -> {
                    if (mCurrentBle == null) {
                        L.warn(L.V.S, "WHAT_RECEIVE_CONNECT : mBle is null")
                        return
                    }
                    // Confirms the link only if a device is still selected, then broadcasts status
                    // 1 locally.
                    mConnected!!.set(true)
                    sendStatus(this@ServiceManager, 1)
                }
                4129 -> {
                    // Cancels the pending status timeout, message 16388, before handling the
                    // disconnect.
                    mUiHandler.removeMessages(16388)
                    receiveDisconnect(msg.obj as BleDevice, msg.arg1)
                }
                16385 -> {
                    // Incoming data cancels the pending DoorLockApi timeout, message 16520. Null
                    // data makes the manager drop the link through disconnect2.
                    mUiHandler.removeMessages(16520)
                    val data = msg.obj as ByteArray?
                    if (data != null) {
                        if (mCurrentBle == null) {
                            L.warn(L.V.S, "WHAT_RECEIVE_MESSAGE : mBle is null")
                            return
                        }
                        val intent = Intent("kr.co.fenvalix.doorlock.ACTION_READ")
                        intent.setPackage(mContext?.packageName)
                        mLocalBroadcastManager?.sendBroadcast(intent)
                        DoorLockApi.receive(this@ServiceManager, data)
                        val hex = DoorLockApi.bytesToHex(data)
                        onControlResult(ControlResult(45, hex, mCurrentBle))
                        return
                    }
                    L.warn(L.V.S, "WHAT_RECEIVE_MESSAGE : data is null")
                    mCookieService?.disconnect2(mCurrentBle?.address)
                }
                16388 -> {
                    if (mCurrentBle != null) {
                        L.warn(L.V.S, "WHAT_RECEIVE_DOOR_STATUS : Timeout")
                        mCookieService?.disconnect2(mCurrentBle?.address)
                    }
                }
                16513 -> {
                    val data = msg.obj as ByteArray
                    // two little-endian unsigned shorts: status and value
                    val status = ByteBuffer.wrap(data, 0, 2).order(ByteOrder.LITTLE_ENDIAN).short.toInt() and 0xffff
                    val value = ByteBuffer.wrap(data, 2, 2).order(ByteOrder.LITTLE_ENDIAN).short.toInt() and 0xffff
                    val o = Intent("kr.co.fenvalix.doorlock.ACTION_LOG").apply {
                        `package` = mContext?.packageName
                        putExtra("Extra_Status", status)
                        putExtra("Extra_Data", value)
                    }
                    mLocalBroadcastManager?.sendBroadcast(
                        o
                    )
                }
                16520 -> DoorLockApi.timeout(this@ServiceManager)
                32772 -> {}
                16401 -> {
                    val intent = Intent("kr.co.fenvalix.doorlock.ACTION_WRITE")
                    intent.setPackage(mContext?.packageName)
                    mLocalBroadcastManager?.sendBroadcast(intent)
                    val data = msg.obj as ByteArray
                    // Writes go to the current device's address and are also reported as hex with
                    // code 40.
                    mCookieService?.writeData(mCurrentBle?.address, data)
                    val hex = DoorLockApi.bytesToHex(data)
                    onControlResult(ControlResult(40, hex, mCurrentBle))
                }
                16402 -> {
                    DoorLockApi.doing(this@ServiceManager)
                    // Re-posts itself every second, so DoorLockApi.doing repeats until onError
                    // removes 16402 or destroy2 clears the queue.
                    mUiHandler.sendEmptyMessageDelayed(16402, 1000)
                }
                // Waits 300 ms, then reads only if the link is still marked connected.
                16641 -> mUiHandler.sendEmptyMessageDelayed(16642, 300)
                16642 -> if (mConnected!!.get()) {
                    DoorLockApi.modulevoiceread(this@ServiceManager)
                }
            }
        }

        /**
         * Starts a scan for the doorlocks of the mobile keys.
         */
        fun findBeacon() {
            // Without a bound service the manager restarts itself: stop tears down this instance
            // and start2 builds a new one from the saved context, after which this instance is no
            // longer sInstance.
            if (mCookieService == null) {
                L.warn(L.V.S, "findBeacon() - Service Error")

                val ctx = mContext
                L.info(L.V.S, "restart()")
                stop()
                start2(ctx)
                return
            }

            // With Bluetooth off, nothing is scanned and no result is reported.
            if (mBluetoothEnabled!!.get()) {
                L.info(
                    L.V.S, "findBeacon() - mMobileKeys size = ${mMobileKeys!!.size}"
                )
                // Each scan start increments mTryCount, clears the selected device and stamps
                // lastScanTime, which scheduleScan uses to space scans.
                ++mTryCount
                mCurrentBle = null
                mScanning!!.set(true)
                lastScanTime = System.currentTimeMillis()
                mCookieService?.apply {
                    val timeOut = 60000L
                    L.info(L.V.B, "startScan() : timeOut = $timeOut")
                    try {
                        val data = Bundle()
                        // The 60000 ms timeout is set on the shared startScanExecutor before the
                        // SCAN_START command is queued at the end of taskQueue; the catch handles
                        // an interrupted putLast.
                        startScanExecutor.currentDelay = timeOut
                        taskQueue
                            .putLast(
                                ServiceCommand(
                                    CommandType.SCAN_START, startScanExecutor, data
                                )
                            )

                    } catch (e: InterruptedException) {
                        L.error(L.V.B, "startScan() : ", e)
                    }
                }
                // Builds a summary such as "[A1(X),B2(X),Scan(O)]" for code 10.
                val data: StringBuilder = StringBuilder("[")
                for (mk in mMobileKeys!!) {
                    val serialNumber = mk.doorLockId
                    data.append(serialNumber).append("(X),")
                    L.debug(L.V.B, "            [x] : $serialNumber")
                }
                data.append("Scan(O)]")
                onControlResult(ControlResult(10, data.toString()))
            }
        }

        /**
         * Request connect.
         */
        fun requestConnect(address: String) {
            // Starts the connect and reports code 20; the confirmation arrives later through
            // onDeviceFound matching the address.
            mCookieService?.connect2(address)
            onControlResult(ControlResult(20, address))
        }

        /**
         * Reports the disconnect and either reconnects, rescans or restarts.
         */
        private fun receiveDisconnect(ble: BleDevice, reason: Int) {
            // After a confirmed link, the result also carries the key name, the error history is
            // cleared and status 2 is broadcast. Otherwise only the result is sent. Both branches
            // map the reason through ControlResultCode.fromReason.
            if (mConnected!!.get()) {
                L.info(L.V.S, "DISCONNECT : Connect, mActionResult = null")
                ServiceProperty.refresh()
                val result = ControlResult(ControlResultCode.fromReason(reason), ble.shortName, 0)
                result.tryCount = mTryCount
                result.applyBle(ble)
                result.keyName = mCurrentMobileKey?.keyName ?: ""
                sendControlResult(this@ServiceManager, result)
                mErrorSet!!.clear()
                mConnected!!.set(false)
                sendStatus(this@ServiceManager, 2)
            } else {
                ServiceProperty.refresh()
                val result = ControlResult(ControlResultCode.fromReason(reason), ble.shortName, 0)
                result.tryCount = mTryCount
                result.applyBle(ble)
                sendControlResult(this@ServiceManager, result)
            }
            // Reason 1004 only schedules a new scan; any other reason counts as an error.
            if (reason != 1004) {
                val now = System.currentTimeMillis()
                val errorSet = mErrorSet!!
                // Times are kept in a set, so two errors in the same millisecond count once.
                errorSet.add(now)
                // keep only the errors of the last 10 minutes
                val iterator = errorSet.iterator()
                while (iterator.hasNext()) {
                    // For example, at now = 1,000,000 ms an entry at 400,000 or earlier is removed
                    // and later ones remain.
                    if (iterator.next() <= now - 600000) {
                        iterator.remove()
                    }
                }
                L.debug(L.V.S, "sErrorSet size = ${errorSet.size}")
                // More than three errors in ten minutes, counting this one, restart the manager;
                // with three or fewer, the last found device is reconnected at once. A confirmed
                // link clears the set first, so that path has only this error.
                if (errorSet.size > 3) {
                    L.warn(L.V.S, "ServiceManager : Restart!!!")
                    val ctx = mContext
                    L.info(L.V.S, "restart()")
                    stop()
                    start2(ctx)
                } else {
                    L.info(L.V.S, "Fast connect : address = ${mLastBle?.address}")
                    // mLastBle is null if no device was found since start; connectBle then posts a
                    // null address.
                    mCurrentBle = mLastBle
                    connectBle(mCurrentBle)
                }
            } else {
                scheduleScan(false)
            }
            // The wake lock from onServiceStopped is released after every disconnect, whichever
            // path was taken.
            val wakeLock = mWakeLock
            if (wakeLock != null && wakeLock.isHeld) {
                L.debug(L.V.S, "releaseWakelock")
                wakeLock.release()
            }
        }
    }

    /**
     * Receives control results sent for this package.
     */
    private inner class ControlResultReceiver : BroadcastReceiver() {
        /**
         * On receive.
         *
         * @param context the context
         * @param intent  the intent
         */
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent?.action == null) {
                L.warn(L.V.S, "ControlResultReceiver - action is null")
                return
            }

            if (serviceCallback == null) {
                L.warn(L.V.S, "ControlResultReceiver - sServiceCallback is null")
                return
            }

            // Only intents whose Extra_Package equals this manager's hash are handled; a missing
            // extra reads as 0.
            val packageHash = intent.getIntExtra("Extra_Package", 0)
            if (mPackageHash == packageHash) {
                @Suppress("DEPRECATION")
                val result = intent.getParcelableExtra<ControlResult>("Extra_Result")
                val autoClose = intent.getBooleanExtra("Extra_Auto_Close", false)
                if (result != null) {
                    // goAsync keeps the broadcast open until finish below, while the preference
                    // writes and the re-broadcast run.
                    val pendingResult = goAsync()
                    val callback = serviceCallback ?: return
                    // package 가 같으므로 콜백을 호출한다.
                    callback.logControlResult(result)
                    val resultCode = result.resultCode
                    // For codes 300 and 302, the serial and device name are stored in the Devices
                    // set unless the serial is in Interests. Each entry is "serial;name", e.g.
                    // serial A1 named Door gives "A1;Door".
                    when (resultCode) {
                        300, 302 -> {
                            val sPref = context.getSharedPreferences(
                                "ImGATE", Context.MODE_PRIVATE
                            )
                            val sPrefBat = context.getSharedPreferences(
                                "ImGATE", Context.MODE_PRIVATE
                            )
                            val interests = sPrefBat.getStringSet(
                                "Interests", HashSet<String>()
                            )
                            val serial = result.serial
                            if (!interests!!.contains(serial ?: "")) {
                                val devices: HashMap<String, String?> =
                                    V.loadDevices(sPref)
                                devices[serial ?: ""] = result.deviceName ?: ""
                                val set = HashSet<String>()
                                // The set is rebuilt from the loaded map, so an existing serial
                                // has its name replaced.
                                for (key in devices.keys) {
                                    set.add(key + ";" + devices[key])
                                }
                                sPref.edit().putStringSet("Devices", set)
                                    .apply()
                            }
                        }
                    }

                    try {
                        // Re-sends the result as DoorLockSdk.ACTION_RESULT on the local broadcast
                        // manager; errors are only logged, so finish still runs.
                        LocalBroadcastManagerEx.getInstance(context).sendBroadcast(Intent(DoorLockSdk.ACTION_RESULT).apply {
                            putExtra("Extra_Result", result)
                        })

                    } catch (e: Exception) {
                        L.error(L.V.S, "ACTION_RESULT : ", e)
                    }

                    pendingResult.finish()
                } else if (autoClose) {
                    // Without a result, an auto-close intent passes its id and seconds (-1 when
                    // absent) to onAutoCloseResult.
                    val id = intent.getStringExtra("Extra_Id")
                    val seconds = intent.getIntExtra("Extra_Data", -1)
                    serviceCallback?.onAutoCloseResult(context, seconds, id)
                } else {
                    L.warn(L.V.S, "ControlResultReceiver : Error!!")
                }
            }
        }
    }
}
