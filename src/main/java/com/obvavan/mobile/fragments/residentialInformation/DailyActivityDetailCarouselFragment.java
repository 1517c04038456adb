/*
 * Hosts a pager of daily-activity detail pages, with a page title and a property name above it.
 * onCreate copies the activity list, starting index and property name from the arguments into the
 * view model. loadFragment then reads them back to build the adapter, open the chosen page and
 * fill the text views. The three view fields are assigned by the matching view injector.
 */
package com.obvavan.mobile.fragments.residentialInformation;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.obvavan.mobile.R;
import com.obvavan.mobile.base.BaseFragment;
import com.obvavan.mobile.utilities.BrandIceDescriptions;
import com.obvavan.mobile.viewmodels.residentialInformation.DailyActivityViewModel;
import com.obvavan.style.widgets.LegalTextView;

public class DailyActivityDetailCarouselFragment extends BaseFragment<DailyActivityViewModel> {

    LegalTextView mPageTitle;

    ViewPager mCarousel;

    public LegalTextView mPropertyName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // If a key is missing, the list and name stay null and the index stays 0, so the pager
            // would open on its first page.
            mViewModel.mDailyActivities = getArguments().getParcelableArrayList("residentialInformationDailyActivities");
            mViewModel.mCurDailyActivityIndex = getArguments().getInt("residentialInformationDailyActivityIndex");
            mViewModel.mPropertyName = getArguments().getString("propertyName");
        }
    }

    @Override
    protected DailyActivityViewModel createViewModel() {
        return new DailyActivityViewModel();
    }

    @Override
    protected void loadFragment() {
        mCarousel.setAdapter(mViewModel.getDailyActivityDetailCarouselPagerAdapter(getChildFragmentManager(), mViewModel.mDailyActivities));
        // The index is applied after setAdapter, because the pager can only select a page that its
        // adapter supplies.
        mCarousel.setCurrentItem(mViewModel.mCurDailyActivityIndex);
        mPropertyName.setTextProcessed(mViewModel.mPropertyName);
        //set toolbar title
        if (getArguments() != null){
            // When an arguments bundle exists, the title comes from its own key; the brand
            // description is the fallback only when there are no arguments.
            mPageTitle.setTextProcessed("" + getArguments().getString("ResidentialInformationDailyActivityTitle"));
        } else {
            mPageTitle.setTextProcessed(BrandIceDescriptions.get("residentialInformation",
                    "dailyActivityTitle"));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dialy_activity_detail_carousel;
    }

    @Override
    protected void setIceDescriptions() {
        // No ICE Needed
    }

}
