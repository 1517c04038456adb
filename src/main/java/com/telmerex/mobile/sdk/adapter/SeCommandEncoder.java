/*
 * Turns a JSON array of commands into a new array in the same order. Each entry's seData string is
 * passed through the core's plugin exchange and its operationId is kept. A malformed entry, a
 * plugin failure or a JSON error aborts the whole call with an SdkException2, so no partial array
 * is returned.
 */
package com.telmerex.mobile.sdk.adapter;

import com.telmerex.mobile.sdk.callback3.StatusObserver;
import com.telmerex.mobile.sdk.core.SdkException2;
import com.telmerex.mobile.sdk.core.SdkStatus2;
import com.telmerex.mobile.sdk.core.StatusDetail;
import com.telmerex.mobile.sdk.registration.DescriptiveSdkException;
import com.telmerex.mobile.sdk.registration.SdkCore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SeCommandEncoder implements StatusObserver
{
	/**
	 * No constructor sets this field. It must be assigned before encodeSeCommands runs, as
	 * initBackend does.
	 */
	public SdkCore device;
	
	public final JSONArray encodeSeCommands(JSONArray seCommands) throws SdkException2
	{
		JSONArray result = new JSONArray();
		// For example, [{seData:"A",operationId:7}] yields [{seData:<plugin reply for
		// "A">,operationId:7}]. An empty input gives an empty array.
		for (int i = 0; i < seCommands.length(); i++) {
			JSONObject seCommand;
			String seData;
			long operationId;
			String encodedData;
			try {
				seCommand = seCommands.getJSONObject(i);
				seData = seCommand.getString("seData");
				operationId = seCommand.getLong("operationId");
			}
			catch (JSONException e) {
				StatusDetail detail = new StatusDetail(1, "Error while encode se commands");
				SdkStatus2 sdkStatus = new SdkStatus2(SdkStatus2.StatusCode.GENERAL_ERROR, detail);
				throw new SdkException2(sdkStatus, e);
			}
			try {
				encodedData = device.exchangeWithPlugin(seData);
			}
			catch (DescriptiveSdkException e) {
				throw new SdkException2(e.getStatus(), e);
			}
			JSONObject encodedSeCommand;
			try {
				encodedSeCommand = new JSONObject();
				encodedSeCommand.put("seData", encodedData);
				encodedSeCommand.put("operationId", operationId);
			}
			catch (JSONException e) {
				StatusDetail detail = new StatusDetail(1, "Error while encode se commands");
				SdkStatus2 sdkStatus = new SdkStatus2(SdkStatus2.StatusCode.GENERAL_ERROR, detail);
				throw new SdkException2(sdkStatus, e);
			}
			// An entry is appended only after its exchange and JSON building have both succeeded.
			result.put(encodedSeCommand);
		}
		return result;
	}
}
