/*
 * Connects a BLE session and an HCE controller to the reader logic. Static helpers translate
 * between plugin-level and model-level enums. The start methods each create their transport once
 * and record success in a started flag, and enableService starts a transport when needed before
 * asking it to act. Advertisements arrive through handleRequest, which decodes an optional TLV
 * payload into a ReaderReport for the reader callbacks. Command frames arrive through processApdu,
 * which binds the frame to a per-source connection context and dispatches on its command byte to a
 * handler held by the dispatcher; it either returns the reply or, for HCE, sends it through the
 * HCE service.
 */
package com.telmerex.mobile.sdk.interfaces;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.telmerex.mobile.sdk.ble.BleLibSession;
import com.telmerex.mobile.sdk.reader2.ReaderBridge;
import com.telmerex.mobile.sdk.control.ConnectionContext;
import com.telmerex.mobile.sdk.control.InterfaceManager;
import com.telmerex.mobile.sdk.core.ReaderReport;
import com.telmerex.mobile.sdk.core.ReaderReport.ConnectionMode;
import com.telmerex.mobile.sdk.callback2.Marker;
import com.telmerex.mobile.sdk.messaging.InitSessionHandler;
import com.telmerex.mobile.sdk.messaging.VerifyChallengeHandler;
import com.telmerex.mobile.sdk.hce.HceController;
import com.telmerex.mobile.sdk.hce.HceException;
import com.telmerex.mobile.sdk.model.AddressingMode2;
import com.telmerex.mobile.sdk.model2.InterfaceState;
import com.telmerex.mobile.sdk.model2.PluginInterfaceSource;
import com.telmerex.mobile.sdk.nfc.NfcException;
import com.telmerex.mobile.sdk.plugin3.LibState;
import com.telmerex.mobile.sdk.plugin.PluginAddressingMode;
import com.telmerex.mobile.sdk.plugin3.PluginException;
import com.telmerex.mobile.sdk.plugin3.PluginInterface;
import com.telmerex.mobile.sdk.plugin.PluginMode;
import com.telmerex.mobile.sdk.storage.StorageManager;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.Semaphore;

public class ReaderController {

    public final Context context;

    /**
     * Passed as storedData.clone() to each BLE session that startPeripheral creates.
     */
    public InterfaceManager config;

    /**
     * Its config field is the notifier handleRequest reports to; while that is null, incoming
     * advertisements are dropped.
     */
    public InterfaceController bluetoothState;

    /**
     * Supplies the connection registry, storage and per-command handlers that processApdu
     * dispatches to.
     */
    public InterfaceDispatcher serviceState;

    public BleLibSession peripheral;
    /**
     * True only after a BleLibSession has been created and initialised without throwing;
     * enableService checks it before sending requests.
     */
    public boolean peripheralStarted = false;

    public HceController hceManager;
    /**
     * Set once start() on the HCE controller returns; processApdu reads it to decide whether to
     * stop the HCE interface after replying.
     */
    public boolean hceStarted = false;

    /**
     * Only the context is set here, so config, bluetoothState and serviceState must be assigned
     * before startPeripheral, handleRequest and processApdu use them.
     */
    public ReaderController(Context context){
        this.context = context;

    }

    /**
     * Any plugin mode other than the two id modes maps to Unknown; as with any enum switch, a null
     * argument throws NullPointerException.
     */
    public static AddressingMode2 toIdModeType(PluginAddressingMode cIdMode){
        switch (cIdMode) {
            case ProjectIdMode:
                return AddressingMode2.ProjectIdMode;

            case MobileAppIdMode:
                return AddressingMode2.MobileAppIdMode;

            default:
                return AddressingMode2.Unknown;
        }
    }


    // the mode is fixed to HCE, so this always resolves to the HCE source
    public static PluginInterfaceSource defaultDeviceType() {
        switch (PluginMode.HCE) {
            case BLE_Peripheral:
                return PluginInterfaceSource.BLE_PERIPHERAL;

            case HCE:
                return PluginInterfaceSource.HCE;

            default:
                return PluginInterfaceSource.UNKNOWN;
        }
    }

    /**
     * An unlisted adapter gives UNKNOWN, which processApdu then uses as its registry key.
     */
    public static PluginInterfaceSource toDeviceType(PluginInterface cAdapter) {
        switch (cAdapter) {
            case HCE:
                return PluginInterfaceSource.HCE;

            case BLE_Peripheral:
                return PluginInterfaceSource.BLE_PERIPHERAL;

            case BLE_Central:
                return PluginInterfaceSource.BLE_CENTRAL;

            default:
                return PluginInterfaceSource.UNKNOWN;
        }
    }

    /**
     * Advertising becomes InterfaceStateEnabled and NotAuthorized becomes
     * InterfaceStateErrorNotActivated; any unlisted state, such as Unknown, gives
     * InterfaceStateUnknown.
     */
    public static InterfaceState toInterfaceState(LibState state) {
        switch (state) {
            case InitDone:
                return InterfaceState.InterfaceStateInitDone;

            case Idle:
                return InterfaceState.InterfaceStateDisabled;

            case Advertising:
                return InterfaceState.InterfaceStateEnabled;

            case Scanning:
                return InterfaceState.InterfaceStateConnected;

            case NotActivated:
                return InterfaceState.InterfaceStateDisconnected;

            case NotSupported:
                return InterfaceState.InterfaceStateErrorNotSupported;

            case NotAuthorized:
                return InterfaceState.InterfaceStateErrorNotActivated;

            case GeneralError:
                return InterfaceState.InterfaceStateErrorGeneral;

            default:
                return InterfaceState.InterfaceStateUnknown;
        }
    }

    /**
     * The default label sits on the MobileAppIdMode branch, so every value except ProjectIdMode,
     * Unknown included, maps to MobileAppIdMode; toIdModeType(fromIdModeType(Unknown)) therefore
     * gives MobileAppIdMode, not Unknown.
     */
    public static PluginAddressingMode fromIdModeType(AddressingMode2 idMode){
        switch (idMode){
            default:
            case MobileAppIdMode:
                return PluginAddressingMode.MobileAppIdMode;

            case ProjectIdMode:
                return PluginAddressingMode.ProjectIdMode;
        }
    }

    /**
     * Creates and initialises a session only while peripheralStarted is false, so repeated calls
     * reuse the first one; any exception, including one from a null config, leaves the flag false
     * so the next call builds a fresh session.
     */
    public final void startPeripheral() {
        try {
            if (!peripheralStarted) {
                peripheral = new BleLibSession();
                peripheral.init(context, this, config.storedData.clone());
                peripheralStarted = true;
            }
        } catch (Exception e) {
            peripheralStarted = false;
            return;
        }
    }

    /**
     * Decodes one advertisement and reports it to the reader callbacks; every failure, from a null
     * device to a malformed payload or a notifier that is not a ReaderBridge, is swallowed and the
     * advertisement is ignored.
     */
    public final void handleRequest(
            PluginInterface adapter,
            byte[] stream,
            boolean fullTlv,
            long requestTimeUs,
            int rssi,
            int id,
            UUID deviceName,
            BluetoothDevice newDevice) {

        final PluginInterfaceSource source = toDeviceType(adapter);

        ConnectionMode connectionMode;
        byte[] advertisementData;

        Marker notifiers = bluetoothState.config;
        if (notifiers == null) {
            return;
        }

        try {

            if (newDevice == null) {
                throw new Exception();
            }

            TlvParser parser = new TlvParser();
            TlvRecord tlvEntry;

            // parse the TLV payload sent with the advertisement
            if (fullTlv) {
                // With fullTlv, byte 0 must be zero and the records start at byte 1; a leading
                // 0x01 rejects the frame, and an empty stream throws on the index and is dropped
                // by the catch.
                if (stream[0] != 0) {
                    throw new Exception();
                }
                byte[] changedStream = Arrays.copyOfRange(stream, 1, stream.length);
                if (changedStream == null) {
                    throw new TlvException("Stream is not valid");
                }

                // The direct buffer is sized exactly to the record bytes and filled in big-endian
                // order before tag 0 and then tag 1 are read.
                parser.buffer = ByteBuffer.allocateDirect(changedStream.length);
                parser.buffer.order(ByteOrder.BIG_ENDIAN);
                parser.buffer.put(changedStream);

                // connection state has 1 byte
                tlvEntry = parser.readRecordByTag(0);
                if (tlvEntry.value.length != 1) {
                    throw new Exception();
                }
                // Only values 0 and 1 are accepted, giving CONNECTABLE and SLEEP; any other value
                // drops the advertisement.
                switch (tlvEntry.getValue()[0]) {
                    case 0:
                        connectionMode = ConnectionMode.CONNECTABLE;
                        break;

                    case 1:
                        connectionMode = ConnectionMode.SLEEP;
                        break;

                    default:
                        throw new Exception();
                }

                // advertisement data has 1 to 8 bytes
                tlvEntry = parser.readRecordByTag(1);
                if (tlvEntry.value.length > 8) {
                    throw new Exception();
                }
                if (tlvEntry.value.length < 1) {
                    throw new Exception();
                }
                advertisementData = tlvEntry.getValue();
            } else {
                // Without a TLV payload the report carries no advertisement bytes and is treated
                // as connectable.
                advertisementData = new byte[0];
                connectionMode = ConnectionMode.CONNECTABLE;
            }

            ReaderReport cReport = new ReaderReport();

            cReport.state = connectionMode;
            // The report gets its own copy of the byte array, so later changes to the parsed
            // record do not reach the callbacks.
            cReport.advertisementData = advertisementData.clone();
            cReport.rssi = rssi;
            cReport.timestamp = requestTimeUs;
            cReport.sender = deviceName;

            // A Marker of any other type makes this cast throw, which the catch turns into a
            // silent drop; if checkSource throws, onSenderFound is never called.
            ReaderBridge bridge = (ReaderBridge) notifiers;
            ReaderBridge.checkSource(source);
            bridge.manager.readerCallbacks.onSenderFound(cReport);

        } catch (Exception e) {
            return;
        }

    }

    /**
     * Builds the HCE controller once, with a single-permit semaphore and a Handler on its own
     * HandlerThread, and stores it in hceManager before starting it. If start() throws, the thread
     * is quit and the outer catch leaves hceStarted false; hceManager still holds the controller
     * that failed, and a later call builds a new one.
     */
    public final void startHce() {
        try {
            if (!hceStarted) {
                HceController manager = new HceController();
                manager.context = context;
                manager.started = false;
                manager.lock = new Semaphore(1);
                HandlerThread thread = new HandlerThread("com.telmerex.mobile.sdk.plugin.telmerex_reader.hce.hce_lib");
                thread.start();
                Looper looper = thread.getLooper();
                manager.handler = new Handler(looper);
                hceManager = manager;
                // The listener is set under the controller's monitor, the same lock processApdu
                // and enableService take before using its service.
                synchronized (manager) {
                    manager.listener = this;
                }
                try {
                    hceManager.start();
                } catch (Exception e) {
                    thread.quit();
                    throw e;
                }
                hceStarted = true;
                // Services are registered only when start() has produced a service object;
                // otherwise startup still counts as successful.
                if (hceManager != null) {
                    synchronized (hceManager) {
                        if (hceManager.service != null) {
                            hceManager.service.registerAllServices();
                        }
                    }
                }
            }
        } catch (Exception e) {
            hceStarted = false;
        }
    }

    /**
     * Only the HCE source is handled: when HCE has not been started the case falls through to
     * default and returns false, as does any other source; an HceException also yields false.
     */
    public final boolean enableHceService(long ticket, AddressingMode2 hId, PluginInterfaceSource deviceType) {
        PluginAddressingMode addr = fromIdModeType(hId);
        switch (deviceType) {
            case HCE:
                if (hceStarted) {
                    try {
                        return hceManager.disableHceService(ticket, addr);
                    } catch (HceException e) {
                        return false;
                    }
                }
                default:
                    return false;
        }
    }

    /**
     * Returns the reply for non-HCE sources and null for HCE, whose reply goes out through the HCE
     * service instead. Null is also returned, with no reply sent, when the source has no
     * registered context, the context has no UUID, or an active context is bound to a different
     * UUID.
     */
    public final byte[] processApdu(PluginInterface adapter, long ticket, PluginAddressingMode libIdMode, byte[] apdu, UUID uuid) {
        byte[] simpleResponse;
        PluginInterfaceSource sources = toDeviceType(adapter);
        AddressingMode2 hId = toIdModeType(libIdMode);

        InterfaceDispatcher ble_service = serviceState;
        ConnectionContext state = ble_service.registry.getInterface(sources);
        if (state == null) {
            return null;
        }
        if (state.uuid == null) {
            return null;
        } else if (state.active) {
            if (!state.uuid.equals(uuid)) {
                return null;
            }
        } else {
            // An inactive context that has a UUID is rebound to the caller's UUID and marked
            // active, so frames from any other UUID are then refused.
            state.uuid = uuid;
            state.active = true;
        }

        // These fields are written before the frame is checked, so even a rejected frame updates
        // the ticket, addressing mode and pending-answer flag.
        state.ticketCounter = ticket;
        state.connectionStatus = hId;
        state.pendingAnswer = true;

        Marker appEventsListener = ble_service.config;
        InterfaceManager cards = ble_service.registry;
        StorageManager settings = ble_service.transport;

        byte[] answer;

        try {
            if (apdu == null) {
                throw new ApduException((byte) 1);
            }
            if (apdu.length < 2) {
                throw new ApduException((byte) 1);
            }
            // check payload syntax
            int byteOfApduLength = apdu[0] & 0xFF;
            if (byteOfApduLength + 1 != apdu.length) {
                throw new ApduException((byte) 1);
            }

            byte[] initSessionHandler;

            // Command values are compared as signed bytes, so the cases -16 and -15 match 0xF0 and
            // 0xF1.
            switch ((byte)(apdu[1] & 0xFF)) {
                case -16:
                    initSessionHandler = ble_service.cardRouter.process(apdu, settings, cards, state);
                    break;

                case 2:
                    initSessionHandler = ble_service.challenger.process(apdu, settings, cards, state);
                    break;

                case 6:
                    initSessionHandler = ble_service.commands.process(apdu, settings, cards, state);
                    break;

                case 10:
                    initSessionHandler = ble_service.crypto.process(apdu, settings, cards, state);
                    break;

                case 1:
                    initSessionHandler = InitSessionHandler.process(apdu, ble_service.listener, cards, appEventsListener, state);
                    break;

                case 11:
                    initSessionHandler = ble_service.responses.process(apdu, settings, cards, state);
                    break;

                case 3:
                    initSessionHandler = ble_service.fileAccess.process(apdu, settings, cards, appEventsListener, state);
                    break;

                case 5:
                    initSessionHandler = ble_service.authenticator.process(apdu, appEventsListener, state);
                    break;

                case -15:
                    initSessionHandler = VerifyChallengeHandler.process(apdu, state);
                    break;

                case 4:
                    initSessionHandler = ble_service.recordStore.process(apdu, settings, cards, appEventsListener, state);
                    break;

                case 7:
                    initSessionHandler = ble_service.ioBuffer.process(apdu, settings, cards, appEventsListener, state);
                    break;

                case 8:
                    initSessionHandler = ble_service.dataAccess.process(apdu, settings, cards, appEventsListener, state);
                    break;

                case 9:
                    initSessionHandler = ble_service.keyStore.process(apdu, appEventsListener, state);
                    break;

                default: {
                    // An unrecognised command gets a three-byte reply of 0x02, the command byte
                    // and 5; command 0x0C gives {0x02, 0x0C, 0x05}.
                    simpleResponse = new byte[3];
                    simpleResponse[0] = 0x02;
                    simpleResponse[1] = apdu[1];
                    simpleResponse[2] = 5;
                    initSessionHandler = simpleResponse;
                    break;
                }

            }
            answer = initSessionHandler;

        } catch (ApduException e) {
            // A status of -15 leaves the context in the file-selected state; every other status
            // resets it to ready.
            if (e.getStatus() == -15) {
                state.setState(InterfaceDispatcher.State2.eLC_State_file_selected);
            } else {
                state.setState(InterfaceDispatcher.State2.eLC_State_ready);
            }

            // Status -1 produces a three-byte reply of 0x02, the status and the exception's code;
            // other statuses reply with the exception's own payload.
            if (e.getStatus() == -1) {
                simpleResponse = new byte[3];
                simpleResponse[0] = 0x02;
                simpleResponse[1] = e.getStatus();
                simpleResponse[2] = e.getCode();
                answer = simpleResponse;
            } else {
                answer = e.getPayload();
            }
        }

        // For HCE the reply is sent while holding the controller's monitor and is skipped in
        // emulation mode; hceStarted is read before sending, and if HCE was not started the
        // interface is stopped afterwards.
        if (sources == PluginInterfaceSource.HCE) {
            ReaderController service = ble_service.listener;
            boolean tempHCEisNull = !service.hceStarted;

            HceController manager = service.hceManager;
            synchronized (manager) {
                if (!HceController.emulationMode) {
                    if (manager.service != null) {
                        manager.service.sendResponse(fromIdModeType(hId), answer);
                    }
                }
            }

            if (tempHCEisNull) {
                service.serviceState.stopInterface(sources);
            }
            return null;
        }

        return answer;
    }

    /**
     * Starts the transport for the requested source if needed, then asks it to act; a transport
     * that did not start, a thrown plugin or HCE exception, or an unlisted source all return
     * false.
     */
    public final boolean enableService(long ticket, AddressingMode2 hId, PluginInterfaceSource deviceType) {
        PluginAddressingMode addr = fromIdModeType(hId);
        switch (deviceType) {
            case BLE_PERIPHERAL:
                // Both BLE sources share one session and differ only in the interface passed to
                // sendRequestChecked.
                startPeripheral();
                if (peripheralStarted) {
                    try {
                        return peripheral.sendRequestChecked(ticket, PluginInterface.BLE_Peripheral, addr);
                    } catch (PluginException e) {
                        return false;
                    }
                }
                break;

            case BLE_CENTRAL:
                startPeripheral();
                if (peripheralStarted) {
                    try {
                        return peripheral.sendRequestChecked(ticket, PluginInterface.BLE_Central, addr);
                    } catch (PluginException e) {
                        return false;
                    }
                }
                break;

            case HCE:
                startHce();
                if (hceStarted) {
                    try {
                        synchronized (hceManager) {
                            // In emulation mode the HCE service is not touched and the call
                            // reports success.
                            if (HceController.emulationMode) {
                                return true;
                            }
                            if (hceManager.service == null) {
                                return false;
                            }
                            try {
                                hceManager.service.removeService(ticket, addr);
                                return true;
                            } catch (NfcException e) {
                                // The NfcException is wrapped so that the single HceException
                                // catch below turns it into false.
                                throw new HceException("Error during enable HCE service", e);
                            }
                        }
                    } catch (HceException e) {
                        return false;
                    }
                }
                break;
        }
        return false;
    }
}
