/*
 * Holds one reservation room rate: a type code and value, totals before and after tax, a currency,
 * a decimal count, a price-visibility flag, a rate plan code and a list of ReservationRoomTax
 * items, with @SerializedName giving Gson the JSON key for each field. It is passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * fields in the same order. The tax list is written and read through ReservationRoomTax's own
 * writeToParcel and CREATOR.
 */
package com.obvavan.mobile.datamodule.data.db.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ReservationRoomRate implements Parcelable {

    @SerializedName("typeCode")
    public String mTypeCode;

    @SerializedName("typeValue")
    private String mTypeValue;

    @SerializedName("totalAfterTax")
    public String mTotalAfterTax;

    @SerializedName("totalBeforeTax")
    public String mTotalBeforeTax;

    @SerializedName("totalCurrency")
    public String mCurrencyCode;

    @SerializedName("totalDecimal")
    public int mDecimals;

    @SerializedName("priceViewable")
    public boolean mPriceViewable;

    @SerializedName("ratePlanCode")
    public String mRatePlanCode;

    /**
     * Can stay null after Gson or after setReservationRoomTaxes(null), so read it through
     * getReservationRoomTaxes, which swaps a null for an empty list.
     */
    @SerializedName("roomTaxes")
    private List<ReservationRoomTax> mReservationRoomTaxes;

    public ReservationRoomRate() {

    }

    public ReservationRoomRate(final Parcel parcel){
        mTypeCode = parcel.readString();
        mTypeValue = parcel.readString();
        mTotalAfterTax = parcel.readString();
        mTotalBeforeTax = parcel.readString();
        mCurrencyCode = parcel.readString();
        mDecimals = parcel.readInt();
        // Reads back the one-element array that writeToParcel writes for the flag, so the array
        // here must also have length 1.
        boolean[] priceViewable = new boolean[1];
        parcel.readBooleanArray(priceViewable);
        mPriceViewable = priceViewable[0];
        mRatePlanCode = parcel.readString();
        // The getter creates the list when it is null, so readTypedList always has a non-null list
        // to fill with the parcelled taxes.
        parcel.readTypedList(getReservationRoomTaxes(), ReservationRoomTax.CREATOR);
    }


    public static final Creator CREATOR = new Parcelable.Creator() {
        public ReservationRoomRate createFromParcel(final Parcel parcel) {
            return new ReservationRoomRate(parcel);
        }

        public ReservationRoomRate[] newArray(final int size) {
            return new ReservationRoomRate[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public List<ReservationRoomTax> getReservationRoomTaxes() {
        if(mReservationRoomTaxes == null){
            mReservationRoomTaxes = new ArrayList<>();
        }
        return mReservationRoomTaxes;
    }

    public void setReservationRoomTaxes(final List<ReservationRoomTax> reservationRoomTaxes) {
        mReservationRoomTaxes = reservationRoomTaxes;
    }


    public void writeToParcel(final Parcel outParcel, final int flags) {
        outParcel.writeString(mTypeCode);
        outParcel.writeString(mTypeValue);
        outParcel.writeString(mTotalAfterTax);
        outParcel.writeString(mTotalBeforeTax);
        outParcel.writeString(mCurrencyCode);
        outParcel.writeInt(mDecimals);
        outParcel.writeBooleanArray(new boolean[] { mPriceViewable });
        outParcel.writeString(mRatePlanCode);
        // Going through the getter writes a null list as an empty one, so the constructor always
        // finds a list to read back.
        outParcel.writeTypedList(getReservationRoomTaxes());
    }
}
