/*
 * Brand text and background image URLs, read from JSON by Gson and passed between Android
 * components as a Parcelable; the parcel constructor reads fields in the same order writeToParcel
 * writes them.
 */
package com.obvavan.mobile.datamodule.data.db.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Entity for brand information
 */
public class BrandInfo implements Parcelable {

    @SerializedName("about")
    public String mAbout;

    @SerializedName("terms")
    public String mTerms;

    /**
     * Initialized here so the list exists before the parcel constructor body fills it with
     * readStringList, which writes into a given list instead of creating one.
     */
    @SerializedName("background_images")
    public List<String> mGalleryImages = new ArrayList<>();

    public BrandInfo() {
    }

    public BrandInfo(Parcel in) {
        mAbout = in.readString();
        mTerms = in.readString();
        in.readStringList(mGalleryImages);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mAbout);
        dest.writeString(mTerms);
        dest.writeStringList(mGalleryImages);
    }

    public static final Creator CREATOR = new Creator() {
        @Override
        public BrandInfo createFromParcel(Parcel source) {
            return new BrandInfo(source);
        }

        @Override
        public BrandInfo[] newArray(int size) {
            return new BrandInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
