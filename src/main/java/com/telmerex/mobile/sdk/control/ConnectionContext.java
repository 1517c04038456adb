/*
 * Holds the per-interface state of one connection: a lock, a state value with sent and
 * pending-response flags, a list of pending commands, plain and encrypted outgoing queues plus an
 * incoming buffer for each of BLE central, BLE peripheral and HCE, and a Tag 1 byte buffer. The
 * constructor builds every queue and then calls reset, which returns the state to ready and
 * empties the session, queues and buffers. The flag, state and command accessors take the lock,
 * while the concurrent queues are used without it. Equality and hash code depend on the interface
 * type alone.
 */
package com.telmerex.mobile.sdk.control;

import com.telmerex.mobile.sdk.crypto.CryptoException;
import com.telmerex.mobile.sdk.interfaces.InterfaceDispatcher;
import com.telmerex.mobile.sdk.messaging.AuthSession;
import com.telmerex.mobile.sdk.model2.AddressingMode2;
import com.telmerex.mobile.sdk.model2.FileKeyProtection;
import com.telmerex.mobile.sdk.model2.PluginInterfaceSource;
import com.telmerex.mobile.sdk.model2.ResultCode;
import com.telmerex.mobile.sdk.core.ShtFilename;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.LinkedList;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

public class ConnectionContext {

    public final PluginInterfaceSource interfaceType;

    /**
     * Monitor guarding the state, flags, command list, callback, queue ticket and activity time in
     * the synchronized methods below.
     */
    public final Object lock;

    public long ticketCounter;

    public UUID uuid;
    public AuthSession sessionState = null;
    public AddressingMode2 connectionStatus;
    public LinkedList pendingCommands;

    public boolean active;
    /**
     * Three queues per interface: getQueue picks the plain or the encrypted one by
     * FileKeyProtection, and pollResponse drains the buffer of the context's own interface type.
     */
    public final ConcurrentLinkedQueue encryptedPeripheralQueue;
    public final ConcurrentLinkedQueue peripheralBuffer;
    public final ConcurrentLinkedQueue encryptedCentralQueue;
    public final ConcurrentLinkedQueue centralBuffer;
    public final ConcurrentLinkedQueue plainPeripheralQueue;
    public final ConcurrentLinkedQueue plainCentralQueue;
    public final ConcurrentLinkedQueue plainHceQueue;
    public final ConcurrentLinkedQueue encryptedHceQueue;
    public final ConcurrentLinkedQueue hceBuffer;

    public InterfaceDispatcher.State2 state;

    public boolean answerReady;
    public boolean sent;
    public boolean pendingAnswer;
    public boolean pendingResponse;
    public long lastActivityTime;
    /**
     * Collects data written through writeTag1; it starts with room for 200 bytes and is cleared
     * once it would exceed 5120 bytes.
     */
    public final ByteArrayOutputStream tag1Buffer;

    public boolean busy;

    public boolean queued;
    /**
     * Wall-clock milliseconds taken when setQueued(true) ran, or 0 while not queued.
     */
    public long queueTicket;
    public InterfaceDispatcher.KeyType callback;

    public int pendingCount;


    /**
     * Every queue and buffer is created before the closing reset call, so reset finds them all and
     * leaves a new context in the ready state with an empty command list.
     */
    public ConnectionContext(PluginInterfaceSource interfaceType) throws CryptoException
    {
        this.interfaceType = interfaceType;
        this.lock = new Object();
        this.ticketCounter = 0L;
        this.uuid = new UUID(0L, 0L);
        this.connectionStatus = AddressingMode2.Unknown;

        this.pendingAnswer = false;
        this.active = false;

        this.sessionState = new AuthSession();

        this.plainPeripheralQueue = new ConcurrentLinkedQueue();
        this.encryptedPeripheralQueue = new ConcurrentLinkedQueue();
        this.peripheralBuffer = new ConcurrentLinkedQueue();

        this.plainCentralQueue = new ConcurrentLinkedQueue();
        this.encryptedCentralQueue = new ConcurrentLinkedQueue();
        this.centralBuffer = new ConcurrentLinkedQueue();

        this.plainHceQueue = new ConcurrentLinkedQueue();
        this.encryptedHceQueue = new ConcurrentLinkedQueue();
        this.hceBuffer = new ConcurrentLinkedQueue();

        this.tag1Buffer = new ByteArrayOutputStream(200);

        this.busy = false;

        this.reset();
    }

    /**
     * Returns the context to ready and empties the session, all nine queues and the Tag 1 buffer.
     * It replaces the command list with a new empty one and clears the sent, queued, answerReady,
     * pendingResponse and busy flags, the queue ticket, the pending count and the activity time.
     * interfaceType, uuid, connectionStatus, active, pendingAnswer, callback and ticketCounter are
     * left as they are.
     */
    public final void reset()
    {
        this.setState(InterfaceDispatcher.State2.eLC_State_ready);

        if (this.sessionState != null) {
            this.sessionState.reset();
        }

        if (this.plainPeripheralQueue != null) {
            this.plainPeripheralQueue.clear();
        }
        if (this.encryptedPeripheralQueue != null) {
            this.encryptedPeripheralQueue.clear();
        }
        if (this.peripheralBuffer != null) {
            this.peripheralBuffer.clear();
        }

        if (this.plainCentralQueue != null) {
            this.plainCentralQueue.clear();
        }
        if (this.encryptedCentralQueue != null) {
            this.encryptedCentralQueue.clear();
        }
        if (this.centralBuffer != null) {
            this.centralBuffer.clear();
        }

        if (this.plainHceQueue != null) {
            this.plainHceQueue.clear();
        }
        if (this.encryptedHceQueue != null) {
            this.encryptedHceQueue.clear();
        }
        if (this.hceBuffer != null) {
            this.hceBuffer.clear();
        }

        if (this.tag1Buffer != null) {
            this.tag1Buffer.reset();
        }

        this.pendingCommands = new LinkedList();

        this.answerReady = false;
        this.pendingResponse = false;

        this.sent = false;
        this.queued = false;
        this.queueTicket = 0L;
        this.pendingCount = 0;
        this.state = InterfaceDispatcher.State2.eLC_State_ready;

        this.busy = false;
        this.lastActivityTime = 0L;
    }

    /**
     * Maps an interface and a protection mode to the matching outgoing queue, e.g. (HCE,
     * ENCRYPTED_MACED_FILE_KEYS) gives encryptedHceQueue; the argument is used, not this context's
     * own interfaceType.
     */
    public final ConcurrentLinkedQueue getQueue(PluginInterfaceSource interfaceType, FileKeyProtection fileProtect) {
        if (fileProtect == FileKeyProtection.PLAIN) {
            switch (interfaceType) {
                case BLE_CENTRAL: {
                    return this.plainCentralQueue;
                }
                case BLE_PERIPHERAL: {
                    return this.plainPeripheralQueue;
                }
                case HCE: {
                    return this.plainHceQueue;
                }
            }
        }

        else if (fileProtect == FileKeyProtection.ENCRYPTED_MACED_FILE_KEYS) {
            switch (interfaceType) {
                case BLE_CENTRAL: {
                    return this.encryptedCentralQueue;
                }
                case BLE_PERIPHERAL: {
                    return this.encryptedPeripheralQueue;
                }
                case HCE: {
                    return this.encryptedHceQueue;
                }
            }
        }

        // Reached for LC, for any other interface type and for any protection mode other than
        // PLAIN and ENCRYPTED_MACED_FILE_KEYS.
        return null;
    }


    /**
     * Discards any pending commands for a new list holding just this one, which peekCommand then
     * returns.
     */
    public final void setCommand(final ShtFilename command)
    {
        synchronized (lock) {
            pendingCommands = new LinkedList();
            pendingCommands.addFirst(command);
        }
    }


    public final void setCallback(final InterfaceDispatcher.KeyType callback)
    {
        synchronized (lock) {
            this.callback = callback;
        }
    }


    /**
     * Copies the given commands, in order, into a new list, so later changes to the caller's list
     * do not reach this context.
     */
    public final void setCommands(final LinkedList commands)
    {
        synchronized (lock) {
            pendingCommands = new LinkedList();
            pendingCommands.addAll(commands);
        }
    }


    /**
     * Equal when both are the same class with the same interface type; queues, state and session
     * are not compared, matching hashCode.
     */
    @Override
    public final boolean equals(final Object o)
    {
        if (this == o) {
            return true;
        }

        if ((o == null) || (this.getClass() != o.getClass())) {
            return false;
        }

        if (this != o) {
            if (this.getClass() != o.getClass()) {
                return false;
            }

            if (this.interfaceType != ((ConnectionContext) o).interfaceType) {
                return false;
            }
        }

        return true;
    }

    /**
     * Names the interface, shows pendingAnswer and, when queued, the ticket read under the lock; a
     * type outside the four cases prints as Unknown.
     */
    @Override
    public final String toString() {
        String interfaceName = "Unknown";
        switch (interfaceType) {
            case BLE_CENTRAL: {
                interfaceName = "BLE Central";
                break;
            }
            case BLE_PERIPHERAL: {
                interfaceName = "BLE Peripheral";
                break;
            }
            case HCE: {
                interfaceName = "HCE";
                break;
            }
            case LC: {
                interfaceName = "LC";
                break;
            }
        }
        final StringBuilder buffer = new StringBuilder();
        buffer.append("Connection Context with interface: " + interfaceName + ", pending answer:" + pendingAnswer + " ");
        if (this.isQueued()) {
            final Locale default1 = Locale.getDefault();
            long queueTicket;
            synchronized (lock) {
                queueTicket = this.queueTicket;
            }
            buffer.append(String.format(default1, " context is queued, with ticket nr %d ", queueTicket));
        }
        return buffer.toString();
    }

    /**
     * Sets the flag and the ticket in one locked step: the current time when queued, 0 when not.
     */
    public final void setQueued(final boolean queued)
    {
        synchronized (lock) {
            this.queued = queued;
            if (queued) {
                this.queueTicket = System.currentTimeMillis();
            }
            else {
                this.queueTicket = 0L;
            }
        }
    }


    /**
     * Appends data to the Tag 1 buffer. On a write failure, or when the total afterwards exceeds
     * 5120 bytes, the whole buffer, including data from earlier calls, is discarded and a
     * ContextException with GENERAL_ERROR is thrown.
     */
    public final void writeTag1(final byte[] data) throws ContextException {
        final ResultCode generalError = ResultCode.GENERAL_ERROR;
        final ByteArrayOutputStream tag1Buffer = this.tag1Buffer;
        try {
            tag1Buffer.write(data);
        }
        catch (IOException ex) {
            tag1Buffer.reset();
            throw new ContextException(generalError, "Error when writing to Tag 1 buffer, " + ex.toString());
        }
        // Exactly 5120 bytes is allowed; e.g. 5000 bytes held plus a 200-byte write gives 5200, so
        // everything is dropped and the call fails.
        if (tag1Buffer.size() > 5_120) {
            tag1Buffer.reset();
            throw new ContextException(generalError, "Lc Service Tag 1 buffer full");
        }
    }


    public final void clearTag1Buffer() {
        synchronized (lock) {
            tag1Buffer.reset();
        }
    }


    /**
     * Depends only on interfaceType, as equals does, so equal contexts share a hash code.
     */
    @Override
    public final int hashCode() {
        return this.interfaceType.hashCode() * 31;
    }


    public final void updateActivityTime() {
        synchronized (lock) {
            this.lastActivityTime = System.currentTimeMillis();
        }
    }


    /**
     * Each state change also clears sent and pendingResponse, so isSent reports false until
     * markSent runs for the new state.
     */
    public final void setState(final InterfaceDispatcher.State2 state) {
        synchronized (lock) {
            this.state = state;
            this.sent = false;
            this.pendingResponse = false;
        }
    }


    public final void markSent() {
        synchronized (lock) {
            this.sent = true;
        }
    }


    public final AuthSession getSessionState() {
        synchronized (lock) {
            return sessionState;
        }
    }


    public final InterfaceDispatcher.State2 getState() {
        synchronized (lock) {
            return state;
        }
    }


    /**
     * Removes the oldest response from this interface's incoming buffer; an LC or other unlisted
     * type and an empty buffer both give an empty array, so the result alone cannot tell them
     * apart.
     */
    public final byte[] pollResponse() {
        ConcurrentLinkedQueue buffer = null;
        switch (interfaceType) {
            case BLE_CENTRAL: {
                buffer = centralBuffer;
                break;
            }
            case BLE_PERIPHERAL: {
                buffer = peripheralBuffer;
                break;
            }
            case HCE: {
                buffer = hceBuffer;
                break;
            }
        }

        if (buffer == null) {
            return new byte[0];
        }

        if (buffer.isEmpty()) {
            return new byte[0];
        }

        return (byte[]) buffer.remove();
    }


    /**
     * Returns the first pending command without removing it, or null when none is pending.
     */
    public final ShtFilename peekCommand() {
        synchronized (lock) {
            if (this.pendingCommands.size() > 0) {
                return (ShtFilename) this.pendingCommands.getFirst();
            }
            return null;
        }
    }


    public final boolean isQueued() {
        synchronized (lock) {
            return this.queued;
        }
    }


    /**
     * Any state other than ready and file_selected counts as in session, so a newly created or
     * reset context is not.
     */
    public final boolean isInSession() {
        synchronized (lock) {
            if (this.state == InterfaceDispatcher.State2.eLC_State_file_selected) {
                return false;
            }

            if (this.state == InterfaceDispatcher.State2.eLC_State_ready) {
                return false;
            }

            return true;
        }
    }

    public final boolean isSent() {
        synchronized (lock) {
            return this.sent;
        }
    }
}
