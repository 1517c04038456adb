/*
 * Error info made of a type, a numeric code and an optional description. For the SDK_ERROR type,
 * toSdkError turns the code into an SdkError constant. These codes differ from ErrorCode2: 20 here
 * means RF_INTERFACE_NOT_REGISTERED, while ErrorCode2 uses 20 for WRONG_FILE_STATE.
 */
package com.telmerex.mobile.sdk.status;

import com.telmerex.mobile.sdk.api.types.SdkErrorReason;

public class SdkErrorInfo
{
	public SdkErrorReason.Type type;
	public int code;
	public String description;

	/**
	 * Any other type, and any SDK_ERROR code not listed, gives GENERAL_ERROR. For example, code 22
	 * gives RF_INTERFACE_OVERLOAD, while code 3 gives GENERAL_ERROR.
	 */
	public final SdkErrorReason.SdkError toSdkError() {
		if(type == SdkErrorReason.Type.SDK_ERROR) {
			switch (code) {
				case 0:
					return SdkErrorReason.SdkError.OK;
				case 1:
					return SdkErrorReason.SdkError.GENERAL_ERROR;
				case 2:
					return SdkErrorReason.SdkError.WRONG_PARAMETER;
				case 5:
					return SdkErrorReason.SdkError.NOT_STARTED;
				case 10:
					return SdkErrorReason.SdkError.NEON_FILE_NOT_FOUND;
				case 11:
					return SdkErrorReason.SdkError.NEON_FILE_IN_WRONG_STATE;
				case 20:
					return SdkErrorReason.SdkError.RF_INTERFACE_NOT_REGISTERED;
				case 21:
					return SdkErrorReason.SdkError.RF_INTERFACE_NOT_ACTIVE;
				case 22:
					return SdkErrorReason.SdkError.RF_INTERFACE_OVERLOAD;
				case 23:
					return SdkErrorReason.SdkError.RF_INTERFACE_NOT_HW_ENABLED;
				case 30:
					return SdkErrorReason.SdkError.BACKEND_CONFIGURATION_ERROR;
				case 31:
					return SdkErrorReason.SdkError.BACKEND_COMMUNICATION_ERROR;
				case 40:
					return SdkErrorReason.SdkError.SDK_NOT_REGISTERED;
				case 50:
					return SdkErrorReason.SdkError.LC_MESSAGE_QUEUE_FULL;
				case 51:
					return SdkErrorReason.SdkError.LC_MESSAGE_QUEUE_FOR_BACKEND_FULL;
				case 60:
					return SdkErrorReason.SdkError.PASSWORD_QUEUE_FULL;
				case 70:
					return SdkErrorReason.SdkError.DEVICE_STORAGE_FULL;
				case 80:
					return SdkErrorReason.SdkError.CONNECTION_FAILED_TIMEOUT;
				case 81:
					return SdkErrorReason.SdkError.CONNECTION_FAILED_ABORTED_BY_APP;
				case 90:
					return SdkErrorReason.SdkError.READER_FOUND_REPORT_INVALID;
				default:
					return SdkErrorReason.SdkError.GENERAL_ERROR;
			}
		}
		return SdkErrorReason.SdkError.GENERAL_ERROR;
	}

	@Override
	public final String toString() {
		// A null description prints as "None".
		String description = this.description == null ? "None" : this.description;
		// SDK errors print the mapped constant, and other types print the raw number. For example,
		// code 50 shows as LC_MESSAGE_QUEUE_FULL under SDK_ERROR but as "50" under any other type.
		String error = type == SdkErrorReason.Type.SDK_ERROR ? toSdkError().toString() : Integer.toString(code);
		return "Type: " + type + " Error: " + error + " Description: " + description;
	}
}
