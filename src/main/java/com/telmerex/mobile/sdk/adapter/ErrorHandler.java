/*
 * Routes a completion status to the core. A successful status starts backend registration with
 * false as its argument; any other status goes to the core's own handleError.
 */
package com.telmerex.mobile.sdk.adapter;

import com.telmerex.mobile.sdk.callback.Provider2;
import com.telmerex.mobile.sdk.core.SdkStatus2;
import com.telmerex.mobile.sdk.registration.ErrorMarker;
import com.telmerex.mobile.sdk.registration.SdkCore;

public class ErrorHandler implements Provider2{

	public final ErrorMarker device;
	
	public ErrorHandler(SdkCore sdkCore) {
		device = sdkCore;
	}
	
	public final void handleError(SdkStatus2 status) {
		SdkCore sdkCore = (SdkCore) this.device;
		if (status.isOk()) {
			sdkCore.startBackendRegistration(false);
		}
		else {
			sdkCore.handleError(status);
		}
	}
}
