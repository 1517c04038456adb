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
import java.io.ByteArrayOutputStream;

/**
 * Handles the short WRITE DATA command. The data arrives in plain form under a MAC, with a 2-byte
 * offset and a 5-byte header.
 */
public class WriteDataShortCommand extends CommandValidator {

    /**
     * Same rule as the encrypted command: a Settings entry must exist and have writing set.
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
     * Process the Short WRITE DATA command and return the APDU response as a byte array.
     *
     * @param apdu_command      The APDU command,
     * @param storage           The StorageManager.
     * @param interface_manager The InterfaceManager.
     * @return The APDU response as a byte array.
     * @throws ApduException If ApduException occurs,
     */
    public final byte[] processWriteDataShort(final byte[] apdu_command,
                                              final StorageManager storage,
                                              final InterfaceManager interface_manager,
                                              final Marker invoke_callback,
                                              final ConnectionContext conn)
            throws ApduException {

        final ByteArrayOutputStream stream = new ByteArrayOutputStream(10);
        // Byte 0 counts the bytes after it, so the array is length + 1 bytes long.
        final int length = apdu_command[0] & 0xFF;
        boolean locked = false;

        try {
            // protocol requires that length is within range 28..236
            CommandValidator.checkCounterRange(28, 236, length, apdu_command.length);

            // check state
            final SessionStatus.State st = conn.getState();
            // Only the file-authenticated states may write. Here a sent connection reports code
            // -126.
            if (st != SessionStatus.State.eLC_State_file_rw_authenticated
                    && st != SessionStatus.State.eLC_State_file_wo_authenticated) {
                if (conn.isSent()) {
                    throw new ApduException((byte) -126);
                } else {
                    throw new ApduException((byte) 4);
                }
            }

            // verify message
            if (!CommandValidator.verifyMac(conn.getSessionState(), apdu_command)) {
                // Nothing is decrypted, so the MAC check is the only step that moves the chaining
                // value before the answer.
                throw new ApduException((byte) -128);
            }
            // The activity time is refreshed only after the MAC has been accepted.
            conn.updateActivityTime();

            final ShtFilename fn = conn.peekCommand();
            if (fn == null) {
                throw new ApduException((byte) -127);
            }

            final StorageFile file;
            try {
                file = storage.openFile(fn, false);
            } catch (final StorageAccessException e) {
                throw new ApduException((byte) -127);
            }

            // check if key is available
            if (!isWriteEnabled(file, interface_manager)) {
                throw new ApduException((byte) -127);
            }

            // The offset is big-endian in bytes 2..3, so it can reach at most 65535.
            final int offset = ((apdu_command[2] & 0xFF) << 8) | (apdu_command[3] & 0xFF);
            final int write_len = apdu_command[4] & 0xFF;

            // Bounds are checked before the length match. checkFileBounds also enforces 16..224
            // and 16-byte alignment.
            CommandValidator.checkFileBounds(write_len, offset, file.physicalSize);

            // Example: write_len 16 gives length 28 and write_len 224 gives length 236. This
            // matches the 28..236 range.
            if (write_len != (length - 12)) {
                // 5 header bytes and 8 mac bytes surround the data,
                // length must match rest of message
                throw new ApduException((byte) 3);
            }

            // 5 is offset for writing block
            final byte[] plain = new byte[write_len];
            System.arraycopy(apdu_command, 5, plain, 0, write_len);

            // The lock is taken only once all checks have passed. It is released on the success
            // path and in the catch block once tried, as a timed-out attempt leaves writePending set.
            locked = true;
            if (!interface_manager.acquireLock()) {
                throw new ApduException((byte) 1);
            }

            storage.writeBlock(file, offset, plain);

            // The block is already written when this runs. A failure here still produces the error
            // reply.
            if (invoke_callback != null) {
                ((ReaderBridge) invoke_callback).forwardFrame(file.fileId, file.expectedFileId, file.idMatches, conn.interfaceType, offset, write_len);
            }

            // write answer message
            stream.write(0x0A);
            // The answer is 0x0A, command byte 0x04 and status 0x00, followed by an 8-byte MAC
            // over those three bytes.
            stream.write(0x04);
            stream.write(0x00);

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
            // The error frame is 0x02, 0x04, code and carries no MAC. It is handed to the caller
            // inside the exception.
            stream.write(0x04);
            stream.write(code);
            throw new ApduException((byte) 4, code, stream.toByteArray());
        }
    }
}
