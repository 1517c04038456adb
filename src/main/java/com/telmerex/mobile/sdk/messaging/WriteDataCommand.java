package com.telmerex.mobile.sdk.messaging;

import com.telmerex.mobile.sdk.callback2.Marker;
import com.telmerex.mobile.sdk.control.ConnectionContext;
import com.telmerex.mobile.sdk.control.InterfaceManager;
import com.telmerex.mobile.sdk.core.ShtFilename;
import com.telmerex.mobile.sdk.interfaces.ApduException;
import com.telmerex.mobile.sdk.interfaces.SessionStatus;
import com.telmerex.mobile.sdk.model2.Settings;
import com.telmerex.mobile.sdk.reader2.ReaderBridge;
import com.telmerex.mobile.sdk.storage.StorageAccessException;
import com.telmerex.mobile.sdk.storage.StorageFile;
import com.telmerex.mobile.sdk.storage.StorageManager;
import com.telmerex.mobile.sdk.M.ByteUtil;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/**
 * Handles the encrypted WRITE DATA command. It checks the length, session state and MAC, decrypts
 * the data and writes it to the current file, then returns a MAC'd answer. Any failure is turned
 * into an unMAC'd error frame carried by the thrown ApduException.
 */
public class WriteDataCommand extends CommandValidator {

    /**
     * A file is writable only if its Settings entry exists and has writing set. When the id does
     * not match, the expected id is used instead; if there is none, this throws with code 1.
     */
    private static boolean isWriteEnabled(final StorageFile file,
                                          final InterfaceManager interfaceManager)
            throws ApduException {
        final ShtFilename filename;
        if (!file.idMatches && (file.expectedFileId != null)) {
            filename = file.expectedFileId;
        } else if (!file.idMatches) {
            throw new ApduException((byte) 1);
        } else {
            filename = file.fileId;
        }
        final Settings settings = interfaceManager.files.get(filename);
        return (settings != null) && settings.writing;
    }

    /**
     * Process a WRITE DATA command and return the APDU response as a byte array.
     *
     * @param apdu_command      The APDU command,
     * @param storage           The StorageManager.
     * @param interface_manager The InterfaceManager.
     * @return The APDU response as a byte array.
     * @throws ApduException If ApduException occurs,
     */
    public final byte[] processWriteData(final byte[] apdu_command,
                                         final StorageManager storage,
                                         final InterfaceManager interface_manager,
                                         final Marker invoke_callback,
                                         final ConnectionContext conn)
            throws ApduException {

        // Byte 0 counts the bytes that follow it, so the array must be length + 1 bytes long.
        final int length = apdu_command[0] & 0xFF;
        final ByteArrayOutputStream stream = new ByteArrayOutputStream(10);
        boolean locked = false;

        try {
            // protocol requires that length is within range 30..238
            CommandValidator.checkCounterRange(30, 238, length, apdu_command.length);

            // check state
            final SessionStatus.State st = conn.getState();
            // Only the two file-authenticated states may write. The error code depends on
            // conn.isSent().
            if (st != SessionStatus.State.eLC_State_file_rw_authenticated
                    && st != SessionStatus.State.eLC_State_file_wo_authenticated) {
                if (conn.isSent()) {
                    throw new ApduException((byte) -128);
                } else {
                    throw new ApduException((byte) 4);
                }
            }

            // Bytes 2..5 hold the offset and byte 6 holds the data length. Byte 1 is not read
            // here.
            final int offset = ByteUtil.toInt(Arrays.copyOfRange(apdu_command, 2, 6));
            final int write_len = apdu_command[6] & 0xFF;

            // length must be within range 16..224
            if (write_len > 224 || write_len < 16) {
                throw new ApduException((byte) 3);
            }

            // Example: write_len 16 gives length 30 and a 31-byte array; write_len 224 gives
            // length 238. This matches the 30..238 range checked above.
            if (write_len != (length - 14)) {
                // 7 header bytes and 8 mac bytes surround the data,
                // for length to match write_len needs to be the rest
                throw new ApduException((byte) 3);
            }

            final byte[] cipherText = new byte[write_len];

            // 7 is offset for encrypted block
            System.arraycopy(apdu_command, 7, cipherText, 0, write_len);
            // Decryption has to come before the MAC check. decrypt moves chainingValue to the last
            // cipher block, and computeMac chains from that value, so swapping the two changes the
            // expected MAC.
            final byte[] plain = conn.getSessionState().decrypt(cipherText);

            // verify message
            if (!CommandValidator.verifyMac(conn.getSessionState(), apdu_command)) {
                throw new ApduException((byte) 1);
            }

            // The activity time is refreshed only after the MAC has been accepted.
            conn.updateActivityTime();

            final ShtFilename fn = conn.peekCommand();
            if (fn == null) {
                throw new ApduException((byte) 1);
            }

            final StorageFile file;
            try {
                file = storage.openFile(fn, false);
            } catch (final StorageAccessException e) {
                throw new ApduException((byte) 1);
            }

            // look up file in manager, return failure if not available
            if (!isWriteEnabled(file, interface_manager)) {
                throw new ApduException((byte) 1);
            }

            // Offset and length must both be multiples of 16, and offset + write_len must not pass
            // the file's physical size.
            CommandValidator.checkFileBounds(write_len, offset, file.physicalSize);

            // The lock is taken only after all checks pass. It is released on the success path and
            // in the catch block once tried, as a timed-out attempt leaves writePending set.
            locked = true;
            if (!interface_manager.acquireLock()) {
                throw new ApduException((byte) 1);
            }

            // The decrypted block is written, not the ciphertext.
            storage.writeBlock(file, offset, plain);

            // The block is already stored when this runs. Any exception here, including a failed
            // cast, still ends in the error reply with code 1.
            if (invoke_callback != null) {
                ((ReaderBridge) invoke_callback).forwardFrame(file.fileId, file.expectedFileId, file.idMatches, conn.interfaceType, offset, write_len);
            }

            // write answer message
            stream.write(0x0A);
            // The answer is 0x0A, the command byte 0x08 and status 0x00. An 8-byte MAC over these
            // three bytes follows, for 11 bytes in total.
            stream.write(0x08);
            stream.write(0x00);

            // This MAC moves the chaining value on again, so the peer must check it before sending
            // its next message.
            final byte[] macBytes = CommandValidator.computeStreamMac(conn.getSessionState(), stream);
            stream.write(macBytes);
            interface_manager.releaseLock();
            return stream.toByteArray();
        } catch (final Exception ex) {
            // Exceptions that are not ApduException are reported as code 1.
            byte code = 1;
            // to determine which exception occured
            if (ex instanceof ApduException) {
                final ApduException exception = (ApduException) ex;
                code = exception.getCode();
            }
            if (locked) {
                interface_manager.releaseLock();
            }
            // write answer message
            stream.write(0x02);
            // The error frame is 0x02, 0x08, code and carries no MAC. The caller receives it
            // inside the exception.
            stream.write(0x08);
            stream.write(code);
            throw new ApduException((byte) 8, code, stream.toByteArray());
        }
    }
}
