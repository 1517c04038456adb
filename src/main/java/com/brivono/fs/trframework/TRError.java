/*
 * Represents a framework failure as a TRFrameworkError kind plus a display message, an optional
 * caught exception, a raw detail map and a recovery suggestion, and passes it between Android
 * components as a Parcelable. The main constructor builds the message from the kind and any
 * underlying code in the detail map, then picks a default suggestion for the kind. Static
 * factories turn Bluetooth availability, network failures, server error bodies, keybox session
 * results and raw device codes into instances. Several of them overwrite message or
 * recoverySuggestion after construction to add HTTP and server details. Parceling goes through a
 * shared TRErrorSerializer instance.
 */
package com.brivono.fs.trframework;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Locale;

import org.json.JSONObject;

import androidx.media3.common.HashMixer;

/**
 * An error class that describes a framework error with a message, recovery suggestion and additional info. It is {@link Parcelable} in order to pass error objects between components.
 */
public final class TRError implements Parcelable
{
    /**
     * Kind of failure. The constructor and buildDescription switch on it and call getCode on it,
     * so a null value throws NullPointerException there, while toString catches that and falls
     * back.
     */
    public TRFrameworkError currentError;

    /**
     * Set by the constructor from buildDescription. The network, server, unexpected-response,
     * transfer, license, invalid-call and invalid-param factories then replace it with a longer
     * text.
     */
    public String message;

    /**
     * Exception that led to this error, or null. When parceled it travels as Java-serialized
     * bytes, so the exception must be serializable to survive.
     */
    public Exception caughtException;

    /**
     * Raw map with String keys and values. Under the key TRFrameworkUnderlyingError it holds a
     * decimal string that getUnderlyingErrorCode parses. The HTTP factories also put the method,
     * status, URL and logged headers here.
     */
    public HashMap additionalInfo;

    /**
     * Never null after the main constructor, because its switch falls back to an empty string.
     * Some factories replace it afterwards.
     */
    public String recoverySuggestion;

    /**
     * Leaves every field null and derives nothing. The serializer uses it and fills each field
     * from JSON.
     */
    public TRError() {}

    /**
     * Creates an error for the given framework error. The error message is built from the error type and the underlying error code, and a default recovery suggestion is chosen for the error type.
     */
    public TRError(final TRFrameworkError error, final Exception caughtException, final HashMap additionalInfo, int flags)
    {
        // All fields are assigned before buildDescription runs, because that method reads
        // currentError and additionalInfo.
        this.currentError = error;
        this.message = null;
        this.caughtException = caughtException;
        this.additionalInfo = additionalInfo;
        this.recoverySuggestion = null;
        // With an underlying code in additionalInfo this gives, for example, "Bluetooth is Off."
        // followed by lines with the kind and underlying code in hex.
        this.message = buildDescription();
        if (this.recoverySuggestion == null)
        {
            // Switching on a null enum throws NullPointerException, so error must not be null.
            // Kinds with no case here, such as TRFrameworkErrorDeviceCommunicationFailure,
            // TRFrameworkErrorSyncFailure or TRFrameworkErrorUserCancelled, fall to the default
            // branch.
            switch (this.currentError)
            {

                case TRFrameworkErrorAccessHourRestriction:
                    this.recoverySuggestion = "Retry the operation during valid access hours";
                    break;
                case TRFrameworkErrorAlreadyClaimed:
                    this.recoverySuggestion = "The module has already been claimed.";
                    break;
                case TRFrameworkErrorAPICallInProgress:
                    this.recoverySuggestion = "Wait for the current api call to complete and try the operation again.";
                    break;
                case TRFrameworkErrorAuthorizationInvalidated:
                    this.recoverySuggestion = "Call removeAuthorization, generate a new auth code, and then call setAuthorizationCode.";
                    break;
                case TRFrameworkErrorBadPin:
                    this.recoverySuggestion = "Pending Pin is invalid.";
                    break;
                case TRFrameworkErrorBrokerLockout:
                    this.recoverySuggestion = "Wait 15 minutes and try again.";
                    break;
                case TRFrameworkErrorBrokerMaintenanceRequired:
                    this.recoverySuggestion = "Check the lock with a DKT to further diagnose the problem.";
                    break;
                case TRFrameworkErrorBTLENotSupported:
                    this.recoverySuggestion = "TRFramework will not work on this device.";
                    break;
                case TRFrameworkErrorBTLEOff:
                    this.recoverySuggestion = "Turn on Bluetooth and try again.";
                    break;
                // Both connection failure and a dropped BTLE link share one suggestion through the
                // fall-through.
                case TRFrameworkErrorDeviceConnectionFailure:
                case TRFrameworkErrorBTLEDisconnected:
                    this.recoverySuggestion = "Try the device operation again.";
                    break;
                case TRFrameworkErrorDeviceCredentialsNotFound:
                    this.recoverySuggestion = "Re-sync credentials.";
                    break;
                case TRFrameworkErrorDeviceActionInProgress:
                    this.recoverySuggestion = "Wait for the device action to finish.";
                    break;
                case TRFrameworkErrorDeviceCommandPending:
                    this.recoverySuggestion = "Wait for the previous command to finish.";
                    break;
                case TRFrameworkErrorFlashingInProgress:
                    this.recoverySuggestion = "The module is performing a firmware update. Try again later.";
                    break;
                case TRFrameworkErrorFlashScheduled:
                    this.recoverySuggestion = "Verify firmware flash at a later time.";
                    break;
                case TRFrameworkErrorIncorrectAccessCode:
                    this.recoverySuggestion = "Check access code and try again.";
                    break;
                case TRFrameworkErrorIncorrectModuleCode:
                    this.recoverySuggestion = "Check module code and try again.";
                    break;
                case TRFrameworkErrorIncorrectPinCode:
                    this.recoverySuggestion = "Check user pin code and try again.";
                    break;
                case TRFrameworkErrorInvalidParam:
                    this.recoverySuggestion = "Check parameters.";
                    break;
                case TRFrameworkErrorJamRecoveryFailure:
                    this.recoverySuggestion = "The module failed to recover from a jam.";
                    break;
                case TRFrameworkErrorLSNDisabled:
                    this.recoverySuggestion = "LSN has been disabled. Re-enable and retry the sync.";
                    break;
                case TRFrameworkErrorLocationServicesDisabled:
                    this.recoverySuggestion = "Turn on location services.";
                    break;
                case TRFrameworkErrorOpenDeviceCardDataNotAccepted:
                    this.recoverySuggestion = "Lock either has privacy mode enabled, or an out of shift payload was used.";
                    break;
                case TRFrameworkErrorPinCodeRejected:
                    this.recoverySuggestion = "Check user pin code and try again. If error persists, call [TRFramework resetSharedFramework] and re-authorize.";
                    break;
                case TRFrameworkErrorPrimaryLockDisengaged:
                    this.recoverySuggestion = "Re-engage the primary lock and try again.";
                    break;
                case TRFrameworkErrorRemoteCommandDownloadFailed:
                    this.recoverySuggestion = "Verify the server supports remote commands or check network connection.";
                    break;
                case TRFrameworkErrorRemoteRtcUpdateDownloadFailed:
                    this.recoverySuggestion = "Verify the server supports remote RTC update or check network connection.";
                    break;
                case TRFrameworkErrorSecondaryLockDisengaged:
                    this.recoverySuggestion = "Re-engage the secondary lock and try again.";
                    break;
                case TRFrameworkErrorSerialNumberDisabled:
                    this.recoverySuggestion = "Call TRFramework removeAuthorization to reset the framework.";
                    break;
                case TRFrameworkErrorCardDataNotAccepted:
                    this.recoverySuggestion = "Retry the operation or re-sync credentials.";
                    break;
                case TRFrameworkErrorTimeValidationFailed:
                    this.recoverySuggestion = "Re-sync credentials and try again. Then check broker time and/or credential access window.";
                    break;
                case TRFrameworkErrorUndefinedDeviceFailure:
                    this.recoverySuggestion = "Try the operation again. If the problem persists, contact developer support.";
                    break;
                case TRFrameworkErrorScanningTooFrequently:
                    this.recoverySuggestion = "Scan will continue automatically when OS allows.";
                    break;
                case TRFrameworkErrorServerLockout:
                    this.recoverySuggestion = "Wait until the lockout has cleared and try again.";
                    break;
                case TRFrameworkErrorAuthorizationRequired:
                    this.recoverySuggestion = "Call TRFramework setAuthorizationCode to initialize the framework.";
                    break;
                case TRFrameworkErrorSyncInProgress:
                    this.recoverySuggestion = "Wait for the current sync to finish.";
                    break;
                case TRFrameworkErrorRequiresKeyDevicePermission:
                    this.recoverySuggestion = "The module requires a Key Device Permission for Primary Open";
                    break;
                case TRFrameworkErrorTemperatureOutOfRange:
                    this.recoverySuggestion = "The module temperature is out of range.";
                    break;
                case TRFrameworkErrorServerCallTimeout:
                    this.recoverySuggestion = "Check sync timeout interval and/or network connection.";
                    break;
                case TRFrameworkErrorPassThroughNotSupported:
                    this.recoverySuggestion = "Check the firmware of the broker and upgrade if needed.";
                    break;
                default:
                    // An empty string rather than null, so callers can show the suggestion without
                    // a null check.
                    this.recoverySuggestion = "";
                    break;
            }
        }
    }

    /**
     * A Helper function for checking if the client app device can operate Bluetooth.
     * @param context The Android {@link Context} of the application.
     * @return null, if Bluetooth is possibly ready (system supports BTLE and Bluetooth is enabled). Otherwise an error telling that BTLE is not supported or that Bluetooth is off.
     */
    public static TRError checkBluetoothState(Context context)
    {
        PackageManager packageManager = context.getPackageManager();

        // A device without the BLE system feature is reported as not supported before the adapter
        // is even looked up. That way the caller can tell "never works" apart from "turned off".
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE))
        {
            return new TRError(TRFrameworkError.TRFrameworkErrorBTLENotSupported, null, null, 0);
        }
        else
        {
            BluetoothAdapter bluetoothAdapter = null;
            // getSystemService can return null. The adapter then stays null and the next check
            // reports Bluetooth as off.
            final BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            if (bluetoothManager != null)
            {
                bluetoothAdapter = bluetoothManager.getAdapter();
            }

            boolean bluetoothEnabled = bluetoothAdapter != null && bluetoothAdapter.isEnabled();
            if (bluetoothEnabled)
            {
                // Null signals that no blocking condition was found. It does not mean a connection
                // will succeed.
                return null;
            }
            else
            {
                return new TRError(TRFrameworkError.TRFrameworkErrorBTLEOff, null, null, 0);
            }
        }
    }

    public static TRError createNetworkError(TRResponse response)
    {
        HashMap errorDetail = new HashMap();
        // The network-failure server code is stored as a decimal string under the same key device
        // codes use. buildDescription therefore prints it as the underlying code in hex.
        errorDetail.put("TRFrameworkUnderlyingError", String.valueOf(ServerErrorCode.TRServerErrorCodeNetworkFailure.getCode()));
        addRequestDetails(response, errorDetail);

        // Only the last path segment is used, which keeps the message short. The full URL is
        // already in errorDetail through addRequestDetails.
        String path = PathUtils.lastPathSegment(response);
        // The kind is SyncFailure whatever the cause. The network detail lives only in the message
        // and in additionalInfo.
        TRError error = new TRError(TRFrameworkError.TRFrameworkErrorSyncFailure, null, errorDetail, 0);
        Exception exception = response.error;
        error.caughtException = exception;
        // A missing exception contributes an empty line, not the text "null".
        String exceptionMessage = (exception != null) ? exception.getMessage() : "";
        // Gives "Network failure", a blank line, the exception text, a blank line, the method and
        // path, a blank line, then the standard description. %n is the platform line separator.
        error.message = String.format(Locale.US, "Network failure%n%n%s%n%n%s %s%n%n%s", exceptionMessage, response.connection.method, path, error.buildDescription());
        return error;
    }

    /**
     * Bundles the request method, path, http status and server error detail into the error message.
     * @param errorCode The server error code.
     * @param response The server response.
     * @param additionalInfo The server error detail, may be null.
     */
    public static TRError createServerError(ServerErrorCode errorCode, TRResponse response, HashMap additionalInfo)
    {
        HashMap errorDetail = new HashMap();
        // Stored before additionalInfo is merged, so a TRFrameworkUnderlyingError key in
        // additionalInfo would replace it.
        errorDetail.put("TRFrameworkUnderlyingError", String.valueOf(errorCode.getCode()));
        addRequestDetails(response, errorDetail);

        String path = PathUtils.lastPathSegment(response);

        String serverError = "";
        String serverMessage = "";
        if (additionalInfo != null)
        {
            // putAll runs after the request details, so keys from additionalInfo win on any clash.
            errorDetail.putAll(additionalInfo);
            // These casts require String values. A map without these keys yields null, which
            // String.format prints as "null" on the Server Code and Server Msg lines.
            serverError = (String) additionalInfo.get("ServerError");
            serverMessage = (String) additionalInfo.get("ServerMessage");
        }

        // Produces lines for method and path, HTTP status, server code, server message, then the
        // framework and server codes in hex. The framework code is always that of
        // TRFrameworkErrorUndefined.
        String message = String.format(Locale.US, "%s %s%nHTTP %d%nServer Code: %s%nServer Msg: %s%nTRFramework Error: %X%nTRServer Error: %X", response.connection.method, path, response.statusCode, serverError, serverMessage, TRFrameworkError.TRFrameworkErrorUndefined.getCode(), errorCode.getCode());
        // The kind is Undefined for every server code. The specific errorCode survives only in the
        // message and in the underlying-error detail.
        TRError error = new TRError(TRFrameworkError.TRFrameworkErrorUndefined, null, errorDetail, 0);
        error.message = message;
        return error;
    }

    /**
     * Converts any non-zero status codes from a keybox session to a TRError.
     * @param session the key box result to convert
     * @return the key box result in the form of a TRError. If the code was zero, then null is returned
     */
    public static TRError fromKeyboxResult(SessionRecord session)
    {
        // Zero means the session succeeded, so no error object is made.
        final int code = session.errorCode;
        if (code == 0) {
            return null;
        }

        // there are special cases where we should get back our populated error
        if (code == 0x9A29) {
            TRError cachedError = session.cachedError;
            if (cachedError != null) {
                return cachedError;
            }
        }

        TRFrameworkError frameworkError = toFrameworkError(code);

        HashMap errorDetail = new HashMap();
        // Stored as a decimal string. For example, 0x9A17 is stored as "39447", and
        // buildDescription turns it back into "0x9A17".
        errorDetail.put("TRFrameworkUnderlyingError", String.valueOf(session.errorCode));
        // The session time is kept only as detail. buildDescription does not print it.
        errorDetail.put("TRFrameworkKeyboxSessionTime", String.valueOf(session.sessionTime));
        return new TRError(frameworkError, null, errorDetail, 0);
    }

    public static TRError createMissingBodyFieldError(String field, TRResponse response)
    {
        HashMap errorDetail = new HashMap();
        // No ServerError or ServerMessage keys are given, so the resulting message shows "null"
        // for both server lines.
        errorDetail.put("MissingBodyField", field);
        return createServerError(ServerErrorCode.TRServerErrorCodeMissingBodyField, response, errorDetail);
    }

    public static TRError createUnexpectedResponseError(String message, TRResponse response, Exception exception)
    {
        HashMap errorDetail = new HashMap();
        // These request details are added again inside createServerError. The values are the same,
        // so the result does not change.
        addRequestDetails(response, errorDetail);

        ServerErrorCode errorCode = ServerErrorCode.TRServerErrorCodeUnexpectedResponse;
        // Only used for its detail map and kind. Its message is replaced below.
        TRError error = createServerError(errorCode, response, errorDetail);
        error.caughtException = exception;

        String path = PathUtils.lastPathSegment(response);
        // When present, the exception text is set off from the caller's message by a blank line.
        String bodyDescription = (exception == null) ? "" : "\n\n" + exception.getMessage();

        // Unlike createServerError, there are no server code or message lines here. The text leads
        // with the caller's message and, if any, the exception text.
        String errorMessage = String.format(Locale.US, "Unexpected server response:%n%n%s%s%n%n%s %s%nHTTP %d%nTRFramework Error: %X%nTRServer Error: %X", message, bodyDescription, response.connection.method, path, response.statusCode, TRFrameworkError.TRFrameworkErrorUndefined.getCode(), errorCode.getCode());
        error.message = errorMessage;
        return error;
    }

    // Maps the error body of a server response to a TRError
    public static TRError fromServerErrorResponse(JSONObject json, TRResponse response)
    {
        // Either value is null when the body lacks the field, and both are stored in the detail
        // map even when null.
        String serverError = JsonHelper.optString("ErrorCode", null, json);
        String serverMessage = JsonHelper.optString("Message", null, json);
        HashMap errorDetail = new HashMap();
        errorDetail.put("ServerError", serverError);
        errorDetail.put("ServerMessage", serverMessage);
        addRequestDetails(response, errorDetail);

        // The named server codes are checked before the HTTP status. For example, a 401 whose
        // ErrorCode is "BadPin" yields BadPin, not AuthorizationInvalidated. equalsIgnoreCase on a
        // null serverError is simply false.
        if ("KeyDisabled".equalsIgnoreCase(serverError))
        {
            return new TRError(TRFrameworkError.TRFrameworkErrorSerialNumberDisabled, null, errorDetail, 0);
        }

        if ("BadPin".equalsIgnoreCase(serverError))
        {
            return new TRError(TRFrameworkError.TRFrameworkErrorBadPin, null, errorDetail, 0);
        }

        if ("Lockout".equalsIgnoreCase(serverError))
        {
            // the remaining lockout minutes are parsed out of the server message
            String lockoutMinutes = null;
            if (serverMessage != null)
            {
                try
                {
                    // Strips the fixed wording around the number and parses the rest. For example,
                    // "Key Locked, try again in 12 minutes" gives "12", and "012" would be
                    // normalised to "12". Any other wording fails to parse and is swallowed, so
                    // LockoutMinutes is then left out of the detail.
                    lockoutMinutes = String.valueOf(Integer.parseInt(serverMessage.replace("Key Locked, try again in ", "").replace(" minutes", "").trim(), 10));
                }
                catch (Exception ignored)
                {
                    lockoutMinutes = null;
                }
            }
            if (lockoutMinutes != null)
            {
                errorDetail.put("LockoutMinutes", lockoutMinutes);
            }
            return new TRError(TRFrameworkError.TRFrameworkErrorServerLockout, null, errorDetail, 0);
        }

        // Used only in the messages built below and in the final fallback. The lockout,
        // key-disabled and bad-pin paths do not use it.
        ServerErrorCode errorCode = ServerErrorCode.TRServerErrorCodeAppError;
        if ("TransferNotAllowed".equalsIgnoreCase(serverError))
        {
            TRFrameworkError error = TRFrameworkError.TRFrameworkErrorTransferNotAllowed;
            // The message starts with a line separator and carries no HTTP method, path or status,
            // only the server fields and both codes in hex.
            String message = String.format(Locale.US, "%nServer Code: %s%nServer Msg: %s%nTRFramework Error: %X%nTRServer Error: %X", serverError, serverMessage, error.getCode(), errorCode.getCode());
            TRError trError = new TRError(error, null, errorDetail, 0);
            trError.message = message;
            return trError;
        }

        if ("LicenseNotFound".equalsIgnoreCase(serverError))
        {
            TRFrameworkError error = TRFrameworkError.TRFrameworkErrorLicenseNotFound;
            String message = String.format(Locale.US, "%nServer Code: %s%nServer Msg: %s%nTRFramework Error: %X%nTRServer Error: %X", serverError, serverMessage, error.getCode(), errorCode.getCode());
            TRError trError = new TRError(error, null, errorDetail, 0);
            trError.message = message;
            return trError;
        }

        // A 401 that matches none of the named server codes means the stored authorization is no
        // longer accepted.
        if (response.statusCode == 401)
        {
            return new TRError(TRFrameworkError.TRFrameworkErrorAuthorizationInvalidated, null, errorDetail, 0);
        }

        // Any other error body becomes an Undefined-kind error with the generic app-error server
        // code.
        return createServerError(errorCode, response, errorDetail);
    }

    // Helper function to create a TRError from an error code
    public static TRError fromErrorCode(final int code)
    {
        // Zero is treated as success, so no error object is made. toFrameworkError alone would map
        // 0 to TRFrameworkErrorUndefined.
        if (code == 0) {
            // no error
            return null;
        }
        TRFrameworkError frameworkError = toFrameworkError(code);
        HashMap additionalInfo = new HashMap();
        // Kept as a decimal string so that buildDescription and getUnderlyingErrorCode can recover
        // the exact code even when several codes share one kind.
        additionalInfo.put("TRFrameworkUnderlyingError", String.valueOf(code));
        TRError error = new TRError(frameworkError, null, additionalInfo, 0);
        return error;
    }

    // Maps an underlying error code to the framework error the application should react to
    public static TRFrameworkError toFrameworkError(final int code)
    {
        // Several raw codes map to each kind, so the raw value is lost unless the caller stores
        // it, as fromErrorCode and fromKeyboxResult do.
        switch ( code )
        {
            case 0x9010:
            case 0x9028:
            case 0x9032:
            case 0x9086:
            case 0x90FF:
            case 0x9A01:
            case 0x9A02:
            case 0x9A03:
            case 0x9A06:
            case 0x9A11:
            case 0x9A12:
            case 0x9A32:
            case 0x9A33:
            case 0x9A35:
                return TRFrameworkError.TRFrameworkErrorDeviceCommunicationFailure;

            case 0x9027:
            case 0x904B:
            case 0x9076:
                return TRFrameworkError.TRFrameworkErrorTimeValidationFailed;

            case 0x903B:
                return TRFrameworkError.TRFrameworkErrorFlashingInProgress;

            case 0x903C:
                return TRFrameworkError.TRFrameworkErrorRequiresKeyDevicePermission;

            case 0x903D:
                return TRFrameworkError.TRFrameworkErrorAlreadyClaimed;

            case 0x9041:
            case 0x9074:
            case 0x9075:
                return TRFrameworkError.TRFrameworkErrorBrokerLockout;

            case 0x9042:
            case 0x9043:
            case 0x9046:
            case 0x9A07:
            case 0x9A08:
            case 0x9A09:
            case 0x9A0B:
            case 0x9A30:
            case 0x9A31:
                return TRFrameworkError.TRFrameworkErrorAuthorizationInvalidated;

            case 0x904C:
                return TRFrameworkError.TRFrameworkErrorOpenDeviceCardDataNotAccepted;

            case 0x9064:
            case 0x9067:
                return TRFrameworkError.TRFrameworkErrorSecondaryLockDisengaged;

            case 0x9065:
            case 0x9066:
                return TRFrameworkError.TRFrameworkErrorPrimaryLockDisengaged;

            case 0x9071:
            case 0x9073:
                return TRFrameworkError.TRFrameworkErrorIncorrectPinCode;

            case 0x9072:
                return TRFrameworkError.TRFrameworkErrorIncorrectModuleCode;

            case 0x9077:
                return TRFrameworkError.TRFrameworkErrorIncorrectAccessCode;

            case 0x907A:
                return TRFrameworkError.TRFrameworkErrorAccessHourRestriction;

            case 0x907B:
                return TRFrameworkError.TRFrameworkErrorPrivacyModeEnabled;

            case 0x9080:
            case 0x90DC:
            case 0x90F0:
            case 0x90F1:
            case 0x90F2:
            case 0x90F3:
            case 0x90F4:
            case 0x90F5:
            case 0x90F6:
            case 0x90F8:
                return TRFrameworkError.TRFrameworkErrorBrokerMaintenanceRequired;

            case 0x90F7:
                return TRFrameworkError.TRFrameworkErrorTemperatureOutOfRange;

            case 0x90FC:
                return TRFrameworkError.TRFrameworkErrorJamRecoveryFailure;

            case 0x9A13:
            case 0x9A23:
                return TRFrameworkError.TRFrameworkErrorDeviceCredentialsNotFound;

            case 0x9A17:
                return TRFrameworkError.TRFrameworkErrorBTLEDisconnected;

            case 0x9A21:
            case 0x9A2A:
            case 0x9A2C:
            case 0x9A2D:
            case 0x9A2E:
            case 0x9A2F:
            case 0x9A34:
                return TRFrameworkError.TRFrameworkErrorDeviceConnectionFailure;

            case 0x9A25:
                return TRFrameworkError.TRFrameworkErrorRemoteRtcUpdateDownloadFailed;

            case 0x9A26:
                return TRFrameworkError.TRFrameworkErrorDeviceCommandPending;

            case 0x9A28:
                return TRFrameworkError.TRFrameworkErrorDeviceActive;

            case 0x9A3D:
                return TRFrameworkError.TRFrameworkErrorRemoteCommandDownloadFailed;

            case 0x9AFE:
                return TRFrameworkError.TRFrameworkErrorUserCancelled;

            default:
                // Unlisted codes from 0x9000 to 0x90FF inclusive are reported as an undefined
                // device failure, for example 0x9050. Everything else, such as 0x9A40 or 0,
                // becomes TRFrameworkErrorUndefined.
                if (code >= 0x9000 && code <= 0x90FF)
                {
                    return TRFrameworkError.TRFrameworkErrorUndefinedDeviceFailure;
                }
                return TRFrameworkError.TRFrameworkErrorUndefined;
        }
    }

    // Helper function for adding logging data to the error detail
    public static void addRequestDetails(TRResponse response, HashMap errorDetail)
    {
        // Requires response and response.connection to be non-null, otherwise this throws
        // NullPointerException. The status is stored as a decimal string.
        errorDetail.put("HTTPMethod", response.connection.method);
        errorDetail.put("HTTPStatusCode", String.valueOf(response.statusCode));
        errorDetail.put("URL", response.connection.url);

        HashMap headers = response.connection.requestHeaders;
        // Only these two request headers are copied into the detail. A missing header is stored as
        // an empty string, and each header value must be a String for the cast.
        String[] logHeaders = { "Correlation-Id", "Request-Id" };
        for (String header : logHeaders)
        {
            errorDetail.put(header, (String) headers.getOrDefault(header, ""));
        }
    }

    // Helper function for creating a TRError for invalid API usage
    public static TRError createInvalidApiCallError(String method, String explanation)
    {
        // The detail holds the method name and the reason under the two keys given here.
        HashMap additionalInfo = HashMixer.mapOf("TRFrameworkInvalidApiCallMethod", method, "TRFrameworkInvalidApiCallReason", explanation);
        TRFrameworkError error = TRFrameworkError.TRFrameworkErrorInvalidApiCall;
        TRError trError = new TRError(error, null, additionalInfo, 0);
        // Gives, for example, "Invalid API Call to method sync." followed by a line with the
        // kind's code in hex.
        String errorMessage = String.format(Locale.US, "Invalid API Call to method %s.%nTRFrameworkErrorDomain: 0x%X", method, error.getCode());
        trError.message = errorMessage;
        // The explanation doubles as the suggestion, replacing the empty default the constructor
        // gave this kind.
        trError.recoverySuggestion = explanation;
        return trError;
    }


    public static TRError createInvalidParamError(String paramName, String message)
    {
        // The detail holds the parameter name and the reason under the two keys given here.
        HashMap additionalInfo = HashMixer.mapOf("TRFrameworkInvalidParam", paramName, "TRFrameworkInvalidParamReason", message);
        TRFrameworkError error = TRFrameworkError.TRFrameworkErrorInvalidParam;
        TRError trError = new TRError(error, null, additionalInfo, 0);
        String errorMessage = String.format(Locale.US, "Invalid param: %s, Reason: %s%nTRFrameworkErrorDomain: 0x%X", paramName, message, error.getCode());
        trError.message = errorMessage;
        // This replaces the generic "Check parameters." from the constructor. For example,
        // paramName "timeout" gives "Check param timeout". String.concat throws
        // NullPointerException if paramName is null.
        trError.recoverySuggestion = "Check param ".concat(paramName);
        return trError;
    }


    // Builds an error description based on the error type and the underlying error code
    public String buildDescription()
    {
        StringBuilder sb = new StringBuilder();

        // Each known kind gets a fixed phrase. Kinds without a case fall to the default and are
        // named by their code in hex.
        switch (this.currentError)
        {
            case TRFrameworkErrorAccessHourRestriction:
                sb.append("Access hour restriction");
                break;

            case TRFrameworkErrorBadPin:
                sb.append("Bad Pin");
                break;

            case TRFrameworkErrorAlreadyClaimed:
                sb.append("Already Claimed");
                break;

            case TRFrameworkErrorAPICallInProgress:
                sb.append("A network api call is already active.");
                break;

            case TRFrameworkErrorAuthorizationInvalidated:
                sb.append("Authorization Invalidated.");
                break;

            case TRFrameworkErrorAuthorizationRequired:
                sb.append("An API method was used prior to initializing TRFramework with an authorization code.");
                break;

            case TRFrameworkErrorBrokerLockout:
                sb.append("Broker Lockout.");
                break;

            case TRFrameworkErrorBrokerMaintenanceRequired:
                sb.append("Maintenance required.");
                break;

            case TRFrameworkErrorBTLENotSupported:
                sb.append("Bluetooth LE Not supported on this device.");
                break;

            case TRFrameworkErrorBTLEOff:
                sb.append("Bluetooth is Off.");
                break;

            case TRFrameworkErrorBTLEDisconnected:
                sb.append("BTLE Link Disconnected.");
                break;

            case TRFrameworkErrorCardDataNotAccepted:
                sb.append("Card Data not accepted by lock.");
                break;

            case TRFrameworkErrorDeviceActionInProgress:
                sb.append("A device operation is already active.");
                break;

            case TRFrameworkErrorDeviceCommandPending:
                sb.append("Device Command Pending");
                break;

            case TRFrameworkErrorDeviceCommunicationFailure:
                sb.append("Device communication failure.");
                break;

            case TRFrameworkErrorDeviceCredentialsNotFound:
                sb.append("Device credentials not found.");
                break;

            case TRFrameworkErrorDeviceConnectionFailure:
                sb.append("Device connection failure.");
                break;

            case TRFrameworkErrorDiscoveryCancelled:
                sb.append("Discovery cancelled.");
                break;

            case TRFrameworkErrorFlashScheduled:
                sb.append("Flash scheduled");
                break;

            case TRFrameworkErrorFlashingInProgress:
                sb.append("Flash in progress");
                break;

            case TRFrameworkErrorIncorrectAccessCode:
                sb.append("Incorrect access code");
                break;

            case TRFrameworkErrorIncorrectModuleCode:
                sb.append("Incorrect module code");
                break;

            case TRFrameworkErrorIncorrectPinCode:
                sb.append("Incorrect pin code.");
                break;

            case TRFrameworkErrorInvalidParam:
                sb.append("Invalid Param.");
                break;

            case TRFrameworkErrorJamRecoveryFailure:
                sb.append("Jam Recovery Failure");
                break;

            case TRFrameworkErrorLicenseNotFound:
                sb.append("License exhausted for the owner");
                break;

            case TRFrameworkErrorLocationServicesDisabled:
                sb.append("Location Services Disabled");
                break;

            case TRFrameworkErrorInsufficientDiscoveryPermissions:
                sb.append("Insufficient Discovery Permissions");
                break;

            case TRFrameworkErrorLSNDisabled:
                sb.append("LSN Disabled.");
                break;

            case TRFrameworkErrorPrimaryLockDisengaged:
                sb.append("Operation rejected because the primary lock is disengaged.");
                break;

            case TRFrameworkErrorOpenDeviceCardDataNotAccepted:
                sb.append("Open denied by host lock.");
                break;

            case TRFrameworkErrorPinCodeRejected:
                sb.append("Incorrect database password.");
                break;

            case TRFrameworkErrorPassThroughNotSupported:
                sb.append("Host command Pass-Through not supported by broker.");
                break;

            case TRFrameworkErrorRemoteCommandDownloadFailed:
                sb.append("Remote command download failed");
                break;

            case TRFrameworkErrorRemoteRtcUpdateDownloadFailed:
                sb.append("Remote RTC Download Failed.");
                break;

            case TRFrameworkErrorRequiresKeyDevicePermission:
                sb.append("Key Device Permission Required");
                break;

            case TRFrameworkErrorSecondaryLockDisengaged:
                sb.append("Operation rejected because the secondary lock is disengaged.");
                break;

            case TRFrameworkErrorSerialNumberDisabled:
                sb.append("Framework already authorized. You must remove authorizations to reset.");
                break;

            case TRFrameworkErrorServerLockout:
                sb.append("Server Lockout");
                break;

            case TRFrameworkErrorScanningTooFrequently:
                sb.append("Scanning Too Frequently");
                break;

            case TRFrameworkErrorServerCallTimeout:
                sb.append("Server call timed out.");
                break;

            case TRFrameworkErrorSyncFailure:
                sb.append("Sync failure.");
                break;

            case TRFrameworkErrorSyncInProgress:
                sb.append("A sync is already active.");
                break;

            case TRFrameworkErrorTimeValidationFailed:
                sb.append("Time validation failure.");
                break;

            case TRFrameworkErrorTransferNotAllowed:
                sb.append("Inventory transfers are not allowed");
                break;

            case TRFrameworkErrorUndefined:
                sb.append("Undefined Error.");
                break;

            case TRFrameworkErrorUndefinedDeviceFailure:
                sb.append("Undefined Device Error.");
                break;
            case TRFrameworkErrorTemperatureOutOfRange:
                sb.append("Temperature out of range");
                break;

            case TRFrameworkErrorUserCancelled:
                sb.append("Operation cancelled");
                break;


            default:
                // For example, a kind whose code is 0x2A would read "TRFrameworkError-0x2A".
                String hex = String.format(Locale.US, "TRFrameworkError-0x%X", this.currentError.getCode());
                sb.append(hex);
                break;
        }

        sb.append("\nTRFrameworkError: 0x");
        // Integer.toHexString renders a negative code as eight hex digits of its two's complement
        // form.
        String errorCode = Integer.toHexString(this.currentError.getCode()).toUpperCase();
        sb.append(errorCode);

        if (this.additionalInfo != null && this.additionalInfo.containsKey("TRFrameworkUnderlyingError"))
        {
            // For example, additionalInfo holding "39447" yields the line "UnderlyingErrorCode:
            // 0x9A17". A missing, empty or non-numeric value adds no line.
            Long underlyingErrorCode = getUnderlyingErrorCode();
            // A value equal to Long.MAX_VALUE is also left out.
            if (underlyingErrorCode != null && underlyingErrorCode != Long.MAX_VALUE)
            {
                sb.append("\nUnderlyingErrorCode: 0x");
                String underlyingCode = Long.toHexString(underlyingErrorCode).toUpperCase();
                sb.append(underlyingCode);
            }
        }

        return sb.toString();
    }

    /**
     * Reads the detail value as a base-10 string. It returns null when the map or key is missing,
     * the value is empty, or the value does not parse. A non-String value fails the cast with
     * ClassCastException.
     */
    public Long getUnderlyingErrorCode()
    {
        String underlyingError = null;
        if (this.additionalInfo != null && this.additionalInfo.containsKey("TRFrameworkUnderlyingError"))
        {
            underlyingError = (String) this.additionalInfo.get("TRFrameworkUnderlyingError");
        }

        if (underlyingError != null && !underlyingError.equals(""))
        {
            try
            {
                return Long.parseLong(underlyingError, 10);
            }
            catch (NumberFormatException ignored)
            {
                return null;
            }
        }
        return null;
    }

    @Override
    public String toString()
    {
        try
        {
            String msg = (this.message == null) ? "null" : this.message;
            // Formats as the kind's code in hex, a colon, then the message, with "null" when no
            // message is set.
            String value = String.format(Locale.US, "0x%X: %s", this.currentError.getCode(), msg);
            return value;
        }
        catch (Exception ignored)
        {
            // Reached when currentError is null, because getCode then throws. It falls back to
            // Object's class-and-hash form.
            return super.toString();
        }
    }

    /**
     * The constant names are used as the JSON keys by TRErrorSerializer, so renaming one changes
     * the stored format and breaks reading older data.
     */
    public enum ErrorKey
    {
        error,
        caughtException,
        errorMessage,
        recoverySuggestion,
        additionalInfo
    }

    /**
     * One shared instance handles both writing parcels and recreating errors through CREATOR.
     */
    public static final TRErrorSerializer serializer = new TRErrorSerializer();

    @Override
    public int describeContents()
    {
        // The parcel holds no file descriptors, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The flags argument is not passed on, so the serializer writes the same form for every
        // flag value.
        serializer.writeToParcel2(this, dest);
    }

    public static final Creator<TRError> CREATOR = new Creator<TRError>()
    {
        @Override
        public TRError createFromParcel(Parcel source)
        {
            // The serializer returns Object, so the result is cast. It must produce a TRError for
            // this cast to succeed.
            return (TRError) serializer.readFromParcel(source);
        }

        @Override
        public TRError[] newArray(int size)
        {
            return new TRError[size];
        }
    };
}
