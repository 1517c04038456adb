/*
 * Keeps the reader controller, storage manager, configuration and interface manager passed in by
 * its creator, alongside its own new instance of each messaging handler. The only behaviour here
 * is stopping an interface: it clears the connection's pending flag and, if an answer was ready,
 * asks the reader controller to re-enable the matching service, passing the connection's ticket
 * counter and status.
 */
package com.telmerex.mobile.sdk.interfaces;

import com.telmerex.mobile.sdk.callback2.Marker;
import com.telmerex.mobile.sdk.control.ConnectionContext;
import com.telmerex.mobile.sdk.control.InterfaceManager;
import com.telmerex.mobile.sdk.messaging.Authenticator;
import com.telmerex.mobile.sdk.messaging.Challenger;
import com.telmerex.mobile.sdk.messaging.CommandQueue;
import com.telmerex.mobile.sdk.messaging.CryptoEngine;
import com.telmerex.mobile.sdk.messaging.FileChallengeHandler;
import com.telmerex.mobile.sdk.messaging.ReadFileHandler;
import com.telmerex.mobile.sdk.messaging.ResponseQueue;
import com.telmerex.mobile.sdk.messaging.SessionCache;
import com.telmerex.mobile.sdk.messaging.WriteDataCommand;
import com.telmerex.mobile.sdk.messaging.WriteDataShortCommand;
import com.telmerex.mobile.sdk.messaging.WriteFileHandler;
import com.telmerex.mobile.sdk.model2.PluginInterfaceSource;
import com.telmerex.mobile.sdk.reader2.ReaderBridge;
import com.telmerex.mobile.sdk.storage.StorageManager;

public class InterfaceDispatcher {
    public final ReaderController listener;
    public final Marker config;
    public final InterfaceManager registry;
    public final StorageManager transport;
    public final FileChallengeHandler cardRouter;
    public final WriteFileHandler keyStore;
    public final SessionCache sessionCache;
    public final ReadFileHandler ioBuffer;
    public final CryptoEngine crypto;
    public final CommandQueue commands;
    public final ResponseQueue responses;
    public final Challenger challenger;
    public final Authenticator authenticator;
    public final WriteDataShortCommand fileAccess;
    public final WriteDataCommand recordStore;

    /**
     * An enum describing interface key types
     */
    public static enum KeyType {
        eLC_KeyType_Unknown,
        eLC_KeyType_RW,
        eLC_KeyType_RO,
        eLC_KeyType_WO;
    }

    /**
     * An enum describing interface state
     */
    public static enum State2 {
        eLC_State_ready,
        eLC_State_file_selected,
        eLC_State_challenged,
        eLC_State_file_rw_authenticated,
        eLC_State_file_ro_authenticated,
        eLC_State_file_wo_authenticated;
    }

    /**
     * Only the four collaborators are injected; every handler is constructed here, so two
     * dispatchers never share a queue, cache or crypto engine.
     */
    public InterfaceDispatcher(ReaderController itf, StorageManager storage, ReaderBridge cfg, InterfaceManager im) {
        listener = itf;
        registry = im;
        config = cfg;
        transport = storage;
        cardRouter = new FileChallengeHandler();
        keyStore = new WriteFileHandler();
        sessionCache = new SessionCache();
        ioBuffer = new ReadFileHandler();
        crypto = new CryptoEngine();
        commands = new CommandQueue();
        responses = new ResponseQueue();
        challenger = new Challenger();
        authenticator = new Authenticator();
        fileAccess = new WriteDataShortCommand();
        recordStore = new WriteDataCommand();

    }

    public final void stopInterface(PluginInterfaceSource containerId) {
        ConnectionContext container = this.registry.getInterface(containerId);
        // A null context from the interface manager leaves everything untouched.
        if (container != null) {

            // pendingAnswer is cleared whether or not an answer was ready.
            container.pendingAnswer = false;
            if (container.answerReady) {
                // HCE goes through enableHceService, and every other source goes through
                // enableService.
                if (containerId == PluginInterfaceSource.HCE)  {
                    listener.enableHceService(
                            container.ticketCounter, container.connectionStatus, containerId);
                } else {
                    listener.enableService(
                            container.ticketCounter, container.connectionStatus, containerId);
                }
                // Cleared only after the re-enable call returns, so if that call throws the flag
                // stays set and a later stop will try again.
                container.answerReady = false;
            }
        }

    }
}
