package com.ixdarex.android.apps.mobilevalethelper.api.Responses;

import com.ixdarex.android.apps.mobilevalethelper.object.BaseObject;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The signed-in guest's profile.
 */
public class GuestProfileResponseDetailsProfileContent extends BaseObject {
    @SerializedName("guestId")
    public int guestId = 0;

    @SerializedName("title")
    public String title = null;

    @SerializedName("firstName")
    public String firstName = null;

    @SerializedName("lastName")
    public String lastName = null;

    @SerializedName("roomNumber")
    public String roomNumber = null;

    @SerializedName("reservationNumber")
    public String reservationNumber = null;

    @SerializedName("languageCode")
    public String languageCode = null;
}
