/*
 * Holds the URLs of one image in many renditions, stored by ORMLite in the ImageContainer table
 * and passed between Android components as a Parcelable. The twenty URL columns fall into four
 * groups: plain sizes together with the original, then 4x3, 16x9 and square sets, each running
 * from extra-small to extra-large. The parcel constructor and writeToParcel handle these strings
 * in one identical order, group by group. The generated id is not parcelled, so an unparcelled
 * copy has a null id.
 */
package com.obvavan.mobile.datamodule.data.db.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "ImageContainer")
public class ImageContainer implements Parcelable {

    /**
     * ORMLite fills this in when the row is created; it stays null on objects built only in memory
     * or read from a parcel.
     */
    @DatabaseField(generatedId = true)
    public Integer id;

    @DatabaseField(columnName = "small")
    public String mImageSmall;

    @DatabaseField(columnName = "medium")
    public String mImageMedium;

    @DatabaseField(columnName = "large")
    public String mImageLarge;

    @DatabaseField(columnName = "x_large")
    public String mImageXLarge;

    @DatabaseField(columnName = "original")
    public String mImageOriginal;

    /**
     * Each of the three ratio groups has five sizes from x_small to x_large, whereas the plain
     * group has no extra-small size but has the original.
     */
    @DatabaseField(columnName = "x_small_4x3")
    public String mImage4x3XSmall;

    @DatabaseField(columnName = "small_4x3")
    public String mImage4x3Small;

    @DatabaseField(columnName = "medium_4x3")
    public String mImage4x3Medium;

    @DatabaseField(columnName = "large_4x3")
    public String mImage4x3Large;

    @DatabaseField(columnName = "x_large_4x3")
    public String mImage4x3XLarge;

    @DatabaseField(columnName = "x_small_16x9")
    public String mImage16x9XSmall;

    @DatabaseField(columnName = "small_16x9")
    public String mImage16x9Small;

    @DatabaseField(columnName = "medium_16x9")
    public String mImage16x9Medium;

    @DatabaseField(columnName = "large_16x9")
    public String mImage16x9Large;

    @DatabaseField(columnName = "x_large_16x9")
    public String mImage16x9XLarge;

    @DatabaseField(columnName = "x_small_square")
    public String mImageSquareXSmall;

    @DatabaseField(columnName = "small_square")
    public String mImageSquareSmall;

    @DatabaseField(columnName = "medium_square")
    public String mImageSquareMedium;

    @DatabaseField(columnName = "large_square")
    public String mImageSquareLarge;

    @DatabaseField(columnName = "x_large_square")
    public String mImageSquareXLarge;

    public static final String TAG = ImageContainer.class.getSimpleName();

    public ImageContainer() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; a new field must go at the same position in
     * both, or every later string shifts into the wrong field.
     */
    public ImageContainer(Parcel in) {
        mImageSmall = in.readString();
        mImageMedium = in.readString();
        mImageLarge = in.readString();
        mImageXLarge = in.readString();
        mImageOriginal = in.readString();

        mImage4x3XSmall = in.readString();
        mImage4x3Small = in.readString();
        mImage4x3Medium = in.readString();
        mImage4x3Large = in.readString();
        mImage4x3XLarge = in.readString();

        mImage16x9XSmall = in.readString();
        mImage16x9Small = in.readString();
        mImage16x9Medium = in.readString();
        mImage16x9Large = in.readString();
        mImage16x9XLarge = in.readString();

        mImageSquareXSmall = in.readString();
        mImageSquareSmall = in.readString();
        mImageSquareMedium = in.readString();
        mImageSquareLarge = in.readString();
        mImageSquareXLarge = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Strings are written without tags, so position alone identifies each one; null strings are
     * written too and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mImageSmall);
        dest.writeString(mImageMedium);
        dest.writeString(mImageLarge);
        dest.writeString(mImageXLarge);
        dest.writeString(mImageOriginal);

        dest.writeString(mImage4x3XSmall);
        dest.writeString(mImage4x3Small);
        dest.writeString(mImage4x3Medium);
        dest.writeString(mImage4x3Large);
        dest.writeString(mImage4x3XLarge);

        dest.writeString(mImage16x9XSmall);
        dest.writeString(mImage16x9Small);
        dest.writeString(mImage16x9Medium);
        dest.writeString(mImage16x9Large);
        dest.writeString(mImage16x9XLarge);

        dest.writeString(mImageSquareXSmall);
        dest.writeString(mImageSquareSmall);
        dest.writeString(mImageSquareMedium);
        dest.writeString(mImageSquareLarge);
        dest.writeString(mImageSquareXLarge);
    }

    /**
     * Android uses this to rebuild instances from a parcel, and it delegates to the parcel
     * constructor; newArray only allocates an empty array of the given size.
     */
    public static final Creator CREATOR = new Creator() {
        @Override
        public ImageContainer createFromParcel(Parcel source) {
            return new ImageContainer(source);
        }

        @Override
        public ImageContainer[] newArray(int size) {
            return new ImageContainer[size];
        }
    };
}
