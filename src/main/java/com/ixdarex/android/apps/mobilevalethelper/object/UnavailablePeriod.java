/*
 * Package-private time span whose start and end are kept as the raw strings read from JSON, both
 * null by default.
 */
package com.ixdarex.android.apps.mobilevalethelper.object;

import com.google.gson.annotations.SerializedName;

class UnavailablePeriod {

    @SerializedName("startTime")
    public String startTime = null;

    @SerializedName("endTime")
    public String endTime = null;

    public UnavailablePeriod(){

    }

}
