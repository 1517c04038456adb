package com.telmerex.mobile.sdk.api.types;

/**
 * Type enumerations for SDK error information.
 */
@SuppressWarnings("unused")
public interface SdkErrorReason {

    /**
     * Top-level result category; getValue gives the numeric code and OK is 0.
     */
    enum Type {
        /**
         * Operation performed successfully.
         */
        OK(0x00),

        /**
         * Local SDK error. Details are reported in {@link SdkError}.
         */
        SDK_ERROR(0x01),

        /**
         * HTTP error. Details are reported in the HTTP error code.
         */
        HTTP_ERROR(0x02),

        /**
         * Backend error.
         */
        BACKEND_ERROR(0x03);

        private int mValue;

        Type(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }
    }

    /**
     * Detailed SDK error codes, grouped in blocks starting at multiples of ten (0x0A is 10, 0x14
     * is 20, up to 0x5A is 90).
     */
    enum SdkError {
        /// <summary>
        /// Operation performed successfully.
        /// </summary>
        OK(0x0000),
        /// <summary>
        /// General error occurred.
        /// </summary>
        GENERAL_ERROR(0x0001),
        /// <summary>
        /// Wrong parameter applied.
        /// </summary>
        WRONG_PARAMETER(0x0002),
        /// <summary>
        /// SDK is not started.
        /// </summary>
        NOT_STARTED(0x0005),
        /// <summary>
        /// NeonFile was not found.
        /// </summary>
        NEON_FILE_NOT_FOUND(0x000A),
        /// <summary>
        /// NeonFile is in wrong state and cannot be processed.
        /// </summary>
        NEON_FILE_IN_WRONG_STATE(0x000B),
        /// <summary>
        /// Requested radio interface is not registered at this SDK.
        /// </summary>
        RF_INTERFACE_NOT_REGISTERED(0x0014),
        /// <summary>
        /// The requested RF interface was not started.
        /// </summary>
        RF_INTERFACE_NOT_ACTIVE(0x0015),
        /// <summary>
        /// The RF interface is overloaded.
        /// </summary>
        RF_INTERFACE_OVERLOAD(0x0016),
        /// <summary>
        /// The Hardware does not support the requested functionality.
        /// </summary>
        RF_INTERFACE_NOT_HW_ENABLED(0x0017),
        /// <summary>
        /// Backend configuration error detected.
        /// </summary>
        BACKEND_CONFIGURATION_ERROR(0x001E),
        /// <summary>
        /// Communication to backend failed.
        /// </summary>
        BACKEND_COMMUNICATION_ERROR(0x001F),
        /// <summary>
        /// SDK is not registered.
        /// </summary>
        SDK_NOT_REGISTERED(0x0028),
        /// <summary>
        /// The LC message queue is full.
        /// </summary>
        LC_MESSAGE_QUEUE_FULL(0x0032),
        /// <summary>
        /// The LC message queue for backend messages is full.
        /// </summary>
        LC_MESSAGE_QUEUE_FOR_BACKEND_FULL(0x0033),
        /// <summary>
        /// The password queue is full.
        /// </summary>
        PASSWORD_QUEUE_FULL(0x003C),
        /// <summary>
        /// The device's storage is full and cannot store the requested data.
        /// </summary>
        DEVICE_STORAGE_FULL(0x0046),
        /// <summary>
        /// The connection establishment timed out.
        /// </summary>
        CONNECTION_FAILED_TIMEOUT(0x0050),
        /// <summary>
        /// The connection establishment was aborted by the calling application.
        /// </summary>
        CONNECTION_FAILED_ABORTED_BY_APP(0x0051),
        /// <summary>
        /// The reader-found report is invalid.
        /// </summary>
        READER_FOUND_REPORT_INVALID(0x005A);

        private final int mValue;

        SdkError(final int sdkErrorCode) {
            mValue = sdkErrorCode;
        }

        /**
         * Linear scan over all constants. Codes are unique, so at most one matches. Any unlisted
         * code, including negative ones, maps to GENERAL_ERROR and the original number is lost;
         * e.g. 0x0003 comes back as GENERAL_ERROR with getValue() 1.
         */
        public static SdkError fromInt(final int value) {
            for (SdkError error : SdkError.values())
                if (error.getValue() == value)
                    return error;
            // Undocumented error code, return GENERAL_ERROR
            return GENERAL_ERROR;
        }

        /**
         * Gives the code from the constructor; fromInt(getValue()) returns the same constant for
         * every listed error.
         */
        public int getValue() {
            return mValue;
        }
    }

}
