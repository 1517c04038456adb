package com.ixdarex.android.apps.mobilevalethelper.object;

import com.google.gson.annotations.SerializedName;

/**
 * A form field a guest who is not verified fills in when ordering (name, value).
 */
public class NonVerifiedGuestField {
    @SerializedName("name")
    public String name = null;

    @SerializedName("value")
    public String value = null;

    @SerializedName("type")
    public String type = null;

    @SerializedName("required")
    public boolean required = false;
}
