/*
 * Holds a message centre's name, count, unread count and image URL from JSON, plus a selection
 * flag; the constructor sets only name and count.
 */
package com.ixdarex.android.apps.mobilevalethelper.object;

import com.google.gson.annotations.SerializedName;

public class HotelMessageCentre
{
    @SerializedName("name")
    public String name;
    @SerializedName("count")
    public int count;
    @SerializedName("unread")
    public int unread = 0;
    @SerializedName("imageURL")
    public String imageURL;

    public boolean selected = false;


    public HotelMessageCentre(String name, int count)
    {
        this.name = name;
        this.count = count;
    }
}
