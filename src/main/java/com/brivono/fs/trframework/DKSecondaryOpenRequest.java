/*
 * Defines the secondary-open request, which keeps the base fields and validation but adds a
 * capability gate. The base validate calls checkCapabilities, which rejects modules without
 * secondary-open support before the access-code and module-code checks run. Its CODEC builds
 * instances through the no-argument constructor and populateFromJson, and it backs both CREATOR
 * and writeToParcel.
 */
package com.brivono.fs.trframework;

import android.os.Parcel;

import org.json.JSONObject;

/**
 * The request for a secondary open.
 */
public class DKSecondaryOpenRequest extends DKOperationRequest {
    public static final JsonSerializer2<DKSecondaryOpenRequest> CODEC = new JsonSerializer2<DKSecondaryOpenRequest>() {
        @Override
        public final DKSecondaryOpenRequest fromJson(JSONObject obj) {
            DKSecondaryOpenRequest request = new DKSecondaryOpenRequest();
            request.populateFromJson(obj);
            return request;
        }

        @Override
        public final JSONObject toJson(DKSecondaryOpenRequest b) {
            return b.toJson();
        }
    };

    public static final Creator<DKSecondaryOpenRequest> CREATOR = new Creator<DKSecondaryOpenRequest>() {
        public DKSecondaryOpenRequest createFromParcel(Parcel parcel) {
            return CODEC.readFromParcel(parcel);
        }
        
        public DKSecondaryOpenRequest[] newArray(int size) {
            return new DKSecondaryOpenRequest[size];
        }
    };

    @Override
    public final TRError checkCapabilities(DeviceCapabilities capabilities) {
        // Returning here skips the base capability checks, so only the secondary-open error is
        // reported for such a module.
        if (!capabilities.secondaryOpenSupported) {
            return TRError.createInvalidApiCallError("secondaryOpen", "Module does not support secondary open.");
        }
        return super.checkCapabilities(capabilities);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        CODEC.writeToParcel(this, out);
    }
}
