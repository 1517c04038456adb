package com.obvavan.mobile.viewmodels.residentialInformation;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.obvavan.mobile.adapters.DailyActivityDetailCarouselPagerAdapter;
import com.obvavan.mobile.base.BaseViewModel;
import com.obvavan.mobile.datamodule.data.db.enums.FSWeekday;
import com.obvavan.mobile.domain.residence.ResidentialInformationDailyActivity;
import com.obvavan.mobile.utilities.BrandIceDescriptions;
import com.obvavan.mobile.utilities.FSUtility;
import com.obvavan.mobile.utilities.listeners.OnDataLoadedListener;
import com.google.common.base.CaseFormat;

import java.util.List;

/**
 * Callers fill the fields. loadData is empty and loads nothing.
 */
public class DailyActivityViewModel extends BaseViewModel {

    public String mPropertyName;
    public List<ResidentialInformationDailyActivity> mDailyActivities;
    public int mCurDailyActivityIndex;

    @Override
    public void loadData(Context context, OnDataLoadedListener onDataLoadedListener) {


    }

    /**
     * Provide an adapter for the daily activities view pager.
     * @param fm Fragment Manager to attach the adapter to.
     * @param dailyActivityList List of daily activities to populate the adapter
     */
    public DailyActivityDetailCarouselPagerAdapter getDailyActivityDetailCarouselPagerAdapter(FragmentManager fm,
                                                                                              List<ResidentialInformationDailyActivity> dailyActivityList) {

        // Uses the list passed in, not mDailyActivities.
        return new DailyActivityDetailCarouselPagerAdapter(fm, dailyActivityList);
    }

    /**
     * Returns price string of the activity supplied.
     * @param activity The activity requesting a price string
     * @return Price String
     */
    public String getPrice(ResidentialInformationDailyActivity activity) {

        // Returns the field as stored. A null activity throws NullPointerException.
        return activity.mPrice;
    }

    /**
     * Returns time string of the activity supplied.
     *
     * @param activity The activity requesting a time string
     * @return Time String
     */
    public String getTime(ResidentialInformationDailyActivity activity) {

        // Returns the field as stored. A null activity throws NullPointerException.
        return activity.mTime;
    }

    /**
     * Translates the day of the week to the "Today" string, or to its camel-case name.
     */
    public String getActivityDate(FSWeekday fsWeekday) {

        // A null weekday gives an empty string.
        if ( fsWeekday != null ) {
            // The enum value and FSUtility's current day index must use the same numbering, or
            // "today" is never matched.
            if ( fsWeekday.getValue() == FSUtility.getCurrentDayIndex() ) {
                return BrandIceDescriptions.get("residentialInformation", "today");
            }

            // Relies on toString() giving the constant name. For example, SOME_DAY becomes
            // "SomeDay".
            return CaseFormat.UPPER_UNDERSCORE.to(CaseFormat.UPPER_CAMEL, fsWeekday.toString());
        }

        return "";
    }

}
