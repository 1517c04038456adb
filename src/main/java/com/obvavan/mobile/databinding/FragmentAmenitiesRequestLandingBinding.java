package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.obvavan.mobile.R;
import com.obvavan.mobile.features.seamlessArrival.view.SeamlessArrivalRequestView;

/**
 * Views of layout fragment_amenities_request_landing that the code reaches.
 */
public final class FragmentAmenitiesRequestLandingBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final Button upNavButton;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TabLayout tabLayout;
  public final ViewPager2 viewPager;
  public final LinearLayout amenitiesCartLayout;
  public final TextView yourOrderText;
  public final TextView cartCountText;
  public final TextView amenitiesCartCounter;
  public final SeamlessArrivalRequestView requestStateView;

  private FragmentAmenitiesRequestLandingBinding(LinearLayout rootView, Button upNavButton, TextView titleText, TextView subtitleText, TabLayout tabLayout, ViewPager2 viewPager, LinearLayout amenitiesCartLayout, TextView yourOrderText, TextView cartCountText, TextView amenitiesCartCounter, SeamlessArrivalRequestView requestStateView) {
    this.rootView = rootView;
    this.upNavButton = upNavButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.amenitiesCartLayout = amenitiesCartLayout;
    this.yourOrderText = yourOrderText;
    this.cartCountText = cartCountText;
    this.amenitiesCartCounter = amenitiesCartCounter;
    this.requestStateView = requestStateView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentAmenitiesRequestLandingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAmenitiesRequestLandingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_amenities_request_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAmenitiesRequestLandingBinding bind(View rootView) {
    return new FragmentAmenitiesRequestLandingBinding((LinearLayout) rootView,
        (Button) rootView.findViewById(R.id.upNavButton),
        (TextView) rootView.findViewById(R.id.titleText),
        (TextView) rootView.findViewById(R.id.subtitleText),
        (TabLayout) rootView.findViewById(R.id.tabLayout),
        (ViewPager2) rootView.findViewById(R.id.viewPager),
        (LinearLayout) rootView.findViewById(R.id.amenitiesCartLayout),
        (TextView) rootView.findViewById(R.id.yourOrderText),
        (TextView) rootView.findViewById(R.id.cartCountText),
        (TextView) rootView.findViewById(R.id.amenitiesCartCounter),
        (SeamlessArrivalRequestView) rootView.findViewById(R.id.requestStateView));
  }
}
