package com.telmerex.mobile.sdk.manager;

import android.content.Context;

import com.telmerex.mobile.sdk.core.RfInterfaces;
import com.telmerex.mobile.sdk.core.SdkStatus2;
import com.telmerex.mobile.sdk.device.FileDefaultMode;
import com.telmerex.mobile.sdk.device.MessageMode;
import com.telmerex.mobile.sdk.device.RfInterfaceType;
import com.telmerex.mobile.sdk.events.EventDispatcher;
import com.telmerex.mobile.sdk.files.RegistryException;
import com.telmerex.mobile.sdk.file2.FileDefinitionIdentifier;
import com.telmerex.mobile.sdk.file2.FileName;
import com.telmerex.mobile.sdk.file2.FileStatus;
import com.telmerex.mobile.sdk.file2.SdkFile;
import com.telmerex.mobile.sdk.interfaces2.InterfaceException;
import com.telmerex.mobile.sdk.model.NotificationChannel2;
import com.telmerex.mobile.sdk.registration.DescriptiveSdkException;
import com.telmerex.mobile.sdk.registration.ErrorCode2;
import com.telmerex.mobile.sdk.registration.SdkCore;
import com.telmerex.mobile.sdk.registration.SdkUtils;
import com.telmerex.mobile.sdk.status.NeonFileImpl;
import com.telmerex.mobile.sdk.status.StatusMapper;
import com.telmerex.mobile.sdk.api.TelmerexMobileSdkManager;
import com.telmerex.mobile.sdk.api.exception.SdkException;
import com.telmerex.mobile.sdk.api.types.LcConfirmationMethod;
import com.telmerex.mobile.sdk.api.types.LcMessageMode;
import com.telmerex.mobile.sdk.api.types.NeonFile;
import com.telmerex.mobile.sdk.api.types.NeonFileDefaultMode;
import com.telmerex.mobile.sdk.api.types.NeonFileState;
import com.telmerex.mobile.sdk.api.types.PushType;
import com.telmerex.mobile.sdk.api.types.RfInterface;
import com.telmerex.mobile.sdk.api.types.SdkError;
import com.miviza.sdk.kaba.Kaba;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedList;

public class TelmerexSdkManagerImpl implements TelmerexMobileSdkManager {

    /**
     * These limits are in bytes.
     */
    private static final int PUSH_TOKEN_MAX_LENGTH = 4096;
    private static final int LC_MESSAGE_TO_BACKEND_MAX_LENGTH = 32768;
    private static final int LC_MESSAGE_MAX_LENGTH = 200;

    private static final NeonFileDefaultMode DEFAULT_FILE_MODE = NeonFileDefaultMode.PROJECT_DEFAULT;
    private static final NeonFileState NEON_FILE_STATE = NeonFileState.DEPLOYED;
    private static final PushType PUSH_TYPE = PushType.MESSAGE;
    /**
     * These fixed settings drive the toInternal and validate helpers below, and callers cannot
     * override them.
     */
    private static final LcMessageMode LC_MESSAGE_MODE = LcMessageMode.ENCRYPTED_MACED_FILE_KEYS;

    // Singleton Instance
    public static Context appContext = null;
    public static TelmerexSdkManagerImpl instance = null;
    public static final Object lock = new Object();

    // Core component of the Telmerex Cardlink SDK.
    public final SdkCore sdkCore = new SdkCore();

    // Lock object for operations which are not allowed to run in parallel.
    public final Object operationLock = new Object();

    public TelmerexSdkManagerImpl(Context context) throws SdkException {
        // Assign the application context to the SdkCore.
        synchronized (sdkCore) {
            this.sdkCore.context = context;
        }

        // If initialization fails, no instance is returned and the failure surfaces as a
        // GENERAL_ERROR SdkException.
        try {
            // Initialize and start the SDK components.
            sdkCore.initializeComponents();
        } catch (DescriptiveSdkException e) {

            throw new SdkException(StatusMapper.fromException(SdkError.GENERAL_ERROR, e));
        }
    }

    // Public API

    @Override
    public final boolean isStarted() throws SdkException {
        // encapsulated error handling
        try {
            final boolean sdkInitialized;
            // The flag is read under the same monitor the constructor uses, so a thread sees the
            // value as last published by the core.
            synchronized (sdkCore) {
                sdkInitialized = sdkCore.initialized;
            }
            return sdkInitialized;
        } catch (Exception e) {
            throw new SdkException(StatusMapper.fromException(SdkError.GENERAL_ERROR, e));
        }
    }

    @Override
    public final void registerPushToken(String pushToken, LcConfirmationMethod confirmationMethod) {
        // encapsulated error handling
        try {

            // Check if the SDK is already started.
            checkStarted();

            // Map the LcConfirmationMethod parameter to a corresponding NotificationChannel.
            final NotificationChannel2 channel;
            switch (confirmationMethod) {
                case SMS:
                    channel = NotificationChannel2.SMS;
                    break;
                case EMAIL:
                    channel = NotificationChannel2.EMAIL;
                    break;
                // NONE and any value not listed here both map to NotificationChannel2.NONE.
                case NONE:
                default:
                    channel = NotificationChannel2.NONE;
                    break;
            }

            // Validate the push token and the push type, then begin the registration.
            validatePushToken();
            if (pushToken != null && pushToken.getBytes(Charset.forName("UTF-8")).length > PUSH_TOKEN_MAX_LENGTH) {
                final SdkStatus2 systemStatus = SdkUtils.createError(ErrorCode2.WRONG_PARAMETER, "Push token must not be greater than " + PUSH_TOKEN_MAX_LENGTH + " bytes", null);
                throw new DescriptiveSdkException(systemStatus, "Push token must not be greater than " + PUSH_TOKEN_MAX_LENGTH + " bytes");
            }
            try {
                validatePushType();
            }catch(DescriptiveSdkException e){
                SdkStatus2 status = e.getStatus();
                // The pending state is cleared so that a failed attempt does not leave a
                // registration marked as pending.
                sdkCore.registrationPending = false;
                sdkCore.pendingInstanceId = null;
                sdkCore.eventDispatcher.notifyRegistration(status);
                return;
            }
            sdkCore.beginRegistration(pushToken, channel);

            // Catch known SdkExceptions.
        } catch (DescriptiveSdkException e) {
            final SdkStatus2 status = e.getStatus();

            sdkCore.registrationPending = false;
            sdkCore.pendingInstanceId = null;
            sdkCore.eventDispatcher.notifyRegistration(status);
        }
    }

    @Override
    public final boolean isRegistered() throws SdkException {
        // encapsulated error handling
        try {

            // Check if the SDK is already started.
            checkStarted();

            // Return registration state from core.
            return sdkCore.registered;

            // Catch known SdkExceptions.
        } catch (DescriptiveSdkException e) {
            throw new SdkException(StatusMapper.fromException(SdkError.GENERAL_ERROR, e));

        }
    }

    @Override
    public final void setRfInterfaceActive(RfInterface rfInterface, boolean active) throws SdkException {
        // encapsulated error handling
        synchronized (operationLock) {
            try {
                // Check if the SDK is already started.
                checkStarted();

                // Check if the SDK is already registered.
                checkRegistered();

                // Map RF interface type to corresponding internal interface type.
                final RfInterfaceType rfMode = toInternalRfInterface(rfInterface);

                // Check if the RF interface is hardware enabled. If not, there is no need to continue.
                checkInterfaceHardwareEnabled(rfMode);

                // Activation does not require the interface to be inactive. Deactivation fails
                // with INTERFACE_NOT_ACTIVE if the interface is not currently active.
                if (active) {
                    // Activate the RF interface.
                    sdkCore.activateInterface(rfMode);
                } else {
                    // Check if the RF interface is activated. If not, there is no need to continue.
                    checkInterfaceActive(rfMode);

                    // Deactivate the RF interface.
                    sdkCore.deactivateInterface(rfMode);
                }
                // Catch known SdkExceptions.
            } catch (DescriptiveSdkException e) {
                throw new SdkException(StatusMapper.fromException(SdkError.SET_RF_INTERFACE_ACTIVE_FAILED, e));
            }
        }
    }

    @Override
    public final boolean isRfInterfaceActive(RfInterface rfInterface) throws SdkException {
        // Unlike setRfInterfaceActive, this only requires the SDK to be started, not registered.
        boolean interfaceActivated = false;
        // encapsulated error handling
        try {

            // Check if the SDK is already started.
            checkStarted();

            // Map RF interface type to corresponding internal interface type.
            final RfInterfaceType rfMode = toInternalRfInterface(rfInterface);

            // Check if the RF Interface is activated.
            try {
                interfaceActivated = sdkCore.interfaceManager.isInterfaceActivated(rfMode);
            } catch (InterfaceException e) {
                throw new DescriptiveSdkException(e.getStatus(), "Error while check if the interface is activated", e);
            }

            // Catch known SdkExceptions.
        } catch (DescriptiveSdkException e) {
            throw new SdkException(StatusMapper.fromException(SdkError.GENERAL_ERROR, e));
        }
        return interfaceActivated;
    }

    @Override
    public final boolean isBlePeripheralActive() throws SdkException {
        final RfInterface rfInterface = RfInterface.BLE_PERIPHERAL;
        // encapsulated error handling
        try {

            // Check if the SDK is already started.
            checkStarted();

            // Check if the RF interface is hardware enabled.
            checkInterfaceHardwareEnabled(toInternalRfInterface(rfInterface));

            // Look up the interface in the supported interfaces of the device.
            final RfInterfaces supportedInterfaces = sdkCore.getSupportedInterfaces();
            // rfInterface is fixed to BLE_PERIPHERAL, so the result is always
            // supportedInterfaces.blePeripheral.
            switch (rfInterface) {
                case BLE_PERIPHERAL:
                    return supportedInterfaces.blePeripheral;
                case BLE_CENTRAL:
                    return supportedInterfaces.bleCentral;
                case HCE:
                    return supportedInterfaces.hce;
                default:
                    return false;
            }

            // Catch known SdkExceptions.
        } catch (DescriptiveSdkException e) {
            throw new SdkException(StatusMapper.fromException(SdkError.GENERAL_ERROR, e));
        }
    }

    /**
     * File activation shares operationLock with setRfInterfaceActive. setFileDefault does not take
     * the lock.
     */
    @Override
    public final void setFileActive(NeonFile file) throws SdkException {
        // encapsulated error handling
        synchronized (operationLock) {
            try {

                // Check if the SDK is already started.
                checkStarted();

                // Resolve NeonFile by FileDefinition or existing File.
                final SdkFile sdkFile = resolveNeonFile(file);

                // Activate the Neon File.
                sdkCore.activateFile(sdkFile);

                // Catch known SdkExceptions.
            } catch (DescriptiveSdkException e) {
                throw new SdkException(StatusMapper.fromException(SdkError.SET_NEON_FILE_ACTIVE_FAILED, e));
            }
        }
    }

    @Override
    public final void setFileDefault(NeonFile file) throws SdkException {
        // encapsulated error handling
        try {
            // Check if the SDK is already started.
            checkStarted();

            // Map default file mode to corresponding internal file mode
            final FileDefaultMode defaultFileMode = toInternalFileDefaultMode();

            // Resolve NeonFile by FileDefinition or existing File.
            final SdkFile sdkFile = resolveNeonFile(file);

            // Set the Neon File to default.
            sdkCore.setFileDefaultMode(sdkFile, defaultFileMode);

            // Catch known SdkExceptions.
        } catch (DescriptiveSdkException e) {
            throw new SdkException(StatusMapper.fromException(SdkError.GENERAL_ERROR, e));
        }
    }

    @Override
    public final ArrayList<NeonFile> getNeonFiles() throws SdkException {
        // encapsulated error handling
        try {

            // Check if the SDK is already started.
            checkStarted();

            // Map the file state to the corresponding internal file status.
            final FileStatus fileStatus = toInternalFileState();

            return sdkCore.getFilesByType(fileStatus);

            // Catch known SdkExceptions.
        } catch (DescriptiveSdkException e) {
            throw new SdkException(StatusMapper.fromException(SdkError.GENERAL_ERROR, e));
        }
    }

    @Override
    public final void sendLcMessageToBackend(byte[] data) throws SdkException {
        // encapsulated error handling
        try {

            // Check if the SDK is already started.
            checkStarted();

            // Check if the SDK is already registered.
            checkRegistered();

            // Clone the data parameter to make sure that it is not modified by other threads.
            byte[] dataClone;

            // Validate the data parameter.
            if (data == null) {
                final SdkStatus2 systemStatus = SdkUtils.createError(ErrorCode2.WRONG_PARAMETER, "LC message must not be null", null);
                // This SdkException is not a DescriptiveSdkException, so it is not caught below
                // and reaches the caller as it is.
                throw new SdkException(StatusMapper.fromResult(SdkError.LC_MESSAGE_TO_BACKEND_FAILED, systemStatus));
            } else if (data.length > LC_MESSAGE_TO_BACKEND_MAX_LENGTH) {
                final SdkStatus2 systemStatus = SdkUtils.createError(ErrorCode2.WRONG_PARAMETER, "LC message must not be greater than " + LC_MESSAGE_TO_BACKEND_MAX_LENGTH + " bytes", null);
                throw new SdkException(StatusMapper.fromResult(SdkError.LC_MESSAGE_TO_BACKEND_FAILED, systemStatus));
            } else {
                // The parameter has been validated successfully, clone it to continue with by value.
                dataClone = data.clone();
            }

            // Store the LC message for subsequent backend sessions.
            sdkCore.storeLcMessage(dataClone);

            // Catch known SdkExceptions.
        } catch (DescriptiveSdkException e) {
            throw new SdkException(StatusMapper.fromException(SdkError.LC_MESSAGE_TO_BACKEND_FAILED, e));
        }
    }

    @Override
    public final void sendLcMessage(byte[] data, RfInterface rfInterface) throws SdkException {
        // encapsulated error handling
        try {

            // Check if the SDK is already started.
            checkStarted();

            // Check if the SDK is already registered.
            checkRegistered();

            // Map LC message mode to corresponding internal message mode.
            final MessageMode messageMode = toInternalLcMessageMode();

            // Clone the data parameter to make sure that it is not modified by other threads.
            byte[] dataClone;

            // Validate the message data parameter.
            if (data.length > LC_MESSAGE_MAX_LENGTH) {
                final SdkStatus2 systemStatus = SdkUtils.createError(ErrorCode2.WRONG_PARAMETER, "LC message can not be longer than " + LC_MESSAGE_MAX_LENGTH + " bytes", null);
                throw new SdkException(StatusMapper.fromResult(SdkError.LC_MESSAGE_SEND_FAILED, systemStatus));
            } else {
                // The parameter has been validated successfully, clone it to continue with by value.
                dataClone = data.clone();
            }

            // Map RF interface type to corresponding internal interface type.
            final RfInterfaceType rfMode = toInternalRfInterface(rfInterface);

            // Send the message to the LC.
            sdkCore.sendMessage(dataClone, messageMode, rfMode);

            // Catch known SdkExceptions.
        } catch (DescriptiveSdkException e) {
            throw new SdkException(StatusMapper.fromException(SdkError.LC_MESSAGE_SEND_FAILED, e));
        }
    }

    @Override
    public final void stop() {
        // encapsulated error handling
        try {

            // Check if the SDK is already started.
            checkStarted();

            // Check if the SDK is already registered.
            checkRegistered();

            // Try to start or restart the backend session.
            sdkCore.startBackendSession();

            // Catch known SdkExceptions.
        } catch (DescriptiveSdkException e) {

            // Errors are not thrown to the caller. They are passed to sdkCore.handleError.
            sdkCore.handleError(e.getStatus());
        }
    }

    @Override
    public final void addKaba(Kaba kaba) {
        final EventDispatcher eventDispatcher = sdkCore.eventDispatcher;
        final LinkedList<Kaba> messageListeners = eventDispatcher.messageListeners;
        // A listener already in the list (by equals) is not added again, and the dispatcher's
        // started flag is left as it is.
        if (messageListeners.contains(kaba)) {
            // Listener already registered.
            return;
        }

        // Drop the oldest entry when the list has grown too large.
        if (messageListeners.size() > 50) {
            messageListeners.remove();
        }
        messageListeners.add(kaba);

        // The flag is set only after the listener is in the list, and it stays set after the first
        // listener is added.
        eventDispatcher.started = true;
    }

    // Helper Methods

    /**
     * Check if the SDK has been started before.
     */
    public final void checkStarted() throws DescriptiveSdkException {
        final boolean sdkInitialized;
        synchronized (sdkCore) {
            sdkInitialized = sdkCore.initialized;
        }
        // Every public operation except addKaba calls this check first, so calls made before
        // initialization fail with NOT_STARTED.
        if (sdkInitialized == false) {
            final SdkStatus2 status = SdkUtils.createError(ErrorCode2.NOT_STARTED, "SDK is not started. Call start(...) at least once.", null);
            throw new DescriptiveSdkException(status, "SDK is not started. Call start(...) at least once.");
        }
    }

    public final void checkRegistered() throws DescriptiveSdkException {
        // The status is built on every call, but it is used only when the SDK is not registered.
        SdkStatus2 status = SdkUtils.createError(ErrorCode2.SDK_NOT_REGISTERED, "SDK is not registered", null);

        if(!sdkCore.registered){
            throw new DescriptiveSdkException(status,"SDK is not registered");
        }
    }

    /**
     * Check if a specific RF interface is hardware enabled, i.e. if the hardware device supports this interface..
     *
     * @param rfInterface The RF interface to be checked.
     */
    public final void checkInterfaceHardwareEnabled(final RfInterfaceType rfInterface) throws DescriptiveSdkException {
        sdkCore.getSupportedInterfaces();
        final SdkStatus2 status = SdkUtils.createError(ErrorCode2.INTERFACE_NOT_HW_ENABLED, "RF Interface not hardware enabled", null);
        final boolean hardwareEnabled;
        try {
            hardwareEnabled = sdkCore.interfaceManager.isInterfaceHwEnabled(rfInterface);
        } catch (InterfaceException e) {
            throw new DescriptiveSdkException(e.getStatus(), "Error while check if the interface is enabled", e);
        }
        if (hardwareEnabled == false) {
            // Supported but disabled hardware is reported as INTERFACE_NOT_HW_ENABLED.
            throw new DescriptiveSdkException(status, "Rf Interface " + rfInterface + "not active");
        }
    }

    /**
     * Check if the RF interface is activated. If not, there is no need to continue.
     *
     * @param rfInterface The RF interface to be checked.
     */
    public final void checkInterfaceActive(final RfInterfaceType rfInterface) throws DescriptiveSdkException {
        final SdkStatus2 status = SdkUtils.createError(ErrorCode2.INTERFACE_NOT_ACTIVE, "RF Interface not active", null);
        final boolean isActive;
        try {
            isActive = sdkCore.interfaceManager.isInterfaceActivated(rfInterface);
        } catch (InterfaceException e) {
            throw new DescriptiveSdkException(e.getStatus(), "Error while check if the interface is activated", e);
        }
        if (isActive == false) {
            throw new DescriptiveSdkException(status, "Rf Interface " + rfInterface + "not active");
        }
    }

    /**
     * Maps an external RF type to the corresponding internal value.
     *
     * @param rfInterface The external interface type to be mapped
     * @return An internal RF interface type corresponding to the parameter
     */
    public static RfInterfaceType toInternalRfInterface(final RfInterface rfInterface) throws DescriptiveSdkException {
        // Only HCE, BLE_CENTRAL and BLE_PERIPHERAL are mapped. Any other value fails with
        // WRONG_PARAMETER.
        switch (rfInterface) {
            case HCE:
                return RfInterfaceType.HCE;
            case BLE_CENTRAL:
                return RfInterfaceType.BLE_CENTRAL;
            case BLE_PERIPHERAL:
                return RfInterfaceType.BLE_PERIPHERAL;
            default:
                final SdkStatus2 status = SdkUtils.createError(ErrorCode2.WRONG_PARAMETER, "RF interface not supported", null);
                throw new DescriptiveSdkException(status, "RF interface not supported");
        }
    }

    /**
     * NEON_FILE_STATE is fixed to DEPLOYED, so this always returns FileStatus.deployed and
     * getNeonFiles lists only deployed files.
     */
    public static FileStatus toInternalFileState() {
        final FileStatus state;

        switch (NEON_FILE_STATE) {
            case AVAILABLE:
                state = FileStatus.available;
                break;
            case DEPLOYED_PENDING:
                state = FileStatus.deploy_in_progress;
                break;
            case DEPLOYED:
                state = FileStatus.deployed;
                break;
            case REMOVED_PENDING:
                state = FileStatus.remove_in_progress;
                break;
            case REMOVED:
                state = FileStatus.removed;
                break;
            case REQUESTED_ADD:
                state = FileStatus.request_add;
                break;
            case REQUESTED_REMOVE:
                state = FileStatus.request_remove;
                break;
            case REJECTED:
                state = FileStatus.rejected;
                break;
            // Any state not listed here maps to unknown instead of failing.
            default:
                state = FileStatus.unknown;
                break;
        }
        return state;
    }

    /**
     * DEFAULT_FILE_MODE is fixed to PROJECT_DEFAULT, so the error branch is reached only if that
     * constant changes.
     */
    public static FileDefaultMode toInternalFileDefaultMode() throws DescriptiveSdkException {
        final FileDefaultMode defaultFileMode;
        switch (DEFAULT_FILE_MODE) {
            case GLOBAL_DEFAULT:
                defaultFileMode = FileDefaultMode.GLOBAL_DEFAULT;
                break;
            case PROJECT_DEFAULT:
                defaultFileMode = FileDefaultMode.PROJECT_DEFAULT;
                break;
            default:
                final SdkStatus2 systemStatus = SdkUtils.createError(ErrorCode2.WRONG_PARAMETER, "Unknown File Default mode", null);
                throw new DescriptiveSdkException(systemStatus, "Unknown File Default mode");
        }
        return defaultFileMode;
    }

    /**
     * This throws SdkException rather than DescriptiveSdkException, so an unsupported mode leaves
     * sendLcMessage already mapped to LC_MESSAGE_SEND_FAILED and skips its catch block.
     */
    public static MessageMode toInternalLcMessageMode() throws SdkException {
        final MessageMode messageMode;
        switch (LC_MESSAGE_MODE) {
            case PLAIN:
                messageMode = MessageMode.PLAIN;
                break;
            case ENCRYPTED_MACED_FILE_KEYS:
                messageMode = MessageMode.ENCRYPTED_MACED_FILE_KEYS;
                break;
            default:
                final SdkStatus2 systemStatus = SdkUtils.createError(ErrorCode2.WRONG_PARAMETER, "LC message mode is not supported", null);
                throw new SdkException(StatusMapper.fromResult(SdkError.LC_MESSAGE_SEND_FAILED, systemStatus));
        }
        return messageMode;
    }

    /**
     * PUSH_TYPE is fixed to MESSAGE, so this passes unless that constant changes.
     */
    public static void validatePushType() throws DescriptiveSdkException {
        switch (PUSH_TYPE) {
            case MESSAGE:
                break;
            default:
                final SdkStatus2 systemStatus = SdkUtils.createError(ErrorCode2.WRONG_PARAMETER, "Unknown Push Type", null);
                throw new DescriptiveSdkException(systemStatus, "Unknown Push Type");
        }
    }

    public static void validatePushToken() throws DescriptiveSdkException {
        try {
            if ("".getBytes("UTF-8").length > PUSH_TOKEN_MAX_LENGTH) {
                final SdkStatus2 systemStatus = SdkUtils.createError(ErrorCode2.WRONG_PARAMETER, "Push token must not be greater than " + PUSH_TOKEN_MAX_LENGTH + " bytes", null);
                throw new DescriptiveSdkException(systemStatus, "Push token must not be greater than " + PUSH_TOKEN_MAX_LENGTH + " bytes");
            }
        } catch (DescriptiveSdkException e) {
            throw e;
        } catch (Exception e) {
            final SdkStatus2 systemStatus = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Error", null);
            throw new DescriptiveSdkException(systemStatus, "Error");
        }
    }

    /**
     * Get the Neon File from the File Registry, by its file id or else by its file definition id.
     * @param neonFile The input neonFile that represents the client file object
     * @return The resolved SdkFile corresponding to the input NeonFile
     */
    public final SdkFile resolveNeonFile(NeonFile neonFile) throws SdkException {
        // Any failure is wrapped in a GENERAL_ERROR SdkException. This includes a NeonFile that is
        // not a NeonFileImpl (ClassCastException), a registry error, and the FILE_INVALID case
        // below. Callers that catch only DescriptiveSdkException therefore pass it on without
        // their own SdkError.
        try {
            final NeonFileImpl neonfile = (NeonFileImpl) neonFile;
            // A file id takes precedence. The file definition id is looked up only when fileId is
            // null.
            if (neonfile.fileId != null) {
                final FileName fileName = new FileName(((NeonFileImpl) neonFile).projectId, neonfile.getFileId());
                try {
                    return sdkCore.fileRegistry.getFile(fileName);
                } catch (RegistryException e) {
                    throw new DescriptiveSdkException(e.getStatus(), "Error while getting file " + fileName, e);
                }
            }
            final String fileDefinitionId = neonfile.fileDefinitionId;
            // A file with neither a file id nor a file definition id cannot be resolved and is
            // reported as FILE_INVALID.
            if (fileDefinitionId == null) {
                final SdkStatus2 systemStatus = SdkUtils.createError(ErrorCode2.FILE_INVALID, "File not valid", null);
                throw new SdkException(StatusMapper.fromResult(SdkError.GENERAL_ERROR, systemStatus));
            }
            final FileDefinitionIdentifier definitionIdentifier = new FileDefinitionIdentifier(((NeonFileImpl) neonFile).projectId,
                    fileDefinitionId == null ? "" : fileDefinitionId);
            try {
                return sdkCore.fileRegistry.getFileByDefinition(definitionIdentifier);
            } catch (RegistryException e) {
                throw new DescriptiveSdkException(e.getStatus(), "Error getting file with file definition id " + definitionIdentifier, e);
            }
        } catch (Exception e) {
            throw new SdkException(StatusMapper.fromException(SdkError.GENERAL_ERROR, e));
        }
    }
}
