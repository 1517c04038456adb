/*
 * A TRBrokerSession that connects in base mode. It answers both key exchange requests with the
 * same AES key exchange command, sent over the legacy command path. The handshake goes through a
 * RetryResponseHandler, and finishPairing applies a fixed cookie to the device.
 */
package com.brivono.fs.trframework;

/** package-private */ class KeyExchangeSession extends TRBrokerSession {

    public static final int INITIAL_STATE = 0;

    public KeyExchangeSession(ProximityPeripheral peripheral) {
        super(peripheral);
    }

    @Override
    public final void startConnection(CommandResponseHandler handler) {
        // The mode is stored in the session data, and its code is written as a single byte into
        // the start command.
        ConnectionMode connMode = ConnectionMode.Base;
        sessionData.mode = connMode;
        CommandBuffer cmd = new CommandBuffer(BrokerOpcode.StartConnection);
        cmd.writeByte(connMode.code);
        sendWithHandler(handler, INITIAL_STATE, cmd);
    }

    @Override
    public final void requestKeyExchange(SessionStepCallback callback) {
        sendAesKeyExchange(callback);
    }

    @Override
    public final void sendHandshake(SessionStepHandler handler) {
        StatusForwarder statusForwarder = new StatusForwarder(this, handler, 0);
        CommandBuffer cmd = createCommand();
        pending = false;
        CommandResponseHandler retry = new RetryResponseHandler(this, 2, cmd, statusForwarder);
        sendLegacyCommand(cmd, retry);
    }

    @Override
    public final void retryKeyExchange(SessionStepCallback callback) {
        sendAesKeyExchange(callback);
    }

    /**
     * Encrypts a 16-byte key filled with 0xFF under the session key in AES/CFB/NoPadding. It then
     * sends a 17-byte command: one leading byte followed by the 16 ciphertext bytes, since CFB
     * without padding keeps the input length.
     */
    public final void sendAesKeyExchange(SessionStepCallback stepCallback) {
        byte[] aesKey = new byte[16];
        ByteUtils2.fillBytes(aesKey, (byte) -1, 0, aesKey.length);

        byte[] iv = new byte[16];
        ByteUtils2.fillBytes(iv, (byte) 0, 0, 16);
        byte[] encryptedKey = PacketCrypto.aesCipher(aesKey, iv, sessionData.sessionKey, 1, "AES/CFB/NoPadding");

        byte[] commandBuffer = new byte[17];
        commandBuffer[0] = 0x34;
        System.arraycopy(encryptedKey, 0, commandBuffer, 1, encryptedKey.length);

        CommandBuffer cmd = new CommandBuffer(commandBuffer);
        try {
            CommandResponseHandler mode = new ModeResponseHandler(0, stepCallback);
            sendLegacyCommand(cmd, mode);
        } catch (Exception e) {
        }
    }

    public final void sendObtainKeyCommand(byte[] payload, SessionStep callback) {
        // Byte 0 holds the command byte, bytes 1 to 4 stay zero, the payload starts at byte 5, and
        // a zero byte ends the buffer. For example, an 8-byte payload gives a 14-byte buffer with
        // the payload at 5..12 and the zero at 13.
        byte[] buffer = new byte[payload.length + 6];

        ByteUtils2.writeUInt8(buffer, 0, 0x84);
        System.arraycopy(payload, 0, buffer, 5, payload.length);
        ByteUtils2.writeUInt8(buffer, 5 + payload.length, 0);
        CommandBuffer cmd = new CommandBuffer(buffer);
        cmd.responseCode = BrokerOpcode.ObtainKeyExecute.code;
        cmd.expectedResponse = BrokerOpcode.ObtainKeyExecute.code;

        try {
            CommandResponseHandler mode = new BrokerCallbackAdapter(12, this, callback);
            sendLegacyCommand(cmd, mode);
        } catch (Exception e) {
        }
    }

    @Override
    public final boolean finishPairing() {
        TRDevice device = getDevice();
        if (device != null) {
            byte[] key = new byte[32];
            ByteUtils2.fillBytes(key, (byte) -1, 0, key.length);
            long serialNo = Long.valueOf(device.serialNumber);
            CookieRecord cookie = new CookieRecord();
            cookie.parseData(key);
            device.applyCookie(cookie);
            device.serialNumber = String.valueOf(serialNo);
        }
        return false;
    }
}
