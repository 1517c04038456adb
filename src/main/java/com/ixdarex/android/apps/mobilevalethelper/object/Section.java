package com.ixdarex.android.apps.mobilevalethelper.object;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * A menu section of an outlet: its categories, display order and availability.
 */
public class Section {
    @SerializedName("code")
    public String code = null;

    @SerializedName("name")
    public String name = null;

    @SerializedName("outletCode")
    public String outletCode = null;

    @SerializedName("propertyCode")
    public String propertyCode = null;

    @SerializedName("headerBody")
    public String headerBody = null;

    @SerializedName("imageUrl")
    public String imageUrl = null;

    @SerializedName("displayType")
    public String displayType = null;

    @SerializedName("timeZone")
    public String timeZone = null;

    @SerializedName("displayOrder")
    public int displayOrder = 0;

    @SerializedName("availabilitySummary")
    public AvailabilitySummary availabilitySummary = null;

    @SerializedName("categories")
    public ArrayList<Category> categories = null;
}
