/*
 * Maps DKTracking fields one-to-one onto JSON keys of the same name, with list helpers for arrays
 * of entries. Decoding fills absent keys with the same defaults the record-based DKTracking
 * constructor uses: 0 for numbers, an empty string for most text, -1 for operationCode and Extra
 * for downloadType, while remoteProgrammingGuid stays null. Battery status is written as hex text.
 * The array helpers are all-or-nothing: a failure while converting any element yields an empty
 * list or array instead of a partial one.
 */
package com.brivono.fs.trframework;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class TrackingCodec extends JsonSerializer2<DKTracking> {
    @Override
    public final DKTracking fromJson(JSONObject obj) {
        // Starts from a default instance, but every field is then overwritten, either from its key
        // or with the codec's default.
        DKTracking tracking = new DKTracking();
        tracking.keySerial = JsonUtils.optLong(0, "keySerial", obj);
        tracking.operationCode = JsonUtils.optIntWithDefault(obj, -1, "operationCode");
        tracking.deviceSerial = JsonUtils.optLong(0, "deviceSerial", obj);
        tracking.keyTimestamp = JsonUtils.optLong(0, "keyTimestamp", obj);
        tracking.deviceSystemCode = JsonUtils.optLong(0, "deviceSystemCode", obj);
        tracking.latitude = JsonUtils.getDoubleOrZero("latitude", obj);
        tracking.longitude = JsonUtils.getDoubleOrZero("longitude", obj);
        tracking.locationAccuracy = JsonUtils.getDoubleOrZero("locationAccuracy", obj);
        tracking.locationTimestamp = JsonUtils.optLong(0, "locationTimestamp", obj);
        tracking.remoteProgrammingId = JsonUtils.optLong(0, "remoteProgrammingId", obj);
        tracking.keyInfo = JsonUtils.optString("keyInfo", "", obj);
        tracking.activityDate = JsonUtils.optLong(0, "activityDate", obj);

        // An absent downloadType falls back to Extra's numeric value, which fromValue then maps
        // back to Extra.
        DKDownloadType defaultDownload = DKDownloadType.Extra;
        int downloadTypeValue = JsonUtils.optIntWithDefault(obj, defaultDownload.getValue(), "downloadType");
        tracking.downloadType = DKDownloadType.fromValue(downloadTypeValue);

        // Reads back the hex text written for this key in toJson.
        tracking.deviceBatteryStatus = JsonUtils.optDecodedBytes("deviceBatteryStatus", obj);
        tracking.checksum = JsonUtils.optIntWithDefault(obj, 0, "checksum");
        tracking.keySystemCode = JsonUtils.optLong(0, "keySystemCode", obj);
        tracking.brokerReferenceTime = JsonUtils.optLong(0, "brokerReferenceTime", obj);
        // Unlike the other strings, an absent GUID stays null.
        tracking.remoteProgrammingGuid = JsonUtils.optString("remoteProgrammingGuid", null, obj);
        tracking.correlationId = JsonUtils.optString("correlationId", "", obj);
        tracking.logTag = JsonUtils.optString("logTag", "", obj);
        tracking.frameworkErrorCode = JsonUtils.optLong(0, "frameworkErrorCode", obj);
        tracking.keyboxErrorCode = JsonUtils.optLong(0, "keyboxErrorCode", obj);
        tracking.permissionId = JsonUtils.optLong(0, "permissionId", obj);
        return tracking;
    }

    @Override
    public final JSONObject toJson(DKTracking b) {
        JSONObject obj = new JSONObject();
        JsonUtils.putSerializable(obj, "keySerial", b.keySerial);
        JsonUtils.putSerializable(obj, "operationCode", b.operationCode);
        JsonUtils.putSerializable(obj, "deviceSerial", b.deviceSerial);
        JsonUtils.putSerializable(obj, "keyTimestamp", b.keyTimestamp);
        JsonUtils.putSerializable(obj, "deviceSystemCode", b.deviceSystemCode);
        JsonUtils.putSerializable(obj, "latitude", b.latitude);
        JsonUtils.putSerializable(obj, "longitude", b.longitude);
        JsonUtils.putSerializable(obj, "locationAccuracy", b.locationAccuracy);
        JsonUtils.putSerializable(obj, "locationTimestamp", b.locationTimestamp);
        JsonUtils.putSerializable(obj, "remoteProgrammingId", b.remoteProgrammingId);
        JsonUtils.putSerializable(obj, "keyInfo", b.keyInfo);
        JsonUtils.putSerializable(obj, "activityDate", b.activityDate);
        // A null battery status leaves the key out entirely, and any failure while converting it
        // to hex is swallowed so the rest of the entry is still written.
        if (b.deviceBatteryStatus != null) {
            try {
            JsonUtils.putSerializable(obj, "deviceBatteryStatus", HexUtils3.bytesToHexOrEmpty(b.deviceBatteryStatus));
            } catch (Exception e) {}
        }

        // A null downloadType leaves the key out, and fromJson then reads Extra back.
        if (b.downloadType != null) {
            JsonUtils.putSerializable(obj, "downloadType", b.downloadType.getValue());
        }

        JsonUtils.putSerializable(obj, "checksum", b.checksum);
        JsonUtils.putSerializable(obj, "keySystemCode", b.keySystemCode);
        JsonUtils.putSerializable(obj, "brokerReferenceTime", b.brokerReferenceTime);
        JsonUtils.putSerializable(obj, "remoteProgrammingGuid", b.remoteProgrammingGuid);
        JsonUtils.putSerializable(obj, "correlationId", b.correlationId);
        JsonUtils.putSerializable(obj, "logTag", b.logTag);
        JsonUtils.putSerializable(obj, "frameworkErrorCode", b.frameworkErrorCode);
        JsonUtils.putSerializable(obj, "keyboxErrorCode", b.keyboxErrorCode);
        JsonUtils.putSerializable(obj, "permissionId", b.permissionId);
        return obj;
    }

    @Override
    public final ArrayList<DKTracking> fromJsonArray(JSONArray array) {
        final ArrayList<DKTracking> trackings = new ArrayList<>();
        // An element that cannot be read as an object throws out of the loop, so one bad entry
        // discards the whole list; each element is decoded through the shared DKTracking.CODEC.
        try {
            for (int i = 0; i < array.length(); ++i) {
                JSONObject trackingJsonObj = array.getJSONObject(i);
                if (trackingJsonObj != null) {
                    DKTracking tracking = DKTracking.CODEC.fromJson(trackingJsonObj);
                    trackings.add(tracking);
                }
            }
        } catch (Exception ex) {
            // For example, with [{...}, 5] the second getJSONObject throws, and the result is an
            // empty list rather than a list holding the first entry.
            return new ArrayList<DKTracking>();
        }
        return trackings;
    }

    @Override
    public final JSONArray toJsonArray(ArrayList<DKTracking> trackings) {
        final JSONArray trackingsArray = new JSONArray();
        try {
            // A null list throws here and, like any failure on an element, yields an empty
            // JSONArray.
            for (DKTracking tracking : trackings) {
                final JSONObject trackingObj = DKTracking.CODEC.toJson(tracking);
                trackingsArray.put(trackingObj);
            }
        } catch (Exception ex) {
            return new JSONArray();
        }
        return trackingsArray;
    }
}
