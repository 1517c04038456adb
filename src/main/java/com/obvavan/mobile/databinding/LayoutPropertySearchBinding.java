package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;
import com.obvavan.style.paintcode.buttons.CloseButton;

/**
 * Views of layout layout_property_search that the code reaches.
 */
public final class LayoutPropertySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CloseButton propertySearchCloseButton;

  @NonNull
  public final SearchView propertySearchSearchView;

  @NonNull
  public final ProgressBar propertySearchProgress;

  @NonNull
  public final TextView propertySearchErrorText;

  @NonNull
  public final RecyclerView propertySearchRecyclerView;

  private LayoutPropertySearchBinding(@NonNull LinearLayout rootView, @NonNull CloseButton propertySearchCloseButton, @NonNull SearchView propertySearchSearchView, @NonNull ProgressBar propertySearchProgress, @NonNull TextView propertySearchErrorText, @NonNull RecyclerView propertySearchRecyclerView) {
    this.rootView = rootView;
    this.propertySearchCloseButton = propertySearchCloseButton;
    this.propertySearchSearchView = propertySearchSearchView;
    this.propertySearchProgress = propertySearchProgress;
    this.propertySearchErrorText = propertySearchErrorText;
    this.propertySearchRecyclerView = propertySearchRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPropertySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPropertySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_property_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPropertySearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.propertySearchCloseButton;
      CloseButton propertySearchCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (propertySearchCloseButton == null) {
        break missingId;
      }

      id = R.id.propertySearchSearchView;
      SearchView propertySearchSearchView = ViewBindings.findChildViewById(rootView, id);
      if (propertySearchSearchView == null) {
        break missingId;
      }

      id = R.id.propertySearchProgress;
      ProgressBar propertySearchProgress = ViewBindings.findChildViewById(rootView, id);
      if (propertySearchProgress == null) {
        break missingId;
      }

      id = R.id.propertySearchErrorText;
      TextView propertySearchErrorText = ViewBindings.findChildViewById(rootView, id);
      if (propertySearchErrorText == null) {
        break missingId;
      }

      id = R.id.propertySearchRecyclerView;
      RecyclerView propertySearchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (propertySearchRecyclerView == null) {
        break missingId;
      }

      return new LayoutPropertySearchBinding((LinearLayout) rootView, propertySearchCloseButton, propertySearchSearchView, propertySearchProgress, propertySearchErrorText, propertySearchRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
