/*
 * Package-private holder for one day's code and name, mapped from JSON by Gson.
 */
package com.ixdarex.android.apps.mobilevalethelper.object;

import com.google.gson.annotations.SerializedName;

class OpeningDay
{
    @SerializedName("code")
    public String code = null;
    @SerializedName("name")
    public String name = null;

    public OpeningDay()
    {
    }
}
