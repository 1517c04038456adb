package com.telmerex.mobile.sdk.exception2;

import com.telmerex.mobile.sdk.core.SdkBaseException;
import com.telmerex.mobile.sdk.core.SdkStatus2;

/**
 * Checked exception from the registration manager; carries an SdkStatus2 with failure details.
 */
public class BackendException extends SdkBaseException {

	/**
	 * @param status status information
	 */
	public BackendException(SdkStatus2 status) {
		super(status);
	}
	
	/**
	 * @param status status information
	 * @param throwable cause
	 */
	public BackendException(SdkStatus2 status, Throwable throwable) {
		super(status, throwable);
	}
}
