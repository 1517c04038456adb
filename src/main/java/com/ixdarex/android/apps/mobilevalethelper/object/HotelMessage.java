/*
 * Models one conversation message mapped from JSON by Gson and turns its UTC createDate string
 * into display text. Both formatters parse createDate with a millisecond pattern first and a
 * plain-seconds pattern second. They then format in the property time zone from PropertyManager
 * when it is non-null, or in the device default zone otherwise. getHumanReadableTime gives list
 * labels relative to the current day, while getMessageHumanReadableTime always shows the clock
 * time with day and month.
 */
package com.ixdarex.android.apps.mobilevalethelper.object;

import com.google.gson.annotations.SerializedName;
import com.ixdarex.android.apps.mobilevalethelper.PropertyManager;
import com.ixdarex.android.apps.mobilevalethelper.utils.TranslationUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class HotelMessage
{
    /**
     * 12-hour clock with an AM/PM marker, then day of month and abbreviated month; the marker and
     * month text follow Locale.getDefault().
     */
    private static final String TODAY_TIME_FORMAT = "hh:mmaa dd MMM";
    private static final String TODAY_DATE_FORMAT = "yyyy-MM-dd";

    @SerializedName("createDate")
    public String createDate = null;
    @SerializedName("code")
    public String code = null;
    @SerializedName("isRead")
    public boolean isRead = false;
    @SerializedName("serviceCenterName")
    public String serviceCenterName = null;
    @SerializedName("messageType")
    public String messageType = null;
    @SerializedName("content")
    public String content = null;
    @SerializedName("firstName")
    public String firstName = null;
    @SerializedName("lastName")
    public String lastName = null;
    @SerializedName("languageCode")
    public String languageCode = null;
    @SerializedName("isTranslated")
    public boolean isTranslated = false;
    @SerializedName("conversationId")
    public int conversationId = 0;


    /**
     * List label: time and day when the message falls on the current calendar day. The translated
     * "yesterday" label when it falls on the previous calendar day. Otherwise
     * yyyy-MM-dd. Returns an empty string when createDate is null or unparseable.
     */
    public String getHumanReadableTime()
    {
        String readableDate = "";
        if (createDate != null)
        {
            Date date = null;
            // Input is parsed as UTC but printed in the property zone, so the same instant can
            // show a different day than it has in UTC.
            java.text.DateFormat orderDateFormat0 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault());
            java.text.DateFormat orderDateFormat1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            orderDateFormat0.setTimeZone(TimeZone.getTimeZone("UTC"));
            orderDateFormat1.setTimeZone(TimeZone.getTimeZone("UTC"));
            java.text.DateFormat timeFormat = new SimpleDateFormat(TODAY_TIME_FORMAT, Locale.getDefault());
            java.text.DateFormat dateFormat = new SimpleDateFormat(TODAY_DATE_FORMAT, Locale.getDefault());
            String timeZoneLocationID = PropertyManager.getPropertyTimeZone();
            if (timeZoneLocationID != null)
            {
                timeFormat.setTimeZone(TimeZone.getTimeZone(timeZoneLocationID));
                dateFormat.setTimeZone(TimeZone.getTimeZone(timeZoneLocationID));
            }
            // When neither pattern parses, the trace is printed, date stays null and the empty
            // string is returned.
            try { date = orderDateFormat0.parse(createDate); } catch (ParseException e0) { try { date = orderDateFormat1.parse(createDate); } catch (ParseException e1) { e1.printStackTrace(); } }
            if (date != null)
            {
                // Day matching runs in the device default time zone, while the printed text uses
                // the property zone when one is set.
                Calendar today = Calendar.getInstance();
                Calendar order = Calendar.getInstance();
                today.setTimeInMillis(System.currentTimeMillis());
                Calendar yesterday = (Calendar) today.clone();
                // Subtracting a day from a clone rolls month and year over: on the first of a
                // month, yesterday becomes the last day of the previous month.
                yesterday.add(Calendar.DAY_OF_MONTH, -1);
                order.setTimeInMillis(date.getTime());
                // Year, month and day must all match, because comparing day of month alone would
                // also match the same day in other months.
                if ((today.get(Calendar.YEAR) == order.get(Calendar.YEAR)) && (today.get(Calendar.MONTH) == order.get(Calendar.MONTH)) && (today.get(Calendar.DAY_OF_MONTH) == order.get(Calendar.DAY_OF_MONTH)))
                    readableDate = timeFormat.format(date);
                else if ((yesterday.get(Calendar.YEAR) == order.get(Calendar.YEAR)) && (yesterday.get(Calendar.MONTH) == order.get(Calendar.MONTH)) && (yesterday.get(Calendar.DAY_OF_MONTH) == order.get(Calendar.DAY_OF_MONTH)))
                    readableDate = TranslationUtils.getTranslatedString("valet_shared_label.yesterday");
                else
                    readableDate = dateFormat.format(date);
            }
        }
        return readableDate;
    }


    /**
     * Unlike getHumanReadableTime, this always returns the full time-and-day text with no today or
     * yesterday substitution. It is empty when createDate is null or unparseable.
     */
    public String getMessageHumanReadableTime()
    {
        String readableDate = "";
        if (createDate != null)
        {
            Date date = null;
            java.text.DateFormat orderDateFormat0 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault());
            java.text.DateFormat orderDateFormat1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            orderDateFormat0.setTimeZone(TimeZone.getTimeZone("UTC"));
            orderDateFormat1.setTimeZone(TimeZone.getTimeZone("UTC"));
            java.text.DateFormat timeFormat = new SimpleDateFormat(TODAY_TIME_FORMAT, Locale.getDefault());
            String timeZoneLocationID = PropertyManager.getPropertyTimeZone();
            if (timeZoneLocationID != null)
                timeFormat.setTimeZone(TimeZone.getTimeZone(timeZoneLocationID));
            try { date = orderDateFormat0.parse(createDate); } catch (ParseException e0) { try { date = orderDateFormat1.parse(createDate); } catch (ParseException e1) { e1.printStackTrace(); } }
            if (date != null)
                readableDate = timeFormat.format(date);
        }
        return readableDate;
    }
}
