/*
 * Holds property settings in static fields that the getters read. When a field is unset, each
 * getter calls ContentManager.getPropertySettings() and reads the field again. If the field is
 * still unusable after that, the getter returns a fixed fallback.
 */
package com.ixdarex.android.apps.mobilevalethelper;

import android.text.TextUtils;

import com.ixdarex.android.apps.mobilevalethelper.api.Responses.HotelCMSSettingsContent;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.HotelPropertySettingsContent;

import java.util.Locale;

public class PropertyManager extends BaseManager {

    public static HotelCMSSettingsContent mHotelCMSSettings;
    public static HotelPropertySettingsContent mPropertySettings;

    static String mPropertyName;
    static String mPropertyCityName = "";
    static String mDefaultCurrencySymbol;
    static String mTimeZone;
    static String mMetricsFormat;
    /**
     * -1 marks the value as not yet loaded.
     */
    static int mNumberOfDecimals = -1;

    static double mCurrentLocationLat;
    static double mCurrentLocationLng;

    public static String formatDecimalValue(float value) {

        // The setting picks the precision: 0 gives "%.0f", 1 gives "%.1f", and any other value,
        // including a -1 left after a failed load, gives two decimals. For example, 3.456f with 1
        // gives "3.5", or "3,5" under a locale that uses a comma as the decimal separator.
        if (mNumberOfDecimals==-1)
            ContentManager.getPropertySettings();

        String template;
        switch (mNumberOfDecimals) {
            case 0:
                template = "%.0f";
                break;
            case 1:
                template = "%.1f";
                break;
            default:
                template = "%.2f";
                break;
        }

        return String.format(Locale.getDefault(), template, value);
    }

    public static String getDefaultCurrencySymbol() {

        if (!TextUtils.isEmpty(mDefaultCurrencySymbol))
            return mDefaultCurrencySymbol;

        ContentManager.getPropertySettings();

        // An empty value causes a reload, but "£" is the fallback only for null, so an empty
        // symbol is returned as "".
        return mDefaultCurrencySymbol==null?"£":mDefaultCurrencySymbol;
    }

    public static String getDefaultMetricsFormat() {

        if (!TextUtils.isEmpty(mMetricsFormat))
            return mMetricsFormat;

        ContentManager.getPropertySettings();

        // Falls back to "European" for both null and empty values.
        return TextUtils.isEmpty(mMetricsFormat)?"European":mMetricsFormat;
    }

    public static String getPropertyCityName() {
        // The field starts as "", so the first call always triggers a load.
        if (!TextUtils.isEmpty(mPropertyCityName))
            return mPropertyCityName;

        ContentManager.getPropertySettings();

        return mPropertyCityName==null?"":mPropertyCityName;
    }

    public static String getPropertyName() {
        // Only null triggers a load, so an empty name counts as loaded.
        if (mPropertyName!=null)
            return mPropertyName;

        ContentManager.getPropertySettings();

        return mPropertyName==null?"":mPropertyName;
    }

    public static String getPropertyTimeZone() {

        if (mTimeZone==null)
            ContentManager.getPropertySettings();

        // The fallback is a time-zone ID in the IANA format.
        return mTimeZone==null?"Europe/London":mTimeZone;
    }

}
