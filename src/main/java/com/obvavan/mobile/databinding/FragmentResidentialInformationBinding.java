/*
 * Holds typed references to the twelve required child views of the residential information layout,
 * together with its RelativeLayout root. Callers either use an inflate overload, which inflates
 * the layout resource and hands the result to bind, or call bind directly on a view tree that is
 * already inflated. bind looks up every child by id in a fixed order and builds the instance only
 * when all of them are found. The first missing id aborts with a NullPointerException that names
 * it. The fields are final, so each binding stays tied to the one tree it was read from.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.mobile.R;
import com.obvavan.mobile.widget.PropertyAddressView;
import com.obvavan.style.widgets.FsTextView;

/**
 * Instances only come from bind, because the constructor is private and bind is its only caller.
 */
public final class FragmentResidentialInformationBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot. bind casts the passed view to RelativeLayout, so a
   * layout whose top element is another class fails at that cast with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PropertyAddressView fragresidentialInformationAddressView;

  @NonNull
  public final FrameLayout fragresidentialInformationContactBarContainer;

  @NonNull
  public final FrameLayout fragresidentialInformationContactBarShadow;

  @NonNull
  public final LinearLayout fragresidentialInformationContentContainer;

  @NonNull
  public final FsTextView fragresidentialInformationError;

  @NonNull
  public final RelativeLayout fragresidentialInformationHeader;

  @NonNull
  public final ProgressBar fragresidentialInformationProgress;

  @NonNull
  public final ImageView fragresidentialInformationPropertyImage;

  @NonNull
  public final FsTextView fragresidentialInformationPropertyTitle;

  @NonNull
  public final NestedScrollView fragresidentialInformationScrollview;

  @NonNull
  public final LinearLayout fragresidentialInformationSectionContainer;

  @NonNull
  public final FsTextView fragresidentialInformationTitle;

  /**
   * Stores the views exactly as bind found them and performs no checks of its own, so bind is the
   * only place that guarantees none of them is null.
   */
  private FragmentResidentialInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull PropertyAddressView fragresidentialInformationAddressView,
      @NonNull FrameLayout fragresidentialInformationContactBarContainer,
      @NonNull FrameLayout fragresidentialInformationContactBarShadow,
      @NonNull LinearLayout fragresidentialInformationContentContainer,
      @NonNull FsTextView fragresidentialInformationError,
      @NonNull RelativeLayout fragresidentialInformationHeader,
      @NonNull ProgressBar fragresidentialInformationProgress,
      @NonNull ImageView fragresidentialInformationPropertyImage,
      @NonNull FsTextView fragresidentialInformationPropertyTitle,
      @NonNull NestedScrollView fragresidentialInformationScrollview,
      @NonNull LinearLayout fragresidentialInformationSectionContainer,
      @NonNull FsTextView fragresidentialInformationTitle) {
    this.rootView = rootView;
    this.fragresidentialInformationAddressView = fragresidentialInformationAddressView;
    this.fragresidentialInformationContactBarContainer = fragresidentialInformationContactBarContainer;
    this.fragresidentialInformationContactBarShadow = fragresidentialInformationContactBarShadow;
    this.fragresidentialInformationContentContainer = fragresidentialInformationContentContainer;
    this.fragresidentialInformationError = fragresidentialInformationError;
    this.fragresidentialInformationHeader = fragresidentialInformationHeader;
    this.fragresidentialInformationProgress = fragresidentialInformationProgress;
    this.fragresidentialInformationPropertyImage = fragresidentialInformationPropertyImage;
    this.fragresidentialInformationPropertyTitle = fragresidentialInformationPropertyTitle;
    this.fragresidentialInformationScrollview = fragresidentialInformationScrollview;
    this.fragresidentialInformationSectionContainer = fragresidentialInformationSectionContainer;
    this.fragresidentialInformationTitle = fragresidentialInformationTitle;
  }

  /**
   * Returns the same view object that bind received, narrowed to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static FragmentResidentialInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is given parent but always with attachToRoot false. This lets it build layout
   * params from parent while still returning the inflated root rather than parent itself.
   * Attaching is then done separately by addView, and only when asked.
   */
  @NonNull
  public static FragmentResidentialInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_residential_information, parent, false);
    // If attachToParent is true and parent is null, this call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Goes through bind, so an inflated layout missing any required view throws here instead of
    // returning a partly filled binding.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all twelve ids. Each lookup result is assigned to its
   * declared type, so a view with a matching id but a different class fails with a
   * ClassCastException.
   */
  @NonNull
  public static FragmentResidentialInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labeled block gives every failure a single exit. Each break skips the constructor call
    // and lands at the error code below, with id still set to the lookup that failed.
    missingId: {
      id = R.id.fragresidential_information_address_view;
      // findChildViewById searches the views under rootView and returns null when no view there
      // has the id.
      PropertyAddressView fragresidentialInformationAddressView = ViewBindings.findChildViewById(rootView, id);
      if (fragresidentialInformationAddressView == null) {
        break missingId;
      }

      id = R.id.fragresidential_information_contact_bar_container;
      FrameLayout fragresidentialInformationContactBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragresidentialInformationContactBarContainer == null) {
        break missingId;
      }

      id = R.id.fragresidential_information_contact_bar_shadow;
      FrameLayout fragresidentialInformationContactBarShadow = ViewBindings.findChildViewById(rootView, id);
      if (fragresidentialInformationContactBarShadow == null) {
        break missingId;
      }

      id = R.id.fragresidential_information_content_container;
      LinearLayout fragresidentialInformationContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragresidentialInformationContentContainer == null) {
        break missingId;
      }

      id = R.id.fragresidential_information_error;
      FsTextView fragresidentialInformationError = ViewBindings.findChildViewById(rootView, id);
      if (fragresidentialInformationError == null) {
        break missingId;
      }

      id = R.id.fragresidential_information_header;
      RelativeLayout fragresidentialInformationHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragresidentialInformationHeader == null) {
        break missingId;
      }

      id = R.id.fragresidential_information_progress;
      ProgressBar fragresidentialInformationProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragresidentialInformationProgress == null) {
        break missingId;
      }

      id = R.id.fragresidential_information_property_image;
      ImageView fragresidentialInformationPropertyImage = ViewBindings.findChildViewById(rootView, id);
      if (fragresidentialInformationPropertyImage == null) {
        break missingId;
      }

      id = R.id.fragresidential_information_property_title;
      FsTextView fragresidentialInformationPropertyTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragresidentialInformationPropertyTitle == null) {
        break missingId;
      }

      id = R.id.fragresidential_information_scrollview;
      NestedScrollView fragresidentialInformationScrollview = ViewBindings.findChildViewById(rootView, id);
      if (fragresidentialInformationScrollview == null) {
        break missingId;
      }

      id = R.id.fragresidential_information_section_container;
      LinearLayout fragresidentialInformationSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragresidentialInformationSectionContainer == null) {
        break missingId;
      }

      id = R.id.fragresidential_information_title;
      FsTextView fragresidentialInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragresidentialInformationTitle == null) {
        break missingId;
      }

      // This point is reached only after all twelve lookups succeeded, so every argument is
      // non-null.
      return new FragmentResidentialInformationBinding((RelativeLayout) rootView,
          fragresidentialInformationAddressView, fragresidentialInformationContactBarContainer,
          fragresidentialInformationContactBarShadow, fragresidentialInformationContentContainer,
          fragresidentialInformationError, fragresidentialInformationHeader,
          fragresidentialInformationProgress, fragresidentialInformationPropertyImage,
          fragresidentialInformationPropertyTitle, fragresidentialInformationScrollview,
          fragresidentialInformationSectionContainer, fragresidentialInformationTitle);
    }
    // Example: if the header lookup returns null, id still holds
    // R.id.fragresidential_information_header, so the message ends with that resource's full name
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
