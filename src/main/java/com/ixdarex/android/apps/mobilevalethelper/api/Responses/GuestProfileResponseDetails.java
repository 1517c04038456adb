package com.ixdarex.android.apps.mobilevalethelper.api.Responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One entry of GuestProfileResponse.
 */
public class GuestProfileResponseDetails {
    @SerializedName("getGuestProfile")
    public OperationResult<GuestProfileResponseDetailsProfileContent> getGuestProfile = null;

}
