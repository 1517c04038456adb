/*
 * Keeps per-interface state for BLE peripheral, BLE central and HCE, and turns file registrations
 * into activate and deactivate calls on the SDK core's interface controller. updateState records
 * status changes in plain boolean flags, which isActive and isAdvertising read back. Each
 * interface has a map from file key to project id. applyRegistration adds or removes entries and
 * calls the controller only when a project id first appears in a map or last leaves it. start and
 * restore walk the core's deployed files under stateLock, bracketed by acquireUpdateLock and a
 * final clear of updating, and activationLock is taken inside stateLock around each controller
 * call.
 */
package com.telmerex.mobile.sdk.interfaces2;

import com.telmerex.mobile.sdk.device.AddressingMode2;
import com.telmerex.mobile.sdk.device.ActivationStatus;
import com.telmerex.mobile.sdk.device.RfInterfaceType;
import com.telmerex.mobile.sdk.exception3.SdkException2;
import com.telmerex.mobile.sdk.file2.FileStatus;
import com.telmerex.mobile.sdk.file2.SdkFile;
import com.telmerex.mobile.sdk.registration.DescriptiveSdkException;
import com.telmerex.mobile.sdk.registration.SdkCore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class InterfaceManager {
    public final SdkCore sdkContext;
    /**
     * The advertising, scanning and active flags are written by updateState and read by
     * isAdvertising and isActive without any lock.
     */
    public boolean peripheralAdvertising;
    public boolean centralScanning;
    public boolean hceAdvertising;
    public boolean peripheralActive;
    public boolean centralActive;
    public boolean hceActive;
    public boolean pendingPeripheral;
    public boolean pendingCentral;
    public boolean pendingHce;
    public boolean started;
    /**
     * Maps file key to project id (a Long) for HCE. Several keys may share one id, and that id
     * stays activated while any key holds it. Guarded by stateLock.
     */
    public final HashMap hceIds;
    /**
     * Same key-to-project-id scheme as hceIds, for the BLE peripheral role.
     */
    public final HashMap peripheralIds;
    /**
     * Same key-to-project-id scheme as hceIds, for the BLE central role.
     */
    public final HashMap centralIds;
    /**
     * Guards the three id maps, the pending flags, started and updating. acquireUpdateLock also
     * waits on this monitor.
     */
    public final Object stateLock;
    /**
     * Serializes controller calls. applyRegistration takes it while already holding stateLock, so
     * the lock order is stateLock first, then activationLock.
     */
    public final Object activationLock;
    /**
     * Set by acquireUpdateLock and cleared at the end of start and restore, so it marks a pass
     * over the files as running.
     */
    public boolean updating;

    public InterfaceManager(SdkCore context) {
        this.sdkContext = context;
        this.peripheralAdvertising = false;
        this.centralScanning = false;
        this.hceAdvertising = false;
        this.peripheralActive = false;
        this.centralActive = false;
        this.hceActive = false;
        this.pendingPeripheral = false;
        this.pendingCentral = false;
        this.pendingHce = false;
        this.started = false;
        this.hceIds = new HashMap(10);
        this.peripheralIds = new HashMap(10);
        this.centralIds = new HashMap(10);
        this.stateLock = new Object();
        this.activationLock = new Object();
        this.updating = false;
    }

    /**
     * Maps a reported status onto one interface's flags and ignores other interface types.
     * ADVERTISING sets both flags, and ACTIVE keeps active but clears advertising. NOT_ACTIVE and
     * both error states clear both flags. STARTING sets only active and leaves advertising as it
     * was, and AVAILABLE changes nothing. Example: ADVERTISING followed by ACTIVE on the
     * peripheral leaves peripheralActive true and peripheralAdvertising false.
     */
    public final void updateState(RfInterfaceType rfInterface, ActivationStatus State) {
        if (rfInterface == RfInterfaceType.BLE_PERIPHERAL) {
            switch (State) {
                case ADVERTISING:
                    this.peripheralAdvertising = true;
                    this.peripheralActive = true;
                    break;
                case ACTIVE:
                    this.peripheralAdvertising = false;
                    this.peripheralActive = true;
                    break;
                case ERROR_DUE_ADVERTISING:
                case ERROR_DUE_STARTING:
                case NOT_ACTIVE:
                    this.peripheralAdvertising = false;
                    this.peripheralActive = false;
                    break;
                case STARTING:
                    this.peripheralActive = true;
                    break;
                case AVAILABLE:
                default:
                    break;
            }
        } else if (rfInterface == RfInterfaceType.BLE_CENTRAL) {
            switch (State) {
                // For the central role, an ADVERTISING status drives the scanning flag.
                case ADVERTISING:
                    this.centralScanning = true;
                    this.centralActive = true;
                    break;
                case ACTIVE:
                    this.centralScanning = false;
                    this.centralActive = true;
                    break;
                case ERROR_DUE_ADVERTISING:
                case ERROR_DUE_STARTING:
                case NOT_ACTIVE:
                    this.centralScanning = false;
                    this.centralActive = false;
                    break;
                case STARTING:
                    this.centralActive = true;
                    break;
                case AVAILABLE:
                default:
                    break;
            }
        } else if (rfInterface == RfInterfaceType.HCE) {
            switch (State) {
                case ADVERTISING:
                    this.hceAdvertising = true;
                    this.hceActive = true;
                    break;
                case ACTIVE:
                    this.hceAdvertising = false;
                    this.hceActive = true;
                    break;
                case ERROR_DUE_ADVERTISING:
                case ERROR_DUE_STARTING:
                case NOT_ACTIVE:
                    this.hceAdvertising = false;
                    this.hceActive = false;
                    break;
                case STARTING:
                    this.hceActive = true;
                    break;
                case AVAILABLE:
                default:
                    break;
            }
        }
    }

    // Registers or unregisters the file's project id for the given interface; the interface is
    // only (de)activated when the first id is added or the last one removed.
    public final void applyRegistration(SdkFile file, RfInterfaceType rfInterface, boolean reset) {
        synchronized(this.stateLock) {
            // Registration only happens when the caller asks for it and the file has a pending
            // sync. In every other case the call takes the removal branch below.
            reset = file.syncPending && reset;
            HashMap targetMap = null;
            if (rfInterface == RfInterfaceType.BLE_PERIPHERAL) {
                targetMap = this.peripheralIds;
            } else if (rfInterface == RfInterfaceType.BLE_CENTRAL) {
                targetMap = this.centralIds;
            } else {
                // Interface types other than the three known ones leave every map untouched.
                if (rfInterface != RfInterfaceType.HCE) {
                    return;
                }

                targetMap = this.hceIds;
            }

            if (targetMap != null) {
                if (reset) {
                    // Another key already holds this project id, so this key is mapped without any
                    // controller call. Example: keys a and b both carry id 7; registering a
                    // activates 7, and registering b only adds b.
                    if (targetMap.containsValue(file.getProjectId())) {
                        targetMap.put(file.getKey(), file.getProjectId());
                        return;
                    }

                    // If this key is already mapped to a different id, nothing changes.
                    if (targetMap.get(file.getKey()) == null) {
                        try {
                            // The entry is put before activating and removed again if activation
                            // throws, so the map keeps only ids whose activation returned
                            // normally.
                            targetMap.put(file.getKey(), file.getProjectId());
                            this.activateInterface(file.getProjectId(), AddressingMode2.ProjectIdMode, rfInterface);
                        } catch (InterfaceException e) {
                            targetMap.remove(file.getKey());
                        }
                    }
                } else {
                    // Removing a key that was never registered does nothing.
                    if (!targetMap.containsKey(file.getKey())) {
                        return;
                    }

                    try {
                        String key = file.getKey();
                        if (key == null) {
                            return;
                        }

                        Long listener = (Long)targetMap.get(key);
                        listener.longValue();
                        targetMap.remove(file.getKey());
                        // Deactivation happens only when no other key still maps to this id.
                        // Continuing the example: removing a leaves b on 7, and removing b
                        // afterwards deactivates 7.
                        if (targetMap.containsValue(listener)) {
                            return;
                        }

                        try {
                            this.deactivateInterface(file.getProjectId(), AddressingMode2.ProjectIdMode, rfInterface);
                        } catch (InterfaceException ext) {
                            // On a deactivation error the key is put back, so the map still lists
                            // the id while the interface stays active.
                            targetMap.put(key, listener);
                        }
                    } catch (Exception e) {
                        // Any other failure during removal, such as a cast error, is swallowed,
                        // and the map keeps whatever state it had reached.
                        ;
                    }
                }

            }
        }
    }

    /**
     * Unsynchronized read of a flag set by updateState. BLE_CENTRAL reports the scanning flag, and
     * any other type reports false.
     */
    public final boolean isAdvertising(RfInterfaceType rfInterface) {
        switch (rfInterface) {
            case HCE:
                return this.hceAdvertising;
            case BLE_CENTRAL:
                return this.centralScanning;
            case BLE_PERIPHERAL:
                return this.peripheralAdvertising;
            default:
                return false;
        }
    }

    /**
     * Clears the pending flags and all three id maps. The active and advertising flags, started
     * and updating are left as they are, and no deactivate calls are made.
     */
    public final void reset() {
        synchronized(this.stateLock) {
            this.pendingPeripheral = false;
            this.pendingCentral = false;
            this.pendingHce = false;
            this.peripheralIds.clear();
            this.centralIds.clear();
            this.hceIds.clear();
        }
    }

    /**
     * The unlocked check skips the work once started is set. The second check under stateLock
     * covers a concurrent start that finished while this one waited.
     */
    public final void start() {
        if (!this.started) {
            this.acquireUpdateLock();
            synchronized(this.stateLock) {
                if(this.started) {
                    this.updating = false;
                    return;
                }
                try {
                    // If getFiles throws a DescriptiveSdkException, started stays false, so a
                    // later start walks the files again. updating is still cleared below.
                    ArrayList files = this.sdkContext.getFiles();
                    Iterator i = files.iterator();

                    while (i.hasNext()) {
                        SdkFile file = (SdkFile)i.next();
                        if (file.fileStatus == FileStatus.deployed) {
                            // Each deployed file is passed with reset false, so applyRegistration
                            // takes its removal branch for all three interfaces.
                            this.applyRegistration(file, RfInterfaceType.BLE_PERIPHERAL, false);
                            this.applyRegistration(file, RfInterfaceType.BLE_CENTRAL, false);
                            this.applyRegistration(file, RfInterfaceType.HCE, false);
                        }
                    }
                    this.started = true;
                } catch (DescriptiveSdkException e) {
                }
            }

            synchronized(this.stateLock) {
                this.updating = false;
            }
        }
    }

    /**
     * Calls the controller under activationLock and converts its SdkException2 first into a
     * DescriptiveSdkException, then into an InterfaceException. Only the status survives the
     * second step, so the text and cause are dropped.
     */
    public final void activateInterface(long projectId, AddressingMode2 addressingMode2, RfInterfaceType rfInterface) throws InterfaceException {
        synchronized(this.activationLock) {
            try {
                try {
                    this.sdkContext.rfInterfaceController.activate(projectId, addressingMode2, rfInterface);
                } catch (SdkException2 cause) {
                    throw new DescriptiveSdkException(cause.getStatus(), "Error while activate the interface", cause);
                }
            } catch (DescriptiveSdkException e) {
                throw new InterfaceException(e.getStatus());
            }

        }
    }

    /**
     * Unsynchronized read. STARTING, ACTIVE and ADVERTISING all leave the flag true, and unknown
     * types give false.
     */
    public final boolean isActive(RfInterfaceType rfInterface) {
        switch (rfInterface) {
            case HCE:
                return this.hceActive;
            case BLE_CENTRAL:
                return this.centralActive;
            case BLE_PERIPHERAL:
                return this.peripheralActive;
            default:
                return false;
        }
    }

    /**
     * Re-applies registrations for every deployed file, using each interface's pending flag as the
     * reset argument.
     */
    public final void restore() {
        this.acquireUpdateLock();
        synchronized(this.stateLock) {
            // Nothing to restore before start-up. The updating flag is cleared before this
            // return.
            if (!this.started) {
                this.updating = false;
                return;
            }

            try {
                ArrayList files = this.sdkContext.getFiles();
                Iterator i = files.iterator();

                while (i.hasNext()) {
                    SdkFile file = (SdkFile)i.next();
                    if (file.fileStatus == FileStatus.deployed) {
                        this.applyRegistration(file, RfInterfaceType.BLE_PERIPHERAL, this.pendingPeripheral);
                        this.applyRegistration(file, RfInterfaceType.BLE_CENTRAL, this.pendingCentral);
                        this.applyRegistration(file, RfInterfaceType.HCE, this.pendingHce);
                    }
                }
            } catch (Exception e) {
                // Any failure while walking the files ends the pass early, and registrations
                // already applied stay in place.
                ;
            }
        }

        synchronized(this.stateLock) {
            this.updating = false;
        }
    }

    /**
     * Mirrors activateInterface for the controller's deactivate call, with the same lock and the
     * same exception conversion.
     */
    public final void deactivateInterface(long projectId, AddressingMode2 addressingMode2, RfInterfaceType rfInterface) throws InterfaceException {
        synchronized(this.activationLock) {
            try {
                try {
                    this.sdkContext.rfInterfaceController.deactivate(projectId, addressingMode2, rfInterface);
                } catch (SdkException2 cause) {
                    throw new DescriptiveSdkException(cause.getStatus(), "Error while deactivate the interface", cause);
                }
            } catch (DescriptiveSdkException e) {
                throw new InterfaceException(e.getStatus());
            }

        }
    }

    // Waits up to ten times 10 ms for a running update, then marks an update as running.
    public final void acquireUpdateLock() {
        // wait releases stateLock while sleeping, so the running pass can clear updating. This
        // class never calls notify, so each wait normally ends on its timeout.
        synchronized(this.stateLock) {
            int count = 0;

            // At most 10 waits of 10 ms, about 100 ms. An interrupted wait is not counted, so
            // interrupts can lengthen the wait.
            while (this.updating && count < 10) {
                try {
                    this.stateLock.wait(10L);
                    ++count;
                } catch (InterruptedException e) {
                    ;
                }
            }

            // If an update is still running after the waits, this returns without claiming the
            // flag, and the caller goes on anyway.
            if (this.updating) {
                return;
            }

            this.updating = true;
        }
    }
}
