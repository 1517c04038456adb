/*
 * Coordinates the four connection contexts, one per interface source, so that sessions on
 * different interfaces that touch the same file take turns. isPriorityClear decides whether a
 * context may proceed, going by the other contexts' sessions, queue tickets and key types.
 * waitForPriority polls it until it passes or times out. A separate write gate built from busy,
 * writeLocked and writePending lets acquireLock wait out a busy phase while checkNotLocked rejects
 * other access, and releaseLock reopens the gate. The two static lock objects are shared by every
 * instance: fileLock guards the context map and stateLock guards the gate flags.
 */
package com.telmerex.mobile.sdk.control;

import com.telmerex.mobile.sdk.core.ShtFilename;
import com.telmerex.mobile.sdk.crypto.CryptoException;
import com.telmerex.mobile.sdk.interfaces.InterfaceDispatcher;
import com.telmerex.mobile.sdk.model2.PluginInterfaceSource;
import com.telmerex.mobile.sdk.storage.StorageDetailException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

public class InterfaceManager {
    /**
     * Keyed by PluginInterfaceSource; the constructor fills it with exactly four contexts, and
     * lookups and iteration in this class happen under fileLock.
     */
    public final HashMap interfaces;
    /**
     * Registered file entries keyed by filename, read by InterfaceService.getFileEntry and emptied
     * by its reset.
     */
    public final HashMap files;
    public static final Object fileLock = new Object();
    public boolean busy;
    public static final Object stateLock = new Object();
    public boolean writePending;
    public boolean writeLocked;
    public byte[] storedData;
    /**
     * Bytes decoded into the message of the wrong-API-version error in OperationHandler; empty
     * until set.
     */
    public byte[] fallbackResponse;

    public InterfaceManager() throws CryptoException {
        this.storedData = new byte[0];
        this.fallbackResponse = new byte[0];
        this.interfaces = new HashMap(4);
        this.files = new HashMap();

        interfaces.put(PluginInterfaceSource.LC, new ConnectionContext(PluginInterfaceSource.LC));
        interfaces.put(PluginInterfaceSource.BLE_PERIPHERAL, new ConnectionContext(PluginInterfaceSource.BLE_PERIPHERAL));
        interfaces.put(PluginInterfaceSource.BLE_CENTRAL, new ConnectionContext(PluginInterfaceSource.BLE_CENTRAL));
        interfaces.put(PluginInterfaceSource.HCE, new ConnectionContext(PluginInterfaceSource.HCE));
        this.writePending = false;
        this.writeLocked = false;
        this.busy = false;
    }

    public final ConnectionContext getInterface(PluginInterfaceSource rfInterface) {
        synchronized (fileLock) {
            return (ConnectionContext) this.interfaces.get(rfInterface);
        }
    }

    public final void notifyFileChange(ShtFilename filename) {
        synchronized (fileLock) {
            ConnectionContext dispatcherContext;
            Iterator iterator = this.interfaces.values().iterator();
            while (iterator.hasNext()) {
                dispatcherContext = (ConnectionContext) iterator.next();
                // Only contexts in a session on exactly this file are moved back to the ready
                // state; the others keep their state.
                if (dispatcherContext.isInSession() && filename.equals(dispatcherContext.getSessionState())) {
                    dispatcherContext.setState(InterfaceDispatcher.State2.eLC_State_ready);
                }
            }
        }
    }

    public final void setBusy(boolean state) {
        synchronized (stateLock) {
            this.busy = state;
        }
    }

    /**
     * Returns false when another context's session on a file that this context has pending
     * commands for must go first. A non-LC context counts as busy while in session and is flagged
     * stale after more than 2000 ms without activity; an LC context counts as busy while it awaits
     * an answer. An unqueued busy context blocks unless both are read-only or it is stale, in
     * which case it is reset and skipped. A queued one blocks a context that is not queued, or one
     * that holds a higher ticket.
     */
    public final boolean isPriorityClear(ConnectionContext context) {
        synchronized (fileLock) {
            for (Object o : this.interfaces.values()) {
                ConnectionContext dispatcherContext = (ConnectionContext) o;
                if (dispatcherContext.equals(context)) {
                    continue;
                }
                LinkedList pendingCommands;
                synchronized (context.lock) {
                    pendingCommands = context.pendingCommands;
                }
                // Contexts whose session file is not among this context's pending commands are
                // skipped, so unrelated files never block.
                if (!pendingCommands.contains(dispatcherContext.getSessionState())) {
                    continue;
                }

                boolean pendingResponse;
                if (!dispatcherContext.interfaceType.equals(PluginInterfaceSource.LC)) {
                    pendingResponse = dispatcherContext.isInSession();
                    if (pendingResponse) {
                        long elapsed;
                        synchronized (dispatcherContext.lock) {
                            elapsed = System.currentTimeMillis() - dispatcherContext.lastActivityTime;
                        }
                        // Example: last activity 2500 ms ago gives an elapsed 2500 > 2000, so the
                        // session is flagged stale; 1500 ms clears the flag.
                        if (elapsed > 2000L) {
                            synchronized (dispatcherContext.lock) {
                                dispatcherContext.pendingResponse = true;
                            }
                        } else {
                            synchronized (dispatcherContext.lock) {
                                dispatcherContext.pendingResponse = false;
                            }
                        }
                    }
                } else {
                    pendingResponse = dispatcherContext.pendingAnswer;
                }

                if (!pendingResponse) {
                    continue;
                }
                if (!dispatcherContext.isQueued()) {
                    InterfaceDispatcher.KeyType otherKeyType;
                    synchronized (dispatcherContext.lock) {
                        otherKeyType = dispatcherContext.keyType;
                    }
                    if (otherKeyType == InterfaceDispatcher.KeyType.eLC_KeyType_RO) {
                        InterfaceDispatcher.KeyType ownKeyType;
                        synchronized (context.lock) {
                            ownKeyType = context.keyType;
                        }
                        // two read-only sessions do not block each other
                        if (ownKeyType == InterfaceDispatcher.KeyType.eLC_KeyType_RO) {
                            continue;
                        }
                    }
                    boolean stale;
                    synchronized (dispatcherContext.lock) {
                        stale = dispatcherContext.pendingResponse;
                    }
                    // A stale holder is reset and marked as sent so it no longer blocks, and the
                    // scan moves on.
                    if (stale) {
                        dispatcherContext.reset();
                        dispatcherContext.markSent();
                        continue;
                    }
                    return false;
                }
                // Queued contexts take precedence over one that has not queued yet.
                if (!context.isQueued()) {
                    return false;
                }
                long ownTicket;
                synchronized (context.lock) {
                    ownTicket = context.queueTicket;
                }
                long otherTicket;
                synchronized (dispatcherContext.lock) {
                    otherTicket = dispatcherContext.queueTicket;
                }
                // Lower ticket wins: own 7 against other 5 returns false, and equal tickets do not
                // block.
                if (ownTicket > otherTicket) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * timeout is in seconds and zero means no limit. Example: 1.5 gives a 1500 ms limit checked
     * after each 200 ms sleep, so the wait can end up to one poll late. The context is marked
     * queued after the first failed check so others see it in the ticket comparison; the mark is
     * cleared only on success.
     */
    public final boolean waitForPriority(ConnectionContext context, double timeout) {
        long startTime = System.currentTimeMillis();
        boolean isTimeoutZero = timeout == (double) 0;
        boolean isPriorityClear;
        isPriorityClear = isPriorityClear(context);
        if (!isPriorityClear) {
            context.setQueued(true);
        }

        while (!isPriorityClear) {
            try {
                // An interrupt ends the wait, and the interrupt status is kept.
                Thread.sleep(200);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }

            if (System.currentTimeMillis() - startTime > (long) (timeout * 1000) && !isTimeoutZero) {
                break;
            }

            isPriorityClear = this.isPriorityClear(context);
        }

        if (isPriorityClear && context.isQueued()) {
            context.setQueued(false);
        }

        return isPriorityClear;
    }

    /**
     * Throws while a write holds the gate or is waiting for it.
     */
    public final void checkNotLocked() throws StorageDetailException {
        boolean isLocked;
        synchronized (stateLock) {
            isLocked = this.writeLocked || this.writePending;
        }
        if (isLocked) {
            throw new StorageDetailException("Concurrent file access");
        }
    }

    public final void releaseLock() {
        synchronized (stateLock) {
            this.writeLocked = false;
            this.writePending = false;
        }
    }

    /**
     * Claims the gate once busy is false. While busy it sets writePending so checkNotLocked
     * already rejects others, then sleeps 10 ms and retries; after 21 sleeps it returns false and
     * leaves writePending set until releaseLock. An interrupted sleep does not count as an
     * attempt.
     */
    public final boolean acquireLock() {
        int attempts = 0;

        while (true) {
            synchronized (stateLock) {
                if (!this.busy) {
                    this.writeLocked = true;
                    return true;
                }
                this.writePending = true;
            }

            try {
                Thread.sleep(10);
                if (++attempts > 20) {
                    return false;
                }
            } catch (InterruptedException e) {
                // do nothing
            }
        }
    }
}
