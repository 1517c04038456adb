/*
 * Maps interface requests for the two BLE roles and NFC-HCE onto the shared ReaderController,
 * which holds the BLE session, the HCE manager and their init flags. Activation and status checks
 * first call initBle or initHce and test the matching flag before touching the session or manager.
 * BLE failures surface as InterfaceException with a result code, while most HCE failures collapse
 * into a false return. HCE work is serialized by locking the HceManager instance, and deactivate
 * tears down BLE before HCE and swallows errors from both.
 */
package com.telmerex.mobile.sdk.interfaces;

import com.telmerex.mobile.sdk.ble.BleLibSession;
import com.telmerex.mobile.sdk.callback2.Marker;
import com.telmerex.mobile.sdk.control.InterfaceException;
import com.telmerex.mobile.sdk.hce.HceController;
import com.telmerex.mobile.sdk.hce.HceException;
import com.telmerex.mobile.sdk.hce.HceManager;
import com.telmerex.mobile.sdk.hceservice.HceServiceException;
import com.telmerex.mobile.sdk.model2.AddressingMode2;
import com.telmerex.mobile.sdk.model2.PluginInterfaceSource;
import com.telmerex.mobile.sdk.model2.ResultCode;
import com.telmerex.mobile.sdk.plugin.IdMode;
import com.telmerex.mobile.sdk.plugin3.PluginConnectionError;
import com.telmerex.mobile.sdk.plugin3.PluginException;
import com.telmerex.mobile.sdk.plugin3.PluginInterface;
import com.telmerex.mobile.sdk.reader2.ReaderBridge;

public class InterfaceController {
    public final ReaderController readerController;
    public final Marker config;

    public InterfaceController(ReaderBridge config, ReaderController itf) {
        this.config = config;
        readerController = itf;
    }

    /**
     * The addressing mode is converted to the plugin IdMode once, then the source picks the path.
     * For BLE, init failure and any PluginException become InterfaceException: InterfaceOverload
     * maps to INTERFACE_OVERLOAD and every other plugin error to ACTIVATE_INTERFACE_ERROR. For
     * HCE, init failure and HceException both return false instead of throwing, as does any source
     * without a case.
     */
    public final boolean activate(long ticket, AddressingMode2 addressingType, PluginInterfaceSource container) throws InterfaceException {
        IdMode idMode = ReaderController.fromIdModeType(addressingType);

        switch (container) {
            case BLE_CENTRAL:
                readerController.initBle();
                if (!readerController.bleInitialized) {
                    throw new InterfaceException(ResultCode.ACTIVATE_INTERFACE_ERROR, "Unable to init BLE interface");
                }
                try {
                    return readerController.bleSession.sendRequest(ticket, PluginInterface.BLE_Central, idMode);
                } catch (PluginException pluginException) {
                    if (pluginException.getError() == PluginConnectionError.InterfaceOverload) {
                        throw new InterfaceException(ResultCode.INTERFACE_OVERLOAD, "BLE Central interface is started too frequently");
                    }
                    throw new InterfaceException(
                            ResultCode.ACTIVATE_INTERFACE_ERROR, "Activation on BLE Central interface failed"
                    );
                }
            case BLE_PERIPHERAL:
                readerController.initBle();
                if (!readerController.bleInitialized) {
                    throw new InterfaceException(ResultCode.ACTIVATE_INTERFACE_ERROR, "Unable to init BLE interface");
                }
                try {
                    return readerController.bleSession.sendRequest(ticket, PluginInterface.BLE_Peripheral, idMode);
                } catch (PluginException pluginException) {
                    if (pluginException.getError() == PluginConnectionError.InterfaceOverload) {
                        throw new InterfaceException(ResultCode.INTERFACE_OVERLOAD, "BLE Peripheral interface is started too frequently");
                    }
                    throw new InterfaceException(
                            ResultCode.ACTIVATE_INTERFACE_ERROR, "Activation on BLE Peripheral interface failed"
                    );
                }
            case HCE:
                // Unlike the BLE cases, a failed HCE init is not reported as an exception; break
                // falls through to the final return false.
                readerController.initHce();
                if (!readerController.hceInitialized) {
                    break;
                }
                try {
                    return readerController.hceManager.activate(ticket, idMode);
                } catch (HceException hceException) {
                    break;
                }
            default:
                break;
        }
        return false;
    }

    /**
     * The switch is on a fixed constant, ordinal 3 of PluginInterfaceSource, not on an argument,
     * so the same branch runs on every call; a BLE constant there would return true without
     * activating anything.
     */
    public final boolean activateHce(long ticket, AddressingMode2 addressingType) throws InterfaceException {
        IdMode idMode = ReaderController.fromIdModeType(addressingType);
        switch (PluginInterfaceSource.values()[3]) {
            case BLE_CENTRAL:
            case BLE_PERIPHERAL:
                return true;
            case HCE:
                // Init failure throws here, whereas activate returns false for the same condition.
                readerController.initHce();
                if (!readerController.hceInitialized) {
                    throw new InterfaceException(ResultCode.ACTIVATE_INTERFACE_ERROR, "Unable to init NFC-HCE interface");
                }
                try {
                    HceManager hceManager = readerController.hceManager;
                    // Locking the manager keeps the bypass check, the controller read and
                    // startService together with respect to deactivate and isInterfaceEnabled,
                    // which lock the same object.
                    synchronized (hceManager) {
                        // when the service is bypassed, activation counts as successful
                        if (!HceManager.serviceBypassed) {
                            HceController hceController = hceManager.hceController;
                            if (hceController == null) {
                                // With no controller attached, the call reports failure without
                                // throwing.
                                return false;
                            }
                            try {
                                hceController.startService(ticket, idMode);
                                return true;
                            } catch (HceServiceException serviceException) {
                                // The wrapped HceException is caught by the outer handler below,
                                // so a failed service start ends as false rather than as an
                                // exception.
                                throw new HceException("Error during enable HCE service", serviceException);
                            }
                        }
                    }
                    return true;
                } catch (HceException hceException) {
                    break;
                }
            default:
                break;
        }
        return false;
    }


    /**
     * Releases both transports; each half has its own catch-all, so a BLE teardown error never
     * keeps the HCE service from being stopped, and no error reaches the caller.
     */
    public final void deactivate() {
        try {
            BleLibSession bleSession = readerController.bleSession;
            if (bleSession != null) {
                try {
                    // Stop comes before disconnect, and close in the finally runs even when either
                    // throws; any non-plugin exception is wrapped as PluginException and then
                    // swallowed by the outer catch.
                    bleSession.stop();
                    bleSession.plugin.disconnect();
                } catch (PluginException pluginException) {
                    throw pluginException;
                } catch (Exception exception) {
                    throw new PluginException(exception);
                } finally {
                    bleSession.close();
                }
            }
        } catch (Exception exception) {
        }

        try {
            HceManager hceManager = readerController.hceManager;
            if (hceManager != null) {
                // Takes the same lock as HCE activation, so stopping cannot interleave with a
                // concurrent startService.
                synchronized (hceManager) {
                    HceController hceController = hceManager.hceController;
                    if (hceController != null) {
                        hceController.stopService();
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Querying status calls initBle or initHce first. An interface whose init fails reports false;
     * for HCE, a bypassed service reports true, a missing controller reports false, and otherwise
     * the controller's serviceEnabled flag is returned.
     */
    public final boolean isInterfaceEnabled(PluginInterfaceSource container) {
        boolean saved = false;
        switch (container) {
            case BLE_CENTRAL: {
                readerController.initBle();
                if (!readerController.bleInitialized) {
                    break;
                }
                BleLibSession bleSession = readerController.bleSession;
                return bleSession.plugin.isActive(PluginInterface.BLE_Central);
            }
            case BLE_PERIPHERAL: {
                readerController.initBle();
                if (!readerController.bleInitialized) {
                    break;
                }
                BleLibSession bleSession = readerController.bleSession;
                return bleSession.plugin.isActive(PluginInterface.BLE_Peripheral);
            }
            case HCE: {
                readerController.initHce();
                if (!readerController.hceInitialized) {
                    break;
                }
                HceManager hceManager = readerController.hceManager;
                synchronized (hceManager) {
                    if (!HceManager.serviceBypassed) {
                        HceController hceController = hceManager.hceController;
                        if (hceController == null) {
                            return false;
                        }
                        boolean enabled;
                        // serviceEnabled is read under the controller's own lock, nested inside
                        // the manager lock, so locks are taken manager first, then controller.
                        synchronized (hceController) {
                            enabled = hceController.serviceEnabled;
                        }
                        return enabled;
                    }
                }
                return true;
            }
            default:
                break;
        }
        // saved is never changed, so every break path returns false.
        return saved;

    }
}
