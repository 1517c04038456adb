/*
 * Models a guest conversation read from JSON through Gson field names, holding header fields and a
 * list of HotelMessage objects. The date and snippet getters read only the first element of
 * messages, using its createDate for the raw and epoch timestamps, its own formatter for the list
 * time, and its content for the snippet. getUnreadMessages walks the whole list instead. Each
 * getter checks for a null or empty list before reading it and returns an empty string or zero
 * when there is nothing to read.
 */
package com.ixdarex.android.apps.mobilevalethelper.object;

import com.google.gson.annotations.SerializedName;
import com.ixdarex.android.apps.mobilevalethelper.utils.TranslationUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class Conversation
{
    @SerializedName("code")
    public String code = null;
    @SerializedName("subject")
    public String subject = null;
    @SerializedName("outletCode")
    public String outletCode = null;
    @SerializedName("orderCode")
    public String orderCode = null;
    @SerializedName("outletName")
    public String outletName = null;
    @SerializedName("propertyCode")
    public String propertyCode = null;
    @SerializedName("roomNumber")
    public String roomNumber = null;
    @SerializedName("guestFirstName")
    public String guestFirstName = null;
    @SerializedName("guestLastName")
    public String guestLastName = null;
    @SerializedName("guestLanguageCode")
    public String guestLanguageCode = null;
    @SerializedName("conversationStatus")
    public String conversationStatus = null;
    @SerializedName("conversationType")
    public String conversationType = null;
    @SerializedName("messages")
    public ArrayList<HotelMessage> messages = null;

    /**
     * Has no SerializedName annotation, and none of the methods here read or write it.
     */
    public OrderHistoryItem orderDetails;


    public boolean selected;


    public Conversation()
    {
        outletName = null;
        propertyCode = null;
        roomNumber = null;
        guestFirstName = null;
        guestLastName = null;
        guestLanguageCode = null;
        conversationStatus = null;
        conversationType = null;
        messages = null;
    }


    /**
     * Stores title in outletName and leaves every other field null, so the derived getters return
     * their empty results until messages is set.
     */
    public Conversation(String title)
    {
        outletName = title;
        propertyCode = null;
        roomNumber = null;
        guestFirstName = null;
        guestLastName = null;
        guestLanguageCode = null;
        conversationStatus = null;
        conversationType = null;
        messages = null;
    }


    public String getDatetime()
    {
        // Returns the first message's createDate text unparsed, or an empty string.
        if ((messages != null) && (messages.size() > 0) && (messages.get(0) != null) && (messages.get(0).createDate != null))
            return messages.get(0).createDate;
        return "";
    }


    /**
     * Returns milliseconds since the epoch, or 0 when there is no first message, it has no
     * createDate, or neither pattern parses.
     */
    public long getEpochDatetime()
    {
        long result = 0;
        if ((messages != null) && (messages.size() > 0) && (messages.get(0) != null) && (messages.get(0).createDate != null))
        {
            Date date = null;
            // Timestamps are read as UTC. The pattern with milliseconds is tried first; a value
            // ending in T10:15:30 with no fraction fails it and is retried below without
            // milliseconds.
            java.text.DateFormat orderDateFormat0 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault());
            orderDateFormat0.setTimeZone(TimeZone.getTimeZone("UTC"));
            try
            {
                date = orderDateFormat0.parse(messages.get(0).createDate);
            }
            catch (ParseException e0)
            {
                java.text.DateFormat orderDateFormat1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                orderDateFormat1.setTimeZone(TimeZone.getTimeZone("UTC"));
                try
                {
                    date = orderDateFormat1.parse(messages.get(0).createDate);
                }
                catch (ParseException e1)
                {
                    // Both patterns failed, so the trace is printed, date stays null and the
                    // result remains 0.
                    e1.printStackTrace();
                }
            }
            if (date != null)
                result = date.getTime();
        }
        return result;
    }


    /**
     * Uses the first message's relative today/yesterday label.
     */
    public String getHumanReadableTime()
    {
        if ((messages != null) && (messages.size() > 0) && (messages.get(0) != null) && (messages.get(0).createDate != null))
            return messages.get(0).getHumanReadableTime();
        return "";
    }


    public String getSnippet()
    {
        // Takes the first message's content after TranslationUtils.parseTokenizedValues.
        if ((messages != null) && (messages.size() > 0) && (messages.get(0) != null) && (messages.get(0).content != null))
            return TranslationUtils.parseTokenizedValues(messages.get(0).content);
        return "";
    }


    public int getUnreadMessages()
    {
        int unread = 0;
        if ((messages != null) && (messages.size() > 0))
        {
            for (HotelMessage message : messages)
            {
                // Counts only unread messages whose type is non-null and other than "guest".
                // Example: guest/unread, other/unread and other/read give 1.
                if ((message.messageType != null) && (!message.messageType.equals("guest")))
                {
                    if (!message.isRead)
                        unread = unread + 1;
                }
            }
        }
        return unread;
    }
}
