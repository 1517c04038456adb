/*
 * Represents one information page, a card with a type, title, content and image URLs and an app
 * deeplink, that Gson reads as part of a property's JSON and ORMLite stores as a child row of a
 * Property. The mProperty foreign key links it to its parent row. Parcelling writes the fields in
 * a fixed order that the Parcel constructor reads back, leaving out the parent link.
 */
package com.obvavan.mobile.datamodule.data.db.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.obvavan.mobile.datamodule.data.db.enums.CardType;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "PropertyInformationPage")
public class PropertyInformationPage implements Parcelable
{
    @DatabaseField(generatedId = true)
    public Integer id;

    /**
     * Foreign key to Property.id: the column definition deletes pages along with their property
     * row, and foreignAutoRefresh loads the parent's fields when a page is read. It is not written
     * to the parcel, so it is null after a round trip.
     */
    @DatabaseField(columnDefinition = "integer references Property(id) on delete cascade", foreign = true, foreignAutoRefresh = true)
    public Property mProperty;

    /**
     * A stored name that matches no CardType constant is read back as UNKNOWN.
     */
    @SerializedName("type")
    @DatabaseField(columnName = "type", unknownEnumName = "UNKNOWN")
    public CardType mType;

    @SerializedName("title")
    @DatabaseField(columnName = "title")
    public String mTitle;

    @SerializedName("content_url")
    @DatabaseField(columnName = "content_url")
    public String mContentUrl;

    @SerializedName("image")
    @DatabaseField(columnName = "image_url")
    public String mImageUrl;

    /**
     * Not a database column, so a page read from the database has it false until it is set.
     */
    @SerializedName("isEnabled")
    public boolean mIsEnabled;

    /**
     * Not a database column either; it is 0 after a database read and is carried across parcels.
     */
    public int mImageOrder;

    @SerializedName("external_app_deeplink")
    @DatabaseField(columnName = "external_app_deeplink")
    public String mExternalAppDeeplink;

    public PropertyInformationPage() {}

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor's read order exactly.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags)
    {
        dest.writeValue(id);
        dest.writeSerializable(mType);
        dest.writeString(mTitle);
        dest.writeString(mContentUrl);
        dest.writeString(mImageUrl);
        // The single flag is wrapped in a one-element array.
        dest.writeBooleanArray(new boolean[] {mIsEnabled});
        dest.writeInt(mImageOrder);
        dest.writeString(mExternalAppDeeplink);
    }

    public PropertyInformationPage(final Parcel in)
    {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        mType = (CardType) in.readSerializable();
        mTitle = in.readString();
        mContentUrl = in.readString();
        mImageUrl = in.readString();
        final boolean[] tempBoolean = in.createBooleanArray();
        // A null array leaves mIsEnabled at false.
        if (tempBoolean != null) {
            this.mIsEnabled = tempBoolean[0];
        }
        mImageOrder = in.readInt();
        mExternalAppDeeplink = in.readString();
    }

    public static final Parcelable.Creator<PropertyInformationPage> CREATOR = new Parcelable.Creator<PropertyInformationPage>() {
        @Override
        public PropertyInformationPage createFromParcel(final Parcel source)
        {
            return new PropertyInformationPage(source);
        }

        @Override
        public PropertyInformationPage[] newArray(final int size)
        {
            return new PropertyInformationPage[size];
        }
    };
}
