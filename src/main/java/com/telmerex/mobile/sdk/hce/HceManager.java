/*
 * Keeps a list of host card emulation services, each keyed by an identifier and an AddressingMode
 * and carrying a ServiceState, and mirrors the ones that can run into the AID set that
 * CardEmulation holds for the handler component under the "other" category. The constructor checks
 * the context, the NFC adapter and card emulation, registers an adapter-state receiver and probes
 * once for HCE support. bindHceService then starts and binds the exchange service and calls
 * updateHceState, the state machine that retries not-ready and busy services and reports through
 * the HceCallback. When NFC turns off, the receiver moves enabled services to not-ready; when it
 * comes back on, the next updateHceState registers them again. The monitor of this guards the NFC
 * flags and hceState, and lock guards the service list; disableService, enableService and
 * removeService take this before lock.
 */
package com.telmerex.mobile.sdk.hce;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.nfc.NfcAdapter;
import android.nfc.cardemulation.CardEmulation;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.ArrayMap;

import com.telmerex.mobile.sdk.addressing.AddressingMode;
import com.telmerex.mobile.sdk.core.EmulatorDetector;
import com.telmerex.mobile.sdk.event.ReaderEvent;
import com.telmerex.mobile.sdk.hcelib.AidException;
import com.telmerex.mobile.sdk.hcelib.HceException;
import com.telmerex.mobile.sdk.hcelib.HceListener;
import com.telmerex.mobile.sdk.hcelib.ServiceEntry;
import com.telmerex.mobile.sdk.hcelib.ServiceState;
import com.telmerex.mobile.sdk.interfaces.ReaderController;
import com.telmerex.mobile.sdk.services.nfc.hce.NfcHceExchange;
import com.telmerex.mobile.sdk.services.nfc.hce.NfcHceHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Implements IInterface so that onServiceConnected can write this manager into a Parcel with
 * writeStrongInterface.
 */
public final class HceManager implements IInterface {
    /**
     * Assigned by serviceConnection when the exchange service connects and cleared when it
     * disconnects. Being static, it is shared by every HceManager in the process.
     */
    public static HceRemoteService exchangeService;
    /**
     * sendResponse transacts with exchangeService only while this is true.
     */
    public static boolean serviceBound;
    /**
     * Holds the HceCallback given to the constructor, which is why every use casts it to
     * HceCallback. The constructor rejects null, so it is non-null once construction succeeds.
     */
    public final HceListener callback;
    public final CardEmulation cardEmulation;
    /**
     * handlerComponent owns the dynamic AID list that every register/unregister call rewrites;
     * checkHceSupport only checks that exchangeComponent is declared.
     */
    public final ComponentName exchangeComponent;
    public final ComponentName handlerComponent;
    /**
     * Fixed once in the constructor; no later call changes it.
     */
    public final boolean hceSupported;
    /**
     * Last value returned by updateNfcState, read under the monitor of this by enableService and
     * updateHceState.
     */
    public boolean nfcEnabled;
    /**
     * Lets the anonymous ServiceConnection reach the manager, because inside it "this" is the
     * connection.
     */
    public final HceManager self = this;
    public final ServiceConnection serviceConnection = new ServiceConnection() {
        // Turns the binder into an HceRemoteService, using the local object when
        // queryLocalInterface returns one of that type and a Proxy over the binder otherwise,
        // publishes it in the static fields and then passes this manager to the service. A
        // RemoteException from that handover is ignored, and serviceBound stays true.
        public final void onServiceConnected(final ComponentName componentname, IBinder ibinder) {
            HceRemoteService localObject;
            if (ibinder == null) {
                localObject = null;
            } else {
                // The same descriptor string is written as the interface token in this handover
                // and in sendResponse.
                IInterface iinterface = ibinder.queryLocalInterface("com.telmerex.mobile.sdk.plugin.telmerex_reader.hce.hce_lib.IHceLibExchangeServiceInterface");
                if (iinterface != null && iinterface instanceof HceRemoteService) {
                    localObject = (HceRemoteService)iinterface;
                } else {
                    HceRemoteService.Stub.Proxy stub$Proxy = new HceRemoteService.Stub.Proxy();
                    stub$Proxy.remote = ibinder;
                    localObject = stub$Proxy;
                }
            }
            // Set before the handover transaction, so sendResponse can already forward even if
            // that transaction fails.
            HceManager.exchangeService = localObject;
            HceManager.serviceBound = true;
            try {
                // hand this manager over to the exchange service
                final HceManager manager = HceManager.this.self;
                // A fresh Proxy over the raw binder is built for the handover even when a local
                // interface was found, so this call always goes through transact.
                final HceRemoteService.Stub.Proxy proxy = new HceRemoteService.Stub.Proxy();
                proxy.remote = ibinder;
                // Both parcels come from the Parcel pool; the finally block returns them whether
                // transact succeeds or throws.
                final Parcel request = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken("com.telmerex.mobile.sdk.plugin.telmerex_reader.hce.hce_lib.IHceLibExchangeServiceInterface");
                    request.writeStrongInterface(manager);
                    // Transaction code 1 with flags 0 is a blocking call; readException rethrows
                    // an exception that the service wrote into the reply.
                    proxy.remote.transact(1, request, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    request.recycle();
                }
                return;
            } catch (RemoteException remoteexception) {
                return;
            }
        }

        // Clearing both statics stops sendResponse from forwarding until the service connects
        // again.
        public final void onServiceDisconnected(final ComponentName componentname) {
            HceManager.exchangeService = null;
            HceManager.serviceBound = false;
        }
    };
    public HceState hceState;
    /**
     * The wrapper synchronizes single calls; the scans below also hold lock, so a scan and the
     * state changes these methods make do not interleave.
     */
    public final List<ServiceEntry> services;
    /**
     * Guards the service list and entry states; assigned last in the constructor.
     */
    public final Object lock;
    public final NfcAdapter nfcAdapter;
    /**
     * Written by the adapter receiver and by updateNfcState, and passed to handleNfcAdapterState.
     */
    public NfcAdapterState nfcState;
    public final PackageManager packageManager;
    /**
     * Lets updateHceState leave HceStateInit. bindHceService and the NFC-on broadcast set it;
     * updateHceState clears it when it finds NFC off.
     */
    public boolean pendingInit;

    /**
     * Throws HceException when the context or callback is null, when there is no NFC adapter or
     * card emulation, or when any step of the component setup throws.
     */
    public HceManager(final Context context, final HceCallback hceCallback)
            throws HceException {
        super();
        // The receiver is built first as a local and is registered only after the adapter and
        // components are assigned, because onReceive uses nfcAdapter.
        BroadcastReceiver tmpNfcStateListener = new BroadcastReceiver() {
            public final void onReceive(final Context context, final Intent intent) {
                // The receiver is registered only for this action, so the check filters out any
                // other intent that reaches it.
                if (!"android.nfc.action.ADAPTER_STATE_CHANGED".equals(intent.getAction()))
                    return;
                // The state is read from the adapter itself rather than from the intent extras, so
                // every broadcast collapses to just On or Off.
                NfcAdapterState nfcState = HceManager.this.nfcAdapter.isEnabled()? NfcAdapterState.NfcAdapterStateOn: NfcAdapterState.NfcAdapterStateOff;
                // Broadcasts that leave the collapsed state unchanged end here; for example, Off
                // followed by a turning-on broadcast still reads Off and changes nothing.
                if (HceManager.this.nfcState == nfcState)
                    return;
                HceManager.this.nfcState = nfcState;
                synchronized (HceManager.this) {
                    nfcEnabled = updateNfcState();
                    // When NFC goes off, enabled services become not-ready and each gets a
                    // DisableTask. When it comes on, pendingInit lets updateHceState re-register
                    // them.
                    if (!nfcEnabled) {
                        disableEnabledServices();
                    } else {
                        pendingInit = true;
                    }
                    final NfcAdapterState currentState = HceManager.this.nfcState;
                    if (currentState != null) {
                        switch (currentState) {
                            case NfcAdapterStateOn:
                                synchronized (HceManager.this) {
                                }
                                break;
                            case NfcAdapterStateOff:
                                synchronized (HceManager.this) {
                                }
                                break;
                            default:
                                break;
                        }
                    }
                    // Runs the state machine with the new flags before reporting the adapter state
                    // to the callback.
                    updateHceState();
                    if (callback != null) {
                        ((HceCallback) callback).handleNfcAdapterState(HceManager.this.nfcState);
                    }
                }
            }
        };
        // Both checks run before any platform call, so a bad argument fails without touching NFC.
        if (context == null) {
            throw new HceException("Context not valid");
        }

        if (hceCallback == null) {
            throw new HceException("Callback Object is not valid");
        }

        this.context = context;
        callback = hceCallback;
        // The HceExceptions thrown inside this block are caught here as well and rethrown wrapped
        // in a new HceException, as is any other exception.
        try {
            packageManager = context.getPackageManager();
            nfcAdapter = NfcAdapter.getDefaultAdapter(context);
            if (nfcAdapter == null) {
                throw new HceException("No NFC support found");
            }

            cardEmulation = CardEmulation.getInstance(nfcAdapter);
            if (cardEmulation == null) {
                throw new HceException("No Card emulation support found");
            }

            handlerComponent = new ComponentName(context, NfcHceHandler.class);
            exchangeComponent = new ComponentName(context, NfcHceExchange.class);
        } catch (final Exception exception) {
            throw new HceException(exception);
        }
        // register NFC adapter status changed listener
        context.registerReceiver(tmpNfcStateListener, new IntentFilter("android.nfc.action.ADAPTER_STATE_CHANGED"));
        // Every manager starts in HceStateInit; only updateHceState moves it on, once pendingInit
        // is set.
        hceState = HceState.HceStateInit;
        boolean hceSupport;
        try {
            // On an emulator, support is assumed. Elsewhere, the system HCE feature and
            // checkHceSupport are both needed. checkHceSupport runs here before services and lock
            // are assigned, and it uses only fields set above.
            if (!EmulatorDetector.isEmulator() && (!packageManager.hasSystemFeature("android.hardware.nfc.hce") || !checkHceSupport())) {
                hceSupport = false;
            } else {
                hceSupport = true;
            }
        } catch (final Exception exception4) {
            // Any exception during the probe counts as no support rather than a constructor
            // failure.
            hceSupport = false;
        }

        hceSupported = hceSupport;
        // services, the flags and lock are assigned only after the receiver is registered.
        services = Collections.synchronizedList(new ArrayList<ServiceEntry>());
        nfcEnabled = false;
        pendingInit = false;
        lock = new Object();
    }

    public final IBinder asBinder() {
        return null;
    }

    /**
     * Idempotent per identifier and mode pair. An existing entry has its state reset to Added
     * without any change to its AID registration; otherwise a new Added entry is appended.
     */
    public final void addService(final long serviceId, final AddressingMode addressingMode) {
        final ServiceEntry entry;
        synchronized (lock) {
            entry = findService(serviceId, addressingMode);
            if (entry != null) {
                entry.state = ServiceState.ServiceStateAdded;
            } else {
                final ServiceEntry _entry = new ServiceEntry(serviceId, addressingMode);
                _entry.state = ServiceState.ServiceStateAdded;
                services.add(_entry);
            }
        }
    }

    /**
     * Returns true only when the handler service is declared correctly and a trial AID
     * registration succeeds. The registration also restores the AID list that was there before.
     */
    public final boolean checkHceSupport() {
        final PackageManager pm = packageManager;
        if (pm == null) {
            return false;
        }

        boolean exists = false;
        try {
            // Without GET_META_DATA info.metaData is not filled.
            final ServiceInfo info = pm.getServiceInfo(handlerComponent, PackageManager.GET_META_DATA);
            final Bundle bundle = info.metaData;
            final String permission = info.permission;
            // The handler service must be protected by the BIND_NFC_SERVICE permission; any other
            // value, or none, fails the check.
            if (permission == null || !permission.equals("android.permission.BIND_NFC_SERVICE")) {
                exists = false;
            } else {
                // Needs the host_apdu_service metadata key and an xml resource named apduservice
                // in this package; getIdentifier returns 0 when that resource is absent.
                for (final String key : bundle.keySet()) {
                    if (key.equals("android.nfc.cardemulation.host_apdu_service")) {
                        final Resources resource = context.getResources();
                        final String packageName = context.getPackageName();
                        if (resource.getIdentifier("apduservice", "xml", packageName) != 0) {
                            exists = true;
                        }
                    }
                }
            }
            // Only checks that the exchange service is declared. NameNotFoundException from this
            // call or the first lookup sets the result to false.
            pm.getServiceInfo(exchangeComponent, 0);
        } catch (PackageManager.NameNotFoundException exception) {
            exists = false;
        }

        if (!exists) {
            return false;
        }

        // Reads the AIDs currently registered for the handler in the "other" category; null is
        // treated as an empty list.
        List<String> aids = cardEmulation.getAidsForService(handlerComponent, "other");
        if (aids == null) {
            aids = new ArrayList<String>();
        }

        // try to add a new aid
        final ServiceEntry entry = new ServiceEntry(0L, AddressingMode.ProjectIdMode);
        // The trial AID comes from a ServiceEntry with identifier 0 in ProjectIdMode, and it is
        // added to the current list.
        String aid = null;
        try {
            aid = entry.getAid();
        } catch (AidException exception) {
        }
        // List add appends even when the AID is already present, and remove deletes only the first
        // match. For example, [A] becomes [A, A], then goes back to [A] after the removal.
        aids.add(aid);
        // registerAidsForService replaces the whole dynamic set for the category, so success shows
        // that dynamic registration works. The branch then restores the earlier set, or removes
        // the registration if that set was empty.
        if (cardEmulation.registerAidsForService(handlerComponent, "other", aids)) {
            // registration successful, remove aid added for testing
            aids.remove(aid);
            if (aids.size() == 0) {
                // no aids left, remove the registration
                cardEmulation.removeAidsForService(handlerComponent, "other");
            } else {
                // there are still other aids left
                cardEmulation.registerAidsForService(handlerComponent, "other", aids);
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * On each pass, rescans for an entry in Disabled_HCE_busy (the last match wins), unregisters
     * its AID and marks it Disabled. The pass count is bounded by the list size; an entry whose
     * unregistration fails stays busy and is found again, which uses up passes without looping
     * forever.
     */
    public final void disableBusyServices() {
        synchronized (lock) {
            // These defaults are used only after a scan has found a busy entry and overwritten
            // them.
            long busyServiceId = 0;
            AddressingMode busyServiceMode = AddressingMode.MobileAppIdMode;
            final int size = services.size();
            for (int idx = 0; idx < size; idx++) {
                boolean busyServiceFound = false;
                // find the busy service
                synchronized (lock) {
                    for (final ServiceEntry iEntry : services) {
                        if (iEntry.state == ServiceState.ServiceStateDisabled_HCE_busy) {
                            busyServiceFound = true;
                            busyServiceId = iEntry.identifier;
                            busyServiceMode = iEntry.mode;
                        }
                    }
                }
                // No busy entry remains, so the passes that are left would find nothing.
                if (!busyServiceFound) {
                    break;
                }
                // try to disable the busy service
                final ServiceEntry tmpEntry = findService(busyServiceId, busyServiceMode);
                if (tmpEntry != null) {
                    // The state changes only when the platform accepts the new AID list.
                    if (unregisterAids(tmpEntry)) {
                        tmpEntry.state = ServiceState.ServiceStateDisabled;
                    }
                }
            }
        }
    }

    /**
     * Throws when the entry is missing or its AID cannot be removed; on failure the entry keeps
     * its old state. updateHceState runs after both monitors are released.
     */
    public final boolean disableService(final long serviceId, final AddressingMode addressingMode)
            throws HceException {
        // find service
        final ServiceEntry entry;
        final boolean result;
        synchronized (this) {
        synchronized (lock) {
            entry = findService(serviceId, addressingMode);
            if (entry == null) {
                throw new HceException("Service not found");
            } else {
                // A DisableTask is posted only when the entry was not in a busy or not-ready state
                // before this call.
                final boolean pending = (entry.state == ServiceState.ServiceStateDisabled_HCE_busy) ||
                        (entry.state == ServiceState.ServiceStateEnabled_HCE_busy) ||
                        (entry.state == ServiceState.ServiceStateEnabled_HCE_not_ready);
                synchronized (this) {
                }
                // unregisterAids also succeeds when the AID was never registered, because it
                // re-registers the unchanged list.
                result = unregisterAids(entry);
                if (result) {
                    entry.state = ServiceState.ServiceStateDisabled;
                    if (!pending && (callback != null)) {
                        ((HceCallback) callback).handler.post(new HceCallback.DisableTask((HceCallback) callback, entry.identifier, entry.mode));
                    }
                } else {
                    throw new HceException("Unable to disable service with identifier " + entry.identifier + " and mode " + entry.mode);
                }
            }
        }
        }
        updateHceState();
        return result;
    }

    /**
     * Returns false without throwing when NFC is off or HCE is unsupported; the entry then becomes
     * Enabled_HCE_not_ready and is registered later by activateNotReadyServices. Throws only when
     * the entry is missing or a registration attempt fails.
     */
    public final boolean enableService(final long serviceId, final AddressingMode addressingMode)
            throws HceException {
        // find service
        final ServiceEntry entry;
        boolean result = false;
        synchronized (this) {
        synchronized (lock) {
            entry = findService(serviceId, addressingMode);
            if (entry == null) {
                throw new HceException("Service not found");
            }

            synchronized (this) {
            }
            final boolean nfcEnabled;
            synchronized (this) {
                nfcEnabled = this.nfcEnabled;
            }
            // The flag is read under the monitor of this, which bindHceService and the receiver
            // update.
            if (nfcEnabled) {
                final boolean hceSupported;
                synchronized (this) {
                    hceSupported = this.hceSupported;
                }
                if (hceSupported) {
                    result = registerAids(entry);
                    if (!result) {
                        throw new HceException("Unable to enable service with identifier " + entry.identifier + " and mode " + entry.mode);
                    }

                    entry.state = ServiceState.ServiceStateEnabled;
                } else {
                    // An unsupported device leaves the entry not-ready; updateHceState never
                    // reaches activateNotReadyServices once hceSupported is false.
                    entry.state = ServiceState.ServiceStateEnabled_HCE_not_ready;
                }
            } else {
                entry.state = ServiceState.ServiceStateEnabled_HCE_not_ready;
            }
            // An EnableTask is posted only for an actual registration, not for entries left
            // not-ready.
            if (result && (callback != null)) {
                ((HceCallback) callback).handler.post(new HceCallback.EnableTask((HceCallback) callback, entry.identifier, entry.mode));
            }
        }
        }
        updateHceState();
        return result;
    }

    /**
     * A linear scan that returns the first entry matching both identifier and mode, or null.
     * addService never creates a second entry for a pair it already holds.
     */
    public final ServiceEntry findService(final long serviceId, final AddressingMode addressingMode) {
        synchronized (lock) {
            for (final ServiceEntry entry : services) {
                if (entry.identifier == serviceId && entry.mode == addressingMode) {
                    return entry;
                }
            }
        }
        return null;
    }

    /**
     * Only the exact Enabled state counts; not-ready and busy entries do not make this true.
     */
    public final synchronized boolean hasEnabledService() {
        boolean result = false;
        synchronized (lock) {
            for (final ServiceEntry entry : services) {
                if (entry.state == ServiceState.ServiceStateEnabled) {
                    result = true;
                }
                if (result) {
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Same pass structure as disableBusyServices, but for Enabled_HCE_busy entries. Each
     * successful registration marks the entry Enabled and posts an EnableTask. The first success
     * also moves hceState to Active and reports it.
     */
    public final void activateBusyServices() {
        synchronized (lock) {
            long busyServiceId = 0;
            AddressingMode busyServiceMode = AddressingMode.MobileAppIdMode;
            final int size = services.size();
            for (int idx = 0; idx < size; idx++) {
                boolean busyServiceFound = false;
                // find the busy service
                for (final ServiceEntry iEntry : services) {
                    if (iEntry.state == ServiceState.ServiceStateEnabled_HCE_busy) {
                        busyServiceFound = true;
                        busyServiceId = iEntry.identifier;
                        busyServiceMode = iEntry.mode;
                    }
                }
                if (!busyServiceFound) {
                    break;
                }
                // try to reactivate busy service
                final ServiceEntry tmpEntry = findService(busyServiceId, busyServiceMode);
                if (tmpEntry != null) {
                    if (registerAids(tmpEntry)) {
                        // hceState is checked before it is set, so several successes in one call
                        // report Active only once.
                        if (hceState != HceState.HceStateActive) {
                            hceState = HceState.HceStateActive;
                            if (callback != null) {
                                ((HceCallback) callback).handleHceState(hceState);
                            }
                        }
                        tmpEntry.state = ServiceState.ServiceStateEnabled;
                        if (callback != null) {
                            ((HceCallback) callback).handler.post(new HceCallback.EnableTask((HceCallback) callback, busyServiceId, busyServiceMode));
                        }
                    }
                }
            }
        }
    }

    /**
     * Same as activateBusyServices but for Enabled_HCE_not_ready entries. A failed registration
     * leaves the entry not-ready; the next pass finds it again, so the size bound ends the loop.
     */
    public final void activateNotReadyServices() {
        synchronized (lock) {
            long busyServiceId = 0;
            AddressingMode busyServiceMode = AddressingMode.MobileAppIdMode;
            boolean stop = false;
            final int size = services.size();
            for (int idx = 0; idx < size; idx++) {
                {
                    boolean busyServiceFound = false;
                    // find the not ready service
                    for (final ServiceEntry iEntry : services) {
                        if (iEntry.state == ServiceState.ServiceStateEnabled_HCE_not_ready) {
                            busyServiceFound = true;
                            busyServiceId = iEntry.identifier;
                            busyServiceMode = iEntry.mode;
                        }
                    }
                    // The stop flag ends the passes as soon as a scan finds no not-ready entry.
                    if (!busyServiceFound) {
                        stop = true;
                    }
                }
                if (stop) {
                    break;
                }
                // try to activate the not ready service
                final ServiceEntry tmpEntry = findService(busyServiceId, busyServiceMode);
                if (tmpEntry != null) {
                    if (registerAids(tmpEntry)) {
                        if (hceState != HceState.HceStateActive) {
                            hceState = HceState.HceStateActive;
                            if (callback != null) {
                                ((HceCallback) callback).handleHceState(hceState);
                            }
                        }
                        tmpEntry.state = ServiceState.ServiceStateEnabled;
                        if (callback != null) {
                            ((HceCallback) callback).handler.post(new HceCallback.EnableTask((HceCallback) callback, busyServiceId, busyServiceMode));
                        }
                    }
                }
            }
        }
    }

    /**
     * Moves every Enabled entry to not-ready and posts a DisableTask for each, without touching
     * AID registrations. Each pass converts one entry; for example, three enabled entries take
     * three passes, and the fourth scan, if there is one, finds none.
     */
    public final void disableEnabledServices() {
        synchronized (lock) {
            long busyServiceId = 0;
            AddressingMode busyServiceMode = AddressingMode.MobileAppIdMode;
            final int size = services.size();
            for (int idx = 0; idx < size; idx++) {
                boolean busyServiceFound = false;
                // find the enabled service
                for (final ServiceEntry iEntry : services) {
                    if (iEntry.state == ServiceState.ServiceStateEnabled) {
                        busyServiceFound = true;
                        busyServiceId = iEntry.identifier;
                        busyServiceMode = iEntry.mode;
                    }
                }
                if (!busyServiceFound) {
                    break;
                }
                // mark the enabled service as not ready
                final ServiceEntry tmpEntry = findService(busyServiceId, busyServiceMode);
                if (tmpEntry != null) {
                    // Because the entry leaves Enabled right away, the next scan moves on to
                    // another entry.
                    tmpEntry.state = ServiceState.ServiceStateEnabled_HCE_not_ready;
                    if (callback != null) {
                        ((HceCallback) callback).handler.post(new HceCallback.DisableTask((HceCallback) callback, busyServiceId, busyServiceMode));
                    }
                }
            }
        }
    }

    /**
     * Reads the current list, adds the entry's AID if it is absent, and registers the whole list
     * again, because the platform call replaces the category's set. Returns false without touching
     * the registration when getAid throws.
     */
    public final boolean registerAids(final ServiceEntry entry) {
        // try to add a new aid
        List<String> aids = cardEmulation.getAidsForService(handlerComponent, "other");
        if (aids == null) {
            aids = new ArrayList<String>();
        }

        try {
            final String aid = entry.getAid();
            // The contains check keeps a second call for the same entry from duplicating its AID.
            if (!aids.contains(aid)) {
                aids.add(aid);
            }
        } catch (final AidException exception) {
            return false;
        }

        // The result is the platform's answer for the full list, so a rejected list fails for
        // every AID in it, not just the new one.
        final boolean result = cardEmulation.registerAidsForService(handlerComponent, "other", aids);
        return result;
    }

    /**
     * Busy entries are left in place without an error. An Enabled entry is unregistered first, and
     * if that fails disableService throws and the entry stays. An Enabled_HCE_not_ready entry has
     * its AID dropped where it is registered. Entries in any other state are dropped without
     * touching AID registrations.
     */
    public final void removeService(final long serviceId, final AddressingMode addressingMode)
            throws HceException {
        // find service
        final ServiceEntry entry;
        boolean isEnabled = false;
        synchronized (this) {
        synchronized (lock) {
            entry = findService(serviceId, addressingMode);
            if (entry == null) {
                throw new HceException("Service not found");
            } else {
                // disable before removing
                if (!((entry.state == ServiceState.ServiceStateDisabled_HCE_busy) || (entry.state == ServiceState.ServiceStateEnabled_HCE_busy))) {
                    if (entry.state == ServiceState.ServiceStateEnabled) {
                        isEnabled = true;
                    } else if (entry.state == ServiceState.ServiceStateEnabled_HCE_not_ready) {
                        // its AID may never have been registered, so dropping it may fail
                        unregisterAids(entry);
                    }
                    if (isEnabled) {
                        // disableService re-enters both monitors (Java monitors are reentrant),
                        // throws if the AID cannot be removed, and runs its own updateHceState
                        // before this second call.
                        disableService(entry.identifier, entry.mode);
                        updateHceState();
                    }
                    // service can be removed
                    services.remove(entry);
                }
            }
        }
        }
    }

    /**
     * startService comes before bindService so the service is not tied only to this binding.
     * pendingInit is then set so updateHceState can move past
     * HceStateInit.
     */
    public final void bindHceService() {
        // The explicit intent targets NfcHceExchange within this package.
        final Intent intent = new Intent(context, NfcHceExchange.class);
        context.startService(intent);
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        synchronized (this) {
            // The NFC flag is refreshed first, so the HceStateInit branch of updateHceState
            // decides with the current adapter state.
            nfcEnabled = updateNfcState();
            pendingInit = true;
            updateHceState();
        }
    }

    /**
     * Removes every service through removeService. Entries are first copied into a list, because
     * removeService changes the list and removing while iterating over it would throw
     * ConcurrentModificationException. Failures are ignored and the remaining keys are still
     * processed.
     */
    public final void registerAllServices() {
        synchronized (lock) {
            // Both fields are final and checked in the constructor, so this guard holds for any
            // constructed manager.
            if ((cardEmulation != null) && (handlerComponent != null)) {
                // removeService re-enters lock on this thread because Java monitors are reentrant.
                final List<ServiceEntry> serviceList = new ArrayList<ServiceEntry>(services);
                for (final ServiceEntry entry : serviceList) {
                    try {
                        removeService(entry.identifier, entry.mode);
                    } catch (HceException exception) {
                    }
                }
            }
        }
    }

    /**
     * When bound, forwards the bytes to the exchange service with transaction code 6, ignoring a
     * RemoteException. The reader controller is then notified of a response event whether or not
     * the forwarding took place.
     */
    public final void sendResponse(final AddressingMode addressingMode, final byte[] data) {
        try {
            // Reads the static flag set by serviceConnection, so before binding completes, the
            // bytes are not forwarded.
            if (serviceBound) {
                // forward the response to the exchange service
                final HceRemoteService.Stub.Proxy proxy = (HceRemoteService.Stub.Proxy) exchangeService;
                final Parcel request = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken("com.telmerex.mobile.sdk.plugin.telmerex_reader.hce.hce_lib.IHceLibExchangeServiceInterface");
                    request.writeByteArray(data);
                    // Code 6 with flags 0 blocks until the service replies; readException surfaces
                    // a remote failure as the ignored RemoteException.
                    proxy.remote.transact(6, request, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }
        } catch (final RemoteException rae) {
        }
        // Runs after the forwarding attempt, whatever its outcome.
        if (callback != null) {
            final ReaderController readerController = ((HceCallback) callback).readerController;
            if (readerController != null) {
                final ReaderEvent event = ReaderController.createResponseEvent();
                ReaderController.toIdModeType(addressingMode);
                readerController.eventHandler.handle(event);
            }
        }
    }

    /**
     * Removes the entry's AID from the current list. An empty result removes the category
     * registration; otherwise the rest is registered again. For example, [A, B] without A
     * registers [B], and [A] without A removes the registration. An AID that is not present leaves
     * the list unchanged.
     */
    public final boolean unregisterAids(final ServiceEntry entry) {
        // try to remove a existing aid
        List<String> aids = cardEmulation.getAidsForService(handlerComponent, "other");
        if (aids == null) {
            aids = new ArrayList<String>();
        }

        try {
            final String aid = entry.getAid();
            // A missing AID is not an error; the unchanged list still goes back to the platform,
            // and its result is returned.
            if (aids.contains(aid)) {
                aids.remove(aid);
            }
        } catch (final AidException exception) {
            return false;
        }

        boolean result = true;
        // When the list ends up empty, the whole category registration is removed rather than
        // given an empty list.
        if (aids.isEmpty()) {
            result = cardEmulation.removeAidsForService(handlerComponent, "other");
        } else {
            result = cardEmulation.registerAidsForService(handlerComponent, "other", aids);
        }
        return result;
    }

    /**
     * Sets nfcState as a side effect and returns whether the adapter is enabled; callers store the
     * result in nfcEnabled.
     */
    public final boolean updateNfcState() {
        synchronized (this) {
            boolean result = false;
            // Starts from Off so that a missing adapter or a disabled one both leave nfcState Off.
            nfcState = NfcAdapterState.NfcAdapterStateOff;
            if (nfcAdapter != null) {
                final boolean enabled = nfcAdapter.isEnabled();
                result = enabled;
                if (enabled) {
                    nfcState = NfcAdapterState.NfcAdapterStateOn;
                }
            } else {
                result = false;
            }
            return result;
        }
    }

    /**
     * Two switches run in sequence: the first only handles leaving HceStateInit, and the second
     * acts on the resulting state. For example, Init with pendingInit, support and NFC on becomes
     * InitDone, and in the same call it registers waiting services and may reach Active. A
     * NotActive result is then turned into Idle, or into Init when NFC is off.
     */
    public final void updateHceState() {
        synchronized (this) {
            // hceState is set in the constructor and every branch assigns a known state, so the
            // switch never sees null.
            switch (hceState) {
            case HceStateInit: {
                // Without pendingInit, Init is left unchanged, so calls before bindHceService or
                // the NFC-on broadcast do nothing here.
                if (pendingInit) {
                    if (hceSupported) {
                        if (nfcEnabled) {
                            hceState = HceState.HceStateInitDone;
                            if (callback != null) {
                                ((HceCallback) callback).handleHceState(hceState);
                            }
                        } else {
                            // Clearing pendingInit keeps later calls in Init until bindHceService
                            // or an NFC-on broadcast sets it again.
                            pendingInit = false;
                            hceState = HceState.HceStateInit;
                            if (callback != null) {
                                ((HceCallback) callback).handleNfcAdapterState(nfcState);
                            }
                        }
                    } else {
                        // With HCE unsupported, the second switch then runs its
                        // HceStateErrorNotSupported case in the same call.
                        hceState = HceState.HceStateErrorNotSupported;
                        if (callback != null) {
                            ((HceCallback) callback).handleHceState(hceState);
                        }
                    }
                }
                break;
            }
            default: {
                break;
            }
            }
            // Sees the state the first switch may just have set, so one call can chain Init to
            // InitDone to Active.
            switch (hceState) {
            case HceStateInitDone: {
                // hceSupported is final, so this branch is reached only when the state was set to
                // InitDone without support.
                if (!hceSupported) {
                    hceState = HceState.HceStateErrorNotSupported;
                    if (callback != null) {
                        ((HceCallback) callback).handleHceState(hceState);
                    }
                } else if (nfcEnabled) {
                    // register not_ready and busy services
                    activateNotReadyServices();
                    // The activate calls already set and report Active on their first successful
                    // registration, so the check below reports Active only when it has not yet
                    // been reached.
                    activateBusyServices();
                    disableBusyServices();
                    // An entry that was already Enabled is enough to move InitDone to Active, even
                    // when no retry succeeded.
                    if (hasEnabledService()) {
                        if (hceState != HceState.HceStateActive) {
                            hceState = HceState.HceStateActive;
                            if (callback != null) {
                                ((HceCallback) callback).handleHceState(hceState);
                            }
                        }
                    }
                } else {
                    pendingInit = false;
                    hceState = HceState.HceStateInit;
                    if (callback != null) {
                        ((HceCallback) callback).handleNfcAdapterState(nfcState);
                    }
                }
                break;
            }
            // Unlike InitDone, this branch reports Active again on every call where an enabled
            // service exists; with NFC off, the state is left as it is.
            case HceStateActive: {
                if (nfcEnabled) {
                    // register not_ready and busy services
                    activateNotReadyServices();
                    activateBusyServices();
                    disableBusyServices();
                    if (hasEnabledService()) {
                        hceState = HceState.HceStateActive;
                        if (callback != null) {
                            ((HceCallback) callback).handleHceState(hceState);
                        }
                    }
                }
                break;
            }
            // Idle stays Idle while NFC is on and falls back to Init when it is off.
            case HceStateIdle: {
                hceState = HceState.HceStateIdle;
                if (!nfcEnabled) {
                    hceState = HceState.HceStateInit;
                }
                break;
            }
            // The NotActive report happens here; the check after this switch then changes
            // NotActive to Idle or Init.
            case HceStateNotActive: {
                if (!hasEnabledService()) {
                    hceState = HceState.HceStateNotActive;
                    if (callback != null) {
                        ((HceCallback) callback).handleHceState(hceState);
                    }
                }
                break;
            }
            // Reports Disconnected, then sets Active and retries waiting services. With no enabled
            // service, the state drops to NotActive, which is reported and then turned into Idle
            // or Init after this switch.
            case HceStateDisconnected: {
                hceState = HceState.HceStateDisconnected;
                if (callback != null) {
                    ((HceCallback) callback).handleHceState(hceState);
                }

                {
                    // directly reenter HceStateActive
                    hceState = HceState.HceStateActive;
                    // With NFC off, no retry runs, so the outcome depends only on entries that are
                    // already Enabled.
                    if (nfcEnabled) {
                        // register not_ready and busy services
                        activateNotReadyServices();
                        activateBusyServices();
                        disableBusyServices();
                    }
                    // hasEnabledService re-enters the monitor of this and takes lock, which the
                    // activate calls have already released.
                    if (!hasEnabledService()) {
                        hceState = HceState.HceStateNotActive;
                        if (callback != null) {
                            ((HceCallback) callback).handleHceState(hceState);
                        }
                    }
                }
                break;
            }
            // Reports Disconnected, then sets Active. The state drops to Idle, with a report, when
            // no enabled service exists. For example, an unsupported device with no services
            // reports ErrorNotSupported, then Disconnected, then Idle during one call from Init.
            case HceStateErrorNotSupported: {
                hceState = HceState.HceStateDisconnected;
                if (callback != null) {
                    ((HceCallback) callback).handleHceState(hceState);
                }

                {
                    // directly reenter HceStateActive
                    hceState = HceState.HceStateActive;
                    // An enabled service keeps the state at Active, and in that case nothing more
                    // is reported.
                    if (hasEnabledService()) {
                    } else {
                        hceState = HceState.HceStateIdle;
                        if (callback != null) {
                            ((HceCallback) callback).handleHceState(hceState);
                        }
                    }
                }
                break;
            }
            default: {
                break;
            }
            }
            // NotActive never survives a call. It becomes Idle while NFC is on, and Init when NFC
            // is off; these changes are not reported to the callback.
            if (hceState == HceState.HceStateNotActive) {
                hceState = HceState.HceStateIdle;
                boolean nfcFlagPending = false;
                synchronized (this) {
                    nfcFlagPending = nfcEnabled;
                }
                if (!nfcFlagPending) {
                    hceState = HceState.HceStateInit;
                }
            }
        }
    }

    /**
     * Assigned in the constructor and used by checkHceSupport for resources and by bindHceService
     * to start and bind the exchange service.
     */
    public final Context context;
}
