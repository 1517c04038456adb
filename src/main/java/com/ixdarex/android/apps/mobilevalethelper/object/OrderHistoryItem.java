/*
 * Models a past order mapped from JSON by Gson, with totals, charges, line items and two UTC
 * timestamp strings. The two public methods each pick one timestamp, created or delivery, and pass
 * it to one private formatter. That formatter parses UTC with or without milliseconds and writes
 * the clock time in the property time zone from PropertyManager when one is set. In relative mode
 * it replaces that text with the same time, the translated yesterday label or the day.
 */
package com.ixdarex.android.apps.mobilevalethelper.object;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.ixdarex.android.apps.mobilevalethelper.PropertyManager;
import com.ixdarex.android.apps.mobilevalethelper.utils.TranslationUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class OrderHistoryItem extends BaseObject
{
    @SerializedName("id")
    public String id = null;
    @SerializedName("code")
    public String code = null;
    @SerializedName("outletCode")
    public String outletCode = null;
    /**
     * Defaults to an empty string rather than null, unlike the other string fields.
     */
    @SerializedName("outletName")
    public String outletName = "";
    @SerializedName("total")
    public float total = 0;
    @SerializedName("deliveryDateTimeUtc")
    public String deliveryDateTimeUtc = null;
    @SerializedName("createdDateTimeUtc")
    public String createdDateTimeUtc = null;
    @SerializedName("guestComment")
    public String guestComment = null;
    @SerializedName("deliveryLocation")
    public String deliveryLocation = null;
    @SerializedName("status")
    public String status = null;
    @SerializedName("tax")
    public float tax;
    @SerializedName("serviceCharge")
    public float serviceCharge;
    @SerializedName("items")
    public ArrayList<OrderItem> items = null;
    @SerializedName("paid")
    public float paid = 0;
    @SerializedName("extraCharges")
    public ArrayList<OrderHistoryExtraCharges> extraCharges = null;


    /**
     * context is not read. Without relative mode the result is the clock time only. With it, the
     * result is the time for the current day, the translated "yesterday" label for the previous
     * calendar day, otherwise yyyy-MM-dd. A null dateTimeUtc gives an empty string.
     */
    private String getHumanReadableTime(Context context, String dateTimeUtc, boolean showCreatedDateRelative)
    {
        String humanReadableOrderCreatedDate = "";
        if (dateTimeUtc != null)
        {
            Date orderDate = null;
            java.text.DateFormat orderDateFormat0 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault());
            java.text.DateFormat orderDateFormat1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            orderDateFormat0.setTimeZone(TimeZone.getTimeZone("UTC"));
            orderDateFormat1.setTimeZone(TimeZone.getTimeZone("UTC"));
            // 12-hour time with an AM/PM marker and no date. Both output formats follow the
            // property zone when PropertyManager returns one, and the device default otherwise.
            java.text.DateFormat orderDatetimeFormatTime = new SimpleDateFormat("hh:mmaa", Locale.getDefault());
            java.text.DateFormat orderDatetimeFormatDay = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String location = PropertyManager.getPropertyTimeZone();
            if (location != null)
            {
                orderDatetimeFormatTime.setTimeZone(TimeZone.getTimeZone(location));
                orderDatetimeFormatDay.setTimeZone(TimeZone.getTimeZone(location));
            }
            // If neither pattern parses, the current time is used, so an unreadable timestamp
            // shows as now rather than as an empty string.
            try { orderDate = orderDateFormat0.parse(dateTimeUtc); } catch (ParseException e0) { try { orderDate = orderDateFormat1.parse(dateTimeUtc); } catch (ParseException e1) { orderDate = new Date(); } }
            if (orderDate != null)
            {
                // Plain clock time, kept as the result when relative mode is off.
                humanReadableOrderCreatedDate = orderDatetimeFormatTime.format(orderDate);
            }

            if (showCreatedDateRelative)
            {
                // Today and yesterday are worked out in the device default time zone while the
                // text uses the property zone. Cloning today and subtracting one day handles month
                // and year rollover.
                Calendar today = Calendar.getInstance();
                Calendar order = Calendar.getInstance();
                today.setTimeInMillis(System.currentTimeMillis());
                Calendar yesterday = (Calendar) today.clone();
                yesterday.add(Calendar.DAY_OF_MONTH, -1);
                order.setTimeInMillis(orderDate.getTime());
                // Year, month and day must all match for the today branch, and yesterday is
                // checked only after that fails.
                if ((today.get(Calendar.YEAR) == order.get(Calendar.YEAR)) && (today.get(Calendar.MONTH) == order.get(Calendar.MONTH)) && (today.get(Calendar.DAY_OF_MONTH) == order.get(Calendar.DAY_OF_MONTH)))
                    humanReadableOrderCreatedDate = orderDatetimeFormatTime.format(orderDate);
                else if ((yesterday.get(Calendar.YEAR) == order.get(Calendar.YEAR)) && (yesterday.get(Calendar.MONTH) == order.get(Calendar.MONTH)) && (yesterday.get(Calendar.DAY_OF_MONTH) == order.get(Calendar.DAY_OF_MONTH)))
                    humanReadableOrderCreatedDate = TranslationUtils.getTranslatedString("valet_shared_label.yesterday");
                else
                    humanReadableOrderCreatedDate = orderDatetimeFormatDay.format(orderDate);
            }
        }
        return humanReadableOrderCreatedDate;
    }


    /**
     * Formats createdDateTimeUtc, and context is passed along unchanged.
     */
    public String getHumanReadableCreatedTime(Context context, boolean showCreatedDateRelative)
    {
        return getHumanReadableTime(context, createdDateTimeUtc, showCreatedDateRelative);
    }


    /**
     * Same as the created-time method but for deliveryDateTimeUtc, so a null delivery time gives
     * an empty string.
     */
    public String getHumanReadableDeliveryTime(Context context, boolean showDeliveryDateRelative)
    {
        return getHumanReadableTime(context, deliveryDateTimeUtc, showDeliveryDateRelative);
    }
}
