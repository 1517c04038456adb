/*
 * Binds R.layout.fragment_daily_activity_detail to typed references for nine required views under
 * a ScrollView root: seven FsTextViews, one LinearLayout container and one ImageView. Either
 * inflate overload builds the tree and passes its root to bind. bind resolves each id in a fixed
 * order, breaks out to a NullPointerException naming the first absent id, and otherwise hands all
 * nine views to the private constructor. Callers then fill the text and image views through the
 * public final fields.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.mobile.R;
import com.obvavan.style.widgets.FsTextView;

public final class FragmentDailyActivityDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns it as a ScrollView rather than a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FsTextView fragdailyactivitydetailActivityTitle;

  /**
   * The only container among the nine bound views; bind checks that it exists, not what it holds.
   */
  @NonNull
  public final LinearLayout fragdailyactivitydetailContentContainer;

  @NonNull
  public final FsTextView fragdailyactivitydetailDate;

  @NonNull
  public final FsTextView fragdailyactivitydetailFullDescription;

  /**
   * The only ImageView among the bound views; nothing here sets its image.
   */
  @NonNull
  public final ImageView fragdailyactivitydetailImage;

  @NonNull
  public final FsTextView fragdailyactivitydetailLocation;

  @NonNull
  public final FsTextView fragdailyactivitydetailPrice;

  @NonNull
  public final FsTextView fragdailyactivitydetailSubtitle;

  @NonNull
  public final FsTextView fragdailyactivitydetailTime;

  /**
   * Private, so instances come only from bind. Seven of the nine views share the FsTextView type,
   * so the argument order in bind must match this parameter list, or fields receive the wrong
   * views without any compile error.
   */
  private FragmentDailyActivityDetailBinding(@NonNull ScrollView rootView,
      @NonNull FsTextView fragdailyactivitydetailActivityTitle,
      @NonNull LinearLayout fragdailyactivitydetailContentContainer,
      @NonNull FsTextView fragdailyactivitydetailDate,
      @NonNull FsTextView fragdailyactivitydetailFullDescription,
      @NonNull ImageView fragdailyactivitydetailImage,
      @NonNull FsTextView fragdailyactivitydetailLocation,
      @NonNull FsTextView fragdailyactivitydetailPrice,
      @NonNull FsTextView fragdailyactivitydetailSubtitle,
      @NonNull FsTextView fragdailyactivitydetailTime) {
    // Each parameter is stored in the field of the same name; the fields are final and never
    // reassigned.
    this.rootView = rootView;
    this.fragdailyactivitydetailActivityTitle = fragdailyactivitydetailActivityTitle;
    this.fragdailyactivitydetailContentContainer = fragdailyactivitydetailContentContainer;
    this.fragdailyactivitydetailDate = fragdailyactivitydetailDate;
    this.fragdailyactivitydetailFullDescription = fragdailyactivitydetailFullDescription;
    this.fragdailyactivitydetailImage = fragdailyactivitydetailImage;
    this.fragdailyactivitydetailLocation = fragdailyactivitydetailLocation;
    this.fragdailyactivitydetailPrice = fragdailyactivitydetailPrice;
    this.fragdailyactivitydetailSubtitle = fragdailyactivitydetailSubtitle;
    this.fragdailyactivitydetailTime = fragdailyactivitydetailTime;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView passed to bind, which is the layout's root when the instance came
    // from inflate.
    return rootView;
  }

  @NonNull
  public static FragmentDailyActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the tree is created detached, without a
    // parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's root and not parent;
    // attaching is left to addView below.
    View root = inflater.inflate(R.layout.fragment_daily_activity_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyActivityDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id in 'id' for the error below.
    int id;
    missingId: {
      // findChildViewById returns null when nothing under rootView carries the id, and that null
      // sends control to the error below.
      id = R.id.fragdailyactivitydetail_activity_title;
      // The generic lookup is cast to the declared FsTextView here, so an id carried by another
      // view class throws ClassCastException instead of the missing-view error.
      FsTextView fragdailyactivitydetailActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragdailyactivitydetailActivityTitle == null) {
        break missingId;
      }

      id = R.id.fragdailyactivitydetail_content_container;
      LinearLayout fragdailyactivitydetailContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragdailyactivitydetailContentContainer == null) {
        break missingId;
      }

      id = R.id.fragdailyactivitydetail_date;
      FsTextView fragdailyactivitydetailDate = ViewBindings.findChildViewById(rootView, id);
      if (fragdailyactivitydetailDate == null) {
        break missingId;
      }

      id = R.id.fragdailyactivitydetail_full_description;
      FsTextView fragdailyactivitydetailFullDescription = ViewBindings.findChildViewById(rootView, id);
      if (fragdailyactivitydetailFullDescription == null) {
        break missingId;
      }

      // A missing image is reported only if the four lookups before it succeed; the checks never
      // continue past the first absent view.
      id = R.id.fragdailyactivitydetail_image;
      ImageView fragdailyactivitydetailImage = ViewBindings.findChildViewById(rootView, id);
      if (fragdailyactivitydetailImage == null) {
        break missingId;
      }

      id = R.id.fragdailyactivitydetail_location;
      FsTextView fragdailyactivitydetailLocation = ViewBindings.findChildViewById(rootView, id);
      if (fragdailyactivitydetailLocation == null) {
        break missingId;
      }

      id = R.id.fragdailyactivitydetail_price;
      FsTextView fragdailyactivitydetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (fragdailyactivitydetailPrice == null) {
        break missingId;
      }

      id = R.id.fragdailyactivitydetail_subtitle;
      FsTextView fragdailyactivitydetailSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fragdailyactivitydetailSubtitle == null) {
        break missingId;
      }

      // Last lookup: if only the time view is absent, the message names
      // fragdailyactivitydetail_time.
      id = R.id.fragdailyactivitydetail_time;
      FsTextView fragdailyactivitydetailTime = ViewBindings.findChildViewById(rootView, id);
      if (fragdailyactivitydetailTime == null) {
        break missingId;
      }

      // Runs after all nine views are found; the cast then requires a ScrollView root and throws
      // ClassCastException for any other root type.
      return new FragmentDailyActivityDetailBinding((ScrollView) rootView,
          fragdailyactivitydetailActivityTitle, fragdailyactivitydetailContentContainer,
          fragdailyactivitydetailDate, fragdailyactivitydetailFullDescription,
          fragdailyactivitydetailImage, fragdailyactivitydetailLocation,
          fragdailyactivitydetailPrice, fragdailyactivitydetailSubtitle,
          fragdailyactivitydetailTime);
    }
    // The message names the first missing view, e.g.
    // "com.obvavan.mobile:id/fragdailyactivitydetail_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
