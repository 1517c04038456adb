/*
 * Defines the primary-open request: the base request plus an updateRtc flag, carried in JSON and
 * parcels through PrimaryOpenRequestCodec, and a validation step that accepts only code type 0.
 */
package com.brivono.fs.trframework;

import android.os.Parcel;

import org.json.JSONObject;

/**
 * The request for a primary open.
 */
public class DKPrimaryOpenRequest extends DKOperationRequest {
    /**
     * Used by both CREATOR and writeToParcel, so a parceled request comes back as this subclass
     * rather than the base type.
     */
    public static final PrimaryOpenRequestCodec CODEC = new PrimaryOpenRequestCodec();
    public static final Creator<DKPrimaryOpenRequest> CREATOR = new Creator<DKPrimaryOpenRequest>() {
        public DKPrimaryOpenRequest createFromParcel(Parcel parcel) {
            return CODEC.readFromParcel(parcel);
        }

        public DKPrimaryOpenRequest[] newArray(int size) {
            return new DKPrimaryOpenRequest[size];
        }
    };

    /**
     *    Gets or sets whether to update the RTC value when executing a primary open.
     */
    public boolean updateRtc;

    public DKPrimaryOpenRequest() {
        super();
    }

    public DKPrimaryOpenRequest(TRDevice device, DKOperationAuthentication authentication) {
        super(device, authentication);
    }

    @Override
    public final void populateFromJson(JSONObject obj) {
        super.populateFromJson(obj);
        // The base fields are read first, and an absent updateRtc key gives false.
        this.updateRtc = JsonUtils.optBoolean(obj, "updateRtc", false);
    }

    @Override
    public final JSONObject toJson() {
        JSONObject obj = super.toJson();
        JsonUtils.putSerializable(obj, "updateRtc", this.updateRtc);
        return obj;
    }

    @Override
    public final TRError validate() {
        // The base checks run first, so a request the base passes without checking its codes, such
        // as one with code type 255, is still rejected here unless its code type is 0.
        TRError error = super.validate();
        if (error != null) {
            return error;
        }
        else if (this.authentication.codeType != 0) {
            // Only code type 0 (user pin) is accepted
            return TRError.createInvalidParamError("authenticationCode", "Primary open requires user pin authentication.");
        }
        return null;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        CODEC.writeToParcel(this, out);
    }
}
