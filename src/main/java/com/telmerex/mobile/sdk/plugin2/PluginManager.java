package com.telmerex.mobile.sdk.plugin2;

import android.content.Context;

import com.telmerex.mobile.sdk.reader2.ReaderBridge;
import com.telmerex.mobile.sdk.core.FileNameException;
import com.telmerex.mobile.sdk.core.RfInterfaces;
import com.telmerex.mobile.sdk.core.SdkStatus2;
import com.telmerex.mobile.sdk.core.SecurityCategory;
import com.telmerex.mobile.sdk.core.ShtFilename;
import com.telmerex.mobile.sdk.device.AddressingMode2;
import com.telmerex.mobile.sdk.device.MessageMode;
import com.telmerex.mobile.sdk.device.RfInterfaceType;
import com.telmerex.mobile.sdk.exception.StatusException;
import com.telmerex.mobile.sdk.exception3.SdkException2;
import com.telmerex.mobile.sdk.file2.FileName;
import com.telmerex.mobile.sdk.file2.SdkFile;
import com.telmerex.mobile.sdk.interfaces.ReaderController;
import com.telmerex.mobile.sdk.model2.FileKeyProtection;
import com.telmerex.mobile.sdk.model2.PluginInterfaceSource;
import com.telmerex.mobile.sdk.model2.PluginSecurityCategory;
import com.telmerex.mobile.sdk.model2.Settings2;
import com.telmerex.mobile.sdk.registration.DescriptiveSdkException;
import com.telmerex.mobile.sdk.registration.ErrorCode2;
import com.telmerex.mobile.sdk.registration.SdkCore;
import com.telmerex.mobile.sdk.registration.SdkUtils;
import com.telmerex.mobile.sdk.session.TelmerexReaderFacade;

/**
 * The plugin manager used to connect, to control the plugin.
 */
public class PluginManager {
    // ------ Member Region start ------
    public SdkCore config;
    public TelmerexReaderFacade plugin;
    public Context context;
    // ------ Member Region end --------

    // ------ Public Method Region start ------
    /**
     * Method which starts the plugin controller.
     */
    public final void initPlugin() throws SdkException2 {
        // The bridge and facade are wired by field assignment before initComponents runs. Every
        // later method reaches them through this.plugin.
        ReaderBridge bridge = new ReaderBridge();
        bridge.config = config;
        TelmerexReaderFacade facade = new TelmerexReaderFacade();
        facade.context = context;
        facade.bridge = bridge;
        // This is assigned before initComponents, so if that call fails, this.plugin still refers
        // to a facade whose initialization did not finish.
        this.plugin = facade;
        try {
            facade.initComponents();
        } catch (Exception exception) {
            // Any exception type is caught here and reported as GENERAL_ERROR, with the original
            // exception attached as cause.
            SdkStatus2 sdkStatus = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Error while init plugin", exception);
            throw new SdkException2(sdkStatus);
        }
    }

    /**
     * Method which starts the interfaces.
     */
    public final void startCommunication() throws SdkException2 {
        try {
            // If this.plugin was never set, the NullPointerException thrown here is not caught and
            // escapes unwrapped.
            ReaderController engine = this.plugin.engine;
            // The peripheral is started before HCE. If startPeripheral throws, HCE is never
            // started; if startHce throws, the peripheral stays started because nothing here stops
            // it.
            engine.startPeripheral();
            engine.startHce();
        } catch (StatusException statusException) {
            SdkStatus2 sdkStatus = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Error while starting plugin communication", statusException);
            throw new SdkException2(sdkStatus);
        }
    }

    /**
     * Method which reads the plugin readiness and the state of each RF interface.
     *
     * @return the readiness and interface states.
     */
    public final RfInterfaces getStatus() throws SdkException2 {
        try {
            // Argument order is readiness first, then BLE peripheral, BLE central and HCE
            // activity.
            return new RfInterfaces(plugin.isReady(),
                    plugin.interfaceManager.interfaceStatus.isCommunicationActive(PluginInterfaceSource.BLE_PERIPHERAL),
                    plugin.interfaceManager.interfaceStatus.isCommunicationActive(PluginInterfaceSource.BLE_CENTRAL),
                    plugin.interfaceManager.interfaceStatus.isCommunicationActive(PluginInterfaceSource.HCE));
        } catch (StatusException statusException) {
            throw new SdkException2(statusException.getStatus());
        }
    }

    /**
     * Method used to register a card for synchronisation.
     *
     * @param file field "file" from type SdkFile with file informations.
     */
    public final void sendFile(SdkFile file) throws SdkException2 {
        try {
            // The filename is built before the lock is taken.
            FileName fileIdentifier = file.fileIdentifier;
            ShtFilename filename = new ShtFilename(fileIdentifier.projectId, fileIdentifier.getFileId());
            // A failure to acquire the lock is rethrown as SdkException2. The catch blocks below
            // do not handle that type, so no release runs for a lock that was never held.
            try {
                config.acquireLock();
            } catch (DescriptiveSdkException descriptiveSdkException) {
                throw new SdkException2(descriptiveSdkException.getStatus());
            }
            // The lock is held only around registerCard. It is released right after a successful
            // call, or in the StatusException handler below.
            this.plugin.registerCard(filename, file.syncPending, file.dirty, file.locked);
            config.releaseLock();
        } catch (FileNameException fileNameException) {
            SdkStatus2 sdkStatus = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Error while generate filename", fileNameException);
            throw new SdkException2(sdkStatus);
        } catch (StatusException statusException) {
            config.releaseLock();
            throw new SdkException2(statusException.getStatus());
        }
    }

    /**
     * Method used to select the settings for specific card adressation.
     *
     * @param filename field "filename" from type ShtFilename.
     */
    public final Settings2 getSession(ShtFilename filename) throws SdkException2 {
        try {
            return this.plugin.selectCard(filename);
        } catch (StatusException statusException) {
            throw new SdkException2(statusException.getStatus());
        }
    }

    /**
     * Method used to send any data to the card in the field.
     *
     * @param data          field "data" from type byte[] with all data as byte[].
     * @param messageMode   field "messageMode" from type MessageMode with the used mode.
     * @param interfaceType field "interfaceType" from type RfInterfaceType with the interface witch the data will transmitted.
     */
    public final void sendData(byte[] data, MessageMode messageMode, RfInterfaceType interfaceType) throws SdkException2 {
        try {
            FileKeyProtection mode;
            // Switching on a null enum throws NullPointerException, which this method does not
            // catch.
            switch (messageMode) {
                case EncryptedMode:
                    // Only EncryptedMode and PlainMode are accepted; any other mode is rejected as
                    // WRONG_PARAMETER before anything is sent.
                    mode = FileKeyProtection.ENCRYPTED_MACED_FILE_KEYS;
                    break;
                case PlainMode:
                    mode = FileKeyProtection.PLAIN;
                    break;
                default:
                    SdkStatus2 sdkStatus = SdkUtils.createError(ErrorCode2.WRONG_PARAMETER, "Unsupported message mode", null);
                    throw new SdkException2(sdkStatus);
            }
            PluginInterfaceSource source = null;
            switch (interfaceType) {
                case BLE_PERIPHERAL:
                    source = PluginInterfaceSource.BLE_PERIPHERAL;
                    break;
                case BLE_CENTRAL:
                    source = PluginInterfaceSource.BLE_CENTRAL;
                    break;
                case HCE:
                    source = PluginInterfaceSource.HCE;
                    break;
                // NONE is rejected with WRONG_PARAMETER before anything is transmitted.
                case NONE:
                    SdkStatus2 sdkStatus = SdkUtils.createError(ErrorCode2.WRONG_PARAMETER, "Unsupported interface for message.", null);
                    throw new SdkException2(sdkStatus);
                default:
                    break;
            }
            // Only a StatusException from the transmit is caught, and its status is passed through
            // unchanged.
            plugin.transmitData(data, mode, source);
        } catch (StatusException statusException) {
            throw new SdkException2(statusException.getStatus());
        }
    }

    /**
     * Method wich initialize the level of protection for data on the card.
     *
     * @param securityCategory field "securityCategory" from the type SecurityCategory with the requested level of protection.
     */
    public final void setProtectionLevel(SecurityCategory securityCategory) throws SdkException2 {
        try {
            PluginSecurityCategory category;
            // None and NoProtection are separate constants and map to separate plugin categories.
            switch (securityCategory) {
                case None:
                    category = PluginSecurityCategory.NONE;
                    break;
                case HwProtection:
                    category = PluginSecurityCategory.HW_PROTECTION;
                    break;
                case NoProtection:
                    category = PluginSecurityCategory.NO_PROTECTION;
                    break;
                case OsProtection:
                    category = PluginSecurityCategory.OS_PROTECTION;
                    break;
                case SwProtection:
                    category = PluginSecurityCategory.SW_PROTECTION;
                    break;
                default:
                    SdkStatus2 sdkStatus = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Error while init plugin communication", null);
                    throw new SdkException2(sdkStatus);
            }
            this.plugin.initFileManager(category);
        } catch (StatusException statusException) {
            // Here the plugin's own status is not passed through. It is replaced by GENERAL_ERROR,
            // with the StatusException kept as cause.
            SdkStatus2 sdkStatus = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Error while starting plugin communication", statusException);
            throw new SdkException2(sdkStatus);
        }
    }

    /**
     * Method wich starts a command using the given interface source.
     *
     * @param commandId      field "commandId" from type long with the used command id
     * @param addressingMode field "addressingMode" from type AddressingMode2 with the used addressing mode
     * @return true if successfully started.
     */
    public final boolean activate(long commandId, AddressingMode2 addressingMode, RfInterfaceType interfaceType) throws SdkException2 {
        PluginInterfaceSource source = null;
        // The interface is checked before the lock is taken, so NONE throws WRONG_PARAMETER
        // without touching the lock.
        switch (interfaceType) {
            case BLE_PERIPHERAL:
                source = PluginInterfaceSource.BLE_PERIPHERAL;
                break;
            case BLE_CENTRAL:
                source = PluginInterfaceSource.BLE_CENTRAL;
                break;
            case HCE:
                source = PluginInterfaceSource.HCE;
                break;
            case NONE:
                SdkStatus2 sdkStatus = SdkUtils.createError(ErrorCode2.WRONG_PARAMETER, "Unsupported interface to activate.", null);
                throw new SdkException2(sdkStatus);
        }
        com.telmerex.mobile.sdk.model2.AddressingMode2 mode = null;
        try {
            // The addressing mode is also checked before locking. ProjectId maps to ProjectIdMode
            // and MobileAppId to MobileAppIdMode; anything else is WRONG_PARAMETER.
            switch (addressingMode) {
                case ProjectId: {
                    mode = com.telmerex.mobile.sdk.model2.AddressingMode2.ProjectIdMode;
                    break;
                }
                case MobileAppId: {
                    mode = com.telmerex.mobile.sdk.model2.AddressingMode2.MobileAppIdMode;
                    break;
                }
                default: {
                    SdkStatus2 secondSdkStatus = SdkUtils.createError(ErrorCode2.WRONG_PARAMETER, "Unsupported addressing mode", null);
                    throw new SdkException2(secondSdkStatus);
                }
            }
            // A failure to acquire the lock escapes as SdkException2 and bypasses the
            // StatusException handler, so nothing is released.
            try {
                config.acquireLock();
            } catch (DescriptiveSdkException descriptiveSdkException) {
                throw new SdkException2(descriptiveSdkException.getStatus());
            }
            // When runCommand returns true, the lock stays held after this method returns. It is
            // released here only when the result is false.
            boolean isActive = this.plugin.runCommand(commandId, mode, source);
            if (!isActive) {
                config.releaseLock();
            }
            return isActive;
        } catch (StatusException statusException) {
            // This release covers a StatusException from runCommand, so a failed call does not
            // leave the lock held.
            config.releaseLock();
            throw new SdkException2(statusException.getStatus());
        }
    }

    /**
     * Method wich deactivates a command on the given interface source.
     *
     * @param commandId      field "commandId" from type long with the used command id
     * @param addressingMode field "addressingMode" from type AddressingMode2 with the used addressing mode
     * @return the result reported by the plugin; the lock is released when it is false.
     */
    public final boolean deactivate(long commandId, AddressingMode2 addressingMode, RfInterfaceType interfaceType) throws SdkException2 {
        PluginInterfaceSource source = null;
        switch (interfaceType) {
            case BLE_PERIPHERAL:
                source = PluginInterfaceSource.BLE_PERIPHERAL;
                break;
            case BLE_CENTRAL:
                source = PluginInterfaceSource.BLE_CENTRAL;
                break;
            case HCE:
                source = PluginInterfaceSource.HCE;
                break;
            case NONE:
                SdkStatus2 sdkStatus = SdkUtils.createError(ErrorCode2.WRONG_PARAMETER, "Unsupported interface to deactivate.", null);
                throw new SdkException2(sdkStatus);
        }
        com.telmerex.mobile.sdk.model2.AddressingMode2 mode = null;
        try {
            switch (addressingMode) {
                case ProjectId: {
                    mode = com.telmerex.mobile.sdk.model2.AddressingMode2.ProjectIdMode;
                    break;
                }
                case MobileAppId: {
                    mode = com.telmerex.mobile.sdk.model2.AddressingMode2.MobileAppIdMode;
                    break;
                }
                default: {
                    SdkStatus2 secondSdkStatus = SdkUtils.createError(ErrorCode2.WRONG_PARAMETER, "Unsupported addressing mode", null);
                    throw new SdkException2(secondSdkStatus);
                }
            }
            // Same locking rule as activate: parameters are validated first, and a lock failure
            // escapes without any release.
            try {
                config.acquireLock();
            } catch (DescriptiveSdkException descriptiveSdkException) {
                throw new SdkException2(descriptiveSdkException.getStatus());
            }
            // A true result leaves the lock held after return; false releases it here.
            boolean isActive = this.plugin.checkCommandStatus(commandId, mode, source);
            if (!isActive) {
                config.releaseLock();
            }
            return isActive;
        } catch (StatusException statusException) {
            config.releaseLock();
            throw new SdkException2(statusException.getStatus());
        }
    }
    // ------ Public Method Region end -------
}
