/*
 * Holds one activity entry: Gson fills its text fields from the JSON keys named in
 * @SerializedName, and Parcelable lets it pass between Android components. writeToParcel and
 * CREATOR move the same eight fields in the same order.
 */
package com.obvavan.mobile.domain.residence;

import android.os.Parcel;
import android.os.Parcelable;

import com.obvavan.mobile.datamodule.data.db.enums.FSWeekday;
import com.google.gson.annotations.SerializedName;

public class ResidentialInformationDailyActivity implements Parcelable {

    @SerializedName("title")
    public String mTitle;

    @SerializedName("subtitle")
    public String mSubtitle;

    @SerializedName("description")
    public String mDescription;

    @SerializedName("time")
    public String mTime;

    @SerializedName("price")
    public String mPrice;

    @SerializedName("location")
    public String mLocation;

    @SerializedName("image_url")
    public String mImageUrl;

    public FSWeekday weekday;

    public static final Parcelable.Creator<ResidentialInformationDailyActivity> CREATOR = new Parcelable.Creator<ResidentialInformationDailyActivity>() {

        @Override
        public ResidentialInformationDailyActivity createFromParcel(Parcel source) {
            // A Parcel has no field names, so these reads must follow the exact order of
            // writeToParcel; moving a field in only one place shifts values into the wrong fields.
            ResidentialInformationDailyActivity instance = new ResidentialInformationDailyActivity();
            instance.mTitle = source.readString();
            instance.mSubtitle = source.readString();
            instance.mDescription = source.readString();
            instance.mTime = source.readString();
            instance.mPrice = source.readString();
            instance.mLocation = source.readString();
            instance.mImageUrl = source.readString();
            instance.weekday = (FSWeekday) source.readSerializable();
            return instance;
        }

        @Override
        public ResidentialInformationDailyActivity[] newArray(int size) {
            return new ResidentialInformationDailyActivity[size];
        }

    };

    @Override
    public int describeContents() {
        // Returning 0 states that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeString accepts null, and readString returns it as null, so missing JSON fields
        // survive the round trip.
        parcel.writeString(mTitle);
        parcel.writeString(mSubtitle);
        parcel.writeString(mDescription);
        parcel.writeString(mTime);
        parcel.writeString(mPrice);
        parcel.writeString(mLocation);
        parcel.writeString(mImageUrl);
        parcel.writeSerializable(weekday);
    }

}
