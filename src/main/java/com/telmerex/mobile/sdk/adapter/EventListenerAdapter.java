/*
 * Implements Observer2 with no methods of its own; it only holds the core as an ErrorMarker.
 */
package com.telmerex.mobile.sdk.adapter;

import com.telmerex.mobile.sdk.callback.Observer2;
import com.telmerex.mobile.sdk.registration.ErrorMarker;
import com.telmerex.mobile.sdk.registration.SdkCore;

public class EventListenerAdapter implements Observer2{

	public final ErrorMarker device;
	
	public EventListenerAdapter(SdkCore sdkCore) {
		device = sdkCore;
	}
	
}
