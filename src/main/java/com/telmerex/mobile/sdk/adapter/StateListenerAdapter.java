/*
 * Implements Callback2 with no methods of its own; it only holds the core as an ErrorMarker.
 */
package com.telmerex.mobile.sdk.adapter;

import com.telmerex.mobile.sdk.callback.Callback2;
import com.telmerex.mobile.sdk.registration.ErrorMarker;
import com.telmerex.mobile.sdk.registration.SdkCore;

public class StateListenerAdapter implements Callback2{

	public final ErrorMarker device;
	
	public StateListenerAdapter(SdkCore sdkCore) {
		device = sdkCore;
	}
	
}
