/*
 * Defines the primary-open response, whose CODEC rebuilds the request as a DKPrimaryOpenRequest so
 * that updateRtc survives a JSON or parcel round trip. Reading mirrors ResponseCodec: the request,
 * device, error, tracking and extra trackings are each taken from their own keys and then passed
 * to the base constructor, which replaces the request's device when a non-null one was parsed.
 */
package com.brivono.fs.trframework;

import android.os.Parcel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The response from a primary open call. The base class will contain the response details.
 */
public class DKPrimaryOpenResponse extends DKOperationResponse {
    public static final JsonSerializer2<DKPrimaryOpenResponse> CODEC = new JsonSerializer2<DKPrimaryOpenResponse>() {
        @Override
        public final DKPrimaryOpenResponse fromJson(JSONObject obj) {
            JSONObject requestObj = JsonUtils.optObjectOfType(JSONObject.class, obj, "request");
            // Decoding through the primary-open codec rather than the base codec keeps the
            // request's concrete type and its updateRtc flag.
            DKPrimaryOpenRequest request = DKPrimaryOpenRequest.CODEC.fromJson(requestObj);

            TRDevice device = TRDevice.fromJson(obj);

            TRError error = parseError(obj);

            DKTracking tracking = null;
            JSONObject trackingObject = JsonUtils.optJsonObject("operationTracking", obj);
            if (trackingObject != null) {
                tracking = DKTracking.CODEC.fromJson(trackingObject);
            }

            // Stays null when extraTrackingList is absent, so callers must tell a missing list
            // apart from an empty one.
            ArrayList<DKTracking> extraTrackings = null;
            JSONArray trackingArray = JsonUtils.optJsonArray("extraTrackingList", obj);
            if (trackingArray != null) {
                extraTrackings = DKTracking.CODEC.fromJsonArray(trackingArray);
            }

            return new DKPrimaryOpenResponse(request, device, error, tracking, extraTrackings);
        }

        @Override
        public final JSONObject toJson(DKPrimaryOpenResponse response) {
            // The base codec writes the shared keys, and because toJson is overridden, its request
            // entry already carries updateRtc when the request is a primary-open one.
            JSONObject obj = DKOperationResponse.CODEC.toJson(response);
            final DKOperationRequest request = response.request;
            if (request instanceof DKPrimaryOpenRequest) {
                JsonUtils.putSerializable(obj, "request", ((DKPrimaryOpenRequest) request).toJson());
            }
            return obj;
        }
    };

    public DKPrimaryOpenResponse(DKOperationRequest request, TRDevice device, TRError error, DKTracking tracking, ArrayList<DKTracking> extraTrackings) {
        super(request, device, error, tracking, extraTrackings);
    }

    public static final Creator<DKPrimaryOpenResponse> CREATOR = new Creator<DKPrimaryOpenResponse>() {
        public DKPrimaryOpenResponse createFromParcel(Parcel parcel) {
            return CODEC.readFromParcel(parcel);
        }

        public DKPrimaryOpenResponse[] newArray(int size) {
            return new DKPrimaryOpenResponse[size];
        }
    };

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        CODEC.writeToParcel(this, out);
    }
}
