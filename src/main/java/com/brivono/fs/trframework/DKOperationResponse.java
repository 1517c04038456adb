package com.brivono.fs.trframework;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Base response class for DK Open API operations.
 * 
 * <strong>Note:</strong> This class is not meant for consumption in client code. Use the derived implementations.
 */
public class DKOperationResponse implements Parcelable {
    /**
     * Shared by CREATOR and writeToParcel for the parcel form.
     */
    public static final ResponseCodec CODEC = new ResponseCodec();
    /**
     * Gets original request for the operation.
     * @return
     *      The original request for the operation.
     */
	public final DKOperationRequest request;
	
	/**
	 * Gets the error from the operation.
	 * @return
	 *      The error from the operation.
	 */
	public final TRError error;
	
	/**
	 * Gets the tracking information for the DK Open portion of the operation.
	 * @return
	 *      The tracking information for the DK Open portion of the operation.
	 */
	public final DKTracking tracking;
	
	/**
	 * For remote programming, any additional tracking information. ex. added keys, added zones, etc.
	 * @return
	 *      Any additional tracking information. ex. added keys, added zones, etc.
	 */
	public final ArrayList<DKTracking> extraTrackings;
	
	/**
	 * Create a new instance of DKOperationResponse.
	 * @param request
	 *      The original request for the operation.
	 * @param device
	 *      The device that performed the operation.
	 * @param error
	 *      The error from the operation.
	 * @param tracking
	 *      The tracking information for the DK Open API call.
     * @param extraTrackings
     *      For remote programming, any additional tracking information. ex. added keys, added zones, etc.
	 */
	public DKOperationResponse(DKOperationRequest request, TRDevice device, TRError error, DKTracking tracking, ArrayList<DKTracking> extraTrackings) {
		this.request = request;
		this.error = error;
		
		// The response mutates the request it is given. A non-null device replaces request.device,
		// so the caller's request object sees the device from the operation. request must then be
		// non-null.
		if (device != null) {
		    request.device = device;
		}
		this.tracking = tracking;
		this.extraTrackings = extraTrackings;
	}
	
	/**
	 * Returns null when obj has no "error" object, which is how a successful response is
	 * represented.
	 */
	public static TRError parseError(JSONObject obj) {
		TRError error = null;
		JSONObject errObj = JsonUtils.optJsonObject("error", obj);
		if (errObj != null) {
			error = TRError.serializer.fromJson(errObj);
		}
		return error;
	}
	
	public static final Creator<DKOperationResponse> CREATOR = new Creator<DKOperationResponse>() {
		@Override
		public DKOperationResponse createFromParcel(Parcel parcel) {
		    return CODEC.readFromParcel(parcel);
		}
		
		@Override
		public DKOperationResponse[] newArray(int size) {
			return new DKOperationResponse[size];
		}
	};
	
	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		CODEC.writeToParcel(this, out);
	}
	
}
