/*
 * Rejects a backend registration request while another is marked pending. The flag starts false,
 * and ensureNoOngoingRegistration throws a GENERAL_ERROR SdkException2 while it is true.
 */
package com.telmerex.mobile.sdk.adapter;

import com.telmerex.mobile.sdk.callback.Listener;
import com.telmerex.mobile.sdk.core.SdkException2;
import com.telmerex.mobile.sdk.core.SdkStatus2;
import com.telmerex.mobile.sdk.core.StatusDetail;
import com.telmerex.mobile.sdk.registration.ErrorMarker;
import com.telmerex.mobile.sdk.registration.SdkCore;

public class RegistrationGuard implements Listener
{
	/**
	 * This class only reads the flag; the guard rejects calls only while other code has set it to
	 * true.
	 */
	public boolean registrationPending;
	public final ErrorMarker device;
	
	public RegistrationGuard(SdkCore sdkCore)
	{
		this.device = sdkCore;
		this.registrationPending = false;
	}
	
	public final void ensureNoOngoingRegistration() throws SdkException2
	{
		if (this.registrationPending)
		{
			StatusDetail detail = new StatusDetail(1, "Ongoing initiateRegistrationWithBackend request");
			SdkStatus2 sdkStatus = new SdkStatus2(SdkStatus2.StatusCode.GENERAL_ERROR, detail);
			throw new SdkException2(sdkStatus);
		}
	}
}
