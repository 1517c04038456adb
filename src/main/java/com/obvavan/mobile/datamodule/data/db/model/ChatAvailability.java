/*
 * Chat hours for each weekday, stored by ORMLite in the ChatAvailability table and parsed from
 * JSON by Gson. Each row points at its Property, and the column definition makes deleting that
 * Property cascade to these rows. Parcelling carries id, weekday, start and end in that order but
 * not the Property, so an unparcelled object has a null mProperty.
 */
package com.obvavan.mobile.datamodule.data.db.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.obvavan.mobile.datamodule.data.db.enums.FSWeekday;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "ChatAvailability")
public class ChatAvailability implements Parcelable{

    @DatabaseField(generatedId = true)
    public Integer id;

    /**
     * foreignAutoRefresh makes ORMLite load the full Property when this row is queried, rather
     * than only its id.
     */
    @DatabaseField(columnDefinition = "integer references Property(id) on delete cascade", foreign = true, foreignAutoRefresh = true)
    public Property mProperty;

    @SerializedName("day")
    @DatabaseField(columnName = "day")
    public FSWeekday mWeekday;

    @SerializedName("chat_available_start")
    @DatabaseField(columnName = "chat_available_start")
    public String mChatStart;

    @SerializedName("chat_available_end")
    @DatabaseField(columnName = "chat_available_end")
    public String mChatEnd;

    public ChatAvailability() {
    }

    public ChatAvailability(Parcel in) {
        // readValue pairs with writeValue, so a null id, as on a row not yet stored, survives the
        // round trip.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        mWeekday = (FSWeekday) in.readSerializable();
        mChatStart = in.readString();
        mChatEnd = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeSerializable(mWeekday);
        dest.writeString(mChatStart);
        dest.writeString(mChatEnd);
    }

    public static final Creator<ChatAvailability> CREATOR = new Creator<ChatAvailability>() {

        public ChatAvailability createFromParcel(Parcel source) {
            return new ChatAvailability(source);
        }

        public ChatAvailability[] newArray(int size) {
            return new ChatAvailability[size];
        }
    };
}
