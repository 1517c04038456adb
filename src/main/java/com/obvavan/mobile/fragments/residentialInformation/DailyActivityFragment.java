/*
 * Builds one row of a daily-activity list. newInstance packs the whole activity list, the row
 * index, a last-item flag, the property name and a section title into the arguments. onCreateView
 * binds the row views, reads those arguments back into fields and fills the row from the activity
 * at the index. Tapping the row passes the full list, the same index and the two strings to
 * ResidentialInformationViewModel.navigateToDailyActivityDetailPage.
 */
package com.obvavan.mobile.fragments.residentialInformation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.obvavan.core.presentation.imageLoader.GlideImageLoader;
import com.obvavan.mobile.R;
import com.obvavan.mobile.domain.residence.ResidentialInformationDailyActivity;
import com.obvavan.mobile.fragments.ViewPagerFragment;
import com.obvavan.mobile.utilities.FSUtility;
import com.obvavan.mobile.viewmodels.residentialInformation.DailyActivityViewModel;
import com.obvavan.mobile.viewmodels.residentialInformation.ResidentialInformationViewModel;
import com.obvavan.style.widgets.LegalTextView;

import java.util.ArrayList;
import java.util.List;

public class DailyActivityFragment extends ViewPagerFragment{

    public LegalTextView mTime;
    public ImageView mImage;
    public LegalTextView mPrice;
    public LegalTextView mTitle;
    public LegalTextView mSubTitle;
    public RelativeLayout mContainer;
    public View mDivider;

    private static final String ARG_RESIDENTIAL_INFO_DAILY_ACTIVITY = "residential_daily_activity_list";
    private static final String ARG_ACTIVITY_INDEX = "index";
    private static final String ARG_IS_LAST_ITEM = "last_item";
    private List<ResidentialInformationDailyActivity> mDailyActivities;

    private int mIndex;
    private boolean mIsLastItem;

    /**
     * Every row gets the same full list plus its own index, not a single activity, because the tap
     * handler passes the whole list on.
     */
    public static DailyActivityFragment newInstance(List<ResidentialInformationDailyActivity> dailyActivity, String propertyName, String toolBarTitle, int index, boolean last){
        DailyActivityFragment fragment = new DailyActivityFragment();
        Bundle args = new Bundle();
        // The cast requires the caller's list to be an ArrayList; any other List type throws
        // ClassCastException here.
        args.putParcelableArrayList(ARG_RESIDENTIAL_INFO_DAILY_ACTIVITY, (ArrayList<ResidentialInformationDailyActivity>) dailyActivity);
        args.putString("property_name", propertyName);
        args.putString("section_title", toolBarTitle);
        args.putBoolean(ARG_IS_LAST_ITEM, last);
        args.putInt(ARG_ACTIVITY_INDEX, index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.item_residential_daily_activity, null);
        ButterKnife.inject(this, rootView);
        mIsLastItem = getArguments().getBoolean(ARG_IS_LAST_ITEM);
        mDailyActivities = getArguments().getParcelableArrayList(ARG_RESIDENTIAL_INFO_DAILY_ACTIVITY);
        mIndex = getArguments().getInt(ARG_ACTIVITY_INDEX);
        // The index must lie within the list, or get throws; for example, index 3 needs at least
        // four activities.
        setDailyActivityView(rootView, mDailyActivities.get(mIndex));
        return rootView;
    }

    public void setDailyActivityView(View rootView, ResidentialInformationDailyActivity dailyActivity) {
        //set daily activity image
        if (!TextUtils.isEmpty(dailyActivity.mImageUrl)) {
            GlideImageLoader imageLoader = new GlideImageLoader(rootView.getContext());
            imageLoader.loadImageWithPlaceholder(dailyActivity.mImageUrl, R.drawable.fs2_grey, mImage); // Load image
        } else {
            mImage.setImageResource(0);
        }

        // The cast assumes the container's parent is a LinearLayout; rows other than the last keep
        // the margins set in the layout.
        if (mIsLastItem) {  // The last item's container gets no margins
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)mContainer.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            mContainer.setLayoutParams(layoutParams);
        }
        DailyActivityViewModel viewModel = new DailyActivityViewModel();
        String time = viewModel.getTime(dailyActivity);
        String price = viewModel.getPrice(dailyActivity);
        mTime.setTextProcessed(time);
        mPrice.setTextProcessed(price);
        mTitle.setTextProcessed(dailyActivity.mTitle);
        mSubTitle.setTextProcessed(dailyActivity.mSubtitle);
        // The divider is decided from the formatted strings, not the raw fields, so it matches
        // what the row actually shows.
        configDividerVisibility(time, price);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ResidentialInformationViewModel viewModel = new ResidentialInformationViewModel();
                // The handler reads mIndex and the arguments at tap time, which means it uses the
                // values stored when the view was created.
                viewModel.navigateToDailyActivityDetailPage(getActivity(), mDailyActivities, mIndex, getArguments().getString("property_name"), getArguments().getString("section_title"));
            }
        });
    }

    public void configDividerVisibility(String time, String price){
        boolean hasTime = !FSUtility.isStringNullOrEmpty(time);
        boolean hasPrice = !FSUtility.isStringNullOrEmpty(price);
        // The divider shows only when both parts are present: time "10:00" with price "" hides it,
        // while two non-empty strings show it.
        if ( hasTime && hasPrice){
            mDivider.setVisibility(View.VISIBLE);
        } else {
            mDivider.setVisibility(View.GONE);
        }
    }
}
