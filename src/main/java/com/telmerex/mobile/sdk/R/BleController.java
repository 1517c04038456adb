/*
 * Drives the Android Bluetooth LE side of the SDK. start wires a BondStore GATT host, a service
 * registry, a device cache, an advertiser and a scanner to this controller, then follows adapter
 * power changes through a broadcast receiver. Adapter states pass through onAdapterStateChanged
 * into applyState, which opens or closes the GATT server and reports a BleLibState for both roles
 * to the session listener. Per-session services move between PreEnabled_No_BLE, PreEnabled and
 * Enabled. refreshRole advertises or scans only while some Enabled service uses that role.
 * writeCharacteristic buffers incoming bytes per reader device and hands them to the session
 * callbacks for a response.
 */
package com.telmerex.mobile.sdk.R;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.ParcelUuid;

import com.telmerex.mobile.sdk.bond.BondStore;
import com.telmerex.mobile.sdk.reader2.ReaderBridge;
import com.telmerex.mobile.sdk.callback2.Marker;
import com.telmerex.mobile.sdk.device.RfInterfaceType;
import com.telmerex.mobile.sdk.devicecache.DeviceCache;
import com.telmerex.mobile.sdk.gatt.GattService;
import com.telmerex.mobile.sdk.gatt.GattServiceRegistry;
import com.telmerex.mobile.sdk.interfaces.ReaderController;
import com.telmerex.mobile.sdk.model2.PluginInterfaceSource;
import com.telmerex.mobile.sdk.plugin.AddressingMode2;
import com.telmerex.mobile.sdk.plugin3.PluginConnectionError;
import com.telmerex.mobile.sdk.plugin3.PluginException;
import com.telmerex.mobile.sdk.plugin3.PluginInterface;
import com.telmerex.mobile.sdk.radio.BleAdvertiser;
import com.telmerex.mobile.sdk.radio.BleScanner2;
import com.telmerex.mobile.sdk.reader.ReaderDevice;
import com.telmerex.mobile.sdk.reader.ReceiveBuffer;
import com.telmerex.mobile.sdk.registration.SdkCore;
import com.telmerex.mobile.sdk.ble.BleLibSession;
import com.telmerex.mobile.sdk.state.BleLibState;
import com.telmerex.mobile.sdk.state.BleServiceState;
import com.telmerex.mobile.sdk.state.BluetoothHwState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

public class BleController
{
    public Context context;
    public BleLibSession listener;
    /**
     * Set only in start when startOff is false. It is true when the package manager reports the LE
     * feature and an adapter exists. While it is false, isRoleSupported returns false for every
     * role.
     */
    public boolean leSupported;
    /**
     * Service UUID the advertiser puts in its advertisement for the peripheral role, built with
     * session id 0 and project-id addressing.
     */
    public UUID peripheralId;
    /**
     * Service UUID the scanner is configured with for the central role. The scanner also keeps it
     * wrapped as a ParcelUuid.
     */
    public UUID centralId;
    /**
     * Handed to the scanner. It stays null if building the UUID in start throws.
     */
    public UUID clientConfigUuid;
    public BluetoothManager bluetoothManager;
    public BluetoothAdapter adapter;
    public BondStore gattHost;
    public DeviceCache deviceCache;
    public GattServiceRegistry deviceRegistry;
    /**
     * When true, start marks the advertiser and scanner as stopped and forces the Off state
     * without reading the adapter.
     */
    public boolean startOff;
    /**
     * Last hardware state passed to applyState. addDevice and the adapter-on path compare it with
     * On.
     */
    public BluetoothHwState state;
    public BleAdvertiser advertiser;
    public BleScanner2 scanner;
    /**
     * Copied into the advertiser's advertiseMode, which refreshRole passes to setTxPowerLevel.
     */
    public int txPowerLevel;
    /**
     * Last raw adapter state handled by onAdapterStateChanged. It starts at Integer.MAX_VALUE so
     * the first real reading is not skipped as a repeat.
     */
    public int bluetoothState;

    /**
     * Must run before the other methods, because it creates every collaborator they use. Any
     * exception during setup, including the missing BluetoothManager case, reaches the caller
     * wrapped in PluginException. In that case the state receiver is not registered.
     */
    public final void start(Context context, BleLibSession bleLibSession, byte[] nfcConfig, boolean startOff)
            throws PluginException
    {
        this.context = context;
        this.listener = bleLibSession;
        this.startOff = startOff;
        BluetoothHwState bluetoothHwState = BluetoothHwState.Unknown;
        this.bluetoothState = Integer.MAX_VALUE;
        this.state = bluetoothHwState;
        this.txPowerLevel = 3;
        BleAdvertiser bleAdvertiser;
        BleScanner2 bleScanner2;
        try
        {
            this.centralId = GattService.buildServiceUuid(0, PluginInterface.BLE_Central, AddressingMode2.ProjectIdMode);
            UUID uuid = null;
            // A failed parse is swallowed, which leaves clientConfigUuid null for the scanner.
            try
            {
                // 16-bit UUID expanded with the Bluetooth base UUID
                uuid = UUID.fromString(String.format("0000%04X-0000-1000-8000-00805F9B34FB", 64791));
            } catch (Exception unused)
            {
            }
            this.clientConfigUuid = uuid;
            this.peripheralId = GattService.buildServiceUuid(0, PluginInterface.BLE_Peripheral, AddressingMode2.ProjectIdMode);
            // getSystemService returns null where the service is unavailable, and start reports
            // that as no Bluetooth support.
            BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            this.bluetoothManager = bluetoothManager;
            if (bluetoothManager == null)
                throw new PluginException("No Bluetooth Support found");
            // BondStore acts as the GATT host. It gets the context, this controller and the
            // manager so that applyState can open the GATT server through it later.
            BondStore bondStore = new BondStore();
            this.gattHost = bondStore;
            bondStore.context = this.context;
            bondStore.controller = this;
            bondStore.manager = this.bluetoothManager;
            // The adapter may be null. With LE support enabled, that makes leSupported false and
            // leads to NotSupported.
            this.adapter = this.bluetoothManager.getAdapter();
            // The registry and the cache share the same BondStore. The cache constructor also
            // stores itself back into it.
            this.deviceRegistry = new GattServiceRegistry(this, this.gattHost);
            this.deviceCache = new DeviceCache(this.gattHost, nfcConfig, this);
            // The advertiser starts idle, neither advertising nor starting. It takes startOff as
            // its stopped flag, which makes refreshRole skip advertising entirely.
            bleAdvertiser = new BleAdvertiser();
            this.advertiser = bleAdvertiser;
            bleAdvertiser.adapter = this.adapter;
            bleAdvertiser.controller = this;
            bleAdvertiser.stopped = this.startOff;
            bleAdvertiser.advertising = false;
            bleAdvertiser.starting = false;
            bleAdvertiser.serviceUuid = this.peripheralId;
            bleAdvertiser.advertiseMode = this.txPowerLevel;
            // The scanner is set up the same way. stopPending false lets the first central-role
            // refreshRole try to start a scan.
            bleScanner2 = new BleScanner2();
            this.scanner = bleScanner2;
            bleScanner2.adapter = this.adapter;
            bleScanner2.controller = this;
            bleScanner2.stopped = this.startOff;
            bleScanner2.stopPending = false;
            bleScanner2.clientConfigUuid = this.clientConfigUuid;
            bleScanner2.serviceUuid = this.centralId;
            bleScanner2.serviceParcelUuid = new ParcelUuid(bleScanner2.serviceUuid);
            // With startOff the adapter is never queried here, so leSupported stays false and
            // isRoleSupported reports no role.
            if (this.startOff)
            {
                applyState(BluetoothHwState.Off);
            } else
            {
                boolean hasLe = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
                // bluetoothManager was already checked non-null above, so leSupported depends on
                // the LE feature and the adapter.
                boolean z4 = hasLe && this.bluetoothManager != null;
                boolean hasAdapter = this.adapter != null;
                this.leSupported = z4 && hasAdapter;
                // Without LE support, both roles are told NotSupported. Otherwise the current
                // adapter state is applied at once instead of waiting for the first broadcast.
                if (!this.leSupported)
                    applyState(BluetoothHwState.NotSupported);
                else
                    onAdapterStateChanged(); 
            }
        } catch (Exception ex)
        {
            throw new PluginException(ex);
        }
        // Registered only after setup succeeds; from then on each adapter state broadcast feeds
        // onAdapterStateChanged.
        IntentFilter intentFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        this.context.registerReceiver(this.stateReceiver, intentFilter);
    }

    /**
     * Records the new hardware state and maps it to one library state for both roles. Any state
     * not listed in the switch falls to the default branch, such as TurningOn, TurningOff or
     * Unknown. Those send no notification and leave the GATT server as it is.
     */
    public final void applyState(BluetoothHwState next)
    {
        BleLibState error;
        this.state = next;
        BleLibState unknown = BleLibState.Unknown;
        switch (next)
        {
            case On:
                BondStore openingHost = this.gattHost;
                boolean cont;
                // The same lock guards the close in the Off branch, so opening and closing the
                // server do not interleave.
                synchronized (openingHost.lock)
                {
                    // Opening the GATT server may fail transiently; up to three attempts
                    int tries = 1;
                    // tries counts open calls: after the first failure it becomes 2, after the
                    // second 3, and after the third 4, which ends the loop. That gives at most
                    // three opens with a 100 ms pause between them. A server that is already open
                    // skips the loop.
                    for (cont = openingHost.gattServer == null; cont; )
                    {
                        openingHost.gattServer = openingHost.manager.openGattServer(openingHost.context, openingHost);
                        cont = openingHost.gattServer == null;
                        if (cont)
                        {
                            ++tries;
                            cont = tries < 4;
                            if (cont)
                            {
                                try
                                {
                                    Thread.sleep(100L);
                                } catch (InterruptedException e)
                                {
                                }
                            }
                        }
                    }
                    // An open server, new or existing, has all its services cleared. A server that
                    // never opened is reported as NotSupported.
                    if (openingHost.gattServer != null)
                    {
                        cont = true;
                        openingHost.gattServer.clearServices();
                    } else
                        cont = false;
                }
                if (!cont)
                    error = BleLibState.NotSupported;
                else
                    error = BleLibState.InitDone;
                break;
            case Off:
                BondStore closingHost = this.gattHost;
                synchronized (closingHost.lock)
                {
                    // Closing and nulling gattServer makes refreshRole return early until On
                    // reopens it.
                    if (closingHost.gattServer != null)
                    {
                        closingHost.gattServer.close();
                        closingHost.gattServer = null;
                    }
                }
                error = BleLibState.NotActivated;
                break;
            case NotSupported:
                error = BleLibState.NotSupported;
                break;
            case NotAuthorized:
                error = BleLibState.NotAuthorized;
                break;
            default:
                error = unknown;
        }
        // Unknown serves as the no-report marker, so only On, Off, NotSupported and NotAuthorized
        // reach the listener.
        if (error == unknown)
            return;
        notifyListener(PluginInterface.BLE_Peripheral, error);
        notifyListener(PluginInterface.BLE_Central, error);
    }

    /**
     * Starts or stops radio activity for one role based on the registry. While no Enabled service
     * uses the role, advertising or scanning is stopped; otherwise it is started if not already
     * active. Does nothing while the GATT server is closed.
     */
    public final void refreshRole(PluginInterface role)
    {
        boolean cont = false;
        if (this.gattHost.gattServer == null)
            return;

        // Is any enabled service using this role?
        synchronized (this.deviceRegistry.lock)
        {
            Iterator iterator = this.deviceRegistry.services.iterator();
            while (iterator.hasNext())
            {
                GattService service = (GattService) iterator.next();
                if (service.state == BleServiceState.Enabled && service.interfaceType == role)
                {
                    cont = true;
                    break;
                }
            }
        }

        if (!cont)
        {
            if (role == PluginInterface.BLE_Peripheral)
            {
                this.advertiser.stopAdvertising();
                return;
            }

            if (role == PluginInterface.BLE_Central)
                this.scanner.finishScan();

            return;
        }

        // Advertising is skipped when start set the stopped flag, when there is no adapter or LE
        // advertiser, or when a start is already in progress or running.
        if (role == PluginInterface.BLE_Peripheral)
        {
            BleAdvertiser advertiser = this.advertiser;
            if (advertiser.stopped)
                return;
            if (advertiser.adapter == null)
                return;
            BluetoothLeAdvertiser leAdvertiser = advertiser.adapter.getBluetoothLeAdvertiser();
            if (leAdvertiser == null)
                return;

            synchronized (advertiser.lock)
            {
                if (advertiser.starting)
                    return;
                if (advertiser.advertising)
                    return;
            }

            AdvertiseData.Builder dataBuilder = new AdvertiseData.Builder();
            AdvertiseSettings.Builder settingsBuilder = new AdvertiseSettings.Builder();
            // Connectable, low-latency advertising with timeout 0, which Android treats as no time
            // limit. It carries the peripheral service UUID and includes the TX power level.
            settingsBuilder.setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY);
            settingsBuilder.setConnectable(true);
            settingsBuilder.setTxPowerLevel(advertiser.advertiseMode);
            settingsBuilder.setTimeout(0);
            dataBuilder.addServiceUuid(new ParcelUuid(advertiser.serviceUuid));
            dataBuilder.setIncludeTxPowerLevel(true);

            try
            {
                // If startAdvertising throws, a stop is attempted and starting stays false, so a
                // later refreshRole can try again.
                leAdvertiser.startAdvertising(settingsBuilder.build(), dataBuilder.build(), advertiser);
            } catch (Exception ex)
            {
                try
                {
                    leAdvertiser.stopAdvertising(advertiser);
                } catch (Exception e2)
                {
                }
                return;
            }

            // Marks a start as in progress so repeated refreshRole calls do not issue a second
            // startAdvertising.
            synchronized (advertiser.lock)
            {
                advertiser.starting = true;
            }
            return;
        }

        if (role == PluginInterface.BLE_Central)
        {
            BleScanner2 scanner = this.scanner;
            synchronized (scanner.lock)
            {
                // stopPending holds the result of the last startScan, and a new scan is tried only
                // while it is false. The listener hears Scanning on success or GeneralError on
                // failure; with stopPending true nothing happens.
                if (!scanner.stopPending)
                {
                    boolean result = scanner.stopPending = scanner.startScan();
                    BleController controller = scanner.controller;
                    controller.notifyListener(PluginInterface.BLE_Central,
                            result ? BleLibState.Scanning : BleLibState.GeneralError);
                    return;
                }
            }
        }
    }

    /**
     * The single path by which state changes reach the session.
     */
    public final void notifyListener(PluginInterface role, BleLibState bleLibState)
    {
        this.listener.notifyState(role, bleLibState);
    }

    /**
     * Only the enabling path does anything. An unknown UUID turns the call into a no-op, and
     * enabled false changes neither the service state nor the listeners.
     */
    public final void setDeviceEnabled(UUID serviceUuid, boolean enabled)
    {
        GattService service = this.deviceRegistry.findService(serviceUuid);
        if (service == null)
        {
            enabled = false;
        }
        if (enabled)
        {
            service.state = BleServiceState.Enabled;
        }
        BleLibSession session = this.listener;
        if (enabled)
        {
            ReaderController controller = session.callbacks;
            PluginInterface role = service.interfaceType;
            long sessionId = service.sessionId;
            AddressingMode2 idMode = service.idMode;
            PluginInterfaceSource deviceType = ReaderController.toDeviceType(role);
            com.telmerex.mobile.sdk.model2.AddressingMode2 modelMode = ReaderController.toIdModeType(idMode);
            // The serviceEnabled event is sent only when a Marker is registered, and the cast
            // assumes that Marker is a ReaderBridge.
            Marker marker = controller.bluetoothState.callbacks;
            if (marker != null)
            {
                ReaderBridge bridge = (ReaderBridge) marker;
                com.telmerex.mobile.sdk.device.AddressingMode2 deviceMode = ReaderBridge.mapIdMode(modelMode);
                RfInterfaceType rfType = ReaderBridge.mapTransport(deviceType);
                SdkCore core = bridge.core;
                core.eventDispatcher.serviceEnabled(sessionId, deviceMode, rfType);
                core.releaseLock();
            }
        }
        // The newly Enabled service may be the first for its role, so the role is refreshed to
        // start advertising or scanning.
        if (enabled)
            refreshRole(service.interfaceType);
    }

    /**
     * Registers a service for a session; central services are refused with InterfaceOverload while
     * the scanner is throttled. With the hardware On, a newly added service becomes PreEnabled. It
     * is enabled at once if its UUID is already subscribed in the registry, otherwise subscribed
     * and left waiting. With the hardware not On it is parked as PreEnabled_No_BLE. Returns false
     * when the registry rejects the service, and also in the parked case.
     */
    public final boolean addDevice(long sessionId, PluginInterface role, AddressingMode2 addressingMode2)
            throws PluginException {
        GattService service = new GattService(sessionId, role, addressingMode2);
        boolean hardwareOn = this.state == BluetoothHwState.On;
        if (service.interfaceType == PluginInterface.BLE_Central && this.scanner.isThrottled()) {
            throw new PluginException(PluginConnectionError.InterfaceOverload);
        }
        BleController controller = this.deviceRegistry.controller;
        if (hardwareOn) {
            if (this.deviceRegistry.addService(service)) {
                service.state = BleServiceState.PreEnabled;
                if (this.deviceRegistry.hasSubscribedService(service.serviceUuid)) {
                    controller.setDeviceEnabled(service.serviceUuid, true);
                    return true;
                }
                service.subscribed = true;
                // A failed subscribe goes through setDeviceEnabled with false, which leaves the
                // service PreEnabled; true is still returned.
                if (!this.deviceRegistry.store.subscribe(service)) {
                    controller.setDeviceEnabled(service.serviceUuid, false);
                    return true;
                }
                return true;
            }
            return false;
        } else if (this.deviceRegistry.addService(service)) {
            service.state = BleServiceState.PreEnabled_No_BLE;
        } else {
            return false;
        }
        return false;
    }

    /**
     * Builds a matching GattService only to remove it from the registry. It then refreshes that
     * role so advertising or scanning stops if no Enabled service still needs it. Returns false
     * when removeService reports nothing removed.
     */
    public final boolean registerDevice(long sessionId, PluginInterface pluginInterface,
                           AddressingMode2 addressingMode2) {
        GattService gattService = new GattService(sessionId, pluginInterface, addressingMode2);
        if (!this.deviceRegistry.removeService(gattService)) {
            return false;
        }
        refreshRole(gattService.interfaceType);
        return true;
    }

    /**
     * The peripheral role needs multiple-advertisement support on the adapter. The central role
     * needs only LE support, and any other interface is unsupported.
     */
    public final boolean isRoleSupported(PluginInterface pluginInterface) {
        if (!this.leSupported) {
            return false;
        }
        switch (pluginInterface) {
            case BLE_Peripheral:
                if (this.advertiser.adapter == null) {
                    return false;
                }
                return this.advertiser.adapter.isMultipleAdvertisementSupported();
            case BLE_Central:
                return true;
            default:
                return false;
        }
    }

    /**
     * Accepts a write only for a known, Enabled service and tags the device with that service's
     * role. data is copied into the read buffer at offset, and readCount becomes offset plus
     * length: offset 200 with 40 bytes gives 240, while 60 bytes (260) exceeds the 256 limit and
     * is refused. With execute, the buffered bytes go to processApdu and the reply replaces the
     * write buffer. Every failure returns false.
     */
    public final boolean writeCharacteristic(ReaderDevice readerDevice, int offset, byte[] data, boolean execute) {
        try {
            GattService findService = this.deviceRegistry.findService(readerDevice.serviceUuid);
            if (findService == null) {
                return false;
            }
            if (findService.state != BleServiceState.Enabled) {
                return false;
            }
            readerDevice.interfaceType = findService.interfaceType;
            ReceiveBuffer receiveBuffer = readerDevice.buffer;
            // Null data with execute true processes whatever earlier writes already buffered.
            if (data != null) {
                synchronized (receiveBuffer.readLock) {
                    if (data.length + offset > 256) {
                        return false;
                    }
                    try {
                        // A negative offset makes arraycopy throw, which is caught and reported as
                        // false.
                        System.arraycopy(data, 0, receiveBuffer.readData, offset, data.length);
                        receiveBuffer.readCount = data.length + offset;
                    } catch (Exception e) {
                        return false;
                    }
                }
            }
            if (execute) {
                byte[] processApdu = null;
                try {
                    // Exceptions from the callback are swallowed and leave processApdu null, so
                    // they also yield false.
                    processApdu = this.listener.callbacks.processApdu(findService.interfaceType, findService
                            .sessionId, findService.idMode, receiveBuffer.copyReadData(),
                            readerDevice.readerUuid);
                } catch (Exception e) {
                }
                if (processApdu == null) {
                    return false;
                }
                synchronized (receiveBuffer.writeLock) {
                    if (processApdu.length > 256) {
                        return false;
                    }
                    try {
                        System.arraycopy(processApdu, 0, receiveBuffer.writeData, 0, processApdu.length);
                        receiveBuffer.writeCount = processApdu.length;
                    } catch (Exception e2) {
                        return false;
                    }
                }
            }
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Removes every service, iterating over a copy so removals do not disturb the iteration. It
     * then refreshes both roles so advertising and scanning stop.
     */
    public final void resetDevices()
    {
        GattServiceRegistry registry = this.deviceRegistry;
        synchronized (registry.lock)
        {
            ArrayList list = new ArrayList(10);
            list.addAll(registry.services);
            Iterator iterator = list.iterator();
            while (iterator.hasNext())
            {
                GattService s1 = (GattService) iterator.next();
                registry.removeService(s1);
            }
        }

        refreshRole(PluginInterface.BLE_Peripheral);
        refreshRole(PluginInterface.BLE_Central);
    }

    /**
     * Maps BluetoothAdapter's raw states (10 off, 11 turning on, 12 on, 13 turning off) onto
     * BluetoothHwState, ignoring a repeat of the last handled state. Turning off disables and
     * unsubscribes services. Turning on opens the GATT server and resumes services parked while
     * Bluetooth was off.
     */
    public final void onAdapterStateChanged()
    {
        int state = this.adapter.getState();
        if (state == this.bluetoothState)
        {
            return;
        }
        this.bluetoothState = state;
        switch (state)
        {
            // Off: each Enabled service is unsubscribed if subscribed, parked as PreEnabled_No_BLE
            // and reported through serviceDisabled, so it can resume when the adapter comes back.
            case 10:
                GattServiceRegistry registry = this.deviceRegistry;
                synchronized (registry.lock)
                {
                    ReaderController controller;
                    PluginInterface iface;
                    long sessionId;
                    AddressingMode2 idMode;

                    for (GattService service : (ArrayList<GattService>) registry.services)
                    {
                        if (service.state == BleServiceState.Enabled)
                        {
                            if (registry.hasSubscribedService(service.serviceUuid))
                            {
                                BondStore store = registry.store;
                                store.unsubscribe(service);
                                service.subscribed = false;
                            }
                            service.state = BleServiceState.PreEnabled_No_BLE;
                            controller = registry.controller.listener.callbacks;
                            iface = service.interfaceType;
                            sessionId = service.sessionId;
                            idMode = service.idMode;
                            PluginInterfaceSource deviceType = ReaderController.toDeviceType(iface);
                            com.telmerex.mobile.sdk.model2.AddressingMode2 modelMode = ReaderController.toIdModeType(idMode);
                            Marker marker = controller.bluetoothState.callbacks;
                            if (marker != null)
                            {
                                ReaderBridge bridge = (ReaderBridge) marker;
                                com.telmerex.mobile.sdk.device.AddressingMode2 deviceMode = ReaderBridge.mapIdMode(modelMode);
                                RfInterfaceType rfType = ReaderBridge.mapTransport(deviceType);
                                SdkCore core = bridge.core;
                                core.eventDispatcher.serviceDisabled(sessionId, deviceMode, rfType);
                                core.releaseLock();
                            }
                        }
                    }
                }

                // Roles are refreshed while the GATT server is still open, since refreshRole
                // returns early without it. With no Enabled services left, both roles stop
                // advertising and scanning, and only then does applyState(Off) close the server.
                refreshRole(PluginInterface.BLE_Peripheral);
                refreshRole(PluginInterface.BLE_Central);
                applyState(BluetoothHwState.Off);
                return;

            case 11:
                applyState(BluetoothHwState.TurningOn);
                return;

            // On: applyState opens the GATT server first, and parked services are resumed only
            // when that succeeded.
            case 12:
                BluetoothHwState on = BluetoothHwState.On;
                applyState(on);
                if (this.state != on)
                {
                    return;
                }
                if (this.gattHost.gattServer != null)
                {
                    GattServiceRegistry serviceRegistry = this.deviceRegistry;
                    if (serviceRegistry.store.gattServer != null)
                    {
                        // Re-enable services that were waiting for Bluetooth
                        synchronized (serviceRegistry.lock)
                        {
                            for (GattService service2 : (ArrayList<GattService>) serviceRegistry.services)
                            {
                                // Each parked service is enabled at once if its UUID already has a
                                // subscribed service; otherwise it is subscribed and left
                                // PreEnabled.
                                if (service2.state == BleServiceState.PreEnabled_No_BLE)
                                {
                                    service2.state = BleServiceState.PreEnabled;
                                    if (serviceRegistry.hasSubscribedService(service2.serviceUuid))
                                    {
                                        serviceRegistry.controller.setDeviceEnabled(service2.serviceUuid, true);
                                    }
                                    else
                                    {
                                        service2.subscribed = true;
                                        serviceRegistry.store.subscribe(service2);
                                    }
                                }
                            }
                        }
                    }
                }
                return;

            case 13:
                applyState(BluetoothHwState.TurningOff);
                return;

            // Any other value is reported as Unknown, which applyState does not forward to the
            // listener.
            default:
                applyState(BluetoothHwState.Unknown);
                return;
        }
    }

    /**
     * Reacts only to adapter state broadcasts. RuntimeExceptions from the handler are swallowed so
     * they do not escape the broadcast callback.
     */
    public final BroadcastReceiver stateReceiver = new BroadcastReceiver()
    {
        @Override
        public final void onReceive(Context context, Intent intent)
        {
            if (intent == null)
                return;
            String action = intent.getAction();
            if (action == null)
                return;
            if (!action.equals(BluetoothAdapter.ACTION_STATE_CHANGED))
                return;
            try
            {
                onAdapterStateChanged();
            } catch (RuntimeException ignored)
            {
            }
        }
    };
}
