package com.ixdarex.android.apps.mobilevalethelper.api.Responses;

import com.ixdarex.android.apps.mobilevalethelper.object.BaseObject;

import com.google.gson.annotations.SerializedName;
import com.ixdarex.android.apps.mobilevalethelper.object.Section;
import com.ixdarex.android.apps.mobilevalethelper.object.CategoryItem;

import java.util.ArrayList;

/**
 * Sections (with their categories) and the category items of an outlet or of the property.
 */
public class SectionsResponseDetailsSectionsContent extends BaseObject {
    @SerializedName("sections")
    public ArrayList<Section> sections = null;

    @SerializedName("categoryItems")
    public ArrayList<CategoryItem> categoryItems = null;
}
