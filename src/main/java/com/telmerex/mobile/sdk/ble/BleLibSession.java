/*
 * Holds a BleController and serializes calls into it with a single-permit semaphore. init stores
 * the context and reader controller, then creates and starts the controller under the lock,
 * handing it this session, the license and an emulator flag. sendRequest and sendRequestChecked
 * each take the lock around one controller call, letting PluginException pass through and wrapping
 * any other exception. notifyState turns a BleLibState into a LibState, then into an interface
 * source and state, and hands them to the registry's listener when one is set.
 */
package com.telmerex.mobile.sdk.ble;

import android.content.Context;

import com.telmerex.mobile.sdk.R.BleController;
import com.telmerex.mobile.sdk.state.BleLibState;
import com.telmerex.mobile.sdk.callback2.Marker;
import com.telmerex.mobile.sdk.plugin.AddressingMode;
import com.telmerex.mobile.sdk.plugin3.LibState;
import com.telmerex.mobile.sdk.plugin3.PluginException;
import com.telmerex.mobile.sdk.plugin3.PluginInterface;
import com.telmerex.mobile.sdk.core.EmulatorDetector;
import com.telmerex.mobile.sdk.interfaces.ReaderController;
import com.telmerex.mobile.sdk.model2.InterfaceState;
import com.telmerex.mobile.sdk.model2.PluginInterfaceSource;
import com.telmerex.mobile.sdk.reader2.ReaderBridge;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public class BleLibSession {

    // members
    public Context context = null;
    /**
     * Set by init; notifyState reads its registry listener, so init must run before any state is
     * forwarded.
     */
    public ReaderController callbacks = null;
    /**
     * Created only in init; both send methods call it without a null check, so they need a
     * completed init first.
     */
    public BleController bleLib;
    /**
     * One permit, so at most one thread at a time runs the code between acquireLock and
     * releaseLock.
     */
    public final Semaphore libLock = new Semaphore(1);

    /**
     * prepare the object and start the ble library
     */
    public final void init(Context contextParam, ReaderController callbacksParam, byte[] license) throws PluginException {
        context = contextParam;
        callbacks = callbacksParam;
        // Taken before the try, so if it fails the exception leaves without reaching finally, and
        // no permit that was never acquired gets released.
        acquireLock();
        try {
            bleLib = new BleController();
            bleLib.start(context, this, license, EmulatorDetector.isEmulator());
        } catch (PluginException e) {
            // PluginException passes through unchanged and any other exception is wrapped. The
            // lock, once taken, is released in finally on every path.
            throw e;
        } catch (Exception e) {
            throw new PluginException(e);
        } finally {
            releaseLock();
        }
    }

    /**
     * map the ble library state and forward it to the registered reader bridge
     */
    public final void notifyState(PluginInterface deviceType, BleLibState state) {
        LibState bleLibState;
        // Resumed is folded into Enabled, so listeners never see a separate resumed state; any
        // constant not listed here falls to LibStateErrorGeneral.
        switch (state) {
            case BleLibStateUnknown: bleLibState = LibState.LibStateUnknown; break;
            case BleLibStateInitDone: bleLibState = LibState.LibStateInitDone; break;
            case BleLibStateEnabled: bleLibState = LibState.LibStateEnabled; break;
            case BleLibStateResumed: bleLibState = LibState.LibStateEnabled; break;
            case BleLibStateDisabled: bleLibState = LibState.LibStateDisabled; break;
            case BleLibStateErrorNotActivated: bleLibState = LibState.LibStateErrorNotActivated; break;
            case BleLibStateErrorNotSupported: bleLibState = LibState.LibStateErrorNotSupported; break;
            default: bleLibState = LibState.LibStateErrorGeneral; break;
        }
        // Both conversions are static calls on ReaderController and depend only on the device type
        // and the mapped state.
        PluginInterfaceSource source = ReaderController.toInterfaceSource(deviceType);
        InterfaceState interfaceState = ReaderController.toInterfaceState(bleLibState);
        Marker listener = callbacks.registry.listener;
        // With no listener registered, the state change is dropped without any error.
        if (listener != null) {
            ((ReaderBridge) listener).onStateChanged(source, interfaceState);
        }
    }   // notifyState

    /**
     * forward a device to the ble library while holding the lock
     */
    public final boolean sendRequest(long deviceId, PluginInterface deviceType, AddressingMode addressingMode) throws PluginException {
        acquireLock();
        try {
            // Runs under the same lock as init, so it cannot overlap a controller start that is
            // still in progress.
            return bleLib.addDevice(deviceId, deviceType, addressingMode);
        } catch (PluginException e) {
            throw e;
        } catch (Exception e) {
            throw new PluginException(e);
        } finally {
            releaseLock();
        }
    }

    /**
     * register a device at the ble library while holding the lock
     */
    public final boolean sendRequestChecked(long deviceId, PluginInterface deviceType, AddressingMode addressingMode) throws PluginException {
        acquireLock();
        try {
            // Same locking and exception handling as sendRequest; only the controller call
            // differs, registerDevice instead of addDevice.
            return bleLib.registerDevice(deviceId, deviceType, addressingMode);
        } catch (PluginException e) {
            throw e;
        } catch (Exception e) {
            throw new PluginException(e);
        } finally {
            releaseLock();
        }
    }

    /**
     * acquire the library lock, waiting at most one second;
     * any failure is wrapped into a PluginException
     */
    public final void acquireLock() throws PluginException {
        try {
            // Waits up to 1000 ms for the single permit; both a timeout and an interrupt end as a
            // PluginException.
            if (!libLock.tryAcquire(1000, TimeUnit.MILLISECONDS))
                throw new PluginException("Error while getting the ble lib lock, timeout!");
        } catch (Exception e) {
            throw new PluginException(e);
        }
    }

    /**
     * release the library lock
     */
    public final void releaseLock() throws PluginException {
        try {
            // Each release adds a permit, so it must pair with a successful acquireLock; the
            // methods here do that through finally.
            libLock.release();
        } catch (Exception e) {
            throw new PluginException(e);
        }
    }

}
