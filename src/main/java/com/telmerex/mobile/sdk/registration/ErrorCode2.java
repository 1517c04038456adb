/*
 * Error kinds with fixed numeric codes grouped in bands of tens. SdkUtils.createError reads
 * getCode and puts it into the StatusDetail of a CORE_ERROR status.
 */
package com.telmerex.mobile.sdk.registration;

public enum ErrorCode2 {
	
    OK(0),
	GENERAL_ERROR(1),
	WRONG_PARAMETER(2),
	NOT_STARTED(3),
	WRONG_FILE_STATE(20),
	FILE_NOT_FOUND(21),
	FILE_INVALID(22),
	FILE_CONVERSION_ERROR(23),
	READER_FOUND_REPORT_INVALID(24),
	SDK_NOT_REGISTERED(30),
	INTERFACE_NOT_REGISTERED(31),
	INTERFACE_NOT_ACTIVE(32),
	INTERFACE_NOT_HW_ENABLED(33),
	LC_MESSAGE_TO_BACKEND_QUEUE_FULL(40),
	INVALID_STORAGE_DATA(60),
	DEVICE_STORAGE_FULL(70),
	;

	/**
	 * Numeric value reported by getCode, for example 21 for FILE_NOT_FOUND.
	 */
	private int code;

    ErrorCode2(int code) {
        this.code = code;
    }

    public final int getCode() {
		return code;
	}
}
