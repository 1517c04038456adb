/*
 * Guest profile for a room, mapped to camel-case JSON keys. The constructor fills in only the
 * title, names, room number and language code. isCheckedIn stays false and reservationNumber stays
 * null until they are set or read from JSON.
 */
package com.ixdarex.android.apps.mobilevalethelper.object;

import com.google.gson.annotations.SerializedName;

public class User extends BaseObject {

    @SerializedName("isCheckedIn")
    public boolean isCheckedIn = false;

    @SerializedName("reservationNumber")
    public String reservationNumber = null;

    @SerializedName("title")
    public String title;

    @SerializedName("firstName")
    public String firstName;

    @SerializedName("lastName")
    public String lastName;

    @SerializedName("roomNumber")
    public String roomNumber;

    @SerializedName("languageCode")
    public String languageCode;

    public User (String title, String firstName, String lastName, String roomNumber, String languageCode) {
        this.title = title;
        this.firstName = firstName;
        this.lastName = lastName;
        this.roomNumber = roomNumber;
        this.languageCode = languageCode;
    }
}
