/*
 * Parses a lifecycle JSON message from the backend through the core's lcMessages and hands the
 * result to the event dispatcher. A parse failure becomes a DescriptiveSdkException and then an
 * SdkException2.
 */
package com.telmerex.mobile.sdk.adapter;

import com.telmerex.mobile.sdk.callback3.ResultListener;
import com.telmerex.mobile.sdk.core.SdkException2;
import com.telmerex.mobile.sdk.core.SdkMessage;
import com.telmerex.mobile.sdk.lcmessages.LcMessageException;
import com.telmerex.mobile.sdk.registration.DescriptiveSdkException;
import com.telmerex.mobile.sdk.registration.ErrorMarker;
import com.telmerex.mobile.sdk.registration.SdkCore;

import org.json.JSONObject;

public class LifecycleMessageHandler implements ResultListener
{
	public final ErrorMarker device;

	public LifecycleMessageHandler(SdkCore paramSdkImpl)
	{
		this.device = paramSdkImpl;
	}
	
	public final void handleLifecycleMessage(JSONObject lifecycleMessage) throws SdkException2
	{
		try
		{
			SdkCore sdkCore = (SdkCore) this.device;
			try {
				SdkMessage sdkMessage = sdkCore.lcMessages.parseMessage(lifecycleMessage);
				if (sdkMessage != null)
				{
					// A null parse result, or one whose processed flag is false, is dropped
					// without error. Only processed messages reach the dispatcher.
					if (sdkMessage.processed)
					{
						sdkCore.eventDispatcher.dispatch(sdkMessage);
					}
				}
			}
			catch (LcMessageException e) {
				throw new DescriptiveSdkException(e.getStatus(), "Error while process LC messages from backend");
			}
		}
		catch (DescriptiveSdkException descriptiveSdkException) {
			// Only the status is kept; neither exception is attached as the cause.
			throw new SdkException2(descriptiveSdkException.getStatus());
		}
	}
}
