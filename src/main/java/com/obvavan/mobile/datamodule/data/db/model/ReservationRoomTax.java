/*
 * Holds one tax line of a room rate (amount, percent and description, all as strings keyed for
 * Gson) and parcels them so ReservationRoomRate can write and read its tax list.
 */
package com.obvavan.mobile.datamodule.data.db.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ReservationRoomTax implements Parcelable{

    @SerializedName("amount")
    public String mAmount;

    @SerializedName("percent")
    public String mPercent;

    @SerializedName("description")
    public String mDescription;

    public ReservationRoomTax() {

    }

    public ReservationRoomTax(final Parcel parcel) {
        // The read order here (description, amount, percent) must match writeToParcel, or each
        // string lands in the wrong field.
        mDescription = parcel.readString();
        mAmount = parcel.readString();
        mPercent = parcel.readString();
    }

    public static final Creator CREATOR = new Parcelable.Creator() {
        public ReservationRoomTax createFromParcel(final Parcel parcel) {
            return new ReservationRoomTax(parcel);
        }

        public ReservationRoomTax[] newArray(final int size) {
            return new ReservationRoomTax[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(final Parcel outParcel, final int flags) {
        outParcel.writeString(mDescription);
        outParcel.writeString(mAmount);
        outParcel.writeString(mPercent);
    }
}
