/*
 * Shows one daily activity as a full page. newInstance stores the activity in the arguments, and
 * onCreateView inflates the layout, binds the views through ButterKnife and passes the stored
 * activity to setupView. setupView sizes and loads the image, writes the title, location,
 * subtitle, price, date, time and HTML description, and hides the date when the weekday is NONE.
 * The price and date text come from a fresh DailyActivityViewModel, not from shared state.
 */
package com.obvavan.mobile.fragments.residentialInformation;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.obvavan.core.presentation.imageLoader.GlideImageLoader;
import com.obvavan.mobile.R;
import com.obvavan.mobile.datamodule.data.db.enums.FSWeekday;
import com.obvavan.mobile.domain.residence.ResidentialInformationDailyActivity;
import com.obvavan.mobile.fragments.ViewPagerFragment;
import com.obvavan.mobile.utilities.CustomLinkMovementMethod;
import com.obvavan.mobile.utilities.StringUtils;
import com.obvavan.mobile.viewmodels.residentialInformation.DailyActivityViewModel;
import com.obvavan.style.widgets.LegalTextView;

public class DailyActivityDetailFragment extends ViewPagerFragment {

    public LegalTextView mActivityLocation;
    public LegalTextView mActivityTitle;
    public LegalTextView mDate;
    public LegalTextView mTime;
    public ImageView mImage;
    public LegalTextView mPrice;
    public LegalTextView mSubTitle;
    public LegalTextView mFullDescription;

    private static final String ARG_RESIDENTIAL_INFO_DAILY_ACTIVITY = "residential_daily_activity";
    public static final String TAG = "DailyActivityDetailFragment";


    /**
     * The activity travels as a Parcelable under a private key, so the framework can rebuild the
     * fragment from its arguments alone.
     */
    public static DailyActivityDetailFragment newInstance(ResidentialInformationDailyActivity dailyActivity){
        DailyActivityDetailFragment fragment = new DailyActivityDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_RESIDENTIAL_INFO_DAILY_ACTIVITY, dailyActivity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_daily_activity_detail, null);
        ButterKnife.inject(this, rootView);
        // A missing activity comes back as null here, and setupView then returns before touching
        // any view.
        ResidentialInformationDailyActivity dailyActivity = getArguments().getParcelable(ARG_RESIDENTIAL_INFO_DAILY_ACTIVITY);
        setupView(dailyActivity);
        return rootView;
    }

    public void setupView(final ResidentialInformationDailyActivity dailyActivity){
        if(dailyActivity == null) {
            return;
        }

        // Image sizing runs before either branch, so the 16:9 box applies whether or not a picture
        // gets loaded.
        configImageView();

        // Glide is used only when there is a URL and the fragment still has a context; otherwise
        // resource 0 clears any previous image.
        if (!TextUtils.isEmpty(dailyActivity.mImageUrl) && getContext() != null) {
            String imageUrl = dailyActivity.mImageUrl;

            GlideImageLoader imageLoader = new GlideImageLoader(getContext());
            imageLoader.loadImageWithPlaceholder(imageUrl, R.drawable.fs2_grey, mImage); // Load image

        } else {
            mImage.setImageResource(0);
        }
        mActivityTitle.setTextProcessed(dailyActivity.mTitle);
        mActivityLocation.setTextProcessed(dailyActivity.mLocation);
        mSubTitle.setTextProcessed(dailyActivity.mSubtitle);
        DailyActivityViewModel viewModel = new DailyActivityViewModel();
        mPrice.setTextProcessed(viewModel.getPrice(dailyActivity));
        mDate.setTextProcessed(viewModel.getActivityDate(dailyActivity.weekday));
        // The visibility check uses the same weekday that produced the date text; NONE hides the
        // row.
        configDate(dailyActivity.weekday);
        mTime.setTextProcessed(dailyActivity.mTime);
        mFullDescription.setMovementMethod(CustomLinkMovementMethod.getInstance());
        // The description passes through StringUtils.removeHtmlBulletPoints before Html.fromHtml
        // turns the remaining HTML into styled text.
        mFullDescription.setTextProcessed(Html.fromHtml(StringUtils.removeHtmlBulletPoints(dailyActivity.mDescription)));
    }

    public void configImageView(){
        if (getActivity() != null) {
            DisplayMetrics displaymetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            int width = displaymetrics.widthPixels;
            // Example: a display 1080 pixels wide gives 1080 * 9 / 16 = 607 after integer
            // division, so the image spans the full width at 16:9.
            int height = width * 9 / 16; // 16:9 aspect ratio;
            mImage.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        }
    }

    public void configDate(FSWeekday day){
        // Calling equals on the constant keeps a null weekday from throwing; null is treated as a
        // real day and leaves the date visible.
        if ( FSWeekday.NONE.equals(day)){
            mDate.setVisibility(View.GONE);
        } else {
            mDate.setVisibility(View.VISIBLE);
        }
    }

}
