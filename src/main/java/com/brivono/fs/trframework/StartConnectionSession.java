/*
 * Drives the start-connection handshake of a broker session. readSessionKey reads a session key
 * from a characteristic, prepareSession loads that key and the stored PIN and PDA keys into the
 * shared SessionData, and buildStartConnectionCommand packs them with a fresh nonce into the
 * StartConnection frame. Later frames are encrypted by PacketCrypto from that SessionData, while
 * the StartConnection frame is sent as built. parseStartConnectionSubCommand pulls a tethering ID
 * from the reply when the configuration requires one. Keys fetched from TRDatabase are cached in
 * the SessionCache singleton across sessions.
 */
package com.brivono.fs.trframework;

import android.bluetooth.BluetoothGattCharacteristic;

import java.util.HashMap;

class StartConnectionSession extends TRBrokerSession {
    public static final int STATUS_OK;
    /**
     * Filled only by a successful characteristic read; prepareSession uses it as the challenge.
     */
    public byte[] sessionKey = null;

    static {
        STATUS_OK = 0;
    }

    public StartConnectionSession(CommandContext ctx) {
        super(ctx);
    }

    @Override
    public final void decodeResponse(byte[] rawResponse, BrokerSessionCallback callback) {
        // Decryption uses the masks and counter that buildStartConnectionCommand stored in
        // sessionData.
        PacketCrypto.DecodeResult resultContext = PacketCrypto.decodePacket(sessionData, rawResponse);
        TRBrokerSession.notifyCallback(callback, resultContext.response, resultContext.status);
    }

    @Override
    public final byte[] encodeRequest(byte[] data) {
        SessionData sessionData = this.sessionData;
        // The start connection command itself is sent unencoded
        if (sessionData.command.code == CommandCode.StartConnection.code) {
            return data;
        }
        return PacketCrypto.encodePacket(sessionData, data);
    }

    @Override
    public final void sendCommand(CommandResponseHandler handler) {
        // Keys are loaded before anything is sent, and the adapter receives prepareSession's
        // result code.
        prepareSession(new BrokerCallbackAdapter(19, this, handler));
    }

    @Override
    public final int parseStartConnectionSubCommand(byte[] responseBytes) {
        BrokerState state = brokerState;
        // Cleared first so that a failed parse never leaves a tethering ID from an earlier reply.
        state.tetheringId = null;
        int length = responseBytes.length;
        int responseCode = 0;
        if (length >= 1) {
            int subCommand = responseBytes[0] & 255;
            // Without the tethering requirement, or with an empty frame, the code stays 0.
            if (state.config.options.tetheringRequired) {
                // Example: with tethering required, a frame starting with byte 56 and at least 10
                // bytes long stores the bytes copied from offset 2 and yields code 39676. Any
                // other frame yields 0, and the check below turns that into 39477.
                if (subCommand == 56 && responseBytes.length >= 10) {
                    state.tetheringId = ByteArrayUtils.copyRange(responseBytes, 2, 8);
                    responseCode = 39676;
                } else {
                    responseCode = 0;
                }
                if (brokerState.tetheringId == null) {
                    String subCommandStr = Integer.toHexString(subCommand);
                    String byteArray = HexUtils2.toHexString(responseBytes);
                    TRFramework.logDebug2(StartConnectionSession.class, "parseStartConnectionSubCommand", null, "Failed to obtain tethering ID! SubCommand: " + subCommandStr + ", frame: " + byteArray);
                    responseCode = 39477;
                }
            }
        }
        // The raw code is passed through mapResponseCode before being returned.
        return mapResponseCode(responseCode);
    }

    @Override
    public final CommandBuffer createObtainKeyCommand() {
        CommandBuffer buff = new CommandBuffer(CommandCode.ObtainKeyExecute);
        byte keyIndex = sessionData.keyIndex;
        // Appends keyIndex as one byte after the command header by writing at count and then
        // advancing count.
        buff.ensureCapacity(1);
        int position = buff.count;
        buff.bytes[position] = keyIndex;
        buff.count = position + 1;
        return buff;
    }

    @Override
    public final void validateSession(SessionStepCallback step) {
        // Reports success (0) straight away, with no check.
        step.onResult(0);
    }

    @Override
    public final void prepareBroker(BrokerPrepareCallback callback) {
        BrokerState state = brokerState;
        // A broker key that is already known skips the key-loading step.
        if (state != null && state.brokerKey != null) {
            super.prepareBroker(callback);
            return;
        }
        prepareSession(new BrokerCallbackAdapter(18, this, callback));
    }

    @Override
    public final void applySessionKey(CompletionCallback callback) {
        // Copies the key read by readSessionKey, which may be null if no read happened.
        sessionData.sessionKey = sessionKey;
        callback.onResult(0);
    }

    // Loads the keys needed for the start connection command into the session data
    public final void prepareSession(TRBrokerSession.SessionStep callback) {
        // Mode, encryption flag, challenge and nonce are set before any check, so they change even
        // when loading fails.
        ConnectionMode connectionMode = ConnectionMode.ReducedInstructionSet;
        SessionData sessionData = this.sessionData;
        sessionData.connectionMode = connectionMode;
        sessionData.encryptionEnabled = true;
        sessionData.challenge = sessionKey;
        sessionData.nonce = PacketCrypto.randomBytes(16);
        long deviceSerialNumber = device.serialNumber;
        // Fails with 39425 when readSessionKey produced no key, for example when the
        // characteristic was absent.
        if (sessionData.challenge == null) {
            callback.onResult(39425);
            return;
        }
        SessionCache tokenCache = SessionCache.getInstance();
        // Loaded from the database only once and then reused. A null result is queried again on
        // the next call.
        if (tokenCache.kPinToken == null) {
            tokenCache.kPinToken = TRDatabase.sharedInstance().getKPinToken();
        }
        if ((sessionData.kPinToken = tokenCache.kPinToken) == null) {
            callback.onResult(39431);
            return;
        }
        SessionCache encryptedCache = SessionCache.getInstance();
        if (encryptedCache.kPinEncrypted == null) {
            encryptedCache.kPinEncrypted = TRDatabase.sharedInstance().getKPinEncrypted();
        }
        if ((sessionData.kPinEncrypted = encryptedCache.kPinEncrypted) == null) {
            callback.onResult(39432);
            return;
        }
        HashMap pdaKeys = SessionCache.getInstance().pdaKeys;
        byte[] pdaKey = (byte[]) pdaKeys.get(deviceSerialNumber);
        if (pdaKey == null) {
            pdaKey = TRDatabase.sharedInstance().fetchLegacyPdaEncryptionKey(deviceSerialNumber);
            // A null key is stored too, but HashMap.get returns null for it, so the next call
            // queries the database again.
            pdaKeys.put(deviceSerialNumber, pdaKey);
        }
        sessionData.pdaEncryptionKey = pdaKey;
        if (pdaKey == null) {
            callback.onResult(39433);
            return;
        }
        // 0 is reported only after the challenge, both PIN values and the PDA key are all
        // non-null.
        callback.onResult(0);
    }

    public final void buildStartConnectionCommand(TRBrokerSession.PrepareCommandDelegate delegate, byte[] command) {
        CommandBuffer buffer = new CommandBuffer(CommandCode.StartConnection);
        SessionData sessionData = this.sessionData;
        // Frame layout: command code, connection mode byte, encrypted PIN, PDA key, nonce, then
        // the encrypted inner command.
        buffer.writeByte(sessionData.connectionMode.value);
        buffer.writeBytes(sessionData.kPinEncrypted);
        buffer.writeBytes(sessionData.pdaEncryptionKey);
        buffer.writeBytes(sessionData.nonce);
        // The counter and masks must be set before encodePacket, which receives sessionData.
        // challengeMask is challenge XOR nonce, and tokenMask is kPinToken XOR challenge XOR
        // nonce.
        sessionData.counter = 0;
        sessionData.challengeMask = ByteUtils2.xorBytes(sessionData.challenge, sessionData.nonce);
        // Needs the non-null values loaded by a successful prepareSession.
        sessionData.tokenMask = ByteUtils2.xorBytes(ByteUtils2.xorBytes(sessionData.kPinToken, sessionData.challenge), sessionData.nonce);
        buffer.writeBytes(PacketCrypto.encodePacket(sessionData, command));
        delegate.onCommandReady(0, buffer);
    }

    @Override
    public final void readSessionKey(UUPeripheral peripheral, SessionCallback callback) {
        // Cleared first so that a failed or skipped read leaves no key from an earlier connection.
        this.sessionKey = null;
        BluetoothGattCharacteristic characteristic = this.sessionKeyCharacteristic;
        if (characteristic == null) {
            // Without the characteristic the connection goes ahead with no key, and prepareSession
            // later reports 39425.
            callback.onConnected();
            return;
        }
        long timeout = brokerState.config.readTimeout;
        SessionKeyReadCallback readCallback = new SessionKeyReadCallback(this, callback);
        // Read the characteristic with a watchdog timer guarding the response
        GattSession session = GattSessionRegistry.get(peripheral);
        if (session != null) {
            // The same timer ID names the pending read and the watchdog, so a read result and a
            // timeout refer to the same entry.
            String timerId = session.formatTimerId(characteristic, "UUBluetoothReadCharacteristicValueWatchdogBucket");
            GattSession.PendingRead pendingRead = new GattSession.PendingRead(session, timerId, readCallback);
            // The pending read is registered before the timer starts and the read is posted, so a
            // fast response finds its callback.
            session.pendingReads.put(GattSession.characteristicKey(characteristic), pendingRead);
            UUTimer.startTimer(timerId, timeout, session.peripheral, new GattSession.ReadTimeoutListener(session));
            Dispatcher.post(new GattSession.ReadTask(session, characteristic));
        } else {
            // With no GATT session for the peripheral, the connection goes ahead without reading a
            // key.
            callback.onConnected();
        }
    }
}
