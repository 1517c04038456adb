package com.ixdarex.android.apps.mobilevalethelper.object;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * A category of a menu section, with its sub categories.
 */
public class Category {
    @SerializedName("code")
    public String code = null;

    @SerializedName("name")
    public String name = null;

    @SerializedName("sectionCode")
    public String sectionCode = null;

    @SerializedName("displayOrder")
    public int displayOrder = 0;

    @SerializedName("subCategories")
    public ArrayList<SubCategory> subCategories = null;
}
