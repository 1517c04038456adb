/*
 * Converts base operation responses to and from JSON by handing each part to its own codec: the
 * request to DKOperationRequest.CODEC, the error to TRError.serializer and the tracking entries to
 * DKTracking.CODEC. The optional parts (error, tracking and extra trackings) are written only when
 * non-null and are read back as null when their keys are absent.
 */
package com.brivono.fs.trframework;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class ResponseCodec extends JsonSerializer2<DKOperationResponse> {
    @Override
    public final DKOperationResponse fromJson(JSONObject obj) {
        JSONObject requestObj = JsonUtils.optObjectOfType(JSONObject.class, obj, "request");
        DKOperationRequest request = DKOperationRequest.CODEC.fromJson(requestObj);

        // The device is read from the response's top level, not from the request, and when it is
        // non-null the constructor stores it into the decoded request.
        TRDevice device = TRDevice.fromJson(obj);

        TRError error = DKOperationResponse.parseError(obj);

        DKTracking tracking = null;
        JSONObject trackingObject = JsonUtils.optJsonObject("operationTracking", obj);
        if (trackingObject != null) {
            tracking = DKTracking.CODEC.fromJson(trackingObject);
        }

        ArrayList<DKTracking> extraTrackings = null;
        JSONArray trackingArray = JsonUtils.optJsonArray("extraTrackingList", obj);
        if (trackingArray != null) {
            extraTrackings = DKTracking.CODEC.fromJsonArray(trackingArray);
        }

        return new DKOperationResponse(request, device, error, tracking, extraTrackings);
    }

    @Override
    public final JSONObject toJson(DKOperationResponse response) {
        JSONObject obj = new JSONObject();
        // Calls the request's own toJson, so subclass fields are included; a null request throws
        // here.
        JsonUtils.putSerializable(obj, "request", response.request.toJson());

        if (response.error != null) {
            JsonUtils.putSerializable(obj, "error", TRError.serializer.toJson(response.error));
        }

        if (response.tracking != null) {
            JsonUtils.putSerializable(obj, "operationTracking", DKTracking.CODEC.toJson(response.tracking));
        }

        if (response.extraTrackings != null) {
            JsonUtils.putSerializable(obj, "extraTrackingList", DKTracking.CODEC.toJsonArray(response.extraTrackings));
        }

        return obj;
    }
}
