/*
 * Pages through a property's daily activities, one fragment per entry. Each fragment receives the
 * whole list, the property name, the section title and its own index. The page count is the list
 * size captured at construction.
 */
package com.obvavan.mobile.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obvavan.mobile.domain.residence.ResidentialInformationDailyActivity;
import com.obvavan.mobile.fragments.residentialInformation.DailyActivityFragment;

import java.util.List;

public class DailyActivityCarouselPagerAdapter extends FragmentStatePagerAdapter {

    private List<ResidentialInformationDailyActivity> mDailyActivities;
    private String mPropertyName;
    private String mDailyActivitySectionTitle;
    /**
     * Returned for every position; a fraction below 1 lets neighbouring pages show beside the
     * current one.
     */
    private float mPageWidth;
    private int mSize;

    public DailyActivityCarouselPagerAdapter(FragmentManager fragmentManager, List<ResidentialInformationDailyActivity> dailyActivities,
                                             String propertyName, String title, float pageWidth) {
        super(fragmentManager);
        mDailyActivities = dailyActivities;
        mPropertyName = propertyName;
        mDailyActivitySectionTitle = title;
        mPageWidth = pageWidth;
        mSize = mDailyActivities.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The last flag is true only for the final page; with 4 activities, only position 3 gets
        // true.
        return DailyActivityFragment.newInstance(mDailyActivities, mPropertyName, mDailyActivitySectionTitle, position, (position == mSize - 1));
    }

    @Override
    public int getCount() {
        return mSize;
    }

    @Override
    public float getPageWidth(int position) {
        return mPageWidth;
    }
}
