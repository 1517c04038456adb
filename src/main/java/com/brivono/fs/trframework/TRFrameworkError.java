/*
 * Lists the framework's error kinds, each tied to a fixed integer code that getCode returns and
 * fromCode maps back to the constant.
 */
package com.brivono.fs.trframework;

public enum TRFrameworkError {

    /**
     * Codes are unique but not contiguous: values such as 2, 5, 13 and 16 have no constant, and
     * TRFrameworkErrorUndefined sits at 65535.
     */
    TRFrameworkErrorApiNotInitialized(1),
    TRFrameworkErrorAlreadyAuthorized(3),
    TRFrameworkErrorSyncActive(4),
    TRFrameworkErrorDeviceActive(6),
    TRFrameworkErrorOpenDeviceCardDataNotAccepted(7),
    TRFrameworkErrorDeviceCommunicationFailure(8),
    TRFrameworkErrorSyncFailure(9),
    TRFrameworkErrorHostCommandNotSupported(10),
    TRFrameworkErrorUserCancelled(11),
    TRFrameworkErrorDeviceCommandPending(12),
    TRFrameworkErrorPostFlashDiscoveryFailed(14),
    TRFrameworkErrorPostFlashVersionCheckFailed(15),
    TRFrameworkErrorDeviceConnectionFailure(17),
    TRFrameworkErrorDeviceCredentialsNotFound(18),
    TRFrameworkErrorDiscoveryCancelled(19),
    TRFrameworkErrorBTLENotSupported(20),
    TRFrameworkErrorBTLEOff(21),
    TRFrameworkErrorBTLEDisconnected(22),
    TRFrameworkErrorTimeValidationFailed(23),
    TRFrameworkErrorInvalidParam(24),
    TRFrameworkErrorAuthorizationInvalidated(25),
    TRFrameworkErrorScanningTooFrequently(26),
    TRFrameworkErrorBadPin(27),
    TRFrameworkErrorLocationServicesDisabled(28),
    TRFrameworkErrorInsufficientDiscoveryPermissions(29),
    TRFrameworkErrorFlashScheduled(30),
    TRFrameworkErrorServerLockout(31),
    TRFrameworkErrorSerialNumberDisabled(33),
    TRFrameworkErrorInitFailureIncorrectPassword(34),
    TRFrameworkErrorIncorrectPinCode(35),
    TRFrameworkErrorPrivacyModeEnabled(36),
    TRFrameworkErrorBrokerLockout(37),
    TRFrameworkErrorBrokerMaintenanceRequired(38),
    TRFrameworkErrorServerTimeout(39),
    TRFrameworkErrorRemoteRtcUpdateDownloadFailed(40),
    TRFrameworkErrorUndefinedDeviceFailure(41),
    TRFrameworkErrorPrimaryLockDisengaged(42),
    TRFrameworkErrorSecondaryLockDisengaged(43),
    TRFrameworkErrorNetworkApiCallActive(44),
    TRFrameworkErrorTemperatureOutOfRange(45),
    TRFrameworkErrorRemoteCommandDownloadFailed(46),
    TRFrameworkErrorInvalidApiCall(48),
    TRFrameworkErrorTransferNotAllowed(49),
    TRFrameworkErrorLicenseNotFound(50),
    TRFrameworkErrorIncorrectModuleCode(51),
    TRFrameworkErrorIncorrectAccessCode(52),
    TRFrameworkErrorAccessHourRestriction(53),
    TRFrameworkErrorFlashingInProgress(59),
    TRFrameworkErrorRequiresKeyDevicePermission(60),
    TRFrameworkErrorAlreadyClaimed(61),
    TRFrameworkErrorJamRecoveryFailure(62),
    /**
     * The catch-all constant; only code 65535 reaches it through fromCode.
     */
    TRFrameworkErrorUndefined(65535);

    /**
     * The number passed to the constructor; changing a value changes which constant fromCode
     * returns for that number.
     */
    private final int code;

    TRFrameworkError(int code){
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Scans values() in declaration order and returns the constant whose code matches; since codes
     * are unique, at most one can match. Codes with no constant return null, not
     * TRFrameworkErrorUndefined: fromCode(2) gives null while fromCode(65535) gives
     * TRFrameworkErrorUndefined, so callers must handle null.
     */
    public static TRFrameworkError fromCode(int code) {
        for(TRFrameworkError err : values()) {
            if (err.code == code){
                return err;
            }
        }
        return null;
    }

}
