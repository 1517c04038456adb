/*
 * Guest details plus two URL strings, with fields named exactly like their capitalized JSON keys,
 * such as Firstname and RoomNumber. The constructor takes the room number first, then the title,
 * names, language and the two URLs, which differs from the field order, so callers must pass
 * arguments in that sequence.
 */
package com.ixdarex.android.apps.mobilevalethelper.object;

import com.google.gson.annotations.SerializedName;

public class UserInfo extends BaseObject {

    @SerializedName("Title")
    public String Title;

    @SerializedName("Firstname")
    public String Firstname;

    @SerializedName("Lastname")
    public String Lastname;

    @SerializedName("RoomNumber")
    public String RoomNumber;

    @SerializedName("Language")
    public String Language;

    @SerializedName("Url")
    public String Url;

    @SerializedName("IframeUrl")
    public String IframeUrl;

    public UserInfo(String RoomNumber, String Title, String Firstname, String Lastname, String Language, String Url, String IframeUrl) {
        this.RoomNumber = RoomNumber;
        this.Title = Title;
        this.Firstname = Firstname;
        this.Lastname = Lastname;
        this.Language = Language;
        this.Url = Url;
        this.IframeUrl = IframeUrl;
    }
}
