/*
 * Turns an internal status, made of an outer status code and a detail carrying a number and a
 * description, into a StatusImpl whose SdkErrorInfo holds a type, a public error-reason code and
 * that description. fromException first builds that internal status, taking it from an
 * SdkBaseException or creating a generic one from the message, and then hands it to fromResult.
 * For three outer codes, fromResult translates the detail number in two steps: first from the
 * number to an internal enum constant, then from that constant to a public reason code. Numbers it
 * does not know fall back to the general error. The caller's SdkError is stored unchanged as the
 * status outcome, apart from the details.
 */
package com.telmerex.mobile.sdk.status;

import com.telmerex.mobile.sdk.api.types.SdkError;
import com.telmerex.mobile.sdk.api.types.SdkErrorReason;
import com.telmerex.mobile.sdk.api.types.SdkErrorReason.Type;
import com.telmerex.mobile.sdk.core.SdkBaseException;
import com.telmerex.mobile.sdk.core.SdkStatus2;
import com.telmerex.mobile.sdk.core.StatusDetail;
import com.telmerex.mobile.sdk.registration.ErrorCode2;

/**
 * Holds only static methods and is never instantiated; abstract simply blocks construction.
 */
public abstract class StatusMapper
{
    /**
     * Requires sdkStatus and its detail to be non-null, since both are read before any branch
     * runs. The result always carries the caller's sdkError, with details built from sdkStatus.
     */
    public static StatusImpl fromResult(SdkError sdkError, SdkStatus2 sdkStatus)
    {
        // per default we have a general error
        SdkErrorReason.SdkError sdkErrorReason = SdkErrorReason.SdkError.GENERAL_ERROR;

        // mapped values
        int errorCodeValue = sdkErrorReason.getCode();
        // Only the OK, BACKEND_ERROR and HTTP_ERROR branches replace this value, so the three
        // translated branches and the default branch all report SDK_ERROR.
        Type type = Type.SDK_ERROR;
        // The description is passed through unchanged in every branch, even when the numeric code
        // is remapped, so the original text is kept.
        String description = sdkStatus.detail.description;

        switch (sdkStatus.code)
        {
            case OK:
                errorCodeValue = SdkErrorReason.SdkError.OK.getCode();
                type = Type.OK;
                break;
            case BACKEND_ERROR:
                // Backend and HTTP detail codes are copied raw rather than translated; for
                // example, an HTTP_ERROR status with detail code 404 gives type HTTP_ERROR and
                // code 404.
                errorCodeValue = sdkStatus.detail.code;
                type = Type.BACKEND_ERROR;
                break;
            case HTTP_ERROR:
                errorCodeValue = sdkStatus.detail.code;
                type = Type.HTTP_ERROR;
                break;
            // This branch has two steps: the raw number is first turned into an ErrorCode2
            // constant, and that constant is then turned into a public reason code.
            case ERROR_CODE: {
                // map from error code to sdk error reason code

                com.telmerex.mobile.sdk.registration.ErrorCode2 errorCode;
                // The accepted numbers are sparse and grouped (0 to 3, 20 to 24, 30 to 33, 40, 60,
                // 70). Any other value, such as 25, reaches the default branch and is treated as a
                // general error.
                switch (sdkStatus.detail.code)
                {
                    case 0: // OK
                        errorCode = ErrorCode2.OK;
                        break;
                    case 1: // GENERAL
                        errorCode = ErrorCode2.GENERAL_ERROR;
                        break;
                    case 2: // WRONG_PARAMETER
                        errorCode = ErrorCode2.WRONG_PARAMETER;
                        break;
                    case 20: // WRONG_FILE_STATE
                        errorCode = ErrorCode2.WRONG_FILE_STATE;
                        break;
                    case 21: // FILE_NOT_FOUND
                        errorCode = ErrorCode2.FILE_NOT_FOUND;
                        break;
                    case 22: // FILE_INVALID
                        errorCode = ErrorCode2.FILE_INVALID;
                        break;
                    case 23: // FILE_CONVERSION_ERROR
                        errorCode = ErrorCode2.FILE_CONVERSION_ERROR;
                        break;
                    case 24: // READER_FOUND_REPORT_INVALID
                        errorCode = ErrorCode2.READER_FOUND_REPORT_INVALID;
                        break;
                    case 3:  // NOT_STARTED
                        errorCode = ErrorCode2.NOT_STARTED;
                        break;
                    case 30: // SDK_NOT_REGISTERED
                        errorCode = ErrorCode2.SDK_NOT_REGISTERED;
                        break;
                    case 31: // INTERFACE_NOT_REGISTERED
                        errorCode = ErrorCode2.INTERFACE_NOT_REGISTERED;
                        break;
                    case 32: // INTERFACE_NOT_ACTIVE
                        errorCode = ErrorCode2.INTERFACE_NOT_ACTIVE;
                        break;
                    case 33: // INTERFACE_NOT_HW_ENABLED
                        errorCode = ErrorCode2.INTERFACE_NOT_HW_ENABLED;
                        break;
                    case 40: // LC_MESSAGE_TO_BACKEND_QUEUE_FULL
                        errorCode = ErrorCode2.LC_MESSAGE_TO_BACKEND_QUEUE_FULL;
                        break;
                    case 60: // INVALID_STORAGE_DATA
                        errorCode = ErrorCode2.INVALID_STORAGE_DATA;
                        break;
                    case 70: // DEVICE_STORAGE_FULL
                        errorCode = ErrorCode2.DEVICE_STORAGE_FULL;
                        break;
                    default:
                        errorCode = ErrorCode2.GENERAL_ERROR;
                        break;
                }

                // map from sdk error code to error reason code
                switch (errorCode)
                {
                    // A detail code of 0 under ERROR_CODE still yields GENERAL_ERROR's code, not
                    // OK's, because OK shares this case with GENERAL_ERROR. This switch has no
                    // default, so a constant with no case here leaves errorCodeValue at its
                    // general-error start value.
                    case OK:
                    case GENERAL_ERROR:
                        errorCodeValue = sdkErrorReason.getCode();
                        break;
                    case WRONG_PARAMETER:
                        errorCodeValue = SdkErrorReason.SdkError.WRONG_PARAMETER.getCode();
                        break;
                    case NOT_STARTED:
                        errorCodeValue = SdkErrorReason.SdkError.NOT_STARTED.getCode();
                        break;
                    case WRONG_FILE_STATE:
                        errorCodeValue = SdkErrorReason.SdkError.NEON_FILE_IN_WRONG_STATE.getCode();
                        break;
                    case FILE_NOT_FOUND:
                        errorCodeValue = SdkErrorReason.SdkError.NEON_FILE_NOT_FOUND.getCode();
                        break;
                    case FILE_INVALID:
                    case FILE_CONVERSION_ERROR:
                        errorCodeValue = SdkErrorReason.SdkError.GENERAL_ERROR.getCode(); // there is no special error code on sdk level for those failures
                        break;
                    case READER_FOUND_REPORT_INVALID:
                        errorCodeValue = SdkErrorReason.SdkError.READER_FOUND_REPORT_INVALID.getCode();
                        break;
                    case SDK_NOT_REGISTERED:
                        errorCodeValue = SdkErrorReason.SdkError.SDK_NOT_REGISTERED.getCode();
                        break;
                    case INTERFACE_NOT_REGISTERED:
                        errorCodeValue = SdkErrorReason.SdkError.RF_INTERFACE_NOT_REGISTERED.getCode();
                        break;
                    case INTERFACE_NOT_ACTIVE:
                        errorCodeValue = SdkErrorReason.SdkError.RF_INTERFACE_NOT_ACTIVE.getCode();
                        break;
                    case INTERFACE_NOT_HW_ENABLED:
                        errorCodeValue = SdkErrorReason.SdkError.RF_INTERFACE_NOT_HW_ENABLED.getCode();
                        break;
                    case LC_MESSAGE_TO_BACKEND_QUEUE_FULL:
                        errorCodeValue = SdkErrorReason.SdkError.LC_MESSAGE_QUEUE_FOR_BACKEND_FULL.getCode();
                        break;
                    case INVALID_STORAGE_DATA:
                        errorCodeValue = SdkErrorReason.SdkError.GENERAL_ERROR.getCode(); // there is no special error code on sdk level for that failure
                        break;
                    case DEVICE_STORAGE_FULL:
                        errorCodeValue = SdkErrorReason.SdkError.DEVICE_STORAGE_FULL.getCode();
                        break;
                }

                // Ends the outer ERROR_CODE case; the braces above keep errorCode scoped to it.
                break;
            }
            // Detail numbers mean different things under each outer code: 20 is WRONG_FILE_STATE
            // under ERROR_CODE but UNKNOWN_OPERATION here. The outer code must therefore pick the
            // table before the number is read.
            case RESULT_CODE:
                // map result codes to sdk error reason code

                com.telmerex.mobile.sdk.model.ResultCode resultCode;
                switch (sdkStatus.detail.code)
                {
                    case 0: // OK
                        resultCode = com.telmerex.mobile.sdk.model.ResultCode.OK;
                        break;
                    case 1: // GENERAL
                        resultCode = com.telmerex.mobile.sdk.model.ResultCode.GENERAL_ERROR;
                        break;
                    case 10: // INVALID_BACKEND_PARAMETERS
                        resultCode = com.telmerex.mobile.sdk.model.ResultCode.INVALID_BACKEND_PARAMETERS;
                        break;
                    case 20: // UNKNOWN_OPERATION
                        resultCode = com.telmerex.mobile.sdk.model.ResultCode.UNKNOWN_OPERATION;
                        break;
                    case 21: // INVALID_RESPONSE
                        resultCode = com.telmerex.mobile.sdk.model.ResultCode.INVALID_RESPONSE;
                        break;
                    case 30: // HTTP_NETWORK_PROBLEM
                        resultCode = com.telmerex.mobile.sdk.model.ResultCode.HTTP_NETWORK_PROBLEM;
                        break;
                    case 31: // HTTP_TIMEOUT
                        resultCode = com.telmerex.mobile.sdk.model.ResultCode.HTTP_TIMEOUT;
                        break;
                    case 32: // HTTP_SSL_PROBLEM
                        resultCode = com.telmerex.mobile.sdk.model.ResultCode.HTTP_SSL_PROBLEM;
                        break;
                    case 33: // HTTP_SSL_PINNING
                        resultCode = com.telmerex.mobile.sdk.model.ResultCode.HTTP_SSL_PINNING;
                        break;
                    // Unlisted result numbers, such as 11, are treated as a general error.
                    default:
                        resultCode = com.telmerex.mobile.sdk.model.ResultCode.GENERAL_ERROR;
                        break;
                }

                // map from result code to error reason code
                switch (resultCode)
                {
                    // As in the ERROR_CODE branch, a detail code of 0 gives the general-error code
                    // rather than OK's.
                    case OK:
                    case GENERAL_ERROR:
                        errorCodeValue = sdkErrorReason.getCode();
                        break;
                    case INVALID_BACKEND_PARAMETERS:
                        errorCodeValue = SdkErrorReason.SdkError.BACKEND_CONFIGURATION_ERROR.getCode();
                        break;
                    case UNKNOWN_OPERATION:
                        errorCodeValue = SdkErrorReason.SdkError.GENERAL_ERROR.getCode(); // there is no special error code on sdk level for that failure
                        break;
                    // Five response and transport failures collapse into one public code. For
                    // example, detail 31 (timeout) and detail 33 (pinning) both end as
                    // BACKEND_COMMUNICATION_ERROR, and only the description tells them apart.
                    case INVALID_RESPONSE:
                    case HTTP_NETWORK_PROBLEM:
                    case HTTP_TIMEOUT:
                    case HTTP_SSL_PROBLEM:
                    case HTTP_SSL_PINNING:
                        errorCodeValue = SdkErrorReason.SdkError.BACKEND_COMMUNICATION_ERROR.getCode();
                        break;
                }

                break;
            case INTERFACE_ERROR:

                // Fully qualified because the model and model2 packages each have a ResultCode,
                // and both are used in this method; the two are unrelated types with different
                // numbering.
                com.telmerex.mobile.sdk.model2.ResultCode interfaceError;
                switch (sdkStatus.detail.code)
                {
                    case 0: // OK
                        interfaceError = com.telmerex.mobile.sdk.model2.ResultCode.OK;
                        break;
                    case 1: // GENERAL
                        interfaceError = com.telmerex.mobile.sdk.model2.ResultCode.GENERAL_ERROR;
                        break;
                    case 10: // ACTIVATE_INTERFACE_ERROR
                        interfaceError = com.telmerex.mobile.sdk.model2.ResultCode.ACTIVATE_INTERFACE_ERROR;
                        break;
                    case 11: // DEACTIVATE_INTERFACE_ERROR
                        interfaceError = com.telmerex.mobile.sdk.model2.ResultCode.DEACTIVATE_INTERFACE_ERROR;
                        break;
                    case 12: // INTERFACE_OVERLOAD
                        interfaceError = com.telmerex.mobile.sdk.model2.ResultCode.INTERFACE_OVERLOAD;
                        break;
                    case 20: // CONNECTION_FAILED_TIMEOUT
                        interfaceError = com.telmerex.mobile.sdk.model2.ResultCode.CONNECTION_FAILED_TIMEOUT;
                        break;
                    case 21: // CONNECTION_FAILED_ABORTED_BY_APP
                        interfaceError = com.telmerex.mobile.sdk.model2.ResultCode.CONNECTION_FAILED_ABORTED_BY_APP;
                        break;
                    case 30: // FILE_NOT_FOUND
                        interfaceError = com.telmerex.mobile.sdk.model2.ResultCode.FILE_NOT_FOUND;
                        break;
                    case 40: // LC_MESSAGE_QUEUE_FULL
                        interfaceError = com.telmerex.mobile.sdk.model2.ResultCode.LC_MESSAGE_QUEUE_FULL;
                        break;
                    case 50: // LC_SERVICE0_QUEUE_FULL
                        interfaceError = com.telmerex.mobile.sdk.model2.ResultCode.LC_SERVICE0_QUEUE_FULL;
                        break;
                    // Unlisted interface numbers, such as 13, are treated as a general error.
                    default:
                        interfaceError = com.telmerex.mobile.sdk.model2.ResultCode.GENERAL_ERROR;
                        break;
                }

                // map from interface error to error reason code
                switch (interfaceError)
                {
                    // Unlike the other two inner switches, this one has a default. OK,
                    // GENERAL_ERROR, ACTIVATE_INTERFACE_ERROR and DEACTIVATE_INTERFACE_ERROR
                    // therefore all give the general-error code.
                    case INTERFACE_OVERLOAD:
                        errorCodeValue = SdkErrorReason.SdkError.RF_INTERFACE_OVERLOAD.getCode();
                        break;
                    case CONNECTION_FAILED_TIMEOUT:
                        errorCodeValue = SdkErrorReason.SdkError.CONNECTION_FAILED_TIMEOUT.getCode();
                        break;
                    case CONNECTION_FAILED_ABORTED_BY_APP:
                        errorCodeValue = SdkErrorReason.SdkError.CONNECTION_FAILED_ABORTED_BY_APP.getCode();
                        break;
                    case FILE_NOT_FOUND:
                        errorCodeValue = SdkErrorReason.SdkError.NEON_FILE_NOT_FOUND.getCode();
                        break;
                    case LC_MESSAGE_QUEUE_FULL:
                        errorCodeValue = SdkErrorReason.SdkError.LC_MESSAGE_QUEUE_FULL.getCode();
                        break;
                    case LC_SERVICE0_QUEUE_FULL:
                        errorCodeValue = SdkErrorReason.SdkError.PASSWORD_QUEUE_FULL.getCode();
                        break;
                    default:
                        errorCodeValue = sdkErrorReason.getCode();
                        break;
                }

                break;
            // Any outer code not listed above keeps SDK_ERROR and the general-error code, with the
            // detail number ignored. One example is the GENERAL_ERROR status built by
            // fromException: a plain exception with message "x" ends with type SDK_ERROR, the
            // general-error code and description "x".
            default:
                // use default values already initialized
                break;
        }


        // The details are filled only after the switch, so each branch just sets type and
        // errorCodeValue and this one block builds the result.
        SdkErrorInfo errorInfo = new SdkErrorInfo();
        errorInfo.type = type;
        errorInfo.code = errorCodeValue;
        errorInfo.description = description;

        StatusImpl status = new StatusImpl();
        // The outcome comes from the caller, not from sdkStatus, so isOk reflects that argument
        // even when the details describe a failure.
        status.error = sdkError;
        status.details = errorInfo;

        return status;
    }

    /**
     * e must be non-null: a null e fails the instanceof test and then has getMessage called on it.
     */
    public static StatusImpl fromException(SdkError sdkError, Exception e)
    {
        SdkStatus2 sdkStatus;

        if (e instanceof SdkBaseException)
        {
            // try to get status from exception
            SdkBaseException sdkBaseException = (SdkBaseException) e;
            // The exception's own status is used as-is, so its outer code, detail number and
            // description drive the mapping.
            sdkStatus = sdkBaseException.getStatus();
        } else
        {
            // Fallback text is used when the message is null or empty, so the description is never
            // blank for a plain exception.
            String description = "GENERAL ERROR";

            if (e.getMessage() != null && e.getMessage().length() > 0)
            {
                description = e.getMessage();
            }

            // create general status using the given information manually
            StatusDetail statusDetail = new StatusDetail(1, description);
            // The detail number 1 is not consulted later, because GENERAL_ERROR reaches
            // fromResult's default branch, which ignores the detail code.
            sdkStatus = new SdkStatus2(SdkStatus2.StatusCode.GENERAL_ERROR, statusDetail);
        }

        // map status
        return StatusMapper.fromResult(sdkError, sdkStatus);
    }
}
