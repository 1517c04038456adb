/*
 * Shows a property's residential information screen: a header image, a title, a list of typed
 * content sections and a contact bar with email or chat, call, directions and an address panel.
 * onCreate copies the launch arguments into the view model. loadFragment either renders data the
 * view model already holds, or asks it to load and renders in the callback. setData builds the
 * header, then walks the section list and inflates one view per known section type into
 * mSectionContainer. The contact bar starts invisible and is configured, given listeners and shown
 * once data is rendered, and again on resume when a property is available.
 */
package com.obvavan.mobile.fragments.residentialInformation;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.obvavan.core.presentation.imageLoader.GlideImageLoader;
import com.obvavan.core.presentation.imageLoader.ImageLoader;
import com.obvavan.mobile.R;
import com.obvavan.mobile.base.BaseFragment;
import com.obvavan.mobile.datamodule.data.db.enums.FSWeekday;
import com.obvavan.mobile.domain.residence.ResidentialInformationDailyActivitiesSection;
import com.obvavan.mobile.domain.residence.ResidentialInformationSection;
import com.obvavan.mobile.domain.residence.ResidentialInformationServicesAmenitiesSection;
import com.obvavan.mobile.domain.residence.ResidentialInformationWeatherSection;
import com.obvavan.mobile.domain.residence.ResidentialInformationWelcomeSection;
import com.obvavan.mobile.utilities.CustomLinkMovementMethod;
import com.obvavan.mobile.utilities.FSLogger;
import com.obvavan.mobile.utilities.FSUtility;
import com.obvavan.mobile.utilities.StringUtils;
import com.obvavan.mobile.utilities.listeners.OnDataLoadedListener;
import com.obvavan.mobile.viewmodels.residentialInformation.ResidentialInformationViewModel;
import com.obvavan.mobile.widget.PropertyAddressView;
import com.obvavan.style.widgets.LegalTextView;

public class ResidentialInformationFragment extends BaseFragment<ResidentialInformationViewModel> {

    public static final String TAG = "ResidentialInformationFragment";

    /**
     * These fields are filled by the view injector, which writes them directly, so they stay
     * non-private.
     */
    public LegalTextView mPageTitle;
    public LegalTextView mPropertyTitle;
    public View mContentContainer;
    public ImageView mTopImageView;
    public LinearLayout mSectionContainer;
    ProgressBar mProgressBar;
    LegalTextView mError;
    PropertyAddressView mPropertyAddressView;
    FrameLayout contactBarLayout;
    FrameLayout contactBarShadow;
    LinearLayout mCall;
    LegalTextView mCallLabel;
    LinearLayout mEmail;
    LegalTextView mEmailLabel;
    LinearLayout mChat;
    LegalTextView mChatLabel;
    LinearLayout mDirections;
    LegalTextView mDirectionsLabel;
    LinearLayout mAddress;
    LegalTextView mMoreLabel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing argument keys give null from Bundle.getString, so any setter may receive null. A
        // RuntimeException raised while reading or setting is only logged, which can leave the
        // view model partly configured.
        try {
            if (getArguments() != null) {
                mViewModel.setPropertyCode(getArguments().getString("propertyCode"));
                mViewModel.setPropertyName(getArguments().getString("propertyName"));
                mViewModel.setPropertyTileImageUrl(getArguments().getString("propertyTileImageUrl"));
                mViewModel.setContentUrl(getArguments().getString("propertyTileContentUrl"));
                mViewModel.setTitle(getArguments().getString("propertyInformationTitle"));
            }
        } catch (RuntimeException e) {
            FSLogger.e(TAG, "RuntimeException " + e);
        }
    }

    @Override
    protected ResidentialInformationViewModel createViewModel() {
        return new ResidentialInformationViewModel();
    }

    @Override
    protected void loadFragment() {

        // Hiding the contact bar first keeps it out of sight until configContactBar has applied
        // its visibility rules and listeners.
        initContactBar();

        // When the view model already holds residential information, the screen is rendered at
        // once and no load is started.
        if (mViewModel != null && mViewModel.getResidentialInformation() != null) {
            setData();
            mProgressBar.setVisibility(View.GONE);
            mContentContainer.setVisibility(View.VISIBLE);
        } else {
            mContentContainer.setVisibility(View.GONE);
            // Both callbacks check isAdded, so a result arriving after the fragment is detached
            // does not touch its views. On error only the progress bar is hidden and the error
            // text shown; the content stays hidden.
            mViewModel.loadData(getActivity(), new OnDataLoadedListener() {
                @Override public void onDataLoaded() {
                    if (isAdded()) {
                        setData();
                        mProgressBar.setVisibility(View.GONE);
                        mContentContainer.setVisibility(View.VISIBLE);
                    }
                }
                @Override public void error() {
                    if (isAdded()) {
                        mProgressBar.setVisibility(View.GONE);
                        mError.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-applies the contact bar on every resume, so the email, chat and call visibility
        // follows current state. It is skipped while the view model has no property yet.
        if (mViewModel.getDomainProperty() != null) {
            configContactBar();
        }
    }

    public void setData() {
        configContactBar();
        configImageView();
        final ImageLoader imageLoader = new GlideImageLoader(mContext);

        // The header view is sized before the image request. An empty or null URL skips the
        // request entirely, and the grey drawable is the placeholder while loading.
        String propertyTileImageUrl = mViewModel.getPropertyTileImageUrl();
        if (!TextUtils.isEmpty(propertyTileImageUrl)) {
            imageLoader.loadImageWithPlaceholder(propertyTileImageUrl, R.drawable.fs2_grey, mTopImageView);
        }

        // A null property name is shown as an empty title rather than passed on.
        mPropertyTitle.setTextProcessed(mViewModel.getPropertyName() == null ? "" : mViewModel.getPropertyName());

        LayoutInflater inflater = LayoutInflater.from(mContext);

        // The header and contact bar are set up even when there is no section data; only the
        // section list needs it.
        if (mViewModel.getResidentialInformation() == null) {
            return;
        }

        // Counts every daily activities section, including empty ones that get no view, and the
        // count becomes that carousel's id. With sections [welcome, daily (empty), daily (3
        // items)], only the second daily section is shown, and it gets id 2.
        int experiencesCounter = 0;
        // Section views are appended to mSectionContainer in list order; a section of any other
        // type gets no view.
        for (ResidentialInformationSection item : mViewModel.getResidentialInformation().mSectionList) {
            if (item instanceof ResidentialInformationWelcomeSection) {
                populateWelcome(inflater, (ResidentialInformationWelcomeSection) item);
            } else if (item instanceof ResidentialInformationDailyActivitiesSection) {
                ++experiencesCounter;

                final ResidentialInformationDailyActivitiesSection residentialInformationDailyActivitiesSection =
                        (ResidentialInformationDailyActivitiesSection) item;

                // A carousel is built only for a non-empty list, which populateDailyActivities
                // relies on when it selects page 0.
                if (residentialInformationDailyActivitiesSection.activities != null
                        && residentialInformationDailyActivitiesSection.activities.size() > 0) {
                    populateDailyActivities(experiencesCounter, inflater, residentialInformationDailyActivitiesSection);
                }
            } else if (item instanceof ResidentialInformationServicesAmenitiesSection) {
                populateServicesAmenities(inflater, (ResidentialInformationServicesAmenitiesSection) item);
            } else if (item instanceof ResidentialInformationWeatherSection) {
                populateWeather(inflater, (ResidentialInformationWeatherSection) item);
            }
        }
    }

    private void initContactBar() {
        contactBarLayout.setVisibility(View.INVISIBLE);
        contactBarShadow.setVisibility(View.INVISIBLE);

        // INVISIBLE keeps the bar's layout space while hidden, and the large negative translation
        // moves the address view out of sight above its position.
        mPropertyAddressView.setTranslationY(-2000f);
    }

    private void configContactBar() {
        mPropertyAddressView.setProperty(mViewModel.getDomainProperty());

        // Email and chat are mutually exclusive, with chat replacing email when it is available.
        // Call appears only when the device can dial, while directions and the address toggle
        // always show.
        mEmail.setVisibility(mViewModel.isChatAvailable() ? View.GONE : View.VISIBLE);
        mChat.setVisibility(mViewModel.isChatAvailable() ? View.VISIBLE : View.GONE);
        mCall.setVisibility(FSUtility.isDialerAvailable(mContext) ? View.VISIBLE : View.GONE);
        mDirections.setVisibility(View.VISIBLE);
        mAddress.setVisibility(View.VISIBLE);

        // Listeners are set again on each configuration; setting a click listener replaces the
        // previous one, so repeated calls do not stack.
        setupContactBarListeners();

        contactBarLayout.setVisibility(View.VISIBLE);
        contactBarShadow.setVisibility(View.VISIBLE);
    }

    private void setupContactBarListeners() {

        mEmail.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                mViewModel.loadEmail(mContext);
            }
        });

        mDirections.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                mViewModel.loadMap(mContext);
            }
        });

        mCall.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                mViewModel.loadDialer(mContext);
            }
        });

        mChat.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                mViewModel.loadChat(mContext);
            }
        });

        mAddress.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The animating flag is raised before opening or closing, so taps during an
                // animation are ignored. Whether the panel opens or closes depends on its current
                // open state.
                if (!mPropertyAddressView.mIsAddressAnimating) {
                    mPropertyAddressView.mIsAddressAnimating = true;

                    if (mPropertyAddressView.mIsAddressOpen) {
                        mPropertyAddressView.closeAddress(-1f);
                    } else {
                        mPropertyAddressView.openAddress();
                    }
                }
            }
        });
    }

    private void populateWelcome(LayoutInflater inflater, ResidentialInformationWelcomeSection item) {

        // Inflating with a null root means the layout's root layout_ attributes are not applied;
        // the container supplies default params when the view is added.
        View welcomeLayout = inflater.inflate(R.layout.item_residential_information_section_welcome, null);

        LegalTextView title = ButterKnife.findById(welcomeLayout, R.id.fragresidential_information_welcome_title);
        LegalTextView description = ButterKnife.findById(welcomeLayout, R.id.fragresidential_information_welcome_description);

        title.setTextProcessed(item.mTitle);
        // The description is left as inflated when the content is empty or null; otherwise its
        // HTML is converted to styled text.
        if (!TextUtils.isEmpty(item.mContent)) {
            description.setTextProcessed(Html.fromHtml(item.mContent));
        }

        mSectionContainer.addView(welcomeLayout);
    }

    private void populateDailyActivities(int experiencesCounter, LayoutInflater inflater, final ResidentialInformationDailyActivitiesSection item) {
        View dailyActivitiesLayout = inflater.inflate(R.layout.item_residential_information_section_daily_activities, null);

        LegalTextView title = ButterKnife.findById(dailyActivitiesLayout, R.id.fragresidential_information_daily_activity_title);
        final LegalTextView day = ButterKnife.findById(dailyActivitiesLayout, R.id.fragresidential_information_daily_activity_activity_day);
        ViewPager carousel = ButterKnife.findById(dailyActivitiesLayout, R.id.fragresidential_information_daily_activity_carousel);

        title.setTextProcessed(item.mTitle);

        // The same height fixes the pager's layout height and is passed to the adapter, so the
        // pages and the pager agree in size.
        final int maxItemHeight = mViewModel.getCarouselHeight(getActivity());

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.height = maxItemHeight;
        carousel.setLayoutParams(params);

        carousel.setAdapter(mViewModel.getDailyActivityCarouselPagerAdapter(getActivity(), getChildFragmentManager(),
                item.activities, item.mTitle, maxItemHeight));
        // Each carousel gets the section counter as its id, so several carousels in one container
        // have distinct ids.
        carousel.setId(experiencesCounter);

        final String today = mViewModel.getTextRepository().getText("residentialInformation", "today");

        final ViewPager.OnPageChangeListener dayUpdaterOnPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions map one to one onto activities. The current weekday is
                // labelled with the "today" text and any other day with its date.
                final FSWeekday weekDay = item.activities.get(position).weekday;
                // Compares the weekday's value with the current day index, so both must use the
                // same day numbering.
                if (weekDay.getValue() == FSUtility.getCurrentDayIndex()) {
                    day.setTextProcessed(today);
                } else {
                    day.setTextProcessed(mViewModel.getActivityDate(weekDay));
                }
            }
        };

        carousel.setOnPageChangeListener(dayUpdaterOnPageChangeListener);
        // Setting the listener does not report the initial page, so page 0 is selected by hand to
        // show the first day label. This needs at least one activity, which setData checks.
        dayUpdaterOnPageChangeListener.onPageSelected(0);
        // Keeps up to three pages on each side of the current one alive, instead of the default
        // one.
        carousel.setOffscreenPageLimit(3);

        mSectionContainer.addView(dailyActivitiesLayout);
    }

    private void populateServicesAmenities(LayoutInflater inflater, ResidentialInformationServicesAmenitiesSection item) {

        View servicesAmenititesLayout = inflater.inflate(R.layout.item_residential_information_section_service, null);

        LegalTextView title = ButterKnife.findById(servicesAmenititesLayout, R.id.fragresidential_information_service_title);
        LegalTextView description = ButterKnife.findById(servicesAmenititesLayout, R.id.fragresidential_information_service_description);

        title.setTextProcessed(item.mTitle);
        // The link movement method makes links in the HTML description clickable; bullet markup is
        // stripped from the content before it is parsed.
        description.setMovementMethod(new CustomLinkMovementMethod(mContext));
        description.setTextProcessed(Html.fromHtml(StringUtils.removeHtmlBulletPoints(item.mContent)));

        mSectionContainer.addView(servicesAmenititesLayout);
    }

    private void populateWeather(LayoutInflater inflater, ResidentialInformationWeatherSection item) {

        View weatherLayout = inflater.inflate(R.layout.item_residential_infomation_section_weather, null);

        LegalTextView title = ButterKnife.findById(weatherLayout, R.id.fragresidential_information_weather_title);

        // Only the title is set here; the rest of the weather layout is shown as inflated.
        title.setTextProcessed(item.mTitle);
        mSectionContainer.addView(weatherLayout);
    }

    public void configImageView() {
        // mContext must be an activity here, since its window manager is read; with no context the
        // image keeps its inflated size. Height is width times 9/16 with integer division, so a
        // 1080 px wide screen gives 607 px.
        if (mContext != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            mContext.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int screenWidthPixels = metrics.widthPixels;
            int imageViewHeight = screenWidthPixels * 9 / 16;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenWidthPixels, imageViewHeight);
            mTopImageView.setLayoutParams(layoutParams);
         }
    }

    @Override
    protected void setIceDescriptions() {
        // A title passed in the arguments wins; an empty or missing one falls back to the text
        // repository's residential information title.
        if (TextUtils.isEmpty(mViewModel.getTitle())) {
            mPageTitle.setTextProcessed(mViewModel.getTextRepository().getText("residentialInformation", "title"));
        } else {
            mPageTitle.setTextProcessed(mViewModel.getTitle());
        }
        mError.setTextProcessed(mViewModel.getTextRepository().getText("residentialInformation", "noData"));
        mCallLabel.setTextProcessed(mViewModel.getTextRepository().getText("propertyDetail", "call"));
        mEmailLabel.setTextProcessed(mViewModel.getTextRepository().getText("propertyDetail", "email"));
        mDirectionsLabel.setTextProcessed(mViewModel.getTextRepository().getText("propertyDetail", "directions"));
        mMoreLabel.setTextProcessed(mViewModel.getTextRepository().getText("propertyDetail", "address"));
        mChatLabel.setTextProcessed(mViewModel.getTextRepository().getText("propertyDetail", "chat"));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view model's subscriptions when the view is destroyed, tying their lifetime
        // to the view rather than to the fragment.
        mViewModel.clearSubscriptions();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_residential_information;
    }
}
