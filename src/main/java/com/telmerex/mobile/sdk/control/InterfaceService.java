/*
 * Offers file lookup, queuing of outgoing data, and interface activation and teardown, built on
 * the shared InterfaceManager, the StorageManager and the interface controller. Each public method
 * reports failures as InterfaceException with a ResultCode, translating exceptions from the layers
 * below. Activation retries once after deactivating. Deactivation is deferred while the target
 * context still owes an answer for the same ticket and mode. reset clears the stored session and
 * file state and deactivates the controller.
 */
package com.telmerex.mobile.sdk.control;

import com.telmerex.mobile.sdk.core.ShtFilename;
import com.telmerex.mobile.sdk.model2.AddressingMode2;
import com.telmerex.mobile.sdk.model2.FileKeyProtection;
import com.telmerex.mobile.sdk.model2.PluginInterfaceSource;
import com.telmerex.mobile.sdk.model2.ResultCode;
import com.telmerex.mobile.sdk.model2.Settings2;
import com.telmerex.mobile.sdk.storage.StorageException;
import com.telmerex.mobile.sdk.storage.StorageManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public class InterfaceService {
    public final StorageManager session;
    public final com.telmerex.mobile.sdk.interfaces.InterfaceController activationManager;
    public final InterfaceManager interfaces;

    public InterfaceService(StorageManager session, com.telmerex.mobile.sdk.interfaces.InterfaceController activationManager, InterfaceManager interfaces) {
        this.session = session;
        this.activationManager = activationManager;
        this.interfaces = interfaces;
    }

    /**
     * A filename that is absent or mapped to null yields FILE_NOT_FOUND; the InterfaceException
     * catch rebuilds it with the same status and detail, and any other exception becomes
     * GENERAL_ERROR.
     */
    public final Settings2 getFileEntry(ShtFilename filename) throws InterfaceException {
        try {
            HashMap files = this.interfaces.files;
            Settings2 found = files.containsKey(filename) ? (Settings2) files.get(filename) : null;
            if (found == null) {
                throw new InterfaceException(ResultCode.FILE_NOT_FOUND);
            } else {
                return found;
            }
        } catch (InterfaceException e) {
            throw new InterfaceException(e.getStatus(), e.getDetail());
        } catch (Exception e) {
            throw new InterfaceException(ResultCode.GENERAL_ERROR);
        }
    }

    /**
     * Adds one data block to the queue that the context selects for its interface type and key
     * protection. Empty data is accepted and ignored, and when no queue is selected the data is
     * dropped without an error.
     */
    public final void enqueueData(byte[] data, FileKeyProtection keyType, PluginInterfaceSource rfInterface) throws InterfaceException {
        try {
            ConnectionContext dispatcherContext = this.interfaces.getInterface(rfInterface);
            if (dispatcherContext == null) {
                throw new InterfaceException(ResultCode.GENERAL_ERROR, "Invalid RfInterface");
            }

            ResultCode errorCode;
            if (data.length > 0) {
                ConcurrentLinkedQueue queue = dispatcherContext.getQueue(dispatcherContext.interfaceType, keyType);
                if (queue == null) {
                    return;
                }
                // The queue holds at most 5000 blocks: with 5000 already queued the call fails
                // with LC_MESSAGE_QUEUE_FULL and the current size in the detail.
                if (queue.size() >= 5000) {
                    errorCode = ResultCode.LC_MESSAGE_QUEUE_FULL;
                    throw new ContextException(errorCode, "Queue full..current queue size: " + queue.size());
                }

                queue.add(data);
            }

        } catch (ContextException e) {
            // Queue errors are converted here so callers see only InterfaceException.
            throw new InterfaceException(e.getErrorCode(), e.getLocalizedMessage());
        }
    }

    /**
     * Both BLE roles get one retry: a failed activation is followed by deactivating the interface
     * and trying again, and only the second failure throws. HCE first needs activateHce, retried
     * after stopping and deactivating, and then the result of the general activate call is
     * returned, so that last step can yield false without an exception. LC and any other source
     * are rejected as unknown.
     */
    public final boolean activate(long ticket, AddressingMode2 uid, PluginInterfaceSource anInterface) throws InterfaceException {
        ResultCode errorStatus = ResultCode.ACTIVATE_INTERFACE_ERROR;
        com.telmerex.mobile.sdk.interfaces.InterfaceController systemManager = this.activationManager;
        if (anInterface == PluginInterfaceSource.BLE_PERIPHERAL) {
            if (!systemManager.activate(ticket, uid, PluginInterfaceSource.BLE_PERIPHERAL)) {
                systemManager.interfaces.deactivateInterface(ticket, uid, PluginInterfaceSource.BLE_PERIPHERAL);
                if (!systemManager.activate(ticket, uid, PluginInterfaceSource.BLE_PERIPHERAL)) {
                    throw new InterfaceException(errorStatus, "Activation on BLE_PERIPHERAL failed");
                }
            }
            return true;
        } else if (anInterface == PluginInterfaceSource.BLE_CENTRAL) {
            if (!systemManager.activate(ticket, uid, PluginInterfaceSource.BLE_CENTRAL)) {
                systemManager.interfaces.deactivateInterface(ticket, uid, PluginInterfaceSource.BLE_CENTRAL);
                if (!systemManager.activate(ticket, uid, PluginInterfaceSource.BLE_CENTRAL)) {
                    throw new InterfaceException(errorStatus, "Activation on BLE_CENTRAL failed");
                }
            }
            return true;
        } else if (anInterface == PluginInterfaceSource.HCE) {
            if (!systemManager.activateHce(ticket, uid)) {
                systemManager.interfaces.stopInterface(ticket, uid, PluginInterfaceSource.HCE);
                systemManager.interfaces.deactivateInterface(ticket, uid, PluginInterfaceSource.HCE);
                if (!systemManager.activateHce(ticket, uid)) {
                    throw new InterfaceException(errorStatus, "Activation on HCE interface failed");
                }
            }
            return systemManager.activate(ticket, uid, PluginInterfaceSource.HCE);
        } else {
            throw new InterfaceException(errorStatus, "Unknown interface");
        }
    }

    public final void reset() throws InterfaceException {
        com.telmerex.mobile.sdk.interfaces.InterfaceController systemManager = this.activationManager;
        InterfaceManager interfaces = this.interfaces;
        HashMap files = interfaces.files;

        // Session pointers are cleared before the table is dropped, so they are gone even if
        // dropping fails.
        this.session.pendingFile = null;
        this.session.activeFile = null;

        try {
            this.session.dropTable();
        } catch (Exception e) {
            throw new InterfaceException(ResultCode.GENERAL_ERROR, e.getLocalizedMessage());
        } finally {
            files.clear();
            interfaces.storedData = (byte[]) new byte[0].clone();
            systemManager.deactivate();
        }
    }

    public final ArrayList listFiles() throws InterfaceException {
        StorageManager session = this.session;
        try {
            return session.database.listFiles();
        } catch (Exception e) {
            // The cause is wrapped in StorageException only to take its message; the status is
            // always GENERAL_ERROR.
            throw new InterfaceException(ResultCode.GENERAL_ERROR, new StorageException(e).getLocalizedMessage());
        }
    }

    /**
     * Returns false without touching the interface when its context still owes an answer for the
     * same ticket and addressing mode, and sets answerReady instead. Otherwise the BLE roles are
     * deactivated directly and HCE is stopped and then deactivated, and a failing step throws
     * DEACTIVATE_INTERFACE_ERROR. Unknown sources throw.
     */
    public final boolean deactivate(long oldTicket, AddressingMode2 oldMode, PluginInterfaceSource anInterface) throws InterfaceException {
        InterfaceManager interfaces = this.interfaces;
        ResultCode errorStatus = ResultCode.DEACTIVATE_INTERFACE_ERROR;
        com.telmerex.mobile.sdk.interfaces.InterfaceController systemManager = this.activationManager;
        if (anInterface == PluginInterfaceSource.BLE_PERIPHERAL) {
            ConnectionContext dispatcherContext = interfaces.getInterface(PluginInterfaceSource.BLE_PERIPHERAL);
            // Example: pendingAnswer true, ticketCounter 42 and oldTicket 42 with the same mode
            // defers; oldTicket 41 deactivates normally.
            if (dispatcherContext.pendingAnswer && dispatcherContext.ticketCounter == oldTicket && dispatcherContext.connectionStatus == oldMode) {
                dispatcherContext.answerReady = true;
                return false;
            }

            boolean result = systemManager.interfaces.deactivateInterface(oldTicket, oldMode, PluginInterfaceSource.BLE_PERIPHERAL);
            if (!result) {
                throw new InterfaceException(errorStatus, "Deactivation on BLE peripheral interface failed");
            }
            return result;
        } else if (anInterface == PluginInterfaceSource.BLE_CENTRAL) {
            ConnectionContext dispatcherContext = interfaces.getInterface(PluginInterfaceSource.BLE_CENTRAL);
            if (dispatcherContext.pendingAnswer && dispatcherContext.ticketCounter == oldTicket && dispatcherContext.connectionStatus == oldMode) {
                dispatcherContext.answerReady = true;
                return false;
            }

            boolean result = systemManager.interfaces.deactivateInterface(oldTicket, oldMode, PluginInterfaceSource.BLE_CENTRAL);
            if (!result) {
                throw new InterfaceException(errorStatus, "Deactivation on BLE central interface failed");
            }
            return result;
        } else if (anInterface == PluginInterfaceSource.HCE) {
            ConnectionContext dispatcherContext = interfaces.getInterface(PluginInterfaceSource.HCE);
            if (dispatcherContext.pendingAnswer && dispatcherContext.ticketCounter == oldTicket && dispatcherContext.connectionStatus == oldMode) {
                dispatcherContext.answerReady = true;
                return false;
            } else if (!systemManager.interfaces.stopInterface(oldTicket, oldMode, PluginInterfaceSource.HCE)) {
                throw new InterfaceException(errorStatus, "Deactivation on HCE interface failed");
            } else if (!systemManager.interfaces.deactivateInterface(oldTicket, oldMode, PluginInterfaceSource.HCE)) {
                throw new InterfaceException(errorStatus, "Deactivation on HCE interface failed");
            }
            return true;
        } else {
            throw new InterfaceException(errorStatus, "Unknown interface");
        }
    }
}
