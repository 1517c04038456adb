/*
 * Named tax rate read from JSON, with the name defaulting to null and the rate to 0.
 */
package com.ixdarex.android.apps.mobilevalethelper.object;

import com.google.gson.annotations.SerializedName;

public class Tax {

    @SerializedName("name")
    public String name = null;

    @SerializedName("rate")
    public float rate = 0f;

}
