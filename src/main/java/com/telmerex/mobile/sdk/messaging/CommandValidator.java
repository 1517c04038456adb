/*
 * Static checks shared by the command handlers: resolving which file a request means, opening it
 * and checking its read flag and radio interface bits, validating sequence counters and block
 * bounds, and computing or verifying the 8-byte MACs of an AuthSession. Each MAC call goes through
 * AuthSession.computeMac, which replaces the session's chaining value with the full CMAC, so MACs
 * must be computed in the same order as the peer does. Failures surface as ApduException: a thrown
 * ApduException is rethrown with only its code, and any other exception becomes code 1.
 */
package com.telmerex.mobile.sdk.messaging;

import com.telmerex.mobile.sdk.control.ConnectionContext;
import com.telmerex.mobile.sdk.control.InterfaceManager;
import com.telmerex.mobile.sdk.core.ShtFilename;
import com.telmerex.mobile.sdk.interfaces.ApduException;
import com.telmerex.mobile.sdk.model2.PluginInterfaceSource;
import com.telmerex.mobile.sdk.model2.Settings;
import com.telmerex.mobile.sdk.storage.StorageAccessException;
import com.telmerex.mobile.sdk.storage.StorageFile;
import com.telmerex.mobile.sdk.storage.StorageManager;
import java.io.ByteArrayOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Holds only static helpers; subclasses such as the write commands inherit them.
 */
abstract class CommandValidator {

    // find correct filename to operate on for default file
    public static ShtFilename findKeyEntry(final ShtFilename file,
                                           final InterfaceManager interface_manager)
            throws ApduException {

        final HashMap<ShtFilename, Settings> files = interface_manager.files;
        try {
            // respect autorun and default keys only
            final byte[] id = file.toBytes();

            // Reads the first 16 bytes of the name; a shorter array throws, which the catch below
            // turns into code 1.
            boolean id_valid = false;
            for (int i = 0; i < 16; i++) {
                if (id[i] != 0) {
                    id_valid = true;
                    break;
                }
            }

            // An all-zero name picks the first entry with writing set, in HashMap iteration order,
            // so with several writable entries the choice does not follow insertion order.
            if (!id_valid) {
                // default FN, find entry which is a write entry
                Settings retval = null;
                for (final Settings candidate : files.values()) {
                    if (candidate.writing) {
                        retval = candidate;
                        break;
                    }
                }
                if (retval == null) {
                    throw new ApduException((byte) -128);
                }

                return retval.filename;

            } else {
                // The flag is reused for the file id part alone.
                id_valid = false;
                // check if we have autorun
                final byte[] fileIdBytes = file.getFileIdBytes();
                for (final byte b : fileIdBytes) {
                    if (b != 0) {
                        id_valid = true;
                        break;
                    }
                }

                // A non-zero name with an all-zero file id means autorun: the first autorun entry
                // with the same project id is chosen, again in map order.
                if (!id_valid) {
                    // autorun
                    // find first settings with autorun matching project id
                    final long project = file.projectId;
                    Settings retval = null;
                    for (final Settings candidate : files.values()) {
                        if (candidate.autoRun && candidate.filename.projectId == project) {
                            retval = candidate;
                            break;
                        }
                    }
                    if (retval == null) {
                        throw new ApduException((byte) -128);
                    }

                    return retval.filename;
                }
            }
        } catch (final Exception ex) {
            // to keep ApduExceptions as such
            if (ex instanceof ApduException) {
                final ApduException exception = (ApduException) ex;
                throw new ApduException(exception.getCode());
            } else {
                throw new ApduException((byte) 1);
            }
        }

        // Reached only when both the name and its file id are non-zero, so no substitute name is
        // returned.
        return null;
    }

    public static StorageFile checkPermission(final ConnectionContext conn,
                                              final ShtFilename shtFile,
                                              final InterfaceManager interfaceManager,
                                              final StorageManager storage)
            throws ApduException {

        try {
            // get file and check permissions
            final StorageFile file;
            try {
                file = storage.openFile(shtFile, false);
            } catch (final StorageAccessException e) {
                throw new ApduException((byte) -128);
            }

            // check if key is available
            if (!CommandValidator.isKeyEnabled(file, interfaceManager)) {
                throw new ApduException((byte) -128);
            }
            boolean ble_enabled = false;
            boolean hce_enabled = false;
            // Bit 0x01 allows both BLE roles and bit 0x02 allows HCE; for example 0x02 lets only
            // an HCE connection through, and 0x03 allows all three.
            final int interfaces = file.rfInterfaces;
            if ((interfaces & 0x01) == 0x01) {
                ble_enabled = true;
            }
            if ((interfaces & 0x02) == 0x02) {
                hce_enabled = true;
            }

            if (conn.interfaceType == PluginInterfaceSource.BLE_PERIPHERAL) {
                if (!ble_enabled) {
                    throw new ApduException((byte) -128);
                }
            } else if (conn.interfaceType == PluginInterfaceSource.BLE_CENTRAL) {
                if (!ble_enabled) {
                    throw new ApduException((byte) -128);
                }
            } else if (conn.interfaceType == PluginInterfaceSource.HCE) {
                if (!hce_enabled) {
                    throw new ApduException((byte) -128);
                }
            } else {
                // Any other interface type fails with code 1 whatever the bits are.
                throw new ApduException((byte) 1);
            }
            return file;
        } catch (final Exception ex) {
            // to keep ApduExceptions as such
            if (ex instanceof ApduException) {
                final ApduException exception = (ApduException) ex;
                throw new ApduException(exception.getCode());
            } else {
                throw new ApduException((byte) 1);
            }
        }
    }

    /**
     * The counter must equal the expected reference and be one less than the array length; for
     * example seqRef 20 and seqCounter 20 pass only for a 21-byte array.
     */
    public static void checkCounter(final int seqRef,
                                    final int seqCounter,
                                    final int length)
            throws ApduException {

        // protocol inconsitency error
        if (seqCounter != seqRef) {
            throw new ApduException((byte) 2);
        }
        // max_count is max_count = seq_counter_from_message + 1
        if ((seqCounter + 1) != length) {
            throw new ApduException((byte) 2);
        }
    }

    /**
     * Same length rule as checkCounter, but the counter may be anywhere in start..end inclusive;
     * with 30..238, a counter of 40 needs a 41-byte array.
     */
    public static void checkCounterRange(final int start, final int end,
                                         final int seqCounter,
                                         final int length)
            throws ApduException {

        // protocol inconsitency error
        if ((seqCounter < start) || (seqCounter > end)) {
            throw new ApduException((byte) 2);
        }
        // max_count is max_count = seq_counter_from_message + 1
        if ((seqCounter + 1) != length) {
            throw new ApduException((byte) 2);
        }
    }

    /**
     * Both offset and length must be multiples of 16, the length 16..224, and the block must end
     * within max; for example offset 32 with length 48 fails when max is 64, since 80 > 64.
     */
    public static void checkFileBounds(final int dataLength,
                                       final int offset,
                                       final long max)
            throws ApduException {

        if ((dataLength < 16) || (dataLength > 224)) {
            throw new ApduException((byte) 3);
        }

        if ((offset % 16) != 0) {
            throw new ApduException((byte) 3);
        }

        if ((dataLength % 16) != 0) {
            throw new ApduException((byte) 3);
        }

        // check file bounds
        if ((offset + dataLength) > max) {
            throw new ApduException((byte) 3);
        }
    }

    /**
     * The last 8 bytes of the command are its MAC and everything before them is the MAC input; a
     * 41-byte command has its MAC over bytes 0..32 compared with bytes 33..40.
     */
    public static boolean verifyMac(final AuthSession session, byte[] apduCommand)
            throws ApduException {

        // verify message mac
        final ByteBuffer buffer = ByteBuffer.wrap(apduCommand);
        final byte[] messageMac = new byte[8];

        final int mac_length = apduCommand.length - messageMac.length;

        // Arrays of 8 bytes or fewer return false before the session is touched, so the chaining
        // value is not advanced.
        if (mac_length < 1) {
            return false;
        }

        // The null check comes after the length check, so a too-short command yields false even
        // with no session.
        if (session == null) {
            throw new ApduException((byte) 1);
        }

        // The chaining value advances here even if the comparison below fails.
        final byte[] computedMac = session.computeMac(mac_length, apduCommand);

        ((Buffer) buffer).position(mac_length);
        buffer.get(messageMac, 0, messageMac.length);

        return Arrays.equals(computedMac, messageMac);
    }

    public static boolean isKeyEnabled(final StorageFile file,
                                       final InterfaceManager interfaceManager)
            throws ApduException {

        // look up file in manager, return failure if not available
        try {
            final ShtFilename filename;

            // A file whose id did not match is checked under its expected id; with no expected id
            // this fails with code 1.
            if (!file.idMatches && (file.expectedFileId != null)) {
                filename = file.expectedFileId;
            } else if (!file.idMatches) {
                throw new ApduException((byte) 1);
            } else {
                filename = file.fileId;
            }

            Settings settings = null;
            final HashMap<ShtFilename, Settings> files = interfaceManager.files;
            if (files.containsKey(filename)) {
                settings = files.get(filename);
            }
            // A missing entry, or one without the reading flag, counts as not enabled.
            return (settings != null) && settings.reading;
        } catch (final Exception ex) {
            // to keep ApduExceptions as such
            if (ex instanceof ApduException) {
                final ApduException exception = (ApduException) ex;
                throw new ApduException(exception.getCode());
            } else {
                throw new ApduException((byte) 1);
            }
        }
    }

    public static byte[] computeStreamMac(final AuthSession session, final ByteArrayOutputStream stream)
            throws ApduException {

        if (session == null) {
            throw new ApduException((byte) 1);
        }

        // The MAC covers every byte written so far and advances the session chain, so callers
        // append it only after the full answer header.
        final byte[] messageBytes = stream.toByteArray();

        return session.computeMac(
                stream.size(), messageBytes);
    }

    public CommandValidator() {
    }
}
