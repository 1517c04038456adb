/*
 * A named chat link belonging to a Property, stored by ORMLite in ChatChannels and parsed from
 * JSON by Gson. The url's scheme decides the channel kind through the two prefix checks.
 * Parcelling carries id, name and url but not the Property.
 */
package com.obvavan.mobile.datamodule.data.db.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "ChatChannels")
public class ChatChannel implements Parcelable {

    @DatabaseField(generatedId = true)
    public Integer id;

    @DatabaseField(columnDefinition = "integer references Property(id) on delete cascade", foreign = true, foreignAutoRefresh = true)
    public Property mProperty;

    @SerializedName("name")
    @DatabaseField(columnName = "name")
    public String chatName;

    @SerializedName("url")
    @DatabaseField(columnName = "url")
    public String chatUrl;

    public ChatChannel() {

    }

    public ChatChannel(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        chatName = in.readString();
        chatUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * True only for a non-null url that starts with the custom chat scheme prefix; the check is
     * case-sensitive, so an upper-case scheme returns false.
     */
    public boolean isEmbeddedChatChannel() {
        return chatUrl != null && (chatUrl.startsWith("fourseasonschat://"));
    }

    public boolean isSMSChannel() {
        return chatUrl != null && (chatUrl.startsWith("sms://"));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(chatName);
        dest.writeString(chatUrl);
    }

    public static final Creator<ChatChannel> CREATOR = new Creator<ChatChannel>() {

        public ChatChannel createFromParcel(Parcel source) {
            return new ChatChannel(source);
        }

        public ChatChannel[] newArray(int size) {
            return new ChatChannel[size];
        }
    };

}
