/*
 * Command for the EccBase connection mode. It can overwrite the connected device's cookie while
 * keeping its serial number, and it builds and sends the base-mode device authentication message.
 * The authentication path derives a nonce value with PacketCrypto and wraps it in a protobuf
 * message. It then frames that message in a CommandBuffer and passes it to sendLegacyCommand, with
 * a ModeResponseHandler that reports back through the caller's callback.
 */
package com.brivono.fs.trframework;

import com.google.protobuf.AbstractMessageLite;

class AuthenticateBaseModeCommand extends CommandBase {

    public static final int MODE_DEFAULT = 0x00;

    public AuthenticateBaseModeCommand(ProximityPeripheral peripheral) {
        super(peripheral);
    }

    @Override
    public final ConnectionMode getConnectionMode() {
        return ConnectionMode.EccBase;
    }

    @Override
    public final boolean clearDeviceAddress() {
        TRDevice trDevice = getDevice();

        if (trDevice != null) {
            // Replace the device cookie with an all-0xFF one, keeping the serial number
            byte[] empty = new byte[32];
            ByteUtils2.fillBytes(empty, (byte) 0xFF, 0, 32);
            // The serial is parsed to a long before applyCookie runs and written back afterwards,
            // so the device keeps its serial number. Long.valueOf throws NumberFormatException if
            // the stored serial is null or not a decimal number.
            long serial = Long.valueOf(trDevice.serialNumber);


            CookieRecord cookie = new CookieRecord();
            cookie.parseData(empty);

            trDevice.applyCookie(cookie);
            trDevice.serialNumber = String.valueOf(serial);
        }

        // Returns false whether or not a device was present.
        return false;
    }

    @Override
    public final void stopSession(SessionStepCallback callback) {

        byte[] deviceNonce = ByteUtils2.newFilledBytes(16);
        byte[] defaultKey = PacketCrypto.getDefaultKey(deviceNonce);
        // The nonce is XORed with the default key derived from it, and that result is run through
        // aesEcbDecrypt with the holder's key to produce the message field.
        byte[] xorResult = ByteUtils2.xorBytes(deviceNonce, defaultKey);
        byte[] encryptedNonce = PacketCrypto.aesEcbDecrypt(xorResult, keyHolder.key);

        NextGenProtocol$AuthenticateDeviceInBaseModeCommand.Builder builder = 
            NextGenProtocol$AuthenticateDeviceInBaseModeCommand.newBuilder();

        builder.setEncryptedDeviceNonceByKboxMethodECB2(
            CredentialParser.toByteString(encryptedNonce));

        AbstractMessageLite commandData = builder.build();

        // The command type is also passed as the message type, and the response type sets the
        // reply code the buffer expects. The constructor writes the command code as the first
        // byte, before the protobuf bytes are appended.
        CommandBuffer buffer = new CommandBuffer(
            NextGenProtocol$TypeMsg.AuthenticateDeviceInBaseModeCommandTypeMsg,
            NextGenProtocol$TypeMsg.AuthenticateDeviceInBaseModeResponseTypeMsg,
            NextGenProtocol$TypeMsg.AuthenticateDeviceInBaseModeCommandTypeMsg.getNumber());

        buffer.writeBytes(commandData.toByteArray());

        try {
            sendLegacyCommand(buffer, new ModeResponseHandler(1, callback));
        } catch (Exception e) {
            // NOOP
        }
    }

    @Override
    public final byte[] getPinToken() {
        // A new 16-byte array is built on each call, so a caller that changes it does not affect
        // later calls.
        return ByteUtils2.newFilledBytes(16);
    }
}
