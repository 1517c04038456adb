/*
 * Holds typed references to the booking home screen's app bar, three header views, tab layout,
 * view pager, toolbar with its title and up button, and the two logos, plus the view model a
 * subclass binds. The constructor takes these views in a fixed order and tells the base there is
 * one observable field. The static inflate has DataBindingUtil build the binding for
 * fragment_booking_home.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obvavan.mobile.features.bookingFlow.home.BookingHomeViewModel;
import com.obvavan.mobile.features.bookingFlow.home.headers.BookingDatesGuestsView;
import com.obvavan.mobile.features.bookingFlow.home.headers.BookingSelectedOfferView;
import com.obvavan.mobile.features.bookingFlow.home.headers.MultiRoomsProgressView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentBookingHomeBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    public final AppBarLayout appbarLayout;

    public final BookingDatesGuestsView bookingDatesGuestsView;

    public final ViewPager2 bookingHomeViewPager;

    public final MultiRoomsProgressView bookingMultiRoomsProgressView;

    public final BookingSelectedOfferView bookingOfferView;

    public final TabLayout bookingTabLayout;

    public final ImageView leftLogo;

    public final ImageView rightLogo;

    public final RelativeLayout toolbarLayout;

    public final TextView toolbarTitle;

    public final ImageView upNavButton;

    /**
     * Not final: replaced by the subclass's setVariable, and may be null until a view model is
     * set.
     */
    public BookingHomeViewModel mViewModel;

    static {
        DEFAULT_FLAGS = 0;
    }


    /**
     * Parameters are stored one to one in declaration order; the three ImageView arguments become
     * leftLogo, rightLogo and upNavButton in that order, so a caller that swaps them swaps the
     * fields.
     */
    public FragmentBookingHomeBinding(DataBindingComponent component, View view, AppBarLayout appBarLayout, BookingDatesGuestsView bookingDatesGuestsView, ViewPager2 viewPager2, MultiRoomsProgressView multiRoomsProgressView, BookingSelectedOfferView bookingSelectedOfferView, TabLayout tabLayout, ImageView imageView, ImageView imageView2, RelativeLayout relativeLayout, TextView textView, ImageView imageView3) {
        // 1 observable local field, used by the subclass for the view model's visibility LiveData.
        super(component, view, 1);
        this.appbarLayout = appBarLayout;
        this.bookingDatesGuestsView = bookingDatesGuestsView;
        this.bookingHomeViewPager = viewPager2;
        this.bookingMultiRoomsProgressView = multiRoomsProgressView;
        this.bookingOfferView = bookingSelectedOfferView;
        this.bookingTabLayout = tabLayout;
        this.leftLogo = imageView;
        this.rightLogo = imageView2;
        this.toolbarLayout = relativeLayout;
        this.toolbarTitle = textView;
        this.upNavButton = imageView3;
    }

    public static FragmentBookingHomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // attachToParent decides whether the inflated root is added to parent before the binding
        // is returned.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.fragment_booking_home, parent, attachToParent);
    }
}
