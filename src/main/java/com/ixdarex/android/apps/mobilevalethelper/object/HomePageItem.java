/*
 * Holds a home page entry's type, title, drawable id, count and image URL; the constructor starts
 * hasFadedIn as true and imageURL as null.
 */
package com.ixdarex.android.apps.mobilevalethelper.object;

public class HomePageItem extends BaseObject
{
    public int type;
    public String title;
    public int drawable;
    public int count;
    public boolean hasFadedIn;
    public String imageURL;


    public HomePageItem(int type, String title, int drawable, int count)
    {
        this.type = type;
        this.title = title;
        this.drawable = drawable;
        this.count = count;
        hasFadedIn = true;
        imageURL = null;
    }
}
