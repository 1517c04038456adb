/*
 * Inflates the fragment_home layout, whose root is a CustomSwipeToRefresh, and exposes eleven
 * typed fields for the views bind finds in it. bind resolves ten of them by id in a fixed order
 * and takes the refresh layout from the root itself, so homeRefreshLayout and the object getRoot
 * returns are the same instance. The first id that fails to resolve ends the sequence with a
 * NullPointerException naming it. Only a complete set reaches the private constructor.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.mobile.R;
import com.obvavan.mobile.features.home.presentation.view.CrossFadeImageView;
import com.obvavan.mobile.widget.CustomSwipeToRefresh;
import com.obvavan.style.widgets.LegalTextView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final CustomSwipeToRefresh rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final CrossFadeImageView homeBackgroundImageView;

  /**
   * Typed as plain View, so the lookup accepts a view of any class with this id.
   */
  @NonNull
  public final View homeGradient;

  @NonNull
  public final LinearLayout homeKeyLayout;

  @NonNull
  public final TextView homeKeyLog;

  @NonNull
  public final LegalTextView homeKeyTitle;

  @NonNull
  public final ImageView homeLogo;

  @NonNull
  public final LegalTextView homeRecyclerIndex;

  @NonNull
  public final RecyclerView homeRecyclerView;

  /**
   * Refers to the same object as rootView, since bind passes the root for both arguments.
   */
  @NonNull
  public final CustomSwipeToRefresh homeRefreshLayout;

  @NonNull
  public final Guideline topGuideline;

  /**
   * bottomGuideline and topGuideline share a type, as do homeKeyTitle and homeRecyclerIndex, and
   * rootView and homeRefreshLayout, so the compiler cannot catch swapped arguments among them in
   * bind.
   */
  private FragmentHomeBinding(@NonNull CustomSwipeToRefresh rootView,
      @NonNull Guideline bottomGuideline, @NonNull CrossFadeImageView homeBackgroundImageView,
      @NonNull View homeGradient, @NonNull LinearLayout homeKeyLayout, @NonNull TextView homeKeyLog,
      @NonNull LegalTextView homeKeyTitle, @NonNull ImageView homeLogo,
      @NonNull LegalTextView homeRecyclerIndex, @NonNull RecyclerView homeRecyclerView,
      @NonNull CustomSwipeToRefresh homeRefreshLayout, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.homeBackgroundImageView = homeBackgroundImageView;
    this.homeGradient = homeGradient;
    this.homeKeyLayout = homeKeyLayout;
    this.homeKeyLog = homeKeyLog;
    this.homeKeyTitle = homeKeyTitle;
    this.homeLogo = homeLogo;
    this.homeRecyclerIndex = homeRecyclerIndex;
    this.homeRecyclerView = homeRecyclerView;
    this.homeRefreshLayout = homeRefreshLayout;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public CustomSwipeToRefresh getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attaching waits for addView below,
    // which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Lookups follow this order, so with both guidelines absent the message names bottomGuideline,
    // which is checked first.
    missingId: {
      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.homeBackgroundImageView;
      CrossFadeImageView homeBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.homeGradient;
      View homeGradient = ViewBindings.findChildViewById(rootView, id);
      if (homeGradient == null) {
        break missingId;
      }

      id = R.id.homeKeyLayout;
      LinearLayout homeKeyLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeKeyLayout == null) {
        break missingId;
      }

      id = R.id.homeKeyLog;
      TextView homeKeyLog = ViewBindings.findChildViewById(rootView, id);
      if (homeKeyLog == null) {
        break missingId;
      }

      id = R.id.homeKeyTitle;
      LegalTextView homeKeyTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeKeyTitle == null) {
        break missingId;
      }

      id = R.id.homeLogo;
      ImageView homeLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeLogo == null) {
        break missingId;
      }

      id = R.id.homeRecyclerIndex;
      LegalTextView homeRecyclerIndex = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerIndex == null) {
        break missingId;
      }

      id = R.id.homeRecyclerView;
      RecyclerView homeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerView == null) {
        break missingId;
      }

      // The refresh layout is the root, which is not among the views searched below it, so it is
      // taken by cast. A root of another type throws ClassCastException here, after nine lookups
      // have succeeded and before topGuideline is checked.
      CustomSwipeToRefresh homeRefreshLayout = (CustomSwipeToRefresh) rootView;

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // The root argument and homeRefreshLayout are both the same rootView, so getRoot and the
      // field stay interchangeable.
      return new FragmentHomeBinding((CustomSwipeToRefresh) rootView, bottomGuideline,
          homeBackgroundImageView, homeGradient, homeKeyLayout, homeKeyLog, homeKeyTitle, homeLogo,
          homeRecyclerIndex, homeRecyclerView, homeRefreshLayout, topGuideline);
    }
    // Resolves the id of the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
