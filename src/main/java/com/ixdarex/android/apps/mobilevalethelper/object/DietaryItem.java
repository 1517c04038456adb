/*
 * Wraps one integer type, mapped from the JSON key "type" by Gson.
 */
package com.ixdarex.android.apps.mobilevalethelper.object;

import com.google.gson.annotations.SerializedName;

public class DietaryItem
{
    @SerializedName("type")
    public int type;

    public DietaryItem(int type)
    {
        this.type = type;
    }
}
