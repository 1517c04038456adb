package com.telmerex.mobile.sdk.model;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MessageEnvelope {

	/**
	 * Transforms a json message into the following representation:
	 * <pre>{@code
	 * {
	 *     "source": "mob | host",
	 *     "sourceId": "<String | mobileAppInstanceId>",
	 *     "destination": "lcmob | lcproj",
	 *     "fileInfo": "<JSON>",
	 *     "data": ""
	 * }
	 * }</pre>
	 *
	 * @param message the message data
	 */
	public static JSONObject translate(JSONObject message) throws JSONException {
		JSONObject r = new JSONObject();

		// valueOf matches constant names, so input must read "MOB" or "HOST" and is written
		// lowercase. Other text throws IllegalArgumentException.
		final MessageSource messageSource = MessageSource.valueOf(message.getString("source"));
		r.put("source", messageSource.getValue());
		switch (messageSource) {
			case HOST:
				break;
			case MOB:
				// Only MOB messages carry sourceId, and it is required for them.
				r.put("sourceId", message.getString("mobileAppInstanceId"));
				break;
			case UNKNOWN:
			default:
				throw new JSONException("Invalid data");
		}
		final MessageDestination messageDestination = MessageDestination.valueOf(message.getString("destination"));
		r.put("destination", messageDestination.getValue());
		switch (messageDestination) {
			case LCMOB:
				break;
			case LCPROJ:
				// Only LCPROJ messages carry fileInfo, and it must be a JSON object.
				r.put("fileInfo", message.getJSONObject("fileInfo"));
				break;
			case UNKNOWN:
			default:
				throw new JSONException("Invalid data");
		}
		// data is required for every source and destination.
		r.put("data", message.getString("data"));
		return r;
	}
}
