/*
 * Order result that Gson parses from the server response. Keys missing from the JSON keep the
 * defaults, so unavailableItems stays null rather than empty and total stays 0.
 */
package com.ixdarex.android.apps.mobilevalethelper.api.Responses;

import com.google.gson.annotations.SerializedName;
import com.ixdarex.android.apps.mobilevalethelper.object.UnavailableItem;

import java.util.ArrayList;

public class GuestOrderContent{

    @SerializedName("posOrderReference")
    public String posOrderReference = null;
    @SerializedName("gxpOrderReference")
    public String gxpOrderReference = null;
    @SerializedName("total")
    public float total = 0;
    @SerializedName("unavailableItems")
    public ArrayList<UnavailableItem> unavailableItems;
    public GuestOrderContent() {
    }
}
