/*
 * Inflates the fragment_dialy_activity_detail_carousel layout and keeps typed references to its
 * two FsTextView titles and its ViewPager. Both inflate overloads end in bind. bind looks up each
 * child by id, then either passes all three to the private constructor or throws a
 * NullPointerException naming the first absent id, so any instance holds only non-null views.
 * getRoot returns the LinearLayout that bind received.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obvavan.mobile.R;
import com.obvavan.style.widgets.FsTextView;

public final class FragmentDialyActivityDetailCarouselBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to LinearLayout; getRoot exposes it so the caller
   * can attach or display the whole layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FsTextView fragdailyactivitydetailcarouselPropertyTitle;

  @NonNull
  public final FsTextView fragdailyactivitydetailcarouselTitle;

  @NonNull
  public final ViewPager fragdailyactivitydetailcarouselViewpager;

  private FragmentDialyActivityDetailCarouselBinding(@NonNull LinearLayout rootView,
      @NonNull FsTextView fragdailyactivitydetailcarouselPropertyTitle,
      @NonNull FsTextView fragdailyactivitydetailcarouselTitle,
      @NonNull ViewPager fragdailyactivitydetailcarouselViewpager) {
    this.rootView = rootView;
    this.fragdailyactivitydetailcarouselPropertyTitle = fragdailyactivitydetailcarouselPropertyTitle;
    this.fragdailyactivitydetailcarouselTitle = fragdailyactivitydetailcarouselTitle;
    this.fragdailyactivitydetailcarouselViewpager = fragdailyactivitydetailcarouselViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialyActivityDetailCarouselBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialyActivityDetailCarouselBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root. Attaching happens below
    // through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialy_activity_detail_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialyActivityDetailCarouselBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Lookups run in a fixed order, so when several views are absent the message names the
    // earliest: with both titles missing, it reports
    // fragdailyactivitydetailcarousel_property_title.
    missingId: {
      id = R.id.fragdailyactivitydetailcarousel_property_title;
      FsTextView fragdailyactivitydetailcarouselPropertyTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragdailyactivitydetailcarouselPropertyTitle == null) {
        break missingId;
      }

      id = R.id.fragdailyactivitydetailcarousel_title;
      FsTextView fragdailyactivitydetailcarouselTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragdailyactivitydetailcarouselTitle == null) {
        break missingId;
      }

      id = R.id.fragdailyactivitydetailcarousel_viewpager;
      ViewPager fragdailyactivitydetailcarouselViewpager = ViewBindings.findChildViewById(rootView, id);
      if (fragdailyactivitydetailcarouselViewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind gets a root that is not a LinearLayout.
      return new FragmentDialyActivityDetailCarouselBinding((LinearLayout) rootView,
          fragdailyactivitydetailcarouselPropertyTitle, fragdailyactivitydetailcarouselTitle,
          fragdailyactivitydetailcarouselViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
