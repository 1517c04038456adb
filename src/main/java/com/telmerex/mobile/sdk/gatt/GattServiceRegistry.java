/*
 * Keeps the list of GATT services, rejecting an add when an equal entry (same UUID and interface
 * type) is already present, and offers lookups by UUID. Removal drops a service and releases it
 * from the bond store only when no other entry shares its UUID. It then marks the service Disabled
 * and reports the removal to the SDK engine through the controller's session callbacks. The
 * controller and bond store are set once at construction.
 */
package com.telmerex.mobile.sdk.gatt;

import com.telmerex.mobile.sdk.R.BleController;
import com.telmerex.mobile.sdk.bond.BondStore;
import com.telmerex.mobile.sdk.core.CoreIdMode;
import com.telmerex.mobile.sdk.core.CoreInterfaceType;
import com.telmerex.mobile.sdk.device.IdModeType;
import com.telmerex.mobile.sdk.device.RfInterfaceType;
import com.telmerex.mobile.sdk.engine.SdkEngine;
import com.telmerex.mobile.sdk.interfaces.ReaderController;
import com.telmerex.mobile.sdk.internal.SdkListenerImpl;
import com.telmerex.mobile.sdk.listener.SdkListener;
import com.telmerex.mobile.sdk.state.BleServiceState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

/**
 * Holds registered services. All list access goes through lock.
 */
public class GattServiceRegistry
{
    public final Object lock;
    public final BleController controller;
    public final BondStore bondStore;

    public final ArrayList<GattService> services;

    public GattServiceRegistry(BleController bleController, BondStore bondStore)
    {
        this.lock = new Object();
        this.services = new ArrayList(10);

        this.controller = bleController;
        this.bondStore = bondStore;
    }

    public final boolean addService(GattService service)
    {
        // The inner block re-enters the same lock, which Java monitors allow, so the check and the
        // add happen as one step. A second service with the same UUID and interface type yields
        // false.
        synchronized (this.lock)
        {
            boolean alreadyAdded;
            synchronized (this.lock)
            {
                alreadyAdded = services.contains(service);
            }

            if (!alreadyAdded)
            {
                this.services.add(service);
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first service with the UUID, whatever its interface type, or null when none
     * matches.
     */
    public final GattService findService(UUID uuid)
    {
        GattService service;
        synchronized (lock)
        {
            Iterator<GattService> iterator = services.iterator();
            do
            {
                if (!iterator.hasNext())
                    return null;
                service = iterator.next();
            } while (!service.uuid.equals(uuid));
        }
        return service;
    }

    public final boolean removeService(GattService service)
    {
        GattService found = null;
        synchronized (this.lock)
        {
            Iterator<GattService> iterator = services.iterator();
            while (iterator.hasNext())
            {
                GattService candidate = iterator.next();
                if (candidate.equals(service))
                {
                    found = candidate;
                    break;
                }
            }
        }

        if (found == null)
            return false;

        // Each step takes the lock on its own, so other threads can change the list between the
        // lookup, the removal and the duplicate search.
        synchronized (lock)
        {
            services.remove(found);
        }

        UUID uuid = found.uuid;
        GattService duplicate = null;
        synchronized (lock)
        {
            Iterator<GattService> iterator1 = services.iterator();
            while (iterator1.hasNext())
            {
                GattService other = iterator1.next();
                if (other.uuid.equals(uuid))
                {
                    duplicate = other;
                    break;
                }
            }
        }

        boolean removed = false;

        try {
            // If another entry still has this UUID, the bond store is left alone and the call
            // reports true.
            if( duplicate != null ) {
                // true, if this is a duplicated gatt service
                removed = true;
            } else {
                // Any exception from the bond store is swallowed and leaves removed false, yet the
                // Disabled state and the notification below still happen.
                removed = this.bondStore.removeService(found);
            }
        }catch (Exception e) {
        }

        found.state = BleServiceState.Disabled;

        // The interface type and ID mode are converted first to device enums and then to core
        // enums. The engine's service tracker then records the removal by session ID, and
        // listeners are notified. Nothing is reported when no listener is set.
        ReaderController readerController = controller.session.callbacks;
        RfInterfaceType deviceType = ReaderController.toDeviceType(found.interfaceType);
        IdModeType idModeType = ReaderController.toIdModeType(found.idMode);
        SdkListener listener = readerController.host.listener;
        if (listener != null) {
            SdkListenerImpl listenerImpl = (SdkListenerImpl) listener;
            CoreIdMode coreIdMode = SdkListenerImpl.toCoreIdMode(idModeType);
            CoreInterfaceType coreInterfaceType = SdkListenerImpl.toCoreInterfaceType(deviceType);
            SdkEngine engine = listenerImpl.engine;
            engine.serviceTracker.onServiceRemoved(found.sessionId, coreIdMode, coreInterfaceType);
            engine.notifyListeners();
        }
        return removed;
    }

    /**
     * True only when an entry with this UUID also has its subscribed flag set. Several entries may
     * share the UUID, and any one of them is enough.
     */
    public final boolean hasSubscribedService(UUID uuid)
    {
        synchronized (lock)
        {
        Iterator<GattService> iterator = services.iterator();
        do
        {
            if (!iterator.hasNext())
                break;
            GattService service = iterator.next();
            if (service.uuid.equals(uuid) && service.subscribed)
                return true;
        } while (true);
        }
        return false;
    }
}
