/*
 * Pages through daily activity details, one fragment per entry, each built from that single
 * activity. The page count is the list size captured in the constructor.
 */
package com.obvavan.mobile.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obvavan.mobile.domain.residence.ResidentialInformationDailyActivity;
import com.obvavan.mobile.fragments.residentialInformation.DailyActivityDetailFragment;

import java.util.List;

public class DailyActivityDetailCarouselPagerAdapter extends FragmentStatePagerAdapter {

    private List<ResidentialInformationDailyActivity> mDailyActivities;
    private int mSize;

    public DailyActivityDetailCarouselPagerAdapter(FragmentManager fragmentManager, List<ResidentialInformationDailyActivity> dailyActivities) {
        super(fragmentManager);
        mDailyActivities = dailyActivities;
        mSize = mDailyActivities.size();
    }

    @Override
    public Fragment getItem(int position) {
        // position runs from 0 to the captured size minus 1, as set by getCount.
        return DailyActivityDetailFragment.newInstance(mDailyActivities.get(position));
    }

    @Override
    public int getCount() {
        return mSize;
    }
}
