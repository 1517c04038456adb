/*
 * Converts TRFirmwareImage objects to and from JSONObject for the JsonSerializer2 base that
 * TRFirmwareImage uses for parcelling; the nested component version goes through
 * TRComponentVersion's own adapter.
 */
package com.brivono.fs.trframework;

import org.json.JSONObject;

/**
 * A class for converting to/from Json format for {@link TRFirmwareImage} objects.
 *
 */
class TRFirmwareImageJson extends JsonSerializer2<TRFirmwareImage> {

	@Override
	public Object fromJson(JSONObject obj) {

		TRFirmwareImage tmp = new TRFirmwareImage();

		final JSONObject jsonComponent = JsonUtils.optJsonObject("componentVersion", obj);
		if (jsonComponent != null) {
			tmp.componentVersion = (TRComponentVersion)TRComponentVersion.adapter.fromJson(jsonComponent);
		}

		// -1 is the fallback given to optLong, and any -1 is turned into null, so an absent id and
		// a stored id of -1 both come back as null.
		long firmwareImageId = JsonUtils.optLong(-1L, "firmwareImageId", obj);
		tmp.firmwareImageId = firmwareImageId;
		if (firmwareImageId == -1L) {
			tmp.firmwareImageId = null;
		}

		tmp.format = JsonUtils.optString("format", null, obj);

		return tmp;

	}

	@Override
	public JSONObject toJson(Object obj2) {

		final TRFirmwareImage obj = (TRFirmwareImage)obj2;
		final JSONObject json = new JSONObject();

		if (obj.componentVersion != null) {
			JsonUtils.putSerializable(json, "componentVersion", TRComponentVersion.adapter.toJson(obj.componentVersion));
		}
		JsonUtils.putSerializable(json, "firmwareImageId", obj.firmwareImageId);
		JsonUtils.putSerializable(json, "format", obj.format);

		return json;

	}

}
